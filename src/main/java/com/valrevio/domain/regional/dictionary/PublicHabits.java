/*
 * Pairs an Integer time-point kind with a java.util.Date time point to form one shared habitual
 * time entry, as a Serializable mutable bean with no validation.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;
import java.util.Date;

/**
 * 功能说明:公共习惯时间点
 */
public class PublicHabits implements Serializable {
	
	private static final long serialVersionUID = -617524571904005768L;

	/**
	 * 功能说明:  时间点区分
	 */
	private Integer pointKind;
	
	/**
	 * 功能说明:  时间点
	 */
	private Date   pointTime;
	
	public PublicHabits() {
		super();
	}

	public PublicHabits(Integer pointKind, Date pointTime) {
		super();
		this.pointKind = pointKind;
		this.pointTime = pointTime;
	}

	@Override
	public String toString() {
		return "PublicHabits [pointKind=" + pointKind + ", pointTime=" + pointTime + "]";
	}

	public Integer getPointKind() {
		return pointKind;
	}

	public void setPointKind(Integer pointKind) {
		this.pointKind = pointKind;
	}

	/**
	 * Returns the stored Date object itself; because Date is mutable, changing the returned object
	 * changes this entry too.
	 */
	public Date getPointTime() {
		return pointTime;
	}

	public void setPointTime(Date pointTime) {
		this.pointTime = pointTime;
	}

}
