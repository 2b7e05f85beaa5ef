/*
 * Plain holder for one monitored record: a kind code, an identity number and a map from integer
 * keys to string values, with getters, setters and a toString that prints all three.
 */
package com.valrevio.interfaces.utils;

import java.util.Map;

/**
 * 监测数据实体类
 */
public class MonitorData {
	//数据类型
	private Integer kind;
	//身份证号码
	private String idCode;
	//用户数据集合
	private Map<Integer,String> resultMap;
	
	public String getIdCode() {
		return idCode;
	}
	public Integer getKind() {
		return kind;
	}
	public Map<Integer, String> getResultMap() {
		return resultMap;
	}
	public void setIdCode(String idCode) {
		this.idCode = idCode;
	}
	public void setKind(Integer kind) {
		this.kind = kind;
	}
	public void setResultMap(Map<Integer, String> resultMap) {
		this.resultMap = resultMap;
	}
	@Override
	public String toString() {
		return "MonitorData [kind=" + kind + ", idCode=" + idCode
				+ ", resultMap=" + resultMap + "]";
	}
	
}
