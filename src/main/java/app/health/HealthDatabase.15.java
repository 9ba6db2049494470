package app.health;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Query methods that read glucose, heart rate, oxygen and blood pressure records.
 */
public class HealthDatabase extends SQLiteOpenHelper {

    /**
     * Retrieves the highest fasting glucose reading on a specific date.
     *
     * This method queries the database for the maximum glucose reading of fasting tests
     * performed on the specified date. It also retrieves the ketone level, hemoglobin level,
     * ADAG and DCCT values and stores them in a GlucoseReading object.
     *
     * @param date The date for which to retrieve the fasting glucose readings.
     * @return An ArrayList containing the GlucoseReading object for the specified date,
     * or an empty list if there is no fasting reading on that date.
     */
    public ArrayList<GlucoseReading> getFastingGlucoseOnDate(String date)
    {
        ArrayList<GlucoseReading> records = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sb = new StringBuilder();
        // With a single MAX aggregate, SQLite fills the bare columns (ketonelevel,
        // hemoglobinlevel, adag, dcct) from the row holding the highest reading. When readings
        // tie, it uses one of the tied rows. If readings are stored as text, MAX compares them as
        // strings, so '95' ranks above '120'.
        sb.append("SELECT MAX(").append("glucosereading").append(") as maxreading");
        sb.append(", ").append("ketonelevel");
        sb.append(", ").append("hemoglobinlevel");
        sb.append(", ").append("adag");
        sb.append(", ").append("dcct");
        sb.append(" FROM ").append("blood_glucose");
        sb.append(" WHERE ").append("currentstatus").append("='Fasting'").append(" AND ");
        sb.append("date").append("=?;");
        Cursor dbCursor = db.rawQuery(sb.toString(), new String[]{date});

        if(dbCursor.moveToFirst())
        {
            int index = dbCursor.getColumnIndex("maxreading");
            String max_reading = dbCursor.getString(index);

            index = dbCursor.getColumnIndex("ketonelevel");
            String ketonLevel_stg = dbCursor.getString(index);

            index = dbCursor.getColumnIndex("hemoglobinlevel");
            String hemoglobinLevel_stg = dbCursor.getString(index);

            index = dbCursor.getColumnIndex("adag");
            String adag_str = dbCursor.getString(index);

            index = dbCursor.getColumnIndex("dcct");
            String dcct_str = dbCursor.getString(index);

            // With no fasting row on the date, every column comes back NULL. A NULL maximum
            // therefore means no data, and the list stays empty.
            if(max_reading != null)
            {
                GlucoseReading r = new GlucoseReading();
                r.reading = max_reading;
                r.ketoneLevel = ketonLevel_stg;
                r.hemoglobinLevel = hemoglobinLevel_stg;
                r.adag = adag_str;
                r.dcct = dcct_str;

                records.add(r);
            }
        }
        sb = new StringBuilder();

        StringBuilder sb1 = sb.append("").append("Records");
        String s = sb1.toString();

        Log.i(s, String.valueOf(dbCursor.getCount()));
        dbCursor.close();
        // Each method closes the database it opened. The next getReadableDatabase call opens it
        // again.
        db.close();
        return  records;
    }

    /**
     * Retrieves pre-exercise heart rate data (average, min, max) for children on a specific date and time range.
     * The average is the sum of the matching heart rates divided by the number of all child heart rate records.
     * @param date The specific date for which to retrieve the pre-exercise heart rate data.
     * @param startTime The start time of the time range for which to retrieve the data.
     * @param endTime The end time of the time range for which to retrieve the data.
     * @return An ArrayList containing the average, minimum and maximum heart rate,
     *         or an empty list if there is no matching record.
     */
    public ArrayList<String> getChildPreExerciseHeartRateOnDate(String date,String startTime,String endTime)
    {
        ArrayList<String> records = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT MIN(").append("heart_rate").append(") as minhr");
        sb.append(", MAX(").append("heart_rate").append(") as maxhr");
        sb.append(", SUM(").append("heart_rate").append(") as sumhr");
        sb.append(" FROM ").append("heart_rate");
        sb.append(" WHERE ").append("currentstatus");
        sb.append("='Before Exercise'").append(" AND ");
        sb.append("gender").append("='Child'").append(" AND ");
        sb.append("date").append("=?").append(" AND ");
        // BETWEEN is inclusive at both ends and compares these values as text. Times must share
        // one zero-padded format to order correctly, since '9:30' sorts after '10:00'. A start
        // later than the end matches nothing.
        sb.append("time").append(" BETWEEN ? AND ?").append(";");
        Cursor dbCursor = db.rawQuery(sb.toString(), new String[]{date, startTime, endTime});

        if(dbCursor.moveToFirst())
        {
            int index = dbCursor.getColumnIndex("minhr");
            String min = dbCursor.getString(index);

            index = dbCursor.getColumnIndex("maxhr");
            String max = dbCursor.getString(index);

            index = dbCursor.getColumnIndex("sumhr");
            String sumHR = dbCursor.getString(index);

            // An aggregate query without GROUP BY always returns exactly one row, so moveToFirst
            // succeeds even when nothing matches. With no match, MIN, MAX and SUM are all NULL. A
            // NULL minimum is the only sign of an empty match and leaves the list empty.
            if(min != null)
            {
                Cursor c = db.query("heart_rate", null,
                        "gender=?", new String[]{"Child"},
                        null, null, null);
                // The divisor counts every child row in heart_rate with no status, date or time
                // filter, while the sum covers only the matching rows. For example, a sum of 240
                // over 3 matches with 8 child rows gives 240 / 8 = 30. Integer division then drops
                // any fraction. The matches are a subset of the child rows, so the divisor is at
                // least 1 once a match exists.
                int avg = Integer.valueOf(sumHR) / c.getCount();
                records.add(String.valueOf(avg));
                records.add(min);
                records.add(max);
                c.close();
            }
        }
        dbCursor.close();
        db.close();

        return records;
    }

