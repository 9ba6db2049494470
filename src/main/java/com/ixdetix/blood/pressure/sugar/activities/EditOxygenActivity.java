/*
 * Edits one stored blood-oxygen reading: onCreate decodes the record passed as JSON in the
 * launching intent, fills the date, time, SpO2, PaO2 and notes fields, and wires click animations
 * for the back, date, time and save views. The date and time pickers write their formatted results
 * straight into the text views. The save button copies every field into activity fields that
 * SaveOxygenTask then reads on a background thread to classify the reading and update the row by
 * the record's id. Each onResume decides whether to load banner and interstitial ads or hide the
 * ad container, and onBackPressed may show the interstitial before leaving.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.app.Dialog;
import android.content.Intent;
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
import com.victor.loading.rotate.RotateLoading;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.health.AnimatedClickGroup;
import app.health.AnimationConstants;
import app.health.AppSettings;
import app.health.ConsentManager;
import app.health.DatePickerCallback;
import app.health.EditOxygenAdLoadCallback;
import app.health.EditOxygenFullScreenCallback;
import app.health.HealthDatabase;
import app.health.OxygenRecord;
import app.health.SqlQueryUtils;
import app.health.TimePickerCallback;

/**
 * This class helps to update the existing oxygen entry of the user stored on the database.
 *
 */
public class EditOxygenActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {

    /**
     * Passed only to SqlQueryUtils.setWindowBackgroundColor when the loading dialog is built in
     * onCreate.
     */
    public static final int DEFAULT_FLAG = 0;

    public ImageView ivBack;

    public LinearLayout llDate, llTime;

    public TextView tvDate, tvTime;

    public EditText etSpo2, etPao2, etNotes;

    public CardView cardSave;

    public TimePickerDialog timePickerDialog;

    public DatePickerDialog datePickerDialog;

    public HealthDatabase database;

    public Dialog loadingDialog;

    public RotateLoading rotateLoading;

    /**
     * Filled from the form on the UI thread when save is pressed, before SaveOxygenTask starts,
     * and read by doInBackground, so they must be assigned before execute is called.
     */
    public String dateString, timeString, spo2String, pao2String, colorCode, status, notes;

    public Typeface typeface;

    /**
     * Parsed copies of the SpO2 and PaO2 text, used only to choose the status and colour; the
     * database still receives the original strings.
     */
    public int spo2Value, pao2Value;

    /**
     * Decoded from the intent in onCreate; its id selects which row the update overwrites.
     */
    public OxygenRecord oxygenRecord;

    public RelativeLayout adContainer;

    public AdRequest adRequest;

    public InterstitialAd interstitialAd;

    public AdRequest interstitialAdRequest;

    /**
     * Runs on every onResume that passes the ad checks, so each resume builds a fresh banner and
     * requests a new interstitial.
     */
    public final void loadAds(){
        //Check user is from play store or not.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            //Extras requesting non-personalized ads.
            Bundle extras = SqlQueryUtils.singleStringBundle("npa", "1");
            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                // Non-personalized requests attach the "npa" extras bundle to the AdMob adapter;
                // otherwise a plain request is built.
                adRequest = SqlQueryUtils.buildAdRequestWithExtras(AdMobAdapter.class, extras);
            } else {
                adRequest = SqlQueryUtils.buildAdRequest();
            }
            //Initialize ads.
            adContainer = findViewById(R.id.ll_adView);

