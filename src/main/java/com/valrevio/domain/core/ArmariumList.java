/*
 * Describes an armarium by set code, batch, work mode, status, comment and two dates, with the
 * inherited String ID as its identity. It is the payload type of ArmariumListResult.
 */
package com.valrevio.domain.core;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;

public class ArmariumList extends IdStrEntity{

	
	private static final long serialVersionUID = -6343583482400322441L;
	

	/** 唯一码 */
	private String setCode; 
	/** 批次 */
	private String batch; 
	/** 生效时间 */
	private Date activeDate = new Date();
	/** 工作模式 */
	private String workMode; 
	/** 状态 */
	private Integer status; 
	/** 注释 */
	private String comment; 
	/** 锁定时间 */
	private Date lockDate = new Date(); 
	
	
	public Date getActiveDate() {
		return activeDate;
	}

	public String getBatch() {
		return batch;
	}

	public String getComment() {
		return comment;
	}
	
	public Date getLockDate() {
		return lockDate;
	}
	
	public String getSetCode() {
		return setCode;
	}

	public Integer getStatus() {
		return status;
	}
	
	public String getWorkMode() {
		return workMode;
	}

	public void setActiveDate(Date activeDate) {
		this.activeDate = activeDate;
	}

	public void setBatch(String batch) {
		this.batch = batch;
	}
	
	public void setComment(String comment) {
		this.comment = comment;
	}
	
	public void setLockDate(Date lockDate) {
		this.lockDate = lockDate;
	}
	
	public void setSetCode(String setCode) {
		this.setCode = setCode;
	}
	
	public void setStatus(Integer status) {
		this.status = status;
	}
	
	public void setWorkMode(String workMode) {
		this.workMode = workMode;
	}

	/**
	 * Field initializers run after super(), so both dates are set by the time this returns.
	 */
	public ArmariumList() {
		super();
	}

	@Override
	public String toString() {
		return "ArmariumList [setCode=" + setCode + ", batch=" + batch
				+ ", activeDate=" + activeDate + ", workMode=" + workMode
				+ ", status=" + status + ", comment=" + comment + ", lockDate="
				+ lockDate + "]";
	}
	
	
}
