/*
 * Pairs a CustomList of RsdtMedicateListSaveVO with a single planTime held once for the whole list
 * rather than per entry.
 */
package com.valrevio.regional.service.param;

import com.valrevio.domain.regional.health.RsdtMedicateListSaveVO;
import com.valrevio.param.CustomList;

import java.util.Date;

public class RsdtMedicateListParam extends CustomList<RsdtMedicateListSaveVO>{

	private Date planTime;

	public Date getPlanTime() {
		return planTime;
	}

	public void setPlanTime(Date planTime) {
		this.planTime = planTime;
	}

	@Override
	public String toString() {
		// Reports planTime alone; the list entries are not printed.
		return "RsdtMedicateListParam [planTime=" + planTime + "]";
	}
	
}
