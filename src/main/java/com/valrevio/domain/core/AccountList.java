/*
 * Holds an account's profile and registration data: mobile, nickname, password, photo URL,
 * registration time, mode and source, and status. Its ID is inherited from IdStrEntity, so two
 * AccountList objects with the same ID are equal whatever their other fields hold.
 */
package com.valrevio.domain.core;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;

public class AccountList extends IdStrEntity {

	private static final long serialVersionUID = 1265041608610742971L;

	/** 
	* @Fields mobile : 手机号码
	*/ 
	private String mobile;

	/** 
	* @Fields nickname : 昵称
	*/ 
	private String nickname;
	
	/** 
	* @Fields password : 密码
	*/ 
	private String password;
	
	/** 
	* @Fields photoUrl : 照片Url
	*/ 
	private String photoUrl;
	
	/** 
	* @Fields regTime : 注册时间
	*/ 
	private Date regTime;
	
	/** 
	* @Fields regMode : 模式
	*/ 
	private Integer regMode;                             

	/** 
	* @Fields regSource : 来源
	*/ 
	private String regSource;
	
	/** 
	* @Fields status : 状态
	*/ 
	private Integer status;

	public String getMobile() {
		return mobile;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPassword() {
		return password;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}
	
	public Integer getRegMode() {
		return regMode;
	}

	public String getRegSource() {
		return regSource;
	}
	
	public Date getRegTime() {
		return regTime;
	}
	
	public Integer getStatus() {
		return status;
	}
	
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}
	/**
	 * regMode and status are boxed Integers and may be null.
	 */
	public void setRegMode(Integer regMode) {
		this.regMode = regMode;
	}

	public void setRegSource(String regSource) {
		this.regSource = regSource;
	}

	/**
	 * The Date is stored by reference, so a caller that mutates it afterward changes this
	 * account's regTime.
	 */
	public void setRegTime(Date regTime) {
		this.regTime = regTime;
	}
	
	public void setStatus(Integer status) {
		this.status = status;
	}
	
	/**
	 * Leaves every field, including the inherited ID, null.
	 */
	public AccountList() {
		super();
	}

	@Override
	public String toString() {
		// The password field is not included in this text.
		return "AccountList [mobile=" + mobile + ", nickname=" + nickname
				+ ", photoUrl=" + photoUrl
				+ ", regTime=" + regTime + ", regMode=" + regMode
				+ ", regSource=" + regSource + ", status=" + status + "]";
	}

	
}
