package com.ixdetix.blood.pressure.sugar.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.AlarmManagerCompat;

/**
 * Wakes MyAlarmReceiver once a minute, so MySimpleService can match reminders to the current HH:mm.
 * Repeating alarms are inexact and batched by the system, so each exact alarm is set for the next
 * whole minute only, and MyAlarmReceiver sets the following one when it fires.
 */
public class KeepAliveAlarm {

    public void start(Context context) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, MyAlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long nextMinute = (System.currentTimeMillis() / 60000L + 1) * 60000L;
        AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, nextMinute, pendingIntent);
    }
}
