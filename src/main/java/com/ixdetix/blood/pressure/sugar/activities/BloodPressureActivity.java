/*
 * Shows the stored blood pressure readings as a vertical list, with a banner ad under it when the
 * app's settings allow. onCreate wires the views and builds a non-cancellable progress dialog. It
 * then starts LoadRecordsTask, which reads every record from HealthDatabase off the main thread
 * and either fills the list through BloodPressureAdapter or shows the empty-state text. The task
 * is a static nested class, so it reaches the screen only through the static fields, and onCreate
 * must assign them before calling execute(); a newer instance of the screen overwrites them.
 * onResume decides on each return to the foreground whether to load, hide or defer the banner.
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

import app.health.PressureRecord;
import app.health.BloodPressureAdapter;
import app.health.ConsentManager;
import app.health.AppSettings;
import app.health.AnimationConstants;
import app.health.AnimatedClickGroup;
import app.health.HealthDatabase;
import app.health.SqlQueryUtils;

public class BloodPressureActivity extends AppCompatActivity
{
    public static RecyclerView recyclerView;
    public static TextView emptyText;
    public ImageView backButton;
    public FloatingActionButton addButton;
    public static HealthDatabase database;
    public static ArrayList<PressureRecord> records;
    public static BloodPressureAdapter adapter;
    public static Dialog progressDialog;
    public static RotateLoading loadingView;
    public RelativeLayout adContainer;
    public AdRequest adRequest;
    /**
     * Context that LoadRecordsTask hands to BloodPressureAdapter; it is set in onCreate before the
     * task starts, since the task itself holds no reference to the screen.
     */
    public static Activity currentActivity;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_blood_pressure);

        EUGeneralHelper.appOpenAdAllowed = true;

        // Workround to countermeasure 'android.os.FileUriExposedException' on Android 7.0 Nougat
        if (Build.VERSION.SDK_INT >= 24)
        {
            // The method is looked up by name through reflection because it is not part of the
            // public SDK; if the lookup or the call fails, the exception is only printed and
            // onCreate carries on.
            try
            {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }

        currentActivity = BloodPressureActivity.this;

        backButton = findViewById(R.id.back_button);
        addButton = findViewById(R.id.add_button);
        recyclerView = findViewById(R.id.recyclerview_log);
        emptyText = findViewById(R.id.no_record_tv);

        // The constructor already makes the layout vertical, so the setOrientation call below only
        // restates it; setHasFixedSize tells RecyclerView that changes to its items never resize
        // the list view itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(BloodPressureActivity.this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // setCancelable(false) keeps back presses and outside taps from closing the dialog while
        // the load runs, so only onPostExecute dismisses it.
        progressDialog = new Dialog(BloodPressureActivity.this);
        SqlQueryUtils.setWindowBackgroundColor(0, progressDialog.getWindow());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.progress_dialog);
        loadingView = progressDialog.findViewById(R.id.rotateloading);

        database = new HealthDatabase(BloodPressureActivity.this);
        records = new ArrayList<>();

        AnimatedClickGroup animatedClickGroup= new AnimatedClickGroup(new View[]{backButton, addButton});
        animatedClickGroup.setScale(1, 2.0f);
        animatedClickGroup.setPressDuration(50);
        animatedClickGroup.setReleaseDuration(125);
        animatedClickGroup.setPressInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        animatedClickGroup.setReleaseInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        // Both buttons share this one listener, so the clicked view is matched by identity; a
        // click on any other view does nothing.
        animatedClickGroup.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (v == backButton)
                    onBackPressed();
                else if (v == addButton)
                {
                    // Within this class the list is loaded only from onCreate, so a reading added
                    // on the next screen is not refetched by onResume.
                    Intent intent = new Intent(BloodPressureActivity.this, AddBloodPressureActivity.class);
                    startActivity(intent);
                }
            }
        });

        // This must run after every static field above is assigned, because all three task
        // callbacks read them.
        LoadRecordsTask task = new LoadRecordsTask();
        task.execute();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onResume()
    {
        // This runs on first display and on every return, so the banner is re-evaluated each time.
        // Example: REMOVE_ADS false, canShowAds true, EEA_USER true and ADS_CONSENT_SET false lead
        // to ConsentManager.requestConsent, and the ad container is neither filled nor hidden on
        // that pass.
        super.onResume();

        if (AppSettings.getInstance().getBoolean("REMOVE_ADS", false))
            hideAd();
        else
        {
            boolean canShowAd = ConsentManager.canShowAds(BloodPressureActivity.this);

            if(canShowAd)
            {
                boolean euUser = AppSettings.getInstance().getBoolean("EEA_USER", false);

                if(euUser)
                {
                    boolean consentSet = AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false);

                    if(consentSet)
                        loadAd();
                    else
                        ConsentManager.requestConsent(this, this);
                }
                else
                    loadAd();
            }
            else
                hideAd();
        }
    }

    public final void hideAd()
    {
        // The container is looked up again on each call, so hiding works even if loadAd has never
        // run.
        adContainer = findViewById(R.id.ad_layout);
        adContainer.setVisibility(View.GONE);
    }

    public final void loadAd()
    {
        // Only Play Store installs get a banner; for any other install the else branch hides the
        // container.
        boolean playStoreUser = AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false);

        if(playStoreUser)
        {
            // The npa=1 extras bundle is attached only when SHOW_NON_PERSONALIZE_ADS is set;
            // otherwise the plain request is used.
            Bundle extras = SqlQueryUtils.singleStringBundle("npa", "1");

            boolean nonPersonalizedAds = AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false);

            if(nonPersonalizedAds)
                adRequest = SqlQueryUtils.buildAdRequestWithExtras(AdMobAdapter.class, extras);
            else
                adRequest = SqlQueryUtils.buildAdRequest();

            adContainer = findViewById(R.id.ad_layout);
            adContainer.setVisibility(View.VISIBLE);

            // Release banners added by an earlier resume before adding a new one.
            SqlQueryUtils.removeBanners(adContainer);

            // Create a new ad view.
            AdView adView = new AdView(this);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R)
            {
                // SDK 30 = Android 11

                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, this.getResources().getConfiguration().screenWidthDp);
                adView.setAdSize(adSize);
            }
            else
            {
                // Before API 30 the width in dp is derived from pixels: 1080 px at density 2.75
                // gives 392.7, and the int cast truncates it to 392.
                DisplayMetrics displayMetrics = SqlQueryUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
                int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);

                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            }

            adView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            adView.loadAd(adRequest);
            adContainer.addView(adView);
        }
        else
            hideAd();
    }

    /**
     * doInBackground runs on a worker thread, while onPreExecute and onPostExecute run on the main
     * thread, so only those two touch views or the dialog.
     */
    public static class LoadRecordsTask extends AsyncTask<Void, Void, ArrayList<PressureRecord>>
    {
        @Override
        public void onPreExecute()
        {
            super.onPreExecute();

            progressDialog.show();
            loadingView.start();
            // This empties the shared list before the read; doInBackground then points records at
            // the list the database returns.
            records.clear();
        }

        @Override
        public ArrayList<PressureRecord> doInBackground(Void... args)
        {
            records = database.getAllBloodPressureRecords();

            return records;
        }

        @Override
        public void onPostExecute(ArrayList<PressureRecord> values)
        {
            // An empty result hides the list and shows the text, leaving any earlier adapter
            // attached to the hidden list. Otherwise a new adapter wraps the returned list.
            if (values.size() == 0)
            {
                recyclerView.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
            }
            else if (values.size() > 0)
            {
                emptyText.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter = new BloodPressureAdapter(currentActivity, values);
                recyclerView.setAdapter(adapter);
            }

            // The spinner is stopped and the dialog dismissed on either branch.
            loadingView.stop();
            progressDialog.dismiss();
        }
    }
}
