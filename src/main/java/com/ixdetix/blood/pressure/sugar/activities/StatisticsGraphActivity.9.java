package com.ixdetix.blood.pressure.sugar.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.intrusoft.scatter.PieChart;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.health.AnimatedClickGroup;
import app.health.AnimationConstants;
import app.health.AppSettings;
import app.health.BloodOxygenIndicatorClickTask;
import app.health.BmiIndicatorClickTask;
import app.health.BodyTempIndicatorClickTask;
import app.health.Chart1MarkerClickTask;
import app.health.Chart2MarkerClickTask;
import app.health.Chart3MarkerClickTask;
import app.health.Chart5MarkerClickTask;
import app.health.Chart8MarkerClickTask;
import app.health.Chart9MarkerClickTask;
import app.health.ConsentManager;
import app.health.FifthChartIconClickTask;
import app.health.FirstChartIconClickTask;
import app.health.FourthChartIconClickTask;
import app.health.GenderSpinnerAdapter;
import app.health.HealthDatabase;
import app.health.SecondChartIconClickTask;
import app.health.SqlQueryUtils;
import app.health.ThirdChartIconClickTask;

/**
 * Statistics screen with two tabs, a "period" filter pair of spinners and a range picker dialog.
 * All queries go through HealthDatabase, and every date that reaches the queries is a dd/MM/yyyy
 * string.
 */
public class StatisticsGraphActivity extends AppCompatActivity {

