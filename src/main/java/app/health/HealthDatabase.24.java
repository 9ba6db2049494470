package app.health;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;

// Query methods that report blood pressure, blood glucose, heart rate, body temperature and weight
// statistics for given dates and times.
public class HealthDatabase extends SQLiteOpenHelper {

    // Table names used in the SQL queries below.
    public static final String WEIGHT_TABLE = "weight";
    /**
     * Table names are joined directly into SQL text, so they must stay plain identifiers that
     * match the created tables.
     */
    public static final String HEART_RATE_TABLE = "heart_rate";
    public static final String BLOOD_PRESSURE_TABLE = "blood_pressure";
    public static final String GLUCOSE_TABLE = "blood_glucose";
    public static final String BODY_TEMPERATURE_TABLE = "body_temperature";

    // Database column names.
    public static final String KEY_ID = "id";
    public static final String KEY_TIME = "time";
    public static final String KEY_NOTES = "notes";
    public static final String KEY_WEIGHT = "weight";
    public static final String KEY_GLUCOSE = "glucosereading";
    public static final String KEY_STATUS = "currentstatus";

    /**
     * These column names are used only inside query text in this class. Renaming one requires the
     * matching column in the tables to change as well.
     */
    private static final String KEY_RESULT = "result";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_DATE = "date";
    private static final String KEY_PULSEPRESSURE = "pulsepressure";
    private static final String KEY_HEART_RATE = "heart_rate";

    /**
     * Returns the crisis count for the date as the first element. A second element, the crisis
     * percentage to two decimals, is present only when at least one crisis record exists, so
     * callers must check the size before reading index 1.
     */
    public ArrayList<String> getBloodPressureCrisisRateByDate(String selectedDate) {

        ArrayList<String> stats = new ArrayList<> ();
        String crisisRate;

        SQLiteDatabase db = getReadableDatabase();

        // Return the crisis records for the date from the blood pressure table
        String selectCrisisQuery = "SELECT * FROM " + BLOOD_PRESSURE_TABLE + " WHERE " + KEY_RESULT +
                "='HIGH BLOOD PRESSURE CRISIS' AND " + KEY_DATE + "=?;";
        // String.valueOf on a null argument binds the text "null", so a null date is not rejected
        // here; it matches only rows storing that text.
        Cursor crisisCursor = db.rawQuery(selectCrisisQuery, new String[]{String.valueOf(selectedDate)});

        // Return the records for the date from the blood pressure table
        String selectTotalQuery = "SELECT * FROM " + BLOOD_PRESSURE_TABLE + " WHERE " + KEY_DATE + "=?;";
        Cursor totalCursor = db.rawQuery(selectTotalQuery, new String[]{String.valueOf(selectedDate)});

        // Both counts are floats so the percentage below uses float division. With ints, 1 * 100 /
        // 3 would truncate to 33 instead of giving 33.33.
        float numRecords = totalCursor.getCount();
        float crisisRecords = crisisCursor.getCount();

        // Add the number of crisis records to the statistics array list
        String str1 = "";

        // Concatenating with the empty string turns the int count into text. This element is added
        // even when the count is 0, so the list is never empty.
        stats.add(str1 + crisisCursor.getCount());

        // If there are records for the date calculate the crisis rate
        if (numRecords > 0 && crisisRecords > 0) {

            // The pattern always prints two decimals and rounds half-even, so 2/3 of 100 prints as
            // "66.67". It uses the default locale's symbols, so the decimal separator can be a
            // comma.
            DecimalFormat df = new DecimalFormat("0.00");
            // Example: 3 crisis records out of 8 gives 3 * 100 / 8 = 37.5, formatted as "37.50".
            float rate = crisisRecords * 100 / numRecords;
            String str2 = "";

            crisisRate = df.format(rate) + str2;
            stats.add(crisisRate);

        }

        // Cursors are closed before the database they came from. The returned list holds only
        // strings, so it stays usable after the close.
        crisisCursor.close();
        totalCursor.close();
        db.close();

        return stats;

    }

