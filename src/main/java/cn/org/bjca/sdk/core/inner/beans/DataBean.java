/*
 * Server payload shared by every interface: each reply fills the fields it carries and leaves the
 * rest at their defaults, and callers read only what their interface sends.
 */
package cn.org.bjca.sdk.core.inner.beans;

import java.io.Serializable;

/**
 * 服务器返回的业务数据: one flat bean holds the fields of every interface.
 */
public class DataBean implements Serializable {

    private String deviceId;
    private String phoneNum;
    private String userId;
    private String msspAppId;
    private String authCode;
    private String userName;
    private String sex;
    private String cardNum;
    private String cardType;
    private String idTypeDes;
    private String unit;
    /**
     * Dates are kept as the strings the server sends, and nothing here parses them.
     */
    private String nowDate;
    private String startDate;
    private String endDate;
    /**
     * An int, so a reply without it reads as 0 rather than null.
     */
    private int certUpdateTipDay;
    private String stampPic;
    private String businessGroupId;
    private String submitSignResultType;
    private String bussinessId;
    private String openId;

    /**
     * Readers in this code: the activation-code reply gives msspAppId and authCode, the user
     * look-up gives userName, cardNum, cardType and msspAppId, CertBean takes userName, sex,
     * idTypeDes, unit and the two dates, and a stamp save gives stampPic.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getUserId() {
        return userId;
    }

    public String getMsspAppId() {
        return msspAppId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getSex() {
        return sex;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getCardType() {
        return cardType;
    }

    public String getIdTypeDes() {
        return idTypeDes;
    }

    public String getUnit() {
        return unit;
    }

    public String getNowDate() {
        return nowDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getCertUpdateTipDay() {
        return certUpdateTipDay;
    }

    public String getStampPic() {
        return stampPic;
    }

    public String getBusinessGroupId() {
        return businessGroupId;
    }

    public String getSubmitSignResultType() {
        return submitSignResultType;
    }

    public String getBussinessId() {
        return bussinessId;
    }

    public String getOpenId() {
        return openId;
    }
}
