/*
 * Runs the home screen, whose cards open each tracker screen, plus an export entry and the ads.
 * onResume uses settings and consent to choose between loadAds, which requests a native ad and an
 * interstitial, and hiding the ad container. Ad results arrive through callback classes that are
 * handed this activity. A back press either shows the interstitial (and sets appOpenAdAllowed to
 * false) or goes through exitApp. Export asks for write permission through Dexter, and a granted
 * request with code 1002 creates a documents folder before AddDataExportActivity opens.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.ixdetix.blood.pressure.sugar.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.karumi.dexter.Dexter;

import java.io.File;
import java.lang.reflect.Method;

import app.health.AnimatedClickGroup;
import app.health.AnimationConstants;
import app.health.AppSettings;
import app.health.ConsentManager;
import app.health.ExportPermissionListener;
import app.health.HomeInterstitialContentCallback;
import app.health.HomeInterstitialLoadCallback;
import app.health.HomeNativeAdListener;
import app.health.HomeNativeAdLoadedListener;
import app.health.SqlQueryUtils;

public class HomeActivity extends AppCompatActivity {

    public ImageView backButton;
    public CardView cardBloodGlucose, cardBloodPressure, cardHeartRate, cardMedicine, cardWeight, cardBMI, cardReminder, cardDoctorDetails, cardBodyTemperature
            , cardStatistics, cardExport, cardOxygen;
    /**
     * adRequest is used for the native ad and interstitialRequest for the interstitial.
     */
    public AdRequest adRequest, interstitialRequest;
    public RelativeLayout adContainer;
    /**
     * This class never assigns interstitialAd or nativeAd. It only reads, shows or destroys them.
     */
    public InterstitialAd interstitialAd;
    public static final int ZERO = 0;
    public boolean pendingAdFlag;
    public NativeAd nativeAd;

    /**
     * Does nothing but hide the container unless GOOGLE_PLAY_STORE_USER_ONLY is true. Otherwise it
     * starts a native ad load with muted video, then an interstitial load. Both are asynchronous,
     * and their results go to the listener and callback classes.
     */
    public final void loadAds() {
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY",false)){
            //Native Ad
            AdLoader.Builder mNativeAdBuilder = new AdLoader.Builder(this, EUGeneralHelper.nativeAdUnitId);
            mNativeAdBuilder.forNativeAd(new HomeNativeAdLoadedListener(HomeActivity.this));

            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            mNativeAdBuilder.withNativeAdOptions(adOptions);
            AdLoader mNativeAdLoader = mNativeAdBuilder.withAdListener(new HomeNativeAdListener(HomeActivity.this))
                    .build();

            // The npa extra is attached only when SHOW_NON_PERSONALIZE_ADS is true.
            Bundle extras = SqlQueryUtils.singleStringBundle("npa", "1");      /* Google mobile ADS */

            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                adRequest = SqlQueryUtils.buildAdRequestWithExtras(AdMobAdapter.class, extras);
            } else {
                adRequest = SqlQueryUtils.buildAdRequest();
            }
            mNativeAdLoader.loadAd(adRequest);

            //Interstitial Ad
            try {
                // This builds the same npa extra as above, this time with a plain Bundle.
                Bundle extras2 = new Bundle();
                extras2.putString("npa", "1");

                if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                    interstitialRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras2)
                            .build();
                } else {
                    interstitialRequest = new AdRequest.Builder()
                            .build();
                }

                // The native load has already started, so if this block throws, only the
                // interstitial is skipped and the error printed.
                InterstitialAd.load(this, EUGeneralHelper.interstitialAdUnitId, interstitialRequest,
                        new HomeInterstitialLoadCallback(this));

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else{
            // Non-store users get the ad container hidden through the same view id that the banner
            // screens use.
            hideBannerAd();
        }

    }

    /**
     * Exit path for every back press that shows no interstitial. appOpenAdAllowed is set back
     * to true before finishing.
     */
    public final void exitApp() {
        EUGeneralHelper.appOpenAdAllowed = true;
        finish();
    }

    public final void hideBannerAd() {
        adContainer = findViewById(R.id.llBannerAdView);
        adContainer.setVisibility(View.GONE);
    }

    /**
     * The interstitial is shown only when all of these hold: the user is a store user, REMOVE_ADS
     * is false, an interstitial is held, and the process is at least STARTED. Any failed check
     * leads to exitApp.
     */
    @Override
    public void onBackPressed() {
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY",false)){
            if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
                if (interstitialAd != null) {
                    // only show the interstitial while the app is at least started
                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        if (interstitialAd != null) {
                            // The content callback is attached before show() so that it receives
                            // the full-screen events for this display.
                            interstitialAd.setFullScreenContentCallback(new HomeInterstitialContentCallback(this));
                        }
                        // This path neither finishes the activity nor calls exitApp, and it sets
                        // appOpenAdAllowed to false.
                        interstitialAd.show(this);
                        EUGeneralHelper.appOpenAdAllowed = false;
                    } else {
                        exitApp();
                    }
                } else {
                    exitApp();
                }
            } else{
                exitApp();
            }
        } else{
            exitApp();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);

        // Opening the home screen resets the flag that the interstitial path sets to false.
        EUGeneralHelper.appOpenAdAllowed = true;

        // allow file:// URIs to be shared with other apps
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        backButton = findViewById(R.id.backButton);
        cardBloodGlucose = findViewById(R.id.cardBloodGlucose);
        cardBloodPressure = findViewById(R.id.cardBloodPressure);
        cardHeartRate = findViewById(R.id.cardHeartRate);
        cardMedicine = findViewById(R.id.cardMedicine);
        cardWeight = findViewById(R.id.cardWeight);
        cardBMI = findViewById(R.id.cardBMI);
        cardReminder = findViewById(R.id.cardReminder);
        cardDoctorDetails = findViewById(R.id.cardDoctorDetails);
        cardStatistics = findViewById(R.id.cardStatistics);
        cardExport = findViewById(R.id.cardExport);
        cardBodyTemperature = findViewById(R.id.cardBodyTemperature);
        cardOxygen = findViewById(R.id.cardOxygen);

        // One group animates 13 views: the back button and twelve cards.
        AnimatedClickGroup clickGroup = new AnimatedClickGroup(new View[]{backButton, cardBloodGlucose, cardBloodPressure,
                cardHeartRate, cardMedicine, cardWeight, cardBMI, cardReminder, cardDoctorDetails
                , cardStatistics, cardExport, cardBodyTemperature, cardOxygen});
        clickGroup.setScale(1, 2.0f);
        clickGroup.setPressDuration(50L);
        clickGroup.setReleaseDuration(125L);
        clickGroup.setPressInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        clickGroup.setReleaseInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);

        // Each card is matched by identity and opens its own screen. The export card is the
        // exception and goes through the permission check.
        clickGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == backButton) {
                    onBackPressed();
                } else if (v == cardBloodGlucose) {
                    startActivity(new Intent(HomeActivity.this, BloodGlucoseActivity.class));
                } else if (v == cardBloodPressure) {
                    startActivity(new Intent(HomeActivity.this, BloodPressureActivity.class));
                } else if (v == cardHeartRate) {
                    startActivity(new Intent(HomeActivity.this, HeartRateActivity.class));
                } else if (v == cardMedicine) {
                    startActivity(new Intent(HomeActivity.this, MedicineActivity.class));
                } else if (v == cardWeight) {
                    startActivity(new Intent(HomeActivity.this, WeightActivity.class));
                } else if (v == cardBMI) {
                    startActivity(new Intent(HomeActivity.this, BMIActivity.class));
                } else if (v == cardReminder) {
                    startActivity(new Intent(HomeActivity.this, ReminderActivity.class));
                } else if (v == cardDoctorDetails) {
                    startActivity(new Intent(HomeActivity.this, DoctorDetailsActivity.class));
                } else if (v == cardStatistics) {
                    startActivity(new Intent(HomeActivity.this, StatisticsGraphActivity.class));
                } else if (v == cardExport) {
                    // Export first asks for WRITE_EXTERNAL_STORAGE through Dexter, and the result
                    // goes to ExportPermissionListener.
                    Dexter.withContext(HomeActivity.this).
                            withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new ExportPermissionListener(HomeActivity.this, 1002)).check();
                } else if (v == cardBodyTemperature) {
                    startActivity(new Intent(HomeActivity.this, BodyTemperatureActivity.class));
                } else if (v == cardOxygen) {
                    startActivity(new Intent(HomeActivity.this, OxygenActivity.class));
                }
            }
        });
    }

    /**
     * The native ad is released when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    /**
     * The native ad is also destroyed on every pause, not only on destroy, and the field keeps its
     * reference afterwards.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 1002 is the same code passed to ExportPermissionListener in the export click handler.
        if (requestCode == 1002) {

            // Grant state is read again with checkSelfPermission instead of from grantResults.
            boolean write = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            if (write) {
                // The folder path is Documents/<app_name> on public external storage.
                File directory = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOCUMENTS +
                                File.separator +
                                getResources().getString(R.string.app_name));

                // mkdirs also creates missing parents and returns false if the folder already
                // exists. Its result is not checked, so the export screen opens either way.
                directory.mkdirs();

                Intent addIntent = new Intent(HomeActivity.this, AddDataExportActivity.class);
                startActivity(addIntent);
            } else {
                // When permission is denied, only a toast is shown and no folder is created.
                Toast.makeText(this, "Please allow permission to proceed.", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Applies the same REMOVE_ADS, consent and EEA checks as the other screens, but calls loadAds
     * instead of a banner loader.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (ConsentManager.canShowAds(this)) {
                if (AppSettings.getInstance().getBoolean("EEA_USER", false)) {
                    if (AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        loadAds();
                    } else {
                        ConsentManager.requestConsent(HomeActivity.this, HomeActivity.this);
                    }
                } else {
                    loadAds();
                }
            } else {
                hideBannerAd();
            }
        } else {
            hideBannerAd();
        }
    }

}
