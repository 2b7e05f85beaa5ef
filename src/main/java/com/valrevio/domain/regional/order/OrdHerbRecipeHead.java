/*
 * A serializable holder for one order's herb recipe header that keeps values without checking or
 * deriving them: callers fill it through the ten-argument constructor or the setters and read it
 * back through the getters. The constructor sets only the fields keyed by orderId that carry codes
 * and quantities, so perUnit, feqName, wayName and decoctName stay null until their own setters
 * run. toString prints every field for logging.
 */
package com.valrevio.domain.regional.order;

import java.io.Serializable;

public class OrdHerbRecipeHead implements Serializable{

	/**
	 * Fixed so that serialized instances still match after a recompile; changing the value makes
	 * stored or transmitted copies fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -4360680079815185640L;

	
	private String orderId;
	/**
	 * The numeric fields are boxed Integer so that null can mean "not given"; unboxing a null into
	 * an int throws NullPointerException.
	 */
	private Integer suites;
	private String  freqCode;
	private String  decoctCode;
	private Integer  volumeValue;
	private String  volumeUnit;
	private Integer perDay;
	private Integer perValue;
	private String  wayCode;
	private String adscript;
	//来源于平台字典表
	private String perUnit;
	//来源于平台字典表
	private String feqName;
	//来源于平台字典表
	private String wayName;	
	//来源于平台字典表
	private String decoctName;
	

	
	/**
	 * Builds an empty instance with every field null, to be filled field by field through the
	 * setters.
	 */
	public OrdHerbRecipeHead() {
		super();
	}


	/**
	 * Takes no arguments for perUnit, feqName, wayName or decoctName, so those four stay null
	 * after this constructor.
	 */
	public OrdHerbRecipeHead(String orderId, Integer suites, String freqCode, String decoctCode, Integer volumeValue,
			String volumeUnit, Integer perDay, Integer perValue, String wayCode, String adscript) {
		super();
		this.orderId = orderId;
		this.suites = suites;
		this.freqCode = freqCode;
		this.decoctCode = decoctCode;
		this.volumeValue = volumeValue;
		this.volumeUnit = volumeUnit;
		this.perDay = perDay;
		this.perValue = perValue;
		this.wayCode = wayCode;
		this.adscript = adscript;
	}


	public String getOrderId() {
		return orderId;
	}


	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}


	public Integer getSuites() {
		return suites;
	}


	public void setSuites(Integer suites) {
		this.suites = suites;
	}


	public String getFreqCode() {
		return freqCode;
	}


	public void setFreqCode(String freqCode) {
		this.freqCode = freqCode;
	}


	public String getDecoctCode() {
		return decoctCode;
	}


	public void setDecoctCode(String decoctCode) {
		this.decoctCode = decoctCode;
	}


	public Integer getVolumeValue() {
		return volumeValue;
	}


	public void setVolumeValue(Integer volumeValue) {
		this.volumeValue = volumeValue;
	}


	public String getVolumeUnit() {
		return volumeUnit;
	}


	public void setVolumeUnit(String volumeUnit) {
		this.volumeUnit = volumeUnit;
	}


	public Integer getPerDay() {
		return perDay;
	}


	public void setPerDay(Integer perDay) {
		this.perDay = perDay;
	}


	public Integer getPerValue() {
		return perValue;
	}


	public void setPerValue(Integer perValue) {
		this.perValue = perValue;
	}


	public String getWayCode() {
		return wayCode;
	}


	public void setWayCode(String wayCode) {
		this.wayCode = wayCode;
	}


	public String getAdscript() {
		return adscript;
	}


	public void setAdscript(String adscript) {
		this.adscript = adscript;
	}


	public String getPerUnit() {
		return perUnit;
	}


	public void setPerUnit(String perUnit) {
		this.perUnit = perUnit;
	}


	public String getFeqName() {
		return feqName;
	}


	public void setFeqName(String feqName) {
		this.feqName = feqName;
	}


	public String getWayName() {
		return wayName;
	}


	public void setWayName(String wayName) {
		this.wayName = wayName;
	}


	public String getDecoctName() {
		return decoctName;
	}


	public void setDecoctName(String decoctName) {
		this.decoctName = decoctName;
	}


	@Override
	public String toString() {
		// Null fields print as "null". The order differs from the declarations: perUnit is printed
		// between perValue and wayCode.
		return "OrdHerbRecipeHead [orderId=" + orderId + ", suites=" + suites + ", freqCode=" + freqCode
				+ ", decoctCode=" + decoctCode + ", volumeValue=" + volumeValue + ", volumeUnit=" + volumeUnit
				+ ", perDay=" + perDay + ", perValue=" + perValue + ", perUnit=" + perUnit + ", wayCode=" + wayCode
				+ ", adscript=" + adscript + ", feqName=" + feqName + ", wayName=" + wayName + ", decoctName="
				+ decoctName + "]";
	}
	
	

}
