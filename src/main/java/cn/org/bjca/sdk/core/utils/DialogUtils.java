/*
 * Shows and hides the SDK's blocking loading dialog and short toasts. The shared field loading
 * holds the dialog on screen. showLoading replaces it and closeLoading clears it, and both touch
 * it only on the main thread through runOnMain, which keeps the field consistent without locks.
 */
package cn.org.bjca.sdk.core.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import cn.org.bjca.sdk.core.inner.values.ErrorHint;

/**
 * 加载框与提示. One loading dialog is shown at a time; calls from other threads are handed to
 * the main thread.
 */
public final class DialogUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static ProgressDialog loading;

    public static void showLoading(Context context) {
        // Uses the SDK's standard network-loading hint as the message.
        showLoading(context, ErrorHint.USER_NETWORK_LOAD);
    }

    /**
     * Shows nothing for a context that is not a running Activity, since a dialog needs a window.
     */
    public static void showLoading(final Context context, final String message) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
                    return;
                }
                // Dismissing first keeps a second showLoading from leaving the earlier dialog
                // orphaned on screen.
                dismiss();
                loading = getLoading(context, message);
                loading.show();
            }
        });
    }

    public static void closeLoading() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        });
    }

    public static ProgressDialog getLoading(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        // Neither the back key nor an outside tap closes it, so only dismiss removes it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static void showToast(final Context context, final String message) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // The application context keeps the toast from holding on to the passed activity.
                Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static void dismiss() {
        if (loading != null) {
            try {
                loading.dismiss();
            } catch (RuntimeException exception) {
                // The window of a finished activity is already gone.
                Logs.e("closeLoading", exception);
            }
            // Cleared even when dismiss throws, so a dead dialog is never dismissed a second time.
            loading = null;
        }
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
