/*
 * Carries a numeric status code, a message and a string error code as one serializable value; the
 * fields are set and read through plain accessors, and toString prints all three.
 */
package com.valrevio.result;

import java.io.Serializable;

/**
 * 返回结果：状态码、消息与错误码
 */
public class Result implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Protected, so subclasses and classes in this package can use the fields directly.
     */
    protected int code;
    protected String message;
    protected String errorCode;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "Result [code=" + code + ", message=" + message + ", errorCode=" + errorCode + "]";
    }
}
