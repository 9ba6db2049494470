package app.health;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Read-only queries over the health tables. Each method opens the readable database and closes its
 * cursors before returning. The stats methods return [min, max, average] as strings, and the list
 * is shorter when nothing matches or the divisor is zero.
 */
public class HealthDatabase extends SQLiteOpenHelper {

    /**
     * Returns at most one record: the highest fasting reading on the given date with a time
     * between t1 and t2 inclusive.
     */
    public ArrayList<GlucoseRecord> getFastingGlucoseMax(String date, String t1, String t2) {

        ArrayList<GlucoseRecord> mList = new ArrayList<GlucoseRecord>();

        SQLiteDatabase db = this.getReadableDatabase();

        // With a single MAX() aggregate, SQLite takes ketonelevel, hemoglobinlevel, adag and dcct
        // from the row that holds the largest reading. If several rows tie, any one of them may
        // supply these values.
        String query = "SELECT MAX(glucosereading) as maxreading, ketonelevel, hemoglobinlevel, adag, dcct FROM blood_glucose WHERE currentstatus='Fasting' AND date=? AND time BETWEEN ? AND ?;";
        Cursor res = db.rawQuery( query, new String[]{ String.valueOf(date), String.valueOf(t1), String.valueOf(t2) } );
        GlucoseRecord record = null;

        if (res.moveToFirst())
        {
            String t = res.getString(res.getColumnIndex("maxreading"));
            String k = res.getString(res.getColumnIndex("ketonelevel"));
            String h = res.getString(res.getColumnIndex("hemoglobinlevel"));
            String a = res.getString(res.getColumnIndex("adag"));
            String d = res.getString(res.getColumnIndex("dcct"));

            // With no matching rows the aggregate still returns one row, all NULL. A null maximum
            // is what marks the empty case, and it leaves the list empty.
            if( t != null )
            {
                record = new GlucoseRecord();
                record.glucoseReading = t;
                record.ketoneLevel = k;
                record.hemoglobinLevel = h;
                record.adag = a;
                record.dcct = d;
                mList.add(record);
            }
        }

        // An aggregate query's cursor always holds one row, so this logs 1 whether or not anything
        // matched.
        Log.d("Records", "" + res.getCount());

        res.close();

        // This closes the helper's shared connection; the next getReadableDatabase call opens it
        // again.
        db.close();

        return mList;

    }


    public ArrayList<String> getChildFearfulHeartRateStats() {

        ArrayList<String> mList = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate WHERE currentstatus='Fearful' AND gender='Child';";
        Cursor res = db.rawQuery( query,null );

        if (res.moveToFirst())
        {
            String min = res.getString(res.getColumnIndex("minhr"));
            String max = res.getString(res.getColumnIndex("maxhr"));
            String sum = res.getString(res.getColumnIndex("sumhr"));

            // An aggregate without GROUP BY always yields exactly one row, so moveToFirst succeeds
            // even when nothing matched. A null MIN is the only sign of the empty case.
            if( min != null )
            {
                // start another query to get record count
                query = "gender=?";
                String[] args = { "Child" };
                // The divisor counts every heart_rate row with gender Child, whatever its status.
                // It can therefore differ from the number of rows the first query summed.
                Cursor resrc = db.query( "heart_rate", null, query, args,null, null,null );

                Integer cnt = resrc.getCount();

                mList.add(min);
                mList.add(max);

                if( cnt > 0 ) {
                    // Example: a sum of "300" and a count of 4 give 75.0, which is formatted as
                    // "75.00". The average is appended only when the count is positive, so the
                    // list then has three entries.
                    double avg = Double.parseDouble(sum);
                    avg = avg / cnt;
                    // "0.00" keeps at least one integer digit and exactly two decimals, and it
                    // uses the default locale's symbols. Some devices therefore print "75,00".
                    DecimalFormat df = new DecimalFormat("0.00");

                    mList.add( df.format(avg) );
                }

                resrc.close();
            }
        }

        res.close();

        db.close();

        return mList;

    }

