package com.valrevio.zkyandroidweb.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valrevio.zkyandroidweb.activity.ClockAlarmActivity;
import com.valrevio.zkyandroidweb.helper.AlarmScheduler;

public class AlarmReceiver extends BroadcastReceiver {

    public AlarmReceiver() {
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        // 解析闹钟信息
        String msg = intent.getStringExtra("msg");
        // A zero interval means a one-shot alarm. Any other value reschedules the same intent from
        // now, so all its extras carry over to the next firing; the component the system set on
        // delivery is cleared so that cancelAlarm's intent still matches it.
        long millis = intent.getLongExtra("intervalMillis", 0);
        // 有重复间隔时设定下一次闹钟，否则取消该闹钟
        if (millis != 0) {
            intent.setComponent(null);
            AlarmScheduler.setExactAlarm(context, System.currentTimeMillis() + millis, intent);
        }else {
            int alarmRequestCode = intent.getIntExtra("id", - 1);
            AlarmScheduler.cancelAlarm(context, alarmRequestCode);
        }
        int flag = intent.getIntExtra("soundOrVibrator", 0);

        Intent clockIntent = new Intent(context,ClockAlarmActivity.class);
        clockIntent.putExtra("msg", msg);
        clockIntent.putExtra("flag", flag);
        // Required because the activity is started from a receiver context rather than an
        // activity.
        clockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(clockIntent);
    }
}
