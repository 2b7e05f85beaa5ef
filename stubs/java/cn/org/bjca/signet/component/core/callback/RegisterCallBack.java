/*
 * Stand-in for BJCA's co-signing library (cn.org.bjca.signet.component.core): the job "register a
 * user with an auth code", handed to SignetCoreApi.useCoreFunc; the result arrives on the main
 * thread.
 */
package cn.org.bjca.signet.component.core.callback;

import android.content.Context;

import cn.org.bjca.signet.component.core.bean.results.RegisterResult;
import cn.org.bjca.signet.component.core.enums.RegisterType;

public abstract class RegisterCallBack {

    private final Context context;
    private final String authCode;

    public RegisterCallBack(Context context, String authCode, RegisterType registerType) {
        this.context = context;
        this.authCode = authCode;
    }

    public abstract void onRegisterResult(RegisterResult registerResult);

    public Context getContext() {
        return context;
    }

    public String getAuthCode() {
        return authCode;
    }
}
