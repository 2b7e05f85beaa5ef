/*
 * Carries a contract request: resident, doctor team and island ids, an edit site id, an origin
 * code, a comment, and a nested RsdtContractServiceParam. Every field is public and also has an
 * accessor, so callers may set values either way.
 */
package com.valrevio.regional.service.param;

public class RsdtContractParam {
	public String residentId;
	public String drTeamId;
	public String islandId;
	/** 签约执行的地点id */
	public String editSiteId;
	public Integer origin;
	public String comment;
	/**
	 * Stored by reference, so later changes to the nested object are visible through this param.
	 */
	public RsdtContractServiceParam contractServiceParam;

	/**
	 * Leaves every field null; values then come from setters or direct field writes.
	 */
	public RsdtContractParam() {}

	/**
	 * Sets only the resident, team, island and service param; editSiteId, origin and comment stay
	 * null until set separately.
	 */
	public RsdtContractParam(String residentId, String drTeamId, String islandId,
			RsdtContractServiceParam contractServiceParam) {
		super();
		this.residentId = residentId;
		this.drTeamId = drTeamId;
		this.islandId = islandId;
		this.contractServiceParam = contractServiceParam;
	}
	public String getResidentId() {
		return residentId;
	}
	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}
	public String getDrTeamId() {
		return drTeamId;
	}
	public void setDrTeamId(String drTeamId) {
		this.drTeamId = drTeamId;
	}
	public String getIslandId() {
		return islandId;
	}
	public void setIslandId(String islandId) {
		this.islandId = islandId;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public RsdtContractServiceParam getContractServiceParam() {
		return contractServiceParam;
	}
	public void setContractServiceParam(RsdtContractServiceParam contractServiceParam) {
		this.contractServiceParam = contractServiceParam;
	}
	public String getEditSiteId() {
		return editSiteId;
	}
	public void setEditSiteId(String editSiteId) {
		this.editSiteId = editSiteId;
	}
	public Integer getOrigin() {
		return origin;
	}
	public void setOrigin(Integer origin) {
		this.origin = origin;
	}
	@Override
	public String toString() {
		return "RsdtContractParam [residentId=" + residentId + ", drTeamId=" + drTeamId + ", islandId=" + islandId
				+ ", editSiteId=" + editSiteId + ", comment=" + comment + ", contractServiceParam="
				+ contractServiceParam + "]";
	}
	

}
