/*
 * Records one change of a resident's status: the action taken, the reason and description, the
 * resulting archive status, the organization involved, and who made the change and when. Equality
 * and hashing combine the superclass result with all ten declared fields, each compared
 * null-tolerantly, and the ten-argument constructor fills the same ten. editorId and editorName
 * are public, so they can also be written directly, bypassing their setters, which add no logic
 * anyway.
 */
package com.valrevio.domain.regional.resident;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;

/**
 * 
 * 
 * @Description: 老人状态信息实体
 */
public class ResidentChange extends IdStrEntity {
	private static final long serialVersionUID = 6669551895263977528L;

    /**
     * 老人ID
     */
    private String residentId;
	/**
	 * 调动方式
	 */
	private Integer action;
	/**
	 * 原因
	 */
	private String comment;
	/**
	 * 描述
	 */
	private String descriptions;
	/**
	 * 档案状态0-基础状态，5-交接班老人，10-关注老人，15-住院老人，20-结案，25-出院老人
	 */
	private Integer archiveStatus;
	/**
	 * 机构id
	 */
	private String orgId;

	/**
	 * 机构名称
	 */
	private String orgName;
	/**
	 * 调动时间
	 */
	private Date editTime;
	/**
	 * 执行人id
	 */
	public String editorId;
	/**
	 * 执行人
	 */
	public String editorName;

	public ResidentChange() {
		// Leaves every declared field null.
		super();
	}

	/**
	 * Argument order matches the field order, with orgId before orgName and editTime before the
	 * editor pair; swapping same-typed String arguments compiles silently and stores them in the
	 * wrong fields.
	 */
	public ResidentChange(String residentId, Integer action, String comment,
                          String descriptions, Integer archiveStatus, String orgId,
                          String orgName, Date editTime, String editorId, String editorName) {
		super();
		this.residentId = residentId;
		this.action = action;
		this.comment = comment;
		this.descriptions = descriptions;
		this.archiveStatus = archiveStatus;
		this.orgId = orgId;
		this.orgName = orgName;
		this.editTime = editTime;
		this.editorId = editorId;
		this.editorName = editorName;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// Exact class match means a subclass instance is never equal to a ResidentChange, which
		// keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		ResidentChange other = (ResidentChange) obj;
		if (action == null) {
			if (other.action != null)
				return false;
		} else if (!action.equals(other.action))
			return false;
		// archiveStatus compares by value through Integer.equals, so status 10 held in two
		// separate Integer objects still counts as equal.
		if (archiveStatus == null) {
			if (other.archiveStatus != null)
				return false;
		} else if (!archiveStatus.equals(other.archiveStatus))
			return false;
		if (comment == null) {
			if (other.comment != null)
				return false;
		} else if (!comment.equals(other.comment))
			return false;
		if (descriptions == null) {
			if (other.descriptions != null)
				return false;
		} else if (!descriptions.equals(other.descriptions))
			return false;
		// Because editTime takes part, two otherwise identical change entries made at different
		// instants are distinct.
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
		if (orgId == null) {
			if (other.orgId != null)
				return false;
		} else if (!orgId.equals(other.orgId))
			return false;
		if (orgName == null) {
			if (other.orgName != null)
				return false;
		} else if (!orgName.equals(other.orgName))
			return false;
		// residentId is compared last, so records for different residents still pass through every
		// other field check before being rejected.
		if (residentId == null) {
			if (other.residentId != null)
				return false;
		} else if (!residentId.equals(other.residentId))
			return false;
		return true;
	}

	public Integer getAction() {
		return action;
	}

	public Integer getArchiveStatus() {
		return archiveStatus;
	}

	public String getComment() {
		return comment;
	}

	public String getDescriptions() {
		return descriptions;
	}

	/**
	 * Returns the stored Date itself, so a caller that mutates it also changes this record's hash
	 * and equality.
	 */
	public Date getEditTime() {
		return editTime;
	}

	public String getEditorId() {
		return editorId;
	}

	public String getEditorName() {
		return editorName;
	}

	public String getOrgId() {
		return orgId;
	}

	public String getOrgName() {
		return orgName;
	}
	
	public String getResidentId() {
		return residentId;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Folds the fields in alphabetical order with multiplier 31; a null field adds 0, so with
		// only action = 5 set the result is 31^10·super.hashCode() + 5·31^9, wrapping in int.
		result = prime * result + ((action == null) ? 0 : action.hashCode());
		result = prime * result
				+ ((archiveStatus == null) ? 0 : archiveStatus.hashCode());
		result = prime * result + ((comment == null) ? 0 : comment.hashCode());
		result = prime * result
				+ ((descriptions == null) ? 0 : descriptions.hashCode());
		result = prime * result
				+ ((editTime == null) ? 0 : editTime.hashCode());
		result = prime * result
				+ ((editorId == null) ? 0 : editorId.hashCode());
		result = prime * result
				+ ((editorName == null) ? 0 : editorName.hashCode());
		result = prime * result + ((orgId == null) ? 0 : orgId.hashCode());
		result = prime * result + ((orgName == null) ? 0 : orgName.hashCode());
		result = prime * result
				+ ((residentId == null) ? 0 : residentId.hashCode());
		return result;
	}

	public void setAction(Integer action) {
		this.action = action;
	}

	/**
	 * Stores any Integer, including null or codes outside the documented set; no validation
	 * happens here.
	 */
	public void setArchiveStatus(Integer archiveStatus) {
		this.archiveStatus = archiveStatus;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setDescriptions(String descriptions) {
		this.descriptions = descriptions;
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

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	
	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}
	
	@Override
	public String toString() {
		// Prints all ten declared fields, null ones as null, but no inherited state.
		return "ResidentChange [residentId=" + residentId
				+ ", action=" + action
				+ ", comment=" + comment + ", descriptions=" + descriptions
				+ ", archiveStatus=" + archiveStatus + ", orgId=" + orgId
				+ ", orgName=" + orgName + ", editTime=" + editTime
				+ ", editorId=" + editorId + ", editorName=" + editorName + "]";
	}
}
