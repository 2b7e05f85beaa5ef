/*
 * Shows messages through one shared Toast, changing its text instead of creating a new Toast per
 * message. showLong posts its work to the main looper, while showShort runs on the calling thread.
 */
package com.valrevio.zkyandroidweb.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    private static Toast shortToast;

    public static void showLong(final Context context, final String content) {
        // Posted to the main looper: callers such as a meter's reading thread have no looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The Toast is created only once, so its duration stays whichever of LENGTH_LONG
                // or LENGTH_SHORT the first call used, and later calls of either method keep it.
                if (shortToast == null) {
                    shortToast = Toast.makeText(context.getApplicationContext(), content,
                            Toast.LENGTH_LONG);
                } else {
                    shortToast.setText(content);
                }
                shortToast.show();
            }
        });
    }

    public static void showShort(Context context, String content) {
        if (shortToast == null) {
            shortToast = Toast.makeText(context.getApplicationContext(), content,
                    Toast.LENGTH_SHORT);
        } else {
            shortToast.setText(content);
        }
        shortToast.show();
    }
}
