/*
 * Business data sent by the certificate page: stamp, ids, phone number and dates, read through
 * getters.
 */
package cn.org.bjca.sdk.core.inner.beans;

/**
 * 证书网页传来的业务数据 (also the stored bind cookie).
 */
public class BusinessBean {

    private String stampType;
    private String appId;
    private String userId;
    private String phoneNum;
    private String stampPic;
    private String stamp;
    private String startDate;
    private String endDate;

    /**
     * Has only getters and no constructor with arguments, so the values come from the page's JSON.
     * Any key the JSON lacks stays null.
     */
    public String getStampType() {
        return stampType;
    }

    public String getAppId() {
        return appId;
    }

    public String getUserId() {
        return userId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getStampPic() {
        return stampPic;
    }

    public String getStamp() {
        return stamp;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
