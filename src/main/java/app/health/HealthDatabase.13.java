package app.health;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Every query method here opens the database, reads, and closes it before returning. When nothing
 * matches, it returns an empty list, a shorter list, 0 or "", never null.
 */
public class HealthDatabase extends SQLiteOpenHelper
{
    /**
     * Returns [average, min, max] of Female Unwell heart rates on the given date within the
     * inclusive time window, or an empty list when no row matches.
     */
    public ArrayList<String> getFemaleUnwellHeartRateStats(String date, String timemorning, String timenight)
    {
        //return female unwell stats
        ArrayList<String> femaleunwellheartratestats = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        //fetch female unwell stats
        String FEMALE_UNWELL_STATS_SELECT_QUERY = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate WHERE currentstatus='Unwell' AND gender='Female' AND date=? AND time BETWEEN ? AND ?;";
        // String.valueOf on a null argument gives the text "null", so a null date or time only
        // matches rows holding that text instead of failing at bind time.
        Cursor cursor = db.rawQuery(FEMALE_UNWELL_STATS_SELECT_QUERY, new String[]{String.valueOf(date), String.valueOf(timemorning), String.valueOf(timenight)});

        // An aggregate query without GROUP BY always returns exactly one row, so this is true even
        // when nothing matches. An empty match shows up as NULL aggregates instead.
        if(cursor.moveToFirst())
        {
            String minreading = cursor.getString(cursor.getColumnIndex("minhr"));
            String maxreading = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumreading = cursor.getString(cursor.getColumnIndex("sumhr"));

            // A NULL MIN means no row passed the filter. A non-null MIN also means at least one
            // Female row exists, so the divisor below is at least 1.
            if(minreading!=null)
            {
                //fetch count of all records
                int count;

                //run a query
                Cursor c = db.query("heart_rate", null, "gender=?", new String[]{"Female"}, null, null, null);

                // This counts every Female row regardless of status, date or time, so the divisor
                // can be larger than the number of rows that were summed.
                count = c.getCount(); //count total number of records from cursor

                //calculate avg reading
                int totalsum = Integer.parseInt(sumreading);
                // parseInt above needs SUM to come back as a whole number; a stored value such as
                // 72.5 makes it "215.5" and parsing throws. Division truncates: 3 Unwell rows
                // summing 215 with 10 Female rows in total gives 21.
                int avgreading = totalsum / count;

                //store female unwell stats
                femaleunwellheartratestats.add(Integer.toString(avgreading));
                // The order is fixed: average at index 0, then min and max as the strings SQLite
                // returned. Callers read the values by position.
                femaleunwellheartratestats.add(minreading);
                femaleunwellheartratestats.add(maxreading);
                c.close();
            }
        }

        cursor.close();
        // The helper hands out one shared database object, so closing it here closes it for any
        // other holder too; the next getReadableDatabase call reopens it.
        db.close();

        return femaleunwellheartratestats;
    }

    /**
     * Same shape as getFemaleUnwellHeartRateStats, but with no date or time filter.
     */
    public ArrayList<String> getMaleUnwellHeartRateStats()
    {
        //return male unwell stats
        ArrayList<String> maleunwellheartratestats = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        //fetch male unwell stats
        String MALE_UNWELL_STATS_SELECT_QUERY = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate WHERE currentstatus='Unwell' AND gender='Male';";
        Cursor cursor = db.rawQuery(MALE_UNWELL_STATS_SELECT_QUERY, null);

        if(cursor.moveToFirst())
        {
            String minreading = cursor.getString(cursor.getColumnIndex("minhr"));
            String maxreading = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumreading = cursor.getString(cursor.getColumnIndex("sumhr"));

            if(minreading!=null)
            {
                int count;

                //run a query
                Cursor c = db.query("heart_rate", null, "gender=?", new String[]{"Male"}, null, null, null);

                // The divisor counts all Male rows, not only Unwell ones.
                count = c.getCount(); //count total number of records from cursor

                //calculate avg reading
                int totalsum = Integer.parseInt(sumreading);
                int avgreading = totalsum / count;

                //store male unwell stats
                maleunwellheartratestats.add(Integer.toString(avgreading));
                maleunwellheartratestats.add(minreading);
                maleunwellheartratestats.add(maxreading);
                c.close();
            }
        }

        cursor.close();
        db.close();

        return maleunwellheartratestats;
    }

