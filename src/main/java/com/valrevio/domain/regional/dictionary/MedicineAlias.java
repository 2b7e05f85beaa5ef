/*
 * Serializable bean linking a medicine id to one alternative name and its abbreviation, with an
 * Integer kind stored alongside. The accessors copy values in and out without checks. It keeps
 * Object's identity equality, so duplicate aliases are not merged by hash-based collections.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

public class MedicineAlias implements Serializable{
	
	private static final long serialVersionUID = -2146101712936237986L;
	private String medId;
	private Integer kind;
	private String name;
	private String abbr;

	public String getAbbr() {
		return abbr;
	}
	public Integer getKind() {
		return kind;
	}
	public String getMedId() {
		return medId;
	}
	public String getName() {
		return name;
	}
	public void setAbbr(String abbr) {
		this.abbr = abbr;
	}
	public void setKind(Integer kind) {
		this.kind = kind;
	}
	public void setMedId(String medId) {
		this.medId = medId;
	}
	public void setName(String name) {
		this.name = name;
	}
	@Override
	public String toString() {
		// Shows all four fields, with null printed as the text null.
		return "MedicineAlias [medId=" + medId + ", kind=" + kind + ", name="
				+ name + ", abbr=" + abbr + "]";
	}
	
	
	
}
