/*
 * Outcome of activating a certificate: a status and a message fixed at construction, plus the
 * bound user's ids, phone, stamp picture, client id and certificate.
 */
package cn.org.bjca.sdk.core.inner.bean;

/**
 * 证书激活(绑定)结果, also stored as the pending "tempCertBean" while a download is bound.
 */
public class CertActiveBean extends BaseBean {

    private String status;
    private String message;
    private String msspId;
    private String phone;
    private String appId;
    private String userId;
    private String stampPic;
    private String clientId;
    private String cert;

    /**
     * The no-argument form leaves every field null, including status and message, which have no
     * setters.
     */
    public CertActiveBean() {
    }

    public CertActiveBean(String status, String message) {
        this.status = status;
        this.message = message;
    }

    /**
     * Sets status and message through the two-argument constructor first, then the ids, phone and
     * stamp picture. clientId and cert stay null until their setters run.
     */
    public CertActiveBean(String status, String message, String msspId, String phone, String appId,
                          String userId, String stampPic) {
        this(status, message);
        this.msspId = msspId;
        this.phone = phone;
        this.appId = appId;
        this.userId = userId;
        this.stampPic = stampPic;
    }

    /**
     * Status and message can be read, but they can only be set through a constructor.
     */
    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getMsspId() {
        return msspId;
    }

    public void setMsspId(String msspId) {
        this.msspId = msspId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStampPic() {
        return stampPic;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }
}
