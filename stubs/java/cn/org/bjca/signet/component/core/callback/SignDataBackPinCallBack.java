/*
 * Stand-in for BJCA's co-signing library (cn.org.bjca.signet.component.core): the job "sign a sign
 * task, asking the user for the PIN", handed to SignetCoreApi.useCoreFunc; the result (with the
 * PIN that was entered) arrives on the main thread.
 */
package cn.org.bjca.signet.component.core.callback;

import android.content.Context;

import cn.org.bjca.signet.component.core.bean.results.SignDataPinResult;

public abstract class SignDataBackPinCallBack {

    private final Context context;
    private final String msspID;
    private final String signJobId;

    public SignDataBackPinCallBack(Context context, String msspID, String signJobId) {
        this.context = context;
        this.msspID = msspID;
        this.signJobId = signJobId;
    }

    public abstract void onSignDataPinResult(SignDataPinResult signDataPinResult);

    public Context getContext() {
        return context;
    }

    public String getMsspID() {
        return msspID;
    }

    public String getSignJobId() {
        return signJobId;
    }
}
