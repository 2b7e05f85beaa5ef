/*
 * Mutable Serializable holder for six String properties with no logic beyond access. Each setter
 * stores its argument unchanged, null included, and each getter returns the stored reference.
 * toString is the only derived output.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

/**
 * [预设参数选项表]
 */
public class OptionList implements Serializable {

	/**
	 * Fixed serialization version; changing it makes streams written with the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 2176189033613388971L;

	/**
	 * 参数编码
	 */
	private String code;
	/**
	 * 参数名称
	 */
	private String name;
	/**
	 * 参数含义
	 */
	private String meaning;
	/**
	 * 预设值
	 */
	private String defValue;
	/**
	 * 参数类型
	 */
	private String kind;
	/**
	 * 设置值
	 */
	private String setValue;


	public String getCode() {
		return code;
	}
	public String getDefValue() {
		return defValue;
	}
	public String getKind() {
		return kind;
	}
	public String getMeaning() {
		return meaning;
	}
	public String getName() {
		return name;
	}
	public String getSetValue() {
		return setValue;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setDefValue(String defValue) {
		this.defValue = defValue;
	}
	public void setKind(String kind) {
		this.kind = kind;
	}
	public void setMeaning(String meaning) {
		this.meaning = meaning;
	}
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * Independent of defValue: nothing here copies the default into this field, so it stays null
	 * until this setter runs.
	 */
	public void setSetValue(String setValue) {
		this.setValue = setValue;
	}

	@Override
	public String toString() {
		return "OptionList [code=" + code + ", name=" + name + ", meaning=" + meaning + ", defValue=" + defValue
				+ ", kind=" + kind + ", setValue=" + setValue + "]";
	}
}
