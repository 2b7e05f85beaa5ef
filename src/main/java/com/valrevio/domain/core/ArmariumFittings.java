/*
 * Ties a kind code and a card ID to an armarium ID. ArmariumListResult carries a list of these,
 * and ArmariumFittingsParam is a CustomList of them.
 */
package com.valrevio.domain.core;

import java.io.Serializable;

public class ArmariumFittings implements Serializable {

	private static final long serialVersionUID = 2666411594869580250L;

	/**
	 * There is no equals or hashCode, so list lookups such as contains match only the same
	 * instance.
	 */
	private String armariumId;
	
	private String kindCode;
	
	private String cardId;

	public String getArmariumId() {
		return armariumId;
	}

	public String getCardId() {
		return cardId;
	}

	public String getKindCode() {
		return kindCode;
	}

	public void setArmariumId(String armariumId) {
		this.armariumId = armariumId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public void setKindCode(String kindCode) {
		this.kindCode = kindCode;
	}

	@Override
	public String toString() {
		return "ArmariumFittings [armariumId=" + armariumId + ", kindCode="
				+ kindCode + ", cardId=" + cardId + "]";
	}
	
	
	
}
