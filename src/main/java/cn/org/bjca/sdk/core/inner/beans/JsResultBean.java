/*
 * Result sent back to the certificate page through CertView.callBackJsCarryParams, built with
 * setters only.
 */
package cn.org.bjca.sdk.core.inner.beans;

/**
 * 回传给证书网页的结果.
 */
public class JsResultBean {

    /**
     * Number of the page business being answered, for example 101 for certificate download or 113
     * for finishing. It is an int, so it is 0 when left unset.
     */
    private int businessId;
    private String status;
    private String message;
    private String userId;
    private HeadBean head;
    private String openId;
    private String cert;
    /**
     * Also an int, so it defaults to 0 when not set.
     */
    private int operateType;

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }
}
