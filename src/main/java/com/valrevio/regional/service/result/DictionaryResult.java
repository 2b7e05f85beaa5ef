/*
 * Binds BaseResult to Dictionary and adds no fields or methods.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.dictionary.Dictionary;
import com.valrevio.result.BaseResult;

public class DictionaryResult extends BaseResult<Dictionary> {

}
