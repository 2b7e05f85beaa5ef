/*
 * Drives certificate download, recovery and update for an attached CertView, and saves handwritten
 * stamps and seal details. Each start method first checks the TempBean cached in UserModel. If the
 * business, appId and userId match and a local certificate exists, it answers from that cache.
 * Otherwise it stages a fresh TempBean in GlobalValue and hands the work to CertModel.
 * onSignResult later completes that staged bean and moves it into UserModel so a repeat request
 * can be served locally. attachView must run before the start methods and onSignResult, because
 * they use signModel, which only attachView or getSignModel sets and reset clears.
 */
package cn.org.bjca.sdk.core.sign;

import android.content.Context;
import android.text.TextUtils;

import cn.org.bjca.sdk.core.manage.PrefsStore;
import cn.org.bjca.sdk.core.manage.SdkState;
import cn.org.bjca.sdk.core.activity.view.CertView;
import cn.org.bjca.sdk.core.inner.beans.BusinessBean;
import cn.org.bjca.sdk.core.inner.beans.JsResultBean;
import cn.org.bjca.sdk.core.inner.beans.TempBean;
import cn.org.bjca.sdk.core.inner.model.AuthState;
import cn.org.bjca.sdk.core.inner.model.CertModel;
import cn.org.bjca.sdk.core.inner.model.UserModel;
import cn.org.bjca.sdk.core.inner.values.BusinessId;
import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.signet.sdk.ResultEntity;

public class CertFlowController<T extends CertView>{

    private Context context;
    private T view;
    private CertModel signModel;
    /**
     * Set by each start method and read later by onSignResult, so a result is tagged with the flow
     * that was started most recently on this controller.
     */
    private int businessId;

    public CertFlowController(Context context) {
        this.context = context;
    }

    /**
     * Fetches the CertModel that the start methods, onSignResult and finishSeal rely on; reset
     * drops both it and the view.
     */
    public void attachView(T view){
        signModel = SdkState.getModel(context);
        this.view = view;
    }

    public T getView() {
        return view;
    }

    /**
     * Lazily fetches the model again if reset or no attachView has cleared it.
     */
    public CertModel getSignModel() {
        if(signModel==null){
            signModel = SdkState.getModel(context);
        }
        return signModel;
    }

    /**
     * Completes a flow started by startSignCert, startSignPin or startSignSeal. Without an
     * attached model it returns without any callback. Saved PIN entries are removed and both PIN
     * flags are set so the PIN is saved and prompted for again.
     */
    public void onSignResult(ResultEntity result ){
        if(signModel==null){
            return;
        }
        PrefsStore.removeKey("savePin");
        PrefsStore.removeKey("savePinSafe");
        GlobalValue.getIntance().setNeedSavePin(true);
        GlobalValue.getIntance().setTipSavePin(true);
        // This is the bean saveTempBean staged in GlobalValue. It gains openId and msspId below
        // and is then stored through UserModel, which is the store the start methods check for a
        // cached match.
        TempBean bean = GlobalValue.getIntance().getTempBean();
        CertModel certModel = SdkState.getModel(context);
        // The stored PIN is cleared only after a recovery flow; download and update keep it.
        if(bean.getBusinessId()==BusinessId.CERT_RECOVER){
            certModel.clearPin(context);
        }
        JsResultBean jsResultBean  = new JsResultBean();
        jsResultBean.setBusinessId(businessId);
        jsResultBean.setStatus("0");
        jsResultBean.setMessage("证书操作成功");
        jsResultBean.setUserId(bean.getUserId());
        jsResultBean.setHead(SdkState.getHeadBean());

        String msspID = result.getMsspID();
        //补全tempbean信息
        String appId = bean.getAppId();
        String cert = signModel.getCert(context, msspID, appId);
        // A new openId is created here, whereas the cached path in tryCachedResult derives it from
        // the certificate.
        String openId = AuthState.createOpenId();
        jsResultBean.setOpenId(openId);
        jsResultBean.setCert(cert);
        jsResultBean.setOperateType(toOperateType(businessId));
        bean.setOpenId(openId);
        bean.setMsspId(msspID);
        UserModel.getInstance().saveTempBean(bean);
        view.callBackJsCarryParams(jsResultBean);
    }

