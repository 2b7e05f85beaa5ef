/*
 * Records one timed point for a resident, identified by resident, point kind and point time, plus
 * an extra ring value. equals and hashCode use only residentId, pointKind and pointTime. Two
 * records that differ only in ring are therefore equal, and a hash set keeps just the first one
 * added.
 */
package com.valrevio.domain.regional.resident;

import java.io.Serializable;
import java.util.Date;

public class ResidentHabits implements Serializable {

	private static final long serialVersionUID = -5130162618955281051L;

	private String residentId;
	private Integer pointKind;
	private Date pointTime;
	private Integer ring;

	public ResidentHabits() {
		super();
	}

	/**
	 * Leaves ring null; call setRing afterwards to give it a value.
	 */
	public ResidentHabits(String residentId, Integer pointKind, Date pointTime) {
		super();
		this.residentId = residentId;
		this.pointKind = pointKind;
		this.pointTime = pointTime;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		ResidentHabits other = (ResidentHabits) obj;
		if (pointKind == null) {
			if (other.pointKind != null) {
				return false;
			}
		} else if (!pointKind.equals(other.pointKind)) {
			return false;
		}
		// Date.equals compares millisecond timestamps, so times one millisecond apart make the
		// records unequal.
		if (pointTime == null) {
			if (other.pointTime != null) {
				return false;
			}
		} else if (!pointTime.equals(other.pointTime)) {
			return false;
		}
		if (residentId == null) {
			if (other.residentId != null) {
				return false;
			}
		} else if (!residentId.equals(other.residentId)) {
			return false;
		}
		return true;
	}

	public Integer getPointKind() {
		return pointKind;
	}

	public Date getPointTime() {
		return pointTime;
	}

	public String getResidentId() {
		return residentId;
	}

	public Integer getRing() {
		return ring;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes the same three fields as equals, in the form 31 * result + hash with null
		// counting as 0, so equal records always hash alike.
		result = prime * result + (pointKind == null ? 0 : pointKind.hashCode());
		result = prime * result + (pointTime == null ? 0 : pointTime.hashCode());
		result = prime * result + (residentId == null ? 0 : residentId.hashCode());
		return result;
	}

	public void setPointKind(Integer pointKind) {
		this.pointKind = pointKind;
	}

	public void setPointTime(Date pointTime) {
		this.pointTime = pointTime;
	}

	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}

	public void setRing(Integer ring) {
		this.ring = ring;
	}

	@Override
	public String toString() {
		return "ResidentHabits [residentId=" + residentId + ", pointKind=" + pointKind + ", pointTime=" + pointTime
				+ ", ring=" + ring + "]";
	}

}
