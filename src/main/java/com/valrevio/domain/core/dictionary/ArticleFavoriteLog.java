/*
 * Links an account to an article it favorited, with a free-text label and the commit time, as four
 * independent mutable fields. ArticleFavoriteLogVO carries the same commitTime and label alongside
 * full article data.
 */
package com.valrevio.domain.core.dictionary;

import java.io.Serializable;
import java.util.Date;

public class ArticleFavoriteLog implements Serializable {
	private static final long serialVersionUID = -643369150635659282L;
private String articleId;
private String accountId;
private String label;
private Date commitTime;
public String getAccountId() {
	return accountId;
}
public String getArticleId() {
	return articleId;
}
public Date getCommitTime() {
	return commitTime;
}
public String getLabel() {
	return label;
}
public void setAccountId(String accountId) {
	this.accountId = accountId;
}
public void setArticleId(String articleId) {
	this.articleId = articleId;
}
public void setCommitTime(Date commitTime) {
	this.commitTime = commitTime;
}
public void setLabel(String label) {
	this.label = label;
}
@Override
public String toString() {
	// Prints fields in alphabetical order rather than declaration order, with unset ones as
	// "null".
	return "ArticleFavoriteLog [accountId=" + accountId + ", articleId=" + articleId + ", commitTime=" + commitTime
			+ ", label=" + label + "]";
}
}
