package app.health;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Helper over SQLite tables for heart rate, blood glucose, blood pressure, body temperature and
 * oxygen readings. Each method opens the database, reads or writes, closes its own cursors and
 * then closes the database, so the next call reopens it. Cursors must be closed before db.close().
 * Fixed filter values such as SAD or MALE are spliced into the SQL as quoted literals, while
 * caller input is always passed through ? bindings.
 */
public class HealthDatabase extends SQLiteOpenHelper {

    // Heart Rate table data
    public static final String HRTABLE = "heart_rate";
    public static final String HRID = "id";
    /**
     * This column has the same name as its table. SQL accepts that, but a rename of either
     * constant changes both the table and the column wherever they are used.
     */
    public static final String HRHR = "heart_rate";
    public static final String HRDATE = "date";
    public static final String HRTIME = "time";
    public static final String HRAGE = "age";
    public static final String HRGENDER = "gender";
    public static final String HRCURRENTSTATUS = "currentstatus";
    public static final String HRCOLOR = "color";
    public static final String HRTRESULT = "result";
    public static final String HRTRANGE = "range";
    public static final String HRTNOTES = "notes";

    // Blood Glucose table data
    public static final String BLOOD_GLUCOSE = "blood_glucose";
    public static final String BGDATE = "date";
    public static final String BGGLUCOSEREADING = "glucosereading";
    public static final String BGKETONELEVEL = "ketonelevel";
    public static final String BGHEMOGLIBINLEVEL = "hemoglobinlevel";
    public static final String BGEAG = "adag";
    public static final String BGDCCT = "dcct";
    public static final String BGCURRENTSTATUS = "currentstatus";

    // Blood Pressure table data
    public static final String BLOOD_PRESSURE = "blood_pressure";
    public static final String BPDATE = "date";
    public static final String BPTIME = "time";

    // Body Temperature table data
    public static final String BODY_TEMPERATURE = "body_temperature";
    public static final String BTDATE = "date";
    public static final String BTTIME = "time";
    public static final String BTBTC = "btc";
    public static final String BTRESULT = "result";

    // Stored status, gender and result values
    public static final String SAD = "Sad";
    /**
     * These strings are matched with = in SQL, which compares text case-sensitively. Stored values
     * must match exactly, e.g. "POOR" and "AVERAGE" in upper case while statuses and genders are
     * capitalised. They sit inside '...' in the queries, so none may contain a single quote.
     */
    public static final String RESTING = "Resting";
    public static final String TIRED = "Tired";
    public static final String FASTING = "Fasting";
    public static final String MALE = "Male";
    public static final String FEMALE = "Female";
    public static final String CHILD = "Child";
    public static final String POOR = "POOR";
    public static final String AVERAGE = "AVERAGE";
    /**
     * The whole text, spaces and parentheses included, must equal the stored result for a row to
     * count as high fever.
     */
    public static final String HIGHFEVER = "HIGH FEVER (HYPERPYREXIA)";

    /**
     * Returns [average, min, max] as strings for sad female readings on one date, or an empty list
     * when none match.
     */
    public ArrayList<String> getSadFemaleHeartRateByDate(String date)
    {
        ArrayList<String> heartRateML = new ArrayList<String>();

        StringBuilder query = new StringBuilder();
        query.append("SELECT MIN(").append(HRHR).append(") as minhr, MAX(").append(HRHR).append(") as maxhr, SUM(")
                .append(HRHR).append(") as sumhr FROM ").append(HRTABLE).append(" WHERE ")
                .append(HRCURRENTSTATUS).append("='").append(SAD).append("' AND ").append(HRGENDER)
                .append("='").append(FEMALE).append("' AND ").append(HRDATE).append("=?;");

        SQLiteDatabase db = this.getReadableDatabase();
        // String.valueOf on a null String yields the text "null", which is bound as-is and matches
        // only rows storing that text.
        Cursor dtcursor = db.rawQuery(query.toString(), new String[]{String.valueOf(date)});

        // An aggregate query with no GROUP BY always returns exactly one row, even when nothing
        // matches. In that case MIN is NULL, so moveToFirst() alone cannot tell an empty match;
        // the null check below does.
        if (dtcursor.moveToFirst())
        {
            String minheartrate = dtcursor.getString(dtcursor.getColumnIndex("minhr"));
            String maxheartrate = dtcursor.getString(dtcursor.getColumnIndex("maxhr"));
            String sumofallheartrate = dtcursor.getString(dtcursor.getColumnIndex("sumhr"));

            if (minheartrate != null)
            {
                // The divisor is every female row in the table, whatever its date or status, so it
                // is never zero once the summed rows exist.
                Cursor records = db.query(HRTABLE, null, HRGENDER + "=?", new String[]{FEMALE}, null, null, null);

                // Worked example: matched readings 70 and 80 give a sum of 150; with 5 female rows
                // in the table, 150 / 5 = 30.0, stored as "30". parseInt needs SUM to come back as
                // integer text. If any heart rate is stored as REAL, SUM returns text like "150.0"
                // and parseInt throws NumberFormatException. The int cast truncates, so 29.8
                // becomes "29".
                float Avgheartrate = (float) Integer.parseInt(sumofallheartrate)/(float)records.getCount();
                heartRateML.add(String.valueOf((int) Avgheartrate));

                heartRateML.add(minheartrate);
                heartRateML.add(maxheartrate);

                records.close();
            }
        }

        dtcursor.close();
        db.close();

        return heartRateML;
    }

