/*
 * Holds one grade band of an evaluation factor: the factor it belongs to, its order, the upper
 * score limit of the band, and the text and flags that come with it. It is a Serializable bean
 * with getters, setters and a toString covering all six fields.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 调解剂量
 * 
 *
 */
public class EvaFactorGrade implements Serializable{

		
	/**
	 * Fixed UID so the serialized form stays readable across builds. Changing it makes streams
	 * written earlier fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -1579400205391732745L;
	/**因子id**/
    private String factorId;
    /**顺序号(数字码)**/
    private Integer seqNo;
    /**分檔上限**/
    private BigDecimal scoreLimit;
    /**结论**/
    private String meaning;
        
    /**结果为阳性**/
    private Integer positive;
    /**医嘱结束**/
    private Integer doctorEnding;
    
	public String getFactorId() {
		return factorId;
	}
	public void setFactorId(String factorId) {
		this.factorId = factorId;
	}
	public Integer getSeqNo() {
		return seqNo;
	}
	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}
	/**
	 * BigDecimal keeps scale, so equals treats 2.0 and 2.00 as different. Compare limits with
	 * compareTo, which treats them as equal.
	 */
	public BigDecimal getScoreLimit() {
		return scoreLimit;
	}
	public void setScoreLimit(BigDecimal scoreLimit) {
		this.scoreLimit = scoreLimit;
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
	public Integer getDoctorEnding() {
		return doctorEnding;
	}
	public void setDoctorEnding(Integer doctorEnding) {
		this.doctorEnding = doctorEnding;
	}
	@Override
	public String toString() {
		return "EvaFactorGrade [factorId=" + factorId + ", seqNo=" + seqNo + ", scoreLimit=" + scoreLimit
				+ ", meaning=" + meaning + ", positive=" + positive + ", doctorEnding=" + doctorEnding + "]";
	}
	
}
