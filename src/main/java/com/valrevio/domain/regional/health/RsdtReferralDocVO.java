/*
 * Adds a referral id and a sequence number to the fields inherited from RsdtDocList.
 */
package com.valrevio.domain.regional.health;

/**
 * Descrip:转诊附件代理对象。
 */
public class RsdtReferralDocVO extends RsdtDocList {

	private static final long serialVersionUID = -8551480713820095738L;
	private String referralId;
	private Integer seqNo;
	public RsdtReferralDocVO() {
		super();
	}
	
	public RsdtReferralDocVO(String referralId, Integer seqNo) {
		super();
		this.referralId = referralId;
		this.seqNo = seqNo;
	}

	public String getReferralId() {
		return referralId;
	}

	public void setReferralId(String referralId) {
		this.referralId = referralId;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}
	
	/**
	 * Prints only referralId and seqNo; nothing from RsdtDocList appears in the text.
	 */
	@Override
	public String toString() {
		return "RsdtReferralDocVO [referralId=" + referralId + ", seqNo=" + seqNo + "]";
	}

}
