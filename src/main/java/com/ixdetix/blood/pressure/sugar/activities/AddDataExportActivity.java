/*
 * Lets the user choose which of eight kinds of stored health records to export and whether to
 * write them as text, .xls or PDF, then writes one timestamped file under the shared Documents
 * folder. The checkbox and radio handlers keep selectedDataTypes, the eight boolean flags and
 * exportType up to date. A click on the export card checks those choices, counts database rows and
 * starts ExportTask. The task loads every list on a worker thread, copies seven of them into
 * exporter objects, and calls exportText, exportExcel or exportPdf, which read those shared
 * fields. onPostExecute resets the exporters, shows a toast and finishes; ads are set up in
 * onResume and an interstitial may be shown on back.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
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
import com.victor.loading.rotate.RotateLoading;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.health.AnimatedClickGroup;
import app.health.AnimationConstants;
import app.health.AppSettings;
import app.health.BmiExportTable;
import app.health.BmiRecord;
import app.health.BodyTemperatureRecord;
import app.health.ConsentManager;
import app.health.ExcelLabel;
import app.health.ExcelSettings;
import app.health.ExcelSheet;
import app.health.ExcelWorkbook;
import app.health.ExcelWorkbookImpl;
import app.health.ExportInterstitialContentCallback;
import app.health.ExportInterstitialLoadCallback;
import app.health.ExportPageEvent;
import app.health.GlucoseExportTable;
import app.health.GlucoseReading;
import app.health.GrayTone;
import app.health.HealthDatabase;
import app.health.HeartRateExportTable;
import app.health.HeartRateRecord;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.health.MedicineEntry;
import app.health.MedicineExportTable;
import app.health.OxygenExportTable;
import app.health.OxygenRecord;
import app.health.PageSizes;
import app.health.PdfCell;
import app.health.PdfDocument;
import app.health.PdfDocumentException;
import com.lowagie.text.pdf.PdfWriter;
import app.health.PdfFont;
import app.health.PdfParagraph;
import app.health.PdfPhrase;
import app.health.PdfTable;
import app.health.PressureExportTable;
import app.health.PressureRecord;
import app.health.SqlQueryUtils;
import app.health.TemperatureExportTable;
import app.health.WeightRecord;

/**
 * State is shared between the UI thread and ExportTask's worker thread through these public
 * fields. doInBackground replaces the record lists and fills the exporters, the three export
 * methods read them on that same worker thread, and onPostExecute resets the exporters on the UI
 * thread. AsyncTask orders doInBackground before onPostExecute, so the reset never overlaps the
 * writing.
 */
public class AddDataExportActivity extends AppCompatActivity {

    public static final int DEFAULT_STATE = 0;

    // GENERAL
    public HealthDatabase databaseHelper;

    // WIDGETS
    public ImageView backButton, dataExportButton, bgIcon, bmiIcon, bpIcon, temperatureIcon, heartRateIcon, weightIcon, medicineIcon, oxygenIcon, textIcon, excelIcon, pdfIcon;
    /**
     * Each clickable view in onCreate's animated group is matched by identity in the click
     * listener, so these fields must keep pointing at the inflated views for that matching to
     * work.
     */
    public CardView exportCard;
    /**
     * Holds one short code per checked data type. The export-card check reads only its size, while
     * the boolean flags further down decide which sections each writer emits. It starts with all
     * eight codes so that it agrees with the flags, which all start true.
     */
    public ArrayList<String> selectedDataTypes;
    /**
     * Becomes "text", "excel" or "pdf" only in onRadioButtonClicked. The empty string means no
     * format has been chosen yet, and the export card refuses to start the export while it stays
     * empty.
     */
    public String exportType = "";

    // LOADING COMPONENTS
    public RotateLoading rotateLoading;
    /**
     * A full-screen dialog that ExportTask shows in onPreExecute and dismisses in onPostExecute.
     * It is made non-cancelable in onCreate, so the screen underneath cannot be used while a file
     * is being written.
     */
    public Dialog loadingDialog;

    // DATA LISTS
    public ArrayList<GlucoseReading> glucoseRecords;
    /**
     * These lists start empty in onCreate and are replaced wholesale by the database loads in
     * doInBackground. Every writer iterates either these lists or the exporter copies made from
     * them, so the loads must finish before exportText, exportExcel or exportPdf runs.
     */
    public ArrayList<PressureRecord> bloodPressureRecords;
    public ArrayList<HeartRateRecord> heartRateRecords;
    public ArrayList<MedicineEntry> medicineRecords;
    public ArrayList<WeightRecord> weightRecords;
    public ArrayList<BmiRecord> bmiRecords;
    public ArrayList<BodyTemperatureRecord> temperatureRecords;
    public ArrayList<OxygenRecord> oxygenRecords;

    // DATA EXPORT HELPER CLASS OBJECTS
    public GlucoseExportTable glucoseExporter;
    /**
     * Exporter objects collect copies of the loaded records and, for some types, running maxima of
     * string lengths that exportText turns into padding widths. They are created once per activity
     * and emptied again in onPostExecute, so a run starts from empty lists and zero maxima.
     */
    public PressureExportTable bloodPressureExporter;
    public HeartRateExportTable heartRateExporter;
    public MedicineExportTable medicineExporter;
    public BmiExportTable bmiExporter;
    public TemperatureExportTable temperatureExporter;
    public OxygenExportTable oxygenExporter;

    // FLAGS FOR CHECK BOX CLICKS
    public boolean glucoseSelected = true;
    /**
     * Each flag mirrors one checkbox and gates that type's section in all three export formats. A
     * section is written only when its flag is true and its record list is non-empty.
     */
    public boolean bloodPressureSelected = true;
    public boolean heartRateSelected = true;
    public boolean medicineSelected = true;
    public boolean weightSelected = true;
    public boolean bmiSelected = true;
    public boolean temperatureSelected = true;
    public boolean oxygenSelected = true;

    // WORKBOOK OBJECT
    public ExcelWorkbook workbook;

    /**
     * Built in hideAdBanner, with the "npa" network extra when SHOW_NON_PERSONALIZE_ADS is set and
     * as a plain request otherwise. It is rebuilt on every call, so a settings change takes effect
     * on the next resume.
     */
    public AdRequest bannerAdRequest;

    // ADS
    public RelativeLayout adContainer;
    /**
     * Read only in onBackPressed. That method treats null as meaning no loaded ad and finishes
     * straight away. The load started in hideAdBanner reports to ExportInterstitialLoadCallback,
     * which receives this activity.
     */
    public InterstitialAd interstitialAd;
    public AdRequest interstitialAdRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, because each lookup searches
        // the inflated content view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_data_export);
        // Sets the shared appOpenAdAllowed flag to true on every creation. onBackPressed clears it
        // only on the path that shows the interstitial, and finishActivity sets it back to true.
        EUGeneralHelper.appOpenAdAllowed = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // A static method is invoked with a null receiver. Any failure of the lookup or
                // the call, such as NoSuchMethodException on a platform without it, is printed and
                // ignored, so the screen still opens.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // INITIALIZE DATABASE OBJECT
        databaseHelper = new HealthDatabase(this);

        // FIND COMPONENTS
        backButton = findViewById(R.id.backButton);
        dataExportButton = findViewById(R.id.dataExportButton);
        bgIcon = findViewById(R.id.bgIcon);
        bpIcon = findViewById(R.id.bpIcon);
        heartRateIcon = findViewById(R.id.heartRateIcon);
        medicineIcon = findViewById(R.id.medicineIcon);
        weightIcon = findViewById(R.id.weightIcon);
        bmiIcon = findViewById(R.id.bmiIcon);
        temperatureIcon = findViewById(R.id.temperatureIcon);
        oxygenIcon = findViewById(R.id.oxygenIcon);
        textIcon = findViewById(R.id.textIcon);
        excelIcon = findViewById(R.id.excelIcon);
        pdfIcon = findViewById(R.id.pdfIcon);
        exportCard = findViewById(R.id.exportCard);

        // SETUP FULL SCREEN LOADING DIALOG
        loadingDialog = new Dialog(this);
        // The dialog window's background is set through SqlQueryUtils before anything else touches
        // the window, so the loading layout is drawn over that background.
        SqlQueryUtils.setWindowBackgroundColor(0, loadingDialog.getWindow());
        // On a Dialog, requestWindowFeature has to come before setContentView, otherwise the
        // platform throws AndroidRuntimeException. Removing the title bar lets the loading layout
        // fill the whole window.
        loadingDialog.requestWindowFeature(
                Window.FEATURE_NO_TITLE
        );
        // With cancelable false, neither the back key nor an outside tap can close the dialog
        // while ExportTask runs. Only onPostExecute dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.data_export_loading_dialog);

        // INITIALIZE LOADING COMPONENT
        rotateLoading = loadingDialog.findViewById(R.id.rotateLoading);

        // INITIALIZE OBJECT LISTS
        selectedDataTypes = new ArrayList<>();
        // Empty lists keep every record field non-null before the first export. The first export
        // replaces them with the database results.
        glucoseRecords = new ArrayList<>();
        bloodPressureRecords = new ArrayList<>();
        heartRateRecords = new ArrayList<>();
        medicineRecords = new ArrayList<>();
        weightRecords = new ArrayList<>();
        bmiRecords = new ArrayList<>();
        temperatureRecords = new ArrayList<>();
        oxygenRecords = new ArrayList<>();

        // ADD SELECTED DATA LIST
        selectedDataTypes.add("bg");
        // The eight codes match the ones added and removed in onCheckBoxClicked, so unchecking a
        // box removes the code added here. Any later check adds its code back.
        selectedDataTypes.add("bp");
        selectedDataTypes.add("hr");
        selectedDataTypes.add("m");
        selectedDataTypes.add("w");
        selectedDataTypes.add("bmi");
        selectedDataTypes.add("bt");
        selectedDataTypes.add("o");

        // INITIALIZE HELPER CLASS OBJECTS
        glucoseExporter = new GlucoseExportTable();
        // One exporter per type except weight. Weight has none, and every writer reads
        // weightRecords directly.
        bloodPressureExporter = new PressureExportTable();
        heartRateExporter = new HeartRateExportTable();
        medicineExporter = new MedicineExportTable();
        bmiExporter = new BmiExportTable();
        temperatureExporter = new TemperatureExportTable();
        oxygenExporter = new OxygenExportTable();

