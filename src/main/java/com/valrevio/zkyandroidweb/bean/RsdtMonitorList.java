/*
 * Holds the stored record of one measurement, with one detail entry per item in detailList. It has
 * only the implicit no-argument constructor, so every field, the list included, starts null until
 * its setter runs; toString prints all twelve fields for logging.
 */
package com.valrevio.zkyandroidweb.bean;

import java.util.Date;
import java.util.List;

/**
 * The monitor record of one measurement: who, which suite, when, how (method), with which meter,
 * the chosen part, time and status, one detail per item and the advice.
 */
public class RsdtMonitorList {

    private String id;
    private String residentId;
    private String suiteId;
    /**
     * acceptTime is a mutable Date stored and returned by reference, so changing the object got
     * from the getter changes this record too.
     */
    private Date acceptTime;
    /**
     * Boxed and may be null, so compare it with equals or check it before unboxing.
     */
    private Integer method;
    private String meterCode;
    private String reporter;
    private String selPart;
    private String selTime;
    private String selStatus;
    /**
     * The list is stored as given, with no copy or null check, so code iterating it must allow for
     * null.
     */
    private List<RsdtMonitorDetail> detailList;
    private String advice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResidentId() {
        return residentId;
    }

    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }

    public String getSuiteId() {
        return suiteId;
    }

    public void setSuiteId(String suiteId) {
        this.suiteId = suiteId;
    }

    public Date getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(Date acceptTime) {
        this.acceptTime = acceptTime;
    }

    public Integer getMethod() {
        return method;
    }

    public void setMethod(Integer method) {
        this.method = method;
    }

    public String getMeterCode() {
        return meterCode;
    }

    public void setMeterCode(String meterCode) {
        this.meterCode = meterCode;
    }

    public String getReporter() {
        return reporter;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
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

    public List<RsdtMonitorDetail> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<RsdtMonitorDetail> detailList) {
        this.detailList = detailList;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    /**
     * The Date prints in Date.toString form and detailList through each RsdtMonitorDetail's own
     * toString, so the output for a long list can be large.
     */
    @Override
    public String toString() {
        return "RsdtMonitorList [id=" + id + ", residentId=" + residentId + ", suiteId=" + suiteId
                + ", acceptTime=" + acceptTime + ", method=" + method + ", meterCode=" + meterCode
                + ", reporter=" + reporter + ", selPart=" + selPart + ", selTime=" + selTime
                + ", selStatus=" + selStatus + ", detailList=" + detailList + ", advice=" + advice + "]";
    }
}
