/*
 * Shows or hides a floating conference timer overlay in response to start commands. onCreate
 * builds one FloatView from MainActivity's application context with the float_conference_timer
 * layout, and that view is the only state kept between calls. onStartCommand reads an int "type"
 * extra: 0 attaches the view and starts its timer from the "second" extra, and 1 detaches it and
 * stops the service. A null intent or any other type leaves the view unchanged.
 */
package com.valrevio.zkyandroidweb.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.valrevio.aphone.zhongkangyunyi.R;
import com.valrevio.zkyandroidweb.activity.MainActivity;
import com.valrevio.zkyandroidweb.widget.FloatView;

public class ConferenceTimerFloatService extends Service {
    private FloatView floatView;
    public ConferenceTimerFloatService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs once per service instance, so the overlay is built once and reused by
        // every later start command until the service is destroyed.
        if (floatView == null) {
            // 1. 获取MainActivity与当前视图的context
            Context context = MainActivity.getAppContext();
            // 2. 创建悬浮窗及控制动作
            floatView = new FloatView(context);
            floatView.setLayout(R.layout.float_conference_timer);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int type;
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
            if (type == 0) { // 0：显示悬浮窗并开始计时
                int timespace = intent.getIntExtra("second", 0);
                if (floatView != null) {
                    // A repeated type 0 command while the overlay is showing is ignored, so the
                    // running count is not restarted or reset to a new "second" value.
                    if (!floatView.isAttached()) {
                        floatView.addToWindow();
                        floatView.startTimer(timespace);
                    } else {
                        // 如果视图已添加到窗口管理器中，则不执行任何操作
                    }
                }
            } else if (type == 1) { // 1：移除悬浮窗并停止服务
                if (floatView != null) {
                    if (floatView.isAttached()) {
                        // Detaching only when attached keeps a type 1 command that arrives before
                        // any type 0 from trying to remove a view that was never added.
                        floatView.removeFromWindow();
                    }
                } // 悬浮窗为null，什么都没执行过，什么都不用操作，服务在下面销毁即可
                this.stopSelf();
            }
        }
        // The base implementation's return value decides whether the system restarts the service;
        // a restart delivered with a null intent falls through the null check above and changes
        // nothing.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
