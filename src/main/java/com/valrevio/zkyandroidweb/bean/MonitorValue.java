/*
 * Carries one rated value for display, filled either through the setters one field at a time or
 * all at once through the six-argument constructor; it has no logic beyond toString.
 */
package com.valrevio.zkyandroidweb.bean;

/**
 * One value of a measurement as shown on the page: the value, its unit, the item name, the
 * position in the suite (seqNo), the rating symbol and the rating label (statusDesc).
 */
public class MonitorValue {

    private String value;
    private String unit;
    private String name;
    /**
     * Boxed, so a value without a position in the suite can stay null; unboxing it into an int
     * would then throw.
     */
    private Integer seqNo;
    private String symbol;
    private String statusDesc;

    public MonitorValue() {
    }

    /**
     * Arguments follow the field order; five of the six are Strings, so swapping two of them still
     * compiles and only shows up as wrong values.
     */
    public MonitorValue(String value, String unit, String name, Integer seqNo, String symbol, String statusDesc) {
        this.value = value;
        this.unit = unit;
        this.name = name;
        this.seqNo = seqNo;
        this.symbol = symbol;
        this.statusDesc = statusDesc;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * Lists all six fields by name; unset fields print as null.
     */
    @Override
    public String toString() {
        return "MonitorValue [value=" + value + ", unit=" + unit + ", name=" + name + ", seqNo=" + seqNo
                + ", symbol=" + symbol + ", statusDesc=" + statusDesc + "]";
    }
}
