/*
 * Links a referral, through referralId, to one document identified by docId, with a sequence
 * number and title for that entry. It is a plain serializable bean with no equals or hashCode
 * override, so two instances are equal only when they are the same object. The four-argument
 * constructor sets every field, while the no-arg one leaves them null for setters.
 */
package com.valrevio.domain.regional.health;

import java.io.Serializable;

public class RsdtReferralDoc  implements Serializable{

    private static final long serialVersionUID = -8551480713820095738L;
    private String referralId;	//referralId
    private Integer seqNo;	//序号
    private String title;	//标题
    private String docId;	//rsdtDocList 中docId

    public RsdtReferralDoc() {

    }

    public RsdtReferralDoc(String referralId, Integer seqNo, String title,
                           String docId) {
        super();
        this.referralId = referralId;
        this.seqNo = seqNo;
        this.title = title;
        this.docId = docId;
    }

    public String getDocId() {
        return docId;
    }

    public String getReferralId() {
        return referralId;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public String getTitle() {
        return title;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }

    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * All four fields are printed, and a null seqNo or docId shows as the text null.
     */
    @Override
    public String toString() {
        return "RsdtReferralDoc [referralId=" + referralId + ", seqNo="
                + seqNo + ", title=" + title + ", docId=" + docId + "]";
    }


}
