/*
 * Describes one dictionary table as a serializable bean: its code, name and version, when it was
 * last edited, sync and type flags, a client version, and its column layout as a list of
 * DictionaryStructure entries. Fields are read and written only through getters and setters, with
 * no validation.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Dictionary implements Serializable{

    private static final long serialVersionUID = 4000607456994266547L;
    
	private String tableCode; 
	private String name;  
	private Long version;
	/**
	 * Set to the moment of construction, so an instance made by the no-argument constructor always
	 * has a last-edit time. The six-argument constructor replaces it with whatever is passed,
	 * including null.
	 */
	private Date lastEditTime = new Date();
	private Integer isSync;   
	private Integer type;
	/**
	 * Defaults to 1 for every new instance; neither constructor changes it, so only setGeneral
	 * gives it another value.
	 */
	private Integer general = new Integer(1);
	
	// 客户端版本
    private Long clientVersion; 
    
	//表结构
	List<DictionaryStructure> tableStructure;

	public Dictionary() {
		super();
	}
	
	/**
	 * Leaves clientVersion and tableStructure null and general at its default of 1, so callers
	 * needing those must use the setters afterwards.
	 */
	public Dictionary(String tableCode, String name, Long version, Date lastEditTime, Integer isSync, Integer type) {
		super();
		this.tableCode = tableCode;
		this.name = name;
		this.version = version;
		this.lastEditTime = lastEditTime;
		this.isSync = isSync;
		this.type = type;
	}

	public Long getClientVersion() {
		return clientVersion;
	}

	public Integer getGeneral() {
		return general;
	}

	public Integer getIsSync() {
		return isSync;
	}

	public Date getLastEditTime() {
		return lastEditTime;
	}

	public String getName() {
		return name;
	}

	public String getTableCode() {
		return tableCode;
	}

	public List<DictionaryStructure> getTableStructure() {
		return tableStructure;
	}

	public Integer getType() {
		return type;
	}

	public Long getVersion() {
		return version;
	}

	public void setClientVersion(Long clientVersion) {
		this.clientVersion = clientVersion;
	}

	public void setGeneral(Integer general) {
		this.general = general;
	}

	public void setIsSync(Integer isSync) {
		this.isSync = isSync;
	}

	public void setLastEditTime(Date lastEditTime) {
		this.lastEditTime = lastEditTime;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTableCode(String tableCode) {
		this.tableCode = tableCode;
	}

	public void setTableStructure(List<DictionaryStructure> tableStructure) {
		this.tableStructure = tableStructure;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setVersion(Long version) {
		this.version = version;
	}

	@Override
	public String toString() {
		return "Dictionary [tableCode=" + tableCode + ", name=" + name + ", version=" + version + ", lastEditTime="
				+ lastEditTime + ", isSync=" + isSync + ", type=" + type + ", general=" + general + ", clientVersion="
				+ clientVersion + ", tableStructure=" + tableStructure + "]";
	}

 
	
}
