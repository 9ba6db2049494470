/*
 * Shows the recorded body temperatures as a vertical list, with an adaptive banner ad at the
 * bottom when the settings allow it. onCreate finds the views, creates HealthDatabase and a
 * blocking progress dialog, and then starts LoadTemperaturesTask. That task fetches every reading
 * on a worker thread and, back on the main thread, shows either a BodyTemperatureAdapter list or
 * the no-record text. Because the task is static, it shares state with the screen only through the
 * static fields, so those must be filled before execute() and are replaced whenever a new instance
 * is created. Each onResume reruns the ad decision.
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

import app.health.BodyTemperatureRecord;
import app.health.BodyTemperatureAdapter;
import app.health.ConsentManager;
import app.health.AppSettings;
import app.health.AnimationConstants;
import app.health.AnimatedClickGroup;
import app.health.HealthDatabase;
import app.health.SqlQueryUtils;

public class BodyTemperatureActivity extends AppCompatActivity
{
    public static RecyclerView recyclerView;
    public static TextView emptyText;
    public ImageView backButton;
    public FloatingActionButton addButton;
    public static HealthDatabase database;
    /**
     * The list shared with LoadTemperaturesTask; it is cleared before each load and then replaced
     * by the database result.
     */
    public static ArrayList<BodyTemperatureRecord> readings;
    public static BodyTemperatureAdapter adapter;
    public static Dialog progressDialog;
    public static RotateLoading loadingView;
    public RelativeLayout adContainer;
    public AdRequest adRequest;
    /**
     * The activity passed to the adapter from the static task, which has no other reference to the
     * screen.
     */
    public static Activity currentActivity;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_body_temperature);

        EUGeneralHelper.appOpenAdAllowed = true;

        // Workround to countermeasure 'android.os.FileUriExposedException' on Android 7.0 Nougat
        if (Build.VERSION.SDK_INT >= 24)
        {
            // The method is hidden from the public SDK, so it is fetched by name; any failure is
            // printed and the rest of onCreate still runs.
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

        currentActivity = BodyTemperatureActivity.this;

        backButton = findViewById(R.id.back_button);
        addButton = findViewById(R.id.add_temperature_button);
        recyclerView = findViewById(R.id.recyclerview_temperature);
        emptyText = findViewById(R.id.no_record_tv);

        // The orientation is given to the constructor and then set again; fixed size means item
        // changes don't make the list view re-measure itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(BodyTemperatureActivity.this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        database = new HealthDatabase(BodyTemperatureActivity.this);

        // Non-cancellable, so back and outside taps can't close it mid-load; onPostExecute is what
        // dismisses it.
        progressDialog = new Dialog(BodyTemperatureActivity.this);
        SqlQueryUtils.setWindowBackgroundColor(0, progressDialog.getWindow());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.progress_dialog);
        loadingView = progressDialog.findViewById(R.id.rotateloading);

        readings = new ArrayList<>();

        AnimatedClickGroup animatedClickGroup= new AnimatedClickGroup(new View[]{backButton, addButton});
        animatedClickGroup.setScale(1, 2.0f);
        animatedClickGroup.setPressDuration(50);
        animatedClickGroup.setReleaseDuration(125);
        animatedClickGroup.setPressInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        animatedClickGroup.setReleaseInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        // One listener serves both buttons, so the view is compared by identity to pick the
        // action.
        animatedClickGroup.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (v == backButton)
                    onBackPressed();
                else if (v == addButton)
                {
                    // Readings are fetched only from onCreate in this class, so one saved on the
                    // add screen is not reloaded when this screen merely resumes.
                    Intent intent = new Intent(BodyTemperatureActivity.this, AddBodyTemperatureActivity.class);
                    startActivity(intent);
                }
            }
        });

        // This is started last, so database, progressDialog, loadingView, readings and
        // currentActivity are all set before onPreExecute reads them.
        LoadTemperaturesTask task = new LoadTemperaturesTask();
        task.execute();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onResume()
    {
        // Decision order: REMOVE_ADS hides the banner first. Then canShowAds false hides it. Then
        // an EEA user without ADS_CONSENT_SET goes to ConsentManager.requestConsent and gets no
        // banner this pass; any other user gets loadAd.
        super.onResume();

        if (AppSettings.getInstance().getBoolean("REMOVE_ADS", false))
            hideAd();
        else
        {
            boolean canShowAd = ConsentManager.canShowAds(BodyTemperatureActivity.this);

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
        // The lookup is repeated here so hideAd also works when loadAd never ran.
        adContainer = findViewById(R.id.ad_layout);
        adContainer.setVisibility(View.GONE);
    }

    public final void loadAd()
    {
        // A banner is built only for Play Store installs; any other install has the container
        // hidden.
        boolean playStoreUser = AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false);

        if(playStoreUser)
        {
            // npa=1 goes into the request only when SHOW_NON_PERSONALIZE_ADS is true.
            Bundle extras = SqlQueryUtils.singleStringBundle("npa", "1");

            boolean nonPersonalizedAds = AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false);

            if(nonPersonalizedAds)
                adRequest = SqlQueryUtils.buildAdRequestWithExtras(AdMobAdapter.class, extras);
            else
                adRequest = SqlQueryUtils.buildAdRequest();

            adContainer = findViewById(R.id.ad_layout);
            adContainer.setVisibility(View.VISIBLE);

            // Drop any banner added on an earlier resume before adding a new one.
            SqlQueryUtils.removeBanners(adContainer);

            // Create a new ad view.
            AdView adView = new AdView(this);

            // From API 30 the width comes straight from the configuration in dp; earlier versions
            // compute it from display metrics below.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R)
            {
                // SDK 30 = Android 11

                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, this.getResources().getConfiguration().screenWidthDp);
                adView.setAdSize(adSize);
            }
            else
            {
                DisplayMetrics displayMetrics = SqlQueryUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
                // Pixels divided by density gives dp, truncated by the cast: 720 px at density 2.0
                // gives 360.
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
     * Only doInBackground runs off the main thread; the pre and post callbacks run on it and do
     * all the view and dialog work.
     */
    public static class LoadTemperaturesTask extends AsyncTask<Void, Void, ArrayList<BodyTemperatureRecord>>
    {
        @Override
        public void onPreExecute()
        {
            super.onPreExecute();

            progressDialog.show();
            loadingView.start();
            // The shared list is emptied before the fetch; the background step then swaps in the
            // database's list.
            readings.clear();
        }

        @Override
        public ArrayList<BodyTemperatureRecord> doInBackground(Void... args)
        {
            readings = database.getAllBodyTemperatures();

            return readings;
        }

        @Override
        public void onPostExecute(ArrayList<BodyTemperatureRecord> values)
        {
            // Zero readings show the empty text and keep whatever adapter the hidden list had. Any
            // readings get a fresh adapter around the returned list.
            if (values.size() == 0)
            {
                recyclerView.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
            }
            else if (values.size() > 0)
            {
                emptyText.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter = new BodyTemperatureAdapter(currentActivity, values);
                recyclerView.setAdapter(adapter);
            }

            // Reached after either branch, so the spinner always stops here once a result arrives.
            loadingView.stop();
            progressDialog.dismiss();
        }
    }
}
