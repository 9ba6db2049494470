/*
 * A JobIntentService that handles each queued intent in two steps. First it reports an OK result
 * with an empty value to the ResultReceiver carried in the intent. Then it scans the stored
 * reminders once and notifies for each enabled reminder whose weekday and HH:mm time match the
 * moment of the scan. It runs only when work is queued, so a reminder fires only if a job runs
 * during its minute. It keeps no record of minutes already handled, so two jobs in the same minute
 * can notify twice.
 */
package com.ixdetix.blood.pressure.sugar.services;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.BigTextStyle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.health.ConvenienceHelpers;
import app.health.HealthDatabase;
import app.health.ReminderItem;

public class MySimpleService extends JobIntentService {
    /**
     * Zero. MyAlarmReceiver reads it.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Notification IDs count up from a start taken from the current time within this service instance.
     */
    public AtomicInteger notificationIdCounter = new AtomicInteger((int) (System.currentTimeMillis() % Integer.MAX_VALUE));

    @Override
    public void onHandleWork(Intent intent) {

        Log.e("DEBUG", "MySimpleService triggered");

        // The intent must carry a ResultReceiver under "receiver", as MyAlarmReceiver supplies.
        // Without it, send throws and no reminders are checked.
        ResultReceiver receiver = intent.getParcelableExtra("receiver");
        Bundle resultxdata = new Bundle();
        resultxdata.putString("resultValue", "");
        // The result is sent before any reminder work, so the receiver hears back even if the scan
        // below fails.
        receiver.send(Activity.RESULT_OK, resultxdata);

        HealthDatabase mHealthDatabase = new HealthDatabase(this);
        ArrayList<ReminderItem> reminderItems = new ArrayList<>();
        reminderItems = mHealthDatabase.getReminders();
        if (reminderItems.size() > 0) {
            for (int i = 0; i < reminderItems.size(); i++) {
                // Only reminders whose onOff equals "on" exactly are considered.
                if (reminderItems.get(i).onOff.equals("on")) {
                    final String day = reminderItems.get(i).remindDays;
                    final String currentTime = ConvenienceHelpers.formatNow(new SimpleDateFormat("HH:mm"));
                    // EEEE yields the full weekday name in the default locale, for example Friday,
                    // compared to the stored day ignoring case.
                    final String currentday = ConvenienceHelpers.formatNow(new SimpleDateFormat("EEEE"));
                    final String reminderTime = reminderItems.get(i).time;
                    Log.e("Reminder Time", reminderTime + " " + currentTime);
                    final String title = reminderItems.get(i).title;
                    final String text = reminderItems.get(i).reminderText;
                    final String note = reminderItems.get(i).reminderReason;

                    // A comma-separated day list is split without trimming, so only entries with
                    // no surrounding spaces can match.
                    if (day.contains(",")) {
                        String[] mySelectedDays = day.split(",");
                        for (int k = 0; k < mySelectedDays.length; k++) {
                            if (mySelectedDays[k].equalsIgnoreCase(currentday)) {
                                Log.e(MySimpleService.class.getSimpleName(), "Same day");
                                // The stored time must equal the current HH:mm string exactly.
                                // "07:30" matches only at 07:30, and "7:30" never matches.
                                if (reminderTime.equalsIgnoreCase(currentTime)) {
                                    Log.e(MySimpleService.class.getSimpleName(), "Same time");

                                    showNotification(title, text, note);
                                }
                            }
                        }
                    } else {
                        if (day.equalsIgnoreCase(currentday)) {
                            Log.e(MySimpleService.class.getSimpleName(), "Same day 1");
                            if (reminderTime.equalsIgnoreCase(currentTime)) {
                                Log.e(MySimpleService.class.getSimpleName(), "Same time");
                                showNotification(title, text, note);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an auto-cancelling notification whose expanded view shows the text and note on
     * separate lines.
     */
    public void showNotification(String title, String text, String note) {
        NotificationManager mNM = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        String channelId = "ChannelID";
        String channelName = channelId;

        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        notificationBuilder.setSmallIcon(2131689472);
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(text);
        BigTextStyle bts = new BigTextStyle();
        bts.bigText(text + "\n" + note);
        notificationBuilder.setStyle(bts);
        notificationBuilder.setAutoCancel(true);
        final Notification notification = notificationBuilder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // Channels exist only from API 26 onward. Re-creating the same channel ID on each call
        // updates it rather than adding another.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription(channelName);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setShowBadge(true);
            mNM.createNotificationChannel(mChannel);
        }

        // Each call takes the next counter value, so notifications from one instance get distinct
        // IDs.
        mNM.notify(notificationIdCounter.incrementAndGet(), notification);
    }
}
