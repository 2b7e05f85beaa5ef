/*
 * Describes one node of an organisation tree and extends IdStrEntity. It links to its parent by
 * parentId, repeats the parent's display name in parentName, and stores the node's place in the
 * tree as a position path string.
 */
package com.valrevio.domain.regional;

import com.valrevio.domain.IdStrEntity;

/**
 * 组织架构
 */
public class OrgList extends IdStrEntity {
	
	private static final long serialVersionUID = -5306331566351031625L;
	/**
	 * Nothing in this class checks that parentId, parentName and position agree with one another,
	 * so whoever sets one of them has to update the others.
	 */
	private String parentId;		//父节点
	private String code;			//组织码
    private String name;			//组织名
    private String abbr;			//简称
    private String kind;			//机构种类
    private String comment;			//备注
    /**
     * Nullable Integer, so an unset value stays distinct from any number.
     */
    private Integer island;			//孤立岛
    private String gradeCode;		//等级码
    private String address;			//地址
    /**
     * In the sample, each segment extends the one before it by two digits (12, 1234, 123456). The
     * class never parses or checks this text.
     */
    private String position;		//在组织架构中的位置,例如：12--1234--123456
    private String parentName;		//父节点名称
    
    public String getAbbr() {
        return abbr;
    }
    public String getAddress() {
        return address;
    }
    public String getCode() {
        return code;
    }
    public String getComment() {
        return comment;
    }
    public String getGradeCode() {
        return gradeCode;
    }
    public Integer getIsland() {
        return island;
    }
    public String getKind() {
        return kind;
    }
    public String getName() {
        return name;
    }
    public String getParentId() {
        return parentId;
    }
    public String getParentName() { 
        return parentName; 
    }
    public String getPosition() {
        return position;
    }
    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public void setComment(String comment) {
        this.comment = comment;
    }
    public void setGradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
    }
    public void setIsland(Integer island) {
        this.island = island;
    }
    public void setKind(String kind) {
        this.kind = kind;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
    public void setPosition(String position) {
        this.position = position;
    }
    /**
     * Prints only the fields declared in this class, not those of IdStrEntity.
     */
    @Override
    public String toString() {
        return "OrgList [parentId=" + parentId + ", code=" + code + ", name=" + name + ", abbr=" + abbr + ", kind=" + kind + ", comment=" + comment
                + ", island=" + island + ", gradeCode=" + gradeCode + ", address=" + address + ", position=" + position + ", parentName=" + parentName +"]";
    }
    
    
    
}
