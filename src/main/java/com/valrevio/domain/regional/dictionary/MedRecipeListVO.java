/*
 * Recipe header for display, adding the staff member's name and a list of display-ready detail
 * lines. That list is kept apart from the inherited medRecipeDetails, so the two can hold
 * different contents. Equality and hashing are inherited unchanged, so neither the staff name nor
 * this list affects them.
 */
package com.valrevio.domain.regional.dictionary;

import java.util.ArrayList;
import java.util.List;

public class MedRecipeListVO extends MedRecipeList{
	
	private static final long serialVersionUID = 6591503189061850327L;
	private String staffName;
	/**
	 * Starts as an empty ArrayList, so callers can add lines without a null check, unless
	 * setMedRecipeDetailList is given null.
	 */
	private List<MedRecipeDetailVO> medRecipeDetailList = new ArrayList<MedRecipeDetailVO>();
	
	public MedRecipeListVO() {
		super();
	}

	public List<MedRecipeDetailVO> getMedRecipeDetailList() {
		return medRecipeDetailList;
	}

	public String getStaffName() {
		return staffName;
	}

	/**
	 * Replaces the list reference instead of copying it, so later changes to the caller's list
	 * show up here.
	 */
	public void setMedRecipeDetailList(
			List<MedRecipeDetailVO> medRecipeDetailList) {
		this.medRecipeDetailList = medRecipeDetailList;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}

	@Override
	public String toString() {
		// Prints this list by calling each element's own toString, and the inherited detail list
		// the same way, so long recipes give long output. The hashCode shown ignores the staff
		// name and both lists.
		return "MedRecipeListVO [staffName=" + staffName
				+ ", medRecipeDetailList=" + medRecipeDetailList
				+ ", hashCode()=" + hashCode() + ", toString()="
				+ super.toString() + ", getName()=" + getName()
				+ ", getAbbr()=" + getAbbr() + ", getComment()=" + getComment()
				+ ", getLabels()=" + getLabels() + ", getCommon()="
				+ getCommon() + ", getStaffId()=" + getStaffId()
				+ ", getSubmitDate()=" + getSubmitDate() + ", getSeqNo()="
				+ getSeqNo() + ", getMedRecipeDetails()="
				+ getMedRecipeDetails() + ", getId()=" + getId()
				+ ", getClass()=" + getClass() + "]";
	}

	

}
