/*
 * Records one allergy of a resident: the allergen kind and content, a drug-allergy flag, who
 * recorded it and when, plus a free-text adscript. Equality and hashing combine the superclass
 * result with seven fields, each compared null-tolerantly. adscript is left out of equals,
 * hashCode, toString and the full constructor, so two records differing only in adscript are equal
 * and land in the same hash bucket.
 */
package com.valrevio.domain.regional.resident;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;

/**
 * 
 * <p>Title: ResidentAllergy.java</p>
 * 
 * @Description: 老人过敏
 */
public class ResidentAllergy extends IdStrEntity {
	private static final long serialVersionUID = -8803142082919120709L;

	/**
	 * 老人ID
	 */
	private String residentId;
	/**
	 * 过敏源类型
	 */
	private String kindCode;
	/**
	 * 过敏源内容
	 */
	private String content;
	/**
	 * 表示是否药品过敏，0-否，1-是
	 */
	private Integer pharmic;
	/**
	 * 记录时间
	 */
	private Date editTime;
	/**
	 * 记录人ID
	 */
	private String editorId;
	/**
	 * 记录人姓名
	 */
	private String editorName;
	/**
	 * 过敏原备注 - 父实例
	 */
	private String adscript;

	/**
	 * 构造函数
	 */
	public ResidentAllergy() {
		super();
	}

	/**
	 * Fills every field except adscript, which stays null until setAdscript is called.
	 */
	public ResidentAllergy(String residentId, String kindCode, String content,
			Integer pharmic, Date editTime, String editorId,
			String editorName) {
		super();
		this.residentId = residentId;
		this.kindCode = kindCode;
		this.content = content;
		this.pharmic = pharmic;
		this.editTime = editTime;
		this.editorId = editorId;
		this.editorName = editorName;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Delegating first means the IdStrEntity comparison must pass before any allergy field is
		// compared.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		ResidentAllergy other = (ResidentAllergy) obj;
		if (content == null) {
			if (other.content != null)
				return false;
		} else if (!content.equals(other.content))
			return false;
		// Date.equals compares millisecond instants, so two edit times one millisecond apart make
		// records unequal.
		if (editTime == null) {
			if (other.editTime != null)
				return false;
		} else if (!editTime.equals(other.editTime))
			return false;
		if (editorId == null) {
			if (other.editorId != null)
				return false;
		} else if (!editorId.equals(other.editorId))
			return false;
		if (editorName == null) {
			if (other.editorName != null)
				return false;
		} else if (!editorName.equals(other.editorName))
			return false;
		if (kindCode == null) {
			if (other.kindCode != null)
				return false;
		} else if (!kindCode.equals(other.kindCode))
			return false;
		// Integer.equals compares values, so pharmic 1 held in two separate boxes still matches;
		// null matches only null.
		if (pharmic == null) {
			if (other.pharmic != null)
				return false;
		} else if (!pharmic.equals(other.pharmic))
			return false;
		if (residentId == null) {
			if (other.residentId != null)
				return false;
		} else if (!residentId.equals(other.residentId))
			return false;
		return true;
	}

	public String getAdscript() {
		return adscript;
	}

	public String getContent() {
		return content;
	}

	public Date getEditTime() {
		return editTime;
	}

	public String getEditorId() {
		return editorId;
	}

	public String getEditorName() {
		return editorName;
	}

	public String getKindCode() {
		return kindCode;
	}

	public Integer getPharmic() {
		return pharmic;
	}

	public String getResidentId() {
		return residentId;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Fields are folded in the same order equals checks them, each null contributing 0; e.g.
		// with only content set to "a" (hash 97) and super.hashCode() = h, result = 31^7·h +
		// 97·31^6, computed with int wraparound.
		result = prime * result + ((content == null) ? 0 : content.hashCode());
		result = prime * result
				+ ((editTime == null) ? 0 : editTime.hashCode());
		result = prime * result
				+ ((editorId == null) ? 0 : editorId.hashCode());
		result = prime * result
				+ ((editorName == null) ? 0 : editorName.hashCode());
		result = prime * result
				+ ((kindCode == null) ? 0 : kindCode.hashCode());
		result = prime * result + ((pharmic == null) ? 0 : pharmic.hashCode());
		result = prime * result
				+ ((residentId == null) ? 0 : residentId.hashCode());
		return result;
	}

	/**
	 * Changing adscript does not alter equals or hashCode, so it can be updated on an object
	 * already stored in a HashSet.
	 */
	public void setAdscript(String adscript) {
		this.adscript = adscript;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setEditTime(Date editTime) {
		this.editTime = editTime;
	}

	public void setEditorId(String editorId) {
		this.editorId = editorId;
	}

	public void setEditorName(String editorName) {
		this.editorName = editorName;
	}

	public void setKindCode(String kindCode) {
		this.kindCode = kindCode;
	}

	public void setPharmic(Integer pharmic) {
		this.pharmic = pharmic;
	}

	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}

	/**
	 * Omits adscript and inherited fields.
	 */
	@Override
	public String toString() {
		return "ResidentAllergy [residentId=" + residentId + ", kindCode="
				+ kindCode + ", content=" + content + ", pharmic=" + pharmic
				+ ", editTime=" + editTime + ", editorId=" + editorId
				+ ", editorName=" + editorName + "]";
	}
}
