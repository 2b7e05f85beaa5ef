/*
 * Holds an article's full listing state on top of the IdStrEntity parent. That state covers the
 * title, summary and content, source details, giver and auditor identities with their times,
 * counters, per-viewer flags and a codes array. Every field is independent and unvalidated:
 * setters store the argument as given and getters return it as stored. ArticleFavoriteLogVO
 * extends this class, so fields added here also reach that subclass.
 */
package com.valrevio.domain.core.dictionary;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;

public class ArticleList extends IdStrEntity {

	private static final long serialVersionUID = 4504578762264194961L;
private String title;
private String summary;
private String address;
private Integer original;//系统原创
private String sourceLab;
private String sourceUrl;
private String declare;
/**
 * giveTime and auditTime are kept by reference, so mutating a Date after setting it, or after
 * getting it, changes this article's value.
 */
private Date giveTime;
private String giverId;
private String giverName;
private Date auditTime;
private String auditorId;
private String auditorName;
/**
 * top, openScope, readCount, praiseCount and the three flags below are boxed Integers. Each may be
 * null, and unboxing an unset one into an int throws NullPointerException.
 */
private Integer top;
private Integer openScope;
private Integer readCount;
private Integer praiseCount;
/**
 * readFlag and praiseFlag have the same names and Integer type as the flags in ArticleReadLog and
 * ArticleReadLogVO.
 */
private Integer readFlag;
private Integer praiseFlag;
private Integer favoriteFlag;
/**
 * The array is stored and returned by reference with no copy, so writing into the array returned
 * by getCodes changes this object's codes.
 */
private String[] codes;
private String content;
public String getAddress() {
	return address;
}
public Date getAuditTime() {
	return auditTime;
}
public String getAuditorId() {
	return auditorId;
}
public String getAuditorName() {
	return auditorName;
}
public String[] getCodes() {
	return codes;
}
public String getContent() {
	return content;
}
public String getDeclare() {
	return declare;
}

public Integer getFavoriteFlag() {
	return favoriteFlag;
}
public Date getGiveTime() {
	return giveTime;
}
public String getGiverId() {
	return giverId;
}
public String getGiverName() {
	return giverName;
}
public Integer getOpenScope() {
	return openScope;
}
public Integer getOriginal() {
	return original;
}
public Integer getPraiseCount() {
	return praiseCount;
}
public Integer getPraiseFlag() {
	return praiseFlag;
}
public Integer getReadCount() {
	return readCount;
}
public Integer getReadFlag() {
	return readFlag;
}
public String getSourceLab() {
	return sourceLab;
}
public String getSourceUrl() {
	return sourceUrl;
}
public String getSummary() {
	return summary;
}
public String getTitle() {
	return title;
}
public Integer getTop() {
	return top;
}
public void setAddress(String address) {
	this.address = address;
}
public void setAuditTime(Date auditTime) {
	this.auditTime = auditTime;
}
public void setAuditorId(String auditorId) {
	this.auditorId = auditorId;
}
public void setAuditorName(String auditorName) {
	this.auditorName = auditorName;
}
public void setCodes(String[] codes) {
	this.codes = codes;
}
public void setContent(String content) {
	this.content = content;
}
public void setDeclare(String declare) {
	this.declare = declare;
}

public void setFavoriteFlag(Integer favoriteFlag) {
	this.favoriteFlag = favoriteFlag;
}
public void setGiveTime(Date giveTime) {
	this.giveTime = giveTime;
}
public void setGiverId(String giverId) {
	this.giverId = giverId;
}
public void setGiverName(String giverName) {
	this.giverName = giverName;
}
public void setOpenScope(Integer openScope) {
	this.openScope = openScope;
}
public void setOriginal(Integer original) {
	this.original = original;
}
public void setPraiseCount(Integer praiseCount) {
	this.praiseCount = praiseCount;
}
public void setPraiseFlag(Integer praiseFlag) {
	this.praiseFlag = praiseFlag;
}
public void setReadCount(Integer readCount) {
	this.readCount = readCount;
}
public void setReadFlag(Integer readFlag) {
	this.readFlag = readFlag;
}
public void setSourceLab(String sourceLab) {
	this.sourceLab = sourceLab;
}
public void setSourceUrl(String sourceUrl) {
	this.sourceUrl = sourceUrl;
}
public void setSummary(String summary) {
	this.summary = summary;
}
public void setTitle(String title) {
	this.title = title;
}
public void setTop(Integer top) {
	this.top = top;
}
@Override
public String toString() {
	// Covers title through praiseCount only. top, readFlag, praiseFlag, favoriteFlag, codes,
	// content and anything inherited from IdStrEntity are left out. Subclasses such as
	// ArticleFavoriteLogVO inherit this same output.
	return "ArticleList [title=" + title + ", summary=" + summary + ", address=" + address + ", original=" + original
			+ ", sourceLab=" + sourceLab + ", sourceUrl=" + sourceUrl + ", declare=" + declare + ", giveTime="
			+ giveTime + ", giverId=" + giverId + ", giverName=" + giverName + ", auditTime=" + auditTime
			+ ", auditorId=" + auditorId + ", auditorName=" + auditorName + ", openScope=" + openScope + ", readCount="
			+ readCount + ", praiseCount=" + praiseCount + "]";
}
	
}
