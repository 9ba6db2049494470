package com.ixdetix.blood.pressure.sugar.activities;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.ixdetix.blood.pressure.sugar.R;
import com.jjoe64.graphview.GraphView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import app.health.PressureRecord;
import app.health.BodyTemperatureRecord;
import health.HeartRateRecord;
import app.health.OxygenRecord;
import app.health.WeightRecord;
import app.health.HealthDatabase;
import app.health.ConvenienceHelpers;
import app.health.BmiRecord;
import app.health.GlucoseRecord;
import app.health.f17;
import app.health.l17;
import app.health.o17;
import app.health.q17;

/**
 * Shows one chart per kind of stored reading: glucose, blood pressure, three heart-rate groups,
 * weight, BMI, body temperature and oxygen. Each chart is paired with an icon, a marker or
 * indicator, a layout, and an empty-state text.
 */
public class StatisticsGraphActivity extends AppCompatActivity {

    public TextView heightTitle;
    public TextView bmiTitle;

    public TextView heightUnit;
    public TextView bloodOxygenTitle;
    public TextView bloodOxygenUnit;

    public TextView bodyTempTitle;
    public TextView bodyTempUnit;


    public TextView label4;
    public TextView label6;
    public TextView label8;

    public TextView tempSet1Primary;
    public TextView pulseGroup29Second;
    public TextView glucoseGroup8Fifth;
    public TextView glucoseGroup8Second;
    public TextView glucoseSet8Tertiary;
    public TextView pressureSet5Quaternary;
    public TextView heartRateSet1Secondary;
    public TextView heartRateSet17Primary;
    public TextView heartRateSet21Primary;
    public TextView heartRateSet23Primary;

    public TextView chart1EmptyText, chart2EmptyText, chart3EmptyText, chart5EmptyText, chart8EmptyText, bmiEmptyText, chart9EmptyText, bloodOxygenEmptyText, bodyTempEmptyText;
    public ImageView chart1Icon, chart1Marker, chart2Icon, chart2Marker, chart3Icon, chart3Marker,
            chart5Icon, chart5Marker, chart8Icon, chart8Marker, chart9Icon, chart9Marker, bloodOxygenIcon, bloodOxygenIndicator, bodyTempIcon, bodyTempIndicator, bmiIcon, bmiIndicator;

    public LinearLayout chart1Layout;
    public LinearLayout chart2Layout;
    public LinearLayout chart3Layout;
    public LinearLayout chart5Layout;
    public LinearLayout chart8Layout;
    public LinearLayout chart9Layout;
    public LinearLayout bloodOxygenLayout, bodyTempLayout, bmiLayout;

    public LinearLayout chartContainer4;
    public LinearLayout secondTabLayout;

    /**
     * This field must be assigned before drawCharts runs, because every section reads its records
     * and its grid-label setting from it.
     */
    public HealthDatabase repository;

