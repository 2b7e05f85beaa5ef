/*
 * Flat, serializable view of one appointment joined with the resident it concerns. It pairs the
 * appointment's ids, title, time and completion flag with the resident's identity and contact
 * details and a color code. There is no explicit constructor and no logic, so instances start
 * empty and are filled field by field through the setters.
 */
package com.valrevio.domain.regional.contract;

import java.io.Serializable;
import java.util.Date;

/** 
 * Remark: 预约信息的VO类,主要是返回慢病门诊信息. 以及体检信息.
 */
public class RsdtServiceAppointVO implements Serializable{

	/**
	 * Serialization version identifier required by Serializable; keep it unchanged so instances
	 * stay compatible.
	 */
	private static final long serialVersionUID = -5524818388305611752L;
	
	/**
	 * This class does not extend IdStrEntity, unlike RsdtServiceAppoint, so it declares its own id
	 * alongside a separate primaryId.
	 */
	private String		id; // Id
	private String		termId; // 条款Id
	private String		workId; // 慢病或体检Id
	private String		residentId; // 居民Id
	private String		primaryId; // 主键Id
	private String		colorCode; // 颜色代码
	private String		residentName; // 居民姓名
	private String		title; // 标题
	private Date		workTime; // 工作时间
	private String		gender; // 性别
	private Date		birthday; // 出生日期
	private String		phone; // 联系电话
	/**
	 * Integer, so it can be null when no value is supplied, as well as 1 or 0.
	 */
	private Integer		perfectFlag; // 是否完善. 1:完善, 0:未完善
	
	public Date getBirthday() {
		return birthday;
	}
	public String getColorCode() {
		return colorCode;
	}
	public String getGender() {
		return gender;
	}
	public String getId() {
		return id;
	}
	public Integer getPerfectFlag() {
		return perfectFlag;
	}
	public String getPhone() {
		return phone;
	}
	public String getPrimaryId() {
		return primaryId;
	}
	public String getResidentId() {
		return residentId;
	}
	public String getResidentName() {
		return residentName;
	}
	public String getTermId() {
		return termId;
	}
	public String getTitle() {
		return title;
	}
	public String getWorkId() {
		return workId;
	}
	public Date getWorkTime() {
		return workTime;
	}
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}
	public void setColorCode(String colorCode) {
		this.colorCode = colorCode;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setPerfectFlag(Integer perfectFlag) {
		this.perfectFlag = perfectFlag;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setPrimaryId(String primaryId) {
		this.primaryId = primaryId;
	}
	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}
	public void setResidentName(String residentName) {
		this.residentName = residentName;
	}
	public void setTermId(String termId) {
		this.termId = termId;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setWorkId(String workId) {
		this.workId = workId;
	}
	public void setWorkTime(Date workTime) {
		this.workTime = workTime;
	}
	/**
	 * Lists all thirteen fields in declaration order; nulls print as null and dates print through
	 * Date.toString.
	 */
	@Override
	public String toString() {
		return "RsdtServiceAppointVO [id=" + id + ", termId=" + termId
				+ ", workId=" + workId + ", residentId=" + residentId
				+ ", primaryId=" + primaryId + ", colorCode=" + colorCode
				+ ", residentName=" + residentName + ", title=" + title
				+ ", workTime=" + workTime + ", gender=" + gender
				+ ", birthday=" + birthday + ", phone=" + phone
				+ ", perfectFlag=" + perfectFlag + "]";
	}

}
