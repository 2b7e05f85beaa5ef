package com.valrevio.domain.regional;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;
import java.util.List;

/**
 * se_STAFF_LIST
 */
public class StaffList extends IdStrEntity {

    /**
     * Fixed serialization id. Changing it makes previously serialized StaffList instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 2695511732768977035L;
    private String name;		//名称
    private String abbr;			//名称缩写
    private String gender;		//性别
    /**
     * The Date is mutable and kept by reference. A caller changing it after setBirthday changes
     * this object too.
     */
    private Date birthday;		//生日
    private String photoUrl;	//头像图标
    private String gradeCode;	//等级代码
    private String introduction;	//医生的简介
    private String speciality;		//医生的特长
    private String comment;		//备注
    private String phone;		//电话
    private String orgId;		//组织ID
    /**
     * Stored next to orgId but not kept in step with it. setOrgId never touches orgName, so
     * callers must set both.
     */
    private String orgName;		//组织名称
    /**
     * The list is held by reference. The setter keeps the caller's list, and the getter hands the
     * same list back, so changes made through either side are shared. The field is null until set.
     */
    private List<String> orgDNames;	//部门名称
    /**
     * Same sharing rule as orgDNames: the caller's list is kept as is, and the field is null until
     * set.
     */
    private List<String> classCodes;		//类型集合

    /**
     * @return the abbr
     */
    public String getAbbr() {
        return abbr;
    }

    /**
     * @return the birthday
     */
    public Date getBirthday() {
        return birthday;
    }

    /**
     * @return the classCodes
     */
    public List<String> getClassCodes() {
        return classCodes;
    }

    /**
     * @return the comment
     */
    public String getComment() {
        return comment;
    }

    /**
     * @return the gender
     */
    public String getGender() {
        return gender;
    }

    /**
     * @return the gradeCode
     */
    public String getGradeCode() {
        return gradeCode;
    }

    /**
     * @return the introduction
     */
    public String getIntroduction() {
        return introduction;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @return the orgDNames
     */
    public List<String> getOrgDNames() {
        return orgDNames;
    }

    /**
     * @return the orgId
     */
    public String getOrgId() {
        return orgId;
    }

    /**
     * @return the orgName
     */
    public String getOrgName() {
        return orgName;
    }

    /**
     * @return the phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     * @return the photoUrl
     */
    public String getPhotoUrl() {
        return photoUrl;
    }

    /**
     * @return the speciality
     */
    public String getSpeciality() {
        return speciality;
    }

    /**
     * @param abbr the abbr to set
     */
    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    /**
     * @param birthday the birthday to set
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    /**
     * @param classCodes the classCodes to set
     */
    public void setClassCodes(List<String> classCodes) {
        this.classCodes = classCodes;
    }

    /**
     * @param comment the comment to set
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * @param gender the gender to set
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * @param gradeCode the gradeCode to set
     */
    public void setGradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
    }

    /**
     * @param introduction the introduction to set
     */
    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param orgDNames the orgDNames to set
     */
    public void setOrgDNames(List<String> orgDNames) {
        this.orgDNames = orgDNames;
    }

    /**
     * @param orgId the orgId to set
     */
    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * @param orgName the orgName to set
     */
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * @param phone the phone to set
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * @param photoUrl the photoUrl to set
     */
    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    /**
     * @param speciality the speciality to set
     */
    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }
	
	/* (non-Javadoc)
     * @see java.lang.Object#toString()
     */

    @Override
    public String toString() {
        // Lists every field declared here and nothing from IdStrEntity. Unset fields print as
        // "null", and the lists print through their own toString. The output includes phone and
        // birthday, so take care where it is logged.
        return "StaffList [name=" + name + ", abbr=" + abbr + ", gender="
                + gender + ", birthday=" + birthday + ", photoUrl="
                + photoUrl + ", gradeCode=" + gradeCode + ", introduction="
                + introduction + ", speciality=" + speciality + ", comment="
                + comment + ", phone=" + phone + ", orgId=" + orgId
                + ", orgName=" + orgName + ", orgDNames=" + orgDNames
                + ", classCodes=" + classCodes + "]";
    }
}
