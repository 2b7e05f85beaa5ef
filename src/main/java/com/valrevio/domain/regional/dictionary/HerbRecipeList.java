/*
 * Holds the header of one herbal recipe on top of IdStrEntity: name, abbreviation, comment and
 * labels, the number of suites to take, frequency, decoction and usage as code strings, the
 * decocted volume and its unit, per-day and per-dose amounts with the dose unit, an adscript and a
 * sort seqNo. The codes are kept as raw strings and are not resolved here; HerbRecipeListVO
 * carries the matching freqName, decoctName and wayName together with the detail lines. Every
 * numeric field is a nullable Integer, and none is validated.
 */
package com.valrevio.domain.regional.dictionary;

import com.valrevio.domain.IdStrEntity;

/**
 * @Description: 中药方剂目录字典表
 */
public class HerbRecipeList extends IdStrEntity {

	private static final long serialVersionUID = 4850113342687835989L;

	/** 
	 * @Fields name : 方剂名称
	 */
	private String name;

	/** 
	 * @Fields abbr : 缩写码
	 */
	private String abbr;

	/** 
	 * @Fields comment : 备注
	 */
	private String comment;

	/** 
	 * @Fields labels : 标记号列表
	 */
	private String labels;
	
	/** 
	 * @Fields suites : 服用剂数
	 */
	private Integer suites;
	
	/** 
	 * @Fields freqCode : 频次编码
	 */
	private String freqCode;
	
	/** 
	 * @Fields decoctCode : 煎法编码
	 */
	private String decoctCode;
	
	/** 
	 * @Fields volumeValue : 煎出体积
	 */
	private Integer volumeValue;
	
	/** 
	 * @Fields volumeUnit : 体积单位
	 */
	private String volumeUnit;
	
	/** 
	 * @Fields perDay : 每日服用量
	 */
	private Integer perDay;
	
	/** 
	 * @Fields perValue : 每次服用量
	 */
	private Integer perValue;
	
	/** 
	 * @Fields perUnit : 单次剂量单位
	 */
	private String perUnit;
	
	/** 
	 * @Fields wayCode : 用法编码
	 */
	private String wayCode;
	
	/** 
	 * @Fields adscript : 方剂附言
	 */
	private String adscript;
	
	/** 
	 * @Fields seqNo : 排列序号
	 */
	private Integer seqNo;

	public String getAbbr() {
		return abbr;
	}

	public String getAdscript() {
		return adscript;
	}

	public String getComment() {
		return comment;
	}

	public String getDecoctCode() {
		return decoctCode;
	}

	public String getFreqCode() {
		return freqCode;
	}

	public String getLabels() {
		return labels;
	}

	public String getName() {
		return name;
	}

	public Integer getPerDay() {
		return perDay;
	}

	public String getPerUnit() {
		return perUnit;
	}

	public Integer getPerValue() {
		return perValue;
	}

	/**
	 * This seqNo orders the recipe itself; each detail line keeps its own separate seqNo in
	 * HerbRecipeDetail.
	 */
	public Integer getSeqNo() {
		return seqNo;
	}

	/**
	 * An Integer, so fractional counts cannot be stored and null is kept distinct from 0.
	 */
	public Integer getSuites() {
		return suites;
	}

	public String getVolumeUnit() {
		return volumeUnit;
	}

	public Integer getVolumeValue() {
		return volumeValue;
	}

	/**
	 * Only the code is kept here; the readable name is held in HerbRecipeListVO.wayName once a
	 * caller sets it.
	 */
	public String getWayCode() {
		return wayCode;
	}

	public void setAbbr(String abbr) {
		this.abbr = abbr;
	}

	public void setAdscript(String adscript) {
		this.adscript = adscript;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setDecoctCode(String decoctCode) {
		this.decoctCode = decoctCode;
	}

	public void setFreqCode(String freqCode) {
		this.freqCode = freqCode;
	}

	public void setLabels(String labels) {
		this.labels = labels;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPerDay(Integer perDay) {
		this.perDay = perDay;
	}

	public void setPerUnit(String perUnit) {
		this.perUnit = perUnit;
	}

	public void setPerValue(Integer perValue) {
		this.perValue = perValue;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public void setSuites(Integer suites) {
		this.suites = suites;
	}

	public void setVolumeUnit(String volumeUnit) {
		this.volumeUnit = volumeUnit;
	}

	public void setVolumeValue(Integer volumeValue) {
		this.volumeValue = volumeValue;
	}

	public void setWayCode(String wayCode) {
		this.wayCode = wayCode;
	}

	/**
	 * Lists every field declared here in declaration order; inherited IdStrEntity state is not
	 * included.
	 */
	@Override
	public String toString() {
		return "HerbRecipeList [name=" + name + ", abbr=" + abbr + ", comment=" + comment + ", labels=" + labels
				+ ", suites=" + suites + ", freqCode=" + freqCode + ", decoctCode=" + decoctCode + ", volumeValue="
				+ volumeValue + ", volumeUnit=" + volumeUnit + ", perDay=" + perDay + ", perValue=" + perValue
				+ ", perUnit=" + perUnit + ", wayCode=" + wayCode + ", adscript=" + adscript + ", seqNo=" + seqNo
				+ "]";
	}

}
