package com.ixdetix.blood.pressure.sugar.activities;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import app.health.GlucoseReading;
import app.health.HealthDatabase;
import app.health.PieSlice;
import app.health.SqlQueryUtils;
import com.intrusoft.scatter.PieChart;
import java.util.ArrayList;
import java.util.List;

/**
 * Statistics screen with one card each for glucose, pressure, pulse, temperature and the percent
 * card, all over one date and time window. Every view field and the repository must be assigned
 * before populateStatistics runs, since it dereferences each one without a null check.
 */
public class StatisticsGraphActivity extends AppCompatActivity {

    /**
     * Each chart's slice list is replaced with a new empty list on every populateStatistics call.
     * Between calls it holds the slices last handed to the matching chart.
     */
    public List<PieSlice> firstChartEntries;
    public List<PieSlice> pressureChartEntries;
    public List<PieSlice> pulseChartEntries1;
    public List<PieSlice> pulseChartEntries2;
    public List<PieSlice> pulseChartEntries3;
    public List<PieSlice> temperatureChartEntries;
    public List<PieSlice> percentCardChartEntries;

    /**
     * Every query in populateStatistics goes through this object with the same four window bounds.
     */
    public HealthDatabase repository;

    public LinearLayout chartContainer1;
    public LinearLayout pressureChartContainer;
    public LinearLayout pulseCardContainer;
    public LinearLayout pulseChartContainer1;
    public LinearLayout pulseChartContainer2;
    public LinearLayout pulseChartContainer3;
    public LinearLayout temperatureChartContainer;
    public LinearLayout percentCardChartContainer;
    public LinearLayout statisticsContainer;

    public PieChart firstPieChart;
    public PieChart pressurePieChart;
    public PieChart pulsePieChart1;
    public PieChart pulsePieChart2;
    public PieChart pulsePieChart3;
    public PieChart temperaturePieChart;
    public PieChart percentCardPieChart;

    public ImageView firstChartIcon;
    public ImageView pressureChartIcon;
    public ImageView temperatureChartIcon;
    public ImageView percentCardChartIcon;
    public ImageView pulseChartIcon;

    public TextView firstEmptyState;
    public TextView pressureEmptyState;
    public TextView pulseEmptyState;
    public TextView temperatureEmptyState;
    public TextView percentCardEmptyState;

    public TextView summaryRecordCount;
    public TextView glucoseSummaryText;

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
    public TextView glucoseSet4Tertiary;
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
    public TextView glucoseSet8Tertiary;
    public TextView glucoseGroup8Fifth;

    public TextView pieChart1Summary;
    public TextView pieChart1RecordCount;
    public TextView bloodOxygenTitle;
    public TextView label6;
    public TextView pressureGroup1Third;
    public TextView pressureSet2Systolic;
    public TextView pressureGroup2First;
    public TextView pressureGroup2Third;
    public TextView pulseGroup25First;
    public TextView pulseGroup26First;
    public TextView pulseGroup27First;
    public TextView pressureGroup3Third;
    public TextView pressureGroup3Second;
    public TextView pressureGroup3First;

    public TextView pressurePieLabel1;
    public TextView pressurePieLabel2;
    public TextView pressurePieLabel3;
    public TextView pressurePieLabel4;
    public TextView pressurePieLabel5;
    public TextView pressurePieLabel6;

    public TextView pulseSummaryText;
    public TextView pulseRecordCount;

    public TextView heartRateRow1First;
    public TextView heartRateRow1Second;
    public TextView heartRateRow1Third;
    public TextView heartRateRow2First;
    public TextView heartRateRow2Second;
    public TextView heartRateRow2Third;
    public TextView heartRateRow3First;
    public TextView heartRateRow3Second;
    public TextView heartRateRow3Third;
    public TextView heartRateRow4First;
    public TextView heartRateRow4Second;
    public TextView heartRateRow4Third;
    public TextView heartRateRow5First;
    public TextView heartRateRow5Second;
    public TextView heartRateRow5Third;
    public TextView heartRateRow6First;
    public TextView heartRateRow6Second;
    public TextView heartRateRow6Third;
    public TextView heartRateRow7First;
    public TextView heartRateRow7Second;
    public TextView heartRateRow7Third;
    public TextView heartRateRow8First;
    public TextView heartRateRow8Second;
    public TextView heartRateRow8Third;
    public TextView heartRateRow9First;
    public TextView heartRateRow9Second;
    public TextView heartRateRow9Third;
    public TextView heartRateRow10First;
    public TextView heartRateRow10Second;
    public TextView heartRateRow10Third;
    public TextView heartRateRow11First;
    public TextView heartRateRow11Second;
    public TextView heartRateRow11Third;
    public TextView heartRateRow12First;
    public TextView heartRateRow12Second;
    public TextView heartRateRow12Third;
    public TextView heartRateRow13First;
    public TextView heartRateRow15Third;
    public TextView heartRateRow16First;
    public TextView heartRateRow16Second;
    public TextView heartRateRow16Third;
    public TextView heartRateRow17First;
    public TextView heartRateRow17Second;
    public TextView heartRateRow17Third;
    public TextView heartRateRow18First;
    public TextView heartRateRow18Second;
    public TextView heartRateRow18Third;
    public TextView heartRateRow19First;
    public TextView heartRateRow19Second;
    public TextView heartRateRow19Third;
    public TextView heartRateRow20First;
    public TextView heartRateRow20Second;
    public TextView heartRateRow20Third;
    public TextView heartRateRow21First;
    public TextView heartRateRow21Second;
    public TextView heartRateRow21Third;
    public TextView heartRateRow22First;
    public TextView heartRateRow22Second;
    public TextView heartRateRow22Third;
    public TextView heartRateRow23First;
    public TextView heartRateRow23Second;
    public TextView heartRateRow23Third;
    public TextView heartRateRow24First;
    public TextView heartRateRow24Second;
    public TextView heartRateRow24Third;
    public TextView heartRateRow25First;
    public TextView heartRateRow25Second;
    public TextView heartRateRow25Third;
    public TextView heartRateRow26First;
    public TextView heartRateRow26Second;
    public TextView heartRateRow26Third;
    public TextView heartRateRow27First;
    public TextView heartRateRow27Second;
    public TextView heartRateRow27Third;
    public TextView heartRateRow28First;
    public TextView heartRateRow28Second;
    public TextView heartRateRow28Third;
    public TextView heartRateRow29First;
    public TextView heartRateRow29Second;
    public TextView heartRateRow29Third;
    public TextView heartRateRow30First;
    public TextView heartRateRow33First;
    public TextView heartRateRow33Second;
    public TextView heartRateRow33Third;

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

    public TextView temperatureSummaryText;
    public TextView temperatureRecordCount;
    public TextView celsiusFirst;
    public TextView celsiusSecond;
    public TextView celsiusThird;
    public TextView fahrenheitFirst;
    public TextView fahrenheitSecond;
    public TextView fahrenheitThird;
    public TextView temperaturePieLabel1;
    public TextView temperaturePieLabel2;
    public TextView temperaturePieLabel3;
    public TextView temperaturePieLabel4;

