package com.valrevio.domain.regional.order;

import java.io.Serializable;

/******************************************************************************
*
* Purpose:   [用于对应 ORD_MONITOR_SUITE表]。包含该表的基础字段.
*
*
******************************************************************************/
public class OrdMonitorSuite extends AbstractOrderDetail implements Serializable{
   
	
	/**
	 * Changing this value makes previously serialized instances fail to deserialize. If
	 * AbstractOrderDetail is not itself Serializable, its fields are not written, and it needs an
	 * accessible no-arg constructor for deserialization to work.
	 */
	private static final long serialVersionUID = 8921574473413001722L;
	  
	private String orderId;
	private Integer seqNo;
	private String suiteId;
	private String suiteName;
	private Integer method;
	private Integer freqTimes;
	private Integer cycleLength;
	private String cycleUnit;
	/**
	 * datePoints and timePoints are held as plain strings, and nothing in this class parses or
	 * checks them.
	 */
	private String datePoints;
	private String timePoints;
	
	
	
	
	
	
	
	public OrdMonitorSuite() {
		super();
	}




	/**
	 * There is no explicit super() here, but the compiler inserts one, so AbstractOrderDetail is
	 * initialised the same way as in the no-arg constructor.
	 */
	public OrdMonitorSuite(String orderId,Integer seqNo,String suiteId,String suiteName,Integer method,Integer freqTimes,Integer cycleLength,String cycleUnit,String datePoints,String timePoints){
		this.orderId=orderId;
		this.seqNo=seqNo;
		this.suiteId=suiteId;
		this.suiteName=suiteName;
		this.method=method;
		this.freqTimes=freqTimes;
		this.cycleLength=cycleLength;
		this.cycleUnit=cycleUnit;
		this.datePoints=datePoints;
		this.timePoints=timePoints;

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
	 * @return seqNo 
	 */
	public Integer getSeqNo() {
		return seqNo;
	}
	
	/**
	 * @param seqNo the seqNo to set
	 */
	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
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
	 * @return the method
	 */
	public Integer getMethod() {
		return method;
	}




	/**
	 * @param method the method to set
	 */
	public void setMethod(Integer method) {
		this.method = method;
	}




	/**
	 * @return the suiteName
	 */
	public String getSuiteName() {
		return suiteName;
	}




	/**
	 * @param suiteName the suiteName to set
	 */
	public void setSuiteName(String suiteName) {
		this.suiteName = suiteName;
	}




	/**
	 * Prints only this class's own fields. Anything held by AbstractOrderDetail is left out.
	 */
	@Override
	public String toString() {
		return "OrdMonitorSuite [orderId=" + orderId + ", seqNo=" + seqNo + ", suiteId=" + suiteId + ", suiteName="
				+ suiteName + ", method=" + method + ", freqTimes=" + freqTimes + ", cycleLength=" + cycleLength
				+ ", cycleUnit=" + cycleUnit + ", datePoints=" + datePoints + ", timePoints=" + timePoints + "]";
	}
	
	
	
	
	
}