    /**
     * Example: a download for appId A and userId U completes and is cached. A later call with A
     * and U whose local certificate is non-empty gets an immediate callback and never reaches
     * handleCert.
     */
    public void startSignCert(BusinessBean businessBean){
        this.businessId = BusinessId.CERT_DOWN_LOAD;
        TempBean bean = UserModel.getInstance().getTempBean();
        // tryCachedResult is evaluated last on purpose, because it has side effects: it either
        // sends the callback or clears the cached bean.
        if(bean!=null&&bean.equalsBusiness(businessId)
                &&TextUtils.equals(businessBean.getAppId(),bean.getAppId())
                &&TextUtils.equals(businessBean.getUserId(),bean.getUserId())
                &&tryCachedResult(bean)){
            return;
        }
        // The new bean goes to GlobalValue, not UserModel, so it only becomes a cache entry once
        // onSignResult saves it.
        saveTempBean(businessBean,businessId);
        signModel.handleCert(context,businessBean);
    }

    /**
     * Same cache-then-start pattern as startSignCert, for recovery; onSignResult also clears the
     * PIN for this business id.
     */
    public void startSignPin(BusinessBean businessBean){
        this.businessId = BusinessId.CERT_RECOVER;
        TempBean bean = UserModel.getInstance().getTempBean();
        if(bean!=null&&bean.equalsBusiness(businessId)
                &&TextUtils.equals(businessBean.getAppId(),bean.getAppId())
                &&TextUtils.equals(businessBean.getUserId(),bean.getUserId())
                &&tryCachedResult(bean)){
            return;
        }
        saveTempBean(businessBean,businessId);
        signModel.handlePin(context,businessBean);
    }

    /**
     * Same cache-then-start pattern, for the update flow handled by handleSeal.
     */
    public void startSignSeal(BusinessBean businessBean){
        this.businessId = BusinessId.CERT_UPDATE;
        TempBean bean = UserModel.getInstance().getTempBean();
        if(bean!=null&&bean.equalsBusiness(businessId)
                &&TextUtils.equals(businessBean.getAppId(),bean.getAppId())
                &&TextUtils.equals(businessBean.getUserId(),bean.getUserId())
                &&tryCachedResult(bean)){
            return;
        }
        saveTempBean(businessBean,businessId);
        signModel.handleSeal(context,businessBean);
    }

    /**
     * Returns true only when a certificate is found for the cached msspId and appId; in that case
     * a success result has already been sent to the view. On an empty certificate it clears the
     * cached bean so the stale entry stops matching, and returns false so the caller starts a new
     * flow.
     */
    private boolean tryCachedResult(TempBean bean) {
        String msspId = bean.getMsspId();
        String appId = bean.getAppId();
        CertModel certModel = SdkState.getModel(context);
        String cert = certModel.getCert(context, msspId, appId);
        if (!TextUtils.isEmpty(cert)){
            JsResultBean jsResultBean = new JsResultBean();
            // The business id comes from the cached bean, not from the field, so the result
            // reflects what was stored.
            int businessId = bean.getBusinessId();
            jsResultBean.setBusinessId(businessId);
            jsResultBean.setStatus("0");
            jsResultBean.setMessage("证书操作成功");
            jsResultBean.setUserId(bean.getUserId());
            jsResultBean.setHead(SdkState.getHeadBean());
            bean.getMsspId();
            String openId = AuthState.getOpenIdByCert(cert);
            jsResultBean.setOpenId(openId);
            jsResultBean.setCert(cert);
            jsResultBean.setOperateType(toOperateType(businessId));
            view.callBackJsCarryParams(jsResultBean);
            return true;
        }
        //本地无证书，清除缓存的业务信息
        UserModel.getInstance().clearTempBean();
        return false;
    }