    /**
     * Returns at most one GlucoseReading: the lowest Pre-meal reading inside the time window,
     * taken across all dates.
     */
    public ArrayList<GlucoseReading> getPreMealGlucoseReadings(String timemorning, String timenight)
    {
        //return pre-meal glucose readings
        ArrayList<GlucoseReading> preMealglucoseReadings = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        //fetch pre-meal glucose reading
        //table name: blood_glucose ; columns: currentstatus, glucosereading
        String PRE_MEAL_GLUCOSE_SELECT_QUERY = "SELECT MIN(glucosereading) as minreading, ketonelevel, hemoglobinlevel, adag, dcct FROM blood_glucose WHERE currentstatus='Pre-meal' AND time BETWEEN ? AND ?;";
        // With a single MIN aggregate, SQLite fills the bare columns ketonelevel, hemoglobinlevel,
        // adag and dcct from the row that holds the minimum.
        Cursor cursor = db.rawQuery(PRE_MEAL_GLUCOSE_SELECT_QUERY, new String[]{String.valueOf(timemorning), String.valueOf(timenight)});

        // This aggregate cursor always has one row, so the count logged below is always 1,
        // whatever matched.
        if(cursor.moveToFirst())
        {
            String minreading = cursor.getString(cursor.getColumnIndex("minreading"));
            String ketone = cursor.getString(cursor.getColumnIndex("ketonelevel"));
            String hemoglobin = cursor.getString(cursor.getColumnIndex("hemoglobinlevel"));
            String adag = cursor.getString(cursor.getColumnIndex("adag"));
            String dcct = cursor.getString(cursor.getColumnIndex("dcct"));

            // A NULL minimum means no Pre-meal row fell in the window, and the list stays empty.
            if(minreading!=null)
            {
                //store pre-meal glucose reading
                GlucoseReading gr = new GlucoseReading();
                gr.glucoseReading = minreading;
                gr.ketoneLevel = ketone;
                gr.hemoglobinLevel = hemoglobin;
                gr.adag = adag;
                gr.dcct = dcct;
                preMealglucoseReadings.add(gr);
            }
        }

        //log record count and close
        Log.d("Records", "" + cursor.getCount());
        cursor.close();
        db.close();

        return preMealglucoseReadings;
    }

    /**
     * Returns [count] or [count, percentage] for SEVERE HYPOXEMIA among oxygen rows on the date.
     * The percentage is added only when both counts are non-zero.
     */
    public ArrayList<String> getSevereHypoxemiaPercentageByDate(String date)
    {
        //return severe hypoxemia percentage
        ArrayList<String> severehypoxemiapercentage = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        //fetch severe hypoxemia records
        //table name: oxygen ; columns: result, date, time
        String SEVERE_HYPOXEMIA_SELECT_QUERY = "SELECT * FROM oxygen WHERE result='SEVERE HYPOXEMIA' AND date=?;";
        Cursor criticalcursor = db.rawQuery(SEVERE_HYPOXEMIA_SELECT_QUERY, new String[]{String.valueOf(date)});

        //fetch all records
        String ALL_OXY_SELECT_QUERY = "SELECT * FROM oxygen WHERE date=?;";
        Cursor cursor = db.rawQuery(ALL_OXY_SELECT_QUERY, new String[]{String.valueOf(date)});

        // The counts are floats so the division below is floating point. With no rows it is 0/0 =
        // NaN, which the guard below keeps out of the list.
        float totalcount = cursor.getCount();
        float criticalcount = criticalcursor.getCount();

        //calculate critical percentage
        float percentage = (criticalcount * 100)/totalcount;

        //store info
        severehypoxemiapercentage.add("" + criticalcursor.getCount());

        // The critical rows are a subset of all rows, so a positive critical count already implies
        // a positive total. For example, 3 of 8 rows gives "37.50".
        if((totalcount > 0) && (criticalcount > 0))
        {
            // DecimalFormat follows the default locale, so the separator may be a comma. It rounds
            // half-even to two places.
            DecimalFormat df = new DecimalFormat("0.00");
            String pstring = df.format(percentage);
            severehypoxemiapercentage.add(pstring);
        }

        criticalcursor.close();
        cursor.close();
        db.close();

        return severehypoxemiapercentage;
    }