    public ArrayList<String> getFemaleAngryHeartRateStats(String d, String t1) {

        ArrayList<String> mList = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate WHERE currentstatus='Angry' AND gender='Female' AND time BETWEEN ? AND ?;";
        // d and t1 are bound as the lower and upper time bounds. This query applies no date
        // filter.
        Cursor res = db.rawQuery( query, new String[]{ String.valueOf(d), String.valueOf(t1) } );

        if (res.moveToFirst())
        {
            String min = res.getString(res.getColumnIndex("minhr"));
            String max = res.getString(res.getColumnIndex("maxhr"));
            String sum = res.getString(res.getColumnIndex("sumhr"));

            if( min != null )
            {
                // start another query to get record count
                query = "gender=?";
                String[] args = { "Female" };
                Cursor resrc = db.query( "heart_rate", null, query, args,null, null,null );

                Integer cnt = resrc.getCount();

                mList.add(min);
                mList.add(max);

                if( cnt > 0 ) {
                    double avg = Double.parseDouble(sum);
                    avg = avg / cnt;
                    DecimalFormat df = new DecimalFormat("0.00");

                    mList.add( df.format(avg) );
                }

                resrc.close();
            }

        }

        res.close();

        db.close();

        return mList;

    }

    public ArrayList<String> getMaleAfterExerciseHeartRateStats(String d1, String d2, String t1, String t2 ) {

        ArrayList<String> mList = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate WHERE currentstatus='After Exercise' AND gender='Male' AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";
        // d1 and d2 bound the date and t1 and t2 bound the time, each inclusive at both ends. The
        // two ranges apply separately: dates from the 1st to the 3rd with times 08:00 to 10:00
        // select that morning window on each of the three days, not one continuous span.
        Cursor res = db.rawQuery( query, new String[]{ String.valueOf(d1), String.valueOf(d2), String.valueOf(t1), String.valueOf(t2) } );

        if (res.moveToFirst())
        {
            String min = res.getString(res.getColumnIndex("minhr"));
            String max = res.getString(res.getColumnIndex("maxhr"));
            String sum = res.getString(res.getColumnIndex("sumhr"));

            if( min != null )
            {
                // start another query to get record count
                query = "gender=?";
                String[] args = { "Male" };
                Cursor resrc = db.query( "heart_rate", null, query, args,null, null,null );

                Integer cnt = resrc.getCount();

                mList.add(min);
                mList.add(max);

                if( cnt > 0 ) {
                    double avg = Double.parseDouble(sum);
                    avg = avg / cnt;
                    DecimalFormat df = new DecimalFormat("0.00");

                    mList.add( df.format(avg) );
                }

                resrc.close();
            }
        }

        res.close();

        db.close();

        return mList;

    }

    public ArrayList<String> getBloodPressureStatsByDate(String d) {

        ArrayList<String> mList = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT MIN(meanarterialpressure) as minmap, MAX(meanarterialpressure) as maxmap, SUM(meanarterialpressure) as summap FROM blood_pressure WHERE date=?;";
        Cursor res = db.rawQuery( query, new String[]{ String.valueOf(d) } );

        if (res.moveToFirst())
        {
            String min = res.getString(res.getColumnIndex("minmap"));
            String max = res.getString(res.getColumnIndex("maxmap"));
            String sum = res.getString(res.getColumnIndex("summap"));

            if( min != null )
            {
                // start another query to get record count
                Cursor resrc = db.query( "blood_pressure", null, null, null,null, null,null );

                Integer cnt = resrc.getCount();

                mList.add(min);
                mList.add(max);

                if( cnt > 0 ) {
                    // Example: a sum of "280" and a count of 3 give 93.333…, formatted as "93.33".
                    double avg = Double.parseDouble(sum);
                    avg = avg / cnt;
                    DecimalFormat df = new DecimalFormat("0.00");

                    mList.add( df.format(avg) );
                }

                resrc.close();
            }
        }

        Log.d("Records", "" + res.getCount());

        res.close();

        db.close();

        return mList;

    }

