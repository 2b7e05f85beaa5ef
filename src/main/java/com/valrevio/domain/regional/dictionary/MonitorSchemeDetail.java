/*
 * Represents one ordered step of a monitoring scheme. It names the suite it refers to by id and
 * display name, and adds a numeric method code, an execution count, a cycle length with its unit,
 * and date and time points held as strings. It is a Serializable mutable bean; MonitorSchemeList
 * keeps a list of these for a whole scheme, and schemeId carries the owning scheme's id on each
 * step.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

/**
 * 功能说明:监测方案明细
 */
public class MonitorSchemeDetail implements Serializable {
	/**
	 * Fixed serial version keeps serialized forms compatible; altering it breaks deserialization
	 * of data written earlier.
	 */
	private static final long serialVersionUID = -6156549177188654150L;
	/**
	 * 功能说明:方案编号
	 */
	private String schemeId;
	/**
	 * 功能说明:顺序号
	 */
	private Integer seqNo;
	/**
	 * 功能说明:组合编号
	 */
	private String suiteId;
	/**
	 * 功能说明:组合显示名称
	 */
	private String suiteName;
	/**
	 * 功能说明:方法
	 */
	private Integer method;
	/**
	 * 功能说明:执行数
	 */
	private Integer freqTimes;
	/**
	 * 功能说明:周期
	 */
	private Integer cycleLength;
	/**
	 * 功能说明:周期单位
	 */
	private String cycleUnit;
	/**
	 * 功能说明:日期点
	 */
	private String datePoints;
	/**
	 * 功能说明:时间点
	 */
	private String timePoints;
	
	public MonitorSchemeDetail() {
		super();
	}

	/**
	 * Fills all ten fields in declaration order. The three Integer and seven String parameters are
	 * positional, so swapping freqTimes with cycleLength, or datePoints with timePoints, compiles
	 * without error.
	 */
	public MonitorSchemeDetail(String schemeId, Integer seqNo, String suiteId, String suiteName, Integer method,
			Integer freqTimes, Integer cycleLength, String cycleUnit, String datePoints, String timePoints) {
		super();
		this.schemeId = schemeId;
		this.seqNo = seqNo;
		this.suiteId = suiteId;
		this.suiteName = suiteName;
		this.method = method;
		this.freqTimes = freqTimes;
		// cycleLength and cycleUnit are stored separately, and nothing in this class validates or
		// combines them, so a length with a null unit is accepted.
		this.cycleLength = cycleLength;
		this.cycleUnit = cycleUnit;
		// datePoints and timePoints are raw strings; this class neither parses nor checks whatever
		// format they hold.
		this.datePoints = datePoints;
		this.timePoints = timePoints;
	}

	public String getSchemeId() {
		return schemeId;
	}

	public void setSchemeId(String schemeId) {
		this.schemeId = schemeId;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public String getSuiteId() {
		return suiteId;
	}

	public void setSuiteId(String suiteId) {
		this.suiteId = suiteId;
	}

	public String getSuiteName() {
		return suiteName;
	}

	public void setSuiteName(String suiteName) {
		this.suiteName = suiteName;
	}

	public Integer getMethod() {
		return method;
	}

	public void setMethod(Integer method) {
		this.method = method;
	}

	public Integer getFreqTimes() {
		return freqTimes;
	}

	public void setFreqTimes(Integer freqTimes) {
		this.freqTimes = freqTimes;
	}

	public Integer getCycleLength() {
		return cycleLength;
	}

	public void setCycleLength(Integer cycleLength) {
		this.cycleLength = cycleLength;
	}

	public String getCycleUnit() {
		return cycleUnit;
	}

	public void setCycleUnit(String cycleUnit) {
		this.cycleUnit = cycleUnit;
	}

	public String getDatePoints() {
		return datePoints;
	}

	public void setDatePoints(String datePoints) {
		this.datePoints = datePoints;
	}

	public String getTimePoints() {
		return timePoints;
	}

	public void setTimePoints(String timePoints) {
		this.timePoints = timePoints;
	}

	@Override
	public String toString() {
		// Prints all ten fields, including nulls as the text null.
		return "MonitorSchemeDetail [schemeId=" + schemeId + ", seqNo=" + seqNo + ", suiteId=" + suiteId
				+ ", suiteName=" + suiteName + ", method=" + method + ", freqTimes=" + freqTimes + ", cycleLength="
				+ cycleLength + ", cycleUnit=" + cycleUnit + ", datePoints=" + datePoints + ", timePoints=" + timePoints
				+ "]";
	}

}
