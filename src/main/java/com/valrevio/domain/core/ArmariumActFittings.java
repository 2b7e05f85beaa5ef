/*
 * Carries a log ID, a kind code, a card ID and a result String as plain serializable fields. It
 * defines no equals or hashCode, so instances compare by reference.
 */
package com.valrevio.domain.core;

import java.io.Serializable;

public class ArmariumActFittings implements Serializable{


	private static final long serialVersionUID = 5672311294040200840L;

	private String logId;
	private String kindCode;
	private String cardId;
	/**
	 * Has accessors like the other fields but is left out of toString.
	 */
	private String result;
	
	public String getCardId() {
		return cardId;
	}
	public String getKindCode() {
		return kindCode;
	}
	public String getLogId() {
		return logId;
	}
	public String getResult() {
		return result;
	}
	
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
	public void setKindCode(String kindCode) {
		this.kindCode = kindCode;
	}
	public void setLogId(String logId) {
		this.logId = logId;
	}
	public void setResult(String result) {
		this.result = result;
	}
	
	@Override
	public String toString() {
		return "ArmariumActFittingsList [logId=" + logId + ", kindCode="
				+ kindCode + ", cardId=" + cardId + "]";
	}
	
	
	
}
