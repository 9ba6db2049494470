/*
 * Shows saved oxygen records in a list with a banner ad below. onCreate stores the views, a
 * non-cancelable loading dialog, a HealthDatabase and an empty list in static fields, then starts
 * LoadOxygenTask, which reads only those fields; calling execute before they are set would fail in
 * onPreExecute. The task fetches records off the UI thread and swaps in an OxygenAdapter or the
 * empty text. On each resume the stored settings and ConsentManager pick between loading the
 * banner, requesting consent and hiding the ad area, and loadBannerAd adds at most one AdView to
 * the container.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.ixdetix.blood.pressure.sugar.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.victor.loading.rotate.RotateLoading;

import java.lang.reflect.Method;
import java.util.ArrayList;

import app.health.AnimatedClickGroup;
import app.health.AnimationConstants;
import app.health.AppSettings;
import app.health.ConsentManager;
import app.health.HealthDatabase;
import app.health.OxygenAdapter;
import app.health.OxygenRecord;
import app.health.SqlQueryUtils;

@SuppressWarnings("deprecation")
public class OxygenActivity extends AppCompatActivity {

    /**
     * Shared with LoadOxygenTask, which shows it before the query and dismisses it afterwards.
     */
    public static Dialog loadingDialog;
    public static RotateLoading loadingView;
    public FloatingActionButton addButton;
    public ImageView backButton;
    /**
     * Context passed to OxygenAdapter by the task.
     */
    public static Activity activity;

    /**
     * Emptied before each load and then pointed at the list returned by getAllOxygenRecords.
     */
    public static ArrayList<OxygenRecord> oxygenList;
    public static HealthDatabase dataHelper;
    public static OxygenAdapter oxygenAdapter;

    public static RecyclerView recyclerView;
    public static TextView emptyText;

    public RelativeLayout adContainer;
    public AdRequest adRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oxygen);

        // Re-enables app-open ads each time this screen is created.
        EUGeneralHelper.appOpenAdAllowed = true;

        // Disable FileUriExposure
        if (Build.VERSION.SDK_INT >= 24) {
            // On API 24 and up, the non-public StrictMode method is reached by reflection; if
            // lookup or invocation fails the exception is printed and setup continues.
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        activity = OxygenActivity.this;

        /* Initialized instances */
        backButton = findViewById(R.id.back_button);
        addButton = findViewById(R.id.add_oxygen_button);

        /* List variable initializing */
        recyclerView = findViewById(R.id.oxygen_recycler_view);
        emptyText = findViewById(R.id.emptyText);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // setCancelable(false) keeps the dialog up until onPostExecute dismisses it.
        loadingDialog = new Dialog(OxygenActivity.this);
        Window window = loadingDialog.getWindow();
        SqlQueryUtils.setWindowBackgroundColor(0, window);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_list_data);
        loadingView = loadingDialog.findViewById(R.id.loading_view);

        //database initialized
        dataHelper = new HealthDatabase(this);

        // Oxygen list
        oxygenList = new ArrayList<>();

        // Button click.
        AnimatedClickGroup clickGroup = new AnimatedClickGroup(new View[]{backButton, addButton});
        clickGroup.setScale(1, 2.0F);
        clickGroup.setPressDuration(50L);
        clickGroup.setReleaseDuration(125L);
        clickGroup.setPressInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        clickGroup.setReleaseInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        // Clicks from both buttons land here and are matched by reference: back runs
        // onBackPressed, add starts AddOxygenActivity.
        clickGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == backButton) {
                    onBackPressed();
                } else if (view == addButton) {
                    startActivity(new Intent(OxygenActivity.this, AddOxygenActivity.class));
                }
            }
        });

        // Started only after every static field the task reads has been assigned.
        new LoadOxygenTask().execute();
    }

    /**
     * Only GOOGLE_PLAY_STORE_USER_ONLY users get a banner; others have the container hidden. The
     * request carries npa=1 extras for AdMobAdapter when SHOW_NON_PERSONALIZE_ADS is true.
     */
    public final void loadBannerAd() {
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            Bundle extras = SqlQueryUtils.singleStringBundle("npa", "1");
            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                adRequest = SqlQueryUtils.buildAdRequestWithExtras(AdMobAdapter.class, extras);
            } else {
                adRequest = SqlQueryUtils.buildAdRequest();
            }
            adContainer = findViewById(R.id.adContainer);
            adContainer.setVisibility(View.VISIBLE);
            // A banner added on an earlier resume is kept: the container is shown again and no
            // second AdView is created.
            if (adContainer.getChildCount() > 0) return;
            AdView adView = new AdView(this);
            AdSize adSize;
            // Width in dp for the adaptive size: before API 30 it is widthPixels divided by
            // density, for example 720 / 2.0 = 360; later versions read screenWidthDp from the
            // configuration.
            if (Build.VERSION.SDK_INT < 30) {
                DisplayMetrics metrics = SqlQueryUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
            } else adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp);
            adView.setAdSize(adSize);
            adView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            adView.loadAd(adRequest);
            adContainer.addView(adView);
        } else hideBannerAd();
    }

    /**
     * Finds the container itself, so it can run before loadBannerAd ever has.
     */
    public final void hideBannerAd() {
        adContainer = findViewById(R.id.adContainer);
        adContainer.setVisibility(View.GONE);
    }

    /**
     * Calls AppCleaner.cleanUp and finishes; no ad is shown on the way out.
     */
    @Override
    public void onBackPressed() {
        AppCleaner.cleanUp();
        finish();
    }

    /**
     * REMOVE_ADS or a failed canShowAds check hides the ad area; otherwise EEA users need
     * ADS_CONSENT_SET before loadBannerAd, and without it only consent is requested.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (ConsentManager.canShowAds(OxygenActivity.this)) {
                if (AppSettings.getInstance().getBoolean("EEA_USER", false)) {
                    if (AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        loadBannerAd();
                    } else {
                        ConsentManager.requestConsent(OxygenActivity.this, OxygenActivity.this);
                    }
                } else {
                    loadBannerAd();
                }
            } else hideBannerAd();
        } else hideBannerAd();
    }

    /**
     * Loads all oxygen records and shows them in the list.
     */
    public static class LoadOxygenTask extends AsyncTask<Void, Void, Void> {
        /**
         * UI-thread step: shows the dialog, starts the spinner and clears the old list before the
         * background query.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loadingDialog.show();
            loadingView.start();
            oxygenList.clear();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // The static field now refers to the returned list, not the one cleared in
            // onPreExecute.
            oxygenList = dataHelper.getAllOxygenRecords();
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // Zero records hides the list and shows emptyText; otherwise a new OxygenAdapter
            // replaces any earlier one.
            if (oxygenList.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
            } else if (oxygenList.size() > 0) {
                emptyText.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                oxygenAdapter = new OxygenAdapter(activity, oxygenList);
                recyclerView.setAdapter(oxygenAdapter);
            }
            // Spinner and dialog are closed whichever branch ran.
            loadingView.stop();
            loadingDialog.dismiss();
        }
    }
}
