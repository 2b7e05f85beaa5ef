/*
 * Stores clock alarms in the private "ClockAlarm" preferences and schedules each one with
 * AlarmManager as a broadcast with the action "com.valrevio.alarm.clock". The preferences hold an
 * "ids" string set plus one JSON record per id under "alarm_<id>". addAlarm saves the record and
 * then calls scheduleAlarm. scheduleAlarm works out the first trigger with nextTriggerTime.
 * cancelAlarm removes the stored entry and cancels the matching broadcast. The repeat interval,
 * message, id and sound/vibration mode travel as intent extras for whatever receives the
 * broadcast.
 */
package com.valrevio.zkyandroidweb.helper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.valrevio.zkyandroidweb.bean.ClockAlarm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class AlarmScheduler {
    /**
     * The request code is the intent's "id" extra, or 0 when that extra is missing.
     * FLAG_CANCEL_CURRENT replaces any pending intent that has the same request code and an equal
     * intent. Below API 19 neither branch runs, so no alarm is set.
     */
    public static void setExactAlarm(Context context, long triggerTime, Intent intent) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                intent.getIntExtra("id", 0),
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        long intervalMillis = intent.getLongExtra("intervalMillis", 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API 23及以上使用setExactAndAllowWhileIdle()
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // API 19及以上至API 22使用setExact()
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
        }
    }

    /**
     * Shared by cancelAlarm, getAlarms and addAlarm, and opened lazily from whichever context
     * reaches it first.
     */
    private static SharedPreferences prefs;

    /**
     * Does nothing unless the id is listed in "ids". When it is, the id and its JSON record are
     * removed before the broadcast is cancelled.
     */
    public static void cancelAlarm(Context context, int id) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("ClockAlarm", Context.MODE_PRIVATE);
        }
        // The set returned by getStringSet must not be modified, so it is copied before
        // ids.remove.
        Set<String> ids = new HashSet<>(prefs.getStringSet("ids", new HashSet<>()));
        if (ids.contains(String.valueOf(id))) {
            SharedPreferences.Editor editor = prefs.edit();
            ids.remove(String.valueOf(id));
            editor.putStringSet("ids", ids);
            editor.remove("alarm_" + id);
            editor.apply();

            // PendingIntent matching compares the action and the request code but not the extras,
            // so this bare intent finds the one built in scheduleAlarm.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    context,
                    id,
                    new Intent("com.valrevio.alarm.clock"),
                    PendingIntent.FLAG_CANCEL_CURRENT);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent); // 取消定时任务
        }
    }

    /**
     * Parses each id's JSON record and skips ids whose record is empty. The order follows HashSet
     * iteration, so it is unspecified.
     */
    public static List<ClockAlarm> getAlarms(Context context) {
        List<ClockAlarm> alarms = new ArrayList<>();
        if (prefs == null) {
            prefs = context.getSharedPreferences("ClockAlarm", Context.MODE_PRIVATE);
        }
        Set<String> ids = prefs.getStringSet("ids", new HashSet<>());
        if (!ids.isEmpty()) {
            for (String id : ids) {
                String s = prefs.getString("alarm_" + id, "");
                if (!TextUtils.isEmpty(s)) {
                    alarms.add(JSONObject.parseObject(s, ClockAlarm.class));
                }
            }
        }
        return alarms;
    }

    /**
     * Creates the alarm, or replaces it when code is already stored. Either way it saves the
     * record and then schedules it.
     */
    public static void addAlarm(Context context, String code, int cycle, int hour, int minute, int week, String msg, int soundOrVibrator) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("ClockAlarm", Context.MODE_PRIVATE);
        }
        // 查找是否已经添加code
        int id = findAlarmId(context, code);
        SharedPreferences.Editor editor = prefs.edit();
        Set<String> ids = new HashSet<>(prefs.getStringSet("ids", new HashSet<>()));
        // findAlarmId returns -1 for an unknown code, and generated ids are never negative, so a
        // new code gets a fresh id. A known code keeps its id, and its record is overwritten.
        if (!ids.contains(String.valueOf(id))) {
            // id不存在则重新生成
            id = new java.util.Random(System.currentTimeMillis()).nextInt(1000);
            while (ids.contains(String.valueOf(id))) {
                id = new java.util.Random(System.currentTimeMillis()).nextInt(1000);
            }
            ids.add(String.valueOf(id));
            editor.putStringSet("ids", ids);
        }

        // An out-of-range hour or minute falls back to 0. For example, hour 25 becomes 0.
        if (hour < 0 || hour > 23) {
            hour = 0;
        }
        if (minute < 0 || minute > 59) {
            minute = 0;
        }
        ClockAlarm clockAlarm = new ClockAlarm(id, cycle, hour, minute, week, msg, soundOrVibrator, code);
        editor.putString("alarm_" + id, JSONObject.toJSONString(clockAlarm));
        editor.apply();
        scheduleAlarm(context, cycle, hour, minute, id, week, msg, soundOrVibrator);
    }

    /**
     * Scans the stored alarms and returns the id of the first one whose code matches.
     */
    public static int findAlarmId(Context context, String code) {
        List<ClockAlarm> alarms = getAlarms(context);
        for (ClockAlarm alarm : alarms) {
            if (alarm.getCode().equals(code)) {
                return alarm.getId();
            }
        }
        return -1;
    }

    /**
     * The week value is 1 for Monday through 7 for Sunday, and 0 means no weekday.
     */
    public static void scheduleAlarm(Context context, int cycle, int hour, int minute, int id, int week, String msg, int soundOrVibrator) {// 每周周几执行
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        // Keeps today's date, sets the time to hour:minute:10 and leaves the current milliseconds
        // in place. For example, 7 and 30 give today at 07:30:10.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), hour, minute, 10);
        long intervalMillis = 0;
        // Cycle 1 gives a one-day interval and cycle 2 a seven-day interval. Cycle 0 or any other
        // value leaves the interval at 0.
        if (cycle == 0) {
        } else if (cycle == 1) {
            intervalMillis = AlarmManager.INTERVAL_DAY;
        } else if (cycle == 2) {
            intervalMillis = 604800000;// 7*24*60*60*1000L;
        }
        Intent intent = new Intent("com.valrevio.alarm.clock");
        intent.putExtra("intervalMillis", intervalMillis);
        intent.putExtra("msg", msg);
        intent.putExtra("id", id);
        intent.putExtra("soundOrVibrator", soundOrVibrator);
        // Using the alarm id as the request code makes rescheduling the same id replace its
        // earlier broadcast.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API 23及以上使用setExactAndAllowWhileIdle()
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextTriggerTime(week, calendar.getTimeInMillis()), pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // API 19及以上至API 22使用setExact()
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, nextTriggerTime(week, calendar.getTimeInMillis()), pendingIntent);
        } else {
            // Only on releases before API 19: a one-shot alarm uses today's time unadjusted, and
            // any other cycle repeats from nextTriggerTime.
            if (cycle == 0) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            } else {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, nextTriggerTime(week, calendar.getTimeInMillis()), intervalMillis, pendingIntent);
            }
        }
    }

    /**
     * Moves timeInMillis forward to the next matching day and leaves it unchanged when it is still
     * ahead on the right day.
     */
    private static long nextTriggerTime(int week, long timeInMillis) {
        if (week != 0) {
            // 将自定义的星期周数转换为Calendar类中的星期周数
            Calendar cal = Calendar.getInstance();
            int currentDay = cal.get(Calendar.DAY_OF_WEEK);
            // Maps Calendar's Sunday=1..Saturday=7 onto Monday=1..Sunday=7 so it can be compared
            // with week.
            if (1 == currentDay) {
                currentDay = 7;
            } else if (2 == currentDay) {
                currentDay = 1;
            } else if (3 == currentDay) {
                currentDay = 2;
            } else if (4 == currentDay) {
                currentDay = 3;
            } else if (5 == currentDay) {
                currentDay = 4;
            } else if (6 == currentDay) {
                currentDay = 5;
            } else if (7 == currentDay) {
                currentDay = 6;
            }
            // 判断是不是今天，是不是已经设置过
            if (week == currentDay) {
                // A time already passed today on the target weekday moves a full week ahead.
                long nowTime = System.currentTimeMillis();
                if (timeInMillis <= nowTime) {
                    timeInMillis = timeInMillis + 7 * 24 * 3600 * 1000L;
                }
            } else if (week > currentDay) {
                // The largest step is 6 days, or 518,400,000 ms, which still fits the int
                // arithmetic.
                timeInMillis = timeInMillis + (week - currentDay) * 24 * 3600 * 1000;
            } else if (week < currentDay) {
                // Wraps into next week. For example, on Wednesday (3) with week 1, the step is 1 -
                // 3 + 7 = 5 days.
                timeInMillis = timeInMillis + (week - currentDay + 7) * 24 * 3600 * 1000;
            } else {
                timeInMillis = 0;
            }
        } else {
            // With no weekday, a time already passed today moves to the same time tomorrow.
            long nowTime = System.currentTimeMillis();
            if (timeInMillis <= nowTime) {
                timeInMillis = timeInMillis + 24 * 3600 * 1000L;
            }
        }
        return timeInMillis;
    }
}
