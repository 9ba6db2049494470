/*
 * Lets the user compose a reminder (title, message, reason, a time and weekdays) and saves it as
 * one row of the reminder table, with the banner and interstitial ad flow running around the
 * screen. onCreate binds the views and sends clicks from the back button, time row and save card
 * through one AnimatedClickGroup listener. The time row opens a TimePickerDialog whose onTimeSet
 * writes an HH:mm string into timeText, and the save card reads that text back with the inputs and
 * day picker, validates, inserts and finishes. The static EUGeneralHelper.appOpenAdAllowed flag is
 * set here on create, on close and when the interstitial is shown.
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
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.ixdetix.blood.pressure.sugar.R;
import com.dpro.widgets.WeekdaysPicker;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.health.ConsentManager;
import app.health.AppSettings;
import app.health.AnimationConstants;
import app.health.AnimatedClickGroup;
import app.health.ReminderAdLoadCallback;
import app.health.HealthDatabase;
import app.health.SqlQueryUtils;
import app.health.ReminderAdDismissCallback;
import app.health.TimePickerCallback;

/**
 * Acts as the time picker's listener itself, so newInstance is given this activity and the chosen
 * time comes back to onTimeSet here.
 */
public class AddReminderActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener{

    ///////////////////////////////////////////////////////// Declairing configurations

    public static final int DEFAULT_VALUE;

    static {
        // The start index of the day-joining loop.
        DEFAULT_VALUE = 0;
    }

    /**
     * Loaded once from the bundled font asset in onCreate and applied to the three EditTexts only.
     */
    public Typeface typeface;

    /**
     * Holds the open time dialog from the time-row click until onTimeSet sets it back to null; a
     * new dialog is built on every click.
     */
    public TimePickerDialog timePicker;
    /**
     * Created in onCreate; a writable database is opened from it only on save and closed right
     * after the insert.
     */
    public HealthDatabase dbHelper;

    ///////////////////////////////////////////////////////// Declairing all UI variables

    public ImageView backButton;
    /**
     * Starts with whatever the layout gives it; onTimeSet is the only code here that writes it,
     * and save treats an empty value as no time chosen.
     */
    public TextView timeText;
    public EditText titleInput, messageInput, reasonInput;
    public WeekdaysPicker weekdaysPicker;
    public LinearLayout timeRow;

    public CardView saveCard;

    ///////////////////////////////////////////////////////// Declairing AdMob variables

    public InterstitialAd interstitialAd;
    /**
     * Assigned by both loadAds and hideAds from the same view id, so it refers to the banner
     * container after either has run.
     */
    public RelativeLayout adContainer;

    /**
     * Rebuilt on each loadAds call; they carry the npa extra only when SHOW_NON_PERSONALIZE_ADS is
     * true.
     */
    public AdRequest bannerAdRequest, interstitialAdRequest;