    /**
     * The result is empty or holds one GlucoseReading for the highest pre-meal reading on the date
     * within the inclusive time window.
     */
    public ArrayList<GlucoseReading> getPreMealGlucoseStatsByDate (String selectedDate, String startTime, String endTime)  {

        ArrayList<GlucoseReading> stats = new ArrayList<GlucoseReading>();

        GlucoseReading gStats;

        // Open database in read mode
        SQLiteDatabase db = getReadableDatabase();

        // Initialise cursor
        Cursor getStats = null;

        // Search query for the highest pre-meal glucose reading and its levels
        String GET_STATS = "SELECT MAX(" + KEY_GLUCOSE + ") as maxreading, ketonelevel, hemoglobinlevel, adag, dcct FROM " + GLUCOSE_TABLE +
                " WHERE " + KEY_STATUS + "='Pre-meal' AND " + KEY_DATE + "=? AND " + KEY_TIME + " BETWEEN ? AND ?;";

        // Put query result into the cursor object
        getStats = db.rawQuery(GET_STATS, new String[]{String.valueOf(selectedDate), String.valueOf(startTime),
                String.valueOf(endTime)});

        // An aggregate query without GROUP BY always yields exactly one row, even when nothing
        // matches. So this branch always runs, and the real empty-result test is the null check on
        // the MAX value below.
        if (getStats.moveToFirst())  {

            // In SQLite, the bare ketone, hemoglobin, adag and dcct columns beside a single MAX
            // come from the row that holds that maximum, so all five values describe one reading.
            // The alias names read here must match the query text, because getColumnIndex returns
            // -1 for an unknown name.
            String maxGlucose = getStats.getString(getStats.getColumnIndex("maxreading"));
            String ketone = getStats.getString(getStats.getColumnIndex("ketonelevel"));
            String hemoglobin = getStats.getString(getStats.getColumnIndex("hemoglobinlevel"));
            String adag = getStats.getString(getStats.getColumnIndex("adag"));
            String dcct = getStats.getString(getStats.getColumnIndex("dcct"));

            // MAX is null only when no pre-meal reading passes the filter. The list then stays
            // empty; otherwise it holds exactly one GlucoseReading.
            if (maxGlucose != null) {
                gStats = new GlucoseReading();
                gStats.maxReading = maxGlucose;
                gStats.ketoneLevel = ketone;
                gStats.hemoglobinLevel = hemoglobin;
                gStats.adag = adag;
                gStats.dcct = dcct;
                stats.add(gStats);
            }

        }

        // Print the number of records to the log, then close cursor and database
        String dRead = "Records";
        // Always logs 1, because the aggregate query returns a single row.
        Log.d(dRead, "" + getStats.getCount());

        getStats.close();
        db.close();

        return stats;

    }

    /**
     * Returns [min, max, average] as text, in that order, or an empty list when no resting child
     * reading is stored.
     */
    public ArrayList<String> getChildRestingHeartRateStats() {

        ArrayList<String> stats = new ArrayList<> ();

        SQLiteDatabase db = getReadableDatabase();

        Cursor getStats = null;

        String GET_HR_STATS = "SELECT MIN(" + KEY_HEART_RATE + ") as minhr, MAX(" + KEY_HEART_RATE + ") as maxhr, SUM(" + KEY_HEART_RATE + ") as sumhr " +
                "FROM " + HEART_RATE_TABLE + " WHERE " + KEY_STATUS + "='Resting' AND " + KEY_GENDER + "='Child';";

        getStats = db.rawQuery(GET_HR_STATS,null);

        // If there are results
        if (getStats.moveToFirst()) {

            // MIN, MAX and SUM come back as text from the single aggregate row. All three are null
            // together when no resting child reading exists.
            String minHR = getStats.getString(getStats.getColumnIndex("minhr"));
            String maxHR = getStats.getString(getStats.getColumnIndex("maxhr"));
            String sumHR = getStats.getString(getStats.getColumnIndex("sumhr"));
            String avgHR;

            // If there are resting child heart rate readings stored
            if (minHR != null) {

                // Calculate the average heart rate
                Cursor totalHR = db.query(HEART_RATE_TABLE, null, KEY_GENDER + "=?", new String[]{"Child"}, null, null, null);

                // A non-null min means at least one Child row exists, so this count is at least 1
                // and the division below is never by zero.
                int numHR = totalHR.getCount();

                // Example: a sum of "420" over 6 rows gives 70.0, formatted as "70.00".
                // Float.valueOf throws NumberFormatException if sumHR is not numeric text.
                float HRnumber = Float.valueOf(numHR);
                float HRsum = Float.valueOf(sumHR);
                float HRaverage = HRsum/HRnumber;

                DecimalFormat df = new DecimalFormat("0.00");
                String str1 = "";

                avgHR = df.format(HRaverage) + str1;

                // Add results to the statistics ArrayList
                stats.add(minHR);
                stats.add(maxHR);
                stats.add(avgHR);

                totalHR.close();

            }

        }

        getStats.close();
        db.close();

        // Contains the min, max and average heart rate
        return stats;

    }

    /**
     * Returns [min, max, average] for female general readings in the time window across all dates,
     * or an empty list when none match.
     */
    public ArrayList<String> getFemaleGeneralHeartRateStatsByTime (String startTime, String endTime) {

        ArrayList<String> stats = new ArrayList<> ();

        SQLiteDatabase db = getReadableDatabase();

        // Fill results object with female general heart rate readings between 2 times
        Cursor getStats = null;

        // Search query for the min heart rate, max heart rate and the total heart rate number
        String GET_HR_STATS = "SELECT MIN(" + KEY_HEART_RATE + ") as minhr, MAX(" + KEY_HEART_RATE + ") as maxhr, SUM(" + KEY_HEART_RATE + ") as sumhr " +
                "FROM " + HEART_RATE_TABLE + " WHERE " + KEY_STATUS + "='General' AND " + KEY_GENDER + "='Female' AND " + KEY_TIME + " BETWEEN ? AND ?;";

        // Put query result into the cursor object
        getStats = db.rawQuery(GET_HR_STATS, new String[]{String.valueOf(startTime), String.valueOf(endTime)});

        // If there are results
        if (getStats.moveToFirst()) {

            String minHR = getStats.getString(getStats.getColumnIndex("minhr"));
            String maxHR = getStats.getString(getStats.getColumnIndex("maxhr"));
            String sumHR = getStats.getString(getStats.getColumnIndex("sumhr"));
            String avgHR;

            // If there are general heart rate readings between 2 times
            if (minHR != null) {

                // Calculate the average heart rate
                Cursor totalHR = db.query(HEART_RATE_TABLE, null, KEY_GENDER + "=?", new String[]{"Female"}, null, null, null);

                // A non-null min guarantees at least one Female row, so this count is at least 1.
                int numHR = totalHR.getCount();

                float HRnumber = Float.valueOf(numHR);
                float HRsum = Float.valueOf(sumHR);
                float HRaverage = HRsum/HRnumber;

                DecimalFormat df = new DecimalFormat("0.00");
                String str1 = "";

                avgHR = df.format(HRaverage) + str1;

                // Add results to the statistics ArrayList
                stats.add(minHR);
                stats.add(maxHR);
                stats.add(avgHR);

                totalHR.close();

            }

        }

        getStats.close();
        db.close();

        // Contains the min, max and average heart rate
        return stats;

    }

