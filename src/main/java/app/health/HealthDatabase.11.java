package app.health;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Each public method gets a readable database itself, then either closes it or passes it to a
 * QueryUtils call before returning. The statistics methods return strings in the order QueryUtils
 * appends them.
 */
public class HealthDatabase extends SQLiteOpenHelper {

    private static final String TABLE_HEART_RATE = "heart_rate";
    private static final String TABLE_BLOOD_PRESSURE = "blood_pressure";
    private static final String TABLE_BLOOD_GLUCOSE = "blood_glucose";
    private static final String TABLE_OXYGEN = "oxygen";

    private static final String COL_GENDER = "gender";
    private static final String COL_TIME = "time";
    private static final String COL_DATE = "date";
    private static final String COL_HEART_RATE = "heart_rate";
    private static final String COL_RESULT = "result";
    private static final String COL_CURRENT_STATUS = "currentstatus";

    private static final String COL_DIASTOLIC = "diastolic";
    private static final String COL_GLUCOSE_READING = "glucosereading";
    private static final String COL_KETONE_LEVEL = "ketonelevel";
    private static final String COL_HEMOGLOBIN_LEVEL = "hemoglobinlevel";
    private static final String COL_ADAG = "adag";
    private static final String COL_DCCT = "dcct";

    /**
     * Same text as COL_DATE; used only for the oxygen table.
     */
    private static final String COL_O_DATE = "date";

    // Blood Pressure Results
    private static final String KEY_PRE_HYPERTENSION = "PRE HYPERTENSION";
    /**
     * This value is compared through a selection argument, so its parentheses and spaces need no
     * escaping.
     */
    private static final String KEY_LOW_BLOOD_PRESSURE = "LOW BLOOD PRESSURE (HYPOTENSION)";

    // Heart Rate Genders
    private static final String HR_GENDER_MALE = "Male";
    private static final String HR_GENDER_FEMALE = "Female";
    private static final String HR_GENDER_CHILD = "Child";

    // Blood Glucose Mode Status
    private static final String STATUS_POST_MEAL = "Post-meal";

    // Blood Glucose Results
    private static final String KEY_LOW = "LOW";

    public ArrayList<String> getTiredMaleHeartRateStats(String date) {
        ArrayList<String> statistics = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // 'Tired' and 'Male' are written into the SQL text itself; only the date is bound.
        // Changing HR_GENDER_MALE does not change this query.
        String query = "SELECT MIN(" + COL_HEART_RATE + ") as minhr, MAX(" + COL_HEART_RATE + ") as maxhr, SUM(" + COL_HEART_RATE + ") as sumhr" +
                " FROM " + TABLE_HEART_RATE + " WHERE " + COL_CURRENT_STATUS + "='Tired' AND " + COL_GENDER + "='Male' AND " + COL_DATE + "=?;";
        // String.valueOf turns a null date into the text "null", which is then bound as that text
        // rather than as SQL NULL.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(date)});
        // MIN/MAX/SUM always return exactly one row, even when no record matches. The null check
        // on min below is what detects the empty case.
        if (cursor.moveToFirst()) {
            String min = cursor.getString(cursor.getColumnIndex("minhr"));
            String max = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sum = cursor.getString(cursor.getColumnIndex("sumhr"));

            // rows counts every male heart rate record in the table, whatever its status or date,
            // while min, max and sum cover only tired male readings of the given date. For
            // example, a sum of 240 from three readings may be paired with a count of 10.
            if (min != null) {
                String selection = COL_GENDER + "=?";
                String[] selectionArgs = {HR_GENDER_MALE};
                Cursor cursor1 = db.query(TABLE_HEART_RATE, null, selection, selectionArgs, null, null, null);
                int rows = cursor1.getCount();
                // cursor1 is not closed in this method; it is handed to QueryUtils.addStatistics
                // together with the count taken from it.
                QueryUtils.addStatistics(sum, rows, statistics, min, max, cursor1);
            }
        }
        cursor.close();
        db.close();
        return statistics;
    }

