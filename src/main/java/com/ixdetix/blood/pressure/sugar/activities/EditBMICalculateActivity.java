/*
 * Prefills the age and weight rulers, the unit radio and the height field from a BmiRecord parsed
 * in onCreate, and recalculates it when Calculate is tapped. The calculate path validates the
 * inputs, picks a metric or imperial validator by unitType, computes the BMI and writes it back
 * through updateBmiRecord. It then opens BMIResultActivity with a category label, starts
 * BMIActivity.LoadBmiTask and finishes. Failed validation resets the fields to fixed defaults.
 * onResume loads a banner and an interstitial when ads are allowed, and onBackPressed may show
 * that interstitial instead of leaving.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.View;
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

import app.health.AdContentCallback;
import app.health.AdLoadCallback;
import app.health.AnimatedClickGroup;
import app.health.AnimationConstants;
import app.health.AppSettings;
import app.health.BmiRecord;
import app.health.ConsentManager;
import app.health.ConvenienceHelpers;
import com.google.gson.Gson;
import app.health.HealthDatabase;
import app.health.ImperialValidator;
import app.health.InputValidator;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.health.MetricValidator;
import app.health.RadioCheckListener;
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener;
import androidx.lifecycle.Lifecycle;

/**
 * Edits an existing BMI record passed as JSON in the "myjson" extra. The saved row keeps its id
 * and original date.
 */
public class EditBMICalculateActivity extends AppCompatActivity {

    /**
     * Matches the default value that unitType keeps when the record's unit is neither kg nor lb.
     */
    public static final int UNSET_UNIT = 0;

    public AdRequest adRequest;
    public AdRequest interstitialRequest;
    /**
     * Read by onBackPressed; while it is null, back exits the screen directly.
     */
    public InterstitialAd interstitialAd;
    public RelativeLayout adContainer;

    public Typeface typeface;
    public ImageView backButton;
    public TextView kgLabel;
    public TextView lbLabel;
    public TextView ageUnit;
    public TextView ageValue;
    public TextView weightUnit;
    public TextView weightValue;
    public TextView heightLabel;
    public EditText heightInput;
    public CardView calculateButton;
    public RadioButton kgRadio;
    public RadioButton lbRadio;
    public RadioGroupPlus unitGroup;
    public RulerValuePicker agePicker;
    public RulerValuePicker weightPicker;

    /**
     * 1 means kg with height in metres, 2 means lb with height in inches. It stays 0 when the
     * record's unit is neither, and calculating then throws and shows an error message.
     */
    public int unitType;
    public HealthDatabase historyDb;
    /**
     * Parsed from the intent in onCreate; its id and date are passed back unchanged when the
     * record is saved.
     */
    public BmiRecord userData;

