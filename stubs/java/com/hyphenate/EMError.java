// Stand-in for the Hyphenate IM SDK's com.hyphenate.EMError: the error codes the in-process
// stand-in reports.
package com.hyphenate;

/**
 * Only some SDK error codes are declared; the real EMError has many more.
 */
public class EMError {
    public static final int INVALID_USER_NAME = 101;
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;
    public static final int USER_AUTHENTICATION_FAILED = 202;
    public static final int USER_ALREADY_EXIST = 203;
    public static final int USER_NOT_FOUND = 204;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;
    public static final int MESSAGE_SEND_FAILED = 300;
    public static final int GROUP_INVALID_ID = 600;
    public static final int CALL_BUSY = 801;
    public static final int CALL_NO_ACTIVE_CALL = 802;
    public static final int CONFERENCE_NOT_EXIST = 901;
    public static final int CONFERENCE_PASSWORD_ERROR = 902;
}