    public ArrayList<String> getModerateHypoxemiaPercentage(String aDate, String aTime1, String aTime2) {

        ArrayList<String> mList = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT * FROM oxygen WHERE result='MODERATE HYPOXEMIA' AND date=? AND time BETWEEN ? AND ?;";
        Cursor res_tm1 = db.rawQuery( query, new String[]{ String.valueOf(aDate), String.valueOf(aTime1), String.valueOf(aTime2) } );

        query = "SELECT * FROM oxygen WHERE date=? AND time BETWEEN ? AND ?;";
        Cursor res_tm2 = db.rawQuery( query, new String[]{ String.valueOf(aDate), String.valueOf(aTime1), String.valueOf(aTime2) } );

        // nrec1 holds the total in the window and nrec2 the moderate-hypoxemia count, the reverse
        // of the cursor numbering.
        float nrec1 = res_tm2.getCount();
        float nrec2 = res_tm1.getCount();

        // first entry: number of matching records
        mList.add("" + res_tm1.getCount());

        // The match count is always the first entry. The percentage follows only when both counts
        // are positive, so the caller gets a single entry both for an empty window and for zero
        // matches.
        if( nrec1 > 0 && nrec2 > 0 )
        {
            DecimalFormat df = new DecimalFormat("0.00");
            // Float arithmetic keeps the fraction: 1 match out of 3 gives "33.33", where int
            // division would give 33.
            float per = nrec2 * 100 / nrec1;

            mList.add(df.format(per) + "");
        }

        res_tm1.close();
        res_tm2.close();

        db.close();

        return mList;

    }

    public int countBmiDates()
    {
        int count = -1;
        SQLiteDatabase db = this.getReadableDatabase();
        // Distinct bdate values are counted, so several entries on one day count once. An empty
        // table gives 0.
        String query = "SELECT DISTINCT bdate FROM bmicalculate";
        Cursor cur = db.rawQuery(query, null);
        count = cur.getCount();
        cur.close();
        return count;
    }

    public int getOxygenRecords( String d1, String d2, String t1, String t2 ) {

        SQLiteDatabase db = this.getReadableDatabase();

        // Both ranges are inclusive and independent: the time window is applied to every date from
        // d1 to d2.
        String query = "SELECT * FROM oxygen WHERE date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";
        Cursor res = db.rawQuery( query, new String[]{ String.valueOf(d1), String.valueOf(d2), String.valueOf(t1), String.valueOf(t2) } );

        int cnt = 0;

        // The result is the number of oxygen rows in the window, or 0 when none match.
        if( res != null )
            cnt = res.getCount();

        Log.d("OxygenRecords", "" + cnt);

        res.close();

        db.close();

        return cnt;

    }

    public ArrayList<BodyTemperatureRecord> getAllBodyTemperatures() {

        ArrayList<BodyTemperatureRecord> mList = new ArrayList<BodyTemperatureRecord>();

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res = db.query( "body_temperature", null, null, null,null, null,null );
        BodyTemperatureRecord record = null;

        // Starting before the first row, moveToNext visits every row once. An empty table gives an
        // empty list.
        while( res.moveToNext() )
        {
            // Every column is read as a string and passed in the constructor's order: id, date,
            // time, btc, btf, color, result, notes.
            record = new BodyTemperatureRecord(   res.getString( res.getColumnIndex( "id" ) ),
                                                  res.getString( res.getColumnIndex( "date" ) ), res.getString( res.getColumnIndex( "time" ) ), res.getString( res.getColumnIndex( "btc" ) ),
                                                  res.getString( res.getColumnIndex( "btf" ) ), res.getString( res.getColumnIndex( "color" ) ), res.getString( res.getColumnIndex( "result" ) ),
                                                  res.getString( res.getColumnIndex( "notes" ) ) );

            mList.add(record);
        }

        Log.d("BT Records", "" + res.getCount());

        res.close();

        db.close();

        return mList;
    }

    // Returns the count of female records with a GOOD heart rate and their percentage
    public ArrayList<String> getFemaleGoodHeartRatePercentage(String aDate1, String aDate2, String aTime1, String aTime2) {

        ArrayList<String> mList = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();

        // result must equal "GOOD" exactly. Both the date and time bounds are inclusive.
        String query = "SELECT * FROM heart_rate WHERE result='GOOD' AND gender='Female' AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";
        Cursor res_tm1 = db.rawQuery( query, new String[]{ String.valueOf(aDate1), String.valueOf(aDate2), String.valueOf(aTime1), String.valueOf(aTime2) } );

        query = "SELECT * FROM heart_rate WHERE gender='Female' AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";
        Cursor res_tm2 = db.rawQuery( query, new String[]{ String.valueOf(aDate1), String.valueOf(aDate2), String.valueOf(aTime1), String.valueOf(aTime2) } );

        // nrec1 is all Female rows in the window and nrec2 the GOOD ones. Example: 3 of 12 gives
        // "25.00".
        float nrec1 = res_tm2.getCount();
        float nrec2 = res_tm1.getCount();

        mList.add("" + res_tm1.getCount());

        if( nrec1 > 0 && nrec2 > 0 )
        {
            DecimalFormat df = new DecimalFormat("0.00");
            float per = nrec2 * 100 / nrec1;

            mList.add(df.format(per) + "");
        }

        res_tm1.close();
        res_tm2.close();

        db.close();

        return mList;

    }

