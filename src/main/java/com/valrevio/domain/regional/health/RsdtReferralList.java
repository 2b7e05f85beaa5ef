/*
 * Represents one referral record for a resident as an IdStrEntity. It holds the destination
 * organisation and subject, who recorded the referral and when, a back code and date, a comment
 * and a record mode. RsdtReferralListVO carries the same referral fields plus a document count,
 * but it has no recorder or record time fields.
 */
package com.valrevio.domain.regional.health;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;

/**
 * Descrip:居民转诊对象。
 */
public class RsdtReferralList extends IdStrEntity {
	
	private static final long serialVersionUID = -4300952434904373641L;
	
	/**
	 * A String id, in the same form as residentId in the medication and treatment objects.
	 */
	private String residentId;
	/**
	 * referralKind and recordMode are Integer codes; nothing in this class sets or checks which
	 * values they may take.
	 */
	private Integer referralKind;
	/**
	 * gotoDate and backDate are mutable java.util.Date objects; the getters and setters hand out
	 * and keep the same instance rather than a copy.
	 */
	private Date gotoDate;
	private String gotoOrgId;
	private String gotoOrgName;
	/**
	 * gotoSbjId and gotoSubject pair an id with a name, in the same way as gotoOrgId and
	 * gotoOrgName.
	 */
	private String gotoSbjId;
	private String gotoSubject;
	private Date recordTime;
	/**
	 * recorderId and recorderName, like recordTime, have no counterpart in RsdtReferralListVO.
	 */
	private String recorderId;
	private String recorderName;
	private String backCode;
	private Date backDate;
	private String comment;
	private Integer recordMode;
	public RsdtReferralList() {
		super();
	}
	
	/**
	 * Takes thirteen of the fourteen fields in declaration order; recordMode is not a parameter,
	 * so it stays null until setRecordMode is called.
	 */
	public RsdtReferralList(String residentId, Integer referralKind, Date gotoDate, String gotoOrgId,
			String gotoOrgName, String gotoSbjId, String gotoSubject, Date recordTime, String recorderId,
			String recorderName, String backCode, Date backDate, String comment) {
		super();
		this.residentId = residentId;
		this.referralKind = referralKind;
		this.gotoDate = gotoDate;
		this.gotoOrgId = gotoOrgId;
		this.gotoOrgName = gotoOrgName;
		this.gotoSbjId = gotoSbjId;
		this.gotoSubject = gotoSubject;
		this.recordTime = recordTime;
		this.recorderId = recorderId;
		this.recorderName = recorderName;
		this.backCode = backCode;
		this.backDate = backDate;
		this.comment = comment;
	}

	public String getResidentId() {
		return residentId;
	}
	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}
	public Integer getReferralKind() {
		return referralKind;
	}
	public void setReferralKind(Integer referralKind) {
		this.referralKind = referralKind;
	}
	public Date getGotoDate() {
		return gotoDate;
	}
	public void setGotoDate(Date gotoDate) {
		this.gotoDate = gotoDate;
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
	public Date getRecordTime() {
		return recordTime;
	}
	public void setRecordTime(Date recordTime) {
		this.recordTime = recordTime;
	}
	public String getRecorderId() {
		return recorderId;
	}
	public void setRecorderId(String recorderId) {
		this.recorderId = recorderId;
	}
	public String getRecorderName() {
		return recorderName;
	}
	public void setRecorderName(String recorderName) {
		this.recorderName = recorderName;
	}
	public String getBackCode() {
		return backCode;
	}
	public void setBackCode(String backCode) {
		this.backCode = backCode;
	}
	public Date getBackDate() {
		return backDate;
	}
	public void setBackDate(Date backDate) {
		this.backDate = backDate;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public Integer getRecordMode() {
		return recordMode;
	}

	public void setRecordMode(Integer recordMode) {
		this.recordMode = recordMode;
	}

	/**
	 * Lists every field declared here, recordMode included, but nothing inherited from
	 * IdStrEntity.
	 */
	@Override
	public String toString() {
		return "RsdtReferralList [residentId=" + residentId + ", referralKind=" + referralKind + ", gotoDate="
				+ gotoDate + ", gotoOrgId=" + gotoOrgId + ", gotoOrgName=" + gotoOrgName + ", gotoSbjId=" + gotoSbjId
				+ ", gotoSubject=" + gotoSubject + ", recordTime=" + recordTime + ", recorderId=" + recorderId
				+ ", recorderName=" + recorderName + ", backCode=" + backCode + ", backDate=" + backDate + ", comment="
				+ comment + ", recordMode=" + recordMode + "]";
	}

}
