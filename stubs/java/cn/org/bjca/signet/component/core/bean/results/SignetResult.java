/*
 * Stand-in for BJCA's co-signing library (cn.org.bjca.signet.component.core): what every result
 * carries: the error code ("0x00000000" on success) and its message.
 */
package cn.org.bjca.signet.component.core.bean.results;

public abstract class SignetResult {

    private final String errCode;
    private final String errMsg;

    protected SignetResult(String errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
