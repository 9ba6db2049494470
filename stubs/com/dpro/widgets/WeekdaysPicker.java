// Stand-in for the weekdays-selector view (com.dpro.widgets, served by no registry): a row of seven days, tapping one toggles it.
package com.dpro.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Days are numbered as in Calendar: SUNDAY = 1 .. SATURDAY = 7; the row starts on Sunday. */
public class WeekdaysPicker extends LinearLayout {
    private static final String[] NAMES = new DateFormatSymbols(Locale.ENGLISH).getWeekdays();
    private final boolean[] selected = new boolean[8];
    private final TextView[] labels = new TextView[8];

    public WeekdaysPicker(Context context) {
        this(context, null);
    }

    public WeekdaysPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            int d = day;
            labels[d] = new TextView(context);
            labels[d].setText(NAMES[d].substring(0, 3));
            labels[d].setGravity(Gravity.CENTER);
            labels[d].setPadding(0, 16, 0, 16);
            labels[d].setOnClickListener(v -> {
                selected[d] = !selected[d];
                show(d);
            });
            addView(labels[d], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            show(d);
        }
    }

    private void show(int day) {
        labels[day].setBackgroundColor(selected[day] ? Color.rgb(63, 81, 181) : Color.TRANSPARENT);
        labels[day].setTextColor(selected[day] ? Color.WHITE : Color.GRAY);
    }

    /** Selects exactly the given days; numbers outside 1..7 are ignored. */
    public void setSelectedDays(List<Integer> days) {
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            selected[day] = days.contains(day);
            show(day);
        }
    }

    public List<Integer> getSelectedDays() {
        List<Integer> days = new ArrayList<>();
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++)
            if (selected[day])
                days.add(day);
        return days;
    }

    /** English names of the selected days ("Monday"), in the order of getSelectedDays. */
    public List<String> getSelectedDaysText() {
        List<String> names = new ArrayList<>();
        for (int day : getSelectedDays())
            names.add(NAMES[day]);
        return names;
    }

    public boolean noDaySelected() {
        return getSelectedDays().isEmpty();
    }
}
