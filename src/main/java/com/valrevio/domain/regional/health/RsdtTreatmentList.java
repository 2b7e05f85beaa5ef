/*
 * Holds one treatment entry for a resident as an IdStrEntity. It records the treatment id and
 * name, a unit and an Integer per-count, an acting organisation id with two Integer flags, the
 * task the entry belongs to, and who last edited it and when. It has no explicit constructor, so
 * every field starts null and is filled through the setters.
 */
package com.valrevio.domain.regional.health;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;

/**
* Descrip:居民治疗清单对象。
*/
public class RsdtTreatmentList extends IdStrEntity{
	
	private static final long serialVersionUID = -3068127015525793502L;
	
	private String actOrgId; 
	private String residentId; 
	private String treatmentId; 
	private String treatmentName; 
	private String unit; 
	/**
	 * An Integer here, unlike the BigDecimal perCount of the medication objects, so a fractional
	 * amount cannot be held.
	 */
	private Integer perCount; 
	private String comment; 
	/**
	 * actRoleFlag and actPlaceFlag are Integer codes whose allowed values are neither set nor
	 * checked in this class.
	 */
	private Integer actRoleFlag; 
	private Integer actPlaceFlag; 
	/**
	 * taskId and taskTime link the entry to a task; editTime, editorId and editorName are separate
	 * fields, each kept as given.
	 */
	private String taskId; 
	private Date taskTime; 
	private Date editTime; 
	private String editorId; 
	private String editorName;
	
	public String getActOrgId() {
		return actOrgId;
	}
	public void setActOrgId(String actOrgId) {
		this.actOrgId = actOrgId;
	}
	public String getResidentId() {
		return residentId;
	}
	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}
	public String getTreatmentId() {
		return treatmentId;
	}
	
	public void setTreatmentId(String treatmentId) {
		this.treatmentId = treatmentId;
	}
	public String getTreatmentName() {
		return treatmentName;
	}
	public void setTreatmentName(String treatmentName) {
		this.treatmentName = treatmentName;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public Integer getPerCount() {
		return perCount;
	}
	public void setPerCount(Integer perCount) {
		this.perCount = perCount;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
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
	public String getTaskId() {
		return taskId;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	public Date getTaskTime() {
		return taskTime;
	}
	public void setTaskTime(Date taskTime) {
		this.taskTime = taskTime;
	}
	public Date getEditTime() {
		return editTime;
	}
	public void setEditTime(Date editTime) {
		this.editTime = editTime;
	}
	public String getEditorId() {
		return editorId;
	}
	public void setEditorId(String editorId) {
		this.editorId = editorId;
	}
	public String getEditorName() {
		return editorName;
	}
	public void setEditorName(String editorName) {
		this.editorName = editorName;
	}
	
	/**
	 * Prints residentId before actOrgId, although actOrgId is declared first; nothing inherited
	 * from IdStrEntity is included.
	 */
	@Override
	public String toString() {
		return "RsdtTreatmentList [residentId=" + residentId + ", treatmentId=" + treatmentId
				+ ", treatmentName=" + treatmentName + ", unit=" + unit + ", perCount=" + perCount + ", comment="
				+ comment + ", actRoleFlag=" + actRoleFlag + ", actOrgId=" + actOrgId + ", actPlaceFlag=" + actPlaceFlag
				+ ", taskId=" + taskId + ", taskTime=" + taskTime + ", editTime=" + editTime + ", editorId=" + editorId
				+ ", editorName=" + editorName + "]";
	}
	
}