    /**
     * Full rows are loaded here only so the cursor's count can be read.
     */
    public int countHeartRateRecordsByDateTime(String date, String timemorning, String timenight)
    {
        SQLiteDatabase db = getReadableDatabase();

        // BETWEEN includes both ends, and nothing matches if timemorning sorts after timenight.
        // The bounds are bound as strings, so they must use the stored format to compare in the
        // right order.
        String HEARTRATES_SELECT_QUERY = "SELECT * FROM heart_rate WHERE date=? AND time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(HEARTRATES_SELECT_QUERY, new String[]{String.valueOf(date), String.valueOf(timemorning), String.valueOf(timenight)});

        int count = cursor.getCount();
        Log.d("HRRecords", "" + count);
        cursor.close();
        db.close();

        return count;
    }

    /**
     * Same [count] or [count, percentage] shape as the oxygen method, for BELOW AVERAGE among Male
     * rows on the date and in the window.
     */
    public ArrayList<String> getMaleBelowAverageHeartRatePercentage(String date, String timemorning, String timenight)
    {
        //return male below average heart rate percentage
        ArrayList<String> malebaheartratepercentage = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        //fetch male below average heart rate records
        //table name: heart_rate ; columns: result, gender, date, time
        String MALE_BELOW_AVG_HEARTRATES_SELECT_QUERY = "SELECT * FROM heart_rate WHERE result='BELOW AVERAGE' AND gender='Male' AND date=? AND time BETWEEN ? AND ?;";
        Cursor madcursor = db.rawQuery(MALE_BELOW_AVG_HEARTRATES_SELECT_QUERY, new String[]{String.valueOf(date), String.valueOf(timemorning), String.valueOf(timenight)});

        //fetch all male records
        String MALE_HEARTRATES_SELECT_QUERY = "SELECT * FROM heart_rate WHERE gender='Male' AND date=? AND time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(MALE_HEARTRATES_SELECT_QUERY, new String[]{String.valueOf(date), String.valueOf(timemorning), String.valueOf(timenight)});

        // Both cursors use the same date and window, so the BELOW AVERAGE count never exceeds the
        // Male total.
        float totalcount = cursor.getCount();
        float madcount = madcursor.getCount();

        //calculate below average percentage
        float percentage = (madcount * 100)/totalcount;

        //store info
        malebaheartratepercentage.add("" + madcursor.getCount());

        if((totalcount > 0) && (madcount > 0))
        {
            DecimalFormat df = new DecimalFormat("0.00");
            String pstring = df.format(percentage);
            malebaheartratepercentage.add(pstring);
        }

        madcursor.close();
        cursor.close();
        db.close();

        return malebaheartratepercentage;
    }

    /**
     * Returns the first row's date, "first - last" when the first and last rows differ, or "" when
     * none match. Since every row here shares the one date, the result is that date or "".
     */
    public String getOxygenDateRange(String date, String timemorning, String timenight)
    {
        SQLiteDatabase db = getReadableDatabase();

        String OXYGEN_DATE_SELECT_QUERY = "SELECT * FROM oxygen WHERE date=? AND time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(OXYGEN_DATE_SELECT_QUERY, new String[]{String.valueOf(date), String.valueOf(timemorning), String.valueOf(timenight)});

        String firstdate = "";
        if(cursor.moveToFirst())
            firstdate = cursor.getString(cursor.getColumnIndex("date")); //store first date

        String lastdate = "";
        int records = cursor.getCount();
        // With a single row, lastdate stays "" and the firstdate-only branch below is taken.
        if(records > 1)
        {
            if(cursor.moveToLast())
                lastdate = cursor.getString(cursor.getColumnIndex("date")); //store last date
        }

        String datestr = "";
        if((firstdate.equals("")==false) && (lastdate.equals("")==false))
        {
            if(firstdate.equals(lastdate))
                datestr = firstdate;
            else
            if(firstdate.equals(lastdate)==false)
                datestr = firstdate + " - " + lastdate;
        }
        else
        if(firstdate.equals("")==false)
            datestr = firstdate;

        cursor.close();
        db.close();

        return datestr;
    }

