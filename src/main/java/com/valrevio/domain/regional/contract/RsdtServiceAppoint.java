/*
 * Records one scheduled work appointment under a contract term, identified by termId and seqNo,
 * with who arranged it, when, and whether it is complete. It also carries a display title and the
 * allCount and finishCount totals. No constructor sets these three, or the editing fields, so
 * callers must fill them through setters.
 */
package com.valrevio.domain.regional.contract;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;

/** 
 * Remark: 居民合同下签约的工作任务信息表. 包含居民的体检信息.
 */
public class RsdtServiceAppoint extends IdStrEntity {

	/**
	 * Serialization version identifier; keep it stable so stored or transferred instances stay
	 * compatible.
	 */
	private static final long serialVersionUID = -4041143813868563897L;
	
	private String	termId; // 条款Id
	private Integer seqNo; //工作序号
	private String workId; //预约工作Id
	private Date workTime; //预约工作时间
	private String workDoctor; // 主治医生姓名
	private String workTitle; // 工作主题.如就诊...
	private Date assignTime; // 安排时间
	private String assignerName; // 安排人姓名
	/**
	 * Declared as Integer rather than int, so it can hold null as well as 1 and 0. A comparison
	 * such as perfectFlag == 1 throws when the value is null and gets unboxed.
	 */
	private Integer perfectFlag; // 是否完善. 1:完善, 0:未完善
	private Date	editTime; // 编辑时间
	private String	editorName; // 编辑人
	private String	title; // 服务拼接的标题, 即下拉框显示的text值
	private Integer	allCount; // 所有的总数
	/**
	 * No check ties this count to allCount, so a caller can store a finishCount larger than
	 * allCount, or set either one without the other.
	 */
	private Integer	finishCount; // 完成的总数

	public RsdtServiceAppoint() {
		super();
	}

	/**
	 * Sets the term link, sequence, scheduling and assignment data; editTime, editorName, title,
	 * allCount and finishCount stay null.
	 */
	public RsdtServiceAppoint(String termId, Integer seqNo, String workId, Date workTime,
			String workDoctor, String workTitle, Date assignTime,
			String assignerName, Integer perfectFlag) {
		super();
		this.termId = termId;
		this.seqNo = seqNo;
		this.workId = workId;
		this.workTime = workTime;
		this.workDoctor = workDoctor;
		this.workTitle = workTitle;
		this.assignTime = assignTime;
		this.assignerName = assignerName;
		this.perfectFlag = perfectFlag;
	}

	public Integer getAllCount() {
		return allCount;
	}

	public Date getAssignTime() {
		return assignTime;
	}

	public String getAssignerName() {
		return assignerName;
	}

	public Date getEditTime() {
		return editTime;
	}

	public String getEditorName() {
		return editorName;
	}

	public Integer getFinishCount() {
		return finishCount;
	}

	public Integer getPerfectFlag() {
		return perfectFlag;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public String getTermId() {
		return termId;
	}

	public String getTitle() {
		return title;
	}

	public String getWorkDoctor() {
		return workDoctor;
	}

	public String getWorkId() {
		return workId;
	}

	public Date getWorkTime() {
		return workTime;
	}

	public String getWorkTitle() {
		return workTitle;
	}

	public void setAllCount(Integer allCount) {
		this.allCount = allCount;
	}

	public void setAssignTime(Date assignTime) {
		this.assignTime = assignTime;
	}

	public void setAssignerName(String assignerName) {
		this.assignerName = assignerName;
	}

	public void setEditTime(Date editTime) {
		this.editTime = editTime;
	}

	public void setEditorName(String editorName) {
		this.editorName = editorName;
	}

	public void setFinishCount(Integer finishCount) {
		this.finishCount = finishCount;
	}

	public void setPerfectFlag(Integer perfectFlag) {
		this.perfectFlag = perfectFlag;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public void setTermId(String termId) {
		this.termId = termId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setWorkDoctor(String workDoctor) {
		this.workDoctor = workDoctor;
	}

	public void setWorkId(String workId) {
		this.workId = workId;
	}

	public void setWorkTime(Date workTime) {
		this.workTime = workTime;
	}

	public void setWorkTitle(String workTitle) {
		this.workTitle = workTitle;
	}

	/**
	 * Prints the fields up to editorName only; title, allCount, finishCount and anything inherited
	 * from IdStrEntity are not part of the output.
	 */
	@Override
	public String toString() {
		return "RsdtServiceAppoint [termId=" + termId + ", seqNo=" + seqNo
				+ ", workId=" + workId + ", workTime=" + workTime
				+ ", workDoctor=" + workDoctor + ", workTitle=" + workTitle
				+ ", assignTime=" + assignTime + ", assignerName="
				+ assignerName + ", perfectFlag=" + perfectFlag
				+ ", editTime=" + editTime + ", editorName=" + editorName + "]";
	}

}
