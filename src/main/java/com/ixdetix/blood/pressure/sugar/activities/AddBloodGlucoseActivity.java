/*
 * Records one blood glucose reading. The user picks a value on a ruler, optionally types a second
 * value, and chooses a meal type, date and time; the reading is then rated and stored through
 * HealthDatabase. Typing in glucoseInput live-updates two derived labels. The save click copies
 * every input into shared fields before starting SaveReadingTask, whose worker thread reads those
 * fields, picks a status band and color, and inserts one row. onResume decides whether to show the
 * banner and load an interstitial, and onBackPressed may show that interstitial before leaving.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.app.Dialog;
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
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener;
import com.victor.loading.rotate.RotateLoading;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import app.health.AddGlucoseAdLoadCallback;
import app.health.AddGlucoseFullScreenCallback;
import app.health.AnimatedClickGroup;
import app.health.AnimationConstants;
import app.health.AppSettings;
import app.health.ConsentManager;
import app.health.DatePickerCallback;
import app.health.GenderSpinnerAdapter;
import app.health.HealthDatabase;
import app.health.SqlQueryUtils;
import app.health.TimePickerCallback;

/**
 * Also serves as the date and time picker listener, so picked values come back through onDateSet
 * and onTimeSet and overwrite the date and time labels that onCreate fills with the current
 * moment.
 */
public class AddBloodGlucoseActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener
{
    public static final int DEFAULT_POSITION = 0;
    public HealthDatabase repository;
    public Dialog loadingDialog;
    public RotateLoading loadingIndicator;
    /**
     * These four strings feed the spinner, and doInBackground compares mealType against the same
     * literals, so renaming one here without changing the matching branch means that meal type
     * gets no status and no row saved.
     */
    public ArrayList<String> mealTypes = new ArrayList<>(Arrays.asList("Pre-meal","Post-meal","Fasting","General"));
    
    public AdRequest bannerAdRequest, interstitialAdRequest;
    public RelativeLayout adContainer;
    public InterstitialAd interstitialAd;
    
