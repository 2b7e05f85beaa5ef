/*
 * Ties an order id to a guidance id and a content string, which the field comment describes as a
 * key defined under the order's kind. Both constructors and all accessors store and return values
 * unchanged, with no lookup or validation.
 */
package com.valrevio.domain.regional.order;

import java.io.Serializable;

public class OrdGuidance implements Serializable{

	/**
	 * Fixed serialization version id. It must stay the same for already serialized data to remain
	 * readable.
	 */
	private static final long serialVersionUID = 1028784755337477223L;
	
	/**
	 * 医嘱ID 
	 */
	private String orderId;
	
	/**
	 * 指导ID
	 */
	private String guidanceId;
	
	/**
	 * 类型之下相关指导定义的Key值
	 */
	private String content;
	
	public OrdGuidance() {
		
	}

	public OrdGuidance(String orderId, String guidanceId, String content) {
		this.orderId = orderId;
		this.guidanceId = guidanceId;
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	public String getGuidanceId() {
		return guidanceId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setGuidanceId(String guidanceId) {
		this.guidanceId = guidanceId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	@Override
	public String toString() {
		return "OrdGuidance [orderId=" + orderId + ", guidanceId=" + guidanceId + ", content=" + content + "]";
	}
	
	
	

}
