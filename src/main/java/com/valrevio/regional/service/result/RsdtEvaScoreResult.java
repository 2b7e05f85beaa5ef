/*
 * Wraps an RsdtEvaScore in the generic BaseResult and adds two extra values, an Integer
 * doctorEnding and a String orderId, each read and written through plain accessors.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.health.RsdtEvaScore;
import com.valrevio.result.BaseResult;

public class RsdtEvaScoreResult extends BaseResult<RsdtEvaScore> {
	private Integer doctorEnding;
	private String orderId;
	
	public Integer getDoctorEnding() {
		return doctorEnding;
	}

	public void setDoctorEnding(Integer doctorEnding) {
		this.doctorEnding = doctorEnding;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	
}
