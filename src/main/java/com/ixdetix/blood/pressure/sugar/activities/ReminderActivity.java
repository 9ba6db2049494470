/*
 * Lists stored reminders in a vertical RecyclerView, shows an empty-state text when there are
 * none, and shows a banner ad depending on stored ad and consent settings. onCreate puts the views
 * into static fields and then starts LoadRemindersTask. The task blocks the screen with a
 * non-cancelable spinner dialog, reads the reminders from HealthDatabase in doInBackground, and
 * swaps in either the list or the empty text. Because the task is a static class, it reaches the
 * activity only through those statics, so they must be set before it runs. onResume decides on
 * each return whether to load or hide the banner, and the add button opens AddReminderActivity.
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

import androidx.appcompat.R;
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
import app.health.ReminderItem;
import app.health.ReminderAdapter;
import app.health.HealthDatabase;
import app.health.SqlQueryUtils;

public class ReminderActivity extends AppCompatActivity {
    /**
     * Shared with the static LoadRemindersTask. hostActivity, the dialog, the spinner, list and
     * m_db are all assigned in onCreate before the task is started.
     */
    public static ReminderAdapter adapter;
    public static TextView emptyView;
    public static Activity hostActivity;
    public static ArrayList<ReminderItem> list;
    public static HealthDatabase m_db;
    public static RecyclerView recyclerView;
    public static Dialog waitingDialog;
    public static RotateLoading waitingLoading;
    public RelativeLayout adContainer;
    public AdRequest adRequest;
    public ImageView backButtonView;
    public FloatingActionButton addButtonView;

    @Override
    public void onBackPressed() {
        AppCleaner.cleanUp();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ixdetix.blood.pressure.sugar.R.layout.activity_reminder);
        EUGeneralHelper.appOpenAdAllowed = true;
        if (Build.VERSION.SDK_INT >= 24) {
            // Allows file:// URIs to be shared without FileUriExposedException
            try {
                // Called by reflection, and any failure is only printed, so the screen still opens
                // if the method cannot be found or invoked.
                StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        hostActivity = this;
        this.backButtonView = (ImageView) findViewById(2131362182);
        this.addButtonView = (FloatingActionButton) findViewById(2131362094);
        recyclerView = (RecyclerView) findViewById(2131362487);
        emptyView = (TextView) findViewById(2131362898);
        // A vertical, non-reversed list. setHasFixedSize tells the RecyclerView that adapter
        // changes will not alter its own size.
        LinearLayoutManager llm = new LinearLayoutManager(this, 1, false);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);
        // The dialog is created and its window background set in one expression. Because of
        // setCancelable(false) below, Back cannot dismiss it, and only onPostExecute closes it.
        SqlQueryUtils.setWindowBackgroundColor(0, (waitingDialog = new Dialog(hostActivity)).getWindow());
        waitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        waitingDialog.setCancelable(false);
        waitingDialog.setContentView(com.ixdetix.blood.pressure.sugar.R.layout.loading_dialog_common);
        waitingLoading = (RotateLoading) waitingDialog.findViewById(2131362467);
        m_db = new HealthDatabase(this);
        list = new ArrayList<>();
        AccelerateDecelerateInterpolator defaultInterpolator = AnimationConstants.DEFAULT_INTERPOLATOR;
        // Back and add share one press animation: 50 ms in and 125 ms out, both using the same
        // accelerate-decelerate interpolator. Clicks on either view go to a single
        // ButtonClickListener.
        AnimatedClickGroup clickGroup = new AnimatedClickGroup(new View[]{this.backButtonView, this.addButtonView});
        clickGroup.setScale(1, 2.0f);
        clickGroup.setPressDuration(50);
        clickGroup.setReleaseDuration(125);
        AccelerateDecelerateInterpolator interpolator = AnimationConstants.DEFAULT_INTERPOLATOR;
        clickGroup.setPressInterpolator(interpolator);
        clickGroup.setReleaseInterpolator(interpolator);
        clickGroup.setOnClickListener(new ButtonClickListener());
        // Runs last, because onPreExecute immediately uses waitingDialog, waitingLoading and list,
        // which are only ready at this point.
        new LoadRemindersTask().execute(new Void[0]);
    }

    public static class LoadRemindersTask extends AsyncTask<Void, Void, ArrayList<ReminderItem>> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The spinner is shown before the background read starts, so it stays visible for the
            // whole query.
            ReminderActivity.waitingDialog.show();
            ReminderActivity.waitingLoading.start();
            ReminderActivity.list.clear();
        }

        @Override
        public ArrayList<ReminderItem> doInBackground(Void... args) {
            // Replaces the static list with the one read from HealthDatabase, and the same list is
            // handed to onPostExecute.
            ReminderActivity.list = m_db.getReminders();
            return list;
        }

        @Override
        public void onPostExecute(ArrayList<ReminderItem> list_did) {
            // An empty result hides the RecyclerView and shows emptyView. Any other result builds
            // a fresh ReminderAdapter over it on hostActivity. The spinner is stopped and the
            // dialog dismissed in both cases.
            if (list_did.size() == 0) {
                ReminderActivity.recyclerView.setVisibility(View.GONE);
                ReminderActivity.emptyView.setVisibility(View.VISIBLE);
            } else if (list_did.size() > 0) {
                ReminderActivity.emptyView.setVisibility(View.GONE);
                ReminderActivity.recyclerView.setVisibility(View.VISIBLE);
                ReminderActivity.adapter = new ReminderAdapter(ReminderActivity.hostActivity, list_did);
                ReminderActivity.recyclerView.setAdapter(ReminderActivity.adapter);
            }
            ReminderActivity.waitingLoading.stop();
            ReminderActivity.waitingDialog.dismiss();
        }
    }

    public class ButtonClickListener implements View.OnClickListener {
        private ButtonClickListener() {
        }

        @Override
        public void onClick(View v) {
            // The two buttons are told apart by reference against the stored views. Any other view
            // does nothing.
            if (v == backButtonView) {
                onBackPressed();
            } else if (v == addButtonView) {
                startActivity(new Intent(ReminderActivity.this, AddReminderActivity.class));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks run in this order. REMOVE_ADS hides the banner, and a false
        // ConsentManager.canShowAds hides it too. For EEA_USER without ADS_CONSENT_SET, consent is
        // requested and no ad loads on this pass. Every other case calls loadAd.
        if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (ConsentManager.canShowAds(this)) {
                if (AppSettings.getInstance().getBoolean("EEA_USER", false)) {
                    if (AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        loadAd();
                    } else {
                        ConsentManager.requestConsent(this, this);
                    }
                } else {
                    loadAd();
                }
            } else {
                hideAd();
            }
        } else {
            hideAd();
        }
    }

    public final void loadAd() {
        // The banner is built only when GOOGLE_PLAY_STORE_USER_ONLY is true; otherwise the
        // container is hidden. A new AdView is made on every call, so each onResume sends a new
        // request.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            // The npa=1 extra, which AdMob reads as a request for non-personalized ads, is
            // attached only when SHOW_NON_PERSONALIZE_ADS is set.
            Bundle bundle = SqlQueryUtils.singleStringBundle("npa", "1");
            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                this.adRequest = SqlQueryUtils.buildAdRequestWithExtras(AdMobAdapter.class, bundle);
            } else {
                this.adRequest = SqlQueryUtils.buildAdRequest();
            }
            this.adContainer = (RelativeLayout) findViewById(2131361869);
            this.adContainer.setVisibility(View.VISIBLE);
            // Called on the container before the new AdView is added, since the container may
            // still hold the banner from an earlier onResume.
            SqlQueryUtils.removeBanners(this.adContainer);
            AdView adView = new AdView(this);
            // The adaptive banner size needs the screen width in dp. From API 30 it is read from
            // the configuration. On older versions pixels are divided by density, for example 1080
            // / 2.75 = 392.7, which the cast truncates to 392.
            if (Build.VERSION.SDK_INT >= 30) {
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp));
            } else {
                DisplayMetrics metrics = SqlQueryUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density)));
            }
            adView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            adView.loadAd(this.adRequest);
            this.adContainer.addView(adView);
            return;
        }
        hideAd();
    }

    /**
     * Only hides the container; any banner already inside it is left in place.
     */
    public final void hideAd() {
        this.adContainer = (RelativeLayout) findViewById(2131361869);
        this.adContainer.setVisibility(View.GONE);
    }
}
