/*
 * Carries one evaluation item assigned to a resident together with its execution record, as a
 * plain mutable bean of twelve fields. Instances are either made empty and filled through the
 * setters, or made in one step through the twelve-argument constructor. No method validates,
 * converts or derives any value. toString renders all twelve fields, and because equals and
 * hashCode are not overridden, two beans are equal only when they are the same object.
 */
package com.valrevio.domain.regional.order;

import java.util.Date;

/**
 * 评估表(rs.rsdt_ord_evaluation)
 * 
#----------------------------------
#{ rsdt_ord_evaluation : 评估表  }
#----------------------------------
#{
#residentId : 长者id
#orderId : 评估项目编号
#kind : 评估项目类型(0:基本评估,1:风险评估项目)
#content : 评估项目内容(评估项目类型为0时为评估项目名称,评估项目类型为1时为评估内容)
#evaId : 评估模版编号
#taskId :评估任务编号
#actRoleFlag : 执行角色标志,0：护工 1：护士
#actPlaceFlag : 计划执行地点标志,0：居家 1：社区 2：医院
#}
#----------------------------------
 */
public class RsdtOrdEvaluationVO {

	private String residentId;
	private String orderId;
	/**
	 * kind, actRoleFlag, actPlaceFlag and isExecute are boxed Integer, so an unset value stays
	 * null rather than 0. Code that unboxes one, for example comparing it with == against an int,
	 * throws NullPointerException on null.
	 */
	private Integer kind;
	private String content;
	private String evaId;
	private Integer actRoleFlag;
	private Integer actPlaceFlag;
	private String taskId;
	private Date beginTime;
	//评估结果的编号
	private String evaLuaId;
	//评估是否已执行
	private Integer isExecute;
	//评估完成时间
	private Date endingTime;
	//默认构造函数
	public RsdtOrdEvaluationVO(){		
	}
	//全参构造函数
	public RsdtOrdEvaluationVO(String residentId, String orderId, Integer kind,
			String content, String evaId, Integer actRoleFlag,
			Integer actPlaceFlag, String taskId, Date beginTime,String evaLuaId,Integer isExecute,Date endingTime) {
		super();
		// Arguments are taken by position: taskId comes after actPlaceFlag, and several String
		// parameters sit next to each other. Swapping two of them therefore compiles without error
		// and stores the values in the wrong fields.
		this.residentId = residentId;
		this.orderId = orderId;
		this.kind = kind;
		this.content = content;
		this.evaId = evaId;
		this.actRoleFlag = actRoleFlag;
		this.actPlaceFlag = actPlaceFlag;
		this.taskId = taskId;
		// Dates are kept as the very objects passed in, so changing such a Date afterwards also
		// changes beginTime or endingTime here.
		this.beginTime = beginTime;
		this.evaLuaId = evaLuaId;
		this.isExecute = isExecute;
		this.endingTime = endingTime;
	}
	//get set方法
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
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getEvaId() {
		return evaId;
	}
	public void setEvaId(String evaId) {
		this.evaId = evaId;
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
	public String getTaskId() {
		return taskId;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	public Date getBeginTime() {
		return beginTime;
	}
	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}
	public String getEvaLuaId() {
		return evaLuaId;
	}
	public void setEvaLuaId(String evaLuaId) {
		this.evaLuaId = evaLuaId;
	}
	public Integer getIsExecute() {
		return isExecute;
	}
	public void setIsExecute(Integer isExecute) {
		this.isExecute = isExecute;
	}
	public Date getEndingTime() {
		return endingTime;
	}
	public void setEndingTime(Date endingTime) {
		this.endingTime = endingTime;
	}
	@Override
	public String toString() {
		// Unset fields print as null, and both Dates are formatted by Date.toString, which uses
		// the JVM's default time zone.
		return "RsdtOrdEvaluationVO [residentId=" + residentId + ", orderId="
				+ orderId + ", kind=" + kind + ", content=" + content
				+ ", evaId=" + evaId + ", actRoleFlag=" + actRoleFlag
				+ ", actPlaceFlag=" + actPlaceFlag + ", taskId=" + taskId
				+ ", beginTime=" + beginTime + ", evaLuaId=" + evaLuaId
				+ ", isExecute=" + isExecute + ", endingTime=" + endingTime
				+ "]";
	}
}
