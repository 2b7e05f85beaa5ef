/*
 * Base for serializable entities identified by a String ID that is not generated, so it stays null
 * until setId is called.
 */
package com.valrevio.domain;

import java.io.Serializable;

public abstract class IdStrEntity implements Serializable {
	
	private static final long serialVersionUID = -1519866847728771985L;
	
	private String id;
	
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so different subclasses with the same ID are never equal.
		if (getClass() != obj.getClass())
			return false;
		IdStrEntity other = (IdStrEntity) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	public String getId() {
		return id;
	}

	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Two instances of the same class with null IDs are equal and both hash to 31, so a
		// HashSet keeps only one of them.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	public void setId(String id) {
		this.id = id;
	}
	
}