    ///////////////////////////////////////////////////////// Overriding onCreate

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_addreminder);
        // Set true before anything else; onBackPressed sets it false when the interstitial is
        // shown, and closeActivity sets it true again.
        EUGeneralHelper.appOpenAdAllowed = true;

        typeface = Typeface.createFromAsset(getAssets(), "Quicksand-SemiBold.ttf");
        dbHelper = new HealthDatabase(this);

        //----------- Disabling death on file URI exposure in android API 24 or above -----------

        if(Build.VERSION.SDK_INT >= 24) {
            // The method is looked up by name through reflection and invoked with a null target as
            // a static call; any failure to find or call it is caught and only printed, so
            // creation continues.
            try{
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) { e.printStackTrace(); }
        }

        //----------- Initilizing all UI Resources -----------

        //Inflating buttons

        backButton = findViewById(R.id.back_button);

        //Inflating time text

        timeText = findViewById(R.id.time_text);

        //Inflating all Edittexts

        titleInput = findViewById(R.id.reminder_titleinput);
        messageInput = findViewById(R.id.reminder_mesinput);
        reasonInput = findViewById(R.id.reminder_reasoninput);

        //Inflating all layouts

        timeRow = findViewById(R.id.time_row);
        // Sunday is preselected further down in onCreate, so the day checks on save pass unless
        // the user clears every day.
        weekdaysPicker = findViewById(R.id.reminderdays_picker);

        //Inflating all card

        saveCard = findViewById(R.id.save_card);

        //----------- Setting fonts -----------

        titleInput.setTypeface(typeface);
        messageInput.setTypeface(typeface);
        reasonInput.setTypeface(typeface);

        //----------- Adding listeners -----------

        weekdaysPicker.setSelectedDays(Collections.singletonList(Calendar.SUNDAY));
        titleInput.requestFocus();

        //Click listening for all buttons

        AnimatedClickGroup animatedClickGroup = new AnimatedClickGroup(new View[]{
                backButton,

                timeRow,

                saveCard});
        // All three views share one listener, and the handler below tells them apart by identity
        // with ==, so any view added to this array needs its own branch.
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

                else if(view == timeRow){
                    Calendar calendar = Calendar.getInstance();
                    // The final false asks the library for its 12-hour dial, yet onTimeSet still
                    // receives hourOfDay from 0 to 23; the dialog opens at the current hour and
                    // minute.
                    timePicker = TimePickerDialog.newInstance(AddReminderActivity.this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false);
                    timePicker.setThemeDark(false);
                    timePicker.vibrate(false);
                    // The dialog stays up when the activity pauses, and with setCancelable(false)
                    // back and outside taps do not close it; cancelling is handled by
                    // TimePickerCallback.
                    timePicker.dismissOnPause(false);
                    timePicker.setCancelable(false);

                    timePicker.setVersion(TimePickerDialog.Version.VERSION_2);
                    timePicker.setAccentColor(getResources().getColor(R.color.primaryAccent));
                    timePicker.setTitle("Select Time");
                    timePicker.setOnCancelListener(new TimePickerCallback(this));
                    timePicker.show(getSupportFragmentManager(), "Timepickerdialog");
                }

                else if(view == saveCard) {
                    Date currentTime = Calendar.getInstance().getTime();
                    // Stores the save date as dd-MM-yyyy, so day 5 of month 3 gives 05-03 followed
                    // by the four-digit year; the firing time and days go in their own columns.
                    DateFormat dateFor = new SimpleDateFormat("dd-MM-yyyy");
                    String finalDate = dateFor.format(currentTime);

                    String title_tosave = titleInput.getText().toString();
                    String time_tosave = timeText.getText().toString();
                    String message_tosave = messageInput.getText().toString();
                    String reason_tosave = reasonInput.getText().toString();

                    // The loop runs over the size of the integer list but reads the text list, so
                    // the picker must return both with the same length and order. Two selected day
                    // texts A and B join to "A,B", and with no selection the string stays empty.
                    List<Integer> draweeListintlider = weekdaysPicker.getSelectedDays();
                    List<String> draweeListstrlider = weekdaysPicker.getSelectedDaysText();
                    String selectedDays = "";

                    if(draweeListintlider.size() > 0){
                        for(int selectedDay = DEFAULT_VALUE; selectedDay < draweeListintlider.size(); selectedDay++){
                            if(selectedDays.equals("")){
                                selectedDays = draweeListstrlider.get(selectedDay);
                            } else {
                                selectedDays = selectedDays + "," + draweeListstrlider.get(selectedDay);
                            }
                        }
                    }

                    // Checks run in order, and the first one that matches shows a toast and skips
                    // the insert. This one fires only when title, message and reason are all
                    // empty, so filling any one of them moves the save on to the time and day
                    // checks.
                    if((title_tosave.equals("") || title_tosave.equals(null) || title_tosave.isEmpty()) &&
                            (message_tosave.equals("") || message_tosave.equals(null) || message_tosave.isEmpty()) &&
                            (reason_tosave.equals("") || reason_tosave.equals(null) || reason_tosave.isEmpty()))
                    {
                        Toast.makeText(AddReminderActivity.this, "Please fill all details", Toast.LENGTH_SHORT).show();
                    } else if((time_tosave.equals("") || time_tosave.equals(null) || time_tosave.isEmpty()) &&
                            (weekdaysPicker.noDaySelected()))
                    {
                        Toast.makeText(AddReminderActivity.this, "Please select time & atleast one day.", Toast.LENGTH_SHORT).show();
                    } else if(time_tosave.equals("") || time_tosave.equals(null) || time_tosave.isEmpty())
                    {
                        Toast.makeText(AddReminderActivity.this, "Please select time.", Toast.LENGTH_SHORT).show();
                    } else if(weekdaysPicker.noDaySelected())
                    {
                        Toast.makeText(AddReminderActivity.this, "Please select atleast one day.", Toast.LENGTH_SHORT).show();
                    } else if((!title_tosave.equals("") || !title_tosave.equals(null) || !title_tosave.isEmpty()) &&
                            (!message_tosave.equals("") || !message_tosave.equals(null) || !message_tosave.isEmpty()) &&
                            (!reason_tosave.equals("") || !reason_tosave.equals(null) || !reason_tosave.isEmpty()) &&
                            (!time_tosave.equals("") || !time_tosave.equals(null) || !time_tosave.isEmpty()) &&
                            !weekdaysPicker.noDaySelected())
                    {
                        // Column names must match the reminder table; reminddays holds the
                        // comma-joined day texts and onoff starts as "on".
                        ContentValues cv = new ContentValues();
                        cv.put("date", finalDate);
                        cv.put("title", title_tosave);
                        cv.put("time", time_tosave);
                        cv.put("remindertext", message_tosave);
                        cv.put("reminderreason", reason_tosave);
                        cv.put("reminddays", selectedDays);
                        cv.put("onoff", "on");
                        SQLiteDatabase db = dbHelper.getWritableDatabase();
                        // insertOrThrow raises SQLException when the insert fails; nothing here
                        // catches it, so in that case the close, the task and finish below do not
                        // run.
                        db.insertOrThrow("reminder", null, cv);
                        Log.e("db.info.reminder", "values added to database");
                        db.close();
                        // Runs only after the insert has returned and the database is closed;
                        // finish then closes this screen.
                        new ReminderActivity.LoadRemindersTask().execute();

                        finish();
                    }
                }
            }
        });
    }

    ///////////////////////////////////////////////////////// Close activity

    public final void closeActivity(){
        // Every non-ad path of onBackPressed ends here, resetting the shared flag to true before
        // finish.
        EUGeneralHelper.appOpenAdAllowed = true;
        finish();
    }

    ///////////////////////////////////////////////////////// On back pressed

    @Override
    public void onBackPressed() {
        // The interstitial is shown only when the Play Store flag is on, ads are not removed, an
        // ad is loaded and the process is at least STARTED; every other path calls closeActivity.
        // interstitialAd is not assigned in this class, and ReminderAdLoadCallback is given this
        // activity when the load starts.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false) && interstitialAd != null) {
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (interstitialAd != null) {
                        // The callback is attached before show so ReminderAdDismissCallback gets
                        // the ad's close; this path does not call finish itself.
                        interstitialAd.setFullScreenContentCallback(new ReminderAdDismissCallback(this));
                    }

                    interstitialAd.show(this);
                    // Set only after show; it stays false until something sets it true again.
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
    }

    ///////////////////////////////////////////////////////// On resume

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so ads reload each time the screen comes back. REMOVE_ADS takes
        // precedence, then ConsentManager.canShowAds, and EEA users without stored consent are
        // asked for it instead of getting ads.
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

            // npa = "1" is the AdMob extra for non-personalized ads; the bundle is attached only
            // when SHOW_NON_PERSONALIZE_ADS is true, otherwise a plain request is built.
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            if (!AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                bannerAdRequest = new AdRequest.Builder().build();

            } else {

                bannerAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            }

            adContainer = findViewById(R.id.banner_container);
            adContainer.setVisibility(View.VISIBLE);

            // A new AdView is built on every call and loadAds can run on each resume, so the
            // container is handed to SqlQueryUtils.removeBanners before the new view is added.
            SqlQueryUtils.removeBanners(adContainer);
            AdView BannerAdView = new AdView(this);
            AdSize adSize;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                // On API 30 and up the width in dp comes straight from the configuration.
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp);

            } else {

                // Older releases convert pixels to dp: 1080 px at density 2.625 is 411.4, which
                // the int cast truncates to 411.
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
            }


            BannerAdView.setAdSize(adSize);
            BannerAdView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);

            BannerAdView.loadAd(bannerAdRequest);

            // loadAd has already been called, so the request starts before the banner is attached
            // to the container.
            adContainer.addView(BannerAdView);


            // An exception while building or starting the interstitial load is only printed; the
            // banner above is already in place.
            try {
                Bundle extras2 = new Bundle();
                extras2.putString("npa", "1");
                if (!AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                    interstitialAdRequest = new AdRequest.Builder().build();
                } else {
                    interstitialAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras2).build();
                }

                InterstitialAd.load(this, EUGeneralHelper.interstitialAdUnitId, interstitialAdRequest, new ReminderAdLoadCallback(this));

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
        // The view is looked up here because loadAds may never have run, which would leave
        // adContainer null; GONE also frees the space the banner took.
        adContainer.setVisibility(View.GONE);
    }

    ///////////////////////////////////////////////////////// Time picker picker listener

    @Override
    public void onTimeSet(TimePickerDialog timePickerDialog, int hourOfDay, int minute, int second) {

        // Each value is padded to two digits and parsed back, so the ints set on the Calendar
        // equal hourOfDay and minute. The Calendar keeps today's date and the current seconds,
        // only hour and minute change, and the seconds argument is not used.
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

        // HH is the 24-hour field, so hour 19 minute 5 shows 19:05 and hour 7 minute 5 shows
        // 07:05; this string is what save stores in the time column.
        SimpleDateFormat _12HourSDF = new SimpleDateFormat("HH:mm");
        Calendar t = Calendar.getInstance();
        t.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timestr_hrs));
        t.set(Calendar.MINUTE, Integer.parseInt(timestr_min));
        timeText.setText(_12HourSDF.format(t.getTime()));

        // Dropping the reference leaves the next time-row click to build a fresh dialog.
        this.timePicker = null;
    }
}
