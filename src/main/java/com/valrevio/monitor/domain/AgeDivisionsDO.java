/*
 * Serializable holder for a name with an Integer min and max, read and written through plain
 * getters and setters and printed by toString.
 */
package com.valrevio.monitor.domain;

import java.io.Serializable;

public class AgeDivisionsDO implements Serializable {
    private String name;
    /**
     * Both bounds are boxed, so each stays null until set, and toString then prints null.
     */
    private Integer min;
    private Integer max;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getMin() {
        return min;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    @Override
    public String toString() {
        return "AgeDivisions [name=" + name + ", min=" + min + ", max=" + max
                + "]";
    }
}
