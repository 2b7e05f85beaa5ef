/*
 * Extends EvaQaList with two names, evaName and factorName, both null until set. toString prints
 * only these two and none of the inherited fields.
 */
package com.valrevio.domain.regional.dictionary;

public class EvaQaListVO  extends EvaQaList{
 
	private static final long serialVersionUID = 1754011987809358499L;
	
    private String evaName;
    private String factorName;
    
	public String getEvaName() {
		return evaName;
	}
	public String getFactorName() {
		return factorName;
	}
	public void setEvaName(String evaName) {
		this.evaName = evaName;
	}
	public void setFactorName(String factorName) {
		this.factorName = factorName;
	}
	@Override
	public String toString() {
		return "EvaQaListVO [evaName=" + evaName + ", factorName=" + factorName + "]";
	}
    
    
}
