/*
 * Holds one reference-range record for an item as a mutable bean. It links by itemId and seqNo to
 * a meter code and carries several div-prefixed strings, a pretreat string, a BigDecimal valid
 * range, a subtitle and a valid text. Instances are built either empty and filled with setters, or
 * with the 14-argument constructor that covers every field except meterName. Nothing here
 * validates or derives values, so all fields hold exactly what callers supplied.
 */
package com.valrevio.zkyandroidweb.bean;

import java.math.BigDecimal;

public class MonitorReferences {
    /**
     * Neither the constructor nor toString includes this field, so only setMeterName fills it, and
     * it stays null after construction.
     */
    private String meterName; // 仪器名称

    private String itemId;
    private Integer seqNo;
    private String meterCode;
    private String divSex;
    private String divAge;
    private String divPart;
    private String divSeason;
    private String divTime;
    private String divStatus;
    private String pretreat;
    /**
     * validMin and validMax use BigDecimal to keep exact decimal bounds. Either may be null, and
     * no order between them is enforced.
     */
    private BigDecimal validMin;
    private BigDecimal validMax;
    private String subtitle;
    private String validText;

    public MonitorReferences() {
    }

    /**
     * Arguments are assigned in the order the fields are declared below meterName. Ten consecutive
     * String parameters sit between seqNo and validMin, so a swapped pair compiles without error.
     */
    public MonitorReferences(String itemId, Integer seqNo, String meterCode, String divSex, String divAge, String divPart, String divSeason,
                             String divTime, String divStatus, String pretreat, BigDecimal validMin, BigDecimal validMax, String subtitle, String validText) {
        this.itemId = itemId;
        this.seqNo = seqNo;
        this.meterCode = meterCode;
        this.divSex = divSex;
        this.divAge = divAge;
        this.divPart = divPart;
        this.divSeason = divSeason;
        this.divTime = divTime;
        this.divStatus = divStatus;
        this.pretreat = pretreat;
        this.validMin = validMin;
        this.validMax = validMax;
        this.subtitle = subtitle;
        this.validText = validText;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }

    public String getMeterCode() {
        return meterCode;
    }

    public void setMeterCode(String meterCode) {
        this.meterCode = meterCode;
    }

    public String getDivSex() {
        return divSex;
    }

    public void setDivSex(String divSex) {
        this.divSex = divSex;
    }

    public String getDivAge() {
        return divAge;
    }

    public void setDivAge(String divAge) {
        this.divAge = divAge;
    }

    public String getDivPart() {
        return divPart;
    }

    public void setDivPart(String divPart) {
        this.divPart = divPart;
    }

    public String getDivSeason() {
        return divSeason;
    }

    public void setDivSeason(String divSeason) {
        this.divSeason = divSeason;
    }

    public String getDivTime() {
        return divTime;
    }

    public void setDivTime(String divTime) {
        this.divTime = divTime;
    }

    public String getDivStatus() {
        return divStatus;
    }

    public void setDivStatus(String divStatus) {
        this.divStatus = divStatus;
    }

    public String getPretreat() {
        return pretreat;
    }

    public void setPretreat(String pretreat) {
        this.pretreat = pretreat;
    }

    public BigDecimal getValidMin() {
        return validMin;
    }

    public void setValidMin(BigDecimal validMin) {
        this.validMin = validMin;
    }

    public BigDecimal getValidMax() {
        return validMax;
    }

    public void setValidMax(BigDecimal validMax) {
        this.validMax = validMax;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getValidText() {
        return validText;
    }

    public void setValidText(String validText) {
        this.validText = validText;
    }


    public String getMeterName() {
        return meterName;
    }

    public void setMeterName(String meterName) {
        this.meterName = meterName;
    }

    /**
     * Values are printed without quotes, so an empty string and a missing field are hard to tell
     * apart in logs. meterName is omitted, so two records that differ only in meterName print the
     * same text.
     */
    @Override
    public String toString() {
        return "MonitorReferences [itemId=" + itemId + ", seqNo=" + seqNo + ", meterCode=" + meterCode + ", divSex=" + divSex + ", divAge=" + divAge
                + ", divPart=" + divPart + ", divSeason=" + divSeason + ", divTime=" + divTime + ", divStatus=" + divStatus + ", pretreat=" + pretreat
                + ", validMin=" + validMin + ", validMax=" + validMax + ", subtitle=" + subtitle + ", validText=" + validText + "]";
    }

}
