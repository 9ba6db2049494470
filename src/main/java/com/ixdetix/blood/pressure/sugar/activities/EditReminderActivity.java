/*
 * Edits one saved reminder. onCreate decodes the reminder from the "myjson" intent extra with Gson
 * and fills the title, text, reason, time and weekday fields, and a single click listener routes
 * taps on back, the time row and save. The time picker reports through onTimeSet, which writes
 * HH:mm into timeText. Saving reads every field, checks them in a fixed order with a toast for
 * each missing item, and then updateReminderToDatabase rewrites the row by the reminder's id and
 * closes the screen. Each onResume either has loadAds fill the banner and request an interstitial,
 * or hides the ad area; onBackPressed shows that interstitial when one is held.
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
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.health.AppSettings;
import app.health.ConsentManager;
import app.health.HealthDatabase;
import app.health.ReminderInterstitialContentCallback;
import app.health.ReminderInterstitialLoadCallback;
import app.health.ReminderItem;
import app.health.TimePickerCallback;
import app.health.AnimatedClickGroup;
import app.health.AnimationConstants;

public class EditReminderActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener {
    /**
     * Pad digit for single-digit hours in onTimeSet; joined with "" it becomes the text "0".
     */
    public static final int DEFAULT_ZERO = 0;
    public AdRequest bannerRequest;
    public RelativeLayout adContainer;
    public HealthDatabase dbHelper;
    public Typeface typeface;
    public CardView saveButton;
    public EditText titleEdit, reminderTextEdit, reasonEdit;
    public TimePickerDialog timePickerDialog;
    public TextView timeText;
    public ImageView backButton;
    public LinearLayout timeRow;
    public WeekdaysPicker weekdaysPicker;
    /**
     * Record decoded in onCreate; on save its id selects the row and its onOff value is written
     * back unchanged.
     */
    public ReminderItem reminder;
    /**
     * Weekday numbers from 1 (Sunday) to 7 (Saturday), rebuilt in onCreate from remindDays and
     * handed to weekdaysPicker.
     */
    public List<Integer> selectedDays;
    /**
     * onBackPressed shows this ad only when the field is non-null.
     */
    public InterstitialAd interstitialAd;
    public AdRequest interstitialRequest;


    /**
     * Runs from onResume once the consent checks pass, and only for users flagged
     * GOOGLE_PLAY_STORE_USER_ONLY; everyone else just gets the ad area hidden. When
     * SHOW_NON_PERSONALIZE_ADS is set, a request carries the AdMob extra npa=1, which asks for
     * non-personalized ads. The banner and the interstitial each make this choice separately.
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

            // The container is shown only on this path; hideAdContainer sets it GONE otherwise.
            adContainer = findViewById(R.id.adContainer);
            adContainer.setVisibility(View.VISIBLE);

            AdView bannerAd = new AdView(this);

            AdSize adSize;

            // From API 30 the width in dp comes straight from the configuration. Below that it is
            // worked out from display metrics: 1080 px at density 2.625 gives 411.43, which the
            // cast truncates to 411 dp.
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
            bannerAd.loadAd(bannerRequest);
            // Clearing the container first means each resume replaces the previous banner rather
            // than stacking another one beside it.
            adContainer.removeAllViews();
            adContainer.addView(bannerAd);

            // The interstitial loads asynchronously and its outcome goes to
            // ReminderInterstitialLoadCallback. Any exception while building or starting the
            // request is printed and ignored, and the banner set up above stays in place.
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
                        new ReminderInterstitialLoadCallback(this));

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            hideAdContainer();
        }
    }

    /**
     * Looks the container up again because this can run before loadAds has ever assigned
     * adContainer.
     */
    public final void hideAdContainer() {
        adContainer = findViewById(R.id.adContainer);
        adContainer.setVisibility(View.GONE);
    }

    /**
     * Receives a 0–23 hour from the picker; seconds are ignored. The hour and minute are
     * zero-padded, parsed back to ints, set on a Calendar for today and formatted as HH:mm, so 9
     * and 5 give "09:05" and 21 and 30 give "21:30". The two-digit output comes from the HH:mm
     * pattern, because parseInt drops the padding again.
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
        // Drops the reference to the dialog that just reported; every tap on the time row builds a
        // fresh one.
        timePickerDialog = null;

    }

    /**
     * Every branch that does not show an interstitial calls finish. When the ad is shown, this
     * method leaves the activity open, attaches ReminderInterstitialContentCallback for the ad's
     * full-screen events, and clears appOpenAdAllowed, which onCreate had set to true.
     */
    @Override
    public void onBackPressed() {
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false))
            if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
                if (interstitialAd != null) {
                    // Only show the interstitial while the app process is at least started
                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        if (interstitialAd != null) {
                            interstitialAd.setFullScreenContentCallback(new ReminderInterstitialContentCallback(this));
                        }

                        interstitialAd.show(EditReminderActivity.this);
                        EUGeneralHelper.appOpenAdAllowed = false;
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            } else
                finish();
        else finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_reminder);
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
        timeText = findViewById(R.id.timeText);
        titleEdit = findViewById(R.id.titleTextEdit);
        reminderTextEdit = findViewById(R.id.reminderNotificationText);
        reasonEdit = findViewById(R.id.reminderReasonText);
        timeRow = findViewById(R.id.timeRow);
        weekdaysPicker = findViewById(R.id.reminder_daypicker);
        saveButton = findViewById(R.id.saveButton);

        titleEdit.setTypeface(typeface);
        reminderTextEdit.setTypeface(typeface);
        reasonEdit.setTypeface(typeface);

        // The launching intent must carry the reminder as JSON under "myjson". Without it Gson
        // returns null, and the field reads below throw.
        String jsonString = getIntent().getStringExtra("myjson");
        reminder = new Gson().fromJson(jsonString, ReminderItem.class);
        titleEdit.setText(reminder.title);
        reminderTextEdit.setText(reminder.reminderText);
        reasonEdit.setText(reminder.reminderReason);
        timeText.setText(reminder.time);
        titleEdit.requestFocus();

        // remindDays holds comma-separated day names, and the split only sizes the list:
        // "Monday,Friday" gives capacity 2. Each contains check then adds that day's number,
        // Sunday 1 through Saturday 7, in week order whatever the text order, so "Friday,Monday"
        // also yields [2, 6].
        String daysText = reminder.remindDays;
        if (daysText.contains(",")) {
            String[] daysArray = daysText.split(",");
            selectedDays = new ArrayList<>(daysArray.length);
        } else {
            selectedDays = new ArrayList<>(1);
        }

        if (daysText.contains("Sunday")) {
            selectedDays.add(1);
        }
        if (daysText.contains("Monday")) {
            selectedDays.add(2);
        }
        if (daysText.contains("Tuesday")) {
            selectedDays.add(3);
        }
        if (daysText.contains("Wednesday")) {
            selectedDays.add(4);
        }
        if (daysText.contains("Thursday")) {
            selectedDays.add(5);
        }
        if (daysText.contains("Friday")) {
            selectedDays.add(6);
        }
        if (daysText.contains("Saturday")) {
            selectedDays.add(7);
        }

        weekdaysPicker.setSelectedDays(selectedDays);

        // One animated click group serves all three views, and the listener tells them apart by
        // identity.
        View[] clickableViews = {backButton, timeRow, saveButton};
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
                        } else if (view == timeRow) {
                            // Opens on the current time in 12-hour mode, cannot be dismissed by
                            // back or an outside tap, and stays up across pause. Inside the
                            // anonymous listener, this is the listener itself, so
                            // TimePickerCallback receives the listener, not the activity.
                            Calendar now = Calendar.getInstance();
                            timePickerDialog = TimePickerDialog.newInstance(EditReminderActivity.this,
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
                            String date, selectedDaysTextString;
                            List<Integer> selectedDaysInt;
                            List<String> selectedDaysText;

                            // The stored date is the day of saving, formatted dd-MM-yyyy, not the
                            // reminder's earlier date.
                            @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                            Date dateObj = Calendar.getInstance().getTime();
                            date = df.format(dateObj);

                            String titleString = titleEdit.getText().toString();
                            String timeString = timeText.getText().toString();
                            String textString = reminderTextEdit.getText().toString();
                            String reasonString = reasonEdit.getText().toString();
                            selectedDaysInt = weekdaysPicker.getSelectedDays();
                            selectedDaysText = weekdaysPicker.getSelectedDaysText();

                            // Joins the picker's day names with commas in the picker's order, so
                            // Monday and Friday become "Monday,Friday", the same form onCreate
                            // parses. The loop indexes the text list by the size of the int list,
                            // so both lists must be the same length. With no days selected the
                            // string is empty.
                            if (selectedDaysInt.size() > 0) {
                                selectedDaysTextString = "";
                                for (int i = 0; i < selectedDaysInt.size(); i++) {
                                    if (selectedDaysTextString.equals("")) {
                                        selectedDaysTextString = selectedDaysText.get(i);
                                    } else {
                                        selectedDaysTextString = selectedDaysTextString + "," + selectedDaysText.get(i);
                                    }
                                }
                            } else {
                                selectedDaysTextString = "";
                            }

                            // The checks run in order. First, at least one of title, text or
                            // reason must be non-empty, else "fill all details". Next, a time or a
                            // day must be present; then the time itself, then at least one day,
                            // each with its own toast. The update runs only once the time is
                            // non-empty and a day is selected.
                            if ((!titleString.equals("") && !titleString.equals(null) && !titleString.isEmpty())
                                    || (!textString.equals("") && !textString.equals(null) && !textString.isEmpty())
                                    || (!reasonString.equals("") && !reasonString.equals(null) && !reasonString.isEmpty())) {
                                if ((!timeString.equals("") && !timeString.equals(null) && !timeString.isEmpty())
                                        || !weekdaysPicker.noDaySelected()) {
                                    if (!timeString.equals("") && !timeString.equals(null) && !timeString.isEmpty()) {
                                        if (weekdaysPicker.noDaySelected()) {
                                            Toast.makeText(EditReminderActivity.this, "Please select atleast one day.", Toast.LENGTH_SHORT).show();
                                        } else {
                                            if ((!titleString.equals("") || !titleString.equals(null) || !titleString.isEmpty())
                                                    && (!textString.equals("") || !textString.equals(null) || !textString.isEmpty())
                                                    && (!reasonString.equals("") || !reasonString.equals(null) || !reasonString.isEmpty())
                                                    && (!timeString.equals("") || !timeString.equals(null) || !timeString.isEmpty())
                                                    && !weekdaysPicker.noDaySelected()) {
                                                updateReminderToDatabase(dbHelper, date, titleString, timeString, textString, reasonString, selectedDaysTextString);
                                            }
                                        }
                                    } else {
                                        Toast.makeText(EditReminderActivity.this, "Please select time.", Toast.LENGTH_SHORT).show();
                                    }

                                } else
                                    Toast.makeText(EditReminderActivity.this, "Please select time & atleast one day.", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(EditReminderActivity.this, "Please fill all details", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
    }

    /**
     * Runs on every return to the screen, so ads are requested again each time. REMOVE_ADS or a
     * negative ConsentManager.canShowAds hides the ad area. EEA users without ADS_CONSENT_SET go
     * to ConsentManager.requestConsent instead of loadAds.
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
     * Writes every edited column plus the reminder's original onOff, matching the row by the
     * original id; the date argument is the save day. After closing the database it starts
     * ReminderActivity.LoadRemindersTask and then finishes this screen.
     */
    private void updateReminderToDatabase(HealthDatabase dbHelper, String date, String title, String time, String text, String reason, String days) {
        SQLiteDatabase mDatabase;
        String id = reminder.id;
        String onOffValue = reminder.onOff;

        mDatabase = dbHelper.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("date", date);
        contentValues.put("title", title);
        contentValues.put("time", time);
        contentValues.put("remindertext", text);
        contentValues.put("reminderreason", reason);
        contentValues.put("reminddays", days);
        contentValues.put("onoff", onOffValue);

        mDatabase.update("reminder", contentValues, "id =? ", new String[]{id});
        Log.e("db.info.reminder", "record updated");

        mDatabase.close();

        new ReminderActivity.LoadRemindersTask().execute();

        finish();
    }
}
