/*
 * Evaluation response typed to EvaluationList. It adds the evaluation factors, a question count
 * and a list of EvaQaList entries, each of which starts null and is set separately.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.dictionary.EvaQaList;
import com.valrevio.domain.regional.dictionary.EvaluationList;
import com.valrevio.result.BaseResult;

import java.util.List;

/**
 * Title:EvaluationListReuslt
 * Description:    返回对象
 **/
public class EvaluationListReuslt extends BaseResult<EvaluationList> {
	
	/**评估因素
	 * 
	 */
	private List<String> factors;
	/**
	 * 题目数量
	 */
	private Integer qaCount;
	/**评估结果
	 * 
	 */
	private List<EvaQaList> evaQaLists;
	

	public List<String> getFactors() {
		return factors;
	}

	public void setFactors(List<String> factors) {
		this.factors = factors;
	}

	
	/**
	 * qaCount is stored on its own; nothing here derives it from the size of evaQaLists or checks
	 * it against that size.
	 */
	public Integer getQaCount() {
		return qaCount;
	}

	public void setQaCount(Integer qaCount) {
		this.qaCount = qaCount;
	}


	public List<EvaQaList> getEvaQaLists() {
		return evaQaLists;
	}

	public void setEvaQaLists(List<EvaQaList> evaQaLists) {
		this.evaQaLists = evaQaLists;
	}

	/**
	 * Prints only the three added fields, not the inherited ones.
	 */
	@Override
	public String toString() {
		return "EvaluationListReuslt [factors=" + factors + ", qaCount="
				+ qaCount + ", evaQaLists=" + evaQaLists + "]";
	}
}