    /**
     * The arguments fill the placeholders in order: startDate, endDate, startTime, endTime.
     * Returns [min, max, average] or an empty list.
     */
    public ArrayList<String> getMaleFearfulHeartRateStats(String startDate, String endDate, String startTime, String endTime) {

        ArrayList<String> stats = new ArrayList<> ();

        SQLiteDatabase db = getReadableDatabase();

        // Fill results object with male fearful heart rate readings between 2 dates and 2 times
        Cursor getStats = null;

        // Search query for the min heart rate, max heart rate and the total heart rate number
        String GET_HR_STATS = "SELECT MIN(" + KEY_HEART_RATE + ") as minhr, MAX(" + KEY_HEART_RATE + ") as maxhr, SUM(" + KEY_HEART_RATE + ") as sumhr " +
                "FROM " + HEART_RATE_TABLE + " WHERE " + KEY_STATUS + "='Fearful' AND " + KEY_GENDER + "='Male' AND " + KEY_DATE + " BETWEEN ? AND ? AND "
                + KEY_TIME + " BETWEEN ? AND ?;";

        // Put query result into the cursor object
        getStats = db.rawQuery(GET_HR_STATS, new String[]{String.valueOf(startDate), String.valueOf(endDate),
                String.valueOf(startTime), String.valueOf(endTime)});

        // If there are results
        if (getStats.moveToFirst()) {

            String minHR = getStats.getString(getStats.getColumnIndex("minhr"));
            String maxHR = getStats.getString(getStats.getColumnIndex("maxhr"));
            String sumHR = getStats.getString(getStats.getColumnIndex("sumhr"));
            String avgHR;

            // If there are fearful heart rate readings between 2 dates and 2 times
            if (minHR != null) {

                // Calculate the average heart rate
                Cursor totalHR = db.query(HEART_RATE_TABLE, null, KEY_GENDER + "=?", new String[]{"Male"}, null, null, null);

                // A non-null min guarantees at least one Male row, so this count is at least 1.
                int numHR = totalHR.getCount();

                float HRnumber = Float.valueOf(numHR);
                float HRsum = Float.valueOf(sumHR);
                float HRaverage = HRsum/HRnumber;

                DecimalFormat df = new DecimalFormat("0.00");
                String str1 = "";

                avgHR = df.format(HRaverage) + str1;

                // Add results to the statistics ArrayList
                stats.add(minHR);
                stats.add(maxHR);
                stats.add(avgHR);

                totalHR.close();

            }

        }

        getStats.close();
        db.close();

        // Contains the min, max and average heart rate
        return stats;

    }

    /**
     * Returns [min, max, average] pulse pressure as text for the date, or an empty list when no
     * blood pressure row carries that date.
     */
    public ArrayList<String> getPulsePressureStatsByDate (String selectedDate)  {

        ArrayList<String> stats = new ArrayList<> ();

        // Open database in read mode
        SQLiteDatabase db = getReadableDatabase();

        // Initialise cursor
        Cursor getStats = null;

        // Search query for the min pulse pressure, max pulse pressure and the total pulse pressure
        String GET_PP_STATS = "SELECT MIN(" + KEY_PULSEPRESSURE + ") as minpp, MAX(" + KEY_PULSEPRESSURE + ") as maxpp, SUM(" + KEY_PULSEPRESSURE + ") as sumpp " +
                "FROM " + BLOOD_PRESSURE_TABLE + " WHERE " + KEY_DATE + "=?;";

        // Put query result into the cursor object
        getStats = db.rawQuery(GET_PP_STATS, new String[]{String.valueOf(selectedDate)});

        if (getStats.moveToFirst())  {

            String minPP = getStats.getString(getStats.getColumnIndex("minpp"));
            String maxPP = getStats.getString(getStats.getColumnIndex("maxpp"));
            String sumPP = getStats.getString(getStats.getColumnIndex("sumpp"));
            String avgPP;

            // If there are pulse pressure readings stored for the date
            if (minPP != null) {

                // Calculate the average pulse pressure
                Cursor totalPP = db.query(BLOOD_PRESSURE_TABLE, null, null, null, null, null, null);

                // A non-null min means the table holds at least one row, so this table-wide count
                // is at least 1 and the division below is never by zero.
                int numPP = totalPP.getCount();

                float PPnumber = Float.valueOf(numPP);
                // Example: a sum of "200" over 5 rows gives 40.0, formatted as "40.00".
                float PPsum = Float.valueOf(sumPP);
                float PPaverage = PPsum/PPnumber;

                DecimalFormat df = new DecimalFormat("0.00");
                String str1 = "";

                avgPP = df.format(PPaverage) + str1;

                // Add results to the statistics ArrayList
                stats.add(minPP);
                stats.add(maxPP);
                stats.add(avgPP);

                totalPP.close();

            }

        }

        // Print the number of records to the log, then close cursor and database
        String dRead = "Records";
        // Always logs 1, because the aggregate query yields one row.
        Log.d(dRead, "" + getStats.getCount());

        getStats.close();
        db.close();

        // Contains the min, max and average pulse pressure
        return stats;

    }

