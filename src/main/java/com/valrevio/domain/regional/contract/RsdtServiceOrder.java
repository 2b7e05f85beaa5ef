/*
 * Links one work order, by orderId, to a contract term at a given sequence number, and records
 * when and by whom the link was made. It is a plain holder: callers either build it empty and fill
 * it through setters, or build it complete with the five-argument constructor.
 */
package com.valrevio.domain.regional.contract;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;

/** 
 * Remark: 居民合同下的服务任务信息表. 如服药, 上门护理, 检测. 护工护理, 配送, 等等.
 */
public class RsdtServiceOrder extends IdStrEntity {
	
	/**
	 * Serialization version identifier; the subclass RsdtServiceOrderVO declares its own.
	 */
	private static final long serialVersionUID = 7033507819510758691L;	

	private String	termId; // 条款Id
	private Integer	seqNo; // 工作项目序号
	private String	orderId; // 工作医嘱Id
	private Date	assignTime; // 制定时间
	private String	assignerName; // 制定人

	public RsdtServiceOrder() {
		super();
	}

	/**
	 * Sets every field this class declares; anything inherited from IdStrEntity is left at its
	 * defaults.
	 */
	public RsdtServiceOrder(String termId, Integer seqNo, String orderId,
			Date assignTime, String assignerName) {
		super();
		this.termId = termId;
		this.seqNo = seqNo;
		this.orderId = orderId;
		this.assignTime = assignTime;
		this.assignerName = assignerName;
	}

	public Date getAssignTime() {
		return assignTime;
	}

	public String getAssignerName() {
		return assignerName;
	}

	public String getOrderId() {
		return orderId;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public String getTermId() {
		return termId;
	}

	public void setAssignTime(Date assignTime) {
		this.assignTime = assignTime;
	}

	public void setAssignerName(String assignerName) {
		this.assignerName = assignerName;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}


	public void setTermId(String termId) {
		this.termId = termId;
	}

	/**
	 * Prints only the five declared fields, nothing from IdStrEntity.
	 */
	@Override
	public String toString() {
		return "RsdtServiceOrder [termId=" + termId + ", seqNo=" + seqNo
				+ ", orderId=" + orderId + ", assignTime=" + assignTime
				+ ", assignerName=" + assignerName + "]";
	}
		
}
