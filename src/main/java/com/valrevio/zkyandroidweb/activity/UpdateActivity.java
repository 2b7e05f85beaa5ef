/*
 * Shows a full-screen, looping indicator made of six text views while an update runs. A delayed
 * Runnable reposts itself every 500 ms and sends the index of the next view through a Handler,
 * cycling 0, 1, 2, 3, 4, 5, 0, 1, and so on. The Handler reaches the activity only through a weak
 * reference, and onDestroy removes every pending message and Runnable, which ends the loop. Back
 * and menu key presses are consumed, so the user cannot leave the screen with them.
 */
package com.valrevio.zkyandroidweb.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valrevio.aphone.zhongkangyunyi.R;

import java.lang.ref.WeakReference;

public class UpdateActivity extends AppCompatActivity {

    public static String appPackage="com.valrevio.aphone.zhongkangjiating";

    /**
     * Filled by initProgressViews; index i holds the view with id tv_i.
     */
    private TextView[] progressTextViews = null;
    private MessageHandler handler = new MessageHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_update);
        initProgressViews();
        // Starts the loop at index 0. The first change appears after 500 ms.
        scheduleProgress(0);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending Runnable that would otherwise keep scheduling itself after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initProgressViews() {
        progressTextViews = new TextView[6];
        progressTextViews[0] = (TextView) findViewById(R.id.tv_0);
        progressTextViews[1] = (TextView) findViewById(R.id.tv_1);
        progressTextViews[2] = (TextView) findViewById(R.id.tv_2);
        progressTextViews[3] = (TextView) findViewById(R.id.tv_3);
        progressTextViews[4] = (TextView) findViewById(R.id.tv_4);
        progressTextViews[5] = (TextView) findViewById(R.id.tv_5);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events for home, menu and back are consumed. Every other key, and every
        // key-up, goes to the default handling.
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                switch (keyCode) {
                    case KeyEvent.KEYCODE_HOME:
                    case KeyEvent.KEYCODE_MENU:
                    case KeyEvent.KEYCODE_BACK:
                        return true;
                }
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void scheduleProgress(final int step) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Step 6 is shown as index 0 and the next step becomes 1. For example, steps 5, 6
                // and then 1 send 5, 0 and 1, so the visible indices stay in the range 0 to 5.
                if (step == 6) {
                    handler.sendEmptyMessage(0);
                } else {
                    handler.sendEmptyMessage(step);
                }
                scheduleProgress((step == 6) ? 1 : step + 1);
            }
        }, 500);
    }

    /**
     * Hides view `which` and makes the previous view visible again, wrapping from 0 to 5, so the
     * hidden slot moves one place each tick. For example, which = 0 hides view 0 and shows view 5,
     * and which = 3 hides view 3 and shows view 2. `which` must be between 0 and 5.
     */
    public void showProgress(int which) {
        Log.i("MainActivity", "showProgress: "+which);
        progressTextViews[which].setVisibility(View.INVISIBLE);
        if (which != 0) {
            progressTextViews[which - 1].setVisibility(View.VISIBLE);
        }
        progressTextViews[(which == 0) ? 5 : which - 1].setVisibility(View.VISIBLE);
    }

    /**
     * Static, so it holds no implicit reference to the activity. Messages that arrive after the
     * activity has been collected are dropped.
     */
    private static class MessageHandler extends Handler {

        private final WeakReference<UpdateActivity> activityRef;

        MessageHandler(UpdateActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UpdateActivity activity = activityRef.get();
            if (activity != null) {
                // msg.what carries the view index sent by scheduleProgress.
                activity.showProgress(msg.what);
            }
        }
    }
}
