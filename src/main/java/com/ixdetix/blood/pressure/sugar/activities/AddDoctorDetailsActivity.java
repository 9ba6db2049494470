/*
 * Collects a doctor's contact and practice details from a form, checks them, and inserts one row
 * into the "doctor" table of HealthDatabase. onCreate binds the views and wires the back and
 * submit clicks through one AnimatedClickGroup listener, and a text watcher keeps the "Dr " prefix
 * in the name box. onResume decides on every resume whether ads load or the ad container is
 * hidden, and loadAds requests both a banner and an interstitial. onBackPressed shows that
 * interstitial when one has loaded and the flags allow it, and otherwise leaves through
 * exitActivity, which re-allows app-open ads before finishing.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.health.AnimatedClickGroup;
import app.health.AnimationConstants;
import app.health.AppSettings;
import app.health.ConsentManager;
import app.health.AddDoctorFullScreenCallback;
import app.health.GenderSpinnerAdapter;
import app.health.HealthDatabase;
import app.health.AddDoctorAdLoadCallback;
import app.health.SqlQueryUtils;

public class AddDoctorDetailsActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public AdRequest bannerAdRequest;
    public AdRequest interstitialAdRequest;
    public InterstitialAd interstitialAd;
    public EditText nameField;
    public String name;
    public EditText qualificationField;
    public String qualification;
    public EditText experienceField;
    public String experience;
    public EditText specializationField;
    public String specialization;
    public EditText hospitalField;
    public String hospitalName;
    public EditText addressField;
    public String address;
    public EditText emailField;
    public String email;
    public EditText officeNumberField;
    public String officeNumber;
    public EditText mobileNumberField;
    public String mobileNumber;
    /**
     * Comma-joined text of the picked weekdays, written to the "availabledays" column; it starts
     * empty and is rebuilt on each submit click.
     */
    public String availableDays = "";
    public EditText ageField;
    public String age;
    public Spinner genderSpinner;
    public String gender;
    public CardView submitCard;
    /**
     * Option order fixes the spinner positions: a Spinner starts at position 0, so "Female" is
     * preselected until the user changes it.
     */
    public ArrayList<String> genderOptions = new ArrayList<>(Arrays.asList("Female", "Male"));
    public GenderSpinnerAdapter genderAdapter;
    public ImageView backButton;
    public HealthDatabase dbHelper;
    public RelativeLayout adContainer;
    public WeekdaysPicker weekdaysPicker;
    public Typeface typeface;

    /**
     * Returns false for null instead of throwing; otherwise the whole string must match Android's
     * PHONE pattern, not just a part of it.
     */
    public boolean isValidPhone(String str) {
        if (str == null) {
            return false;
        }
        return android.util.Patterns.PHONE.matcher(str).matches();
    }

    /**
     * Same shape as isValidPhone but uses the EMAIL_ADDRESS pattern; a value with leading or
     * trailing spaces fails because the match covers the whole string.
     */
    public boolean isValidEmail(String str) {
        if (str == null) {
            return false;
        }
        return android.util.Patterns.EMAIL_ADDRESS.matcher(str).matches();
    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown only when four conditions all hold: the Play Store flag is
        // set, ads are not removed, an ad has loaded, and the process is at least STARTED. Every
        // other path finishes straight away through exitActivity.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false))
            {
                if (interstitialAd != null) {
                    // Showing a full-screen ad while the app is in the background is avoided by
                    // checking the process lifecycle rather than this activity's own state.
                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
                    {
                        if (this.interstitialAd != null) {
                            this.interstitialAd.setFullScreenContentCallback(new AddDoctorFullScreenCallback(AddDoctorDetailsActivity.this));
                        }
                        this.interstitialAd.show(this);
                        // App-open ads are blocked while the interstitial is on screen;
                        // exitActivity sets the flag back to true.
                        EUGeneralHelper.appOpenAdAllowed = false;
                    }
                    else
                        exitActivity();
                }
                else
                    exitActivity();
            }
            else
                exitActivity();
        }
        else
            exitActivity();
    }
    public final void exitActivity()
    {
        EUGeneralHelper.appOpenAdAllowed = true;
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_doctor_details);
        EUGeneralHelper.appOpenAdAllowed = true;

        if (android.os.Build.VERSION.SDK_INT >= 24) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        typeface = Typeface.createFromAsset(getAssets(), "Quicksand-SemiBold.ttf");
        dbHelper = new HealthDatabase(AddDoctorDetailsActivity.this);
        backButton = findViewById(R.id.back_button);
        nameField = findViewById(R.id.input_name);
        qualificationField = findViewById(R.id.input_qualification);
        hospitalField = findViewById(R.id.input_hospital_name);
        addressField = findViewById(R.id.input_address);
        emailField = findViewById(R.id.input_email);
        officeNumberField = findViewById(R.id.input_office_number);
        mobileNumberField = findViewById(R.id.input_mobile_number);
        genderSpinner = findViewById(R.id.gender_spinner);
        ageField = findViewById(R.id.input_age);
        experienceField = findViewById(R.id.input_experience);
        specializationField = findViewById(R.id.input_specialization);
        weekdaysPicker = findViewById(R.id.weekdays_picker);
        submitCard = findViewById(R.id.submit_card);

        nameField.setTypeface(typeface);
        qualificationField.setTypeface(typeface);
        hospitalField.setTypeface(typeface);
        addressField.setTypeface(typeface);
        emailField.setTypeface(typeface);
        officeNumberField.setTypeface(typeface);
        mobileNumberField.setTypeface(typeface);
        ageField.setTypeface(typeface);
        experienceField.setTypeface(typeface);
        specializationField.setTypeface(typeface);

        genderAdapter = new GenderSpinnerAdapter(AddDoctorDetailsActivity.this, genderOptions);
        genderSpinner.setAdapter(genderAdapter);
        // Focus goes to the name box at once, which also lets its watcher insert the "Dr " prefix
        // as soon as the user types.
        nameField.requestFocus();
        // Preselects Sunday so the picker never starts with nothing chosen.
        weekdaysPicker.setSelectedDays(Collections.singletonList(Calendar.SUNDAY));
        // The back button and the submit card share one listener, so onClick tells them apart by
        // comparing the view instance.
        AnimatedClickGroup animatedClickGroup = new AnimatedClickGroup(new View[]{backButton, submitCard});
        animatedClickGroup.setScale(1, 2.0f);
        animatedClickGroup.setPressDuration(50);
        animatedClickGroup.setReleaseDuration(125);
        animatedClickGroup.setPressInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        animatedClickGroup.setReleaseInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        animatedClickGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == backButton) {
                    onBackPressed();
                } else if (v == submitCard) {
                    // All values are read fresh on each click, so the fields always hold what the
                    // form showed at the last submit.
                    name = nameField.getText().toString();
                    qualification = qualificationField.getText().toString();
                    hospitalName = hospitalField.getText().toString();
                    address = addressField.getText().toString();
                    email = emailField.getText().toString();
                    officeNumber = officeNumberField.getText().toString();
                    mobileNumber = mobileNumberField.getText().toString();
                    gender = genderSpinner.getSelectedItem().toString();
                    age = ageField.getText().toString();
                    experience = experienceField.getText().toString();
                    specialization = specializationField.getText().toString();

                    // The day numbers and their texts are read as parallel lists; the loop indexes
                    // sTemp with positions from selectedDays, so both must have the same length.
                    List<Integer> selectedDays = weekdaysPicker.getSelectedDays();
                    List<String> sTemp = weekdaysPicker.getSelectedDaysText();

                    // Rebuilt on every click so repeated attempts don't duplicate days
                    availableDays = "";
                    // For two picked days whose texts are A and B, the first pass sets "A" and the
                    // second appends to give "A,B"; with nothing picked the value stays "".
                    if (selectedDays.size() > 0) {
                        for (int i = 0; i < selectedDays.size(); i++) {
                            if (availableDays.equals("")) {
                                availableDays = sTemp.get(i);
                            } else {
                                availableDays = availableDays + "," + sTemp.get(i);
                            }
                        }
                    }

                    // Checks run in a fixed order and only the first failing one shows a toast. A
                    // name of exactly "Dr " counts as empty because the watcher never lets the box
                    // drop below that prefix.
                    if ((name.equals("") || name.equals(null) || name.isEmpty() || name.equals("Dr ")) &&
                            (address.equals("") || address.equals(null) || address.isEmpty()) &&
                            (email.equals("") || email.equals(null) || email.isEmpty()) &&
                            (mobileNumber.equals("") || mobileNumber.equals(null) || mobileNumber.isEmpty() ||
                            officeNumber.equals("") || officeNumber.equals(null) || officeNumber.isEmpty())) {
                        Toast.makeText(AddDoctorDetailsActivity.this, "Please enter all details", Toast.LENGTH_SHORT).show();
                    } else if (name.equals("") || name.equals(null) || name.isEmpty() || name.equals("Dr ")) {
                        Toast.makeText(AddDoctorDetailsActivity.this, "Please enter name", Toast.LENGTH_SHORT).show();
                    }
                    else if (address.equals("") || address.equals(null) || address.isEmpty()) {
                        Toast.makeText(AddDoctorDetailsActivity.this, "Please enter address", Toast.LENGTH_SHORT).show();
                    }
                    else if (email.equals("") || email.equals(null) || email.isEmpty())  {
                        Toast.makeText(AddDoctorDetailsActivity.this, "Please enter email", Toast.LENGTH_SHORT).show();
                    } else if ((mobileNumber.equals("") || mobileNumber.equals(null) || mobileNumber.isEmpty())
                            && (officeNumber.equals("") || officeNumber.equals(null) || officeNumber.isEmpty())) {

                        Toast.makeText(AddDoctorDetailsActivity.this, "Please enter atleast one phone number", Toast.LENGTH_SHORT).show();
                    } else if (!isValidEmail(email)) {
                        Toast.makeText(AddDoctorDetailsActivity.this, "Please enter valid email", Toast.LENGTH_SHORT).show();
                    } else if (!officeNumber.equals("") && !isValidPhone(officeNumber)) {
                        Toast.makeText(AddDoctorDetailsActivity.this, "Please enter valid number", Toast.LENGTH_SHORT).show();
                    } else if (!mobileNumber.equals("") && !isValidPhone(mobileNumber)) {
                        Toast.makeText(AddDoctorDetailsActivity.this, "Please enter valid number", Toast.LENGTH_SHORT).show();
                    } else if (isValidEmail(email) && (isValidPhone(mobileNumber) || isValidPhone(officeNumber))) {
                        // Keys must match the "doctor" table's column names; age and experience
                        // are stored as the raw text typed, not as numbers.
                        ContentValues values = new ContentValues();
                        values.put("name", name);
                        values.put("qualification", qualification);
                        values.put("hospitalname", hospitalName);
                        values.put("address", address);
                        values.put("email", email);
                        values.put("officenumber", officeNumber);
                        values.put("mobilenumber", mobileNumber);
                        values.put("gender", gender);
                        values.put("age", age);
                        values.put("experience", experience);
                        values.put("specialization", specialization);
                        values.put("availabledays", availableDays);
                        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                        // insertOrThrow raises an SQLException when the insert fails, so on
                        // failure the close, the reload task and finish below are all skipped.
                        writableDatabase.insertOrThrow("doctor", null, values);
                        Log.e("db.info.doctor", "values added to database");
                        writableDatabase.close();
                        // A new DoctorDetailsActivity.DoctorLoadTask is started before this screen
                        // finishes.
                        new DoctorDetailsActivity.DoctorLoadTask().execute();
                        finish();
                    }
                }
            }
        });

        nameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i1, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i1, int i2, int i3) {

                // Any text that does not begin with "Dr " is replaced as a whole by "Dr ", and the
                // cursor is moved to the end. For example, deleting the space leaves "Dr", which
                // is reset to "Dr ". An edit that breaks the prefix discards the rest of the text
                // too. The setText call fires this watcher again, but "Dr " already passes the
                // test, so it does not loop.
                if (nameField.getText().toString().equals("") || nameField.getText().toString().equals("D") ||
                        nameField.getText().toString().equals("Dr") || !nameField.getText().toString().startsWith("Dr ")) {
                    nameField.setText("Dr ");
                    nameField.setSelection(nameField.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so consent or purchase changes made elsewhere take effect
        // when the user comes back. EEA users get ads only after consent is stored; until then,
        // consent is requested instead.
        if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (ConsentManager.canShowAds(AddDoctorDetailsActivity.this)) {
                if (AppSettings.getInstance().getBoolean("EEA_USER", false)) {
                    if (AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        loadAds();
                    } else {
                        ConsentManager.requestConsent(this, AddDoctorDetailsActivity.this);
                    }
                } else {
                    loadAds();
                }
            } else {
                hideAds();
            }
        } else {
            hideAds();
        }
    }

    /**
     * The container is looked up again here because hideAds can run before loadAds has ever set
     * adContainer.
     */
    public final void hideAds() {
        adContainer = (RelativeLayout) findViewById(R.id.adViewContainer);
        adContainer.setVisibility(View.GONE);
    }

    public final void loadAds() {
        // Ads are built only for Play Store users; any other install hides the container even when
        // the other checks passed.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            AdRequest adRequest;
            // The "npa" = "1" extra is the AdMob network extra that asks for non-personalized ads;
            // it is attached only when SHOW_NON_PERSONALIZE_ADS is set.
            Bundle extras2 = SqlQueryUtils.createBundle("npa", "1");
            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                adRequest = SqlQueryUtils.buildAdRequestWithExtras(com.google.ads.mediation.admob.AdMobAdapter.class, extras2);
            } else {
                adRequest = SqlQueryUtils.buildAdRequest();
            }
            AdRequest adRequest2 = adRequest;
            bannerAdRequest = adRequest2;
            adContainer = (RelativeLayout) findViewById(R.id.adViewContainer);
            adContainer.setVisibility(View.VISIBLE);
            // loadAds runs on each resume, so the container is cleared through
            // SqlQueryUtils.removeBanners before a new AdView is added.
            SqlQueryUtils.removeBanners(adContainer);
            AdView adView = new AdView(this);
            AdSize adSize;
            // The adaptive banner needs the width in dp. On API 30+ it is read from the
            // configuration; before that it is pixels divided by density, e.g. 1080 px at density
            // 3.0 gives 360 dp.
            if (Build.VERSION.SDK_INT >= 30) {
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp);
            } else {
                DisplayMetrics bannerWidthPixels = SqlQueryUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (((float) bannerWidthPixels.widthPixels) / bannerWidthPixels.density));
            }

            adView.setAdSize(adSize);
            adView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            adView.loadAd(adRequest2);
            adContainer.addView(adView);
            // The interstitial request repeats the same personalization choice as the banner.
            // interstitialAd stays null until the load callback supplies one, and onBackPressed
            // then simply exits. Load errors are only logged.
            try {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                    interstitialAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                } else {
                    interstitialAdRequest = new AdRequest.Builder().build();
                }
                InterstitialAd.load(this, EUGeneralHelper.interstitialAdUnitId, interstitialAdRequest, new AddDoctorAdLoadCallback(AddDoctorDetailsActivity.this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            hideAds();
        }
    }
}
