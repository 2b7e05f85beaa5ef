package com.valrevio.zkyandroidweb.bean;

import java.util.Map;

/**
 * A manual entry from the page: the suite, the values by position in the suite, and the chosen
 * part, status and time.
 */
public class InputModeData {

    private String suiteId;
    private Map<String, Object> monitorData;
    private String part;
    private String status;
    private String times;

    public String getSuiteId() {
        return suiteId;
    }

    public void setSuiteId(String suiteId) {
        this.suiteId = suiteId;
    }

    public Map<String, Object> getMonitorData() {
        return monitorData;
    }

    public void setMonitorData(Map<String, Object> monitorData) {
        this.monitorData = monitorData;
    }

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