    public ArrayList<String> getLowBloodPressurePercentageByDateTime(String date, String timemorning, String timenight)
    {
        //return low blood pressure percentage
        ArrayList<String> lowbloodpressurepercentage = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        //fetch low blood pressure records
        //table name: blood_pressure ; columns: result, date, time
        String LOW_BP_SELECT_QUERY = "SELECT * FROM blood_pressure WHERE result='LOW BLOOD PRESSURE (HYPOTENSION)' AND date=? AND time BETWEEN ? AND ?;";
        // The result text must equal the stored string exactly, including the bracketed part.
        // Otherwise the count is 0 and only [0] is returned.
        Cursor lowbpcursor = db.rawQuery(LOW_BP_SELECT_QUERY, new String[]{String.valueOf(date), String.valueOf(timemorning), String.valueOf(timenight)});

        //fetch all records
        String ALL_BP_SELECT_QUERY = "SELECT * FROM blood_pressure WHERE date=? AND time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(ALL_BP_SELECT_QUERY, new String[]{String.valueOf(date), String.valueOf(timemorning), String.valueOf(timenight)});

        float totalcount = cursor.getCount();
        float lowbpcount = lowbpcursor.getCount();

        //calculate low blood pressure percentage
        float percentage = (lowbpcount * 100)/totalcount;

        //store info
        lowbloodpressurepercentage.add("" + lowbpcursor.getCount());

        if((totalcount > 0) && (lowbpcount > 0))
        {
            DecimalFormat df = new DecimalFormat("0.00");
            String pstring = df.format(percentage);
            lowbloodpressurepercentage.add(pstring);
        }

        lowbpcursor.close();
        cursor.close();
        db.close();

        return lowbloodpressurepercentage;
    }

    /**
     * No date or time filter; the average divides by the count of all Child rows, whatever their
     * status.
     */
    public ArrayList<String> getChildBeforeExerciseHeartRateStats()
    {
        //return child before exercise stats
        ArrayList<String> childbeforeexerciseheartratestats = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        //fetch child before exercise stats
        String CHILD_BEFORE_EXERCISE_STATS_SELECT_QUERY = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate WHERE currentstatus='Before Exercise' AND gender='Child';";
        Cursor cursor = db.rawQuery(CHILD_BEFORE_EXERCISE_STATS_SELECT_QUERY, null);

        if(cursor.moveToFirst())
        {
            String minreading = cursor.getString(cursor.getColumnIndex("minhr"));
            String maxreading = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumreading = cursor.getString(cursor.getColumnIndex("sumhr"));

            if(minreading!=null)
            {
                int count;

                //run a query
                Cursor c = db.query("heart_rate", null, "gender=?", new String[]{"Child"}, null, null, null);

                count = c.getCount(); //count total number of records from cursor

                //calculate avg reading
                int totalsum = Integer.parseInt(sumreading);
                int avgreading = totalsum / count;

                //store child before exercise stats
                childbeforeexerciseheartratestats.add(Integer.toString(avgreading));
                childbeforeexerciseheartratestats.add(minreading);
                childbeforeexerciseheartratestats.add(maxreading);
                c.close();
            }
        }

        cursor.close();
        db.close();

        return childbeforeexerciseheartratestats;
    }

    /**
     * Covers all dates within the daily time window; the divisor counts every Female row.
     */
    public ArrayList<String> getFemaleAfterExerciseHeartRateStats(String timemorning, String timenight)
    {
        //return female after exercise stats
        ArrayList<String> femaleafterexerciseheartratestats = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        //fetch female after exercise stats
        String FEMALE_AFTER_EXERCISE_STATS_SELECT_QUERY = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate WHERE currentstatus='After Exercise' AND gender='Female' AND time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(FEMALE_AFTER_EXERCISE_STATS_SELECT_QUERY, new String[]{String.valueOf(timemorning), String.valueOf(timenight)});

        if(cursor.moveToFirst())
        {
            String minreading = cursor.getString(cursor.getColumnIndex("minhr"));
            String maxreading = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumreading = cursor.getString(cursor.getColumnIndex("sumhr"));

            if(minreading!=null)
            {
                //fetch count of all female records
                int count;

                //run a query
                Cursor c = db.query("heart_rate", null, "gender=?", new String[]{"Female"}, null, null, null);

                count = c.getCount(); //count total number of records from cursor

                //calculate avg reading
                int totalsum = Integer.parseInt(sumreading);
                int avgreading = totalsum / count;

                //store female after exercise stats
                femaleafterexerciseheartratestats.add(Integer.toString(avgreading));
                femaleafterexerciseheartratestats.add(minreading);
                femaleafterexerciseheartratestats.add(maxreading);
                c.close();
            }
        }

        cursor.close();
        db.close();

        return femaleafterexerciseheartratestats;
    }

