/*
 * A bound service that checks stored reminders every 30 seconds on the main thread and posts a
 * notification for each enabled reminder whose weekday and HH:mm time match now. onCreate starts
 * the polling runnable, the runnable reposts itself after each pass, and onDestroy removes it.
 * checkReminders remembers the last minute it handled, so each minute is processed at most once
 * even though the poll runs twice a minute. onBind also counts binds in the default shared
 * preferences.
 */
package com.ixdetix.blood.pressure.sugar.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.BigTextStyle;

import com.ixdetix.blood.pressure.sugar.MyApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.health.ConvenienceHelpers;
import app.health.HealthDatabase;
import app.health.ReminderItem;

public class ExampleService extends Service {
    /**
     * Returned to every client from onBind. LocalBinder adds nothing to Binder.
     */
    public final IBinder binder = new LocalBinder();
    /**
     * Notification IDs start at 1 for each service instance, so a new instance reuses IDs and
     * replaces earlier notifications still shown under them.
     */
    public AtomicInteger notificationIdCounter = new AtomicInteger(0);
    /**
     * Last minute key handled by checkReminders, in the form yyyy-MM-dd HH:mm. It is null until
     * the first check.
     */
    private String lastCheckedMinute;

    public class LocalBinder extends Binder {

    }

    @Override
    public IBinder onBind(Intent intent) {
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
            // The stored count defaults to 0 when absent, so the first bind writes 1. Any failure
            // is printed and the binder is still returned.
            int val = sharedPreferences.getInt("countServiceStart", 0);
            sharedPreferences.edit().putInt("countServiceStart", ++val).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return binder;
    }

    /**
     * Bound to the main looper, so reminder checks and notifications run on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable reminderRunnable = new Runnable() {
        @Override
        public void run() {

            try {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.context);
                int val = sharedPreferences.getInt("countDo", 0);
                sharedPreferences.edit().putInt("countDo", ++val).apply();

                Log.e(getClass().getSimpleName(), "Service is doing stuff");

                checkReminders(ExampleService.this);

                // Reposting is the last step in the try. If checkReminders throws, the exception
                // is caught, nothing is reposted, and polling stops.
                handler.postDelayed(this, (1000 * 30));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public static void checkReminders(ExampleService exampleService) {
        // The key includes the date, so the same clock time on another day counts as a new minute.
        // Example: polls at 08:15:10 and 08:15:40 produce the same key, so the second returns at
        // once.
        final String minuteKey = ConvenienceHelpers.formatNow(new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        if (minuteKey.equals(exampleService.lastCheckedMinute)) {
            return;
        }
        exampleService.lastCheckedMinute = minuteKey;
        HealthDatabase mHealthDatabase = new HealthDatabase(exampleService);
        ArrayList<ReminderItem> reminderItems = new ArrayList<>();
        reminderItems = mHealthDatabase.getReminders();
        if (reminderItems.size() > 0) {
            for (int i = 0; i < reminderItems.size(); i++) {
                // onOff must equal "on" exactly. Any other value, including "On", skips the
                // reminder.
                if (reminderItems.get(i).onOff.equals("on")) {
                    final String day = reminderItems.get(i).remindDays;
                    final String currentTime = ConvenienceHelpers.formatNow(new SimpleDateFormat("HH:mm"));
                    // EEEE gives the full weekday name in the default locale, for example Monday.
                    // The stored day text must match it, ignoring case.
                    final String currentday = ConvenienceHelpers.formatNow(new SimpleDateFormat("EEEE"));
                    final String reminderTime = reminderItems.get(i).time;
                    Log.e("Reminder Time", reminderTime + " " + currentTime);
                    final String title = reminderItems.get(i).title;
                    final String text = reminderItems.get(i).reminderText;
                    final String note = reminderItems.get(i).reminderReason;

                    // remindDays holds either a comma-separated list or a single day name. Entries
                    // are compared as split, so in "Monday, Tuesday" the second entry is "
                    // Tuesday" with a leading space and never equals the weekday name.
                    if (day.contains(",")) {
                        String[] mySelectedDays = day.split(",");
                        for (int k = 0; k < mySelectedDays.length; k++) {
                            if (mySelectedDays[k].equalsIgnoreCase(currentday)) {
                                Log.e(ExampleService.class.getSimpleName(), "Same day");
                                // Time matching is exact string equality on HH:mm. A stored
                                // "08:05" matches only at 08:05, and "8:05" never matches.
                                if (reminderTime.equalsIgnoreCase(currentTime)) {
                                    Log.e(ExampleService.class.getSimpleName(), "Same time");

                                    exampleService.showNotification(title, text, note);
                                }
                            }
                        }
                    } else {
                        if (day.equalsIgnoreCase(currentday)) {
                            Log.e(ExampleService.class.getSimpleName(), "Same day 1");
                            if (reminderTime.equalsIgnoreCase(currentTime)) {
                                Log.e(ExampleService.class.getSimpleName(), "Same time");
                                exampleService.showNotification(title, text, note);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // The first check runs 30 seconds after creation, not immediately.
            handler.postDelayed(reminderRunnable, (1000 * 30));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed. The incoming
        // intent is not inspected.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Removing the callback ends the self-reposting loop. Otherwise the runnable would keep
        // running checks against the destroyed service.
        handler.removeCallbacks(reminderRunnable);
        super.onDestroy();
    }


    /**
     * Builds an auto-cancelling notification with the title and text. The expanded view shows the
     * text and the note on two lines.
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

        // Channels exist only from API 26 onward. Creating a channel with an existing ID just
        // updates it, so repeating this for each notification still leaves one channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription(channelName);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setShowBadge(true);
            mNM.createNotificationChannel(mChannel);
        }

        // Each notification takes the next counter value, so notifications from this instance
        // never replace one another.
        mNM.notify(notificationIdCounter.incrementAndGet(), notification);
    }

}
