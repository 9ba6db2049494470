/*
 * Drives the reminder screens under Robolectric: it adds a reminder for the current weekday and
 * minute, checks the list row, fires the scheduled alarm and expects one notification with the
 * entered title and message. It then moves the reminder to the next weekday through the edit
 * screen and expects a second firing to post nothing. The fire helper inspects the next alarm,
 * fires it and idles the main looper. It then checks that job 100 is pending and runs
 * MySimpleService's work by hand. It returns what was posted and clears it.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import static android.os.Looper.getMainLooper;
import static com.ixdetix.blood.pressure.sugar.activities.BloodGlucoseTest.next;
import static com.ixdetix.blood.pressure.sugar.activities.BloodGlucoseTest.row;
import static com.ixdetix.blood.pressure.sugar.activities.BloodGlucoseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dpro.widgets.WeekdaysPicker;
import com.ixdetix.blood.pressure.sugar.R;
import com.ixdetix.blood.pressure.sugar.services.MySimpleService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.health.ServiceResultReceiver;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * The Robolectric application, whose system services (alarms, jobs, notifications) the helper
     * inspects.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs AsyncTask work inline on the calling thread, so saves reach the database before the
        // looper is idled and the list is checked.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * The next alarm, set exactly on a whole minute, fires: the receiver sets the following one and
     * hands the work to MySimpleService, whose work then runs.
     */
    private List<Notification> fire() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
        // Neither part is negative, so the sum is zero only when there is no repeat interval and
        // the trigger is a multiple of 60000 ms; a trigger of 90000 ms leaves 30000 and fails.
        assertEquals(0, alarm.getIntervalMs() + alarm.getTriggerAtMs() % 60000);
        alarms.fireAlarm(alarm);
        // Delivers the alarm's broadcast, whose receiver runs on the main looper.
        shadowOf(getMainLooper()).idle();
        // The job is only checked as pending, not run by the scheduler, so its work is driven
        // directly below.
        assertNotNull(shadowOf((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(100));
        MySimpleService service = Robolectric.buildService(MySimpleService.class).create().get();
        // The intent carries only a result receiver under "receiver"; any reminder data must come
        // from storage, not from this intent.
        service.onHandleWork(new Intent().putExtra("receiver", new ServiceResultReceiver(new Handler(getMainLooper()))));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        // Clearing here makes a later call count only its own notifications.
        notifications.cancelAll();
        return posted;
    }

    @Test
    public void addedReminderIsListedAndNotifiesOnlyOnItsDayAndTime() throws Exception {
        // The service matches the wall clock's HH:mm, so the test keeps clear of a minute's end.
        while (Calendar.getInstance().get(Calendar.SECOND) > 50)
            Thread.sleep(1000);
        // Read after the wait, so its hour and minute are the ones the alarm and the service will
        // see.
        Calendar now = Calendar.getInstance();
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), the numbering the weekday pickers are given
        // below.
        int today = now.get(Calendar.DAY_OF_WEEK);
        ReminderActivity list = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        list.findViewById(R.id.fab_add_reminder).performClick();
        AddReminderActivity add = next(list, AddReminderActivity.class);
        ((EditText) add.findViewById(R.id.reminder_titleinput)).setText("Pills");
        ((EditText) add.findViewById(R.id.reminder_mesinput)).setText("Take two");
        ((EditText) add.findViewById(R.id.reminder_reasoninput)).setText("Pressure");
        // Calls the time callback directly with no view and second 0, setting the reminder to the
        // current minute.
        add.onTimeSet(null, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), 0);
        ((WeekdaysPicker) add.findViewById(R.id.reminderdays_picker)).setSelectedDays(Collections.singletonList(today));
        add.findViewById(R.id.save_card).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.reminder_list)).getAdapter().getItemCount());
        // The row text joins message and reason with a newline; the title is not shown there.
        assertEquals("Take two\nPressure", text(row(list, R.id.reminder_list, 0), R.id.reminder_item_text));

        List<Notification> posted = fire();
        assertEquals(1, posted.size());
        assertEquals("Pills", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Take two", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Moved to tomorrow through the edit screen, the reminder posts nothing now.
        row(list, R.id.reminder_list, 0).itemView.performClick();
        EditReminderActivity edit = next(list, EditReminderActivity.class);
        ((WeekdaysPicker) edit.findViewById(R.id.reminder_daypicker)).setSelectedDays(Collections.singletonList(today % 7 + 1));
        edit.findViewById(R.id.saveButton).performClick();
        shadowOf(getMainLooper()).idle();
        // fire still requires an exact whole-minute alarm to be pending; only the posted
        // notifications must be absent.
        assertEquals(0, fire().size());
    }
}
