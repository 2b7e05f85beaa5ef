/*
 * Carries one intervention order for a resident: its type, content, the issuer and issue time, a
 * review result, a status, a planned execution time, a remark, and a text count of days left
 * before the plan. It extends IdStrEntity for its string id, which only the twelve-argument
 * constructor fills, through setId. An OrderTaskSplit and today's planned count are attached
 * afterwards through setters, since neither constructor takes them.
 */
package com.valrevio.domain.regional.order;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;

public class InterveneOrderVO extends IdStrEntity {

	private static final long serialVersionUID = -8540690608470244941L;
	
	/**  住民编号*/
    private String residentId;
    /**  干预类型*/
    private Integer kind;
    /**  干预细节内容*/
    private String content;
    /**  下达时间*/
    private Date giveTime;
    /** 下达人ID*/
    private String giveId;
    /** 下达人*/
    private String giverName;
    /**  审核结果*/
    private String auditGrade;
    /**  状态 0-下达， 1-完成，2-终止*/
    private Integer status;
    /**  计划执行时间*/
    private Date planTime;
    /**  医师批语*/
    private String adscript;
    /** 距离计划时间还有几天*/
    private String aheadDays;
    
    /**
     * Task split attached to this order; no constructor sets it.
     */
    private OrderTaskSplit orderTaskSplit;
    /** 今日计划执行次数*/
    private Integer todayPlan;
    
	/**
	 * Every own field starts null.
	 */
	public InterveneOrderVO() {
		super();
	}
    /**
     * Sets the inherited id through setId and eleven own fields; orderTaskSplit and todayPlan
     * remain null.
     */
    public InterveneOrderVO(String id, String residentId, Integer kind,
			String content, Date giveTime, String auditGrade, Integer status,
			Date planTime, String adscript, String giverName, String aheadDays, String giveId) {
		super();
		this.setId(id);
		this.residentId = residentId;
		this.kind = kind;
		this.content = content;
		this.giveTime = giveTime;
		this.auditGrade = auditGrade;
		this.status = status;
		this.planTime = planTime;
		this.adscript = adscript;
		this.giverName = giverName;
		this.aheadDays = aheadDays;
		this.giveId = giveId;
	}
	/**
	 * Sets only the resident, kind, content, plan time and remark; the id, issuer, issue time,
	 * review result, status and days-ahead text stay null until their setters run.
	 */
	public InterveneOrderVO(String residentId, Integer kind,
			String content, Date planTime, String adscript) {
		this.residentId = residentId;
		this.kind = kind;
		this.content = content;
		this.planTime = planTime;
		this.adscript = adscript;
	}
	public String getResidentId() {
		return residentId;
	}
	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}
	public Integer getKind() {
		return kind;
	}
	public void setKind(Integer kind) {
		this.kind = kind;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public Date getGiveTime() {
		return giveTime;
	}
	public void setGiveTime(Date giveTime) {
		this.giveTime = giveTime;
	}
	public String getAuditGrade() {
		return auditGrade;
	}
	public void setAuditGrade(String auditGrade) {
		this.auditGrade = auditGrade;
	}
	public Integer getStatus() {
		return status;
	}
	/**
	 * Stores any Integer; the field comment names 0 issued, 1 completed and 2 terminated, but no
	 * check holds the value to that range.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}
	public Date getPlanTime() {
		return planTime;
	}
	public void setPlanTime(Date planTime) {
		this.planTime = planTime;
	}
	public String getAdscript() {
		return adscript;
	}
	public void setAdscript(String adscript) {
		this.adscript = adscript;
	}
	public String getGiveId() {
		return giveId;
	}
	public void setGiveId(String giveId) {
		this.giveId = giveId;
	}
	public String getGiverName() {
		return giverName;
	}
	public void setGiverName(String giverName) {
		this.giverName = giverName;
	}
	public OrderTaskSplit getOrderTaskSplit() {
		return orderTaskSplit;
	}

	public void setOrderTaskSplit(OrderTaskSplit orderTaskSplit) {
		this.orderTaskSplit = orderTaskSplit;
	}

	public Integer getTodayPlan() {
		return todayPlan;
	}
	public void setTodayPlan(Integer todayPlan) {
		this.todayPlan = todayPlan;
	}
	public String getAheadDays() {
		return aheadDays;
	}
	/**
	 * Kept as a String, so any arithmetic on it must parse it first; this class never computes it
	 * from planTime.
	 */
	public void setAheadDays(String aheadDays) {
		this.aheadDays = aheadDays;
	}
	
	@Override
	public String toString() {
		// Omits the inherited id, so two orders that differ only in id print the same. String
		// concatenation renders orderTaskSplit through its toString, or as null when unset.
		return "InterveneOrderVO [residentId=" + residentId + ", kind=" + kind
				+ ", content=" + content + ", giveTime=" + giveTime +
				", giveId=" + giveId + ", giverName=" + giverName +
				", auditGrade=" + auditGrade + ", status="
				+ status + ", planTime=" + planTime + ", todayPlan=" + todayPlan + ", adscript=" + adscript +
				", aheadDays=" + aheadDays + ", orderTaskSplit=" + orderTaskSplit + "]";
	}
}
