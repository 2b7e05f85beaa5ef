/*
 * Holds a contract-list result from BaseResult and adds three public fields: one overview record,
 * a list of change records and a list of service-terms results. Each field has a plain getter and
 * setter. The fields are public, so callers can also read or write them directly.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.contract.RsdtContractChange;
import com.valrevio.domain.regional.contract.RsdtContractList;
import com.valrevio.domain.regional.contract.RsdtContractOverview;
import com.valrevio.result.BaseResult;

import java.util.List;

public class RsdtContractListResult extends BaseResult<RsdtContractList>{
	
	/**
	 * Starts as null, like the two lists, until its setter or a direct write fills it.
	 */
	public RsdtContractOverview rsdtContractOverviewDomain;
	
	/**
	 * The setter keeps the caller's list reference rather than a copy, so later edits to that list
	 * show here.
	 */
	public List<RsdtContractChange> rsdtContractChangeList;
	
	public List<RsdtContractServiceTermsResult> rcstResultList;

	/**
	 * 获取 rsdtContractOverviewDomain   
	 * @return rsdtContractOverviewDomain rsdtContractOverviewDomain 
	 */ 
	public RsdtContractOverview getRsdtContractOverviewDomain() {
		return rsdtContractOverviewDomain;
	}

	/**
	 * 获取 rsdtContractChangeList   
	 * @return rsdtContractChangeList rsdtContractChangeList 
	 */ 
	public List<RsdtContractChange> getRsdtContractChangeList() {
		return rsdtContractChangeList;
	}

	/**
	 * 获取 rcstResultList   
	 * @return rcstResultList rcstResultList 
	 */ 
	public List<RsdtContractServiceTermsResult> getRcstResultList() {
		return rcstResultList;
	}

	/**
	 * 设置 rsdtContractChangeList  
	 * @param rsdtContractChangeList rsdtContractChangeList   
	 */  
	public void setRsdtContractChangeList(List<RsdtContractChange> rsdtContractChangeList) {
		this.rsdtContractChangeList = rsdtContractChangeList;
	}

	/**
	 * 设置 rcstResultList  
	 * @param rcstResultList rcstResultList   
	 */  
	public void setRcstResultList(List<RsdtContractServiceTermsResult> rcstResultList) {
		this.rcstResultList = rcstResultList;
	}

	/**
	 * 设置 rsdtContractOverviewDomain  
	 * @param rsdtContractOverviewDomain rsdtContractOverviewDomain   
	 */  
	public void setRsdtContractOverviewDomain(RsdtContractOverview rsdtContractOverviewDomain) {
		this.rsdtContractOverviewDomain = rsdtContractOverviewDomain;
	}

	@Override
	public String toString() {
		// Prints the three added fields only, not the inherited BaseResult data; a null field
		// prints as "null".
		return "RsdtContractListResult [rsdtContractOverviewDomain=" + rsdtContractOverviewDomain
				+ ", rsdtContractChangeList=" + rsdtContractChangeList + ", rcstResultList=" + rcstResultList + "]";
	}
}
