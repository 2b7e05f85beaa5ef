/*
 * Holds one referral's details as a plain serializable bean: its progress, a review remark, a
 * suitability status, the editor and edit time, the planned target organization, department and
 * date, an insurance registration code, and a return date. Values go in through the nine-argument
 * constructor or the setters and come out through the matching getters, with no checks or
 * conversions in between.
 */
package com.valrevio.domain.regional.order;

import java.io.Serializable;
import java.util.Date;

/**
*
* <p> 转诊细节VO </p>
*
 */
public class DoctorOrdReferralDetailVO implements Serializable {

	/**
	 * Fixed serialization version; changing it makes instances serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 2794278215466941792L;
	
	/**进展*/
    private Integer process;
    /**审批意见*/
    private String adscript;
    /**状态：0转诊不适宜 1转诊适宜*/
    private Integer status;
    /**编辑时间*/
    private Date editTime;
    /**责任医师*/
    private String editorName;
    
    /**计划转诊时间*/
    private Date referralDate;
    /**计划转诊机构*/
    private String planOrgName;
    /**计划转诊科室*/
    private String planSubject;
    /**医保登记号*/
    private String registCode;
    
	/**回转时间*/
	private Date backDate;
    
    /**
     * Every field starts null; fill them through the setters.
     */
    public DoctorOrdReferralDetailVO() {
	}
	
	/**
	 * Sets every field except backDate, which stays null until setBackDate is called. Arguments
	 * are stored as given, so nulls and the caller's Date references are kept without checks.
	 */
	public DoctorOrdReferralDetailVO(Integer process, String adscript, Integer status,
			Date editTime, String editorName, Date referralDate,
			String planOrgName, String planSubject, String registCode) {
		this.process = process;
		this.adscript = adscript;
		this.status = status;
		this.editTime = editTime;
		this.editorName = editorName;
		this.referralDate = referralDate;
		this.planOrgName = planOrgName;
		this.planSubject = planSubject;
		this.registCode = registCode;
	}

	public Integer getProcess() {
		return process;
	}
	public void setProcess(Integer process) {
		this.process = process;
	}
	public String getAdscript() {
		return adscript;
	}
	public void setAdscript(String adscript) {
		this.adscript = adscript;
	}
	public Integer getStatus() {
		return status;
	}
	/**
	 * Accepts any Integer; the field comment names 0 and 1, but nothing here holds the value to
	 * them.
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}
	public Date getEditTime() {
		return editTime;
	}
	public void setEditTime(Date editTime) {
		this.editTime = editTime;
	}
	public String getEditorName() {
		return editorName;
	}
	public void setEditorName(String editorName) {
		this.editorName = editorName;
	}
	public Date getReferralDate() {
		return referralDate;
	}
	public void setReferralDate(Date referralDate) {
		this.referralDate = referralDate;
	}
	public String getPlanOrgName() {
		return planOrgName;
	}
	public void setPlanOrgName(String planOrgName) {
		this.planOrgName = planOrgName;
	}
	public String getPlanSubject() {
		return planSubject;
	}
	public void setPlanSubject(String planSubject) {
		this.planSubject = planSubject;
	}
	public String getRegistCode() {
		return registCode;
	}
	public void setRegistCode(String registCode) {
		this.registCode = registCode;
	}

	public Date getBackDate() {
		return backDate;
	}

	public void setBackDate(Date backDate) {
		this.backDate = backDate;
	}

	@Override
	public String toString() {
		// Prints all ten fields, backDate included; null fields appear as the text null, and Dates
		// use their default toString form.
		return "DoctorOrdReferralDetailVO [process=" + process + ", adscript="
				+ adscript + ", status=" + status + ", editTime=" + editTime
				+ ", editorName=" + editorName + ", referralDate="
				+ referralDate + ", planOrgName=" + planOrgName
				+ ", planSubject=" + planSubject + ", registCode=" + registCode + ", backDate=" + backDate + "]";
	}
}
