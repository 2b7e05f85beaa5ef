/*
 * Records one question of an evaluation together with the answer chosen for it, tied to its
 * evaluation by evaId. It carries the same evaId and factorId fields as RsdtEvaScore. Apart from
 * accessors and toString it holds no logic.
 */
package com.valrevio.domain.regional.health;

import com.valrevio.domain.IdStrEntity;

/**
 * 评估的题目和答案
 */
public class RsdtEvaQa extends IdStrEntity {

	private static final long serialVersionUID = -1973557793894162603L;

	private String evaId;         // 所属评估，外键

	/**
	 * Held as text, so ordering questions by it compares characters rather than numbers: "10"
	 * sorts before "2".
	 */
	private String seqCode;       // 题目序号
	private String content;       // 题目内容
	private String factorId;          // 题目因子代码

	/**
	 * answerNo and answerScore are Integer wrappers that are null until set, so adding up scores
	 * needs a null check because unboxing null throws.
	 */
	private Integer answerNo;         // 答案序号
	private String answerTitle;       // 答案描述
	private Integer answerScore;     // 答案得分
	private Integer positive;

	public String getEvaId() {
		return evaId;
	}
	public void setEvaId(String evaId) {
		this.evaId = evaId;
	}
	public String getSeqCode() {
		return seqCode;
	}
	public void setSeqCode(String seqCode) {
		this.seqCode = seqCode;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getFactorId() {
		return factorId;
	}
	public void setFactorId(String factorId) {
		this.factorId = factorId;
	}
	public Integer getAnswerNo() {
		return answerNo;
	}
	public void setAnswerNo(Integer answerNo) {
		this.answerNo = answerNo;
	}
	public String getAnswerTitle() {
		return answerTitle;
	}
	public void setAnswerTitle(String answerTitle) {
		this.answerTitle = answerTitle;
	}
	public Integer getAnswerScore() {
		return answerScore;
	}
	public void setAnswerScore(Integer answerScore) {
		this.answerScore = answerScore;
	}

	public Integer getPositive() {
		return positive;
	}

	public void setPositive(Integer positive) {
		this.positive = positive;
	}

	@Override
	public String toString() {
		return "RsdtEvaQa [evaId=" + evaId + ", seqCode=" + seqCode + ", content="
				+ content + ", factorId=" + factorId	+ ", answerNo=" + answerNo
				+ ", answerTitle=" + answerTitle + ", answerScore=" + answerScore
				+ ", positive=" + positive
				+ "]";
	}

}
