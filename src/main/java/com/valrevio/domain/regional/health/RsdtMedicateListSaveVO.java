/*
 * Holds one medication entry as submitted for saving. The medicine is given by name rather than by
 * id, and the entry is tied to a task id plus cycle and time numbers. It extends nothing but
 * Object and does not implement Serializable, unlike the detail and list objects beside it.
 */
package com.valrevio.domain.regional.health;

import java.math.BigDecimal;

/**
 * Descrip:居民用药清单保存对象。
 */
public class RsdtMedicateListSaveVO {
	
	/**
	 * Text name of the medicine; this object has no medicine id field, unlike
	 * RsdtMedicateListDetailVO.
	 */
	private String medicineName;
	private String unit;
	private BigDecimal perCount;
	private String reactions;
	private String taskId;
	/**
	 * cycleNo and timeNo are Integer, so either stays null when a caller does not set it.
	 */
	private Integer cycleNo;
	private Integer timeNo;
	/**
	 * Has no default here, unlike the detail object's 0, so it is null after the no-arg
	 * constructor.
	 */
	private Integer useMedicate;
	public RsdtMedicateListSaveVO() {
		super();
	}

	/**
	 * Sets all eight fields in declaration order; each argument, null included, is stored exactly
	 * as passed.
	 */
	public RsdtMedicateListSaveVO(String medicineName, String unit, BigDecimal perCount, String reactions,
			String taskId, Integer cycleNo, Integer timeNo, Integer useMedicate) {
		super();
		this.medicineName = medicineName;
		this.unit = unit;
		this.perCount = perCount;
		this.reactions = reactions;
		this.taskId = taskId;
		this.cycleNo = cycleNo;
		this.timeNo = timeNo;
		this.useMedicate = useMedicate;
	}

	public String getMedicineName() {
		return medicineName;
	}
	public void setMedicineName(String medicineName) {
		this.medicineName = medicineName;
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
	public String getReactions() {
		return reactions;
	}
	public void setReactions(String reactions) {
		this.reactions = reactions;
	}
	public String getTaskId() {
		return taskId;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public Integer getCycleNo() {
		return cycleNo;
	}

	public void setCycleNo(Integer cycleNo) {
		this.cycleNo = cycleNo;
	}

	public Integer getTimeNo() {
		return timeNo;
	}

	public void setTimeNo(Integer timeNo) {
		this.timeNo = timeNo;
	}

	public Integer getUseMedicate() {
		return useMedicate;
	}

	public void setUseMedicate(Integer useMedicate) {
		this.useMedicate = useMedicate;
	}

	@Override
	public String toString() {
		return "RsdtMedicateListSaveVO [medicineName=" + medicineName + ", unit=" + unit + ", perCount=" + perCount
				+ ", reactions=" + reactions + ", taskId=" + taskId + ", cycleNo=" + cycleNo + ", timeNo=" + timeNo
				+ ", useMedicate=" + useMedicate + "]";
	}
	
}
