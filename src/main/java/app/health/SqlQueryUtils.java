/*
 * Static helpers that the app's database code and screens use to build SQL and label text with
 * StringBuilder, run raw queries, log and close cursors and databases, put reading values into
 * TextViews, and prepare ad requests, bundles and display metrics. Most helpers append to a
 * StringBuilder the caller owns, so text already in it stays in front and the builder keeps
 * whatever was added. The logging cursor helpers put the row count into the message before they
 * close the cursor and then the database. A long run of thin aliases at the end forwards to the
 * core helpers, so changing a core helper changes every alias that calls it.
 */
package app.health;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import app.health.az6;
import app.health.f52;
import app.health.im5;
import app.health.x72;
import app.health.xe;
import app.health.yw6;
import app.health.zn0;

import org.xmlpull.v1.XmlPullParser;

public class SqlQueryUtils {
    /**
     * Shows the builder's existing text followed by the reading's adag value and the suffix. The
     * text is appended to sb itself, so reusing the same builder for another view repeats this
     * value there.
     */
    public static void appendHeaderText(GlucoseReading glucoseReading, StringBuilder sb, String suffix, TextView textView) {
        sb.append(glucoseReading.adag);
        sb.append(suffix);
        textView.setText(sb.toString());
    }

    /**
     * Same pattern as appendHeaderText, but the value comes from the dcct field. Every appender in
     * this group writes one field into sb and then sets the whole builder text on the view.
     */
    public static void appendSubtitleText(GlucoseReading glucoseReading, StringBuilder sb, String suffix, TextView textView) {
        sb.append(glucoseReading.dcct);
        sb.append(suffix);
        textView.setText(sb.toString());
    }

    /**
     * Writes the reading's glucoseReading field, not a separate detail string, before the suffix.
     */
    public static void appendDetailText(GlucoseReading glucoseReading, StringBuilder sb, String suffix, TextView textView) {
        sb.append(glucoseReading.glucoseReading);
        sb.append(suffix);
        textView.setText(sb.toString());
    }

    /**
     * Writes hemoglobinLevel. Note that the footer helper carries this field and the title helper
     * carries ketoneLevel, so the field comes from the code and not from the helper's name.
     */
    public static void appendFooterText(GlucoseReading glucoseReading, StringBuilder sb, String suffix, TextView textView) {
        sb.append(glucoseReading.hemoglobinLevel);
        sb.append(suffix);
        textView.setText(sb.toString());
    }

    /**
     * Writes ketoneLevel into sb and shows the result in the view.
     */
    public static void appendTitleText(GlucoseReading glucoseReading, StringBuilder sb, String suffix, TextView textView) {
        sb.append(glucoseReading.ketoneLevel);
        sb.append(suffix);
        textView.setText(sb.toString());
    }

    /**
     * The capacity only sets the builder's initial size. Longer text still fits because
     * StringBuilder grows as needed, but a negative capacity throws NegativeArraySizeException.
     */
    public static StringBuilder newSizedBuilder(int capacity, String text) {
        return new StringBuilder(capacity).append(text);
    }

    /**
     * Produces text, first, separator and second in that order. For example (16, "Page ", 2, " of
     * ", 5) yields a builder holding "Page 2 of 5".
     */
    public static StringBuilder newSizedBuilderWithInts(int capacity, String text, int first, String separator, int second) {
        return new StringBuilder(capacity).append(text).append(first).append(separator).append(second);
    }

