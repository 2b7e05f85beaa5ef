/*
 * Extends a CustomList of ResidentFocusItemVo with four scalar values: a resident id, onlyDoctor,
 * seqNo and style. All four are nullable wrappers with plain accessors and no checks.
 */
package com.valrevio.regional.service.param;

import com.valrevio.domain.regional.resident.ResidentFocusItemVo;
import com.valrevio.param.CustomList;

public class ResidentFocusItemsParam extends CustomList<ResidentFocusItemVo>{

	private String residentId;
	private Integer onlyDoctor;
	private Integer seqNo;
	private Integer style;
	public String getResidentId() {
		return residentId;
	}
	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}
	public Integer getOnlyDoctor() {
		return onlyDoctor;
	}
	public void setOnlyDoctor(Integer onlyDoctor) {
		this.onlyDoctor = onlyDoctor;
	}
	public Integer getSeqNo() {
		return seqNo;
	}
	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}
	public Integer getStyle() {
		return style;
	}
	public void setStyle(Integer style) {
		this.style = style;
	}
	@Override
	public String toString() {
		// Shows the four fields declared here; the inherited list items are not printed.
		return "ResidentFocusItemsParam [residentId=" + residentId + ", onlyDoctor=" + onlyDoctor + ", seqNo=" + seqNo
				+ ", style=" + style + "]";
	}
	
}