    /**
     * These layout fields are public and are bound by id in onCreate. Any field read before its
     * findViewById call is still null.
     */
    public LinearLayout firstPanel, chartContainer1, chartContainer2, chartContainer3, chartContainer4, chartContainer5,
            chartContainer6, chartContainer7, chartContainer8, chart1Layout, chart2Layout, chart3Layout, bloodOxygenLayout,
            chart5Layout, bodyTempLayout, bmiLayout, chart8Layout, chart9Layout;
    public RelativeLayout firstCard, secondCard, thirdCard, fourthCard, fifthCard, sixthCard, seventhCard, eighthCard, ninthCard,
            tenthCard, eleventhCard, twelfthCard, thirteenthCard, fourteenthCard;
    public ScrollView scrollContent;
    public TextView dateRangeText, firstTabText, secondTabText;
    public TextView glucoseGroup2Fifth, glucoseGroup3First, glucoseGroup3Second, glucoseGroup3Third, glucoseGroup3Fourth,
            glucoseGroup3Fifth, glucoseGroup4First, glucoseGroup4Second, glucoseGroup4Third, glucoseSet4Tertiary, glucoseGroup4Fifth,
            glucoseGroup5First, glucoseGroup5Second, glucoseGroup5Third, glucoseGroup5Fourth, glucoseGroup5Fifth,
            glucoseGroup6First, glucoseGroup6Second, glucoseGroup6Third, glucoseGroup6Fourth, glucoseGroup6Fifth,
            glucoseGroup7First, glucoseGroup7Second, glucoseGroup7Third, glucoseGroup7Fourth, glucoseGroup7Fifth,
            glucoseGroup8First, glucoseGroup8Second, glucoseGroup8Third, glucoseGroup8Fourth, glucoseGroup8Fifth;
    public TextView pieChart1Value1, pieChart1Value2, pieChart1Value3, pieChart1Value4, pieChart1Value5;
    public TextView pieChart2Label1, pieChart2Label2, pieChart2Label3, pieChart2Label4, pieChart2Label5, pieChart2Label6,
            pieChart2Label7, pieChart2Label8;
    public TextView pieChart2Value1, pieChart2Value2, pieChart2Value3, pieChart2Value4, pieChart2Value5, pieChart2Value6,
            pieChart2Value7, pieChart2Value8, pieChart2Value9, pieChart2Value10, pieChart2Value11, pieChart2Value12,
            pieChart2Value13, pieChart2Value14, pieChart2Value15, pieChart2Value16, pieChart2Value17, pieChart2Value18,
            pieChart2Value19, pieChart2Value20, pieChart2Value21, pieChart2Value22, pieChart2Value23, pieChart2Value24,
            pieChart2Value25, pieChart2Value26, pieChart2Value27, pieChart2Value28;
    public TextView pieChart2Value45, pieChart2Value46, pieChart2Value47, pieChart2Value48, pieChart2Value49, pieChart2Value50,
            pieChart2Value51, pieChart2Value52, pieChart2Value53, pieChart2Value54, pieChart2Value55, pieChart2Value56,
            pieChart2Value57, pieChart2Value58, pieChart2Value59, pieChart2Value60, pieChart2Value61, pieChart2Value62,
            pieChart2Value63, pieChart2Value64, pieChart2Value65, pieChart2Value66, pieChart2Value67, pieChart2Value68,
            pieChart2Value69, pieChart2Value70, pieChart2Value71, pieChart2Value72, pieChart2Value73, pieChart2Value74,
            pieChart2Value75, pieChart2Value76, pieChart2Value77, pieChart2Value78, pieChart2Value79;
    public TextView pieChart2Value97, pieChart2Value98, pieChart2Value99;
    public TextView pieChart3Label1, pieChart3Label2, pieChart3Label3, pieChart3Label4, pieChart3Label5, pieChart3Label6,
            pieChart3Label7, pieChart4Label1, pieChart4Label2, pieChart4Label3, pieChart4Label4, pieChart4Label5, pieChart4Label6,
            pieChart4Label7, pieChart5Label1, tempSummaryText, tempRecordCount, celsiusGroup1First, celsiusGroup1Second,
            celsiusGroup1Third, fahrenheitGroup1First, fahrenheitGroup1Second, fahrenheitGroup1Third;
    public TextView pieChart6Label1, pieChart6Label2, pieChart6Label3, label4, glucoseSummary, glucoseRecordCount,
            percentGroup1First, percentGroup1Second, percentGroup1Third;
    public TextView cancelButton;
    public PieChart firstPieChart, pieChartC, pieChartD, fourthPieChart, fifthPieChart, pieChartG, pieChartH;
    public ImageView backButton, firstTabIcon, secondTabIcon, firstChartIcon, secondChartIcon, thirdChartIcon, fourthChartIcon,
            fifthChartIcon, chart1Icon, chart2Icon, chart3Icon, bloodOxygenIcon, chart5Icon, bodyTempIcon, bmiIcon, chart8Icon,
            chart9Icon, chart1Marker, chart2Marker, chart3Marker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below. Until then, every
        // lookup on the activity returns null.
        setContentView(androidx.appcompat.R.style.Base_Theme_AppCompat_Dialog_MinWidth);

