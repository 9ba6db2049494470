/*
 * Collects one body temperature reading with a date, a time and a note, and writes it to
 * HealthDatabase on a background task before the screen finishes. Typing in either temperature
 * field converts the value into the other field. The date and time labels start at the current
 * moment and are replaced by whatever the pickers return through onDateSet and onTimeSet. The save
 * click copies the label and field texts into activity fields and parses the Celsius text into
 * temperature, then starts SaveTemperatureTask, which reads those fields off the main thread.
 * onResume decides from AppSettings and ConsentManager whether to load a banner and an
 * interstitial, and onBackPressed shows that interstitial when one has loaded or otherwise closes
 * through closeActivity.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.victor.loading.rotate.RotateLoading;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.health.AddTemperatureAdCallback;
import app.health.AnimatedClickGroup;
import app.health.AnimationConstants;
import app.health.AppSettings;
import app.health.ConsentManager;
import app.health.DatePickerCallback;
import app.health.HealthDatabase;
import app.health.AddTemperatureAdLoadCallback;
import app.health.TimePickerCallback;

/**
 * Screen for entering one body temperature reading, kept in Celsius and Fahrenheit fields that are
 * synced to each other. Date and time come back through onTimeSet and onDateSet from the pickers it
 * opens.
 */
public class AddBodyTemperatureActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    public static final int ID = 0;
    // Ads
    public RelativeLayout adContainer;
    /**
     * Null until an interstitial has loaded; onBackPressed checks it before trying to show one.
     */
    public InterstitialAd interstitialAd;
    /**
     * Both requests are rebuilt on each loadAds call, carrying the npa extra only when
     * non-personalized ads are set.
     */
    public AdRequest bannerAdRequest;
    public AdRequest interstitialAdRequest;
    //UI Elements
    public TimePickerDialog timePicker;
    /**
     * Each picker is created on click and set back to null by its own set callback.
     */
    public DatePickerDialog datePicker;
    /**
     * Non-cancelable spinner dialog, shown for as long as SaveTemperatureTask runs.
     */
    public Dialog loadingDialog;
    public RotateLoading loadingView;
    public TextView dateText, timeText;
    public LinearLayout dateLayout, timeLayout;
    public EditText celsiusInput, fahrenheitInput, noteInput;
    public CardView saveCard;
    public ImageView backButton;
    //Others
    public String date, time, celsius, fahrenheit, note, status, color;
    /**
     * Celsius number parsed at save time; only this value decides the stored status, while both
     * temperature texts are stored exactly as typed.
     */
    public float temperature;
    /**
     * Opened in onCreate with this activity as context and used from the save task's background
     * thread.
     */
    public HealthDatabase database;
    public Typeface typeface;

    /**
     * Pads hour and minute to two digits, parses them back into a Calendar for today and formats
     * it as HH:mm, so hour 9 and minute 5 become 09:05. The seconds argument is ignored, and the
     * output matches the format onCreate seeds timeText with, so the saved time has one shape
     * however it was set.
     */
    @Override
    public void onTimeSet(TimePickerDialog timePicker, int hour, int minute, int second) {
        String hourString;
        StringBuilder stringBuilder = new StringBuilder();
        if (hour < 10) {
            stringBuilder.append("0");
        } else {
            stringBuilder.append("");
        }
        stringBuilder.append(hour);
        hourString = stringBuilder.toString();
        String minuteString = minute < 10 ? "0" + minute : "" + minute;
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourString));
        calendar.set(Calendar.MINUTE, Integer.parseInt(minuteString));
        this.timeText.setText(dateFormat.format(calendar.getTime()));
        this.timePicker = null;
    }

    /**
     * The picker's month is zero-based, so one is added before the d/M/yyyy string is parsed and
     * rewritten as dd/MM/yyyy; day 3 of month index 0 becomes 03/01 followed by the year. If
     * parsing fails, formattedDate stays null and that is what the label is given.
     */
    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat fmtIn = new SimpleDateFormat("d/M/yyyy");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat fmtOut = new SimpleDateFormat("dd/MM/yyyy");
        String formattedDate;
        try {
            formattedDate = fmtOut.format(fmtIn.parse(day + "/" + (month + 1) + "/" + year));
        } catch (ParseException e) {
            e.printStackTrace();
            formattedDate = null;
        }
        this.dateText.setText(formattedDate);
        this.datePicker = null;
    }

    //Override Back Press
    @Override
    public void onBackPressed() {

        // The interstitial is offered only when all four checks pass: GOOGLE_PLAY_STORE_USER_ONLY
        // is on, REMOVE_ADS is off, an ad has loaded, and the process is at least STARTED. Any
        // failing check closes the screen at once. When the ad is shown the screen is not finished
        // here, and appOpenAdAllowed is cleared.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
                if (interstitialAd != null) {
                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        if (interstitialAd != null) {
                            interstitialAd.setFullScreenContentCallback(new AddTemperatureAdCallback(this));
                        }
                        interstitialAd.show(this);
                        EUGeneralHelper.appOpenAdAllowed = false;
                    } else {
                        closeActivity();
                    }

                } else {
                    closeActivity();
                }
            } else {
                closeActivity();
            }
        } else {
            closeActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_body_temperature);
        // Set on entry and again by closeActivity; onBackPressed clears it when it shows the
        // interstitial.
        EUGeneralHelper.appOpenAdAllowed = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // Looked up by reflection on Android N and later; if the method is missing or the
                // call throws, the error is only printed and setup goes on.
                StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // createFromAsset throws if the font file is absent from the assets, which would stop
        // onCreate here.
        typeface = Typeface.createFromAsset(getAssets(), "Quicksand-SemiBold.ttf");
        database = new HealthDatabase(AddBodyTemperatureActivity.this);
        loadingDialog = new Dialog(this);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // features once content is set; the transparent background leaves only the spinner layout
        // visible.
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back press cannot dismiss the spinner while a save is running.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_layout);
        loadingView = loadingDialog.findViewById(R.id.loading_view);
        backButton = findViewById(R.id.close_button);
        dateText = findViewById(R.id.dateText);
        timeText = findViewById(R.id.timeText);
        celsiusInput = findViewById(R.id.celsiusInputField);
        fahrenheitInput = findViewById(R.id.fahrenheitInputField);
        noteInput = findViewById(R.id.noteInput);
        dateLayout = findViewById(R.id.dateLayout);
        timeLayout = findViewById(R.id.timeLayout);
        saveCard = findViewById(R.id.saveCard);
        celsiusInput.setTypeface(typeface);
        fahrenheitInput.setTypeface(typeface);
        noteInput.setTypeface(typeface);
        // Both labels start at the current moment in the same dd/MM/yyyy and HH:mm formats the
        // picker callbacks write, so saving without opening a picker stores the present date and
        // time.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy");
        String formattedDate = fmt.format(Calendar.getInstance().getTime());
        dateText.setText(formattedDate);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        Date time = Calendar.getInstance().getTime();
        String formattedTime = timeFormat.format(time);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        Calendar calendar = Calendar.getInstance();
        timeText.setText(dateFormat.format(calendar.getTime()));
        // Celsius starts focused, so the first typing converts Celsius into Fahrenheit; the
        // watchers convert only from the field that has focus.
        celsiusInput.requestFocus();
        //Animated Touch
        View[] views = {backButton, dateLayout, timeLayout, saveCard};
        AccelerateDecelerateInterpolator interpolator = AnimationConstants.DEFAULT_INTERPOLATOR;
        AnimatedClickGroup animatedViews = new AnimatedClickGroup(views);
        animatedViews.setScale(1, 2f);
        animatedViews.setPressDuration(50L);
        animatedViews.setReleaseDuration(125L);
        animatedViews.setPressInterpolator(interpolator);
        animatedViews.setReleaseInterpolator(interpolator);
        // One listener serves all four views, and the handler tells them apart by comparing the
        // clicked view's identity.
        animatedViews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == backButton) {
                    onBackPressed();
                } else if (view == dateLayout) {
                    // The date picker always opens on today, not on the date currently shown in
                    // dateText.
                    Calendar calendar1 = Calendar.getInstance();
                    datePicker = DatePickerDialog.newInstance(AddBodyTemperatureActivity.this,
                            calendar1.get(Calendar.YEAR), // Initial year selection
                            calendar1.get(Calendar.MONTH), // Initial month selection
                            calendar1.get(Calendar.DAY_OF_MONTH) // Inital day selection
                    );
                    datePicker.setThemeDark(false);
                    datePicker.vibrate(false);
                    datePicker.dismissOnPause(false);
                    datePicker.setVersion(DatePickerDialog.Version.VERSION_2);
                    datePicker.setAccentColor(getResources().getColor(R.color.colorPrimary));
                    datePicker.setTitle("Select Date");
                    datePicker.setOnCancelListener(new DatePickerCallback(this));
                    datePicker.show(AddBodyTemperatureActivity.this.getSupportFragmentManager(), "Datepickerdialog");
                } else if (view == timeLayout) {
                    Calendar calendar1 = Calendar.getInstance();
                    // Opens on the current hour and minute; the last argument turns off 24-hour
                    // mode, and onTimeSet still writes the result as HH:mm.
                    timePicker = TimePickerDialog.newInstance(AddBodyTemperatureActivity.this, calendar1.get(Calendar.HOUR_OF_DAY), calendar1.get(Calendar.MINUTE), false);
                    timePicker.setThemeDark(false);
                    timePicker.vibrate(false);
                    timePicker.dismissOnPause(false);
                    // Unlike the date picker, the time picker cannot be dismissed by back press or
                    // an outside touch.
                    timePicker.setCancelable(false);
                    timePicker.setVersion(TimePickerDialog.Version.VERSION_2);
                    timePicker.setAccentColor(getResources().getColor(R.color.colorPrimary));
                    timePicker.setTitle("Select Time"); // title
                    timePicker.setOnCancelListener(new TimePickerCallback(this));
                    timePicker.show(AddBodyTemperatureActivity.this.getSupportFragmentManager(), "Timepickerdialog");
                } else if (view == saveCard) {
                    // The texts are copied into fields here, on the main thread, so the task's
                    // background thread reads plain strings and never touches the views.
                    date = dateText.getText().toString();
                    AddBodyTemperatureActivity.this.time = timeText.getText().toString();
                    celsius = celsiusInput.getText().toString();
                    fahrenheit = fahrenheitInput.getText().toString();
                    note = noteInput.getText().toString();
                    // Only emptiness is checked at this point; the 33 to 42 and 91 to 108 ranges
                    // from the watchers only raise toasts and are not checked here, so any numeric
                    // pair can be saved.
                    if ((celsius.equals("") || celsius.equals(null) || celsius.isEmpty()) && (fahrenheit.equals("") || fahrenheit.equals(null) || fahrenheit.isEmpty())) {
                        Toast.makeText(AddBodyTemperatureActivity.this, "Please enter all details.", Toast.LENGTH_SHORT).show();
                    } else if (celsius.equals("") || celsius.equals(null) || celsius.isEmpty()) {
                        Toast.makeText(AddBodyTemperatureActivity.this, "Please enter body temperature in celcius.", Toast.LENGTH_SHORT).show();
                    } else if (fahrenheit.equals("") || fahrenheit.equals(null) || fahrenheit.isEmpty()) {
                        Toast.makeText(AddBodyTemperatureActivity.this, "Please enter body temperature in fahrenheit", Toast.LENGTH_SHORT).show();
                    } else if (celsius.equals("") || celsius.equals(null) || celsius.isEmpty() || fahrenheit.equals("") || fahrenheit.equals(null) || fahrenheit.isEmpty()) {
                    } else {
                        try {
                            // The Fahrenheit text is parsed only so that non-numeric text is
                            // rejected; its number is discarded. Text such as "." passes the empty
                            // checks but fails here, showing a toast and leaving the screen open.
                            temperature = Float.parseFloat(celsiusInput.getText().toString());
                            Float.parseFloat(fahrenheitInput.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(AddBodyTemperatureActivity.this, "Please enter temperature value.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        SaveTemperatureTask addTemperatureTask = new SaveTemperatureTask();
                        // The screen finishes once the save task has written the row.
                        addTemperatureTask.execute();
                    }
                }
            }
        });
        celsiusInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String cel = celsiusInput.getText().toString();
                // Deleting the last character shows this toast whether or not the field has focus.
                if (cel.equals("") || cel.equals(null) || cel.isEmpty()) {
                    Toast.makeText(AddBodyTemperatureActivity.this, "Please enter temperature value.", Toast.LENGTH_SHORT).show();
                } else if (celsiusInput.hasFocus() && !(cel.equals("") || cel.equals(null) || cel.isEmpty())) {
                    float value;
                    try {
                        // Partial input that is not yet a number, such as "-", is ignored without
                        // a message.
                        value = Float.parseFloat(charSequence.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Each keystroke is checked separately, so typing 37 first sees 3, which is
                    // out of range and raises a toast, and then 37, which writes 9 × 37 / 5 + 32 =
                    // 98.6 into the Fahrenheit field.
                    if ((value >= 33 && value <= 42)) {
                        float fahrenheitValue = (9 * value / 5 + 32);
                        // Writing to the other field fires its watcher, which converts nothing back
                        // because only the focused field (the one typed in) is converted.
                        if (!String.valueOf(fahrenheitValue).equals(fahrenheitInput.getText().toString())) {
                            fahrenheitInput.setText(String.valueOf(fahrenheitValue));
                            // Puts the cursor after the rewritten text.
                            fahrenheitInput.setSelection(fahrenheitInput.length());
                        }
                    } else if (value < 33 || value > 42) {
                        Toast.makeText(AddBodyTemperatureActivity.this, "Value must be between 33 and 42.", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        fahrenheitInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Mirrors the Celsius watcher, converting the other way.
                String fah = fahrenheitInput.getText().toString();
                if (fah.equals("") || fah.equals(null) || fah.isEmpty()) {
                    Toast.makeText(AddBodyTemperatureActivity.this, "Please enter temperature value.", Toast.LENGTH_SHORT).show();
                } else if (fahrenheitInput.hasFocus() && !(fah.equals("") || fah.equals(null) || fah.isEmpty())) {
                    float value;
                    try {
                        value = Float.parseFloat(charSequence.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Values from 91 to 108 are converted with (value − 32) × 5 / 9; 100 gives 68
                    // × 5 / 9, about 37.78, written as the float's String.valueOf text, which can
                    // carry several decimals.
                    if ((value >= 91 && value <= 108)) {
                        float celsiusValue = (((value - 32) * 5 / 9));
                        // Because only the focused field converts, writing Celsius here does not
                        // trigger a conversion back into Fahrenheit.
                        if (!String.valueOf(celsiusValue).equals(celsiusInput.getText().toString())) {
                            celsiusInput.setText(String.valueOf(celsiusValue));
                            celsiusInput.setSelection(celsiusInput.length());
                        }
                    } else if (value < 91 || value > 108) {
                        Toast.makeText(AddBodyTemperatureActivity.this, "Value must be between 91 and 108.", Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Runs on every resume, so returning to this screen requests a fresh banner and interstitial.
     * Ads are hidden when REMOVE_ADS is on or ConsentManager refuses; a user flagged EEA_USER with
     * no recorded consent goes to ConsentManager.requestConsent instead of loading.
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
                        ConsentManager.requestConsent(this, this);
                    }
                } else {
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
     * Without GOOGLE_PLAY_STORE_USER_ONLY nothing is requested and the ad container is hidden.
     */
    public final void loadAds() {
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            Bundle extras = new Bundle();
            // An npa value of 1 asks the Mobile Ads SDK for non-personalized ads; the bundle is
            // attached only when SHOW_NON_PERSONALIZE_ADS is on.
            extras.putString("npa", "1");
            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                bannerAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            } else {
                bannerAdRequest = new AdRequest.Builder().build();
            }
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.setVisibility(View.VISIBLE);
            AdView adView = new AdView(this);
            AdSize adSize;
            // The anchored adaptive size needs the width in dp. API 30 and later read
            // screenWidthDp, while older versions divide display pixels by density, so 1080 px at
            // density 3.0 gives 360.
            if (Build.VERSION.SDK_INT >= 30) {
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp);
            } else {
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;
                int adWidth = (int) (widthPixels / density);
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            }
            adView.setAdSize(adSize);
            adView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            adView.loadAd(bannerAdRequest);
            // Earlier banners are removed first, so repeated resumes leave a single AdView in the
            // container.
            adContainer.removeAllViews();
            adContainer.addView(adView);
            try {
                Bundle extras1 = new Bundle();
                extras1.putString("npa", "1");
                if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                    interstitialAdRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras1).build();
                } else {
                    interstitialAdRequest = new AdRequest.Builder().build();
                }
                // The loaded ad is passed back through AddTemperatureAdLoadCallback. Until then
                // interstitialAd stays null and back press just closes the screen.
                InterstitialAd.load(AddBodyTemperatureActivity.this, EUGeneralHelper.interstitialAdUnitId, interstitialAdRequest, new AddTemperatureAdLoadCallback(this));
            } catch (Exception e) {
                // A failure to start the interstitial load is only printed; the banner stays, and
                // back press then just closes the screen.
                e.printStackTrace();
            }
        } else {
            hideAds();
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the empty container takes no space in the layout.
     */
    public final void hideAds() {
        adContainer = findViewById(R.id.ad_view_container);
        adContainer.setVisibility(View.GONE);
    }

    /**
     * Sets appOpenAdAllowed back to true before finishing.
     */
    public final void closeActivity() {
        EUGeneralHelper.appOpenAdAllowed = true;
        finish();
    }

    /**
     * Inner, non-static task that reaches the activity's fields, dialog and database directly, so
     * it holds the activity until it completes.
     */
    @SuppressLint("StaticFieldLeak")
    public class SaveTemperatureTask extends AsyncTask<Void, Void, Void> {

        /**
         * Runs on the main thread before the insert; with the non-cancelable dialog up, the form
         * cannot be submitted again during the save.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loadingDialog.show();
            loadingView.start();
        }

        /**
         * Following the ranges above, 37.5 gives NORMAL and 37.6 gives FEVER. An entry of 38.3 is
         * also FEVER, because 38.3f is not greater than the double 38.3. A row is inserted only in
         * the branch that matches.
         */
        @Override
        public Void doInBackground(Void... voids) {
            // Status and display color follow the Celsius value: below 35 hypothermia, 35 to
            // 37.5 normal, above 37.5 up to 38.3 fever, above 38.3 high fever.
            if (temperature < 35) {
                status = "HYPOTHERMIA";
                color = "#00A99D";
                database.insertBodyTemperature(date, time, celsius, fahrenheit, color, status, note);
            } else if (temperature >= 35f && temperature <= 37.5) {
                status = "NORMAL";
                color = "#8CC63F";
                database.insertBodyTemperature(date, time, celsius, fahrenheit, color, status, note);
            } else if (temperature > 37.5f && temperature <= 38.3) {
                status = "FEVER (HYPERTHERMIA)";
                color = "#FBB03B";
                database.insertBodyTemperature(date, time, celsius, fahrenheit, color, status, note);
            } else if (temperature > 38.3f) {
                status = "HIGH FEVER (HYPERPYREXIA)";
                color = "#F15A24";
                database.insertBodyTemperature(date, time, celsius, fahrenheit, color, status, note);
            }
            return null;
        }

        /**
         * Runs on the main thread after the insert. The spinner is stopped and its dialog
         * dismissed before finish, so the dialog window is not left attached to a finishing
         * activity. A new BodyTemperatureActivity.LoadTemperaturesTask is then started.
         */
        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            loadingView.stop();
            loadingDialog.dismiss();
            finish();
            BodyTemperatureActivity.LoadTemperaturesTask task = new BodyTemperatureActivity.LoadTemperaturesTask();
            task.execute();
        }
    }
}
