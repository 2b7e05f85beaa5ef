/*
 * Serializable holder for three strings: signP1Data, uniqueId and signData. It has plain getters
 * and setters and no logic linking the fields, and each field stays null until its setter is
 * called.
 */
package cn.org.bjca.sdk.core.inner.bean;

import java.io.Serializable;

public class SignP1Bean implements Serializable {

    private String signP1Data;
    private String uniqueId;
    private String signData;

    public String getSignP1Data() {
        return signP1Data;
    }

    public void setSignP1Data(String signP1Data) {
        this.signP1Data = signP1Data;
    }

    public String getSignData() {
        return signData;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
