/*
 * Collects a medicine entry (name, unit, dosage, times per day, notes, date and time) and writes
 * it as one row of the "medicine" table through HealthDatabase. onCreate binds the views, fills
 * the date and time text from the current clock, and sends clicks from the back, date, time and
 * save views through one listener. The date and time pickers write formatted text back into
 * dateText and timeText, which the save step reads. On save the row is inserted, a new name is
 * recorded with the id of the last medicine row, a medicine reload task is started and the screen
 * finishes. onResume chooses between loading a banner plus interstitial and hiding the ad area,
 * and onBackPressed may show the interstitial before leaving; EUGeneralHelper.appOpenAdAllowed is
 * set true on create and on close, and false while the interstitial is shown.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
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
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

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
import app.health.ConvenienceHelpers;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import app.health.GenderSpinnerAdapter;
import app.health.HealthDatabase;
import app.health.InterstitialDismissCallback;
import app.health.AddMedicineAdLoadCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.health.MedicineNameEntry;
import app.health.MedicineNameAdapter;
import app.health.MedicineSuggestionClickListener;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

/**
 * Implements both picker callbacks so the dialogs can be built with this activity as their
 * listener; onTimeSet and onDateSet repeat the formatting done by the lambdas registered in
 * onCreate.
 */
public class AddMedicineActivity extends AppCompatActivity implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener
{
	public RelativeLayout adContainer;
	public ImageView backButton;
	public TextView timeText;
	public TextView dateText;
	public Typeface typeface;
	public static final int ZERO = 0;
	public LinearLayout dateLayout,  timeLayout;
	public AppCompatAutoCompleteTextView medicineNameInput;
	public Spinner unitSpinner;
	public EditText dosageInput;
	public EditText timesPerDayInput;
	public EditText notesInput;
	/**
	 * Suggestion list for the name field; onCreate replaces it with dbHelper.getMedicines() and
	 * hands it to medicineAdapter.
	 */
	public ArrayList<MedicineNameEntry> medicines;
	public TextView dosageLabel;
	public CardView saveButton;
	public GenderSpinnerAdapter unitAdapter;
	/**
	 * Unit choices shown in unitSpinner; the selected string is stored in the unitmeasure column
	 * and shown in dosageLabel, so editing these entries changes what gets stored.
	 */
	public ArrayList<String> units = new ArrayList<>(Arrays.asList("mg", "tablet", "unit", "g", "mcg", "ml", "pill", "drop", "capsule"));
	public HealthDatabase dbHelper;
	public MedicineNameAdapter medicineAdapter;
	
