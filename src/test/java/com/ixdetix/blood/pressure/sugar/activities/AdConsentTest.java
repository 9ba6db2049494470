/*
 * Checks the ads-consent dialog. An EEA user is asked only while a network is up, and a negative
 * answer stores both consent flags. A German locale alone makes the start screen ask and shows the
 * consent row on the info screen.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.ixdetix.blood.pressure.sugar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import app.health.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class AdConsentTest {
    @Test
    public void eeaUserIsAskedOnlyWithNetworkAndTheAnswerIsRecorded() {
        Context context = RuntimeEnvironment.getApplication();
        AppSettings.getInstance().putBoolean("EEA_USER", true);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that the same network can be restored after the offline part.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network, the blood pressure screen shows no dialog and hides its ad area.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<BloodPressureActivity> screen = Robolectric.buildActivity(BloodPressureActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(View.GONE, screen.get().findViewById(R.id.ad_layout).getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Pausing and resuming runs the check again now that the network is back, and this time
        // the dialog appears.
        screen.pause().resume();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button's handling is posted, so the looper must idle before the flags are read; the
        // negative answer selects non-personalized ads.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false));
        assertTrue(AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void aDeviceInGermanyIsAskedAtStartAndInfoShowsTheConsentRow() {
        // This test sets no EEA_USER flag; only the de-rDE qualifier marks the device for consent.
        Robolectric.buildActivity(StartActivity.class).setup();
        // The dialog is posted, so the looper idles before the test looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ads consent", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        assertEquals(View.VISIBLE, info.findViewById(R.id.eeaLayout).getVisibility());
    }
}
