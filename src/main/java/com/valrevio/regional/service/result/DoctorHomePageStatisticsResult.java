/*
 * Carries seven Long counts for a doctor's home page, such as contracts awaiting confirmation,
 * expiring contracts, and orders to audit or evaluate. Each count starts at 0L, so a count that no
 * query filled still reads as zero instead of null. Any other value comes only through its setter.
 */
package com.valrevio.regional.service.result;

import com.valrevio.result.Result;

/**
 * 医生首页统计
 * 
 *
 */
public class DoctorHomePageStatisticsResult extends Result {
	/**
	 * 待确认合约
	 */
	private Long waitConfirmContract = 0L;
	/**
	 * 到期合约
	 */
	private Long deadlineContract = 0L;
	/**
	 * 关注预警
	 */
	private Long focusItemsAway = 0L;
	/**
	 * 审核医嘱
	 */
	private Long auditOrder = 0L;
	/**
	 * 督导干预
	 */
	private Long treatmentOrder = 0L;
	/**
	 * 待评医嘱
	 */
	private Long evaluationOrder = 0L;
	/**
	 * 待办事务
	 */
	private Long teamWork = 0L;

	/**
	 * Like the other six getters, this returns 0L until its setter has run.
	 */
	public Long getWaitConfirmContract() {
		return waitConfirmContract;
	}

	/**
	 * Stores the argument as given, so passing null replaces the 0L default with null; the other
	 * setters behave the same way.
	 */
	public void setWaitConfirmContract(Long waitConfirmContract) {
		this.waitConfirmContract = waitConfirmContract;
	}

	public Long getDeadlineContract() {
		return deadlineContract;
	}

	public void setDeadlineContract(Long deadlineContract) {
		this.deadlineContract = deadlineContract;
	}

	public Long getFocusItemsAway() {
		return focusItemsAway;
	}

	public void setFocusItemsAway(Long focusItemsAway) {
		this.focusItemsAway = focusItemsAway;
	}

	public Long getAuditOrder() {
		return auditOrder;
	}

	public void setAuditOrder(Long auditOrder) {
		this.auditOrder = auditOrder;
	}

	public Long getTreatmentOrder() {
		return treatmentOrder;
	}

	public void setTreatmentOrder(Long treatmentOrder) {
		this.treatmentOrder = treatmentOrder;
	}

	public Long getEvaluationOrder() {
		return evaluationOrder;
	}

	public void setEvaluationOrder(Long evaluationOrder) {
		this.evaluationOrder = evaluationOrder;
	}

	public Long getTeamWork() {
		return teamWork;
	}

	public void setTeamWork(Long teamWork) {
		this.teamWork = teamWork;
	}

	/**
	 * Prints only the seven counts and leaves out the fields inherited from Result.
	 */
	@Override
	public String toString() {
		return "DoctorHomePageStatisticsResult [waitConfirmContract=" + waitConfirmContract + ", deadlineContract="
				+ deadlineContract + ", focusItemsAway=" + focusItemsAway + ", auditOrder=" + auditOrder
				+ ", treatmentOrder=" + treatmentOrder + ", evaluationOrder=" + evaluationOrder + ", teamWork="
				+ teamWork + "]";
	}

}
