/*
 * Lets the user change one stored blood-glucose reading and writes the changed record back to the
 * database. onCreate decodes the record from a JSON intent extra, fills the form, and wires up the
 * pickers, the HbA1c watcher and the click handlers. The save click copies the form into activity
 * fields. SaveGlucoseTask then reads those fields on a worker thread, works out a status and
 * colour, and updates the row by the record's id. When the task ends it starts a reload of the
 * list screen and closes this one. onResume and loadAds use stored settings to decide whether ads
 * load or the ad area is hidden, and onBackPressed may show an interstitial before leaving.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.app.Dialog;
import android.animation.TimeInterpolator;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import com.google.gson.Gson;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener;
import com.victor.loading.rotate.RotateLoading;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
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
import app.health.EditGlucoseAdLoadCallback;
import app.health.EditGlucoseFullScreenCallback;
import app.health.GenderSpinnerAdapter;
import app.health.GlucoseReading;
import app.health.HealthDatabase;
import app.health.SqlQueryUtils;
import app.health.TimePickerCallback;

/**
 * This screen edits an existing glucose reading. Picked times arrive in onTimeSet and picked dates arrive
 * in onDateSet, through the two interfaces it implements.
 */
public class EditBloodGlucoseActivity extends AppCompatActivity implements
        TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener
{

    /**
     * The order of these four labels fixes the spinner positions 0 to 3 that onCreate selects from
     * the stored readingTaken. SaveGlucoseTask compares the same strings to choose its thresholds,
     * so renaming or reordering one label means changing both places.
     */
    public ArrayList<String> mealTypes = new ArrayList<>(Arrays.asList("Pre-meal", "Post-meal", "Fasting", "General"));

    public GenderSpinnerAdapter mealAdapter;

    /**
     * These strings are a snapshot of the form, taken by the save click on the UI thread.
     * SaveGlucoseTask reads them later on its worker thread, so they must be filled before the
     * task is executed.
     */
    public String dateString;
    public String timeString;
    public String glucoseString;
    public String mealTypeString;
    public String firstInputString;
    public String hba1cString;
    public String eagMgString;
    public String eagMmolString;
    /**
     * SaveGlucoseTask sets this field, and it is also the guard of that task's classification
     * loop. The loop runs only while this field is null, so it must be null when a task starts.
     */
    public String statusString;
    public String notesString;
    /**
     * Integer copy of the ruler value taken at save time. Every status threshold in
     * SaveGlucoseTask compares against this copy, not against the label text.
     */
    public int pickedGlucose;
    /**
     * Set only when the HbA1c text is non-empty and parses as a double. With an empty field it
     * keeps whatever it held before, but the task then takes the glucose-only branch and never
     * reads it.
     */
    public double hba1cValue;

    /**
     * Record decoded from the intent extra. Its fields fill the form, and its getId() names the
     * row that the update overwrites.
     */
    public GlucoseReading bloodGlucoseRecord;

    public HealthDatabase dbHelper;

    /**
     * Non-cancelable, untitled dialog that holds the RotateLoading spinner while the database
     * update runs.
     */
    public Dialog loadingDialog;

    public Typeface typeface;
    /**
     * Hold the currently open pickers. onTimeSet and onDateSet set them back to null once a value
     * is picked.
     */
    public DatePickerDialog datePicker;
    public TimePickerDialog timePicker;

    public ImageView backButton;
    public TextView dateText;
    public TextView timeText;
    public TextView glucoseText;
    public Spinner mealSpinner;
    public EditText firstInput;
    public EditText hba1cInput;
    public TextView eagMgText;
    public TextView eagMmolText;
    public EditText notesInput;

    public LinearLayout dateLayout;
    public LinearLayout timeLayout;
    public CardView saveCard;
    public RotateLoading loadingView;
    public RulerValuePicker glucoseRuler;

    /** Banner ad container */
    public RelativeLayout adLayout;

    /** Banner Ads */
    public AdRequest bannerAdRequest;

    /** Interstitial Ads */
    public InterstitialAd interstitialAd;
    public AdRequest interstitialAdRequest;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_blood_glucose);

        // This static flag is shared through EUGeneralHelper. It is set true each time this screen
        // is created, and onBackPressed sets it false when it shows the interstitial.
        EUGeneralHelper.appOpenAdAllowed = true;

        // On API 24 and later, StrictMode.disableDeathOnFileUriExposure is looked up and called by
        // reflection on the class, so it needs no instance. Any failure is printed and startup
        // continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The font asset is loaded once here and applied to the three editable fields below.
        typeface = Typeface.createFromAsset(getAssets(), "Quicksand-SemiBold.ttf");

        dbHelper = new HealthDatabase(this);

        loadingDialog = new Dialog(EditBloodGlucoseActivity.this);
        SqlQueryUtils.setWindowBackgroundColor(DEFAULT_VALUE, loadingDialog.getWindow());
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // features once content is set. setCancelable(false) keeps back presses from closing the
        // dialog while the update runs.
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.eu_item_loading);

        // The spinner view belongs to the dialog's layout, so it is found through the dialog
        // rather than the activity.
        loadingView = (RotateLoading) loadingDialog.findViewById(R.id.eu_loading_view);

        backButton = (ImageView)findViewById(R.id.eu_edit_blood_glucose_back_icon);
        glucoseText = (TextView)findViewById(R.id.eu_edit_blood_glucose_count);
        dateText = (TextView)findViewById(R.id.eu_edit_blood_glucose_date_text);
        timeText = (TextView)findViewById(R.id.eu_edit_blood_glucose_time_text);
        eagMgText = (TextView)findViewById(R.id.eu_edit_blood_glucose_mgdl_2_text);
        eagMmolText = (TextView)findViewById(R.id.eu_edit_blood_glucose_mmoldl_2_text);
        mealSpinner = (Spinner)findViewById(R.id.eu_edit_blood_glucose_spinner);
        firstInput = (EditText)findViewById(R.id.eu_edit_blood_glucose_mgdl_1_input);
        hba1cInput = (EditText)findViewById(R.id.eu_edit_blood_glucose_hba1c_input);
        notesInput = (EditText)findViewById(R.id.eu_edit_blood_glucose_notes_input);
        dateLayout = (LinearLayout)findViewById(R.id.eu_edit_blood_glucose_date_layout);
        timeLayout = (LinearLayout)findViewById(R.id.eu_edit_blood_glucose_time_layout);
        glucoseRuler = (RulerValuePicker) findViewById(R.id.eu_edit_blood_glucose_ruler);
        saveCard = (CardView) findViewById(R.id.eu_edit_blood_glucose_card_view_2);


        firstInput.setTypeface(typeface);
        hba1cInput.setTypeface(typeface);
        notesInput.setTypeface(typeface);

        // The caller must put the record as a Gson JSON string under the "myjson" extra. Every
        // field used below to fill the form comes from the decoded object.
        String json = getIntent().getStringExtra("myjson");
        Gson parser = new Gson();
        bloodGlucoseRecord = parser.fromJson(json, GlucoseReading.class);

        dateText.setText(bloodGlucoseRecord.date);
        timeText.setText(bloodGlucoseRecord.time);

        // The stored reading must be whole-number text, because Integer.parseInt throws
        // NumberFormatException on anything else. For example, "120" selects 120 on the ruler, but
        // "120.5" throws.
        glucoseRuler.selectValue(Integer.parseInt(bloodGlucoseRecord.glucoseReading));
        glucoseRuler.setIndicatorHeight(0.6f, 0.2f);

        // The label starts with the stored text. After that, the ruler listener set at the end of
        // onCreate keeps it in step with the ruler.
        glucoseText.setText(bloodGlucoseRecord.glucoseReading);

        mealAdapter = new GenderSpinnerAdapter(EditBloodGlucoseActivity.this, mealTypes);
        mealSpinner.setAdapter(mealAdapter);

        // Maps the stored label to its index in mealTypes. A label that matches none of the four
        // leaves the spinner on its initial selection.
        if(bloodGlucoseRecord.readingTaken.equals("Pre-meal"))
        {
            mealSpinner.setSelection(0);
        }
        else if(bloodGlucoseRecord.readingTaken.equals("Post-meal"))
        {
            mealSpinner.setSelection(1);
        }
        else if(bloodGlucoseRecord.readingTaken.equals("Fasting"))
        {
            mealSpinner.setSelection(2);
        }
        else if(bloodGlucoseRecord.readingTaken.equals("General"))
        {
            mealSpinner.setSelection(3);
        }

        // The first input is filled from ketoneLevel. On save it is read back into
        // firstInputString and passed to the update in the slot after the meal type.
        firstInput.setText(bloodGlucoseRecord.ketoneLevel);
        hba1cInput.setText(bloodGlucoseRecord.hemoglobinLevel);
        eagMgText.setText(bloodGlucoseRecord.adag);
        eagMmolText.setText(bloodGlucoseRecord.dcct);
        notesInput.setText(bloodGlucoseRecord.notes);

        firstInput.requestFocus();

        // Recomputes the two estimated-average fields on each change in the HbA1c box, so they
        // always follow its current text. Both fields are saved exactly as displayed.
        hba1cInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Example: HbA1c 7 gives 7 × 28.7 − 46.7 = 154.2, shown as "154", and 7 × 35.6 −
                // 77.3 = 171.9, shown as "172". Text that is not a number, such as a lone "." or
                // "-", clears both fields instead of showing a result.
                if(s.toString().length() > 0)
                {
                    // Estimated average glucose derived from the entered HbA1c
                    double eag_mgdl;
                    try
                    {
                        eag_mgdl = Double.parseDouble(s.toString());
                    }
                    catch (NumberFormatException e)
                    {
                        eagMgText.setText("");
                        eagMmolText.setText("");
                        return;
                    }
                    // The pattern "##" prints no fraction digits and rounds with DecimalFormat's
                    // default half-even mode. A negative result keeps its minus sign; for example,
                    // HbA1c 1 gives "-18".
                    DecimalFormat df = new DecimalFormat("##");
                    eagMgText.setText(df.format((eag_mgdl * 28.7) - 46.7));

                    // This second parse cannot throw, because the same string already parsed
                    // successfully a few lines above.
                    double eag_mmoldl = Double.parseDouble(s.toString());
                    eagMmolText.setText(df.format((eag_mmoldl * 35.6) - 77.3));
                }
                else if(s.toString().length() == 0)
                {
                    // Clearing the HbA1c box clears both estimates too, so a save in that state
                    // stores empty eAG strings.
                    eagMgText.setText("");
                    eagMmolText.setText("");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The four views share one press-and-release scale animation and one click listener, which
        // tells them apart by object reference.
        View[] views = new View[]{backButton, dateLayout, timeLayout, saveCard};
        AnimatedClickGroup clickAnimation = new AnimatedClickGroup(views);
        clickAnimation.setScale(1, 2.0f);
        clickAnimation.setPressDuration(50L);
        clickAnimation.setReleaseDuration(125L);
        TimeInterpolator interpolator = AnimationConstants.DEFAULT_INTERPOLATOR;
        clickAnimation.setPressInterpolator(interpolator);
        clickAnimation.setReleaseInterpolator(interpolator);
        clickAnimation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(v == backButton)
                        {
                            // The back icon goes through the same onBackPressed logic as the
                            // system back key, including the interstitial check.
                            onBackPressed();
                        }

                        else if(v == dateLayout)
                        {
                            // The date picker opens on today's date, not on the date currently
                            // shown for the record.
                            Calendar c = Calendar.getInstance();
                            int mYear = c.get(Calendar.YEAR);
                            int mMonth = c.get(Calendar.MONTH);
                            int mDay = c.get(Calendar.DAY_OF_MONTH);

                            datePicker = DatePickerDialog.newInstance(EditBloodGlucoseActivity.this, mYear, mMonth, mDay);

                            datePicker.setThemeDark(false);
                            datePicker.vibrate(false);
                            // dismissOnPause(false) keeps the picker open when the activity
                            // pauses, for example during a configuration change or a brief
                            // interruption.
                            datePicker.dismissOnPause(false);
                            datePicker.setVersion(DatePickerDialog.Version.VERSION_2);

                            datePicker.setAccentColor(getResources().getColor(R.color.eu_colorPrimary));

                            datePicker.setTitle("Select Date");
                            // Inside this anonymous listener, "this" is the View.OnClickListener
                            // instance, so that is what DatePickerCallback receives. The same
                            // applies to TimePickerCallback below.
                            datePicker.setOnCancelListener(new DatePickerCallback(this));

                            datePicker.show(getSupportFragmentManager(), "Datepickerdialog");
                        }

                        else if(v == timeLayout)
                        {
                            Calendar c = Calendar.getInstance();
                            int mHour= c.get(Calendar.HOUR_OF_DAY);
                            int mMinute = c.get(Calendar.MINUTE);

                            // The last argument, false, opens the picker in 12-hour mode.
                            // onTimeSet still writes the result in 24-hour "HH:mm" form.
                            timePicker = TimePickerDialog.newInstance(EditBloodGlucoseActivity.this, mHour, mMinute, false);

                            timePicker.setThemeDark(false);
                            timePicker.vibrate(false);
                            timePicker.dismissOnPause(false);
                            // setCancelable(false) on this dialog fragment stops back presses and
                            // outside touches from dismissing the time picker.
                            timePicker.setCancelable(false);

                            timePicker.setVersion(TimePickerDialog.Version.VERSION_2);
                            timePicker.setAccentColor(getResources().getColor(R.color.eu_colorPrimary));

                            timePicker.setTitle("Select Time");
                            timePicker.setOnCancelListener(new TimePickerCallback(this));

                            timePicker.show(getSupportFragmentManager(), "Timepickerdialog");
                        }

                        else if(v == saveCard)
                        {
                            // Date and time are read from their labels, in the form the set
                            // callbacks wrote them. A field the user never touched saves the
                            // record's original text unchanged.
                            dateString = dateText.getText().toString();
                            timeString = timeText.getText().toString();
                            // glucoseString and pickedGlucose both come straight from the ruler,
                            // not from glucoseText.
                            glucoseString = String.valueOf(glucoseRuler.getCurrentValue());

                            mealTypeString = mealSpinner.getSelectedItem().toString();

                            firstInputString = firstInput.getText().toString();
                            hba1cString = hba1cInput.getText().toString();
                            eagMgString = eagMgText.getText().toString();
                            eagMmolString = eagMmolText.getText().toString();
                            notesString = notesInput.getText().toString();

                            pickedGlucose = glucoseRuler.getCurrentValue();

                            // The condition holds exactly when the HbA1c text is non-empty, and
                            // only then is the text parsed. A value that does not parse stops the
                            // save with a toast, before any task is created.
                            if(!hba1cString.equals("") && !hba1cString.equals(null)
                                    && !hba1cString.isEmpty() || !hba1cString.equals("") && !hba1cString.equals(null)
                                    && !hba1cString.isEmpty())
                            {
                                try
                                {
                                    hba1cValue = Double.parseDouble(hba1cString);
                                }
                                catch (NumberFormatException e)
                                {
                                    Toast.makeText(EditBloodGlucoseActivity.this, "Invalid HbA1c.", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }

                            // The task uses only the values captured above, and it finishes
                            // this screen once the update is done.
                            new SaveGlucoseTask().execute();

                        }

                    }
                });


        // Only settled values update the label. Intermediate values reported during a drag are
        // ignored.
        glucoseRuler.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onValueChange(int currentValue) {
                glucoseText.setText(String.valueOf(currentValue));
            }

            @Override
            public void onIntermediateValueChange(int currentValue) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the ad decision is re-evaluated and ads are reloaded each time
        // the screen returns. REMOVE_ADS is checked first and overrides everything else.
        if (AppSettings.getInstance().getBoolean("REMOVE_ADS", false))
        {
            hideAds();
        }

        else
        {
            // ConsentManager.canShowAds decides first. After that, an EEA user with no stored
            // consent gets a consent request instead of ads, and no ads load on this resume.
            if (ConsentManager.canShowAds(this))
            {
                if (AppSettings.getInstance().getBoolean("EEA_USER", false))
                {
                    if (AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false))
                    {
                        //Load Admob Ads
                        loadAds();
                    }

                    else
                    {
                        ConsentManager.requestConsent(EditBloodGlucoseActivity.this, this);
                    }
                }

                else
                {
                    //Load Admob Ads
                    loadAds();
                }
            }

            else
            {
                hideAds();
            }

        }
    }


    /** Loads the banner and interstitial ads when the stored settings allow them */
    public final void loadAds()
    {
        // Ads load only when GOOGLE_PLAY_STORE_USER_ONLY is set; otherwise the banner area is
        // hidden. The "npa" = "1" network extra asks AdMob for a non-personalized ad and is
        // attached only when SHOW_NON_PERSONALIZE_ADS is set.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false))
        {
            Bundle extras = SqlQueryUtils.singleStringBundle("npa", "1");

            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false))
            {
                bannerAdRequest = SqlQueryUtils.buildAdRequestWithExtras(AdMobAdapter.class, extras);
            }

            else
            {
                bannerAdRequest = SqlQueryUtils.buildAdRequest();
            }

            // The container is made visible before the new banner goes in, which undoes any
            // earlier hideAds call.
            adLayout = (RelativeLayout)findViewById(R.id.eu_banner_ad_layout);
            adLayout.setVisibility(View.VISIBLE);

            // Create an AdView and set the ad unit ID on it.
            AdView adView = new AdView(this);

            AdSize adaptiveAdSize;

            // Adaptive banner width is given in dp. On API 30 and later it is read from
            // screenWidthDp in the configuration. Older versions divide pixel width by density;
            // for example, 1080 px at density 2.625 gives 411 dp after the int cast truncates.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            {
                adaptiveAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp);
            }
            else
            {
                DisplayMetrics outMetrics = SqlQueryUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;
                int adWidth = (int) (widthPixels / density);
                adaptiveAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            }

            adView.setAdSize(adaptiveAdSize);
            adView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            adView.loadAd(bannerAdRequest);
            // A new AdView is created on each call and replaces any earlier one in the container.
            SqlQueryUtils.removeBanners(adLayout);
            adLayout.addView(adView);

            // The interstitial request repeats the npa choice with its own bundle. A failure here
            // is printed and does not affect the banner already added above.
            try
            {
                Bundle extras1 = new Bundle();
                extras1.putString("npa", "1");

                if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false))
                {
                    interstitialAdRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras1).build();
                }

                else
                {
                    interstitialAdRequest = new AdRequest.Builder().build();
                }

                // Loading runs asynchronously. The load outcome is delivered to
                // EditGlucoseAdLoadCallback, which is given this activity.
                InterstitialAd.load(this, EUGeneralHelper.interstitialAdUnitId,
                        interstitialAdRequest, new EditGlucoseAdLoadCallback(this));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        else
        {
            hideAds();
        }

    }


    /** Hides the banner ad container */
    public final void hideAds()
    {
        // The container is looked up here as well, because hideAds can run before loadAds has ever
        // assigned adLayout.
        adLayout = (RelativeLayout) findViewById(R.id.eu_banner_ad_layout);
        adLayout.setVisibility(View.GONE);
    }


    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {

        // The hour is zero-padded to two digits and the minute text is built with
        // SqlQueryUtils.concatInt. Both are then parsed back to ints and placed into a Calendar.
        // The displayed text comes only from formatting that Calendar as "HH:mm", so hour 7 and
        // minute 5 show "07:05". The seconds argument is ignored.
        String hour = "";
        String min = "";

        if (hourOfDay < 10)
        {
            hour = hour + "0";
        }
        else
        {
            hour = hour + "";
        }

        hour = hour + hourOfDay;

        if(minute < 10)
        {
            min = SqlQueryUtils.concatInt("0", minute);
        }
        else
        {
            min = SqlQueryUtils.concatInt("", minute);
        }

        // The Calendar starts at the current moment, and only its hour and minute are replaced.
        // Only those two fields reach the text, through the "HH:mm" pattern.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
        cal.set(Calendar.MINUTE, Integer.parseInt(min));

        String timeString = df.format( cal.getTime() );

        timeText.setText(timeString);

        // Clearing the reference lets the next tap on the time row build a fresh picker.
        timePicker = null;

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // monthOfYear is zero-based, hence the +1. The string is parsed with "d/M/yyyy" and
        // reformatted with "dd/MM/yyyy" to pad day and month; for example, day 5 with month index
        // 0 becomes "05/01/" followed by the year.
        String tempDate = dayOfMonth + "/" + (monthOfYear+1) + "/" + year;
        SimpleDateFormat sdf = new SimpleDateFormat("d/M/yyyy");
        SimpleDateFormat fmt1 = new SimpleDateFormat("dd/MM/yyyy");
        String selectedDate = null;

        try {
            Date date = sdf.parse(tempDate);
            selectedDate = fmt1.format(date);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }

        // If parsing fails, the error is printed and selectedDate stays null. TextView displays a
        // null text as empty, and that empty text is what a later save would store.
        dateText.setText(selectedDate);

        // Clearing the reference lets the next tap on the date row build a fresh picker.
        datePicker = null;

    }


    @Override
    public void onBackPressed() {

        // Without GOOGLE_PLAY_STORE_USER_ONLY, or with REMOVE_ADS set, back just finishes the
        // screen and no interstitial is considered.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false))
        {
            if (AppSettings.getInstance().getBoolean("REMOVE_ADS", false))
            {
                finish();
            }

            else
            {
                // No method in this class assigns interstitialAd, so this branch depends on the
                // field being set from outside the class. While it is null, back finishes at once.
                if (interstitialAd != null)
                {
                    // The ad is shown only while the whole process is at least STARTED, meaning
                    // some activity is visible. Otherwise the screen finishes without showing it.
                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                    {
                        if(interstitialAd != null)
                        {
                            // The full-screen callback is attached, with this activity, before
                            // show is called. This path does not call finish itself.
                            interstitialAd.setFullScreenContentCallback(new EditGlucoseFullScreenCallback(this));
                        }

                        interstitialAd.show(this);
                        // Blocks app-open ads after an interstitial. onCreate of this screen sets
                        // the flag back to true.
                        EUGeneralHelper.appOpenAdAllowed = false;
                    }

                    else
                    {
                        finish();
                    }
                }

                else
                {
                    finish();
                }
            }
        }
        else {
            finish();
        }
    }

    /**
     * A non-static inner class, so it reads and writes the activity's fields directly.
     * onPreExecute and onPostExecute run on the UI thread; doInBackground runs on a worker thread
     * and performs the database update.
     */
    public class SaveGlucoseTask extends AsyncTask<Void, Void, Void>
    {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // The dialog is shown before the background work starts. Because it is non-cancelable,
            // it blocks input until onPostExecute dismisses it.
            loadingDialog.show();
            loadingView.start();

        }

        // Without an HbA1c value the status comes from the glucose reading alone,
        // otherwise both values have to fall into the same category; when they don't, a second
        // pass rates the glucose reading alone.
        @Override
        public Void doInBackground(Void... voids) {

            // Example: Pre-meal, glucose 90, HbA1c 6.0. On pass 0, NORMAL needs HbA1c 5.2–5.6 and
            // PRE DIABETES needs glucose 101–125, so nothing matches and statusString stays null.
            // Pass 1 then rates glucose alone and gives NORMAL. With an empty HbA1c, pass 0 is
            // already glucose-only and sets a status. Every matched case assigns statusString
            // before its update, so the loop stops after one write.
            for(int pass = 0; statusString == null && pass < 2; pass++)
            if(pass == 1 || hba1cString.equals("") || hba1cString.equals(null) || hba1cString.isEmpty())
            {
                // Pre-meal glucose-only bands: below 70 is LOW, 70–100 NORMAL, 101–125 PRE
                // DIABETES, and 126 or more DIABETES. pickedGlucose is an int, so these four bands
                // cover every value and this branch always sets a status.
                if(mealTypeString.equals("Pre-meal"))
                {
                    if(pickedGlucose < 70)
                    {
                        statusString = "LOW";
                        // Each status is written with the same colour string in every branch: LOW
                        // "#00A99D", NORMAL "#8CC63F", PRE DIABETES "#FBB03B", DIABETES "#F15A24".
                        // hba1cString is stored as typed, so an empty box is saved as empty text.
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#00A99D", statusString,
                                notesString);
                    }

                    else if(pickedGlucose >= 70 && pickedGlucose <= 100)
                    {
                        statusString = "NORMAL";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#8CC63F", statusString,
                                notesString);
                    }

                    else if(pickedGlucose >= 101 && pickedGlucose < 126)
                    {
                        statusString = "PRE DIABETES (IMPAIRED GLUCOSE)";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#FBB03B", statusString,
                                notesString);
                    }

                    else if(pickedGlucose >= 126)
                    {
                        statusString = "DIABETES";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#F15A24", statusString,
                                notesString);
                    }

                }

                else if(mealTypeString.equals("Post-meal"))
                {
                    // Post-meal glucose-only bands: below 70 is LOW, 70–140 NORMAL, 141–199 PRE
                    // DIABETES, and 200 or more DIABETES. Like the Pre-meal bands, they cover
                    // every int.
                    if(pickedGlucose < 70)
                    {
                        statusString = "LOW";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#00A99D", statusString,
                                notesString);
                    }

                    else if(pickedGlucose >= 70 && pickedGlucose <= 140)
                    {
                        statusString = "NORMAL";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#8CC63F", statusString,
                                notesString);
                    }

                    else if(pickedGlucose >= 141 && pickedGlucose < 200)
                    {
                        statusString = "PRE DIABETES (IMPAIRED GLUCOSE)";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#FBB03B", statusString,
                                notesString);
                    }

                    else if(pickedGlucose >= 200)
                    {
                        statusString = "DIABETES";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#F15A24", statusString,
                                notesString);
                    }
                }

                else if(mealTypeString.equals("Fasting"))
                {
                    // Fasting glucose-only bands: below 70 is LOW, 70–99 NORMAL, 100–125 PRE
                    // DIABETES, and above 125 DIABETES. So 100 is PRE DIABETES here but NORMAL
                    // under Pre-meal.
                    if(pickedGlucose < 70)
                    {
                        statusString = "LOW";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#00A99D", statusString,
                                notesString);
                    }

                    else if(pickedGlucose >= 70 && pickedGlucose <= 99)
                    {
                        statusString = "NORMAL";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#8CC63F", statusString,
                                notesString);
                    }

                    else if(pickedGlucose >= 100 && pickedGlucose <= 125)
                    {
                        statusString = "PRE DIABETES (IMPAIRED GLUCOSE)";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#FBB03B", statusString,
                                notesString);
                    }

                    else if(pickedGlucose > 125)
                    {
                        statusString = "DIABETES";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#F15A24", statusString,
                                notesString);
                    }
                }

                else if(mealTypeString.equals("General"))
                {
                    // General uses the same glucose-only cut points as Post-meal: 70, 140/141 and
                    // 200.
                    if(pickedGlucose < 70)
                    {
                        statusString = "LOW";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#00A99D", statusString,
                                notesString);
                    }

                    else if(pickedGlucose >= 70 && pickedGlucose <= 140)
                    {
                        statusString = "NORMAL";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#8CC63F", statusString,
                                notesString);
                    }

                    else if(pickedGlucose >= 141 && pickedGlucose < 200)
                    {
                        statusString = "PRE DIABETES (IMPAIRED GLUCOSE)";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#FBB03B", statusString,
                                notesString);
                    }

                    else if(pickedGlucose >= 200)
                    {
                        statusString = "DIABETES";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#F15A24", statusString,
                                notesString);
                    }
                }

            }

            else if(!hba1cString.equals("") || !hba1cString.equals(null)
                    || !hba1cString.isEmpty())
            {
                // Reached on pass 0 whenever the HbA1c text is non-empty, and each status here
                // needs both ranges to hold. The two LOW alternatives together mean glucose below
                // 70 with HbA1c at most 5.1. The two DIABETES alternatives mean glucose 126 or
                // more with HbA1c 6.5 or more. An HbA1c between 5.1 and 5.2, such as 5.15, matches
                // no band, so pass 1 rates that reading by glucose alone.
                if(mealTypeString.equals("Pre-meal"))
                {
                    if(pickedGlucose < 70 && hba1cValue < 4 || pickedGlucose < 70 &&
                            hba1cValue >= 4 && hba1cValue <= 5.1)
                    {
                        statusString = "LOW";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#00A99D", statusString,
                                notesString);
                    }

                    else if(pickedGlucose >= 70 && pickedGlucose <= 100 &&
                            hba1cValue >= 5.2 && hba1cValue <= 5.6)
                    {
                        statusString = "NORMAL";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#8CC63F", statusString,
                                notesString);
                    }

                    else if(pickedGlucose >= 101 && pickedGlucose < 126 &&
                            hba1cValue >= 5.7  && hba1cValue <= 6.4)
                    {
                        statusString = "PRE DIABETES (IMPAIRED GLUCOSE)";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#FBB03B", statusString,
                                notesString);
                    }

                    else if(pickedGlucose >= 126 && hba1cValue >= 6.5  && hba1cValue <= 15
                            || pickedGlucose >= 126 && hba1cValue > 15)
                    {
                        statusString = "DIABETES";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#F15A24", statusString,
                                notesString);
                    }

                }

                else if(mealTypeString.equals("Post-meal"))
                {
                    // Post-meal applies the same HbA1c bands as Pre-meal with its own glucose cut
                    // points. For example, glucose 150 with HbA1c 6.0 gives PRE DIABETES on pass
                    // 0, while glucose 150 with HbA1c 5.4 falls through to pass 1.
                    if(pickedGlucose < 70 && hba1cValue < 4 || pickedGlucose < 70 &&
                            hba1cValue >= 4 && hba1cValue <= 5.1)
                    {
                        statusString = "LOW";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#00A99D", statusString,
                                notesString);
                    }

                    else if(pickedGlucose >= 70 && pickedGlucose <= 140 &&
                            hba1cValue >= 5.2 && hba1cValue <= 5.6)
                    {
                        statusString = "NORMAL";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#8CC63F", statusString,
                                notesString);
                    }

                    else if(pickedGlucose >= 141 && pickedGlucose < 200 &&
                            hba1cValue >= 5.7  && hba1cValue <= 6.4)
                    {
                        statusString = "PRE DIABETES (IMPAIRED GLUCOSE)";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#FBB03B", statusString,
                                notesString);
                    }

                    else if(pickedGlucose >= 200 && hba1cValue >= 6.5  && hba1cValue <= 15
                            || pickedGlucose >= 200 && hba1cValue > 15)
                    {
                        statusString = "DIABETES";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#F15A24", statusString,
                                notesString);
                    }
                }

                else if(mealTypeString.equals("Fasting"))
                {
                    // Fasting pairs the HbA1c bands with glucose ranges 70–99, 100–125 and above
                    // 125. For example, glucose 110 with HbA1c 6.0 gives PRE DIABETES on pass 0.
                    if(pickedGlucose < 70 && hba1cValue < 4 || pickedGlucose < 70 &&
                            hba1cValue >= 4 && hba1cValue <= 5.1)
                    {
                        statusString = "LOW";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#00A99D", statusString,
                                notesString);
                    }

                    else if(pickedGlucose >= 70 && pickedGlucose <= 99 &&
                            hba1cValue >= 5.2 && hba1cValue <= 5.6)
                    {
                        statusString = "NORMAL";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#8CC63F", statusString,
                                notesString);
                    }

                    else if(pickedGlucose >= 100 && pickedGlucose <= 125 &&
                            hba1cValue >= 5.7  && hba1cValue <= 6.4)
                    {
                        statusString = "PRE DIABETES (IMPAIRED GLUCOSE)";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#FBB03B", statusString,
                                notesString);
                    }

                    else if(pickedGlucose > 125 && hba1cValue >= 6.5  && hba1cValue <= 15
                            || pickedGlucose > 125 && hba1cValue > 15)
                    {
                        statusString = "DIABETES";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#F15A24", statusString,
                                notesString);
                    }
                }

                else if(mealTypeString.equals("General"))
                {
                    // General pairs the HbA1c bands with the Post-meal glucose ranges. A
                    // mismatched pair, such as glucose 250 with HbA1c 5.5, is rated on pass 1 as
                    // DIABETES.
                    if(pickedGlucose < 70 && hba1cValue < 4 || pickedGlucose < 70 &&
                            hba1cValue >= 4 && hba1cValue <= 5.1)
                    {
                        statusString = "LOW";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#00A99D", statusString,
                                notesString);
                    }

                    else if(pickedGlucose >= 70 && pickedGlucose <= 140 &&
                            hba1cValue >= 5.2 && hba1cValue <= 5.6)
                    {
                        statusString = "NORMAL";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#8CC63F", statusString,
                                notesString);
                    }

                    else if(pickedGlucose >= 141 && pickedGlucose < 200 &&
                            hba1cValue >= 5.7  && hba1cValue <= 6.4)
                    {
                        statusString = "PRE DIABETES (IMPAIRED GLUCOSE)";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#FBB03B", statusString,
                                notesString);
                    }

                    else if(pickedGlucose >= 200 && hba1cValue >= 6.5  && hba1cValue <= 15
                            || pickedGlucose >= 200 && hba1cValue > 15)
                    {
                        statusString = "DIABETES";
                        dbHelper.updateBloodGlucoseRecord(bloodGlucoseRecord.getId(), dateString, timeString, glucoseString,
                                mealTypeString, firstInputString, hba1cString,
                                eagMgString, eagMmolString, "#F15A24", statusString,
                                notesString);
                    }
                }

            }

            // The Void result is null. If the meal type is none of the four strings, neither pass
            // sets a status and no update is written.
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // The spinner is stopped and the dialog dismissed before the list reload starts. The
            // list activity is passed in as the context for the reload.
            loadingView.stop();
            loadingDialog.dismiss();

            // The reload is started with the static BloodGlucoseActivity.currentActivity as its
            // argument.
            new BloodGlucoseActivity.LoadGlucoseTask(BloodGlucoseActivity.currentActivity).execute();

            // finish runs right after the reload is started, without waiting for it to complete.
            finish();

        }

    }

    /**
     * Passed as the first argument to SqlQueryUtils.setWindowBackgroundColor when the loading
     * dialog is built in onCreate.
     */
    public static final int DEFAULT_VALUE = 0;

}
