/*
 * Holds a resident problem list result typed on RsdtProblemList through BaseResult, plus a
 * separate list of RsdtAssessList entries.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.resident.RsdtAssessList;
import com.valrevio.domain.regional.resident.RsdtProblemList;
import com.valrevio.result.BaseResult;

import java.util.List;

/**
 * 居民问题列表返回结果定义
 * 
 *
 */
public class RsdtProblemListResult  extends BaseResult<RsdtProblemList>{
	/**
	 * Stays null until set; the setter stores the caller's list reference as is.
	 */
	private List<RsdtAssessList> rsdtAssessLists;

	public List<RsdtAssessList> getRsdtAssessLists() {
		return rsdtAssessLists;
	}

	public void setRsdtAssessLists(List<RsdtAssessList> rsdtAssessLists) {
		this.rsdtAssessLists = rsdtAssessLists;
	}
}
