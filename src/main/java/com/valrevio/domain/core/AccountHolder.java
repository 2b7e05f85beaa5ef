/*
 * Links an account ID to a cloud space, given by both ID and name, and to a staff ID and a
 * resident ID, with an Integer status. Unlike the IdStrEntity types it defines no equals or
 * hashCode, so two holders compare by reference.
 */
package com.valrevio.domain.core;

import java.io.Serializable;

public class AccountHolder implements Serializable {

	private static final long serialVersionUID = 2007873771138424218L;

	/** 
	* @Fields accountId : 账户ID
	*/ 
	private String accountId;
	
	/** 
	* @Fields cloudId : 云空间ID
	*/ 
	private String cloudId;
	/**
	 * Cloud name carried next to the cloud ID; it has no Fields comment and is left out of
	 * toString.
	 */
	private String cloudName;
	
	/** 
	* @Fields staffId : 员工ID
	*/ 
	private String staffId;
	
	/** 
	* @Fields residentId : 居住ID
	*/ 
	private String residentId;
	
	/** 
	* @Fields status : 状态
	*/ 
	private Integer status;

	public String getAccountId() {
		return accountId;
	}

	public String getCloudId() {
		return cloudId;
	}
	
	public String getCloudName() {
		return cloudName;
	}

	public String getResidentId() {
		return residentId;
	}

	public String getStaffId() {
		return staffId;
	}

	/**
	 * Boxed Integer, so it may be null; unboxing it to int without a check throws
	 * NullPointerException.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setCloudId(String cloudId) {
		this.cloudId = cloudId;
	}
	
	public void setCloudName(String cloudName) {
		this.cloudName = cloudName;
	}

	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public AccountHolder() {
		super();
	}

	@Override
	public String toString() {
		return "AccountHolder [accountId=" + accountId + ", cloudId=" + cloudId
				+ ", staffId=" + staffId + ", residentId=" + residentId
				+ ", status=" + status + "]";
	}
	
	
	
}
