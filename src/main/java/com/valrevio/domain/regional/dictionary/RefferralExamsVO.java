/*
 * Extends RefferralExams with fields gathered for display: the referral name, Integer kind and
 * purpose codes, the exam name, and an exam remark.
 */
package com.valrevio.domain.regional.dictionary;

/**
 * 功能说明: 转诊科室表检查项目 的View
 */
public class RefferralExamsVO extends RefferralExams {

	private static final long serialVersionUID = -3677522773167326263L;
	/**
	 * 功能说明:转诊科室名
	 */
	private String referralName;
	/**
	 * 功能说明:区分
	 */
	private Integer kind ;
	/**
	 * 功能说明:目的
	 */
	private Integer purpose ;
	
	/**
	 * 功能说明:检查项目名
	 */
	private String examName;
	
	/**
	 * 功能说明:备注
	 */
	private String examComment;
	
	
	public String getReferralName() {
		return referralName;
	}


	public void setReferralName(String referralName) {
		this.referralName = referralName;
	}


	public Integer getKind() {
		return kind;
	}


	public void setKind(Integer kind) {
		this.kind = kind;
	}


	public Integer getPurpose() {
		return purpose;
	}


	public void setPurpose(Integer purpose) {
		this.purpose = purpose;
	}
	
	/**
	 * Returns this class's own examName field instead of whatever the parent accessor returns, so
	 * callers see only values written through the setter below.
	 */
	@Override
	public String getExamName() {
		return examName;
	}


	/**
	 * Writes only this class's field and does not pass the value to the parent's setter.
	 */
	@Override
	public void setExamName(String examName) {
		this.examName = examName;
	}

	
	public String getExamComment() {
		return examComment;
	}


	public void setExamComment(String examComment) {
		this.examComment = examComment;
	}


	@Override
	public String toString() {
		// Prints only the fields declared in this class; no inherited value appears.
		return "RefferralExamsVO [referralName=" + referralName + ", kind=" + kind + ", purpose=" + purpose
				+ ", examName=" + examName + ", examComment=" + examComment + "]";
	}

}
