/*
 * Carries summary statistics for a series of spot checks: how many checks there were, how many
 * were normal, high or low, the extreme results, and the reference range. It only stores values
 * that other code computes.
 */
package com.valrevio.domain.regional;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 抽检次数统计
 *
 */
public class RsdtMonitorCountVO implements Serializable{


	private static final long serialVersionUID = 1556687429446791531L;
	
	/**
	 * All four counts are nullable Integers set separately. Nothing here ties totalCount to the
	 * sum of the other three.
	 */
	private Integer totalCount;		//抽检次数
	private Integer normalCount;	//正常次数
	private Integer highCount;		//偏高次数
	private Integer flatCount;		//偏低次数
	/**
	 * The extreme results are strings while the reference limits are BigDecimal. Comparing a
	 * result with the range therefore needs a conversion outside this class.
	 */
	private String maxResult;		//最大值
	private String minResult;		//最小值
	private BigDecimal validMin;	//参考值下限
	private BigDecimal validMax;	//参考值上限
	
	
	public Integer getFlatCount() {
		return flatCount;
	}
	public Integer getHighCount() {
		return highCount;
	}
	public String getMaxResult() {
		return maxResult;
	}
	public String getMinResult() {
		return minResult;
	}
	public Integer getNormalCount() {
		return normalCount;
	}
	public Integer getTotalCount() {
		return totalCount;
	}
	public BigDecimal getValidMax() {
		return validMax;
	}
	public BigDecimal getValidMin() {
		return validMin;
	}
	public void setFlatCount(Integer flatCount) {
		this.flatCount = flatCount;
	}
	public void setHighCount(Integer highCount) {
		this.highCount = highCount;
	}
	public void setMaxResult(String maxResult) {
		this.maxResult = maxResult;
	}
	public void setMinResult(String minResult) {
		this.minResult = minResult;
	}
	public void setNormalCount(Integer normalCount) {
		this.normalCount = normalCount;
	}
	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}
	public void setValidMax(BigDecimal validMax) {
		this.validMax = validMax;
	}
	public void setValidMin(BigDecimal validMin) {
		this.validMin = validMin;
	}
	@Override
	public String toString() {
		return "RsdtMonitorCountVO [totalCount=" + totalCount + ", normalCount=" + normalCount + ", highCount="
				+ highCount + ", flatCount=" + flatCount + ", maxResult=" + maxResult + ", minResult=" + minResult + ", validMin="
				+ validMin + ", validMax=" + validMax + "]";
	}
	
	
	
}
