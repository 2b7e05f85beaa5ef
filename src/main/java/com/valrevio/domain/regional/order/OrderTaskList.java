/*
 * Holds one scheduled order task for a resident: the order it belongs to, the quantity per
 * portion, the executing organisation and role, a begin/end window, and a repeat rule built from
 * freqTimes, cycleLength, cycleUnit and the date and time point strings. A 19-argument constructor
 * fills most fields at once, while splitDate, aheadMin and the four executing org and role fields
 * are set only through setters. Equality and hashing cover exactly the 25 fields declared here, so
 * the two methods agree, and a subclass that adds fields is still compared only on these.
 */
package com.valrevio.domain.regional.order;

import com.valrevio.domain.IdStrEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Neither equals nor hashCode below calls the superclass, so nothing held by IdStrEntity takes
 * part in equality: two instances match whenever the 25 fields here match.
 */
public class OrderTaskList extends IdStrEntity {

	/**
	 * Fixed stream version. Keep it unchanged when adding fields so that previously serialized
	 * instances still deserialize, and change it only when old serialized forms must be rejected.
	 */
	private static final long serialVersionUID = 7341279452469937651L;
	/**
	 * The full constructor does not set this field, so it stays null until setSplitDate is called,
	 * yet it still counts in equals, hashCode and toString.
	 */
	private Date splitDate;
	private String residentId;
	private String orderId;
	private Integer orderKind;
	private Integer seqNo;
	private String taskType;
	private String taskTopic;
	// 单位
	private String unit;
	// 一份的数量
	private java.math.BigDecimal perCount;
	/**
	 * Set by the full constructor and part of equality, so two tasks that differ only in this
	 * timestamp are unequal.
	 */
	private java.util.Date genTime;
	private Integer actRoleFlag;
	// 执行机构
	private String actOrgId;
	private String actOrgName;

	private String actRoleCode;
	private String actRoleName;
	private Integer actPlaceFlag;
	private Integer stopAlarm;
	// 开始时间
	private java.util.Date beginTime;
	// 结束时间
	private java.util.Date endTime;
	// 在一段时间（周期单位由 cycleUnit 表示）内执行的次数
	private Integer freqTimes;
	// 周期时间长度
	private Integer cycleLength;
	/**
	 * Kept as an opaque string. Nothing in this class parses it, so its format is whatever the
	 * writer stored, and equals compares it as an exact string.
	 */
	private String datePoints;
	private String timePoints;

	// 被提前的分钟数
	private Integer aheadMin;

	// 周期单位
	private String cycleUnit;

	/**
	 * Every field starts null and must be filled through setters.
	 */
	public OrderTaskList() {
		super();
	}

	/**
	 * The argument order differs from the field declarations: cycleUnit comes before datePoints
	 * and timePoints, and all three are Strings, so passing them in the wrong order still
	 * compiles. Values are stored as given, with no null checks and no copies of the Date or
	 * BigDecimal arguments.
	 */
	public OrderTaskList(String residentId, String orderId, Integer orderKind,
			Integer seqNo, String taskType, String taskTopic, String unit,
			BigDecimal perCount, Date genTime, Integer actRoleFlag,
			Integer actPlaceFlag, Integer stopAlarm, Date beginTime,
			Date endTime, Integer freqTimes, Integer cycleLength,
			String cycleUnit, String datePoints, String timePoints) {
		super();
		this.residentId = residentId;
		this.orderId = orderId;
		this.orderKind = orderKind;
		this.seqNo = seqNo;
		this.taskType = taskType;
		this.taskTopic = taskTopic;
		this.unit = unit;
		this.perCount = perCount;
		this.genTime = genTime;
		this.actRoleFlag = actRoleFlag;
		this.actPlaceFlag = actPlaceFlag;
		this.stopAlarm = stopAlarm;
		this.beginTime = beginTime;
		this.endTime = endTime;
		this.freqTimes = freqTimes;
		this.cycleLength = cycleLength;
		this.cycleUnit = cycleUnit;
		this.datePoints = datePoints;
		this.timePoints = timePoints;
	}