    /**
     * The date range is inclusive, like the time window, and dates compare as stored. The divisor
     * still counts all Female rows, outside the range as well.
     */
    public ArrayList<String> getFemaleUnwellHeartRateStatsByDateRange(String fromdate, String todate, String timemorning, String timenight)
    {
        //return female unwell stats
        ArrayList<String> femaleunwellheartratestats = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        //fetch female unwell stats
        String FEMALE_UNWELL_STATS_SELECT_QUERY = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate WHERE currentstatus='Unwell' AND gender='Female' AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(FEMALE_UNWELL_STATS_SELECT_QUERY, new String[]{String.valueOf(fromdate), String.valueOf(todate), String.valueOf(timemorning), String.valueOf(timenight)});

        if(cursor.moveToFirst())
        {
            String minreading = cursor.getString(cursor.getColumnIndex("minhr"));
            String maxreading = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumreading = cursor.getString(cursor.getColumnIndex("sumhr"));

            if(minreading!=null)
            {
                //fetch count of all records
                int count;

                //run a query
                Cursor c = db.query("heart_rate", null, "gender=?", new String[]{"Female"}, null, null, null);

                count = c.getCount(); //count total number of records from cursor

                //calculate avg reading
                int totalsum = Integer.parseInt(sumreading);
                int avgreading = totalsum / count;

                //store female unwell stats
                femaleunwellheartratestats.add(Integer.toString(avgreading));
                femaleunwellheartratestats.add(minreading);
                femaleunwellheartratestats.add(maxreading);
                c.close();
            }
        }

        cursor.close();
        db.close();

        return femaleunwellheartratestats;
    }

    /**
     * Filters by date only, with no time window.
     */
    public ArrayList<String> getMaleUnwellHeartRateStatsByDate(String date)
    {
        //return male unwell stats
        ArrayList<String> maleunwellheartratestats = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        //fetch male unwell stats
        String MALE_UNWELL_STATS_SELECT_QUERY = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate WHERE currentstatus='Unwell' AND gender='Male' AND date=?;";
        Cursor cursor = db.rawQuery(MALE_UNWELL_STATS_SELECT_QUERY, new String[]{String.valueOf(date)});

        if(cursor.moveToFirst())
        {
            String minreading = cursor.getString(cursor.getColumnIndex("minhr"));
            String maxreading = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumreading = cursor.getString(cursor.getColumnIndex("sumhr"));

            if(minreading!=null)
            {
                int count;

                //run a query
                Cursor c = db.query("heart_rate", null, "gender=?", new String[]{"Male"}, null, null, null);

                count = c.getCount(); //count total number of records from cursor

                //calculate avg reading
                int totalsum = Integer.parseInt(sumreading);
                int avgreading = totalsum / count;

                //store male unwell stats
                maleunwellheartratestats.add(Integer.toString(avgreading));
                maleunwellheartratestats.add(minreading);
                maleunwellheartratestats.add(maxreading);
                c.close();
            }
        }

        cursor.close();
        db.close();

        return maleunwellheartratestats;
    }