    // Fills every statistics chart; a chart without records is hidden and its empty text shown.
    public final void drawCharts() {


        f17.a direction;
        direction = f17.a.BOTH;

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
        List<GlucoseRecord> glucoseRecordList = repository.getAllBloodGlucoseRecords();
        // records carry dd/MM/yyyy dates; oldest first
        Collections.sort(glucoseRecordList, new Comparator<GlucoseRecord>() {
            // Dates are stored as dd/MM/yyyy text, so ordering the strings directly would sort by
            // day of month first. Parsing them gives a true oldest-first order, which the
            // first-date and last-date lookups below depend on.
            public int compare(GlucoseRecord o1, GlucoseRecord o2) {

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
                Log.e("BGDate", glucoseRecordList.get(i4).getDate());


                dateList.add(simpleDateFormat3.parse(glucoseRecordList.get(i4).getDate()));
                // Readings must be whole-number text; a value such as "5.4" makes Long.parseLong
                // throw NumberFormatException, which the catch below prints before moving to the
                // next record.
                FBGBList.add(Long.parseLong(glucoseRecordList.get(i4).getFirstReading()));


                // A blank second reading is stored as 0 rather than skipped. This keeps PPGBList
                // the same length as dateList, and the series shows a drop to 0 at that date.
                if (glucoseRecordList.get(i4).getSecondReading().equals("")) {
                    PPGBList.add((long) 0);

                } else {
                    PPGBList.add(Long.parseLong(glucoseRecordList.get(i4).getSecondReading()));
                }

                // When the third reading is blank, the fourth and fifth are not read at all, and 0
                // is written to all three lists. A record with a third reading must also carry
                // parseable fourth and fifth readings, or it throws.
                if (glucoseRecordList.get(i4).getThirdReading().equals("")) {

                    diastolicList.add((long) 0);
                    systolicList.add((long) 0);
                    pulseList.add((long) 0);
                } else {
                    diastolicList.add(Long.parseLong(glucoseRecordList.get(i4).getThirdReading()));
                    systolicList.add(Long.parseLong(glucoseRecordList.get(i4).getFourthReading()));
                    pulseList.add(Long.parseLong(glucoseRecordList.get(i4).getFifthReading()));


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
            q17 series = new q17<>(new o17[]{
                    new o17(dateList.get(0).getTime(), 0)
            });

            q17 series1 = new q17<>(new o17[]{
                    new o17(dateList.get(0).getTime(), 0)
            });

            q17 series2 = new q17<>(new o17[]{
                    new o17(dateList.get(0).getTime(), 0)
            });

            q17 series3 = new q17<>(new o17[]{
                    new o17(dateList.get(0).getTime(), 0)
            });

            q17 series4 = new q17<>(new o17[]{
                    new o17(dateList.get(0).getTime(), 0)
            });


            // All five series are fed from the same index, so every list must be at least as long
            // as FBGBList.
            for (int i5 = 0; i5 < FBGBList.size(); i5++) {

                series.i(new o17(dateList.get(i5).getTime(), FBGBList.get(i5)), true, 100);
                series1.i(new o17(dateList.get(i5).getTime(), PPGBList.get(i5)), true, 100);

                series2.i(new o17(dateList.get(i5).getTime(), diastolicList.get(i5)), true, 100);
                series3.i(new o17(dateList.get(i5).getTime(), systolicList.get(i5)), true, 100);
                series4.i(new o17(dateList.get(i5).getTime(), pulseList.get(i5)), true, 100);


            }

            series.n(Color.parseColor("#B99BF5"));
            series.r(true);
            series.q(6f);
            series.s(5);

            series1.n(Color.parseColor("#80EBF5"));
            series1.r(true);
            series1.q(6f);
            series1.s(5);

            series2.n(Color.parseColor("#F78FAE"));
            series2.r(true);
            series2.q(6f);
            series2.s(5);

            series3.n(Color.parseColor("#F7BC79"));
            series3.r(true);
            series3.q(6f);
            series3.s(5);

            series4.n(Color.parseColor("#63EB63"));
            series4.r(true);
            series4.q(6f);
            series4.s(5);


            chart1.getGridLabelRenderer().k(repository.getGlucoseGraphSetting());
            chart1.getGridLabelRenderer().h(false);


            // e() is only called when the chart already holds series, which happens when
            // drawCharts runs again on the same views.
            if (!chart1.getSeries().isEmpty()) chart1.e();
            chart1.a(series);
            chart1.a(series1);
            chart1.a(series2);
            chart1.a(series3);
            chart1.a(series4);
            chart1.getViewport().i(true);
            // Index 0 is the earliest parsed date because the records were sorted oldest first
            // before dateList was filled.
            chart1.getViewport().g(dateList.get(0).getTime());
            chart1.getViewport().e(((Date) ConvenienceHelpers.itemFromEnd(dateList, 1)).getTime());
            chart1.getViewport().j(true);
            chart1.getViewport().h(0.0d);
            // Largest reading plus 20; a largest reading of 140 gives 160.0.
            chart1.getViewport().f((double) maxint + 20);
            chart1.getGridLabelRenderer().d(Color.BLACK);
            chart1.getGridLabelRenderer().g(Color.BLACK);
            chart1.getGridLabelRenderer().o(Color.BLACK);


            chart1.getGridLabelRenderer().i(new l17(chart1.getContext()));
            chart1.getGridLabelRenderer().l(8);
            chart1.getGridLabelRenderer().f(false);

            chart1.getGridLabelRenderer().n(Paint.Align.LEFT);


            chart1.getGridLabelRenderer().j(50);

            chart1.getGridLabelRenderer().m(20f);


            chart1.getGridLabelRenderer().e(direction);
            chart1.getGridLabelRenderer().c();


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

                dateList.add(simpleDateFormat3.parse(pressureRecordList.get(j1).getDate()));

                // Unlike the glucose loop, there is no blank check here. Every one of the five
                // pressure readings must parse as a whole number, or the record stops at the first
                // failure.
                BMIList1.add(Long.parseLong(pressureRecordList.get(j1).getFirstReading()));
                diastolicList1.add(Long.parseLong(pressureRecordList.get(j1).getSecondReading()));

                systolicList1.add(Long.parseLong(pressureRecordList.get(j1).getThirdReading()));
                pulseList1.add(Long.parseLong(pressureRecordList.get(j1).getFourthReading()));
                systolicList2.add(Long.parseLong(pressureRecordList.get(j1).getFifthReading()));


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


            q17 series = new q17<>(new o17[]{
                    new o17(dateList.get(0).getTime(), 0)
            });
            q17 series1 = new q17<>(new o17[]{
                    new o17(dateList.get(0).getTime(), 0)
            });

            q17 series2 = new q17<>(new o17[]{
                    new o17(dateList.get(0).getTime(), 0)
            });

            q17 series3 = new q17<>(new o17[]{
                    new o17(dateList.get(0).getTime(), 0)
            });

            q17 series4 = new q17<>(new o17[]{
                    new o17(dateList.get(0).getTime(), 0)
            });


            for (int j2 = 0; j2 < BMIList1.size(); j2++) {
                series.i(new o17(dateList.get(j2).getTime(), BMIList1.get(j2)), true, 100);

                series1.i(new o17(dateList.get(j2).getTime(), diastolicList1.get(j2)), true, 100);
                series2.i(new o17(dateList.get(j2).getTime(), systolicList1.get(j2)), true, 100);

                series3.i(new o17(dateList.get(j2).getTime(), pulseList1.get(j2)), true, 100);
                series4.i(new o17(dateList.get(j2).getTime(), systolicList2.get(j2)), true, 100);


            }
            series.n(Color.parseColor("#B99BF5"));
            series.r(true);
            series.q(6f);
            series.s(5);

            series1.n(Color.parseColor("#80EBF5"));
            series1.r(true);
            series1.q(6f);
            series1.s(5);

            series2.n(Color.parseColor("#F78FAE"));
            series2.r(true);
            series2.q(6f);
            series2.s(5);

            series3.n(Color.parseColor("#F7BC79"));
            series3.r(true);
            series3.q(6f);
            series3.s(5);

            series4.n(Color.parseColor("#63EB63"));
            series4.r(true);
            series4.q(6f);
            series4.s(5);


            chart2.getGridLabelRenderer().k(repository.getPressureGraphSetting());
            chart2.getGridLabelRenderer().h(false);

            if (!chart2.getSeries().isEmpty()) chart2.e();
            chart2.a(series);
            chart2.a(series1);
            chart2.a(series2);
            chart2.a(series3);
            chart2.a(series4);


            chart2.getViewport().i(true);
            chart2.getViewport().g(dateList.get(0).getTime());
            chart2.getViewport().e(((Date) ConvenienceHelpers.itemFromEnd(dateList, 1)).getTime());
            chart2.getViewport().j(true);
            chart2.getViewport().h(0.0d);
            chart2.getViewport().f((double) maxint + 20);
            chart2.getGridLabelRenderer().d(Color.BLACK);
            chart2.getGridLabelRenderer().g(Color.BLACK);
            chart2.getGridLabelRenderer().o(Color.BLACK);


            chart2.getGridLabelRenderer().i(new l17(chart2.getContext()));
            chart2.getGridLabelRenderer().l(8);
            chart2.getGridLabelRenderer().f(false);

            chart2.getGridLabelRenderer().n(Paint.Align.LEFT);


            chart2.getGridLabelRenderer().j(50);

            chart2.getGridLabelRenderer().m(20f);


            chart2.getGridLabelRenderer().e(direction);
            chart2.getGridLabelRenderer().c();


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

                    dateList1.add(simpleDateFormat3.parse(heartRateRecordList.get(j4).getDate()));

                    BMIList2.add(Long.parseLong(heartRateRecordList.get(j4).getFirstReading()));
                    diastolicList2.add(Long.parseLong(heartRateRecordList.get(j4).getSecondReading()));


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


                q17 series = new q17<>(new o17[]{
                        new o17(dateList1.get(0).getTime(), 0)
                });
                q17 series1 = new q17<>(new o17[]{
                        new o17(dateList1.get(0).getTime(), 0)
                });


                for (int j5 = 0; j5 < BMIList2.size(); j5++) {
                    series.i(new o17(dateList1.get(j5).getTime(), BMIList2.get(j5)), true, 100);

                    series1.i(new o17(dateList1.get(j5).getTime(), diastolicList2.get(j5)), true, 100);


                }
                series.n(Color.parseColor("#B99BF5"));
                series.r(true);
                series.q(6f);
                series.s(5);

                series1.n(Color.parseColor("#80EBF5"));
                series1.r(true);
                series1.q(6f);
                series1.s(5);

                chart3.getGridLabelRenderer().k(repository.getFemaleHeartRateGraphSetting());
                chart3.getGridLabelRenderer().h(false);


                if (!chart3.getSeries().isEmpty()) chart3.e();
                chart3.a(series);
                chart3.a(series1);

                chart3.getViewport().i(true);
                chart3.getViewport().g(dateList1.get(0).getTime());
                chart3.getViewport().e(((Date) ConvenienceHelpers.itemFromEnd(dateList1, 1)).getTime());
                chart3.getViewport().j(true);
                chart3.getViewport().h(0.0d);
                chart3.getViewport().f((double) maxint + 20);
                chart3.getGridLabelRenderer().d(Color.BLACK);
                chart3.getGridLabelRenderer().g(Color.BLACK);
                chart3.getGridLabelRenderer().o(Color.BLACK);


                chart3.getGridLabelRenderer().i(new l17(chart3.getContext()));
                chart3.getGridLabelRenderer().l(8);
                chart3.getGridLabelRenderer().f(false);

                chart3.getGridLabelRenderer().n(Paint.Align.LEFT);


                chart3.getGridLabelRenderer().j(50);

                chart3.getGridLabelRenderer().m(20f);


                chart3.getGridLabelRenderer().e(direction);
                chart3.getGridLabelRenderer().c();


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

                    dateList1.add(simpleDateFormat3.parse(heartRateRecordList1.get(j6).getDate()));

                    BMIList3.add(Long.parseLong(heartRateRecordList1.get(j6).getFirstReading()));
                    diastolicList3.add(Long.parseLong(heartRateRecordList1.get(j6).getSecondReading()));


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


                q17 series = new q17<>(new o17[]{
                        new o17(dateList1.get(0).getTime(), 0)
                });
                q17 series1 = new q17<>(new o17[]{
                        new o17(dateList1.get(0).getTime(), 0)
                });


                for (int j7 = 0; j7 < BMIList3.size(); j7++) {
                    series.i(new o17(dateList1.get(j7).getTime(), BMIList3.get(j7)), true, 100);

                    series1.i(new o17(dateList1.get(j7).getTime(), diastolicList3.get(j7)), true, 100);


                }
                series.n(Color.parseColor("#B99BF5"));
                series.r(true);
                series.q(6f);
                series.s(5);

                series1.n(Color.parseColor("#80EBF5"));
                series1.r(true);
                series1.q(6f);
                series1.s(5);


                chart4.getGridLabelRenderer().k(repository.getMaleHeartRateGraphSetting());
                chart4.getGridLabelRenderer().h(false);


                if (!chart4.getSeries().isEmpty()) chart4.e();
                chart4.a(series);
                chart4.a(series1);

                chart4.getViewport().i(true);
                chart4.getViewport().g(dateList1.get(0).getTime());
                chart4.getViewport().e(((Date) ConvenienceHelpers.itemFromEnd(dateList1, 1)).getTime());
                chart4.getViewport().j(true);
                chart4.getViewport().h(0.0d);
                chart4.getViewport().f((double) maxint + 20);
                chart4.getGridLabelRenderer().d(Color.BLACK);
                chart4.getGridLabelRenderer().g(Color.BLACK);
                chart4.getGridLabelRenderer().o(Color.BLACK);


                chart4.getGridLabelRenderer().i(new l17(chart4.getContext()));
                chart4.getGridLabelRenderer().l(8);
                chart4.getGridLabelRenderer().f(false);

                chart4.getGridLabelRenderer().n(Paint.Align.LEFT);


                chart4.getGridLabelRenderer().j(50);

                chart4.getGridLabelRenderer().m(20f);


                chart4.getGridLabelRenderer().e(direction);
                chart4.getGridLabelRenderer().c();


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

                    dateList1.add(simpleDateFormat3.parse(heartRateRecordList2.get(j8).getDate()));

                    BMIList4.add(Long.parseLong(heartRateRecordList2.get(j8).getFirstReading()));
                    diastolicList4.add(Long.parseLong(heartRateRecordList2.get(j8).getSecondReading()));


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


                q17 series = new q17<>(new o17[]{
                        new o17(dateList1.get(0).getTime(), 0)
                });
                q17 series1 = new q17<>(new o17[]{
                        new o17(dateList1.get(0).getTime(), 0)
                });


                for (int j9 = 0; j9 < BMIList4.size(); j9++) {
                    series.i(new o17(dateList1.get(j9).getTime(), BMIList4.get(j9)), true, 100);

                    series1.i(new o17(dateList1.get(j9).getTime(), diastolicList4.get(j9)), true, 100);


                }
                series.n(Color.parseColor("#B99BF5"));
                series.r(true);
                series.q(6f);
                series.s(5);

                series1.n(Color.parseColor("#80EBF5"));
                series1.r(true);
                series1.q(6f);
                series1.s(5);


                chart5.getGridLabelRenderer().k(repository.getChildHeartRateGraphSetting());
                chart5.getGridLabelRenderer().h(false);


                if (!chart5.getSeries().isEmpty()) chart5.e();
                chart5.a(series);
                chart5.a(series1);

                chart5.getViewport().i(true);
                chart5.getViewport().g(dateList1.get(0).getTime());
                chart5.getViewport().e(((Date) ConvenienceHelpers.itemFromEnd(dateList1, 1)).getTime());
                chart5.getViewport().j(true);
                chart5.getViewport().h(0.0d);
                chart5.getViewport().f((double) maxint + 20);
                chart5.getGridLabelRenderer().d(Color.BLACK);
                chart5.getGridLabelRenderer().g(Color.BLACK);
                chart5.getGridLabelRenderer().o(Color.BLACK);


                chart5.getGridLabelRenderer().i(new l17(chart5.getContext()));
                chart5.getGridLabelRenderer().l(8);
                chart5.getGridLabelRenderer().f(false);

                chart5.getGridLabelRenderer().n(Paint.Align.LEFT);


                chart5.getGridLabelRenderer().j(50);

                chart5.getGridLabelRenderer().m(20f);


                chart5.getGridLabelRenderer().e(direction);
                chart5.getGridLabelRenderer().c();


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

                dateList1.add(simpleDateFormat3.parse(weightsRecordList.get(j10).getDate()));

                // Weight must be whole-number text; a value with a decimal part throws and that
                // record adds no weight.
                BMIList5.add(Long.parseLong(weightsRecordList.get(j10).getWeight()));


            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }

        if (weightsRecordList.size() > 0) {


            // The weight chart (chart6) toggles chart8EmptyText and the bodyTemp* views. Its empty
            // branch below uses the same four views.
            chart8EmptyText.setVisibility(View.GONE);
            bodyTempIcon.setVisibility(View.VISIBLE);
            bodyTempIndicator.setVisibility(View.VISIBLE);
            bodyTempLayout.setVisibility(View.VISIBLE);


            // Weight has a single series, so its own maximum sets the value passed below. A
            // heaviest entry of 82 gives 102.0.
            long maxint = Collections.max(BMIList5);


            q17 series = new q17<>(new o17[]{
                    new o17(dateList1.get(0).getTime(), 0)
            });


            for (int j11 = 0; j11 < BMIList5.size(); j11++) {
                series.i(new o17(dateList1.get(j11).getTime(), BMIList5.get(j11)), true, 100);

            }
            series.n(Color.parseColor("#B99BF5"));
            series.r(true);
            series.q(6f);
            series.s(5);


            chart6.getGridLabelRenderer().k(repository.getWeightGraphSetting());
            chart6.getGridLabelRenderer().h(false);


            if (!chart6.getSeries().isEmpty()) chart6.e();
            chart6.a(series);

            chart6.getViewport().i(true);
            chart6.getViewport().g(dateList1.get(0).getTime());
            chart6.getViewport().e(((Date) ConvenienceHelpers.itemFromEnd(dateList1, 1)).getTime());
            chart6.getViewport().j(true);
            chart6.getViewport().h(0.0d);
            chart6.getViewport().f((double) maxint + 20);
            chart6.getGridLabelRenderer().d(Color.BLACK);
            chart6.getGridLabelRenderer().g(Color.BLACK);
            chart6.getGridLabelRenderer().o(Color.BLACK);


            chart6.getGridLabelRenderer().i(new l17(chart6.getContext()));
            chart6.getGridLabelRenderer().l(8);
            chart6.getGridLabelRenderer().f(false);

            chart6.getGridLabelRenderer().n(Paint.Align.LEFT);


            chart6.getGridLabelRenderer().j(50);

            chart6.getGridLabelRenderer().m(20f);


            chart6.getGridLabelRenderer().e(direction);
            chart6.getGridLabelRenderer().c();


        } else if (weightsRecordList.size() == 0) {
            chart8EmptyText.setVisibility(View.VISIBLE);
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
                BMIList6.add(Float.parseFloat(bmiRecordList.get(j12).bmiValue));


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


            q17 series = new q17<>(new o17[]{
                    new o17(dateList1.get(0).getTime(), 0)
            });

            q17 series1 = new q17<>(new o17[]{
                    new o17(dateList1.get(0).getTime(), 0)
            });

            q17 series2 = new q17<>(new o17[]{
                    new o17(dateList1.get(0).getTime(), 0)
            });

            q17 series3 = new q17<>(new o17[]{
                    new o17(dateList1.get(0).getTime(), 0)
            });


            // the three extra series are flat reference lines at 15, 22 and 28
            for (int j13 = 0; j13 < bmiRecordList.size(); j13++) {
                series.i(new o17(dateList1.get(j13).getTime(), BMIList6.get(j13)), true, 100);
                series1.i(new o17(dateList1.get(j13).getTime(), 15), true, 100);
                series2.i(new o17(dateList1.get(j13).getTime(), 22), true, 100);
                series3.i(new o17(dateList1.get(j13).getTime(), 28), true, 100);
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
            series.p(paint);
            series.n(Color.parseColor("#F7BC79"));
            series.r(true);
            series.q(8f);
            series.s(6);

            series1.n(Color.parseColor("#B99BF5"));
            series1.r(true);
            series1.q(1f);
            series1.s(5);

            series2.n(Color.parseColor("#80EBF5"));
            series2.r(true);
            series2.q(1f);
            series2.s(5);

            series3.n(Color.parseColor("#F78FAE"));
            series3.r(true);
            series3.q(1f);
            series3.s(5);


            chart7.getGridLabelRenderer().k(repository.getBmiGraphSetting());
            chart7.getGridLabelRenderer().h(false);


            if (!chart7.getSeries().isEmpty()) chart7.e();

            // The three constant series are passed before the measured BMI series, unlike the
            // other charts, where the measured series comes first.
            chart7.a(series1);
            chart7.a(series2);
            chart7.a(series3);
            chart7.a(series);

            chart7.getViewport().i(true);
            chart7.getViewport().g(dateList1.get(0).getTime());
            chart7.getViewport().e(((Date) ConvenienceHelpers.itemFromEnd(dateList1, 1)).getTime());
            chart7.getViewport().j(true);
            chart7.getViewport().h(0.0d);
            // Values up to 40 get a fixed 45; larger ones get 5 added. For example, a highest BMI
            // of 38.5 gives 45, and 42.3 gives 47.3.
            if (maxValue <= 40) {

                chart7.getViewport().f(45);
            } else if (maxValue > 40) {
                chart7.getViewport().f(maxValue + 5f);
            }
            chart7.getGridLabelRenderer().d(Color.BLACK);
            chart7.getGridLabelRenderer().g(Color.BLACK);
            chart7.getGridLabelRenderer().o(Color.BLACK);


            chart7.getGridLabelRenderer().i(new l17(chart7.getContext()));
            chart7.getGridLabelRenderer().l(8);
            chart7.getGridLabelRenderer().f(false);

            chart7.getGridLabelRenderer().n(Paint.Align.LEFT);


            chart7.getGridLabelRenderer().j(50);

            chart7.getGridLabelRenderer().m(20f);


            chart7.getGridLabelRenderer().e(direction);
            chart7.getGridLabelRenderer().c();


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
                BMIList7.add(Float.parseFloat(bodyTemperatureRecordList.get(j14).firstReading));
                BMIList8.add(Float.parseFloat(bodyTemperatureRecordList.get(j14).secondReading));


            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }

        if (bodyTemperatureRecordList.size() > 0) {

            // The temperature chart (chart8) toggles the chart8* views and bodyTempEmptyText. Its
            // empty branch below uses the same set.
            bodyTempEmptyText.setVisibility(View.GONE);
            chart8Icon.setVisibility(View.VISIBLE);
            chart8Marker.setVisibility(View.VISIBLE);
            chart8Layout.setVisibility(View.VISIBLE);


            List<Float> arrayList1 = new ArrayList<>();
            arrayList1.add(Collections.max(BMIList7));
            arrayList1.add(Collections.max(BMIList8));
            float maxValue = Collections.max(arrayList1);


            q17 series = new q17<>(new o17[]{
                    new o17(dateList1.get(0).getTime(), 0)
            });
            q17 series1 = new q17<>(new o17[]{
                    new o17(dateList1.get(0).getTime(), 0)
            });


            for (int j15 = 0; j15 < bodyTemperatureRecordList.size(); j15++) {
                series.i(new o17(dateList1.get(j15).getTime(), BMIList7.get(j15)), true, 100);

                series1.i(new o17(dateList1.get(j15).getTime(), BMIList8.get(j15)), true, 100);


            }
            series.n(Color.parseColor("#B99BF5"));
            series.r(true);
            series.q(1f);
            series.s(5);

            series1.n(Color.parseColor("#80EBF5"));
            series1.r(true);
            series1.q(1f);
            series1.s(5);


            chart8.getGridLabelRenderer().k(repository.getBodyTemperatureGraphSetting());
            chart8.getGridLabelRenderer().h(false);


            if (!chart8.getSeries().isEmpty()) chart8.e();
            chart8.a(series);
            chart8.a(series1);

            chart8.getViewport().i(true);
            chart8.getViewport().g(dateList1.get(0).getTime());
            chart8.getViewport().e(((Date) ConvenienceHelpers.itemFromEnd(dateList1, 1)).getTime());
            chart8.getViewport().j(true);
            chart8.getViewport().h(0.0d);
            // Same rule as the BMI chart: a highest temperature of 37.2 gives 45, and one of 41
            // gives 46.0.
            if (maxValue <= 40) {

                chart8.getViewport().f(45);
            } else if (maxValue > 40) {
                chart8.getViewport().f(maxValue + 5f);
            }
            chart8.getGridLabelRenderer().d(Color.BLACK);
            chart8.getGridLabelRenderer().g(Color.BLACK);
            chart8.getGridLabelRenderer().o(Color.BLACK);


            chart8.getGridLabelRenderer().i(new l17(chart8.getContext()));
            chart8.getGridLabelRenderer().l(8);
            chart8.getGridLabelRenderer().f(false);

            chart8.getGridLabelRenderer().n(Paint.Align.LEFT);


            chart8.getGridLabelRenderer().j(50);

            chart8.getGridLabelRenderer().m(20f);


            chart8.getGridLabelRenderer().e(direction);
            chart8.getGridLabelRenderer().c();


        } else if (bodyTemperatureRecordList.size() == 0) {
            chart8Icon.setVisibility(View.INVISIBLE);
            chart8Marker.setVisibility(View.INVISIBLE);
            chart8Layout.setVisibility(View.INVISIBLE);
            bodyTempEmptyText.setVisibility(View.VISIBLE);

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
                diastolicList9.add(Long.parseLong(oxygenRecordList.get(j16).firstReading));
                pulseList9.add(Long.parseLong(oxygenRecordList.get(j16).secondReading));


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


            q17 series = new q17<>(new o17[]{
                    new o17(dateList1.get(0).getTime(), 0)
            });

            q17 series1 = new q17<>(new o17[]{
                    new o17(dateList1.get(0).getTime(), 0)
            });

            for (int j17 = 0; j17 < oxygenRecordList.size(); j17++) {
                series.i(new o17(dateList1.get(j17).getTime(), diastolicList9.get(j17)), true, 100);
                series1.i(new o17(dateList1.get(j17).getTime(), pulseList9.get(j17)), true, 100);


            }
            series.n(Color.parseColor("#B99BF5"));
            series.r(true);
            series.q(1f);
            series.s(5);

            series1.n(Color.parseColor("#80EBF5"));
            series1.r(true);
            series1.q(1f);
            series1.s(5);


            chart9.getGridLabelRenderer().k(repository.getOxygenGraphSetting());
            chart9.getGridLabelRenderer().h(false);


            if (!chart9.getSeries().isEmpty()) chart9.e();
            chart9.a(series);
            chart9.a(series1);

            chart9.getViewport().i(true);
            chart9.getViewport().g(dateList1.get(0).getTime());
            chart9.getViewport().e(((Date) ConvenienceHelpers.itemFromEnd(dateList1, 1)).getTime());
            chart9.getViewport().j(true);
            chart9.getViewport().h(0.0d);
            // Largest of the two oxygen lists, with a floor of 45. For example, readings 97 and 72
            // give 97, so 102.0 is passed.
            if (maxint <= 40) {

                chart9.getViewport().f(45);
            } else if (maxint > 40) {
                chart9.getViewport().f((double) maxint + 5);
            }
            chart9.getGridLabelRenderer().d(Color.BLACK);
            chart9.getGridLabelRenderer().g(Color.BLACK);
            chart9.getGridLabelRenderer().o(Color.BLACK);


            chart9.getGridLabelRenderer().i(new l17(chart9.getContext()));
            chart9.getGridLabelRenderer().l(8);
            chart9.getGridLabelRenderer().f(false);

            chart9.getGridLabelRenderer().n(Paint.Align.LEFT);


            chart9.getGridLabelRenderer().j(50);

            chart9.getGridLabelRenderer().m(20f);


            chart9.getGridLabelRenderer().e(direction);
            chart9.getGridLabelRenderer().c();


        } else if (oxygenRecordList.size() == 0) {
            chart9Icon.setVisibility(View.INVISIBLE);
            chart9Marker.setVisibility(View.INVISIBLE);
            chart9Layout.setVisibility(View.INVISIBLE);
            chart9EmptyText.setVisibility(View.VISIBLE);

        }


    }


}
