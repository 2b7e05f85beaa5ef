/*
 * Models one family household record on top of IdStrEntity: street address, community id, two name
 * and address fields, and a head-of-household contact. Value equality and hashing first defer to
 * the superclass and then compare all six declared fields, treating two nulls as equal, so equals
 * and hashCode stay consistent with each other. Changing a field after the object is placed in a
 * HashSet or used as a HashMap key changes its hash and makes it unfindable there.
 */
package com.valrevio.domain.regional.resident;

import com.valrevio.domain.IdStrEntity;

/**
 * 
 * @Description: 家庭列表（家庭住址）
 */
public class FamilyList extends IdStrEntity {
	private static final long serialVersionUID = 3661329892601668076L;
	/**
	 * 街道地址
	 */
	private String address;

	/**
	 * 隶属社区中心id
	 */
	private String communityId;

	/**
	 * 家庭户口的老人中第一个的老人姓名
	 */
	private String townName;
	/**
	 * 家庭户口的老人中第一个的老人地址
	 */
	private String townAddress;

	/**
	 * 家长姓名
	 */
	private String headName;

	/**
	 * 家长电话
	 */
	private String headPhone;

	/**
	 * 构造函数
	 */

	public FamilyList() {
	}

	/**
	 * Sets only the six fields declared here; anything inherited from IdStrEntity keeps the state
	 * its no-argument constructor gives it.
	 */
	public FamilyList(String address, String communityId, String townName,
			String townAddress, String headName, String headPhone) {
		super();
		this.address = address;
		this.communityId = communityId;
		this.townName = townName;
		this.townAddress = townAddress;
		this.headName = headName;
		this.headPhone = headPhone;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The superclass check runs before the class check, so whatever IdStrEntity compares must
		// already match before any field here is looked at.
		if (!super.equals(obj))
			return false;
		// Exact class comparison, not instanceof, keeps equals symmetric: a subclass instance
		// never equals a FamilyList even with equal fields.
		if (getClass() != obj.getClass())
			return false;
		FamilyList other = (FamilyList) obj;
		if (address == null) {
			if (other.address != null)
				return false;
		} else if (!address.equals(other.address))
			return false;
		if (communityId == null) {
			if (other.communityId != null)
				return false;
		} else if (!communityId.equals(other.communityId))
			return false;
		if (headName == null) {
			if (other.headName != null)
				return false;
		} else if (!headName.equals(other.headName))
			return false;
		if (headPhone == null) {
			if (other.headPhone != null)
				return false;
		} else if (!headPhone.equals(other.headPhone))
			return false;
		if (townAddress == null) {
			if (other.townAddress != null)
				return false;
		} else if (!townAddress.equals(other.townAddress))
			return false;
		if (townName == null) {
			if (other.townName != null)
				return false;
		} else if (!townName.equals(other.townName))
			return false;
		return true;
	}

	public String getAddress() {
		return address;
	}

	public String getCommunityId() {
		return communityId;
	}

	public String getHeadName() {
		return headName;
	}

	public String getHeadPhone() {
		return headPhone;
	}

	public String getTownAddress() {
		return townAddress;
	}

	public String getTownName() {
		return townName;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// With every field null each step adds 0, so the result is super.hashCode() times 31^6 =
		// 887503681, wrapping on int overflow.
		result = prime * result + ((address == null) ? 0 : address.hashCode());
		result = prime * result
				+ ((communityId == null) ? 0 : communityId.hashCode());
		result = prime * result
				+ ((headName == null) ? 0 : headName.hashCode());
		result = prime * result
				+ ((headPhone == null) ? 0 : headPhone.hashCode());
		result = prime * result
				+ ((townAddress == null) ? 0 : townAddress.hashCode());
		result = prime * result
				+ ((townName == null) ? 0 : townName.hashCode());
		return result;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCommunityId(String communityId) {
		this.communityId = communityId;
	}

	public void setHeadName(String headName) {
		this.headName = headName;
	}

	public void setHeadPhone(String headPhone) {
		this.headPhone = headPhone;
	}

	public void setTownAddress(String townAddress) {
		this.townAddress = townAddress;
	}

	public void setTownName(String townName) {
		this.townName = townName;
	}

	@Override
	public String toString() {
		// Prints only the six declared fields, not inherited state.
		return "FamilyList [address=" + address + ", communityId="
				+ communityId + ", townName=" + townName + ", townAddress="
				+ townAddress + ", headName=" + headName + ", headPhone="
				+ headPhone + "]";

	}
}
