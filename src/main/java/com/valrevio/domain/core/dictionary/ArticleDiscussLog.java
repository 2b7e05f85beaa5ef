/*
 * Records one comment on an article: the article, the posting account and nickname, the text, and
 * when it was committed. It extends IdStrEntity, so these fields sit alongside whatever that
 * parent holds. All five are set and read independently with no checks.
 */
package com.valrevio.domain.core.dictionary;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;

public class ArticleDiscussLog extends IdStrEntity {
	private static final long serialVersionUID = 6912285297717394725L;
private String articleId;
private String accountId;
private String nickname;
private String content;
/**
 * Held by reference, so mutating the Date passed in, or the one returned, changes this record's
 * commitTime.
 */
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
public String getContent() {
	return content;
}
public String getNickname() {
	return nickname;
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
public void setContent(String content) {
	this.content = content;
}
public void setNickname(String nickname) {
	this.nickname = nickname;
}
@Override
public String toString() {
	// Concatenates only the five fields declared here; because super.toString is not called,
	// nothing inherited from IdStrEntity appears.
	return "ArticleDiscussLog [articleId=" + articleId + ", accountId=" + accountId + ", nickname=" + nickname
			+ ", content=" + content + ", commitTime=" + commitTime + "]";
}
}
