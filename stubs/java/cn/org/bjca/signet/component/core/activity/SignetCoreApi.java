/*
 * Stand-in for BJCA's co-signing library (cn.org.bjca.signet.component.core): its entry point, a
 * working replacement on java.security. The keys live on the device (utils.Keystore, under the
 * user's PIN); the co-signing gateway (utils.GatewayClient, address and app id set through
 * cn.org.bjca.signet.sdk.SignetSDKInstance) certifies them and holds the sign tasks.
 *
 * useCoreFunc runs one job; its result reaches the callback on the main thread:
 *  - RegisterCallBack(activity, authCode, COORDINATE): asks for a new PIN, makes an RSA 2048 key
 *    pair, has the gateway certify it (ApiPaths.REG_WITH_AUTHCODE_PATH, with a proof signature over
 *    the auth code) and keeps it under the PIN -> RegisterResult with the msspID.
 *  - FindBackUserCallBack(activity, name, idNumber, type): the same through ApiPaths.REQ_CERT_PATH
 *    (proof over the ID number); the user gets a new key, certificate and PIN.
 *  - SignDataBackPinCallBack(activity, msspID, signJobId): asks for the PIN, opens the key, reads
 *    the task's data (ApiPaths.GET_SIGN_DATA_PATH), signs each item (SHA256withRSA), reports the
 *    signatures (ApiPaths.SIGN_DATA_FINISH_PATH) -> SignDataPinResult with the signed items, the
 *    task id, the PIN and the certificate.
 *  - SignDataWithPinCallBack(context, msspID, signJobId, pin): the same with the given PIN.
 * Error codes: 0x00000000 success, 0x11000001 cancelled by the user, 0x12200000 wrong PIN,
 * 0x14100001 no key for the user on this device, 0x12100000 gateway not reached, 0x18000002 a
 * missing parameter, no Activity for the prompt, or a failed start; 0x12200001 any other failure.
 * The gateway's own codes are passed on through ComponentConfig.errorCodeMap.
 * The PIN prompt (PinDialog) is the latest android.app.AlertDialog: its EditText android.R.id.edit
 * takes the PIN (at least 6 characters), BUTTON_POSITIVE confirms it.
 */
package cn.org.bjca.signet.component.core.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.org.bjca.signet.component.core.bean.params.SignDataInfos;
import cn.org.bjca.signet.component.core.bean.results.FindBackUserResult;
import cn.org.bjca.signet.component.core.bean.results.RegisterResult;
import cn.org.bjca.signet.component.core.bean.results.SignDataPinResult;
import cn.org.bjca.signet.component.core.callback.FindBackUserCallBack;
import cn.org.bjca.signet.component.core.callback.RegisterCallBack;
import cn.org.bjca.signet.component.core.callback.SignDataBackPinCallBack;
import cn.org.bjca.signet.component.core.callback.SignDataWithPinCallBack;
import cn.org.bjca.signet.component.core.config.ComponentConfig;
import cn.org.bjca.signet.component.core.constants.ApiPaths;
import cn.org.bjca.signet.component.core.constants.CoreConstants;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.utils.ByteEncoder;
import cn.org.bjca.signet.component.core.utils.GatewayClient;
import cn.org.bjca.signet.component.core.utils.Keystore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.crypto.AEADBadTagException;

public final class SignetCoreApi {

