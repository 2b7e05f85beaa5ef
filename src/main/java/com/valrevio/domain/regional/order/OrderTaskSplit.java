/*
 * Holds one planned occurrence of a task: a task id as a plain string, the cycle number and the
 * run number within that cycle, the planned time and point, and the id of an execution record. It
 * is a serializable bean with no equals or hashCode, so two instances are equal only when they are
 * the same object.
 */
package com.valrevio.domain.regional.order;

import java.io.Serializable;
import java.util.Date;

public class OrderTaskSplit implements Serializable {

	private static final long serialVersionUID = -806860313725829921L;
	private String taskId;
	//周期序号
	private Integer cycleNo;
	//周期内的执行序号
	private Integer timeNo;
	private Date planTime;
	private String planPoint;
	// 执行记录id
	private String doneId;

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

	public Date getPlanTime() {
		return planTime;
	}

	public void setPlanTime(Date planTime) {
		this.planTime = planTime;
	}

	public String getPlanPoint() {
		return planPoint;
	}

	public void setPlanPoint(String planPoint) {
		this.planPoint = planPoint;
	}

	public String getDoneId() {
		return doneId;
	}

	public void setDoneId(String doneId) {
		this.doneId = doneId;
	}

	/**
	 * Prints every field, with "null" for any field not yet set.
	 */
	@Override
	public String toString() {
		return "OrderTaskSplit [taskId=" + taskId + ", cycleNo=" + cycleNo
				+ ", timeNo=" + timeNo + ", planTime=" + planTime
				+ ", planPoint=" + planPoint + ", doneId=" + doneId + "]";
	}

}
