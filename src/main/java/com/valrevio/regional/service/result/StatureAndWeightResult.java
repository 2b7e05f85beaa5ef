/*
 * Holds a stature and weight check for a resident on top of Result. For each of the two measures
 * it keeps a Boolean flag, a result string and a unit string, and it also keeps the resident's
 * age, birthday and gender. Each flag has two pairs of accessors: getIsStature/setIsStature and
 * getStature/setStature both read and write isStature, and the same holds for isWeight. A value
 * written through either pair is therefore seen through the other.
 */
package com.valrevio.regional.service.result;

import com.valrevio.result.Result;

import java.util.Date;

/**
 * 出生年月 ， 性别作为参考
 * @ClassName:StatureAndWeightResult
 */
public class StatureAndWeightResult extends  Result {

	/**
	 * 是否检测状态
	 */
	private Boolean isStature;
	/**
	 * Like isStature, this is a Boolean wrapper that is null until set, so readers must handle a
	 * third state besides true and false.
	 */
	private Boolean isWeight;
	
	/**
	 * 分析结果
	 */
	private String statureResult;
	private String statureUnit;
	
	private String weightResult;
	private String weightUnit;
	
	/**
	 * Age, birthday and gender are stored independently. Nothing here derives residentAge from
	 * birthday or checks that the two agree.
	 */
	private Integer residentAge;
	private Date birthday;
	private String gender;

	public Boolean getIsStature() {
		return isStature;
	}

	public void setIsStature(Boolean isStature) {
		this.isStature = isStature;
	}

	public Boolean getIsWeight() {
		return isWeight;
	}

	public void setIsWeight(Boolean isWeight) {
		this.isWeight = isWeight;
	}

	public String getStatureResult() {
		return statureResult;
	}

	public void setStatureResult(String statureResult) {
		this.statureResult = statureResult;
	}

	public String getStatureUnit() {
		return statureUnit;
	}

	public void setStatureUnit(String statureUnit) {
		this.statureUnit = statureUnit;
	}

	public String getWeightResult() {
		return weightResult;
	}

	public void setWeightResult(String weightResult) {
		this.weightResult = weightResult;
	}

	public String getWeightUnit() {
		return weightUnit;
	}

	public void setWeightUnit(String weightUnit) {
		this.weightUnit = weightUnit;
	}

	public Boolean getStature() {
		return isStature;
	}

	public void setStature(Boolean stature) {
		isStature = stature;
	}

	public Boolean getWeight() {
		return isWeight;
	}

	public void setWeight(Boolean weight) {
		isWeight = weight;
	}

	public Integer getResidentAge() {
		return residentAge;
	}

	public void setResidentAge(Integer residentAge) {
		this.residentAge = residentAge;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}
}