    /**
     * Retrieves heart rate statistics (average, min and max) for all female patients marked as "Angry".
     * The average is the sum of the matching heart rates divided by the number of all female heart rate records.
     * @return An ArrayList containing the average heart rate, minimum heart rate, and maximum heart rate
     *         for all female patients marked as "Angry", or an empty list if there is no matching record.
     */
    public ArrayList<String> getAngryFemaleHeartRateStats()
    {
        ArrayList<String> records = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT MIN(").append("heart_rate").append(") as minhr");
        sb.append(", MAX(").append("heart_rate").append(") as maxhr");
        sb.append(", SUM(").append("heart_rate").append(") as sumhr");
        sb.append(" FROM ").append("heart_rate");
        sb.append(" WHERE ").append("currentstatus");
        sb.append("='Angry'").append(" AND ");
        // There are no placeholders, so rawQuery gets null arguments and the statistics span every
        // date and time.
        sb.append("gender").append("='Female'").append(";");
        Cursor dbCursor = db.rawQuery(sb.toString(), null);

        if(dbCursor.moveToFirst())
        {
            int index = dbCursor.getColumnIndex("minhr");
            String min = dbCursor.getString(index);

            index = dbCursor.getColumnIndex("maxhr");
            String max = dbCursor.getString(index);

            index = dbCursor.getColumnIndex("sumhr");
            String sumHR = dbCursor.getString(index);

            if(min != null)
            {
                Cursor c = db.query("heart_rate", null,
                        "gender=?", new String[]{"Female"},
                        null, null, null);
                // Integer.valueOf needs SUM to come back as whole-number text. If any heart_rate
                // value is stored as a real, SUM yields text such as '72.5' and this throws
                // NumberFormatException. The divisor is every female row, not just the angry ones:
                // a sum of 300 over 4 matches with 10 female rows gives 30.
                int avg = Integer.valueOf(sumHR) / c.getCount();
                records.add(String.valueOf(avg));
                records.add(min);
                records.add(max);
                c.close();
            }
        }

        dbCursor.close();
        db.close();

        return records;
    }

    /**
     * Retrieves statistics (average, min and max) for male patients' heart rates after exercise
     * for a specified time range.
     * The average is the sum of the matching heart rates divided by the number of all male heart rate records.
     * @param startTime The start time of the time range for which to retrieve heart rate data.
     * @param endTime The end time of the time range for which to retrieve heart rate data.
     * @return An ArrayList containing the average heart rate, minimum heart rate, and maximum heart rate
     *         for male patients after exercise within the specified time range.
     */
    public ArrayList<String> getAfterExerciseMaleHeartRateOnDate(String startTime,String endTime)
    {
        ArrayList<String> records = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT MIN(").append("heart_rate").append(") as minhr");
        sb.append(", MAX(").append("heart_rate").append(") as maxhr");
        sb.append(", SUM(").append("heart_rate").append(") as sumhr");
        sb.append(" FROM ").append("heart_rate");
        sb.append(" WHERE ").append("currentstatus");
        sb.append("='After Exercise'").append(" AND ");
        sb.append("gender").append("='Male'").append(" AND ");
        // Only time is filtered, so matching rows from every date fall into one result. The range
        // is inclusive and compared as text.
        sb.append("time").append(" BETWEEN ? AND ?").append(";");
        Cursor dbCursor = db.rawQuery(sb.toString(), new String[]{startTime, endTime});

        if(dbCursor.moveToFirst())
        {
            int index = dbCursor.getColumnIndex("minhr");
            String min = dbCursor.getString(index);

            index = dbCursor.getColumnIndex("maxhr");
            String max = dbCursor.getString(index);

            index = dbCursor.getColumnIndex("sumhr");
            String sumHR = dbCursor.getString(index);

            if(min != null)
            {
                Cursor c = db.query("heart_rate", null,
                        "gender=?", new String[]{"Male"},
                        null, null, null);
                // The divisor is every male row regardless of status or time. For example, 3
                // matches summing 330 with 11 male rows give 330 / 11 = 30.
                int avg = Integer.valueOf(sumHR) / c.getCount();
                records.add(String.valueOf(avg));
                records.add(min);
                records.add(max);
                c.close();
            }
        }

        dbCursor.close();
        db.close();

        return records;
    }