    /**
     * Returns [normal count] or [normal count, normal percentage]. The time window applies within
     * the one selected date.
     */
    public ArrayList<String> getNormalBodyTemperatureRateByTime (String selectedDate, String startTime, String endTime) {

        ArrayList<String> stats = new ArrayList<> ();

        String normalRate;

        SQLiteDatabase db = getReadableDatabase();

        // Return the normal body temperature readings on a date between 2 times
        String selectNormalQuery = "SELECT * FROM " + BODY_TEMPERATURE_TABLE + " WHERE " + KEY_RESULT + "='NORMAL' AND " + KEY_DATE + "=? AND "
                + KEY_TIME + " BETWEEN ? AND ?;";
        Cursor normalCursor = db.rawQuery(selectNormalQuery, new String[]{String.valueOf(selectedDate),
                String.valueOf(startTime), String.valueOf(endTime)});

        // Return the body temperature readings on a date between 2 times
        String selectTotalQuery = "SELECT * FROM " + BODY_TEMPERATURE_TABLE + " WHERE " + KEY_DATE + "=? AND " + KEY_TIME + " BETWEEN ? AND ?;";
        Cursor totalCursor = db.rawQuery(selectTotalQuery, new String[]{String.valueOf(selectedDate),
                String.valueOf(startTime), String.valueOf(endTime)});

        float numRecords = totalCursor.getCount();
        float normalRecords = normalCursor.getCount();

        // Add the number of normal readings to the statistics array list
        String str1 = "";

        stats.add(str1 + normalCursor.getCount());

        // If there are body temperature readings for the date calculate the normal rate
        if (numRecords > 0 && normalRecords > 0) {

            DecimalFormat df = new DecimalFormat("0.00");
            // Example: 9 normal readings out of 12 gives 9 * 100 / 12 = 75.0, formatted as
            // "75.00".
            float rate = normalRecords * 100 / numRecords;
            String str2 = "";

            normalRate = df.format(rate) + str2;
            stats.add(normalRate);

        }

        normalCursor.close();
        totalCursor.close();
        db.close();

        return stats;

    }

    /**
     * DISTINCT on the filtered date column yields one row or none. This therefore returns 0 or 1,
     * saying whether any weight reading exists on the date, not how many.
     */
    public int countWeightEntriesByDate (String selectedDate) {

        SQLiteDatabase db = getReadableDatabase();

        // Return the date if there are body weight readings on it
        String selectDatesQuery = "SELECT DISTINCT " + KEY_DATE + " FROM " + WEIGHT_TABLE + " WHERE " + KEY_DATE + "=?;";
        Cursor dateCursor = db.rawQuery(selectDatesQuery, new String[]{String.valueOf(selectedDate)});

        // Count the rows returned by the query
        int count = dateCursor.getCount();

        // Close cursor
        dateCursor.close();

        return count;

    }

    /**
     * Counts glucose rows whose time lies between the bounds, inclusive, across all dates. A start
     * later than the end matches nothing.
     */
    public int countBloodGlucoseRecordsBetween (String startTime, String endTime) {

        SQLiteDatabase db = getReadableDatabase();

        // Return the blood glucose records entered between 2 times
        String BETWEEN = "SELECT * FROM " + GLUCOSE_TABLE + " WHERE " + KEY_TIME + " BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(BETWEEN, new String[]{String.valueOf(startTime), String.valueOf(endTime)});

        // Calculate the number of entries and output the total
        int count = cursor.getCount();
        String dRead = "BGRecords";
        Log.d(dRead, "" + count);

        // Close cursor and database
        cursor.close();
        db.close();

        return count;

    }

