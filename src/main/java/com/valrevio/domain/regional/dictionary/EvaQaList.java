/*
 * Models one question within an evaluation. It extends IdStrEntity and adds the evaluation and
 * factor ids, an ordering code, the question text, a sex flag, a list of EvaQaOptions and a
 * separate single EvaQaOptions. The list and the single option are set independently, and nothing
 * here makes qaOptions one of the entries in evaQaOptions.
 */
package com.valrevio.domain.regional.dictionary;

import com.valrevio.domain.IdStrEntity;

import java.util.List;

/**
 * 评估题目子表
 * 
 *
 */
public class EvaQaList extends IdStrEntity{
	
	private static final long serialVersionUID = -8825039619844044911L;
	/**评估标识**/
    private String evaId;
    /**顺序码**/
    private String seqCode;
    /**问题内容**/
    private String content;
    /**差异性别**/
    private Integer diffSex;
    /**指标标识**/
    private String factorId;
    
    /**
     * Stays null until set, so code that loops over it must check for null. The setter keeps the
     * caller's list rather than a copy.
     */
    private List<EvaQaOptions> evaQaOptions;
    
    private EvaQaOptions qaOptions;
    
	public String getEvaId() {
		return evaId;
	}
	public void setEvaId(String evaId) {
		this.evaId = evaId;
	}
	public String getSeqCode() {
		return seqCode;
	}
	public void setSeqCode(String seqCode) {
		this.seqCode = seqCode;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public Integer getDiffSex() {
		return diffSex;
	}
	public void setDiffSex(Integer diffSex) {
		this.diffSex = diffSex;
	}
	public String getFactorId() {
		return factorId;
	}
	public void setFactorId(String factorId) {
		this.factorId = factorId;
	}
	
	public List<EvaQaOptions> getEvaQaOptions() {
		return evaQaOptions;
	}
	public void setEvaQaOptions(List<EvaQaOptions> evaQaOptions) {
		this.evaQaOptions = evaQaOptions;
	}
	public EvaQaOptions getQaOptions() {
		return qaOptions;
	}
	public void setQaOptions(EvaQaOptions qaOptions) {
		this.qaOptions = qaOptions;
	}
	/**
	 * Prints the five scalar fields only. Neither evaQaOptions nor qaOptions appears, so the
	 * options will not show in logged output.
	 */
	@Override
	public String toString() {
		return "EvaQaList [evaId=" + evaId + ", seqCode=" + seqCode + ", content=" + content + ", diffSex=" + diffSex
				+ ", factorId=" + factorId + "]";
	}

	
}
