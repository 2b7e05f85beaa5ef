/*
 * Holds one account's profile as plain mutable state. There are thirteen private fields, and each
 * is read and written only through its own getter and setter, with no validation, defaulting or
 * cross-field checks. Because no field depends on another, any combination is a valid instance,
 * including one with every field null. The class is Serializable, and toString concatenates every
 * field into one bracketed line.
 */
package com.valrevio.domain.core;

import java.io.Serializable;
import java.util.Date;

public class WechatAccount implements Serializable{
	/**
	 * Fixed stream version for Java serialization; changing it makes previously serialized
	 * instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -5674145737187227971L;
private String accountId;
private String wechatOpenId;
private String wechatNickname;
private String accountTtile;
/**
 * The setter stores this Date object and the getter returns that same object, so a caller that
 * later mutates it also changes this account's relatedTime.
 */
private Date relatedTime;
private String wechatCity;
public String getAccountId() {
	return accountId;
}
public String getAccountTtile() {
	return accountTtile;
}
public Date getRelatedTime() {
	return relatedTime;
}
public String getWechatCity() {
	return wechatCity;
}
public String getWechatCountry() {
	return wechatCountry;
}
public String getWechatHeadimgurl() {
	return wechatHeadimgurl;
}
public String getWechatLanguage() {
	return wechatLanguage;
}
public String getWechatNickname() {
	return wechatNickname;
}
public String getWechatOpenId() {
	return wechatOpenId;
}
public String getWechatProvince() {
	return wechatProvince;
}
public String getWechatRemark() {
	return wechatRemark;
}
/**
 * Boxed Integer, so it may be null; unboxing an unset value into an int throws
 * NullPointerException.
 */
public Integer getWechatSex() {
	return wechatSex;
}
public String getWechatUnionid() {
	return wechatUnionid;
}
public void setAccountId(String accountId) {
	this.accountId = accountId;
}
public void setAccountTtile(String accountTtile) {
	this.accountTtile = accountTtile;
}
public void setRelatedTime(Date relatedTime) {
	this.relatedTime = relatedTime;
}
public void setWechatCity(String wechatCity) {
	this.wechatCity = wechatCity;
}
public void setWechatCountry(String wechatCountry) {
	this.wechatCountry = wechatCountry;
}
public void setWechatHeadimgurl(String wechatHeadimgurl) {
	this.wechatHeadimgurl = wechatHeadimgurl;
}
public void setWechatLanguage(String wechatLanguage) {
	this.wechatLanguage = wechatLanguage;
}
public void setWechatNickname(String wechatNickname) {
	this.wechatNickname = wechatNickname;
}
public void setWechatOpenId(String wechatOpenId) {
	this.wechatOpenId = wechatOpenId;
}
public void setWechatProvince(String wechatProvince) {
	this.wechatProvince = wechatProvince;
}
public void setWechatRemark(String wechatRemark) {
	this.wechatRemark = wechatRemark;
}
public void setWechatSex(Integer wechatSex) {
	this.wechatSex = wechatSex;
}
public void setWechatUnionid(String wechatUnionid) {
	this.wechatUnionid = wechatUnionid;
}
/**
 * These fields are declared after the accessors, which Java allows. toString lists fields in its
 * own order, not in declaration order.
 */
private String wechatCountry;
private String wechatProvince;
private String wechatLanguage;
private String wechatHeadimgurl;
private Integer wechatSex;

private String wechatRemark;
private String wechatUnionid;
@Override
public String toString() {
	// Unset fields print as the text "null" because string concatenation renders null references
	// that way; a fresh instance yields "WechatAccount [accountId=null, wechatOpenId=null, ...".
	return "WechatAccount [accountId=" + accountId + ", wechatOpenId=" + wechatOpenId + ", wechatNickname="
			+ wechatNickname + ", accountTtile=" + accountTtile + ", relatedTime=" + relatedTime + ", wechatSex="
			+ wechatSex + ", wechatCity=" + wechatCity + ", wechatCountry=" + wechatCountry + ", wechatProvince="
			+ wechatProvince + ", wechatLanguage=" + wechatLanguage + ", wechatHeadimgurl=" + wechatHeadimgurl
			+ ", wechatRemark=" + wechatRemark + ", wechatUnionid=" + wechatUnionid + "]";
}




}
