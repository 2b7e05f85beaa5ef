/*
 * Stand-in for BJCA's co-signing library (cn.org.bjca.signet.component.core): the result of
 * signing with a PIN: also the PIN that opened the key and the signer's certificate (Base64 DER).
 */
package cn.org.bjca.signet.component.core.bean.results;

import cn.org.bjca.signet.component.core.bean.params.SignDataInfos;

import java.util.List;

public class SignDataPinResult extends SignDataResult {

    private final String pin;
    private final String cert;

    public SignDataPinResult(String errCode, String errMsg, List<SignDataInfos> signDataInfos, String signDataJobId,
                             String pin, String cert) {
        super(errCode, errMsg, signDataInfos, signDataJobId);
        this.pin = pin;
        this.cert = cert;
    }

    public String getPin() {
        return pin;
    }

    public String getCert() {
        return cert;
    }
}
