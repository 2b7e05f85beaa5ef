/*
 * Carries five values (tempId, itemId, itemName, keyWord and a nullable Integer kind) through
 * plain getters and setters with no checks. Unlike most sibling records it has no toString
 * override, so printing it shows Object's class name and hash form.
 */
package com.valrevio.domain.core;

import java.io.Serializable;

public class WechatTempElement implements Serializable {
	private static final long serialVersionUID = 8936269147039153143L;
private String tempId;
private String itemId;
private String itemName;
private String keyWord;

private Integer kind;
public String getItemId() {
	return itemId;
}
public String getItemName() {
	return itemName;
}
public String getKeyWord() {
	return keyWord;
}
public Integer getKind() {
	return kind;
}
public String getTempId() {
	return tempId;
}
public void setItemId(String itemId) {
	this.itemId = itemId;
}
public void setItemName(String itemName) {
	this.itemName = itemName;
}
public void setKeyWord(String keyWord) {
	this.keyWord = keyWord;
}
public void setKind(Integer kind) {
	this.kind = kind;
}
public void setTempId(String tempId) {
	this.tempId = tempId;
}


}
