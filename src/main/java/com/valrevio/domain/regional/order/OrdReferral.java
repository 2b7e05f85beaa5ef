package com.valrevio.domain.regional.order;

import java.io.Serializable;

/******************************************************************************
*
* Purpose:   [用于对应 ORD_REFERRAL表]。包含该表的基础字段.
*
*
******************************************************************************/
public class OrdReferral implements Serializable{
   
	
	/**
	 * Changing this value makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 3258694894636160776L;
	  
	private String orderId;
	private String referralId;
	private Integer referralKind;
	private Integer actRoleFlag;
	private String planOrgId;
	private String planOrgName;
	private String planSubject;
	private String registCode;
	//就诊目的，1：查询，2：辅助，3：治疗
	private Integer purpose;
	
	//转诊去向/接诊去向 	1、社区或康复机构 2、专科 3、专病
	private Integer referralTo;
	//转诊预约专科编号
	private String planSbjId;
	//转诊预约医生编号
	private String doctorId;
	//转诊预约医生名称
	private String doctorName;
	
	
	
	
	/**
	 * equals and hashCode are not overridden, so two referrals with the same fields are still
	 * different objects in sets and maps.
	 */
	public OrdReferral() {
		super();
	}




	/**
	 * purpose, referralTo, planSbjId, doctorId and doctorName are not parameters. They stay null
	 * until their setters are called.
	 */
	public OrdReferral(String orderId,String referralId,Integer referralKind,Integer actRoleFlag,String planOrgId,String planOrgName,String planSubject,String registCode){
		this.orderId=orderId;
		this.referralId=referralId;
		this.referralKind=referralKind;
		this.actRoleFlag=actRoleFlag;
		this.planOrgId=planOrgId;
		this.planOrgName=planOrgName;
		this.planSubject=planSubject;
		this.registCode=registCode;

	}
	/**
	 * @return orderId 
	 */
	public String getOrderId() {
		return orderId;
	}
	
	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	/**
	 * @return referralId 
	 */
	public String getReferralId() {
		return referralId;
	}
	
	/**
	 * @param referralId the referralId to set
	 */
	public void setReferralId(String referralId) {
		this.referralId = referralId;
	}
	
	/**
	 * @return referralKind 
	 */
	public Integer getReferralKind() {
		return referralKind;
	}
	
	/**
	 * @param referralKind the referralKind to set
	 */
	public void setReferralKind(Integer referralKind) {
		this.referralKind = referralKind;
	}
	
	/**
	 * @return actRoleFlag 
	 */
	public Integer getActRoleFlag() {
		return actRoleFlag;
	}
	
	/**
	 * @param actRoleFlag the actRoleFlag to set
	 */
	public void setActRoleFlag(Integer actRoleFlag) {
		this.actRoleFlag = actRoleFlag;
	}
	
	/**
	 * @return planOrgId 
	 */
	public String getPlanOrgId() {
		return planOrgId;
	}
	
	/**
	 * @param planOrgId the planOrgId to set
	 */
	public void setPlanOrgId(String planOrgId) {
		this.planOrgId = planOrgId;
	}
	
	/**
	 * @return planOrgName 
	 */
	public String getPlanOrgName() {
		return planOrgName;
	}
	
	/**
	 * @param planOrgName the planOrgName to set
	 */
	public void setPlanOrgName(String planOrgName) {
		this.planOrgName = planOrgName;
	}
	
	/**
	 * @return planSubject 
	 */
	public String getPlanSubject() {
		return planSubject;
	}
	
	/**
	 * @param planSubject the planSubject to set
	 */
	public void setPlanSubject(String planSubject) {
		this.planSubject = planSubject;
	}
	
	/**
	 * @return registCode 
	 */
	public String getRegistCode() {
		return registCode;
	}
	
	/**
	 * @param registCode the registCode to set
	 */
	public void setRegistCode(String registCode) {
		this.registCode = registCode;
	}




	/**
	 * @return the purpose
	 */
	public Integer getPurpose() {
		return purpose;
	}




	/**
	 * @param purpose the purpose to set
	 */
	public void setPurpose(Integer purpose) {
		// Any Integer is accepted here, including null and values outside the 1 to 3 codes listed
		// at the field.
		this.purpose = purpose;
	}




	/**
	 * @return the referralTo
	 */
	public Integer getReferralTo() {
		return referralTo;
	}




	/**
	 * @param referralTo the referralTo to set
	 */
	public void setReferralTo(Integer referralTo) {
		// Any Integer is accepted here, including null and values outside the 1 to 3 destinations
		// listed at the field.
		this.referralTo = referralTo;
	}




	/**
	 * @return the planSbjId
	 */
	public String getPlanSbjId() {
		return planSbjId;
	}




	/**
	 * @param planSbjId the planSbjId to set
	 */
	public void setPlanSbjId(String planSbjId) {
		this.planSbjId = planSbjId;
	}




	/**
	 * @return the doctorId
	 */
	public String getDoctorId() {
		return doctorId;
	}




	/**
	 * @param doctorId the doctorId to set
	 */
	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}




	/**
	 * @return the doctorName
	 */
	public String getDoctorName() {
		return doctorName;
	}




	/**
	 * @param doctorName the doctorName to set
	 */
	public void setDoctorName(String doctorName) {
		// doctorId and doctorName are set independently, and nothing here keeps the name in step
		// with the id.
		this.doctorName = doctorName;
	}




	/**
	 * Prints every field, and unset ones appear as "null".
	 */
	@Override
	public String toString() {
		return "OrdReferral [orderId=" + orderId + ", referralId=" + referralId + ", referralKind=" + referralKind
				+ ", actRoleFlag=" + actRoleFlag + ", planOrgId=" + planOrgId + ", planOrgName=" + planOrgName
				+ ", planSubject=" + planSubject + ", registCode=" + registCode + ", purpose=" + purpose
				+ ", referralTo=" + referralTo + ", planSbjId=" + planSbjId + ", doctorId=" + doctorId + ", doctorName="
				+ doctorName + "]";
	}
	
	
	
	
}
