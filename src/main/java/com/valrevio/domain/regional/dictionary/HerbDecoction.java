/*
 * Describes one herbal decoction method: code, name, shortCode, fixed flag and comment, plus
 * typeCode for the dosage form and volumeUnit for the decocted liquid. HerbRecipeList stores such
 * a method's code in decoctCode, and HerbRecipeListVO carries the matching decoctName; this class
 * performs no lookup itself. Only the default constructor, plain accessors and toString exist.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

/**
 * @Description: 中药煎法字典表
 */
public class HerbDecoction implements Serializable {

	private static final long serialVersionUID = 4776652068094409749L;
	
	/** 
	 * @Fields code : 煎法编码
	 */
	private String code;

	/** 
	 * @Fields name : 名称
	 */
	private String name;
	
	/** 
	 * @Fields shortCode : 缩写
	 */
	private String shortCode;
	
	/** 
	 * @Fields fixed : 固定标志： 0非固定，1固定
	 */
	private Integer fixed;
	
	/** 
	 * @Fields comment : 备注
	 */
	private String comment;
	
	/** 
	 * @Fields typeCode : 剂型编码
	 */
	private String typeCode;
	
	/** 
	 * @Fields volumeUnit : 煎出液单位
	 */
	private String volumeUnit;

	public String getCode() {
		return code;
	}

	public String getComment() {
		return comment;
	}

	public Integer getFixed() {
		return fixed;
	}

	public String getName() {
		return name;
	}

	public String getShortCode() {
		return shortCode;
	}

	public String getTypeCode() {
		return typeCode;
	}

	/**
	 * volumeUnit is free text; nothing here converts it or ties it to the volumeUnit stored on
	 * HerbRecipeList.
	 */
	public String getVolumeUnit() {
		return volumeUnit;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setFixed(Integer fixed) {
		this.fixed = fixed;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setShortCode(String shortCode) {
		this.shortCode = shortCode;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public void setVolumeUnit(String volumeUnit) {
		this.volumeUnit = volumeUnit;
	}

	@Override
	public String toString() {
		return "HerbDecoction [code=" + code + ", name=" + name + ", shortCode=" + shortCode + ", fixed=" + fixed
				+ ", comment=" + comment + ", typeCode=" + typeCode + ", volumeUnit=" + volumeUnit + "]";
	}

}
