/*
 * Extends ServiceList with its list of ServiceTerms rows and an Integer contract status, so one
 * object carries a service entry together with its terms.
 */
package com.valrevio.domain.regional.dictionary;

import java.util.List;

/**
* 功能说明: 订购服务清单表 的View
*/
public class ServiceListVO extends ServiceList {
	private static final long serialVersionUID = 8256107769741743723L;
	
	/**
	 * 功能说明:服务条款书
	 */
	private List<ServiceTerms> serviceTermsList;
	
	/**
	 * 功能说明:签约情况
	 */
	private Integer isContract;

	public Integer getIsContract() {
		return isContract;
	}

	public void setIsContract(Integer isContract) {
		this.isContract = isContract;
	}

	public List<ServiceTerms> getServiceTermsList() {
		return serviceTermsList;
	}

	public void setServiceTermsList(List<ServiceTerms> serviceTermsList) {
		this.serviceTermsList = serviceTermsList;
	}

	@Override
	public String toString() {
		// Embeds super.toString() and hashCode() in the output, so what it prints also depends on
		// the parent's versions of those methods.
		return "ServiceListVO [serviceTermsList=" + serviceTermsList + ", getCode()=" + getCode() + ", getName()="
				+ getName() + ", getMonths()=" + getMonths() + ", getPrice()=" + getPrice() + ", getComment()="
				+ getComment() + ", getBasic()=" + getBasic() + ", getContent()=" + getContent() + ", toString()="
				+ super.toString() + ", getId()=" + getId() + ", hashCode()=" + hashCode() + ", getClass()="
				+ getClass() + "]";
	}

}
