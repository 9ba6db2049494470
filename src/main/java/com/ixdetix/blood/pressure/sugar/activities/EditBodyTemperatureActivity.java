/*
 * Edits one stored body-temperature reading. The record arrives as JSON in the launching intent
 * and fills the date, time, Celsius, Fahrenheit and notes fields, and on save it is written back
 * through the health database. Two text watchers keep the Celsius and Fahrenheit fields in step
 * while the user types a value in range. Saving checks and parses both fields, then a background
 * task sorts the Celsius value into a status band and updates the row by the record's id. Banner
 * and interstitial ads are set up on each resume from stored settings and consent, and the back
 * action may show the interstitial before leaving.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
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
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.victor.loading.rotate.RotateLoading;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.health.AnimatedClickGroup;
import app.health.AnimationConstants;
import app.health.AppSettings;
import app.health.BodyTemperatureRecord;
import app.health.ConsentManager;
import app.health.SqlQueryUtils;
import app.health.DatePickerCallback;
import app.health.EditTemperatureAdCallback;
import app.health.EditTemperatureAdLoadCallback;
import com.google.gson.Gson;
import app.health.HealthDatabase;
import app.health.TimePickerCallback;

/**
 * The activity implements both picker listener interfaces, so it receives the chosen time and date
 * itself.
 */
public class EditBodyTemperatureActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {
    /**
     * This non-cancelable dialog holds the spinner and is shown while the save task runs.
     */
    public Dialog loadingDialog;
    public HealthDatabase repository;
    public CardView saveButton;
    public TimePickerDialog timePickerDialog;
    public DatePickerDialog datePickerDialog;
    public EditText notesInput;
    public EditText fahrenheitInput;
    public EditText celsiusInput;
    public LinearLayout timeLayout;
    public LinearLayout dateLayout;
    public TextView timeText;
    public TextView dateText;
    public ImageView backButton;
    public RotateLoading loadingView;
    /**
     * This is the record decoded from the intent. Its fields seed the form, and its id selects the
     * row that the save task updates.
     */
    public BodyTemperatureRecord entry;
    /**
     * These five strings are snapshots of the form, taken on the UI thread when save is pressed
     * and read later by the background task.
     */
    public String dateString;
    public String timeString;
    public String celsiusValue;
    public String fahrenheitValue;
    public String notes;
    /**
     * This is the Celsius value parsed at save time. The save task picks the status band from it
     * alone.
     */
    public float temperature;
    /**
     * The save task chooses this label and colour and stores them with the reading.
     */
    public String statusText;
    public String statusColor;
    public RelativeLayout adContainer;
    public AdRequest bannerAdRequest;
    public AdRequest interstitialAdRequest;
    /**
     * The back action reads this field. While it is null, back leaves at once.
     */
    public InterstitialAd interstitialAd;
    public Typeface appTypeface;

