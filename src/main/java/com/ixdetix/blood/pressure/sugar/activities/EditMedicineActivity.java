/*
 * Loads one medicine record passed in as JSON, fills an edit form with it, and writes the user's
 * changes back to the SQLite database. onCreate reads the record, fills the views and wires a
 * single click listener for back, date, time and save. The date and time pickers report back
 * through onDateSet and onTimeSet, which write formatted text into the date and time views that
 * the save step later reads. onResume decides whether to load a banner and an interstitial ad, and
 * onBackPressed shows that interstitial, if one is held, before closing. The shared
 * appOpenAdAllowed flag is set true on entry and in closeActivity, and false right after the
 * interstitial is asked to show.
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.cardview.widget.CardView;

import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.ixdetix.blood.pressure.sugar.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import app.health.AnimatedClickGroup;
import app.health.AnimationConstants;
import app.health.EditMedicineAdLoadCallback;
import androidx.lifecycle.Lifecycle;
import app.health.AppSettings;
import app.health.ConsentManager;
import app.health.DatePickerCallback;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import app.health.EditMedicineFullScreenCallback;
import app.health.GenderSpinnerAdapter;
import com.google.gson.Gson;
import app.health.HealthDatabase;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.health.MedicineEntry;
import app.health.MedicineNameEntry;
import app.health.MedicineNameAdapter;
import app.health.MedicineSuggestionClickListener;
import app.health.SqlQueryUtils;
import app.health.TimePickerCallback;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

/**
 * The activity is itself the listener for both picker dialogs, so picked values arrive in
 * onTimeSet and onDateSet below.
 */
public class EditMedicineActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {
    /**
     * Used as the base for array slots and spinner positions; the autocomplete threshold
     * DEFAULT_INDEX+1 comes to 1.
     */
    public static final int DEFAULT_INDEX = 0;
    public LinearLayout dateButton;
    public DatePickerDialog datePicker;
    public TextView dateView;
    public TextView dosageLabel;
    public EditText dosageInput;
    public HealthDatabase dbHelper;
    public ImageView backButton;
    public ArrayList <MedicineNameEntry>medicineList;
    public AppCompatAutoCompleteTextView medicineNameInput;
    public MedicineNameAdapter medicineNameAdapter;
    public EditText notesInput;
    public RelativeLayout adContainer;
    public AdRequest adRequest;
    public InterstitialAd interstitialAd;
    public AdRequest interstitialAdRequest;
    public CardView saveButton;
    public EditText timesPerDayInput;
    public LinearLayout timeButton;
    public TimePickerDialog timePicker;
    public TextView timeView;
    public Typeface typeface;
    /**
     * Record being edited, decoded in onCreate. Its name stays the pre-edit name, which the save
     * step uses to find the matching tbl_medicine row.
     */
    public MedicineEntry medicineModel;
    public Spinner unitSpinner;
    /**
     * The order here must match the hard-coded spinner positions in onCreate (mg at 0 through
     * capsule at 8); adding or reordering a unit means changing both.
     */
    public ArrayList<String>unitList = new ArrayList<>(Arrays.asList("mg","tablet","unit","g","mcg","ml","pill","drop","capsule"));
    public GenderSpinnerAdapter unitAdapter;

    /**
     * Ads load only when GOOGLE_PLAY_STORE_USER_ONLY is set; otherwise the container is hidden at
     * the end.
     */
    public final void loadAds() {
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            // "npa" = "1" is the AdMob network extra asking for non-personalized ads; it is
            // attached only when SHOW_NON_PERSONALIZE_ADS is set.
            Bundle bundle=SqlQueryUtils.singleStringBundle("npa","1");
            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                adRequest = SqlQueryUtils.buildAdRequestWithExtras(AdMobAdapter.class, bundle);
            } else {
                adRequest = SqlQueryUtils.buildAdRequest();
            }

            this.adContainer =(RelativeLayout) findViewById(R.id.adContainer);
            this.adContainer.setVisibility(View.VISIBLE);

            AdView adView=new AdView(this);

