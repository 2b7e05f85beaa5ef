/*
 * Carries a server reply as a status, a message and a DataBean payload. Callers test success with
 * check, and can turn the whole reply back into JSON with Gson, as CertManage does when it hands a
 * failed reply straight to its listener.
 */
package cn.org.bjca.sdk.core.inner.beans;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 服务器返回结果
 */
public class NetBean implements Serializable {
    private static final long serialVersionUID = 1360541984622801161L;
    /**
     * The defaults describe a failure (status "-1", a fixed failure message and an empty
     * DataBean), so a reply whose fields are never filled in reads as failed and check returns
     * false.
     */
    private String status = "-1";
    private String message = "服务器获取数据失败";
    private DataBean data = new DataBean();

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    public boolean check() {
        return status.equals("0");
    }

    /**
     * Exact, case-sensitive string match: status "0" passes check("0") but fails check("00").
     */
    public boolean check(String expectedStatus) {
        return status.equals(expectedStatus);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
