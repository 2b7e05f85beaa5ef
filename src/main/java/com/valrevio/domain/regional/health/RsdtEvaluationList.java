/*
 * Records one evaluation scale filled in for a resident: scale id and name, entry mode,
 * description, role and place flags, triggering task, and editor and edit time. It also holds
 * follow-up details: conclusion, status, deadline, ordering doctor and a list of score items. The
 * long constructor sets only the identifying and editing fields, and the rest stay null until
 * their setters run. equals and hashCode both use the same eleven fields on top of the superclass
 * comparison, so they agree with each other. The other seven fields affect neither.
 */
package com.valrevio.domain.regional.health;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;
import java.util.List;

public class RsdtEvaluationList extends IdStrEntity{

	/**
	 * 评估量表
	 */
	private static final long serialVersionUID = -1753066659482106834L;
	private String residentId;//居民身份编码
	private String evaId;// 评估量表编号
	private String evaName;//评估量表名称
	private Integer evaMode;//录入方式
	private String comment;//量表描述
	/**
	 * Kept as a single Integer that this class only copies, compares and prints; it never splits
	 * the combined value.
	 */
	private Integer actRoleFlag;//活动责任标识（多标识需加减）
	private Integer actPlaceFlag;//活动场所标识（多标识需加减）
	private String taskId;//工作触发编号
	private Integer doctorEnding;//是否医生结论
	private String conclusion;//评估结论
	private Integer status;//工作状态
	private Date editTime;//量表时间
	private String editorId;//录入人Id
	private String editorName;//录入人姓名
	private Date endTime;//截止
	private String doctorId;//开单医生Id
	private String doctorName;//开单医生姓名
	/**
	 * The setter keeps the caller's list reference and the getter returns that same reference, so
	 * changes made through either are seen by every holder.
	 */
	private List<RsdtEvaScore> rsdtEvaScores;//评分项
	
	
	public RsdtEvaluationList() {
		super();
	}
	
	
	/**
	 * Takes exactly the eleven fields that equals and hashCode use, so an object built here
	 * already has its full identity; conclusion, doctorEnding, status, endTime, doctorId,
	 * doctorName and rsdtEvaScores stay null.
	 */
	public RsdtEvaluationList(String residentId, String evaId, String evaName, Integer evaMode, String comment,
			Integer actRoleFlag, Integer actPlaceFlag, String taskId, Date editTime, String editorId,
			String editorName) {
		super();
		this.residentId = residentId;
		this.evaId = evaId;
		this.evaName = evaName;
		this.evaMode = evaMode;
		this.comment = comment;
		this.actRoleFlag = actRoleFlag;
		this.actPlaceFlag = actPlaceFlag;
		this.taskId = taskId;
		this.editTime = editTime;
		this.editorId = editorId;
		this.editorName = editorName;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		RsdtEvaluationList other = (RsdtEvaluationList) obj;
		// Each block treats two nulls as equal and a null against a non-null as unequal. Example:
		// two lists alike except that one has status 1 and the other status 2 are still equal,
		// since status is never compared.
		if (actPlaceFlag == null) {
			if (other.actPlaceFlag != null)
				return false;
		} else if (!actPlaceFlag.equals(other.actPlaceFlag))
			return false;
		if (actRoleFlag == null) {
			if (other.actRoleFlag != null)
				return false;
		} else if (!actRoleFlag.equals(other.actRoleFlag))
			return false;
		if (comment == null) {
			if (other.comment != null)
				return false;
		} else if (!comment.equals(other.comment))
			return false;
		if (editTime == null) {
			if (other.editTime != null)
				return false;
		} else if (!editTime.equals(other.editTime))
			return false;
		if (editorId == null) {
			if (other.editorId != null)
				return false;
		} else if (!editorId.equals(other.editorId))
			return false;
		if (editorName == null) {
			if (other.editorName != null)
				return false;
		} else if (!editorName.equals(other.editorName))
			return false;
		if (evaId == null) {
			if (other.evaId != null)
				return false;
		} else if (!evaId.equals(other.evaId))
			return false;
		if (evaMode == null) {
			if (other.evaMode != null)
				return false;
		} else if (!evaMode.equals(other.evaMode))
			return false;
		if (evaName == null) {
			if (other.evaName != null)
				return false;
		} else if (!evaName.equals(other.evaName))
			return false;
		if (residentId == null) {
			if (other.residentId != null)
				return false;
		} else if (!residentId.equals(other.residentId))
			return false;
		if (taskId == null) {
			if (other.taskId != null)
				return false;
		} else if (!taskId.equals(other.taskId))
			return false;
		return true;
	}
	public Integer getActPlaceFlag() {
		return actPlaceFlag;
	}
	
