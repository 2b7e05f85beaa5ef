/*
 * Mutable record of eight properties layered on IdStrEntity, read and written only through plain
 * getters and setters with no validation or defaults. kind and actRoleFlag are boxed Integers that
 * start as null, while the other six are Strings. toString reports only these eight fields, not
 * inherited state.
 */
package com.valrevio.domain.regional.dictionary;

import com.valrevio.domain.IdStrEntity;

/**
 * [转诊机构表]
 */
public class ReferralList extends IdStrEntity {

	/**
	 * Serialization version tag; altering it stops previously serialized instances from being read
	 * back.
	 */
	private static final long serialVersionUID = -1204038998355728427L;

	/**
	 * 机构编码
	 */
	private String code;
	/**
	 * 机构名称
	 */
	private String name;
	/**
	 * 机构缩写
	 */
	private String abbr;
	/**
	 * 机构类别
	 */
	private Integer kind;
	/**
	 * 说明
	 */
	private String comment;
	/**
	 * 使用项目
	 */
	private Integer actRoleFlag;
	/**
	 * 责任部门
	 */
	private String dutyGrade;
	/**
	 * 任务类别
	 */
	private String taskType;


	public String getAbbr() {
		return abbr;
	}
	/**
	 * Returns the boxed value, which may be null; unboxing it into an int throws
	 * NullPointerException.
	 */
	public Integer getActRoleFlag() {
		return actRoleFlag;
	}
	public String getCode() {
		return code;
	}
	public String getComment() {
		return comment;
	}
	public String getDutyGrade() {
		return dutyGrade;
	}
	public Integer getKind() {
		return kind;
	}
	public String getName() {
		return name;
	}
	public String getTaskType() {
		return taskType;
	}
	public void setAbbr(String abbr) {
		this.abbr = abbr;
	}
	public void setActRoleFlag(Integer actRoleFlag) {
		this.actRoleFlag = actRoleFlag;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setDutyGrade(String dutyGrade) {
		this.dutyGrade = dutyGrade;
	}
	public void setKind(Integer kind) {
		this.kind = kind;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}
	@Override
	public String toString() {
		return "ReferralList [code=" + code + ", name=" + name + ", abbr=" + abbr + ", kind=" + kind + ", comment="
				+ comment + ", actRoleFlag=" + actRoleFlag + ", dutyGrade=" + dutyGrade + ", taskType=" + taskType + "]";
	}
}