        EUGeneralHelper.activityOpened = true;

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
        statsRepository = new HealthDatabase(this);
        // This one Dialog instance is reused for every range pick. It is shown from dateRangeText
        // and closed only by its apply and cancel buttons.
        datePickerDialog = new Dialog(this);
        SqlQueryUtils.applyWindowBackground(0, datePickerDialog.getWindow());
        datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and taps outside do not dismiss the picker. Only applyButton or
        // cancelButton closes it.
        datePickerDialog.setCancelable(false);
        datePickerDialog.setContentView(androidx.appcompat.R.style.TextAppearance_AppCompat_Button);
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
        glucoseSet4Tertiary = findViewById(2131362812);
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
        firstPieChart = findViewById(2131362407);
        chartContainer1 = findViewById(2131362262);
        pieChart1Label1 = findViewById(2131362761);
        heightTitle = findViewById(2131362909);
        pieChart1Label3 = findViewById(2131362923);
        heightUnit = findViewById(2131362730);
        pieChart1Value1 = findViewById(2131362714);
        pieChart1Value2 = findViewById(2131362716);
        pieChart1Value3 = findViewById(2131362890);
        pieChart1Value4 = findViewById(2131362698);
        pieChart1Value5 = findViewById(2131362824);
        pieChart1Value6 = findViewById(2131362842);
        pieChart1Value7 = findViewById(2131362670);
        pieChart1Value8 = findViewById(2131362776);
        pieChart1Value9 = findViewById(2131362884);
        pieChart1Value10 = findViewById(2131362697);
        pieChart1Value11 = findViewById(2131362818);
        pieChart1Value12 = findViewById(2131362883);
        pieChart1Value13 = findViewById(2131362696);
        pieChart1Value14 = findViewById(2131362817);
        pieChart1Value15 = findViewById(2131362875);
        pieChart1Value16 = findViewById(2131362693);
        pieChart1Value17 = findViewById(2131362809);
        pieChartC = findViewById(2131362408);
        chartContainer2 = findViewById(2131362266);
        pieChart2Label1 = findViewById(2131362762);
        pieChart2Label2 = findViewById(2131362910);
        pieChart2Label3 = findViewById(2131362924);
        pieChart2Label4 = findViewById(2131362749);
        pieChart2Label5 = findViewById(2131362750);
        pieChart2Label6 = findViewById(2131362747);
        pieChart2Label7 = findViewById(2131362753);
        pieChart2Label8 = findViewById(2131362756);
        pieChart2Value1 = findViewById(2131362849);
        pieChart2Value2 = findViewById(2131362677);
        pieChart2Value3 = findViewById(2131362783);
        pieChart2Value4 = findViewById(2131362847);
        pieChart2Value5 = findViewById(2131362675);
        pieChart2Value6 = findViewById(2131362781);
        pieChart2Value7 = findViewById(2131362843);
        pieChart2Value8 = findViewById(2131362671);
        pieChart2Value9 = findViewById(2131362777);
        pieChart2Value10 = findViewById(2131362845);
        pieChart2Value11 = findViewById(2131362673);
        pieChart2Value12 = findViewById(2131362779);
        pieChart2Value13 = findViewById(2131362852);
        pieChart2Value14 = findViewById(2131362680);
        pieChart2Value15 = findViewById(2131362786);
        pieChart2Value16 = findViewById(2131362853);
        pieChart2Value17 = findViewById(2131362681);
        pieChart2Value18 = findViewById(2131362787);
        pieChart2Value19 = findViewById(2131362851);
        pieChart2Value20 = findViewById(2131362679);
        pieChart2Value21 = findViewById(2131362785);
        pieChart2Value22 = findViewById(2131362850);
        pieChart2Value23 = findViewById(2131362678);
        pieChart2Value24 = findViewById(2131362784);
        pieChart2Value25 = findViewById(2131362844);
        pieChart2Value26 = findViewById(2131362672);
        pieChart2Value27 = findViewById(2131362778);
        pieChart2Value28 = findViewById(2131362846);
        pieChart2Value29 = findViewById(2131362674);
        pieChart2Value30 = findViewById(2131362780);
        pieChart2Value31 = findViewById(2131362848);
        pieChart2Value32 = findViewById(2131362676);
        pieChart2Value33 = findViewById(2131362782);
        pieChart2Value34 = findViewById(2131362870);
        pieChart2Value35 = findViewById(2131362688);
        pieChart2Value36 = findViewById(2131362804);
        pieChart2Value37 = findViewById(2131362868);
        pieChart2Value38 = findViewById(2131362686);
        pieChart2Value39 = findViewById(2131362802);
        pieChart2Value40 = findViewById(2131362864);
        pieChart2Value41 = findViewById(2131362682);
        pieChart2Value42 = findViewById(2131362798);
        pieChart2Value43 = findViewById(2131362866);
        pieChart2Value44 = findViewById(2131362684);
        pieChart2Value45 = findViewById(2131362800);
        pieChart2Value46 = findViewById(2131362873);
        pieChart2Value47 = findViewById(2131362691);
        pieChart2Value48 = findViewById(2131362807);
        pieChart2Value49 = findViewById(2131362874);
        pieChart2Value50 = findViewById(2131362692);
        pieChart2Value51 = findViewById(2131362808);
        pieChart2Value52 = findViewById(2131362872);
        pieChart2Value53 = findViewById(2131362690);
        pieChart2Value54 = findViewById(2131362806);
        pieChart2Value55 = findViewById(2131362871);
        pieChart2Value56 = findViewById(2131362689);
        pieChart2Value57 = findViewById(2131362805);
        pieChart2Value58 = findViewById(2131362865);
        pieChart2Value59 = findViewById(2131362683);
        pieChart2Value60 = findViewById(2131362799);
        pieChart2Value61 = findViewById(2131362867);
        pieChart2Value62 = findViewById(2131362685);
        pieChart2Value63 = findViewById(2131362801);
        pieChart2Value64 = findViewById(2131362869);
        pieChart2Value65 = findViewById(2131362687);
        pieChart2Value66 = findViewById(2131362803);
        pieChart2Value67 = findViewById(2131362837);
        pieChart2Value68 = findViewById(2131362665);
        pieChart2Value69 = findViewById(2131362771);
        pieChart2Value70 = findViewById(2131362835);
        pieChart2Value71 = findViewById(2131362663);
        pieChart2Value72 = findViewById(2131362769);
        pieChart2Value73 = findViewById(2131362831);
        pieChart2Value74 = findViewById(2131362659);
        pieChart2Value75 = findViewById(2131362765);
        pieChart2Value76 = findViewById(2131362833);
        pieChart2Value77 = findViewById(2131362661);
        pieChart2Value78 = findViewById(2131362767);
        pieChart2Value79 = findViewById(2131362840);
        pieChart2Value80 = findViewById(2131362668);
        pieChart2Value81 = findViewById(2131362774);
        pieChart2Value82 = findViewById(2131362841);
        pieChart2Value83 = findViewById(2131362669);
        pieChart2Value84 = findViewById(2131362775);
        pieChart2Value85 = findViewById(2131362839);
        pieChart2Value86 = findViewById(2131362667);
        pieChart2Value87 = findViewById(2131362773);
        pieChart2Value88 = findViewById(2131362838);
        pieChart2Value89 = findViewById(2131362666);
        pieChart2Value90 = findViewById(2131362772);
        pieChart2Value91 = findViewById(2131362832);
        pieChart2Value92 = findViewById(2131362660);
        pieChart2Value93 = findViewById(2131362766);
        pieChart2Value94 = findViewById(2131362834);
        pieChart2Value95 = findViewById(2131362662);
        pieChart2Value96 = findViewById(2131362768);
        pieChart2Value97 = findViewById(2131362836);
        pieChart2Value98 = findViewById(2131362664);
        pieChart2Value99 = findViewById(2131362770);
        chartContainer4 = findViewById(2131362273);
        chartContainer5 = findViewById(2131362277);
        chartContainer6 = findViewById(2131362272);
        pieChartD = findViewById(2131362411);
        fourthPieChart = findViewById(2131362412);
        fifthPieChart = findViewById(2131362410);
        pieChart3Label1 = findViewById(2131362655);
        pieChart3Label2 = findViewById(2131362733);
        pieChart3Label3 = findViewById(2131362740);
        pieChart3Label4 = findViewById(2131362649);
        pieChart3Label5 = findViewById(2131362700);
        pieChart3Label6 = findViewById(2131362706);
        pieChart3Label7 = findViewById(2131362919);
        pieChart4Label1 = findViewById(2131362656);
        pieChart4Label2 = findViewById(2131362734);
        pieChart4Label3 = findViewById(2131362741);
        pieChart4Label4 = findViewById(2131362650);
        pieChart4Label5 = findViewById(2131362701);
        pieChart4Label6 = findViewById(2131362707);
        pieChart4Label7 = findViewById(2131362920);
        pieChart5Label1 = findViewById(2131362699);
        tempSummaryText = findViewById(2131362718);
        tempRecordCount = findViewById(2131362719);
        celsiusGroup1First = findViewById(2131362829);
        celsiusGroup1Second = findViewById(2131362657);
        celsiusGroup1Third = findViewById(2131362763);
        fahrenheitGroup1First = findViewById(2131362830);
        fahrenheitGroup1Second = findViewById(2131362658);
        fahrenheitGroup1Third = findViewById(2131362764);
        pieChartG = findViewById(2131362409);
        chartContainer7 = findViewById(2131362267);
        pieChart6Label1 = findViewById(2131362757);
        pieChart6Label2 = findViewById(2131362911);
        pieChart6Label3 = findViewById(2131362735);
        label4 = findViewById(2131362748);
        glucoseSummary = findViewById(2131362915);
        glucoseRecordCount = findViewById(2131362917);
        percentGroup1First = findViewById(2131362877);
        percentGroup1Second = findViewById(2131362695);
        percentGroup1Third = findViewById(2131362811);
        pressureGroup2First = findViewById(2131362876);
        pressureGroup2Second = findViewById(2131362694);
        pressureGroup2Third = findViewById(2131362810);
        pieChartH = findViewById(2131362413);
        chartContainer8 = findViewById(2131362281);
        pressureSet5Secondary = findViewById(2131362912);
        pressureSet5Tertiary = findViewById(2131362891);
        pressureSet5Quaternary = findViewById(2131362892);
        pressureSet5Quinary = findViewById(2131362928);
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
        firstEmptyState = findViewById(2131362903);
        firstCard = findViewById(2131362453);
        firstChartIcon = findViewById(2131362232);
        glucoseSet10Primary = findViewById(2131362904);
        secondCard = findViewById(2131362457);
        secondChartIcon = findViewById(2131362236);
        glucoseSet10Secondary = findViewById(2131362906);
        thirdCard = findViewById(2131362460);
        fifthChartIcon = findViewById(2131362241);
        chartContainer3 = findViewById(2131362278);
        sixthCard = findViewById(2131362452);
        seventhCard = findViewById(2131362456);
        eighthCard = findViewById(2131362461);
        ninthCard = findViewById(2131362462);
        tenthCard = findViewById(2131362459);
        thirdChartIcon = findViewById(2131362237);
        fourthEmptyState = findViewById(2131362905);
        chartContainer7 = findViewById(2131362267);
        fourthCard = findViewById(2131362458);
        fourthChartIcon = findViewById(2131362243);
        fifthEmptyState = findViewById(2131362907);
        chartContainer8 = findViewById(2131362281);
        fifthCard = findViewById(2131362464);
        eleventhCard = findViewById(2131362466);
        twelfthCard = findViewById(2131362454);
        thirteenthCard = findViewById(2131362455);
        fourteenthCard = findViewById(2131362463);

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

