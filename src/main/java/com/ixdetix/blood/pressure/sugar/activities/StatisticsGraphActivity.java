package com.ixdetix.blood.pressure.sugar.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.archit.calendardaterangepicker.customviews.CalendarListener;
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.intrusoft.scatter.PieChart;
import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.ixdetix.blood.pressure.sugar.R;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.GridLabelRenderer;
import com.jjoe64.graphview.helper.DateAsXAxisLabelFormatter;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import app.health.AnimatedClickGroup;
import app.health.AnimationConstants;
import app.health.AppSettings;
import app.health.BmiRecord;
import app.health.ChartIconClickTask;
import app.health.BodyTemperatureRecord;
import app.health.ConsentManager;
import app.health.ConvenienceHelpers;
import app.health.DateFormatUtils;
import app.health.GenderSpinnerAdapter;
import app.health.GlucoseReading;
import app.health.HealthDatabase;
import app.health.HeartRateRecord;
import app.health.OxygenRecord;
import app.health.PieSlice;
import app.health.PressureRecord;
import app.health.SqlQueryUtils;
import app.health.WeightRecord;

/**
 * Statistics screen holding the chart, text and icon views, the date-range picker state and an
 * optional adaptive banner.
 */
public class StatisticsGraphActivity extends AppCompatActivity {



    public LinearLayout sectionLayout1, sectionLayout2, sectionLayout3, sectionLayout4, sectionLayout5,
            sectionLayout6, sectionLayout7, sectionLayout8, sectionLayout9, sectionLayout10,
            sectionLayout11, sectionLayout12, sectionLayout13, sectionLayout14, sectionLayout15,
            sectionLayout16, sectionLayout17, sectionLayout18, sectionLayout19, sectionLayout20;
    public RelativeLayout chartSection1, chartSection2, chartSection3, chartSection4, chartSection5,
            chartSection6, chartSection7, chartSection8, chartSection9, chartSection10,
            chartSection11, chartSection12, chartSection13, chartSection14;
    public ScrollView scrollContent;
    public TextView statText1, statText2, statText3, statText4, statText5, statText6, statText7, statText8, statText9, statText10,
            statText11, statText12, statText13, statText14, statText15, statText16, statText17, statText18, statText19, statText20,
            statText21, statText22, statText23, statText24, statText25, statText26, statText27, statText28, statText29, statText30,
            statText31, statText32, statText33, statText34, statText35, statText36, statText37, statText38, statText39, statText40,
            statText41, statText42, statText43, statText44, statText45, statText46, statText47, statText48, statText49, statText50,
            statText51, statText52, statText53, statText54, statText55, statText56, statText57, statText58, statText59, statText60,
            statText61, statText62, statText63, statText64, statText65, statText66, statText67, statText68, statText69, statText70,
            statText71, statText72, statText73, statText74, statText75, statText76, statText77, statText78, statText79, statText80,
            statText81, statText82, statText83, statText84, statText85, statText86, statText87, statText88, statText89, statText90,
            statText91, statText92, statText93, statText94, statText95, statText96, statText97, statText98, statText99, statText100,
            statText101, statText102, statText103, statText104, statText105, statText106, statText107, statText108, statText109, statText110,
            statText111, statText112, statText113, statText114, statText115, statText116, statText117, statText118, statText119, statText120,
            statText121, statText122, statText123, statText124, statText125, statText126, statText127, statText128, statText129, statText130,
            statText131, statText132, statText133, statText134, statText135, statText136, statText137, statText138, statText139, statText140,
            statText141, statText142, statText143, statText144, statText145, statText146, statText147, statText148, statText149, statText150,
            statText151, statText152, statText153, statText154, statText155, statText156, statText157, statText158, statText159, statText160,
            statText161, statText162, statText163, statText164, statText165, statText166, statText167, statText168, statText169, statText170,
            statText171, statText172, statText173, statText174, statText175, statText176, statText177, statText178, statText179, statText180,
            statText181, statText182, statText183, statText184, statText185, statText186, statText187, statText188, statText189, statText190,
            statText191, statText192, statText193, statText194, statText195, statText196, statText197, statText198, statText199, statText200,
            statText201, statText202, statText203, statText204, statText205, statText206, statText207, statText208, statText209, statText210,
            statText211, statText212, statText213, statText214, statText215, statText216, statText217, statText218, statText219, statText220,
            statText221, statText222, statText223, statText224, statText225, statText226, statText227, statText228;
    public PieChart glucosePieChart;
    public PieChart pressurePieChart;
    public PieChart femalePieChart;
    public PieChart malePieChart;
    public PieChart childPieChart;
    public PieChart temperaturePieChart;
    public PieChart oxygenPieChart;
    public List<PieSlice> pieSlices1;
    public List<PieSlice> pieSlices2;
    public List<PieSlice> pieSlices3;
    public List<PieSlice> pieSlices4;
    public List<PieSlice> pieSlices5;
    public List<PieSlice> pieSlices6;
    public List<PieSlice> pieSlices7;
    public ImageView chartIcon1, chartIcon2, chartIcon3, chartIcon4, chartIcon5, chartIcon6, chartIcon7, chartIcon8, chartIcon9, chartIcon10,
            chartIcon11, chartIcon12, chartIcon13, chartIcon14, chartIcon15, chartIcon16, chartIcon17, chartIcon18, chartIcon19, chartIcon20,
            chartIcon21, chartIcon22, chartIcon23, chartIcon24, chartIcon25, chartIcon26;
    public HealthDatabase repository;
    public Spinner firstSpinner;
    public Spinner periodSpinner;
    public GenderSpinnerAdapter adLoaderB;
    public GenderSpinnerAdapter adLoaderC;
    public Dialog datePickerDialog;
    public DateRangeCalendarView calendarView;
    public Calendar selectedStartDate;
    public Calendar endDate;
    public RelativeLayout adContainer;
    public AdRequest adRequest;


    /**
     * Glucose fields are named glucoseGroupN plus First to Fifth. N runs 1 to 8, one row per
     * repository query, and each row has five fields filled from a single record.
     */
    public TextView glucoseGroup2Fifth;
    /**
     * pieChartNLabelM holds the record count of category M in chart N. Charts are numbered in fill
     * order: 1 glucose, 2 pressure, 3 female, 4 male, 5 child, 6 temperature, 7 oxygen.
     */
    public TextView pieChart2Label1;
    /**
     * Heart rate rows run 1 to 11 for each of the female, male and child groups, with three values
     * per row in the order the repository returns them.
     */
    public TextView maleHeartRateGroup4Third;
    public TextView childHeartRateGroup11First;
    /**
     * Containers are shown through ConvenienceHelpers.setContainerVisibility but hidden with a
     * direct setVisibility call. Keep both paths in mind when changing how a container appears.
     */
    public LinearLayout chartContainer1;
    public TextView glucoseGroup3First;
    public TextView pieChart2Label2;
    public TextView maleHeartRateGroup5First;
    public TextView childHeartRateGroup11Second;
    public LinearLayout pressureChartContainer;
    public TextView glucoseGroup3Second;
    public TextView pieChart2Label3;
    public TextView maleHeartRateGroup5Second;
    public TextView childHeartRateGroup11Third;
    public LinearLayout chartContainer3;
    public TextView glucoseGroup3Third;
    public TextView pieChart2Label4;
    public TextView maleHeartRateGroup5Third;
    public TextView pieChart3Label1;
    public LinearLayout chartContainer4;
    public TextView glucoseGroup3Fourth;
    public TextView pieChart2Label5;
    public TextView maleHeartRateGroup6First;
    public TextView pieChart3Label2;
    public LinearLayout chartContainer5;
    public TextView glucoseGroup3Fifth;
    public TextView pieChart2Label6;
    public TextView maleHeartRateGroup6Second;
    public TextView pieChart3Label3;
    public LinearLayout chartContainer6;
    public TextView glucoseGroup4First;
    public TextView pieChart2Label7;
    public TextView maleHeartRateGroup6Third;
    public TextView pieChart3Label4;
    public LinearLayout chartContainer7;
    public TextView glucoseGroup4Second;
    public TextView heartRateRecordCountText;
    public TextView maleHeartRateGroup7First;
    public TextView pieChart3Label5;
    public LinearLayout chartContainer8;
    public TextView glucoseGroup4Third;
    public TextView femaleRestingFirst;
    public TextView maleHeartRateGroup7Second;
    public TextView pieChart3Label6;
    /**
     * Slice lists are replaced by a new ArrayList at the start of each metric's chart section, so
     * slices from an earlier refresh never pile up in the next one.
     */
    public List<PieSlice> glucoseChartEntries;
    public TextView glucoseGroup4Fourth;
    public TextView femaleHeartRateGroup1Second;
    public TextView maleHeartRateGroup7Third;
    public TextView pieChart3Label7;
    public List<PieSlice> pressureChartEntries;
    public TextView glucoseGroup4Fifth;
    public TextView femaleRestingThird;
    public TextView maleHeartRateGroup8First;
    public TextView maleAthleteCount;
    public List<PieSlice> femaleChartEntries;
    public TextView glucoseGroup5First;
    public TextView femaleHeartRateGroup2First;
    public TextView maleHeartRateGroup8Second;
    public TextView maleExcellentCount;
    public List<PieSlice> maleChartEntries;
    public TextView glucoseGroup5Second;
    public TextView femaleHeartRateGroup2Second;
    public TextView maleHeartRateGroup8Third;
    public TextView maleGoodCount;
    public List<PieSlice> childChartEntries;
    public TextView glucoseGroup5Third;
    public TextView pieChart4Label1;
    public TextView maleHeartRateGroup9First;
    public TextView maleAboveAverageCount;
    public List<PieSlice> temperatureChartEntries;
    public TextView glucoseGroup5Fourth;
    public TextView pieChart4Label2;
    public TextView maleHeartRateGroup9Second;
    public TextView maleAverageCount;
    public List<PieSlice> oxygenChartEntries;
    public TextView glucoseGroup5Fifth;
    public TextView femaleHeartRateGroup3Second;
    public TextView maleHeartRateGroup9Third;
    public TextView maleBelowAverageCount;
    public TextView glucoseGroup6First;
    public TextView pieChart4Label4;
    public TextView maleHeartRateGroup10First;
    public TextView malePoorCount;
    public TextView glucoseGroup6Second;
    public TextView pieChart4Label5;
    public TextView maleHeartRateGroup10Second;
    public TextView pieChart5Label1;
    public TextView glucoseGroup6Third;
    public TextView femaleHeartRateGroup4Second;
    public TextView maleHeartRateGroup10Third;
    public TextView temperatureSummaryText;
    /**
     * With no records, icons and containers become INVISIBLE rather than GONE. They keep their
     * layout space while the empty-state text shows.
     */
    public ImageView firstChartIcon;
    public TextView glucoseGroup6Fourth;
    public TextView pieChart4Label7;
    public TextView maleHeartRateGroup11First;
    public TextView temperatureRecordCountText;
    public ImageView pressureChartIcon;
    public TextView glucoseGroup6Fifth;
    public TextView femaleHeartRateGroup5First;
    public TextView maleHeartRateGroup11Second;
    public TextView celsiusFirst;
    public ImageView temperatureChartIcon;
    public TextView glucoseGroup7First;
    public TextView femaleHeartRateGroup5Second;
    public TextView maleHeartRateGroup11Third;
    public TextView celsiusSecond;
    public ImageView oxygenChartIcon;
    public TextView glucoseGroup7Second;
    public TextView pieChart5Label3;
    public TextView childHeartRateGroup1First;
    public TextView celsiusThird;
    public ImageView heartRateChartIcon;
    public TextView glucoseGroup7Third;
    public TextView pieChart5Label4;
    public TextView childHeartRateGroup1Second;
    public TextView fahrenheitFirst;
    public TextView glucoseGroup7Fourth;
    public TextView femaleHeartRateGroup6Second;
    public TextView childHeartRateGroup1Third;
    public TextView fahrenheitSecond;
    public TextView glucoseGroup7Fifth;
    public TextView pieChart5Label6;
    public TextView childGeneralFirst;
    public TextView fahrenheitThird;
    public TextView glucoseGroup8First;
    public TextView pieChart5Label7;
    public TextView childHeartRateGroup2Second;
    public TextView pieChart6Label1;
    public TextView glucoseGroup8Second;
    public TextView femaleHeartRateGroup7Second;
    public TextView childGeneralThird;
    public TextView pieChart6Label2;
    public TextView glucoseGroup8Third;
    public TextView pieChart5Label9;
    public TextView childHeartRateGroup3First;
    public TextView pieChart6Label3;
    public TextView glucoseGroup8Fourth;
    public TextView pieChart5Label10;
    public TextView childHeartRateGroup3Second;
    public TextView temperaturePieLabel4;
    public TextView glucoseGroup8Fifth;
    public TextView femaleSadSecond;
    public TextView childHeartRateGroup3Third;
    public TextView oxygenDateRange;
    public TextView glucoseSummary;
    public TextView femaleSadThird;
    public TextView childHeartRateGroup4First;
    public TextView oxygenRecordCountText;
    public TextView pressureRecordCount;
    public TextView femaleHeartRateGroup9First;
    public TextView childHeartRateGroup4Second;
    public TextView spo2First;
    public TextView bloodOxygenTitle;
    public TextView femaleHeartRateGroup9Second;
    public TextView childHeartRateGroup4Third;
    public TextView spo2Second;
    public TextView label6;
    public TextView femaleHeartRateGroup9Third;
    public TextView childHeartRateGroup5First;
    public TextView spo2Third;
    public TextView pressureGroup1Third;
    public TextView femaleHeartRateGroup10First;
    public TextView childHeartRateGroup5Second;
    public TextView oxygenPressureFirst;
    public TextView glucoseSummaryText;
    public TextView pressureSet2Systolic;
    public TextView femaleHeartRateGroup10Second;
    public TextView childHeartRateGroup5Third;
    public TextView oxygenPressureSecond;
    public TextView glucoseRecordCountText;
    public TextView pressureGroup2First;
    public TextView femaleHeartRateGroup10Third;
    public TextView childHeartRateGroup6First;
    public TextView oxygenPressureThird;
    /**
     * Empty-state texts are set GONE when the metric has records and VISIBLE only when its count
     * is exactly zero.
     */
    public TextView glucoseEmptyText;
    public TextView pressureGroup2Third;
    public TextView femaleHeartRateGroup11First;
    public TextView childHeartRateGroup6Second;
    public TextView pieChart7Label1;
    public TextView pressureEmptyState;
    public TextView pulseRateFirst;
    public TextView femaleHeartRateGroup11Second;
    public TextView childHeartRateGroup6Third;
    public TextView pieChart7Label2;
    public TextView heartRateEmptyState;
    public TextView pulseRateSecond;
    public TextView femaleHeartRateGroup11Third;
    public TextView childHeartRateGroup7First;
    public TextView oxygenModerateCount;
    public TextView temperatureEmptyState;
    public TextView pulseRateThird;
    public TextView maleHeartRateGroup1First;
    public TextView childHeartRateGroup7Second;
    public TextView oxygenSevereCount;
    public TextView oxygenEmptyText;
    public TextView pressureGroup3Third;
    public TextView maleHeartRateGroup1Second;
    public TextView childHeartRateGroup7Third;
    public TextView glucoseGroup1First;
    public TextView pressureGroup3Second;
    public TextView maleHeartRateGroup1Third;
    public TextView childHeartRateGroup8First;
    public TextView glucoseGroup1Second;
    public TextView pressureGroup3First;
    public TextView maleHeartRateGroup2First;
    public TextView childHeartRateGroup8Second;


    /**
     * These layout fields are public and are bound by id in onCreate. Any field read before its
     * findViewById call is still null.
     */
        public LinearLayout firstPanel, chart1Layout, chart2Layout, chart3Layout, bloodOxygenLayout, chart5Layout,
            bodyTempLayout, bmiLayout, chart8Layout, chart9Layout;
    public RelativeLayout firstCard, secondCard, thirdCard, fourthCard, fifthCard, sixthCard, seventhCard, eighthCard, ninthCard,
            tenthCard, eleventhCard, twelfthCard, thirteenthCard, fourteenthCard;
    public TextView dateRangeText, firstTabText, secondTabText;
    public TextView cancelButton;
        public ImageView backButton, firstTabIcon, secondTabIcon, chart1Icon, chart2Icon, chart3Icon, bloodOxygenIcon,
            chart5Icon, bodyTempIcon, bmiIcon, chart8Icon, chart9Icon, chart1Marker, chart2Marker, chart3Marker;


    public TextView heightTitle;

    public TextView heightUnit;

    public TextView chart1EmptyText, chart2EmptyText, chart3EmptyText, chart5EmptyText, chart8EmptyText, bmiEmptyText, chart9EmptyText, bloodOxygenEmptyText, bodyTempEmptyText;
        public ImageView chart5Marker, chart8Marker, chart9Marker, bloodOxygenIndicator, bodyTempIndicator, bmiIndicator;
    public LinearLayout secondTabLayout;
    public TextView applyButton, glucoseGroup1Third, glucoseGroup1Fourth, glucoseGroup1Fifth, glucoseGroup2First,
            glucoseGroup2Second, glucoseGroup2Third, glucoseGroup2Fourth, pieChart1Label1, pieChart1Label3,
            pressureGroup5Third, pressureGroup6Second, pressureGroup6Third, maleHeartRateGroup2Second,
            maleHeartRateGroup2Third, maleHeartRateGroup3First, maleHeartRateGroup3Second, maleHeartRateGroup3Third,
            maleHeartRateGroup4First, maleHeartRateGroup4Second, childHeartRateGroup8Third, childHeartRateGroup9First,
            childHeartRateGroup9Second, childHeartRateGroup9Third, childHeartRateGroup10First,
            childHeartRateGroup10Second, childHeartRateGroup10Third;
    public LinearLayout firstTabLayout;

    /**
     * The order of these entries is the order the options appear in any spinner built from them.
     */
    public ArrayList<String> dateRangeOptions = new ArrayList<>(Arrays.asList(new String[]{"All Time", "Today", "Custom"}));
    public ArrayList<String> timeOfDayOptions = new ArrayList<>(Arrays.asList(new String[]{"Any time of day", "A.M.", "P.M."}));

    // Logs the dates picked in the range calendar and keeps the chosen range.
    public final CalendarListener dateRangeListener = new CalendarListener() {
        @Override
        public void onFirstDateSelected(Calendar startDate) {
            // A single tap only logs. The stored range is left unchanged, and the dates are read
            // from calendarView, which must be set before the listener fires.
            Log.e("StatisticsGraphActivity", SqlQueryUtils.createLogBuilder("Selected dates: Start: ").append(DateFormatUtils.format_date(calendarView.getStartDate())).append(" End:").append(DateFormatUtils.format_date(calendarView.getEndDate())).toString());
        }

        @Override
        public void onDateRangeSelected(Calendar start, Calendar end) {
            selectedStartDate = start;
            endDate = end;
            Log.e("StatisticsGraphActivity", SqlQueryUtils.createLogBuilder("Selected dates: Start: ").append(DateFormatUtils.format_date(calendarView.getStartDate())).append(" End:").append(DateFormatUtils.format_date(calendarView.getEndDate())).toString());
        }
    };

    public final void loadAdBanner() {
        // The key defaults to false, so when it was never stored the banner is hidden rather than
        // requested.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            // The npa extras are built on every call but reach the request only when
            // non-personalized ads are enabled.
            final Bundle extras = SqlQueryUtils.createBundle("npa", "1");
            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                this.adRequest = SqlQueryUtils.createAdRequestWithExtras(AdMobAdapter.class, extras);
            } else {
                this.adRequest = SqlQueryUtils.createAdRequest();
            }
            this.adContainer = findViewById(R.id.bn_container);
            this.adContainer.setVisibility(View.VISIBLE);
            final AdView adView = new AdView(this);
            AdSize adSize;
            // From API 30 the width comes from the configuration in dp, so no display lookup is
            // needed.
            if (Build.VERSION.SDK_INT >= 30) {
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, this.getResources().getConfiguration().screenWidthDp);
            } else {
                final DisplayMetrics displayMetrics = SqlQueryUtils.displayMetricsOf(this.getWindowManager().getDefaultDisplay());
                // Converts pixels to dp for the banner width: 1080 px at density 2.75 gives 392.7,
                // and the cast truncates it to 392.
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int)(displayMetrics.widthPixels / displayMetrics.density));
            }
            adView.setAdSize(adSize);
            adView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            adView.loadAd(this.adRequest);
            // The previous resume's AdView is removed first, so banners do not stack.
            this.adContainer.removeAllViews();
            this.adContainer.addView(adView);
        } else {
            this.hideAdBanner();
        }
    }

    public final void hideAdBanner() {
        // Looks the container up again so hiding works even when loadAdBanner never assigned it.
        this.adContainer = findViewById(R.id.bn_container);
        this.adContainer.setVisibility(View.GONE);
    }

    // Draws the view over its background, or over white when it has none.
    public static Bitmap captureViewBitmap(StatisticsGraphActivity statisticsGraphActivity, View view) {
        // The activity argument is only checked here and never used otherwise; passing null throws
        // NullPointerException.
        Objects.requireNonNull(statisticsGraphActivity);
        // Throws IllegalArgumentException when the view has zero width or height, so call this
        // only after layout. ARGB_8888 takes 4 bytes per pixel: a 1080 x 2000 view needs about 8.6
        // MB.
        Bitmap createBitmap = Bitmap.createBitmap(
            view.getWidth(),
            view.getHeight(),
            Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(createBitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            // With no background, the white fill keeps areas the view leaves transparent from
            // becoming transparent pixels in the bitmap.
            canvas.drawColor(Color.WHITE);
        }
        // Must come after the background step so the view's content is painted on top of it.
        view.draw(canvas);
        return createBitmap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below. Until then, every
        // lookup on the activity returns null.
        setContentView(R.layout.activity_statistics_graph);

        EUGeneralHelper.appOpenAdAllowed = true;

        // Lets file:// URIs be handed to other apps without a FileUriExposedException
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The StrictMode method is looked up by name and invoked reflectively with a null
            // receiver, because it is static. If the lookup or the call fails, the exception is
            // only printed and startup continues with the default StrictMode behaviour.
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The repository is created first because the date-range lookups further down in onCreate
        // and in every listener read from it.
        repository = new HealthDatabase(this);
        // This one Dialog instance is reused for every range pick. It is shown from dateRangeText
        // and closed only by its apply and cancel buttons.
        datePickerDialog = new Dialog(this);
        SqlQueryUtils.applyWindowBackground(0, datePickerDialog.getWindow());
        datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and taps outside do not dismiss the picker. Only applyButton or
        // cancelButton closes it.
        datePickerDialog.setCancelable(false);
        datePickerDialog.setContentView(R.layout.dialog_date_range);
        // These three views come from the dialog's content, not the activity, so they are looked
        // up on datePickerDialog.
        calendarView = datePickerDialog.findViewById(2131361939);
        applyButton = datePickerDialog.findViewById(2131362913);
        cancelButton = datePickerDialog.findViewById(2131362722);
        // The listener must be attached before the dialog is first shown, so that picks update the
        // selection used by applyButton.
        calendarView.setCalendarListener(dateRangeListener);

        // Typeface.createFromAsset throws if the font file is absent from the app's assets. That
        // would abort onCreate here.
        Typeface tf = Typeface.createFromAsset(getAssets(), "Quicksand-SemiBold.ttf");
        calendarView.setFonts(tf);
        Calendar currentMonth = Calendar.getInstance();
        // The day is pinned to 10, a day every month has. Year and month stay at the current ones.
        currentMonth.set(Calendar.DAY_OF_MONTH, 10);
        calendarView.setCurrentMonth(currentMonth);

        // Activity views are looked up by numeric resource id. The numbers must stay in step with
        // the layout that setContentView inflated.
        dateRangeText = findViewById(2131362727);
        firstSpinner = findViewById(2131362557);
        periodSpinner = findViewById(2131362559);
        backButton = findViewById(2131362182);
        firstTabLayout = findViewById(2131362283);
        secondTabLayout = findViewById(2131362270);
        firstTabIcon = findViewById(2131362245);
        secondTabIcon = findViewById(2131362201);
        firstTabText = findViewById(2131362930);
        secondTabText = findViewById(2131362742);
        firstPanel = findViewById(2131362282);
        scrollContent = findViewById(2131362583);
        glucoseSummaryText = findViewById(2131362703);
        glucoseRecordCountText = findViewById(2131362705);
        glucoseGroup1First = findViewById(2131362887);
        glucoseGroup1Second = findViewById(2131362889);
        glucoseGroup1Third = findViewById(2131362888);
        glucoseGroup1Fourth = findViewById(2131362885);
        glucoseGroup1Fifth = findViewById(2131362886);
        glucoseGroup2First = findViewById(2131362821);
        glucoseGroup2Second = findViewById(2131362823);
        glucoseGroup2Third = findViewById(2131362822);
        glucoseGroup2Fourth = findViewById(2131362819);
        glucoseGroup2Fifth = findViewById(2131362820);
        glucoseGroup3First = findViewById(2131362880);
        glucoseGroup3Second = findViewById(2131362882);
        glucoseGroup3Third = findViewById(2131362881);
        glucoseGroup3Fourth = findViewById(2131362878);
        glucoseGroup3Fifth = findViewById(2131362879);
        glucoseGroup4First = findViewById(2131362814);
        glucoseGroup4Second = findViewById(2131362816);
        glucoseGroup4Third = findViewById(2131362815);
        glucoseGroup4Fourth = findViewById(2131362812);
        glucoseGroup4Fifth = findViewById(2131362813);
        glucoseGroup5First = findViewById(2131362856);
        glucoseGroup5Second = findViewById(2131362858);
        glucoseGroup5Third = findViewById(2131362857);
        glucoseGroup5Fourth = findViewById(2131362854);
        glucoseGroup5Fifth = findViewById(2131362855);
        glucoseGroup6First = findViewById(2131362790);
        glucoseGroup6Second = findViewById(2131362792);
        glucoseGroup6Third = findViewById(2131362791);
        glucoseGroup6Fourth = findViewById(2131362788);
        glucoseGroup6Fifth = findViewById(2131362789);
        glucoseGroup7First = findViewById(2131362861);
        glucoseGroup7Second = findViewById(2131362863);
        glucoseGroup7Third = findViewById(2131362862);
        glucoseGroup7Fourth = findViewById(2131362859);
        glucoseGroup7Fifth = findViewById(2131362860);
        glucoseGroup8First = findViewById(2131362795);
        glucoseGroup8Second = findViewById(2131362797);
        glucoseGroup8Third = findViewById(2131362796);
        glucoseGroup8Fourth = findViewById(2131362793);
        glucoseGroup8Fifth = findViewById(2131362794);
        glucosePieChart = findViewById(2131362407);
        chartContainer1 = findViewById(2131362262);
        pieChart1Label1 = findViewById(2131362761);
        heightTitle = findViewById(2131362909);
        pieChart1Label3 = findViewById(2131362923);
        heightUnit = findViewById(2131362730);
        glucoseSummary = findViewById(2131362714);
        pressureRecordCount = findViewById(2131362716);
        bloodOxygenTitle = findViewById(2131362890);
        label6 = findViewById(2131362698);
        pressureGroup1Third = findViewById(2131362824);
        pressureSet2Systolic = findViewById(2131362842);
        pressureGroup2First = findViewById(2131362670);
        pressureGroup2Third = findViewById(2131362776);
        pulseRateFirst = findViewById(2131362884);
        pulseRateSecond = findViewById(2131362697);
        pulseRateThird = findViewById(2131362818);
        pressureGroup3Third = findViewById(2131362883);
        pressureGroup3Second = findViewById(2131362696);
        pressureGroup3First = findViewById(2131362817);
        pressureGroup5Third = findViewById(2131362875);
        pressureGroup6Second = findViewById(2131362693);
        pressureGroup6Third = findViewById(2131362809);
        pressurePieChart = findViewById(2131362408);
        pressureChartContainer = findViewById(2131362266);
        pieChart2Label1 = findViewById(2131362762);
        pieChart2Label2 = findViewById(2131362910);
        pieChart2Label3 = findViewById(2131362924);
        pieChart2Label4 = findViewById(2131362749);
        pieChart2Label5 = findViewById(2131362750);
        pieChart2Label6 = findViewById(2131362747);
        pieChart2Label7 = findViewById(2131362753);
        heartRateRecordCountText = findViewById(2131362756);
        femaleRestingFirst = findViewById(2131362849);
        femaleHeartRateGroup1Second = findViewById(2131362677);
        femaleRestingThird = findViewById(2131362783);
        femaleHeartRateGroup2First = findViewById(2131362847);
        femaleHeartRateGroup2Second = findViewById(2131362675);
        pieChart4Label1 = findViewById(2131362781);
        pieChart4Label2 = findViewById(2131362843);
        femaleHeartRateGroup3Second = findViewById(2131362671);
        pieChart4Label4 = findViewById(2131362777);
        pieChart4Label5 = findViewById(2131362845);
        femaleHeartRateGroup4Second = findViewById(2131362673);
        pieChart4Label7 = findViewById(2131362779);
        femaleHeartRateGroup5First = findViewById(2131362852);
        femaleHeartRateGroup5Second = findViewById(2131362680);
        pieChart5Label3 = findViewById(2131362786);
        pieChart5Label4 = findViewById(2131362853);
        femaleHeartRateGroup6Second = findViewById(2131362681);
        pieChart5Label6 = findViewById(2131362787);
        pieChart5Label7 = findViewById(2131362851);
        femaleHeartRateGroup7Second = findViewById(2131362679);
        pieChart5Label9 = findViewById(2131362785);
        pieChart5Label10 = findViewById(2131362850);
        femaleSadSecond = findViewById(2131362678);
        femaleSadThird = findViewById(2131362784);
        femaleHeartRateGroup9First = findViewById(2131362844);
        femaleHeartRateGroup9Second = findViewById(2131362672);
        femaleHeartRateGroup9Third = findViewById(2131362778);
        femaleHeartRateGroup10First = findViewById(2131362846);
        femaleHeartRateGroup10Second = findViewById(2131362674);
        femaleHeartRateGroup10Third = findViewById(2131362780);
        femaleHeartRateGroup11First = findViewById(2131362848);
        femaleHeartRateGroup11Second = findViewById(2131362676);
        femaleHeartRateGroup11Third = findViewById(2131362782);
        maleHeartRateGroup1First = findViewById(2131362870);
        maleHeartRateGroup1Second = findViewById(2131362688);
        maleHeartRateGroup1Third = findViewById(2131362804);
        maleHeartRateGroup2First = findViewById(2131362868);
        maleHeartRateGroup2Second = findViewById(2131362686);
        maleHeartRateGroup2Third = findViewById(2131362802);
        maleHeartRateGroup3First = findViewById(2131362864);
        maleHeartRateGroup3Second = findViewById(2131362682);
        maleHeartRateGroup3Third = findViewById(2131362798);
        maleHeartRateGroup4First = findViewById(2131362866);
        maleHeartRateGroup4Second = findViewById(2131362684);
        maleHeartRateGroup4Third = findViewById(2131362800);
        maleHeartRateGroup5First = findViewById(2131362873);
        maleHeartRateGroup5Second = findViewById(2131362691);
        maleHeartRateGroup5Third = findViewById(2131362807);
        maleHeartRateGroup6First = findViewById(2131362874);
        maleHeartRateGroup6Second = findViewById(2131362692);
        maleHeartRateGroup6Third = findViewById(2131362808);
        maleHeartRateGroup7First = findViewById(2131362872);
        maleHeartRateGroup7Second = findViewById(2131362690);
        maleHeartRateGroup7Third = findViewById(2131362806);
        maleHeartRateGroup8First = findViewById(2131362871);
        maleHeartRateGroup8Second = findViewById(2131362689);
        maleHeartRateGroup8Third = findViewById(2131362805);
        maleHeartRateGroup9First = findViewById(2131362865);
        maleHeartRateGroup9Second = findViewById(2131362683);
        maleHeartRateGroup9Third = findViewById(2131362799);
        maleHeartRateGroup10First = findViewById(2131362867);
        maleHeartRateGroup10Second = findViewById(2131362685);
        maleHeartRateGroup10Third = findViewById(2131362801);
        maleHeartRateGroup11First = findViewById(2131362869);
        maleHeartRateGroup11Second = findViewById(2131362687);
        maleHeartRateGroup11Third = findViewById(2131362803);
        childHeartRateGroup1First = findViewById(2131362837);
        childHeartRateGroup1Second = findViewById(2131362665);
        childHeartRateGroup1Third = findViewById(2131362771);
        childGeneralFirst = findViewById(2131362835);
        childHeartRateGroup2Second = findViewById(2131362663);
        childGeneralThird = findViewById(2131362769);
        childHeartRateGroup3First = findViewById(2131362831);
        childHeartRateGroup3Second = findViewById(2131362659);
        childHeartRateGroup3Third = findViewById(2131362765);
        childHeartRateGroup4First = findViewById(2131362833);
        childHeartRateGroup4Second = findViewById(2131362661);
        childHeartRateGroup4Third = findViewById(2131362767);
        childHeartRateGroup5First = findViewById(2131362840);
        childHeartRateGroup5Second = findViewById(2131362668);
        childHeartRateGroup5Third = findViewById(2131362774);
        childHeartRateGroup6First = findViewById(2131362841);
        childHeartRateGroup6Second = findViewById(2131362669);
        childHeartRateGroup6Third = findViewById(2131362775);
        childHeartRateGroup7First = findViewById(2131362839);
        childHeartRateGroup7Second = findViewById(2131362667);
        childHeartRateGroup7Third = findViewById(2131362773);
        childHeartRateGroup8First = findViewById(2131362838);
        childHeartRateGroup8Second = findViewById(2131362666);
        childHeartRateGroup8Third = findViewById(2131362772);
        childHeartRateGroup9First = findViewById(2131362832);
        childHeartRateGroup9Second = findViewById(2131362660);
        childHeartRateGroup9Third = findViewById(2131362766);
        childHeartRateGroup10First = findViewById(2131362834);
        childHeartRateGroup10Second = findViewById(2131362662);
        childHeartRateGroup10Third = findViewById(2131362768);
        childHeartRateGroup11First = findViewById(2131362836);
        childHeartRateGroup11Second = findViewById(2131362664);
        childHeartRateGroup11Third = findViewById(2131362770);
        chartContainer4 = findViewById(2131362273);
        chartContainer5 = findViewById(2131362277);
        chartContainer6 = findViewById(2131362272);
        femalePieChart = findViewById(2131362411);
        malePieChart = findViewById(2131362412);
        childPieChart = findViewById(2131362410);
        pieChart3Label1 = findViewById(2131362655);
        pieChart3Label2 = findViewById(2131362733);
        pieChart3Label3 = findViewById(2131362740);
        pieChart3Label4 = findViewById(2131362649);
        pieChart3Label5 = findViewById(2131362700);
        pieChart3Label6 = findViewById(2131362706);
        pieChart3Label7 = findViewById(2131362919);
        maleAthleteCount = findViewById(2131362656);
        maleExcellentCount = findViewById(2131362734);
        maleGoodCount = findViewById(2131362741);
        maleAboveAverageCount = findViewById(2131362650);
        maleAverageCount = findViewById(2131362701);
        maleBelowAverageCount = findViewById(2131362707);
        malePoorCount = findViewById(2131362920);
        pieChart5Label1 = findViewById(2131362699);
        temperatureSummaryText = findViewById(2131362718);
        temperatureRecordCountText = findViewById(2131362719);
        celsiusFirst = findViewById(2131362829);
        celsiusSecond = findViewById(2131362657);
        celsiusThird = findViewById(2131362763);
        fahrenheitFirst = findViewById(2131362830);
        fahrenheitSecond = findViewById(2131362658);
        fahrenheitThird = findViewById(2131362764);
        temperaturePieChart = findViewById(2131362409);
        chartContainer7 = findViewById(2131362267);
        pieChart6Label1 = findViewById(2131362757);
        pieChart6Label2 = findViewById(2131362911);
        pieChart6Label3 = findViewById(2131362735);
        temperaturePieLabel4 = findViewById(2131362748);
        oxygenDateRange = findViewById(2131362915);
        oxygenRecordCountText = findViewById(2131362917);
        spo2First = findViewById(2131362877);
        spo2Second = findViewById(2131362695);
        spo2Third = findViewById(2131362811);
        oxygenPressureFirst = findViewById(2131362876);
        oxygenPressureSecond = findViewById(2131362694);
        oxygenPressureThird = findViewById(2131362810);
        oxygenPieChart = findViewById(2131362413);
        chartContainer8 = findViewById(2131362281);
        pieChart7Label1 = findViewById(2131362912);
        pieChart7Label2 = findViewById(2131362891);
        oxygenModerateCount = findViewById(2131362892);
        oxygenSevereCount = findViewById(2131362928);
        chart1Icon = findViewById(2131362217);
        chart1Layout = findViewById(2131362261);
        chart1EmptyText = findViewById(2131362894);
        chart2Icon = findViewById(2131362220);
        chart2Layout = findViewById(2131362265);
        chart2EmptyText = findViewById(2131362897);
        chart3Icon = findViewById(2131362222);
        chart3Layout = findViewById(2131362275);
        chart3EmptyText = findViewById(2131362900);
        bloodOxygenIcon = findViewById(2131362223);
        bloodOxygenLayout = findViewById(2131362276);
        bloodOxygenEmptyText = findViewById(2131362901);
        chart5Icon = findViewById(2131362221);
        chart5Layout = findViewById(2131362274);
        chart5EmptyText = findViewById(2131362899);
        bodyTempIcon = findViewById(2131362225);
        bodyTempLayout = findViewById(2131362286);
        bodyTempEmptyText = findViewById(2131362908);
        bmiIcon = findViewById(2131362218);
        bmiLayout = findViewById(2131362263);
        bmiEmptyText = findViewById(2131362895);
        chart8Icon = findViewById(2131362219);
        chart8Layout = findViewById(2131362264);
        chart8EmptyText = findViewById(2131362896);
        chart9Icon = findViewById(2131362224);
        chart9Layout = findViewById(2131362280);
        chart9EmptyText = findViewById(2131362902);
        chart1Marker = findViewById(2131362231);
        chart2Marker = findViewById(2131362235);
        chart3Marker = findViewById(2131362239);
        bloodOxygenIndicator = findViewById(2131362240);
        chart5Marker = findViewById(2131362238);
        bodyTempIndicator = findViewById(2131362244);
        bmiIndicator = findViewById(2131362233);
        chart8Marker = findViewById(2131362234);
        chart9Marker = findViewById(2131362242);
        glucoseEmptyText = findViewById(2131362903);
        firstCard = findViewById(2131362453);
        firstChartIcon = findViewById(2131362232);
        pressureEmptyState = findViewById(2131362904);
        secondCard = findViewById(2131362457);
        pressureChartIcon = findViewById(2131362236);
        heartRateEmptyState = findViewById(2131362906);
        thirdCard = findViewById(2131362460);
        heartRateChartIcon = findViewById(2131362241);
        chartContainer3 = findViewById(2131362278);
        sixthCard = findViewById(2131362452);
        seventhCard = findViewById(2131362456);
        eighthCard = findViewById(2131362461);
        ninthCard = findViewById(2131362462);
        tenthCard = findViewById(2131362459);
        temperatureChartIcon = findViewById(2131362237);
        temperatureEmptyState = findViewById(2131362905);
        chartContainer7 = findViewById(2131362267);
        fourthCard = findViewById(2131362458);
        oxygenChartIcon = findViewById(2131362243);
        oxygenEmptyText = findViewById(2131362907);
        chartContainer8 = findViewById(2131362281);
        fifthCard = findViewById(2131362464);
        eleventhCard = findViewById(2131362466);
        twelfthCard = findViewById(2131362454);
        thirteenthCard = findViewById(2131362455);
        fourteenthCard = findViewById(2131362463);
        bindViewAliases();

        // Setting tabs layout
        firstTabLayout.setBackground(getResources().getDrawable(2131230966));
        // This initial tab state is the same as the firstTabLayout branch of the click listener
        // below. The two must be kept identical, or the first-tab look on launch will differ from
        // the look after tapping it.
        firstTabIcon.setImageDrawable(getResources().getDrawable(2131230981));
        firstTabText.setTextColor(getResources().getColor(android.R.color.white));
        secondTabLayout.setBackground(getResources().getDrawable(2131230967));
        secondTabIcon.setImageDrawable(getResources().getDrawable(2131230887));
        secondTabText.setTextColor(getResources().getColor(2131099998));
        // The first tab starts selected: firstPanel is visible and the scrolling chart list is
        // hidden.
        scrollContent.setVisibility(View.GONE);
        firstPanel.setVisibility(View.VISIBLE);

        // The adapter for firstSpinner is backed by dateRangeOptions. From the handlers below, its
        // positions act as 0 = all recorded dates, 1 = today, 2 = a custom range from the picker.
        adLoaderB = new GenderSpinnerAdapter(this, dateRangeOptions);
        firstSpinner.setAdapter(adLoaderB);

        // The adapter for periodSpinner is backed by timeOfDayOptions. Its positions select a time
        // window: 0 = 00:00–23:59, 1 = 00:00–11:59, 2 = 12:00–23:59.
        adLoaderC = new GenderSpinnerAdapter(this, timeOfDayOptions);
        periodSpinner.setAdapter(adLoaderC);

        // The recorded range is copied into a local list. Index 0 is printed as the later end and
        // index 1 as the earlier end, so the text reads "index 1 - index 0".
        final List<Date> dates = new ArrayList<>();
        dates.addAll(repository.getRecordedDateRange());
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // Whenever the list is non-empty, both index 0 and index 1 are read. The lookup has to
        // return at least two entries in that case.
        if (dates.size() > 0) {
            // The comparison uses the formatted dd/MM/yyyy strings. Two dates on the same day but
            // at different times count as equal and show as a single date. Example: 10:15 and
            // 18:40 on 07/03/2024 give "07/03/2024".
            if (dateFormat.format(dates.get(0)).equals(dateFormat.format(dates.get(1)))) {
                dateRangeText.setText(dateFormat.format(dates.get(0)));
            } else if (!dateFormat.format(dates.get(0)).equals(dateFormat.format(dates.get(1)))) {
                // Example: index 1 = 01/02/2024 and index 0 = 15/03/2024 give "01/02/2024 -
                // 15/03/2024". The range parsers below rely on the " - " separator and on this
                // earlier-first order.
                dateRangeText.setText(dateFormat.format(dates.get(1)) + " - " + dateFormat.format(dates.get(0)));
            }
        } else {
            // With no recorded dates, the text is left empty. The range handlers treat empty text
            // as "nothing to seed from".
            dateRangeText.setText("");
        }

        // The initial load uses the "all dates" query, which matches both spinners being at
        // position 0 at this point.
        refreshStatistics();
        drawCharts();
        // All listed views share a single press animation and a single click listener. The
        // listener tells them apart by reference equality on v.
        AnimatedClickGroup animationButtons = new AnimatedClickGroup(backButton, firstTabLayout, secondTabLayout, firstChartIcon, pressureChartIcon, temperatureChartIcon, oxygenChartIcon, heartRateChartIcon, chart1Icon, chart2Icon, chart3Icon, bloodOxygenIcon, chart5Icon, bodyTempIcon, bmiIcon, chart8Icon, chart9Icon, chart1Marker,
                chart2Marker, chart3Marker, bloodOxygenIndicator, chart5Marker, bodyTempIndicator, bmiIndicator, this.chart8Marker, chart9Marker);
        // Press and release are animated separately: 50 ms going down and 125 ms coming back, with
        // the same interpolator for both.
        animationButtons.setScale(1, 2f);
        animationButtons.setPressDuration(50L);
        animationButtons.setReleaseDuration(125L);
        animationButtons.setPressInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        animationButtons.setReleaseInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
        animationButtons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon behaves exactly like the system back key.
                if (v == backButton) {
                    onBackPressed();
                } else if (v == firstTabLayout) {
                    // Selecting the first tab restyles both tabs and swaps which container is
                    // visible. This must mirror the setup done in onCreate.
                    firstTabLayout.setBackground(getResources().getDrawable(2131230966));
                    firstTabIcon.setImageDrawable(getResources().getDrawable(2131230981));
                    firstTabText.setTextColor(getResources().getColor(android.R.color.white));
                    secondTabLayout.setBackground(getResources().getDrawable(2131230967));
                    secondTabIcon.setImageDrawable(getResources().getDrawable(2131230887));
                    secondTabText.setTextColor(getResources().getColor(2131099998));

                    scrollContent.setVisibility(View.GONE);
                    firstPanel.setVisibility(View.VISIBLE);
                } else if (v == secondTabLayout) {
                    // Selecting the second tab uses the selected drawable for its own background
                    // and the unselected one for the first tab, then shows scrollContent in place
                    // of firstPanel.
                    secondTabLayout.setBackground(getResources().getDrawable(2131230966));
                    secondTabIcon.setImageDrawable(getResources().getDrawable(2131230888));
                    secondTabText.setTextColor(getResources().getColor(android.R.color.white));
                    firstTabLayout.setBackground(getResources().getDrawable(2131230967));
                    firstTabIcon.setImageDrawable(getResources().getDrawable(2131230980));
                    firstTabText.setTextColor(getResources().getColor(2131099998));

                    firstPanel.setVisibility(View.GONE);
                    scrollContent.setVisibility(View.VISIBLE);
                } else if (v == chart1Icon) {
                    // Each chart icon starts BigGraphActivity with a different "graph" string
                    // extra. That string is the only thing that distinguishes these launches.
                    Intent intent = new Intent(StatisticsGraphActivity.this, BigGraphActivity.class);
                    intent.putExtra("graph", "my glucose");
                    startActivity(intent);
                } else if (v == chart2Icon) {
                    Intent intent = new Intent(StatisticsGraphActivity.this, BigGraphActivity.class);
                    intent.putExtra("graph", "my pressure");
                    startActivity(intent);
                } else if (v == chart3Icon) {
                    Intent intent = new Intent(StatisticsGraphActivity.this, BigGraphActivity.class);
                    intent.putExtra("graph", "heart rate female");
                    startActivity(intent);
                } else if (v == bloodOxygenIcon) {
                    // The string sent here and in the branches below follows the code, not the
                    // field name. For example, bloodOxygenIcon sends "heart rate male" and
                    // bodyTempIcon sends "weight".
                    Intent intent = new Intent(StatisticsGraphActivity.this, BigGraphActivity.class);
                    intent.putExtra("graph", "heart rate male");
                    startActivity(intent);
                } else if (v == chart5Icon) {
                    Intent intent = new Intent(StatisticsGraphActivity.this, BigGraphActivity.class);
                    intent.putExtra("graph", "heart rate child");
                    startActivity(intent);
                } else if (v == bodyTempIcon) {
                    Intent intent = new Intent(StatisticsGraphActivity.this, BigGraphActivity.class);
                    intent.putExtra("graph", "weight");
                    startActivity(intent);
                } else if (v == bmiIcon) {
                    Intent intent = new Intent(StatisticsGraphActivity.this, BigGraphActivity.class);
                    intent.putExtra("graph", "body mass index");
                    startActivity(intent);
                } else if (v == chart8Icon) {
                    Intent intent = new Intent(StatisticsGraphActivity.this, BigGraphActivity.class);
                    intent.putExtra("graph", "body temperature");
                    startActivity(intent);
                } else if (v == chart9Icon) {
                    Intent intent = new Intent(StatisticsGraphActivity.this, BigGraphActivity.class);
                    intent.putExtra("graph", "oxygen");
                    startActivity(intent);
                } else if (v == firstChartIcon) {
                    // These tasks run 100 ms later on the main looper rather than inside the click
                    // callback, and open the full-screen chart of the metric they name.
                    new Handler(Looper.getMainLooper()).postDelayed(new ChartIconClickTask(StatisticsGraphActivity.this, "my glucose"), 100);

                } else if (v == pressureChartIcon) {
                    new Handler(Looper.getMainLooper()).postDelayed(new ChartIconClickTask(StatisticsGraphActivity.this, "my pressure"), 100);

                } else if (v == temperatureChartIcon) {
                    new Handler(Looper.getMainLooper()).postDelayed(new ChartIconClickTask(StatisticsGraphActivity.this, "body temperature"), 100);
                } else if (v == oxygenChartIcon) {
                    new Handler(Looper.getMainLooper()).postDelayed(new ChartIconClickTask(StatisticsGraphActivity.this, "oxygen"), 100);

                } else if (v == heartRateChartIcon) {
                    new Handler(Looper.getMainLooper()).postDelayed(new ChartIconClickTask(StatisticsGraphActivity.this, "heart rate female"), 100);

                } else if (v == chart1Marker) {
                    new Handler(Looper.getMainLooper()).postDelayed(new ChartIconClickTask(StatisticsGraphActivity.this, "my glucose"), 100);

                } else if (v == chart2Marker) {
                    new Handler(Looper.getMainLooper()).postDelayed(new ChartIconClickTask(StatisticsGraphActivity.this, "my pressure"), 100);

                } else if (v == chart3Marker) {
                    new Handler(Looper.getMainLooper()).postDelayed(new ChartIconClickTask(StatisticsGraphActivity.this, "heart rate female"), 100);

                } else if (v == bloodOxygenIndicator) {
                    new Handler(Looper.getMainLooper()).postDelayed(new ChartIconClickTask(StatisticsGraphActivity.this, "heart rate male"), 100);

                } else if (v == chart5Marker) {
                    new Handler(Looper.getMainLooper()).postDelayed(new ChartIconClickTask(StatisticsGraphActivity.this, "heart rate child"), 100);

                } else if (v == bodyTempIndicator) {
                    new Handler(Looper.getMainLooper()).postDelayed(new ChartIconClickTask(StatisticsGraphActivity.this, "weight"), 100);

                } else if (v == bmiIndicator) {
                    new Handler(Looper.getMainLooper()).postDelayed(new ChartIconClickTask(StatisticsGraphActivity.this, "body mass index"), 100);

                } else if (v == chart8Marker) {
                    new Handler(Looper.getMainLooper()).postDelayed(new ChartIconClickTask(StatisticsGraphActivity.this, "body temperature"), 100);

                } else if (v == chart9Marker) {
                    new Handler(Looper.getMainLooper()).postDelayed(new ChartIconClickTask(StatisticsGraphActivity.this, "oxygen"), 100);

                }
            }
        });

        // Tapping the date text opens the range picker only in custom-range mode (firstSpinner
        // position 2). In the other modes the tap does nothing.
        dateRangeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (firstSpinner.getSelectedItemPosition() == 2) {
                        // Both calendars start at the current moment. They keep that value
                        // whenever none of the branches below overwrites them.
                        selectedStartDate = Calendar.getInstance();
                        endDate = Calendar.getInstance();
                        String dateRange = dateRangeText.getText().toString();
                        List<Date> dates = new ArrayList<>();
                        dates.addAll(repository.getRecordedDateRange());
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                        // With empty text there is nothing to seed the picker from. The dialog
                        // still opens, with both calendars at the current moment.
                        if (dateRange.equals("") || dateRange.isEmpty()) {
                        } else {
                            if (dateRange.contains(" - ")) {
                                // The text "dd/MM/yyyy - dd/MM/yyyy" splits into exactly two parts
                                // on " - ". The earlier end is element 0 and the later end is
                                // element 1.
                                String[] datesList = dateRange.split(" - ");
                                // If neither end matches the recorded bounds, the selection comes
                                // from the text itself. If both match, it is rebuilt from the
                                // recorded Date values. If exactly one matches, neither branch
                                // runs and both calendars stay at the current moment.
                                if (!datesList[0].equals(dateFormat.format(dates.get(1).getTime())) && !datesList[1].equals(dateFormat.format(dates.get(0).getTime()))) {
                                    String[] dates_list = dateRange.split(" - ");
                                    String[] dateFrom = dates_list[0].split("/");
                                    String[] dateTo = dates_list[1].split("/");
                                    // Each date splits into [day, month, year]. The text month is
                                    // 1-based and Calendar months are 0-based, hence the minus
                                    // one. Example: "05/01/2024" gives month 1 - 1 = 0, which is
                                    // January, and set(2024, 0, 5). "12" gives 11, which is
                                    // December.
                                    int MonthFormat = validMonth(Integer.parseInt(dateFrom[1]) - 1);
                                    selectedStartDate.set(Integer.parseInt(dateFrom[2]), MonthFormat, Integer.parseInt(dateFrom[0]));
                                    int MonthTo = validMonth(Integer.parseInt(dateTo[1]) - 1);
                                    endDate.set(Integer.parseInt(dateTo[2]), MonthTo, Integer.parseInt(dateTo[0]));
                                    calendarView.setSelectedDateRange(selectedStartDate, endDate);
                                    dateRangeText.setText(dateFormat.format(selectedStartDate.getTime()) + " - " + dateFormat.format(endDate.getTime()));
                                } else if (datesList[0].equals(dateFormat.format(dates.get(1).getTime())) && datesList[1].equals(dateFormat.format(dates.get(0).getTime()))) {
                                    // Both recorded Dates are reformatted and parsed again, so
                                    // only their day, month and year reach the calendars. The time
                                    // of day on each Calendar stays at the current moment.
                                    String[] dateFrom = dateFormat.format(dates.get(1).getTime()).split("/");
                                    String[] dateTo = dateFormat.format(dates.get(0).getTime()).split("/");
                                    int Month = validMonth(Integer.parseInt(dateFrom[1]) - 1);
                                    selectedStartDate.set(Integer.parseInt(dateFrom[2]), Month, Integer.parseInt(dateFrom[0]));
                                    int ToMonth = validMonth(Integer.parseInt(dateTo[1]) - 1);
                                    endDate.set(Integer.parseInt(dateTo[2]), ToMonth, Integer.parseInt(dateTo[0]));
                                    calendarView.setSelectedDateRange(selectedStartDate, endDate);
                                    dateRangeText.setText(dateFormat.format(selectedStartDate.getTime()) + " - " + dateFormat.format(endDate.getTime()));
                                }
                            } else if (!dateRange.contains(" - ")) {
                                // A single date without " - " becomes a one-day range ending the
                                // next day. Calendar.add rolls over month and year. Example:
                                // "28/02/2023" gives 28/02/2023 - 01/03/2023, and "31/12/2023"
                                // gives 31/12/2023 - 01/01/2024.
                                String[] datesList = dateRange.split("/");
                                int currentMonth = validMonth(Integer.parseInt(datesList[1]) - 1);
                                selectedStartDate.set(Integer.parseInt(datesList[2]), currentMonth, Integer.parseInt(datesList[0]));
                                endDate.set(Integer.parseInt(datesList[2]), currentMonth, Integer.parseInt(datesList[0]));
                                endDate.add(Calendar.DATE, 1);
                                calendarView.setSelectedDateRange(selectedStartDate, endDate);
                                // The text is rewritten in range form, so the next tap takes the "
                                // - " path instead of this one.
                                dateRangeText.setText(dateFormat.format(selectedStartDate.getTime()) + " - " + dateFormat.format(endDate.getTime()));
                            }
                        }
                        // The dialog opens in custom-range mode whether or not the text was empty
                        // or parsed.
                        datePickerDialog.show();
                    }
                } catch (Exception e) {
                    // Any parse or index failure above is caught here and logged. The tap then
                    // leaves the dialog closed, because show() is inside the try.
                    Log.e("Exception", e.getMessage());
                    e.printStackTrace();
                }
            }
        });
        // Apply always writes the two held calendars into the text and closes the dialog. It
        // queries the database only in custom-range mode, with the time window chosen by
        // periodSpinner.
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pattern must stay dd/MM/yyyy. The handlers split this text on "/" and read
                // the parts as day, month, year.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                Log.e("StartDate", dateFormat.format(selectedStartDate.getTime()));
                Log.e("EndDate", dateFormat.format(endDate.getTime()));
                dateRangeText.setText(dateFormat.format(selectedStartDate.getTime()) + " - " + dateFormat.format(endDate.getTime()));
                // Position 0 of periodSpinner covers the full day, 00:00 to 23:59, on both ends of
                // the range.
                if (firstSpinner.getSelectedItemPosition() == 2 && periodSpinner.getSelectedItemPosition() == 0) {
                    refreshStatisticsForRange(dateFormat.format(selectedStartDate.getTime()), dateFormat.format(endDate.getTime()),
                            "00:00", "23:59");
                } else if (firstSpinner.getSelectedItemPosition() == 2 && periodSpinner.getSelectedItemPosition() == 1) {
                    // Position 1 of periodSpinner limits the query to 00:00–11:59.
                    refreshStatisticsForRange(dateFormat.format(selectedStartDate.getTime()), dateFormat.format(endDate.getTime()), "00:00", "11:59");
                } else if (firstSpinner.getSelectedItemPosition() == 2 && periodSpinner.getSelectedItemPosition() == 2) {
                    // Position 2 of periodSpinner limits the query to 12:00–23:59. The windows for
                    // positions 1 and 2 meet at noon without overlapping.
                    refreshStatisticsForRange(dateFormat.format(selectedStartDate.getTime()), dateFormat.format(endDate.getTime()), "12:00", "23:59");
                }
                // The dismiss happens after the refresh call, so the dialog closes even when no
                // branch matched.
                datePickerDialog.dismiss();
            }
        });
        // Cancel only closes the dialog. The held calendars and the text keep whatever the picker
        // or an earlier handler last set.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog.dismiss();
            }
        });


        // Both spinner listeners read the other spinner's current position, so together they cover
        // all nine date-mode and time-window combinations. A Spinner also reports its initial
        // selection once laid out, so this can run right after onCreate with both positions at 0.
        firstSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // In "all dates" mode, the text is recomputed from the recorded range the same way
                // as in onCreate before querying. That keeps the later range parse able to
                // recognise the unchanged "all dates" text.
                if (position == 0 && periodSpinner.getSelectedItemPosition() == 0) {
                    List<Date> dates = new ArrayList<>();
                    dates.addAll(repository.getRecordedDateRange());
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    if (dates.size() > 0) {
                        if (dateFormat.format(dates.get(0)).equals(dateFormat.format(dates.get(1)))) {
                            dateRangeText.setText(dateFormat.format(dates.get(0)));
                        } else if (!dateFormat.format(dates.get(0)).equals(dateFormat.format(dates.get(1)))) {
                            dateRangeText.setText(dateFormat.format(dates.get(1)) + " - " + dateFormat.format(dates.get(0)));
                        }
                    } else {
                        dateRangeText.setText("");
                    }
                    refreshStatistics();
                } else if (position == 0 && periodSpinner.getSelectedItemPosition() == 1) {
                    List<Date> dates = new ArrayList<>();
                    dates.addAll(repository.getRecordedDateRange());
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    if (dates.size() > 0) {
                        if (dateFormat.format(dates.get(0)).equals(dateFormat.format(dates.get(1)))) {
                            dateRangeText.setText(dateFormat.format(dates.get(0)));
                        } else if (!dateFormat.format(dates.get(0)).equals(dateFormat.format(dates.get(1)))) {
                            dateRangeText.setText(dateFormat.format(dates.get(1)) + " - " + dateFormat.format(dates.get(0)));
                        }
                    } else {
                        dateRangeText.setText("");
                    }
                    // This combination applies the morning window to every recorded date, with no
                    // date filter.
                    refreshStatisticsForTime("00:00", "11:59");
                } else if (position == 0 && periodSpinner.getSelectedItemPosition() == 2) {
                    List<Date> dates = new ArrayList<>();
                    dates.addAll(repository.getRecordedDateRange());
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    if (dates.size() > 0) {
                        if (dateFormat.format(dates.get(0)).equals(dateFormat.format(dates.get(1)))) {
                            dateRangeText.setText(dateFormat.format(dates.get(0)));
                        } else if (!dateFormat.format(dates.get(0)).equals(dateFormat.format(dates.get(1)))) {
                            dateRangeText.setText(dateFormat.format(dates.get(1)) + " - " + dateFormat.format(dates.get(0)));
                        }
                    } else {
                        dateRangeText.setText("");
                    }
                    refreshStatisticsForTime("12:00", "23:59");
                } else if (position == 1 && periodSpinner.getSelectedItemPosition() == 1) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    // Today's date is formatted with the same dd/MM/yyyy pattern that the queries
                    // and the parsers expect.
                    String currentDate = SqlQueryUtils.formatToday(dateFormat);
                    dateRangeText.setText(currentDate);
                    refreshStatisticsForDateAndTime(currentDate, "00:00", "11:59");

                } else if (position == 1 && periodSpinner.getSelectedItemPosition() == 2) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    String currentDate = SqlQueryUtils.formatToday(dateFormat);
                    dateRangeText.setText(currentDate);
                    refreshStatisticsForDateAndTime(currentDate, "12:00", "23:59");

                } else if (position == 1 && periodSpinner.getSelectedItemPosition() == 0) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    String currentDate = SqlQueryUtils.formatToday(dateFormat);
                    dateRangeText.setText(currentDate);
                    refreshStatisticsForDate(currentDate);
                } else if (position == 2 && periodSpinner.getSelectedItemPosition() == 0) {
                    // Switching to custom-range mode reuses whatever date text is shown as the
                    // starting selection. It runs the same seeding logic as the date-text tap, but
                    // queries directly without opening the dialog.
                    selectedStartDate = Calendar.getInstance();
                    endDate = Calendar.getInstance();
                    String dateRange = dateRangeText.getText().toString();
                    List<Date> dates = new ArrayList<>();
                    dates.addAll(repository.getRecordedDateRange());
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    // When the text is empty, neither the calendars nor the statistics are
                    // refreshed. The screen keeps the previous results.
                    if (dateRange.equals("") || dateRange.isEmpty()) {

                    } else {
                        if (dateRange.contains(" - ")) {
                            String[] datesList = dateRange.split(" - ");
                            // Here matchesFormattedDate replaces the string comparison used in the
                            // tap handler. Its arguments are the recorded Date, the format and the
                            // text end being checked.
                            if (!SqlQueryUtils.matchesFormattedDate(dates.get(1), dateFormat, datesList[0]) && !SqlQueryUtils.matchesFormattedDate(dates.get(0), dateFormat, datesList[1])) {
                                String[] dates_list = dateRange.split(" - ");
                                String[] dateFrom = dates_list[0].split("/");
                                String[] dateTo = dates_list[1].split("/");
                                int MonthFormat = validMonth(Integer.parseInt(dateFrom[1]) - 1);
                                selectedStartDate.set(Integer.parseInt(dateFrom[2]), MonthFormat, Integer.parseInt(dateFrom[0]));
                                int MonthTo = validMonth(Integer.parseInt(dateTo[1]) - 1);
                                endDate.set(Integer.parseInt(dateTo[2]), MonthTo, Integer.parseInt(dateTo[0]));
                                calendarView.setSelectedDateRange(selectedStartDate, endDate);
                                dateRangeText.setText(dateFormat.format(selectedStartDate.getTime()) + " - " + dateFormat.format(endDate.getTime()));
                            } else if (SqlQueryUtils.matchesFormattedDate(dates.get(1), dateFormat, datesList[0]) && SqlQueryUtils.matchesFormattedDate(dates.get(0), dateFormat, datesList[1])) {
                                String[] dateFrom = dateFormat.format(dates.get(1).getTime()).split("/");
                                String[] dateTo = dateFormat.format(dates.get(0).getTime()).split("/");
                                int Month = validMonth(Integer.parseInt(dateFrom[1]) - 1);
                                selectedStartDate.set(Integer.parseInt(dateFrom[2]), Month, Integer.parseInt(dateFrom[0]));
                                int ToMonth = validMonth(Integer.parseInt(dateTo[1]) - 1);
                                endDate.set(Integer.parseInt(dateTo[2]), ToMonth, Integer.parseInt(dateTo[0]));
                                calendarView.setSelectedDateRange(selectedStartDate, endDate);
                                dateRangeText.setText(dateFormat.format(selectedStartDate.getTime()) + " - " + dateFormat.format(endDate.getTime()));
                            }
                        } else if (!dateRange.contains(" - ")) {
                            String[] datesList = dateRange.split("/");
                            int currentMonth = validMonth(Integer.parseInt(datesList[1]) - 1);
                            selectedStartDate.set(Integer.parseInt(datesList[2]), currentMonth, Integer.parseInt(datesList[0]));
                            endDate.set(Integer.parseInt(datesList[2]), currentMonth, Integer.parseInt(datesList[0]));
                            // A single shown day becomes a range from that day to the next.
                            // Example: "07/03/2024" queries 07/03/2024 through 08/03/2024.
                            endDate.add(Calendar.DATE, 1);
                            calendarView.setSelectedDateRange(selectedStartDate, endDate);
                            dateRangeText.setText(dateFormat.format(selectedStartDate.getTime()) + " - " + dateFormat.format(endDate.getTime()));
                        }
                        // This query runs for every non-empty text, including the case where
                        // exactly one end matched and both calendars are still at the current
                        // moment.
                        refreshStatisticsForRange(dateFormat.format(selectedStartDate.getTime()), dateFormat.format(endDate.getTime()), "00:00", "23:59");
                    }
                } else if (position == 2 && periodSpinner.getSelectedItemPosition() == 1) {
                    selectedStartDate = Calendar.getInstance();
                    endDate = Calendar.getInstance();
                    String dateRange = dateRangeText.getText().toString();
                    List<Date> dates = new ArrayList<>();
                    dates.addAll(repository.getRecordedDateRange());
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    if (dateRange.equals("") || dateRange.isEmpty()) {

                    } else {
                        if (dateRange.contains(" - ")) {
                            String[] datesList = dateRange.split(" - ");
                            if (!SqlQueryUtils.matchesFormattedDate(dates.get(1), dateFormat, datesList[0]) && !SqlQueryUtils.matchesFormattedDate(dates.get(0), dateFormat, datesList[1])) {
                                String[] dates_list = dateRange.split(" - ");
                                String[] dateFrom = dates_list[0].split("/");
                                String[] dateTo = dates_list[1].split("/");
                                int MonthFormat = validMonth(Integer.parseInt(dateFrom[1]) - 1);
                                selectedStartDate.set(Integer.parseInt(dateFrom[2]), MonthFormat, Integer.parseInt(dateFrom[0]));
                                int MonthTo = validMonth(Integer.parseInt(dateTo[1]) - 1);
                                endDate.set(Integer.parseInt(dateTo[2]), MonthTo, Integer.parseInt(dateTo[0]));
                                calendarView.setSelectedDateRange(selectedStartDate, endDate);
                                dateRangeText.setText(dateFormat.format(selectedStartDate.getTime()) + " - " + dateFormat.format(endDate.getTime()));
                            } else if (SqlQueryUtils.matchesFormattedDate(dates.get(1), dateFormat, datesList[0]) && SqlQueryUtils.matchesFormattedDate(dates.get(0), dateFormat, datesList[1])) {
                                String[] dateFrom = dateFormat.format(dates.get(1).getTime()).split("/");
                                String[] dateTo = dateFormat.format(dates.get(0).getTime()).split("/");
                                int Month = validMonth(Integer.parseInt(dateFrom[1]) - 1);
                                selectedStartDate.set(Integer.parseInt(dateFrom[2]), Month, Integer.parseInt(dateFrom[0]));
                                int ToMonth = validMonth(Integer.parseInt(dateTo[1]) - 1);
                                endDate.set(Integer.parseInt(dateTo[2]), ToMonth, Integer.parseInt(dateTo[0]));
                                calendarView.setSelectedDateRange(selectedStartDate, endDate);
                                dateRangeText.setText(dateFormat.format(selectedStartDate.getTime()) + " - " + dateFormat.format(endDate.getTime()));
                            }
                        } else if (!dateRange.contains(" - ")) {
                            String[] datesList = dateRange.split("/");
                            int currentMonth = validMonth(Integer.parseInt(datesList[1]) - 1);
                            selectedStartDate.set(Integer.parseInt(datesList[2]), currentMonth, Integer.parseInt(datesList[0]));
                            endDate.set(Integer.parseInt(datesList[2]), currentMonth, Integer.parseInt(datesList[0]));
                            endDate.add(Calendar.DATE, 1);
                            calendarView.setSelectedDateRange(selectedStartDate, endDate);
                            dateRangeText.setText(dateFormat.format(selectedStartDate.getTime()) + " - " + dateFormat.format(endDate.getTime()));
                        }
                        refreshStatisticsForRange(dateFormat.format(selectedStartDate.getTime()), dateFormat.format(endDate.getTime()), "00:00", "11:59");
                    }
                } else if (position == 2 && periodSpinner.getSelectedItemPosition() == 2) {
                    selectedStartDate = Calendar.getInstance();
                    endDate = Calendar.getInstance();
                    String dateRange = dateRangeText.getText().toString();
                    List<Date> dates = new ArrayList<>();
                    dates.addAll(repository.getRecordedDateRange());
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    if (dateRange.equals("") || dateRange.isEmpty()) {

                    } else {
                        if (dateRange.contains(" - ")) {
                            String[] datesList = dateRange.split(" - ");
                            if (!SqlQueryUtils.matchesFormattedDate(dates.get(1), dateFormat, datesList[0]) && !SqlQueryUtils.matchesFormattedDate(dates.get(0), dateFormat, datesList[1])) {
                                String[] dates_list = dateRange.split(" - ");
                                String[] dateFrom = dates_list[0].split("/");
                                String[] dateTo = dates_list[1].split("/");
                                int MonthFormat = validMonth(Integer.parseInt(dateFrom[1]) - 1);
                                selectedStartDate.set(Integer.parseInt(dateFrom[2]), MonthFormat, Integer.parseInt(dateFrom[0]));
                                int MonthTo = validMonth(Integer.parseInt(dateTo[1]) - 1);
                                endDate.set(Integer.parseInt(dateTo[2]), MonthTo, Integer.parseInt(dateTo[0]));
                                calendarView.setSelectedDateRange(selectedStartDate, endDate);
                                dateRangeText.setText(dateFormat.format(selectedStartDate.getTime()) + " - " + dateFormat.format(endDate.getTime()));
                            } else if (SqlQueryUtils.matchesFormattedDate(dates.get(1), dateFormat, datesList[0]) && SqlQueryUtils.matchesFormattedDate(dates.get(0), dateFormat, datesList[1])) {
                                String[] dateFrom = dateFormat.format(dates.get(1).getTime()).split("/");
                                String[] dateTo = dateFormat.format(dates.get(0).getTime()).split("/");
                                int Month = validMonth(Integer.parseInt(dateFrom[1]) - 1);
                                selectedStartDate.set(Integer.parseInt(dateFrom[2]), Month, Integer.parseInt(dateFrom[0]));
                                int ToMonth = validMonth(Integer.parseInt(dateTo[1]) - 1);
                                endDate.set(Integer.parseInt(dateTo[2]), ToMonth, Integer.parseInt(dateTo[0]));
                                calendarView.setSelectedDateRange(selectedStartDate, endDate);
                                dateRangeText.setText(dateFormat.format(selectedStartDate.getTime()) + " - " + dateFormat.format(endDate.getTime()));
                            }
                        } else if (!dateRange.contains(" - ")) {
                            String[] datesList = dateRange.split("/");
                            int currentMonth = validMonth(Integer.parseInt(datesList[1]) - 1);
                            selectedStartDate.set(Integer.parseInt(datesList[2]), currentMonth, Integer.parseInt(datesList[0]));
                            endDate.set(Integer.parseInt(datesList[2]), currentMonth, Integer.parseInt(datesList[0]));
                            endDate.add(Calendar.DATE, 1);
                            calendarView.setSelectedDateRange(selectedStartDate, endDate);
                            dateRangeText.setText(dateFormat.format(selectedStartDate.getTime()) + " - " + dateFormat.format(endDate.getTime()));
                        }
                        refreshStatisticsForRange(dateFormat.format(selectedStartDate.getTime()), dateFormat.format(endDate.getTime()), "12:00", "23:59");
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // This listener mirrors firstSpinner's listener with the roles swapped. The two must stay
        // in step so that each combination gives the same query whichever spinner changed last.
        periodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0 && firstSpinner.getSelectedItemPosition() == 0) {
                    List<Date> dates = new ArrayList<>();
                    dates.addAll(repository.getRecordedDateRange());
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    if (dates.size() > 0) {
                        if (dateFormat.format(dates.get(0)).equals(dateFormat.format(dates.get(1)))) {
                            dateRangeText.setText(dateFormat.format(dates.get(0)));
                        } else if (!dateFormat.format(dates.get(0)).equals(dateFormat.format(dates.get(1)))) {
                            dateRangeText.setText(dateFormat.format(dates.get(1)) + " - " + dateFormat.format(dates.get(0)));
                        }
                    } else {
                        dateRangeText.setText("");
                    }
                    refreshStatistics();
                } else if (position == 0 && firstSpinner.getSelectedItemPosition() == 1) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    String currentDate = SqlQueryUtils.formatToday(dateFormat);
                    dateRangeText.setText(currentDate);
                    refreshStatisticsForDate(currentDate);
                    // Only this combination (today, full day) also redraws the charts for the
                    // date. Every other branch refreshes only the statistics.
                    drawChartsForDate(currentDate);
                } else if (position == 0 && firstSpinner.getSelectedItemPosition() == 2) {
                    selectedStartDate = Calendar.getInstance();
                    endDate = Calendar.getInstance();
                    String dateRange = dateRangeText.getText().toString();
                    List<Date> dates = new ArrayList<>();
                    dates.addAll(repository.getRecordedDateRange());
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    if (dateRange.equals("") || dateRange.isEmpty()) {

                    } else {
                        if (dateRange.contains(" - ")) {
                            String[] datesList = dateRange.split(" - ");
                            if (!SqlQueryUtils.matchesFormattedDate(dates.get(1), dateFormat, datesList[0]) && !SqlQueryUtils.matchesFormattedDate(dates.get(0), dateFormat, datesList[1])) {
                                String[] dates_list = dateRange.split(" - ");
                                String[] dateFrom = dates_list[0].split("/");
                                String[] dateTo = dates_list[1].split("/");
                                int MonthFormat = validMonth(Integer.parseInt(dateFrom[1]) - 1);
                                selectedStartDate.set(Integer.parseInt(dateFrom[2]), MonthFormat, Integer.parseInt(dateFrom[0]));
                                int MonthTo = validMonth(Integer.parseInt(dateTo[1]) - 1);
                                endDate.set(Integer.parseInt(dateTo[2]), MonthTo, Integer.parseInt(dateTo[0]));
                                calendarView.setSelectedDateRange(selectedStartDate, endDate);
                                dateRangeText.setText(dateFormat.format(selectedStartDate.getTime()) + " - " + dateFormat.format(endDate.getTime()));
                            } else if (SqlQueryUtils.matchesFormattedDate(dates.get(1), dateFormat, datesList[0]) && SqlQueryUtils.matchesFormattedDate(dates.get(0), dateFormat, datesList[1])) {
                                String[] dateFrom = dateFormat.format(dates.get(1).getTime()).split("/");
                                String[] dateTo = dateFormat.format(dates.get(0).getTime()).split("/");
                                int Month = validMonth(Integer.parseInt(dateFrom[1]) - 1);
                                selectedStartDate.set(Integer.parseInt(dateFrom[2]), Month, Integer.parseInt(dateFrom[0]));
                                int ToMonth = validMonth(Integer.parseInt(dateTo[1]) - 1);
                                endDate.set(Integer.parseInt(dateTo[2]), ToMonth, Integer.parseInt(dateTo[0]));
                                calendarView.setSelectedDateRange(selectedStartDate, endDate);
                                dateRangeText.setText(dateFormat.format(selectedStartDate.getTime()) + " - " + dateFormat.format(endDate.getTime()));
                            }
                        } else if (!dateRange.contains(" - ")) {
                            String[] datesList = dateRange.split("/");
                            int currentMonth = validMonth(Integer.parseInt(datesList[1]) - 1);
                            selectedStartDate.set(Integer.parseInt(datesList[2]), currentMonth, Integer.parseInt(datesList[0]));
                            endDate.set(Integer.parseInt(datesList[2]), currentMonth, Integer.parseInt(datesList[0]));
                            endDate.add(Calendar.DATE, 1);
                            calendarView.setSelectedDateRange(selectedStartDate, endDate);
                            dateRangeText.setText(dateFormat.format(selectedStartDate.getTime()) + " - " + dateFormat.format(endDate.getTime()));
                        }
                        // A custom range with the full-day window is queried from 00:00 on the
                        // first date to 23:59 on the last.
                        refreshStatisticsForRange(dateFormat.format(selectedStartDate.getTime()), dateFormat.format(endDate.getTime()), "00:00", "23:59");
                    }
                } else if (position == 1 && firstSpinner.getSelectedItemPosition() == 0) {
                    List<Date> dates = new ArrayList<>();
                    dates.addAll(repository.getRecordedDateRange());
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    if (dates.size() > 0) {
                        if (dateFormat.format(dates.get(0)).equals(dateFormat.format(dates.get(1)))) {
                            dateRangeText.setText(dateFormat.format(dates.get(0)));
                        } else if (!dateFormat.format(dates.get(0)).equals(dateFormat.format(dates.get(1)))) {
                            dateRangeText.setText(dateFormat.format(dates.get(1)) + " - " + dateFormat.format(dates.get(0)));
                        }
                    } else {
                        dateRangeText.setText("");
                    }
                    refreshStatisticsForTime("00:00", "11:59");
                } else if (position == 1 && firstSpinner.getSelectedItemPosition() == 1) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    String currentDate = SqlQueryUtils.formatToday(dateFormat);
                    dateRangeText.setText(currentDate);
                    refreshStatisticsForDateAndTime(currentDate, "00:00", "11:59");

                } else if (position == 1 && firstSpinner.getSelectedItemPosition() == 2) {
                    selectedStartDate = Calendar.getInstance();
                    endDate = Calendar.getInstance();
                    String dateRange = dateRangeText.getText().toString();
                    List<Date> dates = new ArrayList<>();
                    dates.addAll(repository.getRecordedDateRange());
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    if (dateRange.equals("") || dateRange.isEmpty()) {

                    } else {
                        if (dateRange.contains(" - ")) {
                            String[] datesList = dateRange.split(" - ");
                            if (!SqlQueryUtils.matchesFormattedDate(dates.get(1), dateFormat, datesList[0]) && !SqlQueryUtils.matchesFormattedDate(dates.get(0), dateFormat, datesList[1])) {
                                String[] dates_list = dateRange.split(" - ");
                                String[] dateFrom = dates_list[0].split("/");
                                String[] dateTo = dates_list[1].split("/");
                                int MonthFormat = validMonth(Integer.parseInt(dateFrom[1]) - 1);
                                selectedStartDate.set(Integer.parseInt(dateFrom[2]), MonthFormat, Integer.parseInt(dateFrom[0]));
                                int MonthTo = validMonth(Integer.parseInt(dateTo[1]) - 1);
                                endDate.set(Integer.parseInt(dateTo[2]), MonthTo, Integer.parseInt(dateTo[0]));
                                calendarView.setSelectedDateRange(selectedStartDate, endDate);
                                dateRangeText.setText(dateFormat.format(selectedStartDate.getTime()) + " - " + dateFormat.format(endDate.getTime()));
                            } else if (SqlQueryUtils.matchesFormattedDate(dates.get(1), dateFormat, datesList[0]) && SqlQueryUtils.matchesFormattedDate(dates.get(0), dateFormat, datesList[1])) {
                                String[] dateFrom = dateFormat.format(dates.get(1).getTime()).split("/");
                                String[] dateTo = dateFormat.format(dates.get(0).getTime()).split("/");
                                int Month = validMonth(Integer.parseInt(dateFrom[1]) - 1);
                                selectedStartDate.set(Integer.parseInt(dateFrom[2]), Month, Integer.parseInt(dateFrom[0]));
                                int ToMonth = validMonth(Integer.parseInt(dateTo[1]) - 1);
                                endDate.set(Integer.parseInt(dateTo[2]), ToMonth, Integer.parseInt(dateTo[0]));
                                calendarView.setSelectedDateRange(selectedStartDate, endDate);
                                dateRangeText.setText(dateFormat.format(selectedStartDate.getTime()) + " - " + dateFormat.format(endDate.getTime()));
                            }
                        } else if (!dateRange.contains(" - ")) {
                            String[] datesList = dateRange.split("/");
                            int currentMonth = validMonth(Integer.parseInt(datesList[1]) - 1);
                            selectedStartDate.set(Integer.parseInt(datesList[2]), currentMonth, Integer.parseInt(datesList[0]));
                            endDate.set(Integer.parseInt(datesList[2]), currentMonth, Integer.parseInt(datesList[0]));
                            endDate.add(Calendar.DATE, 1);
                            calendarView.setSelectedDateRange(selectedStartDate, endDate);
                            dateRangeText.setText(dateFormat.format(selectedStartDate.getTime()) + " - " + dateFormat.format(endDate.getTime()));
                        }
                        refreshStatisticsForRange(dateFormat.format(selectedStartDate.getTime()), dateFormat.format(endDate.getTime()), "00:00", "11:59");
                    }
                } else if (position == 2 && firstSpinner.getSelectedItemPosition() == 0) {
                    List<Date> dates = new ArrayList<>();
                    dates.addAll(repository.getRecordedDateRange());
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    if (dates.size() > 0) {
                        if (dateFormat.format(dates.get(0)).equals(dateFormat.format(dates.get(1)))) {
                            dateRangeText.setText(dateFormat.format(dates.get(0)));
                        } else if (!dateFormat.format(dates.get(0)).equals(dateFormat.format(dates.get(1)))) {
                            dateRangeText.setText(dateFormat.format(dates.get(1)) + " - " + dateFormat.format(dates.get(0)));
                        }
                    } else {
                        dateRangeText.setText("");
                    }
                    refreshStatisticsForTime("12:00", "23:59");
                } else if (position == 2 && firstSpinner.getSelectedItemPosition() == 1) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    String currentDate = SqlQueryUtils.formatToday(dateFormat);
                    dateRangeText.setText(currentDate);
                    refreshStatisticsForDateAndTime(currentDate, "12:00", "23:59");

                } else if (position == 2 && firstSpinner.getSelectedItemPosition() == 2) {
                    selectedStartDate = Calendar.getInstance();
                    endDate = Calendar.getInstance();
                    String dateRange = dateRangeText.getText().toString();
                    List<Date> dates = new ArrayList<>();
                    dates.addAll(repository.getRecordedDateRange());
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    if (dateRange.equals("") || dateRange.isEmpty()) {

                    } else {
                        if (dateRange.contains(" - ")) {
                            String[] datesList = dateRange.split(" - ");
                            if (!SqlQueryUtils.matchesFormattedDate(dates.get(1), dateFormat, datesList[0]) && !SqlQueryUtils.matchesFormattedDate(dates.get(0), dateFormat, datesList[1])) {
                                String[] dates_list = dateRange.split(" - ");
                                String[] dateFrom = dates_list[0].split("/");
                                String[] dateTo = dates_list[1].split("/");
                                int MonthFormat = validMonth(Integer.parseInt(dateFrom[1]) - 1);
                                selectedStartDate.set(Integer.parseInt(dateFrom[2]), MonthFormat, Integer.parseInt(dateFrom[0]));
                                int MonthTo = validMonth(Integer.parseInt(dateTo[1]) - 1);
                                endDate.set(Integer.parseInt(dateTo[2]), MonthTo, Integer.parseInt(dateTo[0]));
                                calendarView.setSelectedDateRange(selectedStartDate, endDate);
                                dateRangeText.setText(dateFormat.format(selectedStartDate.getTime()) + " - " + dateFormat.format(endDate.getTime()));
                            } else if (SqlQueryUtils.matchesFormattedDate(dates.get(1), dateFormat, datesList[0]) && SqlQueryUtils.matchesFormattedDate(dates.get(0), dateFormat, datesList[1])) {
                                String[] dateFrom = dateFormat.format(dates.get(1).getTime()).split("/");
                                String[] dateTo = dateFormat.format(dates.get(0).getTime()).split("/");
                                int Month = validMonth(Integer.parseInt(dateFrom[1]) - 1);
                                selectedStartDate.set(Integer.parseInt(dateFrom[2]), Month, Integer.parseInt(dateFrom[0]));
                                int ToMonth = validMonth(Integer.parseInt(dateTo[1]) - 1);
                                endDate.set(Integer.parseInt(dateTo[2]), ToMonth, Integer.parseInt(dateTo[0]));
                                calendarView.setSelectedDateRange(selectedStartDate, endDate);
                                dateRangeText.setText(dateFormat.format(selectedStartDate.getTime()) + " - " + dateFormat.format(endDate.getTime()));
                            }
                        } else if (!dateRange.contains(" - ")) {
                            String[] datesList = dateRange.split("/");
                            int currentMonth = validMonth(Integer.parseInt(datesList[1]) - 1);
                            selectedStartDate.set(Integer.parseInt(datesList[2]), currentMonth, Integer.parseInt(datesList[0]));
                            endDate.set(Integer.parseInt(datesList[2]), currentMonth, Integer.parseInt(datesList[0]));
                            endDate.add(Calendar.DATE, 1);
                            calendarView.setSelectedDateRange(selectedStartDate, endDate);
                            dateRangeText.setText(dateFormat.format(selectedStartDate.getTime()) + " - " + dateFormat.format(endDate.getTime()));
                        }
                        refreshStatisticsForRange(dateFormat.format(selectedStartDate.getTime()), dateFormat.format(endDate.getTime()), "12:00", "23:59");
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Ad visibility is decided again on every resume, so a purchase or consent change made
     * elsewhere takes effect when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A stored REMOVE_ADS flag wins over every consent check. The banner is hidden without
        // asking ConsentManager.
        if (AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
            hideAdBanner();
        } else {
            // When ConsentManager says ads cannot be requested, the banner is hidden whatever the
            // stored flags say.
            if (ConsentManager.canShowAds(this)) {
                // EEA users need ADS_CONSENT_SET before a banner loads. Users outside the EEA load
                // it straight away.
                if (AppSettings.getInstance().getBoolean("EEA_USER", false)) {
                    if (AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        loadAdBanner();
                    } else {
                        // Consent is requested with this activity passed twice, as both arguments.
                        // No banner loads on this resume path.
                        ConsentManager.requestConsent(this, this);
                    }
                } else {
                    loadAdBanner();
                }
            } else {
                hideAdBanner();
            }
        }
    }

    // Keeps a zero-based month index; anything outside 1..11 becomes 0
    public int validMonth(int month) {
        switch (month) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            case 9:
                return 9;
            case 10:
                return 10;
            case 11:
                return 11;
            default: {
                return 0;
            }
        }
    }

    // Fills every statistics chart; a chart without records is hidden and its empty text shown.
    public final void drawCharts() {


        GridLabelRenderer.GridStyle direction;
        direction = GridLabelRenderer.GridStyle.BOTH;

        GraphView chart1 = this.findViewById(R.id.tfgfgf);

        GraphView chart2 = this.findViewById(R.id.tfgfgvh);

        GraphView chart3 = this.findViewById(R.id.habhash);

        GraphView chart4 = this.findViewById(R.id.jkkhgjh);

        GraphView chart5 = this.findViewById(R.id.hjjdvbhh);

        GraphView chart6 = this.findViewById(R.id.fcfhc);

        GraphView chart7 = this.findViewById(R.id.hjloyo);

        GraphView chart8 = this.findViewById(R.id.fgdjiu);

        GraphView chart9 = this.findViewById(R.id.jjkkmn);

        ArrayList<Date> dateList = new ArrayList<>();
        List<Date> dateList1 = new ArrayList<>();
        List<Long> FBGBList = new ArrayList<>();
        List<Long> PPGBList = new ArrayList<>();
        List<Long> diastolicList = new ArrayList<>();
        List<Long> systolicList = new ArrayList<>();
        List<Long> pulseList = new ArrayList<>();

        // The returned list is sorted in place below.
        List<GlucoseReading> glucoseRecordList = repository.getAllBloodGlucoseRecords();
        // records carry dd/MM/yyyy dates; oldest first
        Collections.sort(glucoseRecordList, new Comparator<GlucoseReading>() {
            // Dates are stored as dd/MM/yyyy text, so ordering the strings directly would sort by
            // day of month first. Parsing them gives a true oldest-first order, which the
            // first-date and last-date lookups below depend on.
            public int compare(GlucoseReading o1, GlucoseReading o2) {

                // A new SimpleDateFormat is lenient unless told otherwise, so an out-of-range day
                // such as 32 rolls into the next month instead of throwing ParseException.
                SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

                Date d3 = null, d4 = null;

                try {


                    d3 = sdf1.parse(o1.date);

                    d4 = sdf1.parse(o2.date);

                    // The round trip through yyyy-MM-dd produces a midnight Date in the default
                    // time zone for each side, so only the calendar day is compared. Two records
                    // from the same day compare as 0 and keep their stored order, because
                    // Collections.sort is stable.
                    d3 = sdf2.parse(sdf2.format(d3));

                    d4 = sdf2.parse(sdf2.format(d4));

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                return d3.compareTo(d4);
            }
        });

        // Builds dateList and the five value lists in sort order. The loops below treat index i in
        // every list as the same record.
        for (int i4 = 0; i4 < glucoseRecordList.size(); i4++) {


            try {
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd/MM/yyyy");
                // The raw date is logged before parsing, so the log shows the entry even when the
                // parse on the next lines throws.
                Log.e("BGDate", glucoseRecordList.get(i4).date);


                dateList.add(simpleDateFormat3.parse(glucoseRecordList.get(i4).date));
                // Readings must be whole-number text; a value such as "5.4" makes Long.parseLong
                // throw NumberFormatException, which the catch below prints before moving to the
                // next record.
                FBGBList.add(Long.parseLong(glucoseRecordList.get(i4).glucoseReading));


                // A blank second reading is stored as 0 rather than skipped. This keeps PPGBList
                // the same length as dateList, and the series shows a drop to 0 at that date.
                if (glucoseRecordList.get(i4).ketoneLevel.equals("")) {
                    PPGBList.add((long) 0);

                } else {
                    PPGBList.add(Long.parseLong(glucoseRecordList.get(i4).ketoneLevel));
                }

                // When the third reading is blank, the fourth and fifth are not read at all, and 0
                // is written to all three lists. A record with a third reading must also carry
                // parseable fourth and fifth readings, or it throws.
                if (glucoseRecordList.get(i4).hemoglobinLevel.equals("")) {

                    diastolicList.add((long) 0);
                    systolicList.add((long) 0);
                    pulseList.add((long) 0);
                } else {
                    diastolicList.add(Long.parseLong(glucoseRecordList.get(i4).hemoglobinLevel));
                    systolicList.add(Long.parseLong(glucoseRecordList.get(i4).adag));
                    pulseList.add(Long.parseLong(glucoseRecordList.get(i4).dcct));


                }


            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }


        if (glucoseRecordList.size() > 0) {

            // GONE frees the empty text's space while the chart views take over.
            chart1EmptyText.setVisibility(View.GONE);

            chart1Icon.setVisibility(View.VISIBLE);
            chart1Marker.setVisibility(View.VISIBLE);
            chart1Layout.setVisibility(View.VISIBLE);


            List<Long> arrayList1 = new ArrayList<>();

            arrayList1.add(Collections.max(FBGBList));
            if (PPGBList.size() != 0) {
                arrayList1.add(Collections.max(PPGBList));
            }

            arrayList1.add(Collections.max(diastolicList));
            arrayList1.add(Collections.max(systolicList));
            arrayList1.add(Collections.max(pulseList));
            // Largest value across all five glucose lists. For example, readings 110, 150, 80, 130
            // and 72 give 150, and 170 is passed below.
            long maxint = Collections.max(arrayList1);


            // Every series starts with a point at the earliest date and value 0. The loop then
            // adds the first record at that same x value, so each series begins with two points
            // sharing one date.
            LineGraphSeries<DataPoint> series = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dateList.get(0).getTime(), 0)
            });

            LineGraphSeries<DataPoint> series1 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dateList.get(0).getTime(), 0)
            });

            LineGraphSeries<DataPoint> series2 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dateList.get(0).getTime(), 0)
            });

            LineGraphSeries<DataPoint> series3 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dateList.get(0).getTime(), 0)
            });

            LineGraphSeries<DataPoint> series4 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dateList.get(0).getTime(), 0)
            });


            // All five series are fed from the same index, so every list must be at least as long
            // as FBGBList.
            for (int i5 = 0; i5 < FBGBList.size(); i5++) {

                series.appendData(new DataPoint(dateList.get(i5).getTime(), FBGBList.get(i5)), true, 100);
                series1.appendData(new DataPoint(dateList.get(i5).getTime(), PPGBList.get(i5)), true, 100);

                series2.appendData(new DataPoint(dateList.get(i5).getTime(), diastolicList.get(i5)), true, 100);
                series3.appendData(new DataPoint(dateList.get(i5).getTime(), systolicList.get(i5)), true, 100);
                series4.appendData(new DataPoint(dateList.get(i5).getTime(), pulseList.get(i5)), true, 100);


            }

            series.setColor(Color.parseColor("#B99BF5"));
            series.setDrawDataPoints(true);
            series.setDataPointsRadius(6f);
            series.setThickness(5);

            series1.setColor(Color.parseColor("#80EBF5"));
            series1.setDrawDataPoints(true);
            series1.setDataPointsRadius(6f);
            series1.setThickness(5);

            series2.setColor(Color.parseColor("#F78FAE"));
            series2.setDrawDataPoints(true);
            series2.setDataPointsRadius(6f);
            series2.setThickness(5);

            series3.setColor(Color.parseColor("#F7BC79"));
            series3.setDrawDataPoints(true);
            series3.setDataPointsRadius(6f);
            series3.setThickness(5);

            series4.setColor(Color.parseColor("#63EB63"));
            series4.setDrawDataPoints(true);
            series4.setDataPointsRadius(6f);
            series4.setThickness(5);


            chart1.getGridLabelRenderer().setNumHorizontalLabels(repository.countGlucoseTestDates());
            chart1.getGridLabelRenderer().setHumanRounding(false);


            // e() is only called when the chart already holds series, which happens when
            // drawCharts runs again on the same views.
            if (!chart1.getSeries().isEmpty()) chart1.removeAllSeries();
            chart1.addSeries(series);
            chart1.addSeries(series1);
            chart1.addSeries(series2);
            chart1.addSeries(series3);
            chart1.addSeries(series4);
            chart1.getViewport().setXAxisBoundsManual(true);
            // Index 0 is the earliest parsed date because the records were sorted oldest first
            // before dateList was filled.
            chart1.getViewport().setMinX(dateList.get(0).getTime());
            chart1.getViewport().setMaxX(((Date) ConvenienceHelpers.itemFromEnd(dateList, 1)).getTime());
            chart1.getViewport().setYAxisBoundsManual(true);
            chart1.getViewport().setMinY(0.0d);
            // Largest reading plus 20; a largest reading of 140 gives 160.0.
            chart1.getViewport().setMaxY((double) maxint + 20);
            chart1.getGridLabelRenderer().setGridColor(Color.BLACK);
            chart1.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
            chart1.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);


            chart1.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(chart1.getContext()));
            chart1.getGridLabelRenderer().setNumVerticalLabels(8);
            chart1.getGridLabelRenderer().setHighlightZeroLines(false);

            chart1.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);


            chart1.getGridLabelRenderer().setLabelVerticalWidth(50);

            chart1.getGridLabelRenderer().setTextSize(20f);


            chart1.getGridLabelRenderer().setGridStyle(direction);
            chart1.getGridLabelRenderer().reloadStyles();


        } else if (glucoseRecordList.size() == 0) {
            // Chart views use INVISIBLE, which keeps their space in the layout. The empty text,
            // shown with VISIBLE, replaces the GONE it gets when data exists.
            chart1Icon.setVisibility(View.INVISIBLE);
            chart1Marker.setVisibility(View.INVISIBLE);
            chart1Layout.setVisibility(View.INVISIBLE);
            chart1EmptyText.setVisibility(View.VISIBLE);

        }


        dateList = new ArrayList<>();
        dateList.clear();

        List<Long> systolicList1 = new ArrayList<>();
        List<Long> pulseList1 = new ArrayList<>();

        List<Long> diastolicList1 = new ArrayList<>();
        List<Long> BMIList1 = new ArrayList<>();
        List<Long> systolicList2 = new ArrayList<>();

        // This section follows the same pattern as glucose: sort oldest first, parse each record,
        // then configure chart2 or show its empty text.
        List<PressureRecord> pressureRecordList = repository.getAllBloodPressureRecords();
        Collections.sort(pressureRecordList, new Comparator<PressureRecord>() {
            public int compare(PressureRecord o1, PressureRecord o2) {

                SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

                Date d3 = null, d4 = null;

                try {


                    d3 = sdf1.parse(o1.date);

                    d4 = sdf1.parse(o2.date);

                    d3 = sdf2.parse(sdf2.format(d3));

                    d4 = sdf2.parse(sdf2.format(d4));

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                return d3.compareTo(d4);
            }
        });

        for (int j1 = 0; j1 < pressureRecordList.size(); j1++) {


            try {
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd/MM/yyyy");

                dateList.add(simpleDateFormat3.parse(pressureRecordList.get(j1).date));

                // Unlike the glucose loop, there is no blank check here. Every one of the five
                // pressure readings must parse as a whole number, or the record stops at the first
                // failure.
                BMIList1.add(Long.parseLong(pressureRecordList.get(j1).systolic));
                diastolicList1.add(Long.parseLong(pressureRecordList.get(j1).diastolic));

                systolicList1.add(Long.parseLong(pressureRecordList.get(j1).pulseRate));
                pulseList1.add(Long.parseLong(pressureRecordList.get(j1).pulsePressure));
                systolicList2.add(Long.parseLong(pressureRecordList.get(j1).meanArterialPressure));


            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }

        if (pressureRecordList.size() > 0) {

            chart2EmptyText.setVisibility(View.GONE);
            chart2Icon.setVisibility(View.VISIBLE);
            chart2Marker.setVisibility(View.VISIBLE);
            chart2Layout.setVisibility(View.VISIBLE);


            List<Long> arrayList1 = new ArrayList<>();
            arrayList1.add(Collections.max(BMIList1));
            arrayList1.add(Collections.max(diastolicList1));
            arrayList1.add(Collections.max(systolicList1));
            arrayList1.add(Collections.max(systolicList2));
            arrayList1.add(Collections.max(pulseList1));
            // Largest of the five pressure lists. For example, readings 120, 80, 130, 75 and 90
            // give 130, and 150 is passed below.
            long maxint = Collections.max(arrayList1);


            LineGraphSeries<DataPoint> series = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dateList.get(0).getTime(), 0)
            });
            LineGraphSeries<DataPoint> series1 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dateList.get(0).getTime(), 0)
            });

            LineGraphSeries<DataPoint> series2 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dateList.get(0).getTime(), 0)
            });

            LineGraphSeries<DataPoint> series3 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dateList.get(0).getTime(), 0)
            });

            LineGraphSeries<DataPoint> series4 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dateList.get(0).getTime(), 0)
            });


            for (int j2 = 0; j2 < BMIList1.size(); j2++) {
                series.appendData(new DataPoint(dateList.get(j2).getTime(), BMIList1.get(j2)), true, 100);

                series1.appendData(new DataPoint(dateList.get(j2).getTime(), diastolicList1.get(j2)), true, 100);
                series2.appendData(new DataPoint(dateList.get(j2).getTime(), systolicList1.get(j2)), true, 100);

                series3.appendData(new DataPoint(dateList.get(j2).getTime(), pulseList1.get(j2)), true, 100);
                series4.appendData(new DataPoint(dateList.get(j2).getTime(), systolicList2.get(j2)), true, 100);


            }
            series.setColor(Color.parseColor("#B99BF5"));
            series.setDrawDataPoints(true);
            series.setDataPointsRadius(6f);
            series.setThickness(5);

            series1.setColor(Color.parseColor("#80EBF5"));
            series1.setDrawDataPoints(true);
            series1.setDataPointsRadius(6f);
            series1.setThickness(5);

            series2.setColor(Color.parseColor("#F78FAE"));
            series2.setDrawDataPoints(true);
            series2.setDataPointsRadius(6f);
            series2.setThickness(5);

            series3.setColor(Color.parseColor("#F7BC79"));
            series3.setDrawDataPoints(true);
            series3.setDataPointsRadius(6f);
            series3.setThickness(5);

            series4.setColor(Color.parseColor("#63EB63"));
            series4.setDrawDataPoints(true);
            series4.setDataPointsRadius(6f);
            series4.setThickness(5);


            chart2.getGridLabelRenderer().setNumHorizontalLabels(repository.countBloodPressureDays());
            chart2.getGridLabelRenderer().setHumanRounding(false);

            if (!chart2.getSeries().isEmpty()) chart2.removeAllSeries();
            chart2.addSeries(series);
            chart2.addSeries(series1);
            chart2.addSeries(series2);
            chart2.addSeries(series3);
            chart2.addSeries(series4);


            chart2.getViewport().setXAxisBoundsManual(true);
            chart2.getViewport().setMinX(dateList.get(0).getTime());
            chart2.getViewport().setMaxX(((Date) ConvenienceHelpers.itemFromEnd(dateList, 1)).getTime());
            chart2.getViewport().setYAxisBoundsManual(true);
            chart2.getViewport().setMinY(0.0d);
            chart2.getViewport().setMaxY((double) maxint + 20);
            chart2.getGridLabelRenderer().setGridColor(Color.BLACK);
            chart2.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
            chart2.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);


            chart2.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(chart2.getContext()));
            chart2.getGridLabelRenderer().setNumVerticalLabels(8);
            chart2.getGridLabelRenderer().setHighlightZeroLines(false);

            chart2.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);


            chart2.getGridLabelRenderer().setLabelVerticalWidth(50);

            chart2.getGridLabelRenderer().setTextSize(20f);


            chart2.getGridLabelRenderer().setGridStyle(direction);
            chart2.getGridLabelRenderer().reloadStyles();


        } else if (pressureRecordList.size() == 0) {
            chart2Icon.setVisibility(View.INVISIBLE);
            chart2Marker.setVisibility(View.INVISIBLE);
            chart2Layout.setVisibility(View.INVISIBLE);
            chart2EmptyText.setVisibility(View.VISIBLE);

        }


        // The three heart-rate charts are gated on the total count. When it is zero, none of the
        // female, male or child lists is fetched, and all three chart groups are hidden in the
        // else branch at the end.
        if (repository.countHeartRateRecords() > 0) {

            // From here on, every section gathers its dates in dateList1, and each section starts
            // with a fresh list. Chart 2 is already configured, so the pressure dates left in
            // dateList are no longer read.
            dateList1 = new ArrayList<>();
            dateList.clear();

            List<Long> diastolicList2 = new ArrayList<>();

            List<Long> BMIList2 = new ArrayList<>();
            // Female records feed chart3, and the heart-rate setting for that group is applied to
            // its grid labels.
            List<HeartRateRecord> heartRateRecordList = repository.getFemaleHeartRecords();
            Collections.sort(heartRateRecordList, new Comparator<HeartRateRecord>() {
                public int compare(HeartRateRecord o1, HeartRateRecord o2) {

                    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

                    Date d3 = null, d4 = null;

                    try {


                        d3 = sdf1.parse(o1.date);

                        d4 = sdf1.parse(o2.date);

                        d3 = sdf2.parse(sdf2.format(d3));

                        d4 = sdf2.parse(sdf2.format(d4));

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    return d3.compareTo(d4);
                }
            });

            for (int j4 = 0; j4 < heartRateRecordList.size(); j4++) {


                try {
                    SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd/MM/yyyy");

                    dateList1.add(simpleDateFormat3.parse(heartRateRecordList.get(j4).date));

                    BMIList2.add(Long.parseLong(heartRateRecordList.get(j4).heartRate));
                    diastolicList2.add(Long.parseLong(heartRateRecordList.get(j4).age));


                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            }

            // The total count can be positive while this group is empty. In that case only this
            // chart's views are hidden, and the male and child groups still run.
            if (heartRateRecordList.size() > 0) {

                chart3EmptyText.setVisibility(View.GONE);
                chart3Icon.setVisibility(View.VISIBLE);
                chart3Marker.setVisibility(View.VISIBLE);
                chart3Layout.setVisibility(View.VISIBLE);


                List<Long> arrayList1 = new ArrayList<>();

                arrayList1.add(Collections.max(BMIList2));
                arrayList1.add(Collections.max(diastolicList2));


                long maxint = Collections.max(arrayList1);


                LineGraphSeries<DataPoint> series = new LineGraphSeries<>(new DataPoint[]{
                        new DataPoint(dateList1.get(0).getTime(), 0)
                });
                LineGraphSeries<DataPoint> series1 = new LineGraphSeries<>(new DataPoint[]{
                        new DataPoint(dateList1.get(0).getTime(), 0)
                });


                for (int j5 = 0; j5 < BMIList2.size(); j5++) {
                    series.appendData(new DataPoint(dateList1.get(j5).getTime(), BMIList2.get(j5)), true, 100);

                    series1.appendData(new DataPoint(dateList1.get(j5).getTime(), diastolicList2.get(j5)), true, 100);


                }
                series.setColor(Color.parseColor("#B99BF5"));
                series.setDrawDataPoints(true);
                series.setDataPointsRadius(6f);
                series.setThickness(5);

                series1.setColor(Color.parseColor("#80EBF5"));
                series1.setDrawDataPoints(true);
                series1.setDataPointsRadius(6f);
                series1.setThickness(5);

                chart3.getGridLabelRenderer().setNumHorizontalLabels(repository.getFemaleHeartRateDayCount());
                chart3.getGridLabelRenderer().setHumanRounding(false);


                if (!chart3.getSeries().isEmpty()) chart3.removeAllSeries();
                chart3.addSeries(series);
                chart3.addSeries(series1);

                chart3.getViewport().setXAxisBoundsManual(true);
                chart3.getViewport().setMinX(dateList1.get(0).getTime());
                chart3.getViewport().setMaxX(((Date) ConvenienceHelpers.itemFromEnd(dateList1, 1)).getTime());
                chart3.getViewport().setYAxisBoundsManual(true);
                chart3.getViewport().setMinY(0.0d);
                chart3.getViewport().setMaxY((double) maxint + 20);
                chart3.getGridLabelRenderer().setGridColor(Color.BLACK);
                chart3.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
                chart3.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);


                chart3.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(chart3.getContext()));
                chart3.getGridLabelRenderer().setNumVerticalLabels(8);
                chart3.getGridLabelRenderer().setHighlightZeroLines(false);

                chart3.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);


                chart3.getGridLabelRenderer().setLabelVerticalWidth(50);

                chart3.getGridLabelRenderer().setTextSize(20f);


                chart3.getGridLabelRenderer().setGridStyle(direction);
                chart3.getGridLabelRenderer().reloadStyles();


            } else if (heartRateRecordList.size() == 0) {
                chart3Icon.setVisibility(View.INVISIBLE);
                chart3Marker.setVisibility(View.INVISIBLE);
                chart3Layout.setVisibility(View.INVISIBLE);
                chart3EmptyText.setVisibility(View.VISIBLE);

            }


            dateList1 = new ArrayList<>();
            dateList.clear();

            List<Long> diastolicList3 = new ArrayList<>();

            List<Long> BMIList3 = new ArrayList<>();
            // Male records feed chart4.
            List<HeartRateRecord> heartRateRecordList1 = repository.getMaleHeartRateRecords();
            Collections.sort(heartRateRecordList1, new Comparator<HeartRateRecord>() {
                public int compare(HeartRateRecord o1, HeartRateRecord o2) {

                    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

                    Date d3 = null, d4 = null;

                    try {


                        d3 = sdf1.parse(o1.date);

                        d4 = sdf1.parse(o2.date);

                        d3 = sdf2.parse(sdf2.format(d3));

                        d4 = sdf2.parse(sdf2.format(d4));

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    return d3.compareTo(d4);
                }
            });

            for (int j6 = 0; j6 < heartRateRecordList1.size(); j6++) {


                try {
                    SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd/MM/yyyy");

                    dateList1.add(simpleDateFormat3.parse(heartRateRecordList1.get(j6).date));

                    BMIList3.add(Long.parseLong(heartRateRecordList1.get(j6).heartRate));
                    diastolicList3.add(Long.parseLong(heartRateRecordList1.get(j6).age));


                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            }

            if (heartRateRecordList1.size() > 0) {

                // The male heart-rate chart (chart4) toggles the bloodOxygen* views and
                // bloodOxygenEmptyText. The empty branch and the zero-count branch below use the
                // same set, so keep all three in step when changing the mapping.
                bloodOxygenEmptyText.setVisibility(View.GONE);
                bloodOxygenIcon.setVisibility(View.VISIBLE);
                bloodOxygenIndicator.setVisibility(View.VISIBLE);
                bloodOxygenLayout.setVisibility(View.VISIBLE);


                List<Long> arrayList1 = new ArrayList<>();

                arrayList1.add(Collections.max(BMIList3));
                arrayList1.add(Collections.max(diastolicList3));


                long maxint = Collections.max(arrayList1);


                LineGraphSeries<DataPoint> series = new LineGraphSeries<>(new DataPoint[]{
                        new DataPoint(dateList1.get(0).getTime(), 0)
                });
                LineGraphSeries<DataPoint> series1 = new LineGraphSeries<>(new DataPoint[]{
                        new DataPoint(dateList1.get(0).getTime(), 0)
                });


                for (int j7 = 0; j7 < BMIList3.size(); j7++) {
                    series.appendData(new DataPoint(dateList1.get(j7).getTime(), BMIList3.get(j7)), true, 100);

                    series1.appendData(new DataPoint(dateList1.get(j7).getTime(), diastolicList3.get(j7)), true, 100);


                }
                series.setColor(Color.parseColor("#B99BF5"));
                series.setDrawDataPoints(true);
                series.setDataPointsRadius(6f);
                series.setThickness(5);

                series1.setColor(Color.parseColor("#80EBF5"));
                series1.setDrawDataPoints(true);
                series1.setDataPointsRadius(6f);
                series1.setThickness(5);


                chart4.getGridLabelRenderer().setNumHorizontalLabels(repository.countMaleRecordDates());
                chart4.getGridLabelRenderer().setHumanRounding(false);


                if (!chart4.getSeries().isEmpty()) chart4.removeAllSeries();
                chart4.addSeries(series);
                chart4.addSeries(series1);

                chart4.getViewport().setXAxisBoundsManual(true);
                chart4.getViewport().setMinX(dateList1.get(0).getTime());
                chart4.getViewport().setMaxX(((Date) ConvenienceHelpers.itemFromEnd(dateList1, 1)).getTime());
                chart4.getViewport().setYAxisBoundsManual(true);
                chart4.getViewport().setMinY(0.0d);
                chart4.getViewport().setMaxY((double) maxint + 20);
                chart4.getGridLabelRenderer().setGridColor(Color.BLACK);
                chart4.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
                chart4.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);


                chart4.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(chart4.getContext()));
                chart4.getGridLabelRenderer().setNumVerticalLabels(8);
                chart4.getGridLabelRenderer().setHighlightZeroLines(false);

                chart4.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);


                chart4.getGridLabelRenderer().setLabelVerticalWidth(50);

                chart4.getGridLabelRenderer().setTextSize(20f);


                chart4.getGridLabelRenderer().setGridStyle(direction);
                chart4.getGridLabelRenderer().reloadStyles();


            } else if (heartRateRecordList1.size() == 0) {
                bloodOxygenIcon.setVisibility(View.INVISIBLE);
                bloodOxygenIndicator.setVisibility(View.INVISIBLE);
                bloodOxygenLayout.setVisibility(View.INVISIBLE);
                bloodOxygenEmptyText.setVisibility(View.VISIBLE);

            }


            dateList1 = new ArrayList<>();
            dateList.clear();

            List<Long> diastolicList4 = new ArrayList<>();

            List<Long> BMIList4 = new ArrayList<>();
            // Child records feed chart5.
            List<HeartRateRecord> heartRateRecordList2 = repository.getChildHeartRateRecords();
            Collections.sort(heartRateRecordList2, new Comparator<HeartRateRecord>() {
                public int compare(HeartRateRecord o1, HeartRateRecord o2) {

                    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

                    Date d3 = null, d4 = null;

                    try {


                        d3 = sdf1.parse(o1.date);

                        d4 = sdf1.parse(o2.date);

                        d3 = sdf2.parse(sdf2.format(d3));

                        d4 = sdf2.parse(sdf2.format(d4));

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    return d3.compareTo(d4);
                }
            });

            for (int j8 = 0; j8 < heartRateRecordList2.size(); j8++) {


                try {
                    SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd/MM/yyyy");

                    dateList1.add(simpleDateFormat3.parse(heartRateRecordList2.get(j8).date));

                    BMIList4.add(Long.parseLong(heartRateRecordList2.get(j8).heartRate));
                    diastolicList4.add(Long.parseLong(heartRateRecordList2.get(j8).age));


                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            }

            if (heartRateRecordList2.size() > 0) {


                chart5EmptyText.setVisibility(View.GONE);
                chart5Icon.setVisibility(View.VISIBLE);
                chart5Marker.setVisibility(View.VISIBLE);
                chart5Layout.setVisibility(View.VISIBLE);


                List<Long> arrayList1 = new ArrayList<>();

                arrayList1.add(Collections.max(BMIList4));
                arrayList1.add(Collections.max(diastolicList4));


                long maxint = Collections.max(arrayList1);


                LineGraphSeries<DataPoint> series = new LineGraphSeries<>(new DataPoint[]{
                        new DataPoint(dateList1.get(0).getTime(), 0)
                });
                LineGraphSeries<DataPoint> series1 = new LineGraphSeries<>(new DataPoint[]{
                        new DataPoint(dateList1.get(0).getTime(), 0)
                });


                for (int j9 = 0; j9 < BMIList4.size(); j9++) {
                    series.appendData(new DataPoint(dateList1.get(j9).getTime(), BMIList4.get(j9)), true, 100);

                    series1.appendData(new DataPoint(dateList1.get(j9).getTime(), diastolicList4.get(j9)), true, 100);


                }
                series.setColor(Color.parseColor("#B99BF5"));
                series.setDrawDataPoints(true);
                series.setDataPointsRadius(6f);
                series.setThickness(5);

                series1.setColor(Color.parseColor("#80EBF5"));
                series1.setDrawDataPoints(true);
                series1.setDataPointsRadius(6f);
                series1.setThickness(5);


                chart5.getGridLabelRenderer().setNumHorizontalLabels(repository.countChildDates());
                chart5.getGridLabelRenderer().setHumanRounding(false);


                if (!chart5.getSeries().isEmpty()) chart5.removeAllSeries();
                chart5.addSeries(series);
                chart5.addSeries(series1);

                chart5.getViewport().setXAxisBoundsManual(true);
                chart5.getViewport().setMinX(dateList1.get(0).getTime());
                chart5.getViewport().setMaxX(((Date) ConvenienceHelpers.itemFromEnd(dateList1, 1)).getTime());
                chart5.getViewport().setYAxisBoundsManual(true);
                chart5.getViewport().setMinY(0.0d);
                chart5.getViewport().setMaxY((double) maxint + 20);
                chart5.getGridLabelRenderer().setGridColor(Color.BLACK);
                chart5.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
                chart5.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);


                chart5.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(chart5.getContext()));
                chart5.getGridLabelRenderer().setNumVerticalLabels(8);
                chart5.getGridLabelRenderer().setHighlightZeroLines(false);

                chart5.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);


                chart5.getGridLabelRenderer().setLabelVerticalWidth(50);

                chart5.getGridLabelRenderer().setTextSize(20f);


                chart5.getGridLabelRenderer().setGridStyle(direction);
                chart5.getGridLabelRenderer().reloadStyles();


            } else if (heartRateRecordList2.size() == 0) {
                chart5Icon.setVisibility(View.INVISIBLE);
                chart5Marker.setVisibility(View.INVISIBLE);
                chart5Layout.setVisibility(View.INVISIBLE);
                chart5EmptyText.setVisibility(View.VISIBLE);

            }

        } else if (repository.countHeartRateRecords() == 0) {
            // All three heart-rate groups are hidden together here. No per-group list was built,
            // so none of the inner branches ran.
            chart3Icon.setVisibility(View.INVISIBLE);
            chart3Marker.setVisibility(View.INVISIBLE);
            chart3Layout.setVisibility(View.INVISIBLE);
            chart3EmptyText.setVisibility(View.VISIBLE);

            bloodOxygenIcon.setVisibility(View.INVISIBLE);
            bloodOxygenIndicator.setVisibility(View.INVISIBLE);
            bloodOxygenLayout.setVisibility(View.INVISIBLE);
            bloodOxygenEmptyText.setVisibility(View.VISIBLE);

            chart5Icon.setVisibility(View.INVISIBLE);
            chart5Marker.setVisibility(View.INVISIBLE);
            chart5Layout.setVisibility(View.INVISIBLE);
            chart5EmptyText.setVisibility(View.VISIBLE);

        }


        dateList1 = new ArrayList<>();
        dateList.clear();

        List<Long> BMIList5 = new ArrayList<>();
        List<WeightRecord> weightsRecordList = repository.getAllWeightRecords();
        Collections.sort(weightsRecordList, new Comparator<WeightRecord>() {
            public int compare(WeightRecord o1, WeightRecord o2) {

                SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

                Date d3 = null, d4 = null;

                try {


                    d3 = sdf1.parse(o1.date);

                    d4 = sdf1.parse(o2.date);

                    d3 = sdf2.parse(sdf2.format(d3));

                    d4 = sdf2.parse(sdf2.format(d4));

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                return d3.compareTo(d4);
            }
        });


        for (int j10 = 0; j10 < weightsRecordList.size(); j10++) {


            try {
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd/MM/yyyy");

                dateList1.add(simpleDateFormat3.parse(weightsRecordList.get(j10).date));

                // Weight must be whole-number text; a value with a decimal part throws and that
                // record adds no weight.
                BMIList5.add(Long.parseLong(weightsRecordList.get(j10).weight));


            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }

        if (weightsRecordList.size() > 0) {


            // The weight chart (chart6) toggles the bodyTemp* views. Its empty branch below uses the
            // same four views.
            bodyTempEmptyText.setVisibility(View.GONE);
            bodyTempIcon.setVisibility(View.VISIBLE);
            bodyTempIndicator.setVisibility(View.VISIBLE);
            bodyTempLayout.setVisibility(View.VISIBLE);


            // Weight has a single series, so its own maximum sets the value passed below. A
            // heaviest entry of 82 gives 102.0.
            long maxint = Collections.max(BMIList5);


            LineGraphSeries<DataPoint> series = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dateList1.get(0).getTime(), 0)
            });


            for (int j11 = 0; j11 < BMIList5.size(); j11++) {
                series.appendData(new DataPoint(dateList1.get(j11).getTime(), BMIList5.get(j11)), true, 100);

            }
            series.setColor(Color.parseColor("#B99BF5"));
            series.setDrawDataPoints(true);
            series.setDataPointsRadius(6f);
            series.setThickness(5);


            chart6.getGridLabelRenderer().setNumHorizontalLabels(repository.countWeightDates());
            chart6.getGridLabelRenderer().setHumanRounding(false);


            if (!chart6.getSeries().isEmpty()) chart6.removeAllSeries();
            chart6.addSeries(series);

            chart6.getViewport().setXAxisBoundsManual(true);
            chart6.getViewport().setMinX(dateList1.get(0).getTime());
            chart6.getViewport().setMaxX(((Date) ConvenienceHelpers.itemFromEnd(dateList1, 1)).getTime());
            chart6.getViewport().setYAxisBoundsManual(true);
            chart6.getViewport().setMinY(0.0d);
            chart6.getViewport().setMaxY((double) maxint + 20);
            chart6.getGridLabelRenderer().setGridColor(Color.BLACK);
            chart6.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
            chart6.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);


            chart6.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(chart6.getContext()));
            chart6.getGridLabelRenderer().setNumVerticalLabels(8);
            chart6.getGridLabelRenderer().setHighlightZeroLines(false);

            chart6.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);


            chart6.getGridLabelRenderer().setLabelVerticalWidth(50);

            chart6.getGridLabelRenderer().setTextSize(20f);


            chart6.getGridLabelRenderer().setGridStyle(direction);
            chart6.getGridLabelRenderer().reloadStyles();


        } else if (weightsRecordList.size() == 0) {
            bodyTempEmptyText.setVisibility(View.VISIBLE);
            bodyTempIcon.setVisibility(View.INVISIBLE);
            bodyTempIndicator.setVisibility(View.INVISIBLE);
            bodyTempLayout.setVisibility(View.INVISIBLE);

        }


        dateList1 = new ArrayList<>();
        dateList.clear();

        List<Float> BMIList6 = new ArrayList<>();

        // BMI records are read through the date and bmiValue fields directly rather than through
        // getters.
        List<BmiRecord> bmiRecordList = repository.getBmiRecords();
        Collections.sort(bmiRecordList, new Comparator<BmiRecord>() {
            public int compare(BmiRecord o1, BmiRecord o2) {

                SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

                Date d3 = null, d4 = null;

                try {


                    d3 = sdf1.parse(o1.date);

                    d4 = sdf1.parse(o2.date);

                    d3 = sdf2.parse(sdf2.format(d3));

                    d4 = sdf2.parse(sdf2.format(d4));

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                return d3.compareTo(d4);
            }
        });

        for (int j12 = 0; j12 < bmiRecordList.size(); j12++) {


            try {
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd/MM/yyyy");

                dateList1.add(simpleDateFormat3.parse(bmiRecordList.get(j12).date));

                // BMI values are parsed as floats, so decimal text such as "23.4" is accepted
                // here, unlike the Long-based sections.
                BMIList6.add(Float.parseFloat(bmiRecordList.get(j12).bmi));


            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }

        if (bmiRecordList.size() > 0) {

            bmiEmptyText.setVisibility(View.GONE);
            bmiIcon.setVisibility(View.VISIBLE);
            bmiIndicator.setVisibility(View.VISIBLE);
            bmiLayout.setVisibility(View.VISIBLE);


            // Collections.max compares the Float values; a list of 21.5, 24.0 and 19.8 gives 24.0.
            float maxValue = Collections.max(BMIList6);


            LineGraphSeries<DataPoint> series = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dateList1.get(0).getTime(), 0)
            });

            LineGraphSeries<DataPoint> series1 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dateList1.get(0).getTime(), 0)
            });

            LineGraphSeries<DataPoint> series2 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dateList1.get(0).getTime(), 0)
            });

            LineGraphSeries<DataPoint> series3 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dateList1.get(0).getTime(), 0)
            });


            // the three extra series are flat reference lines at 15, 22 and 28
            for (int j13 = 0; j13 < bmiRecordList.size(); j13++) {
                series.appendData(new DataPoint(dateList1.get(j13).getTime(), BMIList6.get(j13)), true, 100);
                series1.appendData(new DataPoint(dateList1.get(j13).getTime(), 15), true, 100);
                series2.appendData(new DataPoint(dateList1.get(j13).getTime(), 22), true, 100);
                series3.appendData(new DataPoint(dateList1.get(j13).getTime(), 28), true, 100);
            }

            Paint paint = new Paint();
            // With null positions, the four colours are spaced evenly along the vector from (0,0)
            // to (500,100): at 0, one third, two thirds and the end. MIRROR reflects the gradient
            // beyond that span instead of repeating it.
            paint.setShader(new LinearGradient(0, 0, 500, 100, new int[]{
                    Color.parseColor("#F7BC79"),
                    Color.parseColor("#F6A742"),
                    Color.parseColor("#FC6E51"),
                    Color.parseColor("#DB391E")
            }, null, Shader.TileMode.MIRROR));
            // This stroke width belongs to the Paint handed to p(). The q(8f) call below takes its
            // own value.
            paint.setStrokeWidth(8);
            series.setCustomPaint(paint);
            series.setColor(Color.parseColor("#F7BC79"));
            series.setDrawDataPoints(true);
            series.setDataPointsRadius(8f);
            series.setThickness(6);

            series1.setColor(Color.parseColor("#B99BF5"));
            series1.setDrawDataPoints(true);
            series1.setDataPointsRadius(1f);
            series1.setThickness(5);

            series2.setColor(Color.parseColor("#80EBF5"));
            series2.setDrawDataPoints(true);
            series2.setDataPointsRadius(1f);
            series2.setThickness(5);

            series3.setColor(Color.parseColor("#F78FAE"));
            series3.setDrawDataPoints(true);
            series3.setDataPointsRadius(1f);
            series3.setThickness(5);


            chart7.getGridLabelRenderer().setNumHorizontalLabels(repository.countBmiDates());
            chart7.getGridLabelRenderer().setHumanRounding(false);


            if (!chart7.getSeries().isEmpty()) chart7.removeAllSeries();

            // The three constant series are passed before the measured BMI series, unlike the
            // other charts, where the measured series comes first.
            chart7.addSeries(series1);
            chart7.addSeries(series2);
            chart7.addSeries(series3);
            chart7.addSeries(series);

            chart7.getViewport().setXAxisBoundsManual(true);
            chart7.getViewport().setMinX(dateList1.get(0).getTime());
            chart7.getViewport().setMaxX(((Date) ConvenienceHelpers.itemFromEnd(dateList1, 1)).getTime());
            chart7.getViewport().setYAxisBoundsManual(true);
            chart7.getViewport().setMinY(0.0d);
            // Values up to 40 get a fixed 45; larger ones get 5 added. For example, a highest BMI
            // of 38.5 gives 45, and 42.3 gives 47.3.
            if (maxValue <= 40) {

                chart7.getViewport().setMaxY(45);
            } else if (maxValue > 40) {
                chart7.getViewport().setMaxY(maxValue + 5f);
            }
            chart7.getGridLabelRenderer().setGridColor(Color.BLACK);
            chart7.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
            chart7.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);


            chart7.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(chart7.getContext()));
            chart7.getGridLabelRenderer().setNumVerticalLabels(8);
            chart7.getGridLabelRenderer().setHighlightZeroLines(false);

            chart7.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);


            chart7.getGridLabelRenderer().setLabelVerticalWidth(50);

            chart7.getGridLabelRenderer().setTextSize(20f);


            chart7.getGridLabelRenderer().setGridStyle(direction);
            chart7.getGridLabelRenderer().reloadStyles();


        } else if (bmiRecordList.size() == 0) {
            bmiIcon.setVisibility(View.INVISIBLE);
            bmiIndicator.setVisibility(View.INVISIBLE);
            bmiLayout.setVisibility(View.INVISIBLE);
            bmiEmptyText.setVisibility(View.VISIBLE);

        }


        dateList1 = new ArrayList<>();
        dateList.clear();

        List<Float> BMIList7 = new ArrayList<>();
        List<Float> BMIList8 = new ArrayList<>();

        // Temperature records provide two float readings each, plotted on chart8.
        List<BodyTemperatureRecord> bodyTemperatureRecordList = repository.getAllBodyTemperatures();
        Collections.sort(bodyTemperatureRecordList, new Comparator<BodyTemperatureRecord>() {
            public int compare(BodyTemperatureRecord o1, BodyTemperatureRecord o2) {

                SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

                Date d3 = null, d4 = null;

                try {


                    d3 = sdf1.parse(o1.date);

                    d4 = sdf1.parse(o2.date);

                    d3 = sdf2.parse(sdf2.format(d3));

                    d4 = sdf2.parse(sdf2.format(d4));

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                return d3.compareTo(d4);
            }
        });

        for (int j14 = 0; j14 < bodyTemperatureRecordList.size(); j14++) {


            try {
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd/MM/yyyy");

                dateList1.add(simpleDateFormat3.parse(bodyTemperatureRecordList.get(j14).date));

                // Both temperature readings are required and parsed as floats; if either is
                // missing or not numeric, the record is dropped after any values already added.
                BMIList7.add(Float.parseFloat(bodyTemperatureRecordList.get(j14).celsius));
                BMIList8.add(Float.parseFloat(bodyTemperatureRecordList.get(j14).fahrenheit));


            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }

        if (bodyTemperatureRecordList.size() > 0) {

            // The temperature chart (chart8) toggles the chart8* views. Its empty branch below uses
            // the same set.
            chart8EmptyText.setVisibility(View.GONE);
            chart8Icon.setVisibility(View.VISIBLE);
            chart8Marker.setVisibility(View.VISIBLE);
            chart8Layout.setVisibility(View.VISIBLE);


            List<Float> arrayList1 = new ArrayList<>();
            arrayList1.add(Collections.max(BMIList7));
            arrayList1.add(Collections.max(BMIList8));
            float maxValue = Collections.max(arrayList1);


            LineGraphSeries<DataPoint> series = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dateList1.get(0).getTime(), 0)
            });
            LineGraphSeries<DataPoint> series1 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dateList1.get(0).getTime(), 0)
            });


            for (int j15 = 0; j15 < bodyTemperatureRecordList.size(); j15++) {
                series.appendData(new DataPoint(dateList1.get(j15).getTime(), BMIList7.get(j15)), true, 100);

                series1.appendData(new DataPoint(dateList1.get(j15).getTime(), BMIList8.get(j15)), true, 100);


            }
            series.setColor(Color.parseColor("#B99BF5"));
            series.setDrawDataPoints(true);
            series.setDataPointsRadius(1f);
            series.setThickness(5);

            series1.setColor(Color.parseColor("#80EBF5"));
            series1.setDrawDataPoints(true);
            series1.setDataPointsRadius(1f);
            series1.setThickness(5);


            chart8.getGridLabelRenderer().setNumHorizontalLabels(repository.countTemperatureDates());
            chart8.getGridLabelRenderer().setHumanRounding(false);


            if (!chart8.getSeries().isEmpty()) chart8.removeAllSeries();
            chart8.addSeries(series);
            chart8.addSeries(series1);

            chart8.getViewport().setXAxisBoundsManual(true);
            chart8.getViewport().setMinX(dateList1.get(0).getTime());
            chart8.getViewport().setMaxX(((Date) ConvenienceHelpers.itemFromEnd(dateList1, 1)).getTime());
            chart8.getViewport().setYAxisBoundsManual(true);
            chart8.getViewport().setMinY(0.0d);
            // Same rule as the BMI chart: a highest temperature of 37.2 gives 45, and one of 41
            // gives 46.0.
            if (maxValue <= 40) {

                chart8.getViewport().setMaxY(45);
            } else if (maxValue > 40) {
                chart8.getViewport().setMaxY(maxValue + 5f);
            }
            chart8.getGridLabelRenderer().setGridColor(Color.BLACK);
            chart8.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
            chart8.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);


            chart8.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(chart8.getContext()));
            chart8.getGridLabelRenderer().setNumVerticalLabels(8);
            chart8.getGridLabelRenderer().setHighlightZeroLines(false);

            chart8.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);


            chart8.getGridLabelRenderer().setLabelVerticalWidth(50);

            chart8.getGridLabelRenderer().setTextSize(20f);


            chart8.getGridLabelRenderer().setGridStyle(direction);
            chart8.getGridLabelRenderer().reloadStyles();


        } else if (bodyTemperatureRecordList.size() == 0) {
            chart8Icon.setVisibility(View.INVISIBLE);
            chart8Marker.setVisibility(View.INVISIBLE);
            chart8Layout.setVisibility(View.INVISIBLE);
            chart8EmptyText.setVisibility(View.VISIBLE);

        }

        dateList1 = new ArrayList<>();
        dateList.clear();

        List<Long> pulseList9 = new ArrayList<>();

        List<Long> diastolicList9 = new ArrayList<>();

        // Oxygen records provide two whole-number readings each, plotted on chart9.
        List<OxygenRecord> oxygenRecordList = repository.getAllOxygenRecords();
        Collections.sort(oxygenRecordList, new Comparator<OxygenRecord>() {
            public int compare(OxygenRecord o1, OxygenRecord o2) {

                SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

                Date d3 = null, d4 = null;

                try {


                    d3 = sdf1.parse(o1.date);

                    d4 = sdf1.parse(o2.date);

                    d3 = sdf2.parse(sdf2.format(d3));

                    d4 = sdf2.parse(sdf2.format(d4));

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                return d3.compareTo(d4);
            }
        });

        for (int j16 = 0; j16 < oxygenRecordList.size(); j16++) {


            try {
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd/MM/yyyy");

                dateList1.add(simpleDateFormat3.parse(oxygenRecordList.get(j16).date));

                // Both oxygen readings must be whole-number text for Long.parseLong.
                diastolicList9.add(Long.parseLong(oxygenRecordList.get(j16).saturation));
                pulseList9.add(Long.parseLong(oxygenRecordList.get(j16).partialPressure));


            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }

        if (oxygenRecordList.size() > 0) {

            chart9EmptyText.setVisibility(View.GONE);
            chart9Icon.setVisibility(View.VISIBLE);
            chart9Marker.setVisibility(View.VISIBLE);
            chart9Layout.setVisibility(View.VISIBLE);


            List<Long> arrayList1 = new ArrayList<>();
            arrayList1.add(Collections.max(diastolicList9));
            arrayList1.add(Collections.max(pulseList9));
            long maxint = Collections.max(arrayList1);


            LineGraphSeries<DataPoint> series = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dateList1.get(0).getTime(), 0)
            });

            LineGraphSeries<DataPoint> series1 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dateList1.get(0).getTime(), 0)
            });

            for (int j17 = 0; j17 < oxygenRecordList.size(); j17++) {
                series.appendData(new DataPoint(dateList1.get(j17).getTime(), diastolicList9.get(j17)), true, 100);
                series1.appendData(new DataPoint(dateList1.get(j17).getTime(), pulseList9.get(j17)), true, 100);


            }
            series.setColor(Color.parseColor("#B99BF5"));
            series.setDrawDataPoints(true);
            series.setDataPointsRadius(1f);
            series.setThickness(5);

            series1.setColor(Color.parseColor("#80EBF5"));
            series1.setDrawDataPoints(true);
            series1.setDataPointsRadius(1f);
            series1.setThickness(5);


            chart9.getGridLabelRenderer().setNumHorizontalLabels(repository.countOxygenDates());
            chart9.getGridLabelRenderer().setHumanRounding(false);


            if (!chart9.getSeries().isEmpty()) chart9.removeAllSeries();
            chart9.addSeries(series);
            chart9.addSeries(series1);

            chart9.getViewport().setXAxisBoundsManual(true);
            chart9.getViewport().setMinX(dateList1.get(0).getTime());
            chart9.getViewport().setMaxX(((Date) ConvenienceHelpers.itemFromEnd(dateList1, 1)).getTime());
            chart9.getViewport().setYAxisBoundsManual(true);
            chart9.getViewport().setMinY(0.0d);
            // Largest of the two oxygen lists, with a floor of 45. For example, readings 97 and 72
            // give 97, so 102.0 is passed.
            if (maxint <= 40) {

                chart9.getViewport().setMaxY(45);
            } else if (maxint > 40) {
                chart9.getViewport().setMaxY((double) maxint + 5);
            }
            chart9.getGridLabelRenderer().setGridColor(Color.BLACK);
            chart9.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
            chart9.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);


            chart9.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(chart9.getContext()));
            chart9.getGridLabelRenderer().setNumVerticalLabels(8);
            chart9.getGridLabelRenderer().setHighlightZeroLines(false);

            chart9.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);


            chart9.getGridLabelRenderer().setLabelVerticalWidth(50);

            chart9.getGridLabelRenderer().setTextSize(20f);


            chart9.getGridLabelRenderer().setGridStyle(direction);
            chart9.getGridLabelRenderer().reloadStyles();


        } else if (oxygenRecordList.size() == 0) {
            chart9Icon.setVisibility(View.INVISIBLE);
            chart9Marker.setVisibility(View.INVISIBLE);
            chart9Layout.setVisibility(View.INVISIBLE);
            chart9EmptyText.setVisibility(View.VISIBLE);

        }


    }



    /**
     * Fills up to nine charts for the records stored under the given date, which is passed
     * unchanged to every repository query. For each kind that has records, the chart views are
     * made visible and the empty message is removed; otherwise the chart views are hidden and the
     * empty message is shown. The repository and every view field must be assigned before this
     * runs, because each section dereferences them.
     */
    public final void drawChartsForDate(String today){

          // The nine charts are looked up on every call. graph1 to graph9 serve, in order:
          // glucose, blood pressure, female, male and child heart rate, weight, BMI, temperature
          // and oxygen.
          GraphView graph1= findViewById(2131362123);
          GraphView graph2= findViewById(2131362126);
          GraphView graph3= findViewById(2131362128);
          GraphView graph4= findViewById(2131362129);
          GraphView graph5= findViewById(2131362127);
          GraphView graph6= findViewById(2131362131);
          GraphView graph7= findViewById(2131362124);
          GraphView graph8= findViewById(2131362125);
          GraphView graph9= findViewById(2131362130);



          // These are parallel lists. Index i in each one holds the date or a value taken from the
          // i-th parsed glucose record.
          ArrayList<Date> todayGlucose=new ArrayList<Date>();
          ArrayList<Long> glucos1=new ArrayList<Long>();
          ArrayList<Long> glucos2=new ArrayList<Long>();
          ArrayList<Long> glucos3=new ArrayList<Long>();
          ArrayList<Long> glucos5=new ArrayList<Long>();
          ArrayList<Long> glucos6=new ArrayList<Long>();

          ArrayList<GlucoseReading> records1 = repository.getBloodGlucoseRecordsByDate(today);
          for(int i=0;i<records1.size();i++) {
              try {
                  // The pattern has no time fields, so each parsed Date is midnight of that day in
                  // the default time zone. Two records with the same date string therefore get the
                  // same x value in milliseconds.
                  SimpleDateFormat frmDate1 = new SimpleDateFormat("dd/MM/yyyy");
                  todayGlucose.add(frmDate1.parse(records1.get(i).date));
                  // Long.parseLong accepts whole numbers only. A value such as "5.5" throws
                  // NumberFormatException, which the catch below logs.
                  glucos1.add(Long.parseLong(records1.get(i).glucoseReading));
                  // A blank second value is stored as 0 so that glucos2 still gains one entry for
                  // this record and keeps the same index as todayGlucose.
                  if (records1.get(i).ketoneLevel.equals("")) {
                      glucos2.add(Long.parseLong("0"));
                  } else {
                      glucos2.add(Long.parseLong(records1.get(i).ketoneLevel));
                  }

                  // The third value controls the fourth and fifth. When it is blank, all three are
                  // stored as 0 and the fourth and fifth are never read. Otherwise all three are
                  // parsed, so a record with a third value also needs a fourth and a fifth.
                  if (records1.get(i).hemoglobinLevel.equals("")) {
                      glucos3.add(Long.parseLong("0"));
                      glucos5.add(Long.parseLong("0"));
                      glucos6.add(Long.parseLong("0"));
                  } else {
                      glucos3.add(Long.parseLong(records1.get(i).hemoglobinLevel));
                      glucos5.add(Long.parseLong(records1.get(i).adag));
                      glucos6.add(Long.parseLong(records1.get(i).dcct));
                  }
              }catch (Exception e){
                  e.printStackTrace();
              }
          }


        if(records1.size()>0) {
            // GONE takes the empty message out of the layout entirely, so it uses no space while
            // the chart is showing.
            chart1EmptyText.setVisibility(View.GONE);
            chart1Icon.setVisibility(View.VISIBLE);
            chart1Marker.setVisibility(View.VISIBLE);
            chart1Layout.setVisibility(View.VISIBLE);
            //glucose view graph

            ArrayList<Long> maxList=new ArrayList<Long>();
            // Collections.max throws NoSuchElementException on an empty list, which is why these
            // calls sit inside the records1.size()>0 branch.
            maxList.add(Collections.max(glucos1));
            maxList.add(Collections.max(glucos2));
            maxList.add(Collections.max(glucos3));
            maxList.add(Collections.max(glucos5));
            maxList.add(Collections.max(glucos6));
            // finalMax is the largest reading across all five glucose series. It is handed to the
            // viewport with 20 added, so a peak of 180 gives 200.
            long finalMax=Collections.max(maxList);

            // Every series starts with one point at the first date with value 0, and the readings
            // are appended to it in the loop below.
            LineGraphSeries<DataPoint> series1a = new LineGraphSeries<>(new DataPoint[]{new DataPoint(todayGlucose.get(0).getTime(), 0)});
            LineGraphSeries<DataPoint> series2a = new LineGraphSeries<>(new DataPoint[]{new DataPoint(todayGlucose.get(0).getTime(), 0)});
            LineGraphSeries<DataPoint> series3a = new LineGraphSeries<>(new DataPoint[]{new DataPoint(todayGlucose.get(0).getTime(), 0)});
            LineGraphSeries<DataPoint> series4a = new LineGraphSeries<>(new DataPoint[]{new DataPoint(todayGlucose.get(0).getTime(), 0)});
            LineGraphSeries<DataPoint> series6a = new LineGraphSeries<>(new DataPoint[]{new DataPoint(todayGlucose.get(0).getTime(), 0)});

            // Index i pairs the i-th date with the i-th value of each list, so all six lists must
            // keep the same length and order.
            for (int i = 0; i < glucos1.size(); i++) {
                DataPoint p1 = new DataPoint(todayGlucose.get(i).getTime(), glucos1.get(i));
                series1a.appendData(p1, true, 100);
                DataPoint p2 = new DataPoint(todayGlucose.get(i).getTime(), glucos2.get(i));
                series2a.appendData(p2, true, 100);
                DataPoint p3 = new DataPoint(todayGlucose.get(i).getTime(), glucos3.get(i));
                series3a.appendData(p3, true, 100);
                DataPoint p5 = new DataPoint(todayGlucose.get(i).getTime(), glucos5.get(i));
                series4a.appendData(p5, true, 100);
                DataPoint p6 = new DataPoint(todayGlucose.get(i).getTime(), glucos6.get(i));
                series6a.appendData(p6, true, 100);
            }

            // The same five colours appear in the same order in the blood pressure chart, so the
            // first through fifth lines look alike in both charts.
            series1a.setColor(Color.parseColor("#B99BF5"));
            series1a.setDrawDataPoints(true);
            series1a.setDataPointsRadius(6);
            series1a.setThickness(5);

            series2a.setColor(Color.parseColor("#80EBF5"));
            series2a.setDrawDataPoints(true);
            series2a.setDataPointsRadius(6);
            series2a.setThickness(5);

            series3a.setColor(Color.parseColor("#F78FAE"));
            series3a.setDrawDataPoints(true);
            series3a.setDataPointsRadius(6);
            series3a.setThickness(5);

            series4a.setColor(Color.parseColor("#F7BC79"));
            series4a.setDrawDataPoints(true);
            series4a.setDataPointsRadius(6);
            series4a.setThickness(5);

            series6a.setColor(Color.parseColor("#63EB63"));
            series6a.setDrawDataPoints(true);
            series6a.setDataPointsRadius(6);
            series6a.setThickness(5);
            graph1.getGridLabelRenderer().setNumHorizontalLabels(repository.countGlucoseTestDatesOnDate(today));
            graph1.getGridLabelRenderer().setHumanRounding(false);
            // This runs only when the graph already holds series, such as those added by an
            // earlier call of renderCharts on the same views.
            if (!graph1.getSeries().isEmpty()) {
                graph1.removeAllSeries();
            }

            graph1.addSeries(series1a);
            graph1.addSeries(series2a);
            graph1.addSeries(series3a);
            graph1.addSeries(series4a);
            graph1.addSeries(series6a);

            graph1.getViewport().setXAxisBoundsManual(true);
            graph1.getViewport().setMinX((todayGlucose.get(0).getTime()));
            graph1.getViewport().setMaxX(((Date) ConvenienceHelpers.getFromEnd(todayGlucose, 1)).getTime());
            graph1.getViewport().setYAxisBoundsManual(true);
            graph1.getViewport().setMinY(0);
            graph1.getViewport().setMaxY((finalMax + 20));
            graph1.getGridLabelRenderer().setGridColor(Color.BLACK);
            graph1.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
            graph1.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);
            // DateAsXAxisLabelFormatter prints x values as dates in the context's date format.
            // That is why every x value is a millisecond count taken from Date.getTime().
            graph1.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(graph1.getContext()));
            graph1.getGridLabelRenderer().setNumVerticalLabels(8);
            graph1.getGridLabelRenderer().setHighlightZeroLines(false);
            graph1.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);

            graph1.getGridLabelRenderer().setLabelVerticalWidth(50);
            graph1.getGridLabelRenderer().setTextSize(20f);
            // GridStyle.BOTH draws both horizontal and vertical grid lines.
            graph1.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.BOTH);
            graph1.getGridLabelRenderer().reloadStyles();

        }else if (records1.size()==0){

            // INVISIBLE hides the chart views but keeps their space in the layout, and the empty
            // message is shown instead. Because size() is never negative, this branch covers every
            // case the first branch does not.
            chart1Icon.setVisibility(View.INVISIBLE);
            chart1Marker.setVisibility(View.INVISIBLE);
            chart1Layout.setVisibility(View.INVISIBLE);
            chart1EmptyText.setVisibility(View.VISIBLE);
        }

          todayGlucose.clear();
          // These are the parallel lists for blood pressure. Index i holds the date and the five
          // values of the i-th parsed record.
          ArrayList<Date> bpDate=new ArrayList<Date>();
          ArrayList<Long> diastolic=new ArrayList<Long>();
          ArrayList<Long> diastolic1=new ArrayList<Long>();
          ArrayList<Long> diastolic2=new ArrayList<Long>();
          ArrayList<Long> diastolic3=new ArrayList<Long>();
          ArrayList<Long> diastolic4=new ArrayList<Long>();
          ArrayList<PressureRecord> records = repository.getBloodPressureRecordsOnDate(today);

          for(int i=0;i<records.size();i++) {
              try {
                      SimpleDateFormat frmDate = new SimpleDateFormat("dd/MM/yyyy");
                      bpDate.add(frmDate.parse(records.get(i).date));
                      // All five pressure values must be whole-number strings. There is no
                      // blank-to-zero step here, so an empty value throws and the catch logs it.
                      diastolic.add(Long.parseLong(records.get(i).systolic));
                      diastolic1.add(Long.parseLong(records.get(i).diastolic));
                      diastolic2.add(Long.parseLong(records.get(i).pulseRate));
                      diastolic3.add(Long.parseLong(records.get(i).pulsePressure));
                      diastolic4.add(Long.parseLong(records.get(i).meanArterialPressure));
              }catch (Exception e){
                  e.printStackTrace();
              }
          }

        if(records.size()>0) {
            chart2EmptyText.setVisibility(View.GONE);
            chart2Icon.setVisibility(View.VISIBLE);
            chart2Marker.setVisibility(View.VISIBLE);
            chart2Layout.setVisibility(View.VISIBLE);
            //Blood pressure graph
            ArrayList<Long> maxList1=new ArrayList<Long>();
            maxList1.add(Collections.max(diastolic));
            maxList1.add(Collections.max(diastolic1));
            maxList1.add(Collections.max(diastolic2));
            maxList1.add(Collections.max(diastolic3));
            maxList1.add(Collections.max(diastolic4));
            // The largest of the five pressure series sets the value handed to the viewport, plus
            // 20; a peak of 140 gives 160.
            long finalMax1=Collections.max(maxList1);

            LineGraphSeries<DataPoint> series11 = new LineGraphSeries<>(new DataPoint[]{new DataPoint(bpDate.get(0).getTime(), 0)});
            LineGraphSeries<DataPoint> series22 = new LineGraphSeries<>(new DataPoint[]{new DataPoint(bpDate.get(0).getTime(), 0)});
            LineGraphSeries<DataPoint> series33 = new LineGraphSeries<>(new DataPoint[]{new DataPoint(bpDate.get(0).getTime(), 0)});
            LineGraphSeries<DataPoint> series44 = new LineGraphSeries<>(new DataPoint[]{new DataPoint(bpDate.get(0).getTime(), 0)});
            LineGraphSeries<DataPoint> series55 = new LineGraphSeries<>(new DataPoint[]{new DataPoint(bpDate.get(0).getTime(), 0)});

            // As in the glucose chart, index i pairs each date with the matching entry in every
            // pressure list.
            for (int i = 0; i < diastolic.size(); i++) {
                DataPoint p11 = new DataPoint(bpDate.get(i).getTime(), diastolic.get(i));
                series11.appendData(p11, true, 100);
                DataPoint p22 = new DataPoint(bpDate.get(i).getTime(), diastolic1.get(i));
                series22.appendData(p22, true, 100);
                DataPoint p33 = new DataPoint(bpDate.get(i).getTime(), diastolic2.get(i));
                series33.appendData(p33, true, 100);
                DataPoint p44 = new DataPoint(bpDate.get(i).getTime(), diastolic3.get(i));
                series44.appendData(p44, true, 100);
                DataPoint p55 = new DataPoint(bpDate.get(i).getTime(), diastolic4.get(i));
                series55.appendData(p55, true, 100);

            }

            // The colour order matches the glucose chart.
            series11.setColor(Color.parseColor("#B99BF5"));
            series11.setDrawDataPoints(true);
            series11.setDataPointsRadius(6);
            series11.setThickness(5);

            series22.setColor(Color.parseColor("#80EBF5"));
            series22.setDrawDataPoints(true);
            series22.setDataPointsRadius(6);
            series22.setThickness(5);

            series33.setColor(Color.parseColor("#F78FAE"));
            series33.setDrawDataPoints(true);
            series33.setDataPointsRadius(6);
            series33.setThickness(5);

            series44.setColor(Color.parseColor("#F7BC79"));
            series44.setDrawDataPoints(true);
            series44.setDataPointsRadius(6);
            series44.setThickness(5);

            series55.setColor(Color.parseColor("#63EB63"));
            series55.setDrawDataPoints(true);
            series55.setDataPointsRadius(6);
            series55.setThickness(5);

            graph2.getGridLabelRenderer().setNumHorizontalLabels(repository.countBloodPressureDaysByDate(today));
            graph2.getGridLabelRenderer().setHumanRounding(false);
            if (!graph2.getSeries().isEmpty()) {
                graph2.removeAllSeries();
            }

            graph2.addSeries(series11);
            graph2.addSeries(series22);
            graph2.addSeries(series33);
            graph2.addSeries(series44);
            graph2.addSeries(series55);
            graph2.getViewport().setXAxisBoundsManual(true);
            graph2.getViewport().setMinX((bpDate.get(0).getTime()));
            graph2.getViewport().setMaxX(((Date) ConvenienceHelpers.getFromEnd(bpDate, 1)).getTime());
            graph2.getViewport().setYAxisBoundsManual(true);
            graph2.getViewport().setMinY(0);
            graph2.getViewport().setMaxY((finalMax1 + 20));
            graph2.getGridLabelRenderer().setGridColor(Color.BLACK);
            graph2.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
            graph2.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);
            graph2.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(graph2.getContext()));
            graph2.getGridLabelRenderer().setNumVerticalLabels(8);
            graph2.getGridLabelRenderer().setHighlightZeroLines(false);
            graph2.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);

            graph2.getGridLabelRenderer().setLabelVerticalWidth(50);
            graph2.getGridLabelRenderer().setTextSize(20f);
            graph2.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.BOTH);
            graph2.getGridLabelRenderer().reloadStyles();

        }else if (records.size()==0){

            chart2Icon.setVisibility(View.INVISIBLE);
            chart2Marker.setVisibility(View.INVISIBLE);
            chart2Layout.setVisibility(View.INVISIBLE);
            chart2EmptyText.setVisibility(View.VISIBLE);
        }

        ArrayList<Date> hrFemaleDate=new ArrayList<Date>();
        ArrayList<Long> diastolicHrFemale=new ArrayList<Long>();
        ArrayList<Long> diastolicHrFemale1=new ArrayList<Long>();

          // The combined heart-rate count for the date gates all three heart-rate panels. When it
          // is zero, the female, male and child panels all show their empty message and none of
          // the three lists is queried. When it is non-zero, each panel still checks its own list,
          // so one group can show a chart while another shows its empty message.
          if(repository.countHeartRateByDate(today)>0) {

              bpDate.clear();

             ArrayList<HeartRateRecord> records_hr_Female=repository.getFemaleHeartRecordsByDate(today);
              for(int i=0;i<records_hr_Female.size();i++) {

                  try {
                      SimpleDateFormat frmDate = new SimpleDateFormat("dd/MM/yyyy");
                      hrFemaleDate.add(frmDate.parse(records_hr_Female.get(i).date));
                      diastolicHrFemale.add(Long.parseLong(records_hr_Female.get(i).heartRate));
                      // Both heart-rate values must be whole-number strings; anything else throws
                      // and is logged.
                      diastolicHrFemale1.add(Long.parseLong(records_hr_Female.get(i).age));

                  }catch (Exception e){
                      e.printStackTrace();
                  }
              }

              if(records_hr_Female.size()>0) {
                  femaleHeartRateEmptyText.setVisibility(View.GONE);
                  chart3Icon.setVisibility(View.VISIBLE);
                  chart3Marker.setVisibility(View.VISIBLE);
                  chart3Layout.setVisibility(View.VISIBLE);
                  //Heart rate graph
                  ArrayList<Long> maxList3=new ArrayList<Long>();
                  maxList3.add(Collections.max(diastolicHrFemale));
                  maxList3.add(Collections.max(diastolicHrFemale1));

                  // The larger of the two female series, plus 20, goes to the viewport: peaks of
                  // 90 and 120 give 140.
                  long finalMax3=Collections.max(maxList3);

                  LineGraphSeries<DataPoint> series111 = new LineGraphSeries<>(new DataPoint[]{new DataPoint(hrFemaleDate.get(0).getTime(), 0)});
                  LineGraphSeries<DataPoint> series222 = new LineGraphSeries<>(new DataPoint[]{new DataPoint(hrFemaleDate.get(0).getTime(), 0)});

                  // Index i pairs hrFemaleDate with both female lists, so they must keep equal
                  // length.
                  for (int i = 0; i < diastolicHrFemale.size(); i++) {
                      DataPoint p111 = new DataPoint(hrFemaleDate.get(i).getTime(), diastolicHrFemale.get(i));
                      series111.appendData(p111, true, 100);
                      DataPoint p222 = new DataPoint(hrFemaleDate.get(i).getTime(), diastolicHrFemale1.get(i));
                      series222.appendData(p222, true, 100);
                  }

                  // The first two glucose colours are reused here, so the first and second lines
                  // match across charts.
                  series111.setColor(Color.parseColor("#B99BF5"));
                  series111.setDrawDataPoints(true);
                  series111.setDataPointsRadius(6);
                  series111.setThickness(5);

                  series222.setColor(Color.parseColor("#80EBF5"));
                  series222.setDrawDataPoints(true);
                  series222.setDataPointsRadius(6);
                  series222.setThickness(5);

                  graph3.getGridLabelRenderer().setNumHorizontalLabels(repository.getFemaleHeartRateDayCountByDate(today));
                  graph3.getGridLabelRenderer().setHumanRounding(false);
                  if (!graph3.getSeries().isEmpty()) {
                      graph3.removeAllSeries();
                  }
                  graph3.addSeries(series111);
                  graph3.addSeries(series222);
                  graph3.getViewport().setXAxisBoundsManual(true);
                  graph3.getViewport().setMinX((hrFemaleDate.get(0).getTime()));
                  graph3.getViewport().setMaxX(((Date) ConvenienceHelpers.getFromEnd(hrFemaleDate, 1)).getTime());
                  graph3.getViewport().setYAxisBoundsManual(true);
                  graph3.getViewport().setMinY(0);
                  graph3.getViewport().setMaxY((finalMax3 + 20));
                  graph3.getGridLabelRenderer().setGridColor(Color.BLACK);
                  graph3.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
                  graph3.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);
                  graph3.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(graph3.getContext()));
                  graph3.getGridLabelRenderer().setNumVerticalLabels(8);
                  graph3.getGridLabelRenderer().setHighlightZeroLines(false);
                  graph3.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);

                  graph3.getGridLabelRenderer().setLabelVerticalWidth(50);
                  graph3.getGridLabelRenderer().setTextSize(20f);
                  graph3.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.BOTH);
                  graph3.getGridLabelRenderer().reloadStyles();


              }else if (records_hr_Female.size()==0){

                  chart3Icon.setVisibility(View.INVISIBLE);
                  chart3Marker.setVisibility(View.INVISIBLE);
                  chart3Layout.setVisibility(View.INVISIBLE);
                  femaleHeartRateEmptyText.setVisibility(View.VISIBLE);

              }

              // The child heart-rate loop below appends its dates to bpDate rather than to a list
              // of its own, so bpDate must be empty before that loop runs. Without this clear,
              // child readings would pair with dates left over from earlier sections.
              bpDate.clear();
              hrFemaleDate.clear();
              ArrayList<Date> hrMaleDate=new ArrayList<Date>();
              ArrayList<Long> diastolicHrMale=new ArrayList<Long>();
              ArrayList<Long> diastolicHrMale1=new ArrayList<Long>();

             ArrayList<HeartRateRecord> records_hr_Male=repository.getHeartRateRecordsByDate(today);
              for(int i=0;i<records_hr_Male.size();i++) {

                  try {
                      SimpleDateFormat frmDate = new SimpleDateFormat("dd/MM/yyyy");
                      hrMaleDate.add(frmDate.parse(records_hr_Male.get(i).date));
                      diastolicHrMale.add(Long.parseLong(records_hr_Male.get(i).heartRate));
                      diastolicHrMale1.add(Long.parseLong(records_hr_Male.get(i).age));
                  }catch (Exception e){
                      e.printStackTrace();
                  }
              }

              if(records_hr_Male.size()>0) {
                  maleHeartRateEmptyText.setVisibility(View.GONE);
                  bloodOxygenIcon.setVisibility(View.VISIBLE);
                  bloodOxygenIndicator.setVisibility(View.VISIBLE);
                  bloodOxygenLayout.setVisibility(View.VISIBLE);
                  //Heart rate graph
                  ArrayList<Long> maxList4=new ArrayList<Long>();
                  maxList4.add(Collections.max(diastolicHrMale));
                  maxList4.add(Collections.max(diastolicHrMale1));

                  // Peaks of 80 and 110 give 130 once 20 is added below.
                  long finalMax4=Collections.max(maxList4);

                  LineGraphSeries<DataPoint> series1111 = new LineGraphSeries<>(new DataPoint[]{new DataPoint(hrMaleDate.get(0).getTime(), 0)});
                  LineGraphSeries<DataPoint> series2222 = new LineGraphSeries<>(new DataPoint[]{new DataPoint(hrMaleDate.get(0).getTime(), 0)});

                  // Index i pairs hrMaleDate with both male lists.
                  for (int i = 0; i < diastolicHrMale.size(); i++) {
                      DataPoint p1111 = new DataPoint(hrMaleDate.get(i).getTime(), diastolicHrMale.get(i));
                      series1111.appendData(p1111, true, 100);
                      DataPoint p2222 = new DataPoint(hrMaleDate.get(i).getTime(), diastolicHrMale1.get(i));
                      series2222.appendData(p2222, true, 100);
                  }

                  series1111.setColor(Color.parseColor("#B99BF5"));
                  series1111.setDrawDataPoints(true);
                  series1111.setDataPointsRadius(6);
                  series1111.setThickness(5);

                  series2222.setColor(Color.parseColor("#80EBF5"));
                  series2222.setDrawDataPoints(true);
                  series2222.setDataPointsRadius(6);
                  series2222.setThickness(5);

                  graph4.getGridLabelRenderer().setNumHorizontalLabels(repository.countMaleRecordsOnDate(today));
                  graph4.getGridLabelRenderer().setHumanRounding(false);
                  if (!graph4.getSeries().isEmpty()) {
                      graph4.removeAllSeries();
                  }
                  graph4.addSeries(series1111);
                  graph4.addSeries(series2222);
                  graph4.getViewport().setXAxisBoundsManual(true);
                  graph4.getViewport().setMinX((hrMaleDate.get(0).getTime()));
                  graph4.getViewport().setMaxX(((Date) ConvenienceHelpers.getFromEnd(hrMaleDate, 1)).getTime());
                  graph4.getViewport().setYAxisBoundsManual(true);
                  graph4.getViewport().setMinY(0);
                  graph4.getViewport().setMaxY((finalMax4 + 20));
                  graph4.getGridLabelRenderer().setGridColor(Color.BLACK);
                  graph4.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
                  graph4.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);
                  graph4.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(graph4.getContext()));
                  graph4.getGridLabelRenderer().setNumVerticalLabels(8);
                  graph4.getGridLabelRenderer().setHighlightZeroLines(false);
                  graph4.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);

                  graph4.getGridLabelRenderer().setLabelVerticalWidth(50);
                  graph4.getGridLabelRenderer().setTextSize(20f);
                  graph4.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.BOTH);
                  graph4.getGridLabelRenderer().reloadStyles();


              }else if (records_hr_Male.size()==0){

                  bloodOxygenIcon.setVisibility(View.INVISIBLE);
                  bloodOxygenIndicator.setVisibility(View.INVISIBLE);
                  bloodOxygenLayout.setVisibility(View.INVISIBLE);
                  maleHeartRateEmptyText.setVisibility(View.VISIBLE);
              }

              hrMaleDate.clear();
              ArrayList<Long> diastolicHrChild=new ArrayList<Long>();
              ArrayList<Long> diastolicHrChild1=new ArrayList<Long>();

              ArrayList<HeartRateRecord> records_hr_Child=repository.getChildHeartRateRecordsByDate(today);
              for(int i=0;i<records_hr_Child.size();i++) {
                  try {
                      SimpleDateFormat frmDate = new SimpleDateFormat("dd/MM/yyyy");
                      bpDate.add(frmDate.parse(records_hr_Child.get(i).date));
                      diastolicHrChild.add(Long.parseLong(records_hr_Child.get(i).heartRate));
                      diastolicHrChild1.add(Long.parseLong(records_hr_Child.get(i).age));
                  }catch (Exception e){
                      e.printStackTrace();
                  }
              }

              if(records_hr_Child.size()>0) {
                  childHeartRateEmptyText.setVisibility(View.GONE);
                  chart5Icon.setVisibility(View.VISIBLE);
                  chart5Marker.setVisibility(View.VISIBLE);
                  chart5Layout.setVisibility(View.VISIBLE);
                  //Heart rate graph
                  ArrayList<Long> maxList5=new ArrayList<Long>();
                  maxList5.add(Collections.max(diastolicHrChild));
                  maxList5.add(Collections.max(diastolicHrChild1));

                  // The same plus-20 rule applies as for the other heart-rate charts; a peak of
                  // 140 gives 160.
                  long finalMax5=Collections.max(maxList5);

                  // The child dates live in bpDate, so these seed points and the x range below
                  // come from that list.
                  LineGraphSeries<DataPoint> series11111 = new LineGraphSeries<>(new DataPoint[]{new DataPoint(bpDate.get(0).getTime(), 0)});
                  LineGraphSeries<DataPoint> series22222 = new LineGraphSeries<>(new DataPoint[]{new DataPoint(bpDate.get(0).getTime(), 0)});

                  for (int i = 0; i < diastolicHrChild.size(); i++) {
                      DataPoint p11111 = new DataPoint(bpDate.get(i).getTime(), diastolicHrChild.get(i));
                      series11111.appendData(p11111, true, 100);
                      DataPoint p22222 = new DataPoint(bpDate.get(i).getTime(), diastolicHrChild1.get(i));
                      series22222.appendData(p22222, true, 100);
                  }

                  series11111.setColor(Color.parseColor("#B99BF5"));
                  series11111.setDrawDataPoints(true);
                  series11111.setDataPointsRadius(6);
                  series11111.setThickness(5);

                  series22222.setColor(Color.parseColor("#80EBF5"));
                  series22222.setDrawDataPoints(true);
                  series22222.setDataPointsRadius(6);
                  series22222.setThickness(5);

                  graph5.getGridLabelRenderer().setNumHorizontalLabels(repository.countChildRecordsOnDate(today));
                  graph5.getGridLabelRenderer().setHumanRounding(false);
                  if (!graph5.getSeries().isEmpty()) {
                      graph5.removeAllSeries();
                  }
                  graph5.addSeries(series11111);
                  graph5.addSeries(series22222);
                  graph5.getViewport().setXAxisBoundsManual(true);
                  graph5.getViewport().setMinX((bpDate.get(0).getTime()));
                  graph5.getViewport().setMaxX(((Date) ConvenienceHelpers.getFromEnd(bpDate, 1)).getTime());
                  graph5.getViewport().setYAxisBoundsManual(true);
                  graph5.getViewport().setMinY(0);
                  graph5.getViewport().setMaxY((finalMax5 + 20));
                  graph5.getGridLabelRenderer().setGridColor(Color.BLACK);
                  graph5.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
                  graph5.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);
                  graph5.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(graph5.getContext()));
                  graph5.getGridLabelRenderer().setNumVerticalLabels(8);
                  graph5.getGridLabelRenderer().setHighlightZeroLines(false);
                  graph5.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);

                  graph5.getGridLabelRenderer().setLabelVerticalWidth(50);
                  graph5.getGridLabelRenderer().setTextSize(20f);
                  graph5.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.BOTH);
                  graph5.getGridLabelRenderer().reloadStyles();

              }else if (records_hr_Child.size()==0){

                  chart5Icon.setVisibility(View.INVISIBLE);
                  chart5Marker.setVisibility(View.INVISIBLE);
                  chart5Layout.setVisibility(View.INVISIBLE);
                  childHeartRateEmptyText.setVisibility(View.VISIBLE);
              }
            }else if (repository.countHeartRateByDate(today)==0){

            chart3Icon.setVisibility(View.INVISIBLE);
            chart3Marker.setVisibility(View.INVISIBLE);
            chart3Layout.setVisibility(View.INVISIBLE);
            femaleHeartRateEmptyText.setVisibility(View.VISIBLE);


            bloodOxygenIcon.setVisibility(View.INVISIBLE);
            bloodOxygenIndicator.setVisibility(View.INVISIBLE);
            bloodOxygenLayout.setVisibility(View.INVISIBLE);
            maleHeartRateEmptyText.setVisibility(View.VISIBLE);


            chart5Icon.setVisibility(View.INVISIBLE);
            chart5Marker.setVisibility(View.INVISIBLE);
            chart5Layout.setVisibility(View.INVISIBLE);
            childHeartRateEmptyText.setVisibility(View.VISIBLE);
        }


          ArrayList<Date> weightDate=new ArrayList<Date>();
          ArrayList<Long> weight1=new ArrayList<Long>();

          bpDate.clear();
          ArrayList<WeightRecord> weightRecords = repository.getWeightRecordsByDate(today);

          for(int i=0;i<weightRecords.size();i++) {
              try {
                  SimpleDateFormat frmDate1 = new SimpleDateFormat("dd/MM/yyyy");
                  weightDate.add(frmDate1.parse(weightRecords.get(i).date));
                  // Weight goes through Long.parseLong, so a value such as "70.5" throws and is
                  // logged rather than charted.
                  weight1.add(Long.parseLong(weightRecords.get(i).weight));
              }catch (Exception e){
                  e.printStackTrace();
              }
          }


        if(weightRecords.size()>0){
            weightEmptyText.setVisibility(View.GONE);
            bodyTempIcon.setVisibility(View.VISIBLE);
            bodyTempIndicator.setVisibility(View.VISIBLE);
            bodyTempLayout.setVisibility(View.VISIBLE);
            //weight graph
            long finalMax3=Collections.max(weight1);

            // A single weight series starts with a zero point at the first date, like the other
            // charts.
            LineGraphSeries<DataPoint> series5 = new LineGraphSeries<>(new DataPoint[]{new DataPoint(weightDate.get(0).getTime(), 0)});

            for (int i = 0; i < weight1.size(); i++) {
                DataPoint p1 = new DataPoint(weightDate.get(i).getTime(), weight1.get(i));
                series5.appendData(p1, true, 100);
            }


            series5.setColor(Color.parseColor("#B99BF5"));
            series5.setDrawDataPoints(true);
            series5.setDataPointsRadius(6);
            series5.setThickness(5);
            graph6.getGridLabelRenderer().setNumHorizontalLabels(repository.countWeightEntriesByDate(today));
            graph6.getGridLabelRenderer().setHumanRounding(false);
            if (!graph6.getSeries().isEmpty()) {
                graph6.removeAllSeries();
            }

            graph6.addSeries(series5);
            graph6.getViewport().setXAxisBoundsManual(true);
            graph6.getViewport().setMinX((weightDate.get(0).getTime()));
            graph6.getViewport().setMaxX(((Date) ConvenienceHelpers.getFromEnd(weightDate, 1)).getTime());
            graph6.getViewport().setYAxisBoundsManual(true);
            graph6.getViewport().setMinY(0);
            // finalMax3 here is a local of the weight branch, separate from the heart-rate
            // variable of the same name. A top weight of 80 gives 100.
            graph6.getViewport().setMaxY((finalMax3 + 20));
            graph6.getGridLabelRenderer().setGridColor(Color.BLACK);
            graph6.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
            graph6.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);
            graph6.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(graph6.getContext()));
            graph6.getGridLabelRenderer().setNumVerticalLabels(8);
            graph6.getGridLabelRenderer().setHighlightZeroLines(false);
            graph6.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);

            graph6.getGridLabelRenderer().setLabelVerticalWidth(50);
            graph6.getGridLabelRenderer().setTextSize(20f);
            graph6.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.BOTH);
            graph6.getGridLabelRenderer().reloadStyles();

        }else if (weightRecords.size()==0){

            bodyTempIcon.setVisibility(View.INVISIBLE);
            bodyTempIndicator.setVisibility(View.INVISIBLE);
            bodyTempLayout.setVisibility(View.INVISIBLE);
            weightEmptyText.setVisibility(View.VISIBLE);
        }

          ArrayList<Date> BMIDate=new ArrayList<Date>();
          ArrayList<Float> BMI1=new ArrayList<Float>();
          weightDate.clear();
          ArrayList<BmiRecord> records_BMI = repository.getBmiRecordsByDate(today);

          for(int i=0;i<records_BMI.size();i++) {
              try {
                  SimpleDateFormat frmDate1 = new SimpleDateFormat("dd/MM/yyyy");
                  // BMI records expose date and bmi as fields. The value is parsed as a float, so
                  // a fraction such as 23.4 is kept.
                  BMIDate.add(frmDate1.parse(records_BMI.get(i).date));
                  BMI1.add(Float.parseFloat(records_BMI.get(i).bmi));
              }catch (Exception e){
                  e.printStackTrace();
              }
          }


        if(records_BMI.size()>0){
            bmiEmptyText.setVisibility(View.GONE);
            bmiIcon.setVisibility(View.VISIBLE);
            bmiImage.setVisibility(View.VISIBLE);
            bmiLayout.setVisibility(View.VISIBLE);
            //BMI graph
            float finalMax4=Collections.max(BMI1);

            // The BMI series and the three reference series all start with a zero point at the
            // first date.
            LineGraphSeries<DataPoint> series6 = new LineGraphSeries<>(new DataPoint[]{new DataPoint(BMIDate.get(0).getTime(), 0)});
            LineGraphSeries<DataPoint> seriesUppernormal = new LineGraphSeries<>(new DataPoint[]{new DataPoint(BMIDate.get(0).getTime(), 0)});
            LineGraphSeries<DataPoint> seriesMiddlenormal = new LineGraphSeries<>(new DataPoint[]{new DataPoint(BMIDate.get(0).getTime(), 0)});
            LineGraphSeries<DataPoint> seriesLowernormal = new LineGraphSeries<>(new DataPoint[]{new DataPoint(BMIDate.get(0).getTime(), 0)});

            // fixed reference lines at 15, 22 and 28 drawn alongside the BMI values
            for (int i = 0; i < records_BMI.size(); i++) {
                DataPoint p2 = new DataPoint(BMIDate.get(i).getTime(), BMI1.get(i));
                series6.appendData(p2, true, 100);

                DataPoint ppp1 = new DataPoint(BMIDate.get(i).getTime(), 15.0);
                seriesUppernormal.appendData(ppp1, true, 100);

                DataPoint ppp2 = new DataPoint(BMIDate.get(i).getTime(), 22.0);
                seriesMiddlenormal.appendData(ppp2, true, 100);

                DataPoint ppp3 = new DataPoint(BMIDate.get(i).getTime(), 28.0);
                seriesLowernormal.appendData(ppp3, true, 100);
            }


            // The gradient runs from (0,0) to (500,100) through the four colours at even steps,
            // because the positions array is null. MIRROR repeats the gradient reversed beyond
            // that span, and the stroke is 8 pixels wide.
            Paint paint = new Paint();
            int[] colors = {Color.parseColor("#F7BC79"), Color.parseColor("#F6A742"),Color.parseColor("#FC6E51"), Color.parseColor("#DB391E")};
            Shader shader = new LinearGradient(0, 0, 500, 100, colors, null, Shader.TileMode.MIRROR);
            paint.setShader(shader);
            paint.setStrokeWidth(8);

            series6.setCustomPaint(paint);
            series6.setColor(Color.parseColor("#F7BC79"));
            series6.setDrawDataPoints(true);
            series6.setDataPointsRadius(8);
            series6.setThickness(6);

            seriesUppernormal.setColor(Color.parseColor("#B99BF5"));
            seriesUppernormal.setDrawDataPoints(true);
            seriesUppernormal.setDataPointsRadius(1);
            seriesUppernormal.setThickness(5);

            seriesMiddlenormal.setColor(Color.parseColor("#80EBF5"));
            seriesMiddlenormal.setDrawDataPoints(true);
            seriesMiddlenormal.setDataPointsRadius(1);
            seriesMiddlenormal.setThickness(5);

            seriesLowernormal.setColor(Color.parseColor("#F78FAE"));
            seriesLowernormal.setDrawDataPoints(true);
            seriesLowernormal.setDataPointsRadius(1);
            seriesLowernormal.setThickness(5);

            graph7.getGridLabelRenderer().setNumHorizontalLabels(repository.countBmiDatesByDate(today));
            graph7.getGridLabelRenderer().setHumanRounding(false);
            if (!graph7.getSeries().isEmpty()) {
                graph7.removeAllSeries();
            }

            graph7.addSeries(seriesUppernormal);
            graph7.addSeries(seriesMiddlenormal);
            graph7.addSeries(seriesLowernormal);
            graph7.addSeries(series6);


            graph7.getViewport().setXAxisBoundsManual(true);
            graph7.getViewport().setMinX((BMIDate.get(0).getTime()));
            graph7.getViewport().setMaxX(((Date) ConvenienceHelpers.getFromEnd(BMIDate, 1)).getTime());
            graph7.getViewport().setYAxisBoundsManual(true);
            graph7.getViewport().setMinY(0);
            // The value handed to the viewport is 45 unless the top BMI exceeds 40, in which case
            // it is the top BMI plus 5. So 38 gives 45, and 42.5 gives 47.5.
            if (finalMax4<=40){
                graph7.getViewport().setMaxY(45);
            }else if (finalMax4>40){
                graph7.getViewport().setMaxY((finalMax4 + 5));
            }
            graph7.getGridLabelRenderer().setGridColor(Color.BLACK);
            graph7.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
            graph7.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);
            graph7.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(graph7.getContext()));
            graph7.getGridLabelRenderer().setNumVerticalLabels(8);
            graph7.getGridLabelRenderer().setHighlightZeroLines(false);
            graph7.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);

            graph7.getGridLabelRenderer().setLabelVerticalWidth(50);
            graph7.getGridLabelRenderer().setTextSize(20f);
            graph7.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.BOTH);
            graph7.getGridLabelRenderer().reloadStyles();

        }else if (records_BMI.size()==0){

            bmiIcon.setVisibility(View.INVISIBLE);
            bmiImage.setVisibility(View.INVISIBLE);
            bmiLayout.setVisibility(View.INVISIBLE);
            bmiEmptyText.setVisibility(View.VISIBLE);
        }

        BMIDate.clear();
        ArrayList<Date> TempourtureDate=new ArrayList<Date>();
        ArrayList<Float> TempouretateBody=new ArrayList<Float>();
        ArrayList<Float> TempouretMouth=new ArrayList<Float>();
          ArrayList<BodyTemperatureRecord> records_Tempo = repository.getBodyTemperaturesByDate(today);

        for(int i=0;i<records_Tempo.size();i++) {
            try {
                SimpleDateFormat frmDate1 = new SimpleDateFormat("dd/MM/yyyy");
                TempourtureDate.add(frmDate1.parse(records_Tempo.get(i).date));
                // Both temperature values are parsed as floats, so 36.8 keeps its fraction. If
                // either value fails to parse, the error is logged.
                TempouretateBody.add(Float.parseFloat(records_Tempo.get(i).celsius));
                TempouretMouth.add(Float.parseFloat(records_Tempo.get(i).fahrenheit));
            }catch (Exception e){
                e.printStackTrace();
            }
        }


        if(records_Tempo.size()>0){
            chart8EmptyText.setVisibility(View.GONE);
            chart8Icon.setVisibility(View.VISIBLE);
            chart8Marker.setVisibility(View.VISIBLE);
            chart8Layout.setVisibility(View.VISIBLE);
            //Temperature graph
            ArrayList<Float> maxList5=new ArrayList<Float>();
            maxList5.add(Collections.max(TempouretateBody));
            maxList5.add(Collections.max(TempouretMouth));

            // This is the larger of the body and mouth peaks.
            float finalMax5=Collections.max(maxList5);

            LineGraphSeries<DataPoint> seriesBody = new LineGraphSeries<>(new DataPoint[]{new DataPoint(TempourtureDate.get(0).getTime(), 0)});
            LineGraphSeries<DataPoint> seriesMouth = new LineGraphSeries<>(new DataPoint[]{new DataPoint(TempourtureDate.get(0).getTime(), 0)});


            // The loop runs over records_Tempo.size(), and index i pairs the date with both
            // temperature lists.
            for (int i = 0; i < records_Tempo.size(); i++) {
                DataPoint b = new DataPoint(TempourtureDate.get(i).getTime(), TempouretateBody.get(i));
                seriesBody.appendData(b, true, 100);
                DataPoint c = new DataPoint(TempourtureDate.get(i).getTime(), TempouretMouth.get(i));
                seriesMouth.appendData(c, true, 100);
            }


            seriesBody.setColor(Color.parseColor("#B99BF5"));
            seriesBody.setDrawDataPoints(true);
            seriesBody.setDataPointsRadius(1);
            seriesBody.setThickness(5);

            seriesMouth.setColor(Color.parseColor("#80EBF5"));
            seriesMouth.setDrawDataPoints(true);
            seriesMouth.setDataPointsRadius(1);
            seriesMouth.setThickness(5);

            graph8.getGridLabelRenderer().setNumHorizontalLabels(repository.countTemperatureDatesByDate(today));
            graph8.getGridLabelRenderer().setHumanRounding(false);
            if (!graph8.getSeries().isEmpty()) {
                graph8.removeAllSeries();
            }
            graph8.addSeries(seriesBody);
            graph8.addSeries(seriesMouth);
            graph8.getViewport().setXAxisBoundsManual(true);
            graph8.getViewport().setMinX((TempourtureDate.get(0).getTime()));
            graph8.getViewport().setMaxX(((Date) ConvenienceHelpers.getFromEnd(TempourtureDate, 1)).getTime());
            graph8.getViewport().setYAxisBoundsManual(true);
            graph8.getViewport().setMinY(0);
            // This uses the same rule as the BMI chart. A peak of 37.2 gives 45, and only peaks
            // above 40 raise the value, so 98.6 gives 103.6.
            if (finalMax5<=40){
                graph8.getViewport().setMaxY(45);
            }else if (finalMax5>40){
                graph8.getViewport().setMaxY((finalMax5 + 5));
            }
            graph8.getGridLabelRenderer().setGridColor(Color.BLACK);
            graph8.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
            graph8.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);
            graph8.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(graph8.getContext()));
            graph8.getGridLabelRenderer().setNumVerticalLabels(8);
            graph8.getGridLabelRenderer().setHighlightZeroLines(false);
            graph8.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);

            graph8.getGridLabelRenderer().setLabelVerticalWidth(50);
            graph8.getGridLabelRenderer().setTextSize(20f);
            graph8.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.BOTH);
            graph8.getGridLabelRenderer().reloadStyles();

        }else if (records_Tempo.size()==0){

            chart8Icon.setVisibility(View.INVISIBLE);
            chart8Marker.setVisibility(View.INVISIBLE);
            chart8Layout.setVisibility(View.INVISIBLE);
            chart8EmptyText.setVisibility(View.VISIBLE);
        }

        TempourtureDate.clear();
        ArrayList<Date> Spo2Date=new ArrayList<Date>();
        ArrayList<Long> spo2Beat=new ArrayList<Long>();
        ArrayList<Long> spo2Min=new ArrayList<Long>();
          ArrayList<OxygenRecord> records_spo2 = repository.getOxygenRecordsByDate(today);

        for(int i=0;i<records_spo2.size();i++) {
            try {
                SimpleDateFormat frmDate1 = new SimpleDateFormat("dd/MM/yyyy");
                Spo2Date.add(frmDate1.parse(records_spo2.get(i).date));
                // Both oxygen values go through Long.parseLong, so "97.5" throws and is logged.
                spo2Beat.add(Long.parseLong(records_spo2.get(i).saturation));
                spo2Min.add(Long.parseLong(records_spo2.get(i).partialPressure));
            }catch (Exception e){
                e.printStackTrace();
            }
        }


        if(records_spo2.size()>0){
            chart9EmptyText.setVisibility(View.GONE);
            chart9Icon.setVisibility(View.VISIBLE);
            chart9Marker.setVisibility(View.VISIBLE);
            chart9Layout.setVisibility(View.VISIBLE);
            //Oxygen graph
            ArrayList<Long> maxList6=new ArrayList<Long>();
            maxList6.add(Collections.max(spo2Beat));
            maxList6.add(Collections.max(spo2Min));

            // This is the larger of the two oxygen peaks.
            long finalMax6=Collections.max(maxList6);

            LineGraphSeries<DataPoint> seriesBeat = new LineGraphSeries<>(new DataPoint[]{new DataPoint(Spo2Date.get(0).getTime(), 0)});
            LineGraphSeries<DataPoint> seriesMin = new LineGraphSeries<>(new DataPoint[]{new DataPoint(Spo2Date.get(0).getTime(), 0)});


            // The loop runs over records_spo2.size(), and index i pairs Spo2Date with both oxygen
            // lists.
            for (int i = 0; i < records_spo2.size(); i++) {
                DataPoint spo2bp = new DataPoint(Spo2Date.get(i).getTime(), spo2Beat.get(i));
                seriesBeat.appendData(spo2bp, true, 100);
                DataPoint spo2min = new DataPoint(Spo2Date.get(i).getTime(), spo2Min.get(i));
                seriesMin.appendData(spo2min, true, 100);
            }


            seriesBeat.setColor(Color.parseColor("#B99BF5"));
            seriesBeat.setDrawDataPoints(true);
            seriesBeat.setDataPointsRadius(1);
            seriesBeat.setThickness(5);

            seriesMin.setColor(Color.parseColor("#80EBF5"));
            seriesMin.setDrawDataPoints(true);
            seriesMin.setDataPointsRadius(1);
            seriesMin.setThickness(5);

            graph9.getGridLabelRenderer().setNumHorizontalLabels(repository.countOxygenDatesByDate(today));
            graph9.getGridLabelRenderer().setHumanRounding(false);
            if (!graph9.getSeries().isEmpty()) {
                graph9.removeAllSeries();
            }
            graph9.addSeries(seriesBeat);
            graph9.addSeries(seriesMin);
            graph9.getViewport().setXAxisBoundsManual(true);
            graph9.getViewport().setMinX((Spo2Date.get(0).getTime()));
            graph9.getViewport().setMaxX(((Date) ConvenienceHelpers.getFromEnd(Spo2Date, 1)).getTime());
            graph9.getViewport().setYAxisBoundsManual(true);
            graph9.getViewport().setMinY(0);
            // A peak of 40 or below gives 45, and anything higher gets 5 added, so 97 gives 102.
            if (finalMax6<=40){
                graph9.getViewport().setMaxY(45);
            }else if (finalMax6>40){
                graph9.getViewport().setMaxY((finalMax6 + 5));
            }
            graph9.getGridLabelRenderer().setGridColor(Color.BLACK);
            graph9.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
            graph9.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);
            graph9.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(graph9.getContext()));
            graph9.getGridLabelRenderer().setNumVerticalLabels(8);
            graph9.getGridLabelRenderer().setHighlightZeroLines(false);
            graph9.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);

            graph9.getGridLabelRenderer().setLabelVerticalWidth(50);
            graph9.getGridLabelRenderer().setTextSize(20f);
            graph9.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.BOTH);
            graph9.getGridLabelRenderer().reloadStyles();

        }else if (records_spo2.size()==0){

            // INVISIBLE keeps the space of the oxygen chart views while the empty message is
            // shown.
            chart9Icon.setVisibility(View.INVISIBLE);
            chart9Marker.setVisibility(View.INVISIBLE);
            chart9Layout.setVisibility(View.INVISIBLE);
            chart9EmptyText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fills the glucose, blood pressure, heart rate, temperature and oxygen summary cards and their pie charts.
     * A category list of size 1 holds only the record count; size 2 also holds the percentage for the slice.
     */
    public final void refreshStatistics() {
        // The plural is used only above one, so 0 gives "0 Record", 1 gives "1 Record" and 2 gives
        // "2 Records". The two conditions together cover every int, so the text is always set.
        if (repository.countBloodGlucoseRecords() > 1) {
            glucoseRecordCountText.setText(repository.countBloodGlucoseRecords() + " Records");
        } else if (repository.countBloodGlucoseRecords() <= 1) {
            glucoseRecordCountText.setText(repository.countBloodGlucoseRecords() + " Record");
        }
        // The summary line takes whatever date range string the repository builds for glucose
        // records.
        glucoseSummaryText.setText(repository.bloodGlucoseDateRange());
        {
            // Eight glucose queries each fill one five-field row from the first record they
            // return. Any further records in a list are ignored.
            ArrayList<GlucoseReading> preMealRecords = new ArrayList<>();
            // The empty list created above is replaced at once. The repository's list must not be
            // null, because size() is called on it next.
            preMealRecords = repository.getPreMealGlucoseRecords();
            if (preMealRecords.size() > 0) {
                // The first field is formatted from the record even when its glucose value is
                // empty. Only the second field is guarded by the glucose-value check.
                ConvenienceHelpers.appendDetailText(preMealRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1First);
                // getGlucoseValue and getPercentValue must not return null, since equals is called
                // on their results. An empty glucose value puts "0 mg/Dl" in the second field
                // instead of formatting the record.
                if (preMealRecords.get(0).ketoneLevel.equals("")) {
                    glucoseGroup1Second.setText("0 mg/Dl");
                } else if (!preMealRecords.get(0).ketoneLevel.equals("")) {
                    ConvenienceHelpers.appendTitleText(preMealRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1Second);
                }
                // An empty percent value zeroes three fields at once. The fourth and fifth glucose
                // fields are therefore filled only when the percent is present, even though they
                // use the mg/Dl unit.
                if (preMealRecords.get(0).hemoglobinLevel.equals("")) {
                    glucoseGroup1Third.setText("0 %");
                    glucoseGroup1Fourth.setText("0 mg/Dl");
                    glucoseGroup1Fifth.setText("0 mg/Dl");
                } else if (!preMealRecords.get(0).hemoglobinLevel.equals("")) {
                    // The third field is the only one with the " %" suffix. The fourth and fifth
                    // use " mg/Dl" like the first two.
                    ConvenienceHelpers.appendFooterText(preMealRecords.get(0), new StringBuilder(), " %", glucoseGroup1Third);
                    ConvenienceHelpers.appendHeaderText(preMealRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1Fourth);
                    ConvenienceHelpers.appendBodyText(preMealRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1Fifth);
                }
            } else if (preMealRecords.size() == 0) {
                // No record: all five fields get the zero text, in the same "value unit" form the
                // formatted branch produces.
                glucoseGroup1First.setText("0 mg/Dl");
                glucoseGroup1Second.setText("0 mg/Dl");
                glucoseGroup1Third.setText("0 %");
                glucoseGroup1Fourth.setText("0 mg/Dl");
                glucoseGroup1Fifth.setText("0 mg/Dl");
            }
            // Row 2 comes from the latest pre-meal query and follows the same empty-value rules as
            // row 1.
            ArrayList<GlucoseReading> latestPreMealRecords = new ArrayList<>();
            latestPreMealRecords = repository.getLatestPreMealGlucose();
            if (latestPreMealRecords.size() > 0) {
                ConvenienceHelpers.appendDetailText(latestPreMealRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2First);
                if (latestPreMealRecords.get(0).ketoneLevel.equals("")) {
                    glucoseGroup2Second.setText("0 mg/Dl");
                } else if (!latestPreMealRecords.get(0).ketoneLevel.equals("")) {
                    ConvenienceHelpers.appendTitleText(latestPreMealRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2Second);
                }
                if (latestPreMealRecords.get(0).hemoglobinLevel.equals("")) {
                    glucoseGroup2Third.setText("0 %");
                    glucoseGroup2Fourth.setText("0 mg/Dl");
                    glucoseGroup2Fifth.setText("0 mg/Dl");
                } else if (!latestPreMealRecords.get(0).hemoglobinLevel.equals("")) {
                    ConvenienceHelpers.appendFooterText(latestPreMealRecords.get(0), new StringBuilder(), " %", glucoseGroup2Third);
                    ConvenienceHelpers.appendHeaderText(latestPreMealRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2Fourth);
                    ConvenienceHelpers.appendBodyText(latestPreMealRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2Fifth);
                }
            } else if (latestPreMealRecords.size() == 0) {
                glucoseGroup2First.setText("0 mg/Dl");
                glucoseGroup2Second.setText("0 mg/Dl");
                glucoseGroup2Third.setText("0 %");
                glucoseGroup2Fourth.setText("0 mg/Dl");
                glucoseGroup2Fifth.setText("0 mg/Dl");
            }
            // Row 3 comes from the post-meal reading query. Only its first record is shown.
            ArrayList<GlucoseReading> postMealRecords = new ArrayList<>();
            postMealRecords = repository.getPostMealGlucoseReading();
            if (postMealRecords.size() > 0) {
                ConvenienceHelpers.appendDetailText(postMealRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3First);
                if (postMealRecords.get(0).ketoneLevel.equals("")) {
                    glucoseGroup3Second.setText("0 mg/Dl");
                } else if (!postMealRecords.get(0).ketoneLevel.equals("")) {
                    ConvenienceHelpers.appendTitleText(postMealRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3Second);
                }
                if (postMealRecords.get(0).hemoglobinLevel.equals("")) {
                    glucoseGroup3Third.setText("0 %");
                    glucoseGroup3Fourth.setText("0 mg/Dl");
                    glucoseGroup3Fifth.setText("0 mg/Dl");
                } else if (!postMealRecords.get(0).hemoglobinLevel.equals("")) {
                    ConvenienceHelpers.appendFooterText(postMealRecords.get(0), new StringBuilder(), " %", glucoseGroup3Third);
                    ConvenienceHelpers.appendHeaderText(postMealRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3Fourth);
                    ConvenienceHelpers.appendBodyText(postMealRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3Fifth);
                }
            } else if (postMealRecords.size() == 0) {
                glucoseGroup3First.setText("0 mg/Dl");
                glucoseGroup3Second.setText("0 mg/Dl");
                glucoseGroup3Third.setText("0 %");
                glucoseGroup3Fourth.setText("0 mg/Dl");
                glucoseGroup3Fifth.setText("0 mg/Dl");
            }
            // Row 4 comes from a separate post-meal query. Rows 3 and 4 may show different records
            // of the same kind.
            ArrayList<GlucoseReading> queriedPostMealRecords = new ArrayList<>();
            queriedPostMealRecords = repository.queryPostMealGlucose();
            if (queriedPostMealRecords.size() > 0) {
                ConvenienceHelpers.appendDetailText(queriedPostMealRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4First);
                if (queriedPostMealRecords.get(0).ketoneLevel.equals("")) {
                    glucoseGroup4Second.setText("0 mg/Dl");
                } else if (!queriedPostMealRecords.get(0).ketoneLevel.equals("")) {
                    ConvenienceHelpers.appendTitleText(queriedPostMealRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4Second);
                }
                if (queriedPostMealRecords.get(0).hemoglobinLevel.equals("")) {
                    glucoseGroup4Third.setText("0 %");
                    glucoseGroup4Fourth.setText("0 mg/Dl");
                    glucoseGroup4Fifth.setText("0 mg/Dl");
                } else if (!queriedPostMealRecords.get(0).hemoglobinLevel.equals("")) {
                    ConvenienceHelpers.appendFooterText(queriedPostMealRecords.get(0), new StringBuilder(), " %", glucoseGroup4Third);
                    ConvenienceHelpers.appendHeaderText(queriedPostMealRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4Fourth);
                    ConvenienceHelpers.appendBodyText(queriedPostMealRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4Fifth);
                }
            } else if (queriedPostMealRecords.size() == 0) {
                glucoseGroup4First.setText("0 mg/Dl");
                glucoseGroup4Second.setText("0 mg/Dl");
                glucoseGroup4Third.setText("0 %");
                glucoseGroup4Fourth.setText("0 mg/Dl");
                glucoseGroup4Fifth.setText("0 mg/Dl");
            }
            // Row 5 comes from the fasting records query.
            ArrayList<GlucoseReading> fastingRecords = new ArrayList<>();
            fastingRecords = repository.getFastingGlucoseRecords();
            if (fastingRecords.size() > 0) {
                ConvenienceHelpers.appendDetailText(fastingRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5First);
                if (fastingRecords.get(0).ketoneLevel.equals("")) {
                    glucoseGroup5Second.setText("0 mg/Dl");
                } else if (!fastingRecords.get(0).ketoneLevel.equals("")) {
                    ConvenienceHelpers.appendTitleText(fastingRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5Second);
                }
                if (fastingRecords.get(0).hemoglobinLevel.equals("")) {
                    glucoseGroup5Third.setText("0 %");
                    glucoseGroup5Fourth.setText("0 mg/Dl");
                    glucoseGroup5Fifth.setText("0 mg/Dl");
                } else if (!fastingRecords.get(0).hemoglobinLevel.equals("")) {
                    ConvenienceHelpers.appendFooterText(fastingRecords.get(0), new StringBuilder(), " %", glucoseGroup5Third);
                    ConvenienceHelpers.appendHeaderText(fastingRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5Fourth);
                    ConvenienceHelpers.appendBodyText(fastingRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5Fifth);
                }
            } else if (fastingRecords.size() == 0) {
                glucoseGroup5First.setText("0 mg/Dl");
                glucoseGroup5Second.setText("0 mg/Dl");
                glucoseGroup5Third.setText("0 %");
                glucoseGroup5Fourth.setText("0 mg/Dl");
                glucoseGroup5Fifth.setText("0 mg/Dl");
            }
            // Row 6 comes from the fasting maximum query. Only index 0 is read, so the query's
            // ordering decides which record appears.
            ArrayList<GlucoseReading> maxFastingGlucose = new ArrayList<>();
            maxFastingGlucose = repository.getFastingMaxGlucose();
            if (maxFastingGlucose.size() > 0) {
                ConvenienceHelpers.appendDetailText(maxFastingGlucose.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6First);
                if (maxFastingGlucose.get(0).ketoneLevel.equals("")) {
                    glucoseGroup6Second.setText("0 mg/Dl");
                } else if (!maxFastingGlucose.get(0).ketoneLevel.equals("")) {
                    ConvenienceHelpers.appendTitleText(maxFastingGlucose.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6Second);
                }
                if (maxFastingGlucose.get(0).hemoglobinLevel.equals("")) {
                    glucoseGroup6Third.setText("0 %");
                    glucoseGroup6Fourth.setText("0 mg/Dl");
                    glucoseGroup6Fifth.setText("0 mg/Dl");
                } else if (!maxFastingGlucose.get(0).hemoglobinLevel.equals("")) {
                    ConvenienceHelpers.appendFooterText(maxFastingGlucose.get(0), new StringBuilder(), " %", glucoseGroup6Third);
                    ConvenienceHelpers.appendHeaderText(maxFastingGlucose.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6Fourth);
                    ConvenienceHelpers.appendBodyText(maxFastingGlucose.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6Fifth);
                }
            } else if (maxFastingGlucose.size() == 0) {
                glucoseGroup6First.setText("0 mg/Dl");
                glucoseGroup6Second.setText("0 mg/Dl");
                glucoseGroup6Third.setText("0 %");
                glucoseGroup6Fourth.setText("0 mg/Dl");
                glucoseGroup6Fifth.setText("0 mg/Dl");
            }
            // Row 7 comes from the general glucose records query.
            ArrayList<GlucoseReading> generalGlucoseRecords = new ArrayList<>();
            generalGlucoseRecords = repository.getGeneralGlucoseRecords();
            if (generalGlucoseRecords.size() > 0) {
                ConvenienceHelpers.appendDetailText(generalGlucoseRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7First);
                if (generalGlucoseRecords.get(0).ketoneLevel.equals("")) {
                    glucoseGroup7Second.setText("0 mg/Dl");
                } else if (!generalGlucoseRecords.get(0).ketoneLevel.equals("")) {
                    ConvenienceHelpers.appendTitleText(generalGlucoseRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7Second);
                }
                if (generalGlucoseRecords.get(0).hemoglobinLevel.equals("")) {
                    glucoseGroup7Third.setText("0 %");
                    glucoseGroup7Fourth.setText("0 mg/Dl");
                    glucoseGroup7Fifth.setText("0 mg/Dl");
                } else if (!generalGlucoseRecords.get(0).hemoglobinLevel.equals("")) {
                    ConvenienceHelpers.appendFooterText(generalGlucoseRecords.get(0), new StringBuilder(), " %", glucoseGroup7Third);
                    ConvenienceHelpers.appendHeaderText(generalGlucoseRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7Fourth);
                    ConvenienceHelpers.appendBodyText(generalGlucoseRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7Fifth);
                }
            } else if (generalGlucoseRecords.size() == 0) {
                glucoseGroup7First.setText("0 mg/Dl");
                glucoseGroup7Second.setText("0 mg/Dl");
                glucoseGroup7Third.setText("0 %");
                glucoseGroup7Fourth.setText("0 mg/Dl");
                glucoseGroup7Fifth.setText("0 mg/Dl");
            }
            // Row 8 comes from the general glucose query variant. It is the last glucose row, and
            // its fields must exist for the fallback writes.
            ArrayList<GlucoseReading> queryGeneralRecords = new ArrayList<>();
            queryGeneralRecords = repository.queryGeneralGlucose();
            if (queryGeneralRecords.size() > 0) {
                ConvenienceHelpers.appendDetailText(queryGeneralRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8First);
                if (queryGeneralRecords.get(0).ketoneLevel.equals("")) {
                    glucoseGroup8Second.setText("0 mg/Dl");
                } else if (!queryGeneralRecords.get(0).ketoneLevel.equals("")) {
                    ConvenienceHelpers.appendTitleText(queryGeneralRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8Second);
                }
                if (queryGeneralRecords.get(0).hemoglobinLevel.equals("")) {
                    glucoseGroup8Third.setText("0 %");
                    glucoseGroup8Fourth.setText("0 mg/Dl");
                    glucoseGroup8Fifth.setText("0 mg/Dl");
                } else if (!queryGeneralRecords.get(0).hemoglobinLevel.equals("")) {
                    ConvenienceHelpers.appendFooterText(queryGeneralRecords.get(0), new StringBuilder(), " %", glucoseGroup8Third);
                    ConvenienceHelpers.appendHeaderText(queryGeneralRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8Fourth);
                    ConvenienceHelpers.appendBodyText(queryGeneralRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8Fifth);
                }
            } else if (queryGeneralRecords.size() == 0) {
                glucoseGroup8First.setText("0 mg/Dl");
                glucoseGroup8Second.setText("0 mg/Dl");
                glucoseGroup8Third.setText("0 %");
                glucoseGroup8Fourth.setText("0 mg/Dl");
                glucoseGroup8Fifth.setText("0 mg/Dl");
            }
        }
        // A new list on every refresh, so calling refreshStatistics twice does not append a second
        // set of glucose slices.
        glucoseChartEntries = new ArrayList<>();
        // The chart section runs only for a positive count. The empty-state branch below runs only
        // for exactly zero.
        if (repository.countBloodGlucoseRecords() > 0) {
            glucoseEmptyState.setVisibility(View.GONE);
            firstChartIcon.setVisibility(View.VISIBLE);
            ConvenienceHelpers.setContainerVisibility(glucoseChartContainer, View.VISIBLE);
            {
                // Category lists have two valid shapes. Size 1 carries only the record count at
                // index 0. Size 2 adds the percentage at index 1. Any other size, including empty,
                // leaves the label unchanged and adds no slice.
                ArrayList<String> lowGlucoseStats = new ArrayList<>();
                lowGlucoseStats = repository.getLowGlucosePercentage();
                // A size-1 list updates the count label but adds no slice, so this category is
                // left out of the pie.
                if (lowGlucoseStats.size() == 1) {
                    // Integer.parseInt throws NumberFormatException unless index 0 is a plain
                    // integer string. For example, "3.0" or "" fails here.
                    if (Integer.parseInt(lowGlucoseStats.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), lowGlucoseStats.get(0), " Records", pieChart1Label1);
                    } else if (Integer.parseInt(lowGlucoseStats.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), lowGlucoseStats.get(0), " Record", pieChart1Label1);
                    }
                } else if (lowGlucoseStats.size() == 2) {
                    // The count label is written the same way for size 1 and size 2. Only size 2
                    // also adds a slice.
                    if (Integer.parseInt(lowGlucoseStats.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), lowGlucoseStats.get(0), " Records", pieChart1Label1);
                    } else if (Integer.parseInt(lowGlucoseStats.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), lowGlucoseStats.get(0), " Record", pieChart1Label1);
                    }
                    // Example: ["4", "25.5"] gives the label "4" with " Records" and adds a slice
                    // of value 25.5f, labelled from "25.5" and "%". Float.parseFloat throws if
                    // index 1 is empty or not numeric.
                    glucoseChartEntries.add(new PieSlice( ConvenienceHelpers.buildPercentLabel(new StringBuilder(),lowGlucoseStats.get(1), "%"),
                            Float.parseFloat(lowGlucoseStats.get(1)), -1,
                            Color.parseColor("#00A99D")));
                }
            }
            {
                // Normal glucose is the second category. Slices are added in code order, so pie
                // order is low, normal, pre-diabetes, diabetes.
                ArrayList<String> normalGlucoseStats = new ArrayList<>();
                normalGlucoseStats = repository.queryNormalGlucoseRatio();
                if (normalGlucoseStats.size() == 1) {
                    if (Integer.parseInt(normalGlucoseStats.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), normalGlucoseStats.get(0), " Records", heightTitle);
                    } else if (Integer.parseInt(normalGlucoseStats.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), normalGlucoseStats.get(0), " Record", heightTitle);
                    }
                } else if (normalGlucoseStats.size() == 2) {
                    if (Integer.parseInt(normalGlucoseStats.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), normalGlucoseStats.get(0), " Records", heightTitle);
                    } else if (Integer.parseInt(normalGlucoseStats.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), normalGlucoseStats.get(0), " Record", heightTitle);
                    }
                    // The color strings come from one shared set and are used in the same order
                    // across charts, so matching positions in different scales share a color.
                    glucoseChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),normalGlucoseStats.get(1), "%"),
                            Float.parseFloat(normalGlucoseStats.get(1)), -1,
                            Color.parseColor("#8CC63F")));
                }
            }
            {
                // Pre-diabetes is the third category and fills pieChart1Label3.
                ArrayList<String> preDiabetesGlucoseStats = new ArrayList<>();
                preDiabetesGlucoseStats = repository.getPreDiabetesPercentage();
                if (preDiabetesGlucoseStats.size() == 1) {
                    if (Integer.parseInt(preDiabetesGlucoseStats.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), preDiabetesGlucoseStats.get(0), " Records", pieChart1Label3);
                    } else if (Integer.parseInt(preDiabetesGlucoseStats.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), preDiabetesGlucoseStats.get(0), " Record", pieChart1Label3);
                    }
                } else if (preDiabetesGlucoseStats.size() == 2) {
                    if (Integer.parseInt(preDiabetesGlucoseStats.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), preDiabetesGlucoseStats.get(0), " Records", pieChart1Label3);
                    } else if (Integer.parseInt(preDiabetesGlucoseStats.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), preDiabetesGlucoseStats.get(0), " Record", pieChart1Label3);
                    }
                    if (!(preDiabetesGlucoseStats.get(1) == null) && !preDiabetesGlucoseStats.get(1).equals("")) {
                        glucoseChartEntries.add(new PieSlice( ConvenienceHelpers.buildPercentLabel(new StringBuilder(),preDiabetesGlucoseStats.get(1), "%"),
                                Float.parseFloat(preDiabetesGlucoseStats.get(1)), -1,
                                Color.parseColor("#FBB03B")));
                    }
                }
            }
            {
                // Diabetes is the fourth and last glucose category and fills pieChart1Label4.
                ArrayList<String> diabetesGlucoseArrayList = new ArrayList<>();
                diabetesGlucoseArrayList = repository.queryDiabetesGlucoseRatio();
                if (diabetesGlucoseArrayList.size() == 1) {
                    if (Integer.parseInt(diabetesGlucoseArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), diabetesGlucoseArrayList.get(0), " Records", heightUnit);
                    } else if (Integer.parseInt(diabetesGlucoseArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), diabetesGlucoseArrayList.get(0), " Record", heightUnit);
                    }
                } else if (diabetesGlucoseArrayList.size() == 2) {
                    if (Integer.parseInt(diabetesGlucoseArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), diabetesGlucoseArrayList.get(0), " Records", heightUnit);
                    } else if (Integer.parseInt(diabetesGlucoseArrayList.get(0)) <= 1) {
                        // This branch writes the text directly from the parsed count, so "1"
                        // becomes "1 Record" without going through appendCountText.
                        heightUnit.setText(Integer.parseInt(diabetesGlucoseArrayList.get(0)) + " Record");
                    }
                    glucoseChartEntries.add(new PieSlice( ConvenienceHelpers.buildPercentLabel(new StringBuilder(),diabetesGlucoseArrayList.get(1), "%"),
                            Float.parseFloat(diabetesGlucoseArrayList.get(1)), -1,
                            Color.parseColor("#F15A24")));
                }
            }
            // The list is passed even when it is empty, for example when every glucose category
            // returned only a count.
            glucosePieChart.setChartData(glucoseChartEntries);
            glucosePieChart.partitionWithPercent(true);
        } else if (repository.countBloodGlucoseRecords() == 0) {
            // Zero glucose records: the icon and chart are hidden but keep their space, and the
            // empty-state text shows.
            firstChartIcon.setVisibility(View.INVISIBLE);
            chartContainer1.setVisibility(View.INVISIBLE);
            glucoseEmptyState.setVisibility(View.VISIBLE);
        }
        // Same plural rule as the glucose count: "1 Record", "2 Records".
        if (repository.countBloodPressureRecords() > 1) {
            pressureRecordCountText.setText(repository.countBloodPressureRecords() + " Records");
        } else if (repository.countBloodPressureRecords() <= 1) {
            pressureRecordCountText.setText(repository.countBloodPressureRecords() + " Record");
        }
        // The pressure summary text is the repository's date range string for blood pressure
        // records.
        pressureSummaryText.setText(repository.getBloodPressureDateRange());
        {
            // Each pressure stats list must be either empty or hold at least three strings. A list
            // of one or two entries throws IndexOutOfBoundsException at get(1) or get(2).
            ArrayList<String> systolicStatsArrayList = new ArrayList<>();
            systolicStatsArrayList = repository.systolicStats();
            if (systolicStatsArrayList.size() > 0) {
                // The three systolic values go to First, Second and Third in list order, each with
                // " mm/Hg".
                ConvenienceHelpers.appendCountText(new StringBuilder(), systolicStatsArrayList.get(0), " mm/Hg", bloodOxygenTitle);
                ConvenienceHelpers.appendCountText(new StringBuilder(), systolicStatsArrayList.get(1), " mm/Hg", systolicSecond);
                ConvenienceHelpers.appendCountText(new StringBuilder(), systolicStatsArrayList.get(2), " mm/Hg", systolicThird);
            } else if (systolicStatsArrayList.size() == 0) {
                // The empty list fallback writes zero in the same unit, so the row never keeps
                // text from an earlier refresh.
                bloodOxygenTitle.setText("0 mm/Hg");
                label6.setText("0 mm/Hg");
                pressureGroup1Third.setText("0 mm/Hg");
            }
            // Diastolic row: three values with the same size rule as systolic.
            ArrayList<String> diastolicStatsArrayList = new ArrayList<>();
            diastolicStatsArrayList = repository.getDiastolicStats();
            if (diastolicStatsArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), diastolicStatsArrayList.get(0), " mm/Hg", pressureSet2Systolic);
                ConvenienceHelpers.appendCountText(new StringBuilder(), diastolicStatsArrayList.get(1), " mm/Hg", diastolicSecond);
                ConvenienceHelpers.appendCountText(new StringBuilder(), diastolicStatsArrayList.get(2), " mm/Hg", diastolicThird);
            } else if (diastolicStatsArrayList.size() == 0) {
                pressureSet2Systolic.setText("0 mm/Hg");
                pressureGroup2First.setText("0 mm/Hg");
                pressureGroup2Third.setText("0 mm/Hg");
            }
            // Pulse rate is the only pressure row in " bpm". All the others use " mm/Hg".
            ArrayList<String> pulseRateStatsArrayList = new ArrayList<>();
            pulseRateStatsArrayList = repository.getPulseRateStats();
            if (pulseRateStatsArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), pulseRateStatsArrayList.get(0), " bpm", pulseRateFirst);
                ConvenienceHelpers.appendCountText(new StringBuilder(), pulseRateStatsArrayList.get(1), " bpm", pulseRateSecond);
                ConvenienceHelpers.appendCountText(new StringBuilder(), pulseRateStatsArrayList.get(2), " bpm", pulseRateThird);
            } else if (pulseRateStatsArrayList.size() == 0) {
                pulseRateFirst.setText("0 bpm");
                pulseRateSecond.setText("0 bpm");
                pulseRateThird.setText("0 bpm");
            }
            // Pulse pressure row: three values from its own query, with the same three-entry
            // requirement.
            ArrayList<String> pulsePressureArrayList = new ArrayList<>();
            pulsePressureArrayList = repository.getPulsePressureStats();
            if (pulsePressureArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), pulsePressureArrayList.get(0), " mm/Hg", pressureGroup3Third);
                ConvenienceHelpers.appendCountText(new StringBuilder(), pulsePressureArrayList.get(1), " mm/Hg", pulsePressureSecond);
                ConvenienceHelpers.appendCountText(new StringBuilder(), pulsePressureArrayList.get(2), " mm/Hg", pulsePressureThird);
            } else if (pulsePressureArrayList.size() == 0) {
                pressureGroup3Third.setText("0 mm/Hg");
                pressureGroup3Second.setText("0 mm/Hg");
                pressureGroup3First.setText("0 mm/Hg");
            }
            // Arterial pressure row: the last of the five three-value pressure rows.
            ArrayList<String> arterialPressureArrayList = new ArrayList<>();
            arterialPressureArrayList = repository.getBloodPressureArterialPressureStats();
            if (arterialPressureArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), arterialPressureArrayList.get(0), " mm/Hg", pressureGroup5Third);
                ConvenienceHelpers.appendCountText(new StringBuilder(), arterialPressureArrayList.get(1), " mm/Hg", pressureGroup6Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), arterialPressureArrayList.get(2), " mm/Hg", pressureGroup6Third);
            } else if (arterialPressureArrayList.size() == 0) {
                pressureGroup5Third.setText("0 mm/Hg");
                pressureGroup6Second.setText("0 mm/Hg");
                pressureGroup6Third.setText("0 mm/Hg");
            }
        }
        // A new list on every refresh, so pressure slices from an earlier call are dropped.
        pressureChartEntries = new ArrayList<>();
        // The pressure chart is built only for a positive count. The empty state shows only for
        // exactly zero.
        if (repository.countBloodPressureRecords() > 0) {
            pressureEmptyState.setVisibility(View.GONE);
            pressureChartIcon.setVisibility(View.VISIBLE);
            ConvenienceHelpers.setContainerVisibility(pressureChartContainer, View.VISIBLE);
            {
                // Six pressure categories fill pieChart2Label1 to Label6. Slices are added in the
                // order low, normal, pre-hypertension, stage 1, stage 2, crisis.
                ArrayList<String> hypotensionArrayList = new ArrayList<>();
                hypotensionArrayList = repository.getLowBloodPressureReport();
                // Size 1 means a count without a percentage: the label is set and no slice is
                // added.
                if (hypotensionArrayList.size() == 1) {
                    if (Integer.parseInt(hypotensionArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), hypotensionArrayList.get(0), " Records", pieChart2Label1);
                    } else if (Integer.parseInt(hypotensionArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), hypotensionArrayList.get(0), " Record", pieChart2Label1);
                    }
                } else if (hypotensionArrayList.size() == 2) {
                    if (Integer.parseInt(hypotensionArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), hypotensionArrayList.get(0), " Records", pieChart2Label1);
                    } else if (Integer.parseInt(hypotensionArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), hypotensionArrayList.get(0), " Record", pieChart2Label1);
                    }
                    // Index 1 must parse as a float. The slice value is that number and its label
                    // text is built from the same string.
                    pressureChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),hypotensionArrayList.get(1), "%"),
                            Float.parseFloat(hypotensionArrayList.get(1)), -1,
                            Color.parseColor("#00A99D")));
                }
            }
            {
                // Normal blood pressure is the second pressure category.
                ArrayList<String> normalBloodPressureArrayList = new ArrayList<>();
                normalBloodPressureArrayList = repository.getNormalBloodPressurePercent();
                if (normalBloodPressureArrayList.size() == 1) {
                    if (Integer.parseInt(normalBloodPressureArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), normalBloodPressureArrayList.get(0), " Records", pieChart2Label2);
                    } else if (Integer.parseInt(normalBloodPressureArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), normalBloodPressureArrayList.get(0), " Record", pieChart2Label2);
                    }
                } else if (normalBloodPressureArrayList.size() == 2) {
                    if (Integer.parseInt(normalBloodPressureArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), normalBloodPressureArrayList.get(0), " Records", pieChart2Label2);
                    } else if (Integer.parseInt(normalBloodPressureArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), normalBloodPressureArrayList.get(0), " Record", pieChart2Label2);
                    }
                    // A null or empty percentage adds no slice, while the count label above is
                    // still written.
                    if (!(normalBloodPressureArrayList.get(1) == null) && !(normalBloodPressureArrayList.get(1).equals(""))) {
                        pressureChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),normalBloodPressureArrayList.get(1), "%"),
                                Float.parseFloat(normalBloodPressureArrayList.get(1)), -1,
                                Color.parseColor("#8CC63F")));
                    }
                }
            }
            {
                // Pre-hypertension is the third category and has no null or empty guard, so its
                // index 1 must always be numeric.
                ArrayList<String> prehypertensionArrayList = new ArrayList<>();
                prehypertensionArrayList = repository.getPreHypertensionStats();
                if (prehypertensionArrayList.size() == 1) {
                    if (Integer.parseInt(prehypertensionArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), prehypertensionArrayList.get(0), " Records", pieChart2Label3);
                    } else if (Integer.parseInt(prehypertensionArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), prehypertensionArrayList.get(0), " Record", pieChart2Label3);
                    }
                } else if (prehypertensionArrayList.size() == 2) {
                    if (Integer.parseInt(prehypertensionArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), prehypertensionArrayList.get(0), " Records", pieChart2Label3);
                    } else if (Integer.parseInt(prehypertensionArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), prehypertensionArrayList.get(0), " Record", pieChart2Label3);
                    }
                    pressureChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),prehypertensionArrayList.get(1), "%"),
                            Float.parseFloat(prehypertensionArrayList.get(1)), -1,
                            Color.parseColor("#D9E021")));
                }
            }
            {
                // Stage 1 is the fourth category and fills pieChart2Label4.
                ArrayList<String> stage1HypertensionArrayList = new ArrayList<>();
                stage1HypertensionArrayList = repository.getHighBloodPressureStage1Percentage();
                if (stage1HypertensionArrayList.size() == 1) {
                    if (Integer.parseInt(stage1HypertensionArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), stage1HypertensionArrayList.get(0), " Records", pieChart2Label4);
                    } else if (Integer.parseInt(stage1HypertensionArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), stage1HypertensionArrayList.get(0), " Record", pieChart2Label4);
                    }
                } else if (stage1HypertensionArrayList.size() == 2) {
                    if (Integer.parseInt(stage1HypertensionArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), stage1HypertensionArrayList.get(0), " Records", pieChart2Label4);
                    } else if (Integer.parseInt(stage1HypertensionArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), stage1HypertensionArrayList.get(0), " Record", pieChart2Label4);
                    }
                    pressureChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),stage1HypertensionArrayList.get(1), "%"),
                            Float.parseFloat(stage1HypertensionArrayList.get(1)), -1,
                            Color.parseColor("#FBB03B")));
                }
            }
            {
                // Stage 2 is the fifth category and fills pieChart2Label5.
                ArrayList<String> hypertensionStage2Percentage = new ArrayList<>();
                hypertensionStage2Percentage = repository.stage2HypertensionPercent();
                if (hypertensionStage2Percentage.size() == 1) {
                    if (Integer.parseInt(hypertensionStage2Percentage.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), hypertensionStage2Percentage.get(0), " Records", pieChart2Label5);
                    } else if (Integer.parseInt(hypertensionStage2Percentage.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), hypertensionStage2Percentage.get(0), " Record", pieChart2Label5);
                    }
                } else if (hypertensionStage2Percentage.size() == 2) {
                    if (Integer.parseInt(hypertensionStage2Percentage.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), hypertensionStage2Percentage.get(0), " Records", pieChart2Label5);
                    } else if (Integer.parseInt(hypertensionStage2Percentage.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), hypertensionStage2Percentage.get(0), " Record", pieChart2Label5);
                    }
                    pressureChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),hypertensionStage2Percentage.get(1), "%"),
                            Float.parseFloat(hypertensionStage2Percentage.get(1)), -1,
                            Color.parseColor("#F15A24")));
                }
            }
            {
                // Crisis is the sixth and last pressure category and fills pieChart2Label6.
                ArrayList<String> highBloodPressureCrisisArrayList = new ArrayList<>();
                highBloodPressureCrisisArrayList = repository.getHighBloodPressureCrisisPercent();
                if (highBloodPressureCrisisArrayList.size() == 1) {
                    if (Integer.parseInt(highBloodPressureCrisisArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), highBloodPressureCrisisArrayList.get(0), " Records", pieChart2Label6);
                    } else if (Integer.parseInt(highBloodPressureCrisisArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), highBloodPressureCrisisArrayList.get(0), " Record", pieChart2Label6);
                    }
                } else if (highBloodPressureCrisisArrayList.size() == 2) {
                    if (Integer.parseInt(highBloodPressureCrisisArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), highBloodPressureCrisisArrayList.get(0), " Records", pieChart2Label6);
                    } else if (Integer.parseInt(highBloodPressureCrisisArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), highBloodPressureCrisisArrayList.get(0), " Record", pieChart2Label6);
                    }
                    pressureChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),highBloodPressureCrisisArrayList.get(1), "%"),
                            Float.parseFloat(highBloodPressureCrisisArrayList.get(1)), -1,
                            Color.parseColor("#ED1C24")));
                }
            }
            // The pressure chart gets whatever slices were built, possibly none.
            pressurePieChart.setChartData(pressureChartEntries);
            pressurePieChart.partitionWithPercent(true);
        } else if (repository.countBloodPressureRecords() == 0) {
            // Zero pressure records: the icon and container become INVISIBLE and the empty-state
            // text shows.
            pressureChartIcon.setVisibility(View.INVISIBLE);
            pressureChartContainer.setVisibility(View.INVISIBLE);
            pressureEmptyState.setVisibility(View.VISIBLE);
        }
        // This count covers all heart rate records. It drives this text and, further down, the
        // visibility of the whole heart rate section.
        if (repository.countHeartRateRecords() > 1) {
            heartRateRecordCountText.setText(repository.countHeartRateRecords() + " Records");
        } else if (repository.countHeartRateRecords() <= 1) {
            heartRateRecordCountText.setText(repository.countHeartRateRecords() + " Record");
        }
        // The heart rate summary is the repository's date range string for heart rate records.
        heartRateSummaryText.setText(repository.getHeartRateDateRange());
        {
            // The eleven female rows are filled whether or not any female records exist. An empty
            // list gives "0 bpm" in all three fields of its row.
            ArrayList<String> restingHeartRateStats = new ArrayList<>();
            restingHeartRateStats = repository.getFemaleRestingHeartRateStats();
            // A non-empty list must hold at least three values, since get(2) is read
            // unconditionally.
            if (restingHeartRateStats.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), restingHeartRateStats.get(0), " bpm", femaleHeartRateGroup1First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), restingHeartRateStats.get(1), " bpm", femaleHeartRateGroup1Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), restingHeartRateStats.get(2), " bpm", femaleHeartRateGroup1Third);
            } else if (restingHeartRateStats.size() == 0) {
                femaleHeartRateGroup1First.setText("0 bpm");
                femaleHeartRateGroup1Second.setText("0 bpm");
                femaleHeartRateGroup1Third.setText("0 bpm");
            }
            // Female row 2 takes the general heart rate query.
            ArrayList<String> generalFemaleHeartRateArrayList = new ArrayList<>();
            generalFemaleHeartRateArrayList = repository.getGeneralFemaleHeartRateStats();
            if (generalFemaleHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), generalFemaleHeartRateArrayList.get(0), " bpm", femaleHeartRateGroup2First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), generalFemaleHeartRateArrayList.get(1), " bpm", femaleHeartRateGroup2Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), generalFemaleHeartRateArrayList.get(2), " bpm", femaleHeartRateGroup2Third);
            } else if (generalFemaleHeartRateArrayList.size() == 0) {
                femaleHeartRateGroup2First.setText("0 bpm");
                femaleHeartRateGroup2Second.setText("0 bpm");
                femaleHeartRateGroup2Third.setText("0 bpm");
            }
            // Female row 3 takes the after-exercise query.
            ArrayList<String> afterExerciseHeartRateArrayList = new ArrayList<>();
            afterExerciseHeartRateArrayList = repository.getAfterExerciseFemaleHeartRate();
            if (afterExerciseHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), afterExerciseHeartRateArrayList.get(0), " bpm", femaleHeartRateGroup3First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), afterExerciseHeartRateArrayList.get(1), " bpm", femaleHeartRateGroup3Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), afterExerciseHeartRateArrayList.get(2), " bpm", femaleHeartRateGroup3Third);
            } else if (afterExerciseHeartRateArrayList.size() == 0) {
                femaleHeartRateGroup3First.setText("0 bpm");
                femaleHeartRateGroup3Second.setText("0 bpm");
                femaleHeartRateGroup3Third.setText("0 bpm");
            }
            // Female row 4 takes the before-exercise query.
            ArrayList<String> beforeExerciseHeartRateArrayList = new ArrayList<>();
            beforeExerciseHeartRateArrayList = repository.queryBeforeExerciseFemaleHeartRate();
            if (beforeExerciseHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), beforeExerciseHeartRateArrayList.get(0), " bpm", femaleHeartRateGroup4First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), beforeExerciseHeartRateArrayList.get(1), " bpm", femaleHeartRateGroup4Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), beforeExerciseHeartRateArrayList.get(2), " bpm", femaleHeartRateGroup4Third);
            } else if (beforeExerciseHeartRateArrayList.size() == 0) {
                femaleHeartRateGroup4First.setText("0 bpm");
                femaleHeartRateGroup4Second.setText("0 bpm");
                femaleHeartRateGroup4Third.setText("0 bpm");
            }
            // Female row 5 takes the tired query.
            ArrayList<String> tiredHeartRateArrayList = new ArrayList<>();
            tiredHeartRateArrayList = repository.getTiredFemaleHeartRateStats();
            if (tiredHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), tiredHeartRateArrayList.get(0), " bpm", femaleHeartRateGroup5First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), tiredHeartRateArrayList.get(1), " bpm", femaleHeartRateGroup5Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), tiredHeartRateArrayList.get(2), " bpm", femaleHeartRateGroup5Third);
            } else if (tiredHeartRateArrayList.size() == 0) {
                femaleHeartRateGroup5First.setText("0 bpm");
                femaleHeartRateGroup5Second.setText("0 bpm");
                femaleHeartRateGroup5Third.setText("0 bpm");
            }
            // Female row 6 takes the unwell query.
            ArrayList<String> unwellHeartRateArrayList = new ArrayList<>();
            unwellHeartRateArrayList = repository.getUnwellFemaleHeartRateStats();
            if (unwellHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), unwellHeartRateArrayList.get(0), " bpm", femaleHeartRateGroup6First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), unwellHeartRateArrayList.get(1), " bpm", femaleHeartRateGroup6Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), unwellHeartRateArrayList.get(2), " bpm", femaleHeartRateGroup6Third);
            } else if (unwellHeartRateArrayList.size() == 0) {
                femaleHeartRateGroup6First.setText("0 bpm");
                femaleHeartRateGroup6Second.setText("0 bpm");
                femaleHeartRateGroup6Third.setText("0 bpm");
            }
            // Female row 7 takes the surprised query.
            ArrayList<String> surprisedFemaleHeartArrayList = new ArrayList<>();
            surprisedFemaleHeartArrayList = repository.getSurprisedFemaleHeartRateStats();
            if (surprisedFemaleHeartArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), surprisedFemaleHeartArrayList.get(0), " bpm", femaleHeartRateGroup7First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), surprisedFemaleHeartArrayList.get(1), " bpm", femaleHeartRateGroup7Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), surprisedFemaleHeartArrayList.get(2), " bpm", femaleHeartRateGroup7Third);
            } else if (surprisedFemaleHeartArrayList.size() == 0) {
                femaleHeartRateGroup7First.setText("0 bpm");
                femaleHeartRateGroup7Second.setText("0 bpm");
                femaleHeartRateGroup7Third.setText("0 bpm");
            }
            // Female row 8 takes the sad query.
            ArrayList<String> sadFemaleHeartRateArrayList = new ArrayList<>();
            sadFemaleHeartRateArrayList = repository.getSadFemaleHeartRateStats();
            if (sadFemaleHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), sadFemaleHeartRateArrayList.get(0), " bpm", pieChart5Label10);
                ConvenienceHelpers.appendCountText(new StringBuilder(), sadFemaleHeartRateArrayList.get(1), " bpm", femaleHeartRateGroup8Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), sadFemaleHeartRateArrayList.get(2), " bpm", femaleHeartRateGroup8Third);
            } else if (sadFemaleHeartRateArrayList.size() == 0) {
                pieChart5Label10.setText("0 bpm");
                femaleSadSecond.setText("0 bpm");
                femaleSadThird.setText("0 bpm");
            }
            // Female row 9 takes the angry query.
            ArrayList<String> angryFemaleHeartRateArrayList = new ArrayList<>();
            angryFemaleHeartRateArrayList = repository.getAngryFemaleHeartRateStats();
            if (angryFemaleHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), angryFemaleHeartRateArrayList.get(0), " bpm", femaleHeartRateGroup9First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), angryFemaleHeartRateArrayList.get(1), " bpm", femaleHeartRateGroup9Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), angryFemaleHeartRateArrayList.get(2), " bpm", femaleHeartRateGroup9Third);
            } else if (angryFemaleHeartRateArrayList.size() == 0) {
                femaleHeartRateGroup9First.setText("0 bpm");
                femaleHeartRateGroup9Second.setText("0 bpm");
                femaleHeartRateGroup9Third.setText("0 bpm");
            }
            // Female row 10 takes the fearful query.
            ArrayList<String> femaleFearfulHeartRateArrayList = new ArrayList<>();
            femaleFearfulHeartRateArrayList = repository.getFearfulFemaleHeartRateStats();
            if (femaleFearfulHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), femaleFearfulHeartRateArrayList.get(0), " bpm", femaleHeartRateGroup10First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), femaleFearfulHeartRateArrayList.get(1), " bpm", femaleHeartRateGroup10Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), femaleFearfulHeartRateArrayList.get(2), " bpm", femaleHeartRateGroup10Third);
            } else if (femaleFearfulHeartRateArrayList.size() == 0) {
                femaleHeartRateGroup10First.setText("0 bpm");
                femaleHeartRateGroup10Second.setText("0 bpm");
                femaleHeartRateGroup10Third.setText("0 bpm");
            }
            // Female row 11 takes the in-love query. The male and child blocks use the same
            // eleven-row order.
            ArrayList<String> inLoveHeartRateArrayList = new ArrayList<>();
            inLoveHeartRateArrayList = repository.getInLoveHeartRateStats();
            if (inLoveHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), inLoveHeartRateArrayList.get(0), " bpm", femaleHeartRateGroup11First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), inLoveHeartRateArrayList.get(1), " bpm", femaleHeartRateGroup11Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), inLoveHeartRateArrayList.get(2), " bpm", femaleHeartRateGroup11Third);
            } else if (inLoveHeartRateArrayList.size() == 0) {
                femaleHeartRateGroup11First.setText("0 bpm");
                femaleHeartRateGroup11Second.setText("0 bpm");
                femaleHeartRateGroup11Third.setText("0 bpm");
            }
        }
        // A new list on every refresh, so female slices never accumulate across calls.
        femaleChartEntries = new ArrayList<>();
        // The female chart depends only on the female record count. It has no empty-state text of
        // its own.
        if (repository.countFemaleHeartRateRecords() > 0) {
            ConvenienceHelpers.setContainerVisibility(femaleChartContainer, View.VISIBLE);
            {
                // Seven female categories fill pieChart3Label1 to Label7. Slices go in the order
                // athlete, excellent, good, above average, average, below average, poor.
                ArrayList<String> athleteRatioArrayList = new ArrayList<>();
                athleteRatioArrayList = repository.getAthleteRatioReport();
                if (athleteRatioArrayList.size() == 1) {
                    if (Integer.parseInt(athleteRatioArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), athleteRatioArrayList.get(0), " Records", pieChart3Label1);
                    } else if (Integer.parseInt(athleteRatioArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), athleteRatioArrayList.get(0), " Record", pieChart3Label1);
                    }
                } else if (athleteRatioArrayList.size() == 2) {
                    if (Integer.parseInt(athleteRatioArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), athleteRatioArrayList.get(0), " Records", pieChart3Label1);
                    } else if (Integer.parseInt(athleteRatioArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), athleteRatioArrayList.get(0), " Record", pieChart3Label1);
                    }
                    // A category adds a slice only when its list has size 2 and index 1 parses as
                    // a float.
                    femaleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),athleteRatioArrayList.get(1), "%"),
                            Float.parseFloat(athleteRatioArrayList.get(1)), -1,
                            Color.parseColor("#00A99D")));
                }
            }
            {
                // Excellent is the second female category.
                ArrayList<String> excellentHeartRateRatioArrayList = new ArrayList<>();
                excellentHeartRateRatioArrayList = repository.getFemaleExcellentHeartRatePercent();
                if (excellentHeartRateRatioArrayList.size() == 1) {
                    if (Integer.parseInt(excellentHeartRateRatioArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), excellentHeartRateRatioArrayList.get(0), " Records", pieChart3Label2);
                    } else if (Integer.parseInt(excellentHeartRateRatioArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), excellentHeartRateRatioArrayList.get(0), " Record", pieChart3Label2);
                    }
                } else if (excellentHeartRateRatioArrayList.size() == 2) {
                    if (Integer.parseInt(excellentHeartRateRatioArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), excellentHeartRateRatioArrayList.get(0), " Records", pieChart3Label2);
                    } else if (Integer.parseInt(excellentHeartRateRatioArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), excellentHeartRateRatioArrayList.get(0), " Record", pieChart3Label2);
                    }
                    femaleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),excellentHeartRateRatioArrayList.get(1), "%"),
                            Float.parseFloat(excellentHeartRateRatioArrayList.get(1)), -1,
                            Color.parseColor("#8CC63F")));
                }
            }
            {
                // Good is the third female category.
                ArrayList<String> goodHeartRateRatioArrayList = new ArrayList<>();
                goodHeartRateRatioArrayList = repository.getFemaleGoodHeartRatePercentage();
                if (goodHeartRateRatioArrayList.size() == 1) {
                    if (Integer.parseInt(goodHeartRateRatioArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), goodHeartRateRatioArrayList.get(0), " Records", pieChart3Label3);
                    } else if (Integer.parseInt(goodHeartRateRatioArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), goodHeartRateRatioArrayList.get(0), " Record", pieChart3Label3);
                    }
                } else if (goodHeartRateRatioArrayList.size() == 2) {
                    if (Integer.parseInt(goodHeartRateRatioArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), goodHeartRateRatioArrayList.get(0), " Records", pieChart3Label3);
                    } else if (Integer.parseInt(goodHeartRateRatioArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), goodHeartRateRatioArrayList.get(0), " Record", pieChart3Label3);
                    }
                    femaleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),goodHeartRateRatioArrayList.get(1), "%"),
                            Float.parseFloat(goodHeartRateRatioArrayList.get(1)), -1,
                            Color.parseColor("#D9E021")));
                }
            }
            {
                // Above average is the fourth female category.
                ArrayList<String> aboveAverageFemaleHeartRateArrayList = new ArrayList<>();
                aboveAverageFemaleHeartRateArrayList = repository.getFemaleAboveAveragePercentage();
                if (aboveAverageFemaleHeartRateArrayList.size() == 1) {
                    if (Integer.parseInt(aboveAverageFemaleHeartRateArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), aboveAverageFemaleHeartRateArrayList.get(0), " Records", pieChart3Label4);
                    } else if (Integer.parseInt(aboveAverageFemaleHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), aboveAverageFemaleHeartRateArrayList.get(0), " Record", pieChart3Label4);
                    }
                } else if (aboveAverageFemaleHeartRateArrayList.size() == 2) {
                    if (Integer.parseInt(aboveAverageFemaleHeartRateArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), aboveAverageFemaleHeartRateArrayList.get(0), " Records", pieChart3Label4);
                    } else if (Integer.parseInt(aboveAverageFemaleHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), aboveAverageFemaleHeartRateArrayList.get(0), " Record", pieChart3Label4);
                    }
                    femaleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),aboveAverageFemaleHeartRateArrayList.get(1), "%"),
                            Float.parseFloat(aboveAverageFemaleHeartRateArrayList.get(1)), -1,
                            Color.parseColor("#FBB03B")));
                }
            }
            {
                // Average is the fifth female category. Its color string is the one the child
                // chart's only slice also uses.
                ArrayList<String> femaleAverageHeartRateArrayList = new ArrayList<>();
                femaleAverageHeartRateArrayList = repository.getFemaleAverageHeartRatePercentage();
                if (femaleAverageHeartRateArrayList.size() == 1) {
                    if (Integer.parseInt(femaleAverageHeartRateArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), femaleAverageHeartRateArrayList.get(0), " Records", pieChart3Label5);
                    } else if (Integer.parseInt(femaleAverageHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), femaleAverageHeartRateArrayList.get(0), " Record", pieChart3Label5);
                    }
                } else if (femaleAverageHeartRateArrayList.size() == 2) {
                    if (Integer.parseInt(femaleAverageHeartRateArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), femaleAverageHeartRateArrayList.get(0), " Records", pieChart3Label5);
                    } else if (Integer.parseInt(femaleAverageHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), femaleAverageHeartRateArrayList.get(0), " Record", pieChart3Label5);
                    }
                    femaleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),femaleAverageHeartRateArrayList.get(1), "%"),
                            Float.parseFloat(femaleAverageHeartRateArrayList.get(1)), -1,
                            Color.parseColor("#F7931E")));
                }
            }
            {
                // Below average is the sixth female category.
                ArrayList<String> belowAverageHeartRateArrayList = new ArrayList<>();
                belowAverageHeartRateArrayList = repository.getBelowAverageFemaleStats();
                if (belowAverageHeartRateArrayList.size() == 1) {
                    if (Integer.parseInt(belowAverageHeartRateArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), belowAverageHeartRateArrayList.get(0), " Records", pieChart3Label6);
                    } else if (Integer.parseInt(belowAverageHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), belowAverageHeartRateArrayList.get(0), " Record", pieChart3Label6);
                    }
                } else if (belowAverageHeartRateArrayList.size() == 2) {
                    if (Integer.parseInt(belowAverageHeartRateArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), belowAverageHeartRateArrayList.get(0), " Records", pieChart3Label6);
                    } else if (Integer.parseInt(belowAverageHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), belowAverageHeartRateArrayList.get(0), " Record", pieChart3Label6);
                    }
                    femaleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),belowAverageHeartRateArrayList.get(1), "%"),
                            Float.parseFloat(belowAverageHeartRateArrayList.get(1)), -1,
                            Color.parseColor("#F15A24")));
                }
            }
            {
                // Poor is the seventh and last female category and fills pieChart3Label7.
                ArrayList<String> poorHeartRateArrayList = new ArrayList<>();
                poorHeartRateArrayList = repository.poorFemaleHeartRatePercent();
                if (poorHeartRateArrayList.size() == 1) {
                    if (Integer.parseInt(poorHeartRateArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), poorHeartRateArrayList.get(0), " Records", pieChart3Label7);
                    } else if (Integer.parseInt(poorHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), poorHeartRateArrayList.get(0), " Record", pieChart3Label7);
                    }
                } else if (poorHeartRateArrayList.size() == 2) {
                    if (Integer.parseInt(poorHeartRateArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), poorHeartRateArrayList.get(0), " Records", pieChart3Label7);
                    } else if (Integer.parseInt(poorHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), poorHeartRateArrayList.get(0), " Record", pieChart3Label7);
                    }
                    femaleChartEntries.add(new PieSlice( ConvenienceHelpers.buildPercentLabel(new StringBuilder(),poorHeartRateArrayList.get(1), "%"),
                            Float.parseFloat(poorHeartRateArrayList.get(1)), -1,
                            Color.parseColor("#ED1C24")));
                }
            }
            // The female chart receives its list even when no category had a percentage.
            femalePieChart.setChartData(femaleChartEntries);
            femalePieChart.partitionWithPercent(true);
        } else if (repository.countFemaleHeartRateRecords() == 0) {
            // Set GONE here. The overall heart rate check further down sets it INVISIBLE when no
            // heart rate records exist at all.
            femaleChartContainer.setVisibility(View.GONE);
        }
        {
            // Male rows 1 to 11 follow the female order and are filled regardless of the male
            // record count.
            ArrayList<String> maleRestingHeartRateArrayList = new ArrayList<>();
            maleRestingHeartRateArrayList = repository.getMaleRestingHeartRateStats();
            // A non-empty list must hold at least three values, or get(1) or get(2) throws.
            if (maleRestingHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), maleRestingHeartRateArrayList.get(0), " bpm", maleHeartRateGroup1First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), maleRestingHeartRateArrayList.get(1), " bpm", maleHeartRateGroup1Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), maleRestingHeartRateArrayList.get(2), " bpm", maleHeartRateGroup1Third);
            } else if (maleRestingHeartRateArrayList.size() == 0) {
                maleHeartRateGroup1First.setText("0 bpm");
                maleHeartRateGroup1Second.setText("0 bpm");
                maleHeartRateGroup1Third.setText("0 bpm");
            }
            // Male row 2 takes the general heart rate query.
            ArrayList<String> maleGeneralWellHeartRateArrayList = new ArrayList<>();
            maleGeneralWellHeartRateArrayList = repository.getMaleGeneralHeartRateStats();
            if (maleGeneralWellHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), maleGeneralWellHeartRateArrayList.get(0), " bpm", maleHeartRateGroup2First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), maleGeneralWellHeartRateArrayList.get(1), " bpm", maleHeartRateGroup2Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), maleGeneralWellHeartRateArrayList.get(2), " bpm", maleHeartRateGroup2Third);
            } else if (maleGeneralWellHeartRateArrayList.size() == 0) {
                maleHeartRateGroup2First.setText("0 bpm");
                maleHeartRateGroup2Second.setText("0 bpm");
                maleHeartRateGroup2Third.setText("0 bpm");
            }
            // Male row 3 takes the after-exercise query.
            ArrayList<String> endExerciseArrayList = new ArrayList<>();
            endExerciseArrayList = repository.getAfterExerciseMaleHeartRate();
            if (endExerciseArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), endExerciseArrayList.get(0), " bpm", maleHeartRateGroup3First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), endExerciseArrayList.get(1), " bpm", maleHeartRateGroup3Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), endExerciseArrayList.get(2), " bpm", maleHeartRateGroup3Third);
            } else if (endExerciseArrayList.size() == 0) {
                maleHeartRateGroup3First.setText("0 bpm");
                maleHeartRateGroup3Second.setText("0 bpm");
                maleHeartRateGroup3Third.setText("0 bpm");
            }
            // Male row 4 takes the male exercise query.
            ArrayList<String> maleExerciseHeartRateArrayList = new ArrayList<>();
            maleExerciseHeartRateArrayList = repository.queryMaleExerciseHeartRate();
            if (maleExerciseHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), maleExerciseHeartRateArrayList.get(0), " bpm", maleHeartRateGroup4First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), maleExerciseHeartRateArrayList.get(1), " bpm", maleHeartRateGroup4Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), maleExerciseHeartRateArrayList.get(2), " bpm", maleHeartRateGroup4Third);
            } else if (maleExerciseHeartRateArrayList.size() == 0) {
                maleHeartRateGroup4First.setText("0 bpm");
                maleHeartRateGroup4Second.setText("0 bpm");
                maleHeartRateGroup4Third.setText("0 bpm");
            }
            // Male row 5 takes the tired query.
            ArrayList<String> maleTiredHeartRateArrayList = new ArrayList<>();
            maleTiredHeartRateArrayList = repository.getTiredMaleHeartRateStats();
            if (maleTiredHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), maleTiredHeartRateArrayList.get(0), " bpm", maleHeartRateGroup5First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), maleTiredHeartRateArrayList.get(1), " bpm", maleHeartRateGroup5Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), maleTiredHeartRateArrayList.get(2), " bpm", maleHeartRateGroup5Third);
            } else if (maleTiredHeartRateArrayList.size() == 0) {
                maleHeartRateGroup5First.setText("0 bpm");
                maleHeartRateGroup5Second.setText("0 bpm");
                maleHeartRateGroup5Third.setText("0 bpm");
            }
            // Male row 6 takes the unwell query.
            ArrayList<String> maleUnwellHeartRateArrayList = new ArrayList<>();
            maleUnwellHeartRateArrayList = repository.getMaleUnwellHeartRateStats();
            if (maleUnwellHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), maleUnwellHeartRateArrayList.get(0), " bpm", maleHeartRateGroup6First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), maleUnwellHeartRateArrayList.get(1), " bpm", maleHeartRateGroup6Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), maleUnwellHeartRateArrayList.get(2), " bpm", maleHeartRateGroup6Third);
            } else if (maleUnwellHeartRateArrayList.size() == 0) {
                maleHeartRateGroup6First.setText("0 bpm");
                maleHeartRateGroup6Second.setText("0 bpm");
                maleHeartRateGroup6Third.setText("0 bpm");
            }
            // Male row 7 takes the surprised query.
            ArrayList<String> surprisedMaleHeartRateArrayList = new ArrayList<>();
            surprisedMaleHeartRateArrayList = repository.getSurprisedMaleHeartRateStats();
            if (surprisedMaleHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), surprisedMaleHeartRateArrayList.get(0), " bpm", maleHeartRateGroup7First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), surprisedMaleHeartRateArrayList.get(1), " bpm", maleHeartRateGroup7Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), surprisedMaleHeartRateArrayList.get(2), " bpm", maleHeartRateGroup7Third);
            } else if (surprisedMaleHeartRateArrayList.size() == 0) {
                maleHeartRateGroup7First.setText("0 bpm");
                maleHeartRateGroup7Second.setText("0 bpm");
                maleHeartRateGroup7Third.setText("0 bpm");
            }
            // Male row 8 takes the sad query.
            ArrayList<String> sadMaleHeartRateArrayList = new ArrayList<>();
            sadMaleHeartRateArrayList = repository.getMaleSadHeartRateStats();
            if (sadMaleHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), sadMaleHeartRateArrayList.get(0), " bpm", maleHeartRateGroup8First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), sadMaleHeartRateArrayList.get(1), " bpm", maleHeartRateGroup8Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), sadMaleHeartRateArrayList.get(2), " bpm", maleHeartRateGroup8Third);
            } else if (sadMaleHeartRateArrayList.size() == 0) {
                maleHeartRateGroup8First.setText("0 bpm");
                maleHeartRateGroup8Second.setText("0 bpm");
                maleHeartRateGroup8Third.setText("0 bpm");
            }
            // Male row 9 takes the angry query.
            ArrayList<String> angryMaleHeartRateArrayList = new ArrayList<>();
            angryMaleHeartRateArrayList = repository.getMaleAngryHeartRateStats();
            if (angryMaleHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), angryMaleHeartRateArrayList.get(0), " bpm", maleHeartRateGroup9First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), angryMaleHeartRateArrayList.get(1), " bpm", maleHeartRateGroup9Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), angryMaleHeartRateArrayList.get(2), " bpm", maleHeartRateGroup9Third);
            } else if (angryMaleHeartRateArrayList.size() == 0) {
                maleHeartRateGroup9First.setText("0 bpm");
                maleHeartRateGroup9Second.setText("0 bpm");
                maleHeartRateGroup9Third.setText("0 bpm");
            }
            // Male row 10 takes the fearful query.
            ArrayList<String> fearfulMaleHeartRateArrayList = new ArrayList<>();
            fearfulMaleHeartRateArrayList = repository.getFearfulMaleHeartRateStats();
            if (fearfulMaleHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), fearfulMaleHeartRateArrayList.get(0), " bpm", maleHeartRateGroup10First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), fearfulMaleHeartRateArrayList.get(1), " bpm", maleHeartRateGroup10Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), fearfulMaleHeartRateArrayList.get(2), " bpm", maleHeartRateGroup10Third);
            } else if (fearfulMaleHeartRateArrayList.size() == 0) {
                maleHeartRateGroup10First.setText("0 bpm");
                maleHeartRateGroup10Second.setText("0 bpm");
                maleHeartRateGroup10Third.setText("0 bpm");
            }
            // Male row 11 takes the in-love summary query.
            ArrayList<String> inLoveMaleHeartRateArrayList = new ArrayList<>();
            inLoveMaleHeartRateArrayList = repository.getMaleInLoveHeartRateSummary();
            if (inLoveMaleHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), inLoveMaleHeartRateArrayList.get(0), " bpm", maleHeartRateGroup11First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), inLoveMaleHeartRateArrayList.get(1), " bpm", maleHeartRateGroup11Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), inLoveMaleHeartRateArrayList.get(2), " bpm", maleHeartRateGroup11Third);
            } else if (inLoveMaleHeartRateArrayList.size() == 0) {
                maleHeartRateGroup11First.setText("0 bpm");
                maleHeartRateGroup11Second.setText("0 bpm");
                maleHeartRateGroup11Third.setText("0 bpm");
            }
        }
        // A new list on every refresh, so male slices from an earlier call are discarded.
        maleChartEntries = new ArrayList<>();
        // The male chart depends only on countMaleHeartRate. A zero count collapses the container
        // below.
        if (repository.countMaleHeartRate() > 0) {
            ConvenienceHelpers.setContainerVisibility(chartContainer5, View.VISIBLE);
            {
                // Seven male categories fill pieChart4Label1 to Label7, in the same order and
                // colors as the female chart.
                ArrayList<String> maleAthleteHeartRateArrayList = new ArrayList<>();
                maleAthleteHeartRateArrayList = repository.getAthleteMaleStats();
                if (maleAthleteHeartRateArrayList.size() == 1) {
                    if (Integer.parseInt(maleAthleteHeartRateArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAthleteHeartRateArrayList.get(0), " Records", maleAthleteCount);
                    } else if (Integer.parseInt(maleAthleteHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAthleteHeartRateArrayList.get(0), " Record", maleAthleteCount);
                    }
                } else if (maleAthleteHeartRateArrayList.size() == 2) {
                    if (Integer.parseInt(maleAthleteHeartRateArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAthleteHeartRateArrayList.get(0), " Records", maleAthleteCount);
                    } else if (Integer.parseInt(maleAthleteHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAthleteHeartRateArrayList.get(0), " Record", maleAthleteCount);
                    }
                    // Same slice rule as the other charts: only a size-2 list with a numeric index
                    // 1 adds a slice.
                    maleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),maleAthleteHeartRateArrayList.get(1), "%"),
                            Float.parseFloat(maleAthleteHeartRateArrayList.get(1)), -1,
                            Color.parseColor("#00A99D")));
                }
            }
            {
                // Excellent is the second male category.
                ArrayList<String> maleExcellentHeartRateArrayList = new ArrayList<>();
                maleExcellentHeartRateArrayList = repository.getExcellentMalePercent();
                if (maleExcellentHeartRateArrayList.size() == 1) {
                    if (Integer.parseInt(maleExcellentHeartRateArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleExcellentHeartRateArrayList.get(0), " Records", maleExcellentCount);
                    } else if (Integer.parseInt(maleExcellentHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleExcellentHeartRateArrayList.get(0), " Record", maleExcellentCount);
                    }
                } else if (maleExcellentHeartRateArrayList.size() == 2) {
                    if (Integer.parseInt(maleExcellentHeartRateArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleExcellentHeartRateArrayList.get(0), " Records", maleExcellentCount);
                    } else if (Integer.parseInt(maleExcellentHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleExcellentHeartRateArrayList.get(0), " Record", maleExcellentCount);
                    }
                    maleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),maleExcellentHeartRateArrayList.get(1), "%"),
                            Float.parseFloat(maleExcellentHeartRateArrayList.get(1)), -1,
                            Color.parseColor("#8CC63F")));
                }
            }
            {
                // Good is the third male category.
                ArrayList<String> maleGoodHeartRateArrayList = new ArrayList<>();
                maleGoodHeartRateArrayList = repository.getMaleGoodHeartRatePercentage();
                if (maleGoodHeartRateArrayList.size() == 1) {
                    if (Integer.parseInt(maleGoodHeartRateArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleGoodHeartRateArrayList.get(0), " Records", maleGoodCount);
                    } else if (Integer.parseInt(maleGoodHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleGoodHeartRateArrayList.get(0), " Record", maleGoodCount);
                    }
                } else if (maleGoodHeartRateArrayList.size() == 2) {
                    if (Integer.parseInt(maleGoodHeartRateArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleGoodHeartRateArrayList.get(0), " Records", maleGoodCount);
                    } else if (Integer.parseInt(maleGoodHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleGoodHeartRateArrayList.get(0), " Record", maleGoodCount);
                    }
                    maleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),maleGoodHeartRateArrayList.get(1), "%"),
                            Float.parseFloat(maleGoodHeartRateArrayList.get(1)), -1,
                            Color.parseColor("#D9E021")));
                }
            }
            {
                // Above average is the fourth male category.
                ArrayList<String> maleAboveAverageArrayList = new ArrayList<>();
                maleAboveAverageArrayList = repository.getAboveAverageMalePercent();
                if (maleAboveAverageArrayList.size() == 1) {
                    if (Integer.parseInt(maleAboveAverageArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAboveAverageArrayList.get(0), " Records", maleAboveAverageCount);
                    } else if (Integer.parseInt(maleAboveAverageArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAboveAverageArrayList.get(0), " Record", maleAboveAverageCount);
                    }
                } else if (maleAboveAverageArrayList.size() == 2) {
                    if (Integer.parseInt(maleAboveAverageArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAboveAverageArrayList.get(0), " Records", maleAboveAverageCount);
                    } else if (Integer.parseInt(maleAboveAverageArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAboveAverageArrayList.get(0), " Record", maleAboveAverageCount);
                    }
                    maleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),maleAboveAverageArrayList.get(1), "%"),
                            Float.parseFloat(maleAboveAverageArrayList.get(1)), -1,
                            Color.parseColor("#FBB03B")));
                }
            }
            {
                // Average is the fifth male category.
                ArrayList<String> maleAverageArrayList = new ArrayList<>();
                maleAverageArrayList = repository.getMaleAverageRatio();
                if (maleAverageArrayList.size() == 1) {
                    if (Integer.parseInt(maleAverageArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAverageArrayList.get(0), " Records", maleAverageCount);
                    } else if (Integer.parseInt(maleAverageArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAverageArrayList.get(0), " Record", maleAverageCount);
                    }
                } else if (maleAverageArrayList.size() == 2) {
                    if (Integer.parseInt(maleAverageArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAverageArrayList.get(0), " Records", maleAverageCount);
                    } else if (Integer.parseInt(maleAverageArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAverageArrayList.get(0), " Record", maleAverageCount);
                    }
                    maleChartEntries.add(new PieSlice( ConvenienceHelpers.buildPercentLabel(new StringBuilder(),maleAverageArrayList.get(1), "%"),
                            Float.parseFloat(maleAverageArrayList.get(1)), -1,
                            Color.parseColor("#F7931E")));
                }
            }
            {
                // Below average is the sixth male category.
                ArrayList<String> maleBelowAverageArrayList = new ArrayList<>();
                maleBelowAverageArrayList = repository.getBelowAverageMaleReport();
                if (maleBelowAverageArrayList.size() == 1) {
                    if (Integer.parseInt(maleBelowAverageArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleBelowAverageArrayList.get(0), " Records", maleBelowAverageCount);
                    } else if (Integer.parseInt(maleBelowAverageArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleBelowAverageArrayList.get(0), " Record", maleBelowAverageCount);
                    }
                } else if (maleBelowAverageArrayList.size() == 2) {
                    if (Integer.parseInt(maleBelowAverageArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleBelowAverageArrayList.get(0), " Records", maleBelowAverageCount);
                    } else if (Integer.parseInt(maleBelowAverageArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleBelowAverageArrayList.get(0), " Record", maleBelowAverageCount);
                    }
                    maleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),maleBelowAverageArrayList.get(1), "%"),
                            Float.parseFloat(maleBelowAverageArrayList.get(1)), -1,
                            Color.parseColor("#F15A24")));
                }
            }
            {
                // Poor is the seventh and last male category.
                ArrayList<String> malePoorHeartRateArrayList = new ArrayList<>();
                malePoorHeartRateArrayList = repository.getPoorMaleHeartRateSummary();
                if (malePoorHeartRateArrayList.size() == 1) {
                    if (Integer.parseInt(malePoorHeartRateArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), malePoorHeartRateArrayList.get(0), " Records", malePoorCount);
                    } else if (Integer.parseInt(malePoorHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), malePoorHeartRateArrayList.get(0), " Record", malePoorCount);
                    }
                } else if (malePoorHeartRateArrayList.size() == 2) {
                    if (Integer.parseInt(malePoorHeartRateArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), malePoorHeartRateArrayList.get(0), " Records", malePoorCount);
                    } else if (Integer.parseInt(malePoorHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), malePoorHeartRateArrayList.get(0), " Record", malePoorCount);
                    }
                    maleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),malePoorHeartRateArrayList.get(1), "%"),
                            Float.parseFloat(malePoorHeartRateArrayList.get(1)), -1,
                            Color.parseColor("#ED1C24")));
                }
            }
            // The male chart receives its list even when it is empty.
            malePieChart.setChartData(maleChartEntries);
            malePieChart.partitionWithPercent(true);
        } else if (repository.countMaleHeartRate() == 0) {
            // GONE collapses the male chart. The overall heart rate check below also sets GONE
            // when there are no heart rate records.
            chartContainer5.setVisibility(View.GONE);
        }
        {
            // Child rows 1 to 11 follow the adult order, each row needing either zero or at least
            // three values.
            ArrayList<String> restingHeartRateArrayList = new ArrayList<>();
            restingHeartRateArrayList = repository.getChildRestingHeartRateStats();
            if (restingHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), restingHeartRateArrayList.get(0), " bpm", childHeartRateGroup1First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), restingHeartRateArrayList.get(1), " bpm", childHeartRateGroup1Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), restingHeartRateArrayList.get(2), " bpm", childHeartRateGroup1Third);
            } else if (restingHeartRateArrayList.size() == 0) {
                childHeartRateGroup1First.setText("0 bpm");
                childHeartRateGroup1Second.setText("0 bpm");
                childHeartRateGroup1Third.setText("0 bpm");
            }
            // Child row 2 takes the general child heart rate query.
            ArrayList<String> generalKidsHeartRateArrayList = new ArrayList<>();
            generalKidsHeartRateArrayList = repository.getGeneralChildHeartRate();
            if (generalKidsHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), generalKidsHeartRateArrayList.get(0), " bpm", childHeartRateGroup2First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), generalKidsHeartRateArrayList.get(1), " bpm", childHeartRateGroup2Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), generalKidsHeartRateArrayList.get(2), " bpm", childHeartRateGroup2Third);
            } else if (generalKidsHeartRateArrayList.size() == 0) {
                childHeartRateGroup2First.setText("0 bpm");
                childHeartRateGroup2Second.setText("0 bpm");
                childHeartRateGroup2Third.setText("0 bpm");
            }
            // Child row 3 takes the after-exercise query.
            ArrayList<String> afterExerciseKidsHeartRateArrayList = new ArrayList<>();
            afterExerciseKidsHeartRateArrayList = repository.getChildAfterExerciseHeartRateStats();
            if (afterExerciseKidsHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), afterExerciseKidsHeartRateArrayList.get(0), " bpm", childHeartRateGroup3First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), afterExerciseKidsHeartRateArrayList.get(1), " bpm", childHeartRateGroup3Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), afterExerciseKidsHeartRateArrayList.get(2), " bpm", childHeartRateGroup3Third);
            } else if (afterExerciseKidsHeartRateArrayList.size() == 0) {
                childHeartRateGroup3First.setText("0 bpm");
                childHeartRateGroup3Second.setText("0 bpm");
                childHeartRateGroup3Third.setText("0 bpm");
            }
            // Child row 4 takes the before-exercise query.
            ArrayList<String> beforeExerciseKidsHeartRateArrayList = new ArrayList<>();
            beforeExerciseKidsHeartRateArrayList = repository.getChildBeforeExerciseHeartRateStats();
            if (beforeExerciseKidsHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), beforeExerciseKidsHeartRateArrayList.get(0), " bpm", childHeartRateGroup4First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), beforeExerciseKidsHeartRateArrayList.get(1), " bpm", childHeartRateGroup4Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), beforeExerciseKidsHeartRateArrayList.get(2), " bpm", childHeartRateGroup4Third);
            } else if (beforeExerciseKidsHeartRateArrayList.size() == 0) {
                childHeartRateGroup4First.setText("0 bpm");
                childHeartRateGroup4Second.setText("0 bpm");
                childHeartRateGroup4Third.setText("0 bpm");
            }
            // Child row 5 takes the tired query.
            ArrayList<String> tiredKidsHeartRateArrayList = new ArrayList<>();
            tiredKidsHeartRateArrayList = repository.getTiredChildHeartRateStats();
            if (tiredKidsHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), tiredKidsHeartRateArrayList.get(0), " bpm", childHeartRateGroup5First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), tiredKidsHeartRateArrayList.get(1), " bpm", childHeartRateGroup5Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), tiredKidsHeartRateArrayList.get(2), " bpm", childHeartRateGroup5Third);
            } else if (tiredKidsHeartRateArrayList.size() == 0) {
                childHeartRateGroup5First.setText("0 bpm");
                childHeartRateGroup5Second.setText("0 bpm");
                childHeartRateGroup5Third.setText("0 bpm");
            }
            // Child row 6 takes the unwell query.
            ArrayList<String> unwellKidsHeartRateArrayList = new ArrayList<>();
            unwellKidsHeartRateArrayList = repository.getUnwellChildHeartRateStats();
            if (unwellKidsHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), unwellKidsHeartRateArrayList.get(0), " bpm", childHeartRateGroup6First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), unwellKidsHeartRateArrayList.get(1), " bpm", childHeartRateGroup6Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), unwellKidsHeartRateArrayList.get(2), " bpm", childHeartRateGroup6Third);
            } else if (unwellKidsHeartRateArrayList.size() == 0) {
                childHeartRateGroup6First.setText("0 bpm");
                childHeartRateGroup6Second.setText("0 bpm");
                childHeartRateGroup6Third.setText("0 bpm");
            }
            // Child row 7 takes the surprised query.
            ArrayList<String> surprisedKidsHeartRateArrayList = new ArrayList<>();
            surprisedKidsHeartRateArrayList = repository.surprisedChildHeartRateStats();
            if (surprisedKidsHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), surprisedKidsHeartRateArrayList.get(0), " bpm", childHeartRateGroup7First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), surprisedKidsHeartRateArrayList.get(1), " bpm", childHeartRateGroup7Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), surprisedKidsHeartRateArrayList.get(2), " bpm", childHeartRateGroup7Third);
            } else if (surprisedKidsHeartRateArrayList.size() == 0) {
                childHeartRateGroup7First.setText("0 bpm");
                childHeartRateGroup7Second.setText("0 bpm");
                childHeartRateGroup7Third.setText("0 bpm");
            }
            // Child row 8 takes the sad query.
            ArrayList<String> sadKidsHeartRateArrayList = new ArrayList<>();
            sadKidsHeartRateArrayList = repository.getSadChildHeartRateStats();
            if (sadKidsHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), sadKidsHeartRateArrayList.get(0), " bpm", childHeartRateGroup8First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), sadKidsHeartRateArrayList.get(1), " bpm", childHeartRateGroup8Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), sadKidsHeartRateArrayList.get(2), " bpm", childHeartRateGroup8Third);
            } else if (sadKidsHeartRateArrayList.size() == 0) {
                childHeartRateGroup8First.setText("0 bpm");
                childHeartRateGroup8Second.setText("0 bpm");
                childHeartRateGroup8Third.setText("0 bpm");
            }
            // Child row 9 takes the angry query.
            ArrayList<String> angryKidsHeartRateArrayList = new ArrayList<>();
            angryKidsHeartRateArrayList = repository.getAngryChildHeartRateStats();
            if (angryKidsHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), angryKidsHeartRateArrayList.get(0), " bpm", childHeartRateGroup9First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), angryKidsHeartRateArrayList.get(1), " bpm", childHeartRateGroup9Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), angryKidsHeartRateArrayList.get(2), " bpm", childHeartRateGroup9Third);
            } else if (angryKidsHeartRateArrayList.size() == 0) {
                childHeartRateGroup9First.setText("0 bpm");
                childHeartRateGroup9Second.setText("0 bpm");
                childHeartRateGroup9Third.setText("0 bpm");
            }
            // Child row 10 takes the fearful query.
            ArrayList<String> fearfulKidsHeartRateArrayList = new ArrayList<>();
            fearfulKidsHeartRateArrayList = repository.getChildFearfulHeartRateStats();
            if (fearfulKidsHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), fearfulKidsHeartRateArrayList.get(0), " bpm", childHeartRateGroup10First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), fearfulKidsHeartRateArrayList.get(1), " bpm", childHeartRateGroup10Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), fearfulKidsHeartRateArrayList.get(2), " bpm", childHeartRateGroup10Third);
            } else if (fearfulKidsHeartRateArrayList.size() == 0) {
                childHeartRateGroup10First.setText("0 bpm");
                childHeartRateGroup10Second.setText("0 bpm");
                childHeartRateGroup10Third.setText("0 bpm");
            }
            // Child row 11 takes the in-love query.
            ArrayList<String> inLoveKidsHeartRateArrayList = new ArrayList<>();
            inLoveKidsHeartRateArrayList = repository.getChildInLoveHeartRateStats();
            if (inLoveKidsHeartRateArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), inLoveKidsHeartRateArrayList.get(0), " bpm", childHeartRateGroup11First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), inLoveKidsHeartRateArrayList.get(1), " bpm", childHeartRateGroup11Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), inLoveKidsHeartRateArrayList.get(2), " bpm", childHeartRateGroup11Third);
            } else if (inLoveKidsHeartRateArrayList.size() == 0) {
                childHeartRateGroup11First.setText("0 bpm");
                childHeartRateGroup11Second.setText("0 bpm");
                childHeartRateGroup11Third.setText("0 bpm");
            }
        }
        // A new list on every refresh, so child slices never accumulate.
        childChartEntries = new ArrayList<>();
        // The child chart depends only on the child record count.
        if (repository.countChildHeartRateRecords() > 0) {
            ConvenienceHelpers.setContainerVisibility(childChartContainer, View.VISIBLE);
            {
                // The child chart has a single category, so its pie holds at most one slice and
                // fills only pieChart5Label1.
                ArrayList<String> childGeneralRatioArrayList = new ArrayList<>();
                childGeneralRatioArrayList = repository.getChildAveragePercentage();
                if (childGeneralRatioArrayList.size() == 1) {
                    if (Integer.parseInt(childGeneralRatioArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), childGeneralRatioArrayList.get(0), " Records", pieChart5Label1);
                    } else if (Integer.parseInt(childGeneralRatioArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), childGeneralRatioArrayList.get(0), " Record", pieChart5Label1);
                    }
                } else if (childGeneralRatioArrayList.size() == 2) {
                    if (Integer.parseInt(childGeneralRatioArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), childGeneralRatioArrayList.get(0), " Records", pieChart5Label1);
                    } else if (Integer.parseInt(childGeneralRatioArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), childGeneralRatioArrayList.get(0), " Record", pieChart5Label1);
                    }
                    childChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),childGeneralRatioArrayList.get(1), "%"),
                            Float.parseFloat(childGeneralRatioArrayList.get(1)), -1,
                            Color.parseColor("#F7931E")));
                }
            }
            // With one slice or none, the child chart gets a list of size 0 or 1.
            childPieChart.setChartData(childChartEntries);
            childPieChart.partitionWithPercent(true);
        } else if (repository.countChildHeartRateRecords() == 0) {
            childChartContainer.setVisibility(View.GONE);
        }
        // This check must stay after the female, male and child sections so its visibility
        // settings win. With no heart rate records it hides all three group charts and shows the
        // empty state.
        if (repository.countHeartRateRecords() > 0) {
            heartRateEmptyState.setVisibility(View.GONE);
            heartRateChartIcon.setVisibility(View.VISIBLE);
            // The heart rate container is shown with a direct setVisibility call, unlike the other
            // metric containers.
            heartRateChartContainer.setVisibility(View.VISIBLE);
        } else if (repository.countHeartRateRecords() == 0) {
            heartRateChartIcon.setVisibility(View.INVISIBLE);
            heartRateChartContainer.setVisibility(View.INVISIBLE);
            // The female chart becomes INVISIBLE and keeps its space, while the male and child
            // charts become GONE and collapse.
            femaleChartContainer.setVisibility(View.INVISIBLE);
            chartContainer5.setVisibility(View.GONE);
            chartContainer6.setVisibility(View.GONE);
            heartRateEmptyState.setVisibility(View.VISIBLE);
        }
        // Same plural rule: only counts above one get "Records".
        if (repository.bodyTemperatureRecords() > 1) {
            temperatureRecordCountText.setText(repository.bodyTemperatureRecords() + " Records");
        } else if (repository.bodyTemperatureRecords() <= 1) {
            temperatureRecordCountText.setText(repository.bodyTemperatureRecords() + " Record");
        }
        // The temperature summary is the repository's date range string for body temperature
        // records.
        temperatureSummaryText.setText(repository.getBodyTemperatureDateRange());
        {
            // The Celsius row comes from one query and the Fahrenheit row from another. Each list
            // must be empty or hold at least three values.
            ArrayList<String> celsiusRecords = new ArrayList<>();
            celsiusRecords = repository.getBodyTemperatureSummary();
            if (celsiusRecords.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), celsiusRecords.get(0), " °C", celsiusFirst);
                ConvenienceHelpers.appendCountText(new StringBuilder(), celsiusRecords.get(1), " °C", celsiusSecond);
                ConvenienceHelpers.appendCountText(new StringBuilder(), celsiusRecords.get(2), " °C", celsiusThird);
            } else if (celsiusRecords.size() == 0) {
                celsiusFirst.setText("0 °C");
                celsiusSecond.setText("0 °C");
                celsiusThird.setText("0 °C");
            }
            // The Fahrenheit values come from a separate query, so the two rows are not converted
            // from each other here.
            ArrayList<String> fahrenheitRecords = new ArrayList<>();
            fahrenheitRecords = repository.getTemperatureStats();
            if (fahrenheitRecords.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), fahrenheitRecords.get(0), " °F", fahrenheitFirst);
                ConvenienceHelpers.appendCountText(new StringBuilder(), fahrenheitRecords.get(1), " °F", fahrenheitSecond);
                ConvenienceHelpers.appendCountText(new StringBuilder(), fahrenheitRecords.get(2), " °F", fahrenheitThird);
            } else if (fahrenheitRecords.size() == 0) {
                fahrenheitFirst.setText("0 °F");
                fahrenheitSecond.setText("0 °F");
                fahrenheitThird.setText("0 °F");
            }
        }
        // A new list on every refresh, so temperature slices never pile up.
        temperatureChartEntries = new ArrayList<>();
        // The temperature chart is built only for a positive count. The empty state shows only for
        // exactly zero.
        if (repository.bodyTemperatureRecords() > 0) {
            temperatureEmptyState.setVisibility(View.GONE);
            temperatureChartIcon.setVisibility(View.VISIBLE);
            ConvenienceHelpers.setContainerVisibility(temperatureChartContainer, View.VISIBLE);
            {
                // Four temperature categories fill pieChart6Label1 to Label4. Slices go in the
                // order hypothermia, normal, fever, high fever.
                ArrayList<String> hypothermiaArrayList = new ArrayList<>();
                hypothermiaArrayList = repository.getHypothermiaPercentage();
                if (hypothermiaArrayList.size() == 1) {
                    if (Integer.parseInt(hypothermiaArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), hypothermiaArrayList.get(0), " Records", pieChart6Label1);
                    } else if (Integer.parseInt(hypothermiaArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), hypothermiaArrayList.get(0), " Record", pieChart6Label1);
                    }
                } else if (hypothermiaArrayList.size() == 2) {
                    if (Integer.parseInt(hypothermiaArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), hypothermiaArrayList.get(0), " Records", pieChart6Label1);
                    } else if (Integer.parseInt(hypothermiaArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), hypothermiaArrayList.get(0), " Record", pieChart6Label1);
                    }
                    // The slice value is index 1 parsed as a float, so "12.5" becomes 12.5f. A
                    // non-numeric string throws.
                    temperatureChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),hypothermiaArrayList.get(1), "%"),
                            Float.parseFloat(hypothermiaArrayList.get(1)), -1,
                            Color.parseColor("#00A99D")));
                }
            }
            {
                // Normal temperature is the second category.
                ArrayList<String> normalTemperatureArrayList = new ArrayList<>();
                normalTemperatureArrayList = repository.getNormalTemperatureRatio();
                if (normalTemperatureArrayList.size() == 1) {
                    if (Integer.parseInt(normalTemperatureArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), normalTemperatureArrayList.get(0), " Records", pieChart6Label2);
                    } else if (Integer.parseInt(normalTemperatureArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), normalTemperatureArrayList.get(0), " Record", pieChart6Label2);
                    }
                } else if (normalTemperatureArrayList.size() == 2) {
                    if (Integer.parseInt(normalTemperatureArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), normalTemperatureArrayList.get(0), " Records", pieChart6Label2);
                    } else if (Integer.parseInt(normalTemperatureArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), normalTemperatureArrayList.get(0), " Record", pieChart6Label2);
                    }
                    temperatureChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),normalTemperatureArrayList.get(1), "%"),
                            Float.parseFloat(normalTemperatureArrayList.get(1)), -1,
                            Color.parseColor("#8CC63F")));
                }
            }
            {
                // Fever is the third category.
                ArrayList<String> feverTemperatureArrayList = new ArrayList<>();
                feverTemperatureArrayList = repository.getFeverPercentage();
                if (feverTemperatureArrayList.size() == 1) {
                    if (Integer.parseInt(feverTemperatureArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), feverTemperatureArrayList.get(0), " Records", pieChart6Label3);
                    } else if (Integer.parseInt(feverTemperatureArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), feverTemperatureArrayList.get(0), " Record", pieChart6Label3);
                    }
                } else if (feverTemperatureArrayList.size() == 2) {
                    if (Integer.parseInt(feverTemperatureArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), feverTemperatureArrayList.get(0), " Records", pieChart6Label3);
                    } else if (Integer.parseInt(feverTemperatureArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), feverTemperatureArrayList.get(0), " Record", pieChart6Label3);
                    }
                    temperatureChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),feverTemperatureArrayList.get(1), "%"),
                            Float.parseFloat(feverTemperatureArrayList.get(1)), -1,
                            Color.parseColor("#FBB03B")));
                }
            }
            {
                // High fever is the fourth and last temperature category.
                ArrayList<String> highFeverArrayList = new ArrayList<>();
                highFeverArrayList = repository.getHighFeverRecords();
                if (highFeverArrayList.size() == 1) {
                    if (Integer.parseInt(highFeverArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), highFeverArrayList.get(0), " Records", pieChart6Label4);
                    } else if (Integer.parseInt(highFeverArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), highFeverArrayList.get(0), " Record", pieChart6Label4);
                    }
                } else if (highFeverArrayList.size() == 2) {
                    if (Integer.parseInt(highFeverArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), highFeverArrayList.get(0), " Records", pieChart6Label4);
                    } else if (Integer.parseInt(highFeverArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), highFeverArrayList.get(0), " Record", pieChart6Label4);
                    }
                    temperatureChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),highFeverArrayList.get(1), "%"),
                            Float.parseFloat(highFeverArrayList.get(1)), -1,
                            Color.parseColor("#F15A24")));
                }
            }
            // The temperature chart receives its list even when it is empty.
            temperaturePieChart.setChartData(temperatureChartEntries);
            temperaturePieChart.partitionWithPercent(true);
        } else if (repository.bodyTemperatureRecords() == 0) {
            // Zero temperature records: the icon and chart keep their space but are hidden, and
            // the empty state shows.
            temperatureChartIcon.setVisibility(View.INVISIBLE);
            temperatureChartContainer.setVisibility(View.INVISIBLE);
            temperatureEmptyState.setVisibility(View.VISIBLE);
        }
        // Same plural rule: 0 and 1 use "Record", higher counts use "Records".
        if (repository.countOxygenRecords() > 1) {
            oxygenRecordCountText.setText(repository.countOxygenRecords() + " Records");
        } else if (repository.countOxygenRecords() <= 1) {
            oxygenRecordCountText.setText(repository.countOxygenRecords() + " Record");
        }
        // The oxygen summary is the repository's date range string for oxygen records.
        oxygenSummaryText.setText(repository.getOxygenDateRange());
        {
            // The SpO2 row uses " %" and the oxygen pressure row uses " mm/Hg". Both lists must be
            // empty or hold at least three values.
            ArrayList<String> oxygenArrayList = new ArrayList<>();
            oxygenArrayList = repository.getOxygenSpo2Stats();
            if (oxygenArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), oxygenArrayList.get(0), " %", spo2First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), oxygenArrayList.get(1), " %", spo2Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), oxygenArrayList.get(2), " %", spo2Third);
            } else if (oxygenArrayList.size() == 0) {
                spo2First.setText("0 %");
                spo2Second.setText("0 %");
                spo2Third.setText("0 %");
            }
            // Oxygen pressure comes from getOxygenStats, a query separate from the SpO2 one.
            ArrayList<String> bloodOxygenPressureArrayList = new ArrayList<>();
            bloodOxygenPressureArrayList = repository.getOxygenStats();
            if (bloodOxygenPressureArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), bloodOxygenPressureArrayList.get(0), " mm/Hg", oxygenPressureFirst);
                ConvenienceHelpers.appendCountText(new StringBuilder(), bloodOxygenPressureArrayList.get(1), " mm/Hg", oxygenPressureSecond);
                ConvenienceHelpers.appendCountText(new StringBuilder(), bloodOxygenPressureArrayList.get(2), " mm/Hg", oxygenPressureThird);
            } else if (bloodOxygenPressureArrayList.size() == 0) {
                oxygenPressureFirst.setText("0 mm/Hg");
                oxygenPressureSecond.setText("0 mm/Hg");
                oxygenPressureThird.setText("0 mm/Hg");
            }
        }
        // A new list on every refresh, so oxygen slices never accumulate.
        oxygenChartEntries = new ArrayList<>();
        // The oxygen chart is built only for a positive count. The empty state shows only for
        // exactly zero.
        if (repository.countOxygenRecords() > 0) {
            oxygenEmptyState.setVisibility(View.GONE);
            oxygenChartIcon.setVisibility(View.VISIBLE);
            ConvenienceHelpers.setContainerVisibility(oxygenChartContainer, View.VISIBLE);
            {
                // Four oxygen categories fill pieChart7Label1 to Label4. Slices go in the order
                // normal, mild, moderate, severe.
                ArrayList<String> normalBloodOxygenArrayList = new ArrayList<>();
                normalBloodOxygenArrayList = repository.getNormalOxygenRatio();
                if (normalBloodOxygenArrayList.size() == 1) {
                    if (Integer.parseInt(normalBloodOxygenArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), normalBloodOxygenArrayList.get(0), " Records", pieChart7Label1);
                    } else if (Integer.parseInt(normalBloodOxygenArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), normalBloodOxygenArrayList.get(0), " Record", pieChart7Label1);
                    }
                } else if (normalBloodOxygenArrayList.size() == 2) {
                    if (Integer.parseInt(normalBloodOxygenArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), normalBloodOxygenArrayList.get(0), " Records", pieChart7Label1);
                    } else if (Integer.parseInt(normalBloodOxygenArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), normalBloodOxygenArrayList.get(0), " Record", pieChart7Label1);
                    }
                    // Only a size-2 list adds a slice, and its index 1 must parse as a float.
                    oxygenChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),normalBloodOxygenArrayList.get(1), "%"),
                            Float.parseFloat(normalBloodOxygenArrayList.get(1)), -1,
                            Color.parseColor("#00A99D")));
                }
            }
            {
                // Mild hypoxemia is the second oxygen category.
                ArrayList<String> mildHypoxemiaRatioArrayList = new ArrayList<>();
                mildHypoxemiaRatioArrayList = repository.getMildHypoxemiaPercentage();
                if (mildHypoxemiaRatioArrayList.size() == 1) {
                    if (Integer.parseInt(mildHypoxemiaRatioArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), mildHypoxemiaRatioArrayList.get(0), " Records", pieChart7Label2);
                    } else if (Integer.parseInt(mildHypoxemiaRatioArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), mildHypoxemiaRatioArrayList.get(0), " Record", pieChart7Label2);
                    }
                } else if (mildHypoxemiaRatioArrayList.size() == 2) {
                    if (Integer.parseInt(mildHypoxemiaRatioArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), mildHypoxemiaRatioArrayList.get(0), " Records", pieChart7Label2);
                    } else if (Integer.parseInt(mildHypoxemiaRatioArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), mildHypoxemiaRatioArrayList.get(0), " Record", pieChart7Label2);
                    }
                    oxygenChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),mildHypoxemiaRatioArrayList.get(1), "%"),
                            Float.parseFloat(mildHypoxemiaRatioArrayList.get(1)), -1,
                            Color.parseColor("#8CC63F")));
                }
            }
            {
                // Moderate hypoxemia is the third oxygen category.
                ArrayList<String> moderateHypoxemiaPercentageArrayList = new ArrayList<>();
                moderateHypoxemiaPercentageArrayList = repository.getModerateHypoxemiaPercentage();
                if (moderateHypoxemiaPercentageArrayList.size() == 1) {
                    if (Integer.parseInt(moderateHypoxemiaPercentageArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), moderateHypoxemiaPercentageArrayList.get(0), " Records", pieChart7Label3);
                    } else if (Integer.parseInt(moderateHypoxemiaPercentageArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), moderateHypoxemiaPercentageArrayList.get(0), " Record", pieChart7Label3);
                    }
                } else if (moderateHypoxemiaPercentageArrayList.size() == 2) {
                    if (Integer.parseInt(moderateHypoxemiaPercentageArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), moderateHypoxemiaPercentageArrayList.get(0), " Records", pieChart7Label3);
                    } else if (Integer.parseInt(moderateHypoxemiaPercentageArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), moderateHypoxemiaPercentageArrayList.get(0), " Record", pieChart7Label3);
                    }
                    oxygenChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),moderateHypoxemiaPercentageArrayList.get(1), "%"),
                            Float.parseFloat(moderateHypoxemiaPercentageArrayList.get(1)), -1,
                            Color.parseColor("#FBB03B")));
                }
            }
            {
                // Severe hypoxemia is the fourth and last oxygen category.
                ArrayList<String> severeHypoxemiaPercentageArray = new ArrayList<>();
                severeHypoxemiaPercentageArray = repository.getSevereHypoxemiaReport();
                if (severeHypoxemiaPercentageArray.size() == 1) {
                    if (Integer.parseInt(severeHypoxemiaPercentageArray.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), severeHypoxemiaPercentageArray.get(0), " Records", pieChart7Label4);
                    } else if (Integer.parseInt(severeHypoxemiaPercentageArray.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), severeHypoxemiaPercentageArray.get(0), " Record", pieChart7Label4);
                    }
                } else if (severeHypoxemiaPercentageArray.size() == 2) {
                    if (Integer.parseInt(severeHypoxemiaPercentageArray.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), severeHypoxemiaPercentageArray.get(0), " Records", pieChart7Label4);
                    } else if (Integer.parseInt(severeHypoxemiaPercentageArray.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), severeHypoxemiaPercentageArray.get(0), " Record", pieChart7Label4);
                    }
                    oxygenChartEntries.add(new PieSlice( ConvenienceHelpers.buildPercentLabel(new StringBuilder(),severeHypoxemiaPercentageArray.get(1), "%"),
                            Float.parseFloat(severeHypoxemiaPercentageArray.get(1)), -1,
                            Color.parseColor("#F15A24")));
                }
            }
            // Only the oxygen chart skips setChartData when no category returned a percentage. The
            // other charts are given an empty list in that case.
            if (oxygenChartEntries.size() > 0) {
                oxygenPieChart.setChartData(oxygenChartEntries);
                oxygenPieChart.partitionWithPercent(true);
            }
        } else if (repository.countOxygenRecords() == 0) {
            // Zero oxygen records: the icon and container become INVISIBLE and the empty-state
            // text shows.
            oxygenChartIcon.setVisibility(View.INVISIBLE);
            oxygenChartContainer.setVisibility(View.INVISIBLE);
            oxygenEmptyState.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every section is rebuilt from repository using the same selectedDate string. Views are
     * overwritten in place and never cleared first. Any label whose query returns an unexpected
     * list size keeps its earlier text. All calls touch views, so this must run on the UI thread.
     * A parse failure in one section throws out of the method and leaves the later sections
     * showing the previous date.
     */
    public final void refreshStatisticsForDate(String selectedDate){

        // 1. Blood Glucose Section

        if (repository.countGlucoseRecordsByDate(selectedDate) > 1) {
            glucoseRecordCountText.setText(""+repository.countGlucoseRecordsByDate(selectedDate)+" Records");
        }
        else if(repository.countGlucoseRecordsByDate(selectedDate) <= 1) {
            glucoseRecordCountText.setText(""+repository.countGlucoseRecordsByDate(selectedDate)+" Record");
        }

        // This is the glucose date range for the selected date. The text is used exactly as the
        // repository returns it.
        glucoseSummaryText.setText(repository.bloodGlucoseDateRangeOnDate(selectedDate));

        // Group One
        List<GlucoseReading> PreMealItems = new ArrayList<GlucoseReading>();
        PreMealItems = repository.getPreMealGlucoseRecordsByDate(selectedDate);

        if (PreMealItems.size() > 0) {

            // The first field is filled from the reading with no empty-string check, unlike the
            // second to fifth fields. The empty-list placeholders in the else branch are the only
            // way it shows "0 mg/Dl".
            SqlQueryUtils.appendDetailText(PreMealItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1First);

            // Only the first reading in the list is shown. getSecondaryValue() must not return
            // null, because equals is called on its result. An empty string produces the "0 mg/Dl"
            // placeholder instead of formatted text.
            if(PreMealItems.get(0).ketoneLevel.equals("")){
                glucoseGroup1Second.setText("0 mg/Dl");
            }
            else if(!PreMealItems.get(0).ketoneLevel.equals("")){
                SqlQueryUtils.appendTitleText(PreMealItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1Second);
            }

            // The third, fourth and fifth fields are all gated on getPercentValue() alone. When it
            // is empty, all three show zero placeholders, even if the reading carries values the
            // other two formatters would use. As with the secondary value, a null percent value
            // throws.
            if(PreMealItems.get(0).hemoglobinLevel.equals("")){
                glucoseGroup1Third.setText("0 %");
                glucoseGroup1Fourth.setText("0 mg/Dl");
                glucoseGroup1Fifth.setText("0 mg/Dl");
            }
            else if(!PreMealItems.get(0).hemoglobinLevel.equals("")){
                SqlQueryUtils.appendFooterText(PreMealItems.get(0), new StringBuilder(), " %", glucoseGroup1Third);
                SqlQueryUtils.appendHeaderText(PreMealItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1Fourth);
                SqlQueryUtils.appendSummaryText(PreMealItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1Fifth);
            }

        }
        else if (PreMealItems.size() == 0) {
            glucoseGroup1First.setText("0 mg/Dl");
            glucoseGroup1Second.setText("0 mg/Dl");
            glucoseGroup1Third.setText("0 %");
            glucoseGroup1Fourth.setText("0 mg/Dl");
            glucoseGroup1Fifth.setText("0 mg/Dl");
        }


        // Group Two
        List<GlucoseReading> PreMealMaxItems = new ArrayList<GlucoseReading>();
        // Group two has the same contract as group one: only the first reading is used, and both
        // string getters must return non-null values.
        PreMealMaxItems = repository.getPreMealGlucoseMaxByDate(selectedDate);

        if (PreMealMaxItems.size() > 0) {

            SqlQueryUtils.appendDetailText(PreMealMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2First);

            if(PreMealMaxItems.get(0).ketoneLevel.equals("")){
                glucoseGroup2Second.setText("0 mg/Dl");
            }
            else if(!PreMealMaxItems.get(0).ketoneLevel.equals("")){
                SqlQueryUtils.appendTitleText(PreMealMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2Second);
            }

            if(PreMealMaxItems.get(0).hemoglobinLevel.equals("")){
                glucoseGroup2Third.setText("0 %");
                glucoseGroup2Fourth.setText("0 mg/Dl");
                glucoseGroup2Fifth.setText("0 mg/Dl");
            }
            else if(!PreMealMaxItems.get(0).hemoglobinLevel.equals("")){
                SqlQueryUtils.appendFooterText(PreMealMaxItems.get(0), new StringBuilder(), " %", glucoseGroup2Third);
                SqlQueryUtils.appendHeaderText(PreMealMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2Fourth);
                SqlQueryUtils.appendSummaryText(PreMealMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2Fifth);
            }

        }
        else if (PreMealMaxItems.size() == 0) {
            glucoseGroup2First.setText("0 mg/Dl");
            glucoseGroup2Second.setText("0 mg/Dl");
            glucoseGroup2Third.setText("0 %");
            glucoseGroup2Fourth.setText("0 mg/Dl");
            glucoseGroup2Fifth.setText("0 mg/Dl");
        }


        // Group Three
        List<GlucoseReading> PostMealMinItems = new ArrayList<GlucoseReading>();
        // The getPostMealGlucoseRecords result feeds the group three fields, with the same
        // empty-string and empty-list placeholders.
        PostMealMinItems = repository.getPostMealGlucoseRecords(selectedDate);

        if (PostMealMinItems.size() > 0) {

            SqlQueryUtils.appendDetailText(PostMealMinItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3First);

            if(PostMealMinItems.get(0).ketoneLevel.equals("")){
                glucoseGroup3Second.setText("0 mg/Dl");
            }
            else if(!PostMealMinItems.get(0).ketoneLevel.equals("")){
                SqlQueryUtils.appendTitleText(PostMealMinItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3Second);
            }

            if(PostMealMinItems.get(0).hemoglobinLevel.equals("")){
                glucoseGroup3Third.setText("0 %");
                glucoseGroup3Fourth.setText("0 mg/Dl");
                glucoseGroup3Fifth.setText("0 mg/Dl");
            }
            else if(!PostMealMinItems.get(0).hemoglobinLevel.equals("")){
                SqlQueryUtils.appendFooterText(PostMealMinItems.get(0), new StringBuilder(), " %", glucoseGroup3Third);
                SqlQueryUtils.appendHeaderText(PostMealMinItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3Fourth);
                SqlQueryUtils.appendSummaryText(PostMealMinItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3Fifth);
            }

        }
        else if (PostMealMinItems.size() == 0) {
            glucoseGroup3First.setText("0 mg/Dl");
            glucoseGroup3Second.setText("0 mg/Dl");
            glucoseGroup3Third.setText("0 %");
            glucoseGroup3Fourth.setText("0 mg/Dl");
            glucoseGroup3Fifth.setText("0 mg/Dl");
        }


        // Group Four
        List<GlucoseReading> PostMealMaxItems = new ArrayList<GlucoseReading>();
        // The getPostMealGlucoseByDate result feeds the group four fields.
        PostMealMaxItems = repository.getPostMealGlucoseByDate(selectedDate);

        if (PostMealMaxItems.size() > 0) {

            SqlQueryUtils.appendDetailText(PostMealMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4First);

            if(PostMealMaxItems.get(0).ketoneLevel.equals("")){
                glucoseGroup4Second.setText("0 mg/Dl");
            }
            else if(!PostMealMaxItems.get(0).ketoneLevel.equals("")){
                SqlQueryUtils.appendTitleText(PostMealMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4Second);
            }

            if(PostMealMaxItems.get(0).hemoglobinLevel.equals("")){
                glucoseGroup4Third.setText("0 %");
                glucoseGroup4Fourth.setText("0 mg/Dl");
                glucoseGroup4Fifth.setText("0 mg/Dl");
            }
            else if(!PostMealMaxItems.get(0).hemoglobinLevel.equals("")){
                SqlQueryUtils.appendFooterText(PostMealMaxItems.get(0), new StringBuilder(), " %", glucoseGroup4Third);
                SqlQueryUtils.appendHeaderText(PostMealMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4Fourth);
                SqlQueryUtils.appendSummaryText(PostMealMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4Fifth);
            }

        }
        else if (PostMealMaxItems.size() == 0) {
            glucoseGroup4First.setText("0 mg/Dl");
            glucoseGroup4Second.setText("0 mg/Dl");
            glucoseGroup4Third.setText("0 %");
            glucoseGroup4Fourth.setText("0 mg/Dl");
            glucoseGroup4Fifth.setText("0 mg/Dl");
        }

        // Group Five
        List<GlucoseReading> FastingMinItems = new ArrayList<GlucoseReading>();
        // The getFastingGlucoseByDate result feeds the group five fields.
        FastingMinItems = repository.getFastingGlucoseByDate(selectedDate);

        if (FastingMinItems.size() > 0) {

            SqlQueryUtils.appendDetailText(FastingMinItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5First);

            if(FastingMinItems.get(0).ketoneLevel.equals("")){
                glucoseGroup5Second.setText("0 mg/Dl");
            }
            else if(!FastingMinItems.get(0).ketoneLevel.equals("")){
                SqlQueryUtils.appendTitleText(FastingMinItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5Second);
            }

            if(FastingMinItems.get(0).hemoglobinLevel.equals("")){
                glucoseGroup5Third.setText("0 %");
                glucoseGroup5Fourth.setText("0 mg/Dl");
                glucoseGroup5Fifth.setText("0 mg/Dl");
            }
            else if(!FastingMinItems.get(0).hemoglobinLevel.equals("")){
                SqlQueryUtils.appendFooterText(FastingMinItems.get(0), new StringBuilder(), " %", glucoseGroup5Third);
                SqlQueryUtils.appendHeaderText(FastingMinItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5Fourth);
                SqlQueryUtils.appendSummaryText(FastingMinItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5Fifth);
            }

        }
        else if (FastingMinItems.size() == 0) {
            glucoseGroup5First.setText("0 mg/Dl");
            glucoseGroup5Second.setText("0 mg/Dl");
            glucoseGroup5Third.setText("0 %");
            glucoseGroup5Fourth.setText("0 mg/Dl");
            glucoseGroup5Fifth.setText("0 mg/Dl");
        }


        // Group Six
        List<GlucoseReading> FastingMaxItems = new ArrayList<GlucoseReading>();
        // The getFastingGlucoseOnDate result feeds the group six fields. It is a separate query
        // from group five, even though the names are similar.
        FastingMaxItems = repository.getFastingGlucoseOnDate(selectedDate);

        if (FastingMaxItems.size() > 0) {

            SqlQueryUtils.appendDetailText(FastingMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6First);

            if(FastingMaxItems.get(0).ketoneLevel.equals("")){
                glucoseGroup6Second.setText("0 mg/Dl");
            }
            else if(!FastingMaxItems.get(0).ketoneLevel.equals("")){
                SqlQueryUtils.appendTitleText(FastingMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6Second);
            }

            if(FastingMaxItems.get(0).hemoglobinLevel.equals("")){
                glucoseGroup6Third.setText("0 %");
                glucoseGroup6Fourth.setText("0 mg/Dl");
                glucoseGroup6Fifth.setText("0 mg/Dl");
            }
            else if(!FastingMaxItems.get(0).hemoglobinLevel.equals("")){
                SqlQueryUtils.appendFooterText(FastingMaxItems.get(0), new StringBuilder(), " %", glucoseGroup6Third);
                SqlQueryUtils.appendHeaderText(FastingMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6Fourth);
                SqlQueryUtils.appendSummaryText(FastingMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6Fifth);
            }

        }
        else if (FastingMaxItems.size() == 0) {
            glucoseGroup6First.setText("0 mg/Dl");
            glucoseGroup6Second.setText("0 mg/Dl");
            glucoseGroup6Third.setText("0 %");
            glucoseGroup6Fourth.setText("0 mg/Dl");
            glucoseGroup6Fifth.setText("0 mg/Dl");
        }


        // Group Seven
        List<GlucoseReading> RandomMinItems = new ArrayList<GlucoseReading>();
        // The getGeneralBloodGlucoseRecords result feeds the group seven fields.
        RandomMinItems = repository.getGeneralBloodGlucoseRecords(selectedDate);

        if (RandomMinItems.size() > 0) {

            SqlQueryUtils.appendDetailText(RandomMinItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7First);

            if(RandomMinItems.get(0).ketoneLevel.equals("")){
                glucoseGroup7Second.setText("0 mg/Dl");
            }
            else if(!RandomMinItems.get(0).ketoneLevel.equals("")){
                SqlQueryUtils.appendTitleText(RandomMinItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7Second);
            }

            if(RandomMinItems.get(0).hemoglobinLevel.equals("")){
                glucoseGroup7Third.setText("0 %");
                glucoseGroup7Fourth.setText("0 mg/Dl");
                glucoseGroup7Fifth.setText("0 mg/Dl");
            }
            else if(!RandomMinItems.get(0).hemoglobinLevel.equals("")){
                SqlQueryUtils.appendFooterText(RandomMinItems.get(0), new StringBuilder(), " %", glucoseGroup7Third);
                SqlQueryUtils.appendHeaderText(RandomMinItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7Fourth);
                SqlQueryUtils.appendSummaryText(RandomMinItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7Fifth);
            }

        }
        else if (RandomMinItems.size() == 0) {
            glucoseGroup7First.setText("0 mg/Dl");
            glucoseGroup7Second.setText("0 mg/Dl");
            glucoseGroup7Third.setText("0 %");
            glucoseGroup7Fourth.setText("0 mg/Dl");
            glucoseGroup7Fifth.setText("0 mg/Dl");
        }


        // Group Eight
        List<GlucoseReading> RandomMaxItems = new ArrayList<GlucoseReading>();
        // The queryGeneralGlucoseByDate result feeds the group eight fields.
        RandomMaxItems = repository.queryGeneralGlucoseByDate(selectedDate);

        if (RandomMaxItems.size() > 0) {

            SqlQueryUtils.appendDetailText(RandomMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8First);

            if(RandomMaxItems.get(0).ketoneLevel.equals("")){
                glucoseGroup8Second.setText("0 mg/Dl");
            }
            else if(!RandomMaxItems.get(0).ketoneLevel.equals("")){
                SqlQueryUtils.appendTitleText(RandomMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8Second);
            }

            if(RandomMaxItems.get(0).hemoglobinLevel.equals("")){
                glucoseGroup8Third.setText("0 %");
                glucoseGroup8Fourth.setText("0 mg/Dl");
                glucoseGroup8Fifth.setText("0 mg/Dl");
            }
            else if(!RandomMaxItems.get(0).hemoglobinLevel.equals("")){
                SqlQueryUtils.appendFooterText(RandomMaxItems.get(0), new StringBuilder(), " %", glucoseGroup8Third);
                SqlQueryUtils.appendHeaderText(RandomMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8Fourth);
                SqlQueryUtils.appendSummaryText(RandomMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8Fifth);
            }

        }
        else if (RandomMaxItems.size() == 0) {
            glucoseGroup8First.setText("0 mg/Dl");
            glucoseGroup8Second.setText("0 mg/Dl");
            glucoseGroup8Third.setText("0 %");
            glucoseGroup8Fourth.setText("0 mg/Dl");
            glucoseGroup8Fifth.setText("0 mg/Dl");
        }


        // Blood Glucose Pie Chart

        glucoseChartEntries = new ArrayList<>();

        // The two branches test "> 0" and "== 0". A negative count from the repository matches
        // neither, and the chart, indicator and empty-state views then keep the visibility they
        // had before this call.
        if (repository.countGlucoseRecordsByDate(selectedDate) > 0) {

            // When data exists, the empty-state text is set to GONE. In the zero branch, the
            // indicator and container use INVISIBLE instead, so the section keeps its height and
            // only the empty-state text becomes visible.
            chart1EmptyState.setVisibility(View.GONE);
            firstChartIcon.setVisibility(View.VISIBLE);
            SqlQueryUtils.setViewVisibility(chart1Container, View.VISIBLE);

            ArrayList<String> LowRate = new ArrayList<String>();
            LowRate = repository.getLowGlucosePercentageOnDate(selectedDate);

            // Each category query returns a list of strings. Size 1 means a record count only, and
            // no slice is added. Size 2 means index 0 is the record count and index 1 is the
            // percentage, and a slice is added. Any other size, including 0, matches neither
            // branch. The count label is then left untouched and keeps whatever text it showed for
            // a previously selected date.
            if (LowRate.size() == 1) {

                // Index 0 must be a plain integer string, because Integer.parseInt throws
                // NumberFormatException on anything else, such as "2.0" or an empty string. The
                // two branches cover every int, so exactly one runs. For example, "3" gives "3
                // Records", while "1" and "0" both give the singular form "1 Record" and "0
                // Record".
                if (Integer.parseInt(LowRate.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), LowRate.get(0), " Records", pieChart1Label1);
                }
                else if(Integer.parseInt(LowRate.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), LowRate.get(0), " Record", pieChart1Label1);
                }
            }
            else if (LowRate.size() == 2) {

                if (Integer.parseInt(LowRate.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), LowRate.get(0), " Records", pieChart1Label1);
                }
                else if(Integer.parseInt(LowRate.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), LowRate.get(0), " Record", pieChart1Label1);
                }

                // The slice label and the slice value come from the same string at index 1. "42.5"
                // becomes the label "42.5%" and the value 42.5f. Float.parseFloat throws
                // NumberFormatException if that string is not numeric. The third argument is -1
                // for every slice on every chart. Slices are drawn in the order they are added, so
                // reordering these blocks reorders the pie.
                glucoseChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), LowRate.get(1), "%"), Float.parseFloat(LowRate.get(1)), -1, Color.parseColor("#00A99D")));
            }


            // The normal category count goes into pieChart1Label3, and its slice is the second one
            // added.
            ArrayList<String> NormalValue = new ArrayList<String>();
            NormalValue = repository.queryNormalGlucoseByDate(selectedDate);

            if (NormalValue.size() == 1) {

                if (Integer.parseInt(NormalValue.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), NormalValue.get(0), " Records", heightTitle);
                }
                else if(Integer.parseInt(NormalValue.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), NormalValue.get(0), " Record", heightTitle);
                }
            }
            else if (NormalValue.size() == 2) {

                if (Integer.parseInt(NormalValue.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), NormalValue.get(0), " Records", heightTitle);
                }
                else if(Integer.parseInt(NormalValue.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), NormalValue.get(0), " Record", heightTitle);
                }

                glucoseChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), NormalValue.get(1), "%"), Float.parseFloat(NormalValue.get(1)), -1, Color.parseColor("#8CC63F")));
            }


            // The pre-diabetes count is written into pieChart1Summary, which makes it the third
            // category.
            ArrayList<String> PreDiabetes = new ArrayList<String>();
            PreDiabetes = repository.getPreDiabetesRatioByDate(selectedDate);

            if (PreDiabetes.size() == 1) {

                if (Integer.parseInt(PreDiabetes.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), PreDiabetes.get(0), " Records", pieChart1Label3);
                }
                else if(Integer.parseInt(PreDiabetes.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), PreDiabetes.get(0), " Record", pieChart1Label3);
                }
            }
            else if (PreDiabetes.size() == 2) {

                if (Integer.parseInt(PreDiabetes.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), PreDiabetes.get(0), " Records", pieChart1Label3);
                }
                else if(Integer.parseInt(PreDiabetes.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), PreDiabetes.get(0), " Record", pieChart1Label3);
                }

                glucoseChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), PreDiabetes.get(1), "%"), Float.parseFloat(PreDiabetes.get(1)), -1, Color.parseColor("#FBB03B")));

            }


            // The diabetic category is the last slice. Its count goes into glucoseRecordCount, not
            // the section total, which is summaryRecordCount.
            ArrayList<String> Diabetic = new ArrayList<String>();
            Diabetic = repository.getDiabetesGlucoseRatioByDate(selectedDate);

            if (Diabetic.size() == 1) {

                if (Integer.parseInt(Diabetic.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Diabetic.get(0), " Records", heightUnit);
                }
                else if(Integer.parseInt(Diabetic.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Diabetic.get(0), " Record", heightUnit);
                }
            }
            else if (Diabetic.size() == 2) {

                if (Integer.parseInt(Diabetic.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Diabetic.get(0), " Records", heightUnit);
                }
                else if(Integer.parseInt(Diabetic.get(0)) <= 1) {
                    // In this one branch the count is parsed and turned back into text instead of
                    // being appended as the raw string. A count of "01" therefore shows as "1
                    // Record" here, but as "01 Record" in the size 1 branch above.
                    heightUnit.setText(Integer.parseInt(Diabetic.get(0)) + " Record");
                }
                glucoseChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), Diabetic.get(1), "%"), Float.parseFloat(Diabetic.get(1)), -1, Color.parseColor("#F15A24")));

            }

            // The slice list is passed even when it is empty, which happens when every category
            // returned a list that was not of size 2. chart1Slices is a fresh list on every call,
            // so slices from an earlier date never accumulate here.
            glucosePieChart.setChartData(glucoseChartEntries);
            glucosePieChart.partitionWithPercent(true);

        }
        else if(repository.countGlucoseRecordsByDate(selectedDate) == 0){

            // In the zero branch the slice list stays empty and chart1Pie receives no new data. It
            // still holds the previous date's slices, but its container is hidden.
            firstChartIcon.setVisibility(View.INVISIBLE);
            chartContainer1.setVisibility(View.INVISIBLE);
            chart1EmptyState.setVisibility(View.VISIBLE);

        }


        // 2. Blood Pressure Section

        if (repository.countBloodPressureRecordsByDate(selectedDate) > 1) {
            // The blood pressure record count uses the same plural rule: 0 and 1 are singular, and
            // 2 or more are plural.
            pressureRecordCount.setText(""+repository.countBloodPressureRecordsByDate(selectedDate)+" Records");
        }
        else if(repository.countBloodPressureRecordsByDate(selectedDate) <= 1) {
            pressureRecordCount.setText(""+repository.countBloodPressureRecordsByDate(selectedDate)+" Record");
        }

        // This is the blood pressure date range for the selected date, written into
        // glucoseSummary.
        glucoseSummary.setText(repository.getBloodPressureDateRange(selectedDate));


        // Pressure Set One
        ArrayList<String> PressureSystolic = new ArrayList<String>();
        // Systolic values go to the set 1 row. An empty result shows "0 mm/Hg" in all three
        // fields.
        PressureSystolic = repository.systolicStatsOnDate(selectedDate);

        if (PressureSystolic.size() > 0) {

            // Three-value statistic queries must return either an empty list or at least three
            // entries. A list of size 1 or 2 makes get(1) or get(2) throw
            // IndexOutOfBoundsException. Entries beyond the third are ignored. A null list throws
            // on size().
            SqlQueryUtils.appendAndSetText(new StringBuilder(), PressureSystolic.get(0), " mm/Hg", bloodOxygenTitle);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), PressureSystolic.get(1), " mm/Hg", heartRateSet1Secondary);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), PressureSystolic.get(2), " mm/Hg", heartRateSet1Tertiary);

        }
        else if (PressureSystolic.size() == 0) {
            bloodOxygenTitle.setText("0 mm/Hg");
            label6.setText("0 mm/Hg");
            pressureGroup1Third.setText("0 mm/Hg");
        }


        // Pressure Set Two
        ArrayList<String> PressureDiastolic = new ArrayList<String>();
        // Diastolic values go to the set 2 row, with the same three-entry rule.
        PressureDiastolic = repository.getDiastolicStatsByDate(selectedDate);

        if (PressureDiastolic.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), PressureDiastolic.get(0), " mm/Hg", pressureSet2Systolic);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), PressureDiastolic.get(1), " mm/Hg", heartRateSet2Secondary);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), PressureDiastolic.get(2), " mm/Hg", heartRateSet2Tertiary);

        }
        else if (PressureDiastolic.size() == 0) {
            pressureSet2Systolic.setText("0 mm/Hg");
            pressureGroup2First.setText("0 mm/Hg");
            pressureGroup2Third.setText("0 mm/Hg");
        }



        // Pressure Set Three
        ArrayList<String> RestingHeartRate = new ArrayList<String>();
        // Set 3 is the only pressure row shown in " bpm"; the other pressure rows use " mm/Hg".
        RestingHeartRate = repository.getPulseRateSummaryByDate(selectedDate);

        if (RestingHeartRate.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), RestingHeartRate.get(0), " bpm", pulseRateFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), RestingHeartRate.get(1), " bpm", heartRateSet3Secondary);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), RestingHeartRate.get(2), " bpm", heartRateSet3Tertiary);

        }
        else if (RestingHeartRate.size() == 0) {
            pulseRateFirst.setText("0 bpm");
            pulseRateSecond.setText("0 bpm");
            pulseRateThird.setText("0 bpm");
        }


        // Pressure Set Four
        ArrayList<String> PulsePressure = new ArrayList<String>();
        // Pulse pressure values go to the set 4 row.
        PulsePressure = repository.getPulsePressureStatsByDate(selectedDate);

        if (PulsePressure.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), PulsePressure.get(0), " mm/Hg", pressureGroup3Third);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), PulsePressure.get(1), " mm/Hg", heartRateSet4Secondary);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), PulsePressure.get(2), " mm/Hg", heartRateSet4Tertiary);

        }
        else if (PulsePressure.size() == 0) {
            pressureGroup3Third.setText("0 mm/Hg");
            pressureGroup3Second.setText("0 mm/Hg");
            pressureGroup3First.setText("0 mm/Hg");
        }


        // Pressure Set Five
        ArrayList<String> BloodPressureStats = new ArrayList<String>();
        // This fifth set follows the same rule: an empty list gives zeros, and a non-empty list
        // must hold three or more entries.
        BloodPressureStats = repository.getBloodPressureStatsByDate(selectedDate);

        if (BloodPressureStats.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), BloodPressureStats.get(0), " mm/Hg", pressureGroup5Third);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), BloodPressureStats.get(1), " mm/Hg", pressureGroup6Second);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), BloodPressureStats.get(2), " mm/Hg", pressureGroup6Third);

        }
        else if (BloodPressureStats.size() == 0) {
            pressureGroup5Third.setText("0 mm/Hg");
            pressureGroup6Second.setText("0 mm/Hg");
            pressureGroup6Third.setText("0 mm/Hg");
        }

        // Blood Pressure Pie Chart
        pressureChartEntries = new ArrayList<>();

        // The blood pressure pie is gated on the blood pressure count alone. A zero count hides
        // the indicator and container with INVISIBLE and shows the empty-state text.
        if (repository.countBloodPressureRecordsByDate(selectedDate) > 0) {

            chart2EmptyState.setVisibility(View.GONE);
            pressureChartIcon.setVisibility(View.VISIBLE);
            SqlQueryUtils.setViewVisibility(chart2Container, View.VISIBLE);


            ArrayList<String> Hypotension = new ArrayList<String>();
            Hypotension = repository.getHypotensionReportByDate(selectedDate);

            // Blood pressure categories are added as slices in this order: hypotension, normal,
            // pre-hypertension, stage 1, elevated, stage 2.
            if (Hypotension.size() == 1) {
                if (Integer.parseInt(Hypotension.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Hypotension.get(0), " Records", pieChart2Label1);

                }
                else if (Integer.parseInt(Hypotension.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Hypotension.get(0), " Record", pieChart2Label1);

                }

            }
            else if (Hypotension.size() == 2) {

                if (Integer.parseInt(Hypotension.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Hypotension.get(0), " Records", pieChart2Label1);

                }
                else if (Integer.parseInt(Hypotension.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Hypotension.get(0), " Record", pieChart2Label1);

                }

                pressureChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), Hypotension.get(1), "%"), Float.parseFloat(Hypotension.get(1)), -1, Color.parseColor("#00A99D")));
            }


            ArrayList<String> NormalBlood = new ArrayList<String>();
            NormalBlood = repository.getNormalBloodPressurePercentByDate(selectedDate);

            if (NormalBlood.size() == 1) {
                if (Integer.parseInt(NormalBlood.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), NormalBlood.get(0), " Records", pieChart2Label2);
                }
                else if (Integer.parseInt(NormalBlood.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), NormalBlood.get(0), " Record", pieChart2Label2);
                }
            }
            else if (NormalBlood.size() == 2) {
                if (Integer.parseInt(NormalBlood.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), NormalBlood.get(0), " Records", pieChart2Label2);
                }
                else if (Integer.parseInt(NormalBlood.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), NormalBlood.get(0), " Record", pieChart2Label2);
                }

                pressureChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), NormalBlood.get(1), "%"), Float.parseFloat(NormalBlood.get(1)), -1, Color.parseColor("#8CC63F")));
            }


            ArrayList<String> HypertensionPresent = new ArrayList<String>();
            HypertensionPresent = repository.getPreHypertensionPercentByDate(selectedDate);

            if (HypertensionPresent.size() == 1) {

                if (Integer.parseInt(HypertensionPresent.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), HypertensionPresent.get(0), " Records", pieChart2Label3);
                }
                else if (Integer.parseInt(HypertensionPresent.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), HypertensionPresent.get(0), " Record", pieChart2Label3);
                }

            }
            else if (HypertensionPresent.size() == 2) {

                if (Integer.parseInt(HypertensionPresent.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), HypertensionPresent.get(0), " Records", pieChart2Label3);
                }
                else if (Integer.parseInt(HypertensionPresent.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), HypertensionPresent.get(0), " Record", pieChart2Label3);
                }

                pressureChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), HypertensionPresent.get(1), "%"), Float.parseFloat(HypertensionPresent.get(1)), -1, Color.parseColor("#D9E021")));
            }


            ArrayList<String> StageHypertensionOne = new ArrayList<String>();
            StageHypertensionOne = repository.getHighBloodPressureStage1PercentageByDate(selectedDate);

            if (StageHypertensionOne.size() == 1) {

                if (Integer.parseInt(StageHypertensionOne.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), StageHypertensionOne.get(0), " Records", pieChart2Label4);
                }
                else if (Integer.parseInt(StageHypertensionOne.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), StageHypertensionOne.get(0), " Record", pieChart2Label4);
                }

            }
            else if (StageHypertensionOne.size() == 2) {

                if (Integer.parseInt(StageHypertensionOne.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), StageHypertensionOne.get(0), " Records", pieChart2Label4);
                }
                else if (Integer.parseInt(StageHypertensionOne.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), StageHypertensionOne.get(0), " Record", pieChart2Label4);
                }

                pressureChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), StageHypertensionOne.get(1), "%"), Float.parseFloat(StageHypertensionOne.get(1)), -1, Color.parseColor("#FBB03B")));
            }


            ArrayList<String> HypertensionHigh = new ArrayList<String>();
            HypertensionHigh = repository.stage2HypertensionPercentOnDate(selectedDate);

            if (HypertensionHigh.size() == 1) {

                if (Integer.parseInt(HypertensionHigh.get(0)) > 1) {
                    // The elevated count is written to pieChart2Label6, even though its slice is
                    // the fifth one added.
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), HypertensionHigh.get(0), " Records", pieChart2Label5);
                }
                else if (Integer.parseInt(HypertensionHigh.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), HypertensionHigh.get(0), " Record", pieChart2Label5);
                }

            }
            else if (HypertensionHigh.size() == 2) {

                if (Integer.parseInt(HypertensionHigh.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), HypertensionHigh.get(0), " Records", pieChart2Label5);
                }
                else if (Integer.parseInt(HypertensionHigh.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), HypertensionHigh.get(0), " Record", pieChart2Label5);
                }

                pressureChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), HypertensionHigh.get(1), "%"), Float.parseFloat(HypertensionHigh.get(1)), -1, Color.parseColor("#F15A24")));
            }


            ArrayList<String> StageHypertensionTwo = new ArrayList<String>();
            StageHypertensionTwo = repository.getBloodPressureCrisisRateByDate(selectedDate);

            if (StageHypertensionTwo.size() == 1) {

                if (Integer.parseInt(StageHypertensionTwo.get(0)) > 1) {
                    // The stage 2 count is written to pieChart2Label5, even though its slice is
                    // the sixth and last one added.
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), StageHypertensionTwo.get(0), " Records", pieChart2Label6);
                }
                else if (Integer.parseInt(StageHypertensionTwo.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), StageHypertensionTwo.get(0), " Record", pieChart2Label6);
                }

            }
            else if (StageHypertensionTwo.size() == 2) {

                if (Integer.parseInt(StageHypertensionTwo.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), StageHypertensionTwo.get(0), " Records", pieChart2Label6);
                }
                else if (Integer.parseInt(StageHypertensionTwo.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), StageHypertensionTwo.get(0), " Record", pieChart2Label6);
                }

                pressureChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), StageHypertensionTwo.get(1), "%"), Float.parseFloat(StageHypertensionTwo.get(1)), -1, Color.parseColor("#ED1C24")));
            }


            // The list may be empty or partial. Only categories whose query returned two values
            // appear as slices.
            pressurePieChart.setChartData(pressureChartEntries);
            pressurePieChart.partitionWithPercent(true);

        }
        else if(repository.countBloodPressureRecordsByDate(selectedDate) == 0){

            pressureChartIcon.setVisibility(View.INVISIBLE);
            pressureChartContainer.setVisibility(View.INVISIBLE);
            chart2EmptyState.setVisibility(View.VISIBLE);

        }


        // 3. Heart Rate Section

        if (repository.countHeartRateByDate(selectedDate) > 1) {
            // The heart rate record count covers all groups together, and the same count gates the
            // section-wide visibility at 2011.
            heartRateRecordCountText.setText(""+repository.countHeartRateByDate(selectedDate)+" Records");
        }
        else if(repository.countHeartRateByDate(selectedDate) <= 1) {
            heartRateRecordCountText.setText(""+repository.countHeartRateByDate(selectedDate)+" Record");
        }

        // This is the heart rate date range for all groups on the selected date.
        pieChart2Label7.setText(repository.getHeartRateDateRangeOnDate(selectedDate));


        // Female Summary One
        ArrayList<String> femaleGroupOne = new ArrayList<String>();
        // The female resting values fill femaleRestingFirst through femaleRestingThird. An empty
        // list writes "0 bpm" to each.
        femaleGroupOne = repository.restingFemaleHeartRateStatsOnDate(selectedDate);

        if (femaleGroupOne.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), femaleGroupOne.get(0), " bpm", femaleRestingFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), femaleGroupOne.get(1), " bpm", femaleRestingSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), femaleGroupOne.get(2), " bpm", femaleRestingThird);

        }
        else if (femaleGroupOne.size() == 0) {
            femaleRestingFirst.setText("0 bpm");
            femaleRestingSecond.setText("0 bpm");
            femaleRestingThird.setText("0 bpm");
        }


        // Female Summary Two
        ArrayList<String> femaleGroupTwo = new ArrayList<String>();
        femaleGroupTwo = repository.getGeneralFemaleHeartRateStatsByDate(selectedDate);

        if (femaleGroupTwo.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), femaleGroupTwo.get(0), " bpm", femaleHeartRateGroup2First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), femaleGroupTwo.get(1), " bpm", femaleGeneralSecond);
            // The third general value is shown in pieChart4Label1, not in a field named for the
            // general group.
            SqlQueryUtils.appendAndSetText(new StringBuilder(), femaleGroupTwo.get(2), " bpm", pieChart4Label1);

        }
        else if (femaleGroupTwo.size() == 0) {
            femaleHeartRateGroup2First.setText("0 bpm");
            femaleHeartRateGroup2Second.setText("0 bpm");
            pieChart4Label1.setText("0 bpm");
        }


        // Female Summary Three
        ArrayList<String> femalePostExerciseHeartRate = new ArrayList<String>();
        // The after-exercise values go to pieChart4Label2 through pieChart4Label4.
        femalePostExerciseHeartRate = repository.getAfterExerciseFemaleHeartRateByDate(selectedDate);

        if (femalePostExerciseHeartRate.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), femalePostExerciseHeartRate.get(0), " bpm", pieChart4Label2);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), femalePostExerciseHeartRate.get(1), " bpm", femaleHeartRateGroup3Second);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), femalePostExerciseHeartRate.get(2), " bpm", pieChart4Label4);

        }
        else if (femalePostExerciseHeartRate.size() == 0) {
            pieChart4Label2.setText("0 bpm");
            femaleHeartRateGroup3Second.setText("0 bpm");
            pieChart4Label4.setText("0 bpm");
        }


        // Female Summary Four
        ArrayList<String> femalePreExerciseHeartRate = new ArrayList<String>();
        // The pre-exercise values go to pieChart4Label5 through pieChart4Label7.
        femalePreExerciseHeartRate = repository.getPreExerciseFemaleHeartRate(selectedDate);

        if (femalePreExerciseHeartRate.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), femalePreExerciseHeartRate.get(0), " bpm", pieChart4Label5);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), femalePreExerciseHeartRate.get(1), " bpm", femaleHeartRateGroup4Second);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), femalePreExerciseHeartRate.get(2), " bpm", pieChart4Label7);

        }
        else if (femalePreExerciseHeartRate.size() == 0) {
            pieChart4Label5.setText("0 bpm");
            femaleHeartRateGroup4Second.setText("0 bpm");
            pieChart4Label7.setText("0 bpm");
        }


        // Female Summary Five
        ArrayList<String> FemaleTiredHeartRate = new ArrayList<String>();
        // The tired values go to pieChart5Label1 through pieChart5Label3.
        FemaleTiredHeartRate = repository.getTiredFemaleHeartRate(selectedDate);


        if (FemaleTiredHeartRate.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), FemaleTiredHeartRate.get(0), " bpm", femaleHeartRateGroup5First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), FemaleTiredHeartRate.get(1), " bpm", pieChart5Label2);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), FemaleTiredHeartRate.get(2), " bpm", pieChart5Label3);

        }
        else if (FemaleTiredHeartRate.size() == 0) {
            femaleHeartRateGroup5First.setText("0 bpm");
            femaleHeartRateGroup5Second.setText("0 bpm");
            pieChart5Label3.setText("0 bpm");
        }


        // Female Summary Six
        ArrayList<String> FemaleUnwellHeartRate = new ArrayList<String>();
        // The unwell values go to pieChart5Label4 through pieChart5Label6.
        FemaleUnwellHeartRate = repository.getUnwellFemaleHeartRateByDate(selectedDate);

        if (FemaleUnwellHeartRate.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), FemaleUnwellHeartRate.get(0), " bpm", pieChart5Label4);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), FemaleUnwellHeartRate.get(1), " bpm", pieChart5Label5);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), FemaleUnwellHeartRate.get(2), " bpm", pieChart5Label6);

        }
        else if (FemaleUnwellHeartRate.size() == 0) {
            pieChart5Label4.setText("0 bpm");
            pieChart5Label5.setText("0 bpm");
            pieChart5Label6.setText("0 bpm");
        }


        // Female Summary Seven
        ArrayList<String> FemaleSurprisedHeartRate = new ArrayList<String>();
        // The surprised values go to pieChart5Label7 through pieChart5Label9.
        FemaleSurprisedHeartRate = repository.getSurprisedFemaleHeartRateStatsByDate(selectedDate);

        if (FemaleSurprisedHeartRate.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), FemaleSurprisedHeartRate.get(0), " bpm", pieChart5Label7);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), FemaleSurprisedHeartRate.get(1), " bpm", pieChart5Label8);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), FemaleSurprisedHeartRate.get(2), " bpm", pieChart5Label9);

        }
        else if (FemaleSurprisedHeartRate.size() == 0) {
            pieChart5Label7.setText("0 bpm");
            pieChart5Label8.setText("0 bpm");
            pieChart5Label9.setText("0 bpm");
        }


        // Female Summary Eight
        ArrayList<String> FemaleSadHeartRate = new ArrayList<String>();
        FemaleSadHeartRate = repository.getSadFemaleHeartRateByDate(selectedDate);

        if (FemaleSadHeartRate.size() > 0) {

            // The first sad value goes to pieChart5Label10; the second and third go to
            // femaleSadSecond and femaleSadThird.
            SqlQueryUtils.appendAndSetText(new StringBuilder(), FemaleSadHeartRate.get(0), " bpm", pieChart5Label10);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), FemaleSadHeartRate.get(1), " bpm", femaleSadSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), FemaleSadHeartRate.get(2), " bpm", femaleSadThird);

        }
        else if (FemaleSadHeartRate.size() == 0) {
            pieChart5Label10.setText("0 bpm");
            femaleSadSecond.setText("0 bpm");
            femaleSadThird.setText("0 bpm");
        }


        // Female Summary Nine
        ArrayList<String> FemaleAngryHeartRate = new ArrayList<String>();
        FemaleAngryHeartRate = repository.getAngryFemaleHeartRateOnDate(selectedDate);

        if (FemaleAngryHeartRate.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), FemaleAngryHeartRate.get(0), " bpm", femaleHeartRateGroup9First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), FemaleAngryHeartRate.get(1), " bpm", femaleAngrySecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), FemaleAngryHeartRate.get(2), " bpm", femaleAngryThird);

        }
        else if (FemaleAngryHeartRate.size() == 0) {
            femaleHeartRateGroup9First.setText("0 bpm");
            femaleHeartRateGroup9Second.setText("0 bpm");
            femaleHeartRateGroup9Third.setText("0 bpm");
        }


        // Female Summary Ten
        ArrayList<String> HeartRateFearful = new ArrayList<String>();
        HeartRateFearful = repository.getFearfulFemaleHeartRateStatsByDate(selectedDate);


        if (HeartRateFearful.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), HeartRateFearful.get(0), " bpm", femaleHeartRateGroup10First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), HeartRateFearful.get(1), " bpm", femaleFearfulSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), HeartRateFearful.get(2), " bpm", femaleFearfulThird);

        }
        else if (HeartRateFearful.size() == 0) {
            femaleHeartRateGroup10First.setText("0 bpm");
            femaleHeartRateGroup10Second.setText("0 bpm");
            femaleHeartRateGroup10Third.setText("0 bpm");
        }


        // Female Summary Eleven
        ArrayList<String> HeartRateLove = new ArrayList<String>();
        HeartRateLove = repository.getInLoveFemaleHeartRateByDate(selectedDate);

        if (HeartRateLove.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), HeartRateLove.get(0), " bpm", femaleHeartRateGroup11First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), HeartRateLove.get(1), " bpm", femaleInLoveSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), HeartRateLove.get(2), " bpm", femaleInLoveThird);

        }
        else if (HeartRateLove.size() == 0) {
            femaleHeartRateGroup11First.setText("0 bpm");
            femaleHeartRateGroup11Second.setText("0 bpm");
            femaleHeartRateGroup11Third.setText("0 bpm");
        }


        // Female Heart Rate Pie Chart
        femaleChartEntries = new ArrayList<>();

        // The female pie is controlled by the female-only count, not the section total. A date
        // with only male records shows the male chart and collapses this one.
        if (repository.countFemaleHeartRateRecordsByDate(selectedDate) > 0) {

            // This chart has no indicator or empty-state view of its own, so only the container is
            // toggled.
            SqlQueryUtils.setViewVisibility(chart3Container, View.VISIBLE);

            ArrayList<String> Athlete = new ArrayList<String>();
            Athlete = repository.getAthleteRatioOnDate(selectedDate);

            if (Athlete.size() == 1) {

                if (Integer.parseInt(Athlete.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Athlete.get(0), " Records", pieChart3Label1);
                }
                else if (Integer.parseInt(Athlete.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Athlete.get(0), " Record", pieChart3Label1);
                }

            }
            else if (Athlete.size() == 2) {

                if (Integer.parseInt(Athlete.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Athlete.get(0), " Records", pieChart3Label1);
                }
                else if (Integer.parseInt(Athlete.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Athlete.get(0), " Record", pieChart3Label1);
                }

                // The athlete slice opens every heart rate pie with the same color used for the
                // first category of the glucose, blood pressure, temperature and oxygen charts.
                femaleChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), Athlete.get(1), "%"), Float.parseFloat(Athlete.get(1)), -1, Color.parseColor("#00A99D")));
            }


            ArrayList<String> Excellent = new ArrayList<String>();
            Excellent = repository.getFemaleExcellentPercentByDate(selectedDate);

            if (Excellent.size() == 1) {

                if (Integer.parseInt(Excellent.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Excellent.get(0), " Records", pieChart3Label2);
                }
                else if (Integer.parseInt(Excellent.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Excellent.get(0), " Record", pieChart3Label2);
                }

            }
            else if (Excellent.size() == 2) {

                if (Integer.parseInt(Excellent.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Excellent.get(0), " Records", pieChart3Label2);
                }
                else if (Integer.parseInt(Excellent.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Excellent.get(0), " Record", pieChart3Label2);
                }

                femaleChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), Excellent.get(1), "%"), Float.parseFloat(Excellent.get(1)), -1, Color.parseColor("#8CC63F")));
            }


            ArrayList<String> GoodRate = new ArrayList<String>();
            GoodRate = repository.getFemaleGoodHeartRatePercentageByDate(selectedDate);

            if (GoodRate.size() == 1) {

                if (Integer.parseInt(GoodRate.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), GoodRate.get(0), " Records", pieChart3Label3);
                }
                else if (Integer.parseInt(GoodRate.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), GoodRate.get(0), " Record", pieChart3Label3);
                }

            }
            else if (GoodRate.size() == 2) {

                if (Integer.parseInt(GoodRate.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), GoodRate.get(0), " Records", pieChart3Label3);
                }
                else if (Integer.parseInt(GoodRate.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), GoodRate.get(0), " Record", pieChart3Label3);
                }

                femaleChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), GoodRate.get(1), "%"), Float.parseFloat(GoodRate.get(1)), -1, Color.parseColor("#D9E021")));
            }


            ArrayList<String> AverageRate = new ArrayList<String>();
            // The count from the above-average query goes into pieChart3Label4. The average query
            // that follows writes to pieChart3Label5.
            AverageRate = repository.queryAboveAverageFemaleByDate(selectedDate);

            if (AverageRate.size() == 1) {

                if (Integer.parseInt(AverageRate.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), AverageRate.get(0), " Records", pieChart3Label4);
                }
                else if (Integer.parseInt(AverageRate.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), AverageRate.get(0), " Record", pieChart3Label4);
                }

            }
            else if (AverageRate.size() == 2) {

                if (Integer.parseInt(AverageRate.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), AverageRate.get(0), " Records", pieChart3Label4);
                }
                else if (Integer.parseInt(AverageRate.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), AverageRate.get(0), " Record", pieChart3Label4);
                }

                femaleChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), AverageRate.get(1), "%"), Float.parseFloat(AverageRate.get(1)), -1, Color.parseColor("#FBB03B")));
            }


            ArrayList<String> AverageHeartRate = new ArrayList<String>();
            AverageHeartRate = repository.getAverageHeartRateRatio(selectedDate);

            if (AverageHeartRate.size() == 1) {

                if (Integer.parseInt(AverageHeartRate.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), AverageHeartRate.get(0), " Records", pieChart3Label5);
                }
                else if (Integer.parseInt(AverageHeartRate.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), AverageHeartRate.get(0), " Record", pieChart3Label5);
                }

            }
            else if (AverageHeartRate.size() == 2) {

                if (Integer.parseInt(AverageHeartRate.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), AverageHeartRate.get(0), " Records", pieChart3Label5);
                }
                else if (Integer.parseInt(AverageHeartRate.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), AverageHeartRate.get(0), " Record", pieChart3Label5);
                }

                // Female and male "average" slices use the same color as the single child slice,
                // so that category looks the same across the three heart rate charts.
                femaleChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), AverageHeartRate.get(1), "%"), Float.parseFloat(AverageHeartRate.get(1)), -1, Color.parseColor("#F7931E")));
            }


            ArrayList<String> BeLowAverage = new ArrayList<String>();
            BeLowAverage = repository.getBelowAverageFemaleOnDate(selectedDate);

            if (BeLowAverage.size() == 1) {

                if (Integer.parseInt(BeLowAverage.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), BeLowAverage.get(0), " Records", pieChart3Label6);
                }
                else if (Integer.parseInt(BeLowAverage.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), BeLowAverage.get(0), " Record", pieChart3Label6);
                }

            }
            else if (BeLowAverage.size() == 2) {

                if (Integer.parseInt(BeLowAverage.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), BeLowAverage.get(0), " Records", pieChart3Label6);
                }
                else if (Integer.parseInt(BeLowAverage.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), BeLowAverage.get(0), " Record", pieChart3Label6);
                }

                femaleChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), BeLowAverage.get(1), "%"), Float.parseFloat(BeLowAverage.get(1)), -1, Color.parseColor("#F15A24")));
            }


            ArrayList<String> FemalePoorHeartRateRate = new ArrayList<String>();
            // The poor category is added last, so its slice closes the female pie.
            FemalePoorHeartRateRate = repository.poorFemaleHeartRatePercentOnDate(selectedDate);

            if (FemalePoorHeartRateRate.size() == 1) {

                if (Integer.parseInt(FemalePoorHeartRateRate.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), FemalePoorHeartRateRate.get(0), " Records", pieChart3Label7);
                }
                else if (Integer.parseInt(FemalePoorHeartRateRate.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), FemalePoorHeartRateRate.get(0), " Record", pieChart3Label7);
                }

            }
            else if (FemalePoorHeartRateRate.size() == 2) {

                if (Integer.parseInt(FemalePoorHeartRateRate.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), FemalePoorHeartRateRate.get(0), " Records", pieChart3Label7);
                }
                else if (Integer.parseInt(FemalePoorHeartRateRate.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), FemalePoorHeartRateRate.get(0), " Record", pieChart3Label7);
                }

                femaleChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), FemalePoorHeartRateRate.get(1), "%"), Float.parseFloat(FemalePoorHeartRateRate.get(1)), -1, Color.parseColor("#ED1C24")));
            }



            femalePieChart.setChartData(femaleChartEntries);
            femalePieChart.partitionWithPercent(true);

        }
        else if(repository.countFemaleHeartRateRecordsByDate(selectedDate) == 0){
            // A female count of 0 collapses the chart with GONE. There is no separate empty-state
            // text for this chart, because heartRateEmptyState at 2028 covers the whole heart rate
            // section only when no heart rate records exist at all.
            chart3Container.setVisibility(View.GONE);
        }



        // Male Summary One
        ArrayList<String> MaleGroupOne = new ArrayList<String>();
        // The male rows follow the female pattern: each query fills three fields, and an empty
        // list writes "0 bpm" to all three.
        MaleGroupOne = repository.getMaleRestingHeartRateStatsOnDate(selectedDate);

        if (MaleGroupOne.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupOne.get(0), " bpm", maleHeartRateGroup1First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupOne.get(1), " bpm", maleRestingSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupOne.get(2), " bpm", maleRestingThird);

        }
        else if (MaleGroupOne.size() == 0) {
            maleHeartRateGroup1First.setText("0 bpm");
            maleHeartRateGroup1Second.setText("0 bpm");
            maleHeartRateGroup1Third.setText("0 bpm");
        }


        // Male Summary Two
        ArrayList<String> MaleGroupTwo = new ArrayList<String>();
        MaleGroupTwo = repository.getGeneralMaleHeartRateStats(selectedDate);

        if (MaleGroupTwo.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupTwo.get(0), " bpm", maleHeartRateGroup2First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupTwo.get(1), " bpm", maleHeartRateGroup2Second);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupTwo.get(2), " bpm", maleHeartRateGroup2Third);

        }
        else if (MaleGroupTwo.size() == 0) {
            maleHeartRateGroup2First.setText("0 bpm");
            maleHeartRateGroup2Second.setText("0 bpm");
            maleHeartRateGroup2Third.setText("0 bpm");
        }


        // Male Summary Three
        ArrayList<String> MaleGroupThree = new ArrayList<String>();
        MaleGroupThree = repository.getAfterExerciseMaleHeartRateByDate(selectedDate);

        if (MaleGroupThree.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupThree.get(0), " bpm", maleHeartRateGroup3First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupThree.get(1), " bpm", maleHeartRateGroup3Second);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupThree.get(2), " bpm", maleHeartRateGroup3Third);

        }
        else if (MaleGroupThree.size() == 0) {
            maleHeartRateGroup3First.setText("0 bpm");
            maleHeartRateGroup3Second.setText("0 bpm");
            maleHeartRateGroup3Third.setText("0 bpm");
        }


        // Male Summary Four
        ArrayList<String> MaleGroupFour = new ArrayList<String>();
        MaleGroupFour = repository.queryMaleExerciseHeartRateByDate(selectedDate);

        if (MaleGroupFour.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupFour.get(0), " bpm", maleHeartRateGroup4First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupFour.get(1), " bpm", maleHeartRateGroup4Second);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupFour.get(2), " bpm", maleHeartRateGroup4Third);

        }
        else if (MaleGroupFour.size() == 0) {
            maleHeartRateGroup4First.setText("0 bpm");
            maleHeartRateGroup4Second.setText("0 bpm");
            maleHeartRateGroup4Third.setText("0 bpm");
        }


        // Male Summary Five
        ArrayList<String> MaleGroupFive = new ArrayList<String>();
        MaleGroupFive = repository.getTiredMaleHeartRateStats(selectedDate);

        if (MaleGroupFive.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupFive.get(0), " bpm", maleHeartRateGroup5First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupFive.get(1), " bpm", maleTiredSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupFive.get(2), " bpm", maleTiredThird);

        }
        else if (MaleGroupFive.size() == 0) {
            maleHeartRateGroup5First.setText("0 bpm");
            maleHeartRateGroup5Second.setText("0 bpm");
            maleHeartRateGroup5Third.setText("0 bpm");
        }


        // Male Summary Six
        ArrayList<String> MaleGroupSix = new ArrayList<String>();
        MaleGroupSix = repository.getMaleUnwellHeartRateStatsByDate(selectedDate);

        if (MaleGroupSix.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupSix.get(0), " bpm", maleHeartRateGroup6First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupSix.get(1), " bpm", maleUnwellSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupSix.get(2), " bpm", maleUnwellThird);

        }
        else if (MaleGroupSix.size() == 0) {
            maleHeartRateGroup6First.setText("0 bpm");
            maleHeartRateGroup6Second.setText("0 bpm");
            maleHeartRateGroup6Third.setText("0 bpm");
        }


        // Male Summary Seven
        ArrayList<String> MaleGroupSeven = new ArrayList<String>();
        MaleGroupSeven = repository.getSurprisedMaleHeartRateStatsByDate(selectedDate);

        if (MaleGroupSeven.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupSeven.get(0), " bpm", maleHeartRateGroup7First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupSeven.get(1), " bpm", maleSurprisedSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupSeven.get(2), " bpm", maleSurprisedThird);

        }
        else if (MaleGroupSeven.size() == 0) {
            maleHeartRateGroup7First.setText("0 bpm");
            maleHeartRateGroup7Second.setText("0 bpm");
            maleHeartRateGroup7Third.setText("0 bpm");
        }


        // Male Summary Eight
        ArrayList<String> MaleGroupEight = new ArrayList<String>();
        MaleGroupEight = repository.getMaleSadHeartRateStatsByDate(selectedDate);

        if (MaleGroupEight.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupEight.get(0), " bpm", maleHeartRateGroup8First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupEight.get(1), " bpm", maleSadSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupEight.get(2), " bpm", maleSadThird);

        }
        else if (MaleGroupEight.size() == 0) {
            maleHeartRateGroup8First.setText("0 bpm");
            maleHeartRateGroup8Second.setText("0 bpm");
            maleHeartRateGroup8Third.setText("0 bpm");
        }


        // Male Summary Nine
        ArrayList<String> MaleGroupNine = new ArrayList<String>();
        MaleGroupNine = repository.queryAngryMaleHeartRateByDate(selectedDate);

        if (MaleGroupNine.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupNine.get(0), " bpm", maleHeartRateGroup9First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupNine.get(1), " bpm", maleAngrySecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupNine.get(2), " bpm", maleAngryThird);

        }
        else if (MaleGroupNine.size() == 0) {
            maleHeartRateGroup9First.setText("0 bpm");
            maleHeartRateGroup9Second.setText("0 bpm");
            maleHeartRateGroup9Third.setText("0 bpm");
        }


        // Male Summary Ten
        ArrayList<String> MaleGroupTen = new ArrayList<String>();
        MaleGroupTen = repository.getFearfulMaleHeartRateStats(selectedDate);

        if (MaleGroupTen.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupTen.get(0), " bpm", maleHeartRateGroup10First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupTen.get(1), " bpm", maleFearfulSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupTen.get(2), " bpm", maleFearfulThird);

        }
        else if (MaleGroupTen.size() == 0) {
            maleHeartRateGroup10First.setText("0 bpm");
            maleHeartRateGroup10Second.setText("0 bpm");
            maleHeartRateGroup10Third.setText("0 bpm");
        }


        // Male Summary Eleven
        ArrayList<String> MaleGroupEleven = new ArrayList<String>();
        MaleGroupEleven = repository.getMaleLoveHeartRateStats(selectedDate);

        if (MaleGroupEleven.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupEleven.get(0), " bpm", maleHeartRateGroup11First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupEleven.get(1), " bpm", maleInLoveSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupEleven.get(2), " bpm", maleInLoveThird);

        }
        else if (MaleGroupEleven.size() == 0) {
            maleHeartRateGroup11First.setText("0 bpm");
            maleHeartRateGroup11Second.setText("0 bpm");
            maleHeartRateGroup11Third.setText("0 bpm");
        }


        // Male Heart Rate Pie Chart
        maleChartEntries = new ArrayList<>();

        // The male pie follows the same rules as the female one: it is shown for a positive male
        // count and set to GONE for zero.
        if (repository.countMaleHeartRateOnDate(selectedDate) > 0) {

            SqlQueryUtils.setViewVisibility(chartContainer5, View.VISIBLE);

            ArrayList<String> Athlete = new ArrayList<String>();
            Athlete = repository.getAthleteMaleRatioByDate(selectedDate);

            if (Athlete.size() == 1) {

                if (Integer.parseInt(Athlete.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Athlete.get(0), " Records", maleAthleteCount);
                }
                else if (Integer.parseInt(Athlete.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Athlete.get(0), " Record", maleAthleteCount);
                }

            }
            else if (Athlete.size() == 2) {

                if (Integer.parseInt(Athlete.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Athlete.get(0), " Records", maleAthleteCount);
                }
                else if (Integer.parseInt(Athlete.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Athlete.get(0), " Record", maleAthleteCount);
                }

                // The male chart adds its seven categories in the same order and with the same
                // colors as the female chart.
                maleChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), Athlete.get(1), "%"), Float.parseFloat(Athlete.get(1)), -1, Color.parseColor("#00A99D")));
            }


            ArrayList<String> Excellent = new ArrayList<String>();
            Excellent = repository.getExcellentMalePercentByDate(selectedDate);

            if (Excellent.size() == 1) {

                if (Integer.parseInt(Excellent.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Excellent.get(0), " Records", maleExcellentCount);
                }
                else if (Integer.parseInt(Excellent.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Excellent.get(0), " Record", maleExcellentCount);
                }

            }
            else if (Excellent.size() == 2) {

                if (Integer.parseInt(Excellent.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Excellent.get(0), " Records", maleExcellentCount);
                }
                else if (Integer.parseInt(Excellent.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Excellent.get(0), " Record", maleExcellentCount);
                }

                maleChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), Excellent.get(1), "%"), Float.parseFloat(Excellent.get(1)), -1, Color.parseColor("#8CC63F")));
            }


            ArrayList<String> GoodRate = new ArrayList<String>();
            GoodRate = repository.queryGoodMaleByDate(selectedDate);

            if (GoodRate.size() == 1) {

                if (Integer.parseInt(GoodRate.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), GoodRate.get(0), " Records", maleGoodCount);
                }
                else if (Integer.parseInt(GoodRate.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), GoodRate.get(0), " Record", maleGoodCount);
                }

            }
            else if (GoodRate.size() == 2) {

                if (Integer.parseInt(GoodRate.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), GoodRate.get(0), " Records", maleGoodCount);
                }
                else if (Integer.parseInt(GoodRate.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), GoodRate.get(0), " Record", maleGoodCount);
                }

                maleChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), GoodRate.get(1), "%"), Float.parseFloat(GoodRate.get(1)), -1, Color.parseColor("#D9E021")));
            }


            ArrayList<String> SetMenOne = new ArrayList<String>();
            SetMenOne = repository.getAboveAverageMalePercentOnDate(selectedDate);

            if (SetMenOne.size() == 1) {

                if (Integer.parseInt(SetMenOne.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), SetMenOne.get(0), " Records", maleAboveAverageCount);
                }
                else if (Integer.parseInt(SetMenOne.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), SetMenOne.get(0), " Record", maleAboveAverageCount);
                }

            }
            else if (SetMenOne.size() == 2) {

                if (Integer.parseInt(SetMenOne.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), SetMenOne.get(0), " Records", maleAboveAverageCount);
                }
                else if (Integer.parseInt(SetMenOne.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), SetMenOne.get(0), " Record", maleAboveAverageCount);
                }

                maleChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), SetMenOne.get(1), "%"), Float.parseFloat(SetMenOne.get(1)), -1, Color.parseColor("#FBB03B")));
            }


            ArrayList<String> SetMenTwo = new ArrayList<String>();
            SetMenTwo = repository.getAverageMaleRatioByDate(selectedDate);

            if (SetMenTwo.size() == 1) {

                if (Integer.parseInt(SetMenTwo.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), SetMenTwo.get(0), " Records", maleAverageCount);
                }
                else if (Integer.parseInt(SetMenTwo.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), SetMenTwo.get(0), " Record", maleAverageCount);
                }

            }
            else if (SetMenTwo.size() == 2) {

                if (Integer.parseInt(SetMenTwo.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), SetMenTwo.get(0), " Records", maleAverageCount);
                }
                else if (Integer.parseInt(SetMenTwo.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), SetMenTwo.get(0), " Record", maleAverageCount);
                }

                maleChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), SetMenTwo.get(1), "%"), Float.parseFloat(SetMenTwo.get(1)), -1, Color.parseColor("#F7931E")));
            }


            ArrayList<String> BelowAverageMale = new ArrayList<String>();
            BelowAverageMale = repository.getBelowAverageHeartRateReportByDate(selectedDate);

            if (BelowAverageMale.size() == 1) {
                if (Integer.parseInt(BelowAverageMale.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), BelowAverageMale.get(0), " Records", maleBelowAverageCount);
                }
                else if (Integer.parseInt(BelowAverageMale.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), BelowAverageMale.get(0), " Record", maleBelowAverageCount);
                }
            }
            else if (BelowAverageMale.size() == 2) {

                if (Integer.parseInt(BelowAverageMale.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), BelowAverageMale.get(0), " Records", maleBelowAverageCount);
                }
                else if (Integer.parseInt(BelowAverageMale.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), BelowAverageMale.get(0), " Record", maleBelowAverageCount);
                }

                maleChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), BelowAverageMale.get(1), "%"), Float.parseFloat(BelowAverageMale.get(1)), -1, Color.parseColor("#F15A24")));
            }


            ArrayList<String> PoorRate = new ArrayList<String>();
            PoorRate = repository.getPoorMaleHeartRateByDate(selectedDate);

            if (PoorRate.size() == 1) {

                if (Integer.parseInt(PoorRate.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), PoorRate.get(0), " Records", malePoorCount);
                }
                else if (Integer.parseInt(PoorRate.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), PoorRate.get(0), " Record", malePoorCount);
                }

            }
            else if (PoorRate.size() == 2) {

                if (Integer.parseInt(PoorRate.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), PoorRate.get(0), " Records", malePoorCount);
                }
                else if (Integer.parseInt(PoorRate.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), PoorRate.get(0), " Record", malePoorCount);
                }

                // The poor slice closes the male pie, matching the female chart.
                maleChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), PoorRate.get(1), "%"), Float.parseFloat(PoorRate.get(1)), -1, Color.parseColor("#ED1C24")));
            }


            malePieChart.setChartData(maleChartEntries);
            malePieChart.partitionWithPercent(true);

        }
        else if(repository.countMaleHeartRateOnDate(selectedDate) == 0){
            // A male count of 0 collapses the chart with GONE. The section-wide block at 2026 sets
            // the same value when there are no heart rate records at all.
            chartContainer5.setVisibility(View.GONE);
        }



        // Children Summary One
        ArrayList<String> Children = new ArrayList<String>();
        // The child rows follow the same three-value rule. Each group of three fields is filled
        // from one query.
        Children = repository.getChildRestingHeartRateStatsByDate(selectedDate);

        if (Children.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), Children.get(0), " bpm", childHeartRateGroup1First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), Children.get(1), " bpm", childRestingSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), Children.get(2), " bpm", childRestingThird);

        }
        else if (Children.size() == 0) {
            childHeartRateGroup1First.setText("0 bpm");
            childHeartRateGroup1Second.setText("0 bpm");
            childHeartRateGroup1Third.setText("0 bpm");
        }


        // Children Summary Two
        ArrayList<String> ChildrenTwo = new ArrayList<String>();
        // queryQueue feeds the child general row, childGeneralFirst through childGeneralThird.
        ChildrenTwo = repository.queryChildHeartRate(selectedDate);

        if (ChildrenTwo.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenTwo.get(0), " bpm", childGeneralFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenTwo.get(1), " bpm", childGeneralSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenTwo.get(2), " bpm", childGeneralThird);

        }
        else if (ChildrenTwo.size() == 0) {
            childGeneralFirst.setText("0 bpm");
            childGeneralSecond.setText("0 bpm");
            childGeneralThird.setText("0 bpm");
        }


        // Children Summary Three
        ArrayList<String> ChildrenThree = new ArrayList<String>();
        ChildrenThree = repository.getChildAfterExerciseHeartRateStatsByDate(selectedDate);

        if (ChildrenThree.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenThree.get(0), " bpm", childHeartRateGroup3First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenThree.get(1), " bpm", childAfterExerciseSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenThree.get(2), " bpm", childAfterExerciseThird);

        }
        else if (ChildrenThree.size() == 0) {
            childHeartRateGroup3First.setText("0 bpm");
            childHeartRateGroup3Second.setText("0 bpm");
            childHeartRateGroup3Third.setText("0 bpm");
        }


        // Children Summary Four
        ArrayList<String> ChildrenFour = new ArrayList<String>();
        ChildrenFour = repository.getChildPreExerciseHeartRateStatsByDate(selectedDate);

        if (ChildrenFour.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenFour.get(0), " bpm", childHeartRateGroup4First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenFour.get(1), " bpm", childPreExerciseSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenFour.get(2), " bpm", childPreExerciseThird);

        }
        else if (ChildrenFour.size() == 0) {
            childHeartRateGroup4First.setText("0 bpm");
            childHeartRateGroup4Second.setText("0 bpm");
            childHeartRateGroup4Third.setText("0 bpm");
        }


        // Children Summary Five
        ArrayList<String> ChildrenFive = new ArrayList<String>();
        ChildrenFive = repository.getChildTiredHeartRateStats(selectedDate);

        if (ChildrenFive.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenFive.get(0), " bpm", childHeartRateGroup5First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenFive.get(1), " bpm", childTiredSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenFive.get(2), " bpm", childTiredThird);

        }
        else if (ChildrenFive.size() == 0) {
            childHeartRateGroup5First.setText("0 bpm");
            childHeartRateGroup5Second.setText("0 bpm");
            childHeartRateGroup5Third.setText("0 bpm");
        }


        // Children Summary Six
        ArrayList<String> ChildrenSix = new ArrayList<String>();
        ChildrenSix = repository.getUnwellChildHeartRateStatsByDate(selectedDate);

        if (ChildrenSix.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenSix.get(0), " bpm", childHeartRateGroup6First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenSix.get(1), " bpm", childUnwellSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenSix.get(2), " bpm", childUnwellThird);

        }
        else if (ChildrenSix.size() == 0) {
            childHeartRateGroup6First.setText("0 bpm");
            childHeartRateGroup6Second.setText("0 bpm");
            childHeartRateGroup6Third.setText("0 bpm");
        }


        // Children Summary Seven
        ArrayList<String> ChildrenSeven = new ArrayList<String>();
        ChildrenSeven = repository.getChildSurprisedHeartRateStats(selectedDate);

        if (ChildrenSeven.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenSeven.get(0), " bpm", childHeartRateGroup7First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenSeven.get(1), " bpm", childSurprisedSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenSeven.get(2), " bpm", childSurprisedThird);

        }
        else if (ChildrenSeven.size() == 0) {
            childHeartRateGroup7First.setText("0 bpm");
            childHeartRateGroup7Second.setText("0 bpm");
            childHeartRateGroup7Third.setText("0 bpm");
        }


        // Children Summary Eight
        ArrayList<String> ChildrenEight = new ArrayList<String>();
        ChildrenEight = repository.getChildSadHeartRateSummaryByDate(selectedDate);

        if (ChildrenEight.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenEight.get(0), " bpm", childHeartRateGroup8First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenEight.get(1), " bpm", childSadSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenEight.get(2), " bpm", childHeartRateGroup8Third);

        }
        else if (ChildrenEight.size() == 0) {
            childHeartRateGroup8First.setText("0 bpm");
            childHeartRateGroup8Second.setText("0 bpm");
            childHeartRateGroup8Third.setText("0 bpm");
        }


        // Children Summary Nine
        ArrayList<String> ChildrenNine = new ArrayList<String>();
        ChildrenNine = repository.getAngryChildHeartRateStats(selectedDate);

        if (ChildrenNine.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenNine.get(0), " bpm", childHeartRateGroup9First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenNine.get(1), " bpm", childHeartRateGroup9Second);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenNine.get(2), " bpm", childHeartRateGroup9Third);

        }
        else if (ChildrenNine.size() == 0) {
            childHeartRateGroup9First.setText("0 bpm");
            childHeartRateGroup9Second.setText("0 bpm");
            childHeartRateGroup9Third.setText("0 bpm");
        }


        // Children Summary Ten
        ArrayList<String> ChildrenTen = new ArrayList<String>();
        ChildrenTen = repository.getChildFearfulHeartRateStatsByDate(selectedDate);

        if (ChildrenTen.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenTen.get(0), " bpm", childHeartRateGroup10First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenTen.get(1), " bpm", childHeartRateGroup10Second);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenTen.get(2), " bpm", childHeartRateGroup10Third);

        }
        else if (ChildrenTen.size() == 0) {
            childHeartRateGroup10First.setText("0 bpm");
            childHeartRateGroup10Second.setText("0 bpm");
            childHeartRateGroup10Third.setText("0 bpm");
        }


        // Children Summary Eleven
        ArrayList<String> ChildrenEleven = new ArrayList<String>();
        ChildrenEleven = repository.getChildInLoveHeartRateStatsByDate(selectedDate);

        if (ChildrenEleven.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenEleven.get(0), " bpm", childHeartRateGroup11First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenEleven.get(1), " bpm", childInLoveSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenEleven.get(2), " bpm", childInLoveThird);

        }
        else if (ChildrenEleven.size() == 0) {
            childHeartRateGroup11First.setText("0 bpm");
            childHeartRateGroup11Second.setText("0 bpm");
            childHeartRateGroup11Third.setText("0 bpm");
        }


        // Children Heart Rate Pie Chart
        childChartEntries = new ArrayList<>();

        // The child chart has a single category, so it holds at most one slice. A size 1 result
        // sets only childAverageCount and leaves the chart with an empty slice list.
        if (repository.countChildHeartRateByDate(selectedDate) > 0) {

            SqlQueryUtils.setViewVisibility(chart5Container, View.VISIBLE);

            ArrayList<String> AverageChildren = new ArrayList<String>();
            AverageChildren = repository.getChildAverageRateShare(selectedDate);

            if (AverageChildren.size() == 1) {
                if (Integer.parseInt(AverageChildren.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), AverageChildren.get(0), " Records", childAverageCount);
                }
                else if (Integer.parseInt(AverageChildren.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), AverageChildren.get(0), " Record", childAverageCount);
                }

            }
            else if (AverageChildren.size() == 2) {

                if (Integer.parseInt(AverageChildren.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), AverageChildren.get(0), " Records", childAverageCount);
                }
                else if (Integer.parseInt(AverageChildren.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), AverageChildren.get(0), " Record", childAverageCount);
                }

                // This is the only slice the child chart can get. It uses the same color as the
                // average category on the female and male charts.
                childChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), AverageChildren.get(1), "%"), Float.parseFloat(AverageChildren.get(1)), -1, Color.parseColor("#F7931E")));
            }

            childPieChart.setChartData(childChartEntries);
            childPieChart.partitionWithPercent(true);

        }
        else if(repository.countChildHeartRateByDate(selectedDate) == 0){
            // A child count of 0 collapses the chart with GONE, and 2027 does the same for the
            // whole section.
            chart5Container.setVisibility(View.GONE);
        }


        // This block runs after the female, male and child pie blocks. When the overall heart rate
        // count is 0, its visibility calls are the last ones applied to chart3Container,
        // chart4Container and chart5Container. Moving it above those blocks would let their own
        // branches decide the final state instead. When the count is above 0, it only reveals the
        // summary views and leaves each group chart as its own count left it.
        if (repository.countHeartRateByDate(selectedDate) > 0) {

            heartRateEmptyState.setVisibility(View.GONE);
            heartRateChartIcon.setVisibility(View.VISIBLE);
            // These views appear for any heart rate record. Whether each group chart is visible
            // was already decided by that group's own count in the blocks above.
            summaryContainer.setVisibility(View.VISIBLE);

        }
        else if(repository.countHeartRateByDate(selectedDate) == 0){

            heartRateChartIcon.setVisibility(View.INVISIBLE);
            chartContainer3.setVisibility(View.INVISIBLE);

            // Other Charts

            chart3Container.setVisibility(View.INVISIBLE);
            chartContainer5.setVisibility(View.GONE);
            chartContainer6.setVisibility(View.GONE);
            // This is the only place the heart rate empty-state text is made visible. It appears
            // only when the heart rate section has no records of any group.
            heartRateEmptyState.setVisibility(View.VISIBLE);

        }


        // 4. Body Temperature Section

        if (repository.bodyTemperatureRecordsOnDate(selectedDate) > 1) {
            // The temperature record count follows the same plural rule. It is written into
            // bodyTempIndicator.
            temperatureRecordCountText.setText(""+repository.bodyTemperatureRecordsOnDate(selectedDate)+" Records");
        }
        else if(repository.bodyTemperatureRecordsOnDate(selectedDate) <= 1) {
            temperatureRecordCountText.setText(""+repository.bodyTemperatureRecordsOnDate(selectedDate)+" Record");
        }

        temperatureSummaryText.setText(repository.getBodyTemperatureDateRange(selectedDate));


        // C Summary One
        ArrayList<String> CSummaryGroupOne = new ArrayList<String>();
        // The Celsius and Fahrenheit rows come from two separate queries. No unit conversion
        // happens here, so each row shows exactly what its query returned, with " °C" or " °F"
        // appended.
        CSummaryGroupOne = repository.getBodyTemperatureStats(selectedDate);

        if (CSummaryGroupOne.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), CSummaryGroupOne.get(0), " °C", celsiusFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), CSummaryGroupOne.get(1), " °C", celsiusGroup1Second);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), CSummaryGroupOne.get(2), " °C", celsiusGroup1Third);

        }
        else if (CSummaryGroupOne.size() == 0) {
            celsiusFirst.setText("0 °C");
            celsiusSecond.setText("0 °C");
            celsiusThird.setText("0 °C");
        }


        // F Summary Two
        ArrayList<String> FSummaryGroupTwo = new ArrayList<String>();
        // The Fahrenheit row has its own empty placeholder, "0 °F", independent of the Celsius
        // result.
        FSummaryGroupTwo = repository.getBodyTemperatureStatsByDate(selectedDate);

        if (FSummaryGroupTwo.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), FSummaryGroupTwo.get(0), " °F", fahrenheitFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), FSummaryGroupTwo.get(1), " °F", fahrenheitGroup1Second);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), FSummaryGroupTwo.get(2), " °F", fahrenheitGroup1Third);

        }
        else if (FSummaryGroupTwo.size() == 0) {
            fahrenheitFirst.setText("0 °F");
            fahrenheitSecond.setText("0 °F");
            fahrenheitThird.setText("0 °F");
        }

        // Body Temperature Pie Chart
        temperatureChartEntries = new ArrayList<>();

        // The temperature chart has four categories: low, normal, elevated and high. A zero count
        // hides the indicator and container with INVISIBLE, as the glucose chart does.
        if (repository.bodyTemperatureRecordsOnDate(selectedDate) > 0) {

            chart6EmptyState.setVisibility(View.GONE);
            temperatureChartIcon.setVisibility(View.VISIBLE);
            SqlQueryUtils.setViewVisibility(chart6Container, View.VISIBLE);

            ArrayList<String> temperatureLow = new ArrayList<String>();
            temperatureLow = repository.getHypothermiaRatioByDate(selectedDate);

            if (temperatureLow.size() == 1) {
                if (Integer.parseInt(temperatureLow.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), temperatureLow.get(0), " Records", temperatureLowCount);
                }
                else if(Integer.parseInt(temperatureLow.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), temperatureLow.get(0), " Record", temperatureLowCount);
                }
            }
            else if (temperatureLow.size() == 2) {

                if (Integer.parseInt(temperatureLow.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), temperatureLow.get(0), " Records", temperatureLowCount);
                }
                else if(Integer.parseInt(temperatureLow.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), temperatureLow.get(0), " Record", temperatureLowCount);
                }

                // The slice colors follow the glucose chart, from the first category color through
                // to the last one used there.
                temperatureChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), temperatureLow.get(1), "%"), Float.parseFloat(temperatureLow.get(1)), -1, Color.parseColor("#00A99D")));
            }


            ArrayList<String> temperatureNormal = new ArrayList<String>();
            temperatureNormal = repository.getNormalTemperaturePercentByDate(selectedDate);

            if (temperatureNormal.size() == 1) {
                if (Integer.parseInt(temperatureNormal.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), temperatureNormal.get(0), " Records", temperatureNormalCount);
                }
                else if(Integer.parseInt(temperatureNormal.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), temperatureNormal.get(0), " Record", temperatureNormalCount);
                }
            }
            else if (temperatureNormal.size() == 2) {

                if (Integer.parseInt(temperatureNormal.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), temperatureNormal.get(0), " Records", temperatureNormalCount);
                }
                else if(Integer.parseInt(temperatureNormal.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), temperatureNormal.get(0), " Record", temperatureNormalCount);
                }

                temperatureChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), temperatureNormal.get(1), "%"), Float.parseFloat(temperatureNormal.get(1)), -1, Color.parseColor("#8CC63F")));
            }


            ArrayList<String> temperatureElevated = new ArrayList<String>();
            temperatureElevated = repository.getFeverPercentageByDate(selectedDate);

            if (temperatureElevated.size() == 1) {
                if (Integer.parseInt(temperatureElevated.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), temperatureElevated.get(0), " Records", temperatureElevatedCount);
                }
                else if(Integer.parseInt(temperatureElevated.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), temperatureElevated.get(0), " Record", temperatureElevatedCount);
                }
            }
            else if (temperatureElevated.size() == 2) {

                if (Integer.parseInt(temperatureElevated.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), temperatureElevated.get(0), " Records", temperatureElevatedCount);
                }
                else if(Integer.parseInt(temperatureElevated.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), temperatureElevated.get(0), " Record", temperatureElevatedCount);
                }

                temperatureChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), temperatureElevated.get(1), "%"), Float.parseFloat(temperatureElevated.get(1)), -1, Color.parseColor("#FBB03B")));
            }


            ArrayList<String> temperatureHigh = new ArrayList<String>();
            temperatureHigh = repository.getHighFeverSummaryByDate(selectedDate);

            if (temperatureHigh.size() == 1) {
                if (Integer.parseInt(temperatureHigh.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), temperatureHigh.get(0), " Records", temperatureHighCount);
                }
                else if(Integer.parseInt(temperatureHigh.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), temperatureHigh.get(0), " Record", temperatureHighCount);
                }
            }
            else if (temperatureHigh.size() == 2) {

                if (Integer.parseInt(temperatureHigh.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), temperatureHigh.get(0), " Records", temperatureHighCount);
                }
                else if(Integer.parseInt(temperatureHigh.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), temperatureHigh.get(0), " Record", temperatureHighCount);
                }

                temperatureChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), temperatureHigh.get(1), "%"), Float.parseFloat(temperatureHigh.get(1)), -1, Color.parseColor("#F15A24")));
            }

            // An empty slice list is still passed here whenever no temperature category returned
            // two values.
            temperaturePieChart.setChartData(temperatureChartEntries);
            temperaturePieChart.partitionWithPercent(true);

        }
        else if(repository.bodyTemperatureRecordsOnDate(selectedDate) == 0){

            temperatureChartIcon.setVisibility(View.INVISIBLE);
            chartContainer7.setVisibility(View.INVISIBLE);
            chart6EmptyState.setVisibility(View.VISIBLE);

        }

        // 5. Blood Oxygen Section

        if (repository.countOxygenRecordsByDate(selectedDate) > 1) {
            // The oxygen record count uses the same plural rule as the other sections.
            oxygenRecordCountText.setText(""+repository.countOxygenRecordsByDate(selectedDate)+" Records");
        }
        else if(repository.countOxygenRecordsByDate(selectedDate) <= 1) {
            oxygenRecordCountText.setText(""+repository.countOxygenRecordsByDate(selectedDate)+" Record");
        }

        // This is the oxygen date range for the selected date.
        oxygenDateRange.setText(repository.getOxygenDateRangeByDate(selectedDate));

        ArrayList<String> oxygenSaturationSummary = new ArrayList<String>();
        oxygenSaturationSummary = repository.getOxygenStatsByDate2(selectedDate);

        // Saturation values are shown with " %", and an empty list writes "0 %" to all three
        // fields.
        if (oxygenSaturationSummary.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenSaturationSummary.get(0), " %", spo2First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenSaturationSummary.get(1), " %", oxygenSaturationSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenSaturationSummary.get(2), " %", oxygenSaturationThird);

        }
        else if (oxygenSaturationSummary.size() == 0) {
            spo2First.setText("0 %");
            spo2Second.setText("0 %");
            spo2Third.setText("0 %");
        }

        ArrayList<String> oxygenSummaryOne = new ArrayList<String>();
        oxygenSummaryOne = repository.getOxygenStatsByDate(selectedDate);

        // The second oxygen row is shown in " mm/Hg" and comes from getOxygenStatsByDate.
        if (oxygenSummaryOne.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenSummaryOne.get(0), " mm/Hg", oxygenPressureFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenSummaryOne.get(1), " mm/Hg", oxygenPressureSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenSummaryOne.get(2), " mm/Hg", oxygenPressureThird);

        }
        else if (oxygenSummaryOne.size() == 0) {
            oxygenPressureFirst.setText("0 mm/Hg");
            oxygenPressureSecond.setText("0 mm/Hg");
            oxygenPressureThird.setText("0 mm/Hg");
        }


        // Blood Oxygen Pie Chart
        oxygenChartEntries = new ArrayList<>();

        // The oxygen chart has four categories: normal, mild, moderate and severe. Its data is
        // only set when one of them produced a slice, as checked at 2343.
        if (repository.countOxygenRecordsByDate(selectedDate) > 0) {

            chart7EmptyState.setVisibility(View.GONE);
            oxygenChartIcon.setVisibility(View.VISIBLE);
            SqlQueryUtils.setViewVisibility(chart7Container, View.VISIBLE);


            ArrayList<String> oxygenChartReport0To2 = new ArrayList<String>();
            oxygenChartReport0To2 = repository.getOxygenNormalPercentageByDate(selectedDate);

            if (oxygenChartReport0To2.size() == 1) {
                if (Integer.parseInt(oxygenChartReport0To2.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenChartReport0To2.get(0), " Records", pieChart7Label1);
                }
                else if(Integer.parseInt(oxygenChartReport0To2.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenChartReport0To2.get(0), " Record", pieChart7Label1);
                }
            }
            else if (oxygenChartReport0To2.size() == 2) {

                if (Integer.parseInt(oxygenChartReport0To2.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenChartReport0To2.get(0), " Records", pieChart7Label1);
                }
                else if(Integer.parseInt(oxygenChartReport0To2.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenChartReport0To2.get(0), " Record", pieChart7Label1);
                }

                // The normal category is the first slice and uses the shared first color.
                oxygenChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), oxygenChartReport0To2.get(1), "%"), Float.parseFloat(oxygenChartReport0To2.get(1)), -1, Color.parseColor("#00A99D")));
            }


            ArrayList<String> oxygenChartReport3 = new ArrayList<String>();
            oxygenChartReport3 = repository.getMildHypoxemiaPercentage(selectedDate);

            if (oxygenChartReport3.size() == 1) {
                if (Integer.parseInt(oxygenChartReport3.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenChartReport3.get(0), " Records", oxygenMildCount);
                }
                else if(Integer.parseInt(oxygenChartReport3.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenChartReport3.get(0), " Record", oxygenMildCount);
                }
            }
            else if (oxygenChartReport3.size() == 2) {

                if (Integer.parseInt(oxygenChartReport3.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenChartReport3.get(0), " Records", oxygenMildCount);
                }
                else if(Integer.parseInt(oxygenChartReport3.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenChartReport3.get(0), " Record", oxygenMildCount);
                }

                oxygenChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), oxygenChartReport3.get(1), "%"), Float.parseFloat(oxygenChartReport3.get(1)), -1, Color.parseColor("#8CC63F")));
            }


            ArrayList<String> oxygenChartReport4 = new ArrayList<String>();
            oxygenChartReport4 = repository.getModerateHypoxemiaPercentOnDate(selectedDate);

            if (oxygenChartReport4.size() == 1) {
                if (Integer.parseInt(oxygenChartReport4.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenChartReport4.get(0), " Records", oxygenModerateCount);
                }
                else if(Integer.parseInt(oxygenChartReport4.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenChartReport4.get(0), " Record", oxygenModerateCount);
                }
            }
            else if (oxygenChartReport4.size() == 2) {

                if (Integer.parseInt(oxygenChartReport4.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenChartReport4.get(0), " Records", oxygenModerateCount);
                }
                else if(Integer.parseInt(oxygenChartReport4.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenChartReport4.get(0), " Record", oxygenModerateCount);
                }

                oxygenChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), oxygenChartReport4.get(1), "%"), Float.parseFloat(oxygenChartReport4.get(1)), -1, Color.parseColor("#FBB03B")));
            }

            ArrayList<String> oxygenChartReport5 = new ArrayList<String>();
            // The severe category is the last one added. Its result feeds oxygenSevereCount and,
            // when two values come back, the final slice.
            oxygenChartReport5 = repository.getSevereHypoxemiaPercentageByDate(selectedDate);
            if (oxygenChartReport5.size() == 1) {
                if (Integer.parseInt(oxygenChartReport5.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenChartReport5.get(0), " Records", oxygenSevereCount);
                }
                else if(Integer.parseInt(oxygenChartReport5.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenChartReport5.get(0), " Record", oxygenSevereCount);
                }
            }
            else if (oxygenChartReport5.size() == 2) {

                if (Integer.parseInt(oxygenChartReport5.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenChartReport5.get(0), " Records", oxygenSevereCount);
                }
                else if(Integer.parseInt(oxygenChartReport5.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenChartReport5.get(0), " Record", oxygenSevereCount);
                }

                oxygenChartEntries.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), oxygenChartReport5.get(1), "%"), Float.parseFloat(oxygenChartReport5.get(1)), -1, Color.parseColor("#F15A24")));
            }

            // Unlike the other six charts, this one only receives data when at least one slice was
            // added. If every category query returned something other than two values,
            // setChartData is not called, and chart7Pie keeps the slices it was last given.
            if (oxygenChartEntries.size() > 0) {
                oxygenPieChart.setChartData(oxygenChartEntries);
                oxygenPieChart.partitionWithPercent(true);
            }

        }
        else if(repository.countOxygenRecordsByDate(selectedDate) == 0){

            oxygenChartIcon.setVisibility(View.INVISIBLE);
            chartContainer8.setVisibility(View.INVISIBLE);
            chart7EmptyState.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Fills every section for the records between startDate and endDate, in this order: glucose,
     * blood pressure, heart rate, body temperature, oxygen. Both strings are passed unchanged to
     * every repository query, so their format is whatever the repository expects. All queries run
     * one after another inside this method. Because it sets view state, it must be called on the
     * thread that owns the views. Calling it again with a new range overwrites the labels it
     * reaches and rebuilds every slice list.
     */
    public final void refreshStatisticsForTime(String startDate, String endDate) {

        // Blood glucose summary
        if (repository.countBloodGlucoseRecordsBetween(startDate, endDate) > 1) { //multiple records found
            glucoseRecordCountText.setText(repository.countBloodGlucoseRecordsBetween(startDate, endDate) + " Records");
        } else if (repository.countBloodGlucoseRecordsBetween(startDate, endDate) <= 1) { //single record found
            glucoseRecordCountText.setText(repository.countBloodGlucoseRecordsBetween(startDate, endDate) + " Record");
        }

        // The date range text is shown exactly as the repository returns it.
        glucoseDateRange.setText(repository.getBloodGlucoseDateRange(startDate, endDate));

        List<GlucoseReading> mealGlucoseReadings = new ArrayList<>();
        // The empty list created above is discarded in favour of the repository's result. That
        // result must not be null, because size() is read next.
        mealGlucoseReadings = repository.getPreMealGlucoseReadings(startDate, endDate);

        // Only the first record of each glucose query is shown, and any further records in the
        // list are ignored.
        if (mealGlucoseReadings.size() > 0) {
            ConvenienceHelpers.appendDetailText(mealGlucoseReadings.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1First);
            // getGlucoseText must not return null, because equals is called on its result. An
            // empty string puts "0 mg/Dl" in the second view instead of the helper's output.
            if (mealGlucoseReadings.get(0).ketoneLevel.equals("")) {
                // The placeholder keeps the unit suffix so a missing value reads in the same
                // format as a real one.
                glucoseGroup1Second.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings.get(0).ketoneLevel.equals("")) {
                ConvenienceHelpers.appendTitleText(mealGlucoseReadings.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1Second);
            }
            // The percent text controls three views at once. When it is empty, the third, fourth
            // and fifth views all fall back to zero together, so they never mix real and
            // placeholder values.
            if (mealGlucoseReadings.get(0).hemoglobinLevel.equals("")) {
                glucoseGroup1Third.setText("0 %");
                glucoseGroup1Fourth.setText("0 mg/Dl");
                glucoseGroup1Fifth.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings.get(0).hemoglobinLevel.equals("")) {
                // Each helper call gets its own fresh StringBuilder, so no text leaks from one
                // view into the next.
                ConvenienceHelpers.appendFooterText(mealGlucoseReadings.get(0), new StringBuilder(), " %", glucoseGroup1Third);
                ConvenienceHelpers.appendHeaderText(mealGlucoseReadings.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1Fourth);
                ConvenienceHelpers.appendSummaryText(mealGlucoseReadings.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1Fifth);
            }
        } else if (mealGlucoseReadings.size() == 0) {
            //set all values to zero when mealGlucoseReadings is empty
            glucoseGroup1First.setText("0 mg/Dl");
            // The whole row is reset, so a range with no matching records never shows figures left
            // from the previous range.
            glucoseGroup1Second.setText("0 mg/Dl");
            glucoseGroup1Third.setText("0 %");
            glucoseGroup1Fourth.setText("0 mg/Dl");
            glucoseGroup1Fifth.setText("0 mg/Dl");
        }

        List<GlucoseReading> mealGlucoseReadings2 = new ArrayList<>();
        // Same five-view rules as the row above, fed from the post-meal query.
        mealGlucoseReadings2 = repository.getPreMealGlucoseMaxByTimeRange(startDate, endDate);

        if (mealGlucoseReadings2.size() > 0) {
            ConvenienceHelpers.appendDetailText(mealGlucoseReadings2.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2First);
            if (mealGlucoseReadings2.get(0).ketoneLevel.equals("")) {
                glucoseGroup2Second.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings2.get(0).ketoneLevel.equals("")) {
                ConvenienceHelpers.appendTitleText(mealGlucoseReadings2.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2Second);
            }
            if (mealGlucoseReadings2.get(0).hemoglobinLevel.equals("")) {
                glucoseGroup2Third.setText("0 %");
                glucoseGroup2Fourth.setText("0 mg/Dl");
                glucoseGroup2Fifth.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings2.get(0).hemoglobinLevel.equals("")) {
                ConvenienceHelpers.appendFooterText(mealGlucoseReadings2.get(0), new StringBuilder(), " %", glucoseGroup2Third);
                ConvenienceHelpers.appendHeaderText(mealGlucoseReadings2.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2Fourth);
                ConvenienceHelpers.appendSummaryText(mealGlucoseReadings2.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2Fifth);
            }
        } else if (mealGlucoseReadings2.size() == 0) {
            //set all values to zero when mealGlucoseReadings2 is empty
            glucoseGroup2First.setText("0 mg/Dl");
            glucoseGroup2Second.setText("0 mg/Dl");
            glucoseGroup2Third.setText("0 %");
            glucoseGroup2Fourth.setText("0 mg/Dl");
            glucoseGroup2Fifth.setText("0 mg/Dl");
        }

        List<GlucoseReading> mealGlucoseReadings3 = new ArrayList<>();
        // Same rules again, fed from the fasting query.
        mealGlucoseReadings3 = repository.getPostMealGlucoseRecordsInRange(startDate, endDate);

        if (mealGlucoseReadings3.size() > 0) {
            ConvenienceHelpers.appendDetailText(mealGlucoseReadings3.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3First);
            if (mealGlucoseReadings3.get(0).ketoneLevel.equals("")) {
                glucoseGroup3Second.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings3.get(0).ketoneLevel.equals("")) {
                ConvenienceHelpers.appendTitleText(mealGlucoseReadings3.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3Second);
            }
            if (mealGlucoseReadings3.get(0).hemoglobinLevel.equals("")) {
                glucoseGroup3Third.setText("0 %");
                glucoseGroup3Fourth.setText("0 mg/Dl");
                glucoseGroup3Fifth.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings3.get(0).hemoglobinLevel.equals("")) {
                ConvenienceHelpers.appendFooterText(mealGlucoseReadings3.get(0), new StringBuilder(), " %", glucoseGroup3Third);
                ConvenienceHelpers.appendHeaderText(mealGlucoseReadings3.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3Fourth);
                ConvenienceHelpers.appendSummaryText(mealGlucoseReadings3.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3Fifth);
            }
        } else if (mealGlucoseReadings3.size() == 0) {
            //set all values to zero when mealGlucoseReadings3 is empty
            glucoseGroup3First.setText("0 mg/Dl");
            glucoseGroup3Second.setText("0 mg/Dl");
            glucoseGroup3Third.setText("0 %");
            glucoseGroup3Fourth.setText("0 mg/Dl");
            glucoseGroup3Fifth.setText("0 mg/Dl");
        }

        List<GlucoseReading> mealGlucoseReadings4 = new ArrayList<>();
        // Same rules again, fed from this time-bounded fasting query.
        mealGlucoseReadings4 = repository.getPostMealGlucoseByTimeRange(startDate, endDate);

        if (mealGlucoseReadings4.size() > 0) {
            ConvenienceHelpers.appendDetailText(mealGlucoseReadings4.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4First);
            if (mealGlucoseReadings4.get(0).ketoneLevel.equals("")) {
                glucoseGroup4Second.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings4.get(0).ketoneLevel.equals("")) {
                ConvenienceHelpers.appendTitleText(mealGlucoseReadings4.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4Second);
            }
            if (mealGlucoseReadings4.get(0).hemoglobinLevel.equals("")) {
                glucoseGroup4Third.setText("0 %");
                glucoseGroup4Fourth.setText("0 mg/Dl");
                glucoseGroup4Fifth.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings4.get(0).hemoglobinLevel.equals("")) {
                ConvenienceHelpers.appendFooterText(mealGlucoseReadings4.get(0), new StringBuilder(), " %", glucoseGroup4Third);
                ConvenienceHelpers.appendHeaderText(mealGlucoseReadings4.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4Fourth);
                ConvenienceHelpers.appendSummaryText(mealGlucoseReadings4.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4Fifth);
            }
        } else if (mealGlucoseReadings4.size() == 0) {
            //set all values to zero when mealGlucoseReadings4 is empty
            glucoseGroup4First.setText("0 mg/Dl");
            glucoseGroup4Second.setText("0 mg/Dl");
            glucoseGroup4Third.setText("0 %");
            glucoseGroup4Fourth.setText("0 mg/Dl");
            glucoseGroup4Fifth.setText("0 mg/Dl");
        }

        List<GlucoseReading> mealGlucoseReadings5 = new ArrayList<>();
        // Same rules again, fed from the general glucose query.
        mealGlucoseReadings5 = repository.getFastingGlucoseRecords(startDate, endDate);

        if (mealGlucoseReadings5.size() > 0) {
            ConvenienceHelpers.appendDetailText(mealGlucoseReadings5.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5First);
            if (mealGlucoseReadings5.get(0).ketoneLevel.equals("")) {
                glucoseGroup5Second.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings5.get(0).ketoneLevel.equals("")) {
                ConvenienceHelpers.appendTitleText(mealGlucoseReadings5.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5Second);
            }
            if (mealGlucoseReadings5.get(0).hemoglobinLevel.equals("")) {
                glucoseGroup5Third.setText("0 %");
                glucoseGroup5Fourth.setText("0 mg/Dl");
                glucoseGroup5Fifth.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings5.get(0).hemoglobinLevel.equals("")) {
                ConvenienceHelpers.appendFooterText(mealGlucoseReadings5.get(0), new StringBuilder(), " %", glucoseGroup5Third);
                ConvenienceHelpers.appendHeaderText(mealGlucoseReadings5.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5Fourth);
                ConvenienceHelpers.appendSummaryText(mealGlucoseReadings5.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5Fifth);
            }
        } else if (mealGlucoseReadings5.size() == 0) {
            //set all values to zero when mealGlucoseReadings5 is empty
            glucoseGroup5First.setText("0 mg/Dl");
            glucoseGroup5Second.setText("0 mg/Dl");
            glucoseGroup5Third.setText("0 %");
            glucoseGroup5Fourth.setText("0 mg/Dl");
            glucoseGroup5Fifth.setText("0 mg/Dl");
        }

        List<GlucoseReading> mealGlucoseReadings6 = new ArrayList<>();
        // Same rules again, for group 6.
        mealGlucoseReadings6 = repository.getFastingGlucoseBetweenTimes(startDate, endDate);

        if (mealGlucoseReadings6.size() > 0) {
            ConvenienceHelpers.appendDetailText(mealGlucoseReadings6.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6First);
            if (mealGlucoseReadings6.get(0).ketoneLevel.equals("")) {
                glucoseGroup6Second.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings6.get(0).ketoneLevel.equals("")) {
                ConvenienceHelpers.appendTitleText(mealGlucoseReadings6.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6Second);
            }
            if (mealGlucoseReadings6.get(0).hemoglobinLevel.equals("")) {
                glucoseGroup6Third.setText("0 %");
                glucoseGroup6Fourth.setText("0 mg/Dl");
                glucoseGroup6Fifth.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings6.get(0).hemoglobinLevel.equals("")) {
                ConvenienceHelpers.appendFooterText(mealGlucoseReadings6.get(0), new StringBuilder(), " %", glucoseGroup6Third);
                ConvenienceHelpers.appendHeaderText(mealGlucoseReadings6.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6Fourth);
                ConvenienceHelpers.appendSummaryText(mealGlucoseReadings6.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6Fifth);
            }
        } else if (mealGlucoseReadings6.size() == 0) {
            //set all values to zero when mealGlucoseReadings6 is empty
            glucoseGroup6First.setText("0 mg/Dl");
            glucoseGroup6Second.setText("0 mg/Dl");
            glucoseGroup6Third.setText("0 %");
            glucoseGroup6Fourth.setText("0 mg/Dl");
            glucoseGroup6Fifth.setText("0 mg/Dl");
        }

        List<GlucoseReading> mealGlucoseReadings7 = new ArrayList<>();
        // Same rules again, for group 7.
        mealGlucoseReadings7 = repository.getGeneralBloodGlucoseRecordsByTime(startDate, endDate);

        if (mealGlucoseReadings7.size() > 0) {
            ConvenienceHelpers.appendDetailText(mealGlucoseReadings7.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7First);
            if (mealGlucoseReadings7.get(0).ketoneLevel.equals("")) {
                glucoseGroup7Second.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings7.get(0).ketoneLevel.equals("")) {
                ConvenienceHelpers.appendTitleText(mealGlucoseReadings7.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7Second);
            }
            if (mealGlucoseReadings7.get(0).hemoglobinLevel.equals("")) {
                glucoseGroup7Third.setText("0 %");
                glucoseGroup7Fourth.setText("0 mg/Dl");
                glucoseGroup7Fifth.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings7.get(0).hemoglobinLevel.equals("")) {
                ConvenienceHelpers.appendFooterText(mealGlucoseReadings7.get(0), new StringBuilder(), " %", glucoseGroup7Third);
                ConvenienceHelpers.appendHeaderText(mealGlucoseReadings7.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7Fourth);
                ConvenienceHelpers.appendSummaryText(mealGlucoseReadings7.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7Fifth);
            }
        } else if (mealGlucoseReadings7.size() == 0) {
            //set all values to zero when mealGlucoseReadings7 is empty
            glucoseGroup7First.setText("0 mg/Dl");
            glucoseGroup7Second.setText("0 mg/Dl");
            glucoseGroup7Third.setText("0 %");
            glucoseGroup7Fourth.setText("0 mg/Dl");
            glucoseGroup7Fifth.setText("0 mg/Dl");
        }

        List<GlucoseReading> mealGlucoseReadings8 = new ArrayList<>();
        // Same rules again, fed from the general glucose query by time.
        mealGlucoseReadings8 = repository.queryGeneralGlucoseByTime(startDate, endDate);

        if (mealGlucoseReadings8.size() > 0) {
            ConvenienceHelpers.appendDetailText(mealGlucoseReadings8.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8First);
            if (mealGlucoseReadings8.get(0).ketoneLevel.equals("")) {
                glucoseGroup8Second.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings8.get(0).ketoneLevel.equals("")) {
                ConvenienceHelpers.appendTitleText(mealGlucoseReadings8.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8Second);
            }
            if (mealGlucoseReadings8.get(0).hemoglobinLevel.equals("")) {
                glucoseGroup8Third.setText("0 %");
                glucoseGroup8Fourth.setText("0 mg/Dl");
                glucoseGroup8Fifth.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings8.get(0).hemoglobinLevel.equals("")) {
                ConvenienceHelpers.appendFooterText(mealGlucoseReadings8.get(0), new StringBuilder(), " %", glucoseGroup8Third);
                ConvenienceHelpers.appendHeaderText(mealGlucoseReadings8.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8Fourth);
                ConvenienceHelpers.appendSummaryText(mealGlucoseReadings8.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8Fifth);
            }
        } else if (mealGlucoseReadings8.size() == 0) {
            //set all values to zero when mealGlucoseReadings8 is empty
            glucoseGroup8First.setText("0 mg/Dl");
            glucoseGroup8Second.setText("0 mg/Dl");
            glucoseGroup8Third.setText("0 %");
            glucoseGroup8Fourth.setText("0 mg/Dl");
            glucoseGroup8Fifth.setText("0 mg/Dl");
        }

        //Blood Glucose Donut Chart
        glucoseChartEntries = new ArrayList<>();

        // The entry list is replaced just before this check, so slices from an earlier date range
        // never carry over. It is filled only when the count is above zero.
        if (repository.countBloodGlucoseRecordsBetween(startDate, endDate) > 0) {

            // With records present, the empty text is removed with GONE and the icon and chart
            // layout are shown. The zero branch below reverses all three.
            glucoseEmptyText.setVisibility(View.GONE);
            firstChartIcon.setVisibility(View.VISIBLE);
            ConvenienceHelpers.setContainerVisibility(glucoseChartLayout, View.VISIBLE);

            ArrayList<String> lowBloodGlucoseCount = repository.getLowBloodGlucosePercent(startDate, endDate);
            // Each category query returns one or two strings. Index 0 is the record count and
            // index 1, when present, is the percentage for the slice. A one-element result sets
            // only the count label and adds no slice. Any other size leaves the label with the
            // text it had before this call.
            if (lowBloodGlucoseCount.size() == 1) {
                // Index 0 must be whole-number text, because Integer.parseInt throws
                // NumberFormatException on anything else, decimals such as "2.0" included. Both
                // "0" and "1" take the singular branch, giving "0 Record" and "1 Record", while
                // "4" gives "4 Records".
                if (Integer.parseInt(lowBloodGlucoseCount.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), lowBloodGlucoseCount.get(0), " Records", pieChart1Label1);
                } else if (Integer.parseInt(lowBloodGlucoseCount.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), lowBloodGlucoseCount.get(0), " Record", pieChart1Label1);
                }
            } else if (lowBloodGlucoseCount.size() == 2) {
                if (Integer.parseInt(lowBloodGlucoseCount.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), lowBloodGlucoseCount.get(0), " Records", pieChart1Label1);
                } else if (Integer.parseInt(lowBloodGlucoseCount.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), lowBloodGlucoseCount.get(0), " Record", pieChart1Label1);
                }
                // Index 1 goes through Float.parseFloat, so "37.5" becomes a slice of value 37.5,
                // and the same string builds the slice label. Slices are added in query order:
                // low, normal, pre-diabetes, diabetes. A category that returned one element leaves
                // no gap marker, so the chart shows only the slices that were built.
                glucoseChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), lowBloodGlucoseCount.get(1), "%"), Float.parseFloat(lowBloodGlucoseCount.get(1)), Color.WHITE, Color.parseColor("#00A99D")));
            }

            ArrayList<String> NormalBloodGlucoseData = new ArrayList<>();
            // The empty list is discarded. The rules for index 0 and index 1 are the same as in
            // the low glucose category above.
            NormalBloodGlucoseData = repository.getNormalGlucoseRatio(startDate, endDate);
            if (NormalBloodGlucoseData.size() == 1) {
                if (Integer.parseInt(NormalBloodGlucoseData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), NormalBloodGlucoseData.get(0), " Records", heightTitle);
                } else if (Integer.parseInt(NormalBloodGlucoseData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), NormalBloodGlucoseData.get(0), " Record", heightTitle);
                }
            } else if (NormalBloodGlucoseData.size() == 2) {
                if (Integer.parseInt(NormalBloodGlucoseData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), NormalBloodGlucoseData.get(0), " Records", heightTitle);
                } else if (Integer.parseInt(NormalBloodGlucoseData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), NormalBloodGlucoseData.get(0), " Record", heightTitle);
                }
                // "#8CC63F" marks the normal category in every chart, so the colours for the same
                // category match across sections.
                glucoseChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), NormalBloodGlucoseData.get(1), "%"), Float.parseFloat(NormalBloodGlucoseData.get(1)), Color.WHITE, Color.parseColor("#8CC63F")));
            }

            ArrayList<String> PreDiabeticGlucoseData = new ArrayList<>();
            // Pre-diabetes category. Its count label is set even when no slice is added.
            PreDiabeticGlucoseData = repository.getPreDiabetesGlucoseByTime(startDate, endDate);
            if (PreDiabeticGlucoseData.size() == 1) {
                if (Integer.parseInt(PreDiabeticGlucoseData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), PreDiabeticGlucoseData.get(0), " Records", pieChart1Label3);
                } else if (Integer.parseInt(PreDiabeticGlucoseData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), PreDiabeticGlucoseData.get(0), " Record", pieChart1Label3);
                }
            } else if (PreDiabeticGlucoseData.size() == 2) {
                if (Integer.parseInt(PreDiabeticGlucoseData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), PreDiabeticGlucoseData.get(0), " Records", pieChart1Label3);
                } else if (Integer.parseInt(PreDiabeticGlucoseData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), PreDiabeticGlucoseData.get(0), " Record", pieChart1Label3);
                }
                // "#FBB03B" is used here and again for the third-from-low category in the other
                // charts.
                glucoseChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), PreDiabeticGlucoseData.get(1), "%"), Float.parseFloat(PreDiabeticGlucoseData.get(1)), Color.WHITE, Color.parseColor("#FBB03B")));
            }

            // This result is a raw ArrayList, so every element is cast to String before use. An
            // element of any other type throws ClassCastException at the cast.
            ArrayList DiabeticGlucoseData = new ArrayList<>();
            DiabeticGlucoseData = repository.getDiabetesGlucoseRatioInRange(startDate, endDate);
            if (DiabeticGlucoseData.size() == 1) {
                if (Integer.parseInt((String) DiabeticGlucoseData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), (String) DiabeticGlucoseData.get(0), " Records", heightUnit);
                } else if (Integer.parseInt((String) DiabeticGlucoseData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), (String) DiabeticGlucoseData.get(0), " Record", heightUnit);
                }
            } else if (DiabeticGlucoseData.size() == 2) {
                if (Integer.parseInt((String) DiabeticGlucoseData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), (String) DiabeticGlucoseData.get(0), " Records", heightUnit);
                } else if (Integer.parseInt((String) DiabeticGlucoseData.get(0)) <= 1) {
                    // This branch sets the text from the parsed int instead of the raw string. A
                    // count text of "01" therefore shows as "1 Record" here, while the sibling
                    // branches pass the string through unchanged.
                    heightUnit.setText(Integer.parseInt((String) DiabeticGlucoseData.get(0)) + " Record");
                }
                // "#F15A24" is used for the highest glucose category and for the second-highest
                // category in the pressure and heart rate charts.
                glucoseChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), (String) DiabeticGlucoseData.get(1), "%"), Float.parseFloat((String) DiabeticGlucoseData.get(1)), Color.WHITE, Color.parseColor("#F15A24")));
            }

            // The glucose chart always receives the list here, even when every category returned
            // one element and the list is empty.
            glucosePieChart.setChartData(glucoseChartEntries);
            glucosePieChart.partitionWithPercent(true);

        } else if (repository.countBloodGlucoseRecordsBetween(startDate, endDate) == 0) {

            // With no records, the icon and layout become INVISIBLE and keep their space.
            // setChartData is not called on this path, so the pie is not reset here.
            firstChartIcon.setVisibility(View.INVISIBLE);
            chartContainer1.setVisibility(View.INVISIBLE);
            glucoseEmptyText.setVisibility(View.VISIBLE);
        }

        //Blood Pressure Values and Summary
        if (repository.countBloodPressureRecords(startDate, endDate) > 1) { //multiple records found
            // The count is queried again for each test and for the label. Zero shows "0 Record".
            pressureRecordCount.setText(repository.countBloodPressureRecords(startDate, endDate) + " Records");
        } else if (repository.countBloodPressureRecords(startDate, endDate) <= 1) { //single record found
            pressureRecordCount.setText(repository.countBloodPressureRecords(startDate, endDate) + " Record");
        }

        // The date range text is taken as returned, with no formatting here.
        pressureDateRange.setText(repository.getBloodPressureDateRangeByTime(startDate, endDate));

        // One list variable is reused by all five statistic queries. Each block reads it right
        // after its own query, so a block can move only together with its assignment.
        ArrayList<String> pressureValues;

        pressureValues = new ArrayList<>();
        pressureValues = repository.getSystolicStats(startDate, endDate);
        // Whenever the list is non-empty, indices 0, 1 and 2 are read. The repository must
        // therefore return at least three values, because one or two would throw
        // IndexOutOfBoundsException.
        if (pressureValues.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(0), " mm/Hg", bloodOxygenTitle);
            // Index 1 is read only after the size check. An empty result takes the zero branch
            // instead.
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(1), " mm/Hg", pressureGroup1Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(2), " mm/Hg", pressureGroup1Third);
        } else if (pressureValues.size() == 0) {
            // Every value in the row is reset, so no figure from the previous range remains.
            bloodOxygenTitle.setText("0 mm/Hg");
            label6.setText("0 mm/Hg");
            pressureGroup1Third.setText("0 mm/Hg");
        }

        pressureValues = new ArrayList<>();
        // Diastolic figures use the same three-index layout as the systolic row.
        pressureValues = repository.getDiastolicStatsInRange(startDate, endDate);
        if (pressureValues.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(0), " mm/Hg", pressureSet2Systolic);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(1), " mm/Hg", pressureGroup2Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(2), " mm/Hg", pressureGroup2Third);
        } else if (pressureValues.size() == 0) {
            pressureSet2Systolic.setText("0 mm/Hg");
            pressureGroup2First.setText("0 mm/Hg");
            pressureGroup2Third.setText("0 mm/Hg");
        }

        //pulse rate values
        pressureValues = new ArrayList<>();
        // Pulse figures share the list variable but use the bpm suffix.
        pressureValues = repository.getPulseRateSummaryByTime(startDate, endDate);
        if (pressureValues.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(0), " bpm", pulseRateFirst);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(1), " bpm", pulseSecond);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(2), " bpm", pulseThird);
        } else if (pressureValues.size() == 0) {
            pulseRateFirst.setText("0 bpm");
            pulseRateSecond.setText("0 bpm");
            pulseRateThird.setText("0 bpm");
        }

        pressureValues = new ArrayList<>();
        // Pulse pressure figures use the same three-index layout.
        pressureValues = repository.getPulsePressureStatsByTime(startDate, endDate);
        if (pressureValues.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(0), " mm/Hg", pressureGroup3Third);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(1), " mm/Hg", pressureGroup3Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(2), " mm/Hg", pressureGroup3First);
        } else if (pressureValues.size() == 0) {
            pressureGroup3Third.setText("0 mm/Hg");
            pressureGroup3Second.setText("0 mm/Hg");
            pressureGroup3First.setText("0 mm/Hg");
        }

        pressureValues = new ArrayList<>();
        // The fifth blood pressure row also reads three values when its result is non-empty.
        pressureValues = repository.getBloodPressureStatsByTime(startDate, endDate);
        if (pressureValues.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(0), " mm/Hg", pressureGroup5Third);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(1), " mm/Hg", pressureGroup6Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(2), " mm/Hg", pressureGroup6Third);
        } else if (pressureValues.size() == 0) {
            pressureGroup5Third.setText("0 mm/Hg");
            pressureGroup6Second.setText("0 mm/Hg");
            pressureGroup6Third.setText("0 mm/Hg");
        }

        //Blood Pressure Donut Chart
        pressureChartEntries = new ArrayList<>();
        // The slice list was replaced above, so only this range's categories are drawn.
        if (repository.countBloodPressureRecords(startDate, endDate) > 0) {

            pressureEmptyState.setVisibility(View.GONE);
            pressureChartIcon.setVisibility(View.VISIBLE);
            ConvenienceHelpers.setContainerVisibility(pressureChartLayout, View.VISIBLE);

            // Low blood pressure category. Index 0 is the count and the optional index 1 is the
            // slice percentage.
            ArrayList<String> LowBPData = repository.getHypotensionReportBetweenTimes(startDate, endDate);
            if (LowBPData.size() == 1) {
                if (Integer.parseInt(LowBPData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), LowBPData.get(0), " Records", pressureLowCount);
                } else if (Integer.parseInt(LowBPData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), LowBPData.get(0), " Record", pressureLowCount);
                }
            } else if (LowBPData.size() == 2) {
                if (Integer.parseInt(LowBPData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), LowBPData.get(0), " Records", pressureLowCount);
                } else if (Integer.parseInt(LowBPData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), LowBPData.get(0), " Record", pressureLowCount);
                }
                // "#00A99D" is the colour of the lowest category in every chart.
                pressureChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), LowBPData.get(1), "%"), Float.parseFloat(LowBPData.get(1)), Color.WHITE, Color.parseColor("#00A99D")));
            }

            ArrayList<String> NormalBPData = new ArrayList<>();
            // The empty list is replaced by the repository result before its size is checked.
            NormalBPData = repository.getNormalBloodPressurePercentByTimeRange(startDate, endDate);
            if (NormalBPData.size() == 1) {
                if (Integer.parseInt(NormalBPData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), NormalBPData.get(0), " Records", pressureNormalCount);
                } else if (Integer.parseInt(NormalBPData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), NormalBPData.get(0), " Record", pressureNormalCount);
                }
            } else if (NormalBPData.size() == 2) {
                if (Integer.parseInt(NormalBPData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), NormalBPData.get(0), " Records", pressureNormalCount);
                } else if (Integer.parseInt(NormalBPData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), NormalBPData.get(0), " Record", pressureNormalCount);
                }
                pressureChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), NormalBPData.get(1), "%"), Float.parseFloat(NormalBPData.get(1)), Color.WHITE, Color.parseColor("#8CC63F")));
            }

            ArrayList<String> PreHighBPData = new ArrayList<>();
            PreHighBPData = repository.getPreHypertensionPercentInRange(startDate, endDate);
            if (PreHighBPData.size() == 1) {
                if (Integer.parseInt(PreHighBPData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), PreHighBPData.get(0), " Records", pressurePreHighCount);
                } else if (Integer.parseInt(PreHighBPData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), PreHighBPData.get(0), " Record", pressurePreHighCount);
                }
            } else if (PreHighBPData.size() == 2) {
                if (Integer.parseInt(PreHighBPData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), PreHighBPData.get(0), " Records", pressurePreHighCount);
                } else if (Integer.parseInt(PreHighBPData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), PreHighBPData.get(0), " Record", pressurePreHighCount);
                }
                // "#D9E021" appears in the pressure and heart rate charts, which have more
                // categories than the glucose chart.
                pressureChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), PreHighBPData.get(1), "%"), Float.parseFloat(PreHighBPData.get(1)), Color.WHITE, Color.parseColor("#D9E021")));
            }

            ArrayList<String> Stage1BPData = new ArrayList<>();
            Stage1BPData = repository.getStage1HypertensionPercentageByTime(startDate, endDate);
            if (Stage1BPData.size() == 1) {
                if (Integer.parseInt(Stage1BPData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), Stage1BPData.get(0), " Records", pressureStage1Count);
                } else if (Integer.parseInt(Stage1BPData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), Stage1BPData.get(0), " Record", pressureStage1Count);
                }
            } else if (Stage1BPData.size() == 2) {
                if (Integer.parseInt(Stage1BPData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), Stage1BPData.get(0), " Records", pressureStage1Count);
                } else if (Integer.parseInt(Stage1BPData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), Stage1BPData.get(0), " Record", pressureStage1Count);
                }
                // Stage 1 gets "#FBB03B", the same colour as the middle categories elsewhere.
                pressureChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), Stage1BPData.get(1), "%"), Float.parseFloat(Stage1BPData.get(1)), Color.WHITE, Color.parseColor("#FBB03B")));
            }

            ArrayList<String> Stage2BPData = new ArrayList<>();
            Stage2BPData = repository.getStage2HypertensionPercentage(startDate, endDate);
            if (Stage2BPData.size() == 1) {
                if (Integer.parseInt(Stage2BPData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), Stage2BPData.get(0), " Records", pressureStage2Count);
                } else if (Integer.parseInt(Stage2BPData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), Stage2BPData.get(0), " Record", pressureStage2Count);
                }
            } else if (Stage2BPData.size() == 2) {
                if (Integer.parseInt(Stage2BPData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), Stage2BPData.get(0), " Records", pressureStage2Count);
                } else if (Integer.parseInt(Stage2BPData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), Stage2BPData.get(0), " Record", pressureStage2Count);
                }
                pressureChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), Stage2BPData.get(1), "%"), Float.parseFloat(Stage2BPData.get(1)), Color.WHITE, Color.parseColor("#F15A24")));
            }

            ArrayList<String> HighestBPData = new ArrayList<>();
            HighestBPData = repository.getBloodPressureCrisisRateByTime(startDate, endDate);
            if (HighestBPData.size() == 1) {
                if (Integer.parseInt(HighestBPData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), HighestBPData.get(0), " Records", pressureCrisisCount);
                } else if (Integer.parseInt(HighestBPData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), HighestBPData.get(0), " Record", pressureCrisisCount);
                }
            } else if (HighestBPData.size() == 2) {
                if (Integer.parseInt(HighestBPData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), HighestBPData.get(0), " Records", pressureCrisisCount);
                } else if (Integer.parseInt(HighestBPData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), HighestBPData.get(0), " Record", pressureCrisisCount);
                }
                // "#ED1C24" is used only for the last category of the pressure, female and male
                // charts.
                pressureChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), HighestBPData.get(1), "%"), Float.parseFloat(HighestBPData.get(1)), Color.WHITE, Color.parseColor("#ED1C24")));
            }

            // Pressure slices are drawn in query order: low, normal, pre-high, stage 1, stage 2,
            // crisis.
            pressurePieChart.setChartData(pressureChartEntries);
            pressurePieChart.partitionWithPercent(true);
        } else if (repository.countBloodPressureRecords(startDate, endDate) == 0) {

            // With no pressure records, the icon and layout become INVISIBLE and the empty text is
            // shown.
            pressureChartIcon.setVisibility(View.INVISIBLE);
            pressureChartLayout.setVisibility(View.INVISIBLE);
            pressureEmptyState.setVisibility(View.VISIBLE);
        }

        //Heart Rate Values and summaries
        if (repository.countHeartRateBetweenTimes(startDate, endDate) > 1) { //multiple records found
            // The overall heart rate count covers all groups. Zero shows "0 Record".
            heartRateRecordCount.setText(repository.countHeartRateBetweenTimes(startDate, endDate) + " Records");
        } else if (repository.countHeartRateBetweenTimes(startDate, endDate) <= 1) { //single record found
            heartRateRecordCount.setText(repository.countHeartRateBetweenTimes(startDate, endDate) + " Record");
        }

        // The heart rate date range is shown as returned.
        heartRateDateRange.setText(repository.getHeartRateDateRange(startDate, endDate));

        // One list variable serves the eleven female statistic queries. Each block reads it right
        // after its own assignment.
        ArrayList<String> hrValues1;

        hrValues1 = new ArrayList<>();
        // Each female group needs at least three values once its list is non-empty, because
        // indices 0 to 2 are read.
        hrValues1 = repository.restingFemaleHeartRateStatsInTimeRange(startDate, endDate);
        if (hrValues1.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(0), " bpm", femaleRestingFirst);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(1), " bpm", femaleGroup1Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(2), " bpm", femaleGroup1Third);
        } else if (hrValues1.size() == 0) {
            // The zero branch resets all three values so stale figures from an earlier range do
            // not remain.
            femaleRestingFirst.setText("0 bpm");
            femaleHeartRateGroup1Second.setText("0 bpm");
            femaleRestingThird.setText("0 bpm");
        }

        hrValues1 = new ArrayList<>();
        hrValues1 = repository.getFemaleGeneralHeartRateStatsByTime(startDate, endDate);
        if (hrValues1.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(0), " bpm", femaleHeartRateGroup2First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(1), " bpm", femaleGroup2Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(2), " bpm", femaleGroup2Third);
        } else if (hrValues1.size() == 0) {
            femaleHeartRateGroup2First.setText("0 bpm");
            femaleHeartRateGroup2Second.setText("0 bpm");
            pieChart4Label1.setText("0 bpm");
        }

        hrValues1 = new ArrayList<>();
        // After-exercise female figures use the same three-index layout.
        hrValues1 = repository.getFemaleAfterExerciseHeartRateStats(startDate, endDate);
        if (hrValues1.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(0), " bpm", pieChart4Label2);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(1), " bpm", femaleGroup3Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(2), " bpm", femaleGroup3Third);
        } else if (hrValues1.size() == 0) {
            pieChart4Label2.setText("0 bpm");
            femaleHeartRateGroup3Second.setText("0 bpm");
            pieChart4Label4.setText("0 bpm");
        }

        hrValues1 = new ArrayList<>();
        hrValues1 = repository.getPreExerciseFemaleHeartRateByTime(startDate, endDate);
        if (hrValues1.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(0), " bpm", pieChart4Label5);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(1), " bpm", femaleGroup4Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(2), " bpm", femaleGroup4Third);
        } else if (hrValues1.size() == 0) {
            pieChart4Label5.setText("0 bpm");
            femaleHeartRateGroup4Second.setText("0 bpm");
            pieChart4Label7.setText("0 bpm");
        }

        hrValues1 = new ArrayList<>();
        hrValues1 = repository.getTiredFemaleHeartRateInRange(startDate, endDate);
        if (hrValues1.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(0), " bpm", femaleHeartRateGroup5First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(1), " bpm", femaleGroup5Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(2), " bpm", femaleGroup5Third);
        } else if (hrValues1.size() == 0) {
            femaleHeartRateGroup5First.setText("0 bpm");
            femaleHeartRateGroup5Second.setText("0 bpm");
            pieChart5Label3.setText("0 bpm");
        }

        hrValues1 = new ArrayList<>();
        hrValues1 = repository.getUnwellFemaleHeartRateByTimeAndDate(startDate, endDate);
        if (hrValues1.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(0), " bpm", pieChart5Label4);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(1), " bpm", femaleGroup6Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(2), " bpm", femaleGroup6Third);
        } else if (hrValues1.size() == 0) {
            pieChart5Label4.setText("0 bpm");
            femaleHeartRateGroup6Second.setText("0 bpm");
            pieChart5Label6.setText("0 bpm");
        }

        hrValues1 = new ArrayList<>();
        hrValues1 = repository.getSurprisedFemaleHeartRateStats(startDate, endDate);
        if (hrValues1.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(0), " bpm", pieChart5Label7);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(1), " bpm", femaleGroup7Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(2), " bpm", femaleGroup7Third);
        } else if (hrValues1.size() == 0) {
            pieChart5Label7.setText("0 bpm");
            femaleHeartRateGroup7Second.setText("0 bpm");
            pieChart5Label9.setText("0 bpm");
        }

        hrValues1 = new ArrayList<>();
        hrValues1 = repository.getSadFemaleHeartRateStats(startDate, endDate);
        if (hrValues1.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(0), " bpm", pieChart5Label10);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(1), " bpm", femaleSadSecond);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(2), " bpm", femaleSadThird);
        } else if (hrValues1.size() == 0) {
            pieChart5Label10.setText("0 bpm");
            femaleSadSecond.setText("0 bpm");
            femaleSadThird.setText("0 bpm");
        }

        hrValues1 = new ArrayList<>();
        hrValues1 = repository.getFemaleAngryHeartRateStats(startDate, endDate);
        if (hrValues1.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(0), " bpm", femaleHeartRateGroup9First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(1), " bpm", femaleHeartRateGroup9Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(2), " bpm", femaleHeartRateGroup9Third);
        } else if (hrValues1.size() == 0) {
            femaleHeartRateGroup9First.setText("0 bpm");
            femaleHeartRateGroup9Second.setText("0 bpm");
            femaleHeartRateGroup9Third.setText("0 bpm");
        }

        hrValues1 = new ArrayList<>();
        hrValues1 = repository.getFearfulFemaleHeartRateStatsByTime(startDate, endDate);
        if (hrValues1.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(0), " bpm", femaleHeartRateGroup10First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(1), " bpm", femaleGroup8Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(2), " bpm", femaleGroup8Third);
        } else if (hrValues1.size() == 0) {
            femaleHeartRateGroup10First.setText("0 bpm");
            femaleHeartRateGroup10Second.setText("0 bpm");
            femaleHeartRateGroup10Third.setText("0 bpm");
        }

        hrValues1 = new ArrayList<>();
        // The last female group follows the same rules as the ten before it.
        hrValues1 = repository.getInLoveFemaleHeartRateByTime(startDate, endDate);
        if (hrValues1.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(0), " bpm", femaleHeartRateGroup11First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(1), " bpm", femaleGroup11Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(2), " bpm", femaleGroup11Third);
        } else if (hrValues1.size() == 0) {
            femaleHeartRateGroup11First.setText("0 bpm");
            femaleHeartRateGroup11Second.setText("0 bpm");
            femaleHeartRateGroup11Third.setText("0 bpm");
        }

        //Female Heart Rate Donut Chart
        femaleChartEntries = new ArrayList<>();

        // This check covers only female records and toggles only the female layout. The heart rate
        // empty text and icon are handled by the overall block further down.
        if (repository.countFemaleHeartRateRecords(startDate, endDate) > 0) {

            ConvenienceHelpers.setContainerVisibility(femaleChartLayout, View.VISIBLE);

            // Female athlete category. Its count label changes only when the result has one or two
            // elements.
            ArrayList<String> athleteFemaleData = repository.getAthleteFemalePercentByTimeRange(startDate, endDate);
            if (athleteFemaleData.size() == 1) {
                if (Integer.parseInt(athleteFemaleData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), athleteFemaleData.get(0), " Records", femaleAthleteCount);
                } else if (Integer.parseInt(athleteFemaleData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), athleteFemaleData.get(0), " Record", femaleAthleteCount);
                }
            } else if (athleteFemaleData.size() == 2) {
                if (Integer.parseInt(athleteFemaleData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), athleteFemaleData.get(0), " Records", femaleAthleteCount);
                } else if (Integer.parseInt(athleteFemaleData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), athleteFemaleData.get(0), " Record", femaleAthleteCount);
                }
                // Female chart colours run from "#00A99D" for the first category to "#ED1C24" for
                // the last.
                femaleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), athleteFemaleData.get(1), "%"), Float.parseFloat(athleteFemaleData.get(1)), Color.WHITE, Color.parseColor("#00A99D")));
            }

            ArrayList<String> excellentFemaleData = new ArrayList<>();
            excellentFemaleData = repository.getFemaleExcellentPercentByTime(startDate, endDate);
            if (excellentFemaleData.size() == 1) {
                if (Integer.parseInt(excellentFemaleData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), excellentFemaleData.get(0), " Records", femaleExcellentCount);
                } else if (Integer.parseInt(excellentFemaleData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), excellentFemaleData.get(0), " Record", femaleExcellentCount);
                }
            } else if (excellentFemaleData.size() == 2) {
                if (Integer.parseInt(excellentFemaleData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), excellentFemaleData.get(0), " Records", femaleExcellentCount);
                } else if (Integer.parseInt(excellentFemaleData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), excellentFemaleData.get(0), " Record", femaleExcellentCount);
                }
                femaleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), excellentFemaleData.get(1), "%"), Float.parseFloat(excellentFemaleData.get(1)), Color.WHITE, Color.parseColor("#8CC63F")));
            }

            ArrayList<String> goodFemaleData = new ArrayList<>();
            goodFemaleData = repository.getGoodFemaleHeartRatePercentBetweenTimes(startDate, endDate);
            if (goodFemaleData.size() == 1) {
                if (Integer.parseInt(goodFemaleData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), goodFemaleData.get(0), " Records", femaleGoodCount);
                } else if (Integer.parseInt(goodFemaleData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), goodFemaleData.get(0), " Record", femaleGoodCount);
                }
            } else if (goodFemaleData.size() == 2) {
                if (Integer.parseInt(goodFemaleData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), goodFemaleData.get(0), " Records", femaleGoodCount);
                } else if (Integer.parseInt(goodFemaleData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), goodFemaleData.get(0), " Record", femaleGoodCount);
                }
                femaleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), goodFemaleData.get(1), "%"), Float.parseFloat(goodFemaleData.get(1)), Color.WHITE, Color.parseColor("#D9E021")));
            }

            ArrayList<String> AbovePreFemaleData = new ArrayList<>();
            AbovePreFemaleData = repository.queryAboveAverageFemaleByTime(startDate, endDate);
            if (AbovePreFemaleData.size() == 1) {
                if (Integer.parseInt(AbovePreFemaleData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), AbovePreFemaleData.get(0), " Records", femaleAboveAverageCount);
                } else if (Integer.parseInt(AbovePreFemaleData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), AbovePreFemaleData.get(0), " Record", femaleAboveAverageCount);
                }
            } else if (AbovePreFemaleData.size() == 2) {
                if (Integer.parseInt(AbovePreFemaleData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), AbovePreFemaleData.get(0), " Records", femaleAboveAverageCount);
                } else if (Integer.parseInt(AbovePreFemaleData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), AbovePreFemaleData.get(0), " Record", femaleAboveAverageCount);
                }
                femaleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), AbovePreFemaleData.get(1), "%"), Float.parseFloat(AbovePreFemaleData.get(1)), Color.WHITE, Color.parseColor("#FBB03B")));
            }

            ArrayList<String> averageFemaleData = new ArrayList<>();
            averageFemaleData = repository.getAverageHeartRateRatioInRange(startDate, endDate);
            if (averageFemaleData.size() == 1) {
                if (Integer.parseInt(averageFemaleData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), averageFemaleData.get(0), " Records", femaleAverageCount);
                } else if (Integer.parseInt(averageFemaleData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), averageFemaleData.get(0), " Record", femaleAverageCount);
                }
            } else if (averageFemaleData.size() == 2) {
                if (Integer.parseInt(averageFemaleData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), averageFemaleData.get(0), " Records", femaleAverageCount);
                } else if (Integer.parseInt(averageFemaleData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), averageFemaleData.get(0), " Record", femaleAverageCount);
                }
                // "#F7931E" marks the average category in both heart rate charts and the single
                // child slice.
                femaleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), averageFemaleData.get(1), "%"), Float.parseFloat(averageFemaleData.get(1)), Color.WHITE, Color.parseColor("#F7931E")));
            }

            ArrayList<String> belowAverageFemaleData = new ArrayList<>();
            belowAverageFemaleData = repository.getBelowAverageFemaleHeartRatePercent(startDate, endDate);
            if (belowAverageFemaleData.size() == 1) {
                if (Integer.parseInt(belowAverageFemaleData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), belowAverageFemaleData.get(0), " Records", femaleBelowAverageCount);
                } else if (Integer.parseInt(belowAverageFemaleData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), belowAverageFemaleData.get(0), " Record", femaleBelowAverageCount);
                }
            } else if (belowAverageFemaleData.size() == 2) {
                if (Integer.parseInt(belowAverageFemaleData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), belowAverageFemaleData.get(0), " Records", femaleBelowAverageCount);
                } else if (Integer.parseInt(belowAverageFemaleData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), belowAverageFemaleData.get(0), " Record", femaleBelowAverageCount);
                }
                femaleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), belowAverageFemaleData.get(1), "%"), Float.parseFloat(belowAverageFemaleData.get(1)), Color.WHITE, Color.parseColor("#F15A24")));
            }

            ArrayList<String> poorFemaleData = new ArrayList<>();
            poorFemaleData = repository.getFemalePoorHeartRatePercentage(startDate, endDate);
            if (poorFemaleData.size() == 1) {
                if (Integer.parseInt(poorFemaleData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), poorFemaleData.get(0), " Records", femalePoorCount);
                } else if (Integer.parseInt(poorFemaleData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), poorFemaleData.get(0), " Record", femalePoorCount);
                }
            } else if (poorFemaleData.size() == 2) {
                if (Integer.parseInt(poorFemaleData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), poorFemaleData.get(0), " Records", femalePoorCount);
                } else if (Integer.parseInt(poorFemaleData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), poorFemaleData.get(0), " Record", femalePoorCount);
                }
                femaleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), poorFemaleData.get(1), "%"), Float.parseFloat(poorFemaleData.get(1)), Color.WHITE, Color.parseColor("#ED1C24")));
            }

            // Female slices are drawn in query order, athlete through poor.
            femalePieChart.setChartData(femaleChartEntries);
            femalePieChart.partitionWithPercent(true);

        } else if (repository.countFemaleHeartRateRecords(startDate, endDate) == 0) {

            // GONE collapses the female layout. If the overall heart rate count is also zero, the
            // later block sets it to INVISIBLE instead.
            femaleChartLayout.setVisibility(View.GONE);
        }

        // One list variable serves the eleven male statistic queries, reassigned before each block
        // reads it.
        ArrayList<String> maleHeartRate;

        maleHeartRate = new ArrayList<>();
        // Each male group reads indices 0 to 2 once its list is non-empty.
        maleHeartRate = repository.getRestingMaleHeartRateStats(startDate, endDate);
        if (maleHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(0), " bpm", maleHeartRateGroup1First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(1), " bpm", maleGroup1Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(2), " bpm", maleGroup1Third);
        } else if (maleHeartRate.size() == 0) {
            // The zero branch resets the whole male row.
            maleHeartRateGroup1First.setText("0 bpm");
            maleHeartRateGroup1Second.setText("0 bpm");
            maleHeartRateGroup1Third.setText("0 bpm");
        }

        maleHeartRate = new ArrayList<>();
        maleHeartRate = repository.getGeneralMaleHeartRateStats(startDate, endDate);
        if (maleHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(0), " bpm", maleHeartRateGroup2First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(1), " bpm", maleHeartRateGroup2Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(2), " bpm", maleHeartRateGroup2Third);
        } else if (maleHeartRate.size() == 0) {
            maleHeartRateGroup2First.setText("0 bpm");
            maleHeartRateGroup2Second.setText("0 bpm");
            maleHeartRateGroup2Third.setText("0 bpm");
        }

        maleHeartRate = new ArrayList<>();
        maleHeartRate = repository.getAfterExerciseMaleHeartRateOnDate(startDate, endDate);
        if (maleHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(0), " bpm", maleHeartRateGroup3First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(1), " bpm", maleHeartRateGroup3Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(2), " bpm", maleHeartRateGroup3Third);
        } else if (maleHeartRate.size() == 0) {
            maleHeartRateGroup3First.setText("0 bpm");
            maleHeartRateGroup3Second.setText("0 bpm");
            maleHeartRateGroup3Third.setText("0 bpm");
        }

        maleHeartRate = new ArrayList<>();
        maleHeartRate = repository.getMaleBeforeExerciseHeartRateStats(startDate, endDate);
        if (maleHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(0), " bpm", maleHeartRateGroup4First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(1), " bpm", maleHeartRateGroup4Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(2), " bpm", maleHeartRateGroup4Third);
        } else if (maleHeartRate.size() == 0) {
            maleHeartRateGroup4First.setText("0 bpm");
            maleHeartRateGroup4Second.setText("0 bpm");
            maleHeartRateGroup4Third.setText("0 bpm");
        }

        maleHeartRate = new ArrayList<>();
        maleHeartRate = repository.getTiredMaleHeartRateStatsByTime(startDate, endDate);
        if (maleHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(0), " bpm", maleHeartRateGroup5First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(1), " bpm", maleGroup5Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(2), " bpm", maleGroup5Third);
        } else if (maleHeartRate.size() == 0) {
            maleHeartRateGroup5First.setText("0 bpm");
            maleHeartRateGroup5Second.setText("0 bpm");
            maleHeartRateGroup5Third.setText("0 bpm");
        }

        maleHeartRate = new ArrayList<>();
        maleHeartRate = repository.getUnwellMaleHeartRateStats(startDate, endDate);
        if (maleHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(0), " bpm", maleHeartRateGroup6First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(1), " bpm", maleGroup6Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(2), " bpm", maleGroup6Third);
        } else if (maleHeartRate.size() == 0) {
            maleHeartRateGroup6First.setText("0 bpm");
            maleHeartRateGroup6Second.setText("0 bpm");
            maleHeartRateGroup6Third.setText("0 bpm");
        }

        maleHeartRate = new ArrayList<>();
        maleHeartRate = repository.getSurprisedMaleHeartRateStatsByTime(startDate, endDate);
        if (maleHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(0), " bpm", maleHeartRateGroup7First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(1), " bpm", maleGroup7Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(2), " bpm", maleGroup7Third);
        } else if (maleHeartRate.size() == 0) {
            maleHeartRateGroup7First.setText("0 bpm");
            maleHeartRateGroup7Second.setText("0 bpm");
            maleHeartRateGroup7Third.setText("0 bpm");
        }

        maleHeartRate = new ArrayList<>();
        maleHeartRate = repository.getSadMaleHeartRateStats(startDate, endDate);
        if (maleHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(0), " bpm", maleHeartRateGroup8First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(1), " bpm", maleGroup8Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(2), " bpm", maleGroup8Third);
        } else if (maleHeartRate.size() == 0) {
            maleHeartRateGroup8First.setText("0 bpm");
            maleHeartRateGroup8Second.setText("0 bpm");
            maleHeartRateGroup8Third.setText("0 bpm");
        }

        maleHeartRate = new ArrayList<>();
        maleHeartRate = repository.queryAngryMaleHeartRateByTime(startDate, endDate);
        if (maleHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(0), " bpm", maleHeartRateGroup9First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(1), " bpm", maleGroup9Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(2), " bpm", maleGroup9Third);
        } else if (maleHeartRate.size() == 0) {
            maleHeartRateGroup9First.setText("0 bpm");
            maleHeartRateGroup9Second.setText("0 bpm");
            maleHeartRateGroup9Third.setText("0 bpm");
        }

        maleHeartRate = new ArrayList<>();
        maleHeartRate = repository.getFearfulMaleHeartRateStats(startDate, endDate);
        if (maleHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(0), " bpm", maleHeartRateGroup10First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(1), " bpm", maleGroup10Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(2), " bpm", maleGroup10Third);
        } else if (maleHeartRate.size() == 0) {
            maleHeartRateGroup10First.setText("0 bpm");
            maleHeartRateGroup10Second.setText("0 bpm");
            maleHeartRateGroup10Third.setText("0 bpm");
        }

        maleHeartRate = new ArrayList<>();
        // The last male group follows the same rules as the others.
        maleHeartRate = repository.getMaleLoveHeartRateStatsByTime(startDate, endDate);
        if (maleHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(0), " bpm", maleHeartRateGroup11First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(1), " bpm", maleGroup11Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(2), " bpm", maleGroup11Third);
        } else if (maleHeartRate.size() == 0) {
            maleHeartRateGroup11First.setText("0 bpm");
            maleHeartRateGroup11Second.setText("0 bpm");
            maleHeartRateGroup11Third.setText("0 bpm");
        }

        //Male Heart Rate Donut Chart
        maleChartEntries = new ArrayList<>();

        // This check counts male records only and controls only the male layout.
        if (repository.countMaleHeartRateBetweenTimes(startDate, endDate) > 0) {

            ConvenienceHelpers.setContainerVisibility(chartContainer5, View.VISIBLE);

            // Male athlete category, with the same one-or-two-element rules as every category
            // query.
            ArrayList<String> maleAthleteData = repository.getAthleteMaleHeartRateReport(startDate, endDate);
            if (maleAthleteData.size() == 1) {
                if (Integer.parseInt(maleAthleteData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleAthleteData.get(0), " Records", maleAthleteCount);
                } else if (Integer.parseInt(maleAthleteData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleAthleteData.get(0), " Record", maleAthleteCount);
                }
            } else if (maleAthleteData.size() == 2) {
                if (Integer.parseInt(maleAthleteData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleAthleteData.get(0), " Records", maleAthleteCount);
                } else if (Integer.parseInt(maleAthleteData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleAthleteData.get(0), " Record", maleAthleteCount);
                }
                // Male slices use the same colour order as the female chart, so matching
                // categories share a colour.
                maleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), maleAthleteData.get(1), "%"), Float.parseFloat(maleAthleteData.get(1)), Color.WHITE, Color.parseColor("#00A99D")));
            }

            ArrayList<String> maleExcellentData = new ArrayList<>();
            maleExcellentData = repository.getExcellentMaleHeartRateRate(startDate, endDate);
            if (maleExcellentData.size() == 1) {
                if (Integer.parseInt(maleExcellentData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleExcellentData.get(0), " Records", maleExcellentCount);
                } else if (Integer.parseInt(maleExcellentData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleExcellentData.get(0), " Record", maleExcellentCount);
                }
            } else if (maleExcellentData.size() == 2) {
                if (Integer.parseInt(maleExcellentData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleExcellentData.get(0), " Records", maleExcellentCount);
                } else if (Integer.parseInt(maleExcellentData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleExcellentData.get(0), " Record", maleExcellentCount);
                }
                maleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), maleExcellentData.get(1), "%"), Float.parseFloat(maleExcellentData.get(1)), Color.WHITE, Color.parseColor("#8CC63F")));
            }

            ArrayList<String> maleNormalData = new ArrayList<>();
            // This query fills the male "good" label even though its local variable is named for
            // normal data.
            maleNormalData = repository.queryGoodMaleByTime(startDate, endDate);
            if (maleNormalData.size() == 1) {
                if (Integer.parseInt(maleNormalData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleNormalData.get(0), " Records", maleGoodCount);
                } else if (Integer.parseInt(maleNormalData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleNormalData.get(0), " Record", maleGoodCount);
                }
            } else if (maleNormalData.size() == 2) {
                if (Integer.parseInt(maleNormalData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleNormalData.get(0), " Records", maleGoodCount);
                } else if (Integer.parseInt(maleNormalData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleNormalData.get(0), " Record", maleGoodCount);
                }
                maleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), maleNormalData.get(1), "%"), Float.parseFloat(maleNormalData.get(1)), Color.WHITE, Color.parseColor("#D9E021")));
            }

            ArrayList<String> overMaleData = new ArrayList<>();
            overMaleData = repository.getMaleAboveAverageHeartRatePercent(startDate, endDate);
            if (overMaleData.size() == 1) {
                if (Integer.parseInt(overMaleData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), overMaleData.get(0), " Records", maleAboveAverageCount);
                } else if (Integer.parseInt(overMaleData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), overMaleData.get(0), " Record", maleAboveAverageCount);
                }
            } else if (overMaleData.size() == 2) {
                if (Integer.parseInt(overMaleData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), overMaleData.get(0), " Records", maleAboveAverageCount);
                } else if (Integer.parseInt(overMaleData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), overMaleData.get(0), " Record", maleAboveAverageCount);
                }
                maleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), overMaleData.get(1), "%"), Float.parseFloat(overMaleData.get(1)), Color.WHITE, Color.parseColor("#FBB03B")));
            }

            ArrayList<String> averageMaleData = new ArrayList<>();
            averageMaleData = repository.getAverageMaleHeartRatePercentage(startDate, endDate);
            if (averageMaleData.size() == 1) {
                if (Integer.parseInt(averageMaleData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), averageMaleData.get(0), " Records", maleAverageCount);
                } else if (Integer.parseInt(averageMaleData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), averageMaleData.get(0), " Record", maleAverageCount);
                }
            } else if (averageMaleData.size() == 2) {
                if (Integer.parseInt(averageMaleData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), averageMaleData.get(0), " Records", maleAverageCount);
                } else if (Integer.parseInt(averageMaleData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), averageMaleData.get(0), " Record", maleAverageCount);
                }
                maleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), averageMaleData.get(1), "%"), Float.parseFloat(averageMaleData.get(1)), Color.WHITE, Color.parseColor("#F7931E")));
            }

            ArrayList<String> lowMaleData = new ArrayList<>();
            lowMaleData = repository.getBelowAverageHeartRateReportBetweenTimes(startDate, endDate);
            if (lowMaleData.size() == 1) {
                if (Integer.parseInt(lowMaleData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), lowMaleData.get(0), " Records", maleBelowAverageCount);
                } else if (Integer.parseInt(lowMaleData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), lowMaleData.get(0), " Record", maleBelowAverageCount);
                }
            } else if (lowMaleData.size() == 2) {
                if (Integer.parseInt(lowMaleData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), lowMaleData.get(0), " Records", maleBelowAverageCount);
                } else if (Integer.parseInt(lowMaleData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), lowMaleData.get(0), " Record", maleBelowAverageCount);
                }
                maleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), lowMaleData.get(1), "%"), Float.parseFloat(lowMaleData.get(1)), Color.WHITE, Color.parseColor("#F15A24")));
            }

            ArrayList<String> poorMaleData = new ArrayList<>();
            poorMaleData = repository.getPoorMaleHeartRateRatio(startDate, endDate);
            if (poorMaleData.size() == 1) {
                if (Integer.parseInt(poorMaleData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), poorMaleData.get(0), " Records", malePoorCount);
                } else if (Integer.parseInt(poorMaleData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), poorMaleData.get(0), " Record", malePoorCount);
                }
            } else if (poorMaleData.size() == 2) {
                if (Integer.parseInt(poorMaleData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), poorMaleData.get(0), " Records", malePoorCount);
                } else if (Integer.parseInt(poorMaleData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), poorMaleData.get(0), " Record", malePoorCount);
                }
                maleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), poorMaleData.get(1), "%"), Float.parseFloat(poorMaleData.get(1)), Color.WHITE, Color.parseColor("#ED1C24")));
            }

            // Male slices are drawn in query order, athlete through poor.
            malePieChart.setChartData(maleChartEntries);
            malePieChart.partitionWithPercent(true);

        } else if (repository.countMaleHeartRateBetweenTimes(startDate, endDate) == 0) {

            // GONE collapses the male layout when no male records fall in the range. The overall
            // block below sets the same value again when all heart rate records are absent.
            chartContainer5.setVisibility(View.GONE);
        }

        // One list variable serves the eleven child statistic queries.
        ArrayList<String> childHeartRate;

        childHeartRate = new ArrayList<>();
        // Each child group reads indices 0 to 2 once its list is non-empty.
        childHeartRate = repository.getRestingChildHeartRateStats(startDate, endDate);
        if (childHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(0), " bpm", childHeartRateGroup1First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(1), " bpm", childGroup1Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(2), " bpm", childGroup1Third);
        } else if (childHeartRate.size() == 0) {
            // The zero branch resets the whole child row.
            childHeartRateGroup1First.setText("0 bpm");
            childHeartRateGroup1Second.setText("0 bpm");
            childHeartRateGroup1Third.setText("0 bpm");
        }

        childHeartRate = new ArrayList<>();
        childHeartRate = repository.queryChildHeartRateByTime(startDate, endDate);
        if (childHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(0), " bpm", childGeneralFirst);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(1), " bpm", childGroup2Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(2), " bpm", childGroup2Third);
        } else if (childHeartRate.size() == 0) {
            childGeneralFirst.setText("0 bpm");
            childHeartRateGroup2Second.setText("0 bpm");
            childGeneralThird.setText("0 bpm");
        }

        childHeartRate = new ArrayList<>();
        childHeartRate = repository.getChildAfterExerciseHeartRateStats(startDate, endDate);
        if (childHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(0), " bpm", childHeartRateGroup3First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(1), " bpm", childGroup3Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(2), " bpm", childGroup3Third);
        } else if (childHeartRate.size() == 0) {
            childHeartRateGroup3First.setText("0 bpm");
            childHeartRateGroup3Second.setText("0 bpm");
            childHeartRateGroup3Third.setText("0 bpm");
        }

        childHeartRate = new ArrayList<>();
        childHeartRate = repository.getChildBeforeExerciseHeartRateStats(startDate, endDate);
        if (childHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(0), " bpm", childHeartRateGroup4First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(1), " bpm", childGroup4Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(2), " bpm", childGroup4Third);
        } else if (childHeartRate.size() == 0) {
            childHeartRateGroup4First.setText("0 bpm");
            childHeartRateGroup4Second.setText("0 bpm");
            childHeartRateGroup4Third.setText("0 bpm");
        }

        childHeartRate = new ArrayList<>();
        childHeartRate = repository.getChildTiredHeartRateStatsByTime(startDate, endDate);
        if (childHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(0), " bpm", childHeartRateGroup5First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(1), " bpm", childGroup5Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(2), " bpm", childGroup5Third);
        } else if (childHeartRate.size() == 0) {
            childHeartRateGroup5First.setText("0 bpm");
            childHeartRateGroup5Second.setText("0 bpm");
            childHeartRateGroup5Third.setText("0 bpm");
        }

        childHeartRate = new ArrayList<>();
        childHeartRate = repository.getUnwellChildHeartRateStats(startDate, endDate);
        if (childHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(0), " bpm", childHeartRateGroup6First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(1), " bpm", childGroup6Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(2), " bpm", childGroup6Third);
        } else if (childHeartRate.size() == 0) {
            childHeartRateGroup6First.setText("0 bpm");
            childHeartRateGroup6Second.setText("0 bpm");
            childHeartRateGroup6Third.setText("0 bpm");
        }

        childHeartRate = new ArrayList<>();
        childHeartRate = repository.getChildSurprisedHeartRateStatsByTime(startDate, endDate);
        if (childHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(0), " bpm", childHeartRateGroup7First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(1), " bpm", childGroup7Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(2), " bpm", childGroup7Third);
        } else if (childHeartRate.size() == 0) {
            childHeartRateGroup7First.setText("0 bpm");
            childHeartRateGroup7Second.setText("0 bpm");
            childHeartRateGroup7Third.setText("0 bpm");
        }

        childHeartRate = new ArrayList<>();
        childHeartRate = repository.getChildSadHeartRateSummaryByTime(startDate, endDate);
        if (childHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(0), " bpm", childHeartRateGroup8First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(1), " bpm", childGroup8Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(2), " bpm", childHeartRateGroup8Third);
        } else if (childHeartRate.size() == 0) {
            childHeartRateGroup8First.setText("0 bpm");
            childHeartRateGroup8Second.setText("0 bpm");
            childHeartRateGroup8Third.setText("0 bpm");
        }

        childHeartRate = new ArrayList<>();
        childHeartRate = repository.getAngryChildHeartRateStatsByTime(startDate, endDate);
        if (childHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(0), " bpm", childHeartRateGroup9First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(1), " bpm", childHeartRateGroup9Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(2), " bpm", childHeartRateGroup9Third);
        } else if (childHeartRate.size() == 0) {
            childHeartRateGroup9First.setText("0 bpm");
            childHeartRateGroup9Second.setText("0 bpm");
            childHeartRateGroup9Third.setText("0 bpm");
        }

        childHeartRate = new ArrayList<>();
        childHeartRate = repository.queryFearfulChildHeartRate(startDate, endDate);
        if (childHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(0), " bpm", childHeartRateGroup10First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(1), " bpm", childHeartRateGroup10Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(2), " bpm", childHeartRateGroup10Third);
        } else if (childHeartRate.size() == 0) {
            childHeartRateGroup10First.setText("0 bpm");
            childHeartRateGroup10Second.setText("0 bpm");
            childHeartRateGroup10Third.setText("0 bpm");
        }

        childHeartRate = new ArrayList<>();
        // The last child group follows the same three-value rules.
        childHeartRate = repository.getChildLoveHeartRateStats(startDate, endDate);
        if (childHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(0), " bpm", childHeartRateGroup11First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(1), " bpm", childGroup11Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(2), " bpm", childGroup11Third);
        } else if (childHeartRate.size() == 0) {
            childHeartRateGroup11First.setText("0 bpm");
            childHeartRateGroup11Second.setText("0 bpm");
            childHeartRateGroup11Third.setText("0 bpm");
        }

        //Child Heart Rate Donut Chart
        childChartEntries = new ArrayList<>();

        // This check counts child records only and controls only the child layout.
        if (repository.countChildHeartRateByTime(startDate, endDate) > 0) {

            ConvenienceHelpers.setContainerVisibility(childChartLayout, View.VISIBLE);

            // The child chart has a single category, so at most one slice is ever added to its
            // list.
            ArrayList<String> childData = repository.childAverageHeartRatePercentInTimeRange(startDate, endDate);
            if (childData.size() == 1) {
                if (Integer.parseInt(childData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), childData.get(0), " Records", childSliceCount);
                } else if (Integer.parseInt(childData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), childData.get(0), " Record", childSliceCount);
                }
            } else if (childData.size() == 2) {
                if (Integer.parseInt(childData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), childData.get(0), " Records", childSliceCount);
                } else if (Integer.parseInt(childData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), childData.get(0), " Record", childSliceCount);
                }
                // The only child slice uses "#F7931E".
                childChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), childData.get(1), "%"), Float.parseFloat(childData.get(1)), Color.WHITE, Color.parseColor("#F7931E")));
            }

            // With one category, the child list holds either zero slices or one.
            childPieChart.setChartData(childChartEntries);
            childPieChart.partitionWithPercent(true);

        } else if (repository.countChildHeartRateByTime(startDate, endDate) == 0) {

            // The child layout collapses with GONE when the range holds no child records.
            childChartLayout.setVisibility(View.GONE);
        }

        // This block runs after the female, male and child chart blocks, so it has the last word
        // on their visibility. When no heart rate record exists it hides all three, which would
        // otherwise keep whatever setContainerVisibility or GONE their own blocks chose. Moving it
        // above those blocks would let them override it again.
        if (repository.countHeartRateBetweenTimes(startDate, endDate) > 0) {
            heartRateEmptyText.setVisibility(View.GONE);
            heartRateChartIcon.setVisibility(View.VISIBLE);
            heartRateChartLayout.setVisibility(View.VISIBLE);
        } else if (repository.countHeartRateBetweenTimes(startDate, endDate) == 0) {
            // No heart rate record in the range hides the icon, the section layout and all three
            // sub-chart layouts, then shows the empty text.
            heartRateChartIcon.setVisibility(View.INVISIBLE);
            heartRateChartLayout.setVisibility(View.INVISIBLE);
            // The female layout is hidden with INVISIBLE and keeps its space, while the male and
            // child layouts below use GONE and collapse. Changing either value changes how the
            // empty heart rate section is laid out.
            femaleChartLayout.setVisibility(View.INVISIBLE);
            chartContainer5.setVisibility(View.GONE);
            chartContainer6.setVisibility(View.GONE);
            heartRateEmptyText.setVisibility(View.VISIBLE);
        }

        //Body Temperature Values and Summary
        if (repository.getBodyTemperatureRecords(startDate, endDate) > 1) { //multiple records found
            // Zero temperature records shows "0 Record".
            temperatureRecordCountText.setText(repository.getBodyTemperatureRecords(startDate, endDate) + " Records");
        } else if (repository.getBodyTemperatureRecords(startDate, endDate) <= 1) { //single record found
            temperatureRecordCountText.setText(repository.getBodyTemperatureRecords(startDate, endDate) + " Record");
        }

        // The temperature date range is shown as returned.
        temperatureDateRange.setText(repository.getBodyTemperatureDateRangeByTime(startDate, endDate));

        // One list variable serves both temperature queries, reassigned before each read.
        ArrayList<String> bodyTemperatureValues;

        bodyTemperatureValues = new ArrayList<>();
        bodyTemperatureValues = repository.getBodyTemperatureStatsInRange(startDate, endDate);
        // The first temperature query feeds the Celsius views and the second feeds the Fahrenheit
        // views. No conversion happens here, so each query must return values already in its own
        // unit.
        if (bodyTemperatureValues.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), bodyTemperatureValues.get(0), " °C", celsiusFirst);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), bodyTemperatureValues.get(1), " °C", celsiusSecond);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), bodyTemperatureValues.get(2), " °C", celsiusThird);
        } else if (bodyTemperatureValues.size() == 0) {
            celsiusFirst.setText("0 °C");
            celsiusSecond.setText("0 °C");
            celsiusThird.setText("0 °C");
        }

        bodyTemperatureValues = new ArrayList<>();
        bodyTemperatureValues = repository.getBodyTemperatureStatsByTime(startDate, endDate);
        // The Fahrenheit row reads indices 0 to 2 from the second query.
        if (bodyTemperatureValues.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), bodyTemperatureValues.get(0), " °F", fahrenheitFirst);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), bodyTemperatureValues.get(1), " °F", fahrenheitSecond);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), bodyTemperatureValues.get(2), " °F", fahrenheitThird);
        } else if (bodyTemperatureValues.size() == 0) {
            fahrenheitFirst.setText("0 °F");
            fahrenheitSecond.setText("0 °F");
            fahrenheitThird.setText("0 °F");
        }

        //Body Temperature Donut Chart
        temperatureChartEntries = new ArrayList<>();

        // The temperature slice list was replaced above. Slices are added in query order:
        // hypothermia, normal, mild fever, hyperthermia.
        if (repository.getBodyTemperatureRecords(startDate, endDate) > 0) {

            temperatureEmptyState.setVisibility(View.GONE);
            temperatureChartIcon.setVisibility(View.VISIBLE);
            ConvenienceHelpers.setContainerVisibility(temperatureChartLayout, View.VISIBLE);

            // Hypothermia category, where index 0 is the count and the optional index 1 is the
            // slice percentage.
            ArrayList<String> hypothermiaData = repository.getHypothermiaRatioByTime(startDate, endDate);
            if (hypothermiaData.size() == 1) {
                if (Integer.parseInt(hypothermiaData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), hypothermiaData.get(0), " Records", hypothermiaCount);
                } else if (Integer.parseInt(hypothermiaData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), hypothermiaData.get(0), " Record", hypothermiaCount);
                }
            } else if (hypothermiaData.size() == 2) {
                if (Integer.parseInt(hypothermiaData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), hypothermiaData.get(0), " Records", hypothermiaCount);
                } else if (Integer.parseInt(hypothermiaData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), hypothermiaData.get(0), " Record", hypothermiaCount);
                }
                // The lowest temperature category takes "#00A99D", matching the lowest category of
                // the other charts.
                temperatureChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), hypothermiaData.get(1), "%"), Float.parseFloat(hypothermiaData.get(1)), Color.WHITE, Color.parseColor("#00A99D")));
            }

            ArrayList<String> normalTempData = new ArrayList<>();
            normalTempData = repository.getNormalTemperaturePercentByTimeRange(startDate, endDate);
            if (normalTempData.size() == 1) {
                if (Integer.parseInt(normalTempData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), normalTempData.get(0), " Records", normalTemperatureCount);
                } else if (Integer.parseInt(normalTempData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), normalTempData.get(0), " Record", normalTemperatureCount);
                }
            } else if (normalTempData.size() == 2) {
                if (Integer.parseInt(normalTempData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), normalTempData.get(0), " Records", normalTemperatureCount);
                } else if (Integer.parseInt(normalTempData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), normalTempData.get(0), " Record", normalTemperatureCount);
                }
                temperatureChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), normalTempData.get(1), "%"), Float.parseFloat(normalTempData.get(1)), Color.WHITE, Color.parseColor("#8CC63F")));
            }

            ArrayList<String> highTempData = new ArrayList<>();
            // The mild fever query fills mildFeverCount, and its optional slice uses "#FBB03B".
            highTempData = repository.getFeverPercentageByTime(startDate, endDate);
            if (highTempData.size() == 1) {
                if (Integer.parseInt(highTempData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), highTempData.get(0), " Records", mildFeverCount);
                } else if (Integer.parseInt(highTempData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), highTempData.get(0), " Record", mildFeverCount);
                }
            } else if (highTempData.size() == 2) {
                if (Integer.parseInt(highTempData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), highTempData.get(0), " Records", mildFeverCount);
                } else if (Integer.parseInt(highTempData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), highTempData.get(0), " Record", mildFeverCount);
                }
                temperatureChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), highTempData.get(1), "%"), Float.parseFloat(highTempData.get(1)), Color.WHITE, Color.parseColor("#FBB03B")));
            }

            ArrayList<String> hyperthermiaTempData = new ArrayList<>();
            hyperthermiaTempData = repository.getHighFeverSummaryByTime(startDate, endDate);
            if (hyperthermiaTempData.size() == 1) {
                if (Integer.parseInt(hyperthermiaTempData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), hyperthermiaTempData.get(0), " Records", hyperthermiaCount);
                } else if (Integer.parseInt(hyperthermiaTempData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), hyperthermiaTempData.get(0), " Record", hyperthermiaCount);
                }
            } else if (hyperthermiaTempData.size() == 2) {
                if (Integer.parseInt(hyperthermiaTempData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), hyperthermiaTempData.get(0), " Records", hyperthermiaCount);
                } else if (Integer.parseInt(hyperthermiaTempData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), hyperthermiaTempData.get(0), " Record", hyperthermiaCount);
                }
                // Hyperthermia uses "#F15A24". The temperature chart has no "#ED1C24" slice.
                temperatureChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), hyperthermiaTempData.get(1), "%"), Float.parseFloat(hyperthermiaTempData.get(1)), Color.WHITE, Color.parseColor("#F15A24")));
            }

            // The chart receives the list even when it is empty.
            temperaturePieChart.setChartData(temperatureChartEntries);
            temperaturePieChart.partitionWithPercent(true);

        } else if (repository.getBodyTemperatureRecords(startDate, endDate) == 0) {

            // With no temperature records, the icon and layout become INVISIBLE and the empty text
            // is shown.
            temperatureChartIcon.setVisibility(View.INVISIBLE);
            temperatureChartLayout.setVisibility(View.INVISIBLE);
            temperatureEmptyState.setVisibility(View.VISIBLE);
        }

        //Oxygen Values and Summary
        if (repository.countOxygenRecordsBetweenTimes(startDate, endDate) > 1) { //multiple records found
            // Zero oxygen records shows "0 Record".
            oxygenRecordCountText.setText(repository.countOxygenRecordsBetweenTimes(startDate, endDate) + " Records");
        } else if (repository.countOxygenRecordsBetweenTimes(startDate, endDate) <= 1) { //single record found
            oxygenRecordCountText.setText(repository.countOxygenRecordsBetweenTimes(startDate, endDate) + " Record");
        }

        // The oxygen date range is shown as returned.
        oxygenDateRange.setText(repository.getOxygenDateRangeBetweenTimes(startDate, endDate));

        ArrayList<String> oxygenValues;

        oxygenValues = new ArrayList<>();
        // Saturation values read indices 0 to 2 and carry a percent suffix.
        oxygenValues = repository.getOxygenStatsByTime(startDate, endDate);
        if (oxygenValues.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), oxygenValues.get(0), " %", spo2First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), oxygenValues.get(1), " %", saturationSecond);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), oxygenValues.get(2), " %", saturationThird);
        } else if (oxygenValues.size() == 0) {
            spo2First.setText("0 %");
            spo2Second.setText("0 %");
            spo2Third.setText("0 %");
        }

        oxygenValues = new ArrayList<>();
        // Oxygen pressure values read indices 0 to 2 and carry the mm/Hg suffix.
        oxygenValues = repository.queryOxygenStats(startDate, endDate);
        if (oxygenValues.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), oxygenValues.get(0), " mm/Hg", oxygenPressureFirst);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), oxygenValues.get(1), " mm/Hg", oxygenPressureSecond);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), oxygenValues.get(2), " mm/Hg", oxygenPressureThird);
        } else if (oxygenValues.size() == 0) {
            oxygenPressureFirst.setText("0 mm/Hg");
            oxygenPressureSecond.setText("0 mm/Hg");
            oxygenPressureThird.setText("0 mm/Hg");
        }

        //Oxygen Donut Chart
        oxygenChartEntries = new ArrayList<>();

        // The oxygen slice list was replaced above. Categories are added in the order low, normal,
        // moderate, critical.
        if (repository.countOxygenRecordsBetweenTimes(startDate, endDate) > 0) {

            oxygenEmptyText.setVisibility(View.GONE);
            oxygenChartIcon.setVisibility(View.VISIBLE);
            ConvenienceHelpers.setContainerVisibility(oxygenChartLayout, View.VISIBLE);

            // Low oxygen category, with the same one-or-two-element rules.
            ArrayList<String> lowOxygenData = repository.getOxygenNormalPercentageByTime(startDate, endDate);
            if (lowOxygenData.size() == 1) {
                if (Integer.parseInt(lowOxygenData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), lowOxygenData.get(0), " Records", oxygenLowCount);
                } else if (Integer.parseInt(lowOxygenData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), lowOxygenData.get(0), " Record", oxygenLowCount);
                }
            } else if (lowOxygenData.size() == 2) {
                if (Integer.parseInt(lowOxygenData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), lowOxygenData.get(0), " Records", oxygenLowCount);
                } else if (Integer.parseInt(lowOxygenData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), lowOxygenData.get(0), " Record", oxygenLowCount);
                }
                // The lowest oxygen category takes "#00A99D".
                oxygenChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), lowOxygenData.get(1), "%"), Float.parseFloat(lowOxygenData.get(1)), Color.WHITE, Color.parseColor("#00A99D")));
            }

            ArrayList<String> normalOxygenData = new ArrayList<>();
            normalOxygenData = repository.mildHypoxemiaPercentInTimeRange(startDate, endDate);
            if (normalOxygenData.size() == 1) {
                if (Integer.parseInt(normalOxygenData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), normalOxygenData.get(0), " Records", pieChart7Label2);
                } else if (Integer.parseInt(normalOxygenData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), normalOxygenData.get(0), " Record", pieChart7Label2);
                }
            } else if (normalOxygenData.size() == 2) {
                if (Integer.parseInt(normalOxygenData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), normalOxygenData.get(0), " Records", pieChart7Label2);
                } else if (Integer.parseInt(normalOxygenData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), normalOxygenData.get(0), " Record", pieChart7Label2);
                }
                oxygenChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), normalOxygenData.get(1), "%"), Float.parseFloat(normalOxygenData.get(1)), Color.WHITE, Color.parseColor("#8CC63F")));
            }

            ArrayList<String> moderateOxygenData = new ArrayList<>();
            moderateOxygenData = repository.getModerateHypoxemiaPercentBetweenTimes(startDate, endDate);
            if (moderateOxygenData.size() == 1) {
                if (Integer.parseInt(moderateOxygenData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), moderateOxygenData.get(0), " Records", oxygenModerateCount);
                } else if (Integer.parseInt(moderateOxygenData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), moderateOxygenData.get(0), " Record", oxygenModerateCount);
                }
            } else if (moderateOxygenData.size() == 2) {
                if (Integer.parseInt(moderateOxygenData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), moderateOxygenData.get(0), " Records", oxygenModerateCount);
                } else if (Integer.parseInt(moderateOxygenData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), moderateOxygenData.get(0), " Record", oxygenModerateCount);
                }
                oxygenChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), moderateOxygenData.get(1), "%"), Float.parseFloat(moderateOxygenData.get(1)), Color.WHITE, Color.parseColor("#FBB03B")));
            }

            ArrayList<String> criticalOxygenData = new ArrayList<>();
            criticalOxygenData = repository.getSevereHypoxemiaPercentageByTime(startDate, endDate);
            if (criticalOxygenData.size() == 1) {
                if (Integer.parseInt(criticalOxygenData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), criticalOxygenData.get(0), " Records", oxygenCriticalCount);
                } else if (Integer.parseInt(criticalOxygenData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), criticalOxygenData.get(0), " Record", oxygenCriticalCount);
                }
            } else if (criticalOxygenData.size() == 2) {
                if (Integer.parseInt(criticalOxygenData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), criticalOxygenData.get(0), " Records", oxygenCriticalCount);
                } else if (Integer.parseInt(criticalOxygenData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), criticalOxygenData.get(0), " Record", oxygenCriticalCount);
                }
                // The critical category uses "#F15A24", the highest colour in the oxygen chart.
                oxygenChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), criticalOxygenData.get(1), "%"), Float.parseFloat(criticalOxygenData.get(1)), Color.WHITE, Color.parseColor("#F15A24")));
            }

            // Only the oxygen section checks for an empty slice list. When every category returned
            // a single element, setChartData is not called, so the oxygen pie is not reset by this
            // call.
            if (oxygenChartEntries.size() > 0) {
                oxygenPieChart.setChartData(oxygenChartEntries);
                oxygenPieChart.partitionWithPercent(true);
            }
        } else if (repository.countOxygenRecordsBetweenTimes(startDate, endDate) == 0) {

            // With no oxygen records, the icon and layout become INVISIBLE and the empty text is
            // shown.
            oxygenChartIcon.setVisibility(View.INVISIBLE);
            oxygenChartLayout.setVisibility(View.INVISIBLE);
            oxygenEmptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills every statistics text and pie chart for one user and one period, in this fixed order:
     * glucose, blood pressure, heart rate (female, male, child, then the section-wide visibility),
     * body temperature, blood oxygen. userId, dateFrom and dateTo are passed unchanged to every
     * repository query. All queries run one after another on the calling thread. The method sets
     * view text and visibility directly, so it must run on the thread that owns these views.
     * Calling it again replaces each chart's slice list and overwrites every text that its branch
     * reaches. A text whose query returns a list size that no branch handles keeps the value from
     * the earlier call.
     */
    public final void refreshStatisticsForDateAndTime(String userId, String dateFrom, String dateTo) {
        // Blood glucose summary
        if (repository.countBloodGlucoseRecordsByDateTime(userId, dateFrom, dateTo) > 1) {
            // The count query runs once for each comparison and once more for the text. Above 1
            // gets " Records", while 1 and 0 both get " Record", so 3 shows "3 Records" and 0
            // shows "0 Record". The two conditions together cover every int value, so exactly one
            // branch runs.
            ConvenienceHelpers.setIntWithSuffix(new StringBuilder(),
                    repository.countBloodGlucoseRecordsByDateTime(userId, dateFrom, dateTo), " Records",
                    glucoseRecordCountText);

        } else if (repository.countBloodGlucoseRecordsByDateTime(userId, dateFrom,
                dateTo) <= 1) {
            ConvenienceHelpers.setIntWithSuffix(new StringBuilder(),
                    repository.countBloodGlucoseRecordsByDateTime(userId, dateFrom, dateTo), " Record",
                    glucoseRecordCountText);
        }
        // Shows the repository's range string as returned; nothing is added here.
        glucoseDateRangeText.setText(repository.getBloodGlucoseDateRangeForDate(userId, dateFrom, dateTo));

        ArrayList<GlucoseReading> preMealReadings = new ArrayList<>();
        preMealReadings = repository.getPreMealGlucoseReadingsByDateTime(userId, dateFrom, dateTo);
        // Only the first GlucoseReading in the list is read; any further elements are ignored. Text
        // 1 always comes from the helper. Text 2 and the group of percent, text 4 and text 5 each
        // fall back to zero placeholders when the record's matching text is empty.
        if (preMealReadings.size() > 0) {
            ConvenienceHelpers.setDataOneText(preMealReadings.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1First);

            // An empty glucose text puts "0 mg/Dl" in the second field instead of the helper's
            // output.
            if (preMealReadings.get(0).ketoneLevel.equals("")) {
                preMealReadingText2.setText("0 mg/Dl");
            } else if (!preMealReadings.get(0).ketoneLevel.equals("")) {
                ConvenienceHelpers.setDataTwoText(preMealReadings.get(0), new StringBuilder(), " mg/Dl", preMealReadingText2);
            }
            // The percent text controls three fields at once. When it is empty, the percent field
            // and the fourth and fifth mg/Dl fields all show zero, whatever else the record holds.
            if (preMealReadings.get(0).hemoglobinLevel.equals("")) {
                glucoseGroup1Third.setText("0 %");
                glucoseGroup1Fourth.setText("0 mg/Dl");
                glucoseGroup1Fifth.setText("0 mg/Dl");

            } else if (!preMealReadings.get(0).hemoglobinLevel.equals("")) {
                ConvenienceHelpers.setDataThreeText(preMealReadings.get(0), new StringBuilder(), " %", glucoseGroup1Third);
                ConvenienceHelpers.setDataFourText(preMealReadings.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1Fourth);
                ConvenienceHelpers.setDataFiveText(preMealReadings.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1Fifth);
            }
        } else if (preMealReadings.size() == 0) {
            // No record in the period: all five fields are set to zero, so values from an earlier
            // call do not remain on screen.
            glucoseGroup1First.setText("0 mg/Dl");
            glucoseGroup1Second.setText("0 mg/Dl");
            glucoseGroup1Third.setText("0 %");
            glucoseGroup1Fourth.setText("0 mg/Dl");
            glucoseGroup1Fifth.setText("0 mg/Dl");

        }
        // Same five-field pattern as the pre-meal readings, fed from getPreMealGlucoseStatsByDate
        // into the preMealStats fields.
        ArrayList<GlucoseReading> resultFasting = new ArrayList<>();
        resultFasting = repository.getPreMealGlucoseStatsByDate(userId, dateFrom, dateTo);
        if (resultFasting.size() > 0) {
            ConvenienceHelpers.setDataOneText(resultFasting.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2First);

            // An empty glucose text gives "0 mg/Dl" in the second field, as above.
            if (resultFasting.get(0).ketoneLevel.equals("")) {
                glucoseGroup2Second.setText("0 mg/Dl");
            } else if (!resultFasting.get(0).ketoneLevel.equals("")) {
                ConvenienceHelpers.setDataTwoText(resultFasting.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2Second);
            }
            // An empty percent text zeroes the percent field and the fourth and fifth fields
            // together.
            if (resultFasting.get(0).hemoglobinLevel.equals("")) {
                glucoseGroup2Third.setText("0 %");
                glucoseGroup2Fourth.setText("0 mg/Dl");
                glucoseGroup2Fifth.setText("0 mg/Dl");

            } else if (!resultFasting.get(0).hemoglobinLevel.equals("")) {
                ConvenienceHelpers.setDataThreeText(resultFasting.get(0), new StringBuilder(), " %", glucoseGroup2Third);
                ConvenienceHelpers.setDataFourText(resultFasting.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2Fourth);
                ConvenienceHelpers.setDataFiveText(resultFasting.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2Fifth);
            }
        } else if (resultFasting.size() == 0) {
            // The empty result is reset to zero so earlier values are cleared.
            glucoseGroup2First.setText("0 mg/Dl");
            glucoseGroup2Second.setText("0 mg/Dl");
            glucoseGroup2Third.setText("0 %");
            glucoseGroup2Fourth.setText("0 mg/Dl");
            glucoseGroup2Fifth.setText("0 mg/Dl");
        }
        // Same five-field pattern, filling the randomGlucose fields from the first element only.
        ArrayList<GlucoseReading> queryPostMealNoon = new ArrayList<>();
        queryPostMealNoon = repository.getPostMealGlucoseReadings(userId, dateFrom, dateTo);
        if (queryPostMealNoon.size() > 0) {
            ConvenienceHelpers.setDataOneText(queryPostMealNoon.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3First);

            if (queryPostMealNoon.get(0).ketoneLevel.equals("")) {
                randomGlucoseText2.setText("0 mg/Dl");
            } else if (!queryPostMealNoon.get(0).ketoneLevel.equals("")) {
                ConvenienceHelpers.setDataTwoText(queryPostMealNoon.get(0), new StringBuilder(), " mg/Dl", randomGlucoseText2);
            }
            if (queryPostMealNoon.get(0).hemoglobinLevel.equals("")) {
                randomGlucosePercentText.setText("0 %");
                glucoseGroup3Fourth.setText("0 mg/Dl");
                glucoseGroup3Fifth.setText("0 mg/Dl");

            } else if (!queryPostMealNoon.get(0).hemoglobinLevel.equals("")) {
                ConvenienceHelpers.setDataThreeText(queryPostMealNoon.get(0), new StringBuilder(), " %", randomGlucosePercentText);
                ConvenienceHelpers.setDataFourText(queryPostMealNoon.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3Fourth);
                ConvenienceHelpers.setDataFiveText(queryPostMealNoon.get(0), new StringBuilder(), " mg/Dl", randomGlucoseText5);
            }
        } else if (queryPostMealNoon.size() == 0) {
            // The empty result is reset to zero so earlier values are cleared.
            glucoseGroup3First.setText("0 mg/Dl");
            glucoseGroup3Second.setText("0 mg/Dl");
            randomGlucosePercentText.setText("0 %");
            glucoseGroup3Fourth.setText("0 mg/Dl");
            glucoseGroup3Fifth.setText("0 mg/Dl");
        }


        // Same five-field pattern, filling the latestRandomGlucose fields.
        ArrayList<GlucoseReading> queryPostMeal4pm = new ArrayList<>();
        queryPostMeal4pm = repository.getPostMealGlucose(userId, dateFrom, dateTo);
        if (queryPostMeal4pm.size() > 0) {
            ConvenienceHelpers.setDataOneText(queryPostMeal4pm.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4First);

            if (queryPostMeal4pm.get(0).ketoneLevel.equals("")) {
                latestRandomGlucoseText2.setText("0 mg/Dl");
            } else if (!queryPostMeal4pm.get(0).ketoneLevel.equals("")) {
                ConvenienceHelpers.setDataTwoText(queryPostMeal4pm.get(0), new StringBuilder(), " mg/Dl", latestRandomGlucoseText2);
            }
            if (queryPostMeal4pm.get(0).hemoglobinLevel.equals("")) {
                latestRandomGlucosePercentText.setText("0 %");
                glucoseGroup4Fourth.setText("0 mg/Dl");
                glucoseGroup4Fifth.setText("0 mg/Dl");

            } else if (!queryPostMeal4pm.get(0).hemoglobinLevel.equals("")) {
                ConvenienceHelpers.setDataThreeText(queryPostMeal4pm.get(0), new StringBuilder(), " %", latestRandomGlucosePercentText);
                ConvenienceHelpers.setDataFourText(queryPostMeal4pm.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4Fourth);
                ConvenienceHelpers.setDataFiveText(queryPostMeal4pm.get(0), new StringBuilder(), " mg/Dl", latestRandomGlucoseText5);
            }
        } else if (queryPostMeal4pm.size() == 0) {
            glucoseGroup4First.setText("0 mg/Dl");
            glucoseGroup4Second.setText("0 mg/Dl");
            latestRandomGlucosePercentText.setText("0 %");
            glucoseGroup4Fourth.setText("0 mg/Dl");
            glucoseGroup4Fifth.setText("0 mg/Dl");
        }

        // Same five-field pattern, filling the latestFasting fields.
        ArrayList<GlucoseReading> firstChartEntries = new ArrayList<>();
        firstChartEntries = repository.getFastingGlucoseRecordsByDate(userId, dateFrom, dateTo);
        if (firstChartEntries.size() > 0) {
            ConvenienceHelpers.setDataOneText(firstChartEntries.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5First);

            if (firstChartEntries.get(0).ketoneLevel.equals("")) {
                latestFastingText2.setText("0 mg/Dl");
            } else if (!firstChartEntries.get(0).ketoneLevel.equals("")) {
                ConvenienceHelpers.setDataTwoText(firstChartEntries.get(0), new StringBuilder(), " mg/Dl", latestFastingText2);
            }
            if (firstChartEntries.get(0).hemoglobinLevel.equals("")) {
                latestFastingPercentText.setText("0 %");
                glucoseGroup5Fourth.setText("0 mg/Dl");
                glucoseGroup5Fifth.setText("0 mg/Dl");

            } else if (!firstChartEntries.get(0).hemoglobinLevel.equals("")) {
                ConvenienceHelpers.setDataThreeText(firstChartEntries.get(0), new StringBuilder(), " %", latestFastingPercentText);
                ConvenienceHelpers.setDataFourText(firstChartEntries.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5Fourth);
                ConvenienceHelpers.setDataFiveText(firstChartEntries.get(0), new StringBuilder(), " mg/Dl", latestFastingText5);
            }
        } else if (firstChartEntries.size() == 0) {
            glucoseGroup5First.setText("0 mg/Dl");
            glucoseGroup5Second.setText("0 mg/Dl");
            latestFastingPercentText.setText("0 %");
            glucoseGroup5Fourth.setText("0 mg/Dl");
            glucoseGroup5Fifth.setText("0 mg/Dl");
        }


        // Same five-field pattern, filling the fourHourGlucose fields.
        ArrayList<GlucoseReading> result4h = new ArrayList<>();
        result4h = repository.getFastingGlucoseMax(userId, dateFrom, dateTo);
        if (result4h.size() > 0) {
            ConvenienceHelpers.setDataOneText(result4h.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6First);

            if (result4h.get(0).ketoneLevel.equals("")) {
                fourHourGlucoseText2.setText("0 mg/Dl");
            } else if (!result4h.get(0).ketoneLevel.equals("")) {
                ConvenienceHelpers.setDataTwoText(result4h.get(0), new StringBuilder(), " mg/Dl", fourHourGlucoseText2);
            }
            if (result4h.get(0).hemoglobinLevel.equals("")) {
                fourHourGlucosePercentText.setText("0 %");
                glucoseGroup6Fourth.setText("0 mg/Dl");
                glucoseGroup6Fifth.setText("0 mg/Dl");

            } else if (!result4h.get(0).hemoglobinLevel.equals("")) {
                ConvenienceHelpers.setDataThreeText(result4h.get(0), new StringBuilder(), " %", fourHourGlucosePercentText);
                ConvenienceHelpers.setDataFourText(result4h.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6Fourth);
                ConvenienceHelpers.setDataFiveText(result4h.get(0), new StringBuilder(), " mg/Dl", fourHourGlucoseText5);
            }
        } else if (result4h.size() == 0) {
            glucoseGroup6First.setText("0 mg/Dl");
            glucoseGroup6Second.setText("0 mg/Dl");
            fourHourGlucosePercentText.setText("0 %");
            glucoseGroup6Fourth.setText("0 mg/Dl");
            glucoseGroup6Fifth.setText("0 mg/Dl");
        }


        // Same five-field pattern, filling the generalGlucose fields from
        // getGeneralGlucoseSummary.
        ArrayList<GlucoseReading> result4h2 = new ArrayList<>();
        result4h2 = repository.getGeneralGlucoseSummary(userId, dateFrom, dateTo);
        if (result4h2.size() > 0) {
            ConvenienceHelpers.setDataOneText(result4h2.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7First);

            if (result4h2.get(0).ketoneLevel.equals("")) {
                generalGlucoseText2.setText("0 mg/Dl");
            } else if (!result4h2.get(0).ketoneLevel.equals("")) {
                ConvenienceHelpers.setDataTwoText(result4h2.get(0), new StringBuilder(), " mg/Dl", generalGlucoseText2);
            }
            if (result4h2.get(0).hemoglobinLevel.equals("")) {
                generalGlucosePercentText.setText("0 %");
                glucoseGroup7Fourth.setText("0 mg/Dl");
                glucoseGroup7Fifth.setText("0 mg/Dl");

            } else if (!result4h2.get(0).hemoglobinLevel.equals("")) {
                ConvenienceHelpers.setDataThreeText(result4h2.get(0), new StringBuilder(), " %", generalGlucosePercentText);
                ConvenienceHelpers.setDataFourText(result4h2.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7Fourth);
                ConvenienceHelpers.setDataFiveText(result4h2.get(0), new StringBuilder(), " mg/Dl", generalGlucoseText5);
            }
        } else if (result4h2.size() == 0) {
            glucoseGroup7First.setText("0 mg/Dl");
            glucoseGroup7Second.setText("0 mg/Dl");
            generalGlucosePercentText.setText("0 %");
            glucoseGroup7Fourth.setText("0 mg/Dl");
            glucoseGroup7Fifth.setText("0 mg/Dl");
        }


        ArrayList<GlucoseReading> lastGlucoseRecord = new ArrayList<>();
        // Only element 0 is shown, as in the other glucose summaries, even though both ends of the
        // period are passed.
        lastGlucoseRecord = repository.getGeneralGlucoseReadings(userId, dateFrom, dateTo);
        if (lastGlucoseRecord.size() > 0) {
            ConvenienceHelpers.setDataOneText(lastGlucoseRecord.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8First);

            if (lastGlucoseRecord.get(0).ketoneLevel.equals("")) {
                lastGlucoseText2.setText("0 mg/Dl");
            } else if (!lastGlucoseRecord.get(0).ketoneLevel.equals("")) {
                ConvenienceHelpers.setDataTwoText(lastGlucoseRecord.get(0), new StringBuilder(), " mg/Dl", lastGlucoseText2);
            }
            if (lastGlucoseRecord.get(0).hemoglobinLevel.equals("")) {
                lastGlucosePercentText.setText("0 %");
                glucoseGroup8Fourth.setText("0 mg/Dl");
                glucoseGroup8Fifth.setText("0 mg/Dl");

            } else if (!lastGlucoseRecord.get(0).hemoglobinLevel.equals("")) {
                ConvenienceHelpers.setDataThreeText(lastGlucoseRecord.get(0), new StringBuilder(), " %", lastGlucosePercentText);
                ConvenienceHelpers.setDataFourText(lastGlucoseRecord.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8Fourth);
                ConvenienceHelpers.setDataFiveText(lastGlucoseRecord.get(0), new StringBuilder(), " mg/Dl", lastGlucoseText5);
            }
        } else if (lastGlucoseRecord.size() == 0) {
            glucoseGroup8First.setText("0 mg/Dl");
            glucoseGroup8Second.setText("0 mg/Dl");
            lastGlucosePercentText.setText("0 %");
            glucoseGroup8Fourth.setText("0 mg/Dl");
            glucoseGroup8Fifth.setText("0 mg/Dl");
        }


        // Glucose pie chart: each category yields [count] or [count, percent]
        glucoseChartEntries = new ArrayList<>();
        // glucoseChartData has just been replaced by a new empty list, so slices from an earlier
        // call never carry over. A count above 0 shows the chart and hides the empty text. Exactly
        // 0 does the opposite. A negative count matches neither branch and leaves all four views
        // as they were.
        if (repository.countBloodGlucoseRecordsByDateTime(userId, dateFrom,
                dateTo) > 0) {
            glucoseEmptyText.setVisibility(View.GONE);
            glucoseChartImage.setVisibility(View.VISIBLE);
            ConvenienceHelpers.setViewVisibility(chartContainer1, View.VISIBLE);


            ArrayList<String> rR1 = new ArrayList<>();
            rR1 = repository.getLowBloodGlucosePercentByDate(userId, dateFrom, dateTo);
            // A one-element list only sets the record count text and adds no slice. A two-element
            // list also adds a slice. For ["4", "25.5"], the text shows "4 Records" and the slice
            // is labelled "25.5%" with value 25.5. Any other size, including an empty list,
            // changes neither the text nor the chart. In that case the text keeps whatever it
            // showed before.
            if (rR1.size() == 1) {
                // Element 0 must be a plain integer string, because Integer.parseInt throws
                // NumberFormatException for anything else, including "2.0". The rule matches the
                // record totals: above 1 gets " Records", while "1" and "0" get " Record".
                if (Integer.parseInt(rR1.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR1.get(0), " Records", pieChart1Label1);

                } else if (Integer.parseInt(rR1.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR1.get(0), " Record", pieChart1Label1);

                }
            } else if (rR1.size() == 2) {
                if (Integer.parseInt(rR1.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR1.get(0), " Records", pieChart1Label1);

                } else if (Integer.parseInt(rR1.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR1.get(0), " Record", pieChart1Label1);

                }
                // Slices are appended in the order these blocks run, so a category that returns
                // one element leaves no gap and the remaining slices move up. The percent string
                // is used twice: as label text with "%" added, and through Float.parseFloat, which
                // throws NumberFormatException if it is not numeric. Each category's hex colour is
                // fixed at this call. The same first-category hex value is used in every chart
                // except the child chart.
                glucoseChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), rR1.get(1), "%"),
                        Float.parseFloat(rR1.get(1)), Color.WHITE,
                        Color.parseColor("#00A99D")));

            }

            // Same one-or-two element rule as the first category. Its slice always follows the
            // first category's slice when both are present.
            ArrayList<String> rR2 = new ArrayList<String>();
            rR2 = repository.getNormalGlucoseRatioInRange(userId, dateFrom, dateTo);
            if (rR2.size() == 1) {
                if (Integer.parseInt(rR2.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR2.get(0), " Records", heightTitle);
                } else if (Integer.parseInt(rR2.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR2.get(0), " Record", heightTitle);

                }
            } else if (rR2.size() == 2) {
                if (Integer.parseInt(rR2.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR2.get(0), " Records", heightTitle);

                } else if (Integer.parseInt(rR2.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR2.get(0), " Record", heightTitle);


                }
                glucoseChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), rR2.get(1), "%"),
                        Float.parseFloat(rR2.get(1)), Color.WHITE,
                        Color.parseColor("#8CC63F")));

            }

            // Same rule, third in slice order.
            ArrayList<String> rR3 = new ArrayList<String>();
            rR3 = repository.getPreDiabetesGlucoseByDate(userId, dateFrom, dateTo);
            if (rR3.size() == 1) {
                if (Integer.parseInt(rR3.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR3.get(0), " Records", pieChart1Label3);
                } else if (Integer.parseInt(rR3.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR3.get(0), " Record", pieChart1Label3);

                }
            } else if (rR3.size() == 2) {
                if (Integer.parseInt(rR3.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR3.get(0), " Records", pieChart1Label3);
                } else if (Integer.parseInt(rR3.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR3.get(0), " Record", pieChart1Label3);

                }
                glucoseChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), rR3.get(1), "%"),
                        Float.parseFloat(rR3.get(1)), Color.WHITE,
                        Color.parseColor("#FBB03B")));

            }

            // Same rule, last in slice order.
            ArrayList<String> rR4 = new ArrayList<>();
            rR4 = repository.getDiabetesPercent(userId, dateFrom, dateTo);
            if (rR4.size() == 1) {
                if (Integer.parseInt(rR4.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR4.get(0), " Records", heightUnit);
                } else if (Integer.parseInt(rR4.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR4.get(0), " Record", heightUnit);

                }
            } else if (rR4.size() == 2) {
                if (Integer.parseInt(rR4.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR4.get(0), " Records", heightUnit);

                } else if (Integer.parseInt(rR4.get(0)) <= 1) {
                    // Only this branch prints the parsed int rather than the raw string. A count
                    // string such as "01" would show as "1 Record" here, while every other branch
                    // shows the string exactly as returned.
                    heightUnit.setText(Integer.parseInt(rR4.get(0)) + " Record");


                }
                glucoseChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), rR4.get(1), "%"),
                        Float.parseFloat(rR4.get(1)), Color.WHITE,
                        Color.parseColor("#F15A24")));

            }

            // The list passed here is empty when every category query returned a single element;
            // it is still handed to the chart.
            glucosePieChart.setChartData(glucoseChartEntries);
            glucosePieChart.partitionWithPercent(true);
        } else if (repository.countBloodGlucoseRecordsByDateTime(userId, dateFrom,
                dateTo) == 0) {
            // The glucose image and container use INVISIBLE, which keeps their layout space,
            // rather than the GONE used for the heart rate sub-charts.
            glucoseChartImage.setVisibility(View.INVISIBLE);
            chartContainer1.setVisibility(View.INVISIBLE);
            glucoseEmptyText.setVisibility(View.VISIBLE);
        }


        // Blood pressure summary
        if (repository.countBloodPressureRecordsByDate(userId, dateFrom, dateTo) > 1) {
            // Same singular and plural rule as the glucose total: above 1 gets " Records", and 1
            // or 0 gets " Record".
            ConvenienceHelpers.setIntWithSuffix(new StringBuilder(),
                    repository.countBloodPressureRecordsByDate(userId, dateFrom, dateTo), " Records",
                    bloodPressureRecordCountText);

        } else if (repository.countBloodPressureRecordsByDate(userId, dateFrom,
                dateTo) <= 1) {
            ConvenienceHelpers.setIntWithSuffix(new StringBuilder(),
                    repository.countBloodPressureRecordsByDate(userId, dateFrom, dateTo), " Record",
                    bloodPressureRecordCountText);
        }
        // Shows the repository's range string as returned.
        bloodPressureDateRangeText.setText(repository.getBloodPressureDateRange(userId, dateFrom, dateTo));

        ArrayList<String> bloodPressureReadings = new ArrayList<>();
        bloodPressureReadings = repository.getBloodPressureRange(userId, dateFrom, dateTo);
        // A non-empty list must hold at least three elements, since indexes 0, 1 and 2 are read
        // without a size check. A one- or two-element list throws IndexOutOfBoundsException. Each
        // element is shown exactly as returned with " mm/Hg" appended. Nothing is parsed, so any
        // string is accepted.
        if (bloodPressureReadings.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bloodPressureReadings.get(0), " mm/Hg", bloodOxygenTitle);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bloodPressureReadings.get(1), " mm/Hg", bloodPressureRangeText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bloodPressureReadings.get(2), " mm/Hg", bloodPressureRangeText3);


        } else if (bloodPressureReadings.size() == 0) {
            // An empty list resets all three fields to zero, so earlier values are cleared.
            bloodOxygenTitle.setText("0 mm/Hg");
            label6.setText("0 mm/Hg");
            pressureGroup1Third.setText("0 mm/Hg");
        }


        // Diastolic values follow the three-element rule: a non-empty list needs indexes 0 to 2.
        ArrayList<String> g2Results = new ArrayList<>();
        g2Results = repository.getDiastolicStats(userId, dateFrom, dateTo);
        if (g2Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g2Results.get(0), " mm/Hg", pressureSet2Systolic);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g2Results.get(1), " mm/Hg", diastolicText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g2Results.get(2), " mm/Hg", diastolicText3);


        } else if (g2Results.size() == 0) {
            pressureSet2Systolic.setText("0 mm/Hg");
            pressureGroup2First.setText("0 mm/Hg");
            pressureGroup2Third.setText("0 mm/Hg");
        }


        // Pulse rate values follow the three-element rule, with " bpm" appended instead of "
        // mm/Hg".
        ArrayList<String> g3gresults = new ArrayList<>();
        g3gresults = repository.getPulseRateStats(userId, dateFrom, dateTo);
        if (g3gresults.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g3gresults.get(0), " bpm", pulseRateFirst);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g3gresults.get(1), " bpm", pulseRateText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g3gresults.get(2), " bpm", pulseRateText3);


        } else if (g3gresults.size() == 0) {
            pulseRateFirst.setText("0 bpm");
            pulseRateSecond.setText("0 bpm");
            pulseRateThird.setText("0 bpm");
        }


        // Pulse pressure values follow the three-element rule with " mm/Hg".
        ArrayList<String> g4gresults = new ArrayList<>();
        g4gresults = repository.getPulsePressureStats(userId, dateFrom, dateTo);
        if (g4gresults.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g4gresults.get(0), " mm/Hg", pressureGroup3Third);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g4gresults.get(1), " mm/Hg", pulsePressureText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g4gresults.get(2), " mm/Hg", pulsePressureText3);


        } else if (g4gresults.size() == 0) {
            pressureGroup3Third.setText("0 mm/Hg");
            pressureGroup3Second.setText("0 mm/Hg");
            pressureGroup3First.setText("0 mm/Hg");
        }


        // Same three-element rule, filling the bloodPressureStats fields.
        ArrayList<String> g5gresults = new ArrayList<>();
        g5gresults = repository.queryBloodPressureStats(userId, dateFrom, dateTo);
        if (g5gresults.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g5gresults.get(0), " mm/Hg", pressureGroup5Third);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g5gresults.get(1), " mm/Hg", pressureGroup6Second);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g5gresults.get(2), " mm/Hg", pressureGroup6Third);


        } else if (g5gresults.size() == 0) {
            pressureGroup5Third.setText("0 mm/Hg");
            pressureGroup6Second.setText("0 mm/Hg");
            pressureGroup6Third.setText("0 mm/Hg");
        }


        pressureChartEntries = new ArrayList<>();
        // Same show-or-empty rule as the glucose chart, but up to six categories can add slices
        // here. The hex values #D9E021 and #ED1C24 appear only in the charts with more than four
        // categories.
        if (repository.countBloodPressureRecordsByDate(userId, dateFrom,
                dateTo) > 0) {
            bloodPressureEmptyText.setVisibility(View.GONE);
            pressureChartIcon.setVisibility(View.VISIBLE);
            ConvenienceHelpers.setViewVisibility(chartContainer2, View.VISIBLE);

            ArrayList<String> bc1 = new ArrayList<>();
            // Same one-or-two element rule as the glucose categories; its slice comes first in the
            // blood pressure chart.
            bc1 = repository.getLowBloodPressurePercentageByDateTime(userId, dateFrom, dateTo);
            if (bc1.size() == 1) {
                if (Integer.parseInt(bc1.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc1.get(0), " Records", lowBloodPressureCountText);

                } else if (Integer.parseInt(bc1.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc1.get(0), " Record", lowBloodPressureCountText);

                }
            } else if (bc1.size() == 2) {
                if (Integer.parseInt(bc1.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc1.get(0), " Records", lowBloodPressureCountText);

                } else if (Integer.parseInt(bc1.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc1.get(0), " Record", lowBloodPressureCountText);

                }
                pressureChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), bc1.get(1), "%"),
                        Float.parseFloat(bc1.get(1)), Color.WHITE,
                        Color.parseColor("#00A99D")));

            }

            ArrayList<String> bc2 = new ArrayList<>();
            bc2 = repository.getNormalBloodPressurePercent(userId, dateFrom, dateTo);
            if (bc2.size() == 1) {
                if (Integer.parseInt(bc2.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc2.get(0), " Records", normalBloodPressureCountText);
                } else if (Integer.parseInt(bc2.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc2.get(0), " Record", normalBloodPressureCountText);

                }
            } else if (bc2.size() == 2) {
                if (Integer.parseInt(bc2.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc2.get(0), " Records", normalBloodPressureCountText);

                } else if (Integer.parseInt(bc2.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc2.get(0), " Record", normalBloodPressureCountText);

                }

                pressureChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), bc2.get(1), "%"),
                        Float.parseFloat(bc2.get(1)), Color.WHITE,
                        Color.parseColor("#8CC63F")));

            }

            ArrayList<String> bc3 = new ArrayList<>();
            bc3 = repository.getPreHypertensionReport(userId, dateFrom, dateTo);
            if (bc3.size() == 1) {
                if (Integer.parseInt(bc3.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc3.get(0), " Records", preHypertensionCountText);
                } else if (Integer.parseInt(bc3.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc3.get(0), " Record", preHypertensionCountText);

                }
            } else if (bc3.size() == 2) {
                if (Integer.parseInt(bc3.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc3.get(0), " Records", preHypertensionCountText);
                } else if (Integer.parseInt(bc3.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc3.get(0), " Record", preHypertensionCountText);

                }
                pressureChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), bc3.get(1), "%"),
                        Float.parseFloat(bc3.get(1)), Color.WHITE,
                        Color.parseColor("#D9E021")));

            }

            ArrayList<String> bc4 = new ArrayList<>();
            bc4 = repository.getStage1HypertensionPercentageByDate(userId, dateFrom, dateTo);
            if (bc4.size() == 1) {
                if (Integer.parseInt(bc4.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc4.get(0), " Records", stage1HypertensionCountText);
                } else if (Integer.parseInt(bc4.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc4.get(0), " Record", stage1HypertensionCountText);

                }
            } else if (bc4.size() == 2) {
                if (Integer.parseInt(bc4.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc4.get(0), " Records", stage1HypertensionCountText);

                } else if (Integer.parseInt(bc4.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc4.get(0), " Record", stage1HypertensionCountText);

                }
                pressureChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), bc4.get(1), "%"),
                        Float.parseFloat(bc4.get(1)), Color.WHITE,
                        Color.parseColor("#FBB03B")));

            }


            ArrayList<String> bc5 = new ArrayList<>();
            bc5 = repository.getStage2HypertensionPercentageByDate(userId, dateFrom, dateTo);
            if (bc5.size() == 1) {
                if (Integer.parseInt(bc5.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc5.get(0), " Records", stage2HypertensionCountText);
                } else if (Integer.parseInt(bc5.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc5.get(0), " Record", stage2HypertensionCountText);

                }
            } else if (bc5.size() == 2) {
                if (Integer.parseInt(bc5.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc5.get(0), " Records", stage2HypertensionCountText);

                } else if (Integer.parseInt(bc5.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc5.get(0), " Record", stage2HypertensionCountText);

                }
                pressureChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), bc5.get(1), "%"),
                        Float.parseFloat(bc5.get(1)), Color.WHITE,
                        Color.parseColor("#F15A24")));

            }


            ArrayList<String> bc6 = new ArrayList<>();
            bc6 = repository.getCrisisBloodPressureRange(userId, dateFrom, dateTo);
            if (bc6.size() == 1) {
                if (Integer.parseInt(bc6.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc6.get(0), " Records", hypertensiveCrisisCountText);
                } else if (Integer.parseInt(bc6.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc6.get(0), " Record", hypertensiveCrisisCountText);

                }
            } else if (bc6.size() == 2) {
                if (Integer.parseInt(bc6.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc6.get(0), " Records", hypertensiveCrisisCountText);

                } else if (Integer.parseInt(bc6.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bc6.get(0), " Record", hypertensiveCrisisCountText);

                }
                pressureChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), bc6.get(1), "%"),
                        Float.parseFloat(bc6.get(1)), Color.WHITE,
                        Color.parseColor("#ED1C24")));

            }


            // Slices arrive in the order of the queries above: low, normal, pre-hypertension,
            // stage 1, stage 2, crisis. Only categories whose list had two elements are present.
            pressurePieChart.setChartData(pressureChartEntries);
            pressurePieChart.partitionWithPercent(true);
        } else if (repository.countBloodPressureRecordsByDate(userId, dateFrom,
                dateTo) == 0) {
            // No blood pressure records: the image and container become INVISIBLE and the empty
            // text is shown, the same as for glucose.
            pressureChartIcon.setVisibility(View.INVISIBLE);
            pressureChartContainer.setVisibility(View.INVISIBLE);
            bloodPressureEmptyText.setVisibility(View.VISIBLE);
        }


        // Heart rate summary
        if (repository.countHeartRateRecordsByDateTime(userId, dateFrom, dateTo) > 1) {
            // Same singular and plural rule as the other record totals.
            ConvenienceHelpers.setIntWithSuffix(new StringBuilder(),
                    repository.countHeartRateRecordsByDateTime(userId, dateFrom, dateTo), " Records",
                    heartRateRecordCountText);

        } else if (repository.countHeartRateRecordsByDateTime(userId, dateFrom,
                dateTo) <= 1) {
            ConvenienceHelpers.setIntWithSuffix(new StringBuilder(),
                    repository.countHeartRateRecordsByDateTime(userId, dateFrom, dateTo), " Record",
                    heartRateRecordCountText);
        }
        // Shows the repository's range string as returned.
        heartRateDateRangeText.setText(repository.getHeartRateDateRangeByDate(userId, dateFrom, dateTo));


        ArrayList<String> g1Results = new ArrayList<>();
        g1Results = repository.getFemaleRestingHeartRateStats(userId, dateFrom, dateTo);
        // Every heart rate value summary follows the three-element rule: a non-empty list needs
        // indexes 0 to 2, each shown with " bpm". The empty case resets the three fields to "0
        // bpm".
        if (g1Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g1Results.get(0), " bpm", femaleRestingFirst);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g1Results.get(1), " bpm", femaleRestingText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g1Results.get(2), " bpm", femaleRestingText3);


        } else if (g1Results.size() == 0) {
            femaleRestingFirst.setText("0 bpm");
            femaleHeartRateGroup1Second.setText("0 bpm");
            femaleRestingThird.setText("0 bpm");
        }


        // Three-element rule, filling the femaleGeneral fields.
        ArrayList<String> g2Resultss = new ArrayList<>();
        g2Resultss = repository.getFemaleGeneralHeartRateStatsByDateTime(userId, dateFrom, dateTo);
        if (g2Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g2Resultss.get(0), " bpm", femaleHeartRateGroup2First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g2Resultss.get(1), " bpm", femaleGeneralText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g2Resultss.get(2), " bpm", femaleGeneralText3);


        } else if (g2Resultss.size() == 0) {
            femaleHeartRateGroup2First.setText("0 bpm");
            femaleHeartRateGroup2Second.setText("0 bpm");
            pieChart4Label1.setText("0 bpm");
        }


        // Three-element rule, filling the femaleAfterExercise fields.
        ArrayList<String> g3Resultss = new ArrayList<>();
        g3Resultss = repository.getAfterExerciseFemaleHeartRateRange(userId, dateFrom, dateTo);
        if (g3Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g3Resultss.get(0), " bpm", pieChart4Label2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g3Resultss.get(1), " bpm", femaleAfterExerciseText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g3Resultss.get(2), " bpm", femaleAfterExerciseText3);


        } else if (g3Resultss.size() == 0) {
            pieChart4Label2.setText("0 bpm");
            femaleHeartRateGroup3Second.setText("0 bpm");
            pieChart4Label4.setText("0 bpm");
        }


        // Three-element rule, filling the femaleExercise fields.
        ArrayList<String> g4Resultss = new ArrayList<>();
        g4Resultss = repository.queryFemaleExerciseHeartRate(userId, dateFrom, dateTo);
        if (g4Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g4Resultss.get(0), " bpm", pieChart4Label5);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g4Resultss.get(1), " bpm", femaleExerciseText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g4Resultss.get(2), " bpm", femaleExerciseText3);


        } else if (g4Resultss.size() == 0) {
            pieChart4Label5.setText("0 bpm");
            femaleHeartRateGroup4Second.setText("0 bpm");
            pieChart4Label7.setText("0 bpm");
        }


        // Three-element rule, filling the femaleTired fields.
        ArrayList<String> g5Resultss = new ArrayList<>();
        g5Resultss = repository.getTiredFemaleHeartRateStats(userId, dateFrom, dateTo);
        if (g5Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g5Resultss.get(0), " bpm", femaleHeartRateGroup5First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g5Resultss.get(1), " bpm", femaleTiredText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g5Resultss.get(2), " bpm", femaleTiredText3);


        } else if (g5Resultss.size() == 0) {
            femaleHeartRateGroup5First.setText("0 bpm");
            femaleHeartRateGroup5Second.setText("0 bpm");
            pieChart5Label3.setText("0 bpm");
        }

        ArrayList<String> g6Resultss = new ArrayList<>();
        g6Resultss = repository.getFemaleUnwellHeartRateStats(userId, dateFrom, dateTo);
        if (g6Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g6Resultss.get(0), " bpm", pieChart5Label4);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g6Resultss.get(1), " bpm", femaleUnwellText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g6Resultss.get(2), " bpm", femaleUnwellText3);


        } else if (g6Resultss.size() == 0) {
            pieChart5Label4.setText("0 bpm");
            femaleHeartRateGroup6Second.setText("0 bpm");
            pieChart5Label6.setText("0 bpm");
        }


        ArrayList<String> g7Resultss = new ArrayList<>();
        g7Resultss = repository.getSurprisedFemaleHeartRateStatsByDateTime(userId, dateFrom, dateTo);
        if (g7Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g7Resultss.get(0), " bpm", pieChart5Label7);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g7Resultss.get(1), " bpm", femaleSurprisedText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g7Resultss.get(2), " bpm", femaleSurprisedText3);


        } else if (g7Resultss.size() == 0) {
            pieChart5Label7.setText("0 bpm");
            femaleHeartRateGroup7Second.setText("0 bpm");
            pieChart5Label9.setText("0 bpm");
        }


        ArrayList<String> g8Resultss = new ArrayList<>();
        g8Resultss = repository.getFemaleSadHeartRateStatsByRange(userId, dateFrom, dateTo);
        if (g8Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g8Resultss.get(0), " bpm", pieChart5Label10);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g8Resultss.get(1), " bpm", femaleSadText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g8Resultss.get(2), " bpm", femaleSadText3);


        } else if (g8Resultss.size() == 0) {
            pieChart5Label10.setText("0 bpm");
            femaleSadSecond.setText("0 bpm");
            femaleSadThird.setText("0 bpm");
        }


        ArrayList<String> g9gResultss = new ArrayList<>();
        g9gResultss = repository.getFemaleAngryHeartRateStatsByDate(userId, dateFrom, dateTo);
        if (g9gResultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g9gResultss.get(0), " bpm", femaleHeartRateGroup9First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g9gResultss.get(1), " bpm", femaleAngryText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g9gResultss.get(2), " bpm", femaleAngryText3);


        } else if (g9gResultss.size() == 0) {
            femaleHeartRateGroup9First.setText("0 bpm");
            femaleHeartRateGroup9Second.setText("0 bpm");
            femaleHeartRateGroup9Third.setText("0 bpm");
        }


        ArrayList<String> g10Resultss = new ArrayList<>();
        g10Resultss = repository.getFearfulFemaleHeartRateStatsByDateTime(userId, dateFrom, dateTo);
        if (g10Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g10Resultss.get(0), " bpm", femaleHeartRateGroup10First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g10Resultss.get(1), " bpm", femaleFearfulText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g10Resultss.get(2), " bpm", femaleFearfulText3);


        } else if (g10Resultss.size() == 0) {
            femaleHeartRateGroup10First.setText("0 bpm");
            femaleHeartRateGroup10Second.setText("0 bpm");
            femaleHeartRateGroup10Third.setText("0 bpm");
        }


        // Three-element rule, filling the femaleInLove fields.
        ArrayList<String> g11Resultss = new ArrayList<>();
        g11Resultss = repository.getFemaleInLoveHeartRateSummary(userId, dateFrom, dateTo);
        if (g11Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g11Resultss.get(0), " bpm", femaleHeartRateGroup11First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g11Resultss.get(1), " bpm", femaleInLoveText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g11Resultss.get(2), " bpm", femaleInLoveText3);


        } else if (g11Resultss.size() == 0) {
            femaleHeartRateGroup11First.setText("0 bpm");
            femaleHeartRateGroup11Second.setText("0 bpm");
            femaleHeartRateGroup11Third.setText("0 bpm");
        }


        femaleChartEntries = new ArrayList<>();
        // The female chart depends on the female count, not on the overall heart rate count. It
        // has seven categories, and each adds a slice only when its query returns two elements. No
        // empty text belongs to this chart; a zero count only sets chartContainer4 to GONE.
        if (repository.countFemaleHeartRateByDateAndTime(userId, dateFrom,
                dateTo) > 0) {
            // The heart rate image and empty text are not touched here. The section-wide block
            // after the child chart sets them.
            ConvenienceHelpers.setViewVisibility(chartContainer4, View.VISIBLE);


            ArrayList<String> m1Resultss = new ArrayList<>();
            // First female category; its slice uses the same hex value as the first slice of every
            // other adult chart.
            m1Resultss = repository.getAthleteFemalePercentByDateAndTimeRange(userId, dateFrom, dateTo);
            if (m1Resultss.size() == 1) {
                if (Integer.parseInt(m1Resultss.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m1Resultss.get(0), " Records", femaleAthleteCountText);
                } else if (Integer.parseInt(m1Resultss.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m1Resultss.get(0), " Record", femaleAthleteCountText);

                }
            } else if (m1Resultss.size() == 2) {
                if (Integer.parseInt(m1Resultss.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m1Resultss.get(0), " Records", femaleAthleteCountText);
                } else if (Integer.parseInt(m1Resultss.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m1Resultss.get(0), " Record", femaleAthleteCountText);

                }
                femaleChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), m1Resultss.get(1), "%"),
                        Float.parseFloat(m1Resultss.get(1)), Color.WHITE,
                        Color.parseColor("#00A99D")));

            }


            ArrayList<String> m2Resultss = new ArrayList<>();
            m2Resultss = repository.getExcellentFemaleRatioOnDateTime(userId, dateFrom, dateTo);
            if (m2Resultss.size() == 1) {
                if (Integer.parseInt(m2Resultss.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m2Resultss.get(0), " Records", femaleExcellentCountText);
                } else if (Integer.parseInt(m2Resultss.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m2Resultss.get(0), " Record", femaleExcellentCountText);

                }
            } else if (m2Resultss.size() == 2) {
                if (Integer.parseInt(m2Resultss.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m2Resultss.get(0), " Records", femaleExcellentCountText);

                } else if (Integer.parseInt(m2Resultss.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m2Resultss.get(0), " Record", femaleExcellentCountText);

                }

                femaleChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), m2Resultss.get(1), "%"),
                        Float.parseFloat(m2Resultss.get(1)), Color.WHITE,
                        Color.parseColor("#8CC63F")));

            }


            ArrayList<String> m3Resultss = new ArrayList<>();
            m3Resultss = repository.getGoodFemaleHeartRatePercentOnDateBetweenTimes(userId, dateFrom, dateTo);
            if (m3Resultss.size() == 1) {
                if (Integer.parseInt(m3Resultss.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m3Resultss.get(0), " Records", femaleGoodCountText);
                } else if (Integer.parseInt(m3Resultss.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m3Resultss.get(0), " Record", femaleGoodCountText);

                }
            } else if (m3Resultss.size() == 2) {
                if (Integer.parseInt(m3Resultss.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m3Resultss.get(0), " Records", femaleGoodCountText);

                } else if (Integer.parseInt(m3Resultss.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m3Resultss.get(0), " Record", femaleGoodCountText);

                }
                femaleChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), m3Resultss.get(1), "%"),
                        Float.parseFloat(m3Resultss.get(1)), Color.WHITE,
                        Color.parseColor("#D9E021")));

            }


            ArrayList<String> m4Resultss = new ArrayList<>();
            m4Resultss = repository.getAboveAverageFemaleHeartRatio(userId, dateFrom, dateTo);
            if (m4Resultss.size() == 1) {
                if (Integer.parseInt(m4Resultss.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m4Resultss.get(0), " Records", femaleAboveAverageCountText);
                } else if (Integer.parseInt(m4Resultss.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m4Resultss.get(0), " Record", femaleAboveAverageCountText);

                }
            } else if (m4Resultss.size() == 2) {
                if (Integer.parseInt(m4Resultss.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m4Resultss.get(0), " Records", femaleAboveAverageCountText);

                } else if (Integer.parseInt(m4Resultss.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m4Resultss.get(0), " Record", femaleAboveAverageCountText);

                }
                femaleChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), m4Resultss.get(1), "%"),
                        Float.parseFloat(m4Resultss.get(1)), Color.WHITE,
                        Color.parseColor("#FBB03B")));

            }


            ArrayList<String> m5Resultss = new ArrayList<>();
            m5Resultss = repository.getFemaleAverageHeartRateByRange(userId, dateFrom, dateTo);
            if (m5Resultss.size() == 1) {
                if (Integer.parseInt(m5Resultss.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m5Resultss.get(0), " Records", femaleAverageCountText);
                } else if (Integer.parseInt(m5Resultss.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m5Resultss.get(0), " Record", femaleAverageCountText);

                }
            } else if (m5Resultss.size() == 2) {
                if (Integer.parseInt(m5Resultss.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m5Resultss.get(0), " Records", femaleAverageCountText);

                } else if (Integer.parseInt(m5Resultss.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m5Resultss.get(0), " Record", femaleAverageCountText);

                }
                femaleChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), m5Resultss.get(1), "%"),
                        Float.parseFloat(m5Resultss.get(1)), Color.WHITE,
                        Color.parseColor("#F7931E")));

            }


            ArrayList<String> m6Resultss = new ArrayList<>();
            m6Resultss = repository.getBelowAverageFemaleHeartRatePercentByDate(userId, dateFrom, dateTo);
            if (m6Resultss.size() == 1) {
                if (Integer.parseInt(m6Resultss.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m6Resultss.get(0), " Records", femaleBelowAverageCountText);
                } else if (Integer.parseInt(m6Resultss.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m6Resultss.get(0), " Record", femaleBelowAverageCountText);

                }
            } else if (m6Resultss.size() == 2) {
                if (Integer.parseInt(m6Resultss.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m6Resultss.get(0), " Records", femaleBelowAverageCountText);

                } else if (Integer.parseInt(m6Resultss.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m6Resultss.get(0), " Record", femaleBelowAverageCountText);

                }
                femaleChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), m6Resultss.get(1), "%"),
                        Float.parseFloat(m6Resultss.get(1)), Color.WHITE,
                        Color.parseColor("#F15A24")));

            }


            ArrayList<String> m7Resultss = new ArrayList<>();
            // Its result fills femalePoorCountText and the last possible slice of the female
            // chart.
            m7Resultss = repository.getPoorHeartRateRatio(userId, dateFrom, dateTo);
            if (m7Resultss.size() == 1) {
                if (Integer.parseInt(m7Resultss.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m7Resultss.get(0), " Records", femalePoorCountText);
                } else if (Integer.parseInt(m7Resultss.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m7Resultss.get(0), " Record", femalePoorCountText);

                }
            } else if (m7Resultss.size() == 2) {
                if (Integer.parseInt(m7Resultss.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m7Resultss.get(0), " Records", femalePoorCountText);

                } else if (Integer.parseInt(m7Resultss.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), m7Resultss.get(0), " Record", femalePoorCountText);

                }
                femaleChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), m7Resultss.get(1), "%"),
                        Float.parseFloat(m7Resultss.get(1)), Color.WHITE,
                        Color.parseColor("#ED1C24")));

            }

            femalePieChart.setChartData(femaleChartEntries);
            femalePieChart.partitionWithPercent(true);
        } else if (repository.countFemaleHeartRateByDateAndTime(userId, dateFrom,
                dateTo) == 0) {
            // If the female count is 0 while the overall heart rate count is above 0, the
            // container stays GONE, because the section-wide block leaves chartContainer4 alone in
            // that case.
            chartContainer4.setVisibility(View.GONE);
        }


        ArrayList<String> f2Results = new ArrayList<>();
        // Male value summaries follow the same three-element rule with " bpm".
        f2Results = repository.getRestingMaleHeartRateByDateTime(userId, dateFrom, dateTo);
        if (f2Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f2Results.get(0), " bpm", maleHeartRateGroup1First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f2Results.get(1), " bpm", maleRestingText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f2Results.get(2), " bpm", maleRestingText3);


        } else if (f2Results.size() == 0) {
            maleHeartRateGroup1First.setText("0 bpm");
            maleHeartRateGroup1Second.setText("0 bpm");
            maleHeartRateGroup1Third.setText("0 bpm");
        }


        ArrayList<String> f3Resultss = new ArrayList<>();
        f3Resultss = repository.getGeneralMaleHeartRateByDateTime(userId, dateFrom, dateTo);
        if (f3Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f3Resultss.get(0), " bpm", maleHeartRateGroup2First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f3Resultss.get(1), " bpm", maleHeartRateGroup2Second);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f3Resultss.get(2), " bpm", maleHeartRateGroup2Third);


        } else if (f3Resultss.size() == 0) {
            maleHeartRateGroup2First.setText("0 bpm");
            maleHeartRateGroup2Second.setText("0 bpm");
            maleHeartRateGroup2Third.setText("0 bpm");
        }


        ArrayList<String> f4Resultss = new ArrayList<>();
        // Three-element rule, filling the maleAfterExercise fields.
        f4Resultss = repository.getAfterExerciseMaleHeartRateBetweenTimes(userId, dateFrom, dateTo);
        if (f4Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f4Resultss.get(0), " bpm", maleHeartRateGroup3First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f4Resultss.get(1), " bpm", maleHeartRateGroup3Second);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f4Resultss.get(2), " bpm", maleHeartRateGroup3Third);


        } else if (f4Resultss.size() == 0) {
            maleHeartRateGroup3First.setText("0 bpm");
            maleHeartRateGroup3Second.setText("0 bpm");
            maleHeartRateGroup3Third.setText("0 bpm");
        }


        ArrayList<String> f5Resultss = new ArrayList<>();
        // Three-element rule, filling the maleBeforeExercise fields.
        f5Resultss = repository.getMaleBeforeExerciseHeartRateStatsByDateTime(userId, dateFrom, dateTo);
        if (f5Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f5Resultss.get(0), " bpm", maleHeartRateGroup4First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f5Resultss.get(1), " bpm", maleHeartRateGroup4Second);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f5Resultss.get(2), " bpm", maleHeartRateGroup4Third);


        } else if (f5Resultss.size() == 0) {
            maleHeartRateGroup4First.setText("0 bpm");
            maleHeartRateGroup4Second.setText("0 bpm");
            maleHeartRateGroup4Third.setText("0 bpm");
        }

        ArrayList<String> f6Resultss = new ArrayList<>();
        f6Resultss = repository.getTiredMaleHeartRateByDateAndTime(userId, dateFrom, dateTo);
        if (f6Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f6Resultss.get(0), " bpm", maleHeartRateGroup5First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f6Resultss.get(1), " bpm", maleTiredText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f6Resultss.get(2), " bpm", maleTiredText3);


        } else if (f6Resultss.size() == 0) {
            maleHeartRateGroup5First.setText("0 bpm");
            maleHeartRateGroup5Second.setText("0 bpm");
            maleHeartRateGroup5Third.setText("0 bpm");
        }


        ArrayList<String> f7Resultss = new ArrayList<>();
        f7Resultss = repository.getUnwellMaleHeartRateByDateTime(userId, dateFrom, dateTo);
        if (f7Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f7Resultss.get(0), " bpm", maleHeartRateGroup6First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f7Resultss.get(1), " bpm", maleUnwellText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f7Resultss.get(2), " bpm", maleUnwellText3);


        } else if (f7Resultss.size() == 0) {
            maleHeartRateGroup6First.setText("0 bpm");
            maleHeartRateGroup6Second.setText("0 bpm");
            maleHeartRateGroup6Third.setText("0 bpm");
        }


        ArrayList<String> f8Resultss = new ArrayList<>();
        f8Resultss = repository.getSurprisedMaleHeartRate(userId, dateFrom, dateTo);
        if (f8Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f8Resultss.get(0), " bpm", maleHeartRateGroup7First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f8Resultss.get(1), " bpm", maleSurprisedText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f8Resultss.get(2), " bpm", maleSurprisedText3);


        } else if (f8Resultss.size() == 0) {
            maleHeartRateGroup7First.setText("0 bpm");
            maleHeartRateGroup7Second.setText("0 bpm");
            maleHeartRateGroup7Third.setText("0 bpm");
        }


        ArrayList<String> f9Resultss = new ArrayList<>();
        f9Resultss = repository.getSadMaleHeartRateStatsByDate(userId, dateFrom, dateTo);
        if (f9Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f9Resultss.get(0), " bpm", maleHeartRateGroup8First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f9Resultss.get(1), " bpm", maleSadText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f9Resultss.get(2), " bpm", maleSadText3);


        } else if (f9Resultss.size() == 0) {
            maleHeartRateGroup8First.setText("0 bpm");
            maleHeartRateGroup8Second.setText("0 bpm");
            maleHeartRateGroup8Third.setText("0 bpm");
        }


        ArrayList<String> f10Resultss = new ArrayList<>();
        f10Resultss = repository.getAngryMaleHeartRate(userId, dateFrom, dateTo);
        if (f10Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f10Resultss.get(0), " bpm", maleHeartRateGroup9First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f10Resultss.get(1), " bpm", maleAngryText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f10Resultss.get(2), " bpm", maleAngryText3);


        } else if (f10Resultss.size() == 0) {
            maleHeartRateGroup9First.setText("0 bpm");
            maleHeartRateGroup9Second.setText("0 bpm");
            maleHeartRateGroup9Third.setText("0 bpm");
        }


        ArrayList<String> f11Resultss = new ArrayList<>();
        f11Resultss = repository.getFearfulMaleHeartRateStatsByRange(userId, dateFrom, dateTo);
        if (f11Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f11Resultss.get(0), " bpm", maleHeartRateGroup10First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f11Resultss.get(1), " bpm", maleFearfulText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f11Resultss.get(2), " bpm", maleFearfulText3);


        } else if (f11Resultss.size() == 0) {
            maleHeartRateGroup10First.setText("0 bpm");
            maleHeartRateGroup10Second.setText("0 bpm");
            maleHeartRateGroup10Third.setText("0 bpm");
        }


        ArrayList<String> f12Resultss = new ArrayList<>();
        // Three-element rule, filling the maleInLove fields.
        f12Resultss = repository.inLoveMaleHeartRateStats(userId, dateFrom, dateTo);
        if (f12Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f12Resultss.get(0), " bpm", maleHeartRateGroup11First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f12Resultss.get(1), " bpm", maleInLoveText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f12Resultss.get(2), " bpm", maleInLoveText3);


        } else if (f12Resultss.size() == 0) {
            maleHeartRateGroup11First.setText("0 bpm");
            maleHeartRateGroup11Second.setText("0 bpm");
            maleHeartRateGroup11Third.setText("0 bpm");
        }


        maleChartEntries = new ArrayList<>();
        // Same structure as the female chart: seven categories, the same seven hex values in the
        // same order, and GONE on a zero male count.
        if (repository.countMaleHeartRateByDate(userId, dateFrom, dateTo) > 0) {
            ConvenienceHelpers.setViewVisibility(chartContainer5, View.VISIBLE);


            ArrayList<String> maleReadings = new ArrayList<>();
            // First male category; its slice goes first in the male chart when present.
            maleReadings = repository.getAthleteMaleHeartRatePercentage(userId, dateFrom, dateTo);
            if (maleReadings.size() == 1) {
                if (Integer.parseInt(maleReadings.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), maleReadings.get(0), " Records", maleAthleteCountText);
                } else if (Integer.parseInt(maleReadings.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), maleReadings.get(0), " Record", maleAthleteCountText);

                }
            } else if (maleReadings.size() == 2) {
                if (Integer.parseInt(maleReadings.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), maleReadings.get(0), " Records", maleAthleteCountText);
                } else if (Integer.parseInt(maleReadings.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), maleReadings.get(0), " Record", maleAthleteCountText);

                }
                maleChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), maleReadings.get(1), "%"),
                        Float.parseFloat(maleReadings.get(1)), Color.WHITE,
                        Color.parseColor("#00A99D")));

            }


            // rR2 to rR7 here are new variables scoped to this if block. The glucose variables of
            // the same names live in a different block, so nothing is shared between the two.
            ArrayList<String> rR2 = new ArrayList<>();
            rR2 = repository.getExcellentMaleHeartRateRange(userId, dateFrom, dateTo);
            if (rR2.size() == 1) {
                if (Integer.parseInt(rR2.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR2.get(0), " Records", maleExcellentCountText);
                } else if (Integer.parseInt(rR2.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR2.get(0), " Record", maleExcellentCountText);

                }
            } else if (rR2.size() == 2) {
                if (Integer.parseInt(rR2.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR2.get(0), " Records", maleExcellentCountText);

                } else if (Integer.parseInt(rR2.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR2.get(0), " Record", maleExcellentCountText);

                }

                maleChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), rR2.get(1), "%"),
                        Float.parseFloat(rR2.get(1)), Color.WHITE,
                        Color.parseColor("#8CC63F")));

            }


            ArrayList<String> rR3 = new ArrayList<>();
            rR3 = repository.getGoodMaleHeartRatio(userId, dateFrom, dateTo);
            if (rR3.size() == 1) {
                if (Integer.parseInt(rR3.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR3.get(0), " Records", maleGoodCountText);
                } else if (Integer.parseInt(rR3.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR3.get(0), " Record", maleGoodCountText);

                }
            } else if (rR3.size() == 2) {
                if (Integer.parseInt(rR3.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR3.get(0), " Records", maleGoodCountText);
                } else if (Integer.parseInt(rR3.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR3.get(0), " Record", maleGoodCountText);

                }
                maleChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), rR3.get(1), "%"),
                        Float.parseFloat(rR3.get(1)), Color.WHITE,
                        Color.parseColor("#D9E021")));

            }


            ArrayList<String> rR4 = new ArrayList<>();
            rR4 = repository.getMaleAboveAverageHeartRatePercentByDateTime(userId, dateFrom, dateTo);
            if (rR4.size() == 1) {
                if (Integer.parseInt(rR4.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR4.get(0), " Records", maleAboveAverageCountText);
                } else if (Integer.parseInt(rR4.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR4.get(0), " Record", maleAboveAverageCountText);

                }
            } else if (rR4.size() == 2) {
                if (Integer.parseInt(rR4.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR4.get(0), " Records", maleAboveAverageCountText);

                } else if (Integer.parseInt(rR4.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR4.get(0), " Record", maleAboveAverageCountText);

                }
                maleChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), rR4.get(1), "%"),
                        Float.parseFloat(rR4.get(1)), Color.WHITE,
                        Color.parseColor("#FBB03B")));

            }


            ArrayList<String> rR5 = new ArrayList<>();
            rR5 = repository.getMaleHeartRateAverageRatio(userId, dateFrom, dateTo);
            if (rR5.size() == 1) {
                if (Integer.parseInt(rR5.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR5.get(0), " Records", maleAverageCountText);
                } else if (Integer.parseInt(rR5.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR5.get(0), " Record", maleAverageCountText);

                }
            } else if (rR5.size() == 2) {
                if (Integer.parseInt(rR5.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR5.get(0), " Records", maleAverageCountText);

                } else if (Integer.parseInt(rR5.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR5.get(0), " Record", maleAverageCountText);

                }
                maleChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), rR5.get(1), "%"),
                        Float.parseFloat(rR5.get(1)), Color.WHITE,
                        Color.parseColor("#F7931E")));

            }


            ArrayList<String> rR6 = new ArrayList<>();
            rR6 = repository.getMaleBelowAverageHeartRatePercentage(userId, dateFrom, dateTo);
            if (rR6.size() == 1) {
                if (Integer.parseInt(rR6.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR6.get(0), " Records", maleBelowAverageCountText);
                } else if (Integer.parseInt(rR6.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR6.get(0), " Record", maleBelowAverageCountText);

                }
            } else if (rR6.size() == 2) {
                if (Integer.parseInt(rR6.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR6.get(0), " Records", maleBelowAverageCountText);

                } else if (Integer.parseInt(rR6.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR6.get(0), " Record", maleBelowAverageCountText);

                }
                maleChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), rR6.get(1), "%"),
                        Float.parseFloat(rR6.get(1)), Color.WHITE,
                        Color.parseColor("#F15A24")));

            }


            ArrayList<String> rR7 = new ArrayList<>();
            // Last male category; its slice goes last when present.
            rR7 = repository.getPoorMaleRatioByRange(userId, dateFrom, dateTo);
            if (rR7.size() == 1) {
                if (Integer.parseInt(rR7.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR7.get(0), " Records", malePoorCountText);
                } else if (Integer.parseInt(rR7.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR7.get(0), " Record", malePoorCountText);

                }
            } else if (rR7.size() == 2) {
                if (Integer.parseInt(rR7.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR7.get(0), " Records", malePoorCountText);

                } else if (Integer.parseInt(rR7.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR7.get(0), " Record", malePoorCountText);

                }
                maleChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), rR7.get(1), "%"),
                        Float.parseFloat(rR7.get(1)), Color.WHITE,
                        Color.parseColor("#ED1C24")));

            }


            malePieChart.setChartData(maleChartEntries);
            malePieChart.partitionWithPercent(true);
        } else if (repository.countMaleHeartRateByDate(userId, dateFrom, dateTo) == 0) {
            // A zero male count removes chartContainer5 from the layout. The section-wide block
            // applies GONE again when there are no heart rate records at all.
            chartContainer5.setVisibility(View.GONE);
        }


        ArrayList<String> ch1Results = new ArrayList<>();
        // Child value summaries follow the same three-element rule with " bpm".
        ch1Results = repository.getRestingChildHeartRateByDate(userId, dateFrom, dateTo);
        if (ch1Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch1Results.get(0), " bpm", childHeartRateGroup1First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch1Results.get(1), " bpm", childRestingText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch1Results.get(2), " bpm", childRestingText3);


        } else if (ch1Results.size() == 0) {
            childHeartRateGroup1First.setText("0 bpm");
            childHeartRateGroup1Second.setText("0 bpm");
            childHeartRateGroup1Third.setText("0 bpm");
        }


        ArrayList<String> ch2Results = new ArrayList<>();
        ch2Results = repository.getChildGeneralHeartRateStats(userId, dateFrom, dateTo);
        if (ch2Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch2Results.get(0), " bpm", childGeneralFirst);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch2Results.get(1), " bpm", childGeneralText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch2Results.get(2), " bpm", childGeneralText3);


        } else if (ch2Results.size() == 0) {
            childGeneralFirst.setText("0 bpm");
            childHeartRateGroup2Second.setText("0 bpm");
            childGeneralThird.setText("0 bpm");
        }


        ArrayList<String> ch3Results = new ArrayList<>();
        ch3Results = repository.getChildAfterExerciseHeartRateOnDate(userId, dateFrom, dateTo);
        if (ch3Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch3Results.get(0), " bpm", childHeartRateGroup3First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch3Results.get(1), " bpm", childAfterExerciseText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch3Results.get(2), " bpm", childAfterExerciseText3);


        } else if (ch3Results.size() == 0) {
            childHeartRateGroup3First.setText("0 bpm");
            childHeartRateGroup3Second.setText("0 bpm");
            childHeartRateGroup3Third.setText("0 bpm");
        }

        ArrayList<String> ch4Results = new ArrayList<>();
        // Three-element rule, filling the childBeforeExercise fields.
        ch4Results = repository.getChildPreExerciseHeartRateOnDate(userId, dateFrom, dateTo);
        if (ch4Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch4Results.get(0), " bpm", childHeartRateGroup4First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch4Results.get(1), " bpm", childBeforeExerciseText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch4Results.get(2), " bpm", childBeforeExerciseText3);


        } else if (ch4Results.size() == 0) {
            childHeartRateGroup4First.setText("0 bpm");
            childHeartRateGroup4Second.setText("0 bpm");
            childHeartRateGroup4Third.setText("0 bpm");
        }


        ArrayList<String> ch5Results = new ArrayList<>();
        ch5Results = repository.getTiredChildHeartRateStats(userId, dateFrom, dateTo);
        if (ch5Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch5Results.get(0), " bpm", childHeartRateGroup5First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch5Results.get(1), " bpm", childTiredText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch5Results.get(2), " bpm", childTiredText3);


        } else if (ch5Results.size() == 0) {
            childHeartRateGroup5First.setText("0 bpm");
            childHeartRateGroup5Second.setText("0 bpm");
            childHeartRateGroup5Third.setText("0 bpm");
        }

        ArrayList<String> ch6Results = new ArrayList<>();
        ch6Results = repository.getUnwellChildHeartRateStatsByDateAndTime(userId, dateFrom, dateTo);
        if (ch6Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch6Results.get(0), " bpm", childHeartRateGroup6First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch6Results.get(1), " bpm", childUnwellText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch6Results.get(2), " bpm", childUnwellText3);


        } else if (ch6Results.size() == 0) {
            childHeartRateGroup6First.setText("0 bpm");
            childHeartRateGroup6Second.setText("0 bpm");
            childHeartRateGroup6Third.setText("0 bpm");
        }


        ArrayList<String> ch7Results = new ArrayList<>();
        ch7Results = repository.getSurprisedChildHeartRateStats(userId, dateFrom, dateTo);
        if (ch7Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch7Results.get(0), " bpm", childHeartRateGroup7First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch7Results.get(1), " bpm", childSurprisedText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch7Results.get(2), " bpm", childSurprisedText3);


        } else if (ch7Results.size() == 0) {
            childHeartRateGroup7First.setText("0 bpm");
            childHeartRateGroup7Second.setText("0 bpm");
            childHeartRateGroup7Third.setText("0 bpm");
        }


        ArrayList<String> ch8Results = new ArrayList<>();
        ch8Results = repository.getChildSadHeartRateStats(userId, dateFrom, dateTo);
        if (ch8Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch8Results.get(0), " bpm", childHeartRateGroup8First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch8Results.get(1), " bpm", childHeartRateGroup8Second);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch8Results.get(2), " bpm", childHeartRateGroup8Third);


        } else if (ch8Results.size() == 0) {
            childHeartRateGroup8First.setText("0 bpm");
            childHeartRateGroup8Second.setText("0 bpm");
            childHeartRateGroup8Third.setText("0 bpm");
        }


        ArrayList<String> ch9Results = new ArrayList<>();
        ch9Results = repository.getAngryChildHeartRateByDateAndTime(userId, dateFrom, dateTo);
        if (ch9Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch9Results.get(0), " bpm", childHeartRateGroup9First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch9Results.get(1), " bpm", childHeartRateGroup9Second);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch9Results.get(2), " bpm", childHeartRateGroup9Third);


        } else if (ch9Results.size() == 0) {
            childHeartRateGroup9First.setText("0 bpm");
            childHeartRateGroup9Second.setText("0 bpm");
            childHeartRateGroup9Third.setText("0 bpm");
        }


        ArrayList<String> ch10Results = new ArrayList<>();
        ch10Results = repository.queryFearfulChildHeartRateByDateTime(userId, dateFrom, dateTo);
        if (ch10Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch10Results.get(0), " bpm", childHeartRateGroup10First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch10Results.get(1), " bpm", childHeartRateGroup10Second);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch10Results.get(2), " bpm", childHeartRateGroup10Third);


        } else if (ch10Results.size() == 0) {
            childHeartRateGroup10First.setText("0 bpm");
            childHeartRateGroup10Second.setText("0 bpm");
            childHeartRateGroup10Third.setText("0 bpm");
        }

        ArrayList<String> ch11Results = new ArrayList<>();
        // Three-element rule, filling the childInLove fields.
        ch11Results = repository.getChildInLoveHeartRateStats(userId, dateFrom, dateTo);
        if (ch11Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch11Results.get(0), " bpm", childHeartRateGroup11First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch11Results.get(1), " bpm", childInLoveText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch11Results.get(2), " bpm", childInLoveText3);


        } else if (ch11Results.size() == 0) {
            childHeartRateGroup11First.setText("0 bpm");
            childHeartRateGroup11Second.setText("0 bpm");
            childHeartRateGroup11Third.setText("0 bpm");
        }


        childChartEntries = new ArrayList<>();
        // The child chart has one category only, so it shows at most one slice. Its colour is
        // #F7931E, the hex value used for the fifth category in the female and male charts.
        if (repository.countChildHeartRateRecords(userId, dateFrom, dateTo) > 0) {
            ConvenienceHelpers.setViewVisibility(chartContainer6, View.VISIBLE);


            // ch1Result is scoped to this block. The temperature block below declares its own
            // variable of the same name.
            ArrayList<String> ch1Result = new ArrayList<>();
            ch1Result = repository.childAverageHeartRatePercentOnDateRange(userId, dateFrom, dateTo);
            if (ch1Result.size() == 1) {
                if (Integer.parseInt(ch1Result.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch1Result.get(0), " Records", childAverageCountText);
                } else if (Integer.parseInt(ch1Result.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch1Result.get(0), " Record", childAverageCountText);

                }
            } else if (ch1Result.size() == 2) {
                if (Integer.parseInt(ch1Result.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch1Result.get(0), " Records", childAverageCountText);
                } else if (Integer.parseInt(ch1Result.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch1Result.get(0), " Record", childAverageCountText);

                }
                childChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), ch1Result.get(1), "%"),
                        Float.parseFloat(ch1Result.get(1)), Color.WHITE,
                        Color.parseColor("#F7931E")));

            }

            childPieChart.setChartData(childChartEntries);
            childPieChart.partitionWithPercent(true);
        } else if (repository.countChildHeartRateRecords(userId, dateFrom, dateTo) == 0) {
            // A zero child count removes chartContainer6. The section-wide block repeats GONE when
            // there are no heart rate records at all.
            chartContainer6.setVisibility(View.GONE);
        }


        // Heart rate section as a whole: hide every heart rate chart when there are no records
        if (repository.countHeartRateRecordsByDateTime(userId, dateFrom,
                dateTo) > 0) {

            // This block has to stay after the female, male and child chart blocks, because its
            // visibility settings are the last ones applied. When the overall heart rate count is
            // 0, chartContainer4 ends up INVISIBLE even though the female block just set it GONE.
            // When the overall count is above 0, only the image, the empty text and
            // chartContainer3 are changed here. Containers 4, 5 and 6 keep whatever their own
            // count checks decided, so a period with only male readings leaves the female and
            // child containers GONE.
            heartRateEmptyText.setVisibility(View.GONE);
            heartRateChartImage.setVisibility(View.VISIBLE);

            // chartContainer3 is changed only in this block, never by the per-group chart blocks
            // above.
            chartContainer3.setVisibility(View.VISIBLE);


        } else if (repository.countHeartRateRecordsByDateTime(userId, dateFrom,
                dateTo) == 0) {
            // With no heart rate records at all, two kinds of hiding are mixed. The image and
            // containers 3 and 4 become INVISIBLE, which keeps their layout space. Containers 5
            // and 6 become GONE, which removes it.
            heartRateChartImage.setVisibility(View.INVISIBLE);
            chartContainer3.setVisibility(View.INVISIBLE);
            chartContainer4.setVisibility(View.INVISIBLE);
            chartContainer5.setVisibility(View.GONE);
            chartContainer6.setVisibility(View.GONE);
            heartRateEmptyText.setVisibility(View.VISIBLE);
        }


        // Body temperature summary
        if (repository.getBodyTemperatureRecordsByDate(userId, dateFrom, dateTo) > 1) {
            // Same singular and plural rule as the other record totals.
            ConvenienceHelpers.setIntWithSuffix(new StringBuilder(),
                    repository.getBodyTemperatureRecordsByDate(userId, dateFrom, dateTo), " Records",
                    temperatureRecordCountText);

        } else if (repository.getBodyTemperatureRecordsByDate(userId, dateFrom,
                dateTo) <= 1) {
            ConvenienceHelpers.setIntWithSuffix(new StringBuilder(),
                    repository.getBodyTemperatureRecordsByDate(userId, dateFrom, dateTo), " Record",
                    temperatureRecordCountText);
        }
        // Shows the repository's range string as returned.
        temperatureDateRangeText.setText(repository.getBodyTemperatureDateRange(userId, dateFrom, dateTo));


        // Celsius and Fahrenheit values come from two separate queries. The unit is only appended
        // text and no conversion happens in this method, so the two rows match only as far as the
        // repository results do.
        ArrayList<String> results = new ArrayList<>();
        results = repository.getBodyTemperatureStatsByRange(userId, dateFrom, dateTo);
        if (results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), results.get(0), " °C", celsiusFirst);

            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), results.get(1), " °C", celsiusText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), results.get(2), " °C", celsiusText3);
        } else if (results.size() == 0) {
            celsiusFirst.setText("0 °C");
            celsiusSecond.setText("0 °C");

            celsiusText3.setText("0 °C");
        }


        ArrayList<String> g3Results = new ArrayList<>();
        g3Results = repository.getBodyTemperatureStats(userId, dateFrom, dateTo);
        if (g3Results.size() > 0) {
            // The Fahrenheit row follows the same three-element rule as the Celsius row, with "
            // °F" appended.
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g3Results.get(0), " °F", fahrenheitFirst);

            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g3Results.get(1), " °F", fahrenheitText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g3Results.get(2), " °F", fahrenheitText3);
        } else if (g3Results.size() == 0) {
            fahrenheitFirst.setText("0 °F");
            fahrenheitSecond.setText("0 °F");

            fahrenheitText3.setText("0 °F");
        }


        temperatureChartEntries = new ArrayList<>();
        // Four categories at most. Normal, fever and high fever come from
        // getNormalBodyTemperatureRateByTime, getFeverPercentageByDate and getFeverRatio, in that
        // order after hypothermia.
        if (repository.getBodyTemperatureRecordsByDate(userId, dateFrom,
                dateTo) > 0) {
            temperatureEmptyState.setVisibility(View.GONE);
            temperatureChartImage.setVisibility(View.VISIBLE);
            ConvenienceHelpers.setViewVisibility(chartContainer7, View.VISIBLE);


            ArrayList<String> ch1Result = new ArrayList<>();
            // First temperature category; its slice goes first when present.
            ch1Result = repository.getHypothermiaPercentageByTime(userId, dateFrom, dateTo);
            if (ch1Result.size() == 1) {
                if (Integer.parseInt(ch1Result.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch1Result.get(0), " Records", hypothermiaCountText);
                } else if (Integer.parseInt(ch1Result.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch1Result.get(0), " Record", hypothermiaCountText);

                }
            } else if (ch1Result.size() == 2) {
                if (Integer.parseInt(ch1Result.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch1Result.get(0), " Records", hypothermiaCountText);
                } else if (Integer.parseInt(ch1Result.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch1Result.get(0), " Record", hypothermiaCountText);

                }
                temperatureChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), ch1Result.get(1), "%"),
                        Float.parseFloat(ch1Result.get(1)), Color.WHITE,
                        Color.parseColor("#00A99D")));

            }


            ArrayList<String> g2Result = new ArrayList<>();
            g2Result = repository.getNormalBodyTemperatureRateByTime(userId, dateFrom, dateTo);
            if (g2Result.size() == 1) {
                if (Integer.parseInt(g2Result.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g2Result.get(0), " Records", normalTemperatureCountText);
                } else if (Integer.parseInt(g2Result.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g2Result.get(0), " Record", normalTemperatureCountText);

                }
            } else if (g2Result.size() == 2) {
                if (Integer.parseInt(g2Result.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g2Result.get(0), " Records", normalTemperatureCountText);

                } else if (Integer.parseInt(g2Result.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g2Result.get(0), " Record", normalTemperatureCountText);

                }
                temperatureChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), g2Result.get(1), "%"),
                        Float.parseFloat(g2Result.get(1)), Color.WHITE,
                        Color.parseColor("#8CC63F")));

            }

            ArrayList<String> g3Result = new ArrayList<>();
            g3Result = repository.getFeverPercentageByDate(userId, dateFrom, dateTo);
            if (g3Result.size() == 1) {
                if (Integer.parseInt(g3Result.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g3Result.get(0), " Records", feverCountText);
                } else if (Integer.parseInt(g3Result.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g3Result.get(0), " Record", feverCountText);

                }
            } else if (g3Result.size() == 2) {
                if (Integer.parseInt(g3Result.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g3Result.get(0), " Records", feverCountText);
                } else if (Integer.parseInt(g3Result.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g3Result.get(0), " Record", feverCountText);

                }
                temperatureChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), g3Result.get(1), "%"),
                        Float.parseFloat(g3Result.get(1)), Color.WHITE,
                        Color.parseColor("#FBB03B")));

            }


            ArrayList<String> g4Result = new ArrayList<>();
            g4Result = repository.getFeverRatio(userId, dateFrom, dateTo);
            if (g4Result.size() == 1) {
                if (Integer.parseInt(g4Result.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g4Result.get(0), " Records", highFeverCountText);
                } else if (Integer.parseInt(g4Result.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g4Result.get(0), " Record", highFeverCountText);

                }
            } else if (g4Result.size() == 2) {
                if (Integer.parseInt(g4Result.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g4Result.get(0), " Records", highFeverCountText);
                } else if (Integer.parseInt(g4Result.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g4Result.get(0), " Record", highFeverCountText);

                }
                temperatureChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), g4Result.get(1), "%"),
                        Float.parseFloat(g4Result.get(1)), Color.WHITE,
                        Color.parseColor("#F15A24")));

            }

            temperaturePieChart.setChartData(temperatureChartEntries);
            temperaturePieChart.partitionWithPercent(true);
        } else if (repository.getBodyTemperatureRecordsByDate(userId, dateFrom,
                dateTo) == 0) {
            // No temperature records: the image and container become INVISIBLE and the empty text
            // is shown, the same as for glucose.
            temperatureChartImage.setVisibility(View.INVISIBLE);
            chartContainer7.setVisibility(View.INVISIBLE);
            temperatureEmptyState.setVisibility(View.VISIBLE);
        }


        // Blood oxygen summary
        if (repository.countOxygenRecordsOnDateBetweenTimes(userId, dateFrom, dateTo) > 1) {
            // Same singular and plural rule as the other record totals.
            ConvenienceHelpers.setIntWithSuffix(new StringBuilder(),
                    repository.countOxygenRecordsOnDateBetweenTimes(userId, dateFrom, dateTo), " Records",
                    oxygenRecordCountText);

        } else if (repository.countOxygenRecordsOnDateBetweenTimes(userId, dateFrom,
                dateTo) <= 1) {
            ConvenienceHelpers.setIntWithSuffix(new StringBuilder(),
                    repository.countOxygenRecordsOnDateBetweenTimes(userId, dateFrom, dateTo), " Record",
                    oxygenRecordCountText);
        }
        // Shows the repository's range string as returned.
        oxygenDateRangeText.setText(repository.getOxygenDateRange(userId, dateFrom, dateTo));


        ArrayList<String> sp1Results = new ArrayList<>();
        // Statistic fields append " %" with a leading space, while slice labels append "%" without
        // one, so 97 shows as "97 %" here and "97%" on the chart.
        sp1Results = repository.getSpo2Stats(userId, dateFrom, dateTo);
        if (sp1Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp1Results.get(0), " %", spo2First);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp1Results.get(1), " %", spo2Text2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp1Results.get(2), " %", spo2Text3);


        } else if (sp1Results.size() == 0) {
            spo2First.setText("0 %");
            spo2Second.setText("0 %");
            spo2Third.setText("0 %");
        }


        ArrayList<String> sp2Results = new ArrayList<>();
        // These three values get " mm/Hg", not the " %" used by the SpO2 row above.
        sp2Results = repository.queryOxygenStatsByDate(userId, dateFrom, dateTo);
        if (sp2Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp2Results.get(0), " mm/Hg", oxygenPressureFirst);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp2Results.get(1), " mm/Hg", oxygenPressureText2);

            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp2Results.get(2), " mm/Hg", oxygenPressureText3);
        } else if (sp2Results.size() == 0) {
            oxygenPressureFirst.setText("0 mm/Hg");
            oxygenPressureSecond.setText("0 mm/Hg");
            oxygenPressureThird.setText("0 mm/Hg");
        }


        oxygenChartEntries = new ArrayList<>();
        // Same show-or-empty rule as the glucose chart, with four possible oxygen categories.
        if (repository.countOxygenRecordsOnDateBetweenTimes(userId, dateFrom,
                dateTo) > 0) {
            oxygenEmptyText.setVisibility(View.GONE);
            oxygenChartImage.setVisibility(View.VISIBLE);
            ConvenienceHelpers.setViewVisibility(chartContainer8, View.VISIBLE);


            ArrayList<String> sp3Results = new ArrayList<>();
            // getWeightBySpo2 supplies the normal SpO2 count text and the first oxygen slice.
            sp3Results = repository.getOxygenNormalPercentage(userId, dateFrom, dateTo);
            if (sp3Results.size() == 1) {
                if (Integer.parseInt(sp3Results.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp3Results.get(0), " Records", normalSpo2CountText);
                } else if (Integer.parseInt(sp3Results.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp3Results.get(0), " Record", normalSpo2CountText);

                }
            } else if (sp3Results.size() == 2) {
                if (Integer.parseInt(sp3Results.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp3Results.get(0), " Records", normalSpo2CountText);

                } else if (Integer.parseInt(sp3Results.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp3Results.get(0), " Record", normalSpo2CountText);

                }
                oxygenChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), sp3Results.get(1), "%"),
                        Float.parseFloat(sp3Results.get(1)), Color.WHITE,
                        Color.parseColor("#00A99D")));

            }

            ArrayList<String> sp4Results = new ArrayList<>();
            // Second oxygen category; its slice follows the normal SpO2 slice when both are
            // present.
            sp4Results = repository.mildHypoxemiaPercentOnDateRange(userId, dateFrom, dateTo);
            if (sp4Results.size() == 1) {
                if (Integer.parseInt(sp4Results.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp4Results.get(0), " Records", mildHypoxemiaCountText);
                } else if (Integer.parseInt(sp4Results.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp4Results.get(0), " Record", mildHypoxemiaCountText);

                }
            } else if (sp4Results.size() == 2) {
                if (Integer.parseInt(sp4Results.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp4Results.get(0), " Records", mildHypoxemiaCountText);


                } else if (Integer.parseInt(sp4Results.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp4Results.get(0), " Record", mildHypoxemiaCountText);

                }
                oxygenChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), sp4Results.get(1), "%"),
                        Float.parseFloat(sp4Results.get(1)), Color.WHITE,
                        Color.parseColor("#8CC63F")));

            }


            ArrayList<String> sp5Results = new ArrayList<>();
            sp5Results = repository.getModerateHypoxemiaPercentage(userId, dateFrom, dateTo);
            if (sp5Results.size() == 1) {
                if (Integer.parseInt(sp5Results.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp5Results.get(0), " Records", moderateHypoxemiaCountText);
                } else if (Integer.parseInt(sp5Results.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp5Results.get(0), " Record", moderateHypoxemiaCountText);

                }
            } else if (sp5Results.size() == 2) {
                if (Integer.parseInt(sp5Results.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp5Results.get(0), " Records", moderateHypoxemiaCountText);

                } else if (Integer.parseInt(sp5Results.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp5Results.get(0), " Record", moderateHypoxemiaCountText);

                }
                oxygenChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), sp5Results.get(1), "%"),
                        Float.parseFloat(sp5Results.get(1)), Color.WHITE,
                        Color.parseColor("#FBB03B")));

            }

            ArrayList<String> sp6Results = new ArrayList<>();
            // Last oxygen category; its slice goes last when present.
            sp6Results = repository.getSevereHypoxemiaPercentageByTime(userId, dateFrom, dateTo);
            if (sp6Results.size() == 1) {
                if (Integer.parseInt(sp6Results.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp6Results.get(0), " Records", severeHypoxemiaCountText);
                } else if (Integer.parseInt(sp6Results.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp6Results.get(0), " Record", severeHypoxemiaCountText);

                }
            } else if (sp6Results.size() == 2) {
                if (Integer.parseInt(sp6Results.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp6Results.get(0), " Records", severeHypoxemiaCountText);

                } else if (Integer.parseInt(sp6Results.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp6Results.get(0), " Record", severeHypoxemiaCountText);

                }
                oxygenChartEntries.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), sp6Results.get(1), "%"),
                        Float.parseFloat(sp6Results.get(1)), Color.WHITE,
                        Color.parseColor("#F15A24")));

            }

            // Receives only the slices from two-element results, in query order, and may be empty.
            oxygenPieChart.setChartData(oxygenChartEntries);
            oxygenPieChart.partitionWithPercent(true);
        } else if (repository.countOxygenRecordsOnDateBetweenTimes(userId, dateFrom,
                dateTo) == 0) {
            // No oxygen records: the image and container become INVISIBLE and keep their layout
            // space, and the empty text is shown.
            oxygenChartImage.setVisibility(View.INVISIBLE);
            chartContainer8.setVisibility(View.INVISIBLE);
            oxygenEmptyText.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Fills every card for the window bounded by date1/date2 and time1/time2. The four strings are
     * passed unchanged to each repository query, so their format is whatever HealthDatabase
     * expects. Each card runs in the same order: count label, date range text, stat rows, then the
     * pie chart gated on the count. It sets view text and visibility, so on Android it has to run
     * on the main thread. A second call with other bounds overwrites every label it reaches and
     * rebuilds each chart list from empty.
     */
    public final void refreshStatisticsForRange(String date1, String date2, String time1, String time2) {

        // Shared by glucose groups 3 to 8. Each of those blocks assigns it a fresh query result
        // before reading, so no group sees another group's rows.
        ArrayList<GlucoseReading> list;

        //Blood Glucose card
        //this is where we set the summary paragraph
        if (repository.countBloodGlucoseRecords(date1, date2, time1, time2) > 1)
            summaryRecordCount.setText(new StringBuilder().append(repository.countBloodGlucoseRecords(date1, date2, time1, time2)).append(" Records").toString());
        else if (repository.countBloodGlucoseRecords(date1, date2, time1, time2) <= 1)
            summaryRecordCount.setText(new StringBuilder().append(repository.countBloodGlucoseRecords(date1, date2, time1, time2)).append(" Record").toString());
        // The label above takes "Records" for a count above 1 and "Record" otherwise: 3 gives "3
        // Records", 1 gives "1 Record", 0 gives "0 Record". The count is fetched again for each
        // test and again for the text. The date range string replaces the summary text as
        // returned.
        glucoseSummaryText.setText(repository.getBloodGlucoseDateRange(date1, date2, time1, time2));
        //Blood Glucose card

        ArrayList<GlucoseReading> list1a = new ArrayList<>();
        // The returned list must not be null. Only its first reading is shown, and any later
        // readings are ignored.
        list1a = repository.getPreMealGlucoseRange(date1, date2, time1, time2);

        // A non-empty result fills the five group 1 fields from the first reading. An empty one
        // sets all five to zero text, so no field keeps text from an earlier call.
        if(list1a.size()>0) {
            // When there is a reading, the primary value is always written. Only the secondary
            // value and the percentage have an empty-string fallback.
            SqlQueryUtils.appendPrimaryValue(list1a.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1First);
            // An empty secondary value is shown as "0 mg/Dl" and is never handed to
            // appendSecondaryValue. getSecondaryValue must not return null, since equals is called
            // on its result.
            if(list1a.get(0).ketoneLevel.equals("")) {
                glucoseGroup1Second.setText(0 + " mg/Dl");
            }
            else if(!list1a.get(0).ketoneLevel.equals(""))
                SqlQueryUtils.appendSecondaryValue(list1a.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1Second);

            // The percentage gates three fields at once. When it is empty, the percentage, third
            // and fourth values all show zero, even if the reading carries third or fourth values.
            // getPercentage must not return null, since equals is called on its result.
            if(list1a.get(0).hemoglobinLevel.equals("")) {
                glucoseGroup1Third.setText(0 + " %");
                glucoseGroup1Fourth.setText(0 + " mg/Dl");
                glucoseGroup1Fifth.setText(0 + " mg/Dl");
            }
            else if(!list1a.get(0).hemoglobinLevel.equals("")) {
                // Each helper gets its own new StringBuilder and its unit suffix, so none of them
                // sees text built for another field.
                SqlQueryUtils.appendPercentage(list1a.get(0), new StringBuilder(), " %", glucoseGroup1Third);
                SqlQueryUtils.appendThirdValue(list1a.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1Fourth);
                SqlQueryUtils.appendFourthValue(list1a.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1Fifth);
            }
        }
        else if (list1a.size()==0){
            // Reached only for an empty list, since a size cannot be negative. Every field then
            // shows zero with its unit, e.g. "0 mg/Dl" or "0 %".
            glucoseGroup1First.setText(0 + " mg/Dl");
            glucoseGroup1Second.setText(0 + " mg/Dl");
            glucoseGroup1Third.setText(0 + " %");
            glucoseGroup1Fourth.setText(0 + " mg/Dl");
            glucoseGroup1Fifth.setText(0 + " mg/Dl");
        }

        ArrayList<GlucoseReading> list2b = new ArrayList<>();
        // Group 2 follows the same rules as group 1 and reads only the first reading of
        // getSecondGlucoseRange.
        list2b = repository.getPreMealGlucoseStatsByDateTime(date1, date2, time1, time2);
        if(list2b.size()>0) {
            SqlQueryUtils.appendPrimaryValue(list2b.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2First);
            if(list2b.get(0).ketoneLevel.equals("")) {
                glucoseGroup2Second.setText(0 + " mg/Dl");
            }
            else if(!list2b.get(0).ketoneLevel.equals(""))
                SqlQueryUtils.appendSecondaryValue(list2b.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2Second);

            if(list2b.get(0).hemoglobinLevel.equals("")) {
                glucoseGroup2Third.setText(0 + " %");
                glucoseGroup2Fourth.setText(0 + " mg/Dl");
                glucoseGroup2Fifth.setText(0 + " mg/Dl");
            }
            else if(!list2b.get(0).hemoglobinLevel.equals("")) {
                SqlQueryUtils.appendPercentage(list2b.get(0), new StringBuilder(), " %", glucoseGroup2Third);
                SqlQueryUtils.appendThirdValue(list2b.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2Fourth);
                SqlQueryUtils.appendFourthValue(list2b.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2Fifth);
            }
        }
        else if (list2b.size()==0){
            glucoseGroup2First.setText(0 + " mg/Dl");
            glucoseGroup2Second.setText(0 + " mg/Dl");
            glucoseGroup2Third.setText(0 + " %");
            glucoseGroup2Fourth.setText(0 + " mg/Dl");
            glucoseGroup2Fifth.setText(0 + " mg/Dl");
        }

        list = new ArrayList<>();
        // Group 3 uses the first reading of getLowBloodGlucoseReport. An empty result zeroes all
        // five group 3 fields.
        list = repository.getPostMealGlucoseReadingsByRange(date1, date2, time1, time2);
        if(list.size()>0) {
            SqlQueryUtils.appendPrimaryValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3First);
            if(list.get(0).ketoneLevel.equals("")) {
                glucoseGroup3Second.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).ketoneLevel.equals(""))
                SqlQueryUtils.appendSecondaryValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3Second);

            if(list.get(0).hemoglobinLevel.equals("")) {
                glucoseGroup3Third.setText(0 + " %");
                glucoseGroup3Fourth.setText(0 + " mg/Dl");
                glucoseGroup3Fifth.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).hemoglobinLevel.equals("")) {
                SqlQueryUtils.appendPercentage(list.get(0), new StringBuilder(), " %", glucoseGroup3Third);
                SqlQueryUtils.appendThirdValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3Fourth);
                SqlQueryUtils.appendFourthValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3Fifth);
            }
        }
        else if (list.size()==0){
            glucoseGroup3First.setText(0 + " mg/Dl");
            glucoseGroup3Second.setText(0 + " mg/Dl");
            glucoseGroup3Third.setText(0 + " %");
            glucoseGroup3Fourth.setText(0 + " mg/Dl");
            glucoseGroup3Fifth.setText(0 + " mg/Dl");
        }

        list = new ArrayList<>();
        // Group 4 writes its fourth field to glucoseSet4Tertiary, in the zero branches as well as
        // through appendThirdValue.
        list = repository.getPostMealGlucoseInRange(date1, date2, time1, time2);
        if(list.size()>0) {
            SqlQueryUtils.appendPrimaryValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4First);
            if(list.get(0).ketoneLevel.equals("")) {
                glucoseGroup4Second.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).ketoneLevel.equals(""))
                SqlQueryUtils.appendSecondaryValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4Second);

            if(list.get(0).hemoglobinLevel.equals("")) {
                glucoseGroup4Third.setText(0 + " %");
                glucoseSet4Tertiary.setText(0 + " mg/Dl");
                glucoseGroup4Fifth.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).hemoglobinLevel.equals("")) {
                SqlQueryUtils.appendPercentage(list.get(0), new StringBuilder(), " %", glucoseGroup4Third);
                SqlQueryUtils.appendThirdValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseSet4Tertiary);
                SqlQueryUtils.appendFourthValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4Fifth);
            }
        }
        else if (list.size()==0){
            glucoseGroup4First.setText(0 + " mg/Dl");
            glucoseGroup4Second.setText(0 + " mg/Dl");
            glucoseGroup4Third.setText(0 + " %");
            glucoseSet4Tertiary.setText(0 + " mg/Dl");
            glucoseGroup4Fifth.setText(0 + " mg/Dl");
        }

        list = new ArrayList<>();
        // Group 5 reads the first reading of getFastingGlucoseRecords under the same empty-value
        // rules.
        list = repository.getFastingGlucoseRecords(date1, date2, time1, time2);
        if(list.size()>0) {
            SqlQueryUtils.appendPrimaryValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5First);
            if(list.get(0).ketoneLevel.equals("")) {
                glucoseGroup5Second.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).ketoneLevel.equals(""))
                SqlQueryUtils.appendSecondaryValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5Second);

            if(list.get(0).hemoglobinLevel.equals("")) {
                glucoseGroup5Third.setText(0 + " %");
                glucoseGroup5Fourth.setText(0 + " mg/Dl");
                glucoseGroup5Fifth.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).hemoglobinLevel.equals("")) {
                SqlQueryUtils.appendPercentage(list.get(0), new StringBuilder(), " %", glucoseGroup5Third);

                SqlQueryUtils.appendThirdValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5Fourth);

                SqlQueryUtils.appendFourthValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5Fifth);
            }
        }
        else if (list.size()==0){
            glucoseGroup5First.setText(0 + " mg/Dl");
            glucoseGroup5Second.setText(0 + " mg/Dl");
            glucoseGroup5Third.setText(0 + " %");
            glucoseGroup5Fourth.setText(0 + " mg/Dl");
            glucoseGroup5Fifth.setText(0 + " mg/Dl");
        }

        list = new ArrayList<>();
        // Group 6 reads the first reading of getFastingMaxGlucoseByDate under the same empty-value
        // rules.
        list = repository.getFastingGlucoseMaxByDate(date1, date2, time1, time2);
        if(list.size()>0) {
            SqlQueryUtils.appendPrimaryValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6First);
            if(list.get(0).ketoneLevel.equals("")) {
                glucoseGroup6Second.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).ketoneLevel.equals(""))
                SqlQueryUtils.appendSecondaryValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6Second);

            if(list.get(0).hemoglobinLevel.equals("")) {
                glucoseGroup6Third.setText(0 + " %");
                glucoseGroup6Fourth.setText(0 + " mg/Dl");
                glucoseGroup6Fifth.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).hemoglobinLevel.equals("")) {
                SqlQueryUtils.appendPercentage(list.get(0), new StringBuilder(), " %", glucoseGroup6Third);
                SqlQueryUtils.appendThirdValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6Fourth);
                SqlQueryUtils.appendFourthValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6Fifth);
            }
        }
        else if (list.size()==0){
            glucoseGroup6First.setText(0 + " mg/Dl");
            glucoseGroup6Second.setText(0 + " mg/Dl");
            glucoseGroup6Third.setText(0 + " %");
            glucoseGroup6Fourth.setText(0 + " mg/Dl");
            glucoseGroup6Fifth.setText(0 + " mg/Dl");
        }

        list = new ArrayList<>();
        // Group 7 reads the first reading of getGeneralGlucoseReading under the same empty-value
        // rules.
        list = repository.getGeneralGlucoseReading(date1, date2, time1, time2);
        if(list.size()>0) {
            SqlQueryUtils.appendPrimaryValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7First);
            if(list.get(0).ketoneLevel.equals("")) {
                glucoseGroup7Second.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).ketoneLevel.equals(""))
                SqlQueryUtils.appendSecondaryValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7Second);

            if(list.get(0).hemoglobinLevel.equals("")) {
                glucoseGroup7Third.setText(0 + " %");
                glucoseGroup7Fourth.setText(0 + " mg/Dl");
                glucoseGroup7Fifth.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).hemoglobinLevel.equals("")) {
                SqlQueryUtils.appendPercentage(list.get(0), new StringBuilder(), " %", glucoseGroup7Third);
                SqlQueryUtils.appendThirdValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7Fourth);
                SqlQueryUtils.appendFourthValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7Fifth);
            }
        }
        else if (list.size()==0){
            glucoseGroup7First.setText(0 + " mg/Dl");
            glucoseGroup7Second.setText(0 + " mg/Dl");
            glucoseGroup7Third.setText(0 + " %");
            glucoseGroup7Fourth.setText(0 + " mg/Dl");
            glucoseGroup7Fifth.setText(0 + " mg/Dl");
        }

        list = new ArrayList<>();
        // Group 8 writes its fourth field to glucoseSet8Tertiary, like group 4 does with
        // glucoseSet4Tertiary.
        list = repository.queryGeneralGlucose(date1, date2, time1, time2);
        if(list.size()>0) {
            SqlQueryUtils.appendPrimaryValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8First);
            if(list.get(0).ketoneLevel.equals("")) {
                glucoseGroup8Second.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).ketoneLevel.equals(""))
                SqlQueryUtils.appendSecondaryValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8Second);

            if(list.get(0).hemoglobinLevel.equals("")) {
                glucoseGroup8Third.setText(0 + " %");
                glucoseSet8Tertiary.setText(0 + " mg/Dl");
                glucoseGroup8Fifth.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).hemoglobinLevel.equals("")) {
                SqlQueryUtils.appendPercentage(list.get(0), new StringBuilder(), " %", glucoseGroup8Third);
                SqlQueryUtils.appendThirdValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseSet8Tertiary);
                SqlQueryUtils.appendFourthValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8Fifth);
            }
        }
        else if (list.size()==0){
            glucoseGroup8First.setText(0 + " mg/Dl");
            glucoseGroup8Second.setText(0 + " mg/Dl");
            glucoseGroup8Third.setText(0 + " %");
            glucoseSet8Tertiary.setText(0 + " mg/Dl");
            glucoseGroup8Fifth.setText(0 + " mg/Dl");
        }
        // A new list on each call, so slices from an earlier window are never drawn again. Slices
        // are appended in the order of the share queries below.
        glucoseChartEntries = new ArrayList<>();

        // The chart is filled only when the glucose count is above zero. With zero records the
        // empty-state text shows instead. This count is fetched separately from the one used for
        // the summary label.
        if (repository.countBloodGlucoseRecords(date1,date2,time1,time2) > 0) {

            // The empty state is hidden and the icon shown explicitly, so an earlier zero-count
            // call cannot leave them in the wrong state.
            firstEmptyState.setVisibility(View.GONE);
            firstChartIcon.setVisibility(View.VISIBLE);
            // In this branch the container goes through SqlQueryUtils.setContainerVisibility,
            // while the zero branch sets it directly on the view.
            SqlQueryUtils.setContainerVisibility(chartContainer1, View.VISIBLE);

            // a share list holds a record count and, when it has a second item, the percent drawn as a chart slice
            ArrayList<String> list7 = repository.getLowBloodGlucoseReport(date1, date2, time1, time2);

            // Size 1 sets only the record label and adds no slice. Size 2 sets the label and adds
            // one slice. Any other size, including an empty list, adds nothing and leaves the
            // label with the text it had before this call.
            if (list7.size() == 1) {
                // The first item must be an integer string, or Integer.parseInt throws
                // NumberFormatException; "3.0" or "" would throw here. More than 1 gives
                // "Records"; 1, 0 or a negative value gives "Record", so "0" shows as "0 Record".
                if(Integer.parseInt(list7.get(0)) > 1)
                    pieChart1Label1.setText(new StringBuilder().append(list7.get(0)).append(" Records").toString());
                else if(Integer.parseInt(list7.get(0)) <= 1)
                    pieChart1Label1.setText(new StringBuilder().append(list7.get(0)).append(" Record").toString());
            } else if (list7.size() == 2) {
                if(Integer.parseInt(list7.get(0)) > 1){
                    pieChart1Label1.setText(new StringBuilder().append(list7.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list7.get(0)) <= 1){
                    pieChart1Label1.setText(new StringBuilder().append(list7.get(0)).append(" Record").toString());
                }
                // The slice label is the second item with "%" appended, and the slice value is
                // that same item parsed as a float. For example ["4", "25.5"] gives the label "4
                // Records" and a slice "25.5%" of value 25.5f. The second item must parse as a
                // float, or Float.parseFloat throws NumberFormatException. The -1 argument is the
                // same for every slice built in this class.
                glucoseChartEntries.add(new PieSlice(list7.get(1) + "%",
                        Float.parseFloat(list7.get(1)), -1,
                        Color.parseColor("#00A99D")));
            }

            // Second glucose share. Its record label goes to heightTitle, and its slice comes
            // after the first share's slice when both exist.
            ArrayList<String> list8 = repository.queryNormalGlucosePercent(date1, date2, time1, time2);

            if (list8.size() == 1) {
                if(Integer.parseInt(list8.get(0)) > 1){
                    heightTitle.setText(new StringBuilder().append(list8.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list8.get(0)) <= 1){
                    heightTitle.setText(new StringBuilder().append(list8.get(0)).append(" Record").toString());
                }
            } else if (list8.size() == 2) {
                if(Integer.parseInt(list8.get(0)) > 1){
                    heightTitle.setText(new StringBuilder().append(list8.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list8.get(0)) <= 1){
                    heightTitle.setText(new StringBuilder().append(list8.get(0)).append(" Record").toString());
                }
                // If the first share query gave only one item, this slice becomes the first entry
                // of the chart data. Colors follow the query, not the slice position.
                glucoseChartEntries.add(new PieSlice(list8.get(1) + "%",
                        Float.parseFloat(list8.get(1)), -1,
                        Color.parseColor("#8CC63F")));
            }

            // Third glucose share, labelled in pieChart1Label3.
            ArrayList<String> list9 = repository.getPreDiabetesStats(date1, date2, time1, time2);

            if (list9.size() == 1) {
                if(Integer.parseInt(list9.get(0)) > 1){
                    pieChart1Label3.setText(new StringBuilder().append(list9.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list9.get(0)) <= 1){
                    pieChart1Label3.setText(new StringBuilder().append(list9.get(0)).append(" Record").toString());
                }
            } else if (list9.size() == 2) {
                if(Integer.parseInt(list9.get(0)) > 1){
                    pieChart1Label3.setText(new StringBuilder().append(list9.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list9.get(0)) <= 1){
                    pieChart1Label3.setText(new StringBuilder().append(list9.get(0)).append(" Record").toString());
                }
                glucoseChartEntries.add(new PieSlice(list9.get(1) + "%",
                        Float.parseFloat(list9.get(1)), -1,
                        Color.parseColor("#FBB03B")));
            }

            // Fourth glucose share. Its record label goes to heightUnit, and its slice, if any, is
            // appended last.
            ArrayList<String> list10 = repository.getDiabetesPercentByTime(date1, date2, time1, time2);

            if (list10.size() == 1) {
                if(Integer.parseInt(list10.get(0)) > 1){
                    heightUnit.setText(new StringBuilder().append(list10.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list10.get(0)) <= 1){
                    heightUnit.setText(new StringBuilder().append(list10.get(0)).append(" Record").toString());
                }
            } else if (list10.size() == 2) {
                if(Integer.parseInt(list10.get(0)) > 1){
                    heightUnit.setText(new StringBuilder().append(list10.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list10.get(0)) <= 1){
                    // This branch builds the text from the parsed int rather than the raw string.
                    // For "1" both give "1 Record", but "01" shows here as "1 Record" where the
                    // other branches would show "01 Record".
                    heightUnit.setText(Integer.parseInt(list10.get(0)) + " Record");
                }
                glucoseChartEntries.add(new PieSlice(list10.get(1) + "%",
                        Float.parseFloat(list10.get(1)), -1,
                        Color.parseColor("#F15A24")));
            }

            // The chart gets the list even when no share query returned two items, so it can
            // receive an empty list here.
            glucosePieChart.setChartData(glucoseChartEntries);
            glucosePieChart.partitionWithPercent(true);
        }
        else if(repository.countBloodGlucoseRecords(date1,date2,time1,time2) == 0){
            // Zero records make the icon and container INVISIBLE, which keeps their space in the
            // layout unlike GONE. Only the empty-state text stays visible.
            firstChartIcon.setVisibility(View.INVISIBLE);
            chartContainer1.setVisibility(View.INVISIBLE);
            firstEmptyState.setVisibility(View.VISIBLE);
        }

        //Blood Pressure card
        //this is where we set the summary paragraph
        if (repository.countBloodPressureRecords(date1, date2, time1, time2) > 1)
            pressureRecordCount.setText(new StringBuilder().append(repository.countBloodPressureRecords(date1, date2, time1, time2)).append(" Records").toString());
        else if (repository.countBloodPressureRecords(date1, date2, time1, time2) <= 1)
            pressureRecordCount.setText(new StringBuilder().append(repository.countBloodPressureRecords(date1, date2, time1, time2)).append(" Record").toString());

        // The pressure count label uses the same rule as glucose: above 1 gives "Records",
        // anything else gives "Record". The date range string replaces the summary text.
        glucoseSummary.setText(repository.getBloodPressureDateRange(date1, date2, time1, time2));
        //Blood Pressure card

        ArrayList<String> list2 = new ArrayList<>();
        // A non-empty result must hold at least three items; get(1) and get(2) throw
        // IndexOutOfBoundsException on a shorter list. Items 0, 1 and 2 go to bloodOxygenTitle,
        // label6 and pressureGroup1Third in that order.
        list2 = repository.getSystolicRangeStats(date1, date2, time1, time2);
        if(list2.size()>0) {
            bloodOxygenTitle.setText(new StringBuilder().append(list2.get(0)).append(" mm/Hg").toString());
            label6.setText(new StringBuilder().append(list2.get(1)).append(" mm/Hg").toString());
            pressureGroup1Third.setText(new StringBuilder().append(list2.get(2)).append(" mm/Hg").toString());
        }
        else if(list2.size()==0){
            bloodOxygenTitle.setText(0 + " mm/Hg");
            label6.setText(0 + " mm/Hg");
            pressureGroup1Third.setText(0 + " mm/Hg");
        }
        ArrayList<String> list3 = new ArrayList<>();
        // Same three-item rule. Items 0, 1 and 2 go to pressureSet2Systolic, pressureGroup2First
        // and pressureGroup2Third.
        list3 = repository.getDiastolicStatsByRange(date1, date2, time1, time2);

        if(list3.size()>0) {
            pressureSet2Systolic.setText(new StringBuilder().append(list3.get(0)).append(" mm/Hg").toString());
            pressureGroup2First.setText(new StringBuilder().append(list3.get(1)).append(" mm/Hg").toString());
            pressureGroup2Third.setText(new StringBuilder().append(list3.get(2)).append(" mm/Hg").toString());
        }
        else if(list3.size()==0){
            pressureSet2Systolic.setText(0 + " mm/Hg");
            pressureGroup2First.setText(0 + " mm/Hg");
            pressureGroup2Third.setText(0 + " mm/Hg");
        }

        ArrayList<String> list4 = new ArrayList<>();
        // These values are shown in bpm inside the pressure card, and each field falls back to "0
        // bpm" on an empty result.
        list4 = repository.getPulseRateStatsInRange(date1, date2, time1, time2);

        if(list4.size()>0) {
            pulseRateFirst.setText(new StringBuilder().append(list4.get(0)).append(" bpm").toString());
            pulseGroup26First.setText(new StringBuilder().append(list4.get(1)).append(" bpm").toString());
            pulseGroup27First.setText(new StringBuilder().append(list4.get(2)).append(" bpm").toString());
        }
        else if(list4.size()==0){
            pulseRateFirst.setText(0 + " bpm");
            pulseRateSecond.setText(0 + " bpm");
            pulseRateThird.setText(0 + " bpm");
        }

        ArrayList<String> list5 = new ArrayList<>();
        // Same three-item rule as the other stat queries. An empty result zeroes all three
        // pressureGroup3 fields.
        list5 = repository.getPulsePressureStats(date1, date2, time1, time2);

        if(list5.size()>0) {
            // This block maps items in the reverse order of the field names. Item 0 goes to
            // pressureGroup3Third and item 2 goes to pressureGroup3First, so keep that mapping if
            // the query's column order changes.
            pressureGroup3Third.setText(new StringBuilder().append(list5.get(0)).append(" mm/Hg").toString());
            pressureGroup3Second.setText(new StringBuilder().append(list5.get(1)).append(" mm/Hg").toString());
            pressureGroup3First.setText(new StringBuilder().append(list5.get(2)).append(" mm/Hg").toString());
        }
        else if(list5.size()==0){
            pressureGroup3Third.setText(0 + " mm/Hg");
            pressureGroup3Second.setText(0 + " mm/Hg");
            pressureGroup3First.setText(0 + " mm/Hg");
        }

        ArrayList<String> list6 = new ArrayList<>();
        // Items 0, 1 and 2 go to pressureGroup5Third, pressureGroup6Second and
        // pressureGroup6Third.
        list6 = repository.queryBloodPressureStatsByRange(date1, date2, time1, time2);

        if(list6.size()>0) {
            pressureGroup5Third.setText(new StringBuilder().append(list6.get(0)).append(" mm/Hg").toString());
            pressureGroup6Second.setText(new StringBuilder().append(list6.get(1)).append(" mm/Hg").toString());
            pressureGroup6Third.setText(new StringBuilder().append(list6.get(2)).append(" mm/Hg").toString());
        }
        else if(list6.size()==0){
            pressureGroup5Third.setText(0 + " mm/Hg");
            pressureGroup6Second.setText(0 + " mm/Hg");
            pressureGroup6Third.setText(0 + " mm/Hg");
        }

        // The pressure slice list is rebuilt for this call only.
        pressureChartEntries = new ArrayList<>();

        // Six share queries feed the pressure chart. For example, if shares 2 and 4 return one
        // item each, the chart gets four slices in the order 1, 3, 5, 6.
        if (repository.countBloodPressureRecords(date1, date2, time1, time2) > 0) {

            pressureEmptyState.setVisibility(View.GONE);
            pressureChartIcon.setVisibility(View.VISIBLE);
            SqlQueryUtils.setContainerVisibility(pressureChartContainer, View.VISIBLE);

            // Each pressure share writes only its own label, pressurePieLabel1 to
            // pressurePieLabel6, so labels stay fixed to their query even when slices are skipped.
            ArrayList<String> list11 = repository.getLowBloodPressurePercentageByRange(date1, date2, time1, time2);

            if (list11.size() == 1) {
                if(Integer.parseInt(list11.get(0)) > 1){
                    pressurePieLabel1.setText(new StringBuilder().append(list11.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list11.get(0)) <= 1){
                    pressurePieLabel1.setText(new StringBuilder().append(list11.get(0)).append(" Record").toString());
                }
            } else if (list11.size() == 2) {
                if(Integer.parseInt(list11.get(0)) > 1){
                    pressurePieLabel1.setText(new StringBuilder().append(list11.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list11.get(0)) <= 1){
                    pressurePieLabel1.setText(new StringBuilder().append(list11.get(0)).append(" Record").toString());
                }
                // Its color literal is the same as that of the first slice in every other card.
                pressureChartEntries.add(new PieSlice(list11.get(1) + "%",
                        Float.parseFloat(list11.get(1)), -1,
                        Color.parseColor("#00A99D")));
            }

            ArrayList<String> list12 = repository.getNormalBloodPressurePercentInRange(date1, date2, time1, time2);

            if (list12.size() == 1) {
                if(Integer.parseInt(list12.get(0)) > 1){
                    pressurePieLabel2.setText(new StringBuilder().append(list12.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list12.get(0)) <= 1){
                    pressurePieLabel2.setText(new StringBuilder().append(list12.get(0)).append(" Record").toString());
                }
            } else if (list12.size() == 2) {
                if(Integer.parseInt(list12.get(0)) > 1){
                    pressurePieLabel2.setText(new StringBuilder().append(list12.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list12.get(0)) <= 1){
                    pressurePieLabel2.setText(new StringBuilder().append(list12.get(0)).append(" Record").toString());
                }
                pressureChartEntries.add(new PieSlice(list12.get(1) + "%",
                        Float.parseFloat(list12.get(1)), -1,
                        Color.parseColor("#8CC63F")));
            }

            ArrayList<String> list13 = repository.getPreHypertensionReportByRange(date1, date2, time1, time2);

            if (list13.size() == 1) {
                if(Integer.parseInt(list13.get(0)) > 1){
                    pressurePieLabel3.setText(new StringBuilder().append(list13.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list13.get(0)) <= 1){
                    pressurePieLabel3.setText(new StringBuilder().append(list13.get(0)).append(" Record").toString());
                }
            } else if (list13.size() == 2) {
                if(Integer.parseInt(list13.get(0)) > 1){
                    pressurePieLabel3.setText(new StringBuilder().append(list13.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list13.get(0)) <= 1){
                    pressurePieLabel3.setText(new StringBuilder().append(list13.get(0)).append(" Record").toString());
                }
                pressureChartEntries.add(new PieSlice(list13.get(1) + "%",
                        Float.parseFloat(list13.get(1)), -1,
                        Color.parseColor("#D9E021")));
            }

            ArrayList<String> list14 = repository.getHypertensionStage1Percentage(date1, date2, time1, time2);

            if (list14.size() == 1) {
                if(Integer.parseInt(list14.get(0)) > 1){
                    pressurePieLabel4.setText(new StringBuilder().append(list14.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list14.get(0)) <= 1){
                    pressurePieLabel4.setText(new StringBuilder().append(list14.get(0)).append(" Record").toString());
                }
            } else if (list14.size() == 2) {
                if(Integer.parseInt(list14.get(0)) > 1){
                    pressurePieLabel4.setText(new StringBuilder().append(list14.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list14.get(0)) <= 1){
                    pressurePieLabel4.setText(new StringBuilder().append(list14.get(0)).append(" Record").toString());
                }
                pressureChartEntries.add(new PieSlice(list14.get(1) + "%",
                        Float.parseFloat(list14.get(1)), -1,
                        Color.parseColor("#FBB03B")));
            }

            ArrayList<String> list15 = repository.getStage2HypertensionRatio(date1, date2, time1, time2);

            if (list15.size() == 1) {
                if(Integer.parseInt(list15.get(0)) > 1){
                    pressurePieLabel5.setText(new StringBuilder().append(list15.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list15.get(0)) <= 1){
                    pressurePieLabel5.setText(new StringBuilder().append(list15.get(0)).append(" Record").toString());
                }
            } else if (list15.size() == 2) {
                if(Integer.parseInt(list15.get(0)) > 1){
                    pressurePieLabel5.setText(new StringBuilder().append(list15.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list15.get(0)) <= 1){
                    pressurePieLabel5.setText(new StringBuilder().append(list15.get(0)).append(" Record").toString());
                }
                pressureChartEntries.add(new PieSlice(list15.get(1) + "%",
                        Float.parseFloat(list15.get(1)), -1,
                        Color.parseColor("#F15A24")));
            }

            ArrayList<String> list16 = repository.getCrisisBloodPressureByDateRange(date1, date2, time1, time2);

            if (list16.size() == 1) {
                if(Integer.parseInt(list16.get(0)) > 1){
                    pressurePieLabel6.setText(new StringBuilder().append(list16.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list16.get(0)) <= 1){
                    pressurePieLabel6.setText(new StringBuilder().append(list16.get(0)).append(" Record").toString());
                }
            } else if (list16.size() == 2) {
                if(Integer.parseInt(list16.get(0)) > 1){
                    pressurePieLabel6.setText(new StringBuilder().append(list16.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list16.get(0)) <= 1){
                    pressurePieLabel6.setText(new StringBuilder().append(list16.get(0)).append(" Record").toString());
                }
                // The sixth pressure slice has a color literal used again only by the seventh
                // slice of pulse charts 1 and 2.
                pressureChartEntries.add(new PieSlice(list16.get(1) + "%",
                        Float.parseFloat(list16.get(1)), -1,
                        Color.parseColor("#ED1C24")));
            }

            // The list may hold anywhere from zero to six slices, depending on how many share
            // queries returned two items.
            pressurePieChart.setChartData(pressureChartEntries);
            pressurePieChart.partitionWithPercent(true);
        }
        else if(repository.countBloodPressureRecords(date1, date2, time1, time2) == 0){
            // Zero pressure records hide the icon and container as INVISIBLE and show the
            // empty-state text.
            pressureChartIcon.setVisibility(View.INVISIBLE);
            pressureChartContainer.setVisibility(View.INVISIBLE);
            pressureEmptyState.setVisibility(View.VISIBLE);
        }

        // The pulse count label takes "Records" only above 1, so 0 shows "0 Record". The date
        // range string is set right after.
        if (repository.countHeartRateRecordsByDateRange(date1, date2, time1, time2) > 1)
            heartRateRecordCountText.setText(new StringBuilder().append(repository.countHeartRateRecordsByDateRange(date1, date2, time1, time2)).append(" Records").toString());
        else if (repository.countHeartRateRecordsByDateRange(date1, date2, time1, time2) <= 1)
            heartRateRecordCountText.setText(new StringBuilder().append(repository.countHeartRateRecordsByDateRange(date1, date2, time1, time2)).append(" Record").toString());

        pieChart2Label7.setText(repository.getHeartRateDateRange(date1, date2, time1, time2));

        ArrayList<String> list17 = new ArrayList<>();
        // Pulse rows 1 to 11 are filled before chart 1, rows 12 to 22 before chart 2, and rows 23
        // to 33 before chart 3. None of the row blocks reads chart state, so only the query order
        // depends on this layout. Every non-empty result must hold at least three items.
        list17 = repository.getFemaleRestingHeartRateStatsByRange(date1, date2, time1, time2);
        if(list17.size()>0) {
            femaleRestingFirst.setText(new StringBuilder().append(list17.get(0)).append(" bpm").toString());
            heartRateRow1Second.setText(new StringBuilder().append(list17.get(1)).append(" bpm").toString());
            heartRateRow1Third.setText(new StringBuilder().append(list17.get(2)).append(" bpm").toString());
        }
        else if(list17.size()==0){
            // An empty result shows "0 bpm" in all three fields of the row.
            femaleRestingFirst.setText(0 + " bpm");
            femaleHeartRateGroup1Second.setText(0 + " bpm");
            femaleRestingThird.setText(0 + " bpm");
        }

        ArrayList<String> list18 = new ArrayList<>();
        list18 = repository.getHeartRateStats2(date1, date2, time1, time2);
        if(list18.size()>0) {
            femaleHeartRateGroup2First.setText(new StringBuilder().append(list18.get(0)).append(" bpm").toString());
            heartRateRow2Second.setText(new StringBuilder().append(list18.get(1)).append(" bpm").toString());
            heartRateRow2Third.setText(new StringBuilder().append(list18.get(2)).append(" bpm").toString());
        }
        else if(list18.size()==0){
            femaleHeartRateGroup2First.setText(0 + " bpm");
            femaleHeartRateGroup2Second.setText(0 + " bpm");
            pieChart4Label1.setText(0 + " bpm");
        }

        ArrayList<String> list19 = new ArrayList<>();
        list19 = repository.getHeartRateStats3(date1, date2, time1, time2);
        if(list19.size()>0) {
            pieChart4Label2.setText(new StringBuilder().append(list19.get(0)).append(" bpm").toString());
            heartRateRow3Second.setText(new StringBuilder().append(list19.get(1)).append(" bpm").toString());
            heartRateRow3Third.setText(new StringBuilder().append(list19.get(2)).append(" bpm").toString());
        }
        else if(list19.size()==0){
            pieChart4Label2.setText(0 + " bpm");
            femaleHeartRateGroup3Second.setText(0 + " bpm");
            pieChart4Label4.setText(0 + " bpm");
        }

        ArrayList<String> list20 = new ArrayList<>();
        list20 = repository.queryFemaleExerciseHeartRateByTime(date1, date2, time1, time2);
        if(list20.size()>0) {
            pieChart4Label5.setText(new StringBuilder().append(list20.get(0)).append(" bpm").toString());
            heartRateRow4Second.setText(new StringBuilder().append(list20.get(1)).append(" bpm").toString());
            heartRateRow4Third.setText(new StringBuilder().append(list20.get(2)).append(" bpm").toString());
        }
        else if(list20.size()==0){
            pieChart4Label5.setText(0 + " bpm");
            femaleHeartRateGroup4Second.setText(0 + " bpm");
            pieChart4Label7.setText(0 + " bpm");
        }

        ArrayList<String> list21 = new ArrayList<>();
        list21 = repository.getTiredFemaleHeartRateStatsInRange(date1, date2, time1, time2);
        if(list21.size()>0) {
            femaleHeartRateGroup5First.setText(new StringBuilder().append(list21.get(0)).append(" bpm").toString());
            heartRateRow5Second.setText(new StringBuilder().append(list21.get(1)).append(" bpm").toString());
            heartRateRow5Third.setText(new StringBuilder().append(list21.get(2)).append(" bpm").toString());
        }
        else if(list21.size()==0){
            femaleHeartRateGroup5First.setText(0 + " bpm");
            femaleHeartRateGroup5Second.setText(0 + " bpm");
            pieChart5Label3.setText(0 + " bpm");
        }

        ArrayList<String> list22 = new ArrayList<>();
        list22 = repository.getHeartRateStats6(date1, date2, time1, time2);
        if(list22.size()>0) {
            pieChart5Label4.setText(new StringBuilder().append(list22.get(0)).append(" bpm").toString());
            heartRateRow6Second.setText(new StringBuilder().append(list22.get(1)).append(" bpm").toString());
            heartRateRow6Third.setText(new StringBuilder().append(list22.get(2)).append(" bpm").toString());
        }
        else if(list22.size()==0){
            pieChart5Label4.setText(0 + " bpm");
            femaleHeartRateGroup6Second.setText(0 + " bpm");
            pieChart5Label6.setText(0 + " bpm");
        }

        ArrayList<String> list23 = new ArrayList<>();
        list23 = repository.getSurprisedFemaleHeartRateStats(date1, date2, time1, time2);
        if(list23.size()>0) {
            pieChart5Label7.setText(new StringBuilder().append(list23.get(0)).append(" bpm").toString());
            heartRateRow7Second.setText(new StringBuilder().append(list23.get(1)).append(" bpm").toString());
            heartRateRow7Third.setText(new StringBuilder().append(list23.get(2)).append(" bpm").toString());
        }
        else if(list23.size()==0){
            pieChart5Label7.setText(0 + " bpm");
            femaleHeartRateGroup7Second.setText(0 + " bpm");
            pieChart5Label9.setText(0 + " bpm");
        }

        ArrayList<String> list24 = new ArrayList<>();
        list24 = repository.getFemaleSadHeartRateStatsByDates(date1, date2, time1, time2);
        if(list24.size()>0) {
            pieChart5Label10.setText(new StringBuilder().append(list24.get(0)).append(" bpm").toString());
            heartRateRow8Second.setText(new StringBuilder().append(list24.get(1)).append(" bpm").toString());
            heartRateRow8Third.setText(new StringBuilder().append(list24.get(2)).append(" bpm").toString());
        }
        else if(list24.size()==0){
            pieChart5Label10.setText(0 + " bpm");
            femaleSadSecond.setText(0 + " bpm");
            femaleSadThird.setText(0 + " bpm");
        }

        ArrayList<String> list25 = new ArrayList<>();
        list25 = repository.queryAngryFemaleHeartRate(date1, date2, time1, time2);
        if(list25.size()>0) {
            femaleHeartRateGroup9First.setText(new StringBuilder().append(list25.get(0)).append(" bpm").toString());
            heartRateRow9Second.setText(new StringBuilder().append(list25.get(1)).append(" bpm").toString());
            heartRateRow9Third.setText(new StringBuilder().append(list25.get(2)).append(" bpm").toString());
        }
        else if(list25.size()==0){
            femaleHeartRateGroup9First.setText(0 + " bpm");
            femaleHeartRateGroup9Second.setText(0 + " bpm");
            femaleHeartRateGroup9Third.setText(0 + " bpm");
        }

        ArrayList<String> list26 = new ArrayList<>();
        list26 = repository.getFearfulFemaleHeartRateStats(date1, date2, time1, time2);
        if(list26.size()>0) {
            femaleHeartRateGroup10First.setText(new StringBuilder().append(list26.get(0)).append(" bpm").toString());
            heartRateRow10Second.setText(new StringBuilder().append(list26.get(1)).append(" bpm").toString());
            heartRateRow10Third.setText(new StringBuilder().append(list26.get(2)).append(" bpm").toString());
        }
        else if(list26.size()==0){
            femaleHeartRateGroup10First.setText(0 + " bpm");
            femaleHeartRateGroup10Second.setText(0 + " bpm");
            femaleHeartRateGroup10Third.setText(0 + " bpm");
        }

        ArrayList<String> list27 = new ArrayList<>();
        list27 = repository.getFemaleLoveHeartRateRange(date1, date2, time1, time2);
        if(list27.size()>0) {
            femaleHeartRateGroup11First.setText(new StringBuilder().append(list27.get(0)).append(" bpm").toString());
            heartRateRow11Second.setText(new StringBuilder().append(list27.get(1)).append(" bpm").toString());
            heartRateRow11Third.setText(new StringBuilder().append(list27.get(2)).append(" bpm").toString());
        }
        else if(list27.size()==0){
            femaleHeartRateGroup11First.setText(0 + " bpm");
            femaleHeartRateGroup11Second.setText(0 + " bpm");
            femaleHeartRateGroup11Third.setText(0 + " bpm");
        }

        // Pulse chart 1 has its own slice list and its own count, separate from the pulse card
        // total.
        femaleChartEntries = new ArrayList<>();

        // This count gates only chart 1. The pulse card's own empty state and icon are set after
        // all three charts.
        if (repository.countFemaleHeartRateByDateRange(date1, date2, time1, time2) > 0) {

            // Unlike the other cards, no empty-state or icon change happens here; only the chart
            // container is shown.
            SqlQueryUtils.setContainerVisibility(pulseChartContainer1, View.VISIBLE);

            // Seven share queries feed chart 1, each with its own label, pulseChart1Label1 to
            // pulseChart1Label7.
            ArrayList<String> list28 = repository.getAthleteFemaleHeartRateRate(date1, date2, time1, time2);

            if (list28.size() == 1) {
                if(Integer.parseInt(list28.get(0)) > 1){
                    pulseChart1Label1.setText(new StringBuilder().append(list28.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list28.get(0)) <= 1){
                    pulseChart1Label1.setText(new StringBuilder().append(list28.get(0)).append(" Record").toString());
                }
            } else if (list28.size() == 2) {
                if(Integer.parseInt(list28.get(0)) > 1){
                    pulseChart1Label1.setText(new StringBuilder().append(list28.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list28.get(0)) <= 1){
                    pulseChart1Label1.setText(new StringBuilder().append(list28.get(0)).append(" Record").toString());
                }
                femaleChartEntries.add(new PieSlice(list28.get(1) + "%",
                        Float.parseFloat(list28.get(1)), -1,
                        Color.parseColor("#00A99D")));
            }

            ArrayList<String> list29 = repository.getExcellentFemaleRatioBetween(date1, date2, time1, time2);

            if (list29.size() == 1) {
                if(Integer.parseInt(list29.get(0)) > 1){
                    pulseChart1Label2.setText(new StringBuilder().append(list29.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list29.get(0)) <= 1){
                    pulseChart1Label2.setText(new StringBuilder().append(list29.get(0)).append(" Record").toString());
                }
            } else if (list29.size() == 2) {
                if(Integer.parseInt(list29.get(0)) > 1){
                    pulseChart1Label2.setText(new StringBuilder().append(list29.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list29.get(0)) <= 1){
                    pulseChart1Label2.setText(new StringBuilder().append(list29.get(0)).append(" Record").toString());
                }
                femaleChartEntries.add(new PieSlice(list29.get(1) + "%",
                        Float.parseFloat(list29.get(1)), -1,
                        Color.parseColor("#8CC63F")));
            }

            ArrayList<String> list30 = repository.getFemaleGoodHeartRatePercentage(date1, date2, time1, time2);

            if (list30.size() == 1) {
                if(Integer.parseInt(list30.get(0)) > 1){
                    pulseChart1Label3.setText(new StringBuilder().append(list30.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list30.get(0)) <= 1){
                    pulseChart1Label3.setText(new StringBuilder().append(list30.get(0)).append(" Record").toString());
                }
            } else if (list30.size() == 2) {
                if(Integer.parseInt(list30.get(0)) > 1){
                    pulseChart1Label3.setText(new StringBuilder().append(list30.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list30.get(0)) <= 1){
                    pulseChart1Label3.setText(new StringBuilder().append(list30.get(0)).append(" Record").toString());
                }
                femaleChartEntries.add(new PieSlice(list30.get(1) + "%",
                        Float.parseFloat(list30.get(1)), -1,
                        Color.parseColor("#D9E021")));
            }

            ArrayList<String> list31 = repository.getAboveAverageFemaleRatioInRange(date1, date2, time1, time2);

            if (list31.size() == 1) {
                if(Integer.parseInt(list31.get(0)) > 1){
                    pulseChart1Label4.setText(new StringBuilder().append(list31.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list31.get(0)) <= 1){
                    pulseChart1Label4.setText(new StringBuilder().append(list31.get(0)).append(" Record").toString());
                }
            } else if (list31.size() == 2) {
                if(Integer.parseInt(list31.get(0)) > 1){
                    pulseChart1Label4.setText(new StringBuilder().append(list31.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list31.get(0)) <= 1){
                    pulseChart1Label4.setText(new StringBuilder().append(list31.get(0)).append(" Record").toString());
                }
                femaleChartEntries.add(new PieSlice(list31.get(1) + "%",
                        Float.parseFloat(list31.get(1)), -1,
                        Color.parseColor("#FBB03B")));
            }

            ArrayList<String> list32 = repository.getFemaleAverageHeartRateByDateTimeRange(date1, date2, time1, time2);

            if (list32.size() == 1) {
                if(Integer.parseInt(list32.get(0)) > 1){
                    pulseChart1Label5.setText(new StringBuilder().append(list32.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list32.get(0)) <= 1){
                    pulseChart1Label5.setText(new StringBuilder().append(list32.get(0)).append(" Record").toString());
                }
            } else if (list32.size() == 2) {
                if(Integer.parseInt(list32.get(0)) > 1){
                    pulseChart1Label5.setText(new StringBuilder().append(list32.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list32.get(0)) <= 1){
                    pulseChart1Label5.setText(new StringBuilder().append(list32.get(0)).append(" Record").toString());
                }
                // The fifth slice of charts 1 and 2 uses the color literal that chart 3 uses for
                // its only slice.
                femaleChartEntries.add(new PieSlice(list32.get(1) + "%",
                        Float.parseFloat(list32.get(1)), -1,
                        Color.parseColor("#F7931E")));
            }

            ArrayList<String> list33 = repository.getFemaleBelowAverageReport(date1, date2, time1, time2);

            if (list33.size() == 1) {
                if(Integer.parseInt(list33.get(0)) > 1){
                    pulseChart1Label6.setText(new StringBuilder().append(list33.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list33.get(0)) <= 1){
                    pulseChart1Label6.setText(new StringBuilder().append(list33.get(0)).append(" Record").toString());
                }
            } else if (list33.size() == 2) {
                if(Integer.parseInt(list33.get(0)) > 1){
                    pulseChart1Label6.setText(new StringBuilder().append(list33.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list33.get(0)) <= 1){
                    pulseChart1Label6.setText(new StringBuilder().append(list33.get(0)).append(" Record").toString());
                }
                femaleChartEntries.add(new PieSlice(list33.get(1) + "%",
                        Float.parseFloat(list33.get(1)), -1,
                        Color.parseColor("#F15A24")));
            }

            ArrayList<String> list34 = repository.getPoorFemaleHeartRateRatioInRange(date1, date2, time1, time2);

            if (list34.size() == 1) {
                if(Integer.parseInt(list34.get(0)) > 1){
                    pulseChart1Label7.setText(new StringBuilder().append(list34.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list34.get(0)) <= 1){
                    pulseChart1Label7.setText(new StringBuilder().append(list34.get(0)).append(" Record").toString());
                }
            } else if (list34.size() == 2) {
                if(Integer.parseInt(list34.get(0)) > 1){
                    pulseChart1Label7.setText(new StringBuilder().append(list34.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list34.get(0)) <= 1){
                    pulseChart1Label7.setText(new StringBuilder().append(list34.get(0)).append(" Record").toString());
                }
                femaleChartEntries.add(new PieSlice(list34.get(1) + "%",
                        Float.parseFloat(list34.get(1)), -1,
                        Color.parseColor("#ED1C24")));
            }

            // The list may hold anywhere from zero to seven slices.
            femalePieChart.setChartData(femaleChartEntries);
            femalePieChart.partitionWithPercent(true);
        }
        else if(repository.countFemaleHeartRateByDateRange(date1, date2, time1, time2) == 0){
            // With no records for this chart its container is GONE and takes no space; the rest of
            // the pulse card is unaffected.
            pulseChartContainer1.setVisibility(View.GONE);
        }

        ArrayList<String> list35 = new ArrayList<>();
        // Rows 12 to 22 follow the same three-item rule with a "0 bpm" fallback.
        list35 = repository.getHeartRateStats12(date1, date2, time1, time2);
        if(list35.size()>0) {
            maleHeartRateGroup1First.setText(new StringBuilder().append(list35.get(0)).append(" bpm").toString());
            heartRateRow12Second.setText(new StringBuilder().append(list35.get(1)).append(" bpm").toString());
            heartRateRow12Third.setText(new StringBuilder().append(list35.get(2)).append(" bpm").toString());
        }
        else if(list35.size()==0){
            maleHeartRateGroup1First.setText(0 + " bpm");
            maleHeartRateGroup1Second.setText(0 + " bpm");
            maleHeartRateGroup1Third.setText(0 + " bpm");
        }

        ArrayList<String> list36 = new ArrayList<>();
        list36 = repository.getHeartRateSummaryGeneral(date1, date2, time1, time2);
        if(list36.size()>0) {
            maleHeartRateGroup2First.setText(new StringBuilder().append(list36.get(0)).append(" bpm").toString());
            maleHeartRateGroup2Second.setText(new StringBuilder().append(list36.get(1)).append(" bpm").toString());
            maleHeartRateGroup2Third.setText(new StringBuilder().append(list36.get(2)).append(" bpm").toString());
        }
        else if(list36.size()==0){
            maleHeartRateGroup2First.setText(0 + " bpm");
            maleHeartRateGroup2Second.setText(0 + " bpm");
            maleHeartRateGroup2Third.setText(0 + " bpm");
        }

        ArrayList<String> list37 = new ArrayList<>();
        list37 = repository.getHeartRateStats14(date1, date2, time1, time2);
        if(list37.size()>0) {
            maleHeartRateGroup3First.setText(new StringBuilder().append(list37.get(0)).append(" bpm").toString());
            maleHeartRateGroup3Second.setText(new StringBuilder().append(list37.get(1)).append(" bpm").toString());
            maleHeartRateGroup3Third.setText(new StringBuilder().append(list37.get(2)).append(" bpm").toString());
        }
        else if(list37.size()==0){
            maleHeartRateGroup3First.setText(0 + " bpm");
            maleHeartRateGroup3Second.setText(0 + " bpm");
            maleHeartRateGroup3Third.setText(0 + " bpm");
        }

        ArrayList<String> list38 = new ArrayList<>();
        list38 = repository.getBeforeExerciseMaleHeartRateStats(date1, date2, time1, time2);
        if(list38.size()>0) {
            maleHeartRateGroup4First.setText(new StringBuilder().append(list38.get(0)).append(" bpm").toString());
            maleHeartRateGroup4Second.setText(new StringBuilder().append(list38.get(1)).append(" bpm").toString());
            maleHeartRateGroup4Third.setText(new StringBuilder().append(list38.get(2)).append(" bpm").toString());
        }
        else if(list38.size()==0){
            maleHeartRateGroup4First.setText(0 + " bpm");
            maleHeartRateGroup4Second.setText(0 + " bpm");
            maleHeartRateGroup4Third.setText(0 + " bpm");
        }

        ArrayList<String> list39 = new ArrayList<>();
        list39 = repository.getTiredMaleHeartRateByDateRangeAndTime(date1, date2, time1, time2);
        if(list39.size()>0) {
            maleHeartRateGroup5First.setText(new StringBuilder().append(list39.get(0)).append(" bpm").toString());
            heartRateRow16Second.setText(new StringBuilder().append(list39.get(1)).append(" bpm").toString());
            heartRateRow16Third.setText(new StringBuilder().append(list39.get(2)).append(" bpm").toString());
        }
        else if(list39.size()==0){
            maleHeartRateGroup5First.setText(0 + " bpm");
            maleHeartRateGroup5Second.setText(0 + " bpm");
            maleHeartRateGroup5Third.setText(0 + " bpm");
        }

        ArrayList<String> list40 = new ArrayList<>();
        list40 = repository.getHeartRateStats17(date1, date2, time1, time2);
        if(list40.size()>0) {
            maleHeartRateGroup6First.setText(new StringBuilder().append(list40.get(0)).append(" bpm").toString());
            heartRateRow17Second.setText(new StringBuilder().append(list40.get(1)).append(" bpm").toString());
            heartRateRow17Third.setText(new StringBuilder().append(list40.get(2)).append(" bpm").toString());
        }
        else if(list40.size()==0){
            maleHeartRateGroup6First.setText(0 + " bpm");
            maleHeartRateGroup6Second.setText(0 + " bpm");
            maleHeartRateGroup6Third.setText(0 + " bpm");
        }

        ArrayList<String> list41 = new ArrayList<>();
        list41 = repository.getHeartRateStats18(date1, date2, time1, time2);
        if(list41.size()>0) {
            maleHeartRateGroup7First.setText(new StringBuilder().append(list41.get(0)).append(" bpm").toString());
            heartRateRow18Second.setText(new StringBuilder().append(list41.get(1)).append(" bpm").toString());
            heartRateRow18Third.setText(new StringBuilder().append(list41.get(2)).append(" bpm").toString());
        }
        else if(list41.size()==0){
            maleHeartRateGroup7First.setText(0 + " bpm");
            maleHeartRateGroup7Second.setText(0 + " bpm");
            maleHeartRateGroup7Third.setText(0 + " bpm");
        }

        ArrayList<String> list42 = new ArrayList<>();
        list42 = repository.getSadMaleHeartRateStats(date1, date2, time1, time2);
        if(list42.size()>0) {
            maleHeartRateGroup8First.setText(new StringBuilder().append(list42.get(0)).append(" bpm").toString());
            heartRateRow19Second.setText(new StringBuilder().append(list42.get(1)).append(" bpm").toString());
            heartRateRow19Third.setText(new StringBuilder().append(list42.get(2)).append(" bpm").toString());
        }
        else if(list42.size()==0){
            maleHeartRateGroup8First.setText(0 + " bpm");
            maleHeartRateGroup8Second.setText(0 + " bpm");
            maleHeartRateGroup8Third.setText(0 + " bpm");
        }

        ArrayList<String> list43 = new ArrayList<>();
        list43 = repository.getAngryMaleHeartRateInRange(date1, date2, time1, time2);
        if(list43.size()>0) {
            maleHeartRateGroup9First.setText(new StringBuilder().append(list43.get(0)).append(" bpm").toString());
            heartRateRow20Second.setText(new StringBuilder().append(list43.get(1)).append(" bpm").toString());
            heartRateRow20Third.setText(new StringBuilder().append(list43.get(2)).append(" bpm").toString());
        }
        else if(list43.size()==0){
            maleHeartRateGroup9First.setText(0 + " bpm");
            maleHeartRateGroup9Second.setText(0 + " bpm");
            maleHeartRateGroup9Third.setText(0 + " bpm");
        }

        ArrayList<String> list44 = new ArrayList<>();
        list44 = repository.getHeartRateStats21(date1, date2, time1, time2);
        if(list44.size()>0) {
            maleHeartRateGroup10First.setText(new StringBuilder().append(list44.get(0)).append(" bpm").toString());
            heartRateRow21Second.setText(new StringBuilder().append(list44.get(1)).append(" bpm").toString());
            heartRateRow21Third.setText(new StringBuilder().append(list44.get(2)).append(" bpm").toString());
        }
        else if(list44.size()==0){
            maleHeartRateGroup10First.setText(0 + " bpm");
            maleHeartRateGroup10Second.setText(0 + " bpm");
            maleHeartRateGroup10Third.setText(0 + " bpm");
        }

        ArrayList<String> list45 = new ArrayList<>();
        list45 = repository.inLoveMaleHeartRateStatsInDateRange(date1, date2, time1, time2);
        if(list45.size()>0) {
            maleHeartRateGroup11First.setText(new StringBuilder().append(list45.get(0)).append(" bpm").toString());
            heartRateRow22Second.setText(new StringBuilder().append(list45.get(1)).append(" bpm").toString());
            heartRateRow22Third.setText(new StringBuilder().append(list45.get(2)).append(" bpm").toString());
        }
        else if(list45.size()==0){
            maleHeartRateGroup11First.setText(0 + " bpm");
            maleHeartRateGroup11Second.setText(0 + " bpm");
            maleHeartRateGroup11Third.setText(0 + " bpm");
        }

        maleChartEntries = new ArrayList<>();

        // Chart 2 is gated on its own count, exactly like chart 1.
        if (repository.countMaleHeartRateRecords(date1, date2, time1, time2) > 0) {

            SqlQueryUtils.setContainerVisibility(chartContainer5, View.VISIBLE);

            // Seven share queries with labels pulseChart2Label1 to pulseChart2Label7, in the same
            // color order as chart 1.
            ArrayList<String> list46 = repository.getAthleteHeartRatePercentage(date1, date2, time1, time2);

            if (list46.size() == 1) {
                if(Integer.parseInt(list46.get(0)) > 1){
                    pulseChart2Label1.setText(new StringBuilder().append(list46.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list46.get(0)) <= 1){
                    pulseChart2Label1.setText(new StringBuilder().append(list46.get(0)).append(" Record").toString());
                }
            } else if (list46.size() == 2) {
                if(Integer.parseInt(list46.get(0)) > 1){
                    pulseChart2Label1.setText(new StringBuilder().append(list46.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list46.get(0)) <= 1){
                    pulseChart2Label1.setText(new StringBuilder().append(list46.get(0)).append(" Record").toString());
                }
                maleChartEntries.add(new PieSlice(list46.get(1) + "%",
                        Float.parseFloat(list46.get(1)), -1,
                        Color.parseColor("#00A99D")));
            }

            ArrayList<String> list47 = repository.getExcellentMaleHeartRateByDateRange(date1, date2, time1, time2);

            if (list47.size() == 1) {
                if(Integer.parseInt(list47.get(0)) > 1){
                    pulseChart2Label2.setText(new StringBuilder().append(list47.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list47.get(0)) <= 1){
                    pulseChart2Label2.setText(new StringBuilder().append(list47.get(0)).append(" Record").toString());
                }
            } else if (list47.size() == 2) {
                if(Integer.parseInt(list47.get(0)) > 1){
                    pulseChart2Label2.setText(new StringBuilder().append(list47.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list47.get(0)) <= 1){
                    pulseChart2Label2.setText(new StringBuilder().append(list47.get(0)).append(" Record").toString());
                }
                maleChartEntries.add(new PieSlice(list47.get(1) + "%",
                        Float.parseFloat(list47.get(1)), -1,
                        Color.parseColor("#8CC63F")));
            }

            ArrayList<String> list48 = repository.getGoodMaleRatioInRange(date1, date2, time1, time2);

            if (list48.size() == 1) {
                if(Integer.parseInt(list48.get(0)) > 1){
                    pulseChart2Label3.setText(new StringBuilder().append(list48.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list48.get(0)) <= 1){
                    pulseChart2Label3.setText(new StringBuilder().append(list48.get(0)).append(" Record").toString());
                }
            } else if (list48.size() == 2) {
                if(Integer.parseInt(list48.get(0)) > 1){
                    pulseChart2Label3.setText(new StringBuilder().append(list48.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list48.get(0)) <= 1){
                    pulseChart2Label3.setText(new StringBuilder().append(list48.get(0)).append(" Record").toString());
                }
                maleChartEntries.add(new PieSlice(list48.get(1) + "%",
                        Float.parseFloat(list48.get(1)), -1,
                        Color.parseColor("#D9E021")));
            }

            ArrayList<String> list49 = repository.getMaleAboveAveragePercent(date1, date2, time1, time2);

            if (list49.size() == 1) {
                if(Integer.parseInt(list49.get(0)) > 1){
                    pulseChart2Label4.setText(new StringBuilder().append(list49.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list49.get(0)) <= 1){
                    pulseChart2Label4.setText(new StringBuilder().append(list49.get(0)).append(" Record").toString());
                }
            } else if (list49.size() == 2) {
                if(Integer.parseInt(list49.get(0)) > 1){
                    pulseChart2Label4.setText(new StringBuilder().append(list49.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list49.get(0)) <= 1){
                    pulseChart2Label4.setText(new StringBuilder().append(list49.get(0)).append(" Record").toString());
                }
                maleChartEntries.add(new PieSlice(list49.get(1) + "%",
                        Float.parseFloat(list49.get(1)), -1,
                        Color.parseColor("#FBB03B")));
            }

            ArrayList<String> list50 = repository.getMaleHeartRateAverageRatioByRange(date1, date2, time1, time2);

            if (list50.size() == 1) {
                if(Integer.parseInt(list50.get(0)) > 1){
                    pulseChart2Label5.setText(new StringBuilder().append(list50.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list50.get(0)) <= 1){
                    pulseChart2Label5.setText(new StringBuilder().append(list50.get(0)).append(" Record").toString());
                }
            } else if (list50.size() == 2) {
                if(Integer.parseInt(list50.get(0)) > 1){
                    pulseChart2Label5.setText(new StringBuilder().append(list50.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list50.get(0)) <= 1){
                    pulseChart2Label5.setText(new StringBuilder().append(list50.get(0)).append(" Record").toString());
                }
                maleChartEntries.add(new PieSlice(list50.get(1) + "%",
                        Float.parseFloat(list50.get(1)), -1,
                        Color.parseColor("#F7931E")));
            }

            ArrayList<String> list51 = repository.getMaleBelowAverageHeartRatePercentageByRange(date1, date2, time1, time2);

            if (list51.size() == 1) {
                if(Integer.parseInt(list51.get(0)) > 1){
                    pulseChart2Label6.setText(new StringBuilder().append(list51.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list51.get(0)) <= 1){
                    pulseChart2Label6.setText(new StringBuilder().append(list51.get(0)).append(" Record").toString());
                }
            } else if (list51.size() == 2) {
                if(Integer.parseInt(list51.get(0)) > 1){
                    pulseChart2Label6.setText(new StringBuilder().append(list51.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list51.get(0)) <= 1){
                    pulseChart2Label6.setText(new StringBuilder().append(list51.get(0)).append(" Record").toString());
                }
                maleChartEntries.add(new PieSlice(list51.get(1) + "%",
                        Float.parseFloat(list51.get(1)), -1,
                        Color.parseColor("#F15A24")));
            }

            ArrayList<String> list52 = repository.getPoorMaleHeartRatePercentage(date1, date2, time1, time2);

            if (list52.size() == 1) {
                if(Integer.parseInt(list52.get(0)) > 1){
                    pulseChart2Label7.setText(new StringBuilder().append(list52.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list52.get(0)) <= 1){
                    pulseChart2Label7.setText(new StringBuilder().append(list52.get(0)).append(" Record").toString());
                }
            } else if (list52.size() == 2) {
                if(Integer.parseInt(list52.get(0)) > 1){
                    pulseChart2Label7.setText(new StringBuilder().append(list52.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list52.get(0)) <= 1){
                    pulseChart2Label7.setText(new StringBuilder().append(list52.get(0)).append(" Record").toString());
                }
                maleChartEntries.add(new PieSlice(list52.get(1) + "%",
                        Float.parseFloat(list52.get(1)), -1,
                        Color.parseColor("#ED1C24")));
            }

            // The list may hold anywhere from zero to seven slices.
            malePieChart.setChartData(maleChartEntries);
            malePieChart.partitionWithPercent(true);
        }
        else if(repository.countMaleHeartRateRecords(date1, date2, time1, time2) == 0){
            // No chart 2 records make its container GONE.
            chartContainer5.setVisibility(View.GONE);
        }

        ArrayList<String> list53 = new ArrayList<>();
        // Rows 23 to 33 follow the same three-item rule with a "0 bpm" fallback.
        list53 = repository.getRestingChildHeartRateStats(date1, date2, time1, time2);
        if(list53.size()>0) {
            childHeartRateGroup1First.setText(new StringBuilder().append(list53.get(0)).append(" bpm").toString());
            heartRateRow23Second.setText(new StringBuilder().append(list53.get(1)).append(" bpm").toString());
            heartRateRow23Third.setText(new StringBuilder().append(list53.get(2)).append(" bpm").toString());
        }
        else if(list53.size()==0){
            childHeartRateGroup1First.setText(0 + " bpm");
            childHeartRateGroup1Second.setText(0 + " bpm");
            childHeartRateGroup1Third.setText(0 + " bpm");
        }

        ArrayList<String> list54 = new ArrayList<>();
        list54 = repository.getChildGeneralHeartRateStatsByDateTime(date1, date2, time1, time2);
        if(list54.size()>0) {
            childGeneralFirst.setText(new StringBuilder().append(list54.get(0)).append(" bpm").toString());
            heartRateRow24Second.setText(new StringBuilder().append(list54.get(1)).append(" bpm").toString());
            heartRateRow24Third.setText(new StringBuilder().append(list54.get(2)).append(" bpm").toString());
        }
        else if(list54.size()==0){
            childGeneralFirst.setText(0 + " bpm");
            childHeartRateGroup2Second.setText(0 + " bpm");
            childGeneralThird.setText(0 + " bpm");
        }

        ArrayList<String> list55 = new ArrayList<>();
        list55 = repository.getChildAfterExerciseHeartRateStats(date1, date2, time1, time2);
        if(list55.size()>0) {
            childHeartRateGroup3First.setText(new StringBuilder().append(list55.get(0)).append(" bpm").toString());
            heartRateRow25Second.setText(new StringBuilder().append(list55.get(1)).append(" bpm").toString());
            heartRateRow25Third.setText(new StringBuilder().append(list55.get(2)).append(" bpm").toString());
        }
        else if(list55.size()==0){
            childHeartRateGroup3First.setText(0 + " bpm");
            childHeartRateGroup3Second.setText(0 + " bpm");
            childHeartRateGroup3Third.setText(0 + " bpm");
        }

        ArrayList<String> list56 = new ArrayList<>();
        list56 = repository.getHeartRateStats26(date1, date2, time1, time2);
        if(list56.size()>0) {
            childHeartRateGroup4First.setText(new StringBuilder().append(list56.get(0)).append(" bpm").toString());
            heartRateRow26Second.setText(new StringBuilder().append(list56.get(1)).append(" bpm").toString());
            heartRateRow26Third.setText(new StringBuilder().append(list56.get(2)).append(" bpm").toString());
        }
        else if(list56.size()==0){
            childHeartRateGroup4First.setText(0 + " bpm");
            childHeartRateGroup4Second.setText(0 + " bpm");
            childHeartRateGroup4Third.setText(0 + " bpm");
        }

        ArrayList<String> list57 = new ArrayList<>();
        list57 = repository.getTiredChildHeartRateStatsByDate(date1, date2, time1, time2);
        if(list57.size()>0) {
            childHeartRateGroup5First.setText(new StringBuilder().append(list57.get(0)).append(" bpm").toString());
            heartRateRow27Second.setText(new StringBuilder().append(list57.get(1)).append(" bpm").toString());
            heartRateRow27Third.setText(new StringBuilder().append(list57.get(2)).append(" bpm").toString());
        }
        else if(list57.size()==0){
            childHeartRateGroup5First.setText(0 + " bpm");
            childHeartRateGroup5Second.setText(0 + " bpm");
            childHeartRateGroup5Third.setText(0 + " bpm");
        }

        ArrayList<String> list58 = new ArrayList<>();
        list58 = repository.getHeartRateStats28(date1, date2, time1, time2);
        if(list58.size()>0) {
            childHeartRateGroup6First.setText(new StringBuilder().append(list58.get(0)).append(" bpm").toString());
            heartRateRow28Second.setText(new StringBuilder().append(list58.get(1)).append(" bpm").toString());
            heartRateRow28Third.setText(new StringBuilder().append(list58.get(2)).append(" bpm").toString());
        }
        else if(list58.size()==0){
            childHeartRateGroup6First.setText(0 + " bpm");
            childHeartRateGroup6Second.setText(0 + " bpm");
            childHeartRateGroup6Third.setText(0 + " bpm");
        }

        ArrayList<String> list59 = new ArrayList<>();
        list59 = repository.getSurprisedChildStatsInRange(date1, date2, time1, time2);
        if(list59.size()>0) {
            childHeartRateGroup7First.setText(new StringBuilder().append(list59.get(0)).append(" bpm").toString());
            heartRateRow29Second.setText(new StringBuilder().append(list59.get(1)).append(" bpm").toString());
            heartRateRow29Third.setText(new StringBuilder().append(list59.get(2)).append(" bpm").toString());
        }
        else if(list59.size()==0){
            childHeartRateGroup7First.setText(0 + " bpm");
            childHeartRateGroup7Second.setText(0 + " bpm");
            childHeartRateGroup7Third.setText(0 + " bpm");
        }

        ArrayList<String> list60 = new ArrayList<>();
        list60 = repository.sadChildHeartRateStats(date1, date2, time1, time2);
        if(list60.size()>0) {
            childHeartRateGroup8First.setText(new StringBuilder().append(list60.get(0)).append(" bpm").toString());
            childHeartRateGroup8Second.setText(new StringBuilder().append(list60.get(1)).append(" bpm").toString());
            childHeartRateGroup8Third.setText(new StringBuilder().append(list60.get(2)).append(" bpm").toString());
        }
        else if(list60.size()==0){
            childHeartRateGroup8First.setText(0 + " bpm");
            childHeartRateGroup8Second.setText(0 + " bpm");
            childHeartRateGroup8Third.setText(0 + " bpm");
        }

        ArrayList<String> list61 = new ArrayList<>();
        list61 = repository.getAngryChildHeartRateByDateRangeAndTime(date1, date2, time1, time2);
        if(list61.size()>0) {
            childHeartRateGroup9First.setText(new StringBuilder().append(list61.get(0)).append(" bpm").toString());
            childHeartRateGroup9Second.setText(new StringBuilder().append(list61.get(1)).append(" bpm").toString());
            childHeartRateGroup9Third.setText(new StringBuilder().append(list61.get(2)).append(" bpm").toString());
        }
        else if(list61.size()==0){
            childHeartRateGroup9First.setText(0 + " bpm");
            childHeartRateGroup9Second.setText(0 + " bpm");
            childHeartRateGroup9Third.setText(0 + " bpm");
        }

        ArrayList<String> list62 = new ArrayList<>();
        list62 = repository.getFearfulChildHeartRate(date1, date2, time1, time2);
        if(list62.size()>0) {
            childHeartRateGroup10First.setText(new StringBuilder().append(list62.get(0)).append(" bpm").toString());
            childHeartRateGroup10Second.setText(new StringBuilder().append(list62.get(1)).append(" bpm").toString());
            childHeartRateGroup10Third.setText(new StringBuilder().append(list62.get(2)).append(" bpm").toString());
        }
        else if(list62.size()==0){
            childHeartRateGroup10First.setText(0 + " bpm");
            childHeartRateGroup10Second.setText(0 + " bpm");
            childHeartRateGroup10Third.setText(0 + " bpm");
        }

        ArrayList<String> list63 = new ArrayList<>();
        list63 = repository.getHeartRateStats33(date1, date2, time1, time2);
        if(list63.size()>0) {
            childHeartRateGroup11First.setText(new StringBuilder().append(list63.get(0)).append(" bpm").toString());
            heartRateRow33Second.setText(new StringBuilder().append(list63.get(1)).append(" bpm").toString());
            heartRateRow33Third.setText(new StringBuilder().append(list63.get(2)).append(" bpm").toString());
        }
        else if(list63.size()==0){
            childHeartRateGroup11First.setText(0 + " bpm");
            childHeartRateGroup11Second.setText(0 + " bpm");
            childHeartRateGroup11Third.setText(0 + " bpm");
        }

        childChartEntries = new ArrayList<>();

        // Chart 3 has a single share query, so it receives at most one slice.
        if (repository.countChildRecordsInRange(date1, date2, time1, time2) > 0) {

            SqlQueryUtils.setContainerVisibility(pulseChartContainer3, View.VISIBLE);

            // Only pulseChart3Label1 is set for this chart.
            ArrayList<String> list64 = repository.getAverageHeartRatePercentage(date1, date2, time1, time2);

            if (list64.size() == 1) {
                if(Integer.parseInt(list64.get(0)) > 1){
                    pulseChart3Label1.setText(new StringBuilder().append(list64.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list64.get(0)) <= 1){
                    pulseChart3Label1.setText(new StringBuilder().append(list64.get(0)).append(" Record").toString());
                }
            } else if (list64.size() == 2) {
                if(Integer.parseInt(list64.get(0)) > 1){
                    pulseChart3Label1.setText(new StringBuilder().append(list64.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list64.get(0)) <= 1){
                    pulseChart3Label1.setText(new StringBuilder().append(list64.get(0)).append(" Record").toString());
                }
                childChartEntries.add(new PieSlice(list64.get(1) + "%",
                        Float.parseFloat(list64.get(1)), -1,
                        Color.parseColor("#F7931E")));
            }

            // The list holds either zero or one slice.
            childPieChart.setChartData(childChartEntries);
            childPieChart.partitionWithPercent(true);
        }
        else if(repository.countChildRecordsInRange(date1, date2, time1, time2) == 0){
            // No chart 3 records make its container GONE.
            pulseChartContainer3.setVisibility(View.GONE);
        }

        // This check runs after the three pulse chart blocks, so its settings win over theirs.
        // With no pulse records it hides chart 1 as INVISIBLE and charts 2 and 3 as GONE, whatever
        // those blocks set. Moving it above them would let their own count checks decide the
        // containers' final state.
        if (repository.countHeartRateRecordsByDateRange(date1, date2, time1, time2) > 0) {
            pulseEmptyState.setVisibility(View.GONE);
            heartRateChartIcon.setVisibility(View.VISIBLE);
            // Here the card container is set directly instead of through
            // SqlQueryUtils.setContainerVisibility.
            pulseCardContainer.setVisibility(View.VISIBLE);
        }
        else if(repository.countHeartRateRecordsByDateRange(date1, date2, time1, time2) == 0){
            heartRateChartIcon.setVisibility(View.INVISIBLE);
            chartContainer3.setVisibility(View.INVISIBLE);
            // Chart container 1 keeps its space as INVISIBLE, while containers 2 and 3 collapse as
            // GONE. This matches what each chart block does with its own zero count, except that
            // there chart 1 also uses GONE.
            pulseChartContainer1.setVisibility(View.INVISIBLE);
            chartContainer5.setVisibility(View.GONE);
            chartContainer6.setVisibility(View.GONE);
            pulseEmptyState.setVisibility(View.VISIBLE);
        }

        // The temperature count label follows the same rule: above 1 gives "Records", otherwise
        // "Record". The date range string is set right after.
        if (repository.countBodyTemperatureRecords(date1, date2, time1, time2) > 1)
            temperatureRecordCountText.setText(new StringBuilder().append(repository.countBodyTemperatureRecords(date1, date2, time1, time2)).append(" Records").toString());
        else if (repository.countBodyTemperatureRecords(date1, date2, time1, time2) <= 1)
            temperatureRecordCountText.setText(new StringBuilder().append(repository.countBodyTemperatureRecords(date1, date2, time1, time2)).append(" Record").toString());

        temperatureSummaryText.setText(repository.getBodyTemperatureRangeDates(date1, date2, time1, time2));

        ArrayList<String> list65 = new ArrayList<>();
        list65 = repository.getTemperatureStatsByTime(date1, date2, time1, time2);
        if(list65.size()>0) {
            celsiusFirst.setText(new StringBuilder().append(list65.get(0)).append(" \u00b0C").toString());
            celsiusSecond.setText(new StringBuilder().append(list65.get(1)).append(" \u00b0C").toString());
            celsiusThird.setText(new StringBuilder().append(list65.get(2)).append(" \u00b0C").toString());
        }
        else if(list65.size()==0){
            celsiusFirst.setText("0 \u00b0C");
            celsiusSecond.setText("0 \u00b0C");
            celsiusThird.setText("0 \u00b0C");
        }

        ArrayList<String> list66 = new ArrayList<>();
        // Same three-item rule, with "°F" as the suffix and "0 °F" for an empty result.
        list66 = repository.getFahrenheitStats(date1, date2, time1, time2);
        if(list66.size()>0) {
            fahrenheitFirst.setText(new StringBuilder().append(list66.get(0)).append(" \u00b0F").toString());
            fahrenheitSecond.setText(new StringBuilder().append(list66.get(1)).append(" \u00b0F").toString());
            fahrenheitThird.setText(new StringBuilder().append(list66.get(2)).append(" \u00b0F").toString());
        }
        else if(list66.size()==0){
            fahrenheitFirst.setText("0 \u00b0F");
            fahrenheitSecond.setText("0 \u00b0F");
            fahrenheitThird.setText("0 \u00b0F");
        }

        // The temperature slice list is rebuilt for this call only.
        temperatureChartEntries = new ArrayList<>();

        if (repository.countBodyTemperatureRecords(date1, date2, time1, time2) > 0) {

            temperatureEmptyState.setVisibility(View.GONE);
            temperatureChartIcon.setVisibility(View.VISIBLE);
            SqlQueryUtils.setContainerVisibility(temperatureChartContainer, View.VISIBLE);

            // Four temperature shares, each writing only its own temperaturePieLabel1 to
            // temperaturePieLabel4.
            ArrayList<String> list67 = repository.getHypothermiaPercentageByRange(date1, date2, time1, time2);

            if (list67.size() == 1) {
                if(Integer.parseInt(list67.get(0)) > 1){
                    temperaturePieLabel1.setText(new StringBuilder().append(list67.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list67.get(0)) <= 1){
                    temperaturePieLabel1.setText(new StringBuilder().append(list67.get(0)).append(" Record").toString());
                }
            } else if (list67.size() == 2) {
                if(Integer.parseInt(list67.get(0)) > 1){
                    temperaturePieLabel1.setText(new StringBuilder().append(list67.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list67.get(0)) <= 1){
                    temperaturePieLabel1.setText(new StringBuilder().append(list67.get(0)).append(" Record").toString());
                }
                temperatureChartEntries.add(new PieSlice(list67.get(1) + "%",
                        Float.parseFloat(list67.get(1)), -1,
                        Color.parseColor("#00A99D")));
            }

            ArrayList<String> list68 = repository.getNormalBodyTemperatureRateByDateTime(date1, date2, time1, time2);

            if (list68.size() == 1) {
                if(Integer.parseInt(list68.get(0)) > 1){
                    temperaturePieLabel2.setText(new StringBuilder().append(list68.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list68.get(0)) <= 1){
                    temperaturePieLabel2.setText(new StringBuilder().append(list68.get(0)).append(" Record").toString());
                }
            } else if (list68.size() == 2) {
                if(Integer.parseInt(list68.get(0)) > 1){
                    temperaturePieLabel2.setText(new StringBuilder().append(list68.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list68.get(0)) <= 1){
                    temperaturePieLabel2.setText(new StringBuilder().append(list68.get(0)).append(" Record").toString());
                }
                temperatureChartEntries.add(new PieSlice(list68.get(1) + "%",
                        Float.parseFloat(list68.get(1)), -1,
                        Color.parseColor("#8CC63F")));
            }

            ArrayList<String> list69 = repository.getFeverPercentageInRange(date1, date2, time1, time2);

            if (list69.size() == 1) {
                if(Integer.parseInt(list69.get(0)) > 1){
                    temperaturePieLabel3.setText(new StringBuilder().append(list69.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list69.get(0)) <= 1){
                    temperaturePieLabel3.setText(new StringBuilder().append(list69.get(0)).append(" Record").toString());
                }
            } else if (list69.size() == 2) {
                if(Integer.parseInt(list69.get(0)) > 1){
                    temperaturePieLabel3.setText(new StringBuilder().append(list69.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list69.get(0)) <= 1){
                    temperaturePieLabel3.setText(new StringBuilder().append(list69.get(0)).append(" Record").toString());
                }
                temperatureChartEntries.add(new PieSlice(list69.get(1) + "%",
                        Float.parseFloat(list69.get(1)), -1,
                        Color.parseColor("#FBB03B")));
            }

            ArrayList<String> list70 = repository.getHighFeverPercentage(date1, date2, time1, time2);

            if (list70.size() == 1) {
                if(Integer.parseInt(list70.get(0)) > 1){
                    temperaturePieLabel4.setText(new StringBuilder().append(list70.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list70.get(0)) <= 1){
                    temperaturePieLabel4.setText(new StringBuilder().append(list70.get(0)).append(" Record").toString());
                }
            } else if (list70.size() == 2) {
                if(Integer.parseInt(list70.get(0)) > 1){
                    temperaturePieLabel4.setText(new StringBuilder().append(list70.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list70.get(0)) <= 1){
                    temperaturePieLabel4.setText(new StringBuilder().append(list70.get(0)).append(" Record").toString());
                }
                temperatureChartEntries.add(new PieSlice(list70.get(1) + "%",
                        Float.parseFloat(list70.get(1)), -1,
                        Color.parseColor("#F15A24")));
            }

            // The list may hold anywhere from zero to four slices.
            temperaturePieChart.setChartData(temperatureChartEntries);
            temperaturePieChart.partitionWithPercent(true);
        }
        else if(repository.countBodyTemperatureRecords(date1, date2, time1, time2) == 0){
            // Zero temperature records hide the icon and container as INVISIBLE and show the
            // empty-state text.
            temperatureChartIcon.setVisibility(View.INVISIBLE);
            temperatureChartContainer.setVisibility(View.INVISIBLE);
            temperatureEmptyState.setVisibility(View.VISIBLE);
        }

        // The percent card count label follows the same "Records"/"Record" rule. Its date range
        // string is set right after.
        if (repository.getOxygenRecords(date1, date2, time1, time2) > 1)
            oxygenRecordCountText.setText(new StringBuilder().append(repository.getOxygenRecords(date1, date2, time1, time2)).append(" Records").toString());
        else if (repository.getOxygenRecords(date1, date2, time1, time2) <= 1)
            oxygenRecordCountText.setText(new StringBuilder().append(repository.getOxygenRecords(date1, date2, time1, time2)).append(" Record").toString());

        oxygenDateRange.setText(repository.getOxygenDateRangeByDateTime(date1, date2, time1, time2));

        ArrayList<String> list71 = new ArrayList<>();
        // A non-empty result must hold at least three items. Each value is shown with " %" and
        // falls back to "0 %".
        list71 = repository.getPercentStats(date1, date2, time1, time2);
        if(list71.size()>0) {
            spo2First.setText(new StringBuilder().append(list71.get(0)).append(" %").toString());
            percentRowSecond.setText(new StringBuilder().append(list71.get(1)).append(" %").toString());
            percentRowThird.setText(new StringBuilder().append(list71.get(2)).append(" %").toString());
        }
        else if(list71.size()==0){
            spo2First.setText(0 + " %");
            spo2Second.setText(0 + " %");
            spo2Third.setText(0 + " %");
        }

        ArrayList<String> list72 = new ArrayList<>();
        // This card's second stat row is in mm/Hg, with the same three-item rule and "0 mm/Hg"
        // fallback.
        list72 = repository.getOxygenPao2Stats(date1, date2, time1, time2);
        if(list72.size()>0) {
            oxygenPressureFirst.setText(new StringBuilder().append(list72.get(0)).append(" mm/Hg").toString());
            percentCardPressureSecond.setText(new StringBuilder().append(list72.get(1)).append(" mm/Hg").toString());
            percentCardPressureThird.setText(new StringBuilder().append(list72.get(2)).append(" mm/Hg").toString());
        }
        else if(list72.size()==0){
            oxygenPressureFirst.setText(0 + " mm/Hg");
            oxygenPressureSecond.setText(0 + " mm/Hg");
            oxygenPressureThird.setText(0 + " mm/Hg");
        }

        // The percent card slice list is rebuilt for this call only.
        oxygenChartEntries = new ArrayList<>();

        if (repository.getOxygenRecords(date1, date2, time1, time2) > 0) {

            percentCardEmptyState.setVisibility(View.GONE);
            oxygenChartIcon.setVisibility(View.VISIBLE);
            SqlQueryUtils.setContainerVisibility(percentCardChartContainer, View.VISIBLE);

            // Four shares, each writing only its own percentCardPieLabel1 to percentCardPieLabel4.
            ArrayList<String> list73 = repository.getOxygenNormalPercentageRange(date1, date2, time1, time2);

            if (list73.size() == 1) {
                if(Integer.parseInt(list73.get(0)) > 1){
                    percentCardPieLabel1.setText(new StringBuilder().append(list73.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list73.get(0)) <= 1){
                    percentCardPieLabel1.setText(new StringBuilder().append(list73.get(0)).append(" Record").toString());
                }
            } else if (list73.size() == 2) {
                if(Integer.parseInt(list73.get(0)) > 1){
                    percentCardPieLabel1.setText(new StringBuilder().append(list73.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list73.get(0)) <= 1){
                    percentCardPieLabel1.setText(new StringBuilder().append(list73.get(0)).append(" Record").toString());
                }
                oxygenChartEntries.add(new PieSlice(list73.get(1) + "%",
                        Float.parseFloat(list73.get(1)), -1,
                        Color.parseColor("#00A99D")));
            }

            ArrayList<String> list74 = repository.getMildHypoxemiaPercentage(date1, date2, time1, time2);

            if (list74.size() == 1) {
                if(Integer.parseInt(list74.get(0)) > 1){
                    percentCardPieLabel2.setText(new StringBuilder().append(list74.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list74.get(0)) <= 1){
                    percentCardPieLabel2.setText(new StringBuilder().append(list74.get(0)).append(" Record").toString());
                }
            } else if (list74.size() == 2) {
                if(Integer.parseInt(list74.get(0)) > 1){
                    percentCardPieLabel2.setText(new StringBuilder().append(list74.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list74.get(0)) <= 1){
                    percentCardPieLabel2.setText(new StringBuilder().append(list74.get(0)).append(" Record").toString());
                }
                oxygenChartEntries.add(new PieSlice(list74.get(1) + "%",
                        Float.parseFloat(list74.get(1)), -1,
                        Color.parseColor("#8CC63F")));
            }

            ArrayList<String> list75 = repository.getModerateHypoxemiaPercentageByDateTime(date1, date2, time1, time2);

            if (list75.size() == 1) {
                if(Integer.parseInt(list75.get(0)) > 1){
                    percentCardPieLabel3.setText(new StringBuilder().append(list75.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list75.get(0)) <= 1){
                    percentCardPieLabel3.setText(new StringBuilder().append(list75.get(0)).append(" Record").toString());
                }
            } else if (list75.size() == 2) {
                if(Integer.parseInt(list75.get(0)) > 1){
                    percentCardPieLabel3.setText(new StringBuilder().append(list75.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list75.get(0)) <= 1){
                    percentCardPieLabel3.setText(new StringBuilder().append(list75.get(0)).append(" Record").toString());
                }
                oxygenChartEntries.add(new PieSlice(list75.get(1) + "%",
                        Float.parseFloat(list75.get(1)), -1,
                        Color.parseColor("#FBB03B")));
            }

            ArrayList<String> list76 = repository.getSevereHypoxemiaPercentageByDateTime(date1, date2, time1, time2);

            if (list76.size() == 1) {
                if(Integer.parseInt(list76.get(0)) > 1){
                    percentCardPieLabel4.setText(new StringBuilder().append(list76.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list76.get(0)) <= 1){
                    percentCardPieLabel4.setText(new StringBuilder().append(list76.get(0)).append(" Record").toString());
                }
            } else if (list76.size() == 2) {
                if(Integer.parseInt(list76.get(0)) > 1){
                    percentCardPieLabel4.setText(new StringBuilder().append(list76.get(0)).append(" Records").toString());
                }
                else if(Integer.parseInt(list76.get(0)) <= 1){
                    percentCardPieLabel4.setText(new StringBuilder().append(list76.get(0)).append(" Record").toString());
                }
                oxygenChartEntries.add(new PieSlice(list76.get(1) + "%",
                        Float.parseFloat(list76.get(1)), -1,
                        Color.parseColor("#F15A24")));
            }

            // Only this card skips setChartData when no share query returned two items. The other
            // cards pass their list to the chart even when it is empty.
            if (oxygenChartEntries.size() > 0) {
                oxygenPieChart.setChartData(oxygenChartEntries);
                oxygenPieChart.partitionWithPercent(true);
            }
        }
        else if(repository.getOxygenRecords(date1, date2, time1, time2) == 0){
            // Zero records hide the icon and container as INVISIBLE and show the empty-state text.
            oxygenChartIcon.setVisibility(View.INVISIBLE);
            chartContainer8.setVisibility(View.INVISIBLE);
            percentCardEmptyState.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back press runs AppCleaner.cleanUp and then finish. super.onBackPressed is not called, so this
     * replaces the default back handling.
     */
    @Override
    public void onBackPressed() {
        // This runs before finish, while the activity is still active.
        AppCleaner.cleanUp();
        finish();
    }

    // The pieces this class was merged from named some views differently; each such name
    // refers to the same view as the name it is bound under above.
    public TextView bloodPressureDateRangeText;
    public TextView bloodPressureEmptyText;
    public TextView bloodPressureRangeText2;
    public TextView bloodPressureRangeText3;
    public TextView bloodPressureRecordCountText;
    public ImageView bmiImage;
    public TextView celsiusGroup1Second;
    public TextView celsiusGroup1Third;
    public TextView celsiusText2;
    public TextView celsiusText3;
    public LinearLayout chart1Container;
    public TextView chart1EmptyState;
    public LinearLayout chart2Container;
    public TextView chart2EmptyState;
    public LinearLayout chart3Container;
    public LinearLayout chart5Container;
    public LinearLayout chart6Container;
    public TextView chart6EmptyState;
    public LinearLayout chart7Container;
    public TextView chart7EmptyState;
    public LinearLayout chartContainer2;
    public TextView childAfterExerciseSecond;
    public TextView childAfterExerciseText2;
    public TextView childAfterExerciseText3;
    public TextView childAfterExerciseThird;
    public TextView childAverageCount;
    public TextView childAverageCountText;
    public TextView childBeforeExerciseText2;
    public TextView childBeforeExerciseText3;
    public LinearLayout childChartContainer;
    public LinearLayout childChartLayout;
    public TextView childGeneralSecond;
    public TextView childGeneralText2;
    public TextView childGeneralText3;
    public TextView childGroup11Second;
    public TextView childGroup11Third;
    public TextView childGroup1Second;
    public TextView childGroup1Third;
    public TextView childGroup2Second;
    public TextView childGroup2Third;
    public TextView childGroup3Second;
    public TextView childGroup3Third;
    public TextView childGroup4Second;
    public TextView childGroup4Third;
    public TextView childGroup5Second;
    public TextView childGroup5Third;
    public TextView childGroup6Second;
    public TextView childGroup6Third;
    public TextView childGroup7Second;
    public TextView childGroup7Third;
    public TextView childGroup8Second;
    public TextView childHeartRateEmptyText;
    public TextView childHeartRateGroup2First;
    public TextView childHeartRateGroup2Third;
    public TextView childInLoveSecond;
    public TextView childInLoveText2;
    public TextView childInLoveText3;
    public TextView childInLoveThird;
    public TextView childPreExerciseSecond;
    public TextView childPreExerciseThird;
    public TextView childRestingSecond;
    public TextView childRestingText2;
    public TextView childRestingText3;
    public TextView childRestingThird;
    public TextView childSadSecond;
    public TextView childSliceCount;
    public TextView childSurprisedSecond;
    public TextView childSurprisedText2;
    public TextView childSurprisedText3;
    public TextView childSurprisedThird;
    public TextView childTiredSecond;
    public TextView childTiredText2;
    public TextView childTiredText3;
    public TextView childTiredThird;
    public TextView childUnwellSecond;
    public TextView childUnwellText2;
    public TextView childUnwellText3;
    public TextView childUnwellThird;
    public TextView diastolicSecond;
    public TextView diastolicText2;
    public TextView diastolicText3;
    public TextView diastolicThird;
    public TextView fahrenheitGroup1Second;
    public TextView fahrenheitGroup1Third;
    public TextView fahrenheitText2;
    public TextView fahrenheitText3;
    public TextView femaleAboveAverageCount;
    public TextView femaleAboveAverageCountText;
    public TextView femaleAfterExerciseText2;
    public TextView femaleAfterExerciseText3;
    public TextView femaleAngrySecond;
    public TextView femaleAngryText2;
    public TextView femaleAngryText3;
    public TextView femaleAngryThird;
    public TextView femaleAthleteCount;
    public TextView femaleAthleteCountText;
    public TextView femaleAverageCount;
    public TextView femaleAverageCountText;
    public TextView femaleBelowAverageCount;
    public TextView femaleBelowAverageCountText;
    public LinearLayout femaleChartContainer;
    public LinearLayout femaleChartLayout;
    public TextView femaleExcellentCount;
    public TextView femaleExcellentCountText;
    public TextView femaleExerciseText2;
    public TextView femaleExerciseText3;
    public TextView femaleFearfulSecond;
    public TextView femaleFearfulText2;
    public TextView femaleFearfulText3;
    public TextView femaleFearfulThird;
    public TextView femaleGeneralSecond;
    public TextView femaleGeneralText2;
    public TextView femaleGeneralText3;
    public TextView femaleGoodCount;
    public TextView femaleGoodCountText;
    public TextView femaleGroup11Second;
    public TextView femaleGroup11Third;
    public TextView femaleGroup1Second;
    public TextView femaleGroup1Third;
    public TextView femaleGroup2Second;
    public TextView femaleGroup2Third;
    public TextView femaleGroup3Second;
    public TextView femaleGroup3Third;
    public TextView femaleGroup4Second;
    public TextView femaleGroup4Third;
    public TextView femaleGroup5Second;
    public TextView femaleGroup5Third;
    public TextView femaleGroup6Second;
    public TextView femaleGroup6Third;
    public TextView femaleGroup7Second;
    public TextView femaleGroup7Third;
    public TextView femaleGroup8Second;
    public TextView femaleGroup8Third;
    public TextView femaleHeartRateEmptyText;
    public TextView femaleHeartRateGroup1First;
    public TextView femaleHeartRateGroup1Third;
    public TextView femaleHeartRateGroup2Third;
    public TextView femaleHeartRateGroup3First;
    public TextView femaleHeartRateGroup3Third;
    public TextView femaleHeartRateGroup4First;
    public TextView femaleHeartRateGroup4Third;
    public TextView femaleHeartRateGroup5Third;
    public TextView femaleHeartRateGroup6First;
    public TextView femaleHeartRateGroup6Third;
    public TextView femaleHeartRateGroup7First;
    public TextView femaleHeartRateGroup7Third;
    public TextView femaleHeartRateGroup8Second;
    public TextView femaleHeartRateGroup8Third;
    public TextView femaleInLoveSecond;
    public TextView femaleInLoveText2;
    public TextView femaleInLoveText3;
    public TextView femaleInLoveThird;
    public TextView femalePoorCount;
    public TextView femalePoorCountText;
    public TextView femaleRestingSecond;
    public TextView femaleRestingText2;
    public TextView femaleRestingText3;
    public TextView femaleSadText2;
    public TextView femaleSadText3;
    public TextView femaleSurprisedText2;
    public TextView femaleSurprisedText3;
    public TextView femaleTiredText2;
    public TextView femaleTiredText3;
    public TextView femaleUnwellText2;
    public TextView femaleUnwellText3;
    public TextView feverCountText;
    public TextView firstEmptyState;
    public TextView fourHourGlucosePercentText;
    public TextView fourHourGlucoseText2;
    public TextView fourHourGlucoseText5;
    public TextView generalGlucosePercentText;
    public TextView generalGlucoseText2;
    public TextView generalGlucoseText5;
    public LinearLayout glucoseChartContainer;
    public ImageView glucoseChartImage;
    public LinearLayout glucoseChartLayout;
    public TextView glucoseDateRange;
    public TextView glucoseDateRangeText;
    public TextView glucoseEmptyState;
    public TextView glucoseSet4Tertiary;
    public TextView glucoseSet8Tertiary;
    public LinearLayout heartRateChartContainer;
    public ImageView heartRateChartImage;
    public LinearLayout heartRateChartLayout;
    public TextView heartRateDateRange;
    public TextView heartRateDateRangeText;
    public TextView heartRateEmptyText;
    public TextView heartRateRecordCount;
    public TextView heartRateRow10Second;
    public TextView heartRateRow10Third;
    public TextView heartRateRow11Second;
    public TextView heartRateRow11Third;
    public TextView heartRateRow12Second;
    public TextView heartRateRow12Third;
    public TextView heartRateRow16Second;
    public TextView heartRateRow16Third;
    public TextView heartRateRow17Second;
    public TextView heartRateRow17Third;
    public TextView heartRateRow18Second;
    public TextView heartRateRow18Third;
    public TextView heartRateRow19Second;
    public TextView heartRateRow19Third;
    public TextView heartRateRow1Second;
    public TextView heartRateRow1Third;
    public TextView heartRateRow20Second;
    public TextView heartRateRow20Third;
    public TextView heartRateRow21Second;
    public TextView heartRateRow21Third;
    public TextView heartRateRow22Second;
    public TextView heartRateRow22Third;
    public TextView heartRateRow23Second;
    public TextView heartRateRow23Third;
    public TextView heartRateRow24Second;
    public TextView heartRateRow24Third;
    public TextView heartRateRow25Second;
    public TextView heartRateRow25Third;
    public TextView heartRateRow26Second;
    public TextView heartRateRow26Third;
    public TextView heartRateRow27Second;
    public TextView heartRateRow27Third;
    public TextView heartRateRow28Second;
    public TextView heartRateRow28Third;
    public TextView heartRateRow29Second;
    public TextView heartRateRow29Third;
    public TextView heartRateRow2Second;
    public TextView heartRateRow2Third;
    public TextView heartRateRow33Second;
    public TextView heartRateRow33Third;
    public TextView heartRateRow3Second;
    public TextView heartRateRow3Third;
    public TextView heartRateRow4Second;
    public TextView heartRateRow4Third;
    public TextView heartRateRow5Second;
    public TextView heartRateRow5Third;
    public TextView heartRateRow6Second;
    public TextView heartRateRow6Third;
    public TextView heartRateRow7Second;
    public TextView heartRateRow7Third;
    public TextView heartRateRow8Second;
    public TextView heartRateRow8Third;
    public TextView heartRateRow9Second;
    public TextView heartRateRow9Third;
    public TextView heartRateSet1Secondary;
    public TextView heartRateSet1Tertiary;
    public TextView heartRateSet2Secondary;
    public TextView heartRateSet2Tertiary;
    public TextView heartRateSet3Secondary;
    public TextView heartRateSet3Tertiary;
    public TextView heartRateSet4Secondary;
    public TextView heartRateSet4Tertiary;
    public TextView heartRateSummaryText;
    public TextView highFeverCountText;
    public TextView hypertensiveCrisisCountText;
    public TextView hyperthermiaCount;
    public TextView hypothermiaCount;
    public TextView hypothermiaCountText;
    public TextView lastGlucosePercentText;
    public TextView lastGlucoseText2;
    public TextView lastGlucoseText5;
    public TextView latestFastingPercentText;
    public TextView latestFastingText2;
    public TextView latestFastingText5;
    public TextView latestRandomGlucosePercentText;
    public TextView latestRandomGlucoseText2;
    public TextView latestRandomGlucoseText5;
    public TextView lowBloodPressureCountText;
    public TextView maleAboveAverageCountText;
    public TextView maleAngrySecond;
    public TextView maleAngryText2;
    public TextView maleAngryText3;
    public TextView maleAngryThird;
    public TextView maleAthleteCountText;
    public TextView maleAverageCountText;
    public TextView maleBelowAverageCountText;
    public TextView maleExcellentCountText;
    public TextView maleFearfulSecond;
    public TextView maleFearfulText2;
    public TextView maleFearfulText3;
    public TextView maleFearfulThird;
    public TextView maleGoodCountText;
    public TextView maleGroup10Second;
    public TextView maleGroup10Third;
    public TextView maleGroup11Second;
    public TextView maleGroup11Third;
    public TextView maleGroup1Second;
    public TextView maleGroup1Third;
    public TextView maleGroup5Second;
    public TextView maleGroup5Third;
    public TextView maleGroup6Second;
    public TextView maleGroup6Third;
    public TextView maleGroup7Second;
    public TextView maleGroup7Third;
    public TextView maleGroup8Second;
    public TextView maleGroup8Third;
    public TextView maleGroup9Second;
    public TextView maleGroup9Third;
    public TextView maleHeartRateEmptyText;
    public TextView maleInLoveSecond;
    public TextView maleInLoveText2;
    public TextView maleInLoveText3;
    public TextView maleInLoveThird;
    public TextView malePoorCountText;
    public TextView maleRestingSecond;
    public TextView maleRestingText2;
    public TextView maleRestingText3;
    public TextView maleRestingThird;
    public TextView maleSadSecond;
    public TextView maleSadText2;
    public TextView maleSadText3;
    public TextView maleSadThird;
    public TextView maleSurprisedSecond;
    public TextView maleSurprisedText2;
    public TextView maleSurprisedText3;
    public TextView maleSurprisedThird;
    public TextView maleTiredSecond;
    public TextView maleTiredText2;
    public TextView maleTiredText3;
    public TextView maleTiredThird;
    public TextView maleUnwellSecond;
    public TextView maleUnwellText2;
    public TextView maleUnwellText3;
    public TextView maleUnwellThird;
    public TextView mildFeverCount;
    public TextView mildHypoxemiaCountText;
    public TextView moderateHypoxemiaCountText;
    public TextView normalBloodPressureCountText;
    public TextView normalSpo2CountText;
    public TextView normalTemperatureCount;
    public TextView normalTemperatureCountText;
    public LinearLayout oxygenChartContainer;
    public ImageView oxygenChartImage;
    public LinearLayout oxygenChartLayout;
    public TextView oxygenCriticalCount;
    public TextView oxygenDateRangeText;
    public TextView oxygenEmptyState;
    public TextView oxygenLowCount;
    public TextView oxygenMildCount;
    public TextView oxygenPressureText2;
    public TextView oxygenPressureText3;
    public TextView oxygenSaturationSecond;
    public TextView oxygenSaturationThird;
    public TextView oxygenSummaryText;
    public LinearLayout percentCardChartContainer;
    public TextView percentCardEmptyState;
    public TextView percentCardPieLabel1;
    public TextView percentCardPieLabel2;
    public TextView percentCardPieLabel3;
    public TextView percentCardPieLabel4;
    public TextView percentCardPressureSecond;
    public TextView percentCardPressureThird;
    public TextView percentRowSecond;
    public TextView percentRowThird;
    public TextView pieChart5Label2;
    public TextView pieChart5Label5;
    public TextView pieChart5Label8;
    public TextView pieChart6Label4;
    public TextView pieChart7Label3;
    public TextView pieChart7Label4;
    public TextView preHypertensionCountText;
    public TextView preMealReadingText2;
    public LinearLayout pressureChartLayout;
    public TextView pressureCrisisCount;
    public TextView pressureDateRange;
    public TextView pressureGroup1Second;
    public TextView pressureGroup2Second;
    public TextView pressureLowCount;
    public TextView pressureNormalCount;
    public TextView pressurePieLabel1;
    public TextView pressurePieLabel2;
    public TextView pressurePieLabel3;
    public TextView pressurePieLabel4;
    public TextView pressurePieLabel5;
    public TextView pressurePieLabel6;
    public TextView pressurePreHighCount;
    public TextView pressureRecordCountText;
    public TextView pressureStage1Count;
    public TextView pressureStage2Count;
    public TextView pressureSummaryText;
    public LinearLayout pulseCardContainer;
    public TextView pulseChart1Label1;
    public TextView pulseChart1Label2;
    public TextView pulseChart1Label3;
    public TextView pulseChart1Label4;
    public TextView pulseChart1Label5;
    public TextView pulseChart1Label6;
    public TextView pulseChart1Label7;
    public TextView pulseChart2Label1;
    public TextView pulseChart2Label2;
    public TextView pulseChart2Label3;
    public TextView pulseChart2Label4;
    public TextView pulseChart2Label5;
    public TextView pulseChart2Label6;
    public TextView pulseChart2Label7;
    public TextView pulseChart3Label1;
    public LinearLayout pulseChartContainer1;
    public LinearLayout pulseChartContainer3;
    public TextView pulseEmptyState;
    public TextView pulseGroup26First;
    public TextView pulseGroup27First;
    public TextView pulsePressureSecond;
    public TextView pulsePressureText2;
    public TextView pulsePressureText3;
    public TextView pulsePressureThird;
    public TextView pulseRateText2;
    public TextView pulseRateText3;
    public TextView pulseSecond;
    public TextView pulseThird;
    public TextView randomGlucosePercentText;
    public TextView randomGlucoseText2;
    public TextView randomGlucoseText5;
    public TextView saturationSecond;
    public TextView saturationThird;
    public TextView severeHypoxemiaCountText;
    public TextView spo2Text2;
    public TextView spo2Text3;
    public TextView stage1HypertensionCountText;
    public TextView stage2HypertensionCountText;
    public LinearLayout summaryContainer;
    public TextView summaryRecordCount;
    public TextView systolicSecond;
    public TextView systolicThird;
    public LinearLayout temperatureChartContainer;
    public ImageView temperatureChartImage;
    public LinearLayout temperatureChartLayout;
    public TextView temperatureDateRange;
    public TextView temperatureDateRangeText;
    public TextView temperatureElevatedCount;
    public TextView temperatureHighCount;
    public TextView temperatureLowCount;
    public TextView temperatureNormalCount;
    public TextView temperaturePieLabel1;
    public TextView temperaturePieLabel2;
    public TextView temperaturePieLabel3;
    public TextView weightEmptyText;

    private void bindViewAliases() {
        bloodPressureDateRangeText = glucoseSummary;
        bloodPressureEmptyText = pressureEmptyState;
        bloodPressureRangeText2 = label6;
        bloodPressureRangeText3 = pressureGroup1Third;
        bloodPressureRecordCountText = pressureRecordCount;
        bmiImage = bmiIndicator;
        celsiusGroup1Second = celsiusSecond;
        celsiusGroup1Third = celsiusThird;
        celsiusText2 = celsiusSecond;
        celsiusText3 = celsiusThird;
        chart1Container = chartContainer1;
        chart1EmptyState = glucoseEmptyText;
        chart2Container = pressureChartContainer;
        chart2EmptyState = pressureEmptyState;
        chart3Container = chartContainer4;
        chart5Container = chartContainer6;
        chart6Container = chartContainer7;
        chart6EmptyState = temperatureEmptyState;
        chart7Container = chartContainer8;
        chart7EmptyState = oxygenEmptyText;
        chartContainer2 = pressureChartContainer;
        childAfterExerciseSecond = childHeartRateGroup3Second;
        childAfterExerciseText2 = childHeartRateGroup3Second;
        childAfterExerciseText3 = childHeartRateGroup3Third;
        childAfterExerciseThird = childHeartRateGroup3Third;
        childAverageCount = pieChart5Label1;
        childAverageCountText = pieChart5Label1;
        childBeforeExerciseText2 = childHeartRateGroup4Second;
        childBeforeExerciseText3 = childHeartRateGroup4Third;
        childChartContainer = chartContainer6;
        childChartLayout = chartContainer6;
        childGeneralSecond = childHeartRateGroup2Second;
        childGeneralText2 = childHeartRateGroup2Second;
        childGeneralText3 = childGeneralThird;
        childGroup11Second = childHeartRateGroup11Second;
        childGroup11Third = childHeartRateGroup11Third;
        childGroup1Second = childHeartRateGroup1Second;
        childGroup1Third = childHeartRateGroup1Third;
        childGroup2Second = childHeartRateGroup2Second;
        childGroup2Third = childGeneralThird;
        childGroup3Second = childHeartRateGroup3Second;
        childGroup3Third = childHeartRateGroup3Third;
        childGroup4Second = childHeartRateGroup4Second;
        childGroup4Third = childHeartRateGroup4Third;
        childGroup5Second = childHeartRateGroup5Second;
        childGroup5Third = childHeartRateGroup5Third;
        childGroup6Second = childHeartRateGroup6Second;
        childGroup6Third = childHeartRateGroup6Third;
        childGroup7Second = childHeartRateGroup7Second;
        childGroup7Third = childHeartRateGroup7Third;
        childGroup8Second = childHeartRateGroup8Second;
        childHeartRateEmptyText = chart5EmptyText;
        childHeartRateGroup2First = childGeneralFirst;
        childHeartRateGroup2Third = childGeneralThird;
        childInLoveSecond = childHeartRateGroup11Second;
        childInLoveText2 = childHeartRateGroup11Second;
        childInLoveText3 = childHeartRateGroup11Third;
        childInLoveThird = childHeartRateGroup11Third;
        childPreExerciseSecond = childHeartRateGroup4Second;
        childPreExerciseThird = childHeartRateGroup4Third;
        childRestingSecond = childHeartRateGroup1Second;
        childRestingText2 = childHeartRateGroup1Second;
        childRestingText3 = childHeartRateGroup1Third;
        childRestingThird = childHeartRateGroup1Third;
        childSadSecond = childHeartRateGroup8Second;
        childSliceCount = pieChart5Label1;
        childSurprisedSecond = childHeartRateGroup7Second;
        childSurprisedText2 = childHeartRateGroup7Second;
        childSurprisedText3 = childHeartRateGroup7Third;
        childSurprisedThird = childHeartRateGroup7Third;
        childTiredSecond = childHeartRateGroup5Second;
        childTiredText2 = childHeartRateGroup5Second;
        childTiredText3 = childHeartRateGroup5Third;
        childTiredThird = childHeartRateGroup5Third;
        childUnwellSecond = childHeartRateGroup6Second;
        childUnwellText2 = childHeartRateGroup6Second;
        childUnwellText3 = childHeartRateGroup6Third;
        childUnwellThird = childHeartRateGroup6Third;
        diastolicSecond = pressureGroup2First;
        diastolicText2 = pressureGroup2First;
        diastolicText3 = pressureGroup2Third;
        diastolicThird = pressureGroup2Third;
        fahrenheitGroup1Second = fahrenheitSecond;
        fahrenheitGroup1Third = fahrenheitThird;
        fahrenheitText2 = fahrenheitSecond;
        fahrenheitText3 = fahrenheitThird;
        femaleAboveAverageCount = pieChart3Label4;
        femaleAboveAverageCountText = pieChart3Label4;
        femaleAfterExerciseText2 = femaleHeartRateGroup3Second;
        femaleAfterExerciseText3 = pieChart4Label4;
        femaleAngrySecond = femaleHeartRateGroup9Second;
        femaleAngryText2 = femaleHeartRateGroup9Second;
        femaleAngryText3 = femaleHeartRateGroup9Third;
        femaleAngryThird = femaleHeartRateGroup9Third;
        femaleAthleteCount = pieChart3Label1;
        femaleAthleteCountText = pieChart3Label1;
        femaleAverageCount = pieChart3Label5;
        femaleAverageCountText = pieChart3Label5;
        femaleBelowAverageCount = pieChart3Label6;
        femaleBelowAverageCountText = pieChart3Label6;
        femaleChartContainer = chartContainer4;
        femaleChartLayout = chartContainer4;
        femaleExcellentCount = pieChart3Label2;
        femaleExcellentCountText = pieChart3Label2;
        femaleExerciseText2 = femaleHeartRateGroup4Second;
        femaleExerciseText3 = pieChart4Label7;
        femaleFearfulSecond = femaleHeartRateGroup10Second;
        femaleFearfulText2 = femaleHeartRateGroup10Second;
        femaleFearfulText3 = femaleHeartRateGroup10Third;
        femaleFearfulThird = femaleHeartRateGroup10Third;
        femaleGeneralSecond = femaleHeartRateGroup2Second;
        femaleGeneralText2 = femaleHeartRateGroup2Second;
        femaleGeneralText3 = pieChart4Label1;
        femaleGoodCount = pieChart3Label3;
        femaleGoodCountText = pieChart3Label3;
        femaleGroup11Second = femaleHeartRateGroup11Second;
        femaleGroup11Third = femaleHeartRateGroup11Third;
        femaleGroup1Second = femaleHeartRateGroup1Second;
        femaleGroup1Third = femaleRestingThird;
        femaleGroup2Second = femaleHeartRateGroup2Second;
        femaleGroup2Third = pieChart4Label1;
        femaleGroup3Second = femaleHeartRateGroup3Second;
        femaleGroup3Third = pieChart4Label4;
        femaleGroup4Second = femaleHeartRateGroup4Second;
        femaleGroup4Third = pieChart4Label7;
        femaleGroup5Second = femaleHeartRateGroup5Second;
        femaleGroup5Third = pieChart5Label3;
        femaleGroup6Second = femaleHeartRateGroup6Second;
        femaleGroup6Third = pieChart5Label6;
        femaleGroup7Second = femaleHeartRateGroup7Second;
        femaleGroup7Third = pieChart5Label9;
        femaleGroup8Second = femaleHeartRateGroup10Second;
        femaleGroup8Third = femaleHeartRateGroup10Third;
        femaleHeartRateEmptyText = chart3EmptyText;
        femaleHeartRateGroup1First = femaleRestingFirst;
        femaleHeartRateGroup1Third = femaleRestingThird;
        femaleHeartRateGroup2Third = pieChart4Label1;
        femaleHeartRateGroup3First = pieChart4Label2;
        femaleHeartRateGroup3Third = pieChart4Label4;
        femaleHeartRateGroup4First = pieChart4Label5;
        femaleHeartRateGroup4Third = pieChart4Label7;
        femaleHeartRateGroup5Third = pieChart5Label3;
        femaleHeartRateGroup6First = pieChart5Label4;
        femaleHeartRateGroup6Third = pieChart5Label6;
        femaleHeartRateGroup7First = pieChart5Label7;
        femaleHeartRateGroup7Third = pieChart5Label9;
        femaleHeartRateGroup8Second = femaleSadSecond;
        femaleHeartRateGroup8Third = femaleSadThird;
        femaleInLoveSecond = femaleHeartRateGroup11Second;
        femaleInLoveText2 = femaleHeartRateGroup11Second;
        femaleInLoveText3 = femaleHeartRateGroup11Third;
        femaleInLoveThird = femaleHeartRateGroup11Third;
        femalePoorCount = pieChart3Label7;
        femalePoorCountText = pieChart3Label7;
        femaleRestingSecond = femaleHeartRateGroup1Second;
        femaleRestingText2 = femaleHeartRateGroup1Second;
        femaleRestingText3 = femaleRestingThird;
        femaleSadText2 = femaleSadSecond;
        femaleSadText3 = femaleSadThird;
        femaleSurprisedText2 = femaleHeartRateGroup7Second;
        femaleSurprisedText3 = pieChart5Label9;
        femaleTiredText2 = femaleHeartRateGroup5Second;
        femaleTiredText3 = pieChart5Label3;
        femaleUnwellText2 = femaleHeartRateGroup6Second;
        femaleUnwellText3 = pieChart5Label6;
        feverCountText = pieChart6Label3;
        firstEmptyState = glucoseEmptyText;
        fourHourGlucosePercentText = glucoseGroup6Third;
        fourHourGlucoseText2 = glucoseGroup6Second;
        fourHourGlucoseText5 = glucoseGroup6Fifth;
        generalGlucosePercentText = glucoseGroup7Third;
        generalGlucoseText2 = glucoseGroup7Second;
        generalGlucoseText5 = glucoseGroup7Fifth;
        glucoseChartContainer = chartContainer1;
        glucoseChartImage = firstChartIcon;
        glucoseChartLayout = chartContainer1;
        glucoseDateRange = glucoseSummaryText;
        glucoseDateRangeText = glucoseSummaryText;
        glucoseEmptyState = glucoseEmptyText;
        glucoseSet4Tertiary = glucoseGroup4Fourth;
        glucoseSet8Tertiary = glucoseGroup8Fourth;
        heartRateChartContainer = chartContainer3;
        heartRateChartImage = heartRateChartIcon;
        heartRateChartLayout = chartContainer3;
        heartRateDateRange = pieChart2Label7;
        heartRateDateRangeText = pieChart2Label7;
        heartRateEmptyText = heartRateEmptyState;
        heartRateRecordCount = heartRateRecordCountText;
        heartRateRow10Second = femaleHeartRateGroup10Second;
        heartRateRow10Third = femaleHeartRateGroup10Third;
        heartRateRow11Second = femaleHeartRateGroup11Second;
        heartRateRow11Third = femaleHeartRateGroup11Third;
        heartRateRow12Second = maleHeartRateGroup1Second;
        heartRateRow12Third = maleHeartRateGroup1Third;
        heartRateRow16Second = maleHeartRateGroup5Second;
        heartRateRow16Third = maleHeartRateGroup5Third;
        heartRateRow17Second = maleHeartRateGroup6Second;
        heartRateRow17Third = maleHeartRateGroup6Third;
        heartRateRow18Second = maleHeartRateGroup7Second;
        heartRateRow18Third = maleHeartRateGroup7Third;
        heartRateRow19Second = maleHeartRateGroup8Second;
        heartRateRow19Third = maleHeartRateGroup8Third;
        heartRateRow1Second = femaleHeartRateGroup1Second;
        heartRateRow1Third = femaleRestingThird;
        heartRateRow20Second = maleHeartRateGroup9Second;
        heartRateRow20Third = maleHeartRateGroup9Third;
        heartRateRow21Second = maleHeartRateGroup10Second;
        heartRateRow21Third = maleHeartRateGroup10Third;
        heartRateRow22Second = maleHeartRateGroup11Second;
        heartRateRow22Third = maleHeartRateGroup11Third;
        heartRateRow23Second = childHeartRateGroup1Second;
        heartRateRow23Third = childHeartRateGroup1Third;
        heartRateRow24Second = childHeartRateGroup2Second;
        heartRateRow24Third = childGeneralThird;
        heartRateRow25Second = childHeartRateGroup3Second;
        heartRateRow25Third = childHeartRateGroup3Third;
        heartRateRow26Second = childHeartRateGroup4Second;
        heartRateRow26Third = childHeartRateGroup4Third;
        heartRateRow27Second = childHeartRateGroup5Second;
        heartRateRow27Third = childHeartRateGroup5Third;
        heartRateRow28Second = childHeartRateGroup6Second;
        heartRateRow28Third = childHeartRateGroup6Third;
        heartRateRow29Second = childHeartRateGroup7Second;
        heartRateRow29Third = childHeartRateGroup7Third;
        heartRateRow2Second = femaleHeartRateGroup2Second;
        heartRateRow2Third = pieChart4Label1;
        heartRateRow33Second = childHeartRateGroup11Second;
        heartRateRow33Third = childHeartRateGroup11Third;
        heartRateRow3Second = femaleHeartRateGroup3Second;
        heartRateRow3Third = pieChart4Label4;
        heartRateRow4Second = femaleHeartRateGroup4Second;
        heartRateRow4Third = pieChart4Label7;
        heartRateRow5Second = femaleHeartRateGroup5Second;
        heartRateRow5Third = pieChart5Label3;
        heartRateRow6Second = femaleHeartRateGroup6Second;
        heartRateRow6Third = pieChart5Label6;
        heartRateRow7Second = femaleHeartRateGroup7Second;
        heartRateRow7Third = pieChart5Label9;
        heartRateRow8Second = femaleSadSecond;
        heartRateRow8Third = femaleSadThird;
        heartRateRow9Second = femaleHeartRateGroup9Second;
        heartRateRow9Third = femaleHeartRateGroup9Third;
        heartRateSet1Secondary = label6;
        heartRateSet1Tertiary = pressureGroup1Third;
        heartRateSet2Secondary = pressureGroup2First;
        heartRateSet2Tertiary = pressureGroup2Third;
        heartRateSet3Secondary = pulseRateSecond;
        heartRateSet3Tertiary = pulseRateThird;
        heartRateSet4Secondary = pressureGroup3Second;
        heartRateSet4Tertiary = pressureGroup3First;
        heartRateSummaryText = pieChart2Label7;
        highFeverCountText = temperaturePieLabel4;
        hypertensiveCrisisCountText = pieChart2Label6;
        hyperthermiaCount = temperaturePieLabel4;
        hypothermiaCount = pieChart6Label1;
        hypothermiaCountText = pieChart6Label1;
        lastGlucosePercentText = glucoseGroup8Third;
        lastGlucoseText2 = glucoseGroup8Second;
        lastGlucoseText5 = glucoseGroup8Fifth;
        latestFastingPercentText = glucoseGroup5Third;
        latestFastingText2 = glucoseGroup5Second;
        latestFastingText5 = glucoseGroup5Fifth;
        latestRandomGlucosePercentText = glucoseGroup4Third;
        latestRandomGlucoseText2 = glucoseGroup4Second;
        latestRandomGlucoseText5 = glucoseGroup4Fifth;
        lowBloodPressureCountText = pieChart2Label1;
        maleAboveAverageCountText = maleAboveAverageCount;
        maleAngrySecond = maleHeartRateGroup9Second;
        maleAngryText2 = maleHeartRateGroup9Second;
        maleAngryText3 = maleHeartRateGroup9Third;
        maleAngryThird = maleHeartRateGroup9Third;
        maleAthleteCountText = maleAthleteCount;
        maleAverageCountText = maleAverageCount;
        maleBelowAverageCountText = maleBelowAverageCount;
        maleExcellentCountText = maleExcellentCount;
        maleFearfulSecond = maleHeartRateGroup10Second;
        maleFearfulText2 = maleHeartRateGroup10Second;
        maleFearfulText3 = maleHeartRateGroup10Third;
        maleFearfulThird = maleHeartRateGroup10Third;
        maleGoodCountText = maleGoodCount;
        maleGroup10Second = maleHeartRateGroup10Second;
        maleGroup10Third = maleHeartRateGroup10Third;
        maleGroup11Second = maleHeartRateGroup11Second;
        maleGroup11Third = maleHeartRateGroup11Third;
        maleGroup1Second = maleHeartRateGroup1Second;
        maleGroup1Third = maleHeartRateGroup1Third;
        maleGroup5Second = maleHeartRateGroup5Second;
        maleGroup5Third = maleHeartRateGroup5Third;
        maleGroup6Second = maleHeartRateGroup6Second;
        maleGroup6Third = maleHeartRateGroup6Third;
        maleGroup7Second = maleHeartRateGroup7Second;
        maleGroup7Third = maleHeartRateGroup7Third;
        maleGroup8Second = maleHeartRateGroup8Second;
        maleGroup8Third = maleHeartRateGroup8Third;
        maleGroup9Second = maleHeartRateGroup9Second;
        maleGroup9Third = maleHeartRateGroup9Third;
        maleHeartRateEmptyText = bloodOxygenEmptyText;
        maleInLoveSecond = maleHeartRateGroup11Second;
        maleInLoveText2 = maleHeartRateGroup11Second;
        maleInLoveText3 = maleHeartRateGroup11Third;
        maleInLoveThird = maleHeartRateGroup11Third;
        malePoorCountText = malePoorCount;
        maleRestingSecond = maleHeartRateGroup1Second;
        maleRestingText2 = maleHeartRateGroup1Second;
        maleRestingText3 = maleHeartRateGroup1Third;
        maleRestingThird = maleHeartRateGroup1Third;
        maleSadSecond = maleHeartRateGroup8Second;
        maleSadText2 = maleHeartRateGroup8Second;
        maleSadText3 = maleHeartRateGroup8Third;
        maleSadThird = maleHeartRateGroup8Third;
        maleSurprisedSecond = maleHeartRateGroup7Second;
        maleSurprisedText2 = maleHeartRateGroup7Second;
        maleSurprisedText3 = maleHeartRateGroup7Third;
        maleSurprisedThird = maleHeartRateGroup7Third;
        maleTiredSecond = maleHeartRateGroup5Second;
        maleTiredText2 = maleHeartRateGroup5Second;
        maleTiredText3 = maleHeartRateGroup5Third;
        maleTiredThird = maleHeartRateGroup5Third;
        maleUnwellSecond = maleHeartRateGroup6Second;
        maleUnwellText2 = maleHeartRateGroup6Second;
        maleUnwellText3 = maleHeartRateGroup6Third;
        maleUnwellThird = maleHeartRateGroup6Third;
        mildFeverCount = pieChart6Label3;
        mildHypoxemiaCountText = pieChart7Label2;
        moderateHypoxemiaCountText = oxygenModerateCount;
        normalBloodPressureCountText = pieChart2Label2;
        normalSpo2CountText = pieChart7Label1;
        normalTemperatureCount = pieChart6Label2;
        normalTemperatureCountText = pieChart6Label2;
        oxygenChartContainer = chartContainer8;
        oxygenChartImage = oxygenChartIcon;
        oxygenChartLayout = chartContainer8;
        oxygenCriticalCount = oxygenSevereCount;
        oxygenDateRangeText = oxygenDateRange;
        oxygenEmptyState = oxygenEmptyText;
        oxygenLowCount = pieChart7Label1;
        oxygenMildCount = pieChart7Label2;
        oxygenPressureText2 = oxygenPressureSecond;
        oxygenPressureText3 = oxygenPressureThird;
        oxygenSaturationSecond = spo2Second;
        oxygenSaturationThird = spo2Third;
        oxygenSummaryText = oxygenDateRange;
        percentCardChartContainer = chartContainer8;
        percentCardEmptyState = oxygenEmptyText;
        percentCardPieLabel1 = pieChart7Label1;
        percentCardPieLabel2 = pieChart7Label2;
        percentCardPieLabel3 = oxygenModerateCount;
        percentCardPieLabel4 = oxygenSevereCount;
        percentCardPressureSecond = oxygenPressureSecond;
        percentCardPressureThird = oxygenPressureThird;
        percentRowSecond = spo2Second;
        percentRowThird = spo2Third;
        pieChart5Label2 = femaleHeartRateGroup5Second;
        pieChart5Label5 = femaleHeartRateGroup6Second;
        pieChart5Label8 = femaleHeartRateGroup7Second;
        pieChart6Label4 = temperaturePieLabel4;
        pieChart7Label3 = oxygenModerateCount;
        pieChart7Label4 = oxygenSevereCount;
        preHypertensionCountText = pieChart2Label3;
        preMealReadingText2 = glucoseGroup1Second;
        pressureChartLayout = pressureChartContainer;
        pressureCrisisCount = pieChart2Label6;
        pressureDateRange = glucoseSummary;
        pressureGroup1Second = label6;
        pressureGroup2Second = pressureGroup2First;
        pressureLowCount = pieChart2Label1;
        pressureNormalCount = pieChart2Label2;
        pressurePieLabel1 = pieChart2Label1;
        pressurePieLabel2 = pieChart2Label2;
        pressurePieLabel3 = pieChart2Label3;
        pressurePieLabel4 = pieChart2Label4;
        pressurePieLabel5 = pieChart2Label5;
        pressurePieLabel6 = pieChart2Label6;
        pressurePreHighCount = pieChart2Label3;
        pressureRecordCountText = pressureRecordCount;
        pressureStage1Count = pieChart2Label4;
        pressureStage2Count = pieChart2Label5;
        pressureSummaryText = glucoseSummary;
        pulseCardContainer = chartContainer3;
        pulseChart1Label1 = pieChart3Label1;
        pulseChart1Label2 = pieChart3Label2;
        pulseChart1Label3 = pieChart3Label3;
        pulseChart1Label4 = pieChart3Label4;
        pulseChart1Label5 = pieChart3Label5;
        pulseChart1Label6 = pieChart3Label6;
        pulseChart1Label7 = pieChart3Label7;
        pulseChart2Label1 = maleAthleteCount;
        pulseChart2Label2 = maleExcellentCount;
        pulseChart2Label3 = maleGoodCount;
        pulseChart2Label4 = maleAboveAverageCount;
        pulseChart2Label5 = maleAverageCount;
        pulseChart2Label6 = maleBelowAverageCount;
        pulseChart2Label7 = malePoorCount;
        pulseChart3Label1 = pieChart5Label1;
        pulseChartContainer1 = chartContainer4;
        pulseChartContainer3 = chartContainer6;
        pulseEmptyState = heartRateEmptyState;
        pulseGroup26First = pulseRateSecond;
        pulseGroup27First = pulseRateThird;
        pulsePressureSecond = pressureGroup3Second;
        pulsePressureText2 = pressureGroup3Second;
        pulsePressureText3 = pressureGroup3First;
        pulsePressureThird = pressureGroup3First;
        pulseRateText2 = pulseRateSecond;
        pulseRateText3 = pulseRateThird;
        pulseSecond = pulseRateSecond;
        pulseThird = pulseRateThird;
        randomGlucosePercentText = glucoseGroup3Third;
        randomGlucoseText2 = glucoseGroup3Second;
        randomGlucoseText5 = glucoseGroup3Fifth;
        saturationSecond = spo2Second;
        saturationThird = spo2Third;
        severeHypoxemiaCountText = oxygenSevereCount;
        spo2Text2 = spo2Second;
        spo2Text3 = spo2Third;
        stage1HypertensionCountText = pieChart2Label4;
        stage2HypertensionCountText = pieChart2Label5;
        summaryContainer = chartContainer3;
        summaryRecordCount = glucoseRecordCountText;
        systolicSecond = label6;
        systolicThird = pressureGroup1Third;
        temperatureChartContainer = chartContainer7;
        temperatureChartImage = temperatureChartIcon;
        temperatureChartLayout = chartContainer7;
        temperatureDateRange = temperatureSummaryText;
        temperatureDateRangeText = temperatureSummaryText;
        temperatureElevatedCount = pieChart6Label3;
        temperatureHighCount = temperaturePieLabel4;
        temperatureLowCount = pieChart6Label1;
        temperatureNormalCount = pieChart6Label2;
        temperaturePieLabel1 = pieChart6Label1;
        temperaturePieLabel2 = pieChart6Label2;
        temperaturePieLabel3 = pieChart6Label3;
        weightEmptyText = bodyTempEmptyText;
    }
}
