/*
 * Mutable holder that gathers an item's id and name, some descriptive text, and a rating's
 * meaning, symbol, advice, abnormal value and two sequence numbers. MonitorStandardBO keeps
 * instances of it as the values of its itemStandard map. Its field names overlap
 * MonitorReferencesDO (itemId, validText, according) and MonitorRefRatingDO (meaning, symbol,
 * advice, abnormal, seqNo, normalSeqNo). No method here converts from those types, so whoever
 * builds one copies each field through its setter.
 */
package com.valrevio.monitor.domain;

public class MonitorRefRatingBO {
    private String itemId;
    private String itemName;

    private String subtitle;
    private String validText;
    private String according;

    private String meaning;
    private String symbol;
    private String advice;
    /**
     * The three Integer fields are boxed and start null, so unboxing one into an int before it is
     * set throws NullPointerException.
     */
    private Integer abnormal;
    private Integer seqNo;
    private Integer normalSeqNo;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getAccording() {
        return according;
    }

    public void setAccording(String according) {
        this.according = according;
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

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }

    public Integer getNormalSeqNo() {
        return normalSeqNo;
    }

    public void setNormalSeqNo(Integer normalSeqNo) {
        this.normalSeqNo = normalSeqNo;
    }

    public String getItemId() {
        return itemId;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order and shows unset ones as null; for example, an
        // instance with only itemId a1 set begins MonitorRefRatingBO [itemId=a1, itemName=null,
        // subtitle=null.
        return "MonitorRefRatingBO [itemId=" + itemId + ", itemName=" + itemName + ", subtitle=" + subtitle
                + ", validText=" + validText + ", according=" + according + ", meaning=" + meaning + ", symbol="
                + symbol + ", advice=" + advice + ", abnormal=" + abnormal + ", seqNo=" + seqNo + ", normalSeqNo="
                + normalSeqNo + "]";
    }

}
