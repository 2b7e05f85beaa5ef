/*
 * One item of sign data, identified by its uniqueId, which has a getter but no setter.
 */
package cn.org.bjca.sdk.core.inner.beans;

import java.io.Serializable;

/**
 * 单条签名数据.
 */
public class SignBean implements Serializable {

    private String uniqueId;

    public String getUniqueId() {
        return uniqueId;
    }
}