	@SuppressLint({"WrongViewCast", "SimpleDateFormat"})
	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_medicine);
		EUGeneralHelper.appOpenAdAllowed = true;
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
		{
			try
			{
				@SuppressLint("PrivateApi")
				Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
				m.invoke(null);
			}
			catch(Exception e){
				e.printStackTrace();
			}
		}
		// Font asset applied to the four input fields; createFromAsset throws if the asset cannot
		// be found, which would stop onCreate here.
		typeface = Typeface.createFromAsset(getAssets(), "Quicksand-SemiBold.ttf");
		dbHelper = new HealthDatabase(this);
		medicines = new ArrayList<>();
		backButton = findViewById(R.id.backButton_addMedicine);
		dateText = findViewById(R.id.dateText_addMedicine);
		timeText = findViewById(R.id.timeText_addMedicine);
		dosageLabel = findViewById(R.id.dosageLabel_addMedicine);
		medicineNameInput = findViewById(R.id.medicineNameInput_addMedicine);
		unitSpinner = findViewById(R.id.unitSpinner_addActivity);
		dosageInput = findViewById(R.id.dosageInput_addMedicine);
		timesPerDayInput = findViewById(R.id.timesPerDayInput_addMedicine);
		notesInput = findViewById(R.id.notesInput_addMedicine);
		dateLayout = findViewById(R.id.dateLayout_addMedicine);
		timeLayout = findViewById(R.id.timeLayout_addMedicine);
		saveButton = findViewById(R.id.saveButton_addMedicinw);
		medicineNameInput.setTypeface(typeface);
		dosageInput.setTypeface(typeface);
		timesPerDayInput.setTypeface(typeface);
		notesInput.setTypeface(typeface);
		// Date and time start from the current clock, so a save without opening a picker still
		// records both; the date uses the same dd/MM/yyyy pattern that picker output is converted
		// to.
		String date = ConvenienceHelpers.formatNow(new SimpleDateFormat("dd/MM/yyyy"));
		dateText.setText(date);
		SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
		Calendar calendar = Calendar.getInstance();
		timeFormat.format(calendar.getTime());
		String dateTime12 = timeFormat.format(calendar.getTime());
		timeText.setText(dateTime12);
		unitAdapter = new GenderSpinnerAdapter(AddMedicineActivity.this, units);
		unitSpinner.setAdapter(unitAdapter);
		// The label follows the current spinner item, giving text like "Dosage (mg) :"; the item
		// listener below keeps it in step with later selections.
		dosageLabel.setText(ConvenienceHelpers.newBuilder("Dosage (")
			.append(unitSpinner.getSelectedItem().toString())
			.append(") :")
			.toString());
		// Loaded before the adapter is built, so suggestions include names recorded by earlier
		// saves.
		medicines = dbHelper.getMedicines();
		medicineAdapter = new MedicineNameAdapter(AddMedicineActivity.this, R.layout.spinner_item, medicines);
		// A threshold of 1 makes suggestions appear after the first typed character.
		medicineNameInput.setThreshold(1);
		medicineNameInput.setAdapter(medicineAdapter);
		medicineNameInput.requestFocus();
		// All four views share one press animation and one click listener, which tells them apart
		// by comparing the clicked view with each field by identity.
		AnimatedClickGroup animationGroup = new AnimatedClickGroup(new View[]{backButton, dateLayout, timeLayout, saveButton});
		animationGroup.setScale(1, 2.0f);
		animationGroup.setPressDuration(50);
		animationGroup.setReleaseDuration(125);
		animationGroup.setPressInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
		animationGroup.setReleaseInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
		animationGroup.setOnClickListener(new View.OnClickListener() {
			public void onClick( View clickedView )
			{
				if(clickedView == backButton)
				{
					// The back view goes through onBackPressed, so it takes the same interstitial
					// path as the system back action.
					onBackPressed();
				}
				else if(clickedView == dateLayout)
				{
					Calendar now = Calendar.getInstance();
					// The picker opens on today's date; Calendar.MONTH is zero-based, which the
					// listener below corrects by adding 1.
					datePickerDialog = DatePickerDialog.newInstance(AddMedicineActivity.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
					datePickerDialog.vibrate(false);
					datePickerDialog.vibrate(false);
					datePickerDialog.autoDismiss(false);
					datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
					datePickerDialog.setAccentColor((getResources().getColor((R.color. colorPrimaryDark))));
					datePickerDialog.setTitle("Select Date");
					datePickerDialog.setOnDateSetListener(( datepickerdialog, i, monthOfYear, dayOfMonth ) -> {
						// Rebuilds the picked date as d/M/yyyy and reformats it to zero-padded
						// dd/MM/yyyy: dayOfMonth 5 and monthOfYear 2 give "5/3/..." and then
						// "05/03/...". If parsing throws, newDate stays null and that is what the
						// text is set to.
						String sDate = dayOfMonth + "/" + (monthOfYear + 1) + "/" + i;
						SimpleDateFormat fromDate = new SimpleDateFormat("d/M/yyyy");
						SimpleDateFormat toDate = new SimpleDateFormat("dd/MM/yyyy");
						String newDate = null;
						try
						{
							newDate = toDate.format(fromDate.parse(sDate));
						}
						catch(ParseException e)
						{
							e.printStackTrace();
						}
						dateText.setText(newDate);
						// Drops the dialog reference once the choice is applied; a new dialog is
						// built on every tap.
						datePickerDialog = null;
					});
					datePickerDialog.show(AddMedicineActivity.this.getSupportFragmentManager(), "Datepickerdialog");
				}
				else if(clickedView == timeLayout){
					Calendar now = Calendar.getInstance();
					// The final false is the library's 24-hour-mode flag, so the dial shows
					// 12-hour form while the stored text stays HH:mm.
					timePickerDialog = TimePickerDialog.newInstance(AddMedicineActivity.this, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false);
					timePickerDialog.vibrate(false);
					timePickerDialog.vibrate(false);
					timePickerDialog.enableSeconds(false);
					timePickerDialog.setThemeDark(false);
					timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
					timePickerDialog.setAccentColor((getResources().getColor((R.color. colorPrimaryDark))));
					timePickerDialog.setTitle("Select Time");
					timePickerDialog.setOnTimeSetListener(( timepickerdialog, hourOfDay, minute, second ) -> {
						String hour;
						String min;
						// Hour and minute are padded to two digits, parsed back to ints and set on
						// today's calendar, and HH:mm then produces the text: 7 and 5 become "07"
						// and "05", then 7 and 5 again, and finally "07:05".
						if(hourOfDay < 10)
						{
							hour = "0";
							hour += hourOfDay;
						}else{
							hour = "";
							hour += hourOfDay;
						}
						if(minute < 10)
						{
							min = ConvenienceHelpers.concatInt("0", minute);
						}else{
							min = ConvenienceHelpers.concatInt("", minute);
						}
						SimpleDateFormat date_format = new SimpleDateFormat("HH:mm");
						Calendar calendar1 = Calendar.getInstance();
						calendar1.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
						calendar1.set(Calendar.MINUTE, Integer.parseInt(min));
						String dateTime = date_format.format(calendar1.getTime());
						timeText.setText(dateTime);
						timePickerDialog = null;
					});
					timePickerDialog.show(AddMedicineActivity.this.getSupportFragmentManager(), "Timepickerdialog");
				}
				else if(clickedView == saveButton){
					// Notes are read but never checked, so only name, dosage and times per day are
					// required.
					String medicinename = medicineNameInput.getText().toString();
					String dosage = dosageInput.getText().toString();
					String timesperday = timesPerDayInput.getText().toString();
					String notes = notesInput.getText().toString();
					// Checks all three required fields empty first, then each pair, then each
					// single field, so the toast names exactly the missing ones; a filled name
					// with empty dosage and times per day reaches the "dosage & times a day"
					// branch.
					if((medicinename.equals("") || medicinename.equals(null) || medicinename.isEmpty()) && (dosage.equals("") || dosage.equals(null) || dosage.isEmpty()) && (timesperday.equals("") || timesperday.equals(null) || timesperday.isEmpty())){
						Toast.makeText(AddMedicineActivity.this, "Please fill all details", Toast.LENGTH_SHORT).show();
					}else if((medicinename.equals("") || medicinename.equals(null) || medicinename.isEmpty()) && (dosage.equals("") || dosage.equals(null) || dosage.isEmpty())){
						{
							Toast.makeText(AddMedicineActivity.this, "Please enter medicine name & dosage.", Toast.LENGTH_SHORT).show();
						}
					}else if((medicinename.equals("") || medicinename.equals(null) || medicinename.isEmpty()) && (timesperday.equals("") || timesperday.equals(null) || timesperday.isEmpty())){
						{
							Toast.makeText(AddMedicineActivity.this, "Please enter medicine name & times a day.", Toast.LENGTH_SHORT).show();
						}
					}else if((dosage.equals("") || dosage.equals(null) || dosage.isEmpty()) && (timesperday.equals("") || timesperday.equals(null) || timesperday.isEmpty())) {
						{
							Toast.makeText(AddMedicineActivity.this, "Please enter dosage & times a day.", Toast.LENGTH_SHORT).show();
						}
					}
					else if(medicinename.equals("") || medicinename.equals(null) || medicinename.isEmpty())
					{
						{
							Toast.makeText(AddMedicineActivity.this, "Please enter medicine name.", Toast.LENGTH_SHORT).show();
						}
					}
					else if(dosage.equals("") || dosage.equals(null) || dosage.isEmpty())
					{
						{
							Toast.makeText(AddMedicineActivity.this, "Please enter dosage.", Toast.LENGTH_SHORT).show();
						}
					}
					else if(timesperday.equals("") || timesperday.equals(null) || timesperday.isEmpty())
					{
						{
							Toast.makeText(AddMedicineActivity.this, "Please enter times a day.", Toast.LENGTH_SHORT).show();
						}
					}
					else if(!(medicinename.equals("")) || !(medicinename.equals(null)) || !(medicinename.isEmpty()) ||
						!(dosage.equals("")) || !(dosage.equals(null)) || !(dosage.isEmpty()) ||
						!(timesperday.equals("")) || !(timesperday.equals(null)) || !(timesperday.isEmpty()))
					{
						// Reached only when all three required fields are non-empty. Date and time
						// come from the on-screen text, so they hold whatever onCreate or a picker
						// last wrote.
						String entryDate = dateText.getText().toString();
						String entryTime = timeText.getText().toString();
						String unit = unitSpinner.getSelectedItem().toString();
						ContentValues values = ConvenienceHelpers.contentValuesOf("date", entryDate, "time", entryTime);
						values.put("medicinename", medicinename);
						values.put("unitmeasure", unit);
						values.put("dosage", dosage);
						values.put("timesday", timesperday);
						values.put("notes", notes);
						SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
						// insertOrThrow raises SQLException on failure; nothing here catches it,
						// so it leaves the click handler before the name bookkeeping and finish()
						// run.
						writableDatabase.insertOrThrow("medicine", null, values);
						Log.e("db.info.medicine", "values added to database");
						// The writable handle is closed before the readable one below is opened.
						writableDatabase.close();
						// Remember a new medicine name together with the id of the row just added
						if(!dbHelper.medicineExists(medicinename))
						{
							SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
							// Reads every medicine row and takes the id column of the row
							// moveToLast lands on; lastId is empty only when the cursor has no
							// rows.
							Cursor cursor = readableDatabase.query("medicine", null, null, null, null, null, null);
							String lastId = cursor.moveToLast() ? cursor.getString(cursor.getColumnIndex("id")) : "";
							cursor.close();
							readableDatabase.close();
							dbHelper.insertMedicine(medicinename, lastId);
						}
						// Starts MedicineActivity's reload task, then closes this screen; an entry
						// that fails validation never gets here, so the screen stays open behind
						// the toast.
						new MedicineActivity.LoadMedicinesTask().execute();
						finish();
					}
				}
			}
		});
		// Rewrites the label on each selection so the unit in brackets matches the spinner.
		unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected( AdapterView<?> parent, View view, int position, long id )
			{
				dosageLabel.setText(ConvenienceHelpers.newBuilder("Dosage (")
					.append(unitSpinner.getSelectedItem().toString())
					.append(") :")
					.toString());
			}

			@Override
			public void onNothingSelected( AdapterView<?> parent )
			{
			}
		});
		// Picking a suggestion is handled by MedicineSuggestionClickListener, which is given this
		// activity.
		medicineNameInput.setOnItemClickListener(new MedicineSuggestionClickListener(this));
	}
	
	/**
	 * Runs on every return to the screen, so ads are re-evaluated each time: with REMOVE_ADS unset
	 * and ConsentManager allowing ads, an EEA user needs ADS_CONSENT_SET before loadAds and
	 * otherwise gets a consent request; every other outcome hides the ad container.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		if(!AppSettings.getInstance()
			.getBoolean("REMOVE_ADS", false))
		{
			if(ConsentManager.canShowAds(this))
			{
				if(AppSettings.getInstance().getBoolean("EEA_USER",false))
				{
					if(AppSettings.getInstance().getBoolean("ADS_CONSENT_SET",false))
					{
						loadAds();
					}
					else{
						ConsentManager.requestConsent(this, this);
					}
				}
				else{
					loadAds();
				}
			}
			else{
				hideAds();
			}
		}
		else{
			hideAds();
		}
	}
	
	public AdRequest interstitialAdRequest;
	
	/**
	 * Shared exit: allows app-open ads again, then finishes; every back path that does not show
	 * the interstitial comes here.
	 */
	public final void closeScreen()
	{
		EUGeneralHelper.appOpenAdAllowed = true;
		finish();
	}
	public AdRequest bannerAdRequest;
	
	/**
	 * Ads load only when GOOGLE_PLAY_STORE_USER_ONLY is set; otherwise the container is hidden.
	 * With SHOW_NON_PERSONALIZE_ADS set, both the banner and interstitial requests carry the npa=1
	 * extras for AdMobAdapter.
	 */
	public final void loadAds()
	{
		if(AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false))
		{
			Bundle extras = ConvenienceHelpers.singleStringBundle("npa", "1");
			if(AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS",false))
			{
				bannerAdRequest = ConvenienceHelpers.buildAdRequestWithExtras(AdMobAdapter.class, extras);
			}
			else{
				bannerAdRequest = ConvenienceHelpers.buildAdRequest();
			}
			BaseAdView adView;
			adContainer = findViewById(R.id.adContainerView_addMedicine);
			// This runs on each onResume that loads ads, so the container is cleared through
			// removeBanners before a new AdView is added.
			ConvenienceHelpers.removeBanners(adContainer);
			adContainer.setVisibility(View.VISIBLE);
			adView = new AdView(AddMedicineActivity.this);
			AdSize adSize;
			// The adaptive banner width is in dp: from API 30 the configuration's screenWidthDp is
			// used, earlier the pixel width is divided by density, so 1080 px at density 2.625
			// gives 411 dp after truncation.
			if(Build.VERSION.SDK_INT >= 30)
			{
				int adWidth = getResources().getConfiguration().screenWidthDp;
				adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(AddMedicineActivity.this, adWidth);
			}
			else{
				DisplayMetrics displayMetrics = ConvenienceHelpers.getDisplayMetrics(getWindowManager().getDefaultDisplay());
				final float density = displayMetrics.density;
				int adWidth = (int) (displayMetrics.widthPixels / density);
				adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(AddMedicineActivity.this, adWidth);
			}
			adView.setAdSize(adSize);
			adView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
			adView.loadAd(bannerAdRequest);
			adContainer.addView(adView);
			// The interstitial load has its own try, so a failure there, after the banner is
			// already added, is only printed.
			try
			{
				final Bundle bundle = new Bundle();
				bundle.putString("npa", "1");
				if(AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false))
				{
					interstitialAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
				}else{
					interstitialAdRequest = new AdRequest.Builder().build();
				}
				// The load result goes to AddMedicineAdLoadCallback with this activity; the
				// interstitialAd field that onBackPressed reads is never assigned in this class.
				InterstitialAd.load(AddMedicineActivity.this, EUGeneralHelper.interstitialAdUnitId, interstitialAdRequest, new AddMedicineAdLoadCallback(this));
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		else{
			hideAds();
		}
	}
	@Override
	public void onBackPressed()
	{
		// Shows the interstitial only when the Play Store flag is set, ads are not removed, an ad
		// is present and the process is at least STARTED; every other case exits through
		// closeScreen.
		if(AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false))
		{
			if(!AppSettings.getInstance().getBoolean("REMOVE_ADS", false))
			{
				if(interstitialAd != null)
				{
					// Only show the interstitial while the app is at least started
					if(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED))
					{
						interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this));
						interstitialAd.show(AddMedicineActivity.this);
						// Blocks app-open ads while the interstitial is on screen; this branch
						// does not call finish itself.
						EUGeneralHelper.appOpenAdAllowed = false;
					}
					else{
						closeScreen();
					}
				}
				else{
					closeScreen();
				}
			}
			else{
				closeScreen();
			}
		}
		else{
			closeScreen();
		}
	}
	/**
	 * Looks the container up again because adContainer is otherwise set only inside loadAds and
	 * may still be null on this path.
	 */
	public final void hideAds()
	{
		adContainer = findViewById(R.id.adContainerView_addMedicine);
		adContainer.setVisibility(View.GONE);
	}
	public TimePickerDialog timePickerDialog;
	public DatePickerDialog datePickerDialog;
	/**
	 * While this is null, onBackPressed goes straight to closeScreen.
	 */
	public InterstitialAd interstitialAd;
	
	/**
	 * Same conversion as the time lambda in onCreate: the padded strings are parsed back to ints,
	 * so the text comes from HH:mm, and 14 and 30 give "14:30".
	 */
	@Override
	public void onTimeSet( TimePickerDialog timePickerDialog, int hourOfDay, int minute, int second )
	{
		String hour;
		String min;
		if(hourOfDay < 10)
		{
			hour = "0";
			hour += hourOfDay;
		}
		else{
			hour = "";
			hour += hourOfDay;
		}
		if(minute < 10)
		{
			min = ConvenienceHelpers.concatInt("0", minute);
		}
		else{
			min = ConvenienceHelpers.concatInt("", minute);
		}
		SimpleDateFormat date_format = new SimpleDateFormat("HH:mm");
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
		calendar.set(Calendar.MINUTE, Integer.parseInt(min));
		String dateTime = date_format.format(calendar.getTime());
		timeText.setText(dateTime);
		this.timePickerDialog = null;
	}
	
	/**
	 * Same d/M/yyyy to dd/MM/yyyy conversion as the date lambda, adding 1 to the zero-based
	 * monthOfYear; if parsing throws, the text is set to null.
	 */
	@SuppressLint("SimpleDateFormat")
	@Override
	public void onDateSet( DatePickerDialog datePickerDialog, int i, int monthOfYear, int dayOfMonth )
	{
		String sDate = dayOfMonth + "/" + (monthOfYear + 1) + "/" + i;
		SimpleDateFormat fromDate = new SimpleDateFormat("d/M/yyyy");
		SimpleDateFormat toDate = new SimpleDateFormat("dd/MM/yyyy");
		String newDate = null;
		try
		{
			newDate = toDate.format(fromDate.parse(sDate));
		}
		catch(ParseException e)
		{
			e.printStackTrace();
		}
		dateText.setText(newDate);
		this.datePickerDialog = null;
	}
}
