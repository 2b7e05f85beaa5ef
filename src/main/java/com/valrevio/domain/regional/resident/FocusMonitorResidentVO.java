/*
 * Carries one monitored resident for display, adding age, a review level, a colour code and a list
 * of per-item vital-sign entries to the contract overview data inherited from
 * RsdtContractOverviewVO.
 */
package com.valrevio.domain.regional.resident;

import com.valrevio.domain.regional.contract.RsdtContractOverviewVO;

import java.util.List;

public class FocusMonitorResidentVO extends RsdtContractOverviewVO{

	private static final long serialVersionUID = -3829795081054371920L;
	
	private String primaryId; 
	/**
	 * 年龄
	 */
	private Integer age;
	
	/**
	 * 老人是否有生命体征异常或者没有检测数据 （共四级 前台读到字符串就行 颜色（红>黄>无检测数据>绿）)）
	 */
	private Integer isReview;
	
	/**
	 * 颜色代码
	 */
	private String colorCode;

	private  List<ItemsVO> itemsVOs;

	
	
	public Integer getAge() {
		return age;
	}

	public String getColorCode() {
		return colorCode;
	}

	public Integer getIsReview() {
		return isReview;
	}

	public List<ItemsVO> getItemsVOs() {
		return itemsVOs;
	}
	/**
	 * Overrides the superclass accessor, so even code typed as RsdtContractOverviewVO reads this
	 * class's own primaryId field, not any state the superclass keeps.
	 */
	@Override
	public String getPrimaryId() {
		return primaryId;
	}

	public void setAge(Integer age) {
		this.age = age;
	}

	public void setColorCode(String colorCode) {
		this.colorCode = colorCode;
	}

	public void setIsReview(Integer isReview) {
		this.isReview = isReview;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through
	 * getItemsVOs.
	 */
	public void setItemsVOs(List<ItemsVO> itemsVOs) {
		this.itemsVOs = itemsVOs;
	}
	@Override
	public void setPrimaryId(String primaryId) {
		this.primaryId = primaryId;
	}
	
	@Override
	public String toString() {
		return "FocusMonitorResidentVO [primaryId=" + primaryId + ", age="
				+ age + ", isReview=" + isReview + ", colorCode=" + colorCode
				+ ", itemsVOs=" + itemsVOs + "]";
	}

}
