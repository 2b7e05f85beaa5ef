/*
 * Carries one tracked check item's latest result for a resident: reference bounds and text,
 * reminder bounds, away and trend limits, the raw and pretreated last result, arrow and count
 * values for away and trend, and check and review times, together with item display settings. The
 * fields from residentId through lastTime are public, so they can be read or written directly as
 * well as through the accessors. detailId, reviewTime and the last five fields are private. No
 * equals or hashCode is declared here, so comparison is whatever IdStrEntity provides.
 */
package com.valrevio.domain.regional.resident;

import com.valrevio.domain.IdStrEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 
 * @函数功能说明：频繁跟踪检测结果实体
 */
public class ResidentFocusValue extends IdStrEntity {

	private static final long serialVersionUID = 1039370122786444672L;

	/**
	 * 对象ID
	 */
	public String residentId;

	/**
	 * 项目ID
	 */
	public String itemId;

	/**
	 * 项目副标题
	 */
	public String subtitle;

	/**
	 * 正常有效范围描述 示例：<1.7
	 */
	public String validText;

	/**
	 * 标准下限
	 */
	public BigDecimal validMin;

	/**
	 * 标准上限
	 */
	public BigDecimal validMax;

	/**
	 * 提醒 下限
	 */
	public BigDecimal aimMin;

	/**
	 * 提醒上限
	 */
	public BigDecimal aimMax;

	/**
	 * 偏离值
	 */
	public Integer awayLimit;

	/**
	 * 趋势值
	 */
	public Integer trendLimit;

	/**
	 * 末次检查结果
	 */
	public String rawResult;

	/**
	 * 末次结果前处理值
	 */
	public BigDecimal pretreatValue;

	/**
	 * 最新一个偏离预警方向
	 */
	public Integer awayArrow;

	/**
	 * 用于统计偏离方向 个数
	 */
	public Integer awayCount;

	/**
	 * 最新一个趋势预警方向
	 */
	public Integer trendArrow;

	/**
	 * 趋势预警比数
	 */
	public Integer trendCount;

	/**
	 * 末次检查时间
	 */
	public Date lastTime;

	/**
	 * 对应frf主表ID
	 */
	private String detailId;

	/**
	 * 审核时间
	 */
	private Date reviewTime;

	/**
	 * itemUnit, itemName, onlyDoctor, style and seqNo have the same names and types as fields of
	 * ResidentFocusItems, but nothing in this class copies them from there.
	 */
	private String itemUnit;

	private String itemName;

	private Integer onlyDoctor;

	private Integer style;

	private Integer seqNo;

	public BigDecimal getAimMax() {
		return aimMax;
	}

	public BigDecimal getAimMin() {
		return aimMin;
	}

	public Integer getAwayArrow() {
		return awayArrow;
	}

	/**
	 * awayCount and trendCount are plain stored values; this class never increments them, so any
	 * counting happens wherever they are set.
	 */
	public Integer getAwayCount() {
		return awayCount;
	}

	public Integer getAwayLimit() {
		return awayLimit;
	}

	public String getDetailId() {
		return detailId;
	}

	public String getItemId() {
		return itemId;
	}

	public String getItemName() {
		return itemName;
	}

	public String getItemUnit() {
		return itemUnit;
	}

	/**
	 * Returns the stored Date object itself, not a copy, so a caller that changes it also changes
	 * this record; the same holds for setLastTime and for reviewTime.
	 */
	public Date getLastTime() {
		return lastTime;
	}

	public Integer getOnlyDoctor() {
		return onlyDoctor;
	}

	/**
	 * pretreatValue and rawResult are set independently. Nothing here parses rawResult into
	 * pretreatValue, so the two can disagree, or either can be null.
	 */
	public BigDecimal getPretreatValue() {
		return pretreatValue;
	}

	public String getRawResult() {
		return rawResult;
	}

	public String getResidentId() {
		return residentId;
	}

	public Date getReviewTime() {
		return reviewTime;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public Integer getStyle() {
		return style;
	}

	/**
	 * The property name is subtitle while ResidentFocusItemVo spells it subTitle, so
	 * case-sensitive matching of property names between the two will not pair them.
	 */
	public String getSubtitle() {
		return subtitle;
	}

	public Integer getTrendArrow() {
		return trendArrow;
	}

	public Integer getTrendCount() {
		return trendCount;
	}

	public Integer getTrendLimit() {
		return trendLimit;
	}

	/**
	 * validMax, validMin and validText are stored separately, and no code here keeps the text in
	 * agreement with the numeric bounds.
	 */
	public BigDecimal getValidMax() {
		return validMax;
	}

	public BigDecimal getValidMin() {
		return validMin;
	}

	public String getValidText() {
		return validText;
	}

	public void setAimMax(BigDecimal aimMax) {
		this.aimMax = aimMax;
	}

	public void setAimMin(BigDecimal aimMin) {
		this.aimMin = aimMin;
	}

	public void setAwayArrow(Integer awayArrow) {
		this.awayArrow = awayArrow;
	}

	public void setAwayCount(Integer awayCount) {
		this.awayCount = awayCount;
	}

	public void setAwayLimit(Integer awayLimit) {
		this.awayLimit = awayLimit;
	}

	public void setDetailId(String detailId) {
		this.detailId = detailId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setItemUnit(String itemUnit) {
		this.itemUnit = itemUnit;
	}

	public void setLastTime(Date lastTime) {
		this.lastTime = lastTime;
	}

	public void setOnlyDoctor(Integer onlyDoctor) {
		this.onlyDoctor = onlyDoctor;
	}

	public void setPretreatValue(BigDecimal pretreatValue) {
		this.pretreatValue = pretreatValue;
	}

	public void setRawResult(String rawResult) {
		this.rawResult = rawResult;
	}

	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}

	public void setReviewTime(Date reviewTime) {
		this.reviewTime = reviewTime;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public void setStyle(Integer style) {
		this.style = style;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setTrendArrow(Integer trendArrow) {
		this.trendArrow = trendArrow;
	}

	public void setTrendCount(Integer trendCount) {
		this.trendCount = trendCount;
	}

	public void setTrendLimit(Integer trendLimit) {
		this.trendLimit = trendLimit;
	}

	public void setValidMax(BigDecimal validMax) {
		this.validMax = validMax;
	}

	public void setValidMin(BigDecimal validMin) {
		this.validMin = validMin;
	}

	public void setValidText(String validText) {
		this.validText = validText;
	}

	@Override
	public String toString() {
		// Prints all 24 fields declared here in declaration order but not the inherited id; Date
		// fields appear in Date.toString form.
		return "ResidentFocusValue [residentId=" + residentId + ", itemId=" + itemId + ", subtitle=" + subtitle
				+ ", validText=" + validText + ", validMin=" + validMin + ", validMax=" + validMax + ", aimMin="
				+ aimMin + ", aimMax=" + aimMax + ", awayLimit=" + awayLimit + ", trendLimit=" + trendLimit
				+ ", rawResult=" + rawResult + ", pretreatValue=" + pretreatValue + ", awayArrow=" + awayArrow
				+ ", awayCount=" + awayCount + ", trendArrow=" + trendArrow + ", trendCount=" + trendCount
				+ ", lastTime=" + lastTime + ", detailId=" + detailId + ", reviewTime=" + reviewTime + ", itemUnit="
				+ itemUnit + ", itemName=" + itemName + ", onlyDoctor=" + onlyDoctor + ", style=" + style
				+ ", seqNo=" + seqNo + "]";
	}

}
