/*
 * Extends BaseResult, typed to AccountList, with the account's cloud ID, its resident and staff
 * lists, and its account holders. Each is held as a plain field and read and written through
 * accessors.
 */
package com.valrevio.core.service.result;

import com.valrevio.domain.core.AccountHolder;
import com.valrevio.domain.core.AccountList;
import com.valrevio.domain.regional.StaffList;
import com.valrevio.domain.regional.resident.ResidentList;
import com.valrevio.result.BaseResult;

import java.util.Date;
import java.util.List;

public class AccountResult extends BaseResult<AccountList> {

	/** 云ID */
	public String cloudId;
	
	private ResidentList residentList; 
	private StaffList staffList;
	/**
	 * Like the other reference fields, this stays null until its setter is called. The getter
	 * returns the same list reference that was stored, not a copy.
	 */
	private List<AccountHolder> accountHolders;
	private Date serverTime;
	
	public List<AccountHolder> getAccountHolders() {
		return accountHolders;
	}
	
	public String getCloudId() {
		return cloudId;
	}
	
	public ResidentList getResidentList() {
		return residentList;
	}

	/** Always reports the current time. */
	public Date getServerTime() {
		return new Date();
	}
	
	public StaffList getStaffList() {
		return staffList;
	}
	
	public void setAccountHolders(List<AccountHolder> accountHolders) {
		this.accountHolders = accountHolders;
	}
	public void setCloudId(String cloudId) {
		this.cloudId = cloudId;
	}
	public void setResidentList(ResidentList residentList) {
		this.residentList = residentList;
	}
	public void setServerTime(Date serverTime) {
		this.serverTime = serverTime;
	}
	public void setStaffList(StaffList staffList) {
		this.staffList = staffList;
	}
	
	public AccountResult() {
		super();
	}
	
	@Override
	public String toString() {
		// Prints the holders, cloud ID, staff list and resident list; serverTime is not part of
		// the text.
		return "AccountResult [accountHolders=" + accountHolders + ", cloudId="
				+ cloudId + ", staffList=" + staffList + ", residentList="
				+ residentList + "]";
	}
	
	
}
