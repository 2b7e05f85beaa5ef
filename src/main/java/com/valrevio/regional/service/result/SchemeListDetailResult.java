/*
 * Returns one SchemeListVO together with a list of SchemeBaseOrdVO on top of Result's status. Both
 * stay null until their setters are called.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.scheme.SchemeBaseOrdVO;
import com.valrevio.domain.regional.scheme.SchemeListVO;
import com.valrevio.result.Result;

import java.util.List;

public class SchemeListDetailResult extends Result {

	private SchemeListVO schemeListVO;
	
	private List<SchemeBaseOrdVO> schemeBaseOrdVOs;

	public SchemeListVO getSchemeListVO() {
		return schemeListVO;
	}

	public void setSchemeListVO(SchemeListVO schemeListVO) {
		this.schemeListVO = schemeListVO;
	}

	public List<SchemeBaseOrdVO> getSchemeBaseOrdVOs() {
		return schemeBaseOrdVOs;
	}

	public void setSchemeBaseOrdVOs(List<SchemeBaseOrdVO> schemeBaseOrdVOs) {
		this.schemeBaseOrdVOs = schemeBaseOrdVOs;
	}

	@Override
	public String toString() {
		// Prefixes the output of Result's toString, so the status text comes first, with no
		// separator before the scheme fields.
		return super.toString() + "SchemeListDetailResult [schemeListVO=" + schemeListVO + ", schemeBaseOrdVOs="
				+ schemeBaseOrdVOs + "]";
	}

	
	
}
