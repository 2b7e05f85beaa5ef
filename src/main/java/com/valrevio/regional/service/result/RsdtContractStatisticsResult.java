/*
 * Contract statistics on the non-generic Result base. It holds the total contracts, pending
 * reviews, new and expiring contracts for today and this week, four upper or lower away and trend
 * counts, and a recommended-attention count with its message. Every value is held as a String, not
 * a number, and each one starts null.
 */
package com.valrevio.regional.service.result;

import com.valrevio.result.Result;

public class RsdtContractStatisticsResult extends Result {
	
	// 总服务包
	private String totalContract;
	
	/** 等待审核服务包 */
    private String waitCheckContract;
    
    /** 今天合同数量 */
    private String todayContract;
    
    /** 本周合同数量 */
    private String weekContract;
    
    /** 今天到期合同数量 */
    private String todayDeadline;
    
    /** 本周到期合同数量 */
    private String weekDeadline;
    
    /** 偏高远离关注居民 */
    private String upperAwayFocus;
    
    /** 偏低远离关注居民 */
    private String lowerAwayFocus;
    
    /** 偏高趋势关注居民 */
    private String upperTrendFocus;
    
    /** 偏低趋势关注居民 */
    private String lowerTrendFocus;
    
    /** 推荐关注居民 */
    private String focusFactorsRsdt;
    
    /** 推荐关注居民信息 */
    private String focusFactorsMsg;

	/**
	 * The counts arrive as text, so any sum or comparison needs Integer.parseInt or similar. That
	 * call throws NumberFormatException on null or non-numeric input.
	 */
	public String getTotalContract() {
		return totalContract;
	}

	public void setTotalContract(String totalContract) {
		this.totalContract = totalContract;
	}

	public String getTodayContract() {
		return todayContract;
	}

	public void setTodayContract(String todayContract) {
		this.todayContract = todayContract;
	}

	public String getWeekContract() {
		return weekContract;
	}

	public void setWeekContract(String weekContract) {
		this.weekContract = weekContract;
	}

	/**
	 * Unlike the Long counter of the same name in RsdtContractResult, which defaults to 0L, this
	 * one is a String that starts null.
	 */
	public String getWaitCheckContract() {
		return waitCheckContract;
	}

	public void setWaitCheckContract(String waitCheckContract) {
		this.waitCheckContract = waitCheckContract;
	}

	/**
	 * The today and week values are independent strings, and nothing checks that a today count
	 * does not exceed the matching week count.
	 */
	public String getTodayDeadline() {
		return todayDeadline;
	}

	public void setTodayDeadline(String todayDeadline) {
		this.todayDeadline = todayDeadline;
	}

	public String getWeekDeadline() {
		return weekDeadline;
	}

	public void setWeekDeadline(String weekDeadline) {
		this.weekDeadline = weekDeadline;
	}

	/**
	 * The four upper and lower away and trend fields are separate counters. The class does not
	 * relate them to focusFactorsRsdt, for example by summing them.
	 */
	public String getUpperAwayFocus() {
		return upperAwayFocus;
	}

	public void setUpperAwayFocus(String upperAwayFocus) {
		this.upperAwayFocus = upperAwayFocus;
	}

	public String getLowerAwayFocus() {
		return lowerAwayFocus;
	}

	public void setLowerAwayFocus(String lowerAwayFocus) {
		this.lowerAwayFocus = lowerAwayFocus;
	}

	public String getUpperTrendFocus() {
		return upperTrendFocus;
	}

	public void setUpperTrendFocus(String upperTrendFocus) {
		this.upperTrendFocus = upperTrendFocus;
	}

	public String getLowerTrendFocus() {
		return lowerTrendFocus;
	}

	public void setLowerTrendFocus(String lowerTrendFocus) {
		this.lowerTrendFocus = lowerTrendFocus;
	}
	

	public String getFocusFactorsRsdt() {
		return focusFactorsRsdt;
	}

	public void setFocusFactorsRsdt(String focusFactorsRsdt) {
		this.focusFactorsRsdt = focusFactorsRsdt;
	}

	/**
	 * Free text that goes with focusFactorsRsdt; nothing keeps the two consistent.
	 */
	public String getFocusFactorsMsg() {
		return focusFactorsMsg;
	}

	public void setFocusFactorsMsg(String focusFactorsMsg) {
		this.focusFactorsMsg = focusFactorsMsg;
	}

	/**
	 * Prints all twelve statistics fields but no inherited Result state.
	 */
	@Override
	public String toString() {
		return "RsdtContractStatisticsResult [totalContract=" + totalContract + ", waitCheckContract="
				+ waitCheckContract + ", todayContract=" + todayContract + ", weekContract=" + weekContract
				+ ", todayDeadline=" + todayDeadline + ", weekDeadline=" + weekDeadline + ", upperAwayFocus="
				+ upperAwayFocus + ", lowerAwayFocus=" + lowerAwayFocus + ", upperTrendFocus=" + upperTrendFocus
				+ ", lowerTrendFocus=" + lowerTrendFocus + ", focusFactorsRsdt=" + focusFactorsRsdt
				+ ", focusFactorsMsg=" + focusFactorsMsg + "]";
	}
    
}
