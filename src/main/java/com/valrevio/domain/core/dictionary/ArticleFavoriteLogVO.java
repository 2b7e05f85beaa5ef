/*
 * Extends ArticleList with the favorite's commitTime and label. It does not override toString, so
 * the inherited ArticleList output omits both.
 */
package com.valrevio.domain.core.dictionary;

import java.util.Date;

public class ArticleFavoriteLogVO extends ArticleList {
	private static final long serialVersionUID = -446495501853887635L;
private Date commitTime;
private String label;
public Date getCommitTime() {
	return commitTime;
}
public String getLabel() {
	return label;
}
public void setCommitTime(Date commitTime) {
	this.commitTime = commitTime;
}
public void setLabel(String label) {
	this.label = label;
}

}
