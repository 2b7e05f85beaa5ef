// Stand-in for ImmersionBar 2.x's com.gyf.barlibrary.ImmersionBar (ImmersionBar 2.x is not served
// by a registry), under the shrunk names SplashActivity, MainActivity, ChatActivity and
// ScanQrCodeActivity call: settings are gathered, then b() (init) applies them to the activity's
// window, and c() (destroy) lets the activity go.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {

    private Activity activity;
    private int statusBarColor = Color.TRANSPARENT;
    private boolean transparentStatusBar;
    private boolean darkFont;
    private float darkFontAlpha;
    private boolean fullScreen;
    private BarHide barHide;
    private boolean fitsSystemWindows;
    private boolean keyboardEnable;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * Same as with(activity).
     */
    public static ImmersionBar a(Activity activity) {
        return with(activity);
    }

    /**
     * Transparent status bar.
     */
    public ImmersionBar a() {
        transparentStatusBar = true;
        return this;
    }

    /**
     * Dark status-bar text; where the system cannot draw dark text, the bar is darkened by alpha
     * (0..1) instead.
     */
    public ImmersionBar a(boolean dark, float alpha) {
        darkFont = dark;
        darkFontAlpha = alpha;
        return this;
    }

    /**
     * Full screen: the content is also laid out under the navigation bar.
     */
    public ImmersionBar a(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public ImmersionBar a(BarHide barHide) {
        this.barHide = barHide;
        return this;
    }

    /**
     * Status-bar colour from a colour resource.
     */
    public ImmersionBar a(int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        transparentStatusBar = false;
        return this;
    }

    /**
     * Resize the content when the soft keyboard shows, so inputs at the bottom stay visible.
     */
    public ImmersionBar b(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    /**
     * Keep the content below the status bar.
     */
    public ImmersionBar c(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    /**
     * Applies the settings to the window (init).
     */
    public void b() {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        if (barHide == BarHide.FLAG_HIDE_STATUS_BAR) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        int color = transparentStatusBar ? Color.TRANSPARENT : statusBarColor;
        if (darkFont) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                int shade = Math.round(darkFontAlpha * 255);
                color = Color.argb(Math.max(Color.alpha(color), shade), Color.red(color) * (255 - shade) / 255,
                        Color.green(color) * (255 - shade) / 255, Color.blue(color) * (255 - shade) / 255);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
            if (fullScreen) {
                window.setNavigationBarColor(Color.TRANSPARENT);
            }
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        ViewGroup content = (ViewGroup) window.getDecorView().findViewById(android.R.id.content);
        View root = content == null ? null : content.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(fitsSystemWindows);
            ViewCompat.requestApplyInsets(root);
        }
    }

    /**
     * Lets the activity go (destroy).
     */
    public void c() {
        activity = null;
    }
}
