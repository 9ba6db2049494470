package app.health;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Every query method opens a readable database and closes it before returning, so results are
 * copied into plain lists. Heart-rate summaries return an empty list or exactly four strings:
 * minimum, maximum, average to two places, and a row count. Percentage methods return the matching
 * count, plus a percentage only when both counts are positive.
 */
public class HealthDatabase extends SQLiteOpenHelper {

    // Table names
    private static final String TABLE_HEART_RATE = "heart_rate";
    private static final String TABLE_OXYGEN = "oxygen";
    private static final String TABLE_BLOOD_GLUCOSE = "blood_glucose";

    // Common columns
    private static final String COL_ID = "id";
    private static final String COL_DATE = "date";
    private static final String COL_TIME = "time";
    private static final String COL_RESULT = "result";
    private static final String COL_NOTES = "notes";
    private static final String COL_COLOR = "color";

    // Heart rate columns
    private static final String COL_GENDER = "gender";
    private static final String COL_HEART_RATE = "heart_rate";
    private static final String COL_CURRENT_STATUS = "currentstatus";

    // Blood glucose columns
    private static final String COL_GLUCOSE = "glucosereading";
    private static final String COL_KETONE = "ketonelevel";
    private static final String COL_HEMOGLOBIN = "hemoglobinlevel";
    private static final String COL_ADAG = "adag";
    private static final String COL_DCCT = "dcct";

