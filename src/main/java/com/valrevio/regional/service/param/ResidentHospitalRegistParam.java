/*
 * Adds hospital registration details to RsdtContractByDoctorParam: a resident id, the target
 * organization id and name, gotoSbjId with gotoSubject, a gotoDate and backDate, and a backCode.
 * Both dates are plain Strings, so their format is whatever the caller supplies and nothing here
 * checks it.
 */
package com.valrevio.regional.service.param;

public class ResidentHospitalRegistParam extends RsdtContractByDoctorParam{
	private String residentId;
	private String gotoOrgId;
	private String gotoOrgName;
	private String gotoSbjId;
	private String gotoSubject;
	/**
	 * gotoDate and backDate are Strings, while RsdtReferralListParam keeps fields of the same
	 * names as Date, so values copied between the two must be converted.
	 */
	private String gotoDate;
	private String backDate;
	private String backCode;
	public String getResidentId() {
		return residentId;
	}
	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}
	public String getGotoOrgId() {
		return gotoOrgId;
	}
	public void setGotoOrgId(String gotoOrgId) {
		this.gotoOrgId = gotoOrgId;
	}
	public String getGotoOrgName() {
		return gotoOrgName;
	}
	public void setGotoOrgName(String gotoOrgName) {
		this.gotoOrgName = gotoOrgName;
	}
	public String getGotoSbjId() {
		return gotoSbjId;
	}
	public void setGotoSbjId(String gotoSbjId) {
		this.gotoSbjId = gotoSbjId;
	}
	public String getGotoSubject() {
		return gotoSubject;
	}
	public void setGotoSubject(String gotoSubject) {
		this.gotoSubject = gotoSubject;
	}
	public String getGotoDate() {
		return gotoDate;
	}
	public void setGotoDate(String gotoDate) {
		this.gotoDate = gotoDate;
	}
	public String getBackDate() {
		return backDate;
	}
	public void setBackDate(String backDate) {
		this.backDate = backDate;
	}
	public String getBackCode() {
		return backCode;
	}
	public void setBackCode(String backCode) {
		this.backCode = backCode;
	}
	@Override
	public String toString() {
		// Covers only the fields declared in this class; values inherited from
		// RsdtContractByDoctorParam are not printed.
		return "ResidentHospitalRegistParam [residentId=" + residentId + ", gotoOrgId=" + gotoOrgId + ", gotoOrgName="
				+ gotoOrgName + ", gotoSbjId=" + gotoSbjId + ", gotoSubject=" + gotoSubject + ", gotoDate=" + gotoDate
				+ ", backDate=" + backDate + ", backCode=" + backCode + "]";
	}
}
