/*
 * Holds one exam item name for the referral department table, as a single serializable string
 * property with a getter and setter.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

/**
 * 功能说明: 转诊科室表检查项目
 */
public class RefferralExams implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 功能说明:检查项目名
	 */
	private String examName;

	public String getExamName() {
		return examName;
	}

	public void setExamName(String examName) {
		this.examName = examName;
	}

}
