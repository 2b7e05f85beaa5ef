/*
 * Holds one duty-grade dictionary entry with the same five fields as BaseDictionary (code, name,
 * short code, fixed and comment), but as its own serializable class rather than a subclass. It has
 * only the implicit no-argument constructor, so every field starts null and is filled through
 * setters.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

public class DutyGrade implements Serializable{
	private static final long serialVersionUID = 5748573569463177000L;
	
	private String code;
	private String name; 
	private String shortCode; 
	private Integer fixed; 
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
		return "MedForm [code=" + code + ", name=" + name + ", shortCode=" + shortCode + ", fixed=" + fixed
				+ ", comment=" + comment + "]";
	}
}
