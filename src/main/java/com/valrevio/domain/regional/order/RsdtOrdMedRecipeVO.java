/*
 * Holds one line of a resident's daily medication record: the drug with its spec and producer, the
 * way and frequency of use, the amount per dose and its unit, the day's time points, the validity
 * period, a task number and a resident-specific flag. It is a passive bean filled through the
 * setters or through the twelve-argument constructor. No method parses timePoints or compares
 * beginTime with endTime.
 */
package com.valrevio.domain.regional.order;

import java.math.BigDecimal;
import java.util.Date;

/**
#----------------------------------
#{rsdt_ord_med_recipe:长者每日用药记录表信息}
#----------------------------------
#{
#taskId : 任务编号
#taskTopic : 用药名称
#spec : 规格
#producer : 产地
#wayName : 用药方法
#freqName : 医嘱频次名称
#perCount : 每次数量
#unit : 单位
#timePoints : 每天执行时间点(00:00,12:50)以,为分割
#beginTime : 医嘱开始时间
#endTime : 医嘱结束时间
#rsdtOrder : 是否为长者专属医嘱(0:否,1:是)
#}
#----------------------------------
 */
public class RsdtOrdMedRecipeVO {
	
	//用药名称
	private String taskTopic;
	//规格
	private  String spec;
	//产地
	private  String producer;
	//用药方法
	private  String wayName;
	//频次名称
	private  String freqName;
	//执行时间点
	private  String timePoints;
	//每次数量
	private BigDecimal perCount;
	//单位
	private  String unit;
	//开始时间
	private  Date beginTime;
	//结束时间
	private  Date endTime;
	//任务编号
	private String taskId;
	//是否专属
	private Integer rsdtOrder;
	//默认构造方法
	public RsdtOrdMedRecipeVO(){
		// All fields start null, including perCount and rsdtOrder, until a setter assigns them.
		super();
	}
	//全参构造函数
	public RsdtOrdMedRecipeVO(String taskTopic, String spec, String producer,
			String wayName, String freqName,String timePoints,  BigDecimal perCount, String unit,
			Date beginTime, Date endTime, String taskId, Integer rsdtOrder) {
		super();
		// Parameters follow the field declaration order rather than the table above: timePoints
		// comes before perCount, and taskId is eleventh, just before rsdtOrder. Positional calls
		// must match this order.
		this.taskTopic = taskTopic;
		this.spec = spec;
		this.producer = producer;
		this.wayName = wayName;
		this.freqName = freqName;
		this.timePoints =timePoints;
		// BigDecimal keeps fractional doses such as 0.5 exact, and it keeps scale too: 0.5 and
		// 0.50 are not equal under BigDecimal.equals and they print differently.
		this.perCount = perCount;
		this.unit = unit;
		this.beginTime = beginTime;
		this.endTime = endTime;
		this.taskId = taskId;
		this.rsdtOrder = rsdtOrder;
	}
	//get set方法
	public String getTaskTopic() {
		return taskTopic;
	}
	public void setTaskTopic(String taskTopic) {
		this.taskTopic = taskTopic;
	}
	public BigDecimal getPerCount() {
		return perCount;
	}
	public void setPerCount(BigDecimal perCount) {
		this.perCount = perCount;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public Date getBeginTime() {
		return beginTime;
	}
	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	public String getTaskId() {
		return taskId;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	public String getFreqName() {
		return freqName;
	}
	public void setFreqName(String freqName) {
		this.freqName = freqName;
	}
	public String getWayName() {
		return wayName;
	}
	public void setWayName(String wayName) {
		this.wayName = wayName;
	}
	public Integer getRsdtOrder() {
		return rsdtOrder;
	}
	public void setRsdtOrder(Integer rsdtOrder) {
		this.rsdtOrder = rsdtOrder;
	}
	public String getSpec() {
		return spec;
	}
	public void setSpec(String spec) {
		this.spec = spec;
	}
	public String getProducer() {
		return producer;
	}
	public void setProducer(String producer) {
		this.producer = producer;
	}	
	public String getTimePoints() {
		return timePoints;
	}
	public void setTimePoints(String timePoints) {
		// The comma-separated string is stored as given; this class never splits it into single
		// time points.
		this.timePoints = timePoints;
	}
	@Override
	public String toString() {
		// perCount prints through BigDecimal.toString, which switches to exponent notation for
		// some very small or negatively scaled values. The Dates print through Date.toString.
		return "RsdtOrdMedRecipeVO [taskTopic=" + taskTopic + ", spec=" + spec
				+ ", producer=" + producer + ", wayName=" + wayName
				+ ", freqName=" + freqName + ", timePoints=" + timePoints
				+ ", perCount=" + perCount + ", unit=" + unit + ", beginTime="
				+ beginTime + ", endTime=" + endTime + ", taskId=" + taskId
				+ ", rsdtOrder=" + rsdtOrder + "]";
	}
}
