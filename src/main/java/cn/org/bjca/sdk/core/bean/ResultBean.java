/*
 * Result handed back to the caller as JSON: a status and a message, plus optional ids, stamp and
 * client id that are set one at a time, and the whole bean is serialized by toJson.
 */
package cn.org.bjca.sdk.core.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * 返回给调用方的结果. Fields left null are not written to the JSON.
 */
public class ResultBean implements Serializable {

    private String status;
    private String message;
    private List<String> failUniqueIds;
    private List<String> uniqueIds;
    private String stampPic;
    private String stamp;
    private String clientId;

    /**
     * Empty result: every field stays null until it is set, so toJson gives {} for it.
     */
    public ResultBean() {
    }

    public ResultBean(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setFailUniqueIds(List<String> failUniqueIds) {
        this.failUniqueIds = failUniqueIds;
    }

    public void setUniqueIds(List<String> uniqueIds) {
        this.uniqueIds = uniqueIds;
    }

    public void setStampPic(String stampPic) {
        this.stampPic = stampPic;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Serializes through a fresh Gson on each call. For example, new ResultBean("0", msg) with
     * nothing else set gives only the status and message keys.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
