/*
 * Receives the outcome of certificate binding from CertManage and reports it to the caller's
 * YWXListener as CertResultBean JSON. On success it first overwrites the stored user keys and the
 * stamp picture in PrefsStore, then deletes the temporary certificate saved during download. On
 * failure it only forwards the bean's status, mapped through ErrorCode, together with its message.
 */
package cn.org.bjca.sdk.core.inner.certactive;

import android.content.Context;

import cn.org.bjca.sdk.core.manage.PrefsStore;
import cn.org.bjca.sdk.core.manage.SdkState;
import cn.org.bjca.sdk.core.bean.CertResultBean;
import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.inner.bean.CertActiveBean;
import cn.org.bjca.sdk.core.inner.callback.CertActiveCallback;
import cn.org.bjca.sdk.core.inner.model.UserModel;
import cn.org.bjca.sdk.core.inner.values.ErrorCode;
import cn.org.bjca.sdk.core.kit.YWXListener;

public class CertActiveHandler implements CertActiveCallback {

    private Context context;
    private YWXListener listener;

    public CertActiveHandler(Context context, YWXListener listener) {
        this.listener = listener;
        // Holds the application context, not the one passed in, so the handler does not keep an
        // Activity alive across the network callbacks.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onSuccess(CertActiveBean activeBean) {
        ResultBean resultBean = new ResultBean();
        // Saves before clearing, so the stored user keys are already current once the temporary
        // certificate copy is gone.
        saveActiveInfo(activeBean);
        clearTempCert();
        resultBean.setStatus("0");
        resultBean.setMessage("操作成功");
        // The success status "0" goes through ErrorCode.getErrorCode, just as failure statuses do
        // in onFailure.
        CertResultBean certResultBean = new CertResultBean(ErrorCode.getErrorCode(resultBean.getStatus()),
                resultBean.getMessage());
        SdkState.getModel(context).getHeadBean();
        listener.callback(certResultBean.toJson());
    }

    @Override
    public void onFailure(CertActiveBean activeBean) {
        CertResultBean certResultBean = new CertResultBean(ErrorCode.getErrorCode(activeBean.getStatus()),
                activeBean.getMessage());
        listener.callback(certResultBean.toJson());
    }

    /**
     * Resets UserModel first, then writes the same keys CertManage.saveLoginInfo wrote, this time
     * adding stampPic from the bean.
     */
    private void saveActiveInfo(CertActiveBean activeBean) {
        UserModel.getInstance().reset();
        PrefsStore.putString("msspId", activeBean.getMsspId());
        PrefsStore.putString("appId", activeBean.getAppId());
        PrefsStore.putString("userId", activeBean.getUserId());
        PrefsStore.putString("phoneNum", activeBean.getPhone());
        PrefsStore.putString("stampPic", activeBean.getStampPic());

    }

    private void clearTempCert() {
        // Removes the copy that CertManage.saveTempCert stores only for a download; if binding
        // fails, onFailure leaves that copy in place.
        PrefsStore.removeKey("tempCertBean");
    }

}
