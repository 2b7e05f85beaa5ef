/*
 * Unchecked exception that keeps its message, an optional error code and an optional wrapped
 * exception in its own fields, with getters and setters to read or replace them.
 */
package com.valrevio.exception;

public class MessageException extends RuntimeException {
	
	private static final long serialVersionUID = 3293531207267464555L;
	/**
	 * 构造方法，异常的消息为参数“message”
	 * 
	 * @param message
	 */
	public MessageException(String message) {
		// Nothing is passed to the RuntimeException constructor, so getMessage is overridden below
		// to return this field.
		this.message = message;
	}

	/**
	 * 构造方法重载，异常的消息为参数“message”，并保存原始异常“exception”
	 * 
	 * @param message
	 * @param exception
	 */
	public MessageException(String message, Exception exception) {
		this.message = message;
		// The wrapped exception can be read only through getException, because it is not given to
		// the superclass as the cause.
		this.exception = exception;
	}

	/**
	 * 构造方法重载，最后的异常消息为参数“message”
	 * 
	 * @param message
	 * @param errorCode
	 */
	public MessageException(String message, String errorCode) {
		this.message = message;
		this.errorCode = errorCode;
	}

	/**
	 * 构造方法重载，异常的消息为参数“message”，并保存错误码和原始异常“exception”
	 * 
	 * @param message
	 * @param errorCode
	 * @param exception
	 */
	public MessageException(String message, String errorCode, Exception exception) {
		this.message = message;
		this.errorCode = errorCode;
		this.exception = exception;
	}

	private String message;
	
	private String errorCode;
	
	private Exception exception;
	
	public String getErrorCode() {
		return this.errorCode;
	}

	public Exception getException() {
		return this.exception;
	}

	public String getMessage() {
		return this.message;
	}

	public void setErrorCode(String code) {
		this.errorCode = code;
	}

	public void setException(Exception exception) {
		this.exception = exception;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
