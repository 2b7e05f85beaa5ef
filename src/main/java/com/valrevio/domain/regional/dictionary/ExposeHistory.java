/*
 * Holds one history-disease entry: a code, a name, a short code, a fixed flag, a comment and
 * adscript. Unlike its neighbours, it defines value equality: equals and hashCode both use all six
 * fields, so two entries match only when every field matches, with null matching only null. Since
 * the fields stay settable, an instance held in a HashSet or used as a HashMap key must not be
 * changed while it is there, or its hash bucket no longer matches and lookups miss it.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

/**
 *
 * 历史疾病
 *
 */
public class ExposeHistory implements Serializable {

	
	private static final long serialVersionUID = -3086454507425436923L;
	
	private String code;
    private String name;
    private String shortCode;
    private Integer fixed;
    private String comment;
    private String adscript;

    /**
     * Leaves every field null. Instances built this way are all equal to each other and share one
     * hash code until a field is set.
     */
    public ExposeHistory(){}
    
    /**
     * Assigns all six fields in one step, in the order code, name, shortCode, fixed, comment,
     * adscript. Because most parameters are Strings, swapping two arguments compiles without
     * error.
     */
    public ExposeHistory(String code, String name, String shortCode, Integer fixed,
    		String comment, String adscript) {
        this.code = code;
        this.name = name;
        this.shortCode = shortCode;
        this.fixed = fixed;
        this.comment = comment;
        this.adscript = adscript;
    }

    
    

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "ExposeHistory [code=" + code + ", name=" + name + ", shortCode=" + shortCode + ", fixed=" + fixed
				+ ", comment=" + comment + ", adscript=" + adscript + "]";
	}
	
	

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Folds each field in as result = 31 * result + fieldHash, with 0 for a null field, in the
		// order adscript, code, comment, fixed, name, shortCode. For example, with all six null
		// the result goes 31, 961, ... up to 31^6 = 887503681. Overflow wraps silently, as int
		// arithmetic does.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((adscript == null) ? 0 : adscript.hashCode());
		result = prime * result + ((code == null) ? 0 : code.hashCode());
		result = prime * result + ((comment == null) ? 0 : comment.hashCode());
		result = prime * result + ((fixed == null) ? 0 : fixed.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((shortCode == null) ? 0 : shortCode.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// The first three checks handle the same reference, null and a different runtime class.
		// Because getClass is compared, a subclass instance is never equal to a plain
		// ExposeHistory even when all six fields match.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ExposeHistory other = (ExposeHistory) obj;
		// Each field follows the same pattern: a null field equals only a null field, and
		// otherwise String or Integer equals decides. The six fields are the same ones hashCode
		// uses, which keeps equal objects hashing alike.
		if (adscript == null) {
			if (other.adscript != null)
				return false;
		} else if (!adscript.equals(other.adscript))
			return false;
		if (code == null) {
			if (other.code != null)
				return false;
		} else if (!code.equals(other.code))
			return false;
		if (comment == null) {
			if (other.comment != null)
				return false;
		} else if (!comment.equals(other.comment))
			return false;
		if (fixed == null) {
			if (other.fixed != null)
				return false;
		} else if (!fixed.equals(other.fixed))
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (shortCode == null) {
			if (other.shortCode != null)
				return false;
		} else if (!shortCode.equals(other.shortCode))
			return false;
		return true;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getShortCode() {
		return shortCode;
	}

	public void setShortCode(String shortCode) {
		this.shortCode = shortCode;
	}

	public Integer getFixed() {
		return fixed;
	}

	public void setFixed(Integer fixed) {
		this.fixed = fixed;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getAdscript() {
		return adscript;
	}

	public void setAdscript(String adscript) {
		this.adscript = adscript;
	}


}
