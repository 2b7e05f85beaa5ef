/*
 * Pairs one totalAdvice string with a map of MonitorRefRatingBO values keyed by String.
 */
package com.valrevio.monitor.domain;

import java.util.HashMap;
import java.util.Map;

public class MonitorStandardBO {
    private String totalAdvice;
    /**
     * The map starts empty and has no setter, so callers add entries through the map that
     * getItemStandard returns; putting a repeated key replaces the earlier value.
     */
    private Map<String, MonitorRefRatingBO> itemStandard= new HashMap<String, MonitorRefRatingBO>();

    public Map<String, MonitorRefRatingBO> getItemStandard() {
        return itemStandard;
    }

    public String getTotalAdvice() {
        return totalAdvice;
    }

    public void setTotalAdvice(String totalAdvice) {
        this.totalAdvice = totalAdvice;
    }

    @Override
    public String toString() {
        return "MonitorStandardBO [itemStandard=" + itemStandard
                + ", totalAdvice=" + totalAdvice + "]";
    }
}
