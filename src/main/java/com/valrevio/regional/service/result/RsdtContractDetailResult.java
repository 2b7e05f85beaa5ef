/*
 * Contract detail response built on the non-generic Result base. It holds a service package name
 * string, a list of service terms, a team name and a team member list. The fields are public, have
 * matching accessors and all start null.
 */
package com.valrevio.regional.service.result;

import com.valrevio.result.Result;

import java.util.List;

public class RsdtContractDetailResult extends Result{

    /** 服务包名称 */
    public String serviceNames;

    /** 服务名称 vo */
    public List<RsdtContractServiceTermsResult> rsdtContractServiceTermsList;

    /** 团队 */
    public String doctorTeamName;

    /** 团队成员 */
    public List<OrgMembersResult> orgMembersResultList;

    public String getServiceNames() {
        return serviceNames;
    }

    public void setServiceNames(String serviceNames) {
        this.serviceNames = serviceNames;
    }

    /**
     * Returns the stored list itself. Its elements are RsdtContractServiceTermsResult objects, and
     * that class's two-argument constructor fills only the service name and the month count.
     */
    public List<RsdtContractServiceTermsResult> getRsdtContractServiceTermsList() {
        return rsdtContractServiceTermsList;
    }

    public void setRsdtContractServiceTermsList(List<RsdtContractServiceTermsResult> rsdtContractServiceTermsList) {
        this.rsdtContractServiceTermsList = rsdtContractServiceTermsList;
    }

    public List<OrgMembersResult> getOrgMembersResultList() {
        return orgMembersResultList;
    }

    public void setOrgMembersResultList(List<OrgMembersResult> orgMembersResultList) {
        this.orgMembersResultList = orgMembersResultList;
    }

    public String getDoctorTeamName() {
        return doctorTeamName;
    }

    public void setDoctorTeamName(String doctorTeamName) {
        this.doctorTeamName = doctorTeamName;
    }

    /**
     * Prints only the four fields declared here; inherited Result state is left out.
     */
    @Override
    public String toString() {
        return "RsdtContractDetailResult [serviceNames=" + serviceNames + ", rsdtContractServiceTermsList="
                + rsdtContractServiceTermsList + ", doctorTeamName=" + doctorTeamName + ", orgMembersResultList="
                + orgMembersResultList + "]";
    }

}
