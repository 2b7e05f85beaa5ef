/*
 * Singleton whose init sets Logs.setEnabled from the host application's flags.
 */
package cn.org.bjca.sdk.core.inner.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import cn.org.bjca.sdk.core.utils.Logs;

/**
 * 日志配置: the SDK logs only in a debuggable build of the host app.
 */
public final class LogModel {

    private static LogModel instance;

    private final Context context;

    private LogModel(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Keeps the context from the first call and ignores any context passed later.
     */
    public static synchronized LogModel getInstance(Context context) {
        if (instance == null) {
            instance = new LogModel(context);
        }
        return instance;
    }

    /**
     * Masks FLAG_DEBUGGABLE out of the application flags: a nonzero result enables Logs, and zero
     * disables it.
     */
    public void init() {
        Logs.setEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }
}