    /**
     * Same result shape as getSadFemaleHeartRateByDate, for resting male readings on one date
     * within a time window.
     */
    public ArrayList<String> getRestingMaleHeartRateByDateTime(String date, String starttime, String endtime)
    {
        ArrayList<String> heartRateML = new ArrayList<String>();

        StringBuilder query = new StringBuilder();
        // BETWEEN is inclusive at both ends and compares stored text. Times must share one
        // zero-padded format, e.g. "09:30" sorts before "10:00" but "9:30" does not. A start later
        // than the end matches nothing and yields an empty list.
        query.append("SELECT MIN(").append(HRHR).append(") as minhr, MAX(").append(HRHR).append(") as maxhr, SUM(")
                .append(HRHR).append(") as sumhr FROM ").append(HRTABLE).append(" WHERE ")
                .append(HRCURRENTSTATUS).append("='").append(RESTING).append("' AND ").append(HRGENDER)
                .append("='").append(MALE).append("' AND ").append(HRDATE).append("=? AND ")
                .append(HRTIME).append(" BETWEEN ? AND ?;");

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor dtcursor = db.rawQuery(query.toString(), new String[]{String.valueOf(date),
                String.valueOf(starttime), String.valueOf(endtime)});

        if (dtcursor.moveToFirst())
        {
            String minheartrate = dtcursor.getString(dtcursor.getColumnIndex("minhr"));
            String maxheartrate = dtcursor.getString(dtcursor.getColumnIndex("maxhr"));
            String sumofallheartrate = dtcursor.getString(dtcursor.getColumnIndex("sumhr"));

            if (minheartrate != null)
            {
                // Divisor is every male row in the table; see the example in
                // getSadFemaleHeartRateByDate.
                Cursor records = db.query(HRTABLE, null, HRGENDER + "=?", new String[]{MALE}, null, null, null);

                float Avgheartrate = (float) Integer.parseInt(sumofallheartrate)/(float)records.getCount();
                heartRateML.add(String.valueOf((int) Avgheartrate));

                heartRateML.add(minheartrate);
                heartRateML.add(maxheartrate);

                records.close();
            }
        }

        dtcursor.close();
        db.close();

        return heartRateML;
    }

    /**
     * Returns at most one GlucoseReading: the lowest fasting reading across all dates. With a bare
     * MIN, SQLite takes the other selected columns from the row that holds the minimum, so the
     * ketone, hemoglobin, eAG and DCCT values belong to that same reading. If readings are stored
     * as text, MIN compares them as text.
     */
    public ArrayList<GlucoseReading> getFastingGlucoseRecords()
    {
        ArrayList<GlucoseReading> BGReadingsList = new ArrayList<GlucoseReading>();

        StringBuilder query = new StringBuilder();
        query.append("SELECT MIN(").append(BGGLUCOSEREADING).append(") as minreading, ")
                .append(BGKETONELEVEL).append(", ").append(BGHEMOGLIBINLEVEL).append(", ").append(BGEAG)
                .append(", ").append(BGDCCT).append(" FROM ").append(BLOOD_GLUCOSE).append(" WHERE ")
                .append(BGCURRENTSTATUS).append("='").append(FASTING).append("';");

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor dtcursor = db.rawQuery(query.toString(), null);

        if (dtcursor.moveToFirst())
        {
            String minglucosereading = dtcursor.getString(dtcursor.getColumnIndex("minreading"));
            String ketonelevel = dtcursor.getString(dtcursor.getColumnIndex(BGKETONELEVEL));
            String hemoglibinlevel = dtcursor.getString(dtcursor.getColumnIndex(BGHEMOGLIBINLEVEL));
            String eag = dtcursor.getString(dtcursor.getColumnIndex(BGEAG));
            String dcct = dtcursor.getString(dtcursor.getColumnIndex(BGDCCT));

            // NULL here means no fasting rows exist; the single aggregate row is still present, so
            // the list stays empty.
            if (minglucosereading != null)
            {
                GlucoseReading glucosereading = new GlucoseReading();

                glucosereading.glucosereading = minglucosereading;
                glucosereading.ketonelevel = ketonelevel;
                glucosereading.hemoglibinlevel = hemoglibinlevel;
                glucosereading.eag = eag;
                glucosereading.dcct = dcct;

                BGReadingsList.add(glucosereading);
            }

        }

        // The aggregate query always yields one row, so this logs "1Records" whether or not
        // anything matched.
        Log.e("db.info", "" + dtcursor.getCount() + "Records");

        dtcursor.close();
        db.close();

        return BGReadingsList;
    }

