package com.ixdetix.blood.pressure.sugar.activities;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.intrusoft.scatter.PieChart;
import app.health.ConvenienceHelpers;
import app.health.GlucoseRecord;
import app.health.HealthDatabase;
import app.health.PieSlice;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that fills summary rows and donut charts for one date range. Every public field used by
 * showStatistics must be assigned before it runs, because the method dereferences each one without
 * a null check.
 */
public class StatisticsGraphActivity extends AppCompatActivity {

    /**
     * Source of every count, date range and statistic on this screen. Each query receives the same
     * start and end strings.
     */
    public HealthDatabase repository;

    // Blood glucose views
    public TextView glucoseRecordCount, glucoseDateRange, glucoseEmptyText;
    /**
     * Each glucose row has up to five views, filled from the first record of its query or reset to
     * zero together.
     */
    public TextView glucoseGroup1First, glucoseGroup1Second;
    public TextView glucoseGroup2Fifth;
    public TextView glucoseGroup3First, glucoseGroup3Second, glucoseGroup3Third, glucoseGroup3Fourth, glucoseGroup3Fifth;
    public TextView glucoseGroup4First, glucoseGroup4Second, glucoseGroup4Third, glucoseGroup4Fourth, glucoseGroup4Fifth;
    public TextView glucoseGroup5First, glucoseGroup5Second, glucoseGroup5Third, glucoseGroup5Fourth, glucoseGroup5Fifth;
    public TextView glucoseGroup6First, glucoseGroup6Second, glucoseGroup6Third, glucoseGroup6Fourth, glucoseGroup6Fifth;
    public TextView glucoseGroup7First, glucoseGroup7Second, glucoseGroup7Third, glucoseGroup7Fourth, glucoseGroup7Fifth;
    public TextView glucoseGroup8First, glucoseGroup8Second, glucoseGroup8Third, glucoseGroup8Fourth, glucoseGroup8Fifth;

    // Blood pressure views
    public TextView pressureRecordCount, pressureDateRange, pressureEmptyText;
    /**
     * Each blood pressure statistic row shows three values, taken from indices 0, 1 and 2 of one
     * query result.
     */
    public TextView pressureGroup1First, pressureGroup1Second, pressureGroup1Third;
    public TextView pressureGroup2First, pressureGroup2Second, pressureGroup2Third;
    /**
     * Pulse values use the bpm suffix, while the pressure rows around them use mm/Hg.
     */
    public TextView pulseFirst, pulseSecond, pulseThird;
    public TextView pressureGroup3First, pressureGroup3Second, pressureGroup3Third;
    /**
     * One count label per blood pressure category, matching the six category queries in the
     * pressure chart block.
     */
    public TextView pressureLowCount, pressureNormalCount, pressurePreHighCount, pressureStage1Count, pressureStage2Count, pressureCrisisCount;

    // Heart rate views
    public TextView heartRateRecordCount, heartRateDateRange, heartRateEmptyText;
    /**
     * Female heart rate rows, eleven groups of three values each, filled in group order from
     * eleven separate queries.
     */
    public TextView femaleGroup1First, femaleGroup1Second, femaleGroup1Third;
    public TextView femaleGroup2First, femaleGroup2Second, femaleGroup2Third;
    public TextView femaleGroup3First, femaleGroup3Second, femaleGroup3Third;
    public TextView femaleGroup4First, femaleGroup4Second, femaleGroup4Third;
    public TextView femaleGroup5First, femaleGroup5Second, femaleGroup5Third;
    public TextView femaleGroup6First, femaleGroup6Second, femaleGroup6Third;
    public TextView femaleGroup7First, femaleGroup7Second, femaleGroup7Third;
    public TextView femaleGroup8First, femaleGroup8Second, femaleGroup8Third;
    public TextView femaleGroup9First, femaleGroup9Second, femaleGroup9Third;
    public TextView femaleGroup10First, femaleGroup10Second, femaleGroup10Third;
    public TextView femaleGroup11First, femaleGroup11Second, femaleGroup11Third;
    /**
     * Count labels for the seven female heart rate categories, in the same order as their slices.
     */
    public TextView femaleAthleteCount, femaleExcellentCount, femaleGoodCount, femaleAboveAverageCount, femaleAverageCount, femaleBelowAverageCount, femalePoorCount;
    /**
     * Male heart rate rows, filled from eleven queries in the same group order as the female rows.
     */
    public TextView maleGroup1First, maleGroup1Second, maleGroup1Third;
    public TextView maleGroup2First;
    public TextView maleGroup4Third;
    public TextView maleGroup5First, maleGroup5Second, maleGroup5Third;
    public TextView maleGroup6First, maleGroup6Second, maleGroup6Third;
    public TextView maleGroup7First, maleGroup7Second, maleGroup7Third;
    public TextView maleGroup8First, maleGroup8Second, maleGroup8Third;
    public TextView maleGroup9First, maleGroup9Second, maleGroup9Third;
    public TextView maleGroup10First, maleGroup10Second, maleGroup10Third;
    public TextView maleGroup11First, maleGroup11Second, maleGroup11Third;
    /**
     * Count labels for the seven male heart rate categories.
     */
    public TextView maleAthleteCount, maleExcellentCount, maleGoodCount, maleAboveAverageCount, maleAverageCount, maleBelowAverageCount, malePoorCount;
    /**
     * Child heart rate rows, filled from eleven queries in group order.
     */
    public TextView childGroup1First, childGroup1Second, childGroup1Third;
    public TextView childGroup2First, childGroup2Second, childGroup2Third;
    public TextView childGroup3First, childGroup3Second, childGroup3Third;
    public TextView childGroup4First, childGroup4Second, childGroup4Third;
    public TextView childGroup5First, childGroup5Second, childGroup5Third;
    public TextView childGroup6First, childGroup6Second, childGroup6Third;
    public TextView childGroup7First, childGroup7Second, childGroup7Third;
    public TextView childGroup8First, childGroup8Second;
    public TextView childGroup11First, childGroup11Second, childGroup11Third;
    /**
     * The child chart has one category, so a single count label serves it.
     */
    public TextView childSliceCount;

