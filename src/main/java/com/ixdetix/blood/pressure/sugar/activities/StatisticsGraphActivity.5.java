package com.ixdetix.blood.pressure.sugar.activities;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.intrusoft.scatter.PieChart;
import health.GlucoseReading;
import app.health.HealthDatabase;
import app.health.PieSlice;
import health.SqlQueryUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen that fills the statistics views for one selected date, covering blood glucose, blood
 * pressure, heart rate for female, male and child groups, body temperature and blood oxygen. Each
 * section has a record count, a date range text, fixed-size value rows, and a pie chart whose
 * slices are percentages per category.
 */
public class StatisticsGraphActivity extends AppCompatActivity {

    // Chart containers
    public LinearLayout chart1Container;
    public LinearLayout chart2Container;
    public LinearLayout summaryContainer;
    public LinearLayout chart3Container;
    public LinearLayout chart4Container;
    public LinearLayout chart5Container;
    public LinearLayout chart6Container;
    public LinearLayout chart7Container;

    // Pie charts
    public PieChart chart1Pie;
    public PieChart chart2Pie;
    public PieChart chart3Pie;
    public PieChart chart4Pie;
    public PieChart chart5Pie;
    public PieChart chart6Pie;
    public PieChart chart7Pie;

    // Pie chart data
    public List<PieSlice> chart1Slices;
    public List<PieSlice> chart2Slices;
    public List<PieSlice> chart3Slices;
    public List<PieSlice> chart4Slices;
    public List<PieSlice> chart5Slices;
    public List<PieSlice> chart6Slices;
    public List<PieSlice> chart7Slices;

    // Indicators
    public ImageView chart1Indicator;
    public ImageView chart2Indicator;
    public ImageView chart6Indicator;
    public ImageView chart7Indicator;
    public ImageView summaryIndicator;

    // Empty states
    public TextView chart1EmptyState;
    public TextView chart2EmptyState;
    public TextView heartRateEmptyState;
    public TextView chart6EmptyState;
    public TextView chart7EmptyState;

    // Blood glucose
    public TextView summaryRecordCount;
    public TextView summaryText;
    public TextView glucoseGroup1First;
    public TextView glucoseGroup1Second;
    public TextView glucoseGroup2Fifth;
    public TextView glucoseGroup3First;
    public TextView glucoseGroup3Second;
    public TextView glucoseGroup3Third;
    public TextView glucoseGroup3Fourth;
    public TextView glucoseGroup3Fifth;
    public TextView glucoseGroup4First;
    public TextView glucoseGroup4Second;
    public TextView glucoseGroup4Third;
    public TextView glucoseGroup4Fourth;
    public TextView glucoseGroup4Fifth;
    public TextView glucoseGroup5First;
    public TextView glucoseGroup5Second;
    public TextView glucoseGroup5Third;
    public TextView glucoseGroup5Fourth;
    public TextView glucoseGroup5Fifth;
    public TextView glucoseGroup6First;
    public TextView glucoseGroup6Second;
    public TextView glucoseGroup6Third;
    public TextView glucoseGroup6Fourth;
    public TextView glucoseGroup6Fifth;
    public TextView glucoseGroup7First;
    public TextView glucoseGroup7Second;
    public TextView glucoseGroup7Third;
    public TextView glucoseGroup7Fourth;
    public TextView glucoseGroup7Fifth;
    public TextView glucoseGroup8First;
    public TextView glucoseGroup8Second;
    public TextView glucoseGroup8Third;
    public TextView glucoseGroup8Fourth;
    public TextView glucoseGroup8Fifth;

    // Blood pressure
    public TextView pressureRecordCount;
    /**
     * This field receives the blood pressure date range text, not a glucose value.
     */
    public TextView glucoseSummary;
    /**
     * Sets 1 to 4 hold blood pressure rows. Set 1 is filled from systolicStatsOnDate, set 2 from
     * getDiastolicStatsByDate, set 3 from getPulseRateSummaryByDate in bpm, and set 4 from
     * getPulsePressureStatsByDate.
     */
    public TextView heartRateSet1Primary;
    public TextView heartRateSet1Secondary;
    public TextView heartRateSet1Tertiary;
    public TextView heartRateSet2Primary;
    public TextView heartRateSet2Secondary;
    public TextView heartRateSet2Tertiary;
    public TextView heartRateSet3Primary;
    public TextView heartRateSet3Secondary;
    public TextView heartRateSet3Tertiary;
    public TextView heartRateSet4Primary;
    public TextView heartRateSet4Secondary;
    public TextView heartRateSet4Tertiary;
    /**
     * These labels hold record counts for the blood pressure categories. Label 6 is filled from
     * the elevated query and label 5 from the stage 2 query, so the label numbers do not follow
     * the slice order.
     */
    public TextView pieChart2Label1;
    public TextView pieChart2Label2;
    public TextView pieChart2Label3;
    public TextView pieChart2Label4;
    public TextView pieChart2Label5;
    public TextView pieChart2Label6;

    // Heart rate
    public TextView heartRateRecordCount;
    public TextView heartRateSummary;

    // Female heart rate
    public TextView femaleRestingFirst;
    public TextView femaleRestingSecond;
    public TextView femaleRestingThird;
    public TextView femaleGeneralFirst;
    public TextView femaleGeneralSecond;
    /**
     * These labels carry female heart rate values, not pie legends. pieChart4Label1 takes the
     * third general value, labels 2 to 4 the after-exercise values, and labels 5 to 7 the
     * pre-exercise values. pieChart5Label1 to 3 are tired, 4 to 6 unwell, 7 to 9 surprised, and 10
     * is the first sad value.
     */
    public TextView pieChart4Label1;
    public TextView pieChart4Label2;
    public TextView pieChart4Label3;
    public TextView pieChart4Label4;
    public TextView pieChart4Label5;
    public TextView pieChart4Label6;
    public TextView pieChart4Label7;
    public TextView pieChart5Label1;
    public TextView pieChart5Label2;
    public TextView pieChart5Label3;
    public TextView pieChart5Label4;
    public TextView pieChart5Label5;
    public TextView pieChart5Label6;
    public TextView pieChart5Label7;
    public TextView pieChart5Label8;
    public TextView pieChart5Label9;
    public TextView pieChart5Label10;
    public TextView femaleSadSecond;
    public TextView femaleSadThird;
    public TextView femaleAngryFirst;
    public TextView femaleAngrySecond;
    public TextView femaleAngryThird;
    public TextView femaleFearfulFirst;
    public TextView femaleFearfulSecond;
    public TextView femaleFearfulThird;
    public TextView femaleInLoveFirst;
    public TextView femaleInLoveSecond;
    public TextView femaleInLoveThird;
    /**
     * These labels hold the record counts for the seven female pie categories, in slice order from
     * athlete to poor.
     */
    public TextView pieChart3Label1;
    public TextView pieChart3Label2;
    public TextView pieChart3Label3;
    public TextView pieChart3Label4;
    public TextView pieChart3Label5;
    public TextView pieChart3Label6;
    public TextView pieChart3Label7;

    // Male heart rate
    public TextView maleRestingFirst;
    public TextView maleRestingSecond;
    public TextView maleRestingThird;
    public TextView maleGeneralFirst;
    public TextView maleExerciseThird;
    public TextView maleTiredFirst;
    public TextView maleTiredSecond;
    public TextView maleTiredThird;
    public TextView maleUnwellFirst;
    public TextView maleUnwellSecond;
    public TextView maleUnwellThird;
    public TextView maleSurprisedFirst;
    public TextView maleSurprisedSecond;
    public TextView maleSurprisedThird;
    public TextView maleSadFirst;
    public TextView maleSadSecond;
    public TextView maleSadThird;
    public TextView maleAngryFirst;
    public TextView maleAngrySecond;
    public TextView maleAngryThird;
    public TextView maleFearfulFirst;
    public TextView maleFearfulSecond;
    public TextView maleFearfulThird;
    public TextView maleInLoveFirst;
    public TextView maleInLoveSecond;
    public TextView maleInLoveThird;
    /**
     * These labels hold the record counts for the seven male pie categories, in slice order from
     * athlete to poor.
     */
    public TextView maleAthleteCount;
    public TextView maleExcellentCount;
    public TextView maleGoodCount;
    public TextView maleAboveAverageCount;
    public TextView maleAverageCount;
    public TextView maleBelowAverageCount;
    public TextView malePoorCount;

    // Children heart rate
    public TextView childRestingFirst;
    public TextView childRestingSecond;
    public TextView childRestingThird;
    public TextView childGeneralFirst;
    public TextView childGeneralSecond;
    public TextView childGeneralThird;
    public TextView childAfterExerciseFirst;
    public TextView childAfterExerciseSecond;
    public TextView childAfterExerciseThird;
    public TextView childPreExerciseFirst;
    public TextView childPreExerciseSecond;
    public TextView childPreExerciseThird;
    public TextView childTiredFirst;
    public TextView childTiredSecond;
    public TextView childTiredThird;
    public TextView childUnwellFirst;
    public TextView childUnwellSecond;
    public TextView childUnwellThird;
    public TextView childSurprisedFirst;
    public TextView childSurprisedSecond;
    public TextView childSurprisedThird;
    public TextView childSadFirst;
    public TextView childSadSecond;
    public TextView childInLoveFirst;
    public TextView childInLoveSecond;
    public TextView childInLoveThird;
    public TextView childAverageCount;