    public TextView percentCardSummaryText;
    public TextView percentCardRecordCount;
    public TextView percentRowFirst;
    public TextView percentRowSecond;
    public TextView percentRowThird;
    public TextView percentCardPressureFirst;
    public TextView percentCardPressureSecond;
    public TextView percentCardPressureThird;
    public TextView percentCardPieLabel1;
    public TextView percentCardPieLabel2;
    public TextView percentCardPieLabel3;
    public TextView percentCardPieLabel4;

    /**
     * Fills every card for the window bounded by date1/date2 and time1/time2. The four strings are
     * passed unchanged to each repository query, so their format is whatever HealthDatabase
     * expects. Each card runs in the same order: count label, date range text, stat rows, then the
     * pie chart gated on the count. It sets view text and visibility, so on Android it has to run
     * on the main thread. A second call with other bounds overwrites every label it reaches and
     * rebuilds each chart list from empty.
     */
    public final void populateStatistics(String date1, String date2, String time1, String time2) {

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
            if(list1a.get(0).getSecondaryValue().equals("")) {
                glucoseGroup1Second.setText(0 + " mg/Dl");
            }
            else if(!list1a.get(0).getSecondaryValue().equals(""))
                SqlQueryUtils.appendSecondaryValue(list1a.get(0), new StringBuilder(), " mg/Dl", glucoseGroup1Second);

            // The percentage gates three fields at once. When it is empty, the percentage, third
            // and fourth values all show zero, even if the reading carries third or fourth values.
            // getPercentage must not return null, since equals is called on its result.
            if(list1a.get(0).getPercentage().equals("")) {
                glucoseGroup1Third.setText(0 + " %");
                glucoseGroup1Fourth.setText(0 + " mg/Dl");
                glucoseGroup1Fifth.setText(0 + " mg/Dl");
            }
            else if(!list1a.get(0).getPercentage().equals("")) {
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
        list2b = repository.getSecondGlucoseRange(date1, date2, time1, time2);
        if(list2b.size()>0) {
            SqlQueryUtils.appendPrimaryValue(list2b.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2First);
            if(list2b.get(0).getSecondaryValue().equals("")) {
                glucoseGroup2Second.setText(0 + " mg/Dl");
            }
            else if(!list2b.get(0).getSecondaryValue().equals(""))
                SqlQueryUtils.appendSecondaryValue(list2b.get(0), new StringBuilder(), " mg/Dl", glucoseGroup2Second);

            if(list2b.get(0).getPercentage().equals("")) {
                glucoseGroup2Third.setText(0 + " %");
                glucoseGroup2Fourth.setText(0 + " mg/Dl");
                glucoseGroup2Fifth.setText(0 + " mg/Dl");
            }
            else if(!list2b.get(0).getPercentage().equals("")) {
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
        list = repository.getLowBloodGlucoseReport(date1, date2, time1, time2);
        if(list.size()>0) {
            SqlQueryUtils.appendPrimaryValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3First);
            if(list.get(0).getSecondaryValue().equals("")) {
                glucoseGroup3Second.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).getSecondaryValue().equals(""))
                SqlQueryUtils.appendSecondaryValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup3Second);

            if(list.get(0).getPercentage().equals("")) {
                glucoseGroup3Third.setText(0 + " %");
                glucoseGroup3Fourth.setText(0 + " mg/Dl");
                glucoseGroup3Fifth.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).getPercentage().equals("")) {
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
        list = repository.getGlucoseRecordsInRange(date1, date2, time1, time2);
        if(list.size()>0) {
            SqlQueryUtils.appendPrimaryValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4First);
            if(list.get(0).getSecondaryValue().equals("")) {
                glucoseGroup4Second.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).getSecondaryValue().equals(""))
                SqlQueryUtils.appendSecondaryValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup4Second);

