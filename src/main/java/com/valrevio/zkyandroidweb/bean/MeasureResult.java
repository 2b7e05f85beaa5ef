package com.valrevio.zkyandroidweb.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A reading from a meter as it travels in the measurement broadcast: the device address
 * (measureCoding), the meter's signal flag (measureID), the suite it measures and the values by
 * position in the suite.
 */
public class MeasureResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String measureCoding;
    private String measureID;
    private String suiteId;
    private HashMap<Integer, String> measureValue;

    public MeasureResult() {
    }

    public String getMeasureCoding() {
        return measureCoding;
    }

    public void setMeasureCoding(String measureCoding) {
        this.measureCoding = measureCoding;
    }

    public String getMeasureID() {
        return measureID;
    }

    public String getSuiteId() {
        return suiteId;
    }

    public void setSuiteId(String suiteId) {
        this.suiteId = suiteId;
    }

    public HashMap<Integer, String> getMeasureValue() {
        return measureValue;
    }

    public void setMeasureValue(HashMap<Integer, String> measureValue) {
        this.measureValue = measureValue;
    }
}
