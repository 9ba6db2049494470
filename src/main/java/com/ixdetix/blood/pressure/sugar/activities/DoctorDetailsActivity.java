/*
 * Shows every saved doctor record from the "doctor" table in a vertical RecyclerView, or an empty
 * view when there are none, and can also show an adaptive banner ad. onCreate binds views and
 * builds the loading dialog, database helper and list into static fields. It then starts
 * DoctorLoadTask, whose callbacks reach the screen only through those statics, so they must be set
 * before the task runs. The task shows the dialog, reads all rows on a worker thread, then picks
 * the empty view or a new adapter and dismisses the dialog. onResume decides on each resume
 * whether to load or hide the banner from stored settings and consent.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
import app.health.ConsentManager;
import app.health.ConvenienceHelpers;
import app.health.AppSettings;
import app.health.DoctorAdapter;
import app.health.DoctorRecord;
import app.health.HealthDatabase;

public class DoctorDetailsActivity extends AppCompatActivity {

    public AdRequest adRequest;
    public RelativeLayout adContainer;
    /**
     * Kept so that loadAd creates at most one banner per activity instance; later resumes find it
     * set and reuse the one already in the container.
     */
    private AdView bannerView;

    /**
     * DoctorLoadTask is a static nested class with no outer reference, so onPostExecute uses this
     * field as the context for the adapter.
     */
    public static Activity activity;

    public ImageView backButton;
    public FloatingActionButton addButton;
    /**
     * Static so that DoctorLoadTask can switch between the list and the empty view; onCreate
     * assigns both before starting the task.
     */
    public static RecyclerView doctorList;
    public static TextView emptyView;
    public static HealthDatabase dbHelper;
    /**
     * Cleared on the UI thread in onPreExecute, then replaced in doInBackground by the freshly
     * read list rather than filled in place.
     */
    public static ArrayList<DoctorRecord> doctors;

    public static DoctorAdapter adapter;

    public static Dialog progressDialog;
    public static RotateLoading loadingView;

    public final void loadAd(){
        // Only Play Store users get a banner; every other user gets the container hidden.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)){
            Bundle extras = ConvenienceHelpers.singleStringBundle("npa", "1");
            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false))
                adRequest = ConvenienceHelpers.buildAdRequestWithExtras(AdMobAdapter.class, extras);
            else
                adRequest = ConvenienceHelpers.buildAdRequest();
            adContainer = findViewById(R.id.fl_adplaceholder);
            adContainer.setVisibility(View.VISIBLE);
            // Returns after making the container visible: the banner from an earlier resume is
            // still attached, so no new request is sent even though adRequest was just rebuilt.
            if (bannerView != null) return;
            AdView adView = bannerView = new AdView(this);
            // Width in dp: on API 30+ it comes from the configuration, otherwise from pixels
            // divided by density, e.g. 1080 px at density 3.0 gives 360 dp.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                        getResources().getConfiguration().screenWidthDp));
            } else {
                DisplayMetrics adDisplayMetrics = ConvenienceHelpers.getDisplayMetrics(getWindowManager().getDefaultDisplay());
                int adWidthPixels = adDisplayMetrics.widthPixels;
                float adDensity = adDisplayMetrics.density;
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / adDensity)));
            }
            adView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            adView.loadAd(adRequest);
            adContainer.addView(adView);
        } else {
            hideAd();
        }
    }

    public final void hideAd() {
        // Looks the container up again because onResume may call this before loadAd has ever set
        // the field.
        adContainer = findViewById(R.id.fl_adplaceholder);
        adContainer.setVisibility(View.GONE);
    }

    public static class DoctorLoadTask extends AsyncTask {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the query; the dialog cannot be cancelled, so it stays
            // up until onPostExecute dismisses it.
            progressDialog.show();
            loadingView.start();
            doctors.clear();
        }

        @Override
        public Object doInBackground(Object[] voids) {
            ArrayList<DoctorRecord> dist_doctors = new ArrayList<>();
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            // All columns and all rows with no ordering, so the list follows whatever order SQLite
            // returns.
            Cursor cursor = database.query("doctor", null, null, null, null, null, null);
            while (cursor.moveToNext()) {
                // Each column is looked up by name and read as a string, including id and age.
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String qualification = cursor.getString(cursor.getColumnIndex("qualification"));
                String hospitalName = cursor.getString(cursor.getColumnIndex("hospitalname"));
                String address = cursor.getString(cursor.getColumnIndex("address"));
                String email = cursor.getString(cursor.getColumnIndex("email"));
                String officeNumber = cursor.getString(cursor.getColumnIndex("officenumber"));
                String mobileNumber = cursor.getString(cursor.getColumnIndex("mobilenumber"));
                String gender = cursor.getString(cursor.getColumnIndex("gender"));
                String age = cursor.getString(cursor.getColumnIndex("age"));
                String experience = cursor.getString(cursor.getColumnIndex("experience"));
                String specialization = cursor.getString(cursor.getColumnIndex("specialization"));
                String availableDays = cursor.getString(cursor.getColumnIndex("availabledays"));
                dist_doctors.add(new DoctorRecord(id, name, qualification, hospitalName, address, email,
                        officeNumber, mobileNumber, gender, age, experience, specialization, availableDays));
            }
            // The cursor and database are handed to this helper once the loop ends, so no further
            // reads may follow.
            ConvenienceHelpers.logCountAndClose(cursor, new StringBuilder(), "", "Doctor Records", database);
            // Assigned on the worker thread; the same list is also returned to onPostExecute.
            doctors = dist_doctors;
            return dist_doctors;
        }

        @Override
        public void onPostExecute(Object onPostExecuteResult) {
            ArrayList<DoctorRecord> userHistories = (ArrayList<DoctorRecord>) onPostExecuteResult;
            // An empty result hides the list and shows the empty view; any other size takes the
            // next branch.
            if (userHistories.size() == 0) {
                doctorList.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else if (userHistories.size() > 0) {
                emptyView.setVisibility(View.GONE);
                doctorList.setVisibility(View.VISIBLE);
                // A new adapter is built on every run from the list returned by doInBackground.
                adapter = new DoctorAdapter(activity, userHistories);
                doctorList.setAdapter(adapter);
            }
            // Reached in both branches, so the spinner and dialog close whether or not rows were
            // found.
            loadingView.stop();
            progressDialog.dismiss();
        }
    }

    private void handleClickEvent(View clickedView) {
        // Matches by view identity against the two buttons registered in onCreate.
        if (clickedView == backButton) {
            onBackPressed();
        } else if (clickedView == addButton) {
            Intent intent = new Intent(DoctorDetailsActivity.this, AddDoctorDetailsActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Both the back button and system back come through here and run AppCleaner.cleanUp before
        // the screen finishes.
        AppCleaner.cleanUp();
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_details);
        EUGeneralHelper.appOpenAdAllowed = true;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // Reflection calls StrictMode's hidden disableDeathOnFileUriExposure on API 24+;
                // any failure is printed and ignored.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
        // Set before the task starts, because onPostExecute needs it as the adapter context.
        activity = DoctorDetailsActivity.this;
        backButton = findViewById(R.id.back_button);
        addButton = findViewById(R.id.fab_add_doctor);
        doctorList = findViewById(R.id.recyclerview_doctor_details);
        emptyView = findViewById(R.id.empty_view);
        final LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        manager.setOrientation(RecyclerView.VERTICAL);
        doctorList.setLayoutManager(manager);
        doctorList.setHasFixedSize(true);
        progressDialog = new Dialog(DoctorDetailsActivity.this);
        // Color 0 is fully transparent in ARGB, so only the loading layout shows.
        ConvenienceHelpers.setWindowBackgroundColor(0, progressDialog.getWindow());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.loading);
        loadingView = progressDialog.findViewById(R.id.loading_view);
        dbHelper = new HealthDatabase(DoctorDetailsActivity.this);
        doctors = new ArrayList<DoctorRecord>();
        View[] views = {backButton, addButton};
        // One animated click group wraps both buttons, scales them on press and release, and
        // routes taps to handleClickEvent.
        AnimatedClickGroup clickGroup = new AnimatedClickGroup(views);
        clickGroup.setScale(1, 2f);
        clickGroup.setPressDuration(50L);
        clickGroup.setReleaseDuration(125L);
        clickGroup.setPressInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        clickGroup.setReleaseInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        clickGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                handleClickEvent(clickedView);
            }
        });
        // Started once per onCreate, after every static it reads has been assigned; onResume does
        // not reload the list.
        DoctorLoadTask doctorTask = new DoctorLoadTask();
        doctorTask.execute();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Ads need REMOVE_ADS off and ConsentManager.canShowAds; EEA users also need
        // ADS_CONSENT_SET, otherwise consent is requested instead of loading.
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

}
