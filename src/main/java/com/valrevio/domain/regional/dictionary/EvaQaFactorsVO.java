/*
 * Extends EvaQaFactors with the evaluation and factor names and a nested list of EvaQaListVO
 * questions. EvaluationListVO holds lists of this type, which forms an evaluation, then factor,
 * then question tree.
 */
package com.valrevio.domain.regional.dictionary;

import java.util.List;

/**
 * 条目下的评估因子问题基本信息显示
 * 
 * 
 */
public class EvaQaFactorsVO extends EvaQaFactors{

	
	private static final long serialVersionUID = 7441628894645225287L;
	/**评估名称**/
    private String evaName;
    /**因子标识名称**/
    private String factorName;
    /**问题集**/
    private List<EvaQaListVO> evaQaList;
    
	public String getEvaName() {
		return evaName;
	}
	public void setEvaName(String evaName) {
		this.evaName = evaName;
	}
	public String getFactorName() {
		return factorName;
	}
	public void setFactorName(String factorName) {
		this.factorName = factorName;
	}
	public List<EvaQaListVO> getEvaQaList() {
		return evaQaList;
	}
	public void setEvaQaList(List<EvaQaListVO> evaQaList) {
		this.evaQaList = evaQaList;
	}
	/**
	 * Prints only the three fields declared here. The inherited evaId, factorId, method and
	 * formula are left out.
	 */
	@Override
	public String toString() {
		return "EvaQaFactorsVO [evaName=" + evaName + ", factorName=" + factorName + ", evaQaList=" + evaQaList + "]";
	}
	
	
}
