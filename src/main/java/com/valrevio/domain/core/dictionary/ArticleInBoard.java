/*
 * Places an article in a board by code, carrying the board's name and an Integer top value as
 * plain mutable fields with no validation.
 */
package com.valrevio.domain.core.dictionary;

import java.io.Serializable;

public class ArticleInBoard implements Serializable {
	private static final long serialVersionUID = 1130455000579146154L;
private String articleId;
private String boardCode;
private String boardName;
/**
 * Nullable Integer; unboxing it while unset throws NullPointerException.
 */
private Integer top;
public String getArticleId() {
	return articleId;
}
public String getBoardCode() {
	return boardCode;
}
public String getBoardName() {
	return boardName;
}
public Integer getTop() {
	return top;
}
public void setArticleId(String articleId) {
	this.articleId = articleId;
}
public void setBoardCode(String boardCode) {
	this.boardCode = boardCode;
}
public void setBoardName(String boardName) {
	this.boardName = boardName;
}
public void setTop(Integer top) {
	this.top = top;
}
@Override
public String toString() {
	// Omits boardName, so the output shows only the article, the board code and top.
	return "ArticleInBoard [articleId=" + articleId + ", boardCode=" + boardCode + ", top=" + top
			+ "]";
}

}
