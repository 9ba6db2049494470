/*
 * Loads and shows a full-screen app-open ad when the whole process comes to the foreground. The
 * constructor registers this object for per-activity callbacks, which keep currentActivity
 * pointing at the most recently started or resumed activity. It also registers for process
 * lifecycle events, whose ON_START handler decides whether to show the cached ad or request a new
 * one. loadAd fills appOpenAd and loadTime through its asynchronous callback, and isAdAvailable
 * checks both before any show. isShowingAd is static, so every instance sees the same value.
 */
package com.ixdetix.blood.pressure.sugar;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.health.AppOpenAdCallback;
import app.health.AppSettings;
import app.health.SqlQueryUtils;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public final MyApplication application;
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public long loadTime = 0;
    public Activity currentActivity;

    /**
     * Registering both observers here means that constructing the object, as
     * MyApplication.onCreate does, is all the setup it needs.
     */
    public AppOpenManager(MyApplication myApplication) {
        application = myApplication;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * A still-fresh cached ad is kept rather than replaced. Otherwise a load starts, and its
     * result arrives later in the callback, not through this method.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded(AppOpenAd appOpenAd2) {
                super.onAdLoaded(appOpenAd2);
                // The ad and its load time are stored together because isAdAvailable judges
                // freshness from both.
                appOpenAd = appOpenAd2;
                loadTime = new Date().getTime();
            }
        };
        // The unit id is read from EUGeneralHelper, which MyApplication.onCreate fills before it
        // constructs this manager.
        AppOpenAd.load(application, EUGeneralHelper.appOpenAdUnitId, SqlQueryUtils.buildAdRequest(), 1, loadCallback);
    }

    // A loaded ad is used for at most four hours
    public boolean isAdAvailable() {
        // 14400000 ms is 4 × 60 × 60 × 1000. An ad loaded at time t still counts at t + 14,399,999
        // ms and no longer counts at t + 14,400,000 ms.
        return appOpenAd != null && new Date().getTime() - loadTime < 14400000;
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    /**
     * This clears the reference when any activity is destroyed, so currentActivity stays null
     * until the next start or resume.
     */
    public void onActivityDestroyed(Activity activity) {
        this.currentActivity = null;
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    public void onActivityStopped(Activity activity) {
    }

    /**
     * An ad is shown only when the install-source flag is set, REMOVE_ADS is not set, no ad is
     * already showing and a fresh ad is cached. Every other path only calls loadAd.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
            loadAd();
        } else if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            if (!isShowingAd && isAdAvailable()) {
                AppOpenAdCallback callback = new AppOpenAdCallback(this);
                if (EUGeneralHelper.appOpenAdAllowed) {
                    this.appOpenAd.setFullScreenContentCallback(callback);
                    this.appOpenAd.show(this.currentActivity);
                    return;
                }
                // The cached ad is dropped while app-open ads are disallowed. Without this,
                // isAdAvailable would still return true and loadAd would return at once instead of
                // fetching a new ad.
                this.appOpenAd = null;
                isShowingAd = false;
                loadAd();
                return;
            }
            loadAd();
        } else {
            loadAd();
        }
    }
}
