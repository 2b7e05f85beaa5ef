/*
 * Stand-in for BJCA's co-signing library (cn.org.bjca.signet.component.core): one signed item of a
 * sign task: the business id and the Base64 SHA256withRSA signature.
 */
package cn.org.bjca.signet.component.core.bean.params;

public class SignDataInfos {

    private final String businessId;
    private final String signature;

    public SignDataInfos(String businessId, String signature) {
        this.businessId = businessId;
        this.signature = signature;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getSignature() {
        return signature;
    }
}
