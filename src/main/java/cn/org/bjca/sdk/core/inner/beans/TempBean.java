/*
 * Serializable holder for a user's phone number, userId, appId, msspId, openId and an integer
 * businessId. It can be compared against a business id and turned into JSON through JsonUtils.
 */
package cn.org.bjca.sdk.core.inner.beans;

import cn.org.bjca.sdk.core.utils.JsonUtils;

import java.io.Serializable;

public class TempBean implements Serializable {
    private String phoneNum;
    private String userId;
    private String appId;

    private String msspId;

    /**
     * A primitive, so it is 0 until set, and equalsBusiness(0) is true on a fresh instance.
     */
    private int businessId;

    private String openId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Stores the argument as given into appId; nothing is checked or trimmed.
     */
    public void setAppId(String appID) {
        this.appId = appID;
    }

    public String getMsspId() {
        return msspId;
    }

    public void setMsspId(String msspId) {
        this.msspId = msspId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    /**
     * Plain int equality with the stored businessId; no other field takes part in the comparison.
     */
    public boolean equalsBusiness(int businessId) {
        return this.businessId == businessId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Serialization is delegated to JsonUtils.getJsonFromObject rather than a direct Gson call as
     * in NetBean.
     */
    public String toJson() {
        return JsonUtils.getJsonFromObject(this);
    }

    public int getBusinessId() {
        return businessId;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }
}
