/*
 * Pairs a FamilyList and a ResidentList in one request object. Both fields are public and also
 * have accessors, so either route reads and writes the same references.
 */
package com.valrevio.regional.service.param;

import com.valrevio.domain.regional.resident.FamilyList;
import com.valrevio.domain.regional.resident.ResidentList;

public class ResidentListParam {

	/**
	 * Both references start null, and nothing here requires either to be set.
	 */
	public FamilyList familyListDomain;
	public ResidentList residentListDomain;
	
	public FamilyList getFamilyListDomain() {
		return familyListDomain;
	}
	public void setFamilyListDomain(FamilyList familyListDomain) {
		this.familyListDomain = familyListDomain;
	}
	public ResidentList getResidentListDomain() {
		return residentListDomain;
	}
	public void setResidentListDomain(ResidentList residentListDomain) {
		this.residentListDomain = residentListDomain;
	}
}
