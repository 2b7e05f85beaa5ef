/*
 * Serializable bean with the same five fields as MedForm: code, name, short code, an Integer flag
 * and a comment. The accessors store and return values unchanged. It keeps Object's identity-based
 * equals and hashCode, so collections treat two producers with matching codes as different
 * entries.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

public class MedProducer implements Serializable{
	private static final long serialVersionUID = -4417593183041996408L;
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
		// Every field is printed, and null values show as the text null.
		return "MedProducer [code=" + code + ", name=" + name + ", shortCode="
				+ shortCode + ", fixed=" + fixed + ", comment=" + comment + "]";
	}
    
    
}