	public Integer getActRoleFlag() {
		return actRoleFlag;
	}
	
	public String getComment() {
		return comment;
	}
	public String getConclusion() {
		return conclusion;
	}
	public Integer getDoctorEnding() {
		return doctorEnding;
	}
	public String getDoctorId() {
		return doctorId;
	}
	public String getDoctorName() {
		return doctorName;
	}
	public Date getEditTime() {
		return editTime;
	}
	public String getEditorId() {
		return editorId;
	}
	public String getEditorName() {
		return editorName;
	}
	public Date getEndTime() {
		return endTime;
	}
	public String getEvaId() {
		return evaId;
	}
	
	public Integer getEvaMode() {
		return evaMode;
	}
	public String getEvaName() {
		return evaName;
	}
	public String getResidentId() {
		return residentId;
	}
	public List<RsdtEvaScore> getRsdtEvaScores() {
		return rsdtEvaScores;
	}
	
	public Integer getStatus() {
		return status;
	}
	public String getTaskId() {
		return taskId;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Every one of these fields has a setter, so changing one while the object sits in a
		// hash-based collection changes its hash, and the collection can then fail to find it.
		result = prime * result + ((actPlaceFlag == null) ? 0 : actPlaceFlag.hashCode());
		result = prime * result + ((actRoleFlag == null) ? 0 : actRoleFlag.hashCode());
		result = prime * result + ((comment == null) ? 0 : comment.hashCode());
		result = prime * result + ((editTime == null) ? 0 : editTime.hashCode());
		result = prime * result + ((editorId == null) ? 0 : editorId.hashCode());
		result = prime * result + ((editorName == null) ? 0 : editorName.hashCode());
		result = prime * result + ((evaId == null) ? 0 : evaId.hashCode());
		result = prime * result + ((evaMode == null) ? 0 : evaMode.hashCode());
		result = prime * result + ((evaName == null) ? 0 : evaName.hashCode());
		result = prime * result + ((residentId == null) ? 0 : residentId.hashCode());
		result = prime * result + ((taskId == null) ? 0 : taskId.hashCode());
		return result;
	}
	
	public void setActPlaceFlag(Integer actPlaceFlag) {
		this.actPlaceFlag = actPlaceFlag;
	}
	public void setActRoleFlag(Integer actRoleFlag) {
		this.actRoleFlag = actRoleFlag;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setConclusion(String conclusion) {
		this.conclusion = conclusion;
	}
	public void setDoctorEnding(Integer doctorEnding) {
		this.doctorEnding = doctorEnding;
	}
	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}
	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}
	public void setEditTime(Date editTime) {
		this.editTime = editTime;
	}
	public void setEditorId(String editorId) {
		this.editorId = editorId;
	}
	public void setEditorName(String editorName) {
		this.editorName = editorName;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	public void setEvaId(String evaId) {
		this.evaId = evaId;
	}
	public void setEvaMode(Integer evaMode) {
		this.evaMode = evaMode;
	}
	public void setEvaName(String evaName) {
		this.evaName = evaName;
	}
	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}
	public void setRsdtEvaScores(List<RsdtEvaScore> rsdtEvaScores) {
		this.rsdtEvaScores = rsdtEvaScores;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	@Override
	public String toString() {
		// Includes all eighteen of this class's own fields, with the score list printed through
		// its own toString, but not the inherited id.
		return "RsdtEvaluationList [residentId=" + residentId + ", evaId=" + evaId + ", evaName=" + evaName
				+ ", evaMode=" + evaMode + ", comment=" + comment + ", actRoleFlag=" + actRoleFlag + ", actPlaceFlag="
				+ actPlaceFlag + ", taskId=" + taskId + ", doctorEnding=" + doctorEnding + ", conclusion=" + conclusion
				+ ", status=" + status + ", editTime=" + editTime + ", editorId=" + editorId + ", editorName="
				+ editorName + ", endTime=" + endTime + ", doctorId=" + doctorId + ", doctorName=" + doctorName
				+ ", rsdtEvaScores=" + rsdtEvaScores + "]";
	}
	
}
