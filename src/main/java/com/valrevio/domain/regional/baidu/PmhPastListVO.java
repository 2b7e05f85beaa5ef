/*
 * Holds one past-history entry as two strings and an occurrence Date, each stored exactly as set.
 */
package com.valrevio.domain.regional.baidu;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: TODO(既往史(疾病史VO类)
 */
public class PmhPastListVO implements Serializable {

    private static final long serialVersionUID = -9062568875859077500L;

    //记录名称
    private String kindName;
    //描述
    private String recordName;
    //记录发生时间
    private Date occurDate;

    public String getKindName() {
        return kindName;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    /**
     * Returns the stored Date itself rather than a copy, so modifying the result alters this
     * entry.
     */
    public Date getOccurDate() {
        return occurDate;
    }

    public void setOccurDate(Date occurDate) {
        this.occurDate = occurDate;
    }

    @Override
    public String toString() {
        // Output begins with Object's class name and identity hash, followed by the three fields.
        return super.toString() + "PmhPastListVO [kindName=" + kindName + ", recordName=" + recordName + ", occurDate=" + occurDate + "]";
    }

}
