/*
 * Displays one BMI result passed in through Intent extras: the value rounded to two decimals, its
 * category text and a matching image. A share button sends the same result as plain text. onResume
 * runs the same ad gate as the list screens but loads a native ad through AdLoader, whose loaded
 * and failure callbacks go to ResultNativeAdLoadedListener and ResultAdLoadListener. onPause and
 * onDestroy destroy nativeAd whenever it is non-null.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.ixdetix.blood.pressure.sugar.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.lang.reflect.Method;
import java.util.Locale;

import app.health.AnimatedClickGroup;
import app.health.AnimationConstants;
import app.health.AppSettings;
import app.health.ConsentManager;
import app.health.ConvenienceHelpers;
import app.health.ResultAdLoadListener;
import app.health.ResultNativeAdLoadedListener;

public class BMIResultActivity extends AppCompatActivity {

    public RelativeLayout adContainer;

    public NativeAd nativeAd;
    public AdRequest adRequest;

    /**
     * Builds a new AdLoader on every call, so each onResume issues a fresh native ad request.
     * Nothing is added to adContainer here; the listeners receive the outcome.
     */
    public final void loadNativeAd(){
        if(AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)){
            AdLoader.Builder builder = new AdLoader.Builder(BMIResultActivity.this, EUGeneralHelper.nativeAdUnitId);

            builder.forNativeAd(new ResultNativeAdLoadedListener(BMIResultActivity.this));

            // Video creatives start muted.
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new ResultAdLoadListener(BMIResultActivity.this)).build();

            // Same personalization switch as the banner screens: the "npa"="1" extras go into the
            // request only when SHOW_NON_PERSONALIZE_ADS is set.
            Bundle extras = ConvenienceHelpers.singleStringBundle("npa", "1");

            if(AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)){
                adRequest = ConvenienceHelpers.buildAdRequestWithExtras(AdMobAdapter.class, extras);
            }
            else{
                adRequest = ConvenienceHelpers.buildAdRequest();
            }

            adLoader.loadAd(adRequest);
        }
        else{
            hideAd();
        }
    }

    public final void hideAd(){
        adContainer = findViewById(R.id.adContainer);
        adContainer.setVisibility(View.GONE);
    }

    public ImageView backButton;
    public ImageView resultIcon;
    public ImageView shareButton;

    public TextView resultTextView;
    public TextView bmiTextView;

    /**
     * Both values come from the launching Intent and are reused by the share button.
     */
    public String bmiValue;
    public String resultText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bmi_result);

        EUGeneralHelper.appOpenAdAllowed = true;

        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
            // Turns off the StrictMode check that throws when a file:// URI leaves the app
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        backButton = findViewById(R.id.backButton);
        resultIcon = findViewById(R.id.resultIcon);
        shareButton = findViewById(R.id.shareButton);
        resultTextView = findViewById(R.id.resultTextView);
        bmiTextView = findViewById(R.id.bmiTextView);

        Intent intent = getIntent();

        // Both extras must be present. resultText is compared with equals, and bmiValue goes
        // through Float.parseFloat, which throws on null or on text that is not a number.
        resultText = intent.getStringExtra("ResultText");
        bmiValue = intent.getStringExtra("BMI");

        resultTextView.setText(resultText);
        // Locale.US keeps a decimal point regardless of the device locale, e.g. "23.456" is shown
        // as "23.46".
        bmiTextView.setText(String.format(Locale.US, "%.2f", Float.parseFloat(bmiValue)));

        // resultText is matched exactly against eight fixed category labels, ordered from lowest
        // to highest BMI; a label that matches none leaves icon at 0.
        int icon = 0;

        if (resultText.equals("Very severely underweight")) {
            icon = R.drawable.bmi_img_1;
        }
        else if (resultText.equals("Severely underweight")) {
            icon = R.drawable.bmi_img_2;
        }
        else if (resultText.equals("Underweight")) {
            icon = R.drawable.bmi_img_3;
        }
        else if (resultText.equals("Normal (healthy weight)")) {
            icon = R.drawable.bmi_img_4;
        }
        else if (resultText.equals("Overweight")) {
            icon = R.drawable.bmi_img_5;
        }
        else if (resultText.equals("Moderately obese")) {
            icon = R.drawable.bmi_img_6;
        }
        else if (resultText.equals("Severely obese")) {
            icon = R.drawable.bmi_img_7;
        }
        else if (resultText.equals("Very severely obese")) {
            icon = R.drawable.bmi_img_8;
        }

        resultIcon.setImageResource(icon);

        AnimatedClickGroup animatedClickGroup = new AnimatedClickGroup(new View[]{backButton, shareButton});
        animatedClickGroup.setScale(1, 2.0f);
        animatedClickGroup.setPressDuration(50L);
        animatedClickGroup.setReleaseDuration(125L);
        animatedClickGroup.setPressInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        animatedClickGroup.setReleaseInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);

        animatedClickGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == backButton) {
                    onBackPressed();
                }
                else if(view == shareButton){
                    // Produces text such as "My BMI is 23.46 which is Normal (healthy weight)."
                    // using the same two-decimal US formatting as the screen.
                    StringBuilder builder = ConvenienceHelpers.newBuilder("My BMI is ");
                    builder.append(String.format(Locale.US, "%.2f", Float.parseFloat(bmiValue)));
                    builder.append(" which is ");
                    builder.append(resultText + ".");

                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    String shareBody = builder.toString();

                    share.putExtra(Intent.EXTRA_TEXT, shareBody);
                    share.setType("text/plain");

                    // createChooser shows the app picker titled "Share via" each time instead of
                    // going to a default handler.
                    startActivity(Intent.createChooser(share, "Share via"));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        AppCleaner.cleanUp();

        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same gate as the other screens: REMOVE_ADS or a false canShowAds hides the container, an
        // EEA user without ADS_CONSENT_SET is asked for consent, and everyone else gets
        // loadNativeAd.
        if(!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (ConsentManager.canShowAds(BMIResultActivity.this)) {
                if (AppSettings.getInstance().getBoolean("EEA_USER", false)) {
                    if (AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        loadNativeAd();
                    } else {
                        ConsentManager.requestConsent(BMIResultActivity.this, BMIResultActivity.this);
                    }
                } else {
                    loadNativeAd();
                }
            } else {
                hideAd();
            }
        }
        else{
            hideAd();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Destroys the ad on every pause; because onResume calls loadNativeAd again, a paused and
        // resumed screen requests a new native ad.
        if(nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Destroys the same non-null reference again when the activity ends.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
