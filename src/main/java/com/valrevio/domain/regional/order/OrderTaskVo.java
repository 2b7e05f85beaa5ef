/*
 * Holds one resident's scheduled care task as a mutable bean, pairing the task's scheduling data
 * (kind, timing window, cycle, date and time points, reminder lead) with the resident's personal
 * details and links to treatment, evaluation and a primary order. Each field is read and written
 * only through its plain getter and setter, with no validation, defaulting or cross-field checks,
 * so callers must keep related fields consistent themselves. toString joins every field declared
 * here into one line of text.
 */
package com.valrevio.domain.regional.order;

import com.valrevio.domain.IdStrEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 顺序表VO
 *
 */
public class OrderTaskVo extends IdStrEntity {
	/**
	 * Fixed serialization version: under Java serialization, keeping this value unchanged when
	 * fields are added lets older serialized forms still be read, while changing it makes them
	 * unreadable.
	 */
	private static final long serialVersionUID = -2660850170800239387L;
	// 老人ID
	private String residentId ;  
	// 顺序任务ID, RTRIM(residentID) +@OrderID
	private String orderId ;  
	// 顺序项目 0=药物,1=一般,2=监测,3=观察,4=其他
	private Integer orderKind ; 
	// 序号, 禁止任务的停止操作无作用
	private Integer seqNo ;
	// 任务类型, NB="计划", jb="交接班", 空=医护询问参加, a1=事假, a2=产假, a9=其他
	private String taskType ;  
	// 任务主题，药品、护理、记录等
	private String taskTopic ;  
	// 任务频率大类，药品指  QD 等， 其它的  周、月等
	private String unit ;  
	// 每次数量
	private BigDecimal perCount ; 
	// 生成时间 Now
	private Date genTime ;
	// 角色 -1=全部, 1=主管 ,2=管理 ,3=专护,4=公护, 小值优先, 管理员负责补录（护士不能录护理记录），小精灵由发现人录入
	private Integer actRoleFlag ; 
	// 地点，-1=全部, 1=室内 ,2=室外,3=铺床,4=洗浴, 小值优先, 
	private Integer actPlaceFlag ; 
	/**
	 * 执行窗口期长度, >> 分钟
	 */
	private Integer stopAlarm ; 
	/**
	 * 任务项实际开始时间，要生成排程的, 指最初录入的开始日期
	 */
	private Date beginTime ;
	/**
	 * 任务项实际结束时间，要生成排程的, 指最后要录入的结束日期
	 */
	private Date endTime ; 
	/**
	 * 总频次值, 
	 * 一次性=0, 一次性项目只用此次数、时间点信息。长期项目只用循环长度、时间信息
	 * 长期=0=-1=循环
	 */
	private Integer freqTimes ;
	/**
	 * 循环长度, 0天有效, 必须大于0
	 * 如果到结束时间还没有结束，要再生成排程
	 */
	private Integer cycleLength ; 
	/**
	 * 循环天单位 d-天， 时段单位中要预留时间点, w-每周几，m-每月多少日（月中的datePoints是0n）
	 */
	private String cycleUnit ; 
	/**
	 * 日期点, 按cycleunit， 逗号分割, 0～6;  1～7; 1~28
	 */
	private String datePoints ; 
	
	/**
	 * 时刻点,
	 *  从小到大排列，10;12;14 但B之后要P，要注意
	 *  [周期]中多个时间点是一个单次项目的顺序点
	 *  前置都按单个时刻点处理
	 */
	private String timePoints ; 
	
	/**
	 * 前置分钟，在实际执行之前过多少分钟提醒
	 */
	private Integer aheadMin ;
	
	/**
	 * content, 顺序内容，如果为周期性顺序，则记录异常调整日期信息
	 */
	private String content;
	/**
	 * 老人姓名
	 */
	private String  name ;  
	/**
	 * 老人生日
	 */
	private Date birthday;
	/**
	 * 老人手机号码
	 */
	private String  phone;
	
	/**
	 * No encoding is fixed for gender here; the value is stored and returned as whatever string
	 * the caller sets, null included.
	 */
	private String  gender;  
	/**
	 * 频次信息
	 */
	private String freqCode;
	/**
	 * 治疗项ID
	 */
	private String treatmentId;
	/**
	 * 是否执行[0：不执行 ;1：执行]
	 */
	private Integer isExecute;
	/**
	 * 编辑时间
	 */
	private Date editTime;
	/**
	 * 顺序任务结束时间
	 */
	private Date endingTime;
	/**
	 * 任务颜色代码
	 */
	private String colorCode;
	/**
	 * 询证评估ID
	 */
	private String evaLuaId;
	/**
	 * 主顺序ID
	 */
	private String primaryId;
	
	/**
	 * The Integer getters return the wrapper, which is null when the field was never set;
	 * assigning the result straight to an int unboxes it and throws NullPointerException, so check
	 * for null first.
	 */
	public Integer getActPlaceFlag() {
		return actPlaceFlag;
	}
	public Integer getActRoleFlag() {
		return actRoleFlag;
	}
	public Integer getAheadMin() {
		return aheadMin;
	}
	/**
	 * Date getters hand back the stored Date object itself, not a copy, so calling setTime on the
	 * result also changes this task's value.
	 */
	public Date getBeginTime() {
		return beginTime;
	}
	public Date getBirthday() {
		return birthday;
	}
	public String getColorCode() {
		return colorCode;
	}
	public String getContent() {
		return content;
	}
	public Integer getCycleLength() {
		return cycleLength;
	}
	public String getCycleUnit() {
		return cycleUnit;
	}
	public String getDatePoints() {
		return datePoints;
	}

