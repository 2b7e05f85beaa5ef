/*
 * Fills a generic response with either one value or a list, plus a code and message taken from a
 * ResultEnum. The success and failure methods all go through resultValue, and failure also sets an
 * error code.
 */
package com.valrevio.result;

import java.util.List;

/**
 * 返回统一结果实体
 */
public class BaseResult<T> extends Result {

    public T one;
    public List<T> lists;

    public void success(T one) {
        this.setOne(one);
        resultValue(ResultEnum.SUCCESS);
    }

    public void success(List<T> lists) {
        this.setLists(lists);
        resultValue(ResultEnum.SUCCESS);
    }

    public void serviceFailure() {
        resultValue(ResultEnum.SERVER_ERROR);
    }

    public void tokenFailure() {
        resultValue(ResultEnum.TOKEN_ERROR);
    }

    public void failure(ResultEnum resultEnum, String errorCode) {
        resultValue(resultEnum);
        this.setErrorCode(errorCode);
    }

    /**
     * Copies the enum's code and message onto this result through the inherited setters; every
     * status method relies on it.
     */
    private void resultValue(ResultEnum resultEnum) {
        this.setCode(resultEnum.getCode());
        this.setMessage(resultEnum.getMessage());
    }

    public T getOne() {
        return one;
    }

    public void setOne(T one) {
        this.one = one;
    }

    public List<T> getLists() {
        return lists;
    }

    public void setLists(List<T> lists) {
        this.lists = lists;
    }

    @Override
    public String toString() {
        return super.toString() + "BaseResult [one=" + one + ", lists=" + lists + ", message=" + message + ", errorCode=" + errorCode + ", getCode()=" + getCode() + "]";
    }
}
