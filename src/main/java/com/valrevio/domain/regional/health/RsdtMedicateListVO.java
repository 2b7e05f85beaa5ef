/*
 * Groups the medication entries planned for one time point together with three counts about them.
 * The counts are plain fields set by the caller, so nothing here keeps them in step with the size
 * or contents of the list.
 */
package com.valrevio.domain.regional.health;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Descrip:居民用药清单列表对象。
 */
public class RsdtMedicateListVO implements Serializable{

	private static final long serialVersionUID = -7480680363482555468L;

	private Date planTime;
	/**
	 * planCount, completeCount and reactionCount are Integer and are null after the no-arg
	 * constructor, not 0.
	 */
	private Integer planCount;
	private Integer completeCount;
	private Integer reactionCount;
	/**
	 * Stored and returned by reference, so a change made through the list that getRsdtMedicateList
	 * returns is seen by every holder of this object.
	 */
	private List<RsdtMedicateListDetailVO> rsdtMedicateList;
	public RsdtMedicateListVO() {
		super();
	}
	public RsdtMedicateListVO(Date planTime, Integer planCount, Integer completeCount, Integer reactionCount,
			List<RsdtMedicateListDetailVO> rsdtMedicateList) {
		super();
		this.planTime = planTime;
		this.planCount = planCount;
		this.completeCount = completeCount;
		this.reactionCount = reactionCount;
		this.rsdtMedicateList = rsdtMedicateList;
	}
	public Date getPlanTime() {
		return planTime;
	}
	public void setPlanTime(Date planTime) {
		this.planTime = planTime;
	}
	public Integer getPlanCount() {
		return planCount;
	}
	public void setPlanCount(Integer planCount) {
		this.planCount = planCount;
	}
	public Integer getCompleteCount() {
		return completeCount;
	}
	public void setCompleteCount(Integer completeCount) {
		this.completeCount = completeCount;
	}
	public Integer getReactionCount() {
		return reactionCount;
	}
	public void setReactionCount(Integer reactionCount) {
		this.reactionCount = reactionCount;
	}
	public List<RsdtMedicateListDetailVO> getRsdtMedicateList() {
		return rsdtMedicateList;
	}
	public void setRsdtMedicateList(List<RsdtMedicateListDetailVO> rsdtMedicateList) {
		this.rsdtMedicateList = rsdtMedicateList;
	}

	/**
	 * Includes the list, which prints each element through RsdtMedicateListDetailVO.toString.
	 */
	@Override
	public String toString() {
		return "RsdtMedicateListVO ["
				+"planTime=" + planTime + ", planCount=" + planCount + ", completeCount=" + completeCount
				+ ", reactionCount=" + reactionCount
				+ ", rsdtMedicateList=" + rsdtMedicateList + "]";
	}

}
