/*
 * A serializable holder for one line of a medicine recipe, identified by orderId together with
 * seqNo, with no checks or derived values. One constructor takes orderId and one leaves it out, so
 * a line built without it has a null orderId until setOrderId is called. No constructor sets the
 * descriptive fields from name through wayName, so they stay null until their setters run.
 * Quantities are split by type: doses and doseRatio are BigDecimal, while packages and packRatio
 * are Integer.
 */
package com.valrevio.domain.regional.order;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrdMedRecipeBody implements Serializable{

	/**
	 * Fixed so that serialized instances still match after a recompile; changing it breaks
	 * deserialization of existing copies.
	 */
	private static final long serialVersionUID = -239832265431536201L;
	private String orderId;
	/**
	 * seqNo orders lines within one orderId. This class does not enforce that it is unique or
	 * non-null.
	 */
	private Integer seqNo;
	private String medId;
	private String wayCode;
	private String freqCode;
	/**
	 * BigDecimal keeps exact decimal amounts. Its equals also compares scale, so 0.5 and 0.50 are
	 * unequal; compareTo returns 0 for them and should be used when comparing values.
	 */
	private BigDecimal doses;
	/**
	 * A boxed Integer, so a missing value is null; unboxing it into an int throws
	 * NullPointerException.
	 */
	private Integer packages; 
	private String advice;
	
	//来源于门急诊本地药品库
	private String name;
	//来源于门急诊本地药品库	
	private String spec;
	//来源于门急诊本地药品库
	private String producer;
	//来源于门急诊本地药品库
	private String doseUnit;	
	//来源于门急诊本地药品库 
	private BigDecimal doseRatio; 
	//来源于门急诊本地药品库
	private String usageUnit;
	//来源于门急诊本地药品库
	private Integer packRatio;
	//来源于门急诊本地药品库	
	private String dispenseUnit;
	//来源于平台字典表
	private String feqName;
	//来源于平台字典表
	private String wayName;	
	
	
	
	/**
	 * Leaves every field null, for callers that fill the line through the setters.
	 */
	public OrdMedRecipeBody() {
		super();
	}



	/**
	 * Sets the eight order-side fields. The descriptive fields stay null.
	 */
	public OrdMedRecipeBody(String orderId, Integer seqNo, String medId, String wayCode, String freqCode,
			BigDecimal doses, Integer packages, String advice) {
		super();
		this.orderId = orderId;
		this.seqNo = seqNo;
		this.medId = medId;
		this.wayCode = wayCode;
		this.freqCode = freqCode;
		this.doses = doses;
		this.packages = packages;
		this.advice = advice;
	}
	
	
	

	/**
	 * Same as the eight-argument constructor but without orderId, so the line has a null orderId
	 * until setOrderId is called.
	 */
	public OrdMedRecipeBody(Integer seqNo, String medId, String wayCode, String freqCode, BigDecimal doses,
			Integer packages, String advice) {
		super();
		this.seqNo = seqNo;
		this.medId = medId;
		this.wayCode = wayCode;
		this.freqCode = freqCode;
		this.doses = doses;
		this.packages = packages;
		this.advice = advice;
	}



	public String getOrderId() {
		return orderId;
	}



	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}



	public Integer getSeqNo() {
		return seqNo;
	}



	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}



	public String getMedId() {
		return medId;
	}



	public void setMedId(String medId) {
		this.medId = medId;
	}



	public String getWayCode() {
		return wayCode;
	}



	public void setWayCode(String wayCode) {
		this.wayCode = wayCode;
	}



	public String getFreqCode() {
		return freqCode;
	}



	public void setFreqCode(String freqCode) {
		this.freqCode = freqCode;
	}



	public BigDecimal getDoses() {
		return doses;
	}



	public void setDoses(BigDecimal doses) {
		this.doses = doses;
	}



	public Integer getPackages() {
		return packages;
	}



	public void setPackages(Integer packages) {
		this.packages = packages;
	}



	public String getAdvice() {
		return advice;
	}



	public void setAdvice(String advice) {
		this.advice = advice;
	}



	public String getName() {
		return name;
	}



	public void setName(String name) {
		this.name = name;
	}



	public String getSpec() {
		return spec;
	}



	public void setSpec(String spec) {
		this.spec = spec;
	}



	public String getProducer() {
		return producer;
	}



	public void setProducer(String producer) {
		this.producer = producer;
	}



	public String getDoseUnit() {
		return doseUnit;
	}



	public void setDoseUnit(String doseUnit) {
		this.doseUnit = doseUnit;
	}



	public BigDecimal getDoseRatio() {
		return doseRatio;
	}



	public void setDoseRatio(BigDecimal doseRatio) {
		this.doseRatio = doseRatio;
	}



	public String getUsageUnit() {
		return usageUnit;
	}



	public void setUsageUnit(String usageUnit) {
		this.usageUnit = usageUnit;
	}



	public Integer getPackRatio() {
		return packRatio;
	}



	public void setPackRatio(Integer packRatio) {
		this.packRatio = packRatio;
	}



	public String getDispenseUnit() {
		return dispenseUnit;
	}



	public void setDispenseUnit(String dispenseUnit) {
		this.dispenseUnit = dispenseUnit;
	}



	public String getFeqName() {
		return feqName;
	}



	public void setFeqName(String feqName) {
		this.feqName = feqName;
	}



	public String getWayName() {
		return wayName;
	}



	public void setWayName(String wayName) {
		this.wayName = wayName;
	}



	@Override
	public String toString() {
		// Null fields print as "null". BigDecimal values print through BigDecimal.toString, so a
		// value with a negative scale can appear in exponent form, such as 1E+3.
		return "OrdMedRecipeBody [orderId=" + orderId + ", seqNo=" + seqNo + ", medId=" + medId + ", wayCode=" + wayCode
				+ ", freqCode=" + freqCode + ", doses=" + doses + ", packages=" + packages + ", advice=" + advice
				+ ", name=" + name + ", spec=" + spec + ", producer=" + producer + ", doseUnit=" + doseUnit
				+ ", doseRatio=" + doseRatio + ", usageUnit=" + usageUnit + ", packRatio=" + packRatio
				+ ", dispenseUnit=" + dispenseUnit + ", feqName=" + feqName + ", wayName=" + wayName + "]";
	}
	
	
}
