/*
 * Holds one vital-sign item for the focus-resident page: item id, name and unit, out-of-range and
 * trend arrow counts, the last measurement time and the raw result. It is a plain serializable
 * bean with no checks between fields and no equals or hashCode override, so two instances compare
 * by identity.
 */
package com.valrevio.domain.regional.resident;

import java.io.Serializable;
import java.util.Date;

/**
 *  重点关注老人管理—生命体征异常前台页面数据拼装传送实体类
 * 
 * @Description: 
 */

public class ItemsVO implements Serializable{

	private static final long serialVersionUID = -8270851599053720615L;
	/**
	 * 体征编码
	 */
	private String itemId;

	/**
	 *  体征单位
	 */
	private String itemUnit;
	
	/**
	 *  体征名称
	 */
	private String itemName;

	/**
	 * 异常上箭头颜色  暂时不用想
	 */
	private Integer awayArrow;

	/**
	 * 异常上箭头个数   不正常 F  正常
	 */
	private Integer awayCount;

	/**
	 * (非 集合变量)异常上限  
	 */
	public Integer awayLimit;

	/**
	 * 趋势箭头颜色  暂时不用想
	 */
	private Integer trendArrow;

	/**
	 * 趋势箭头个数  1升  -1降  0无
	 */
	private Integer trendCount;

	/**
	 * 上次检测时间，此处传毫秒值，前台读取；
	 */
	private Date lastTime;
	
	/**
	 * (非 集合变量)上次检测数值，根据体征类型变化，树形拼装
	 */
	public String rawResult;

	/**
	 * (非 集合变量)下限  这个后台没用到，也在前端面也没有
	 */
	public Integer trendLimit;

	
	public Integer getAwayArrow() {
		return awayArrow;
	}

	public Integer getAwayCount() {
		return awayCount;
	}

	/**
	 * awayLimit, rawResult and trendLimit are public fields, so they can be changed directly as
	 * well as through these accessors; the accessors add no logic.
	 */
	public Integer getAwayLimit() {
		return awayLimit;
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

	public Date getLastTime() {
		return lastTime;
	}

	public String getRawResult() {
		return rawResult;
	}

	public Integer getTrendArrow() {
		return trendArrow;
	}

	/**
	 * Returns the boxed count; null is possible and is separate from the 0 meaning no trend.
	 */
	public Integer getTrendCount() {
		return trendCount;
	}

	public Integer getTrendLimit() {
		return trendLimit;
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

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setItemUnit(String itemUnit) {
		this.itemUnit = itemUnit;
	}

	/**
	 * Stores the given Date reference as is, so mutating it afterwards with setTime changes this
	 * item's lastTime too.
	 */
	public void setLastTime(Date lastTime) {
		this.lastTime = lastTime;
	}

	public void setRawResult(String rawResult) {
		this.rawResult = rawResult;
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

	
	@Override
	public String toString() {
		// Leaves out awayLimit and trendLimit and prints the other nine fields, with lastTime in
		// Date.toString form.
		return "ItemsVO [itemId=" + itemId + ", itemUnit=" + itemUnit
				+ ", itemName=" + itemName + ", awayArrow=" + awayArrow
				+ ", awayCount=" + awayCount + ", trendArrow=" + trendArrow
				+ ", trendCount=" + trendCount + ", lastTime=" + lastTime
				+ ", rawResult=" + rawResult + "]";
	}
	

}
