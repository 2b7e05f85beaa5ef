/*
 * Serializable row for one rating entry: a refId and seqNo, a BigDecimal boundary, meaning, symbol
 * and advice text, and abnormal, color and normalSeqNo values. It can be created empty and filled
 * by setters, or built in one step by the eight-argument constructor. normalSeqNo can be assigned
 * only through its setter.
 */
package com.valrevio.monitor.domain;

import java.io.Serializable;
import java.math.BigDecimal;

public class MonitorRefRatingDO implements Serializable {
    private String refId;
    private Integer seqNo;
    /**
     * BigDecimal equals also compares scale, so 1.0 and 1.00 differ under equals, while compareTo
     * returns 0 for them.
     */
    private BigDecimal boundary;
    private String meaning;
    private String symbol;
    private String advice;
    private Integer abnormal;
    private String color;
    private Integer hide;
    private Integer normalSeqNo;

    /**
     * Declaring the eight-argument constructor removes Java's implicit no-argument one, so this
     * empty constructor is what lets code create an instance and then call setters.
     */
    public MonitorRefRatingDO() {
    }

    /**
     * Assigns each argument to the field of the same name; normalSeqNo is not a parameter and
     * stays null, so a row built here with seqNo 2 prints seqNo=2 but normalSeqNo=null.
     */
    public MonitorRefRatingDO(String refId, Integer seqNo, BigDecimal boundary,
            String meaning, String symbol, String advice, Integer abnormal,
            String color) {
        super();
        this.refId = refId;
        this.seqNo = seqNo;
        this.boundary = boundary;
        this.meaning = meaning;
        this.symbol = symbol;
        this.advice = advice;
        this.abnormal = abnormal;
        this.color = color;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }

    public BigDecimal getBoundary() {
        return boundary;
    }

    public void setBoundary(BigDecimal boundary) {
        this.boundary = boundary;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public Integer getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(Integer abnormal) {
        this.abnormal = abnormal;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Integer getNormalSeqNo() {
        return normalSeqNo;
    }

    public void setNormalSeqNo(Integer normalSeqNo) {
        this.normalSeqNo = normalSeqNo;
    }


    @Override
    public String toString() {
        return "MonitorRefRatingDO [refId=" + refId + ", seqNo=" + seqNo + ", boundary=" + boundary + ", meaning="
                + meaning + ", symbol=" + symbol + ", advice=" + advice + ", abnormal=" + abnormal + ", color=" + color
                + ", hide=" + hide + ", normalSeqNo=" + normalSeqNo + "]";
    }

}
