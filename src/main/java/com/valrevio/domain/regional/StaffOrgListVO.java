/*
 * Extends OrgList with a String classes value and three Integer values, doctor, manager and first,
 * which start at 0. equals and hashCode first use the inherited versions and then add these four
 * fields, so two instances match only when the inherited check passes and all four fields agree.
 * toString joins these fields with the values of the inherited getters and this object's hashCode.
 */
package com.valrevio.domain.regional;

public class StaffOrgListVO extends OrgList{

	private static final long serialVersionUID = 3843252555589420838L;

	private String classes;
	
	/**
	 * Starting at 0 means a new instance reports 0 rather than null for doctor, manager and first;
	 * the setters can still store null, and equals and hashCode accept that.
	 */
	private Integer doctor=new Integer(0);
	private Integer manager=new Integer(0);
	private Integer first=new Integer(0);
	
	/**  
     * @Description: TODO(家庭虚拟科室包含人员的担任操作的角色（1:医生、2：护士、3：医生、护士皆有）) 
     */  
	public String getClasses() {
		return classes;
	}
	public void setClasses(String classes) {
		this.classes = classes;
	}
	/**  
     * @Description: TODO(家庭虚拟科室医生) 
     */ 
	public Integer getDoctor() {
		return doctor;
	}
	public void setDoctor(Integer doctor) {
		this.doctor = doctor;
	}
	/**  
     * @Description: TODO(家庭虚拟科室签约经理人) 
     */ 
	public Integer getManager() {
		return manager;
	}
	public void setManager(Integer manager) {
		this.manager = manager;
	}
	/**  
     * @Description: TODO(家庭虚拟科室居家) 
     */ 
	public Integer getFirst() {
		return first;
	}
	public void setFirst(Integer first) {
		this.first = first;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		// Seeding the result with super.hashCode() makes the inherited fields count. The four
		// added fields are then mixed in with the usual multiply-by-31 step, and a null field adds
		// 0.
		int result = super.hashCode();
		result = prime * result + ((classes == null) ? 0 : classes.hashCode());
		result = prime * result + ((doctor == null) ? 0 : doctor.hashCode());
		result = prime * result + ((first == null) ? 0 : first.hashCode());
		result = prime * result + ((manager == null) ? 0 : manager.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// The exact class comparison means a subclass instance never equals a StaffOrgListVO, even
		// when every field is the same.
		if (getClass() != obj.getClass())
			return false;
		StaffOrgListVO other = (StaffOrgListVO) obj;
		// Each block treats two nulls as equal, and a null against a non-null as unequal.
		if (classes == null) {
			if (other.classes != null)
				return false;
		} else if (!classes.equals(other.classes))
			return false;
		if (doctor == null) {
			if (other.doctor != null)
				return false;
		} else if (!doctor.equals(other.doctor))
			return false;
		if (first == null) {
			if (other.first != null)
				return false;
		} else if (!first.equals(other.first))
			return false;
		if (manager == null) {
			if (other.manager != null)
				return false;
		} else if (!manager.equals(other.manager))
			return false;
		return true;
	}
	@Override
	public String toString() {
		return "StaffOrgListVO [classes=" + classes + ", doctor=" + doctor
				+ ", manager=" + manager + ", first=" + first + ", toString()="
				+ super.toString() + ", getParentId()=" + getParentId()
				+ ", getCode()=" + getCode() + ", getName()=" + getName()
				+ ", getAbbr()=" + getAbbr() + ", getKind()=" + getKind()
				+ ", getParentName()=" + getParentName() + ", getComment()="
				+ getComment() + ", getIsland()=" + getIsland()
				+ ", getGradeCode()=" + getGradeCode() + ", getAddress()="
				+ getAddress() + ", getPosition()=" + getPosition()
				+ ", getId()=" + getId() + ", getClass()=" + getClass()
				+ ", hashCode()=" + hashCode() + "]";
	}
	
	
	
}
