/*
 * Carries five entry fields (code, name, short code, a fixed Integer and a comment) as a plain
 * mutable bean. It can be filled all at once through the five-argument constructor or field by
 * field through setters after the empty constructor. Nothing validates or defaults the values, so
 * unset fields stay null.
 */
package com.valrevio.domain.regional.dictionary;

public class BaseDictionary{

	private String code;
    private String name; 
    private String shortCode; 
    private Integer fixed; 
    private String comment;
	public BaseDictionary() {
	}
	
	
	public BaseDictionary(String code, String name, String shortCode, Integer fixed, String comment) {
		this.code = code;
		this.name = name;
		this.shortCode = shortCode;
		this.fixed = fixed;
		this.comment = comment;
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
		return "DutyGrade [code=" + code + ", name=" + name + ", shortCode=" + shortCode + ", fixed=" + fixed
				+ ", comment=" + comment + "]";
	}
    

}
