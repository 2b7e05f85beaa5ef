/*
 * Stand-in for BJCA's co-signing library (cn.org.bjca.signet.component.core): the job "sign a sign
 * task with a PIN the caller already has", handed to SignetCoreApi.useCoreFunc; the result arrives
 * on the main thread.
 */
package cn.org.bjca.signet.component.core.callback;

import android.content.Context;

import cn.org.bjca.signet.component.core.bean.results.SignDataPinResult;

public abstract class SignDataWithPinCallBack {

    private final Context context;
    private final String msspID;
    private final String signJobId;
    private final String pin;

    public SignDataWithPinCallBack(Context context, String msspID, String signJobId, String pin) {
        this.context = context;
        this.msspID = msspID;
        this.signJobId = signJobId;
        this.pin = pin;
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

    public String getPin() {
        return pin;
    }
}
