/*
 * Holds the header record of an evaluation or intervention. It extends IdStrEntity and adds a
 * code, names, a mode, role and place flags and grading fields, each with a plain getter and
 * setter. EvaluationListVO extends it to attach the factor tree. The Integer fields are boxed and
 * stay null until set.
 */
package com.valrevio.domain.regional.dictionary;

import com.valrevio.domain.IdStrEntity;

/**
 * 评估/干预主表
 * 
 *
 */
public class EvaluationList extends IdStrEntity{

	
	
	/**
	 * Takes effect only if IdStrEntity makes this type Serializable. Keeping it unchanged lets
	 * streams written earlier still deserialize.
	 */
	private static final long serialVersionUID = 4946514400043590250L;
	/**
	 * Has no default and no check, so it stays null until setCode is called, and a duplicate code
	 * is not detected here.
	 */
	private String code;
	/**
	 * 评估名
	 */
    private String name;
    /**
     * 简写
     */
    private String abbr;
    /**
     * 标识
     */
    private String labels;
    /**
     * 计算方式
     */
    private Integer mode;
    /**
     * 说明
     */
    private String comment;
    /**
     * 执行者角色标识
     */
    private Integer actRoleFlag;
    /**
     * 执行地点标识
     */
    private Integer actPlaceFlag;
    /**
     * 医嘱结束
     */
    private Integer doctorEnding;
    /**
     * 服务分级
     */
    private String dutyGrade;
    /**
     * 巡检项目标识
     */
    private String taskType;
    
    
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getAbbr() {
		return abbr;
	}
	public void setAbbr(String abbr) {
		this.abbr = abbr;
	}
	/**
	 * A single String. Whatever format the value uses, nothing in this class splits or checks it.
	 */
	public String getLabels() {
		return labels;
	}
	public void setLabels(String labels) {
		this.labels = labels;
	}
	/**
	 * Boxed Integer, null when unset. Switching on it directly throws NullPointerException, so
	 * check for null first.
	 */
	public Integer getMode() {
		return mode;
	}
	public void setMode(Integer mode) {
		this.mode = mode;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public Integer getActRoleFlag() {
		return actRoleFlag;
	}
	public void setActRoleFlag(Integer actRoleFlag) {
		this.actRoleFlag = actRoleFlag;
	}
	public Integer getActPlaceFlag() {
		return actPlaceFlag;
	}
	public void setActPlaceFlag(Integer actPlaceFlag) {
		this.actPlaceFlag = actPlaceFlag;
	}
	
	public String getDutyGrade() {
		return dutyGrade;
	}
	public void setDutyGrade(String dutyGrade) {
		this.dutyGrade = dutyGrade;
	}
	public String getTaskType() {
		return taskType;
	}
	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}
	
	
	public Integer getDoctorEnding() {
		return doctorEnding;
	}
	public void setDoctorEnding(Integer doctorEnding) {
		this.doctorEnding = doctorEnding;
	}
	/**
	 * Prints all eleven fields declared here, in declaration order, but no inherited IdStrEntity
	 * field, since super.toString() is not called.
	 */
	@Override
	public String toString() {
		return "EvaluationList [code=" + code + ", name=" + name + ", abbr=" + abbr + ", labels=" + labels + ", mode="
				+ mode + ", comment=" + comment + ", actRoleFlag=" + actRoleFlag + ", actPlaceFlag=" + actPlaceFlag
				+ ", doctorEnding=" + doctorEnding + ", dutyGrade=" + dutyGrade + ", taskType=" + taskType + "]";
	}
	

	
	
	
	
}
