/*
 * Edits one stored heart-rate reading. onCreate decodes the record from the intent's JSON extra
 * and fills the age and rate rulers, the date and time text, the gender and status spinners and
 * the notes; after that the pickers and spinners change those widgets. On save, the click handler
 * copies the widget values into the activity's fields, refuses a child aged outside 1 to 17, and
 * starts SaveHeartRateTask. That task rates the reading by gender and age off the UI thread,
 * writes the row back by the record's id, then starts the list task and finishes. Banner and
 * interstitial ads are gated by settings on each resume, and the back path may show an
 * interstitial before leaving.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.annotation.SuppressLint;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.victor.loading.rotate.RotateLoading;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import app.health.AnimatedClickGroup;
import app.health.AnimationConstants;
import androidx.lifecycle.Lifecycle;
import app.health.AppSettings;
import app.health.ConsentManager;
import app.health.ConvenienceHelpers;
import app.health.DatePickerCallback;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import app.health.GenderSpinnerAdapter;
import com.google.gson.Gson;
import app.health.HealthDatabase;
import app.health.HeartRateRecord;
import app.health.EditHeartRateFullScreenCallback;
import app.health.EditHeartRateAdLoadCallback;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener;
import app.health.TimePickerCallback;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

/**
 * The activity is its own listener for the date and time dialogs, so both pickers report back
 * through onDateSet and onTimeSet. Those write only to dateText and timeText, and the save click
 * later reads the chosen values back from those views rather than from the dialogs.
 */
