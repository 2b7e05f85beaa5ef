/*
 * QR login request, filled in by setters and posted whole by OAuthHttpClient as JSON.
 */
package cn.org.bjca.sdk.core.inner.beans;

import java.io.Serializable;

/**
 * 二维码授权登录请求.
 */
public class OAuthRequestBean implements Serializable {

    /**
     * Write-only: the field names become the JSON keys, so renaming a field changes what the
     * server receives.
     */
    private String uuid;
    private String userCert;
    private String signData;
    private String openId;
    private String deviceId;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setUserCert(String userCert) {
        this.userCert = userCert;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
