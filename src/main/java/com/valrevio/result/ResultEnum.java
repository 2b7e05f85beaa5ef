/*
 * Result statuses pairing a numeric code with a message: 0 for success, 500 for server error, 401
 * for an invalid token.
 */
package com.valrevio.result;

/**
 * 返回结果状态
 */
public enum ResultEnum {

    SUCCESS(0, "成功"),
    SERVER_ERROR(500, "服务器错误"),
    TOKEN_ERROR(401, "token失效");

    private final int code;
    private final String message;

    private ResultEnum(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

}