    /**
     * Returns at most one record: the highest fasting reading over the inclusive date and time
     * ranges, each applied separately.
     */
    public ArrayList<GlucoseRecord> getFastingGlucoseMaxByDate(String date, String date2, String t1, String t2) {

        ArrayList<GlucoseRecord> mList = new ArrayList<GlucoseRecord>();

        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT MAX(glucosereading) as maxreading, ketonelevel, hemoglobinlevel, adag, dcct FROM blood_glucose WHERE currentstatus='Fasting' AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";
        Cursor res = db.rawQuery( query, new String[]{ String.valueOf(date), String.valueOf(date2), String.valueOf(t1), String.valueOf(t2) } );
        GlucoseRecord record = null;

        if (res.moveToFirst())
        {
            String t = res.getString(res.getColumnIndex("maxreading"));
            String k = res.getString(res.getColumnIndex("ketonelevel"));
            String h = res.getString(res.getColumnIndex("hemoglobinlevel"));
            String a = res.getString(res.getColumnIndex("adag"));
            String d = res.getString(res.getColumnIndex("dcct"));

            if( t != null ) {
                record = new GlucoseRecord(  );
                record.glucoseReading = t;
                record.ketoneLevel = k;
                record.hemoglobinLevel = h;
                record.adag = a;
                record.dcct = d;
                mList.add( record );
            }
        }

        Log.d("Records", "" + res.getCount());

        res.close();

        db.close();

        return mList;

    }

    public ArrayList<String> getChildFearfulHeartRateStatsByDate(String d) {

        ArrayList<String> mList = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate WHERE currentstatus='Fearful' AND gender='Child' AND date=?;";
        Cursor res = db.rawQuery( query, new String[]{ String.valueOf(d) } );

        if (res.moveToFirst())
        {
            String min = res.getString(res.getColumnIndex("minhr"));
            String max = res.getString(res.getColumnIndex("maxhr"));
            String sum = res.getString(res.getColumnIndex("sumhr"));

            if( min != null )
            {
                // start another query to get record count
                query = "gender=?";
                String[] args = { "Child" };
                Cursor resrc = db.query( "heart_rate", null, query, args,null, null,null );

                Integer cnt = resrc.getCount();

                mList.add(min);
                mList.add(max);

                if( cnt > 0 ) {
                    double avg = Double.parseDouble(sum);
                    avg = avg / cnt;
                    DecimalFormat df = new DecimalFormat("0.00");

                    mList.add( df.format(avg) );
                }

                resrc.close();
            }
        }

        res.close();

        db.close();

        return mList;

    }

    public ArrayList<String> getFemaleAngryHeartRateStatsByDate(String aDate1, String aDate2, String aTime1) {

        ArrayList<String> mList = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate WHERE currentstatus='Angry' AND gender='Female' AND date=? AND time BETWEEN ? AND ?;";
        // aDate1 binds to date. aDate2 and aTime1 then bind, in that order, to the lower and upper
        // time bounds.
        Cursor res = db.rawQuery( query, new String[]{ String.valueOf(aDate1), String.valueOf(aDate2), String.valueOf(aTime1) } );

        if (res.moveToFirst())
        {
            String min = res.getString(res.getColumnIndex("minhr"));
            String max = res.getString(res.getColumnIndex("maxhr"));
            String sum = res.getString(res.getColumnIndex("sumhr"));

            if( min != null )
            {
                // start another query to get record count
                query = "gender=?";
                String[] args = { "Female" };
                Cursor resrc = db.query( "heart_rate", null, query, args,null, null,null );

                Integer cnt = resrc.getCount();

                mList.add(min);
                mList.add(max);

                if( cnt > 0 ) {
                    double avg = Double.parseDouble(sum);
                    avg = avg / cnt;
                    DecimalFormat df = new DecimalFormat("0.00");

                    mList.add( df.format(avg) );
                }

                resrc.close();
            }

        }

        res.close();

        db.close();

        return mList;

    }