            // The adaptive banner needs the width in dp. Before API 30 it is derived from pixels,
            // e.g. 1080 px at density 3.0 gives 360 dp.
            if (Build.VERSION.SDK_INT >= 30) {
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp));
            } else {
                DisplayMetrics displayMetrics= SqlQueryUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
                adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density)));
            }

            adView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            adView.loadAd(this.adRequest);
            // Clearing first keeps a repeated onResume from stacking a second banner into the
            // container.
            this.adContainer.removeAllViews();
            this.adContainer
                    .addView(adView);


            // The interstitial loads asynchronously and its result goes to
            // EditMedicineAdLoadCallback, which is given this activity. A failure here is only
            // logged, and the banner stays.
            try {
                Bundle bundle2=new Bundle();
                bundle2.putString("npa","1");

                if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                    this.interstitialAdRequest=new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle2).build();
                } else {
                    this.interstitialAdRequest=new AdRequest.Builder().build();
                }


                InterstitialAd.load(this, EUGeneralHelper.interstitialAdUnitId, this.interstitialAdRequest, new EditMedicineAdLoadCallback(this));
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }

            return;
        }
        hideAdContainer();
    }


    /**
     * appOpenAdAllowed is set back to true before finishing on every path that closes through here.
     */
    public final void closeActivity() {
        EUGeneralHelper.appOpenAdAllowed=true;
        finish();
    }

    /**
     * Looks the container up itself, so it works even when loadAds never ran.
     */
    public final void hideAdContainer() {
        this.adContainer =(RelativeLayout) findViewById(R.id.adContainer);
        this.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onTimeSet(TimePickerDialog timePickerDialog, int i, int i2, int i3) {
        StringBuilder sb=new StringBuilder();

        if (i < 10) {
            sb.append("0");
        } else {
            sb.append("");
        }
        sb.append(i);
        String hour=sb.toString();
        String minute=i2 < 10 ? SqlQueryUtils.concatInt("0", i2) : SqlQueryUtils.concatInt("", i2);
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("HH:mm");
        Calendar instance=Calendar.getInstance();
        instance.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
        // Field 12 is Calendar.MINUTE.
        instance.set(12, Integer.parseInt(minute));
        this.timeView.setText(simpleDateFormat.format(instance.getTime()));
        this.timePicker=null;
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int i, int i2, int i3) {
        String sb=i3 + "/" + (i2 + 1) + "/" + i;
        String str=null;
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("d/M/yyyy");
        SimpleDateFormat simpleDateFormat2=new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date parse=simpleDateFormat.parse(sb);
            str=simpleDateFormat2.format(parse);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        TextView textView=this.dateView;
        // If parsing fails, str stays null, and TextView shows that as empty text.
        textView.setText(str);
        this.datePicker=null;
    }

    @Override
    public void onBackPressed() {
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            if (AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
                closeActivity();
            } else if (this.interstitialAd != null) {
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    InterstitialAd interstitialAd=this.interstitialAd;
                    if (interstitialAd != null) {
                        // The activity is not finished on this path; the full-screen callback
                        // receives this activity.
                        interstitialAd.setFullScreenContentCallback(new EditMedicineFullScreenCallback(this));
                    }
                    this.interstitialAd.show(this);
                    // Cleared after the show call so an app-open ad is not also shown;
                    // closeActivity sets it back to true.
                    EUGeneralHelper.appOpenAdAllowed=false;
                    return;
                }
                closeActivity();
            } else {
                closeActivity();
            }
        } else {
            closeActivity();
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_medicine);
        EUGeneralHelper.appOpenAdAllowed=true;

        if (Build.VERSION.SDK_INT >= 24) {
            try {
                Method method=StrictMode.class.getMethod("disableDeathOnFileUriExposure", new Class[0]);
                method.invoke(null, new Object[0]);
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }
        }

        // The font is applied to the four text inputs below.
        this.typeface=Typeface.createFromAsset(getAssets(), "Quicksand-SemiBold.ttf");
        this.dbHelper =new HealthDatabase(this );
        this.medicineList =new ArrayList<>();

        this.backButton =findViewById(R.id.backbutton);
        this.dateView =findViewById(R.id.datevalue);
        this.timeView =findViewById(R.id.timevalue);
        this.dosageLabel =findViewById(R.id.dosagetext);
        this.medicineNameInput =findViewById(R.id.medicinename);
        this.unitSpinner =findViewById(R.id.unititem);
        this.dosageInput =findViewById(R.id.dosageinput);
        this.timesPerDayInput =findViewById(R.id.perdayinput);
        this.notesInput =findViewById(R.id.notes);
        this.dateButton =findViewById(R.id.date);
        this.timeButton =findViewById(R.id.time);
        this.saveButton =findViewById(R.id.savebutton);
        this.medicineNameInput.setTypeface(this.typeface);
        this.dosageInput.setTypeface(this.typeface);
        this.timesPerDayInput.setTypeface(this.typeface);
        this.notesInput.setTypeface(this.typeface);
        // The "myjson" extra must hold a serialized MedicineEntry. Its date, time, unit, dosage,
        // timesADay, notes and name fill the form, and its id picks the row to update on save.
        this.medicineModel=new Gson().fromJson(getIntent().getStringExtra("myjson"), MedicineEntry.class);
        this.dateView.setText(this.medicineModel.date);
        this.timeView.setText(this.medicineModel.time);

        unitAdapter = new GenderSpinnerAdapter(this, unitList);
        this.unitSpinner.setAdapter(unitAdapter);

        // A unit not in unitList matches no branch and leaves the spinner on its first item.
        if (this.medicineModel.unit.equals("mg")) {
            this.unitSpinner.setSelection(DEFAULT_INDEX);
        } else if (this.medicineModel.unit.equals("tablet")) {
            this.unitSpinner.setSelection(1);
        } else if (this.medicineModel.unit.equals("unit")) {
            this.unitSpinner.setSelection(2);
        } else if (this.medicineModel.unit.equals("g")) {
            this.unitSpinner.setSelection(3);
        } else if (this.medicineModel.unit.equals("mcg")) {
            this.unitSpinner.setSelection(4);
        } else if (this.medicineModel.unit.equals("ml")) {
            this.unitSpinner.setSelection(5);
        } else if (this.medicineModel.unit.equals("pill")) {
            this.unitSpinner.setSelection(6);
        } else if (this.medicineModel.unit.equals("drop")) {
            this.unitSpinner.setSelection(7);
        } else if (this.medicineModel.unit.equals("capsule")) {
            this.unitSpinner.setSelection(8);
        }

        // Builds a label such as "Dosage (ml) :" from the current spinner item.
        TextView textView=this.dosageLabel;
        StringBuilder sb=SqlQueryUtils.newBuilder("Dosage (");
        sb.append((String) this.unitSpinner.getSelectedItem().toString());
        sb.append(") :");
        textView.setText(sb.toString());
        this.dosageInput.setText(this.medicineModel.dosage);
        this.timesPerDayInput.setText(this.medicineModel.timesADay);
        this.notesInput.setText(this.medicineModel.notes);
        // The stored medicine names feed the autocomplete suggestions for the name field.
        this.medicineList =this.dbHelper.getMedicines();
        this.medicineList =this.dbHelper.getMedicines();
        this.medicineNameAdapter =new MedicineNameAdapter(this, R.layout.spinner_item, this.medicineList);
        // Suggestions appear after one typed character.
        this.medicineNameInput.setThreshold(DEFAULT_INDEX+1);
        this.medicineNameInput.setAdapter(this.medicineNameAdapter);
        this.medicineNameInput.setText(this.medicineModel.name);
        this.medicineNameInput.requestFocus();

        // Back, date, time and save share press and release animations, and their clicks go
        // through the one listener set below.
        View[] viewArr=new View[4];
        viewArr[DEFAULT_INDEX]=this.backButton;
        viewArr[DEFAULT_INDEX+1]=this.dateButton;
        viewArr[DEFAULT_INDEX+2]=this.timeButton;
        viewArr[DEFAULT_INDEX+3]=this.saveButton;
        AccelerateDecelerateInterpolator interpolator=AnimationConstants.DEFAULT_INTERPOLATOR;
        AnimatedClickGroup animatedClickGroup=new AnimatedClickGroup(viewArr);
        animatedClickGroup.setScale(DEFAULT_INDEX+1, 2.0f);
        animatedClickGroup.setPressDuration(50L);
        animatedClickGroup.setReleaseDuration(125L);
        AccelerateDecelerateInterpolator interpolator2=AnimationConstants.DEFAULT_INTERPOLATOR;
        animatedClickGroup.setPressInterpolator(interpolator2);
        animatedClickGroup.setReleaseInterpolator(interpolator2);
        animatedClickGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dispatch is by view identity, so each branch handles exactly one of the four
                // grouped views.
                if (view == EditMedicineActivity.this.backButton) {
                    EditMedicineActivity.this.onBackPressed();
                } else if (view == EditMedicineActivity.this.dateButton) {
                    Calendar instance=Calendar.getInstance();
                    // The picker opens on today's date, not the stored one; Calendar's zero-based
                    // month is passed as the library expects.
                    EditMedicineActivity.this.datePicker = DatePickerDialog.newInstance(EditMedicineActivity.this, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
                    EditMedicineActivity.this.datePicker.vibrate(false);
                    EditMedicineActivity editMedicineActivity=EditMedicineActivity.this;
                    editMedicineActivity.datePicker.vibrate(false);
                    editMedicineActivity.datePicker.autoDismiss(false);
                    editMedicineActivity.datePicker.setVersion(DatePickerDialog.Version.VERSION_2);
                    editMedicineActivity.datePicker.setAccentColor(editMedicineActivity.getResources().getColor(R.color.dodger_blue));
                    editMedicineActivity.datePicker.setTitle("Select Date");
                    // Inside the anonymous class, this is the click listener, not the activity.
                    editMedicineActivity.datePicker.setOnCancelListener(new DatePickerCallback(this));
                    editMedicineActivity.datePicker.show(editMedicineActivity.getSupportFragmentManager(), "Datepickerdialog");
                } else if (view == EditMedicineActivity.this.timeButton) {
                    Calendar instance2=Calendar.getInstance();
                    // The last argument false selects 12-hour display. setCancelable(false) below
                    // stops dismissal by tapping outside or pressing back.
                    EditMedicineActivity.this.timePicker = TimePickerDialog.newInstance(EditMedicineActivity.this, instance2.get(Calendar.HOUR_OF_DAY), instance2.get(Calendar.MINUTE), false);
                    EditMedicineActivity.this.timePicker.vibrate(false);
                    EditMedicineActivity editMedicineActivity2=EditMedicineActivity.this;
                    editMedicineActivity2.timePicker.vibrate(false);
                    editMedicineActivity2.timePicker.dismissOnPause(false);
                    editMedicineActivity2.timePicker.setCancelable(false);
                    editMedicineActivity2.timePicker.setVersion(TimePickerDialog.Version.VERSION_2);
                    editMedicineActivity2.timePicker.setAccentColor(editMedicineActivity2.getResources().getColor(R.color.dodger_blue));
                    editMedicineActivity2.timePicker.setTitle("Select Time");
                    editMedicineActivity2.timePicker.setOnCancelListener(new TimePickerCallback(this));
                    editMedicineActivity2.timePicker.show(editMedicineActivity2.getSupportFragmentManager(), "Timepickerdialog");
                } else if (view == EditMedicineActivity.this.saveButton) {
                    // Name, dosage and times a day are required; notes may be empty.
                    String obj=EditMedicineActivity.this.medicineNameInput.getText().toString();
                    String obj2=EditMedicineActivity.this.dosageInput.getText().toString();
                    String obj3=EditMedicineActivity.this.timesPerDayInput.getText().toString();
                    String obj4=EditMedicineActivity.this.notesInput.getText().toString();
                    // Pairs are checked before single fields so the message names every missing
                    // field. For example, an empty name, a filled dosage and an empty times a day
                    // fail the first two tests and match the third, giving "medicine name & times
                    // a day".
                    if ((obj.equals("") || obj.equals((Object) null) || obj.isEmpty()) && ((obj2.equals("") || obj2.equals((Object) null) || obj2.isEmpty()) && (obj3.equals("") || obj3.equals((Object) null) || obj3.isEmpty()))) {
                        Toast.makeText(EditMedicineActivity.this, "Please fill all details", Toast.LENGTH_SHORT).show();
                    } else if ((obj.equals("") || obj.equals((Object) null) || obj.isEmpty()) && (obj2.equals("") || obj2.equals((Object) null) || obj2.isEmpty())) {
                        Toast.makeText(EditMedicineActivity.this, "Please enter medicine name & dosage.", Toast.LENGTH_SHORT).show();
                    } else if ((obj.equals("") || obj.equals((Object) null) || obj.isEmpty()) && (obj3.equals("") || obj3.equals((Object) null) || obj3.isEmpty())) {
                        Toast.makeText(EditMedicineActivity.this, "Please enter medicine name & times a day.", Toast.LENGTH_SHORT).show();
                    } else if ((obj2.equals("") || obj2.equals((Object) null) || obj2.isEmpty()) && (obj3.equals("") || obj3.equals((Object) null) || obj3.isEmpty())) {
                        Toast.makeText(EditMedicineActivity.this, "Please enter dosage & times a day.", Toast.LENGTH_SHORT).show();
                    } else if (obj.equals("") || obj.equals((Object) null) || obj.isEmpty()) {
                        Toast.makeText(EditMedicineActivity.this, "Please enter medicine name.", Toast.LENGTH_SHORT).show();
                    } else if (obj2.equals("") || obj2.equals((Object) null) || obj2.isEmpty()) {
                        Toast.makeText(EditMedicineActivity.this, "Please enter dosage.", Toast.LENGTH_SHORT).show();
                    } else if (obj3.equals("") || obj3.equals((Object) null) || obj3.isEmpty()) {
                        Toast.makeText(EditMedicineActivity.this, "Please enter times a day.", Toast.LENGTH_SHORT).show();
                    } else if (!(obj.equals("") || obj.equals((Object) null) || obj.isEmpty()) || !(obj2.equals("") || obj2.equals((Object) null) || obj2.isEmpty()) || !(obj3.equals("") || obj3.equals((Object) null) || obj3.isEmpty())) {
                        String id=EditMedicineActivity.this.medicineModel.id;
                        String charSequence=EditMedicineActivity.this.dateView.getText().toString();
                        String charSequence2=EditMedicineActivity.this.timeView.getText().toString();
                        String obj5=EditMedicineActivity.this.unitSpinner.getSelectedItem().toString();
                        SQLiteDatabase writableDatabase=EditMedicineActivity.this.dbHelper.getWritableDatabase();
                        // Date and time come from the views as last set by onDateSet or onTimeSet,
                        // or as loaded from the record.
                        ContentValues buildContentValues=SqlQueryUtils.contentValuesOf("date", charSequence, "time", charSequence2);
                        buildContentValues.put("medicinename", obj);
                        buildContentValues.put("unitmeasure", obj5);
                        buildContentValues.put("dosage", obj2);
                        buildContentValues.put("timesday", obj3);
                        buildContentValues.put("notes", obj4);
                        // Matches the row by the record's id; if no row matches, nothing changes.
                        // Each write opens a writable database and closes it afterwards.
                        writableDatabase.update("medicine", buildContentValues, "id =? ", new String[]{id});
                        Log.e("db.info.medicine", "record updated");
                        writableDatabase.close();
                        // Looks up the pre-edit name from medicineModel, so the matching
                        // tbl_medicine row is found before it is renamed to the new name.
                        if (EditMedicineActivity.this.dbHelper.medicineExists(EditMedicineActivity.this.medicineModel.name) && !EditMedicineActivity.this.dbHelper.getMedicineIdByName(EditMedicineActivity.this.medicineModel.name).equals("")) {
                            String medicineRowIdByName=EditMedicineActivity.this.dbHelper.getMedicineRowIdByName(EditMedicineActivity.this.medicineModel.name);
                            SQLiteDatabase writableDatabase2=EditMedicineActivity.this.dbHelper.getWritableDatabase();
                            ContentValues contentValues=new ContentValues();
                            contentValues.put("medicinename", obj);
                            writableDatabase2.update("tbl_medicine", contentValues, "id =? ", new String[]{medicineRowIdByName});
                            Log.e("db.info.medicine_name", "record updated");
                            writableDatabase2.close();
                        }



                        // Reloads the medicine list, then closes without going through
                        // closeActivity, so appOpenAdAllowed is left unchanged.
                        new MedicineActivity.LoadMedicinesTask().execute(new Void[0]);
                        EditMedicineActivity.this.finish();
                    }
                }
            }
        });

        // Keeps the dosage label in step with the unit the user picks.
        this.unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                StringBuilder sb=SqlQueryUtils.newBuilder("Dosage (");
                sb.append(EditMedicineActivity.this.unitSpinner.getSelectedItem().toString());
                sb.append(") :");
                EditMedicineActivity.this.dosageLabel.setText(sb.toString());
            }
        });

        // Picking a suggestion is handled by MedicineSuggestionClickListener, which is given this
        // activity.
        this.medicineNameInput.setOnItemClickListener(new MedicineSuggestionClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
            hideAdContainer();
        } else if (ConsentManager.canShowAds(this)) {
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
    }
}
