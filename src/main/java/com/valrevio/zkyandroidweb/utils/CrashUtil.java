/*
 * Reports handled exceptions to Bugly: either a bare message, or a message labelled with the
 * user's stored mobile number, optionally with a cause.
 */
package com.valrevio.zkyandroidweb.utils;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;
import com.valrevio.zkyandroidweb.helper.AppPreferences;

public class CrashUtil {
    //异常提示输出
    public static void postCatch(String msg) {
        // Null or empty messages are not reported.
        if (!TextUtils.isEmpty(msg))
            CrashReport.postCatchedException(new Exception(msg));
    }

    public static void postCatch(String more,Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append("异常提示信息: ");
        sb.append(more);
        sb.append("\n");
        sb.append("异常用户: ");
        // Falls back to placeholder text when no mobile number is stored; the cast assumes that
        // the stored value is a String.
        Object mobile = AppPreferences.get(context,"mobile",
                "文件中没有查找到此用户的手机号:");
        sb.append((String)mobile);
        CrashReport.postCatchedException(new Exception(sb.toString()));
    }
    public static void postCatch(String more, Context context, Exception e){
        StringBuilder sb = new StringBuilder();
        sb.append("异常提示信息: ");
        sb.append(more);
        sb.append("\n");
        sb.append("异常用户: ");
        Object mobile = AppPreferences.get(context,"mobile",
                "文件中没有查找到此用户的手机号:");
        sb.append((String)mobile);
        // Wrapping e as the cause keeps its stack trace in the report.
        CrashReport.postCatchedException(new Exception(sb.toString(), e));
    }
}
