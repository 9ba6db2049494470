/*
 * Lists stored weight records in a vertical RecyclerView, shows an empty-state text when there are
 * none, and shows a banner ad depending on stored ad and consent settings. onCreate stores the
 * views, dialog and database in static fields, then runs LoadWeightsTask. The task shows a
 * non-cancelable spinner, reads every record from HealthDatabase in doInBackground, and then shows
 * either the list or the empty text. The static task sees the activity only through those statics,
 * so their assignment must come first. onResume re-checks ad settings on each return, and the add
 * button opens AddWeightActivity.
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdetix.blood.pressure.sugar.R;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.victor.loading.rotate.RotateLoading;

import java.util.ArrayList;

import app.health.ConsentManager;
import app.health.AppSettings;
import app.health.AnimationConstants;
import app.health.AnimatedClickGroup;
import app.health.WeightRecord;
import app.health.HealthDatabase;
import app.health.WeightAdapter;
import app.health.SqlQueryUtils;

public class WeightActivity extends AppCompatActivity {
    /**
     * Read by the static LoadWeightsTask. hostActivity, waitingDialog, waitingLoading, weight_db
     * and weights are all set in onCreate before the task runs.
     */
    public static WeightAdapter adapter;
    public static TextView emptyView;
    public static Activity hostActivity;
    public static Dialog waitingDialog;
    public static RotateLoading waitingLoading;
    public static HealthDatabase weight_db;
    public static ArrayList<WeightRecord> weights;
    public ImageView backButtonView;
    public RelativeLayout adContainer;
    public AdRequest adRequest;
    public FloatingActionButton addButtonView;
    public static RecyclerView recyclerView;

    @Override
    public void onBackPressed() {
        AppCleaner.cleanUp();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight);
        EUGeneralHelper.appOpenAdAllowed = true;
        if (Build.VERSION.SDK_INT >= 24) {
            // Allows file:// URIs to be shared without FileUriExposedException
            try {
                // Reached by reflection. Any exception is only printed, so onCreate carries on if
                // the call fails.
                StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        hostActivity = this;
        this.backButtonView = (ImageView) findViewById(2131362182);
        this.addButtonView = (FloatingActionButton) findViewById(2131362095);
        recyclerView = (RecyclerView) findViewById(2131362488);
        emptyView = (TextView) findViewById(2131362898);
        // A vertical, non-reversed layout. setHasFixedSize declares that content changes do not
        // resize the RecyclerView itself.
        LinearLayoutManager llm = new LinearLayoutManager(this, 1, false);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);
        // Creates the dialog and sets its window background together. Because setCancelable(false)
        // follows, the user cannot close it with Back, and it stays until onPostExecute dismisses
        // it.
        SqlQueryUtils.setWindowBackgroundColor(0, (waitingDialog = new Dialog(hostActivity)).getWindow());
        waitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        waitingDialog.setCancelable(false);
        waitingDialog.setContentView(R.layout.loading_dialog_common);
        waitingLoading = (RotateLoading) waitingDialog.findViewById(2131362467);
        weight_db = new HealthDatabase(this);
        weights = new ArrayList<>();
        // Back and add get the same press feedback: 50 ms press, 125 ms release, one
        // accelerate-decelerate interpolator for both phases. Both views share one
        // ButtonClickListener.
        AnimatedClickGroup clickGroup = new AnimatedClickGroup(new View[]{this.backButtonView, this.addButtonView});
        AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = AnimationConstants.DEFAULT_INTERPOLATOR;
        clickGroup.setScale(1, 2.0f);
        clickGroup.setPressDuration(50);
        clickGroup.setReleaseDuration(125);
        clickGroup.setPressInterpolator(accelerateDecelerateInterpolator);
        clickGroup.setReleaseInterpolator(accelerateDecelerateInterpolator);
        clickGroup.setOnClickListener(new ButtonClickListener());
        // Must stay after the statics above are set, since onPreExecute uses the dialog, the
        // spinner and weights straight away.
        new LoadWeightsTask().execute(new Void[0]);
    }

    public static class LoadWeightsTask extends AsyncTask<Void, Void, ArrayList<WeightRecord>> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The spinner appears before the background read, so the list area stays covered until
            // the data arrives.
            WeightActivity.waitingDialog.show();
            WeightActivity.waitingLoading.start();
            WeightActivity.weights.clear();
        }

        @Override
        public ArrayList<WeightRecord> doInBackground(Void... args) {
            // The static weights list is replaced by the database result, which is also returned
            // to onPostExecute.
            WeightActivity.weights = weight_db.getAllWeightRecords();
            return weights;
        }

        @Override
        public void onPostExecute(ArrayList<WeightRecord> weights_m) {
            // No records means the RecyclerView is hidden and emptyView shown. Otherwise a new
            // WeightAdapter on hostActivity is attached. Either way the spinner stops and the
            // dialog closes.
            if (weights_m.size() == 0) {
                WeightActivity.recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else if (weights_m.size() > 0) {
                emptyView.setVisibility(View.GONE);
                WeightActivity.recyclerView.setVisibility(View.VISIBLE);
                adapter = new WeightAdapter(hostActivity, weights_m);
                WeightActivity.recyclerView.setAdapter(adapter);
            }
            waitingLoading.stop();
            waitingDialog.dismiss();
        }
    }

    public class ButtonClickListener implements View.OnClickListener {
        private ButtonClickListener() {
        }

        @Override
        public void onClick(View v) {
            // Matches the clicked view by reference against the two stored buttons. Other views
            // are ignored.
            if (v == WeightActivity.this.backButtonView) {
                WeightActivity.this.onBackPressed();
            } else if (v == WeightActivity.this.addButtonView) {
                startActivity(new Intent(WeightActivity.this, AddWeightActivity.class));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // REMOVE_ADS, then ConsentManager.canShowAds, each hide the banner when they block ads. An
        // EEA_USER without ADS_CONSENT_SET triggers a consent request instead of an ad on this
        // pass. All remaining cases call loadAd.
        if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (ConsentManager.canShowAds(this)) {
                if (AppSettings.getInstance().getBoolean("EEA_USER", false)) {
                    if (AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        this.loadAd();
                    } else {
                        ConsentManager.requestConsent(this, this);
                    }
                } else {
                    this.loadAd();
                }
            } else {
                this.hideAd();
            }
        } else {
            this.hideAd();
        }
    }

    public final void loadAd() {
        // The banner is built only with GOOGLE_PLAY_STORE_USER_ONLY set; otherwise hideAd runs.
        // Each call creates a fresh AdView and request.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            // The npa=1 extra asks AdMob for non-personalized ads and is used only when
            // SHOW_NON_PERSONALIZE_ADS is true.
            Bundle bundle = SqlQueryUtils.singleStringBundle("npa", "1");
            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                this.adRequest = SqlQueryUtils.buildAdRequestWithExtras(AdMobAdapter.class, bundle);
            } else {
                this.adRequest = SqlQueryUtils.buildAdRequest();
            }
            this.adContainer = (RelativeLayout) findViewById(2131361869);
            this.adContainer.setVisibility(View.VISIBLE);
            AdView adView = new AdView(this);
            // Banner width in dp comes from the configuration on API 30 and later. Before that it
            // is pixels over density, for example 720 / 2.0 = 360.
            if (Build.VERSION.SDK_INT >= 30) {
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp));
            } else {
                DisplayMetrics metrics = SqlQueryUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density)));
            }
            adView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            adView.loadAd(this.adRequest);
            // Removes the banner left by an earlier onResume so the container holds only the new
            // one. The new view has already been asked to load before it is attached.
            this.adContainer.removeAllViews();
            this.adContainer.addView(adView);
        } else {
            this.hideAd();
        }
    }

    /**
     * Only the container's visibility changes; any banner inside it stays in place.
     */
    public final void hideAd() {
        this.adContainer = (RelativeLayout) findViewById(2131361869);
        this.adContainer.setVisibility(View.GONE);
    }
}
