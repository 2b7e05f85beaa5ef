/*
 * Links a team id to an island id and records a trust date and the island's name, through plain
 * accessors with no checks.
 */
package com.valrevio.domain.regional;

import java.io.Serializable;
import java.util.Date;

public class TeamTrustIsland implements Serializable {

    private static final long serialVersionUID = -4688857143593279223L;

    private String teamId; // 队伍Id

    private String islandId; // 岛Id（岛部门Id）
    
    /**
     * The getter returns this stored Date object itself, so a caller that modifies it changes this
     * record.
     */
    private Date trustDate; // 托管时间
    
    private String landName; //岛名

	public String getTeamId() {
		return teamId;
	}

	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}

	public String getIslandId() {
		return islandId;
	}

	public void setIslandId(String islandId) {
		this.islandId = islandId;
	}

	public Date getTrustDate() {
		return trustDate;
	}

	public void setTrustDate(Date trustDate) {
		this.trustDate = trustDate;
	}

    public String getLandName() {
        return landName;
    }

    public void setLandName(String landName) {
        this.landName = landName;
    }

	@Override
	public String toString() {
		// Prints the four fields in declaration order, and null ones as "null".
		return "TeamTrustIsland [teamId=" + teamId + ", islandId=" + islandId
				+ ", trustDate=" + trustDate + ", landName=" + landName + "]";
	}
}
