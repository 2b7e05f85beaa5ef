/*
 * Records an Integer readFlag and praiseFlag for one accountId and articleId pair, as independent
 * mutable fields with no checks. ArticleReadLogVO carries the same two flags alongside AccountList
 * data.
 */
package com.valrevio.domain.core.dictionary;

import java.io.Serializable;

public class ArticleReadLog implements Serializable {
	private static final long serialVersionUID = -5051292086133610477L;
private String accountId;
private String articleId;
/**
 * Both flags are nullable Integers; unboxing an unset one throws NullPointerException.
 */
private Integer readFlag;
private Integer praiseFlag;
public String getAccountId() {
	return accountId;
}
public String getArticleId() {
	return articleId;
}
public Integer getPraiseFlag() {
	return praiseFlag;
}
public Integer getReadFlag() {
	return readFlag;
}
public void setAccountId(String accountId) {
	this.accountId = accountId;
}
public void setArticleId(String articleId) {
	this.articleId = articleId;
}
public void setPraiseFlag(Integer praiseFlag) {
	this.praiseFlag = praiseFlag;
}
public void setReadFlag(Integer readFlag) {
	this.readFlag = readFlag;
}
@Override
public String toString() {
	// Prints all four fields in declaration order, with unset ones as "null".
	return "ArticleReadLog [accountId=" + accountId + ", articleId=" + articleId + ", readFlag=" + readFlag
			+ ", praiseFlag=" + praiseFlag + "]";
}

}
