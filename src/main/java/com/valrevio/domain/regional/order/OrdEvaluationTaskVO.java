/*
 * Combines one order task with the resident overview fields inherited from RsdtContractOverviewVO
 * into a single evaluation task row. Its own fields describe the task (ids, name, order kind,
 * type, topic, unit and per-run amount), its schedule (begin and end, frequency, cycle length and
 * unit, date and time points, reminder lead) and its state (execution flag, edit and termination
 * times, display color, evaluation instance id). hashCode and equals are built over exactly these
 * twenty-nine own fields and ignore every inherited value, while toString also prints eight
 * inherited getters. Nothing here validates or derives values; they all move through plain setters
 * and getters.
 */
package com.valrevio.domain.regional.order;

import com.valrevio.domain.regional.contract.RsdtContractOverviewVO;

import java.math.BigDecimal;
import java.util.Date;

/**
*
* <p> 评估任务VO（orderTask + 住民总览）</p>
*
 */
public class OrdEvaluationTaskVO extends RsdtContractOverviewVO {

	/**
	 * Fixed serialization version; changing it makes instances serialized earlier unreadable.
	 */
	private static final long serialVersionUID = -3755034070048041928L;
	
	/**  id */
	private String id;
	/** 任务名称*/
	private String name;
    
    /**  医嘱ID*/
    private String orderId;
	
	/**  任务性质 1长期医嘱任务 2短期医嘱任务*/
    private Integer orderKind;
    /**  序号*/
    private Integer seqNo;
    
    /** 医嘱类型 P05EV 褥疮评估*/
    private String taskType;

	/** 任务性质*/
	private String taskTopic;
    /**  数量单位*/
    private String unit;

	/** 每次执行量*/
	private BigDecimal perCount;

    /**  产生时间*/
    private Date genTime;
    
    /**  执行角色标志 1任务来源岗位 2被任务岗位*/
    private Integer actRoleFlag;
    /**  执行地点标志 服务端填充 1机构内 2机构外，角色不能看*/
    private Integer actPlaceFlag;
    /** 停止提醒 0否 1是*/
    private Integer stopAlarm;
    
    /**  开始时间*/
    private Date beginTime;
    /**  结束时间*/
    private Date endTime;
    /**  频次*/
    private Integer freqTimes;
    /**  周期长度*/
    private Integer cycleLength;
    /**  周期单位 天：day  周：week 月：month DateUnit*/
    private String cycleUnit;
    /**  指定日期
    1-31代表天，1-7代表周，1周从星期日开始
    隔1天的示例：1,2,3；星期示例：1,3,5，月示例：1 */
    private String datePoints;
    /**  指定时刻点
    格式 08:10*/
    private String timePoints;
    /**  提前提醒 分钟*/
    private Integer aheadMin;
    /**  干预内容*/
    private String content;
    /**频次*/
    private String freqCode;
    
    /**  治疗号*/
    private String treatmentId;
    /** 是否已执行 1是，3否， 4，5*/
    private Integer isExecute;
    
    /** 编辑时间*/
    private Date editTime;
    /** 终止时间*/
    private Date endingTime;
    /** 医嘱分栏颜色 frontend 填*/
    private String colorCode;
    
    /** 量表实例id*/
    private String evaLuaId;
	
	/**
	 * Returns this class's own id field, the one that equals, hashCode and toString use.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public Integer getOrderKind() {
		return orderKind;
	}

	public void setOrderKind(Integer orderKind) {
		this.orderKind = orderKind;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public String getTaskType() {
		return taskType;
	}

	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}

	public String getTaskTopic() {
		return taskTopic;
	}

	public void setTaskTopic(String taskTopic) {
		this.taskTopic = taskTopic;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public BigDecimal getPerCount() {
		return perCount;
	}

	public void setPerCount(BigDecimal perCount) {
		this.perCount = perCount;
	}

	public Date getGenTime() {
		return genTime;
	}

	public void setGenTime(Date genTime) {
		this.genTime = genTime;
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

	public Integer getStopAlarm() {
		return stopAlarm;
	}

	public void setStopAlarm(Integer stopAlarm) {
		this.stopAlarm = stopAlarm;
	}

	public Date getBeginTime() {
		return beginTime;
	}

	/**
	 * No check here that beginTime comes before endTime; either may also be null.
	 */
	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Integer getFreqTimes() {
		return freqTimes;
	}

