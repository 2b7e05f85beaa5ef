/*
 * Extends a recipe header with the display names for its decoction, usage and frequency codes, and
 * with the list of its detail lines, each a HerbRecipeDetailVO. All four values arrive through
 * setters; the class does not derive them from the inherited codes.
 */
package com.valrevio.domain.regional.dictionary;

import java.util.List;

/**
 * @Description: 中药方剂目录字典表视图对象
 */
public class HerbRecipeListVO extends HerbRecipeList {

	private static final long serialVersionUID = -4999892264027678919L;

	/** 
	 * @Fields decoctName : 煎法名称
	 */
	private String decoctName;

	/** 
	 * @Fields wayName : 用法名称
	 */
	private String wayName;

	/** 
	 * @Fields freqName : 频次名称
	 */
	private String freqName;
	
	/** 
	 * 方剂明细
	 */
	private List<HerbRecipeDetailVO> HerbRecipeDetailList;

	public String getDecoctName() {
		return decoctName;
	}

	public String getFreqName() {
		return freqName;
	}

	public List<HerbRecipeDetailVO> getHerbRecipeDetailList() {
		return HerbRecipeDetailList;
	}

	public String getWayName() {
		return wayName;
	}

	public void setDecoctName(String decoctName) {
		this.decoctName = decoctName;
	}

	public void setFreqName(String freqName) {
		this.freqName = freqName;
	}

	/**
	 * Stores the caller's list reference itself, so later changes the caller makes to that list
	 * show through this object; null is kept as null.
	 */
	public void setHerbRecipeDetailList(List<HerbRecipeDetailVO> herbRecipeDetailList) {
		this.HerbRecipeDetailList = herbRecipeDetailList;
	}

	public void setWayName(String wayName) {
		this.wayName = wayName;
	}

	/**
	 * Prints the added names and the detail list, whose elements render through
	 * HerbRecipeDetailVO.toString; the inherited header fields are not printed.
	 */
	@Override
	public String toString() {
		return "HerbRecipeListVO [wayName=" + wayName + ", freqName=" + freqName + ", decoctName=" + decoctName
				+ ", HerbRecipeDetailList=" + HerbRecipeDetailList + "]";
	}

}
