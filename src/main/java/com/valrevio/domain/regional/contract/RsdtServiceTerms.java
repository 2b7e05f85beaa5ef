/*
 * Describes one numbered term of a contract, identified by contractId and seqNo, with its title,
 * comment, mode and progress counters. planCount, doneCount and lastTime are plain stored values
 * and nothing here computes them. Whatever code fills them must keep them consistent with the work
 * they summarize.
 */
package com.valrevio.domain.regional.contract;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;

/** 
 * Remark: 居民合同下的 工作项目信息, 条款信息表. 计划总数 和 完成总数, 是通过 相应的工作单或任务单
 * 所统计得到的数据.
 */
public class RsdtServiceTerms extends IdStrEntity {
	
	/**
	 * Serialization version identifier; RsdtServiceTermsVO declares its own.
	 */
	private static final long serialVersionUID = -5076128329057566662L;	

	private String	contractId; // 合同主键Id
	private Integer	seqNo; // 条款序号
	private String	title; // 标题
	private String	comment; // 注释
	private Integer	mode;  // 方式. 模式，固定条款, 定制条款, 扩展条款.
	private Integer	planCount; // 计划总数. 工作项目. 据条款生效, 失效日期. 计算出来的次数.
	/**
	 * Nothing ties this value to planCount, so it can exceed planCount, or be null, independently
	 * of it.
	 */
	private Integer	doneCount; // 完成总数. 工作项目. 任务项目完成总数.
	private Date	lastTime; // 上次日期. 任务当前的时间日期.

	public RsdtServiceTerms() {
		super();
	}

	/**
	 * Fills every declared field in one step, in the same order that toString prints them.
	 */
	public RsdtServiceTerms(String contractId, Integer seqNo, String title,
			String comment, Integer mode, Integer planCount, Integer doneCount,
			Date lastTime) {
		super();
		this.contractId = contractId;
		this.seqNo = seqNo;
		this.title = title;
		this.comment = comment;
		this.mode = mode;
		this.planCount = planCount;
		this.doneCount = doneCount;
		this.lastTime = lastTime;
	}

	public String getComment() {
		return comment;
	}

	public String getContractId() {
		return contractId;
	}

	public Integer getDoneCount() {
		return doneCount;
	}

	public Date getLastTime() {
		return lastTime;
	}

	public Integer getMode() {
		return mode;
	}

	public Integer getPlanCount() {
		return planCount;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public String getTitle() {
		return title;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setContractId(String contractId) {
		this.contractId = contractId;
	}

	public void setDoneCount(Integer doneCount) {
		this.doneCount = doneCount;
	}

	public void setLastTime(Date lastTime) {
		this.lastTime = lastTime;
	}

	public void setMode(Integer mode) {
		this.mode = mode;
	}

	public void setPlanCount(Integer planCount) {
		this.planCount = planCount;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Prints the eight declared fields; nothing inherited from IdStrEntity appears.
	 */
	@Override
	public String toString() {
		return "RsdtServiceTerms [contractId=" + contractId + ", seqNo="
				+ seqNo + ", title=" + title + ", comment=" + comment
				+ ", mode=" + mode + ", planCount=" + planCount
				+ ", doneCount=" + doneCount + ", lastTime=" + lastTime + "]";
	}

}
