/*
 * Bundles one dictionary's identity (table code, name and version) with its rows, each row a map
 * of String keys to Object values. The fields are public, so they can be read directly as well as
 * through the getters. rowData stays null unless the four-argument constructor or setRowData
 * supplies it.
 */
package com.valrevio.domain.regional.dictionary;

import java.util.List;
import java.util.Map;

public class BaseDictionaryDataDomain {

	public String tableCode; //字典编码
	public String name; //字典名称
	public Long version; //字典版本
	/**
	 * Stored by reference in the constructor and setter, so later changes made through the
	 * caller's list also show up here and in toString.
	 */
	public List<Map<String,Object>> rowData;
	
	public BaseDictionaryDataDomain() {
		super();
	}
	
	public BaseDictionaryDataDomain(String tableCode, String name, Long version) {
		super();
		this.tableCode = tableCode;
		this.name = name;
		this.version = version;
	}

	public BaseDictionaryDataDomain(String tableCode, String name, Long version, List<Map<String, Object>> rowData) {
		super();
		this.tableCode = tableCode;
		this.name = name;
		this.version = version;
		this.rowData = rowData;
	}

	public String getName() {
		return name;
	}

	public List<Map<String, Object>> getRowData() {
		return rowData;
	}

	public String getTableCode() {
		return tableCode;
	}

	public Long getVersion() {
		return version;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRowData(List<Map<String, Object>> rowData) {
		this.rowData = rowData;
	}

	public void setTableCode(String tableCode) {
		this.tableCode = tableCode;
	}

	public void setVersion(Long version) {
		this.version = version;
	}

	@Override
	public String toString() {
		return "BaseDictionaryDataDomain [tableCode=" + tableCode + ", name=" + name + ", version=" + version
				+ ", rowData=" + rowData + "]";
	}

	 

}