    /**
     * Retrieves statistics (average, min and max) for male patients' heart rates when they were marked as "Unwell"
     * for a specified date range and time range.
     * The average is the sum of the matching heart rates divided by the number of all male heart rate records.
     * @param startDate The start date of the date range for which to retrieve heart rate data.
     * @param endDate The end date of the date range for which to retrieve heart rate data.
     * @param startTime The start time of the time range for which to retrieve heart rate data.
     * @param endTime The end time of the time range for which to retrieve heart rate data.
     * @return An ArrayList containing the average heart rate, minimum heart rate, and maximum heart rate
     *         for male patients marked as "Unwell" within the specified date range and time range.
     */
    public ArrayList<String> getUnwellMaleHeartRateStats(String startDate, String endDate, String startTime, String endTime)
    {
        ArrayList<String> records = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT MIN(").append("heart_rate").append(") as minhr");
        sb.append(", MAX(").append("heart_rate").append(") as maxhr");
        sb.append(", SUM(").append("heart_rate").append(") as sumhr");
        sb.append(" FROM ").append("heart_rate");
        sb.append(" WHERE ").append("currentstatus");
        sb.append("='Unwell'").append(" AND ");
        sb.append("gender").append("='Male'").append(" AND ");
        // The date and time ranges filter independently, and a row must satisfy both. The time
        // window therefore applies within each day, not as one span from startDate startTime to
        // endDate endTime.
        sb.append("date").append(" BETWEEN ? AND ?").append(" AND ");
        sb.append("time").append(" BETWEEN ? AND ?").append(";");
        Cursor dbCursor = db.rawQuery(sb.toString(), new String[]{startDate, endDate, startTime, endTime});

        if(dbCursor.moveToFirst())
        {
            int index = dbCursor.getColumnIndex("minhr");
            String min = dbCursor.getString(index);

            index = dbCursor.getColumnIndex("maxhr");
            String max = dbCursor.getString(index);

            index = dbCursor.getColumnIndex("sumhr");
            String sumHR = dbCursor.getString(index);

            if(min != null)
            {
                Cursor c = db.query("heart_rate", null,
                        "gender=?", new String[]{"Male"},
                        null, null, null);
                // The sum covers only Unwell rows in both ranges, but the divisor is every male
                // row in the table. The result is truncated to an integer.
                int avg = Integer.valueOf(sumHR) / c.getCount();
                records.add(String.valueOf(avg));
                records.add(min);
                records.add(max);
                c.close();
            }
        }

        dbCursor.close();
        db.close();

        return records;
    }

    /**
     * Retrieves the number and percentage of moderate hypoxemia oxygen records for a given date.
     * @param date The date for which to retrieve the oxygen level records.
     * @return An ArrayList containing the number of moderate hypoxemia records on the given date and,
     *         if there are any, their percentage of all oxygen records on that date.
     */
    public ArrayList<String> getModerateHypoxemiaPercentOnDate(String date)
    {
        ArrayList<String> oxygen_levels = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM ").append("oxygen");
        sb.append(" WHERE ").append("result").append("='MODERATE HYPOXEMIA'").append(" AND ");
        sb.append("date").append("=?").append(";");
        // The first cursor holds the MODERATE HYPOXEMIA rows and the second all oxygen rows on the
        // same date. The first set is a subset of the second, so the count never exceeds the
        // total.
        Cursor dbCursor = db.rawQuery(sb.toString(), new String[]{date});

        sb = new StringBuilder();
        sb.append("SELECT * FROM ").append("oxygen");
        sb.append(" WHERE ").append("date").append("=?").append(";");
        Cursor c = db.rawQuery(sb.toString(), new String[]{date});

        float total = c.getCount();
        float bad = dbCursor.getCount();
        String s = String.valueOf(dbCursor.getCount());
        oxygen_levels.add(s);

        // When nothing matches, the list holds only the count "0" and no percentage. Callers must
        // check the size before reading index 1.
        if(total > 0 && bad > 0)
        {
            // For example, 3 of 8 records give 37.5, formatted "37.50". 1 of 3 gives 33.333…,
            // formatted "33.33". DecimalFormat rounds half-even and uses the default locale's
            // decimal separator, so the text may contain a comma.
            float p = (float)(bad * 100) / total;
            DecimalFormat twoDForm = new DecimalFormat("0.00");
            String prt = twoDForm.format(p);
            oxygen_levels.add(prt);
        }

        dbCursor.close();
        c.close();
        db.close();

        return oxygen_levels;
    }

