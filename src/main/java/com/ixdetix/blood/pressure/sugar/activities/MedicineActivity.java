/*
 * Lists the stored medicine entries with a banner ad on one screen. onCreate fills static fields
 * (loading dialog, spinner, database helper, empty list, list views, activity) and then starts
 * LoadMedicinesTask, a static nested class that reaches all of them only through those fields, so
 * they must be set before execute is called. The task shows the dialog, reads entries on a
 * background thread and, back on the UI thread, shows either the list or the empty text. onResume
 * decides from stored settings and ConsentManager whether to load the banner, request consent or
 * hide the container.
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
import app.health.MedicineAdapter;
import app.health.MedicineEntry;
import app.health.SqlQueryUtils;

@SuppressWarnings("deprecation")
public class MedicineActivity extends AppCompatActivity {

    /**
     * Static so the nested task can show and dismiss it; created in onCreate.
     */
    public static Dialog loadingDialog;
    public static RotateLoading loadingView;
    public FloatingActionButton addButton;
    public ImageView backButton;
    /**
     * Used by the task as the context for MedicineAdapter.
     */
    public static Activity activity;

    /**
     * Cleared in onPreExecute, then replaced by the database result in doInBackground.
     */
    public static ArrayList<MedicineEntry> medicineList;
    public static HealthDatabase dataHelper;
    public static MedicineAdapter medicineAdapter;

    public static RecyclerView recyclerView;
    public static TextView emptyText;

    /**
     * Looked up again in both loadBannerAd and hideBannerAd before use.
     */
    public RelativeLayout adContainer;
    public AdRequest adRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicine);

        // Allows app-open ads again whenever this screen is created.
        EUGeneralHelper.appOpenAdAllowed = true;

        // Disable FileUriExposure
        if (Build.VERSION.SDK_INT >= 24) {
            // disableDeathOnFileUriExposure is not part of the public SDK, so it is found by name
            // and invoked statically with a null receiver; on API 24 and up any failure is only
            // printed.
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        activity = MedicineActivity.this;

        /* Initialized instances */
        backButton = findViewById(R.id.back_button);
        addButton = findViewById(R.id.add_button);

        /* List variable initializing */
        recyclerView = findViewById(R.id.recycler_view);
        emptyText = findViewById(R.id.emptyText);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // The user cannot cancel the dialog; only onPostExecute dismisses it, after the list is
        // loaded.
        loadingDialog = new Dialog(MedicineActivity.this);
        Window window = loadingDialog.getWindow();
        SqlQueryUtils.setWindowBackgroundColor(0, window);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_list_data);
        loadingView = loadingDialog.findViewById(R.id.loading_view);

        //database initialized
        dataHelper = new HealthDatabase(this);

        // Medicine List
        medicineList = new ArrayList<>();

        // Button click.
        AnimatedClickGroup clickGroup = new AnimatedClickGroup(new View[]{backButton, addButton});
        clickGroup.setScale(1, 2.0F);
        clickGroup.setPressDuration(50L);
        clickGroup.setReleaseDuration(125L);
        clickGroup.setPressInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        clickGroup.setReleaseInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        // One listener serves both buttons and tells them apart by reference: back goes to
        // onBackPressed, add opens AddMedicineActivity.
        clickGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == backButton) {
                    onBackPressed();
                } else if (view == addButton) {
                    startActivity(new Intent(MedicineActivity.this, AddMedicineActivity.class));
                }
            }
        });

        // Must stay last: onPreExecute immediately uses loadingDialog, loadingView and
        // medicineList, all assigned above.
        new LoadMedicinesTask().execute();
    }

    /**
     * Builds a banner only for GOOGLE_PLAY_STORE_USER_ONLY users, attaching npa=1 extras when
     * SHOW_NON_PERSONALIZE_ADS is true. Each call creates and loads a new AdView, and the
     * container is passed to removeBanners before the new view is added.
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
            AdView adView = new AdView(this);
            AdSize adSize;
            // Anchored adaptive banners take the width in dp. Below API 30 it comes from display
            // metrics: 1080 pixels at density 3.0 gives 360. From API 30 on, the configuration's
            // screenWidthDp is used directly.
            if (Build.VERSION.SDK_INT < 30) {
                DisplayMetrics metrics = SqlQueryUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
            } else adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp);
            adView.setAdSize(adSize);
            adView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            adView.loadAd(adRequest);
            SqlQueryUtils.removeBanners(adContainer);
            adContainer.addView(adView);
        } else hideBannerAd();
    }

    /**
     * Looks the container up itself, so it works even if loadBannerAd never ran.
     */
    public final void hideBannerAd() {
        adContainer = findViewById(R.id.adContainer);
        adContainer.setVisibility(View.GONE);
    }

    /**
     * Back never shows an interstitial here: it calls AppCleaner.cleanUp and finishes.
     */
    @Override
    public void onBackPressed() {
        AppCleaner.cleanUp();
        finish();
    }

    /**
     * An EEA user without ADS_CONSENT_SET gets a consent request and no banner on this resume;
     * non-EEA users load the banner directly once canShowAds passes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (ConsentManager.canShowAds(MedicineActivity.this)) {
                if (AppSettings.getInstance().getBoolean("EEA_USER", false)) {
                    if (AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        loadBannerAd();
                    } else {
                        ConsentManager.requestConsent(MedicineActivity.this, MedicineActivity.this);
                    }
                } else {
                    loadBannerAd();
                }
            } else hideBannerAd();
        } else hideBannerAd();
    }

    /**
     * Loads all medicine entries and shows them in the list.
     */
    public static class LoadMedicinesTask extends AsyncTask<Void, Void, Void> {
        /**
         * Runs on the UI thread before the query, so the spinner is visible and the old list
         * emptied before the background read starts.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loadingDialog.show();
            loadingView.start();
            medicineList.clear();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Reassigns the static reference to what getMedicineEntries returns instead of filling
            // the cleared list.
            medicineList = dataHelper.getMedicineEntries();
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // A fresh MedicineAdapter is built from the loaded list on each run; with no entries
            // the list view is hidden and emptyText shown.
            if (medicineList.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
            } else if (medicineList.size() > 0) {
                emptyText.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                medicineAdapter = new MedicineAdapter(activity, medicineList);
                recyclerView.setAdapter(medicineAdapter);
            }
            // Both branches end by stopping the spinner and dismissing the dialog.
            loadingView.stop();
            loadingDialog.dismiss();
        }
    }
}
