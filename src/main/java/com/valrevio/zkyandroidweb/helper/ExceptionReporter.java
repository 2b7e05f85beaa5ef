/*
 * Wraps text in Exception objects and posts them to Bugly as caught exceptions through
 * CrashReport.postCatchedException. The two error methods append the user's mobile number, read
 * from AppPreferences under the key "mobile", with a fallback text when it is absent.
 * reportMessage posts the text alone and drops empty input.
 */
package com.valrevio.zkyandroidweb.helper;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * 异常收集器
 *
 */

public class ExceptionReporter {

    /**
     * 上报一个异常
     */
    public static void reportError(String msg, Context context) {
        // The cast assumes the stored "mobile" value is a String; the fallback is returned when
        // the key is missing.
        String errorString =
                "异常提示信息: " + msg + "\n异常用户: " + (String) AppPreferences.get(context, "mobile", "文件中没有查找到此用户的手机号:");
        CrashReport.postCatchedException(new Exception(errorString));
    }

    public static void reportErrorWithCause(String msg,Context context, Exception ex ){
        String errorString =
                "异常提示信息: " + msg + "\n异常用户: " + (String) AppPreferences.get(context, "mobile", "文件中没有查找到此用户的手机号:");
        // Passing ex as the cause keeps the original stack trace attached to the posted report.
        CrashReport.postCatchedException(new Exception(errorString,ex));
    }

    /**
     * 上报一条信息
     */
    public static void reportMessage(String msg) {
        // TextUtils.isEmpty is true for both null and "", so nothing is posted in either case.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        CrashReport.postCatchedException(new Exception(msg));
    }
}
