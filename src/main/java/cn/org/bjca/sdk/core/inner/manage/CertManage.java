/*
 * Runs certificate download, recovery, update, reset and viewing against the business server and
 * the signing component. The public entry points query the server. dispatchCertFlow then stores
 * userId and appId and calls either registerUser (download) or findBackUser (the other flows). On
 * success, submitCert produces the signing certificate and posts the bind request.
 * CertPostCallback saves the login data and notifies CertActiveHandler, which reports back to the
 * YWXListener. Every step is asynchronous and shares this instance's fields, so a second flow
 * started on the same instance before the first finishes changes what the first flow's callbacks
 * read.
 */
package cn.org.bjca.sdk.core.inner.manage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import cn.org.bjca.sdk.core.manage.PrefsStore;
import cn.org.bjca.sdk.core.manage.SdkState;
import cn.org.bjca.sdk.core.manage.SignetHelper;
import cn.org.bjca.sdk.core.bean.CertResultBean;
import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.inner.activity.CertActivity;
import cn.org.bjca.sdk.core.inner.bean.CertActiveBean;
import cn.org.bjca.sdk.core.inner.bean.CertBean;
import cn.org.bjca.sdk.core.inner.beans.DataBean;
import cn.org.bjca.sdk.core.inner.beans.NetBean;
import cn.org.bjca.sdk.core.inner.callback.CertActiveCallback;
import cn.org.bjca.sdk.core.inner.callback.NetCallback;
import cn.org.bjca.sdk.core.inner.certactive.CertActiveHandler;
import cn.org.bjca.sdk.core.inner.model.AuthState;
import cn.org.bjca.sdk.core.inner.model.SealConfig;
import cn.org.bjca.sdk.core.inner.model.UserModel;
import cn.org.bjca.sdk.core.inner.values.ErrorCode;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.utils.CommUtils;
import cn.org.bjca.sdk.core.utils.DeviceUtil;
import cn.org.bjca.sdk.core.utils.DialogUtils;
import cn.org.bjca.sdk.core.utils.Logs;
import cn.org.bjca.sdk.core.utils.network.NetManage;
import cn.org.bjca.sdk.core.values.DoctorUrl;
import cn.org.bjca.signet.component.core.activity.SignetCoreApi;
import cn.org.bjca.signet.component.core.bean.results.FindBackUserResult;
import cn.org.bjca.signet.component.core.bean.results.RegisterResult;
import cn.org.bjca.signet.component.core.callback.FindBackUserCallBack;
import cn.org.bjca.signet.component.core.callback.RegisterCallBack;
import cn.org.bjca.signet.component.core.enums.IdCardType;
import cn.org.bjca.signet.component.core.enums.RegisterType;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class CertManage {

    /**
     * postBindCert sends the ordinal as operateType (down 0, back 1, update 2, reset 3), so
     * reordering these constants changes the values sent to the server.
     */
    private enum certTypeEnum {
        down, back, update, reset
    }

    private Context context;

    private CertActiveCallback activeListener;

    /**
     * userId and appId are filled by saveUserIds from server data before the signing component is
     * called, and read again in its callbacks and in CertPostCallback.
     */
    private String userId = "";
    private String appId = "";
    private String phoneNum = "";
    private String msspId = "";
    /**
     * Set in postBindCert and read by CertPostCallback to save the certificate's validity dates.
     */
    private String cert;
    private String clientId;

    private certTypeEnum certType;

    /**
     * Compared with the signing component's error code; any other code is reported as a failure.
     */
    private final String successCode = "0x00000000";

    /**
     * 查询激活码信息后下载证书
     * @param context
     * @param clientId
     * @param phoneNum
     * @param yListener
     */
    public void downloadCert(final Context context, final String clientId, final String phoneNum, final YWXListener yListener) {
        this.context = context;
        // Each entry point creates a new handler, so the result goes to the listener of the most
        // recent call on this instance.
        activeListener = new CertActiveHandler(this.context, yListener);
        this.phoneNum = phoneNum;
        this.clientId = clientId;
        DialogUtils.showLoading(context);
        queryActiveCode(context, clientId, phoneNum, new NetCallback() {
            @Override
            public void onResult(NetBean result) {
                DialogUtils.closeLoading();
                if (result.check()) {
                    DataBean dataBean = result.getData();
                    // certType is set only after a successful query; dispatchCertFlow reads it to
                    // choose registration rather than recovery.
                    certType = certTypeEnum.down;
                    dispatchCertFlow(context, dataBean, yListener);
                } else {
                    // A failed query is passed on as the raw NetBean JSON, not wrapped in a
                    // CertResultBean.
                    yListener.callback(result.toJson());
                }
            }
        });
    }

    /**
     * 当证书存在的情况下，更新证书
     * @param context
     * @param clientId
     * @param yListener
     */
    public void updateCert(final Context context, final String clientId, final YWXListener yListener) {
        // Set before the existence check, so certType changes even when the call returns error
        // 1001 straight away.
        this.certType = certTypeEnum.update;
        // 旧证书的判断
        if (!AuthState.isCertExists()) {
            CertResultBean resultBean = new CertResultBean("1001", ErrorHint.CERT_NOT_EXISTS);
            yListener.callback(resultBean.toJson());
        } else {
            DialogUtils.showLoading(context);
            AuthState.checkActive(context, clientId, new NetCallback() {
                @Override
                public void onResult(NetBean result) {
                    DialogUtils.closeLoading();
                    if(result.check()) {
                        DataBean dataBean = result.getData();
                        // The phone number comes from the checkActive reply, not from the caller.
                        String phoneNum = dataBean.getPhoneNum();
                        if(isUpdateTimeValid(dataBean)) {
                            startBackCert(context, clientId, phoneNum, yListener);
                        } else {
                            // The certificate is outside the update window, so the user lookup and
                            // binding are skipped.
                            CertResultBean resultBean = new CertResultBean("1007",
                                    ErrorHint.CERT_UPDATE_TIME_NOT_ALLOW);
                            yListener.callback(resultBean.toJson());
                        }
                    } else {
                        CertResultBean resultBean = new CertResultBean(ErrorCode.getErrorCode(result.getStatus()),
                                result.getMessage());
                        yListener.callback(resultBean.toJson());
                    }
                }
            });
        }

    }

    /**
     * 当证书存在的情况下，重置
     *
     * @param context
     * @param clientId
     * @param yListener
     */
    public void resetCert(final Context context, final String clientId, final YWXListener yListener) {
        // 旧证书的判断
        if (!AuthState.isCertExists()) {
            CertResultBean resultBean = new CertResultBean("1001", ErrorHint.CERT_NOT_EXISTS);
            yListener.callback(resultBean.toJson());
            return;
        }
        // Unlike updateCert, certType is set only after the existence check passes.
        this.certType = certTypeEnum.reset;
        DialogUtils.showLoading(context);
        AuthState.checkActive(context, clientId, new NetCallback() {
            @Override
            public void onResult(NetBean result) {
                DialogUtils.closeLoading();
                if (result.check()) {
                    DataBean dataBean = result.getData();
                    String phoneNum = dataBean.getPhoneNum();
                    startBackCert(context, clientId, phoneNum, yListener);
                } else {
                    CertResultBean resultBean = new CertResultBean(ErrorCode.getErrorCode(result.getStatus()),
                            result.getMessage());
                    yListener.callback(resultBean.toJson());
                }
            }
        });
    }

    public void viewCert(final Activity context, final String clientId, final YWXListener yListener) {
        if (!AuthState.isCertExists()) {
            ResultBean resultBean = new ResultBean("1001", ErrorHint.CERT_NOT_EXISTS);
            yListener.callback(resultBean.toJson());
            return;
        }
        DialogUtils.showLoading(context);
        AuthState.getCertDetail(context, clientId, new NetCallback() {

            @Override
            public void onResult(NetBean result) {
                DialogUtils.closeLoading();
                // Starts from the server's status and message, and is replaced with "0" and a
                // navigation message only when the detail request succeeds.
                ResultBean resultBean = new ResultBean(result.getStatus(), result.getMessage());
                if (result.check()) {
                    Intent certIntent = new Intent(context, CertActivity.class);
                    CertBean certBean = new CertBean(result.getData());
                    certIntent.putExtra("certBean", certBean);
                    context.startActivity(certIntent);
                    resultBean.setStatus("0");
                    resultBean.setMessage("获取证书详情成功，正在跳转证书页面");
                }
                yListener.callback(resultBean.toJson());
            }
        });
    }

    /**
     * 查询用户信息，开始找回、更新或者重置证书
     * @param context
     * @param clientId
     * @param phoneNum
     * @param yListener
     */
    private void startBackCert(final Context context, final String clientId, final String phoneNum, final YWXListener yListener) {
        // Every caller (updateCert, resetCert, backCert) sets certType first, because
        // dispatchCertFlow and postBindCert read it later.
        this.context = context;
        activeListener = new CertActiveHandler(this.context, yListener);
        this.clientId = clientId;
        this.phoneNum = phoneNum;
        DialogUtils.showLoading(context);
        queryCertBack(context, clientId, phoneNum, new NetCallback() {
            @Override
            public void onResult(NetBean result) {
                DialogUtils.closeLoading();
                if (result.check()) {
                    DataBean dataBean = result.getData();

                    dispatchCertFlow(context, dataBean, yListener);
                } else {
                    yListener.callback(result.toJson());
                }
            }
        });
    }

    /**
     * 发起签名证书申请
     */
    private void registerUser(final Context context, String appId, String phoneNum) {
        // The app id has to be set on the signing instance before the core function runs.
        SignetHelper.getSignetInstance(context).setAppId(appId);
        SignetCoreApi.useCoreFunc(new RegisterCallBack(context, phoneNum, RegisterType.COORDINATE) {
            @Override
            public void onRegisterResult(RegisterResult registerResult) {
                // On success, binding uses the userId stored by saveUserIds together with the
                // msspID the component returns.
                if (TextUtils.equals(registerResult.getErrCode(), successCode)) {
                    submitCert(userId, registerResult.getMsspID());
                } else {
                    NetBean result = new NetBean();
                    result.setStatus(ErrorCode.getErrorCode(registerResult.getErrCode()));
                    // The component's message gets "[X]" appended before it goes to onFailure.
                    result.setMessage(registerResult.getErrMsg() + "[X]");
                    CertActiveBean certActiveBean = new CertActiveBean(ErrorCode.getErrorCode(result.getStatus()),
                            result.getMessage());
                    activeListener.onFailure(certActiveBean);
                }
            }
        });
    }

    private void queryActiveCode(Context context, final String clientId, String phone, NetCallback netCallback) {
        String url = DoctorUrl.getInstance(context).getActiveCode();
        Map<String, String> param = new HashMap<>();
        param.put("clientId", clientId);
        param.put("phoneNum", phone);
        // GET with clientId and phoneNum; on success downloadCert reads the registration data from
        // the reply's DataBean.
        NetManage.get(url, param, netCallback);
    }

    private void findBackUser(Context context, String appId, String name, String idNumber, String idType) {
        SignetHelper.getSignetInstance(context).setAppId(appId);
        // The server's card type string is turned into the component's IdCardType by SignetHelper.
        IdCardType cardType = SignetHelper.parseIdCardType(idType);
        SignetCoreApi.useCoreFunc(new FindBackUserCallBack(context, name, idNumber, cardType) {

            @Override
            public void onFindBackResult(FindBackUserResult findBackResult) {
                if (TextUtils.equals(findBackResult.getErrCode(), successCode)) {
                    submitCert(userId, findBackResult.getMsspID());
                } else {
                    NetBean result = new NetBean();
                    result.setStatus(ErrorCode.getErrorCode(findBackResult.getErrCode()));
                    result.setMessage(findBackResult.getErrMsg() + "[X]");
                    CertActiveBean certActiveBean = new CertActiveBean(ErrorCode.getErrorCode(result.getStatus()),
                            result.getMessage());
                    activeListener.onFailure(certActiveBean);
                }
            }
        });

    }

    /**
     * 根据证书操作类型选择{@code #registerUser}或{@code #findBackUser}调用签名SDK
     * @param context
     * @param dataBean
     * @param yListener
     */
    private void dispatchCertFlow(Context context, DataBean dataBean, YWXListener yListener) {
        // Runs first so that submitCert, encodeCert and CertPostCallback later see this user's
        // userId and appId.
        saveUserIds(dataBean.getUserId(), dataBean.getMsspAppId());
        if (certType == certTypeEnum.down) {
            // For a download, the reply's auth code is passed as the register call's phoneNum
            // argument.
            registerUser(context, dataBean.getMsspAppId(), dataBean.getAuthCode());
        } else {
            findBackUser(context, dataBean.getMsspAppId(), dataBean.getUserName(), dataBean.getCardNum(),
                    dataBean.getCardType());
        }
    }

    /**
     * 在业务服务器查询用户信息
     */
    private void queryCertBack(Context context, final String clientId, final String phoneNum, NetCallback netCallback) {
        String url = DoctorUrl.getInstance(context).getCertBackUser();
        Map<String, String> param = new HashMap<>();
        param.put("clientId", clientId);
        param.put("phoneNum", phoneNum);
        NetManage.get(url, param, netCallback);
    }

    /**
     * 将证书提交到业务服务器进行绑定
     */
    private void submitCert(String userId, String msspId) {
        // Order matters: encodeCert reads appId, msspId is stored before saveTempCert reads it,
        // and postBindCert comes last so the callback finds every field set.
        resetLocalState();
        String certBase64 = encodeCert(msspId);
        this.msspId = msspId;
        saveTempCert(certBase64);
        postBindCert(userId, msspId, certBase64);
    }

    /**
     * 一些本地系统参数初始化
     */
    private void resetLocalState() {
        // Drops any remembered PIN (the same keys PinRememberBean.pinValid removes) and turns on
        // the PIN save and tip flags for the new certificate.
        PrefsStore.removeKey("savePin");
        PrefsStore.removeKey("savePinSafe");

        GlobalValue.getIntance().setNeedSavePin(true);
        GlobalValue.getIntance().setTipSavePin(true);

        // Runs only for download and recovery; update and reset skip it.
        if (certType == certTypeEnum.back || certType == certTypeEnum.down) {
            SdkState.getModel(context).getModel(context);
        }

    }

    /**
     * 向业务服务器提交证书绑定请求
     */
    private void postBindCert(String userId, String msspId, String certBase64) {
        this.msspId = msspId;
        this.cert = certBase64;
        String url = DoctorUrl.getInstance(context).bindCert();
        // For example, a reset sends operateType 3 and a download sends 0.
        int type = certType.ordinal();
        Map<String, Object> param = new HashMap<>();
        param.put("userId", userId);
        param.put("deviceId", DeviceUtil.getDeviceId(context));
        param.put("operateType", type);
        param.put("cert", certBase64);
        param.put("deviceType", "01");
        // The loading dialog is closed in CertPostCallback.onResult.
        DialogUtils.showLoading(context);
        NetManage.post(url, param, new CertPostCallback(activeListener));
    }

    /**
     * 签名证书
     */
    private String encodeCert(String msspId) {
        // Uses the appId field that saveUserIds set from the server reply.
        SignetHelper.getSignetInstance(context).setAppId(appId);
        return SignetHelper.getRsaSignCert(context, msspId);
    }

    /**
     * An inner class that reads the outer fields appId, msspId, phoneNum, userId and cert when the
     * reply arrives, not when it is constructed.
     */
    public class CertPostCallback implements NetCallback {

        private CertActiveCallback activeListener;

        public CertPostCallback(CertActiveCallback listener) {
            this.activeListener = listener;
        }

        @Override
        public void onResult(NetBean result) {
            DialogUtils.closeLoading();
            if (result.check()) {
                // Saves the login keys, validity dates and stamp picture before onSuccess;
                // CertActiveHandler then resets UserModel and writes the user keys again.
                saveLoginInfo(appId, msspId, phoneNum, userId);
                saveCertDates(cert);
                SealConfig.getInstance().saveStampPic(result.getData().getStampPic());

                // 证书绑定成功
                CertActiveBean activeBean = new CertActiveBean("0", ErrorHint.SUCCESS, msspId,
                        phoneNum, appId, userId, result.getData().getStampPic());
                activeListener.onSuccess(activeBean);
            } else {
                // 证书绑定失败
                CertActiveBean activeBean = new CertActiveBean(ErrorCode.getErrorCode(result.getStatus()),
                        result.getMessage());
                activeListener.onFailure(activeBean);
            }

        }
    }

    /**
     * Keeps the certificate's validity under the keys the web pages' flow writes, which
     * getCertUser reads.
     */
    private void saveCertDates(String certBase64) {
        try {
            // The string is Base64 of an encoded X.509 certificate; it is decoded and parsed with
            // the standard CertificateFactory.
            X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(Base64.decode(certBase64, Base64.DEFAULT)));
            // Dates are written as yyyy-MM-dd HH:mm:ss in the device's default time zone, using
            // Locale.US so the digits do not depend on the device locale.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            PrefsStore.putString("startDate", format.format(certificate.getNotBefore()));
            PrefsStore.putString("endDate", format.format(certificate.getNotAfter()));
        } catch (CertificateException e) {
            // If parsing fails, the error is logged and the previous startDate and endDate values
            // stay as they were.
            Logs.e("saveCertDates", e);
        }
    }

    private void saveUserIds(String userId, String msspAppId) {
        this.userId = userId;
        this.appId = msspAppId;
    }

    private void saveTempCert(String certBase64) {
        // Only downloads keep a temporary copy under "tempCertBean"; CertActiveHandler removes it
        // once binding succeeds.
        if (certType == certTypeEnum.down) {
            CertActiveBean certActiveBean = new CertActiveBean();
            certActiveBean.setAppId(appId);
            certActiveBean.setMsspId(this.msspId);
            certActiveBean.setPhone(phoneNum);
            certActiveBean.setClientId(this.clientId);
            certActiveBean.setUserId(userId);
            certActiveBean.setCert(certBase64);
            PrefsStore.putObject("tempCertBean", certActiveBean);
        }
    }

    private void saveLoginInfo(String msspAppId, String msspId, String phoneNum, String userId) {
        // The UserModel calls run before the four keys are written; the stamp picture is saved
        // separately in CertPostCallback.
        UserModel.getInstance().init();
        UserModel.getInstance().reset();
        PrefsStore.putString("msspId", msspId);
        PrefsStore.putString("appId", msspAppId);
        PrefsStore.putString("userId", userId);
        PrefsStore.putString("phoneNum", phoneNum);
    }

    /**
     * Sets the phoneNum field that CertPostCallback later saves, as startBackCert also does.
     */
    public void backCert(final Context context, final String clientId, final String phoneNum, final YWXListener yListener) {
        // Set before startBackCert, so dispatchCertFlow chooses recovery and postBindCert sends
        // operateType 1.
        this.certType = certTypeEnum.back;
        this.phoneNum = phoneNum;
        startBackCert(context, clientId, phoneNum, yListener);
    }

    /**
     * 判断是否在可更新时间范围内
     * @param bean
     * @return
     */
    private boolean isUpdateTimeValid(DataBean bean) {
        // The interval CommUtils.getIntervalDay computes from the server's now and end dates must
        // be below certUpdateTipDay. With a tip day of 30, an interval of 20 allows the update,
        // while 40 makes updateCert report 1007.
        return CommUtils.getIntervalDay(bean.getNowDate(), bean.getEndDate()) < bean.getCertUpdateTipDay();
    }

}
