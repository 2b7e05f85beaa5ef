/*
 * Links a health problem to a disease through two string identifiers, with divEffect recording
 * whether the link is possible or certain as the strings 0 and 1. It has only accessors and
 * toString and no equals or hashCode, so two links with the same ids are distinct objects to any
 * collection.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

/**
 * @Description: 定义了问题和疾病的对应关系的表
 */
public class HealthProblemIcd implements Serializable {
	
	private static final long serialVersionUID = 2258379134587036033L;

	/** 
	 * @Fields 问题编码
	 */
	private String problemId;
	
	/** 
	 * @Fields 疾病编码
	 */
	private String diseaseId;
	
	/** 
	 * @Fields 疾病影响：0可能，1确定
	 */
	private String divEffect;
	
	public String getDiseaseId() {
		return diseaseId;
	}
	public String getDivEffect() {
		return divEffect;
	}
	public String getProblemId() {
		return problemId;
	}
	public void setDiseaseId(String diseaseId) {
		this.diseaseId = diseaseId;
	}
	public void setDivEffect(String divEffect) {
		this.divEffect = divEffect;
	}
	public void setProblemId(String problemId) {
		this.problemId = problemId;
	}
	
	@Override
	public String toString() {
		return "HealthProblemIcd [problemId=" + problemId + ", diseaseId=" + diseaseId + ", divEffect=" + divEffect
				+ "]";
	}

}
