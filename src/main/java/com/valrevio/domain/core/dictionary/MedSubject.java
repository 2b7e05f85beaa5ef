/*
 * Holds a code, name, shortCode, Integer fixed and comment as plain mutable fields with no
 * validation. OrgGrade has the same five fields and toString layout, and ArticleBoards adds an
 * articleId to them.
 */
package com.valrevio.domain.core.dictionary;

import java.io.Serializable;

public class MedSubject implements Serializable {
	private static final long serialVersionUID = 2515776772503850524L;
	private String code;
	private String name;
	private String shortCode;
	/**
	 * Nullable Integer; reading it into an int while unset throws NullPointerException.
	 */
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
		// Prints all five fields in declaration order, with unset ones as "null".
		return "MedSubject [code=" + code + ", name=" + name + ", shortCode=" + shortCode + ", fixed=" + fixed
				+ ", comment=" + comment + "]";
	}
	

}
