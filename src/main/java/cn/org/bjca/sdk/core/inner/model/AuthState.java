package cn.org.bjca.sdk.core.inner.model;

import android.content.Context;
import android.text.TextUtils;

import cn.org.bjca.sdk.core.inner.callback.NetCallback;
import cn.org.bjca.sdk.core.inner.codec.TokenCodec;
import cn.org.bjca.sdk.core.manage.PrefsStore;
import cn.org.bjca.sdk.core.manage.SignetHelper;
import cn.org.bjca.sdk.core.utils.network.NetManage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 本地证书状态: answers from the stored ids (PrefsStore "userId", "msspId", "appId") and the
 * certificate the signing library holds for the msspId.
 */
public final class AuthState {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static String getUserId() {
        return PrefsStore.getString("userId");
    }

    /**
     * A certificate exists when a user is bound and the signing library still holds that user's
     * signing certificate.
     */
    public static boolean existsCert() {
        return !TextUtils.isEmpty(getUserId()) && !TextUtils.isEmpty(getUserCert());
    }

    public static boolean isCertExists() {
        return existsCert();
    }

    public static boolean isLoggedIn() {
        return existsCert();
    }

    /**
     * The openId is the encoded userId (TokenCodec); null without a certificate.
     */
    public static String getOpenId() {
        if (!existsCert()) {
            return null;
        }
        return TokenCodec.encode(getUserId());
    }

    /**
     * Base64 RSA signing certificate of the bound user, or null.
     */
    public static String getUserCert() {
        String msspId = PrefsStore.getString("msspId");
        if (appContext == null || TextUtils.isEmpty(msspId)) {
            return null;
        }
        SignetHelper.getSignetInstance(appContext).setAppId(PrefsStore.getString("appId"));
        return SignetHelper.getRsaSignCert(appContext, msspId);
    }

    /**
     * A new openId: a new 32-character id, encoded.
     */
    public static String createOpenId() {
        return TokenCodec.encode(UUID.randomUUID().toString().replace("-", ""));
    }

    public static String getOpenIdByCert(String cert) {
        return SignetHelper.getOpenId(appContext, cert);
    }

    /**
     * Forgets the bound user; the certificate left in the signing library is no longer found.
     */
    public static void clearCert() {
        PrefsStore.removeKey("userId");
        PrefsStore.removeKey("msspId");
        PrefsStore.removeKey("appId");
        PrefsStore.removeKey("phoneNum");
    }

    /**
     * Asks the server for the certificate's dates: phoneNum, nowDate, endDate, certUpdateTipDay.
     */
    public static void checkActive(Context context, String clientId, NetCallback callback) {
        NetManage.get(ServerUrls.getInstance().getCertActiveUrl(), userParams(clientId), callback);
    }

    /**
     * Asks the server for the certificate's details, as CertBean reads them.
     */
    public static void getCertDetail(Context context, String clientId, NetCallback callback) {
        NetManage.get(ServerUrls.getInstance().getCertDetailUrl(), userParams(clientId), callback);
    }

    private static Map<String, String> userParams(String clientId) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", clientId);
        params.put("userId", getUserId());
        params.put("openId", getOpenId());
        return params;
    }
}
