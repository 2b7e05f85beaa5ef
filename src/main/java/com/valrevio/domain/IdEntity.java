/*
 * Base for serializable entities whose identity is a String ID. Each new instance gets a random
 * 32-character hex UUID as its ID at construction, and equals and hashCode depend on that ID
 * alone.
 */
package com.valrevio.domain;

import java.io.Serializable;
import java.util.UUID;

public abstract class IdEntity implements Serializable {
	
	private static final long serialVersionUID = -1519866847728771985L;
	
	private String id;

	public IdEntity() {
		super();
		this.id = getUUID();
	}

	/** Random UUID without dashes. */
	public static String getUUID() {
		// randomUUID gives 36 characters with four dashes; removing them leaves 32 hex digits.
		return UUID.randomUUID().toString().replaceAll("-", "");
	}
	
	/** Name-based UUID of the given bytes, without dashes. */
	public static String getUUID(byte[] str) {
		// The same bytes always give the same ID, because nameUUIDFromBytes derives the UUID from
		// an MD5 hash of the input.
		return UUID.nameUUIDFromBytes(str).toString().replaceAll("-", "");
	}
	
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same runtime class, so a subclass instance never equals a parent
		// instance even when the IDs match.
		if (getClass() != obj.getClass())
			return false;
		IdEntity other = (IdEntity) obj;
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
		// Hashes only the ID, which keeps it consistent with equals; a null ID gives 31*1+0 = 31.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	public void setId(String id) {
		this.id = id;
	}
	
}
