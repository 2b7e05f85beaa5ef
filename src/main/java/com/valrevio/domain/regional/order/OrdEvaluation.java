/*
 * Describes who carries out an evaluation for an order: the order and evaluation ids, the acting
 * role's flag, code and name, the acting organization's id and name, a place flag and a task
 * topic. As a subtype of AbstractOrderDetail it can be handled and serialized through that base
 * type. The constructor fills the role, organization and place data together, while taskTopic is
 * set only through its setter.
 */
package com.valrevio.domain.regional.order;

import java.io.Serializable;

/**
*
* <p> 执行评估细节VO </p>
*
 */
public class OrdEvaluation extends AbstractOrderDetail implements Serializable {

	private static final long serialVersionUID = 4553437314397926314L;
	
	/**
	 * Id of the order this evaluation detail belongs to.
	 */
	private String orderId;
	private String evaId;

	/** 执行角色标志 1任务来源岗位 2被任务岗位*/
	private Integer actRoleFlag;
	/** 执行地点标志 服务端填充 1机构内 2机构外，角色不能看*/
	private Integer actPlaceFlag;
	
	/** 执行机构，角色不能看*/
	private String actOrgId;
	/** 执行机构名，角色不能看*/
	private String actOrgName;

	/** 执行角色，执行该任务的角色*/
	private String actRoleCode;
	/** 执行角色名，角色不能看*/
	private String actRoleName;
    
	/** 任务性质*/
	private String taskTopic;
    
    /**
     * Every field starts null; fill them through the setters.
     */
    public OrdEvaluation() {
	}

	/**
	 * Mind the argument order: actPlaceFlag comes last, after the role name, not in field order,
	 * and taskTopic is left null.
	 */
	public OrdEvaluation(String orderId, String evaId, Integer actRoleFlag,
			String actOrgId, String actOrgName, String actRoleCode,
			String actRoleName, Integer actPlaceFlag) {
		super();
		this.orderId = orderId;
		this.evaId = evaId;
		this.actRoleFlag = actRoleFlag;
		this.actOrgId = actOrgId;
		this.actOrgName = actOrgName;
		this.actRoleCode = actRoleCode;
		this.actRoleName = actRoleName;
		this.actPlaceFlag = actPlaceFlag;
	}

	public String getTaskTopic() {
		return taskTopic;
	}

	public void setTaskTopic(String taskTopic) {
		this.taskTopic = taskTopic;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getEvaId() {
		return evaId;
	}

	public void setEvaId(String evaId) {
		this.evaId = evaId;
	}

	public Integer getActRoleFlag() {
		return actRoleFlag;
	}

	public void setActRoleFlag(Integer actRoleFlag) {
		this.actRoleFlag = actRoleFlag;
	}

	public Integer getActPlaceFlag() {
		return actPlaceFlag;
	}

	public void setActPlaceFlag(Integer actPlaceFlag) {
		this.actPlaceFlag = actPlaceFlag;
	}

	public String getActOrgId() {
		return actOrgId;
	}

	public void setActOrgId(String actOrgId) {
		this.actOrgId = actOrgId;
	}

	public String getActOrgName() {
		return actOrgName;
	}

	public void setActOrgName(String actOrgName) {
		this.actOrgName = actOrgName;
	}

	public String getActRoleCode() {
		return actRoleCode;
	}

	public void setActRoleCode(String actRoleCode) {
		this.actRoleCode = actRoleCode;
	}

	public String getActRoleName() {
		return actRoleName;
	}

	public void setActRoleName(String actRoleName) {
		this.actRoleName = actRoleName;
	}

	@Override
	public String toString() {
		// Prints every field, taskTopic included, listing actPlaceFlag after the role name, as the
		// constructor orders it.
		return "OrdEvaluation [orderId=" + orderId + ", evaId=" + evaId
				+ ", actRoleFlag=" + actRoleFlag + ", actOrgId=" + actOrgId
				+ ", actOrgName=" + actOrgName + ", actRoleCode=" + actRoleCode
				+ ", actRoleName=" + actRoleName + ", actPlaceFlag="
				+ actPlaceFlag + ", taskTopic=" + taskTopic + "]";
	}

}