    /**
     * Returns [athlete count] or [athlete count, percentage of female readings marked athlete].
     * The date range and the time window filter independently.
     */
    public ArrayList<String> getAthleteFemaleHeartRateRate (String startDate, String endDate, String startTime, String endTime) {

        ArrayList<String> stats = new ArrayList<> ();

        String athRate;

        SQLiteDatabase db = getReadableDatabase();

        // Return the female athlete heart rate readings between 2 dates and 2 times
        String selectAthleteQuery = "SELECT * FROM " + HEART_RATE_TABLE + " WHERE " + KEY_RESULT +
                "='ATHLETE' AND " + KEY_GENDER + "='Female' AND " + KEY_DATE + " BETWEEN ? AND ? AND " + KEY_TIME +
                " BETWEEN ? AND ?;";
        Cursor athCursor = db.rawQuery(selectAthleteQuery, new String[]{String.valueOf(startDate), String.valueOf(endDate),
                String.valueOf(startTime), String.valueOf(endTime)});

        // Return the female heart rate readings between 2 dates and 2 times
        String selectTotalQuery = "SELECT * FROM " + HEART_RATE_TABLE + " WHERE " + KEY_GENDER + "='Female' AND " + KEY_DATE + " BETWEEN ? AND ? AND "
                + KEY_TIME + " BETWEEN ? AND ?;";
        Cursor totalCursor = db.rawQuery(selectTotalQuery, new String[]{String.valueOf(startDate), String.valueOf(endDate),
                String.valueOf(startTime), String.valueOf(endTime)});

        float numRecords = totalCursor.getCount();
        float athRecords = athCursor.getCount();

        // Add the number of athlete readings to the statistics array list
        String str1 = "";

        stats.add(str1 + athCursor.getCount());

        // If there are female readings between the dates and times calculate the athlete rate
        if (numRecords > 0 && athRecords > 0) {

            DecimalFormat df = new DecimalFormat("0.00");
            // Example: 2 athlete readings out of 5 gives 40.0, formatted as "40.00".
            float rate = athRecords * 100 / numRecords;
            String str2 = "";

            athRate = df.format(rate) + str2;
            stats.add(athRate);

        }

        athCursor.close();
        totalCursor.close();
        db.close();

        return stats;

    }

    /**
     * Returns [excellent count] or [excellent count, percentage of male readings marked
     * excellent], using the time window across all dates.
     */
    public ArrayList<String> getExcellentMaleHeartRateRate (String startTime, String endTime) {

        ArrayList<String> stats = new ArrayList<> ();

        String exeRate;

        SQLiteDatabase db = getReadableDatabase();

        // Return the heart rate readings from males with an excellent status between 2 times
        String selectExcellentQuery = "SELECT * FROM " + HEART_RATE_TABLE + " WHERE " + KEY_RESULT + "='EXCELLENT' AND "
                + KEY_GENDER + "='Male' AND " + KEY_TIME + " BETWEEN ? AND ?;";
        Cursor exeCursor = db.rawQuery(selectExcellentQuery, new String[]{String.valueOf(startTime), String.valueOf(endTime)});

        // Return the male heart rate readings between 2 times
        String selectTotalQuery = "SELECT * FROM " + HEART_RATE_TABLE + " WHERE " + KEY_GENDER + "='Male' AND " + KEY_TIME + " BETWEEN ? AND ?;";
        Cursor totalCursor = db.rawQuery(selectTotalQuery, new String[]{String.valueOf(startTime), String.valueOf(endTime)});

        float numRecords = totalCursor.getCount();
        float exeRecords = exeCursor.getCount();

        // Add the number of excellent readings to the statistics array list
        String str1 = "";

        stats.add(str1 + exeCursor.getCount());

        // If there are male heart rate readings between the times calculate the excellent male heart rate percentage
        if (numRecords > 0 && exeRecords > 0) {

            DecimalFormat df = new DecimalFormat("0.00");
            // Example: 1 excellent reading out of 3 gives 33.333…, formatted as "33.33".
            float rate = exeRecords * 100 / numRecords;
            String str2 = "";

            exeRate = df.format(rate) + str2;
            stats.add(exeRate);

        }

        exeCursor.close();
        totalCursor.close();
        db.close();

        return stats;

    }

    /**
     * Returns [crisis count] or [crisis count, crisis percentage], using the time window across
     * all dates. The second element appears only when the count is above zero.
     */
    public ArrayList<String> getBloodPressureCrisisRateByTime (String startTime, String endTime) {

        ArrayList<String> stats = new ArrayList<> ();

        String crisisRate;

        SQLiteDatabase db = getReadableDatabase();

        // Return the blood pressure records with crisis status between 2 times
        String selectCrisisQuery = "SELECT * FROM " + BLOOD_PRESSURE_TABLE + " WHERE " + KEY_RESULT +
                "='HIGH BLOOD PRESSURE CRISIS' AND " + KEY_TIME + " BETWEEN ? AND ?;";
        Cursor crisisCursor = db.rawQuery(selectCrisisQuery, new String[]{String.valueOf(startTime), String.valueOf(endTime)});

        // Return the blood pressure records between 2 times
        String selectTotalQuery = "SELECT * FROM " + BLOOD_PRESSURE_TABLE + " WHERE " + KEY_TIME + " BETWEEN ? AND ?;";
        Cursor totalCursor = db.rawQuery(selectTotalQuery, new String[]{String.valueOf(startTime), String.valueOf(endTime)});

        float numRecords = totalCursor.getCount();
        float crisisRecords = crisisCursor.getCount();

        // Add the number of crisis records to the statistics array list
        String str1 = "";

        stats.add(str1 + crisisCursor.getCount());

        // If there are records between the times calculate the crisis rate
        if (numRecords > 0 && crisisRecords > 0) {

            DecimalFormat df = new DecimalFormat("0.00");
            float rate = crisisRecords * 100 / numRecords;
            String str2 = "";

            crisisRate = df.format(rate) + str2;
            stats.add(crisisRate);

        }

        crisisCursor.close();
        totalCursor.close();
        db.close();

        return stats;

    }

