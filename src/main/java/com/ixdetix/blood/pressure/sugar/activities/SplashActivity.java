/*
 * Launch screen that checks in-app purchases, may show an interstitial ad, and moves on to
 * StartActivity. onCreate connects a BillingConnector with this activity as its update listener,
 * queries in-app purchases, and posts StartDelayRunnable after 5000 ms. loadSplashAd either starts
 * an interstitial load backed by a 15000 ms fallback runnable, or calls scheduleNavigation.
 * scheduleNavigation reaches openStartActivity after MINIMUM_TIME_TO_LOAD_AD seconds.
 * openStartActivity clears IS_AD_LOADING, starts StartActivity and finishes this screen.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.ixdetix.blood.pressure.sugar.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import app.health.AppSettings;
import app.health.BillingConnector;
import app.health.BillingManager;
import app.health.BillingResult;
import app.health.BillingSetupListener;
import app.health.BillingUpdateListener;
import app.health.ConsumeParams;
import app.health.PurchaseQueryListener;
import app.health.ConsumeListener;
import app.health.SplashDelayRunnable;
import app.health.SplashAdLoadCallback;
import app.health.SqlQueryUtils;
import app.health.StartDelayRunnable;

public class SplashActivity extends Activity implements BillingUpdateListener {
    public static final int DEFAULT_CODE;
    public InterstitialAd interstitialAd;
    public boolean IS_AD_LOADING = false;
    /**
     * Measured in seconds. scheduleNavigation multiplies it by 1000, so the default 3 becomes a
     * 3000 ms delay.
     */
    public int MINIMUM_TIME_TO_LOAD_AD = 3;
    public BillingManager billingClient;
    public AdRequest MY_AD_REQUEST;
    public boolean isPurchasesChecked = false;
    public String LOG_TAG = "SplashActivity :";

    static {
        DEFAULT_CODE = 0;
    }

    public static void loadSplashAd(SplashActivity splashActivity) {
        // Without GOOGLE_PLAY_STORE_USER_ONLY no ad is requested, and the screen only waits
        // MINIMUM_TIME_TO_LOAD_AD seconds before leaving.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            // Posted before the load starts, so SplashDelayRunnable runs 15000 ms later whether or
            // not the ad load has called back.
            new Handler(Looper.getMainLooper()).postDelayed(new SplashDelayRunnable(splashActivity), 15000);


            Bundle bundle = new Bundle();
            bundle.putString("npa", "1");
            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                splashActivity.MY_AD_REQUEST = SqlQueryUtils.buildAdRequestWithExtras(AdMobAdapter.class, bundle);
            } else {
                splashActivity.MY_AD_REQUEST = SqlQueryUtils.buildAdRequest();
            }

            // Set before InterstitialAd.load, so it is already true when SplashAdLoadCallback gets
            // the result. openStartActivity resets it to false.
            splashActivity.IS_AD_LOADING = true;
            InterstitialAd.load(splashActivity, EUGeneralHelper.interstitialAdUnitId, splashActivity.MY_AD_REQUEST, new SplashAdLoadCallback(splashActivity));
        } else {
            splashActivity.scheduleNavigation();
        }
    }

    public static void openStartActivity(SplashActivity splashActivity) {
        // Calling finish() after startActivity removes the splash from the back stack, so Back
        // from StartActivity does not return here.
        splashActivity.IS_AD_LOADING = false;
        splashActivity.startActivity(new Intent(splashActivity, StartActivity.class));
        splashActivity.finish();
    }

    public final void scheduleNavigation() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                SplashActivity.openStartActivity(SplashActivity.this);
            }
        }, (long) (this.MINIMUM_TIME_TO_LOAD_AD * 1000));
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        int responseCode = billingResult.responseCode;
        // Only a response code of 0 with a non-null list is walked, and within it only entries
        // whose a() returns 1 are handled.
        if (responseCode == 0 && list != null) {
            for (Purchase purchase : list) {
                if (purchase.a() == 1) {
                    ConsumeListener consumeListener = new ConsumeListener(this);
                    // When d() is false, the token from b() is passed to consumeAsync with a
                    // ConsumeListener bound to this activity. A null token throws
                    // IllegalArgumentException and ends the loop.
                    if (!purchase.d()) {
                        String token = purchase.b();
                        if (token != null) {
                            ConsumeParams consumeParams = new ConsumeParams();
                            consumeParams.purchaseToken = token;
                            this.billingClient.consumeAsync(consumeParams, consumeListener);
                            continue;
                        } else {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                    } else {
                        ArrayList<String> skus = purchase.c();
                        String productId = EUGeneralHelper.removeAdsProductId;
                        // When d() is true and c() contains the remove-ads SKU, REMOVE_ADS is
                        // stored and navigation is scheduled. Entries without that SKU change
                        // nothing.
                        if (skus.contains("ad.free_remove.ads")) {
                            AppSettings.getInstance().putBoolean("REMOVE_ADS", true);
                            scheduleNavigation();
                        }
                    }
                }
            }
        } else if (responseCode == 1) {
            Log.d(this.LOG_TAG, SqlQueryUtils.newBuilder("User Canceled").append(billingResult.responseCode).toString());
        } else if (responseCode == 7) {
            // Code 7 stores REMOVE_ADS but, unlike the SKU path above, does not schedule
            // navigation.
            AppSettings.getInstance().putBoolean("REMOVE_ADS", true);
        }
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        super.onBackPressed();
        // Back sends the task behind other apps, finishes this activity, then ends the process
        // through killProcess followed by System.exit.
        moveTaskToBack(true);
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window layout is set before super.onCreate and setContentView. On older versions the
        // same value is passed as both flags and mask, so only that bit changes.
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setDecorFitsSystemWindows(false);
        } else {
            getWindow().setFlags(1024, 1024);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        BillingConnector billingConnector = new BillingConnector(null, true, this, this);
        this.billingClient = billingConnector;
        billingConnector.startConnection(new BillingSetupListener(this));
        // Called right after startConnection, without waiting for BillingSetupListener to report.
        this.billingClient.queryPurchases("inapp", new PurchaseQueryListener(this));
        new Handler(Looper.getMainLooper()).postDelayed(new StartDelayRunnable(this), 5000);
    }
}
