/*
 * Draws one line chart of stored health readings, picked by the "graph" string extra, and manages
 * a banner ad below it. onCreate compares that string with nine fixed keys. The matching branch
 * loads records from HealthDatabase and sorts them by their dd/MM/yyyy date text. It then parses
 * each record into the shared dates list plus one parallel value list per reading, and turns those
 * lists into GraphView series with manual axis bounds. trimToSize keeps the parallel lists the
 * same length when a record fails to parse. onResume decides on each return to the screen whether
 * showBannerAd or hideBannerAd runs, based on stored settings and consent state.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.health.AppSettings;
import app.health.BmiRecord;
import app.health.BodyTemperatureRecord;
import app.health.ConsentManager;
import app.health.GlucoseReading;
import app.health.HeartRateRecord;
import app.health.HealthDatabase;
import app.health.OxygenRecord;
import app.health.PressureRecord;
import app.health.SqlQueryUtils;
import app.health.WeightRecord;

import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.ixdetix.blood.pressure.sugar.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.GridLabelRenderer;
import com.jjoe64.graphview.helper.DateAsXAxisLabelFormatter;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * All fields are public. onCreate assigns only the lists and series of the branch it takes, so the
 * fields of the other eight branches stay null while the activity lives.
 */
public class BigGraphActivity extends AppCompatActivity {


    /**
     * Each record list is replaced by the database result inside its branch and then sorted in
     * place, so its order after onCreate is by date, not the order the query returned.
     */
    public ArrayList<GlucoseReading> glucoseRecords;
    public ArrayList<PressureRecord> pressureRecords;
    /**
     * The three heart-rate lists hold the same record type but are filled by three different
     * database queries, one per branch.
     */
    public ArrayList<HeartRateRecord> femaleHeartRateRecords;
    public ArrayList<HeartRateRecord> maleHeartRateRecords;
    public ArrayList<HeartRateRecord> childHeartRateRecords;
    public ArrayList<WeightRecord> weightRecords;
    public ArrayList<BmiRecord> bodyMassIndexRecords;
    public ArrayList<BodyTemperatureRecord> temperatureRecords;
    public ArrayList<OxygenRecord> oxygenRecords;

    //Create Arrays to hold all the data
    public ArrayList<Date> dates;
    /**
     * Value lists run parallel to dates, so index i holds the readings of the i-th sorted record.
     * A record that throws is trimmed from every list again, which keeps this alignment.
     */
    public ArrayList<Long> glucoseValues1;
    /**
     * Gets 0 where a record's ketoneLevel is blank, so its entries still line up with dates index
     * for index.
     */
    public ArrayList<Long> glucoseValues2;
    /**
     * glucoseValues3, 4 and 5 are always grown together: all three get 0 when hemoglobinLevel is
     * blank, otherwise all three are parsed from hemoglobinLevel, adag and dcct.
     */
    public ArrayList<Long> glucoseValues3;
    public ArrayList<Long> glucoseValues4;
    public ArrayList<Long> glucoseValues5;

    /**
     * Filled in this order from systolic, diastolic, pulseRate, pulsePressure and
     * meanArterialPressure, and each of the five must parse for a record to be kept.
     */
    public ArrayList<Long> pressureValues1;
    public ArrayList<Long> pressureValues2;
    public ArrayList<Long> pressureValues3;
    public ArrayList<Long> pressureValues4;
    public ArrayList<Long> pressureValues5;

    /**
     * In all three heart-rate pairs, the list ending in 1 takes the heartRate field and the list
     * ending in 2 takes the age field, both plotted against the same dates.
     */
    public ArrayList<Long> femaleHeartRateValues1;
    public ArrayList<Long> femaleHeartRateValues2;

    public ArrayList<Long> maleHeartRateValues1;
    public ArrayList<Long> maleHeartRateValues2;

    public ArrayList<Long> childHeartRateValues1;
    public ArrayList<Long> childHeartRateValues2;

    /**
     * Parsed with Long.parseLong, so only whole-number weight strings survive extraction.
     */
    public ArrayList<Long> weightValues;

    /**
     * Parsed as floats, so decimal strings such as "24.7" are kept here, unlike the Long lists.
     */
    public ArrayList<Float> bodyMassIndexValues;

    /**
     * temperatureValues1 comes from celsius and temperatureValues2 from fahrenheit. Both are drawn
     * on one shared y axis.
     */
    public ArrayList<Float> temperatureValues1;
    public ArrayList<Float> temperatureValues2;

    /**
     * oxygenValues1 comes from saturation and oxygenValues2 from partialPressure, both as whole
     * numbers.
     */
    public ArrayList<Long> oxygenValues1;
    public ArrayList<Long> oxygenValues2;


    /**
     * Looked up once in onCreate. Only one branch runs per creation, so the series added to this
     * view all belong to the one chosen measure.
     */
    public GraphView graphView;
    /**
     * Created in onCreate and used twice per branch: for the record list, and for the count passed
     * to setNumHorizontalLabels.
     */
    public HealthDatabase databaseHelper;

    /**
     * Rebuilt on every showBannerAd call, with or without the non-personalised extras depending on
     * settings.
     */
    public AdRequest adRequest;
    /**
     * Both showBannerAd and hideBannerAd look the container up again by id, so the field holds a
     * value whichever of them runs first.
     */
    public RelativeLayout adContainer;

    /**
     * Each series begins with a single seed point at (first date, 0) and then gets one appended
     * point per parsed record.
     */
    public LineGraphSeries<DataPoint> glucoseSeries1;
    public LineGraphSeries<DataPoint> glucoseSeries2;
    public LineGraphSeries<DataPoint> glucoseSeries3;
    public LineGraphSeries<DataPoint> glucoseSeries4;
    public LineGraphSeries<DataPoint> glucoseSeries5;
    public LineGraphSeries<DataPoint> pressureSeries1;
    public LineGraphSeries<DataPoint> pressureSeries2;
    public LineGraphSeries<DataPoint> pressureSeries3;
    public LineGraphSeries<DataPoint> pressureSeries4;
    public LineGraphSeries<DataPoint> pressureSeries5;
    public LineGraphSeries<DataPoint> femaleHeartRateSeries1;
    public LineGraphSeries<DataPoint> femaleHeartRateSeries2;
    public LineGraphSeries<DataPoint> maleHeartRateSeries1;
    public LineGraphSeries<DataPoint> maleHeartRateSeries2;
    public LineGraphSeries<DataPoint> childHeartRateSeries1;
    public LineGraphSeries<DataPoint> childHeartRateSeries2;
    public LineGraphSeries<DataPoint> weightSeries;
    public LineGraphSeries<DataPoint> bodyMassIndexSeries;
    /**
     * The three limit series are flat lines at the fixed values 15, 22 and 28, with one point per
     * record date so they span the same x range as the BMI line.
     */
    public LineGraphSeries<DataPoint> underweightLimitSeries;
    public LineGraphSeries<DataPoint> normalWeightLimitSeries;
    public LineGraphSeries<DataPoint> overweightLimitSeries;
    /**
     * The temperature and oxygen series use radius-1 markers and thickness 5, unlike the radius-6
     * markers and thickness 4 of the glucose, pressure, heart-rate and weight series.
     */
    public LineGraphSeries<DataPoint> temperatureSeries1;
    public LineGraphSeries<DataPoint> temperatureSeries2;
    public LineGraphSeries<DataPoint> oxygenSeries1;
    public LineGraphSeries<DataPoint> oxygenSeries2;

