/*
 * Runs once per process start to set up global state. It loads the native library and initializes
 * the mobile ads SDK and the shared preferences. It splits the string returned by the native
 * method into ad unit ids kept in static fields of EUGeneralHelper, and records whether the
 * installer was the Play Store. It then creates the AppOpenManager and starts a keep-alive alarm.
 * The order matters: the preferences are assigned before any AppSettings call in onCreate, and the
 * ad ids are stored before AppOpenManager exists to request an ad.
 */
package com.ixdetix.blood.pressure.sugar;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.ixdetix.blood.pressure.sugar.receivers.KeepAliveAlarm;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.health.AppSettings;

public class MyApplication extends MultiDexApplication {
    public static Context context;
    public static boolean initialized;
    public static KeepAliveAlarm keepAliveAlarm;

    public MyApplication() {
    }

    public MyApplication(int unused) {
    }

    static {
        // The static initializer runs when the class is loaded, before onCreate, so the native
        // StringADMobCode is linked by the time it is called. If the library is missing, class
        // initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }

    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.e("Mobile Ads :", "Mobile Ads initialize complete!");
            }
        });
        // This is set before the AppSettings reads and writes further down in this method.
        AppSettings.preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The native library returns the ad codes joined by "::"
        String[] split = StringADMobCode().split("::");
        // Parts are read by fixed index, so the native string must split into at least seven
        // parts. Fewer parts throw ArrayIndexOutOfBoundsException and abort onCreate.
        EUGeneralHelper.EXIT_KEY = split[0];
        String secondAdCode = split[1];
        EUGeneralHelper.bannerAdUnitId = split[2];
        EUGeneralHelper.nativeAdUnitId = split[3];
        EUGeneralHelper.interstitialAdUnitId = split[4];
        EUGeneralHelper.AD_UNIT_ID = split[5];
        EUGeneralHelper.appOpenAdUnitId = split[6];
        // z starts as true so that, if the lookup throws, the log reports the same value the catch
        // block stores.
        boolean z = true;
        try {
            Context applicationContext = getApplicationContext();
            String str = "";
            // NameNotFoundException is swallowed here and leaves str at its initial value. That
            // value does not match the Play Store package, so it counts as not from the Play
            // Store.
            try {
                String packageName = applicationContext.getPackageName();
                PackageManager packageManager = applicationContext.getPackageManager();
                // On API 30 and above the installer comes from InstallSourceInfo. When that info
                // is null, and on older versions, the code falls back to getInstallerPackageName.
                if (Build.VERSION.SDK_INT >= 30) {
                    InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo(packageName);
                    if (installSourceInfo != null) {
                        str = installSourceInfo.getInstallingPackageName();
                    } else {
                        str = packageManager.getInstallerPackageName(packageName);
                    }
                } else {
                    str = packageManager.getInstallerPackageName(packageName);
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
            // equals is called on the literal, so a null installer name, as returned when no
            // installer is recorded, gives false instead of throwing.
            boolean fromPlayStore = "com.android.vending".equals(str);
            AppSettings.getInstance().putBoolean("GOOGLE_PLAY_STORE_USER_ONLY", fromPlayStore);
            z = fromPlayStore;
        } catch (Exception e) {
            e.printStackTrace();
            AppSettings.getInstance().putBoolean("GOOGLE_PLAY_STORE_USER_ONLY", true);
        }
        Log.e("Play Store :", String.valueOf("App Install from PlayStore: " + z));
        // The instance is not stored anywhere; it stays reachable through the lifecycle callbacks
        // its constructor registers.
        new AppOpenManager(this);

        try {
            context = getApplicationContext();
            // keepAliveAlarm is static, and the null check keeps a single alarm object. A failure
            // while starting it is only logged, so startup continues.
            if (keepAliveAlarm == null) {
                keepAliveAlarm = new KeepAliveAlarm();
            }
            keepAliveAlarm.start(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public native String StringADMobCode();
}
