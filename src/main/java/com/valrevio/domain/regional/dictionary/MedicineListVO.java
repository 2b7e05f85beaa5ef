/*
 * Extends MedicineList with a way code and name, a frequency code and name, and an adult dose
 * amount, each stored through unchecked accessors. Equality and hashing come from MedicineList, so
 * the five fields here are compared or hashed only if that class does so.
 */
package com.valrevio.domain.regional.dictionary;

public class MedicineListVO extends MedicineList{
	private static final long serialVersionUID = -7849195524772351517L;
	private String wayCode;
    private String wayName;
    private String freqCode;
    private String freqName;
    /**
     * Held as BigDecimal, so the dose keeps its exact decimal value and scale as set.
     */
    private java.math.BigDecimal adultDoses;
	public java.math.BigDecimal getAdultDoses() {
		return adultDoses;
	}
	public String getFreqCode() {
		return freqCode;
	}
	public String getFreqName() {
		return freqName;
	}
	public String getWayCode() {
		return wayCode;
	}
	public String getWayName() {
		return wayName;
	}
	public void setAdultDoses(java.math.BigDecimal adultDoses) {
		this.adultDoses = adultDoses;
	}
	public void setFreqCode(String freqCode) {
		this.freqCode = freqCode;
	}
	public void setFreqName(String freqName) {
		this.freqName = freqName;
	}
	public void setWayCode(String wayCode) {
		this.wayCode = wayCode;
	}
	public void setWayName(String wayName) {
		this.wayName = wayName;
	}
	@Override
	public String toString() {
		// Prints only the five fields declared here, without calling super.toString(), so no
		// inherited MedicineList state appears in the text.
		return "MedicineListVO [wayCode=" + wayCode + ", wayName=" + wayName
				+ ", freqCode=" + freqCode + ", freqName=" + freqName
				+ ", adultDoses=" + adultDoses + "]";
	}
    
    
}
