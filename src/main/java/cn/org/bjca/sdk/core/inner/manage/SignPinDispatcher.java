/*
 * Chooses how to sign a task id with the signing component. It uses the remembered PIN when
 * PinManager's stored record exists and is valid, and the component's own PIN prompt otherwise.
 * The two paths report differently: the remembered-PIN path always calls onSuccess and the prompt
 * path always calls onFailure, whatever the result code, so callers must check the code in the
 * SignDataPinResult.
 */
package cn.org.bjca.sdk.core.inner.manage;

import android.content.Context;

import cn.org.bjca.sdk.core.manage.SignetHelper;
import cn.org.bjca.sdk.core.inner.beans.PinRememberBean;
import cn.org.bjca.sdk.core.inner.callback.SignPinCallback;
import cn.org.bjca.sdk.core.inner.model.UserModel;
import cn.org.bjca.sdk.core.utils.DialogUtils;
import cn.org.bjca.signet.component.core.activity.SignetCoreApi;
import cn.org.bjca.signet.component.core.bean.results.SignDataPinResult;
import cn.org.bjca.signet.component.core.callback.SignDataBackPinCallBack;
import cn.org.bjca.signet.component.core.callback.SignDataWithPinCallBack;

final class SignPinDispatcher {

    /**
     * 记住的PIN有效时直接用其签名，否则让用户输入PIN
     */
    static void signWithAutoPin(final Context context, String businessGroupId, final SignPinCallback cb) {

        // Prepares the component with this context before the PIN record is read; both helpers
        // repeat this call because each can also be called on its own.
        SignetHelper.getSignetInstance(context);

        PinRememberBean pinRememberBean = PinManager.loadPinRememberBean();
        if (pinRememberBean != null && pinRememberBean.pinValid()) {

            // The stored PIN is passed to the component with the task id, so no prompt appears.
            signWithGivenPin(context, businessGroupId, pinRememberBean.getPin(), cb);

        } else {

            signWithPinPrompt(context, businessGroupId, cb);
        }
    }

    static void signWithPinPrompt(final Context context, String businessGroupId, final SignPinCallback cb) {

        SignetHelper.getSignetInstance(context);

        String userKey = UserModel.getSignetUserId();

        SignetCoreApi.useCoreFunc(new SignDataBackPinCallBack(context, userKey, businessGroupId) {

            @Override
            public void onSignDataPinResult(SignDataPinResult signDataPinResult) {

                // Every result, including a successful one, goes to onFailure.
                cb.onFailure(signDataPinResult);
            }
        });
    }

    static void signWithGivenPin(final Context context, String businessGroupId, String pin, final SignPinCallback cb) {

        SignetHelper.getSignetInstance(context);

        // A loading dialog covers signing without a prompt and is closed before the callback runs.
        DialogUtils.showLoading(context);

        String userId = UserModel.getSignetUserId();

        SignetCoreApi.useCoreFunc(new SignDataWithPinCallBack(context, userId, businessGroupId, pin) {

            @Override
            public void onSignDataPinResult(SignDataPinResult signDataPinResult) {

                DialogUtils.closeLoading();
                cb.onSuccess(signDataPinResult);
            }
        });
    }
}
