/*
 * Describes a board entry (code, name, shortCode, fixed, comment) that can be tagged with an
 * articleId, stored as plain mutable fields behind getters and setters. Its field set matches
 * MedSubject and OrgGrade, plus articleId.
 */
package com.valrevio.domain.core.dictionary;

import java.io.Serializable;

public class ArticleBoards implements Serializable {
	private static final long serialVersionUID = -2617258524455095738L;
private String articleId;
private String code;
private String name;
private String shortCode;
/**
 * Nullable Integer; unboxing it into an int while unset throws NullPointerException.
 */
private Integer fixed;
private String comment;
public String getArticleId() {
	return articleId;
}
public String getCode() {
	return code;
}
public String getComment() {
	return comment;
}
public Integer getFixed() {
	return fixed;
}

public String getName() {
	return name;
}
public String getShortCode() {
	return shortCode;
}
public void setArticleId(String articleId) {
	this.articleId = articleId;
}
public void setCode(String code) {
	this.code = code;
}
public void setComment(String comment) {
	this.comment = comment;
}
public void setFixed(Integer fixed) {
	this.fixed = fixed;
}
public void setName(String name) {
	this.name = name;
}
public void setShortCode(String shortCode) {
	this.shortCode = shortCode;
}
@Override
public String toString() {
	// Leaves out articleId, so two instances that differ only in articleId print identically.
	return "ArticleBoards [code=" + code + ", name=" + name + ", shortCode=" + shortCode + ", fixed=" + fixed
			+ ", comment=" + comment + "]";
}
}
