/*
 * Bundles a list of RsdtOrdEvaluationVO with two Integer counts, futureEvaOrdCount and
 * pastEvaOrdCount. It is built either empty and then filled through the setters, or in one step
 * through the three-argument constructor. Unlike most result types here it extends neither Result
 * nor BaseResult, so it carries no status or message of its own.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.order.RsdtOrdEvaluationVO;

import java.util.List;

public class RsdtOrdEvaluationResult {
	private List<RsdtOrdEvaluationVO> rsdtOrdEvaluationList;
	private Integer futureEvaOrdCount;
	private Integer pastEvaOrdCount;
	
	public RsdtOrdEvaluationResult() {
		super();
	}

	public RsdtOrdEvaluationResult(List<RsdtOrdEvaluationVO> rsdtOrdEvaluationList, Integer futureEvaOrdCount, Integer pastEvaOrdCount) {
		super();
		this.rsdtOrdEvaluationList = rsdtOrdEvaluationList;
		this.futureEvaOrdCount = futureEvaOrdCount;
		this.pastEvaOrdCount = pastEvaOrdCount;
	}

	public List<RsdtOrdEvaluationVO> getRsdtOrdEvaluationList() {
		return rsdtOrdEvaluationList;
	}

	public void setRsdtOrdEvaluationList(List<RsdtOrdEvaluationVO> rsdtOrdEvaluationList) {
		this.rsdtOrdEvaluationList = rsdtOrdEvaluationList;
	}

	public Integer getFutureEvaOrdCount() {
		return futureEvaOrdCount;
	}

	public void setFutureEvaOrdCount(Integer futureEvaOrdCount) {
		this.futureEvaOrdCount = futureEvaOrdCount;
	}

	public Integer getPastEvaOrdCount() {
		return pastEvaOrdCount;
	}

	public void setPastEvaOrdCount(Integer pastEvaOrdCount) {
		this.pastEvaOrdCount = pastEvaOrdCount;
	}

	@Override
	public String toString() {
		// Prints the list through the list's own toString, so the output grows with the number of
		// elements, and a list that was never set prints as null.
		return "RsdtOrdEvaluationResult [rsdtOrdEvaluationList=" + rsdtOrdEvaluationList + ", futureEvaOrdCount="
				+ futureEvaOrdCount + ", pastEvaOrdCount=" + pastEvaOrdCount + "]";
	}
	
	
}
