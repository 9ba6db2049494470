/*
 * Collects one heart-rate reading and stores it with a rating. Age and rate come from two ruler
 * pickers, gender and mood from spinners, plus a note, and a date and time from picker dialogs.
 * onCreate wires the views and one click group. Picking a date or time writes formatted text into
 * dateText and timeText. The save click copies every input into the activity's public fields and
 * then starts HeartRateSaveTask, which reads those fields off the UI thread, picks a band table by
 * gender and age, inserts the record through HealthDatabase and closes the screen. onResume
 * decides from stored settings whether a banner ad is loaded or its container hidden.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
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

import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.ixdetix.blood.pressure.sugar.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.victor.loading.rotate.RotateLoading;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import app.health.AnimatedClickGroup;
import app.health.AnimationConstants;
import app.health.AppSettings;
import app.health.ConsentManager;
import app.health.DatePickerCallback;
import app.health.GenderSpinnerAdapter;
import app.health.HealthDatabase;
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener;
import app.health.SqlQueryUtils;
import app.health.TimePickerCallback;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

/**
 * Screen for entering one heart-rate reading. onDateSet and onTimeSet receive the date and time picked in the
 * dialogs opened from the click handler, and the reading is rated and stored by HeartRateSaveTask
 * off the UI thread.
 */
public class AddHeartRateActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener
{
    // Database
    public HealthDatabase recordStore;

    // Loading
    public Dialog loadingDialog;
    /**
     * Spinner shown inside loadingDialog. HeartRateSaveTask starts it in onPreExecute and stops it
     * in onPostExecute, so it turns only while a save is running.
     */
    public RotateLoading loadingView;

    /**
     * Gets focus in onCreate and is read once on save into the note field. Its typeface is the
     * only use of the loaded asset font.
     */
    public EditText noteInput;

    public ImageView backButton;
    /**
     * dateText and timeText are the source of the saved date and time: the save click reads their
     * text, not a stored Calendar. ageValueText and heartRateText only mirror the pickers for
     * display.
     */
    public TextView dateText, timeText, ageValueText, ageUnitText, heartRateText;
    public LinearLayout timeContainer, dateContainer;
    /**
     * One of the four views handed to the AnimatedClickGroup, so its click arrives through the
     * shared listener in onCreate rather than its own.
     */
    public CardView saveButton;

    /**
     * Each field is assigned when its dialog is opened and set back to null in onDateSet or onTimeSet once a value
     * has been picked.
     */
    public DatePickerDialog datePickerDialog;
    public TimePickerDialog timePickerDialog;

    /**
     * Loaded once from the app assets in onCreate and applied to noteInput only.
     */
    public Typeface typeface;

    /**
     * The save click reads the current value of each picker directly, so the stored numbers do not
     * depend on the text views beside them.
     */
    public RulerValuePicker agePicker, heartRatePicker;

    /**
     * Both spinners use the same adapter class. Their selected items become the gender and mood
     * fields on save.
     */
    public Spinner genderSpinner, moodSpinner;

    // Ad Unit
    public RelativeLayout adContainer;
    /**
     * Rebuilt on every loadBannerAd call, so it holds the request of the latest banner only.
     */
    public AdRequest adRequest;

    // Data
    public String ageValue, heartRateValue, gender, mood, note;

    /**
     * Set by the save click just before the task starts and read by doInBackground to choose a
     * band. heartRate comes straight from the picker, while age is parsed back from ageValue.
     */
    public int age, heartRate;

    /**
     * These exact strings are what the save click and doInBackground compare gender against, so a
     * renamed entry here needs the same change in those tests.
     */
    public ArrayList<String> genderOptions = new ArrayList<>(Arrays.asList("Female", "Male", "Child"));
    /**
     * Mood has no effect on the rating. The chosen entry is stored as text with the record.
     */
    public ArrayList<String> moodOptions = new ArrayList<>(Arrays.asList("Resting", "General", "After Exercise", "Before Exercise", "Tired", "Unwell", "Surprised", "Sad", "Angry", "Fearful", "In Love"));
    /**
     * A single adapter class serves both lists. Each spinner gets its own instance built over its
     * own list.
     */
    public GenderSpinnerAdapter moodAdapter, genderAdapter;

    /**
     * date and time are copied from the text views on save. rating is written by HeartRateSaveTask
     * for each insert, so after a save it holds the last rating computed.
     */
    public String date, time, rating;

    /**
     * Passes the event to the back dispatcher and then calls finish, so the screen closes even
     * when a registered callback takes the event. The on-screen back button is routed here as
     * well.
     */
    @Override
    public void onBackPressed()
    {
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_heart_rate);

