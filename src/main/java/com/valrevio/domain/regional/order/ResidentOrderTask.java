/*
 * Extends the order task with prescription details: object, frequency and usage names, prescriber,
 * advice, spec, producer, usage unit, counts, herbal recipe text, a method code and a suite id. It
 * adds no constructor, so a new instance starts with every inherited and own field null. It
 * inherits equals and hashCode, which compare only the 25 OrderTaskList fields, so two instances
 * that differ only in the fields added here are equal.
 */
package com.valrevio.domain.regional.order;

public class  ResidentOrderTask extends OrderTaskList {

    private static final long serialVersionUID = -4211513601493019140L;
    //药品名
	private String objectName;
	//频率
	private String feqName;
	//用法
	private String wayName;
	//开方人
	private String giverName;
	//嘱咐
	private String advice;
	private String spec;
	//生产商
	private String producer;
	// 用量单位
	private String usageUnit;
	/**
	 * suites and perDay are Integers that may be null, and nothing here relates them to the
	 * inherited perCount or freqTimes.
	 */
	private Integer suites;
	private Integer perDay;
	// 草药处方正文
	private String herbRecipeBody;
	/**
	 * An integer code whose values are not defined in this class.
	 */
	private Integer method;
	// 套号
	private String suiteId;
	
	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public String getFeqName() {
		return feqName;
	}

	public void setFeqName(String feqName) {
		this.feqName = feqName;
	}

	public String getWayName() {
		return wayName;
	}

	public void setWayName(String wayName) {
		this.wayName = wayName;
	}

	public String getAdvice() {
		return advice;
	}

	public void setAdvice(String advice) {
		this.advice = advice;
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

	public String getUsageUnit() {
		return usageUnit;
	}

	public void setUsageUnit(String usageUnit) {
		this.usageUnit = usageUnit;
	}

	public Integer getSuites() {
		return suites;
	}

	public void setSuites(Integer suites) {
		this.suites = suites;
	}

	public Integer getPerDay() {
		return perDay;
	}

	public void setPerDay(Integer perDay) {
		this.perDay = perDay;
	}

	public Integer getMethod() {
		return method;
	}

	public void setMethod(Integer method) {
		this.method = method;
	}

	public String getHerbRecipeBody() {
		return herbRecipeBody;
	}

	public void setHerbRecipeBody(String herbRecipeBody) {
		this.herbRecipeBody = herbRecipeBody;
	}

	public String getGiverName() {
		return giverName;
	}

	public void setGiverName(String giverName) {
		this.giverName = giverName;
	}

	public String getSuiteId() {
		return suiteId;
	}

	public void setSuiteId(String suiteId) {
		this.suiteId = suiteId;
	}

	/**
	 * Prints only the 13 fields declared here, so the inherited resident, order and schedule
	 * values do not appear in the output.
	 */
	@Override
	public String toString() {
		return "ResidentOrderTask [objectName=" + objectName + ", feqName="
				+ feqName + ", wayName=" + wayName + ", giverName=" + giverName
				+ ", advice=" + advice + ", spec=" + spec + ", producer="
				+ producer + ", usageUnit=" + usageUnit + ", suites=" + suites
				+ ", perDay=" + perDay + ", herbRecipeBody=" + herbRecipeBody
				+ ", method=" + method + ", suiteId=" + suiteId + "]";
	}

	
	
}
