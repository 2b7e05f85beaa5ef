/*
 * Pairs a string with a byte array so both can travel together in one handler message.
 */
package com.draroren;

public class DataObject {

	private String data;
	private byte[] list;

	public String getData() {
		return data;
	}

	public byte[] getList() {
		return list;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setList(byte[] list) {
		this.list = list;
	}

}
