/*
 * Describes a topic by code, name and comment, plus an accountId and articleId, on top of the
 * IdStrEntity parent. All five fields are set and read independently, and no setter checks or
 * derives anything.
 */
package com.valrevio.domain.core.dictionary;

import com.valrevio.domain.IdStrEntity;

public class ArticleTopics extends IdStrEntity {
	private static final long serialVersionUID = -2186164492086311941L;
private String code;
private String name;
private String comment;
private String accountId;
private String articleId;
public String getAccountId() {
	return accountId;
}
public String getArticleId() {
	return articleId;
}
public String getCode() {
	return code;
}
public String getComment() {
	return comment;
}
public String getName() {
	return name;
}
public void setAccountId(String accountId) {
	this.accountId = accountId;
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
public void setName(String name) {
	this.name = name;
}
@Override
public String toString() {
	// Prints only code, name and comment. accountId, articleId and inherited fields are left out,
	// so instances that differ only in those print identically.
	return "ArticleTopics [code=" + code + ", name=" + name + ", comment=" + comment + "]";
}
}