    public ArrayList<String> getMaleAngryHeartRateStats() {

        ArrayList<String> mList = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate WHERE currentstatus='Angry' AND gender='Male';";
        Cursor res = db.rawQuery( query,null );

        if (res.moveToFirst())
        {
            String min = res.getString(res.getColumnIndex("minhr"));
            String max = res.getString(res.getColumnIndex("maxhr"));
            String sum = res.getString(res.getColumnIndex("sumhr"));

            if( min != null )
            {
                // start another query to get record count
                query = "gender=?";
                String[] args = { "Male" };
                Cursor resrc = db.query( "heart_rate", null, query, args,null, null,null );

                Integer cnt = resrc.getCount();

                mList.add(min);
                mList.add(max);

                if( cnt > 0 ) {
                    double avg = Double.parseDouble(sum);
                    avg = avg / cnt;
                    DecimalFormat df = new DecimalFormat("0.00");

                    mList.add( df.format(avg) );
                }

                resrc.close();
            }
        }

        res.close();

        db.close();

        return mList;

    }

    public ArrayList<String> getBloodPressureStatsByTime(String t1, String t2) {

        ArrayList<String> mList = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT MIN(meanarterialpressure) as minmap, MAX(meanarterialpressure) as maxmap, SUM(meanarterialpressure) as summap FROM blood_pressure WHERE time BETWEEN ? AND ?;";
        Cursor res = db.rawQuery( query, new String[]{ String.valueOf(t1), String.valueOf(t2) } );

        if (res.moveToFirst())
        {
            String min = res.getString(res.getColumnIndex("minmap"));
            String max = res.getString(res.getColumnIndex("maxmap"));
            String sum = res.getString(res.getColumnIndex("summap"));

            if( min != null )
            {
                // start another query to get record count
                Cursor resrc = db.query( "blood_pressure", null, null, null,null, null,null );

                Integer cnt = resrc.getCount();

                mList.add(min);
                mList.add(max);

                if( cnt > 0 ) {
                    double avg = Double.parseDouble(sum);
                    avg = avg / cnt;
                    DecimalFormat df = new DecimalFormat("0.00");

                    mList.add( df.format(avg) );
                }

                resrc.close();
            }
        }

        Log.d("Records", "" + res.getCount());

        res.close();

        db.close();

        return mList;

    }

    public ArrayList<String> getModerateHypoxemiaPercentageByDateTime(String aDate1, String aDate2, String aTime1, String aTime2) {

        ArrayList<String> mList = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT * FROM oxygen WHERE result='MODERATE HYPOXEMIA' AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";
        Cursor res_tm1 = db.rawQuery( query, new String[]{ String.valueOf(aDate1), String.valueOf(aDate2), String.valueOf(aTime1), String.valueOf(aTime2) } );

        query = "SELECT * FROM oxygen WHERE date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";
        Cursor res_tm2 = db.rawQuery( query, new String[]{ String.valueOf(aDate1), String.valueOf(aDate2), String.valueOf(aTime1), String.valueOf(aTime2) } );

        // nrec1 counts all oxygen rows in the window and nrec2 the moderate-hypoxemia ones.
        // Example: 2 of 8 gives "25.00".
        float nrec1 = res_tm2.getCount();
        float nrec2 = res_tm1.getCount();

        // The match count always comes first, even when it is 0.
        mList.add("" + res_tm1.getCount());

        if( nrec1 > 0 && nrec2 > 0 )
        {
            DecimalFormat df = new DecimalFormat("0.00");
            float per = nrec2 * 100 / nrec1;

            mList.add(df.format(per) + "");
        }

        res_tm1.close();
        res_tm2.close();

        db.close();

        return mList;

    }

    public int countBmiDatesByDate(String date)
    {
        int count = -1;
        SQLiteDatabase db = this.getReadableDatabase();
        // DISTINCT on an equality match leaves at most one row, so this returns 1 when the date
        // has entries and 0 otherwise.
        String query = "SELECT DISTINCT bdate FROM bmicalculate WHERE bdate=?;";
        Cursor cur = db.rawQuery(query, new String[]{ String.valueOf(date) });
        count = cur.getCount();
        cur.close();
        return count;
    }

