/*
 * Installs itself as the process-wide default uncaught-exception handler and turns each crash it
 * receives into a message reported through ExceptionReporter.reportMessage, prefixed with the
 * exception's message.
 */
package com.valrevio.zkyandroidweb.helper;

import android.app.Activity;

/**
 * 崩溃日志捕获
 */

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Lazily created by getInstance and kept for the life of the process.
     */
    private static CrashHandler instance;

    private Activity activity;

    private CrashHandler() {
    }

    //单例模式
    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * 注册为全局的异常处理器
     */
    public void install(Activity activity) {
        this.activity = activity;
        // The previous default handler is neither saved nor called from here.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // If the exception has no message, getMessage returns null and the text "null" is
        // appended, so reportMessage's empty check never skips a crash.
        String errorString = "发生崩溃异常,进行重启: " + ex.getMessage();
        ExceptionReporter.reportMessage(errorString);

        new Thread() {
            @Override
            public void run() {
            }
        }.start();
    }
}
