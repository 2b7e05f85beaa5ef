/*
 * Carries one row of an inpatient list. It pairs the details the hospital information system sent
 * about a patient with the matching local resident record. The ByHis fields and docUcode hold the
 * incoming values and are the only ones the five-argument constructor fills. Status, residentId,
 * the local identity fields and the contact, team and service fields are set later through
 * setters, so a freshly built object has them all null. Age is a String on both sides, so no
 * numeric conversion happens here.
 */
package com.valrevio.domain.regional.health;

import java.io.Serializable;

/**
 * 住院患者列表对象
 */
public class HospitalizationVO implements Serializable {
	
	private static final long serialVersionUID = 18525915352734796L;

	/**
	 * An Integer that is null until set; its values are not defined in this class.
	 */
	private Integer status;						//处理状态
	private String residentId;					//居民代码
	private String residentNameByHis;			//HIS系统传入的姓名
	private String genderByHis;					//HIS系统传入的性别
	private String ageByHis;					//HIS系统传入的年龄
	private String idCardNoByHis;				//HIS系统传入的身份证号
	private String docUcode;					//HIS系统传入的就诊号


	/**
	 * These hold the local record's values, kept apart from the ByHis fields so that both can be
	 * shown side by side; setting one side never changes the other.
	 */
	private String residentName;
	private String gender;
	private String age;
	private String idCardNo;
	
	private String mobile;
	private String teamId;
	private String teamName;
	private String serviceId;
	private String serviceName;
	
	
	public HospitalizationVO() {
		super();
	}
	/**
	 * All five parameters are Strings, so an argument passed in the wrong order compiles without
	 * error and lands in the wrong field.
	 */
	public HospitalizationVO(String residentNameByHis, String genderByHis,
			String ageByHis, String idCardNoByHis, String docUcode) {
		super();
		this.residentNameByHis = residentNameByHis;
		this.genderByHis = genderByHis;
		this.ageByHis = ageByHis;
		this.idCardNoByHis = idCardNoByHis;
		this.docUcode = docUcode;
	}
	
	
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getResidentNameByHis() {
		return residentNameByHis;
	}
	public void setResidentNameByHis(String residentNameByHis) {
		this.residentNameByHis = residentNameByHis;
	}
	public String getGenderByHis() {
		return genderByHis;
	}
	public void setGenderByHis(String genderByHis) {
		this.genderByHis = genderByHis;
	}
	public String getIdCardNoByHis() {
		return idCardNoByHis;
	}
	public void setIdCardNoByHis(String idCardNoByHis) {
		this.idCardNoByHis = idCardNoByHis;
	}
	
	
	public String getResidentName() {
		return residentName;
	}
	public void setResidentName(String residentName) {
		this.residentName = residentName;
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public String getAgeByHis() {
		return ageByHis;
	}
	public void setAgeByHis(String ageByHis) {
		this.ageByHis = ageByHis;
	}
	public String getAge() {
		return age;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public String getIdCardNo() {
		return idCardNo;
	}
	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getTeamName() {
		return teamName;
	}
	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}
	public String getServiceName() {
		return serviceName;
	}
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	public String getTeamId() {
		return teamId;
	}
	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}
	public String getServiceId() {
		return serviceId;
	}
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	public String getDocUcode() {
		return docUcode;
	}
	public void setDocUcode(String docUcode) {
		this.docUcode = docUcode;
	}
	public String getResidentId() {
		return residentId;
	}
	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}
	
	@Override
	public String toString() {
		// The superclass here is Object, so the output begins with the class name, an '@' and the
		// hex hash code, followed directly by the bracketed field list.
		return super.toString() + "HospitalizationVO [status="+status
				+ ", residentNameByHis=" + residentNameByHis
				+ ", genderByHis=" + genderByHis + ", ageByHis=" + ageByHis
				+ ", idCardNoByHis=" + idCardNoByHis + ", docUcode="+ docUcode 
				
				+ ", residentName=" + residentName + ", gender=" + gender
				+ ", age=" + age + ", idCardNo=" + idCardNo
				+ ", mobile=" + mobile + ", teamId=" + teamId + ", teamName="+ teamName
				+ ", serviceId=" + serviceId + ", serviceName="+ serviceName 
				+ ", residentId="+ residentId
				+ "]";
	}
	
}
