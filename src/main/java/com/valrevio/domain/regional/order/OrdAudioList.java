/*
 * Describes one stored voice clip: where the audio file is, its text, its length in seconds, the
 * doctor who made it and when it was submitted. Its identifier belongs to the IdEntity superclass,
 * which neither constructor here sets.
 */
package com.valrevio.domain.regional.order;

import com.valrevio.domain.IdEntity;

import java.util.Date;

public class OrdAudioList extends IdEntity{
	
    private static final long serialVersionUID = -4186283643974887893L;

    /**
     * 语音文件路径
     */
    private String audioUrl;
    
    /**
     * 语音文字
     */
    private String content;
    
    /**
     * 语音秒长
     */
    private Integer seconds;
    
    /**
     * 操作医生ID
     */
    private String doctorId;
    
    /**
     * 提交时间
     */
    private Date commitTime;
    
    public OrdAudioList() {
    	
    }   
    
	/**
	 * Sets all five fields declared here in one call. Seconds is a boxed Integer, so it holds
	 * whole seconds only and may be null.
	 */
	public OrdAudioList(String audioUrl, String content, Integer seconds, String doctorId, Date commitTime) {
		this.audioUrl = audioUrl;
		this.content = content;
		this.seconds = seconds;
		this.doctorId = doctorId;
		this.commitTime = commitTime;
	}

	public String getAudioUrl() {
		return audioUrl;
	}

	public Date getCommitTime() {
		return commitTime;
	}

	public String getContent() {
		return content;
	}

	public String getDoctorId() {
		return doctorId;
	}

	public Integer getSeconds() {
		return seconds;
	}

	public void setAudioUrl(String audioUrl) {
		this.audioUrl = audioUrl;
	}

	public void setCommitTime(Date commitTime) {
		this.commitTime = commitTime;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}

	public void setSeconds(Integer seconds) {
		this.seconds = seconds;
	}

	/**
	 * Leaves out the inherited identifier, so two clips with equal fields print identically.
	 */
	@Override
	public String toString() {
		return "OrdAudioList [audioUrl=" + audioUrl + ", content=" + content + ", seconds=" + seconds + ", doctorId="
				+ doctorId + ", commitTime=" + commitTime + "]";
	}
    

}