    /**
     * Returns [poorCount] or [poorCount, percent] over all male rows of any date. Worked example:
     * 3 poor out of 8 male rows gives 3*100/8 = 37.5, formatted "37.50".
     */
    public ArrayList<String> getPoorMaleHeartRateSummary()
    {
        ArrayList<String> poorMaleRecords = new ArrayList<String>();
        String[] whereclause = {POOR, MALE};

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor poormaleheartrates = db.query(HRTABLE, null, HRTRESULT +" =? "+" and "+HRGENDER+"=?", whereclause, null, null, null);
        Cursor allmaleheartrates = db.query(HRTABLE, null, HRGENDER+"=?", new String[]{MALE}, null, null, null);

        float totalofallmaleheartrates = allmaleheartrates.getCount();
        float totalofpoormaleheartrates = poormaleheartrates.getCount();

        poorMaleRecords.add("" + poormaleheartrates.getCount());

        // The percentage is added only when both counts are positive. This also keeps the division
        // off zero, so callers must check the list size before reading a second element.
        if (totalofallmaleheartrates > 0 && totalofpoormaleheartrates > 0)
        {
            float percentage = (totalofpoormaleheartrates*100)/totalofallmaleheartrates;

            // DecimalFormat(String) uses the default locale's symbols, so the separator may be a
            // comma, e.g. "37,50".
            DecimalFormat df = new DecimalFormat("0.00");

            poorMaleRecords.add( String.valueOf(df.format(percentage))
                    +  "");
        }

        poormaleheartrates.close();
        allmaleheartrates.close();
        db.close();

        return poorMaleRecords;
    }

    /**
     * Overwrites all ten columns of the row whose id matches. A null argument stores NULL in its
     * column. An unknown id updates zero rows, and the returned count is not checked, so nothing
     * signals it.
     */
    public void updateHeartRateRecord(String id, String date, String time,
                                      String hr, String age, String gender,
                                      String currentstatus, String color,
                                      String result, String range,
                                      String notes)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(HRDATE, date);
        values.put(HRTIME, time);
        values.put(HRHR, hr);
        values.put(HRAGE, age);
        values.put(HRGENDER, gender);
        values.put(HRCURRENTSTATUS, currentstatus);
        values.put(HRCOLOR, color);
        values.put(HRTRESULT, result);
        values.put(HRTRANGE, range);
        values.put(HRTNOTES, notes);

        db.update(HRTABLE, values, HRID+" =? ", new String[]{id});

        Log.e("db.info.heartrate", "record updated");