        // ADD ANIMATION
        AnimatedClickGroup animatedClickGroup = new AnimatedClickGroup(new View[]{
                backButton,
                dataExportButton,
                exportCard
        });
        // Sets the press and release animation for the three clickable views. The group delivers
        // clicks from all three to the single listener below, which tells them apart by comparing
        // view references.
        animatedClickGroup.setScale(1, 2.0f);
        animatedClickGroup.setPressDuration(50);
        animatedClickGroup.setReleaseDuration(125);
        animatedClickGroup.setPressInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        animatedClickGroup.setReleaseInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);

        // The listener has three branches: back, open the export history screen, or start an
        // export. The third branch validates the selections and the stored data before any
        // background work starts.
        animatedClickGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button goes through onBackPressed, so it takes the same ad-or-finish
                // path as the system back key instead of finishing directly.
                if(view == backButton) {
                    onBackPressed();
                } else if(view == dataExportButton) {
                    // Opens DataExportActivity on top of this screen without finishing it, so
                    // returning from that screen lands back here.
                    startActivity(
                            new Intent(AddDataExportActivity.this, DataExportActivity.class)
                    );
                } else if(view == exportCard) {

                    // CHECK IF DATA IS SELECTED OR NOT
                    if(
                            selectedDataTypes.size() > 0
                            && !(exportType.equals(""))
                    ) {

                        // Row counts are taken for all eight tables, whichever boxes are checked.
                        // The export starts if any table has rows, and each writer then skips
                        // every section whose type is unchecked or whose list is empty.
                        int glucoseRecords = databaseHelper.countBloodGlucoseRecords();
                        int pressureRecords = databaseHelper.countBloodPressureRecords();
                        int heartRateRecords = databaseHelper.countHeartRateRecords();
                        // The medicine, weight and BMI counts each open a readable database, query
                        // the whole table by name with every other argument null, and pass the
                        // cursor and database to SqlQueryUtils.countRecords. Between these calls
                        // only the label string differs.
                        SQLiteDatabase medicineDatabase = databaseHelper.getReadableDatabase();
                        int medicineRecords = SqlQueryUtils.countRecords(
                                medicineDatabase
                                        .query(
                                                "medicine",
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null
                                        ),
                                new StringBuilder(),
                                "", "Records",
                                medicineDatabase
                        );
                        // Same counting call as for medicine, applied to the weight table.
                        SQLiteDatabase weightDatabase = databaseHelper.getReadableDatabase();
                        int weightRecords = SqlQueryUtils.countRecords(
                                weightDatabase
                                        .query(
                                                "weight",
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null
                                        ),
                                new StringBuilder(),
                                "", "Records",
                                weightDatabase
                        );
                        // Same counting call again, applied to the bmicalculate table with its own
                        // label string.
                        SQLiteDatabase bmiDatabase = databaseHelper.getReadableDatabase();
                        int bmiRecords = SqlQueryUtils.countRecords(
                                bmiDatabase
                                        .query(
                                                "bmicalculate",
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null
                                        ),
                                new StringBuilder(),
                                "", "BMIRecords",
                                bmiDatabase
                        );
                        // The remaining two counts come from dedicated HealthDatabase methods, as
                        // do the glucose, pressure and heart-rate counts above.
                        int bodyTemperatureRecords = databaseHelper.bodyTemperatureRecords();
                        int oxygenRecords = databaseHelper.countOxygenRecords();

                        // All eight counts must be zero for this branch. For example, a device
                        // with no saved rows in any table gets the toast and the screen closes,
                        // instead of writing a file that holds only the creation date.
                        if(glucoseRecords == 0 && pressureRecords == 0 && heartRateRecords == 0
                            && medicineRecords == 0 && weightRecords == 0 && bmiRecords == 0
                                && bodyTemperatureRecords == 0 && oxygenRecords == 0) {

                            Toast.makeText(
                                    AddDataExportActivity.this,
                                    "No data found for export. Please enter data for exporting them.",
                                    Toast.LENGTH_SHORT)
                                    .show();

                            // The screen closes right after the toast, with no file written and no
                            // task started.
                            finish();
                        } else {

                            // EXECUTE DATA EXPORT TASK
                            new ExportTask()
                                    .execute();

                        }

                    } else if(selectedDataTypes.size() == 0 && exportType.equals("")) {
                        // The first test failed, so at least one of the two choices is missing.
                        // These three branches cover every such case in order: both missing, no
                        // data type, then no format. Exactly one toast is shown.
                        Toast.makeText(
                                        AddDataExportActivity.this,
                                        "Please select atleast one data for export and data export type.",
                                        Toast.LENGTH_SHORT
                        ).show();
                    } else if(selectedDataTypes.size() == 0) {
                        // Reached when a format is chosen but every data checkbox has been
                        // cleared.
                        Toast.makeText(
                                AddDataExportActivity.this,
                                "Please select atleast one data for export.",
                                Toast.LENGTH_SHORT
                        ).show();
                    } else if(exportType.equals("")) {
                        // Reached when data types are selected but no radio button has been
                        // checked yet.
                        Toast.makeText(
                                AddDataExportActivity.this,
                                "Please select data export type.",
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the ad container is re-evaluated each time the user returns to
        // this screen.
        super.onResume();
        // REMOVE_ADS wins over everything else and only collapses the container. No banner or
        // interstitial is requested.
        if (AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
            hideAdBanner2();
        } else if (ConsentManager.canShowAds(this)) {
            if (AppSettings.getInstance().getBoolean("EEA_USER", false)) {
                if (!AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                    // Both arguments are this activity. On this path no banner is built and the
                    // container's visibility is left as it was.
                    ConsentManager.requestConsent(this, this);
                } else {
                    hideAdBanner();
                }
            } else {
                hideAdBanner();
            }
        } else {
            hideAdBanner2();
        }
    }


    /**
     * When GOOGLE_PLAY_STORE_USER_ONLY is set, this makes ad_container visible, adds and loads an
     * adaptive banner, and starts loading an interstitial. Otherwise it hides the container
     * through hideAdBanner2. It runs on every onResume that reaches it, and each run destroys and
     * replaces the AdView in the container.
     */
    public final void hideAdBanner() {
        // Every other branch of this method ends in hideAdBanner2, which collapses the container.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            // This first bundle feeds only the banner request. The try block further down builds
            // its own bundle with the same extra for the interstitial request.
            Bundle bannerExtras = SqlQueryUtils.createBundle("npa", "1");
            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                bannerAdRequest =
                        SqlQueryUtils.buildAdRequestWithExtras(AdMobAdapter.class, bannerExtras);
            } else {
                bannerAdRequest = SqlQueryUtils.buildAdRequest();
            }
            // The container is looked up again on each call rather than stored once in onCreate.
            // Both this method and hideAdBanner2 assign the same field.
            adContainer = findViewById(R.id.ad_container);
            adContainer.setVisibility(View.VISIBLE);
            SqlQueryUtils.removeBanners(adContainer);
            AdView adView = new AdView(this);
            AdSize adSize;
            // Adaptive banner widths are in dp. From API 30 the configuration's screenWidthDp is
            // used directly. Older versions divide the display's pixel width by its density and
            // truncate: for example, 1080 px at density 2.75 gives 392.7, cast to 392 dp.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                        getResources().getConfiguration().screenWidthDp);
            } else {
                // getDefaultDisplay is used only on the pre-API-30 path, where the display metrics
                // are read through SqlQueryUtils.
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = SqlQueryUtils.getDisplayMetrics(display);
                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;
                int adWidth = (int) (widthPixels / density);

                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            }
            // The Mobile Ads SDK requires an AdView's size and ad unit id to be set before loadAd
            // is called, so these two calls must keep their place ahead of the load.
            adView.setAdSize(adSize);
            adView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            adView.loadAd(bannerAdRequest);
            // The view is added after the load is issued. Loading runs asynchronously, and the
            // banner fills the container when a response arrives.
            adContainer.addView(adView);
            try {
                // "npa" extra requests non-personalized ads
                Bundle extras = new Bundle();
                extras.putString("npa",
                        "1");
                if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                    interstitialAdRequest =
                            new AdRequest.Builder()
                                    .addNetworkExtrasBundle(AdMobAdapter.class,
                                            extras)
                                    .build();
                } else {
                    interstitialAdRequest = new AdRequest.Builder().build();
                }

                // The interstitial load is asynchronous, and its result goes to
                // ExportInterstitialLoadCallback, built with this activity. Exceptions thrown
                // while building or starting the request are printed, and the banner set up above
                // stays in place.
                InterstitialAd.load(
                        this,
                        EUGeneralHelper.interstitialAdUnitId,
                        interstitialAdRequest,
                        new ExportInterstitialLoadCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Without GOOGLE_PLAY_STORE_USER_ONLY, no banner or interstitial is requested and the
            // container is collapsed.
            hideAdBanner2();
        }
    }

    /**
     * Every non-ad exit in onBackPressed goes through here, so appOpenAdAllowed is set back to
     * true before the activity closes.
     */
    public final void finishActivity() {
        EUGeneralHelper.appOpenAdAllowed = true;
        finish();
    }

    /**
     * GONE rather than INVISIBLE, so the container takes no layout space. An AdView already inside
     * it is not removed here.
     */
    public final void hideAdBanner2() {
        adContainer = findViewById(R.id.ad_container);
        adContainer.setVisibility(View.GONE);
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker thread.
     * As an inner class, the task reads and writes the activity's fields directly and holds a
     * reference to the activity until it completes.
     */
    public class ExportTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The dialog is shown before the worker starts, and because it is modal and
            // non-cancelable, the checkboxes and radio buttons beneath cannot change while the
            // export reads their flags.
            loadingDialog.show();
            rotateLoading.start();
        }

        @Override
        public Boolean doInBackground(Void... params) {
            // Any exception from the loads, the copy loops or the text and PDF writers ends in the
            // catch below. There false is returned and the error toast follows.
            try {

                // LOAD DATA FROM DATABASE
                glucoseRecords = databaseHelper.getAllBloodGlucoseRecords();
                // Each load replaces the list created in onCreate. If one load throws, the later
                // ones are skipped and the lists already loaded keep their new contents.
                bloodPressureRecords = databaseHelper.getAllBloodPressureRecords();
                heartRateRecords = databaseHelper.getAllHeartRates();
                medicineRecords = databaseHelper.getMedicineEntries();
                weightRecords = databaseHelper.getAllWeightRecords();
                bmiRecords = databaseHelper.getBmiRecords();
                temperatureRecords = databaseHelper.getAllBodyTemperatures();
                oxygenRecords = databaseHelper.getAllOxygenRecords();

                // SAVE THEM INTO HELPER CLASS OBJECTS, TRACKING THE WIDEST VALUES FOR THE TEXT COLUMNS
                for(int i = 0; i < glucoseRecords.size(); i++) {
                    // Each glucose record is copied into the exporter while the longest
                    // readingTaken and result strings are tracked. For example, readingTaken
                    // values "Fasting" (7) and "After Meal" (10) leave maxReadingTakenLength at
                    // 10. A null readingTaken or result throws here and fails the export.
                    String readingTaken = glucoseRecords.get(i).readingTaken;
                    String result = glucoseRecords.get(i).result;
                    // Strict greater-than, so a tie keeps the current maximum. Starting from 0
                    // after a reset, a column of empty strings leaves the maximum at 0.
                    if(readingTaken.length() > glucoseExporter.maxReadingTakenLength) {
                        glucoseExporter.maxReadingTakenLength = readingTaken.length();
                    }
                    if(result.length() > glucoseExporter.maxResultLength) {
                        glucoseExporter.maxResultLength = result.length();
                    }
                    // The copy keeps the same field values as the loaded record. exportText then
                    // iterates these copies, while exportExcel and exportPdf read glucoseRecords
                    // itself.
                    glucoseExporter.records.add(new GlucoseReading(
                            glucoseRecords.get(i).id,
                            glucoseRecords.get(i).date,
                            glucoseRecords.get(i).time,
                            glucoseRecords.get(i).glucoseReading,
                            readingTaken,
                            glucoseRecords.get(i).ketoneLevel,
                            glucoseRecords.get(i).hemoglobinLevel,
                            glucoseRecords.get(i).adag,
                            glucoseRecords.get(i).dcct,
                            glucoseRecords.get(i).resultCode,
                            result,
                            glucoseRecords.get(i).notes
                    ));
                }
                // Pressure, temperature and oxygen records reach their exporters through the add
                // method, not through the records list. exportText later reads length fields such
                // as maxResultLength from these exporters, and this loop does not set them itself.
                for(int i = 0; i < bloodPressureRecords.size(); i++) {
                    bloodPressureExporter.add(
                            bloodPressureRecords.get(i).id,
                            bloodPressureRecords.get(i).date,
                            bloodPressureRecords.get(i).time,
                            bloodPressureRecords.get(i).systolic,
                            bloodPressureRecords.get(i).diastolic,
                            bloodPressureRecords.get(i).pulseRate,
                            bloodPressureRecords.get(i).pulsePressure,
                            bloodPressureRecords.get(i).meanArterialPressure,
                            bloodPressureRecords.get(i).resultCode,
                            bloodPressureRecords.get(i).result,
                            bloodPressureRecords.get(i).notes,
                            bloodPressureRecords.get(i).irregularHeartbeat,
                            bloodPressureRecords.get(i).cuffLocation,
                            bloodPressureRecords.get(i).bodyPosition
                    );
                }
                // Same pattern as glucose: the longest readingTaken and result strings among
                // heart-rate records set the two maxima that exportText pads against.
                for(int i = 0; i < heartRateRecords.size(); i++) {
                    String readingTaken = heartRateRecords.get(i).readingTaken;
                    String result = heartRateRecords.get(i).result;
                    if(readingTaken.length() > heartRateExporter.maxReadingTakenLength) {
                        heartRateExporter.maxReadingTakenLength = readingTaken.length();
                    }
                    if(result.length() > heartRateExporter.maxResultLength) {
                        heartRateExporter.maxResultLength = result.length();
                    }
                    heartRateExporter.records.add(new HeartRateRecord(
                            heartRateRecords.get(i).id,
                            heartRateRecords.get(i).date,
                            heartRateRecords.get(i).time,
                            heartRateRecords.get(i).heartRate,
                            heartRateRecords.get(i).age,
                            heartRateRecords.get(i).gender,
                            readingTaken,
                            heartRateRecords.get(i).readingTakenCode,
                            result,
                            heartRateRecords.get(i).resultCode,
                            heartRateRecords.get(i).notes
                    ));
                }
                // Tracks the longest medicine name and unit. In exportText, the name maximum sizes
                // both the name and the unit padding.
                for(int i = 0; i < medicineRecords.size(); i++) {
                    String name = medicineRecords.get(i).name;
                    String unit = medicineRecords.get(i).unit;
                    if(name.length() > medicineExporter.maxNameLength) {
                        medicineExporter.maxNameLength = name.length();
                    }
                    if(unit.length() > medicineExporter.maxUnitLength) {
                        medicineExporter.maxUnitLength = unit.length();
                    }
                    medicineExporter.records.add(new MedicineEntry(
                            medicineRecords.get(i).id,
                            medicineRecords.get(i).date,
                            medicineRecords.get(i).time,
                            name,
                            unit,
                            medicineRecords.get(i).dosage,
                            medicineRecords.get(i).timesADay,
                            medicineRecords.get(i).notes
                    ));
                }
                // Tracks the longest weight and height strings, which exportText uses to size the
                // BMI text columns.
                for(int i = 0; i < bmiRecords.size(); i++) {
                    String weight = bmiRecords.get(i).weight;
                    String height = bmiRecords.get(i).height;
                    if(weight.length() > bmiExporter.maxWeightLength) {
                        bmiExporter.maxWeightLength = weight.length();
                    }
                    if(height.length() > bmiExporter.maxHeightLength) {
                        bmiExporter.maxHeightLength = height.length();
                    }
                    bmiExporter.records.add(new BmiRecord(
                            bmiRecords.get(i).id,
                            weight,
                            bmiRecords.get(i).weightUnit,
                            height,
                            bmiRecords.get(i).heightUnit,
                            bmiRecords.get(i).age,
                            bmiRecords.get(i).bmi,
                            bmiRecords.get(i).date
                    ));
                }
                // Temperature records are handed to the exporter's add method field by field, in
                // the order the method's parameters expect.
                for(int i = 0; i < temperatureRecords.size(); i++) {
                    temperatureExporter.add(
                            temperatureRecords.get(i).id,
                            temperatureRecords.get(i).date,
                            temperatureRecords.get(i).time,
                            temperatureRecords.get(i).celsius,
                            temperatureRecords.get(i).fahrenheit,
                            temperatureRecords.get(i).resultCode,
                            temperatureRecords.get(i).result,
                            temperatureRecords.get(i).notes
                    );
                }
                // Oxygen records likewise go through add. exportText reads the exporter's
                // saturation, partial-pressure and result length fields for its widths.
                for(int i = 0; i < oxygenRecords.size(); i++) {
                    oxygenExporter.add(
                            oxygenRecords.get(i).id,
                            oxygenRecords.get(i).date,
                            oxygenRecords.get(i).time,
                            oxygenRecords.get(i).saturation,
                            oxygenRecords.get(i).partialPressure,
                            oxygenRecords.get(i).resultCode,
                            oxygenRecords.get(i).result,
                            oxygenRecords.get(i).notes
                    );
                }

                // exportType can only be "text", "excel" or "pdf" here, since only
                // onRadioButtonClicked sets it and the export card refuses an empty value. Each
                // writer runs on this worker thread and reads the flags and lists loaded above.
                if(exportType.equals("text")) {
                    // exportText returns false when the file cannot be opened or written, and that
                    // value becomes the task result unchanged.
                    return exportText();
                } else if(exportType.equals("excel")) {
                    exportExcel();
                } else if(exportType.equals("pdf")) {
                    return exportPdf();
                }

                // exportExcel rethrows its errors, so an Excel export reports success whenever
                // no exception escapes.
                return true;

            } catch (Exception e) {
                e.printStackTrace();
                // An exception from the loads or copies above, or a failed text or PDF export,
                // ends with the error toast.
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean result) {
            // Runs on the UI thread after doInBackground, on success or failure alike. The resets
            // that follow empty every exporter list and zero the length fields that doInBackground
            // can raise, so a later run in this instance would not append to old records or keep
            // old maxima.
            super.onPostExecute(result);

            // CLEAR HELPER CLASS OBJECTS
            glucoseExporter.records.clear();
            // The glucose exporter had both its maxima raised in doInBackground, so both are
            // zeroed along with the list.
            glucoseExporter.maxReadingTakenLength = 0;
            glucoseExporter.maxResultLength = 0;

            bloodPressureExporter.records.clear();
            bloodPressureExporter.maxResultLength = 0;

            heartRateExporter.records.clear();
            heartRateExporter.maxReadingTakenLength = 0;
            heartRateExporter.maxResultLength = 0;

            medicineExporter.records.clear();
            medicineExporter.maxNameLength = 0;
            medicineExporter.maxUnitLength = 0;

            bmiExporter.records.clear();
            bmiExporter.maxWeightLength = 0;
            bmiExporter.maxHeightLength = 0;

            temperatureExporter.records.clear();
            temperatureExporter.maxResultLength = 0;
            temperatureExporter.maxFahrenheitLength = 0;

            oxygenExporter.records.clear();
            oxygenExporter.maxResultLength = 0;
            oxygenExporter.maxSaturationLength = 0;
            oxygenExporter.maxPartialPressureLength = 0;

            // DISMISS LOADING DIALOG
            rotateLoading.stop();
            // The spinner is stopped before its dialog is dismissed, so the animation does not
            // keep running for a view that has left the screen.
            loadingDialog.dismiss();

            // result is never null, because every path of doInBackground returns true or false, so
            // unboxing it in this test cannot throw.
            if(result) {
                Toast.makeText(
                        AddDataExportActivity.this,
                        "Data Exported Successfully.",
                        Toast.LENGTH_SHORT
                ).show();
            } else {
                Toast.makeText(
                        AddDataExportActivity.this,
                        "Something went worng. Data not Exported.",
                        Toast.LENGTH_SHORT
                ).show();
            }

            // The activity closes after either outcome, through finish rather than finishActivity,
            // so no interstitial is offered after an export.
            finish();

        }
    }

    /**
     * Has the public void (View) shape that android:onClick handlers need, and nothing in this
     * file calls it. The view is cast to CheckBox, so attaching it to any other widget type throws
     * ClassCastException.
     */
    public void onCheckBoxClicked(View view) {

        // IS THE VIEW CHECKED?
        boolean checked = ((CheckBox) view).isChecked();

        // CHECK WHICH CHECKBOX IS CLICKED.
        switch(view.getId()) {
            // Each case keeps three things in step: the icon image, the flag that gates the
            // section in every writer, and the code in selectedDataTypes that the export-card
            // check counts.
            case R.id.bgCheckBox:
                if(checked) {
                    bgIcon.setImageResource(R.drawable.selected);
                    glucoseSelected = true;
                    // On check, the code is appended. On uncheck, ArrayList.remove(Object) drops
                    // only the first matching element, and the contains test keeps the call from
                    // running when the code is absent.
                    selectedDataTypes.add("bg");
                } else {
                    bgIcon.setImageResource(R.drawable.unselected);
                    glucoseSelected = false;
                    if(selectedDataTypes.size() > 0) {
                        if(selectedDataTypes.contains("bg")) {
                            selectedDataTypes.remove("bg");
                        }
                    }
                }
                break;
            // Blood pressure follows the same three updates with the code "bp".
            case R.id.bpCheckBox:
                if(checked) {
                    bpIcon.setImageResource(R.drawable.selected);
                    bloodPressureSelected = true;
                    selectedDataTypes.add("bp");
                } else {
                    bpIcon.setImageResource(R.drawable.unselected);
                    bloodPressureSelected = false;
                    if(selectedDataTypes.size() > 0) {
                        if(selectedDataTypes.contains("bp")) {
                            selectedDataTypes.remove("bp");
                        }
                    }
                }
                break;
            // Heart rate uses the code "hr" and the heartRateSelected flag.
            case R.id.heartRateCheckBox:
                if(checked) {
                    heartRateIcon.setImageResource(R.drawable.selected);
                    heartRateSelected = true;
                    selectedDataTypes.add("hr");
                } else {
                    heartRateIcon.setImageResource(R.drawable.unselected);
                    heartRateSelected = false;
                    if(selectedDataTypes.size() > 0) {
                        if (selectedDataTypes.contains("hr")) {
                            selectedDataTypes.remove("hr");
                        }
                    }
                }
                break;
            // Medicine uses the code "m" and the medicineSelected flag.
            case R.id.medicineCheckBox:
                if(checked) {
                    medicineIcon.setImageResource(R.drawable.selected);
                    medicineSelected = true;
                    selectedDataTypes.add("m");
                } else {
                    medicineIcon.setImageResource(R.drawable.unselected);
                    medicineSelected = false;
                    if(selectedDataTypes.size() > 0) {
                        if (selectedDataTypes.contains("m")) {
                            selectedDataTypes.remove("m");
                        }
                    }
                }
                break;
            // Weight uses the code "w"; its flag gates the sections that read weightRecords
            // directly.
            case R.id.weightCheckBox:
                if(checked) {
                    weightIcon.setImageResource(R.drawable.selected);
                    weightSelected = true;
                    selectedDataTypes.add("w");
                } else {
                    weightIcon.setImageResource(R.drawable.unselected);
                    weightSelected = false;
                    if(selectedDataTypes.size() > 0) {
                        if (selectedDataTypes.contains("w")) {
                            selectedDataTypes.remove("w");
                        }
                    }
                }
                break;
            // BMI uses the code "bmi" and the bmiSelected flag.
            case R.id.bmiCheckBox:
                if(checked) {
                    bmiIcon.setImageResource(R.drawable.selected);
                    bmiSelected = true;
                    selectedDataTypes.add("bmi");
                } else {
                    bmiIcon.setImageResource(R.drawable.unselected);
                    bmiSelected = false;
                    if(selectedDataTypes.size() > 0) {
                        if (selectedDataTypes.contains("bmi")) {
                            selectedDataTypes.remove("bmi");
                        }
                    }
                }
                break;
            // Body temperature uses the code "bt" and the temperatureSelected flag.
            case R.id.bodyTemperatureCheckBox:
                if(checked) {
                    temperatureIcon.setImageResource(R.drawable.selected);
                    temperatureSelected = true;
                    selectedDataTypes.add("bt");
                } else {
                    temperatureIcon.setImageResource(R.drawable.unselected);
                    temperatureSelected = false;
                    if(selectedDataTypes.size() > 0) {
                        if (selectedDataTypes.contains("bt")) {
                            selectedDataTypes.remove("bt");
                        }
                    }
                }
                break;
            // Oxygen uses the code "o" and the oxygenSelected flag.
            case R.id.oxygenCheckBox:
                if(checked) {
                    oxygenIcon.setImageResource(R.drawable.selected);
                    oxygenSelected = true;
                    selectedDataTypes.add("o");
                } else {
                    oxygenIcon.setImageResource(R.drawable.unselected);
                    oxygenSelected = false;
                    if(selectedDataTypes.size() > 0) {
                        if (selectedDataTypes.contains("o")) {
                            selectedDataTypes.remove("o");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Also shaped for android:onClick and cast to RadioButton. Only a click that leaves the button
     * checked changes state. Each case marks its own icon as selected, clears the other two, and
     * sets exportType to the matching format name.
     */
    public void onRadioButtonClicked(View view) {

        // IS THE BUTTON CLICKED OR NOT?
        boolean checked = ((RadioButton) view).isChecked();

        // CHECK WHICH RADIO BUTTON WAS CLICKED
        switch(view.getId()) {
            // Choosing text leads doInBackground to exportText, which pads columns with the
            // exporter maxima.
            case R.id.textRadio:
                if (checked) {
                    textIcon.setImageResource(R.drawable.selected);
                    excelIcon.setImageResource(R.drawable.unselected);
                    pdfIcon.setImageResource(R.drawable.unselected);
                    exportType = "text";
                }
                break;

            // Choosing Excel leads to exportExcel, which ignores the exporter maxima and reads the
            // lists directly.
            case R.id.excelRadio:
                if (checked) {
                    excelIcon.setImageResource(R.drawable.selected);
                    textIcon.setImageResource(R.drawable.unselected);
                    pdfIcon.setImageResource(R.drawable.unselected);
                    exportType = "excel";
                }
                break;

            // Choosing PDF leads to exportPdf, which builds tables from the lists and sizes
            // columns by fixed relative widths.
            case R.id.pdfRadio:
                if (checked) {
                    pdfIcon.setImageResource(R.drawable.selected);
                    excelIcon.setImageResource(R.drawable.unselected);
                    textIcon.setImageResource(R.drawable.unselected);
                    exportType = "pdf";
                }
                break;
        }
    }

    /**
     * Writes the selected sections as tab and space aligned text to
     * Documents/<app_name>/file(<timestamp>).txt on shared storage. Returns false when the file
     * cannot be opened or written.
     */
    public boolean exportText() throws IOException {

        // INITIALIZE PUBLIC DOCUEMNTS DIRECTORY
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS + File.separator + getResources().getString(R.string.app_name));

        // MAKE DIRECTORY IF THE DIR VARIABLE DOESN'T EXISTS
        dir.mkdirs();

        // BUILD FILE NAME WITH CURRENT DATE AND TIME
        SimpleDateFormat dateFormat = new SimpleDateFormat("(dd-MM-yyyy_hh-mm-ss)", Locale.US);
        // The folder path is Documents plus the app_name string. mkdirs returns false both when it
        // fails and when the folder already exists, and its result is not checked, so a missing
        // folder shows up only when FileWriter fails to open the file.
        Date date = new Date();
        String currentTimeAndDate = dateFormat.format(date);
        // The name is "file" followed by the parenthesized day, month, year and 12-hour time with
        // seconds. Locale.US keeps the digits ASCII whatever the device language.
        String fileName = "file" + currentTimeAndDate + ".txt";

        // CREATE A FILE WITH THE DIRECTORY AND FILE NAME
        File file = new File(dir, fileName);

        // Declared outside the try so that the catch blocks can test it for null and close it.
        FileWriter fileWriter = null;

        try {

            // ADD PROVIDED STRING TO TEXT FILE
            fileWriter = new FileWriter(file);
            // bw wraps fileWriter. A failure while writing, such as a NumberFormatException from an
            // age or a NullPointerException from a null field, closes it and fails the export.
            BufferedWriter bw = new BufferedWriter(fileWriter);

            try {

            // ADD DOCUMENT CREATED DATE AND TIME
            String pattern1 = "dd/MM/yyyy   hh:mm aa";
            // This formatter uses the device's default locale, so the am/pm marker follows the
            // device language, unlike the file name's fixed Locale.US.
            SimpleDateFormat sdf1 = new SimpleDateFormat(pattern1);
            String date1 = sdf1.format(new Date());

            // The creation line is always written, even when every section below is skipped.
            bw.write("\tDate Created        " + date1);
            bw.newLine();

            // NOW ADD GLUCOSE DATA
            if((glucoseRecords.size() > 0) && glucoseSelected) {

                // INITIALIZE COLUMN WIDTHS AFTER COMPARING THEM
                int readingTakenMaxLength = glucoseExporter.maxReadingTakenLength + 4;
                // Each width is the longest stored value plus 4. For example, maxResultLength 6
                // gives resultMaxLength 10, and the header then pads "Result" with 10 - 4 = 6
                // spaces.
                int resultMaxLength = glucoseExporter.maxResultLength + 4;

                bw.newLine();
                // The count comes from the exporter's getTotal, while the section itself is gated
                // on glucoseRecords being non-empty.
                bw.write("\tTotal Blood Glucose Data      " + glucoseExporter.getTotal());
                bw.newLine();
                bw.newLine();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("\tDate\t\t");
                stringBuilder.append("Time\t\t");
                stringBuilder.append("GlucoseReading\t\t");
                stringBuilder.append("ReadingTaken\t\t");
                stringBuilder.append("KetoneLevel\t\t\t\t");
                stringBuilder.append("HbA1c\t\t\t\t");
                stringBuilder.append("ADAG\t\t\t\t");
                stringBuilder.append("DCCT\t\t\t\t");
                stringBuilder.append("Result");
                // The header pads only after Result; the other header columns are separated by
                // fixed tab runs.
                appendSpaces(stringBuilder, resultMaxLength - 4);
                stringBuilder.append("Notes\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
                bw.write(stringBuilder.toString());
                bw.newLine();
                bw.newLine();

                for(GlucoseReading data: glucoseExporter.records) {

                    // Rows are built from the exporter's copies, one StringBuilder per record, and
                    // written as one line each.
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("\t");
                    stringBuilder2.append(data.date);
                    stringBuilder2.append("\t");
                    stringBuilder2.append(data.time);
                    stringBuilder2.append("\t\t");
                    stringBuilder2.append(data.glucoseReading);
                    // The unit and a fixed tab run follow the reading whatever its length, so long
                    // readings push the later columns right.
                    stringBuilder2.append(" mg/Dl\t\t\t");
                    stringBuilder2.append(data.readingTaken);
                    // The padding after readingTaken is width - (length - 7), which is width -
                    // length + 7. With width 14 (longest value 10), "Fasting" (7) gets 14 spaces
                    // and "After Meal" (10) gets 11, so both rows reach offset 21 before the next
                    // column.
                    appendSpaces(stringBuilder2, readingTakenMaxLength - (data.readingTaken.length() - 7));
                    // An empty optional value is written as padding alone, without a unit. This
                    // needs the field to be "" rather than null, because equals on null throws
                    // inside the try and fails the export.
                    if(!data.ketoneLevel.equals("")) {
                        stringBuilder2.append(data.ketoneLevel);
                        stringBuilder2.append(" mg/Dl");
                        // The padding is width - (length - 5), counted after the unit is appended.
                        // For example, with width 14 and ketone "12", the value gets 14 - (2 - 5)
                        // = 17 spaces.
                        appendSpaces(stringBuilder2, readingTakenMaxLength - (data.ketoneLevel.length() - 5));
                    } else {
                        // Here the value is empty, so the padding is the full
                        // readingTakenMaxLength.
                        appendSpaces(stringBuilder2, readingTakenMaxLength - (data.ketoneLevel.length()));
                    }
                    if(!data.hemoglobinLevel.equals("")) {
                        stringBuilder2.append(data.hemoglobinLevel);
                        stringBuilder2.append(" %");
                        appendSpaces(stringBuilder2, readingTakenMaxLength - (data.hemoglobinLevel.length() - 5));
                    } else {
                        appendSpaces(stringBuilder2, readingTakenMaxLength - (data.hemoglobinLevel.length()));
                    }
                    // A non-empty ADAG ends with the unit and three tabs and no spaces. An empty
                    // one is padded with readingTakenMaxLength spaces instead.
                    if(!data.adag.equals("")) {
                        stringBuilder2.append(data.adag);
                        stringBuilder2.append(" mg/Dl\t\t\t");
                    } else {
                        appendSpaces(stringBuilder2, readingTakenMaxLength - (data.adag.length()));
                    }
                    if(!data.dcct.equals("")) {
                        stringBuilder2.append(data.dcct);
                        stringBuilder2.append(" mg/Dl\t\t\t");
                    } else {
                        // An empty DCCT is padded from resultMaxLength, not readingTakenMaxLength,
                        // and then gets the same three tabs as the non-empty branch.
                        appendSpaces(stringBuilder2, resultMaxLength - (data.dcct.length()));
                        stringBuilder2.append("\t\t\t");
                    }
                    stringBuilder2.append(data.result);
                    // The padding is resultMaxLength - (length - 2). For example, resultMaxLength
                    // 10 and result "Normal" (6) give 6 spaces before the notes.
                    appendSpaces(stringBuilder2, resultMaxLength - (data.result.length() - 2));

                    // Notes are the last column. An empty note adds nothing, and a non-empty one
                    // is followed by a run of trailing tabs.
                    if(!data.notes.equals("")) {
                        stringBuilder2.append(data.notes);
                        stringBuilder2.append("\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
                    }

                    bw.write(stringBuilder2.toString());
                    bw.newLine();
                }
            }

            // NOW ADD BLOOD PRESSURE DATA
            if((bloodPressureRecords.size() > 0) && bloodPressureSelected) {

                // SETUP COLUMN WIDTHS
                int systolicMaxLength = bloodPressureExporter.maxResultLength + 4;
                // The three widths are maxResultLength, maxCuffLocationLength and
                // maxBodyPositionLength from the exporter, each plus 4. systolicMaxLength pads
                // Result, diastolicMaxLength pads CuffLocation, and pulseRateMaxLength pads
                // BodyPosition.
                int diastolicMaxLength = bloodPressureExporter.maxCuffLocationLength + 4;
                int pulseRateMaxLength = bloodPressureExporter.maxBodyPositionLength + 4;

                bw.newLine();
                bw.write("\tTotal Blood Pressure Data      " + bloodPressureExporter.getTotal());
                bw.newLine();
                bw.newLine();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("\tDate\t\t");
                stringBuilder.append("Time\t\t");
                stringBuilder.append("Systolic\t\t");
                stringBuilder.append("Diastolic\t\t");
                stringBuilder.append("Pulserate\t\t");
                stringBuilder.append("IrregularHeartbeat\t\t");
                stringBuilder.append("CuffLocation");
                // The header pads CuffLocation with width - 8. For example, a longest cuff
                // location of 9 gives width 13 and 5 header spaces.
                appendSpaces(stringBuilder, diastolicMaxLength - 8);
                stringBuilder.append("BodyPosition");
                // BodyPosition in the header is padded with width - 6.
                appendSpaces(stringBuilder, pulseRateMaxLength - 6);
                stringBuilder.append("PulsePressure\t\t\t\t");
                stringBuilder.append("MeanArterialPressure\t\t");
                stringBuilder.append("Result");
                appendSpaces(stringBuilder, systolicMaxLength - 4);
                stringBuilder.append("Notes\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
                bw.write(stringBuilder.toString());
                bw.newLine();
                bw.newLine();

                for(PressureRecord data: bloodPressureExporter.records) {

                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("\t");
                    stringBuilder2.append(data.date);
                    stringBuilder2.append("\t");
                    stringBuilder2.append(data.time);
                    stringBuilder2.append("\t\t");
                    stringBuilder2.append(data.systolic);
                    stringBuilder2.append(" mm/Hg\t\t");
                    stringBuilder2.append(data.diastolic);
                    stringBuilder2.append(" mm/Hg\t\t");
                    stringBuilder2.append(data.pulseRate);
                    stringBuilder2.append(" bpm\t\t\t");
                    stringBuilder2.append(data.irregularHeartbeat);
                    stringBuilder2.append(" \t\t\t\t\t");
                    stringBuilder2.append(data.cuffLocation);
                    // A row pads the cuff location with width - (length - 6). With width 13, "Left
                    // Arm" (8) gets 11 spaces.
                    appendSpaces(stringBuilder2, diastolicMaxLength - (data.cuffLocation.length() - 6));
                    stringBuilder2.append(data.bodyPosition);
                    // Body position padding is width - (length - 4), and a negative result appends
                    // nothing.
                    appendSpaces(stringBuilder2, pulseRateMaxLength - (data.bodyPosition.length() - 4));
                    stringBuilder2.append(data.pulsePressure);
                    stringBuilder2.append(" mm/Hg\t\t\t\t\t\t");
                    stringBuilder2.append(data.meanArterialPressure);
                    stringBuilder2.append(" mm/Hg\t\t\t\t\t");
                    stringBuilder2.append(data.result);
                    // Result padding uses systolicMaxLength, which is maxResultLength plus 4, with
                    // the same minus 2 offset as the other sections.
                    appendSpaces(stringBuilder2, systolicMaxLength - (data.result.length() - 2));
                    if(!data.notes.equals("")) {
                        stringBuilder2.append(data.notes);
                        stringBuilder2.append("\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
                    }


                    bw.write(stringBuilder2.toString());
                    bw.newLine();
                }
            }

            // NOW HEART RATE DATA
            if((heartRateRecords.size() > 0) && heartRateSelected) {

                // INITIALIZE COLUMN WIDTHS THROUGH COMPARISON
                int heartRateReadingTakenMaxLength = heartRateExporter.maxReadingTakenLength + 4;
                // Both widths come from the maxima tracked in doInBackground's heart-rate loop,
                // plus 4.
                int resultMaxLength = heartRateExporter.maxResultLength + 4;

                bw.newLine();
                bw.write("\tTotal Heartrate Data      " + heartRateExporter.getTotal());
                bw.newLine();
                bw.newLine();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("\tDate\t\t");
                stringBuilder.append("Time\t\t");
                stringBuilder.append("HeartrateReading\t\t");
                stringBuilder.append("Age\t\t\t\t");
                stringBuilder.append("Gender\t\t\t\t");
                stringBuilder.append("ReadingTaken\t\t");
                stringBuilder.append("Result");
                // Only Result is padded in this header; the other columns use fixed tab runs.
                appendSpaces(stringBuilder, resultMaxLength - 4);
                stringBuilder.append("Notes\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
                bw.write(stringBuilder.toString());
                bw.newLine();
                bw.newLine();

                for(HeartRateRecord data: heartRateExporter.records) {

                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("\t");
                    stringBuilder2.append(data.date);
                    stringBuilder2.append("\t");
                    stringBuilder2.append(data.time);
                    stringBuilder2.append("\t\t");
                    stringBuilder2.append(data.heartRate);
                    stringBuilder2.append(" bpm\t\t\t\t\t");
                    // age must be a decimal integer string. Anything else, "" included, makes
                    // parseInt throw NumberFormatException, which fails the export. Zero and
                    // negative ages get "year",
                    // positive ones "years". The two conditions cover every int, so exactly one
                    // branch runs.
                    if(Integer.parseInt(data.age) <= 0) {
                        stringBuilder2.append(data.age);
                        stringBuilder2.append(" year\t\t");
                    } else if(Integer.parseInt(data.age) > 0) {
                        stringBuilder2.append(data.age);
                        stringBuilder2.append(" years\t\t");
                    }
                    stringBuilder2.append(data.gender);
                    stringBuilder2.append("\t\t\t\t");
                    stringBuilder2.append(data.readingTaken);
                    // The padding is width - (length - 9). With maxReadingTakenLength 10, the
                    // width is 14, and "Resting" (7) gets 14 - (7 - 9) = 16 spaces.
                    appendSpaces(stringBuilder2, heartRateReadingTakenMaxLength - (data.readingTaken.length() - 9));
                    stringBuilder2.append(data.result);
                    appendSpaces(stringBuilder2, resultMaxLength - (data.result.length() - 2));
                    if(!data.notes.equals("")) {
                        stringBuilder2.append(data.notes);
                        stringBuilder2.append("\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
                    }

                    bw.write(stringBuilder2.toString());
                    bw.newLine();
                }
            }

            // NOW MEDICINE DATA
            if((medicineRecords.size() > 0) && medicineSelected) {

                // SETUP COLUMN WIDTHS
                int medicineNameMaxWidth = medicineExporter.maxNameLength + 4;
                // The name width is the longest medicine name plus 4. The unit width sizes only
                // the header; rows pad the unit from the name width.
                int unitOfMeasureMaxLength = medicineExporter.maxUnitLength + 4;

                bw.newLine();
                bw.write("\tTotal Medicine Data      " + medicineExporter.getTotal());
                bw.newLine();
                bw.newLine();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("\tDate\t\t");
                stringBuilder.append("Time\t\t");
                stringBuilder.append("Medicinename");
                // The header pads Medicinename with the name width minus 4.
                appendSpaces(stringBuilder, medicineNameMaxWidth - 4);
                stringBuilder.append("Dosage\t\t");
                stringBuilder.append("UnitOfMeasure\t\t");
                // The unit header gets two tabs and then unitOfMeasureMaxLength - 4 spaces.
                appendSpaces(stringBuilder, unitOfMeasureMaxLength - 4);
                stringBuilder.append("TimesADay\t\t");
                stringBuilder.append("Notes\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
                bw.write(stringBuilder.toString());
                bw.newLine();
                bw.newLine();

                for(MedicineEntry data: medicineExporter.records) {
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("\t");
                    stringBuilder2.append(data.date);
                    stringBuilder2.append("\t");
                    stringBuilder2.append(data.time);
                    stringBuilder2.append("\t\t");
                    stringBuilder2.append(data.name);
                    // The name padding is width - (length - 8). With width 14, "Aspirin" (7) gets
                    // 15 spaces.
                    appendSpaces(stringBuilder2, medicineNameMaxWidth - (data.name.length() - 8));
                    stringBuilder2.append(data.dosage);
                    stringBuilder2.append("\t\t\t");
                    stringBuilder2.append(data.unit);
                    // The unit is padded from the name width as medicineNameMaxWidth - (unit
                    // length + 4). For example, width 14 and unit "mg" give 8 spaces; a result of
                    // zero or below appends nothing.
                    appendSpaces(stringBuilder2, medicineNameMaxWidth - (data.unit.length() + 4));
                    stringBuilder2.append(data.timesADay);
                    stringBuilder2.append("\t\t\t\t");

                    if(!data.notes.equals("")) {
                        stringBuilder2.append(data.notes);
                        stringBuilder2.append("\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
                    }

                    bw.write(stringBuilder2.toString());
                    bw.newLine();
                }
            }

            // NOW WEIGHT DATA
            if((weightRecords.size() > 0) && weightSelected) {
                bw.newLine();
                // Weight has no exporter, so the total is the list size and the rows below come
                // straight from weightRecords.
                bw.write("\tTotal Weight Data      " + weightRecords.size());
                bw.newLine();
                bw.newLine();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("\tDate\t\t");
                stringBuilder.append("Time\t\t");
                stringBuilder.append("Weight\t\t\t\t\t\t");
                stringBuilder.append("Notes\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
                bw.write(stringBuilder.toString());
                bw.newLine();
                bw.newLine();
                for (int i = 0; i < weightRecords.size(); i++)
                {
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("\t");
                    stringBuilder2.append(weightRecords.get(i).date);
                    stringBuilder2.append("\t");
                    stringBuilder2.append(weightRecords.get(i).time);
                    stringBuilder2.append("\t\t");
                    // The weight value is always followed by " kg" in the text file, whatever unit
                    // it was entered in.
                    stringBuilder2.append(weightRecords.get(i).weight);
                    stringBuilder2.append(" kg\t\t\t\t\t\t");
                    if(!weightRecords.get(i).notes.equals("")) {
                        stringBuilder2.append(weightRecords.get(i).notes);
                        stringBuilder2.append("\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
                    }
                    bw.write(stringBuilder2.toString());
                    bw.newLine();
                }
            }

            // NOW BODY MASS INDEX DATA
            if((bmiRecords.size() > 0) && bmiSelected) {

                // SETUP COLUMN WIDTHS
                int weightMaxLength = bmiExporter.maxWeightLength + 4;
                // Both widths come from the maxima tracked in doInBackground's BMI loop, plus 4.
                int heightMaxLength = bmiExporter.maxHeightLength + 4;

                bw.newLine();
                bw.write("\tTotal Body Mass Index Data      " + bmiExporter.getTotal());
                bw.newLine();
                bw.newLine();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("\tDate\t\t\t");
                stringBuilder.append("体重");
                // The weight header literal is padded with weightMaxLength - 4 spaces, and Height
                // is padded the same way with its own width.
                appendSpaces(stringBuilder, weightMaxLength - 4);
                stringBuilder.append("WeightUnit\t\t");
                stringBuilder.append("Height");
                appendSpaces(stringBuilder, heightMaxLength - 4);
                stringBuilder.append("HeightUnit\t\t\t");
                stringBuilder.append("Age\t\t\t\t");
                stringBuilder.append("BMI\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
                bw.write(stringBuilder.toString());
                bw.newLine();
                bw.newLine();

                for(BmiRecord data: bmiExporter.records) {

                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("\t");
                    stringBuilder2.append(data.date);
                    stringBuilder2.append("\t\t");
                    stringBuilder2.append(data.weight);
                    // The padding is width - (length - 2). A longest weight "72.5" (4) gives width
                    // 8, so "72.5" gets 6 spaces and "60" gets 8.
                    appendSpaces(stringBuilder2, weightMaxLength - (data.weight.length() - 2));
                    stringBuilder2.append(data.weightUnit);
                    stringBuilder2.append("\t\t\t\t");
                    stringBuilder2.append(data.height);
                    // The height uses the same minus 2 rule with heightMaxLength.
                    appendSpaces(stringBuilder2, heightMaxLength - (data.height.length() - 2));
                    // Only "m" and "in" write a unit, and "m" gets one extra space so both units
                    // end at the same offset. Any other value writes neither unit nor tabs, so the
                    // age follows the padding directly.
                    if(data.heightUnit.equals("m")) {
                        stringBuilder2.append(data.heightUnit);
                        stringBuilder2.append(" \t\t\t\t\t");
                    } else if(data.heightUnit.equals("in")) {
                        stringBuilder2.append(data.heightUnit);
                        stringBuilder2.append("\t\t\t\t\t");
                    }
                    // Same age rule as the heart rate section: a non-numeric age fails the export.
                    if(Integer.parseInt(data.age) <= 0) {
                        stringBuilder2.append(data.age);
                        stringBuilder2.append(" year\t\t");
                    } else if(Integer.parseInt(data.age) > 0) {
                        stringBuilder2.append(data.age);
                        stringBuilder2.append(" years\t\t");
                    }
                    stringBuilder2.append(data.bmi);
                    stringBuilder2.append("\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");

                    bw.write(stringBuilder2.toString());
                    bw.newLine();
                }
            }

            // NOW BODY TMPERATURE DATA
            if((temperatureRecords.size() > 0) && temperatureSelected) {

                // SETUP COLUMN WIDTHS
                int bodyTemperature_FahrenheitMaxLength = temperatureExporter.maxFahrenheitLength + 4;
                // The widths are the exporter's maxFahrenheitLength and maxResultLength, each plus
                // 4, as they stand after doInBackground's add calls.
                int bodyTemperature_CelsiusMaxLength = temperatureExporter.maxResultLength + 4;

                bw.newLine();
                bw.write("\tTotal Body Temperature Data      " + temperatureExporter.getTotal());
                bw.newLine();
                bw.newLine();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("\tDate\t\t\t");
                stringBuilder.append("Time\t\t");
                stringBuilder.append("Body Temperature\t\t");
                stringBuilder.append("体温");
                // The second temperature header literal is padded with the Fahrenheit width minus
                // 4, and Result with the result width minus 4.
                appendSpaces(stringBuilder, bodyTemperature_FahrenheitMaxLength - 4);
                stringBuilder.append("Result");
                appendSpaces(stringBuilder, bodyTemperature_CelsiusMaxLength - 4);
                stringBuilder.append("Notes\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
                bw.write(stringBuilder.toString());
                bw.newLine();
                bw.newLine();

                for(int i = 0; i < temperatureRecords.size(); i++) {

                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("\t");
                    stringBuilder2.append(temperatureRecords.get(i).date);
                    stringBuilder2.append("\t\t");
                    stringBuilder2.append(temperatureRecords.get(i).time);
                    stringBuilder2.append("\t\t");
                    stringBuilder2.append(temperatureRecords.get(i).celsius);
                    stringBuilder2.append(" °C\t\t\t\t\t");
                    stringBuilder2.append(temperatureRecords.get(i).fahrenheit);
                    stringBuilder2.append(" °F");
                    // The Fahrenheit padding is width - (length - 2). With maxFahrenheitLength 5,
                    // the width is 9, and "98.6" (4) gets 7 spaces.
                    appendSpaces(stringBuilder2, bodyTemperature_FahrenheitMaxLength - (temperatureRecords.get(i).fahrenheit.length() - 2));
                    // Two tabs come before the result, so the result column starts after both the
                    // padding and those tabs.
                    stringBuilder2.append("\t\t" + temperatureRecords.get(i).result);
                    // Result padding follows the same minus 2 rule with the result width.
                    appendSpaces(stringBuilder2, bodyTemperature_CelsiusMaxLength - (temperatureRecords.get(i).result.length() - 2));

                    if(!temperatureRecords.get(i).notes.equals("")) {
                        stringBuilder2.append(temperatureRecords.get(i).notes);
                        stringBuilder2.append("\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
                    }

                    bw.write(stringBuilder2.toString());
                    bw.newLine();
                }
            }

            // NOW OXYGEN SATURATION DATA
            if((oxygenRecords.size() > 0) && oxygenSelected) {

                // SETUP COLUMN WIDTHS
                int oxygenSaturation_BloodVolumeMaxLength = oxygenExporter.maxSaturationLength + 4;
                // Three widths, each the exporter's matching length field plus 4: saturation,
                // partial pressure and result.
                int oxygenSaturation_OxygenMaxLength = oxygenExporter.maxPartialPressureLength + 4;
                int oxygenSaturation_ResultMaxLength = oxygenExporter.maxResultLength + 4;

                bw.newLine();
                bw.write("\tTotal Oxygen Data      " + oxygenExporter.getTotal());
                bw.newLine();
                bw.newLine();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("\tDate\t\t\t");
                stringBuilder.append("Time\t\t");
                // The unit labels in both long headers come from string resources, so they change
                // with the app's translations.
                stringBuilder.append("Oxygen Saturation (" + getResources().getString(R.string.oxygenSaturationSuffix) + ")");
                // The saturation header pads with width - 8, and the partial-pressure header pads
                // the same way with its own width.
                appendSpaces(stringBuilder, oxygenSaturation_BloodVolumeMaxLength - 8);
                stringBuilder.append("\tPartial Pressure of Oxygen (" + getResources().getString(R.string.oxygenSaturationBloodVolume) + ")");
                appendSpaces(stringBuilder, oxygenSaturation_OxygenMaxLength - 8);
                stringBuilder.append("\t\tResult");
                appendSpaces(stringBuilder, oxygenSaturation_ResultMaxLength - 4);
                stringBuilder.append("\tNotes\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
                bw.write(stringBuilder.toString());
                bw.newLine();
                bw.newLine();

                for(int i = 0; i < oxygenRecords.size(); i++) {

                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("\t");
                    stringBuilder2.append(oxygenRecords.get(i).date);
                    stringBuilder2.append("\t\t");
                    stringBuilder2.append(oxygenRecords.get(i).time);
                    stringBuilder2.append("\t\t");
                    stringBuilder2.append(oxygenRecords.get(i).saturation);
                    stringBuilder2.append(" %");
                    // The saturation padding is width - (length - 4). For example, width 7 and
                    // "98" (2) give 9 spaces after " %".
                    appendSpaces(stringBuilder2, oxygenSaturation_BloodVolumeMaxLength - (oxygenRecords.get(i).saturation.length() - 4));
                    // Four tabs separate the saturation padding from the partial pressure value.
                    stringBuilder2.append("\t\t\t\t" + oxygenRecords.get(i).partialPressure);
                    stringBuilder2.append(" mm/Hg");
                    // The partial pressure is padded with the same minus 4 rule, counted after "
                    // mm/Hg" is appended.
                    appendSpaces(stringBuilder2, oxygenSaturation_OxygenMaxLength - (oxygenRecords.get(i).partialPressure.length() - 4));
                    stringBuilder2.append("\t\t\t\t\t\t" + oxygenRecords.get(i).result);
                    // Result padding uses the minus 2 rule, and the non-empty note below is
                    // preceded by its own tab.
                    appendSpaces(stringBuilder2, oxygenSaturation_ResultMaxLength - (oxygenRecords.get(i).result.length() - 2));

                    if(!oxygenRecords.get(i).notes.equals("")) {
                        stringBuilder2.append("\t" + oxygenRecords.get(i).notes);
                        stringBuilder2.append("\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
                    }

                    bw.write(stringBuilder2.toString());
                    bw.newLine();
                }
            }

            // CLOSE THE TEXT FILE
            bw.close();
            // bw.close flushes the buffer and closes the wrapped fileWriter. Closing an already
            // closed Writer again has no effect, so this second close is harmless.
            fileWriter.close();
            } catch (RuntimeException e) {
                e.printStackTrace();
                // Closing bw also closes fileWriter. Whatever was flushed before the failure stays
                // in the file on disk.
                bw.close();
                return false;
            }
        } catch(FileNotFoundException e) {
            // A failed write lands in these two catches, and so does new FileWriter(file) when the
            // folder could not be created or the file cannot be opened: fileWriter is then still
            // null and the close is skipped. Either way false is returned, as it is for a
            // RuntimeException while writing (the catch above). FileNotFoundException is a
            // subclass of IOException, so its catch has to come first or the code does not compile.
            e.printStackTrace();
            // When the FileWriter constructor itself threw, fileWriter is still null, so there is
            // nothing to close.
            if(fileWriter != null) {
                fileWriter.close();
            }
            return false;
        } catch(IOException e) {
            e.printStackTrace();
            if(fileWriter != null) {
                fileWriter.close();
            }
            return false;
        }
        // Reached only when every selected section was written and both writers were closed.
        return true;
    }

    /**
     * Appends count spaces. Zero or a negative count, which the width formulas can produce for
     * long values, appends nothing. For example, a count of 3 appends three spaces.
     */
    public void appendSpaces(StringBuilder stringBuilder, int count) {
        String tempSpaceText = "";
        // The spaces are built by string concatenation and appended in one call at the end.
        for(int j = 0; j < count; j++) {
            tempSpaceText = tempSpaceText + " ";
        }
        stringBuilder.append(tempSpaceText);
    }

    /**
     * Writes one sheet per checked type that has records to
     * Documents/<app_name>/file(<timestamp>).xls, then writes and closes the workbook. Unlike
     * exportText it reads the record lists directly, so the exporter copies and their length
     * maxima play no part here.
     */
    public void exportExcel() {

        // INITIALIZE PUBLIC DOCUEMNTS DIRECTORY
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS + File.separator + getResources().getString(R.string.app_name));

        // MAKE DIRECTORY IF THE DIR VARIABLE DOESN'T EXISTS
        dir.mkdirs();

        // BUILD FILE NAME WITH CURRENT DATE AND TIME
        SimpleDateFormat dateFormat = new SimpleDateFormat("(dd-MM-yyyy_hh-mm-ss)", Locale.US);
        // The file name uses the same pattern as the text export with the .xls extension, so two
        // exports in the same second of the same 12-hour clock reading share a name.
        Date date = new Date();
        String currentTimeAndDate = dateFormat.format(date);
        String fileName = "file" + currentTimeAndDate + ".xls";

        // CREATE A FILE WITH THE DIRECTORY AND FILE NAME
        File file = new File(dir.getAbsolutePath(), fileName);

        // SETUP WORKBOOK SETTINGS
        ExcelSettings workbookSettings = new ExcelSettings();
        // The locale is set on the settings object before the workbook is created, because the
        // settings are passed to its constructor.
        workbookSettings.locale = new Locale("en", "EN");

        // THEN CREATE AN OUTPUTSTREAM WITH THAT FILE AND AN EXCEL WORKBOOK WITH THAT OUTPUT-STREAM
        FileOutputStream fileOutputStream = null;
        try {
            // Any exception from here on is printed and rethrown, so doInBackground reports
            // failure, though a partial .xls may remain. Each sheet method has its own catch, so one
            // failing sheet does not stop the others.
            fileOutputStream = new FileOutputStream(file);
            // The workbook writes through fileOutputStream, so the stream must stay open until
            // write and close have finished. That is why it is closed only in the finally block.
            workbook = new ExcelWorkbookImpl(fileOutputStream, true, workbookSettings);


            // NOW WRITE A SHEET FOR EACH SELECTED DATA TYPE
            if(glucoseRecords.size() > 0 && glucoseSelected) {
                // Glucose is the first possible sheet, so its index is always 0.
                writeGlucoseSheet(0);
            }

            if(bloodPressureRecords.size() > 0 && bloodPressureSelected) {
                String[] sheetNames;
                // Each later block reads how many sheets exist and passes that count as the index,
                // so the new sheet goes after the existing ones; every branch passes the count
                // itself. For example, with glucose and medicine checked and pressure and heart
                // rate empty, glucose lands at 0 and medicine sees one sheet and lands at 1.
                sheetNames = workbook.getSheetNames();
                if(sheetNames.length == 1) {
                    writeBloodPressureSheet(sheetNames.length + 0);
                } else if(sheetNames.length == 0) {
                    writeBloodPressureSheet(sheetNames.length);
                }
            }

            if(heartRateRecords.size() > 0 && heartRateSelected) {
                String[] sheetNames;
                sheetNames = workbook.getSheetNames();
                // At most two sheets can exist before heart rate, and the three branches cover 0,
                // 1 and 2.
                if(sheetNames.length == 2) {
                    writeHeartRateSheet(sheetNames.length + 0);
                } else if(sheetNames.length == 1) {
                    writeHeartRateSheet(sheetNames.length + 0);
                } else if(sheetNames.length == 0) {
                    writeHeartRateSheet(sheetNames.length);
                }
            }

            if(medicineRecords.size() > 0 && medicineSelected) {
                String[] sheetNames;
                sheetNames = workbook.getSheetNames();
                // The four branches cover every count the three earlier blocks can leave, 0 to 3.
                if(sheetNames.length == 3) {
                    writeMedicineSheet(sheetNames.length + 0);
                } else if(sheetNames.length == 2) {
                    writeMedicineSheet(sheetNames.length + 0);
                } else if(sheetNames.length == 1) {
                    writeMedicineSheet(sheetNames.length + 0);
                } else if(sheetNames.length == 0) {
                    writeMedicineSheet(sheetNames.length);
                }
            }

            if(weightRecords.size() > 0 && weightSelected) {
                // LET'S DETEERMINE HOW MANY SHEETS IT HAS
                String[] sheetNames;
                sheetNames = workbook.getSheetNames();
                // The branches enumerate 0 to 4, every count the four earlier blocks can leave, so
                // one of them always runs. A sheet method that fails before createSheet leaves the
                // count unchanged, and the next type takes that index.
                if(sheetNames.length == 4) {
                    writeWeightSheet(sheetNames.length + 0);
                } else if(sheetNames.length == 3) {
                    writeWeightSheet(sheetNames.length + 0);
                } else if(sheetNames.length == 2) {
                    writeWeightSheet(sheetNames.length + 0);
                } else if(sheetNames.length == 1) {
                    writeWeightSheet(sheetNames.length + 0);
                } else if(sheetNames.length == 0) {
                    writeWeightSheet(sheetNames.length + 0);
                }
            }

            if(bmiRecords.size() > 0 && bmiSelected) {
                // LET'S DETEERMINE HOW MANY SHEETS IT HAS
                String[] sheetNames;
                sheetNames = workbook.getSheetNames();
                // Counts 0 to 5 are all covered before the BMI sheet.
                if (sheetNames.length == 5) {
                    writeBmiSheet(sheetNames.length + 0);
                } else if (sheetNames.length == 4) {
                    writeBmiSheet(sheetNames.length + 0);
                } else if (sheetNames.length == 3) {
                    writeBmiSheet(sheetNames.length + 0);
                } else if (sheetNames.length == 2) {
                    writeBmiSheet(sheetNames.length + 0);
                } else if (sheetNames.length == 1) {
                    writeBmiSheet(sheetNames.length + 0);
                } else if (sheetNames.length == 0) {
                    writeBmiSheet(sheetNames.length + 0);
                }
            }

            if(temperatureRecords.size() > 0 && temperatureSelected) {
                // LET'S DETEERMINE HOW MANY SHEETS IT HAS
                String[] sheetNames;
                sheetNames = workbook.getSheetNames();
                // Counts 0 to 6 are all covered before the temperature sheet.
                if (sheetNames.length == 6) {
                    writeTemperatureSheet(sheetNames.length + 0);
                } else if (sheetNames.length == 5) {
                    writeTemperatureSheet(sheetNames.length + 0);
                } else if (sheetNames.length == 4) {
                    writeTemperatureSheet(sheetNames.length + 0);
                } else if (sheetNames.length == 3) {
                    writeTemperatureSheet(sheetNames.length + 0);
                } else if (sheetNames.length == 2) {
                    writeTemperatureSheet(sheetNames.length + 0);
                } else if (sheetNames.length == 1) {
                    writeTemperatureSheet(sheetNames.length + 0);
                } else if (sheetNames.length == 0) {
                    writeTemperatureSheet(sheetNames.length);
                }
            }

            if(oxygenRecords.size() > 0 && oxygenSelected) {
                // LET'S DETEERMINE HOW MANY SHEETS IT HAS
                String[] sheetNames;
                sheetNames = workbook.getSheetNames();
                // Counts 0 to 7 are all covered. With every type present, oxygen becomes the
                // eighth sheet at index 7.
                if (sheetNames.length == 7) {
                    writeOxygenSheet(sheetNames.length + 0);
                } else if (sheetNames.length == 6) {
                    writeOxygenSheet(sheetNames.length + 0);
                } else if (sheetNames.length == 5) {
                    writeOxygenSheet(sheetNames.length + 0);
                } else if (sheetNames.length == 4) {
                    writeOxygenSheet(sheetNames.length + 0);
                } else if (sheetNames.length == 3) {
                    writeOxygenSheet(sheetNames.length + 0);
                } else if (sheetNames.length == 2) {
                    writeOxygenSheet(sheetNames.length + 0);
                } else if (sheetNames.length == 1) {
                    writeOxygenSheet(sheetNames.length + 0);
                } else if (sheetNames.length == 0) {
                    writeOxygenSheet(sheetNames.length);
                }
            }

            // WRTIE THE WORKBOOK
            workbook.write();

            // CLOSE EXCEL WORKBOOK
            workbook.close();

        } catch(Exception e) {
            e.printStackTrace();
            // Wrapping the exception in an unchecked one lets this void method report failure to
            // doInBackground without declaring a checked exception.
            throw new RuntimeException(e);
        } finally {
            // Runs on success and failure alike. Closing a FileOutputStream that the workbook may
            // already have closed has no effect, and a failure while closing is only printed.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates the BMI sheet at sheetIndex, with seven header labels at second argument 0 and one
     * line per record at 1 + i, reading bmiRecords directly. Any exception, including
     * NumberFormatException from a non-numeric age, is printed and swallowed, so the sheet keeps
     * whatever cells were added first and exportExcel goes on.
     */
    public void writeBmiSheet(int sheetIndex) {
        try {
            // The sheet name is a fixed literal. The index comes from exportExcel's count of
            // sheets created so far.
            final ExcelSheet bmiSheet = workbook.createSheet("体质指数", sheetIndex);

            // CREATE LABEL
            final ExcelLabel bmi_dateLabel = new ExcelLabel(0, 0, "Date");
            bmiSheet.addCell(bmi_dateLabel);

            ExcelLabel bmi_weightLabel = new ExcelLabel(1, 0, "体重");
            bmiSheet.addCell(bmi_weightLabel);

            ExcelLabel bmi_weightUnitLabel = new ExcelLabel(2, 0, "Weight Unit");
            bmiSheet.addCell(bmi_weightUnitLabel);

            ExcelLabel bmi_heightLabel = new ExcelLabel(3, 0, "Height");
            bmiSheet.addCell(bmi_heightLabel);

            ExcelLabel bmi_heightUnitLabel = new ExcelLabel(4, 0, "Height Unit");
            bmiSheet.addCell(bmi_heightUnitLabel);

            ExcelLabel bmi_ageLabel = new ExcelLabel(5, 0, "Age");
            bmiSheet.addCell(bmi_ageLabel);

            ExcelLabel bmi_resultLabel = new ExcelLabel(6, 0, "BMI");
            bmiSheet.addCell(bmi_resultLabel);

            // The offset 1 keeps record 0 below the header labels at 0, and record i goes to 1 +
            // i.
            int bmiColumnCount = 1;

            for(int i = 0; i < bmiRecords.size(); i++) {

                // STORE DATE IN EXCEL CELL
                ExcelLabel bmi_date = new ExcelLabel(0, bmiColumnCount + i, bmiRecords.get(i).date);
                bmiSheet.addCell(bmi_date);

                // STORE WEIGHT OF USER
                ExcelLabel bmi_weight = new ExcelLabel(1, bmiColumnCount + i, bmiRecords.get(i).weight);
                bmiSheet.addCell(bmi_weight);

                // STORE USER'S WEIGHT UNIT
                ExcelLabel bmi_weightUnit = new ExcelLabel(2, bmiColumnCount + i, bmiRecords.get(i).weightUnit);
                bmiSheet.addCell(bmi_weightUnit);

                // STORE USER'S HEIGHT
                ExcelLabel bmi_height = new ExcelLabel(3, bmiColumnCount + i, bmiRecords.get(i).height);
                bmiSheet.addCell(bmi_height);

                // STORE HEIGHT UNIT
                ExcelLabel bmi_heightUnit = new ExcelLabel(4, bmiColumnCount + i, bmiRecords.get(i).heightUnit);
                bmiSheet.addCell(bmi_heightUnit);

                // STORE AGE OF USER
                if(Integer.parseInt(bmiRecords.get(i).age) <= 0) {
                    // The age must parse as an int. Zero and negative ages get " year", positive
                    // ones " years", and the two conditions cover every int, so exactly one cell
                    // is written.
                    ExcelLabel bmi_age = new ExcelLabel(5, bmiColumnCount + i, bmiRecords.get(i).age + " year");
                    bmiSheet.addCell(bmi_age);
                } else if(Integer.parseInt(bmiRecords.get(i).age) > 0) {
                    ExcelLabel bmi_age = new ExcelLabel(5, bmiColumnCount + i, bmiRecords.get(i).age + " years");
                    bmiSheet.addCell(bmi_age);
                }

                // STORE BMI DATA
                ExcelLabel bmi_bmi = new ExcelLabel(6, bmiColumnCount + i, bmiRecords.get(i).bmi);
                bmiSheet.addCell(bmi_bmi);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates the blood-pressure sheet with twelve labelled columns and one line per record in
     * bloodPressureRecords. Errors are printed and swallowed, as in the other sheet methods.
     */
    public void writeBloodPressureSheet(int sheetIndex) {
        try {
            // If createSheet itself throws, no sheet is added, and the next type in exportExcel
            // gets this index.
            final ExcelSheet bloodPressureSheet = workbook.createSheet("血压", sheetIndex);

            // CREATE A LABEL
            final ExcelLabel bloodPressure_dateLabel = new ExcelLabel(0, 0, "Date");
            bloodPressureSheet.addCell(bloodPressure_dateLabel);

            ExcelLabel bloodPressure_timeLabel = new ExcelLabel(1, 0, "Time");
            bloodPressureSheet.addCell(bloodPressure_timeLabel);

            ExcelLabel bloodPressure_systolicLabel = new ExcelLabel(2, 0, "Systolic");
            bloodPressureSheet.addCell(bloodPressure_systolicLabel);

            ExcelLabel bloodPressure_diastolicLabel = new ExcelLabel(3, 0, "Diastolic");
            bloodPressureSheet.addCell(bloodPressure_diastolicLabel);

            ExcelLabel bloodPressure_pulseRateLabel = new ExcelLabel(4, 0, "Pulserate");
            bloodPressureSheet.addCell(bloodPressure_pulseRateLabel);

            ExcelLabel bloodPressure_irregularHeartBeatLabel = new ExcelLabel(5, 0, "Irregular Heartbeat");
            bloodPressureSheet.addCell(bloodPressure_irregularHeartBeatLabel);

            ExcelLabel bloodPressure_cuffLocationLabel = new ExcelLabel(6, 0, "Cuff Location");
            bloodPressureSheet.addCell(bloodPressure_cuffLocationLabel);

            ExcelLabel bloodPressure_bodyPositionLabel = new ExcelLabel(7, 0, "Body Position");
            bloodPressureSheet.addCell(bloodPressure_bodyPositionLabel);

            ExcelLabel bloodPressure_pulsePressureLabel = new ExcelLabel(8, 0, "Pulse Pressure");
            bloodPressureSheet.addCell(bloodPressure_pulsePressureLabel);

            ExcelLabel bloodPressure_meanArterialPressureLabel = new ExcelLabel(9, 0, "Mean Arterial Pressure");
            bloodPressureSheet.addCell(bloodPressure_meanArterialPressureLabel);

            ExcelLabel bloodPressure_resultLabel = new ExcelLabel(10, 0, "Result");
            bloodPressureSheet.addCell(bloodPressure_resultLabel);

            ExcelLabel bloodPressure_notesLabel = new ExcelLabel(11, 0, "Notes");
            bloodPressureSheet.addCell(bloodPressure_notesLabel);

            // The offset 1 places record i at 1 + i, below the header labels.
            int bloodPressureColumnCount = 1;

            for(int i = 0; i < bloodPressureRecords.size(); i++) {

                // STORE DATE DATA
                ExcelLabel bloodPressure_date = new ExcelLabel(0, bloodPressureColumnCount + i, bloodPressureRecords.get(i).date);
                bloodPressureSheet.addCell(bloodPressure_date);

                // STORE TIME DATA
                ExcelLabel bloodPressure_time = new ExcelLabel(1, bloodPressureColumnCount + i, bloodPressureRecords.get(i).time);
                bloodPressureSheet.addCell(bloodPressure_time);

                // STORE SYSTOLIC DATA
                ExcelLabel bloodPressure_systolic = new ExcelLabel(2, bloodPressureColumnCount + i, bloodPressureRecords.get(i).systolic + " mm/Hg");
                // Units are appended to the stored values, so the cells hold text such as "120
                // mm/Hg" rather than numbers.
                bloodPressureSheet.addCell(bloodPressure_systolic);

                // STORE DIASTOLIC
                ExcelLabel bloodPressure_diastolic = new ExcelLabel(3, bloodPressureColumnCount + i, bloodPressureRecords.get(i).diastolic + " mm/Hg");
                bloodPressureSheet.addCell(bloodPressure_diastolic);

                // STORE PULSE RATE
                ExcelLabel bloodPressure_pulseRate = new ExcelLabel(4, bloodPressureColumnCount + i, bloodPressureRecords.get(i).pulseRate + " bpm");
                bloodPressureSheet.addCell(bloodPressure_pulseRate);

                // STORE IRREGULAR HEARTBEAT
                ExcelLabel bloodPressure_irregularHeartBeat = new ExcelLabel(5, bloodPressureColumnCount + i, bloodPressureRecords.get(i).irregularHeartbeat);
                bloodPressureSheet.addCell(bloodPressure_irregularHeartBeat);

                // STORE CUFF LOCATION
                ExcelLabel bloodPressure_cuffLocation = new ExcelLabel(6, bloodPressureColumnCount + i, bloodPressureRecords.get(i).cuffLocation);
                bloodPressureSheet.addCell(bloodPressure_cuffLocation);

                // STORE BODY POSITION DATA
                ExcelLabel bloodPressure_bodyPositionRecords = new ExcelLabel(7, bloodPressureColumnCount + i, bloodPressureRecords.get(i).bodyPosition);
                bloodPressureSheet.addCell(bloodPressure_bodyPositionRecords);

                // STORE PULSE PRESSURE
                ExcelLabel bloodPressure_pulsePressureResult = new ExcelLabel(8, bloodPressureColumnCount + i, bloodPressureRecords.get(i).pulsePressure + " mm/Hg");
                bloodPressureSheet.addCell(bloodPressure_pulsePressureResult);

                // STORE MEAN ARTERIAL PRESSURE
                ExcelLabel bloodPressure_meanArterialPressureResult = new ExcelLabel(9, bloodPressureColumnCount + i, bloodPressureRecords.get(i).meanArterialPressure + " mm/Hg");
                bloodPressureSheet.addCell(bloodPressure_meanArterialPressureResult);

                // STORE RESULT
                ExcelLabel bloodPressure_result = new ExcelLabel(10, bloodPressureColumnCount + i, bloodPressureRecords.get(i).result);
                bloodPressureSheet.addCell(bloodPressure_result);

                // STORE NOTES
                ExcelLabel bloodPressure_notes = new ExcelLabel(11, bloodPressureColumnCount + i, bloodPressureRecords.get(i).notes);
                bloodPressureSheet.addCell(bloodPressure_notes);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the temperature sheet with six columns from temperatureRecords. Errors are printed
     * and swallowed.
     */
    public void writeTemperatureSheet(int sheetIndex) {
        try {
            final ExcelSheet bloodTemperatureSheet = workbook.createSheet("体温", sheetIndex);

            // CREATE A LABEL
            final ExcelLabel bodyTemperature_dateLabel = new ExcelLabel(0, 0, "Date");
            bloodTemperatureSheet.addCell(bodyTemperature_dateLabel);

            ExcelLabel bodyTemperature_timeLabel = new ExcelLabel(1, 0, "Time");
            bloodTemperatureSheet.addCell(bodyTemperature_timeLabel);

            // Columns 2 and 3 carry the same header literal. The values below tell them apart by
            // their °C and °F suffixes.
            ExcelLabel bodyTemperature_Fahrenheit_Label = new ExcelLabel(2, 0, "体温");
            bloodTemperatureSheet.addCell(bodyTemperature_Fahrenheit_Label);

            ExcelLabel bodyTemperature_Celsius_Label = new ExcelLabel(3, 0, "体温");
            bloodTemperatureSheet.addCell(bodyTemperature_Celsius_Label);

            ExcelLabel bodyTemperature_resultLabel = new ExcelLabel(4, 0, "Result");
            bloodTemperatureSheet.addCell(bodyTemperature_resultLabel);

            ExcelLabel bodyTemperature_notesLabel = new ExcelLabel(5, 0, "Notes");
            bloodTemperatureSheet.addCell(bodyTemperature_notesLabel);

            int bloodTemperatureColumnCount = 1;

            for(int i = 0; i < temperatureRecords.size(); i++) {

                // STORE DATE DATA
                ExcelLabel bodyTemperature_date = new ExcelLabel(0, bloodTemperatureColumnCount + i, temperatureRecords.get(i).date);
                bloodTemperatureSheet.addCell(bodyTemperature_date);

                // STORE TIME DATA
                ExcelLabel bodyTemperature_time = new ExcelLabel(1, bloodTemperatureColumnCount + i, temperatureRecords.get(i).time);
                bloodTemperatureSheet.addCell(bodyTemperature_time);

                // STORE BODY TEMPERATURE CELSIUS RESULT
                ExcelLabel bodyTemperature_FahrenheitResult = new ExcelLabel(2, bloodTemperatureColumnCount + i, temperatureRecords.get(i).celsius + " °C");
                // Column 2 holds the Celsius value and column 3 the Fahrenheit value.
                bloodTemperatureSheet.addCell(bodyTemperature_FahrenheitResult);

                // STORE BODY TEMPERATURE FAHRENHEIT RESULT
                ExcelLabel bodyTemperature_CelsiusResult = new ExcelLabel(3, bloodTemperatureColumnCount + i, temperatureRecords.get(i).fahrenheit + " °F");
                bloodTemperatureSheet.addCell(bodyTemperature_CelsiusResult);

                // STORE RESULT
                ExcelLabel bloodTemperature_Result = new ExcelLabel(4, bloodTemperatureColumnCount + i, temperatureRecords.get(i).result);
                bloodTemperatureSheet.addCell(bloodTemperature_Result);

                // STORE NOTES
                ExcelLabel bloodTemperature_Notes = new ExcelLabel(5, bloodTemperatureColumnCount + i, temperatureRecords.get(i).notes);
                bloodTemperatureSheet.addCell(bloodTemperature_Notes);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the glucose sheet with ten columns from glucoseRecords, not from the exporter
     * copies. Errors are printed and swallowed.
     */
    public void writeGlucoseSheet(int sheetIndex) {
        try {
            final ExcelSheet glucoseSheet = workbook.createSheet("血糖", sheetIndex);

            // CREATE A LABEL
            final ExcelLabel glucose_dateLabel = new ExcelLabel(0, 0, "Date");
            glucoseSheet.addCell(glucose_dateLabel);

            ExcelLabel glucose_timeLabel = new ExcelLabel(1, 0, "Time");
            glucoseSheet.addCell(glucose_timeLabel);

            ExcelLabel glucose_glucoseReadingLabel = new ExcelLabel(2, 0, "Glucose Reading");
            glucoseSheet.addCell(glucose_glucoseReadingLabel);

            ExcelLabel glucose_readingTakenLabel = new ExcelLabel(3, 0, "Reading Taken");
            glucoseSheet.addCell(glucose_readingTakenLabel);

            ExcelLabel glucose_ketoneLevelLabel = new ExcelLabel(4, 0, "Ketone Level");
            glucoseSheet.addCell(glucose_ketoneLevelLabel);

            ExcelLabel glucose_HbA1c_Label = new ExcelLabel(5, 0, "HbA1c");
            glucoseSheet.addCell(glucose_HbA1c_Label);

            ExcelLabel glucose_ADAGLabel = new ExcelLabel(6, 0, "ADAG");
            glucoseSheet.addCell(glucose_ADAGLabel);

            ExcelLabel glucose_DCCTLabel = new ExcelLabel(7, 0, "DCCT");
            glucoseSheet.addCell(glucose_DCCTLabel);

            ExcelLabel glucose_resultLabel = new ExcelLabel(8, 0, "Result");
            glucoseSheet.addCell(glucose_resultLabel);

            ExcelLabel glucose_notesLabel = new ExcelLabel(9, 0, "Notes");
            glucoseSheet.addCell(glucose_notesLabel);

            // The offset 1 puts record i at 1 + i, below the header labels.
            int glucoseColumnCount = 1;

            for(int i = 0; i < glucoseRecords.size(); i++) {

                // STORE DATE DATA
                ExcelLabel glucose_date = new ExcelLabel(0, glucoseColumnCount + i, glucoseRecords.get(i).date);
                glucoseSheet.addCell(glucose_date);

                // STORE TIME DATA
                ExcelLabel glucose_time = new ExcelLabel(1, glucoseColumnCount + i, glucoseRecords.get(i).time);
                glucoseSheet.addCell(glucose_time);

                // STORE GLUCOSE READING DATA
                ExcelLabel glucose_glucoseReading = new ExcelLabel(2, glucoseColumnCount + i, glucoseRecords.get(i).glucoseReading + " mg/Dl");
                glucoseSheet.addCell(glucose_glucoseReading);

                // STORE READING TAKEN
                ExcelLabel glucose_readingTaken = new ExcelLabel(3, glucoseColumnCount + i, glucoseRecords.get(i).readingTaken);
                glucoseSheet.addCell(glucose_readingTaken);

                // STORE KETONE LEVEL
                ExcelLabel glucose_ketoneLevel = new ExcelLabel(4, glucoseColumnCount + i, glucoseRecords.get(i).ketoneLevel + " mg/Dl");
                // The unit is appended even when the value is empty, so an empty ketone level
                // becomes " mg/Dl" alone; the same holds for HbA1c, ADAG and DCCT.
                glucoseSheet.addCell(glucose_ketoneLevel);

                // STORE HBA1C
                ExcelLabel glucose_HbA1c = new ExcelLabel(5, glucoseColumnCount + i, glucoseRecords.get(i).hemoglobinLevel + " %");
                glucoseSheet.addCell(glucose_HbA1c);

                // STORE ADAG
                ExcelLabel glucose_ADAG = new ExcelLabel(6, glucoseColumnCount + i, glucoseRecords.get(i).adag + " mg/Dl");
                glucoseSheet.addCell(glucose_ADAG);

                // STORE DCCT
                ExcelLabel glucose_DCCT = new ExcelLabel(7, glucoseColumnCount + i, glucoseRecords.get(i).dcct + " mg/Dl");
                glucoseSheet.addCell(glucose_DCCT);

                // STORE RESULT
                ExcelLabel glucose_result = new ExcelLabel(8, glucoseColumnCount + i, glucoseRecords.get(i).result);
                glucoseSheet.addCell(glucose_result);

                // STORE NOTES
                ExcelLabel glucose_notes = new ExcelLabel(9, glucoseColumnCount + i, glucoseRecords.get(i).notes);
                glucoseSheet.addCell(glucose_notes);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the oxygen sheet with six columns. Its two measurement headers read unit labels from
     * string resources.
     */
    public void writeOxygenSheet(int sheetIndex) {
        try {
            final ExcelSheet bloodOxygenSheet = workbook.createSheet("血氧饱和度", sheetIndex);

            // CREATE A LABEL
            final ExcelLabel oxygen_dateLabel = new ExcelLabel(0, 0, "Date");
            bloodOxygenSheet.addCell(oxygen_dateLabel);

            ExcelLabel oxygen_timeLabel = new ExcelLabel(1, 0, "Time");
            bloodOxygenSheet.addCell(oxygen_timeLabel);

            // Because the header text comes from resources, the sheet's labels follow the app's
            // current translation.
            ExcelLabel oxygen_spo2_Label = new ExcelLabel(2, 0, "Oxygen Saturation (" + getResources().getString(R.string.oxygenSaturationSuffix) + ")");
            bloodOxygenSheet.addCell(oxygen_spo2_Label);

            ExcelLabel oxygen_pao2_Label = new ExcelLabel(3, 0, "Partial Pressure of Oxygen (" + getResources().getString(R.string.oxygenSaturationBloodVolume) + ")");
            bloodOxygenSheet.addCell(oxygen_pao2_Label);

            ExcelLabel oxygen_resultLabel = new ExcelLabel(4, 0, "Result");
            bloodOxygenSheet.addCell(oxygen_resultLabel);

            ExcelLabel oxygen_notesLabel = new ExcelLabel(5, 0, "Notes");
            bloodOxygenSheet.addCell(oxygen_notesLabel);

            int bloodOxygenColumnCount = 1;

            for(int i = 0; i < oxygenRecords.size(); i++) {

                // STORE DATE DATA
                ExcelLabel oxygenDate = new ExcelLabel(0, bloodOxygenColumnCount + i, oxygenRecords.get(i).date);
                bloodOxygenSheet.addCell(oxygenDate);

                // STORE TIME DATA
                ExcelLabel oxygenTime = new ExcelLabel(1, bloodOxygenColumnCount + i, oxygenRecords.get(i).time);
                bloodOxygenSheet.addCell(oxygenTime);

                // STORE SP02 DATA
                ExcelLabel oxygenSP02 = new ExcelLabel(2, bloodOxygenColumnCount + i, oxygenRecords.get(i).saturation + " %");
                bloodOxygenSheet.addCell(oxygenSP02);

                // STORE PAO2 DATA
                ExcelLabel oxygenPA02 = new ExcelLabel(3, bloodOxygenColumnCount + i, oxygenRecords.get(i).partialPressure + " mm/Hg");
                bloodOxygenSheet.addCell(oxygenPA02);

                // STORE RESULT
                ExcelLabel oxygenResult = new ExcelLabel(4, bloodOxygenColumnCount + i, oxygenRecords.get(i).result);
                bloodOxygenSheet.addCell(oxygenResult);

                // STORE NOTES
                ExcelLabel oxygenNotes = new ExcelLabel(5, bloodOxygenColumnCount + i, oxygenRecords.get(i).notes);
                bloodOxygenSheet.addCell(oxygenNotes);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the weight sheet with four columns from weightRecords; weight has no exporter
     * object.
     */
    public void writeWeightSheet(int sheetIndex) {
        try {
            final ExcelSheet weightSheet = workbook.createSheet("体重", sheetIndex);

            // CREATE A LABEL
            final ExcelLabel weight_dateLabel = new ExcelLabel(0, 0, "Date");
            weightSheet.addCell(weight_dateLabel);

            ExcelLabel weight_timeLabel = new ExcelLabel(1, 0, "Time");
            weightSheet.addCell(weight_timeLabel);

            ExcelLabel weight_weightLabel = new ExcelLabel(2, 0, "体重");
            weightSheet.addCell(weight_weightLabel);

            ExcelLabel weight_notesLabel = new ExcelLabel(3, 0, "Notes");
            weightSheet.addCell(weight_notesLabel);

            int weightColumnCount = 1;

            for(int i = 0; i < weightRecords.size(); i++) {

                // STORE DATE DATA
                ExcelLabel weight_date = new ExcelLabel(0, weightColumnCount + i, weightRecords.get(i).date);
                weightSheet.addCell(weight_date);

                // STORE TIME DATA
                ExcelLabel weight_time = new ExcelLabel(1, weightColumnCount + i, weightRecords.get(i).time);
                weightSheet.addCell(weight_time);

                // STORE WEIGHT DATA
                ExcelLabel weight_weight = new ExcelLabel(2, weightColumnCount + i, weightRecords.get(i).weight + " kg");
                // The weight cell always ends in " kg", matching the text export.
                weightSheet.addCell(weight_weight);

                // STORE NOTES
                ExcelLabel weight_notes = new ExcelLabel(3, weightColumnCount + i, weightRecords.get(i).notes);
                weightSheet.addCell(weight_notes);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the heart-rate sheet with eight columns. A non-numeric age aborts the rest of the
     * sheet inside this method's catch.
     */
    public void writeHeartRateSheet(int sheetIndex) {
        try {
            final ExcelSheet heartRateSheet = workbook.createSheet("心率", sheetIndex);

            // CREATE A LABEL
            final ExcelLabel heartRate_dateLabel = new ExcelLabel(0, 0, "Date");
            heartRateSheet.addCell(heartRate_dateLabel);

            ExcelLabel heartRate_timeLabel = new ExcelLabel(1, 0, "Time");
            heartRateSheet.addCell(heartRate_timeLabel);

            ExcelLabel heartRate_heartRateReadingLabel = new ExcelLabel(2, 0, "Heartrate Reading");
            heartRateSheet.addCell(heartRate_heartRateReadingLabel);

            ExcelLabel heartRate_ageLabel = new ExcelLabel(3, 0, "Age");
            heartRateSheet.addCell(heartRate_ageLabel);

            ExcelLabel heartRate_genderLabel = new ExcelLabel(4, 0, "Gender");
            heartRateSheet.addCell(heartRate_genderLabel);

            ExcelLabel heartRate_readingTakenLabel = new ExcelLabel(5, 0, "Reading Taken");
            heartRateSheet.addCell(heartRate_readingTakenLabel);

            ExcelLabel heartRate_resultLabel = new ExcelLabel(6, 0, "Result");
            heartRateSheet.addCell(heartRate_resultLabel);

            ExcelLabel heartRate_notesLabel = new ExcelLabel(7, 0, "Notes");
            heartRateSheet.addCell(heartRate_notesLabel);

            int heartRateColumnCount = 1;

            for(int i = 0; i < heartRateRecords.size(); i++) {

                // STORE DATE DATA
                ExcelLabel heartRate_date = new ExcelLabel(0, heartRateColumnCount + i, heartRateRecords.get(i).date);
                heartRateSheet.addCell(heartRate_date);

                // STORE TIME DATA
                ExcelLabel heartRate_time = new ExcelLabel(1, heartRateColumnCount + i, heartRateRecords.get(i).time);
                heartRateSheet.addCell(heartRate_time);

                // STORE HEART RATE READING DATA
                ExcelLabel heartRate_heartRateReading = new ExcelLabel(2, heartRateColumnCount + i, heartRateRecords.get(i).heartRate + " bpm");
                heartRateSheet.addCell(heartRate_heartRateReading);

                // STORE AGE DATA
                if(Integer.parseInt(heartRateRecords.get(i).age) <= 0) {
                    // One branch always runs for a parsable age, so column 3 is filled on every
                    // line that gets this far.
                    ExcelLabel heartRate_age = new ExcelLabel(3, heartRateColumnCount + i, heartRateRecords.get(i).age + " year");
                    heartRateSheet.addCell(heartRate_age);
                } else if(Integer.parseInt(heartRateRecords.get(i).age) > 0) {
                    ExcelLabel heartRate_age = new ExcelLabel(3, heartRateColumnCount + i, heartRateRecords.get(i).age + " years");
                    heartRateSheet.addCell(heartRate_age);
                }

                // STORE GENDER DATA
                ExcelLabel heartRate_gender = new ExcelLabel(4, heartRateColumnCount + i, heartRateRecords.get(i).gender);
                heartRateSheet.addCell(heartRate_gender);

                // STORE READING TAKEN
                ExcelLabel heartRate_readingTaken = new ExcelLabel(5, heartRateColumnCount + i, heartRateRecords.get(i).readingTaken);
                heartRateSheet.addCell(heartRate_readingTaken);

                // STORE RESULT
                ExcelLabel heartRate_result = new ExcelLabel(6, heartRateColumnCount + i, heartRateRecords.get(i).result);
                heartRateSheet.addCell(heartRate_result);

                // STORE NOTES
                ExcelLabel heartRate_notes = new ExcelLabel(7, heartRateColumnCount + i, heartRateRecords.get(i).notes);
                heartRateSheet.addCell(heartRate_notes);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the medicine sheet with seven columns. Dosage and times-a-day are stored as given,
     * with no unit added.
     */
    public void writeMedicineSheet(int sheetIndex) {
        try {
            final ExcelSheet medicineSheet = workbook.createSheet("药品", sheetIndex);

            // CREATE A LABEL
            final ExcelLabel medicine_dateLabel = new ExcelLabel(0, 0, "Date");
            medicineSheet.addCell(medicine_dateLabel);

            ExcelLabel medicine_timeLabel = new ExcelLabel(1, 0, "Time");
            medicineSheet.addCell(medicine_timeLabel);

            ExcelLabel medicine_medicineNameLabel = new ExcelLabel(2, 0, "Medicine Name");
            medicineSheet.addCell(medicine_medicineNameLabel);

            ExcelLabel medicine_dosageLabel = new ExcelLabel(3, 0, "Dosage");
            medicineSheet.addCell(medicine_dosageLabel);

            ExcelLabel medicine_unitOfMeasureLabel = new ExcelLabel(4, 0, "Unit of Measure");
            medicineSheet.addCell(medicine_unitOfMeasureLabel);

            ExcelLabel medicine_timesADayLabel = new ExcelLabel(5, 0, "Times a Day");
            medicineSheet.addCell(medicine_timesADayLabel);

            ExcelLabel medicine_notesLabel = new ExcelLabel(6, 0, "Notes");
            medicineSheet.addCell(medicine_notesLabel);

            int medicineColumnCount = 1;

            for(int i = 0; i < medicineRecords.size(); i++) {

                // STORE DATE DATA
                ExcelLabel medicine_date = new ExcelLabel(0, medicineColumnCount + i, medicineRecords.get(i).date);
                medicineSheet.addCell(medicine_date);

                // STORE TIME DATA
                ExcelLabel medicine_time = new ExcelLabel(1, medicineColumnCount + i, medicineRecords.get(i).time);
                medicineSheet.addCell(medicine_time);

                // STORE MEDICINE NAME
                ExcelLabel medicine_name = new ExcelLabel(2, medicineColumnCount + i, medicineRecords.get(i).name);
                medicineSheet.addCell(medicine_name);

                // STORE DOSAGE
                ExcelLabel medicine_dosage = new ExcelLabel(3, medicineColumnCount + i, medicineRecords.get(i).dosage);
                // The dosage cell holds the stored text, and the unit is written to its own column
                // next to it.
                medicineSheet.addCell(medicine_dosage);

                // STORE UNIT OF MEASURE
                ExcelLabel medicine_unitOfMeasure = new ExcelLabel(4, medicineColumnCount + i, medicineRecords.get(i).unit);
                medicineSheet.addCell(medicine_unitOfMeasure);

                // STORE TIMES A DAY
                ExcelLabel medicine_timesADay = new ExcelLabel(5, medicineColumnCount + i, medicineRecords.get(i).timesADay);
                medicineSheet.addCell(medicine_timesADay);

                // STORE NOTES
                ExcelLabel medicine_notes = new ExcelLabel(6, medicineColumnCount + i, medicineRecords.get(i).notes);
                medicineSheet.addCell(medicine_notes);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a header and the selected sections to Documents/<app_name>/file(<timestamp>).pdf. Any
     * exception returns false, which fails the export. If something throws
     * after the FileOutputStream is created, the stream is closed here but the document is not.
     */
    public boolean exportPdf() {
        // Declared outside the try so the catch can close it when a later step throws.
        FileOutputStream pdfStream = null;
        // The directory, the file name and the stream are created inside the try, so a failure in
        // any of them returns false instead of propagating.
        try {

            // CREATE NEW DIRECTORY
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS + File.separator + getResources().getString(R.string.app_name));

            // MAKE DIRECTORY
            dir.mkdirs();

            // CREATE FILENAME
            SimpleDateFormat sdf = new SimpleDateFormat("(dd-MM-yyyy_hh-mm-ss)", Locale.US);
            // Same name pattern as the other two formats, with the .pdf extension.
            Date currentDate = new Date();
            String curentDateTime = sdf.format(currentDate);

            // NOW BUILD THE NAME WITH FULL PATH
            String fileName = "file" + curentDateTime + ".pdf";

            // FINALLY CREATE A FILE
            File file = new File(dir, fileName);

            // NOW LET'S BUILD THE PDF FILE
            PdfDocument document = new PdfDocument(PageSizes.DEFAULT_SIZE);

            // SETUP PDF WRITER
            pdfStream = new FileOutputStream(file);
            // getInstance ties the writer to the document and the output stream. It must run
            // before document.open, because the document sends its content to the writers attached
            // at that point.
            PdfWriter pdfWriter = PdfWriter.getInstance(document, pdfStream);

            // PAGE EVENT
            ExportPageEvent pageEvent = new ExportPageEvent();
            // The page event is registered before open, so it also applies to the first page.
            pdfWriter.setPageEvent(pageEvent);

            //OPEN THE DOCUMENT
            document.open();

            // NOW ADD HAEDER TO THE DOCUMENT
            addPdfHeader(document);

            // NOW ADD BODY TO THE DOCUMENT
            buildPdfBody(document);

            // ALRIGHT, IT'S TIME TO CLOSE THE DOCUMENT
            document.close();

            // Reached only after the header and body were added and the document closed.
            return true;

        } catch (Exception e) {
            // Any exception from the stream, the writer, the header or the body ends here.
            e.printStackTrace();
            if (pdfStream != null) {
                try {
                    pdfStream.close();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
            return false;
        }
    }

    /**
     * Collects every selected section into one paragraph and adds it to the document once, at the
     * end. An exception in any section, such as NumberFormatException from an age, means none of
     * the body is added, and exportPdf returns false.
     */
    public void buildPdfBody(PdfDocument document) throws PdfDocumentException {

        // PDF PARAGRAPH
        PdfParagraph paragraph = new PdfParagraph();
        // This is the default font of the outer paragraph. Titles, counts and tables below each
        // carry their own fonts.
        paragraph.setFont(new PdfFont(PdfFont.Family.TIMES_ROMAN, 10.0f, 0, null));

        // NOW START WRITING THE CONTENTS
        if((glucoseRecords.size() > 0) && glucoseSelected) {

            // 血糖
            PdfFont userInfoFont = new PdfFont(PdfFont.Family.TIMES_ROMAN, 18.0f, 1, null);
            // Each section starts with a fixed title literal in an 18-point font, followed by a
            // blank line.
            paragraph.add(new PdfParagraph("血糖", userInfoFont));

            addBlankLines(paragraph, 1);

            PdfFont glucoseCountFont = new PdfFont(PdfFont.Family.TIMES_ROMAN, 15.0f, 0, null);
            // glucoseExporter.records holds one copy per glucoseRecords entry, so this count
            // equals the number of table rows below.
            paragraph.add(new PdfParagraph("Total Blood Glucose Data      " + glucoseExporter.records.size(), glucoseCountFont));

            addBlankLines(paragraph, 1);

            // NOW ADD THE GLUCOSE TABLE
            PdfTable glucoseTable = new PdfTable(new float[]{4.0f, 3.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f});
            glucoseTable.widthPercentage = 100;
            glucoseTable.defaultCell.column.useAscender = true;

            // The header cells share this 10-point font, alignment 1 (the same value addPdfHeader
            // uses for its centered title) and a GrayTone of 0.75.
            PdfFont tableFont_50 = new PdfFont(PdfFont.Family.TIMES_ROMAN, 10.0f, 1, null);
            PdfCell cell;
            // cell is reassigned for each header, and each instance is added to the table before
            // the variable moves on.
            cell = new PdfCell(new PdfPhrase(Float.NaN, "Date", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            glucoseTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Time", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            glucoseTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Glucose Reading", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            glucoseTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Reading Taken", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            glucoseTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Ketone Level", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            glucoseTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "HbA1c", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            glucoseTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "ADAG", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            glucoseTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "DCCT", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            glucoseTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Result", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            glucoseTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Notes", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            glucoseTable.addCell(cell);

            // Record cells use an 8-point font and take the cell defaults set on the table above.
            PdfFont font = new PdfFont(PdfFont.Family.TIMES_ROMAN, 8.0f, -1, null);

            // Rows come from glucoseRecords. Units are appended even to empty optional values, as
            // in the Excel sheet.
            for(int i = 0; i < glucoseRecords.size(); i++) {

                glucoseTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, glucoseRecords.get(i).date, font)));
                glucoseTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, glucoseRecords.get(i).time, font)));
                glucoseTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, glucoseRecords.get(i).glucoseReading + " mg/Dl", font)));
                glucoseTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, glucoseRecords.get(i).readingTaken, font)));
                glucoseTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, glucoseRecords.get(i).ketoneLevel + " mg/Dl", font)));
                glucoseTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, glucoseRecords.get(i).hemoglobinLevel + " %", font)));
                glucoseTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, glucoseRecords.get(i).adag + " mg/Dl", font)));
                glucoseTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, glucoseRecords.get(i).dcct + " mg/Dl", font)));
                glucoseTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, glucoseRecords.get(i).result, font)));
                glucoseTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, glucoseRecords.get(i).notes, font)));

            }

            // The table goes into the paragraph, not the document, so it appears only when the
            // whole body succeeds.
            paragraph.add(glucoseTable);

            // Two blank lines separate this section from the next one.
            addBlankLines(paragraph, 2);

        }

        // The blood-pressure section follows the same layout: title, count, blank line and table.
        if((bloodPressureRecords.size() > 0) && bloodPressureSelected) {

            // 血压
            PdfFont userInfoFont = new PdfFont(PdfFont.Family.TIMES_ROMAN, 18.0f, 1, null);
            paragraph.add(new PdfParagraph("血压", userInfoFont));

            addBlankLines(paragraph, 1);

            PdfFont glucoseCountFont = new PdfFont(PdfFont.Family.TIMES_ROMAN, 15.0f, 0, null);
            paragraph.add(new PdfParagraph("Total Blood Pressure Data      " + bloodPressureExporter.records.size(), glucoseCountFont));

            addBlankLines(paragraph, 1);

            // NOW ADD THE BLOOD PRESSURE TABLE
            PdfTable bloodPressureTable = new PdfTable(new float[]{4.0f, 3.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f});
            bloodPressureTable.widthPercentage = 100;
            bloodPressureTable.defaultCell.column.useAscender = true;

            PdfFont tableFont_50 = new PdfFont(PdfFont.Family.TIMES_ROMAN, 10.0f, 1, null);
            PdfCell cell;
            cell = new PdfCell(new PdfPhrase(Float.NaN, "Date", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            bloodPressureTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Time", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            bloodPressureTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Systolic", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            bloodPressureTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Diastolic", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            bloodPressureTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Pulserate", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            bloodPressureTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Irregular Heartbeat", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            bloodPressureTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Cuff Location", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            bloodPressureTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Body Position", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            bloodPressureTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Pulse Pressure", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            bloodPressureTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Mean Arterial Pressure", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            bloodPressureTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Result", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            bloodPressureTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Notes", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            bloodPressureTable.addCell(cell);

            PdfFont font = new PdfFont(PdfFont.Family.TIMES_ROMAN, 8.0f, -1, null);

            // Each iteration adds exactly twelve cells in header order.
            for(int i = 0; i < bloodPressureRecords.size(); i++) {

                bloodPressureTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, bloodPressureRecords.get(i).date, font)));
                bloodPressureTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, bloodPressureRecords.get(i).time, font)));
                bloodPressureTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, bloodPressureRecords.get(i).systolic + " mm/Hg", font)));
                bloodPressureTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, bloodPressureRecords.get(i).diastolic + " mm/Hg", font)));
                bloodPressureTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, bloodPressureRecords.get(i).pulseRate + " bpm", font)));
                bloodPressureTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, bloodPressureRecords.get(i).irregularHeartbeat, font)));
                bloodPressureTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, bloodPressureRecords.get(i).cuffLocation, font)));
                bloodPressureTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, bloodPressureRecords.get(i).bodyPosition, font)));
                bloodPressureTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, bloodPressureRecords.get(i).pulsePressure + " mm/Hg", font)));
                bloodPressureTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, bloodPressureRecords.get(i).meanArterialPressure + " mm/Hg", font)));
                bloodPressureTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, bloodPressureRecords.get(i).result, font)));
                bloodPressureTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, bloodPressureRecords.get(i).notes, font)));

            }

            paragraph.add(bloodPressureTable);

            addBlankLines(paragraph, 2);

        }

        // The heart-rate section uses eight columns.
        if((heartRateRecords.size() > 0) && heartRateSelected) {

            // 心率
            PdfFont userInfoFont = new PdfFont(PdfFont.Family.TIMES_ROMAN, 18.0f, 1, null);
            paragraph.add(new PdfParagraph("心率", userInfoFont));

            addBlankLines(paragraph, 1);

            PdfFont glucoseCountFont = new PdfFont(PdfFont.Family.TIMES_ROMAN, 15.0f, 0, null);
            paragraph.add(new PdfParagraph("Total Heart Rate Data      " + heartRateExporter.records.size(), glucoseCountFont));

            addBlankLines(paragraph, 1);

            // NOW ADD THE HEART RATE TABLE
            PdfTable heartRateTable = new PdfTable(new float[]{4.0f, 3.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f});
            heartRateTable.widthPercentage = 100;
            heartRateTable.defaultCell.column.useAscender = true;

            PdfFont tableFont_50 = new PdfFont(PdfFont.Family.TIMES_ROMAN, 10.0f, 1, null);
            PdfCell cell;
            cell = new PdfCell(new PdfPhrase(Float.NaN, "Date", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            heartRateTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Time", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            heartRateTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Heartrate Reading", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            heartRateTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Age", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            heartRateTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Gender", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            heartRateTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Reading Taken", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            heartRateTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Result", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            heartRateTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Notes", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            heartRateTable.addCell(cell);

            PdfFont font = new PdfFont(PdfFont.Family.TIMES_ROMAN, 8.0f, -1, null);

            for(int i = 0; i < heartRateRecords.size(); i++) {

                heartRateTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, heartRateRecords.get(i).date, font)));
                heartRateTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, heartRateRecords.get(i).time, font)));
                heartRateTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, heartRateRecords.get(i).heartRate + " bpm", font)));

                // For a parsable age, exactly one of the two branches adds a cell, which keeps the
                // row at eight cells. A non-numeric age throws and aborts the whole PDF.
                if(Integer.parseInt(heartRateRecords.get(i).age) <= 0) {
                    heartRateTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, heartRateRecords.get(i).age + " year", font)));
                } else if(Integer.parseInt(heartRateRecords.get(i).age) > 0) {
                    heartRateTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, heartRateRecords.get(i).age + " years", font)));
                }

                heartRateTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, heartRateRecords.get(i).gender, font)));
                heartRateTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, heartRateRecords.get(i).readingTaken, font)));
                heartRateTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, heartRateRecords.get(i).result, font)));
                heartRateTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, heartRateRecords.get(i).notes, font)));

            }

            paragraph.add(heartRateTable);

            addBlankLines(paragraph, 2);

        }

        // The medicine section uses seven columns with no units appended.
        if((medicineRecords.size() > 0) && medicineSelected) {

            // 药品
            PdfFont userInfoFont = new PdfFont(PdfFont.Family.TIMES_ROMAN, 18.0f, 1, null);
            paragraph.add(new PdfParagraph("药品", userInfoFont));

            addBlankLines(paragraph, 1);

            PdfFont glucoseCountFont = new PdfFont(PdfFont.Family.TIMES_ROMAN, 15.0f, 0, null);
            paragraph.add(new PdfParagraph("Total Medicine Data      " + medicineExporter.records.size(), glucoseCountFont));

            addBlankLines(paragraph, 1);

            // NOW ADD THE MEDICINE TABLE
            PdfTable medicineTable = new PdfTable(new float[]{4.0f, 3.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f});
            medicineTable.widthPercentage = 100;
            medicineTable.defaultCell.column.useAscender = true;

            PdfFont tableFont_50 = new PdfFont(PdfFont.Family.TIMES_ROMAN, 10.0f, 1, null);
            PdfCell cell;
            cell = new PdfCell(new PdfPhrase(Float.NaN, "Date", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            medicineTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Time", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            medicineTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Medicinename", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            medicineTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Dosage", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            medicineTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Unit Of Measure", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            medicineTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Times a Day", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            medicineTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Notes", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            medicineTable.addCell(cell);

            PdfFont font = new PdfFont(PdfFont.Family.TIMES_ROMAN, 8.0f, -1, null);

            for(int i = 0; i < medicineRecords.size(); i++) {

                medicineTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, medicineRecords.get(i).date, font)));
                medicineTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, medicineRecords.get(i).time, font)));
                medicineTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, medicineRecords.get(i).name, font)));
                medicineTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, medicineRecords.get(i).dosage, font)));
                medicineTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, medicineRecords.get(i).unit, font)));
                medicineTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, medicineRecords.get(i).timesADay, font)));
                medicineTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, medicineRecords.get(i).notes, font)));

            }

            paragraph.add(medicineTable);

            addBlankLines(paragraph, 2);

        }

        // Weight has no exporter, so the count and rows come from weightRecords.
        if((weightRecords.size() > 0) && weightSelected) {

            // 体重
            PdfFont userInfoFont = new PdfFont(PdfFont.Family.TIMES_ROMAN, 18.0f, 1, null);
            paragraph.add(new PdfParagraph("体重", userInfoFont));

            addBlankLines(paragraph, 1);

            PdfFont glucoseCountFont = new PdfFont(PdfFont.Family.TIMES_ROMAN, 15.0f, 0, null);
            // This count is the list size, the same number the text export writes for weight.
            paragraph.add(new PdfParagraph("Total Weight Data      " + weightRecords.size(), glucoseCountFont));

            addBlankLines(paragraph, 1);

            // NOW ADD THE WEIGHT TABLE
            PdfTable weightTable = new PdfTable(new float[]{4.0f, 3.0f, 5.0f, 5.0f});
            weightTable.widthPercentage = 100;
            weightTable.defaultCell.column.useAscender = true;

            PdfFont tableFont_50 = new PdfFont(PdfFont.Family.TIMES_ROMAN, 10.0f, 1, null);
            PdfCell cell;
            cell = new PdfCell(new PdfPhrase(Float.NaN, "Date", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            weightTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Time", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            weightTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "体重", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            weightTable.addCell(cell);

            cell = new PdfCell(new PdfPhrase(Float.NaN, "Notes", tableFont_50));
            cell.column.alignment = 1;
            cell.background = new GrayTone(0.75f);
            weightTable.addCell(cell);

            PdfFont font = new PdfFont(PdfFont.Family.TIMES_ROMAN, 8.0f, -1, null);

            for(int i = 0; i < weightRecords.size(); i++) {

                weightTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, weightRecords.get(i).date, font)));
                weightTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, weightRecords.get(i).time, font)));
                // The weight is always labelled kg, as in the other formats.
                weightTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, weightRecords.get(i).weight + " kg", font)));
                weightTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, weightRecords.get(i).notes, font)));

            }

            paragraph.add(weightTable);

            addBlankLines(paragraph, 2);

        }

        // BMI, temperature and oxygen delegate their tables to helper methods that add into the
        // same paragraph.
        if((bmiRecords.size() > 0) && bmiSelected) {

            // 体质指数
            PdfFont userInfoFont = new PdfFont(PdfFont.Family.TIMES_ROMAN, 18.0f, 1, null);
            paragraph.add(new PdfParagraph("体质指数", userInfoFont));

            addBlankLines(paragraph, 1);

            PdfFont glucoseCountFont = new PdfFont(PdfFont.Family.TIMES_ROMAN, 15.0f, 0, null);
            paragraph.add(new PdfParagraph("Total Body Mass Index Data      " + bmiExporter.records.size(), glucoseCountFont));

            addBlankLines(paragraph, 1);

            // addBmiTable reads bmiRecords directly and can throw on a non-numeric age, which
            // aborts the body.
            addBmiTable(paragraph);

            addBlankLines(paragraph, 2);

        }

        // The temperature section uses addTemperatureTable, with the exporter's record count in
        // its header line.
        if((temperatureRecords.size() > 0) && temperatureSelected) {

            // 体温
            PdfFont userInfoFont = new PdfFont(PdfFont.Family.TIMES_ROMAN, 18.0f, 1, null);
            paragraph.add(new PdfParagraph("体温", userInfoFont));

            addBlankLines(paragraph, 1);

            PdfFont glucoseCountFont = new PdfFont(PdfFont.Family.TIMES_ROMAN, 15.0f, 0, null);
            paragraph.add(new PdfParagraph("Total Body Temperature Data      " + temperatureExporter.records.size(), glucoseCountFont));

            addBlankLines(paragraph, 1);

            // The table helper appends into this same paragraph, so the blank lines below follow
            // the table.
            addTemperatureTable(paragraph);

            addBlankLines(paragraph, 2);

        }

        // Oxygen is the last section, so its two blank lines end the body.
        if((oxygenRecords.size() > 0) && oxygenSelected) {

            // 血氧饱和度
            PdfFont userInfoFont = new PdfFont(PdfFont.Family.TIMES_ROMAN, 18.0f, 1, null);
            paragraph.add(new PdfParagraph("血氧饱和度", userInfoFont));

            addBlankLines(paragraph, 1);

            PdfFont glucoseCountFont = new PdfFont(PdfFont.Family.TIMES_ROMAN, 15.0f, 0, null);
            paragraph.add(new PdfParagraph("Total Oxygen Data      " + oxygenExporter.records.size(), glucoseCountFont));

            addBlankLines(paragraph, 1);

            // addOxygenTable reads two header labels from string resources.
            addOxygenTable(paragraph);

            addBlankLines(paragraph, 2);

        }

        // The single add call places every section at once, after addPdfHeader's paragraph.
        document.add(paragraph);

    }

    /**
     * Builds a six-column oxygen table from oxygenRecords and appends it to the given paragraph.
     * Its last header reads "Note" rather than "Notes".
     */
    public void addOxygenTable(PdfParagraph paragraph) {

        // Six widths summing to 27, matching six cells per record.
        PdfTable oxygenTable = new PdfTable(new float[]{4.0f, 3.0f, 5.0f, 5.0f, 5.0f, 5.0f});
        oxygenTable.widthPercentage = 100;
        oxygenTable.defaultCell.column.useAscender = true;

        PdfFont tableFont_50 = new PdfFont(PdfFont.Family.TIMES_ROMAN, 10.0f, 1, null);
        PdfCell cell;
        cell = new PdfCell(new PdfPhrase(Float.NaN, "Date", tableFont_50));
        cell.column.alignment = 1;
        cell.background = new GrayTone(0.75f);
        oxygenTable.addCell(cell);

        cell = new PdfCell(new PdfPhrase(Float.NaN, "Time", tableFont_50));
        cell.column.alignment = 1;
        cell.background = new GrayTone(0.75f);
        oxygenTable.addCell(cell);

        cell = new PdfCell(new PdfPhrase(Float.NaN, "Oxygen Saturation (" + getResources().getString(R.string.oxygenSaturationSuffix) + ")", tableFont_50));
        cell.column.alignment = 1;
        cell.background = new GrayTone(0.75f);
        oxygenTable.addCell(cell);

        cell = new PdfCell(new PdfPhrase(Float.NaN, "Partial Pressure of Oxygen (" + getResources().getString(R.string.oxygenSaturationBloodVolume) + ")", tableFont_50));
        cell.column.alignment = 1;
        cell.background = new GrayTone(0.75f);
        oxygenTable.addCell(cell);

        cell = new PdfCell(new PdfPhrase(Float.NaN, "Result", tableFont_50));
        cell.column.alignment = 1;
        cell.background = new GrayTone(0.75f);
        oxygenTable.addCell(cell);

        // The last header cell; the body font and record loop follow.
        cell = new PdfCell(new PdfPhrase(Float.NaN, "Note", tableFont_50));
        cell.column.alignment = 1;
        cell.background = new GrayTone(0.75f);
        oxygenTable.addCell(cell);

        PdfFont font = new PdfFont(PdfFont.Family.TIMES_ROMAN, 8.0f, -1, null);

        for(int i = 0; i < oxygenRecords.size(); i++) {

            oxygenTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, oxygenRecords.get(i).date, font)));
            oxygenTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, oxygenRecords.get(i).time, font)));
            oxygenTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, oxygenRecords.get(i).saturation + " %", font)));
            oxygenTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, oxygenRecords.get(i).partialPressure + " mm/Hg", font)));
            oxygenTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, oxygenRecords.get(i).result, font)));
            oxygenTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, oxygenRecords.get(i).notes, font)));

        }

        paragraph.add(oxygenTable);

    }

    /**
     * Builds a six-column temperature table; its two measurement columns share the same header
     * literal.
     */
    public void addTemperatureTable(PdfParagraph paragraph) {

        PdfTable bodyTemperatureTable = new PdfTable(new float[]{4.0f, 3.0f, 5.0f, 5.0f, 5.0f, 5.0f});
        bodyTemperatureTable.widthPercentage = 100;
        bodyTemperatureTable.defaultCell.column.useAscender = true;

        PdfFont tableFont_50 = new PdfFont(PdfFont.Family.TIMES_ROMAN, 10.0f, 1, null);
        PdfCell cell;
        cell = new PdfCell(new PdfPhrase(Float.NaN, "Date", tableFont_50));
        cell.column.alignment = 1;
        cell.background = new GrayTone(0.75f);
        bodyTemperatureTable.addCell(cell);

        cell = new PdfCell(new PdfPhrase(Float.NaN, "Time", tableFont_50));
        cell.column.alignment = 1;
        cell.background = new GrayTone(0.75f);
        bodyTemperatureTable.addCell(cell);

        // The Celsius column comes first, matching the °C value added in the record loop.
        cell = new PdfCell(new PdfPhrase(Float.NaN, "体温", tableFont_50));
        cell.column.alignment = 1;
        cell.background = new GrayTone(0.75f);
        bodyTemperatureTable.addCell(cell);

        cell = new PdfCell(new PdfPhrase(Float.NaN, "体温", tableFont_50));
        cell.column.alignment = 1;
        cell.background = new GrayTone(0.75f);
        bodyTemperatureTable.addCell(cell);

        cell = new PdfCell(new PdfPhrase(Float.NaN, "Result", tableFont_50));
        cell.column.alignment = 1;
        cell.background = new GrayTone(0.75f);
        bodyTemperatureTable.addCell(cell);

        cell = new PdfCell(new PdfPhrase(Float.NaN, "Notes", tableFont_50));
        cell.column.alignment = 1;
        cell.background = new GrayTone(0.75f);
        bodyTemperatureTable.addCell(cell);

        PdfFont font = new PdfFont(PdfFont.Family.TIMES_ROMAN, 8.0f, -1, null);

        for(int i = 0; i < temperatureRecords.size(); i++) {

            bodyTemperatureTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, temperatureRecords.get(i).date, font)));
            bodyTemperatureTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, temperatureRecords.get(i).time, font)));
            bodyTemperatureTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, temperatureRecords.get(i).celsius + " °C", font)));
            bodyTemperatureTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, temperatureRecords.get(i).fahrenheit + " °F", font)));
            bodyTemperatureTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, temperatureRecords.get(i).result, font)));
            bodyTemperatureTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, temperatureRecords.get(i).notes, font)));

        }

        paragraph.add(bodyTemperatureTable);

    }

    /**
     * Builds the BMI table with seven columns and no time column, reading bmiRecords directly.
     */
    public void addBmiTable(PdfParagraph paragraph) {

        // Seven widths summing to 34; every column after Date has width 5.
        PdfTable bodyMassIndexTable = new PdfTable(new float[]{4.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f});
        bodyMassIndexTable.widthPercentage = 100;
        bodyMassIndexTable.defaultCell.column.useAscender = true;

        PdfFont tableFont_50 = new PdfFont(PdfFont.Family.TIMES_ROMAN, 10.0f, 1, null);
        PdfCell cell;
        cell = new PdfCell(new PdfPhrase(Float.NaN, "Date", tableFont_50));
        cell.column.alignment = 1;
        cell.background = new GrayTone(0.75f);
        bodyMassIndexTable.addCell(cell);

        cell = new PdfCell(new PdfPhrase(Float.NaN, "体重", tableFont_50));
        cell.column.alignment = 1;
        cell.background = new GrayTone(0.75f);
        bodyMassIndexTable.addCell(cell);

        cell = new PdfCell(new PdfPhrase(Float.NaN, "Weight Unit", tableFont_50));
        cell.column.alignment = 1;
        cell.background = new GrayTone(0.75f);
        bodyMassIndexTable.addCell(cell);

        cell = new PdfCell(new PdfPhrase(Float.NaN, "Height", tableFont_50));
        cell.column.alignment = 1;
        cell.background = new GrayTone(0.75f);
        bodyMassIndexTable.addCell(cell);

        cell = new PdfCell(new PdfPhrase(Float.NaN, "Height Unit", tableFont_50));
        cell.column.alignment = 1;
        cell.background = new GrayTone(0.75f);
        bodyMassIndexTable.addCell(cell);

        cell = new PdfCell(new PdfPhrase(Float.NaN, "Age", tableFont_50));
        cell.column.alignment = 1;
        cell.background = new GrayTone(0.75f);
        bodyMassIndexTable.addCell(cell);

        cell = new PdfCell(new PdfPhrase(Float.NaN, "BMI", tableFont_50));
        cell.column.alignment = 1;
        cell.background = new GrayTone(0.75f);
        bodyMassIndexTable.addCell(cell);

        PdfFont font = new PdfFont(PdfFont.Family.TIMES_ROMAN, 8.0f, -1, null);

        for (int i = 0; i < bmiRecords.size(); i++) {

            bodyMassIndexTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, bmiRecords.get(i).date, font)));
            bodyMassIndexTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, bmiRecords.get(i).weight, font)));
            bodyMassIndexTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, bmiRecords.get(i).weightUnit, font)));
            bodyMassIndexTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, bmiRecords.get(i).height, font)));
            bodyMassIndexTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, bmiRecords.get(i).heightUnit, font)));
            // Exactly one age cell is added for a parsable age, which keeps each row at seven
            // cells.
            if (Integer.parseInt(bmiRecords.get(i).age) <= 0) {
                bodyMassIndexTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, bmiRecords.get(i).age + " year", font)));
            } else if (Integer.parseInt(bmiRecords.get(i).age) > 0) {
                bodyMassIndexTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, bmiRecords.get(i).age + " years", font)));
            }
            bodyMassIndexTable.addCell(new PdfCell(new PdfPhrase(Float.NaN, bmiRecords.get(i).bmi, font)));

        }

        paragraph.add(bodyMassIndexTable);

    }

    /**
     * Each iteration adds a paragraph holding a single space, which renders as an empty line. A
     * times value of zero or below adds nothing.
     */
    public void addBlankLines(PdfParagraph paragraph, int times) {
        for(int i = 0; i < times; i++) {
            paragraph.add(new PdfParagraph(" "));
        }
    }

    /**
     * Adds one centered paragraph with the creation time, followed by two blank lines. It runs
     * after document.open and before buildPdfBody, so this paragraph comes first in the file.
     */
    public void addPdfHeader(PdfDocument document) throws PdfDocumentException {

        PdfParagraph parapgraph = new PdfParagraph();

        // 'DATE CREATED -- FORMATTED DD/MM/YYYY'
        PdfFont dateCreatedFont = new PdfFont(PdfFont.Family.TIMES_ROMAN, 18.0f, 1, null);
        // The date uses the device's default locale, as in the text export, so the am/pm marker
        // follows the device language.
        PdfParagraph dateCreatedParagraph = new PdfParagraph("Date Created        " + new SimpleDateFormat("dd/MM/yyyy   hh:mm aa").format(new Date()), dateCreatedFont);
        dateCreatedParagraph.setAlignment(1);
        // The inner date paragraph carries its own alignment. The outer paragraph's alignment is
        // set after the children are added.
        parapgraph.add(dateCreatedParagraph);

        addBlankLines(parapgraph, 2);

        // ALIGN EVERYTHING TO CENTER
        parapgraph.setAlignment(1);

        // The header is added on its own, so it is already in the document if buildPdfBody later
        // throws.
        document.add(parapgraph);

    }

    /**
     * Back is handled without calling super: every path either shows the interstitial or calls
     * finishActivity. The interstitial is considered only for GOOGLE_PLAY_STORE_USER_ONLY users
     * without REMOVE_ADS and with a loaded ad.
     */
    @Override
    public void onBackPressed() {
        // This is the same flag that decides in hideAdBanner whether an interstitial load is
        // started at all.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {

                // A null ad, from a load that has not completed or never started, leads straight
                // to finishActivity.
                if (interstitialAd != null) {
                    // The state checked is the whole process's, not this activity's own lifecycle.
                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                        // The content callback is attached just before show and receives this
                        // activity. finishActivity is not called on this path, so the activity
                        // stays open while the ad is on screen.
                        interstitialAd.setFullScreenContentCallback(new ExportInterstitialContentCallback(this));
                        interstitialAd.show(
                                this
                        );
                        // The shared flag is cleared only after show is called. finishActivity
                        // sets it back to true on every other exit.
                        EUGeneralHelper.appOpenAdAllowed = false;
                    } else {
                        // When the process is below STARTED, the ad is not shown and the activity
                        // closes.
                        finishActivity();
                    }
                }else {
                    finishActivity();
                }
            }else {
                finishActivity();
            }
        }else {
            finishActivity();
        }

    }
}
