/*
 * Holds one resident's health document record as plain fields with getters and setters: whose it
 * is, a local document code, version, title, edit time, editor, stored file location and source
 * ids. The full constructor fills every field except fileUrl. The no-argument constructor leaves
 * all fields null, to be filled through the setters. No equals or hashCode is declared here, so
 * comparing two records follows whatever the superclass provides.
 */
package com.valrevio.domain.regional.health;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;

/**
 * 健康文档列表
 *
 */
public class RsdtDocList extends IdStrEntity {
	/**
	 * 健康档案实体类
	 */
	private static final long serialVersionUID = -2983560576315485447L;
	private String residentId;//居民身份编码
	private String protoId;//地方自定义健康文档编码
	private String version;//档案版本
	private String title;//档案标题
	private Date editTime;//档案时间
	private String editorId;//编辑人Id
	private String editorName;//编辑人姓名
	private String fileUrl;  //档案地址
	private String source;  //原档案Id号集
	
	
	public RsdtDocList() {
		super();
	}

	
	/**
	 * fileUrl has no parameter here, so it stays null until setFileUrl is called after
	 * construction.
	 */
	public RsdtDocList(String residentId, String protoId, String version, String title, Date editTime, String editorId,
			String editorName, String source) {
		super();
		this.residentId = residentId;
		this.protoId = protoId;
		this.version = version;
		this.title = title;
		this.editTime = editTime;
		this.editorId = editorId;
		this.editorName = editorName;
		this.source = source;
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
	
	public String getFileUrl() {
		return fileUrl;
	}
	
	public String getProtoId() {
		return protoId;
	}
	
	public String getResidentId() {
		return residentId;
	}
	
	public String getSource() {
		return source;
	}
	
	public String getTitle() {
		return title;
	}
	
	public String getVersion() {
		return version;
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
	
	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}
	
	public void setProtoId(String protoId) {
		this.protoId = protoId;
	}
	
	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}
	
	public void setSource(String source) {
		this.source = source;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public String toString() {
		// Leaves out fileUrl and the inherited id, so two records that differ only in those print
		// the same text.
		return "RsdtDocList [residentId=" + residentId + ", protoId=" + protoId + ", version=" + version + ", title="
				+ title + ", editTime=" + editTime + ", editorId=" + editorId + ", editorName=" + editorName
				+ ", source=" + source + "]";
	}
}
