/*
 * Holds one batch-task template: who it belongs to, which crowd it targets, which item it issues,
 * and when and how often it repeats. It extends IdStrEntity and adds plain fields, each reached
 * through a matching getter and setter with no validation, defaulting or cross-field checks.
 * Values are stored exactly as passed, so a fromDate later than endDate or a negative cycleLength
 * is not rejected here and must be caught by the caller. The Integer fields are boxed, so an unset
 * value is null rather than 0, and reading it into an int throws NullPointerException.
 */
package com.valrevio.domain.regional.crowd;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;

/**
 * 批量任务模板
 *
 * @ClassName CrowdTasks
 */
public class CrowdTasks extends IdStrEntity {

    /**
     * 范围：1-系统、2-机构、3-客户
     */
    private Integer layer;
    /**
     * 机构ID
     */
    private String orgId;

    /**
     * Boxed Integer with no default, so it stays null until setSeqNo is called, and sorting by it
     * has to handle null.
     */
    private Integer seqNo;

    /**
     * 名称
     */
    private String title;
    /**
     * 描述
     */
    private String comment;

    /**
     * 适用人群
     */
    private String crowdId;
    /**
     * 种类: 1-订单、2-任务
     */
    private Integer itemKind;
    /**
     * 单项ID
     */
    private String itemId;
    /**
     * 必填任务名称
     */
    private String content;

    /**
     * 计划开始日期
     */
    private Date fromDate;

    /**
     * 计划结束日期
     */
    private Date endDate;
    /**
     * 循环周期
     */
    private Integer cycleLength;
    /**
     * 循环周期时间单位
     */
    private String cycleUnit;
    /**
     * 循环周期日期点
     */
    private String datePoints;
    /**
     * 循环周期时间点
     */
    private String timePoints;

    /**
     * 创建者
     */
    private String byliner;

    /**
     * 维护时间
     */
    private Date editTime;
    /**
     * 维护人id
     */
    private String editorId;
    /**
     * 维护人
     */
    private String editorName;
    /**
     * 最后派发批次时间
     */
    private Date lastTime;

    /**
     * 拓展字段
     */
    private String crowdName;

    /**
     * Stays null until set. Code that compares it with a number should not unbox it without
     * checking for null first.
     */
    public Integer getLayer() {
        return layer;
    }

    public void setLayer(Integer layer) {
        this.layer = layer;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCrowdId() {
        return crowdId;
    }

    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }

    public Integer getItemKind() {
        return itemKind;
    }

    public void setItemKind(Integer itemKind) {
        this.itemKind = itemKind;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored Date reference, not a copy. Mutating the returned value, or the Date
     * passed to setFromDate, changes this template's plan window.
     */
    public Date getFromDate() {
        return fromDate;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    /**
     * Like fromDate, stored and returned by reference. The setter does not compare it with
     * fromDate, so any ordering between the two is up to the caller.
     */
    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * cycleLength and cycleUnit are kept as two separate fields. Nothing here ties a length to a
     * unit, so both must be set together for the pair to mean anything.
     */
    public Integer getCycleLength() {
        return cycleLength;
    }

    public void setCycleLength(Integer cycleLength) {
        this.cycleLength = cycleLength;
    }

    public String getCycleUnit() {
        return cycleUnit;
    }

    public void setCycleUnit(String cycleUnit) {
        this.cycleUnit = cycleUnit;
    }

    public String getDatePoints() {
        return datePoints;
    }

    public void setDatePoints(String datePoints) {
        this.datePoints = datePoints;
    }

    public String getTimePoints() {
        return timePoints;
    }

    public void setTimePoints(String timePoints) {
        this.timePoints = timePoints;
    }

    public String getByliner() {
        return byliner;
    }

    public void setByliner(String byliner) {
        this.byliner = byliner;
    }

    public Date getEditTime() {
        return editTime;
    }

    public void setEditTime(Date editTime) {
        this.editTime = editTime;
    }

    public String getEditorId() {
        return editorId;
    }

    public void setEditorId(String editorId) {
        this.editorId = editorId;
    }

    public String getEditorName() {
        return editorName;
    }

    public void setEditorName(String editorName) {
        this.editorName = editorName;
    }

    /**
     * Returned by reference like the other Date fields. A caller that moves it forward should pass
     * a fresh Date rather than mutating the one already stored.
     */
    public Date getLastTime() {
        return lastTime;
    }

    public void setLastTime(Date lastTime) {
        this.lastTime = lastTime;
    }

    public String getCrowdName() {
        return crowdName;
    }

    public void setCrowdName(String crowdName) {
        this.crowdName = crowdName;
    }

    /**
     * Prints the fields declared in this class in declaration order but calls no superclass
     * toString, so nothing inherited from IdStrEntity appears. Quoted String fields show an unset
     * value as 'null' inside quotes, which cannot be told apart from the literal text null.
     */
    @Override
    public String toString() {
        return "CrowdTasks{" +
                "layer=" + layer +
                ", orgId='" + orgId + '\'' +
                ", seqNo=" + seqNo +
                ", title='" + title + '\'' +
                ", comment='" + comment + '\'' +
                ", crowdId='" + crowdId + '\'' +
                ", itemKind=" + itemKind +
                ", itemId='" + itemId + '\'' +
                ", content='" + content + '\'' +
                ", fromDate=" + fromDate +
                ", endDate=" + endDate +
                ", cycleLength=" + cycleLength +
                ", cycleUnit='" + cycleUnit + '\'' +
                ", datePoints='" + datePoints + '\'' +
                ", timePoints='" + timePoints + '\'' +
                ", byliner='" + byliner + '\'' +
                ", editTime=" + editTime +
                ", editorId='" + editorId + '\'' +
                ", editorName='" + editorName + '\'' +
                ", lastTime=" + lastTime +
                ", crowdName='" + crowdName + '\'' +
                '}';
    }
}
