package com.ixdetix.blood.pressure.sugar.activities;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.health.AppSettings;
import health.DateFormatUtils;
import health.DateRangeListener;
import app.health.GenderSpinnerAdapter;
import app.health.HealthDatabase;
import app.health.PieSlice;
import health.SqlQueryUtils;

import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;
import com.ixdetix.blood.pressure.sugar.R;
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.intrusoft.scatter.PieChart;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Statistics screen holding the chart, text and icon views, the date-range picker state and an
 * optional adaptive banner.
 */
public class StatisticsGraphActivity extends AppCompatActivity {

    public LinearLayout sectionLayout1, sectionLayout2, sectionLayout3, sectionLayout4, sectionLayout5,
            sectionLayout6, sectionLayout7, sectionLayout8, sectionLayout9, sectionLayout10,
            sectionLayout11, sectionLayout12, sectionLayout13, sectionLayout14, sectionLayout15,
            sectionLayout16, sectionLayout17, sectionLayout18, sectionLayout19, sectionLayout20;
    public RelativeLayout chartSection1, chartSection2, chartSection3, chartSection4, chartSection5,
            chartSection6, chartSection7, chartSection8, chartSection9, chartSection10,
            chartSection11, chartSection12, chartSection13, chartSection14;
    public ScrollView scrollContent;
    public TextView statText1, statText2, statText3, statText4, statText5, statText6, statText7, statText8, statText9, statText10,
            statText11, statText12, statText13, statText14, statText15, statText16, statText17, statText18, statText19, statText20,
            statText21, statText22, statText23, statText24, statText25, statText26, statText27, statText28, statText29, statText30,
            statText31, statText32, statText33, statText34, statText35, statText36, statText37, statText38, statText39, statText40,
            statText41, statText42, statText43, statText44, statText45, statText46, statText47, statText48, statText49, statText50,
            statText51, statText52, statText53, statText54, statText55, statText56, statText57, statText58, statText59, statText60,
            statText61, statText62, statText63, statText64, statText65, statText66, statText67, statText68, statText69, statText70,
            statText71, statText72, statText73, statText74, statText75, statText76, statText77, statText78, statText79, statText80,
            statText81, statText82, statText83, statText84, statText85, statText86, statText87, statText88, statText89, statText90,
            statText91, statText92, statText93, statText94, statText95, statText96, statText97, statText98, statText99, statText100,
            statText101, statText102, statText103, statText104, statText105, statText106, statText107, statText108, statText109, statText110,
            statText111, statText112, statText113, statText114, statText115, statText116, statText117, statText118, statText119, statText120,
            statText121, statText122, statText123, statText124, statText125, statText126, statText127, statText128, statText129, statText130,
            statText131, statText132, statText133, statText134, statText135, statText136, statText137, statText138, statText139, statText140,
            statText141, statText142, statText143, statText144, statText145, statText146, statText147, statText148, statText149, statText150,
            statText151, statText152, statText153, statText154, statText155, statText156, statText157, statText158, statText159, statText160,
            statText161, statText162, statText163, statText164, statText165, statText166, statText167, statText168, statText169, statText170,
            statText171, statText172, statText173, statText174, statText175, statText176, statText177, statText178, statText179, statText180,
            statText181, statText182, statText183, statText184, statText185, statText186, statText187, statText188, statText189, statText190,
            statText191, statText192, statText193, statText194, statText195, statText196, statText197, statText198, statText199, statText200,
            statText201, statText202, statText203, statText204, statText205, statText206, statText207, statText208, statText209, statText210,
            statText211, statText212, statText213, statText214, statText215, statText216, statText217, statText218, statText219, statText220,
            statText221, statText222, statText223, statText224, statText225, statText226, statText227, statText228;
    public PieChart firstPieChart;
    public PieChart pieChartC;
    public PieChart pieChartD;
    public PieChart fourthPieChart;
    public PieChart fifthPieChart;
    public PieChart pieChartG;
    public PieChart pieChartH;
    public List<PieSlice> pieSlices1;
    public List<PieSlice> pieSlices2;
    public List<PieSlice> pieSlices3;
    public List<PieSlice> pieSlices4;
    public List<PieSlice> pieSlices5;
    public List<PieSlice> pieSlices6;
    public List<PieSlice> pieSlices7;
    public ImageView chartIcon1, chartIcon2, chartIcon3, chartIcon4, chartIcon5, chartIcon6, chartIcon7, chartIcon8, chartIcon9, chartIcon10,
            chartIcon11, chartIcon12, chartIcon13, chartIcon14, chartIcon15, chartIcon16, chartIcon17, chartIcon18, chartIcon19, chartIcon20,
            chartIcon21, chartIcon22, chartIcon23, chartIcon24, chartIcon25, chartIcon26;
    public HealthDatabase statsRepository;
    public Spinner firstSpinner;
    public Spinner periodSpinner;
    /**
     * The order of these entries is the order the options appear in any spinner built from them.
     */
    public ArrayList<String> dateRangeOptions = new ArrayList<>(Arrays.asList(new String[]{"All Time", "Today", "Custom"}));
    public ArrayList<String> timeOfDayOptions = new ArrayList<>(Arrays.asList(new String[]{"Any time of day", "A.M.", "P.M."}));
    public GenderSpinnerAdapter adLoaderB;
    public GenderSpinnerAdapter adLoaderC;
    public Dialog datePickerDialog;
    public DateRangeCalendarView calendarView;
    public Calendar selectedStartDate;
    public Calendar endDate;
    public RelativeLayout adContainer;
    public AdRequest adRequest;

