/*
 * Pairs one OrderTaskSplit with a list of RsdtMonitorDetail items, so both can move as one
 * Serializable object.
 */
package com.valrevio.domain.regional;

import com.valrevio.domain.regional.order.OrderTaskSplit;

import java.io.Serializable;
import java.util.List;

public class RsdtMonitorDetailListVO implements Serializable {

	private static final long serialVersionUID = -309921795394403616L;
	
	private OrderTaskSplit orderTaskSplit;	//测量任务记录
	/**
	 * Null until set, with no default list. The setter keeps the given list itself.
	 */
	private List<RsdtMonitorDetail> rsdtMonitorDetails;	//住户抽检项目

	
	public OrderTaskSplit getOrderTaskSplit() {
		return orderTaskSplit;
	}

	public List<RsdtMonitorDetail> getRsdtMonitorDetails() {
		return rsdtMonitorDetails;
	}

	public void setOrderTaskSplit(OrderTaskSplit orderTaskSplit) {
		this.orderTaskSplit = orderTaskSplit;
	}

	public void setRsdtMonitorDetails(List<RsdtMonitorDetail> rsdtMonitorDetails) {
		this.rsdtMonitorDetails = rsdtMonitorDetails;
	}

}
