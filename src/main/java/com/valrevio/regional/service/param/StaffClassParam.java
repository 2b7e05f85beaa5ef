/*
 * Bundles a staff id with a class code, an old code, a priority and a comment as a serializable
 * bean. It has getters and setters and a toString that prints all five fields, and it applies no
 * checks.
 */
package com.valrevio.regional.service.param;

import java.io.Serializable;

/**
 * 人员分类修改vo
 */
public class StaffClassParam implements Serializable{

	/**
	 * A fixed version id keeps instances serialized earlier readable after compatible changes to
	 * this class.
	 */
	private static final long serialVersionUID = -8675132782190259934L;
	
	private String staffId;
	private String classCode;
	private String comment;
	private Integer priority;
	private String oldCode;
	public String getClassCode() {
		return classCode;
	}
	public String getComment() {
		return comment;
	}
	public String getOldCode() {
		return oldCode;
	}
	public Integer getPriority() {
		return priority;
	}
	public String getStaffId() {
		return staffId;
	}
	public void setClassCode(String classCode) {
		this.classCode = classCode;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setOldCode(String oldCode) {
		this.oldCode = oldCode;
	}
	public void setPriority(Integer priority) {
		this.priority = priority;
	}
	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}
	@Override
	public String toString() {
		return "StaffClassParam [staffId=" + staffId + ", classCode=" + classCode + ", comment=" + comment
				+ ", priority=" + priority + ", oldCode=" + oldCode + "]";
	}
	
}
