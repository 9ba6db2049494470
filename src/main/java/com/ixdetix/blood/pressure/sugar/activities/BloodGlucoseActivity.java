/*
 * Lists the stored blood glucose readings in a vertical RecyclerView, switching to an empty-state
 * text when there are none, and manages a banner in the ad container under the stored ad settings.
 * onCreate binds views to static fields and launches LoadGlucoseTask. That task records the
 * activity, shows its own loading dialog, reads all readings off the UI thread and then fills the
 * list. Unlike the BMI list, the banner is created only when the container is empty, so later
 * calls just show it again, and onDestroy closes a loading dialog that is still on screen. The add
 * button opens AddBloodGlucoseActivity, and back runs AppCleaner.cleanUp and then finishes.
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
import app.health.ConsentManager;
import app.health.SqlQueryUtils;
import app.health.GlucoseAdapter;
import app.health.GlucoseReading;
import app.health.HealthDatabase;

public class BloodGlucoseActivity extends AppCompatActivity {

    public RelativeLayout adContainer;
    public AdRequest adRequest;

    /**
     * Loads a banner only when GOOGLE_PLAY_STORE_USER_ONLY is set; otherwise the container is
     * hidden. An AdView is added only when the container has none yet.
     */
    public final void showAd(){
        if(AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)){
            // The "npa"="1" extras are used only when SHOW_NON_PERSONALIZE_ADS is set; otherwise
            // the plain request is built.
            Bundle extras = SqlQueryUtils.singleStringBundle("npa", "1");

            if(AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)){
                adRequest = SqlQueryUtils.buildAdRequestWithExtras(AdMobAdapter.class, extras);
            }
            else{
                adRequest = SqlQueryUtils.buildAdRequest();
            }

            adContainer = findViewById(R.id.adContainer);
            adContainer.setVisibility(View.VISIBLE);
            // Returns early when a banner is already attached, so each onResume after the first
            // only makes the container visible again.
            if (adContainer.getChildCount() > 0) {
                return;
            }

            AdView adView = new AdView(this);

            AdSize adSize;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp);
            }
            else {
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = SqlQueryUtils.getDisplayMetrics(display);
                float density = outMetrics.density;
                float adWidthPixels = outMetrics.widthPixels;
                // Divides pixels by density and truncates, e.g. 1440 px at density 3.5 gives
                // 411.43, so the banner is sized for 411 dp.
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
     * Re-fetches the container because onResume can call this before showAd has assigned it.
     */
    public final void hideAd(){
        adContainer = findViewById(R.id.adContainer);
        adContainer.setVisibility(View.GONE);
    }

    /**
     * Static so LoadGlucoseTask can reach them; a later BloodGlucoseActivity overwrites them.
     */
    public static GlucoseAdapter adapter;
    public static RecyclerView recyclerView;
    public static HealthDatabase dbHelper;

    public static ArrayList<GlucoseReading> items;
    public static TextView emptyView;

    public ImageView backButton;
    public FloatingActionButton addButton;

    // Shared with LoadGlucoseTask, which runs outside the activity instance
    public static Activity currentActivity;

    public static Dialog loadingDialog;
    public static RotateLoading loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_blood_glucose);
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

        // The LoadGlucoseTask constructor sets this field again, both times to this same activity.
        currentActivity = BloodGlucoseActivity.this;

        backButton = findViewById(R.id.backButton);
        addButton = findViewById(R.id.addGlucoseButton);
        recyclerView = findViewById(R.id.recyclerViewGlucoseLog);
        emptyView = findViewById(R.id.textViewEmptyLog);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        dbHelper = new HealthDatabase(BloodGlucoseActivity.this);

        // This dialog is replaced in LoadGlucoseTask.onPreExecute before it is ever shown.
        loadingDialog = new Dialog(this);

        Window window = loadingDialog.getWindow();
        SqlQueryUtils.setWindowBackgroundColor(0, window);

        // requestWindowFeature has to come before setContentView, or the framework throws.
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog_layout_white);

        loadingView = loadingDialog.findViewById(R.id.loadingView);

        // Must be non-null before the task runs, because onPreExecute clears it.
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
                    startActivity(new Intent(BloodGlucoseActivity.this, AddBloodGlucoseActivity.class));
                }
            }
        });

        // Passing the activity lets the task build its dialog with this activity as its context.
        new LoadGlucoseTask(BloodGlucoseActivity.this).execute();

    }

    /**
     * onPreExecute and onPostExecute run on the UI thread around doInBackground on a worker
     * thread. The list views and database come from the outer class's static fields, while the
     * dialog it shows is kept in its own fields.
     */
    public static class LoadGlucoseTask extends AsyncTask {

        /**
         * These hold the dialog and spinner this task created. The task then stops the exact pair
         * it started, even if a newer task later replaces the static loadingDialog and
         * loadingView.
         */
        private Dialog taskLoadingDialog;
        private RotateLoading taskLoadingView;

        /**
         * Overwrites the static currentActivity, which onPreExecute and onPostExecute then use as
         * context.
         */
        public LoadGlucoseTask(Activity activity){
            currentActivity = activity;
        }

        @Override
        public Object doInBackground(Object[] objects) {
            // The database result replaces the static items list rather than filling the one
            // cleared in onPreExecute.
            items = dbHelper.getAllBloodGlucoseRecords();
            return items;
        }

        @Override
        public void onPostExecute(Object o) {

            ArrayList list = (ArrayList) o;

            // No readings hides the list and shows the empty text; any readings get a new
            // GlucoseAdapter bound to currentActivity.
            if (list.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else if (list.size() > 0) {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter = new GlucoseAdapter(currentActivity, list);
                recyclerView.setAdapter(adapter);
            }

            taskLoadingView.stop();
            taskLoadingDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Replaces the dialog made in onCreate with a new one tied to currentActivity.
            // onPostExecute dismisses only the dialog this task created.
            loadingDialog = new Dialog(currentActivity);

            Window window = loadingDialog.getWindow();
            SqlQueryUtils.setWindowBackgroundColor(0, window);

            // As in onCreate, the no-title feature is requested before setContentView, as the
            // framework requires.
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(R.layout.loading_dialog_layout_white);

            loadingView = loadingDialog.findViewById(R.id.loadingView);
            taskLoadingDialog = loadingDialog;
            taskLoadingView = loadingView;

            // Non-cancelable, so it stays up until onPostExecute or the activity's onDestroy
            // dismisses it.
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
    public void onDestroy() {
        // Reads the static loadingDialog, which by now is the one the latest task created, and
        // dismisses it only while it is still showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same gate as the other screens: REMOVE_ADS or a false canShowAds hides the banner, and
        // an EEA_USER without ADS_CONSENT_SET triggers requestConsent instead of showAd. All
        // others call showAd; for example, a non-EEA user with ads allowed goes straight to
        // showAd.
        if(!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (ConsentManager.canShowAds(BloodGlucoseActivity.this)) {
                if (AppSettings.getInstance().getBoolean("EEA_USER", false)) {
                    if (AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        showAd();
                    } else {
                        ConsentManager.requestConsent(BloodGlucoseActivity.this, BloodGlucoseActivity.this);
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
