/*
 * Represents one ICD-10 dictionary entry on IdStrEntity: code and subcode, a seqNo for the
 * category level, the name with pinyin and five-stroke search codes, a comment, the applicable
 * sex, the disease-effect flag and a kind code. It is a plain mutable holder with default
 * construction, setters and a toString over these ten fields.
 */
package com.valrevio.domain.regional.dictionary;

import com.valrevio.domain.IdStrEntity;

/**
 * @Description: ICD10字典表
 */
public class IcdList extends IdStrEntity {

	private static final long serialVersionUID = -8140597354153445319L;

	/** 
	 * @Fields code : ICD编码
	 */
	private String code;

	/** 
	 * @Fields seqNo : 索引序号，大类和小类的分类号
	 */
	private Integer seqNo;
	
	/** 
	 * @Fields subcode : 子目录编码
	 */
	private String subcode;
	
	/** 
	 * @Fields name : 名称
	 */
	private String name;
	
	/** 
	 * @Fields pyCode : 拼音检索码
	 */
	private String pyCode;
	
	/** 
	 * @Fields p5Code : 5笔码检索码
	 */
	private String p5Code;
	
	/** 
	 * @Fields comment : 备注
	 */
	private String comment;
	
	/** 
	 * @Fields divSex : 适用性别:"M"男,"F"女,”A”通用
	 */
	private String divSex;
	
	/** 
	 * @Fields divEffect : 疾病影响：0可能，1确定
	 */
	private String divEffect;
	
	/** 
	 * @Fields kindCode : 类别编码
	 */
	private String kindCode;

	public String getCode() {
		return code;
	}

	public String getComment() {
		return comment;
	}

	/**
	 * divEffect is the same string-coded 0/1 flag as HealthProblemIcd.divEffect and is held here
	 * as a String, unlike the Integer flags in other dictionary classes.
	 */
	public String getDivEffect() {
		return divEffect;
	}

	public String getDivSex() {
		return divSex;
	}

	public String getKindCode() {
		return kindCode;
	}

	public String getName() {
		return name;
	}

	public String getP5Code() {
		return p5Code;
	}

	public String getPyCode() {
		return pyCode;
	}

	/**
	 * seqNo is an Integer index that groups major and minor classes, kept separately from the code
	 * and subcode strings.
	 */
	public Integer getSeqNo() {
		return seqNo;
	}

	public String getSubcode() {
		return subcode;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setDivEffect(String divEffect) {
		this.divEffect = divEffect;
	}

	/**
	 * No check against the M, F and A codes; any string or null is stored.
	 */
	public void setDivSex(String divSex) {
		this.divSex = divSex;
	}

	public void setKindCode(String kindCode) {
		this.kindCode = kindCode;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setP5Code(String p5Code) {
		this.p5Code = p5Code;
	}

	/**
	 * pyCode and p5Code are stored as given; nothing here derives them from name, so they can fall
	 * out of step when name changes.
	 */
	public void setPyCode(String pyCode) {
		this.pyCode = pyCode;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public void setSubcode(String subcode) {
		this.subcode = subcode;
	}

	@Override
	public String toString() {
		return "IcdList [code=" + code + ", seqNo=" + seqNo + ", subcode=" + subcode + ", name=" + name + ", pyCode="
				+ pyCode + ", p5Code=" + p5Code + ", comment=" + comment + ", divSex=" + divSex + ", divEffect="
				+ divEffect + ", kindCode=" + kindCode + "]";
	}

}
