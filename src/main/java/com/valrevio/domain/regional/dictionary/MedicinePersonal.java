/*
 * Links one medicine id to one staff id together with the date it was submitted, and gives the
 * pair value semantics. equals and hashCode both use medId, staffId and submitDate, and both treat
 * two nulls in the same field as equal.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;
import java.util.Date;

/**
 * 个人固定药
 */
public class MedicinePersonal implements Serializable {

	private static final long serialVersionUID = -6425063169908196667L;
	private String medId;
	private String staffId;
	private Date submitDate;

	public MedicinePersonal() {
	}

	public MedicinePersonal(String medId, String staffId, Date submitDate) {
		super();
		this.medId = medId;
		this.staffId = staffId;
		this.submitDate = submitDate;
	}

	@Override
	public String toString() {
		return "MedicinePersonal [medId=" + medId + ", staffId=" + staffId + ", submitDate=" + submitDate + "]";
	}

	@Override
	public int hashCode() {
		// Uses the usual 31-multiplier hash over the three fields, with null counting as 0; with
		// all three null the result is ((1*31)*31)*31 = 29791.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((medId == null) ? 0 : medId.hashCode());
		result = prime * result + ((staffId == null) ? 0 : staffId.hashCode());
		// Date is mutable, so changing submitDate or either id while the object sits in a
		// hash-based set or map leaves it under a stale hash.
		result = prime * result + ((submitDate == null) ? 0 : submitDate.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so a subclass instance never equals a MedicinePersonal
		// even when the field values match.
		if (getClass() != obj.getClass())
			return false;
		MedicinePersonal other = (MedicinePersonal) obj;
		if (medId == null) {
			if (other.medId != null)
				return false;
		} else if (!medId.equals(other.medId))
			return false;
		if (staffId == null) {
			if (other.staffId != null)
				return false;
		} else if (!staffId.equals(other.staffId))
			return false;
		if (submitDate == null) {
			if (other.submitDate != null)
				return false;
		} else if (!submitDate.equals(other.submitDate))
			return false;
		return true;
	}

	public String getMedId() {
		return medId;
	}

	public void setMedId(String medId) {
		this.medId = medId;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public Date getSubmitDate() {
		return submitDate;
	}

	public void setSubmitDate(Date submitDate) {
		this.submitDate = submitDate;
	}

}