    /**
     * The arguments fill the placeholders in order: startDate, endDate, startTime, endTime. The
     * result is empty or holds one GlucoseReading.
     */
    public ArrayList<GlucoseReading> getPreMealGlucoseStatsByDateTime (String startDate, String endDate, String startTime, String endTime)  {

        ArrayList<GlucoseReading> stats = new ArrayList<> ();

        GlucoseReading gStats;

        // Open database in read mode
        SQLiteDatabase db = getReadableDatabase();

        // Initialise cursor
        Cursor getStats = null;

        // Search query for the highest pre-meal glucose reading and its levels
        String GET_STATS = "SELECT MAX(" + KEY_GLUCOSE + ") as maxreading, ketonelevel, hemoglobinlevel, adag, dcct FROM " + GLUCOSE_TABLE +
                " WHERE " + KEY_STATUS + "='Pre-meal' AND " + KEY_DATE + " BETWEEN ? AND ? AND "
                + KEY_TIME + " BETWEEN ? AND ?;";

        // Put query result into the cursor object
        getStats = db.rawQuery(GET_STATS, new String[]{String.valueOf(startDate), String.valueOf(endDate),
                String.valueOf(startTime), String.valueOf(endTime)});

        // This is the same single-row aggregate as the single-date version. The time window
        // applies on each date from startDate to endDate, not as one continuous span, and BETWEEN
        // includes both ends.
        if (getStats.moveToFirst())  {

            String maxGlucose = getStats.getString(getStats.getColumnIndex("maxreading"));
            String ketone = getStats.getString(getStats.getColumnIndex("ketonelevel"));
            String hemoglobin = getStats.getString(getStats.getColumnIndex("hemoglobinlevel"));
            String adag = getStats.getString(getStats.getColumnIndex("adag"));
            String dcct = getStats.getString(getStats.getColumnIndex("dcct"));

            if (maxGlucose != null) {
                gStats = new GlucoseReading();
                gStats.maxReading = maxGlucose;
                gStats.ketoneLevel = ketone;
                gStats.hemoglobinLevel = hemoglobin;
                gStats.adag = adag;
                gStats.dcct = dcct;
                stats.add(gStats);
            }

        }

        // Print the number of records to the log, then close cursor and database
        String dRead = "Records";
        Log.d(dRead, "" + getStats.getCount());

        getStats.close();
        db.close();

        return stats;

    }

    /**
     * Returns [min, max, average] for resting child readings on the date, or an empty list when
     * none match.
     */
    public ArrayList<String> getChildRestingHeartRateStatsByDate (String selectedDate) {

        ArrayList<String> stats = new ArrayList<> ();

        SQLiteDatabase db = getReadableDatabase();

        Cursor getStats = null;

        String GET_HR_STATS = "SELECT MIN(" + KEY_HEART_RATE + ") as minhr, MAX(" + KEY_HEART_RATE + ") as maxhr, SUM(" + KEY_HEART_RATE + ") as sumhr " +
                "FROM " + HEART_RATE_TABLE + " WHERE " + KEY_STATUS + "='Resting' AND " + KEY_GENDER + "='Child' AND " + KEY_DATE + "=?;";

        getStats = db.rawQuery(GET_HR_STATS, new String[]{String.valueOf(selectedDate)});

        // If there are results
        if (getStats.moveToFirst()) {

            String minHR = getStats.getString(getStats.getColumnIndex("minhr"));
            String maxHR = getStats.getString(getStats.getColumnIndex("maxhr"));
            String sumHR = getStats.getString(getStats.getColumnIndex("sumhr"));
            String avgHR;

            // If there are resting child heart rate readings stored for the date
            if (minHR != null) {

                // Calculate the average heart rate
                Cursor totalHR = db.query(HEART_RATE_TABLE, null, KEY_GENDER + "=?", new String[]{"Child"}, null, null, null);

                // A non-null min guarantees at least one Child row, so this count is at least 1.
                int numHR = totalHR.getCount();

                float HRnumber = Float.valueOf(numHR);
                float HRsum = Float.valueOf(sumHR);
                float HRaverage = HRsum/HRnumber;

                DecimalFormat df = new DecimalFormat("0.00");
                String str1 = "";

                avgHR = df.format(HRaverage) + str1;

                // Add results to the statistics ArrayList
                stats.add(minHR);
                stats.add(maxHR);
                stats.add(avgHR);

                totalHR.close();

            }

        }

        getStats.close();
        db.close();

        // Contains the min, max and average heart rate
        return stats;

    }

