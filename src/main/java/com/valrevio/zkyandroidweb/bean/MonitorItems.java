/*
 * Holds the definition of one monitored item as a mutable bean. It carries display strings, an
 * integer value type with a unit, two BigDecimal pairs named over and axis, and several integer
 * ordering and flag values. Callers fill it either through the empty constructor and setters or
 * through the all-fields constructor. toString prints every stored field for logging. No field is
 * checked or given a default, so any field that was never set reads back as null.
 */
package com.valrevio.zkyandroidweb.bean;

import java.math.BigDecimal;

public class MonitorItems {
    private String cName;
    private String abbr;
    private String comment;
    /**
     * Integer rather than int, so a missing value stays null. Code that unboxes this or the other
     * Integer fields must check for null first, or it throws NullPointerException.
     */
    private Integer valueType;
    private String unit;
    /**
     * BigDecimal keeps the bound's exact decimal scale, for example 3.50 stays 3.50 instead of
     * becoming a binary double. Nothing here requires overMin to be at most overMax, and either
     * bound may be null.
     */
    private BigDecimal overMin;
    private BigDecimal overMax;
    private String valueList;
    private String defResult;
    private Integer exempt;
    private String special;
    private String id;
    private Integer seqNo;
    private Integer cycKind;
    private Integer mayChart;
    /**
     * A second bound pair, separate from overMin and overMax. The class never compares or copies
     * values between the two pairs, so each pair must be set on its own.
     */
    private BigDecimal axisMin;
    private BigDecimal axisMax;
    private Integer refSeqNo;



    /**
     * The accessor keeps the field's lower-case c, so any code that looks the property up by
     * method name must use getcName and setcName exactly as spelled.
     */
    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public String getAbbr() {
        return abbr;
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Integer getValueType() {
        return valueType;
    }

    public void setValueType(Integer valueType) {
        this.valueType = valueType;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public BigDecimal getOverMin() {
        return overMin;
    }

    public void setOverMin(BigDecimal overMin) {
        this.overMin = overMin;
    }

    public BigDecimal getOverMax() {
        return overMax;
    }

    public void setOverMax(BigDecimal overMax) {
        this.overMax = overMax;
    }

    public String getValueList() {
        return valueList;
    }

    public void setValueList(String valueList) {
        this.valueList = valueList;
    }

    public String getDefResult() {
        return defResult;
    }

    public void setDefResult(String defResult) {
        this.defResult = defResult;
    }

    public Integer getExempt() {
        return exempt;
    }

    public void setExempt(Integer exempt) {
        this.exempt = exempt;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }

    public Integer getCycKind() {
        return cycKind;
    }

    public void setCycKind(Integer cycKind) {
        this.cycKind = cycKind;
    }

    public Integer getMayChart() {
        return mayChart;
    }

    public void setMayChart(Integer mayChart) {
        this.mayChart = mayChart;
    }

    public BigDecimal getAxisMin() {
        return axisMin;
    }

    public void setAxisMin(BigDecimal axisMin) {
        this.axisMin = axisMin;
    }

    public BigDecimal getAxisMax() {
        return axisMax;
    }

    public void setAxisMax(BigDecimal axisMax) {
        this.axisMax = axisMax;
    }

    public Integer getRefSeqNo() {
        return refSeqNo;
    }

    public void setRefSeqNo(Integer refSeqNo) {
        this.refSeqNo = refSeqNo;
    }

    /**
     * Leaves every field null, for code that fills the object through setters afterwards.
     */
    public MonitorItems() {
    }

    /**
     * Copies the arguments into the fields of the same name. Many neighbouring parameters share a
     * type, such as runs of String and the four BigDecimal bounds, so passing two of them in
     * swapped order still compiles and silently stores the wrong values.
     */
    public MonitorItems(String cName, String eName, String abbr, String comment, Integer valueType, String unit, BigDecimal overMin, BigDecimal overMax,
                        String valueList, String defResult, Integer exempt, String special, String id, Integer seqNo,
                        Integer cycKind, Integer mayChart, BigDecimal axisMin, BigDecimal axisMax, Integer refSeqNo) {
        this.cName = cName;
        this.abbr = abbr;
        this.comment = comment;
        this.valueType = valueType;
        this.unit = unit;
        this.overMin = overMin;
        this.overMax = overMax;
        this.valueList = valueList;
        this.defResult = defResult;
        this.exempt = exempt;
        this.special = special;
        this.id = id;
        this.seqNo = seqNo;
        this.cycKind = cycKind;
        this.mayChart = mayChart;
        this.axisMin = axisMin;
        this.axisMax = axisMax;
        this.refSeqNo = refSeqNo;
    }

    /**
     * Builds the text by string concatenation. Null fields print as null, String fields are
     * wrapped in single quotes and numbers are not, for example cName='x', seqNo=3, overMin=1.5.
     */
    @Override
    public String toString() {
        return "MonitorItems{" +
                "cName='" + cName + '\'' +
                ", abbr='" + abbr + '\'' +
                ", comment='" + comment + '\'' +
                ", valueType=" + valueType +
                ", unit='" + unit + '\'' +
                ", overMin=" + overMin +
                ", overMax=" + overMax +
                ", valueList='" + valueList + '\'' +
                ", defResult='" + defResult + '\'' +
                ", exempt=" + exempt +
                ", special='" + special + '\'' +
                ", id='" + id + '\'' +
                ", seqNo=" + seqNo +
                ", cycKind=" + cycKind +
                ", mayChart=" + mayChart +
                ", axisMin=" + axisMin +
                ", axisMax=" + axisMax +
                ", refSeqNo=" + refSeqNo +
                '}';
    }
}
