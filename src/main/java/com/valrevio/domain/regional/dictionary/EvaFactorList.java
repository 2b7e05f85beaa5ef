/*
 * Adds code, name, comment, an Integer special flag and a factor name to whatever IdStrEntity
 * supplies. All five start null and change only through their setters, and toString prints just
 * these five, none of the inherited ones.
 */
package com.valrevio.domain.regional.dictionary;

import com.valrevio.domain.IdStrEntity;

public class EvaFactorList extends IdStrEntity{
	private static final long serialVersionUID = -2657780203108161456L;
	
	
	//评估因子
	
    private String code;
    private String name;
    private String comment;
    /**
     * Integer rather than int, so it can be null as well as any number; nothing here limits its
     * values.
     */
    private Integer special;
    private String factorName;
    
	public String getCode() {
		return code;
	}
	public String getComment() {
		return comment;
	}
	public String getFactorName() {
		return factorName;
	}
	public String getName() {
		return name;
	}
	public Integer getSpecial() {
		return special;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setFactorName(String factorName) {
		this.factorName = factorName;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setSpecial(Integer special) {
		this.special = special;
	}
	@Override
	public String toString() {
		return "EvaFactorList [code=" + code + ", name=" + name + ", comment=" + comment + ", special=" + special
				+ ", factorName=" + factorName + "]";
	}
     
}
