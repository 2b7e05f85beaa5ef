/*
 * Holds one dictionary entry keyed by code, with a name, a short code, an Integer fixed flag and a
 * remark. Unlike the other beans alongside it, it defines value equality: equals and hashCode both
 * use all five fields. As a result, two entries with the same code but different comments are
 * unequal and are kept as separate elements in a HashSet.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

/**
 * 功能说明:既往病种
 */
public class PmhKind implements Serializable {
	private static final long serialVersionUID = -5159535462404951443L;
	/**
	 * 功能说明:编号
	 */
	private String code;
	/**
	 * 功能说明:名称
	 */
	private String name;
	/**
	 * 功能说明:缩写
	 */
	private String shortCode;
	/**
	 * 功能说明:固定标志
	 */
	private Integer fixed;
	/**
	 * 功能说明:备注
	 */
	private String comment;
	

	public PmhKind() {
		super();
	}

	/**
	 * Assigns all five fields positionally; code, name, shortCode and comment are all String, so a
	 * swapped pair compiles without complaint.
	 */
	public PmhKind(String code, String name, String shortCode, Integer fixed, String comment) {
		super();
		this.code = code;
		this.name = name;
		this.shortCode = shortCode;
		this.fixed = fixed;
		this.comment = comment;
	}

	@Override
	public int hashCode() {
		// Starting from 1, each field is folded in as result = 31 * result + fieldHash, with a
		// null field contributing 0. For example, with only code set to a string whose hash is h,
		// the result is (31 + h) * 31^4, and int overflow wraps silently.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((code == null) ? 0 : code.hashCode());
		result = prime * result + ((comment == null) ? 0 : comment.hashCode());
		result = prime * result + ((fixed == null) ? 0 : fixed.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((shortCode == null) ? 0 : shortCode.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass rather than using instanceof means a subclass instance never equals a
		// PmhKind, which keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		PmhKind other = (PmhKind) obj;
		// Each field is compared null-safely: two nulls match, a null against a value does not,
		// and otherwise String or Integer equals decides; the first mismatch returns false.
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

	public String getCode() {
		return code;
	}

	/**
	 * All fields take part in hashCode, so changing one after the object is stored in a HashSet or
	 * used as a HashMap key leaves it unfindable there.
	 */
	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getShortCode() {
		return shortCode;
	}

	public void setShortCode(String shortCode) {
		this.shortCode = shortCode;
	}

	public Integer getFixed() {
		return fixed;
	}

	public void setFixed(Integer fixed) {
		this.fixed = fixed;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	@Override
	public String toString() {
		return "PmhKind [code=" + code + ", name=" + name + ", shortCode=" + shortCode + ", fixed=" + fixed
				+ ", comment=" + comment + "]";
	}

}
