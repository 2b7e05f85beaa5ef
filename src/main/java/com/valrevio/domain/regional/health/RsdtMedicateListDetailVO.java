/*
 * Carries one resident medication entry as an OrderTaskSplit subtype. It adds the resident and
 * medicine ids, a task topic, a per-dose amount, a unit, reactions and a use flag.
 * RsdtMedicateListVO gathers a list of these under one plan time.
 */
package com.valrevio.domain.regional.health;

import com.valrevio.domain.regional.order.OrderTaskSplit;

import java.math.BigDecimal;

/**
 * Descrip:居民用药清单代理对象。
 */
public class RsdtMedicateListDetailVO extends OrderTaskSplit {

	private static final long serialVersionUID = -7480680363482555468L;
	
	/**
	 * Starts at 0 and neither constructor changes it, so only setUseMedicate gives it another
	 * value; passing null to the setter replaces that default with null.
	 */
	private Integer useMedicate = new Integer(0);
	private String residentId;
	private String medicateId;
	private String taskTopic;
	/**
	 * Kept as BigDecimal so a fractional dose such as 0.5 keeps its exact value.
	 */
	private BigDecimal perCount;
	private String unit;
	private String reactions;
	public RsdtMedicateListDetailVO() {
		super();
	}
	
	/**
	 * Sets the six entry fields; useMedicate keeps its 0 default, and inherited fields keep
	 * whatever the superclass no-arg constructor gives them.
	 */
	public RsdtMedicateListDetailVO(String residentId, String medicateId, String taskTopic, BigDecimal perCount,
			String unit, String reactions) {
		super();
		this.residentId = residentId;
		this.medicateId = medicateId;
		this.taskTopic = taskTopic;
		this.perCount = perCount;
		this.unit = unit;
		this.reactions = reactions;
	}

	public Integer getUseMedicate() {
		return useMedicate;
	}
	public void setUseMedicate(Integer useMedicate) {
		this.useMedicate = useMedicate;
	}
	public String getResidentId() {
		return residentId;
	}
	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}
	public String getMedicateId() {
		return medicateId;
	}
	public void setMedicateId(String medicateId) {
		this.medicateId = medicateId;
	}
	public String getTaskTopic() {
		return taskTopic;
	}
	public void setTaskTopic(String taskTopic) {
		this.taskTopic = taskTopic;
	}
	public BigDecimal getPerCount() {
		return perCount;
	}
	public void setPerCount(BigDecimal perCount) {
		this.perCount = perCount;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public String getReactions() {
		return reactions;
	}
	public void setReactions(String reactions) {
		this.reactions = reactions;
	}

	/**
	 * Prints only the fields declared here, with useMedicate last; nothing inherited from
	 * OrderTaskSplit appears in the text.
	 */
	@Override
	public String toString() {
		return "RsdtMedicateListDetailVO [residentId=" + residentId + ", medicateId=" + medicateId + ", taskTopic="
				+ taskTopic + ", perCount=" + perCount + ", unit=" + unit + ", reactions=" + reactions + ", useMedicate="
				+ useMedicate + "]";
	}
	
}
