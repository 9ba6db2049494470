package com.ixdetix.blood.pressure.sugar.activities;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.intrusoft.scatter.PieChart;
import java.util.ArrayList;
import java.util.List;
import app.health.ConvenienceHelpers;
import app.health.GlucoseRecord;
import app.health.HealthDatabase;
import app.health.PieSlice;

/**
 * Statistics screen that shows, for one user and one period, record totals, date ranges, value
 * summaries and pie charts for blood glucose, blood pressure, heart rate, body temperature and
 * blood oxygen. Every view and the repository are public fields that must be assigned before
 * populateStatistics runs. The method dereferences each one it reaches, so a field still null
 * throws NullPointerException. Numbered text fields come in fixed groups: five per glucose summary
 * and three per value summary.
 */
public class StatisticsGraphActivity extends AppCompatActivity {
    public TextView preMealStatsText5;
    public TextView lowBloodPressureCountText;
    public TextView maleBeforeExerciseText3;
    public TextView childInLoveText1;
    public LinearLayout chartContainer1;
    public TextView randomGlucoseText1;
    public TextView normalBloodPressureCountText;
    public TextView maleTiredText1;
    public TextView childInLoveText2;
    public PieChart glucosePieChart;
    public LinearLayout chartContainer2;
    public TextView randomGlucoseText2;
    public TextView preHypertensionCountText;
    public TextView maleTiredText2;
    public TextView childInLoveText3;
    public PieChart bloodPressurePieChart;
    public LinearLayout chartContainer3;
    public TextView randomGlucosePercentText;
    public TextView stage1HypertensionCountText;
    public TextView maleTiredText3;
    public TextView femaleAthleteCountText;
    public PieChart femaleHeartRatePieChart;
    public LinearLayout chartContainer4;
    public TextView randomGlucoseText4;
    public TextView stage2HypertensionCountText;
    public TextView maleUnwellText1;
    public TextView femaleExcellentCountText;
    public PieChart maleHeartRatePieChart;
    public LinearLayout chartContainer5;
    public TextView randomGlucoseText5;
    public TextView hypertensiveCrisisCountText;
    public TextView maleUnwellText2;
    public TextView femaleGoodCountText;
    public PieChart childHeartRatePieChart;
    public LinearLayout chartContainer6;
    public TextView latestRandomGlucoseText1;
    public TextView heartRateDateRangeText;
    public TextView maleUnwellText3;
    public TextView femaleAboveAverageCountText;
    public PieChart temperaturePieChart;
    public LinearLayout chartContainer7;
    public TextView latestRandomGlucoseText2;
    public TextView heartRateRecordCountText;
    public TextView maleSurprisedText1;
    public TextView femaleAverageCountText;
    public PieChart oxygenPieChart;
    public LinearLayout chartContainer8;
    public TextView latestRandomGlucosePercentText;
    public TextView femaleRestingText1;
    public TextView maleSurprisedText2;
    public TextView femaleBelowAverageCountText;
    /**
     * Replaced by a new list at the start of the glucose chart step of every populateStatistics
     * call, so it only holds that call's slices.
     */
    public List<PieSlice> glucoseChartData;
    public LinearLayout bmiChart;
    public TextView latestRandomGlucoseText4;
    public TextView femaleRestingText2;
    public TextView maleSurprisedText3;
    public TextView femalePoorCountText;
    /**
     * Replaced by a new list at the start of the blood pressure chart step of every call.
     */
    public List<PieSlice> bloodPressureChartData;
    public TextView latestRandomGlucoseText5;
    public TextView femaleRestingText3;
    public TextView maleSadText1;
    public TextView maleAthleteCountText;
    /**
     * Replaced by a new list at the start of the female chart step of every call. Up to seven
     * slices can be added.
     */
    public List<PieSlice> femaleHeartRateChartData;
    public TextView latestFastingText1;
    public TextView femaleGeneralText1;
    public TextView maleSadText2;
    public TextView maleExcellentCountText;
    /**
     * Replaced by a new list at the start of the male chart step of every call. Up to seven slices
     * can be added.
     */
    public List<PieSlice> maleHeartRateChartData;
    public TextView latestFastingText2;
    public TextView femaleGeneralText2;
    public TextView maleSadText3;
    public TextView maleGoodCountText;
    /**
     * Replaced by a new list at the start of the child chart step of every call. It holds at most
     * one slice.
     */
    public List<PieSlice> childHeartRateChartData;
    public TextView latestFastingPercentText;
    public TextView femaleGeneralText3;
    public TextView maleAngryText1;
    public TextView maleAboveAverageCountText;
    /**
     * Replaced by a new list at the start of the temperature chart step of every call. Up to four
     * slices can be added.
     */
    public List<PieSlice> temperatureChartData;
    public TextView latestFastingText4;
    public TextView femaleAfterExerciseText1;
    public TextView maleAngryText2;
    public TextView maleAverageCountText;
    /**
     * Replaced by a new list at the start of the oxygen chart step of every call. Up to four
     * slices can be added.
     */
    public List<PieSlice> oxygenChartData;
    public TextView latestFastingText5;
    public TextView femaleAfterExerciseText2;
    public TextView maleAngryText3;
    public TextView maleBelowAverageCountText;
    public TextView fourHourGlucoseText1;
    public TextView femaleAfterExerciseText3;
    public TextView maleFearfulText1;
    public TextView malePoorCountText;
    public TextView fourHourGlucoseText2;
    public TextView femaleExerciseText1;
    public TextView maleFearfulText2;
    public TextView childAverageCountText;
    public TextView fourHourGlucosePercentText;
    public TextView femaleExerciseText2;
    public TextView maleFearfulText3;
    public TextView temperatureDateRangeText;
    public ImageView glucoseChartImage;
    public TextView fourHourGlucoseText4;
    public TextView femaleExerciseText3;
    public TextView maleInLoveText1;
    public TextView temperatureRecordCountText;
    public ImageView bloodPressureChartImage;
    public TextView fourHourGlucoseText5;
    public TextView femaleTiredText1;
    public TextView maleInLoveText2;
    public TextView celsiusText1;
    public ImageView temperatureChartImage;
    public TextView generalGlucoseText1;
    public TextView femaleTiredText2;
    public TextView maleInLoveText3;
    public TextView celsiusText2;
    public ImageView oxygenChartImage;
    public TextView generalGlucoseText2;
    public TextView femaleTiredText3;
    public TextView childRestingText1;
    public TextView celsiusText3;
    public ImageView heartRateChartImage;
    public TextView generalGlucosePercentText;
    public TextView femaleUnwellText1;
    public TextView childRestingText2;
    public TextView fahrenheitText1;
    public TextView generalGlucoseText4;
    public TextView femaleUnwellText2;
    public TextView childRestingText3;
    public TextView fahrenheitText2;
    public TextView generalGlucoseText5;
    public TextView femaleUnwellText3;
    public TextView childGeneralText1;
    public TextView fahrenheitText3;
    public TextView lastGlucoseText1;
    public TextView femaleSurprisedText1;
    public TextView childGeneralText2;
    public TextView hypothermiaCountText;
    public TextView lastGlucoseText2;
    public TextView femaleSurprisedText2;
    public TextView childGeneralText3;
    public TextView normalTemperatureCountText;
    public TextView lastGlucosePercentText;
    public TextView femaleSurprisedText3;
    public TextView childAfterExerciseText1;
    public TextView feverCountText;
    public TextView lastGlucoseText4;
    public TextView femaleSadText1;
    public TextView childAfterExerciseText2;
    public TextView highFeverCountText;
    public TextView lastGlucoseText5;
    public TextView femaleSadText2;
    public TextView childAfterExerciseText3;
    public TextView oxygenDateRangeText;
    public TextView bloodPressureDateRangeText;
    public TextView femaleSadText3;
    public TextView childBeforeExerciseText1;
    public TextView oxygenRecordCountText;
    public TextView bloodPressureRecordCountText;
    public TextView femaleAngryText1;
    public TextView childBeforeExerciseText2;
    public TextView spo2Text1;
    public TextView bloodPressureRangeText1;
    public TextView femaleAngryText2;
    public TextView childBeforeExerciseText3;
    public TextView spo2Text2;
    public TextView bloodPressureRangeText2;
    public TextView femaleAngryText3;
    public TextView childTiredText1;
    public TextView spo2Text3;
    public TextView bloodPressureRangeText3;
    public TextView femaleFearfulText1;
    public TextView childTiredText2;
    public TextView oxygenPressureText1;
    public TextView glucoseDateRangeText;
    public TextView diastolicText1;
    public TextView femaleFearfulText2;
    public TextView childTiredText3;
    public TextView oxygenPressureText2;
    public TextView glucoseRecordCountText;
    public TextView diastolicText2;
    public TextView femaleFearfulText3;
    public TextView childUnwellText1;
    public TextView oxygenPressureText3;
    public TextView glucoseEmptyText;
    public TextView diastolicText3;
    public TextView femaleInLoveText1;
    public TextView childUnwellText2;
    public TextView normalSpo2CountText;
    public TextView bloodPressureEmptyText;
    public TextView pulseRateText1;
    public TextView femaleInLoveText2;
    public TextView childUnwellText3;
    public TextView mildHypoxemiaCountText;
    public TextView heartRateEmptyText;
    public TextView pulseRateText2;
    public TextView femaleInLoveText3;
    public TextView childSurprisedText1;
    public TextView moderateHypoxemiaCountText;
    public TextView temperatureEmptyText;
    public TextView pulseRateText3;
    public TextView maleRestingText1;
    public TextView childSurprisedText2;
    public TextView severeHypoxemiaCountText;
    /**
     * Source of every value shown on this screen. populateStatistics calls it many times, with the
     * count queries repeated for each check, and never stores results between calls.
     */
    public HealthDatabase repository;
    public TextView oxygenEmptyText;
    public TextView pulsePressureText1;
    public TextView maleRestingText2;
    public TextView childSurprisedText3;
    public TextView preMealReadingText1;
    public TextView pulsePressureText2;
    public TextView maleRestingText3;
    public TextView childSadText1;
    public TextView preMealReadingText2;
    public TextView pulsePressureText3;
    public TextView maleGeneralText1;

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
    public final void populateStatistics(String userId, String dateFrom, String dateTo) {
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

        ArrayList<GlucoseRecord> preMealReadings = new ArrayList<>();
        preMealReadings = repository.getPreMealGlucoseReadingsByDateTime(userId, dateFrom, dateTo);
        // Only the first GlucoseRecord in the list is read; any further elements are ignored. Text
        // 1 always comes from the helper. Text 2 and the group of percent, text 4 and text 5 each
        // fall back to zero placeholders when the record's matching text is empty.
        if (preMealReadings.size() > 0) {
            ConvenienceHelpers.setDataOneText(preMealReadings.get(0), new StringBuilder(), " mg/Dl", preMealReadingText1);

            // An empty glucose text puts "0 mg/Dl" in the second field instead of the helper's
            // output.
            if (preMealReadings.get(0).getGlucoseText().equals("")) {
                preMealReadingText2.setText("0 mg/Dl");
            } else if (!preMealReadings.get(0).getGlucoseText().equals("")) {
                ConvenienceHelpers.setDataTwoText(preMealReadings.get(0), new StringBuilder(), " mg/Dl", preMealReadingText2);
            }
            // The percent text controls three fields at once. When it is empty, the percent field
            // and the fourth and fifth mg/Dl fields all show zero, whatever else the record holds.
            if (preMealReadings.get(0).getPercentText().equals("")) {
                preMealReadingPercentText.setText("0 %");
                preMealReadingText4.setText("0 mg/Dl");
                preMealReadingText5.setText("0 mg/Dl");

            } else if (!preMealReadings.get(0).getPercentText().equals("")) {
                ConvenienceHelpers.setDataThreeText(preMealReadings.get(0), new StringBuilder(), " %", preMealReadingPercentText);
                ConvenienceHelpers.setDataFourText(preMealReadings.get(0), new StringBuilder(), " mg/Dl", preMealReadingText4);
                ConvenienceHelpers.setDataFiveText(preMealReadings.get(0), new StringBuilder(), " mg/Dl", preMealReadingText5);
            }
        } else if (preMealReadings.size() == 0) {
            // No record in the period: all five fields are set to zero, so values from an earlier
            // call do not remain on screen.
            preMealReadingText1.setText("0 mg/Dl");
            preMealReadingText2.setText("0 mg/Dl");
            preMealReadingPercentText.setText("0 %");
            preMealReadingText4.setText("0 mg/Dl");
            preMealReadingText5.setText("0 mg/Dl");

        }
        // Same five-field pattern as the pre-meal readings, fed from getPreMealGlucoseStatsByDate
        // into the preMealStats fields.
        ArrayList<GlucoseRecord> resultFasting = new ArrayList<>();
        resultFasting = repository.getPreMealGlucoseStatsByDate(userId, dateFrom, dateTo);
        if (resultFasting.size() > 0) {
            ConvenienceHelpers.setDataOneText(resultFasting.get(0), new StringBuilder(), " mg/Dl", preMealStatsText1);

            // An empty glucose text gives "0 mg/Dl" in the second field, as above.
            if (resultFasting.get(0).getGlucoseText().equals("")) {
                preMealStatsText2.setText("0 mg/Dl");
            } else if (!resultFasting.get(0).getGlucoseText().equals("")) {
                ConvenienceHelpers.setDataTwoText(resultFasting.get(0), new StringBuilder(), " mg/Dl", preMealStatsText2);
            }
            // An empty percent text zeroes the percent field and the fourth and fifth fields
            // together.
            if (resultFasting.get(0).getPercentText().equals("")) {
                preMealStatsPercentText.setText("0 %");
                preMealStatsText4.setText("0 mg/Dl");
                preMealStatsText5.setText("0 mg/Dl");

            } else if (!resultFasting.get(0).getPercentText().equals("")) {
                ConvenienceHelpers.setDataThreeText(resultFasting.get(0), new StringBuilder(), " %", preMealStatsPercentText);
                ConvenienceHelpers.setDataFourText(resultFasting.get(0), new StringBuilder(), " mg/Dl", preMealStatsText4);
                ConvenienceHelpers.setDataFiveText(resultFasting.get(0), new StringBuilder(), " mg/Dl", preMealStatsText5);
            }
        } else if (resultFasting.size() == 0) {
            // The empty result is reset to zero so earlier values are cleared.
            preMealStatsText1.setText("0 mg/Dl");
            preMealStatsText2.setText("0 mg/Dl");
            preMealStatsPercentText.setText("0 %");
            preMealStatsText4.setText("0 mg/Dl");
            preMealStatsText5.setText("0 mg/Dl");
        }
        // Same five-field pattern, filling the randomGlucose fields from the first element only.
        ArrayList<GlucoseRecord> queryPostMealNoon = new ArrayList<>();
        queryPostMealNoon = repository.countRandomGlucoseRecordsByDateTime(userId, dateFrom, dateTo);
        if (queryPostMealNoon.size() > 0) {
            ConvenienceHelpers.setDataOneText(queryPostMealNoon.get(0), new StringBuilder(), " mg/Dl", randomGlucoseText1);

            if (queryPostMealNoon.get(0).getGlucoseText().equals("")) {
                randomGlucoseText2.setText("0 mg/Dl");
            } else if (!queryPostMealNoon.get(0).getGlucoseText().equals("")) {
                ConvenienceHelpers.setDataTwoText(queryPostMealNoon.get(0), new StringBuilder(), " mg/Dl", randomGlucoseText2);
            }
            if (queryPostMealNoon.get(0).getPercentText().equals("")) {
                randomGlucosePercentText.setText("0 %");
                randomGlucoseText4.setText("0 mg/Dl");
                randomGlucoseText5.setText("0 mg/Dl");

            } else if (!queryPostMealNoon.get(0).getPercentText().equals("")) {
                ConvenienceHelpers.setDataThreeText(queryPostMealNoon.get(0), new StringBuilder(), " %", randomGlucosePercentText);
                ConvenienceHelpers.setDataFourText(queryPostMealNoon.get(0), new StringBuilder(), " mg/Dl", randomGlucoseText4);
                ConvenienceHelpers.setDataFiveText(queryPostMealNoon.get(0), new StringBuilder(), " mg/Dl", randomGlucoseText5);
            }
        } else if (queryPostMealNoon.size() == 0) {
            // The empty result is reset to zero so earlier values are cleared.
            randomGlucoseText1.setText("0 mg/Dl");
            randomGlucoseText2.setText("0 mg/Dl");
            randomGlucosePercentText.setText("0 %");
            randomGlucoseText4.setText("0 mg/Dl");
            randomGlucoseText5.setText("0 mg/Dl");
        }


        // Same five-field pattern, filling the latestRandomGlucose fields.
        ArrayList<GlucoseRecord> queryPostMeal4pm = new ArrayList<>();
        queryPostMeal4pm = repository.countLatestRandomBloodGlucoseRecordsByDateTime(userId, dateFrom, dateTo);
        if (queryPostMeal4pm.size() > 0) {
            ConvenienceHelpers.setDataOneText(queryPostMeal4pm.get(0), new StringBuilder(), " mg/Dl", latestRandomGlucoseText1);

            if (queryPostMeal4pm.get(0).getGlucoseText().equals("")) {
                latestRandomGlucoseText2.setText("0 mg/Dl");
            } else if (!queryPostMeal4pm.get(0).getGlucoseText().equals("")) {
                ConvenienceHelpers.setDataTwoText(queryPostMeal4pm.get(0), new StringBuilder(), " mg/Dl", latestRandomGlucoseText2);
            }
            if (queryPostMeal4pm.get(0).getPercentText().equals("")) {
                latestRandomGlucosePercentText.setText("0 %");
                latestRandomGlucoseText4.setText("0 mg/Dl");
                latestRandomGlucoseText5.setText("0 mg/Dl");

            } else if (!queryPostMeal4pm.get(0).getPercentText().equals("")) {
                ConvenienceHelpers.setDataThreeText(queryPostMeal4pm.get(0), new StringBuilder(), " %", latestRandomGlucosePercentText);
                ConvenienceHelpers.setDataFourText(queryPostMeal4pm.get(0), new StringBuilder(), " mg/Dl", latestRandomGlucoseText4);
                ConvenienceHelpers.setDataFiveText(queryPostMeal4pm.get(0), new StringBuilder(), " mg/Dl", latestRandomGlucoseText5);
            }
        } else if (queryPostMeal4pm.size() == 0) {
            latestRandomGlucoseText1.setText("0 mg/Dl");
            latestRandomGlucoseText2.setText("0 mg/Dl");
            latestRandomGlucosePercentText.setText("0 %");
            latestRandomGlucoseText4.setText("0 mg/Dl");
            latestRandomGlucoseText5.setText("0 mg/Dl");
        }

        // Same five-field pattern, filling the latestFasting fields.
        ArrayList<GlucoseRecord> firstChartEntries = new ArrayList<>();
        firstChartEntries = repository.getLatestFastingGlucoseRecordsByDateTime(userId, dateFrom, dateTo);
        if (firstChartEntries.size() > 0) {
            ConvenienceHelpers.setDataOneText(firstChartEntries.get(0), new StringBuilder(), " mg/Dl", latestFastingText1);

            if (firstChartEntries.get(0).getGlucoseText().equals("")) {
                latestFastingText2.setText("0 mg/Dl");
            } else if (!firstChartEntries.get(0).getGlucoseText().equals("")) {
                ConvenienceHelpers.setDataTwoText(firstChartEntries.get(0), new StringBuilder(), " mg/Dl", latestFastingText2);
            }
            if (firstChartEntries.get(0).getPercentText().equals("")) {
                latestFastingPercentText.setText("0 %");
                latestFastingText4.setText("0 mg/Dl");
                latestFastingText5.setText("0 mg/Dl");

            } else if (!firstChartEntries.get(0).getPercentText().equals("")) {
                ConvenienceHelpers.setDataThreeText(firstChartEntries.get(0), new StringBuilder(), " %", latestFastingPercentText);
                ConvenienceHelpers.setDataFourText(firstChartEntries.get(0), new StringBuilder(), " mg/Dl", latestFastingText4);
                ConvenienceHelpers.setDataFiveText(firstChartEntries.get(0), new StringBuilder(), " mg/Dl", latestFastingText5);
            }
        } else if (firstChartEntries.size() == 0) {
            latestFastingText1.setText("0 mg/Dl");
            latestFastingText2.setText("0 mg/Dl");
            latestFastingPercentText.setText("0 %");
            latestFastingText4.setText("0 mg/Dl");
            latestFastingText5.setText("0 mg/Dl");
        }


        // Same five-field pattern, filling the fourHourGlucose fields.
        ArrayList<GlucoseRecord> result4h = new ArrayList<>();
        result4h = repository.getFourHSixGlucoseRecords(userId, dateFrom, dateTo);
        if (result4h.size() > 0) {
            ConvenienceHelpers.setDataOneText(result4h.get(0), new StringBuilder(), " mg/Dl", fourHourGlucoseText1);

            if (result4h.get(0).getGlucoseText().equals("")) {
                fourHourGlucoseText2.setText("0 mg/Dl");
            } else if (!result4h.get(0).getGlucoseText().equals("")) {
                ConvenienceHelpers.setDataTwoText(result4h.get(0), new StringBuilder(), " mg/Dl", fourHourGlucoseText2);
            }
            if (result4h.get(0).getPercentText().equals("")) {
                fourHourGlucosePercentText.setText("0 %");
                fourHourGlucoseText4.setText("0 mg/Dl");
                fourHourGlucoseText5.setText("0 mg/Dl");

            } else if (!result4h.get(0).getPercentText().equals("")) {
                ConvenienceHelpers.setDataThreeText(result4h.get(0), new StringBuilder(), " %", fourHourGlucosePercentText);
                ConvenienceHelpers.setDataFourText(result4h.get(0), new StringBuilder(), " mg/Dl", fourHourGlucoseText4);
                ConvenienceHelpers.setDataFiveText(result4h.get(0), new StringBuilder(), " mg/Dl", fourHourGlucoseText5);
            }
        } else if (result4h.size() == 0) {
            fourHourGlucoseText1.setText("0 mg/Dl");
            fourHourGlucoseText2.setText("0 mg/Dl");
            fourHourGlucosePercentText.setText("0 %");
            fourHourGlucoseText4.setText("0 mg/Dl");
            fourHourGlucoseText5.setText("0 mg/Dl");
        }


        // Same five-field pattern, filling the generalGlucose fields from
        // getGeneralGlucoseSummary.
        ArrayList<GlucoseRecord> result4h2 = new ArrayList<>();
        result4h2 = repository.getGeneralGlucoseSummary(userId, dateFrom, dateTo);
        if (result4h2.size() > 0) {
            ConvenienceHelpers.setDataOneText(result4h2.get(0), new StringBuilder(), " mg/Dl", generalGlucoseText1);

            if (result4h2.get(0).getGlucoseText().equals("")) {
                generalGlucoseText2.setText("0 mg/Dl");
            } else if (!result4h2.get(0).getGlucoseText().equals("")) {
                ConvenienceHelpers.setDataTwoText(result4h2.get(0), new StringBuilder(), " mg/Dl", generalGlucoseText2);
            }
            if (result4h2.get(0).getPercentText().equals("")) {
                generalGlucosePercentText.setText("0 %");
                generalGlucoseText4.setText("0 mg/Dl");
                generalGlucoseText5.setText("0 mg/Dl");

            } else if (!result4h2.get(0).getPercentText().equals("")) {
                ConvenienceHelpers.setDataThreeText(result4h2.get(0), new StringBuilder(), " %", generalGlucosePercentText);
                ConvenienceHelpers.setDataFourText(result4h2.get(0), new StringBuilder(), " mg/Dl", generalGlucoseText4);
                ConvenienceHelpers.setDataFiveText(result4h2.get(0), new StringBuilder(), " mg/Dl", generalGlucoseText5);
            }
        } else if (result4h2.size() == 0) {
            generalGlucoseText1.setText("0 mg/Dl");
            generalGlucoseText2.setText("0 mg/Dl");
            generalGlucosePercentText.setText("0 %");
            generalGlucoseText4.setText("0 mg/Dl");
            generalGlucoseText5.setText("0 mg/Dl");
        }


        ArrayList<GlucoseRecord> lastGlucoseRecord = new ArrayList<>();
        // Only element 0 is shown, as in the other glucose summaries, even though both ends of the
        // period are passed.
        lastGlucoseRecord = repository.getLastRecordOnDateFrom(userId, dateFrom, dateTo);
        if (lastGlucoseRecord.size() > 0) {
            ConvenienceHelpers.setDataOneText(lastGlucoseRecord.get(0), new StringBuilder(), " mg/Dl", lastGlucoseText1);

            if (lastGlucoseRecord.get(0).getGlucoseText().equals("")) {
                lastGlucoseText2.setText("0 mg/Dl");
            } else if (!lastGlucoseRecord.get(0).getGlucoseText().equals("")) {
                ConvenienceHelpers.setDataTwoText(lastGlucoseRecord.get(0), new StringBuilder(), " mg/Dl", lastGlucoseText2);
            }
            if (lastGlucoseRecord.get(0).getPercentText().equals("")) {
                lastGlucosePercentText.setText("0 %");
                lastGlucoseText4.setText("0 mg/Dl");
                lastGlucoseText5.setText("0 mg/Dl");

            } else if (!lastGlucoseRecord.get(0).getPercentText().equals("")) {
                ConvenienceHelpers.setDataThreeText(lastGlucoseRecord.get(0), new StringBuilder(), " %", lastGlucosePercentText);
                ConvenienceHelpers.setDataFourText(lastGlucoseRecord.get(0), new StringBuilder(), " mg/Dl", lastGlucoseText4);
                ConvenienceHelpers.setDataFiveText(lastGlucoseRecord.get(0), new StringBuilder(), " mg/Dl", lastGlucoseText5);
            }
        } else if (lastGlucoseRecord.size() == 0) {
            lastGlucoseText1.setText("0 mg/Dl");
            lastGlucoseText2.setText("0 mg/Dl");
            lastGlucosePercentText.setText("0 %");
            lastGlucoseText4.setText("0 mg/Dl");
            lastGlucoseText5.setText("0 mg/Dl");
        }


        // Glucose pie chart: each category yields [count] or [count, percent]
        glucoseChartData = new ArrayList<>();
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
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR1.get(0), " Records", lowGlucoseCountText);

                } else if (Integer.parseInt(rR1.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR1.get(0), " Record", lowGlucoseCountText);

                }
            } else if (rR1.size() == 2) {
                if (Integer.parseInt(rR1.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR1.get(0), " Records", lowGlucoseCountText);

                } else if (Integer.parseInt(rR1.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR1.get(0), " Record", lowGlucoseCountText);

                }
                // Slices are appended in the order these blocks run, so a category that returns
                // one element leaves no gap and the remaining slices move up. The percent string
                // is used twice: as label text with "%" added, and through Float.parseFloat, which
                // throws NumberFormatException if it is not numeric. Each category's hex colour is
                // fixed at this call. The same first-category hex value is used in every chart
                // except the child chart.
                glucoseChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), rR1.get(1), "%"),
                        Float.parseFloat(rR1.get(1)), Color.WHITE,
                        Color.parseColor("#00A99D")));

            }

            // Same one-or-two element rule as the first category. Its slice always follows the
            // first category's slice when both are present.
            ArrayList<String> rR2 = new ArrayList<String>();
            rR2 = repository.getNormalGlucoseRatioInRange(userId, dateFrom, dateTo);
            if (rR2.size() == 1) {
                if (Integer.parseInt(rR2.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR2.get(0), " Records", normalGlucoseCountText);
                } else if (Integer.parseInt(rR2.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR2.get(0), " Record", normalGlucoseCountText);

                }
            } else if (rR2.size() == 2) {
                if (Integer.parseInt(rR2.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR2.get(0), " Records", normalGlucoseCountText);

                } else if (Integer.parseInt(rR2.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR2.get(0), " Record", normalGlucoseCountText);


                }
                glucoseChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), rR2.get(1), "%"),
                        Float.parseFloat(rR2.get(1)), Color.WHITE,
                        Color.parseColor("#8CC63F")));

            }

            // Same rule, third in slice order.
            ArrayList<String> rR3 = new ArrayList<String>();
            rR3 = repository.getPreDiabetesGlucoseByDate(userId, dateFrom, dateTo);
            if (rR3.size() == 1) {
                if (Integer.parseInt(rR3.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR3.get(0), " Records", preDiabetesCountText);
                } else if (Integer.parseInt(rR3.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR3.get(0), " Record", preDiabetesCountText);

                }
            } else if (rR3.size() == 2) {
                if (Integer.parseInt(rR3.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR3.get(0), " Records", preDiabetesCountText);
                } else if (Integer.parseInt(rR3.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR3.get(0), " Record", preDiabetesCountText);

                }
                glucoseChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), rR3.get(1), "%"),
                        Float.parseFloat(rR3.get(1)), Color.WHITE,
                        Color.parseColor("#FBB03B")));

            }

            // Same rule, last in slice order.
            ArrayList<String> rR4 = new ArrayList<>();
            rR4 = repository.getDiabetesPercent(userId, dateFrom, dateTo);
            if (rR4.size() == 1) {
                if (Integer.parseInt(rR4.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR4.get(0), " Records", diabetesCountText);
                } else if (Integer.parseInt(rR4.get(0)) <= 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR4.get(0), " Record", diabetesCountText);

                }
            } else if (rR4.size() == 2) {
                if (Integer.parseInt(rR4.get(0)) > 1) {
                    ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), rR4.get(0), " Records", diabetesCountText);

                } else if (Integer.parseInt(rR4.get(0)) <= 1) {
                    // Only this branch prints the parsed int rather than the raw string. A count
                    // string such as "01" would show as "1 Record" here, while every other branch
                    // shows the string exactly as returned.
                    diabetesCountText.setText(Integer.parseInt(rR4.get(0)) + " Record");


                }
                glucoseChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), rR4.get(1), "%"),
                        Float.parseFloat(rR4.get(1)), Color.WHITE,
                        Color.parseColor("#F15A24")));

            }

            // The list passed here is empty when every category query returned a single element;
            // it is still handed to the chart.
            glucosePieChart.setChartData(glucoseChartData);
            glucosePieChart.b(true);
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
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bloodPressureReadings.get(0), " mm/Hg", bloodPressureRangeText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bloodPressureReadings.get(1), " mm/Hg", bloodPressureRangeText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), bloodPressureReadings.get(2), " mm/Hg", bloodPressureRangeText3);


        } else if (bloodPressureReadings.size() == 0) {
            // An empty list resets all three fields to zero, so earlier values are cleared.
            bloodPressureRangeText1.setText("0 mm/Hg");
            bloodPressureRangeText2.setText("0 mm/Hg");
            bloodPressureRangeText3.setText("0 mm/Hg");
        }


        // Diastolic values follow the three-element rule: a non-empty list needs indexes 0 to 2.
        ArrayList<String> g2Results = new ArrayList<>();
        g2Results = repository.getDiastolicStats(userId, dateFrom, dateTo);
        if (g2Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g2Results.get(0), " mm/Hg", diastolicText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g2Results.get(1), " mm/Hg", diastolicText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g2Results.get(2), " mm/Hg", diastolicText3);


        } else if (g2Results.size() == 0) {
            diastolicText1.setText("0 mm/Hg");
            diastolicText2.setText("0 mm/Hg");
            diastolicText3.setText("0 mm/Hg");
        }


        // Pulse rate values follow the three-element rule, with " bpm" appended instead of "
        // mm/Hg".
        ArrayList<String> g3gresults = new ArrayList<>();
        g3gresults = repository.getPulseRateStats(userId, dateFrom, dateTo);
        if (g3gresults.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g3gresults.get(0), " bpm", pulseRateText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g3gresults.get(1), " bpm", pulseRateText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g3gresults.get(2), " bpm", pulseRateText3);


        } else if (g3gresults.size() == 0) {
            pulseRateText1.setText("0 bpm");
            pulseRateText2.setText("0 bpm");
            pulseRateText3.setText("0 bpm");
        }


        // Pulse pressure values follow the three-element rule with " mm/Hg".
        ArrayList<String> g4gresults = new ArrayList<>();
        g4gresults = repository.getPulsePressureStats(userId, dateFrom, dateTo);
        if (g4gresults.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g4gresults.get(0), " mm/Hg", pulsePressureText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g4gresults.get(1), " mm/Hg", pulsePressureText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g4gresults.get(2), " mm/Hg", pulsePressureText3);


        } else if (g4gresults.size() == 0) {
            pulsePressureText1.setText("0 mm/Hg");
            pulsePressureText2.setText("0 mm/Hg");
            pulsePressureText3.setText("0 mm/Hg");
        }


        // Same three-element rule, filling the bloodPressureStats fields.
        ArrayList<String> g5gresults = new ArrayList<>();
        g5gresults = repository.queryBloodPressureStats(userId, dateFrom, dateTo);
        if (g5gresults.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g5gresults.get(0), " mm/Hg", bloodPressureStatsText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g5gresults.get(1), " mm/Hg", bloodPressureStatsText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g5gresults.get(2), " mm/Hg", bloodPressureStatsText3);


        } else if (g5gresults.size() == 0) {
            bloodPressureStatsText1.setText("0 mm/Hg");
            bloodPressureStatsText2.setText("0 mm/Hg");
            bloodPressureStatsText3.setText("0 mm/Hg");
        }


        bloodPressureChartData = new ArrayList<>();
        // Same show-or-empty rule as the glucose chart, but up to six categories can add slices
        // here. The hex values #D9E021 and #ED1C24 appear only in the charts with more than four
        // categories.
        if (repository.countBloodPressureRecordsByDate(userId, dateFrom,
                dateTo) > 0) {
            bloodPressureEmptyText.setVisibility(View.GONE);
            bloodPressureChartImage.setVisibility(View.VISIBLE);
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
                bloodPressureChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), bc1.get(1), "%"),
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

                bloodPressureChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), bc2.get(1), "%"),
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
                bloodPressureChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), bc3.get(1), "%"),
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
                bloodPressureChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), bc4.get(1), "%"),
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
                bloodPressureChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), bc5.get(1), "%"),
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
                bloodPressureChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), bc6.get(1), "%"),
                        Float.parseFloat(bc6.get(1)), Color.WHITE,
                        Color.parseColor("#ED1C24")));

            }


            // Slices arrive in the order of the queries above: low, normal, pre-hypertension,
            // stage 1, stage 2, crisis. Only categories whose list had two elements are present.
            bloodPressurePieChart.setChartData(bloodPressureChartData);
            bloodPressurePieChart.b(true);
        } else if (repository.countBloodPressureRecordsByDate(userId, dateFrom,
                dateTo) == 0) {
            // No blood pressure records: the image and container become INVISIBLE and the empty
            // text is shown, the same as for glucose.
            bloodPressureChartImage.setVisibility(View.INVISIBLE);
            chartContainer2.setVisibility(View.INVISIBLE);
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
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g1Results.get(0), " bpm", femaleRestingText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g1Results.get(1), " bpm", femaleRestingText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g1Results.get(2), " bpm", femaleRestingText3);


        } else if (g1Results.size() == 0) {
            femaleRestingText1.setText("0 bpm");
            femaleRestingText2.setText("0 bpm");
            femaleRestingText3.setText("0 bpm");
        }


        // Three-element rule, filling the femaleGeneral fields.
        ArrayList<String> g2Resultss = new ArrayList<>();
        g2Resultss = repository.getFemaleGeneralHeartRateStatsByDateTime(userId, dateFrom, dateTo);
        if (g2Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g2Resultss.get(0), " bpm", femaleGeneralText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g2Resultss.get(1), " bpm", femaleGeneralText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g2Resultss.get(2), " bpm", femaleGeneralText3);


        } else if (g2Resultss.size() == 0) {
            femaleGeneralText1.setText("0 bpm");
            femaleGeneralText2.setText("0 bpm");
            femaleGeneralText3.setText("0 bpm");
        }


        // Three-element rule, filling the femaleAfterExercise fields.
        ArrayList<String> g3Resultss = new ArrayList<>();
        g3Resultss = repository.getAfterExerciseFemaleHeartRateRange(userId, dateFrom, dateTo);
        if (g3Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g3Resultss.get(0), " bpm", femaleAfterExerciseText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g3Resultss.get(1), " bpm", femaleAfterExerciseText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g3Resultss.get(2), " bpm", femaleAfterExerciseText3);


        } else if (g3Resultss.size() == 0) {
            femaleAfterExerciseText1.setText("0 bpm");
            femaleAfterExerciseText2.setText("0 bpm");
            femaleAfterExerciseText3.setText("0 bpm");
        }


        // Three-element rule, filling the femaleExercise fields.
        ArrayList<String> g4Resultss = new ArrayList<>();
        g4Resultss = repository.queryFemaleExerciseHeartRate(userId, dateFrom, dateTo);
        if (g4Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g4Resultss.get(0), " bpm", femaleExerciseText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g4Resultss.get(1), " bpm", femaleExerciseText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g4Resultss.get(2), " bpm", femaleExerciseText3);


        } else if (g4Resultss.size() == 0) {
            femaleExerciseText1.setText("0 bpm");
            femaleExerciseText2.setText("0 bpm");
            femaleExerciseText3.setText("0 bpm");
        }


        // Three-element rule, filling the femaleTired fields.
        ArrayList<String> g5Resultss = new ArrayList<>();
        g5Resultss = repository.getTiredFemaleHeartRateStats(userId, dateFrom, dateTo);
        if (g5Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g5Resultss.get(0), " bpm", femaleTiredText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g5Resultss.get(1), " bpm", femaleTiredText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g5Resultss.get(2), " bpm", femaleTiredText3);


        } else if (g5Resultss.size() == 0) {
            femaleTiredText1.setText("0 bpm");
            femaleTiredText2.setText("0 bpm");
            femaleTiredText3.setText("0 bpm");
        }

        ArrayList<String> g6Resultss = new ArrayList<>();
        g6Resultss = repository.getFemaleUnwellHeartRateStats(userId, dateFrom, dateTo);
        if (g6Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g6Resultss.get(0), " bpm", femaleUnwellText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g6Resultss.get(1), " bpm", femaleUnwellText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g6Resultss.get(2), " bpm", femaleUnwellText3);


        } else if (g6Resultss.size() == 0) {
            femaleUnwellText1.setText("0 bpm");
            femaleUnwellText2.setText("0 bpm");
            femaleUnwellText3.setText("0 bpm");
        }


        ArrayList<String> g7Resultss = new ArrayList<>();
        g7Resultss = repository.getSurprisedFemaleHeartRateStatsByDateTime(userId, dateFrom, dateTo);
        if (g7Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g7Resultss.get(0), " bpm", femaleSurprisedText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g7Resultss.get(1), " bpm", femaleSurprisedText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g7Resultss.get(2), " bpm", femaleSurprisedText3);


        } else if (g7Resultss.size() == 0) {
            femaleSurprisedText1.setText("0 bpm");
            femaleSurprisedText2.setText("0 bpm");
            femaleSurprisedText3.setText("0 bpm");
        }


        ArrayList<String> g8Resultss = new ArrayList<>();
        g8Resultss = repository.getFemaleSadHeartRateStatsByRange(userId, dateFrom, dateTo);
        if (g8Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g8Resultss.get(0), " bpm", femaleSadText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g8Resultss.get(1), " bpm", femaleSadText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g8Resultss.get(2), " bpm", femaleSadText3);


        } else if (g8Resultss.size() == 0) {
            femaleSadText1.setText("0 bpm");
            femaleSadText2.setText("0 bpm");
            femaleSadText3.setText("0 bpm");
        }


        ArrayList<String> g9gResultss = new ArrayList<>();
        g9gResultss = repository.getFemaleAngryHeartRateStatsByDate(userId, dateFrom, dateTo);
        if (g9gResultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g9gResultss.get(0), " bpm", femaleAngryText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g9gResultss.get(1), " bpm", femaleAngryText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g9gResultss.get(2), " bpm", femaleAngryText3);


        } else if (g9gResultss.size() == 0) {
            femaleAngryText1.setText("0 bpm");
            femaleAngryText2.setText("0 bpm");
            femaleAngryText3.setText("0 bpm");
        }


        ArrayList<String> g10Resultss = new ArrayList<>();
        g10Resultss = repository.getFearfulFemaleHeartRateStatsByDateTime(userId, dateFrom, dateTo);
        if (g10Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g10Resultss.get(0), " bpm", femaleFearfulText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g10Resultss.get(1), " bpm", femaleFearfulText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g10Resultss.get(2), " bpm", femaleFearfulText3);


        } else if (g10Resultss.size() == 0) {
            femaleFearfulText1.setText("0 bpm");
            femaleFearfulText2.setText("0 bpm");
            femaleFearfulText3.setText("0 bpm");
        }


        // Three-element rule, filling the femaleInLove fields.
        ArrayList<String> g11Resultss = new ArrayList<>();
        g11Resultss = repository.getFemaleInLoveHeartRateSummary(userId, dateFrom, dateTo);
        if (g11Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g11Resultss.get(0), " bpm", femaleInLoveText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g11Resultss.get(1), " bpm", femaleInLoveText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g11Resultss.get(2), " bpm", femaleInLoveText3);


        } else if (g11Resultss.size() == 0) {
            femaleInLoveText1.setText("0 bpm");
            femaleInLoveText2.setText("0 bpm");
            femaleInLoveText3.setText("0 bpm");
        }


        femaleHeartRateChartData = new ArrayList<>();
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
                femaleHeartRateChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), m1Resultss.get(1), "%"),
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

                femaleHeartRateChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), m2Resultss.get(1), "%"),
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
                femaleHeartRateChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), m3Resultss.get(1), "%"),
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
                femaleHeartRateChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), m4Resultss.get(1), "%"),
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
                femaleHeartRateChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), m5Resultss.get(1), "%"),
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
                femaleHeartRateChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), m6Resultss.get(1), "%"),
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
                femaleHeartRateChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), m7Resultss.get(1), "%"),
                        Float.parseFloat(m7Resultss.get(1)), Color.WHITE,
                        Color.parseColor("#ED1C24")));

            }

            femaleHeartRatePieChart.setChartData(femaleHeartRateChartData);
            femaleHeartRatePieChart.b(true);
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
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f2Results.get(0), " bpm", maleRestingText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f2Results.get(1), " bpm", maleRestingText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f2Results.get(2), " bpm", maleRestingText3);


        } else if (f2Results.size() == 0) {
            maleRestingText1.setText("0 bpm");
            maleRestingText2.setText("0 bpm");
            maleRestingText3.setText("0 bpm");
        }


        ArrayList<String> f3Resultss = new ArrayList<>();
        f3Resultss = repository.getGeneralMaleHeartRateByDateTime(userId, dateFrom, dateTo);
        if (f3Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f3Resultss.get(0), " bpm", maleGeneralText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f3Resultss.get(1), " bpm", maleGeneralText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f3Resultss.get(2), " bpm", maleGeneralText3);


        } else if (f3Resultss.size() == 0) {
            maleGeneralText1.setText("0 bpm");
            maleGeneralText2.setText("0 bpm");
            maleGeneralText3.setText("0 bpm");
        }


        ArrayList<String> f4Resultss = new ArrayList<>();
        // Three-element rule, filling the maleAfterExercise fields.
        f4Resultss = repository.getAfterExerciseMaleHeartRateBetweenTimes(userId, dateFrom, dateTo);
        if (f4Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f4Resultss.get(0), " bpm", maleAfterExerciseText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f4Resultss.get(1), " bpm", maleAfterExerciseText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f4Resultss.get(2), " bpm", maleAfterExerciseText3);


        } else if (f4Resultss.size() == 0) {
            maleAfterExerciseText1.setText("0 bpm");
            maleAfterExerciseText2.setText("0 bpm");
            maleAfterExerciseText3.setText("0 bpm");
        }


        ArrayList<String> f5Resultss = new ArrayList<>();
        // Three-element rule, filling the maleBeforeExercise fields.
        f5Resultss = repository.getMaleBeforeExerciseHeartRateStatsByDateTime(userId, dateFrom, dateTo);
        if (f5Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f5Resultss.get(0), " bpm", maleBeforeExerciseText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f5Resultss.get(1), " bpm", maleBeforeExerciseText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f5Resultss.get(2), " bpm", maleBeforeExerciseText3);


        } else if (f5Resultss.size() == 0) {
            maleBeforeExerciseText1.setText("0 bpm");
            maleBeforeExerciseText2.setText("0 bpm");
            maleBeforeExerciseText3.setText("0 bpm");
        }

        ArrayList<String> f6Resultss = new ArrayList<>();
        f6Resultss = repository.getTiredMaleHeartRateByDateAndTime(userId, dateFrom, dateTo);
        if (f6Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f6Resultss.get(0), " bpm", maleTiredText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f6Resultss.get(1), " bpm", maleTiredText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f6Resultss.get(2), " bpm", maleTiredText3);


        } else if (f6Resultss.size() == 0) {
            maleTiredText1.setText("0 bpm");
            maleTiredText2.setText("0 bpm");
            maleTiredText3.setText("0 bpm");
        }


        ArrayList<String> f7Resultss = new ArrayList<>();
        f7Resultss = repository.getUnwellMaleHeartRateByDateTime(userId, dateFrom, dateTo);
        if (f7Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f7Resultss.get(0), " bpm", maleUnwellText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f7Resultss.get(1), " bpm", maleUnwellText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f7Resultss.get(2), " bpm", maleUnwellText3);


        } else if (f7Resultss.size() == 0) {
            maleUnwellText1.setText("0 bpm");
            maleUnwellText2.setText("0 bpm");
            maleUnwellText3.setText("0 bpm");
        }


        ArrayList<String> f8Resultss = new ArrayList<>();
        f8Resultss = repository.getSurprisedMaleHeartRate(userId, dateFrom, dateTo);
        if (f8Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f8Resultss.get(0), " bpm", maleSurprisedText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f8Resultss.get(1), " bpm", maleSurprisedText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f8Resultss.get(2), " bpm", maleSurprisedText3);


        } else if (f8Resultss.size() == 0) {
            maleSurprisedText1.setText("0 bpm");
            maleSurprisedText2.setText("0 bpm");
            maleSurprisedText3.setText("0 bpm");
        }


        ArrayList<String> f9Resultss = new ArrayList<>();
        f9Resultss = repository.getSadMaleHeartRateStatsByDate(userId, dateFrom, dateTo);
        if (f9Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f9Resultss.get(0), " bpm", maleSadText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f9Resultss.get(1), " bpm", maleSadText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f9Resultss.get(2), " bpm", maleSadText3);


        } else if (f9Resultss.size() == 0) {
            maleSadText1.setText("0 bpm");
            maleSadText2.setText("0 bpm");
            maleSadText3.setText("0 bpm");
        }


        ArrayList<String> f10Resultss = new ArrayList<>();
        f10Resultss = repository.getAngryMaleHeartRate(userId, dateFrom, dateTo);
        if (f10Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f10Resultss.get(0), " bpm", maleAngryText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f10Resultss.get(1), " bpm", maleAngryText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f10Resultss.get(2), " bpm", maleAngryText3);


        } else if (f10Resultss.size() == 0) {
            maleAngryText1.setText("0 bpm");
            maleAngryText2.setText("0 bpm");
            maleAngryText3.setText("0 bpm");
        }


        ArrayList<String> f11Resultss = new ArrayList<>();
        f11Resultss = repository.getFearfulMaleHeartRateStatsByRange(userId, dateFrom, dateTo);
        if (f11Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f11Resultss.get(0), " bpm", maleFearfulText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f11Resultss.get(1), " bpm", maleFearfulText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f11Resultss.get(2), " bpm", maleFearfulText3);


        } else if (f11Resultss.size() == 0) {
            maleFearfulText1.setText("0 bpm");
            maleFearfulText2.setText("0 bpm");
            maleFearfulText3.setText("0 bpm");
        }


        ArrayList<String> f12Resultss = new ArrayList<>();
        // Three-element rule, filling the maleInLove fields.
        f12Resultss = repository.inLoveMaleHeartRateStats(userId, dateFrom, dateTo);
        if (f12Resultss.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f12Resultss.get(0), " bpm", maleInLoveText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f12Resultss.get(1), " bpm", maleInLoveText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), f12Resultss.get(2), " bpm", maleInLoveText3);


        } else if (f12Resultss.size() == 0) {
            maleInLoveText1.setText("0 bpm");
            maleInLoveText2.setText("0 bpm");
            maleInLoveText3.setText("0 bpm");
        }


        maleHeartRateChartData = new ArrayList<>();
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
                maleHeartRateChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), maleReadings.get(1), "%"),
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

                maleHeartRateChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), rR2.get(1), "%"),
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
                maleHeartRateChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), rR3.get(1), "%"),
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
                maleHeartRateChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), rR4.get(1), "%"),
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
                maleHeartRateChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), rR5.get(1), "%"),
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
                maleHeartRateChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), rR6.get(1), "%"),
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
                maleHeartRateChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), rR7.get(1), "%"),
                        Float.parseFloat(rR7.get(1)), Color.WHITE,
                        Color.parseColor("#ED1C24")));

            }


            maleHeartRatePieChart.setChartData(maleHeartRateChartData);
            maleHeartRatePieChart.b(true);
        } else if (repository.countMaleHeartRateByDate(userId, dateFrom, dateTo) == 0) {
            // A zero male count removes chartContainer5 from the layout. The section-wide block
            // applies GONE again when there are no heart rate records at all.
            chartContainer5.setVisibility(View.GONE);
        }


        ArrayList<String> ch1Results = new ArrayList<>();
        // Child value summaries follow the same three-element rule with " bpm".
        ch1Results = repository.getRestingChildHeartRateByDate(userId, dateFrom, dateTo);
        if (ch1Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch1Results.get(0), " bpm", childRestingText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch1Results.get(1), " bpm", childRestingText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch1Results.get(2), " bpm", childRestingText3);


        } else if (ch1Results.size() == 0) {
            childRestingText1.setText("0 bpm");
            childRestingText2.setText("0 bpm");
            childRestingText3.setText("0 bpm");
        }


        ArrayList<String> ch2Results = new ArrayList<>();
        ch2Results = repository.getChildGeneralHeartRateStats(userId, dateFrom, dateTo);
        if (ch2Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch2Results.get(0), " bpm", childGeneralText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch2Results.get(1), " bpm", childGeneralText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch2Results.get(2), " bpm", childGeneralText3);


        } else if (ch2Results.size() == 0) {
            childGeneralText1.setText("0 bpm");
            childGeneralText2.setText("0 bpm");
            childGeneralText3.setText("0 bpm");
        }


        ArrayList<String> ch3Results = new ArrayList<>();
        ch3Results = repository.getChildAfterExerciseHeartRateOnDate(userId, dateFrom, dateTo);
        if (ch3Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch3Results.get(0), " bpm", childAfterExerciseText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch3Results.get(1), " bpm", childAfterExerciseText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch3Results.get(2), " bpm", childAfterExerciseText3);


        } else if (ch3Results.size() == 0) {
            childAfterExerciseText1.setText("0 bpm");
            childAfterExerciseText2.setText("0 bpm");
            childAfterExerciseText3.setText("0 bpm");
        }

        ArrayList<String> ch4Results = new ArrayList<>();
        // Three-element rule, filling the childBeforeExercise fields.
        ch4Results = repository.getChildPreExerciseHeartRateOnDate(userId, dateFrom, dateTo);
        if (ch4Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch4Results.get(0), " bpm", childBeforeExerciseText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch4Results.get(1), " bpm", childBeforeExerciseText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch4Results.get(2), " bpm", childBeforeExerciseText3);


        } else if (ch4Results.size() == 0) {
            childBeforeExerciseText1.setText("0 bpm");
            childBeforeExerciseText2.setText("0 bpm");
            childBeforeExerciseText3.setText("0 bpm");
        }


        ArrayList<String> ch5Results = new ArrayList<>();
        ch5Results = repository.getTiredChildHeartRateStats(userId, dateFrom, dateTo);
        if (ch5Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch5Results.get(0), " bpm", childTiredText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch5Results.get(1), " bpm", childTiredText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch5Results.get(2), " bpm", childTiredText3);


        } else if (ch5Results.size() == 0) {
            childTiredText1.setText("0 bpm");
            childTiredText2.setText("0 bpm");
            childTiredText3.setText("0 bpm");
        }

        ArrayList<String> ch6Results = new ArrayList<>();
        ch6Results = repository.getUnwellChildHeartRateStatsByDateAndTime(userId, dateFrom, dateTo);
        if (ch6Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch6Results.get(0), " bpm", childUnwellText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch6Results.get(1), " bpm", childUnwellText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch6Results.get(2), " bpm", childUnwellText3);


        } else if (ch6Results.size() == 0) {
            childUnwellText1.setText("0 bpm");
            childUnwellText2.setText("0 bpm");
            childUnwellText3.setText("0 bpm");
        }


        ArrayList<String> ch7Results = new ArrayList<>();
        ch7Results = repository.getSurprisedChildHeartRateStats(userId, dateFrom, dateTo);
        if (ch7Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch7Results.get(0), " bpm", childSurprisedText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch7Results.get(1), " bpm", childSurprisedText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch7Results.get(2), " bpm", childSurprisedText3);


        } else if (ch7Results.size() == 0) {
            childSurprisedText1.setText("0 bpm");
            childSurprisedText2.setText("0 bpm");
            childSurprisedText3.setText("0 bpm");
        }


        ArrayList<String> ch8Results = new ArrayList<>();
        ch8Results = repository.getChildSadHeartRateStats(userId, dateFrom, dateTo);
        if (ch8Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch8Results.get(0), " bpm", childSadText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch8Results.get(1), " bpm", childSadText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch8Results.get(2), " bpm", childSadText3);


        } else if (ch8Results.size() == 0) {
            childSadText1.setText("0 bpm");
            childSadText2.setText("0 bpm");
            childSadText3.setText("0 bpm");
        }


        ArrayList<String> ch9Results = new ArrayList<>();
        ch9Results = repository.getAngryChildHeartRateByDateAndTime(userId, dateFrom, dateTo);
        if (ch9Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch9Results.get(0), " bpm", childAngryText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch9Results.get(1), " bpm", childAngryText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch9Results.get(2), " bpm", childAngryText3);


        } else if (ch9Results.size() == 0) {
            childAngryText1.setText("0 bpm");
            childAngryText2.setText("0 bpm");
            childAngryText3.setText("0 bpm");
        }


        ArrayList<String> ch10Results = new ArrayList<>();
        ch10Results = repository.queryFearfulChildHeartRateByDateTime(userId, dateFrom, dateTo);
        if (ch10Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch10Results.get(0), " bpm", childFearfulText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch10Results.get(1), " bpm", childFearfulText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch10Results.get(2), " bpm", childFearfulText3);


        } else if (ch10Results.size() == 0) {
            childFearfulText1.setText("0 bpm");
            childFearfulText2.setText("0 bpm");
            childFearfulText3.setText("0 bpm");
        }

        ArrayList<String> ch11Results = new ArrayList<>();
        // Three-element rule, filling the childInLove fields.
        ch11Results = repository.getChildInLoveHeartRateStats(userId, dateFrom, dateTo);
        if (ch11Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch11Results.get(0), " bpm", childInLoveText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch11Results.get(1), " bpm", childInLoveText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), ch11Results.get(2), " bpm", childInLoveText3);


        } else if (ch11Results.size() == 0) {
            childInLoveText1.setText("0 bpm");
            childInLoveText2.setText("0 bpm");
            childInLoveText3.setText("0 bpm");
        }


        childHeartRateChartData = new ArrayList<>();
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
                childHeartRateChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), ch1Result.get(1), "%"),
                        Float.parseFloat(ch1Result.get(1)), Color.WHITE,
                        Color.parseColor("#F7931E")));

            }

            childHeartRatePieChart.setChartData(childHeartRateChartData);
            childHeartRatePieChart.b(true);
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
        if (repository.countBodyTemperatureRecordsByDate(userId, dateFrom, dateTo) > 1) {
            // Same singular and plural rule as the other record totals.
            ConvenienceHelpers.setIntWithSuffix(new StringBuilder(),
                    repository.countBodyTemperatureRecordsByDate(userId, dateFrom, dateTo), " Records",
                    temperatureRecordCountText);

        } else if (repository.countBodyTemperatureRecordsByDate(userId, dateFrom,
                dateTo) <= 1) {
            ConvenienceHelpers.setIntWithSuffix(new StringBuilder(),
                    repository.countBodyTemperatureRecordsByDate(userId, dateFrom, dateTo), " Record",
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
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), results.get(0), " °C", celsiusText1);

            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), results.get(1), " °C", celsiusText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), results.get(2), " °C", celsiusText3);
        } else if (results.size() == 0) {
            celsiusText1.setText("0 °C");
            celsiusText2.setText("0 °C");

            celsiusText3.setText("0 °C");
        }


        ArrayList<String> g3Results = new ArrayList<>();
        g3Results = repository.getBodyTemperatureStats(userId, dateFrom, dateTo);
        if (g3Results.size() > 0) {
            // The Fahrenheit row follows the same three-element rule as the Celsius row, with "
            // °F" appended.
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g3Results.get(0), " °F", fahrenheitText1);

            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g3Results.get(1), " °F", fahrenheitText2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), g3Results.get(2), " °F", fahrenheitText3);
        } else if (g3Results.size() == 0) {
            fahrenheitText1.setText("0 °F");
            fahrenheitText2.setText("0 °F");

            fahrenheitText3.setText("0 °F");
        }


        temperatureChartData = new ArrayList<>();
        // Four categories at most. Normal, fever and high fever come from
        // getNormalBodyTemperatureRateByTime, getFeverPercentageByDate and getFeverRatio, in that
        // order after hypothermia.
        if (repository.countBodyTemperatureRecordsByDate(userId, dateFrom,
                dateTo) > 0) {
            temperatureEmptyText.setVisibility(View.GONE);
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
                temperatureChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), ch1Result.get(1), "%"),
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
                temperatureChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), g2Result.get(1), "%"),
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
                temperatureChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), g3Result.get(1), "%"),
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
                temperatureChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), g4Result.get(1), "%"),
                        Float.parseFloat(g4Result.get(1)), Color.WHITE,
                        Color.parseColor("#F15A24")));

            }

            temperaturePieChart.setChartData(temperatureChartData);
            temperaturePieChart.b(true);
        } else if (repository.countBodyTemperatureRecordsByDate(userId, dateFrom,
                dateTo) == 0) {
            // No temperature records: the image and container become INVISIBLE and the empty text
            // is shown, the same as for glucose.
            temperatureChartImage.setVisibility(View.INVISIBLE);
            chartContainer7.setVisibility(View.INVISIBLE);
            temperatureEmptyText.setVisibility(View.VISIBLE);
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
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp1Results.get(0), " %", spo2Text1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp1Results.get(1), " %", spo2Text2);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp1Results.get(2), " %", spo2Text3);


        } else if (sp1Results.size() == 0) {
            spo2Text1.setText("0 %");
            spo2Text2.setText("0 %");
            spo2Text3.setText("0 %");
        }


        ArrayList<String> sp2Results = new ArrayList<>();
        // These three values get " mm/Hg", not the " %" used by the SpO2 row above.
        sp2Results = repository.queryOxygenStatsByDate(userId, dateFrom, dateTo);
        if (sp2Results.size() > 0) {
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp2Results.get(0), " mm/Hg", oxygenPressureText1);
            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp2Results.get(1), " mm/Hg", oxygenPressureText2);

            ConvenienceHelpers.setStringWithSuffix(new StringBuilder(), sp2Results.get(2), " mm/Hg", oxygenPressureText3);
        } else if (sp2Results.size() == 0) {
            oxygenPressureText1.setText("0 mm/Hg");
            oxygenPressureText2.setText("0 mm/Hg");
            oxygenPressureText3.setText("0 mm/Hg");
        }


        oxygenChartData = new ArrayList<>();
        // Same show-or-empty rule as the glucose chart, with four possible oxygen categories.
        if (repository.countOxygenRecordsOnDateBetweenTimes(userId, dateFrom,
                dateTo) > 0) {
            oxygenEmptyText.setVisibility(View.GONE);
            oxygenChartImage.setVisibility(View.VISIBLE);
            ConvenienceHelpers.setViewVisibility(chartContainer8, View.VISIBLE);


            ArrayList<String> sp3Results = new ArrayList<>();
            // getWeightBySpo2 supplies the normal SpO2 count text and the first oxygen slice.
            sp3Results = repository.getWeightBySpo2(userId, dateFrom, dateTo);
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
                oxygenChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), sp3Results.get(1), "%"),
                        Float.parseFloat(sp3Results.get(1)), Color.WHITE,
                        Color.parseColor("#00A99D")));

            }

            ArrayList<String> sp4Results = new ArrayList<>();
            // Second oxygen category; its slice follows the normal SpO2 slice when both are
            // present.
            sp4Results = repository.getMildHypoxemiaPercentageOnDateRange(userId, dateFrom, dateTo);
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
                oxygenChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), sp4Results.get(1), "%"),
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
                oxygenChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), sp5Results.get(1), "%"),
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
                oxygenChartData.add(new PieSlice(ConvenienceHelpers.concatWithSuffix(new StringBuilder(), sp6Results.get(1), "%"),
                        Float.parseFloat(sp6Results.get(1)), Color.WHITE,
                        Color.parseColor("#F15A24")));

            }

            // Receives only the slices from two-element results, in query order, and may be empty.
            oxygenPieChart.setChartData(oxygenChartData);
            oxygenPieChart.b(true);
        } else if (repository.countOxygenRecordsOnDateBetweenTimes(userId, dateFrom,
                dateTo) == 0) {
            // No oxygen records: the image and container become INVISIBLE and keep their layout
            // space, and the empty text is shown.
            oxygenChartImage.setVisibility(View.INVISIBLE);
            chartContainer8.setVisibility(View.INVISIBLE);
            oxygenEmptyText.setVisibility(View.VISIBLE);
        }


    }

}
