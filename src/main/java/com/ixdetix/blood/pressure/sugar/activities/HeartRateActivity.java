/*
 * Lists the saved heart-rate records in a vertical RecyclerView, or shows an empty-state view when
 * there are none, and offers an add button and a banner ad. onCreate stores its views and data in
 * static fields and then starts LoadHeartRatesTask, whose callbacks read those same statics.
 * onPreExecute shows a modal loading dialog, doInBackground reads HealthDatabase, and
 * onPostExecute shows either the list or the empty view and closes the dialog. onResume decides
 * each time whether the banner is loaded or hidden, and onDestroy clears the statics only if they
 * still belong to this instance.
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
import app.health.ConvenienceHelpers;
import app.health.HealthDatabase;
import app.health.HeartRateAdapter;
import app.health.HeartRateRecord;

public class HeartRateActivity extends AppCompatActivity {

    /**
     * The static LoadHeartRatesTask holds no reference to the activity, so it reaches these views
     * and data through static fields. They are set in onCreate and nulled in onDestroy.
     */
    public static Activity activity;
    public ImageView backButton;
    public static RecyclerView heartRateList;
    public static TextView emptyView;
    public FloatingActionButton addButton;
    public static HealthDatabase heartRateStore;
    public static ArrayList<HeartRateRecord> heartRates;
    public static HeartRateAdapter heartRateAdapter;
    public static Dialog loadingDialog;
    public static RotateLoading loadingView;
    public AdRequest adRequest;
    public RelativeLayout adContainer;

    /**
     * Builds a banner ad only when GOOGLE_PLAY_STORE_USER_ONLY is true and otherwise hides the
     * container. Old banners are removed first so that repeated onResume calls do not stack
     * several AdViews.
     */
    public final void loadBannerAd() {
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            // This bundle is used only in the non-personalized branch below.
            Bundle extras = ConvenienceHelpers.singleStringBundle("npa", "1");      /* Google mobile ADS */
            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                adRequest = ConvenienceHelpers.buildAdRequestWithExtras(AdMobAdapter.class, extras);
            } else {
                adRequest = ConvenienceHelpers.buildAdRequest();
            }

            //Banner Ad
            adContainer = findViewById(R.id.llBannerAdView);
            adContainer.setVisibility(View.VISIBLE);
            ConvenienceHelpers.removeBanners(adContainer);
            AdView mBannerAdView = new AdView(this);
            // From API 30 the width comes from screenWidthDp. Older devices compute it as
            // widthPixels / density, e.g. 1080 / 2.75 = 392.7, which the int cast truncates to 392
            // dp.
            if (Build.VERSION.SDK_INT >= 30) {
                mBannerAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp));
            } else {
                DisplayMetrics metrics = ConvenienceHelpers.getDisplayMetrics(getWindowManager().getDefaultDisplay());
                mBannerAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density)));
            }
            mBannerAdView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            mBannerAdView.loadAd(adRequest);
            adContainer.addView(mBannerAdView);
        } else {
            hideBannerAd();
        }
    }

    /**
     * Looks the container up again, so hiding works even if loadBannerAd never ran.
     */
    public final void hideBannerAd() {
        adContainer = findViewById(R.id.llBannerAdView);
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // The back button in the click group also comes here, so both exits run AppCleaner.cleanUp
        // before finishing.
        AppCleaner.cleanUp();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_heart_rate);

        // HomeActivity sets this flag to false when it shows an interstitial. Opening this screen
        // sets it back to true.
        EUGeneralHelper.appOpenAdAllowed = true;

        // allow file:// URIs to be shared with other apps
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The method is looked up by reflection. If the lookup or the call fails, the
            // exception is only printed and creation goes on.
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This must be set before the task runs, because onPostExecute gives up when it is null.
        activity = this;

        backButton = findViewById(R.id.backButton);
        addButton = findViewById(R.id.addButton);
        heartRateList = findViewById(R.id.heartRateList);
        emptyView = findViewById(R.id.emptyView);
        // 2 - 1 evaluates to 1, which is LinearLayoutManager.VERTICAL, and the layout is not
        // reversed. The next line sets the same orientation again.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, 2 - 1, false);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        heartRateList.setLayoutManager(mLayoutManager);
        heartRateList.setHasFixedSize(true);

        // The dialog gets a color-0 (transparent) window background and no title. Because it is
        // not cancelable, only onPostExecute or onDestroy dismisses it.
        loadingDialog = new Dialog(this);
        ConvenienceHelpers.setWindowBackgroundColor(0, loadingDialog.getWindow());
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.layout_loading_dialog);
        loadingView = loadingDialog.findViewById(R.id.loadingView);

        // These must exist before execute(), since onPreExecute clears heartRates and
        // doInBackground reads heartRateStore.
        heartRateStore = new HealthDatabase(this);
        heartRates = new ArrayList<>();

        AnimatedClickGroup clickGroup = new AnimatedClickGroup(new View[]{backButton, addButton});
        clickGroup.setScale(1, 2.0f);
        clickGroup.setPressDuration(50L);
        clickGroup.setReleaseDuration(125L);
        clickGroup.setPressInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        clickGroup.setReleaseInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);

        // Each click is routed by comparing view identity against the two buttons.
        clickGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == backButton) {
                    onBackPressed();
                } else if (v == addButton) {
                    startActivity(new Intent(HeartRateActivity.this, AddHeartRateActivity.class));
                }
            }
        });

        // The task is started last, so every static field it touches is already set.
        new LoadHeartRatesTask().execute();
    }

    public static class LoadHeartRatesTask extends AsyncTask<Void, Void, ArrayList<HeartRateRecord>> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the background work, so the dialog is already showing
            // while the query runs.
            loadingDialog.show();
            loadingView.start();
            heartRates.clear();
        }

        @Override
        public ArrayList<HeartRateRecord> doInBackground(Void... voids) {
            // A local copy means the null check and the query use the same reference, even if
            // onDestroy nulls the field in between.
            HealthDatabase store = heartRateStore;
            if (store == null) {
                // With no store, the list just cleared is returned, so onPostExecute shows the
                // empty view.
                return heartRates;
            }
            // Replaces the static list with the database result. The returned list is the one
            // onPostExecute receives, as its parameter shadows the field.
            heartRates = store.getAllHeartRates();
            return heartRates;
        }

        @Override
        public void onPostExecute(ArrayList<HeartRateRecord> heartRates) {
            // A null activity means onDestroy already ran, so the views are null and the dialog
            // has already been dismissed.
            if (activity == null) {
                return;
            }
            if (heartRates.size() == 0) {
                heartRateList.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else if (heartRates.size() > 0) {
                emptyView.setVisibility(View.GONE);
                heartRateList.setVisibility(View.VISIBLE);
                // A new adapter is built on every load instead of updating the existing one.
                heartRateAdapter = new HeartRateAdapter(activity, heartRates);
                heartRateList.setAdapter(heartRateAdapter);
            }
            loadingView.stop();
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Ads are shown only if REMOVE_ADS is false and ConsentManager allows them. EEA users also
        // need ADS_CONSENT_SET, and without it consent is requested instead. Every other case
        // hides the container.
        if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (ConsentManager.canShowAds(this)) {
                if (AppSettings.getInstance().getBoolean("EEA_USER", false)) {
                    if (AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        loadBannerAd();
                    } else {
                        ConsentManager.requestConsent(HeartRateActivity.this, HeartRateActivity.this);
                    }
                } else {
                    loadBannerAd();
                }
            } else {
                hideBannerAd();
            }
        } else {
            hideBannerAd();
        }
    }

    @Override
    protected void onDestroy() {
        // If a newer HeartRateActivity was created before this one is destroyed, activity already
        // points to it. Clearing the statics then would break the newer screen, so they are
        // cleared only when they belong to this instance.
        if (activity == this) {
            // The dialog is dismissed before its reference is dropped, so its window is not left
            // attached to a destroyed activity.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            activity = null;
            heartRateList = null;
            emptyView = null;
            heartRateStore = null;
            heartRateAdapter = null;
            loadingDialog = null;
            loadingView = null;
        }
        super.onDestroy();
    }

}
