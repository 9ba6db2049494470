/*
 * Edits one saved weight entry. onCreate decodes it from the "myjson" extra with Gson, fills
 * weight, notes, date and time, and routes taps on back, the date row, the time row and save
 * through one listener. The pickers write dd/MM/yyyy and HH:mm into their text views. Saving
 * requires only a non-empty weight; saveWeightRecordToDatabase then rewrites the row with the
 * record's id, starts WeightActivity.LoadWeightsTask and finishes. Each onResume either calls
 * loadAds, which attaches a banner once and requests an interstitial, or hides the ad area;
 * onBackPressed shows a held interstitial or calls closeActivity.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.ixdetix.blood.pressure.sugar.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.health.AppSettings;
import app.health.ConsentManager;
import app.health.HealthDatabase;
import app.health.DatePickerCallback;
import app.health.WeightInterstitialContentCallback;
import app.health.WeightInterstitialLoadCallback;
import app.health.WeightRecord;
import app.health.TimePickerCallback;
import com.google.gson.Gson;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import app.health.AnimationConstants;
import app.health.AnimatedClickGroup;
import androidx.lifecycle.Lifecycle;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

/**
 * Edits one weight record that arrives as JSON in the "myjson" extra. The picked time comes back
 * through onTimeSet and the picked date through onDateSet.
 */
public class EditWeightActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {
    /**
     * Pad digit for single-digit hours in onTimeSet; joined with "" it becomes "0".
     */
    public static final int DEFAULT_ZERO = 0;
    public AdRequest bannerRequest;
    public InterstitialAd interstitialAd;
    public AdRequest interstitialRequest;
    public RelativeLayout adContainer;
    public HealthDatabase dbHelper;
    public Typeface typeface;
    public CardView saveButton;
    public EditText weightEdit, notesEdit;
    public TextView timeText, dateText;
    public ImageView backButton;
    public LinearLayout dateRow, timeRow;
    /**
     * Entry decoded in onCreate; only its id is reused on save, to pick the row.
     */
    public WeightRecord weightRecord;
    public TimePickerDialog timePickerDialog;
    public DatePickerDialog datePickerDialog;
    /**
     * The banner attached by the first loadAds call. Once it is set, later calls leave the
     * container as it is.
     */
    private AdView bannerAdView;


