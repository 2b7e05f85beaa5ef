/*
 * Gathers what one evaluated measurement hands to the page: the selections, suite and device
 * address as strings, the full record as an RsdtMonitorList and the rated values as a list of
 * MonitorValue. It is a plain holder filled through the no-argument constructor and the setters,
 * with no checks between fields.
 */
package com.valrevio.zkyandroidweb.bean;

import java.util.List;

/**
 * One evaluated measurement as the page receives it: the chosen part, time and status, the suite,
 * the device address, the record built for it, the rated values and the advice text (hint).
 */
public class NewMonitorResult {

    private String selPart;
    private String selTime;
    private String selStatus;
    /**
     * suiteId and the three sel fields also exist on RsdtMonitorList; nothing here keeps the two
     * copies equal, so whoever fills one must fill the other.
     */
    private String suiteId;
    private String hint;
    private String deviceMac;
    /**
     * The setters store the given record and list themselves, so later changes by the caller show
     * through here.
     */
    private RsdtMonitorList rsdtMonitorList;
    private List<MonitorValue> values;

    public NewMonitorResult() {
    }

    public String getSelPart() {
        return selPart;
    }

    public void setSelPart(String selPart) {
        this.selPart = selPart;
    }

    public String getSelTime() {
        return selTime;
    }

    public void setSelTime(String selTime) {
        this.selTime = selTime;
    }

    public String getSelStatus() {
        return selStatus;
    }

    public void setSelStatus(String selStatus) {
        this.selStatus = selStatus;
    }

    public String getSuiteId() {
        return suiteId;
    }

    public void setSuiteId(String suiteId) {
        this.suiteId = suiteId;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public RsdtMonitorList getRsdtMonitorList() {
        return rsdtMonitorList;
    }

    public void setRsdtMonitorList(RsdtMonitorList rsdtMonitorList) {
        this.rsdtMonitorList = rsdtMonitorList;
    }

    public List<MonitorValue> getValues() {
        return values;
    }

    public void setValues(List<MonitorValue> values) {
        this.values = values;
    }

    /**
     * Prints the nested record through its own toString and each value through
     * MonitorValue.toString via the list, so one call shows the whole tree.
     */
    @Override
    public String toString() {
        return "NewMonitorResult [selPart=" + selPart + ", selTime=" + selTime + ", selStatus=" + selStatus
                + ", suiteId=" + suiteId + ", hint=" + hint + ", deviceMac=" + deviceMac
                + ", rsdtMonitorList=" + rsdtMonitorList + ", values=" + values + "]";
    }
}
