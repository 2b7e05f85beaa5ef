/*
 * Links an evaluation to a factor by evaId and factorId, with a method code and a formula string.
 * EvaQaFactorsVO extends it for display. Values are stored as given.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

/**
 * 指标题目子表
 * 
 *
 */
public class EvaQaFactors implements Serializable{

	private static final long serialVersionUID = -3422035247199005000L;
	
	/**评估标识**/
    private String evaId;
    /**因子标识**/
    private String factorId;
    /**计算方式**/
    private Integer method;
    /**公式(加乘项)**/
    private String formula;
    
	public String getEvaId() {
		return evaId;
	}
	public void setEvaId(String evaId) {
		this.evaId = evaId;
	}
	public String getFactorId() {
		return factorId;
	}
	public void setFactorId(String factorId) {
		this.factorId = factorId;
	}
	public Integer getMethod() {
		return method;
	}
	public void setMethod(Integer method) {
		this.method = method;
	}
	/**
	 * Kept as raw text. Nothing in this class parses or checks the formula, so a malformed value
	 * only shows up wherever it is read.
	 */
	public String getFormula() {
		return formula;
	}
	public void setFormula(String formula) {
		this.formula = formula;
	}
	@Override
	public String toString() {
		return "EvaQaFactors [evaId=" + evaId + ", factorId=" + factorId + ", method=" + method + ", formula=" + formula
				+ "]";
	}
	
    
}
