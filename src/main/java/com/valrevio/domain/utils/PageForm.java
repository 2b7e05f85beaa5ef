/*
 * Carries paging input and turns it into a row offset: getPageSize defaults a null or zero size to
 * 20, and getPageNow returns pageNow times that size, e.g. page 2 with size 10 gives 20.
 */
package com.valrevio.domain.utils;

public class PageForm {
	
	private Integer pageNow;
	
	private Integer pageSize;

	public PageForm(){}
	
	public PageForm(Integer pageNow, Integer pageSize) {
		super();
		this.pageNow = pageNow;
		this.pageSize = pageSize;
	}

	public Integer getPageNow() {
		if (pageNow == null) {
			pageNow = 0;
		}
		return pageNow * getPageSize();
	}


	public Integer getPageSize() {
		if (pageSize == null || pageSize == 0) {
			pageSize = 20;
		}
		return pageSize;
	}

	public void setPageNow(Integer pageNow) {
		this.pageNow = pageNow;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	
}
