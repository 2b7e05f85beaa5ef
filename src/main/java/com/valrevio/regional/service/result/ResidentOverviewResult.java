/*
 * Wraps a ResidentOverviewVO in the inherited BaseResult slot and adds the resident's contract
 * list, problem list, the date of the newest problem and a doctor id. The four extra fields are
 * private, have plain accessors and start null.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.contract.ResidentOverviewVO;
import com.valrevio.domain.regional.contract.RsdtContractListVO;
import com.valrevio.domain.regional.resident.ResidentProblemList;
import com.valrevio.result.BaseResult;

import java.util.Date;
import java.util.List;

public class ResidentOverviewResult extends BaseResult<ResidentOverviewVO> {
    /**合同list*/
    private List<RsdtContractListVO> rsdtContractList;
    /**居民疾病情况*/
    private List<ResidentProblemList> residentProblemLists;
    /**最新慢病时间*/
    private Date newestProblemDate;
    /**doctorId*/
    private String doctorId;


    public List<RsdtContractListVO> getRsdtContractList() {
        return rsdtContractList;
    }

    public void setRsdtContractList(List<RsdtContractListVO> rsdtContractList) {
        this.rsdtContractList = rsdtContractList;
    }

    public List<ResidentProblemList> getResidentProblemLists() {
        return residentProblemLists;
    }

    public void setResidentProblemLists(List<ResidentProblemList> residentProblemLists) {
        this.residentProblemLists = residentProblemLists;
    }

    public Date getNewestProblemDate() {
        return newestProblemDate;
    }

    public void setNewestProblemDate(Date newestProblemDate) {
        this.newestProblemDate = newestProblemDate;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    /**
     * Builds a debug string from the two lists, the newest problem date and every inherited
     * accessor, including super.toString(), getClass() and hashCode(). doctorId is not printed,
     * and the problem list appears under the label rsdtProblemList rather than under its field
     * name.
     */
    @Override
    public String toString() {
        return "ResidentOverviewResult [rsdtContractList=" + rsdtContractList + ", rsdtProblemList="
                + residentProblemLists + ", newestProblemDate=" + newestProblemDate + ", getOne()=" + getOne()
                + ", getLists()=" + getLists() + ", toString()=" + super.toString() + ", getCode()=" + getCode()
                + ", getMessage()=" + getMessage() + ", getErrorCode()=" + getErrorCode() + ", getClass()=" + getClass()
                + ", hashCode()=" + hashCode() + "]";
    }


}