    public ImageView backButton;
    public TextView glucoseValueText,estimatedA1cText,convertedValueText;
    public Spinner mealTypeSpinner;
    public EditText extraInput,glucoseInput,notesInput;
    public LinearLayout dateLayout,timeLayout;
    public RulerValuePicker glucoseRulerPicker;
    public CardView saveCard;
    public GenderSpinnerAdapter mealTypeAdapter;
    public Typeface typeface;
    /**
     * Filled only in the save click handler, then read by SaveReadingTask on a worker thread;
     * statusLabel is the exception, set inside doInBackground to record that a band matched.
     */
    public String rulerValueString,extraValue,glucoseText,estimatedA1cString,convertedValue,notes,mealType,statusLabel;
    /**
     * Ruler reading as an int; each of its band tables covers every int, so the ruler-only pass
     * always matches one band for the four known meal types.
     */
    public int glucoseValue;
    /**
     * Parsed from glucoseInput only when that text is non-empty and numeric; otherwise it keeps
     * whatever value it held before.
     */
    public double glucoseDouble;
    public TimePickerDialog timePicker;
    public DatePickerDialog datePicker;
    public TextView dateText,timeText;
    public String dateString,timeString;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_blood_glucose);
        
        // Marks app-open ads as allowed when the screen opens; onBackPressed clears it while the
        // interstitial is shown and closeActivity sets it again.
        EUGeneralHelper.appOpenAdAllowed = true;
        
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            try
            {
                StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
            }catch(Exception e){e.printStackTrace();}
        }
        
        typeface =  Typeface.createFromAsset(getAssets(), "Quicksand-SemiBold.ttf");
        repository = new HealthDatabase(this);
    
        loadingDialog = new Dialog(AddBloodGlucoseActivity.this);
    
        //Set transparent background for Dialog...
        SqlQueryUtils.setWindowBackgroundColor(0, loadingDialog.getWindow());
    
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the user cannot dismiss the spinner while the insert runs; only
        // onPostExecute dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog_common);
    
        loadingIndicator = loadingDialog.findViewById(R.id.rotate_loading);
        
        backButton=findViewById(R.id.backButton);
    
        glucoseValueText = findViewById(R.id.glucoseValueText);
    
        dateText = findViewById(R.id.dateText);
        timeText = findViewById(R.id.timeText);
    
        estimatedA1cText = findViewById(R.id.estimatedA1cText);
        convertedValueText = findViewById(R.id.convertedValueText);
    
        mealTypeSpinner = findViewById(R.id.mealTypeSpinner);
    
        extraInput = findViewById(R.id.extraInput);
        glucoseInput = findViewById(R.id.glucoseInput);
        notesInput = findViewById(R.id.notesInput);
    
        dateLayout = findViewById(R.id.dateLayout);
        timeLayout = findViewById(R.id.timeLayout);
        glucoseRulerPicker = findViewById(R.id.glucoseRulerPicker);
    
        saveCard = findViewById(R.id.saveCard);
    
        //Set Generic Typeface/Font
        extraInput.setTypeface(typeface);
        glucoseInput.setTypeface(typeface);
        notesInput.setTypeface(typeface);
    
        //Ruler Value Picker - set initial value
        glucoseRulerPicker.selectValue(150);
        // The ruler starts at 150, and the label below is set to the same text by hand so both
        // agree before the user moves the ruler.
        glucoseRulerPicker.setIndicatorHeight(0.6f, 0.2f);
    
        //Prime value onCreate()
        glucoseValueText.setText("150");
    
        //Set date onCreate
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // Shown as dd/MM/yyyy, the same pattern onDateSet writes, so the saved date string has one
        // format whichever path filled it.
        String currentDate = SqlQueryUtils.formatNow(dateFormat);
        dateText.setText(currentDate);
    
        //Set time onCreate
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        Calendar rightNow = Calendar.getInstance();
        String currentTime = simpleDateFormat.format(rightNow.getTime());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm");
        // Both labels start at the current time in 24-hour HH:mm form, matching what onTimeSet
        // writes later.
        timeText.setText(simpleDateFormat2.format(rightNow.getTime()));
    
        //Filling "Meal Type" spinner
        mealTypeAdapter = new GenderSpinnerAdapter(AddBloodGlucoseActivity.this,mealTypes);
        // The spinner's selected item later becomes mealType through getSelectedItem().toString().
        mealTypeSpinner.setAdapter(mealTypeAdapter);
    
        //Set cursor request for extra input
        extraInput.requestFocus();
    
        //Glucose edittext text changed listener -- updates the two values derived from the entered value
        glucoseInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            
            }
        
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Each keystroke recomputes both labels from the whole text; clearing the field
                // blanks them.
                if(s.toString().length() > 0)
                {
                    DecimalFormat decimalFormat = new DecimalFormat("##");
                    try
                    {
                        // Linear map of the entered value, rounded to a whole number by the "##"
                        // pattern; entering 5 gives 5 × 28.7 − 46.7 = 96.8, shown as 97.
                        estimatedA1cText.setText(decimalFormat.format(Double.parseDouble(s.toString()) * 28.7 - 46.7));
                        // Same form with other constants; entering 5 gives 5 × 35.6 − 77.3 =
                        // 100.7, shown as 101. These label texts are what the save path stores as
                        // estimatedA1cString and convertedValue.
                        convertedValueText.setText(decimalFormat.format(Double.parseDouble(s.toString()) * 35.6 - 77.3));
                    }
                    catch (NumberFormatException e)
                    {
                        // Text that does not parse, such as a lone "." or "-", blanks both labels
                        // instead of leaving stale numbers.
                        estimatedA1cText.setText("");
                        convertedValueText.setText("");
                    }
                }
                else if(s.toString().length() == 0)
                {
                    estimatedA1cText.setText("");
                    convertedValueText.setText("");
                }
            
            }
        
            @Override
            public void afterTextChanged(Editable s)
            {
            
            }
        });
    
        //All 'OnClick' listeners
        AnimatedClickGroup clickGroup = new AnimatedClickGroup(new View[]{backButton,dateLayout,timeLayout,saveCard});
        // Press and release animation settings shared by the four clickable views listed above;
        // one listener below tells them apart by identity.
        clickGroup.setScale(1, 2.0F);
        clickGroup.setPressDuration(50L);
        clickGroup.setReleaseDuration(125L);
        clickGroup.setPressInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        clickGroup.setReleaseInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
    
        clickGroup.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The back button reuses onBackPressed, so it follows the same interstitial rules
                // as the system back key.
                if(view == backButton)
                {
                    onBackPressed();
                }
                else if(view == dateLayout)
                {
                    Calendar now = Calendar.getInstance();
                
                    // The picker always opens on today rather than on the date already in
                    // dateText; the result arrives in onDateSet.
                    datePicker = DatePickerDialog.newInstance(
                            AddBloodGlucoseActivity.this,
                            now.get(Calendar.YEAR),
                            now.get(Calendar.MONTH),
                            now.get(Calendar.DAY_OF_MONTH)
                    );
                    datePicker.setThemeDark(false);
                    datePicker.vibrate(false);
                    datePicker.dismissOnPause(false);
                    datePicker.setVersion(DatePickerDialog.Version.VERSION_2);
                    //Set (Dialog - State) colors...
                    datePicker.setAccentColor(getResources().getColor(2131100003));
                    datePicker.setTitle("Select Date");
                
                    // Inside this anonymous listener, this is the click listener, not the
                    // activity.
                    datePicker.setOnCancelListener(new DatePickerCallback(this));
                
                    datePicker.show(getSupportFragmentManager(), "Datepickerdialog");
                }
                else if(view == timeLayout)
                {
                    Calendar now = Calendar.getInstance();
                
                    // The false argument opens the picker in 12-hour mode, yet onTimeSet still
                    // receives hourOfDay from 0 to 23.
                    timePicker = TimePickerDialog.newInstance(
                            AddBloodGlucoseActivity.this,
                            now.get(Calendar.HOUR_OF_DAY),
                            now.get(Calendar.MINUTE),
                            false);
                
                    timePicker.setThemeDark(false);
                    timePicker.vibrate(false);
                    timePicker.dismissOnPause(false);
                    // Unlike the date picker, the time picker cannot be dismissed by tapping
                    // outside or pressing back.
                    timePicker.setCancelable(false);
                    timePicker.setVersion(TimePickerDialog.Version.VERSION_2);
                    timePicker.setAccentColor(getResources().getColor(2131100003));
                
                    timePicker.setTitle("Select Time");
                
                    timePicker.setOnCancelListener(new TimePickerCallback(this));
                
                    timePicker.show(getSupportFragmentManager(),"Timepickerdialog");
                }
                else if(view == saveCard)
                {
                    // Every value the background task needs is copied into fields here, on the UI
                    // thread, before the task starts, because doInBackground must not read views.
                    dateString = dateText.getText().toString();
                    timeString = timeText.getText().toString();
                    rulerValueString = String.valueOf(glucoseRulerPicker.getCurrentValue());
                    mealType = mealTypeSpinner.getSelectedItem().toString();
                    extraValue = extraInput.getText().toString();
                    glucoseText = glucoseInput.getText().toString();
                    estimatedA1cString = estimatedA1cText.getText().toString();
                    convertedValue = convertedValueText.getText().toString();
                    notes = notesInput.getText().toString();
                    // The ruler value is kept both as text for the database row and as an int for
                    // the band comparisons.
                    glucoseValue = glucoseRulerPicker.getCurrentValue();
                
                    //convert glucose string to double when something was entered
                    if (!glucoseText.equals("") && !glucoseText.equals(null) && !glucoseText.isEmpty()
                            && (!glucoseText.equals("") || !glucoseText.equals(null) || !glucoseText.isEmpty()))
                    {
                        // Reached only for non-empty text; an empty field leaves glucoseDouble
                        // untouched, and doInBackground then skips the pass that uses it.
                        try
                        {
                            glucoseDouble = Double.parseDouble(glucoseText);
                        }
                        catch (NumberFormatException e)
                        {
                            // Non-numeric text stops the save here: nothing is inserted and the
                            // screen stays open.
                            Toast.makeText(AddBloodGlucoseActivity.this, "Invalid HbA1c.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                
                    // The task finishes the activity in onPostExecute, after its dialog is
                    // dismissed.
                    new SaveReadingTask().execute();
                }
            }
        });
    
        // Only onValueChange updates the label. onIntermediateValueChange is left empty.
        glucoseRulerPicker.setValuePickerListener(new RulerValuePickerListener()
        {
            @Override
            public void onValueChange(int value)
            {
                // Only the label follows the ruler; glucoseValue is read from the picker again at
                // save time, not from this callback.
                glucoseValueText.setText(String.valueOf(value));
            }
        
            @Override
            public void onIntermediateValueChange(int value)
            {
            
            }
        });
    }
    
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second)
    {
        // Both parts are padded to two digits and then parsed back to ints, so the padding does
        // not change the value set on the Calendar.
        String hourString = null, minuteString = null;
    
        // Called when a time is picked; pads hour and minute to two digits
        if(hourOfDay < 10)
        {
            hourString = "0" + hourOfDay;
        }
        else
            hourString = "" + String.valueOf(hourOfDay);
    
        if(minute < 10)
            minuteString = SqlQueryUtils.concatInt("0", minute);
        else
            minuteString = SqlQueryUtils.concatInt("", minute);
    
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        Calendar rightNow = Calendar.getInstance();
        // Only hour and minute are replaced, so the Calendar's date and seconds stay at the
        // current moment; the formatted result uses only hour and minute.
        rightNow.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourString));
        rightNow.set(Calendar.MINUTE, Integer.parseInt(minuteString));
    
        // Hour 7 and minute 5 give "07:05"; hour 19 and minute 30 give "19:30".
        String str = simpleDateFormat.format(rightNow.getTime());
    
        timeText.setText(str);
    
        // Clears the reference so the finished dialog is not held; the next tap builds a new one.
        timePicker = null;
    }
    
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth)
    {
        // monthOfYear is zero-based, hence the +1; day 5 with month index 2 builds "5/3/" plus the
        // year, without leading zeros.
        String dateTimeString = dayOfMonth + "/" + (monthOfYear + 1) + "/" + (year);
    
        SimpleDateFormat toFormat = new SimpleDateFormat("d/M/yyyy");
        SimpleDateFormat fromFormat = new SimpleDateFormat("dd/MM/yyyy");
    
        String str = null;
    
        try
        {
            // Parsing with d/M/yyyy and formatting with dd/MM/yyyy adds the leading zeros, turning
            // "5/3/" into "05/03/" followed by the year; if parsing throws, str stays null and
            // that null is what gets set on the label.
            str = fromFormat.format(toFormat.parse(dateTimeString));
        } catch (ParseException e1)
        {
            e1.printStackTrace();
        }
    
        // dateText is the only place the picked date is kept; the save handler reads it back from
        // here.
        dateText.setText(str);
    
        datePicker = null;
    }
    
    @Override
    public void onBackPressed()
    {
        // An interstitial is tried only for store users who have not removed ads; every other path
        // finishes the screen at once through closeActivity.
        if(AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY",false))
        {
            if (!AppSettings.getInstance().getBoolean("REMOVE_ADS",false))
            {
                if (interstitialAd != null)
                {
                    // The ad is shown only while the app process is at least STARTED; if the app
                    // is in the background, the screen just closes.
                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                    {
                        if (interstitialAd != null)
                        {
                            interstitialAd.setFullScreenContentCallback(new AddGlucoseFullScreenCallback(this));
                        }
                        // The activity is not finished here; it stays open while the ad shows,
                        // with AddGlucoseFullScreenCallback receiving the ad's full-screen events.
                        interstitialAd.show(this);
                        // Blocks app-open ads while the interstitial is on screen; closeActivity
                        // sets the flag back to true.
                        EUGeneralHelper.appOpenAdAllowed = false;
                    }
                    else
                        closeActivity();
                }
                else
                {
                    closeActivity();
                }
            } else
            {
                closeActivity();
            }
        }else
            closeActivity();
    }
    
    @Override
    public void onResume()
    {
        super.onResume();

        // Runs on every resume, so a change to REMOVE_ADS or consent made elsewhere takes effect
        // when the user returns to this screen.
        if (AppSettings.getInstance().getBoolean("REMOVE_ADS",false))
            hideAdBanner();
        else
        {
            if (ConsentManager.canShowAds(this))
            {
                // EEA users need a stored consent choice before ads load; until ADS_CONSENT_SET is
                // true, the consent flow is started instead.
                if (AppSettings.getInstance().getBoolean("EEA_USER", false))
                {
                    if (AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false))
                    {
                        loadAds();
                    }
                    else {
                        // The activity is passed twice, likely once as a context and once as an
                        // owner or listener; this screen loads no ads on this resume.
                        ConsentManager.requestConsent(this, this);
                    }

                }
                else
                {
                    loadAds();
                }
            } else
            {
                hideAdBanner();
            }
        }
    }
    
    /**
     * Runs the database insert off the UI thread, and as an inner class it reads the activity's
     * fields directly; the click handler must fill those fields before execute.
     */
    public class SaveReadingTask extends AsyncTask<Void, Void, Void>
    {
        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
            // The dialog opens on the UI thread before doInBackground starts and stays up until
            // onPostExecute.
            loadingDialog.show();
            loadingIndicator.start();
        }
    
        @Override
        public Void doInBackground(Void... progressParams)
        {
            // A non-empty entered value rates the reading when the ruler value and the entered
            // value fall in the same band for the meal type. If they disagree, the ruler value
            // alone rates it below.
            if (!glucoseText.equals("") && !glucoseText.equals(null) && !glucoseText.isEmpty())
            {
                //Something was entered: the status is saved here when the ruler value and the entered value fall in matching ranges
                //Check meal status type
                if (mealType.equals("Pre-meal"))
                {
                    // LOW takes any entered value up to 5.1, including everything below 4.0. The
                    // bands skip the gaps between 5.1 and 5.2, 5.6 and 5.7, and 6.4 and 6.5, so an
                    // entered 5.15 matches no band. For example, Pre-meal with ruler 90 and
                    // entered 5.4 saves NORMAL, while ruler 90 with entered 6.0 is rated below.
                    if (glucoseValue < 70 && (glucoseDouble < 4.0 || (glucoseDouble >= 4.0 && glucoseDouble <= 5.1)))
                    {
                        // Each matched band stores its label together with a fixed color string;
                        // LOW, NORMAL, PRE DIABETES and DIABETES always use the same four colors
                        // in both passes.
                        statusLabel = "LOW";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#00A99D", "LOW", notes);
                    } else if ((glucoseValue >= 70 && glucoseValue <= 100) && (glucoseDouble >= 5.2 && glucoseDouble <= 5.6))
                    {
                        // Pre-meal NORMAL requires both a ruler value from 70 to 100 and an
                        // entered value from 5.2 to 5.6.
                        statusLabel = "NORMAL";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#8CC63F", "NORMAL", notes);
                    } else if ((glucoseValue >= 101 && glucoseValue < 126) && (glucoseDouble >= 5.7 && glucoseDouble <= 6.4))
                    {
                        statusLabel = "PRE DIABETES (IMPAIRED GLUCOSE)";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#FBB03B", "PRE DIABETES (IMPAIRED GLUCOSE)", notes);
                    } else if ((glucoseValue >= 126) && ((glucoseDouble >= 6.5 && glucoseDouble <= 15.0) || glucoseDouble > 15.0))
                    {
                        // The two ORed ranges together mean any entered value of 6.5 or more; with
                        // ruler 130 and entered 7.0, this saves DIABETES.
                        statusLabel = "DIABETES";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#F15A24", "DIABETES", notes);
                    }
                } else if (mealType.equals("Post-meal"))
                {
                    // Post-meal uses the same bands for the entered value as Pre-meal, but the
                    // ruler bands are wider: NORMAL up to 140 and DIABETES from 200.
                    if (glucoseValue < 70 && (glucoseDouble < 4.0 || (glucoseDouble >= 4.0 && glucoseDouble <= 5.1)))
                    {
                        statusLabel = "LOW";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#00A99D", "LOW", notes);
                    } else if ((glucoseValue >= 70 && glucoseValue <= 140) && (glucoseDouble >= 5.2 && glucoseDouble <= 5.6))
                    {
                        statusLabel = "NORMAL";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#8CC63F", "NORMAL", notes);
                    } else if ((glucoseValue >= 141 && glucoseValue < 200) && (glucoseDouble >= 5.7 && glucoseDouble <= 6.4))
                    {
                        statusLabel = "PRE DIABETES (IMPAIRED GLUCOSE)";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#FBB03B", "PRE DIABETES (IMPAIRED GLUCOSE)", notes);
                    } else if ((glucoseValue >= 200) && ((glucoseDouble >= 6.5 && glucoseDouble <= 15.0) || glucoseDouble > 15.0))
                    {
                        statusLabel = "DIABETES";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#F15A24", "DIABETES", notes);
                    }
                } else if (mealType.equals("Fasting"))
                {
                    // Fasting puts the ruler's NORMAL upper edge at 99 and PRE DIABETES from 100
                    // to 125, one lower than Pre-meal.
                    if (glucoseValue < 70 && (glucoseDouble < 4.0 || (glucoseDouble >= 4.0 && glucoseDouble <= 5.1)))
                    {
                        statusLabel = "LOW";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#00A99D", "LOW", notes);
                    } else if ((glucoseValue >= 70 && glucoseValue <= 99) && (glucoseDouble >= 5.2 && glucoseDouble <= 5.6))
                    {
                        statusLabel = "NORMAL";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#8CC63F", "NORMAL", notes);
                    } else if ((glucoseValue >= 100 && glucoseValue <= 125) && (glucoseDouble >= 5.7 && glucoseDouble <= 6.4))
                    {
                        statusLabel = "PRE DIABETES (IMPAIRED GLUCOSE)";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#FBB03B", "PRE DIABETES (IMPAIRED GLUCOSE)", notes);
                    } else if ((glucoseValue > 125) && ((glucoseDouble >= 6.5 && glucoseDouble <= 15.0) || glucoseDouble > 15.0))
                    {
                        statusLabel = "DIABETES";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#F15A24", "DIABETES", notes);
                    }
                } else if (mealType.equals("General"))
                {
                    // General uses the same thresholds as Post-meal in both passes.
                    if (glucoseValue < 70 && (glucoseDouble < 4.0 || (glucoseDouble >= 4.0 && glucoseDouble <= 5.1)))
                    {
                        statusLabel = "LOW";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#00A99D", "LOW", notes);
                    } else if ((glucoseValue >= 70 && glucoseValue <= 140) && (glucoseDouble >= 5.2 && glucoseDouble <= 5.6))
                    {
                        statusLabel = "NORMAL";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#8CC63F", "NORMAL", notes);
                    } else if ((glucoseValue >= 141 && glucoseValue < 200) && (glucoseDouble >= 5.7 && glucoseDouble <= 6.4))
                    {
                        statusLabel = "PRE DIABETES (IMPAIRED GLUCOSE)";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#FBB03B", "PRE DIABETES (IMPAIRED GLUCOSE)", notes);
                    } else if ((glucoseValue >= 200) && ((glucoseDouble >= 6.5 && glucoseDouble <= 15.0) || glucoseDouble > 15.0))
                    {
                        statusLabel = "DIABETES";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#F15A24", "DIABETES", notes);
                    }
                }
            }
            // Reached after the first pass matched nothing, including when no value was entered,
            // so exactly one row is inserted for any of the four meal types.
            if (statusLabel == null)
            {
                //No data added, or no matching band..
                //status label is taken from the ruler value only
                //Check meal status type
                if (mealType.equals("Pre-meal"))
                {
                    // For Pre-meal, the ruler value alone decides the band: below 70, 70 to 100,
                    // 101 to 125, or 126 and up. Ruler 90 with entered 6.0 lands here and saves
                    // NORMAL.
                    if (glucoseValue < 70)
                    {
                        statusLabel = "LOW";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#00A99D", "LOW", notes);
                    } else if (glucoseValue >= 70 && glucoseValue <= 100)
                    {
                        statusLabel = "NORMAL";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#8CC63F", "NORMAL", notes);
                    } else if (glucoseValue >= 101 && glucoseValue < 126)
                    {
                        statusLabel = "PRE DIABETES (IMPAIRED GLUCOSE)";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#FBB03B", "PRE DIABETES (IMPAIRED GLUCOSE)", notes);
                    } else if (glucoseValue >= 126)
                    {
                        // The rows saved by this pass still carry glucoseText and the derived
                        // label texts exactly as they were read, even though those values played
                        // no part in the rating.
                        statusLabel = "DIABETES";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#F15A24", "DIABETES", notes);
                    }
                } else if (mealType.equals("Post-meal"))
                {
                    // Post-meal ruler bands: below 70, 70 to 140, 141 to 199, and 200 and up;
                    // ruler 150 saves PRE DIABETES (IMPAIRED GLUCOSE).
                    if (glucoseValue < 70)
                    {
                        statusLabel = "LOW";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#00A99D", "LOW", notes);
                    } else if (glucoseValue >= 70 && glucoseValue <= 140)
                    {
                        statusLabel = "NORMAL";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#8CC63F", "NORMAL", notes);
                    } else if (glucoseValue >= 141 && glucoseValue < 200)
                    {
                        statusLabel = "PRE DIABETES (IMPAIRED GLUCOSE)";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#FBB03B", "PRE DIABETES (IMPAIRED GLUCOSE)", notes);
                    } else if (glucoseValue >= 200)
                    {
                        statusLabel = "DIABETES";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#F15A24", "DIABETES", notes);
                    }
                } else if (mealType.equals("Fasting"))
                {
                    // Fasting ruler bands: below 70, 70 to 99, 100 to 125, and above 125; ruler
                    // 100 saves PRE DIABETES here but NORMAL under Pre-meal.
                    if (glucoseValue < 70)
                    {
                        statusLabel = "LOW";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#00A99D", "LOW", notes);
                    } else if (glucoseValue >= 70 && glucoseValue <= 99)
                    {
                        statusLabel = "NORMAL";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#8CC63F", "NORMAL", notes);
                    } else if (glucoseValue >= 100 && glucoseValue <= 125)
                    {
                        statusLabel = "PRE DIABETES (IMPAIRED GLUCOSE)";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#FBB03B", "PRE DIABETES (IMPAIRED GLUCOSE)", notes);
                    } else if (glucoseValue > 125)
                    {
                        statusLabel = "DIABETES";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#F15A24", "DIABETES", notes);
                    }
                } else if (mealType.equals("General"))
                {
                    // Same bands as Post-meal; ruler 200 saves DIABETES.
                    if (glucoseValue < 70)
                    {
                        statusLabel = "LOW";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#00A99D", "LOW", notes);
                    } else if (glucoseValue >= 70 && glucoseValue <= 140)
                    {
                        statusLabel = "NORMAL";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#8CC63F", "NORMAL", notes);
                    } else if (glucoseValue >= 141 && glucoseValue < 200)
                    {
                        statusLabel = "PRE DIABETES (IMPAIRED GLUCOSE)";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#FBB03B", "PRE DIABETES (IMPAIRED GLUCOSE)", notes);
                    } else if (glucoseValue >= 200)
                    {
                        statusLabel = "DIABETES";
                        repository.insertBloodGlucose(dateString, timeString, rulerValueString, mealType, extraValue, glucoseText, estimatedA1cString, convertedValue, "#F15A24", "DIABETES", notes);
                    }
                }
            }
    
            // Nothing is returned; the insert itself is the result, and the task gives no success
            // or failure signal to onPostExecute.
            return null;
        }
    
        @Override
        public void onPostExecute(Void result)
        {
            super.onPostExecute(result);
            // The indicator is stopped before the dialog is dismissed, and the dialog is dismissed
            // before finish, so the dialog is not left attached to a finished activity.
            loadingIndicator.stop();
            loadingDialog.dismiss();
            // The screen closes straight after saving, without the interstitial path that
            // onBackPressed takes.
            finish();
            // Starts a new load task on BloodGlucoseActivity's static currentActivity reference,
            // so that screen must already exist when a save completes.
            new BloodGlucoseActivity.LoadGlucoseTask(BloodGlucoseActivity.currentActivity).execute();
        }
    }

    public final void closeActivity()
    {
        // Resets the flag that onBackPressed may have cleared, so leaving without an ad, or after
        // one, allows app-open ads again.
        EUGeneralHelper.appOpenAdAllowed = true;
        finish();
    }

    public final void hideAdBanner()
    {
        // The container is looked up on each call rather than cached, so this works even before
        // loadAds has assigned adContainer.
        adContainer = findViewById(R.id.adContainer);
        adContainer.setVisibility(View.GONE);
    }

    public final void loadAds()
    {
        // Ads load only for store users; everyone else reaches hideAdBanner in the else branch.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY",false))
        {
            Bundle extras;
            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS",false))
            {
                // The "npa"="1" network extra asks AdMob for non-personalized ads; the banner and
                // interstitial requests both follow the same SHOW_NON_PERSONALIZE_ADS setting.
                extras = SqlQueryUtils.singleStringBundle("npa","1");
                bannerAdRequest = SqlQueryUtils.buildAdRequestWithExtras(AdMobAdapter.class,extras);
            }
            else
            {
                bannerAdRequest = SqlQueryUtils.buildAdRequest();
            }

            adContainer = findViewById(R.id.adContainer);
            adContainer.setVisibility(View.VISIBLE);

            AdView adView = new AdView(this);

            //Set Banner Ad Size - depending on screen width - Start
            AdSize adSize;
            // On Android R and later, the width comes straight from the configuration in dp; older
            // versions compute it from display metrics.
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            {
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,getResources().getConfiguration().screenWidthDp);

            }else
            {
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = SqlQueryUtils.getDisplayMetrics(display);
                // Converts pixels to dp; 1080 px at density 2.75 gives 392 dp after the cast
                // truncates.
                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;
                // The adaptive banner height is derived from this dp width for the current
                // orientation.
                int adWidth = (int) (widthPixels / density);
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);
            }
            //Set Ad Size
            adView.setAdSize(adSize);

            //Load foreground Banner Ad View...
            adView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            // The request is sent before the view is added to the container; the view shows the ad
            // whenever it arrives.
            adView.loadAd(bannerAdRequest);
            // Any earlier banner is destroyed and replaced on every call. onResume calls loadAds
            // each time the activity resumes.
            SqlQueryUtils.removeBanners(adContainer);
            adContainer.addView(adView);
            //Set Banner Ads Size - END

            //Load Interstitial Ad - Begin
            try
            {
                // This bundle is built on every call but attached only in the non-personalized
                // branch.
                Bundle extras1 = new Bundle();
                extras1.putString("npa", "1");

                // Mirrors the banner choice above, so both ad types are either personalized or
                // non-personalized together.
                if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false))
                {
                    interstitialAdRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras1)
                            .build();

                } else
                {
                    interstitialAdRequest = new AdRequest.Builder().build();
                }

                // Loading is asynchronous, and the result goes to AddGlucoseAdLoadCallback, which
                // receives this activity; until a result arrives, onBackPressed finds no ad to
                // show and closes directly.
                InterstitialAd.load(this, EUGeneralHelper.interstitialAdUnitId, interstitialAdRequest,
                        new AddGlucoseAdLoadCallback(this));
            } catch (Exception ex)
            {
                ex.printStackTrace();
            }
            //Load Interstitial Ad - End
        }
        else
        {
            // Non-store users never see a banner, even when REMOVE_ADS is false and consent allows
            // ads.
            hideAdBanner();
        }
    }

}
