/*
 * Extends BaseResult for ServiceList with a second list, serviceListBySlave. That list is held in
 * a public field, so callers can reach it directly as well as through its getter and setter.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.dictionary.ServiceList;
import com.valrevio.result.BaseResult;

import java.util.List;

public class ServiceListResult extends BaseResult<ServiceList>{

	public List<ServiceList> serviceListBySlave;

	public List<ServiceList> getServiceListBySlave() {
		return serviceListBySlave;
	}

	public void setServiceListBySlave(List<ServiceList> serviceListBySlave) {
		this.serviceListBySlave = serviceListBySlave;
	}

	@Override
	public String toString() {
		// Reads the inherited one, lists, message and errorCode fields directly and adds the value
		// returned by getCode().
		return "ServiceListResult [serviceListBySlave=" + serviceListBySlave + ", one=" + one + ", lists=" + lists
				+ ", message=" + message + ", errorCode=" + errorCode + ", getCode()=" + getCode() + "]";
	}
}
