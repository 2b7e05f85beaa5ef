/*
 * Holds one entry of the medicine dictionary as a mutable bean: an IdStrEntity subclass with
 * seventeen private fields, each exposed through a plain getter and setter, plus a toString for
 * logging. Nothing is validated or computed here; every field starts null and keeps whatever the
 * caller sets. The class overrides neither equals nor hashCode, so comparisons fall back to what
 * IdStrEntity or Object provides.
 */
package com.valrevio.domain.regional.dictionary;

import com.valrevio.domain.IdStrEntity;

import java.math.BigDecimal;

/**
 * 药品字典
 *
 */
public class MedicineList extends IdStrEntity{
	/**
	 * Fixed here rather than computed by the JVM, so adding or removing a method does not change
	 * the class's serial identity.
	 */
	private static final long serialVersionUID = 6077619033965827590L;

	private Integer kind;// 药品种类
	private String code;// 药品编码英文
	private String name;// 药品名称中文
	private String form;// 药品剂型
	private String spec;// 药品规格
	private String producer;// 生产厂家
	private String doseUnit;// 剂量单位
	/**
	 * BigDecimal keeps the dose ratio exact, unlike packRatio below, which can only hold whole
	 * numbers.
	 */
	private BigDecimal doseRatio;// 剂量比
	private String usageUnit;// 使用单位
	private Integer packRatio;// 包装比
	private String dispenseUnit;// 包装单位
	/**
	 * Boxed Integer, so a row can also leave this null, which is neither of the two listed values.
	 */
	private Integer skinTest;// 是否需要皮试 0:不需要 1:需要
	private String allergenCode;// 过敏原编码
	/**
	 * Kept as a String because the codes differ only by leading zeros: "0" and "00" would both
	 * become 0 if stored as a number.
	 */
	private String recipeFlag;// 处方可选:0-不可以,00:处方(非竞价)药,01:处方(竞价)药,1-可以,10:自费处方(非竞价)药,11:自费处方(竞价)药
	private String basisFlag;// 基药标记
	private String payClass;// 支付类型
	private String dutyGrade;// 临床职称

	public Integer getKind() {
		return kind;
	}

	public void setKind(Integer kind) {
		this.kind = kind;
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

	public String getForm() {
		return form;
	}

	public void setForm(String form) {
		this.form = form;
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

	public String getDoseUnit() {
		return doseUnit;
	}

	public void setDoseUnit(String doseUnit) {
		this.doseUnit = doseUnit;
	}

	public BigDecimal getDoseRatio() {
		return doseRatio;
	}

	public void setDoseRatio(BigDecimal doseRatio) {
		this.doseRatio = doseRatio;
	}

	public String getUsageUnit() {
		return usageUnit;
	}

	public void setUsageUnit(String usageUnit) {
		this.usageUnit = usageUnit;
	}

	public Integer getPackRatio() {
		return packRatio;
	}

	public void setPackRatio(Integer packRatio) {
		this.packRatio = packRatio;
	}

	public String getDispenseUnit() {
		return dispenseUnit;
	}

	public void setDispenseUnit(String dispenseUnit) {
		this.dispenseUnit = dispenseUnit;
	}

	public Integer getSkinTest() {
		return skinTest;
	}

	public void setSkinTest(Integer skinTest) {
		this.skinTest = skinTest;
	}

	public String getAllergenCode() {
		return allergenCode;
	}

	public void setAllergenCode(String allergenCode) {
		this.allergenCode = allergenCode;
	}

	public String getPayClass() {
		return payClass;
	}

	public void setPayClass(String payClass) {
		this.payClass = payClass;
	}

	public String getDutyGrade() {
		return dutyGrade;
	}

	public void setDutyGrade(String dutyGrade) {
		this.dutyGrade = dutyGrade;
	}

	public String getRecipeFlag() {
		return recipeFlag;
	}

	public void setRecipeFlag(String recipeFlag) {
		this.recipeFlag = recipeFlag;
	}

	public String getBasisFlag() {
		return basisFlag;
	}

	public void setBasisFlag(String basisFlag) {
		this.basisFlag = basisFlag;
	}

	@Override
	public String toString() {
		// Prints the seventeen fields declared in this class only; inherited state is not included
		// in the text.
		return "MedicineList [kind=" + kind + ", code=" + code + ", name="
				+ name + ", form=" + form + ", spec=" + spec + ", producer="
				+ producer + ", doseUnit=" + doseUnit + ", doseRatio="
				+ doseRatio + ", usageUnit=" + usageUnit + ", packRatio="
				+ packRatio + ", dispenseUnit=" + dispenseUnit + ", skinTest="
				+ skinTest + ", allergenCode=" + allergenCode + ", recipeFlag="
				+ recipeFlag + ", basisFlag=" + basisFlag + ", payClass="
				+ payClass + ", dutyGrade=" + dutyGrade + "]";
	}

}
