/*
 * Lets the user edit one stored blood pressure reading and write it back to the database under the
 * same id. onCreate decodes the reading from intent JSON and loads its values into the rulers,
 * text views, spinners and checkbox. The ruler listeners keep pulse pressure and mean arterial
 * pressure current, and the date and time pickers write formatted strings into their text views.
 * On save, the click handler copies everything shown into fields, and SaveReadingTask reads those
 * fields to classify the pressure and update the row. onResume decides whether banner and
 * interstitial ads load, and onBackPressed may show the loaded interstitial before the screen
 * closes.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.ixdetix.blood.pressure.sugar.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.victor.loading.rotate.RotateLoading;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import app.health.AnimatedClickGroup;
import app.health.AnimationConstants;
import app.health.AppSettings;
import app.health.ConsentManager;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import app.health.DatePickerCallback;
import app.health.EditPressureAdCallback;
import app.health.EditPressureAdLoadCallback;
import app.health.GenderSpinnerAdapter;
import com.google.gson.Gson;
import app.health.HealthDatabase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.health.PressureRecord;
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener;
import app.health.SqlQueryUtils;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import app.health.TimePickerCallback;

/**
 * Implements both picker listener interfaces so the date and time dialogs opened from onCreate
 * report their choices back through onDateSet and onTimeSet.
 */
