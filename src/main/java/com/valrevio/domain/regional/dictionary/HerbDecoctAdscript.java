/*
 * Holds one herbal-decoction note dictionary entry: code, name, shortCode, an Integer fixed flag
 * and a comment. It has the same fields as FamilyHistory minus adscript, but it has only the
 * default constructor and no equals or hashCode, so its instances compare by identity.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

/**
 * @Description: 中药煎法附言字典表
 */
public class HerbDecoctAdscript implements Serializable {

	private static final long serialVersionUID = 2213793753604650702L;

	/** 
	 * @Fields code : 附言编码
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

	public void setCode(String code) {
		this.code = code;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * Any Integer or null is accepted, although only 0 and 1 are described for this flag.
	 */
	public void setFixed(Integer fixed) {
		this.fixed = fixed;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setShortCode(String shortCode) {
		this.shortCode = shortCode;
	}

	@Override
	public String toString() {
		return "HerbDecoctAdscript [code=" + code + ", name=" + name + ", shortCode=" + shortCode + ", fixed=" + fixed
				+ ", comment=" + comment + "]";
	}

}
