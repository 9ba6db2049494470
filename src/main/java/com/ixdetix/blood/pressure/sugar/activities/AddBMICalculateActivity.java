/*
 * Screen that collects age, weight and height, computes a BMI, saves it with today's date, and
 * sends a category label and the value to BMIResultActivity. Age and weight come from two ruler
 * pickers and height from a text field. unitSystem selects the validator that checks ranges and
 * computes the number, and it also chooses the unit strings that are saved. onResume decides, from
 * stored settings and consent, whether to load a banner and an interstitial or hide the ad
 * container. onBackPressed shows interstitialAd when one is set before closing. The static
 * EUGeneralHelper.appOpenAdAllowed is shared with AppOpenManager, which reads it before showing
 * its own ad.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.ixdetix.blood.pressure.sugar.R;
import com.ixdetix.blood.pressure.sugar.radiogroupplus.RadioGroupPlus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.health.AnimatedClickGroup;
import app.health.AnimationConstants;
import androidx.lifecycle.Lifecycle;
import app.health.AppSettings;
import app.health.ConsentManager;
import app.health.ConvenienceHelpers;
import app.health.HealthDatabase;
import app.health.ImperialValidator;
import app.health.InputValidator;
import app.health.AddBmiAdDismissCallback;
import app.health.AddBmiAdLoadCallback;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.health.MetricValidator;
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener;
import app.health.UnitCheckedChangeListener;

public class AddBMICalculateActivity extends AppCompatActivity {
    public final static int DEFAULT_INDEX = 0;
    public HealthDatabase historyRepository;
    public Typeface customTypeface;
    public RelativeLayout adContainer;
    public AdRequest bannerAdRequest;
    public AdRequest interstitialAdRequest;
    public InterstitialAd interstitialAd;

    /**
     * 1 means metric (kg, m) and 2 means imperial (lb, in). Any other value makes calculateBMI
     * throw inside its own try, so nothing is saved.
     */
    public int unitSystem;
    public ImageView backButton;
    public RadioGroupPlus unitGroup;
    public RadioButton metricButton;
    public TextView titleText;
    public TextView subtitleText;
    public EditText heightInput;
    public TextView heightLabel;
    public TextView weightUnit;
    public TextView weightValue;
    public TextView ageUnit;
    public TextView ageValue;
    public CardView calculateButton;
    public RulerValuePicker agePicker;
    public RulerValuePicker weightPicker;

    public AddBMICalculateActivity() {

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_bmicalculate);
        // Each new instance of this screen re-enables app-open ads, which onBackPressed turns off
        // while an interstitial is on screen.
        EUGeneralHelper.appOpenAdAllowed = true;

        if (Build.VERSION.SDK_INT >= 24) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        customTypeface = Typeface.createFromAsset(getAssets(), "Quicksand-SemiBold.ttf");
        historyRepository = new HealthDatabase(this);

        // The screen starts in metric, matching metricButton being checked below.
        unitSystem = 1;
        backButton = findViewById(R.id.back_button);
        unitGroup = findViewById(R.id.unit_group);
        metricButton = findViewById(R.id.metric_button);
        RadioButton imperialBtn = findViewById(R.id.imperial_button);
        ageValue = findViewById(R.id.age_value);
        ageUnit = findViewById(R.id.age_unit);
        weightValue = findViewById(R.id.weight_value);
        titleText = findViewById(R.id.toolbar_title);
        subtitleText = findViewById(R.id.agwhw);
        weightUnit = findViewById(R.id.weight_unit);
        heightLabel = findViewById(R.id.height_label);
        heightInput = findViewById(R.id.height_input);
        agePicker = findViewById(R.id.age_picker);
        weightPicker = findViewById(R.id.weight_picker);
        calculateButton = findViewById(R.id.calculate_button);

        agePicker.setIndicatorHeight(0.6F, 0.2F);
        // The picker listeners are attached only further down, so selectValue cannot update the
        // labels yet. That is why the default text is written by hand.
        agePicker.setMinMaxValue(1, 101);
        agePicker.selectValue(20);
        ageValue.setText("20");
        ageUnit.setText("years");

        weightPicker.setIndicatorHeight(0.6F, 0.2F);
        weightPicker.setMinMaxValue(1, 501);
        weightPicker.selectValue(40);
        weightValue.setText("40");
        weightUnit.setText("Kilogram");

        heightLabel.setText("Height (Meter) : ");
        titleText.setTextColor(getResources().getColor(android.R.color.white));
        subtitleText.setTextColor(getResources().getColor(R.color.black));
        // The default height is 1.1 m, with the cursor placed after the last character.
        heightInput.setText("1.1");
        heightInput.setSelection(heightInput.getText().toString().length());
        metricButton.setChecked(true); // Metric measurement system is default
        heightInput.setTypeface(customTypeface);
        heightInput.requestFocus();

        View[] views = {backButton, calculateButton};
        AccelerateDecelerateInterpolator interpolator = AnimationConstants.DEFAULT_INTERPOLATOR;
        AnimatedClickGroup clickGroup = new AnimatedClickGroup(views);
        clickGroup.setScale(1, 2.0f);
        clickGroup.setPressDuration(50L);
        clickGroup.setReleaseDuration(125L);
        clickGroup.setPressInterpolator(interpolator);
        clickGroup.setReleaseInterpolator(interpolator);
        clickGroup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A single listener serves both animated views and tells them apart by reference.
                if (view == backButton) {
                    onBackPressed();
                } else if (view == calculateButton) {
                    calculateBMI();

                }

            }
        });

        agePicker.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int val) {
                ageValue.setText(String.valueOf(val));
                // 1 gets the singular word. Values below 1 leave the unit text unchanged.
                if (val == 1) {
                    ageUnit.setText("year");
                } else if (val > 1) {
                    ageUnit.setText("years");
                }
            }

            @Override
            public void onIntermediateValueChange(int i) {

            }
        });
        weightPicker.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int val) {
                weightValue.setText(String.valueOf(val));

            }

            @Override
            public void onIntermediateValueChange(int i) {

            }
        });

        // The listener receives this activity so that it can act on the screen when the unit radio
        // button changes.
        unitGroup.setOnCheckedChangeListener(new UnitCheckedChangeListener(this));

    }

    /**
     * The container is looked up again here because adContainer is also assigned in loadAds and
     * may not be set yet.
     */
    public final void hideAdContainer() {
        adContainer = findViewById(R.id.adContainer);
        adContainer.setVisibility(View.GONE);
    }

    /**
     * Ads load only when the Play Store flag is set; otherwise the container is hidden. When
     * SHOW_NON_PERSONALIZE_ADS is set, both the banner request and the interstitial request carry
     * an extras bundle with npa set to "1".
     */
    public final void loadAds() {
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            Bundle extras = ConvenienceHelpers.singleStringBundle("npa", "1");
            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                bannerAdRequest = ConvenienceHelpers.buildAdRequestWithExtras(AdMobAdapter.class, extras);
            } else {
                bannerAdRequest = ConvenienceHelpers.buildAdRequest();
            }

            adContainer = findViewById(R.id.adContainer);
            adContainer.setVisibility(View.VISIBLE);
            // loadAds runs on every onResume and builds a new AdView each time. removeBanners is
            // called on the container before the new view is added.
            ConvenienceHelpers.removeBanners(adContainer);
            AdView adView = new AdView(this);
            AdSize adSize;
            // Adaptive banners need the width in dp. Before API 30 it is computed from pixels: for
            // example, 1080 px / density 2.75 = 392.7, which the cast truncates to 392.
            if (Build.VERSION.SDK_INT >= 30) {
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp);
            } else {
                DisplayMetrics density = ConvenienceHelpers.getDisplayMetrics(getWindowManager().getDefaultDisplay());
                int screenWidthDp = (int) (((float) density.widthPixels) / density.density);
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, screenWidthDp);
            }
            adView.setAdSize(adSize);
            adView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            adView.loadAd(bannerAdRequest);
            adContainer.addView(adView);

            try {
                Bundle bundle1 = new Bundle();
                bundle1.putString("npa", "1");
                if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                    interstitialAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle1).build();
                } else {
                    interstitialAdRequest = new AdRequest.Builder().build();
                }
                // The loaded ad, or the failure, is delivered later to AddBmiAdLoadCallback.
                // Exceptions while building the request are only logged.
                InterstitialAd.load(this, EUGeneralHelper.interstitialAdUnitId, interstitialAdRequest, new AddBmiAdLoadCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            hideAdContainer();
        }
    }


    /**
     * The combined cases come first, so one toast names every missing field. For example, age 0,
     * weight 40 and an empty height skip the first three checks and report "age and height". This
     * only checks for presence; the height text is not parsed here.
     */
    public final boolean validateInputs() {
        if (agePicker.getCurrentValue() == 0 && weightPicker.getCurrentValue() == 0 && heightInput.getText().length() == 0) {
            Toast.makeText(this, "Please select your age, weight and height.", Toast.LENGTH_SHORT).show();
            return false;
        } else if (agePicker.getCurrentValue() == 0 && weightPicker.getCurrentValue() == 0) {
            Toast.makeText(this, "Please select your age and weight.", Toast.LENGTH_SHORT).show();
            return false;
        } else if (weightPicker.getCurrentValue() == 0 && heightInput.getText().length() == 0) {
            Toast.makeText(this, "Please select your weight and height.", Toast.LENGTH_SHORT).show();
            return false;
        } else if (agePicker.getCurrentValue() == 0 && heightInput.getText().length() == 0) {
            Toast.makeText(this, "Please select your age and height.", Toast.LENGTH_SHORT).show();
            return false;
        } else if (agePicker.getCurrentValue() == 0) {
            Toast.makeText(this, "Please select your age.", Toast.LENGTH_SHORT).show();
            return false;
        } else if (weightPicker.getCurrentValue() == 0) {
            Toast.makeText(this, "Please select your weight.", Toast.LENGTH_SHORT).show();
            return false;
        } else if (heightInput.getText().length() != 0) {
            return true;
        } else {
            Toast.makeText(this, "Please select your height.", Toast.LENGTH_SHORT).show();
            return false;
        }


    }


    private void calculateBMI() {
        try {

            // On a failed check the pickers and the height field go back to the defaults of 20, 40
            // and "1.1". The same reset happens below when no BMI is computed.
            if (!validateInputs()) {
                // Inputs are invalid, reset everything.
                agePicker.selectValue(20);
                weightPicker.selectValue(40);
                heightInput.setText("1.1");
                heightInput.setSelection(heightInput.getText().toString().length());
                return;
            }


            float weight = weightPicker.getCurrentValue();
            // Text like "abc" throws NumberFormatException. The catch below logs it and shows a
            // message, so nothing is saved and the inputs stay as typed.
            float height = Float.parseFloat(heightInput.getText().toString());
            int age = agePicker.getCurrentValue();
            InputValidator validator;

            // An unknown unitSystem throws here, and the catch at the end of this method only logs
            // it.
            switch (unitSystem) {
                case 1:
                    validator = new MetricValidator();
                    break;
                case 2:
                    validator = new ImperialValidator();
                    break;
                default:
                    throw new IllegalArgumentException("Unknown checked index in menu");
            }

            boolean validWeight = false, validHeight = false;
            float bmi = -1F;

            // If both checks fail, only the combined toast appears. If one fails, only that
            // field's toast appears.
            if (validator.isValidHeight(height) || validator.isValidWeight(weight)) {
                if (validator.isValidWeight(weight)) {
                    validWeight = true;
                } else {
                    Toast.makeText(this, "Invalid weight.", Toast.LENGTH_SHORT).show();
                }

                if (validator.isValidHeight(height)) {
                    validHeight = true;
                } else {
                    Toast.makeText(this, "Invalid height.", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Invalid weight and height..", Toast.LENGTH_SHORT).show();
            }

            // bmi keeps its -1 value unless both the weight and the height passed, and that value
            // sends control to the reset branch.
            if (validHeight && validWeight)
                bmi = validator.calculateBmi(weight, height);

            if (bmi != -1F) {
                saveAndShowResult(age, weight, height, bmi);
            } else {
                agePicker.selectValue(20);
                weightPicker.selectValue(40);
                heightInput.setText("1.1");
                heightInput.setSelection(heightInput.getText().toString().length());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void saveAndShowResult(int age, float weight, float height, float bmi) {
        try {
            String weightUnit = "", heightUnit = "";
            // Each unit system fixes the unit strings stored with the row. Any other value leaves
            // them empty.
            if (unitSystem == 1) {

                weightUnit = "kg";
                heightUnit = "m";
            }
            if (unitSystem == 2) {
                weightUnit = "lb";
                heightUnit = "in";
            }
            Date c = Calendar.getInstance().getTime();
            // The date is stored as day/month/four-digit year, with leading zeros, using the
            // default locale.
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
            String formattedDate = df.format(c);
            String iWeight = String.valueOf(weight);
            String iHeight = String.valueOf(height);

            // All values are saved as strings. String.valueOf on a float keeps a decimal point, so
            // a weight of 40 is stored as "40.0".
            historyRepository.insertBmiCalculation(iWeight,weightUnit,iHeight,heightUnit,Integer.toString(age),String.valueOf(bmi),formattedDate);

            final Intent intent = new Intent(this, BMIResultActivity.class);
            String ResultText = "";

            // Only the 15.0 boundary belongs to the higher band; every other boundary belongs to
            // the lower band. For example, 18.5 is "Underweight", 18.51 is "Normal (healthy
            // weight)" and 25.0 is still normal. NaN matches no branch and leaves ResultText at
            // its initial value.
            if (bmi < 15.0f) {
                ResultText = "Very severely underweight";
            } else if (bmi >= 15.0f && bmi <= 16.0f) {
                ResultText = "Severely underweight";
            } else if (bmi > 16.0f && bmi <= 18.5f) {
                ResultText = "Underweight";
            } else if (bmi > 18.5f && bmi <= 25.0f) {
                ResultText = "Normal (healthy weight)";
            } else if (bmi > 25.0f && bmi <= 30.0f) {
                ResultText = "Overweight";
            } else if (bmi > 30.0f && bmi <= 35.0f) {
                ResultText = "Moderately obese";
            } else if (bmi > 35.0f && bmi <= 40.0f) {
                ResultText = "Severely obese";
            } else if (bmi > 40.0f) {
                ResultText = "Very severely obese";
            }


            intent.putExtra("ResultText", ResultText);
            intent.putExtra("BMI", String.valueOf(bmi));
            startActivity(intent);

            // BMIActivity.LoadBmiTask runs after the result screen is launched. finish then
            // removes this form, so Back from the result screen does not return to it.
            BMIActivity.LoadBmiTask myTask = new BMIActivity.LoadBmiTask();
            myTask.execute();

            finish();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Invalid input.", Toast.LENGTH_SHORT).show();
        }
    }

    public final void closeActivity() {
        // This restores the flag that onBackPressed clears before it shows the interstitial.
        EUGeneralHelper.appOpenAdAllowed = true;
        finish();
    }

    public void onBackPressed() {
        // The interstitial appears only for a Play Store install without REMOVE_ADS, with
        // interstitialAd set and the process at least STARTED. Every other path closes the screen
        // directly.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            if (AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
                closeActivity();
            } else if (this.interstitialAd != null) {
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (this.interstitialAd != null) {
                        this.interstitialAd.setFullScreenContentCallback(new AddBmiAdDismissCallback(this));
                    }
                    this.interstitialAd.show(this);
                    // While this flag is false, AppOpenManager.onStart drops its cached ad instead
                    // of showing it over the interstitial.
                    EUGeneralHelper.appOpenAdAllowed = false;
                    return;
                }
                closeActivity();
            } else {
                closeActivity();
            }
        } else {
            closeActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (ConsentManager.canShowAds(this)) {
                if (!AppSettings.getInstance().getBoolean("EEA_USER", false)) {
                    loadAds();
                } else if (AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                    loadAds();
                } else {
                    ConsentManager.requestConsent(this, this);
                }
            } else {
                hideAdContainer();
            }
        } else {
            hideAdContainer();
        }

    }
}