public class EditBloodPressureActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    public ImageView backButton;
    public RelativeLayout adContainer;
    public LinearLayout dateLayout, timeLayout;
    public EditText notesField;
    public TextView systolicText, diastolicText, pulseText, dateText, timeText, pulsePressureText, mapText;
    public Typeface quicksandTypeface;
    public RulerValuePicker systolicPicker, diastolicPicker, pulsePicker;
    public TimePickerDialog timePickerDialog;
    public DatePickerDialog datePickerDialog;
    public CardView saveCard;
    public Dialog loadingDialog;
    /**
     * Systolic and diastolic values as integers, captured on save and read by SaveReadingTask to
     * choose the status category.
     */
    public int systolicInt, diastolicInt;
    /**
     * Plain string copies of every column that updateBloodPressure writes. They are filled in the
     * save click handler just before SaveReadingTask starts, so the background thread reads a
     * fixed snapshot rather than the live views.
     */
    public String timeValue, dateValue, systolicValue, diastolicValue, pulseValue, pulsePressureValue, mapValue, statusColor, statusText, notesValue, flagValue = "false", armValue, positionValue;
    public CheckBox flagCheckBox;
    public Spinner positionSpinner, armSpinner;
    /**
     * The position of each label in these lists is the spinner index that onCreate selects for a
     * stored value, so reordering or renaming an entry needs the matching index chain in onCreate
     * changed too.
     */
    public ArrayList<String> positionOptions = new ArrayList<String>(Arrays.asList("Seated", "Lying", "Semi-recumbent", "Standing")), armOptions = new ArrayList<String>(Arrays.asList("Left arm", "Right arm", "Left wrist", "Right wrist", "Left thigh", "Right thigh", "Left calf", "Right calf", "Left ankle", "Right ankle"));
    public GenderSpinnerAdapter positionAdapter, armAdapter;
    public RotateLoading loadingIndicator;
    public HealthDatabase recordStore;
    public AdRequest bannerAdRequest;
    public InterstitialAd interstitialAd;
    public AdRequest interstitialAdRequest;
    /**
     * The reading being edited, decoded from the intent. Only its id is reused when saving; every
     * other column comes from the current screen values.
     */
    public PressureRecord reading;
    public static final int DEFAULT_INDEX = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_bloodpressure);
        // Re-enables app-open ads whenever this screen is created; onBackPressed turns the flag
        // off while an interstitial is showing.
        EUGeneralHelper.appOpenAdAllowed = true;
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                // Looks up the hidden StrictMode method by reflection and invokes it statically,
                // which turns off the check that throws when a file URI leaves the app. Any lookup
                // or invoke failure is only printed, and the screen continues.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        quicksandTypeface = Typeface.createFromAsset(getAssets(), "Quicksand-SemiBold.ttf");
        recordStore = new HealthDatabase(EditBloodPressureActivity.this);
        // A non-cancelable, untitled dialog holding the rotating indicator, shown by
        // SaveReadingTask while the update runs.
        loadingDialog = new Dialog(EditBloodPressureActivity.this);
        Window loadingTransformWindow = loadingDialog.getWindow();
        SqlQueryUtils.setWindowBackgroundColor(DEFAULT_INDEX, loadingTransformWindow);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.dialog_loading);
        loadingIndicator = loadingDialog.findViewById(R.id.loading_indicator);
        backButton = findViewById(R.id.back_btn);
        systolicText = findViewById(R.id.systolic_text);
        diastolicText = findViewById(R.id.diastolic_text);
        pulseText = findViewById(R.id.pulse_text);
        dateText = findViewById(R.id.date_text);
        timeText = findViewById(R.id.time_text);
        pulsePressureText = findViewById(R.id.pulse_pressure_text);
        mapText = findViewById(R.id.map_text);
        notesField = findViewById(R.id.notes_field);
        dateLayout = findViewById(R.id.date_layout);
        timeLayout = findViewById(R.id.time_layout);
        systolicPicker = findViewById(R.id.systolic_picker);
        diastolicPicker = findViewById(R.id.diastolic_picker);
        pulsePicker = findViewById(R.id.pulse_picker);
        flagCheckBox = findViewById(R.id.lab_report_checkbox);
        armSpinner = findViewById(R.id.arm_spinner);
        positionSpinner = findViewById(R.id.position_spinner);
        saveCard = findViewById(R.id.save_card);
        // Parse the reading passed in as JSON
        Gson gsonParserObj = new Gson();
        // The previous screen must pass the reading as JSON under the "myjson" extra. Its
        // systolic, diastolic and pulseRate fields must be integer strings, because
        // Integer.parseInt below throws on anything else.
        reading = gsonParserObj.fromJson(getIntent().getStringExtra("myjson"), PressureRecord.class);
        notesField.setTypeface(quicksandTypeface);
        dateText.setText(reading.date);
        timeText.setText(reading.time);
        armAdapter = new GenderSpinnerAdapter(EditBloodPressureActivity.this, armOptions);
        armSpinner.setAdapter(armAdapter);
        positionAdapter = new GenderSpinnerAdapter(EditBloodPressureActivity.this, positionOptions);
        positionSpinner.setAdapter(positionAdapter);
        // Selecting the stored values places each ruler before its listener is attached further
        // down, so the text views are set by hand here from the stored strings.
        systolicPicker.selectValue(Integer.parseInt(reading.systolic));
        systolicPicker.setIndicatorHeight(0.6f, 0.2f);
        systolicText.setText(reading.systolic);
        diastolicPicker.selectValue(Integer.parseInt(reading.diastolic));
        diastolicPicker.setIndicatorHeight(0.6f, 0.2f);
        diastolicText.setText(reading.diastolic);
        pulsePicker.selectValue(Integer.parseInt(reading.pulseRate));
        pulsePicker.setIndicatorHeight(0.6f, 0.2f);
        pulseText.setText(reading.pulseRate);
        // Pulse pressure and mean arterial pressure start from the stored strings, not from a
        // fresh calculation, until a ruler moves.
        pulsePressureText.setText(reading.pulsePressure);
        mapText.setText(reading.meanArterialPressure);
        flagValue = reading.irregularHeartbeat;
        // reading.irregularHeartbeat must be non-null. Any value other than "true" or "false" leaves the
        // checkbox as it is.
        if (flagValue.equals("true")) {
            flagCheckBox.setChecked(true);
        } else if (flagValue.equals("false")) {
            flagCheckBox.setChecked(false);
        }
        // reading.cuffLocation must be non-null. The indices follow the order of armOptions, and a
        // label not in that list leaves the spinner on its first entry.
        armValue = reading.cuffLocation;
        if (armValue.equals("Left arm")) {
            armSpinner.setSelection(0);
        } else if (armValue.equals("Right arm")) {
            armSpinner.setSelection(1);
        } else if (armValue.equals("Left wrist")) {
            armSpinner.setSelection(2);
        } else if (armValue.equals("Right wrist")) {
            armSpinner.setSelection(3);
        } else if (armValue.equals("Left thigh")) {
            armSpinner.setSelection(4);
        } else if (armValue.equals("Right thigh")) {
            armSpinner.setSelection(5);
        } else if (armValue.equals("Left calf")) {
            armSpinner.setSelection(6);
        } else if (armValue.equals("Right calf")) {
            armSpinner.setSelection(7);
        } else if (armValue.equals("Left ankle")) {
            armSpinner.setSelection(8);
        } else if (armValue.equals("Right ankle")) {
            armSpinner.setSelection(9);
        }
        positionValue = reading.bodyPosition;
        // These indices mirror the order of positionOptions. reading.bodyPosition must be non-null.
        if (positionValue.equals("Seated")) {
            positionSpinner.setSelection(0);
        } else if (positionValue.equals("Lying")) {
            positionSpinner.setSelection(1);
        } else if (positionValue.equals("Semi-recumbent")) {
            positionSpinner.setSelection(2);
        } else if (positionValue.equals("Standing")) {
            positionSpinner.setSelection(3);
        }
        notesField.setText(reading.notes);
        // Focus goes to the notes field so that the user can start typing right away.
        notesField.requestFocus();
        // All four views share one animated press effect and one click listener, which tells them
        // apart by identity.
        View[] clickableViews = new View[]{backButton, dateLayout, timeLayout, saveCard};
        AnimatedClickGroup clickGroup = new AnimatedClickGroup(clickableViews);
        clickGroup.setScale(1, 2.0f);
        clickGroup.setPressDuration(50L);
        clickGroup.setReleaseDuration(125L);
        clickGroup.setPressInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        clickGroup.setReleaseInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        clickGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (v == backButton) {
                    onBackPressed();
                } else if (v == dateLayout) {
                    // Both pickers open at the current date and time, not at the reading's stored
                    // values.
                    final Calendar cal = Calendar.getInstance();
                    datePickerDialog = DatePickerDialog.newInstance(EditBloodPressureActivity.this, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.setThemeDark(false);
                    datePickerDialog.vibrate(false);
                    datePickerDialog.dismissOnPause(false);
                    datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
                    datePickerDialog.setAccentColor(getResources().getColor(R.color.colorAccentd));
                    datePickerDialog.setTitle("Select Date");
                    datePickerDialog.setOnCancelListener(new DatePickerCallback(this));
                    datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
                } else if (v == timeLayout) {
                    final Calendar cal = Calendar.getInstance();
                    timePickerDialog = TimePickerDialog.newInstance(EditBloodPressureActivity.this, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), false);
                    timePickerDialog.setThemeDark(false);
                    timePickerDialog.vibrate(false);
                    timePickerDialog.dismissOnPause(false);
                    timePickerDialog.setCancelable(false);
                    timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
                    timePickerDialog.setAccentColor(getResources().getColor(R.color.colorAccentd));
                    timePickerDialog.setTitle("Select Time");
                    timePickerDialog.setOnCancelListener(new TimePickerCallback(this));
                    timePickerDialog.show(getSupportFragmentManager(), "Timepickerdialog");
                } else if (v == saveCard) {
                    // Every value is read from the rulers and text views at the moment of saving.
                    // Date, time, pulse pressure and mean arterial pressure come from the text
                    // views, so whatever the pickers and ruler listeners last wrote there is what
                    // gets stored.
                    systolicInt = systolicPicker.getCurrentValue();
                    diastolicInt = diastolicPicker.getCurrentValue();
                    dateValue = dateText.getText().toString();
                    timeValue = timeText.getText().toString();
                    systolicValue = String.valueOf(systolicInt);
                    diastolicValue = String.valueOf(diastolicInt);
                    pulseValue = String.valueOf(pulsePicker.getCurrentValue());
                    pulsePressureValue = pulsePressureText.getText().toString();
                    mapValue = mapText.getText().toString();
                    notesValue = notesField.getText().toString();
                    // The flag is stored as the string "true" or "false", the same two values
                    // onCreate recognises when loading.
                    if (flagCheckBox.isChecked()) {
                        flagValue = "true";
                    } else {
                        flagValue = "false";
                    }
                    armValue = armSpinner.getSelectedItem().toString();
                    positionValue = positionSpinner.getSelectedItem().toString();
                    // finish() runs right after the task starts, so the screen closes without
                    // waiting for the database write to complete.
                    new SaveReadingTask().execute();
                    finish();
                }

            }
        });
        systolicPicker.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int currentValue) {
                systolicText.setText(String.valueOf(currentValue));
                // Pulse pressure is systolic minus diastolic, for example 130 and 85 give 45. Both
                // rulers are read again here, so moving either one keeps the pair consistent.
                pulsePressureText.setText(String.valueOf(systolicPicker.getCurrentValue() - diastolicPicker.getCurrentValue()));
                // Mean arterial pressure is (systolic + 2 × diastolic) / 3 in integer division, so
                // 130 and 85 give 300 / 3 = 100, and 121 and 80 give 281 / 3, which truncates to
                // 93.
                mapText.setText(String.valueOf((systolicPicker.getCurrentValue() + (diastolicPicker.getCurrentValue() * 2)) / 3));
            }

            @Override
            public void onIntermediateValueChange(int currentValue) {

            }

        });

        diastolicPicker.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int currentValue) {
                diastolicText.setText(String.valueOf(currentValue));
                pulsePressureText.setText(String.valueOf(systolicPicker.getCurrentValue() - diastolicPicker.getCurrentValue()));
                mapText.setText(String.valueOf((systolicPicker.getCurrentValue() + (diastolicPicker.getCurrentValue() * 2)) / 3));
            }

            @Override
            public void onIntermediateValueChange(int currentValue) {

            }

        });
        pulsePicker.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int currentValue) {
                pulseText.setText(String.valueOf(currentValue));
            }

            @Override
            public void onIntermediateValueChange(int currentValue) {

            }

        });

    }

    @Override
    public void onTimeSet(TimePickerDialog timePickerDialog, int hours, int minutes, int seconds) {
        String hoursString = "";
        String minutesString = "";
        if (hours < 10)
            hoursString = hoursString + "0";
        hoursString = hoursString + hours;

        if (minutes < 10)
            minutesString = minutesString + "0" + minutes;
        else
            minutesString = minutesString + minutes;

        SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm");
        Calendar c = Calendar.getInstance();
        // Sets the chosen hour and minute on a Calendar for today, so that SimpleDateFormat can
        // produce the zero-padded text.
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt("" + hoursString));
        c.set(Calendar.MINUTE, Integer.parseInt("" + minutesString));
        String t = displayFormat.format(c.getTime());
        timeText.setText(t);
        // The dialog reference is cleared after use; a new one is built on each tap of the time
        // row.
        this.timePickerDialog = null;
    }


    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {

        // The picker's month is zero-based like Calendar, hence the +1. Day 3 with month index 0
        // becomes "3/1/<year>", and reparsing with "d/M/yyyy" then formatting with "dd/MM/yyyy"
        // yields "03/01/<year>".
        String dayOfMonth = day + "/" + (month + 1) + "/" + year;
        SimpleDateFormat inFormat = new SimpleDateFormat("d/M/yyyy");
        SimpleDateFormat outFormat = new SimpleDateFormat("dd/MM/yyyy");
        String goal = null;
        try {
            Date date = inFormat.parse(dayOfMonth);
            goal = outFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dateText.setText(goal);
        this.datePickerDialog = null;
    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown only when every condition holds: the Play Store flag is set,
        // ads are not removed, an interstitial has been loaded, and the process is at least
        // started. Every other combination closes the screen straight away.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            // Show the interstitial before leaving
            if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
                if (interstitialAd != null) {
                    if (interstitialAd != null) {
                        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {// if activity active
                            // App-open ads are switched off while the interstitial is on screen.
                            // The callback passed here receives the interstitial's full-screen
                            // events.
                            interstitialAd.setFullScreenContentCallback(new EditPressureAdCallback(this));
                            interstitialAd.show(this);
                            EUGeneralHelper.appOpenAdAllowed = false;
                        } else {
                            closeScreen();
                        }
                    } else {
                        closeScreen();
                    }
                } else {
                    closeScreen();
                }
            } else {
                closeScreen();
            }
        } else {
            closeScreen();
        }
    }

    /**
     * Called from onResume, so it can run many times. Each call rebuilds the banner and requests a
     * fresh interstitial.
     */
    public final void loadAds() {
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            // The "npa"="1" extra asks AdMob for non-personalised ads. It is attached only when
            // the non-personalised setting is on.
            Bundle bundle = SqlQueryUtils.singleStringBundle("npa", "1");
            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                bannerAdRequest = SqlQueryUtils.buildAdRequestWithExtras(AdMobAdapter.class, bundle);
            } else {
                bannerAdRequest = SqlQueryUtils.buildAdRequest();
            }
            adContainer = findViewById(R.id.adMobView);
            // Existing banners are removed before a new AdView is added, so repeated resumes do
            // not stack banners in the container.
            SqlQueryUtils.removeBanners(adContainer);
            adContainer.setVisibility(View.VISIBLE);
            AdView adView = new AdView(this);
            AdSize adSize;
            if (Build.VERSION.SDK_INT >= 30) {
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp);
            } else {
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = SqlQueryUtils.getDisplayMetrics(display);
                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;
                // Below API 30 the width in dp is derived from the display metrics; for example,
                // 1080 pixels at density 2.75 gives 392 dp for the adaptive banner.
                int adWidth = (int) (widthPixels / density);
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            }
            adView.setAdSize(adSize);
            adView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            adView.loadAd(bannerAdRequest);
            adContainer.addView(adView);
            //init interstitial
            try {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                    interstitialAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                } else {
                    interstitialAdRequest = new AdRequest.Builder().build();
                }

                // Loading is asynchronous. EditPressureAdLoadCallback receives the result, and the
                // try block only catches exceptions thrown while building or starting the request.
                InterstitialAd.load(this, EUGeneralHelper.interstitialAdUnitId, interstitialAdRequest, new EditPressureAdLoadCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            hideAds();
        }
    }

    /**
     * Resets the app-open ad flag before finishing, undoing the false set when an interstitial is
     * shown.
     */
    public final void closeScreen() {
        EUGeneralHelper.appOpenAdAllowed = true;
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the loading dialog if it is still up when the activity is destroyed, such as
        // when save calls finish() while the task is running.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    public final void hideAds() {
        // Looks up the container each time because loadAds may not have run yet to assign it.
        adContainer = findViewById(R.id.adMobView);
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ads load only if they are not removed, consent allows ads, and for EEA users a consent
        // choice has already been recorded. With no recorded choice, ConsentManager is asked to
        // collect one, and in every other case the banner is hidden.
        if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {//Ads not removed
            if (ConsentManager.canShowAds(this)) {
                if (AppSettings.getInstance().getBoolean("EEA_USER", false)) {//EEA User
                    if (AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        loadAds();
                    } else {
                        ConsentManager.requestConsent(this, this);
                    }
                } else {//Other region user
                    loadAds();
                }
            } else {
                hideAds();
            }
        } else {
            hideAds();
        }
    }

    /**
     * A non-static inner task, so it reads the activity's fields directly: the snapshot taken in
     * the save click handler, the reading id, the dialog and the database.
     */
    public class SaveReadingTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the background work, so the loading dialog is visible
            // while the update runs.
            loadingDialog.show();
            loadingIndicator.start();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Branches are tried in order and the first match wins. Each branch below crisis holds
            // only while neither value reaches a higher category, so the higher of the two wins:
            // 130/50 is saved as pre-hypertension and 135/95 as stage 1.
            if ((systolicInt < 70 || diastolicInt < 40) && systolicInt < 120 && diastolicInt < 80) {//LOW
                // The label and colour string are saved with the row alongside the measured
                // values.
                statusText = "LOW BLOOD PRESSURE (HYPOTENSION)";
                statusColor = "#00A99D";
                recordStore.updateBloodPressure(reading.id, dateValue, timeValue, systolicValue, diastolicValue, pulseValue, pulsePressureValue, mapValue, statusColor, statusText, notesValue, flagValue, armValue, positionValue);
            } else if (((systolicInt >= 70 && systolicInt < 90) || ((diastolicInt >= 40 && diastolicInt < 60))) && systolicInt < 120 && diastolicInt < 80) {//LOW
                statusText = "LOW BLOOD PRESSURE (HYPOTENSION)";
                statusColor = "#00A99D";
                recordStore.updateBloodPressure(reading.id, dateValue, timeValue, systolicValue, diastolicValue, pulseValue, pulsePressureValue, mapValue, statusColor, statusText, notesValue, flagValue, armValue, positionValue);
            } else if ((systolicInt >= 90 && systolicInt < 120) && (diastolicInt >= 60 && diastolicInt < 80)) {
                statusText = "NORMAL";
                statusColor = "#8CC63F";
                recordStore.updateBloodPressure(reading.id, dateValue, timeValue, systolicValue, diastolicValue, pulseValue, pulsePressureValue, mapValue, statusColor, statusText, notesValue, flagValue, armValue, positionValue);
            } else if (((systolicInt >= 120 && systolicInt < 140) || ((diastolicInt >= 80 && diastolicInt < 90))) && systolicInt < 140 && diastolicInt < 90) {//Pre hypertension
                statusText = "PRE HYPERTENSION";
                statusColor = "#D9E021";
                recordStore.updateBloodPressure(reading.id, dateValue, timeValue, systolicValue, diastolicValue, pulseValue, pulsePressureValue, mapValue, statusColor, statusText, notesValue, flagValue, armValue, positionValue);
            } else if (((systolicInt >= 140 && systolicInt < 160) || ((diastolicInt >= 90 && diastolicInt < 100))) && systolicInt < 160 && diastolicInt < 100) {//Stage 1
                statusText = "HIGH BLOOD PRESSURE : STAGE 1 HYPERTENSION";
                statusColor = "#FBB03B";
                recordStore.updateBloodPressure(reading.id, dateValue, timeValue, systolicValue, diastolicValue, pulseValue, pulsePressureValue, mapValue, statusColor, statusText, notesValue, flagValue, armValue, positionValue);
            } else if (((systolicInt >= 160 && systolicInt < 180) || ((diastolicInt >= 100 && diastolicInt < 110))) && systolicInt < 180 && diastolicInt < 110) {//Stage 2
                statusText = "HIGH BLOOD PRESSURE : STAGE 2 HYPERTENSION";
                statusColor = "#F15A24";
                recordStore.updateBloodPressure(reading.id, dateValue, timeValue, systolicValue, diastolicValue, pulseValue, pulsePressureValue, mapValue, statusColor, statusText, notesValue, flagValue, armValue, positionValue);
            } else if (systolicInt >= 180 || diastolicInt >= 110) {//Crisis
                statusText = "HIGH BLOOD PRESSURE CRISIS";
                statusColor = "#ED1C24";
                recordStore.updateBloodPressure(reading.id, dateValue, timeValue, systolicValue, diastolicValue, pulseValue, pulsePressureValue, mapValue, statusColor, statusText, notesValue, flagValue, armValue, positionValue);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Refresh the blood pressure list once saving is complete
            loadingIndicator.stop();
            loadingDialog.dismiss();
            new BloodPressureActivity.LoadRecordsTask().execute();

        }
    }
}
