/*
 * Holds one doctor's focus record on one resident as a plain serializable bean: a remark label and
 * colour, an audit code, the reason, when and by whom the focus was suggested, and a grade code.
 * Each getter and setter pair reads or writes one field and nothing links the fields. Nothing here
 * derives gradeCode from orderAudit or checks either value, so callers must set both consistently
 * themselves. Equality is not overridden, so two instances with the same doctorId and residentId
 * are still unequal under equals.
 */
package com.valrevio.domain.regional.resident;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * 
 * @Description: 医生-关注重点老人实体类
 */

public class DoctorFocusResidents implements Serializable {

	/**
	 * Fixed serial version; changing it makes previously serialized instances fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = -6192255909956147717L;
	/** 医生ID */
	private String doctorId;
	/** 老人ID */
	private String residentId;
	/** 关注备注名称 */
	private String remarkName;
	/** 关注备注短名称 */
	private String remarkAbbr;
	/** 关注备注颜色 */
	private String colorCode;
	/**
	 * 医嘱审核：
	 * 未关注= null
	 * 未审核 = 0
	 * 审核通过 = 1 
	 * 重点关注 =1+2 = 3
	 * 重点关注处方审核 = 1+4 =5 
	 * 重点关注交付审核  = 1+2+8=11;
	 *重点关注审核 =3 
	 */
	private Integer orderAudit;
	/** 重点关注理由*/
	private String comment;
	/** 关注时间*/
	private Date suggestTime;
	/** 发起关注人 */
	private String suggester;
	/** 关注等级 orderAudit转 */
	private String gradeCode;
	
	
	public String getColorCode() {
		return colorCode;
	}
	public String getComment() {
		return comment;
	}
	public String getDoctorId() {
		return doctorId;
	}
	public String getGradeCode() {
		return gradeCode;
	}
	/**
	 * Returns the boxed value as stored; unboxing it into an int when no focus exists (null)
	 * throws NullPointerException.
	 */
	public Integer getOrderAudit() {
		return orderAudit;
	}
	public String getRemarkAbbr() {
		return remarkAbbr;
	}
	public String getRemarkName() {
		return remarkName;
	}
	public String getResidentId() {
		return residentId;
	}
	public Date getSuggestTime() {
		return suggestTime;
	}
	public String getSuggester() {
		return suggester;
	}
	
	public void setColorCode(String colorCode) {
		this.colorCode = colorCode;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}
	public void setGradeCode(String gradeCode) {
		this.gradeCode = gradeCode;
	}
	public void setOrderAudit(Integer orderAudit) {
		this.orderAudit = orderAudit;
	}
	public void setRemarkAbbr(String remarkAbbr) {
		this.remarkAbbr = remarkAbbr;
	}
	public void setRemarkName(String remarkName) {
		this.remarkName = remarkName;
	}
	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}
	public void setSuggestTime(Date suggestTime) {
		this.suggestTime = suggestTime;
	}
	public void setSuggester(String suggester) {
		this.suggester = suggester;
		
	}
	@Override
	public String toString() {
		// Prints every field, null ones as the text null; Date fields use Date.toString, so the
		// output depends on the default time zone.
		return "DoctorFocusResidents [doctorId=" + doctorId + ", residentId="
				+ residentId + ", remarkName=" + remarkName + ", remarkAbbr="
				+ remarkAbbr + ", colorCode=" + colorCode + ", orderAudit="
				+ orderAudit + ", comment=" + comment + ", suggestTime="
				+ suggestTime + ", suggester=" + suggester + ", gradeCode="
				+ gradeCode + "]";
	}
	
}