        // Sets the static EUGeneralHelper.appOpenAdAllowed flag to true every time this screen is
        // created, before any view work.
        EUGeneralHelper.appOpenAdAllowed = true;

        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch(Exception e) {
                e.printStackTrace();
            }
        }

        // Typeface.createFromAsset reads the font file from the APK assets by this exact file
        // name.
        typeface = Typeface.createFromAsset(getAssets(), "Quicksand-SemiBold.ttf");

        // One HealthDatabase per screen, built on this activity. Only the save task uses it, from
        // its background thread.
        recordStore = new HealthDatabase(AddHeartRateActivity.this);

        // Initialize Loading Dialog
        loadingDialog = new Dialog(AddHeartRateActivity.this);
        // The color passed is 0, which as an ARGB int is fully transparent, so only the loading
        // layout shows.
        SqlQueryUtils.setWindowBackgroundColor(0, loadingDialog.getWindow());
        // Android requires window features to be requested before any content is set, so this call
        // has to stay ahead of setContentView.
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A non-cancelable dialog can't be closed by back or an outside tap, so the user can't
        // interact with the form while the insert runs.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_layout);
        // Looked up in the dialog's own content, since the loading view is in loading_layout and
        // not in the activity layout.
        loadingView = loadingDialog.findViewById(R.id.loading_view);

        backButton = findViewById(R.id.backButton);
        ageValueText = findViewById(R.id.ageValueText);
        ageUnitText = findViewById(R.id.ageUnitText);
        heartRateText = findViewById(R.id.heartRateText);
        dateText = findViewById(R.id.dateText);
        timeText = findViewById(R.id.timeText);

        genderSpinner = findViewById(R.id.genderSpinner);
        moodSpinner = findViewById(R.id.moodSpinner);


        noteInput = findViewById(R.id.noteInput);

        dateContainer = findViewById(R.id.dateContainer);
        timeContainer = findViewById(R.id.timeContainer);

        agePicker = findViewById(R.id.agePicker);
        heartRatePicker = findViewById(R.id.heartRatePicker);
        saveButton = findViewById(R.id.saveButton);

        noteInput.setTypeface(typeface);

        // Initialize Age Picker
        agePicker.selectValue(25);
        agePicker.setIndicatorHeight(0.6f, 0.2f);

        // The labels are set by hand to the same starting values as the pickers, so the screen
        // shows 25 years and 70 before any drag.
        ageValueText.setText("25");
        ageUnitText.setText("years");

        // Initialize Heart Rate Picker
        heartRatePicker.selectValue(70);
        heartRatePicker.setIndicatorHeight(0.6f, 0.2f);

        heartRateText.setText("70");

        // The same pattern is produced in onDateSet, so dateText keeps a single format however the date
        // was set.
        SimpleDateFormat sdfd = new SimpleDateFormat("dd/MM/yyyy");
        // The current date is formatted through SqlQueryUtils.formatNow with the dd/MM/yyyy
        // pattern, the same form the save click later reads back from dateText.
        String currDate = SqlQueryUtils.formatNow(sdfd);

        dateText.setText(currDate);

        // HH:mm is 24-hour and zero padded, matching what onTimeSet writes, so timeText has one
        // format whether or not a time was picked.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Calendar calendar = Calendar.getInstance();

        String currTime = sdf.format(calendar.getTime());
        timeText.setText(sdf.format(calendar.getTime()));

        // Initialize Gender Spinner
        genderAdapter = new GenderSpinnerAdapter(this, genderOptions);
        // The adapter keeps the order of genderOptions, so the spinner starts on its first entry,
        // Female.
        genderSpinner.setAdapter(genderAdapter);

        // Initialize Mood Spinner
        moodAdapter = new GenderSpinnerAdapter(this, moodOptions);
        moodSpinner.setAdapter(moodAdapter);

        // Give Focus on Note Editor Text
        noteInput.requestFocus();

        // Exactly these four views get the press animation and the shared click listener below. A
        // view left out of this array never reaches that listener.
        View views[] = {backButton, dateContainer, timeContainer, saveButton};
        AnimatedClickGroup notePadAnimatedClickGroup = new AnimatedClickGroup(views);
        // Both durations are integer divisions: 200 / 4 gives 50 and 500 / 4 gives 125, so a
        // release lasts two and a half times as long as a press.
        notePadAnimatedClickGroup.setScale(1, 2.0f);
        notePadAnimatedClickGroup.setPressDuration(200 / 4);
        notePadAnimatedClickGroup.setReleaseDuration(500 / 4);
        notePadAnimatedClickGroup.setPressInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        notePadAnimatedClickGroup.setReleaseInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        // One listener serves all four views and picks its action by comparing the clicked view's
        // identity with the fields, so a view added to the array also needs its own branch here.
        notePadAnimatedClickGroup.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Uses the same path as the system back key: the dispatcher, then finish.
                if(view == backButton)
                {
                    onBackPressed();
                }

                else if(view == dateContainer)
                {
                    // A fresh Calendar on each tap opens the dialog on today's date, not on the
                    // date already shown in dateText.
                    Calendar calendar = Calendar.getInstance();

                    // Calendar.MONTH is zero-based, the same convention as the monthOfYear that
                    // onDateSet receives and shifts by one.
                    datePickerDialog = DatePickerDialog.newInstance(AddHeartRateActivity.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.setThemeDark(false);
                    datePickerDialog.vibrate(false);
                    // With dismissOnPause false, the dialog stays up when the activity is paused,
                    // and onDateSet can still fill dateText after a return.
                    datePickerDialog.dismissOnPause(false);
                    datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
                    datePickerDialog.setAccentColor(getResources().getColor(R.color.app_theme_color));

                    datePickerDialog.setTitle("Select Date");

                    // Inside the anonymous class this refers to the click listener, not the
                    // activity, so the callback is built with the listener instance.
                    datePickerDialog.setOnCancelListener(new DatePickerCallback(this));
                    datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
                }

                else if (view == timeContainer)
                {
                    Calendar calendar = Calendar.getInstance();

                    // The last argument false selects 12-hour display. onTimeSet still receives
                    // hourOfDay from 0 to 23, so 3 PM arrives as 15 and is shown as 15:00.
                    timePickerDialog = TimePickerDialog.newInstance(AddHeartRateActivity.this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
                    timePickerDialog.setThemeDark(false);
                    timePickerDialog.vibrate(false);
                    timePickerDialog.dismissOnPause(false);
                    // Unlike the date dialog, this one is made non-cancelable, so back and outside
                    // taps do not dismiss it.
                    timePickerDialog.setCancelable(false);
                    timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
                    timePickerDialog.setAccentColor(getResources().getColor(R.color.app_theme_color));

                    timePickerDialog.setTitle("Select Time");
                    timePickerDialog.setOnCancelListener(new TimePickerCallback(this));

                    timePickerDialog.show(getSupportFragmentManager(), "Timepickerdialog");
                }

                else if(view == saveButton)
                {
                    // The saved date and time are whatever the two views show, so they carry the
                    // dd/MM/yyyy and HH:mm forms written in onCreate, onDateSet and onTimeSet.
                    date = dateText.getText().toString();
                    time = timeText.getText().toString();

                    // Read values from pickers, spinners and note
                    heartRate = heartRatePicker.getCurrentValue();
                    ageValue = String.valueOf(agePicker.getCurrentValue());
                    heartRateValue = String.valueOf(heartRatePicker.getCurrentValue());
                    gender = genderSpinner.getSelectedItem().toString();
                    mood = moodSpinner.getSelectedItem().toString();
                    note = noteInput.getText().toString();

                    // ageValue was just made with String.valueOf, so age equals the picker's
                    // value. age drives the band choice, and ageValue is what gets stored.
                    age = Integer.parseInt(ageValue);
                    // Example: the starting age of 25 with gender Child shows the toast, and the
                    // return leaves before the task is created, so nothing is saved. Ages 1 to 17
                    // pass and reach the child tables.
                    if (gender.equals("Child") && (age < 1 || age > 17)) {
                        Toast.makeText(AddHeartRateActivity.this, "Please select an age from 1 to 17 for a child.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The activity is finished by the task once the insert is done and the
                    // dialog is dismissed. The task uses this instance's fields and dialog.
                    new HeartRateSaveTask().execute();
                }
            }
        });

        // Only onValueChange updates the labels. Intermediate values reported while the ruler
        // moves are ignored.
        agePicker.setValuePickerListener(new RulerValuePickerListener()
        {
            @Override
            public void onIntermediateValueChange(int value) {}

            @SuppressLint("SetTextI18n")
            @Override
            public void onValueChange(int selectedValue)
            {
                ageValueText.setText(String.valueOf(selectedValue));

                // The unit word follows the number: 1 gives "year" and 2 or more give "years". A
                // value below 1 leaves the previous unit text unchanged.
                if(selectedValue == 1)
                {
                    ageUnitText.setText("year");
                }
                else if(selectedValue > 1)
                {
                    ageUnitText.setText("years");
                }
            }
        });

        // Same scheme as the age listener: heartRateText follows the values reported to
        // onValueChange, and intermediate ones are dropped.
        heartRatePicker.setValuePickerListener(new RulerValuePickerListener()
        {
            @Override
            public void onIntermediateValueChange(int value) {}

            @SuppressLint("SetTextI18n")
            @Override
            public void onValueChange(int selectedValue)
            {
                heartRateText.setText(String.valueOf(selectedValue));
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth)
    {
        // monthOfYear is zero-based, so one is added before building a d/M/yyyy string. For
        // example, day 5 with monthOfYear 2 gives "5/3/" followed by the year.
        String date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;

        // The source pattern accepts one- or two-digit day and month. The target pattern pads both
        // to two digits.
        SimpleDateFormat sdfsource = new SimpleDateFormat("d/M/yyyy");
        SimpleDateFormat sdftarget = new SimpleDateFormat("dd/MM/yyyy");

        // Stays null only if parsing throws, and that null is then passed on to setText.
        String setDate = null;

        try
        {
            // Parsing and reformatting adds the leading zeros, turning "5/3/" plus the year into
            // "05/03/" plus the year, the same form onCreate writes.
            setDate = sdftarget.format(sdfsource.parse(date));
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        dateText.setText(setDate);
        // Clearing the reference after a pick leaves the field null until the next tap on
        // dateContainer builds a new dialog.
        datePickerDialog = null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minuteOfHour, int second)
    {
        String hourString = "";
        String minuteString = "";

        // hourString gets a leading "0" only below 10, so hour 7 becomes "07" and hour 15 stays
        // "15". parseInt below turns either form back into the plain hour.
        if(hourOfDay < 10)
        {
            hourString = hourString + "0";
        }
        else
        {
            hourString = hourString + "";
        }
        hourString += hourOfDay;

        if(minuteOfHour < 10)
        {
            // The minute text is built through SqlQueryUtils.concatInt with the prefix "0" for
            // minutes below 10 and an empty prefix otherwise.
            minuteString = SqlQueryUtils.concatInt("0", minuteOfHour);
        }
        else
        {
            minuteString = SqlQueryUtils.concatInt("", minuteOfHour);
        }

        // The strings are parsed back to ints and set on today's Calendar, and the HH:mm pattern
        // does the final padding. Hour 7 and minute 5 become 7 and 5 again and print as "07:05".
        // Only hour and minute matter here.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourString));
        calendar.set(Calendar.MINUTE, Integer.parseInt(minuteString));

        timeText.setText(sdf.format(calendar.getTime()));

        // Cleared after a pick, so the field is non-null only from the tap on timeContainer until
        // a time is chosen.
        timePickerDialog = null;
    }

    @Override
    public void onResume()
    {
        // Runs on every resume, so changed flags take effect the next time the screen returns.
        // With REMOVE_ADS unset and ConsentManager.canShowAds allowing ads, a user flagged
        // EEA_USER gets a banner only once ADS_CONSENT_SET is true; otherwise requestConsent is
        // called with this activity passed twice. A non-EEA user gets the banner directly.
        // REMOVE_ADS set or canShowAds false hides the container.
        super.onResume();

        // Check ADs
        if(!AppSettings.getInstance().getBoolean("REMOVE_ADS", false))
        {
            // Check whether ads may be requested
            if(ConsentManager.canShowAds(AddHeartRateActivity.this))
            {
                // For European Users
                if(AppSettings.getInstance().getBoolean("EEA_USER", false))
                {
                    // Check for ad consent
                    if(AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false))
                    {
                        // Load Banner ad
                        loadBannerAd();
                    }
                    else
                    {
                        // Ask for Consent
                        ConsentManager.requestConsent(AddHeartRateActivity.this, AddHeartRateActivity.this);
                    }
                }
                else
                {
                    // Load Banner ad
                    loadBannerAd();
                }
            }
            else
            {
                // Hide Banner Ad
                hideBannerAd();
            }
        }
        else
        {
            // Hide Banner Ad
            hideBannerAd();
        }
    }

    /**
     * Shows a banner only when GOOGLE_PLAY_STORE_USER_ONLY is set and otherwise falls back to
     * hideBannerAd, so the load path in onResume can still end with no banner.
     */
    public final void loadBannerAd()
    {
        if(AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false))
        {
            // The bundle pairs the key "npa" with "1", the AdMob extra that asks for
            // non-personalized ads. It is passed into the request only when
            // SHOW_NON_PERSONALIZE_ADS is set.
            Bundle extrasBundle = SqlQueryUtils.singleStringBundle("npa", "1");

            // Non-personalized ads
            if(AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false))
            {
                // The extras are registered under AdMobAdapter, so the AdMob network adapter is
                // the one that receives them.
                adRequest = SqlQueryUtils.buildAdRequestWithExtras(AdMobAdapter.class, extrasBundle);
            }
            else
            {
                // Here the request is built without the "npa" bundle.
                adRequest = SqlQueryUtils.buildAdRequest();
            }

            // The container is looked up here rather than in onCreate. It is made visible before
            // the banner is added, so an earlier hideBannerAd does not leave it at GONE.
            adContainer = findViewById(R.id.adContainer);
            adContainer.setVisibility(View.VISIBLE);

            // A new AdView is created on each call, that is on every resume that takes the load
            // path.
            AdView adView = new AdView(AddHeartRateActivity.this);

            AdSize adSize;

            // The adaptive size needs the screen width in dp. API 30 and later read screenWidthDp
            // from the configuration. Older versions divide the width in pixels by the density, so
            // 1080 px at density 2.625 gives 411 after the int cast drops the fraction.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R)
            {
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(AddHeartRateActivity.this, getResources().getConfiguration().screenWidthDp);
            }
            else
            {
                DisplayMetrics displayMetrics = SqlQueryUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(AddHeartRateActivity.this, (int) (displayMetrics.widthPixels / displayMetrics.density));
            }

            // AdView needs both its size and its unit id before loadAd is called, so these two
            // lines have to stay ahead of it.
            adView.setAdSize(adSize);
            // The unit id is read from the static EUGeneralHelper.bannerAdUnitId at the moment of
            // the call.
            adView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            adView.loadAd(adRequest);
            // removeBanners runs on the container before the new AdView is added, so it cannot
            // affect the banner made in this call.
            SqlQueryUtils.removeBanners(adContainer);
            adContainer.addView(adView);
        }
        else
        {
            // Reached when the store flag is unset, even after onResume chose to load.
            hideBannerAd();
        }
    }

    /**
     * Looks the container up each time instead of trusting the field, because adContainer is
     * assigned only here and in loadBannerAd, and onResume may call this first.
     */
    public final void hideBannerAd()
    {
        adContainer = findViewById(R.id.adContainer);
        adContainer.setVisibility(View.GONE);
    }


    // Rates the reading by gender and age and saves it
    public class HeartRateSaveTask extends AsyncTask<Void, Void, Void>
    {
        /**
         * Runs on the UI thread before doInBackground, so the loading dialog covers the form for
         * the whole insert.
         */
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();

            loadingDialog.show();
            loadingView.start();
        }

        @SuppressLint("WrongThread")
        @Override
        protected Void doInBackground(Void... params)
        {
            // Each branch sets this hex string just before its insert, so the value stored is that
            // of the band matched.
            String color = "";

            // Child readings are only rated for ages 1 to 17; the save click refuses any other
            // age for a child.
            // Male and Female readings under 18 are rated by the child tables too.
            if(gender.equals("Child") || age < 18)
            {
                // 1 to 3
                if(age >= 1 && age <= 3)
                {
                    // A rate within the group's band is AVERAGE, stored with the band as its range;
                    // a rate outside it is rated by saveOutsideBand.
                    if(heartRate >= 70 && heartRate <= 110)
                    {
                        rating = "AVERAGE";
                        color = "#F7931E"; // Orange Color

                        // The arguments go in this order in every insert of the task: date, time,
                        // rate text, age text, gender, mood, color, rating, range string, note.
                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "70-110", note);
                    }
                    else saveOutsideBand(70, "70-110");
                }
                // 4 to 6
                else if(age > 3 && age <= 6)
                {
                    // Ages 4 to 6 use the band 65 to 110. A rate of 100 is AVERAGE with "65-110"
                    // stored, while 60 goes to saveOutsideBand(65, "65-110").
                    if(heartRate >= 65 && heartRate <= 110)
                    {
                        rating = "AVERAGE";
                        color = "#F7931E"; // Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "65-110", note);
                    }
                    else saveOutsideBand(65, "65-110");
                }
                // 7 to 12
                else if(age > 6 && age <= 12)
                {
                    // Ages 7 to 12 use 60 to 95. A rate of 96 is just above the band and is saved
                    // as BELOW AVERAGE by saveOutsideBand.
                    if(heartRate >= 60 && heartRate <= 95)
                    {
                        rating = "AVERAGE";
                        color = "#F7931E"; // Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "60-95", note);
                    }
                    else saveOutsideBand(60, "60-95");
                }
                // 13 to 17
                else if(age > 12 && age < 18)
                {
                    // The group's top is written as age < 18, which covers every age below 18 that
                    // the outer test lets in from 13 up.
                    if(heartRate >= 55 && heartRate <= 85)
                    {
                        rating = "AVERAGE";
                        color = "#F7931E"; // Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "55-85", note);
                    }
                    else saveOutsideBand(55, "55-85");
                }
            }
            else if(gender.equals("Male"))
            {
                // 25 Years Old or Younger
                if(age >= 18 && age <= 25)
                {
                    // Here
                    // the first band takes every rate up to 55, with no lower bound. For adults
                    // the bands run without gaps up to an open-ended POOR band, so every rate
                    // saves exactly one record.
                    if(heartRate == 49 || heartRate <= 55)
                    {
                        // Tests run top to bottom and the first match wins. A rate of 58 fails
                        // this test and matches 56 to 61, giving EXCELLENT with range "70-73".
                        rating = "ATHLETE";
                        color = "#00A99D"; // Teal Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "70-73", note);
                    }
                    else if(heartRate >= 56 && heartRate <= 61)
                    {
                        rating = "EXCELLENT";
                        color = "#8CC63F"; // Green Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "70-73", note);
                    }
                    else if(heartRate >= 62 && heartRate <= 65)
                    {
                        rating = "GOOD";
                        color = "#D9E021"; // Yellow Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "70-73", note);
                    }
                    else if(heartRate >= 66 && heartRate <= 69)
                    {
                        // The color moves with the rating: teal for ATHLETE, then green, yellow,
                        // amber, orange, red-orange and red for POOR. Each rating gets the same
                        // hex string in every table and in saveOutsideBand.
                        rating = "ABOVE AVERAGE";
                        color = "#FBB03B"; // Amber Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "70-73", note);
                    }
                    else if(heartRate >= 70 && heartRate <= 73)
                    {
                        rating = "AVERAGE";
                        color = "#F7931E"; // Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "70-73", note);
                    }
                    else if(heartRate >= 74 && heartRate <= 81)
                    {
                        rating = "BELOW AVERAGE";
                        color = "#F15A24"; // Red-Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "70-73", note);
                    }
                    else if(heartRate >= 82)
                    {
                        // The last band has no upper limit, so any rate of 82 or more is POOR for
                        // this group.
                        rating = "POOR";
                        color = "#ED1C24"; // Red Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "70-73", note);
                    }
                }
                // 26 - 35 Years Old
                else if(age >= 26 && age <= 35)
                {
                    // In every adult group the stored range
                    // string is the bounds of that group's AVERAGE band. In this group that is
                    // "71-74".
                    if(heartRate == 49 || heartRate <= 54)
                    {
                        // Example: a 30-year-old male at 72 fails the first four tests and matches
                        // 71 to 74. He is stored as AVERAGE in orange with range "71-74".
                        rating = "ATHLETE";
                        color = "#00A99D"; // Teal Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "71-74", note);
                    }
                    else if(heartRate >= 55 && heartRate <= 61)
                    {
                        rating = "EXCELLENT";
                        color = "#8CC63F"; // Green Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "71-74", note);
                    }
                    else if(heartRate >= 62 && heartRate <= 65)
                    {
                        rating = "GOOD";
                        color = "#D9E021"; // Yellow Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "71-74", note);
                    }
                    else if(heartRate >= 66 && heartRate <= 70)
                    {
                        rating = "ABOVE AVERAGE";
                        color = "#FBB03B"; // Amber Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "71-74", note);
                    }
                    else if(heartRate >= 71 && heartRate <= 74)
                    {
                        rating = "AVERAGE";
                        color = "#F7931E"; // Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "71-74", note);
                    }
                    else if(heartRate >= 75 && heartRate <= 81)
                    {
                        rating = "BELOW AVERAGE";
                        color = "#F15A24"; // Red-Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "71-74", note);
                    }
                    else if(heartRate >= 82)
                    {
                        rating = "POOR";
                        color = "#ED1C24"; // Red Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "71-74", note);
                    }
                }
                // 36 - 45 Years Old
                else if(age >= 36 && age <= 45)
                {
                    // Each band limit of this group sits at or above the matching limit of the 26
                    // to 35 group. The first band ends at 56 instead of 54.
                    if(heartRate == 50 || heartRate <= 56)
                    {
                        rating = "ATHLETE";
                        color = "#00A99D"; // Teal Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "71-75", note);
                    }
                    else if(heartRate >= 57 && heartRate <= 62)
                    {
                        rating = "EXCELLENT";
                        color = "#8CC63F"; // Green Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "71-75", note);
                    }
                    else if(heartRate >= 63 && heartRate <= 66)
                    {
                        rating = "GOOD";
                        color = "#D9E021"; // Yellow Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "71-75", note);
                    }
                    else if(heartRate >= 67 && heartRate <= 70)
                    {
                        rating = "ABOVE AVERAGE";
                        color = "#FBB03B"; // Amber Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "71-75", note);
                    }
                    else if(heartRate >= 71 && heartRate <= 75)
                    {
                        rating = "AVERAGE";
                        color = "#F7931E"; // Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "71-75", note);
                    }
                    else if(heartRate >= 76 && heartRate <= 82)
                    {
                        rating = "BELOW AVERAGE";
                        color = "#F15A24"; // Red-Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "71-75", note);
                    }
                    else if(heartRate >= 83)
                    {
                        rating = "POOR";
                        color = "#ED1C24"; // Red Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "71-75", note);
                    }
                }
                // 46 - 55 Years Old
                else if(age >= 46 && age <= 55)
                {
                    // For 46 to 55, a rate from 77 to 83 is BELOW AVERAGE and 84 or more is POOR.
                    if(heartRate == 50 || heartRate <= 57)
                    {
                        rating = "ATHLETE";
                        color = "#00A99D"; // Teal Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "72-76", note);
                    }
                    else if(heartRate >= 58 && heartRate <= 63)
                    {
                        rating = "EXCELLENT";
                        color = "#8CC63F"; // Green Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "72-76", note);
                    }
                    else if(heartRate >= 64 && heartRate <= 67)
                    {
                        rating = "GOOD";
                        color = "#D9E021"; // Yellow Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "72-76", note);
                    }
                    else if(heartRate >= 68 && heartRate <= 71)
                    {
                        rating = "ABOVE AVERAGE";
                        color = "#FBB03B"; // Amber Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "72-76", note);
                    }
                    else if(heartRate >= 72 && heartRate <= 76)
                    {
                        rating = "AVERAGE";
                        color = "#F7931E"; // Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "72-76", note);
                    }
                    else if(heartRate >= 77 && heartRate <= 83)
                    {
                        rating = "BELOW AVERAGE";
                        color = "#F15A24"; // Red-Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "72-76", note);
                    }
                    else if(heartRate >= 84)
                    {
                        rating = "POOR";
                        color = "#ED1C24"; // Red Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "72-76", note);
                    }
                }
                // 56 - 65 Years Old
                else if(age >= 56 && age <= 65)
                {
                    // Here the GOOD band is six beats wide, 62 to 67, while the GOOD bands of the
                    // younger male groups are four beats wide.
                    if(heartRate == 51 || heartRate <= 56)
                    {
                        rating = "ATHLETE";
                        color = "#00A99D"; // Teal Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "72-75", note);
                    }
                    else if(heartRate >= 57 && heartRate <= 61)
                    {
                        rating = "EXCELLENT";
                        color = "#8CC63F"; // Green Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "72-75", note);
                    }
                    else if(heartRate >= 62 && heartRate <= 67)
                    {
                        rating = "GOOD";
                        color = "#D9E021"; // Yellow Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "72-75", note);
                    }
                    else if(heartRate >= 68 && heartRate <= 71)
                    {
                        rating = "ABOVE AVERAGE";
                        color = "#FBB03B"; // Amber Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "72-75", note);
                    }
                    else if(heartRate >= 72 && heartRate <= 75)
                    {
                        rating = "AVERAGE";
                        color = "#F7931E"; // Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "72-75", note);
                    }
                    else if(heartRate >= 76 && heartRate <= 81)
                    {
                        rating = "BELOW AVERAGE";
                        color = "#F15A24"; // Red-Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "72-75", note);
                    }
                    else if(heartRate >= 82)
                    {
                        rating = "POOR";
                        color = "#ED1C24"; // Red Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "72-75", note);
                    }
                }
                // Older Than 65
                else if(age > 65)
                {
                    // With no upper age limit, every male age from 66 up is rated here. POOR
                    // starts at 80, the lowest POOR limit among the male groups.
                    if(heartRate == 50 || heartRate <= 55)
                    {
                        rating = "ATHLETE";
                        color = "#00A99D"; // Teal Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "70-73", note);
                    }
                    else if(heartRate >= 56 && heartRate <= 61)
                    {
                        rating = "EXCELLENT";
                        color = "#8CC63F"; // Green Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "70-73", note);
                    }
                    else if(heartRate >= 62 && heartRate <= 65)
                    {
                        rating = "GOOD";
                        color = "#D9E021"; // Yellow Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "70-73", note);
                    }
                    else if(heartRate >= 66 && heartRate <= 69)
                    {
                        rating = "ABOVE AVERAGE";
                        color = "#FBB03B"; // Amber Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "70-73", note);
                    }
                    else if(heartRate >= 70 && heartRate <= 73)
                    {
                        rating = "AVERAGE";
                        color = "#F7931E"; // Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "70-73", note);
                    }
                    else if(heartRate >= 74 && heartRate <= 79)
                    {
                        rating = "BELOW AVERAGE";
                        color = "#F15A24"; // Red-Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "70-73", note);
                    }
                    else if(heartRate >= 80)
                    {
                        rating = "POOR";
                        color = "#ED1C24"; // Red Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "70-73", note);
                    }
                }
            }
            else if(gender.equals("Female"))
            {
                // 25 Years Old or Younger
                if(age >= 18 && age <= 25)
                {
                    // The female groups follow the same band rules as the male ones, with their
                    // own limits. The first band takes every rate up to 60, and the outer test
                    // matches every age from 18 to 25.
                    if(heartRate == 54 || heartRate <= 60)
                    {
                        rating = "ATHLETE";
                        color = "#00A99D"; // Teal Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-78", note);
                    }
                    else if(heartRate >= 61 && heartRate <= 65)
                    {
                        // Example: a 22-year-old female at 63 fails the first test because 63 is
                        // above 60. She matches 61 to 65 and is saved as EXCELLENT with range
                        // "74-78".
                        rating = "EXCELLENT";
                        color = "#8CC63F"; // Green Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-78", note);
                    }
                    else if(heartRate >= 66 && heartRate <= 69)
                    {
                        rating = "GOOD";
                        color = "#D9E021"; // Yellow Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-78", note);
                    }
                    else if(heartRate >= 70 && heartRate <= 73)
                    {
                        rating = "ABOVE AVERAGE";
                        color = "#FBB03B"; // Amber Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-78", note);
                    }
                    else if(heartRate >= 74 && heartRate <= 78)
                    {
                        rating = "AVERAGE";
                        color = "#F7931E"; // Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-78", note);
                    }
                    else if(heartRate >= 79 && heartRate <= 84)
                    {
                        rating = "BELOW AVERAGE";
                        color = "#F15A24"; // Red-Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-78", note);
                    }
                    else if(heartRate >= 85)
                    {
                        rating = "POOR";
                        color = "#ED1C24"; // Red Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-78", note);
                    }
                }
                // 26 - 35 Years Old
                else if(age >= 26 && age <= 35)
                {
                    // For 26 to 35 the AVERAGE band is 73 to 76, so "73-76" is stored with every
                    // rating of this group.
                    if(heartRate == 54 || heartRate <= 59)
                    {
                        rating = "ATHLETE";
                        color = "#00A99D"; // Teal Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "73-76", note);
                    }
                    else if(heartRate >= 60 && heartRate <= 64)
                    {
                        rating = "EXCELLENT";
                        color = "#8CC63F"; // Green Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "73-76", note);
                    }
                    else if(heartRate >= 65 && heartRate <= 68)
                    {
                        rating = "GOOD";
                        color = "#D9E021"; // Yellow Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "73-76", note);
                    }
                    else if(heartRate >= 69 && heartRate <= 72)
                    {
                        rating = "ABOVE AVERAGE";
                        color = "#FBB03B"; // Amber Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "73-76", note);
                    }
                    else if(heartRate >= 73 && heartRate <= 76)
                    {
                        rating = "AVERAGE";
                        color = "#F7931E"; // Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "73-76", note);
                    }
                    else if(heartRate >= 77 && heartRate <= 82)
                    {
                        rating = "BELOW AVERAGE";
                        color = "#F15A24"; // Red-Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "73-76", note);
                    }
                    else if(heartRate >= 83)
                    {
                        rating = "POOR";
                        color = "#ED1C24"; // Red Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "73-76", note);
                    }
                }
                // 36 - 45 Years Old
                else if(age >= 36 && age <= 45)
                {
                    // These limits repeat those of 18 to 25, except that the first two bands end
                    // one beat lower, at 59 and 64.
                    if(heartRate == 54 || heartRate <= 59)
                    {
                        rating = "ATHLETE";
                        color = "#00A99D"; // Teal Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-78", note);
                    }
                    else if(heartRate >= 60 && heartRate <= 64)
                    {
                        rating = "EXCELLENT";
                        color = "#8CC63F"; // Green Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-78", note);
                    }
                    else if(heartRate >= 65 && heartRate <= 69)
                    {
                        rating = "GOOD";
                        color = "#D9E021"; // Yellow Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-78", note);
                    }
                    else if(heartRate >= 70 && heartRate <= 73)
                    {
                        rating = "ABOVE AVERAGE";
                        color = "#FBB03B"; // Amber Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-78", note);
                    }
                    else if(heartRate >= 74 && heartRate <= 78)
                    {
                        rating = "AVERAGE";
                        color = "#F7931E"; // Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-78", note);
                    }
                    else if(heartRate >= 79 && heartRate <= 84)
                    {
                        rating = "BELOW AVERAGE";
                        color = "#F15A24"; // Red-Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-78", note);
                    }
                    else if(heartRate >= 85)
                    {
                        rating = "POOR";
                        color = "#ED1C24"; // Red Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-78", note);
                    }
                }
                // 46 - 55 Years Old
                else if(age >= 46 && age <= 55)
                {
                    // This group stores the same range string "74-77" as the 56 to 65 group,
                    // though its first three band limits differ.
                    if(heartRate == 54 || heartRate <= 60)
                    {
                        rating = "ATHLETE";
                        color = "#00A99D"; // Teal Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-77", note);
                    }
                    else if(heartRate >= 61 && heartRate <= 65)
                    {
                        rating = "EXCELLENT";
                        color = "#8CC63F"; // Green Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-77", note);
                    }
                    else if(heartRate >= 66 && heartRate <= 69)
                    {
                        rating = "GOOD";
                        color = "#D9E021"; // Yellow Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-77", note);
                    }
                    else if(heartRate >= 70 && heartRate <= 73)
                    {
                        rating = "ABOVE AVERAGE";
                        color = "#FBB03B"; // Amber Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-77", note);
                    }
                    else if(heartRate >= 74 && heartRate <= 77)
                    {
                        rating = "AVERAGE";
                        color = "#F7931E"; // Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-77", note);
                    }
                    else if(heartRate >= 78 && heartRate <= 83)
                    {
                        rating = "BELOW AVERAGE";
                        color = "#F15A24"; // Red-Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-77", note);
                    }
                    else if(heartRate >= 84)
                    {
                        rating = "POOR";
                        color = "#ED1C24"; // Red Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-77", note);
                    }
                }
                // 56 - 65 Years Old
                else if(age >= 56 && age <= 65)
                {
                    // For 56 to 65, ABOVE AVERAGE spans five beats, 69 to 73, one more than in the
                    // 46 to 55 group.
                    if(heartRate == 54 || heartRate <= 59)
                    {
                        rating = "ATHLETE";
                        color = "#00A99D"; // Teal Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-77", note);
                    }
                    else if(heartRate >= 60 && heartRate <= 64)
                    {
                        rating = "EXCELLENT";
                        color = "#8CC63F"; // Green Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-77", note);
                    }
                    else if(heartRate >= 65 && heartRate <= 68)
                    {
                        rating = "GOOD";
                        color = "#D9E021"; // Yellow Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-77", note);
                    }
                    else if(heartRate >= 69 && heartRate <= 73)
                    {
                        rating = "ABOVE AVERAGE";
                        color = "#FBB03B"; // Amber Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-77", note);
                    }
                    else if(heartRate >= 74 && heartRate <= 77)
                    {
                        rating = "AVERAGE";
                        color = "#F7931E"; // Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-77", note);
                    }
                    else if(heartRate >= 78 && heartRate <= 83)
                    {
                        rating = "BELOW AVERAGE";
                        color = "#F15A24"; // Red-Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-77", note);
                    }
                    else if(heartRate >= 84)
                    {
                        rating = "POOR";
                        color = "#ED1C24"; // Red Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "74-77", note);
                    }
                }
                // Older Than 65
                else if(age > 65)
                {
                    // Every female age above 65 lands here. BELOW AVERAGE is eight beats wide, 77
                    // to 84, before POOR starts at 85.
                    if(heartRate == 54 || heartRate <= 59)
                    {
                        rating = "ATHLETE";
                        color = "#00A99D"; // Teal Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "73-76", note);
                    }
                    else if(heartRate >= 60 && heartRate <= 64)
                    {
                        rating = "EXCELLENT";
                        color = "#8CC63F"; // Green Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "73-76", note);
                    }
                    else if(heartRate >= 65 && heartRate <= 68)
                    {
                        rating = "GOOD";
                        color = "#D9E021"; // Yellow Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "73-76", note);
                    }
                    else if(heartRate >= 69 && heartRate <= 72)
                    {
                        rating = "ABOVE AVERAGE";
                        color = "#FBB03B"; // Amber Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "73-76", note);
                    }
                    else if(heartRate >= 73 && heartRate <= 76)
                    {
                        rating = "AVERAGE";
                        color = "#F7931E"; // Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "73-76", note);
                    }
                    else if(heartRate >= 77 && heartRate <= 84)
                    {
                        rating = "BELOW AVERAGE";
                        color = "#F15A24"; // Red-Orange Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "73-76", note);
                    }
                    else if(heartRate >= 85)
                    {
                        rating = "POOR";
                        color = "#ED1C24"; // Red Color

                        recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, color, rating, "73-76", note);
                    }
                }
            }

            // The task produces no result value, and onPostExecute receives this null.
            return null;
        }

        // A child rate outside its group's band is rated as the adult tables rate the bands next
        // to AVERAGE: slower is ABOVE AVERAGE (amber), faster is BELOW AVERAGE (red-orange).
        public void saveOutsideBand(int low, String range)
        {
            // Only rates outside the band reach this method, so anything not below low lies above
            // the band's top. For ages 1 to 3 with low 70, a rate of 60 gives ABOVE AVERAGE and
            // 120 gives BELOW AVERAGE.
            rating = heartRate < low ? "ABOVE AVERAGE" : "BELOW AVERAGE";
            // The color is chosen by the same comparison as the rating, so the two agree. The
            // range string is stored unchanged, and the other values come from the activity's
            // fields.
            recordStore.insertHeartRateRecord(date, time, heartRateValue, ageValue, gender, mood, heartRate < low ? "#FBB03B" : "#F15A24", rating, range, note);
        }

        @Override
        protected void onPostExecute(Void aVoid)
        {
            super.onPostExecute(aVoid);

            // Runs on the UI thread after doInBackground returns. The spinner is stopped before
            // its dialog is dismissed.
            loadingView.stop();
            loadingDialog.dismiss();
            // The screen closes only here, after the insert, which is why the save click does not
            // call finish itself.
            finish();

            // A new HeartRateActivity.LoadHeartRatesTask is started after finish has been
            // requested for this screen.
            new HeartRateActivity.LoadHeartRatesTask().execute();
        }
    }
}
