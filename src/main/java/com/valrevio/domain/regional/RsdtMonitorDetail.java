/*
 * Holds one measured item within a resident spot-check record: raw and pretreated readings,
 * reference text, indicator arrows, limit and trend counters, reviewer details and sampling codes.
 * The shorter constructor fills the measurement part, and the longer one adds the limit, trend and
 * reviewer part. The remaining fields are set only through setters. It extends IdStrEntity and
 * holds no logic.
 */
package com.valrevio.domain.regional;

import com.valrevio.domain.IdStrEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 住户抽检项目
 *
 */
public class RsdtMonitorDetail extends IdStrEntity {

	private static final long serialVersionUID = -5449671984234845469L;
	/**
	 * monitorId is the link to the owning check record. This class also keeps its own method,
	 * selPart, selTime and selStatus, and nothing here keeps those in step with the record's
	 * values.
	 */
	private String monitorId;			//检查表记录码
	private String itemId;				//抽检项目码
	private String itemName;			//抽检项目名
	private Integer itemType;			//项目分类
	private String itemUnit;			//项目单位
	/**
	 * The measured value is kept as text while the pretreated value is numeric, so a non-numeric
	 * raw result can still be stored. Neither value is derived from the other here.
	 */
	private String rawResult;			//项目测量值
	private BigDecimal pretreatValue;	//预处理测量值
	private String caution;				//项目摘要
	/**
	 * The arrow and counter fields are nullable Integers, so an unset value reads as null, not 0.
	 */
	private Integer arrow;				//箭头
	private String subtitle;			//参考值字1
	private String validText;			//参考值字2
	private Integer awayArrow;			//限值箭头
	private Integer awayCount;			//限值计数
	private Integer trendArrow;			//趋势箭头
	private Integer trendCount;			//趋势计数
	private String reviewerId;			//复批员
	private String reviewerName;		//复批员姓名
	/**
	 * Only the longer constructor or its setter fills reviewTime. acceptTime is filled only
	 * through its setter.
	 */
	private Date reviewTime;			//复批日期
	private Date acceptTime;			//记录日期
	private Integer method;				//抽检方法
	private String selPart;				//抽检部位码
	private String selTime;				//抽检时点码
	private String selStatus;			//抽检状态码
	/**
	 * This is a primitive boolean, so it defaults to false and can never be null. Because the
	 * accessors are named isSelect and setSelect, bean tools see the property as select, not
	 * isSelect.
	 */
	private boolean isSelect;				//是否抽检

	public RsdtMonitorDetail() {
	}

	/**
	 * Sets the eleven measurement fields. The away, trend, reviewer, time, method, sampling and
	 * limit fields stay null, and isSelect stays false.
	 */
	public RsdtMonitorDetail(String monitorId, String itemId, String itemName, Integer itemType, String itemUnit,
			String rawResult, BigDecimal pretreatValue, String caution, Integer arrow, String subtitle,
			String validText) {
		this.monitorId = monitorId;
		this.itemId = itemId;
		this.itemName = itemName;
		this.itemType = itemType;
		this.itemUnit = itemUnit;
		this.rawResult = rawResult;
		this.pretreatValue = pretreatValue;
		this.caution = caution;
		this.arrow = arrow;
		this.subtitle = subtitle;
		this.validText = validText;
	}

	/**
	 * Sets the same eleven fields plus the away and trend pairs and the reviewer id, name and
	 * time. acceptTime, method, the sampling codes and both limits still stay null.
	 */
	public RsdtMonitorDetail(String monitorId, String itemId, String itemName, Integer itemType, String itemUnit,
			String rawResult, BigDecimal pretreatValue, String caution, Integer arrow, String subtitle,
			String validText, Integer awayArrow, Integer awayCount, Integer trendArrow, Integer trendCount,
			String reviewerId, String reviewerName, Date reviewTime) {
		this.monitorId = monitorId;
		this.itemId = itemId;
		this.itemName = itemName;
		this.itemType = itemType;
		this.itemUnit = itemUnit;
		this.rawResult = rawResult;
		this.pretreatValue = pretreatValue;
		this.caution = caution;
		this.arrow = arrow;
		this.subtitle = subtitle;
		this.validText = validText;
		this.awayArrow = awayArrow;
		this.awayCount = awayCount;
		this.trendArrow = trendArrow;
		this.trendCount = trendCount;
		this.reviewerId = reviewerId;
		this.reviewerName = reviewerName;
		this.reviewTime = reviewTime;
	}

