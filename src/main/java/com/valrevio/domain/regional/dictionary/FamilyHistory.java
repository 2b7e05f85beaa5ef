/*
 * Holds one family-history dictionary entry as six nullable values: code, name, shortCode, an
 * Integer fixed flag, comment and adscript. An instance is either built empty and filled through
 * the setters, or filled at once by the six-argument constructor, and every field stays mutable
 * afterwards. equals and hashCode both cover all six fields, so two entries with the same values
 * match in hash-based collections. toString prints the fields in declaration order.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

/**
 * @Description: 家族史
 */
public class FamilyHistory implements Serializable {

	/**
	 * Fixed serialization version; changing it makes streams written with the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -5311541738311964080L;

	/** 
	 * @Fields code : 编码
	 */
	private String code;

	/** 
	 * @Fields name : 名称
	 */
	private String name;

	/**
	 * @Fields shortCode : 拼音缩写码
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
	 * @Fields adscript : 附言
	 */
	private String adscript;

	/**
	 * Leaves every field null, so values are supplied later through the setters.
	 */
	public FamilyHistory() {
		super();
	}

	/**
	 * Assigns the arguments in field declaration order and stores nulls as given, without any
	 * check.
	 */
	public FamilyHistory(String code, String name, String shortCode, Integer fixed, String comment, String adscript) {
		this.code = code;
		this.name = name;
		this.shortCode = shortCode;
		this.fixed = fixed;
		this.comment = comment;
		this.adscript = adscript;
	}

	/**
	 * Compares field by field, treating two nulls as equal. The getClass check means an instance
	 * never equals a subclass instance, even when all values match. Example: two entries that
	 * differ only in adscript, null on one and an empty string on the other, are not equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		FamilyHistory other = (FamilyHistory) obj;
		if (adscript == null) {
			if (other.adscript != null)
				return false;
		} else if (!adscript.equals(other.adscript))
			return false;
		if (code == null) {
			if (other.code != null)
				return false;
		} else if (!code.equals(other.code))
			return false;
		if (comment == null) {
			if (other.comment != null)
				return false;
		} else if (!comment.equals(other.comment))
			return false;
		if (fixed == null) {
			if (other.fixed != null)
				return false;
		} else if (!fixed.equals(other.fixed))
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (shortCode == null) {
			if (other.shortCode != null)
				return false;
		} else if (!shortCode.equals(other.shortCode))
			return false;
		return true;
	}

	public String getAdscript() {
		return adscript;
	}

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

	/**
	 * Folds the six field hashes with multiplier 31, starting from 1 and counting a null field as
	 * 0, which keeps it consistent with equals. Because every field is mutable, changing one after
	 * the object is stored in a HashSet or used as a HashMap key leaves it filed under its old
	 * hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((adscript == null) ? 0 : adscript.hashCode());
		result = prime * result + ((code == null) ? 0 : code.hashCode());
		result = prime * result + ((comment == null) ? 0 : comment.hashCode());
		result = prime * result + ((fixed == null) ? 0 : fixed.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((shortCode == null) ? 0 : shortCode.hashCode());
		return result;
	}

	public void setAdscript(String adscript) {
		this.adscript = adscript;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * Accepts any Integer, including null; nothing here limits it to the 0 and 1 described on the
	 * field.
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
		return "FamilyHistory [code=" + code + ", name=" + name + ", shortCode=" + shortCode + ", fixed=" + fixed
				+ ", comment=" + comment + ", adscript=" + adscript + "]";
	}

}
