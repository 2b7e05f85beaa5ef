/*
 * Flattens an order's voice clip into one object: the order id, clip id and sequence number that
 * OrdAudioUsed keeps, plus the text, length and file path that OrdAudioList keeps. Unlike those
 * two classes, it does not implement Serializable and has no serialization version id.
 */
package com.valrevio.domain.regional.order;

public class OrdAudioVO {

	/**
	 * 医嘱ID
	 */
	private String orderId;
	
	/**
	 * 语音表ID
	 */
	private String audioId;
	
	/**
	 * 序号
	 */
	private Integer seqNo;
	
	/**
	 * 存储的指导内容
	 */
	private String content;
	
	/**
	 * 语音秒长
	 */
	private Integer seconds;
	
	/**
	 * 语音文件路径
	 */
	private String audioUrl;
	
	public OrdAudioVO() {
		
	}

	/**
	 * Takes audioId before seqNo, the reverse of OrdAudioUsed's constructor. Because orderId and
	 * audioId are both Strings, passing them in swapped order still compiles.
	 */
	public OrdAudioVO(String orderId, String audioId, Integer seqNo, String content, Integer seconds, String audioUrl) {
		this.orderId = orderId;
		this.audioId = audioId;
		this.seqNo = seqNo;
		this.content = content;
		this.seconds = seconds;
		this.audioUrl = audioUrl;
	}

	public String getAudioId() {
		return audioId;
	}

	public String getAudioUrl() {
		return audioUrl;
	}

	public String getContent() {
		return content;
	}

	public String getOrderId() {
		return orderId;
	}

	public Integer getSeconds() {
		return seconds;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setAudioId(String audioId) {
		this.audioId = audioId;
	}

	public void setAudioUrl(String audioUrl) {
		this.audioUrl = audioUrl;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setSeconds(Integer seconds) {
		this.seconds = seconds;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	@Override
	public String toString() {
		return "OrdAudioVO [orderId=" + orderId + ", audioId=" + audioId + ", seqNo=" + seqNo + ", content=" + content
				+ ", seconds=" + seconds + ", audioUrl=" + audioUrl + "]";
	}
	
	
	
}
