/*
 * On each alarm broadcast, schedules the next keep-alive alarm and then queues a job for
 * MySimpleService. The job carries a result receiver whose callbacks are posted to the main
 * thread.
 */
package com.ixdetix.blood.pressure.sugar.receivers;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.ixdetix.blood.pressure.sugar.services.MySimpleService;

import app.health.ReceiverKeys;
import app.health.ServiceResultReceiver;

public class MyAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.e("DEBUG", "MyAlarmReceiver triggered");
        // Rescheduling comes first, so the alarm chain continues even if queuing the work below
        // throws.
        new KeepAliveAlarm().start(context);

        Intent msgIntent = new Intent(context, MySimpleService.class);
        ServiceResultReceiver receiver = new ServiceResultReceiver(new Handler(Looper.getMainLooper()));
        receiver.key = ReceiverKeys.DEFAULT_KEY;
        msgIntent.putExtra("receiver", receiver);

        int JOB_ID = MySimpleService.DEFAULT_VALUE;
        ComponentName runningService = new ComponentName(context, MySimpleService.class);

        // Work is queued under the fixed job ID 100. JobIntentService requires every enqueue for
        // this service component to use the same ID.
        JobIntentService.enqueueWork(context, runningService, 100, msgIntent);
    }

}