            adContainer.setVisibility(View.VISIBLE);
            // A new AdView is created per call; clearing the container before adding it keeps a
            // single banner shown.
            AdView adView = new AdView(this);
            // The adaptive banner needs the width in dp: from Android R the configuration supplies
            // it directly, earlier versions derive it from the display metrics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp));
            }
            else {
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = SqlQueryUtils.getDisplayMetrics(display);
                
                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;

                // Pixel width divided by density gives dp, truncated toward zero; for example 1080
                // px at density 2.75 gives 392.7, stored as 392.
                int adWidth = (int) (widthPixels / density);

                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            }
            adView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            adView.loadAd(adRequest);
            adContainer.removeAllViews();
            adContainer.addView(adView);

            //initialize interstitial ad.
            try{
                // The same "npa" extras are built inline here for the interstitial, and chosen by
                // the same SHOW_NON_PERSONALIZE_ADS setting as the banner.
                Bundle extrasOne = new Bundle();
                extrasOne.putString("npa", "1");
                if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)){
                    interstitialAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extrasOne).build();
                }
                else {
                    interstitialAdRequest = new AdRequest.Builder().build();
                }
                // The load is asynchronous; onBackPressed can only show an interstitial once
                // interstitialAd holds a non-null ad.
                InterstitialAd.load(this, EUGeneralHelper.interstitialAdUnitId, interstitialAdRequest, new EditOxygenAdLoadCallback(this));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        else {
            hideAds();
        }
    }

    /**
     * Collapses the ad container with GONE so it takes no layout space when ads are not allowed.
     */
    public final void hideAds(){
        adContainer = findViewById(R.id.ll_adView);
        adContainer.setVisibility(View.GONE);
    }

    /**
     * Interface callback method.
     * This will be invoked when a time has been picked in the TimePickerDialog.
     */
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Pads hour and minute to two digits, then parses them back to ints; for example hourOfDay
        // 7 and minute 5 become "07" and "05", then 7 and 5.
        String hour = "", min = "";
        if (hourOfDay < 10) hour = "0" + hourOfDay;
        else hour = "" + hourOfDay;

        if (minute < 10) min = SqlQueryUtils.concatInt("0", minute);
        else min = SqlQueryUtils.concatInt("", minute);

        DateFormat date = new SimpleDateFormat("HH:mm");

        // The calendar keeps today's date and seconds; only hour and minute are replaced, and the
        // HH:mm format prints just those, so 7 and 5 show as "07:05" and 19 as "19".
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
        cal.set(Calendar.MINUTE, Integer.parseInt(min));

        tvTime.setText(date.format(cal.getTime()));
        // Dropping the reference after use lets the next click create a new picker.
        timePickerDialog = null;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so one is added; day 5 with monthOfYear 2 gives "5/3/" plus
        // the year.
        String date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;

        SimpleDateFormat sdf = new SimpleDateFormat("d/M/yyyy");
        SimpleDateFormat newDate = new SimpleDateFormat("dd/MM/yyyy");
        String stringDate = null;
        try {
            // Re-parsing with d/M/yyyy and formatting with dd/MM/yyyy pads day and month, turning
            // "5/3/" plus a year into "05/03/" plus that year; on ParseException the trace is
            // printed and stringDate stays null.
            stringDate = newDate.format(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        tvDate.setText(stringDate);
        datePickerDialog = null;
    }

    @Override
    public void onBackPressed() {
        // Leaves straight away unless the user is a Play Store user, ads have not been removed, an
        // interstitial is loaded and the process lifecycle is at least STARTED.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
                if (interstitialAd != null) {
                    // Show the interstitial only while the app is at least started.
                    boolean fragmentResumed = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
                    if (fragmentResumed) {
                        if (interstitialAd != null) {
                            interstitialAd.setFullScreenContentCallback(new EditOxygenFullScreenCallback(this));
                        }
                        // When the ad is shown, finish is not called here; leaving is left to the
                        // full-screen callback, and appOpenAdAllowed is switched off while the
                        // interstitial is up. onCreate switches it back on.
                        interstitialAd.show(this);
                        EUGeneralHelper.appOpenAdAllowed = false;
                    } else {
                        this.finish();
                    }
                } else {
                    this.finish();
                }
            }
            else {
                this.finish();
            }
        }
        else {
            this.finish();
        }
    }

    /**
     * This method is called when the activity is starting
     * and fills the form with the existing oxygen entry so that it can be edited and stored in the database.
     *
     * @param savedInstanceState - If the activity is being re-initialized after previously being shut down
     *                           then this Bundle contains the data it most recently supplied in onSaveInstanceState(Bundle).
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_oxygen);

        EUGeneralHelper.appOpenAdAllowed = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // Looked up and invoked by reflection on Android N and later; any failure is
                // caught and only printed, so creation continues.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        typeface = Typeface.createFromAsset(getAssets(), "Quicksand-SemiBold.ttf");

        database = new HealthDatabase(this);

        loadingDialog = new Dialog(this);

        // The loading dialog is configured before show: no title, not cancelable, and a rotating
        // spinner that SaveOxygenTask starts and stops.
        SqlQueryUtils.setWindowBackgroundColor(DEFAULT_FLAG, loadingDialog.getWindow());

        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.rotate_loading_layout);

        rotateLoading = loadingDialog.findViewById(R.id.rotateloading);

        ivBack = findViewById(R.id.iv_eoa_back);

        tvDate = findViewById(R.id.tv_eoa_date);
        tvTime = findViewById(R.id.tv_eoa_time);

        etSpo2 = findViewById(R.id.et_eoa_spo2);
        etPao2 = findViewById(R.id.et_eoa_pao2);
        etNotes = findViewById(R.id.et_eoa_notes);
        llDate = findViewById(R.id.ll_eoa_date);
        llTime = findViewById(R.id.ll_eoa_time);

        cardSave = findViewById(R.id.card_eoa_add);

        etSpo2.setTypeface(typeface);
        etPao2.setTypeface(typeface);
        etNotes.setTypeface(typeface);

        Intent i = getIntent();
        // The launching intent must carry the record as JSON under "myjson"; Gson returns null for
        // a null string, and the lines below read the record's fields directly.
        oxygenRecord = new Gson().fromJson(i.getStringExtra("myjson"), OxygenRecord.class);

        tvDate.setText(oxygenRecord.date);
        tvTime.setText(oxygenRecord.time);
        etSpo2.setText(oxygenRecord.saturation);
        etPao2.setText(oxygenRecord.partialPressure);
        etNotes.setText(oxygenRecord.notes);

        etSpo2.requestFocus();

        // The four views share press and release animations, and one listener below tells them
        // apart by reference.
        AnimatedClickGroup aniGroup = new AnimatedClickGroup(new View[]{
                ivBack,
                llDate,
                llTime,
                cardSave});

        aniGroup.setScale(1, 2.0F);
        aniGroup.setPressDuration(50);
        aniGroup.setReleaseDuration(125);
        aniGroup.setPressInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        aniGroup.setReleaseInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        aniGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == ivBack) onBackPressed();
                else if (view == llDate) {
                    // date
                    Calendar now = Calendar.getInstance();
                    // The picker opens on the current date, not on the record's stored date.
                    datePickerDialog = DatePickerDialog.newInstance(EditOxygenActivity.this, now.get(now.YEAR), now.get(now.MONTH), now.get(now.DAY_OF_MONTH));
                    datePickerDialog.setThemeDark(false);
                    datePickerDialog.vibrate(false);
                    datePickerDialog.dismissOnPause(false);
                    datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
                    datePickerDialog.setAccentColor(getResources().getColor(R.color.DarkCyan));
                    datePickerDialog.setTitle("Select Date");
                    // Here this is the anonymous click listener, so DatePickerCallback and
                    // TimePickerCallback receive the listener rather than the activity.
                    datePickerDialog.setOnCancelListener(new DatePickerCallback(this));
                    datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
                } else if (view == llTime) {
                    // time
                    Calendar now = Calendar.getInstance();
                    // Opens on the current time with the 24-hour flag false, while onTimeSet still
                    // writes the result in 24-hour HH:mm form.
                    timePickerDialog = TimePickerDialog.newInstance(EditOxygenActivity.this, now.get(now.HOUR_OF_DAY), now.get(now.MINUTE), false);
                    timePickerDialog.setThemeDark(false);
                    timePickerDialog.vibrate(false);
                    timePickerDialog.dismissOnPause(false);
                    // Unlike the date picker, the time picker cannot be dismissed by cancelling
                    // outside it.
                    timePickerDialog.setCancelable(false);
                    timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
                    timePickerDialog.setAccentColor(getResources().getColor(R.color.DarkCyan));
                    timePickerDialog.setTitle("Select Time");
                    timePickerDialog.setOnCancelListener(new TimePickerCallback(this));
                    timePickerDialog.show(getSupportFragmentManager(), "Timepickerdialog");
                } else if (view == cardSave) {
                    // Date and time are read as shown in the text views, so they keep the record's
                    // values unless a picker replaced them.
                    dateString = tvDate.getText().toString();
                    timeString = tvTime.getText().toString();
                    spo2String = etSpo2.getText().toString();
                    pao2String = etPao2.getText().toString();
                    notes = etNotes.getText().toString();

                    // When both readings are empty, one combined message is shown; otherwise the
                    // missing one is named, and saving happens only when both are filled.
                    if ((spo2String.equals("") || spo2String.equals(null) || spo2String.isEmpty()) && (pao2String.equals("") || pao2String.equals(null) || pao2String.isEmpty()))
                    {
                        Toast.makeText(EditOxygenActivity.this, "Please enter all details.", Toast.LENGTH_SHORT).show();
                    }
                    else if (spo2String.equals("") || spo2String.equals(null) || spo2String.isEmpty())
                    {
                        Toast.makeText(EditOxygenActivity.this, "Please enter spo2.", Toast.LENGTH_SHORT).show();
                    }
                    else if (pao2String.equals("") || pao2String.equals(null) || pao2String.isEmpty())
                    {
                        Toast.makeText(EditOxygenActivity.this, "Please enter pao2", Toast.LENGTH_SHORT).show();
                    }
                    else if (spo2String.equals("") || spo2String.equals(null) || spo2String.isEmpty() || pao2String.equals("") || pao2String.equals(null) || pao2String.isEmpty())
                    {

                    }
                    else
                    {
                        // Both values are parsed from the current EditText text just before the
                        // task starts, so doInBackground sees the same values as the strings.
                        spo2Value = Integer.parseInt(etSpo2.getText().toString());
                        pao2Value = Integer.parseInt(etPao2.getText().toString());
                        new SaveOxygenTask().execute();
                        // The activity finishes once the task has saved the entry. Its
                        // onPostExecute reloads the list in OxygenActivity.
                    }

                }
            }
        });
    }

    /**
     * Runs the update off the UI thread while the non-cancelable loading dialog blocks input, then
     * refreshes the list screen and closes this activity.
     */
    public class SaveOxygenTask extends AsyncTask<Void, Void, Void> {
         
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loadingDialog.show();
            rotateLoading.start();
        }

        @Override
        public Void doInBackground(Void... arg0) {
            //code to get color string according to spo2 range; the lower band of the two values rates it.
            if ((spo2Value >= 94) && (pao2Value >= 80)){
                status="NORMAL";
                colorCode= "#00A99D";
                database.updateOxygenRecord(oxygenRecord.id,dateString,timeString,spo2String,pao2String,colorCode,status,notes);
            }
            else if ((spo2Value >= 90) && (pao2Value >= 60)){
                status="MILD HYPOXEMIA";
                colorCode= "#8CC63F";
                database.updateOxygenRecord(oxygenRecord.id,dateString,timeString,spo2String,pao2String,colorCode,status,notes);
            }
            else if ((spo2Value >= 85) && (pao2Value >= 50)){
                status="MODERATE HYPOXEMIA";
                colorCode= "#FBB03B";
                database.updateOxygenRecord(oxygenRecord.id,dateString,timeString,spo2String,pao2String,colorCode,status,notes);
            }
            else {
                status="SEVERE HYPOXEMIA";
                colorCode= "#F15A24";
                database.updateOxygenRecord(oxygenRecord.id,dateString,timeString,spo2String,pao2String,colorCode,status,notes);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Spinner and dialog are cleared before finish so the dialog is not left attached to a
            // finished activity.
            rotateLoading.stop();
            loadingDialog.dismiss();
            // LoadOxygenTask is created without an OxygenActivity instance, so it is a static
            // nested task there.
            new OxygenActivity.LoadOxygenTask().execute();
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        //Check remove Ads key also.
        if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
            // Ads also require ConsentManager.canShowAds; when it refuses, the container is
            // hidden.
            if (ConsentManager.canShowAds(this)) {
                //Check if user is from the EEA.
                if (AppSettings.getInstance().getBoolean("EEA_USER", false)) {
                    //If ads consent is already set then load ads.
                    if (AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        loadAds();
                    }
                    else {
                        // Consent is requested instead of loading ads, so nothing loads on this
                        // resume until ADS_CONSENT_SET is stored.
                        ConsentManager.requestConsent(this,this);
                    }
                }
                else {
                    //If user is not eea user then ads can be loaded safely.
                    loadAds();
                }
            }
            else {
                hideAds();
            }
        }
        else {
            hideAds();
        }
    }
}
