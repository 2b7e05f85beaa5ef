/*
 * Identifies a dictionary by table code and version, through public fields plus accessors. The
 * one-argument constructor leaves version null and the two-argument one sets both, so a caller can
 * pass a code alone when no version is known.
 */
package com.valrevio.domain.regional.dictionary;

public class BaseDictionaryDomain {

	public String tableCode; //字典编码
	public Long version; //字典版本
	
	

	public BaseDictionaryDomain() {
		super();
	}



	public BaseDictionaryDomain(String tableCode) {
		super();
		this.tableCode = tableCode;
	}



	public BaseDictionaryDomain(String tableCode, Long version) {
		super();
		this.tableCode = tableCode;
		this.version = version;
	}



	public String getTableCode() {
		return tableCode;
	}



	public Long getVersion() {
		return version;
	}



	public void setTableCode(String tableCode) {
		this.tableCode = tableCode;
	}



	public void setVersion(Long version) {
		this.version = version;
	}



	@Override
	public String toString() {
		return "BaseDictionaryParam [tableCode=" + tableCode + ", version=" + version + "]";
	}

	
	
}