    // Body temperature
    public TextView bodyTempIndicator;
    /**
     * This field receives the body temperature date range text. The record count above it goes
     * into bodyTempIndicator.
     */
    public TextView bmiTitle;
    public TextView celsiusGroup1First;
    public TextView celsiusGroup1Second;
    public TextView celsiusGroup1Third;
    public TextView fahrenheitGroup1First;
    public TextView fahrenheitGroup1Second;
    public TextView fahrenheitGroup1Third;
    public TextView temperatureLowCount;
    public TextView temperatureNormalCount;
    public TextView temperatureElevatedCount;
    public TextView temperatureHighCount;

    // Blood oxygen
    public TextView oxygenRecordCount;
    public TextView oxygenDateRange;
    public TextView oxygenSaturationFirst;
    public TextView oxygenSaturationSecond;
    public TextView oxygenSaturationThird;
    public TextView oxygenPressureFirst;
    public TextView oxygenPressureSecond;
    public TextView oxygenPressureThird;
    public TextView oxygenNormalCount;
    public TextView oxygenMildCount;
    public TextView oxygenModerateCount;
    public TextView oxygenSevereCount;

    /**
     * This field must be assigned before showStatistics runs, because every value on the screen is
     * read through it and a null repository throws on the first count query.
     */
    public HealthDatabase statsRepository;

