/*
 * Defines a monitoring frequency for one item suite: whether monitoring is continuous or
 * intermittent, how many times per cycle, the cycle length and unit, and which dates and times
 * within the cycle apply. It extends IdStrEntity and adds only stored fields with getters and
 * setters; no rule between the fields is enforced here.
 */
package com.valrevio.domain.regional.dictionary;

import com.valrevio.domain.IdStrEntity;

/**
 * 监护频次
 */
public class MonitorFreqList extends IdStrEntity{

	private static final long serialVersionUID = -1640493063260614427L;
	private String suiteId;// 项目套ID
	private String suiteName;// 项目套名称:无菌手术,产后复体,常规,传染病,日常
	private Integer seqNo;// 项目套排序:1,2,3,4,排序
	private Integer method;// 方式:0:持续;1:间断
	/**
	 * The class stores method and freqTimes independently, so a reader that relies on both must
	 * read them together.
	 */
	private Integer freqTimes;// 次数:持续=1:次数=1情况下为持续,>1为间断频次
	private Integer cycleLength;// 周期长度:如:数值为0:thismonth:频次编号为0.分别为30kk,11天,0.1次
	private String cycleUnit;// 周期单位:时||日||月
	/**
	 * datePoints and timePoints stay as raw delimited text; their format, with commas, ranges and
	 * || separators, is not parsed in this class.
	 */
	private String datePoints;// 日期选择:限定周期为时,该项无效.但周期为日||周||月,则需要该时间选择,星期内逗号隔开,月内时间段:如:"1-31,L",每月1-31号和每月最后：")
	private String timePoints;// 时间选择:1||坐位||卧位"	","1||坐位||卧位:2||体温"

	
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


	public Integer getSeqNo() {
		return seqNo;
	}


	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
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
		// Prints the fields declared here only; inherited state is not included.
		return "MonitorFreqList [suiteId=" + suiteId + ", suiteName=" + suiteName + ", seqNo=" + seqNo + ", method="
				+ method + ", freqTimes=" + freqTimes + ", cycleLength=" + cycleLength + ", cycleUnit=" + cycleUnit
				+ ", datePoints=" + datePoints + ", timePoints=" + timePoints + "]";
	}

}
