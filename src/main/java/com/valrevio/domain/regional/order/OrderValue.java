/*
 * Carries one planned order entry together with resident details: the order's name, a clock-time
 * string, and the same planTime, planPoint, cycleNo, timeNo and doneId fields with the same types
 * as OrderTaskSplit. It also holds alert and icon settings, order type, executing role, and the
 * resident's id, name and phone. All fields are independent nullable values, and nothing here
 * derives one from another or validates them. Like OrderTaskSplit, it has no equals or hashCode,
 * so collections match instances by identity.
 */
package com.valrevio.domain.regional.order;

import java.io.Serializable;
import java.util.Date;

public class OrderValue implements Serializable {

	private static final long serialVersionUID = -2672830745394288777L;
	private String valueId;
	private String orderTaskId;
	// 医嘱名
	private String orderName;
	// 执行时间 -- 如：11:20等
	private String orderTime;
	//计划时间
	private Date planTime;
	/**
	 * This string is separate from planTime and orderTime; no code here keeps the three
	 * consistent.
	 */
	private String planPoint;
	//周期序号
	private Integer cycleNo;
	//周期内的执行序号
	private Integer timeNo;
	//执行记录id
	private String doneId;
	// 是否开启提醒
	private Boolean isAlert;
	// 图标类型
	private Integer iconType;

	// 医嘱类型
	private Integer orderType;
	// 执行角色
	private Integer actRole;
	/**
	 * seqNo and kind are wrapper types that may be null, and unboxing them into int without a
	 * check throws NullPointerException.
	 */
	private Integer seqNo;
	private Integer kind;
	private String residentId;
	private String residentName;
	private String residentPhone;

	public String getValueId() {
		return valueId;
	}

	public void setValueId(String valueId) {
		this.valueId = valueId;
	}

	public String getOrderName() {
		return orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	/**
	 * With a Boolean field and a getter named getIsAlert, bean tools see a property called
	 * "isAlert". The getter returns null when the value was never set, and unboxing that null to
	 * boolean throws.
	 */
	public Boolean getIsAlert() {
		return isAlert;
	}

	public void setIsAlert(Boolean isAlert) {
		this.isAlert = isAlert;
	}

	public Integer getIconType() {
		return iconType;
	}

	public void setIconType(Integer iconType) {
		this.iconType = iconType;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	public Integer getActRole() {
		return actRole;
	}

	public void setActRole(Integer actRole) {
		this.actRole = actRole;
	}

	public String getOrderTaskId() {
		return orderTaskId;
	}

	public void setOrderTaskId(String orderTaskId) {
		this.orderTaskId = orderTaskId;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public Integer getKind() {
		return kind;
	}

	public void setKind(Integer kind) {
		this.kind = kind;
	}

	public String getResidentId() {
		return residentId;
	}

	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}

	public String getResidentName() {
		return residentName;
	}

	public void setResidentName(String residentName) {
		this.residentName = residentName;
	}

	public String getResidentPhone() {
		return residentPhone;
	}

	public void setResidentPhone(String residentPhone) {
		this.residentPhone = residentPhone;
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

	public String getDoneId() {
		return doneId;
	}

	public void setDoneId(String doneId) {
		this.doneId = doneId;
	}

	/**
	 * Includes residentName and residentPhone, so logging this object writes the resident's name
	 * and phone number into the log.
	 */
	@Override
	public String toString() {
		return "OrderValue [valueId=" + valueId + ", orderTaskId="
				+ orderTaskId + ", orderName=" + orderName + ", orderTime="
				+ orderTime + ", planTime=" + planTime + ", planPoint="
				+ planPoint + ", cycleNo=" + cycleNo + ", timeNo=" + timeNo
				+ ", doneId=" + doneId + ", isAlert=" + isAlert + ", iconType="
				+ iconType + ", orderType=" + orderType + ", actRole="
				+ actRole + ", seqNo=" + seqNo + ", kind=" + kind
				+ ", residentId=" + residentId + ", residentName="
				+ residentName + ", residentPhone=" + residentPhone + "]";
	}

	

}
