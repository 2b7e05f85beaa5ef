/*
 * Holds one flat set of values for a hospitalization request: a status, an organization id, a
 * backCode, the resident name, gender, age and ID card number with the ByHis suffix, a doctor code
 * and mobile, team and service ids with their names, and the Integer fields initRsdtProblem and
 * initRsdtDoc. Every field is a nullable wrapper or String with plain getters and setters and no
 * checks. It implements Serializable with a fixed serialVersionUID, so field changes affect
 * reading data written under that UID.
 */
package com.valrevio.regional.service.param;

import java.io.Serializable;

public class HospitalizationParam implements Serializable{
	private static final long serialVersionUID = -4695888070441313186L;
	private Integer status;//事务状态
	private String orgId;//组织机构
	private String backCode;
	private String residentNameByHis;
	private String genderByHis;
	/**
	 * ageByHis is a String, so no numeric range is enforced here and readers must parse it before
	 * comparing ages.
	 */
	private String ageByHis;
	private String idCardNoByHis;
	private String docUcode;
	private String mobile;
	/**
	 * teamId and teamName are stored separately and nothing keeps the name in step with the id;
	 * the same holds for serviceId and serviceName.
	 */
	private String teamId;
	private String teamName;
	private String serviceId;
	private String serviceName;
	/**
	 * initRsdtProblem and initRsdtDoc are Integers, so null is distinct from 0 and unboxing a null
	 * throws NullPointerException.
	 */
	private Integer initRsdtProblem;
	private Integer initRsdtDoc;
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String getOrgId() {
		return orgId;
	}
	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
	public String getBackCode() {
		return backCode;
	}
	public void setBackCode(String backCode) {
		this.backCode = backCode;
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
	public String getAgeByHis() {
		return ageByHis;
	}
	public void setAgeByHis(String ageByHis) {
		this.ageByHis = ageByHis;
	}
	public String getIdCardNoByHis() {
		return idCardNoByHis;
	}
	public void setIdCardNoByHis(String idCardNoByHis) {
		this.idCardNoByHis = idCardNoByHis;
	}
	public String getDocUcode() {
		return docUcode;
	}
	public void setDocUcode(String docUcode) {
		this.docUcode = docUcode;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getTeamId() {
		return teamId;
	}
	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}
	public String getTeamName() {
		return teamName;
	}
	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}
	public String getServiceId() {
		return serviceId;
	}
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	public String getServiceName() {
		return serviceName;
	}
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	public Integer getInitRsdtProblem() {
		return initRsdtProblem;
	}
	public void setInitRsdtProblem(Integer initRsdtProblem) {
		this.initRsdtProblem = initRsdtProblem;
	}
	public Integer getInitRsdtDoc() {
		return initRsdtDoc;
	}
	public void setInitRsdtDoc(Integer initRsdtDoc) {
		this.initRsdtDoc = initRsdtDoc;
	}
	@Override
	public String toString() {
		// Includes idCardNoByHis, mobile and the resident name, so logging this object writes
		// those personal values into the log.
		return "HospitalizationParam [status=" + status + ", orgId=" + orgId + ", backCode=" + backCode
				+ ", residentNameByHis=" + residentNameByHis + ", genderByHis=" + genderByHis + ", ageByHis=" + ageByHis
				+ ", idCardNoByHis=" + idCardNoByHis + ", docUcode=" + docUcode + ", mobile=" + mobile + ", teamId="
				+ teamId + ", teamName=" + teamName + ", serviceId=" + serviceId + ", serviceName=" + serviceName
				+ ", initRsdtProblem=" + initRsdtProblem + ", initRsdtDoc=" + initRsdtDoc + "]";
	}
	
	
}
