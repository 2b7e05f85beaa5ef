/*
 * Result of signing one item: its uniqueId and the signature in signP1Data, both set through
 * setters and never read back here.
 */
package cn.org.bjca.sdk.core.inner.beans;

import java.io.Serializable;

/**
 * 单条签名结果: the business id and its signature.
 */
public class SignedBean implements Serializable {

    private String uniqueId;
    private String signP1Data;

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setSignP1Data(String signP1Data) {
        this.signP1Data = signP1Data;
    }
}
