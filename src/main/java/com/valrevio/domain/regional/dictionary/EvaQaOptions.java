/*
 * Describes one answer option of a question, keyed by qaId plus seqNo, with its score, a positive
 * flag and gotoSeqCode. It is a Serializable bean whose toString prints all six fields.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

/**
 * 题目选项字表
 * 
 *
 */
public class EvaQaOptions  implements Serializable{
	
	private static final long serialVersionUID = -2080009185013622384L;
	
	
	/**题目id**/
    private String qaId;
    /**选项序号**/
    private Integer seqNo;
    /**选项内容**/
    private String title;
    /**得分数**/
    private Integer score;
    /**答案为阳性**/
    private Integer positive;
    /**地址**/
    private String gotoSeqCode;
    
	public String getQaId() {
		return qaId;
	}
	public void setQaId(String qaId) {
		this.qaId = qaId;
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
	/**
	 * Boxed Integer. Summing scores by unboxing throws NullPointerException for any option whose
	 * score was never set, so totals must skip or default null.
	 */
	public Integer getScore() {
		return score;
	}
	public void setScore(Integer score) {
		this.score = score;
	}
	public Integer getPositive() {
		return positive;
	}
	public void setPositive(Integer positive) {
		this.positive = positive;
	}
	/**
	 * Kept as a plain String with no check that it matches any existing code.
	 */
	public String getGotoSeqCode() {
		return gotoSeqCode;
	}
	public void setGotoSeqCode(String gotoSeqCode) {
		this.gotoSeqCode = gotoSeqCode;
	}
	@Override
	public String toString() {
		return "EvaQaOptions [qaId=" + qaId + ", seqNo=" + seqNo + ", title=" + title + ", score=" + score
				+ ", positive=" + positive + ", gotoSeqCode=" + gotoSeqCode + "]";
	}
	
	
}
