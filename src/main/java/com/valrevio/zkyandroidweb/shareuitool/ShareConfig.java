/*
 * Holds the layout and callbacks of one share board. SharePageFactory reads columns, rows and
 * isLandscape to cut the platforms into pages, and it calls the listener from getListener when a
 * platform is tapped.
 */
package com.valrevio.zkyandroidweb.shareuitool;

import android.widget.PopupWindow;

/**
 * 分享面板配置: grid size, orientation and the listeners of one share board.
 */
public class ShareConfig {
    public static final int LAYOUT_TYPE_A = 0;
    public static final int LAYOUT_TYPE_B = 1;
    public static final int LAYOUT_TYPE_C = 2;
    /**
     * Copied into columns each time a config is created, so a change here only affects configs
     * created afterwards.
     */
    public static int defaultColumns = 4;

    public int columns = defaultColumns;
    public int rows = 2;
    public int layoutType = LAYOUT_TYPE_A;

    /**
     * When true, SharePageFactory puts one row on each page and ignores rows.
     */
    private boolean landscape;
    private ShareListener listener;
    private PopupWindow.OnDismissListener dismissListener;

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    public ShareListener getListener() {
        return listener;
    }

    public PopupWindow.OnDismissListener getDismissListener() {
        return dismissListener;
    }
}