            if(list.get(0).getPercentage().equals("")) {
                glucoseGroup4Third.setText(0 + " %");
                glucoseSet4Tertiary.setText(0 + " mg/Dl");
                glucoseGroup4Fifth.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).getPercentage().equals("")) {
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
            if(list.get(0).getSecondaryValue().equals("")) {
                glucoseGroup5Second.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).getSecondaryValue().equals(""))
                SqlQueryUtils.appendSecondaryValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup5Second);

            if(list.get(0).getPercentage().equals("")) {
                glucoseGroup5Third.setText(0 + " %");
                glucoseGroup5Fourth.setText(0 + " mg/Dl");
                glucoseGroup5Fifth.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).getPercentage().equals("")) {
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
        list = repository.getFastingMaxGlucoseByDate(date1, date2, time1, time2);
        if(list.size()>0) {
            SqlQueryUtils.appendPrimaryValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6First);
            if(list.get(0).getSecondaryValue().equals("")) {
                glucoseGroup6Second.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).getSecondaryValue().equals(""))
                SqlQueryUtils.appendSecondaryValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup6Second);

            if(list.get(0).getPercentage().equals("")) {
                glucoseGroup6Third.setText(0 + " %");
                glucoseGroup6Fourth.setText(0 + " mg/Dl");
                glucoseGroup6Fifth.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).getPercentage().equals("")) {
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
            if(list.get(0).getSecondaryValue().equals("")) {
                glucoseGroup7Second.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).getSecondaryValue().equals(""))
                SqlQueryUtils.appendSecondaryValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup7Second);

            if(list.get(0).getPercentage().equals("")) {
                glucoseGroup7Third.setText(0 + " %");
                glucoseGroup7Fourth.setText(0 + " mg/Dl");
                glucoseGroup7Fifth.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).getPercentage().equals("")) {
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
            if(list.get(0).getSecondaryValue().equals("")) {
                glucoseGroup8Second.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).getSecondaryValue().equals(""))
                SqlQueryUtils.appendSecondaryValue(list.get(0), new StringBuilder(), " mg/Dl", glucoseGroup8Second);

            if(list.get(0).getPercentage().equals("")) {
                glucoseGroup8Third.setText(0 + " %");
                glucoseSet8Tertiary.setText(0 + " mg/Dl");
                glucoseGroup8Fifth.setText(0 + " mg/Dl");
            }
            else if(!list.get(0).getPercentage().equals("")) {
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
        firstChartEntries = new ArrayList<>();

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
            ArrayList<String> list7 = repository.getFirstGlucoseShare(date1, date2, time1, time2);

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
                firstChartEntries.add(new PieSlice(list7.get(1) + "%",
                        Float.parseFloat(list7.get(1)), -1,
                        Color.parseColor("#00A99D")));
            }

            // Second glucose share. Its record label goes to heightTitle, and its slice comes
            // after the first share's slice when both exist.
            ArrayList<String> list8 = repository.getGlucoseMaxReport(date1, date2, time1, time2);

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
                firstChartEntries.add(new PieSlice(list8.get(1) + "%",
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
                firstChartEntries.add(new PieSlice(list9.get(1) + "%",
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
                firstChartEntries.add(new PieSlice(list10.get(1) + "%",
                        Float.parseFloat(list10.get(1)), -1,
                        Color.parseColor("#F15A24")));
            }

            // The chart gets the list even when no share query returned two items, so it can
            // receive an empty list here.
            firstPieChart.setChartData(firstChartEntries);
            firstPieChart.b(true);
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
            pieChart1RecordCount.setText(new StringBuilder().append(repository.countBloodPressureRecords(date1, date2, time1, time2)).append(" Records").toString());
        else if (repository.countBloodPressureRecords(date1, date2, time1, time2) <= 1)
            pieChart1RecordCount.setText(new StringBuilder().append(repository.countBloodPressureRecords(date1, date2, time1, time2)).append(" Record").toString());

        // The pressure count label uses the same rule as glucose: above 1 gives "Records",
        // anything else gives "Record". The date range string replaces the summary text.
        pieChart1Summary.setText(repository.getBloodPressureDateRange(date1, date2, time1, time2));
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
            pulseGroup25First.setText(new StringBuilder().append(list4.get(0)).append(" bpm").toString());
            pulseGroup26First.setText(new StringBuilder().append(list4.get(1)).append(" bpm").toString());
            pulseGroup27First.setText(new StringBuilder().append(list4.get(2)).append(" bpm").toString());
        }
        else if(list4.size()==0){
            pulseGroup25First.setText(0 + " bpm");
            pulseGroup26First.setText(0 + " bpm");
            pulseGroup27First.setText(0 + " bpm");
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
            ArrayList<String> list11 = repository.getPressureShare1(date1, date2, time1, time2);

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

            ArrayList<String> list12 = repository.getPressureShare2(date1, date2, time1, time2);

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

            ArrayList<String> list13 = repository.getPressureShare3(date1, date2, time1, time2);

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

            ArrayList<String> list14 = repository.getPressureShare4(date1, date2, time1, time2);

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

            ArrayList<String> list15 = repository.getPressureShare5(date1, date2, time1, time2);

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

            ArrayList<String> list16 = repository.getPressureShare6(date1, date2, time1, time2);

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
            pressurePieChart.b(true);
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
        if (repository.countPulseRecords(date1, date2, time1, time2) > 1)
            pulseRecordCount.setText(new StringBuilder().append(repository.countPulseRecords(date1, date2, time1, time2)).append(" Records").toString());
        else if (repository.countPulseRecords(date1, date2, time1, time2) <= 1)
            pulseRecordCount.setText(new StringBuilder().append(repository.countPulseRecords(date1, date2, time1, time2)).append(" Record").toString());

        pulseSummaryText.setText(repository.getPulseDateRange(date1, date2, time1, time2));

        ArrayList<String> list17 = new ArrayList<>();
        // Pulse rows 1 to 11 are filled before chart 1, rows 12 to 22 before chart 2, and rows 23
        // to 33 before chart 3. None of the row blocks reads chart state, so only the query order
        // depends on this layout. Every non-empty result must hold at least three items.
        list17 = repository.getHeartRateStats1(date1, date2, time1, time2);
        if(list17.size()>0) {
            heartRateRow1First.setText(new StringBuilder().append(list17.get(0)).append(" bpm").toString());
            heartRateRow1Second.setText(new StringBuilder().append(list17.get(1)).append(" bpm").toString());
            heartRateRow1Third.setText(new StringBuilder().append(list17.get(2)).append(" bpm").toString());
        }
        else if(list17.size()==0){
            // An empty result shows "0 bpm" in all three fields of the row.
            heartRateRow1First.setText(0 + " bpm");
            heartRateRow1Second.setText(0 + " bpm");
            heartRateRow1Third.setText(0 + " bpm");
        }

        ArrayList<String> list18 = new ArrayList<>();
        list18 = repository.getHeartRateStats2(date1, date2, time1, time2);
        if(list18.size()>0) {
            heartRateRow2First.setText(new StringBuilder().append(list18.get(0)).append(" bpm").toString());
            heartRateRow2Second.setText(new StringBuilder().append(list18.get(1)).append(" bpm").toString());
            heartRateRow2Third.setText(new StringBuilder().append(list18.get(2)).append(" bpm").toString());
        }
        else if(list18.size()==0){
            heartRateRow2First.setText(0 + " bpm");
            heartRateRow2Second.setText(0 + " bpm");
            heartRateRow2Third.setText(0 + " bpm");
        }

        ArrayList<String> list19 = new ArrayList<>();
        list19 = repository.getHeartRateStats3(date1, date2, time1, time2);
        if(list19.size()>0) {
            heartRateRow3First.setText(new StringBuilder().append(list19.get(0)).append(" bpm").toString());
            heartRateRow3Second.setText(new StringBuilder().append(list19.get(1)).append(" bpm").toString());
            heartRateRow3Third.setText(new StringBuilder().append(list19.get(2)).append(" bpm").toString());
        }
        else if(list19.size()==0){
            heartRateRow3First.setText(0 + " bpm");
            heartRateRow3Second.setText(0 + " bpm");
            heartRateRow3Third.setText(0 + " bpm");
        }

        ArrayList<String> list20 = new ArrayList<>();
        list20 = repository.getHeartRateStats4(date1, date2, time1, time2);
        if(list20.size()>0) {
            heartRateRow4First.setText(new StringBuilder().append(list20.get(0)).append(" bpm").toString());
            heartRateRow4Second.setText(new StringBuilder().append(list20.get(1)).append(" bpm").toString());
            heartRateRow4Third.setText(new StringBuilder().append(list20.get(2)).append(" bpm").toString());
        }
        else if(list20.size()==0){
            heartRateRow4First.setText(0 + " bpm");
            heartRateRow4Second.setText(0 + " bpm");
            heartRateRow4Third.setText(0 + " bpm");
        }

        ArrayList<String> list21 = new ArrayList<>();
        list21 = repository.getHeartRateStats5(date1, date2, time1, time2);
        if(list21.size()>0) {
            heartRateRow5First.setText(new StringBuilder().append(list21.get(0)).append(" bpm").toString());
            heartRateRow5Second.setText(new StringBuilder().append(list21.get(1)).append(" bpm").toString());
            heartRateRow5Third.setText(new StringBuilder().append(list21.get(2)).append(" bpm").toString());
        }
        else if(list21.size()==0){
            heartRateRow5First.setText(0 + " bpm");
            heartRateRow5Second.setText(0 + " bpm");
            heartRateRow5Third.setText(0 + " bpm");
        }

        ArrayList<String> list22 = new ArrayList<>();
        list22 = repository.getHeartRateStats6(date1, date2, time1, time2);
        if(list22.size()>0) {
            heartRateRow6First.setText(new StringBuilder().append(list22.get(0)).append(" bpm").toString());
            heartRateRow6Second.setText(new StringBuilder().append(list22.get(1)).append(" bpm").toString());
            heartRateRow6Third.setText(new StringBuilder().append(list22.get(2)).append(" bpm").toString());
        }
        else if(list22.size()==0){
            heartRateRow6First.setText(0 + " bpm");
            heartRateRow6Second.setText(0 + " bpm");
            heartRateRow6Third.setText(0 + " bpm");
        }

        ArrayList<String> list23 = new ArrayList<>();
        list23 = repository.getHeartRateStats7(date1, date2, time1, time2);
        if(list23.size()>0) {
            heartRateRow7First.setText(new StringBuilder().append(list23.get(0)).append(" bpm").toString());
            heartRateRow7Second.setText(new StringBuilder().append(list23.get(1)).append(" bpm").toString());
            heartRateRow7Third.setText(new StringBuilder().append(list23.get(2)).append(" bpm").toString());
        }
        else if(list23.size()==0){
            heartRateRow7First.setText(0 + " bpm");
            heartRateRow7Second.setText(0 + " bpm");
            heartRateRow7Third.setText(0 + " bpm");
        }

        ArrayList<String> list24 = new ArrayList<>();
        list24 = repository.getHeartRateStats8(date1, date2, time1, time2);
        if(list24.size()>0) {
            heartRateRow8First.setText(new StringBuilder().append(list24.get(0)).append(" bpm").toString());
            heartRateRow8Second.setText(new StringBuilder().append(list24.get(1)).append(" bpm").toString());
            heartRateRow8Third.setText(new StringBuilder().append(list24.get(2)).append(" bpm").toString());
        }
        else if(list24.size()==0){
            heartRateRow8First.setText(0 + " bpm");
            heartRateRow8Second.setText(0 + " bpm");
            heartRateRow8Third.setText(0 + " bpm");
        }

        ArrayList<String> list25 = new ArrayList<>();
        list25 = repository.getHeartRateStats9(date1, date2, time1, time2);
        if(list25.size()>0) {
            heartRateRow9First.setText(new StringBuilder().append(list25.get(0)).append(" bpm").toString());
            heartRateRow9Second.setText(new StringBuilder().append(list25.get(1)).append(" bpm").toString());
            heartRateRow9Third.setText(new StringBuilder().append(list25.get(2)).append(" bpm").toString());
        }
        else if(list25.size()==0){
            heartRateRow9First.setText(0 + " bpm");
            heartRateRow9Second.setText(0 + " bpm");
            heartRateRow9Third.setText(0 + " bpm");
        }

        ArrayList<String> list26 = new ArrayList<>();
        list26 = repository.getHeartRateStats10(date1, date2, time1, time2);
        if(list26.size()>0) {
            heartRateRow10First.setText(new StringBuilder().append(list26.get(0)).append(" bpm").toString());
            heartRateRow10Second.setText(new StringBuilder().append(list26.get(1)).append(" bpm").toString());
            heartRateRow10Third.setText(new StringBuilder().append(list26.get(2)).append(" bpm").toString());
        }
        else if(list26.size()==0){
            heartRateRow10First.setText(0 + " bpm");
            heartRateRow10Second.setText(0 + " bpm");
            heartRateRow10Third.setText(0 + " bpm");
        }

        ArrayList<String> list27 = new ArrayList<>();
        list27 = repository.getHeartRateStats11(date1, date2, time1, time2);
        if(list27.size()>0) {
            heartRateRow11First.setText(new StringBuilder().append(list27.get(0)).append(" bpm").toString());
            heartRateRow11Second.setText(new StringBuilder().append(list27.get(1)).append(" bpm").toString());
            heartRateRow11Third.setText(new StringBuilder().append(list27.get(2)).append(" bpm").toString());
        }
        else if(list27.size()==0){
            heartRateRow11First.setText(0 + " bpm");
            heartRateRow11Second.setText(0 + " bpm");
            heartRateRow11Third.setText(0 + " bpm");
        }

        // Pulse chart 1 has its own slice list and its own count, separate from the pulse card
        // total.
        pulseChartEntries1 = new ArrayList<>();

        // This count gates only chart 1. The pulse card's own empty state and icon are set after
        // all three charts.
        if (repository.countPulseChart1Records(date1, date2, time1, time2) > 0) {

            // Unlike the other cards, no empty-state or icon change happens here; only the chart
            // container is shown.
            SqlQueryUtils.setContainerVisibility(pulseChartContainer1, View.VISIBLE);

            // Seven share queries feed chart 1, each with its own label, pulseChart1Label1 to
            // pulseChart1Label7.
            ArrayList<String> list28 = repository.getPulseChart1Share1(date1, date2, time1, time2);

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
                pulseChartEntries1.add(new PieSlice(list28.get(1) + "%",
                        Float.parseFloat(list28.get(1)), -1,
                        Color.parseColor("#00A99D")));
            }

            ArrayList<String> list29 = repository.getPulseChart1Share2(date1, date2, time1, time2);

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
                pulseChartEntries1.add(new PieSlice(list29.get(1) + "%",
                        Float.parseFloat(list29.get(1)), -1,
                        Color.parseColor("#8CC63F")));
            }

            ArrayList<String> list30 = repository.getPulseChart1Share3(date1, date2, time1, time2);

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
                pulseChartEntries1.add(new PieSlice(list30.get(1) + "%",
                        Float.parseFloat(list30.get(1)), -1,
                        Color.parseColor("#D9E021")));
            }

            ArrayList<String> list31 = repository.getPulseChart1Share4(date1, date2, time1, time2);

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
                pulseChartEntries1.add(new PieSlice(list31.get(1) + "%",
                        Float.parseFloat(list31.get(1)), -1,
                        Color.parseColor("#FBB03B")));
            }

            ArrayList<String> list32 = repository.getPulseChart1Share5(date1, date2, time1, time2);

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
                pulseChartEntries1.add(new PieSlice(list32.get(1) + "%",
                        Float.parseFloat(list32.get(1)), -1,
                        Color.parseColor("#F7931E")));
            }

            ArrayList<String> list33 = repository.getPulseChart1Share6(date1, date2, time1, time2);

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
                pulseChartEntries1.add(new PieSlice(list33.get(1) + "%",
                        Float.parseFloat(list33.get(1)), -1,
                        Color.parseColor("#F15A24")));
            }

            ArrayList<String> list34 = repository.getPulseChart1Share7(date1, date2, time1, time2);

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
                pulseChartEntries1.add(new PieSlice(list34.get(1) + "%",
                        Float.parseFloat(list34.get(1)), -1,
                        Color.parseColor("#ED1C24")));
            }

            // The list may hold anywhere from zero to seven slices.
            pulsePieChart1.setChartData(pulseChartEntries1);
            pulsePieChart1.b(true);
        }
        else if(repository.countPulseChart1Records(date1, date2, time1, time2) == 0){
            // With no records for this chart its container is GONE and takes no space; the rest of
            // the pulse card is unaffected.
            pulseChartContainer1.setVisibility(View.GONE);
        }

        ArrayList<String> list35 = new ArrayList<>();
        // Rows 12 to 22 follow the same three-item rule with a "0 bpm" fallback.
        list35 = repository.getHeartRateStats12(date1, date2, time1, time2);
        if(list35.size()>0) {
            heartRateRow12First.setText(new StringBuilder().append(list35.get(0)).append(" bpm").toString());
            heartRateRow12Second.setText(new StringBuilder().append(list35.get(1)).append(" bpm").toString());
            heartRateRow12Third.setText(new StringBuilder().append(list35.get(2)).append(" bpm").toString());
        }
        else if(list35.size()==0){
            heartRateRow12First.setText(0 + " bpm");
            heartRateRow12Second.setText(0 + " bpm");
            heartRateRow12Third.setText(0 + " bpm");
        }

        ArrayList<String> list36 = new ArrayList<>();
        list36 = repository.getHeartRateStats13(date1, date2, time1, time2);
        if(list36.size()>0) {
            heartRateRow13First.setText(new StringBuilder().append(list36.get(0)).append(" bpm").toString());
            heartRateRow13Second.setText(new StringBuilder().append(list36.get(1)).append(" bpm").toString());
            heartRateRow13Third.setText(new StringBuilder().append(list36.get(2)).append(" bpm").toString());
        }
        else if(list36.size()==0){
            heartRateRow13First.setText(0 + " bpm");
            heartRateRow13Second.setText(0 + " bpm");
            heartRateRow13Third.setText(0 + " bpm");
        }

        ArrayList<String> list37 = new ArrayList<>();
        list37 = repository.getHeartRateStats14(date1, date2, time1, time2);
        if(list37.size()>0) {
            heartRateRow14First.setText(new StringBuilder().append(list37.get(0)).append(" bpm").toString());
            heartRateRow14Second.setText(new StringBuilder().append(list37.get(1)).append(" bpm").toString());
            heartRateRow14Third.setText(new StringBuilder().append(list37.get(2)).append(" bpm").toString());
        }
        else if(list37.size()==0){
            heartRateRow14First.setText(0 + " bpm");
            heartRateRow14Second.setText(0 + " bpm");
            heartRateRow14Third.setText(0 + " bpm");
        }

        ArrayList<String> list38 = new ArrayList<>();
        list38 = repository.getHeartRateStats15(date1, date2, time1, time2);
        if(list38.size()>0) {
            heartRateRow15First.setText(new StringBuilder().append(list38.get(0)).append(" bpm").toString());
            heartRateRow15Second.setText(new StringBuilder().append(list38.get(1)).append(" bpm").toString());
            heartRateRow15Third.setText(new StringBuilder().append(list38.get(2)).append(" bpm").toString());
        }
        else if(list38.size()==0){
            heartRateRow15First.setText(0 + " bpm");
            heartRateRow15Second.setText(0 + " bpm");
            heartRateRow15Third.setText(0 + " bpm");
        }

        ArrayList<String> list39 = new ArrayList<>();
        list39 = repository.getHeartRateStats16(date1, date2, time1, time2);
        if(list39.size()>0) {
            heartRateRow16First.setText(new StringBuilder().append(list39.get(0)).append(" bpm").toString());
            heartRateRow16Second.setText(new StringBuilder().append(list39.get(1)).append(" bpm").toString());
            heartRateRow16Third.setText(new StringBuilder().append(list39.get(2)).append(" bpm").toString());
        }
        else if(list39.size()==0){
            heartRateRow16First.setText(0 + " bpm");
            heartRateRow16Second.setText(0 + " bpm");
            heartRateRow16Third.setText(0 + " bpm");
        }

        ArrayList<String> list40 = new ArrayList<>();
        list40 = repository.getHeartRateStats17(date1, date2, time1, time2);
        if(list40.size()>0) {
            heartRateRow17First.setText(new StringBuilder().append(list40.get(0)).append(" bpm").toString());
            heartRateRow17Second.setText(new StringBuilder().append(list40.get(1)).append(" bpm").toString());
            heartRateRow17Third.setText(new StringBuilder().append(list40.get(2)).append(" bpm").toString());
        }
        else if(list40.size()==0){
            heartRateRow17First.setText(0 + " bpm");
            heartRateRow17Second.setText(0 + " bpm");
            heartRateRow17Third.setText(0 + " bpm");
        }

        ArrayList<String> list41 = new ArrayList<>();
        list41 = repository.getHeartRateStats18(date1, date2, time1, time2);
        if(list41.size()>0) {
            heartRateRow18First.setText(new StringBuilder().append(list41.get(0)).append(" bpm").toString());
            heartRateRow18Second.setText(new StringBuilder().append(list41.get(1)).append(" bpm").toString());
            heartRateRow18Third.setText(new StringBuilder().append(list41.get(2)).append(" bpm").toString());
        }
        else if(list41.size()==0){
            heartRateRow18First.setText(0 + " bpm");
            heartRateRow18Second.setText(0 + " bpm");
            heartRateRow18Third.setText(0 + " bpm");
        }

        ArrayList<String> list42 = new ArrayList<>();
        list42 = repository.getHeartRateStats19(date1, date2, time1, time2);
        if(list42.size()>0) {
            heartRateRow19First.setText(new StringBuilder().append(list42.get(0)).append(" bpm").toString());
            heartRateRow19Second.setText(new StringBuilder().append(list42.get(1)).append(" bpm").toString());
            heartRateRow19Third.setText(new StringBuilder().append(list42.get(2)).append(" bpm").toString());
        }
        else if(list42.size()==0){
            heartRateRow19First.setText(0 + " bpm");
            heartRateRow19Second.setText(0 + " bpm");
            heartRateRow19Third.setText(0 + " bpm");
        }

        ArrayList<String> list43 = new ArrayList<>();
        list43 = repository.getHeartRateStats20(date1, date2, time1, time2);
        if(list43.size()>0) {
            heartRateRow20First.setText(new StringBuilder().append(list43.get(0)).append(" bpm").toString());
            heartRateRow20Second.setText(new StringBuilder().append(list43.get(1)).append(" bpm").toString());
            heartRateRow20Third.setText(new StringBuilder().append(list43.get(2)).append(" bpm").toString());
        }
        else if(list43.size()==0){
            heartRateRow20First.setText(0 + " bpm");
            heartRateRow20Second.setText(0 + " bpm");
            heartRateRow20Third.setText(0 + " bpm");
        }

        ArrayList<String> list44 = new ArrayList<>();
        list44 = repository.getHeartRateStats21(date1, date2, time1, time2);
        if(list44.size()>0) {
            heartRateRow21First.setText(new StringBuilder().append(list44.get(0)).append(" bpm").toString());
            heartRateRow21Second.setText(new StringBuilder().append(list44.get(1)).append(" bpm").toString());
            heartRateRow21Third.setText(new StringBuilder().append(list44.get(2)).append(" bpm").toString());
        }
        else if(list44.size()==0){
            heartRateRow21First.setText(0 + " bpm");
            heartRateRow21Second.setText(0 + " bpm");
            heartRateRow21Third.setText(0 + " bpm");
        }

        ArrayList<String> list45 = new ArrayList<>();
        list45 = repository.getHeartRateStats22(date1, date2, time1, time2);
        if(list45.size()>0) {
            heartRateRow22First.setText(new StringBuilder().append(list45.get(0)).append(" bpm").toString());
            heartRateRow22Second.setText(new StringBuilder().append(list45.get(1)).append(" bpm").toString());
            heartRateRow22Third.setText(new StringBuilder().append(list45.get(2)).append(" bpm").toString());
        }
        else if(list45.size()==0){
            heartRateRow22First.setText(0 + " bpm");
            heartRateRow22Second.setText(0 + " bpm");
            heartRateRow22Third.setText(0 + " bpm");
        }

        pulseChartEntries2 = new ArrayList<>();

        // Chart 2 is gated on its own count, exactly like chart 1.
        if (repository.countPulseChart2Records(date1, date2, time1, time2) > 0) {

            SqlQueryUtils.setContainerVisibility(pulseChartContainer2, View.VISIBLE);

            // Seven share queries with labels pulseChart2Label1 to pulseChart2Label7, in the same
            // color order as chart 1.
            ArrayList<String> list46 = repository.getPulseChart2Share1(date1, date2, time1, time2);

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
                pulseChartEntries2.add(new PieSlice(list46.get(1) + "%",
                        Float.parseFloat(list46.get(1)), -1,
                        Color.parseColor("#00A99D")));
            }

            ArrayList<String> list47 = repository.getPulseChart2Share2(date1, date2, time1, time2);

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
                pulseChartEntries2.add(new PieSlice(list47.get(1) + "%",
                        Float.parseFloat(list47.get(1)), -1,
                        Color.parseColor("#8CC63F")));
            }

            ArrayList<String> list48 = repository.getPulseChart2Share3(date1, date2, time1, time2);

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
                pulseChartEntries2.add(new PieSlice(list48.get(1) + "%",
                        Float.parseFloat(list48.get(1)), -1,
                        Color.parseColor("#D9E021")));
            }

            ArrayList<String> list49 = repository.getPulseChart2Share4(date1, date2, time1, time2);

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
                pulseChartEntries2.add(new PieSlice(list49.get(1) + "%",
                        Float.parseFloat(list49.get(1)), -1,
                        Color.parseColor("#FBB03B")));
            }

            ArrayList<String> list50 = repository.getPulseChart2Share5(date1, date2, time1, time2);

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
                pulseChartEntries2.add(new PieSlice(list50.get(1) + "%",
                        Float.parseFloat(list50.get(1)), -1,
                        Color.parseColor("#F7931E")));
            }

            ArrayList<String> list51 = repository.getPulseChart2Share6(date1, date2, time1, time2);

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
                pulseChartEntries2.add(new PieSlice(list51.get(1) + "%",
                        Float.parseFloat(list51.get(1)), -1,
                        Color.parseColor("#F15A24")));
            }

            ArrayList<String> list52 = repository.getPulseChart2Share7(date1, date2, time1, time2);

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
                pulseChartEntries2.add(new PieSlice(list52.get(1) + "%",
                        Float.parseFloat(list52.get(1)), -1,
                        Color.parseColor("#ED1C24")));
            }

            // The list may hold anywhere from zero to seven slices.
            pulsePieChart2.setChartData(pulseChartEntries2);
            pulsePieChart2.b(true);
        }
        else if(repository.countPulseChart2Records(date1, date2, time1, time2) == 0){
            // No chart 2 records make its container GONE.
            pulseChartContainer2.setVisibility(View.GONE);
        }

        ArrayList<String> list53 = new ArrayList<>();
        // Rows 23 to 33 follow the same three-item rule with a "0 bpm" fallback.
        list53 = repository.getHeartRateStats23(date1, date2, time1, time2);
        if(list53.size()>0) {
            heartRateRow23First.setText(new StringBuilder().append(list53.get(0)).append(" bpm").toString());
            heartRateRow23Second.setText(new StringBuilder().append(list53.get(1)).append(" bpm").toString());
            heartRateRow23Third.setText(new StringBuilder().append(list53.get(2)).append(" bpm").toString());
        }
        else if(list53.size()==0){
            heartRateRow23First.setText(0 + " bpm");
            heartRateRow23Second.setText(0 + " bpm");
            heartRateRow23Third.setText(0 + " bpm");
        }

        ArrayList<String> list54 = new ArrayList<>();
        list54 = repository.getHeartRateStats24(date1, date2, time1, time2);
        if(list54.size()>0) {
            heartRateRow24First.setText(new StringBuilder().append(list54.get(0)).append(" bpm").toString());
            heartRateRow24Second.setText(new StringBuilder().append(list54.get(1)).append(" bpm").toString());
            heartRateRow24Third.setText(new StringBuilder().append(list54.get(2)).append(" bpm").toString());
        }
        else if(list54.size()==0){
            heartRateRow24First.setText(0 + " bpm");
            heartRateRow24Second.setText(0 + " bpm");
            heartRateRow24Third.setText(0 + " bpm");
        }

        ArrayList<String> list55 = new ArrayList<>();
        list55 = repository.getHeartRateStats25(date1, date2, time1, time2);
        if(list55.size()>0) {
            heartRateRow25First.setText(new StringBuilder().append(list55.get(0)).append(" bpm").toString());
            heartRateRow25Second.setText(new StringBuilder().append(list55.get(1)).append(" bpm").toString());
            heartRateRow25Third.setText(new StringBuilder().append(list55.get(2)).append(" bpm").toString());
        }
        else if(list55.size()==0){
            heartRateRow25First.setText(0 + " bpm");
            heartRateRow25Second.setText(0 + " bpm");
            heartRateRow25Third.setText(0 + " bpm");
        }

        ArrayList<String> list56 = new ArrayList<>();
        list56 = repository.getHeartRateStats26(date1, date2, time1, time2);
        if(list56.size()>0) {
            heartRateRow26First.setText(new StringBuilder().append(list56.get(0)).append(" bpm").toString());
            heartRateRow26Second.setText(new StringBuilder().append(list56.get(1)).append(" bpm").toString());
            heartRateRow26Third.setText(new StringBuilder().append(list56.get(2)).append(" bpm").toString());
        }
        else if(list56.size()==0){
            heartRateRow26First.setText(0 + " bpm");
            heartRateRow26Second.setText(0 + " bpm");
            heartRateRow26Third.setText(0 + " bpm");
        }

        ArrayList<String> list57 = new ArrayList<>();
        list57 = repository.getHeartRateStats27(date1, date2, time1, time2);
        if(list57.size()>0) {
            heartRateRow27First.setText(new StringBuilder().append(list57.get(0)).append(" bpm").toString());
            heartRateRow27Second.setText(new StringBuilder().append(list57.get(1)).append(" bpm").toString());
            heartRateRow27Third.setText(new StringBuilder().append(list57.get(2)).append(" bpm").toString());
        }
        else if(list57.size()==0){
            heartRateRow27First.setText(0 + " bpm");
            heartRateRow27Second.setText(0 + " bpm");
            heartRateRow27Third.setText(0 + " bpm");
        }

        ArrayList<String> list58 = new ArrayList<>();
        list58 = repository.getHeartRateStats28(date1, date2, time1, time2);
        if(list58.size()>0) {
            heartRateRow28First.setText(new StringBuilder().append(list58.get(0)).append(" bpm").toString());
            heartRateRow28Second.setText(new StringBuilder().append(list58.get(1)).append(" bpm").toString());
            heartRateRow28Third.setText(new StringBuilder().append(list58.get(2)).append(" bpm").toString());
        }
        else if(list58.size()==0){
            heartRateRow28First.setText(0 + " bpm");
            heartRateRow28Second.setText(0 + " bpm");
            heartRateRow28Third.setText(0 + " bpm");
        }

        ArrayList<String> list59 = new ArrayList<>();
        list59 = repository.getHeartRateStats29(date1, date2, time1, time2);
        if(list59.size()>0) {
            heartRateRow29First.setText(new StringBuilder().append(list59.get(0)).append(" bpm").toString());
            heartRateRow29Second.setText(new StringBuilder().append(list59.get(1)).append(" bpm").toString());
            heartRateRow29Third.setText(new StringBuilder().append(list59.get(2)).append(" bpm").toString());
        }
        else if(list59.size()==0){
            heartRateRow29First.setText(0 + " bpm");
            heartRateRow29Second.setText(0 + " bpm");
            heartRateRow29Third.setText(0 + " bpm");
        }

        ArrayList<String> list60 = new ArrayList<>();
        list60 = repository.getHeartRateStats30(date1, date2, time1, time2);
        if(list60.size()>0) {
            heartRateRow30First.setText(new StringBuilder().append(list60.get(0)).append(" bpm").toString());
            heartRateRow30Second.setText(new StringBuilder().append(list60.get(1)).append(" bpm").toString());
            heartRateRow30Third.setText(new StringBuilder().append(list60.get(2)).append(" bpm").toString());
        }
        else if(list60.size()==0){
            heartRateRow30First.setText(0 + " bpm");
            heartRateRow30Second.setText(0 + " bpm");
            heartRateRow30Third.setText(0 + " bpm");
        }

        ArrayList<String> list61 = new ArrayList<>();
        list61 = repository.getHeartRateStats31(date1, date2, time1, time2);
        if(list61.size()>0) {
            heartRateRow31First.setText(new StringBuilder().append(list61.get(0)).append(" bpm").toString());
            heartRateRow31Second.setText(new StringBuilder().append(list61.get(1)).append(" bpm").toString());
            heartRateRow31Third.setText(new StringBuilder().append(list61.get(2)).append(" bpm").toString());
        }
        else if(list61.size()==0){
            heartRateRow31First.setText(0 + " bpm");
            heartRateRow31Second.setText(0 + " bpm");
            heartRateRow31Third.setText(0 + " bpm");
        }

        ArrayList<String> list62 = new ArrayList<>();
        list62 = repository.getHeartRateStats32(date1, date2, time1, time2);
        if(list62.size()>0) {
            heartRateRow32First.setText(new StringBuilder().append(list62.get(0)).append(" bpm").toString());
            heartRateRow32Second.setText(new StringBuilder().append(list62.get(1)).append(" bpm").toString());
            heartRateRow32Third.setText(new StringBuilder().append(list62.get(2)).append(" bpm").toString());
        }
        else if(list62.size()==0){
            heartRateRow32First.setText(0 + " bpm");
            heartRateRow32Second.setText(0 + " bpm");
            heartRateRow32Third.setText(0 + " bpm");
        }

        ArrayList<String> list63 = new ArrayList<>();
        list63 = repository.getHeartRateStats33(date1, date2, time1, time2);
        if(list63.size()>0) {
            heartRateRow33First.setText(new StringBuilder().append(list63.get(0)).append(" bpm").toString());
            heartRateRow33Second.setText(new StringBuilder().append(list63.get(1)).append(" bpm").toString());
            heartRateRow33Third.setText(new StringBuilder().append(list63.get(2)).append(" bpm").toString());
        }
        else if(list63.size()==0){
            heartRateRow33First.setText(0 + " bpm");
            heartRateRow33Second.setText(0 + " bpm");
            heartRateRow33Third.setText(0 + " bpm");
        }

        pulseChartEntries3 = new ArrayList<>();

        // Chart 3 has a single share query, so it receives at most one slice.
        if (repository.countPulseChart3Records(date1, date2, time1, time2) > 0) {

            SqlQueryUtils.setContainerVisibility(pulseChartContainer3, View.VISIBLE);

            // Only pulseChart3Label1 is set for this chart.
            ArrayList<String> list64 = repository.getPulseChart3Share1(date1, date2, time1, time2);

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
                pulseChartEntries3.add(new PieSlice(list64.get(1) + "%",
                        Float.parseFloat(list64.get(1)), -1,
                        Color.parseColor("#F7931E")));
            }

            // The list holds either zero or one slice.
            pulsePieChart3.setChartData(pulseChartEntries3);
            pulsePieChart3.b(true);
        }
        else if(repository.countPulseChart3Records(date1, date2, time1, time2) == 0){
            // No chart 3 records make its container GONE.
            pulseChartContainer3.setVisibility(View.GONE);
        }

        // This check runs after the three pulse chart blocks, so its settings win over theirs.
        // With no pulse records it hides chart 1 as INVISIBLE and charts 2 and 3 as GONE, whatever
        // those blocks set. Moving it above them would let their own count checks decide the
        // containers' final state.
        if (repository.countPulseRecords(date1, date2, time1, time2) > 0) {
            pulseEmptyState.setVisibility(View.GONE);
            pulseChartIcon.setVisibility(View.VISIBLE);
            // Here the card container is set directly instead of through
            // SqlQueryUtils.setContainerVisibility.
            pulseCardContainer.setVisibility(View.VISIBLE);
        }
        else if(repository.countPulseRecords(date1, date2, time1, time2) == 0){
            pulseChartIcon.setVisibility(View.INVISIBLE);
            pulseCardContainer.setVisibility(View.INVISIBLE);
            // Chart container 1 keeps its space as INVISIBLE, while containers 2 and 3 collapse as
            // GONE. This matches what each chart block does with its own zero count, except that
            // there chart 1 also uses GONE.
            pulseChartContainer1.setVisibility(View.INVISIBLE);
            pulseChartContainer2.setVisibility(View.GONE);
            pulseChartContainer3.setVisibility(View.GONE);
            pulseEmptyState.setVisibility(View.VISIBLE);
        }

        // The temperature count label follows the same rule: above 1 gives "Records", otherwise
        // "Record". The date range string is set right after.
        if (repository.countTemperatureRecords(date1, date2, time1, time2) > 1)
            temperatureRecordCount.setText(new StringBuilder().append(repository.countTemperatureRecords(date1, date2, time1, time2)).append(" Records").toString());
        else if (repository.countTemperatureRecords(date1, date2, time1, time2) <= 1)
            temperatureRecordCount.setText(new StringBuilder().append(repository.countTemperatureRecords(date1, date2, time1, time2)).append(" Record").toString());

        temperatureSummaryText.setText(repository.getTemperatureDateRange(date1, date2, time1, time2));

        ArrayList<String> list65 = new ArrayList<>();
        list65 = repository.getCelsiusStats(date1, date2, time1, time2);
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

        if (repository.countTemperatureRecords(date1, date2, time1, time2) > 0) {

            temperatureEmptyState.setVisibility(View.GONE);
            temperatureChartIcon.setVisibility(View.VISIBLE);
            SqlQueryUtils.setContainerVisibility(temperatureChartContainer, View.VISIBLE);

            // Four temperature shares, each writing only its own temperaturePieLabel1 to
            // temperaturePieLabel4.
            ArrayList<String> list67 = repository.getTemperatureShare1(date1, date2, time1, time2);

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

            ArrayList<String> list68 = repository.getTemperatureShare2(date1, date2, time1, time2);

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

            ArrayList<String> list69 = repository.getTemperatureShare3(date1, date2, time1, time2);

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

            ArrayList<String> list70 = repository.getTemperatureShare4(date1, date2, time1, time2);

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
            temperaturePieChart.b(true);
        }
        else if(repository.countTemperatureRecords(date1, date2, time1, time2) == 0){
            // Zero temperature records hide the icon and container as INVISIBLE and show the
            // empty-state text.
            temperatureChartIcon.setVisibility(View.INVISIBLE);
            temperatureChartContainer.setVisibility(View.INVISIBLE);
            temperatureEmptyState.setVisibility(View.VISIBLE);
        }

        // The percent card count label follows the same "Records"/"Record" rule. Its date range
        // string is set right after.
        if (repository.countPercentCardRecords(date1, date2, time1, time2) > 1)
            percentCardRecordCount.setText(new StringBuilder().append(repository.countPercentCardRecords(date1, date2, time1, time2)).append(" Records").toString());
        else if (repository.countPercentCardRecords(date1, date2, time1, time2) <= 1)
            percentCardRecordCount.setText(new StringBuilder().append(repository.countPercentCardRecords(date1, date2, time1, time2)).append(" Record").toString());

        percentCardSummaryText.setText(repository.getPercentCardDateRange(date1, date2, time1, time2));

        ArrayList<String> list71 = new ArrayList<>();
        // A non-empty result must hold at least three items. Each value is shown with " %" and
        // falls back to "0 %".
        list71 = repository.getPercentStats(date1, date2, time1, time2);
        if(list71.size()>0) {
            percentRowFirst.setText(new StringBuilder().append(list71.get(0)).append(" %").toString());
            percentRowSecond.setText(new StringBuilder().append(list71.get(1)).append(" %").toString());
            percentRowThird.setText(new StringBuilder().append(list71.get(2)).append(" %").toString());
        }
        else if(list71.size()==0){
            percentRowFirst.setText(0 + " %");
            percentRowSecond.setText(0 + " %");
            percentRowThird.setText(0 + " %");
        }

        ArrayList<String> list72 = new ArrayList<>();
        // This card's second stat row is in mm/Hg, with the same three-item rule and "0 mm/Hg"
        // fallback.
        list72 = repository.getPercentCardPressureStats(date1, date2, time1, time2);
        if(list72.size()>0) {
            percentCardPressureFirst.setText(new StringBuilder().append(list72.get(0)).append(" mm/Hg").toString());
            percentCardPressureSecond.setText(new StringBuilder().append(list72.get(1)).append(" mm/Hg").toString());
            percentCardPressureThird.setText(new StringBuilder().append(list72.get(2)).append(" mm/Hg").toString());
        }
        else if(list72.size()==0){
            percentCardPressureFirst.setText(0 + " mm/Hg");
            percentCardPressureSecond.setText(0 + " mm/Hg");
            percentCardPressureThird.setText(0 + " mm/Hg");
        }

        // The percent card slice list is rebuilt for this call only.
        percentCardChartEntries = new ArrayList<>();

        if (repository.countPercentCardRecords(date1, date2, time1, time2) > 0) {

            percentCardEmptyState.setVisibility(View.GONE);
            percentCardChartIcon.setVisibility(View.VISIBLE);
            SqlQueryUtils.setContainerVisibility(percentCardChartContainer, View.VISIBLE);

            // Four shares, each writing only its own percentCardPieLabel1 to percentCardPieLabel4.
            ArrayList<String> list73 = repository.getPercentCardShare1(date1, date2, time1, time2);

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
                percentCardChartEntries.add(new PieSlice(list73.get(1) + "%",
                        Float.parseFloat(list73.get(1)), -1,
                        Color.parseColor("#00A99D")));
            }

            ArrayList<String> list74 = repository.getPercentCardShare2(date1, date2, time1, time2);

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
                percentCardChartEntries.add(new PieSlice(list74.get(1) + "%",
                        Float.parseFloat(list74.get(1)), -1,
                        Color.parseColor("#8CC63F")));
            }

            ArrayList<String> list75 = repository.getPercentCardShare3(date1, date2, time1, time2);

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
                percentCardChartEntries.add(new PieSlice(list75.get(1) + "%",
                        Float.parseFloat(list75.get(1)), -1,
                        Color.parseColor("#FBB03B")));
            }

            ArrayList<String> list76 = repository.getPercentCardShare4(date1, date2, time1, time2);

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
                percentCardChartEntries.add(new PieSlice(list76.get(1) + "%",
                        Float.parseFloat(list76.get(1)), -1,
                        Color.parseColor("#F15A24")));
            }

            // Only this card skips setChartData when no share query returned two items. The other
            // cards pass their list to the chart even when it is empty.
            if (percentCardChartEntries.size() > 0) {
                percentCardPieChart.setChartData(percentCardChartEntries);
                percentCardPieChart.b(true);
            }
        }
        else if(repository.countPercentCardRecords(date1, date2, time1, time2) == 0){
            // Zero records hide the icon and container as INVISIBLE and show the empty-state text.
            percentCardChartIcon.setVisibility(View.INVISIBLE);
            percentCardChartContainer.setVisibility(View.INVISIBLE);
            percentCardEmptyState.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back press runs AppCleaner.clean and then finish. super.onBackPressed is not called, so this
     * replaces the default back handling.
     */
    @Override
    public void onBackPressed() {
        // This runs before finish, while the activity is still active.
        AppCleaner.clean();
        finish();
    }
}
