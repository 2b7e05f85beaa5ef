/*
 * Carries one contract service entry: a service id, an integer amount, an effective date and a
 * comment, with plain getters, setters and a readable text form. Nothing is checked or converted,
 * and any field may be null.
 */
package com.valrevio.regional.service.param;

import java.util.Date;

public class RsdtContractServiceParam {

	public RsdtContractServiceParam() {
	}

	/**
	 * Stores the four arguments exactly as given. The no-argument constructor instead leaves every
	 * field null until a setter or a direct write fills it, since the fields are public.
	 */
	public RsdtContractServiceParam(String serviceId, Integer amount, Date effectiveDate, String comment) {
		this.serviceId = serviceId;
		this.amount = amount;
		this.effectiveDate = effectiveDate;
		this.comment = comment;
	}

	public String serviceId;
	public Integer amount;
	public Date effectiveDate;
	public String comment;
	
	public Integer getAmount() {
		return amount;
	}

	public String getComment() {
		return comment;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	@Override
	public String toString() {
		return "RsdtContractServiceParam [serviceId=" + serviceId + ", amount=" + amount + ", effectiveDate="
				+ effectiveDate + ", comment=" + comment + "]";
	}
	
}