    /**
     * Same as getPreMealGlucoseReadings, restricted to one date.
     */
    public ArrayList<GlucoseReading> getPreMealGlucoseReadingsByDateTime(String date, String timemorning, String timenight)
    {
        //return pre-meal glucose readings
        ArrayList<GlucoseReading> preMealglucoseReadings = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        //fetch pre-meal glucose reading
        //table name: blood_glucose ; columns: currentstatus, glucosereading
        String PRE_MEAL_GLUCOSE_SELECT_QUERY = "SELECT MIN(glucosereading) as minreading, ketonelevel, hemoglobinlevel, adag, dcct FROM blood_glucose WHERE currentstatus='Pre-meal' AND date=? AND time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(PRE_MEAL_GLUCOSE_SELECT_QUERY, new String[]{String.valueOf(date), String.valueOf(timemorning), String.valueOf(timenight)});

        if(cursor.moveToFirst())
        {
            String minreading = cursor.getString(cursor.getColumnIndex("minreading"));
            String ketone = cursor.getString(cursor.getColumnIndex("ketonelevel"));
            String hemoglobin = cursor.getString(cursor.getColumnIndex("hemoglobinlevel"));
            String adag = cursor.getString(cursor.getColumnIndex("adag"));
            String dcct = cursor.getString(cursor.getColumnIndex("dcct"));

            if(minreading!=null)
            {
                //store pre-meal glucose reading
                GlucoseReading gr = new GlucoseReading();
                gr.glucoseReading = minreading;
                gr.ketoneLevel = ketone;
                gr.hemoglobinLevel = hemoglobin;
                gr.adag = adag;
                gr.dcct = dcct;
                preMealglucoseReadings.add(gr);
            }
        }

        //log record count and close
        Log.d("Records", "" + cursor.getCount());
        cursor.close();
        db.close();

        return preMealglucoseReadings;
    }

    /**
     * There is no date filter, so the time window applies to every day in the table.
     */
    public ArrayList<String> getSevereHypoxemiaPercentageByTime(String timemorning, String timenight)
    {
        //return severe hypoxemia percentage
        ArrayList<String> severehypoxemiapercentage = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        //fetch severe hypoxemia records
        //table name: oxygen ; columns: result, date, time
        String SEVERE_HYPOXEMIA_SELECT_QUERY = "SELECT * FROM oxygen WHERE result='SEVERE HYPOXEMIA' AND time BETWEEN ? AND ?;";
        Cursor criticalcursor = db.rawQuery(SEVERE_HYPOXEMIA_SELECT_QUERY, new String[]{String.valueOf(timemorning), String.valueOf(timenight)});

        //fetch all records
        String ALL_OXY_SELECT_QUERY = "SELECT * FROM oxygen WHERE time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(ALL_OXY_SELECT_QUERY, new String[]{String.valueOf(timemorning), String.valueOf(timenight)});

        float totalcount = cursor.getCount();
        float criticalcount = criticalcursor.getCount();

        //calculate critical percentage
        float percentage = (criticalcount * 100)/totalcount;

        //store info
        severehypoxemiapercentage.add("" + criticalcursor.getCount());

        if((totalcount > 0) && (criticalcount > 0))
        {
            DecimalFormat df = new DecimalFormat("0.00");
            String pstring = df.format(percentage);
            severehypoxemiapercentage.add(pstring);
        }

        criticalcursor.close();
        cursor.close();
        db.close();

        return severehypoxemiapercentage;
    }

    /**
     * A row must pass both ranges. The time window therefore applies within each day, not from
     * fromdate's morning through todate's night.
     */
    public int countHeartRateRecordsByDateRange(String fromdate, String todate, String timemorning, String timenight)
    {
        SQLiteDatabase db = getReadableDatabase();

        String HEARTRATES_SELECT_QUERY = "SELECT * FROM heart_rate WHERE date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(HEARTRATES_SELECT_QUERY, new String[]{String.valueOf(fromdate), String.valueOf(todate), String.valueOf(timemorning), String.valueOf(timenight)});

        int count = cursor.getCount();
        Log.d("HRRecords", "" + count);
        cursor.close();
        db.close();

        return count;
    }

