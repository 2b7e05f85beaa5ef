/*
 * Holds one line of an herbal recipe attached to an order: the order id, a sequence number, the
 * herb's id and name, the amount per dose, its unit and an advice text. The six-argument
 * constructor sets everything except doseUnit, so rows built that way carry a null unit until
 * setDoseUnit is called.
 */
package com.valrevio.domain.regional.order;

import java.io.Serializable;

public class OrdHerbRecipeBody implements Serializable {
	
	/**
	 * Fixed serialization version id. Changing it breaks reading data serialized with the current
	 * value.
	 */
	private static final long serialVersionUID = 8670471433054273011L;

	/**
     * 医嘱ID
     */
    private String orderId;
    
    /**
     * 序号
     */
    private Integer seqNo;
    
    /**
     * 中药编号
     */
    private String medId; 
   
    /**
     * 中药名
     */
    private String name;
    
    /**
     * 每次剂量
     */
    private Integer doses;
    
    /**
     * 剂量单位(g|ml)
     */
    private String doseUnit;
    
    /**
     * 医嘱
     */
    private String advice;
    
    
    public OrdHerbRecipeBody() { 	
    }


	public OrdHerbRecipeBody(String orderId, Integer seqNo, String medId, String name, Integer doses, String advice) {
		this.orderId = orderId;
		this.seqNo = seqNo;
		this.medId = medId;
		this.name = name;
		this.doses = doses;
		this.advice = advice;
	}


	public String getAdvice() {
		return advice;
	}


	public String getDoseUnit() {
		return doseUnit;
	}


	/**
	 * Doses is a boxed Integer, so it holds whole numbers only: 1.5 g cannot be stored, and the
	 * value is null when never set.
	 */
	public Integer getDoses() {
		return doses;
	}


	public String getMedId() {
		return medId;
	}


	public String getName() {
		return name;
	}


	public String getOrderId() {
		return orderId;
	}


	public Integer getSeqNo() {
		return seqNo;
	}


	public void setAdvice(String advice) {
		this.advice = advice;
	}


	public void setDoseUnit(String doseUnit) {
		this.doseUnit = doseUnit;
	}


	public void setDoses(Integer doses) {
		this.doses = doses;
	}


	public void setMedId(String medId) {
		this.medId = medId;
	}


	public void setName(String name) {
		this.name = name;
	}


	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}


	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}


	/**
	 * Includes doseUnit, which prints as null for rows built with the six-argument constructor.
	 */
	@Override
	public String toString() {
		return "OrdHerbRecipeBody [orderId=" + orderId + ", seqNo=" + seqNo + ", medId=" + medId + ", name=" + name
				+ ", doses=" + doses + ", doseUnit=" + doseUnit + ", advice=" + advice + "]";
	}


   
    

}
