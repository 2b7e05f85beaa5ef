/*
 * Pairs a question id with an option sequence number, the same two values that EvaQaOptions holds
 * as qaId and seqNo. It is Serializable and has only getters, setters and toString.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

/**
 * 题目选项字表
 * 
 * 
 */
public class EvaQaAnsVO implements Serializable{
	
	private static final long serialVersionUID = -3740668647602774208L;
	
	/**题目id**/
    private String qaId;
    /**选项序号**/
    private Integer qaOptionSeq;
    	    
	public String getQaId() {
		return qaId;
	}
	public void setQaId(String qaId) {
		this.qaId = qaId;
	}
	/**
	 * Boxed Integer, so it is null when no option was set. Unboxing it without a check throws
	 * NullPointerException.
	 */
	public Integer getQaOptionSeq() {
		return qaOptionSeq;
	}
	public void setQaOptionSeq(Integer qaOptionSeq) {
		this.qaOptionSeq = qaOptionSeq;
	}
	@Override
	public String toString() {
		return "EvaQaAnsVO [qaId=" + qaId + ", qaOptionSeq=" + qaOptionSeq + "]";
	}
	
}