        db.close();
    }

    /**
     * "Child" is stored in the gender column alongside "Male" and "Female", so this counts child
     * rows for one exact date.
     */
    public int countChildHeartRateByDate(String date)
    {
        StringBuilder query = new StringBuilder();
        query.append("SELECT * FROM ").append(HRTABLE).append(" WHERE ")
                .append(HRGENDER).append("='").append(CHILD).append("' AND ")
                .append(HRDATE).append("=?;");

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor childHeartRateCursor = db.rawQuery(query.toString(), new String[]{String.valueOf(date)});

        int count = childHeartRateCursor.getCount();
        Log.e("db.info", "" + count + "HRCRecords");

        childHeartRateCursor.close();
        db.close();

        return count;
    }

     /**
      * Returns [averageCount] or [averageCount, percent] for female rows. Numerator and
      * denominator share the same date and inclusive time window, so the percent never exceeds
      * 100.
      */
     public ArrayList<String> getFemaleAverageHeartRateByRange(String date, String starttime, String endtime)
     {
         ArrayList<String> femaleHeartRates = new ArrayList<String>();

         StringBuilder query = new StringBuilder();
         query.append("SELECT * FROM ").append(HRTABLE).append(" WHERE ")
                 .append(HRTRESULT).append("='").append(AVERAGE).append("' AND ")
                 .append(HRGENDER).append("='").append(FEMALE).append("' AND ")
                 .append(HRDATE).append("=? AND ")
                 .append(HRTIME).append(" BETWEEN ? AND ?;");

         SQLiteDatabase db = this.getReadableDatabase();
         Cursor femaleAverageHeartRateCursor = db.rawQuery(query.toString(), new String[]{String.valueOf(date),
                 String.valueOf(starttime), String.valueOf(endtime)});

         StringBuilder query2 = new StringBuilder();
         query2.append("SELECT * FROM ").append(HRTABLE).append(" WHERE ")
                 .append(HRGENDER).append("='").append(FEMALE).append("' AND ")
                 .append(HRDATE).append("=? AND ")
                 .append(HRTIME).append(" BETWEEN ? AND ?;");

         Cursor femaleheartratescusor = db.rawQuery(query2.toString(), new String[]{String.valueOf(date),
                 String.valueOf(starttime), String.valueOf(endtime)});

         float totalofallfemaleheartrates = femaleheartratescusor.getCount();
         float totalofaverageheartrates = femaleAverageHeartRateCursor.getCount();

         femaleHeartRates.add("" + femaleAverageHeartRateCursor.getCount());

         if (totalofallfemaleheartrates > 0 && totalofaverageheartrates > 0)
         {
             float percentage = (totalofaverageheartrates*100)/totalofallfemaleheartrates;

             DecimalFormat df = new DecimalFormat("0.00");

             femaleHeartRates.add( String.valueOf(df.format(percentage))
                     +  "");
         }

         femaleAverageHeartRateCursor.close();
         femaleheartratescusor.close();
         db.close();

         return femaleHeartRates;

     }

    /**
     * Returns "" when no row has this date, or the date itself otherwise. Every row is filtered to
     * the same date, so first and last can only be equal and the "first - last" form is not
     * reached here.
     */
    public String getBloodPressureDateRange(String date)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor createrow2 = db.rawQuery("SELECT * FROM " + BLOOD_PRESSURE +
                " WHERE " + BPDATE + "=?;", new String[]{String.valueOf(date)});

        String firstdate = "";
        String lastdate = "";

        if (createrow2.moveToFirst()) //check if first exist
        {
            firstdate = createrow2.getString(createrow2.getColumnIndex(BPDATE));
        }

        // With a single row, lastdate stays "" and the ONLY FIRST branch below supplies the value.
        if (createrow2.getCount()>1) {

            if (createrow2.moveToLast()) //check if last exist
            {
                lastdate = createrow2.getString(createrow2.getColumnIndex(BPDATE));
            }

        }

        String datevalue = "";

        if (!firstdate.equals("") && !lastdate.equals("")) //FIRST AND LAST CHECK
        {
            if (firstdate.equals(lastdate))
            {
                datevalue = firstdate;
            }
            else
            {
                if (!firstdate.equals(lastdate)) {
                    datevalue = firstdate + " - " + lastdate;
                }


            }

        }
        else if (!firstdate.equals("")) // ONLY FIRST DATE
        {
            datevalue = firstdate;
        }

        createrow2.close();
        db.close();
        return datevalue;
    }

    /**
     * Returns [highFeverCount] or [highFeverCount, percent] for one date. The denominator is every
     * body temperature row on that date.
     */
    public ArrayList<String> getHighFeverSummaryByDate(String date)
    {
        ArrayList<String> highFeverRecords = new ArrayList<String>();

        StringBuilder query = new StringBuilder();
        query.append("SELECT * FROM ").append(BODY_TEMPERATURE).append(" WHERE ")
                .append(BTRESULT).append("='").append(HIGHFEVER).append("' AND ")
                .append(BTDATE).append("=?;");

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor hightemperaturesCursor = db.rawQuery(query.toString(), new String[]{String.valueOf(date)});

        Cursor allbodytemperaturesCursor = db.rawQuery("SELECT * FROM " + BODY_TEMPERATURE +
                " WHERE " + BTDATE + "=?;", new String[]{String.valueOf(date)});

        float totaloftemperatures = allbodytemperaturesCursor.getCount();

        float highfevertemptotal = hightemperaturesCursor.getCount();

        highFeverRecords.add("" + hightemperaturesCursor.getCount());

        if (totaloftemperatures > 0 && highfevertemptotal > 0)
        {
            float percentage = (highfevertemptotal*100)/totaloftemperatures;

            DecimalFormat df = new DecimalFormat("0.00");

            highFeverRecords.add(String.valueOf(df.format(percentage)) + "");
        }

        hightemperaturesCursor.close();
        allbodytemperaturesCursor.close();
        db.close();

        return highFeverRecords;
    }

     /**
      * Returns [min, average, max] as truncated whole numbers, in that order, unlike the heart
      * rate lists, which put the average first.
      */
     public ArrayList<String> getBodyTemperatureStatsByRange(String date, String starttime, String endtime)
     {
         ArrayList<String> btRecordsBRSummary = new ArrayList<String>();

         StringBuilder query = new StringBuilder();
         query.append("SELECT MIN(").append(BTBTC).append(") as minbtc, MAX(").append(BTBTC).append(") as maxbtc, SUM(")
                 .append(BTBTC).append(") as sumbtc FROM ").append(BODY_TEMPERATURE).append(" WHERE ")
                 .append(BTDATE).append("=? AND ")
                 .append(BTTIME).append(" BETWEEN ? AND ?;");
         
         SQLiteDatabase db = this.getReadableDatabase();
         Cursor dtcursor = db.rawQuery(query.toString(), new String[]{String.valueOf(date),
                 String.valueOf(starttime), String.valueOf(endtime)});

         if (dtcursor.moveToFirst())
         {
             String minbtc = dtcursor.getString(dtcursor.getColumnIndex("minbtc"));
             String maxbtc = dtcursor.getString(dtcursor.getColumnIndex("maxbtc"));
             String sumallbtc = dtcursor.getString(dtcursor.getColumnIndex("sumbtc"));

             if (minbtc != null)
             {
                 float minVAL = Float.parseFloat(minbtc);
                 float maxVAL = Float.parseFloat(maxbtc);
                 float sumofallbtc = Float.parseFloat(sumallbtc);

                 // Divisor is every body temperature row in the table, whatever its date or time.
                 // It is at least 1 once matched rows exist.
                 Cursor records = db.query(BODY_TEMPERATURE, null, null, null, null, null, null);

                 // The cast binds to sumofallbtc before the division, so this is integer division.
                 // Worked example: sum 110.6 truncates to 110; with 3 rows in the table, 110 / 3 =
                 // 36.
                 String Avgbtc = String.valueOf((int) sumofallbtc / records.getCount());

                 btRecordsBRSummary.add(String.valueOf((int) minVAL));
                 btRecordsBRSummary.add(Avgbtc);
                 btRecordsBRSummary.add(String.valueOf((int) maxVAL));

                 records.close();
             }

         }

         // Always logs one record, since the aggregate query returns a single row.
         Log.e("db.info", "" + dtcursor.getCount() + "Records");

         dtcursor.close();
         db.close();

         return btRecordsBRSummary;
     }

    /**
     * Same [average, min, max] shape, for tired child readings across all dates. The divisor is
     * every child row in the table.
     */
    public ArrayList<String> getTiredChildHeartRateStats()
    {
        ArrayList<String> tiredChildHeartRateStats = new ArrayList<String>();

        StringBuilder query = new StringBuilder();
        query.append("SELECT MIN(").append(HRHR).append(") as minhr, MAX(").append(HRHR).append(") as maxhr, SUM(")
                .append(HRHR).append(") as sumhr FROM ").append(HRTABLE).append(" WHERE ")
                .append(HRCURRENTSTATUS).append("='").append(TIRED).append("' AND ")
                .append(HRGENDER).append("='").append(CHILD).append("';");

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor dtcursor = db.rawQuery(query.toString(), null);

        if (dtcursor.moveToFirst())
        {
            String minheartrate = dtcursor.getString(dtcursor.getColumnIndex("minhr"));
            String maxheartrate = dtcursor.getString(dtcursor.getColumnIndex("maxhr"));
            String sumofallheartrate = dtcursor.getString(dtcursor.getColumnIndex("sumhr"));

            if (minheartrate != null)
            {
                Cursor records = db.query(HRTABLE, null, HRGENDER + "=?", new String[]{CHILD}, null, null, null);

                float Avgheartrate = (float) Integer.parseInt(sumofallheartrate)/(float)records.getCount();
                tiredChildHeartRateStats.add(String.valueOf((int) Avgheartrate));

                tiredChildHeartRateStats.add(minheartrate);
                tiredChildHeartRateStats.add(maxheartrate);

                records.close();
            }

        }

        dtcursor.close();
        db.close();

        return tiredChildHeartRateStats;
    }

    /**
     * Sad female readings within an inclusive time window on any date. Time text must be
     * zero-padded for BETWEEN to order it correctly.
     */
    public ArrayList<String> getSadFemaleHeartRateByTime(String starttime, String endtime)
    {
        ArrayList<String> heartRateML = new ArrayList<String>();

        StringBuilder query = new StringBuilder();
        query.append("SELECT MIN(").append(HRHR).append(") as minhr, MAX(").append(HRHR).append(") as maxhr, SUM(")
                .append(HRHR).append(") as sumhr FROM ").append(HRTABLE).append(" WHERE ")
                .append(HRCURRENTSTATUS).append("='").append(SAD).append("' AND ")
                .append(HRGENDER).append("='").append(FEMALE).append("' AND ")
                .append(HRTIME).append(" BETWEEN ? AND ?;");

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor dtcursor = db.rawQuery(query.toString(), new String[]{String.valueOf(starttime),
                String.valueOf(endtime)});

        if (dtcursor.moveToFirst())
        {
            String minheartrate = dtcursor.getString(dtcursor.getColumnIndex("minhr"));
            String maxheartrate = dtcursor.getString(dtcursor.getColumnIndex("maxhr"));
            String sumofallheartrate = dtcursor.getString(dtcursor.getColumnIndex("sumhr"));

            if (minheartrate != null)
            {
                Cursor records = db.query(HRTABLE, null, HRGENDER + "=?", new String[]{FEMALE}, null, null, null);

                float Avgheartrate = (float) Integer.parseInt(sumofallheartrate)/(float)records.getCount();
                heartRateML.add(String.valueOf((int) Avgheartrate));

                heartRateML.add(minheartrate);
                heartRateML.add(maxheartrate);

                records.close();
            }

        }

        dtcursor.close();
        db.close();

        return heartRateML;
    }

    /**
     * Both BETWEEN ranges compare text, so dates need one sortable format, e.g. zero-padded year,
     * month, day. The date and time windows apply independently, not as one continuous span.
     */
    public ArrayList<String> getRestingMaleHeartRateByDateTimeRange(String startdate, String enddate, String starttime, String endtime)
    {
        ArrayList<String> heartRateML = new ArrayList<String>();

        StringBuilder query = new StringBuilder();
        query.append("SELECT MIN(").append(HRHR).append(") as minhr, MAX(").append(HRHR).append(") as maxhr, SUM(")
                .append(HRHR).append(") as sumhr FROM ").append(HRTABLE).append(" WHERE ")
                .append(HRCURRENTSTATUS).append("='").append(RESTING).append("' AND ")
                .append(HRGENDER).append("='").append(MALE).append("' AND ")
                .append(HRDATE).append(" BETWEEN ? AND ? AND ")
                .append(HRTIME).append(" BETWEEN ? AND ?;");

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor dtcursor = db.rawQuery(query.toString(), new String[]{String.valueOf(startdate),
                String.valueOf(enddate), String.valueOf(starttime), String.valueOf(endtime)});

        if (dtcursor.moveToFirst())
        {
            String minheartrate = dtcursor.getString(dtcursor.getColumnIndex("minhr"));
            String maxheartrate = dtcursor.getString(dtcursor.getColumnIndex("maxhr"));
            String sumofallheartrate = dtcursor.getString(dtcursor.getColumnIndex("sumhr"));

            if (minheartrate != null)
            {
                Cursor records = db.query(HRTABLE, null, HRGENDER + "=?", new String[]{MALE}, null, null, null);

                float Avgheartrate = (float) Integer.parseInt(sumofallheartrate)/(float)records.getCount();
                heartRateML.add(String.valueOf((int) Avgheartrate));

                heartRateML.add(minheartrate);
                heartRateML.add(maxheartrate);

                records.close();
            }

        }

        dtcursor.close();
        db.close();

        return heartRateML;
    }

    /**
     * Same as getFastingGlucoseRecords, limited to one date.
     */
    public ArrayList<GlucoseReading> getFastingGlucoseByDate(String date)
    {
        ArrayList<GlucoseReading> BGReadingsList = new ArrayList<GlucoseReading>();

        StringBuilder query = new StringBuilder();
        query.append("SELECT MIN(").append(BGGLUCOSEREADING).append(") as minreading, ").append(BGKETONELEVEL).append(", ")
                .append(BGHEMOGLIBINLEVEL).append(", ").append(BGEAG).append(", ").append(BGDCCT).append(" FROM ")
                .append(BLOOD_GLUCOSE).append(" WHERE ").append(BGCURRENTSTATUS).append("='").append(FASTING).append("' AND ")
                .append(BGDATE).append("=?;");

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor dtcursor = db.rawQuery(query.toString(), new String[]{String.valueOf(date)});

        if (dtcursor.moveToFirst())
        {
            String minglucosereading = dtcursor.getString(dtcursor.getColumnIndex("minreading"));
            String ketonelevel = dtcursor.getString(dtcursor.getColumnIndex(BGKETONELEVEL));
            String hemoglibinlevel = dtcursor.getString(dtcursor.getColumnIndex(BGHEMOGLIBINLEVEL));
            String eag = dtcursor.getString(dtcursor.getColumnIndex(BGEAG));
            String dcct = dtcursor.getString(dtcursor.getColumnIndex(BGDCCT));

            if (minglucosereading != null)
            {
                GlucoseReading glucosereading = new GlucoseReading();

                glucosereading.glucosereading = minglucosereading;
                glucosereading.ketonelevel = ketonelevel;
                glucosereading.hemoglibinlevel = hemoglibinlevel;
                glucosereading.eag = eag;
                glucosereading.dcct = dcct;

                BGReadingsList.add(glucosereading);
             }

        }

        Log.e("db.info", "" + dtcursor.getCount() + "Records");

        dtcursor.close();
        db.close();

        return BGReadingsList;
    }

    /**
     * Returns [poorCount] or [poorCount, percent] for male rows on one date. Both counts are
     * limited to that date, so the percent never exceeds 100.
     */
    public ArrayList<String> getPoorMaleHeartRateByDate(String date)
    {
        ArrayList<String> poorMaleRecords = new ArrayList<String>();

        StringBuilder query = new StringBuilder();
        query.append("SELECT * FROM ").append(HRTABLE).append(" WHERE ")
                .append(HRTRESULT).append("='").append(POOR).append("' AND ")
                .append(HRGENDER).append("='").append(MALE).append("' AND ")
                .append(HRDATE).append("=?;");

        String maleheartrates = "SELECT * FROM " + HRTABLE + " WHERE "
                + HRGENDER + "='" + MALE + "' AND " + HRDATE + "=?;";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor poormaleheartrates = db.rawQuery(query.toString(), new String[]{String.valueOf(date)});
        Cursor allmaleheartrates = db.rawQuery(maleheartrates, new String[]{String.valueOf(date)});

        float totalofallmaleheartrates = allmaleheartrates.getCount();
        float totalofpoormaleheartrates = poormaleheartrates.getCount();

        poorMaleRecords.add("" + poormaleheartrates.getCount());

        if (totalofallmaleheartrates > 0 && totalofpoormaleheartrates > 0)
        {
            float percentage = (totalofpoormaleheartrates*100)/totalofallmaleheartrates;

            DecimalFormat df = new DecimalFormat("0.00");

            poorMaleRecords.add( String.valueOf(df.format(percentage))
                    +  "");
        }

        poormaleheartrates.close();
        allmaleheartrates.close();
        db.close();

        return poorMaleRecords;
    }

    // Blood Oxygen table data
    public static final String OXYTABLE = "oxygen";
    public static final String OXYID = "id";
    public static final String OXYTDATE = "date";
    public static final String OXYTTIME = "time";
    public static final String OXYTSPO2 = "spo2";
    public static final String OXYTPAO2 = "pao2";
    public static final String OXYTCOLOR = "color";
    public static final String OXYTRESULT = "result";
    public static final String OXYTNOTES = "notes";

    /**
     * Overwrites all seven data columns of the matching oxygen row. A null argument stores NULL.
     * An unknown id changes nothing and is not reported.
     */
    public void updateOxygenRecord(String id, String date, String time,
                                   String spo2, String pao2, String color,
                                   String result, String notes)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(OXYTDATE, date);
        values.put(OXYTTIME, time);
        values.put(OXYTSPO2, spo2);
        values.put(OXYTPAO2, pao2);
        values.put(OXYTCOLOR, color);
        values.put(OXYTRESULT, result);
        values.put(OXYTNOTES, notes);

        db.update(OXYTABLE, values, OXYID+" =? ", new String[]{id});

        Log.e("db.info.oxygen", "record updated");

        db.close();
    }

    /**
     * Counts child rows whose time falls in the inclusive window, across all dates.
     */
    public int countChildHeartRateByTime(String starttime, String endtime)
    {
        StringBuilder query = new StringBuilder();
        query.append("SELECT * FROM ").append(HRTABLE).append(" WHERE ")
                .append(HRGENDER).append("='").append(CHILD).append("' AND ")
                .append(HRTIME).append(" BETWEEN ? AND ?;");

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor childHeartRateCursor = db.rawQuery(query.toString(), new String[]{String.valueOf(starttime),
                String.valueOf(endtime)});

        int count = childHeartRateCursor.getCount();
        Log.e("db.info", "" + count + "HRCRecords");

        childHeartRateCursor.close();
        db.close();

        return count;
    }

     /**
      * Like getFemaleAverageHeartRateByRange, with inclusive text BETWEEN on both date and time.
      */
     public ArrayList<String> getFemaleAverageHeartRateByDateTimeRange(String startdate, String enddate,
                                                                       String starttime, String endtime)
     {
         ArrayList<String> femaleHeartRates = new ArrayList<String>();

         StringBuilder query = new StringBuilder();
         query.append("SELECT * FROM ").append(HRTABLE).append(" WHERE ")
                 .append(HRTRESULT).append("='").append(AVERAGE).append("' AND ")
                 .append(HRGENDER).append("='").append(FEMALE).append("' AND ")
                 .append(HRDATE).append(" BETWEEN ? AND ? AND ")
                 .append(HRTIME).append(" BETWEEN ? AND ?;");

         SQLiteDatabase db = this.getReadableDatabase();
         Cursor femaleAverageHeartRateCursor = db.rawQuery(query.toString(), new String[]{String.valueOf(startdate),
                 String.valueOf(enddate), String.valueOf(starttime), String.valueOf(endtime)});

         StringBuilder query2 = new StringBuilder();
         query2.append("SELECT * FROM ").append(HRTABLE).append(" WHERE ")
                 .append(HRGENDER).append("='").append(FEMALE).append("' AND ")
                 .append(HRDATE).append(" BETWEEN ? AND ? AND ")
                 .append(HRTIME).append(" BETWEEN ? AND ?;");

         Cursor femaleheartratescusor = db.rawQuery(query2.toString(), new String[]{String.valueOf(startdate),
                 String.valueOf(enddate), String.valueOf(starttime), String.valueOf(endtime)});

         float totalofallfemaleheartrates = femaleheartratescusor.getCount();
         float totalofaverageheartrates = femaleAverageHeartRateCursor.getCount();

         femaleHeartRates.add("" + femaleAverageHeartRateCursor.getCount());

         if (totalofallfemaleheartrates > 0 && totalofaverageheartrates > 0)
         {
             float percentage = (totalofaverageheartrates*100)/totalofallfemaleheartrates;

             DecimalFormat df = new DecimalFormat("0.00");

             femaleHeartRates.add( String.valueOf(df.format(percentage))
                     +  "");
         }

         femaleAverageHeartRateCursor.close();
         femaleheartratescusor.close();
         db.close();

         return femaleHeartRates;

     }

    /**
     * Rows come from any date, so first and last can differ, giving "first - last". There is no
     * ORDER BY, so these are the first and last rows in cursor order, not necessarily the earliest
     * and latest dates.
     */
    public String getBloodPressureDateRangeByTime(String starttime, String endtime)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor createrow2 = db.rawQuery("SELECT * FROM " + BLOOD_PRESSURE +
                " WHERE " + BPTIME + " BETWEEN ? AND ?;", new String[]{String.valueOf(starttime),
                String.valueOf(endtime)});

        String firstdate = "";
        String lastdate = "";

        if (createrow2.moveToFirst()) //check if first exist
        {
            firstdate = createrow2.getString(createrow2.getColumnIndex(BPDATE));
        }

        // A single matching row leaves lastdate "" and returns just firstdate. No rows returns "".
        if (createrow2.getCount()>1) {

            if (createrow2.moveToLast()) //check if last exist
            {
                lastdate = createrow2.getString(createrow2.getColumnIndex(BPDATE));
            }

        }

        String datevalue = "";

        if (!firstdate.equals("") && !lastdate.equals("")) //FIRST AND LAST CHECK
        {
            if (firstdate.equals(lastdate))
            {
                datevalue = firstdate;
            }
            else
            {
                if (!firstdate.equals(lastdate)) {
                    datevalue = firstdate + " - " + lastdate;
                }


            }

        }
        else if (!firstdate.equals("")) // ONLY FIRST DATE
        {
            datevalue = firstdate;
        }

        createrow2.close();
        db.close();
        return datevalue;
    }

    /**
     * Returns [highFeverCount] or [highFeverCount, percent] within an inclusive time window across
     * all dates. Both counts share the window.
     */
    public ArrayList<String> getHighFeverSummaryByTime(String starttime, String endtime)
    {
        ArrayList<String> highFeverRecords = new ArrayList<String>();

        StringBuilder query = new StringBuilder();
        query.append("SELECT * FROM ").append(BODY_TEMPERATURE).append(" WHERE ")
                .append(BTRESULT).append("='").append(HIGHFEVER).append("' AND ")
                .append(BTTIME).append(" BETWEEN ? AND ?;");

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor hightemperaturesCursor = db.rawQuery(query.toString(), new String[]{String.valueOf(starttime),
                String.valueOf(endtime)});

        Cursor allbodytemperaturesCursor = db.rawQuery("SELECT * FROM " + BODY_TEMPERATURE +
                " WHERE " + BTTIME + " BETWEEN ? AND ?;", new String[]{String.valueOf(starttime),
                String.valueOf(endtime)});

        float totaloftemperatures = allbodytemperaturesCursor.getCount();

        float highfevertemptotal = hightemperaturesCursor.getCount();

        highFeverRecords.add("" + hightemperaturesCursor.getCount());

        if (totaloftemperatures > 0 && highfevertemptotal > 0)
        {
            float percentage = (highfevertemptotal*100)/totaloftemperatures;

            DecimalFormat df = new DecimalFormat("0.00");

            highFeverRecords.add(String.valueOf(df.format(percentage)) + "");
        }

        hightemperaturesCursor.close();
        allbodytemperaturesCursor.close();
        db.close();

        return highFeverRecords;
    }


}
