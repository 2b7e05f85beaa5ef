/*
 * Mutable container for the main page's start-up data, filled through setters. residentInfo and
 * accountList are typed Object, so any structure can be stored there.
 */
package com.valrevio.zkyandroidweb.bean;

import java.util.List;

/**
 * What the main page gets at start: the device list, the current resident, the login cookie,
 * the backend address and version, the account list and the cloud id.
 */
public class MainItem {

    /**
     * Null until setDevices is called; there is no default empty list.
     */
    private List<MainDeviceItem> devices;
    /**
     * Held as Object, so a reader must know the stored type before casting.
     */
    private Object residentInfo;
    /**
     * Stored as given; nothing here parses or checks it.
     */
    private String cookie;
    private String apiAddress;
    private String apiVersion;
    private Object accountList;
    /**
     * Like every field here, it is set only by its setter and stays null until then.
     */
    private String cloudId;

    public List<MainDeviceItem> getDevices() {
        return devices;
    }

    public void setDevices(List<MainDeviceItem> devices) {
        this.devices = devices;
    }

    public Object getResidentInfo() {
        return residentInfo;
    }

    public void setResidentInfo(Object residentInfo) {
        this.residentInfo = residentInfo;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public String getApiAddress() {
        return apiAddress;
    }

    public void setApiAddress(String apiAddress) {
        this.apiAddress = apiAddress;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public Object getAccountList() {
        return accountList;
    }

    public void setAccountList(Object accountList) {
        this.accountList = accountList;
    }

    public String getCloudId() {
        return cloudId;
    }

    public void setCloudId(String cloudId) {
        this.cloudId = cloudId;
    }
}