	public void setFreqTimes(Integer freqTimes) {
		this.freqTimes = freqTimes;
	}

	public Integer getCycleLength() {
		return cycleLength;
	}

	/**
	 * Nothing ties cycleLength to cycleUnit or checks that it is positive.
	 */
	public void setCycleLength(Integer cycleLength) {
		this.cycleLength = cycleLength;
	}

	public String getCycleUnit() {
		return cycleUnit;
	}

	public void setCycleUnit(String cycleUnit) {
		this.cycleUnit = cycleUnit;
	}

	public String getDatePoints() {
		return datePoints;
	}

	/**
	 * Stored as raw comma-separated text; nothing here parses it or checks the 1-31 or 1-7 ranges.
	 */
	public void setDatePoints(String datePoints) {
		this.datePoints = datePoints;
	}

	public String getTimePoints() {
		return timePoints;
	}

	/**
	 * Stored unparsed; a value that does not follow the hh:mm shape is accepted as is.
	 */
	public void setTimePoints(String timePoints) {
		this.timePoints = timePoints;
	}

	public Integer getAheadMin() {
		return aheadMin;
	}

	public void setAheadMin(Integer aheadMin) {
		this.aheadMin = aheadMin;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getFreqCode() {
		return freqCode;
	}

	public void setFreqCode(String freqCode) {
		this.freqCode = freqCode;
	}

	public String getTreatmentId() {
		return treatmentId;
	}

	public void setTreatmentId(String treatmentId) {
		this.treatmentId = treatmentId;
	}

	public Integer getIsExecute() {
		return isExecute;
	}

	/**
	 * Stored as given, with no check against the codes listed on the field.
	 */
	public void setIsExecute(Integer isExecute) {
		this.isExecute = isExecute;
	}

	public Date getEditTime() {
		return editTime;
	}

	public void setEditTime(Date editTime) {
		this.editTime = editTime;
	}

	public Date getEndingTime() {
		return endingTime;
	}

	public void setEndingTime(Date endingTime) {
		this.endingTime = endingTime;
	}

	public String getColorCode() {
		return colorCode;
	}

	/**
	 * Although only a display value, it takes part in equals and hashCode, so setting it changes
	 * equality.
	 */
	public void setColorCode(String colorCode) {
		this.colorCode = colorCode;
	}

	public String getEvaLuaId() {
		return evaLuaId;
	}

	public void setEvaLuaId(String evaLuaId) {
		this.evaLuaId = evaLuaId;
	}

	/**
	 * Every field used here is mutable, so changing any of them after the object is placed in a
	 * HashSet or used as a HashMap key leaves it in the wrong bucket, and lookups will miss it.
	 */
	@Override
	public int hashCode() {
		// Seed 1, then each field folds in as 31 times the running result plus its hash, with null
		// counting as 0. For example, actPlaceFlag=1 then actRoleFlag=2 gives 31*1+1=32, then
		// 31*32+2=994; int overflow simply wraps.
		int result = 1;
		result = 31 * result
				+ ((actPlaceFlag == null) ? 0 : actPlaceFlag.hashCode());
		result = 31 * result
				+ ((actRoleFlag == null) ? 0 : actRoleFlag.hashCode());
		result = 31 * result + ((aheadMin == null) ? 0 : aheadMin.hashCode());
		result = 31 * result
				+ ((beginTime == null) ? 0 : beginTime.hashCode());
		result = 31 * result
				+ ((colorCode == null) ? 0 : colorCode.hashCode());
		result = 31 * result + ((content == null) ? 0 : content.hashCode());
		result = 31 * result
				+ ((cycleLength == null) ? 0 : cycleLength.hashCode());
		result = 31 * result
				+ ((cycleUnit == null) ? 0 : cycleUnit.hashCode());
		result = 31 * result
				+ ((datePoints == null) ? 0 : datePoints.hashCode());
		result = 31 * result + ((editTime == null) ? 0 : editTime.hashCode());
		result = 31 * result + ((endTime == null) ? 0 : endTime.hashCode());
		result = 31 * result
				+ ((endingTime == null) ? 0 : endingTime.hashCode());
		result = 31 * result + ((evaLuaId == null) ? 0 : evaLuaId.hashCode());
		result = 31 * result + ((freqCode == null) ? 0 : freqCode.hashCode());
		result = 31 * result + ((freqTimes == null) ? 0 : freqTimes.hashCode());
		result = 31 * result + ((genTime == null) ? 0 : genTime.hashCode());
		result = 31 * result + ((id == null) ? 0 : id.hashCode());
		result = 31 * result
				+ ((isExecute == null) ? 0 : isExecute.hashCode());
		result = 31 * result + ((name == null) ? 0 : name.hashCode());
		result = 31 * result + ((orderId == null) ? 0 : orderId.hashCode());
		result = 31 * result
				+ ((orderKind == null) ? 0 : orderKind.hashCode());
		// BigDecimal's hash depends on scale, so 1.0 and 1.00 hash differently, matching the
		// scale-sensitive equals below.
		result = 31 * result + ((perCount == null) ? 0 : perCount.hashCode());
		result = 31 * result + ((seqNo == null) ? 0 : seqNo.hashCode());
		result = 31 * result
				+ ((stopAlarm == null) ? 0 : stopAlarm.hashCode());
		result = 31 * result
				+ ((taskTopic == null) ? 0 : taskTopic.hashCode());
		result = 31 * result
				+ ((taskType == null) ? 0 : taskType.hashCode());
		result = 31 * result
				+ ((timePoints == null) ? 0 : timePoints.hashCode());
		result = 31 * result
				+ ((treatmentId == null) ? 0 : treatmentId.hashCode());
		result = 31 * result + ((unit == null) ? 0 : unit.hashCode());
		// Equal objects always get equal hashes, since both methods use the same twenty-nine
		// fields; inherited resident fields do not contribute.
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		// Identity shortcut: the same reference is equal without any field checks.
		if (this == obj)
			return true;
		// Null is never equal, which also keeps the getClass call below from throwing.
		if (obj == null)
			return false;
		// Exact class match rather than instanceof: a subclass instance never equals an
		// OrdEvaluationTaskVO, which keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		// The cast cannot fail once the class check above has passed.
		OrdEvaluationTaskVO other = (OrdEvaluationTaskVO) obj;
		// Each field below follows the same pattern: two nulls match, a single null does not, and
		// otherwise the field's own equals decides; the first mismatch returns false.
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
		if (aheadMin == null) {
			if (other.aheadMin != null)
				return false;
		} else if (!aheadMin.equals(other.aheadMin))
			return false;
		if (beginTime == null) {
			if (other.beginTime != null)
				return false;
		} else if (!beginTime.equals(other.beginTime))
			return false;
		if (colorCode == null) {
			if (other.colorCode != null)
				return false;
		} else if (!colorCode.equals(other.colorCode))
			return false;
		if (content == null) {
			if (other.content != null)
				return false;
		} else if (!content.equals(other.content))
			return false;
		if (cycleLength == null) {
			if (other.cycleLength != null)
				return false;
		} else if (!cycleLength.equals(other.cycleLength))
			return false;
		if (cycleUnit == null) {
			if (other.cycleUnit != null)
				return false;
		} else if (!cycleUnit.equals(other.cycleUnit))
			return false;
		if (datePoints == null) {
			if (other.datePoints != null)
				return false;
		} else if (!datePoints.equals(other.datePoints))
			return false;
		if (editTime == null) {
			if (other.editTime != null)
				return false;
		} else if (!editTime.equals(other.editTime))
			return false;
		if (endTime == null) {
			if (other.endTime != null)
				return false;
		} else if (!endTime.equals(other.endTime))
			return false;
		if (endingTime == null) {
			if (other.endingTime != null)
				return false;
		} else if (!endingTime.equals(other.endingTime))
			return false;
		if (evaLuaId == null) {
			if (other.evaLuaId != null)
				return false;
		} else if (!evaLuaId.equals(other.evaLuaId))
			return false;
		if (freqCode == null) {
			if (other.freqCode != null)
				return false;
		} else if (!freqCode.equals(other.freqCode))
			return false;
		if (freqTimes == null) {
			if (other.freqTimes != null)
				return false;
		} else if (!freqTimes.equals(other.freqTimes))
			return false;
		if (genTime == null) {
			if (other.genTime != null)
				return false;
		} else if (!genTime.equals(other.genTime))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (isExecute == null) {
			if (other.isExecute != null)
				return false;
		} else if (!isExecute.equals(other.isExecute))
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (orderId == null) {
			if (other.orderId != null)
				return false;
		} else if (!orderId.equals(other.orderId))
			return false;
		if (orderKind == null) {
			if (other.orderKind != null)
				return false;
		} else if (!orderKind.equals(other.orderKind))
			return false;
		// BigDecimal.equals compares scale as well as value, so perCount 1.0 and 1.00 make two
		// tasks unequal; use compareTo if numeric equality is what matters.
		if (perCount == null) {
			if (other.perCount != null)
				return false;
		} else if (!perCount.equals(other.perCount))
			return false;
		if (seqNo == null) {
			if (other.seqNo != null)
				return false;
		} else if (!seqNo.equals(other.seqNo))
			return false;
		if (stopAlarm == null) {
			if (other.stopAlarm != null)
				return false;
		} else if (!stopAlarm.equals(other.stopAlarm))
			return false;
		if (taskTopic == null) {
			if (other.taskTopic != null)
				return false;
		} else if (!taskTopic.equals(other.taskTopic))
			return false;
		if (taskType == null) {
			if (other.taskType != null)
				return false;
		} else if (!taskType.equals(other.taskType))
			return false;
		if (timePoints == null) {
			if (other.timePoints != null)
				return false;
		} else if (!timePoints.equals(other.timePoints))
			return false;
		if (treatmentId == null) {
			if (other.treatmentId != null)
				return false;
		} else if (!treatmentId.equals(other.treatmentId))
			return false;
		if (unit == null) {
			if (other.unit != null)
				return false;
		} else if (!unit.equals(other.unit))
			return false;
		// Reached only when all twenty-nine own fields match, so two rows for different residents
		// with identical task fields count as equal.
		return true;
	}

	/**
	 * Unlike equals, this output also shows which resident the row belongs to.
	 */
	@Override
	public String toString() {
		// Prints the own fields in declaration order, then eight inherited values read through
		// their getters, with nulls shown as the text null.
		return "OrdEvaluationTaskVO [id=" + id + ", name=" + name
				+ ", orderId=" + orderId + ", orderKind=" + orderKind
				+ ", seqNo=" + seqNo + ", taskType=" + taskType
				+ ", taskTopic=" + taskTopic + ", unit=" + unit + ", perCount="
				+ perCount + ", genTime=" + genTime + ", actRoleFlag="
				+ actRoleFlag + ", actPlaceFlag=" + actPlaceFlag
				+ ", stopAlarm=" + stopAlarm + ", beginTime=" + beginTime
				+ ", endTime=" + endTime + ", freqTimes=" + freqTimes
				+ ", cycleLength=" + cycleLength + ", cycleUnit=" + cycleUnit
				+ ", datePoints=" + datePoints + ", timePoints=" + timePoints
				+ ", aheadMin=" + aheadMin + ", content=" + content
				+ ", freqCode=" + freqCode + ", treatmentId=" + treatmentId
				+ ", isExecute=" + isExecute + ", editTime=" + editTime
				+ ", endingTime=" + endingTime + ", colorCode=" + colorCode
				+ ", evaLuaId=" + evaLuaId + ", getResidentId()="
				+ getResidentId() + ", getResidentName()="
				+ getResidentName() + ", getGender()=" + getGender()
				+ ", getBirthday()=" + getBirthday() + ", getPhone()="
				+ getPhone() + ", getPrimaryId()=" + getPrimaryId()
				+ ", getTeamId()=" + getTeamId() + ", getAbbr()=" + getAbbr()
				+ "]";
	}
    
}
