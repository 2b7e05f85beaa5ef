/*
 * Plain data holder for one contract's service package. It holds the contract id, the service name
 * and its length in months, the effective and deadline dates, a doctor id, several Integer
 * classifiers, two names and a list of service terms. It has no base class and no behaviour beyond
 * accessors and toString. Its twelve fields are public, so callers can bypass the setters.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.contract.RsdtServiceTerms;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *	 服务包名称
 */
public class RsdtContractServiceResult {
	/** 合同编号 */
	public String contractId;
	
	/** 服务名称 */
	public String serviceName;
	
	/** 服务包包含月份*/
	public Integer serviceMonths;
	
	/** 生效日期 */
	public Date effectiveDate;
	
	/** 截至时间 */
	public Date deadlineDate;
	
	/** doctorId */
	public String doctorId;
	
	/** 基础包数量 */
	public Integer amount;
	
	/**标准包 升序*/
	public Integer constractType;
	
	/** 基础业务和符合业务 */
	public Integer basic;
	
	/** 海岛名称 */
	public String islandName;
	
	/** 修改人名称 */
	public String editorName;
	
	/** 专属服务List*/
	public List<RsdtServiceTerms> rsdtServiceTermsList = new ArrayList<RsdtServiceTerms>();
	
	/**
	 * Leaves every field null except rsdtServiceTermsList, which the field initialiser sets to an
	 * empty ArrayList.
	 */
	public RsdtContractServiceResult() {
		
	}

	/**
	 * Sets the six contract and period fields, while amount, constractType, basic, islandName and
	 * editorName stay null and the terms list stays empty. It does not check that effectiveDate
	 * comes before deadlineDate or that serviceMonths matches the gap between them.
	 */
	public RsdtContractServiceResult(String contractId, String serviceName, Integer serviceMonths, Date effectiveDate,
			Date deadlineDate, String doctorId) {
		// super() here only runs Object's constructor, because the class extends nothing.
		super();
		this.contractId = contractId;
		this.serviceName = serviceName;
		this.serviceMonths = serviceMonths;
		this.effectiveDate = effectiveDate;
		this.deadlineDate = deadlineDate;
		this.doctorId = doctorId;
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

	public Integer getServiceMonths() {
		return serviceMonths;
	}

	public void setServiceMonths(Integer serviceMonths) {
		this.serviceMonths = serviceMonths;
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

	public String getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}

	public Integer getAmount() {
		return amount;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public Integer getConstractType() {
		return constractType;
	}

	public void setConstractType(Integer constractType) {
		this.constractType = constractType;
	}

	public Integer getBasic() {
		return basic;
	}

	public void setBasic(Integer basic) {
		this.basic = basic;
	}

	public String getIslandName() {
		return islandName;
	}

	public void setIslandName(String islandName) {
		this.islandName = islandName;
	}

	public String getEditorName() {
		return editorName;
	}

	public void setEditorName(String editorName) {
		this.editorName = editorName;
	}

	/**
	 * Returns the live list, so adding to the returned list changes this object. It is never null
	 * unless setRsdtServiceTermsList has been called with null.
	 */
	public List<RsdtServiceTerms> getRsdtServiceTermsList() {
		return rsdtServiceTermsList;
	}

	public void setRsdtServiceTermsList(List<RsdtServiceTerms> rsdtServiceTermsList) {
		this.rsdtServiceTermsList = rsdtServiceTermsList;
	}

	/**
	 * Prints all twelve fields, and the terms list appears through the list's own toString.
	 */
	@Override
	public String toString() {
		return "RsdtContractServiceResult [contractId=" + contractId + ", serviceName=" + serviceName
				+ ", serviceMonths=" + serviceMonths + ", effectiveDate=" + effectiveDate + ", deadlineDate="
				+ deadlineDate + ", doctorId=" + doctorId + ", amount=" + amount + ", constractType=" + constractType
				+ ", basic=" + basic + ", islandName=" + islandName + ", editorName=" + editorName
				+ ", rsdtServiceTermsList=" + rsdtServiceTermsList + "]";
	}






}
