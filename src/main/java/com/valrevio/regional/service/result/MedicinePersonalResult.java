package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.dictionary.MedicinePersonal;
import com.valrevio.result.BaseResult;

/**
 * Binds BaseResult to MedicinePersonal and adds no members of its own.
 */
public class MedicinePersonalResult extends BaseResult<MedicinePersonal> {

}
