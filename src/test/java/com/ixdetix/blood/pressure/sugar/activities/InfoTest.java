/*
 * Tests the info screen. It checks the version label, that the privacy row opens a screen loading
 * the policy page in a WebView, and that the terms row opens a dialog whose WebView holds the
 * open-source notices.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixdetix.blood.pressure.sugar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class InfoTest {
    /**
     * A new info screen is built before each test, and the looper is idled so it has finished
     * starting.
     */
    private InfoActivity info;

    @Before
    public void setUp() {
        info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void showsTheVersionAndThePrivacyRowOpensThePolicy() {
        // The version label shown on the info screen.
        assertEquals("1.0", ((TextView) info.findViewById(R.id.version)).getText().toString());

        info.findViewById(R.id.privacyLayout).performClick();
        // The privacy row starts the policy screen, fetched with the shared next helper.
        PrivacyPolicyActivity policy = BloodGlucoseTest.next(info, PrivacyPolicyActivity.class);
        WebView page = policy.findViewById(R.id.policy_web_view);
        assertEquals("https://policy-host.example/privacy_policy.html", shadowOf(page).getLastLoadedUrl());
        // loadingDialog is a static field of the policy screen, showing once the page load has
        // started.
        assertTrue(PrivacyPolicyActivity.loadingDialog.isShowing());
    }

    @Test
    public void termsRowShowsTheOpenSourceNotices() {
        info.findViewById(R.id.termsLayout).performClick();
        // The terms row opens a dialog rather than a new screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The notices are read from the data of the last loadDataWithBaseURL call on the dialog's
        // WebView.
        String html = shadowOf(findWebView(dialog.getWindow().getDecorView())).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("GraphView") && html.contains("JExcelApi") && html.contains("Copyright 2008 Google Inc."));
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null if there
     * is none. Views that are not groups skip the loop.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