	/**
	 * Lists all 25 fields of this class but nothing from IdStrEntity; a null field prints as
	 * "null" and a Date prints in Date.toString form.
	 */
	@Override
	public String toString() {
		return "OrderTaskList [residentId=" + residentId + ", orderId="
				+ orderId + ", orderKind=" + orderKind + ", seqNo=" + seqNo
				+ ", taskType=" + taskType + ", taskTopic=" + taskTopic
				+ ", unit=" + unit + ", perCount=" + perCount + ", genTime="
				+ genTime + ", actRoleFlag=" + actRoleFlag + ", actOrgId="
				+ actOrgId + ", actOrgName=" + actOrgName + ", actRoleCode="
				+ actRoleCode + ", actRoleName=" + actRoleName
				+ ", actPlaceFlag=" + actPlaceFlag + ", stopAlarm=" + stopAlarm
				+ ", beginTime=" + beginTime + ", endTime=" + endTime
				+ ", freqTimes=" + freqTimes + ", cycleLength=" + cycleLength
				+ ", cycleUnit=" + cycleUnit + ", datePoints=" + datePoints
				+ ", timePoints=" + timePoints + ", aheadMin=" + aheadMin
				+ ", splitDate=" + splitDate + "]";
	}

	@Override
	public int hashCode() {
		// Folds the same 25 fields that equals checks, in alphabetical order, multiplying by 31 at
		// each step, with a null field adding 0. Example: with actOrgId and actOrgName both null,
		// result goes 1 → 31 → 961 before actPlaceFlag is mixed in. Int overflow simply wraps.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((actOrgId == null) ? 0 : actOrgId.hashCode());
		result = prime * result + ((actOrgName == null) ? 0 : actOrgName.hashCode());
		result = prime * result + ((actPlaceFlag == null) ? 0 : actPlaceFlag.hashCode());
		result = prime * result + ((actRoleCode == null) ? 0 : actRoleCode.hashCode());
		result = prime * result + ((actRoleFlag == null) ? 0 : actRoleFlag.hashCode());
		result = prime * result + ((actRoleName == null) ? 0 : actRoleName.hashCode());
		result = prime * result + ((aheadMin == null) ? 0 : aheadMin.hashCode());
		// A Date hashes by its millisecond value, and the getters return the stored Date itself.
		// Mutating a returned beginTime, endTime, genTime or splitDate therefore changes this
		// hash, so don't do that while the object is a key in a HashSet or HashMap.
		result = prime * result + ((beginTime == null) ? 0 : beginTime.hashCode());
		result = prime * result + ((cycleLength == null) ? 0 : cycleLength.hashCode());
		result = prime * result + ((cycleUnit == null) ? 0 : cycleUnit.hashCode());
		result = prime * result + ((datePoints == null) ? 0 : datePoints.hashCode());
		result = prime * result + ((endTime == null) ? 0 : endTime.hashCode());
		result = prime * result + ((freqTimes == null) ? 0 : freqTimes.hashCode());
		result = prime * result + ((genTime == null) ? 0 : genTime.hashCode());
		result = prime * result + ((orderId == null) ? 0 : orderId.hashCode());
		result = prime * result + ((orderKind == null) ? 0 : orderKind.hashCode());
		// BigDecimal hashing and equals both depend on scale: a perCount of 1.0 and one of 1.00
		// hash differently and are unequal here, even though compareTo returns 0 for them.
		result = prime * result + ((perCount == null) ? 0 : perCount.hashCode());
		result = prime * result + ((residentId == null) ? 0 : residentId.hashCode());
		result = prime * result + ((seqNo == null) ? 0 : seqNo.hashCode());
		result = prime * result + ((splitDate == null) ? 0 : splitDate.hashCode());
		result = prime * result + ((stopAlarm == null) ? 0 : stopAlarm.hashCode());
		result = prime * result + ((taskTopic == null) ? 0 : taskTopic.hashCode());
		result = prime * result + ((taskType == null) ? 0 : taskType.hashCode());
		result = prime * result + ((timePoints == null) ? 0 : timePoints.hashCode());
		result = prime * result + ((unit == null) ? 0 : unit.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses an exact class match rather than instanceof. A ResidentOrderTask is therefore never
		// equal to a plain OrderTaskList holding the same values, and two ResidentOrderTask
		// objects are compared only on these inherited fields.
		if (getClass() != obj.getClass())
			return false;
		OrderTaskList other = (OrderTaskList) obj;
		// Every block below follows one pattern: null equals only null, otherwise the field's own
		// equals decides. The first mismatch returns false.
		if (actOrgId == null) {
			if (other.actOrgId != null)
				return false;
		} else if (!actOrgId.equals(other.actOrgId))
			return false;
		if (actOrgName == null) {
			if (other.actOrgName != null)
				return false;
		} else if (!actOrgName.equals(other.actOrgName))
			return false;
		if (actPlaceFlag == null) {
			if (other.actPlaceFlag != null)
				return false;
		} else if (!actPlaceFlag.equals(other.actPlaceFlag))
			return false;
		if (actRoleCode == null) {
			if (other.actRoleCode != null)
				return false;
		} else if (!actRoleCode.equals(other.actRoleCode))
			return false;
		if (actRoleFlag == null) {
			if (other.actRoleFlag != null)
				return false;
		} else if (!actRoleFlag.equals(other.actRoleFlag))
			return false;
		if (actRoleName == null) {
			if (other.actRoleName != null)
				return false;
		} else if (!actRoleName.equals(other.actRoleName))
			return false;
		if (aheadMin == null) {
			if (other.aheadMin != null)
				return false;
		} else if (!aheadMin.equals(other.aheadMin))
			return false;
		// Date.equals compares millisecond values, so two Dates for the same instant match however
		// they were created.
		if (beginTime == null) {
			if (other.beginTime != null)
				return false;
		} else if (!beginTime.equals(other.beginTime))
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
		if (endTime == null) {
			if (other.endTime != null)
				return false;
		} else if (!endTime.equals(other.endTime))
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
		if (perCount == null) {
			if (other.perCount != null)
				return false;
		} else if (!perCount.equals(other.perCount))
			return false;
		if (residentId == null) {
			if (other.residentId != null)
				return false;
		} else if (!residentId.equals(other.residentId))
			return false;
		if (seqNo == null) {
			if (other.seqNo != null)
				return false;
		} else if (!seqNo.equals(other.seqNo))
			return false;
		if (splitDate == null) {
			if (other.splitDate != null)
				return false;
		} else if (!splitDate.equals(other.splitDate))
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
		if (unit == null) {
			if (other.unit != null)
				return false;
		} else if (!unit.equals(other.unit))
			return false;
		// Reached only when all 25 fields match.
		return true;
	}

	public String getResidentId() {
		return residentId;
	}

	public void setResidentId(String residentId) {
		this.residentId = residentId;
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

	public java.math.BigDecimal getPerCount() {
		return perCount;
	}

	public void setPerCount(java.math.BigDecimal perCount) {
		this.perCount = perCount;
	}

	public java.util.Date getGenTime() {
		return genTime;
	}

	public void setGenTime(java.util.Date genTime) {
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

	public java.util.Date getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(java.util.Date beginTime) {
		this.beginTime = beginTime;
	}

	public java.util.Date getEndTime() {
		return endTime;
	}

	public void setEndTime(java.util.Date endTime) {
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

	public void setDatePoints(String datePoints) {
		this.datePoints = datePoints;
	}

	public String getTimePoints() {
		return timePoints;
	}

	public void setTimePoints(String timePoints) {
		this.timePoints = timePoints;
	}

	public Integer getAheadMin() {
		return aheadMin;
	}

	public void setAheadMin(Integer aheadMin) {
		this.aheadMin = aheadMin;
	}

	public Date getSplitDate() {
		return splitDate;
	}

	public void setSplitDate(Date splitDate) {
		this.splitDate = splitDate;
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

}
