/*
 * Holds one record tying a batch, a resident and an order set together with the time it was given
 * out. It is a plain mutable bean: each getter returns its field as stored and each setter
 * overwrites it with no checks. It keeps the default constructor and does not override equals or
 * hashCode, so two instances compare equal only when they are the same object.
 */
package com.valrevio.domain.regional.crowd;

import java.util.Date;

/**
 * 【临时】
 * 客户的组标签关联组套表(临时)
 */
public class BatOrdDispense {
    /**
     * 批次
     */
    private String batId;
    /**
     * 发放对象
     */

    private String residentId;
    /**
     * 组套
     */
    private String orderId;
    /**
     * 发放时间
     */
    private Date giveTime;

    /**
     * Lists all four fields. String fields print inside single quotes and giveTime prints bare, so
     * an unset String shows as 'null' while an unset giveTime shows as null.
     */
    @Override
    public String toString() {
        return "BatOrdDispense{" +
                "batId='" + batId + '\'' +
                ", residentId='" + residentId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", giveTime=" + giveTime +
                '}';
    }

    public String getBatId() {
        return batId;
    }

    public void setBatId(String batId) {
        this.batId = batId;
    }

    public String getResidentId() {
        return residentId;
    }

    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that mutates the result changes this
     * record too.
     */
    public Date getGiveTime() {
        return giveTime;
    }

    public void setGiveTime(Date giveTime) {
        this.giveTime = giveTime;
    }
}
