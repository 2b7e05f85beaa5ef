/*
 * Carries the filters and paging for an evaluation list query: a specDate and endDate range, kind
 * and module codes, and a page number and page size. It implements Serializable with a fixed
 * serialVersionUID, so renaming or retyping fields can break reading data written under that UID.
 */
package com.valrevio.regional.service.param;

import java.io.Serializable;
import java.util.Date;

public class EvaluationListParam implements Serializable{
	private static final long serialVersionUID = -5225956171755230711L;
	private Date specDate;
	private Date endDate;
	private Integer kind;
	private Integer module;
	/**
	 * Paging starts at pageNow 0 and pageSize 20 when nothing is set; calling a setter with null
	 * replaces the default with null.
	 */
	private Integer pageNow = 0;
	private Integer pageSize = 20;

	public Date getSpecDate() {
		return specDate;
	}

	public void setSpecDate(Date specDate) {
		this.specDate = specDate;
	}

	public Integer getKind() {
		return kind;
	}

	public void setKind(Integer kind) {
		this.kind = kind;
	}

	public Integer getModule() {
		return module;
	}

	public void setModule(Integer module) {
		this.module = module;
	}

	public Integer getPageNow() {
		return pageNow;
	}

	public void setPageNow(Integer pageNow) {
		this.pageNow = pageNow;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	@Override
	public String toString() {
		// Prints every field, so a logged instance shows the whole filter, including both dates
		// and both paging values.
		return "EvaluationListParam [specDate=" + specDate + ", endDate=" + endDate + ", kind=" + kind + ", module="
				+ module + ", pageNow=" + pageNow + ", pageSize=" + pageSize + "]";
	}
	
}
