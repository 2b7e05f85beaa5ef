/*
 * Pairs an articleId with a topicId as two independent strings, and nothing rejects null or
 * repeated pairs. toString prints both values.
 */
package com.valrevio.domain.core.dictionary;

import java.io.Serializable;

public class ArticleToTopic implements Serializable {
	private static final long serialVersionUID = 4108880796743970141L;
	private String articleId;
	private String topicId;
	public String getArticleId() {
		return articleId;
	}
	public String getTopicId() {
		return topicId;
	}
	public void setArticleId(String articleId) {
		this.articleId = articleId;
	}
	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}
	@Override
	public String toString() {
		return "ArticleToTopic [articleId=" + articleId + ", topicId=" + topicId + "]";
	}
	
}
