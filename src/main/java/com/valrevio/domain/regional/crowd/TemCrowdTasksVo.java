/*
 * Carries one row of a listing that joins batch data with template data. It holds batId and
 * giveTime, which share names and types with BatOrdDispense, and crowdId, crowdName, title, itemId
 * and itemKind, which share names and types with CrowdTasks, plus a count. It has no logic beyond
 * getters, setters and toString.
 */
package com.valrevio.domain.regional.crowd;

import java.util.Date;

/**
 * @ClassName TemCrowdTasksVo
 */
public class TemCrowdTasksVo {
    /**
     * 批次表主键ID
     */
    private String batId;

    /**
     * 适用人群ID
     */
    private String crowdId;

    /**
     * 适用人群名称
     */
    private String crowdName;

    /**
     * 模版表名称
     */
    private String title;

    /**
     * 发放时间
     */
    private Date giveTime;
    /**
     * 单项ID
     */
    private String itemId;

    /**
     * 种类: 1-订单、2-任务
     */
    private Integer itemKind;
    /**
     * Boxed count that is null until set. Any arithmetic on it must check for null, since unboxing
     * a null throws NullPointerException.
     */
    private Integer totalNum;

    public String getBatId() {
        return batId;
    }

    public void setBatId(String batId) {
        this.batId = batId;
    }

    public String getCrowdId() {
        return crowdId;
    }

    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }

    public String getCrowdName() {
        return crowdName;
    }

    public void setCrowdName(String crowdName) {
        this.crowdName = crowdName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored Date object itself, so changes made through the result show up in this
     * object.
     */
    public Date getGiveTime() {
        return giveTime;
    }

    public void setGiveTime(Date giveTime) {
        this.giveTime = giveTime;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Integer getItemKind() {
        return itemKind;
    }

    public void setItemKind(Integer itemKind) {
        this.itemKind = itemKind;
    }

    /**
     * Includes all eight fields. Strings are quoted, while giveTime, itemKind and totalNum print
     * bare, so an unset number prints as null without quotes.
     */
    @Override
    public String toString() {
        return "TemCrowdTasksVo{" +
                "batId='" + batId + '\'' +
                ", crowdId='" + crowdId + '\'' +
                ", crowdName='" + crowdName + '\'' +
                ", title='" + title + '\'' +
                ", giveTime=" + giveTime +
                ", itemId='" + itemId + '\'' +
                ", itemKind=" + itemKind +
                ", totalNum=" + totalNum +
                '}';
    }
}
