/*
 * Pairs a contract's id, package name and two dates with a list of RsdtServiceTermsVO entries,
 * filled through the constructor and setters.
 */
package com.valrevio.domain.regional.contract;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class RsdtContractListVO implements Serializable {
	
	private static final long serialVersionUID = 2721240101487775218L;
	
	//契约id
    private String contractId;
    //套餐名称
    private String serviceName;
    //生效时间
    private Date effectiveDate;
    //终止时间
    private Date deadlineDate;

    /**
     * The list has no initializer, and the four-argument constructor leaves it null, so callers
     * must check for null before iterating.
     */
    private List<RsdtServiceTermsVO> rsdtServiceTermsList;
    
	/**
	 * The no-argument constructor leaves every field null.
	 */
	public RsdtContractListVO() {
		
	}

	public RsdtContractListVO(String contractId, String serviceName, Date effectiveDate, Date deadlineDate) {
		this.contractId = contractId;
		this.serviceName = serviceName;
		this.effectiveDate = effectiveDate;
		this.deadlineDate = deadlineDate;
	}

	public String getContractId() {
		return contractId;
	}

	public void setContractId(String contractId) {
		this.contractId = contractId;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getDeadlineDate() {
		return deadlineDate;
	}

	public void setDeadlineDate(Date deadlineDate) {
		this.deadlineDate = deadlineDate;
	}

	/**
	 * Returns the stored list itself, so adding or removing items through the result changes this
	 * object.
	 */
	public List<RsdtServiceTermsVO> getRsdtServiceTermsList() {
		return rsdtServiceTermsList;
	}

	public void setRsdtServiceTermsList(List<RsdtServiceTermsVO> rsdtServiceTermsList) {
		this.rsdtServiceTermsList = rsdtServiceTermsList;
	}

	@Override
	public String toString() {
		// Printing the list calls toString on each RsdtServiceTermsVO, so the output grows with
		// the number of terms.
		return "RsdtContractListVO [contractId=" + contractId + ", serviceName=" + serviceName + ", effectiveDate="
				+ effectiveDate + ", deadlineDate=" + deadlineDate + ", rsdtServiceTermsList=" + rsdtServiceTermsList
				+ "]";
	}
    
}
