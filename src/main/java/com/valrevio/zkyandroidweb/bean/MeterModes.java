/*
 * Mutable record for one meter mode tied to a suite, holding descriptive text, a diagram reference
 * and a sequence number. MonitorEngine reads its meter code and suite id to choose the device and
 * fill the monitor record, and builds a placeholder instance with only the suite id set when no
 * row is found. No field is validated.
 */
package com.valrevio.zkyandroidweb.bean;

public class MeterModes {

    /**
     * Nullable; MonitorEngine turns a null meter code into an empty device id before evaluation.
     */
    private String meterCode;
    private String modeCode;
    private String modeName;
    private String title;
    private String abbr;
    private String operation;
    private String attention;
    private String diagram;
    /**
     * Stored separately from diagram; nothing here derives one from the other.
     */
    private String diagramUrl;
    /**
     * Boxed Integer, so an unset sequence number reads as null rather than 0.
     */
    private Integer seqNo;
    private String comment;
    private String signalMark;
    private String suiteId;

    public MeterModes() {
    }

    /**
     * Fills six of the thirteen fields; title, abbr, operation, attention, diagram, diagramUrl and
     * seqNo stay null until their setters are called.
     */
    public MeterModes(String meterCode, String modeCode, String modeName, String comment, String signalMark,
                      String suiteId) {
        this.meterCode = meterCode;
        this.modeCode = modeCode;
        this.modeName = modeName;
        this.comment = comment;
        this.signalMark = signalMark;
        this.suiteId = suiteId;
    }

    public String getMeterCode() {
        return meterCode;
    }

    public void setMeterCode(String meterCode) {
        this.meterCode = meterCode;
    }

    public String getModeCode() {
        return modeCode;
    }

    public void setModeCode(String modeCode) {
        this.modeCode = modeCode;
    }

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getSignalMark() {
        return signalMark;
    }

    public void setSignalMark(String signalMark) {
        this.signalMark = signalMark;
    }

    public String getSuiteId() {
        return suiteId;
    }

    public void setSuiteId(String suiteId) {
        this.suiteId = suiteId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAbbr() {
        return abbr;
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public String getDiagram() {
        return diagram;
    }

    public void setDiagram(String diagram) {
        this.diagram = diagram;
    }

    public String getDiagramUrl() {
        return diagramUrl;
    }

    public void setDiagramUrl(String diagramUrl) {
        this.diagramUrl = diagramUrl;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }

    /**
     * Prints every field except diagramUrl, in an order that differs from the declarations; null
     * fields print as null.
     */
    @Override
    public String toString() {
        return "MeterModes [meterCode=" + meterCode + ", modeCode=" + modeCode + ", modeName=" + modeName + ", title="
                + title + ", abbr=" + abbr + ", operation=" + operation + ", attention=" + attention + ", diagram="
                + diagram + ", seqNo=" + seqNo + ", comment=" + comment + ", signalMark=" + signalMark + ", suiteId="
                + suiteId + "]";
    }
}
