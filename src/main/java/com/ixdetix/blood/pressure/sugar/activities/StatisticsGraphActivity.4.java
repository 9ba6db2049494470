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
 * Statistics screen: for each health metric it shows a record count, a date range, rows of values
 * and a pie chart of category shares. The views and the repository are public fields with no null
 * checks, so all of them must be assigned before refreshStatistics runs.
 */
public class StatisticsGraphActivity extends AppCompatActivity {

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
    public LinearLayout glucoseChartContainer;
    public TextView glucoseGroup3First;
    public TextView pieChart2Label2;
    public TextView maleHeartRateGroup5First;
    public TextView childHeartRateGroup11Second;
    /**
     * One PieChart per metric or heart rate group. Each receives its slice list only when that
     * metric's count is positive.
     */
    public PieChart glucosePieChart;
    public LinearLayout pressureChartContainer;
    public TextView glucoseGroup3Second;
    public TextView pieChart2Label3;
    public TextView maleHeartRateGroup5Second;
    public TextView childHeartRateGroup11Third;
    public PieChart pressurePieChart;
    public LinearLayout heartRateChartContainer;
    public TextView glucoseGroup3Third;
    public TextView pieChart2Label4;
    public TextView maleHeartRateGroup5Third;
    public TextView pieChart3Label1;
    public PieChart femalePieChart;
    public LinearLayout femaleChartContainer;
    public TextView glucoseGroup3Fourth;
    public TextView pieChart2Label5;
    public TextView maleHeartRateGroup6First;
    public TextView pieChart3Label2;
    public PieChart malePieChart;
    public LinearLayout maleChartContainer;
    public TextView glucoseGroup3Fifth;
    public TextView pieChart2Label6;
    public TextView maleHeartRateGroup6Second;
    public TextView pieChart3Label3;
    public PieChart childPieChart;
    public LinearLayout childChartContainer;
    public TextView glucoseGroup4First;
    public TextView heartRateSummaryText;
    public TextView maleHeartRateGroup6Third;
    public TextView pieChart3Label4;
    public PieChart temperaturePieChart;
    public LinearLayout temperatureChartContainer;
    public TextView glucoseGroup4Second;
    public TextView heartRateRecordCountText;
    public TextView maleHeartRateGroup7First;
    public TextView pieChart3Label5;
    public PieChart oxygenPieChart;
    public LinearLayout oxygenChartContainer;
    public TextView glucoseGroup4Third;
    public TextView femaleHeartRateGroup1First;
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
    public TextView femaleHeartRateGroup1Third;
    public TextView maleHeartRateGroup8First;
    public TextView pieChart4Label1;
    public List<PieSlice> femaleChartEntries;
    public TextView glucoseGroup5First;
    public TextView femaleHeartRateGroup2First;
    public TextView maleHeartRateGroup8Second;
    public TextView pieChart4Label2;
    public List<PieSlice> maleChartEntries;
    public TextView glucoseGroup5Second;
    public TextView femaleHeartRateGroup2Second;
    public TextView maleHeartRateGroup8Third;
    public TextView pieChart4Label3;
    public List<PieSlice> childChartEntries;
    public TextView glucoseGroup5Third;
    public TextView femaleHeartRateGroup2Third;
    public TextView maleHeartRateGroup9First;
    public TextView pieChart4Label4;
    public List<PieSlice> temperatureChartEntries;
    public TextView glucoseGroup5Fourth;
    public TextView femaleHeartRateGroup3First;
    public TextView maleHeartRateGroup9Second;
    public TextView pieChart4Label5;
    public List<PieSlice> oxygenChartEntries;
    public TextView glucoseGroup5Fifth;
    public TextView femaleHeartRateGroup3Second;
    public TextView maleHeartRateGroup9Third;
    public TextView pieChart4Label6;
    public TextView glucoseGroup6First;
    public TextView femaleHeartRateGroup3Third;
    public TextView maleHeartRateGroup10First;
    public TextView pieChart4Label7;
    public TextView glucoseGroup6Second;
    public TextView femaleHeartRateGroup4First;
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
    public ImageView glucoseChartIcon;
    public TextView glucoseGroup6Fourth;
    public TextView femaleHeartRateGroup4Third;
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
    public TextView femaleHeartRateGroup5Third;
    public TextView childHeartRateGroup1First;
    public TextView celsiusThird;
    public ImageView heartRateChartIcon;
    public TextView glucoseGroup7Third;
    public TextView femaleHeartRateGroup6First;
    public TextView childHeartRateGroup1Second;
    public TextView fahrenheitFirst;
    public TextView glucoseGroup7Fourth;
    public TextView femaleHeartRateGroup6Second;
    public TextView childHeartRateGroup1Third;
    public TextView fahrenheitSecond;
    public TextView glucoseGroup7Fifth;
    public TextView femaleHeartRateGroup6Third;
    public TextView childHeartRateGroup2First;
    public TextView fahrenheitThird;
    public TextView glucoseGroup8First;
    public TextView femaleHeartRateGroup7First;
    public TextView childHeartRateGroup2Second;
    public TextView pieChart6Label1;
    public TextView glucoseGroup8Second;
    public TextView femaleHeartRateGroup7Second;
    public TextView childHeartRateGroup2Third;
    public TextView pieChart6Label2;
    public TextView glucoseGroup8Third;
    public TextView femaleHeartRateGroup7Third;
    public TextView childHeartRateGroup3First;
    public TextView pieChart6Label3;
    public TextView glucoseGroup8Fourth;
    public TextView femaleHeartRateGroup8First;
    public TextView childHeartRateGroup3Second;
    public TextView pieChart6Label4;
    public TextView glucoseGroup8Fifth;
    public TextView femaleHeartRateGroup8Second;
    public TextView childHeartRateGroup3Third;
    public TextView oxygenSummaryText;
    public TextView pressureSummaryText;
    public TextView femaleHeartRateGroup8Third;
    public TextView childHeartRateGroup4First;
    public TextView oxygenRecordCountText;
    public TextView pressureRecordCountText;
    public TextView femaleHeartRateGroup9First;
    public TextView childHeartRateGroup4Second;
    public TextView spo2First;
    public TextView systolicFirst;
    public TextView femaleHeartRateGroup9Second;
    public TextView childHeartRateGroup4Third;
    public TextView spo2Second;
    public TextView systolicSecond;
    public TextView femaleHeartRateGroup9Third;
    public TextView childHeartRateGroup5First;
    public TextView spo2Third;
    public TextView systolicThird;
    public TextView femaleHeartRateGroup10First;
    public TextView childHeartRateGroup5Second;
    public TextView oxygenPressureFirst;
    public TextView glucoseSummaryText;
    public TextView diastolicFirst;
    public TextView femaleHeartRateGroup10Second;
    public TextView childHeartRateGroup5Third;
    public TextView oxygenPressureSecond;
    public TextView glucoseRecordCountText;
    public TextView diastolicSecond;
    public TextView femaleHeartRateGroup10Third;
    public TextView childHeartRateGroup6First;
    public TextView oxygenPressureThird;
    /**
     * Empty-state texts are set GONE when the metric has records and VISIBLE only when its count
     * is exactly zero.
     */
    public TextView glucoseEmptyState;
    public TextView diastolicThird;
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
    public TextView pieChart7Label3;
    public TextView temperatureEmptyState;
    public TextView pulseRateThird;
    public TextView maleHeartRateGroup1First;
    public TextView childHeartRateGroup7Second;
    public TextView pieChart7Label4;
    /**
     * Each count is queried several times per refresh. The count text and the chart branch of a
     * metric agree only if the count does not change between those reads.
     */
    public HealthDatabase repository;
    public TextView oxygenEmptyState;
    public TextView pulsePressureFirst;
    public TextView maleHeartRateGroup1Second;
    public TextView childHeartRateGroup7Third;
    public TextView glucoseGroup1First;
    public TextView pulsePressureSecond;
    public TextView maleHeartRateGroup1Third;
    public TextView childHeartRateGroup8First;
    public TextView glucoseGroup1Second;
    public TextView pulsePressureThird;
    public TextView maleHeartRateGroup2First;
    public TextView childHeartRateGroup8Second;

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
            ArrayList<GlucoseRecord> preMealRecords = new ArrayList<>();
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
                if (preMealRecords.get(0).getGlucoseValue().equals("")) {
                    glucoseGroup1Second.setText("0 mg/Dl");
                } else if (!preMealRecords.get(0).getGlucoseValue().equals("")) {
                    ConvenienceHelpers.appendTitleText(preMealRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1Second);
                }
                // An empty percent value zeroes three fields at once. The fourth and fifth glucose
                // fields are therefore filled only when the percent is present, even though they
                // use the mg/Dl unit.
                if (preMealRecords.get(0).getPercentValue().equals("")) {
                    glucoseGroup1Third.setText("0 %");
                    glucoseGroup1Fourth.setText("0 mg/Dl");
                    glucoseGroup1Fifth.setText("0 mg/Dl");
                } else if (!preMealRecords.get(0).getPercentValue().equals("")) {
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
            ArrayList<GlucoseRecord> latestPreMealRecords = new ArrayList<>();
            latestPreMealRecords = repository.getLatestPreMealGlucose();
            if (latestPreMealRecords.size() > 0) {
                ConvenienceHelpers.appendDetailText(latestPreMealRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2First);
                if (latestPreMealRecords.get(0).getGlucoseValue().equals("")) {
                    glucoseGroup2Second.setText("0 mg/Dl");
                } else if (!latestPreMealRecords.get(0).getGlucoseValue().equals("")) {
                    ConvenienceHelpers.appendTitleText(latestPreMealRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2Second);
                }
                if (latestPreMealRecords.get(0).getPercentValue().equals("")) {
                    glucoseGroup2Third.setText("0 %");
                    glucoseGroup2Fourth.setText("0 mg/Dl");
                    glucoseGroup2Fifth.setText("0 mg/Dl");
                } else if (!latestPreMealRecords.get(0).getPercentValue().equals("")) {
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
            ArrayList<GlucoseRecord> postMealRecords = new ArrayList<>();
            postMealRecords = repository.getPostMealGlucoseReading();
            if (postMealRecords.size() > 0) {
                ConvenienceHelpers.appendDetailText(postMealRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3First);
                if (postMealRecords.get(0).getGlucoseValue().equals("")) {
                    glucoseGroup3Second.setText("0 mg/Dl");
                } else if (!postMealRecords.get(0).getGlucoseValue().equals("")) {
                    ConvenienceHelpers.appendTitleText(postMealRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3Second);
                }
                if (postMealRecords.get(0).getPercentValue().equals("")) {
                    glucoseGroup3Third.setText("0 %");
                    glucoseGroup3Fourth.setText("0 mg/Dl");
                    glucoseGroup3Fifth.setText("0 mg/Dl");
                } else if (!postMealRecords.get(0).getPercentValue().equals("")) {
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
            ArrayList<GlucoseRecord> queriedPostMealRecords = new ArrayList<>();
            queriedPostMealRecords = repository.queryPostMealGlucose();
            if (queriedPostMealRecords.size() > 0) {
                ConvenienceHelpers.appendDetailText(queriedPostMealRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4First);
                if (queriedPostMealRecords.get(0).getGlucoseValue().equals("")) {
                    glucoseGroup4Second.setText("0 mg/Dl");
                } else if (!queriedPostMealRecords.get(0).getGlucoseValue().equals("")) {
                    ConvenienceHelpers.appendTitleText(queriedPostMealRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4Second);
                }
                if (queriedPostMealRecords.get(0).getPercentValue().equals("")) {
                    glucoseGroup4Third.setText("0 %");
                    glucoseGroup4Fourth.setText("0 mg/Dl");
                    glucoseGroup4Fifth.setText("0 mg/Dl");
                } else if (!queriedPostMealRecords.get(0).getPercentValue().equals("")) {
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
            ArrayList<GlucoseRecord> fastingRecords = new ArrayList<>();
            fastingRecords = repository.getFastingGlucoseRecords();
            if (fastingRecords.size() > 0) {
                ConvenienceHelpers.appendDetailText(fastingRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5First);
                if (fastingRecords.get(0).getGlucoseValue().equals("")) {
                    glucoseGroup5Second.setText("0 mg/Dl");
                } else if (!fastingRecords.get(0).getGlucoseValue().equals("")) {
                    ConvenienceHelpers.appendTitleText(fastingRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5Second);
                }
                if (fastingRecords.get(0).getPercentValue().equals("")) {
                    glucoseGroup5Third.setText("0 %");
                    glucoseGroup5Fourth.setText("0 mg/Dl");
                    glucoseGroup5Fifth.setText("0 mg/Dl");
                } else if (!fastingRecords.get(0).getPercentValue().equals("")) {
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
            ArrayList<GlucoseRecord> maxFastingGlucose = new ArrayList<>();
            maxFastingGlucose = repository.getFastingMaxGlucose();
            if (maxFastingGlucose.size() > 0) {
                ConvenienceHelpers.appendDetailText(maxFastingGlucose.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6First);
                if (maxFastingGlucose.get(0).getGlucoseValue().equals("")) {
                    glucoseGroup6Second.setText("0 mg/Dl");
                } else if (!maxFastingGlucose.get(0).getGlucoseValue().equals("")) {
                    ConvenienceHelpers.appendTitleText(maxFastingGlucose.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6Second);
                }
                if (maxFastingGlucose.get(0).getPercentValue().equals("")) {
                    glucoseGroup6Third.setText("0 %");
                    glucoseGroup6Fourth.setText("0 mg/Dl");
                    glucoseGroup6Fifth.setText("0 mg/Dl");
                } else if (!maxFastingGlucose.get(0).getPercentValue().equals("")) {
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
            ArrayList<GlucoseRecord> generalGlucoseRecords = new ArrayList<>();
            generalGlucoseRecords = repository.getGeneralGlucoseRecords();
            if (generalGlucoseRecords.size() > 0) {
                ConvenienceHelpers.appendDetailText(generalGlucoseRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7First);
                if (generalGlucoseRecords.get(0).getGlucoseValue().equals("")) {
                    glucoseGroup7Second.setText("0 mg/Dl");
                } else if (!generalGlucoseRecords.get(0).getGlucoseValue().equals("")) {
                    ConvenienceHelpers.appendTitleText(generalGlucoseRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7Second);
                }
                if (generalGlucoseRecords.get(0).getPercentValue().equals("")) {
                    glucoseGroup7Third.setText("0 %");
                    glucoseGroup7Fourth.setText("0 mg/Dl");
                    glucoseGroup7Fifth.setText("0 mg/Dl");
                } else if (!generalGlucoseRecords.get(0).getPercentValue().equals("")) {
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
            ArrayList<GlucoseRecord> queryGeneralRecords = new ArrayList<>();
            queryGeneralRecords = repository.queryGeneralGlucose();
            if (queryGeneralRecords.size() > 0) {
                ConvenienceHelpers.appendDetailText(queryGeneralRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8First);
                if (queryGeneralRecords.get(0).getGlucoseValue().equals("")) {
                    glucoseGroup8Second.setText("0 mg/Dl");
                } else if (!queryGeneralRecords.get(0).getGlucoseValue().equals("")) {
                    ConvenienceHelpers.appendTitleText(queryGeneralRecords.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8Second);
                }
                if (queryGeneralRecords.get(0).getPercentValue().equals("")) {
                    glucoseGroup8Third.setText("0 %");
                    glucoseGroup8Fourth.setText("0 mg/Dl");
                    glucoseGroup8Fifth.setText("0 mg/Dl");
                } else if (!queryGeneralRecords.get(0).getPercentValue().equals("")) {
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
            glucoseChartIcon.setVisibility(View.VISIBLE);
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
                normalGlucoseStats = repository.getNormalGlucoseRatio();
                if (normalGlucoseStats.size() == 1) {
                    if (Integer.parseInt(normalGlucoseStats.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), normalGlucoseStats.get(0), " Records", pieChart1Label2);
                    } else if (Integer.parseInt(normalGlucoseStats.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), normalGlucoseStats.get(0), " Record", pieChart1Label2);
                    }
                } else if (normalGlucoseStats.size() == 2) {
                    if (Integer.parseInt(normalGlucoseStats.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), normalGlucoseStats.get(0), " Records", pieChart1Label2);
                    } else if (Integer.parseInt(normalGlucoseStats.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), normalGlucoseStats.get(0), " Record", pieChart1Label2);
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
                    if (!(preDiabetesGlucoseStats.get(1) == null) && !(preDiabetesGlucoseStats.get(1) == "")) {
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
                        ConvenienceHelpers.appendCountText(new StringBuilder(), diabetesGlucoseArrayList.get(0), " Records", pieChart1Label4);
                    } else if (Integer.parseInt(diabetesGlucoseArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), diabetesGlucoseArrayList.get(0), " Record", pieChart1Label4);
                    }
                } else if (diabetesGlucoseArrayList.size() == 2) {
                    if (Integer.parseInt(diabetesGlucoseArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), diabetesGlucoseArrayList.get(0), " Records", pieChart1Label4);
                    } else if (Integer.parseInt(diabetesGlucoseArrayList.get(0)) <= 1) {
                        // This branch writes the text directly from the parsed count, so "1"
                        // becomes "1 Record" without going through appendCountText.
                        pieChart1Label4.setText(Integer.parseInt(diabetesGlucoseArrayList.get(0)) + " Record");
                    }
                    glucoseChartEntries.add(new PieSlice( ConvenienceHelpers.buildPercentLabel(new StringBuilder(),diabetesGlucoseArrayList.get(1), "%"),
                            Float.parseFloat(diabetesGlucoseArrayList.get(1)), -1,
                            Color.parseColor("#F15A24")));
                }
            }
            // The list is passed even when it is empty, for example when every glucose category
            // returned only a count.
            glucosePieChart.setChartData(glucoseChartEntries);
            glucosePieChart.b(true);
        } else if (repository.countBloodGlucoseRecords() == 0) {
            // Zero glucose records: the icon and chart are hidden but keep their space, and the
            // empty-state text shows.
            glucoseChartIcon.setVisibility(View.INVISIBLE);
            glucoseChartContainer.setVisibility(View.INVISIBLE);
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
                ConvenienceHelpers.appendCountText(new StringBuilder(), systolicStatsArrayList.get(0), " mm/Hg", systolicFirst);
                ConvenienceHelpers.appendCountText(new StringBuilder(), systolicStatsArrayList.get(1), " mm/Hg", systolicSecond);
                ConvenienceHelpers.appendCountText(new StringBuilder(), systolicStatsArrayList.get(2), " mm/Hg", systolicThird);
            } else if (systolicStatsArrayList.size() == 0) {
                // The empty list fallback writes zero in the same unit, so the row never keeps
                // text from an earlier refresh.
                systolicFirst.setText("0 mm/Hg");
                systolicSecond.setText("0 mm/Hg");
                systolicThird.setText("0 mm/Hg");
            }
            // Diastolic row: three values with the same size rule as systolic.
            ArrayList<String> diastolicStatsArrayList = new ArrayList<>();
            diastolicStatsArrayList = repository.getDiastolicStats();
            if (diastolicStatsArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), diastolicStatsArrayList.get(0), " mm/Hg", diastolicFirst);
                ConvenienceHelpers.appendCountText(new StringBuilder(), diastolicStatsArrayList.get(1), " mm/Hg", diastolicSecond);
                ConvenienceHelpers.appendCountText(new StringBuilder(), diastolicStatsArrayList.get(2), " mm/Hg", diastolicThird);
            } else if (diastolicStatsArrayList.size() == 0) {
                diastolicFirst.setText("0 mm/Hg");
                diastolicSecond.setText("0 mm/Hg");
                diastolicThird.setText("0 mm/Hg");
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
                ConvenienceHelpers.appendCountText(new StringBuilder(), pulsePressureArrayList.get(0), " mm/Hg", pulsePressureFirst);
                ConvenienceHelpers.appendCountText(new StringBuilder(), pulsePressureArrayList.get(1), " mm/Hg", pulsePressureSecond);
                ConvenienceHelpers.appendCountText(new StringBuilder(), pulsePressureArrayList.get(2), " mm/Hg", pulsePressureThird);
            } else if (pulsePressureArrayList.size() == 0) {
                pulsePressureFirst.setText("0 mm/Hg");
                pulsePressureSecond.setText("0 mm/Hg");
                pulsePressureThird.setText("0 mm/Hg");
            }
            // Arterial pressure row: the last of the five three-value pressure rows.
            ArrayList<String> arterialPressureArrayList = new ArrayList<>();
            arterialPressureArrayList = repository.getBloodPressureArterialPressureStats();
            if (arterialPressureArrayList.size() > 0) {
                ConvenienceHelpers.appendCountText(new StringBuilder(), arterialPressureArrayList.get(0), " mm/Hg", arterialPressureFirst);
                ConvenienceHelpers.appendCountText(new StringBuilder(), arterialPressureArrayList.get(1), " mm/Hg", arterialPressureSecond);
                ConvenienceHelpers.appendCountText(new StringBuilder(), arterialPressureArrayList.get(2), " mm/Hg", arterialPressureThird);
            } else if (arterialPressureArrayList.size() == 0) {
                arterialPressureFirst.setText("0 mm/Hg");
                arterialPressureSecond.setText("0 mm/Hg");
                arterialPressureThird.setText("0 mm/Hg");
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
            pressurePieChart.b(true);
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
                ConvenienceHelpers.appendCountText(new StringBuilder(), sadFemaleHeartRateArrayList.get(0), " bpm", femaleHeartRateGroup8First);
                ConvenienceHelpers.appendCountText(new StringBuilder(), sadFemaleHeartRateArrayList.get(1), " bpm", femaleHeartRateGroup8Second);
                ConvenienceHelpers.appendCountText(new StringBuilder(), sadFemaleHeartRateArrayList.get(2), " bpm", femaleHeartRateGroup8Third);
            } else if (sadFemaleHeartRateArrayList.size() == 0) {
                femaleHeartRateGroup8First.setText("0 bpm");
                femaleHeartRateGroup8Second.setText("0 bpm");
                femaleHeartRateGroup8Third.setText("0 bpm");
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
                poorHeartRateArrayList = repository.getPoorFemaleHeartRatePercent();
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
            femalePieChart.b(true);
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
            ConvenienceHelpers.setContainerVisibility(maleChartContainer, View.VISIBLE);
            {
                // Seven male categories fill pieChart4Label1 to Label7, in the same order and
                // colors as the female chart.
                ArrayList<String> maleAthleteHeartRateArrayList = new ArrayList<>();
                maleAthleteHeartRateArrayList = repository.getAthleteMaleStats();
                if (maleAthleteHeartRateArrayList.size() == 1) {
                    if (Integer.parseInt(maleAthleteHeartRateArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAthleteHeartRateArrayList.get(0), " Records", pieChart4Label1);
                    } else if (Integer.parseInt(maleAthleteHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAthleteHeartRateArrayList.get(0), " Record", pieChart4Label1);
                    }
                } else if (maleAthleteHeartRateArrayList.size() == 2) {
                    if (Integer.parseInt(maleAthleteHeartRateArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAthleteHeartRateArrayList.get(0), " Records", pieChart4Label1);
                    } else if (Integer.parseInt(maleAthleteHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAthleteHeartRateArrayList.get(0), " Record", pieChart4Label1);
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
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleExcellentHeartRateArrayList.get(0), " Records", pieChart4Label2);
                    } else if (Integer.parseInt(maleExcellentHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleExcellentHeartRateArrayList.get(0), " Record", pieChart4Label2);
                    }
                } else if (maleExcellentHeartRateArrayList.size() == 2) {
                    if (Integer.parseInt(maleExcellentHeartRateArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleExcellentHeartRateArrayList.get(0), " Records", pieChart4Label2);
                    } else if (Integer.parseInt(maleExcellentHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleExcellentHeartRateArrayList.get(0), " Record", pieChart4Label2);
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
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleGoodHeartRateArrayList.get(0), " Records", pieChart4Label3);
                    } else if (Integer.parseInt(maleGoodHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleGoodHeartRateArrayList.get(0), " Record", pieChart4Label3);
                    }
                } else if (maleGoodHeartRateArrayList.size() == 2) {
                    if (Integer.parseInt(maleGoodHeartRateArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleGoodHeartRateArrayList.get(0), " Records", pieChart4Label3);
                    } else if (Integer.parseInt(maleGoodHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleGoodHeartRateArrayList.get(0), " Record", pieChart4Label3);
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
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAboveAverageArrayList.get(0), " Records", pieChart4Label4);
                    } else if (Integer.parseInt(maleAboveAverageArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAboveAverageArrayList.get(0), " Record", pieChart4Label4);
                    }
                } else if (maleAboveAverageArrayList.size() == 2) {
                    if (Integer.parseInt(maleAboveAverageArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAboveAverageArrayList.get(0), " Records", pieChart4Label4);
                    } else if (Integer.parseInt(maleAboveAverageArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAboveAverageArrayList.get(0), " Record", pieChart4Label4);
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
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAverageArrayList.get(0), " Records", pieChart4Label5);
                    } else if (Integer.parseInt(maleAverageArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAverageArrayList.get(0), " Record", pieChart4Label5);
                    }
                } else if (maleAverageArrayList.size() == 2) {
                    if (Integer.parseInt(maleAverageArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAverageArrayList.get(0), " Records", pieChart4Label5);
                    } else if (Integer.parseInt(maleAverageArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleAverageArrayList.get(0), " Record", pieChart4Label5);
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
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleBelowAverageArrayList.get(0), " Records", pieChart4Label6);
                    } else if (Integer.parseInt(maleBelowAverageArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleBelowAverageArrayList.get(0), " Record", pieChart4Label6);
                    }
                } else if (maleBelowAverageArrayList.size() == 2) {
                    if (Integer.parseInt(maleBelowAverageArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleBelowAverageArrayList.get(0), " Records", pieChart4Label6);
                    } else if (Integer.parseInt(maleBelowAverageArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), maleBelowAverageArrayList.get(0), " Record", pieChart4Label6);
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
                        ConvenienceHelpers.appendCountText(new StringBuilder(), malePoorHeartRateArrayList.get(0), " Records", pieChart4Label7);
                    } else if (Integer.parseInt(malePoorHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), malePoorHeartRateArrayList.get(0), " Record", pieChart4Label7);
                    }
                } else if (malePoorHeartRateArrayList.size() == 2) {
                    if (Integer.parseInt(malePoorHeartRateArrayList.get(0)) > 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), malePoorHeartRateArrayList.get(0), " Records", pieChart4Label7);
                    } else if (Integer.parseInt(malePoorHeartRateArrayList.get(0)) <= 1) {
                        ConvenienceHelpers.appendCountText(new StringBuilder(), malePoorHeartRateArrayList.get(0), " Record", pieChart4Label7);
                    }
                    maleChartEntries.add(new PieSlice(ConvenienceHelpers.buildPercentLabel(new StringBuilder(),malePoorHeartRateArrayList.get(1), "%"),
                            Float.parseFloat(malePoorHeartRateArrayList.get(1)), -1,
                            Color.parseColor("#ED1C24")));
                }
            }
            // The male chart receives its list even when it is empty.
            malePieChart.setChartData(maleChartEntries);
            malePieChart.b(true);
        } else if (repository.countMaleHeartRate() == 0) {
            // GONE collapses the male chart. The overall heart rate check below also sets GONE
            // when there are no heart rate records.
            maleChartContainer.setVisibility(View.GONE);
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
            childPieChart.b(true);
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
            maleChartContainer.setVisibility(View.GONE);
            childChartContainer.setVisibility(View.GONE);
            heartRateEmptyState.setVisibility(View.VISIBLE);
        }
        // Same plural rule: only counts above one get "Records".
        if (repository.countBodyTemperatureRecords() > 1) {
            temperatureRecordCountText.setText(repository.countBodyTemperatureRecords() + " Records");
        } else if (repository.countBodyTemperatureRecords() <= 1) {
            temperatureRecordCountText.setText(repository.countBodyTemperatureRecords() + " Record");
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
        if (repository.countBodyTemperatureRecords() > 0) {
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
            temperaturePieChart.b(true);
        } else if (repository.countBodyTemperatureRecords() == 0) {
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
                oxygenPieChart.b(true);
            }
        } else if (repository.countOxygenRecords() == 0) {
            // Zero oxygen records: the icon and container become INVISIBLE and the empty-state
            // text shows.
            oxygenChartIcon.setVisibility(View.INVISIBLE);
            oxygenChartContainer.setVisibility(View.INVISIBLE);
            oxygenEmptyState.setVisibility(View.VISIBLE);
        }
    }

}
