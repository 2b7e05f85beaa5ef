/*
 * Serializable container that groups a client id, a business group id and a list of SignedBean
 * entries, exposed through plain getters and setters.
 */
package cn.org.bjca.sdk.core.inner.beans;

import java.io.Serializable;
import java.util.List;

public class SignedBatchBean implements Serializable {

    private String clientId;
    private String businessGroupId;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * outside changes to the list show here; it is null until set.
     */
    private List<SignedBean> signedDataList;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getBusinessGroupId() {
        return businessGroupId;
    }

    public void setBusinessGroupId(String businessGroupId) {
        this.businessGroupId = businessGroupId;
    }

    public List<SignedBean> getSignedDataList() {
        return signedDataList;
    }

    public void setSignedDataList(List<SignedBean> signedDataList) {
        this.signedDataList = signedDataList;
    }
}