    /**
     * Returns [min, max, average] for female general readings on the date within the inclusive
     * time window, or an empty list.
     */
    public ArrayList<String> getFemaleGeneralHeartRateStatsByDateTime (String selectedDate, String startTime, String endTime) {

        ArrayList<String> stats = new ArrayList<> ();

        SQLiteDatabase db = getReadableDatabase();

        // Fill results object with female general heart rate readings on a date between 2 times
        Cursor getStats = null;

        // Search query for the min heart rate, max heart rate and the total heart rate number
        String GET_HR_STATS = "SELECT MIN(" + KEY_HEART_RATE + ") as minhr, MAX(" + KEY_HEART_RATE + ") as maxhr, SUM(" + KEY_HEART_RATE + ") as sumhr " +
                "FROM " + HEART_RATE_TABLE + " WHERE " + KEY_STATUS + "='General' AND " + KEY_GENDER + "='Female' AND " + KEY_DATE + "=? AND "
                + KEY_TIME + " BETWEEN ? AND ?;";

        // Put query result into the cursor object
        getStats = db.rawQuery(GET_HR_STATS, new String[]{String.valueOf(selectedDate), String.valueOf(startTime),
                String.valueOf(endTime)});

        // If there are results
        if (getStats.moveToFirst()) {

            String minHR = getStats.getString(getStats.getColumnIndex("minhr"));
            String maxHR = getStats.getString(getStats.getColumnIndex("maxhr"));
            String sumHR = getStats.getString(getStats.getColumnIndex("sumhr"));
            String avgHR;

            // If there are general heart rate readings on the date between 2 times
            if (minHR != null) {

                // Calculate the average heart rate
                Cursor totalHR = db.query(HEART_RATE_TABLE, null, KEY_GENDER + "=?", new String[]{"Female"}, null, null, null);

                int numHR = totalHR.getCount();

                float HRnumber = Float.valueOf(numHR);
                float HRsum = Float.valueOf(sumHR);
                float HRaverage = HRsum/HRnumber;

                DecimalFormat df = new DecimalFormat("0.00");
                String str1 = "";

                avgHR = df.format(HRaverage) + str1;

                // Add results to the statistics ArrayList
                stats.add(minHR);
                stats.add(maxHR);
                stats.add(avgHR);

                totalHR.close();

            }

        }

        getStats.close();
        db.close();

        // Contains the min, max and average heart rate
        return stats;

    }

    /**
     * Returns [min, max, average] for all male general readings, or an empty list when none are
     * stored.
     */
    public ArrayList<String> getMaleGeneralHeartRateStats() {

        ArrayList<String> stats = new ArrayList<> ();

        SQLiteDatabase db = getReadableDatabase();

        Cursor getStats = null;

        String GET_HR_STATS = "SELECT MIN(" + KEY_HEART_RATE + ") as minhr, MAX(" + KEY_HEART_RATE + ") as maxhr, SUM(" + KEY_HEART_RATE + ") as sumhr " +
                "FROM " + HEART_RATE_TABLE + " WHERE " + KEY_STATUS + "='General' AND " + KEY_GENDER + "='Male';";

        getStats = db.rawQuery(GET_HR_STATS,null);

        // If there are results
        if (getStats.moveToFirst()) {

            String minHR = getStats.getString(getStats.getColumnIndex("minhr"));
            String maxHR = getStats.getString(getStats.getColumnIndex("maxhr"));
            String sumHR = getStats.getString(getStats.getColumnIndex("sumhr"));
            String avgHR;

            // If there are general male heart rate readings stored
            if (minHR != null) {

                // Calculate the average heart rate
                Cursor totalHR = db.query(HEART_RATE_TABLE, null, KEY_GENDER + "=?", new String[]{"Male"}, null, null, null);

                // A non-null min guarantees at least one Male row, so this count is at least 1.
                int numHR = totalHR.getCount();

                float HRnumber = Float.valueOf(numHR);
                float HRsum = Float.valueOf(sumHR);
                float HRaverage = HRsum/HRnumber;

                DecimalFormat df = new DecimalFormat("0.00");
                String str1 = "";

                avgHR = df.format(HRaverage) + str1;

                // Add results to the statistics ArrayList
                stats.add(minHR);
                stats.add(maxHR);
                stats.add(avgHR);

                totalHR.close();

            }

        }

        getStats.close();
        db.close();

        // Contains the min, max and average heart rate
        return stats;

    }

    /**
     * Returns [min, max, average] pulse pressure for the time window across all dates, or an empty
     * list when nothing matches.
     */
    public ArrayList<String> getPulsePressureStatsByTime (String startTime, String endTime)  {

        ArrayList<String> stats = new ArrayList<> ();

        // Open database in read mode
        SQLiteDatabase db = getReadableDatabase();

        // Initialise cursor
        Cursor getStats = null;

        // Search query for the min pulse pressure, max pulse pressure and the total pulse pressure
        String GET_PP_STATS = "SELECT MIN(" + KEY_PULSEPRESSURE + ") as minpp, MAX(" + KEY_PULSEPRESSURE + ") as maxpp, SUM(" + KEY_PULSEPRESSURE + ") as sumpp " +
                "FROM " + BLOOD_PRESSURE_TABLE + " WHERE " + KEY_TIME + " BETWEEN ? AND ?;";

        // Put query result into the cursor object
        getStats = db.rawQuery(GET_PP_STATS, new String[]{String.valueOf(startTime), String.valueOf(endTime)});

        if (getStats.moveToFirst())  {

            String minPP = getStats.getString(getStats.getColumnIndex("minpp"));
            String maxPP = getStats.getString(getStats.getColumnIndex("maxpp"));
            String sumPP = getStats.getString(getStats.getColumnIndex("sumpp"));
            String avgPP;

            // If there are pulse pressure readings between 2 times
            if (minPP != null) {

                // Calculate the average pulse pressure
                Cursor totalPP = db.query(BLOOD_PRESSURE_TABLE, null, null, null, null, null, null);

                // A non-null min means the table is not empty, so this count is at least 1.
                int numPP = totalPP.getCount();

                float PPnumber = Float.valueOf(numPP);
                float PPsum = Float.valueOf(sumPP);
                float PPaverage = PPsum/PPnumber;

                DecimalFormat df = new DecimalFormat("0.00");
                String str1 = "";

                avgPP = df.format(PPaverage) + str1;

                // Add results to the statistics ArrayList
                stats.add(minPP);
                stats.add(maxPP);
                stats.add(avgPP);

                totalPP.close();
            }

        }

        // Print the number of records to the log, then close cursor and database
        String dRead = "Records";
        Log.d(dRead, "" + getStats.getCount());

        getStats.close();
        db.close();

        // Contains the min, max and average pulse pressure
        return stats;

    }

