/*
 * Pairs an order id with a voice clip id and a sequence number. The class only holds these three
 * values and imposes no uniqueness or ordering on them.
 */
package com.valrevio.domain.regional.order;

import java.io.Serializable;

public class OrdAudioUsed implements Serializable{

	/**
	 * Fixed serialization version id. Changing it breaks deserialization of data written with the
	 * current value.
	 */
	private static final long serialVersionUID = -8296420392203419322L;
	
	/**
	 * 医嘱ID
	 */
	private String orderId;
	
	/**
	 * 序号
	 */
	private Integer seqNo;
	
	/**
	 * 语音表ID
	 */
	private String audioId;
	
	public OrdAudioUsed() {
		
	}

	public OrdAudioUsed(String orderId, Integer seqNo, String audioId) {
		this.orderId = orderId;
		this.seqNo = seqNo;
		this.audioId = audioId;
	}

	public String getAudioId() {
		return audioId;
	}

	public String getOrderId() {
		return orderId;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setAudioId(String audioId) {
		this.audioId = audioId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	@Override
	public String toString() {
		return "OrdAudioUsed [orderId=" + orderId + ", seqNo=" + seqNo + ", audioId=" + audioId + "]";
	}
	
	

}