    /**
     * Every section is rebuilt from statsRepository using the same selectedDate string. Views are
     * overwritten in place and never cleared first. Any label whose query returns an unexpected
     * list size keeps its earlier text. All calls touch views, so this must run on the UI thread.
     * A parse failure in one section throws out of the method and leaves the later sections
     * showing the previous date.
     */
    public final void showStatistics(String selectedDate){

        // 1. Blood Glucose Section

        if (statsRepository.countGlucoseRecordsByDate(selectedDate) > 1) {
            summaryRecordCount.setText(""+statsRepository.countGlucoseRecordsByDate(selectedDate)+" Records");
        }
        else if(statsRepository.countGlucoseRecordsByDate(selectedDate) <= 1) {
            summaryRecordCount.setText(""+statsRepository.countGlucoseRecordsByDate(selectedDate)+" Record");
        }

        // This is the glucose date range for the selected date. The text is used exactly as the
        // repository returns it.
        summaryText.setText(statsRepository.bloodGlucoseDateRangeOnDate(selectedDate));

        // Group One
        List<GlucoseReading> PreMealItems = new ArrayList<GlucoseReading>();
        PreMealItems = statsRepository.getPreMealGlucoseRecordsByDate(selectedDate);

        if (PreMealItems.size() > 0) {

            // The first field is filled from the reading with no empty-string check, unlike the
            // second to fifth fields. The empty-list placeholders in the else branch are the only
            // way it shows "0 mg/Dl".
            SqlQueryUtils.appendDetailText(PreMealItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1First);

            // Only the first reading in the list is shown. getSecondaryValue() must not return
            // null, because equals is called on its result. An empty string produces the "0 mg/Dl"
            // placeholder instead of formatted text.
            if(PreMealItems.get(0).getSecondaryValue().equals("")){
                glucoseGroup1Second.setText("0 mg/Dl");
            }
            else if(!PreMealItems.get(0).getSecondaryValue().equals("")){
                SqlQueryUtils.appendTitleText(PreMealItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1Second);
            }

            // The third, fourth and fifth fields are all gated on getPercentValue() alone. When it
            // is empty, all three show zero placeholders, even if the reading carries values the
            // other two formatters would use. As with the secondary value, a null percent value
            // throws.
            if(PreMealItems.get(0).getPercentValue().equals("")){
                glucoseGroup1Third.setText("0 %");
                glucoseGroup1Fourth.setText("0 mg/Dl");
                glucoseGroup1Fifth.setText("0 mg/Dl");
            }
            else if(!PreMealItems.get(0).getPercentValue().equals("")){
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
        PreMealMaxItems = statsRepository.getPreMealGlucoseMaxByDate(selectedDate);

        if (PreMealMaxItems.size() > 0) {

            SqlQueryUtils.appendDetailText(PreMealMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2First);

            if(PreMealMaxItems.get(0).getSecondaryValue().equals("")){
                glucoseGroup2Second.setText("0 mg/Dl");
            }
            else if(!PreMealMaxItems.get(0).getSecondaryValue().equals("")){
                SqlQueryUtils.appendTitleText(PreMealMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2Second);
            }

            if(PreMealMaxItems.get(0).getPercentValue().equals("")){
                glucoseGroup2Third.setText("0 %");
                glucoseGroup2Fourth.setText("0 mg/Dl");
                glucoseGroup2Fifth.setText("0 mg/Dl");
            }
            else if(!PreMealMaxItems.get(0).getPercentValue().equals("")){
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
        PostMealMinItems = statsRepository.getPostMealGlucoseRecords(selectedDate);

        if (PostMealMinItems.size() > 0) {

            SqlQueryUtils.appendDetailText(PostMealMinItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3First);

            if(PostMealMinItems.get(0).getSecondaryValue().equals("")){
                glucoseGroup3Second.setText("0 mg/Dl");
            }
            else if(!PostMealMinItems.get(0).getSecondaryValue().equals("")){
                SqlQueryUtils.appendTitleText(PostMealMinItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3Second);
            }

            if(PostMealMinItems.get(0).getPercentValue().equals("")){
                glucoseGroup3Third.setText("0 %");
                glucoseGroup3Fourth.setText("0 mg/Dl");
                glucoseGroup3Fifth.setText("0 mg/Dl");
            }
            else if(!PostMealMinItems.get(0).getPercentValue().equals("")){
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
        PostMealMaxItems = statsRepository.getPostMealGlucoseByDate(selectedDate);

        if (PostMealMaxItems.size() > 0) {

            SqlQueryUtils.appendDetailText(PostMealMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4First);

            if(PostMealMaxItems.get(0).getSecondaryValue().equals("")){
                glucoseGroup4Second.setText("0 mg/Dl");
            }
            else if(!PostMealMaxItems.get(0).getSecondaryValue().equals("")){
                SqlQueryUtils.appendTitleText(PostMealMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4Second);
            }

            if(PostMealMaxItems.get(0).getPercentValue().equals("")){
                glucoseGroup4Third.setText("0 %");
                glucoseGroup4Fourth.setText("0 mg/Dl");
                glucoseGroup4Fifth.setText("0 mg/Dl");
            }
            else if(!PostMealMaxItems.get(0).getPercentValue().equals("")){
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
        FastingMinItems = statsRepository.getFastingGlucoseByDate(selectedDate);

        if (FastingMinItems.size() > 0) {

            SqlQueryUtils.appendDetailText(FastingMinItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5First);

            if(FastingMinItems.get(0).getSecondaryValue().equals("")){
                glucoseGroup5Second.setText("0 mg/Dl");
            }
            else if(!FastingMinItems.get(0).getSecondaryValue().equals("")){
                SqlQueryUtils.appendTitleText(FastingMinItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5Second);
            }

            if(FastingMinItems.get(0).getPercentValue().equals("")){
                glucoseGroup5Third.setText("0 %");
                glucoseGroup5Fourth.setText("0 mg/Dl");
                glucoseGroup5Fifth.setText("0 mg/Dl");
            }
            else if(!FastingMinItems.get(0).getPercentValue().equals("")){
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
        FastingMaxItems = statsRepository.getFastingGlucoseOnDate(selectedDate);

        if (FastingMaxItems.size() > 0) {

            SqlQueryUtils.appendDetailText(FastingMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6First);

            if(FastingMaxItems.get(0).getSecondaryValue().equals("")){
                glucoseGroup6Second.setText("0 mg/Dl");
            }
            else if(!FastingMaxItems.get(0).getSecondaryValue().equals("")){
                SqlQueryUtils.appendTitleText(FastingMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6Second);
            }

            if(FastingMaxItems.get(0).getPercentValue().equals("")){
                glucoseGroup6Third.setText("0 %");
                glucoseGroup6Fourth.setText("0 mg/Dl");
                glucoseGroup6Fifth.setText("0 mg/Dl");
            }
            else if(!FastingMaxItems.get(0).getPercentValue().equals("")){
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
        RandomMinItems = statsRepository.getGeneralBloodGlucoseRecords(selectedDate);

        if (RandomMinItems.size() > 0) {

            SqlQueryUtils.appendDetailText(RandomMinItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7First);

            if(RandomMinItems.get(0).getSecondaryValue().equals("")){
                glucoseGroup7Second.setText("0 mg/Dl");
            }
            else if(!RandomMinItems.get(0).getSecondaryValue().equals("")){
                SqlQueryUtils.appendTitleText(RandomMinItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7Second);
            }

            if(RandomMinItems.get(0).getPercentValue().equals("")){
                glucoseGroup7Third.setText("0 %");
                glucoseGroup7Fourth.setText("0 mg/Dl");
                glucoseGroup7Fifth.setText("0 mg/Dl");
            }
            else if(!RandomMinItems.get(0).getPercentValue().equals("")){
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
        RandomMaxItems = statsRepository.queryGeneralGlucoseByDate(selectedDate);

        if (RandomMaxItems.size() > 0) {

            SqlQueryUtils.appendDetailText(RandomMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8First);

            if(RandomMaxItems.get(0).getSecondaryValue().equals("")){
                glucoseGroup8Second.setText("0 mg/Dl");
            }
            else if(!RandomMaxItems.get(0).getSecondaryValue().equals("")){
                SqlQueryUtils.appendTitleText(RandomMaxItems.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8Second);
            }

            if(RandomMaxItems.get(0).getPercentValue().equals("")){
                glucoseGroup8Third.setText("0 %");
                glucoseGroup8Fourth.setText("0 mg/Dl");
                glucoseGroup8Fifth.setText("0 mg/Dl");
            }
            else if(!RandomMaxItems.get(0).getPercentValue().equals("")){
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

        chart1Slices = new ArrayList<>();

        // The two branches test "> 0" and "== 0". A negative count from the repository matches
        // neither, and the chart, indicator and empty-state views then keep the visibility they
        // had before this call.
        if (statsRepository.countGlucoseRecordsByDate(selectedDate) > 0) {

            // When data exists, the empty-state text is set to GONE. In the zero branch, the
            // indicator and container use INVISIBLE instead, so the section keeps its height and
            // only the empty-state text becomes visible.
            chart1EmptyState.setVisibility(View.GONE);
            chart1Indicator.setVisibility(View.VISIBLE);
            SqlQueryUtils.setViewVisibility(chart1Container, View.VISIBLE);

            ArrayList<String> LowRate = new ArrayList<String>();
            LowRate = statsRepository.getLowGlucosePercentageOnDate(selectedDate);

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
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), LowRate.get(0), " Records", pieChart1RecordCount);
                }
                else if(Integer.parseInt(LowRate.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), LowRate.get(0), " Record", pieChart1RecordCount);
                }
            }
            else if (LowRate.size() == 2) {

                if (Integer.parseInt(LowRate.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), LowRate.get(0), " Records", pieChart1RecordCount);
                }
                else if(Integer.parseInt(LowRate.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), LowRate.get(0), " Record", pieChart1RecordCount);
                }

                // The slice label and the slice value come from the same string at index 1. "42.5"
                // becomes the label "42.5%" and the value 42.5f. Float.parseFloat throws
                // NumberFormatException if that string is not numeric. The third argument is -1
                // for every slice on every chart. Slices are drawn in the order they are added, so
                // reordering these blocks reorders the pie.
                chart1Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), LowRate.get(1), "%"), Float.parseFloat(LowRate.get(1)), -1, Color.parseColor("#00A99D")));
            }


            // The normal category count goes into pieChart1Label3, and its slice is the second one
            // added.
            ArrayList<String> NormalValue = new ArrayList<String>();
            NormalValue = statsRepository.queryNormalGlucoseByDate(selectedDate);

            if (NormalValue.size() == 1) {

                if (Integer.parseInt(NormalValue.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), NormalValue.get(0), " Records", pieChart1Label3);
                }
                else if(Integer.parseInt(NormalValue.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), NormalValue.get(0), " Record", pieChart1Label3);
                }
            }
            else if (NormalValue.size() == 2) {

                if (Integer.parseInt(NormalValue.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), NormalValue.get(0), " Records", pieChart1Label3);
                }
                else if(Integer.parseInt(NormalValue.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), NormalValue.get(0), " Record", pieChart1Label3);
                }

                chart1Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), NormalValue.get(1), "%"), Float.parseFloat(NormalValue.get(1)), -1, Color.parseColor("#8CC63F")));
            }


            // The pre-diabetes count is written into pieChart1Summary, which makes it the third
            // category.
            ArrayList<String> PreDiabetes = new ArrayList<String>();
            PreDiabetes = statsRepository.getPreDiabetesRatioByDate(selectedDate);

            if (PreDiabetes.size() == 1) {

                if (Integer.parseInt(PreDiabetes.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), PreDiabetes.get(0), " Records", pieChart1Summary);
                }
                else if(Integer.parseInt(PreDiabetes.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), PreDiabetes.get(0), " Record", pieChart1Summary);
                }
            }
            else if (PreDiabetes.size() == 2) {

                if (Integer.parseInt(PreDiabetes.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), PreDiabetes.get(0), " Records", pieChart1Summary);
                }
                else if(Integer.parseInt(PreDiabetes.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), PreDiabetes.get(0), " Record", pieChart1Summary);
                }

                chart1Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), PreDiabetes.get(1), "%"), Float.parseFloat(PreDiabetes.get(1)), -1, Color.parseColor("#FBB03B")));

            }


            // The diabetic category is the last slice. Its count goes into glucoseRecordCount, not
            // the section total, which is summaryRecordCount.
            ArrayList<String> Diabetic = new ArrayList<String>();
            Diabetic = statsRepository.getDiabetesGlucoseRatioByDate(selectedDate);

            if (Diabetic.size() == 1) {

                if (Integer.parseInt(Diabetic.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Diabetic.get(0), " Records", glucoseRecordCount);
                }
                else if(Integer.parseInt(Diabetic.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Diabetic.get(0), " Record", glucoseRecordCount);
                }
            }
            else if (Diabetic.size() == 2) {

                if (Integer.parseInt(Diabetic.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), Diabetic.get(0), " Records", glucoseRecordCount);
                }
                else if(Integer.parseInt(Diabetic.get(0)) <= 1) {
                    // In this one branch the count is parsed and turned back into text instead of
                    // being appended as the raw string. A count of "01" therefore shows as "1
                    // Record" here, but as "01 Record" in the size 1 branch above.
                    glucoseRecordCount.setText(Integer.parseInt(Diabetic.get(0)) + " Record");
                }
                chart1Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), Diabetic.get(1), "%"), Float.parseFloat(Diabetic.get(1)), -1, Color.parseColor("#F15A24")));

            }

            // The slice list is passed even when it is empty, which happens when every category
            // returned a list that was not of size 2. chart1Slices is a fresh list on every call,
            // so slices from an earlier date never accumulate here.
            chart1Pie.setChartData(chart1Slices);
            chart1Pie.b(true);

        }
        else if(statsRepository.countGlucoseRecordsByDate(selectedDate) == 0){

            // In the zero branch the slice list stays empty and chart1Pie receives no new data. It
            // still holds the previous date's slices, but its container is hidden.
            chart1Indicator.setVisibility(View.INVISIBLE);
            chart1Container.setVisibility(View.INVISIBLE);
            chart1EmptyState.setVisibility(View.VISIBLE);

        }


        // 2. Blood Pressure Section

        if (statsRepository.countBloodPressureRecordsByDate(selectedDate) > 1) {
            // The blood pressure record count uses the same plural rule: 0 and 1 are singular, and
            // 2 or more are plural.
            pressureRecordCount.setText(""+statsRepository.countBloodPressureRecordsByDate(selectedDate)+" Records");
        }
        else if(statsRepository.countBloodPressureRecordsByDate(selectedDate) <= 1) {
            pressureRecordCount.setText(""+statsRepository.countBloodPressureRecordsByDate(selectedDate)+" Record");
        }

        // This is the blood pressure date range for the selected date, written into
        // glucoseSummary.
        glucoseSummary.setText(statsRepository.getBloodPressureDateRange(selectedDate));


        // Pressure Set One
        ArrayList<String> PressureSystolic = new ArrayList<String>();
        // Systolic values go to the set 1 row. An empty result shows "0 mm/Hg" in all three
        // fields.
        PressureSystolic = statsRepository.systolicStatsOnDate(selectedDate);

        if (PressureSystolic.size() > 0) {

            // Three-value statistic queries must return either an empty list or at least three
            // entries. A list of size 1 or 2 makes get(1) or get(2) throw
            // IndexOutOfBoundsException. Entries beyond the third are ignored. A null list throws
            // on size().
            SqlQueryUtils.appendAndSetText(new StringBuilder(), PressureSystolic.get(0), " mm/Hg", heartRateSet1Primary);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), PressureSystolic.get(1), " mm/Hg", heartRateSet1Secondary);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), PressureSystolic.get(2), " mm/Hg", heartRateSet1Tertiary);

        }
        else if (PressureSystolic.size() == 0) {
            heartRateSet1Primary.setText("0 mm/Hg");
            heartRateSet1Secondary.setText("0 mm/Hg");
            heartRateSet1Tertiary.setText("0 mm/Hg");
        }


        // Pressure Set Two
        ArrayList<String> PressureDiastolic = new ArrayList<String>();
        // Diastolic values go to the set 2 row, with the same three-entry rule.
        PressureDiastolic = statsRepository.getDiastolicStatsByDate(selectedDate);

        if (PressureDiastolic.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), PressureDiastolic.get(0), " mm/Hg", heartRateSet2Primary);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), PressureDiastolic.get(1), " mm/Hg", heartRateSet2Secondary);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), PressureDiastolic.get(2), " mm/Hg", heartRateSet2Tertiary);

        }
        else if (PressureDiastolic.size() == 0) {
            heartRateSet2Primary.setText("0 mm/Hg");
            heartRateSet2Secondary.setText("0 mm/Hg");
            heartRateSet2Tertiary.setText("0 mm/Hg");
        }



        // Pressure Set Three
        ArrayList<String> RestingHeartRate = new ArrayList<String>();
        // Set 3 is the only pressure row shown in " bpm"; the other pressure rows use " mm/Hg".
        RestingHeartRate = statsRepository.getPulseRateSummaryByDate(selectedDate);

        if (RestingHeartRate.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), RestingHeartRate.get(0), " bpm", heartRateSet3Primary);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), RestingHeartRate.get(1), " bpm", heartRateSet3Secondary);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), RestingHeartRate.get(2), " bpm", heartRateSet3Tertiary);

        }
        else if (RestingHeartRate.size() == 0) {
            heartRateSet3Primary.setText("0 bpm");
            heartRateSet3Secondary.setText("0 bpm");
            heartRateSet3Tertiary.setText("0 bpm");
        }


        // Pressure Set Four
        ArrayList<String> PulsePressure = new ArrayList<String>();
        // Pulse pressure values go to the set 4 row.
        PulsePressure = statsRepository.getPulsePressureStatsByDate(selectedDate);

        if (PulsePressure.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), PulsePressure.get(0), " mm/Hg", heartRateSet4Primary);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), PulsePressure.get(1), " mm/Hg", heartRateSet4Secondary);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), PulsePressure.get(2), " mm/Hg", heartRateSet4Tertiary);

        }
        else if (PulsePressure.size() == 0) {
            heartRateSet4Primary.setText("0 mm/Hg");
            heartRateSet4Secondary.setText("0 mm/Hg");
            heartRateSet4Tertiary.setText("0 mm/Hg");
        }


        // Pressure Set Five
        ArrayList<String> BloodPressureStats = new ArrayList<String>();
        // This fifth set follows the same rule: an empty list gives zeros, and a non-empty list
        // must hold three or more entries.
        BloodPressureStats = statsRepository.getBloodPressureStatsByDate(selectedDate);

        if (BloodPressureStats.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), BloodPressureStats.get(0), " mm/Hg", heartRateSet5Primary);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), BloodPressureStats.get(1), " mm/Hg", heartRateSet5Secondary);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), BloodPressureStats.get(2), " mm/Hg", heartRateSet5Tertiary);

        }
        else if (BloodPressureStats.size() == 0) {
            heartRateSet5Primary.setText("0 mm/Hg");
            heartRateSet5Secondary.setText("0 mm/Hg");
            heartRateSet5Tertiary.setText("0 mm/Hg");
        }

        // Blood Pressure Pie Chart
        chart2Slices = new ArrayList<>();

        // The blood pressure pie is gated on the blood pressure count alone. A zero count hides
        // the indicator and container with INVISIBLE and shows the empty-state text.
        if (statsRepository.countBloodPressureRecordsByDate(selectedDate) > 0) {

            chart2EmptyState.setVisibility(View.GONE);
            chart2Indicator.setVisibility(View.VISIBLE);
            SqlQueryUtils.setViewVisibility(chart2Container, View.VISIBLE);


            ArrayList<String> Hypotension = new ArrayList<String>();
            Hypotension = statsRepository.getHypotensionReportByDate(selectedDate);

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

                chart2Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), Hypotension.get(1), "%"), Float.parseFloat(Hypotension.get(1)), -1, Color.parseColor("#00A99D")));
            }


            ArrayList<String> NormalBlood = new ArrayList<String>();
            NormalBlood = statsRepository.getNormalBloodPressurePercentByDate(selectedDate);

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

                chart2Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), NormalBlood.get(1), "%"), Float.parseFloat(NormalBlood.get(1)), -1, Color.parseColor("#8CC63F")));
            }


            ArrayList<String> HypertensionPresent = new ArrayList<String>();
            HypertensionPresent = statsRepository.getPreHypertensionPercentByDate(selectedDate);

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

                chart2Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), HypertensionPresent.get(1), "%"), Float.parseFloat(HypertensionPresent.get(1)), -1, Color.parseColor("#D9E021")));
            }


            ArrayList<String> StageHypertensionOne = new ArrayList<String>();
            StageHypertensionOne = statsRepository.getHighBloodPressureStage1PercentageByDate(selectedDate);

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

                chart2Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), StageHypertensionOne.get(1), "%"), Float.parseFloat(StageHypertensionOne.get(1)), -1, Color.parseColor("#FBB03B")));
            }


            ArrayList<String> HypertensionHigh = new ArrayList<String>();
            HypertensionHigh = statsRepository.getElevatedHypertensionPercentByDate(selectedDate);

            if (HypertensionHigh.size() == 1) {

                if (Integer.parseInt(HypertensionHigh.get(0)) > 1) {
                    // The elevated count is written to pieChart2Label6, even though its slice is
                    // the fifth one added.
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), HypertensionHigh.get(0), " Records", pieChart2Label6);
                }
                else if (Integer.parseInt(HypertensionHigh.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), HypertensionHigh.get(0), " Record", pieChart2Label6);
                }

            }
            else if (HypertensionHigh.size() == 2) {

                if (Integer.parseInt(HypertensionHigh.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), HypertensionHigh.get(0), " Records", pieChart2Label6);
                }
                else if (Integer.parseInt(HypertensionHigh.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), HypertensionHigh.get(0), " Record", pieChart2Label6);
                }

                chart2Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), HypertensionHigh.get(1), "%"), Float.parseFloat(HypertensionHigh.get(1)), -1, Color.parseColor("#F15A24")));
            }


            ArrayList<String> StageHypertensionTwo = new ArrayList<String>();
            StageHypertensionTwo = statsRepository.stage2HypertensionPercentOnDate(selectedDate);

            if (StageHypertensionTwo.size() == 1) {

                if (Integer.parseInt(StageHypertensionTwo.get(0)) > 1) {
                    // The stage 2 count is written to pieChart2Label5, even though its slice is
                    // the sixth and last one added.
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), StageHypertensionTwo.get(0), " Records", pieChart2Label5);
                }
                else if (Integer.parseInt(StageHypertensionTwo.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), StageHypertensionTwo.get(0), " Record", pieChart2Label5);
                }

            }
            else if (StageHypertensionTwo.size() == 2) {

                if (Integer.parseInt(StageHypertensionTwo.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), StageHypertensionTwo.get(0), " Records", pieChart2Label5);
                }
                else if (Integer.parseInt(StageHypertensionTwo.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), StageHypertensionTwo.get(0), " Record", pieChart2Label5);
                }

                chart2Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), StageHypertensionTwo.get(1), "%"), Float.parseFloat(StageHypertensionTwo.get(1)), -1, Color.parseColor("#ED1C24")));
            }


            // The list may be empty or partial. Only categories whose query returned two values
            // appear as slices.
            chart2Pie.setChartData(chart2Slices);
            chart2Pie.b(true);

        }
        else if(statsRepository.countBloodPressureRecordsByDate(selectedDate) == 0){

            chart2Indicator.setVisibility(View.INVISIBLE);
            chart2Container.setVisibility(View.INVISIBLE);
            chart2EmptyState.setVisibility(View.VISIBLE);

        }


        // 3. Heart Rate Section

        if (statsRepository.countHeartRateByDate(selectedDate) > 1) {
            // The heart rate record count covers all groups together, and the same count gates the
            // section-wide visibility at 2011.
            heartRateRecordCount.setText(""+statsRepository.countHeartRateByDate(selectedDate)+" Records");
        }
        else if(statsRepository.countHeartRateByDate(selectedDate) <= 1) {
            heartRateRecordCount.setText(""+statsRepository.countHeartRateByDate(selectedDate)+" Record");
        }

        // This is the heart rate date range for all groups on the selected date.
        heartRateSummary.setText(statsRepository.getHeartRateDateRangeOnDate(selectedDate));


        // Female Summary One
        ArrayList<String> femaleGroupOne = new ArrayList<String>();
        // The female resting values fill femaleRestingFirst through femaleRestingThird. An empty
        // list writes "0 bpm" to each.
        femaleGroupOne = statsRepository.restingFemaleHeartRateStatsOnDate(selectedDate);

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
        femaleGroupTwo = statsRepository.getGeneralFemaleHeartRateStatsByDate(selectedDate);

        if (femaleGroupTwo.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), femaleGroupTwo.get(0), " bpm", femaleGeneralFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), femaleGroupTwo.get(1), " bpm", femaleGeneralSecond);
            // The third general value is shown in pieChart4Label1, not in a field named for the
            // general group.
            SqlQueryUtils.appendAndSetText(new StringBuilder(), femaleGroupTwo.get(2), " bpm", pieChart4Label1);

        }
        else if (femaleGroupTwo.size() == 0) {
            femaleGeneralFirst.setText("0 bpm");
            femaleGeneralSecond.setText("0 bpm");
            pieChart4Label1.setText("0 bpm");
        }


        // Female Summary Three
        ArrayList<String> femalePostExerciseHeartRate = new ArrayList<String>();
        // The after-exercise values go to pieChart4Label2 through pieChart4Label4.
        femalePostExerciseHeartRate = statsRepository.getAfterExerciseFemaleHeartRateByDate(selectedDate);

        if (femalePostExerciseHeartRate.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), femalePostExerciseHeartRate.get(0), " bpm", pieChart4Label2);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), femalePostExerciseHeartRate.get(1), " bpm", pieChart4Label3);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), femalePostExerciseHeartRate.get(2), " bpm", pieChart4Label4);

        }
        else if (femalePostExerciseHeartRate.size() == 0) {
            pieChart4Label2.setText("0 bpm");
            pieChart4Label3.setText("0 bpm");
            pieChart4Label4.setText("0 bpm");
        }


        // Female Summary Four
        ArrayList<String> femalePreExerciseHeartRate = new ArrayList<String>();
        // The pre-exercise values go to pieChart4Label5 through pieChart4Label7.
        femalePreExerciseHeartRate = statsRepository.getPreExerciseFemaleHeartRate(selectedDate);

        if (femalePreExerciseHeartRate.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), femalePreExerciseHeartRate.get(0), " bpm", pieChart4Label5);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), femalePreExerciseHeartRate.get(1), " bpm", pieChart4Label6);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), femalePreExerciseHeartRate.get(2), " bpm", pieChart4Label7);

        }
        else if (femalePreExerciseHeartRate.size() == 0) {
            pieChart4Label5.setText("0 bpm");
            pieChart4Label6.setText("0 bpm");
            pieChart4Label7.setText("0 bpm");
        }


        // Female Summary Five
        ArrayList<String> FemaleTiredHeartRate = new ArrayList<String>();
        // The tired values go to pieChart5Label1 through pieChart5Label3.
        FemaleTiredHeartRate = statsRepository.getTiredFemaleHeartRate(selectedDate);


        if (FemaleTiredHeartRate.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), FemaleTiredHeartRate.get(0), " bpm", pieChart5Label1);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), FemaleTiredHeartRate.get(1), " bpm", pieChart5Label2);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), FemaleTiredHeartRate.get(2), " bpm", pieChart5Label3);

        }
        else if (FemaleTiredHeartRate.size() == 0) {
            pieChart5Label1.setText("0 bpm");
            pieChart5Label2.setText("0 bpm");
            pieChart5Label3.setText("0 bpm");
        }


        // Female Summary Six
        ArrayList<String> FemaleUnwellHeartRate = new ArrayList<String>();
        // The unwell values go to pieChart5Label4 through pieChart5Label6.
        FemaleUnwellHeartRate = statsRepository.getUnwellFemaleHeartRateByDate(selectedDate);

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
        FemaleSurprisedHeartRate = statsRepository.getSurprisedFemaleHeartRateStatsByDate(selectedDate);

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
        FemaleSadHeartRate = statsRepository.getSadFemaleHeartRateByDate(selectedDate);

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
        FemaleAngryHeartRate = statsRepository.getAngryFemaleHeartRateOnDate(selectedDate);

        if (FemaleAngryHeartRate.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), FemaleAngryHeartRate.get(0), " bpm", femaleAngryFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), FemaleAngryHeartRate.get(1), " bpm", femaleAngrySecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), FemaleAngryHeartRate.get(2), " bpm", femaleAngryThird);

        }
        else if (FemaleAngryHeartRate.size() == 0) {
            femaleAngryFirst.setText("0 bpm");
            femaleAngrySecond.setText("0 bpm");
            femaleAngryThird.setText("0 bpm");
        }


        // Female Summary Ten
        ArrayList<String> HeartRateFearful = new ArrayList<String>();
        HeartRateFearful = statsRepository.getFearfulFemaleHeartRateStatsByDate(selectedDate);


        if (HeartRateFearful.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), HeartRateFearful.get(0), " bpm", femaleFearfulFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), HeartRateFearful.get(1), " bpm", femaleFearfulSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), HeartRateFearful.get(2), " bpm", femaleFearfulThird);

        }
        else if (HeartRateFearful.size() == 0) {
            femaleFearfulFirst.setText("0 bpm");
            femaleFearfulSecond.setText("0 bpm");
            femaleFearfulThird.setText("0 bpm");
        }


        // Female Summary Eleven
        ArrayList<String> HeartRateLove = new ArrayList<String>();
        HeartRateLove = statsRepository.getInLoveFemaleHeartRateByDate(selectedDate);

        if (HeartRateLove.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), HeartRateLove.get(0), " bpm", femaleInLoveFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), HeartRateLove.get(1), " bpm", femaleInLoveSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), HeartRateLove.get(2), " bpm", femaleInLoveThird);

        }
        else if (HeartRateLove.size() == 0) {
            femaleInLoveFirst.setText("0 bpm");
            femaleInLoveSecond.setText("0 bpm");
            femaleInLoveThird.setText("0 bpm");
        }


        // Female Heart Rate Pie Chart
        chart3Slices = new ArrayList<>();

        // The female pie is controlled by the female-only count, not the section total. A date
        // with only male records shows the male chart and collapses this one.
        if (statsRepository.countFemaleHeartRateRecordsByDate(selectedDate) > 0) {

            // This chart has no indicator or empty-state view of its own, so only the container is
            // toggled.
            SqlQueryUtils.setViewVisibility(chart3Container, View.VISIBLE);

            ArrayList<String> Athlete = new ArrayList<String>();
            Athlete = statsRepository.getAthleteRatioOnDate(selectedDate);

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
                chart3Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), Athlete.get(1), "%"), Float.parseFloat(Athlete.get(1)), -1, Color.parseColor("#00A99D")));
            }


            ArrayList<String> Excellent = new ArrayList<String>();
            Excellent = statsRepository.getFemaleExcellentPercentByDate(selectedDate);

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

                chart3Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), Excellent.get(1), "%"), Float.parseFloat(Excellent.get(1)), -1, Color.parseColor("#8CC63F")));
            }


            ArrayList<String> GoodRate = new ArrayList<String>();
            GoodRate = statsRepository.getFemaleGoodHeartRatePercentageByDate(selectedDate);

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

                chart3Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), GoodRate.get(1), "%"), Float.parseFloat(GoodRate.get(1)), -1, Color.parseColor("#D9E021")));
            }


            ArrayList<String> AverageRate = new ArrayList<String>();
            // The count from the above-average query goes into pieChart3Label4. The average query
            // that follows writes to pieChart3Label5.
            AverageRate = statsRepository.queryAboveAverageFemaleByDate(selectedDate);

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

                chart3Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), AverageRate.get(1), "%"), Float.parseFloat(AverageRate.get(1)), -1, Color.parseColor("#FBB03B")));
            }


            ArrayList<String> AverageHeartRate = new ArrayList<String>();
            AverageHeartRate = statsRepository.getAverageHeartRateRatio(selectedDate);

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
                chart3Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), AverageHeartRate.get(1), "%"), Float.parseFloat(AverageHeartRate.get(1)), -1, Color.parseColor("#F7931E")));
            }


            ArrayList<String> BeLowAverage = new ArrayList<String>();
            BeLowAverage = statsRepository.getBelowAverageFemaleOnDate(selectedDate);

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

                chart3Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), BeLowAverage.get(1), "%"), Float.parseFloat(BeLowAverage.get(1)), -1, Color.parseColor("#F15A24")));
            }


            ArrayList<String> FemalePoorHeartRateRate = new ArrayList<String>();
            // The poor category is added last, so its slice closes the female pie.
            FemalePoorHeartRateRate = statsRepository.getPoorFemaleHeartRatePercentOnDate(selectedDate);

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

                chart3Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), FemalePoorHeartRateRate.get(1), "%"), Float.parseFloat(FemalePoorHeartRateRate.get(1)), -1, Color.parseColor("#ED1C24")));
            }



            chart3Pie.setChartData(chart3Slices);
            chart3Pie.b(true);

        }
        else if(statsRepository.countFemaleHeartRateRecordsByDate(selectedDate) == 0){
            // A female count of 0 collapses the chart with GONE. There is no separate empty-state
            // text for this chart, because heartRateEmptyState at 2028 covers the whole heart rate
            // section only when no heart rate records exist at all.
            chart3Container.setVisibility(View.GONE);
        }



        // Male Summary One
        ArrayList<String> MaleGroupOne = new ArrayList<String>();
        // The male rows follow the female pattern: each query fills three fields, and an empty
        // list writes "0 bpm" to all three.
        MaleGroupOne = statsRepository.getMaleRestingHeartRateStatsOnDate(selectedDate);

        if (MaleGroupOne.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupOne.get(0), " bpm", maleRestingFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupOne.get(1), " bpm", maleRestingSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupOne.get(2), " bpm", maleRestingThird);

        }
        else if (MaleGroupOne.size() == 0) {
            maleRestingFirst.setText("0 bpm");
            maleRestingSecond.setText("0 bpm");
            maleRestingThird.setText("0 bpm");
        }


        // Male Summary Two
        ArrayList<String> MaleGroupTwo = new ArrayList<String>();
        MaleGroupTwo = statsRepository.getGeneralMaleHeartRateStats(selectedDate);

        if (MaleGroupTwo.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupTwo.get(0), " bpm", maleGeneralFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupTwo.get(1), " bpm", maleGeneralSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupTwo.get(2), " bpm", maleGeneralThird);

        }
        else if (MaleGroupTwo.size() == 0) {
            maleGeneralFirst.setText("0 bpm");
            maleGeneralSecond.setText("0 bpm");
            maleGeneralThird.setText("0 bpm");
        }


        // Male Summary Three
        ArrayList<String> MaleGroupThree = new ArrayList<String>();
        MaleGroupThree = statsRepository.getAfterExerciseMaleHeartRateByDate(selectedDate);

        if (MaleGroupThree.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupThree.get(0), " bpm", maleAfterExerciseFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupThree.get(1), " bpm", maleAfterExerciseSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupThree.get(2), " bpm", maleAfterExerciseThird);

        }
        else if (MaleGroupThree.size() == 0) {
            maleAfterExerciseFirst.setText("0 bpm");
            maleAfterExerciseSecond.setText("0 bpm");
            maleAfterExerciseThird.setText("0 bpm");
        }


        // Male Summary Four
        ArrayList<String> MaleGroupFour = new ArrayList<String>();
        MaleGroupFour = statsRepository.queryMaleExerciseHeartRateByDate(selectedDate);

        if (MaleGroupFour.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupFour.get(0), " bpm", maleExerciseFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupFour.get(1), " bpm", maleExerciseSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupFour.get(2), " bpm", maleExerciseThird);

        }
        else if (MaleGroupFour.size() == 0) {
            maleExerciseFirst.setText("0 bpm");
            maleExerciseSecond.setText("0 bpm");
            maleExerciseThird.setText("0 bpm");
        }


        // Male Summary Five
        ArrayList<String> MaleGroupFive = new ArrayList<String>();
        MaleGroupFive = statsRepository.getTiredMaleHeartRateStats(selectedDate);

        if (MaleGroupFive.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupFive.get(0), " bpm", maleTiredFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupFive.get(1), " bpm", maleTiredSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupFive.get(2), " bpm", maleTiredThird);

        }
        else if (MaleGroupFive.size() == 0) {
            maleTiredFirst.setText("0 bpm");
            maleTiredSecond.setText("0 bpm");
            maleTiredThird.setText("0 bpm");
        }


        // Male Summary Six
        ArrayList<String> MaleGroupSix = new ArrayList<String>();
        MaleGroupSix = statsRepository.getMaleUnwellHeartRateStatsByDate(selectedDate);

        if (MaleGroupSix.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupSix.get(0), " bpm", maleUnwellFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupSix.get(1), " bpm", maleUnwellSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupSix.get(2), " bpm", maleUnwellThird);

        }
        else if (MaleGroupSix.size() == 0) {
            maleUnwellFirst.setText("0 bpm");
            maleUnwellSecond.setText("0 bpm");
            maleUnwellThird.setText("0 bpm");
        }


        // Male Summary Seven
        ArrayList<String> MaleGroupSeven = new ArrayList<String>();
        MaleGroupSeven = statsRepository.getSurprisedMaleHeartRateStatsByDate(selectedDate);

        if (MaleGroupSeven.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupSeven.get(0), " bpm", maleSurprisedFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupSeven.get(1), " bpm", maleSurprisedSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupSeven.get(2), " bpm", maleSurprisedThird);

        }
        else if (MaleGroupSeven.size() == 0) {
            maleSurprisedFirst.setText("0 bpm");
            maleSurprisedSecond.setText("0 bpm");
            maleSurprisedThird.setText("0 bpm");
        }


        // Male Summary Eight
        ArrayList<String> MaleGroupEight = new ArrayList<String>();
        MaleGroupEight = statsRepository.getMaleSadHeartRateStatsByDate(selectedDate);

        if (MaleGroupEight.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupEight.get(0), " bpm", maleSadFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupEight.get(1), " bpm", maleSadSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupEight.get(2), " bpm", maleSadThird);

        }
        else if (MaleGroupEight.size() == 0) {
            maleSadFirst.setText("0 bpm");
            maleSadSecond.setText("0 bpm");
            maleSadThird.setText("0 bpm");
        }


        // Male Summary Nine
        ArrayList<String> MaleGroupNine = new ArrayList<String>();
        MaleGroupNine = statsRepository.queryAngryMaleHeartRateByDate(selectedDate);

        if (MaleGroupNine.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupNine.get(0), " bpm", maleAngryFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupNine.get(1), " bpm", maleAngrySecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupNine.get(2), " bpm", maleAngryThird);

        }
        else if (MaleGroupNine.size() == 0) {
            maleAngryFirst.setText("0 bpm");
            maleAngrySecond.setText("0 bpm");
            maleAngryThird.setText("0 bpm");
        }


        // Male Summary Ten
        ArrayList<String> MaleGroupTen = new ArrayList<String>();
        MaleGroupTen = statsRepository.getFearfulMaleHeartRateStats(selectedDate);

        if (MaleGroupTen.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupTen.get(0), " bpm", maleFearfulFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupTen.get(1), " bpm", maleFearfulSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupTen.get(2), " bpm", maleFearfulThird);

        }
        else if (MaleGroupTen.size() == 0) {
            maleFearfulFirst.setText("0 bpm");
            maleFearfulSecond.setText("0 bpm");
            maleFearfulThird.setText("0 bpm");
        }


        // Male Summary Eleven
        ArrayList<String> MaleGroupEleven = new ArrayList<String>();
        MaleGroupEleven = statsRepository.getMaleLoveHeartRateStats(selectedDate);

        if (MaleGroupEleven.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupEleven.get(0), " bpm", maleInLoveFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupEleven.get(1), " bpm", maleInLoveSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), MaleGroupEleven.get(2), " bpm", maleInLoveThird);

        }
        else if (MaleGroupEleven.size() == 0) {
            maleInLoveFirst.setText("0 bpm");
            maleInLoveSecond.setText("0 bpm");
            maleInLoveThird.setText("0 bpm");
        }


        // Male Heart Rate Pie Chart
        chart4Slices = new ArrayList<>();

        // The male pie follows the same rules as the female one: it is shown for a positive male
        // count and set to GONE for zero.
        if (statsRepository.countMaleHeartRateOnDate(selectedDate) > 0) {

            SqlQueryUtils.setViewVisibility(chart4Container, View.VISIBLE);

            ArrayList<String> Athlete = new ArrayList<String>();
            Athlete = statsRepository.getAthleteMaleRatioByDate(selectedDate);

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
                chart4Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), Athlete.get(1), "%"), Float.parseFloat(Athlete.get(1)), -1, Color.parseColor("#00A99D")));
            }


            ArrayList<String> Excellent = new ArrayList<String>();
            Excellent = statsRepository.getExcellentMalePercentByDate(selectedDate);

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

                chart4Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), Excellent.get(1), "%"), Float.parseFloat(Excellent.get(1)), -1, Color.parseColor("#8CC63F")));
            }


            ArrayList<String> GoodRate = new ArrayList<String>();
            GoodRate = statsRepository.queryGoodMaleByDate(selectedDate);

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

                chart4Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), GoodRate.get(1), "%"), Float.parseFloat(GoodRate.get(1)), -1, Color.parseColor("#D9E021")));
            }


            ArrayList<String> SetMenOne = new ArrayList<String>();
            SetMenOne = statsRepository.getAboveAverageMalePercentOnDate(selectedDate);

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

                chart4Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), SetMenOne.get(1), "%"), Float.parseFloat(SetMenOne.get(1)), -1, Color.parseColor("#FBB03B")));
            }


            ArrayList<String> SetMenTwo = new ArrayList<String>();
            SetMenTwo = statsRepository.getAverageMaleRatioByDate(selectedDate);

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

                chart4Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), SetMenTwo.get(1), "%"), Float.parseFloat(SetMenTwo.get(1)), -1, Color.parseColor("#F7931E")));
            }


            ArrayList<String> BelowAverageMale = new ArrayList<String>();
            BelowAverageMale = statsRepository.getBelowAverageHeartRateReportByDate(selectedDate);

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

                chart4Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), BelowAverageMale.get(1), "%"), Float.parseFloat(BelowAverageMale.get(1)), -1, Color.parseColor("#F15A24")));
            }


            ArrayList<String> PoorRate = new ArrayList<String>();
            PoorRate = statsRepository.getPoorMaleHeartRateByDate(selectedDate);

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
                chart4Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), PoorRate.get(1), "%"), Float.parseFloat(PoorRate.get(1)), -1, Color.parseColor("#ED1C24")));
            }


            chart4Pie.setChartData(chart4Slices);
            chart4Pie.b(true);

        }
        else if(statsRepository.countMaleHeartRateOnDate(selectedDate) == 0){
            // A male count of 0 collapses the chart with GONE. The section-wide block at 2026 sets
            // the same value when there are no heart rate records at all.
            chart4Container.setVisibility(View.GONE);
        }



        // Children Summary One
        ArrayList<String> Children = new ArrayList<String>();
        // The child rows follow the same three-value rule. Each group of three fields is filled
        // from one query.
        Children = statsRepository.getChildRestingHeartRateStatsByDate(selectedDate);

        if (Children.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), Children.get(0), " bpm", childRestingFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), Children.get(1), " bpm", childRestingSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), Children.get(2), " bpm", childRestingThird);

        }
        else if (Children.size() == 0) {
            childRestingFirst.setText("0 bpm");
            childRestingSecond.setText("0 bpm");
            childRestingThird.setText("0 bpm");
        }


        // Children Summary Two
        ArrayList<String> ChildrenTwo = new ArrayList<String>();
        // queryQueue feeds the child general row, childGeneralFirst through childGeneralThird.
        ChildrenTwo = statsRepository.queryQueue(selectedDate);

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
        ChildrenThree = statsRepository.getChildAfterExerciseHeartRateStatsByDate(selectedDate);

        if (ChildrenThree.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenThree.get(0), " bpm", childAfterExerciseFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenThree.get(1), " bpm", childAfterExerciseSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenThree.get(2), " bpm", childAfterExerciseThird);

        }
        else if (ChildrenThree.size() == 0) {
            childAfterExerciseFirst.setText("0 bpm");
            childAfterExerciseSecond.setText("0 bpm");
            childAfterExerciseThird.setText("0 bpm");
        }


        // Children Summary Four
        ArrayList<String> ChildrenFour = new ArrayList<String>();
        ChildrenFour = statsRepository.getChildPreExerciseHeartRateStatsByDate(selectedDate);

        if (ChildrenFour.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenFour.get(0), " bpm", childPreExerciseFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenFour.get(1), " bpm", childPreExerciseSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenFour.get(2), " bpm", childPreExerciseThird);

        }
        else if (ChildrenFour.size() == 0) {
            childPreExerciseFirst.setText("0 bpm");
            childPreExerciseSecond.setText("0 bpm");
            childPreExerciseThird.setText("0 bpm");
        }


        // Children Summary Five
        ArrayList<String> ChildrenFive = new ArrayList<String>();
        ChildrenFive = statsRepository.getChildTiredHeartRateStatsByDate(selectedDate);

        if (ChildrenFive.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenFive.get(0), " bpm", childTiredFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenFive.get(1), " bpm", childTiredSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenFive.get(2), " bpm", childTiredThird);

        }
        else if (ChildrenFive.size() == 0) {
            childTiredFirst.setText("0 bpm");
            childTiredSecond.setText("0 bpm");
            childTiredThird.setText("0 bpm");
        }


        // Children Summary Six
        ArrayList<String> ChildrenSix = new ArrayList<String>();
        ChildrenSix = statsRepository.getChildUnwellHeartRateStatsByDate(selectedDate);

        if (ChildrenSix.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenSix.get(0), " bpm", childUnwellFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenSix.get(1), " bpm", childUnwellSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenSix.get(2), " bpm", childUnwellThird);

        }
        else if (ChildrenSix.size() == 0) {
            childUnwellFirst.setText("0 bpm");
            childUnwellSecond.setText("0 bpm");
            childUnwellThird.setText("0 bpm");
        }


        // Children Summary Seven
        ArrayList<String> ChildrenSeven = new ArrayList<String>();
        ChildrenSeven = statsRepository.getChildSurprisedHeartRateStatsByDate(selectedDate);

        if (ChildrenSeven.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenSeven.get(0), " bpm", childSurprisedFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenSeven.get(1), " bpm", childSurprisedSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenSeven.get(2), " bpm", childSurprisedThird);

        }
        else if (ChildrenSeven.size() == 0) {
            childSurprisedFirst.setText("0 bpm");
            childSurprisedSecond.setText("0 bpm");
            childSurprisedThird.setText("0 bpm");
        }


        // Children Summary Eight
        ArrayList<String> ChildrenEight = new ArrayList<String>();
        ChildrenEight = statsRepository.getChildSadHeartRateStatsByDate(selectedDate);

        if (ChildrenEight.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenEight.get(0), " bpm", childSadFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenEight.get(1), " bpm", childSadSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenEight.get(2), " bpm", childSadThird);

        }
        else if (ChildrenEight.size() == 0) {
            childSadFirst.setText("0 bpm");
            childSadSecond.setText("0 bpm");
            childSadThird.setText("0 bpm");
        }


        // Children Summary Nine
        ArrayList<String> ChildrenNine = new ArrayList<String>();
        ChildrenNine = statsRepository.getChildAngryHeartRateStatsByDate(selectedDate);

        if (ChildrenNine.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenNine.get(0), " bpm", childAngryFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenNine.get(1), " bpm", childAngrySecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenNine.get(2), " bpm", childAngryThird);

        }
        else if (ChildrenNine.size() == 0) {
            childAngryFirst.setText("0 bpm");
            childAngrySecond.setText("0 bpm");
            childAngryThird.setText("0 bpm");
        }


        // Children Summary Ten
        ArrayList<String> ChildrenTen = new ArrayList<String>();
        ChildrenTen = statsRepository.getChildFearfulHeartRateStatsByDate(selectedDate);

        if (ChildrenTen.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenTen.get(0), " bpm", childFearfulFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenTen.get(1), " bpm", childFearfulSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenTen.get(2), " bpm", childFearfulThird);

        }
        else if (ChildrenTen.size() == 0) {
            childFearfulFirst.setText("0 bpm");
            childFearfulSecond.setText("0 bpm");
            childFearfulThird.setText("0 bpm");
        }


        // Children Summary Eleven
        ArrayList<String> ChildrenEleven = new ArrayList<String>();
        ChildrenEleven = statsRepository.getChildInLoveHeartRateStatsByDate(selectedDate);

        if (ChildrenEleven.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenEleven.get(0), " bpm", childInLoveFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenEleven.get(1), " bpm", childInLoveSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), ChildrenEleven.get(2), " bpm", childInLoveThird);

        }
        else if (ChildrenEleven.size() == 0) {
            childInLoveFirst.setText("0 bpm");
            childInLoveSecond.setText("0 bpm");
            childInLoveThird.setText("0 bpm");
        }


        // Children Heart Rate Pie Chart
        chart5Slices = new ArrayList<>();

        // The child chart has a single category, so it holds at most one slice. A size 1 result
        // sets only childAverageCount and leaves the chart with an empty slice list.
        if (statsRepository.countChildHeartRateByDate(selectedDate) > 0) {

            SqlQueryUtils.setViewVisibility(chart5Container, View.VISIBLE);

            ArrayList<String> AverageChildren = new ArrayList<String>();
            AverageChildren = statsRepository.getChildAverageRateShare(selectedDate);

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
                chart5Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), AverageChildren.get(1), "%"), Float.parseFloat(AverageChildren.get(1)), -1, Color.parseColor("#F7931E")));
            }

            chart5Pie.setChartData(chart5Slices);
            chart5Pie.b(true);

        }
        else if(statsRepository.countChildHeartRateByDate(selectedDate) == 0){
            // A child count of 0 collapses the chart with GONE, and 2027 does the same for the
            // whole section.
            chart5Container.setVisibility(View.GONE);
        }


        // This block runs after the female, male and child pie blocks. When the overall heart rate
        // count is 0, its visibility calls are the last ones applied to chart3Container,
        // chart4Container and chart5Container. Moving it above those blocks would let their own
        // branches decide the final state instead. When the count is above 0, it only reveals the
        // summary views and leaves each group chart as its own count left it.
        if (statsRepository.countHeartRateByDate(selectedDate) > 0) {

            heartRateEmptyState.setVisibility(View.GONE);
            summaryIndicator.setVisibility(View.VISIBLE);
            // These views appear for any heart rate record. Whether each group chart is visible
            // was already decided by that group's own count in the blocks above.
            summaryContainer.setVisibility(View.VISIBLE);

        }
        else if(statsRepository.countHeartRateByDate(selectedDate) == 0){

            summaryIndicator.setVisibility(View.INVISIBLE);
            summaryContainer.setVisibility(View.INVISIBLE);

            // Other Charts

            chart3Container.setVisibility(View.INVISIBLE);
            chart4Container.setVisibility(View.GONE);
            chart5Container.setVisibility(View.GONE);
            // This is the only place the heart rate empty-state text is made visible. It appears
            // only when the heart rate section has no records of any group.
            heartRateEmptyState.setVisibility(View.VISIBLE);

        }


        // 4. Body Temperature Section

        if (statsRepository.countBodyTemperatureRecordsByDate(selectedDate) > 1) {
            // The temperature record count follows the same plural rule. It is written into
            // bodyTempIndicator.
            bodyTempIndicator.setText(""+statsRepository.countBodyTemperatureRecordsByDate(selectedDate)+" Records");
        }
        else if(statsRepository.countBodyTemperatureRecordsByDate(selectedDate) <= 1) {
            bodyTempIndicator.setText(""+statsRepository.countBodyTemperatureRecordsByDate(selectedDate)+" Record");
        }

        bmiTitle.setText(statsRepository.getBodyTemperatureDateRange(selectedDate));


        // C Summary One
        ArrayList<String> CSummaryGroupOne = new ArrayList<String>();
        // The Celsius and Fahrenheit rows come from two separate queries. No unit conversion
        // happens here, so each row shows exactly what its query returned, with " °C" or " °F"
        // appended.
        CSummaryGroupOne = statsRepository.getBodyTemperatureStats(selectedDate);

        if (CSummaryGroupOne.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), CSummaryGroupOne.get(0), " °C", celsiusGroup1First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), CSummaryGroupOne.get(1), " °C", celsiusGroup1Second);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), CSummaryGroupOne.get(2), " °C", celsiusGroup1Third);

        }
        else if (CSummaryGroupOne.size() == 0) {
            celsiusGroup1First.setText("0 °C");
            celsiusGroup1Second.setText("0 °C");
            celsiusGroup1Third.setText("0 °C");
        }


        // F Summary Two
        ArrayList<String> FSummaryGroupTwo = new ArrayList<String>();
        // The Fahrenheit row has its own empty placeholder, "0 °F", independent of the Celsius
        // result.
        FSummaryGroupTwo = statsRepository.getBodyTemperatureStats2(selectedDate);

        if (FSummaryGroupTwo.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), FSummaryGroupTwo.get(0), " °F", fahrenheitGroup1First);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), FSummaryGroupTwo.get(1), " °F", fahrenheitGroup1Second);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), FSummaryGroupTwo.get(2), " °F", fahrenheitGroup1Third);

        }
        else if (FSummaryGroupTwo.size() == 0) {
            fahrenheitGroup1First.setText("0 °F");
            fahrenheitGroup1Second.setText("0 °F");
            fahrenheitGroup1Third.setText("0 °F");
        }

        // Body Temperature Pie Chart
        chart6Slices = new ArrayList<>();

        // The temperature chart has four categories: low, normal, elevated and high. A zero count
        // hides the indicator and container with INVISIBLE, as the glucose chart does.
        if (statsRepository.countBodyTemperatureRecordsByDate(selectedDate) > 0) {

            chart6EmptyState.setVisibility(View.GONE);
            chart6Indicator.setVisibility(View.VISIBLE);
            SqlQueryUtils.setViewVisibility(chart6Container, View.VISIBLE);

            ArrayList<String> temperatureLow = new ArrayList<String>();
            temperatureLow = statsRepository.getLowTemperaturePercentByDate(selectedDate);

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
                chart6Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), temperatureLow.get(1), "%"), Float.parseFloat(temperatureLow.get(1)), -1, Color.parseColor("#00A99D")));
            }


            ArrayList<String> temperatureNormal = new ArrayList<String>();
            temperatureNormal = statsRepository.getNormalTemperaturePercentByDate(selectedDate);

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

                chart6Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), temperatureNormal.get(1), "%"), Float.parseFloat(temperatureNormal.get(1)), -1, Color.parseColor("#8CC63F")));
            }


            ArrayList<String> temperatureElevated = new ArrayList<String>();
            temperatureElevated = statsRepository.getElevatedTemperaturePercentByDate(selectedDate);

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

                chart6Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), temperatureElevated.get(1), "%"), Float.parseFloat(temperatureElevated.get(1)), -1, Color.parseColor("#FBB03B")));
            }


            ArrayList<String> temperatureHigh = new ArrayList<String>();
            temperatureHigh = statsRepository.getHighTemperaturePercentByDate(selectedDate);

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

                chart6Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), temperatureHigh.get(1), "%"), Float.parseFloat(temperatureHigh.get(1)), -1, Color.parseColor("#F15A24")));
            }

            // An empty slice list is still passed here whenever no temperature category returned
            // two values.
            chart6Pie.setChartData(chart6Slices);
            chart6Pie.b(true);

        }
        else if(statsRepository.countBodyTemperatureRecordsByDate(selectedDate) == 0){

            chart6Indicator.setVisibility(View.INVISIBLE);
            chart6Container.setVisibility(View.INVISIBLE);
            chart6EmptyState.setVisibility(View.VISIBLE);

        }

        // 5. Blood Oxygen Section

        if (statsRepository.countOxygenRecordsByDate(selectedDate) > 1) {
            // The oxygen record count uses the same plural rule as the other sections.
            oxygenRecordCount.setText(""+statsRepository.countOxygenRecordsByDate(selectedDate)+" Records");
        }
        else if(statsRepository.countOxygenRecordsByDate(selectedDate) <= 1) {
            oxygenRecordCount.setText(""+statsRepository.countOxygenRecordsByDate(selectedDate)+" Record");
        }

        // This is the oxygen date range for the selected date.
        oxygenDateRange.setText(statsRepository.getOxygenDateRange(selectedDate));

        ArrayList<String> oxygenSaturationSummary = new ArrayList<String>();
        oxygenSaturationSummary = statsRepository.getOxygenSaturationStatsByDate(selectedDate);

        // Saturation values are shown with " %", and an empty list writes "0 %" to all three
        // fields.
        if (oxygenSaturationSummary.size() > 0) {

            SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenSaturationSummary.get(0), " %", oxygenSaturationFirst);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenSaturationSummary.get(1), " %", oxygenSaturationSecond);
            SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenSaturationSummary.get(2), " %", oxygenSaturationThird);

        }
        else if (oxygenSaturationSummary.size() == 0) {
            oxygenSaturationFirst.setText("0 %");
            oxygenSaturationSecond.setText("0 %");
            oxygenSaturationThird.setText("0 %");
        }

        ArrayList<String> oxygenSummaryOne = new ArrayList<String>();
        oxygenSummaryOne = statsRepository.getOxygenStatsByDate(selectedDate);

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
        chart7Slices = new ArrayList<>();

        // The oxygen chart has four categories: normal, mild, moderate and severe. Its data is
        // only set when one of them produced a slice, as checked at 2343.
        if (statsRepository.countOxygenRecordsByDate(selectedDate) > 0) {

            chart7EmptyState.setVisibility(View.GONE);
            chart7Indicator.setVisibility(View.VISIBLE);
            SqlQueryUtils.setViewVisibility(chart7Container, View.VISIBLE);


            ArrayList<String> oxygenChartReport0To2 = new ArrayList<String>();
            oxygenChartReport0To2 = statsRepository.getOxygenNormalPercentageByDate(selectedDate);

            if (oxygenChartReport0To2.size() == 1) {
                if (Integer.parseInt(oxygenChartReport0To2.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenChartReport0To2.get(0), " Records", oxygenNormalCount);
                }
                else if(Integer.parseInt(oxygenChartReport0To2.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenChartReport0To2.get(0), " Record", oxygenNormalCount);
                }
            }
            else if (oxygenChartReport0To2.size() == 2) {

                if (Integer.parseInt(oxygenChartReport0To2.get(0)) > 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenChartReport0To2.get(0), " Records", oxygenNormalCount);
                }
                else if(Integer.parseInt(oxygenChartReport0To2.get(0)) <= 1) {
                    SqlQueryUtils.appendAndSetText(new StringBuilder(), oxygenChartReport0To2.get(0), " Record", oxygenNormalCount);
                }

                // The normal category is the first slice and uses the shared first color.
                chart7Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), oxygenChartReport0To2.get(1), "%"), Float.parseFloat(oxygenChartReport0To2.get(1)), -1, Color.parseColor("#00A99D")));
            }


            ArrayList<String> oxygenChartReport3 = new ArrayList<String>();
            oxygenChartReport3 = statsRepository.getMildHypoxemiaPercentage(selectedDate);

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

                chart7Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), oxygenChartReport3.get(1), "%"), Float.parseFloat(oxygenChartReport3.get(1)), -1, Color.parseColor("#8CC63F")));
            }


            ArrayList<String> oxygenChartReport4 = new ArrayList<String>();
            oxygenChartReport4 = statsRepository.getModerateHypoxemiaPercentOnDate(selectedDate);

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

                chart7Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), oxygenChartReport4.get(1), "%"), Float.parseFloat(oxygenChartReport4.get(1)), -1, Color.parseColor("#FBB03B")));
            }

            ArrayList<String> oxygenChartReport5 = new ArrayList<String>();
            // The severe category is the last one added. Its result feeds oxygenSevereCount and,
            // when two values come back, the final slice.
            oxygenChartReport5 = statsRepository.getSevereHypoxemiaPercentageByDate(selectedDate);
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

                chart7Slices.add(new PieSlice(SqlQueryUtils.joinText(new StringBuilder(), oxygenChartReport5.get(1), "%"), Float.parseFloat(oxygenChartReport5.get(1)), -1, Color.parseColor("#F15A24")));
            }

            // Unlike the other six charts, this one only receives data when at least one slice was
            // added. If every category query returned something other than two values,
            // setChartData is not called, and chart7Pie keeps the slices it was last given.
            if (chart7Slices.size() > 0) {
                chart7Pie.setChartData(chart7Slices);
                chart7Pie.b(true);
            }

        }
        else if(statsRepository.countOxygenRecordsByDate(selectedDate) == 0){

            chart7Indicator.setVisibility(View.INVISIBLE);
            chart7Container.setVisibility(View.INVISIBLE);
            chart7EmptyState.setVisibility(View.VISIBLE);

        }

    }


}
