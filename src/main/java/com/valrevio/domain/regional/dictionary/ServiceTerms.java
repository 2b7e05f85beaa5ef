/*
 * Represents one numbered clause of a provided service, keyed by the string id inherited from
 * IdStrEntity and tied to its service by serviceId. seqNo gives its order, and it also holds a
 * title, the clause text in comment, an Integer mode and a planned head count. ServiceListVO holds
 * a list of these for one service.
 */
package com.valrevio.domain.regional.dictionary;

import com.valrevio.domain.IdStrEntity;

/**
* 功能说明: 提供服务条款表
*/
public class ServiceTerms extends IdStrEntity {

	/**
	 * Fixed serial version keeps serialized forms compatible; changing it breaks reading of data
	 * serialized before.
	 */
	private static final long serialVersionUID = 551268439944314261L;
	
	/**
	 * 功能说明: 提供服务编号
	 */
	private String serviceId;
	
	/**
	 * 功能说明: 顺序号
	 */
	private Integer seqNo;
	
	/**
	 * 功能说明: 标题
	 */
	private String title;
	
	/**
	 * 功能说明: 内容
	 */
	private String comment;
	
	/**
	 * 功能说明: 区分
	 */
	private Integer mode;
	
	/**
	 * 功能说明: 计划人数
	 */
	private Integer planCount;
	

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public Integer getMode() {
		return mode;
	}

	public void setMode(Integer mode) {
		this.mode = mode;
	}

	/**
	 * planCount is a nullable Integer; unboxing it to int while it is unset throws
	 * NullPointerException.
	 */
	public Integer getPlanCount() {
		return planCount;
	}

	public void setPlanCount(Integer planCount) {
		this.planCount = planCount;
	}

	@Override
	public String toString() {
		// Includes the inherited id through getId, unlike the toString of MonitorSchemeList and
		// MonitorSuites, which leave it out.
		return "ServiceTerms [serviceId=" + serviceId + ", seqNo=" + seqNo + ", title=" + title + ", comment=" + comment
				+ ", mode=" + mode + ", planCount=" + planCount + ", getId()=" + getId() + "]";
	}

}
