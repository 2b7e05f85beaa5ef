/*
 * A Handler that relays batch-signing steps to a SignDataActivity it holds only weakly. The what
 * codes 1005 and 1007 match those sent by SignetQrController: 1005 carries a business group id and
 * starts batch signing, and 1007 hands the submit result to the activity. release drops pending
 * messages and the reference.
 */
package cn.org.bjca.sdk.core.sign;

import android.os.Handler;
import android.os.Message;

import cn.org.bjca.sdk.core.manage.SdkState;
import cn.org.bjca.sdk.core.activity.SignDataActivity;
import cn.org.bjca.sdk.core.inner.model.CertModel;

import java.lang.ref.WeakReference;

public class SignDataHandler extends Handler {

    /**
     * The weak reference lets the activity be collected while messages are still queued.
     */
    private WeakReference<SignDataActivity> activityRef;

    public SignDataHandler(SignDataActivity activity) {

        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        SignDataActivity activity = activityRef.get();
        // Messages arriving after the activity is gone or released are dropped.
        if (activity == null) {
            return;
        }
        switch (msg.what) {
            case 1005:
                // String.valueOf turns a null obj into the text "null" rather than failing.
                String businessGroupId = String.valueOf(msg.obj);
                activity.mStep = activity.STEP_SIGN;
                CertModel certModel = SdkState.getModel(activity);
                if(activity.mLoadingDialog!=null){
                    activity.mLoadingDialog.show();
                }
                certModel.startBatchSign(activity,businessGroupId);
                break;
            case 1007:
                activity.batchSignSuccess(msg);
                break;
            default:
                break;
        }
    }

    public void release(){
        // A null token removes every pending callback and message for this handler.
        removeCallbacksAndMessages(null);
        activityRef.clear();
    }
}