    /**
     * Same rule as the single-date version: a percentage appears only when both counts are
     * non-zero. For example, 1 of 3 rows gives "33.33".
     */
    public ArrayList<String> getMaleBelowAverageHeartRatePercentageByRange(String fromdate, String todate, String timemorning, String timenight)
    {
        //return male below average heart rate percentage
        ArrayList<String> malebaheartratepercentage = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        //fetch male below average heart rate records
        //table name: heart_rate ; columns: result, gender, date, time
        String MALE_BELOW_AVG_HEARTRATES_SELECT_QUERY = "SELECT * FROM heart_rate WHERE result='BELOW AVERAGE' AND gender='Male' AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";
        Cursor madcursor = db.rawQuery(MALE_BELOW_AVG_HEARTRATES_SELECT_QUERY, new String[]{String.valueOf(fromdate), String.valueOf(todate), String.valueOf(timemorning), String.valueOf(timenight)});

        //fetch all male records
        String MALE_HEARTRATES_SELECT_QUERY = "SELECT * FROM heart_rate WHERE gender='Male' AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(MALE_HEARTRATES_SELECT_QUERY, new String[]{String.valueOf(fromdate), String.valueOf(todate), String.valueOf(timemorning), String.valueOf(timenight)});

        float totalcount = cursor.getCount();
        float madcount = madcursor.getCount();

        //calculate below average percentage
        float percentage = (madcount * 100)/totalcount;

        //store info
        malebaheartratepercentage.add("" + madcursor.getCount());

        if((totalcount > 0) && (madcount > 0))
        {
            DecimalFormat df = new DecimalFormat("0.00");
            String pstring = df.format(percentage);
            malebaheartratepercentage.add(pstring);
        }

        madcursor.close();
        cursor.close();
        db.close();

        return malebaheartratepercentage;
    }

    /**
     * There is no ORDER BY, so "first" and "last" follow the cursor's row order and are not
     * guaranteed to be the earliest and latest dates.
     */
    public String getOxygenDateRangeByDateTime(String fromdate, String todate, String timemorning, String timenight)
    {
        SQLiteDatabase db = getReadableDatabase();

        String OXYGEN_DATE_SELECT_QUERY = "SELECT * FROM oxygen WHERE date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(OXYGEN_DATE_SELECT_QUERY, new String[]{String.valueOf(fromdate), String.valueOf(todate), String.valueOf(timemorning), String.valueOf(timenight)});

        String firstdate = "";
        if(cursor.moveToFirst())
            firstdate = cursor.getString(cursor.getColumnIndex("date")); //store first date

        String lastdate = "";
        int records = cursor.getCount();
        // With exactly one row, only firstdate is set and the result is that single date.
        if(records > 1)
        {
            if(cursor.moveToLast())
                lastdate = cursor.getString(cursor.getColumnIndex("date")); //store last date
        }

        String datestr = "";
        if((firstdate.equals("")==false) && (lastdate.equals("")==false))
        {
            if(firstdate.equals(lastdate))
                datestr = firstdate;
            else
            if(firstdate.equals(lastdate)==false)
                datestr = firstdate + " - " + lastdate;
        }
        else
        if(firstdate.equals("")==false)
            datestr = firstdate;

        cursor.close();
        db.close();

        return datestr;
    }

    /**
     * Same shape as getLowBloodPressurePercentageByDateTime, over an inclusive date range combined
     * with the daily time window.
     */
    public ArrayList<String> getLowBloodPressurePercentageByRange(String fromdate, String todate, String timemorning, String timenight)
    {
        //return low blood pressure percentage
        ArrayList<String> lowbloodpressurepercentage = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        //fetch low blood pressure records
        //table name: blood_pressure ; columns: result, date, time
        String LOW_BP_SELECT_QUERY = "SELECT * FROM blood_pressure WHERE result='LOW BLOOD PRESSURE (HYPOTENSION)' AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";
        Cursor lowbpcursor = db.rawQuery(LOW_BP_SELECT_QUERY, new String[]{String.valueOf(fromdate), String.valueOf(todate), String.valueOf(timemorning), String.valueOf(timenight)});

        //fetch all records
        String ALL_BP_SELECT_QUERY = "SELECT * FROM blood_pressure WHERE date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(ALL_BP_SELECT_QUERY, new String[]{String.valueOf(fromdate), String.valueOf(todate), String.valueOf(timemorning), String.valueOf(timenight)});

        float totalcount = cursor.getCount();
        float lowbpcount = lowbpcursor.getCount();

        //calculate low blood pressure percentage
        float percentage = (lowbpcount * 100)/totalcount;

        //store info
        lowbloodpressurepercentage.add("" + lowbpcursor.getCount());

        if((totalcount > 0) && (lowbpcount > 0))
        {
            DecimalFormat df = new DecimalFormat("0.00");
            String pstring = df.format(percentage);
            lowbloodpressurepercentage.add(pstring);
        }

        lowbpcursor.close();
        cursor.close();
        db.close();

        return lowbloodpressurepercentage;
    }
}
