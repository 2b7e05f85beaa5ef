package com.valrevio.zkyandroidweb.ble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.valrevio.zkyandroidweb.bean.MeasureResult;
import com.valrevio.zkyandroidweb.view.MainView;

/**
 * Receives the measurement broadcast of the BLE meters and hands each reading to the main screen.
 * The static flag tells whether the device scan was stopped.
 */
public class BleScanFlags {
    /**
     * Set when the scan is stopped; cleared when the main page wants it again.
     */
    public static boolean scanStopped;

    private final Context context;
    private final MainView listener;
    private final String action;
    private BroadcastReceiver receiver;

    private BleScanFlags(Context context, MainView listener, String action) {
        this.context = context;
        this.listener = listener;
        this.action = action;
    }

    public static BleScanFlags create(Context context, MainView listener, String action) {
        return new BleScanFlags(context, listener, action);
    }

    public void start() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                MeasureResult result = (MeasureResult) intent.getSerializableExtra(BaseGattCallback.EXTRA_MEASURE_RESULT);
                listener.onMeasureData(result, intent.getAction());
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, new IntentFilter(action));
        }
    }

    public void stop() {
        context.unregisterReceiver(receiver);
    }
}
