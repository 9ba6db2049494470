/*
 * Edits an existing doctor entry. The screen is filled from a DoctorRecord passed as JSON in the
 * launching intent, and the save card validates the fields and writes them back to the doctor
 * table row with the same id. onCreate binds the views, prefills them and wires the click and text
 * listeners. The save handler reads every field into the *Value fields, joins the picked days into
 * one comma-separated string and updates the database. Ads run alongside: onResume either loads a
 * banner and an interstitial or hides the ad container, and onBackPressed shows a loaded
 * interstitial, if any, before closeScreen finishes the activity.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.ixdetix.blood.pressure.sugar.R;
import com.dpro.widgets.WeekdaysPicker;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.health.AnimatedClickGroup;
import app.health.AnimationConstants;
import app.health.AppSettings;
import app.health.ConsentManager;
import app.health.ConvenienceHelpers;
import app.health.DoctorRecord;
import app.health.GenderSpinnerAdapter;
import app.health.HealthDatabase;

public class EditDoctorDetailsActivity extends AppCompatActivity {

    public ImageView backButton;
    public CardView saveCard;
    public EditText nameField, qualificationField, hospitalNameField, addressField, emailField, officeNumberField,
            mobileNumberField, ageField, experienceField, specializationField;
    public Spinner genderSpinner;
    public GenderSpinnerAdapter spinnerAdapter;
    public WeekdaysPicker availableDaysPicker;

    public Typeface typeface;
    public String nameValue, qualificationValue, hospitalNameValue, addressValue, emailValue, officeNumberValue,
            mobileNumberValue, genderValue, ageValue, experienceValue, specializationValue;
    /**
     * Reset to empty on each save click, then filled with the picker's day names joined by commas,
     * such as "Monday,Wednesday", and stored in the availabledays column.
     */
    public String availableDaysValue = "";
    public static final int DEFAULT_POSITION = 0;
    public HealthDatabase dbHelper;

    /*Mediation variables start*/
    public RelativeLayout adContainer;
    public com.google.android.gms.ads.AdRequest bannerAdRequest;
    /**
     * Set only by the load callback in loadAds, so it is null until an ad arrives and again after
     * a failed load; onBackPressed closes at once while it is null.
     */
    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.AdRequest interstitialAdRequest;
    /**
     * Kept so the next loadAds call can detach and destroy the previous banner before it adds a
     * new one.
     */
    private com.google.android.gms.ads.AdView bannerAdView;
    /*Mediation variables end*/

    public ArrayList<String> genderOptions = new ArrayList<>(Arrays.asList("Female", "Male"));

    /**
     * Day numbers from 1 for Sunday to 7 for Saturday, parsed from the record in onCreate and used
     * only to preselect the picker; the save handler reads a separate local list.
     */
    public List<Integer> selectedDays;

    /**
     * Supplies the prefilled values and the id that selects which row the save updates.
     */
    public DoctorRecord doctor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_doctor_details);
        // Set at open; onBackPressed clears it just before an interstitial shows, and closeScreen
        // sets it again.
        EUGeneralHelper.appOpenAdAllowed = true;
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // One asset font is shared by all ten EditTexts below; the spinner keeps its adapter's own
        // styling.
        typeface = Typeface.createFromAsset(getAssets(), "Quicksand-SemiBold.ttf");
        dbHelper = new HealthDatabase(this);

        backButton = (ImageView) findViewById(R.id.back);
        nameField = (EditText) findViewById(R.id.name);
        qualificationField = (EditText) findViewById(R.id.qualification);
        hospitalNameField = (EditText) findViewById(R.id.hospital_name);
        addressField = (EditText) findViewById(R.id.address);
        emailField = (EditText) findViewById(R.id.email);
        officeNumberField = (EditText) findViewById(R.id.office_number);
        mobileNumberField = (EditText) findViewById(R.id.mobile_number);
        genderSpinner = (Spinner) findViewById(R.id.gender);
        ageField = (EditText) findViewById(R.id.age);
        experienceField = (EditText) findViewById(R.id.experience);
        specializationField = (EditText) findViewById(R.id.specialization);
        availableDaysPicker = (WeekdaysPicker) findViewById(R.id.available_days);
        saveCard = (CardView) findViewById(R.id.save);

        nameField.setTypeface(typeface);
        qualificationField.setTypeface(typeface);
        hospitalNameField.setTypeface(typeface);
        addressField.setTypeface(typeface);
        emailField.setTypeface(typeface);
        officeNumberField.setTypeface(typeface);
        mobileNumberField.setTypeface(typeface);
        ageField.setTypeface(typeface);
        experienceField.setTypeface(typeface);
        specializationField.setTypeface(typeface);

        spinnerAdapter = new GenderSpinnerAdapter(this, genderOptions);
        genderSpinner.setAdapter(spinnerAdapter);

        // The caller must put the record as JSON under "myjson"; the lines below read its fields,
        // including availableDays and gender, without null checks.
        doctor = new Gson().fromJson(getIntent().getStringExtra("myjson"), DoctorRecord.class);
        String days = doctor.availableDays;
        // The argument is only an initial capacity, not a limit; for example, "Monday,Friday"
        // splits into 2 parts and gives capacity 2.
        if (days.contains(",")) {
            selectedDays = new ArrayList<>(days.split(",").length);
        } else {
            selectedDays = new ArrayList<>(1);
        }
        // Days are matched by substring, so the list is always in Sunday-to-Saturday order
        // whatever the stored order; "Friday,Monday" gives [2, 6].
        if (days.contains("Sunday")) {
            selectedDays.add(1);
        }
        if (days.contains("Monday")) {
            selectedDays.add(2);
        }
        if (days.contains("Tuesday")) {
            selectedDays.add(3);
        }
        if (days.contains("Wednesday")) {
            selectedDays.add(4);
        }
        if (days.contains("Thursday")) {
            selectedDays.add(5);
        }
        if (days.contains("Friday")) {
            selectedDays.add(6);
        }
        if (days.contains("Saturday")) {
            selectedDays.add(7);
        }
        availableDaysPicker.setSelectedDays(selectedDays);
        nameField.setText(doctor.name);
        qualificationField.setText(doctor.qualification);
        hospitalNameField.setText(doctor.hospitalName);
        addressField.setText(doctor.address);
        emailField.setText(doctor.email);
        officeNumberField.setText(doctor.officeNumber);
        mobileNumberField.setText(doctor.mobileNumber);
        genderValue = doctor.gender;
        // The indexes follow the order of genderOptions, Female then Male; any other value leaves
        // the spinner on its first item.
        if (genderValue.equals("Female")) {
            genderSpinner.setSelection(0);
        } else if (genderValue.equals("Male")) {
            genderSpinner.setSelection(1);
        }
        ageField.setText(doctor.age);
        experienceField.setText(doctor.experience);
        specializationField.setText(doctor.specialization);
        //Focus on the doctor name row on open activity
        nameField.requestFocus();

        // Back and save share one animated click listener, and onClick tells them apart by
        // comparing the clicked view's identity.
        AnimatedClickGroup clickAnimation = new AnimatedClickGroup(new View[]{backButton, saveCard});
        clickAnimation.setScale(1, 2.0F);
        clickAnimation.setPressDuration(50L);
        clickAnimation.setReleaseDuration(125L);
        clickAnimation.setPressInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        clickAnimation.setReleaseInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        clickAnimation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == backButton) {
                    onBackPressed();
                } else if (v == saveCard) {
                    // Every save click reads all fields again, so the *Value fields always hold
                    // the latest input when the checks run.
                    nameValue = nameField.getText().toString();
                    qualificationValue = qualificationField.getText().toString();
                    hospitalNameValue = hospitalNameField.getText().toString();
                    addressValue = addressField.getText().toString();
                    emailValue = emailField.getText().toString();
                    officeNumberValue = officeNumberField.getText().toString();
                    mobileNumberValue = mobileNumberField.getText().toString();
                    genderValue = genderSpinner.getSelectedItem().toString();
                    ageValue = ageField.getText().toString();
                    experienceValue = experienceField.getText().toString();
                    specializationValue = specializationField.getText().toString();
                    List<Integer> selectedDays = availableDaysPicker.getSelectedDays();
                    List<String> selectedDaysText = availableDaysPicker.getSelectedDaysText();
                    // Cleared first so a second click does not append to the first one's result;
                    // picking Monday and Friday gives "Monday,Friday", and picking none leaves it
                    // empty.
                    availableDaysValue = "";
                    if (selectedDays.size() > 0) {
                        for (int i = 0; i < selectedDays.size(); i++) {
                            if (availableDaysValue.equals("")) {
                                availableDaysValue = selectedDaysText.get(i);
                            } else {
                                availableDaysValue += "," + selectedDaysText.get(i);
                            }
                        }
                    }

                    // Only when nothing at all has been entered
                    if ((nameValue.equals("") || nameValue.equals(null) || nameValue.isEmpty() || nameValue.equals("Dr ")) &&
                            (addressValue.equals("") || addressValue.equals(null) || addressValue.isEmpty()) &&
                            (emailValue.equals("") || emailValue.equals(null) || emailValue.isEmpty()) &&
                            ((mobileNumberValue.equals("") || mobileNumberValue.equals(null) || mobileNumberValue.isEmpty()) ||
                                    (officeNumberValue.equals("") || officeNumberValue.equals(null) || officeNumberValue.isEmpty()))) {
                        // Shows a single general message instead of several field-specific ones
                        // when the main fields are all blank.
                        Toast.makeText(EditDoctorDetailsActivity.this, "Please enter all details", Toast.LENGTH_SHORT).show();
                    } else {
                        // Checks run in order name, address, email, phones, and the first missing
                        // item gets its own message. A name of just "Dr " counts as empty, because
                        // the name watcher keeps that prefix in the field.
                        if (nameValue.equals("") || nameValue.equals(null) || nameValue.isEmpty() || nameValue.equals("Dr ")) {
                            Toast.makeText(EditDoctorDetailsActivity.this, "Please enter name", Toast.LENGTH_SHORT).show();
                        } else if (addressValue.equals("") || addressValue.equals(null) || addressValue.isEmpty()) {
                            Toast.makeText(EditDoctorDetailsActivity.this, "Please enter address", Toast.LENGTH_SHORT).show();
                        } else if (emailValue.equals("") || emailValue.equals(null) || emailValue.isEmpty()) {
                            Toast.makeText(EditDoctorDetailsActivity.this, "Please enter email", Toast.LENGTH_SHORT).show();
                        } else if ((mobileNumberValue.equals("") || mobileNumberValue.equals(null) || mobileNumberValue.isEmpty()) &&
                                (officeNumberValue.equals("") || officeNumberValue.equals(null) || officeNumberValue.isEmpty())) {
                            Toast.makeText(EditDoctorDetailsActivity.this, "Please enter atleast one phone number", Toast.LENGTH_SHORT).show();
                        } else {
                            // Once every required field is present, the email format is checked
                            // first, then each phone number. An empty phone skips its format
                            // check, because one number is enough.
                            if (!isValidEmail(emailValue)) {
                                Toast.makeText(EditDoctorDetailsActivity.this, "Please enter valid email", Toast.LENGTH_SHORT).show();
                            } else {
                                if ((!officeNumberValue.equals("") && !isValidPhone(officeNumberValue))) {
                                    Toast.makeText(EditDoctorDetailsActivity.this, "Please enter valid number", Toast.LENGTH_SHORT).show();
                                    Log.e("Doctor", "office");
                                } else if (!mobileNumberValue.equals("") && !isValidPhone(mobileNumberValue)) {
                                    Toast.makeText(EditDoctorDetailsActivity.this, "Please enter valid number", Toast.LENGTH_SHORT).show();
                                    Log.e("Doctor", "mobile");
                                } else {
                                    if ((!nameValue.equals("") || !nameValue.equals(null) || !nameValue.isEmpty() || nameValue.equals("Dr ")) &&
                                            (!addressValue.equals("") || !addressValue.equals(null) || !addressValue.isEmpty()) &&
                                            (!emailValue.equals("") || !emailValue.equals(null) || !emailValue.isEmpty()) &&
                                            (!mobileNumberValue.equals("") || !mobileNumberValue.equals(null) || !mobileNumberValue.isEmpty() ||
                                                    !officeNumberValue.equals("") || !officeNumberValue.equals(null) || !officeNumberValue.isEmpty())
                                            && isValidEmail(emailValue)
                                            && ((isValidPhone(mobileNumberValue) || isValidPhone(officeNumberValue)))) {
                                        DoctorDetailsActivity.DoctorLoadTask task;
                                        // Keys in the ContentValues match the doctor table's
                                        // columns, and update changes only the row whose id equals
                                        // the loaded record's id.
                                        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
                                        ContentValues values = ConvenienceHelpers.contentValuesOf("name", nameValue, "qualification", qualificationValue);
                                        values.put("hospitalname", hospitalNameValue);
                                        values.put("address", addressValue);
                                        values.put("email", emailValue);
                                        values.put("officenumber", officeNumberValue);
                                        values.put("mobilenumber", mobileNumberValue);
                                        values.put("gender", genderValue);
                                        values.put("age", ageValue);
                                        values.put("experience", experienceValue);
                                        values.put("specialization", specializationValue);
                                        values.put("availabledays", availableDaysValue);
                                        writableDatabase.update("doctor", values, "id =? ", new String[]{doctor.id});
                                        Log.e("db.info.doctor", "record updated");
                                        // The database is closed before the details screen's load
                                        // task starts and this activity finishes, so the write is
                                        // complete first.
                                        writableDatabase.close();
                                        task = new DoctorDetailsActivity.DoctorLoadTask();
                                        task.execute();
                                        finish();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        // Added after the prefill above, so setting the loaded name does not pass through this
        // watcher.
        nameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any edit that removes the "Dr " prefix resets the field. For example, deleting
                // back to "Dr" sets the text to "Dr " and moves the cursor to position 3. The
                // reset fires this method again, but the new text starts with "Dr ", so it does
                // not loop.
                if (nameField.getText().toString().equals("") || nameField.getText().toString().equals("D") ||
                        nameField.getText().toString().equals("Dr") || !nameField.getText().toString().startsWith("Dr ")) {
                    nameField.setText("Dr ");
                    nameField.setSelection(nameField.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Null gives false; otherwise the whole string must match Android's Patterns.PHONE expression,
     * so a partial match is not enough.
     */
    public boolean isValidPhone(String phone) {
        if (phone == null) {
            return false;
        } else {
            return Patterns.PHONE.matcher(phone).matches();
        }
    }

    /**
     * Null gives false; otherwise the whole string must match Patterns.EMAIL_ADDRESS.
     */
    public boolean isValidEmail(String users) {
        if (users == null) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(users).matches();
        }
    }

    @Override
    public void onBackPressed() {
        // An interstitial is shown only when four conditions hold: the Play Store user flag is
        // set, ads are not removed, an ad has loaded and the app process is at least STARTED.
        // Every other path calls closeScreen at once.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
                if (interstitialAd != null) {
                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        //On Activity Back pressed Handle Interstitial Ad Callback
                        if (interstitialAd != null) {
                            // The callback ends the screen after the ad is dismissed or fails to
                            // show, so the activity finishes only once the ad is no longer in the
                            // way.
                            interstitialAd
                                    .setFullScreenContentCallback(
                                            new FullScreenContentCallback() {
                                                @Override
                                                public void onAdDismissedFullScreenContent() {
                                                    super.onAdDismissedFullScreenContent();
                                                    closeScreen();
                                                }

                                                @Override
                                                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                                    super.onAdFailedToShowFullScreenContent(adError);
                                                    closeScreen();
                                                }
                                            });
                        }
                        // Cleared while the interstitial is up; closeScreen sets it back to true
                        // when the callback fires.
                        EUGeneralHelper.appOpenAdAllowed = false;
                        interstitialAd.show(this);
                    } else {
                        closeScreen();
                    }
                } else closeScreen();
            } else closeScreen();
        } else closeScreen();
    }

    /**
     * Every exit from this screen runs through here, which restores the app-open flag before
     * finishing.
     */
    public final void closeScreen() {
        EUGeneralHelper.appOpenAdAllowed = true;
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. Ads are hidden if they have been removed or consent rules forbid
        // them. An EEA user without stored consent is sent to the consent request, and every other
        // allowed case loads ads.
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
                hideAds();
            }
        } else {
            hideAds();
        }
    }

    /**
     * Looks up the container each time, so it works even when loadAds has not run before.
     */
    public final void hideAds() {
        adContainer = (RelativeLayout) findViewById(R.id.adContainer);
        adContainer.setVisibility(View.GONE);
    }

    /**
     * Loads ads only for Play Store users; otherwise it hides the container. A new banner and a
     * new interstitial request are made on each call.
     */
    public final void loadAds() {
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            // The "npa"="1" extra asks AdMob for non-personalized ads. It is attached only when
            // SHOW_NON_PERSONALIZE_ADS is set.
            Bundle b = ConvenienceHelpers.singleStringBundle("npa", "1");
            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                bannerAdRequest = ConvenienceHelpers.buildAdRequestWithExtras(AdMobAdapter.class, b);
            } else {
                bannerAdRequest = ConvenienceHelpers.buildAdRequest();
            }
            adContainer = (RelativeLayout) findViewById(R.id.adContainer);
            adContainer.setVisibility(View.VISIBLE);
            // Removing and destroying the old banner keeps repeated resumes from stacking several
            // banners in the container.
            if (bannerAdView != null) {
                adContainer.removeView(bannerAdView);
                bannerAdView.destroy();
                bannerAdView = null;
            }
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
            // The adaptive banner width must be in dp; API 30 and up reads it directly from the
            // configuration.
            if (Build.VERSION.SDK_INT >= 30) {
                // Use current width.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        this,
                        getResources().getConfiguration().screenWidthDp);
                adView.setAdSize(adSize);
            } else {
                // On older versions the width is pixels divided by density, cut to an int; 1080 px
                // at density 2.75 gives 392.7, so 392 dp.
                DisplayMetrics displayMetrics = ConvenienceHelpers.displayMetricsOf(getWindowManager().getDefaultDisplay());
                adView.setAdSize(
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                                this, (int) (displayMetrics.widthPixels / displayMetrics.density)));

            }
            adView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            adView.loadAd(bannerAdRequest);
            adContainer.addView(adView);
            bannerAdView = adView;

            // Builds the interstitial request with the same personalization choice as the banner;
            // the load finishes asynchronously in the callback, and any exception while starting
            // it is only printed.
            try {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                    interstitialAdRequest = new com.google.android.gms.ads.AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                            .build();
                } else {
                    interstitialAdRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                }
                InterstitialAd.load(
                        this,
                        EUGeneralHelper.interstitialAdUnitId,
                        interstitialAdRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd ad) {
                                // Storing the ad here is what lets a later back press show it.
                                interstitialAd = ad;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Clearing the field on failure sends a later back press straight
                                // to closeScreen.
                                interstitialAd = null;
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            hideAds();
        }
    }
}
