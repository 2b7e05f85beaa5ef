/*
 * Holds one schedule entry for a staff member, meaning a working slot or another kind of time
 * slot, and has no logic beyond accessors and toString. A slot is given by a start date, a start
 * time and a length in minutes. The repeat fields can repeat it up to an end date, with a cap on
 * bookings and the booked appointments attached. Every field is a wrapper or reference type, so
 * any of them is null until its setter runs.
 */
package com.valrevio.domain.regional.dictionary;

import com.valrevio.domain.IdStrEntity;
import com.valrevio.domain.regional.contract.RsdtServiceAppoint;

import java.util.Date;
import java.util.List;

/**
 * 员工的行程安排对象，实际上是指上班或者其他时段安排
 */
public class StaffWorkList extends IdStrEntity {

	private static final long serialVersionUID = 8224649852266975028L;

	/**
	 * A plain code string; nothing in this class ties it to a loaded staff object or checks that
	 * it exists.
	 */
	private String staffId;      // 员工代码
	private Integer seqNo;       // 序列号
	
	private String title;        // 安排标题
	private String comment;      // 详细说明
	private Integer privyPlan;       // 私密程度
	private Date fromDate;       // 起始日期
	private Date startTime;      // 开始时间
	/**
	 * No end time is stored, so a slot's end has to be worked out from startTime and this value,
	 * e.g. a 09:00 start with 90 ends at 10:30.
	 */
	private Integer lastsMin;        // 时长（分钟）
	
	/**
	 * The repeat parameters and their display text are separate fields, so setting one never
	 * updates the other; callers must keep them in step.
	 */
	private String repeatDays;   // 横向重复参数
	private String repeatText;   // 重复说明文字
	private Integer repeatSpan;      // 纵向重复间隔
	
	private Date endDate;        // 结束日期
	private Integer regLimits;       // 预约限制总数
	private Date submitTime;     // 提交时间
	/**
	 * The setter keeps the list it is given rather than a copy, and the getter returns that same
	 * list, so changes made by a caller show through here; it stays null if never set.
	 */
	private List<RsdtServiceAppoint> rsdtServiceAppoints;
	/**
	 * These are Boolean wrappers, so null is a third state apart from true and false, and using a
	 * null one directly in a condition throws NullPointerException on unboxing.
	 */
	private Boolean isSubscribeIOC;
	private Boolean isCarryIOC;
	private Integer allCount;


	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}


	public Integer getPrivyPlan() {
		return privyPlan;
	}

	public void setPrivyPlan(Integer privyPlan) {
		this.privyPlan = privyPlan;
	}

	public Date getFromDate() {
		return fromDate;
	}

	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Integer getLastsMin() {
		return lastsMin;
	}

	public void setLastsMin(Integer lastsMin) {
		this.lastsMin = lastsMin;
	}

	public String getRepeatDays() {
		return repeatDays;
	}

	public void setRepeatDays(String repeatDays) {
		this.repeatDays = repeatDays;
	}

	public String getRepeatText() {
		return repeatText;
	}

	public void setRepeatText(String repeatText) {
		this.repeatText = repeatText;
	}

	public Integer getRepeatSpan() {
		return repeatSpan;
	}

	public void setRepeatSpan(Integer repeatSpan) {
		this.repeatSpan = repeatSpan;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Integer getRegLimits() {
		return regLimits;
	}

	public void setRegLimits(Integer regLimits) {
		this.regLimits = regLimits;
	}

	public Date getSubmitTime() {
		return submitTime;
	}

	public void setSubmitTime(Date submitTime) {
		this.submitTime = submitTime;
	}

	public List<RsdtServiceAppoint> getRsdtServiceAppoints() {
		return rsdtServiceAppoints;
	}

	public void setRsdtServiceAppoints(List<RsdtServiceAppoint> rsdtServiceAppoints) {
		this.rsdtServiceAppoints = rsdtServiceAppoints;
	}

	public Boolean getIsSubscribeIOC() {
		return isSubscribeIOC;
	}

	public void setIsSubscribeIOC(Boolean isSubscribeIOC) {
		this.isSubscribeIOC = isSubscribeIOC;
	}

	public Boolean getIsCarryIOC() {
		return isCarryIOC;
	}

	public void setIsCarryIOC(Boolean isCarryIOC) {
		this.isCarryIOC = isCarryIOC;
	}

	public Integer getAllCount() {
		return allCount;
	}

	public void setAllCount(Integer allCount) {
		this.allCount = allCount;
	}

	@Override
	public String toString() {
		// Only the scheduling fields are printed; the appointment list, the two Boolean flags,
		// allCount and the inherited id do not appear in this output.
		return "StaffWorkList ["
		        + "staffId=" + staffId + ", seqNo=" + seqNo + ", title=" + title + ", comment=" + comment
		        + ", privyPlan=" + privyPlan + ", fromDate=" + fromDate + ", startTime=" + startTime	+ ", lastsMin=" + lastsMin
		        + ", repeatDays=" + repeatDays + ", repeatText=" + repeatText + ", repeatSpan=" + repeatSpan	+ ", endDate=" + endDate
		        + ", regLimits=" + regLimits + ", submitTime=" + submitTime
		        + "]";
	}
	
}
