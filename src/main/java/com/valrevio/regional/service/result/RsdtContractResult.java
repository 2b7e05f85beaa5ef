/*
 * Carries an RsdtContractCatalogVO result plus two counts: contracts waiting for review and
 * residents recommended for attention.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.contract.RsdtContractCatalogVO;
import com.valrevio.result.BaseResult;

public class RsdtContractResult extends BaseResult<RsdtContractCatalogVO> {

    /** 等待审核服务包 */
    private Long waitCheckContract = 0L;

    /** 推荐关注居民 */
    private Long recommendFocusRsdt = 0L;

    public Long getWaitCheckContract() {
        return waitCheckContract;
    }

    /**
     * Both counters start at 0L, so an untouched result reports zero, but passing null here
     * replaces that default.
     */
    public void setWaitCheckContract(Long waitCheckContract) {
        this.waitCheckContract = waitCheckContract;
    }

    public Long getRecommendFocusRsdt() {
        return recommendFocusRsdt;
    }

    public void setRecommendFocusRsdt(Long recommendFocusRsdt) {
        this.recommendFocusRsdt = recommendFocusRsdt;
    }

    /**
     * Reads the inherited lists, message and errorCode fields directly rather than through
     * accessors.
     */
    @Override
    public String toString() {
        return "RsdtContractResult [waitCheckContract=" + waitCheckContract + ", recommendFocusRsdt="
                + recommendFocusRsdt + ", lists=" + lists + ", message=" + message + ", errorCode=" + errorCode + "]";
    }

}