    private static final int MIN_PIN_LENGTH = 6;
    private static final String WRONG_PIN_MSG = "PIN码错误";

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "signet-core");
            thread.setDaemon(true);
            return thread;
        }
    });

    private SignetCoreApi() {
    }

    public static void useCoreFunc(final RegisterCallBack callBack) {
        Context context = callBack.getContext();
        String authCode = callBack.getAuthCode();
        String problem = check(context, true, authCode);
        if (problem != null) {
            deliver(callBack, new Outcome(CoreConstants.ERROR_CODE_18000002, problem, null));
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("authCode", authCode);
        } catch (JSONException exception) {
            deliver(callBack, new Outcome(CoreConstants.ERROR_CODE_12200001, exception.getMessage(), null));
            return;
        }
        certifyWithNewPin(context, "请设置签名用的PIN码", ApiPaths.REG_WITH_AUTHCODE_PATH, params, authCode,
                new Delivery() {
                    @Override
                    public void send(Outcome outcome) {
                        deliver(callBack, outcome);
                    }
                });
    }

    public static void useCoreFunc(final FindBackUserCallBack callBack) {
        Context context = callBack.getContext();
        String idNumber = callBack.getIdNumber();
        String problem = check(context, true, callBack.getName(), idNumber);
        if (problem != null) {
            deliver(callBack, new Outcome(CoreConstants.ERROR_CODE_18000002, problem, null));
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("name", callBack.getName());
            params.put("idNumber", idNumber);
            params.put("idCardType", String.valueOf(callBack.getIdCardType()));
        } catch (JSONException exception) {
            deliver(callBack, new Outcome(CoreConstants.ERROR_CODE_12200001, exception.getMessage(), null));
            return;
        }
        certifyWithNewPin(context, "找回证书, 请设置新的PIN码", ApiPaths.REQ_CERT_PATH, params, idNumber,
                new Delivery() {
                    @Override
                    public void send(Outcome outcome) {
                        deliver(callBack, outcome);
                    }
                });
    }

    /**
     * Asks for a new PIN, then certifies a new key pair under it off the main thread; the outcome,
     * or the cancel, goes to delivery.
     */
    private static void certifyWithNewPin(final Context context, String hint, final String path,
                                          final JSONObject params, final String proofText, final Delivery delivery) {
        askPin((Activity) context, "设置PIN码", hint, new PinDialog.Listener() {
            @Override
            public void onPin(final String pin) {
                WORKER.execute(new Runnable() {
                    @Override
                    public void run() {
                        delivery.send(certify(context, path, params, proofText, pin));
                    }
                });
            }

            @Override
            public void onCancel() {
                delivery.send(cancelled());
            }
        });
    }

    public static void useCoreFunc(final SignDataBackPinCallBack callBack) {
        final Context context = callBack.getContext();
        final String msspID = callBack.getMsspID();
        final String jobId = callBack.getSignJobId();
        String problem = check(context, true, msspID, jobId);
        if (problem != null) {
            deliver(callBack, failedSign(CoreConstants.ERROR_CODE_18000002, problem, jobId));
            return;
        }
        if (!Keystore.hasUser(context, msspID)) {
            deliver(callBack, failedSign(CoreConstants.ERROR_CODE_14100001, CoreConstants.NO_LOCAL_CERT_MSG, jobId));
            return;
        }
        askPin((Activity) context, "请输入PIN码", "签名需要输入PIN码", new PinDialog.Listener() {
            @Override
            public void onPin(final String pin) {
                WORKER.execute(new Runnable() {
                    @Override
                    public void run() {
                        deliver(callBack, signJob(context, msspID, jobId, pin));
                    }
                });
            }

            @Override
            public void onCancel() {
                deliver(callBack, failedSign(CoreConstants.ERROR_CODE_11000001, CoreConstants.USER_CANCELLED_MSG, jobId));
            }
        });
    }

    public static void useCoreFunc(final SignDataWithPinCallBack callBack) {
        final Context context = callBack.getContext();
        final String msspID = callBack.getMsspID();
        final String jobId = callBack.getSignJobId();
        String problem = check(context, false, msspID, jobId, callBack.getPin());
        if (problem != null) {
            deliver(callBack, failedSign(CoreConstants.ERROR_CODE_18000002, problem, jobId));
            return;
        }
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                deliver(callBack, signJob(context, msspID, jobId, callBack.getPin()));
            }
        });
    }

    /**
     * Null when the job can start, else what is wrong. Starts the component (ComponentConfig).
     */
    private static String check(Context context, boolean prompts, String... values) {
        if (context == null) {
            return CoreConstants.PARAM_EMPTY_MSG;
        }
        for (String value : values) {
            if (ByteEncoder.isEmpty(value)) {
                return CoreConstants.PARAM_EMPTY_MSG;
            }
        }
        if (prompts && !(context instanceof Activity)) {
            return "需要Activity以输入PIN码";
        }
        try {
            ComponentConfig.initialize(context);
        } catch (SignetException exception) {
            return CoreConstants.EXCEPTION_PREFIX + exception.getMessage();
        }
        return null;
    }

    private static void askPin(final Activity activity, final String title, final String hint,
                               final PinDialog.Listener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                PinDialog.show(activity, title, hint, MIN_PIN_LENGTH, listener);
            }
        });
    }

    /**
     * Makes a key pair, has the gateway certify it and keeps it under the PIN.
     */
    private static Outcome certify(Context context, String path, JSONObject params, String proofText, String pin) {
        try {
            KeyPair keyPair = Keystore.generateKeyPair();
            params.put("appId", GatewayClient.getAppId());
            params.put("publicKey", ByteEncoder.encode(keyPair.getPublic().getEncoded()));
            params.put("proof", sign(keyPair.getPrivate(), proofText.getBytes(StandardCharsets.UTF_8)));
            JSONObject reply = GatewayClient.post(path, params);
            if (!isSuccess(reply)) {
                return new Outcome(gatewayCode(reply), reply.optString("message"), null);
            }
            JSONObject data = reply.getJSONObject("data");
            String msspID = data.getString("msspID");
            Keystore.saveUser(context, msspID, keyPair.getPrivate(), pin, data.getString("cert"));
            return new Outcome(CoreConstants.ERROR_CODE_00000000, CoreConstants.SUCCESS_MSG, msspID);
        } catch (IOException exception) {
            return new Outcome(CoreConstants.ERROR_CODE_12100000, "网络连接失败: " + exception.getMessage(), null);
        } catch (JSONException | GeneralSecurityException exception) {
            return new Outcome(CoreConstants.ERROR_CODE_12200001,
                    CoreConstants.EXCEPTION_PREFIX + exception.getMessage(), null);
        }
    }

    /**
     * Opens the key with the PIN, signs every item of the sign task and reports the signatures.
     */
    private static SignDataPinResult signJob(Context context, String msspID, String jobId, String pin) {
        try {
            PrivateKey privateKey;
            try {
                privateKey = Keystore.openKey(context, msspID, pin);
            } catch (AEADBadTagException exception) {
                return failedSign(CoreConstants.ERROR_CODE_12200000, WRONG_PIN_MSG, jobId);
            }
            if (privateKey == null) {
                return failedSign(CoreConstants.ERROR_CODE_14100001, CoreConstants.NO_LOCAL_CERT_MSG, jobId);
            }
            Map<String, String> query = new HashMap<>();
            query.put("msspID", msspID);
            query.put("signJobId", jobId);
            JSONObject reply = GatewayClient.get(ApiPaths.GET_SIGN_DATA_PATH, query);
            if (!isSuccess(reply)) {
                return failedSign(gatewayCode(reply), reply.optString("message"), jobId);
            }
            JSONArray items = reply.getJSONObject("data").getJSONArray("signDataList");
            List<SignDataInfos> infos = new ArrayList<>();
            JSONArray signatures = new JSONArray();
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                String businessId = item.getString("businessId");
                String signature = sign(privateKey, ByteEncoder.decode(item.getString("data")));
                infos.add(new SignDataInfos(businessId, signature));
                signatures.put(new JSONObject().put("businessId", businessId).put("signature", signature));
            }
            JSONObject finish = new JSONObject().put("msspID", msspID).put("signJobId", jobId)
                    .put("signatures", signatures);
            reply = GatewayClient.post(ApiPaths.SIGN_DATA_FINISH_PATH, finish);
            if (!isSuccess(reply)) {
                return failedSign(gatewayCode(reply), reply.optString("message"), jobId);
            }
            return new SignDataPinResult(CoreConstants.ERROR_CODE_00000000, CoreConstants.SUCCESS_MSG, infos, jobId,
                    pin, Keystore.getSignCert(context, msspID));
        } catch (IOException exception) {
            return failedSign(CoreConstants.ERROR_CODE_12100000, "网络连接失败: " + exception.getMessage(), jobId);
        } catch (JSONException | GeneralSecurityException | IllegalArgumentException exception) {
            return failedSign(CoreConstants.ERROR_CODE_12200001,
                    CoreConstants.EXCEPTION_PREFIX + exception.getMessage(), jobId);
        }
    }

    private static String sign(PrivateKey privateKey, byte[] data) throws GeneralSecurityException {
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(privateKey);
        signer.update(data);
        return ByteEncoder.encode(signer.sign());
    }

    private static boolean isSuccess(JSONObject reply) {
        return ApiPaths.DEFAULT_RESULT_CODE.equals(reply.optString("status"));
    }

    private static String gatewayCode(JSONObject reply) {
        String status = reply.optString("status");
        String mapped = ComponentConfig.errorCodeMap.get(status);
        return mapped != null ? mapped : status;
    }

    private static Outcome cancelled() {
        return new Outcome(CoreConstants.ERROR_CODE_11000001, CoreConstants.USER_CANCELLED_MSG, null);
    }

    private static SignDataPinResult failedSign(String code, String message, String jobId) {
        return new SignDataPinResult(code, message, null, jobId, null, null);
    }

    private static void deliver(final RegisterCallBack callBack, final Outcome outcome) {
        onMain(new Runnable() {
            @Override
            public void run() {
                callBack.onRegisterResult(new RegisterResult(outcome.code, outcome.message, outcome.msspID));
            }
        });
    }

    private static void deliver(final FindBackUserCallBack callBack, final Outcome outcome) {
        onMain(new Runnable() {
            @Override
            public void run() {
                callBack.onFindBackResult(new FindBackUserResult(outcome.code, outcome.message, outcome.msspID));
            }
        });
    }

    private static void deliver(final SignDataBackPinCallBack callBack, final SignDataPinResult result) {
        onMain(new Runnable() {
            @Override
            public void run() {
                callBack.onSignDataPinResult(result);
            }
        });
    }

    private static void deliver(final SignDataWithPinCallBack callBack, final SignDataPinResult result) {
        onMain(new Runnable() {
            @Override
            public void run() {
                callBack.onSignDataPinResult(result);
            }
        });
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private interface Delivery {
        void send(Outcome outcome);
    }

    /**
     * Outcome of registering or finding back a user.
     */
    private static final class Outcome {
        final String code;
        final String message;
        final String msspID;

        Outcome(String code, String message, String msspID) {
            this.code = code;
            this.message = message;
            this.msspID = msspID;
        }
    }
}
