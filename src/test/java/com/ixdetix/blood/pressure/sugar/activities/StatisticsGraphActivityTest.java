/*
 * Checks the statistics screen against readings written straight into HealthDatabase before each
 * test: three glucose readings and one pressure reading on days 01 to 03 of last month. The tests
 * cover record counts and pie-slice percentages, and how the "today" choice empties the glucose
 * card. They also cover the glucose line series and its full-screen BigGraphActivity copy, a
 * record the full chart leaves out, and the minimum/average/maximum rows for the custom range and
 * for all dates. Each test gets a fresh database and screen, and firstSeries reads the plotted Y
 * values back through GraphView's series API.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.intrusoft.scatter.ChartData;
import com.ixdetix.blood.pressure.sugar.R;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPointInterface;
import com.jjoe64.graphview.series.LineGraphSeries;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import app.health.HealthDatabase;

@RunWith(RobolectricTestRunner.class)
public class StatisticsGraphActivityTest {

    /**
     * Built only after the inserts, so the screen reads those rows when it is created.
     */
    private StatisticsGraphActivity activity;
    // Readings fall in last month: the custom range's calendar accepts only recent months.
    private String month;

    @Before
    public void insertReadings() {
        Context context = RuntimeEnvironment.getApplication();
        HealthDatabase db = new HealthDatabase(context);
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // Yields "/MM/yyyy", so prefixing a two-digit day gives a dd/MM/yyyy string in last month.
        month = new SimpleDateFormat("/MM/yyyy").format(lastMonth.getTime());
        // Two glucose readings are tagged LOW and one NORMAL; the counts and shares below follow
        // that 2:1 split.
        db.insertBloodGlucose("01" + month, "08:00", "60", "Pre-meal", "", "", "", "", "c", "LOW", "");
        db.insertBloodGlucose("02" + month, "08:00", "62", "Pre-meal", "", "", "", "", "c", "LOW", "");
        db.insertBloodGlucose("03" + month, "08:00", "100", "Pre-meal", "", "", "", "", "c", "NORMAL", "");
        db.insertBloodPressure("02" + month, "09:00", "120", "80", "70", "40", "93", "c", "NORMAL", "", "No", "Left", "Sitting");
        activity = Robolectric.buildActivity(StatisticsGraphActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void firstTabShowsCountsAndSharesAndTodayIsEmpty() throws Exception {
        // All three glucose readings are counted, as no range filter is applied yet.
        assertEquals("3 Records", text(R.id.glucoseRecordCountText));
        assertEquals("2 Records", text(R.id.pieChart1Label1));
        // The 2 and 1 match the LOW and NORMAL readings; a count of one uses the singular
        // "Record".
        assertEquals("1 Record", text(R.id.heightTitle));
        assertEquals("1 Record", text(R.id.pressureRecordCount));
        // displayText is private in ChartData, so it is read by reflection.
        Field shown = ChartData.class.getDeclaredField("displayText");
        shown.setAccessible(true);
        List<Object> shares = new ArrayList<>();
        for (ChartData slice : activity.glucoseChartEntries) shares.add(shown.get(slice));
        // Two of three readings give 2/3 = 66.67% and one gives 1/3 = 33.33%, with two decimals.
        assertEquals("[66.67%, 33.33%]", shares.toString());

        // No reading is dated today: the glucose card gives way to its empty text.
        ((Spinner) activity.findViewById(R.id.firstSpinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Zero also takes the singular "Record".
        assertEquals("0 Record", text(R.id.glucoseRecordCountText));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.glucoseEmptyText).getVisibility());
        // INVISIBLE, not GONE: the chart keeps its space while the empty text shows.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.chartContainer1).getVisibility());
    }

    @Test
    public void glucoseChartPlotsEachReadingAndItsIconOpensTheFullChart() {
        // The series starts from a zero point at the first date, then one point per reading.
        assertEquals("[0.0, 60.0, 62.0, 100.0]", firstSeries(activity.findViewById(R.id.tfgfgf)));
        // GONE because the chart has readings.
        assertEquals(View.GONE, activity.findViewById(R.id.chart1EmptyText).getVisibility());

        activity.findViewById(R.id.chart1Icon).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BigGraphActivity.class.getName(), started.getComponent().getClassName());
        // The "graph" extra tells BigGraphActivity which chart to draw.
        assertEquals("my glucose", started.getStringExtra("graph"));

        // The full-screen chart draws the same readings.
        BigGraphActivity big = Robolectric.buildActivity(BigGraphActivity.class, started).setup().get();
        assertEquals("[0.0, 60.0, 62.0, 100.0]", firstSeries(big.findViewById(R.id.big_graph)));
    }

    @Test
    public void fullScreenGlucoseChartLeavesOutARecordWithADecimalKetone() {
        // A fourth reading of 110, with 0.6 in the fifth field, is added after the screen was
        // built; the full-screen chart is built afterwards and reads it, yet still plots only the
        // first three.
        new HealthDatabase(activity).insertBloodGlucose("04" + month, "08:00", "110", "Pre-meal", "0.6", "", "", "", "c", "NORMAL", "");
        activity.findViewById(R.id.chart1Icon).performClick();
        BigGraphActivity big = Robolectric.buildActivity(BigGraphActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("[0.0, 60.0, 62.0, 100.0]", firstSeries(big.findViewById(R.id.big_graph)));
    }

    @Test
    public void customRangeRowsReadMinimumAverageMaximum() {
        HealthDatabase db = new HealthDatabase(activity);
        db.insertOxygenRecord("02" + month, "09:00", "92", "80", "c", "NORMAL", "");
        db.insertOxygenRecord("03" + month, "09:00", "100", "90", "c", "NORMAL", "");
        db.insertBodyTemperature("02" + month, "09:00", "37", "98.6", "c", "NORMAL", "");
        db.insertBodyTemperature("03" + month, "09:00", "38", "100.4", "c", "FEVER (HYPERTHERMIA)", "");

        ((Spinner) activity.findViewById(R.id.firstSpinner)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();

        // The average of 92 and 100 is 96.
        assertEquals("92 % 96 % 100 %", activity.spo2First.getText() + " " + activity.spo2Second.getText() + " " + activity.spo2Third.getText());
        // The text readings 98.6 and 100.4 compare as numbers.
        assertEquals("98 \u00b0F 99 \u00b0F 100 \u00b0F", activity.fahrenheitFirst.getText() + " " + activity.fahrenheitSecond.getText() + " " + activity.fahrenheitThird.getText());
    }

    @Test
    public void allDatesRowsAndRecordedRangeOrderStoredTextAsNumbersAndDates() {
        HealthDatabase db = new HealthDatabase(activity);
        db.insertOxygenRecord("02" + month, "09:00", "95", "80", "c", "NORMAL", "");
        db.insertOxygenRecord("03" + month, "09:00", "100", "100", "c", "NORMAL", "");
        db.insertBodyTemperature("02" + month, "09:00", "37", "98.6", "c", "NORMAL", "");
        db.insertBodyTemperature("03" + month, "09:00", "38", "100.4", "c", "FEVER (HYPERTHERMIA)", "");
        Calendar earlier = Calendar.getInstance();
        earlier.add(Calendar.MONTH, -2);
        String earlierMonth = new SimpleDateFormat("/MM/yyyy").format(earlier.getTime());
        db.insertBloodGlucose("28" + earlierMonth, "08:00", "90", "Pre-meal", "", "", "", "", "c", "NORMAL", "");
        // Rebuilt so the new rows, including the earlier month's glucose reading, are read on
        // creation.
        activity = Robolectric.buildActivity(StatisticsGraphActivity.class).setup().get();

        // Only first and third are checked, the lowest and highest of 95 and 100.
        assertEquals("95 % 100 %", activity.spo2First.getText() + " " + activity.spo2Third.getText());
        assertEquals("80 mm/Hg 100 mm/Hg", activity.oxygenPressureFirst.getText() + " " + activity.oxygenPressureThird.getText());
        assertEquals("98 \u00b0F 100 \u00b0F", activity.fahrenheitFirst.getText() + " " + activity.fahrenheitThird.getText());
        // The range starts at the earlier month's day 28 and ends at last month's day 03; as plain
        // strings "28/..." would sort after "03/...", so this shows dates are compared as dates.
        assertEquals("28" + earlierMonth + " - 03" + month, activity.dateRangeText.getText().toString());
    }

    private static String firstSeries(GraphView graph) {
        // Index 0 is the readings series the assertions compare.
        LineGraphSeries<?> readings = (LineGraphSeries<?>) graph.getSeries().get(0);
        List<Double> values = new ArrayList<>();
        // Asking for the full X range returns every plotted point in order.
        Iterator<? extends DataPointInterface> points = readings.getValues(readings.getLowestValueX(), readings.getHighestValueX());
        while (points.hasNext()) values.add(points.next().getY());
        return values.toString();
    }
}
