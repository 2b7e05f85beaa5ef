/*
 * Stand-in for BJCA's older co-signing SDK (cn.org.bjca.signet.sdk): one signed item: the
 * business id and the Base64 SHA256withRSA signature.
 */
package cn.org.bjca.signet.sdk;

public class SignDataReturnInfo {

    private final String businessId;
    private final String signature;

    public SignDataReturnInfo(String businessId, String signature) {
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
