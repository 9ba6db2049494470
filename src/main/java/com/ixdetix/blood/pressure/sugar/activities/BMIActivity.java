/*
 * Shows the saved BMI records in a vertical RecyclerView, or an empty-state text when there are
 * none, and manages an adaptive banner in the ad container according to the stored ad settings.
 * onCreate binds the views to static fields, builds a non-cancelable loading dialog and starts
 * LoadBmiTask. That task reads the records on a background thread and fills the list on the UI
 * thread through those same static fields. Each time the screen resumes, onResume decides whether
 * to load a banner, ask for consent or hide the container. The add button opens
 * AddBMICalculateActivity, and back runs AppCleaner.cleanUp and then finishes.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Display;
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
import app.health.BmiAdapter;
import app.health.BmiRecord;
import app.health.ConsentManager;
import app.health.ConvenienceHelpers;
import app.health.HealthDatabase;

public class BMIActivity extends AppCompatActivity {


    public RelativeLayout adContainer;
    public AdRequest adRequest;

    /**
     * Builds a fresh request and a fresh banner on every call. removeBanners empties the container
     * first, so repeated onResume calls replace the banner instead of stacking a second one. When
     * GOOGLE_PLAY_STORE_USER_ONLY is false the container is hidden and nothing loads.
     */
    public final void showAd(){
        if(AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)){
            // The "npa"="1" extras bundle goes into the request only when SHOW_NON_PERSONALIZE_ADS
            // is set; otherwise the plain request is used.
            Bundle extras = ConvenienceHelpers.singleStringBundle("npa", "1");

            if(AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)){
                adRequest = ConvenienceHelpers.buildAdRequestWithExtras(AdMobAdapter.class, extras);
            }
            else{
                adRequest = ConvenienceHelpers.buildAdRequest();
            }

            adContainer = findViewById(R.id.adContainer);
            adContainer.setVisibility(View.VISIBLE);

            ConvenienceHelpers.removeBanners(adContainer);

            AdView adView = new AdView(this);

            AdSize adSize;
            // On API 30 and above the width in dp comes straight from the configuration; older
            // releases compute it from the display metrics in the else branch.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp);
            }
            else {
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = ConvenienceHelpers.getDisplayMetrics(display);
                float density = outMetrics.density;
                float adWidthPixels = outMetrics.widthPixels;
                // Converts pixels to dp and truncates, e.g. 1080 px at density 2.75 gives 392.7,
                // so the banner is sized for 392 dp.
                int adWidth = (int) (adWidthPixels / density);
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            }

            adView.setAdSize(adSize);
            adView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            adView.loadAd(adRequest);
            adContainer.addView(adView);
        }
        else{
            hideAd();
        }
    }

    /**
     * Looks the container up again because onResume can call this before showAd has ever assigned
     * adContainer.
     */
    public final void hideAd(){
        adContainer = findViewById(R.id.adContainer);
        adContainer.setVisibility(View.GONE);
    }

    // Shared with LoadBmiTask, which runs outside the activity instance
    public static Activity currentActivity;

    public ImageView backButton;
    public FloatingActionButton addButton;

    /**
     * These static fields are how the static LoadBmiTask reaches the views and database; they
     * point at whatever the most recently created BMIActivity stored.
     */
    public static BmiAdapter adapter;
    public static RecyclerView recyclerView;
    public static HealthDatabase dbHelper;

    public static ArrayList<BmiRecord> items;
    public static TextView emptyView;

    public static Dialog loadingDialog;
    public static RotateLoading loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bmi);

        EUGeneralHelper.appOpenAdAllowed = true;

        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
            // Turns off the StrictMode check that throws when a file:// URI leaves the app
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        currentActivity = this;

        backButton = findViewById(R.id.backButton);
        addButton = findViewById(R.id.addButton);
        recyclerView = findViewById(R.id.recyclerViewLog);
        emptyView = findViewById(R.id.textViewEmptyLog);
        
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // setHasFixedSize tells RecyclerView that changes to the adapter's content do not change
        // its own size, so it can skip a full relayout.
        recyclerView.setHasFixedSize(true);

        loadingDialog = new Dialog(this);

        Window window = loadingDialog.getWindow();
        ConvenienceHelpers.setWindowBackgroundColor(0, window);

        // requestWindowFeature must run before setContentView, because the framework throws if a
        // feature is requested after content has been added.
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Non-cancelable, so only onPostExecute closes it; back presses and outside taps are
        // ignored while loading.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog_layout_white);

        loadingView = loadingDialog.findViewById(R.id.loadingView);

        dbHelper = new HealthDatabase(BMIActivity.this);
        // Must exist before the task starts, because onPreExecute calls items.clear().
        items = new ArrayList<>();

        AnimatedClickGroup animatedClickGroup = new AnimatedClickGroup(new View[]{backButton, addButton});
        animatedClickGroup.setScale(1, 2.0f);
        animatedClickGroup.setPressDuration(50L);
        animatedClickGroup.setReleaseDuration(125L);
        animatedClickGroup.setPressInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        animatedClickGroup.setReleaseInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);

        animatedClickGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == backButton) {
                    onBackPressed();
                }
                else if(view == addButton){
                    startActivity(new Intent(BMIActivity.this, AddBMICalculateActivity.class));
                }
            }
        });

        // Runs once per onCreate. Returning from AddBMICalculateActivity goes through onResume
        // only, which does not start this task again.
        new LoadBmiTask().execute();
    }

    /**
     * Raw AsyncTask: onPreExecute runs on the UI thread, then doInBackground on a worker thread,
     * then onPostExecute back on the UI thread with its result. It keeps no state of its own and
     * works entirely through BMIActivity's static fields.
     */
    public static class LoadBmiTask extends AsyncTask {
        @Override
        public Object doInBackground(Object[] objects) {
            // Replaces the static items list with the database result, so the list cleared in
            // onPreExecute is dropped here rather than refilled.
            items = dbHelper.getBmiRecords();
            return items;
        }

        @Override
        public void onPostExecute(Object o) {
            ArrayList list = (ArrayList) o;

            // Zero records hides the list and shows the empty text. Otherwise a new BmiAdapter
            // over the loaded list replaces any earlier adapter.
            if (list.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
            else if (list.size() > 0){
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter = new BmiAdapter(currentActivity, list);
                recyclerView.setAdapter(adapter);
            }

            // Stops the spinner and closes the dialog in both branches.
            loadingView.stop();
            loadingDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loadingDialog.show();
            loadingView.start();
            items.clear();
        }
    }

    @Override
    public void onBackPressed() {
        AppCleaner.cleanUp();

        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Decision order: REMOVE_ADS set hides the banner; otherwise a false
        // ConsentManager.canShowAds hides it; an EEA user without ADS_CONSENT_SET gets a consent
        // request and no banner yet; everyone else gets showAd. For example, REMOVE_ADS false,
        // canShowAds true, EEA_USER true and ADS_CONSENT_SET false leads to requestConsent.
        if(!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (ConsentManager.canShowAds(BMIActivity.this)) {
                if (AppSettings.getInstance().getBoolean("EEA_USER", false)) {
                    if (AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        showAd();
                    } else {
                        ConsentManager.requestConsent(BMIActivity.this, BMIActivity.this);
                    }
                } else {
                    showAd();
                }
            } else {
                hideAd();
            }
        }
        else{
            hideAd();
        }
    }
}
