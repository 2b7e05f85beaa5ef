package com.valrevio.domain.regional.order;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable holder; every field is a String, Integer or Date, all serializable, so instances
 * need no custom serialization code.
 */
public class RsdtTaskSuit implements Serializable{

	/**
	 * Deserialization compares this number with the one in the stream; a different value makes
	 * reading fail with InvalidClassException, so change it only when serialized data must be
	 * rejected.
	 */
	private static final long serialVersionUID = 1534035561896169198L;
	/**
	 * equals and hashCode are not overridden, so comparisons use object identity.
	 */
	private String residentId;
	private String orderId;
	private Integer orderKind;
	private String taskTopic;
	private Integer actRoleFlag;
	private Integer actPlaceFlag;
	/**
	 * No check that endTime follows beginTime; both Dates are stored by reference, not copied.
	 */
	private Date beginTime;
	private Date endTime;
	/**
	 * freqTimes, cycleLength, cycleUnit, datePoints and timePoints are stored independently; this
	 * class does not parse the point strings or check them against each other.
	 */
	private Integer freqTimes;
	private Integer cycleLength;
	private String cycleUnit;
	private String datePoints;
	private String timePoints;
	private String suiteId;
	/**
	 * @return residentId
	 */
	public String getResidentId() {
		return residentId;
	}
	/**
	 * @param residentId the residentId to set
	 */
	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}
	/**
	 * @return orderId
	 */
	public String getOrderId() {
		return orderId;
	}
	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	/**
	 * @return orderKind
	 */
	public Integer getOrderKind() {
		return orderKind;
	}
	/**
	 * @param orderKind the orderKind to set
	 */
	public void setOrderKind(Integer orderKind) {
		this.orderKind = orderKind;
	}
	/**
	 * @return taskTopic
	 */
	public String getTaskTopic() {
		return taskTopic;
	}
	/**
	 * @param taskTopic the taskTopic to set
	 */
	public void setTaskTopic(String taskTopic) {
		this.taskTopic = taskTopic;
	}
	/**
	 * @return actRoleFlag
	 */
	public Integer getActRoleFlag() {
		return actRoleFlag;
	}
	/**
	 * @param actRoleFlag the actRoleFlag to set
	 */
	public void setActRoleFlag(Integer actRoleFlag) {
		this.actRoleFlag = actRoleFlag;
	}
	/**
	 * @return actPlaceFlag
	 */
	public Integer getActPlaceFlag() {
		return actPlaceFlag;
	}
	/**
	 * @param actPlaceFlag the actPlaceFlag to set
	 */
	public void setActPlaceFlag(Integer actPlaceFlag) {
		this.actPlaceFlag = actPlaceFlag;
	}
	/**
	 * @return beginTime
	 */
	public Date getBeginTime() {
		return beginTime;
	}
	/**
	 * @param beginTime the beginTime to set
	 */
	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}
	/**
	 * @return endTime
	 */
	public Date getEndTime() {
		return endTime;
	}
	/**
	 * @param endTime the endTime to set
	 */
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	/**
	 * @return freqTimes
	 */
	public Integer getFreqTimes() {
		return freqTimes;
	}
	/**
	 * @param freqTimes the freqTimes to set
	 */
	public void setFreqTimes(Integer freqTimes) {
		this.freqTimes = freqTimes;
	}
	/**
	 * @return cycleLength
	 */
	public Integer getCycleLength() {
		return cycleLength;
	}
	/**
	 * @param cycleLength the cycleLength to set
	 */
	public void setCycleLength(Integer cycleLength) {
		this.cycleLength = cycleLength;
	}
	/**
	 * @return cycleUnit
	 */
	public String getCycleUnit() {
		return cycleUnit;
	}
	/**
	 * @param cycleUnit the cycleUnit to set
	 */
	public void setCycleUnit(String cycleUnit) {
		this.cycleUnit = cycleUnit;
	}
	/**
	 * @return datePoints
	 */
	public String getDatePoints() {
		return datePoints;
	}
	/**
	 * @param datePoints the datePoints to set
	 */
	public void setDatePoints(String datePoints) {
		this.datePoints = datePoints;
	}
	/**
	 * @return timePoints
	 */
	public String getTimePoints() {
		return timePoints;
	}
	/**
	 * @param timePoints the timePoints to set
	 */
	public void setTimePoints(String timePoints) {
		this.timePoints = timePoints;
	}
	/**
	 * @return suiteId
	 */
	public String getSuiteId() {
		return suiteId;
	}
	/**
	 * @param suiteId the suiteId to set
	 */
	public void setSuiteId(String suiteId) {
		this.suiteId = suiteId;
	}
	@Override
	public String toString() {
		// Includes every field, with Dates rendered in the JVM default time zone.
		return "RsdtTaskSuit [residentId=" + residentId + ", orderId="
				+ orderId + ", orderKind=" + orderKind + ", taskTopic="
				+ taskTopic + ", actRoleFlag=" + actRoleFlag
				+ ", actPlaceFlag=" + actPlaceFlag + ", beginTime=" + beginTime
				+ ", endTime=" + endTime + ", freqTimes=" + freqTimes
				+ ", cycleLength=" + cycleLength + ", cycleUnit=" + cycleUnit
				+ ", datePoints=" + datePoints + ", timePoints=" + timePoints
				+ ", suiteId=" + suiteId + "]";
	}
	
}
