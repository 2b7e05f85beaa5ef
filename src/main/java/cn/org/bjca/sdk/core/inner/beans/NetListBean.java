package cn.org.bjca.sdk.core.inner.beans;

import java.io.Serializable;

/**
 * 服务器返回结果, when its data is a list: only status and message are read.
 */
public class NetListBean implements Serializable {

    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
