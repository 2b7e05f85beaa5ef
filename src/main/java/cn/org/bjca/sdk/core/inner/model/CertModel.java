package cn.org.bjca.sdk.core.inner.model;

import android.app.Activity;
import android.content.Context;

import cn.org.bjca.sdk.core.entity.UserBean;
import cn.org.bjca.sdk.core.inner.beans.BusinessBean;
import cn.org.bjca.sdk.core.inner.beans.DataBean;
import cn.org.bjca.sdk.core.inner.beans.HeadBean;
import cn.org.bjca.sdk.core.inner.beans.NetBean;
import cn.org.bjca.sdk.core.inner.beans.SignedBatchBean;
import cn.org.bjca.sdk.core.inner.callback.NetCallback;
import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.sdk.core.manage.PrefsStore;
import cn.org.bjca.sdk.core.manage.SdkState;
import cn.org.bjca.sdk.core.manage.SignetHelper;
import cn.org.bjca.sdk.core.manage.StampHelper;
import cn.org.bjca.sdk.core.utils.DialogUtils;
import cn.org.bjca.sdk.core.utils.network.HttpAsyncTask;
import cn.org.bjca.sdk.core.utils.network.IHttpResult;
import cn.org.bjca.sdk.core.utils.network.NetManage;
import cn.org.bjca.sdk.core.values.DoctorUrl;
import cn.org.bjca.signet.sdk.SignetSDKInstance;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 证书模型: the local certificate state, the user-info request, and the work of the older
 * screens, whose results the signing library hands to them through SignetCallBack.
 */
public class CertModel {

    private Context context;

    public CertModel(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Takes the caller's context and returns this model; it keeps no other state, reading the
     * store on each call.
     */
    public CertModel getModel(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    /**
     * GET request with the params as query.
     */
    public void request(String url, Map<String, String> params, IHttpResult result) {
        new HttpAsyncTask(HttpAsyncTask.GET, url, params, result).execute();
    }

    public boolean exists() {
        return AuthState.existsCert();
    }

    /**
     * Drops what belongs to the certificate besides its ids: stamp, remembered PIN, pending
     * records.
     */
    public void clear() {
        PrefsStore.removeKey("stampPic");
        PrefsStore.removeKey("stamp");
        PrefsStore.removeKey("stampType");
        clearPin(context);
        PrefsStore.removeKey("tempCertBean");
        UserModel.getInstance().clearTempBean();
        clearState();
    }

    public HeadBean getHeadBean() {
        return SdkState.getHeadBean();
    }

    /**
     * The certificate user as stored on this device.
     */
    public UserBean getUser(Context context) {
        UserBean userBean = new UserBean();
        userBean.setStatus("0");
        userBean.setOpenId(AuthState.getOpenId());
        userBean.setStartTime(PrefsStore.getString("startDate"));
        userBean.setEndTime(PrefsStore.getString("endDate"));
        userBean.setExistsStamp(StampHelper.hasStampPic(context));
        userBean.setHasStamp(userBean.isExistsStamp());
        return userBean;
    }

    public void clearPin(Context context) {
        PrefsStore.removeKey("savePin");
        PrefsStore.removeKey("savePinSafe");
    }

    /**
     * Forgets the business record and PIN of the certificate web pages' flow.
     */
    public void clearState() {
        GlobalValue.getIntance().setTempBean(null);
        GlobalValue.getIntance().setUserPin(null);
    }

    /**
     * The RSA signing certificate the signing library holds for msspId under appId.
     */
    public String getCert(Context context, String msspId, String appId) {
        SignetHelper.getSignetInstance(context).setAppId(appId);
        return SignetHelper.getRsaSignCert(context, msspId);
    }

    public String getOpenId(Context context, String cert) {
        return SignetHelper.getOpenId(context, cert);
    }

    /**
     * Posts only the sign job's id with the client id; the server takes the results from the job.
     */
    public void submitBySignId(String url, SignedBatchBean bean, IHttpResult result) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", bean.getClientId());
        params.put("businessGroupId", bean.getBusinessGroupId());
        new HttpAsyncTask(HttpAsyncTask.POST_FORM, url, params, result).execute();
    }

    /**
     * Posts the whole signed batch for the server to verify.
     */
    public void verifyBatch(String url, SignedBatchBean bean, IHttpResult result) {
        Map<String, String> params = new HashMap<>();
        params.put("jsonMap", new Gson().toJson(bean));
        new HttpAsyncTask(HttpAsyncTask.POST_JSON_MAP, url, params, result).execute();
    }

    /**
     * Signs the QR login data after the PIN prompt; the result goes to the screen's
     * signDataCallBack.
     */
    public void startQrOAuth(Activity activity, String data) {
        SignetHelper.getSignetInstance(activity).signData(activity, UserModel.getSignetUserId(), data);
    }

    /**
     * Signs the batch job the server created; the result goes to the screen's signDataCallBack.
     */
    public void startBatchSign(Activity activity, String businessGroupId) {
        SignetHelper.getSignetInstance(activity).signData(activity, UserModel.getSignetUserId(), businessGroupId);
    }

    /**
     * The QR sign job is ready: signs it, the result going to the screen's signDataCallBack.
     */
    public void onSignResult(Context context, String businessGroupId) {
        startBatchSign((Activity) context, businessGroupId);
    }

    /**
     * 证书下载 of the web pages: gets the activation code for the phone number and registers the
     * user; the result goes to the screen's registerCallBack.
     */
    public void handleCert(final Context context, BusinessBean businessBean) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", SdkState.getToken());
        params.put("phoneNum", businessBean.getPhoneNum());
        NetManage.get(DoctorUrl.getInstance(context).getActiveCode(), params, new NetCallback() {
            @Override
            public void onResult(NetBean netBean) {
                if (!netBean.check()) {
                    DialogUtils.showToast(context, netBean.getMessage());
                    return;
                }
                DataBean data = netBean.getData();
                SignetSDKInstance signet = SignetHelper.getSignetInstance(context);
                signet.setAppId(data.getMsspAppId());
                signet.register((Activity) context, data.getAuthCode());
            }
        });
    }

    /**
     * 重置PIN码 of the web pages: finds the user back, which sets a new PIN.
     */
    public void handlePin(Context context, BusinessBean businessBean) {
        findBack(context, businessBean);
    }

    /**
     * 证书更新 of the web pages: finds the user back, which issues a new certificate.
     */
    public void handleSeal(Context context, BusinessBean businessBean) {
        findBack(context, businessBean);
    }

    /**
     * Gets the user's name and ID card for the phone number and finds the user back; the result
     * goes to the screen's findBackUserCallBack.
     */
    private void findBack(final Context context, BusinessBean businessBean) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", SdkState.getToken());
        params.put("phoneNum", businessBean.getPhoneNum());
        NetManage.get(DoctorUrl.getInstance(context).getCertBackUser(), params, new NetCallback() {
            @Override
            public void onResult(NetBean netBean) {
                if (!netBean.check()) {
                    DialogUtils.showToast(context, netBean.getMessage());
                    return;
                }
                DataBean data = netBean.getData();
                SignetSDKInstance signet = SignetHelper.getSignetInstance(context);
                signet.setAppId(data.getMsspAppId());
                signet.findBackUser((Activity) context, data.getUserName(), data.getCardNum(),
                        SignetHelper.parseIdCardType(data.getCardType()));
            }
        });
    }
}
