/*
 * Recipe header carrying a name, abbreviation, comment, labels, an Integer flag, a staff id, a
 * submit date, a sequence number and a list of detail lines. Its id comes from IdStrEntity.
 * Equality first defers to IdStrEntity.equals and then compares the eight scalar fields, and
 * hashCode starts from the parent hash, so the two stay consistent. The detail list takes no part
 * in equals, hashCode or toString.
 */
package com.valrevio.domain.regional.dictionary;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;
import java.util.List;

public class MedRecipeList extends IdStrEntity{
	private static final long serialVersionUID = 3068345345533308303L;
	private String name;
    private String abbr;
    private String comment;
    private String labels;
    private Integer common;
    private String staffId;
    private Date submitDate;
    private Integer seqNo;
    /**
     * Left out of equality, hashing and printing, so headers with different lines compare equal
     * when their scalar fields and parent state match. The setter stores the given list itself,
     * and the getter hands it back, so callers share that one list.
     */
    private List<MedRecipeDetail> medRecipeDetails;
    
    
    /**
     * Leaves medRecipeDetails null until setMedRecipeDetails is called.
     */
    public MedRecipeList() {
	}
    
    /**
     * Sets the eight scalar fields but not the id or the detail list, which stays null.
     */
    public MedRecipeList(String name, String abbr, String comment,
			String labels, Integer common, String staffId, Date submitDate,
			Integer seqNo) {
		super();
		this.name = name;
		this.abbr = abbr;
		this.comment = comment;
		this.labels = labels;
		this.common = common;
		this.staffId = staffId;
		this.submitDate = submitDate;
		this.seqNo = seqNo;
	}
    
    @Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// If the parent's equality (its id and any other state it compares) fails, the field
		// checks are skipped.
		if (!super.equals(obj))
			return false;
		// The exact class match means a MedRecipeListVO never equals a plain MedRecipeList.
		if (getClass() != obj.getClass())
			return false;
		MedRecipeList other = (MedRecipeList) obj;
		if (abbr == null) {
			if (other.abbr != null)
				return false;
		} else if (!abbr.equals(other.abbr))
			return false;
		if (comment == null) {
			if (other.comment != null)
				return false;
		} else if (!comment.equals(other.comment))
			return false;
		if (common == null) {
			if (other.common != null)
				return false;
		} else if (!common.equals(other.common))
			return false;
		if (labels == null) {
			if (other.labels != null)
				return false;
		} else if (!labels.equals(other.labels))
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (seqNo == null) {
			if (other.seqNo != null)
				return false;
		} else if (!seqNo.equals(other.seqNo))
			return false;
		if (staffId == null) {
			if (other.staffId != null)
				return false;
		} else if (!staffId.equals(other.staffId))
			return false;
		// Date equality compares millisecond instants, so two submit dates on the same day but a
		// second apart are unequal.
		if (submitDate == null) {
			if (other.submitDate != null)
				return false;
		} else if (!submitDate.equals(other.submitDate))
			return false;
		return true;
	}

	public String getAbbr() {
		return abbr;
	}

	public String getComment() {
		return comment;
	}

	public Integer getCommon() {
		return common;
	}

	public String getLabels() {
		return labels;
	}

	public List<MedRecipeDetail> getMedRecipeDetails() {
		return medRecipeDetails;
	}

	public String getName() {
		return name;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public String getStaffId() {
		return staffId;
	}

	public Date getSubmitDate() {
		return submitDate;
	}
    
	/**
	 * Seeding with super.hashCode() brings in whatever IdStrEntity hashes, matching the
	 * super.equals call in equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((abbr == null) ? 0 : abbr.hashCode());
		result = prime * result + ((comment == null) ? 0 : comment.hashCode());
		result = prime * result + ((common == null) ? 0 : common.hashCode());
		result = prime * result + ((labels == null) ? 0 : labels.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((seqNo == null) ? 0 : seqNo.hashCode());
		result = prime * result + ((staffId == null) ? 0 : staffId.hashCode());
		result = prime * result
				+ ((submitDate == null) ? 0 : submitDate.hashCode());
		return result;
	}

	public void setAbbr(String abbr) {
		this.abbr = abbr;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setCommon(Integer common) {
		this.common = common;
	}

	public void setLabels(String labels) {
		this.labels = labels;
	}

	public void setMedRecipeDetails(List<MedRecipeDetail> medRecipeDetails) {
		this.medRecipeDetails = medRecipeDetails;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public void setSubmitDate(Date submitDate) {
		this.submitDate = submitDate;
	}

	/**
	 * Prints only the eight scalar fields, leaving out both the id and the detail list.
	 */
	@Override
	public String toString() {
		return "MedRecipeList [name=" + name + ", abbr=" + abbr + ", comment="
				+ comment + ", labels=" + labels + ", common=" + common
				+ ", staffId=" + staffId + ", submitDate=" + submitDate
				+ ", seqNo=" + seqNo + "]";
	}

}