    /**
     * Returns at most one reading: the lowest post-meal glucose value of the date within the
     * inclusive start–end time range, with the other levels from that same row. The list is empty
     * when nothing matches.
     */
    public ArrayList<GlucoseReading> getPostMealGlucoseReadings(String date, String start, String end) {
        ArrayList<GlucoseReading> readingsList = new ArrayList<GlucoseReading>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT MIN(" + COL_GLUCOSE_READING + ") as minreading, " + COL_KETONE_LEVEL + ", "
                + COL_HEMOGLOBIN_LEVEL + ", " + COL_ADAG + ", " + COL_DCCT + " FROM " + TABLE_BLOOD_GLUCOSE +
                " WHERE " + COL_CURRENT_STATUS + "='" + STATUS_POST_MEAL + "' AND " + COL_DATE + "=? AND " + COL_TIME + " BETWEEN ? AND ?;";
        // When a query has exactly one MIN() aggregate, SQLite takes bare columns such as ketone
        // and hemoglobin level from the row that holds that minimum. All five fields therefore
        // describe the same record.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(date), String.valueOf(start), String.valueOf(end)});
        if (cursor.moveToFirst()) {
            String minReading = cursor.getString(cursor.getColumnIndex("minreading"));
            String ketoneLevel = cursor.getString(cursor.getColumnIndex(COL_KETONE_LEVEL));
            String hemoglobinLevel = cursor.getString(cursor.getColumnIndex(COL_HEMOGLOBIN_LEVEL));
            String adag = cursor.getString(cursor.getColumnIndex(COL_ADAG));
            String dcct = cursor.getString(cursor.getColumnIndex(COL_DCCT));

            // An aggregate query with no matching rows still returns one row whose values are all
            // NULL. So moveToFirst() succeeds, and a null minimum is the only sign that nothing
            // matched.
            if (minReading != null) {
                GlucoseReading glucoseReading = new GlucoseReading();
                glucoseReading.glucoseReading = minReading;
                glucoseReading.ketoneLevel = ketoneLevel;
                glucoseReading.hemoglobinLevel = hemoglobinLevel;
                glucoseReading.adag = adag;
                glucoseReading.dcct = dcct;
                readingsList.add(glucoseReading);
            }
        }
        // The cursor and db are passed to QueryUtils.closeAndReport instead of being closed here.
        // This method does not touch either of them afterwards.
        QueryUtils.closeAndReport(cursor, new StringBuilder(), "", "Records", db);
        return readingsList;
    }

    public ArrayList<String> getPreHypertensionReport(String date, String start, String end) {
        int totalData;
        float totalPreHypertensionData;
        float percentage;
        String preHyperensionKey = KEY_PRE_HYPERTENSION;
        ArrayList<String> statistics = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The order of args must match the placeholders: the date first, then start and end for
        // the inclusive time BETWEEN. Both queries below share this array.
        String[] args = {String.valueOf(date), String.valueOf(start), String.valueOf(end)};

        // Pre Hypertension records of the day within the time range
        String query = "SELECT * FROM " + TABLE_BLOOD_PRESSURE + " WHERE " + COL_RESULT + "='" + preHyperensionKey + "' AND " + COL_DATE + "=? AND " + COL_TIME + " BETWEEN "
                + "? AND ?;";
        Cursor preHyperensionCursor = db.rawQuery(query, args);

        // All Blood Pressure records of the day within the time range, to find the percentage
        String allRecords = "SELECT * FROM " + TABLE_BLOOD_PRESSURE + " WHERE " + COL_DATE + "=? AND " + COL_TIME + " BETWEEN " +
                "? AND ?;";
        Cursor recordsCursor = db.rawQuery(allRecords, args);
        totalData = recordsCursor.getCount();
        totalPreHypertensionData = preHyperensionCursor.getCount();

        // Collect Info to Return
        DecimalFormat formatter = new DecimalFormat("0.00");
        // Whatever QueryUtils.addRecordCount appends comes first. The percentage, when present,
        // always follows it.
        QueryUtils.addRecordCount(preHyperensionCursor, new StringBuilder(), "", statistics);
        // Both counts must be positive. With no records at all, the float division would give NaN
        // instead of throwing. With no matches, the list keeps only the entries from
        // addRecordCount and gets no percentage.
        if (totalData > 0 && totalPreHypertensionData > 0) {
            // totalPreHypertensionData is a float, so this is floating point division, not integer
            // division. Example: 3 of 8 records gives 37.5, formatted as "37.50".
            percentage = (totalPreHypertensionData * 100) / totalData;
            statistics.add(formatter.format(percentage) + "");
        }
        preHyperensionCursor.close();
        recordsCursor.close();
        db.close();
        return statistics;
    }

