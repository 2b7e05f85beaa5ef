/*
 * Holds the settings of one tracked item for a resident as nine nullable fields with plain getters
 * and setters. It implements Serializable so Java serialization can write it. It declares no
 * equals or hashCode, so two instances are equal only when they are the same object.
 */
package com.valrevio.domain.regional.resident;

import java.io.Serializable;
import java.math.BigDecimal;

/*
 * 单个老人频繁跟踪项数据
 */
public class ResidentFocusItemVo implements Serializable {

	/**
	 * Fixed so that serialized forms stay readable after recompiling; changing it makes instances
	 * serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 8515296389287177815L;

	/**
	 * aimMax and aimMin are never checked against each other, so aimMin may exceed aimMax, and
	 * either may be null.
	 */
	private BigDecimal aimMax;

	private BigDecimal aimMin;

	private Integer awayLimit;

	private String itemId;

	private Integer seqNo;

	private String special;

	private String subTitle;

	private Integer trendLimit;

	private String valueId;

	public BigDecimal getAimMax() {
		return aimMax;
	}

	public BigDecimal getAimMin() {
		return aimMin;
	}

	public Integer getAwayLimit() {
		return awayLimit;
	}

	public String getItemId() {
		return itemId;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public String getSpecial() {
		return special;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public Integer getTrendLimit() {
		return trendLimit;
	}

	public String getValueId() {
		return valueId;
	}

	public void setAimMax(BigDecimal aimMax) {
		this.aimMax = aimMax;
	}

	public void setAimMin(BigDecimal aimMin) {
		this.aimMin = aimMin;
	}

	public void setAwayLimit(Integer awayLimit) {
		this.awayLimit = awayLimit;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public void setSpecial(String special) {
		this.special = special;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public void setTrendLimit(Integer trendLimit) {
		this.trendLimit = trendLimit;
	}

	public void setValueId(String valueId) {
		this.valueId = valueId;
	}

	@Override
	public String toString() {
		return "ResidentFocusItemVo [valueId=" + valueId + ", special=" + special + ", itemId=" + itemId
				+ ", seqNo=" + seqNo + ", subTitle=" + subTitle + ", aimMin=" + aimMin + ", aimMax=" + aimMax
				+ ", awayLimit=" + awayLimit + ", trendLimit=" + trendLimit + "]";
	}

}