public class EditHeartRateActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    public static final int DEFAULT_ZERO = 0;
    /**
     * Positions here match the indices used by the gender setSelection chain in onCreate (Female
     * 0, Male 1, Child 2). The save click and doInBackground compare against these exact strings,
     * so renaming or reordering an entry means changing all three places together.
     */
    public ArrayList<String> genders = new ArrayList<>(Arrays.asList("Female", "Male", "Child"));
    /**
     * The order fixes the spinner positions 0 to 10 that onCreate selects for the record's
     * readingTaken value. The selected string is stored as the status column unchanged, so a new
     * entry also needs a matching branch in that chain.
     */
    public ArrayList<String> statuses = new ArrayList<>(Arrays.asList("Resting", "General", "After Exercise", "Before Exercise", "Tired", "Unwell", "Surprised", "Sad", "Angry", "Fearful", "In Love"));
    public HealthDatabase database;
    /**
     * A non-cancelable overlay shown only while SaveHeartRateTask runs; loadingView is the spinner
     * inside it and is started and stopped together with it.
     */
    public Dialog loadingDialog;
    public RotateLoading loadingView;
    /**
     * Loaded from the Quicksand-SemiBold.ttf asset in onCreate and applied only to notesInput.
     */
    public Typeface typeface;
    //Ads
    public RelativeLayout adContainer;
    /**
     * Both requests are rebuilt on every loadAds call, each with or without the npa extra
     * depending on SHOW_NON_PERSONALIZE_ADS at that moment.
     */
    public AdRequest bannerAdRequest;
    public AdRequest interstitialAdRequest;
    /**
     * Read in onBackPressed. No method of this class assigns it; loadAds hands this activity to
     * EditHeartRateAdLoadCallback, and while the field is null a back press just finishes.
     */
    public InterstitialAd interstitialAd;
    //Date picker
    public DatePickerDialog datePickerDialog;
    //Time picker
    public TimePickerDialog timePickerDialog;
    /**
     * Written only by the save click, date and time hold the exact text of dateText and timeText,
     * in whatever form the record or the pickers put there; nothing parses or checks them before
     * they are stored.
     */
    public String date;
    public String time;
    public String ageString;
    /**
     * heartRateString and ageString are the text forms written to the database. category is
     * overwritten by the branch of SaveHeartRateTask that matches, just before that branch's
     * database write.
     */
    public String heartRateString, category, gender, status, notes;
    /**
     * The numeric forms compared against the band tables. heartRate comes from the same picker
     * reading as heartRateString, and age is parsed from ageString, so number and text always
     * agree.
     */
    public int heartRate, age;
    /**
     * Both adapters are GenderSpinnerAdapter instances; statusAdapter reuses that class for the
     * status list.
     */
    public GenderSpinnerAdapter genderAdapter, statusAdapter;
    public ImageView backButton;
    public TextView ageText, ageUnitText;
    public RulerValuePicker agePicker;
    public TextView heartRateText;
    public RulerValuePicker heartRatePicker;
    public TextView dateText;
    public LinearLayout dateRow;
    public TextView timeText;
    public LinearLayout timeRow;
    public Spinner genderSpinner, statusSpinner;
    public EditText notesInput;
    public CardView saveButton;
    /**
     * Decoded once in onCreate to prefill the form. At save time only getId() is taken from it, to
     * tell updateHeartRateRecord which row to write.
     */
    public HeartRateRecord heartRateRecord;

    //Call ads method
    public final void loadAds() {
        // Everything below runs only when GOOGLE_PLAY_STORE_USER_ONLY is set; otherwise the
        // container is hidden. onResume calls this method only after its REMOVE_ADS and consent
        // checks have passed.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            //This method will load Ads
            Bundle extras = ConvenienceHelpers.singleStringBundle("npa", "1");
            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false))
                bannerAdRequest = ConvenienceHelpers.buildAdRequestWithExtras(AdMobAdapter.class, extras);
            else
                bannerAdRequest = ConvenienceHelpers.buildAdRequest();

            adContainer = findViewById(R.id.adLayout);
            // onResume can call loadAds many times, and each call creates a new AdView. Clearing
            // the container first keeps banners from stacking up each time the screen returns.
            adContainer.removeAllViews();
            adContainer.setVisibility(View.VISIBLE);
            final AdView adView = new AdView(this);
            AdSize adSize = null;
            // Anchored adaptive banners take a width in dp. From API 30 the configuration's
            // screenWidthDp is used as is; older versions derive the width from the display
            // metrics.
            if (Build.VERSION.SDK_INT >= 30) {
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp);
            } else {
                Display display = this.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = ConvenienceHelpers.getDisplayMetrics(display);
                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;
                // Pixels divided by density gives dp, truncated by the cast. For example, 1080
                // pixels at density 2.75 is 392.7, so the banner is requested at 392 dp.
                int adWidth = (int) (widthPixels / density);
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            }

            // The Mobile Ads SDK needs both size and unit id set before loadAd. The view is added
            // to the container after its load has been started.
            adView.setAdSize(adSize);
            adView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            adView.loadAd(bannerAdRequest);
            adContainer.addView(adView);

            // The interstitial request is rebuilt with its own npa bundle. Any exception from
            // building it or starting the load is printed and swallowed, so a failed interstitial
            // never undoes the banner, which is already in the container by this point.
            try {
                Bundle extras2;
                extras2 = new Bundle();
                extras2.putString("npa", "1");
                if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false))
                    interstitialAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras2).build();
                else
                    interstitialAdRequest = new AdRequest.Builder().build();

                // InterstitialAd.load is asynchronous, and its result goes to
                // EditHeartRateAdLoadCallback, which receives this activity. A new load starts on
                // every call to loadAds.
                InterstitialAd.load(this, EUGeneralHelper.interstitialAdUnitId, interstitialAdRequest, new EditHeartRateAdLoadCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            hideAds();
        }
    }

    //Hide ads container
    public final void hideAds() {
        // The container is looked up again because adContainer is assigned only in loadAds and
        // here, so on a first hide the field may still be null.
        adContainer = findViewById(R.id.adLayout);
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Hour and minute are padded to two-digit strings, then parsed back to ints to set the
        // Calendar, and the "HH:mm" pattern produces the text shown. Example: hour 9 and minute 5
        // become "09" and "05", then 9 and 5 on the Calendar, and the text 09:05. The seconds
        // argument is not used.
        String h = "", m = "";
        StringBuilder builder1 = new StringBuilder();
        // For hours below 10 the builder gets a leading zero before the hour itself is appended
        // below.
        if (hourOfDay < 10) {
            builder1.append("0").toString();
        } else {
            builder1.append("").toString();
        }
        h = builder1.append(hourOfDay).toString();

        if (minute < 10)
            m = ConvenienceHelpers.concatInt("0", minute);
        else
            m = ConvenienceHelpers.concatInt("", minute);

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        // The Calendar starts at the current moment. Only hour and minute are replaced, and only
        // they reach the formatted text.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(h));
        cal.set(Calendar.MINUTE, Integer.parseInt(m));
        // hourOfDay runs 0 to 23 even though the dial opens in 12-hour mode, and HH prints it on
        // the 24-hour clock, so 3 pm is shown as 15:00.
        String fTime = sdf.format(cal.getTime());
        timeText.setText(fTime);
        // Dropping the reference lets the next tap on timeRow build a fresh dialog; the value kept
        // is whatever now sits in timeText.
        timePickerDialog = null;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, as in Calendar, so one is added. Day 5 and monthOfYear 2 make
        // "5/3/" followed by the year.
        String d = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        //format date
        String outputDate = null;
        // Parsing with the unpadded d/M/yyyy pattern and formatting with dd/MM/yyyy pads day and
        // month, turning "5/3/" into "05/03/" ahead of the four-digit year.
        DateFormat inputFormat = new SimpleDateFormat("d/M/yyyy");
        DateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        // If parsing fails, the exception is printed and outputDate stays null, and that null is
        // what is then passed to dateText.
        try {
            date = inputFormat.parse(d);
            outputDate = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dateText.setText(outputDate);
        // As with the time dialog, the reference is dropped so the next tap on dateRow creates a
        // new dialog.
        datePickerDialog = null;
    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown only when four gates pass: GOOGLE_PLAY_STORE_USER_ONLY set,
        // REMOVE_ADS unset, an ad present in interstitialAd, and the app process at least STARTED.
        // Any failed gate finishes the activity at once.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
                if (interstitialAd != null) {
                    // ProcessLifecycleOwner tracks the whole app rather than this activity, so
                    // this asks whether the app is in the foreground before a full-screen ad is
                    // shown.
                    boolean isActive = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
                    if (isActive) {
                        if (interstitialAd != null)
                            interstitialAd.setFullScreenContentCallback(new EditHeartRateFullScreenCallback(this));
                        interstitialAd.show(this);
                        // appOpenAdAllowed is a shared static flag. It is cleared here once the
                        // interstitial has been shown and set to true again in this screen's
                        // onCreate.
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
        setContentView(R.layout.activity_edit_heart_rate);

        // Opening this screen turns the shared appOpenAdAllowed flag back on; onBackPressed clears
        // it when it shows an interstitial.
        EUGeneralHelper.appOpenAdAllowed = true;

        // Allow file:// URIs to be shared with other apps
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // The method is looked up by name and invoked with a null receiver, as a static
                // method. If the lookup or the call throws, the stack trace is printed and setup
                // goes on.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //Custom Font
        typeface = Typeface.createFromAsset(getAssets(), "Quicksand-SemiBold.ttf");

        //Database
        database = new HealthDatabase(this);

        // The loading dialog is built once here and reused by SaveHeartRateTask.
        // requestWindowFeature must come before setContentView, since Android refuses feature
        // requests once content is set. setCancelable(false) keeps a back press from closing it
        // mid-save.
        loadingDialog = new Dialog(EditHeartRateActivity.this);
        ConvenienceHelpers.setWindowBackgroundColor(0, loadingDialog.getWindow());
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);

        // loadingView belongs to the dialog's layout, not the activity's, so it is looked up on
        // loadingDialog; the remaining views come from activity_edit_heart_rate.
        loadingView = loadingDialog.findViewById(R.id.loading_view);
        backButton = findViewById(R.id.heart_edit_image_back);
        ageText = findViewById(R.id.heart_edit_txt_age);
        ageUnitText = findViewById(R.id.heart_edit_txt_age_unit);
        heartRateText = findViewById(R.id.heart_edit_txt_heart_rate);
        dateText = findViewById(R.id.heart_edit_input_date);
        timeText = findViewById(R.id.heart_edit_input_time);
        genderSpinner = findViewById(R.id.heart_edit_spinner_gender);
        statusSpinner = findViewById(R.id.heart_edit_spinner_status);
        notesInput = findViewById(R.id.heart_edit_input_notes);
        dateRow = findViewById(R.id.heart_edit_layout_date);
        timeRow = findViewById(R.id.heart_edit_layout_time);
        agePicker = findViewById(R.id.heart_edit_picker_age);
        heartRatePicker = findViewById(R.id.heart_edit_picker_heart_rate);
        saveButton = findViewById(R.id.heart_edit_card_save);

        // The record to edit arrives as JSON under the "myjson" extra. All the code below assumes
        // it decodes to a non-null record whose age and heartRate are integer strings, since
        // Integer.parseInt throws on any other text.
        String json = getIntent().getStringExtra("myjson");
        heartRateRecord = new Gson().fromJson(json, HeartRateRecord.class);

        notesInput.setTypeface(typeface);

        //Set age and heart rate
        agePicker.selectValue(Integer.parseInt(heartRateRecord.age));
        agePicker.setIndicatorHeight(0.6f, 0.2f);
        // The value listeners are attached only at the end of onCreate, so the number labels are
        // filled by hand here from the stored strings.
        ageText.setText(heartRateRecord.age);

        // For the unit, 1 gives "year" and anything above gives "years"; for 0 neither branch runs
        // and the layout's own text stays.
        if (Integer.parseInt(heartRateRecord.age) == 1)
            ageUnitText.setText("year");
        else if (Integer.parseInt(heartRateRecord.age) > 1)
            ageUnitText.setText("years");

        // The heart rate follows the same pattern: ruler position and number label are set from
        // the stored string separately.
        heartRatePicker.selectValue(Integer.parseInt(heartRateRecord.heartRate));
        heartRatePicker.setIndicatorHeight(0.6f, 0.2f);
        heartRateText.setText(heartRateRecord.heartRate);

        //Set date and time
        dateText.setText(heartRateRecord.date);
        // Date and time are shown exactly as stored, and the save click reads them back from these
        // views unchanged unless a picker has replaced them.
        timeText.setText(heartRateRecord.time);

        //Set gender and status spinner
        genderAdapter = new GenderSpinnerAdapter(EditHeartRateActivity.this, genders);
        // GenderSpinnerAdapter backs both spinners, each over its own string list.
        genderSpinner.setAdapter(genderAdapter);

        statusAdapter = new GenderSpinnerAdapter(EditHeartRateActivity.this, statuses);
        statusSpinner.setAdapter(statusAdapter);

        gender = heartRateRecord.gender;
        // Matching by string maps the stored gender to its index in genders. An unlisted value
        // leaves the spinner at its initial selection, which the save then stores, and a null
        // gender makes equals throw.
        if (gender.equals("Female"))
            genderSpinner.setSelection(0);
        else if (gender.equals("Male"))
            genderSpinner.setSelection(1);
        else if (gender.equals("Child"))
            genderSpinner.setSelection(2);

        // The stored status lives in readingTaken. Each branch selects that string's index in
        // statuses, so the chain and the list must change together.
        String savedStatus = heartRateRecord.readingTaken;
        if (savedStatus.equals("Resting"))
            statusSpinner.setSelection(0);
        else if (savedStatus.equals("General"))
            statusSpinner.setSelection(1);
        else if (savedStatus.equals("After Exercise"))
            statusSpinner.setSelection(2);
        else if (savedStatus.equals("Before Exercise"))
            statusSpinner.setSelection(3);
        else if (savedStatus.equals("Tired"))
            statusSpinner.setSelection(4);
        else if (savedStatus.equals("Unwell"))
            statusSpinner.setSelection(5);
        else if (savedStatus.equals("Surprised"))
            statusSpinner.setSelection(6);
        else if (savedStatus.equals("Sad"))
            statusSpinner.setSelection(7);
        else if (savedStatus.equals("Angry"))
            statusSpinner.setSelection(8);
        else if (savedStatus.equals("Fearful"))
            statusSpinner.setSelection(9);
        else if (savedStatus.equals("In Love"))
            statusSpinner.setSelection(10);

        //Set notes
        notesInput.setText(heartRateRecord.notes);

        //Focus the notes input
        notesInput.requestFocus();

        // One listener serves the back button, both picker rows and the save card, and onClick
        // tells them apart by identity. The scale, durations and interpolators set up the press
        // animation shared by the four views.
        AnimatedClickGroup clickGroup = new AnimatedClickGroup(backButton, dateRow, timeRow, saveButton);
        clickGroup.setScale(1, 2.0f);
        clickGroup.setPressDuration(50L);
        clickGroup.setReleaseDuration(125L);
        clickGroup.setPressInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        clickGroup.setReleaseInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        clickGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The on-screen back button goes through onBackPressed, so it passes the same
                // interstitial gate as the system back.
                if (view == backButton) {
                    onBackPressed();
                } else if (view == dateRow) {
                    // The picker opens at today's date, not at the record's stored date.
                    // Calendar's zero-based month matches what DatePickerDialog expects.
                    final Calendar c = Calendar.getInstance();
                    int mYear = c.get(Calendar.YEAR);
                    int mMonth = c.get(Calendar.MONTH);
                    int mDay = c.get(Calendar.DAY_OF_MONTH);
                    datePickerDialog = DatePickerDialog.newInstance(EditHeartRateActivity.this, mYear, mMonth, mDay);
                    datePickerDialog.setThemeDark(false);
                    datePickerDialog.vibrate(false);
                    // dismissOnPause(false) keeps the dialog up if the activity pauses. The dialog
                    // is shown through the support fragment manager under a fixed tag.
                    datePickerDialog.dismissOnPause(false);
                    datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
                    datePickerDialog.setAccentColor(EditHeartRateActivity.this.getResources().getColor(R.color.primary_color_dark));

                    datePickerDialog.setTitle("Select Date");
                    // Inside this anonymous listener, this is the listener and not the activity,
                    // so DatePickerCallback, like TimePickerCallback below, receives the
                    // OnClickListener.
                    datePickerDialog.setOnCancelListener(new DatePickerCallback(this));
                    datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
                } else if (view == timeRow) {
                    final Calendar c = Calendar.getInstance();
                    int mHour = c.get(Calendar.HOUR_OF_DAY);
                    int mMinute = c.get(Calendar.MINUTE);
                    // Opens at the current hour and minute with is24HourMode false, giving a
                    // 12-hour dial; unlike the date dialog it is also made non-cancelable.
                    timePickerDialog = TimePickerDialog.newInstance(EditHeartRateActivity.this, mHour, mMinute, false);
                    timePickerDialog.setThemeDark(false);
                    timePickerDialog.vibrate(false);
                    timePickerDialog.dismissOnPause(false);
                    timePickerDialog.setCancelable(false);
                    timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
                    timePickerDialog.setAccentColor(EditHeartRateActivity.this.getResources().getColor(R.color.primary_color_dark));

                    timePickerDialog.setTitle("Select Time");

                    timePickerDialog.setOnCancelListener(new TimePickerCallback(this));
                    timePickerDialog.show(getSupportFragmentManager(), "Timepickerdialog");
                } else if (view == saveButton) {
                    // All widget values are copied into fields here on the UI thread, so the
                    // background task never reads views. Date and time are taken as the displayed
                    // strings.
                    date = dateText.getText().toString();
                    time = timeText.getText().toString();
                    // heartRate and heartRateString both come from getCurrentValue, so the rated
                    // number and the stored text are the same reading. ageString is parsed back
                    // into age just below.
                    heartRate = heartRatePicker.getCurrentValue();
                    ageString = String.valueOf(agePicker.getCurrentValue());
                    heartRateString = String.valueOf(heartRatePicker.getCurrentValue());
                    gender = genderSpinner.getSelectedItem().toString();
                    status = statusSpinner.getSelectedItem().toString();
                    notes = notesInput.getText().toString();

                    age = Integer.parseInt(ageString);
                    // A child must be 1 to 17. For example, Child at age 18 shows the toast and
                    // returns before any task starts, so nothing is written; Male and Female pass
                    // this check at any age.
                    if (gender.equals("Child") && (age < 1 || age > 17)) {
                        Toast.makeText(EditHeartRateActivity.this, "Please select an age from 1 to 17 for a child.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // A new task is created each time because an AsyncTask instance can be
                    // executed only once.
                    new SaveHeartRateTask().execute();
                }
            }
        });

        // Only onValueChange updates the number and unit labels; the intermediate callback is left
        // empty, so the labels do not change while it fires.
        agePicker.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onIntermediateValueChange(int currentValue) {

            }

            @Override
            public void onValueChange(int currentValue) {
                ageText.setText(String.valueOf(currentValue));
                // The same unit rule as in setup applies: 1 gives "year", more than 1 gives
                // "years", and 0 changes nothing.
                if (currentValue == 1)
                    ageUnitText.setText("year");
                else if (currentValue > 1)
                    ageUnitText.setText("years");
            }
        });

        heartRatePicker.setValuePickerListener(new RulerValuePickerListener() {
            @Override
            public void onIntermediateValueChange(int currentValue) {

            }

            @Override
            public void onValueChange(int currentValue) {
                // Only the label follows the ruler; the save click reads the ruler itself, not
                // this text.
                heartRateText.setText(String.valueOf(currentValue));
            }
        });
    }

    /**
     * Ad gating order matters: REMOVE_ADS first, then ConsentManager.canShowAds, then for EEA
     * users ADS_CONSENT_SET. Without recorded consent the consent request is started instead of
     * loading. This runs on every resume, so ads are checked again each time the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        //This will check if the user choose to remove ads
        if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (ConsentManager.canShowAds(this)) {
                //This will check if the EEA user has give their consent (Permission) to load ads
                if (AppSettings.getInstance().getBoolean("EEA_USER", false)) {
                    // Until consent is recorded for an EEA user, neither loadAds nor hideAds runs,
                    // so the container keeps whatever state it already had.
                    if (AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false))
                        loadAds();
                    else
                        ConsentManager.requestConsent(this, this);
                } else
                    loadAds();
            } else
                hideAds();
        } else
            hideAds();
    }

    //Async Task
    @SuppressLint("StaticFieldLeak")
    public class SaveHeartRateTask extends AsyncTask<Void, Void, Void> {

        /**
         * Runs off the UI thread and reads only the fields the save click filled in, never the
         * widgets. Each branch stores the same columns plus a color, a category and a reference
         * range. With a child's age kept to 1 to 17 by the save click, one branch always matches.
         */
        @Override
        public Void doInBackground(Void... voids) {

            // Classify the heart rate by gender and age, then update the record
            if (gender.equals("Child") || age < 18) {
                // Child rules are keyed only on age 1..17, in four bands; Male and Female readings
                // under 18 are rated here too. The save click refuses a child aged 0, or 18 and
                // over. Each band writes AVERAGE for a rate within it, stored with the
                // band as its range; a rate outside it is rated by updateOutsideBand.
                if (age >= 1 && age <= 3) {
                    // Ages 1 to 3 use 70 to 110. The range string written is the band itself, so
                    // it must match the bounds tested here; changing one means changing the other.
                    if (heartRate >= 70 && heartRate <= 110) {
                        category = "AVERAGE";
                        database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                gender, status, "#F7931E", category, "70-110", notes);
                    } else
                        updateOutsideBand(70, "70-110");
                } else if (age > 3 && age <= 6) {
                    // Worked example: a child aged 5 falls in the 4 to 6 group. A rate of 100 is
                    // within 65 to 110 and saved as AVERAGE, while 120 goes to updateOutsideBand
                    // and becomes BELOW AVERAGE.
                    if (heartRate >= 65 && heartRate <= 110) {
                        category = "AVERAGE";
                        database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                gender, status, "#F7931E", category, "65-110", notes);
                    } else
                        updateOutsideBand(65, "65-110");
                } else if (age > 6 && age <= 12) {
                    // Ages 7 to 12: a rate of 58 is under 60, so updateOutsideBand stores ABOVE
                    // AVERAGE with range "60-95".
                    if (heartRate >= 60 && heartRate <= 95) {
                        category = "AVERAGE";
                        database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                gender, status, "#F7931E", category, "60-95", notes);
                    } else
                        updateOutsideBand(60, "60-95");
                } else if (age > 12 && age < 18) {
                    // Ages 13 to 17: 55 and 85 both count as inside the band, while 86 becomes
                    // BELOW AVERAGE.
                    if (heartRate >= 55 && heartRate <= 85) {
                        category = "AVERAGE";
                        database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                gender, status, "#F7931E", category, "55-85", notes);
                    } else
                        updateOutsideBand(55, "55-85");
                }
            } else if (gender.equals("Male")) {
                // Adult age groups apply only above 25. Males aged 18 to 25 fall to the single
                // table in the else branch below. Inside each group the rate
                // bands are contiguous: each lower bound is the previous upper bound plus one, and
                // the top band is open-ended. Any rate therefore lands in exactly one category,
                // and moving one bound means moving its neighbour too.
                if (age != 18 && age > 25) {
                    // Each adult group stores its own AVERAGE band as the range for every
                    // category, not the band of the category that matched; for 26 to 35 that is
                    // "71-74".
                    if (age >= 26 && age <= 35) {
                        // Example for a male of 30: a rate of 68 fails the first three tests and
                        // lands in 66 to 70, stored as ABOVE AVERAGE with range "71-74". Any rate
                        // of 54 or lower, however low, is ATHLETE.
                        if (heartRate == 49 || heartRate <= 54) {
                            category = "ATHLETE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#00A99D", category, "71-74", notes);
                        } else if (heartRate >= 55 && heartRate <= 61) {
                            category = "EXCELLENT";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#8CC63F", category, "71-74", notes);
                        } else if (heartRate >= 62 && heartRate <= 65) {
                            category = "GOOD";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#D9E021", category, "71-74", notes);
                        } else if (heartRate >= 66 && heartRate <= 70) {
                            category = "ABOVE AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#FBB03B", category, "71-74", notes);
                        } else if (heartRate >= 71 && heartRate <= 74) {
                            category = "AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#F7931E", category, "71-74", notes);
                        } else if (heartRate >= 75 && heartRate <= 81) {
                            category = "BELOW AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#F15A24", category, "71-74", notes);
                        } else if (heartRate >= 82) {
                            // The last test has no upper bound, so any rate of 82 or more is POOR.
                            category = "POOR";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#ED1C24", category, "71-74", notes);
                        }
                    } else if (age >= 36 && age <= 45) {
                        // From 36 to 45 the bands move up by one or two beats; AVERAGE here runs
                        // 71 to 75 and POOR starts at 83.
                        if (heartRate == 50 || heartRate <= 56) {
                            category = "ATHLETE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#00A99D", category, "71-75", notes);
                        } else if (heartRate >= 57 && heartRate <= 62) {
                            category = "EXCELLENT";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#8CC63F", category, "71-75", notes);
                        } else if (heartRate >= 63 && heartRate <= 66) {
                            category = "GOOD";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#D9E021", category, "71-75", notes);
                        } else if (heartRate >= 67 && heartRate <= 70) {
                            category = "ABOVE AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#FBB03B", category, "71-75", notes);
                        } else if (heartRate >= 71 && heartRate <= 75) {
                            category = "AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#F7931E", category, "71-75", notes);
                        } else if (heartRate >= 76 && heartRate <= 82) {
                            category = "BELOW AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#F15A24", category, "71-75", notes);
                        } else if (heartRate >= 83) {
                            category = "POOR";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#ED1C24", category, "71-75", notes);
                        }
                    } else if (age >= 46 && age <= 55) {
                        // From 46 to 55, ATHLETE reaches 57, AVERAGE is 72 to 76 and POOR starts
                        // at 84.
                        if (heartRate == 50 || heartRate <= 57) {
                            category = "ATHLETE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#00A99D", category, "72-76", notes);
                        } else if (heartRate >= 58 && heartRate <= 63) {
                            category = "EXCELLENT";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#8CC63F", category, "72-76", notes);
                        } else if (heartRate >= 64 && heartRate <= 67) {
                            category = "GOOD";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#D9E021", category, "72-76", notes);
                        } else if (heartRate >= 68 && heartRate <= 71) {
                            category = "ABOVE AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#FBB03B", category, "72-76", notes);
                        } else if (heartRate >= 72 && heartRate <= 76) {
                            category = "AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#F7931E", category, "72-76", notes);
                        } else if (heartRate >= 77 && heartRate <= 83) {
                            category = "BELOW AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#F15A24", category, "72-76", notes);
                        } else if (heartRate >= 84) {
                            category = "POOR";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#ED1C24", category, "72-76", notes);
                        }
                    } else if (age >= 56 && age <= 65) {
                        // 56 to 65 differs from 46 to 55 in several bounds: GOOD widens to 62 to
                        // 67 and AVERAGE narrows to 72 to 75.
                        if (heartRate == 51 || heartRate <= 56) {
                            category = "ATHLETE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#00A99D", category, "72-75", notes);
                        } else if (heartRate >= 57 && heartRate <= 61) {
                            category = "EXCELLENT";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#8CC63F", category, "72-75", notes);
                        } else if (heartRate >= 62 && heartRate <= 67) {
                            category = "GOOD";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#D9E021", category, "72-75", notes);
                        } else if (heartRate >= 68 && heartRate <= 71) {
                            category = "ABOVE AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#FBB03B", category, "72-75", notes);
                        } else if (heartRate >= 72 && heartRate <= 75) {
                            category = "AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#F7931E", category, "72-75", notes);
                        } else if (heartRate >= 76 && heartRate <= 81) {
                            category = "BELOW AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#F15A24", category, "72-75", notes);
                        } else if (heartRate >= 82) {
                            category = "POOR";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#ED1C24", category, "72-75", notes);
                        }
                    } else if (age > 65) {
                        // The over-65 group has no upper age limit. Its bands equal the 18 to 25
                        // table except BELOW AVERAGE, which ends at 79 here and at 81 there, so
                        // POOR starts at 80.
                        if (heartRate == 50 || heartRate <= 55) {
                            category = "ATHLETE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#00A99D", category, "70-73", notes);
                        } else if (heartRate >= 56 && heartRate <= 61) {
                            category = "EXCELLENT";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#8CC63F", category, "70-73", notes);
                        } else if (heartRate >= 62 && heartRate <= 65) {
                            category = "GOOD";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#D9E021", category, "70-73", notes);
                        } else if (heartRate >= 66 && heartRate <= 69) {
                            category = "ABOVE AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#FBB03B", category, "70-73", notes);
                        } else if (heartRate >= 70 && heartRate <= 73) {
                            category = "AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#F7931E", category, "70-73", notes);
                        } else if (heartRate >= 74 && heartRate <= 79) {
                            category = "BELOW AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#F15A24", category, "70-73", notes);
                        } else if (heartRate >= 80) {
                            category = "POOR";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#ED1C24", category, "70-73", notes);
                        }
                    }
                } else {
                    // Table for males aged 18 to 25. Rates up to 55 are ATHLETE and 82 and
                    // above are POOR.
                    if (heartRate == 49 || heartRate <= 55) {
                        // Example: a male of 22 with rate 72 is AVERAGE and stores "70-73"; a rate
                        // of 80 is BELOW AVERAGE with the same range.
                        category = "ATHLETE";
                        database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                gender, status, "#00A99D", category, "70-73", notes);
                    } else if (heartRate >= 56 && heartRate <= 61) {
                        category = "EXCELLENT";
                        database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                gender, status, "#8CC63F", category, "70-73", notes);
                    } else if (heartRate >= 62 && heartRate <= 65) {
                        category = "GOOD";
                        database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                gender, status, "#D9E021", category, "70-73", notes);
                    } else if (heartRate >= 66 && heartRate <= 69) {
                        category = "ABOVE AVERAGE";
                        database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                gender, status, "#FBB03B", category, "70-73", notes);
                    } else if (heartRate >= 70 && heartRate <= 73) {
                        category = "AVERAGE";
                        database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                gender, status, "#F7931E", category, "70-73", notes);
                    } else if (heartRate >= 74 && heartRate <= 81) {
                        category = "BELOW AVERAGE";
                        database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                gender, status, "#F15A24", category, "70-73", notes);
                    } else if (heartRate >= 82) {
                        category = "POOR";
                        database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                gender, status, "#ED1C24", category, "70-73", notes);
                    }
                }
            } else if (gender.equals("Female")) {
                // The female tables share the male layout: groups above 25 by decade, and ages 18
                // to 25 in the else branch, since under-18s were already taken by the child
                // branch. Each group's bands sit a few beats higher than the male ones.
                if (age != 18 && age > 25) {
                    if (age >= 26 && age <= 35) {
                        // 26 to 35: ATHLETE up to 59, AVERAGE 73 to 76, POOR from 83. Example: a
                        // rate of 66 is GOOD and stores range "73-76".
                        if (heartRate == 54 || heartRate <= 59) {
                            category = "ATHLETE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#00A99D", category, "73-76", notes);
                        } else if (heartRate >= 60 && heartRate <= 64) {
                            category = "EXCELLENT";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#8CC63F", category, "73-76", notes);
                        } else if (heartRate >= 65 && heartRate <= 68) {
                            category = "GOOD";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#D9E021", category, "73-76", notes);
                        } else if (heartRate >= 69 && heartRate <= 72) {
                            category = "ABOVE AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#FBB03B", category, "73-76", notes);
                        } else if (heartRate >= 73 && heartRate <= 76) {
                            category = "AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#F7931E", category, "73-76", notes);
                        } else if (heartRate >= 77 && heartRate <= 82) {
                            category = "BELOW AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#F15A24", category, "73-76", notes);
                        } else if (heartRate >= 83) {
                            category = "POOR";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#ED1C24", category, "73-76", notes);
                        }
                    } else if (age >= 36 && age <= 45) {
                        // 36 to 45 keeps the two lowest bands of 26 to 35, but AVERAGE moves to 74
                        // to 78 and POOR to 85.
                        if (heartRate == 54 || heartRate <= 59) {
                            category = "ATHLETE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#00A99D", category, "74-78", notes);
                        } else if (heartRate >= 60 && heartRate <= 64) {
                            category = "EXCELLENT";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#8CC63F", category, "74-78", notes);
                        } else if (heartRate >= 65 && heartRate <= 69) {
                            category = "GOOD";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#D9E021", category, "74-78", notes);
                        } else if (heartRate >= 70 && heartRate <= 73) {
                            category = "ABOVE AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#FBB03B", category, "74-78", notes);
                        } else if (heartRate >= 74 && heartRate <= 78) {
                            category = "AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#F7931E", category, "74-78", notes);
                        } else if (heartRate >= 79 && heartRate <= 84) {
                            category = "BELOW AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#F15A24", category, "74-78", notes);
                        } else if (heartRate >= 85) {
                            category = "POOR";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#ED1C24", category, "74-78", notes);
                        }
                    } else if (age >= 46 && age <= 55) {
                        // From 46 to 55, ATHLETE reaches 60 and AVERAGE is 74 to 77.
                        if (heartRate == 54 || heartRate <= 60) {
                            category = "ATHLETE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#00A99D", category, "74-77", notes);
                        } else if (heartRate >= 61 && heartRate <= 65) {
                            category = "EXCELLENT";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#8CC63F", category, "74-77", notes);
                        } else if (heartRate >= 66 && heartRate <= 69) {
                            category = "GOOD";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#D9E021", category, "74-77", notes);
                        } else if (heartRate >= 70 && heartRate <= 73) {
                            category = "ABOVE AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#FBB03B", category, "74-77", notes);
                        } else if (heartRate >= 74 && heartRate <= 77) {
                            category = "AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#F7931E", category, "74-77", notes);
                        } else if (heartRate >= 78 && heartRate <= 83) {
                            category = "BELOW AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#F15A24", category, "74-77", notes);
                        } else if (heartRate >= 84) {
                            category = "POOR";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#ED1C24", category, "74-77", notes);
                        }
                    } else if (age >= 56 && age <= 65) {
                        // 56 to 65 stores the same "74-77" range as 46 to 55, but its bands up to
                        // GOOD match 26 to 35, and ABOVE AVERAGE runs 69 to 73.
                        if (heartRate == 54 || heartRate <= 59) {
                            category = "ATHLETE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#00A99D", category, "74-77", notes);
                        } else if (heartRate >= 60 && heartRate <= 64) {
                            category = "EXCELLENT";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#8CC63F", category, "74-77", notes);
                        } else if (heartRate >= 65 && heartRate <= 68) {
                            category = "GOOD";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#D9E021", category, "74-77", notes);
                        } else if (heartRate >= 69 && heartRate <= 73) {
                            category = "ABOVE AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#FBB03B", category, "74-77", notes);
                        } else if (heartRate >= 74 && heartRate <= 77) {
                            category = "AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#F7931E", category, "74-77", notes);
                        } else if (heartRate >= 78 && heartRate <= 83) {
                            category = "BELOW AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#F15A24", category, "74-77", notes);
                        } else if (heartRate >= 84) {
                            category = "POOR";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#ED1C24", category, "74-77", notes);
                        }
                    } else if (age > 65) {
                        // Above 65 the bands equal those of 26 to 35 apart from BELOW AVERAGE,
                        // which runs to 84, so POOR begins at 85.
                        if (heartRate == 54 || heartRate <= 59) {
                            category = "ATHLETE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#00A99D", category, "73-76", notes);
                        } else if (heartRate >= 60 && heartRate <= 64) {
                            category = "EXCELLENT";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#8CC63F", category, "73-76", notes);
                        } else if (heartRate >= 65 && heartRate <= 68) {
                            category = "GOOD";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#D9E021", category, "73-76", notes);
                        } else if (heartRate >= 69 && heartRate <= 72) {
                            category = "ABOVE AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#FBB03B", category, "73-76", notes);
                        } else if (heartRate >= 73 && heartRate <= 76) {
                            category = "AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#F7931E", category, "73-76", notes);
                        } else if (heartRate >= 77 && heartRate <= 84) {
                            category = "BELOW AVERAGE";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#F15A24", category, "73-76", notes);
                        } else if (heartRate >= 85) {
                            category = "POOR";
                            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                    gender, status, "#ED1C24", category, "73-76", notes);
                        }
                    }
                } else {
                    // Table for females aged 18 to 25. Example: rate 75 is AVERAGE with range
                    // "74-78".
                    if (heartRate == 54 || heartRate <= 60) {
                        // The 18 to 25 bands equal those of 46 to 55 up to ABOVE AVERAGE; from
                        // AVERAGE up they follow 36 to 45.
                        category = "ATHLETE";
                        database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                gender, status, "#00A99D", category, "74-78", notes);
                    } else if (heartRate >= 61 && heartRate <= 65) {
                        category = "EXCELLENT";
                        database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                gender, status, "#8CC63F", category, "74-78", notes);
                    } else if (heartRate >= 66 && heartRate <= 69) {
                        category = "GOOD";
                        database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                gender, status, "#D9E021", category, "74-78", notes);
                    } else if (heartRate >= 70 && heartRate <= 73) {
                        category = "ABOVE AVERAGE";
                        database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                gender, status, "#FBB03B", category, "74-78", notes);
                    } else if (heartRate >= 74 && heartRate <= 78) {
                        category = "AVERAGE";
                        database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                gender, status, "#F7931E", category, "74-78", notes);
                    } else if (heartRate >= 79 && heartRate <= 84) {
                        category = "BELOW AVERAGE";
                        database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                gender, status, "#F15A24", category, "74-78", notes);
                    } else if (heartRate >= 85) {
                        category = "POOR";
                        database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                                gender, status, "#ED1C24", category, "74-78", notes);
                    }
                }
            }

            // The result is null; onPostExecute then runs on the UI thread.
            return null;
        }

        // A child rate outside its group's band is rated as the adult tables rate the bands next
        // to AVERAGE: slower is ABOVE AVERAGE (amber), faster is BELOW AVERAGE (red-orange).
        public void updateOutsideBand(int low, String range) {
            // Only the lower bound is needed, because a rate outside the band that is not under
            // low must be over the top. Example: age 2 and rate 60 is under 70, so ABOVE AVERAGE
            // is stored with range "70-110".
            category = heartRate < low ? "ABOVE AVERAGE" : "BELOW AVERAGE";
            database.updateHeartRateRecord(heartRateRecord.getId(), date, time, heartRateString, ageString,
                    gender, status, heartRate < low ? "#FBB03B" : "#F15A24", category, range, notes);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // This runs on the UI thread before doInBackground, so the blocking dialog is up
            // before the database write starts.
            loadingDialog.show();
            loadingView.start();
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Back on the UI thread, the spinner stops and the dialog is dismissed before finish,
            // so the dialog does not outlive the activity's window.
            loadingView.stop();
            loadingDialog.dismiss();
            // HeartRateActivity.LoadHeartRatesTask is started after the write and before this
            // screen finishes, as a new instance on each save.
            new HeartRateActivity.LoadHeartRatesTask().execute();
            finish();
        }
    }

}
