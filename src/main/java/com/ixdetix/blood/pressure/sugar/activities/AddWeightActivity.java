/*
 * Records one weight reading with its date, time and optional notes as a row of the weight table,
 * with the same banner and interstitial flow as the reminder form. onCreate fills the date and
 * time labels with the current moment, binds the views and sends clicks through one
 * AnimatedClickGroup listener. The date and time rows open pickers whose onDateSet and onTimeSet
 * rewrite those labels, and the save card reads the labels back with the inputs, inserts and
 * finishes. Each resume decides again whether to load ads, hide them or ask for consent.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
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

import androidx.lifecycle.ProcessLifecycleOwner;
import app.health.ConsentManager;
import app.health.AppSettings;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import app.health.AnimationConstants;
import app.health.AnimatedClickGroup;
import androidx.lifecycle.Lifecycle;
import app.health.HealthDatabase;
import app.health.SqlQueryUtils;
import app.health.WeightAdLoadCallback;
import app.health.WeightAdDismissCallback;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import app.health.DatePickerCallback;
import app.health.TimePickerCallback;

/**
 * Implements both picker listeners, so each newInstance call is given this activity and the chosen
 * values come back to onDateSet or onTimeSet.
 */
public class AddWeightActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    ///////////////////////////////////////////////////////// Declairing configurations

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public Typeface typeface;

    /**
     * Each picker field holds its dialog from the click until its set callback nulls it; a new
     * dialog is built on every click.
     */
    public DatePickerDialog datePicker;
    public TimePickerDialog timePicker;
    /**
     * A writable database is opened from it only on save and closed after the insert.
     */
    public HealthDatabase dbHelper;

    ///////////////////////////////////////////////////////// Declairing all UI variables

    public ImageView backButton;
    /**
     * Both labels are filled with the current date and time in onCreate, so save has values even
     * when no picker is used; save stores their text as shown.
     */
    public TextView dateText, timeText;
    public EditText weightInput, notesInput;
    public LinearLayout dateRow, timeRow;

    public CardView saveCard;

    ///////////////////////////////////////////////////////// Declairing AdMob variables

    public InterstitialAd interstitialAd;
    /**
     * Assigned by both loadAds and hideAds from the same view id.
     */
    public RelativeLayout adContainer;

    /**
     * Rebuilt on each loadAds call; the npa extra is added only when SHOW_NON_PERSONALIZE_ADS is
     * true.
     */
    public AdRequest bannerAdRequest, interstitialAdRequest;

    ///////////////////////////////////////////////////////// Overriding onCreate

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_addweight);
        // Set true on create; onBackPressed sets it false when the interstitial is shown.
        EUGeneralHelper.appOpenAdAllowed = true;

        typeface = Typeface.createFromAsset(getAssets(), "Quicksand-SemiBold.ttf");
        dbHelper = new HealthDatabase(this);

        //----------- Disabling death on file URI exposure in android API 24 or above -----------

        if(Build.VERSION.SDK_INT >= 24) {
            try{
                // Looked up reflectively and invoked with a null target as a static call; any
                // failure is caught and printed, and creation continues.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) { e.printStackTrace(); }
        }

        //----------- Initilizing all UI Resources -----------

        //Inflating buttons

        backButton = findViewById(R.id.back_button);

        //Inflating date & time texts

        dateText = findViewById(R.id.weightdate_text);
        timeText = findViewById(R.id.time_text);

        //Inflating all Edittexts

        weightInput = findViewById(R.id.weight_actual_in);
        notesInput = findViewById(R.id.weight_notes_in);

        //Inflating all layouts

        dateRow = findViewById(R.id.weightdateRow);
        timeRow = findViewById(R.id.time_row);

        //Inflating all card

        saveCard = findViewById(R.id.save_card);

        //----------- Setting fonts -----------

        weightInput.setTypeface(typeface);
        notesInput.setTypeface(typeface);

        //----------- Adding listeners -----------

        weightInput.requestFocus();

        //Setting default value of date & time

        Date currentTime = Calendar.getInstance().getTime();
        // Uses dd/MM/yyyy, the same pattern onDateSet produces, so the stored date has one format
        // whether or not the picker was used.
        DateFormat dateFor = new SimpleDateFormat("dd/MM/yyyy");
        String finalDate = dateFor.format(currentTime);
        dateText.setText(finalDate);

        // HH:mm is 24-hour, matching what onTimeSet writes.
        SimpleDateFormat _12HourSDF = new SimpleDateFormat("HH:mm");
        Calendar t = Calendar.getInstance();
        _12HourSDF.format(t.getTime());
        timeText.setText(_12HourSDF.format(t.getTime()));

        //Click listening for all buttons

        AnimatedClickGroup animatedClickGroup = new AnimatedClickGroup(new View[]{
                backButton,

                dateRow,
                timeRow,

                saveCard});
        // The handler below tells the four views apart by identity with ==, so a view added to
        // this array needs its own branch.
        animatedClickGroup.setScale(1, 2f);
        animatedClickGroup.setPressDuration(50L);
        animatedClickGroup.setReleaseDuration(125L);
        animatedClickGroup.setPressInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        animatedClickGroup.setReleaseInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        animatedClickGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(view == backButton){
                    onBackPressed();
                }

                else if (view == dateRow) {

                    // Get Current Date
                    final Calendar c = Calendar.getInstance();
                    // Calendar.MONTH is zero-based and is passed to the picker as is; onDateSet
                    // adds one back.
                    int mYear = c.get(Calendar.YEAR);
                    int mMonth = c.get(Calendar.MONTH);
                    int mDay = c.get(Calendar.DAY_OF_MONTH);


                    datePicker = DatePickerDialog.newInstance(AddWeightActivity.this, mYear, mMonth, mDay);
                    datePicker.setThemeDark(false);
                    datePicker.vibrate(false);
                    // The dialog stays up across a pause; setCancelable is not called here, so the
                    // date dialog keeps DialogFragment's default cancelable behaviour.
                    datePicker.dismissOnPause(false);

                    datePicker.setVersion(DatePickerDialog.Version.VERSION_2);
                    datePicker.setAccentColor(getResources().getColor(R.color.primaryAccent));
                    datePicker.setTitle("Select Date");
                    datePicker.setOnCancelListener(new DatePickerCallback(this));
                    datePicker.show(getSupportFragmentManager(), "Datepickerdialog");
                }

                else if(view == timeRow){
                    Calendar calendar = Calendar.getInstance();
                    // The final false asks for the library's 12-hour dial; onTimeSet still
                    // receives hourOfDay from 0 to 23.
                    timePicker = TimePickerDialog.newInstance(AddWeightActivity.this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
                    timePicker.setThemeDark(false);
                    timePicker.vibrate(false);
                    timePicker.dismissOnPause(false);
                    // Back and outside taps cannot close the time picker. Cancel goes to
                    // TimePickerCallback.
                    timePicker.setCancelable(false);

                    timePicker.setVersion(TimePickerDialog.Version.VERSION_2);
                    timePicker.setAccentColor(getResources().getColor(R.color.primaryAccent));
                    timePicker.setTitle("Select Time");
                    timePicker.setOnCancelListener(new TimePickerCallback(this));
                    timePicker.show(getSupportFragmentManager(), "Timepickerdialog");
                }

                else if(view == saveCard){
                    String weight_tosave = weightInput.getText().toString();
                    String notes_tosave = notesInput.getText().toString();

                    // Only the weight must be non-empty and notes may be blank; the weight is
                    // stored as the typed text, with no numeric parsing.
                    if(weight_tosave.equals("") || weight_tosave.equals(null) || weight_tosave.isEmpty() || weight_tosave.equals("") || weight_tosave.equals(null) || weight_tosave.isEmpty()){
                        Toast.makeText(AddWeightActivity.this, "Please input weight", Toast.LENGTH_SHORT).show();
                    } else{
                        // Both values come from the labels, which onCreate set to now and the
                        // pickers may since have changed.
                        String date_tosave = dateText.getText().toString();
                        String time_tosave = timeText.getText().toString();
                        ContentValues cv = new ContentValues();
                        cv.put("weight", weight_tosave);
                        cv.put("date", date_tosave);
                        cv.put("time", time_tosave);
                        cv.put("notes", notes_tosave);
                        SQLiteDatabase db = dbHelper.getWritableDatabase();
                        // insertOrThrow raises SQLException when the insert fails; nothing here
                        // catches it, so the close, the task and finish below are then skipped.
                        db.insertOrThrow("weight", null, cv);
                        Log.e("db.info.weight", "values added to database");
                        db.close();
                        // Runs only after the insert has returned and the database is closed;
                        // finish then closes this screen.
                        new WeightActivity.LoadWeightsTask().execute();

                        finish();
                    }
                }
            }
        });
    }

    ///////////////////////////////////////////////////////// On back pressed

    @Override
    public void onBackPressed() {
        // Same gating as the reminder screen: Play Store flag, ads not removed, ad loaded, and
        // state STARTED or later. The fallback here calls finish() directly and leaves
        // appOpenAdAllowed unchanged.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false) && interstitialAd != null) {
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (interstitialAd != null) {
                        // Attached before show so WeightAdDismissCallback gets the ad's close;
                        // finish is not called on this path.
                        interstitialAd.setFullScreenContentCallback(new WeightAdDismissCallback(this));
                    }

                    interstitialAd.show(this);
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
    }

    ///////////////////////////////////////////////////////// On resume

    @Override
    public void onResume() {
        super.onResume();

        // Re-evaluated on every resume: REMOVE_ADS hides ads, a consent refusal from
        // ConsentManager.canShowAds also hides them, and an EEA user with no stored consent is
        // asked for it.
        if (AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {

            hideAds();

        } else if (ConsentManager.canShowAds(this)) {
            // EEA user
            if (AppSettings.getInstance().getBoolean("EEA_USER", false)) {
                if (AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false)) {

                    loadAds();

                } else {

                    // No ad is requested on this pass.
                    ConsentManager.requestConsent(this, this);
                }

            } else {

                loadAds();
            }

        } else {
            hideAds();
        }

    }

    ///////////////////////////////////////////////////////// Load AdMob function

    public final void loadAds() {
        // Loading Google AdMob Ads

        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {

            // npa = "1" is the AdMob extra for non-personalized ads and is attached only when
            // SHOW_NON_PERSONALIZE_ADS is true.
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            if (!AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                bannerAdRequest = new AdRequest.Builder().build();

            } else {

                bannerAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            }

            adContainer = findViewById(R.id.banner_container);
            adContainer.setVisibility(View.VISIBLE);

            // loadAds can run on each resume and builds a new AdView each time, so the container
            // goes through SqlQueryUtils.removeBanners before the new view is added.
            SqlQueryUtils.removeBanners(adContainer);

            AdView BannerAdView = new AdView(this);
            AdSize adSize;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp);

            } else {

                // Pixels are converted to dp: 720 px at density 2.0 gives 360.
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
            }


            BannerAdView.setAdSize(adSize);
            BannerAdView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);

            BannerAdView.loadAd(bannerAdRequest);

            adContainer.addView(BannerAdView);


            // A failure while building or starting the interstitial load is only printed; the
            // banner is already added.
            try {
                Bundle extras2 = new Bundle();
                extras2.putString("npa", "1");
                if (!AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                    interstitialAdRequest = new AdRequest.Builder().build();
                } else {
                    interstitialAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras2).build();
                }

                InterstitialAd.load(this, EUGeneralHelper.interstitialAdUnitId, interstitialAdRequest, new WeightAdLoadCallback(this));

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {

            // Without the Play Store flag no ad is requested at all.
            hideAds();
        }
    }

    ///////////////////////////////////////////////////////// Hide AdMob function

    public final void hideAds() {
        // Hide the banner container

        adContainer = findViewById(R.id.banner_container);
        // The view is looked up here because loadAds may never have run; GONE also frees the
        // banner's space.
        adContainer.setVisibility(View.GONE);
    }

    ///////////////////////////////////////////////////////// Date picker listener

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // monthOfYear is zero-based, so day 5, month index 2 and year Y give "5/3/Y"; parsing with
        // d/M/yyyy and reformatting with dd/MM/yyyy gives "05/03/Y", the pattern onCreate uses.
        String dateinput = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        SimpleDateFormat sdf = new SimpleDateFormat("d/M/yyyy");
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        String outputDateString = null;

        // If parsing fails, the exception is printed and the finally block still writes the null
        // result to the label.
        try {
            outputDateString = format.format(sdf.parse(dateinput));
        } catch ( ParseException e ) {
            e.printStackTrace();
        } finally {
            dateText.setText(outputDateString);
        }

        // Dropping the reference leaves the next date-row click to build a fresh dialog.
        this.datePicker = null;

    }

    ///////////////////////////////////////////////////////// Time picker picker listener

    @Override
    public void onTimeSet(TimePickerDialog timePickerDialog, int hourOfDay, int minute, int second) {

        // Padding and parsing back give the same ints as hourOfDay and minute; the Calendar keeps
        // today's date, and the seconds argument is not used.
        String timestr_hrs = "";
        String timestr_min = "";

        if(hourOfDay < 10){
            timestr_hrs = "0" + hourOfDay;
        }else{
            timestr_hrs = "" + hourOfDay;
        }

        if(minute < 10){
            timestr_min = "0" + minute;
        }else{
            timestr_min = "" + minute;
        }

        // 24-hour output: hour 19 minute 5 shows 19:05, and this text is what save stores in the
        // time column.
        SimpleDateFormat _12HourSDF = new SimpleDateFormat("HH:mm");
        Calendar t = Calendar.getInstance();
        t.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timestr_hrs));
        t.set(Calendar.MINUTE, Integer.parseInt(timestr_min));
        timeText.setText(_12HourSDF.format(t.getTime()));

        // The next time-row click builds a fresh dialog.
        this.timePicker = null;
    }
}
