/*
 * Links one monitoring detail item to a suite at a given position: suiteId and itemId form the
 * link, seqNo orders the item inside the suite, and itemName carries the item's display name; it
 * is a Serializable mutable bean.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

/**
 * 功能说明:监测项目组合配置明细
 */
public class MonitorSuiteItems implements Serializable{
	private static final long serialVersionUID = 3555547290147615187L;
	/**
	 * 功能说明:组合编号
	 */
	private String suiteId;
	/**
	 * 功能说明:监测明细编号
	 */
	private String itemId;
	/**
	 * 功能说明:组合中的顺序号
	 */
	private Integer seqNo;
	/**
	 * 功能说明:明细项名称
	 */
	private String itemName;
	public MonitorSuiteItems() {
		super();
	}
	/**
	 * itemName is not a constructor argument and stays null until setItemName is called.
	 */
	public MonitorSuiteItems(String suiteId, String itemId, Integer seqNo) {
		super();
		this.suiteId = suiteId;
		this.itemId = itemId;
		this.seqNo = seqNo;
	}
	public String getSuiteId() {
		return suiteId;
	}
	public void setSuiteId(String suiteId) {
		this.suiteId = suiteId;
	}
	public String getItemId() {
		return itemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public Integer getSeqNo() {
		return seqNo;
	}
	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}
	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	@Override
	public String toString() {
		// itemName is not included in this text, so rows that differ only by name print alike.
		return "MonitorSuiteItems [suiteId=" + suiteId + ", itemId=" + itemId + ", seqNo=" + seqNo + "]";
	}
	
}
