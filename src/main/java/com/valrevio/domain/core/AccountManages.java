/*
 * Records one action on an account: the account ID, an Integer action, a comment, the actor as a
 * String and the action time. Identity comes from the inherited String ID.
 */
package com.valrevio.domain.core;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;

public class AccountManages extends IdStrEntity {

	private static final long serialVersionUID = 1295925104495190816L;
	
	private String accountId;
	
	private Integer action;
	
	private String comment;
	
	private String actor;
	
	/**
	 * Stored and returned by reference, so changes to a returned Date show up here.
	 */
	private Date actTime;

	public String getAccountId() {
		return accountId;
	}

	public Date getActTime() {
		return actTime;
	}

	public Integer getAction() {
		return action;
	}

	public String getActor() {
		return actor;
	}

	public String getComment() {
		return comment;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setActTime(Date actTime) {
		this.actTime = actTime;
	}

	public void setAction(Integer action) {
		this.action = action;
	}

	public void setActor(String actor) {
		this.actor = actor;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public AccountManages() {
		super();
	}

	@Override
	public String toString() {
		// Prints every field of its own; the inherited ID is not included.
		return "AccountManagesList [accountId=" + accountId + ", action="+ action + ", comment=" + comment + ", actor=" + actor + ", actTime=" + actTime
				+ "]";
	}
	
	
}
