/*
 * Declares the operations a host app can call on the SDK. Flows that show screens take an
 * Activity, a clientId and a YWXListener, which gets the outcome as a JSON string. Quick local
 * queries take a Context and return a value directly. A group of QR and recipe methods takes an
 * appId and returns an int instead of using a listener.
 */
package cn.org.bjca.sdk.core.kit;

import android.app.Activity;
import android.content.Context;

import cn.org.bjca.sdk.core.entity.UserBean;
import cn.org.bjca.sdk.core.values.EnvType;

import java.util.List;

/**
 * SDK对外接口.
 */
public interface SdkInterface {

    String setServerUrl(EnvType type);

    EnvType getServerEnvType();

    String getStampPic(Context context);

    boolean isPinExempt(Context context);

    String getOpenId(Context context);

    void certDown(Activity activity, String clientId, String phone, YWXListener listener);

    void qrDispose(Activity activity, String clientId, String qrCode, YWXListener listener);

    /**
     * Unlike the listener form above, this overload takes an app id and answers with an int.
     */
    int qrDispose(Activity activity, String appId, String qrContent);

    void showCertActivity(Activity activity, String clientId, YWXListener listener);

    void certUpdate(Activity activity, String clientId, YWXListener listener);

    void certResetPin(Activity activity, String clientId, YWXListener listener);

    void drawStamp(Activity activity, String clientId, YWXListener listener);

    boolean existsCert(Context context);

    String clearCert(Context context);

    boolean clearPin(Context context);

    void getUserInfo(Context context, String clientId, YWXListener listener);

    void sign(Activity activity, String clientId, List<String> uniqueIds, YWXListener listener);

    void keepPin(Activity activity, String clientId, int keepDays, YWXListener listener);

    String getVersion();

    boolean existsStamp(Context context);

    void startDoctor(Context context, String clientId);

    void startUrl(Context context, String clientId, int page);

    void startUrl(Context context, String clientId, int page, String phone);

    UserBean getCertUser(Context context);

    /**
     * These four share one shape, an appId plus content, and report through the returned int
     * rather than a YWXListener.
     */
    int qrSignRecipe(Activity activity, String appId, String qrContent);

    int qrOauth(Activity activity, String appId, String qrContent);

    int signRecipe(Activity activity, String appId, String recipeId);

    int signBatch(Activity activity, String appId, List<String> signDataIdList);
}