	public Date getEditTime() {
		return editTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public Date getEndingTime() {
		return endingTime;
	}
	public String getEvaLuaId() {
		return evaLuaId;
	}

	public String getFreqCode() {
		return freqCode;
	}

	public Integer getFreqTimes() {
		return freqTimes;
	}
	public Date getGenTime() {
		return genTime;
	}
	public String getGender() {
		return gender;
	}
	public Integer getIsExecute() {
		return isExecute;
	}
	public String getName() {
		return name;
	}
	public String getOrderId() {
		return orderId;
	}
	public Integer getOrderKind() {
		return orderKind;
	}
	/**
	 * perCount is a BigDecimal, so compare amounts with compareTo rather than equals: new
	 * BigDecimal("1.0") and new BigDecimal("1") are unequal under equals because their scales
	 * differ (1 against 0), but compareTo returns 0.
	 */
	public BigDecimal getPerCount() {
		return perCount;
	}
	public String getPhone() {
		return phone;
	}
	public String getPrimaryId() {
		return primaryId;
	}
	public String getResidentId() {
		return residentId;
	}
	public Integer getSeqNo() {
		return seqNo;
	}
	public Integer getStopAlarm() {
		return stopAlarm;
	}
	public String getTaskTopic() {
		return taskTopic;
	}
	public String getTaskType() {
		return taskType;
	}
	public String getTimePoints() {
		return timePoints;
	}
	
	public String getTreatmentId() {
		return treatmentId;
	}
	public String getUnit() {
		return unit;
	}
	public void setActPlaceFlag(Integer actPlaceFlag) {
		this.actPlaceFlag = actPlaceFlag;
	}
	public void setActRoleFlag(Integer actRoleFlag) {
		this.actRoleFlag = actRoleFlag;
	}
	public void setAheadMin(Integer aheadMin) {
		this.aheadMin = aheadMin;
	}
	/**
	 * Setters store the argument reference directly without copying or checking it, so a Date
	 * passed in and later changed by the caller changes this object too; nothing here keeps
	 * beginTime before endTime.
	 */
	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}
	public void setColorCode(String colorCode) {
		this.colorCode = colorCode;
	}
	
	public void setContent(String content) {
		this.content = content;
	}
	public void setCycleLength(Integer cycleLength) {
		this.cycleLength = cycleLength;
	}
	public void setCycleUnit(String cycleUnit) {
		this.cycleUnit = cycleUnit;
	}
	public void setDatePoints(String datePoints) {
		this.datePoints = datePoints;
	}

	public void setEditTime(Date editTime) {
		this.editTime = editTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setEndingTime(Date endingTime) {
		this.endingTime = endingTime;
	}

	public void setEvaLuaId(String evaLuaId) {
		this.evaLuaId = evaLuaId;
	}

	public void setFreqCode(String freqCode) {
		this.freqCode = freqCode;
	}

	/**
	 * No setter enforces the rules noted on the fields, such as cycleLength being greater than
	 * zero or timePoints being in ascending order; any value, including null, is accepted as
	 * given.
	 */
	public void setFreqTimes(Integer freqTimes) {
		this.freqTimes = freqTimes;
	}

	public void setGenTime(Date genTime) {
		this.genTime = genTime;
	}
	
	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setIsExecute(Integer isExecute) {
		this.isExecute = isExecute;
	}

	public void setName(String name) {
		this.name = name;
	}
	/**
	 * orderId is not derived here from residentId, and setting residentId does not update it, so
	 * both must be set together to keep the composed form described on the field.
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderKind(Integer orderKind) {
		this.orderKind = orderKind;
	}

	public void setPerCount(BigDecimal perCount) {
		this.perCount = perCount;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPrimaryId(String primaryId) {
		this.primaryId = primaryId;
	}

	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	public void setStopAlarm(Integer stopAlarm) {
		this.stopAlarm = stopAlarm;
	}

	public void setTaskTopic(String taskTopic) {
		this.taskTopic = taskTopic;
	}

	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}

	public void setTimePoints(String timePoints) {
		this.timePoints = timePoints;
	}
	
	public void setTreatmentId(String treatmentId) {
		this.treatmentId = treatmentId;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}
	
	

	/**
	 * Builds the text by string concatenation, so null fields appear as the word null and Date
	 * fields print through Date.toString in the JVM default time zone. Only fields declared in
	 * this class appear; the method neither calls super.toString nor reads any inherited member,
	 * so nothing from IdStrEntity is included.
	 */
	@Override
	public String toString() {
		return "OrderTaskVo [residentId=" + residentId + ", orderId=" + orderId
				+ ", orderKind=" + orderKind + ", seqNo=" + seqNo
				+ ", taskType=" + taskType + ", taskTopic=" + taskTopic
				+ ", unit=" + unit + ", perCount=" + perCount + ", genTime="
				+ genTime + ", actRoleFlag=" + actRoleFlag + ", actPlaceFlag="
				+ actPlaceFlag + ", stopAlarm=" + stopAlarm + ", beginTime="
				+ beginTime + ", endTime=" + endTime + ", freqTimes="
				+ freqTimes + ", cycleLength=" + cycleLength + ", cycleUnit="
				+ cycleUnit + ", datePoints=" + datePoints + ", timePoints="
				+ timePoints + ", aheadMin=" + aheadMin + ", content=" + content
				+ ", name=" + name + ", birthday=" + birthday + ", phone="
				+ phone + ", gender=" + gender + ", freqCode=" + freqCode
				+ ", treatmentId=" + treatmentId + ", isExecute=" + isExecute
				+ ", editTime=" + editTime + ", endingTime=" + endingTime
				+ ", colorCode=" + colorCode + ", evaLuaId=" + evaLuaId
				+ ", primaryId=" + primaryId + "]";
	}
	

	
}
