package com.ixdetix.blood.pressure.sugar.activities;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.GridLabelRenderer;
import com.jjoe64.graphview.helper.DateAsXAxisLabelFormatter;
import app.health.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import app.health.BodyTemperatureRecord;
import app.health.ConvenienceHelpers;
import app.health.HealthDatabase;
import app.health.HeartRateRecord;
import app.health.MeasurementRecord;
import app.health.OxygenRecord;
import app.health.PressureRecord;
import app.health.WeightRecord;
import app.health.BmiRecord;

/**
 * Activity that draws one line chart per measurement kind for a single date. The public fields
 * hold the views and the repository that renderCharts reads and toggles.
 */
public class
        StatisticsGraphActivity extends AppCompatActivity {

    public HealthDatabase repository;
    public ImageView glucoseIcon,pressureIcon,femaleHeartRateIcon,maleHeartRateIcon,childHeartRateIcon,weightIcon,bmiIcon,temperatureIcon,oxygenIcon,glucoseImage,pressureImage,femaleHeartRateImage,maleHeartRateImage,childHeartRateImage,weightImage,bmiImage,temperatureImage,oxygenImage;
    public LinearLayout mainLayout,glucoseLayout,pressureLayout,femaleHeartRateLayout,maleHeartRateLayout,childHeartRateLayout,weightLayout,bmiLayout,temperatureLayout,oxygenLayout;
    public TextView titleText,dateText,timeText,countText,valueText,unitText,statusText,subtitleText,pressureEmptyText,femaleHeartRateEmptyText,maleHeartRateEmptyText,childHeartRateEmptyText,weightEmptyText,bmiEmptyText,temperatureEmptyText,oxygenEmptyText,glucoseEmptyText,descriptionText,infoText;



    /**
     * Fills up to nine charts for the records stored under the given date, which is passed
     * unchanged to every repository query. For each kind that has records, the chart views are
     * made visible and the empty message is removed; otherwise the chart views are hidden and the
     * empty message is shown. The repository and every view field must be assigned before this
     * runs, because each section dereferences them.
     */
    public final void renderCharts(String today){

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

          ArrayList<MeasurementRecord> records1 = repository.getBloodGlucoseRecordsByDate(today);
          for(int i=0;i<records1.size();i++) {
              try {
                  // The pattern has no time fields, so each parsed Date is midnight of that day in
                  // the default time zone. Two records with the same date string therefore get the
                  // same x value in milliseconds.
                  SimpleDateFormat frmDate1 = new SimpleDateFormat("dd/MM/yyyy");
                  todayGlucose.add(frmDate1.parse(records1.get(i).getDate()));
                  // Long.parseLong accepts whole numbers only. A value such as "5.5" throws
                  // NumberFormatException, which the catch below logs.
                  glucos1.add(Long.parseLong(records1.get(i).getValue()));
                  // A blank second value is stored as 0 so that glucos2 still gains one entry for
                  // this record and keeps the same index as todayGlucose.
                  if (records1.get(i).getSecondValue().equals("")) {
                      glucos2.add(Long.parseLong("0"));
                  } else {
                      glucos2.add(Long.parseLong(records1.get(i).getSecondValue()));
                  }

                  // The third value controls the fourth and fifth. When it is blank, all three are
                  // stored as 0 and the fourth and fifth are never read. Otherwise all three are
                  // parsed, so a record with a third value also needs a fourth and a fifth.
                  if (records1.get(i).getThirdValue().equals("")) {
                      glucos3.add(Long.parseLong("0"));
                      glucos5.add(Long.parseLong("0"));
                      glucos6.add(Long.parseLong("0"));
                  } else {
                      glucos3.add(Long.parseLong(records1.get(i).getThirdValue()));
                      glucos5.add(Long.parseLong(records1.get(i).getFourthValue()));
                      glucos6.add(Long.parseLong(records1.get(i).getFifthValue()));
                  }
              }catch (Exception e){
                  e.printStackTrace();
              }
          }


        if(records1.size()>0) {
            // GONE takes the empty message out of the layout entirely, so it uses no space while
            // the chart is showing.
            glucoseEmptyText.setVisibility(View.GONE);
            glucoseIcon.setVisibility(View.VISIBLE);
            glucoseImage.setVisibility(View.VISIBLE);
            glucoseLayout.setVisibility(View.VISIBLE);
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
                series1a.i(p1, true, 100);
                DataPoint p2 = new DataPoint(todayGlucose.get(i).getTime(), glucos2.get(i));
                series2a.i(p2, true, 100);
                DataPoint p3 = new DataPoint(todayGlucose.get(i).getTime(), glucos3.get(i));
                series3a.i(p3, true, 100);
                DataPoint p5 = new DataPoint(todayGlucose.get(i).getTime(), glucos5.get(i));
                series4a.i(p5, true, 100);
                DataPoint p6 = new DataPoint(todayGlucose.get(i).getTime(), glucos6.get(i));
                series6a.i(p6, true, 100);
            }

            // The same five colours appear in the same order in the blood pressure chart, so the
            // first through fifth lines look alike in both charts.
            series1a.n(Color.parseColor("#B99BF5"));
            series1a.r(true);
            series1a.q(6);
            series1a.s(5);

            series2a.n(Color.parseColor("#80EBF5"));
            series2a.r(true);
            series2a.q(6);
            series2a.s(5);

            series3a.n(Color.parseColor("#F78FAE"));
            series3a.r(true);
            series3a.q(6);
            series3a.s(5);

            series4a.n(Color.parseColor("#F7BC79"));
            series4a.r(true);
            series4a.q(6);
            series4a.s(5);

            series6a.n(Color.parseColor("#63EB63"));
            series6a.r(true);
            series6a.q(6);
            series6a.s(5);
            graph1.getGridLabelRenderer().k(repository.countGlucoseTestDatesOnDate(today));
            graph1.getGridLabelRenderer().h(false);
            // This runs only when the graph already holds series, such as those added by an
            // earlier call of renderCharts on the same views.
            if (!graph1.getSeries().isEmpty()) {
                graph1.e();
            }

            graph1.a(series1a);
            graph1.a(series2a);
            graph1.a(series3a);
            graph1.a(series4a);
            graph1.a(series6a);

            graph1.getViewport().i(true);
            graph1.getViewport().g((todayGlucose.get(0).getTime()));
            graph1.getViewport().e(((Date) ConvenienceHelpers.getFromEnd(todayGlucose, 1)).getTime());
            graph1.getViewport().j(true);
            graph1.getViewport().h(0);
            graph1.getViewport().f((finalMax + 20));
            graph1.getGridLabelRenderer().d(Color.BLACK);
            graph1.getGridLabelRenderer().g(Color.BLACK);
            graph1.getGridLabelRenderer().o(Color.BLACK);
            // DateAsXAxisLabelFormatter prints x values as dates in the context's date format.
            // That is why every x value is a millisecond count taken from Date.getTime().
            graph1.getGridLabelRenderer().i(new DateAsXAxisLabelFormatter(graph1.getContext()));
            graph1.getGridLabelRenderer().l(8);
            graph1.getGridLabelRenderer().f(false);
            graph1.getGridLabelRenderer().n(Paint.Align.LEFT);

            graph1.getGridLabelRenderer().j(50);
            graph1.getGridLabelRenderer().m(20f);
            // GridStyle.BOTH draws both horizontal and vertical grid lines.
            graph1.getGridLabelRenderer().e(GridLabelRenderer.GridStyle.BOTH);
            graph1.getGridLabelRenderer().c();

        }else if (records1.size()==0){

            // INVISIBLE hides the chart views but keeps their space in the layout, and the empty
            // message is shown instead. Because size() is never negative, this branch covers every
            // case the first branch does not.
            glucoseIcon.setVisibility(View.INVISIBLE);
            glucoseImage.setVisibility(View.INVISIBLE);
            glucoseLayout.setVisibility(View.INVISIBLE);
            glucoseEmptyText.setVisibility(View.VISIBLE);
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
                      bpDate.add(frmDate.parse(records.get(i).getDate()));
                      // All five pressure values must be whole-number strings. There is no
                      // blank-to-zero step here, so an empty value throws and the catch logs it.
                      diastolic.add(Long.parseLong(records.get(i).getValue()));
                      diastolic1.add(Long.parseLong(records.get(i).getSecondValue()));
                      diastolic2.add(Long.parseLong(records.get(i).getThirdValue()));
                      diastolic3.add(Long.parseLong(records.get(i).getFourthValue()));
                      diastolic4.add(Long.parseLong(records.get(i).getFifthValue()));
              }catch (Exception e){
                  e.printStackTrace();
              }
          }

        if(records.size()>0) {
            pressureEmptyText.setVisibility(View.GONE);
            pressureIcon.setVisibility(View.VISIBLE);
            pressureImage.setVisibility(View.VISIBLE);
            pressureLayout.setVisibility(View.VISIBLE);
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
                series11.i(p11, true, 100);
                DataPoint p22 = new DataPoint(bpDate.get(i).getTime(), diastolic1.get(i));
                series22.i(p22, true, 100);
                DataPoint p33 = new DataPoint(bpDate.get(i).getTime(), diastolic2.get(i));
                series33.i(p33, true, 100);
                DataPoint p44 = new DataPoint(bpDate.get(i).getTime(), diastolic3.get(i));
                series44.i(p44, true, 100);
                DataPoint p55 = new DataPoint(bpDate.get(i).getTime(), diastolic4.get(i));
                series55.i(p55, true, 100);

            }

            // The colour order matches the glucose chart.
            series11.n(Color.parseColor("#B99BF5"));
            series11.r(true);
            series11.q(6);
            series11.s(5);

            series22.n(Color.parseColor("#80EBF5"));
            series22.r(true);
            series22.q(6);
            series22.s(5);

            series33.n(Color.parseColor("#F78FAE"));
            series33.r(true);
            series33.q(6);
            series33.s(5);

            series44.n(Color.parseColor("#F7BC79"));
            series44.r(true);
            series44.q(6);
            series44.s(5);

            series55.n(Color.parseColor("#63EB63"));
            series55.r(true);
            series55.q(6);
            series55.s(5);

            graph2.getGridLabelRenderer().k(repository.countBloodPressureDaysByDate(today));
            graph2.getGridLabelRenderer().h(false);
            if (!graph2.getSeries().isEmpty()) {
                graph2.e();
            }

            graph2.a(series11);
            graph2.a(series22);
            graph2.a(series33);
            graph2.a(series44);
            graph2.a(series55);
            graph2.getViewport().i(true);
            graph2.getViewport().g((bpDate.get(0).getTime()));
            graph2.getViewport().e(((Date) ConvenienceHelpers.getFromEnd(bpDate, 1)).getTime());
            graph2.getViewport().j(true);
            graph2.getViewport().h(0);
            graph2.getViewport().f((finalMax1 + 20));
            graph2.getGridLabelRenderer().d(Color.BLACK);
            graph2.getGridLabelRenderer().g(Color.BLACK);
            graph2.getGridLabelRenderer().o(Color.BLACK);
            graph2.getGridLabelRenderer().i(new DateAsXAxisLabelFormatter(graph2.getContext()));
            graph2.getGridLabelRenderer().l(8);
            graph2.getGridLabelRenderer().f(false);
            graph2.getGridLabelRenderer().n(Paint.Align.LEFT);

            graph2.getGridLabelRenderer().j(50);
            graph2.getGridLabelRenderer().m(20f);
            graph2.getGridLabelRenderer().e(GridLabelRenderer.GridStyle.BOTH);
            graph2.getGridLabelRenderer().c();

        }else if (records.size()==0){

            pressureIcon.setVisibility(View.INVISIBLE);
            pressureImage.setVisibility(View.INVISIBLE);
            pressureLayout.setVisibility(View.INVISIBLE);
            pressureEmptyText.setVisibility(View.VISIBLE);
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
                      hrFemaleDate.add(frmDate.parse(records_hr_Female.get(i).getDate()));
                      diastolicHrFemale.add(Long.parseLong(records_hr_Female.get(i).getValue()));
                      // Both heart-rate values must be whole-number strings; anything else throws
                      // and is logged.
                      diastolicHrFemale1.add(Long.parseLong(records_hr_Female.get(i).getSecondValue()));

                  }catch (Exception e){
                      e.printStackTrace();
                  }
              }

              if(records_hr_Female.size()>0) {
                  femaleHeartRateEmptyText.setVisibility(View.GONE);
                  femaleHeartRateIcon.setVisibility(View.VISIBLE);
                  femaleHeartRateImage.setVisibility(View.VISIBLE);
                  femaleHeartRateLayout.setVisibility(View.VISIBLE);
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
                      series111.i(p111, true, 100);
                      DataPoint p222 = new DataPoint(hrFemaleDate.get(i).getTime(), diastolicHrFemale1.get(i));
                      series222.i(p222, true, 100);
                  }

                  // The first two glucose colours are reused here, so the first and second lines
                  // match across charts.
                  series111.n(Color.parseColor("#B99BF5"));
                  series111.r(true);
                  series111.q(6);
                  series111.s(5);

                  series222.n(Color.parseColor("#80EBF5"));
                  series222.r(true);
                  series222.q(6);
                  series222.s(5);

                  graph3.getGridLabelRenderer().k(repository.countFemaleHeartRateByDate(today));
                  graph3.getGridLabelRenderer().h(false);
                  if (!graph3.getSeries().isEmpty()) {
                      graph3.e();
                  }
                  graph3.a(series111);
                  graph3.a(series222);
                  graph3.getViewport().i(true);
                  graph3.getViewport().g((hrFemaleDate.get(0).getTime()));
                  graph3.getViewport().e(((Date) ConvenienceHelpers.getFromEnd(hrFemaleDate, 1)).getTime());
                  graph3.getViewport().j(true);
                  graph3.getViewport().h(0);
                  graph3.getViewport().f((finalMax3 + 20));
                  graph3.getGridLabelRenderer().d(Color.BLACK);
                  graph3.getGridLabelRenderer().g(Color.BLACK);
                  graph3.getGridLabelRenderer().o(Color.BLACK);
                  graph3.getGridLabelRenderer().i(new DateAsXAxisLabelFormatter(graph3.getContext()));
                  graph3.getGridLabelRenderer().l(8);
                  graph3.getGridLabelRenderer().f(false);
                  graph3.getGridLabelRenderer().n(Paint.Align.LEFT);

                  graph3.getGridLabelRenderer().j(50);
                  graph3.getGridLabelRenderer().m(20f);
                  graph3.getGridLabelRenderer().e(GridLabelRenderer.GridStyle.BOTH);
                  graph3.getGridLabelRenderer().c();


              }else if (records_hr_Female.size()==0){

                  femaleHeartRateIcon.setVisibility(View.INVISIBLE);
                  femaleHeartRateImage.setVisibility(View.INVISIBLE);
                  femaleHeartRateLayout.setVisibility(View.INVISIBLE);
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
                      hrMaleDate.add(frmDate.parse(records_hr_Male.get(i).getDate()));
                      diastolicHrMale.add(Long.parseLong(records_hr_Male.get(i).getValue()));
                      diastolicHrMale1.add(Long.parseLong(records_hr_Male.get(i).getSecondValue()));
                  }catch (Exception e){
                      e.printStackTrace();
                  }
              }

              if(records_hr_Male.size()>0) {
                  maleHeartRateEmptyText.setVisibility(View.GONE);
                  maleHeartRateIcon.setVisibility(View.VISIBLE);
                  maleHeartRateImage.setVisibility(View.VISIBLE);
                  maleHeartRateLayout.setVisibility(View.VISIBLE);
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
                      series1111.i(p1111, true, 100);
                      DataPoint p2222 = new DataPoint(hrMaleDate.get(i).getTime(), diastolicHrMale1.get(i));
                      series2222.i(p2222, true, 100);
                  }

                  series1111.n(Color.parseColor("#B99BF5"));
                  series1111.r(true);
                  series1111.q(6);
                  series1111.s(5);

                  series2222.n(Color.parseColor("#80EBF5"));
                  series2222.r(true);
                  series2222.q(6);
                  series2222.s(5);

                  graph4.getGridLabelRenderer().k(repository.countMaleHeartRateOnDate(today));
                  graph4.getGridLabelRenderer().h(false);
                  if (!graph4.getSeries().isEmpty()) {
                      graph4.e();
                  }
                  graph4.a(series1111);
                  graph4.a(series2222);
                  graph4.getViewport().i(true);
                  graph4.getViewport().g((hrMaleDate.get(0).getTime()));
                  graph4.getViewport().e(((Date) ConvenienceHelpers.getFromEnd(hrMaleDate, 1)).getTime());
                  graph4.getViewport().j(true);
                  graph4.getViewport().h(0);
                  graph4.getViewport().f((finalMax4 + 20));
                  graph4.getGridLabelRenderer().d(Color.BLACK);
                  graph4.getGridLabelRenderer().g(Color.BLACK);
                  graph4.getGridLabelRenderer().o(Color.BLACK);
                  graph4.getGridLabelRenderer().i(new DateAsXAxisLabelFormatter(graph4.getContext()));
                  graph4.getGridLabelRenderer().l(8);
                  graph4.getGridLabelRenderer().f(false);
                  graph4.getGridLabelRenderer().n(Paint.Align.LEFT);

                  graph4.getGridLabelRenderer().j(50);
                  graph4.getGridLabelRenderer().m(20f);
                  graph4.getGridLabelRenderer().e(GridLabelRenderer.GridStyle.BOTH);
                  graph4.getGridLabelRenderer().c();


              }else if (records_hr_Male.size()==0){

                  maleHeartRateIcon.setVisibility(View.INVISIBLE);
                  maleHeartRateImage.setVisibility(View.INVISIBLE);
                  maleHeartRateLayout.setVisibility(View.INVISIBLE);
                  maleHeartRateEmptyText.setVisibility(View.VISIBLE);
              }

              hrMaleDate.clear();
              ArrayList<Long> diastolicHrChild=new ArrayList<Long>();
              ArrayList<Long> diastolicHrChild1=new ArrayList<Long>();

              ArrayList<HeartRateRecord> records_hr_Child=repository.getChildHeartRateRecordsByDate(today);
              for(int i=0;i<records_hr_Child.size();i++) {
                  try {
                      SimpleDateFormat frmDate = new SimpleDateFormat("dd/MM/yyyy");
                      bpDate.add(frmDate.parse(records_hr_Child.get(i).getDate()));
                      diastolicHrChild.add(Long.parseLong(records_hr_Child.get(i).getValue()));
                      diastolicHrChild1.add(Long.parseLong(records_hr_Child.get(i).getSecondValue()));
                  }catch (Exception e){
                      e.printStackTrace();
                  }
              }

              if(records_hr_Child.size()>0) {
                  childHeartRateEmptyText.setVisibility(View.GONE);
                  childHeartRateIcon.setVisibility(View.VISIBLE);
                  childHeartRateImage.setVisibility(View.VISIBLE);
                  childHeartRateLayout.setVisibility(View.VISIBLE);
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
                      series11111.i(p11111, true, 100);
                      DataPoint p22222 = new DataPoint(bpDate.get(i).getTime(), diastolicHrChild1.get(i));
                      series22222.i(p22222, true, 100);
                  }

                  series11111.n(Color.parseColor("#B99BF5"));
                  series11111.r(true);
                  series11111.q(6);
                  series11111.s(5);

                  series22222.n(Color.parseColor("#80EBF5"));
                  series22222.r(true);
                  series22222.q(6);
                  series22222.s(5);

                  graph5.getGridLabelRenderer().k(repository.countChildRecordsOnDate(today));
                  graph5.getGridLabelRenderer().h(false);
                  if (!graph5.getSeries().isEmpty()) {
                      graph5.e();
                  }
                  graph5.a(series11111);
                  graph5.a(series22222);
                  graph5.getViewport().i(true);
                  graph5.getViewport().g((bpDate.get(0).getTime()));
                  graph5.getViewport().e(((Date) ConvenienceHelpers.getFromEnd(bpDate, 1)).getTime());
                  graph5.getViewport().j(true);
                  graph5.getViewport().h(0);
                  graph5.getViewport().f((finalMax5 + 20));
                  graph5.getGridLabelRenderer().d(Color.BLACK);
                  graph5.getGridLabelRenderer().g(Color.BLACK);
                  graph5.getGridLabelRenderer().o(Color.BLACK);
                  graph5.getGridLabelRenderer().i(new DateAsXAxisLabelFormatter(graph5.getContext()));
                  graph5.getGridLabelRenderer().l(8);
                  graph5.getGridLabelRenderer().f(false);
                  graph5.getGridLabelRenderer().n(Paint.Align.LEFT);

                  graph5.getGridLabelRenderer().j(50);
                  graph5.getGridLabelRenderer().m(20f);
                  graph5.getGridLabelRenderer().e(GridLabelRenderer.GridStyle.BOTH);
                  graph5.getGridLabelRenderer().c();

              }else if (records_hr_Child.size()==0){

                  childHeartRateIcon.setVisibility(View.INVISIBLE);
                  childHeartRateImage.setVisibility(View.INVISIBLE);
                  childHeartRateLayout.setVisibility(View.INVISIBLE);
                  childHeartRateEmptyText.setVisibility(View.VISIBLE);
              }
            }else if (repository.countHeartRateByDate(today)==0){

            femaleHeartRateIcon.setVisibility(View.INVISIBLE);
            femaleHeartRateImage.setVisibility(View.INVISIBLE);
            femaleHeartRateLayout.setVisibility(View.INVISIBLE);
            femaleHeartRateEmptyText.setVisibility(View.VISIBLE);


            maleHeartRateIcon.setVisibility(View.INVISIBLE);
            maleHeartRateImage.setVisibility(View.INVISIBLE);
            maleHeartRateLayout.setVisibility(View.INVISIBLE);
            maleHeartRateEmptyText.setVisibility(View.VISIBLE);


            childHeartRateIcon.setVisibility(View.INVISIBLE);
            childHeartRateImage.setVisibility(View.INVISIBLE);
            childHeartRateLayout.setVisibility(View.INVISIBLE);
            childHeartRateEmptyText.setVisibility(View.VISIBLE);
        }


          ArrayList<Date> weightDate=new ArrayList<Date>();
          ArrayList<Long> weight1=new ArrayList<Long>();

          bpDate.clear();
          ArrayList<WeightRecord> weightRecords = repository.getWeightRecordsByDate(today);

          for(int i=0;i<weightRecords.size();i++) {
              try {
                  SimpleDateFormat frmDate1 = new SimpleDateFormat("dd/MM/yyyy");
                  weightDate.add(frmDate1.parse(weightRecords.get(i).getDate()));
                  // Weight goes through Long.parseLong, so a value such as "70.5" throws and is
                  // logged rather than charted.
                  weight1.add(Long.parseLong(weightRecords.get(i).getWeight()));
              }catch (Exception e){
                  e.printStackTrace();
              }
          }


        if(weightRecords.size()>0){
            weightEmptyText.setVisibility(View.GONE);
            weightIcon.setVisibility(View.VISIBLE);
            weightImage.setVisibility(View.VISIBLE);
            weightLayout.setVisibility(View.VISIBLE);
            //weight graph
            long finalMax3=Collections.max(weight1);

            // A single weight series starts with a zero point at the first date, like the other
            // charts.
            LineGraphSeries<DataPoint> series5 = new LineGraphSeries<>(new DataPoint[]{new DataPoint(weightDate.get(0).getTime(), 0)});

            for (int i = 0; i < weight1.size(); i++) {
                DataPoint p1 = new DataPoint(weightDate.get(i).getTime(), weight1.get(i));
                series5.i(p1, true, 100);
            }


            series5.n(Color.parseColor("#B99BF5"));
            series5.r(true);
            series5.q(6);
            series5.s(5);
            graph6.getGridLabelRenderer().k(repository.countWeightEntriesByDate(today));
            graph6.getGridLabelRenderer().h(false);
            if (!graph6.getSeries().isEmpty()) {
                graph6.e();
            }

            graph6.a(series5);
            graph6.getViewport().i(true);
            graph6.getViewport().g((weightDate.get(0).getTime()));
            graph6.getViewport().e(((Date) ConvenienceHelpers.getFromEnd(weightDate, 1)).getTime());
            graph6.getViewport().j(true);
            graph6.getViewport().h(0);
            // finalMax3 here is a local of the weight branch, separate from the heart-rate
            // variable of the same name. A top weight of 80 gives 100.
            graph6.getViewport().f((finalMax3 + 20));
            graph6.getGridLabelRenderer().d(Color.BLACK);
            graph6.getGridLabelRenderer().g(Color.BLACK);
            graph6.getGridLabelRenderer().o(Color.BLACK);
            graph6.getGridLabelRenderer().i(new DateAsXAxisLabelFormatter(graph6.getContext()));
            graph6.getGridLabelRenderer().l(8);
            graph6.getGridLabelRenderer().f(false);
            graph6.getGridLabelRenderer().n(Paint.Align.LEFT);

            graph6.getGridLabelRenderer().j(50);
            graph6.getGridLabelRenderer().m(20f);
            graph6.getGridLabelRenderer().e(GridLabelRenderer.GridStyle.BOTH);
            graph6.getGridLabelRenderer().c();

        }else if (weightRecords.size()==0){

            weightIcon.setVisibility(View.INVISIBLE);
            weightImage.setVisibility(View.INVISIBLE);
            weightLayout.setVisibility(View.INVISIBLE);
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
                series6.i(p2, true, 100);

                DataPoint ppp1 = new DataPoint(BMIDate.get(i).getTime(), 15.0);
                seriesUppernormal.i(ppp1, true, 100);

                DataPoint ppp2 = new DataPoint(BMIDate.get(i).getTime(), 22.0);
                seriesMiddlenormal.i(ppp2, true, 100);

                DataPoint ppp3 = new DataPoint(BMIDate.get(i).getTime(), 28.0);
                seriesLowernormal.i(ppp3, true, 100);
            }


            // The gradient runs from (0,0) to (500,100) through the four colours at even steps,
            // because the positions array is null. MIRROR repeats the gradient reversed beyond
            // that span, and the stroke is 8 pixels wide.
            Paint paint = new Paint();
            int[] colors = {Color.parseColor("#F7BC79"), Color.parseColor("#F6A742"),Color.parseColor("#FC6E51"), Color.parseColor("#DB391E")};
            Shader shader = new LinearGradient(0, 0, 500, 100, colors, null, Shader.TileMode.MIRROR);
            paint.setShader(shader);
            paint.setStrokeWidth(8);

            series6.p(paint);
            series6.n(Color.parseColor("#F7BC79"));
            series6.r(true);
            series6.q(8);
            series6.s(6);

            seriesUppernormal.n(Color.parseColor("#B99BF5"));
            seriesUppernormal.r(true);
            seriesUppernormal.q(1);
            seriesUppernormal.s(5);

            seriesMiddlenormal.n(Color.parseColor("#80EBF5"));
            seriesMiddlenormal.r(true);
            seriesMiddlenormal.q(1);
            seriesMiddlenormal.s(5);

            seriesLowernormal.n(Color.parseColor("#F78FAE"));
            seriesLowernormal.r(true);
            seriesLowernormal.q(1);
            seriesLowernormal.s(5);

            graph7.getGridLabelRenderer().k(repository.countBmiDatesByDate(today));
            graph7.getGridLabelRenderer().h(false);
            if (!graph7.getSeries().isEmpty()) {
                graph7.e();
            }

            graph7.a(seriesUppernormal);
            graph7.a(seriesMiddlenormal);
            graph7.a(seriesLowernormal);
            graph7.a(series6);


            graph7.getViewport().i(true);
            graph7.getViewport().g((BMIDate.get(0).getTime()));
            graph7.getViewport().e(((Date) ConvenienceHelpers.getFromEnd(BMIDate, 1)).getTime());
            graph7.getViewport().j(true);
            graph7.getViewport().h(0);
            // The value handed to the viewport is 45 unless the top BMI exceeds 40, in which case
            // it is the top BMI plus 5. So 38 gives 45, and 42.5 gives 47.5.
            if (finalMax4<=40){
                graph7.getViewport().f(45);
            }else if (finalMax4>40){
                graph7.getViewport().f((finalMax4 + 5));
            }
            graph7.getGridLabelRenderer().d(Color.BLACK);
            graph7.getGridLabelRenderer().g(Color.BLACK);
            graph7.getGridLabelRenderer().o(Color.BLACK);
            graph7.getGridLabelRenderer().i(new DateAsXAxisLabelFormatter(graph7.getContext()));
            graph7.getGridLabelRenderer().l(8);
            graph7.getGridLabelRenderer().f(false);
            graph7.getGridLabelRenderer().n(Paint.Align.LEFT);

            graph7.getGridLabelRenderer().j(50);
            graph7.getGridLabelRenderer().m(20f);
            graph7.getGridLabelRenderer().e(GridLabelRenderer.GridStyle.BOTH);
            graph7.getGridLabelRenderer().c();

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
                TempouretateBody.add(Float.parseFloat(records_Tempo.get(i).value));
                TempouretMouth.add(Float.parseFloat(records_Tempo.get(i).secondValue));
            }catch (Exception e){
                e.printStackTrace();
            }
        }


        if(records_Tempo.size()>0){
            temperatureEmptyText.setVisibility(View.GONE);
            temperatureIcon.setVisibility(View.VISIBLE);
            temperatureImage.setVisibility(View.VISIBLE);
            temperatureLayout.setVisibility(View.VISIBLE);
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
                seriesBody.i(b, true, 100);
                DataPoint c = new DataPoint(TempourtureDate.get(i).getTime(), TempouretMouth.get(i));
                seriesMouth.i(c, true, 100);
            }


            seriesBody.n(Color.parseColor("#B99BF5"));
            seriesBody.r(true);
            seriesBody.q(1);
            seriesBody.s(5);

            seriesMouth.n(Color.parseColor("#80EBF5"));
            seriesMouth.r(true);
            seriesMouth.q(1);
            seriesMouth.s(5);

            graph8.getGridLabelRenderer().k(repository.countTemperatureDatesByDate(today));
            graph8.getGridLabelRenderer().h(false);
            if (!graph8.getSeries().isEmpty()) {
                graph8.e();
            }
            graph8.a(seriesBody);
            graph8.a(seriesMouth);
            graph8.getViewport().i(true);
            graph8.getViewport().g((TempourtureDate.get(0).getTime()));
            graph8.getViewport().e(((Date) ConvenienceHelpers.getFromEnd(TempourtureDate, 1)).getTime());
            graph8.getViewport().j(true);
            graph8.getViewport().h(0);
            // This uses the same rule as the BMI chart. A peak of 37.2 gives 45, and only peaks
            // above 40 raise the value, so 98.6 gives 103.6.
            if (finalMax5<=40){
                graph8.getViewport().f(45);
            }else if (finalMax5>40){
                graph8.getViewport().f((finalMax5 + 5));
            }
            graph8.getGridLabelRenderer().d(Color.BLACK);
            graph8.getGridLabelRenderer().g(Color.BLACK);
            graph8.getGridLabelRenderer().o(Color.BLACK);
            graph8.getGridLabelRenderer().i(new DateAsXAxisLabelFormatter(graph8.getContext()));
            graph8.getGridLabelRenderer().l(8);
            graph8.getGridLabelRenderer().f(false);
            graph8.getGridLabelRenderer().n(Paint.Align.LEFT);

            graph8.getGridLabelRenderer().j(50);
            graph8.getGridLabelRenderer().m(20f);
            graph8.getGridLabelRenderer().e(GridLabelRenderer.GridStyle.BOTH);
            graph8.getGridLabelRenderer().c();

        }else if (records_Tempo.size()==0){

            temperatureIcon.setVisibility(View.INVISIBLE);
            temperatureImage.setVisibility(View.INVISIBLE);
            temperatureLayout.setVisibility(View.INVISIBLE);
            temperatureEmptyText.setVisibility(View.VISIBLE);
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
                spo2Beat.add(Long.parseLong(records_spo2.get(i).value));
                spo2Min.add(Long.parseLong(records_spo2.get(i).secondValue));
            }catch (Exception e){
                e.printStackTrace();
            }
        }


        if(records_spo2.size()>0){
            oxygenEmptyText.setVisibility(View.GONE);
            oxygenIcon.setVisibility(View.VISIBLE);
            oxygenImage.setVisibility(View.VISIBLE);
            oxygenLayout.setVisibility(View.VISIBLE);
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
                seriesBeat.i(spo2bp, true, 100);
                DataPoint spo2min = new DataPoint(Spo2Date.get(i).getTime(), spo2Min.get(i));
                seriesMin.i(spo2min, true, 100);
            }


            seriesBeat.n(Color.parseColor("#B99BF5"));
            seriesBeat.r(true);
            seriesBeat.q(1);
            seriesBeat.s(5);

            seriesMin.n(Color.parseColor("#80EBF5"));
            seriesMin.r(true);
            seriesMin.q(1);
            seriesMin.s(5);

            graph9.getGridLabelRenderer().k(repository.countOxygenDatesByDate(today));
            graph9.getGridLabelRenderer().h(false);
            if (!graph9.getSeries().isEmpty()) {
                graph9.e();
            }
            graph9.a(seriesBeat);
            graph9.a(seriesMin);
            graph9.getViewport().i(true);
            graph9.getViewport().g((Spo2Date.get(0).getTime()));
            graph9.getViewport().e(((Date) ConvenienceHelpers.getFromEnd(Spo2Date, 1)).getTime());
            graph9.getViewport().j(true);
            graph9.getViewport().h(0);
            // A peak of 40 or below gives 45, and anything higher gets 5 added, so 97 gives 102.
            if (finalMax6<=40){
                graph9.getViewport().f(45);
            }else if (finalMax6>40){
                graph9.getViewport().f((finalMax6 + 5));
            }
            graph9.getGridLabelRenderer().d(Color.BLACK);
            graph9.getGridLabelRenderer().g(Color.BLACK);
            graph9.getGridLabelRenderer().o(Color.BLACK);
            graph9.getGridLabelRenderer().i(new DateAsXAxisLabelFormatter(graph9.getContext()));
            graph9.getGridLabelRenderer().l(8);
            graph9.getGridLabelRenderer().f(false);
            graph9.getGridLabelRenderer().n(Paint.Align.LEFT);

            graph9.getGridLabelRenderer().j(50);
            graph9.getGridLabelRenderer().m(20f);
            graph9.getGridLabelRenderer().e(GridLabelRenderer.GridStyle.BOTH);
            graph9.getGridLabelRenderer().c();

        }else if (records_spo2.size()==0){

            // INVISIBLE keeps the space of the oxygen chart views while the empty message is
            // shown.
            oxygenIcon.setVisibility(View.INVISIBLE);
            oxygenImage.setVisibility(View.INVISIBLE);
            oxygenLayout.setVisibility(View.INVISIBLE);
            oxygenEmptyText.setVisibility(View.VISIBLE);
        }

    }
}
