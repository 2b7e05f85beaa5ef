/*
 * Stand-in for BJCA's co-signing library (cn.org.bjca.signet.component.core): the job "find back a
 * registered user by name and identity document", handed to SignetCoreApi.useCoreFunc; the result
 * arrives on the main thread.
 */
package cn.org.bjca.signet.component.core.callback;

import android.content.Context;

import cn.org.bjca.signet.component.core.bean.results.FindBackUserResult;
import cn.org.bjca.signet.component.core.enums.IdCardType;

public abstract class FindBackUserCallBack {

    private final Context context;
    private final String name;
    private final String idNumber;
    private final IdCardType idCardType;

    public FindBackUserCallBack(Context context, String name, String idNumber, IdCardType idCardType) {
        this.context = context;
        this.name = name;
        this.idNumber = idNumber;
        this.idCardType = idCardType;
    }

    public abstract void onFindBackResult(FindBackUserResult findBackUserResult);

    public Context getContext() {
        return context;
    }

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public IdCardType getIdCardType() {
        return idCardType;
    }
}
