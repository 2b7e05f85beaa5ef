/*
 * Carries one frequency dictionary row: its code and kind, Chinese and English names with an
 * abbreviation, a times count, a cycle length and unit, and date and time points kept as plain
 * strings. It has only the implicit no-argument constructor and per-field accessors. Nothing is
 * validated or parsed, and equals and hashCode are not overridden, so two instances compare by
 * identity even when their values match.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

/**
 * @Description: 频次字典表
 */
public class FrequencyList implements Serializable {

	private static final long serialVersionUID = 2209283575270005847L;

	/** 
	 * @Fields code : 频次编码
	 */
	private String code;

	/** 
	 * @Fields kind : 频次类别
	 */
	private String kind;
	
	/** 
	 * @Fields cName : 中文名称
	 */
	private String cName;
	
	/** 
	 * @Fields eName : 英文名称
	 */
	private String eName;
	
	/** 
	 * @Fields abbr : 英文缩写
	 */
	private String abbr;
	
	/** 
	 * @Fields freqTimes : 频次次数
	 */
	private Integer freqTimes;
	
	/** 
	 * @Fields cycleLength : 周期长度
	 */
	private Integer cycleLength;
	
	/** 
	 * @Fields cycleUnit : 周期单元
	 */
	private String cycleUnit;
	
	/** 
	 * @Fields datePoints : 日期
	 */
	private String datePoints;
	
	/** 
	 * @Fields timePoints : 时间点
	 */
	private String timePoints;

	public String getAbbr() {
		return abbr;
	}

	public String getCode() {
		return code;
	}

	public Integer getCycleLength() {
		return cycleLength;
	}

	public String getCycleUnit() {
		return cycleUnit;
	}

	public String getDatePoints() {
		return datePoints;
	}

	public Integer getFreqTimes() {
		return freqTimes;
	}

	public String getKind() {
		return kind;
	}

	public String getTimePoints() {
		return timePoints;
	}

	/**
	 * The accessors follow the field names cName and eName literally, as getcName and geteName;
	 * code that looks up these properties by method name must use exactly these forms.
	 */
	public String getcName() {
		return cName;
	}

	public String geteName() {
		return eName;
	}

	public void setAbbr(String abbr) {
		this.abbr = abbr;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCycleLength(Integer cycleLength) {
		this.cycleLength = cycleLength;
	}

	public void setCycleUnit(String cycleUnit) {
		this.cycleUnit = cycleUnit;
	}

	/**
	 * datePoints and timePoints are each a single string; no splitting or format check happens
	 * here.
	 */
	public void setDatePoints(String datePoints) {
		this.datePoints = datePoints;
	}

	/**
	 * freqTimes and cycleLength are boxed Integers, so null stays distinct from zero.
	 */
	public void setFreqTimes(Integer freqTimes) {
		this.freqTimes = freqTimes;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}

	public void setTimePoints(String timePoints) {
		this.timePoints = timePoints;
	}

	public void setcName(String cName) {
		this.cName = cName;
	}

	public void seteName(String eName) {
		this.eName = eName;
	}

	@Override
	public String toString() {
		return "FrequencyList [code=" + code + ", kind=" + kind + ", cName=" + cName + ", eName=" + eName + ", abbr="
				+ abbr + ", freqTimes=" + freqTimes + ", cycleLength=" + cycleLength + ", cycleUnit=" + cycleUnit
				+ ", datePoints=" + datePoints + ", timePoints=" + timePoints + "]";
	}

}