    /**
     * msspId and openId are left unset here; onSignResult fills them once the operation succeeds.
     */
    private void saveTempBean(BusinessBean businessBean,int businessId) {
        TempBean tempBean = new TempBean();
        tempBean.setUserId(businessBean.getUserId());
        tempBean.setAppId(businessBean.getAppId());
        tempBean.setPhoneNum(businessBean.getPhoneNum());
        tempBean.setBusinessId(businessId);
        GlobalValue.getIntance().setTempBean(tempBean);
    }

    /**
     * A null bean reports status -1 with an empty-signature message. Otherwise stampPic and stamp
     * are written to preferences exactly as given, and status 0 is reported.
     */
    public void saveStamp(BusinessBean businessBean) {
        JsResultBean bean = new JsResultBean();
        bean.setBusinessId(BusinessId.SET_CERT_STAMP);
        // The status starts as failure and is switched to "0" only after both values are written.
        bean.setStatus("-1");//0成功 -1失败
        if (null == businessBean) {//用户没有传递手写签名字符串过来
            bean.setMessage("手写签名为空！");
            if (view != null) {
                view.callBackJsCarryParams(bean);
            }
            return;
        }

        String stampPic = businessBean.getStampPic();
        String stamp = businessBean.getStamp();
        PrefsStore.putString("stampPic", stampPic);
        PrefsStore.putString("stamp", stamp);

        bean.setStatus("0");
        bean.setMessage("操作成功");
        if (view != null) {
            view.callBackJsCarryParams(bean);
        }
    }
    public void reset(){
        this.signModel = null;
        this.view = null;
    }


    /**
     * Takes the cached TempBean and clears it before persisting its fields, so later start calls
     * find no cached match. stampType, stamp and stampPic overwrite stored values only when
     * non-empty, so values from saveStamp survive empty inputs.
     */
    public void finishSeal(BusinessBean businessBean) {
        if(signModel==null){
            return ;
        }
        TempBean tempBean = UserModel.getInstance().getTempBean();
        UserModel.getInstance().clearTempBean();

        PrefsStore.putString("msspId", tempBean.getMsspId());
        PrefsStore.putString("appId", tempBean.getAppId());
        PrefsStore.putString("userId", tempBean.getUserId());
        PrefsStore.putString("phoneNum", tempBean.getPhoneNum());
        PrefsStore.putString("startDate", businessBean.getStartDate());
        PrefsStore.putString("endDate", businessBean.getEndDate());

        String stampType = businessBean.getStampType();
        if (!TextUtils.isEmpty(stampType)) {
            PrefsStore.putString("stampType", stampType);
        }
        String stamp = businessBean.getStamp();
        if (!TextUtils.isEmpty(stamp)) {
            PrefsStore.putString("stamp", stamp);
        }
        String stampPic = businessBean.getStampPic();
        if (!TextUtils.isEmpty(stampPic)) {
            PrefsStore.putString("stampPic", stampPic);
        }
        String msspId = tempBean.getMsspId();
        String appId = tempBean.getAppId();
        String cert = signModel.getCert(context, msspId, appId);
        // Here the openId comes from the model for the certificate, rather than from AuthState as
        // in the other paths.
        String openId = signModel.getOpenId(context, cert);

        JsResultBean jsResultBean = new JsResultBean();
        jsResultBean.setStatus("0");
        jsResultBean.setMessage("操作成功");
        jsResultBean.setBusinessId(BusinessId.CERT_SAVE);
        jsResultBean.setOpenId(openId);
        jsResultBean.setUserId(tempBean.getUserId());
        // Model state is cleared before the callback, so the view sees a model already reset for
        // the next flow.
        signModel.clearState();
        if (view != null) {
            view.callBackJsCarryParams(jsResultBean);
        }
    }


    /**
     * Maps download to 0 and recovery to 1. Update and any other id keep the initial 0.
     */
    private int toOperateType(int businessId){
        int operateType =0;
        switch (businessId) {
            case BusinessId.CERT_DOWN_LOAD:
                operateType = 0;
                break;
            case BusinessId.CERT_RECOVER:
                operateType = 1;
                break;
            case BusinessId.CERT_UPDATE:
                break;
        }
        return operateType;
    }



}