    /**
     * Runs on every return to this screen, so the banner is rebuilt or hidden each time. It is
     * hidden when REMOVE_ADS is true or ConsentManager.canShowAds returns false. Otherwise an
     * EEA_USER with ADS_CONSENT_SET still false gets a consent request, and every other user gets
     * showBannerAd. Example: REMOVE_ADS false, canShowAds true, EEA_USER true and ADS_CONSENT_SET
     * false lead to requestConsent, and this pass loads no banner itself.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!AppSettings.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (ConsentManager.canShowAds(BigGraphActivity.this)) {
                if (AppSettings.getInstance().getBoolean("EEA_USER", false)) {
                    if (AppSettings.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        showBannerAd();
                    } else {
                        // The activity is passed twice, once as the context and once as the second
                        // argument. This branch calls neither showBannerAd nor hideBannerAd.
                        ConsentManager.requestConsent(BigGraphActivity.this, this);
                    }
                } else {
                    // Users outside the EEA flag skip the consent check and get a banner straight
                    // away.
                    showBannerAd();
                }
            } else {
                hideBannerAd();
            }
        } else {
            hideBannerAd();
        }
    }

    /**
     * Builds the whole chart once. The branch is chosen by an exact, case-sensitive match of the
     * "graph" extra, and a value that matches none of the nine keys leaves the graph with no
     * series. Each branch runs the same steps in order: fetch records, sort by day, parse into
     * parallel lists, find the y maximum, build the series, set the viewport and style the labels.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_graph);

        EUGeneralHelper.appOpenAdAllowed = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //Initialize the database to start extracting the needed info for graphical representation
        databaseHelper = new HealthDatabase(this);
        // The result is cast to GraphView, so the layout set above must hold a GraphView under
        // this id. Otherwise the cast throws ClassCastException.
        graphView = (GraphView) findViewById(2131362117);

        // equals is called directly on this value below, and its exact text decides which one of
        // the nine branches runs.
        String graphIndex = getIntent().getStringExtra("graph");

        if (graphIndex.equals("my glucose")) {
            // This empty list is replaced by the database result a few lines down. Only dates and
            // the five value lists really start empty and are filled by the loop.
            glucoseRecords = new ArrayList<GlucoseReading>();
            dates = new ArrayList<Date>();
            glucoseValues1 = new ArrayList<Long>();
            glucoseValues2 = new ArrayList<Long>();
            glucoseValues3 = new ArrayList<Long>();
            glucoseValues4 = new ArrayList<Long>();
            glucoseValues5 = new ArrayList<Long>();

            glucoseRecords = databaseHelper.getAllBloodGlucoseRecords();
            // Orders records by day, oldest first, using the same dd/MM/yyyy pattern as the
            // extraction loop. Sorting is needed because LineGraphSeries.appendData expects each
            // new x to be no smaller than the last one. Collections.sort is stable, so two records
            // on the same day keep their database order.
            Collections.sort(glucoseRecords, (o1, o2) -> {
                SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
                Date d1 = null;
                Date d2 = null;
                try {
                    d1 = sdformat.parse(o1.date);
                    d2 = sdformat.parse(o2.date);

                    String ds1 = s.format(d1);
                    String ds2 = s.format(d2);
                    d1 = s.parse(ds1);
                    d2 = s.parse(ds2);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return d1.compareTo(d2);
            });

            //Extract dates and values from the sorted records
            for (int i = 0; i < glucoseRecords.size(); i++) {
                // Example: after three good records kept is 3. If this record's date and
                // glucoseReading are added and its ketoneLevel is "abc", parseLong throws, and
                // dates and glucoseValues1 go from 4 back to 3 entries. The other lists were never
                // grown.
                int kept = dates.size();
                // Any exception drops this whole record: the catch trims dates and every value
                // list back to their length before this record.
                try {
                    // The parsed Date is midnight of that day in the device's default time zone,
                    // and its getTime() milliseconds become the x value of every point for this
                    // record.
                    SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy");
                    dates.add(sdformat.parse(glucoseRecords.get(i).date));
                    // glucoseReading has no blank default: an empty or non-integer string throws
                    // NumberFormatException, and the record is dropped with its date.
                    glucoseValues1.add(Long.parseLong(glucoseRecords.get(i).glucoseReading));

                    //Empty readings are plotted as 0
                    if (glucoseRecords.get(i).ketoneLevel.equals("")) {
                        glucoseValues2.add(0l);

                    } else {
                        glucoseValues2.add(Long.parseLong(glucoseRecords.get(i).ketoneLevel));

                    }

                    //An empty third reading means the last three readings are plotted as 0
                    if (glucoseRecords.get(i).hemoglobinLevel.equals("")) {

                        glucoseValues3.add(0l);
                        glucoseValues4.add(0l);
                        glucoseValues5.add(0l);
                    } else {
                        // A non-blank third reading requires the fourth and fifth to parse as
                        // well. If any of them throws, the whole record is dropped from every
                        // list.
                        glucoseValues3.add(Long.parseLong(glucoseRecords.get(i).hemoglobinLevel));
                        glucoseValues4.add(Long.parseLong(glucoseRecords.get(i).adag));
                        glucoseValues5.add(Long.parseLong(glucoseRecords.get(i).dcct));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    trimToSize(kept, dates, glucoseValues1, glucoseValues2, glucoseValues3, glucoseValues4, glucoseValues5);
                }

            }

            ArrayList<Long> maximumValues = new ArrayList<Long>(); //Required to set the scale of y axis of graph
            // The five per-list maxima are gathered so that whichever reading is largest, in any
            // list, sets the top of the y axis.
            maximumValues.add(Collections.max(glucoseValues1));
            maximumValues.add(Collections.max(glucoseValues2));
            maximumValues.add(Collections.max(glucoseValues3));
            maximumValues.add(Collections.max(glucoseValues4));
            maximumValues.add(Collections.max(glucoseValues5));

            // Example: if glucoseValues1 peaks at 180 and no other list goes higher, maxYValue is
            // 180 and the y axis below runs from 0 to 200.
            Long maxYValue = Collections.max(maximumValues);

            //Set the graph and features.
            glucoseSeries1 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0)
            });
            // Like glucoseSeries1, each series gets a seed at (first date, 0), so every line
            // climbs from zero to its first reading at that same x before following the data.
            glucoseSeries2 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0)
            });
            glucoseSeries3 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0)
            });
            glucoseSeries4 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0)
            });
            glucoseSeries5 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0)
            });

            // appendData(point, true, 100) scrolls the view to the newest point and keeps at most
            // 100 points per series, dropping the oldest first. The seed point counts toward that
            // limit. Example: with 120 records a series holds 121 points, so the seed and the
            // first 20 records fall out.
            for (int x = 0; x < glucoseValues1.size(); x++) {

                glucoseSeries1.appendData(new DataPoint(dates.get(x).getTime(), glucoseValues1.get(x)), true, 100);
                glucoseSeries2.appendData(new DataPoint(dates.get(x).getTime(), glucoseValues2.get(x)), true, 100);
                glucoseSeries3.appendData(new DataPoint(dates.get(x).getTime(), glucoseValues3.get(x)), true, 100);
                glucoseSeries4.appendData(new DataPoint(dates.get(x).getTime(), glucoseValues4.get(x)), true, 100);
                glucoseSeries5.appendData(new DataPoint(dates.get(x).getTime(), glucoseValues5.get(x)), true, 100);
            }
            //glucoseSeries1
            glucoseSeries1.setColor(Color.parseColor("#B99BF5"));
            // Markers of radius 6 sit on a line of thickness 4. The other four glucose series use
            // the same sizes and differ only in colour.
            glucoseSeries1.setDrawDataPoints(true);
            glucoseSeries1.setDataPointsRadius(6);
            glucoseSeries1.setThickness(4);

            //glucoseSeries2
            glucoseSeries2.setColor(Color.parseColor("#80EBF5"));
            glucoseSeries2.setDrawDataPoints(true);
            glucoseSeries2.setDataPointsRadius(6);
            glucoseSeries2.setThickness(4);

            //glucoseSeries3
            glucoseSeries3.setColor(Color.parseColor("#F78FAE"));
            glucoseSeries3.setDrawDataPoints(true);
            glucoseSeries3.setDataPointsRadius(6);
            glucoseSeries3.setThickness(4);

            //glucoseSeries4
            glucoseSeries4.setColor(Color.parseColor("#F7BC79"));
            glucoseSeries4.setDrawDataPoints(true);
            glucoseSeries4.setDataPointsRadius(6);
            glucoseSeries4.setThickness(4);

            //glucoseSeries5
            glucoseSeries5.setColor(Color.parseColor("#63EB63"));
            glucoseSeries5.setDrawDataPoints(true);
            glucoseSeries5.setDataPointsRadius(6);
            glucoseSeries5.setThickness(4);

            // The label count comes from a database count, not from dates.size(), so records
            // dropped by trimToSize do not lower it.
            graphView.getGridLabelRenderer().setNumHorizontalLabels(databaseHelper.countGlucoseTestDates());
            // Human rounding would move label values to round numbers. With millisecond timestamps
            // on x, turning it off keeps the labels at the exact values the renderer spaces out.
            graphView.getGridLabelRenderer().setHumanRounding(false);

            // Series are painted in the order they are added, so glucoseSeries5 lies over the
            // other four wherever lines overlap.
            graphView.addSeries(glucoseSeries1);
            graphView.addSeries(glucoseSeries2);
            graphView.addSeries(glucoseSeries3);
            graphView.addSeries(glucoseSeries4);
            graphView.addSeries(glucoseSeries5);

            // Without setXAxisBoundsManual(true) the viewport would work out its own x range from
            // the data and ignore the min and max set next.
            graphView.getViewport().setXAxisBoundsManual(true);
            graphView.getViewport().setMinX(dates.get(0).getTime());
            // The upper x bound is the Date returned by SqlQueryUtils.getFromEnd(dates, 1), cast
            // from its return type. getTime() puts it in the same milliseconds as the data points.
            graphView.getViewport().setMaxX(((Date) SqlQueryUtils.getFromEnd(dates, 1)).getTime());
            graphView.getViewport().setYAxisBoundsManual(true);
            // A y minimum of 0 puts every seed point on the lower edge of the chart.
            graphView.getViewport().setMinY(0);
            graphView.getViewport().setMaxY(maxYValue + 20);
            //graphics viewPort manipulation stops here

            //Setting the grid lines and axes
            graphView.getGridLabelRenderer().setGridColor(Color.BLACK);
            graphView.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
            graphView.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);
            // Each x value is a millisecond timestamp from Date.getTime(), and this formatter
            // shows it as a date using the graph view's context.
            graphView.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(graphView.getContext()));
            // Eight vertical labels split the y range into seven steps. Example: with a top of 200
            // they fall about 28.6 apart.
            graphView.getGridLabelRenderer().setNumVerticalLabels(8);
            graphView.getGridLabelRenderer().setHighlightZeroLines(false);

            graphView.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);
            // Gives the vertical labels a fixed column 50 pixels wide, with the text aligned left
            // as set just above.
            graphView.getGridLabelRenderer().setLabelVerticalWidth(50);
            graphView.getGridLabelRenderer().setTextSize(20f);
            graphView.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.BOTH);

            // The style setters above only store values. reloadStyles rebuilds the paints from
            // them, so it has to come after the last setter.
            graphView.getGridLabelRenderer().reloadStyles();

        } else if (graphIndex.equals("my pressure")) {
            // Follows the same fetch, sort, parse and plot flow as the glucose branch, with its
            // own five lists and a different label count.
            pressureRecords = new ArrayList<PressureRecord>();
            dates = new ArrayList<Date>();
            pressureValues1 = new ArrayList<Long>();
            pressureValues2 = new ArrayList<Long>();
            pressureValues3 = new ArrayList<Long>();
            pressureValues4 = new ArrayList<Long>();
            pressureValues5 = new ArrayList<Long>();

            // The database result replaces the empty list created above, and the comparator below
            // reorders that result in place.
            pressureRecords = databaseHelper.getAllBloodPressureRecords();

            Collections.sort(pressureRecords, (o1, o2) -> {
                SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
                Date d1 = null;
                Date d2 = null;
                try {
                    d1 = sdformat.parse(o1.date);
                    d2 = sdformat.parse(o2.date);

                    String ds1 = s.format(d1);
                    String ds2 = s.format(d2);
                    d1 = s.parse(ds1);
                    d2 = s.parse(ds2);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return d1.compareTo(d2);
            });

            //Extract dates and values from the sorted records
            for (int i = 0; i < pressureRecords.size(); i++) {
                // Example: a record whose pulsePressure is "" adds its date and three values, then
                // throws on the fourth parse. trimToSize cuts dates and all five value lists back
                // to kept.
                int kept = dates.size();
                try {
                    SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy");
                    dates.add(sdformat.parse(pressureRecords.get(i).date));
                    pressureValues1.add(Long.parseLong(pressureRecords.get(i).systolic));
                    // Unlike glucose, all five pressure readings must be non-blank numbers. A
                    // blank one throws, and the whole record is dropped from every list.
                    pressureValues2.add(Long.parseLong(pressureRecords.get(i).diastolic));
                    pressureValues3.add(Long.parseLong(pressureRecords.get(i).pulseRate));
                    pressureValues4.add(Long.parseLong(pressureRecords.get(i).pulsePressure));
                    pressureValues5.add(Long.parseLong(pressureRecords.get(i).meanArterialPressure));

                } catch (Exception e) {
                    e.printStackTrace();
                    trimToSize(kept, dates, pressureValues1, pressureValues2, pressureValues3, pressureValues4, pressureValues5);
                }

            }
            ArrayList<Long> maximumValues = new ArrayList<Long>(); //Required to set the scale of y axis of graph
            maximumValues.add(Collections.max(pressureValues1));
            maximumValues.add(Collections.max(pressureValues2));
            maximumValues.add(Collections.max(pressureValues3));
            maximumValues.add(Collections.max(pressureValues4));
            maximumValues.add(Collections.max(pressureValues5));
            // Example: if systolic peaks at 150 and no other pressure value is higher, the y axis
            // ends at 170.
            Long maxYValue = Collections.max(maximumValues);

            //Set the graph and features.
            pressureSeries1 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0)
            });
            pressureSeries2 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0)
            });
            pressureSeries3 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0)
            });
            pressureSeries4 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0)
            });
            pressureSeries5 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0)
            });

            // The loop is bounded by pressureValues1. trimToSize keeps dates and the other four
            // lists at that same length, so every get(x) is in range.
            for (int x = 0; x < pressureValues1.size(); x++) {
                pressureSeries1.appendData(new DataPoint(dates.get(x).getTime(), pressureValues1.get(x)), true, 100);
                pressureSeries2.appendData(new DataPoint(dates.get(x).getTime(), pressureValues2.get(x)), true, 100);
                pressureSeries3.appendData(new DataPoint(dates.get(x).getTime(), pressureValues3.get(x)), true, 100);
                pressureSeries4.appendData(new DataPoint(dates.get(x).getTime(), pressureValues4.get(x)), true, 100);
                pressureSeries5.appendData(new DataPoint(dates.get(x).getTime(), pressureValues5.get(x)), true, 100);
            }
            //pressureSeries1
            pressureSeries1.setColor(Color.parseColor("#B99BF5"));
            pressureSeries1.setDrawDataPoints(true);
            pressureSeries1.setDataPointsRadius(6);
            pressureSeries1.setThickness(4);

            //pressureSeries2
            pressureSeries2.setColor(Color.parseColor("#80EBF5"));
            pressureSeries2.setDrawDataPoints(true);
            pressureSeries2.setDataPointsRadius(6);
            pressureSeries2.setThickness(4);

            //pressureSeries3
            pressureSeries3.setColor(Color.parseColor("#F78FAE"));
            pressureSeries3.setDrawDataPoints(true);
            pressureSeries3.setDataPointsRadius(6);
            pressureSeries3.setThickness(4);

            //pressureSeries4
            pressureSeries4.setColor(Color.parseColor("#F7BC79"));
            pressureSeries4.setDrawDataPoints(true);
            pressureSeries4.setDataPointsRadius(6);
            pressureSeries4.setThickness(4);

            //pressureSeries5
            pressureSeries5.setColor(Color.parseColor("#63EB63"));
            pressureSeries5.setDrawDataPoints(true);
            pressureSeries5.setDataPointsRadius(6);
            pressureSeries5.setThickness(4);

            // Label count from countBloodPressureDays. It does not depend on how many records
            // parsed.
            graphView.getGridLabelRenderer().setNumHorizontalLabels(databaseHelper.countBloodPressureDays());
            graphView.getGridLabelRenderer().setHumanRounding(false);
            // Added first to last, so pressureSeries5 is drawn on top.
            graphView.addSeries(pressureSeries1);
            graphView.addSeries(pressureSeries2);
            graphView.addSeries(pressureSeries3);
            graphView.addSeries(pressureSeries4);
            graphView.addSeries(pressureSeries5);

            //graphics viewPort manipulation
            graphView.getViewport().setXAxisBoundsManual(true);
            graphView.getViewport().setMinX(dates.get(0).getTime());
            graphView.getViewport().setMaxX(((Date) SqlQueryUtils.getFromEnd(dates, 1)).getTime());
            graphView.getViewport().setYAxisBoundsManual(true);
            graphView.getViewport().setMinY(0);
            // Same margin rule as glucose: the largest of the five pressure maxima plus 20.
            graphView.getViewport().setMaxY(maxYValue + 20);
            //graphics viewPort manipulation stops here

            //Setting the grid lines and axes
            graphView.getGridLabelRenderer().setGridColor(Color.BLACK);
            graphView.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
            graphView.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);
            graphView.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(graphView.getContext()));
            graphView.getGridLabelRenderer().setNumVerticalLabels(8);
            graphView.getGridLabelRenderer().setHighlightZeroLines(false);

            graphView.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);
            graphView.getGridLabelRenderer().setLabelVerticalWidth(50);
            graphView.getGridLabelRenderer().setTextSize(20f);
            graphView.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.BOTH);

            graphView.getGridLabelRenderer().reloadStyles();

        }

        else if (graphIndex.equals("heart rate female")) {
            femaleHeartRateRecords = new ArrayList<HeartRateRecord>();
            dates = new ArrayList<Date>();
            femaleHeartRateValues1 = new ArrayList<Long>();
            femaleHeartRateValues2 = new ArrayList<Long>();

            // Filled from getFemaleHeartRecords. The male and child branches differ only in their
            // query and in the count used for labels.
            femaleHeartRateRecords = databaseHelper.getFemaleHeartRecords();
            Collections.sort(femaleHeartRateRecords, (o1, o2) -> {
                SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
                Date d1 = null;
                Date d2 = null;
                try {
                    d1 = sdformat.parse(o1.date);
                    d2 = sdformat.parse(o2.date);

                    String ds1 = s.format(d1);
                    String ds2 = s.format(d2);
                    d1 = s.parse(ds1);
                    d2 = s.parse(ds2);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return d1.compareTo(d2);
            });

            //Extract dates and values from the sorted records
            for (int i = 0; i < femaleHeartRateRecords.size(); i++) {
                // Example: heartRate "72" with age "" adds the date and 72, then the age parse
                // throws and trimToSize removes both again.
                int kept = dates.size();
                try {
                    SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy");
                    dates.add(sdformat.parse(femaleHeartRateRecords.get(i).date));
                    femaleHeartRateValues1.add(Long.parseLong(femaleHeartRateRecords.get(i).heartRate));
                    // Both readings are required; a blank second reading throws after the date and
                    // first reading were added, and the catch removes them again.
                    femaleHeartRateValues2.add(Long.parseLong(femaleHeartRateRecords.get(i).age));

                } catch (Exception e) {
                    e.printStackTrace();
                    trimToSize(kept, dates, femaleHeartRateValues1, femaleHeartRateValues2);
                }

            }
            ArrayList<Long> maximumValues = new ArrayList<Long>(); //Required to set the scale of y axis of graph
            maximumValues.add(Collections.max(femaleHeartRateValues1));
            maximumValues.add(Collections.max(femaleHeartRateValues2));

            // heartRate and age share one axis, so the range covers whichever is larger. Example:
            // heart rate 72 with age 35 gives a maximum of 72 and a top of 92.
            Long maxYValue = Collections.max(maximumValues);

            //Set the graph and features.
            femaleHeartRateSeries1 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0)
            });
            femaleHeartRateSeries2 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0)
            });

            // Bounded by femaleHeartRateValues1, which trimToSize keeps equal in length to
            // femaleHeartRateValues2 and dates.
            for (int x = 0; x < femaleHeartRateValues1.size(); x++) {
                femaleHeartRateSeries1.appendData(new DataPoint(dates.get(x).getTime(), femaleHeartRateValues1.get(x)), true, 100);
                femaleHeartRateSeries2.appendData(new DataPoint(dates.get(x).getTime(), femaleHeartRateValues2.get(x)), true, 100);
            }
            //femaleHeartRateSeries1
            femaleHeartRateSeries1.setColor(Color.parseColor("#B99BF5"));
            femaleHeartRateSeries1.setDrawDataPoints(true);
            femaleHeartRateSeries1.setDataPointsRadius(6);
            femaleHeartRateSeries1.setThickness(4);

            //femaleHeartRateSeries2
            femaleHeartRateSeries2.setColor(Color.parseColor("#80EBF5"));
            femaleHeartRateSeries2.setDrawDataPoints(true);
            femaleHeartRateSeries2.setDataPointsRadius(6);
            femaleHeartRateSeries2.setThickness(4);


            // The horizontal label count comes from getFemaleHeartRateDayCount, not from the
            // parsed list size.
            graphView.getGridLabelRenderer().setNumHorizontalLabels(databaseHelper.getFemaleHeartRateDayCount());
            graphView.getGridLabelRenderer().setHumanRounding(false);
            // The age series is added second, so it is drawn over the heart-rate line.
            graphView.addSeries(femaleHeartRateSeries1);
            graphView.addSeries(femaleHeartRateSeries2);

            //graphics viewPort manipulation
            graphView.getViewport().setXAxisBoundsManual(true);
            graphView.getViewport().setMinX(dates.get(0).getTime());
            graphView.getViewport().setMaxX(((Date) SqlQueryUtils.getFromEnd(dates, 1)).getTime());
            graphView.getViewport().setYAxisBoundsManual(true);
            graphView.getViewport().setMinY(0);
            graphView.getViewport().setMaxY(maxYValue + 20);
            //graphics viewPort manipulation stops here

            //Setting the grid lines and axes
            graphView.getGridLabelRenderer().setGridColor(Color.BLACK);
            graphView.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
            graphView.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);
            graphView.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(graphView.getContext()));
            graphView.getGridLabelRenderer().setNumVerticalLabels(8);
            graphView.getGridLabelRenderer().setHighlightZeroLines(false);

            graphView.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);
            graphView.getGridLabelRenderer().setLabelVerticalWidth(50);
            graphView.getGridLabelRenderer().setTextSize(20f);
            graphView.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.BOTH);

            graphView.getGridLabelRenderer().reloadStyles();

        } else if (graphIndex.equals("heart rate male")) {
            maleHeartRateRecords = new ArrayList<HeartRateRecord>();
            dates = new ArrayList<Date>();
            maleHeartRateValues1 = new ArrayList<Long>();
            maleHeartRateValues2 = new ArrayList<Long>();

            // Filled from getMaleHeartRateRecords and sorted by the same day comparator as every
            // other branch.
            maleHeartRateRecords = databaseHelper.getMaleHeartRateRecords();
            Collections.sort(maleHeartRateRecords, (o1, o2) -> {
                SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
                Date d1 = null;
                Date d2 = null;
                try {
                    d1 = sdformat.parse(o1.date);
                    d2 = sdformat.parse(o2.date);

                    String ds1 = s.format(d1);
                    String ds2 = s.format(d2);
                    d1 = s.parse(ds1);
                    d2 = s.parse(ds2);


                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return d1.compareTo(d2);
            });

            //Extract dates and values from the sorted records
            for (int i = 0; i < maleHeartRateRecords.size(); i++) {
                // Example: a male record with heartRate "80" and age "41" adds one entry to dates
                // and to each of the two lists. A non-numeric value in either field drops the
                // whole record.
                int kept = dates.size();
                try {
                    SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy");
                    dates.add(sdformat.parse(maleHeartRateRecords.get(i).date));
                    maleHeartRateValues1.add(Long.parseLong(maleHeartRateRecords.get(i).heartRate));
                    maleHeartRateValues2.add(Long.parseLong(maleHeartRateRecords.get(i).age));


                } catch (Exception e) {
                    e.printStackTrace();
                    trimToSize(kept, dates, maleHeartRateValues1, maleHeartRateValues2);
                }

            }
            ArrayList<Long> maximumValues = new ArrayList<Long>(); //Required to set the scale of y axis of graph
            maximumValues.add(Collections.max(maleHeartRateValues1));
            maximumValues.add(Collections.max(maleHeartRateValues2));

            // Example: heart rate 80 with age 41 makes 80 the maximum, so the axis top below is
            // 100.
            Long maxYValue = Collections.max(maximumValues);
            //Set the graph and features.
            maleHeartRateSeries1 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0)
            });
            maleHeartRateSeries2 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0)
            });

            // Each pass appends one point per series at the same date, so both series get equally
            // many points.
            for (int x = 0; x < maleHeartRateValues1.size(); x++) {
                maleHeartRateSeries1.appendData(new DataPoint(dates.get(x).getTime(), maleHeartRateValues1.get(x)), true, 100);
                maleHeartRateSeries2.appendData(new DataPoint(dates.get(x).getTime(), maleHeartRateValues2.get(x)), true, 100);
            }
            //maleHeartRateSeries1
            maleHeartRateSeries1.setColor(Color.parseColor("#B99BF5"));
            maleHeartRateSeries1.setDrawDataPoints(true);
            maleHeartRateSeries1.setDataPointsRadius(6);
            maleHeartRateSeries1.setThickness(4);

            //maleHeartRateSeries2
            maleHeartRateSeries2.setColor(Color.parseColor("#80EBF5"));
            maleHeartRateSeries2.setDrawDataPoints(true);
            maleHeartRateSeries2.setDataPointsRadius(6);
            maleHeartRateSeries2.setThickness(4);


            // Label count taken from countMaleRecordDates.
            graphView.getGridLabelRenderer().setNumHorizontalLabels(databaseHelper.countMaleRecordDates());
            graphView.getGridLabelRenderer().setHumanRounding(false);
            graphView.addSeries(maleHeartRateSeries1);
            graphView.addSeries(maleHeartRateSeries2);

            //graphics viewPort manipulation
            graphView.getViewport().setXAxisBoundsManual(true);
            graphView.getViewport().setMinX(dates.get(0).getTime());
            graphView.getViewport().setMaxX(((Date) SqlQueryUtils.getFromEnd(dates, 1)).getTime());
            graphView.getViewport().setYAxisBoundsManual(true);
            graphView.getViewport().setMinY(0);
            graphView.getViewport().setMaxY(maxYValue + 20);
            //graphics viewPort manipulation stops here

            //Setting the grid lines and axes
            graphView.getGridLabelRenderer().setGridColor(Color.BLACK);
            graphView.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
            graphView.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);
            graphView.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(graphView.getContext()));
            graphView.getGridLabelRenderer().setNumVerticalLabels(8);
            graphView.getGridLabelRenderer().setHighlightZeroLines(false);

            graphView.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);
            graphView.getGridLabelRenderer().setLabelVerticalWidth(50);
            graphView.getGridLabelRenderer().setTextSize(20f);
            graphView.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.BOTH);

            graphView.getGridLabelRenderer().reloadStyles();

        } else if (graphIndex.equals("heart rate child")) {
            childHeartRateRecords = new ArrayList<HeartRateRecord>();
            dates = new ArrayList<Date>();
            childHeartRateValues1 = new ArrayList<Long>();
            childHeartRateValues2 = new ArrayList<Long>();

            // Filled from getChildHeartRateRecords. The parse and plot steps match the other two
            // heart-rate branches.
            childHeartRateRecords = databaseHelper.getChildHeartRateRecords();
            Collections.sort(childHeartRateRecords, (o1, o2) -> {
                SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
                Date d1 = null;
                Date d2 = null;
                try {
                    d1 = sdformat.parse(o1.date);
                    d2 = sdformat.parse(o2.date);

                    String ds1 = s.format(d1);
                    String ds2 = s.format(d2);
                    d1 = s.parse(ds1);
                    d2 = s.parse(ds2);


                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return d1.compareTo(d2);
            });

            //Extract dates and values from the sorted records
            for (int i = 0; i < childHeartRateRecords.size(); i++) {
                // Same rollback rule as the other heart-rate branches: a record is kept only if
                // its date, heartRate and age all parse.
                int kept = dates.size();
                try {
                    SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy");
                    dates.add(sdformat.parse(childHeartRateRecords.get(i).date));
                    childHeartRateValues1.add(Long.parseLong(childHeartRateRecords.get(i).heartRate));
                    childHeartRateValues2.add(Long.parseLong(childHeartRateRecords.get(i).age));

                } catch (Exception e) {
                    e.printStackTrace();
                    trimToSize(kept, dates, childHeartRateValues1, childHeartRateValues2);
                }

            }
            ArrayList<Long> maximumValues = new ArrayList<Long>(); //Required to set the scale of y axis of graph
            maximumValues.add(Collections.max(childHeartRateValues1));
            maximumValues.add(Collections.max(childHeartRateValues2));


            // Example: a child's heart rate of 110 with age 8 gives a maximum of 110 and a y top
            // of 130.
            Long maxYValue = Collections.max(maximumValues);
            //Set the graph and features.
            childHeartRateSeries1 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0)
            });
            childHeartRateSeries2 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0)
            });

            // Bounded by childHeartRateValues1, whose length trimToSize keeps equal to the other
            // child list and dates.
            for (int x = 0; x < childHeartRateValues1.size(); x++) {
                childHeartRateSeries1.appendData(new DataPoint(dates.get(x).getTime(), childHeartRateValues1.get(x)), true, 100);
                childHeartRateSeries2.appendData(new DataPoint(dates.get(x).getTime(), childHeartRateValues2.get(x)), true, 100);
            }
            //childHeartRateSeries1
            childHeartRateSeries1.setColor(Color.parseColor("#B99BF5"));
            childHeartRateSeries1.setDrawDataPoints(true);
            childHeartRateSeries1.setDataPointsRadius(6);
            childHeartRateSeries1.setThickness(4);

            //childHeartRateSeries2
            childHeartRateSeries2.setColor(Color.parseColor("#80EBF5"));
            childHeartRateSeries2.setDrawDataPoints(true);
            childHeartRateSeries2.setDataPointsRadius(6);
            childHeartRateSeries2.setThickness(4);


            // Label count taken from countChildDates.
            graphView.getGridLabelRenderer().setNumHorizontalLabels(databaseHelper.countChildDates());
            graphView.getGridLabelRenderer().setHumanRounding(false);
            graphView.addSeries(childHeartRateSeries1);
            graphView.addSeries(childHeartRateSeries2);

            //graphics viewPort manipulation
            graphView.getViewport().setXAxisBoundsManual(true);
            graphView.getViewport().setMinX(dates.get(0).getTime());
            graphView.getViewport().setMaxX(((Date) SqlQueryUtils.getFromEnd(dates, 1)).getTime());
            graphView.getViewport().setYAxisBoundsManual(true);
            graphView.getViewport().setMinY(0);
            graphView.getViewport().setMaxY(maxYValue + 20);
            //graphics viewPort manipulation stops here

            //Setting the grid lines and axes
            graphView.getGridLabelRenderer().setGridColor(Color.BLACK);
            graphView.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
            graphView.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);
            graphView.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(graphView.getContext()));
            graphView.getGridLabelRenderer().setNumVerticalLabels(8);
            graphView.getGridLabelRenderer().setHighlightZeroLines(false);

            graphView.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);
            graphView.getGridLabelRenderer().setLabelVerticalWidth(50);
            graphView.getGridLabelRenderer().setTextSize(20f);
            graphView.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.BOTH);

            graphView.getGridLabelRenderer().reloadStyles();

        } else if (graphIndex.equals("weight")) {
            // Single-series branch: dates and weightValues are the only parallel lists, and no
            // other series is added.
            weightRecords = new ArrayList<WeightRecord>();
            dates = new ArrayList<Date>();
            weightValues = new ArrayList<Long>();

            weightRecords = databaseHelper.getAllWeightRecords();
            Collections.sort(weightRecords, (o1, o2) -> {
                SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
                Date d1 = null;
                Date d2 = null;
                try {
                    d1 = sdformat.parse(o1.date);
                    d2 = sdformat.parse(o2.date);

                    String ds1 = s.format(d1);
                    String ds2 = s.format(d2);
                    d1 = s.parse(ds1);
                    d2 = s.parse(ds2);


                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return d1.compareTo(d2);
            });

            //Extract dates and values from the sorted records
            for (int i = 0; i < weightRecords.size(); i++) {
                // Example: weights "80", "70.5" and "75" keep two records. The middle one adds its
                // date, then throws, and trimToSize takes the date back out.
                int kept = dates.size();
                try {
                    SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy");
                    dates.add(sdformat.parse(weightRecords.get(i).date));
                    // Weight is parsed as a whole number too, so a value like "70.5" throws and
                    // that record is dropped, its date included.
                    weightValues.add(Long.parseLong(weightRecords.get(i).weight));

                } catch (Exception e) {
                    e.printStackTrace();
                    trimToSize(kept, dates, weightValues);
                }

            }

            //Required to set the scale of y axis of graph
            Long maxYValue = Collections.max(weightValues);

            //Set the graph and features.
            weightSeries = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0)
            });

            // Dates and weightValues are read at the same x; the catch above keeps them the same
            // length.
            for (int x = 0; x < weightValues.size(); x++) {
                weightSeries.appendData(new DataPoint(dates.get(x).getTime(), weightValues.get(x)), true, 100);
            }
            //weightSeries
            weightSeries.setColor(Color.parseColor("#B99BF5"));
            // Styled like the first series of the multi-series branches: radius-6 markers on a
            // line of thickness 4.
            weightSeries.setDrawDataPoints(true);
            weightSeries.setDataPointsRadius(6);
            weightSeries.setThickness(4);

            // Label count taken from countWeightDates.
            graphView.getGridLabelRenderer().setNumHorizontalLabels(databaseHelper.countWeightDates());
            graphView.getGridLabelRenderer().setHumanRounding(false);
            graphView.addSeries(weightSeries);

            //graphics viewPort manipulation
            graphView.getViewport().setXAxisBoundsManual(true);
            graphView.getViewport().setMinX(dates.get(0).getTime());
            graphView.getViewport().setMaxX(((Date) SqlQueryUtils.getFromEnd(dates, 1)).getTime());
            graphView.getViewport().setYAxisBoundsManual(true);
            graphView.getViewport().setMinY(0);
            // Example: a heaviest weight of 82 gives a y axis from 0 to 102.
            graphView.getViewport().setMaxY(maxYValue + 20);
            //graphics viewPort manipulation stops here

            //Setting the grid lines and axes
            graphView.getGridLabelRenderer().setGridColor(Color.BLACK);
            graphView.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
            graphView.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);
            graphView.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(graphView.getContext()));
            graphView.getGridLabelRenderer().setNumVerticalLabels(8);
            graphView.getGridLabelRenderer().setHighlightZeroLines(false);

            graphView.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);
            graphView.getGridLabelRenderer().setLabelVerticalWidth(50);
            graphView.getGridLabelRenderer().setTextSize(20f);
            graphView.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.BOTH);

            graphView.getGridLabelRenderer().reloadStyles();

        } else if (graphIndex.equals("body mass index")) {
            bodyMassIndexRecords = new ArrayList<BmiRecord>();
            dates = new ArrayList<Date>();
            bodyMassIndexValues = new ArrayList<Float>();

            //Values of the horizontal reference lines
            float underweight = 15.0f;
            // 15, 22 and 28 are plotted as flat lines across every record date. They are not part
            // of bodyMassIndexMaxYValue, so they never raise the y axis.
            float normalWeight = 22.0f;
            float overweight = 28.0f;

            // Filled from getBmiRecords and then sorted by day like the other branches.
            bodyMassIndexRecords = databaseHelper.getBmiRecords();
            Collections.sort(bodyMassIndexRecords, (o1, o2) -> {
                SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
                Date d1 = null;
                Date d2 = null;
                try {
                    d1 = sdformat.parse(o1.date);
                    d2 = sdformat.parse(o2.date);

                    String ds1 = s.format(d1);
                    String ds2 = s.format(d2);
                    d1 = s.parse(ds1);
                    d2 = s.parse(ds2);


                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return d1.compareTo(d2);
            });

            //Extract dates and values from the sorted records
            for (int i = 0; i < bodyMassIndexRecords.size(); i++) {
                // Example: a bmi of "24.7" parses to 24.7f and is kept, while "" throws
                // NumberFormatException and drops the record with its date.
                int kept = dates.size();
                try {
                    SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy");
                    dates.add(sdformat.parse(bodyMassIndexRecords.get(i).date));

                    bodyMassIndexValues.add(Float.parseFloat(bodyMassIndexRecords.get(i).bmi));

                } catch (Exception e) {
                    e.printStackTrace();
                    trimToSize(kept, dates, bodyMassIndexValues);
                }

            }

            //Required to set the scale of y axis of graph
            float bodyMassIndexMaxYValue = Collections.max(bodyMassIndexValues);
            //Set the graph and features.
            bodyMassIndexSeries = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0)
            });

            // Each limit line also gets a seed at (first date, 0), so it starts with a jump from 0
            // up to its level at the first date.
            underweightLimitSeries = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0)
            });

            normalWeightLimitSeries = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0)
            });

            overweightLimitSeries = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0)
            });

            // The loop is bounded by the parsed values; failed records were trimmed from dates as
            // well, so both lists have the same length.
            for (int x = 0; x < bodyMassIndexValues.size(); x++) {
                // Every pass adds one point to all four series at the same date, so each limit
                // line has exactly as many points as the BMI line.
                bodyMassIndexSeries.appendData(new DataPoint(dates.get(x).getTime(), bodyMassIndexValues.get(x)), true, 100);
                underweightLimitSeries.appendData(new DataPoint(dates.get(x).getTime(), underweight), true, 100);
                normalWeightLimitSeries.appendData(new DataPoint(dates.get(x).getTime(), normalWeight), true, 100);
                overweightLimitSeries.appendData(new DataPoint(dates.get(x).getTime(), overweight), true, 100);
            }

            //bodyMassIndexSeries
            Paint paint = new Paint();
            // The gradient runs from (0,0) to (500,100) in pixels. Null positions spread the four
            // colours evenly, and MIRROR repeats the gradient back and forth outside that span.
            paint.setShader(new LinearGradient(0, 0, 500f, 100f, new int[]{Color.parseColor("#F7BC79"), Color.parseColor("#F6A742"), Color.parseColor("#FC6E51"), Color.parseColor("#DB391E")}, null, android.graphics.Shader.TileMode.MIRROR));
            paint.setStrokeWidth(8);

            // The gradient paint with stroke width 8 is handed to the series for its line.
            // setColor below still sets the series colour.
            bodyMassIndexSeries.setCustomPaint(paint);
            bodyMassIndexSeries.setColor(Color.parseColor("#F7BC79"));
            bodyMassIndexSeries.setDrawDataPoints(true);
            bodyMassIndexSeries.setDataPointsRadius(8);
            bodyMassIndexSeries.setThickness(6);

            // Radius-1 markers keep the three limit lines looking like plain lines next to the
            // radius-8 BMI markers.
            underweightLimitSeries.setColor(Color.parseColor("#B99BF5"));
            underweightLimitSeries.setDrawDataPoints(true);
            underweightLimitSeries.setDataPointsRadius(1);
            underweightLimitSeries.setThickness(4);

            normalWeightLimitSeries.setColor(Color.parseColor("#80EBF5"));
            normalWeightLimitSeries.setDrawDataPoints(true);
            normalWeightLimitSeries.setDataPointsRadius(1);
            normalWeightLimitSeries.setThickness(4);

            overweightLimitSeries.setColor(Color.parseColor("#F78FAE"));
            overweightLimitSeries.setDrawDataPoints(true);
            overweightLimitSeries.setDataPointsRadius(1);
            overweightLimitSeries.setThickness(4);

            graphView.getGridLabelRenderer().setNumHorizontalLabels(databaseHelper.countBmiDates());
            graphView.getGridLabelRenderer().setHumanRounding(false);

            // The limits are added before bodyMassIndexSeries, so the BMI line is painted over
            // them.
            graphView.addSeries(underweightLimitSeries);
            graphView.addSeries(normalWeightLimitSeries);
            graphView.addSeries(overweightLimitSeries);
            graphView.addSeries(bodyMassIndexSeries);

            //graphics viewPort manipulation
            graphView.getViewport().setXAxisBoundsManual(true);
            graphView.getViewport().setMinX(dates.get(0).getTime());
            graphView.getViewport().setMaxX(((Date) SqlQueryUtils.getFromEnd(dates, 1)).getTime());
            graphView.getViewport().setYAxisBoundsManual(true);
            graphView.getViewport().setMinY(0);
            //set the maximum value of the y axis
            if (bodyMassIndexMaxYValue <= 40) {
                // A top of 45 covers all three limit lines and readings up to 40. Example: a
                // maximum of 38.2 gives 45, and 40 exactly still gives 45.
                graphView.getViewport().setMaxY(45);
            } else if (bodyMassIndexMaxYValue > 40) {
                // Reached only above 40, since this test is the exact complement of the first.
                // Example: a maximum of 43.5 gives a top of 48.5.
                graphView.getViewport().setMaxY(bodyMassIndexMaxYValue + 5);
            }
            //graphics viewPort manipulation stops here

            //Setting the grid lines and axes
            graphView.getGridLabelRenderer().setGridColor(Color.BLACK);
            graphView.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
            graphView.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);
            graphView.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(graphView.getContext()));
            graphView.getGridLabelRenderer().setNumVerticalLabels(8);
            graphView.getGridLabelRenderer().setHighlightZeroLines(false);

            graphView.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);
            graphView.getGridLabelRenderer().setLabelVerticalWidth(50);
            graphView.getGridLabelRenderer().setTextSize(20f);
            graphView.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.BOTH);

            graphView.getGridLabelRenderer().reloadStyles();

        } else if (graphIndex.equals("body temperature")) {
            temperatureRecords = new ArrayList<BodyTemperatureRecord>();
            dates = new ArrayList<Date>();
            temperatureValues1 = new ArrayList<Float>();
            temperatureValues2 = new ArrayList<Float>();

            // Filled from getAllBodyTemperatures and sorted by day like the other branches.
            temperatureRecords = databaseHelper.getAllBodyTemperatures();
            Collections.sort(temperatureRecords, (o1, o2) -> {
                SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
                Date d1 = null;
                Date d2 = null;
                try {
                    d1 = sdformat.parse(o1.date);
                    d2 = sdformat.parse(o2.date);

                    String ds1 = s.format(d1);
                    String ds2 = s.format(d2);
                    d1 = s.parse(ds1);
                    d2 = s.parse(ds2);


                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return d1.compareTo(d2);
            });

            //Extract dates and values from the sorted records
            for (int i = 0; i < temperatureRecords.size(); i++) {
                // Example: celsius "36.6" and fahrenheit "97.9" parse to 36.6f and 97.9f. If
                // either is blank the record is rolled back from all three lists.
                int kept = dates.size();
                try {
                    SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy");
                    dates.add(sdformat.parse(temperatureRecords.get(i).date));
                    temperatureValues1.add(Float.parseFloat(temperatureRecords.get(i).celsius));
                    temperatureValues2.add(Float.parseFloat(temperatureRecords.get(i).fahrenheit));
                } catch (Exception e) {
                    e.printStackTrace();
                    trimToSize(kept, dates, temperatureValues1, temperatureValues2);
                }

            }

            //Required to set the scale of y axis of graph
            ArrayList<Float> temperatureMaximumValues = new ArrayList<Float>();
            temperatureMaximumValues.add(Collections.max(temperatureValues1));
            temperatureMaximumValues.add(Collections.max(temperatureValues2));

            // Both scales share the axis, so the larger of the two maxima decides its top.
            // Example: celsius 36.8 with fahrenheit 98.2 gives 98.2, so the else-if below sets the
            // top to 103.2.
            float temperatureMaxYValue = Collections.max(temperatureMaximumValues);
            //Set the graph and features.
            temperatureSeries1 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0d)
            });
            temperatureSeries2 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0d)
            });

            // The loop is bounded by the parsed values; failed records were trimmed from every
            // list, so both value lists and dates have the same length.
            for (int x = 0; x < temperatureValues1.size(); x++) {
                // Both series get a point at the same date on every pass, so they stay the same
                // length.
                temperatureSeries1.appendData(new DataPoint(dates.get(x).getTime(), temperatureValues1.get(x)), true, 100);
                temperatureSeries2.appendData(new DataPoint(dates.get(x).getTime(), temperatureValues2.get(x)), true, 100);
            }
            //temperatureSeries1
            temperatureSeries1.setColor(Color.parseColor("#B99BF5"));
            temperatureSeries1.setDrawDataPoints(true);
            // Radius-1 markers with thickness 5 make these series look like plain thick lines.
            temperatureSeries1.setDataPointsRadius(1);
            temperatureSeries1.setThickness(5);

            //temperatureSeries2
            temperatureSeries2.setColor(Color.parseColor("#80EBF5"));
            temperatureSeries2.setDrawDataPoints(true);
            temperatureSeries2.setDataPointsRadius(1);
            temperatureSeries2.setThickness(5);

            // Label count taken from countTemperatureDates.
            graphView.getGridLabelRenderer().setNumHorizontalLabels(databaseHelper.countTemperatureDates());
            graphView.getGridLabelRenderer().setHumanRounding(false);
            graphView.addSeries(temperatureSeries1);
            graphView.addSeries(temperatureSeries2);

            //graphics viewPort manipulation
            graphView.getViewport().setXAxisBoundsManual(true);
            graphView.getViewport().setMinX(dates.get(0).getTime());
            graphView.getViewport().setMaxX(((Date) SqlQueryUtils.getFromEnd(dates, 1)).getTime());
            graphView.getViewport().setYAxisBoundsManual(true);
            graphView.getViewport().setMinY(0);
            //set the maximum value of the y axis
            if (temperatureMaxYValue <= 40) {
                // Used whenever the largest temperature is 40 or less, for example 39.5, giving a
                // fixed top of 45.
                graphView.getViewport().setMaxY(45);
            } else if (temperatureMaxYValue > 40) {
                graphView.getViewport().setMaxY(temperatureMaxYValue + 5);
            }
            //graphics viewPort manipulation stops here

            //Setting the grid lines and axes
            graphView.getGridLabelRenderer().setGridColor(Color.BLACK);
            graphView.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
            graphView.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);
            graphView.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(graphView.getContext()));
            graphView.getGridLabelRenderer().setNumVerticalLabels(8);
            graphView.getGridLabelRenderer().setHighlightZeroLines(false);

            graphView.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);
            graphView.getGridLabelRenderer().setLabelVerticalWidth(50);
            graphView.getGridLabelRenderer().setTextSize(20f);
            graphView.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.BOTH);

            graphView.getGridLabelRenderer().reloadStyles();

        } else if (graphIndex.equals("oxygen")) {

            oxygenRecords = new ArrayList<OxygenRecord>();
            dates = new ArrayList<Date>();
            oxygenValues1 = new ArrayList<Long>();
            oxygenValues2 = new ArrayList<Long>();

            // Filled from getAllOxygenRecords and sorted by day like the other branches.
            oxygenRecords = databaseHelper.getAllOxygenRecords();
            Collections.sort(oxygenRecords, (o1, o2) -> {
                SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
                Date d1 = null;
                Date d2 = null;
                try {
                    d1 = sdformat.parse(o1.date);
                    d2 = sdformat.parse(o2.date);

                    String ds1 = s.format(d1);
                    String ds2 = s.format(d2);
                    d1 = s.parse(ds1);
                    d2 = s.parse(ds2);


                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return d1.compareTo(d2);
            });

            //Extract dates and values from the sorted records
            for (int i = 0; i < oxygenRecords.size(); i++) {
                // Example: saturation "98" and partialPressure "95" keep the record, while "97.5"
                // in either field throws and removes the record's date and any value already
                // added.
                int kept = dates.size();
                try {
                    SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy");
                    dates.add(sdformat.parse(oxygenRecords.get(i).date));
                    // Oxygen readings must be whole-number strings; decimals throw and drop the
                    // whole record from every list.
                    oxygenValues1.add(Long.parseLong(oxygenRecords.get(i).saturation));
                    oxygenValues2.add(Long.parseLong(oxygenRecords.get(i).partialPressure));
                } catch (Exception e) {
                    e.printStackTrace();
                    trimToSize(kept, dates, oxygenValues1, oxygenValues2);
                }

            }

            //Required to set the scale of y axis of graph
            ArrayList<Long> oxygenMaximumValues = new ArrayList<Long>();
            oxygenMaximumValues.add(Collections.max(oxygenValues1));
            oxygenMaximumValues.add(Collections.max(oxygenValues2));

            // Example: saturation 98 with partialPressure 95 gives a maximum of 98, so the else-if
            // below sets the top to 103.
            Long oxygenMaxYValue = Collections.max(oxygenMaximumValues);
            //Set the graph and features.
            oxygenSeries1 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0d)
            });
            oxygenSeries2 = new LineGraphSeries<>(new DataPoint[]{
                    new DataPoint(dates.get(0).getTime(), 0d)
            });

            // The loop is bounded by the parsed values; failed records were trimmed from every
            // list, so both value lists and dates have the same length.
            for (int x = 0; x < oxygenValues1.size(); x++) {
                oxygenSeries1.appendData(new DataPoint(dates.get(x).getTime(), oxygenValues1.get(x)), true, 100);
                oxygenSeries2.appendData(new DataPoint(dates.get(x).getTime(), oxygenValues2.get(x)), true, 100);
            }
            //oxygenSeries1
            oxygenSeries1.setColor(Color.parseColor("#B99BF5"));
            oxygenSeries1.setDrawDataPoints(true);
            // Same thin-marker style as the temperature series: radius 1, thickness 5.
            oxygenSeries1.setDataPointsRadius(1);
            oxygenSeries1.setThickness(5);

            //oxygenSeries2
            oxygenSeries2.setColor(Color.parseColor("#80EBF5"));
            oxygenSeries2.setDrawDataPoints(true);
            oxygenSeries2.setDataPointsRadius(1);
            oxygenSeries2.setThickness(5);

            // Label count taken from countOxygenDates.
            graphView.getGridLabelRenderer().setNumHorizontalLabels(databaseHelper.countOxygenDates());
            graphView.getGridLabelRenderer().setHumanRounding(false);
            graphView.addSeries(oxygenSeries1);
            graphView.addSeries(oxygenSeries2);

            //graphics viewPort manipulation
            graphView.getViewport().setXAxisBoundsManual(true);
            graphView.getViewport().setMinX(dates.get(0).getTime());
            graphView.getViewport().setMaxX(((Date) SqlQueryUtils.getFromEnd(dates, 1)).getTime());
            graphView.getViewport().setYAxisBoundsManual(true);
            graphView.getViewport().setMinY(0);
            //set the maximum value of the y axis
            if (oxygenMaxYValue <= 40) {
                // Used only when every oxygen value is 40 or less. The top is then fixed at 45.
                graphView.getViewport().setMaxY(45);
            } else if (oxygenMaxYValue > 40) {
                graphView.getViewport().setMaxY(oxygenMaxYValue + 5);
            }
            //graphics viewPort manipulation stops here

            //Setting the grid lines and axes
            graphView.getGridLabelRenderer().setGridColor(Color.BLACK);
            graphView.getGridLabelRenderer().setHorizontalLabelsColor(Color.BLACK);
            graphView.getGridLabelRenderer().setVerticalLabelsColor(Color.BLACK);
            graphView.getGridLabelRenderer().setLabelFormatter(new DateAsXAxisLabelFormatter(graphView.getContext()));
            graphView.getGridLabelRenderer().setNumVerticalLabels(8);
            graphView.getGridLabelRenderer().setHighlightZeroLines(false);

            graphView.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.LEFT);
            graphView.getGridLabelRenderer().setLabelVerticalWidth(50);
            graphView.getGridLabelRenderer().setTextSize(20f);
            graphView.getGridLabelRenderer().setGridStyle(GridLabelRenderer.GridStyle.BOTH);

            graphView.getGridLabelRenderer().reloadStyles();

        }


    }

    /**
     * Runs AppCleaner.cleanUp before finish, so the cleanup happens on each back press from this
     * screen.
     */
    @Override
    public void onBackPressed() {
        AppCleaner.cleanUp();
        this.finish();
    }


