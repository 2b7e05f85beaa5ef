/*
 * Describes one device in the device dictionary: its code, name, description, maker, connection
 * interface type and a special-marker string. It is a serializable bean; both constructors only
 * store values, and the all-arguments one takes them in field order.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

/**
 * 设备字典
 */
public class MeterList implements Serializable {

	private static final long serialVersionUID = 396804502494843227L;
	
	private String code;//设备编码:英文编号
	private String name;//设备名称
	private String comment;//描述
	private String producer;//厂家名称
	private Integer signalKind;//信号类型:连接接口类型:1-232串口,2-USB,3-网络
	/**
	 * Stored as the raw delimited text; nothing in this class splits or checks it, so any reader
	 * must parse the $-separated parts itself.
	 */
	private String signalFlag;//特殊标记:分割标记:60$120$$14;针对连接可以设定每个标记间的分割符,特殊标记可以分仪器模式逐一设置
	
	public MeterList() {
		super();
	}
	
	/**
	 * Four of the six parameters are Strings, so swapping two of them still compiles; callers must
	 * keep the declared order.
	 */
	public MeterList(String code, String name, String comment, String producer, Integer signalKind,
			String signalFlag) {
		super();
		this.code = code;
		this.name = name;
		this.comment = comment;
		this.producer = producer;
		this.signalKind = signalKind;
		this.signalFlag = signalFlag;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getProducer() {
		return producer;
	}

	public void setProducer(String producer) {
		this.producer = producer;
	}

	public Integer getSignalKind() {
		return signalKind;
	}

	public void setSignalKind(Integer signalKind) {
		this.signalKind = signalKind;
	}

	public String getSignalFlag() {
		return signalFlag;
	}

	public void setSignalFlag(String signalFlag) {
		this.signalFlag = signalFlag;
	}

	@Override
	public String toString() {
		return "MeterList [code=" + code + ", name=" + name + ", comment=" + comment + ", producer=" + producer
				+ ", signalKind=" + signalKind + ", signalFlag=" + signalFlag + "]";
	}

}
