/*
 * Holds one referral order's handling data as a mutable, serializable bean with nineteen private
 * fields. Each field has a plain getter and setter pair with no validation or defaulting, plus a
 * toString that prints them all. No field depends on another, so callers may set them in any
 * order, and any field may stay null.
 */
package com.valrevio.domain.regional.order;

import java.io.Serializable;
import java.util.Date;

/**
 * Implementing Serializable lets instances be written with Java object serialization. Every field
 * type used here (String, Integer, Date) is itself serializable.
 */
public class OrdReferralHandleVo implements Serializable {
	/**
	 * A fixed UID stops the JVM from deriving one from the class structure, so adding a field
	 * keeps older serialized data readable. Changing this number makes previously serialized
	 * instances fail to deserialize.
	 */
	private static final long serialVersionUID = -7967317908527543193L;

	/** 医嘱ID **/
	private String orderId;

	/** 居民履约服务计划转诊ID **/
	private String referralId;

	/** 转诊类别 **/
	private Integer referralKind;

	/** 执行角色标记 **/
	private Integer actRoleFlag;

	/** 计划就诊机构ID **/
	private String planOrgId;

	/** 计划就诊机构名称 **/
	private String planOrgName;

	/** 计划就诊科室Id **/
	private String planSubject;

	/** 挂号号别 **/
	private String registCode;

	/** 居民ID **/
	private String residentId;

	/** 居民姓名 **/
	private String residentName;

	/** 指示灯颜色 **/
	private String colorCode;

	/** 性别 **/
	private String gender;

	/** 出生日期 **/
	private Date birthday;

	/** 电话 **/
	private String phone;

	/** 计划日期 **/
	private Date planTime;

	/** 姓名 **/
	private String name;

	/** 执行情况 **/
	private Integer process;

	/** 当前处置的编辑时间 **/
	private Date editTime;

	/**
	 * 任务ID
	 */
	private String taskId;

	/**
	 * Getters return the stored value as is. Boxed Integer fields return null when never set, so
	 * unboxing one into an int at a call site would throw NullPointerException.
	 */
	public Integer getActRoleFlag() {
		return actRoleFlag;
	}

	/**
	 * Date getters return the same mutable Date instance the field holds, so a caller that
	 * modifies it also changes this object's state.
	 */
	public Date getBirthday() {
		return birthday;
	}

	public String getColorCode() {
		return colorCode;
	}

	public Date getEditTime() {
		return editTime;
	}

	public String getGender() {
		return gender;
	}

	public String getName() {
		return name;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPhone() {
		return phone;
	}

	public String getPlanOrgId() {
		return planOrgId;
	}

	public String getPlanOrgName() {
		return planOrgName;
	}

	public String getPlanSubject() {
		return planSubject;
	}

	public Date getPlanTime() {
		return planTime;
	}

	public Integer getProcess() {
		return process;
	}

	public String getReferralId() {
		return referralId;
	}

	public Integer getReferralKind() {
		return referralKind;
	}

	public String getRegistCode() {
		return registCode;
	}

	public String getResidentId() {
		return residentId;
	}

	public String getResidentName() {
		return residentName;
	}

	public String getTaskId() {
		return taskId;
	}

	/**
	 * Setters store their argument unchecked. Passing null is accepted and simply clears the
	 * field.
	 */
	public void setActRoleFlag(Integer actRoleFlag) {
		this.actRoleFlag = actRoleFlag;
	}

	/**
	 * The Date passed in is kept by reference, not copied, so later changes to the caller's Date
	 * show up here too.
	 */
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public void setColorCode(String colorCode) {
		this.colorCode = colorCode;
	}

	public void setEditTime(Date editTime) {
		this.editTime = editTime;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPlanOrgId(String planOrgId) {
		this.planOrgId = planOrgId;
	}

	public void setPlanOrgName(String planOrgName) {
		this.planOrgName = planOrgName;
	}

	public void setPlanSubject(String planSubject) {
		this.planSubject = planSubject;
	}

	public void setPlanTime(Date planTime) {
		this.planTime = planTime;
	}

	public void setProcess(Integer process) {
		this.process = process;
	}

	public void setReferralId(String referralId) {
		this.referralId = referralId;
	}

	public void setReferralKind(Integer referralKind) {
		this.referralKind = referralKind;
	}

	public void setRegistCode(String registCode) {
		this.registCode = registCode;
	}

	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}

	public void setResidentName(String residentName) {
		this.residentName = residentName;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	@Override
	public String toString() {
		// Prints all nineteen fields in declaration order. An unset field prints as, for example,
		// phone=null, and Date fields use Date.toString in the JVM's default time zone.
		return "OrdReferralHandleVo [orderId=" + orderId + ", referralId=" + referralId + ", referralKind="
				+ referralKind + ", actRoleFlag=" + actRoleFlag + ", planOrgId=" + planOrgId + ", planOrgName="
				+ planOrgName + ", planSubject=" + planSubject + ", registCode=" + registCode + ", residentId="
				+ residentId + ", residentName=" + residentName + ", colorCode=" + colorCode + ", gender=" + gender
				+ ", birthday=" + birthday + ", phone=" + phone + ", planTime=" + planTime + ", name=" + name
				+ ", process=" + process + ", editTime=" + editTime + ", taskId=" + taskId + "]";
	}
}