        // The adapter for firstSpinner is backed by genderList. From the handlers below, its
        // positions act as 0 = all recorded dates, 1 = today, 2 = a custom range from the picker.
        firstSpinnerAdapter = new GenderSpinnerAdapter(this, genderList);
        firstSpinner.setAdapter(firstSpinnerAdapter);

        // The adapter for periodSpinner is backed by filterList. Its positions select a time
        // window: 0 = 00:00–23:59, 1 = 00:00–11:59, 2 = 12:00–23:59.
        genderSpinnerAdapter = new GenderSpinnerAdapter(this, filterList);
        periodSpinner.setAdapter(genderSpinnerAdapter);

        // The recorded range is copied into a local list. Index 0 is printed as the later end and
        // index 1 as the earlier end, so the text reads "index 1 - index 0".
        final List<Date> dates = new ArrayList<>();
        dates.addAll(statsRepository.getRecordedDateRange());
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
        AnimatedClickGroup animationButtons = AnimationConstants.attach(backButton, firstTabLayout, secondTabLayout, firstChartIcon, secondChartIcon, thirdChartIcon, fourthChartIcon, fifthChartIcon, chart1Icon, chart2Icon, chart3Icon, bloodOxygenIcon, chart5Icon, bodyTempIcon, bmiIcon, chart8Icon, chart9Icon, chart1Marker,
                chart2Marker, chart3Marker, bloodOxygenIndicator, chart5Marker, bodyTempIndicator, bmiIndicator, this.chart8Marker, chart9Marker);
        // Press and release are animated separately: 50 ms going down and 125 ms coming back, with
        // the same interpolator for both.
        animationButtons.setScale(1, 2f);
        animationButtons.setPushDuration(50L);
        animationButtons.setReleaseDuration(125L);
        animationButtons.setPushInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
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
                    // callback. Inside this anonymous listener, `this` is the OnClickListener, not
                    // the activity, so that is the object each task receives.
                    new Handler(Looper.getMainLooper()).postDelayed(new FirstChartIconClickTask(this), 100);

                } else if (v == secondChartIcon) {
                    new Handler(Looper.getMainLooper()).postDelayed(new SecondChartIconClickTask(this), 100);

                } else if (v == thirdChartIcon) {
                    new Handler(Looper.getMainLooper()).postDelayed(new ThirdChartIconClickTask(this), 100);
                } else if (v == fourthChartIcon) {
                    new Handler(Looper.getMainLooper()).postDelayed(new FourthChartIconClickTask(this), 100);

                } else if (v == fifthChartIcon) {
                    new Handler(Looper.getMainLooper()).postDelayed(new FifthChartIconClickTask(this), 100);

                } else if (v == chart1Marker) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Chart1MarkerClickTask(this), 100);

                } else if (v == chart2Marker) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Chart2MarkerClickTask(this), 100);

                } else if (v == chart3Marker) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Chart3MarkerClickTask(this), 100);

                } else if (v == bloodOxygenIndicator) {
                    new Handler(Looper.getMainLooper()).postDelayed(new BloodOxygenIndicatorClickTask(this), 100);

                } else if (v == chart5Marker) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Chart5MarkerClickTask(this), 100);

                } else if (v == bodyTempIndicator) {
                    new Handler(Looper.getMainLooper()).postDelayed(new BodyTempIndicatorClickTask(this), 100);

                } else if (v == bmiIndicator) {
                    new Handler(Looper.getMainLooper()).postDelayed(new BmiIndicatorClickTask(this), 100);

                } else if (v == chart8Marker) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Chart8MarkerClickTask(this), 100);

                } else if (v == chart9Marker) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Chart9MarkerClickTask(this), 100);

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
                        dates.addAll(statsRepository.getRecordedDateRange());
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
                    dates.addAll(statsRepository.getRecordedDateRange());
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
                    dates.addAll(statsRepository.getRecordedDateRange());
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
                    dates.addAll(statsRepository.getRecordedDateRange());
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
                    dates.addAll(statsRepository.getRecordedDateRange());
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
                    dates.addAll(statsRepository.getRecordedDateRange());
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
                    dates.addAll(statsRepository.getRecordedDateRange());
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
                    dates.addAll(statsRepository.getRecordedDateRange());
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
                    dates.addAll(statsRepository.getRecordedDateRange());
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
                    dates.addAll(statsRepository.getRecordedDateRange());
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
                    dates.addAll(statsRepository.getRecordedDateRange());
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
                    dates.addAll(statsRepository.getRecordedDateRange());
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
                    dates.addAll(statsRepository.getRecordedDateRange());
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
            if (ConsentManager.canRequestAds(this)) {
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
}
