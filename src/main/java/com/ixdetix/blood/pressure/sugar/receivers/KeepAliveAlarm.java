package com.ixdetix.blood.pressure.sugar.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Wakes MyAlarmReceiver once a minute, so MySimpleService can match reminders to the current HH:mm.
 */
public class KeepAliveAlarm {

    public void start(Context context) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, MyAlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The first alarm falls on the next whole minute.
        long nextMinute = (System.currentTimeMillis() / 60000L + 1) * 60000L;
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, nextMinute, 60000L, pendingIntent);
    }
}