    // This method is used to check whether the medicine is present or not in tbl_medicine table
    public boolean medicineExists(String medicinename)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        // The name must match exactly through the bound parameter. One or more matching rows give
        // true.
        Cursor cursor = db.query("tbl_medicine",null, "medicinename =?", new String[]{medicinename}, null,null,null);

        if (cursor!=null && cursor.getCount()!=0)
        {
            cursor.close();
            db.close();
            return true;
        }
        else
        {
            cursor.close();
            db.close();
            return false;
        }
    }

    public ArrayList<String> getFemaleAboveAveragePercentage() {

        ArrayList<String> mList = new ArrayList<String>();

        String[] args = { "ABOVE AVERAGE", "Female" };

        SQLiteDatabase db = this.getReadableDatabase();

        // result must equal "ABOVE AVERAGE" exactly. The percentage is taken against all Female
        // rows, with no date or time filter.
        Cursor res_tm1 = db.query( "heart_rate", null, "result =?  and gender=?", args,null, null,null );

        Cursor res_tm2 = db.query( "heart_rate", null, "gender=?", new String[]{ "Female" },null, null,null );

        // nrec1 is the Female total and nrec2 the above-average count. When either is zero, only
        // the count is returned.
        float nrec1 = res_tm2.getCount();
        float nrec2 = res_tm1.getCount();

        mList.add("" + res_tm1.getCount());

        if( nrec1 > 0 && nrec2 > 0 )
        {
            DecimalFormat df = new DecimalFormat("0.00");
            float per = nrec2 * 100 / nrec1;

            mList.add(df.format(per) + "");
        }

        res_tm1.close();
        res_tm2.close();

        db.close();

        return mList;

    }

    public ArrayList<BodyTemperatureRecord> getBodyTemperaturesByDate(String date) {

        ArrayList<BodyTemperatureRecord> mList = new ArrayList<BodyTemperatureRecord>();

        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT * FROM body_temperature WHERE date=?;";
        Cursor res = db.rawQuery( query, new String[]{ String.valueOf(date) } );
        BodyTemperatureRecord record = null;

        // Each row for the exact date string becomes one record. When no row matches, the list is
        // empty.
        while( res.moveToNext() )
        {
            record = new BodyTemperatureRecord(   res.getString( res.getColumnIndex( "id" ) ),
                                                  res.getString( res.getColumnIndex( "date" ) ), res.getString( res.getColumnIndex( "time" ) ), res.getString( res.getColumnIndex( "btc" ) ),
                                                  res.getString( res.getColumnIndex( "btf" ) ), res.getString( res.getColumnIndex( "color" ) ), res.getString( res.getColumnIndex( "result" ) ),
                                                  res.getString( res.getColumnIndex( "notes" ) ) );

            mList.add(record);
        }

        Log.d("BT Records", "" + res.getCount());

        res.close();

        db.close();

        return mList;
    }

    // This method is to get the good heart rate count and its percentage in Male category
    public ArrayList<String> getMaleGoodHeartRatePercentage() {

        ArrayList<String> mList = new ArrayList<String>();

        String[] args = { "GOOD", "Male" };

        SQLiteDatabase db = this.getReadableDatabase();

        // result must equal "GOOD" exactly. The base is every Male row, with no date or time
        // filter.
        Cursor res_tm1 = db.query( "heart_rate", null, "result =?  and gender=?", args,null, null,null );

        Cursor res_tm2 = db.query( "heart_rate", null, "gender=?", new String[]{ "Male" },null, null,null );

        // nrec1 is the Male total and nrec2 the GOOD count. Example: 5 of 8 gives "62.50".
        float nrec1 = res_tm2.getCount();
        float nrec2 = res_tm1.getCount();

        mList.add("" + res_tm1.getCount());

        if( nrec1 > 0 && nrec2 > 0 )
        {
            DecimalFormat df = new DecimalFormat("0.00");
            float per = nrec2 * 100 / nrec1;

            mList.add(df.format(per) + "");
        }

        res_tm1.close();
        res_tm2.close();

        db.close();

        return mList;

    }

}