    /**
     * Date and time are checked as two separate inclusive ranges, so the time window applies to
     * every day between start and end, not to one continuous span.
     */
    public int countMaleHeartRateRecords(String start, String end,
                                         String startTime, String endTime) {
        String hrmGender = HR_GENDER_MALE;
        SQLiteDatabase db = this.getReadableDatabase();
        // The gender value is spliced into the SQL as a quoted literal, so HR_GENDER_MALE must not
        // contain a single quote. Dates and times are bound as parameters instead.
        String query = "SELECT * FROM " + TABLE_HEART_RATE + " WHERE " + COL_GENDER + "='" + hrmGender + "' AND " + COL_DATE + " BETWEEN "
                + "? AND ? AND " + COL_TIME + " BETWEEN ? AND ?;";

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(start), String.valueOf(end),
                String.valueOf(startTime), String.valueOf(endTime)});
        // The cursor and db are handed to QueryUtils.countAndClose rather than closed here, and
        // its result is returned directly.
        return QueryUtils.countAndClose(cursor, new StringBuilder(), "", "HRMRecords", db);
    }

    // Female records with a below average heart rate within the date and time range,
    // followed by their percentage of all female records in that range
    public ArrayList<String> getFemaleBelowAverageReport(String start, String end, String startTime, String endTime) {
        int totalData;
        float totalAabovetus;
        float percentage;
        String belowAverageMale = "BELOW AVERAGE";
        ArrayList<String> statistics = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The same four arguments serve both queries, in placeholder order: date range first, then
        // time range, both inclusive.
        String[] args = {String.valueOf(start), String.valueOf(end), String.valueOf(startTime), String.valueOf(endTime)};
        // Below average female records in the range
        String query = "SELECT * FROM " + TABLE_HEART_RATE + " WHERE " + COL_RESULT + "='" + belowAverageMale + "' AND " + COL_GENDER + "='Female' "
                + "AND " + COL_DATE + " BETWEEN ? AND ? AND " + COL_TIME + " BETWEEN ? AND ?;";
        Cursor belowaveragecursor = db.rawQuery(query, args);
        // All female records in the range
        String query2 = "SELECT * FROM " + TABLE_HEART_RATE + " WHERE " + COL_GENDER + "='Female' AND " + COL_DATE + " BETWEEN "
                + "? AND ? AND " + COL_TIME + " BETWEEN ? AND ?;";
        Cursor maindatacursor = db.rawQuery(query2, args);
        totalData = maindatacursor.getCount();
        totalAabovetus = belowaveragecursor.getCount();
        DecimalFormat formatter = new DecimalFormat("0.00");
        QueryUtils.addRecordCount(belowaveragecursor, new StringBuilder(), "", statistics);
        if (totalData > 0 && totalAabovetus > 0) {
            percentage = (totalAabovetus * 100) / totalData;
            statistics.add(formatter.format(percentage) + "");
        }
        belowaveragecursor.close();
        maindatacursor.close();
        db.close();
        return statistics;
    }

    // Date, or "first - last" dates, of the heart rate records in the given range; "" if there are none
    public String getHeartRateDateRange(String start, String end,
                                        String startTime, String endTime) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM " + TABLE_HEART_RATE + " WHERE " + COL_DATE + " BETWEEN "
                + "? AND ? AND " + COL_TIME + " BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(start), String.valueOf(end),
                String.valueOf(startTime), String.valueOf(endTime)});
        String startDate = "";
        String endDate = "";
        String dateRange = "";
        String dateSeparator = " - ";
        if (cursor.moveToFirst()) {
            // There is no ORDER BY, so first and last are in whatever order SQLite returns the
            // rows. The range is chronological only if that order is.
            startDate = cursor.getString(cursor.getColumnIndex(COL_DATE));
        }
        // endDate is read only when there are at least two rows. With a single row it stays "",
        // and the checks below fall back to startDate alone.
        if (cursor.getCount() > 1) {
            if (cursor.moveToLast()) {
                endDate = cursor.getString(cursor.getColumnIndex(COL_DATE));
            }
        }
        // Example: first and last rows dated A and B give "A - B". Rows whose first and last dates
        // match give just that date. An empty range gives "".
        if (!(startDate.equals("")) && !(endDate.equals(""))) {
            if (startDate.equals(endDate)) {
                dateRange = startDate;
            } else if (!(startDate.equals(endDate))) {
                dateRange = startDate + dateSeparator + endDate;
            }
        } else if (!(startDate.equals(""))) {
            dateRange = startDate;
        }
        cursor.close();
        db.close();
        return dateRange;
    }

    // Low blood glucose records within the date and time range,
    // followed by their percentage of all blood glucose records in that range
    public ArrayList<String> getLowBloodGlucoseReport(String start, String end,
                                                      String startTime, String endTime) {
        String lowGlucose = KEY_LOW;
        ArrayList<String> statistics = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Both glucose queries bind these arguments in the same order: date range first, then time
        // range.
        String[] args = {String.valueOf(start), String.valueOf(end), String.valueOf(startTime), String.valueOf(endTime)};
        // Low glucose records in the range
        String query = "SELECT * FROM " + TABLE_BLOOD_GLUCOSE + " WHERE " + COL_RESULT + "='" + lowGlucose + "' AND " + COL_DATE + " BETWEEN "
                + "? AND ? AND " + COL_TIME + " BETWEEN ? AND ?;";
        Cursor lowGlucoseCursor = db.rawQuery(query, args);

        // All glucose records in the range
        String query2 = "SELECT * FROM " + TABLE_BLOOD_GLUCOSE + " WHERE " + COL_DATE + " BETWEEN "
                + "? AND ? AND " + COL_TIME + " BETWEEN ? AND ?;";
        Cursor totalRecordsCursor = db.rawQuery(query2, args);

        // Collect Info to Return
        float totalData = totalRecordsCursor.getCount();
        int totalLowGlucoseData = lowGlucoseCursor.getCount();
        DecimalFormat formatter = new DecimalFormat("0.00");
        float percentage;
        QueryUtils.addRecordCount(lowGlucoseCursor, new StringBuilder(), "", statistics);
        if (totalData > 0 && totalLowGlucoseData > 0) {
            // totalLowGlucoseData is an int but totalData is a float, so the product is widened
            // and the division is not truncated. The int product would overflow only past about 21
            // million matching records.
            percentage = (totalLowGlucoseData * 100) / totalData;
            statistics.add(formatter.format(percentage) + "");
        }

        // Close pointers and DB
        lowGlucoseCursor.close();
        totalRecordsCursor.close();
        db.close();
        return statistics;
    }

    public ArrayList<String> getAngryChildHeartRateStats(String date) {
        ArrayList<String> statistics = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT MIN(" + COL_HEART_RATE + ") as minhr, MAX(" + COL_HEART_RATE + ") as maxhr, SUM(" + COL_HEART_RATE + ") as sumhr" +
                " FROM " + TABLE_HEART_RATE + " WHERE " + COL_CURRENT_STATUS + "='Angry' AND " + COL_GENDER + "='Child' AND " + COL_DATE + "=?;";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(date)});
        if (cursor.moveToFirst()) {
            String min = cursor.getString(cursor.getColumnIndex("minhr"));
            String max = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sum = cursor.getString(cursor.getColumnIndex("sumhr"));

            if (min != null) {
                String selection = COL_GENDER + "=?";
                // rows counts every child heart rate record in the table, not only angry ones of
                // the given date.
                String[] selectionArgs = {HR_GENDER_CHILD};
                Cursor cursor1 = db.query(TABLE_HEART_RATE, null, selection, selectionArgs, null, null, null);
                int rows = cursor1.getCount();
                QueryUtils.addStatistics(sum, rows, statistics, min, max, cursor1);
            }
        }
        cursor.close();
        db.close();
        return statistics;
    }

    // Diastolic min / max / sum of the given date within the time range
    public ArrayList<String> getDiastolicStats(String date, String startTime, String endTime) {
        String diastolicCol = COL_DIASTOLIC;
        ArrayList<String> statistics = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT MIN(" + diastolicCol + ") as mindia, MAX(" + diastolicCol + ") as maxdia, SUM(" + diastolicCol + ") as sumdia" +
                " FROM " + TABLE_BLOOD_PRESSURE + " WHERE " + COL_DATE + "=? AND " + COL_TIME + " BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(date), String.valueOf(startTime), String.valueOf(endTime)});
        if (cursor.moveToFirst()) {
            String min = cursor.getString(cursor.getColumnIndex("mindia"));
            String max = cursor.getString(cursor.getColumnIndex("maxdia"));
            String sum = cursor.getString(cursor.getColumnIndex("sumdia"));

            if (min != null) {
                // Here rows counts every blood pressure record with no date or time filter, while
                // min, max and sum cover only the given date and time range.
                Cursor cursor1 = db.query(TABLE_BLOOD_PRESSURE, null, null, null, null, null, null);
                int rows = cursor1.getCount();
                QueryUtils.addStatistics(sum, rows, statistics, min, max, cursor1);
            }
        }
        QueryUtils.closeAndReport(cursor, new StringBuilder(), "", "Records", db);
        return statistics;
    }

    /**
     * Covers all dates; only status and gender filter the aggregate.
     */
    public ArrayList<String> getUnwellFemaleHeartRateStats() {
        ArrayList<String> statistics = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT MIN(" + COL_HEART_RATE + ") as minhr, MAX(" + COL_HEART_RATE + ") as maxhr, SUM(" + COL_HEART_RATE + ") as sumhr" +
                " FROM " + TABLE_HEART_RATE + " WHERE " + COL_CURRENT_STATUS + "='Unwell' AND " + COL_GENDER + "='Female';";
        // This query has no placeholders, so null is passed for the selection arguments.
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            String min = cursor.getString(cursor.getColumnIndex("minhr"));
            String max = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sum = cursor.getString(cursor.getColumnIndex("sumhr"));

            if (min != null) {
                String selection = COL_GENDER + "=?";
                String[] selectionArgs = {HR_GENDER_FEMALE};
                Cursor cursor1 = db.query(TABLE_HEART_RATE, null, selection, selectionArgs, null, null, null);
                int rows = cursor1.getCount();
                QueryUtils.addStatistics(sum, rows, statistics, min, max, cursor1);
            }
        }
        cursor.close();
        db.close();
        return statistics;
    }

    /**
     * Filters by time of day only, so readings from every date whose time lies within start–end
     * are included.
     */
    public ArrayList<String> getTiredMaleHeartRateStatsByTime(String start, String end) {
        ArrayList<String> statistics = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT MIN(" + COL_HEART_RATE + ") as minhr, MAX(" + COL_HEART_RATE + ") as maxhr, SUM(" + COL_HEART_RATE + ") as sumhr" +
                " FROM " + TABLE_HEART_RATE + " WHERE " + COL_CURRENT_STATUS + "='Tired' AND " + COL_GENDER + "='Male' AND " + COL_TIME + " BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(start), String.valueOf(end)});
        if (cursor.moveToFirst()) {
            String min = cursor.getString(cursor.getColumnIndex("minhr"));
            String max = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sum = cursor.getString(cursor.getColumnIndex("sumhr"));

            if (min != null) {
                String selection = COL_GENDER + "=?";
                String[] selectionArgs = {HR_GENDER_MALE};
                Cursor cursor1 = db.query(TABLE_HEART_RATE, null, selection, selectionArgs, null, null, null);
                int rows = cursor1.getCount();
                QueryUtils.addStatistics(sum, rows, statistics, min, max, cursor1);
            }
        }
        cursor.close();
        db.close();
        return statistics;
    }

    /**
     * Like getPostMealGlucoseReadings, but over a date range and a separate time range. It still
     * yields at most one reading, the lowest across the whole span.
     */
    public ArrayList<GlucoseReading> getPostMealGlucoseReadingsByRange(String start, String end,
                                                                       String startTime, String endTime) {
        ArrayList<GlucoseReading> readingsList = new ArrayList<GlucoseReading>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT MIN(" + COL_GLUCOSE_READING + ") as minreading, " + COL_KETONE_LEVEL + ", "
                + COL_HEMOGLOBIN_LEVEL + ", " + COL_ADAG + ", " + COL_DCCT + " FROM " + TABLE_BLOOD_GLUCOSE +
                " WHERE " + COL_CURRENT_STATUS + "='" + STATUS_POST_MEAL + "' AND " + COL_DATE + " BETWEEN ? AND ? AND "
                + COL_TIME + " BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(start), String.valueOf(end),
                String.valueOf(startTime), String.valueOf(endTime)});
        if (cursor.moveToFirst()) {
            String minReading = cursor.getString(cursor.getColumnIndex("minreading"));
            String ketoneLevel = cursor.getString(cursor.getColumnIndex(COL_KETONE_LEVEL));
            String hemoglobinLevel = cursor.getString(cursor.getColumnIndex(COL_HEMOGLOBIN_LEVEL));
            String adag = cursor.getString(cursor.getColumnIndex(COL_ADAG));
            String dcct = cursor.getString(cursor.getColumnIndex(COL_DCCT));

            if (minReading != null) {
                GlucoseReading glucoseReading = new GlucoseReading();
                glucoseReading.glucoseReading = minReading;
                glucoseReading.ketoneLevel = ketoneLevel;
                glucoseReading.hemoglobinLevel = hemoglobinLevel;
                glucoseReading.adag = adag;
                glucoseReading.dcct = dcct;
                readingsList.add(glucoseReading);
            }
        }
        QueryUtils.closeAndReport(cursor, new StringBuilder(), "", "Records", db);
        return readingsList;
    }

    public ArrayList<String> getPreHypertensionReportByRange(String start, String end,
                                                             String startTime, String endTime) {
        float totalData;
        float totalPreHypertensionData;
        float percentage;
        String preHyperensionKey = KEY_PRE_HYPERTENSION;
        ArrayList<String> statistics = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String[] args = {String.valueOf(start), String.valueOf(end), String.valueOf(startTime), String.valueOf(endTime)};

        // Pre Hypertension records within the date and time range
        String query = "SELECT * FROM " + TABLE_BLOOD_PRESSURE + " WHERE " + COL_RESULT + "='" + preHyperensionKey + "' AND " + COL_DATE + " BETWEEN "
                + "? AND ? AND " + COL_TIME + " BETWEEN ? AND ?;";
        Cursor preHyperensionCursor = db.rawQuery(query, args);

        // All Blood Pressure records within the date and time range, to find the percentage
        String allRecords = "SELECT * FROM " + TABLE_BLOOD_PRESSURE + " WHERE " + COL_DATE + " BETWEEN "
                + "? AND ? AND " + COL_TIME + " BETWEEN ? AND ?;";
        Cursor recordsCursor = db.rawQuery(allRecords, args);
        totalData = recordsCursor.getCount();
        totalPreHypertensionData = preHyperensionCursor.getCount();

        // Collect Info to Return
        DecimalFormat formatter = new DecimalFormat("0.00");
        QueryUtils.addRecordCount(preHyperensionCursor, new StringBuilder(), "", statistics);
        if (totalData > 0 && totalPreHypertensionData > 0) {
            percentage = (totalPreHypertensionData * 100) / totalData;
            statistics.add(formatter.format(percentage) + "");
        }
        preHyperensionCursor.close();
        recordsCursor.close();
        db.close();
        return statistics;
    }

    public int countHeartRateRecords() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_HEART_RATE, null, null, null, null, null, null);
        // The cursor and db go to QueryUtils.countAndClose; the count covers every heart rate
        // record, with no filter.
        return QueryUtils.countAndClose(cursor, new StringBuilder(), "", "Records", db);
    }

    // Male records with a below average heart rate,
    // followed by their percentage of all male records
    public ArrayList<String> getBelowAverageMaleReport() {
        int totalData;
        float totalAabovetus;
        float percentage;
        String belowAverageMale = "BELOW AVERAGE";
        String maleHRStatus = HR_GENDER_MALE;
        ArrayList<String> statistics = new ArrayList<>();
        String selection = COL_RESULT + " =?  and " + COL_GENDER + "=?";
        SQLiteDatabase db = this.getReadableDatabase();
        String[] selectionArgs;
        selectionArgs = new String[]{belowAverageMale, maleHRStatus};
        // Below average male records
        Cursor belowaveragecursor = db.query(TABLE_HEART_RATE, null, selection, selectionArgs, null, null, null);
        // All male records
        Cursor maindatacursor = db.query(TABLE_HEART_RATE, null, COL_GENDER + "=?", new String[]{maleHRStatus}, null, null, null);
        // Collect Info to Return
        totalData = maindatacursor.getCount();
        totalAabovetus = belowaveragecursor.getCount();
        DecimalFormat formatter = new DecimalFormat("0.00");
        QueryUtils.addRecordCount(belowaveragecursor, new StringBuilder(), "", statistics);
        if (totalData > 0 && totalAabovetus > 0) {
            percentage = (totalAabovetus * 100) / totalData;
            statistics.add(formatter.format(percentage) + "");
        }
        belowaveragecursor.close();
        maindatacursor.close();
        db.close();
        return statistics;
    }

    // Date, or "first - last" dates, of the oxygen records; "" if there are none
    public String getOxygenDateRange() {
        SQLiteDatabase db = this.getReadableDatabase();
        String tableName = TABLE_OXYGEN;
        Cursor cursor = db.query(tableName, null, null, null, null, null, null);
        String startDate = "";
        String endDate = "";
        String dateSeparator = " - ";
        String dateRange = "";
        if (cursor.moveToFirst()) {
            startDate = cursor.getString(cursor.getColumnIndex(COL_O_DATE));
        }
        // Same rule as the heart rate date range: a second date is read only when the table has
        // more than one row, in the order the query returns them.
        if (cursor.getCount() > 1) {
            if (cursor.moveToLast()) {
                endDate = cursor.getString(cursor.getColumnIndex(COL_O_DATE));
            }
        }
        if (!(startDate.equals("")) && !(endDate.equals(""))) {
            if (startDate.equals(endDate)) {
                dateRange = startDate;
            } else if (!(startDate.equals(endDate))) {
                dateRange = startDate + dateSeparator + endDate;
            }
        } else {
            if (!(startDate.equals(""))) {
                dateRange = startDate;
            }
        }
        cursor.close();
        db.close();
        return dateRange;
    }

    // Low blood pressure records, followed by their percentage of all blood pressure records
    public ArrayList<String> getLowBloodPressureReport() {
        int totalData;
        float totalPreHyperensionData;
        float percentage;
        String hypotension = KEY_LOW_BLOOD_PRESSURE;
        ArrayList<String> statistics = new ArrayList<>();
        String selection = COL_RESULT + " =? ";
        SQLiteDatabase db = this.getReadableDatabase();

        String[] selectionArgs = {hypotension};
        // Low blood pressure records
        Cursor preHyperensionCursor = db.query(TABLE_BLOOD_PRESSURE, null, selection, selectionArgs, null, null, null);
        // All blood pressure records
        Cursor recordsCursor = db.query(TABLE_BLOOD_PRESSURE, null, null, null, null, null, null);
        // Collect Info to Return
        totalData = recordsCursor.getCount();
        totalPreHyperensionData = preHyperensionCursor.getCount();
        DecimalFormat formatter = new DecimalFormat("0.00");
        QueryUtils.addRecordCount(preHyperensionCursor, new StringBuilder(), "", statistics);
        if (totalData > 0 && totalPreHyperensionData > 0) {
            percentage = (totalPreHyperensionData * 100) / totalData;
            statistics.add(formatter.format(percentage) + "");
        }
        preHyperensionCursor.close();
        recordsCursor.close();
        db.close();
        return statistics;
    }

    /**
     * Filters by time of day only. As in getAngryChildHeartRateStats, rows counts every child
     * record regardless of status.
     */
    public ArrayList<String> getAngryChildHeartRateStatsByTime(String start, String end) {
        ArrayList<String> statistics = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT MIN(" + COL_HEART_RATE + ") as minhr, MAX(" + COL_HEART_RATE + ") as maxhr, SUM(" + COL_HEART_RATE + ") as sumhr" +
                " FROM " + TABLE_HEART_RATE + " WHERE " + COL_CURRENT_STATUS + "='Angry' AND " + COL_GENDER + "='Child' AND " + COL_TIME + " BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(start), String.valueOf(end)});
        if (cursor.moveToFirst()) {
            String min = cursor.getString(cursor.getColumnIndex("minhr"));
            String max = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sum = cursor.getString(cursor.getColumnIndex("sumhr"));

            if (min != null) {
                String selection = COL_GENDER + "=?";
                String[] selectionArgs = {HR_GENDER_CHILD};
                Cursor cursor1 = db.query(TABLE_HEART_RATE, null, selection, selectionArgs, null, null, null);
                int rows = cursor1.getCount();
                QueryUtils.addStatistics(sum, rows, statistics, min, max, cursor1);
            }
        }
        cursor.close();
        db.close();
        return statistics;
    }

    // Diastolic min / max / sum within the date and time range
    public ArrayList<String> getDiastolicStatsByRange(String start, String end,
                                                      String startTime, String endTime) {
        String diastolicCol = COL_DIASTOLIC;
        ArrayList<String> statistics = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT MIN(" + diastolicCol + ") as mindia, MAX(" + diastolicCol + ") as maxdia, SUM(" + diastolicCol + ") as sumdia" +
                " FROM " + TABLE_BLOOD_PRESSURE + " WHERE " + COL_DATE + " BETWEEN ? AND ? AND " + COL_TIME + " BETWEEN "
                + "? AND ?;";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(start), String.valueOf(end),
                String.valueOf(startTime), String.valueOf(endTime)});
        if (cursor.moveToFirst()) {
            String min = cursor.getString(cursor.getColumnIndex("mindia"));
            String max = cursor.getString(cursor.getColumnIndex("maxdia"));
            String sum = cursor.getString(cursor.getColumnIndex("sumdia"));

            if (min != null) {
                // As in getDiastolicStats, rows counts the whole table while the aggregates cover
                // only the given date and time ranges.
                Cursor cursor1 = db.query(TABLE_BLOOD_PRESSURE, null, null, null, null, null, null);
                int rows = cursor1.getCount();
                QueryUtils.addStatistics(sum, rows, statistics, min, max, cursor1);
            }
        }
        QueryUtils.closeAndReport(cursor, new StringBuilder(), "", "Records", db);
        return statistics;
    }
}
