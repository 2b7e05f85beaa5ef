/*
 * Models a monitoring scheme header, keyed by the string id inherited from IdStrEntity. The header
 * carries a display order, name, abbreviation, remark and a processing-stage string, plus the list
 * of MonitorSchemeDetail steps that make up the scheme. Header and steps are set independently:
 * the constructor fills only the header, and the list is attached afterwards through
 * setMonitorSchemeDetailList.
 */
package com.valrevio.domain.regional.dictionary;

import com.valrevio.domain.IdStrEntity;

import java.util.List;

/**
 * 功能说明: 监测方案
 */
public class MonitorSchemeList extends IdStrEntity {
	private static final long serialVersionUID = -6976858543049038564L;
	/**
	 * 功能说明:顺序号
	 */
	private Integer seqNo;

	/**
	 * 功能说明:方案名
	 */
	private String name;
	/**
	 * 功能说明:方案缩写
	 */
	private String abbr;
	/**
	 * 功能说明:备考
	 */
	private String comment;
	/**
	 * 功能说明:处理阶段
	 */
	private String dutyGrade;
	/**
	 * 功能说明:方案明细数据
	 */
	private List<MonitorSchemeDetail> monitorSchemeDetailList;
	
	public MonitorSchemeList() {
		super();
	}

	/**
	 * Leaves the inherited id and monitorSchemeDetailList unset; callers assign them through their
	 * setters.
	 */
	public MonitorSchemeList(Integer seqNo, String name, String abbr, String comment,
			String dutyGrade) {
		super();
		this.seqNo = seqNo;
		this.name = name;
		this.abbr = abbr;
		this.comment = comment;
		this.dutyGrade = dutyGrade;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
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

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getDutyGrade() {
		return dutyGrade;
	}

	public void setDutyGrade(String dutyGrade) {
		this.dutyGrade = dutyGrade;
	}

	/**
	 * Returns the stored list itself, so a caller that adds to or removes from it changes this
	 * scheme; it is null until set.
	 */
	public List<MonitorSchemeDetail> getMonitorSchemeDetailList() {
		return monitorSchemeDetailList;
	}

	public void setMonitorSchemeDetailList(List<MonitorSchemeDetail> monitorSchemeDetailList) {
		this.monitorSchemeDetailList = monitorSchemeDetailList;
	}

	@Override
	public String toString() {
		// Prints the detail list through List.toString, which calls each
		// MonitorSchemeDetail.toString, and omits the inherited id.
		return "MonitorSchemeList [seqNo=" + seqNo + ", name=" + name + ", abbr=" + abbr + ", comment=" + comment
				+ ", dutyGrade=" + dutyGrade + ", monitorSchemeDetailList=" + monitorSchemeDetailList + "]";
	}

}
