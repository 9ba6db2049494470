/*
 * Lists the export files (.pdf, .txt, .xls) found in the app's folder under shared Documents,
 * newest first, and manages the ads tied to leaving the screen. onCreate prepares the list, the
 * progress dialog and FileDateComparator, then starts LoadFilesTask. That task scans the folder
 * off the main thread and shows either the files through ExportedFileAdapter or the empty text.
 * onResume loads a native ad and an interstitial when settings allow. onBackPressed shows a loaded
 * interstitial and finishes only after it is dismissed or fails to show; otherwise it finishes at
 * once through closeScreen. EUGeneralHelper.appOpenAdAllowed is false while the interstitial is
 * up, and closeScreen sets it back to true.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.ixdetix.blood.pressure.sugar.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.victor.loading.rotate.RotateLoading;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import app.health.ConsentManager;
import app.health.ExportedFile;
import app.health.ExportedFileAdapter;
import app.health.AppSettings;
import app.health.AnimationConstants;
import app.health.AnimatedClickGroup;
import app.health.SqlQueryUtils;

public class DataExportActivity extends AppCompatActivity
{
    public ImageView backButton;
    public static RecyclerView recyclerView;
    public static TextView emptyText;
    public static ArrayList<ExportedFile> files;
    public static ExportedFileAdapter adapter;
    public static Dialog progressDialog;
    public static RotateLoading loadingView;
    public static Activity currentActivity;
    /**
     * Static so the static LoadFilesTask can sort with it; onCreate assigns it before the task
     * starts.
     */
    public static Comparator<ExportedFile> fileComparator;
    public RelativeLayout adContainer;
    public AdRequest adRequest;
    public AdRequest interstitialRequest;
    /**
     * Latest native ad from loadAds. A newly loaded ad destroys the previous one, and onPause and
     * onDestroy destroy the current one.
     */
    public NativeAd nativeAd;
    /**
     * Set only when an interstitial load succeeds; while it is null, back finishes the screen at
     * once.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_data_export);

        EUGeneralHelper.appOpenAdAllowed = true;

        // Workround to countermeasure 'android.os.FileUriExposedException' on Android 7.0 Nougat
        if (Build.VERSION.SDK_INT >= 24)
        {
            // Fetched by reflection because the method is outside the public SDK; a failure is
            // only printed.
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

        currentActivity = DataExportActivity.this;

        backButton = findViewById(R.id.back_button);
        recyclerView = findViewById(R.id.recyclerview_files);
        emptyText = findViewById(R.id.no_record_tv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(DataExportActivity.this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        progressDialog = new Dialog(DataExportActivity.this);
        SqlQueryUtils.setWindowBackgroundColor(0, progressDialog.getWindow());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.progress_dialog);
        loadingView = progressDialog.findViewById(R.id.rotateloading);

        files = new ArrayList<>();
        fileComparator = new FileDateComparator();

        // Started after files, fileComparator, the dialog and currentActivity are set, since the
        // task reads all of them.
        LoadFilesTask task = new LoadFilesTask();
        task.execute();

        // Fields are set directly here: scale mode 1, scale 2.0, 50 ms press, 125 ms release, with
        // one interpolator for both phases.
        AnimatedClickGroup animationConstants = new AnimatedClickGroup(backButton);
        animationConstants.scaleMode = 1;
        animationConstants.scale = 2.0F;
        animationConstants.pressDuration = 50L;
        animationConstants.releaseDuration = 125L;
        animationConstants.releaseInterpolator = animationConstants.pressInterpolator = AnimationConstants.DEFAULT_INTERPOLATOR;
        animationConstants.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (v == backButton)
                    onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // super.onBackPressed is not called, and every path ends in closeScreen, either at once or
        // from the interstitial callback. Example: a Play Store user without REMOVE_ADS, with a
        // loaded interstitial and the app STARTED, sees the ad, and the screen stays until the ad
        // closes.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false))
        {
            boolean removeAds = AppSettings.getInstance().getBoolean("REMOVE_ADS", false);

            if (!removeAds)
            {
                if (interstitialAd != null)
                {
                    // only show the ad while the app is at least started
                    boolean canShowAd = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;

                    // compareTo orders lifecycle states from DESTROYED up to RESUMED, so both
                    // STARTED and RESUMED pass; in any lower state the screen closes without the
                    // ad.
                    if (canShowAd)
                    {
                        if (interstitialAd != null)
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
                            {
                                @Override
                                public void onAdShowedFullScreenContent()
                                {
                                    // Called when fullscreen content is shown.
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError)
                                {
                                    // When the ad can't be shown the screen still closes, so the
                                    // back press is not lost.
                                    closeScreen();
                                }

                                @Override
                                public void onAdDismissedFullScreenContent()
                                {
                                    closeScreen();
                                }
                            });

                        interstitialAd.show(DataExportActivity.this);

                        // App-open ads stay blocked while the interstitial covers the screen;
                        // closeScreen lifts the block.
                        EUGeneralHelper.appOpenAdAllowed = false;
                    } else
                        closeScreen();
                } else
                    closeScreen();
            } else
                closeScreen();
        } else
            closeScreen();
    }

    @Override
    public void onResume()
    {
        // Same gate as the list screens: removed ads or no consent hide the container, and an EEA
        // user without stored consent goes to ConsentManager.requestConsent with no ads loaded
        // this pass. Everyone else runs loadAds.
        super.onResume();

        if (AppSettings.getInstance().getBoolean("REMOVE_ADS", false))
            hideAd();
        else
        {
            boolean canShowAd = ConsentManager.canShowAds(DataExportActivity.this);

            if(canShowAd)
            {
                boolean euUser = AppSettings.getInstance().getBoolean("EEA_USER", false);

                if(euUser)
                {
                    boolean consentSet = AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false);

                    if(consentSet)
                        loadAds();
                    else
                        ConsentManager.requestConsent(this, this);
                }
                else
                    loadAds();
            }
            else
                hideAd();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        if (nativeAd != null)
            nativeAd.destroy();
    }

    @Override
    public void onPause()
    {
        // The native ad is destroyed on each pause; the next onResume calls loadAds again and
        // fetches a new one.
        super.onPause();

        if (nativeAd != null)
            nativeAd.destroy();
    }

    public final void hideAd()
    {
        adContainer = findViewById(R.id.ad_layout);
        adContainer.setVisibility(View.GONE);
    }

    /**
     * Each call requests two ads: a native ad through AdLoader and an interstitial for the back
     * press, both carrying npa=1 when SHOW_NON_PERSONALIZE_ADS is set. Installs outside the Play
     * Store get the container hidden and no interstitial, so back simply closes.
     */
    public final void loadAds()
    {
        boolean playStoreUser = AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false);

        if(playStoreUser)
        {
            // Create a native ad loader with the native ad unit ID.
            AdLoader.Builder builder = new AdLoader.Builder(this, EUGeneralHelper.nativeAdUnitId);

            // Assign a listener that receives the loaded native ad.
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener()
            {
                public void onNativeAdLoaded(NativeAd ad)
                {
                    // The ad being replaced is destroyed before the new one is kept, so only one
                    // native ad is held at a time.
                    if (nativeAd != null)
                        nativeAd.destroy();
                    nativeAd = ad;
                }
            });

            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

            builder.withNativeAdOptions(adOptions);

            // Create an ad loader from the AdLoader.Builder.
            AdLoader adLoader = builder.withAdListener(new AdListener()
            {
                @Override
                public void onAdFailedToLoad(LoadAdError adError)
                {
                    // Native ad failed to load, handle the error here.
                }
            }).build();

            // The same npa rule also applies to the interstitial request below, which is built by
            // hand instead of through the helpers.
            Bundle extras = SqlQueryUtils.createBundle("npa", "1");

            boolean nonPersonalizedAds = AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false);

            if(nonPersonalizedAds)
                adRequest = SqlQueryUtils.buildAdRequestWithExtras(AdMobAdapter.class, extras);
            else
                adRequest = SqlQueryUtils.buildAdRequest();

            adLoader.loadAd(adRequest);

            // Any exception while building the interstitial request or starting its load is
            // printed and leaves interstitialAd unchanged.
            try
            {
                AdRequest.Builder interstitialAdRequest = new AdRequest.Builder();

                Bundle extras2 = new Bundle();
                extras2.putString("npa", "1");

                nonPersonalizedAds = AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false);
                if(nonPersonalizedAds)
                    interstitialRequest = interstitialAdRequest.addNetworkExtrasBundle(AdMobAdapter.class, extras2).build();
                else
                    interstitialRequest = interstitialAdRequest.build();

                InterstitialAd.load(this, EUGeneralHelper.interstitialAdUnitId, interstitialRequest, new InterstitialAdLoadCallback()
                {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad)
                    {
                        // Kept for onBackPressed; a failed load leaves the field as it was.
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
                    {
                    }
                });
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
            hideAd();
    }

    public final void closeScreen()
    {
        // Re-enables app-open ads before finishing, undoing the false set when the interstitial
        // was shown.
        EUGeneralHelper.appOpenAdAllowed = true;

        finish();
    }

    /**
     * Sorts newest first by comparing the second file's time with the first's. File A at 2000 ms
     * and file B at 1000 ms give Long(1000).compareTo(2000) < 0, so A comes before B. Because the
     * Comparator is raw, any argument that isn't an ExportedFile throws ClassCastException.
     */
    public class FileDateComparator implements Comparator
    {
        @Override
        public int compare(Object o1, Object o2)
        {
            ExportedFile obj1 = (ExportedFile) o1;
            ExportedFile obj2 = (ExportedFile) o2;

            return Long.valueOf(obj2.lastModified.getTime()).compareTo(Long.valueOf(obj1.lastModified.getTime()));
        }
    }

    public static class LoadFilesTask extends AsyncTask<Void, Void, ArrayList<ExportedFile>>
    {
        @Override
        public void onPreExecute()
        {
            super.onPreExecute();

            progressDialog.show();
            loadingView.start();
            files.clear();
        }

        @Override
        public ArrayList<ExportedFile> doInBackground(Void... args)
        {
            // Documents/<app_name> on shared storage, where the exports are written; mkdirs creates
            // it on first run and does nothing if it exists.
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS + File.separator + currentActivity.getResources().getString(R.string.app_name));
            file.mkdirs();

            ArrayList<ExportedFile> result = new ArrayList<>();

            try
            {
                // listFiles returns null when the path is not a readable directory; the loop then
                // throws, the catch prints it, and an empty list is returned.
                File[] listFiles = file.listFiles();

                for(File f : listFiles)
                {
                    String fileName = f.getName();

                    // The suffix match is case-sensitive, so names ending in .PDF or .xlsx are
                    // skipped.
                    if(fileName.endsWith(".pdf") || fileName.endsWith(".txt") || fileName.endsWith(".xls"))
                        result.add(new ExportedFile(fileName, new Date(f.lastModified()), f.length(), f.getPath()));
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // Sorted on the worker thread, so onPostExecute receives the final newest-first order.
            Collections.sort(result, fileComparator);

            return result;
        }

        @Override
        public void onPostExecute(ArrayList<ExportedFile> values)
        {
            // Replaces the list cleared in onPreExecute with the scan result.
            files = values;
            if (values.size() == 0)
            {
                recyclerView.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
            }
            else if (values.size() > 0)
            {
                emptyText.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter = new ExportedFileAdapter(currentActivity, values);
                recyclerView.setAdapter(adapter);
            }

            loadingView.stop();
            progressDialog.dismiss();
        }
    }
}
