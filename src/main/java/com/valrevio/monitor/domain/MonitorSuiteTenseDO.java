/*
 * Serializable row linking a suiteId and an itemId to four String division values (divTense,
 * divSeasons, divTimes and divStatus), each reached through a plain getter and setter.
 */
package com.valrevio.monitor.domain;

import java.io.Serializable;

public class MonitorSuiteTenseDO implements Serializable {
    private String suiteId;
    private String itemId;
    /**
     * divTense shares its name and String type with MonitorReferencesDO.divTense; nothing in
     * either class links the two values.
     */
    private String divTense;
    private String divSeasons;
    private String divTimes;
    private String divStatus;

    public String getSuiteId() {
        return suiteId;
    }

    public void setSuiteId(String suiteId) {
        this.suiteId = suiteId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getDivTense() {
        return divTense;
    }

    public void setDivTense(String divTense) {
        this.divTense = divTense;
    }

    public String getDivSeasons() {
        return divSeasons;
    }

    public void setDivSeasons(String divSeasons) {
        this.divSeasons = divSeasons;
    }

    public String getDivTimes() {
        return divTimes;
    }

    public void setDivTimes(String divTimes) {
        this.divTimes = divTimes;
    }

    public String getDivStatus() {
        return divStatus;
    }

    public void setDivStatus(String divStatus) {
        this.divStatus = divStatus;
    }

    @Override
    public String toString() {
        // All six fields print in declaration order, with unset ones shown as null, for example
        // MonitorSuiteTenseDO [suiteId=s1, itemId=null, divTense=null.
        return "MonitorSuiteTenseDO [suiteId=" + suiteId + ", itemId=" + itemId
                + ", divTense=" + divTense + ", divSeasons=" + divSeasons
                + ", divTimes=" + divTimes + ", divStatus=" + divStatus + "]";
    }
}
