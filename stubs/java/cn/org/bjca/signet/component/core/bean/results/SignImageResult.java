/*
 * Stand-in for BJCA's co-signing library (cn.org.bjca.signet.component.core): the result of
 * setting the signature image (a type the library's provider interfaces name; this replacement offers no such job).
 */
package cn.org.bjca.signet.component.core.bean.results;

public class SignImageResult extends SignetResult {

    public SignImageResult(String errCode, String errMsg) {
        super(errCode, errMsg);
    }
}
