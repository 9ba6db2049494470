/*
 * Screen for recording one blood pressure reading. Three ruler pickers set systolic, diastolic and
 * pulse values, and the pulse-pressure and mean-arterial-pressure labels are recomputed from the
 * first two on every settled change. Date and time labels start at the current moment and are
 * replaced through picker dialogs. On save, every widget value is copied into fields, and
 * SaveBloodPressureTask classifies the reading, inserts it into HealthDatabase and finishes the
 * activity. Separately, onResume decides whether a banner and an interstitial are loaded, and
 * onBackPressed may show that interstitial instead of finishing, toggling
 * EUGeneralHelper.appOpenAdAllowed around it.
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
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.ixdetix.blood.pressure.sugar.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener;
import com.victor.loading.rotate.RotateLoading;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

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
import app.health.DatePickerCallback;
import app.health.GenderSpinnerAdapter;
import app.health.HealthDatabase;
import app.health.AddPressureAdCallback;
import app.health.AddPressureAdLoadCallback;
import app.health.SqlQueryUtils;
import app.health.TimePickerCallback;

public class AddBloodPressureActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    /**
     * Items for limbSpinner; the selected entry's toString is stored as limbValue when saving.
     */
    public ArrayList<String> limbItems = new ArrayList<String>(Arrays.asList("Left arm", "Right arm", "Left wrist",
            "Right wrist", "Left thigh", "Right thigh", "Left calf", "Right calf", "Left ankle", "Right ankle"));
    /**
     * Items for postureSpinner; the selected entry is stored as postureValue.
     */
    public ArrayList<String> postureItems = new ArrayList<String>(Arrays.asList("Seated", "Lying", "Semi-recumbent", "Standing"));
    public ImageView backButton;
    /**
     * Non-cancelable spinner dialog built in onCreate and shown only while SaveBloodPressureTask
     * runs.
     */
    public Dialog progressDialog;
    public RotateLoading loadingView;
    public RulerValuePicker systolicPicker, diastolicPicker, pulsePicker;
    public TextView systolicText, diastolicText, pulseText, pulsePressureText, dateText,
            timeText, meanArterialPressureText;
    public LinearLayout dateLayout, timeLayout;
    public EditText notesEditText;
    /**
     * String snapshot of the form taken in the save click handler; doInBackground reads only these
     * fields, never the widgets.
     */
    public String systolicValue, diastolicValue, pulseValue, dateValue, timeValue,
            pulsePressureValue, meanArterialPressureValue,
            notesValue, limbValue, postureValue, fastingValue;
    /**
     * Category label chosen by doInBackground and stored with the reading.
     */
    public String statusText;
    /**
     * Hex colour string paired with statusText, stored alongside it.
     */
    public String statusColor;
    /**
     * Integer copies of the two pickers used for classification, while the string fields above are
     * what gets inserted.
     */
    public int systolicNumber, diastolicNumber;
    /**
     * Set when the date dialog is opened and reset to null in onDateSet.
     */
    public DatePickerDialog datePickerDialog;
    public Typeface typeface;
    /**
     * Set when the time dialog is opened and reset to null in onTimeSet.
     */
    public TimePickerDialog timePickerDialog;
    public CheckBox fastingCheckBox;
    public Spinner limbSpinner, postureSpinner;
    public GenderSpinnerAdapter limbAdapter, postureAdapter;
    public HealthDatabase dbHelper;
    public CardView saveCard;
    public static final int ZERO_VALUE = 0x00000000;
    public InterstitialAd interstitialAd;
    public RelativeLayout adContainer;
    public AdRequest bannerAdRequest;
    public AdRequest interstitialAdRequest;

    public AddBloodPressureActivity() {
        // Fasting is kept as the text "true" or "false"; unchecked is the default until save reads
        // the checkbox.
        fastingValue = "false";
    }

    /**
     * appOpenAdAllowed is reset before finishing, undoing the false value set while an interstitial is on
     * screen.
     */
    public final void finishActivity() {
        EUGeneralHelper.appOpenAdAllowed = true;
        finish();
    }

    /**
     * Runs on each onResume that passes the consent checks, so every resume builds a fresh banner
     * request and starts a new interstitial load.
     */
    public final void loadAds() {
        // Ads are built only for users flagged GOOGLE_PLAY_STORE_USER_ONLY; everyone else just
        // gets the banner area hidden.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {

            // npa=1 is the AdMob network extra asking for non-personalized ads; it is attached
            // only when SHOW_NON_PERSONALIZE_ADS is set, though the bundle is always built.
            Bundle extras = SqlQueryUtils.singleStringBundle("npa", "1");
            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                bannerAdRequest = SqlQueryUtils.buildAdRequestWithExtras(AdMobAdapter.class, extras);
            } else {
                bannerAdRequest = SqlQueryUtils.buildAdRequest();
            }
            adContainer = (RelativeLayout) findViewById(R.id.bannerAd);
            adContainer.setVisibility(View.VISIBLE);
            AdView adView = new AdView(this);
            // From API 30 the width comes straight from the configuration in dp; older versions
            // derive it from display metrics.
            if (Build.VERSION.SDK_INT >= 30) {
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp));
            } else {
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = SqlQueryUtils.getDisplayMetrics(display);
                float densityDpi = outMetrics.density;
                float adWidthPixels = outMetrics.widthPixels;
                // Pixels divided by density gives dp, truncated: 1080 px at density 2.75 gives 392
                // dp for the adaptive banner width.
                int adWidth = (int) (adWidthPixels / densityDpi);
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            }

            adView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            adView.loadAd(bannerAdRequest);
            // This runs on every loadAds call, and each call replaces the AdView in the container.
            adContainer.removeAllViews();
            adContainer.addView(adView);

            try {
                // The interstitial gets its own bundle with the same npa pair and follows the same
                // SHOW_NON_PERSONALIZE_ADS choice as the banner.
                Bundle interstitialExtras = new Bundle();
                interstitialExtras.putString("npa", "1");
                if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                    interstitialAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, interstitialExtras).build();
                } else {
                    interstitialAdRequest = new AdRequest.Builder().build();
                }
                // Loading is asynchronous; the result goes to AddPressureAdLoadCallback, which
                // receives this activity, and onBackPressed only shows an ad once interstitialAd
                // is non-null.
                InterstitialAd.load(this, EUGeneralHelper.interstitialAdUnitId, interstitialAdRequest,
                        new AddPressureAdLoadCallback(AddBloodPressureActivity.this));
            } catch (Exception e) {
                // A failure here only skips the interstitial; the banner has already been added
                // above.
                e.printStackTrace();
            }
        } else {
            hideAdContainer();
        }
    }

    /**
     * Integer division truncates: 120/80 gives (120 + 160) / 3 = 280 / 3 = 93.
     */
    public String computeMeanArterialPressure(int systolicValue, int diastolicValue) {

        int meanArterialPressureValue = (systolicValue + (2 * diastolicValue)) / 3;
        return String.valueOf(meanArterialPressureValue);
    }

    public String computePulsePressure(int systolicValue, int diastolicValue) {

        // No clamping, so diastolic above systolic gives a negative result, e.g. 90/100 gives -10.
        int pulsePressureValue = systolicValue - diastolicValue;
        return String.valueOf(pulsePressureValue);
    }

    public final void hideAdContainer() {
        // Looked up again here because adContainer is otherwise assigned only inside loadAds,
        // which may never have run.
        adContainer = (RelativeLayout) findViewById(R.id.bannerAd);
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {

        // The hour and minute are zero-padded into strings, parsed back to ints, set on today's
        // Calendar and formatted as HH:mm: 7 and 5 become "07" and "05" and then "07:05".
        StringBuilder stringBuilder1 = new StringBuilder();
        if (hourOfDay < 10) {
            stringBuilder1.append("0");

        } else {
            stringBuilder1.append("");

        }
        String hour = stringBuilder1.append(hourOfDay).toString();

        String minutes;
        if (minute < 10) {

            minutes = SqlQueryUtils.concatInt("0", minute);

        } else {

            minutes = SqlQueryUtils.concatInt("", minute);
        }

        // Same HH:mm pattern as the initial time set in onCreate, so timeText keeps one format
        // whether it was picked or defaulted.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        Calendar calendar = Calendar.getInstance();
        // Seconds from the dialog are ignored; only hour and minute reach the label.
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
        calendar.set(Calendar.MINUTE, Integer.parseInt(minutes));
        timeText.setText(format.format(calendar.getTime()));
        // Cleared so a later tap on timeLayout builds a new dialog.
        this.timePickerDialog = null;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // monthOfYear is zero-based, hence the +1: day 5 with monthOfYear 2 gives "5/3/" followed
        // by the year.
        String dateString = (dayOfMonth) + "/" + (monthOfYear + 1) + "/" + year;

        // Parsing with d/M and reformatting with dd/MM pads the parts, so "5/3/" plus the year
        // becomes "05/03/" plus the year, matching the dd/MM/yyyy default set in onCreate.
        SimpleDateFormat sdf = new SimpleDateFormat("d/M/yyyy");
        SimpleDateFormat sdf_new = new SimpleDateFormat("dd/MM/yyyy");

        Date getDate = null;
        try {
            getDate = sdf.parse(dateString);
            dateString = sdf_new.format(getDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the label is given null instead of a formatted date.
            dateString = null;
        }

        this.dateText.setText(dateString);
        this.datePickerDialog = null;
    }

    @Override
    public void onBackPressed() {
        // The interstitial path needs all of these: the Play Store flag, REMOVE_ADS off, a loaded
        // ad and a started process. Any other case finishes at once.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
                if (interstitialAd != null) {
                    // Only show the interstitial while the app is in the foreground
                    boolean isAtLeastStarted = ProcessLifecycleOwner.get().getLifecycle().getCurrentState()
                            .compareTo(Lifecycle.State.STARTED) >= 0;

                    // appOpenAdAllowed is set false while the interstitial is shown, and the activity is
                    // not finished here. finishActivity sets appOpenAdAllowed back to true.
                    if (isAtLeastStarted) {
                        if (interstitialAd != null) {
                            interstitialAd.setFullScreenContentCallback(new AddPressureAdCallback(AddBloodPressureActivity.this));
                        }
                        // Shown while the activity stays open; finishing is left to the fullscreen
                        // callback set just above, which receives this activity.
                        interstitialAd.show(AddBloodPressureActivity.this);
                        EUGeneralHelper.appOpenAdAllowed = false;
                    } else {
                        finishActivity();
                    }
                } else {
                    finishActivity();
                }
            } else {
                finishActivity();
            }
        } else {
            finishActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_blood_pressure);
        // Reset on every creation so a false value left from an earlier interstitial does not
        // carry over.
        EUGeneralHelper.appOpenAdAllowed = true;

        if (Build.VERSION.SDK_INT >= 24) {
            try {
                // disableDeathOnFileUriExposure is not in the public SDK, so it is looked up and
                // invoked by reflection; any failure is printed and setup continues.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        typeface = Typeface.createFromAsset(getAssets(), "Quicksand-SemiBold.ttf");
        dbHelper = new HealthDatabase(this);

        // Built once and reused by every save; setCancelable(false) keeps back presses from
        // dismissing it while the insert runs.
        this.progressDialog = new Dialog(this);
        SqlQueryUtils.setWindowBackgroundColor(0, this.progressDialog.getWindow());
        this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setContentView(R.layout.progress_layout);
        this.loadingView = (RotateLoading) this.progressDialog.findViewById(R.id.rotateloading);

        backButton = (ImageView) findViewById(R.id.backButton);
        systolicPicker = (RulerValuePicker) findViewById(R.id.systolicPicker);
        diastolicPicker = (RulerValuePicker) findViewById(R.id.diastolicPicker);
        pulsePicker = (RulerValuePicker) findViewById(R.id.pulsePicker);
        systolicText = (TextView) findViewById(R.id.systolicText);
        diastolicText = (TextView) findViewById(R.id.diastolicText);
        pulseText = (TextView) findViewById(R.id.pulseText);
        dateText = (TextView) findViewById(R.id.dateText);
        timeText = (TextView) findViewById(R.id.timeText);
        pulsePressureText = (TextView) findViewById(R.id.pulsePressureText);
        meanArterialPressureText = (TextView) findViewById(R.id.meanArterialPressureText);
        dateLayout = (LinearLayout) findViewById(R.id.dateLayout);
        timeLayout = (LinearLayout) findViewById(R.id.timeLayout);
        notesEditText = (EditText) findViewById(R.id.notesEditText);
        fastingCheckBox = (CheckBox) findViewById(R.id.fastingCheckBox);
        limbSpinner = (Spinner) findViewById(R.id.limbSpinner);
        postureSpinner = (Spinner) findViewById(R.id.postureSpinner);
        saveCard = (CardView) findViewById(R.id.saveCard);

        notesEditText.setTypeface(typeface);

        // Defaults of 120 systolic, 80 diastolic and 60 pulse; each label is set by hand because
        // the listeners are attached only later in this method.
        systolicPicker.selectValue(120);
        systolicPicker.setIndicatorHeight(0.6f, 0.2f);
        systolicText.setText(String.valueOf(120));

        diastolicPicker.selectValue(80);
        diastolicPicker.setIndicatorHeight(0.6f, 0.2f);
        diastolicText.setText(String.valueOf(80));

        pulsePicker.selectValue(60);
        pulsePicker.setIndicatorHeight(0.6f, 0.2f);
        pulseText.setText(String.valueOf(60));

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");

        // Same dd/MM/yyyy pattern onDateSet produces, so stored dates share one format.
        String date = SqlQueryUtils.formatNow(sdf);
        dateText.setText(date);

        Calendar calendar = Calendar.getInstance();
        String time = format.format(calendar.getTime());

        timeText.setText(format.format(calendar.getTime()));

        limbAdapter = new GenderSpinnerAdapter(AddBloodPressureActivity.this, limbItems);
        limbSpinner.setAdapter(limbAdapter);

        postureAdapter = new GenderSpinnerAdapter(AddBloodPressureActivity.this, postureItems);
        postureSpinner.setAdapter(postureAdapter);

        // Derived values are computed from the pickers' current values, so with the defaults they
        // read 40 and 93.
        pulsePressureText.setText(computePulsePressure(systolicPicker.getCurrentValue(), diastolicPicker.getCurrentValue()));
        meanArterialPressureText.setText(computeMeanArterialPressure(systolicPicker.getCurrentValue(), diastolicPicker.getCurrentValue()));

        notesEditText.requestFocus();
        // One listener serves all four views and tells them apart by reference in onClick.
        View[] views = new View[]{backButton, dateLayout, timeLayout, saveCard};
        AnimatedClickGroup animatedClickGroup = new AnimatedClickGroup(views);
        animatedClickGroup.setScale(1, 2f);
        animatedClickGroup.setPressDuration(50L);
        animatedClickGroup.setReleaseDuration(125L);
        animatedClickGroup.setPressInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        animatedClickGroup.setReleaseInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        animatedClickGroup.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (v == backButton) {

                    onBackPressed();

                } else if (v == dateLayout) {

                    Calendar calendar = Calendar.getInstance();
                    datePickerDialog =
                            DatePickerDialog.newInstance(AddBloodPressureActivity.this,
                                    calendar.get(Calendar.YEAR),
                                    calendar.get(Calendar.MONTH),
                                    calendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.setThemeDark(false);
                    datePickerDialog.vibrate(false);
                    datePickerDialog.dismissOnPause(false);
                    datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
                    datePickerDialog.setAccentColor(getResources().getColor(R.color.colorGrad1));
                    datePickerDialog.setTitle("Select Date");
                    // Inside this anonymous listener, this is the View.OnClickListener, not the
                    // activity, so the cancel callback receives the listener.
                    datePickerDialog.setOnCancelListener(new DatePickerCallback(this));
                    datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");

                } else if (v == timeLayout) {

                    Calendar calendar = Calendar.getInstance();
                    // Opened at the current hour and minute with false for the 24-hour mode
                    // argument; unlike the date dialog, this one is made non-cancelable below.
                    timePickerDialog = TimePickerDialog.newInstance(AddBloodPressureActivity.this,
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE),
                            false);
                    timePickerDialog.setThemeDark(false);
                    timePickerDialog.vibrate(false);
                    timePickerDialog.dismissOnPause(false);
                    timePickerDialog.setCancelable(false);
                    timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
                    timePickerDialog.setAccentColor(getResources().getColor(R.color.colorGrad1));
                    timePickerDialog.setTitle("Select Time");
                    timePickerDialog.setOnCancelListener(new TimePickerCallback(this));
                    timePickerDialog.show(getSupportFragmentManager(), "Timepickerdialog");

                } else if (v == saveCard) {
                    // Everything doInBackground needs is read here on the UI thread before
                    // execute, because the task must not touch views from its background thread.
                    systolicNumber = systolicPicker.getCurrentValue();
                    diastolicNumber = diastolicPicker.getCurrentValue();
                    dateValue = dateText.getText().toString();
                    timeValue = timeText.getText().toString();
                    systolicValue = String.valueOf(systolicNumber);
                    diastolicValue = String.valueOf(diastolicNumber);
                    pulseValue = String.valueOf(pulsePicker.getCurrentValue());
                    // Pulse pressure and mean arterial pressure are saved as the label text, i.e.
                    // the last values the picker listeners computed.
                    pulsePressureValue = pulsePressureText.getText().toString();
                    meanArterialPressureValue = meanArterialPressureText.getText().toString();
                    notesValue = notesEditText.getText().toString();

                    if (fastingCheckBox.isChecked()) {
                        fastingValue = "true";
                    } else {
                        fastingValue = "false";
                    }

                    // getSelectedItem is the adapter item at the spinner's current position; its
                    // toString is what gets stored.
                    limbValue = limbSpinner.getSelectedItem().toString();
                    postureValue = postureSpinner.getSelectedItem().toString();
                    // The activity finishes once the task has stored the reading and closed the
                    // progress dialog.
                    new SaveBloodPressureTask().execute();
                }
            }
        });
        // onValueChange recomputes from both pickers' current values, not just selectedValue, so
        // either picker moving keeps both derived labels consistent.
        systolicPicker.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {

                systolicText.setText(String.valueOf(selectedValue));
                pulsePressureText.setText(computePulsePressure(systolicPicker.getCurrentValue(), diastolicPicker.getCurrentValue()));
                meanArterialPressureText.setText(computeMeanArterialPressure(systolicPicker.getCurrentValue(), diastolicPicker.getCurrentValue()));
            }

            // Left empty, so labels change only when a drag settles, not while it is in progress.
            @Override
            public void onIntermediateValueChange(int selectedValue) {

            }
        });
        diastolicPicker.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {

                diastolicText.setText(String.valueOf(selectedValue));
                pulsePressureText.setText(computePulsePressure(systolicPicker.getCurrentValue(), diastolicPicker.getCurrentValue()));
                meanArterialPressureText.setText(computeMeanArterialPressure(systolicPicker.getCurrentValue(), diastolicPicker.getCurrentValue()));
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {

            }
        });
        pulsePicker.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int selectedValue) {

                // Pulse does not enter either derived value, so only its own label is updated.
                pulseText.setText(String.valueOf(selectedValue));
            }

            @Override
            public void onIntermediateValueChange(int selectedValue) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // With REMOVE_ADS off and consent allowing ads, EEA users load ads only after
        // ADS_CONSENT_SET; otherwise the consent request is started and nothing loads on this
        // resume.
        if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (ConsentManager.canShowAds(AddBloodPressureActivity.this)) {
                if (AppSettings.getInstance().getBoolean("EEA_USER", false)) {
                    if (AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        loadAds();
                    } else {
                        ConsentManager.requestConsent(AddBloodPressureActivity.this, AddBloodPressureActivity.this);
                    }
                } else {
                    loadAds();
                }
            } else {
                hideAdContainer();
            }
        } else {
            hideAdContainer();
        }
    }

    public class SaveBloodPressureTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

            // onPreExecute runs on the UI thread before doInBackground, so the dialog is visible
            // for the whole insert.
            progressDialog.show();
            loadingView.start();
        }

        // Classifies the reading and stores it together with the matching status and colour
        @Override
        protected Void doInBackground(Void... params) {

            // Branches are tested in order and the first match wins. Each branch below crisis
            // holds only while neither value reaches a higher category, so the higher of the two
            // wins: 130/55 is pre-hypertension and 135/95 stage 1.
            if (((systolicNumber < 70) || (diastolicNumber < 40)) && (systolicNumber < 120) && (diastolicNumber < 80)) {
                // Reached when either value is below its lowest bound and both stay under normal's
                // upper limits, e.g. 65/75.
                statusText = "LOW BLOOD PRESSURE (HYPOTENSION)";
                statusColor = "#00A99D";

                dbHelper.insertBloodPressure(dateValue, timeValue, systolicValue, diastolicValue,
                        pulseValue, pulsePressureValue, meanArterialPressureValue, statusColor,
                        statusText, notesValue, fastingValue, limbValue, postureValue);
            } else if ((((systolicNumber >= 70) && (systolicNumber < 90)) ||
                    ((diastolicNumber >= 40) && (diastolicNumber < 60))) && (systolicNumber < 120) && (diastolicNumber < 80)) {
                // Covers the band between the lowest bounds and normal, e.g. 85/70, where systolic
                // lies in 70 to 89.
                statusText = "LOW BLOOD PRESSURE (HYPOTENSION)";
                statusColor = "#00A99D";

                dbHelper.insertBloodPressure(dateValue, timeValue, systolicValue, diastolicValue,
                        pulseValue, pulsePressureValue, meanArterialPressureValue, statusColor,
                        statusText, notesValue, fastingValue, limbValue, postureValue);
            } else if (((systolicNumber >= 90) && (systolicNumber < 120)) &&
                    ((diastolicNumber >= 60) && (diastolicNumber < 80))) {
                // Both values must be inside the normal band at once, e.g. 110/70; 110/55 already
                // matched the branch above.
                statusText = "NORMAL";
                statusColor = "#8CC63F";

                dbHelper.insertBloodPressure(dateValue, timeValue, systolicValue, diastolicValue,
                        pulseValue, pulsePressureValue, meanArterialPressureValue, statusColor,
                        statusText, notesValue, fastingValue, limbValue, postureValue);
            } else if ((((systolicNumber >= 120) && (systolicNumber < 140)) ||
                    ((diastolicNumber >= 80) && (diastolicNumber < 90))) && (systolicNumber < 140) && (diastolicNumber < 90)) {
                // Either value in its pre-hypertension band, neither higher, e.g. 100/85 or
                // 125/70.
                statusText = "PRE HYPERTENSION";
                statusColor = "#D9E021";

                dbHelper.insertBloodPressure(dateValue, timeValue, systolicValue, diastolicValue,
                        pulseValue, pulsePressureValue, meanArterialPressureValue, statusColor,
                        statusText, notesValue, fastingValue, limbValue, postureValue);
            } else if ((((systolicNumber >= 140) && (systolicNumber < 160)) ||
                    ((diastolicNumber >= 90) && (diastolicNumber < 100))) && (systolicNumber < 160) && (diastolicNumber < 100)) {
                // e.g. 145/85: systolic is in 140 to 159 and diastolic stays under 100.
                statusText = "HIGH BLOOD PRESSURE : STAGE 1 HYPERTENSION";
                statusColor = "#FBB03B";

                dbHelper.insertBloodPressure(dateValue, timeValue, systolicValue, diastolicValue,
                        pulseValue, pulsePressureValue, meanArterialPressureValue, statusColor,
                        statusText, notesValue, fastingValue, limbValue, postureValue);
            } else if ((((systolicNumber >= 160) && (systolicNumber < 180)) ||
                    ((diastolicNumber >= 100) && (diastolicNumber < 110))) && (systolicNumber < 180) && (diastolicNumber < 110)) {
                // e.g. 170/95: systolic 160 to 179 outranks the stage 1 diastolic.
                statusText = "HIGH BLOOD PRESSURE : STAGE 2 HYPERTENSION";
                statusColor = "#F15A24";

                dbHelper.insertBloodPressure(dateValue, timeValue, systolicValue, diastolicValue,
                        pulseValue, pulsePressureValue, meanArterialPressureValue, statusColor,
                        statusText, notesValue, fastingValue, limbValue, postureValue);
            } else if ((systolicNumber >= 180) || (diastolicNumber >= 110)) {
                // Either value alone is enough, e.g. 185/70 or 150/115.
                statusText = "HIGH BLOOD PRESSURE CRISIS";
                statusColor = "#ED1C24";

                // Every branch inserts the same fields in the same order; only statusText and
                // statusColor differ.
                dbHelper.insertBloodPressure(dateValue, timeValue, systolicValue, diastolicValue,
                        pulseValue, pulsePressureValue, meanArterialPressureValue, statusColor,
                        statusText, notesValue, fastingValue, limbValue, postureValue);
            }
            // The task returns no result; onPostExecute only closes the dialog and finishes.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            super.onPostExecute(result);

            // The loader is stopped and the dialog dismissed before finish so the dialog is not
            // left attached to a finishing window.
            loadingView.stop();
            progressDialog.dismiss();
            // finish only schedules the close, so the next line still runs and starts a new
            // BloodPressureActivity.LoadRecordsTask.
            finish();
            new BloodPressureActivity.LoadRecordsTask().execute();
        }
    }
}
