/*
 * Holds a flat, serializable snapshot of one resident's contract: the resident's personal details,
 * the team and island it belongs to, and its effective, deadline and termination dates. Values go
 * in through one of the constructors, the setters, or direct writes to the public fields, and come
 * out through the getters or toString. No method checks or derives anything, so every field not
 * supplied stays null.
 */
package com.valrevio.domain.regional.contract;

import com.valrevio.domain.IdEntity;

import java.util.Date;

/** 
 * Remark: 这个类主要是用于对合同信息的模糊查询上面.
 */
public class RsdtContractOverview extends IdEntity {

	/**
	 * Fixed version identifier for Java serialization; changing it makes previously serialized
	 * instances unreadable by this class.
	 */
	private static final long serialVersionUID = 4556500364428637659L;

	/**
	 * Every field is public and also has a getter and setter, so callers can bypass the setters
	 * and read or write the fields directly.
	 */
	public String		residentId; // 居民Id
	public String		residentName; // 居民姓名
	public String		gender; // 居民性别
	public Date			birthday; // 居民出生日期
	public String		idCardNo; // 居民身份证号
	public String		phone; // 居民手机号码
	public String		address; // 居民家庭住址

	public String		teamId; // 所属团队Id
	public String		teamName; // 所属团队
	public String		islandId; // 所属海岛Id
	public String		islandName; // 所属海岛
	public Date			effectiveDate; // 生效日期
	public Date			deadlineDate; // 结束日期

	/**
	 * No constructor sets this date, so it stays null until setTerminalDate or a direct field
	 * write supplies it.
	 */
	public Date			terminalDate; // 终止日期

	public RsdtContractOverview() {
		super();
	}

	/**
	 * Fills the ids, the display names and both dates in one step, leaving gender, birthday,
	 * idCardNo, phone, address and terminalDate null.
	 */
	public RsdtContractOverview(String residentId, String residentName,
			String teamId, String teamName, String islandId, String islandName,
			Date effectiveDate, Date deadlineDate) {
		super();
		this.residentId = residentId;
		this.residentName = residentName;
		this.teamId = teamId;
		this.teamName = teamName;
		this.islandId = islandId;
		this.islandName = islandName;
		this.effectiveDate = effectiveDate;
		this.deadlineDate = deadlineDate;
	}

	/**
	 * Lighter variant that takes only the ids and the two dates; residentName, teamName and
	 * islandName stay null until they are set separately.
	 */
	public RsdtContractOverview(String residentId, String teamId,
			String islandId, Date effectiveDate, Date deadlineDate) {
		super();
		this.residentId = residentId;
		this.teamId = teamId;
		this.islandId = islandId;
		this.effectiveDate = effectiveDate;
		this.deadlineDate = deadlineDate;
	}

	public String getAddress() {
		return address;
	}

	public Date getBirthday() {
		return birthday;
	}

	public Date getDeadlineDate() {
		return deadlineDate;
	}

	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public String getGender() {
		return gender;
	}

	public String getIdCardNo() {
		return idCardNo;
	}

	public String getIslandId() {
		return islandId;
	}

	public String getIslandName() {
		return islandName;
	}

	public String getPhone() {
		return phone;
	}

	public String getResidentId() {
		return residentId;
	}

	public String getResidentName() {
		return residentName;
	}

	public String getTeamId() {
		return teamId;
	}

	public String getTeamName() {
		return teamName;
	}

	public Date getTerminalDate() {
		return terminalDate;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public void setDeadlineDate(Date deadlineDate) {
		this.deadlineDate = deadlineDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
	}

	public void setIslandId(String islandId) {
		this.islandId = islandId;
	}

	public void setIslandName(String islandName) {
		this.islandName = islandName;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}

	public void setResidentName(String residentName) {
		this.residentName = residentName;
	}

	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	public void setTerminalDate(Date terminalDate) {
		this.terminalDate = terminalDate;
	}

	/**
	 * Builds a one-line dump of all fourteen declared fields in declaration order. Dates print
	 * through Date.toString and nulls print as the text null. It does not call super, so nothing
	 * from IdEntity appears in the output.
	 */
	@Override
	public String toString() {
		return "RsdtContractOverview [residentId=" + residentId
				+ ", residentName=" + residentName + ", gender=" + gender
				+ ", birthday=" + birthday + ", idCardNo=" + idCardNo
				+ ", phone=" + phone + ", address=" + address + ", teamId="
				+ teamId + ", teamName=" + teamName + ", islandId=" + islandId
				+ ", islandName=" + islandName + ", effectiveDate="
				+ effectiveDate + ", deadlineDate=" + deadlineDate
				+ ", terminalDate=" + terminalDate + "]";
	}

}
