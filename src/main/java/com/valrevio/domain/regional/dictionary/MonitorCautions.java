/*
 * Holds one step of a monitoring procedure for an item: a condition text and, for each outcome,
 * the step number to jump to and the text describing the follow-up action. The class only stores
 * these values; it neither evaluates verdict nor follows the goto numbers, so whatever walks the
 * steps must read stepNo, trueGoto and falseGoto together for one itemId.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

/**
 * 监护流程/注意事项
 */
public class MonitorCautions implements Serializable {

	private static final long serialVersionUID = -3873444631291188167L;
	private String itemId;// 项目ID:"01001";
	/**
	 * Steps are numbered from 1; trueGoto and falseGoto refer to these numbers within the same
	 * itemId, so renumbering a step means updating every goto that points to it.
	 */
	private Integer stepNo;// 判断序号:1-N
	private String verdict;// 判断条件:JS.js获取,如:PR>150 &amp; JS.你的任务>4,即:"PR"高于"150";且"面板"的"你的任务"小于"4",可填写不同单位
	private Integer trueGoto;// 成立后序号:本项目里跳转
	private String trueWord;// 后续操作:成立,文字:停止监护,
	private Integer falseGoto;// 不成立后序号:本项目里跳转
	private String falseWord;// 后续操作说明
	
	
	public MonitorCautions() {
		super();
	}

	

	/**
	 * Sets all seven fields from the matching parameters.
	 */
	public MonitorCautions(String itemId, Integer extra, Integer stepNo, String verdict,
			Integer trueGoto, String trueWord, Integer falseGoto, String falseWord) {
		super();
		this.itemId = itemId;
		this.stepNo = stepNo;
		this.verdict = verdict;
		this.trueGoto = trueGoto;
		this.trueWord = trueWord;
		this.falseGoto = falseGoto;
		this.falseWord = falseWord;
	}



	public String getItemId() {
		return itemId;
	}


	public void setItemId(String itemId) {
		this.itemId = itemId;
	}


	public Integer getStepNo() {
		return stepNo;
	}


	public void setStepNo(Integer stepNo) {
		this.stepNo = stepNo;
	}


	public String getVerdict() {
		return verdict;
	}


	public void setVerdict(String verdict) {
		this.verdict = verdict;
	}


	public Integer getTrueGoto() {
		return trueGoto;
	}


	public void setTrueGoto(Integer trueGoto) {
		this.trueGoto = trueGoto;
	}


	public String getTrueWord() {
		return trueWord;
	}


	public void setTrueWord(String trueWord) {
		this.trueWord = trueWord;
	}


	public Integer getFalseGoto() {
		return falseGoto;
	}


	public void setFalseGoto(Integer falseGoto) {
		this.falseGoto = falseGoto;
	}


	public String getFalseWord() {
		return falseWord;
	}


	public void setFalseWord(String falseWord) {
		this.falseWord = falseWord;
	}



	@Override
	public String toString() {
		return "MonitorCautions [itemId=" + itemId + ", stepNo=" + stepNo + ", verdict=" + verdict
				+ ", trueGoto=" + trueGoto + ", trueWord=" + trueWord + ", falseGoto=" + falseGoto
				+ ", falseWord=" + falseWord + "]";
	}
}
