/*
 * Holds one family-history entry as two strings, kindName and recordName, with no checks on
 * either.
 */
package com.valrevio.domain.regional.baidu;

import java.io.Serializable;

/**  
 * @Description: TODO(既往史(家族史VO类)) 
 */ 
public class PmhFamilyListVO implements Serializable {

	private static final long serialVersionUID = -1114891047577722101L;

	//记录名称
	private String kindName;
	//描述
	private String recordName;
	
	public String getKindName() {
		return kindName;
	}
	public void setKindName(String kindName) {
		this.kindName = kindName;
	}
	public String getRecordName() {
		return recordName;
	}
	public void setRecordName(String recordName) {
		this.recordName = recordName;
	}
	

    @Override
    public String toString() {
        // The prefix comes from Object's toString, so each entry prints with its identity hash
        // ahead of the field list.
        return super.toString() + "PmhFamilyListVO [kindName=" + kindName + ", recordName=" + recordName + "]";
    }

	
	
}
