/*
 * Stand-in for BJCA's co-signing library (cn.org.bjca.signet.component.core): the result of
 * registering a user: the user's id at the gateway (msspID) on success.
 */
package cn.org.bjca.signet.component.core.bean.results;

public class RegisterResult extends SignetResult {

    private final String msspID;

    public RegisterResult(String errCode, String errMsg, String msspID) {
        super(errCode, errMsg);
        this.msspID = msspID;
    }

    public String getMsspID() {
        return msspID;
    }
}
