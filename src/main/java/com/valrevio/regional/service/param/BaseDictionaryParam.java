/*
 * Gives CustomList the fixed element type BaseDictionaryDomain and adds no members of its own.
 */
package com.valrevio.regional.service.param;

import com.valrevio.domain.regional.dictionary.BaseDictionaryDomain;
import com.valrevio.param.CustomList;

public class BaseDictionaryParam extends CustomList<BaseDictionaryDomain> {

}
