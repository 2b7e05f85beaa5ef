/*
 * Holds five strings about one staff member: id, job class, name, organisation and grade. It can
 * be filled through the five-argument constructor or through the no-argument constructor and
 * setters. toString joins all five values into one bracketed line. Any field left unset shows as
 * "null" there.
 */
package com.valrevio.regional.service.result;

public class OrgMembersResult {

	private String staffId;
	private String jobClassName;
	private String staffName;
	private String orgName;
	private String gradeName;
	
    /**
     * Leaves all five fields null until the setters fill them.
     */
    public OrgMembersResult() {
    	
    }
    
	/**
	 * The arguments are all strings, so passing two in the wrong order still compiles.
	 */
	public OrgMembersResult(String staffId, String jobClassName, String staffName, String orgName, String gradeName) {
		super();
		this.staffId = staffId;
		this.jobClassName = jobClassName;
		this.staffName = staffName;
		this.orgName = orgName;
		this.gradeName = gradeName;
	}

	public String getGradeName() {
		return gradeName;
	}

	public String getJobClassName() {
		return jobClassName;
	}

	public String getOrgName() {
		return orgName;
	}

	public String getStaffId() {
		return staffId;
	}

	public String getStaffName() {
		return staffName;
	}

	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}

	public void setJobClassName(String jobClassName) {
		this.jobClassName = jobClassName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}

	@Override
	public String toString() {
		return "OrgMembersResult [staffId=" + staffId + ", jobClassName=" + jobClassName + ", staffName=" + staffName
				+ ", orgName=" + orgName + ", gradeName=" + gradeName + "]";
	}
	
	
	
}
