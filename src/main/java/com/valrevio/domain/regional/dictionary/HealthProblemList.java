/*
 * Stores one health-problem dictionary entry on top of IdStrEntity: code, name, abbreviation,
 * comment, an applicable-sex code and a numeric kind. Fields are set one at a time through the
 * setters after default construction. toString covers only these six fields.
 */
package com.valrevio.domain.regional.dictionary;

import com.valrevio.domain.IdStrEntity;

/**
 * @Description: 健康问题字典表
 */
public class HealthProblemList extends IdStrEntity {

	private static final long serialVersionUID = 8643702811478412483L;
	
	/** 
	 * @Fields code : 编码
	 */
	private String code;
	
	/** 
	 * @Fields name : 名称
	 */
	private String name;
	
	/** 
	 * @Fields abbr : 缩写
	 */
	private String abbr;
	
	/** 
	 * @Fields comment : 备注
	 */
	private String comment;
	
	/** 
	 * @Fields divSex : 适用性别:"M"男,"F"女,”A”通用
	 */
	private String divSex;
	
	/** 
	 * @Fields kind : 0慢性，1急性
	 */
	private Integer kind;

	public String getAbbr() {
		return abbr;
	}

	public String getCode() {
		return code;
	}

	public String getComment() {
		return comment;
	}

	public String getDivSex() {
		return divSex;
	}

	public Integer getKind() {
		return kind;
	}

	public String getName() {
		return name;
	}

	public void setAbbr(String abbr) {
		this.abbr = abbr;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * Stored as given; the M, F and A codes on the field are not checked, so any other string or
	 * null is kept.
	 */
	public void setDivSex(String divSex) {
		this.divSex = divSex;
	}

	/**
	 * kind is an Integer, so null means unset and is not read as chronic; 0 and 1 are the
	 * documented values.
	 */
	public void setKind(Integer kind) {
		this.kind = kind;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "HealthProblemList [code=" + code + ", name=" + name + ", abbr=" + abbr + ", comment=" + comment
				+ ", divSex=" + divSex + ", kind=" + kind + "]";
	}
	
}
