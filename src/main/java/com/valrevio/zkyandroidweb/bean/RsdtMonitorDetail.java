/*
 * Holds one item's result within a monitoring record. It joins to the record through monitorId and
 * to the item through itemId, and keeps the raw result as a string next to display text, advice
 * text and an integer abnormal value. All 13 fields are private, filled through the setters or the
 * 13-argument constructor, and printed by toString. The class computes nothing, so abnormal holds
 * whatever value the caller set.
 */
package com.valrevio.zkyandroidweb.bean;

public class RsdtMonitorDetail {
    private String id;
    private String monitorId;
    private String itemId;
    private String itemName;
    private Integer itemType;
    private String itemUnit;
    /**
     * Stored as text, so non-numeric results fit. Any numeric comparison must parse the string
     * first and handle text that does not parse.
     */
    private String rawResult;
    private String subtitle;
    private String validText;
    private String meaning;
    private String symbol;
    private String advice;
    /**
     * Integer wrapper that stays null until it is set. Unboxing it without a null check throws
     * NullPointerException.
     */
    private Integer abnormal;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMonitorId() {
        return monitorId;
    }

    public void setMonitorId(String monitorId) {
        this.monitorId = monitorId;
    }


    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public String getRawResult() {
        return rawResult;
    }

    public void setRawResult(String rawResult) {
        this.rawResult = rawResult;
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

    public RsdtMonitorDetail() {
    }

    /**
     * Argument order matches the field declarations. Apart from itemType and abnormal every
     * parameter is a String, so a misplaced argument compiles without error.
     */
    public RsdtMonitorDetail(String id, String monitorId, String itemId, String itemName, Integer itemType, String itemUnit, String rawResult, String subtitle, String validText, String meaning, String symbol, String advice, Integer abnormal) {
        this.id = id;
        this.monitorId = monitorId;
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemType = itemType;
        this.itemUnit = itemUnit;
        this.rawResult = rawResult;
        this.subtitle = subtitle;
        this.validText = validText;
        this.meaning = meaning;
        this.symbol = symbol;
        this.advice = advice;
        this.abnormal = abnormal;
    }

    /**
     * Every String field is printed inside single quotes, while itemType and abnormal are printed
     * bare. A quote character inside a value, such as in advice, is not escaped.
     */
    @Override
    public String toString() {
        return "RsdtMonitorDetail{" +
                "id='" + id + '\'' +
                ", monitorId='" + monitorId + '\'' +
                ", itemId='" + itemId + '\'' +
                ", itemName='" + itemName + '\'' +
                ", itemType=" + itemType +
                ", itemUnit='" + itemUnit + '\'' +
                ", rawResult='" + rawResult + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", validText='" + validText + '\'' +
                ", meaning='" + meaning + '\'' +
                ", symbol='" + symbol + '\'' +
                ", advice='" + advice + '\'' +
                ", abnormal=" + abnormal +
                '}';
    }
}
