/*
 * Holds one referral record or query: ids for the referral, resident, target organization and
 * department, order and task, plus the outgoing and feedback dates, a feedback code and content,
 * and cycle and order numbers. The fourteen-argument constructor fills most fields; referralId,
 * leaveHospital and autoGetDoc are set only through setters.
 */
package com.valrevio.regional.service.param;

import java.util.Date;

public class RsdtReferralListParam {
	private String referralId;// 转诊id
	/**
	 * leaveHospital and referralKind are Integer codes, so null differs from 0 and must be checked
	 * before unboxing to int.
	 */
	private Integer leaveHospital;// 是否已出院
	private Integer referralKind;// 转诊类型
	private String residentId;// 居民id
	/**
	 * gotoDate and backDate are Date values, while ResidentHospitalRegistParam keeps fields of the
	 * same names as Strings, so copying between them needs a conversion.
	 */
	private Date gotoDate;// 打算去时间
	private String gotoOrgId;// 去的组织id
	private String gotoOrgName;// 去的组织名称
	private String gotoSbjId;// 去的科室
	private String gotoSubject;// 去的科室名称
	private String backCode;// 反馈码
	private Date backDate;// 反馈时间
	/**
	 * autoGetDoc is nullable like the other Integer codes, and the constructor never sets it.
	 */
	private Integer autoGetDoc;// 分配
	private String comment;// 反馈内容
	private String orderId;// 订单
	private String taskId;// 任务
	/**
	 * cycleNo and timeNo are nullable Integers; unboxing a null to int throws
	 * NullPointerException.
	 */
	private Integer cycleNo;// 周期号
	private Integer timeNo;// 次序号
	/**
	 * Leaves all seventeen fields null.
	 */
	public RsdtReferralListParam() {
		
	}
	/**
	 * Parameter order differs from field order: referralKind follows residentId, and gotoSbjId
	 * comes last instead of beside gotoSubject. With runs of String parameters, for example
	 * gotoOrgName, gotoSubject and backCode, a misplaced argument still compiles and lands in the
	 * wrong field.
	 */
	public RsdtReferralListParam(String residentId, Integer referralKind, Date gotoDate, String gotoOrgId,
			String gotoOrgName, String gotoSubject, String backCode, Date backDate, String comment, String orderId,
			String taskId, Integer cycleNo, Integer timeNo,String gotoSbjId) {
		super();
		this.residentId = residentId;
		this.referralKind = referralKind;
		this.gotoDate = gotoDate;
		this.gotoOrgId = gotoOrgId;
		this.gotoOrgName = gotoOrgName;
		this.gotoSubject = gotoSubject;
		this.backCode = backCode;
		this.backDate = backDate;
		this.comment = comment;
		this.orderId = orderId;
		this.taskId = taskId;
		this.cycleNo = cycleNo;
		this.timeNo = timeNo;
		this.gotoSbjId = gotoSbjId;
	}
	public String getReferralId() {
		return referralId;
	}
	public void setReferralId(String referralId) {
		this.referralId = referralId;
	}
	public Integer getLeaveHospital() {
		return leaveHospital;
	}
	public void setLeaveHospital(Integer leaveHospital) {
		this.leaveHospital = leaveHospital;
	}
	public Integer getReferralKind() {
		return referralKind;
	}
	public void setReferralKind(Integer referralKind) {
		this.referralKind = referralKind;
	}
	public String getResidentId() {
		return residentId;
	}
	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}
	public Date getGotoDate() {
		return gotoDate;
	}
	public void setGotoDate(Date gotoDate) {
		this.gotoDate = gotoDate;
	}
	public String getGotoOrgId() {
		return gotoOrgId;
	}
	public void setGotoOrgId(String gotoOrgId) {
		this.gotoOrgId = gotoOrgId;
	}
	public String getGotoOrgName() {
		return gotoOrgName;
	}
	public void setGotoOrgName(String gotoOrgName) {
		this.gotoOrgName = gotoOrgName;
	}
	public String getGotoSubject() {
		return gotoSubject;
	}
	public void setGotoSubject(String gotoSubject) {
		this.gotoSubject = gotoSubject;
	}
	public String getBackCode() {
		return backCode;
	}
	public void setBackCode(String backCode) {
		this.backCode = backCode;
	}
	public Date getBackDate() {
		return backDate;
	}
	public void setBackDate(Date backDate) {
		this.backDate = backDate;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getTaskId() {
		return taskId;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	public Integer getCycleNo() {
		return cycleNo;
	}
	public void setCycleNo(Integer cycleNo) {
		this.cycleNo = cycleNo;
	}
	public Integer getTimeNo() {
		return timeNo;
	}
	public void setTimeNo(Integer timeNo) {
		this.timeNo = timeNo;
	}
	public Integer getAutoGetDoc() {
		return autoGetDoc;
	}
	public void setAutoGetDoc(Integer autoGetDoc) {
		this.autoGetDoc = autoGetDoc;
	}
	public String getGotoSbjId() {
		return gotoSbjId;
	}
	public void setGotoSbjId(String gotoSbjId) {
		this.gotoSbjId = gotoSbjId;
	}

	@Override
	public String toString() {
		// Lists all seventeen fields, so after the fourteen-argument constructor referralId,
		// leaveHospital and autoGetDoc print as null until their setters are called.
		return "RsdtReferralListParam [referralId=" + referralId + ", residentId=" + residentId + ", referralKind="
				+ referralKind + ", gotoDate=" + gotoDate + ", gotoOrgId=" + gotoOrgId + ", gotoOrgName=" + gotoOrgName
				+ ", gotoSbjId=" + gotoSbjId + ", gotoSubject=" + gotoSubject + ", leaveHospital=" + leaveHospital
				+ ", backCode=" + backCode + ", backDate=" + backDate + ", autoGetDoc=" + autoGetDoc + ", comment="
				+ comment + ", orderId=" + orderId + ", taskId=" + taskId + ", cycleNo=" + cycleNo + ", timeNo="
				+ timeNo + "]";
	}
	
	
}
