/*
 * Describes how one medicine is given: route and frequency codes, per-dose amounts for adults and
 * children, a usage note and the course length in days. It is a plain serializable bean with no
 * validation and no equality override, so any field may be null and each setter stores its
 * argument as given.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 药品的用法
 *
 */
public class MedicineUsages implements Serializable {
	private static final long serialVersionUID = -6833502425466082241L;

	private String medId;// 药品编码
	private String wayCode;// 给药途径编码
	private String freqCode;// 频次编码
	/**
	 * Adult and child doses are BigDecimal so fractional amounts such as 0.5 are kept exactly.
	 */
	private BigDecimal adultDoses;// 成人每次剂量
	private BigDecimal childDoses;// 儿童每次剂量
	private String advice;// 用法要点
	private Integer days;// 疗程天数

	public String getMedId() {
		return medId;
	}

	public void setMedId(String medId) {
		this.medId = medId;
	}

	public String getWayCode() {
		return wayCode;
	}

	public void setWayCode(String wayCode) {
		this.wayCode = wayCode;
	}

	public String getFreqCode() {
		return freqCode;
	}

	public void setFreqCode(String freqCode) {
		this.freqCode = freqCode;
	}

	public BigDecimal getAdultDoses() {
		return adultDoses;
	}

	public void setAdultDoses(BigDecimal adultDoses) {
		this.adultDoses = adultDoses;
	}

	public BigDecimal getChildDoses() {
		return childDoses;
	}

	public void setChildDoses(BigDecimal childDoses) {
		this.childDoses = childDoses;
	}

	public String getAdvice() {
		return advice;
	}

	public void setAdvice(String advice) {
		this.advice = advice;
	}

	public Integer getDays() {
		return days;
	}

	public void setDays(Integer days) {
		this.days = days;
	}

	@Override
	public String toString() {
		// Lists all seven fields in declaration order.
		return "MedicineUsages [medId=" + medId + ", wayCode=" + wayCode+ ", freqCode=" + freqCode + ", adultDoses=" + adultDoses+ ", childDoses=" + childDoses + ", advice=" + advice + ", days=" + days + "]";
	}

	

}