    // Logs the dates picked in the range calendar and keeps the chosen range.
    public final DateRangeListener dateRangeListener = new DateRangeListener() {
        @Override
        public void onDateSelected(Calendar startDate) {
            // A single tap only logs. The stored range is left unchanged, and the dates are read
            // from calendarView, which must be set before the listener fires.
            Log.e("StatisticsGraphActivity", SqlQueryUtils.createLogBuilder("Selected dates: Start: ").append(DateFormatUtils.format_date(calendarView.getStartDate())).append(" End:").append(DateFormatUtils.format_date(calendarView.getEndDate())).toString());
        }

        @Override
        public void onDateRangeSelected(Calendar start, Calendar end) {
            selectedStartDate = start;
            endDate = end;
            Log.e("StatisticsGraphActivity", SqlQueryUtils.createLogBuilder("Selected dates: Start: ").append(DateFormatUtils.format_date(calendarView.getStartDate())).append(" End:").append(DateFormatUtils.format_date(calendarView.getEndDate())).toString());
        }
    };

    public final void loadAdBanner() {
        // The key defaults to false, so when it was never stored the banner is hidden rather than
        // requested.
        if (AppSettings.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            // The npa extras are built on every call but reach the request only when
            // non-personalized ads are enabled.
            final Bundle extras = SqlQueryUtils.createBundle("npa", "1");
            if (AppSettings.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                this.adRequest = SqlQueryUtils.createAdRequestWithExtras(AdMobAdapter.class, extras);
            } else {
                this.adRequest = SqlQueryUtils.createAdRequest();
            }
            this.adContainer = findViewById(R.id.bn_container);
            this.adContainer.setVisibility(View.VISIBLE);
            final AdView adView = new AdView(this);
            AdSize adSize;
            // From API 30 the width comes from the configuration in dp, so no display lookup is
            // needed.
            if (Build.VERSION.SDK_INT >= 30) {
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, this.getResources().getConfiguration().screenWidthDp);
            } else {
                final DisplayMetrics displayMetrics = SqlQueryUtils.displayMetricsOf(this.getWindowManager().getDefaultDisplay());
                // Converts pixels to dp for the banner width: 1080 px at density 2.75 gives 392.7,
                // and the cast truncates it to 392.
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int)(displayMetrics.widthPixels / displayMetrics.density));
            }
            adView.setAdSize(adSize);
            adView.setAdUnitId(EUGeneralHelper.bannerAdUnitId);
            adView.loadAd(this.adRequest);
            // Every call appends a new AdView; the container is not cleared first.
            this.adContainer.addView(adView);
        } else {
            this.hideAdBanner();
        }
    }

    public final void hideAdBanner() {
        // Looks the container up again so hiding works even when loadAdBanner never assigned it.
        this.adContainer = findViewById(R.id.bn_container);
        this.adContainer.setVisibility(View.GONE);
    }

    // Draws the view over its background, or over white when it has none.
    public static Bitmap captureViewBitmap(StatisticsGraphActivity statisticsGraphActivity, View view) {
        // The activity argument is only checked here and never used otherwise; passing null throws
        // NullPointerException.
        Objects.requireNonNull(statisticsGraphActivity);
        // Throws IllegalArgumentException when the view has zero width or height, so call this
        // only after layout. ARGB_8888 takes 4 bytes per pixel: a 1080 x 2000 view needs about 8.6
        // MB.
        Bitmap createBitmap = Bitmap.createBitmap(
            view.getWidth(),
            view.getHeight(),
            Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(createBitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            // With no background, the white fill keeps areas the view leaves transparent from
            // becoming transparent pixels in the bitmap.
            canvas.drawColor(Color.WHITE);
        }
        // Must come after the background step so the view's content is painted on top of it.
        view.draw(canvas);
        return createBitmap;
    }

}