    public final void loadAd(){
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)){
            Bundle extras = ConvenienceHelpers.singleStringBundle("npa", "1");
            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false))
                adRequest = ConvenienceHelpers.buildAdRequestWithExtras(AdMobAdapter.class, extras);
            else
                adRequest = ConvenienceHelpers.buildAdRequest();
            adContainer = findViewById(R.id.fl_adplaceholder);
            adContainer.setVisibility(View.VISIBLE);
            // A new banner is built on every ad-enabled resume; removeAllViews below keeps only
            // the latest in the container.
            AdView adView = new AdView(this);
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
            adContainer.removeAllViews();
            adContainer.addView(adView);

            // An interstitial load is started on each ad-enabled resume, and AdLoadCallback
            // receives this activity. Any exception is printed and the banner stays.
            try {
                Bundle extras1 = new Bundle();
                extras1.putString("npa", "1");
                if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false))
                    interstitialRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras1).build();
                else
                    interstitialRequest = new AdRequest.Builder().build();
                InterstitialAd.load(
                        this,
                        EUGeneralHelper.interstitialAdUnitId,
                        interstitialRequest,
                        new AdLoadCallback(this)
                );

            } catch (Exception e){
                e.printStackTrace();
            }

        } else {
            hideAd();
        }
    }

    public final void exitScreen(){
        // Turns app-open ads back on before leaving, undoing the false set when an interstitial is
        // shown.
        EUGeneralHelper.appOpenAdAllowed = true;
        finish();
    }

    public final void hideAd() {
        adContainer = findViewById(R.id.fl_adplaceholder);
        adContainer.setVisibility(View.GONE);
    }

    /**
     * Checks go from most missing fields to one missing field, so the message names every gap.
     * Example: age 0, weight 60 and empty height fails the first three checks and stops at "Please
     * select your age and height." Empty height means zero characters; text such as a lone space
     * passes here and fails later when parsed.
     */
    public final boolean validateInputs() {
        if (agePicker.getCurrentValue() == 0 &&
                weightPicker.getCurrentValue() == 0 &&
                heightInput.getText().length() == 0) {
            Toast.makeText(EditBMICalculateActivity.this,
                    "Please select your age, weight and height.", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (agePicker.getCurrentValue() == 0 &&
                weightPicker.getCurrentValue() == 0) {
            Toast.makeText(EditBMICalculateActivity.this,
                    "Please select your age and weight.", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (weightPicker.getCurrentValue() == 0 &&
                heightInput.getText().length() == 0) {
            Toast.makeText(EditBMICalculateActivity.this,
                    "Please select your weight and height.", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (agePicker.getCurrentValue() == 0 &&
                heightInput.getText().length() == 0) {
            Toast.makeText(EditBMICalculateActivity.this,
                    "Please select your age and height.", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (agePicker.getCurrentValue() == 0) {
            Toast.makeText(EditBMICalculateActivity.this,
                    "Please select your age.", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (weightPicker.getCurrentValue() == 0) {
            Toast.makeText(EditBMICalculateActivity.this,
                    "Please select your weight.", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (heightInput.getText().length() == 0) {
            Toast.makeText(EditBMICalculateActivity.this,
                    "Please select your height.", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public final void showResult(final int age, final float weight, final float height, final float bmi) {
        try {
            String weightUnit = "";
            String heightUnit = "";
            // Unit strings stay empty for any other unitType, though handleClickEvent throws
            // before reaching here in that case.
            if (unitType == 1) {
                weightUnit = "kg";
                heightUnit = "m";
            } else if (unitType == 2) {
                weightUnit = "lb";
                heightUnit = "in";
            }
            // Stored as strings; the record keeps its id and original date, and only the values
            // and units change.
            historyDb.updateBmiRecord(userData.id, String.valueOf(weight), weightUnit,
                    String.valueOf(height), heightUnit, Integer.toString(age),
                    String.valueOf(bmi), userData.date);
            Intent intent = new Intent(EditBMICalculateActivity.this, BMIResultActivity.class);
            String resultString = "";
            // Upper bounds are inclusive: 25.0 is Normal while 25.01 is Overweight, and 15.0 is
            // Severely underweight. NaN matches no branch and leaves the text empty.
            if (bmi < 15) resultString = "Very severely underweight";
            else if (bmi >= 15 && bmi <= 16) resultString = "Severely underweight";
            else if (bmi > 16  && bmi <= 18.5) resultString = "Underweight";
            else if (bmi > 18.5  && bmi <= 25) resultString = "Normal (healthy weight)";
            else if (bmi > 25  && bmi <= 30) resultString = "Overweight";
            else if (bmi > 30  && bmi <= 35) resultString = "Moderately obese";
            else if (bmi > 35  && bmi <= 40) resultString = "Severely obese";
            else if (bmi > 40) resultString = "Very severely obese";
            intent.putExtra("ResultText", resultString);
            intent.putExtra("BMI", String.valueOf(bmi));
            startActivity(intent);
            // Started after the result screen is launched; finish() then removes this screen, so
            // back from the result does not return here.
            BMIActivity.LoadBmiTask bmiTask = new BMIActivity.LoadBmiTask();
            bmiTask.execute();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleClickEvent(View clickedView) {
        if (clickedView == backButton) {
            onBackPressed();
        } else if (clickedView == calculateButton) {
            try {
                if (validateInputs()) {
                    boolean valid = true;
                    float bmiWeight = weightPicker.getCurrentValue();
                    // A non-numeric height throws here. The catch below prints it, shows a message
                    // and skips the reset.
                    float bmiHeight = Float.parseFloat(heightInput.getText().toString());
                    int bmiAge = agePicker.getCurrentValue();
                    InputValidator validator;
                    // unitType 1 uses the metric rules, 2 the imperial rules; anything else throws
                    // into the catch below, which shows "Invalid input."
                    if (unitType == 1) {
                        validator = new MetricValidator();
                    } else if (unitType == 2) {
                        validator = new ImperialValidator();
                    } else throw new IllegalArgumentException("Unknown checked index in menu");

                    // Both limits are checked first so that a single message can report both;
                    // otherwise weight is reported before height.
                    if (!validator.isValidHeight(bmiHeight) && !validator.isValidWeight(bmiWeight)) {
                        valid = false;
                        Toast.makeText(EditBMICalculateActivity.this, "Invalid weight and height..", Toast.LENGTH_SHORT).show();
                    } else if (!validator.isValidWeight(bmiWeight)) {
                        valid = false;
                        Toast.makeText(EditBMICalculateActivity.this, "Invalid weight.", Toast.LENGTH_SHORT).show();
                    } else if (!validator.isValidHeight(bmiHeight)) {
                        valid = false;
                        Toast.makeText(EditBMICalculateActivity.this, "Invalid height.", Toast.LENGTH_SHORT).show();
                    }
                    // -1 marks "not calculated", so showResult runs only when the inputs passed
                    // and calculateBmi returned some other value.
                    float bmi = -1f;
                    if (valid) {
                        bmi = validator.calculateBmi(bmiWeight, bmiHeight);
                    }
                    if (bmi != -1f) {
                        showResult(bmiAge, bmiWeight, bmiHeight, bmi);
                    } else {
                        // Failure and Reset
                        agePicker.selectValue(20);
                        weightPicker.selectValue( 40);
                        heightInput.setText("1.1");
                        heightInput.setSelection(heightInput.getText().toString().length());
                    }
                } else {
                    // The same reset follows a failed presence check, after validateInputs has
                    // already shown its message.
                    agePicker.selectValue(20);
                    weightPicker.selectValue( 40);
                    heightInput.setText("1.1");
                    heightInput.setSelection(heightInput.getText().toString().length());
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(EditBMICalculateActivity.this, "Invalid input.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * An interstitial is shown only for a Play Store user without REMOVE_ADS, with a loaded ad and
     * the app lifecycle at least STARTED; every other path exits at once. When the ad is shown,
     * this method does not call finish() and leaves appOpenAdAllowed false.
     */
    @Override
    public void onBackPressed() {
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)){
            if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) { //show interstitial ad
                if (interstitialAd != null) {
                    // Only show the ad while the app is at least started
                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        // The callback is attached just before show, with this activity, so it
                        // gets this ad's full-screen events.
                        if (interstitialAd!= null) interstitialAd.setFullScreenContentCallback(new AdContentCallback(this));
                        interstitialAd.show(this);
                        EUGeneralHelper.appOpenAdAllowed = false;
                    } else {
                        exitScreen();
                    }
                } else {
                    exitScreen();
                }
            } else {
                exitScreen();
            }
        } else {
            exitScreen();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_bmi_calculate_activity);
        EUGeneralHelper.appOpenAdAllowed = true;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
        // The font is loaded from assets and applied only to the height field.
        typeface = Typeface.createFromAsset(getAssets(), "Quicksand-SemiBold.ttf");
        historyDb = new HealthDatabase(EditBMICalculateActivity.this);
        backButton = findViewById(R.id.back_button);
        unitGroup = findViewById(R.id.radioGroup1);
        kgRadio = findViewById(R.id.radioButton_kg);
        lbRadio = findViewById(R.id.radioButton_lb);
        ageValue = findViewById(R.id.textview_age_value);
        ageUnit = findViewById(R.id.textview_age_unit);
        weightValue = findViewById(R.id.textview_weight_value);
        kgLabel = findViewById(R.id.textview_radiobutton_kg);
        lbLabel = findViewById(R.id.textview_radiobutton_lb);
        weightUnit = findViewById(R.id.textview_weight_unit);
        heightLabel = findViewById(R.id.textview_height_unit);
        heightInput = findViewById(R.id.edittext_height);
        agePicker = findViewById(R.id.floating_picker_age);
        weightPicker = findViewById(R.id.floating_picker_weight);
        calculateButton = findViewById(R.id.button_calculate);
        // The record must carry id, age, weight, height, weightUnit and date. A null
        // weightUnit throws below. age must be integer text.
        userData = new Gson().fromJson(getIntent().getStringExtra("myjson"), BmiRecord.class);
        agePicker.setIndicatorHeight(0.6f, 0.2f);
        weightPicker.setIndicatorHeight(0.6f, 0.2f);
        // Age can be picked from 1 to 101 and weight from 1 to 501.
        agePicker.setMinMaxValue(1, 101);
        weightPicker.setMinMaxValue(1, 501);
        // The unit decides the radio, label colors, weight unit text and height label; a unit
        // other than "kg" or "lb" leaves all of these and unitType unchanged.
        if (userData.weightUnit.equals("kg")) {
            kgRadio.setChecked(true);
            unitType = 1;
            kgLabel.setTextColor(getResources().getColor(android.R.color.white));
            lbLabel.setTextColor(getResources().getColor(R.color.brown_400));
            weightUnit.setText("Kilogram");
            heightLabel.setText("Height (Meter) : ");
        } else if (userData.weightUnit.equals("lb")) {
            lbRadio.setChecked(true);
            unitType = 2;
            lbLabel.setTextColor(getResources().getColor(android.R.color.white));
            kgLabel.setTextColor(getResources().getColor(R.color.brown_400));
            weightUnit.setText("Pound (Lb)");
            heightLabel.setText("Height (Inch) : ");
        }
        // Weight text is parsed as a float and truncated to an int for the ruler, e.g. "72.8"
        // selects 72; age must parse as an integer.
        agePicker.selectValue(Integer.parseInt(userData.age));
        weightPicker.selectValue((int) Float.parseFloat(userData.weight));
        // Height is shown as stored, without conversion, and the cursor goes to its end.
        heightInput.setText(userData.height);
        heightInput.setSelection(heightInput.getText().toString().length());
        heightInput.setTypeface(typeface);
        heightInput.requestFocus();
        View[] views = {backButton, calculateButton};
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
        agePicker.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
                ageValue.setText(String.valueOf(selectedValue));
                // 1 shows "year" and any higher value shows "years".
                if (selectedValue == 1) {
                    ageUnit.setText("year");
                } else if (selectedValue > 1) {
                    ageUnit.setText("years");
                }
            }

            @Override
            public void onIntermediateValueChange(int intValue) {
            }
        });
        weightPicker.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {
                // The label shows the ruler's whole-number value only.
                weightValue.setText(String.valueOf(selectedValue));
            }

            @Override
            public void onIntermediateValueChange(int intValue) {
            }
        });
        // The radio listener receives this activity, so it can act on its views and fields when
        // the unit changes.
        RadioCheckListener checkListener = new RadioCheckListener(EditBMICalculateActivity.this);
        unitGroup.setOnCheckedChangeListener(checkListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same decision as on other screens: ads need REMOVE_ADS off and canShowAds; EEA users
        // also need ADS_CONSENT_SET, otherwise consent is requested.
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