    /**
     * For example ("Took ", 120, " ms") yields "Took 120 ms". The long is written in decimal with
     * a minus sign when it is negative.
     */
    public static StringBuilder newSizedBuilderWithLong(int capacity, String text, long value, String suffix) {
        return new StringBuilder(capacity).append(text).append(value).append(suffix);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderOfTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilderOfThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * Returns the builder rather than a String so callers can keep appending clauses before
     * calling toString.
     */
    public static StringBuilder newBuilderOfFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Adds a new yw6.p made from the character at the tail, so tokens keep the order in which they
     * were added.
     */
    public static void addCharToken(char c, LinkedList linkedList) {
        linkedList.addLast(new yw6.p(c));
    }

    /**
     * Logs the row count and suffix at error level under the tag, then closes the cursor and after
     * it the database. The count is taken for the message before either close happens.
     */
    public static int logCountCloseAndGetCount(Cursor cursor, StringBuilder sb, String suffix, String tag, SQLiteDatabase database) {
        sb.append(cursor.getCount());
        sb.append(suffix);
        Log.e(tag, sb.toString());
        cursor.close();
        database.close();
        return cursor.getCount();
    }

    /**
     * Wraps the ARGB color in a ColorDrawable, so the window background becomes a solid fill of
     * that color.
     */
    public static void setWindowBackgroundColor(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    /**
     * Logs text followed by the decimal value at warning level. The capacity only presizes the
     * builder.
     */
    public static void logWarningWithInt(int capacity, String text, int value, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(text).append(value).toString());
    }

    /**
     * toHexString treats the value as unsigned and adds no prefix or padding. For example 255
     * gives "ff", 16 gives "10" and -1 gives "ffffffff".
     */
    public static void appendHex(int value, StringBuilder sb, String suffix) {
        sb.append(Integer.toHexString(value));
        sb.append(suffix);
    }

    /**
     * Closes both cursors first and only then the database they were read from.
     */
    public static void closeAll(Cursor cursor, Cursor otherCursor, SQLiteDatabase database) {
        cursor.close();
        otherCursor.close();
        database.close();
    }

    /**
     * Writes the same log line as logCountCloseAndGetCount but returns nothing. The count goes
     * into the message before the cursor and then the database are closed.
     */
    public static void logCountAndClose(Cursor cursor, StringBuilder sb, String suffix, String tag, SQLiteDatabase database) {
        sb.append(cursor.getCount());
        sb.append(suffix);
        Log.e(tag, sb.toString());
        cursor.close();
        database.close();
    }

    /**
     * Adds the count and suffix as one list entry, after any text already in sb. For example a
     * 12-row cursor with suffix " records" and an empty builder adds "12 records". This helper
     * leaves the cursor open.
     */
    public static void addCountEntry(Cursor cursor, StringBuilder sb, String suffix, ArrayList arrayList) {
        sb.append(cursor.getCount());
        sb.append(suffix);
        arrayList.add(sb.toString());
    }

    /**
     * The visibility should be one of the View constants VISIBLE, INVISIBLE or GONE.
     */
    public static void setLayoutVisibility(LinearLayout linearLayout, int visibility) {
        linearLayout.setVisibility(visibility);
        new ArrayList<>();
    }

    /**
     * For example "abc" with factor 2 and offset 5 gives 2 * 3 + 5 = 11.
     */
    public static int scaledLength(String text, int factor, int offset) {
        return (factor * text.length()) + offset;
    }

    /**
     * Uses integer division, so "250" with divisor 3 gives "83" and the entries before, "83",
     * after are added in that order. If the string is not an integer, parseInt throws
     * NumberFormatException; a zero divisor throws ArithmeticException. In either case the throw
     * happens before any entry is added or the cursor is closed.
     */
    public static void addQuotientAndClose(String number, int divisor, ArrayList arrayList, String before, String after, Cursor cursor) {
        String quotient = String.valueOf(Integer.parseInt(number) / divisor);
        arrayList.add(before);
        arrayList.add(quotient);
        arrayList.add(after);
        cursor.close();
    }

    /**
     * For example an empty builder with 72 and " bpm" shows "72 bpm". Any earlier text in sb is
     * shown in front of the number.
     */
    public static void appendIntToText(StringBuilder sb, int value, String suffix, TextView textView) {
        sb.append(value);
        sb.append(suffix);
        textView.setText(sb.toString());
    }

    /**
     * Leaves the result in sb and does not return it, so the caller reads the builder afterwards.
     */
    public static void appendLongBetween(StringBuilder sb, String prefix, long value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    /**
     * Sets the view to the builder's full text, including anything appended before this call.
     */
    public static void appendTwoToText(StringBuilder sb, String first, String second, TextView textView) {
        sb.append(first);
        sb.append(second);
        textView.setText(sb.toString());
    }

    /**
     * The angle is in radians, as Math.sin expects. For example angle Math.PI / 2, amplitude 3 and
     * offset 1 give 1 * 3 + 1 = 4.0.
     */
    public static double scaledSine(double angle, double amplitude, double offset) {
        return (Math.sin(angle) * amplitude) + offset;
    }

    public static void appendFour(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /**
     * Shifts the value by the origin, scales it, then offsets it. For example value 10, origin 4,
     * scale 2 and offset 1 give (10 - 4) * 2 + 1 = 13.
     */
    public static float scaleFromOrigin(float value, float origin, float scale, float offset) {
        return ((value - origin) * scale) + offset;
    }

    /**
     * Logs the builder's whole contents at warning level, not just the three parts appended here.
     */
    public static void appendThreeAndWarn(StringBuilder sb, String first, String second, String third, String tag) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        Log.w(tag, sb.toString());
    }

    /**
     * Creates a new DisplayMetrics and lets display.getMetrics fill it, so the caller gets a
     * filled object in one call.
     */
    public static DisplayMetrics getDisplayMetrics(Display display) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * Passes the time in milliseconds as a Long, which SimpleDateFormat accepts as a Number. The
     * comparison is exact text, so a "dd" pattern that gives "05" does not match "5". A null
     * expected string throws NullPointerException.
     */
    public static boolean matchesFormattedDate(Date date, SimpleDateFormat simpleDateFormat, String expected) {
        return expected.equals(simpleDateFormat.format(Long.valueOf(date.getTime())));
    }

    /**
     * Builds a request with no keywords or extras attached.
     */
    public static AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    public static ContentValues twoEntryValues(String key, String value, String otherKey, String otherValue) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(key, value);
        contentValues.put(otherKey, otherValue);
        return contentValues;
    }

    /**
     * Attaches the bundle as network extras keyed by the adapter class, so the extras go to that
     * mediation adapter class.
     */
    public static AdRequest buildAdRequestWithExtras(Class adapterClass, Bundle bundle) {
        return new AdRequest.Builder().addNetworkExtrasBundle(adapterClass, bundle).build();
    }

    /** Destroys the banners an earlier call put into the container and takes them out of it. */
    public static void removeBanners(ViewGroup container) {
        // Walks from the last child down because removeViewAt shifts later children left. Going
        // forward would skip the child that follows each removed banner.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            if (container.getChildAt(i) instanceof BaseAdView) {
                ((BaseAdView) container.getChildAt(i)).destroy();
                // Only BaseAdView children are destroyed and removed. Other children stay in the
                // container in their existing order.
                container.removeViewAt(i);
            }
        }
    }

    /**
     * Runs the builder's whole text as SQL, so sb must already hold the start of the statement.
     * The selectionArgs bind to the ? placeholders in order and may be null when there are none.
     */
    public static Cursor appendAndQuery(StringBuilder sb, String first, String second, SQLiteDatabase database, String[] selectionArgs) {
        sb.append(first);
        sb.append(second);
        return database.rawQuery(sb.toString(), selectionArgs);
    }

    /**
     * Reads one strong binder, converts it through zn0.a.X0, then recycles the parcel. The caller
     * must not touch the parcel after this call.
     */
    public static zn0 readWrapperAndRecycle(Parcel parcel) {
        zn0 wrapper = zn0.a.X0(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Returns a new Bundle holding the single string entry.
     */
    public static Bundle singleStringBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Builds an az6 for each name in order and returns the one built from the last name.
     */
    public static az6 createTwoNames(String first, String second) {
        new az6(first);
        return new az6(second);
    }

    /**
     * Logs the message and cause through x72.zzg, then returns a new RemoteException that carries
     * neither of them. The caller decides whether to throw it.
     */
    public static RemoteException logAndCreateRemoteException(String message, Throwable th) {
        x72.zzg(message, th);
        return new RemoteException();
    }

    public static az6 createThreeNames(String first, String second, String third) {
        new az6(first);
        new az6(second);
        return new az6(third);
    }

    /**
     * Runs f52.W3 with the command's name, the count and the list before reading the element.
     * list.get throws IndexOutOfBoundsException when index is outside the list.
     */
    public static Object checkArgumentsAndGet(im5 command, int count, List list, int index) {
        f52.W3(command.name(), count, list);
        return list.get(index);
    }

    /**
     * An offset of 1 returns the last element and 2 the one before it. An offset of 0, or one
     * larger than the size, throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(ArrayList arrayList, int offset) {
        return arrayList.get(arrayList.size() - offset);
    }

    public static String sizedStringWithInt(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    /**
     * For example (20, "Row ", 3, "/", 10) gives "Row 3/10". The capacity only presizes the
     * builder.
     */
    public static String sizedStringWithInts(int capacity, String text, int first, String separator, int second) {
        return new StringBuilder(capacity).append(text).append(first).append(separator).append(second).toString();
    }

    /**
     * A plain int sum that wraps silently on overflow.
     */
    public static int sumOfFour(int first, int second, int third, int fourth) {
        return second + first + third + fourth;
    }

    public static String sizedStringWithLong(int capacity, String text, long value, String suffix) {
        return new StringBuilder(capacity).append(text).append(value).append(suffix).toString();
    }

    /**
     * Appends a space, then labels for the view, its adapter, its layout manager and its context.
     * A null adapter or layout manager appears as "null" in the text.
     */
    public static String appendRecyclerLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter()).append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
        return sb.toString();
    }

    public static String concatInt(String text, int value) {
        return text + value;
    }

    /**
     * String concatenation calls the item's toString, and a null item appears as "null".
     */
    public static String concatAround(String prefix, xe item, String suffix) {
        return prefix + item + suffix;
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Returns the builder's whole text, not just the two parts appended here. The same holds for
     * the three- and four-part versions below.
     */
    public static String appendTwoToString(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendThreeToString(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static String appendFourToString(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }

    /**
     * The output depends on the format's pattern. For example with "0.0", 12.345 becomes "12.3"
     * before the suffix is added.
     */
    public static String appendFormattedNumber(DecimalFormat decimalFormat, double value, StringBuilder sb, String suffix) {
        sb.append(decimalFormat.format(value));
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Multiplies before dividing so less precision is lost. For example 7 * 3 / 2 + 1 gives 21 / 2
     * + 1 = 11. The product must fit in an int, and a zero denominator throws ArithmeticException.
     */
    public static int scaleAndAdd(int value, int numerator, int denominator, int offset) {
        return (value * numerator) / denominator + offset;
    }

    /**
     * Formats the current moment with the pattern and time zone already set on the caller's
     * format.
     */
    public static String formatNow(SimpleDateFormat simpleDateFormat) {
        return simpleDateFormat.format(new Date());
    }

    /**
     * Adds the parser's own description of where it stands in the input, ahead of the suffix.
     */
    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder sb, String suffix) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    // The same helpers under the names HealthDatabase and the screens call them by.
    public static void addCount(Cursor cursor, StringBuilder sb, String suffix, ArrayList arrayList) {
        addCountEntry(cursor, sb, suffix, arrayList);
    }
    public static void addCursorSummary(Cursor cursor, StringBuilder sb, String suffix, ArrayList arrayList) {
        addCountEntry(cursor, sb, suffix, arrayList);
    }
    /**
     * This and the other stats aliases behave exactly like addQuotientAndClose, including the
     * exceptions for a non-integer number or a zero divisor.
     */
    public static void addStatistics(String number, int divisor, ArrayList arrayList, String before, String after, Cursor cursor) {
        addQuotientAndClose(number, divisor, arrayList, before, after, cursor);
    }
    public static void addStats(String number, int divisor, ArrayList arrayList, String before, String after, Cursor cursor) {
        addQuotientAndClose(number, divisor, arrayList, before, after, cursor);
    }
    public static void addStatsEntry(String number, int divisor, ArrayList arrayList, String before, String after, Cursor cursor) {
        addQuotientAndClose(number, divisor, arrayList, before, after, cursor);
    }
    public static String appendAndBuild(StringBuilder sb, String first, String second, String third, String fourth) {
        return appendFourToString(sb, first, second, third, fourth);
    }
    public static void appendCondition(StringBuilder sb, String first, String second, String third, String fourth) {
        appendFour(sb, first, second, third, fourth);
    }
    public static StringBuilder buildSelect(String first, String second, String third, String fourth, String fifth) {
        return newBuilderOfFive(first, second, third, fourth, fifth);
    }
    public static void closeAndLog(Cursor cursor, StringBuilder sb, String suffix, String tag, SQLiteDatabase database) {
        logCountAndClose(cursor, sb, suffix, tag, database);
    }
    public static void closeWithLabel(Cursor cursor, StringBuilder sb, String suffix, String tag, SQLiteDatabase database) {
        logCountAndClose(cursor, sb, suffix, tag, database);
    }
    public static void collectValues(Cursor cursor, StringBuilder sb, String suffix, ArrayList arrayList) {
        addCountEntry(cursor, sb, suffix, arrayList);
    }
    public static String concat(String first, String second, String third) {
        return concatThree(first, second, third);
    }
    public static String concatenate(String first, String second, String third) {
        return concatThree(first, second, third);
    }
    public static ContentValues contentValuesOf(String key, String value, String otherKey, String otherValue) {
        return twoEntryValues(key, value, otherKey, otherValue);
    }
    /**
     * Unlike closeAndLog and the other void aliases, this one and countRecords, closeAndCount and
     * fillCounter pass on logCountCloseAndGetCount's int result.
     */
    public static int countAndClose(Cursor cursor, StringBuilder sb, String suffix, String tag, SQLiteDatabase database) {
        return logCountCloseAndGetCount(cursor, sb, suffix, tag, database);
    }
    public static int countRecords(Cursor cursor, StringBuilder sb, String suffix, String tag, SQLiteDatabase database) {
        return logCountCloseAndGetCount(cursor, sb, suffix, tag, database);
    }
    public static void finishCursor(Cursor cursor, StringBuilder sb, String suffix, String tag, SQLiteDatabase database) {
        logCountAndClose(cursor, sb, suffix, tag, database);
    }
    public static String formatNumber(DecimalFormat decimalFormat, double value, StringBuilder sb, String suffix) {
        return appendFormattedNumber(decimalFormat, value, sb, suffix);
    }
    public static String formatPercentage(DecimalFormat decimalFormat, double value, StringBuilder sb, String suffix) {
        return appendFormattedNumber(decimalFormat, value, sb, suffix);
    }
    public static String formatValue(DecimalFormat decimalFormat, double value, StringBuilder sb, String suffix) {
        return appendFormattedNumber(decimalFormat, value, sb, suffix);
    }
    public static Cursor runQuery(StringBuilder sb, String first, String second, SQLiteDatabase database, String[] selectionArgs) {
        return appendAndQuery(sb, first, second, database, selectionArgs);
    }
    public static void addHeartRateStats(String number, int divisor, ArrayList arrayList, String before, String after, Cursor cursor) {
        addQuotientAndClose(number, divisor, arrayList, before, after, cursor);
    }
    public static void addRecords(Cursor cursor, StringBuilder sb, String suffix, ArrayList arrayList) {
        addCountEntry(cursor, sb, suffix, arrayList);
    }
    public static void appendClause(StringBuilder sb, String first, String second, String third, String fourth) {
        appendFour(sb, first, second, third, fourth);
    }
    /**
     * This overload starts a new builder from five parts. The other buildQuery overload takes an
     * existing builder and returns a String.
     */
    public static StringBuilder buildQuery(String first, String second, String third, String fourth, String fifth) {
        return newBuilderOfFive(first, second, third, fourth, fifth);
    }
    public static void closeCursorAndDb(Cursor cursor, StringBuilder sb, String suffix, String tag, SQLiteDatabase database) {
        logCountAndClose(cursor, sb, suffix, tag, database);
    }
    public static Cursor finishAndQuery(StringBuilder sb, String first, String second, SQLiteDatabase database, String[] selectionArgs) {
        return appendAndQuery(sb, first, second, database, selectionArgs);
    }
    public static String finishQuery(StringBuilder sb, String first, String second, String third, String fourth) {
        return appendFourToString(sb, first, second, third, fourth);
    }
    /**
     * Logs the count and closes a single cursor and the database. The three-argument overload
     * below instead closes two cursors and the database without logging.
     */
    public static void closeCursors(Cursor cursor, StringBuilder sb, String suffix, String tag, SQLiteDatabase database) {
        logCountAndClose(cursor, sb, suffix, tag, database);
    }
    public static void computeStatistics(String number, int divisor, ArrayList arrayList, String before, String after, Cursor cursor) {
        addQuotientAndClose(number, divisor, arrayList, before, after, cursor);
    }
    /**
     * Appends four parts to an existing builder and returns its full text as a String.
     */
    public static String buildQuery(StringBuilder sb, String first, String second, String third, String fourth) {
        return appendFourToString(sb, first, second, third, fourth);
    }
    public static void closeCursors(Cursor cursor, Cursor otherCursor, SQLiteDatabase database) {
        closeAll(cursor, otherCursor, database);
    }
    public static String formatPercent(DecimalFormat decimalFormat, double value, StringBuilder sb, String suffix) {
        return appendFormattedNumber(decimalFormat, value, sb, suffix);
    }
    public static String joinRange(String first, String second, String third) {
        return concatThree(first, second, third);
    }
    public static StringBuilder startSelect(String first, String second, String third, String fourth, String fifth) {
        return newBuilderOfFive(first, second, third, fourth, fifth);
    }
    public static void addMinMaxAverage(String number, int divisor, ArrayList arrayList, String before, String after, Cursor cursor) {
        addQuotientAndClose(number, divisor, arrayList, before, after, cursor);
    }
    public static void closeAndReport(Cursor cursor, StringBuilder sb, String suffix, String tag, SQLiteDatabase database) {
        logCountAndClose(cursor, sb, suffix, tag, database);
    }
    public static void addRecordCount(Cursor cursor, StringBuilder sb, String suffix, ArrayList arrayList) {
        addCountEntry(cursor, sb, suffix, arrayList);
    }
    public static void reportRecordCount(Cursor cursor, StringBuilder sb, String suffix, String tag, SQLiteDatabase database) {
        logCountAndClose(cursor, sb, suffix, tag, database);
    }
    public static void addHeartRateSummary(String number, int divisor, ArrayList arrayList, String before, String after, Cursor cursor) {
        addQuotientAndClose(number, divisor, arrayList, before, after, cursor);
    }
    public static void addRangeStats(String number, int divisor, ArrayList arrayList, String before, String after, Cursor cursor) {
        addQuotientAndClose(number, divisor, arrayList, before, after, cursor);
    }
    public static void addRecordsToList(Cursor cursor, StringBuilder sb, String suffix, ArrayList arrayList) {
        addCountEntry(cursor, sb, suffix, arrayList);
    }
    public static void appendQuery(StringBuilder sb, String first, String second, String third, String fourth) {
        appendFour(sb, first, second, third, fourth);
    }
    public static int closeAndCount(Cursor cursor, StringBuilder sb, String suffix, String tag, SQLiteDatabase database) {
        return logCountCloseAndGetCount(cursor, sb, suffix, tag, database);
    }
    public static void closeCursor(Cursor cursor, StringBuilder sb, String suffix, String tag, SQLiteDatabase database) {
        logCountAndClose(cursor, sb, suffix, tag, database);
    }
    public static void closeRecords(Cursor cursor, StringBuilder sb, String suffix, String tag, SQLiteDatabase database) {
        logCountAndClose(cursor, sb, suffix, tag, database);
    }
    public static void closeWithLog(Cursor cursor, StringBuilder sb, String suffix, String tag, SQLiteDatabase database) {
        logCountAndClose(cursor, sb, suffix, tag, database);
    }
    public static void closeWithRecords(Cursor cursor, StringBuilder sb, String suffix, String tag, SQLiteDatabase database) {
        logCountAndClose(cursor, sb, suffix, tag, database);
    }
    public static void collectRecords(Cursor cursor, StringBuilder sb, String suffix, ArrayList arrayList) {
        addCountEntry(cursor, sb, suffix, arrayList);
    }
    public static void collectResults(Cursor cursor, StringBuilder sb, String suffix, ArrayList arrayList) {
        addCountEntry(cursor, sb, suffix, arrayList);
    }
    public static String completeQuery(StringBuilder sb, String first, String second, String third, String fourth) {
        return appendFourToString(sb, first, second, third, fourth);
    }
    public static String concatStrings(String first, String second, String third) {
        return concatThree(first, second, third);
    }
    public static Cursor executeQuery(StringBuilder sb, String first, String second, SQLiteDatabase database, String[] selectionArgs) {
        return appendAndQuery(sb, first, second, database, selectionArgs);
    }
    public static int fillCounter(Cursor cursor, StringBuilder sb, String suffix, String tag, SQLiteDatabase database) {
        return logCountCloseAndGetCount(cursor, sb, suffix, tag, database);
    }
    public static String formatRange(String first, String second, String third) {
        return concatThree(first, second, third);
    }
    public static void logAndClose(Cursor cursor, StringBuilder sb, String suffix, String tag, SQLiteDatabase database) {
        logCountAndClose(cursor, sb, suffix, tag, database);
    }
    public static void printRecords(Cursor cursor, StringBuilder sb, String suffix, String tag, SQLiteDatabase database) {
        logCountAndClose(cursor, sb, suffix, tag, database);
    }
    public static StringBuilder startQuery(String first, String second, String third, String fourth, String fifth) {
        return newBuilderOfFive(first, second, third, fourth, fifth);
    }
    // The statistics screen's names for the same helpers.
    public static void appendAndSetText(StringBuilder sb, String first, String second, TextView textView) {
        appendTwoToText(sb, first, second, textView);
    }
    public static void setStringWithSuffix(StringBuilder sb, String first, String second, TextView textView) {
        appendTwoToText(sb, first, second, textView);
    }
    public static void appendSuffixText(StringBuilder sb, String first, String second, TextView textView) {
        appendTwoToText(sb, first, second, textView);
    }
    public static void appendCountText(StringBuilder sb, String first, String second, TextView textView) {
        appendTwoToText(sb, first, second, textView);
    }
    public static String joinText(StringBuilder sb, String first, String second) {
        return appendTwoToString(sb, first, second);
    }
    public static String concatWithSuffix(StringBuilder sb, String first, String second) {
        return appendTwoToString(sb, first, second);
    }
    public static String buildPercentText(StringBuilder sb, String first, String second) {
        return appendTwoToString(sb, first, second);
    }
    public static String buildPercentLabel(StringBuilder sb, String first, String second) {
        return appendTwoToString(sb, first, second);
    }
    public static void setContainerVisibility(LinearLayout linearLayout, int visibility) {
        setLayoutVisibility(linearLayout, visibility);
    }
    public static void setViewVisibility(LinearLayout linearLayout, int visibility) {
        setLayoutVisibility(linearLayout, visibility);
    }
    public static void setIntWithSuffix(StringBuilder sb, int value, String suffix, TextView textView) {
        appendIntToText(sb, value, suffix, textView);
    }
    /**
     * Works on any List, whereas getFromEnd needs an ArrayList. Offsets count from the end in the
     * same way.
     */
    public static Object itemFromEnd(List list, int offset) {
        return list.get(list.size() - offset);
    }
    public static String formatToday(SimpleDateFormat simpleDateFormat) {
        return formatNow(simpleDateFormat);
    }
    public static StringBuilder createLogBuilder(String text) {
        return newBuilder(text);
    }
    public static Bundle createBundle(String key, String value) {
        return singleStringBundle(key, value);
    }
    public static AdRequest createAdRequestWithExtras(Class adapterClass, Bundle bundle) {
        return buildAdRequestWithExtras(adapterClass, bundle);
    }
    public static AdRequest createAdRequest() {
        return buildAdRequest();
    }
    public static DisplayMetrics displayMetricsOf(Display display) {
        return getDisplayMetrics(display);
    }
    public static void applyWindowBackground(int color, Window window) {
        setWindowBackgroundColor(color, window);
    }
    /**
     * The setDataOne to setDataFive aliases write glucoseReading, ketoneLevel, hemoglobinLevel,
     * adag and dcct in that order, which differs from the order of the core appenders above.
     */
    public static void setDataOneText(GlucoseReading glucoseReading, StringBuilder sb, String suffix, TextView textView) {
        appendDetailText(glucoseReading, sb, suffix, textView);
    }
    public static void appendPrimaryValue(GlucoseReading glucoseReading, StringBuilder sb, String suffix, TextView textView) {
        appendDetailText(glucoseReading, sb, suffix, textView);
    }
    public static void setDataTwoText(GlucoseReading glucoseReading, StringBuilder sb, String suffix, TextView textView) {
        appendTitleText(glucoseReading, sb, suffix, textView);
    }
    public static void appendSecondaryValue(GlucoseReading glucoseReading, StringBuilder sb, String suffix, TextView textView) {
        appendTitleText(glucoseReading, sb, suffix, textView);
    }
    public static void setDataThreeText(GlucoseReading glucoseReading, StringBuilder sb, String suffix, TextView textView) {
        appendFooterText(glucoseReading, sb, suffix, textView);
    }
    public static void appendPercentage(GlucoseReading glucoseReading, StringBuilder sb, String suffix, TextView textView) {
        appendFooterText(glucoseReading, sb, suffix, textView);
    }
    public static void setDataFourText(GlucoseReading glucoseReading, StringBuilder sb, String suffix, TextView textView) {
        appendHeaderText(glucoseReading, sb, suffix, textView);
    }
    public static void appendThirdValue(GlucoseReading glucoseReading, StringBuilder sb, String suffix, TextView textView) {
        appendHeaderText(glucoseReading, sb, suffix, textView);
    }
    /**
     * appendBodyText, appendSummaryText, setDataFiveText and appendFourthValue all write the dcct
     * field.
     */
    public static void appendBodyText(GlucoseReading glucoseReading, StringBuilder sb, String suffix, TextView textView) {
        appendSubtitleText(glucoseReading, sb, suffix, textView);
    }
    public static void appendSummaryText(GlucoseReading glucoseReading, StringBuilder sb, String suffix, TextView textView) {
        appendSubtitleText(glucoseReading, sb, suffix, textView);
    }
    public static void setDataFiveText(GlucoseReading glucoseReading, StringBuilder sb, String suffix, TextView textView) {
        appendSubtitleText(glucoseReading, sb, suffix, textView);
    }
    public static void appendFourthValue(GlucoseReading glucoseReading, StringBuilder sb, String suffix, TextView textView) {
        appendSubtitleText(glucoseReading, sb, suffix, textView);
    }
}
