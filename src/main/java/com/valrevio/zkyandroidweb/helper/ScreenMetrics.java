/*
 * Lazily creates one instance that reads the default display's pixel width and height once, in its
 * constructor, through WindowManager. Later calls reuse those stored values.
 */
package com.valrevio.zkyandroidweb.helper;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenMetrics {
    private static ScreenMetrics instance;

    private int screenWidth;
    private int screenHeight;
    private WindowManager windowManager;
    private DisplayMetrics displayMetrics;

    /**
     * Only the context passed on the first call is used, and contexts passed later are ignored.
     */
    public static ScreenMetrics getInstance(Context context) {
        if (instance == null) {
            synchronized (ScreenMetrics.class) {
                // 再次检查实例是否为空，因为另一个线程可能在我们获取锁之前创建了实例
                if (instance == null) {
                    instance = new ScreenMetrics(context);
                }
            }
        }
        return instance;
    }

    private ScreenMetrics(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    /**
     * Returns the width in pixels recorded when the instance was created.
     */
    public int getScreenWidth() {return screenWidth;}

}
