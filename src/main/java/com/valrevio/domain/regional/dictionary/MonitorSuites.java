/*
 * Describes a named suite of monitoring detail items, keyed by the string id inherited from
 * IdStrEntity. It carries an Integer metered flag, a display order, a remark, and three division
 * strings for parts, times and status. MonitorSuiteItems and MonitorSchemeDetail carry a suiteId
 * field for pointing at a suite. This class holds no list of its items, so membership lives only
 * in those other rows.
 */
package com.valrevio.domain.regional.dictionary;

import com.valrevio.domain.IdStrEntity;

/**
 * 功能说明: 监测明细项组合
 */
public class MonitorSuites extends IdStrEntity {
	private static final long serialVersionUID = -319008601368425116L;
	/**
	 * 功能说明:组合名
	 */
	private String name;
	/**
	 * 功能说明:计量标志
	 */
	private Integer metered;
	/**
	 * 功能说明:顺序号
	 */
	private Integer seqNo;
	/**
	 * 功能说明:备注
	 */
	private String comment;
	/**
	 * 功能说明:部位区分
	 */
	private String divParts;
	/**
	 * 功能说明:时间区分
	 */
	private String divTimes;
	/**
	 * 功能说明:状态区分
	 */
	private String divStatus;
	public MonitorSuites() {
		super();
	}
	/**
	 * Fills every field except the inherited id. divParts, divTimes and divStatus are stored
	 * exactly as given; nothing in this class splits or checks them.
	 */
	public MonitorSuites(String name, Integer metered, Integer seqNo, String comment, String divParts, String divTimes,
			String divStatus) {
		super();
		this.name = name;
		this.metered = metered;
		this.seqNo = seqNo;
		this.comment = comment;
		this.divParts = divParts;
		this.divTimes = divTimes;
		this.divStatus = divStatus;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Integer getMetered() {
		return metered;
	}
	public void setMetered(Integer metered) {
		this.metered = metered;
	}
	public Integer getSeqNo() {
		return seqNo;
	}
	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public String getDivParts() {
		return divParts;
	}
	public void setDivParts(String divParts) {
		this.divParts = divParts;
	}
	public String getDivTimes() {
		return divTimes;
	}
	public void setDivTimes(String divTimes) {
		this.divTimes = divTimes;
	}
	public String getDivStatus() {
		return divStatus;
	}
	public void setDivStatus(String divStatus) {
		this.divStatus = divStatus;
	}
	@Override
	public String toString() {
		// The inherited id does not appear in this text.
		return "MonitorSuites [name=" + name + ", metered=" + metered + ", seqNo=" + seqNo + ", comment=" + comment
				+ ", divParts=" + divParts + ", divTimes=" + divTimes + ", divStatus=" + divStatus + "]";
	}
	
}
