/*
 * Attaches a list of TeamTrustIsland entries to an organisation node, so both travel as one
 * object.
 */
package com.valrevio.domain.regional;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织架构
 */
public class OrgListVO extends OrgList {

	private static final long serialVersionUID = 3332369965925211712L;
	
	/**
	 * Starts as an empty ArrayList, so the getter returns null only after null is passed to the
	 * setter. The setter keeps the given list itself.
	 */
	List<TeamTrustIsland> teamTrustIslandList = new ArrayList<>();

	public List<TeamTrustIsland> getTeamTrustIslandList() {
		return teamTrustIslandList;
	}

	public void setTeamTrustIslandList(List<TeamTrustIsland> teamTrustIslandList) {
		this.teamTrustIslandList = teamTrustIslandList;
	}
	
	@Override
	public String toString() {
		return "OrgListVO [teamTrustIslandList=" + teamTrustIslandList + "]";
	}
	
	
	
}
