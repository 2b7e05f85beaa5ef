/*
 * Extends a recipe line with the recipe name and medicine name for display, alongside the
 * inherited ids and dose.
 */
package com.valrevio.domain.regional.dictionary;

/**
 * @Description: 中药方剂明细表视图对象
 */
public class HerbRecipeDetailVO extends HerbRecipeDetail {

	private static final long serialVersionUID = 9148729742206738027L;

	/** 
	 * @Fields 方剂名称
	 */
	private String recipeName;

	/** 
	 * @Fields 药材名称
	 */
	private String medName;

	public String getMedName() {
		return medName;
	}

	public String getRecipeName() {
		return recipeName;
	}

	public void setMedName(String medName) {
		this.medName = medName;
	}

	public void setRecipeName(String recipeName) {
		this.recipeName = recipeName;
	}

	/**
	 * Prints only recipeName and medName; the inherited recipeId, seqNo, medId, doses and advice
	 * do not appear in this output.
	 */
	@Override
	public String toString() {
		return "HerbRecipeDetailVO [recipeName=" + recipeName + ", medName=" + medName + "]";
	}

}
