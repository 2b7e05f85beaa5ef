package com.valrevio.zkyandroidweb.bean;

/**
 * A time of day range (such as 空腹 or 早餐后): from the habit time of point kind minDatum plus
 * minOffset minutes to the habit time of point kind maxDatum plus maxOffset minutes.
 */
public class TimeDivisions {

    private String name;
    private Integer minDatum;
    private Integer minOffset;
    private Integer maxDatum;
    private Integer maxOffset;

    public TimeDivisions() {
    }

    public TimeDivisions(String name, Integer minDatum, Integer minOffset, Integer maxDatum, Integer maxOffset) {
        this.name = name;
        this.minDatum = minDatum;
        this.minOffset = minOffset;
        this.maxDatum = maxDatum;
        this.maxOffset = maxOffset;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getMinDatum() {
        return minDatum;
    }

    public void setMinDatum(Integer minDatum) {
        this.minDatum = minDatum;
    }

    public Integer getMinOffset() {
        return minOffset;
    }

    public void setMinOffset(Integer minOffset) {
        this.minOffset = minOffset;
    }

    public Integer getMaxDatum() {
        return maxDatum;
    }

    public void setMaxDatum(Integer maxDatum) {
        this.maxDatum = maxDatum;
    }

    public Integer getMaxOffset() {
        return maxOffset;
    }

    public void setMaxOffset(Integer maxOffset) {
        this.maxOffset = maxOffset;
    }
}
