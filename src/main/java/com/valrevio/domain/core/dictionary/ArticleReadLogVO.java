/*
 * Extends AccountList with a nullable Integer readFlag and praiseFlag, the same two flags kept in
 * ArticleReadLog. The class does not override toString.
 */
package com.valrevio.domain.core.dictionary;

import com.valrevio.domain.core.AccountList;

public class ArticleReadLogVO extends AccountList {
	private static final long serialVersionUID = 2403350885206744616L;
private Integer readFlag;
private Integer praiseFlag;
public Integer getPraiseFlag() {
	return praiseFlag;
}
public Integer getReadFlag() {
	return readFlag;
}
public void setPraiseFlag(Integer praiseFlag) {
	this.praiseFlag = praiseFlag;
}
public void setReadFlag(Integer readFlag) {
	this.readFlag = readFlag;
}

}
