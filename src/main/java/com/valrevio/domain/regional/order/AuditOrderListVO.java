/*
 * Holds one row of a list of reviewed orders: the contract overview fields inherited from
 * RsdtContractOverviewVO, plus the order's id, kind, status, text, review result, operator name
 * and time, a prior-status marker and three color strings. It has no logic of its own. Each getter
 * returns the stored field and each setter overwrites it, so nulls pass through untouched, and
 * nothing checks that colorCode, colorName and color agree.
 */
package com.valrevio.domain.regional.order;

import com.valrevio.domain.regional.contract.RsdtContractOverviewVO;

import java.util.Date;

/**
 * The fields declared here sit on top of the superclass. No constructor sets them, so a fresh
 * instance has all of them null.
 */
public class AuditOrderListVO extends RsdtContractOverviewVO {

	private static final long serialVersionUID = 840692755271378145L;

	/**
	 * 医嘱id
	 */
	private String orderId;
	
	/**
	 * 类型
	 */
	private Integer kind;
	
	/**
	 * 状态
	 */
	private Integer status;
	
	/**
	 * 医嘱详情
	 */
	private String content;
	
	/**
	 * 审核结果
	 */
	private String adscript;
	
	/**
	 * 操作人
	 */
	private String processName;
	
	/**
	 * 操作时间
	 */
	private Date processTime;
	
	/**
	 * 标记原来状态(0未标记）
	 */
	private Integer changeStatus;
	
	/**
	 * 颜色编码
	 */
	private String colorCode;
	
	/**
	 * 颜色名
	 */
	private String colorName;
	
	/**
	 * 颜色
	 */
	private String color;

	public String getAdscript() {
		return adscript;
	}

	/**
	 * This is a boxed Integer, so null is a separate state from the 0 that the field comment gives
	 * for an unmarked order. Comparing two values with == checks identity, not value.
	 */
	public Integer getChangeStatus() {
		return changeStatus;
	}

	public String getColor() {
		return color;
	}

	public String getColorCode() {
		return colorCode;
	}

	public String getColorName() {
		return colorName;
	}

	public String getContent() {
		return content;
	}

	public Integer getKind() {
		return kind;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getProcessName() {
		return processName;
	}

	public Date getProcessTime() {
		return processTime;
	}

	public Integer getStatus() {
		return status;
	}

	public void setAdscript(String adscript) {
		this.adscript = adscript;
	}

	public void setChangeStatus(Integer changeStatus) {
		this.changeStatus = changeStatus;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setColorCode(String colorCode) {
		this.colorCode = colorCode;
	}

	public void setColorName(String colorName) {
		this.colorName = colorName;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setKind(Integer kind) {
		this.kind = kind;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setProcessName(String processName) {
		this.processName = processName;
	}

	public void setProcessTime(Date processTime) {
		this.processTime = processTime;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * Prints only the eleven fields declared in this class. Nothing inherited from the contract
	 * overview appears, because super.toString() is not called.
	 */
	@Override
	public String toString() {
		return "AuditOrderListVO [orderId=" + orderId + ", kind=" + kind + ", status=" + status + ", content=" + content
				+ ", adscript=" + adscript + ", processName=" + processName + ", processTime=" + processTime
				+ ", changeStatus=" + changeStatus + ", colorCode=" + colorCode + ", colorName=" + colorName
				+ ", color=" + color + "]";
	}

	
	
	
}
