/*
 * One line of an herbal recipe: the id of the recipe it belongs to, its position seqNo, the
 * medicine id, the dose in grams as an Integer and a free-text advice. Lines of the same recipe
 * share recipeId and are told apart by seqNo. HerbRecipeDetailVO extends this class with display
 * names.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

/**
 * @Description: 中药方剂明细表
 */
public class HerbRecipeDetail implements Serializable {

	private static final long serialVersionUID = 6336211978116878208L;

	/** 
	 * @Fields 方剂编码
	 */
	private String recipeId;

	/** 
	 * @Fields 排列号
	 */
	private Integer seqNo;

	/** 
	 * @Fields 药品编码
	 */
	private String medId;

	/** 
	 * @Fields 用量，克
	 */
	private Integer doses;
	
	/** 
	 * @Fields 医嘱
	 */
	private String advice;

	public String getAdvice() {
		return advice;
	}

	public Integer getDoses() {
		return doses;
	}

	public String getMedId() {
		return medId;
	}

	public String getRecipeId() {
		return recipeId;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setAdvice(String advice) {
		this.advice = advice;
	}

	/**
	 * Whole grams only, since doses is an Integer; null is kept distinct from 0.
	 */
	public void setDoses(Integer doses) {
		this.doses = doses;
	}

	public void setMedId(String medId) {
		this.medId = medId;
	}

	public void setRecipeId(String recipeId) {
		this.recipeId = recipeId;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	@Override
	public String toString() {
		return "HerbRecipeDetail [recipeId=" + recipeId + ", seqNo=" + seqNo + ", medId=" + medId + ", doses=" + doses
				+ ", advice=" + advice + "]";
	}

}
