/*
 * Carries one issued order: its contract, id, kind, status, content, issue time, role and place
 * flags, a frequency code with its description, and a count of times already done. The
 * eight-argument constructor fills only the first eight of these. The frequency fields and
 * doneCount are left for the setters, so an instance built that way returns null from getFreqCode,
 * getFreqName and getDoneCount until they are set.
 */
package com.valrevio.domain.regional.order;

import java.io.Serializable;
import java.util.Date;

/**
 * 医嘱
 */
public class GiveOrderVO implements Serializable {
	
	
	/**
	 * Fixed version id for Java serialization. Changing it makes GiveOrderVO data serialized with
	 * the current value fail to deserialize.
	 */
	private static final long serialVersionUID = 1052338412238932731L;

	/**
	 * 合同编号
	 */
	private String contractId;
	
	/**
	 * 医嘱ID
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
	 * 内容
	 */
	private String content;
	
	/**
	 * 开具时间
	 */
	private Date giveTime;
	
	/**
	 * 角色标识
	 */
	private Integer actRoleFlag;
	
	/**
	 * 地点标识
	 */
	private Integer actPlaceFlag;
	
	/**
	 * 调药频次
	 */
	private String freqCode; 
	
	/**
	 * 调药频次-频次描述
	 */
	private String freqName;
	
	/**
	 * 已执行次数
	 */
	private Integer doneCount; 
	

	/**
	 * Leaves every field null, for code that fills the object through the setters.
	 */
	public GiveOrderVO(){
		
	}

	/**
	 * Copies each argument straight into its field without checks, so null arguments stay null.
	 */
	public GiveOrderVO(String contractId, String orderId, Integer kind, Integer status, String content, Date giveTime,
			Integer actRoleFlag, Integer actPlaceFlag) {
		super();
		this.contractId = contractId;
		this.orderId = orderId;
		this.kind = kind;
		this.status = status;
		this.content = content;
		this.giveTime = giveTime;
		this.actRoleFlag = actRoleFlag;
		this.actPlaceFlag = actPlaceFlag;
	}

	public Integer getActPlaceFlag() {
		return actPlaceFlag;
	}

	public Integer getActRoleFlag() {
		return actRoleFlag;
	}

	public String getContent() {
		return content;
	}

	public String getContractId() {
		return contractId;
	}

	public Integer getDoneCount() {
		return doneCount;
	}

	public String getFreqCode() {
		return freqCode;
	}

	public String getFreqName() {
		return freqName;
	}

	public Date getGiveTime() {
		return giveTime;
	}

	public Integer getKind() {
		return kind;
	}

	public String getOrderId() {
		return orderId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setActPlaceFlag(Integer actPlaceFlag) {
		this.actPlaceFlag = actPlaceFlag;
	}

	public void setActRoleFlag(Integer actRoleFlag) {
		this.actRoleFlag = actRoleFlag;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setContractId(String contractId) {
		this.contractId = contractId;
	}

	public void setDoneCount(Integer doneCount) {
		this.doneCount = doneCount;
	}

	public void setFreqCode(String freqCode) {
		this.freqCode = freqCode;
	}

	public void setFreqName(String freqName) {
		this.freqName = freqName;
	}

	public void setGiveTime(Date giveTime) {
		this.giveTime = giveTime;
	}

	public void setKind(Integer kind) {
		this.kind = kind;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * Lists all eleven fields, including the three the constructor does not set, which print as
	 * null while unset.
	 */
	@Override
	public String toString() {
		return "GiveOrderVO [contractId=" + contractId + ", orderId=" + orderId + ", kind=" + kind + ", status="
				+ status + ", content=" + content + ", giveTime=" + giveTime + ", actRoleFlag=" + actRoleFlag
				+ ", actPlaceFlag=" + actPlaceFlag + ", freqCode=" + freqCode + ", freqName=" + freqName + ", doneCount="
				+ doneCount + "]";
	}

	
}
