/*
 * Extends the recipe line with display names for the recipe, medicine, way and frequency beside
 * the inherited codes. Equality and hashing are inherited and use only the eight parent fields, so
 * two instances that differ only in these names compare equal. The parent's getClass check also
 * keeps any instance from equaling a plain MedRecipeDetail.
 */
package com.valrevio.domain.regional.dictionary;

public class MedRecipeDetailVO extends MedRecipeDetail {
	private static final long serialVersionUID = -1919100424015980993L;
	private String recipeName;
	private String medName;
	private String wayName;
	private String freqName;

	public MedRecipeDetailVO() {
		super();
	}

	public String getFreqName() {
		return freqName;
	}

	public String getMedName() {
		return medName;
	}

	public String getRecipeName() {
		return recipeName;
	}

	public String getWayName() {
		return wayName;
	}

	public void setFreqName(String freqName) {
		this.freqName = freqName;
	}

	public void setMedName(String medName) {
		this.medName = medName;
	}

	public void setRecipeName(String recipeName) {
		this.recipeName = recipeName;
	}

	public void setWayName(String wayName) {
		this.wayName = wayName;
	}

	@Override
	public String toString() {
		// The embedded hashCode() is the parent's field-based hash, so the printed text changes
		// whenever any of the eight inherited fields changes, but not when a name changes.
		return "MedRecipeDetailVO [recipeName=" + recipeName + ", medName="
				+ medName + ", wayName=" + wayName + ", freqName=" + freqName
				+ ", toString()=" + super.toString() + ", hashCode()="
				+ hashCode() + ", getRecipeId()=" + getRecipeId()
				+ ", getSeqNo()=" + getSeqNo() + ", getMedId()=" + getMedId()
				+ ", getWayCode()=" + getWayCode() + ", getFreqCode()="
				+ getFreqCode() + ", getDoses()=" + getDoses()
				+ ", getPackages()=" + getPackages() + ", getAdvice()="
				+ getAdvice() + ", getClass()=" + getClass() + "]";
	}

}
