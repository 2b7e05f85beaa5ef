// Stand-in for an outside utility known only by its shrunk name com.b.a.a.if_ (no registry serves
// it): a(activity, color[, alpha]) sets the colour of the activity's status bar, with alpha
// (0..255) as the colour's opacity when given, as MainPresenter.setStatusBar uses it.
package com.b.a.a;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.WindowManager;

public class if_ {

    public static void a(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(color);
        }
    }

    public static void a(Activity activity, int color, int alpha) {
        a(activity, Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }
}