    /**
     * Ads are built only when GOOGLE_PLAY_STORE_USER_ONLY is set; otherwise the container is
     * hidden. When SHOW_NON_PERSONALIZE_ADS is set, the banner and interstitial requests both
     * carry the npa extra for the AdMob adapter; otherwise they are plain requests.
     */
    public final void loadAds() {
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            Bundle bannerExtras = SqlQueryUtils.singleStringBundle("npa", "1");
            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                bannerAdRequest = SqlQueryUtils.buildAdRequestWithExtras(AdMobAdapter.class, bannerExtras);
            } else {
                bannerAdRequest = SqlQueryUtils.buildAdRequest();
            }
            adContainer = findViewById(2131361869);
            adContainer.setVisibility(View.VISIBLE);
            // Each call creates a new AdView and adds it to the container.
            BaseAdView mAdView = new AdView(this);
            AdSize adSize;
            // The adaptive banner needs a width in dp. From Android R onward the configuration's
            // screenWidthDp is used. Earlier versions divide the pixel width by the density, so
            // 1080 px at density 3.0 gives 360 dp.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp);
            } else {
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = SqlQueryUtils.getDisplayMetrics(display);
                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;
                int adWidth = (int) (widthPixels / density);
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            }
            mAdView.setAdSize(adSize);
            mAdView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            mAdView.loadAd(bannerAdRequest);
            adContainer.addView(mAdView);
            // Errors while building or loading the interstitial request are only logged, and the
            // banner set up above is unaffected.
            try {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                    interstitialAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                } else {
                    interstitialAdRequest = new AdRequest.Builder().build();
                }
                // The load result goes to the callback object, which is given this activity.
                InterstitialAd.load(this, EUGeneralHelper.interstitialAdUnitId, interstitialAdRequest, new EditTemperatureAdLoadCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            hideAds();
        }
    }

    /**
     * Every non-ad way out of the screen goes through here, which allows app-open ads again before
     * finishing.
     */
    public final void exitActivity() {
        EUGeneralHelper.appOpenAdAllowed = true;
        finish();
    }

    /**
     * The container stays in the layout but is set to GONE, so it takes no space.
     */
    public final void hideAds() {
        adContainer = findViewById(2131361869);
        adContainer.setVisibility(View.GONE);
    }

    /**
     * Hour and minute are zero-padded, parsed back and set on today's calendar, so the label is
     * formatted as HH:mm. For example, hour 7 and minute 5 give "07:05", and hour 14 and minute 30
     * give "14:30". The seconds argument is not used.
     */
    @Override
    public void onTimeSet(TimePickerDialog view, int hour, int minute, int second) {
        String hourString;
        String minuteString;
        StringBuilder sb = new StringBuilder();
        if (hour < 10) {
            sb.append("0");
        } else {
            sb.append("");
        }
        sb.append(hour);
        hourString = sb.toString();
        if (minute < 10) {
            minuteString = SqlQueryUtils.concatInt("0", minute);
        } else {
            minuteString = SqlQueryUtils.concatInt("", minute);
        }
        String pattern = "HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourString));
        calendar.set(Calendar.MINUTE, Integer.parseInt(minuteString));
        timeText.setText(sdf.format(calendar.getTime()));
        // Clearing the reference lets the next tap build a new picker.
        timePickerDialog = null;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        String date = day + "/" + (month + 1) + "/" + year;
        SimpleDateFormat inputFormat = new SimpleDateFormat("d/M/yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
        String outputDateStr = null;
        try {
            Date t = inputFormat.parse(date);
            outputDateStr = outputFormat.format(t);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing failed, outputDateStr is still null, and that is what the label receives.
        dateText.setText(outputDateStr);
        datePickerDialog = null;
    }

    /**
     * The interstitial is shown only when store-only ads are on, REMOVE_ADS is off, an ad has been
     * stored and the process is at least STARTED. Every other combination goes straight to
     * exitActivity.
     */
    @Override
    public void onBackPressed() {
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
                if (interstitialAd != null) {
                    // Only show the interstitial while the app is at least started
                    boolean shouldShowAds = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
                    if (shouldShowAds) {
                        InterstitialAd mAd = interstitialAd;
                        if (mAd != null) {
                            // The full-screen callback is attached just before showing, so it gets
                            // this ad's full-screen events with this activity.
                            mAd.setFullScreenContentCallback(new EditTemperatureAdCallback(this));
                        }
                        interstitialAd.show(this);
                        // App-open ads are blocked while the interstitial is up. This branch does
                        // not finish the activity itself.
                        EUGeneralHelper.appOpenAdAllowed = false;
                    } else {
                        exitActivity();
                    }
                } else {
                    exitActivity();
                }
            } else {
                exitActivity();
            }
        } else {
            exitActivity();
        }
    }

    /**
     * The intent must carry the record as JSON under "myjson". The form is filled from that
     * record, then clicks and the two unit-conversion watchers are wired.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558434);
        EUGeneralHelper.appOpenAdAllowed = true;
        // On Android N and later, StrictMode's disableDeathOnFileUriExposure is looked up and
        // called by reflection. If the lookup or the call fails, the exception is only logged and
        // creation goes on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        appTypeface = Typeface.createFromAsset(getAssets(), "Quicksand-SemiBold.ttf");
        repository = new HealthDatabase(this);
        // The loading dialog is built once here, with a transparent window, no title and no
        // cancel, and each save reuses it.
        loadingDialog = new Dialog(this);
        SqlQueryUtils.setWindowBackgroundColor(Color.TRANSPARENT, loadingDialog.getWindow());
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(2131558452);
        loadingView = loadingDialog.findViewById(2131362467);
        backButton = findViewById(2131362182);
        dateText = findViewById(2131362725);
        timeText = findViewById(2131362932);
        celsiusInput = findViewById(2131362046);
        fahrenheitInput = findViewById(2131362047);
        notesInput = findViewById(2131362057);
        dateLayout = findViewById(2131362268);
        timeLayout = findViewById(2131362284);
        saveButton = findViewById(2131361987);
        celsiusInput.setTypeface(appTypeface);
        fahrenheitInput.setTypeface(appTypeface);
        notesInput.setTypeface(appTypeface);
        Intent prevIntent = getIntent();
        String entryJson = prevIntent.getStringExtra("myjson");
        Gson parser = new Gson();
        entry = parser.fromJson(entryJson, BodyTemperatureRecord.class);
        dateText.setText(entry.date);
        timeText.setText(entry.time);
        // These fields are filled before the watchers below are attached, so loading the record
        // causes no conversion or toast.
        celsiusInput.setText(entry.celsius);
        fahrenheitInput.setText(entry.fahrenheit);
        notesInput.setText(entry.notes);
        celsiusInput.requestFocus();
        // One listener serves all four views and tells them apart by identity. The group also
        // animates each press and release.
        View[] viewGroup = {backButton, dateLayout, timeLayout, saveButton};
        AccelerateDecelerateInterpolator animInterpolator = AnimationConstants.DEFAULT_INTERPOLATOR;
        AnimatedClickGroup animatedClickGroup = new AnimatedClickGroup(viewGroup);
        animatedClickGroup.setScale(1, 2f);
        animatedClickGroup.setPressDuration(50L);
        animatedClickGroup.setReleaseDuration(125L);
        animatedClickGroup.setPressInterpolator(animInterpolator);
        animatedClickGroup.setReleaseInterpolator(animInterpolator);
        animatedClickGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == backButton) {
                    EditBodyTemperatureActivity.this.onBackPressed();
                } else if (v == dateLayout) {
                    // The date picker opens on today's date rather than the record's date. Its
                    // result arrives in onDateSet.
                    Calendar now = Calendar.getInstance();
                    datePickerDialog = DatePickerDialog.newInstance(EditBodyTemperatureActivity.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.setThemeDark(false);
                    datePickerDialog.vibrate(false);
                    datePickerDialog.dismissOnPause(false);
                    datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
                    datePickerDialog.setAccentColor(getResources().getColor(2131100003));
                    datePickerDialog.setTitle("Select Date");
                    datePickerDialog.setOnCancelListener(new DatePickerCallback(this));
                    datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
                } else if (v == timeLayout) {
                    Calendar now = Calendar.getInstance();
                    // The time picker opens at the current hour and minute with the last argument
                    // false, and it is made non-cancelable. Its result arrives in onTimeSet.
                    timePickerDialog = TimePickerDialog.newInstance(EditBodyTemperatureActivity.this, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false);
                    timePickerDialog.setThemeDark(false);
                    timePickerDialog.vibrate(false);
                    timePickerDialog.dismissOnPause(false);
                    timePickerDialog.setCancelable(false);
                    timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
                    timePickerDialog.setAccentColor(getResources().getColor(2131100003));
                    timePickerDialog.setTitle("Select Time");
                    timePickerDialog.setOnCancelListener(new TimePickerCallback(this));
                    timePickerDialog.show(getSupportFragmentManager(), "Timepickerdialog");
                } else if (v == saveButton) {
                    // All five fields are snapshotted before validation, so the background task
                    // sees the values the user saw.
                    dateString = dateText.getText().toString();
                    timeString = timeText.getText().toString();
                    celsiusValue = celsiusInput.getText().toString();
                    fahrenheitValue = fahrenheitInput.getText().toString();
                    notes = notesInput.getText().toString();
                    // The checks run in order: both fields empty, then only Celsius empty, then
                    // only Fahrenheit empty. For example, an empty Celsius field with "98.6" in
                    // Fahrenheit asks for the Celsius value.
                    if (celsiusValue.equals("") || celsiusValue.equals(null) || celsiusValue.isEmpty()) {
                        if (fahrenheitValue.equals("") || fahrenheitValue.equals(null) || fahrenheitValue.isEmpty()) {
                            Toast.makeText(EditBodyTemperatureActivity.this, "Please enter all details.", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(EditBodyTemperatureActivity.this, "Please enter body temperature in celcius.", Toast.LENGTH_SHORT).show();
                        }
                    } else if (fahrenheitValue.equals("") || fahrenheitValue.equals(null) || fahrenheitValue.isEmpty()) {
                        Toast.makeText(EditBodyTemperatureActivity.this, "Please enter body temperature in fahrenheit", Toast.LENGTH_SHORT).show();
                    } else {
                        // The status is classed from the Celsius text only. Both fields are parsed
                        // before the task starts, so non-numeric text in either one shows a message
                        // here and nothing is saved.
                        try {
                            temperature = Float.parseFloat(celsiusInput.getText().toString());
                            Float.parseFloat(fahrenheitInput.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(EditBodyTemperatureActivity.this, "Please enter temperature value.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The activity finishes right after the task starts. The task keeps
                        // running on the snapshot fields taken above.
                        new SaveTemperatureTask().execute();
                        finish();
                    }
                }

            }
        });
        celsiusInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String currentCelsiusValue = celsiusInput.getText().toString();
                if (currentCelsiusValue.equals("") || currentCelsiusValue.equals(null) || currentCelsiusValue.isEmpty()) {
                    Toast.makeText(EditBodyTemperatureActivity.this, "Please enter temperature value.", Toast.LENGTH_SHORT).show();
                } else {
                    if (!celsiusInput.hasFocus() || currentCelsiusValue.equals("") || currentCelsiusValue.equals(null) || currentCelsiusValue.isEmpty()) {

                    } else {
                        float currentCelsiusValueFloat;
                        try {
                            currentCelsiusValueFloat = Float.parseFloat(s.toString());
                        } catch (NumberFormatException e) {
                            // Partial input such as "-" or "." fails to parse and is skipped
                            // without a message until it becomes a number.
                            return;
                        }
                        if (currentCelsiusValueFloat >= 33 && currentCelsiusValueFloat <= 42) {
                            float fahrenheitValue = (9 * currentCelsiusValueFloat) / 5 + 32;
                            String fahrenheitCelsiusValueString = String.valueOf(fahrenheitValue);
                            // Setting the other field fires its watcher, which converts nothing
                            // back because only the focused field (the one typed in) is converted.
                            if (fahrenheitCelsiusValueString.equals(fahrenheitInput.getText().toString())) {

                            } else {
                                fahrenheitInput.setText(String.valueOf(fahrenheitValue));
                                fahrenheitInput.setSelection(fahrenheitInput.length());
                            }
                        } else {
                            if (currentCelsiusValueFloat >= 33 && currentCelsiusValueFloat <= 42) {

                            } else {
                                Toast.makeText(EditBodyTemperatureActivity.this, "Value must be between 33 and 42.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        fahrenheitInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String currentFahrenheitValue = fahrenheitInput.getText().toString();
                if (currentFahrenheitValue.equals("") || currentFahrenheitValue.equals(null) || currentFahrenheitValue.isEmpty()) {
                    Toast.makeText(EditBodyTemperatureActivity.this, "Please enter temperature value.", Toast.LENGTH_SHORT).show();
                } else {
                    if (!fahrenheitInput.hasFocus() || currentFahrenheitValue.equals("") || currentFahrenheitValue.equals(null) || currentFahrenheitValue.isEmpty()) {

                    } else {
                        float currentFahrenheitValueFloat;
                        try {
                            currentFahrenheitValueFloat = Float.parseFloat(s.toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        if (currentFahrenheitValueFloat >= 91 && currentFahrenheitValueFloat <= 108) {
                            float celsiusValue = (5 * (currentFahrenheitValueFloat - 32)) / 9;
                            String celsiusValueString = String.valueOf(celsiusValue);
                            if (celsiusValueString.equals(celsiusInput.getText().toString())) {

                            } else {
                                celsiusInput.setText(String.valueOf(celsiusValue));
                                celsiusInput.setSelection(celsiusInput.length());
                            }
                        } else {
                            if (currentFahrenheitValueFloat >= 91 && currentFahrenheitValueFloat <= 108) {

                            } else {
                                Toast.makeText(EditBodyTemperatureActivity.this, "Value must be between 91 and 108.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
            hideAds();
        } else {
            if (ConsentManager.canShowAds(this)) {
                boolean isEuUser = AppSettings.getInstance().getBoolean("EEA_USER", false);
                if (isEuUser) {
                    boolean isAdsSet = AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false);
                    if (isAdsSet) {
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
        }
    }


    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity,
        // which Android would report as a leaked window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The database update runs off the UI thread, with the loading dialog shown around it. It
     * takes no parameters and reads the activity's snapshot fields instead.
     */
    public class SaveTemperatureTask extends AsyncTask<Void, Void, Void> {
        public SaveTemperatureTask() {
            super();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The loading dialog is not cancelable, so it stays up until onPostExecute or the
            // activity's destruction dismisses it.
            loadingDialog.show();
            loadingView.start();
        }

        @Override
        public Void doInBackground(Void... args) {
            // Bands in Celsius: below 35 is hypothermia, 35 to 37.5 is normal, above 37.5 up to
            // 38.3 is fever, and above 38.3 is high fever. Each band stores its own label and
            // colour alongside the reading, and only a matching band writes to the database.
            if (temperature < 35.0F) {
                statusText = "HYPOTHERMIA";
                statusColor = "#00A99D";
                repository.updateBodyTemperature(entry.id, dateString, timeString, celsiusValue, fahrenheitValue, statusColor, statusText, notes);
            } else if (temperature >= 35.0F && temperature <= 37.5F) {
                statusText = "NORMAL";
                statusColor = "#8CC63F";
                repository.updateBodyTemperature(entry.id, dateString, timeString, celsiusValue, fahrenheitValue, statusColor, statusText, notes);
            } else if (temperature > 37.5F && temperature <= 38.3F) {
                statusText = "FEVER (HYPERTHERMIA)";
                statusColor = "#FBB03B";
                repository.updateBodyTemperature(entry.id, dateString, timeString, celsiusValue, fahrenheitValue, statusColor, statusText, notes);
            } else if (temperature > 38.3F) {
                statusText = "HIGH FEVER (HYPERPYREXIA)";
                statusColor = "#F15A24";
                repository.updateBodyTemperature(entry.id, dateString, timeString, celsiusValue, fahrenheitValue, statusColor, statusText, notes);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            loadingView.stop();
            loadingDialog.dismiss();
            // onPostExecute runs on the UI thread after the update, so this task starts only once
            // the row has been written.
            new BodyTemperatureActivity.LoadTemperaturesTask().execute();
        }
    }
}
