/*
 * Serializable row that ties an itemId to a meterCode and four division strings (divSex, divAge,
 * divPart, divTense), along with validText, according, its own id and a seqNo. Fields are reached
 * through plain accessors, and toString prints all ten.
 */
package com.valrevio.monitor.domain;

import java.io.Serializable;

public class MonitorReferencesDO implements Serializable {
    /**
     * id and itemId are independent fields; itemId also appears on MonitorSuiteTenseDO and
     * MonitorRefRatingBO, and divTense also appears on MonitorSuiteTenseDO.
     */
    private String id;
    private String itemId;
    private Integer seqNo;
    private String meterCode;
    /**
     * The division fields are free-form Strings with no parsing or range check here, so an age
     * division is held as text, not as the Integer min and max that AgeDivisionsDO uses.
     */
    private String divSex;
    private String divAge;
    private String divPart;
    private String divTense;
    private String validText;
    private String according;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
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

    public String getDivTense() {
        return divTense;
    }

    public void setDivTense(String divTense) {
        this.divTense = divTense;
    }

    public String getValidText() {
        return validText;
    }

    public void setValidText(String validText) {
        this.validText = validText;
    }

    public String getAccording() {
        return according;
    }

    public void setAccording(String according) {
        this.according = according;
    }

    @Override
    public String toString() {
        // The empty string appended after divPart adds nothing to the output; with only id x set,
        // the text begins MonitorReferencesDO [id=x, itemId=null, seqNo=null.
        return "MonitorReferencesDO [id=" + id + ", itemId=" + itemId
                + ", seqNo=" + seqNo + ", meterCode=" + meterCode
                + ", divSex=" + divSex + ", divAge=" + divAge + ", divPart=" + divPart + "" +
                ", divTense=" + divTense + ", validText=" + validText
                + ", according=" + according + "]";
    }
}
