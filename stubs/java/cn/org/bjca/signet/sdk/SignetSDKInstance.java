/*
 * Stand-in for BJCA's older co-signing SDK (cn.org.bjca.signet.sdk): its entry point,
 * handing on to the newer library (cn.org.bjca.signet.component.core), with which it shares the
 * keys on the device and the gateway settings.
 * getInstance(context, appId, gatewayUrl) sets the gateway address and the app id (msspAppId) for
 * both generations; setAppId changes the app id. getUserCert and getUserList read the keys kept
 * here. The jobs of the older screens (register, findBackUser, signData) run in SignetCoreApi and
 * report to the starting Activity, which implements SignetCallBack.
 */
package cn.org.bjca.signet.sdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.org.bjca.signet.component.core.activity.SignetCoreApi;
import cn.org.bjca.signet.component.core.bean.params.SignDataInfos;
import cn.org.bjca.signet.component.core.bean.results.FindBackUserResult;
import cn.org.bjca.signet.component.core.bean.results.RegisterResult;
import cn.org.bjca.signet.component.core.bean.results.SignDataPinResult;
import cn.org.bjca.signet.component.core.callback.FindBackUserCallBack;
import cn.org.bjca.signet.component.core.callback.RegisterCallBack;
import cn.org.bjca.signet.component.core.callback.SignDataBackPinCallBack;
import cn.org.bjca.signet.component.core.constants.CoreConstants;
import cn.org.bjca.signet.component.core.enums.CertType;
import cn.org.bjca.signet.component.core.enums.IdCardType;
import cn.org.bjca.signet.component.core.enums.RegisterType;
import cn.org.bjca.signet.component.core.utils.GatewayClient;
import cn.org.bjca.signet.component.core.utils.Keystore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SignetSDKInstance {

    private static final String SUCCESS = "0000";
    private static final String CANCELLED = "E0006";

    private static SignetSDKInstance instance;

    private SignetSDKInstance() {
    }

    public static synchronized SignetSDKInstance getInstance(Context context, String appId, String gatewayUrl) {
        if (instance == null) {
            instance = new SignetSDKInstance();
        }
        GatewayClient.configure(appId, gatewayUrl);
        return instance;
    }

    public void setAppId(String appId) {
        GatewayClient.setAppId(appId);
    }

    /**
     * The user's certificates (Base64 DER) by type; empty when no key is kept for the user.
     */
    public Map<CertType, String> getUserCert(Context context, String msspID, CertType certType) {
        Map<CertType, String> certificates = new HashMap<>();
        String certificate = TextUtils.isEmpty(msspID) ? null : Keystore.getSignCert(context, msspID);
        if (!TextUtils.isEmpty(certificate) && (certType == CertType.ALL_CERT || certType == CertType.RSA_SIGN_CERT)) {
            certificates.put(CertType.RSA_SIGN_CERT, certificate);
        }
        return certificates;
    }

    /**
     * msspID to the certificate's name, for every user whose key is kept here.
     */
    public Map<String, String> getUserList(Context context) {
        return Keystore.getUserList(context);
    }

    /**
     * Registers the user of the auth code; the activity's registerCallBack gets the msspID.
     */
    public void register(final Activity activity, String authCode) {
        SignetCoreApi.useCoreFunc(new RegisterCallBack(activity, authCode, RegisterType.COORDINATE) {
            @Override
            public void onRegisterResult(RegisterResult registerResult) {
                ResultEntity entity = entity(registerResult.getErrCode(), registerResult.getErrMsg());
                entity.setMsspID(registerResult.getMsspID());
                if (activity instanceof SignetCallBack) {
                    ((SignetCallBack) activity).registerCallBack(entity);
                }
            }
        });
    }

    /**
     * Finds back the user (new key and PIN); the activity's findBackUserCallBack gets the msspID.
     */
    public void findBackUser(final Activity activity, String name, String idNumber, IdCardType idCardType) {
        SignetCoreApi.useCoreFunc(new FindBackUserCallBack(activity, name, idNumber, idCardType) {
            @Override
            public void onFindBackResult(FindBackUserResult findBackUserResult) {
                ResultEntity entity = entity(findBackUserResult.getErrCode(), findBackUserResult.getErrMsg());
                entity.setMsspID(findBackUserResult.getMsspID());
                if (activity instanceof SignetCallBack) {
                    ((SignetCallBack) activity).findBackUserCallBack(entity);
                }
            }
        });
    }

    /**
     * Signs the sign task after asking for the PIN; the activity's signDataCallBack gets the
     * signed items, the task id and the PIN.
     */
    public void signData(final Activity activity, final String msspID, String signJobId) {
        SignetCoreApi.useCoreFunc(new SignDataBackPinCallBack(activity, msspID, signJobId) {
            @Override
            public void onSignDataPinResult(SignDataPinResult result) {
                ResultEntity entity = entity(result.getErrCode(), result.getErrMsg());
                List<SignDataReturnInfo> signDatas = new ArrayList<>();
                for (SignDataInfos info : result.getSignDataInfos()) {
                    signDatas.add(new SignDataReturnInfo(info.getBusinessId(), info.getSignature()));
                }
                entity.setMsspID(msspID);
                entity.setSignId(result.getSignDataJobId());
                entity.setSignDatas(signDatas);
                entity.setSignData(signDatas.size() == 1 ? signDatas.get(0).getSignature() : null);
                entity.setUserPin(result.getPin());
                if (activity instanceof SignetCallBack) {
                    ((SignetCallBack) activity).signDataCallBack(entity);
                }
            }
        });
    }

    private static ResultEntity entity(String errCode, String errMsg) {
        if (CoreConstants.ERROR_CODE_00000000.equals(errCode)) {
            return new ResultEntity(SUCCESS, errMsg);
        }
        if (CoreConstants.ERROR_CODE_11000001.equals(errCode)) {
            return new ResultEntity(CANCELLED, errMsg);
        }
        return new ResultEntity(errCode, errMsg);
    }
}