	public Date getAcceptTime() {
		return acceptTime;
	}

	public Integer getArrow() {
		return arrow;
	}

	public Integer getAwayArrow() {
		return awayArrow;
	}

	public Integer getAwayCount() {
		return awayCount;
	}

	/**
	 * awayLimit and trendLimit are public, so they can be set directly as well as through their
	 * setters. Neither constructor sets them, and toString leaves them out.
	 */
	public Integer awayLimit;
	public Integer getAwayLimit() {
		return awayLimit;
	}

	public String getCaution() {
		return caution;
	}

	public String getItemId() {
		return itemId;
	}

	public String getItemName() {
		return itemName;
	}

	public Integer getItemType() {
		return itemType;
	}

	public String getItemUnit() {
		return itemUnit;
	}

	public Integer getMethod() {
		return method;
	}

	public String getMonitorId() {
		return monitorId;
	}

	public BigDecimal getPretreatValue() {
		return pretreatValue;
	}

	public String getRawResult() {
		return rawResult;
	}

	public Date getReviewTime() {
		return reviewTime;
	}

	public String getReviewerId() {
		return reviewerId;
	}

	public String getReviewerName() {
		return reviewerName;
	}

	public String getSelPart() {
		return selPart;
	}

	public String getSelStatus() {
		return selStatus;
	}

	public String getSelTime() {
		return selTime;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public Integer getTrendArrow() {
		return trendArrow;
	}

	public Integer getTrendCount() {
		return trendCount;
	}

	public Integer trendLimit;
	public Integer getTrendLimit() {
		return trendLimit;
	}

	public String getValidText() {
		return validText;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setAcceptTime(Date acceptTime) {
		this.acceptTime = acceptTime;
	}

	public void setArrow(Integer arrow) {
		this.arrow = arrow;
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

	public void setCaution(String caution) {
		this.caution = caution;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setItemType(Integer itemType) {
		this.itemType = itemType;
	}

	public void setItemUnit(String itemUnit) {
		this.itemUnit = itemUnit;
	}

	public void setMethod(Integer method) {
		this.method = method;
	}

	public void setMonitorId(String monitorId) {
		this.monitorId = monitorId;
	}

	public void setPretreatValue(BigDecimal pretreatValue) {
		this.pretreatValue = pretreatValue;
	}

	public void setRawResult(String rawResult) {
		this.rawResult = rawResult;
	}

	public void setReviewTime(Date reviewTime) {
		this.reviewTime = reviewTime;
	}

	public void setReviewerId(String reviewerId) {
		this.reviewerId = reviewerId;
	}

	public void setReviewerName(String reviewerName) {
		this.reviewerName = reviewerName;
	}

	public void setSelPart(String selPart) {
		this.selPart = selPart;
	}

	public void setSelStatus(String selStatus) {
		this.selStatus = selStatus;
	}

	public void setSelTime(String selTime) {
		this.selTime = selTime;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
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

	public void setValidText(String validText) {
		this.validText = validText;
	}

	@Override
	public String toString() {
		return "RsdtMonitorDetail [monitorId=" + monitorId + ", itemId=" + itemId + ", itemName=" + itemName
				+ ", itemType=" + itemType + ", itemUnit=" + itemUnit + ", rawResult=" + rawResult + ", pretreatValue="
				+ pretreatValue + ", caution=" + caution + ", arrow=" + arrow + ", subtitle=" + subtitle
				+ ", validText=" + validText + ", awayArrow=" + awayArrow + ", awayCount=" + awayCount + ", trendArrow=" + trendArrow
				+ ", trendCount=" + trendCount + ", reviewerId=" + reviewerId + ", reviewerName=" + reviewerName
				+ ", reviewTime=" + reviewTime + ", acceptTime=" + acceptTime
				+ ", method=" + method + ", selPart=" + selPart + ", selTime=" + selTime + ", selStatus=" + selStatus
				+", isSelect=" + isSelect + "]";
	}
}
