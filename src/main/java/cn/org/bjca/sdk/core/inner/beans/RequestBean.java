/*
 * Batch signing request: the client and device ids, the openId and the list of sign data ids.
 */
package cn.org.bjca.sdk.core.inner.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 批量签名请求.
 */
public class RequestBean implements Serializable {

    private String clientId;
    private String deviceId;
    private String openId;
    private List<String> signDataIdList;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public List<String> getSignDataIdList() {
        return signDataIdList;
    }

    /**
     * Keeps the caller's list itself without copying it, so later changes to that list show
     * through getSignDataIdList.
     */
    public void setSignDataIdList(List<String> signDataIdList) {
        this.signDataIdList = signDataIdList;
    }
}
