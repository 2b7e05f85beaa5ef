/*
 * Resident contract overview extended with a primary id and an abbreviation, both plain strings
 * that the getters and setters read and write directly, with no checks.
 */
package com.valrevio.domain.regional.contract;

/**
 * 居民签约概览的View：概览信息加主键与简称
 */
public class RsdtContractOverviewVO extends RsdtContractOverview {

	private static final long serialVersionUID = 1L;

	private String primaryId; // 主键
	private String abbr; // 简称

	public RsdtContractOverviewVO() {
		super();
	}

	public String getPrimaryId() {
		return primaryId;
	}

	public void setPrimaryId(String primaryId) {
		this.primaryId = primaryId;
	}

	public String getAbbr() {
		return abbr;
	}

	public void setAbbr(String abbr) {
		this.abbr = abbr;
	}

}
