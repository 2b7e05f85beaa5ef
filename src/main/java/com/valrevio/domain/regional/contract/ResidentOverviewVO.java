/*
 * Extends RsdtContractOverviewVO with a resident's id card number, address, remark name, team name
 * and island name. These are set through accessors or the four-argument constructor.
 */
package com.valrevio.domain.regional.contract;

/**
 * 居民综述
 */
public class ResidentOverviewVO extends RsdtContractOverviewVO {

    private static final long serialVersionUID = -6158931158957072737L;

    /**
     * idCardNo and islandName are public, so they can also be assigned without the setters.
     */
    public String idCardNo;
    // 地址
    private String address;
    // 备注
    private String remarkName;
    // 队伍(组(部门)、会员所属的科室)
    private String teamName;
    // 岛名称
    public String islandName;

    public ResidentOverviewVO() {
        super();
    }

    /**
     * Sets four of the five added fields. idCardNo stays null until setIdCardNo is called or the
     * field is assigned directly.
     */
    public ResidentOverviewVO(String address, String remarkName, String teamName, String islandName) {
        super();
        this.address = address;
        this.remarkName = remarkName;
        this.teamName = teamName;
        this.islandName = islandName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getIslandName() {
        return islandName;
    }

    public void setIslandName(String islandName) {
        this.islandName = islandName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    @Override
    public String toString() {
        // Only the fields declared here appear; inherited values from RsdtContractOverviewVO are
        // left out of the string.
        return "ResidentOverviewVO [idCardNo=" + idCardNo + ", address=" + address + ", remarkName=" + remarkName + ", teamName=" + teamName + ", islandName="
                + islandName + "]";
    }

}
