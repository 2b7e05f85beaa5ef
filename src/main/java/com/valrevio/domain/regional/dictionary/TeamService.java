/*
 * Links a team to one of its services by their two id strings, with an Integer marking whether the
 * service is a basic one. Because no equals or hashCode is defined, two instances holding the same
 * pair count as different in sets and maps.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

/**
 * 团队服务对象，从属于团队。
 */
public class TeamService implements Serializable {

	private static final long serialVersionUID = 474170827703145013L;

	private String teamId;
	private String serviceId;
	private Integer basic;			// 是否基本服务
	

	public String getTeamId() {
		return teamId;
	}
	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}
	public String getServiceId() {
		return serviceId;
	}
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	public Integer getBasic() {
		return basic;
	}
	public void setBasic(Integer basic) {
		this.basic = basic;
	}

	
	@Override
	public String toString() {
		return "TeamService ["
				+ "teamId=" + teamId + ", serviceId=" + serviceId + ", basic=" + basic
				+ "]";
	}

}
