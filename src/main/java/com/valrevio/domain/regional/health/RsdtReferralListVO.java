/*
 * Carries a referral as a standalone Serializable object: the referral fields of RsdtReferralList,
 * a referralId held as a plain field, and a count of referral documents. Unlike the entity, it
 * defines value equality, with equals and hashCode built over the same thirteen fields. Two
 * instances with equal values therefore match in hash-based sets and maps.
 */
package com.valrevio.domain.regional.health;

import java.io.Serializable;
import java.util.Date;

/**
 * Descrip:居民转诊对象代理。
 */
public class RsdtReferralListVO implements Serializable {
	
	private static final long serialVersionUID = 1109498301324525442L;
	
	/** 转诊附件数目*/
	private Long referralDocCount;
	/**
	 * Held as an ordinary field, since this class extends no entity base that could supply an id.
	 */
	private String referralId;
	private String residentId;
	private Integer referralKind;
	private Date gotoDate;
	private String gotoOrgId;
	private String gotoOrgName;
	private String gotoSbjId;
	private String gotoSubject;
	private String backCode;
	private Date backDate;
	private String comment;
	/**
	 * No constructor takes arguments, so every field starts null and is filled by the setters.
	 */
	private Integer recordMode;
	
	public RsdtReferralListVO() {
		super();
	}
	public Long getReferralDocCount() {
		return referralDocCount;
	}
	public void setReferralDocCount(Long referralDocCount) {
		this.referralDocCount = referralDocCount;
	}
	public String getReferralId() {
		return referralId;
	}
	public void setReferralId(String referralId) {
		this.referralId = referralId;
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
	 * Covers exactly the thirteen fields that equals compares; a field added to one method and not
	 * the other would let equal objects hash differently.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Each field multiplies the running value by 31 and adds its hash, with 0 for null. For
		// example, if only backCode is set and its hash is h, the result is (31 + h) times 31 to
		// the twelfth power, that is 31^13 + h·31^12, computed with int overflow.
		int result = 1;
		result = prime * result + ((backCode == null) ? 0 : backCode.hashCode());
		result = prime * result + ((backDate == null) ? 0 : backDate.hashCode());
		result = prime * result + ((comment == null) ? 0 : comment.hashCode());
		result = prime * result + ((gotoDate == null) ? 0 : gotoDate.hashCode());
		result = prime * result + ((gotoOrgId == null) ? 0 : gotoOrgId.hashCode());
		result = prime * result + ((gotoOrgName == null) ? 0 : gotoOrgName.hashCode());
		result = prime * result + ((gotoSbjId == null) ? 0 : gotoSbjId.hashCode());
		result = prime * result + ((gotoSubject == null) ? 0 : gotoSubject.hashCode());
		result = prime * result + ((recordMode == null) ? 0 : recordMode.hashCode());
		result = prime * result + ((referralDocCount == null) ? 0 : referralDocCount.hashCode());
		result = prime * result + ((referralId == null) ? 0 : referralId.hashCode());
		result = prime * result + ((referralKind == null) ? 0 : referralKind.hashCode());
		result = prime * result + ((residentId == null) ? 0 : residentId.hashCode());
		return result;
	}
	/**
	 * Requires exactly the same runtime class, so a subclass instance is never equal to a plain
	 * RsdtReferralListVO. It then compares the fields one by one, treats two nulls as equal, and
	 * returns false at the first difference.
	 */
	@Override
	public boolean equals(Object obj) {
		// A reference to the same object returns true before any field is read.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RsdtReferralListVO other = (RsdtReferralListVO) obj;
		if (backCode == null) {
			if (other.backCode != null)
				return false;
		} else if (!backCode.equals(other.backCode))
			return false;
		// Dates compare by their millisecond value through Date.equals.
		if (backDate == null) {
			if (other.backDate != null)
				return false;
		} else if (!backDate.equals(other.backDate))
			return false;
		if (comment == null) {
			if (other.comment != null)
				return false;
		} else if (!comment.equals(other.comment))
			return false;
		if (gotoDate == null) {
			if (other.gotoDate != null)
				return false;
		} else if (!gotoDate.equals(other.gotoDate))
			return false;
		if (gotoOrgId == null) {
			if (other.gotoOrgId != null)
				return false;
		} else if (!gotoOrgId.equals(other.gotoOrgId))
			return false;
		if (gotoOrgName == null) {
			if (other.gotoOrgName != null)
				return false;
		} else if (!gotoOrgName.equals(other.gotoOrgName))
			return false;
		if (gotoSbjId == null) {
			if (other.gotoSbjId != null)
				return false;
		} else if (!gotoSbjId.equals(other.gotoSbjId))
			return false;
		if (gotoSubject == null) {
			if (other.gotoSubject != null)
				return false;
		} else if (!gotoSubject.equals(other.gotoSubject))
			return false;
		if (recordMode == null) {
			if (other.recordMode != null)
				return false;
		} else if (!recordMode.equals(other.recordMode))
			return false;
		// A boxed Long comparison, so a count of 0 and a null count are not equal.
		if (referralDocCount == null) {
			if (other.referralDocCount != null)
				return false;
		} else if (!referralDocCount.equals(other.referralDocCount))
			return false;
		if (referralId == null) {
			if (other.referralId != null)
				return false;
		} else if (!referralId.equals(other.referralId))
			return false;
		if (referralKind == null) {
			if (other.referralKind != null)
				return false;
		} else if (!referralKind.equals(other.referralKind))
			return false;
		if (residentId == null) {
			if (other.residentId != null)
				return false;
		} else if (!residentId.equals(other.residentId))
			return false;
		return true;
	}
	/**
	 * The prefix comes from Object.toString, which is the class name, "@" and the hex of
	 * hashCode(). Because hashCode is overridden to use the fields, two equal instances print the
	 * same prefix.
	 */
	@Override
	public String toString() {
		return super.toString() + "RsdtReferralListVO [referralDocCount=" + referralDocCount + ", referralId="
				+ referralId + ", residentId=" + residentId + ", referralKind=" + referralKind + ", gotoDate="
				+ gotoDate + ", gotoOrgId=" + gotoOrgId + ", gotoOrgName=" + gotoOrgName + ", gotoSbjId=" + gotoSbjId
				+ ", gotoSubject=" + gotoSubject + ", backCode=" + backCode + ", backDate=" + backDate + ", comment="
				+ comment + ", recordMode=" + recordMode + "]";
	}
	
}
