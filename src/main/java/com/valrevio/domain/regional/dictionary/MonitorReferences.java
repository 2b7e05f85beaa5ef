/*
 * Holds one reference-range row for a monitoring detail item. The item id and sequence number
 * identify the row. A set of qualifier strings (sex, age range, part, season, time of day, status)
 * sits alongside a pretreatment string, a subtitle, and two kinds of range: numeric BigDecimal
 * lower and upper bounds, or a text range. Instances are plain mutable, Serializable beans filled
 * through the full constructor or the setters, and nothing in the class validates or combines the
 * fields.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 功能说明:监测明细参考范围
 */
public class MonitorReferences implements Serializable {
	/**
	 * Fixed serial version so serialized instances stay readable after compatible field changes;
	 * changing this number makes previously serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 4887618662157196997L;
	/**
	 * 功能说明:监测明细项编号
	 */
	private String itemId;
	/**
	 * 功能说明:序号
	 */
	private Integer seqNo;
	/**
	 * 功能说明:计量名称
	 */
	private String meterName;
	/**
	 * 功能说明:计量编号
	 */
	private String meterCode;
	/**
	 * 功能说明:性别区分
	 */
	private String divSex;
	/**
	 * 功能说明:年龄区间区分
	 */
	private String divAge;
	/**
	 * 功能说明:部位区分
	 */
	private String divPart;
	/**
	 * 功能说明:季节区分
	 */
	private String divSeason;
	/**
	 * 功能说明:日间区分
	 */
	private String divTime;
	/**
	 * 功能说明:状态区分
	 */
	private String divStatus;
	/**
	 * 功能说明:前处理
	 */
	private String pretreat;
	/**
	 * 功能说明:有效下限
	 */
	private BigDecimal validMin;
	/**
	 * 功能说明:有效上限
	 */
	private BigDecimal validMax;
	/**
	 * 功能说明:标题
	 */
	private String subtitle;
	/**
	 * 功能说明:有效文字范围
	 */
	private String validText;
	public MonitorReferences() {
		super();
	}
	/**
	 * Sets every field except meterName, which stays null until setMeterName is called. Most
	 * parameters are String and are matched by position only, so swapping two of them, such as
	 * divPart and divSeason, still compiles and silently stores the values in the wrong fields.
	 */
	public MonitorReferences(String itemId, Integer seqNo, String meterCode, String divSex, String divAge,
			String divPart, String divSeason, String divTime, String divStatus, String pretreat, BigDecimal validMin,
			BigDecimal validMax, String subtitle, String validText) {
		super();
		this.itemId = itemId;
		this.seqNo = seqNo;
		this.meterCode = meterCode;
		this.divSex = divSex;
		this.divAge = divAge;
		this.divPart = divPart;
		this.divSeason = divSeason;
		this.divTime = divTime;
		this.divStatus = divStatus;
		this.pretreat = pretreat;
		// The bounds are kept as BigDecimal so decimal limits such as 3.9 are stored exactly;
		// nothing here checks that validMin is at most validMax, and either bound may be null.
		this.validMin = validMin;
		this.validMax = validMax;
		this.subtitle = subtitle;
		this.validText = validText;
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
	public String getMeterCode() {
		return meterCode;
	}
	public void setMeterCode(String meterCode) {
		this.meterCode = meterCode;
	}
	public String getDivSex() {
		return divSex;
	}
	public void setDivSex(String divSex) {
		this.divSex = divSex;
	}
	public String getDivAge() {
		return divAge;
	}
	public void setDivAge(String divAge) {
		this.divAge = divAge;
	}
	public String getDivPart() {
		return divPart;
	}
	public void setDivPart(String divPart) {
		this.divPart = divPart;
	}
	public String getDivSeason() {
		return divSeason;
	}
	public void setDivSeason(String divSeason) {
		this.divSeason = divSeason;
	}
	public String getDivTime() {
		return divTime;
	}
	public void setDivTime(String divTime) {
		this.divTime = divTime;
	}
	public String getDivStatus() {
		return divStatus;
	}
	public void setDivStatus(String divStatus) {
		this.divStatus = divStatus;
	}
	public String getPretreat() {
		return pretreat;
	}
	public void setPretreat(String pretreat) {
		this.pretreat = pretreat;
	}
	public BigDecimal getValidMin() {
		return validMin;
	}
	public void setValidMin(BigDecimal validMin) {
		this.validMin = validMin;
	}
	public BigDecimal getValidMax() {
		return validMax;
	}
	public void setValidMax(BigDecimal validMax) {
		this.validMax = validMax;
	}
	public String getSubtitle() {
		return subtitle;
	}
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
	public String getValidText() {
		return validText;
	}
	public void setValidText(String validText) {
		this.validText = validText;
	}
	public String getMeterName() {
		return meterName;
	}
	public void setMeterName(String meterName) {
		this.meterName = meterName;
	}
	@Override
	public String toString() {
		// meterName is left out of this text, so two instances that differ only in meter name
		// print the same.
		return "MonitorReferences [itemId=" + itemId + ", seqNo=" + seqNo + ", meterCode=" + meterCode + ", divSex="
				+ divSex + ", divAge=" + divAge + ", divPart=" + divPart + ", divSeason=" + divSeason + ", divTime="
				+ divTime + ", divStatus=" + divStatus + ", pretreat=" + pretreat + ", validMin=" + validMin
				+ ", validMax=" + validMax + ", subtitle=" + subtitle + ", validText=" + validText + "]";
	}
}
