package com.valrevio.domain.regional;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**  
 * 兼职所在科室中兼职人队伍IDs
 */ 
public class StaffTeamIdsVO implements Serializable {
	
	/**
	 * Both lists start empty, not null, so callers can add IDs without creating a list. The
	 * setters may still put null in place of either list.
	 */
	private static final long serialVersionUID = 7097471284815193714L;
	//医生队伍ID
	List<String> doctorTeamIds =new ArrayList<String>();
	//护士队伍ID
	List<String> assistantTeamIds =new ArrayList<String>();
	/**
	 * @return the doctorTeamIds
	 */
	public List<String> getDoctorTeamIds() {
		return doctorTeamIds;
	}
	/**
	 * @param doctorTeamIds the doctorTeamIds to set
	 */
	public void setDoctorTeamIds(List<String> doctorTeamIds) {
		// Keeps the caller's list object itself. Later changes made through either reference are
		// seen by both.
		this.doctorTeamIds = doctorTeamIds;
	}
	/**
	 * @return the assistantTeamIds
	 */
	public List<String> getAssistantTeamIds() {
		return assistantTeamIds;
	}
	/**
	 * @param assistantTeamIds the assistantTeamIds to set
	 */
	public void setAssistantTeamIds(List<String> assistantTeamIds) {
		this.assistantTeamIds = assistantTeamIds;
	}
	@Override
	public String toString() {
		return "StaffClassesOrgIdVO [doctorTeamIds=" + doctorTeamIds
				+ ", assistantTeamIds=" + assistantTeamIds + "]";
	}
	
}
