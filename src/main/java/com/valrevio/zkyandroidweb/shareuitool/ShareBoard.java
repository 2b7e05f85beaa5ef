package com.valrevio.zkyandroidweb.shareuitool;

import android.app.Activity;
import android.view.Gravity;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享面板入口: collects the platforms and shows them in a SharePopupWindow over the activity.
 * The listener gets the tapped platform and its keyword.
 */
public class ShareBoard {
    private final Activity activity;
    private final List<SnsPlatform> platforms = new ArrayList<SnsPlatform>();
    private ShareListener shareListener;

    public ShareBoard(Activity activity) {
        this.activity = activity;
    }

    public static SnsPlatform createSnsPlatform(String showWord, String keyword, String icon,
                                                String grayIcon, int index) {
        SnsPlatform platform = new SnsPlatform(keyword);
        platform.showWord = showWord;
        platform.icon = icon;
        platform.grayIcon = grayIcon;
        platform.index = index;
        return platform;
    }

    public void addPlatform(SnsPlatform platform) {
        platforms.add(platform);
    }

    public void setPlatforms(List<SnsPlatform> platforms) {
        this.platforms.clear();
        this.platforms.addAll(platforms);
    }

    public void setShareListener(ShareListener listener) {
        this.shareListener = listener;
    }

    /**
     * The page asks for sharing on its bridge thread, so the popup is built and shown on the UI
     * thread.
     */
    public void show() {
        final List<SnsPlatform> items = new ArrayList<SnsPlatform>(platforms);
        final ShareListener listener = shareListener;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SharePopupWindow popupWindow = new SharePopupWindow(activity, items, new ShareConfig());
                popupWindow.setShareListener(listener);
                popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });
    }
}
