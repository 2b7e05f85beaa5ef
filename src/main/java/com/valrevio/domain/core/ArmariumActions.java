/*
 * Records one logged action on an armarium: the armarium ID, Integer action and status codes, a
 * comment, a log time, a position String, and the acting account's ID and name. Identity for
 * equals and hashCode is the inherited String ID, which starts null.
 */
package com.valrevio.domain.core;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;

public class ArmariumActions extends IdStrEntity {
	
	
	private static final long serialVersionUID = -4656748251793143131L;
	
	private String armariumId; 
	
	/**
	 * Action and status are boxed Integers with no range check; their codes are not defined here.
	 */
	private Integer action; 
	private Integer status; 
	/** 内容 */
	private String comment; 
	/** 日志时间 */
	private Date logTime; 
	private String position;
	private String accountId;
	/**
	 * Kept alongside accountId; the two are set separately and nothing here keeps them in
	 * agreement.
	 */
	private String accountName;
	
	public String getAccountId() {
		return accountId;
	}
	
	public String getAccountName() {
		return accountName;
	}
	public Integer getAction() {
		return action;
	}
	public String getArmariumId() {
		return armariumId;
	}
	public String getComment() {
		return comment;
	}
	public Date getLogTime() {
		return logTime;
	}

	public String getPosition() {
		return position;
	}
	public Integer getStatus() {
		return status;
	}
	
	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
	public void setAction(Integer action) {
		this.action = action;
	}
	public void setArmariumId(String armariumId) {
		this.armariumId = armariumId;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setLogTime(Date logTime) {
		this.logTime = logTime;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	
	public ArmariumActions() {
		super();
	}
	
	@Override
	public String toString() {
		// Prints every field of its own except the inherited ID.
		return "ArmariumActionsList [action=" + action + ", armariumId="
				+ armariumId + ", status=" + status + ", comment=" + comment
				+ ", logTime=" + logTime + ", position=" + position
				+ ", accountId=" + accountId + ", accountName=" + accountName
				+ "]";
	}
	
	
	
}
