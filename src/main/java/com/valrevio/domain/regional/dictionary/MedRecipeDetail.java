/*
 * Serializable value object for one line of a recipe, keyed by a recipe id and a sequence number
 * and naming a medicine, way code, frequency code, dose amount, package count and advice text.
 * Equality and hashing cover all eight fields, so the object acts as a value and not an identity.
 * Because it is mutable, changing a field after an instance is put in a hash set or used as a map
 * key moves its hash, and it can no longer be found there.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;
import java.math.BigDecimal;

public class MedRecipeDetail implements Serializable{
	private static final long serialVersionUID = -6967671511427407325L;
	/**
	 * Together with seqNo this places the line inside one recipe, but equals and hashCode treat it
	 * as one field among eight, not as a key.
	 */
	private String recipeId;
    private Integer seqNo;
    private String medId;
    private String wayCode;
    private String freqCode;
    /**
     * BigDecimal equality also compares scale, so doses of 1.0 and 1.00 make two details unequal
     * and give different hashes.
     */
    private java.math.BigDecimal doses;
    private Integer packages;
    private String advice;
    
    
    /**
     * Leaves every field null, which equals and hashCode accept because each field is
     * null-checked.
     */
    public MedRecipeDetail() {
	}
    
    public MedRecipeDetail(String recipeId, Integer seqNo, String medId,
			String wayCode, String freqCode, BigDecimal doses,
			Integer packages, String advice) {
		this.recipeId = recipeId;
		this.seqNo = seqNo;
		this.medId = medId;
		this.wayCode = wayCode;
		this.freqCode = freqCode;
		this.doses = doses;
		this.packages = packages;
		this.advice = advice;
	}

	/**
	 * The getClass comparison means a MedRecipeDetailVO never equals a plain MedRecipeDetail, even
	 * when all eight shared fields match.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		MedRecipeDetail other = (MedRecipeDetail) obj;
		// Each field follows the same pattern: two nulls count as a match, and one null against a
		// value is a mismatch.
		if (advice == null) {
			if (other.advice != null)
				return false;
		} else if (!advice.equals(other.advice))
			return false;
		if (doses == null) {
			if (other.doses != null)
				return false;
		} else if (!doses.equals(other.doses))
			return false;
		if (freqCode == null) {
			if (other.freqCode != null)
				return false;
		} else if (!freqCode.equals(other.freqCode))
			return false;
		if (medId == null) {
			if (other.medId != null)
				return false;
		} else if (!medId.equals(other.medId))
			return false;
		if (packages == null) {
			if (other.packages != null)
				return false;
		} else if (!packages.equals(other.packages))
			return false;
		if (recipeId == null) {
			if (other.recipeId != null)
				return false;
		} else if (!recipeId.equals(other.recipeId))
			return false;
		if (seqNo == null) {
			if (other.seqNo != null)
				return false;
		} else if (!seqNo.equals(other.seqNo))
			return false;
		if (wayCode == null) {
			if (other.wayCode != null)
				return false;
		} else if (!wayCode.equals(other.wayCode))
			return false;
		return true;
	}

	public String getAdvice() {
		return advice;
	}

	public java.math.BigDecimal getDoses() {
		return doses;
	}

	public String getFreqCode() {
		return freqCode;
	}

	public String getMedId() {
		return medId;
	}

	public Integer getPackages() {
		return packages;
	}

	public String getRecipeId() {
		return recipeId;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public String getWayCode() {
		return wayCode;
	}

	/**
	 * Folds the fields in a fixed order, multiplying by 31 each step and letting int arithmetic
	 * wrap. With every field null, each step adds 0, so the result is 31^8, which wraps to
	 * -1807454463. It uses the same fields as equals, so equal details always share a hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((advice == null) ? 0 : advice.hashCode());
		result = prime * result + ((doses == null) ? 0 : doses.hashCode());
		result = prime * result
				+ ((freqCode == null) ? 0 : freqCode.hashCode());
		result = prime * result + ((medId == null) ? 0 : medId.hashCode());
		result = prime * result
				+ ((packages == null) ? 0 : packages.hashCode());
		result = prime * result
				+ ((recipeId == null) ? 0 : recipeId.hashCode());
		result = prime * result + ((seqNo == null) ? 0 : seqNo.hashCode());
		result = prime * result + ((wayCode == null) ? 0 : wayCode.hashCode());
		return result;
	}

	public void setAdvice(String advice) {
		this.advice = advice;
	}

	public void setDoses(java.math.BigDecimal doses) {
		this.doses = doses;
	}

	public void setFreqCode(String freqCode) {
		this.freqCode = freqCode;
	}

	public void setMedId(String medId) {
		this.medId = medId;
	}

	public void setPackages(Integer packages) {
		this.packages = packages;
	}

	public void setRecipeId(String recipeId) {
		this.recipeId = recipeId;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public void setWayCode(String wayCode) {
		this.wayCode = wayCode;
	}

	@Override
	public String toString() {
		return "MedRecipeDetail [recipeId=" + recipeId + ", seqNo=" + seqNo
				+ ", medId=" + medId + ", wayCode=" + wayCode + ", freqCode="
				+ freqCode + ", doses=" + doses + ", packages=" + packages
				+ ", advice=" + advice + "]";
	}

   
}
