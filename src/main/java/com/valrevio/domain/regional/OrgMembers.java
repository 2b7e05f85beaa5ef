/*
 * Records one staff member's placement in an organisation, with a comment and a priority. It
 * implements Serializable directly instead of extending IdStrEntity.
 */
package com.valrevio.domain.regional;

import java.io.Serializable;

/**
 * 组织人员配置
 */
public class OrgMembers implements Serializable {
	private static final long serialVersionUID = -3744682588245529288L;
	/**
	 * There is no equals or hashCode here. Two objects with the same orgId and staffId therefore
	 * still count as different in sets and maps.
	 */
	private String orgId;
    private String staffId;
    private String comment;

    private Integer priority;
    
    public String getComment() {
        return comment;
    }
    public String getOrgId() {
        return orgId;
    }
    public Integer getPriority() {
        return priority;
    }
    public String getStaffId() {
        return staffId;
    }
    public void setComment(String comment) {
        this.comment = comment;
    }
    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
    public void setPriority(Integer priority) {
        this.priority = priority;
    }
    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }
    @Override
    public String toString() {
        return "OrgMembers [orgId=" + orgId + ", staffId=" + staffId + ", comment=" + comment + ", priority=" + priority + "]";
    }

}
