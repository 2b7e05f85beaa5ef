/*
 * Records one staff member's class assignment with a comment, a priority and a codeName, and
 * extends IdStrEntity.
 */
package com.valrevio.domain.regional;

import com.valrevio.domain.IdStrEntity;

/**
 * 人员班级配置
 */
public class StaffClasses extends IdStrEntity {
	private static final long serialVersionUID = 2997638869677103137L;
	/**
	 * Nothing here checks that staffId or classCode are set or that they refer to existing
	 * records.
	 */
	private String staffId;
    private String classCode;
    private String comment;
    private Integer priority;

    public String getClassCode() {
        return classCode;
    }
    public String getCodeName() {
        return codeName;
    }
    public String getComment() {
        return comment;
    }
    public Integer getPriority() {
        return priority;
    }
    public String getStaffId() {
        return staffId;
    }
    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }
    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }
    public void setComment(String comment) {
        this.comment = comment;
    }
    public void setPriority(Integer priority) {
        this.priority = priority;
    }
    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }
    @Override
    public String toString() {
        return "StaffClasses [staffId=" + staffId + ", classCode=" + classCode + ", comment=" + comment + ", priority=" + priority + "]";
    }
    
    /**
     * Declared after the methods, which Java allows. codeName does not appear in the toString
     * output.
     */
    private String codeName;
}
