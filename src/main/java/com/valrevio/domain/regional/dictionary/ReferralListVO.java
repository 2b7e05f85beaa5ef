/*
 * Extends ReferralList with the list of RefferralExamsVO exam rows attached to one referral entry,
 * so a single object carries the entry and its exams.
 */
package com.valrevio.domain.regional.dictionary;

import java.util.List;

/**
 * 功能说明: 转诊科室表 的View
 */
public class ReferralListVO extends ReferralList {

	private static final long serialVersionUID = 5753740346026878729L;
	
	/**
	 * 功能说明: 需要检查的项目
	 */
	private List<RefferralExamsVO> refferralExamsList;

	public List<RefferralExamsVO> getRefferralExamsList() {
		return refferralExamsList;
	}

	public void setRefferralExamsList(List<RefferralExamsVO> refferralExamsList) {
		this.refferralExamsList = refferralExamsList;
	}

	@Override
	public String toString() {
		// Builds its text from the inherited getters rather than super.toString. It prints the
		// exam list through each RefferralExamsVO.toString, and the list shows as null until it is
		// set.
		return "ReferralListVO [refferralExamsList=" + refferralExamsList + ", getCode()=" + getCode() + ", getName()="
				+ getName() + ", getAbbr()=" + getAbbr() + ", getKind()=" + getKind() + ", getComment()=" + getComment()
				+ ", getActRoleFlag()=" + getActRoleFlag() + ", getTaskType()=" + getTaskType() + ", getDutyGrade()="
				+ getDutyGrade() + ", getId()=" + getId() + "]";
	}

}
