/*
 * Handles a scanned QR code: it reads the template id, checks the code's format and signature,
 * then branches on the template. Template "c" signs the code's content as a one-item batch through
 * BatchSignManager. Template "b" signs the code's data with a remembered or prompted PIN and posts
 * the signature, with the code's uuid, to the server. A two-second busy flag drops repeated calls.
 * The context, listener, signer id and uuid are static fields that the later asynchronous
 * callbacks read.
 */
package cn.org.bjca.sdk.core.inner.manage;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.org.bjca.qrcode.sdk.QREntity;
import cn.org.bjca.qrcode.sdk.QRUtils;
import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.inner.beans.NetBean;
import cn.org.bjca.sdk.core.inner.callback.NetCallback;
import cn.org.bjca.sdk.core.inner.callback.SignPinCallback;
import cn.org.bjca.sdk.core.inner.model.ServerUrls;
import cn.org.bjca.sdk.core.inner.model.StampModel;
import cn.org.bjca.sdk.core.inner.model.UserModel;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.inner.values.SignetCode;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.utils.DeviceUtil;
import cn.org.bjca.sdk.core.utils.DialogUtils;
import cn.org.bjca.sdk.core.utils.Logs;
import cn.org.bjca.sdk.core.utils.network.NetManage;
import cn.org.bjca.signet.component.core.bean.results.SignDataPinResult;
import cn.org.bjca.wsecx.outter.WSecurityEnginePackage;
import cn.org.bjca.wsecx.outter.encoder.Base64;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public final class QrCodeSignManager {

    private static WeakReference<Context> contextRef = null;
    private static YWXListener listener;
    /**
     * Set by lockForMoment and cleared by its timer two seconds later; a call to handleQrCode
     * while it is true returns without any callback.
     */
    private static boolean busy = false;
    private static String signerId;
    /**
     * The uuid from a template "b" code, sent as uuid together with the signature.
     */
    private static String uuid;

    /**
     * 处理二维码
     *
     * @param context
     * @param clientId     客户端id
     * @param qrCode       二维码
     * @param ywxListener  回调
     */
    public static void handleQrCode(Activity context, String clientId, String qrCode, YWXListener ywxListener) {

        signerId = clientId;

        // Repeat scans inside the two-second window return silently, so the listener hears nothing
        // for them.
        if (busy) return;

        lockForMoment();

        DialogUtils.showLoading(context);

        String type;

        try {
            // Any exception while reading the template id is reported as 2002 before contextRef
            // and listener are replaced.
            type = QRUtils.getTemplateId(qrCode);

        } catch (Exception e) {
            Logs.e("二维码解析失败", e);

            ResultBean resultBean = new ResultBean("2002", ErrorHint.QRCODE_FORMAT);
            ywxListener.callback(resultBean.toJson());
            DialogUtils.closeLoading();
            return;
        }

        contextRef = new WeakReference<>(context);
        listener = ywxListener;

        // parseQrCode returns null both for a bad format and for a failed signature check, and
        // both cases give 2002.
        QREntity entity = parseQrCode(qrCode);
        if (entity == null) {

            ResultBean resultBean = new ResultBean("2002", ErrorHint.QRCODE_FORMAT);
            ywxListener.callback(resultBean.toJson());
            DialogUtils.closeLoading();
            return;
        }

        // The dialog is closed before branching; template "c" shows it again inside
        // startBatchSign.
        DialogUtils.closeLoading();

        switch (type) {
            case "c":
                startCertSign(signerId, entity.getContent());
                break;
            case "b":
                uuid = entity.getUuid();//签名结果的唯一标识
                signWithPin(entity.getData());
                break;
            // An unknown template id also gets 2002, even though the entity has already passed
            // verification.
            default:
                ywxListener.callback(new ResultBean("2002", ErrorHint.QRCODE_FORMAT).toJson());
                break;
        }
    }

    /**
     * 两秒内忽略重复的二维码处理
     */
    private static void lockForMoment() {

        busy = true;

        // The task is scheduled at 2000 ms with a 1 ms period, but it cancels its own Timer on the
        // first run, so busy is cleared only once. The task runs on the Timer's background thread.
        final Timer timer = new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                busy = false;

                timer.cancel();
            }
        }, 2000L, 1L);
    }

    /**
     * 模板 c：对二维码内容发起签名
     */
    private static void startCertSign(String signerId, String content) {

        // Template "c" needs a stamp; without one it reports 1002 and signs nothing.
        if (!StampModel.getInstance().hasStamp()) {

            ResultBean resultBean = new ResultBean("1002", "未设置签章");
            listener.callback(resultBean.toJson());
            return;
        }

        //将内容封装为list

        List<String> list = new ArrayList<>();
        list.add(content);

        // The content becomes the single data id in the batch, and the batch's JSON result is
        // passed unchanged to the current listener.
        BatchSignManager.startBatchSign(contextRef.get(), signerId, list, new YWXListener() {
            @Override
            public void callback(String resultJSON) {

                if (listener != null) listener.callback(resultJSON);
            }
        });
    }

    /**
     * 模板 b：对二维码数据签名
     */
    private static void signWithPin(String signData) {

        // Both callbacks go to handleSignResult, which decides by the error code, since the PIN
        // prompt path reports every result through onFailure.
        SignPinDispatcher.signWithAutoPin(contextRef.get(), signData, new SignPinCallback() {

            @Override
            public void onSuccess(SignDataPinResult result) {

                handleSignResult(result);
            }

            @Override
            public void onFailure(SignDataPinResult result) {

                handleSignResult(result);
            }
        });
    }

    /**
     * 签名回调
     */
    private static void handleSignResult(SignDataPinResult signDataPinResult) {

        if (TextUtils.equals(signDataPinResult.getErrCode(), SignetCode.SUCCESS)) {

            String userCert = signDataPinResult.getCert();
            // Only the first entry's signature is taken; the request signed the single data string
            // from the code.
            String signedData = signDataPinResult.getSignDataInfos().get(0).getSignature();
            String userId = UserModel.getUserId();
            String deviceId = DeviceUtil.getDeviceId(contextRef.get());

            Map<String, Object> params = new HashMap<>();
            params.put("userCert", userCert);
            params.put("userId", userId);
            params.put("deviceId", deviceId);
            params.put("signData", signedData);
            params.put("uuid", uuid);

            //提交签名结果
            NetManage.post(ServerUrls.getInstance().getQrSignSubmitUrl(), params, new NetCallback() {

                @Override
                public void onResult(NetBean netBean) {

                    // The server's status and message are returned as they are, whether or not the
                    // submission succeeded.
                    DialogUtils.closeLoading();
                    ResultBean resultBean = new ResultBean(netBean.getStatus(), netBean.getMessage());
                    if (listener != null) listener.callback(resultBean.toJson());
                }
            });
        } else if (TextUtils.equals(signDataPinResult.getErrCode(), SignetCode.CANCEL)) {

            // A cancel gives 3000 with the fixed USER_SIGN_CANCEL message, not the component's
            // message as PinManager uses.
            ResultBean resultBean = new ResultBean("3000", ErrorHint.USER_SIGN_CANCEL);
            if (listener != null) listener.callback(resultBean.toJson());

        } else {

            ResultBean resultBean = new ResultBean(signDataPinResult.getErrCode(), signDataPinResult.getErrMsg() + "[X]");
            if (listener != null) listener.callback(resultBean.toJson());
        }
    }


    /*
     * 校验二维码是否有效，解码二维码，获取签名信息
     */
    private static QREntity parseQrCode(String qrCode) {

        QREntity qrEntity = null;
        try {
            // The format check comes first, so initQR and analyzeQR only see codes that pass it.
            if (!QRUtils.verifyQRFormat(qrCode)) {
                return null;
            }
            QRUtils.initQR(qrCode);
            qrEntity = QRUtils.analyzeQR(qrCode);

            // The check runs over the UTF-8 bytes of the original data's string form, against the
            // Base64-decoded signed_data.
            byte[] srcData = qrEntity.getOriData().toString().getBytes("UTF-8");
            byte[] signedData = Base64.decode(qrEntity.getSigned_data());

            String inCert = "MIIE7zCCA9egAwIBAgIKQAAAAAAAABUhEzANBgkqhkiG9w0BAQUFADBSMQswCQYDVQQGEwJDTjENMAsGA1UECgwEQkpDQTEYMBYGA1UECwwPUHVibGljIFRydXN0IENBMRowGAYDVQQDDBFQdWJsaWMgVHJ1c3QgQ0EtMjAeFw0xMjEyMTExNjAwMDBaFw0xNzEyMTIxNTU5NTlaMD0xCzAJBgNVBAYTAkNOMQ0wCwYDVQQKDARVQU1TMQ0wCwYDVQQLDARVQU1TMRAwDgYDVQQDDAdVQU1TUlNBMIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDsLnkJaVr5hdNlqPNhU+YW4LctrwuDCeUb+GHSPNd/g83nNGibYWqNmYgyVw2jZPTDNrZDw/piWhPsV9iWY0Ie6zuUbrKRQEWBEuQxXhEoRv92nw1BWzd7vvOk63Xss7iWqLn8PvE6a4OJC90mWPDQFfiLl49SYbK5QvfD5lY5TQIDAQABo4ICXjCCAlowHwYDVR0jBBgwFoAU+7fUVhdYjCN91fhCAdTtd5tX6+kwDAYDVR0PBAUDAwf4ADArBgNVHRAEJDAigA8yMDEyMTIxMjAwMDAwMFqBDzIwMTcxMjEyMjM1OTU5WjAJBgNVHRMEAjAAMIGvBgNVHR8EgacwgaQwbaBroGmkZzBlMQswCQYDVQQGEwJDTjENMAsGA1UECgwEQkpDQTEYMBYGA1UECwwPUHVibGljIFRydXN0IENBMRowGAYDVQQDDBFQdWJsaWMgVHJ1c3QgQ0EtMjERMA8GA1UEAxMIY2E0Y3JsMjMwM6AxoC+GLWh0dHA6Ly9sZGFwLmJqY2Eub3JnLmNuL2NybC9wdGNhL2NhNGNybDIzLmNybDARBglghkgBhvhCAQEEBAMCAP8wKgYLYIZIAWUDAgEwCQoEG2h0dHA6Ly9iamNhLm9yZy5jbi9iamNhLmNydDAMBgUqVgsHCQQDSkoxMA8GCGCGSAGG+EQCBANKSjEwGwYIKlaGSAGBMAEEDzAxMTAwMDEwMDA0MzA4MjARBgYqVgsHAQgEBzUwQ0BKSjEwgbAGA1UdIASBqDCBpTA1BgkqgRwBxTiBFQEwKDAmBggrBgEFBQcCARYaaHR0cDovL3d3dy5iamNhLm9yZy5jbi9jcHMwNQYJKoEcAcU4gRUCMCgwJgYIKwYBBQUHAgEWGmh0dHA6Ly93d3cuYmpjYS5vcmcuY24vY3BzMDUGCSqBHAHFOIEVAzAoMCYGCCsGAQUFBwIBFhpodHRwOi8vd3d3LmJqY2Eub3JnLmNuL2NwczANBgkqhkiG9w0BAQUFAAOCAQEAbBuZBS/FvQfCXTwJTjUTjPrph+U7Uo00kLu0n412w340Be4luGpR/9lYvtKrEJ1baRbNdaeC2LVFuxaHaNrYeMESu2HEX3Duu1AuZGK25OpydS4cdGv42FaGlodBTAxQC8prJsCUP/fAhHRDul1tMV9VwZfj/3paPZz88Honz6MY0NvnFDUD8ufdlqqOZc8bv+buDR4fvll8UeJwMA573feYA85SZauamSsUwKT/QWYlBvqJrw5eKcQLS+lNjssM9AQ4vFpG8cY0JE7xoQugf7gNO3xJUAjkslcFzGpuwi1GrJuchsrnXO/bGAl5bAuR7E0b3/6hDOruQCR6l1A3/g==";
            // The embedded inCert string is the first argument to verifySignedData. A false result
            // or any exception in these steps returns null, so an entity comes back only after the
            // check passes.
            boolean ret = WSecurityEnginePackage.constainer.loadWSecXAppInterface().verifySignedData(inCert, srcData,
                    signedData, false);

            if (!ret) {
                return null;
            }
        } catch (Exception e) {
            Logs.e("解析二维码签名出错：", e);
            return null;
        }
        return qrEntity;
    }
}
