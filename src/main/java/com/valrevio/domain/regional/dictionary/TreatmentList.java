/*
 * Describes one chargeable item: its code, name, unit, short name, labels and description, four
 * Integer flags for how it counts toward activity tallies, and three classification strings. The
 * full constructor fills every field except taskName, which is set only through its setter. No
 * other logic is held here.
 */
package com.valrevio.domain.regional.dictionary;

import com.valrevio.domain.IdStrEntity;

/**
 * 收费项目对象。
 */
public class TreatmentList extends IdStrEntity {

	private static final long serialVersionUID = -6873208037984482593L;

	/**
	 * Not a constructor argument, so it stays null after either constructor until setTaskName is
	 * called.
	 */
	private String taskName;       // 用于展示

	private String code;         // 项目代码
	private String name;         // 项目名称
	private String unit;         // 计量单位
	private String abbr;         // 简称
	private String labels;       // 扩展用途分类
	private String comment;      // 详细说明

	/**
	 * The four flags are Integer rather than boolean, so null is possible and means unset; they
	 * are printed as numbers in toString.
	 */
	private Integer numerable;       // 可计数
	private Integer actFreqFlag;     // 是否算入频率记数
	private Integer actRoleFlag;     // 是否算入服务人数
	private Integer actPlaceFlag;    // 是否算入上门驻点

	private String payClass;     // 医保认可
	private String dutyGrade;    // 业务分区
	private String taskType;     // 项目分类

	
	public TreatmentList() {}
	/**
	 * The thirteen positional parameters are six Strings, then four Integers, then three Strings.
	 * Swapping two arguments within a run compiles silently, e.g. passing name before code would
	 * store the name as the code.
	 */
	public TreatmentList(String code, String name, String unit, String abbr, String labels,
						String comment, Integer numerable, Integer actFreqFlag, Integer actRoleFlag, 
						Integer actPlaceFlag, String payClass, String dutyGrade, String taskType) {
		this.code = code;
		this.name = name;
		this.unit = unit;
		this.abbr = abbr;
		this.labels = labels;
		this.comment = comment;
		this.numerable = numerable;
		this.actFreqFlag = actFreqFlag;
		this.actRoleFlag = actRoleFlag;
		this.actPlaceFlag = actPlaceFlag;
		this.payClass = payClass;
		this.dutyGrade = dutyGrade;
		this.taskType = taskType;
	}
	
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
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public String getAbbr() {
		return abbr;
	}
	public void setAbbr(String abbr) {
		this.abbr = abbr;
	}
	public String getLabels() {
		return labels;
	}
	public void setLabels(String labels) {
		this.labels = labels;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	
	
	public Integer getNumerable() {
		return numerable;
	}
	public void setNumerable(Integer numerable) {
		this.numerable = numerable;
	}
	public Integer getActFreqFlag() {
		return actFreqFlag;
	}
	public void setActFreqFlag(Integer actFreqFlag) {
		this.actFreqFlag = actFreqFlag;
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

	
	public String getPayClass() {
		return payClass;
	}
	public void setPayClass(String payClass) {
		this.payClass = payClass;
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
	

	public String getTaskName() {
		return taskName;
	}
	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}
	@Override
	public String toString() {
		// taskName is printed even though the constructor never sets it; the inherited id is not
		// included.
		return "TreatmentList ["
			+ "code=" + this.code
			+ ", name=" + this.name
			+ ", unit=" + this.unit
			+ ", abbr=" + this.abbr
			+ ", labels=" + this.labels
			+ ", comment=" + this.comment
			+ ", numerable=" + this.numerable
			+ ", actFreqFlag=" + this.actFreqFlag
			+ ", actRoleFlag=" + this.actRoleFlag
			+ ", actPlaceFlag=" + this.actPlaceFlag
			+ ", payClass=" + this.payClass
			+ ", dutyGrade=" + this.dutyGrade
			+ ", taskType=" + this.taskType
			+ ", taskName=" + this.taskName
		+ "]";
	}
	
}
