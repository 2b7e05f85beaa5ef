/*
 * Carries RsdtEvaQa records in the inherited BaseResult slot plus one RsdtEvaluationList. That
 * list sits in a private field that starts null and is read and written only through its
 * accessors.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.health.RsdtEvaQa;
import com.valrevio.domain.regional.health.RsdtEvaluationList;
import com.valrevio.result.BaseResult;

public class RsdtEvaQaResult extends BaseResult<RsdtEvaQa> {
    private RsdtEvaluationList rsdtEvaluationList;

    public RsdtEvaluationList getRsdtEvaluationList() {
        return rsdtEvaluationList;
    }

    public void setRsdtEvaluationList(RsdtEvaluationList rsdtEvaluationList) {
        this.rsdtEvaluationList = rsdtEvaluationList;
    }
}
