/*
 * Team and organisation response typed to OrgList, adding a first team ID and a cloud flag.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.OrgList;
import com.valrevio.result.BaseResult;

/**
 * 团队机构对象 - 返回数据对象
 * 
 * 
 *
 */
public class OrgListResult extends BaseResult<OrgList> {
    
    /**
	 * 第一团队ID
	 */
	private String firstTeamId;
	/**
	 * 机构云管间标志 0:不是云端数据 1:是云端数据
	 */
	private Integer cloudManager;
	
	public String getFirstTeamId() {
		return firstTeamId;
	}

	public void setFirstTeamId(String firstTeamId) {
		this.firstTeamId = firstTeamId;
	}

	/**
	 * The field comment gives 0 for non-cloud data and 1 for cloud data; the setter stores any
	 * Integer, including null.
	 */
	public Integer getCloudManager() {
		return cloudManager;
	}

	public void setCloudManager(Integer cloudManager) {
		this.cloudManager = cloudManager;
	}

	

	/**
	 * Includes getLists() but not the single inherited item.
	 */
	@Override
	public String toString() {
		return "OrgListResult [firstTeamId=" + firstTeamId + ",cloudManager=" + cloudManager + ", getLists()=" + getLists() + "]";
	}
}
