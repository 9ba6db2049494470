package app.health;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Date text for the statistics screen's range-picker log lines. */
public class DateFormatUtils {
    public static String format_date(Calendar calendar) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.getTime());
    }
}
