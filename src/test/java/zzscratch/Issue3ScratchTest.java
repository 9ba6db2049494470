package zzscratch;

import static org.junit.Assert.*;

import android.app.Activity;
import android.util.AttributeSet;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.dpro.widgets.WeekdaysPicker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class Issue3ScratchTest {
    @Test
    public void scratch() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(com.ixdetix.blood.pressure.sugar.R.attr.max_value, "300").addAttribute(com.ixdetix.blood.pressure.sugar.R.attr.min_value, "40").build();
        RulerValuePicker p = new RulerValuePicker(a, attrs);
        p.selectValue(150);
        assertEquals(150, p.getCurrentValue());
        p.selectValue(1000);
        assertEquals(300, p.getCurrentValue());
        WeekdaysPicker w = new WeekdaysPicker(a, null);
        w.setSelectedDays(Arrays.asList(0));
        assertTrue(w.noDaySelected());
        w.getChildAt(1).performClick();
        assertEquals(Arrays.asList("Monday"), w.getSelectedDaysText());
        final int[] code = {0};
        com.google.android.gms.ads.interstitial.InterstitialAd.load(a, "x", new com.google.android.gms.ads.AdRequest.Builder().build(), new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError e) { code[0] = e.getCode(); }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(3, code[0]);
        a.startActivity(new android.content.Intent(a, rb.exit.nativelibrary.Exit_ListActivity.class));
        Robolectric.buildActivity(rb.exit.nativelibrary.Exit_ListActivity.class).setup();
    }
}