    /**
     * Does anything only for users flagged GOOGLE_PLAY_STORE_USER_ONLY; everyone else gets the ad
     * area hidden. SHOW_NON_PERSONALIZE_ADS adds the AdMob npa=1 extra, which asks for
     * non-personalized ads, and the banner and the interstitial each make this choice separately.
     */
    public final void loadAds() {
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            Bundle useNonPersonalizeAdsBundleForGDPR = new Bundle();
            useNonPersonalizeAdsBundleForGDPR.putString("npa", "1");

            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                bannerRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,
                        useNonPersonalizeAdsBundleForGDPR).build();
            } else {
                bannerRequest = new AdRequest.Builder().build();
            }


            adContainer = findViewById(R.id.adContainer);
            adContainer.setVisibility(View.VISIBLE);

            AdView bannerAd = new AdView(this);

            AdSize adSize;

            // From API 30 the width in dp comes from the configuration. Below that it is pixels
            // divided by density: 720 px at density 2.0 gives 360 dp.
            if (Build.VERSION.SDK_INT >= 30)
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, this.getResources().getConfiguration().screenWidthDp);
            else {
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;

                float adWidthPixels = outMetrics.widthPixels;

                int adWidth = (int) (adWidthPixels / density);
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            }

            bannerAd.setAdSize(adSize);
            bannerAd.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            // Only the first call loads and attaches a banner. On later resumes the AdView built
            // above is not loaded or added, and the first banner stays.
            if (bannerAdView == null) {
                bannerAdView = bannerAd;
                bannerAd.loadAd(bannerRequest);
                adContainer.addView(bannerAd);
            }

            // The interstitial request is sent on every call and its result goes to
            // WeightInterstitialLoadCallback; any exception is printed and swallowed.
            try {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                    interstitialRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                } else {
                    interstitialRequest = new AdRequest.Builder().build();
                }

                InterstitialAd.load(this,
                        EUGeneralHelper.interstitialAdUnitId,
                        interstitialRequest,
                        new WeightInterstitialLoadCallback(this));

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            hideAdContainer();
        }
    }


    /**
     * Restores appOpenAdAllowed before finishing, so the flag that onBackPressed clears when an
     * ad is shown does not stay cleared. The save path calls finish directly and does not reset
     * it.
     */
    public final void closeActivity() {
        EUGeneralHelper.appOpenAdAllowed = true;
        finish();
    }


    /**
     * Looks the container up again because this can run before loadAds has set adContainer.
     */
    public final void hideAdContainer() {
        adContainer = findViewById(R.id.adContainer);
        adContainer.setVisibility(View.GONE);
    }

    /**
     * Receives a 0–23 hour; seconds are ignored. The hour and minute are padded, parsed back, set
     * on today's Calendar and formatted HH:mm, so 7 and 0 give "07:00" and 23 and 45 give "23:45".
     * The two-digit form comes from the pattern, since parseInt removes the padding.
     */
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        String hoursString;
        String minutesString;

        if (hourOfDay < 10) {
            hoursString = DEFAULT_ZERO + "" + hourOfDay;
        } else
            hoursString = "" + hourOfDay;

        if (minute < 10) {
            minutesString = "0" + minute;
        } else
            minutesString = "" + minute;

        @SuppressLint("SimpleDateFormat") DateFormat displayFormat = new SimpleDateFormat("HH:mm");

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hoursString));
        calendar.set(Calendar.MINUTE, Integer.parseInt(minutesString));
        String timeToDisplay = displayFormat.format(calendar.getTime());

        timeText.setText(timeToDisplay);
        // Releases the dialog that just reported; the next tap on the row builds a new one.
        timePickerDialog = null;

    }

    /**
     * monthOfYear is 0-based, so 1 is added before building a d/M/yyyy string. That string is
     * parsed and reformatted with two-digit day and month: day 5 and monthOfYear 2 give
     * 5/3/<year>, shown as 05/03/<year>. If parsing fails, the text view is given null.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String dateToDisplay;

        // Create a date string
        String dateString = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;

        // To display
        @SuppressLint("SimpleDateFormat") SimpleDateFormat srcDf = new SimpleDateFormat("d/M/yyyy");
        @SuppressLint("SimpleDateFormat") SimpleDateFormat destDf = new SimpleDateFormat("dd/MM/yyyy");

        try {
            Date date = srcDf.parse(dateString);

            dateToDisplay = destDf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            dateToDisplay = null;
        }

        dateText.setText(dateToDisplay);
        // Clears the reference to the finished dialog; each tap on the date row creates a new one.
        datePickerDialog = null;

    }

    /**
     * Every path that does not show an ad ends in closeActivity. When the ad is shown, this method
     * leaves the activity open, WeightInterstitialContentCallback receives the ad's full-screen
     * events, and appOpenAdAllowed is cleared.
     */
    @Override
    public void onBackPressed() {
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false))
            if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
                if (interstitialAd != null) {
                    // Only show the interstitial while the app process is at least started
                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        if (interstitialAd != null) {
                            interstitialAd.setFullScreenContentCallback(new WeightInterstitialContentCallback(this));
                        }

                        interstitialAd.show(EditWeightActivity.this);
                        EUGeneralHelper.appOpenAdAllowed = false;
                    } else {
                        closeActivity();
                    }
                } else {
                    closeActivity();
                }
            } else
                closeActivity();
        else closeActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_weight);
        // Set on every create; onBackPressed clears it when an interstitial is shown, and
        // closeActivity restores it.
        EUGeneralHelper.appOpenAdAllowed = true;

        if (Build.VERSION.SDK_INT >= 24)
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        typeface = Typeface.createFromAsset(getAssets(), "Quicksand-SemiBold.ttf");
        dbHelper = new HealthDatabase(this);
        backButton = findViewById(R.id.backButton);
        dateText = findViewById(R.id.weightDateText);
        timeText = findViewById(R.id.timeText);
        weightEdit = findViewById(R.id.weightTextEdit);
        notesEdit = findViewById(R.id.weightNotesText);
        dateRow = findViewById(R.id.weightDateRow);
        timeRow = findViewById(R.id.timeRow);
        saveButton = findViewById(R.id.saveButton);

        weightEdit.setTypeface(typeface);
        notesEdit.setTypeface(typeface);

        // The launching intent must carry the entry as JSON under "myjson", or Gson returns null
        // and the reads below throw. The weight is held as text and goes straight into the
        // EditText.
        String jsonString = getIntent().getStringExtra("myjson");
        weightRecord = new Gson().fromJson(jsonString, WeightRecord.class);
        dateText.setText(weightRecord.date);
        timeText.setText(weightRecord.time);
        notesEdit.setText(weightRecord.notes);
        weightEdit.setText(weightRecord.weight);
        weightEdit.requestFocus();

        // One animated click group serves the four views, and the listener branches on view
        // identity.
        View[] clickableViews = {backButton, dateRow, timeRow, saveButton};
        AccelerateDecelerateInterpolator interpolator = AnimationConstants.DEFAULT_INTERPOLATOR;
        AnimatedClickGroup pushDownViews = new AnimatedClickGroup(clickableViews);
        pushDownViews.setScale(1, 2.0f);
        pushDownViews.setPressDuration(50L);
        pushDownViews.setReleaseDuration(125L);
        pushDownViews.setPressInterpolator(interpolator);
        pushDownViews.setReleaseInterpolator(interpolator);
        pushDownViews.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view == backButton) {
                            onBackPressed();
                        } else if (view == dateRow) {
                            // The dialog opens on today. Calendar.MONTH is 0-based, like the
                            // monthOfYear that onDateSet receives.
                            Calendar now = Calendar.getInstance();
                            datePickerDialog = DatePickerDialog.newInstance(EditWeightActivity.this,
                                    now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                                    now.get(Calendar.DAY_OF_MONTH));
                            // Unlike the time picker, this dialog stays cancelable. Inside the
                            // anonymous listener, this is the listener itself, so
                            // DatePickerCallback receives the listener rather than the activity.
                            datePickerDialog.setThemeDark(false);
                            datePickerDialog.vibrate(false);
                            datePickerDialog.dismissOnPause(false);
                            datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
                            datePickerDialog.setAccentColor(getResources().getColor(R.color.colorRectJapaneseIndigo));
                            datePickerDialog.setTitle("Select Date");
                            datePickerDialog.setOnCancelListener(new DatePickerCallback(this));
                            datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
                        } else if (view == timeRow) {
                            // Opens on the current time in 12-hour mode, stays up across pause,
                            // and cannot be dismissed by back or an outside tap;
                            // TimePickerCallback receives the listener instance.
                            Calendar now = Calendar.getInstance();
                            timePickerDialog = TimePickerDialog.newInstance(EditWeightActivity.this,
                                    now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false);
                            timePickerDialog.setThemeDark(false);
                            timePickerDialog.vibrate(false);
                            timePickerDialog.dismissOnPause(false);
                            timePickerDialog.setCancelable(false);
                            timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
                            timePickerDialog.setAccentColor(getResources().getColor(R.color.colorRectJapaneseIndigo));
                            timePickerDialog.setTitle("Select Time");
                            timePickerDialog.setOnCancelListener(new TimePickerCallback(this));
                            timePickerDialog.show(getSupportFragmentManager(), "Timepickerdialog");
                        } else if (view == saveButton) {
                            // Only the weight is required; notes may be empty. Date and time are
                            // saved exactly as displayed, either the loaded values or the picker
                            // output.
                            String weightString = weightEdit.getText().toString();
                            String notesString = notesEdit.getText().toString();

                            if (!weightString.equals("") && !weightString.equals(null) && !weightString.isEmpty()) {
                                if (!weightString.equals("") || !weightString.equals(null) || !weightString.isEmpty()) {
                                    String id = weightRecord.id;
                                    String date = dateText.getText().toString();
                                    String time = timeText.getText().toString();

                                    saveWeightRecordToDatabase(dbHelper, date, weightString, time, notesString, id);
                                }
                            } else {
                                Toast.makeText(EditWeightActivity.this, "Please input weight", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Runs on every return to the screen. REMOVE_ADS or a negative ConsentManager.canShowAds hides
     * the ad area, and EEA users without ADS_CONSENT_SET are sent to ConsentManager.requestConsent
     * instead of loadAds.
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
                hideAdContainer();
            }
        } else {
            hideAdContainer();
        }
    }

    /**
     * Overwrites weight, date, time and notes on the row whose id matches the loaded entry; the id
     * itself is unchanged. After closing the database it starts WeightActivity.LoadWeightsTask and
     * then finishes this screen.
     */
    private void saveWeightRecordToDatabase(HealthDatabase dbHelper, String date, String weight, String time, String notes, String id) {
        SQLiteDatabase mDatabase;

        mDatabase = dbHelper.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("weight", weight);
        contentValues.put("date", date);
        contentValues.put("time", time);
        contentValues.put("notes", notes);

        mDatabase.update("weight", contentValues, "id =? ", new String[]{id});
        Log.e("db.info.weight", "record updated");

        mDatabase.close();

        new WeightActivity.LoadWeightsTask().execute();

        finish();
    }
}
