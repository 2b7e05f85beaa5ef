/*
 * Holds one disability-history dictionary entry as six nullable fields with value-based equality,
 * so two separately built entries compare and hash as equal when every field matches. The class is
 * Serializable.
 */
package com.valrevio.domain.regional;

import java.io.Serializable;

/**
 * 失能史
 *
 */
public class HandicapHistory implements Serializable{

	private static final long serialVersionUID = 569866079820495424L;
	
	private String code;		//失能史码
	private String name;		//失能史名称
	private String shortCode;	//失能史简码
	private Integer fixed;		//缺省
	private String comment;		//备注
	private String adscript;	//说明

	
	public HandicapHistory() {
	}
	
	/**
	 * Copies the six values as given. The no-argument form leaves every field null, and equals and
	 * hashCode treat null as an ordinary value.
	 */
	public HandicapHistory(String code, String name, String shortCode, Integer fixed, String comment,
			String adscript) {
		this.code = code;
		this.name = name;
		this.shortCode = shortCode;
		this.fixed = fixed;
		this.comment = comment;
		this.adscript = adscript;
	}

	/**
	 * Two entries are equal only when they are the same class and all six fields match, with null
	 * matching only null. Because of the getClass check, a subclass instance never equals a plain
	 * HandicapHistory even when its fields match.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		HandicapHistory other = (HandicapHistory) obj;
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
	 * Folds the same six fields as equals, in the same order, so equal entries always give equal
	 * hashes. A null field adds 0, so with every field null the result is 31^6 = 887503681; larger
	 * values wrap around in int arithmetic.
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
		return "HandicapHistory [code=" + code + ", name=" + name + ", shortCode=" + shortCode + ", fixed=" + fixed
				+ ", comment=" + comment + ", adscript=" + adscript + "]";
	}
	
	
}
