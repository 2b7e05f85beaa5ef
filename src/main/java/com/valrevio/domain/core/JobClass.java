/*
 * Describes a job class by code, name, short code, comment and an Integer fixed value, all as
 * plain serializable fields. It defines no equals or hashCode, so two objects with the same code
 * are still distinct in sets and maps.
 */
package com.valrevio.domain.core;

import java.io.Serializable;

public class JobClass implements Serializable {

	private static final long serialVersionUID = -5701099060805948673L;
	
	private String code;
	private String comment;
	/**
	 * Boxed Integer, so it may be null; its values are not defined here.
	 */
	private Integer fixed;
	private String name;
	private String shortCode;
	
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
	public JobClass() {
		super();
	}
	@Override
	public String toString() {
		return "JobClass [code=" + code + ", name=" + name + ", shortCode="
				+ shortCode + ", fixed=" + fixed + ", comment=" + comment + "]";
	}
	
	
}
