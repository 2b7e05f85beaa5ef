/*
 * Describes a cloud space by title, type, config, comment and creation time, plus data source
 * settings: URL, user name, password, driver class name and a source ID. Identity is the inherited
 * String ID.
 */
package com.valrevio.domain.core;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;

public class CloudList extends IdStrEntity {
	
	private static final long serialVersionUID = 5639740017703073320L;
	
	private String comment;
	/**
	 * Stored as an opaque string; nothing here parses it.
	 */
	private String config;
	private Date createTime;
	private String title;
	/**
	 * Boxed Integer with no range check.
	 */
	private Integer type; 
	private String dataSourceUrl;
	private String userName;
	/**
	 * Kept as plain text in memory and returned by getPassword exactly as set.
	 */
	private String password;
	private String sourceId;
	/**
	 * A class name held as a String; nothing in this class loads it.
	 */
	private String driverClassName;
	
	public String getComment() {
		return comment;
	}
	
	public String getConfig() {
		return config;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getDataSourceUrl() {
		return dataSourceUrl;
	}

	public String getDriverClassName() {
		return driverClassName;
	}

	public String getPassword() {
		return password;
	}

	public String getSourceId() {
		return sourceId;
	}

	public String getTitle() {
		return title;
	}

	public Integer getType() {
		return type;
	}

	public String getUserName() {
		return userName;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setConfig(String config) {
		this.config = config;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setDataSourceUrl(String dataSourceUrl) {
		this.dataSourceUrl = dataSourceUrl;
	}

	public void setDriverClassName(String driverClassName) {
		this.driverClassName = driverClassName;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public CloudList() {
		super();
	}

	@Override
	public String toString() {
		// Lists every field of its own except password; the inherited ID is also left out.
		return "CloudList [title=" + title + ", config=" + config
				+ ", comment=" + comment + ", createTime=" + createTime
				+ ", sourceId=" + sourceId + ", type=" + type
				+ ", dataSourceUrl=" + dataSourceUrl + ", userName=" + userName
				+ ", driverClassName="
				+ driverClassName + "]";
	}
	
	

}