    /**
     * Builds a fresh adaptive banner and loads it into the container, or hides the container when
     * GOOGLE_PLAY_STORE_USER_ONLY is false. onResume calls it, so the banner is rebuilt each time
     * the screen comes back.
     */
    public final void showBannerAd() {

        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            // "npa" set to "1" is the AdMob network extra that asks for non-personalised ads. It
            // is built on every call but attached only when SHOW_NON_PERSONALIZE_ADS is true.
            Bundle extras = SqlQueryUtils.singleStringBundle(
                    "npa", "1");
            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                adRequest = SqlQueryUtils.buildAdRequestWithExtras(
                        AdMobAdapter.class, extras);
            } else {
                // Without that setting the request carries no extras.
                adRequest = SqlQueryUtils.buildAdRequest();
            }

            // The container is looked up by id on every call, and it is made visible before the
            // new banner is added.
            adContainer = findViewById(2131361869);
            adContainer.setVisibility(View.VISIBLE);


            // Banners from earlier calls are destroyed and taken out of the container first.
            SqlQueryUtils.removeBanners(adContainer);

            // A new AdView on every call. Its size and ad unit id must both be set before loadAd
            // is called.
            AdView mAdView = new AdView(this);

            // Set mAdView width based on the current device's screen width
            AdSize adSize;
            // On API 30 and above the width comes straight from the configuration in dp. Below
            // that, it is worked out from display pixels and density.
            if (Build.VERSION.SDK_INT >= 30) {
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                        this.getResources().getConfiguration().screenWidthDp);

            } else {


                Display display = this.getWindowManager().getDefaultDisplay();

                int adWidth;

                DisplayMetrics outMetrics = SqlQueryUtils.getDisplayMetrics(display);
                float density = outMetrics.density;

                float adWidthPixels = outMetrics.widthPixels;

                // Example: 1080 pixels at density 2.75 is about 392.7 dp, and the int cast
                // truncates it to 392.
                adWidth = (int) (adWidthPixels / density);

                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                        adWidth);
            }
            // The anchored adaptive size fits the current orientation at the given width, so the
            // banner height depends on the device.
            mAdView.setAdSize(adSize);


            // The unit id comes from a static field on EUGeneralHelper.
            mAdView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);

            // Loading starts before the view is added. adRequest decides whether the
            // non-personalised extra goes with it.
            mAdView.loadAd(adRequest);

            // The banner is added after loadAd, into the container that was emptied of earlier
            // banners above.
            adContainer.addView(mAdView);
        } else {
            // Users without the GOOGLE_PLAY_STORE_USER_ONLY setting get the same hidden container
            // as when ads are removed.
            hideBannerAd();
        }
    }

    /**
     * GONE removes the container from layout, so it takes no space. A banner already inside stays
     * attached but cannot be seen.
     */
    public final void hideBannerAd() {
        adContainer = findViewById(2131361869);
        adContainer.setVisibility(View.GONE);
    }

    /**
     * Shortens each list from the end until it holds at most size elements. Lists already at or
     * below size are left as they are. Removing from the end keeps every earlier entry at its
     * index, so the parallel lists stay aligned. Example: size 3 with dates of 4 entries,
     * glucoseValues1 of 4 and glucoseValues2 of 3 leaves all three at 3.
     */
    private static void trimToSize(int size, ArrayList<?>... lists) {
        for (ArrayList<?> list : lists) {
            while (list.size() > size) {
                // The argument is an int index, so this is the remove-by-position overload. Taking
                // the last position shifts no other element.
                list.remove(list.size() - 1);
            }
        }
    }

}
