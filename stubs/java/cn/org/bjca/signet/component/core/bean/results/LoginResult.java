/*
 * Stand-in for BJCA's co-signing library (cn.org.bjca.signet.component.core): the result of
 * a login (a type the library's provider interfaces name; this replacement offers no such job).
 */
package cn.org.bjca.signet.component.core.bean.results;

public class LoginResult extends SignetResult {

    public LoginResult(String errCode, String errMsg) {
        super(errCode, errMsg);
    }
}
