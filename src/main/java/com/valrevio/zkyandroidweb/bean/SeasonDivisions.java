package com.valrevio.zkyandroidweb.bean;

import java.util.Date;

/**
 * A season and the date it starts on; only its month and day count.
 */
public class SeasonDivisions {

    private String name;
    private Date min;

    public SeasonDivisions() {
    }

    public SeasonDivisions(String name, Date min) {
        this.name = name;
        this.min = min;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getMin() {
        return min;
    }

    public void setMin(Date min) {
        this.min = min;
    }
}