    /**
     * Counts the number of glucose test dates recorded in the database.
     * This method queries the database to retrieve distinct glucose test dates and counts them.
     * @return The total number of unique glucose test dates recorded in the database.
     */
    public int countGlucoseTestDates()
    {
        SQLiteDatabase db = getReadableDatabase();
        String countQuery = "SELECT DISTINCT date FROM " + "blood_glucose";
        Cursor cursor = db.rawQuery(countQuery, null);
        // This is the number of distinct dates with any glucose row, not the number of glucose
        // records.
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Counts the number of oxygen records recorded in the database between a specified start time and end time.
     * @param startTime the start time.
     * @param endTime the end time.
     * @return the number of oxygen records within the specified time range.
     */
    public int countOxygenRecordsBetweenTimes(String startTime, String endTime)
    {
        int numRows = 0;
        SQLiteDatabase db = getReadableDatabase();

        // Construct the query using StringBuilder
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM ").append("oxygen").append(" WHERE ");
        sb.append("time").append(" BETWEEN ? AND ?;");
        String query = sb.toString();

        // Execute the query and get the count of matching rows
        Cursor dbCursor = db.rawQuery(query, new String[]{startTime, endTime});
        // getCount walks the whole result to count it, and the selected rows are only counted,
        // never read.
        numRows = dbCursor.getCount();
        sb = new StringBuilder();
        StringBuilder sb1 = sb.append("").append("OxygenRecords");

        String s = sb1.toString();
        Log.i(s, String.valueOf(numRows));
        dbCursor.close();
        db.close();
        return numRows;
    }

    /**
     * Retrieves all blood pressure records from the database.
     * @return an ArrayList containing all blood pressure records from the database as PressureRecord objects.
     */
    public ArrayList<PressureRecord> getAllBloodPressureRecords()
    {
        ArrayList<PressureRecord> records = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        // Passing null for the columns selects every column. moveToNext starts before the first
        // row, so an empty table skips the loop and returns an empty list.
        Cursor c = db.query("blood_pressure", null, null, null, null, null, null);
        while (c.moveToNext())
        {
            // getColumnIndex returns -1 for a missing column, and getString(-1) then throws. The
            // table must have every column read below. Each value is read as text whatever its
            // stored type.
            int index = c.getColumnIndex("id");
            String id = c.getString(index);
            index = c.getColumnIndex("date");
            String date = c.getString(index);
            index = c.getColumnIndex("time");
            String time = c.getString(index);
            index = c.getColumnIndex("systolic");
            String sys = c.getString(index);
            index = c.getColumnIndex("diastolic");
            String dia = c.getString(index);
            index = c.getColumnIndex("pulserate");
            String pr = c.getString(index);
            index = c.getColumnIndex("pulsepressure");
            String pp = c.getString(index);
            index = c.getColumnIndex("meanarterialpressure");
            String map = c.getString(index);
            index = c.getColumnIndex("color");
            String col = c.getString(index);
            index = c.getColumnIndex("result");
            String cat = c.getString(index);
            index = c.getColumnIndex("notes");
            String notes = c.getString(index);
            index = c.getColumnIndex("irregular_hb");
            String hb = c.getString(index);
            index = c.getColumnIndex("cuff_location");
            String cl = c.getString(index);
            index = c.getColumnIndex("body_position");
            String bp = c.getString(index);

            // The argument order decides which field receives each column. It follows the order in
            // which the values are read above.
            records.add(new PressureRecord(id, date, time, sys, dia, pr, pp, map, col, cat, notes, hb, cl, bp));
        }
        // Logs the row count under the tag "Records" after the loop, so it equals the list size.
        Log.i("Records", String.valueOf(c.getCount()));
        c.close();
        db.close();
        return records;
    }

    /**
     * Retrieves the number and percentage of "GOOD" heart rate records for female patients
     * occurring between two specified times (startTime and endTime).
     * @param startTime the time for the beginning of the time range.
     * @param endTime the time for the end of the time range.
     * @return An ArrayList containing the number of "GOOD" records and, if there are any,
     *         their percentage of all female records in the time range.
     */
    public ArrayList<String> getGoodFemaleHeartRatePercentBetweenTimes(String startTime, String endTime) {
        ArrayList<String> heartrate_data = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM ").append("heart_rate")
                .append(" WHERE ").append("result")
                .append("='GOOD'").append(" AND ")
                .append("gender")
                .append("='Female' AND ")
                .append("time").append(" BETWEEN ? AND ?;");
        Cursor goodHeartRateCursor = db.rawQuery(sb.toString(), new String[]{startTime, endTime});

        sb = new StringBuilder();
        sb.append("SELECT * FROM ").append("heart_rate")
                .append(" WHERE ").append("gender")
                .append("='Female' AND ")
                .append("time").append(" BETWEEN ? AND ?;");
        Cursor femaleHeartrateCursor = db.rawQuery(sb.toString(), new String[]{startTime, endTime});

        // Both queries share the same female and time filter, so the GOOD rows are a subset and
        // the percentage stays within 0 to 100.
        float femalesHeartRates = femaleHeartrateCursor.getCount();
        float goodHeartRateRecords = goodHeartRateCursor.getCount();
        String goodRecordCount = String.valueOf(goodHeartRateCursor.getCount());
        heartrate_data.add(goodRecordCount);

        // For example, 6 GOOD rows out of 24 female rows in the range give 25.00. With no GOOD
        // rows, only the count "0" is returned.
        if (femalesHeartRates > 0 && goodHeartRateRecords > 0) {
            float percentageOfGoodHeartRateRecord = (float) (goodHeartRateRecords * 100) / femalesHeartRates;
            DecimalFormat twoDecimalPlaces = new DecimalFormat("0.00");
            String heartrate_percent = twoDecimalPlaces.format(percentageOfGoodHeartRateRecord);
            heartrate_data.add(heartrate_percent);
        }

        goodHeartRateCursor.close();
        femaleHeartrateCursor.close();
        db.close();

        return heartrate_data;
    }

    /**
     * Retrieves the highest fasting glucose reading within the specified time range.
     * @param startTime The start time of the time range.
     * @param endTime The end time of the time range.
     * @return An ArrayList containing the glucose reading for fasting status within the specified time range,
     *         or an empty list if there is none.
     */
    public ArrayList<GlucoseReading> getFastingGlucoseBetweenTimes(String startTime, String endTime)
    {
        ArrayList<GlucoseReading> records = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT MAX(").append("glucosereading").append(") as maxreading");
        sb.append(", ").append("ketonelevel");
        sb.append(", ").append("hemoglobinlevel");
        sb.append(", ").append("adag");
        sb.append(", ").append("dcct");
        sb.append(" FROM ").append("blood_glucose");
        sb.append(" WHERE ").append("currentstatus").append("='Fasting'").append(" AND ");
        sb.append("time").append(" BETWEEN ? AND ?;");

        // This uses the same bare-column rule as the single-date query. The ketone, hemoglobin,
        // adag and dcct values come from the row holding the highest fasting reading in the time
        // range, across all dates.
        Cursor c = db.rawQuery(sb.toString(), new String[]{startTime, endTime});
        if(c.moveToFirst())
        {
            int index;
            String max_reading;
            index = c.getColumnIndex("maxreading");
            max_reading = c.getString(index);

            String ketonLevel_stg;

            index = c.getColumnIndex("ketonelevel");
            ketonLevel_stg = c.getString(index);

            String hemoglobinLevel_stg;
            index = c.getColumnIndex("hemoglobinlevel");
            hemoglobinLevel_stg = c.getString(index);

            String adag;
            index = c.getColumnIndex("adag");
            adag = c.getString(index);

            String DCCT;
            index = c.getColumnIndex("dcct");
            DCCT = c.getString(index);

            // A NULL maximum means no fasting row lies in the time range, and the list stays
            // empty.
            if(max_reading != null)
            {
                GlucoseReading r = new GlucoseReading();
                r.reading = max_reading;
                r.ketoneLevel = ketonLevel_stg;
                r.hemoglobinLevel = hemoglobinLevel_stg;
                r.adag = adag;
                r.dcct = DCCT;
                records.add(r);
            }
        }

        sb = new StringBuilder();

        StringBuilder sb1 = sb.append("").append("Records");

        String s = sb1.toString();

        // The count is always 1 for this aggregate query, whatever matched.
        Log.i(s, String.valueOf(c.getCount()));
        c.close();
        db.close();
        return records;
    }

    /**
     * Retrieves statistical information about pre-exercise heart rates for children within a specified date and time range.
     * This method queries the database to get average, minimum and maximum heart rates for children before exercise.
     * The average is the sum of the matching heart rates divided by the number of all child heart rate records.
     * @param startDate The start of the date range for filtering heart rate data.
     * @param endDate The end of the date range for filtering heart rate data.
     * @param startTime The start of the time range for filtering heart rate data.
     * @param endTime The end of the time range for filtering heart rate data.
     * @return An ArrayList containing average, minimum, and maximum heart rate values.
     */
    public ArrayList<String> getChildPreExerciseHeartRateBetweenTimes(String startDate,String endDate,String startTime,String endTime)
    {
        ArrayList<String> records = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT MIN(").append("heart_rate").append(") as minhr");
        sb.append(", MAX(").append("heart_rate").append(") as maxhr");
        sb.append(", SUM(").append("heart_rate").append(") as sumhr");
        sb.append(" FROM ").append("heart_rate");
        sb.append(" WHERE ").append("currentstatus");
        sb.append("='Before Exercise'").append(" AND ");
        sb.append("gender").append("='Child'").append(" AND ");
        // A row must fall within both the date range and the daily time window. Both ranges are
        // inclusive and compared as text.
        sb.append("date").append(" BETWEEN ? AND ?").append(" AND ");
        sb.append("time").append(" BETWEEN ? AND ?").append(";");
        Cursor dbCursor = db.rawQuery(sb.toString(), new String[]{startDate, endDate, startTime, endTime});

        if(dbCursor.moveToFirst())
        {
            int index = dbCursor.getColumnIndex("minhr");
            String min = dbCursor.getString(index);
            index = dbCursor.getColumnIndex("maxhr");
            String max = dbCursor.getString(index);
            index = dbCursor.getColumnIndex("sumhr");
            String sumHR = dbCursor.getString(index);

            if(min != null)
            {
                Cursor c = db.query("heart_rate", null,
                        "gender=?", new String[]{"Child"},
                        null, null, null);
                // Only child rows in both ranges are summed, but the divisor is every child row in
                // the table. Three matches summing 270 with 9 child rows give 30.
                int avg = Integer.valueOf(sumHR) / c.getCount();
                records.add(String.valueOf(avg));
                records.add(min);
                records.add(max);
                c.close();
            }
        }
        dbCursor.close();
        db.close();

        return records;
    }

    /**
     * Retrieves statistical information about heart rates for angry female patients on a specific date.
     * This method queries the database to get average, minimum and maximum heart rates for female patients marked as angry.
     * The average is the sum of the matching heart rates divided by the number of all female heart rate records.
     * @param date The date for which to retrieve the heart rate data.
     * @return An ArrayList containing average, minimum, and maximum heart rate values.
     */
    public ArrayList<String> getAngryFemaleHeartRateOnDate(String date)
    {
        ArrayList<String> records = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT MIN(").append("heart_rate").append(") as minhr");
        sb.append(", MAX(").append("heart_rate").append(") as maxhr");
        sb.append(", SUM(").append("heart_rate").append(") as sumhr");
        sb.append(" FROM ").append("heart_rate");
        sb.append(" WHERE ").append("currentstatus");
        sb.append("='Angry'").append(" AND ");
        sb.append("gender").append("='Female'").append(" AND ");
        // The date is compared for equality, so it must match the stored text exactly.
        sb.append("date").append("=?").append(";");
        Cursor dbCursor = db.rawQuery(sb.toString(), new String[]{date});

        if(dbCursor.moveToFirst())
        {
            int index = dbCursor.getColumnIndex("minhr");
            String min = dbCursor.getString(index);

            index = dbCursor.getColumnIndex("maxhr");
            String max = dbCursor.getString(index);

            index = dbCursor.getColumnIndex("sumhr");
            String sumHR = dbCursor.getString(index);

            if(min != null)
            {
                Cursor c = db.query("heart_rate", null,
                        "gender=?", new String[]{"Female"},
                        null, null, null);
                // The average divides the angry-on-date sum by every female row on any date,
                // truncating the result.
                int avg = Integer.valueOf(sumHR) / c.getCount();

                records.add(String.valueOf(avg));
                records.add(min);
                records.add(max);
                c.close();
            }
        }
        dbCursor.close();
        db.close();

        return records;
    }

    /**
     * Retrieves statistical information about after-exercise heart rates for male patients
     * on a specific date between specified start and end times.
     * The average is the sum of the matching heart rates divided by the number of all male heart rate records.
     * @param date The date for which to retrieve the heart rate data.
     * @param startTime The start of the time range.
     * @param endTime The end of the time range.
     * @return An ArrayList containing the average, minimum, and maximum heart rate values.
     */
    public ArrayList<String> getAfterExerciseMaleHeartRateBetweenTimes(String date,String startTime,String endTime)
    {
        ArrayList<String> records = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT MIN(").append("heart_rate").append(") as minhr");
        sb.append(", MAX(").append("heart_rate").append(") as maxhr");
        sb.append(", SUM(").append("heart_rate").append(") as sumhr");
        sb.append(" FROM ").append("heart_rate");
        sb.append(" WHERE ").append("currentstatus");
        sb.append("='After Exercise'").append(" AND ");
        sb.append("gender").append("='Male'").append(" AND ");
        sb.append("date").append("=?").append(" AND ");
        // The date is matched exactly and the time range is inclusive. Both are compared as text.
        sb.append("time").append(" BETWEEN ? AND ?").append(";");
        Cursor dbCursor = db.rawQuery(sb.toString(), new String[]{date, startTime, endTime});

        if(dbCursor.moveToFirst())
        {
            int index = dbCursor.getColumnIndex("minhr");
            String min = dbCursor.getString(index);

            index = dbCursor.getColumnIndex("maxhr");
            String max = dbCursor.getString(index);

            index = dbCursor.getColumnIndex("sumhr");
            String sumHR = dbCursor.getString(index);

            if(min != null)
            {
                Cursor c = db.query("heart_rate", null,
                        "gender=?", new String[]{"Male"},
                        null, null, null);
                // The divisor is every male row in the table, not just the after-exercise rows on
                // this date.
                int avg = Integer.valueOf(sumHR) / c.getCount();

                records.add(String.valueOf(avg));
                records.add(min);
                records.add(max);
                c.close();
            }
        }
        dbCursor.close();
        db.close();

        return records;
    }

    /**
     * Retrieves statistics for mean arterial pressure records, including average, minimum, and maximum MAP values.
     * @return An ArrayList containing string representations of average, minimum, and maximum MAP values.
     */
    public ArrayList<String> getBloodPressureArterialPressureStats() 
    {
        ArrayList<String> bloodPressureArteryPressureData = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT MIN(").append("meanarterialpressure").append(") as minmap");
        sb.append(", MAX(").append("meanarterialpressure").append(") as maxmap");
        sb.append(", SUM(").append("meanarterialpressure").append(") as summap");
        sb.append(" FROM ").append("blood_pressure");
        // There is no WHERE clause, so the aggregates cover every blood pressure row.
        Cursor c = db.rawQuery(sb.toString(), null);

        if(c.moveToFirst()) 
        {
            int index = c.getColumnIndex("minmap");
            String min = c.getString(index);
            index = c.getColumnIndex("maxmap");
            String max = c.getString(index);
            index = c.getColumnIndex("summap");
            String sum = c.getString(index);

            // The minimum is NULL only when the table is empty or every mean arterial pressure is
            // NULL. In that case, an empty list is returned.
            if(min != null) 
            {
                Cursor countBloodPressure = db.query("blood_pressure", null, null,
                        null, null, null, null);
                // The sum and the count both span the whole table, so this is the mean truncated
                // to an integer: 280 / 3 = 93. SUM skips NULL values, but rows with a NULL mean
                // arterial pressure still count in the divisor. Integer.valueOf needs SUM to be
                // whole-number text.
                int averageArteryPressure = Integer.valueOf(sum) / countBloodPressure.getCount();
                bloodPressureArteryPressureData.add(String.valueOf(averageArteryPressure));
                bloodPressureArteryPressureData.add(min);
                bloodPressureArteryPressureData.add(max);
                countBloodPressure.close();
            }
        }
        StringBuilder sb1 = new StringBuilder();

        StringBuilder sb2 = sb1.append("").append("Records");

        String s = sb2.toString();

        // This logs 1, the single row of the aggregate query.
        Log.i(s, String.valueOf(c.getCount()));
        c.close();
        db.close();
        return bloodPressureArteryPressureData;
    }

    /**
     * Retrieves the number and percentage of "MODERATE HYPOXEMIA" records between the specified startTime and endTime.
     * @param startTime the starting time of the time range .
     * @param endTime The ending time of the time range .
     * @return An ArrayList containing the number of "MODERATE HYPOXEMIA" records between the specified times
     *         and, if there are any, their percentage of all oxygen records in that range.
     */
    public ArrayList<String> getModerateHypoxemiaPercentBetweenTimes(String startTime, String endTime)
    {
        ArrayList<String> oxygen_levels = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM ").append("oxygen");
        sb.append(" WHERE ").append("result").append("='MODERATE HYPOXEMIA'").append(" AND ");
        sb.append("time").append(" BETWEEN ? AND ?;");
        Cursor dbCursor = db.rawQuery(sb.toString(), new String[]{startTime, endTime}); //number of moderate hypoxemia oxygen reading

        sb = new StringBuilder();
        sb.append("SELECT * FROM ").append("oxygen");
        sb.append(" WHERE ").append("time").append(" BETWEEN ? AND ?;");
        // Both cursors use the same time range, and the hypoxemia rows are a subset of all rows in
        // it.
        Cursor c = db.rawQuery(sb.toString(), new String[]{startTime, endTime}); //total number of oxygen readings

        float total = c.getCount(); //total number of oxygen readings
        float bad = dbCursor.getCount(); //number of moderate hypoxemia oxygen readings
        String s = String.valueOf(dbCursor.getCount());
        oxygen_levels.add(s); //add the number of moderate hypoxemia readings to oxygen_levels

        if(total > 0 && bad > 0) //if both total and bad are more than 0
        {
            float p = (float)(bad * 100) / total; //percentage of the records that is "poor"
            DecimalFormat twoDForm = new DecimalFormat("0.00"); //the format of p variable to be in 2.dp ("0.00")
            String prt = twoDForm.format(p); //format p to 2.dp
            oxygen_levels.add(prt); //add "prt" to array list of oxygen_levels
        }
        dbCursor.close();
        c.close();
        db.close();
        return oxygen_levels; //returning to array list of oxygen_levels
    }

    /**
     * Counts the number of unique glucose test dates for a specified date.
     * @param date The date for which to count glucose test dates.
     * @return The number of unique glucose test dates for the given date.
     */
    public int countGlucoseTestDatesOnDate(String date)
    {
        SQLiteDatabase db = getReadableDatabase();
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT DISTINCT ").append("date");
        sb.append(" FROM ").append("blood_glucose");
        sb.append(" WHERE ").append("date").append("=?").append(";");

        Cursor cursor = db.rawQuery(sb.toString(), new String[]{date});
        // The date is fixed by the filter, so DISTINCT leaves at most one row and the result is 0
        // or 1.
        int count = cursor.getCount();
        cursor.close();

        return count;
    }

    /**
     * Counts the number of oxygen records for a specified date and time range.
     * @param date The date for which to count oxygen records.
     * @param startTime The start time of the time range.
     * @param endTime The end time of the time range.
     * @return The number of oxygen records for the given date and time range.
     */
    public int countOxygenRecordsOnDateBetweenTimes(String date,String startTime,String endTime)
    {
        int numRows = 0;
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM ").append("oxygen");
        sb.append(" WHERE ").append("date");
        sb.append("=?").append(" AND ");
        sb.append("time").append(" BETWEEN ? AND ?;");
        String query = sb.toString();

        // The date is matched exactly and both time bounds are inclusive, so a record at exactly
        // endTime counts.
        Cursor dbCursor = db.rawQuery(query, new String[]{date, startTime, endTime});
        numRows = dbCursor.getCount();
        sb = new StringBuilder();
        StringBuilder sb1 = sb.append("").append("OxygenRecords");

        String s = sb1.toString();
        Log.i(s, String.valueOf(numRows));
        dbCursor.close();
        db.close();
        return numRows;
    }

    /**
     * This method retrieves all blood pressure records from the database that correspond to the specified date.
     * @param date The date for which to fetch blood pressure records.
     * @return An ArrayList containing all blood pressure records for the given date.
     */
    public ArrayList<PressureRecord> getBloodPressureRecordsOnDate(String date)
    {
        ArrayList<PressureRecord> records = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM ").append("blood_pressure");
        sb.append(" WHERE ").append("date").append("=?").append(";");
        // The date is bound as a parameter, not joined into the SQL text. An unmatched date
        // returns an empty list.
        Cursor c = db.rawQuery(sb.toString(), new String[]{date});

        while (c.moveToNext())
        {
            int index = c.getColumnIndex("id");
            String id = c.getString(index);

            index = c.getColumnIndex("date");
            String date_stg = c.getString(index);

            index = c.getColumnIndex("time");
            String time = c.getString(index);

            index = c.getColumnIndex("systolic");
            String sys = c.getString(index);

            index = c.getColumnIndex("diastolic");
            String dia = c.getString(index);

            index = c.getColumnIndex("pulserate");
            String pr = c.getString(index);

            index = c.getColumnIndex("pulsepressure");
            String pp = c.getString(index);

            index = c.getColumnIndex("meanarterialpressure");
            String map = c.getString(index);

            index = c.getColumnIndex("color");
            String col = c.getString(index);

            index = c.getColumnIndex("result");
            String cat = c.getString(index);

            index = c.getColumnIndex("notes");
            String notes = c.getString(index);

            index = c.getColumnIndex("irregular_hb");
            String hb = c.getString(index);

            index = c.getColumnIndex("cuff_location");
            String cl = c.getString(index);

            index = c.getColumnIndex("body_position");
            String bp = c.getString(index);

            // The date comes from the row itself, not the parameter, so it carries the stored
            // text.
            records.add(new PressureRecord(id, date_stg, time, sys, dia, pr, pp, map, col, cat, notes, hb, cl, bp));
        }
        sb = new StringBuilder();

        StringBuilder sb1 = sb.append("").append("BP Records");

        String s = sb1.toString();

        // Logs the number of rows returned for the date, which equals the list size.
        Log.i(s, String.valueOf(c.getCount()));
        c.close();
        db.close();
        return records;
    }

    /**
     * Retrieves the number and percentage of good heart rate records for female patients on a specific date,
     * within the specified time range.
     * @param date The date for which to calculate the percentage of good heart rate records.
     * @param startTime The start time for filtering heart rate records.
     * @param endTime The end time for filtering heart rate records.
     * @return An ArrayList containing the number of "GOOD" records and, if there are any,
     *         their percentage of all matching female records.
     */
    public ArrayList<String> getGoodFemaleHeartRatePercentOnDateBetweenTimes(String date,String startTime, String endTime)
    {
        ArrayList<String> heartrate_data = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM ").append("heart_rate");
        sb.append(" WHERE ").append("result").append("='GOOD'").append(" AND ");
        sb.append("gender").append("='Female'").append(" AND ");
        sb.append("date").append("=?").append(" AND ");
        sb.append("time").append(" BETWEEN ? AND ?;");
        // The date and time filters here are the same as in the total query below, so GOOD rows
        // are a subset of that total.
        Cursor dbCursor = db.rawQuery(sb.toString(), new String[]{date, startTime, endTime});

        sb = new StringBuilder();
        sb.append("SELECT * FROM ").append("heart_rate");
        sb.append(" WHERE ").append("gender").append("='Female'").append(" AND ");
        sb.append("date").append("=?").append(" AND ");
        sb.append("time").append(" BETWEEN ? AND ?;");
        Cursor c = db.rawQuery(sb.toString(), new String[]{date, startTime, endTime});

        // total counts every female row on the date within the time range. The percentage then
        // compares like with like: 2 GOOD out of 5 gives "40.00".
        float total = c.getCount();
        float bad = dbCursor.getCount();
        String s = String.valueOf(dbCursor.getCount());
        heartrate_data.add(s);

        // With no GOOD rows, only the count "0" is returned and no percentage.
        if(total > 0 && bad > 0)
        {
            float p = (float)(bad * 100) / total; // percentage of the records that is "good"
            DecimalFormat twoDForm = new DecimalFormat("0.00");
            String prt = twoDForm.format(p);
            heartrate_data.add(prt);
        }

        dbCursor.close();
        c.close();
        db.close();

        return heartrate_data;
    }

}
