/*
 * Request header values that describe the client, the device and the SDK, filled in one setter at
 * a time.
 */
package cn.org.bjca.sdk.core.inner.beans;

import java.io.Serializable;

/**
 * 请求头: the device and SDK values sent with each request.
 */
public class HeadBean implements Serializable {

    /**
     * Every field stays null until its setter runs. deviceId is the only field with a getter. The
     * bean is Serializable, so a whole header can be written to a stream or a Bundle.
     */
    private String clientId;
    private String deviceId;
    private String deviceType;
    private String version;
    private String phoneBrand;
    private String phoneVersion;
    private String phoneModel;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneVersion(String phoneVersion) {
        this.phoneVersion = phoneVersion;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }
}
