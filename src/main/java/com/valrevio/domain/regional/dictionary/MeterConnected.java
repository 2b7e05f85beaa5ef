/*
 * Ties a device code to a connection interface type and a device identification code, as a
 * serializable bean with getters, setters and two constructors.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

/**
 * 设备各推荐连接
 *
 */
public class MeterConnected implements Serializable {
	private static final long serialVersionUID = 2160356167859303076L;

	private String meterCode;// 设备编码
	/**
	 * Unlike MeterList, whose listed signal kinds stop at 3, this field also lists 4.
	 */
	private Integer signalKind;// 信号类型:连接接口类型:1-232串口,2-USB,3-网络,4-电子血压计
	private String idCode;// 设备标识码

	public MeterConnected() {
		super();
	}

	/**
	 * Sets all three fields; the no-argument constructor leaves them null.
	 */
	public MeterConnected(String meterCode, Integer signalKind, String idCode) {
		this.meterCode = meterCode;
		this.signalKind = signalKind;
		this.idCode = idCode;
	}

	public String getMeterCode() {
		return meterCode;
	}

	public void setMeterCode(String meterCode) {
		this.meterCode = meterCode;
	}

	public Integer getSignalKind() {
		return signalKind;
	}

	public void setSignalKind(Integer signalKind) {
		this.signalKind = signalKind;
	}

	public String getIdCode() {
		return idCode;
	}

	public void setIdCode(String idCode) {
		this.idCode = idCode;
	}

	@Override
	public String toString() {
		return "MeterConnected [meterCode=" + meterCode + ", signalKind=" + signalKind + ", idCode=" + idCode + "]";
	}
}
