/*
 * Holds one health-problem entry as a name and an Integer grade, stored as set; dealGrade may be
 * null.
 */
package com.valrevio.domain.regional.baidu;

import java.io.Serializable;

/**  
 * @Description: TODO(近五年健康问题VO) 
 */ 
public class HealthProblemListVO implements Serializable {

	private static final long serialVersionUID = 6693113040411987309L;

	//问题名称
	private String problemName;
	//紧急程度
	private Integer dealGrade;
	public String getProblemName() {
		return problemName;
	}
	public void setProblemName(String problemName) {
		this.problemName = problemName;
	}
	public Integer getDealGrade() {
		return dealGrade;
	}
	public void setDealGrade(Integer dealGrade) {
		this.dealGrade = dealGrade;
	}
	
	
    @Override
    public String toString() {
        // The super.toString() prefix is Object's, so the class name and identity hash come before
        // the two fields.
        return super.toString() + "HealthProblemListVO [problemName=" + problemName + ", dealGrade=" + dealGrade + "]";
    }


}