    // Body temperature views
    public TextView temperatureRecordCount, temperatureDateRange, temperatureEmptyText;
    /**
     * Celsius row, filled from the first temperature statistics query.
     */
    public TextView celsiusFirst, celsiusSecond, celsiusThird;
    /**
     * Fahrenheit row, filled from the second temperature statistics query.
     */
    public TextView fahrenheitFirst, fahrenheitSecond, fahrenheitThird;
    /**
     * Count labels for the four temperature categories.
     */
    public TextView hypothermiaCount, normalTemperatureCount, mildFeverCount, hyperthermiaCount;

    // Oxygen views
    public TextView oxygenRecordCount, oxygenDateRange, oxygenEmptyText;
    /**
     * Saturation values carry a percent suffix.
     */
    public TextView saturationFirst, saturationSecond, saturationThird;
    /**
     * Oxygen pressure values carry the mm/Hg suffix.
     */
    public TextView oxygenPressureFirst, oxygenPressureSecond, oxygenPressureThird;
    /**
     * Count labels for the four oxygen categories.
     */
    public TextView oxygenLowCount, oxygenNormalCount, oxygenModerateCount, oxygenCriticalCount;

    /**
     * Chart layouts are shown through ConvenienceHelpers.setContainerVisibility and hidden
     * directly with setVisibility.
     */
    public LinearLayout glucoseChartLayout, pressureChartLayout, heartRateChartLayout, femaleChartLayout, maleChartLayout, childChartLayout, temperatureChartLayout, oxygenChartLayout;

    /**
     * Heart rate has three pies, for female, male and child, all inside heartRateChartLayout.
     * There is no separate overall heart rate pie.
     */
    public PieChart glucosePieChart, pressurePieChart, femalePieChart, malePieChart, childPieChart, temperaturePieChart, oxygenPieChart;

    /**
     * Every slice list is replaced at the start of its chart block on each showStatistics call, so
     * one range's slices never mix with another's.
     */
    public List<PieSlice> glucoseChartEntries;
    public List<PieSlice> pressureChartEntries;
    public List<PieSlice> femaleChartEntries;
    public List<PieSlice> maleChartEntries;
    public List<PieSlice> childChartEntries;
    public List<PieSlice> temperatureChartEntries;
    public List<PieSlice> oxygenChartEntries;

    /**
     * Icons are VISIBLE when their section has records and INVISIBLE otherwise.
     */
    public ImageView glucoseChartIcon, pressureChartIcon, temperatureChartIcon, oxygenChartIcon, heartRateChartIcon;

