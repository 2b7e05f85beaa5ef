/*
 * Describes one medicine order line: a medicine name, the way as wayName plus wayCode, the
 * frequency as freqName plus freqCode, an amount perCount with its unit, and a beginTime. Each
 * name sits beside its code, and nothing here checks that they match.
 */
package com.valrevio.regional.service.param;

import java.math.BigDecimal;
import java.util.Date;

public class RsdtOrdMedRecipeParam{
	private String medName;
	private String wayName;
	private String wayCode;
	private String freqName;
	private String freqCode;
	/**
	 * BigDecimal keeps amounts such as 0.5 exact; compare with compareTo, because equals treats
	 * 0.5 and 0.50 as different values.
	 */
	private BigDecimal perCount;
	private String unit;
	/**
	 * A Date is mutable and is stored by reference, so a caller that later changes the Date it
	 * passed also changes this field.
	 */
	private Date beginTime;
	public RsdtOrdMedRecipeParam() {
		
	}
	/**
	 * Assigns in parameter order; since wayName, wayCode, freqName and freqCode are all Strings,
	 * swapping a name with its code still compiles and silently stores them reversed.
	 */
	public RsdtOrdMedRecipeParam(String medName, String wayName, String wayCode, String freqName, String freqCode,
			BigDecimal perCount, String unit, Date beginTime) {
		super();
		this.medName = medName;
		this.wayName = wayName;
		this.wayCode = wayCode;
		this.freqName = freqName;
		this.freqCode = freqCode;
		this.perCount = perCount;
		this.unit = unit;
		this.beginTime = beginTime;
	}
	public String getMedName() {
		return medName;
	}
	public void setMedName(String medName) {
		this.medName = medName;
	}
	public String getWayName() {
		return wayName;
	}
	public void setWayName(String wayName) {
		this.wayName = wayName;
	}
	public String getWayCode() {
		return wayCode;
	}
	public void setWayCode(String wayCode) {
		this.wayCode = wayCode;
	}
	public String getFreqName() {
		return freqName;
	}
	public void setFreqName(String freqName) {
		this.freqName = freqName;
	}
	public String getFreqCode() {
		return freqCode;
	}
	public void setFreqCode(String freqCode) {
		this.freqCode = freqCode;
	}
	public BigDecimal getPerCount() {
		return perCount;
	}
	public void setPerCount(BigDecimal perCount) {
		this.perCount = perCount;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public Date getBeginTime() {
		return beginTime;
	}
	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}
	@Override
	public String toString() {
		return "RsdtOrdMedRecipeParam [medName=" + medName + ", wayName=" + wayName + ", wayCode=" + wayCode
				+ ", freqName=" + freqName + ", freqCode=" + freqCode + ", perCount=" + perCount + ", unit=" + unit
				+ ", beginTime=" + beginTime + "]";
	}
}
