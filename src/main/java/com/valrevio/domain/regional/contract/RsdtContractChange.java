/*
 * Holds one change action recorded against a contract: the contract, a process value, the
 * organisation, a comment, a termination date, and who edited it and when. Two constructors fill
 * the common subsets of fields, while terminalDate and primaryId can only be filled through
 * setters. Most fields are public as well as having accessors, so they can be written directly
 * without going through the setters.
 */
package com.valrevio.domain.regional.contract;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;

/**
 * Contract Change Actions defined in Table <code>rsdt_contract_change</code>
 */
public class RsdtContractChange extends IdStrEntity {

    private static final long serialVersionUID = 1460916903897120102L;

    public String contractId;

    /**
     * Boxed Integer, so it stays null after the no-argument constructor; this class gives its
     * values no meaning.
     */
    public Integer process;

    public String orgId;

    public Date terminalDate;

    public String comment;

    public Date editTime;

    public String editorId;

    public String editorName;

    public String orgName;

    /**
     * Unlike the other fields this one is private, so only getPrimaryId and setPrimaryId reach it,
     * and no constructor sets it.
     */
    private String primaryId;

    public RsdtContractChange() {
        super();
    }

    /**
     * Short form that sets only contract, process, organisation and comment, leaving orgName,
     * editTime, editorId and editorName null for the caller to fill.
     */
    public RsdtContractChange(String contractId, Integer process, String orgId, String comment) {
        super();
        this.contractId = contractId;
        this.process = process;
        this.orgId = orgId;
        this.comment = comment;
    }

    /**
     * Full form for when the editor and edit time are known at creation; terminalDate and
     * primaryId still stay null.
     */
    public RsdtContractChange(String contractId, Integer process, String orgId,
                              String orgName, String comment, Date editTime,
                              String editorId, String editorName) {
        super();
        this.contractId = contractId;
        this.process = process;
        this.orgId = orgId;
        this.orgName = orgName;
        this.comment = comment;
        this.editTime = editTime;
        this.editorId = editorId;
        this.editorName = editorName;
    }

    public String getComment() {
        return comment;
    }

    public String getContractId() {
        return contractId;
    }

    public Date getEditTime() {
        return editTime;
    }

    public String getEditorId() {
        return editorId;
    }

    public String getEditorName() {
        return editorName;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public Integer getProcess() {
        return process;
    }

    public Date getTerminalDate() {
        return terminalDate;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setEditTime(Date editTime) {
        this.editTime = editTime;
    }

    public void setEditorId(String editorId) {
        this.editorId = editorId;
    }

    public void setEditorName(String editorName) {
        this.editorName = editorName;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public void setProcess(Integer process) {
        this.process = process;
    }

    public void setTerminalDate(Date terminalDate) {
        this.terminalDate = terminalDate;
    }

    /**
     * Lists only the fields declared in this class, including primaryId, and nothing inherited.
     */
    @Override
    public String toString() {
        return "RsdtContractChange [contractId=" + contractId + ", process="
                + process + ", orgId=" + orgId + ", terminalDate="
                + terminalDate + ", comment=" + comment + ", editTime="
                + editTime + ", editorId=" + editorId + ", editorName="
                + editorName + ", orgName=" + orgName + ", primaryId="
                + primaryId + "]";
    }
}
