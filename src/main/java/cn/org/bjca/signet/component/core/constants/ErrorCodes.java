/*
 * Lists status codes as strings of 0x followed by eight hexadecimal digits with uppercase letters.
 * Because they are strings, they must be compared with equals, and a code written with lowercase
 * letters would not match.
 */
package cn.org.bjca.signet.component.core.constants;

/**
 * 错误码常量
 */
public interface ErrorCodes {
    String ERROR_CODE_00000000 = "0x00000000";
    String ERROR_CODE_12200001 = "0x12200001";
    String ERROR_CODE_11000001 = "0x11000001";
    String ERROR_CODE_12200000 = "0x12200000";
    String ERROR_CODE_18000002 = "0x18000002";
    String ERROR_CODE_81100002 = "0x81100002";
    String ERROR_CODE_80001003 = "0x80001003";
    String ERROR_CODE_81200001 = "0x81200001";
    String ERROR_CODE_12100000 = "0x12100000";
    String ERROR_CODE_14100001 = "0x14100001";
    String ERROR_CODE_8000100D = "0x8000100D";
    String ERROR_CODE_8000100C = "0x8000100C";
    String ERROR_CODE_8000100E = "0x8000100E";
    String ERROR_CODE_80001008 = "0x80001008";
    String ERROR_CODE_80001012 = "0x80001012";
    String ERROR_CODE_14300001 = "0x14300001";
    String ERROR_CODE_8000300A = "0x8000300A";
    /**
     * These last five also open CoreConstants' first error-code group.
     */
    String ERROR_CODE_80004004 = "0x80004004";
    String ERROR_CODE_8000402C = "0x8000402C";
    String ERROR_CODE_80001009 = "0x80001009";
    String ERROR_CODE_14200004 = "0x14200004";
    String ERROR_CODE_14200007 = "0x14200007";
}
