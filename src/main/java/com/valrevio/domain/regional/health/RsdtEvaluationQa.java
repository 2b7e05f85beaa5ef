/*
 * Represents one question of an evaluation scale: the scale it belongs to, its order number,
 * title, content, display style, the options offered and the options selected. Every value is a
 * string except the order number. Values arrive either through the seven-argument constructor or
 * through setters after the no-argument one. equals and hashCode both cover all seven fields on
 * top of the superclass comparison, so changing any field, including the selected items, changes
 * equality.
 */
package com.valrevio.domain.regional.health;

import com.valrevio.domain.IdStrEntity;

public class RsdtEvaluationQa extends IdStrEntity {

	/**
	 * 评估量表题目
	 */
	private static final long serialVersionUID = -1475011829536588222L;
	private String evaId;//评估量表编号
	private Integer seqNo;//排序号
	private String title;//描述标题
	private String content;//描述内容
	private String style;//描述样式
	/**
	 * listItems holds the offered options and realItems the chosen ones; both are opaque strings
	 * here, and nothing in this class checks that the chosen ones appear among the offered ones.
	 */
	private String listItems;//评估项选项集合
	private String realItems;//选中项
	
	
	public RsdtEvaluationQa() {
		super();
	}
	
	public RsdtEvaluationQa(String evaId, Integer seqNo, String title, String content, String style, String listItems,
			String realItems) {
		super();
		this.evaId = evaId;
		this.seqNo = seqNo;
		this.title = title;
		this.content = content;
		this.style = style;
		this.listItems = listItems;
		this.realItems = realItems;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		RsdtEvaluationQa other = (RsdtEvaluationQa) obj;
		if (content == null) {
			if (other.content != null)
				return false;
		} else if (!content.equals(other.content))
			return false;
		if (evaId == null) {
			if (other.evaId != null)
				return false;
		} else if (!evaId.equals(other.evaId))
			return false;
		if (listItems == null) {
			if (other.listItems != null)
				return false;
		} else if (!listItems.equals(other.listItems))
			return false;
		if (realItems == null) {
			if (other.realItems != null)
				return false;
		} else if (!realItems.equals(other.realItems))
			return false;
		if (seqNo == null) {
			if (other.seqNo != null)
				return false;
		} else if (!seqNo.equals(other.seqNo))
			return false;
		if (style == null) {
			if (other.style != null)
				return false;
		} else if (!style.equals(other.style))
			return false;
		if (title == null) {
			if (other.title != null)
				return false;
		} else if (!title.equals(other.title))
			return false;
		return true;
	}
	public String getContent() {
		return content;
	}
	public String getEvaId() {
		return evaId;
	}
	public String getListItems() {
		return listItems;
	}
	
	public String getRealItems() {
		return realItems;
	}
	public Integer getSeqNo() {
		return seqNo;
	}
	public String getStyle() {
		return style;
	}
	public String getTitle() {
		return title;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((content == null) ? 0 : content.hashCode());
		result = prime * result + ((evaId == null) ? 0 : evaId.hashCode());
		result = prime * result + ((listItems == null) ? 0 : listItems.hashCode());
		result = prime * result + ((realItems == null) ? 0 : realItems.hashCode());
		result = prime * result + ((seqNo == null) ? 0 : seqNo.hashCode());
		result = prime * result + ((style == null) ? 0 : style.hashCode());
		result = prime * result + ((title == null) ? 0 : title.hashCode());
		return result;
	}
	
	public void setContent(String content) {
		this.content = content;
	}
	public void setEvaId(String evaId) {
		this.evaId = evaId;
	}
	public void setListItems(String listItems) {
		this.listItems = listItems;
	}
	
	public void setRealItems(String realItems) {
		this.realItems = realItems;
	}
	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}
	public void setStyle(String style) {
		this.style = style;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	@Override
	public String toString() {
		// Omits the inherited id, so two questions that differ only in id print identically.
		return "RsdtEvaluationQa [evaId=" + evaId + ", seqNo=" + seqNo + ", title=" + title + ", content=" + content
				+ ", style=" + style + ", listItems=" + listItems + ", realItems=" + realItems + "]";
	}
}
