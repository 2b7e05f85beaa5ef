/*
 * Extends EvaFactorList with a list of EvaFactorGrade bands for display. The setter keeps the
 * caller's list reference as given.
 */
package com.valrevio.domain.regional.dictionary;

import java.util.List;

/**
 * 评估因子基本信息显示
 * 
 *
 */
public class EvaFactorListVO extends EvaFactorList{
	
	private static final long serialVersionUID = 6108361359483257921L;
	/**调解剂量**/
	private List<EvaFactorGrade> evaFactorGradeList;

	public List<EvaFactorGrade> getEvaFactorGradeList() {
		return evaFactorGradeList;
	}

	public void setEvaFactorGradeList(List<EvaFactorGrade> evaFactorGradeList) {
		this.evaFactorGradeList = evaFactorGradeList;
	}

	/**
	 * Prints only the grade list. No inherited EvaFactorList field appears, since super.toString()
	 * is not called.
	 */
	@Override
	public String toString() {
		return "EvaFactorListVO [evaFactorGradeList=" + evaFactorGradeList + "]";
	}

	
	
}
