/*
 * Extends the order link with display data for a task-item list: plan time, order kind, content,
 * frequency, role and place flags, status and an actual done count. Instances start empty through
 * the implicit constructor. Callers fill both these fields and the inherited base fields through
 * setters.
 */
package com.valrevio.domain.regional.contract;

import java.util.Date;

/** 
 * Remark: 用于 合同 -> 任务单 -> 任务项目中的显示. 用于展示动态数据.
 */
public class RsdtServiceOrderVO extends RsdtServiceOrder {

	/**
	 * Separate serialization identifier for the subclass.
	 */
	private static final long serialVersionUID = 2274967971664577917L;

	private Date	planTime; // 计划时间
	private Integer	kind; // 医嘱类型.1-执行医嘱 2-输送单 3-服务处方
	private String	content; // 工作项目名称
	private String	freqCode; // 频次代码
	private String	feqName; // 频次名称
	private Integer	actRoleFlag; // 行为角色标记. 1:护工, 2:护士, 3: 送达...
	private Integer	actPlaceFlag; // 行为地点标记. 1:医院, 2: 居家, 3:门
	private Integer	status; // 状态. 编码医嘱=0, 其他状态任务单 1-已确认 2-已安排 3-执行中 4-已完成 5-已随访 6-已反馈 7-已撤销
	/**
	 * Typed Long, unlike the Integer counts elsewhere in these classes, so code that copies it
	 * into RsdtServiceTerms.doneCount must convert it. It can also be null.
	 */
	private Long	doneCount; // 实际的完成数量. 通过SQL查询转换结果.

	public Integer getActPlaceFlag() {
		return actPlaceFlag;
	}

	public Integer getActRoleFlag() {
		return actRoleFlag;
	}

	public String getContent() {
		return content;
	}

	public Long getDoneCount() {
		return doneCount;
	}

	public String getFeqName() {
		return feqName;
	}

	public String getFreqCode() {
		return freqCode;
	}

	public Integer getKind() {
		return kind;
	}

	public Date getPlanTime() {
		return planTime;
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
	public void setDoneCount(Long doneCount) {
		this.doneCount = doneCount;
	}
	
	public void setFeqName(String feqName) {
		this.feqName = feqName;
	}

	public void setFreqCode(String freqCode) {
		this.freqCode = freqCode;
	}
	
	public void setKind(Integer kind) {
		this.kind = kind;
	}
	public void setPlanTime(Date planTime) {
		this.planTime = planTime;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * Prints only the nine fields declared here; termId, seqNo, orderId and the other inherited
	 * values do not appear.
	 */
	@Override
	public String toString() {
		return "RsdtServiceOrderVO [planTime=" + planTime + ", kind=" + kind
				+ ", content=" + content + ", freqCode=" + freqCode
				+ ", feqName=" + feqName + ", actRoleFlag=" + actRoleFlag
				+ ", actPlaceFlag=" + actPlaceFlag + ", status=" + status
				+ ", doneCount=" + doneCount + "]";
	}	

}
