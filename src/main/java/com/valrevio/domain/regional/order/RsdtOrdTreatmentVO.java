/*
 * Holds one resident's order item together with the task generated from it. On the order side it
 * keeps kind, status, role and place flags, frequency and content. On the task side it keeps cycle
 * and in-cycle numbers, planned point and time, end time, completion id, and the workDoctor,
 * workTitle and perfectFlag fields. Only the implicit no-argument constructor exists, so instances
 * are filled field by field through the setters. Because equals and hashCode are not overridden,
 * two beans with identical values stay distinct in sets and maps. toString lists every field,
 * starting with dataKind.
 */
package com.valrevio.domain.regional.order;

import java.util.Date;

/**rsdt_ord_treatment 长者治疗项目医嘱表
#------------------------------------------
#{ rsdt_ord_treatment : 长者治疗项目医嘱表  }
#------------------------------------------
#{
#residentId : 长者编号
#orderId : 医嘱编号/治疗项目编号
#kind : 医嘱种类 (0:指定基本服务,1:临时基本服务, 2:生理检查 ,3:临床检验 ,4:指定治疗项目, 5:临时治疗项目,6:膳食医嘱,7:专属服务项目治疗)
#status : 状态(-1:停用/0：未执行/1：暂停/2已完成)
#actRoleFlag : 执行角色(0:护工/1护士)
#actPlaceFlag : 执行地点(0:居家/1社区/2医院)
#freqName : 频次说明/临时医嘱是一次性执行
#taskId : 任务编号
#cycleNo : 递增周期数(计算得出)
#timeNo : 周期内序号(计算得出)
#planPoint : 当日的某一个时间点
#content : 治疗项目内容
#planTime : 计划执行时间点
#endTime : 实际完成时间点
#doneId : 任务完成编号
}
#------------------------------------------
*/
public class RsdtOrdTreatmentVO {

	private String  residentId;				    //residentId
	private String  orderId;				    //orderId
	private Integer kind;				        //kind
	private Integer status;				        //status
	private String  content;					//content
	private Integer actRoleFlag;				//actRoleFlag
	private Integer actPlaceFlag;				//actPlaceFlag
	private String  freqName;					//freqName
	/**
	 * dataKind is a String while kind is an Integer; they are separate fields, and nothing here
	 * derives one from the other.
	 */
	private String  dataKind;

	//部分字段
	private String  taskId;					    //taskId
	/**
	 * cycleNo, timeNo and perfectFlag are Integer wrappers, so null means not set. Unboxing a null
	 * one into an int throws NullPointerException.
	 */
	private Integer cycleNo;				    //cycleNo
	private Integer timeNo;					    //timeNo
	private String  planPoint;					//planPoint
	private String  doneId;					    //doneId
	/**
	 * planTime is a full Date, while planPoint is kept as a String. The two are stored
	 * independently, and setting one never updates the other.
	 */
	private Date    planTime;
	private Date    endTime;
	private String  workDoctor;
	private String  workTitle;
	private Integer perfectFlag;
	
	
	
	public String getDataKind() {
		return dataKind;
	}
	public void setDataKind(String dataKind) {
		this.dataKind = dataKind;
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
	public Integer getKind() {
		return kind;
	}
	public void setKind(Integer kind) {
		this.kind = kind;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public Integer getActRoleFlag() {
		return actRoleFlag;
	}
	public void setActRoleFlag(Integer actRoleFlag) {
		this.actRoleFlag = actRoleFlag;
	}
	public Integer getActPlaceFlag() {
		return actPlaceFlag;
	}
	public void setActPlaceFlag(Integer actPlaceFlag) {
		this.actPlaceFlag = actPlaceFlag;
	}
	public String getFreqName() {
		return freqName;
	}
	public void setFreqName(String freqName) {
		this.freqName = freqName;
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
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public Date getPlanTime() {
		return planTime;
	}
	/**
	 * Keeps the caller's Date object itself, so mutating that Date afterwards also moves this
	 * bean's planned time.
	 */
	public void setPlanTime(Date planTime) {
		this.planTime = planTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	public String getWorkDoctor() {
		return workDoctor;
	}
	public void setWorkDoctor(String workDoctor) {
		this.workDoctor = workDoctor;
	}
	public String getWorkTitle() {
		return workTitle;
	}
	public void setWorkTitle(String workTitle) {
		this.workTitle = workTitle;
	}
	public Integer getPerfectFlag() {
		return perfectFlag;
	}
	public void setPerfectFlag(Integer perfectFlag) {
		this.perfectFlag = perfectFlag;
	}
	@Override
	public String toString() {
		// Fields appear in a different order from their declarations, with dataKind first, and
		// null fields print as null.
		return "RsdtOrdTreatmentVO [dataKind=" + dataKind + ", residentId="
				+ residentId + ", orderId=" + orderId + ", kind=" + kind
				+ ", status=" + status + ", actRoleFlag=" + actRoleFlag
				+ ", actPlaceFlag=" + actPlaceFlag + ", freqName=" + freqName
				+ ", taskId=" + taskId + ", cycleNo=" + cycleNo + ", timeNo="
				+ timeNo + ", planPoint=" + planPoint + ", doneId=" + doneId
				+ ", content=" + content + ", planTime=" + planTime
				+ ", endTime=" + endTime + ", workDoctor=" + workDoctor
				+ ", workTitle=" + workTitle + ", perfectFlag=" + perfectFlag
				+ "]";
	}

	
}
