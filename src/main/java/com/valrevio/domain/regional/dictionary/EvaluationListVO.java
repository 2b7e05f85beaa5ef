/*
 * Extends EvaluationList with a taskName and a list of EvaQaFactorsVO, each of which carries its
 * own question list, so one instance holds a whole evaluation tree.
 */
package com.valrevio.domain.regional.dictionary;

import java.util.List;

public class EvaluationListVO extends EvaluationList{

	
	private static final long serialVersionUID = 2430914931775067159L;
	/***树下任务的描述***/
	private String taskName;
	/**评估因子集/干预码**/
    private List<EvaQaFactorsVO> evaQaFactorsList;
    
	public String getTaskName() {
		return taskName;
	}
	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}
	public List<EvaQaFactorsVO> getEvaQaFactorsList() {
		return evaQaFactorsList;
	}
	public void setEvaQaFactorsList(List<EvaQaFactorsVO> evaQaFactorsList) {
		this.evaQaFactorsList = evaQaFactorsList;
	}
	/**
	 * Prints only taskName and the factor list. Inherited EvaluationList fields are left out.
	 */
	@Override
	public String toString() {
		return "EvaluationListVO [taskName=" + taskName + ", evaQaFactorsList=" + evaQaFactorsList + "]";
	}
	
	
}