    /**
     * Summarises "Before Exercise" readings for "Child" on one date. The date is compared as an
     * exact match against the stored value.
     */
    public ArrayList<String> getPreExerciseChildHeartRateByDate(String date) {
        ArrayList<String> values=new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Query to get minimum, maximum, and the sum of heart rates
        String query = "SELECT MIN(" + COL_HEART_RATE + ") as minhr, " +
                "MAX(" + COL_HEART_RATE + ") as maxhr, " +
                "SUM(" + COL_HEART_RATE + ") as sumhr " +
                "FROM " + TABLE_HEART_RATE + " WHERE " +
                COL_CURRENT_STATUS + "='" + "Before Exercise" + "' AND "+
                COL_GENDER + "='" + "Child" + "' AND "+
                COL_DATE + "=?" + ";";

        Cursor cursorMinMax = db.rawQuery(query, new String[]{date});

        // An aggregate query always returns exactly one row, even when nothing matches, so this
        // test cannot by itself detect an empty result.
        if (cursorMinMax.moveToFirst()) {
            String minhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("minhr"));
            String maxhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("maxhr"));
            String sumhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("sumhr"));

            // MIN is NULL only when no row matched. That is how an empty result is told apart, and
            // the caller then gets an empty list rather than zeros.
            if (minhr != null) {
                // Count all rows for this gender
                Cursor cursorEntry = db.query(TABLE_HEART_RATE, null, COL_GENDER+"=?",
                        new String[]{"Child"}, null, null, null);

                // This count covers every row of the gender, whatever its status, date or time. It
                // is both the divisor of the average and the fourth returned value. It is at least
                // one here, because a matching row of this gender exists.
                int numberOfEntries = cursorEntry.getCount();

                // Calculate the average heart rate
                float avghr = (float) Integer.parseInt(sumhr) / numberOfEntries;

                // Add the results to the list
                values.add(minhr);
                values.add(maxhr);
                // parseInt needs the SUM to come back as integer text; a stored real value makes
                // it throw NumberFormatException. For example, a sum of 240 over 4 counted rows
                // gives 60.0, formatted as "60.00". The default locale decides the decimal
                // separator, which may be a comma.
                values.add(String.format("%.2f", avghr));
                values.add("" + numberOfEntries);
                cursorEntry.close();
            }
        }

        // Close cursors and database
        cursorMinMax.close();
        db.close();

        return values;
    }

    /**
     * Summarises "After Exercise" Female readings on one date whose time lies between time1 and
     * time2, both ends included.
     */
    public ArrayList<String> getAfterExerciseFemaleHeartRateRange(String date, String time1, String time2) {
        ArrayList<String> values=new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Query to get minimum, maximum, and the sum of heart rates
        String query = "SELECT MIN(" + COL_HEART_RATE + ") as minhr, " +
                "MAX(" + COL_HEART_RATE + ") as maxhr, " +
                "SUM(" + COL_HEART_RATE + ") as sumhr " +
                "FROM " + TABLE_HEART_RATE + " WHERE " +
                COL_CURRENT_STATUS + "='" + "After Exercise" + "' AND "+
                COL_GENDER + "='" + "Female" + "' AND "+
                COL_DATE + "=? AND "+
                COL_TIME + " BETWEEN ? AND ?;";

        // The arguments follow the placeholder order: the date, then the start time, then the end
        // time.
        Cursor cursorMinMax = db.rawQuery(query, new String[]{date, time1, time2});

        if (cursorMinMax.moveToFirst()) {
            String minhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("minhr"));
            String maxhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("maxhr"));
            String sumhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("sumhr"));

            if (minhr != null) {
                // Count all rows for this gender
                Cursor cursorEntry = db.query(TABLE_HEART_RATE, null, COL_GENDER+"=?",
                        new String[]{"Female"}, null, null, null);

                int numberOfEntries = cursorEntry.getCount();

                // Calculate the average heart rate
                float avghr = (float) Integer.parseInt(sumhr) / numberOfEntries;

                // Add the results to the list
                values.add(minhr);
                values.add(maxhr);
                values.add(String.format("%.2f", avghr));
                values.add("" + numberOfEntries);
                cursorEntry.close();
            }
        }

        // Close cursors and database
        cursorMinMax.close();
        db.close();

        return values;
    }

    /**
     * Filters only on status and gender and so spans all dates. The query has no placeholders, so
     * the arguments are null.
     */
    public ArrayList<String> getAfterExerciseMaleHeartRate() {
        ArrayList<String> values=new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Query to get minimum, maximum, and the sum of heart rates
        String query = "SELECT MIN(" + COL_HEART_RATE + ") as minhr, " +
                "MAX(" + COL_HEART_RATE + ") as maxhr, " +
                "SUM(" + COL_HEART_RATE + ") as sumhr " +
                "FROM " + TABLE_HEART_RATE + " WHERE " +
                COL_CURRENT_STATUS + "='" + "After Exercise" + "' AND "+
                COL_GENDER + "='" + "Male" + "';";

        Cursor cursorMinMax = db.rawQuery(query, null);

        if (cursorMinMax.moveToFirst()) {
            String minhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("minhr"));
            String maxhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("maxhr"));
            String sumhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("sumhr"));

            if (minhr != null) {
                // Count all rows for this gender
                Cursor cursorEntry = db.query(TABLE_HEART_RATE, null, COL_GENDER+"=?",
                        new String[]{"Male"}, null, null, null);

                int numberOfEntries = cursorEntry.getCount();

                // Calculate the average heart rate
                float avghr = (float) Integer.parseInt(sumhr) / numberOfEntries;

                // Add the results to the list
                values.add(minhr);
                values.add(maxhr);
                values.add(String.format("%.2f", avghr));
                values.add("" + numberOfEntries);
                cursorEntry.close();
            }
        }

        // Close cursors and database
        cursorMinMax.close();
        db.close();

        return values;
    }

    /**
     * Summarises Unwell Male readings whose time lies in the window on any date.
     */
    public ArrayList<String> getUnwellMaleHeartRateByTime(String time1, String time2) {
        ArrayList<String> values=new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Query to get minimum, maximum, and the sum of heart rates
        String query = "SELECT MIN(" + COL_HEART_RATE + ") as minhr, " +
                "MAX(" + COL_HEART_RATE + ") as maxhr, " +
                "SUM(" + COL_HEART_RATE + ") as sumhr " +
                "FROM " + TABLE_HEART_RATE + " WHERE " +
                COL_CURRENT_STATUS + "='" + "Unwell" + "' AND "+
                COL_GENDER + "='" + "Male" + "' AND "+
                COL_TIME + " BETWEEN ? AND ?;";

        Cursor cursorMinMax = db.rawQuery(query, new String[]{time1, time2});

        if (cursorMinMax.moveToFirst()) {
            String minhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("minhr"));
            String maxhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("maxhr"));
            String sumhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("sumhr"));

            if (minhr != null) {
                // Count all rows for this gender
                Cursor cursorEntry = db.query(TABLE_HEART_RATE, null, COL_GENDER+"=?",
                        new String[]{"Male"}, null, null, null);

                int numberOfEntries = cursorEntry.getCount();

                // Calculate the average heart rate
                float avghr = (float) Integer.parseInt(sumhr) / numberOfEntries;

                // Add the results to the list
                values.add(minhr);
                values.add(maxhr);
                values.add(String.format("%.2f", avghr));
                values.add("" + numberOfEntries);
                cursorEntry.close();
            }
        }

        // Close cursors and database
        cursorMinMax.close();
        db.close();

        return values;
    }

    /**
     * The date range and the time range are applied separately, so the time window repeats on each
     * day of the range. A reading at 18:00 falls outside an 08:00 to 09:00 window even on a date
     * inside the range. BETWEEN includes both ends, and nothing matches when a start sorts after
     * its end.
     */
    public ArrayList<GlucoseReading> getPreMealGlucoseRange(String date1, String date2, String time1, String time2) {
        ArrayList<GlucoseReading> list=new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // SQLite fills bare columns that sit beside a single MIN or MAX from the row holding that
        // extreme. So ketone, hemoglobin, adag and dcct come from the row with the lowest reading.
        // When several rows tie, any one of them may supply these values.
        String query = "SELECT MIN("+COL_GLUCOSE+") as minreading, "+COL_KETONE+", "+
                COL_HEMOGLOBIN +", "+ COL_ADAG +", "+ COL_DCCT +" FROM "+TABLE_BLOOD_GLUCOSE + " WHERE " +
                COL_CURRENT_STATUS + "='Pre-meal' AND "+
                COL_DATE + " BETWEEN ? AND ? AND "+
                COL_TIME + " BETWEEN ? AND ?;";

        Cursor cursorMinMax = db.rawQuery(query, new String[]{date1, date2, time1, time2});

        if (cursorMinMax.moveToFirst()) {
            String minreading = cursorMinMax.getString(cursorMinMax.getColumnIndex("minreading"));
            String ketoneLevel=cursorMinMax.getString(cursorMinMax.getColumnIndex(COL_KETONE));
            String hemoglobinLevel=cursorMinMax.getString(cursorMinMax.getColumnIndex(COL_HEMOGLOBIN));
            String adag=cursorMinMax.getString(cursorMinMax.getColumnIndex(COL_ADAG));
            String dcct=cursorMinMax.getString(cursorMinMax.getColumnIndex(COL_DCCT));

            // The list holds at most one record, and it is empty when no Pre-meal row matched.
            // Only the reading and the four level fields are set on it.
            if (minreading != null) {
                GlucoseReading bloodGlucoseRecord = new GlucoseReading();
                bloodGlucoseRecord.glucoseReading = minreading;
                bloodGlucoseRecord.ketoneLevel = ketoneLevel;
                bloodGlucoseRecord.hemoglobinLevel = hemoglobinLevel;
                bloodGlucoseRecord.adag = adag;
                bloodGlucoseRecord.dcct = dcct;

                list.add(bloodGlucoseRecord);
            }
        }

        // The logged count is always 1 here, because the aggregate query returns one row even when
        // nothing matched.
        Log.d("Records", "" + cursorMinMax.getCount());
        cursorMinMax.close();
        db.close();

        return list;
    }

    /**
     * Returns the severe count first. A second entry, the percentage, is added only when both
     * counts are positive, so 3 severe rows out of 12 gives "3" and "25.00". A list of size one
     * means there were no records or no severe ones.
     */
    public ArrayList<String> getSevereHypoxemiaPercentageByTime(String date, String time1, String time2) {
        ArrayList<String> percentages = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Query to count Severe Hypoxemia cases in a given time range for a specific date
        String severeCountQuery = "SELECT * FROM " + TABLE_OXYGEN +
                " WHERE " + COL_RESULT + "='SEVERE HYPOXEMIA' AND " +
                COL_DATE + "=? AND " +
                COL_TIME + " BETWEEN ? AND ?;";

        // Query to count the total number of records in the time range for a specific date
        String totalCountQuery = "SELECT * FROM " + TABLE_OXYGEN +
                " WHERE " + COL_DATE + "=? AND " +
                COL_TIME + " BETWEEN ? AND ?;";

        // Both queries take the same date and time arguments, so the severe rows are a subset of
        // the total and the percentage stays at or below 100.
        Cursor severeCursor = db.rawQuery(severeCountQuery, new String[]{date, time1, time2});
        Cursor totalCursor = db.rawQuery(totalCountQuery, new String[]{date, time1, time2});

        // The counts are held as float so that the division keeps its fraction: 1 of 3 gives 33.33
        // rather than 33.
        float totalRecords = totalCursor.getCount();
        float severeRecords = severeCursor.getCount();

        // Add the severe count to the list
        percentages.add("" + severeCursor.getCount());

        // Calculate the percentage and add it to the list
        if (totalRecords > 0 && severeRecords > 0) {
            float percentage = (severeRecords * 100) / totalRecords;
            // The pattern always prints two decimals and at least one integer digit, so 5 of 200
            // gives "2.50". The separator follows the default locale.
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            percentages.add("" + (decimalFormat.format(percentage)));
        }

        // Close cursors and database
        totalCursor.close();
        severeCursor.close();
        db.close();

        return percentages;
    }

    /**
     * Counts the oxygen rows by loading them all and reading the size of the cursor.
     */
    public int countOxygenRecords() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query(TABLE_OXYGEN, null, null, null, null, null, null);
        int recordCount = c.getCount();
        Log.d("OxygenRecords", "" + recordCount);
        db.close();
        return recordCount;
    }

    /**
     * Returns every blood glucose row in whatever order SQLite yields it, because there is no
     * ORDER BY. Each named column must exist in the table, since getColumnIndex returns -1 for an
     * unknown name. An empty table gives an empty list.
     */
    public ArrayList<GlucoseReading> getAllBloodGlucoseRecords() {
        ArrayList<GlucoseReading> list=new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_BLOOD_GLUCOSE, null, null,
                null, null, null, null);

        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndex(COL_ID));
            String date = cursor.getString(cursor.getColumnIndex(COL_DATE));
            String time = cursor.getString(cursor.getColumnIndex(COL_TIME));
            String glucoseReading = cursor.getString(cursor.getColumnIndex(COL_GLUCOSE));
            String currentStatus = cursor.getString(cursor.getColumnIndex(COL_CURRENT_STATUS));
            String ketoneLevel = cursor.getString(cursor.getColumnIndex(COL_KETONE));
            String hemoglobinLevel = cursor.getString(cursor.getColumnIndex(COL_HEMOGLOBIN));
            String avgDailyGlucose = cursor.getString(cursor.getColumnIndex(COL_ADAG));
            String dcctLevel = cursor.getString(cursor.getColumnIndex(COL_DCCT));
            String bgColor = cursor.getString(cursor.getColumnIndex(COL_COLOR));
            String bgResult = cursor.getString(cursor.getColumnIndex(COL_RESULT));
            String bgNotes = cursor.getString(cursor.getColumnIndex(COL_NOTES));
            GlucoseReading bloodGlucoseRecord = new GlucoseReading(id, date, time
                    , glucoseReading
                    , currentStatus
                    , ketoneLevel
                    , hemoglobinLevel
                    , avgDailyGlucose
                    , dcctLevel
                    , bgColor
                    , bgResult
                    , bgNotes);

            list.add(bloodGlucoseRecord);
        }

        Log.d("BG Records", "" + cursor.getCount());
        cursor.close();
        db.close();

        // Return the bloodGlucoseRecords list
        return list;
    }

    /**
     * The share of GOOD results among all Female rows across every date. Both values are matched
     * exactly and are case-sensitive under the default collation.
     */
    public ArrayList<String> getFemaleGoodHeartRatePercentage() {
        ArrayList<String> list=new ArrayList<>();
        String[] selectionArgs1={"GOOD","Female"};
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_HEART_RATE, null, COL_RESULT + " =?  and "
                + COL_GENDER + "=?",
                selectionArgs1, null, null, null);

        Cursor cursor1 = db.query(TABLE_HEART_RATE, null, COL_GENDER + "=?",
                new String[]{"Female"}, null, null, null);

        // rates is the Female total and rate is the GOOD subset of it, so the percentage never
        // exceeds 100.
        float rates= cursor1.getCount();
        float rate = cursor.getCount();

        list.add(""+cursor.getCount());

        if(rates>0 && rate>0){
            float percentage=(rate*100)/rates;
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            list.add(""+(decimalFormat.format(percentage)));
        }

        cursor1.close();
        cursor.close();
        db.close();
        return list;
    }

    /**
     * The list is empty when no Fasting row exists, and otherwise holds one record carrying the
     * highest reading.
     */
    public ArrayList<GlucoseReading> getFastingMaxGlucose() {
        ArrayList<GlucoseReading> list=new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The bare columns beside MAX are taken from the row with the highest Fasting reading, as
        // in the pre-meal query.
        String query = "SELECT MAX("+COL_GLUCOSE+") as maxreading, "+COL_KETONE+", "+
                COL_HEMOGLOBIN +", "+ COL_ADAG +", "+ COL_DCCT +" FROM "+TABLE_BLOOD_GLUCOSE + " WHERE " +
                COL_CURRENT_STATUS + "='Fasting';";

        Cursor cursorMinMax = db.rawQuery(query, null);

        if (cursorMinMax.moveToFirst()) {
            String maxreading = cursorMinMax.getString(cursorMinMax.getColumnIndex("maxreading"));
            String ketoneLevel=cursorMinMax.getString(cursorMinMax.getColumnIndex(COL_KETONE));
            String hemoglobinLevel=cursorMinMax.getString(cursorMinMax.getColumnIndex(COL_HEMOGLOBIN));
            String adag=cursorMinMax.getString(cursorMinMax.getColumnIndex(COL_ADAG));
            String dcct=cursorMinMax.getString(cursorMinMax.getColumnIndex(COL_DCCT));

            if (maxreading != null) {
                GlucoseReading bloodGlucoseRecord = new GlucoseReading();
                bloodGlucoseRecord.glucoseReading = maxreading;
                bloodGlucoseRecord.ketoneLevel = ketoneLevel;
                bloodGlucoseRecord.hemoglobinLevel = hemoglobinLevel;
                bloodGlucoseRecord.adag = adag;
                bloodGlucoseRecord.dcct = dcct;

                list.add(bloodGlucoseRecord);
            }
        }

        Log.d("Records", "" + cursorMinMax.getCount());
        cursorMinMax.close();
        db.close();

        return list;
    }

    /**
     * Summarises "Before Exercise" Child readings whose time lies in the window on any date.
     */
    public ArrayList<String> getPreExerciseChildHeartRateByTime(String time1, String time2) {
        ArrayList<String> values=new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Query to get minimum, maximum, and the sum of heart rates
        String query = "SELECT MIN(" + COL_HEART_RATE + ") as minhr, " +
                "MAX(" + COL_HEART_RATE + ") as maxhr, " +
                "SUM(" + COL_HEART_RATE + ") as sumhr " +
                "FROM " + TABLE_HEART_RATE + " WHERE " +
                COL_CURRENT_STATUS + "='" + "Before Exercise" + "' AND "+
                COL_GENDER + "='" + "Child" + "' AND "+
                COL_TIME + " BETWEEN ? AND ?;";

        Cursor cursorMinMax = db.rawQuery(query, new String[]{time1, time2});

        if (cursorMinMax.moveToFirst()) {
            String minhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("minhr"));
            String maxhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("maxhr"));
            String sumhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("sumhr"));

            if (minhr != null) {
                // Count all rows for this gender
                Cursor cursorEntry = db.query(TABLE_HEART_RATE, null, COL_GENDER+"=?",
                        new String[]{"Child"}, null, null, null);

                int numberOfEntries = cursorEntry.getCount();

                // Calculate the average heart rate
                float avghr = (float) Integer.parseInt(sumhr) / numberOfEntries;

                // Add the results to the list
                values.add(minhr);
                values.add(maxhr);
                values.add(String.format("%.2f", avghr));
                values.add("" + numberOfEntries);
                cursorEntry.close();
            }
        }

        // Close cursors and database
        cursorMinMax.close();
        db.close();

        return values;
    }

    /**
     * Summarises "After Exercise" Female readings inside both a date range and a time range. The
     * arguments run date1, date2, time1, time2 to match the placeholders.
     */
    public ArrayList<String> getAfterExerciseFemaleHeartRateByRange(String date1, String date2, String time1, String time2) {
        ArrayList<String> values=new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Query to get minimum, maximum, and the sum of heart rates
        String query = "SELECT MIN(" + COL_HEART_RATE + ") as minhr, " +
                "MAX(" + COL_HEART_RATE + ") as maxhr, " +
                "SUM(" + COL_HEART_RATE + ") as sumhr " +
                "FROM " + TABLE_HEART_RATE + " WHERE " +
                COL_CURRENT_STATUS + "='" + "After Exercise" + "' AND "+
                COL_GENDER + "='" + "Female" + "' AND "+
                COL_DATE + " BETWEEN ? AND ? AND "+
                COL_TIME + " BETWEEN ? AND ?;";

        Cursor cursorMinMax = db.rawQuery(query, new String[]{date1, date2, time1, time2});

        if (cursorMinMax.moveToFirst()) {
            String minhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("minhr"));
            String maxhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("maxhr"));
            String sumhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("sumhr"));

            if (minhr != null) {
                // Count all rows for this gender
                Cursor cursorEntry = db.query(TABLE_HEART_RATE, null, COL_GENDER+"=?",
                        new String[]{"Female"}, null, null, null);

                int numberOfEntries = cursorEntry.getCount();

                // Calculate the average heart rate
                float avghr = (float) Integer.parseInt(sumhr) / numberOfEntries;

                // Add the results to the list
                values.add(minhr);
                values.add(maxhr);
                values.add(String.format("%.2f", avghr));
                values.add("" + numberOfEntries);
                cursorEntry.close();
            }
        }

        // Close cursors and database
        cursorMinMax.close();
        db.close();

        return values;
    }

    /**
     * Summarises "After Exercise" Male readings on one exact date.
     */
    public ArrayList<String> getAfterExerciseMaleHeartRateByDate(String date) {
        ArrayList<String> values=new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Query to get minimum, maximum, and the sum of heart rates
        String query = "SELECT MIN(" + COL_HEART_RATE + ") as minhr, " +
                "MAX(" + COL_HEART_RATE + ") as maxhr, " +
                "SUM(" + COL_HEART_RATE + ") as sumhr " +
                "FROM " + TABLE_HEART_RATE + " WHERE " +
                COL_CURRENT_STATUS + "='" + "After Exercise" + "' AND "+
                COL_GENDER + "='" + "Male" + "' AND "+
                COL_DATE + "=?"+";";

        Cursor cursorMinMax = db.rawQuery(query, new String[]{date});

        if (cursorMinMax.moveToFirst()) {
            String minhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("minhr"));
            String maxhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("maxhr"));
            String sumhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("sumhr"));

            if (minhr != null) {
                // Count all rows for this gender
                Cursor cursorEntry = db.query(TABLE_HEART_RATE, null, COL_GENDER+"=?",
                        new String[]{"Male"}, null, null, null);

                int numberOfEntries = cursorEntry.getCount();

                // Calculate the average heart rate
                float avghr = (float) Integer.parseInt(sumhr) / numberOfEntries;

                // Add the results to the list
                values.add(minhr);
                values.add(maxhr);
                values.add(String.format("%.2f", avghr));
                values.add("" + numberOfEntries);
                cursorEntry.close();
            }
        }

        // Close cursors and database
        cursorMinMax.close();
        db.close();

        return values;
    }

    /**
     * Summarises Unwell Male readings on one date whose time falls within the inclusive window.
     */
    public ArrayList<String> getUnwellMaleHeartRateByDateTime(String date, String time1, String time2) {
        ArrayList<String> values=new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Query to get minimum, maximum, and the sum of heart rates
        String query = "SELECT MIN(" + COL_HEART_RATE + ") as minhr, " +
                "MAX(" + COL_HEART_RATE + ") as maxhr, " +
                "SUM(" + COL_HEART_RATE + ") as sumhr " +
                "FROM " + TABLE_HEART_RATE + " WHERE " +
                COL_CURRENT_STATUS + "='" + "Unwell" + "' AND "+
                COL_GENDER + "='" + "Male" + "' AND "+
                COL_DATE + "=? AND "+
                COL_TIME + " BETWEEN ? AND ?;";

        Cursor cursorMinMax = db.rawQuery(query, new String[]{date, time1, time2});

        if (cursorMinMax.moveToFirst()) {
            String minhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("minhr"));
            String maxhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("maxhr"));
            String sumhr = cursorMinMax.getString(cursorMinMax.getColumnIndex("sumhr"));

            if (minhr != null) {
                // Count all rows for this gender
                Cursor cursorEntry = db.query(TABLE_HEART_RATE, null, COL_GENDER+"=?",
                        new String[]{"Male"}, null, null, null);

                int numberOfEntries = cursorEntry.getCount();

                // Calculate the average heart rate
                float avghr = (float) Integer.parseInt(sumhr) / numberOfEntries;

                // Add the results to the list
                values.add(minhr);
                values.add(maxhr);
                values.add(String.format("%.2f", avghr));
                values.add("" + numberOfEntries);
                cursorEntry.close();
            }
        }

        // Close cursors and database
        cursorMinMax.close();
        db.close();

        return values;
    }

    /**
     * The share of MODERATE HYPOXEMIA among every oxygen row, with no date or time filter. For
     * example, 6 of 40 gives "6" and "15.00".
     */
    public ArrayList<String> getModerateHypoxemiaPercentage() {
        ArrayList<String> list=new ArrayList<>();
        String[] selectionArgs1={"MODERATE HYPOXEMIA"};
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_OXYGEN, null, COL_RESULT + " =? ",
                selectionArgs1, null, null, null);

        Cursor cursor1 = db.query(TABLE_OXYGEN, null, null,
                null, null, null, null);

        float rates= cursor1.getCount();
        float rate = cursor.getCount();

        list.add(""+cursor.getCount());

        if(rates>0 && rate>0){
            float percentage=(rate*100)/rates;
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            list.add(""+(decimalFormat.format(percentage)));
        }

        cursor1.close();
        cursor.close();
        db.close();
        return list;
    }

    /**
     * The same result shape as the single-date version, but each range is inclusive and applied
     * independently of the other.
     */
    public ArrayList<String> getSevereHypoxemiaPercentageByDateTime(String date1, String date2, String time1, String time2) {
        ArrayList<String> percentages = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Query to count Severe Hypoxemia cases in a given date and time range
        String severeCountQuery = "SELECT * FROM " + TABLE_OXYGEN +
                " WHERE " + COL_RESULT + "='SEVERE HYPOXEMIA' AND " +
                COL_DATE + " BETWEEN ? AND ? AND " +
                COL_TIME + " BETWEEN ? AND ?;";

        // Query to count the total number of records in the date and time range
        String totalCountQuery = "SELECT * FROM " + TABLE_OXYGEN +
                " WHERE " + COL_DATE + " BETWEEN ? AND ? AND " +
                COL_TIME + " BETWEEN ? AND ?;";

        // The four arguments fill the placeholders in order: the start date, end date, start time
        // and end time.
        Cursor severeCursor = db.rawQuery(severeCountQuery, new String[]{date1, date2, time1, time2});
        Cursor totalCursor = db.rawQuery(totalCountQuery, new String[]{date1, date2, time1, time2});

        float totalRecords = totalCursor.getCount();
        float severeRecords = severeCursor.getCount();

        // Add the severe count to the list
        percentages.add("" + severeCursor.getCount());

        // Calculate the percentage and add it to the list
        if (totalRecords > 0 && severeRecords > 0) {
            float percentage = (severeRecords * 100) / totalRecords;
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            percentages.add("" + (decimalFormat.format(percentage)));
        }

        // Close cursors and database
        totalCursor.close();
        severeCursor.close();
        db.close();

        return percentages;
    }

    /**
     * Counts the oxygen rows whose date text equals the argument exactly, with no time filter.
     */
    public int countOxygenRecordsByDate(String date) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("SELECT * FROM " + TABLE_OXYGEN +
                " WHERE " + COL_DATE + "=?;", new String[]{date});
        int recordCount = c.getCount();
        Log.d("OxygenRecords", "" + recordCount);
        db.close();
        return recordCount;
    }

    /**
     * The same mapping as the full listing, but only for rows whose date text equals the argument
     * exactly.
     */
    public ArrayList<GlucoseReading> getBloodGlucoseRecordsByDate(String date) {
        ArrayList<GlucoseReading> list=new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_BLOOD_GLUCOSE + " WHERE " +
                COL_DATE + "=?;", new String[]{date});

        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndex(COL_ID));
            String dbDate = cursor.getString(cursor.getColumnIndex(COL_DATE));
            String time = cursor.getString(cursor.getColumnIndex(COL_TIME));
            String glucoseReading = cursor.getString(cursor.getColumnIndex(COL_GLUCOSE));
            String currentStatus = cursor.getString(cursor.getColumnIndex(COL_CURRENT_STATUS));
            String ketoneLevel = cursor.getString(cursor.getColumnIndex(COL_KETONE));
            String hemoglobinLevel = cursor.getString(cursor.getColumnIndex(COL_HEMOGLOBIN));
            String avgDailyGlucose = cursor.getString(cursor.getColumnIndex(COL_ADAG));
            String dcctLevel = cursor.getString(cursor.getColumnIndex(COL_DCCT));
            String bgColor = cursor.getString(cursor.getColumnIndex(COL_COLOR));
            String bgResult = cursor.getString(cursor.getColumnIndex(COL_RESULT));
            String bgNotes = cursor.getString(cursor.getColumnIndex(COL_NOTES));

            GlucoseReading bloodGlucoseRecord = new GlucoseReading(id, dbDate, time
                    , glucoseReading
                    , currentStatus
                    , ketoneLevel
                    , hemoglobinLevel
                    , avgDailyGlucose
                    , dcctLevel
                    , bgColor
                    , bgResult
                    , bgNotes);

            list.add(bloodGlucoseRecord);
        }

        Log.d("BG Records", "" + cursor.getCount());
        cursor.close();
        db.close();

        // Return the bloodGlucoseRecords list
        return list;
    }

    /**
     * Here the total is limited to Female rows on the same date, so the percentage is the share
     * within that day. For example, 2 GOOD rows out of 5 gives "2" and "40.00".
     */
    public ArrayList<String> getFemaleGoodHeartRatePercentageByDate(String date) {
        ArrayList<String> list=new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_HEART_RATE + " WHERE " +
                        COL_RESULT + "='GOOD' AND "+ COL_GENDER + "='Female' AND " + COL_DATE + "=?;"
                , new String[]{date});

        Cursor cursor1 = db.rawQuery("SELECT * FROM " + TABLE_HEART_RATE + " WHERE "
                + COL_GENDER + "='Female' AND " + COL_DATE + "=?;", new String[]{date});

        float rates= cursor1.getCount();
        float rate = cursor.getCount();

        list.add(""+cursor.getCount());

        if(rates>0 && rate>0){
            float percentage=(rate*100)/rates;
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            list.add(""+(decimalFormat.format(percentage)));
        }

        cursor1.close();
        cursor.close();
        db.close();
        return list;
    }
}
