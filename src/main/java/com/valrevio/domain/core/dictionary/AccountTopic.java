/*
 * Pairs an accountId with a boardCode and a topicId as three independent strings. No field is
 * validated, so nulls and repeated combinations pass through unchanged.
 */
package com.valrevio.domain.core.dictionary;

import java.io.Serializable;

public class AccountTopic implements Serializable {
	private static final long serialVersionUID = 4564061936389074815L;
	private String accountId;
	private String boardCode;
	private String topicId;
	public String getAccountId() {
		return accountId;
	}
	public String getBoardCode() {
		return boardCode;
	}
	public String getTopicId() {
		return topicId;
	}
	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}
	public void setBoardCode(String boardCode) {
		this.boardCode = boardCode;
	}
	public void setTopicId(String topicId) {
		this.topicId = topicId;
	}
	@Override
	public String toString() {
		// Prints all three fields in declaration order, with unset ones rendered as "null".
		return "AccountTopic [accountId=" + accountId + ", boardCode=" + boardCode + ", topicId=" + topicId + "]";
	}


}
