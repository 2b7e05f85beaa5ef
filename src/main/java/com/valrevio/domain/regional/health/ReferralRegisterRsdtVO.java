/*
 * Extends the resident contract overview with the details of one referral. These are the referral
 * id, its kind, the target organisation and department, when it was recorded, and a return code.
 * The seven-argument constructor fills only those referral fields. orgId, colorCode and recordMode
 * stay null until their setters run, and the inherited fields are left to the parent's no-argument
 * constructor.
 */
package com.valrevio.domain.regional.health;

import com.valrevio.domain.regional.contract.RsdtContractOverviewVO;

import java.util.Date;

/**
 * 居民转诊登记视图模型。
 */
public class ReferralRegisterRsdtVO extends RsdtContractOverviewVO {

	private static final long serialVersionUID = -5740080026866204989L;

	private String orgId;			//机构代码
	private String referralId;		// 转诊单代码

	private Integer referralKind;   	//转诊类别
	private String gotoOrgId;           //转诊机构代码
	private String gotoOrgName;            //转诊机构名称
	private String gotoSubject;           //转诊机构的科室
	private Date recordTime;    // 转诊记录时间

	private String backCode;    // 退回代码
	private String colorCode;       // 颜色代码
	private Integer recordMode;


	/**
	 * Leaves every field declared in this class null.
	 */
	public ReferralRegisterRsdtVO() {}
	/**
	 * gotoOrgId, gotoOrgName and gotoSubject are adjacent String parameters, so swapping any two
	 * of them compiles silently and stores, for example, a name where an id is expected.
	 */
	public ReferralRegisterRsdtVO(String referralId, Integer referralKind, String gotoOrgId,
			String gotoOrgName, String gotoSubject, Date recordTime, String backCode) {
		super();
		this.referralId = referralId;
		this.referralKind = referralKind;
		this.gotoOrgId = gotoOrgId;
		this.gotoOrgName = gotoOrgName;
		this.gotoSubject = gotoSubject;
		this.recordTime = recordTime;
		this.backCode = backCode;
	}
	public String getOrgId() {
		return orgId;
	}
	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
	public String getReferralId() {
		return referralId;
	}
	public void setReferralId(String referralId) {
		this.referralId = referralId;
	}
	public Integer getReferralKind() {
		return referralKind;
	}
	public void setReferralKind(Integer referralKind) {
		this.referralKind = referralKind;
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
	public String getGotoSubject() {
		return gotoSubject;
	}
	public void setGotoSubject(String gotoSubject) {
		this.gotoSubject = gotoSubject;
	}
	public Date getRecordTime() {
		return recordTime;
	}
	public void setRecordTime(Date recordTime) {
		this.recordTime = recordTime;
	}
	public String getBackCode() {
		return backCode;
	}
	public void setBackCode(String backCode) {
		this.backCode = backCode;
	}


	public String getColorCode() {
		return colorCode;
	}
	public void setColorCode(String colorCode) {
		this.colorCode = colorCode;
	}

	public Integer getRecordMode() {
		return recordMode;
	}
	public void setRecordMode(Integer recordMode) {
		this.recordMode = recordMode;
	}
	@Override
	public String toString() {
		// The output starts with whatever the parent's toString returns, followed with no
		// separator by this class's bracketed fields.
		return super.toString() + "ReferralRegisterRsdtVO [orgId="+orgId
				+ ", referralId=" + referralId + ", referralKind="+ referralKind 
				+ ", gotoOrgId=" + gotoOrgId + ", gotoOrgName="+ gotoOrgName 
				+ ", gotoSubject=" + gotoSubject + ", recordTime="	+ recordTime
				+ ", backCode=" + backCode
				+ ", colorCode=" + colorCode
				+ ", recordMode=" + recordMode
				+ "]";
	}
}