    /**
     * Returns [normal count] or [normal count, normal percentage]. The date range and the time
     * window filter independently, so the time window applies on each date in the range.
     */
    public ArrayList<String> getNormalBodyTemperatureRateByDateTime (String startDate, String endDate, String startTime, String endTime) {

        ArrayList<String> stats = new ArrayList<> ();

        String normalRate;

        SQLiteDatabase db = getReadableDatabase();

        // Return the normal body temperature readings between 2 dates and 2 times
        String selectNormalQuery = "SELECT * FROM " + BODY_TEMPERATURE_TABLE + " WHERE " + KEY_RESULT + "='NORMAL' AND " + KEY_DATE  + " BETWEEN ? AND ? AND "
                + KEY_TIME + " BETWEEN ? AND ?;";
        Cursor normalCursor = db.rawQuery(selectNormalQuery, new String[]{String.valueOf(startDate), String.valueOf(endDate),
                String.valueOf(startTime), String.valueOf(endTime)});

        // Return the body temperature readings between 2 dates and 2 times
        String selectTotalQuery = "SELECT * FROM " + BODY_TEMPERATURE_TABLE + " WHERE " + KEY_DATE + " BETWEEN ? AND ? AND " + KEY_TIME + " BETWEEN ? AND ?;";
        Cursor totalCursor = db.rawQuery(selectTotalQuery, new String[]{String.valueOf(startDate), String.valueOf(endDate),
                String.valueOf(startTime), String.valueOf(endTime)});

        float numRecords = totalCursor.getCount();
        float normalRecords = normalCursor.getCount();

        // Add the number of normal readings to the statistics array list
        String str1 = "";

        stats.add(str1 + normalCursor.getCount());

        // If there are body temperature readings between the dates and times calculate the normal rate
        if (numRecords > 0 && normalRecords > 0) {

            DecimalFormat df = new DecimalFormat("0.00");
            // Example: 1 normal reading out of 4 gives 25.0, formatted as "25.00".
            float rate = normalRecords * 100 / numRecords;
            String str2 = "";

            normalRate = df.format(rate) + str2;
            stats.add(normalRate);

        }

        normalCursor.close();
        totalCursor.close();
        db.close();

        return stats;

    }

    /**
     * Returns every weight row as a WeightRecord, with all values, including the id, read as text.
     * There is no ORDER BY, so the list order is whatever SQLite returns.
     */
    public ArrayList<WeightRecord> getAllWeightRecords() {

        // Initialise weight ArrayList
        ArrayList<WeightRecord> weightList = new ArrayList<>();

        // Return every weight reading in the table
        SQLiteDatabase db = getReadableDatabase();

        Cursor cursor = db.query(WEIGHT_TABLE, null , null, null, null, null, null);

        // Add new weight entries to the bottom of the list
        while (cursor.moveToNext()) {

            String id = cursor.getString(cursor.getColumnIndex(KEY_ID));
            String weight = cursor.getString(cursor.getColumnIndex(KEY_WEIGHT));
            String date = cursor.getString(cursor.getColumnIndex(KEY_DATE));
            String time = cursor.getString(cursor.getColumnIndex(KEY_TIME));
            String notes = cursor.getString(cursor.getColumnIndex(KEY_NOTES));

            weightList.add(new WeightRecord(id,weight,date,time,notes));

        }

        // Print the number of records to the log
        String dRead = "Records";
        // getCount reports the full row count wherever the cursor stands, so logging after the
        // loop is still accurate.
        Log.d(dRead, "" + cursor.getCount());

        cursor.close();
        db.close();

        return weightList;

    }

    /**
     * Counts glucose rows on one date whose time lies between the bounds, inclusive at both ends.
     */
    public int countBloodGlucoseRecordsByDateTime (String selectedDate, String startTime, String endTime) {

        SQLiteDatabase db = getReadableDatabase();

        // Return the blood glucose records entered on a date between 2 times
        String BETWEEN = "SELECT * FROM " + GLUCOSE_TABLE + " WHERE " + KEY_DATE + "=? AND " + KEY_TIME + " BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(BETWEEN, new String[]{String.valueOf(selectedDate), String.valueOf(startTime),
                String.valueOf(endTime)});

        // Calculate the number of entries and output the total
        int count = cursor.getCount();
        String dRead = "BGRecords";
        Log.d(dRead, "" + count);

        // Close cursor and database
        cursor.close();
        db.close();

        return count;

    }

}
