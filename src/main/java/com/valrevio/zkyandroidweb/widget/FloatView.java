/*
 * Shows a draggable floating window with a call timer above the current activity. setLayout
 * inflates the content and installs a touch handler, addToWindow attaches it using the activity's
 * window token, and startTimer runs the Chronometer from a given elapsed time. Drags move the
 * window by updating one static LayoutParams, while a touch that ends within 20 px of its start
 * opens ConferenceActivity. setLayout must run before addToWindow or startTimer, since both rely
 * on the inflated view and its timer, and the context must be an Activity.
 */
package com.valrevio.zkyandroidweb.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;

import com.valrevio.aphone.zhongkangyunyi.R;
import com.valrevio.zkyandroidweb.activity.ConferenceActivity;

public class FloatView extends View {

    private WindowManager windowManager;
    /**
     * Static, so every FloatView instance shares and moves the same window parameters. It is
     * created once, by the first constructor.
     */
    private static WindowManager.LayoutParams layoutParams;
    private Context context;
    private View floatView;
    private Chronometer timer;
    /**
     * Set by addToWindow and cleared by removeFromWindow. Callers can check it before adding or
     * removing the window.
     */
    private boolean attached = false;
    private int downRawX;
    private int downRawY;
    private int phoneWidth;
    private int phoneHeight;

    public FloatView(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (layoutParams == null) {
            layoutParams = new WindowManager.LayoutParams();
        }
        this.context = context;
    }

    /**
     * The layout must contain a Chronometer with id timer. The touch handler sits on the inflated
     * view, which is what goes into the window; this View itself is never added.
     */
    public void setLayout(int layout) {
        floatView = LayoutInflater.from(context).inflate(layout, null);
        timer = (Chronometer) floatView.findViewById(R.id.timer);
        floatView.setOnTouchListener(new OnTouchListener() {
            private int lastRawX;
            private int lastRawY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                Log.d("FloatView", "width_phone: " + phoneWidth);
                Log.d("FloatView", "height_phone: " + phoneHeight);
                Log.d("FloatView", " ");
                Log.d("FloatView", "---------------------------------------");
                Log.d("FloatView", "action: " + event.getAction());
                Log.d("FloatView", "event.getX(): " + event.getX());
                Log.d("FloatView", "event.getY(): " + event.getY());
                Log.d("FloatView", "event.getRawX(): " + event.getRawX());
                Log.d("FloatView", "event.getRawY(): " + event.getRawY());
                Log.d("FloatView", "---------------------------------------");

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // lastRaw tracks the previous point for move deltas. downRaw keeps the
                        // press point so a tap can be told from a drag on release.
                        lastRawX = (int) event.getRawX();
                        lastRawY = (int) event.getRawY();

                        downRawX = lastRawX;
                        downRawY = lastRawY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Raw screen coordinates are used because the window moves under the
                        // finger, which would skew coordinates relative to the view.
                        int dx = (int) (event.getRawX() - lastRawX);
                        int dy = (int) (event.getRawY() - lastRawY);

                        // Only the step since the last event is added, so the window follows the
                        // finger. Example: from (300, 500) to (312, 494) moves it 12 right and 6
                        // up.
                        layoutParams.x += dx;
                        layoutParams.y += dy;

                        //更新悬浮窗控件布局
                        windowManager.updateViewLayout(floatView, layoutParams);

                        //记录当前坐标作为下一次计算的上一次移动的位置参数
                        lastRawX = (int) event.getRawX();
                        lastRawY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        int downRawX_ = (int) event.getRawX();
                        int downRawY_ = (int) event.getRawY();
                        int differX = downRawX_ - downRawX;
                        int differY = downRawY_ - downRawY;
                        int differX_abs = Math.abs(differX);
                        int differY_abs = Math.abs(differY);

                        //点击事件
                        if (differX_abs < 20 && differY_abs < 20) {
                            startConferenceActivity();
                        }
                        break;
                }
                // Every event is consumed so that the move and up events of this touch keep
                // arriving here.
                return true;
            }
        });
    }

    public void addToWindow() {
        if (floatView != null) {
            // An attached-dialog window type needs the token of the activity window it sits above,
            // which is supplied below. FLAG_NOT_FOCUSABLE lets key input go to the windows behind
            // it.
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
            layoutParams.format = PixelFormat.RGBA_8888;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            layoutParams.alpha = 1.0f;

            //设置Gravity，但实际起作用的位置是根据LayoutParams的x和y来
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            // Because of the top-left gravity, x and y are offsets from the top-left corner. Each
            // add resets the position to (40, 40).
            layoutParams.x = 40;
            layoutParams.y = 40;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // The cast requires an Activity context. getWindowToken returns null until its decor
            // view is attached.
            IBinder iBinder = ((Activity) context).getWindow().getDecorView().getWindowToken();
            layoutParams.token = iBinder;

            windowManager.addView(floatView, layoutParams);

            attached = true;
        }
    }

    public void removeFromWindow() {
        if (floatView != null) {
            windowManager.removeView(floatView);
            attached = false;
        }
    }

    public void startTimer(int duration) {
        //Chronometer内部是按照elapsedRealtime获得当前时间，所以在这里要基于elapsedRealtime计算基础时间
        long base = SystemClock.elapsedRealtime() - duration * 1000;
        // duration is in seconds. Example: 90 sets the base 90000 ms in the past, so the display
        // starts at 01:30 and counts up.
        timer.setBase(base);
        timer.start();
    }

    public boolean isAttached() {
        return attached;
    }

    private void startConferenceActivity() {
        Intent intent = new Intent(context, ConferenceActivity.class);
        context.startActivity(intent);
    }
}
