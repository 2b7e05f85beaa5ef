/*
 * Bundles a contract term with two child lists, its task orders as display VOs and its
 * appointments as entities, so one object carries a term together with its work. Both lists start
 * null until their setters are called.
 */
package com.valrevio.domain.regional.contract;

import java.util.List;

/** 
 * Remark: 居民合同下的 - 工作项目信息表视图, 包含服务任务列表和预约列表.
 */
public class RsdtServiceTermsVO extends RsdtServiceTerms {
	
	private static final long serialVersionUID = -1255026009549403498L;
	
	private List<RsdtServiceOrderVO> rsdtServiceOrderList; // 此处使用服务订单VO对象. 主要是为添加动态数据值中的: 完成总数
	private List<RsdtServiceAppoint> rsdtServiceAppointList; // 慢病 和 体检 方式

	public List<RsdtServiceAppoint> getRsdtServiceAppointList() {
		return rsdtServiceAppointList;
	}

	public List<RsdtServiceOrderVO> getRsdtServiceOrderList() {
		return rsdtServiceOrderList;
	}

	public void setRsdtServiceAppointList(
			List<RsdtServiceAppoint> rsdtServiceAppointList) {
		this.rsdtServiceAppointList = rsdtServiceAppointList;
	}

	public void setRsdtServiceOrderList(
			List<RsdtServiceOrderVO> rsdtServiceOrderList) {
		this.rsdtServiceOrderList = rsdtServiceOrderList;
	}

	/**
	 * Prints only the two lists, each element through its own toString; none of the term's own
	 * fields appear.
	 */
	@Override
	public String toString() {
		return "RsdtServiceTermsVO [rsdtServiceOrderList="
				+ rsdtServiceOrderList + ", rsdtServiceAppointList="
				+ rsdtServiceAppointList + "]";
	}

}
