/*
 * Pairs a list of RsdtOrdTreatmentVO with an Integer futureTaskCount. It is filled either through
 * the setters after the no-argument constructor or all at once through the two-argument one. It
 * extends neither Result nor BaseResult, so it carries no status fields. The count is stored apart
 * from the list, and nothing here keeps the count equal to the list size.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.order.RsdtOrdTreatmentVO;

import java.util.List;

public class RsdtOrdTreatmentResult {
	private List<RsdtOrdTreatmentVO> rsdtOrdTreatmentList;
	private Integer futureTaskCount;
	
	public RsdtOrdTreatmentResult() {
		super();
	}

	public RsdtOrdTreatmentResult(List<RsdtOrdTreatmentVO> rsdtOrdTreatmentList, Integer futureTaskCount) {
		super();
		this.rsdtOrdTreatmentList = rsdtOrdTreatmentList;
		this.futureTaskCount = futureTaskCount;
	}

	public List<RsdtOrdTreatmentVO> getRsdtOrdTreatmentList() {
		return rsdtOrdTreatmentList;
	}

	public void setRsdtOrdTreatmentList(List<RsdtOrdTreatmentVO> rsdtOrdTreatmentList) {
		this.rsdtOrdTreatmentList = rsdtOrdTreatmentList;
	}

	public Integer getFutureTaskCount() {
		return futureTaskCount;
	}

	public void setFutureTaskCount(Integer futureTaskCount) {
		this.futureTaskCount = futureTaskCount;
	}

	@Override
	public String toString() {
		return "RsdtOrdTreatmentResult [rsdtOrdTreatmentList=" + rsdtOrdTreatmentList + ", futureTaskCount="
				+ futureTaskCount + "]";
	}
	
	
	
}