    /**
     * Fills every section for the records between startDate and endDate, in this order: glucose,
     * blood pressure, heart rate, body temperature, oxygen. Both strings are passed unchanged to
     * every repository query, so their format is whatever the repository expects. All queries run
     * one after another inside this method. Because it sets view state, it must be called on the
     * thread that owns the views. Calling it again with a new range overwrites the labels it
     * reaches and rebuilds every slice list.
     */
    public final void showStatistics(String startDate, String endDate) {

        // Blood glucose summary
        if (repository.countBloodGlucoseRecordsBetween(startDate, endDate) > 1) { //multiple records found
            glucoseRecordCount.setText(repository.countBloodGlucoseRecordsBetween(startDate, endDate) + " Records");
        } else if (repository.countBloodGlucoseRecordsBetween(startDate, endDate) <= 1) { //single record found
            glucoseRecordCount.setText(repository.countBloodGlucoseRecordsBetween(startDate, endDate) + " Record");
        }

        // The date range text is shown exactly as the repository returns it.
        glucoseDateRange.setText(repository.getBloodGlucoseDateRange(startDate, endDate));

        List<GlucoseRecord> mealGlucoseReadings = new ArrayList<>();
        // The empty list created above is discarded in favour of the repository's result. That
        // result must not be null, because size() is read next.
        mealGlucoseReadings = repository.getPreMealGlucoseReadings(startDate, endDate);

        // Only the first record of each glucose query is shown, and any further records in the
        // list are ignored.
        if (mealGlucoseReadings.size() > 0) {
            ConvenienceHelpers.appendDetailText(mealGlucoseReadings.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1First);
            // getGlucoseText must not return null, because equals is called on its result. An
            // empty string puts "0 mg/Dl" in the second view instead of the helper's output.
            if (mealGlucoseReadings.get(0).getGlucoseText().equals("")) {
                // The placeholder keeps the unit suffix so a missing value reads in the same
                // format as a real one.
                glucoseGroup1Second.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings.get(0).getGlucoseText().equals("")) {
                ConvenienceHelpers.appendTitleText(mealGlucoseReadings.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1Second);
            }
            // The percent text controls three views at once. When it is empty, the third, fourth
            // and fifth views all fall back to zero together, so they never mix real and
            // placeholder values.
            if (mealGlucoseReadings.get(0).getPercentText().equals("")) {
                glucoseGroup1Third.setText("0 %");
                glucoseGroup1Fourth.setText("0 mg/Dl");
                glucoseGroup1Fifth.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings.get(0).getPercentText().equals("")) {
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

        List<GlucoseRecord> mealGlucoseReadings2 = new ArrayList<>();
        // Same five-view rules as the row above, fed from the post-meal query.
        mealGlucoseReadings2 = repository.getPostMealGlucoseRecordsInRange(startDate, endDate);

        if (mealGlucoseReadings2.size() > 0) {
            ConvenienceHelpers.appendDetailText(mealGlucoseReadings2.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2First);
            if (mealGlucoseReadings2.get(0).getGlucoseText().equals("")) {
                glucoseGroup2Second.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings2.get(0).getGlucoseText().equals("")) {
                ConvenienceHelpers.appendTitleText(mealGlucoseReadings2.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2Second);
            }
            if (mealGlucoseReadings2.get(0).getPercentText().equals("")) {
                glucoseGroup2Third.setText("0 %");
                glucoseGroup2Fourth.setText("0 mg/Dl");
                glucoseGroup2Fifth.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings2.get(0).getPercentText().equals("")) {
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

        List<GlucoseRecord> mealGlucoseReadings3 = new ArrayList<>();
        // Same rules again, fed from the fasting query.
        mealGlucoseReadings3 = repository.getFastingGlucoseRecords(startDate, endDate);

        if (mealGlucoseReadings3.size() > 0) {
            ConvenienceHelpers.appendDetailText(mealGlucoseReadings3.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3First);
            if (mealGlucoseReadings3.get(0).getGlucoseText().equals("")) {
                glucoseGroup3Second.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings3.get(0).getGlucoseText().equals("")) {
                ConvenienceHelpers.appendTitleText(mealGlucoseReadings3.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3Second);
            }
            if (mealGlucoseReadings3.get(0).getPercentText().equals("")) {
                glucoseGroup3Third.setText("0 %");
                glucoseGroup3Fourth.setText("0 mg/Dl");
                glucoseGroup3Fifth.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings3.get(0).getPercentText().equals("")) {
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

        List<GlucoseRecord> mealGlucoseReadings4 = new ArrayList<>();
        // Same rules again, fed from this time-bounded fasting query.
        mealGlucoseReadings4 = repository.getFastingGlucoseBetweenTimes(startDate, endDate);

        if (mealGlucoseReadings4.size() > 0) {
            ConvenienceHelpers.appendDetailText(mealGlucoseReadings4.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4First);
            if (mealGlucoseReadings4.get(0).getGlucoseText().equals("")) {
                glucoseGroup4Second.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings4.get(0).getGlucoseText().equals("")) {
                ConvenienceHelpers.appendTitleText(mealGlucoseReadings4.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4Second);
            }
            if (mealGlucoseReadings4.get(0).getPercentText().equals("")) {
                glucoseGroup4Third.setText("0 %");
                glucoseGroup4Fourth.setText("0 mg/Dl");
                glucoseGroup4Fifth.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings4.get(0).getPercentText().equals("")) {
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

        List<GlucoseRecord> mealGlucoseReadings5 = new ArrayList<>();
        // Same rules again, fed from the general glucose query.
        mealGlucoseReadings5 = repository.getGeneralBloodGlucoseRecordsByTime(startDate, endDate);

        if (mealGlucoseReadings5.size() > 0) {
            ConvenienceHelpers.appendDetailText(mealGlucoseReadings5.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5First);
            if (mealGlucoseReadings5.get(0).getGlucoseText().equals("")) {
                glucoseGroup5Second.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings5.get(0).getGlucoseText().equals("")) {
                ConvenienceHelpers.appendTitleText(mealGlucoseReadings5.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5Second);
            }
            if (mealGlucoseReadings5.get(0).getPercentText().equals("")) {
                glucoseGroup5Third.setText("0 %");
                glucoseGroup5Fourth.setText("0 mg/Dl");
                glucoseGroup5Fifth.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings5.get(0).getPercentText().equals("")) {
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

        List<GlucoseRecord> mealGlucoseReadings6 = new ArrayList<>();
        // Same rules again, for group 6.
        mealGlucoseReadings6 = repository.getGlucoseGroup6Records(startDate, endDate);

        if (mealGlucoseReadings6.size() > 0) {
            ConvenienceHelpers.appendDetailText(mealGlucoseReadings6.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6First);
            if (mealGlucoseReadings6.get(0).getGlucoseText().equals("")) {
                glucoseGroup6Second.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings6.get(0).getGlucoseText().equals("")) {
                ConvenienceHelpers.appendTitleText(mealGlucoseReadings6.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6Second);
            }
            if (mealGlucoseReadings6.get(0).getPercentText().equals("")) {
                glucoseGroup6Third.setText("0 %");
                glucoseGroup6Fourth.setText("0 mg/Dl");
                glucoseGroup6Fifth.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings6.get(0).getPercentText().equals("")) {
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

        List<GlucoseRecord> mealGlucoseReadings7 = new ArrayList<>();
        // Same rules again, for group 7.
        mealGlucoseReadings7 = repository.getGlucoseGroup7Records(startDate, endDate);

        if (mealGlucoseReadings7.size() > 0) {
            ConvenienceHelpers.appendDetailText(mealGlucoseReadings7.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7First);
            if (mealGlucoseReadings7.get(0).getGlucoseText().equals("")) {
                glucoseGroup7Second.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings7.get(0).getGlucoseText().equals("")) {
                ConvenienceHelpers.appendTitleText(mealGlucoseReadings7.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7Second);
            }
            if (mealGlucoseReadings7.get(0).getPercentText().equals("")) {
                glucoseGroup7Third.setText("0 %");
                glucoseGroup7Fourth.setText("0 mg/Dl");
                glucoseGroup7Fifth.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings7.get(0).getPercentText().equals("")) {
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

        List<GlucoseRecord> mealGlucoseReadings8 = new ArrayList<>();
        // Same rules again, fed from the general glucose query by time.
        mealGlucoseReadings8 = repository.queryGeneralGlucoseByTime(startDate, endDate);

        if (mealGlucoseReadings8.size() > 0) {
            ConvenienceHelpers.appendDetailText(mealGlucoseReadings8.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8First);
            if (mealGlucoseReadings8.get(0).getGlucoseText().equals("")) {
                glucoseGroup8Second.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings8.get(0).getGlucoseText().equals("")) {
                ConvenienceHelpers.appendTitleText(mealGlucoseReadings8.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8Second);
            }
            if (mealGlucoseReadings8.get(0).getPercentText().equals("")) {
                glucoseGroup8Third.setText("0 %");
                glucoseGroup8Fourth.setText("0 mg/Dl");
                glucoseGroup8Fifth.setText("0 mg/Dl");
            } else if (!mealGlucoseReadings8.get(0).getPercentText().equals("")) {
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
            glucoseChartIcon.setVisibility(View.VISIBLE);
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
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), lowBloodGlucoseCount.get(0), " Records", glucoseLowCount);
                } else if (Integer.parseInt(lowBloodGlucoseCount.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), lowBloodGlucoseCount.get(0), " Record", glucoseLowCount);
                }
            } else if (lowBloodGlucoseCount.size() == 2) {
                if (Integer.parseInt(lowBloodGlucoseCount.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), lowBloodGlucoseCount.get(0), " Records", glucoseLowCount);
                } else if (Integer.parseInt(lowBloodGlucoseCount.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), lowBloodGlucoseCount.get(0), " Record", glucoseLowCount);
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
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), NormalBloodGlucoseData.get(0), " Records", glucoseNormalCount);
                } else if (Integer.parseInt(NormalBloodGlucoseData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), NormalBloodGlucoseData.get(0), " Record", glucoseNormalCount);
                }
            } else if (NormalBloodGlucoseData.size() == 2) {
                if (Integer.parseInt(NormalBloodGlucoseData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), NormalBloodGlucoseData.get(0), " Records", glucoseNormalCount);
                } else if (Integer.parseInt(NormalBloodGlucoseData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), NormalBloodGlucoseData.get(0), " Record", glucoseNormalCount);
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
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), PreDiabeticGlucoseData.get(0), " Records", glucosePreDiabetesCount);
                } else if (Integer.parseInt(PreDiabeticGlucoseData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), PreDiabeticGlucoseData.get(0), " Record", glucosePreDiabetesCount);
                }
            } else if (PreDiabeticGlucoseData.size() == 2) {
                if (Integer.parseInt(PreDiabeticGlucoseData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), PreDiabeticGlucoseData.get(0), " Records", glucosePreDiabetesCount);
                } else if (Integer.parseInt(PreDiabeticGlucoseData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), PreDiabeticGlucoseData.get(0), " Record", glucosePreDiabetesCount);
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
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), (String) DiabeticGlucoseData.get(0), " Records", glucoseDiabetesCount);
                } else if (Integer.parseInt((String) DiabeticGlucoseData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), (String) DiabeticGlucoseData.get(0), " Record", glucoseDiabetesCount);
                }
            } else if (DiabeticGlucoseData.size() == 2) {
                if (Integer.parseInt((String) DiabeticGlucoseData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), (String) DiabeticGlucoseData.get(0), " Records", glucoseDiabetesCount);
                } else if (Integer.parseInt((String) DiabeticGlucoseData.get(0)) <= 1) {
                    // This branch sets the text from the parsed int instead of the raw string. A
                    // count text of "01" therefore shows as "1 Record" here, while the sibling
                    // branches pass the string through unchanged.
                    glucoseDiabetesCount.setText(Integer.parseInt((String) DiabeticGlucoseData.get(0)) + " Record");
                }
                // "#F15A24" is used for the highest glucose category and for the second-highest
                // category in the pressure and heart rate charts.
                glucoseChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), (String) DiabeticGlucoseData.get(1), "%"), Float.parseFloat((String) DiabeticGlucoseData.get(1)), Color.WHITE, Color.parseColor("#F15A24")));
            }

            // The glucose chart always receives the list here, even when every category returned
            // one element and the list is empty.
            glucosePieChart.setChartData(glucoseChartEntries);
            glucosePieChart.b(true);

        } else if (repository.countBloodGlucoseRecordsBetween(startDate, endDate) == 0) {

            // With no records, the icon and layout become INVISIBLE and keep their space.
            // setChartData is not called on this path, so the pie is not reset here.
            glucoseChartIcon.setVisibility(View.INVISIBLE);
            glucoseChartLayout.setVisibility(View.INVISIBLE);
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
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(0), " mm/Hg", pressureGroup1First);
            // Index 1 is read only after the size check. An empty result takes the zero branch
            // instead.
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(1), " mm/Hg", pressureGroup1Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(2), " mm/Hg", pressureGroup1Third);
        } else if (pressureValues.size() == 0) {
            // Every value in the row is reset, so no figure from the previous range remains.
            pressureGroup1First.setText("0 mm/Hg");
            pressureGroup1Second.setText("0 mm/Hg");
            pressureGroup1Third.setText("0 mm/Hg");
        }

        pressureValues = new ArrayList<>();
        // Diastolic figures use the same three-index layout as the systolic row.
        pressureValues = repository.getDiastolicStatsInRange(startDate, endDate);
        if (pressureValues.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(0), " mm/Hg", pressureGroup2First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(1), " mm/Hg", pressureGroup2Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(2), " mm/Hg", pressureGroup2Third);
        } else if (pressureValues.size() == 0) {
            pressureGroup2First.setText("0 mm/Hg");
            pressureGroup2Second.setText("0 mm/Hg");
            pressureGroup2Third.setText("0 mm/Hg");
        }

        //pulse rate values
        pressureValues = new ArrayList<>();
        // Pulse figures share the list variable but use the bpm suffix.
        pressureValues = repository.getPulseRateStats(startDate, endDate);
        if (pressureValues.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(0), " bpm", pulseFirst);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(1), " bpm", pulseSecond);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(2), " bpm", pulseThird);
        } else if (pressureValues.size() == 0) {
            pulseFirst.setText("0 bpm");
            pulseSecond.setText("0 bpm");
            pulseThird.setText("0 bpm");
        }

        pressureValues = new ArrayList<>();
        // Pulse pressure figures use the same three-index layout.
        pressureValues = repository.getPulsePressureStatsByTime(startDate, endDate);
        if (pressureValues.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(0), " mm/Hg", pressureGroup3First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(1), " mm/Hg", pressureGroup3Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(2), " mm/Hg", pressureGroup3Third);
        } else if (pressureValues.size() == 0) {
            pressureGroup3First.setText("0 mm/Hg");
            pressureGroup3Second.setText("0 mm/Hg");
            pressureGroup3Third.setText("0 mm/Hg");
        }

        pressureValues = new ArrayList<>();
        // The fifth blood pressure row also reads three values when its result is non-empty.
        pressureValues = repository.getBloodPressureStatsByTime(startDate, endDate);
        if (pressureValues.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(0), " mm/Hg", pressureGroup4First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(1), " mm/Hg", pressureGroup4Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), pressureValues.get(2), " mm/Hg", pressureGroup4Third);
        } else if (pressureValues.size() == 0) {
            pressureGroup4First.setText("0 mm/Hg");
            pressureGroup4Second.setText("0 mm/Hg");
            pressureGroup4Third.setText("0 mm/Hg");
        }

        //Blood Pressure Donut Chart
        pressureChartEntries = new ArrayList<>();
        // The slice list was replaced above, so only this range's categories are drawn.
        if (repository.countBloodPressureRecords(startDate, endDate) > 0) {

            pressureEmptyText.setVisibility(View.GONE);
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
            pressurePieChart.b(true);
        } else if (repository.countBloodPressureRecords(startDate, endDate) == 0) {

            // With no pressure records, the icon and layout become INVISIBLE and the empty text is
            // shown.
            pressureChartIcon.setVisibility(View.INVISIBLE);
            pressureChartLayout.setVisibility(View.INVISIBLE);
            pressureEmptyText.setVisibility(View.VISIBLE);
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
        hrValues1 = repository.getRestingFemaleHeartRateStatsInTimeRange(startDate, endDate);
        if (hrValues1.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(0), " bpm", femaleGroup1First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(1), " bpm", femaleGroup1Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(2), " bpm", femaleGroup1Third);
        } else if (hrValues1.size() == 0) {
            // The zero branch resets all three values so stale figures from an earlier range do
            // not remain.
            femaleGroup1First.setText("0 bpm");
            femaleGroup1Second.setText("0 bpm");
            femaleGroup1Third.setText("0 bpm");
        }

        hrValues1 = new ArrayList<>();
        hrValues1 = repository.getFemaleGeneralHeartRateStatsByTime(startDate, endDate);
        if (hrValues1.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(0), " bpm", femaleGroup2First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(1), " bpm", femaleGroup2Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(2), " bpm", femaleGroup2Third);
        } else if (hrValues1.size() == 0) {
            femaleGroup2First.setText("0 bpm");
            femaleGroup2Second.setText("0 bpm");
            femaleGroup2Third.setText("0 bpm");
        }

        hrValues1 = new ArrayList<>();
        // After-exercise female figures use the same three-index layout.
        hrValues1 = repository.getFemaleAfterExerciseHeartRateStats(startDate, endDate);
        if (hrValues1.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(0), " bpm", femaleGroup3First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(1), " bpm", femaleGroup3Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(2), " bpm", femaleGroup3Third);
        } else if (hrValues1.size() == 0) {
            femaleGroup3First.setText("0 bpm");
            femaleGroup3Second.setText("0 bpm");
            femaleGroup3Third.setText("0 bpm");
        }

        hrValues1 = new ArrayList<>();
        hrValues1 = repository.getPreExerciseFemaleHeartRateByTime(startDate, endDate);
        if (hrValues1.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(0), " bpm", femaleGroup4First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(1), " bpm", femaleGroup4Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(2), " bpm", femaleGroup4Third);
        } else if (hrValues1.size() == 0) {
            femaleGroup4First.setText("0 bpm");
            femaleGroup4Second.setText("0 bpm");
            femaleGroup4Third.setText("0 bpm");
        }

        hrValues1 = new ArrayList<>();
        hrValues1 = repository.getTiredFemaleHeartRateInRange(startDate, endDate);
        if (hrValues1.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(0), " bpm", femaleGroup5First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(1), " bpm", femaleGroup5Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(2), " bpm", femaleGroup5Third);
        } else if (hrValues1.size() == 0) {
            femaleGroup5First.setText("0 bpm");
            femaleGroup5Second.setText("0 bpm");
            femaleGroup5Third.setText("0 bpm");
        }

        hrValues1 = new ArrayList<>();
        hrValues1 = repository.getUnwellFemaleHeartRateByTimeAndDate(startDate, endDate);
        if (hrValues1.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(0), " bpm", femaleGroup6First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(1), " bpm", femaleGroup6Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(2), " bpm", femaleGroup6Third);
        } else if (hrValues1.size() == 0) {
            femaleGroup6First.setText("0 bpm");
            femaleGroup6Second.setText("0 bpm");
            femaleGroup6Third.setText("0 bpm");
        }

        hrValues1 = new ArrayList<>();
        hrValues1 = repository.getSurprisedFemaleHeartRateStats(startDate, endDate);
        if (hrValues1.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(0), " bpm", femaleGroup7First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(1), " bpm", femaleGroup7Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(2), " bpm", femaleGroup7Third);
        } else if (hrValues1.size() == 0) {
            femaleGroup7First.setText("0 bpm");
            femaleGroup7Second.setText("0 bpm");
            femaleGroup7Third.setText("0 bpm");
        }

        hrValues1 = new ArrayList<>();
        hrValues1 = repository.getFearfulFemaleHeartRateStatsByTime(startDate, endDate);
        if (hrValues1.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(0), " bpm", femaleGroup8First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(1), " bpm", femaleGroup8Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(2), " bpm", femaleGroup8Third);
        } else if (hrValues1.size() == 0) {
            femaleGroup8First.setText("0 bpm");
            femaleGroup8Second.setText("0 bpm");
            femaleGroup8Third.setText("0 bpm");
        }

        hrValues1 = new ArrayList<>();
        hrValues1 = repository.getFemaleAngryHeartRateStats(startDate, endDate);
        if (hrValues1.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(0), " bpm", femaleGroup9First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(1), " bpm", femaleGroup9Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(2), " bpm", femaleGroup9Third);
        } else if (hrValues1.size() == 0) {
            femaleGroup9First.setText("0 bpm");
            femaleGroup9Second.setText("0 bpm");
            femaleGroup9Third.setText("0 bpm");
        }

        hrValues1 = new ArrayList<>();
        hrValues1 = repository.getSadFemaleHeartRateStats(startDate, endDate);
        if (hrValues1.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(0), " bpm", femaleGroup10First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(1), " bpm", femaleGroup10Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(2), " bpm", femaleGroup10Third);
        } else if (hrValues1.size() == 0) {
            femaleGroup10First.setText("0 bpm");
            femaleGroup10Second.setText("0 bpm");
            femaleGroup10Third.setText("0 bpm");
        }

        hrValues1 = new ArrayList<>();
        // The last female group follows the same rules as the ten before it.
        hrValues1 = repository.getInLoveFemaleHeartRateByTime(startDate, endDate);
        if (hrValues1.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(0), " bpm", femaleGroup11First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(1), " bpm", femaleGroup11Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), hrValues1.get(2), " bpm", femaleGroup11Third);
        } else if (hrValues1.size() == 0) {
            femaleGroup11First.setText("0 bpm");
            femaleGroup11Second.setText("0 bpm");
            femaleGroup11Third.setText("0 bpm");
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
            averageFemaleData = repository.getAverageFemaleHeartRatePercentage(startDate, endDate);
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
            femalePieChart.b(true);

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
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(0), " bpm", maleGroup1First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(1), " bpm", maleGroup1Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(2), " bpm", maleGroup1Third);
        } else if (maleHeartRate.size() == 0) {
            // The zero branch resets the whole male row.
            maleGroup1First.setText("0 bpm");
            maleGroup1Second.setText("0 bpm");
            maleGroup1Third.setText("0 bpm");
        }

        maleHeartRate = new ArrayList<>();
        maleHeartRate = repository.getGeneralMaleHeartRateStats(startDate, endDate);
        if (maleHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(0), " bpm", maleGroup2First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(1), " bpm", maleGroup2Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(2), " bpm", maleGroup2Third);
        } else if (maleHeartRate.size() == 0) {
            maleGroup2First.setText("0 bpm");
            maleGroup2Second.setText("0 bpm");
            maleGroup2Third.setText("0 bpm");
        }

        maleHeartRate = new ArrayList<>();
        maleHeartRate = repository.getAfterExerciseMaleHeartRateOnDate(startDate, endDate);
        if (maleHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(0), " bpm", maleGroup3First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(1), " bpm", maleGroup3Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(2), " bpm", maleGroup3Third);
        } else if (maleHeartRate.size() == 0) {
            maleGroup3First.setText("0 bpm");
            maleGroup3Second.setText("0 bpm");
            maleGroup3Third.setText("0 bpm");
        }

        maleHeartRate = new ArrayList<>();
        maleHeartRate = repository.getMaleBeforeExerciseHeartRateStats(startDate, endDate);
        if (maleHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(0), " bpm", maleGroup4First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(1), " bpm", maleGroup4Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(2), " bpm", maleGroup4Third);
        } else if (maleHeartRate.size() == 0) {
            maleGroup4First.setText("0 bpm");
            maleGroup4Second.setText("0 bpm");
            maleGroup4Third.setText("0 bpm");
        }

        maleHeartRate = new ArrayList<>();
        maleHeartRate = repository.getTiredMaleHeartRateStatsByTime(startDate, endDate);
        if (maleHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(0), " bpm", maleGroup5First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(1), " bpm", maleGroup5Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(2), " bpm", maleGroup5Third);
        } else if (maleHeartRate.size() == 0) {
            maleGroup5First.setText("0 bpm");
            maleGroup5Second.setText("0 bpm");
            maleGroup5Third.setText("0 bpm");
        }

        maleHeartRate = new ArrayList<>();
        maleHeartRate = repository.getUnwellMaleHeartRateStats(startDate, endDate);
        if (maleHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(0), " bpm", maleGroup6First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(1), " bpm", maleGroup6Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(2), " bpm", maleGroup6Third);
        } else if (maleHeartRate.size() == 0) {
            maleGroup6First.setText("0 bpm");
            maleGroup6Second.setText("0 bpm");
            maleGroup6Third.setText("0 bpm");
        }

        maleHeartRate = new ArrayList<>();
        maleHeartRate = repository.getSurprisedMaleHeartRateStatsByTime(startDate, endDate);
        if (maleHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(0), " bpm", maleGroup7First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(1), " bpm", maleGroup7Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(2), " bpm", maleGroup7Third);
        } else if (maleHeartRate.size() == 0) {
            maleGroup7First.setText("0 bpm");
            maleGroup7Second.setText("0 bpm");
            maleGroup7Third.setText("0 bpm");
        }

        maleHeartRate = new ArrayList<>();
        maleHeartRate = repository.getSadMaleHeartRateStats(startDate, endDate);
        if (maleHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(0), " bpm", maleGroup8First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(1), " bpm", maleGroup8Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(2), " bpm", maleGroup8Third);
        } else if (maleHeartRate.size() == 0) {
            maleGroup8First.setText("0 bpm");
            maleGroup8Second.setText("0 bpm");
            maleGroup8Third.setText("0 bpm");
        }

        maleHeartRate = new ArrayList<>();
        maleHeartRate = repository.queryAngryMaleHeartRateByTime(startDate, endDate);
        if (maleHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(0), " bpm", maleGroup9First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(1), " bpm", maleGroup9Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(2), " bpm", maleGroup9Third);
        } else if (maleHeartRate.size() == 0) {
            maleGroup9First.setText("0 bpm");
            maleGroup9Second.setText("0 bpm");
            maleGroup9Third.setText("0 bpm");
        }

        maleHeartRate = new ArrayList<>();
        maleHeartRate = repository.getFearfulMaleHeartRateStats(startDate, endDate);
        if (maleHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(0), " bpm", maleGroup10First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(1), " bpm", maleGroup10Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(2), " bpm", maleGroup10Third);
        } else if (maleHeartRate.size() == 0) {
            maleGroup10First.setText("0 bpm");
            maleGroup10Second.setText("0 bpm");
            maleGroup10Third.setText("0 bpm");
        }

        maleHeartRate = new ArrayList<>();
        // The last male group follows the same rules as the others.
        maleHeartRate = repository.getMaleLoveHeartRateStatsByTime(startDate, endDate);
        if (maleHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(0), " bpm", maleGroup11First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(1), " bpm", maleGroup11Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), maleHeartRate.get(2), " bpm", maleGroup11Third);
        } else if (maleHeartRate.size() == 0) {
            maleGroup11First.setText("0 bpm");
            maleGroup11Second.setText("0 bpm");
            maleGroup11Third.setText("0 bpm");
        }

        //Male Heart Rate Donut Chart
        maleChartEntries = new ArrayList<>();

        // This check counts male records only and controls only the male layout.
        if (repository.countMaleHeartRate(startDate, endDate) > 0) {

            ConvenienceHelpers.setContainerVisibility(maleChartLayout, View.VISIBLE);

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
            malePieChart.b(true);

        } else if (repository.countMaleHeartRate(startDate, endDate) == 0) {

            // GONE collapses the male layout when no male records fall in the range. The overall
            // block below sets the same value again when all heart rate records are absent.
            maleChartLayout.setVisibility(View.GONE);
        }

        // One list variable serves the eleven child statistic queries.
        ArrayList<String> childHeartRate;

        childHeartRate = new ArrayList<>();
        // Each child group reads indices 0 to 2 once its list is non-empty.
        childHeartRate = repository.getRestingChildHeartRateStats(startDate, endDate);
        if (childHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(0), " bpm", childGroup1First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(1), " bpm", childGroup1Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(2), " bpm", childGroup1Third);
        } else if (childHeartRate.size() == 0) {
            // The zero branch resets the whole child row.
            childGroup1First.setText("0 bpm");
            childGroup1Second.setText("0 bpm");
            childGroup1Third.setText("0 bpm");
        }

        childHeartRate = new ArrayList<>();
        childHeartRate = repository.getChildGeneralHeartRateStats(startDate, endDate);
        if (childHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(0), " bpm", childGroup2First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(1), " bpm", childGroup2Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(2), " bpm", childGroup2Third);
        } else if (childHeartRate.size() == 0) {
            childGroup2First.setText("0 bpm");
            childGroup2Second.setText("0 bpm");
            childGroup2Third.setText("0 bpm");
        }

        childHeartRate = new ArrayList<>();
        childHeartRate = repository.getChildAfterExerciseHeartRateStats(startDate, endDate);
        if (childHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(0), " bpm", childGroup3First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(1), " bpm", childGroup3Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(2), " bpm", childGroup3Third);
        } else if (childHeartRate.size() == 0) {
            childGroup3First.setText("0 bpm");
            childGroup3Second.setText("0 bpm");
            childGroup3Third.setText("0 bpm");
        }

        childHeartRate = new ArrayList<>();
        childHeartRate = repository.getChildBeforeExerciseHeartRateStats(startDate, endDate);
        if (childHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(0), " bpm", childGroup4First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(1), " bpm", childGroup4Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(2), " bpm", childGroup4Third);
        } else if (childHeartRate.size() == 0) {
            childGroup4First.setText("0 bpm");
            childGroup4Second.setText("0 bpm");
            childGroup4Third.setText("0 bpm");
        }

        childHeartRate = new ArrayList<>();
        childHeartRate = repository.getTiredChildHeartRateStats(startDate, endDate);
        if (childHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(0), " bpm", childGroup5First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(1), " bpm", childGroup5Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(2), " bpm", childGroup5Third);
        } else if (childHeartRate.size() == 0) {
            childGroup5First.setText("0 bpm");
            childGroup5Second.setText("0 bpm");
            childGroup5Third.setText("0 bpm");
        }

        childHeartRate = new ArrayList<>();
        childHeartRate = repository.getUnwellChildHeartRateStats(startDate, endDate);
        if (childHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(0), " bpm", childGroup6First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(1), " bpm", childGroup6Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(2), " bpm", childGroup6Third);
        } else if (childHeartRate.size() == 0) {
            childGroup6First.setText("0 bpm");
            childGroup6Second.setText("0 bpm");
            childGroup6Third.setText("0 bpm");
        }

        childHeartRate = new ArrayList<>();
        childHeartRate = repository.getSurprisedChildHeartRateStats(startDate, endDate);
        if (childHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(0), " bpm", childGroup7First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(1), " bpm", childGroup7Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(2), " bpm", childGroup7Third);
        } else if (childHeartRate.size() == 0) {
            childGroup7First.setText("0 bpm");
            childGroup7Second.setText("0 bpm");
            childGroup7Third.setText("0 bpm");
        }

        childHeartRate = new ArrayList<>();
        childHeartRate = repository.getSadChildHeartRateStats(startDate, endDate);
        if (childHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(0), " bpm", childGroup8First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(1), " bpm", childGroup8Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(2), " bpm", childGroup8Third);
        } else if (childHeartRate.size() == 0) {
            childGroup8First.setText("0 bpm");
            childGroup8Second.setText("0 bpm");
            childGroup8Third.setText("0 bpm");
        }

        childHeartRate = new ArrayList<>();
        childHeartRate = repository.getAngryChildHeartRateStats(startDate, endDate);
        if (childHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(0), " bpm", childGroup9First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(1), " bpm", childGroup9Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(2), " bpm", childGroup9Third);
        } else if (childHeartRate.size() == 0) {
            childGroup9First.setText("0 bpm");
            childGroup9Second.setText("0 bpm");
            childGroup9Third.setText("0 bpm");
        }

        childHeartRate = new ArrayList<>();
        childHeartRate = repository.getChildFearfulHeartRateStats(startDate, endDate);
        if (childHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(0), " bpm", childGroup10First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(1), " bpm", childGroup10Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(2), " bpm", childGroup10Third);
        } else if (childHeartRate.size() == 0) {
            childGroup10First.setText("0 bpm");
            childGroup10Second.setText("0 bpm");
            childGroup10Third.setText("0 bpm");
        }

        childHeartRate = new ArrayList<>();
        // The last child group follows the same three-value rules.
        childHeartRate = repository.getChildInLoveHeartRateStats(startDate, endDate);
        if (childHeartRate.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(0), " bpm", childGroup11First);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(1), " bpm", childGroup11Second);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), childHeartRate.get(2), " bpm", childGroup11Third);
        } else if (childHeartRate.size() == 0) {
            childGroup11First.setText("0 bpm");
            childGroup11Second.setText("0 bpm");
            childGroup11Third.setText("0 bpm");
        }

        //Child Heart Rate Donut Chart
        childChartEntries = new ArrayList<>();

        // This check counts child records only and controls only the child layout.
        if (repository.countChildHeartRateRecords(startDate, endDate) > 0) {

            ConvenienceHelpers.setContainerVisibility(childChartLayout, View.VISIBLE);

            // The child chart has a single category, so at most one slice is ever added to its
            // list.
            ArrayList<String> childData = repository.getChildHeartRatePercent(startDate, endDate);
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
            childPieChart.b(true);

        } else if (repository.countChildHeartRateRecords(startDate, endDate) == 0) {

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
            maleChartLayout.setVisibility(View.GONE);
            childChartLayout.setVisibility(View.GONE);
            heartRateEmptyText.setVisibility(View.VISIBLE);
        }

        //Body Temperature Values and Summary
        if (repository.countTemperatureRecords(startDate, endDate) > 1) { //multiple records found
            // Zero temperature records shows "0 Record".
            temperatureRecordCount.setText(repository.countTemperatureRecords(startDate, endDate) + " Records");
        } else if (repository.countTemperatureRecords(startDate, endDate) <= 1) { //single record found
            temperatureRecordCount.setText(repository.countTemperatureRecords(startDate, endDate) + " Record");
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
        if (repository.countTemperatureRecords(startDate, endDate) > 0) {

            temperatureEmptyText.setVisibility(View.GONE);
            temperatureChartIcon.setVisibility(View.VISIBLE);
            ConvenienceHelpers.setContainerVisibility(temperatureChartLayout, View.VISIBLE);

            // Hypothermia category, where index 0 is the count and the optional index 1 is the
            // slice percentage.
            ArrayList<String> hypothermiaData = repository.getHypothermiaPercentageByTime(startDate, endDate);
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
            normalTempData = repository.getNormalTemperaturePercentByTime(startDate, endDate);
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
            highTempData = repository.getMildFeverPercentageInRange(startDate, endDate);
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
            hyperthermiaTempData = repository.getHyperthermiaPercentInRange(startDate, endDate);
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
            temperaturePieChart.b(true);

        } else if (repository.countTemperatureRecords(startDate, endDate) == 0) {

            // With no temperature records, the icon and layout become INVISIBLE and the empty text
            // is shown.
            temperatureChartIcon.setVisibility(View.INVISIBLE);
            temperatureChartLayout.setVisibility(View.INVISIBLE);
            temperatureEmptyText.setVisibility(View.VISIBLE);
        }

        //Oxygen Values and Summary
        if (repository.countOxygenRecords(startDate, endDate) > 1) { //multiple records found
            // Zero oxygen records shows "0 Record".
            oxygenRecordCount.setText(repository.countOxygenRecords(startDate, endDate) + " Records");
        } else if (repository.countOxygenRecords(startDate, endDate) <= 1) { //single record found
            oxygenRecordCount.setText(repository.countOxygenRecords(startDate, endDate) + " Record");
        }

        // The oxygen date range is shown as returned.
        oxygenDateRange.setText(repository.getOxygenDateRange(startDate, endDate));

        ArrayList<String> oxygenValues;

        oxygenValues = new ArrayList<>();
        // Saturation values read indices 0 to 2 and carry a percent suffix.
        oxygenValues = repository.getOxygenSaturationStats(startDate, endDate);
        if (oxygenValues.size() > 0) {
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), oxygenValues.get(0), " %", saturationFirst);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), oxygenValues.get(1), " %", saturationSecond);
            ConvenienceHelpers.appendSuffixText(new StringBuilder(), oxygenValues.get(2), " %", saturationThird);
        } else if (oxygenValues.size() == 0) {
            saturationFirst.setText("0 %");
            saturationSecond.setText("0 %");
            saturationThird.setText("0 %");
        }

        oxygenValues = new ArrayList<>();
        // Oxygen pressure values read indices 0 to 2 and carry the mm/Hg suffix.
        oxygenValues = repository.getOxygenPressureStats(startDate, endDate);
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
        if (repository.countOxygenRecords(startDate, endDate) > 0) {

            oxygenEmptyText.setVisibility(View.GONE);
            oxygenChartIcon.setVisibility(View.VISIBLE);
            ConvenienceHelpers.setContainerVisibility(oxygenChartLayout, View.VISIBLE);

            // Low oxygen category, with the same one-or-two-element rules.
            ArrayList<String> lowOxygenData = repository.getLowOxygenPercent(startDate, endDate);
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
            normalOxygenData = repository.getNormalOxygenPercent(startDate, endDate);
            if (normalOxygenData.size() == 1) {
                if (Integer.parseInt(normalOxygenData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), normalOxygenData.get(0), " Records", oxygenNormalCount);
                } else if (Integer.parseInt(normalOxygenData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), normalOxygenData.get(0), " Record", oxygenNormalCount);
                }
            } else if (normalOxygenData.size() == 2) {
                if (Integer.parseInt(normalOxygenData.get(0)) > 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), normalOxygenData.get(0), " Records", oxygenNormalCount);
                } else if (Integer.parseInt(normalOxygenData.get(0)) <= 1) {
                    ConvenienceHelpers.appendSuffixText(new StringBuilder(), normalOxygenData.get(0), " Record", oxygenNormalCount);
                }
                oxygenChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentText(new StringBuilder(), normalOxygenData.get(1), "%"), Float.parseFloat(normalOxygenData.get(1)), Color.WHITE, Color.parseColor("#8CC63F")));
            }

            ArrayList<String> moderateOxygenData = new ArrayList<>();
            moderateOxygenData = repository.getModerateOxygenPercent(startDate, endDate);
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
            criticalOxygenData = repository.getCriticalOxygenPercent(startDate, endDate);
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
                oxygenPieChart.b(true);
            }
        } else if (repository.countOxygenRecords(startDate, endDate) == 0) {

            // With no oxygen records, the icon and layout become INVISIBLE and the empty text is
            // shown.
            oxygenChartIcon.setVisibility(View.INVISIBLE);
            oxygenChartLayout.setVisibility(View.INVISIBLE);
            oxygenEmptyText.setVisibility(View.VISIBLE);
        }
    }
}
