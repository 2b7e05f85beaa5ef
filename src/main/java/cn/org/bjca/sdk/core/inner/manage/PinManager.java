/*
 * Sets up and checks a remembered PIN so that later signing can skip the PIN prompt.
 * signWithRememberedPin checks the certificate and day count, fetches a business id by GET, then
 * opens the signing component's PIN prompt through requestPin. A successful entry stores the
 * Base64-encoded PIN, with the keep-day count and save time, under the "savePinSafe" preference.
 * loadPinRememberBean reads that record back, checking the "savePin" key first, and isPinValid and
 * SignPinDispatcher use it to decide whether the stored PIN still applies.
 */
package cn.org.bjca.sdk.core.inner.manage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import cn.org.bjca.sdk.core.manage.PrefsStore;
import cn.org.bjca.sdk.core.manage.SignetHelper;
import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.inner.beans.NetBean;
import cn.org.bjca.sdk.core.inner.beans.PinRememberBean;
import cn.org.bjca.sdk.core.inner.callback.NetCallback;
import cn.org.bjca.sdk.core.inner.callback.StringPairCallback;
import cn.org.bjca.sdk.core.inner.model.ServerUrls;
import cn.org.bjca.sdk.core.inner.model.UserModel;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.inner.values.SignetCode;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.utils.Logs;
import cn.org.bjca.sdk.core.utils.network.NetManage;
import cn.org.bjca.signet.component.core.activity.SignetCoreApi;
import cn.org.bjca.signet.component.core.bean.results.SignDataPinResult;
import cn.org.bjca.signet.component.core.callback.SignDataBackPinCallBack;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class PinManager {

    /**
     * The number of days the PIN stays remembered, 1 to 60; savePin reads it after the
     * asynchronous prompt finishes.
     */
    private static int keepDay;
    private static WeakReference<Context> contextRef;
    private static YWXListener listener;

    /**
     * 免密签名环境
     *
     * @param context
     * @param clientId    客户号
     * @param days        记住凭据天数
     * @param ywxListener 签名结果信息
     */
    public static void signWithRememberedPin(Context context, final String clientId, final int days, final YWXListener ywxListener) {

        // Without a certificate the flow stops with 1001 before any static state is changed.
        if (!UserModel.hasCert()) {
            if (ywxListener != null) {
                ResultBean resultBean = new ResultBean("1001", ErrorHint.CERT_NOT_EXISTS);
                ywxListener.callback(resultBean.toJson());
            }
            return;
        }

        // Accepts 1 to 60 inclusive; 0 or 61, for example, returns 1008 and leaves the earlier
        // static state as it was.
        if (days < 1 || days > 60) {
            if (ywxListener != null) {
                ResultBean resultBean = new ResultBean("1008", ErrorHint.PIN_KEEP_DAY_ERROR);
                ywxListener.callback(resultBean.toJson());
            }
            return;
        }

        // Set only after both checks pass, because requestPin and savePin read these fields later
        // from callbacks.
        contextRef = new WeakReference<>(context);
        listener = ywxListener;
        keepDay = days;

        //获取 BusinessId
        fetchBusinessId(clientId, new StringPairCallback() {

            @Override
            public void onSuccess(String businessId, String originalData) {

                // fetchBusinessId always passes null as the second value, so it is ignored here.
                requestPin(businessId);
            }

            @Override
            public void onFailure(String status, String message) {

                if (listener != null) {
                    ResultBean resultBean = new ResultBean(status, message);
                    listener.callback(resultBean.toJson());
                }
            }
        });
    }

    /**
     * Needs contextRef, which signWithRememberedPin sets, before it is called; savePin also relies
     * on keepDay and listener from that call.
     */
    static void requestPin(String businessId) {

        final Context context = contextRef.get();
        // Prepares the signing component with this context before useCoreFunc runs.
        SignetHelper.getSignetInstance(context);
        final String userId = UserModel.getSignetUserId();

        SignetCoreApi.useCoreFunc(new SignDataBackPinCallBack(context, userId, businessId) {

            @Override
            public void onSignDataPinResult(SignDataPinResult ret) {

                String errCode = ret.getErrCode();
                if (TextUtils.equals(errCode, SignetCode.SUCCESS)) {
                    /*
                     * 用户输入正确的PIN码后保存免密期
                     */
                    savePin(ret.getPin());
                } else {
                    ResultBean resultBean = new ResultBean();
                    // A cancel maps to status 3000 with the component's message; any other error
                    // keeps its code and gets "[X]" appended to the message.
                    if (TextUtils.equals(errCode, SignetCode.CANCEL)) {
                        resultBean.setStatus("3000");
                        resultBean.setMessage(ret.getErrMsg());
                    } else {
                        resultBean.setStatus(ret.getErrCode());
                        resultBean.setMessage(ret.getErrMsg() + "[X]");
                    }
                    if (listener != null) listener.callback(resultBean.toJson());
                }
            }
        });
    }

    /**
     * Queries by user id only and passes the returned id on with a null second value.
     */
    static void fetchBusinessId(String clientId, final StringPairCallback cb) {

        String userId = UserModel.getUserId();
        String url = ServerUrls.getInstance().getPinBusinessUrl();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);

        NetManage.get(url, params, new NetCallback() {

            @Override
            public void onResult(NetBean netBean) {

                if (netBean.check()) {
                    cb.onSuccess(netBean.getData().getBussinessId(), null);

                } else {
                    cb.onFailure(netBean.getStatus(), netBean.getMessage());
                }
            }
        });
    }

    /**
     * Returns null when neither key holds text or when the stored JSON fails to parse, so callers
     * must check for null before calling pinValid.
     */
    static PinRememberBean loadPinRememberBean() {

        Gson gson = new Gson();
        String memorized = PrefsStore.getStringOrDefault("savePin", null);

        // A non-empty "savePin" value wins; "savePinSafe", the key that savePin writes, is read
        // only as the fallback.
        if (TextUtils.isEmpty(memorized)) {

            memorized = PrefsStore.getStringOrDefault("savePinSafe", null);
            if (TextUtils.isEmpty(memorized)) {

                return null;
            }
        }

        PinRememberBean pinRememberBean;

        try {

            pinRememberBean = gson.fromJson(memorized, PinRememberBean.class);

        } catch (JsonSyntaxException e) {

            Logs.e("getPinRememberBean()", e);

            pinRememberBean = null;
        }

        return pinRememberBean;
    }

    /**
     * 检查 PIN 记住凭证是否在有效期内
     */
    public static boolean isPinValid() {

        // False when no record exists, when it fails to parse, or when pinValid() returns false.
        PinRememberBean pinRememberBean = loadPinRememberBean();

        if (pinRememberBean != null && pinRememberBean.pinValid())
            return true;

        return false;
    }


    /**
     * The record combines the keep-day count, the time set by saveTime and the encoded PIN, and it
     * overwrites any earlier "savePinSafe" value.
     */
    private static void savePin(String pin) {

        PinRememberBean pinRememberBean = new PinRememberBean();
        pinRememberBean.setKeepDay(keepDay);
        pinRememberBean.saveTime();
        // String.getBytes() uses the platform default charset, and Base64.DEFAULT adds line breaks
        // to longer output.
        String finalPin = Base64.encodeToString(pin.getBytes(), Base64.DEFAULT);
        pinRememberBean.setPinSafe(finalPin);
        PrefsStore.putString("savePinSafe", pinRememberBean.getGson());

        ResultBean resultBean = new ResultBean("0", ErrorHint.SUCCESS);
        if (listener != null) listener.callback(resultBean.toJson());
    }
}
