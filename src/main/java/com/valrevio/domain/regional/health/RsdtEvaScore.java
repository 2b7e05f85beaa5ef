/*
 * Holds the result of one factor within a resident evaluation. That result is the factor, how it
 * was computed, the whole-number raw score, a decimal converted score and a text meaning. It is
 * linked to its evaluation through evaId and does no calculation itself.
 */
package com.valrevio.domain.regional.health;

import com.valrevio.domain.IdStrEntity;

import java.math.BigDecimal;

/**
 * 居民评估得分业务对象，记录评估因子的实际得分情况。
 */
public class RsdtEvaScore extends IdStrEntity {

	private static final long serialVersionUID = -860388051312207336L;

	private String evaId;   		//所属评估，外键
	private String factorId;		//因子ID
	private String factorCode;		//因子代码
	private String factorName;		//因子名称
	/**
	 * An Integer code that is null until set; the meaning of its values is not defined here.
	 */
	private Integer method;			//计算方法

	private Integer rawScore;			//原始分数
	/**
	 * As a BigDecimal, equals also compares scale, so 1.0 and 1.00 are unequal; compareTo is
	 * needed to compare values. No conversion from rawScore happens in this class.
	 */
	private BigDecimal convertScore;	//转换后的分数
	private String meaning;			//得分含义描述

	private Integer positive;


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
	public String getFactorCode() {
		return factorCode;
	}
	public void setFactorCode(String factorCode) {
		this.factorCode = factorCode;
	}
	public String getFactorName() {
		return factorName;
	}
	public void setFactorName(String factorName) {
		this.factorName = factorName;
	}
	public Integer getMethod() {
		return method;
	}
	public void setMethod(Integer method) {
		this.method = method;
	}
	public Integer getRawScore() {
		return rawScore;
	}
	public void setRawScore(Integer rawScore) {
		this.rawScore = rawScore;
	}
	public BigDecimal getConvertScore() {
		return convertScore;
	}
	public void setConvertScore(BigDecimal convertScore) {
		this.convertScore = convertScore;
	}
	public String getMeaning() {
		return meaning;
	}
	public void setMeaning(String meaning) {
		this.meaning = meaning;
	}

	public Integer getPositive() {
		return positive;
	}

	public void setPositive(Integer positive) {
		this.positive = positive;
	}

	@Override
	public String toString() {
		// All own fields are printed, but the inherited id is not.
		return "RsdtEvaScore ["
				+ "evaId=" + evaId + ", factorId=" + factorId + ", factorCode=" + factorCode
				+ ", factorName=" + factorName + ", method=" + method
				+ ", rawScore=" + rawScore + ", convertScore=" + convertScore
				+ ", meaning=" + meaning + ", positive=" + positive
				+ "]";
	}
}
