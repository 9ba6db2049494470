/*
 * Runs the launch paths under Robolectric: splash to start to home and on to a tracker, a
 * store-only user whose splash ad fails, and a restored remove-ads purchase. Each screen starts
 * the next itself; after() advances the main looper and reads which activity was requested, and
 * the test then builds that activity fresh rather than following the intent. A fake purchase
 * registered for a test is cleared after it so it cannot affect the next.
 */
package com.ixdetix.blood.pressure.sugar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.ixdetix.blood.pressure.sugar.activities.HomeActivity;
import com.ixdetix.blood.pressure.sugar.activities.OxygenActivity;
import com.ixdetix.blood.pressure.sugar.activities.SplashActivity;
import com.ixdetix.blood.pressure.sugar.activities.StartActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.Collections;

import app.health.AppSettings;
import app.health.BillingManager;
import app.health.HealthDatabase;
import rb.exit.nativelibrary.Exit_ListActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void forgetPurchases() {
        BillingManager.registerPurchaseForTest(null);
    }

    /**
     * Idles the given seconds, then returns the class name of the next started activity, or null
     * if none was started; each call consumes that intent.
     */
    private static String after(Activity activity, int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher is not the splash screen.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    @Test
    public void launcherReachesHomeAndACardOpensItsScreen() {
        // AsyncTask bodies run inline on the caller, so their results are in place before the next
        // assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SplashActivity splash = launch();
        // Nothing starts in the first 7 s; the next 2 s, 9 s in all, bring the start screen.
        assertNull(after(splash, 7));
        assertEquals(StartActivity.class.getName(), after(splash, 2));

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Once the start screen is set up, the database counts 311 medicine rows.
        assertEquals(311, new HealthDatabase(start).countMedicine());
        start.findViewById(R.id.homeButton).performClick();
        assertEquals(HomeActivity.class.getName(), after(start, 1));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.cardOxygen).performClick();
        assertEquals(OxygenActivity.class.getName(), after(home, 1));
    }

    @Test
    public void playStoreUserPassesTheFailedSplashAdAndExitsThroughTheExitList() {
        // Set before launch so the splash screen sees it.
        AppSettings.getInstance().putBoolean("GOOGLE_PLAY_STORE_USER_ONLY", true);
        // The splash ad gets no fill: the start screen opens at once, not at the 15 s limit.
        assertEquals(StartActivity.class.getName(), after(launch(), 6));

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.onBackPressed();
        // Back on the start screen both opens the exit list and finishes the start screen.
        assertEquals(Exit_ListActivity.class.getName(), after(start, 1));
        assertTrue(start.isFinishing());
    }

    @Test
    public void ownedRemoveAdsPurchaseIsRestoredAtStart() {
        // The product id matches EUGeneralHelper.removeAdsProductId.
        BillingManager.registerPurchaseForTest(new Purchase(1, "token", Collections.singletonList("ad.free_remove.ads"), false));
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // One second of looper time lets the restore post its result before REMOVE_ADS is read and
        // the button's visibility is checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppSettings.getInstance().getBoolean("REMOVE_ADS", false));
        assertEquals(View.GONE, start.findViewById(R.id.purchase_button).getVisibility());

        // Ad-free: the splash skips its ad and opens the start screen after 5 s.
        assertEquals(StartActivity.class.getName(), after(launch(), 6));
    }
}
