/*
 * Records one blood-oxygen reading (SpO2, PaO2, a note, a date and a time) and saves it off the
 * main thread. onCreate fills in the current date and time and sends taps on the back, date, time
 * and save views through one animated click group. Saving copies the form into instance fields and
 * parses both numbers. It then starts SaveOxygenTask, whose worker rates the pair into a band and
 * inserts the record, and calls finish() straight after. Ads depend on settings flags: onResume
 * decides whether loadAds runs, and onBackPressed may show a loaded interstitial instead of
 * finishing.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.app.Dialog;
import android.animation.TimeInterpolator;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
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

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.health.AnimatedClickGroup;
import app.health.AnimationConstants;
import app.health.AppSettings;
import app.health.ConsentManager;
import app.health.DatePickerCallback;
import app.health.HealthDatabase;
import app.health.OxygenAdContentCallback;
import app.health.OxygenAdLoadCallback;
import app.health.SqlQueryUtils;
import app.health.TimePickerCallback;

/**
 * Form for adding one oxygen reading. The picked time arrives through onTimeSet and the picked date
 * through onDateSet, and both are written back into the text views that the save step reads.
 */
public class AddOxygenActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Filled from the form in the save branch just before SaveOxygenTask starts; the task's worker
     * thread reads them, so they must be set before execute(). spo2 and pao2 are stored as typed
     * text, not as the parsed numbers.
     */
    public String date, time, spo2, pao2, note;
    /**
     * Set by SaveOxygenTask alongside the insert, holding the same band label and colour literal
     * that go into the record.
     */
    public String statusLabel, statusColor;
    public HealthDatabase oxygenStore;
    public Typeface quicksandFont;
    public EditText spo2Field, pao2Field, noteField;
    public TextView dateText, timeText;
    public LinearLayout dateRow, timeRow;
    public CardView saveCard;
    public ImageView backButton;
    public Dialog loadingDialog;
    public RotateLoading loadingView;
    /**
     * Parsed from the two fields at save time and used only to choose the band; the record itself
     * keeps the text strings.
     */
    public int spo2Value, pao2Value;
    public DatePickerDialog datePickerDialog;
    /**
     * Each holds its picker while it is open; onDateSet and onTimeSet clear it once a value is
     * chosen.
     */
    public TimePickerDialog timePickerDialog;

    //                           All AdMob related variables
    //*****************************************************************************************************************************
    public InterstitialAd interstitialAd;
    /**
     * Looked up again by loadAds and hideAds on every call rather than once in onCreate.
     */
    public RelativeLayout adContainer;
    /**
     * Rebuilt on each loadAds call, so every resume sends a fresh request built from the current
     * SHOW_NON_PERSONALIZE_ADS value.
     */
    public AdRequest bannerAdRequest, interstitialAdRequest;

    /**
     * Method to load banner Ad as well as load interstitial ad.
     * <p>
     * If GOOGLE_PLAY_STORE_USER_ONLY is true in shared preferences
     * then it will only load ads else will call {@link #hideAds()} method to hide the ad view
     * <p>
     * If SHOW_NON_PERSONALIZE_ADS is true in shared preferences then non personalize ad request will be
     * sent else regular ad request will be sent.
     */
    public final void loadAds() {
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {

            // npa=1 is the AdMob network extra for non-personalized ads; the bundle is built every
            // time but attached only when SHOW_NON_PERSONALIZE_ADS is true.
            Bundle extras = SqlQueryUtils.singleStringBundle("npa", "1");

            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                bannerAdRequest = SqlQueryUtils.buildAdRequestWithExtras(AdMobAdapter.class, extras);

            } else {
                bannerAdRequest = SqlQueryUtils.buildAdRequest();
            }

            adContainer = (RelativeLayout) findViewById(R.id.adContainer);
            adContainer.setVisibility(View.VISIBLE);
            AdView mAdView = new AdView(this);
            AdSize adSize;
            // From Android R the width comes straight from the configuration's screenWidthDp;
            // older versions derive it from the display metrics below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp);
            } else {
                DisplayMetrics outMetrics = SqlQueryUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());

                float density = outMetrics.density;

                float adWidthPixels = outMetrics.widthPixels;

                // Converts pixels to dp and truncates: 1080 px at density 2.625 gives 411.43, cast
                // to 411.
                int adWidth = (int) (adWidthPixels / density);

                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

            }
            mAdView.setAdSize(adSize);
            mAdView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            mAdView.loadAd(bannerAdRequest);
            // onResume calls loadAds on every resume, so clearing the container first keeps
            // banners from stacking up.
            adContainer.removeAllViews();
            adContainer.addView(mAdView);

            // The interstitial request is built apart from the banner's, with the same npa choice;
            // a failure here is only printed and leaves the banner already added in place.
            try {
                Bundle extras1 = new Bundle();
                extras1.putString("npa", "1");
                if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {

                    interstitialAdRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras1)
                        .build();

                } else {

                    interstitialAdRequest = new AdRequest.Builder()
                        .build();

                }

                // The result arrives asynchronously in OxygenAdLoadCallback, which is handed this
                // activity.
                InterstitialAd.load(this, EUGeneralHelper.interstitialAdUnitId, interstitialAdRequest,

                    new OxygenAdLoadCallback(this));

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            hideAds();
        }
    }

    /**
     * Method to hide the ad view
     */
    public final void hideAds() {
        adContainer = (RelativeLayout) findViewById(R.id.adContainer);
        adContainer.setVisibility(View.GONE);
    }
    //*****************************************************************************************************************************

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {


        String hour = "";
        String min = "";
        StringBuilder stringBuilderHr = new StringBuilder();

        // Builds a two-digit hour string, so 7 becomes "07", which parseInt below turns back into
        // 7.
        if (hourOfDay < 10)
            stringBuilderHr.append("0");
        else
            stringBuilderHr.append("");
        stringBuilderHr.append(hourOfDay);

        hour = stringBuilderHr.toString();

        if (minute < 10)
            min = SqlQueryUtils.concatInt("0", minute);
        else
            min = SqlQueryUtils.concatInt("", minute);


        // The shown text comes from this formatter, which pads both fields itself: hour 19 and
        // minute 5 give "19:05". The calendar keeps today's date and current seconds, which HH:mm
        // does not show, and the picker's second argument is not used.
        SimpleDateFormat input = new SimpleDateFormat("HH:mm");

        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
        calendar.set(Calendar.MINUTE, Integer.parseInt(min));

        timeText.setText(input.format(calendar.getTime()));
        // Drops the finished picker; a new one is created on each tap of the time row.
        timePickerDialog = null;

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {


        // monthOfYear is zero-based, like the Calendar.MONTH value passed to newInstance, so 1 is
        // added: day 5 with monthOfYear 2 gives "5/3/" followed by the year.
        String dateStr = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;

        // Parsing the unpadded d/M/yyyy text and reformatting it with dd/MM/yyyy zero-pads day and
        // month, turning "5/3/…" into "05/03/…".
        SimpleDateFormat curFormater = new SimpleDateFormat("d/M/yyyy");
        SimpleDateFormat postFormater = new SimpleDateFormat("dd/MM/yyyy");

        Date dateObj = null;
        String newDateStr = null;
        // On ParseException the error is only printed, and newDateStr is still null when it
        // reaches setText.
        try {
            dateObj = curFormater.parse(dateStr);
            newDateStr = postFormater.format(dateObj);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        dateText.setText(newDateStr);
        datePickerDialog = null;
    }

    @Override
    public void onBackPressed() {
        // Each branch that does not show the interstitial ends with finish(); the ad is tried only
        // when GOOGLE_PLAY_STORE_USER_ONLY is on, REMOVE_ADS is off and interstitialAd is not
        // null.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {

                if (interstitialAd != null) {
                    // only show the interstitial while the app process is at least started
                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        if (interstitialAd != null) {
                            // The content callback is attached before show() so the ad's
                            // full-screen events reach OxygenAdContentCallback with this activity;
                            // this branch does not call finish() itself.
                            interstitialAd.setFullScreenContentCallback(new OxygenAdContentCallback(this));
                        }
                        interstitialAd.show(this);
                        // Clears the shared flag that onCreate sets to true.
                        EUGeneralHelper.appOpenAdAllowed = false;
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }

            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_oxygen_add);

        // Static flag shared through EUGeneralHelper; onBackPressed sets it back to false after
        // showing an interstitial.
        EUGeneralHelper.appOpenAdAllowed = true;

        // Calls the StrictMode method disableDeathOnFileUriExposure by reflection on Android N and
        // later; any failure, including the method not being found, is printed and startup
        // continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        quicksandFont = Typeface.createFromAsset(getAssets(), "Quicksand-SemiBold.ttf");

        oxygenStore = new HealthDatabase(this);

        // Built once here and reused by SaveOxygenTask; the user cannot cancel it, so in this
        // class only onPostExecute and onDestroy dismiss it.
        loadingDialog = new Dialog(this);
        SqlQueryUtils.setWindowBackgroundColor(0, loadingDialog.getWindow());
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.view_loading);
        loadingView = (RotateLoading) loadingDialog.findViewById(R.id.rotatingLoadingView);

        backButton = (ImageView) findViewById(R.id.backButton);
        dateText = (TextView) findViewById(R.id.date);
        timeText = (TextView) findViewById(R.id.time);
        spo2Field = (EditText) findViewById(R.id.spo2);
        pao2Field = (EditText) findViewById(R.id.pao2);
        noteField = (EditText) findViewById(R.id.note);
        dateRow = (LinearLayout) findViewById(R.id.viewDate);
        timeRow = (LinearLayout) findViewById(R.id.viewTime);
        saveCard = (CardView) findViewById(R.id.saveButton);

        spo2Field.setTypeface(quicksandFont);
        pao2Field.setTypeface(quicksandFont);
        noteField.setTypeface(quicksandFont);

        // The date is kept as dd/MM/yyyy, the same pattern onDateSet produces, so default dates and picked
        // dates are stored alike.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        // The form starts at the current date and time, so a reading saved without touching the
        // pickers is dated now.
        String system_date = SqlQueryUtils.formatNow(sdf);
        dateText.setText(system_date);

        // HH:mm is 24-hour, matching the format onTimeSet writes after a pick.
        SimpleDateFormat input = new SimpleDateFormat("HH:mm");

        Calendar calendar = Calendar.getInstance();
        input.format(calendar.getTime());

        timeText.setText(input.format(calendar.getTime()));
        spo2Field.requestFocus();

        // Only these four views get the press animation and the shared listener, which tells them
        // apart by identity.
        View[] views = {backButton, dateRow, timeRow, saveCard};
        AnimatedClickGroup clickGroup = new AnimatedClickGroup(views);
        clickGroup.setScale(1, 2.0F);
        clickGroup.setPressDuration(50L);
        clickGroup.setReleaseDuration(125L);
        TimeInterpolator interpolator = AnimationConstants.DEFAULT_INTERPOLATOR;
        clickGroup.setPressInterpolator(interpolator);
        clickGroup.setReleaseInterpolator(interpolator);
        clickGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (v == backButton) {
                        onBackPressed();
                    } else if (v == dateRow) {

                        // Each tap builds a new picker that starts at today, not at the date
                        // currently shown.
                        Calendar now = Calendar.getInstance();
                        datePickerDialog = DatePickerDialog.newInstance(AddOxygenActivity.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                        datePickerDialog.setThemeDark(false);
                        datePickerDialog.vibrate(false);
                        datePickerDialog.dismissOnPause(false);
                        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
                        datePickerDialog.setAccentColor(getResources().getColor(R.color.senior_accent_color));

                        datePickerDialog.setTitle("Select Date");
                        datePickerDialog.setOnCancelListener(new DatePickerCallback(this));
                        datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
                    } else if (v == timeRow) {
                        Calendar now = Calendar.getInstance();
                        // The last argument false opens the picker in 12-hour mode, while
                        // onTimeSet still writes the result as 24-hour HH:mm text. Unlike the date
                        // picker, this one is also made non-cancelable.
                        timePickerDialog = TimePickerDialog.newInstance(AddOxygenActivity.this, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false);
                        timePickerDialog.setThemeDark(false);
                        timePickerDialog.vibrate(false);
                        timePickerDialog.dismissOnPause(false);
                        timePickerDialog.setCancelable(false);
                        timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
                        timePickerDialog.setAccentColor(getResources().getColor(R.color.senior_accent_color));

                        timePickerDialog.setTitle("Select Time");

                        timePickerDialog.setOnCancelListener(new TimePickerCallback(this));
                        timePickerDialog.show(getSupportFragmentManager(), "Timepickerdialog");
                    } else if (v == saveCard) {

                        // Copies the form into the instance fields that SaveOxygenTask reads on
                        // its worker thread.
                        date = dateText.getText().toString();
                        time = timeText.getText().toString();
                        spo2 = spo2Field.getText().toString();
                        pao2 = pao2Field.getText().toString();
                        note = noteField.getText().toString();

                        // When both values are empty the general message appears; otherwise the
                        // empty one is named. The note may be left empty.
                        if ((spo2.equals("") || (spo2.equals(null)) || (spo2.isEmpty())) && (pao2.equals("") || (pao2.equals(null)) || (pao2.isEmpty()))) {
                            Toast.makeText(AddOxygenActivity.this, "Please enter all details.", Toast.LENGTH_SHORT).show();
                        } else if (spo2.equals("") || (spo2.equals(null)) || (spo2.isEmpty())) {
                            Toast.makeText(AddOxygenActivity.this, "Please enter spo2.", Toast.LENGTH_SHORT).show();
                        } else if (pao2.equals("") || (pao2.equals(null)) || (pao2.isEmpty())) {
                            Toast.makeText(AddOxygenActivity.this, "Please enter pao2", Toast.LENGTH_SHORT).show();
                        } else {


                            if ((spo2.equals("") || (spo2.equals(null)) || (spo2.isEmpty())) || ((pao2.equals("") || (pao2.equals(null)) || (pao2.isEmpty())))) {

                            } else {
                                // parseInt accepts only an optional sign and digits, so text such
                                // as "95.5" throws NumberFormatException here before the task
                                // starts.
                                spo2Value = Integer.parseInt(spo2Field.getText().toString());
                                pao2Value = Integer.parseInt(pao2Field.getText().toString());

                                // execute() runs onPreExecute, which shows the loading dialog, on
                                // this thread before returning; finish() then closes the form
                                // while the insert continues in the background.
                                new SaveOxygenTask().execute();

                                finish();

                            }


                        }
                    }
                }
            });
    }

    /**
     * Rates and inserts the reading off the main thread from the fields the save branch filled,
     * and shows the shared loading dialog meanwhile.
     */
    public class SaveOxygenTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loadingDialog.show();
            loadingView.start();
        }

        @Override
        public Void doInBackground(Void... params) {

            // Bands run from normal (SpO2 94–100 with PaO2 80–100) to mild (90–93 with 60–79),
            // moderate (85–89 with 50–59) and severe (below 85 with below 50). When the two values
            // fall in different bands, the lower band rates the reading.
            if ((spo2Value >= 94) && (pao2Value >= 80)) {
                statusLabel = "NORMAL";
                statusColor = "#00A99D";
                // The record stores spo2 and pao2 as typed, with the same colour and label
                // literals as the fields above.
                oxygenStore.insertOxygenRecord(date, time, spo2, pao2, "#00A99D", "NORMAL", note);
            } else if ((spo2Value >= 90) && (pao2Value >= 60)) {
                statusLabel = "MILD HYPOXEMIA";
                statusColor = "#8CC63F";
                oxygenStore.insertOxygenRecord(date, time, spo2, pao2, "#8CC63F", "MILD HYPOXEMIA", note);
            } else if ((spo2Value >= 85) && (pao2Value >= 50)) {
                statusLabel = "MODERATE HYPOXEMIA";
                statusColor = "#FBB03B";
                oxygenStore.insertOxygenRecord(date, time, spo2, pao2, "#FBB03B", "MODERATE HYPOXEMIA", note);
            } else {
                statusLabel = "SEVERE HYPOXEMIA";
                statusColor = "#F15A24";
                oxygenStore.insertOxygenRecord(date, time, spo2, pao2, "#F15A24", "SEVERE HYPOXEMIA", note);
            }

            return null;
        }


        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after the insert; an AsyncTask instance can execute only
            // once, so a new LoadOxygenTask is created for each save.
            loadingView.stop();
            loadingDialog.dismiss();
            new OxygenActivity.LoadOxygenTask().execute();

        }
    }

    @Override
    public void onDestroy() {
        // The save branch finishes the activity while the task may still be showing the dialog, so
        // it is dismissed here to keep its window from outliving the activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Ads are loaded only when REMOVE_ADS is off and canShowAds returns true. EEA users
     * also need ADS_CONSENT_SET; until it is set, consent is requested instead.
     */
    @Override
    public void onResume() {
        super.onResume();


        // Every path that does not reach loadAds hides the ad container, except the
        // pending-consent path, which leaves the container as it is.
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

}
