/*
 * Holds an authentication code together with the account ID and mobile it belongs to, request and
 * commit timestamps, and an Integer purpose. Equality and hashing come from IdStrEntity and use
 * only the inherited ID, which starts null.
 */
package com.valrevio.domain.core;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;

public class AccountAuthens extends IdStrEntity {
	
	private static final long serialVersionUID = 2189262726486485906L;
	
	private String authenCode;
	private String accountId;
	private String mobile;
	/**
	 * Both Date fields are stored and returned by reference, so changing a returned Date changes
	 * this object.
	 */
	private Date requestTime;
	private Date commitTime;
	private Integer purpose;
	
	public String getAccountId() {
		return accountId;
	}
	
	public String getAuthenCode() {
		return authenCode;
	}
	
	public Date getCommitTime() {
		return commitTime;
	}
	
	public String getMobile() {
		return mobile;
	}
	
	public Integer getPurpose() {
		return purpose;
	}
	
	public Date getRequestTime() {
		return requestTime;
	}
	
	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}
	public void setAuthenCode(String authenCode) {
		this.authenCode = authenCode;
	}
	public void setCommitTime(Date commitTime) {
		this.commitTime = commitTime;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setPurpose(Integer purpose) {
		this.purpose = purpose;
	}
	public void setRequestTime(Date requestTime) {
		this.requestTime = requestTime;
	}

	public AccountAuthens() {
		super();
	}
	@Override
	public String toString() {
		// Prints the authentication code in full among the other fields.
		return "AccountAuthensList [accountId=" + accountId + ", purpose="
				+ purpose + ", mobile=" + mobile + ", requestTime="
				+ requestTime + ", authenCode=" + authenCode + ", commitTime="
				+ commitTime + "]";
	}
	
	

}
