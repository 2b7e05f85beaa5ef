/*
 * Holds one allergen dictionary entry as a serializable bean with seven fields, each read and
 * written only through its own getter and setter, with no checks or defaults. An instance made by
 * the implicit no-argument constructor has every field null until a setter runs, and toString
 * joins all seven fields into one line, printing null for any unset one.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

public class Allergen implements Serializable {
	/**
	 * Fixed stream identifier for Java serialization; changing it makes previously serialized
	 * instances unreadable by this class.
	 */
	private static final long serialVersionUID = 1499870561040942722L;
    private String code;
    private String name;
    private String shortCode;
    private Integer fixed;
    private String comment;
    private String adscript;
    private String drug;
    public String getAdscript() {
        return adscript;
    }
    public String getCode() {
        return code;
    }
    public String getComment() {
        return comment;
    }
    public String getDrug() {
        return drug;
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
    public void setAdscript(String adscript) {
        this.adscript = adscript;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public void setComment(String comment) {
        this.comment = comment;
    }
    public void setDrug(String drug) {
        this.drug = drug;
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
        return "allergen [code=" + code + ", name=" + name + ", shortCode=" + shortCode + ", fixed=" + fixed
            + ", comment=" + comment + ", adscript=" + adscript + ", drug=" + drug + "]";
    }
    
}
