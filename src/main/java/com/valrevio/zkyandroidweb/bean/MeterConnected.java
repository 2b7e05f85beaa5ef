/*
 * Plain mutable holder pairing a meter code with a signal kind and an id code; it has no logic
 * beyond getters, setters and a bracketed toString.
 */
package com.valrevio.zkyandroidweb.bean;

public class MeterConnected {

    private String meterCode;
    private Integer signalKind;
    private String idCode;

    /**
     * Leaves all three fields null; signalKind is a boxed Integer, so callers must null-check it
     * before unboxing.
     */
    public MeterConnected() {
    }

    public MeterConnected(String meterCode, Integer signalKind, String idCode) {
        this.meterCode = meterCode;
        this.signalKind = signalKind;
        this.idCode = idCode;
    }

    public String getMeterCode() {
        return meterCode;
    }

    public void setMeterCode(String meterCode) {
        this.meterCode = meterCode;
    }

    public Integer getSignalKind() {
        return signalKind;
    }

    public void setSignalKind(Integer signalKind) {
        this.signalKind = signalKind;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    @Override
    public String toString() {
        return "MeterConnected [meterCode=" + meterCode + ", signalKind=" + signalKind + ", idCode=" + idCode + "]";
    }
}
