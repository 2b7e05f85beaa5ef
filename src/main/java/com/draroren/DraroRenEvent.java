package com.draroren;

public interface DraroRenEvent {

	/**
	 * 设备连接
	 */
	public void connected();

	/**
	 * 设备断开
	 */
	public void disconnect();

	/**
	 * 异常
	 */
	public void exception(String msg);

	/**
	 * 设备数据发送到用户层
	 * @param hex 原始数据
	 * @param result string类型的数据
	 */
	public void recive(byte[] hex, String result);

}
