/*
 * Holds one allergy entry as a content string and an Integer type code, stored as set with no
 * validation.
 */
package com.valrevio.domain.regional.baidu;

import java.io.Serializable;

/**  
 * @Description: TODO(过敏信息VO) 
 */ 
public class AllergyListVO implements Serializable {

	private static final long serialVersionUID = -6474351541905201934L;

	//过敏内容
	private String content;
	//过敏史类型 1：药物 2:非药物
	private Integer pharmic;
	
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public Integer getPharmic() {
		return pharmic;
	}
	public void setPharmic(Integer pharmic) {
		this.pharmic = pharmic;
	}
	

    @Override
    public String toString() {
        // The prefix comes from Object, so the output starts with the class name and identity hash
        // before the fields.
        return super.toString() + "AllergyListVO [content=" + content + ", pharmic=" + pharmic + "]";
    }
	
	
}
