/*
 * Response type for dictionary-data calls, typed to BaseDictionaryDataDomain through BaseResult;
 * its only own code is toString.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.dictionary.BaseDictionaryDataDomain;
import com.valrevio.result.BaseResult;

/**
 * 
* @Description: 健康字典表返回类
* @Description: 字典服务接口的返回类
 */
public class BaseDictionaryDataResult extends BaseResult<BaseDictionaryDataDomain> {

	/**
	 * Builds the text from the inherited one, lists, message and errorCode fields plus the value
	 * of getCode().
	 */
	@Override
	public String toString() {
		return "BaseDictionaryDataResult [one=" + this.one + ", lists=" + this.lists + ", message=" + this.message + ", errorCode=" + this.errorCode
				+ ", getCode()=" + this.getCode() + "]";
	}

    
}
