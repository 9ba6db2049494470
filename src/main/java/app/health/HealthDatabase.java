package app.health;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class HealthDatabase extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper run its upgrade path the next time an existing
     * database file is opened.
     */
    private static final int db_version 			    = 2;
    private static final String db_name 				= "db_health_.db";

    public HealthDatabase(Context context) { super(context, db_name, null, db_version); }

    /** counts all records of the Body Temperature table. */
    public int bodyTemperatureRecords() 
    {
        String tbl_bt 			= "body_temperature";
        SQLiteDatabase db 		= getReadableDatabase();
        Cursor data 			= db.query(tbl_bt, null, null,null,null,null,null);

        return ConvenienceHelpers.countRecords(data, new StringBuilder(), "", "BTRecords", db);
    }

   /** gives the records with "AVERAGE" heart rate result for child within a time range,
    *  followed by their percentage of all child heart rate records in that range.
    *  @param f_time start of the time range.
    *  @param l_time end of the time range.
    *  @returns array of string containing the records and percent.
    */
    public ArrayList<String> childAverageHeartRatePercentInTimeRange(String f_time, String l_time) 
    {
        ArrayList<String> data 			= new ArrayList<>();

        String tbl_heart_rate 			= "heart_rate";

        SQLiteDatabase db 				= getReadableDatabase();
        Cursor record;
        Cursor model;

        // Both queries share the child filter and the same time range, so the AVERAGE rows are
        // always a subset of the total and the share stays between 0 and 100.
        String query_child_average_hr 	= "SELECT * FROM "
                                          + tbl_heart_rate
                                          + " WHERE "
                                          + "result"
                                          + "='AVERAGE' AND "
                                          + "gender"
                                          + "='Child'"
                                          + " AND "
                                          + "time"
                                          + " BETWEEN ? AND ?;";
        String query_child 				= "SELECT * FROM "
                                          + tbl_heart_rate
                                          + " WHERE "
                                          + "gender"
                                          + "='Child'"
                                          + " AND "
                                          + "time"
                                          + " BETWEEN ? AND ?;";

        // BETWEEN includes both ends. If f_time sorts after l_time, neither query matches and no
        // percentage is added.
        record 							= db.rawQuery(query_child_average_hr, new String[] {f_time, l_time});
        model 							= db.rawQuery(query_child, new String[] {f_time, l_time});

        float total 					= model.getCount();

        float rec_count;

        rec_count 						= record.getCount();

        ConvenienceHelpers.addCount(record, new StringBuilder(), "", data);

        // The total check keeps the division away from zero. The rec_count check means no
        // percentage line is added when nothing matched. Example: 3 matches out of 8 records gives
        // 3 * 100 / 8 = 37.50 with the "0.00" pattern.
        if (total > 0 && rec_count > 0) {
            // The percentage is appended after whatever addCount put in, so callers find it as the
            // last entry only when both counts were above zero.
            data.add(ConvenienceHelpers.formatValue(new DecimalFormat("0.00"), rec_count * 100.0f / total, new StringBuilder(), ""));
        }

        ConvenienceHelpers.closeAll(record, model, db);

        return data;
    }

    /** returns the date of the first record of "blood_glucose" table,
     *  or "first - last" when the last record has another date.
     */
    public String bloodGlucoseDateRange() 
    {
        SQLiteDatabase db 			= getReadableDatabase();
        String tbl_blood_glucose 	= "blood_glucose";
        // No ORDER BY is given, so first and last mean the order in which SQLite returns the rows.
        Cursor cursor 				= db.query(tbl_blood_glucose, null, null, null, null, null, null);
        String query_sql_date_range = "";

        String first_date;
        String last_date;

        // moveToFirst returns false on an empty result, which leaves first_date empty so the
        // method returns an empty string.
        if(cursor.moveToFirst()) {
            first_date = cursor.getString(cursor.getColumnIndex("date"));
        }
        else {
            first_date = "";
        }

        // Requiring more than one row leaves last_date empty for a single record. That case then
        // returns just the first date instead of comparing a row with itself.
        if(cursor.getCount() > 1 && cursor.moveToLast()) {
            last_date = cursor.getString(cursor.getColumnIndex("date"));
        }
        else {
            last_date = "";
        }

        // Example: first A and last B give "A - B", equal dates give "A", and an empty table gives
        // an empty string.
        if(!first_date.equals("") && !last_date.equals("")) {
            if(!first_date.equals(last_date)) {
                if(!first_date.equals(last_date)) {
                    query_sql_date_range = ConvenienceHelpers.concat(first_date, " - ", last_date);
                }
            }
            else {
                query_sql_date_range = first_date;
            }
        }
        else if(!first_date.equals("")) {
            query_sql_date_range = first_date;
        }

        cursor.close();
        db.close();
        return query_sql_date_range;
    }

   /** gives the records of "HIGH BLOOD PRESSURE : STAGE 2 HYPERTENSION" value
    *  followed by their percentage of all blood pressure records.
    *  @returns array of string containing the records and percent.
    */
    public ArrayList<String> stage2HypertensionPercent() 
    {

        ArrayList<String> data 					= new ArrayList<>();

        // Compared with = against result, which SQLite matches case-sensitively by default, so
        // this text must equal the stored value exactly.
        String stage2 = "HIGH BLOOD PRESSURE : STAGE 2 HYPERTENSION";

        String[] stage2_args 					= {stage2};

        String tbl_blood_pressure 				= "blood_pressure";

        SQLiteDatabase db 						= getReadableDatabase();
        Cursor model;

        Cursor record 							= db.query(tbl_blood_pressure, null, "result" + " =? ", stage2_args,  null, null, null);
        
        // The total covers every blood pressure row, with no date or time filter.
        model 									= db.query(tbl_blood_pressure, null, null, null, null, null, null);

        float total 							= model.getCount();

        float rec_count;

        rec_count 								= record.getCount();

        ConvenienceHelpers.addCount(record, new StringBuilder(), "", data);

        if (total > 0 && rec_count > 0) {

            data.add(ConvenienceHelpers.formatValue(new DecimalFormat("0.00"), rec_count * 100.0f / total, new StringBuilder(), ""));
        }

        ConvenienceHelpers.closeAll(record, model, db);

        return data;
    }

   /** gives the mild hypoxemia (low oxygen) records within a time range
    *  followed by their percentage of all oxygen records in that range.
    *  @returns array of string.
    */
    public ArrayList<String> mildHypoxemiaPercentInTimeRange(String f_time, String l_time) 
    {
        ArrayList<String> data 				= new ArrayList<>();

        String mild_hypo_oxi 				= "MILD HYPOXEMIA";
        String tbl_oxygen 					= "oxygen";

        SQLiteDatabase db 					= getReadableDatabase();
        Cursor model;
        Cursor record;

        // The result text is written into the SQL between quotes rather than bound. Only the two
        // times are placeholders.
        String query_oxi_mild 				= "SELECT * FROM "
                                              + tbl_oxygen 
                                              + " WHERE " 
                                              + "result"
                                              + "='" 
                                              + mild_hypo_oxi
                                              + "'"
                                              + " AND "
                                              + "time"
                                              + " BETWEEN ? AND ?;";
        String query_oxi_time 				= "SELECT * FROM " 
                                              + tbl_oxygen 
                                              + " WHERE "
                                              + "time"
                                              + " BETWEEN ? AND ?;";

        // Here model holds the MILD HYPOXEMIA rows and record holds every oxygen row in the range,
        // the reverse of the other percentage methods. total and rec_count are read to match, so
        // swapping these two lines would swap the percentage.
        model 								= db.rawQuery(query_oxi_mild, new String[] {f_time, l_time});
        record 								= db.rawQuery(query_oxi_time, new String[] {f_time, l_time});

        float total 						= record.getCount();
        float rec_count; 

        rec_count 							= model.getCount();

        ConvenienceHelpers.addCount(model, new StringBuilder(), "", data);

        if (total > 0 && rec_count > 0) {
            data.add(ConvenienceHelpers.formatValue(new DecimalFormat("0.00"), rec_count * 100.0f / total, new StringBuilder(), ""));
        }

        ConvenienceHelpers.closeAll(model, record, db);

        return data;
    }

   /** gives minimum, maximum and sum based statistics of Heart Rate
    *  for a child with status "Sad" within a date range and time range.
    */
    public ArrayList<String> sadChildHeartRateStats(String f_date, String l_date, String f_time, String l_time) 
    {
        ArrayList<String> data 				= new ArrayList<>();

        String tbl_heart_rate 				= "heart_rate";
        SQLiteDatabase db 					= getReadableDatabase();
        Cursor details;

        // An aggregate without GROUP BY always returns exactly one row, even when no row matches.
        // In that case MIN, MAX and SUM all come back as NULL.
        String sad_stat_child_heart_rate 	= "SELECT MIN("
                                              + "heart_rate"
                                              + ") as minhr, MAX("
                                              + "heart_rate"
                                              + ") as maxhr, SUM("
                                              + "heart_rate"
                                              + ") as sumhr FROM "
                                              + tbl_heart_rate
                                              + " WHERE "
                                              + "currentstatus"
                                              + "='Sad' AND "
                                              + "gender"
                                              + "='Child' AND "
                                              + "date"
                                              + " BETWEEN ? AND ? AND "
                                              + "time"
                                              + " BETWEEN ? AND ?;";

        // The arguments fill the placeholders in order: the date range first, then the time range.
        details 							= db.rawQuery(sad_stat_child_heart_rate, new String[] {f_date, l_date, f_time, l_time});

        if(details.moveToFirst()) {
            // getString returns the aggregates as text. The names read here must match the aliases
            // in the SQL, or the column lookup fails.
            String minhr 					= details.getString(details.getColumnIndex("minhr"));
            String maxhr 					= details.getString(details.getColumnIndex("maxhr"));
            String sumhr 					= details.getString(details.getColumnIndex("sumhr"));

            // A null minimum means no Sad child row fell in both ranges, so nothing is added and
            // the list comes back empty.
            if(minhr != null) {
                Cursor list 				= db.query(tbl_heart_rate, null, "gender=?", new String[] {"Child"}, null, null, null);

                ConvenienceHelpers.addStats(sumhr, list.getCount(), data, minhr, maxhr, list);
            }
        }

        details.close();
        db.close(); 		

        return data;
    }

    /** gives minimum, maximum and sum based statistics of Heart Rate
     *  from a date's female records with status "Resting".
     */
    public ArrayList<String> restingFemaleHeartRateStatsOnDate(String date) 
    {
        ArrayList<String> data 				= new ArrayList<>();

        String tbl_heart_rate 				= "heart_rate";
        SQLiteDatabase db 					= getReadableDatabase();
        Cursor details;

        String stat_resting_female_hr		= "SELECT MIN("
                                              + "heart_rate"
                                              + ") as minhr, MAX("
                                              + "heart_rate"
                                              + ") as maxhr, SUM("
                                              + "heart_rate"
                                              + ") as sumhr FROM "
                                              + tbl_heart_rate
                                              + " WHERE "
                                              + "currentstatus"
                                              + "='Resting' AND "
                                              + "gender"
                                              + "='Female' AND "
                                              + "date"
                                              + "=?;";

        // The date is compared with =, so it must equal the stored text exactly.
        details 							= db.rawQuery(stat_resting_female_hr, new String[] {date});

        if(details.moveToFirst()) {
            String minhr 					= details.getString(details.getColumnIndex("minhr"));
            String maxhr 					= details.getString(details.getColumnIndex("maxhr"));
            String sumhr 					= details.getString(details.getColumnIndex("sumhr"));

            // A null minimum means no Resting female row exists on that date, and the list stays
            // empty.
            if(minhr != null) {
                Cursor list 				= db.query(tbl_heart_rate, null, "gender=?", new String[] {"Female"}, null, null, null);
                ConvenienceHelpers.addStats(sumhr, list.getCount(), data, minhr, maxhr, list);
            }
        }
        details.close();
        db.close(); 		

        return data;
    }

    /** gives minimum, maximum and sum based statistics of Heart Rate for Male
     *  with status "In Love" on a date within a time range.
     */
    public ArrayList<String> inLoveMaleHeartRateStats(String date, String f_time, String l_time) 
    {
        ArrayList<String> data 				= new ArrayList<>();

        String tbl_heart_rate 				= "heart_rate";
        SQLiteDatabase db 					= getReadableDatabase();
        Cursor details;

        String stat_in_love_male_hr			= "SELECT MIN("
                                              + "heart_rate"
                                              + ") as minhr, MAX("
                                              + "heart_rate"
                                              + ") as maxhr, SUM("
                                              + "heart_rate"
                                              + ") as sumhr FROM "
                                              + tbl_heart_rate
                                              + " WHERE "
                                              + "currentstatus"
                                              + "='In Love' AND "
                                              + "gender"
                                              + "='Male' AND "
                                              + "date"
                                              + "=? AND "
                                              + "time"
                                              + " BETWEEN ? AND ?;";

        // Placeholder order is the date, then the start time, then the end time.
        details 							= db.rawQuery(stat_in_love_male_hr, new String[] {date, f_time, l_time});

        if(details.moveToFirst()) {
            String minhr 					= details.getString(details.getColumnIndex("minhr"));
            String maxhr 					= details.getString(details.getColumnIndex("maxhr"));
            String sumhr 					= details.getString(details.getColumnIndex("sumhr"));

            if(minhr != null) {
                Cursor list 				= db.query(tbl_heart_rate, null, "gender=?", new String[] {"Male"}, null, null, null);
                ConvenienceHelpers.addStats(sumhr, list.getCount(), data, minhr, maxhr, list);
            }
        }
        details.close();
        db.close(); 		

        return data;
    }

    /** gives minimum, maximum and sum based statistics of Systolic Pressure.
     */
    public ArrayList<String> systolicStats() 
    {
        ArrayList<String> data 				= new ArrayList<>();

        SQLiteDatabase db 					= getReadableDatabase();

        // There is no WHERE clause, so these values cover the whole blood_pressure table. On an
        // empty table the single result row holds NULLs.
        String stats_min_systolic 			= "SELECT MIN("
                                              + "systolic"
                                              + ") as minsys, MAX("
                                              + "systolic"
                                              + ") as maxsys, SUM("
                                              + "systolic"
                                              + ") as sumsys FROM "
                                              + "blood_pressure";

        Cursor details 						= db.rawQuery(stats_min_systolic, null);

        if(details.moveToFirst()) {
            String minsys 					= details.getString(details.getColumnIndex("minsys"));
            String maxsys 					= details.getString(details.getColumnIndex("maxsys"));
            String sumsys 					= details.getString(details.getColumnIndex("sumsys"));

            // A null minimum means the table is empty, so no statistics are added.
            if(minsys != null) {
                Cursor list 				= db.query("blood_pressure", null, null, null, null, null, null);

                ConvenienceHelpers.addStats(sumsys, list.getCount(), data, minsys, maxsys, list);
            }
        }

        ConvenienceHelpers.closeAndLog(details, new StringBuilder(), "", "Records", db);

        return data;
    }

   /** gives the records of "POOR" value for female category of Heart Rate
    *  followed by their percentage of all female heart rate records.
    *  @returns array of string containing the records and percent.
    */
    public ArrayList<String> poorFemaleHeartRatePercent() 
    {

        ArrayList<String> data 					= new ArrayList<>();

        String stage2 							= "POOR";

        // The values line up with the two placeholders in the selection: result first, then
        // gender.
        String[] stage2_args 					= {stage2, "Female"};

        String tbl_heart_rate 					= "heart_rate";

        SQLiteDatabase db 						= getReadableDatabase();
        Cursor model;

        Cursor record 							= db.query(tbl_heart_rate, null, "result" + " =?  and " 
                + "gender" +"=?", stage2_args,  null, null, null);

        // The total counts every female heart rate row, whatever its result.
        model 									= db.query(tbl_heart_rate, null, "gender=?", new String[] {"Female"}, null, null, null);

        float total 							= model.getCount();
        
        float rec_count;

        rec_count 								= record.getCount();

        ConvenienceHelpers.addCount(record, new StringBuilder(), "", data);

        if (total > 0 && rec_count > 0) {

            data.add(ConvenienceHelpers.formatValue(new DecimalFormat("0.00"), rec_count * 100.0f / total, new StringBuilder(), ""));
        }

        ConvenienceHelpers.closeAll(record, model, db);

        return data;
    }

    // inserts a medicine name and id into the medicine table
    public void insertMedicine(String med_name, String med_id) 
    {    
        ContentValues values 				= ConvenienceHelpers.contentValuesOf("medicinename", med_name, "medicineid", med_id);

        //open the db
        SQLiteDatabase db 					= this.getWritableDatabase();
        //send the qry
        db.insertOrThrow("tbl_medicine",null, values);

        // Reached only when the insert succeeded, because insertOrThrow throws on failure, for
        // example on a constraint violation. In that case this log line and the close below are
        // skipped.
        Log.e("db.info.medicine_name", "values added to database");

        //close the db	
        db.close();

    }


    /** counts record data of Body Temperature Table for a particular date.
     *  @param date takes date as String.
     */    
    public int bodyTemperatureRecordsOnDate(String date) 
    {
        String tbl_bt 						= "body_temperature";
        SQLiteDatabase db 					= getReadableDatabase();
        // Counts only rows whose date equals the argument exactly; time plays no part.
        String query_bt 					= "SELECT * FROM "
                                              + tbl_bt
                                              + " WHERE "
                                              + "date"
                                              + "=?;";
        Cursor model 						= db.rawQuery(query_bt, new String[] {date});

        return ConvenienceHelpers.countRecords(model, new StringBuilder(), "", "BTRecords", db);
    }

   /** gives the records with "AVERAGE" heart rate result for child on a date within a time range,
    *  followed by their percentage of all child heart rate records on that date and range.
    *  @param date takes date as String.
    *  @param f_time start of the time range.
    *  @param l_time end of the time range.
    *  @returns array of string containing the records and percent.
    */
    public ArrayList<String> childAverageHeartRatePercentOnDateRange(String date, String f_time, String l_time) 
    {
        ArrayList<String> data 				= new ArrayList<>();

        String tbl_heart_rate 				= "heart_rate";

        SQLiteDatabase db 					= getReadableDatabase();
        Cursor record;
        Cursor model;

        String query_child_average_hr 		= "SELECT * FROM "
                                              + tbl_heart_rate
                                              + " WHERE "
                                              + "result"
                                              + "='AVERAGE' AND "
                                              + "gender"
                                              + "='Child' AND "
                                              + "date"
                                              + "=? AND "
                                              + "time"
                                              + " BETWEEN ? AND ?;";
        String query_child_hr 				= "SELECT * FROM "
                                              + tbl_heart_rate
                                              + " WHERE "
                                              + "gender"
                                              + "='Child' AND "
                                              + "date"
                                              + "=? AND "
                                              + "time"
                                              + " BETWEEN ? AND ?;";

        // Both queries take the same three arguments in the same order, so the AVERAGE rows are
        // always a subset of the total.
        record 								= db.rawQuery(query_child_average_hr, new String[] {date, f_time, l_time});
        model 								= db.rawQuery(query_child_hr, new String[] {date, f_time, l_time});

        float total 						= model.getCount();

        float rec_count;

        rec_count 							= record.getCount();

        ConvenienceHelpers.addCount(record, new StringBuilder(), "", data);

        if (total > 0 && rec_count > 0) {
            // Same rule as the other percentage methods: 2 AVERAGE rows out of 5 child rows gives
            // 40.00.
            data.add(ConvenienceHelpers.formatValue(new DecimalFormat("0.00"), rec_count * 100.0f / total, new StringBuilder(), ""));
        }

        ConvenienceHelpers.closeAll(record, model, db);

        return data;
    }

    /** returns the date of the first "blood_glucose" record at a particular date,
     *  or "first - last" when the last record has another date.
     */
    public String bloodGlucoseDateRangeOnDate(String date) 
    {
        SQLiteDatabase db 					= getReadableDatabase();
        String tbl_blood_glucose 			= "blood_glucose";

        String query_date_range 			= "SELECT * FROM "
                                              + tbl_blood_glucose
                                              + " WHERE "
                                              + "date"
                                              + "=?;";
        Cursor model 						= db.rawQuery(query_date_range, new String[] {date});

        String query_sql_date_range 		= "";
        String first_date;
        String last_date;

        if(model.moveToFirst()) {
            first_date 	= model.getString(model.getColumnIndex("date"));
        }
        else {
            first_date 	= "";
        }

        // Same single-row rule as bloodGlucoseDateRange: one match leaves last_date empty.
        if(model.getCount() > 1 && model.moveToLast()) {
            last_date = model.getString(model.getColumnIndex("date"));
        }
        else {
            last_date = "";
        }

        // Every row here already has the requested date, so first and last can never differ. The
        // result is that date when any row exists, or an empty string when none does.
        if(!first_date.equals("") && !last_date.equals("")) {
            if(!first_date.equals(last_date)) {
                if(!first_date.equals(last_date)) {

                    query_sql_date_range 	= ConvenienceHelpers.concat(first_date, " - ", last_date);

                }
            }
            else {

                query_sql_date_range 		= first_date;

            }
        }
        else if(!first_date.equals("")) {

            query_sql_date_range 			= first_date;

        }

        model.close();
        db.close();

        return query_sql_date_range;
    }

    /** gives the records of "HIGH BLOOD PRESSURE : STAGE 2 HYPERTENSION" value
     *  at a particular date followed by their percentage of all blood pressure records of that date.
     *  @returns array of string containing the records and percent.
     */
    public ArrayList<String> stage2HypertensionPercentOnDate(String date) 
    {
        ArrayList<String> data 				= new ArrayList<>();

        String tbl_blood_pressure 			= "blood_pressure";
        String stage2 						= "HIGH BLOOD PRESSURE : STAGE 2 HYPERTENSION";

        // The stage text is placed inside quotes in the SQL and contains no quote character
        // itself. Only the date is bound.
        String query_hypertension_date		= "SELECT * FROM "
                                              + tbl_blood_pressure
                                              + " WHERE "
                                              + "result"
                                              + "='"
                                              + stage2
                                              + "' AND "	
                                              + "date"
                                              + "=?;";

        String query_bp_date 				= "SELECT * FROM "
                                              + tbl_blood_pressure
                                              + " WHERE "
                                              + "date"
                                              + "=?;";

        SQLiteDatabase db 					= getReadableDatabase();
        Cursor model;
        Cursor record 						= db.rawQuery(query_hypertension_date, new String[] {date});
        model 								= db.rawQuery(query_bp_date, new String[] {date});

        // The total is all blood pressure rows of that date, so the share is per day.
        float total 						= model.getCount();

        float rec_count;

        rec_count 							= record.getCount();

        ConvenienceHelpers.addCount(record, new StringBuilder(), "", data);

        if (total > 0 && rec_count > 0) {
            // Example: 1 stage 2 row out of 4 rows that day gives 25.00.
            data.add(ConvenienceHelpers.formatValue(new DecimalFormat("0.00"), rec_count * 100.0f / total, new StringBuilder(), ""));
        }	

        ConvenienceHelpers.closeAll(record, model, db);

        return data;
    }		

    /** gives the mild hypoxemia (low oxygen) records on a date within a time range
     *  followed by their percentage of all oxygen records on that date and range.
     *  @returns array of string.
     */
    public ArrayList<String> mildHypoxemiaPercentOnDateRange(String date, String f_time, String l_time) 
    {
        ArrayList<String> data 				= new ArrayList<>();

        String mild_hypo_oxi 				= "MILD HYPOXEMIA";
        String tbl_oxygen 					= "oxygen";

        SQLiteDatabase db 					= getReadableDatabase();
        Cursor model;
        Cursor record;

        // Only date and times are placeholders; the result text is part of the SQL string.
        String query_oxi_mild 				= "SELECT * FROM "
                                              + tbl_oxygen
                                              + " WHERE "
                                              + "result"
                                              + "='"
                                              + mild_hypo_oxi
                                              + "' AND "
                                              + "date"
                                              + "=? AND "
                                              + "time"
                                              + " BETWEEN ? AND ?;";
        String query_oxi_time 				= "SELECT * FROM "
                                              + tbl_oxygen
                                              + " WHERE "
                                              + "date"
                                              + "=? AND "
                                              + "time"
                                              + " BETWEEN ? AND ?;";

        // As in the time-range version, model holds the MILD HYPOXEMIA rows and record holds the
        // whole date and time slice. total therefore comes from record and rec_count from model.
        model 								= db.rawQuery(query_oxi_mild, new String[] {date, f_time, l_time});
        record 								= db.rawQuery(query_oxi_time, new String[] {date, f_time, l_time});

        float total 						= record.getCount();

        float rec_count;

        rec_count 							= model.getCount();

        ConvenienceHelpers.addCount(model, new StringBuilder(), "", data);

        if (total > 0 && rec_count > 0) { 
            // Example: 1 mild row out of 3 oxygen rows in the slice gives 33.33.
            data.add(ConvenienceHelpers.formatValue(new DecimalFormat("0.00"), rec_count * 100.0f / total, new StringBuilder(), ""));
        }

        ConvenienceHelpers.closeAll(model, record, db);

        return data;
    }

    /** gives minimum, maximum and sum based statistics of Heart Rate
     *  for a child with status "Surprised".
     */
    public ArrayList<String> surprisedChildHeartRateStats() 
    {
        ArrayList<String> data 				= new ArrayList<>();

        String tbl_heart_rate 				= "heart_rate";
        SQLiteDatabase db 					= getReadableDatabase();
        Cursor details;

        String surp_stat_child_heart_rate 	= "SELECT MIN("
                                              + "heart_rate"
                                              + ") as minhr, MAX("
                                              + "heart_rate"
                                              + ") as maxhr, SUM("
                                              + "heart_rate"
                                              + ") as sumhr FROM "
                                              + tbl_heart_rate
                                              + " WHERE "
                                              + "currentstatus"
                                              + "='Surprised' AND "
                                              + "gender"
                                              + "='Child';";

        details 							= db.rawQuery(surp_stat_child_heart_rate, null);

        if(details.moveToFirst()) {
            String minhr 					= details.getString(details.getColumnIndex("minhr"));

            String maxhr 					= details.getString(details.getColumnIndex("maxhr"));
            String sumhr 					= details.getString(details.getColumnIndex("sumhr"));

            // A null minimum means no Surprised child row exists, so the list comes back empty.
            if(minhr != null) {

                Cursor list 				= db.query(tbl_heart_rate, null, "gender=?", new String[] {"Child"}, null, null, null);
                ConvenienceHelpers.addStats(sumhr, list.getCount(), data, minhr, maxhr, list);
            }
        }

        details.close();
        db.close(); 		

        return data;

    }

    /** gives minimum, maximum and sum based statistics of Heart Rate
     *  from female records with status "Resting" within a time range.
     */
    public ArrayList<String> restingFemaleHeartRateStatsInTimeRange(String f_time, String l_time) 
    {
        ArrayList<String> data 				= new ArrayList<>();

        String tbl_heart_rate 				= "heart_rate";
        SQLiteDatabase db 					= getReadableDatabase();
        Cursor details;

        String stat_resting_female_hr		= "SELECT MIN("
                                              + "heart_rate"
                                              + ") as minhr, MAX("
                                              + "heart_rate"
                                              + ") as maxhr, SUM("
                                              + "heart_rate"
                                              + ") as sumhr FROM "
                                              + tbl_heart_rate
                                              + " WHERE "
                                              + "currentstatus"
                                              + "='Resting' AND "
                                              + "gender"
                                              + "='Female' AND "
                                              + "time"
                                              + " BETWEEN ? AND ?;";

        // Only the time of day limits the rows, so matching records from every date are included.
        details 							= db.rawQuery(stat_resting_female_hr, new String[] {f_time, l_time});

        if(details.moveToFirst()) {
            String minhr 					= details.getString(details.getColumnIndex("minhr"));
            String maxhr 					= details.getString(details.getColumnIndex("maxhr"));
            String sumhr 					= details.getString(details.getColumnIndex("sumhr"));

            if(minhr != null) {
                Cursor list 				= db.query(tbl_heart_rate, null, "gender=?", new String[] {"Female"}, null, null, null);
                ConvenienceHelpers.addStats(sumhr, list.getCount(), data, minhr, maxhr, list);
            }
        }
        details.close();
        db.close(); 		

        return data;

    }

    /** gives minimum, maximum and sum based statistics of Heart Rate for Male
     *  with status "In Love" within a date range and time range.
     */
    public ArrayList<String> inLoveMaleHeartRateStatsInDateRange(String f_date, String l_date, String f_time, String l_time) 
    {
        ArrayList<String> data 				= new ArrayList<>();

        String tbl_heart_rate 				= "heart_rate";
        SQLiteDatabase db 					= getReadableDatabase();
        Cursor details;

        String stat_in_love_male_hr			= "SELECT MIN("
                                              + "heart_rate"
                                              + ") as minhr, MAX("
                                              + "heart_rate"
                                              + ") as maxhr, SUM("
                                              + "heart_rate"
                                              + ") as sumhr FROM "
                                              + tbl_heart_rate
                                              + " WHERE "
                                              + "currentstatus"
                                              + "='In Love' AND "
                                              + "gender"
                                              + "='Male' AND "
                                              + "date"
                                              + " BETWEEN ? AND ? AND "
                                              + "time"
                                              + " BETWEEN ? AND ?;";

        // Four arguments in placeholder order: start date, end date, start time, end time.
        details 							= db.rawQuery(stat_in_love_male_hr, new String[] {f_date, l_date, f_time, l_time});

        if(details.moveToFirst()) {
            String minhr 					= details.getString(details.getColumnIndex("minhr"));
            String maxhr 					= details.getString(details.getColumnIndex("maxhr"));
            String sumhr 					= details.getString(details.getColumnIndex("sumhr"));

            // A null minimum means no In Love male row fell in both ranges.
            if(minhr != null) 
            {
                Cursor list 				= db.query(tbl_heart_rate, null, "gender=?", new String[] {"Male"}, null, null, null);
                ConvenienceHelpers.addStats(sumhr, list.getCount(), data, minhr, maxhr, list);
            }
        }
        details.close();
        db.close(); 		

        return data;

    }	

    /** gives minimum, maximum and sum based statistics of Systolic Pressure
     *  at a particular date.
     */
    public ArrayList<String> systolicStatsOnDate(String date) 
    {
        ArrayList<String> data 				= new ArrayList<>();

        SQLiteDatabase db 					= getReadableDatabase();
        String tbl_blood_pressure 			= "blood_pressure";

        String stats_min_systolic 			= "SELECT MIN("
                                              + "systolic"
                                              + ") as minsys, MAX("
                                              + "systolic"
                                              + ") as maxsys, SUM("
                                              + "systolic"
                                              + ") as sumsys FROM "
                                              + tbl_blood_pressure
                                              + " WHERE "
                                              + "date"
                                              + "=?;";

        // The date must equal the stored text exactly for a row to be aggregated.
        Cursor details 						= db.rawQuery(stats_min_systolic, new String[] {date});

        if(details.moveToFirst()) {
            String minsys 					= details.getString(details.getColumnIndex("minsys"));
            String maxsys 					= details.getString(details.getColumnIndex("maxsys"));
            String sumsys 					= details.getString(details.getColumnIndex("sumsys"));

            // A null minimum means no blood pressure row exists on that date, so nothing is added.
            if(minsys != null) {
                Cursor list 				= db.query(tbl_blood_pressure, null, null, null, null, null, null);
                ConvenienceHelpers.addStats(sumsys, list.getCount(), data, minsys, maxsys, list);
            }
        }

        ConvenienceHelpers.closeAndLog(details, new StringBuilder(), "", "Records", db);

        return data;
    }

    /** gives the records of "POOR" value at a particular date for female category of Heart Rate
     *  followed by their percentage of all female heart rate records of that date.
     *  @returns array of string containing the records and percent.
     */
    public ArrayList<String> poorFemaleHeartRatePercentOnDate(String date) 
    {
        ArrayList<String> data 					= new ArrayList<>();

        String tbl_heart_rate 					= "heart_rate";
        String poor 							= "POOR";

        SQLiteDatabase db 						= getReadableDatabase();
        Cursor model;
        Cursor record;

        // Both the result and the gender literals are written into the SQL; only the date is
        // bound.
        String query_poor_female 				= "SELECT * FROM "
                                                  + tbl_heart_rate
                                                  + " WHERE "
                                                  + "result"
                                                  + "='"
                                                  + poor
                                                  + "' AND "
                                                  + "gender"
                                                  + "='Female"
                                                  + "' AND "
                                                  + "date"
                                                  + "=?;";

        String query_female_hr 					= "SELECT * FROM "
                                                  + tbl_heart_rate
                                                  + " WHERE "
                                                  + "gender"
                                                  + "='Female"
                                                  + "' AND "
                                                  + "date"
                                                  + "=?;";

        record 									= db.rawQuery(query_poor_female, new String[] {date});
        model 									= db.rawQuery(query_female_hr, new String[] {date});

        float total 							= model.getCount();

        float rec_count;

        rec_count 								= record.getCount();

        ConvenienceHelpers.addCount(record, new StringBuilder(), "", data);

        // Example: 2 POOR rows out of 10 female rows that day gives 20.00.
        if (total > 0 && rec_count > 0) {
            data.add(ConvenienceHelpers.formatValue(new DecimalFormat("0.00"), rec_count * 100.0f / total, new StringBuilder(), ""));
        }			

        ConvenienceHelpers.closeAll(record, model, db);

        return data;
    }

    // updates the BMI record with the given id
    public void updateBmiRecord(String id, String weight, String wunit, String height, String hunit, String age, String bmi, String date) 
    {
        SQLiteDatabase db 					= this.getWritableDatabase();

        // Values are stored as the strings given, and the date goes into the bdate column.
        ContentValues cv 					= ConvenienceHelpers.contentValuesOf("weight", weight, "wunit", wunit);
        cv.put("height", height);
        cv.put("hunit", hunit);
        cv.put("age", age);
        cv.put("bmi", bmi);
        cv.put("bdate", date);

        // The id is bound as text. When no row matches, update changes nothing and its returned
        // count is ignored, so the log line below still runs.
        db.update("bmicalculate", cv, "id" + " =? ", new String[]{id});

        Log.e("db.info.BMI", "record updated");

        db.close();

    }			

    

/*
 * Helper over the health tables. Each method opens the database, runs its queries and closes it
 * before returning, so no connection is held between calls.
 */
	
	/**
	 * Returns the number of body_temperature rows whose time lies in the inclusive range, or 0
	 * when none match.
	 */
	public int getBodyTemperatureRecords(String time1, String time2) {
		SQLiteDatabase db = this.getReadableDatabase(); // helper is object extends SQLiteOpenHelper
		Cursor cursor = db.rawQuery("SELECT * FROM body_temperature WHERE time BETWEEN ? AND ?;", new String[]{time1, time2});
		StringBuilder records = new StringBuilder();
		records.append("");
		int count = 0;
		while (cursor.moveToNext()) {
			String BTRecords = cursor.getString(cursor.getColumnIndex("btc"));
			String status = cursor.getString(cursor.getColumnIndex("result"));
			Log.v("records:", BTRecords + status);
			records.append("\n" + BTRecords);
			records.append("             -             " + status);
			count = count + 1;
		}
		cursor.close();
		db.close();
		return count;
	}

	public ArrayList<String> getAverageHeartRatePercentage(String d1, String d2, String time1, String time2) {
		float res=0.0F,count=0.0F,PoorCount=0.0F;
		SQLiteDatabase db = this.getReadableDatabase();
		// The date and time ranges are applied separately, and both ends are inclusive. Two days
		// with 08:00 to 10:00 keep only the morning rows of each day, not one continuous span.
		Cursor cursor = db.rawQuery("SELECT * FROM heart_rate WHERE result='AVERAGE' AND gender='Child' AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;", new String[]{d1, d2, time1, time2});
		Cursor cursor1 = db.rawQuery("SELECT * FROM heart_rate WHERE gender='Child' AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;", new String[]{d1, d2, time1, time2});
		count = cursor1.getCount();
		PoorCount = cursor.getCount();
		StringBuilder goodPatients = new StringBuilder();
		goodPatients.append("");
		ArrayList<String > arrayList = new ArrayList<String>();
		arrayList.add(String.valueOf(cursor.getCount()));
		while(cursor.moveToNext())
		{
			String date = cursor.getString(cursor.getColumnIndex("date"));
			String time = cursor.getString(cursor.getColumnIndex("time"));
			String heartRate = cursor.getString(cursor.getColumnIndex("heart_rate"));
			String result =  cursor.getString(cursor.getColumnIndex("result"));
			Log.v("records:",date+time+heartRate+result);
			goodPatients.append(String.valueOf(String.valueOf(String.valueOf("\n" + date + " - " + time + " hours - ")) + String.valueOf(heartRate) + " bpm"));
			goodPatients.delete(0, goodPatients.length());
		}

		// share of matching records among all records of the range, appended last
		DecimalFormat df = new DecimalFormat("0.00");
		// The list holds the match count, then the percentage when a row matched.
		if(count>0 && PoorCount>0){
			// This is float division, so 3 matches out of 8 rows gives 37.5, formatted as "37.50".
			// DecimalFormat uses the default locale, so the decimal separator may be a comma.
			res = (PoorCount * 100)/count;
			goodPatients.append(String.valueOf(df.format(res)));
			arrayList.add(goodPatients.toString());
			goodPatients.delete(0, goodPatients.length());
		}
		db.close();
		cursor.close();
		cursor1.close();
		return arrayList; 
	}
	public String getBloodGlucoseDateRange(String time1, String time2) {
		SQLiteDatabase db = this.getReadableDatabase(); // helper is object extends SQLiteOpenHelper
		Cursor cursor = db.rawQuery("SELECT * FROM blood_glucose WHERE time BETWEEN ? AND ?;", new String[]{time1, time2});
		String startDate = "";
		String endDate = "";
		String dateRange = "";
		// With no ORDER BY, first and last follow the order SQLite returns the rows in, not
		// necessarily the earliest and latest dates.
		if(cursor.moveToFirst())
		{
			startDate = cursor.getString(cursor.getColumnIndex("date")); 
		}	
		// A single row leaves endDate empty, so only startDate is returned. No rows returns "".
		int rows = cursor.getCount();		
		if(rows > 1){
			if(cursor.moveToLast())
			{
				endDate = cursor.getString(cursor.getColumnIndex("date"));
			}
		}
		if(!startDate.equals("") && !endDate.equals("")){
			if(!startDate.equals(endDate)){
				if(!startDate.equals(endDate)){
					dateRange = startDate + " - " + endDate;
				}
			}
			else
				dateRange = startDate;
		}
		else if(!startDate.equals(""))
			dateRange = startDate;
		
		cursor.close();
		db.close();
		return dateRange;
	}
	
	public ArrayList<String> getStage2HypertensionPercentage(String startTime,String endTime) {
		float res=0.0F,count=0.0F,PoorCount=0.0F;
		SQLiteDatabase db = this.getReadableDatabase();
		// The result text must match the stored value exactly, including spaces and the colon.
		Cursor cursor = db.rawQuery("SELECT * FROM blood_pressure WHERE result='HIGH BLOOD PRESSURE : STAGE 2 HYPERTENSION' AND time BETWEEN ? AND ?;", new String[]{startTime, endTime});
		Cursor cursor1 = db.rawQuery("SELECT * FROM blood_pressure WHERE time BETWEEN ? AND ?;", new String[]{startTime, endTime});
		count = cursor1.getCount();
		PoorCount = cursor.getCount();
		StringBuilder goodPatients = new StringBuilder();
		goodPatients.append("");
		ArrayList<String > arrayList = new ArrayList<String>();
		arrayList.add(String.valueOf(cursor.getCount()));
		while(cursor.moveToNext())
		{
			String date = cursor.getString(cursor.getColumnIndex("date"));
			String time = cursor.getString(cursor.getColumnIndex("time"));
			String bpc = cursor.getString(cursor.getColumnIndex("diastolic"));
			String result =  cursor.getString(cursor.getColumnIndex("result"));
			Log.v("records:",date+time+bpc+result);
		
			goodPatients.append(String.valueOf(String.valueOf(String.valueOf("\n" + date + " - " + time + " hours - ")) + String.valueOf(bpc)));
			goodPatients.delete(0, goodPatients.length());
		}

		DecimalFormat df = new DecimalFormat("0.00");
		if(count>0 && PoorCount>0){
			res = (PoorCount * 100)/count;
			goodPatients.append(String.valueOf(df.format(res)));
			arrayList.add(goodPatients.toString());
			goodPatients.delete(0, goodPatients.length());
		}
		db.close();
		cursor.close();
		cursor1.close();
		return arrayList; 
	}

	public ArrayList<String> getMildHypoxemiaPercentage(String d1, String d2, String time1, String time2) {
		float res=0.0F,count=0.0F,PoorCount=0.0F;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM oxygen WHERE result='MILD HYPOXEMIA' AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;", new String[]{d1, d2, time1, time2});
		Cursor cursor1 = db.rawQuery("SELECT * FROM oxygen WHERE date BETWEEN ? AND ? AND time BETWEEN ? AND ?;", new String[]{d1, d2, time1, time2});
		count = cursor1.getCount();
		PoorCount = cursor.getCount();
		StringBuilder goodPatients = new StringBuilder();
		goodPatients.append("");
		ArrayList<String > arrayList = new ArrayList<String>();
		arrayList.add(String.valueOf(cursor.getCount()));
		while(cursor.moveToNext())
		{
			String date = cursor.getString(cursor.getColumnIndex("date"));
			String time = cursor.getString(cursor.getColumnIndex("time"));
			String or = cursor.getString(cursor.getColumnIndex("spo2"));
			String result =  cursor.getString(cursor.getColumnIndex("result"));
			Log.v("records:",date+time+or+result);
		
			goodPatients.append(String.valueOf(String.valueOf(String.valueOf("\n" + date + " - " + time + " hours - ")) + String.valueOf(or)));
			goodPatients.delete(0, goodPatients.length());
		}

		DecimalFormat df = new DecimalFormat("0.00");
		if(count>0 && PoorCount>0){
			res = (PoorCount * 100)/count;
			goodPatients.append(String.valueOf(df.format(res)));
			arrayList.add(goodPatients.toString());
			goodPatients.delete(0, goodPatients.length());
		}
		db.close();
		cursor.close();
		cursor1.close();
		return arrayList; 
	}
	
	
	public ArrayList<String> getChildSurprisedHeartRateStats(String date) {
		ArrayList<String> arrayList = new ArrayList<String>();
				SQLiteDatabase db = this.getReadableDatabase();
				Cursor cursor = db.rawQuery("SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate"
											+ " WHERE currentstatus='Surprised' AND gender='Child' AND date=?;", new String[]{date});
			
				if(cursor.moveToFirst())
				{
					String minhr = cursor.getString(cursor.getColumnIndex("minhr"));
					String maxhr = cursor.getString(cursor.getColumnIndex("maxhr"));
					String sumhr = cursor.getString(cursor.getColumnIndex("sumhr"));
					// An aggregate without GROUP BY always returns exactly one row, so moveToFirst
					// succeeds even when nothing matches. MIN is then NULL, and this check is what
					// leaves the list empty in that case.
					if(minhr != null)
					{
						// average over all records of this gender
						Cursor cursor1 = db.query("heart_rate", null, "gender=?" , new String[]{"Child"}, null, null, null);
						// The matched rows are a subset of these rows, so once minhr is non-null
						// this count is at least 1 and the division below is never by zero.
						int count = cursor1.getCount();
						// parseInt accepts the SUM only while every heart_rate value is stored as
						// an integer. One real value turns the sum into text like "270.5", and
						// this throws NumberFormatException.
						int sum = Integer.parseInt(sumhr);
						// The divisor counts every Child row, whatever its status or date, while
						// the sum covers only the matching rows. With 3 surprised rows summing 270
						// among 10 child rows this gives 27. Both operands are whole numbers, so
						// 250 / 3 yields 83.
						long val = sum/count;
						String hrAverage = val+"";
						// The order is fixed as minimum, average, maximum, and callers read the
						// values by position.
						arrayList.add(minhr);
						arrayList.add(hrAverage);
						arrayList.add(maxhr);
						cursor1.close();
					}
				}
				cursor.close();
				db.close();
		return arrayList;
	}	
	
	public ArrayList<String> getFemaleRestingHeartRateStats(String date,String time1,String time2) {
		ArrayList<String> arrayList = new ArrayList<String>();
				SQLiteDatabase db = this.getReadableDatabase();
				Cursor cursor = db.rawQuery("SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate"
											+ " WHERE currentstatus='Resting' AND gender='Female' AND date=? AND time BETWEEN ? AND ?;", new String[]{date, time1, time2});
			
				if(cursor.moveToFirst())
				{
					String minhr = cursor.getString(cursor.getColumnIndex("minhr"));
					String maxhr = cursor.getString(cursor.getColumnIndex("maxhr"));
					String sumhr = cursor.getString(cursor.getColumnIndex("sumhr"));
					if(minhr != null)
					{
						Cursor cursor1 = db.query("heart_rate", null, "gender=?" , new String[]{"Female"}, null, null, null);
						int count = cursor1.getCount();
						int sum = Integer.parseInt(sumhr);
						// The divisor is every Female row, not only the resting rows on this date
						// and time range.
						long val = sum/count;
						String hrAverage = val+"";
						arrayList.add(minhr);
						arrayList.add(hrAverage);
						arrayList.add(maxhr);
						cursor1.close();
					}
				}
				cursor.close();
				db.close();
		return arrayList;
	}
	/**
	 * There is no date or time filter, so this covers every resting Male row.
	 */
	public ArrayList<String> getMaleRestingHeartRateStats() {
		ArrayList<String> arrayList = new ArrayList<String>();
				SQLiteDatabase db = this.getReadableDatabase();
				Cursor cursor = db.rawQuery("SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate"
											+ " WHERE currentstatus='Resting' AND gender='Male';", null);			
				if(cursor.moveToFirst())
				{
					String minhr = cursor.getString(cursor.getColumnIndex("minhr"));
					String maxhr = cursor.getString(cursor.getColumnIndex("maxhr"));
					String sumhr = cursor.getString(cursor.getColumnIndex("sumhr"));
					if(minhr != null)
					{
						Cursor cursor1 = db.query("heart_rate", null, "gender=?" , new String[]{"Male"}, null, null, null);
						int count = cursor1.getCount();
						int sum = Integer.parseInt(sumhr);
						// The divisor is every Male row, not only the resting ones.
						long val = sum/count;
						String hrAverage = val+"";
						arrayList.add(minhr);
						arrayList.add(hrAverage);
						arrayList.add(maxhr);
						cursor1.close();
					}
				}
				cursor.close();
				db.close();
		return arrayList;
	}
	public ArrayList<String> getSystolicStats(String time1, String time2)  {
		ArrayList<String> arrayList = new ArrayList<String>();
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT MIN(systolic) as minsys, MAX(systolic) as maxsys, SUM(systolic) as sumsys FROM blood_pressure"
				+ " WHERE time BETWEEN ? AND ?;", new String[]{time1, time2});
		
		if(cursor.moveToFirst())
		{
			String minsys = cursor.getString(cursor.getColumnIndex("minsys"));
			String maxsys = cursor.getString(cursor.getColumnIndex("maxsys"));
			
			String sumsys = cursor.getString(cursor.getColumnIndex("sumsys"));
			if(minsys != null)
			{
				// The divisor counts the whole blood_pressure table, not only the rows in the time
				// range. Since that includes the matched rows, it is at least 1 here.
				Cursor cursor1 = db.query("blood_pressure", null, null , null, null, null, null);
				int count = cursor1.getCount();
				int sum = Integer.parseInt(sumsys);
				long val = sum/count;
				String bpmAverage = val+"";
				arrayList.add(minsys);
				arrayList.add(bpmAverage);
				arrayList.add(maxsys);
				cursor1.close();
			}
		}
		cursor.close();
		db.close();
		return arrayList;
	}
	
	public ArrayList<String> getFemalePoorHeartRatePercentage(String time1, String time2) {
		float res=0.0F,count=0.0F,PoorCount=0.0F;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM heart_rate WHERE result='POOR' AND gender='Female' AND time BETWEEN ? AND ?;", new String[]{time1, time2});
		Cursor cursor1 = db.rawQuery("SELECT * FROM heart_rate WHERE gender='Female' AND time BETWEEN ? AND ?;", new String[]{time1, time2});
		count = cursor1.getCount();
		PoorCount = cursor.getCount();
		StringBuilder goodPatients = new StringBuilder();
		goodPatients.append("");
		ArrayList<String > arrayList = new ArrayList<String>();
		arrayList.add(String.valueOf(cursor.getCount()));
		while(cursor.moveToNext())
		{
			String date = cursor.getString(cursor.getColumnIndex("date"));
			String time = cursor.getString(cursor.getColumnIndex("time"));
			String heartRate = cursor.getString(cursor.getColumnIndex("heart_rate"));
			String result =  cursor.getString(cursor.getColumnIndex("result"));
			Log.v("records:",date+time+heartRate+result);
			goodPatients.append(String.valueOf(String.valueOf(String.valueOf("\n" + date + " - " + time + " hours - ")) + String.valueOf(heartRate) + " bpm"));
			goodPatients.delete(0, goodPatients.length());
		}

		DecimalFormat df = new DecimalFormat("0.00");
		if(count>0 && PoorCount>0){
			res = (PoorCount * 100)/count;
			goodPatients.append(String.valueOf(df.format(res)));
			arrayList.add(goodPatients.toString());
			goodPatients.delete(0, goodPatients.length());
		}
		db.close();
		cursor.close();
		cursor1.close();
		return arrayList; 
	}
	
	public void updateBloodGlucoseRecord(String KEY_BLOOD_ID,String KEY_DATE,String KEY_TIME,String GLUCOSE_READING,String CURRENT_STATUS,String KETONE_LEVEL,String HEMOGLOBIN_LEVEL,String ADAG,String DCCT,String COLOR,String RESULT,String NOTES) { 
		SQLiteDatabase db = this.getWritableDatabase();
	    ContentValues values = new ContentValues();
	    values.put("date", KEY_DATE);
	    values.put("time", KEY_TIME);
	    values.put("glucosereading" , GLUCOSE_READING);
	    values.put("currentstatus", CURRENT_STATUS);
	    values.put("ketonelevel", KETONE_LEVEL);
	    values.put("hemoglobinlevel", HEMOGLOBIN_LEVEL);
	    values.put("adag", ADAG);
	    values.put("dcct", DCCT);
	    values.put("color", COLOR);
	    values.put("result", RESULT);
	    values.put("notes", NOTES);

	    // Every listed column is overwritten, so callers pass the full record. An id with no row
	    // updates nothing and raises no error.
	    db.update("blood_glucose", values, "id =? " , new String[]{KEY_BLOOD_ID});
	    Log.e("db.info.bloodglucose", "record updated");
	    db.close();
	}
	
	/**
	 * Same count, limited to rows on date1.
	 */
	public int getBodyTemperatureRecordsByDate(String date1, String time1, String time2) {
		SQLiteDatabase db = this.getReadableDatabase(); // helper is object extends SQLiteOpenHelper
		Cursor cursor = db.rawQuery("SELECT * FROM body_temperature WHERE date=? AND time BETWEEN ? AND ?;", new String[]{date1, time1, time2});
		StringBuilder records = new StringBuilder();
		records.append("");
		int count = 0;
		while (cursor.moveToNext()) {
			String BTRecords = cursor.getString(cursor.getColumnIndex("btc"));
			String status = cursor.getString(cursor.getColumnIndex("result"));

			Log.v("records:", BTRecords + status);

			records.append("\n" + BTRecords);
			records.append("             -             " + status);
			
			count = count + 1;
		}

		cursor.close();
		db.close();
		return count;
	}

	/**
	 * There is no date or time filter, so the share is taken over every Female row in the table.
	 */
	public ArrayList<String> getFemaleAverageHeartRatePercentage() {
		float res=0.0F,count=0.0F,PoorCount=0.0F;
		ArrayList<String> arrayList = new ArrayList<String>();
		String[] args = new String[]{"AVERAGE","Female"};
		String[] arg= new String[] { "Female" };
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.query("heart_rate", null, "result =?  and gender=?" , args, null, null, null);
		Cursor cursor1 = db.query("heart_rate", null, "gender=?" , arg, null, null, null);
		count = cursor1.getCount();
		PoorCount = cursor.getCount();
		StringBuilder goodPatients = new StringBuilder();
		goodPatients.append("");
		arrayList.add(String.valueOf(cursor.getCount()));
		while(cursor.moveToNext())
		{
			String date = cursor.getString(cursor.getColumnIndex("date"));
			String time = cursor.getString(cursor.getColumnIndex("time"));
			String heartRate = cursor.getString(cursor.getColumnIndex("heart_rate"));
			String result =  cursor.getString(cursor.getColumnIndex("result"));
			Log.v("records:",date+time+heartRate+result);
		
			goodPatients.append(String.valueOf(String.valueOf(String.valueOf("\n" + date + " - " + time + " hours - ")) + String.valueOf(heartRate) + " bpm"));
			goodPatients.delete(0, goodPatients.length());
		}
		DecimalFormat df = new DecimalFormat("0.00");
		if(count>0 && PoorCount>0){
			res = (PoorCount * 100)/count;
			goodPatients.append(String.valueOf(df.format(res)));
			arrayList.add(goodPatients.toString());
			goodPatients.delete(0, goodPatients.length());
		}
		db.close();
		cursor.close();
		cursor1.close();
		return arrayList; 
	}

	public String getBloodGlucoseDateRangeForDate(String date1, String time1, String time2) {
		SQLiteDatabase db = this.getReadableDatabase(); // helper is object extends SQLiteOpenHelper
		// Every row here has date equal to date1, so the result is either date1 or "".
		Cursor cursor = db.rawQuery("SELECT * FROM blood_glucose WHERE date=? AND time BETWEEN ? AND ?;", new String[]{date1, time1, time2});
		String startDate = "";
		String endDate = "";
		String dateRange = "";
		
		if(cursor.moveToFirst())
		{
			startDate = cursor.getString(cursor.getColumnIndex("date"));
		}	
		int rows = cursor.getCount();		
		if(rows > 1){
			if(cursor.moveToLast())
			{
				endDate = cursor.getString(cursor.getColumnIndex("date"));
			}
		}
		if(!startDate.equals("") && !endDate.equals("")){
			if(!startDate.equals(endDate)){
				if(!startDate.equals(endDate)){
					dateRange = startDate + " - " + endDate;
				}
			}
			else
				dateRange = startDate;
		}
		else if(!startDate.equals(""))
			dateRange = startDate;
		
		cursor.close();
		db.close();
		return dateRange;
	}

	public ArrayList<String> getStage2HypertensionPercentageByDate(String Date1,String time1,String time2) {
		float res=0.0F,count=0.0F,PoorCount=0.0F;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM blood_pressure WHERE result='HIGH BLOOD PRESSURE : STAGE 2 HYPERTENSION' AND date=? AND time BETWEEN ? AND ?;", new String[]{Date1, time1, time2});
		Cursor cursor1 = db.rawQuery("SELECT * FROM blood_pressure WHERE date=? AND time BETWEEN ? AND ?;", new String[]{Date1, time1, time2});
		count = cursor1.getCount();
		PoorCount = cursor.getCount();
		StringBuilder goodPatients = new StringBuilder();
		goodPatients.append("");
		ArrayList<String > arrayList = new ArrayList<String>();
		
		arrayList.add(String.valueOf(cursor.getCount()));
		while(cursor.moveToNext())
		{
			String date = cursor.getString(cursor.getColumnIndex("date"));
			String time = cursor.getString(cursor.getColumnIndex("time"));
			String bpc = cursor.getString(cursor.getColumnIndex("diastolic"));
			String result =  cursor.getString(cursor.getColumnIndex("result"));
			Log.v("records:",date+time+bpc+result);
		
			goodPatients.append(String.valueOf(String.valueOf(String.valueOf("\n" + date + " - " + time + " hours - ")) + String.valueOf(bpc)));
			goodPatients.delete(0, goodPatients.length());
		}

		DecimalFormat df = new DecimalFormat("0.00");
		if(count>0 && PoorCount>0){
			res = (PoorCount * 100)/count;
			goodPatients.append(String.valueOf(df.format(res)));
			arrayList.add(goodPatients.toString());
			goodPatients.delete(0, goodPatients.length());
		}
		db.close();
		cursor.close();
		cursor1.close();
		return arrayList; 
	}

	public ArrayList<String> getBodyTemperatureSummary() {
		ArrayList<String> arrayList = new ArrayList<String>();
				SQLiteDatabase db = this.getReadableDatabase();
				Cursor cursor = db.rawQuery("SELECT MIN(btc) as minbtc, MAX(btc) as maxbtc, SUM(btc) as sumbtc FROM body_temperature", null);
				if(cursor.moveToFirst())
				{
					String minbtc = cursor.getString(cursor.getColumnIndex("minbtc"));
					String maxbtc = cursor.getString(cursor.getColumnIndex("maxbtc"));
					String sumbtc = cursor.getString(cursor.getColumnIndex("sumbtc"));
					if(minbtc != null)
					{
						// Temperatures may be fractional, so they are parsed as floats, unlike the
						// heart-rate sums.
						float min = Float.parseFloat(minbtc);
						float max = Float.parseFloat(maxbtc);
						float sum = Float.parseFloat(sumbtc);

						Cursor cursor1 = db.query("body_temperature", null, null , null, null, null, null);
						int count = cursor1.getCount();
						// The cast applies to sum before the division, so the fraction is dropped
						// first. A sum of 183.6 over 5 rows gives 183 / 5 = 36.
						int val = (int)sum/count;
						String hrAverage = val+"";
						// Minimum and maximum are truncated, not rounded, so 36.9 becomes "36".
						arrayList.add((int)min+"");
						arrayList.add(hrAverage);
						arrayList.add((int)max+"");
						cursor1.close();
					}
					
				}
				cursor.close();
				db.close();
		return arrayList;
	}

	public ArrayList<String> getChildSurprisedHeartRateStatsByTime(String time1, String time2) {
		ArrayList<String> arrayList = new ArrayList<String>();
				SQLiteDatabase db = this.getReadableDatabase();
				Cursor cursor = db.rawQuery("SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate"
											+ " WHERE currentstatus='Surprised' AND gender='Child' AND time BETWEEN ? AND ?;", new String[]{time1, time2});
			
				if(cursor.moveToFirst())
				{
					String minhr = cursor.getString(cursor.getColumnIndex("minhr"));
					String maxhr = cursor.getString(cursor.getColumnIndex("maxhr"));
					String sumhr = cursor.getString(cursor.getColumnIndex("sumhr"));
					if(minhr != null)
					{
						Cursor cursor1 = db.query("heart_rate", null, "gender=?" , new String[]{"Child"}, null, null, null);
						int count = cursor1.getCount();
						int sum = Integer.parseInt(sumhr);
						// The divisor is every Child row, not only the surprised rows in this time
						// range.
						long val = sum/count;
						String hrAverage = val+"";
						arrayList.add(minhr);
						arrayList.add(hrAverage);
						arrayList.add(maxhr);
						cursor1.close();
					}
				}
				cursor.close();
				db.close();
		return arrayList;
	}

	public ArrayList<String> getFemaleRestingHeartRateStatsByRange(String startDate,String endDate,String startTime,String endTime) {
		ArrayList<String> arrayList = new ArrayList<String>();
				SQLiteDatabase db = this.getReadableDatabase();
				Cursor cursor = db.rawQuery("SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate"
											+ " WHERE currentstatus='Resting' AND gender='Female' AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;", new String[]{startDate, endDate, startTime, endTime});
			
				if(cursor.moveToFirst())
				{
					String minhr = cursor.getString(cursor.getColumnIndex("minhr"));
					String maxhr = cursor.getString(cursor.getColumnIndex("maxhr"));
					String sumhr = cursor.getString(cursor.getColumnIndex("sumhr"));
					if(minhr != null)
					{
						Cursor cursor1 = db.query("heart_rate", null, "gender=?" , new String[]{"Female"}, null, null, null);
						int count = cursor1.getCount();
						int sum = Integer.parseInt(sumhr);
						// The divisor is every Female row, regardless of status, date or time.
						long val = sum/count;
						String hrAverage = val+"";
						arrayList.add(minhr);
						arrayList.add(hrAverage);
						arrayList.add(maxhr);
						cursor1.close();
					}
				}
				cursor.close();
				db.close();
		return arrayList;
	}

	public ArrayList<String> getMaleRestingHeartRateStatsOnDate(String date) {
		ArrayList<String> arrayList = new ArrayList<String>();
				SQLiteDatabase db = this.getReadableDatabase();
				Cursor cursor = db.rawQuery("SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate"
											+ " WHERE currentstatus='Resting' AND gender='Male' AND date=?;", new String[]{date});
			
				if(cursor.moveToFirst())
				{
					String minhr = cursor.getString(cursor.getColumnIndex("minhr"));
					String maxhr = cursor.getString(cursor.getColumnIndex("maxhr"));
					String sumhr = cursor.getString(cursor.getColumnIndex("sumhr"));
					if(minhr != null)
					{
						Cursor cursor1 = db.query("heart_rate", null, "gender=?" , new String[]{"Male"}, null, null, null);
						int count = cursor1.getCount();
						int sum = Integer.parseInt(sumhr);
						// The divisor is every Male row, regardless of status or date.
						long val = sum/count;
						String hrAverage = val+"";
						arrayList.add(minhr);
						arrayList.add(hrAverage);
						arrayList.add(maxhr);
						cursor1.close();
					}
				}
				cursor.close();
				db.close();
		return arrayList;
	}

// Query and update methods for blood pressure, blood glucose, body temperature and heart rate records.

    /**
     * Returns [min, avg, max] systolic for one date and time window as strings, or an empty list
     * when no reading matches. Both BETWEEN bounds are inclusive.
     */
    public ArrayList<String> getBloodPressureRange(String sDate, String sStartTime, String sEndTime) {
        ArrayList<String> arrlist = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();
        String query =   "SELECT MIN(systolic) as minsys, MAX(systolic) as maxsys, SUM(systolic) as sumsys FROM blood_pressure WHERE "
                + "date=? AND "
                + "time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(query, new String[] { sDate, sStartTime, sEndTime });

        String min = "";
        String max = "";
        String sum = "";
        if (cursor.moveToFirst()) {
            min = cursor.getString(cursor.getColumnIndex("minsys"));
            max = cursor.getString(cursor.getColumnIndex("maxsys"));
            sum = cursor.getString(cursor.getColumnIndex("sumsys"));

            // An aggregate query with no GROUP BY always returns exactly one row, so moveToFirst
            // succeeds even when nothing matches. MIN is then NULL, and this check is what keeps
            // the list empty in that case.
            if(min != null) {
                Cursor cursorAll = db.query("blood_pressure",null, null, null, null, null, null);
                int rows = cursorAll.getCount();

                // The cast applies to the parsed sum before the division, so this is integer
                // division: a sum of 365 over 3 rows gives "121". rows counts every blood_pressure
                // row, without the date and time filter. It is at least 1 here, because a non-null
                // min means some row exists.
                String avg = String.valueOf((int)Float.parseFloat(sum) / rows);
                arrlist.add(min);
                arrlist.add(avg);
                arrlist.add(max);
                cursorAll.close();
            }

        }

        // This is always "1" for an aggregate query, whatever the number of matching readings.
        String total = "" + cursor.getCount();
        cursor.close();
        Log.d("Records", total);
        // Closing here means each call reopens the database through the helper. No cursor from
        // this method may be used after this point.
        db.close();

        return arrlist;
    }

    /**
     * The first entry is always the count of 'POOR' female readings in the window. A second entry,
     * that count as a percentage of all female readings in the window, is added only when both
     * counts are above zero. Callers must check the size before reading index 1.
     */
    public ArrayList<String> getPoorHeartRateRatio(String sDate, String sStartTime, String sEndTime) {
        // Select the total records of 'Female'
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        String poorFemQuery = "SELECT * FROM heart_rate WHERE result='POOR' AND " +
                "gender='Female' AND " +
                "date=? AND " +
                "time BETWEEN ? AND ?;";
        Cursor pFemCursor = db.rawQuery(poorFemQuery, new String[] { sDate, sStartTime, sEndTime });

        String femaleQuery = "SELECT * FROM heart_rate WHERE gender='Female' AND " +
                "date=? AND " +
                "time BETWEEN ? AND ?;";
        Cursor femaleCursor = db.rawQuery(femaleQuery, new String[] { sDate, sStartTime, sEndTime });

        float val1 = femaleCursor.getCount();
        float val2 = pFemCursor.getCount();
        float ratio = 0;
        String ratioF;

        list.add("" + pFemCursor.getCount());

        if (val1 > 0) {
            if (val2 > 0) {
                // Example: 3 poor out of 8 female readings gives 37.5, formatted as "37.50".
                // DecimalFormat follows the default locale, so the decimal separator may be a
                // comma.
                ratio = (float)val2 * 100 / (float)val1;
                DecimalFormat precision = new DecimalFormat("0.00");
                ratioF = precision.format(ratio);
                list.add(ratioF);
            }
        }

        pFemCursor.close();
        femaleCursor.close();
        db.close();

        return list;
    }

    /**
     * Overwrites all thirteen listed columns of the blood_pressure row whose id matches, and a
     * null argument writes NULL. Nothing changes when no row has that id, and the affected-row
     * count is not returned.
     */
    public void updateBloodPressure(String id, String sBPDate, String sBPTime, String sSystolic, String sDiastolic,
                                    String sHBPM, String sPP, String sMAP, String sColor, String sResult, String sNotes,
                                    String sIrregularHB, String sCuffLocation, String sBodyPosition) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("date", sBPDate);
        values.put("time", sBPTime);
        values.put("systolic", sSystolic);
        values.put("diastolic", sDiastolic);
        values.put("pulserate", sHBPM);
        values.put("pulsepressure", sPP);
        values.put("meanarterialpressure", sMAP);
        values.put("color", sColor);
        values.put("result", sResult);
        values.put("notes", sNotes);
        values.put("irregular_hb", sIrregularHB);
        values.put("cuff_location", sCuffLocation);
        values.put("body_position", sBodyPosition);

        db.update("blood_pressure", values, "id =? ", new String[] { id });
        Log.e("db.info.bloodpressure", "record updated");
        db.close();
    }

    /**
     * Counts readings whose date lies in [sStartDate, sEndDate] and whose time lies in
     * [sStartTime, sEndTime]. The two ranges are checked separately, so the time window applies on
     * each day of the date range rather than spanning from start to end.
     */
    public int countBodyTemperatureRecords(String sStartDate, String sEndDate, String sStartTime, String sEndTime) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM body_temperature WHERE date BETWEEN ? AND ? AND " +
                "time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(query, new String[] { sStartDate, sEndDate, sStartTime, sEndTime });

        String total = String.valueOf(cursor.getCount());
        cursor.close();
        Log.d("BTRecords", total);
        db.close();

        return Integer.parseInt(total);
    }

    /**
     * Same shape as getPoorHeartRateRatio, but for 'AVERAGE' readings over one whole date with no
     * time window.
     */
    public ArrayList<String> getAverageHeartRateRatio(String sDate) {
        // Select the total records of 'Female'
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        String avgFemQuery = "SELECT * FROM heart_rate WHERE result='AVERAGE' AND " +
                "gender='Female' AND " +
                "date=?;";
        Cursor aFemCursor = db.rawQuery(avgFemQuery, new String[] { sDate });

        String femaleQuery = "SELECT * FROM heart_rate WHERE gender='Female' AND " +
                "date=?;";
        Cursor femaleCursor = db.rawQuery(femaleQuery, new String[] { sDate });

        float val1 = femaleCursor.getCount();
        float val2 = aFemCursor.getCount();
        float ratio = 0;
        String ratioF;

        list.add("" + aFemCursor.getCount());

        if (val1 > 0) {
            if (val2 > 0) {
                ratio = (float)val2 * 100 / (float)val1;
                DecimalFormat precision = new DecimalFormat("0.00");
                ratioF = precision.format(ratio);
                list.add(ratioF);
            }
        }

        aFemCursor.close();
        femaleCursor.close();
        db.close();

        return list;
    }

    /**
     * Returns "" when nothing matches. Returns one date when a single row matches or when the
     * first and last rows share a date. Otherwise returns "first - last".
     */
    public String getBloodGlucoseDateRange(String sStartDate, String sEndDate, String sStartTime, String sEndTime) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM blood_glucose WHERE date BETWEEN ? AND ? AND " +
                "time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(query, new String[] { sStartDate, sEndDate, sStartTime, sEndTime });

        String minDate = "", maxDate = "", dateRangeResult = "";
        if (cursor.moveToFirst()) {
            minDate = cursor.getString(cursor.getColumnIndex("date"));
        }

        // maxDate is only read when there is a second row, so a single match leaves it empty and
        // falls through to the single-date branch. The query has no ORDER BY, so first and last
        // follow the cursor's order.
        if ((cursor.getCount() > 1) && cursor.moveToLast()) {
            maxDate = cursor.getString(cursor.getColumnIndex("date"));
        }

        if (!minDate.equals("") && !maxDate.equals("")) {
            if (minDate.equals(maxDate)) {
                dateRangeResult = minDate;
            } else if (!minDate.equals(maxDate)) {
                dateRangeResult = minDate + " - " + maxDate;
            }
        } else if (!minDate.equals("")) {
            dateRangeResult = minDate;
        }

        cursor.close();
        db.close();

        return dateRangeResult;
    }

    /**
     * Counts stage 2 hypertension readings within the date and time windows, plus their percentage
     * of all blood pressure readings in the same windows. No gender filter applies here.
     */
    public ArrayList<String> getStage2HypertensionRatio(String sStartDate, String sEndDate, String sStartTime, String sEndTime) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        // The result text must match the stored value exactly, including the spacing around the
        // colon.
        String poorFemQuery = "SELECT * FROM blood_pressure WHERE result='HIGH BLOOD PRESSURE : STAGE 2 HYPERTENSION' AND " +
                "date BETWEEN ? AND ? AND " +
                "time BETWEEN ? AND ?;";
        Cursor pFemCursor = db.rawQuery(poorFemQuery, new String[] { sStartDate, sEndDate, sStartTime, sEndTime });

        String femaleQuery = "SELECT * FROM blood_pressure WHERE " +
                "date BETWEEN ? AND ? AND " +
                "time BETWEEN ? AND ?;";
        Cursor femaleCursor = db.rawQuery(femaleQuery, new String[] { sStartDate, sEndDate, sStartTime, sEndTime });

        float val1 = femaleCursor.getCount();
        float val2 = pFemCursor.getCount();
        float ratio = 0;
        String ratioF;

        list.add("" + pFemCursor.getCount());

        if (val1 > 0) {
            if (val2 > 0) {
                ratio = (float)val2 * 100 / (float)val1;
                DecimalFormat precision = new DecimalFormat("0.00");
                ratioF = precision.format(ratio);
                list.add(ratioF);
            }
        }

        pFemCursor.close();
        femaleCursor.close();
        db.close();

        return list;
    }

    /**
     * Returns [min, avg, max] btc for one date, each cut to a whole number, or an empty list when
     * no reading has that date.
     */
    public ArrayList<String> getBodyTemperatureStats(String sDate) {
        ArrayList<String> arrlist = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();
        String query =   "SELECT MIN(btc) as minbtc, MAX(btc) as maxbtc, SUM(btc) as sumbtc FROM body_temperature WHERE "
                + "date=?;";
        Cursor cursor = db.rawQuery(query, new String[] { sDate });

        String min = "";
        String max = "";
        String sum = "";
        if (cursor.moveToFirst()) {
            min = cursor.getString(cursor.getColumnIndex("minbtc"));
            max = cursor.getString(cursor.getColumnIndex("maxbtc"));
            sum = cursor.getString(cursor.getColumnIndex("sumbtc"));

            if(min != null) {
                float minf = Float.parseFloat(min);
                float maxf = Float.parseFloat(max);
                float sumf = Float.parseFloat(sum);

                Cursor cursorAll = db.query("body_temperature",null, null, null, null, null, null);
                int rows = cursorAll.getCount();

                // sumf is truncated before dividing: readings of 36.6 and 37.8 sum to 74.4, which
                // gives 74 / rows. rows counts the whole body_temperature table, not only this
                // date.
                String avg = String.valueOf((int)sumf / rows);
                // This truncates rather than rounds: 37.8 becomes "37".
                arrlist.add(String.valueOf((int)minf));
                arrlist.add(avg);
                arrlist.add(String.valueOf((int)maxf));
                cursorAll.close();
            }
        }

        String total = "" + cursor.getCount();
        cursor.close();
        Log.d("Records", total);
        db.close();

        return arrlist;
    }

    /**
     * Returns [min, avg, max] heart rate for 'Surprised' 'Child' readings on one date and time
     * window, or an empty list when none match.
     */
    public ArrayList<String> getSurprisedChildHeartRateStats(String sDate, String sStartTime, String sEndTime) {
        ArrayList<String> arrlist = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();
        String query =   "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate WHERE "
                + "currentstatus='Surprised' AND gender='Child' AND "
                + "date=? AND "
                + "time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(query, new String[] { sDate, sStartTime, sEndTime });

        String min = "";
        String max = "";
        String sum = "";
        if (cursor.moveToFirst()) {
            min = cursor.getString(cursor.getColumnIndex("minhr"));
            max = cursor.getString(cursor.getColumnIndex("maxhr"));
            sum = cursor.getString(cursor.getColumnIndex("sumhr"));

            if(min != null) {
                String[] col = {"Child"};
                // The divisor counts every 'Child' row regardless of status, date or time. It is
                // at least 1, because the matched rows are themselves 'Child' rows.
                Cursor cursorAll = db.query("heart_rate",null, "gender=?", col, null, null, null);
                int rows = cursorAll.getCount();

                // This is integer division by all 'Child' rows: a sum of 250 over 3 such rows
                // gives "83".
                String avg = String.valueOf((int)Float.parseFloat(sum) / rows);
                arrlist.add(min);
                arrlist.add(avg);
                arrlist.add(max);
                cursorAll.close();
            }
        }

        cursor.close();
        db.close();

        return arrlist;
    }

    /**
     * Covers every date and time. The query has no placeholders, so null selection args are
     * passed.
     */
    public ArrayList<String> getSadFemaleHeartRateStats() {
        ArrayList<String> arrlist = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();
        String query =   "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate WHERE "
                + "currentstatus='Sad' AND gender='Female';";
        Cursor cursor = db.rawQuery(query, null);

        String min = "";
        String max = "";
        String sum = "";
        if (cursor.moveToFirst()) {
            min = cursor.getString(cursor.getColumnIndex("minhr"));
            max = cursor.getString(cursor.getColumnIndex("maxhr"));
            sum = cursor.getString(cursor.getColumnIndex("sumhr"));

            if(min != null) {
                String[] col = {"Female"};
                Cursor cursorAll = db.query("heart_rate",null, "gender=?", col, null, null, null);
                int rows = cursorAll.getCount();

                // The divisor is every 'Female' row, not only the 'Sad' ones.
                String avg = String.valueOf((int)Float.parseFloat(sum) / rows);
                arrlist.add(min);
                arrlist.add(avg);
                arrlist.add(max);
                cursorAll.close();
            }
        }

        cursor.close();
        db.close();

        return arrlist;
    }

    /**
     * Filters by time of day only, so readings from every date fall in the window.
     */
    public ArrayList<String> getRestingMaleHeartRateStats(String sStartTime, String sEndTime) {
        ArrayList<String> arrlist = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();
        String query =   "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate WHERE "
                + "currentstatus='Resting' AND gender='Male' AND time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(query, new String[] { sStartTime, sEndTime });

        String min = "";
        String max = "";
        String sum = "";
        if (cursor.moveToFirst()) {
            min = cursor.getString(cursor.getColumnIndex("minhr"));
            max = cursor.getString(cursor.getColumnIndex("maxhr"));
            sum = cursor.getString(cursor.getColumnIndex("sumhr"));

            if(min != null) {
                String[] col = {"Male"};
                Cursor cursorAll = db.query("heart_rate",null, "gender=?", col, null, null, null);
                int rows = cursorAll.getCount();

                // The divisor is every 'Male' row, whatever the status or time.
                String avg = String.valueOf((int)Float.parseFloat(sum) / rows);
                arrlist.add(min);
                arrlist.add(avg);
                arrlist.add(max);
                cursorAll.close();
            }
        }

        cursor.close();
        db.close();

        return arrlist;
    }

    /**
     * Same as getBloodPressureRange, over separate inclusive date and time ranges. The average
     * still divides by the whole table's row count.
     */
    public ArrayList<String> getSystolicRangeStats(String sStartDate, String sEndDate, String sStartTime, String sEndTime) {
        ArrayList<String> arrlist = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();
        String query =   "SELECT MIN(systolic) as minsys, MAX(systolic) as maxsys, SUM(systolic) as sumsys FROM blood_pressure WHERE "
                + "date BETWEEN ? AND ? AND "
                + "time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(query, new String[] { sStartDate, sEndDate, sStartTime, sEndTime });

        String min = "";
        String max = "";
        String sum = "";
        if (cursor.moveToFirst()) {
            min = cursor.getString(cursor.getColumnIndex("minsys"));
            max = cursor.getString(cursor.getColumnIndex("maxsys"));
            sum = cursor.getString(cursor.getColumnIndex("sumsys"));

            if(min != null) {
                Cursor cursorAll = db.query("blood_pressure",null, null, null, null, null, null);
                int rows = cursorAll.getCount();

                String avg = String.valueOf((int)Float.parseFloat(sum) / rows);
                arrlist.add(min);
                arrlist.add(avg);
                arrlist.add(max);
                cursorAll.close();
            }

        }

        String total = "" + cursor.getCount();
        cursor.close();
        Log.d("Records", total);
        db.close();

        return arrlist;
    }

    /**
     * Same as getPoorHeartRateRatio, with separate inclusive date and time ranges.
     */
    public ArrayList<String> getPoorFemaleHeartRateRatioInRange(String sStartDate, String sEndDate, String sStartTime, String sEndTime) {
        // Select the total records of 'Female'
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        String poorFemQuery = "SELECT * FROM heart_rate WHERE result='POOR' AND " +
                "gender='Female' AND " +
                "date BETWEEN ? AND ? AND " +
                "time BETWEEN ? AND ?;";
        Cursor pFemCursor = db.rawQuery(poorFemQuery, new String[] { sStartDate, sEndDate, sStartTime, sEndTime });

        String femaleQuery = "SELECT * FROM heart_rate WHERE gender='Female' AND " +
                "date BETWEEN ? AND ? AND " +
                "time BETWEEN ? AND ?;";
        Cursor femaleCursor = db.rawQuery(femaleQuery, new String[] { sStartDate, sEndDate, sStartTime, sEndTime });

        float val1 = femaleCursor.getCount();
        float val2 = pFemCursor.getCount();
        float ratio = 0;
        String ratioF;

        list.add("" + pFemCursor.getCount());

        if (val1 > 0) {
            if (val2 > 0) {
                ratio = (float)val2 * 100 / (float)val1;
                DecimalFormat precision = new DecimalFormat("0.00");
                ratioF = precision.format(ratio);
                list.add(ratioF);
            }
        }

        pFemCursor.close();
        femaleCursor.close();
        db.close();

        return list;
    }

    /**
     * Overwrites all seven listed columns of the matching body_temperature row in the same way,
     * with no result returned.
     */
    public void updateBodyTemperature(String id, String sDate, String sTime, String sBtc, String sBtf, String sColor, String sResult, String sNotes) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("date", sDate);
        values.put("time", sTime);
        values.put("btc", sBtc);
        values.put("btf", sBtf);
        values.put("color", sColor);
        values.put("result", sResult);
        values.put("notes", sNotes);

        db.update("body_temperature", values, "id =? ", new String[] { id });
        Log.e("db.info.bodytemperature", "record updated");
        db.close();
    }

    /**
     * Counts every 'Child' heart_rate row, whatever its date, time or status.
     */
    public int countChildHeartRateRecords() {
        SQLiteDatabase db = this.getReadableDatabase();
        String col[] = {"Child"};
        Cursor cursor = db.query("heart_rate", null, "gender=?", col, null, null, null);

        String total = String.valueOf(cursor.getCount());
        cursor.close();
        Log.d("HRCRecords", total);
        db.close();

        return Integer.parseInt(total);
    }

    /**
     * Same shape as getAverageHeartRateRatio, but filtered by time of day only, across every date.
     */
    public ArrayList<String> getAverageHeartRateRatioInRange(String sStartTime, String sEndTime) {
        // Select the total records of 'Female'
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        String avgFemQuery = "SELECT * FROM heart_rate WHERE result='AVERAGE' AND " +
                "gender='Female' AND " +
                "time BETWEEN ? AND ?;";
        Cursor aFemCursor = db.rawQuery(avgFemQuery, new String[] { sStartTime, sEndTime });

        String femaleQuery = "SELECT * FROM heart_rate WHERE gender='Female' AND " +
                "time BETWEEN ? AND ?;";
        Cursor femaleCursor = db.rawQuery(femaleQuery, new String[] { sStartTime, sEndTime });

        float val1 = femaleCursor.getCount();
        float val2 = aFemCursor.getCount();
        float ratio = 0;
        String ratioF;

        list.add("" + aFemCursor.getCount());

        if (val1 > 0) {
            if (val2 > 0) {
                ratio = (float)val2 * 100 / (float)val1;
                DecimalFormat precision = new DecimalFormat("0.00");
                ratioF = precision.format(ratio);
                list.add(ratioF);
            }
        }

        aFemCursor.close();
        femaleCursor.close();
        db.close();

        return list;
    }

    /**
     * Works over the whole blood_pressure table, with the same result rules as
     * getBloodGlucoseDateRange.
     */
    public String getBloodPressureDateRange() {
        String minDate = "", maxDate = "", dateRangeResult = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("blood_pressure", null, null, null, null, null, null);

        if (cursor.moveToFirst()) {
            minDate = cursor.getString(cursor.getColumnIndex("date"));
        }

        if ((cursor.getCount() > 1) && cursor.moveToLast()) {
            maxDate = cursor.getString(cursor.getColumnIndex("date"));
        }

        if (!minDate.equals("") && !maxDate.equals("")) {
            if (minDate.equals(maxDate)) {
                dateRangeResult = minDate;
            } else if (!minDate.equals(maxDate)) {
                dateRangeResult = minDate + " - " + maxDate;
            }
        } else if (!minDate.equals("")) {
            dateRangeResult = minDate;
        }

        cursor.close();
        db.close();

        return dateRangeResult;
    }

    /**
     * The first entry is the count of rows whose result is exactly "HIGH FEVER (HYPERPYREXIA)". A
     * percentage of all body_temperature rows is added only when that count is above zero, which
     * also means the total is above zero.
     */
    public ArrayList<String> getHighFeverRecords() {
        ArrayList<String> list = new ArrayList<String>();
        String highFeverDiseaseName = "HIGH FEVER (HYPERPYREXIA)";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor hfCursor = db.query("body_temperature", null, "result =? ",
                new String[] { highFeverDiseaseName }, null, null, null);

        Cursor totalCursor = db.query("body_temperature", null, null, null, null, null, null);

        float highFeverTotal = hfCursor.getCount();
        float totalTotal = totalCursor.getCount();

        float ratio = 0;
        String ratioF;

        list.add("" + hfCursor.getCount());

        if (highFeverTotal > 0) {
            if (totalTotal > 0) {
                // Example: 2 high fever rows out of 40 gives "5.00".
                ratio = (float)highFeverTotal * 100 / (float)totalTotal;
                DecimalFormat precision = new DecimalFormat("0.00");
                ratioF = precision.format(ratio);
                list.add(ratioF);
            }
        }

        hfCursor.close();
        totalCursor.close();
        db.close();

        return list;
    }

    /**
     * Same as getBodyTemperatureStats, filtered by time of day only across all dates.
     */
    public ArrayList<String> getBodyTemperatureStatsInRange(String sStartTime, String sEndTime) {
        ArrayList<String> arrlist = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();
        String query =   "SELECT MIN(btc) as minbtc, MAX(btc) as maxbtc, SUM(btc) as sumbtc FROM body_temperature WHERE "
                + "time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(query, new String[] { sStartTime, sEndTime });

        String min = "";
        String max = "";
        String sum = "";
        if (cursor.moveToFirst()) {
            min = cursor.getString(cursor.getColumnIndex("minbtc"));
            max = cursor.getString(cursor.getColumnIndex("maxbtc"));
            sum = cursor.getString(cursor.getColumnIndex("sumbtc"));

            if(min != null) {
                float minf = Float.parseFloat(min);
                float maxf = Float.parseFloat(max);
                float sumf = Float.parseFloat(sum);

                Cursor cursorAll = db.query("body_temperature",null, null, null, null, null, null);
                int rows = cursorAll.getCount();

                String avg = String.valueOf((int)sumf / rows);
                arrlist.add(String.valueOf((int)minf));
                arrlist.add(avg);
                arrlist.add(String.valueOf((int)maxf));
                cursorAll.close();
            }
        }

        String total = "" + cursor.getCount();
        cursor.close();
        Log.d("Records", total);
        db.close();

        return arrlist;
    }

    /**
     * Same as getSurprisedChildHeartRateStats, over separate date and time ranges.
     */
    public ArrayList<String> getSurprisedChildStatsInRange(String sStartDate, String sEndDate, String sStartTime, String sEndTime) {
        ArrayList<String> arrlist = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();
        String query =   "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate WHERE "
                + "currentstatus='Surprised' AND gender='Child' AND "
                + "date BETWEEN ? AND ? AND "
                + "time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(query, new String[] { sStartDate, sEndDate, sStartTime, sEndTime });

        String min = "";
        String max = "";
        String sum = "";
        if (cursor.moveToFirst()) {
            min = cursor.getString(cursor.getColumnIndex("minhr"));
            max = cursor.getString(cursor.getColumnIndex("maxhr"));
            sum = cursor.getString(cursor.getColumnIndex("sumhr"));

            if(min != null) {
                String[] col = {"Child"};
                Cursor cursorAll = db.query("heart_rate",null, "gender=?", col, null, null, null);
                int rows = cursorAll.getCount();

                String avg = String.valueOf((int)Float.parseFloat(sum) / rows);
                arrlist.add(min);
                arrlist.add(avg);
                arrlist.add(max);
                cursorAll.close();
            }
        }

        cursor.close();
        db.close();

        return arrlist;
    }


/*
 * Helper over SQLite tables for heart rate, blood glucose, blood pressure, body temperature and
 * oxygen readings. Each method opens the database, reads or writes, closes its own cursors and
 * then closes the database, so the next call reopens it. Cursors must be closed before db.close().
 * Fixed filter values such as SAD or MALE are spliced into the SQL as quoted literals, while
 * caller input is always passed through ? bindings.
 */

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

                glucosereading.glucoseReading = minglucosereading;
                glucosereading.ketoneLevel = ketonelevel;
                glucosereading.hemoglobinLevel = hemoglibinlevel;
                glucosereading.adag = eag;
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

                glucosereading.glucoseReading = minglucosereading;
                glucosereading.ketoneLevel = ketonelevel;
                glucosereading.hemoglobinLevel = hemoglibinlevel;
                glucosereading.adag = eag;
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



// Report and count queries over the heart rate, blood pressure, body temperature and blood glucose tables.

    // table names
    private static final String T_HEART_RATE ="heart_rate";
    private static final String T_BODY_TEMPERATURE ="body_temperature";
    private static final String T_BLOOD_PRESSURE ="blood_pressure";
    private static final String T_BLOOD_GLUCOSE ="blood_glucose";

    private static final String T_REMINDER ="reminder";

    // table column names
    private static final String C_ID ="id";
    private static final String C_DATE ="date";
    private static final String C_TIME ="time";
    private static final String C_GENDER ="gender";

    private static final String C_CURRENT_STATUS ="currentstatus";
    private static final String C_HEART_RATE ="heart_rate";
    private static final String C_RESULT ="result";

    private static final String C_BTC ="btc";
    private static final String C_BTF ="btf";

    private static final String C_GLUCOSE_READING ="glucosereading";

    //////////////////////
    // FOR STATISTICS REPORTS
    //////////////////////

    // Get temperature stats: min, avg, max with a given date and time
    public ArrayList<String> getTemperatureStatsByTime(
            String dateFrom, String dateTo,
            String timeFrom, String timeTo
    ) {
        ArrayList<String> results = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder sb = SqlQueryUtils.startQuery("SELECT MIN(", C_BTC, ") as minbtc, MAX(", C_BTC, ") as maxbtc, SUM(");
        SqlQueryUtils.appendQuery(sb, C_BTC, ") as sumbtc FROM ", T_BODY_TEMPERATURE, " WHERE ");

        // The date and time ranges are applied separately. The time window is checked on each day
        // in the date range; it does not form one continuous span from the first date and time to
        // the last. BETWEEN is inclusive and compares the stored text, so the bounds must use the
        // same zero-padded format as the rows. For example, "9:00" sorts after "17:00".
        SqlQueryUtils.appendQuery(sb, C_DATE, " BETWEEN ", "?", " AND ");
        SqlQueryUtils.appendQuery(sb, "?", " AND ", C_TIME, " BETWEEN ");

        String query = SqlQueryUtils.finishQuery(sb, "?", " AND ", "?", ";");
        // The argument order must follow the placeholders: both dates first, then both times.
        Cursor c = db.rawQuery(query, new String[]{dateFrom, dateTo, timeFrom, timeTo});

        if (c.moveToFirst()){
            String min = c.getString(c.getColumnIndex("minbtc"));
            String max = c.getString(c.getColumnIndex("maxbtc"));
            String total = c.getString(c.getColumnIndex("sumbtc"));
            // An aggregate without GROUP BY always returns exactly one row, so moveToFirst
            // succeeds even when nothing matches. MIN is then null, which signals no data and
            // leaves the list empty. When min is non-null, max and sum are non-null too, so all
            // three parses get values.
            if(min!=null){
                float numMin =Float.parseFloat(min);
                float numMax =Float.parseFloat(max);
                float numSum =Float.parseFloat(total);

                Cursor tcu = db.query(T_BODY_TEMPERATURE, null, null, null, null, null, null);
                int getCount = tcu.getCount();
                // Only the sum is cast to int, so this is integer division: a sum of 198.7 over 2
                // rows gives 198 / 2 = 99. The divisor counts every row in the table. Because min
                // is non-null, at least one row exists, so the divisor is never zero.
                String avgDay =String.valueOf((int)numSum / getCount);

                // Results are always in the order min, average, max. Each is truncated toward zero
                // by the int cast, so 37.9 becomes 37.
                results.add(String.valueOf((int)numMin));
                results.add(avgDay);
                results.add(String.valueOf((int) numMax));
                tcu.close();
            }
        }

        SqlQueryUtils.closeWithRecords(c, new StringBuilder(), "", "Records", db);

        return results;
    }

    // Get heart rate stats for child has TIRED status
    public ArrayList<String> getChildTiredHeartRateStats(String date) {
        ArrayList<String> results = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder sb = SqlQueryUtils.startQuery("SELECT MIN(", C_HEART_RATE, ") as minhr, MAX(", C_HEART_RATE, ") as maxhr, SUM(");
        SqlQueryUtils.appendQuery(sb, C_HEART_RATE, ") as sumhr FROM ", T_HEART_RATE, " WHERE ");

        // The status and gender literals are compared with a case-sensitive =, so stored values
        // must match 'Tired' and 'Child' exactly.
        SqlQueryUtils.appendQuery(sb, C_CURRENT_STATUS, "='Tired' AND ", C_GENDER, "='Child' AND ");
        String query = SqlQueryUtils.finishQuery(sb, C_DATE, "=", "?", ";");
        Cursor c = db.rawQuery(query, new String[]{date});

        if (c.moveToFirst()){
            String min = c.getString(c.getColumnIndex("minhr"));
            String max = c.getString(c.getColumnIndex("maxhr"));
            String total = c.getString(c.getColumnIndex("sumhr"));
            if(min!=null){
                // This cursor counts every child row, whatever its status or date, not only the
                // rows aggregated above.
                Cursor cu = db.query(T_HEART_RATE, null, C_GENDER + "=?", new String[]{"Child"}, null, null, null);
                SqlQueryUtils.addHeartRateStats(total, cu.getCount(), results, min, max, cu);
            }
        }

        c.close();
        db.close();

        return results;
    }

    // Get heart rate stats for female with SAD status
    public ArrayList<String> getFemaleSadHeartRateStatsByRange(String date, String timeFrom, String timeTo) {
        ArrayList<String> results = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder sb = SqlQueryUtils.startQuery("SELECT MIN(", C_HEART_RATE, ") as minhr, MAX(", C_HEART_RATE, ") as maxhr, SUM(");
        SqlQueryUtils.appendQuery(sb, C_HEART_RATE, ") as sumhr FROM ", T_HEART_RATE, " WHERE ");
        SqlQueryUtils.appendQuery(sb, C_CURRENT_STATUS, "='Sad' AND ", C_GENDER, "='Female' AND ");

        SqlQueryUtils.appendQuery(sb, C_DATE, "=? AND ", C_TIME, " BETWEEN ");
        String query = SqlQueryUtils.finishQuery(sb, "?", " AND ", "?", ";");
        Cursor c = db.rawQuery(query, new String[]{date, timeFrom, timeTo});

        if (c.moveToFirst()) {
            String min = c.getString(c.getColumnIndex("minhr"));
            String max = c.getString(c.getColumnIndex("maxhr"));
            String total = c.getString(c.getColumnIndex("sumhr"));
            if (min != null) {
                // This count covers every female row, whatever its status, date or time.
                Cursor cu = db.query(T_HEART_RATE, null, C_GENDER + "=?", new String[]{"Female"}, null, null, null);
                SqlQueryUtils.addHeartRateStats(total, cu.getCount(), results, min, max, cu);
            }
        }

        c.close();
        db.close();

        return results;
    }

    // Get heart rate stats for male with SAD status
    public ArrayList<String> getMaleSadHeartRateStats() {
        ArrayList<String> results = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder sb = SqlQueryUtils.startQuery("SELECT MIN(", C_HEART_RATE, ") as minhr, MAX(", C_HEART_RATE, ") as maxhr, SUM(");
        SqlQueryUtils.appendQuery(sb, C_HEART_RATE, ") as sumhr FROM ", T_HEART_RATE, " WHERE ");
        String query = SqlQueryUtils.finishQuery(sb, C_CURRENT_STATUS, "='Sad' AND ", C_GENDER, "='Male';");
        // All filters are literals, so no bind arguments are passed.
        Cursor c = db.rawQuery(query,null);

        if (c.moveToFirst()){
            String min = c.getString(c.getColumnIndex("minhr"));
            String max = c.getString(c.getColumnIndex("maxhr"));
            String total = c.getString(c.getColumnIndex("sumhr"));
            if(min!=null){
                // This count covers every male row, whatever its status.
                Cursor cu = db.query(T_HEART_RATE, null, C_GENDER + "=?", new String[]{"Male"}, null, null, null);
                SqlQueryUtils.addHeartRateStats(total, cu.getCount(), results, min, max, cu);
            }
        }

        c.close();
        db.close();

        return results;
    }

    // Get glucose stats for a given time range
    public ArrayList<GlucoseReading> getFastingGlucoseRecords(
            String timeFrom, String timeTo
    ) {
        ArrayList<GlucoseReading> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // With a bare MIN, SQLite fills ketonelevel, hemoglobinlevel, adag and dcct from the row
        // that holds the lowest reading, so the five fields describe one stored record. Other SQL
        // engines reject these bare columns, so this query depends on SQLite.
        StringBuilder sb = SqlQueryUtils.startQuery("SELECT MIN(", C_GLUCOSE_READING,
                ") as minreading, ketonelevel, hemoglobinlevel, adag, dcct FROM ", T_BLOOD_GLUCOSE, " WHERE ");

        SqlQueryUtils.appendQuery(sb, C_CURRENT_STATUS, "='Fasting' AND ", C_TIME, " BETWEEN ");
        String query = SqlQueryUtils.finishQuery(sb, "?", " AND ", "?", ";");

        Cursor c = db.rawQuery(query, new String[]{timeFrom, timeTo});

        if (c.moveToFirst()){
            String reading = c.getString(c.getColumnIndex("minreading"));
            String ketone = c.getString(c.getColumnIndex("ketonelevel"));
            String hemoLevel = c.getString(c.getColumnIndex("hemoglobinlevel"));
            String adag = c.getString(c.getColumnIndex("adag"));
            String dcct = c.getString(c.getColumnIndex("dcct"));
            // At most one reading is returned. A null here means no fasting row fell in the
            // window, and the list stays empty.
            if(reading != null){
                GlucoseReading glucoseRecord = new GlucoseReading();
                glucoseRecord.glucoseReading = reading;
                glucoseRecord.ketoneLevel = ketone;
                glucoseRecord.hemoglobinLevel = hemoLevel;
                glucoseRecord.adag = adag;
                glucoseRecord.dcct = dcct;
                list.add(glucoseRecord);
            }
        }

        SqlQueryUtils.closeWithRecords(c, new StringBuilder(), "", "Records", db);

        return list;
    }

    // Get percentage ratio and records for poor heart rate among male records
    public ArrayList<String> getPoorMaleHeartRateRatio(String timeFrom, String timeTo) {
        ArrayList<String> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder sb = SqlQueryUtils.startQuery("SELECT * FROM ", T_HEART_RATE, " WHERE ", C_RESULT, "='POOR' AND ");
        SqlQueryUtils.appendQuery(sb, C_GENDER, "='Male' AND ", C_TIME, " BETWEEN ");
        Cursor cp = db.rawQuery(SqlQueryUtils.finishQuery(sb, "?", " AND ", "?", ";"), new String[]{timeFrom, timeTo});

        // The total uses the same time filter as the poor-result query, so the ratio is measured
        // within one window.
        sb = SqlQueryUtils.startQuery("SELECT * FROM ", T_HEART_RATE, " WHERE ", C_GENDER, "='Male' AND ");
        Cursor cm = db.rawQuery(SqlQueryUtils.finishQuery(sb, C_TIME, " BETWEEN ? AND ", "?", ";"), new String[]{timeFrom, timeTo});

        // The counts are held as floats so the percentage below keeps its fractional part.
        float maleTotal = cm.getCount();
        float poorResult = cp.getCount();

        DecimalFormat df = new DecimalFormat("0.00");

        // The percentage is appended after this call, so it comes after whatever the call puts in
        // the list. When either count is zero, no percentage entry is added.
        SqlQueryUtils.collectRecords(cp, new StringBuilder(), "", list);
        if (maleTotal>0 && poorResult>0) {
            // Both counts are positive here, so the division is defined. For example, 3 poor rows
            // out of 12 male rows gives 25.0, which "0.00" formats as "25.00".
            float ratio = (poorResult * 100) / maleTotal;
            list.add(SqlQueryUtils.formatPercent(df, ratio, new StringBuilder(), ""));
        }

        SqlQueryUtils.closeCursors(cp, cm, db);
        return list;
    }

    // Update reminders
    public void updateReminderOnOff(String id, String onOff){
        SQLiteDatabase hdb = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("onoff", onOff);
        // The id is passed as a bind argument. An id with no matching row updates nothing, and the
        // log line below still prints, because the row count returned by update is not checked.
        hdb.update(T_REMINDER, values, C_ID + " =? ", new String[]{id});

        Log.e("db.info.reminder","record updated");
        hdb.close();
    }

    // Count child heart rate records for a given date and time range
    public int countChildHeartRateRecords(String date, String timeFrom, String timeTo) {
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder sb = SqlQueryUtils.startQuery("SELECT * FROM ", T_HEART_RATE, " WHERE ", C_GENDER, "='Child' AND ");
        // The date must equal the argument exactly, and the time must lie inclusively between the
        // two bounds.
        SqlQueryUtils.appendQuery(sb, C_DATE, "=? AND ", C_TIME, " BETWEEN ");

        Cursor cur = db.rawQuery(SqlQueryUtils.finishQuery(sb, "?", " AND ", "?", ";"), new String[]{date, timeFrom, timeTo});

        return SqlQueryUtils.fillCounter(cur, new StringBuilder(), "", "HRCRecords", db);
    }

    // Get percentage ratio and records for average heart rate among male records
    public ArrayList<String> getMaleAverageRatio() {
        ArrayList<String> list = new ArrayList<>();
        String[] args = {"AVERAGE", "Male"};
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor ca = db.query(T_HEART_RATE, null, C_RESULT + " =?  and " + C_GENDER + "=?", args, null, null, null);
        // Unlike the dated variants, both counts here cover the whole table, with no date or time
        // filter.
        Cursor cm = db.query(T_HEART_RATE, null, C_GENDER + "=?", new String[]{"Male"}, null, null, null);

        float maleTotal = cm.getCount();
        float averageResult = ca.getCount();

        DecimalFormat df = new DecimalFormat("0.00");

        SqlQueryUtils.collectRecords(ca, new StringBuilder(), "", list);
        if (maleTotal>0 && averageResult>0) {
            // For example, 5 average rows out of 20 male rows gives 25.0, shown as "25.00".
            float ratio = (averageResult * 100) / maleTotal;
            list.add(SqlQueryUtils.formatPercent(df, ratio, new StringBuilder(), ""));
        }

        SqlQueryUtils.closeCursors(ca, cm, db);

        return list;
    }


    public String getBloodPressureDateRange(String date, String timeFrom, String timeTo){
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder sb = SqlQueryUtils.startQuery("SELECT * FROM ", T_BLOOD_PRESSURE, " WHERE ", C_DATE, "=");
        SqlQueryUtils.appendQuery(sb, "?", " AND ", C_TIME, " BETWEEN ");
        String query = SqlQueryUtils.finishQuery(sb, "?", " AND ", "?", ";");
        Cursor c = db.rawQuery(query, new String[]{date, timeFrom, timeTo});

        String fromDate = "";
        String toDate = "";
        if (c.moveToFirst()) {
            fromDate = c.getString(c.getColumnIndex("date"));
        }
        // toDate is filled only when two or more rows match. A single row leaves it empty, so
        // control falls to the else branch below.
        if (c.getCount() > 1) {
            if (c.moveToLast()) {
                toDate = c.getString(c.getColumnIndex("date"));
            }
        }
        String datestr = "";

        // Combine the date based on the result
        if (!fromDate.equals("") && !toDate.equals("")) {
            if (!fromDate.equals(toDate)) {
                if (!fromDate.equals(toDate)) {
                    datestr = SqlQueryUtils.joinRange(fromDate, " - ", toDate);
                }
            } else {
                datestr = toDate;
            }
        } else {
            // At most one record in the range
            if (!fromDate.equals("")) {
                datestr = fromDate;
            }
        }

        c.close();
        db.close();

        return datestr;
    }

    // Get temperature stats: fever stats
    public ArrayList<String> getFeverRatio(String date, String timeFrom, String timeTo){
        ArrayList<String> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // The result must equal this label exactly, including case and the bracketed part, or the
        // row is not counted as a fever.
        StringBuilder sb = SqlQueryUtils.startQuery("SELECT * FROM ", T_BODY_TEMPERATURE, " WHERE ", C_RESULT, "='HIGH FEVER (HYPERPYREXIA)' AND ");
        SqlQueryUtils.appendQuery(sb, C_DATE, "=? AND ", C_TIME, " BETWEEN ");
        Cursor cr = db.rawQuery(SqlQueryUtils.finishQuery(sb, "?", " AND ", "?", ";"), new String[]{date, timeFrom, timeTo});

        sb = SqlQueryUtils.startQuery("SELECT * FROM ", T_BODY_TEMPERATURE, " WHERE ", C_DATE, "=");
        SqlQueryUtils.appendQuery(sb, "?", " AND ", C_TIME, " BETWEEN ");
        Cursor ct = db.rawQuery(SqlQueryUtils.finishQuery(sb, "?", " AND ", "?", ";"), new String[]{date, timeFrom, timeTo});

        // The fever and total cursors share the same date and time filters, so the ratio is the
        // fever share within that window. For example, 1 of 4 rows gives "25.00".
        float totalCount = ct.getCount();
        float feverCount = cr.getCount();

        DecimalFormat df = new DecimalFormat("0.00");

        SqlQueryUtils.collectRecords(cr, new StringBuilder(), "", list);
        // When there are no rows or no fever rows, only the records are returned, with no
        // percentage entry.
        if (totalCount>0 && feverCount>0) {
            float ratio = (feverCount * 100) / totalCount;
            list.add(SqlQueryUtils.formatPercent(df, ratio, new StringBuilder(), ""));
        }

        SqlQueryUtils.closeCursors(cr, ct, db);

        return list;
    }

    // Get temperature stats: min, avg, max over all records
    public ArrayList<String> getTemperatureStats() {
        ArrayList<String> results = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT MIN(CAST("+C_BTF+" AS REAL)) as minbtf, MAX(CAST("+C_BTF+" AS REAL)) as maxbtf, SUM("+C_BTF+") as sumbtf FROM "+T_BODY_TEMPERATURE;
        Cursor c = db.rawQuery(query, null);

        if (c.moveToFirst()){
            String min = c.getString(c.getColumnIndex("minbtf"));
            String max = c.getString(c.getColumnIndex("maxbtf"));
            String total = c.getString(c.getColumnIndex("sumbtf"));
            if(min!=null){
                float numMin =Float.parseFloat(min);
                float numMax =Float.parseFloat(max);
                float numSum =Float.parseFloat(total);

                Cursor tcu = db.query(T_BODY_TEMPERATURE, null, null, null, null, null, null);
                int getCount = tcu.getCount();
                // As above, the int cast makes this integer division, and a non-null min
                // guarantees the row count is at least 1.
                String avgDay =String.valueOf((int)numSum / getCount);

                results.add(String.valueOf((int)numMin));
                results.add(avgDay);
                results.add(String.valueOf((int)numMax));
                tcu.close();
            }
        }

        SqlQueryUtils.closeWithRecords(c, new StringBuilder(), "", "Records", db);

        return results;
    }

    // Get heart rate stats for child has TIRED status
    public ArrayList<String> getChildTiredHeartRateStatsByTime(String timeFrom, String timeTo) {
        ArrayList<String> results = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder sb = SqlQueryUtils.startQuery("SELECT MIN(", C_HEART_RATE, ") as minhr, MAX(", C_HEART_RATE, ") as maxhr, SUM(");
        SqlQueryUtils.appendQuery(sb, C_HEART_RATE, ") as sumhr FROM ", T_HEART_RATE, " WHERE ");
        SqlQueryUtils.appendQuery(sb, C_CURRENT_STATUS, "='Tired' AND ", C_GENDER, "='Child' AND ");
        // This version has no date filter, so rows from every day whose time falls in the window
        // are aggregated.
        String query = SqlQueryUtils.finishQuery(sb, C_TIME, " BETWEEN ? AND ", "?", ";");
        Cursor c = db.rawQuery(query, new String[]{timeFrom, timeTo});

        if (c.moveToFirst()){
            String min = c.getString(c.getColumnIndex("minhr"));
            String max = c.getString(c.getColumnIndex("maxhr"));
            String total = c.getString(c.getColumnIndex("sumhr"));
            if(min!=null){
                Cursor cu = db.query(T_HEART_RATE, null, C_GENDER + "=?", new String[]{"Child"}, null, null, null);
                SqlQueryUtils.addHeartRateStats(total, cu.getCount(), results, min, max, cu);
            }
        }

        c.close();
        db.close();

        return results;
    }

    // Get heart rate stats for female with SAD status
    public ArrayList<String> getFemaleSadHeartRateStatsByDates(String dateFrom, String dateTo, String timeFrom, String timeTo) {
        ArrayList<String> results = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder sb = SqlQueryUtils.startQuery("SELECT MIN(", C_HEART_RATE, ") as minhr, MAX(", C_HEART_RATE, ") as maxhr, SUM(");
        SqlQueryUtils.appendQuery(sb, C_HEART_RATE, ") as sumhr FROM ", T_HEART_RATE, " WHERE ");
        SqlQueryUtils.appendQuery(sb, C_CURRENT_STATUS, "='Sad' AND ", C_GENDER, "='Female' AND ");
        // Date and time are again separate ranges: rows must fall inside the time window on each
        // date between the bounds.
        SqlQueryUtils.appendQuery(sb, C_DATE, " BETWEEN ", "?", " AND ");

        SqlQueryUtils.appendQuery(sb, "?", " AND ", C_TIME, " BETWEEN ");
        String query = SqlQueryUtils.finishQuery(sb, "?", " AND ", "?", ";");

        // The arguments follow the placeholder order: start date, end date, start time, end time.
        Cursor c = db.rawQuery(query, new String[]{dateFrom, dateTo, timeFrom, timeTo});

        if (c.moveToFirst()) {
            String min = c.getString(c.getColumnIndex("minhr"));
            String max = c.getString(c.getColumnIndex("maxhr"));
            String total = c.getString(c.getColumnIndex("sumhr"));
            if (min != null) {
                Cursor cu = db.query(T_HEART_RATE, null, C_GENDER + "=?", new String[]{"Female"}, null, null, null);
                SqlQueryUtils.addHeartRateStats(total, cu.getCount(), results, min, max, cu);
            }
        }

        c.close();
        db.close();

        return results;
    }

    // Get heart rate stats for male with SAD status
    public ArrayList<String> getMaleSadHeartRateStatsByDate(String date) {
        ArrayList<String> results = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder sb = SqlQueryUtils.startQuery("SELECT MIN(", C_HEART_RATE, ") as minhr, MAX(", C_HEART_RATE, ") as maxhr, SUM(");
        SqlQueryUtils.appendQuery(sb, C_HEART_RATE, ") as sumhr FROM ", T_HEART_RATE, " WHERE ");

        SqlQueryUtils.appendQuery(sb, C_CURRENT_STATUS, "='Sad' AND ", C_GENDER, "='Male' AND ");
        // One exact date with no time filter. The count passed on below still spans all male rows.
        String queryText = SqlQueryUtils.finishQuery(sb, C_DATE, "=", "?", ";");
        Cursor c = db.rawQuery(queryText, new String[]{date});

        if (c.moveToFirst()){
            String min = c.getString(c.getColumnIndex("minhr"));
            String max = c.getString(c.getColumnIndex("maxhr"));
            String total = c.getString(c.getColumnIndex("sumhr"));
            if(min!=null){
                Cursor cu = db.query(T_HEART_RATE, null, C_GENDER + "=?", new String[]{"Male"}, null, null, null);
                SqlQueryUtils.addHeartRateStats(total, cu.getCount(), results, min, max, cu);
            }
        }

        c.close();
        db.close();

        return results;
    }

    // Get glucose stats for a given date and time range
    public ArrayList<GlucoseReading> getFastingGlucoseRecordsByDate(
            String date, String timeFrom, String timeTo
    ) {
        ArrayList<GlucoseReading> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder sb = SqlQueryUtils.startQuery("SELECT MIN(", C_GLUCOSE_READING,
                ") as minreading, ketonelevel, hemoglobinlevel, adag, dcct FROM ", T_BLOOD_GLUCOSE, " WHERE ");

        // This query filters on one exact date plus a time window. Otherwise it behaves like the
        // time-only fasting query, returning at most one record.
        SqlQueryUtils.appendQuery(sb, C_CURRENT_STATUS, "='Fasting' AND ", C_DATE, "=");
        SqlQueryUtils.appendQuery(sb, "?", " AND ", C_TIME, " BETWEEN ");
        String query = SqlQueryUtils.finishQuery(sb, "?", " AND ", "?", ";");

        Cursor c = db.rawQuery(query, new String[]{date, timeFrom, timeTo});

        if (c.moveToFirst()){
            String reading = c.getString(c.getColumnIndex("minreading"));
            String ketone = c.getString(c.getColumnIndex("ketonelevel"));
            String hemoLevel = c.getString(c.getColumnIndex("hemoglobinlevel"));
            String adag = c.getString(c.getColumnIndex("adag"));
            String dcct = c.getString(c.getColumnIndex("dcct"));
            if(reading != null){
                GlucoseReading glucoseRecord = new GlucoseReading();
                glucoseRecord.glucoseReading = reading;
                glucoseRecord.ketoneLevel = ketone;
                glucoseRecord.hemoglobinLevel = hemoLevel;
                glucoseRecord.adag = adag;
                glucoseRecord.dcct = dcct;
                list.add(glucoseRecord);
            }
        }

        SqlQueryUtils.closeWithRecords(c, new StringBuilder(), "", "Records", db);

        return list;
    }

    // Get percentage ratio and records for poor heart rate among male records
    public ArrayList<String> getPoorMaleRatioByRange(String date, String timeFrom, String timeTo) {
        ArrayList<String> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder sb = SqlQueryUtils.startQuery("SELECT * FROM ", T_HEART_RATE, " WHERE ", C_RESULT, "='POOR' AND ");
        // The poor-result query and the total query below use identical date and time filters, so
        // both counts describe the same window.
        SqlQueryUtils.appendQuery(sb, C_GENDER, "='Male' AND ", C_DATE, "=");
        SqlQueryUtils.appendQuery(sb, "?", " AND ", C_TIME, " BETWEEN ");

        Cursor cp = db.rawQuery(SqlQueryUtils.finishQuery(sb, "?", " AND ", "?", ";"), new String[]{date, timeFrom, timeTo});

        sb = SqlQueryUtils.startQuery("SELECT * FROM ", T_HEART_RATE, " WHERE ", C_GENDER, "='Male' AND ");
        SqlQueryUtils.appendQuery(sb, C_DATE, "=? AND ", C_TIME, " BETWEEN ");
        Cursor cm = db.rawQuery(SqlQueryUtils.finishQuery(sb, "?", " AND ", "?", ";"), new String[]{date, timeFrom, timeTo});

        float maleTotal = cm.getCount();
        float poorResult = cp.getCount();


        DecimalFormat df = new DecimalFormat("0.00");

        SqlQueryUtils.collectRecords(cp, new StringBuilder(), "", list);
        if (maleTotal>0 && poorResult>0) {
            float ratio = (poorResult * 100) / maleTotal;
            list.add(SqlQueryUtils.formatPercent(df, ratio, new StringBuilder(), ""));
        }

        SqlQueryUtils.closeCursors(cp, cm, db);

        return list;
    }


    // Count child heart rate records for a given date and time range
    public int countChildRecordsInRange(
            String dateFrom, String dateTo,
            String timeFrom, String timeTo
    ) {
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder sb = SqlQueryUtils.startQuery("SELECT * FROM ", T_HEART_RATE, " WHERE ", C_GENDER, "='Child' AND ");
        // Both bounds are inclusive and compared as text, so a dateTo earlier than dateFrom
        // matches nothing.
        SqlQueryUtils.appendQuery(sb, C_DATE, " BETWEEN ", "?", " AND ");
        SqlQueryUtils.appendQuery(sb, "?", " AND ", C_TIME, " BETWEEN ");

        String query = SqlQueryUtils.finishQuery(sb, "?", " AND ", "?", ";");
        Cursor cur = db.rawQuery(query, new String[]{dateFrom, dateTo, timeFrom, timeTo});

        return SqlQueryUtils.fillCounter(cur, new StringBuilder(), "", "HRCRecords", db);
    }

    // Get percentage ratio and records for average heart rate and male
    public ArrayList<String> getAverageMaleRatioByDate(String date){
        ArrayList<String> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder sb = SqlQueryUtils.startQuery("SELECT * FROM ", T_HEART_RATE, " WHERE ", C_RESULT, "='AVERAGE' AND ");
        // The date placeholder sits in the final fragment, so this query takes exactly one
        // argument, like the total query below.
        Cursor ca = db.rawQuery(SqlQueryUtils.finishQuery(sb, C_GENDER, "='Male' AND ", C_DATE, "=?;"), new String[]{date});

        sb = SqlQueryUtils.startQuery("SELECT * FROM ", T_HEART_RATE, " WHERE ", C_GENDER, "='Male' AND ");
        // The total shares the date filter, so the ratio is average male rows out of male rows on
        // that day.
        Cursor cm = db.rawQuery(SqlQueryUtils.finishQuery(sb, C_DATE, "=", "?", ";"), new String[]{date});

        float maleTotal = cm.getCount();
        float averageResult = ca.getCount();

        DecimalFormat df = new DecimalFormat("0.00");

        SqlQueryUtils.collectRecords(ca, new StringBuilder(), "", list);
        if (maleTotal>0 && averageResult>0) {
            float ratio = (averageResult * 100) / maleTotal;
            list.add(SqlQueryUtils.formatPercent(df, ratio, new StringBuilder(), ""));
        }

        SqlQueryUtils.closeCursors(ca, cm, db);
        return list;
    }


/*
 * Database helper for the health record tables. The queries below compute statistics
 * for blood pressure, body temperature, heart rate and blood glucose.
 */

    public static final String TABLE_NAME = "blood_pressure";
    /**
     * Several constants hold the same column names: COL_5, BTCOL_5 and HRCOL_5 are all "date", and
     * COL_6, BTCOL_6 and HRCOL_6 are all "time". They are interchangeable in SQL text.
     */
    public static final String COL_5 = "date";
    public static final String COL_6 = "time";

    public static final String BTTABLE_NAME = "body_temperature";
    public static final String BTCOL_5 = "date";
    public static final String BTCOL_6 = "time";
    public static final String BTCOL_8 = "result";
    public static final String BTCOL_9 = "btf";

    public static final String HRTABLE_NAME = "heart_rate";
    public static final String HRCOL_1 = "gender";
    public static final String HRCOL_5 = "date";
    public static final String HRCOL_6 = "time";
    public static final String HRCOL_8 = "result";
    public static final String HRCOL_9 = "currentstatus";
    public static final String HRCOL_10 = "heart_rate";

    public static final String BGTABLE_NAME = "blood_glucose";
    public static final String BGCOL_2 = "glucosereading";
    public static final String BGCOL_4 = "ketonelevel";
    public static final String BGCOL_5 = "hemoglobinlevel";
    public static final String BGCOL_6 = "adag";
    public static final String BGCOL_7 = "dcct";
    public static final String BGCOL_9 = "date";
    public static final String BGCOL_10 = "time";
    public static final String BGCOL_12 = "currentstatus";


    /**
     * Returns a label for the dates of blood pressure rows inside the given date and time windows.
     */
    public String getBloodPressureDateRange(String fromdate, String todate, String fromtime, String totime) {
        String result = "";
        String date1 = "";
        String date2 = "";

        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT * FROM ");
        localbuilder.append(TABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(COL_5);
        // BETWEEN is inclusive at both ends and compares the stored text. Dates and times must
        // therefore be stored in a form whose text order matches time order, such as zero-padded
        // fields. The date and time windows apply separately, so a 08:00 to 10:00 window excludes
        // a 15:00 reading on every day of the date range.
        localbuilder.append(" BETWEEN ? AND ? AND ");
        localbuilder.append(COL_6);
        localbuilder.append(" BETWEEN ? AND ?;");
        // String.valueOf turns a null argument into the text "null". It is then bound as an
        // ordinary string, not as SQL NULL.
        String[] whereArgs = new String[] { String.valueOf(fromdate), String.valueOf(todate),
                String.valueOf(fromtime), String.valueOf(totime) };
        Cursor res = db.rawQuery(localbuilder.toString(), whereArgs);
        // date1 comes from the first row in cursor order and stays empty when nothing matched.
        if(res.moveToFirst()){
            date1 = res.getString(res.getColumnIndex(COL_5));
        }

        // date2 is read only when there are at least two rows, so a single row leaves it empty.
        if((res.getCount() > 1) && res.moveToLast()){
            date2 = res.getString(res.getColumnIndex(COL_5));
        }

        // The result is "" when nothing matched. It is one date when there is one row or both ends
        // are equal, and "first - last" otherwise.
        if(date1.equals("") || date2.equals("")){
            if(!date1.equals("")){
                result = date1;
            }
        }else{
            if(date1.equals(date2)){
                result = date1;
            }else{
                if(!date1.equals(date2)){
                    result = date1 +" - "+ date2;
                }
            }
        }

        // Every value is copied out before the cursor and then the database are closed, since
        // nothing read here may outlive the call.
        res.close();
        db.close();
        return result;
    }

    /**
     * Counts body temperature rows classed as high fever within the windows. It also returns their
     * share of all rows in the same windows.
     */
    public ArrayList<String> getHighFeverPercentage(String fromdate, String todate, String fromtime, String totime) {

        ArrayList<String> params = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String[] whereArgs = new String[] { String.valueOf(fromdate), String.valueOf(todate),
                String.valueOf(fromtime), String.valueOf(totime) };

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT * FROM ");
        localbuilder.append(BTTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(BTCOL_8);
        // The label must match the stored result text exactly, including case and the
        // parenthesised part.
        localbuilder.append("='HIGH FEVER (HYPERPYREXIA)' AND ");
        localbuilder.append(BTCOL_5);
        localbuilder.append(" BETWEEN ? AND ? AND ");
        localbuilder.append(BTCOL_6);
        localbuilder.append(" BETWEEN ? AND ?;");
        Cursor res = db.rawQuery(localbuilder.toString(), whereArgs);

        StringBuilder localbuilder1 = new StringBuilder();
        localbuilder1.append("SELECT * FROM ");
        localbuilder1.append(BTTABLE_NAME);
        localbuilder1.append(" WHERE ");
        localbuilder1.append(BTCOL_5);
        localbuilder1.append(" BETWEEN ? AND ? AND ");
        localbuilder1.append(BTCOL_6);
        localbuilder1.append(" BETWEEN ? AND ?;");
        // Both queries bind the same whereArgs, so their placeholders must stay in the same order:
        // the two dates first, then the two times.
        Cursor res1 = db.rawQuery(localbuilder1.toString(), whereArgs);

        float totalresult = res1.getCount();
        float toatlpercentage;
        float getpercentageresult = res.getCount();
        StringBuilder localbuilder2 = new StringBuilder();
        localbuilder2.append("");
        localbuilder2.append(res.getCount());
        // Element 0 is always the matched count as text. Element 1, the percentage, is added only
        // when both counts are positive, so callers must check the list size before reading it. No
        // matches gives just ["0"], never "0.00".
        params.add(localbuilder2.toString());

        if( (totalresult > 0.0F) && (getpercentageresult > 0.0F) ){
            DecimalFormat localDecimalFormat = new DecimalFormat("0.00");
            // For 3 matches out of 8 rows this is 37.5, formatted as "37.50"; 1 of 3 gives
            // "33.33". DecimalFormat built from a pattern uses the default locale's symbols, so
            // the decimal separator may be a comma.
            toatlpercentage = 100.0F * getpercentageresult / totalresult;

            StringBuilder localbuilder4 = new StringBuilder();
            localbuilder4.append(localDecimalFormat.format(toatlpercentage));
            localbuilder4.append("");
            String percentage = localbuilder4.toString();

            params.add(percentage);
        }

        res.close();
        res1.close();
        db.close();

        return params;
    }

    /**
     * Returns min, average and max btf for one exact date, as whole-number strings.
     */
    public ArrayList<String> getBodyTemperatureStatsByDate(String date){

        ArrayList<String> result = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT MIN(CAST(");
        localbuilder.append(BTCOL_9);
        localbuilder.append(" AS REAL)) as minbtf, MAX(CAST(");
        localbuilder.append(BTCOL_9);
        localbuilder.append(" AS REAL)) as maxbtf, SUM(");
        localbuilder.append(BTCOL_9);
        localbuilder.append(") as sumbtf FROM ");
        localbuilder.append(BTTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(BTCOL_5);
        localbuilder.append("=?;");
        Cursor Cursor1 = db.rawQuery(localbuilder.toString(), new String[] { String.valueOf(date) });

        if(Cursor1.moveToFirst()){

            @SuppressLint("Range") String minbtf = Cursor1.getString(Cursor1.getColumnIndex("minbtf"));
            @SuppressLint("Range") String maxbtf = Cursor1.getString(Cursor1.getColumnIndex("maxbtf"));
            @SuppressLint("Range") String sumbtf = Cursor1.getString(Cursor1.getColumnIndex("sumbtf"));

            // An aggregate query without GROUP BY returns one row even when nothing matches, so
            // moveToFirst cannot detect an empty selection. MIN is null only when no non-null btf
            // value matched, and then the method returns an empty list.
            if(minbtf != null){

                // Once MIN is non-null, at least one non-null value was aggregated, so MAX and SUM
                // are non-null too. None of these parses receives null.
                float minvalue = Float.parseFloat(minbtf);
                float maxvalue = Float.parseFloat(maxbtf);
                float sumvalue = Float.parseFloat(sumbtf);

                // The divisor cannot be zero: the aggregate matched at least one row of this same
                // table, so the unfiltered count is at least one.
                Cursor cursor1 = db.query(BTTABLE_NAME, null, null, null, null, null, null);
                // The cast applies to sumvalue before the division, so the sum is truncated and
                // then divided as integers. A sum of 301.5 over 4 rows gives 301 / 4 = 75.
                String averagenbt = String.valueOf(( (int) sumvalue / (cursor1.getCount())));
                // Min and max are truncated toward zero, not rounded, so 98.9 becomes "98".
                String minbtf2 = String.valueOf((int)minvalue);
                String maxbtf2 = String.valueOf((int)maxvalue);

                // The list order is min, average, max. An empty list means no row matched.
                result.add(minbtf2);
                result.add(averagenbt);
                result.add(maxbtf2);
                cursor1.close();
            }
        }
        StringBuilder localbuilder2 = new StringBuilder();
        localbuilder2.append("");
        localbuilder2.append(Cursor1.getCount());
        Log.d("Records", localbuilder2.toString());
        Cursor1.close();
        db.close();

        return result;
    }

    /**
     * Returns min, average and max heart rate for Tired Child rows on one date within a time
     * window. The status and gender labels are fixed in the SQL and must match the stored text
     * exactly.
     */
    public ArrayList<String> getTiredChildHeartRateStats(String date, String fromtime, String totime) {

        ArrayList<String> result = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT MIN(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as minhr, MAX(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as maxhr, SUM(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as sumhr FROM ");
        localbuilder.append(HRTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(HRCOL_9);
        localbuilder.append("='Tired' AND ");
        localbuilder.append(HRCOL_1);
        localbuilder.append("='Child' AND ");
        localbuilder.append(HRCOL_5);
        localbuilder.append("=? AND ");
        localbuilder.append(HRCOL_6);
        localbuilder.append(" BETWEEN ? AND ?;");
        String[] whereArgs = new String[] { String.valueOf(date), String.valueOf(fromtime),
                String.valueOf(totime) };
        Cursor Cursor1 = db.rawQuery(localbuilder.toString(), whereArgs);

        if(Cursor1.moveToFirst()){

            @SuppressLint("Range") String minhkb = Cursor1.getString(Cursor1.getColumnIndex("minhr"));
            @SuppressLint("Range") String maxhkb = Cursor1.getString(Cursor1.getColumnIndex("maxhr"));
            @SuppressLint("Range") String sumhkb = Cursor1.getString(Cursor1.getColumnIndex("sumhr"));

            // As with the temperature queries, the single aggregate row always exists, and a null
            // MIN is the only sign that nothing matched.
            if(minhkb != null){

                float minvalue = Float.parseFloat(minhkb);
                float maxvalue = Float.parseFloat(maxhkb);
                float sumvalue = Float.parseFloat(sumhkb);

                Cursor cursor1 = db
                        .query(HRTABLE_NAME , null, "gender=?", new String[] {"Child"}, null, null, null);
                // Every row that fed the aggregate has gender 'Child', so this count is at least
                // one and the division cannot be by zero. The sum is truncated before integer
                // division: 455 over 6 gives 75.
                String averagehkb = String.valueOf((int) sumvalue / (cursor1.getCount()));
                String minhkb2 = String.valueOf((int)minvalue);
                String maxhkb2 = String.valueOf((int)maxvalue);

                result.add(minhkb2);
                result.add(averagehkb);
                result.add(maxhkb2);
                cursor1.close();
            }
        }
        Cursor1.close();
        db.close();

        return result;
    }

    /**
     * Same statistics for Surprised Female rows over the whole table, with no date or time filter
     * and no bound arguments.
     */
    public ArrayList<String> getSurprisedFemaleHeartRateStats() {

        ArrayList<String> result = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT MIN(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as minhr, MAX(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as maxhr, SUM(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as sumhr FROM ");
        localbuilder.append(HRTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(HRCOL_9);
        localbuilder.append("='Surprised' AND ");
        localbuilder.append(HRCOL_1);
        localbuilder.append("='Female';");
        Cursor Cursor1 = db.rawQuery(localbuilder.toString(), null);

        if(Cursor1.moveToFirst()){

            @SuppressLint("Range") String minhfs = Cursor1.getString(Cursor1.getColumnIndex("minhr"));
            @SuppressLint("Range") String maxhfs = Cursor1.getString(Cursor1.getColumnIndex("maxhr"));
            @SuppressLint("Range") String sumhfs = Cursor1.getString(Cursor1.getColumnIndex("sumhr"));

            if(minhfs != null){

                float minvalue = Float.parseFloat(minhfs);
                float maxvalue = Float.parseFloat(maxhfs);
                float sumvalue = Float.parseFloat(sumhfs);

                Cursor cursor1 = db
                        .query(HRTABLE_NAME , null, "gender=?", new String[] {"Female"}, null, null, null);
                String averagehfs = String.valueOf((int) sumvalue / (cursor1.getCount()));
                String minhfs2 = String.valueOf((int)minvalue);
                String maxhfs2 = String.valueOf((int)maxvalue);

                result.add(minhfs2);
                result.add(averagehfs);
                result.add(maxhfs2);
                cursor1.close();
            }
        }
        Cursor1.close();
        db.close();

        return result;
    }

    /**
     * Same statistics for Sad Male rows whose time falls in the window, on any date.
     */
    public ArrayList<String> getSadMaleHeartRateStats(String fromtime, String totime) {

        ArrayList<String> result = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT MIN(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as minhr, MAX(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as maxhr, SUM(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as sumhr FROM ");
        localbuilder.append(HRTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(HRCOL_9);
        localbuilder.append("='Sad' AND ");
        localbuilder.append(HRCOL_1);
        localbuilder.append("='Male' AND ");
        localbuilder.append(HRCOL_6);
        localbuilder.append(" BETWEEN ? AND ?;");
        String[] whereArgs = new String[] { String.valueOf(fromtime), String.valueOf(totime) };
        Cursor Cursor1 = db.rawQuery(localbuilder.toString(), whereArgs);

        if(Cursor1.moveToFirst()){

            @SuppressLint("Range") String minhms = Cursor1.getString(Cursor1.getColumnIndex("minhr"));
            @SuppressLint("Range") String maxhms = Cursor1.getString(Cursor1.getColumnIndex("maxhr"));
            @SuppressLint("Range") String sumhms = Cursor1.getString(Cursor1.getColumnIndex("sumhr"));

            if(minhms != null){

                float minvalue = Float.parseFloat(minhms);
                float maxvalue = Float.parseFloat(maxhms);
                float sumvalue = Float.parseFloat(sumhms);

                Cursor cursor1 = db
                        .query(HRTABLE_NAME , null, "gender=?", new String[] {"Male"}, null, null, null);
                String averagehms = String.valueOf((int) sumvalue / (cursor1.getCount()));
                String minhms2 = String.valueOf((int)minvalue);
                String maxhms2 = String.valueOf((int)maxvalue);

                result.add(minhms2);
                result.add(averagehms);
                result.add(maxhms2);
                cursor1.close();
            }
        }
        Cursor1.close();
        db.close();

        return result;
    }

    /**
     * Returns the record with the lowest Fasting glucose reading inside the date and time windows.
     * The list holds one element, or none when nothing matched.
     */
    public ArrayList<GlucoseReading> getFastingGlucoseRecords(String
                                                                      fromdate, String todate, String fromtime, String totime) {

        ArrayList<GlucoseReading> result = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder localbuilder = new StringBuilder();

        // With a single MIN() in the select list, SQLite fills the bare ketonelevel,
        // hemoglobinlevel, adag and dcct columns from the row that holds the lowest
        // glucosereading. The returned record therefore describes one actual reading. If several
        // rows tie for the minimum, which of them supplies these columns is not fixed.
        localbuilder.append("SELECT MIN(");
        localbuilder.append(BGCOL_2);
        localbuilder.append(") as minreading, ");
        localbuilder.append(BGCOL_4);
        localbuilder.append(", ");
        localbuilder.append(BGCOL_5);
        localbuilder.append(", ");
        localbuilder.append(BGCOL_6);
        localbuilder.append(", ");
        localbuilder.append(BGCOL_7);
        localbuilder.append(" FROM ");
        localbuilder.append(BGTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(BGCOL_12);
        localbuilder.append("='Fasting' AND ");
        localbuilder.append(BGCOL_9);
        localbuilder.append(" BETWEEN ? AND ? AND ");
        localbuilder.append(BGCOL_10);
        localbuilder.append(" BETWEEN ? AND ?;");
        String[] whereArgs = new String[] { String.valueOf(fromdate), String.valueOf(todate),
                String.valueOf(fromtime), String.valueOf(totime) };
        Cursor Cursor11 = db.rawQuery(localbuilder.toString(), whereArgs);

        // An aggregate query without GROUP BY always yields exactly one row, so this branch is
        // always taken. An empty selection shows up as a null minreading, and the list then stays
        // empty.
        if(Cursor11.moveToFirst()){

            @SuppressLint("Range") String minfgs = Cursor11.getString(Cursor11.getColumnIndex("minreading"));
            @SuppressLint("Range") String ketonel = Cursor11.getString(Cursor11.getColumnIndex(BGCOL_4));
            @SuppressLint("Range") String hemoglobinl = Cursor11.getString(Cursor11.getColumnIndex(BGCOL_5));
            @SuppressLint("Range") String adag = Cursor11.getString(Cursor11.getColumnIndex(BGCOL_6));
            @SuppressLint("Range") String dcct = Cursor11.getString(Cursor11.getColumnIndex(BGCOL_7));

            // The other four columns may still be null even when a minimum exists; they are passed
            // on as read.
            if(minfgs != null){
                GlucoseReading getvalue = new GlucoseReading();
                getvalue.glucoseReading = minfgs;
                getvalue.ketoneLevel = ketonel;
                getvalue.hemoglobinLevel = hemoglobinl;
                getvalue.adag = adag;
                getvalue.dcct = dcct;
                result.add(getvalue);
            }
        }
        StringBuilder localbuilder2 = new StringBuilder();
        localbuilder2.append("");
        localbuilder2.append(Cursor11.getCount());
        Log.d("Records", localbuilder2.toString());
        Cursor11.close();

        db.close();

        return result;
    }

    /**
     * Counts Male heart rate rows rated POOR within the windows. It also returns their share of
     * all Male rows in the same windows.
     */
    public ArrayList<String> getPoorMaleHeartRatePercentage(String fromdate, String todate, String fromtime, String totime) {

        ArrayList<String> params = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String[] whereArgs = new String[] { String.valueOf(fromdate), String.valueOf(todate),
                String.valueOf(fromtime), String.valueOf(totime) };

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT * FROM ");
        localbuilder.append(HRTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(HRCOL_8);
        localbuilder.append("='POOR' AND ");
        localbuilder.append(HRCOL_1);
        localbuilder.append("='Male' AND ");
        localbuilder.append(HRCOL_5);
        localbuilder.append(" BETWEEN ? AND ? AND ");
        localbuilder.append(HRCOL_6);
        localbuilder.append(" BETWEEN ? AND ?;");
        Cursor res = db.rawQuery(localbuilder.toString(), whereArgs);

        StringBuilder localbuilder1 = new StringBuilder();
        localbuilder1.append("SELECT * FROM ");
        localbuilder1.append(HRTABLE_NAME);
        localbuilder1.append(" WHERE ");
        localbuilder1.append(HRCOL_1);
        localbuilder1.append("='Male' AND ");
        localbuilder1.append(HRCOL_5);
        localbuilder1.append(" BETWEEN ? AND ? AND ");
        localbuilder1.append(HRCOL_6);
        localbuilder1.append(" BETWEEN ? AND ?;");
        Cursor res1 = db.rawQuery(localbuilder1.toString(), whereArgs);

        float totalresult = res1.getCount();
        float toatlpercentage;
        float getpercentageresult = res.getCount();
        StringBuilder localbuilder2 = new StringBuilder();
        localbuilder2.append("");
        localbuilder2.append(res.getCount());
        params.add(localbuilder2.toString());

        if( (totalresult > 0.0F) && (getpercentageresult > 0.0F) ){
            DecimalFormat localDecimalFormat = new DecimalFormat("0.00");
            toatlpercentage = 100.0F * getpercentageresult / totalresult;

            StringBuilder localbuilder4 = new StringBuilder();
            localbuilder4.append(localDecimalFormat.format(toatlpercentage));
            localbuilder4.append("");
            String percentage = localbuilder4.toString();

            params.add(percentage);
        }

        res.close();
        res1.close();
        db.close();

        return params;
    }

    /**
     * Counts all Female heart rate rows across every date.
     */
    public int countFemaleHeartRateRecords() {

        int result = 0;
        SQLiteDatabase db = this.getReadableDatabase();

        // The gender match is exact and case-sensitive, so a row storing 'female' is not counted.
        Cursor TotalRecords = db
                .query(HRTABLE_NAME, null, "gender=?", new String[] {"Female"}, null,
                        null, null);
        result = TotalRecords.getCount();
        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("");
        localbuilder.append(result);
        Log.d("HRFRecords", localbuilder.toString());
        TotalRecords.close();

        db.close();

        return result;
    }

    /**
     * The AVERAGE counterpart of the POOR percentage, filtered by time of day only, across all
     * dates.
     */
    public ArrayList<String> getAverageMaleHeartRatePercentage(String fromtime, String totime) {

        ArrayList<String> params = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Both queries below bind these two times in this order.
        String[] whereArgs = new String[] { String.valueOf(fromtime), String.valueOf(totime) };

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT * FROM ");
        localbuilder.append(HRTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(HRCOL_8);
        localbuilder.append("='AVERAGE' AND ");
        localbuilder.append(HRCOL_1);
        localbuilder.append("='Male' AND ");
        localbuilder.append(HRCOL_6);
        localbuilder.append(" BETWEEN ? AND ?;");
        Cursor res = db.rawQuery(localbuilder.toString(), whereArgs);

        StringBuilder localbuilder1 = new StringBuilder();
        localbuilder1.append("SELECT * FROM ");
        localbuilder1.append(HRTABLE_NAME);
        localbuilder1.append(" WHERE ");
        localbuilder1.append(HRCOL_1);
        localbuilder1.append("='Male' AND ");
        localbuilder1.append(HRCOL_6);
        localbuilder1.append(" BETWEEN ? AND ?;");
        Cursor res1 = db.rawQuery(localbuilder1.toString(), whereArgs);

        float totalresult = res1.getCount();
        float toatlpercentage;
        float getpercentageresult = res.getCount();
        StringBuilder localbuilder2 = new StringBuilder();
        localbuilder2.append("");
        localbuilder2.append(res.getCount());
        params.add(localbuilder2.toString());

        if( (totalresult > 0.0F) && (getpercentageresult > 0.0F) ){
            DecimalFormat localDecimalFormat = new DecimalFormat("0.00");
            toatlpercentage = 100.0F * getpercentageresult / totalresult;

            StringBuilder localbuilder4 = new StringBuilder();
            localbuilder4.append(localDecimalFormat.format(toatlpercentage));
            localbuilder4.append("");
            String percentage = localbuilder4.toString();

            params.add(percentage);
        }

        res.close();
        res1.close();
        db.close();

        return params;
    }

    /**
     * Builds the same kind of date label as the blood pressure version, but over the whole body
     * temperature table.
     */
    public String getBodyTemperatureDateRange() {

        String result = "";
        String date1 = "";
        String date2 = "";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res = db.query(BTTABLE_NAME, null, null, null, null,
                null, null);

        if(res.moveToFirst()){
            // COL_5 is the same "date" string as BTCOL_5, so this reads the body temperature date
            // column.
            date1 = res.getString(res.getColumnIndex(COL_5));
        }

        if((res.getCount() > 1) && res.moveToLast()){
            date2 = res.getString(res.getColumnIndex(COL_5));
        }

        if(date1.equals("") || date2.equals("")){
            if(!date1.equals("")){
                result = date1;
            }
        }else{
            if(date1.equals(date2)){
                result = date1;
            }else{
                if(!date1.equals(date2)){
                    result = date1 +" - "+ date2;
                }
            }
        }

        res.close();
        db.close();
        return result;
    }

    /**
     * Count of HYPOTHERMIA rows and their share of all body temperature rows.
     */
    public ArrayList<String> getHypothermiaPercentage() {

        ArrayList<String> params = new ArrayList<>();
        String[] whereArgs = new String[] { "HYPOTHERMIA" };
        SQLiteDatabase db = this.getReadableDatabase();

        // The column is named by the literal "result". The comparison is exact and case-sensitive,
        // so only rows storing exactly "HYPOTHERMIA" count. This percentage covers the whole
        // table, with no date or time filter.
        Cursor res = db.query(BTTABLE_NAME, null, "result =? ", whereArgs,
                null, null, null);
        Cursor res1 = db.query(BTTABLE_NAME, null, null, null, null,
                null, null);

        float totalresult = res1.getCount();
        float toatlpercentage;
        float getpercentageresult = res.getCount();
        StringBuilder localbuilder2 = new StringBuilder();
        localbuilder2.append("");
        localbuilder2.append(res.getCount());
        params.add(localbuilder2.toString());

        if( (totalresult > 0.0F) && (getpercentageresult > 0.0F) ){
            DecimalFormat localDecimalFormat = new DecimalFormat("0.00");
            toatlpercentage = 100.0F * getpercentageresult / totalresult;

            StringBuilder localbuilder4 = new StringBuilder();
            localbuilder4.append(localDecimalFormat.format(toatlpercentage));
            localbuilder4.append("");
            String percentage = localbuilder4.toString();

            params.add(percentage);
        }

        res.close();
        res1.close();
        db.close();

        return params;
    }

    /**
     * Min, average and max btf for rows whose time falls in the window, on any date.
     */
    public ArrayList<String> getBodyTemperatureStatsByTime(String fromtime, String totime) {

        ArrayList<String> result = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT MIN(CAST(");
        localbuilder.append(BTCOL_9);
        localbuilder.append(" AS REAL)) as minbtf, MAX(CAST(");
        localbuilder.append(BTCOL_9);
        localbuilder.append(" AS REAL)) as maxbtf, SUM(");
        localbuilder.append(BTCOL_9);
        localbuilder.append(") as sumbtf FROM ");
        localbuilder.append(BTTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(BTCOL_6);
        localbuilder.append(" BETWEEN ? AND ?;");
        String[] whereArgs = new String[] { String.valueOf(fromtime), String.valueOf(totime) };
        Cursor Cursor1 = db.rawQuery(localbuilder.toString(), whereArgs);

        if(Cursor1.moveToFirst()){

            @SuppressLint("Range") String minbtf = Cursor1.getString(Cursor1.getColumnIndex("minbtf"));
            @SuppressLint("Range") String maxbtf = Cursor1.getString(Cursor1.getColumnIndex("maxbtf"));
            @SuppressLint("Range") String sumbtf = Cursor1.getString(Cursor1.getColumnIndex("sumbtf"));

            // A null MIN means no row in the time window had a btf value; the list then stays
            // empty.
            if(minbtf != null){

                float minvalue = Float.parseFloat(minbtf);
                float maxvalue = Float.parseFloat(maxbtf);
                float sumvalue = Float.parseFloat(sumbtf);

                // At least one row fed the aggregate, so this whole-table count is at least one.
                Cursor cursor1 = db.query(BTTABLE_NAME, null, null, null, null, null, null);
                String averagenbt = String.valueOf(( (int) sumvalue / (cursor1.getCount())));
                String minbtf2 = String.valueOf((int)minvalue);
                String maxbtf2 = String.valueOf((int)maxvalue);

                result.add(minbtf2);
                result.add(averagenbt);
                result.add(maxbtf2);
                cursor1.close();
            }
        }
        StringBuilder localbuilder2 = new StringBuilder();
        localbuilder2.append("");
        localbuilder2.append(Cursor1.getCount());
        Log.d("Records", localbuilder2.toString());
        Cursor1.close();

        db.close();

        return result;
    }

    /**
     * Tired Child statistics over a date window and a time window, both applied separately.
     */
    public ArrayList<String> getTiredChildHeartRateStatsByDate(String fromdate, String todate, String fromtime, String totime) {

        ArrayList<String> result = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT MIN(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as minhr, MAX(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as maxhr, SUM(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as sumhr FROM ");
        localbuilder.append(HRTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(HRCOL_9);
        localbuilder.append("='Tired' AND ");
        localbuilder.append(HRCOL_1);
        localbuilder.append("='Child' AND ");
        localbuilder.append(HRCOL_5);
        localbuilder.append(" BETWEEN ? AND ? AND ");
        localbuilder.append(HRCOL_6);
        localbuilder.append(" BETWEEN ? AND ?;");
        String[] whereArgs = new String[] { String.valueOf(fromdate), String.valueOf(todate),
                String.valueOf(fromtime), String.valueOf(totime) };
        Cursor Cursor1 = db.rawQuery(localbuilder.toString(), whereArgs);

        if(Cursor1.moveToFirst()){

            @SuppressLint("Range") String minhkb = Cursor1.getString(Cursor1.getColumnIndex("minhr"));
            @SuppressLint("Range") String maxhkb = Cursor1.getString(Cursor1.getColumnIndex("maxhr"));
            @SuppressLint("Range") String sumhkb = Cursor1.getString(Cursor1.getColumnIndex("sumhr"));

            if(minhkb != null){

                float minvalue = Float.parseFloat(minhkb);
                float maxvalue = Float.parseFloat(maxhkb);
                float sumvalue = Float.parseFloat(sumhkb);

                Cursor cursor1 = db
                        .query(HRTABLE_NAME , null, "gender=?", new String[] {"Child"}, null, null, null);
                // The matched rows all have gender 'Child', so this count is at least one. The sum
                // is truncated before integer division.
                String averagehkb = String.valueOf((int) sumvalue / (cursor1.getCount()));
                String minhkb2 = String.valueOf((int)minvalue);
                String maxhkb2 = String.valueOf((int)maxvalue);

                result.add(minhkb2);
                result.add(averagehkb);
                result.add(maxhkb2);
                cursor1.close();
            }
        }
        Cursor1.close();
        db.close();

        return result;
    }

    /**
     * Surprised Female statistics for one exact date.
     */
    public ArrayList<String> getSurprisedFemaleHeartRateStatsByDate(String date) {

        ArrayList<String> result = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT MIN(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as minhr, MAX(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as maxhr, SUM(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as sumhr FROM ");
        localbuilder.append(HRTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(HRCOL_9);
        localbuilder.append("='Surprised' AND ");
        localbuilder.append(HRCOL_1);
        localbuilder.append("='Female' AND ");
        localbuilder.append(HRCOL_5);
        localbuilder.append("=?;");
        Cursor Cursor1 = db.rawQuery(localbuilder.toString(), new String[] { String.valueOf(date) });

        if(Cursor1.moveToFirst()){

            @SuppressLint("Range") String minhfs = Cursor1.getString(Cursor1.getColumnIndex("minhr"));
            @SuppressLint("Range") String maxhfs = Cursor1.getString(Cursor1.getColumnIndex("maxhr"));
            @SuppressLint("Range") String sumhfs = Cursor1.getString(Cursor1.getColumnIndex("sumhr"));

            if(minhfs != null){

                float minvalue = Float.parseFloat(minhfs);
                float maxvalue = Float.parseFloat(maxhfs);
                float sumvalue = Float.parseFloat(sumhfs);

                Cursor cursor1 = db
                        .query(HRTABLE_NAME , null, "gender=?", new String[] {"Female"}, null, null, null);
                // Every aggregated row is Female, so the divisor is at least one.
                String averagehfs = String.valueOf((int) sumvalue / (cursor1.getCount()));
                String minhfs2 = String.valueOf((int)minvalue);
                String maxhfs2 = String.valueOf((int)maxvalue);

                result.add(minhfs2);
                result.add(averagehfs);
                result.add(maxhfs2);
                cursor1.close();
            }
        }
        Cursor1.close();
        db.close();

        return result;
    }

    /**
     * Sad Male statistics on one exact date within a time window.
     */
    public ArrayList<String> getSadMaleHeartRateStatsByDate(String date, String fromtime, String totime) {

        ArrayList<String> result = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT MIN(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as minhr, MAX(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as maxhr, SUM(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as sumhr FROM ");
        localbuilder.append(HRTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(HRCOL_9);
        localbuilder.append("='Sad' AND ");
        localbuilder.append(HRCOL_1);
        localbuilder.append("='Male' AND ");
        localbuilder.append(HRCOL_5);
        localbuilder.append("=? AND ");
        localbuilder.append(HRCOL_6);
        localbuilder.append(" BETWEEN ? AND ?;");
        String[] whereArgs = new String[] { String.valueOf(date), String.valueOf(fromtime),
                String.valueOf(totime) };
        Cursor Cursor1 = db.rawQuery(localbuilder.toString(), whereArgs);

        if(Cursor1.moveToFirst()){

            @SuppressLint("Range") String minhms = Cursor1.getString(Cursor1.getColumnIndex("minhr"));
            @SuppressLint("Range") String maxhms = Cursor1.getString(Cursor1.getColumnIndex("maxhr"));
            @SuppressLint("Range") String sumhms = Cursor1.getString(Cursor1.getColumnIndex("sumhr"));

            if(minhms != null){

                float minvalue = Float.parseFloat(minhms);
                float maxvalue = Float.parseFloat(maxhms);
                float sumvalue = Float.parseFloat(sumhms);

                Cursor cursor1 = db
                        .query(HRTABLE_NAME , null, "gender=?", new String[] {"Male"}, null, null, null);
                // Every aggregated row is Male, so the divisor is at least one. The sum is
                // truncated before integer division.
                String averagehms = String.valueOf((int) sumvalue / (cursor1.getCount()));
                String minhms2 = String.valueOf((int)minvalue);
                String maxhms2 = String.valueOf((int)maxvalue);

                result.add(minhms2);
                result.add(averagehms);
                result.add(maxhms2);
                cursor1.close();
            }
        }
        Cursor1.close();
        db.close();

        return result;
    }

    /**
     * Lowest General glucose reading across all dates, with the other columns taken from that same
     * row.
     */
    public ArrayList<GlucoseReading> getGeneralGlucoseRecords() {

        ArrayList<GlucoseReading> result = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT MIN(");
        localbuilder.append(BGCOL_2);
        localbuilder.append(") as minreading, ");
        localbuilder.append(BGCOL_4);
        localbuilder.append(", ");
        localbuilder.append(BGCOL_5);
        localbuilder.append(", ");
        localbuilder.append(BGCOL_6);
        localbuilder.append(", ");
        localbuilder.append(BGCOL_7);
        localbuilder.append(" FROM ");
        localbuilder.append(BGTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(BGCOL_12);
        localbuilder.append("='General';");
        Cursor Cursor11 = db.rawQuery(localbuilder.toString(), null);

        if(Cursor11.moveToFirst()){

            @SuppressLint("Range") String minfgs = Cursor11.getString(Cursor11.getColumnIndex("minreading"));
            @SuppressLint("Range") String ketonel = Cursor11.getString(Cursor11.getColumnIndex(BGCOL_4));
            @SuppressLint("Range") String hemoglobinl = Cursor11.getString(Cursor11.getColumnIndex(BGCOL_5));
            @SuppressLint("Range") String adag = Cursor11.getString(Cursor11.getColumnIndex(BGCOL_6));
            @SuppressLint("Range") String dcct = Cursor11.getString(Cursor11.getColumnIndex(BGCOL_7));

            // No General rows leaves minreading null and the list empty.
            if(minfgs != null){
                GlucoseReading getvalue = new GlucoseReading();
                getvalue.glucoseReading = minfgs;
                getvalue.ketoneLevel = ketonel;
                getvalue.hemoglobinLevel = hemoglobinl;
                getvalue.adag = adag;
                getvalue.dcct = dcct;
                result.add(getvalue);
            }
        }
        StringBuilder localbuilder2 = new StringBuilder();
        localbuilder2.append("");
        localbuilder2.append(Cursor11.getCount());
        Log.d("Records", localbuilder2.toString());
        Cursor11.close();

        db.close();

        return result;
    }

    /**
     * Count of pre-diabetes rows and their share of all blood glucose rows.
     */
    public ArrayList<String> getPreDiabetesPercentage() {

        ArrayList<String> params = new ArrayList<>();
        String[] whereArgs = new String[] { "PRE DIABETES (IMPAIRED GLUCOSE)" };

        SQLiteDatabase db = this.getReadableDatabase();

        // Only rows whose result text equals "PRE DIABETES (IMPAIRED GLUCOSE)" exactly are
        // counted, over the whole blood glucose table.
        Cursor res = db.query(BGTABLE_NAME, null, "result =? ", whereArgs,
                null, null, null);
        Cursor res1 = db.query(BGTABLE_NAME, null, null, null, null,
                null, null);

        float totalresult = res1.getCount();
        float toatlpercentage;
        float getpercentageresult = res.getCount();
        StringBuilder localbuilder2 = new StringBuilder();
        localbuilder2.append("");
        localbuilder2.append(res.getCount());
        params.add(localbuilder2.toString());

        if( (totalresult > 0.0F) && (getpercentageresult > 0.0F) ){
            DecimalFormat localDecimalFormat = new DecimalFormat("0.00");
            toatlpercentage = 100.0F * getpercentageresult / totalresult;

            StringBuilder localbuilder4 = new StringBuilder();
            localbuilder4.append(localDecimalFormat.format(toatlpercentage));
            localbuilder4.append("");
            String percentage = localbuilder4.toString();

            params.add(percentage);
        }

        res.close();
        res1.close();
        db.close();

        return params;
    }

    /**
     * Counts Female heart rate rows whose date text equals the argument exactly.
     */
    public int countFemaleHeartRateRecordsByDate(String date) {

        int result = 0;
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT * FROM ");
        localbuilder.append(HRTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(HRCOL_1);
        localbuilder.append("='Female' AND ");
        localbuilder.append(HRCOL_5);
        localbuilder.append("=?;");
        Cursor res = db.rawQuery(localbuilder.toString(), new String[] { String.valueOf(date) });

        // getCount walks the whole result set to count it.
        result = res.getCount();
        StringBuilder localbuilder2 = new StringBuilder();
        localbuilder2.append("");
        localbuilder2.append(result);
        Log.d("HRFRecords", localbuilder2.toString());
        res.close();

        db.close();

        return result;
    }


/*
 * Read queries over the heart_rate, body_temperature and blood_glucose tables. Each method opens
 * its own readable database and returns plain strings, lists or counts rather than cursors.
 */

    public ArrayList<String> getMaleHeartRateAverageRatio(String chosenDate, String startTime, String endTime) {
        ArrayList<String> rs = new ArrayList<>();
        int numerator = 0; int denominator = 0;
        SQLiteDatabase db = getReadableDatabase();
        // retrieve count of average male heart rate readings in data table based on date and range of time
        StringBuilder sqlCountAverageMaleHRReadings = QueryHelper.startSelect(
                "SELECT * FROM ", "heart_rate", " WHERE ", "result", "='AVERAGE' AND ");
        QueryHelper.appendClause(sqlCountAverageMaleHRReadings, "gender", "='Male' AND ", "date", "=");
        QueryHelper.appendClause(sqlCountAverageMaleHRReadings, "?", " AND ", "time", " BETWEEN ");
        String countAverageMaleHRReadings = QueryHelper.buildQuery(
                sqlCountAverageMaleHRReadings, "?", " AND ", "?", ";");
        // rawQuery binds the "?" markers by position, so the array must follow their order in the
        // text: date, then start time, then end time. BETWEEN includes both endpoints, and a
        // startTime later than endTime matches nothing.
        Cursor cursor = db.rawQuery(countAverageMaleHRReadings, new String[]{chosenDate, startTime, endTime});

        // retrieve count of all male heart rate readings in data table based on date and range of time
        StringBuilder sqlAllMaleHRReadings = QueryHelper.startSelect(
                "SELECT * FROM ", "heart_rate", " WHERE ", "gender", "='Male' AND ");
        QueryHelper.appendClause(sqlAllMaleHRReadings, "date", "=", "?", " AND ");
        QueryHelper.appendClause(sqlAllMaleHRReadings, "time", " BETWEEN ", "?", " AND ");
        Cursor cursor1 = QueryHelper.runQuery(sqlAllMaleHRReadings, "?", ";", db,
                new String[]{chosenDate, startTime, endTime});
        // use the count of all male average heart rate readings and male heart rate readings to get ratio
        denominator = cursor1.getCount(); numerator = cursor.getCount();
        QueryHelper.collectValues(cursor, new StringBuilder(), "", rs);
        // Checking the denominator keeps the division from running on zero rows. When no reading
        // matches (numerator 0), no ratio is appended at all. The ratio is added after
        // collectValues, so when present it is the last element of the list.
        if (denominator > 0 && numerator > 0) {
            DecimalFormat df = new DecimalFormat("0.00");
            // Casting to float before dividing keeps the fraction. For example, 3 AVERAGE rows out
            // of 12 male rows give 3*100/12 = 25.0, which the "0.00" pattern renders as "25.00"; 1
            // of 3 gives 33.33 rather than 33.
            float ratio = (((float)numerator*100)/(float)denominator);
            String ratioString = QueryHelper.formatPercent(df, ratio, new StringBuilder(), "");
            rs.add(ratioString);
        }
        QueryHelper.closeCursors(cursor, cursor1, db);
        return rs;
    }

    public String getBodyTemperatureDateRange(String chosenDate) {
        // Empty strings mark "not found". With one row maxDate stays empty and the single date is
        // returned; with no rows the method returns "".
        String minDate = "", maxDate = "", rs = "";
        // date range of the body temperature records with specified date
        SQLiteDatabase db = getReadableDatabase();
        // retrieve body temperature records in data table
        StringBuilder sqlgetBTfRec = QueryHelper.startSelect(
                "SELECT * FROM ", "body_temperature", " WHERE ", "date", "=");
        Cursor cursor = QueryHelper.runQuery(sqlgetBTfRec, "?", ";", db, new String[]{chosenDate});
        // retrieve the date of the first body temperature record
        if (cursor.moveToFirst()) { minDate = cursor.getString(cursor.getColumnIndex("date")); }
        // retrieve the date of the last body temperature record
        if (cursor.getCount() > 1 && cursor.moveToLast()) { maxDate = cursor.getString(cursor.getColumnIndex("date")); }
        // retrieve first/last date range of body temperature records
        if (!minDate.equals("") && !maxDate.equals("")) {
            // Every row here matches chosenDate, so the first and last dates are equal whenever
            // rows exist. The result is then the stored date, or an empty string when there are
            // none.
            if (minDate.equals(maxDate)) rs = minDate;
            else if (!minDate.equals(maxDate)) rs = QueryHelper.joinRange(minDate, " - ", maxDate);
        }
        else if (!minDate.equals("")) rs = minDate;
        // The cursor is closed before the database it reads from.
        cursor.close(); db.close();
        return rs;
    }

    public ArrayList<String> getHypothermiaRatioByDate(String chosenDate) {
        ArrayList<String> rs = new ArrayList<>();
        int numerator = 0; int denominator = 0;
        SQLiteDatabase db = getReadableDatabase();
        // retrieve count of hypothermia temperature readings in data table based on date
        StringBuilder sqlCountHypothermiaBTfReadings = QueryHelper.startSelect(
                "SELECT * FROM ", "body_temperature", " WHERE ", "result", "='HYPOTHERMIA' AND ");
        String countHypothermiaBTfReadings = QueryHelper.buildQuery(
                sqlCountHypothermiaBTfReadings, "date", "=", "?", ";");
        Cursor cursor = db.rawQuery(countHypothermiaBTfReadings, new String[]{chosenDate});
        // retrieve count of all body temperatures in data table based on date
        StringBuilder sqlAllBTfTemperaturesReadings = QueryHelper.startSelect(
                "SELECT * FROM ", "body_temperature", " WHERE ", "date", "=");
        Cursor cursor1 = QueryHelper.runQuery(sqlAllBTfTemperaturesReadings, "?", ";", db, new String[]{chosenDate});
        // use all body temperature records and hypothermia temperature readings count to get ratio
        denominator = cursor1.getCount(); numerator = cursor.getCount();
        QueryHelper.collectValues(cursor, new StringBuilder(), "", rs);
        // Same rule: no ratio is appended when there are no hypothermia readings for the date or
        // no readings at all. Example: 2 of 8 gives "25.00".
        if (denominator > 0 && numerator > 0) {
            DecimalFormat df = new DecimalFormat("0.00");
            float ratio = (((float)numerator*100)/(float)denominator);
            String ratioString = QueryHelper.formatPercent(df, ratio, new StringBuilder(), "");
            rs.add(ratioString);
        }
        QueryHelper.closeCursors(cursor, cursor1, db);
        return rs;
    }

    public ArrayList<String> getBodyTemperatureStats (String selectedDate, String startTime, String endTime) {
        ArrayList<String> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        StringBuilder sql = QueryHelper.startSelect("SELECT MIN(", "CAST(btf AS REAL)", ") as minbtf, MAX(", "CAST(btf AS REAL)", ") as maxbtf, SUM(");
        QueryHelper.appendClause(sql, "btf", ") as sumbtf FROM ", "body_temperature", " WHERE ");
        QueryHelper.appendClause(sql, "date", "=", "?", " AND ");
        QueryHelper.appendClause(sql, "time", " BETWEEN ", "?", " AND ");
        Cursor cursor = QueryHelper.runQuery(sql, "?", ";", db, new String[]{selectedDate, startTime, endTime});
        // An aggregate query with no GROUP BY always returns exactly one row, even when nothing
        // matches, so moveToFirst succeeds. An empty match shows up as NULL aggregates, which the
        // null check below catches.
        if (cursor.moveToFirst()) {
            String minfloat = cursor.getString(cursor.getColumnIndex("minbtf"));
            String maxfloat = cursor.getString(cursor.getColumnIndex("maxbtf"));
            String sumfloat = cursor.getString(cursor.getColumnIndex("sumbtf"));
            // MIN is non-null only if at least one btf value was aggregated, and then MAX and SUM
            // are non-null too. This one check therefore guards the parsing of all three.
            if (minfloat != null) {
                float minvalue = Float.parseFloat(minfloat);
                float maxvalue = Float.parseFloat(maxfloat);
                float sumvalue = Float.parseFloat(sumfloat);
                Cursor cursor1 = db.query("body_temperature", null, null, null, null, null, null);
                String average = String.valueOf((int)sumvalue/cursor1.getCount());
                // The casts truncate toward zero, so a minimum of 36.8 becomes "36". Entries are
                // added in the order minimum, average, maximum.
                list.add(String.valueOf((int)minvalue)); list.add(average); list.add(String.valueOf((int)maxvalue));
                cursor1.close();
            }
        }
        QueryHelper.countAndClose(cursor, new StringBuilder(), "", "Records", db);
        return list;
    }

    public ArrayList<String> getUnwellChildHeartRateStats() {
        ArrayList<String> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        StringBuilder sql = QueryHelper.startSelect("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        QueryHelper.appendClause(sql, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        String unwellChildHR = QueryHelper.buildQuery(sql, "currentstatus", "='Unwell' AND ", "gender", "='Child';");
        // Filters are literals in the SQL, so no bind arguments are passed.
        Cursor cursor = db.rawQuery(unwellChildHR, null);
        // The aggregate always yields one row; a NULL minimum means no Unwell Child reading
        // exists, and the list stays empty.
        if (cursor.moveToFirst()) {
            String minfloat = cursor.getString(cursor.getColumnIndex("minhr"));
            String maxfloat = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumfloat = cursor.getString(cursor.getColumnIndex("sumhr"));
            if (minfloat != null) {
                Cursor cursor1 = db.query("heart_rate", null, "gender=?", new String[] { "Child" }, null, null, null);
                // cursor1 is not closed in this method; it is handed to addStatistics together
                // with its count.
                QueryHelper.addStatistics(sumfloat, cursor1.getCount(), list, minfloat, maxfloat, cursor1);
            }
        }
        cursor.close(); db.close();
        return list;
    }

    public ArrayList<String> getSurprisedFemaleHeartRateStats(String startTime, String endTime) {
        ArrayList<String> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // retrieve surprised female heart rate statistics regardless of date between the start time and end time
        StringBuilder sql = QueryHelper.startSelect("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        QueryHelper.appendClause(sql, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        QueryHelper.appendClause(sql, "currentstatus", "='Surprised' AND ", "gender", "='Female' AND ");
        QueryHelper.appendClause(sql, "time", " BETWEEN ", "?", " AND ");
        Cursor cursor = QueryHelper.runQuery(sql, "?", ";", db, new String[]{startTime, endTime});
        // A NULL minimum in the single aggregate row means no Surprised Female reading fell
        // between the two times.
        if (cursor.moveToFirst()) {
            String minfloat = cursor.getString(cursor.getColumnIndex("minhr"));
            String maxfloat = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumfloat = cursor.getString(cursor.getColumnIndex("sumhr"));
            if (minfloat != null) {
                Cursor cursor1 = db.query("heart_rate", null, "gender=?", new String[]{"Female"}, null,null, null);
                QueryHelper.addStatistics(sumfloat, cursor1.getCount(), list, minfloat, maxfloat, cursor1);
            }
        }
        cursor.close(); db.close();
        return list;
    }

    public ArrayList<String> getSadMaleHeartRateStats(String startDate, String endDate, String startTime, String endTime) {
        ArrayList<String> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        StringBuilder sql = QueryHelper.startSelect("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        QueryHelper.appendClause(sql, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        QueryHelper.appendClause(sql, "currentstatus", "='Sad' AND ", "gender", "='Male' AND ");
        QueryHelper.appendClause(sql, "date", " BETWEEN ", "?", " AND ");
        QueryHelper.appendClause(sql, "?", " AND ", "time", " BETWEEN ");
        String sadMaleHRRecords = QueryHelper.buildQuery(sql, "?", " AND ", "?", ";");
        // Four positional markers: start date, end date, start time, end time, in that order. Both
        // ranges include their endpoints.
        Cursor cursor = db.rawQuery(sadMaleHRRecords, new String[]{startDate, endDate, startTime, endTime});
        // The aggregate always yields one row; a NULL minimum means no Sad Male reading fell
        // within both ranges.
        if (cursor.moveToFirst()) {
            String minfloat = cursor.getString(cursor.getColumnIndex("minhr"));
            String maxfloat = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumfloat = cursor.getString(cursor.getColumnIndex("sumhr"));
            if (minfloat != null) {
                Cursor cursor1 = db.query("heart_rate", null, "gender=?", new String[] { "Male" }, null, null, null);
                QueryHelper.addStatistics(sumfloat, cursor1.getCount(), list, minfloat, maxfloat, cursor1);
            }
        }
        cursor.close(); db.close(); return list;
    }

    public ArrayList<GlucoseReading> getGeneralBloodGlucoseRecords(String selectedDate) {
        ArrayList<GlucoseReading> bgRecords = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Selecting MIN together with plain columns relies on SQLite's rule for bare columns. In a
        // query with a single MIN aggregate, they take their values from the row that holds the
        // minimum, so ketone, hemoglobin, adag and dcct belong to the lowest reading. With no
        // GROUP BY the query always yields one row. When no General row matches that day,
        // minreading is NULL and the list stays empty, so it holds at most one record.
        StringBuilder sql = QueryHelper.startSelect("SELECT MIN(", "glucosereading",
                ") as minreading, ketonelevel, hemoglobinlevel, adag, dcct FROM ", "blood_glucose", " WHERE ");
        QueryHelper.appendClause(sql, "currentstatus", "='General' AND ", "date", "=");
        Cursor cursor = QueryHelper.runQuery(sql, "?", ";", db, new String[]{selectedDate});
        if (cursor.moveToFirst()) {
            String minreading = cursor.getString(cursor.getColumnIndex("minreading"));
            String ketone = cursor.getString(cursor.getColumnIndex("ketonelevel"));
            String hemoglobin = cursor.getString(cursor.getColumnIndex("hemoglobinlevel"));
            String adag = cursor.getString(cursor.getColumnIndex("adag"));
            String dcct = cursor.getString(cursor.getColumnIndex("dcct"));
            if (minreading != null) {
                GlucoseReading grecord = new GlucoseReading();
                grecord.glucoseReading = minreading;
                grecord.ketoneLevel = ketone;
                grecord.hemoglobinLevel = hemoglobin;
                grecord.adag = adag;
                grecord.dcct = dcct;
                bgRecords.add(grecord);
            }
        }
        QueryHelper.countAndClose(cursor, new StringBuilder(), "", "Records", db);
        return bgRecords;
    }

    public ArrayList<String> getPreDiabetesRatioByDate(String selectedDate) {
        ArrayList<String> rs = new ArrayList<>();
        int numerator = 0, denominator = 0;
        SQLiteDatabase db = getReadableDatabase();
        // retrieve count of pre-diabetes blood glucose readings in data table based on date
        StringBuilder sqlCountPreDiabetesBGReadings = QueryHelper.startSelect(
                "SELECT * FROM ", "blood_glucose", " WHERE ", "result", "='PRE DIABETES (IMPAIRED GLUCOSE)' AND ");
        String countPreDiabetesBGReadings = QueryHelper.buildQuery(
                sqlCountPreDiabetesBGReadings, "date", "=", "?", ";");
        Cursor cursor = db.rawQuery(countPreDiabetesBGReadings, new String[]{selectedDate});
        // retrieve count of all blood glucose readings in data table based on date
        StringBuilder sqlAllBGReadings = QueryHelper.startSelect("SELECT * FROM ", "blood_glucose", " WHERE ", "date", "=");
        Cursor cursor1 = QueryHelper.runQuery(sqlAllBGReadings, "?", ";", db, new String[]{selectedDate});
        // use all bg records and pre-diabetes bg readings to get ratio
        denominator = cursor1.getCount(); numerator = cursor.getCount();
        QueryHelper.collectValues(cursor, new StringBuilder(), "", rs);
        // No ratio entry is added when either count is zero. Example: 1 pre-diabetes reading out
        // of 4 gives 1*100/4 = 25.0, shown as "25.00".
        if (denominator > 0 && numerator > 0) {
            DecimalFormat df = new DecimalFormat("0.00");
            float ratio = (((float)numerator*100)/(float)denominator);
            String ratioString = QueryHelper.formatPercent(df, ratio, new StringBuilder(), "");
            rs.add(ratioString);
        }
        QueryHelper.closeCursors(cursor, cursor1, db); return rs;
    }

    public int countFemaleHeartRateRecords(String startTime, String endTime) {
        SQLiteDatabase db = getReadableDatabase();
        StringBuilder query = QueryHelper.startSelect("SELECT * FROM ", "heart_rate", " WHERE ", "gender", "='Female' AND ");
        QueryHelper.appendClause(query, "time", " BETWEEN ", "?", " AND ");
        Cursor cursor = QueryHelper.runQuery(query, "?", ";", db, new String[]{startTime, endTime});
        // This method closes neither the cursor nor the database; both are passed to countRecords
        // along with the cursor.
        return QueryHelper.countRecords(cursor, new StringBuilder(), "", "HRFRecords", db);
    }

    public ArrayList<String> getMaleHeartRateAverageRatioByRange(String startDate, String endDate, String startTime, String endTime) {
        ArrayList<String> rs = new ArrayList<>();
        int numerator = 0, denominator = 0;
        SQLiteDatabase db = getReadableDatabase();
        // retrieve count of average male heart rate readings in data table based on date and range of time
        StringBuilder sqlCountAverageMaleHRReadings = QueryHelper.startSelect(
                "SELECT * FROM ", "heart_rate", " WHERE ", "result", "='AVERAGE' AND ");
        QueryHelper.appendClause(sqlCountAverageMaleHRReadings, "gender", "='Male' AND ", "date", " BETWEEN ");
        QueryHelper.appendClause(sqlCountAverageMaleHRReadings, "?", " AND ", "?", " AND ");
        QueryHelper.appendClause(sqlCountAverageMaleHRReadings, "time", " BETWEEN ", "?", " AND ");
        Cursor cursor = QueryHelper.runQuery(sqlCountAverageMaleHRReadings, "?", ";", db,
                new String[]{startDate, endDate, startTime, endTime});
        // retrieve count of all male heart rate readings in data table based on date and range of time
        StringBuilder sqlAllMaleHRReadings = QueryHelper.startSelect(
                "SELECT * FROM ", "heart_rate", " WHERE ", "gender", "='Male' AND ");
        QueryHelper.appendClause(sqlAllMaleHRReadings, "date", " BETWEEN ", "?", " AND ");
        QueryHelper.appendClause(sqlAllMaleHRReadings, "?", " AND ", "time", " BETWEEN ");
        String allMaleHRReadings = QueryHelper.buildQuery(sqlAllMaleHRReadings, "?", " AND ", "?", ";");
        // The four values bind in the order start date, end date, start time, end time, the same
        // order as the other query in this method, so the two counts cover the same rows.
        Cursor cursor1 = db.rawQuery(allMaleHRReadings, new String[]{startDate, endDate, startTime, endTime});
        // use the count of all male average heart rate readings and male heart rate readings to get ratio
        denominator = cursor1.getCount(); numerator = cursor.getCount();
        QueryHelper.collectValues(cursor, new StringBuilder(), "", rs);
        // Both counts must be positive before the ratio is appended. Example: 5 of 20 gives
        // "25.00", 2 of 3 gives "66.67".
        if (denominator > 0 && numerator > 0) {
            DecimalFormat df = new DecimalFormat("0.00");
            float ratio = (((float)numerator*100)/(float)denominator);
            String ratioString = QueryHelper.formatPercent(df, ratio, new StringBuilder(), "");
            rs.add(ratioString);
        }
        QueryHelper.closeCursors(cursor, cursor1, db); return rs;
    }

    public String getBodyTemperatureDateRangeByTime(String startTime, String endTime) {
        // With one matching row only minDate is set and returned alone; with none the result is
        // "".
        String minDate = "", maxDate = "", rs = "";
        // date range of the body temperature records within specified time
        SQLiteDatabase db = getReadableDatabase();
        // retrieve body temperature records in data table based on range of time
        StringBuilder sqlgetBTfRec = QueryHelper.startSelect(
                "SELECT * FROM ", "body_temperature", " WHERE ", "time", " BETWEEN ");
        String getBTfRec = QueryHelper.buildQuery(sqlgetBTfRec, "?", " AND ", "?", ";");
        // Both times are inclusive endpoints; only the time column is filtered, so rows from any
        // date can match.
        Cursor cursor = db.rawQuery(getBTfRec, new String[]{startTime, endTime});
        // retrieve the date of the first body temperature record
        if (cursor.moveToFirst()) { minDate = cursor.getString(cursor.getColumnIndex("date")); }
        // retrieve the date of the last body temperature record
        if (cursor.getCount() > 1 && cursor.moveToLast()) { maxDate = cursor.getString(cursor.getColumnIndex("date")); }
        // retrieve first/last date range of body temperature records
        if (!minDate.equals("") && !maxDate.equals("")) {
            // Rows here can fall on different dates. The first and last rows in the order returned
            // are used, and differing dates are passed to joinRange with a " - " separator.
            if (minDate.equals(maxDate)) rs = minDate;
            else if (!minDate.equals(maxDate)) rs = QueryHelper.joinRange(minDate, " - ", maxDate);
        }
        else if (!minDate.equals("")) rs = minDate;
        cursor.close(); db.close();
        return rs;
    }

    public ArrayList<String> getHypothermiaRatioByTime(String startTime, String endTime) {
        ArrayList<String> rs = new ArrayList<>();
        int numerator = 0, denominator = 0;
        SQLiteDatabase db = getReadableDatabase();
        // retrieve count of hypothermia temperature readings in data table based on range of time
        StringBuilder sqlCountHypothermiaBTfReadings = QueryHelper.startSelect(
                "SELECT * FROM ", "body_temperature", " WHERE ", "result", "='HYPOTHERMIA' AND ");
        QueryHelper.appendClause(sqlCountHypothermiaBTfReadings, "time", " BETWEEN ", "?", " AND ");
        Cursor cursor = QueryHelper.runQuery(sqlCountHypothermiaBTfReadings, "?", ";", db,
                new String[]{startTime, endTime});
        // retrieve count of all body temperatures in data table based on range of time
        StringBuilder sqlAllBTfTemperaturesReadings = QueryHelper.startSelect(
                "SELECT * FROM ", "body_temperature", " WHERE ", "time", " BETWEEN ");
        String allBTfTemperaturesReadings = QueryHelper.buildQuery(sqlAllBTfTemperaturesReadings, "?", " AND ", "?", ";");
        Cursor cursor1 = db.rawQuery(allBTfTemperaturesReadings, new String[]{startTime, endTime});
        // use all body temperature records and hypothermia temperature readings count to get ratio
        denominator = cursor1.getCount(); numerator = cursor.getCount();
        QueryHelper.collectValues(cursor, new StringBuilder(), "", rs);
        // The ratio is appended last, and only when both counts are positive.
        if (denominator > 0 && numerator > 0) {
            DecimalFormat df = new DecimalFormat("0.00");
            float ratio = (((float)numerator*100)/(float)denominator);
            String ratioString = QueryHelper.formatPercent(df, ratio, new StringBuilder(), "");
            rs.add(ratioString);
        }
        QueryHelper.closeCursors(cursor, cursor1, db); return rs;
    }

    public ArrayList<String> getBodyTemperatureStatsByRange (String startDate, String endDate, String startTime, String endTime) {
        ArrayList<String> list = new ArrayList<>(); SQLiteDatabase db = getReadableDatabase();
        StringBuilder sql = QueryHelper.startSelect("SELECT MIN(", "CAST(btf AS REAL)", ") as minbtf, MAX(", "CAST(btf AS REAL)", ") as maxbtf, SUM(");
        QueryHelper.appendClause(sql, "btf", ") as sumbtf FROM ", "body_temperature", " WHERE ");
        QueryHelper.appendClause(sql, "date", " BETWEEN ", "?", " AND ");
        QueryHelper.appendClause(sql, "?", " AND ", "time", " BETWEEN ");
        String ndbtempRecord = QueryHelper.buildQuery(sql, "?", " AND ", "?", ";");
        // The values bind in order: start date, end date, start time, end time.
        Cursor cursor = db.rawQuery(ndbtempRecord, new String[]{startDate, endDate, startTime, endTime});
        // One row always comes back from this aggregate; NULL aggregates mean no reading fell in
        // the date and time ranges.
        if (cursor.moveToFirst()) {
            String minfloat = cursor.getString(cursor.getColumnIndex("minbtf"));
            String maxfloat = cursor.getString(cursor.getColumnIndex("maxbtf"));
            String sumfloat = cursor.getString(cursor.getColumnIndex("sumbtf"));
            if (minfloat != null) {
                float minvalue = Float.parseFloat(minfloat);
                float maxvalue = Float.parseFloat(maxfloat);
                float sumvalue = Float.parseFloat(sumfloat);
                Cursor cursor1 = db.query("body_temperature", null, null, null, null, null, null);
                String average = String.valueOf((int)sumvalue/cursor1.getCount());
                // Truncating casts: 37.9 becomes "37". The order is minimum, average, maximum.
                list.add(String.valueOf((int)minvalue));
                list.add(average);
                list.add(String.valueOf((int)maxvalue));
                cursor1.close();
            }
        }
        QueryHelper.countAndClose(cursor, new StringBuilder(), "", "Records", db);
        return list;
    }

    public ArrayList<String> getUnwellChildHeartRateStatsByDate(String selectedDate) {
        ArrayList<String> list = new ArrayList<>(); SQLiteDatabase db = getReadableDatabase();
        StringBuilder sql = QueryHelper.startSelect("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        QueryHelper.appendClause(sql, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        QueryHelper.appendClause(sql, "currentstatus", "='Unwell' AND ", "gender", "='Child' AND ");
        String unwellChildHRStat = QueryHelper.buildQuery(sql, "date", "=", "?", ";");
        Cursor cursor = db.rawQuery(unwellChildHRStat, new String[]{selectedDate});
        // A NULL minimum in the single aggregate row means no Unwell Child reading exists on that
        // date.
        if (cursor.moveToFirst()) {
            String minfloat = cursor.getString(cursor.getColumnIndex("minhr"));
            String maxfloat = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumfloat = cursor.getString(cursor.getColumnIndex("sumhr"));
            if (minfloat != null) {
                Cursor cursor1 = db.query("heart_rate", null, "gender=?", new String[] { "Child" }, null, null, null);
                QueryHelper.addStatistics(sumfloat, cursor1.getCount(), list, minfloat, maxfloat, cursor1);
            }
        }
        cursor.close(); db.close();
        return list;
    }

    public ArrayList<String> getSurprisedFemaleHeartRateStatsByDateTime(String selectedDate, String startTime, String endTime) {
        ArrayList<String> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        StringBuilder sql = QueryHelper.startSelect("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        QueryHelper.appendClause(sql, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        QueryHelper.appendClause(sql, "currentstatus", "='Surprised' AND ", "gender", "='Female' AND ");
        QueryHelper.appendClause(sql, "date", "=", "?", " AND ");
        QueryHelper.appendClause(sql, "time", " BETWEEN ", "?", " AND ");
        Cursor cursor = QueryHelper.runQuery(sql, "?", ";", db, new String[]{selectedDate, startTime, endTime});
        if (cursor.moveToFirst()) {
            String minfloat = cursor.getString(cursor.getColumnIndex("minhr"));
            String maxfloat = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumfloat = cursor.getString(cursor.getColumnIndex("sumhr"));
            if (minfloat != null) {
                Cursor cursor1 = db.query("heart_rate", null, "gender=?", new String[]{"Female"}, null, null, null);
                QueryHelper.addStatistics(sumfloat, cursor1.getCount(), list, minfloat, maxfloat, cursor1);
            }
        }
        cursor.close(); db.close();
        return list;
    }

    public ArrayList<String> getSurprisedMaleHeartRateStats() {
        ArrayList<String> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        StringBuilder sql = QueryHelper.startSelect("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        QueryHelper.appendClause(sql, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        // No values are bound, so rawQuery gets null for its arguments; every filter value is a
        // literal in the SQL text.
        String surprisedMaleHRRecords = QueryHelper.buildQuery(sql, "currentstatus", "='Surprised' AND ", "gender", "='Male';");
        Cursor cursor = db.rawQuery(surprisedMaleHRRecords, null);
        // A NULL minimum in the single aggregate row means no Surprised Male reading exists.
        if (cursor.moveToFirst()) {
            String minfloat = cursor.getString(cursor.getColumnIndex("minhr"));
            String maxfloat = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumfloat = cursor.getString(cursor.getColumnIndex("sumhr"));
            if (minfloat != null) {
                Cursor cursor1 = db.query("heart_rate", null, "gender=?", new String[]{"Male"}, null, null, null);
                QueryHelper.addStatistics(sumfloat, cursor1.getCount(), list, minfloat, maxfloat, cursor1);
            }
        }
        cursor.close(); db.close(); return list;
    }

    public ArrayList<GlucoseReading> getGeneralBloodGlucoseRecordsByTime(String startTime, String endTime) {
        ArrayList<GlucoseReading> bgRecords = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // The bare columns come from the row with the lowest reading, as in
        // getGeneralBloodGlucoseRecords. The list holds at most one record, and none when no
        // General row falls inside the time range.
        StringBuilder sql = QueryHelper.startSelect("SELECT MIN(", "glucosereading",
                ") as minreading, ketonelevel, hemoglobinlevel, adag, dcct FROM ", "blood_glucose", " WHERE ");
        QueryHelper.appendClause(sql, "currentstatus", "='General' AND ", "time", " BETWEEN ");
        String generalBGRecords = QueryHelper.buildQuery(sql, "?", " AND ", "?", ";");
        Cursor cursor = db.rawQuery(generalBGRecords, new String[]{startTime, endTime});
        if (cursor.moveToFirst()) {
            String minreading = cursor.getString(cursor.getColumnIndex("minreading"));
            String ketone = cursor.getString(cursor.getColumnIndex("ketonelevel"));
            String hemoglobin = cursor.getString(cursor.getColumnIndex("hemoglobinlevel"));
            String adag = cursor.getString(cursor.getColumnIndex("adag"));
            String dcct = cursor.getString(cursor.getColumnIndex("dcct"));
            if (minreading != null) {
                GlucoseReading grecord = new GlucoseReading();
                grecord.glucoseReading = minreading;
                grecord.ketoneLevel = ketone;
                grecord.hemoglobinLevel = hemoglobin;
                grecord.adag = adag;
                grecord.dcct = dcct;
                bgRecords.add(grecord);
            }
        }
        QueryHelper.countAndClose(cursor, new StringBuilder(), "", "Records", db);
        return bgRecords;
    }

// Queries on the heart rate, blood glucose, BMI and body temperature tables, returning counts,
// date ranges and summary values built from the results.

    // Adds the number of matching records and, when there are any, their percentage of all records in the range.
    public ArrayList<String> getPreDiabetesGlucoseByTime(String time1, String time2) {
        // Matching and total counts are held as floats so the percentage below divides without
        // integer truncation.
        float f = 0;
        float Total = 0;

        ArrayList<String> list = new ArrayList<String>();

        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder builder = SqlQueryUtils.startQuery("SELECT * FROM ", "blood_glucose", " WHERE ", "result",
                "='PRE DIABETES (IMPAIRED GLUCOSE)' AND ");
        // BETWEEN includes both bounds. If time1 sorts after time2, nothing matches and the list
        // stays empty.
        SqlQueryUtils.appendCondition(builder, "time", " BETWEEN ", "?", " AND ");
        // Bind values fill the ? placeholders in the order they appear across the fragments, so
        // this array must follow that order: time1 for the lower bound, time2 for the upper.
        Cursor cursor = SqlQueryUtils.runQuery(builder, "?", ";", db, new String[]{time1, time2});

        // The denominator uses the same table and time bounds but no result filter. Every row
        // counted in the numerator is also counted here, so the percentage stays between 0 and
        // 100.
        Cursor TempCursor = db.rawQuery(
                SqlQueryUtils.finishQuery(SqlQueryUtils.startQuery("SELECT * FROM ", "blood_glucose", " WHERE ", "time",
                        " BETWEEN "), "?", " AND ", "?", ";"), new String[]{time1, time2});

        DecimalFormat df = new DecimalFormat("0.00");

        Total = TempCursor.getCount();
        f = cursor.getCount();

        // Records are added before the percentage, so the percentage, when present, is the last
        // entry in the list.
        SqlQueryUtils.addRecordsToList(cursor, new StringBuilder(), "", list);

        // Both counts must be positive. A zero total would divide by zero, and with no matches the
        // list gets no percentage entry at all.
        if (Total > 0 && f > 0) {
            // For example, 3 matches out of 12 give 25.0, formatted as "25.00"; 2 out of 3 give
            // 66.666..., formatted as "66.67".
            float percentage = (f * 100) / Total;

            list.add(SqlQueryUtils.formatPercentage(df, percentage, new StringBuilder(), ""));
        }

        SqlQueryUtils.closeCursors(cursor, TempCursor, db);
        return list;
    }

    /**
     * Counts female heart rate rows on the given date whose time lies between time1 and time2,
     * both bounds included. The result is 0 when nothing matches.
     */
    public int countFemaleHeartRateByDateAndTime(String date, String time1, String time2) {

        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder builder = SqlQueryUtils.startQuery("SELECT * FROM ", "heart_rate", " WHERE ", "gender", "='Female' AND ");
        SqlQueryUtils.appendCondition(builder, "date", "=", "?", " AND ");
        SqlQueryUtils.appendCondition(builder, "time", " BETWEEN ", "?", " AND ");
        // The binding order date, time1, time2 follows the placeholder order built up above.
        return SqlQueryUtils.countRecords(SqlQueryUtils.runQuery(builder, "?", ";", db, new String[]{date, time1, time2}),
                new StringBuilder(), "", "HRFRecords", db);
    }

    // GET BMI RECORDS from BMI TABLE
    public ArrayList<BmiRecord> getBmiRecords(){
        ArrayList<BmiRecord> list = new ArrayList<BmiRecord>();
        SQLiteDatabase db = this.getReadableDatabase();

        // The all-null arguments select every column of every row, with no filter and no sort
        // order.
        Cursor cursor=db.query("bmicalculate",null,null,null,null,null,null);
        // moveToNext starts before the first row, so each row is visited once and an empty table
        // skips the loop.
        while (cursor.moveToNext())

        {
            // getString returns the stored value as text whatever its SQLite type, so numeric
            // columns such as weight and bmi arrive as strings.
            String id=cursor.getString(cursor.getColumnIndex("id"));
            String weight=cursor.getString(cursor.getColumnIndex("weight"));
            String wunit=cursor.getString(cursor.getColumnIndex("wunit"));
            String height=cursor.getString(cursor.getColumnIndex("height"));
            String hunit=cursor.getString(cursor.getColumnIndex("hunit"));
            String age=cursor.getString(cursor.getColumnIndex("age"));
            String bmi=cursor.getString(cursor.getColumnIndex("bmi"));
            String bDate=cursor.getString(cursor.getColumnIndex("bdate"));

            list.add(new BmiRecord(id, weight, wunit, height, hunit, age, bmi, bDate));
        }

        SqlQueryUtils.printRecords(cursor, new StringBuilder(), "", "BMI Records", db);

        return list;
    }

    // Returns the first and last date found, joined by " - " when they differ.
    public String getBodyTemperatureDateRange(String dateText, String time1, String Time2) {

        String CURTEMP = "";

        SQLiteDatabase db = this.getReadableDatabase();

        // The fragments spell date=? AND time BETWEEN ? AND ?, bound in order to dateText, time1
        // and Time2.
        StringBuilder builder = SqlQueryUtils.startQuery("SELECT * FROM ", "body_temperature", " WHERE ", "date", "=");
        SqlQueryUtils.appendCondition(builder, "?", " AND ", "time", " BETWEEN ");
        Cursor cursor = db.rawQuery(SqlQueryUtils.finishQuery(builder, "?", " AND ", "?", ";"),
                new String[]{dateText, time1, Time2});

        String firstDate="",secondDate="";
        if(cursor.moveToFirst()) {
            firstDate= cursor.getString(cursor.getColumnIndex("date"));


        }
        // With a single row the last row is the first one, so secondDate stays empty and the else
        // branch returns firstDate alone. With no rows both stay empty and "" is returned.
        if(cursor.getCount()>1){
            if (cursor.moveToLast()){
                secondDate =cursor.getString(cursor.getColumnIndex("date"));

            }
        }
        // Every row here already has date equal to dateText, so when both dates are read they hold
        // the same text. This method therefore yields one date or "".
        if(!firstDate.equals("")&& !secondDate.equals("")){
            if(firstDate.equals(secondDate)){
                CURTEMP=firstDate;
            }else{
                if(!firstDate.equals(secondDate)){
                    CURTEMP=SqlQueryUtils.concatStrings(firstDate, " - ", secondDate);
                }
            }
        }else{
            if(!firstDate.equals("")){
                CURTEMP=firstDate;
            }
        }
        cursor.close();
        db.close();

        return CURTEMP;
    }

    /**
     * Returns the hypothermia rows for one date and time window, followed by their share of all
     * body temperature rows in that window.
     */
    public ArrayList<String> getHypothermiaPercentageByTime(String dateText, String time1, String Time2){
        float f = 0, Total = 0;
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder builder = SqlQueryUtils.startQuery("SELECT * FROM ", "body_temperature", " WHERE ", "result", "='HYPOTHERMIA' AND ");
        SqlQueryUtils.appendCondition(builder, "date", "=", "?", " AND ");
        SqlQueryUtils.appendCondition(builder, "time", " BETWEEN ", "?", " AND ");
        Cursor cursor = SqlQueryUtils.runQuery(builder, "?", ";", db, new String[]{dateText, time1, Time2});

        // The denominator keeps the same date and time conditions without the HYPOTHERMIA filter.
        StringBuilder builder1 = SqlQueryUtils.startQuery("SELECT * FROM ", "body_temperature", " WHERE ", "date", "=");
        SqlQueryUtils.appendCondition(builder1, "?", " AND ", "time", " BETWEEN ");
        Cursor TempCursor = db.rawQuery(SqlQueryUtils.finishQuery(builder1, "?", " AND ", "?", ";"),
                new String[]{dateText, time1, Time2});
        DecimalFormat df = new DecimalFormat("0.00");

        Total = TempCursor.getCount();
        f = cursor.getCount();

        SqlQueryUtils.addRecordsToList(cursor, new StringBuilder(), "", list);
        // The same guard as above: no percentage when the window is empty or has no hypothermia
        // rows.
        if (Total > 0 && f > 0){
            float persentage = (f * 100) / Total;
            list.add(SqlQueryUtils.formatPercentage(df, persentage, new StringBuilder(), ""));

        }
        SqlQueryUtils.closeCursors(cursor, TempCursor, db);
        return list;
    }

    /**
     * Only rows with currentstatus 'After Exercise' and gender 'Child' feed the min, max and sum.
     * No date or time is applied.
     */
    public ArrayList<String> getChildAfterExerciseHeartRateStats(){
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        // An aggregate without GROUP BY returns exactly one row even when nothing matches.
        // moveToFirst therefore succeeds, and MIN comes back NULL, which is what the null check
        // below detects.
        StringBuilder builder = SqlQueryUtils.startQuery("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        SqlQueryUtils.appendCondition(builder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        // The query has no placeholders, so the selection args are null.
        Cursor cursor = db.rawQuery(SqlQueryUtils.finishQuery(builder, "currentstatus", "='After Exercise' AND ", "gender",
                "='Child';"), null);
        String minhr = "", maxhr = "", sumhr = "";
        if (cursor.moveToFirst()){
            minhr = cursor.getString(cursor.getColumnIndex("minhr"));
            maxhr = cursor.getString(cursor.getColumnIndex("maxhr"));
            sumhr = cursor.getString(cursor.getColumnIndex("sumhr"));
            // When nothing matches, this is skipped and an empty list is returned.
            if (minhr != null) {
                String [] selectionArgs = {"Child"};
                // This count covers every row of the gender, with no status, date or time filter.
                // It can differ from the number of rows summed into sumhr.
                Cursor cursor2 = db.query("heart_rate", null, "gender=?", selectionArgs, null, null, null);
                SqlQueryUtils.addHeartRateStats(sumhr, cursor2.getCount(), list, minhr, maxhr, cursor2);

            }

        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * The time window applies across all dates. Only the time of day is bounded here.
     */
    public ArrayList<String> getUnwellChildHeartRateStats(String time1, String Time2){
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder builder = SqlQueryUtils.startQuery("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        SqlQueryUtils.appendCondition(builder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        SqlQueryUtils.appendCondition(builder, "currentstatus", "='Unwell' AND ", "gender", "='Child' AND ");
        SqlQueryUtils.appendCondition(builder, "time", " BETWEEN ", "?", " AND ");
        Cursor cursor = SqlQueryUtils.runQuery(builder, "?", ";", db, new String[]{time1, Time2});
        String minhr = "", maxhr = "", sumhr = "";
        if (cursor.moveToFirst()){
            minhr = cursor.getString(cursor.getColumnIndex("minhr"));
            maxhr = cursor.getString(cursor.getColumnIndex("maxhr"));
            sumhr = cursor.getString(cursor.getColumnIndex("sumhr"));

            if (minhr != null) {
                String [] selectionArgs = {"Child"};
                Cursor cursor2 = db.query("heart_rate", null, "gender=?", selectionArgs, null, null, null);

                SqlQueryUtils.addHeartRateStats(sumhr, cursor2.getCount(), list, minhr, maxhr, cursor2);
            }

        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Date and time are filtered separately. A row must fall between date1 and date2 and also
     * between time1 and time2 on its own day, not within one continuous span from date1 time1 to
     * date2 time2.
     */
    public ArrayList<String> getSurprisedFemaleHeartRateStats(String date1, String date2, String time1, String time2){
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder builder = SqlQueryUtils.startQuery("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        SqlQueryUtils.appendCondition(builder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        SqlQueryUtils.appendCondition(builder, "currentstatus", "='Surprised' AND ", "gender", "='Female' AND ");
        SqlQueryUtils.appendCondition(builder, "date", " BETWEEN ", "?", " AND ");
        SqlQueryUtils.appendCondition(builder, "?", " AND ", "time", " BETWEEN ");
        Cursor cursor = db.rawQuery(SqlQueryUtils.finishQuery(builder, "?", " AND ", "?", ";"),
                new String[]{date1, date2, time1, time2});
        String minhr = "", maxhr = "", sumhr = "";
        if (cursor.moveToFirst()){
            minhr = cursor.getString(cursor.getColumnIndex("minhr"));
            maxhr = cursor.getString(cursor.getColumnIndex("maxhr"));
            sumhr = cursor.getString(cursor.getColumnIndex("sumhr"));
            if (minhr != null) {
                String [] selectionArgs = {"Female"};
                Cursor cursor2 = db.query("heart_rate", null, "gender=?", selectionArgs, null, null, null);

                SqlQueryUtils.addHeartRateStats(sumhr, cursor2.getCount(), list, minhr, maxhr, cursor2);
            }

        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Only the date is bound here. Every time of day on dateText is included.
     */
    public ArrayList<String> getSurprisedMaleHeartRateStatsByDate(String dateText){
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder builder = SqlQueryUtils.startQuery("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        SqlQueryUtils.appendCondition(builder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        SqlQueryUtils.appendCondition(builder, "currentstatus", "='Surprised' AND ", "gender", "='Male' AND ");
        Cursor cursor = db.rawQuery(SqlQueryUtils.finishQuery(builder, "date", "=", "?", ";"), new String[]{dateText});
        String minhr = "", maxhr = "", sumhr = "";
        if (cursor.moveToFirst()){
            minhr = cursor.getString(cursor.getColumnIndex("minhr"));
            maxhr = cursor.getString(cursor.getColumnIndex("maxhr"));
            sumhr = cursor.getString(cursor.getColumnIndex("sumhr"));
            if (minhr != null) {
                String [] selectionArgs = {"Male"};
                Cursor cursor2 = db.query("heart_rate", null, "gender=?", selectionArgs, null, null, null);
                SqlQueryUtils.addHeartRateStats(sumhr, cursor2.getCount(), list, minhr, maxhr, cursor2);
            }

        }
        cursor.close();
        db.close();
        return list;
    }


    // GET GENERAL GLUCOSE RECORD BY DATE AND TIME
    public ArrayList<GlucoseReading> getGeneralGlucoseSummary(String dateText, String time1, String Time2){
        ArrayList<GlucoseReading> list = new ArrayList<GlucoseReading>();
        SQLiteDatabase db = this.getReadableDatabase();
        // In SQLite, a query with a single MIN() takes the bare columns ketonelevel,
        // hemoglobinlevel, adag and dcct from a row holding the lowest reading. All five fields
        // therefore come from one record.
        StringBuilder builder = SqlQueryUtils.startQuery("SELECT MIN(", "glucosereading",
                ") as minreading, ketonelevel, hemoglobinlevel, adag, dcct FROM ", "blood_glucose", " WHERE ");
        SqlQueryUtils.appendCondition(builder, "currentstatus", "='General' AND ", "date", "=");
        SqlQueryUtils.appendCondition(builder, "?", " AND ", "time", " BETWEEN ");
        Cursor cursor = db.rawQuery(SqlQueryUtils.finishQuery(builder, "?", " AND ", "?", ";"),
                new String[]{dateText, time1, Time2});
        String minreading = "", ketonelevel = "", hemoglobinlevel = "", adag = "", dcct = "";
        if (cursor.moveToFirst()){
            minreading = cursor.getString(cursor.getColumnIndex("minreading"));
            ketonelevel = cursor.getString(cursor.getColumnIndex("ketonelevel"));
            hemoglobinlevel = cursor.getString(cursor.getColumnIndex("hemoglobinlevel"));
            adag = cursor.getString(cursor.getColumnIndex("adag"));
            dcct = cursor.getString(cursor.getColumnIndex("dcct"));


            // MIN is NULL when no General row falls in the window, and the list then stays empty.
            // Otherwise it holds exactly one record.
            if (minreading != null) {
                GlucoseReading glucoseRecord = new GlucoseReading();

                glucoseRecord.glucoseReading = minreading;
                glucoseRecord.ketoneLevel = ketonelevel;
                glucoseRecord.hemoglobinLevel = hemoglobinlevel;
                glucoseRecord.adag = adag;
                glucoseRecord.dcct = dcct;

                list.add(glucoseRecord);
            }

        }
        SqlQueryUtils.printRecords(cursor, new StringBuilder(), "", "Records", db);
        return list;
    }

    // GET PREDIABETES RESULTS GLUCOSE BY DATE AND TIME
    public ArrayList<String> getPreDiabetesGlucoseByDate(String dateText, String time1, String Time2)
    {

        float f=0;
        float Total=0;

        ArrayList<String> list=new ArrayList<String>();

        SQLiteDatabase db=this.getReadableDatabase();

        StringBuilder builder = SqlQueryUtils.startQuery("SELECT * FROM ", "blood_glucose", " WHERE ", "result",
                "='PRE DIABETES (IMPAIRED GLUCOSE)' AND ");
        SqlQueryUtils.appendCondition(builder, "date", "=", "?", " AND ");
        SqlQueryUtils.appendCondition(builder, "time", " BETWEEN ", "?", " AND ");
        Cursor cursor = SqlQueryUtils.runQuery(builder, "?", ";", db, new String[]{dateText, time1, Time2});

        // The denominator drops the result filter but keeps the same date and time, so its rows
        // include every matching row.
        StringBuilder builder1 = SqlQueryUtils.startQuery("SELECT * FROM ", "blood_glucose", " WHERE ", "date", "=");
        SqlQueryUtils.appendCondition(builder1, "?", " AND ", "time", " BETWEEN ");
        Cursor TempCursor = db.rawQuery(SqlQueryUtils.finishQuery(builder1, "?", " AND ", "?", ";"),
                new String[]{dateText, time1, Time2});

        DecimalFormat df = new DecimalFormat("0.00");
        Total =TempCursor.getCount();
        f=cursor.getCount();

        SqlQueryUtils.addRecordsToList(cursor, new StringBuilder(), "", list);
        // No percentage entry is added when either count is zero. This also keeps a zero total out
        // of the division.
        if(Total>0 && f>0)
        {
            float persentage=((f*100)/Total);
            list.add(SqlQueryUtils.formatPercentage(df, persentage, new StringBuilder(), ""));


        }

        SqlQueryUtils.closeCursors(cursor, TempCursor, db);
        return list;
    }

    /**
     * As with the other range queries, the date bounds and time bounds are applied independently,
     * both inclusive.
     */
    public int countFemaleHeartRateByDateRange(String date1, String date2 , String time1, String Time2){

        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder builder = SqlQueryUtils.startQuery("SELECT * FROM ", "heart_rate", " WHERE ", "gender", "='Female' AND ");
        SqlQueryUtils.appendCondition(builder, "date", " BETWEEN ", "?", " AND ");
        SqlQueryUtils.appendCondition(builder, "?", " AND ", "time", " BETWEEN ");
        return SqlQueryUtils.countRecords(db.rawQuery(SqlQueryUtils.finishQuery(builder, "?", " AND ", "?", ";"),
                new String[]{date1, date2, time1, Time2}), new StringBuilder(), "", "HRFRecords", db);
    }

    // GET BMI RECORD WITH DATE
    public ArrayList<BmiRecord> getBmiRecordsByDate(String bdate){


        ArrayList<BmiRecord> recdlist = new ArrayList<BmiRecord>();

        SQLiteDatabase db=this.getReadableDatabase();


        // bdate must equal the stored text exactly. There is no partial or range match.
        Cursor cursor=SqlQueryUtils.runQuery(
                SqlQueryUtils.startQuery("SELECT * FROM ", "bmicalculate", " WHERE ", "bdate", "="), "?", ";",
                db, new String[]{bdate});


        while (cursor.moveToNext())

        {
            String id="";
            String weight1="";
            String wunit="";
            String height="";
            String hunit="";
            String age="";
            String bmi="";
            String tempbdate="";
            id=cursor.getString(cursor.getColumnIndex("id"));
            weight1=cursor.getString(cursor.getColumnIndex("weight"));
            wunit=cursor.getString(cursor.getColumnIndex("wunit"));
            height=cursor.getString(cursor.getColumnIndex("height"));
            hunit=cursor.getString(cursor.getColumnIndex("hunit"));
            age=cursor.getString(cursor.getColumnIndex("age"));
            bmi=cursor.getString(cursor.getColumnIndex("bmi"));
            tempbdate=cursor.getString(cursor.getColumnIndex("bdate"));

            // One BmiRecord is added per row. An unmatched date leaves the list empty.
            recdlist.add(new BmiRecord(id, weight1, wunit, height, hunit, age, bmi, tempbdate));
        }

        SqlQueryUtils.printRecords(cursor, new StringBuilder(), "", "BMI Records", db);

        return recdlist;
    }

    // Returns the first and last date found, joined by " - " when they differ.
    public String getBodyTemperatureRangeDates(String dateText, String dateText2, String time1, String Time2){

        String CURTEMP = "";

        SQLiteDatabase db = this.getReadableDatabase();

        // The fragments spell date BETWEEN ? AND ? AND time BETWEEN ? AND ?, bound in that order.
        StringBuilder builder = SqlQueryUtils.startQuery("SELECT * FROM ", "body_temperature", " WHERE ", "date", " BETWEEN ");
        SqlQueryUtils.appendCondition(builder, "?", " AND ", "?", " AND ");
        SqlQueryUtils.appendCondition(builder, "time", " BETWEEN ", "?", " AND ");
        Cursor cursor = SqlQueryUtils.runQuery(builder, "?", ";", db, new String[]{dateText, dateText2, time1, Time2});

        String firstDate="",secondDate="";
        // First and last refer to cursor positions. The query sets no ORDER BY, so they are the
        // earliest and latest dates only if the rows come back in that order.
        if(cursor.moveToFirst()) {
            firstDate= cursor.getString(cursor.getColumnIndex("date"));


        }
        if(cursor.getCount()>1){
            if (cursor.moveToLast()){
                secondDate =cursor.getString(cursor.getColumnIndex("date"));

            }
        }
        // Different first and last dates are joined as "first - last". Matching dates, or a single
        // row, give one date. No rows give "".
        if(!firstDate.equals("")&& !secondDate.equals("")){
            if(firstDate.equals(secondDate)){
                CURTEMP=firstDate;
            }else{
                if(!firstDate.equals(secondDate)){
                    CURTEMP=SqlQueryUtils.concatStrings(firstDate, " - ", secondDate);
                }
            }
        }else{
            if(!firstDate.equals("")){
                CURTEMP=firstDate;
            }
        }
        cursor.close();
        db.close();

        return CURTEMP;
    }

    /**
     * Returns the hypothermia rows within the date and time bounds, followed by their share of all
     * rows within the same bounds.
     */
    public ArrayList<String> getHypothermiaPercentageByRange(String dateText, String dateText2, String time1, String Time2){
        float f = 0, Total = 0;
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder builder = SqlQueryUtils.startQuery("SELECT * FROM ", "body_temperature", " WHERE ", "result", "='HYPOTHERMIA' AND ");
        SqlQueryUtils.appendCondition(builder, "date", " BETWEEN ", "?", " AND ");
        SqlQueryUtils.appendCondition(builder, "?", " AND ", "time", " BETWEEN ");
        Cursor cursor = db.rawQuery(SqlQueryUtils.finishQuery(builder, "?", " AND ", "?", ";"),
                new String[]{dateText, dateText2, time1, Time2});

        // The denominator repeats the date and time bounds without the HYPOTHERMIA filter.
        StringBuilder builder1 = SqlQueryUtils.startQuery("SELECT * FROM ", "body_temperature", " WHERE ", "date", " BETWEEN ");
        SqlQueryUtils.appendCondition(builder1, "?", " AND ", "?", " AND ");
        SqlQueryUtils.appendCondition(builder1, "time", " BETWEEN ", "?", " AND ");
        Cursor TempCursor = SqlQueryUtils.runQuery(builder1, "?", ";", db, new String[]{dateText, dateText2, time1, Time2});

        DecimalFormat df = new DecimalFormat("0.00");

        Total = TempCursor.getCount();
        f = cursor.getCount();

        SqlQueryUtils.addRecordsToList(cursor, new StringBuilder(), "", list);
        if (Total > 0 && f > 0){
            float persentage = (f * 100) / Total;
            list.add(SqlQueryUtils.formatPercentage(df, persentage, new StringBuilder(), ""));

        }
        SqlQueryUtils.closeCursors(cursor, TempCursor, db);
        return list;
    }

    /**
     * Same as the undated After Exercise query, narrowed to a single date with all times included.
     */
    public ArrayList<String> getChildAfterExerciseHeartRateStatsByDate(String dateText){
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder builder = SqlQueryUtils.startQuery("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        SqlQueryUtils.appendCondition(builder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        SqlQueryUtils.appendCondition(builder, "currentstatus", "='After Exercise' AND ", "gender", "='Child' AND ");
        Cursor cursor = db.rawQuery(SqlQueryUtils.finishQuery(builder, "date", "=", "?", ";"), new String[]{dateText});
        String minhr = "", maxhr = "", sumhr = "";
        if (cursor.moveToFirst()){
            minhr = cursor.getString(cursor.getColumnIndex("minhr"));
            maxhr = cursor.getString(cursor.getColumnIndex("maxhr"));
            sumhr = cursor.getString(cursor.getColumnIndex("sumhr"));
            if (minhr != null) {
                String [] selectionArgs = {"Child"};
                Cursor cursor2 = db.query("heart_rate", null, "gender=?", selectionArgs, null, null, null);
                SqlQueryUtils.addHeartRateStats(sumhr, cursor2.getCount(), list, minhr, maxhr, cursor2);
            }

        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * The date must match exactly, and the time must fall within time1 to Time2, inclusive.
     */
    public ArrayList<String> getUnwellChildHeartRateStatsByDateAndTime(String dateText, String time1, String Time2){
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder builder = SqlQueryUtils.startQuery("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        SqlQueryUtils.appendCondition(builder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        SqlQueryUtils.appendCondition(builder, "currentstatus", "='Unwell' AND ", "gender", "='Child' AND ");
        SqlQueryUtils.appendCondition(builder, "date", "=", "?", " AND ");
        SqlQueryUtils.appendCondition(builder, "time", " BETWEEN ", "?", " AND ");
        Cursor cursor = SqlQueryUtils.runQuery(builder, "?", ";", db, new String[]{dateText, time1, Time2});
        String minhr = "", maxhr = "", sumhr = "";
        if (cursor.moveToFirst()){
            minhr = cursor.getString(cursor.getColumnIndex("minhr"));
            maxhr = cursor.getString(cursor.getColumnIndex("maxhr"));
            sumhr = cursor.getString(cursor.getColumnIndex("sumhr"));

            if (minhr != null) {
                String [] selectionArgs = {"Child"};
                Cursor cursor2 = db.query("heart_rate", null, "gender=?", selectionArgs, null, null, null);

                SqlQueryUtils.addHeartRateStats(sumhr, cursor2.getCount(), list, minhr, maxhr, cursor2);
            }

        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Every Tired female row is aggregated, regardless of date or time.
     */
    public ArrayList<String> getTiredFemaleHeartRateStats(){
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder builder = SqlQueryUtils.startQuery("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        SqlQueryUtils.appendCondition(builder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        // The query has no placeholders, so the selection args are null.
        Cursor cursor = db.rawQuery(SqlQueryUtils.finishQuery(builder, "currentstatus", "='Tired' AND ", "gender",
                "='Female';"), null);
        String minhr = "", maxhr = "", sumhr = "";
        if (cursor.moveToFirst()){
            minhr = cursor.getString(cursor.getColumnIndex("minhr"));
            maxhr = cursor.getString(cursor.getColumnIndex("maxhr"));
            sumhr = cursor.getString(cursor.getColumnIndex("sumhr"));
            if (minhr != null) {
                String [] selectionArgs = {"Female"};
                Cursor cursor2 = db.query("heart_rate", null, "gender=?", selectionArgs, null, null, null);
                SqlQueryUtils.addHeartRateStats(sumhr, cursor2.getCount(), list, minhr, maxhr, cursor2);
            }

        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * The time window applies across all dates for Surprised male rows.
     */
    public ArrayList<String> getSurprisedMaleHeartRateStatsByTime(String time1, String Time2){
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder builder = SqlQueryUtils.startQuery("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        SqlQueryUtils.appendCondition(builder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        SqlQueryUtils.appendCondition(builder, "currentstatus", "='Surprised' AND ", "gender", "='Male' AND ");
        SqlQueryUtils.appendCondition(builder, "time", " BETWEEN ", "?", " AND ");
        Cursor cursor = SqlQueryUtils.runQuery(builder, "?", ";", db, new String[]{time1, Time2});
        String minhr = "", maxhr = "", sumhr = "";
        if (cursor.moveToFirst()){
            minhr = cursor.getString(cursor.getColumnIndex("minhr"));
            maxhr = cursor.getString(cursor.getColumnIndex("maxhr"));
            sumhr = cursor.getString(cursor.getColumnIndex("sumhr"));
            if (minhr != null) {
                String [] selectionArgs = {"Male"};
                Cursor cursor2 = db.query("heart_rate", null, "gender=?", selectionArgs, null, null, null);
                SqlQueryUtils.addHeartRateStats(sumhr, cursor2.getCount(), list, minhr, maxhr, cursor2);
            }

        }
        // After closing, getReadableDatabase opens the database again on the next call, so each
        // method runs its own open and close cycle.
        cursor.close();
        db.close();
        return list;
    }



/*
 * The health database, with a number of queries over glucose, blood pressure and heart rate records.
 */

    /**
     * Returns at most one entry: the lowest 'General' glucose reading in the date and time window.
     * The list is empty when no row matches. Both BETWEEN ranges include their ends, and a from
     * value above its to value matches nothing.
     */
    public ArrayList<GlucoseReading> getGeneralGlucoseReading(String fromDate, String toDate, String fromTime, String toTime) {

        ArrayList<GlucoseReading> data = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Without GROUP BY this aggregate always yields exactly one row. SQLite fills the bare
        // ketone, hemoglobin, adag and dcct columns from the row that holds the minimum reading,
        // so all five values come from the same record.
        String selectQuery = ("SELECT MIN(glucosereading) as minreading, ketonelevel, hemoglobinlevel, adag, dcct" +
                " FROM blood_glucose WHERE currentstatus='General'" +
                " AND date BETWEEN ? AND ?" +
                " AND time BETWEEN ? AND ?;");

        // String.valueOf on a null argument gives the text "null", so a null bound here is
        // compared as that text, not as SQL NULL.
        @SuppressLint("Recycle") Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(fromDate),
                String.valueOf(toDate), String.valueOf(fromTime), String.valueOf(toTime)});
        String minReadingGlucose;
        String minReadingKetone;
        String minReadingHaemoglobin;
        String minReadingAdag;
        String minReadingDcct;

        if(cursor.moveToFirst()) {
            minReadingGlucose = cursor.getString(cursor.getColumnIndex("minreading"));
            minReadingKetone = cursor.getString(cursor.getColumnIndex("ketonelevel"));
            minReadingHaemoglobin = cursor.getString(cursor.getColumnIndex("hemoglobinlevel"));
            minReadingAdag = cursor.getString(cursor.getColumnIndex("adag"));
            minReadingDcct = cursor.getString(cursor.getColumnIndex("dcct"));
            // MIN is NULL when no row matches. This check, not moveToFirst, is what tells an empty
            // window apart, because the single aggregate row is always there.
            if(minReadingGlucose!=null) {
                GlucoseReading value = new GlucoseReading();
                value.glucoseReading = minReadingGlucose;
                value.ketoneLevel = minReadingKetone;
                value.hemoglobinLevel = minReadingHaemoglobin;
                value.adag = minReadingAdag;
                value.dcct = minReadingDcct;

                data.add(value);
            }

        }
        // For an aggregate query this count is always 1, so the log shows whether the query ran,
        // not how many readings matched.
        int size = cursor.getCount();
        Log.d("Records", String.valueOf(size));
        cursor.close();
        db.close();
        return data;
    }

    /**
     * Element 0 is always the pre-diabetes row count for the window. Element 1, the percentage of
     * all rows in the same window, is added only when both counts are above zero. For example, 3
     * of 12 rows gives "25.00".
     */
    public ArrayList<String> getPreDiabetesStats(String fromDate, String toDate, String fromTime, String toTime) {

        ArrayList<String> preDia = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();;
        String preDiaQuery = ("SELECT * FROM blood_glucose WHERE result"
                + "='PRE DIABETES (IMPAIRED GLUCOSE)' AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;");

        String prePerc;
        Cursor c1 = db.rawQuery(preDiaQuery, new String[]{String.valueOf(fromDate), String.valueOf(toDate),
                String.valueOf(fromTime), String.valueOf(toTime)});
        String caseQuery = ("SELECT * FROM blood_glucose WHERE date BETWEEN ? AND ? AND time BETWEEN ? AND ?;");

        Cursor c2 = db.rawQuery(caseQuery, new String[]{String.valueOf(fromDate), String.valueOf(toDate),
                String.valueOf(fromTime), String.valueOf(toTime)});
        // The counts are held as floats so the percentage below uses float division rather than
        // truncating integer division.
        float d = c2.getCount();
        float c3 = c1.getCount();

        preDia.add(String.valueOf(c1.getCount()));
        if(d > 0 && c3 > 0) {
            // DecimalFormat uses the default locale, so the decimal separator in the stored text
            // can be a comma.
            DecimalFormat dt = new DecimalFormat("0.00");
            float m1 = (c3 * 100) / d;
            prePerc = dt.format(m1);
            preDia.add(prePerc);
        }
        c1.close();
        c2.close();
        db.close();
        return preDia;
    }

    /**
     * Counts every heart rate row with gender 'Male', whatever its date, time or status.
     */
    public int countMaleHeartRate() {

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("heart_rate", null,
                "gender=?", new String[]{"Male"}, null, null, null);
        int size = cursor.getCount();
        Log.d("HRMRecords", String.valueOf(size));
        cursor.close();
        db.close();
        return size;
    }

    /**
     * Same shape as getPreDiabetesStats: [count] or [count, percent], where percent is 'BELOW
     * AVERAGE' females over all females. For example, 2 of 8 gives "25.00".
     */
    public ArrayList<String> getBelowAverageFemaleStats() {

        ArrayList<String> preDia = new ArrayList<>();
        String[] _args = {"BELOW AVERAGE", "Female"};
        SQLiteDatabase db = this.getReadableDatabase();;
        Cursor c1 = db.query("heart_rate", null,
                "result =?  and gender=?", _args, null, null, null);
        Cursor c2 = db.query("heart_rate", null,
                "gender=?", new String[]{"Female"}, null, null, null);
        float d = c2.getCount();
        float c3 = c1.getCount();
        String prePerc;

        preDia.add(String.valueOf(c1.getCount()));
        if(d > 0 && c3 > 0) {
            DecimalFormat dt = new DecimalFormat("0.00");
            float m1 = (c3 * 100) / d;
            prePerc = dt.format(m1);
            preDia.add(prePerc);
        }
        c1.close();
        c2.close();
        db.close();
        return preDia;
    }

    /**
     * Returns "" when the table is empty, the single date when there is one row or when the first
     * and last rows share a date, and otherwise "first - last". It takes the first and last rows
     * of the cursor as they are returned.
     */
    public String getHeartRateDateRange() {

        String range;
        String stDate = "";
        String endDate = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("heart_rate", null, null, null, null, null, null);

        if(cursor.moveToFirst()) {
            stDate = cursor.getString(cursor.getColumnIndex("date"));
        }
        // With only one row, moveToLast would land on the same row, so endDate stays "" and the
        // branch below returns stDate alone.
        if(cursor.getCount() > 1) {
            if(cursor.moveToLast())
            endDate = cursor.getString(cursor.getColumnIndex("date"));
        }
        if(!stDate.equals("") && !endDate.equals("")) {
            if(stDate.equals(endDate)) {
                range = stDate;
            }
            else if (!stDate.equals(endDate)){
                range = stDate + " - " + endDate;
            }
            else
                range = "";
        }
        else if(!stDate.equals(""))
            range = stDate;
        else
            range = "";
        cursor.close();
        db.close();
        return range;
    }

    /**
     * Element 0 is the number of 'LOW' glucose rows. Element 1, their percentage of the whole
     * table, is present only when both counts are above zero.
     */
    public ArrayList<String> getLowGlucosePercentage() {

        ArrayList<String> preDia = new ArrayList<>();
        String[] _args = {"LOW"};
        SQLiteDatabase db = this.getReadableDatabase();;
        Cursor c1 = db.query("blood_glucose", null,
                "result =? ", _args, null, null, null);
        Cursor c2 = db.query("blood_glucose", null, null, null, null, null, null);
        float d = c2.getCount();
        int c3 = c1.getCount();
        String prePerc;

        preDia.add(String.valueOf(c1.getCount()));
        if(d > 0 && c3 > 0) {
            DecimalFormat dt = new DecimalFormat("0.00");
            // c3 is an int, but dividing by the float d makes the division floating point. For
            // example, 1 of 3 gives 33.333… and is formatted as "33.33".
            float m1 = (c3 * 100) / d;
            prePerc = dt.format(m1);
            preDia.add(prePerc);
        }
        c1.close();
        c2.close();
        db.close();
        return preDia;
    }

    /**
     * Returns [min, max, average] for 'After Exercise' Child heart rates in the time window, over
     * all dates, or an empty list when nothing matches.
     */
    public ArrayList<String> getChildAfterExerciseHeartRate(String fromTime, String toTime) {

        ArrayList<String> stats = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = ("SELECT MIN(heart_rate) as minhr, MAX(" +
                "heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM " +
                "heart_rate WHERE currentstatus='After Exercise' AND " +
                "gender='Child' AND time BETWEEN ? AND ?;");

        @SuppressLint("Recycle") Cursor cursor = db.rawQuery(selectQuery,
                new String[]{String.valueOf(fromTime), String.valueOf(toTime)});

        if(cursor.moveToFirst()) {
            String minimumRate = cursor.getString(cursor.getColumnIndex("minhr"));
            String maximumRate = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumRate = cursor.getString(cursor.getColumnIndex("sumhr"));
            // A null MIN means no row matched. In that case sumRate is also null and must not be
            // parsed.
            if(minimumRate !=null) {
                Cursor genderCursor = db.query("heart_rate", null,
                        "gender=?", new String[]{"Child"}, null, null, null);
                // At least one Child row matched above, so this count is at least 1 and the
                // division cannot be by zero.
                int totalNumber = genderCursor.getCount();
                // SUM comes back as text, such as "240", and is parsed before dividing.
                // String.valueOf then prints a double, such as "80.0".
                double result = Double.parseDouble(sumRate) / totalNumber;
                stats.add(minimumRate);
                stats.add(maximumRate);
                stats.add(String.valueOf(result));
                genderCursor.close();
            }
        }
        cursor.close();
        db.close();
        return stats;
    }

    /**
     * Same result shape as getChildAfterExerciseHeartRate, for 'Unwell' Child rows within both the
     * date and the time window.
     */
    public ArrayList<String> getChildUnwellHeartRate(String fromDate, String toDate, String fromTime, String toTime) {

        ArrayList<String> unwell = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String unwellQuery = ("SELECT MIN(heart_rate) as minhr, MAX(" +
                "heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM " +
                "heart_rate WHERE currentstatus='Unwell'" +
                " AND gender='Child'" +
                " AND date BETWEEN ? AND ?" +
                " AND time BETWEEN ? AND ?;");

        Cursor cursor = db.rawQuery(unwellQuery, new String[]{String.valueOf(fromDate), String.valueOf(toDate),
                String.valueOf(fromTime), String.valueOf(toTime)});

        if(cursor.moveToFirst()) {
            String minimumRate = cursor.getString(cursor.getColumnIndex("minhr"));
            String maximumRate = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumRate = cursor.getString(cursor.getColumnIndex("sumhr"));
            if(minimumRate !=null) {
                Cursor genderCursor = db.query("heart_rate", null,
                        "gender=?", new String[]{"Child"}, null, null, null);
                // Cannot be zero here, because a matching Child row exists.
                int totalNumber = genderCursor.getCount();
                double result = Double.parseDouble(sumRate) / totalNumber;
                unwell.add(minimumRate);
                unwell.add(maximumRate);
                unwell.add(String.valueOf(result));
                genderCursor.close();
            }
        }
        cursor.close();
        db.close();
        return unwell;
    }

    /**
     * Returns [min, max, average] for 'Tired' Female heart rates on a single date, or an empty
     * list when none match.
     */
    public ArrayList<String> getTiredFemaleHeartRate(String date) {

        ArrayList<String> tiredFemale = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String statusQuery = ("SELECT MIN(heart_rate) as minhr, MAX(" +
                "heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM " +
                "heart_rate WHERE currentstatus='Tired'" +
                " AND gender='Female'" +
                " AND date=?;");

        @SuppressLint("Recycle") Cursor cursor = db.rawQuery(statusQuery, new String[]{String.valueOf(date)});

        if(cursor.moveToFirst()) {
            String minimumRate = cursor.getString(cursor.getColumnIndex("minhr"));
            String maximumRate = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumRate = cursor.getString(cursor.getColumnIndex("sumhr"));
            if(minimumRate !=null) {
                Cursor genderCursor = db.query("heart_rate", null,
                        "gender=?", new String[]{"Female"}, null, null, null);
                int totalNumber = genderCursor.getCount();
                double result = Double.parseDouble(sumRate) / totalNumber;
                tiredFemale.add(minimumRate);
                tiredFemale.add(maximumRate);
                tiredFemale.add(String.valueOf(result));
                genderCursor.close();
            }
        }
        cursor.close();
        db.close();
        return tiredFemale;
    }

    /**
     * Returns [min, max, average] for 'Surprised' Male rows on one date within the time window, or
     * an empty list.
     */
    public ArrayList<String> getSurprisedMaleHeartRate(String date, String fromTime, String toTime) {

        ArrayList<String> surprisedMale = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String surprisedQuery = ("SELECT MIN(heart_rate) as minhr, MAX(" +
                "heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM " +
                "heart_rate WHERE currentstatus='Surprised'" +
                " AND gender='Male'" +
                " AND date=? AND " +
                "time BETWEEN ? AND ?;");

        @SuppressLint("Recycle") Cursor cursor = db.rawQuery(surprisedQuery, new String[]{String.valueOf(date),
                String.valueOf(fromTime), String.valueOf(toTime)});

        if(cursor.moveToFirst()) {
            String minimumRate = cursor.getString(cursor.getColumnIndex("minhr"));
            String maximumRate = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumRate = cursor.getString(cursor.getColumnIndex("sumhr"));
            if(minimumRate !=null) {
                Cursor genderCursor = db.query("heart_rate", null,
                        "gender=?", new String[]{"Male"}, null, null, null);
                int totalNumber = genderCursor.getCount();
                double result = Double.parseDouble(sumRate) / totalNumber;
                surprisedMale.add(minimumRate);
                surprisedMale.add(maximumRate);
                surprisedMale.add(String.valueOf(result));
                genderCursor.close();
            }
        }
        cursor.close();
        db.close();
        return surprisedMale;
    }

    /**
     * Same single-row MIN lookup as getGeneralGlucoseReading, for 'Post-meal' rows across all
     * dates. The ketone, hemoglobin, adag and dcct values come from the row with the lowest
     * reading.
     */
    public ArrayList<GlucoseReading> getPostMealGlucoseReading() {

        ArrayList<GlucoseReading> postDataList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String postMealQuery = ("SELECT MIN(glucosereading) as minreading, ketonelevel, hemoglobinlevel, adag, dcct" +
                " FROM blood_glucose WHERE currentstatus='Post-meal';");

        @SuppressLint("Recycle")
        Cursor cursor = db.rawQuery(postMealQuery, null);
        String minReadingGlucose;
        String minReadingKetone;
        String minReadingHaemoglobin;
        String minReadingAdag;
        String minReadingDcct;

        if(cursor.moveToFirst()) {
            minReadingGlucose = cursor.getString(cursor.getColumnIndex("minreading"));
            minReadingKetone = cursor.getString(cursor.getColumnIndex("ketonelevel"));
            minReadingHaemoglobin = cursor.getString(cursor.getColumnIndex("hemoglobinlevel"));
            minReadingAdag = cursor.getString(cursor.getColumnIndex("adag"));
            minReadingDcct = cursor.getString(cursor.getColumnIndex("dcct"));
            if(minReadingGlucose!=null) {
                GlucoseReading value = new GlucoseReading();
                value.glucoseReading = minReadingGlucose;
                value.ketoneLevel = minReadingKetone;
                value.hemoglobinLevel = minReadingHaemoglobin;
                value.adag = minReadingAdag;
                value.dcct = minReadingDcct;

                postDataList.add(value);
            }

        }
        // Always 1 for this aggregate query.
        int size = cursor.getCount();
        Log.d("Records", String.valueOf(size));
        cursor.close();
        db.close();
        return postDataList;
    }

    /**
     * Element 0 is the 'PRE HYPERTENSION' count. Element 1, its percentage of all blood pressure
     * rows, is present only when both counts are above zero.
     */
    public ArrayList<String> getPreHypertensionStats() {

        ArrayList<String> preHyp = new ArrayList<>();
        String[] _args = {"PRE HYPERTENSION"};
        SQLiteDatabase db = this.getReadableDatabase();;
        Cursor c1 = db.query("blood_pressure", null,
                "result =? ", _args, null, null, null);
        Cursor c2 = db.query("blood_pressure", null, null, null, null, null, null);
        float d = c2.getCount();
        float c3 = c1.getCount();
        String prePerc;

        preHyp.add(String.valueOf(c1.getCount()));
        if(d > 0 && c3 > 0) {
            DecimalFormat dt = new DecimalFormat("0.00");
            float m1 = (c3 * 100) / d;
            prePerc = dt.format(m1);
            preHyp.add(prePerc);
        }
        c1.close();
        c2.close();
        db.close();
        return preHyp;
    }

    /**
     * Counts 'Male' heart rate rows whose date equals the argument exactly.
     */
    public int countMaleHeartRateOnDate(String date) {

        SQLiteDatabase db = this.getReadableDatabase();
        String maleQuery = ("SELECT * FROM heart_rate WHERE " +
                "gender='Male' AND date=?;");
        @SuppressLint("Recycle") Cursor cursor = db.rawQuery(maleQuery, new String[]{String.valueOf(date)});
        int size = cursor.getCount();
        Log.d("HRMRecords", String.valueOf(size));
        cursor.close();
        db.close();
        return size;
    }

    /**
     * Like getBelowAverageFemaleStats, but both counts are limited to the given date, so the
     * percentage is relative to that day's female rows only.
     */
    public ArrayList<String> getBelowAverageFemaleOnDate(String date) {

        ArrayList<String> preDia = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();;
        String belowFemaleQuery = ("SELECT * FROM heart_rate WHERE " +
                "result='BELOW AVERAGE'" + " AND gender='Female' AND " +
                "date=?;");

        Cursor c1 = db.rawQuery(belowFemaleQuery, new String[]{String.valueOf(date)});
        String femaleQuery = ("SELECT * FROM heart_rate WHERE " +
                "gender='Female' AND date=?;");

        Cursor c2 = db.rawQuery(femaleQuery, new String[]{String.valueOf(date)});
        float d = c2.getCount();
        float c3 = c1.getCount();
        String prePerc;

        preDia.add(String.valueOf(c1.getCount()));
        if(d > 0 && c3 > 0) {
            DecimalFormat dt = new DecimalFormat("0.00");
            float m1 = (c3 * 100) / d;
            prePerc = dt.format(m1);
            preDia.add(prePerc);
        }
        c1.close();
        c2.close();
        db.close();
        return preDia;
    }

    /**
     * Every selected row has the same date, so the result is either that date or "" when no row
     * exists for it.
     */
    public String getHeartRateDateRangeOnDate(String date) {

        String range;
        String stDate = "";
        String endDate = "";
        SQLiteDatabase db = this.getReadableDatabase();
        String dateQuery = ("SELECT * FROM heart_rate WHERE " +
                "date=?;");

        @SuppressLint("Recycle") Cursor cursor = db.rawQuery(dateQuery, new String[]{String.valueOf(date)});

        if(cursor.moveToFirst()) {
            stDate = cursor.getString(cursor.getColumnIndex("date"));
        }
        if(cursor.getCount() > 1) {
            if(cursor.moveToLast())
                endDate = cursor.getString(cursor.getColumnIndex("date"));
        }
        if(!stDate.equals("") && !endDate.equals("")) {
            if(stDate.equals(endDate)) {
                range = stDate;
            }
            else if (!stDate.equals(endDate)){
                range = stDate + " - " + endDate;
            }
            else
                range = "";
        }
        else if(!stDate.equals(""))
            range = stDate;
        else
            range = "";
        cursor.close();
        db.close();
        return range;
    }

    /**
     * Like getLowGlucosePercentage, but the numerator and the denominator are both limited to the
     * given date.
     */
    public ArrayList<String> getLowGlucosePercentageOnDate(String date) {

        ArrayList<String> preDia = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();;
        String lowQuery = ("SELECT * FROM blood_glucose WHERE " +
                "result='LOW' AND date=?;");

        Cursor c1 = db.rawQuery(lowQuery, new String[]{String.valueOf(date)});
        String overallQuery = ("SELECT * FROM blood_glucose WHERE " +
                "date=?;");

        Cursor c2 = db.rawQuery(overallQuery, new String[]{String.valueOf(date)});
        float d = c2.getCount();
        int c3 = c1.getCount();
        String prePerc;

        preDia.add(String.valueOf(c1.getCount()));
        if(d > 0 && c3 > 0) {
            DecimalFormat dt = new DecimalFormat("0.00");
            float m1 = (c3 * 100) / d;
            prePerc = dt.format(m1);
            preDia.add(prePerc);
        }
        c1.close();
        c2.close();
        db.close();
        return preDia;
    }

    /**
     * Same result shape as getChildAfterExerciseHeartRate, limited to one date as well as the time
     * window.
     */
    public ArrayList<String> getChildAfterExerciseHeartRateOnDate(String date, String fromTime, String toTime) {

        ArrayList<String> stats = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = ("SELECT MIN(heart_rate) as minhr, MAX(" +
                "heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM " +
                "heart_rate WHERE currentstatus='After Exercise' AND " +
                "gender='Child' AND date=? AND " +
                "time BETWEEN ? AND ?;");

        @SuppressLint("Recycle") Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(date),
                String.valueOf(fromTime), String.valueOf(toTime)});

        if(cursor.moveToFirst()) {
            String minimumRate = cursor.getString(cursor.getColumnIndex("minhr"));
            String maximumRate = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumRate = cursor.getString(cursor.getColumnIndex("sumhr"));
            if(minimumRate !=null) {
                Cursor genderCursor = db.query("heart_rate", null,
                        "gender=?", new String[]{"Child"}, null, null, null);
                int totalNumber = genderCursor.getCount();
                double result = Double.parseDouble(sumRate) / totalNumber;
                stats.add(minimumRate);
                stats.add(maximumRate);
                stats.add(String.valueOf(result));
                genderCursor.close();
            }
        }
        cursor.close();
        db.close();
        return stats;
    }

    /**
     * Returns [min, max, average] of diastolic values over the whole blood_pressure table, or an
     * empty list when the table is empty.
     */
    public ArrayList<String> getDiastolicStats() {

        ArrayList<String> dia = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String rangeQuery = ("SELECT MIN(diastolic) as mindia, MAX(" +
                "diastolic) as maxdia, SUM(diastolic) as sumdia FROM " +
                "blood_pressure");

        @SuppressLint("Recycle") Cursor cursor = db.rawQuery(rangeQuery, null);

        if(cursor.moveToFirst()) {
            String minimumPressure = cursor.getString(cursor.getColumnIndex("mindia"));
            String maximumPressure = cursor.getString(cursor.getColumnIndex("maxdia"));
            String sumPressure = cursor.getString(cursor.getColumnIndex("sumdia"));

            // Null only when the table has no rows. In that case sumPressure is also null.
            if(minimumPressure != null) {
                Cursor pressureCursor = db.query("blood_pressure", null,
                        null, null, null, null, null);

                // At least one row exists here, so size is at least 1 and the division cannot be
                // by zero.
                int size = pressureCursor.getCount();
                double result = Double.parseDouble(sumPressure) / size;
                dia.add(minimumPressure);
                dia.add(maximumPressure);
                dia.add(String.valueOf(result));
                pressureCursor.close();
            }
        }
        // Always 1, because the aggregate query returns a single row.
        int count = cursor.getCount();
        Log.d("Records", String.valueOf(count));
        cursor.close();
        db.close();
        return dia;
    }

    /**
     * Returns [min, max, average] for 'Tired' Female rows in the time window on any date, or an
     * empty list.
     */
    public ArrayList<String> getTiredFemaleHeartRateInRange(String fromTime, String toTime) {

        ArrayList<String> tiredFemale = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String statusQuery = ("SELECT MIN(heart_rate) as minhr, MAX(" +
                "heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM " +
                "heart_rate WHERE currentstatus='Tired'" +
                " AND gender='Female' AND " +
                "time BETWEEN ? AND ?;");

        @SuppressLint("Recycle") Cursor cursor = db.rawQuery(statusQuery,
                new String[]{String.valueOf(fromTime), String.valueOf(toTime)});

        if(cursor.moveToFirst()) {
            String minimumRate = cursor.getString(cursor.getColumnIndex("minhr"));
            String maximumRate = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumRate = cursor.getString(cursor.getColumnIndex("sumhr"));
            if(minimumRate !=null) {
                Cursor genderCursor = db.query("heart_rate", null,
                        "gender=?", new String[]{"Female"}, null, null, null);
                int totalNumber = genderCursor.getCount();
                double result = Double.parseDouble(sumRate) / totalNumber;
                tiredFemale.add(minimumRate);
                tiredFemale.add(maximumRate);
                tiredFemale.add(String.valueOf(result));
                genderCursor.close();
            }
        }
        cursor.close();
        db.close();
        return tiredFemale;
    }

    /**
     * Returns [min, max, average] for 'Surprised' Male rows in both the date and the time window,
     * or an empty list. Both BETWEEN ranges include their ends.
     */
    public ArrayList<String> getSurprisedMaleHeartRateInRange(String fromDate,
                                                              String toDate, String fromTime, String toTime) {

        ArrayList<String> surprisedMale = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String surprisedQuery = ("SELECT MIN(heart_rate) as minhr, MAX(" +
                "heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM " +
                "heart_rate WHERE currentstatus='Surprised'" +
                " AND gender='Male' AND " +
                "date BETWEEN ? AND ?" +
                " AND time BETWEEN ? AND ?;");

        @SuppressLint("Recycle") Cursor cursor = db.rawQuery(surprisedQuery, new String[]{String.valueOf(fromDate),
                String.valueOf(toDate), String.valueOf(fromTime), String.valueOf(toTime)});

        if(cursor.moveToFirst()) {
            String minimumRate = cursor.getString(cursor.getColumnIndex("minhr"));
            String maximumRate = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumRate = cursor.getString(cursor.getColumnIndex("sumhr"));
            if(minimumRate !=null) {
                Cursor genderCursor = db.query("heart_rate", null,
                        "gender=?", new String[]{"Male"}, null, null, null);
                // A matching Male row exists, so this count is at least 1.
                int totalNumber = genderCursor.getCount();
                double result = Double.parseDouble(sumRate) / totalNumber;
                surprisedMale.add(minimumRate);
                surprisedMale.add(maximumRate);
                surprisedMale.add(String.valueOf(result));
                genderCursor.close();
            }
        }
        cursor.close();
        db.close();
        return surprisedMale;
    }



    public ArrayList<GlucoseReading> getPostMealGlucoseRecords(String str) {
        ArrayList<GlucoseReading> records = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder queryBuilder = ConvenienceHelpers.buildSelect("SELECT MIN(", "glucosereading",
                ") as minreading, ketonelevel, hemoglobinlevel, adag, dcct FROM ", "blood_glucose", " WHERE ");
        ConvenienceHelpers.appendCondition(queryBuilder, "currentstatus", "='Post-meal' AND ", "date", "='");
        Cursor c = ConvenienceHelpers.runQuery(queryBuilder, str, "';", db, null);
        if (c.moveToFirst()) {
            String min = c.getString(c.getColumnIndex("minreading"));
            String ketone = c.getString(c.getColumnIndex("ketonelevel"));
            String hemoglobin = c.getString(c.getColumnIndex("hemoglobinlevel"));
            String adag = c.getString(c.getColumnIndex("adag"));
            String dcct = c.getString(c.getColumnIndex("dcct"));
            if (min != null) {
                GlucoseReading r = new GlucoseReading();
                r.glucoseReading = min;
                r.ketoneLevel = ketone;
                r.hemoglobinLevel = hemoglobin;
                r.adag = adag;
                r.dcct = dcct;
                records.add(r);
            }
        }

        StringBuilder countBuilder = new StringBuilder();
        ConvenienceHelpers.closeWithLabel(c, countBuilder, "", "Records", db);
        return records;
    }

    public ArrayList<String> getPreHypertensionPercentByDate(String str) {
        float total;
        float matched;
        ArrayList<String> res = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder matchQuery = ConvenienceHelpers.buildSelect(
                "SELECT * FROM ", "blood_pressure", " WHERE ", "result", "='PRE HYPERTENSION' AND ");
        Cursor matchCursor = db.rawQuery(ConvenienceHelpers.appendAndBuild(matchQuery, "date", "='", str, "';"), null);
        StringBuilder totalQuery = ConvenienceHelpers.buildSelect(
                "SELECT * FROM ", "blood_pressure", " WHERE ", "date", "='");
        Cursor totalCursor = ConvenienceHelpers.runQuery(totalQuery, str, "';", db, null);

        total = totalCursor.getCount();
        matched = matchCursor.getCount();
        ConvenienceHelpers.collectValues(matchCursor, new StringBuilder(), "", res);

        if (total > 0.0f && matched > 0.0f) {
            float percent = (matched * 100.0f) / total;
            res.add(ConvenienceHelpers.formatPercentage(new DecimalFormat("0.00"), percent, new StringBuilder(), ""));
        }

        ConvenienceHelpers.closeAll(matchCursor, totalCursor, db);
        return res;
    }

    public int countMaleHeartRateBetweenTimes(String str, String str2) {
        SQLiteDatabase db = getReadableDatabase();
        StringBuilder selectBuilder = ConvenienceHelpers.buildSelect("SELECT * FROM ", "heart_rate", " WHERE ", "gender", "='Male' AND ");
        ConvenienceHelpers.appendCondition(selectBuilder, "time", " BETWEEN '", str, "' AND '");
        Cursor cursor = ConvenienceHelpers.runQuery(selectBuilder, str2, "';", db, null);
        return ConvenienceHelpers.countAndClose(cursor, new StringBuilder(), "", "HRMRecords", db);
    }

    public ArrayList<String> getBelowAverageFemaleHeartRatePercent(String startTime, String endTime) {
        float totalCount;
        float belowAvgCount;
        ArrayList<String> result = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder q1 = ConvenienceHelpers.buildSelect(
                "SELECT * FROM ", "heart_rate", " WHERE ", "result", "='BELOW AVERAGE' AND ");
        ConvenienceHelpers.appendCondition(q1, "gender", "='Female' AND ", "time", " BETWEEN '");
        Cursor belowAvgCursor = db.rawQuery(ConvenienceHelpers.appendAndBuild(q1, startTime, "' AND '", endTime, "';"), null);

        StringBuilder q2 = ConvenienceHelpers.buildSelect("SELECT * FROM ", "heart_rate", " WHERE ", "gender", "='Female' AND ");
        ConvenienceHelpers.appendCondition(q2, "time", " BETWEEN '", startTime, "' AND '");
        Cursor totalCursor = ConvenienceHelpers.runQuery(q2, endTime, "';", db, null);

        totalCount = totalCursor.getCount();
        belowAvgCount = belowAvgCursor.getCount();
        ConvenienceHelpers.collectValues(belowAvgCursor, new StringBuilder(), "", result);

        if (totalCount > 0.0f && belowAvgCount > 0.0f) {
            float percent = (belowAvgCount * 100.0f) / totalCount;
            result.add(ConvenienceHelpers.formatPercentage(new DecimalFormat("0.00"), percent, new StringBuilder(), ""));
        }

        ConvenienceHelpers.closeAll(belowAvgCursor, totalCursor, db);
        return result;
    }

    public String getHeartRateDateRange(String str, String str2) {
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder selectBuilder = ConvenienceHelpers.buildSelect("SELECT * FROM ", "heart_rate", " WHERE ", "time", " BETWEEN '");
        Cursor cursor = db.rawQuery(ConvenienceHelpers.appendAndBuild(selectBuilder, str, "' AND '", str2, "';"), null);

        String firstDate = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("date")) : "";
        String lastDate;
        if (cursor.getCount() > 1) {
            lastDate = cursor.moveToLast() ? cursor.getString(cursor.getColumnIndex("date")) : "";
        } else lastDate = "";

        String result;
        if (!firstDate.equals("") && !lastDate.equals("")) {
            if (firstDate.equals(lastDate)) {
                result = firstDate;
            } else {
                result = !firstDate.equals(lastDate) ? ConvenienceHelpers.concatenate(firstDate, " - ", lastDate) : "";
            }
        } else if (!firstDate.equals("")) result = firstDate;
        else result = "";

        cursor.close();
        db.close();
        return result;
    }

    public ArrayList<String> getLowBloodGlucosePercent(String str, String str2) {
        float totalCount;
        int lowCount;
        ArrayList<String> res = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder q1 = ConvenienceHelpers.buildSelect("SELECT * FROM ", "blood_glucose", " WHERE ", "result", "='LOW' AND ");
        ConvenienceHelpers.appendCondition(q1, "time", " BETWEEN '", str, "' AND '");
        Cursor lowCursor = ConvenienceHelpers.runQuery(q1, str2, "';", db, null);

        StringBuilder q2 = ConvenienceHelpers.buildSelect("SELECT * FROM ", "blood_glucose", " WHERE ", "time", " BETWEEN '");
        Cursor totalCursor = db.rawQuery(ConvenienceHelpers.appendAndBuild(q2, str, "' AND '", str2, "';"), null);
        totalCount = totalCursor.getCount();
        lowCount = lowCursor.getCount();
        ConvenienceHelpers.collectValues(lowCursor, new StringBuilder(), "", res);

        if (totalCount > 0.0f && lowCount > 0) {
            float percent = lowCount * 100 / totalCount;
            res.add(ConvenienceHelpers.formatPercentage(new DecimalFormat("0.00"), percent, new StringBuilder(), ""));
        }

        ConvenienceHelpers.closeAll(lowCursor, totalCursor, db);
        return res;
    }

    public ArrayList<String> getChildAfterExerciseHeartRateStats(String str, String str2, String str3, String str4) {
        ArrayList<String> statsList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder baseQuery = ConvenienceHelpers.buildSelect(
                "SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        ConvenienceHelpers.appendCondition(baseQuery, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        ConvenienceHelpers.appendCondition(baseQuery, "currentstatus", "='After Exercise' AND ", "gender", "='Child' AND ");
        ConvenienceHelpers.appendCondition(baseQuery, "date", " BETWEEN '", str, "' AND '");
        ConvenienceHelpers.appendCondition(baseQuery, str2, "' AND ", "time", " BETWEEN '");
        Cursor statsCursor = db.rawQuery(ConvenienceHelpers.appendAndBuild(baseQuery, str3, "' AND '", str4, "';"), null);

        if (statsCursor.moveToFirst()) {
            String min = statsCursor.getString(statsCursor.getColumnIndex("minhr"));
            String max = statsCursor.getString(statsCursor.getColumnIndex("maxhr"));
            String sum = statsCursor.getString(statsCursor.getColumnIndex("sumhr"));
            if (min != null) {
                Cursor fallback = db.query("heart_rate", null, "gender=?", new String[]{"Child"}, null, null, null);
                ConvenienceHelpers.addStatsEntry(sum, fallback.getCount(), statsList, min, max, fallback);
            }
        }

        statsCursor.close();
        db.close();
        return statsList;
    }

    public ArrayList<String> getDiastolicStatsByDate(String str) {
        ArrayList<String> statsList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder baseQuery = ConvenienceHelpers.buildSelect(
                "SELECT MIN(", "diastolic", ") as mindia, MAX(", "diastolic", ") as maxdia, SUM(");
        ConvenienceHelpers.appendCondition(baseQuery, "diastolic", ") as sumdia FROM ", "blood_pressure", " WHERE ");
        Cursor statsCursor = db.rawQuery(ConvenienceHelpers.appendAndBuild(baseQuery, "date", "='", str, "';"), null);

        if (statsCursor.moveToFirst()) {
            String min = statsCursor.getString(statsCursor.getColumnIndex("mindia"));
            String max = statsCursor.getString(statsCursor.getColumnIndex("maxdia"));
            String sum = statsCursor.getString(statsCursor.getColumnIndex("sumdia"));
            if (min != null) {
                Cursor fallback = db.query("blood_pressure", null, null, null, null, null, null);
                ConvenienceHelpers.addStatsEntry(sum, fallback.getCount(), statsList, min, max, fallback);
            }
        }

        StringBuilder label = new StringBuilder();
        ConvenienceHelpers.closeWithLabel(statsCursor, label, "", "Records", db);

        return statsList;
    }

    public ArrayList<String> getTiredFemaleHeartRateStats(String d1, String t1, String t2) {
        ArrayList<String> statsList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder baseQuery = ConvenienceHelpers.buildSelect(
                "SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        ConvenienceHelpers.appendCondition(baseQuery, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        ConvenienceHelpers.appendCondition(baseQuery, "currentstatus", "='Tired' AND ", "gender", "='Female' AND ");
        ConvenienceHelpers.appendCondition(baseQuery, "date", "='", d1, "' AND ");
        ConvenienceHelpers.appendCondition(baseQuery, "time", " BETWEEN '", t1, "' AND '");
        Cursor statsCursor = ConvenienceHelpers.runQuery(baseQuery, t2, "';", db, null);

        if (statsCursor.moveToFirst()) {
            String min = statsCursor.getString(statsCursor.getColumnIndex("minhr"));
            String max = statsCursor.getString(statsCursor.getColumnIndex("maxhr"));
            String sum = statsCursor.getString(statsCursor.getColumnIndex("sumhr"));
            if (min != null) {
                Cursor fallback = db.query("heart_rate", null, "gender=?", new String[]{"Female"}, null, null, null);
                ConvenienceHelpers.addStatsEntry(sum, fallback.getCount(), statsList, min, max, fallback);
            }
        }

        statsCursor.close();
        db.close();
        return statsList;
    }

    public ArrayList<String> getTiredMaleHeartRateStats() {
        ArrayList<String> statsList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder baseQuery = ConvenienceHelpers.buildSelect(
                "SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        ConvenienceHelpers.appendCondition(baseQuery, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        Cursor statsCursor = db.rawQuery(
                ConvenienceHelpers.appendAndBuild(baseQuery, "currentstatus", "='Tired' AND ", "gender", "='Male';"), null);

        if (statsCursor.moveToFirst()) {
            String min = statsCursor.getString(statsCursor.getColumnIndex("minhr"));
            String max = statsCursor.getString(statsCursor.getColumnIndex("maxhr"));
            String sum = statsCursor.getString(statsCursor.getColumnIndex("sumhr"));
            if (min != null) {
                Cursor fallback = db.query("heart_rate", null, "gender=?", new String[]{"Male"}, null, null, null);
                ConvenienceHelpers.addStatsEntry(sum, fallback.getCount(), statsList, min, max, fallback);
            }
        }

        statsCursor.close();
        db.close();
        return statsList;
    }

    public ArrayList<GlucoseReading> getPostMealGlucoseRecordsInRange(String s1, String s2) {
        ArrayList<GlucoseReading> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder base = ConvenienceHelpers.buildSelect("SELECT MIN(", "glucosereading",
                ") as minreading, ketonelevel, hemoglobinlevel, adag, dcct FROM ", "blood_glucose", " WHERE ");
        ConvenienceHelpers.appendCondition(base, "currentstatus", "='Post-meal' AND ", "time", " BETWEEN '");
        Cursor cursor = db.rawQuery(ConvenienceHelpers.appendAndBuild(base, s1, "' AND '", s2, "';"), null);
        if (cursor.moveToFirst()) {
            int idx = cursor.getColumnIndex("minreading");
            String min = cursor.getString(idx);
            idx = cursor.getColumnIndex("ketonelevel");
            String keto = cursor.getString(idx);
            idx = cursor.getColumnIndex("hemoglobinlevel");
            String hb = cursor.getString(idx);
            idx = cursor.getColumnIndex("adag");
            String adag = cursor.getString(idx);
            idx = cursor.getColumnIndex("dcct");
            String dcct = cursor.getString(idx);
            if (min != null) {
                GlucoseReading g = new GlucoseReading();
                g.glucoseReading = min;
                g.ketoneLevel = keto;
                g.hemoglobinLevel = hb;
                g.adag = adag;
                g.dcct = dcct;
                list.add(g);
            }
        }
        ConvenienceHelpers.closeWithLabel(cursor, new StringBuilder(), "", "Records", db);
        return list;
    }

    public ArrayList<String> getPreHypertensionPercentInRange(String startTime, String endTime) {
        ArrayList<String> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder base1 = ConvenienceHelpers.buildSelect("SELECT * FROM ", "blood_pressure", " WHERE ", "result", "='PRE HYPERTENSION' AND ");
        ConvenienceHelpers.appendCondition(base1, "time", " BETWEEN '", startTime, "' AND '");
        Cursor cursor = ConvenienceHelpers.runQuery(base1, endTime, "';", db, null);

        StringBuilder base2 = ConvenienceHelpers.buildSelect("SELECT * FROM ", "blood_pressure", " WHERE ", "time", " BETWEEN '");
        Cursor cursor2 = db.rawQuery(ConvenienceHelpers.appendAndBuild(base2, startTime, "' AND '", endTime, "';"), null);

        float total = cursor2.getCount();
        float count = cursor.getCount();
        ConvenienceHelpers.collectValues(cursor, new StringBuilder(), "", list);

        if (total > 0.0f && count > 0.0f) {
            float percent = (count * 100.0f) / total;
            list.add(ConvenienceHelpers.formatPercentage(new DecimalFormat("0.00"), percent, new StringBuilder(), ""));
        }

        ConvenienceHelpers.closeAll(cursor, cursor2, db);
        return list;
    }

    public int countMaleHeartRateByDate(String str, String str2, String str3) {
        SQLiteDatabase sQLiteDatabase = getReadableDatabase();
        StringBuilder sb = ConvenienceHelpers.buildSelect("SELECT * FROM ", "heart_rate", " WHERE ", "gender", "='Male' AND ");
        ConvenienceHelpers.appendCondition(sb, "date", "='", str, "' AND ");
        ConvenienceHelpers.appendCondition(sb, "time", " BETWEEN '", str2, "' AND '");
        Cursor cursorRawQuery = ConvenienceHelpers.runQuery(sb, str3, "';", sQLiteDatabase, null);
        return ConvenienceHelpers.countAndClose(cursorRawQuery, new StringBuilder(), "", "HRMRecords", sQLiteDatabase);
    }

    public ArrayList<String> getBelowAverageFemaleHeartRatePercentByDate(String d1, String t1, String t2) {
        ArrayList<String> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        float totalCount;
        float underCount;

        StringBuilder q1 = ConvenienceHelpers.buildSelect("SELECT * FROM ", "heart_rate", " WHERE ", "result", "='BELOW AVERAGE' AND ");
        ConvenienceHelpers.appendCondition(q1, "gender", "='Female' AND ", "date", "='");
        ConvenienceHelpers.appendCondition(q1, d1, "' AND ", "time", " BETWEEN '");
        Cursor belowAvgCursor = db.rawQuery(ConvenienceHelpers.appendAndBuild(q1, t1, "' AND '", t2, "';"), null);

        StringBuilder q2 = ConvenienceHelpers.buildSelect("SELECT * FROM ", "heart_rate", " WHERE ", "gender", "='Female' AND ");
        ConvenienceHelpers.appendCondition(q2, "date", "='", d1, "' AND ");
        ConvenienceHelpers.appendCondition(q2, "time", " BETWEEN '", t1, "' AND '");
        Cursor totalCursor = ConvenienceHelpers.runQuery(q2, t2, "';", db, null);
        totalCount = totalCursor.getCount();
        underCount = belowAvgCursor.getCount();
        ConvenienceHelpers.collectValues(belowAvgCursor, new StringBuilder(), "", list);

        if (totalCount > 0.0f && underCount > 0.0f) {
            float percent = (underCount * 100.0f) / totalCount;
            list.add(ConvenienceHelpers.formatPercentage(new DecimalFormat("0.00"), percent, new StringBuilder(), ""));
        }

        ConvenienceHelpers.closeAll(belowAvgCursor, totalCursor, db);
        return list;
    }

    public String getHeartRateDateRangeByDate(String str, String str2, String str3) {
        String firstDate;
        String lastDate;
        SQLiteDatabase sQLiteDatabase = getReadableDatabase();
        StringBuilder sbBuildSelect = ConvenienceHelpers.buildSelect("SELECT * FROM ", "heart_rate", " WHERE ", "date", "='");
        ConvenienceHelpers.appendCondition(sbBuildSelect, str, "' AND ", "time", " BETWEEN '");

        Cursor cursor = sQLiteDatabase.rawQuery(ConvenienceHelpers.appendAndBuild(sbBuildSelect, str2, "' AND '", str3, "';"), null);
        String result = "";
        if (cursor.moveToFirst()) {
            int col = cursor.getColumnIndex("date");
            firstDate = cursor.getString(col);
        } else firstDate = "";

        if (cursor.getCount() > 1) {
            if (cursor.moveToLast()) {
                int col = cursor.getColumnIndex("date");
                lastDate = cursor.getString(col);
            } else lastDate = "";
        } else lastDate = "";

        if (!firstDate.equals("") && !lastDate.equals("")) {
            if (firstDate.equals(lastDate)) {
                result = firstDate;
            } else if (!firstDate.equals(lastDate)) {
                result = ConvenienceHelpers.concatenate(firstDate, " - ", lastDate);
            }
        } else if (!firstDate.equals("")) result = firstDate;

        cursor.close();
        sQLiteDatabase.close();
        return result;
    }

    public ArrayList<String> getLowBloodGlucosePercentByDate(String d1, String t1, String t2) {
        ArrayList<String> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        float total;
        int low;

        StringBuilder q1 = ConvenienceHelpers.buildSelect("SELECT * FROM ", "blood_glucose", " WHERE ", "result", "='LOW' AND ");
        ConvenienceHelpers.appendCondition(q1, "date", "='", d1, "' AND ");
        ConvenienceHelpers.appendCondition(q1, "time", " BETWEEN '", t1, "' AND '");
        Cursor lowCursor = ConvenienceHelpers.runQuery(q1, t2, "';", db, null);

        StringBuilder q2 = ConvenienceHelpers.buildSelect("SELECT * FROM ", "blood_glucose", " WHERE ", "date", "='");
        ConvenienceHelpers.appendCondition(q2, d1, "' AND ", "time", " BETWEEN '");
        Cursor totalCursor = db.rawQuery(ConvenienceHelpers.appendAndBuild(q2, t1, "' AND '", t2, "';"), null);

        total = totalCursor.getCount();
        low = lowCursor.getCount();
        ConvenienceHelpers.collectValues(lowCursor, new StringBuilder(), "", list);

        if (total > 0.0f && low > 0) {
            float percent = low * 100 / total;
            list.add(ConvenienceHelpers.formatPercentage(new DecimalFormat("0.00"), percent, new StringBuilder(), ""));
        }

        ConvenienceHelpers.closeAll(lowCursor, totalCursor, db);
        return list;
    }

    public ArrayList<String> getAngryChildHeartRateStats() {
        ArrayList<String> array = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        StringBuilder queryBuilder;
        String min, max, sum;
        Cursor angryCursor, childCursor;

        queryBuilder = ConvenienceHelpers.buildSelect("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        ConvenienceHelpers.appendCondition(queryBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");

        angryCursor = db.rawQuery(
                ConvenienceHelpers.appendAndBuild(queryBuilder, "currentstatus", "='Angry' AND ", "gender", "='Child';"), null);
        if (angryCursor.moveToFirst()) {
            int idx;
            idx = angryCursor.getColumnIndex("minhr");
            min = angryCursor.getString(idx);
            idx = angryCursor.getColumnIndex("maxhr");
            max = angryCursor.getString(idx);
            idx = angryCursor.getColumnIndex("sumhr");
            sum = angryCursor.getString(idx);

            if (min != null) {
                childCursor = db.query("heart_rate", null, "gender=?", new String[]{"Child"}, null, null, null);
                int total = childCursor.getCount();
                ConvenienceHelpers.addStatsEntry(sum, total, array, min, max, childCursor);
            }
        }
        angryCursor.close();
        db.close();
        return array;
    }

    public ArrayList<String> getDiastolicStatsInRange(String startTime, String endTime) {
        ArrayList<String> arrayList = new ArrayList<>();
        SQLiteDatabase sQLiteDatabase = getReadableDatabase();
        StringBuilder queryBuilder = ConvenienceHelpers.buildSelect(
                "SELECT MIN(", "diastolic", ") as mindia, MAX(", "diastolic", ") as maxdia, SUM(");
        ConvenienceHelpers.appendCondition(queryBuilder, "diastolic", ") as sumdia FROM ", "blood_pressure", " WHERE ");
        ConvenienceHelpers.appendCondition(queryBuilder, "time", " BETWEEN '", startTime, "' AND '");
        Cursor cursor = ConvenienceHelpers.runQuery(queryBuilder, endTime, "';", sQLiteDatabase, null);

        if (cursor.moveToFirst()) {
            int idx = cursor.getColumnIndex("mindia");
            String min = cursor.getString(idx);
            int idxM = cursor.getColumnIndex("maxdia");
            String max = cursor.getString(idxM);
            int idxS = cursor.getColumnIndex("sumdia");
            String sum = cursor.getString(idxS);
            if (min != null) {
                Cursor timeCursor = sQLiteDatabase.query("blood_pressure", null, null, null, null, null, null);
                int count = timeCursor.getCount();
                ConvenienceHelpers.addStatsEntry(sum, count, arrayList, min, max, timeCursor);
            }
        }

        ConvenienceHelpers.closeWithLabel(cursor, new StringBuilder(), "", "Records", sQLiteDatabase);
        return arrayList;
    }

    public ArrayList<String> getTiredFemaleHeartRateStatsInRange(String date1, String date2, String time1, String time2) {
        ArrayList<String> arrayList = new ArrayList<>();
        SQLiteDatabase sQLiteDatabase = getReadableDatabase();
        StringBuilder queryBuilder = ConvenienceHelpers.buildSelect(
                "SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        ConvenienceHelpers.appendCondition(queryBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        ConvenienceHelpers.appendCondition(queryBuilder, "currentstatus", "='Tired' AND ", "gender", "='Female' AND ");
        ConvenienceHelpers.appendCondition(queryBuilder, "date", " BETWEEN '", date1, "' AND '");
        ConvenienceHelpers.appendCondition(queryBuilder, date2, "' AND ", "time", " BETWEEN '");
        Cursor cursor = sQLiteDatabase.rawQuery(
                ConvenienceHelpers.appendAndBuild(queryBuilder, time1, "' AND '", time2, "';"), null);

        if (cursor.moveToFirst()) {
            int idx = cursor.getColumnIndex("minhr");
            String min = cursor.getString(idx);
            int idxM = cursor.getColumnIndex("maxhr");
            String max = cursor.getString(idxM);
            int idxS = cursor.getColumnIndex("sumhr");
            String sum = cursor.getString(idxS);
            if (min != null) {
                Cursor timeCursor = sQLiteDatabase.query("heart_rate", null, "gender=?", new String[]{"Female"}, null, null, null);
                int count = timeCursor.getCount();
                ConvenienceHelpers.addStatsEntry(sum, count, arrayList, min, max, timeCursor);
            }
        }

        cursor.close();
        sQLiteDatabase.close();
        return arrayList;
    }

/*
 * Each public method gets a readable database itself, then either closes it or passes it to a
 * QueryUtils call before returning. The statistics methods return strings in the order QueryUtils
 * appends them.
 */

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

/*
 * Read-only query helpers over the heart_rate, blood_glucose, reminder, blood_pressure and oxygen
 * tables. Every method opens the database, reads everything it needs into plain Java values, and
 * then closes its cursors and the database before returning.
 */

    /**
     * Summarises Unwell female heart rates on the date s1, which must be in the same text form as
     * the stored date column. Returns an empty list when no row matches.
     */
    public ArrayList<String> getUnwellFemaleHeartRateByDate(String s1){
        ArrayList<String> heartrate = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder builder = new StringBuilder();
        builder.append("SELECT MIN(");
        builder.append("heart_rate");
        builder.append(") as minhr, MAX(");
        builder.append("heart_rate");
        builder.append(") as maxhr, SUM(");
        builder.append("heart_rate");
        builder.append(") as sumhr FROM ");
        builder.append("heart_rate");
        builder.append(" WHERE ");
        builder.append("currentstatus");
        // String literals are compared exactly and case-sensitively under the default collation. A
        // stored 'unwell' or 'Unwell ' would not match.
        builder.append("='Unwell'");
        builder.append(" AND ");
        builder.append("gender");
        builder.append("='Female'");
        builder.append(" AND ");
        builder.append("date");
        builder.append("=?;");

        String selectQuery = builder.toString();
        Cursor cursor = db.rawQuery(selectQuery,new String[]{s1});
        if(cursor.moveToFirst())
        {
            // These names must match the AS aliases in the query text. getColumnIndex returns -1
            // for an unknown name, and getString(-1) throws.
            String minimumhr = cursor.getString(cursor.getColumnIndex("minhr"));
            String maximumhr = cursor.getString(cursor.getColumnIndex("maxhr"));
            String summhr = cursor.getString(cursor.getColumnIndex("sumhr"));

            // An aggregate query without GROUP BY always returns exactly one row, even when
            // nothing matches, so moveToFirst succeeds regardless. With no matching rows MIN is
            // NULL, so this check is what leaves the list empty.
            if(minimumhr!=null) {
                String[] selectionArgs = {"Female"};
                Cursor cursor2 = db.query("heart_rate",null,"gender=?",selectionArgs,null,null,null);
                int count = cursor2.getCount();
                SqlQueryUtils.addHeartRateSummary(summhr, count, heartrate, minimumhr, maximumhr, cursor2);
            }
        }
        cursor.close();
        // Closing here forces the next getReadableDatabase call to reopen the database. Nothing
        // read from the cursor may be used after this point unless it was already copied into the
        // list.
        db.close();
        return heartrate;
    }

    /**
     * Same summary for Tired male rows on the date s1, limited to times from s2 to s3. BETWEEN
     * includes both ends, and if s2 is greater than s3 no row matches.
     */
    public ArrayList<String> getTiredMaleHeartRateByDateAndTime(String s1, String s2, String s3){
        ArrayList<String> tiredheartrate = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder builder = new StringBuilder();
        builder.append("SELECT MIN(");
        builder.append("heart_rate");
        builder.append(") as minhr, MAX(");
        builder.append("heart_rate");
        builder.append(") as maxhr, SUM(");
        builder.append("heart_rate");
        builder.append(") as sumhr FROM ");
        builder.append("heart_rate");
        builder.append(" WHERE ");
        builder.append("currentstatus");
        builder.append("='Tired'");
        builder.append(" AND ");
        builder.append("gender");
        builder.append("='Male'");
        builder.append(" AND ");
        builder.append("date");
        builder.append("=?");
        builder.append(" AND ");
        builder.append("time");
        // On text columns BETWEEN compares character by character. Times must be stored and passed
        // in a fixed-width form such as zero-padded hours, so that text order matches clock order.
        builder.append(" BETWEEN ?");
        builder.append(" AND ?;");

        String selectQuery = builder.toString();
        Cursor cursor = db.rawQuery(selectQuery,new String[]{s1, s2, s3});
        if(cursor.moveToFirst())
        {
            String minimumhr = cursor.getString(cursor.getColumnIndex("minhr"));
            String maximumhr = cursor.getString(cursor.getColumnIndex("maxhr"));
            String summhr = cursor.getString(cursor.getColumnIndex("sumhr"));

            if(minimumhr!=null) {
                String[] selectionArgs = {"Male"};
                Cursor cursor2 = db.query("heart_rate",null,"gender=?",selectionArgs,null,null,null);
                int count = cursor2.getCount();
                SqlQueryUtils.addHeartRateSummary(summhr, count, tiredheartrate, minimumhr, maximumhr, cursor2);
            }
        }
        cursor.close();
        db.close();
        return tiredheartrate;
    }

    /**
     * Returns at most one reading: the smallest Pre-meal glucose value across all dates. Returns
     * an empty list when there are no Pre-meal rows.
     */
    public ArrayList<GlucoseReading> getPreMealGlucoseRecords(){

        SQLiteDatabase db = getReadableDatabase();
        ArrayList<GlucoseReading> records = new ArrayList<>();

        StringBuilder builder = new StringBuilder();
        builder.append("SELECT MIN(");
        builder.append("glucosereading");
        // In SQLite, bare columns next to a single MIN() take their values from the row that holds
        // the minimum. So the ketone, hemoglobin, adag and dcct values all belong to that same
        // row.
        builder.append(") as minreading, ketonelevel, hemoglobinlevel, adag, dcct FROM ");
        builder.append("blood_glucose");
        builder.append(" WHERE ");
        builder.append("currentstatus");
        builder.append("='Pre-meal';");


        String selectQuery = builder.toString();
        Cursor cursor = db.rawQuery(selectQuery,null);
        if(cursor.moveToFirst())
        {
            String glucosereading = cursor.getString(cursor.getColumnIndex("minreading"));
            String ketonelevel = cursor.getString(cursor.getColumnIndex("ketonelevel"));
            String hemoglobinlevel = cursor.getString(cursor.getColumnIndex("hemoglobinlevel"));
            String adag = cursor.getString(cursor.getColumnIndex("adag"));
            String dcct = cursor.getString(cursor.getColumnIndex("dcct"));

            // A NULL minimum means no Pre-meal rows matched. In that case the other columns are
            // NULL as well.
            if(glucosereading!=null) {
                GlucoseReading data = new GlucoseReading();
                data.glucoseReading = glucosereading;
                data.ketoneLevel = ketonelevel;
                data.hemoglobinLevel = hemoglobinlevel;
                data.adag = adag;
                data.dcct = dcct;
                records.add(data);
            }
        }
        StringBuilder builder1 = new StringBuilder();

        SqlQueryUtils.closeCursor(cursor, builder1, "", "Records", db);
        return records;
    }

    /**
     * Loads every reminder row in the order SQLite returns them. There is no ORDER BY. An empty
     * table gives an empty list, and NULL columns are passed into ReminderItem as null.
     */
    public ArrayList<ReminderItem> getReminders(){
        ArrayList<ReminderItem> reminders = new ArrayList<ReminderItem>();
        SQLiteDatabase db = getReadableDatabase();

        Cursor cursor = db.query("reminder",null,null,null,null,null,null);

        // The cursor starts before the first row, so moveToNext also visits row one and stops
        // after the last.
        while (cursor.moveToNext()){
            String id = cursor.getString(cursor.getColumnIndex("id"));
            String date = cursor.getString(cursor.getColumnIndex("date"));
            String title = cursor.getString(cursor.getColumnIndex("title"));
            String time = cursor.getString(cursor.getColumnIndex("time"));
            String reminder = cursor.getString(cursor.getColumnIndex("remindertext"));
            String reason = cursor.getString(cursor.getColumnIndex("reminderreason"));
            String days = cursor.getString(cursor.getColumnIndex("reminddays"));
            String toggle = cursor.getString(cursor.getColumnIndex("onoff"));

            ReminderItem item1 = new ReminderItem(id,date,title,time,reminder,reason,days,toggle);

            reminders.add(item1);
        }
        StringBuilder builder1 = new StringBuilder();

        SqlQueryUtils.closeCursor(cursor, builder1, "", "Records", db);
        return reminders;
    }

    /**
     * Counts heart_rate rows on the date s1 for every gender and status. Whole rows are selected
     * only so they can be counted.
     */
    public int countHeartRateByDate(String s1){
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM ");
        builder.append("heart_rate");
        builder.append(" WHERE ");
        builder.append("date");
        builder.append("=?;");

        String selectQuery = builder.toString();
        Cursor cursor = db.rawQuery(selectQuery,new String[]{s1});

        StringBuilder builder1 = new StringBuilder();

        return SqlQueryUtils.closeAndCount(cursor, builder1, "", "HRRecords", db);
    }

    /**
     * Lists the BELOW AVERAGE male rows for the date s1 and then appends their share of all male
     * rows on that date.
     */
    public ArrayList<String> getBelowAverageHeartRateReportByDate(String s1){
        ArrayList<String> belowaveragereport = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM ");
        builder.append("heart_rate");
        builder.append(" WHERE ");
        builder.append("result");
        builder.append("='BELOW AVERAGE'");
        builder.append(" AND ");
        builder.append("gender");
        builder.append("='Male'");
        builder.append(" AND ");
        builder.append("date");
        builder.append("=?;");

        String selectQuery = builder.toString();
        Cursor cursor = db.rawQuery(selectQuery,new String[]{s1});

        StringBuilder builder1 = new StringBuilder();
        builder1.append("SELECT * FROM ");
        builder1.append("heart_rate");
        builder1.append(" WHERE ");
        builder1.append("gender");
        builder1.append("='Male'");
        builder1.append(" AND ");
        builder1.append("date");
        builder1.append("=?;");

        String query1 = builder1.toString();
        // The second query drops only the result filter. Every row in the first cursor is
        // therefore also in the second, and the share can never exceed 100.
        Cursor cursor1 = db.rawQuery(query1,new String[]{s1});
        // Counts are held as floats so the percentage below uses floating-point division rather
        // than integer division.
        float totalrecords = cursor1.getCount();
        float belowincategory = cursor.getCount();

        StringBuilder builder2 = new StringBuilder();

        // The row details are added before the percentage, so when a percentage is present it is
        // always the last element of the list.
        SqlQueryUtils.collectResults(cursor, builder2, "", belowaveragereport);
        // This skips a 0/0 division, which with floats would give NaN rather than throw. It also
        // adds no percentage line when no row is in the category.
        if(totalrecords > 0 && belowincategory > 0) {
            // For example, 3 below-average rows out of 8 male rows gives 300 / 8 = 37.5. The
            // "0.00" pattern then formats this as "37.50".
            float percent = belowincategory * 100 / totalrecords;
            DecimalFormat df = new DecimalFormat("0.00");
            StringBuilder builder3 = new StringBuilder();
            String data = SqlQueryUtils.formatPercentage(df, percent, builder3, "");
            belowaveragereport.add(data);
        }

        cursor.close();
        cursor1.close();
        db.close();

        return belowaveragereport;
    }

    /**
     * Returns the date of the oxygen rows recorded on the date s1, or "" when there are none.
     * Every selected row carries the date s1.
     */
    public String getOxygenDateRangeByDate(String s1){
        String date = "";
        String startdate = "";
        String enddate = "";
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM ");
        builder.append("oxygen");
        builder.append(" WHERE ");
        builder.append("date");
        builder.append("=?;");

        String selectQuery = builder.toString();
        Cursor cursor = db.rawQuery(selectQuery,new String[]{s1});
        // moveToFirst is false on an empty cursor, so startdate stays "" and the method returns
        // "".
        if(cursor.moveToFirst()){
            startdate = cursor.getString(cursor.getColumnIndex("date"));
        }
        // With exactly one row, enddate stays "" and the single date is returned on its own.
        // Without ORDER BY, "first" and "last" follow SQLite's return order, not necessarily
        // chronological order.
        if(cursor.getCount() > 1) {
            if (cursor.moveToLast()) {
                enddate = cursor.getString(cursor.getColumnIndex("date"));
            }
        }
        // Equal first and last dates collapse to one date. Distinct dates are joined with " - ".
        if(!startdate.equals("") && !enddate.equals(""))
        {
            if(startdate.equals(enddate)){
                date = startdate;
            }
            else if(!startdate.equals(enddate)){
                date = SqlQueryUtils.formatRange(startdate, " - ", enddate);
            }
        }
        else if(!startdate.equals("")){
            date = startdate;
        }
        cursor.close();
        db.close();
        return date;
    }

    /**
     * Lists the blood_pressure rows on the date s1 whose result is the hypotension label, then
     * appends their percentage of all blood_pressure rows on that date.
     */
    public ArrayList<String> getHypotensionReportByDate(String s1){
        ArrayList<String> hypotensionreport = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM ");
        builder.append("blood_pressure");
        builder.append(" WHERE ");
        builder.append("result");
        // This must equal the stored result text exactly, including the parentheses and capitals.
        builder.append("='LOW BLOOD PRESSURE (HYPOTENSION)' AND ");
        builder.append("date");
        builder.append("=?;");

        String query = builder.toString();
        Cursor cursor = db.rawQuery(query,new String[]{s1});

        StringBuilder builder1 = new StringBuilder();
        builder1.append("SELECT * FROM ");
        builder1.append("blood_pressure");
        builder1.append(" WHERE ");
        builder1.append("date");
        builder1.append("=?;");

        String query1 = builder1.toString();
        Cursor cursor1 = db.rawQuery(query1,new String[]{s1});
        float totalrecords = cursor1.getCount();
        float hypotensionincategory = cursor.getCount();

        StringBuilder builder2 = new StringBuilder();

        SqlQueryUtils.collectResults(cursor, builder2, "", hypotensionreport);
        // This guard has the same purpose as in the below-average report: it avoids 0/0 and adds
        // no percentage when no row is in the category.
        if(totalrecords > 0 && hypotensionincategory > 0) {
            float percent = hypotensionincategory * 100 / totalrecords;

            DecimalFormat df = new DecimalFormat("0.00");
            StringBuilder builder3 = new StringBuilder();
            String data = SqlQueryUtils.formatPercentage(df, percent, builder3, "");
            hypotensionreport.add(data);
        }

        cursor.close();
        cursor1.close();
        db.close();
        return hypotensionreport;
    }

    /**
     * Summarises Angry rows whose gender column is 'Child', on the date s1 and between times s2
     * and s3, both inclusive.
     */
    public ArrayList<String> getAngryChildHeartRateByDateAndTime(String s1, String s2, String s3){
        ArrayList<String> angrychildheartrate = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder builder = new StringBuilder();
        builder.append("SELECT MIN(");
        builder.append("heart_rate");
        builder.append(") as minhr, MAX(");
        builder.append("heart_rate");
        builder.append(") as maxhr, SUM(");
        builder.append("heart_rate");
        builder.append(") as sumhr FROM ");
        builder.append("heart_rate");
        builder.append(" WHERE ");
        builder.append("currentstatus");
        builder.append("='Angry'");
        builder.append(" AND ");
        builder.append("gender");
        builder.append("='Child'");
        builder.append(" AND ");
        builder.append("date");
        builder.append("=?");
        builder.append(" AND ");
        builder.append("time");
        builder.append(" BETWEEN ?");
        builder.append(" AND ?;");

        String selectQuery = builder.toString();
        Cursor cursor = db.rawQuery(selectQuery,new String[]{s1, s2, s3});
        if(cursor.moveToFirst())
        {
            String minimumhr = cursor.getString(cursor.getColumnIndex("minhr"));
            String maximumhr = cursor.getString(cursor.getColumnIndex("maxhr"));
            String summhr = cursor.getString(cursor.getColumnIndex("sumhr"));

            if(minimumhr!=null) {
                String[] selectionArgs = {"Child"};
                Cursor cursor2 = db.query("heart_rate",null,"gender=?",selectionArgs,null,null,null);
                int count = cursor2.getCount();
                SqlQueryUtils.addHeartRateSummary(summhr, count, angrychildheartrate, minimumhr, maximumhr, cursor2);
            }
        }
        cursor.close();
        db.close();
        return angrychildheartrate;
    }

    /**
     * Summarises After Exercise female rows across all dates and times. There is no parameter.
     */
    public ArrayList<String> getAfterExerciseFemaleHeartRate(){
        ArrayList<String> afterexercisefemaleheartrate = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder builder = new StringBuilder();
        builder.append("SELECT MIN(");
        builder.append("heart_rate");
        builder.append(") as minhr, MAX(");
        builder.append("heart_rate");
        builder.append(") as maxhr, SUM(");
        builder.append("heart_rate");
        builder.append(") as sumhr FROM ");
        builder.append("heart_rate");
        builder.append(" WHERE ");
        builder.append("currentstatus");
        builder.append("='After Exercise'");
        builder.append(" AND ");
        builder.append("gender");
        builder.append("='Female';");

        String selectQuery = builder.toString();
        Cursor cursor = db.rawQuery(selectQuery,null);
        if(cursor.moveToFirst())
        {
            String minimumhr = cursor.getString(cursor.getColumnIndex("minhr"));
            String maximumhr = cursor.getString(cursor.getColumnIndex("maxhr"));
            String summhr = cursor.getString(cursor.getColumnIndex("sumhr"));

            if(minimumhr!=null) {
                String[] selectionArgs = {"Female"};
                Cursor cursor2 = db.query("heart_rate",null,"gender=?",selectionArgs,null,null,null);
                int count = cursor2.getCount();
                SqlQueryUtils.addHeartRateSummary(summhr, count, afterexercisefemaleheartrate, minimumhr, maximumhr, cursor2);
            }
        }
        cursor.close();
        db.close();
        return afterexercisefemaleheartrate;
    }

    /**
     * Filters only on time between s1 and s2, both inclusive. Rows from every date are included.
     */
    public ArrayList<String> getUnwellFemaleHeartRateByTimeAndDate(String s1, String s2){
        ArrayList<String> unwellfemaleheartrate = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder builder = new StringBuilder();
        builder.append("SELECT MIN(");
        builder.append("heart_rate");
        builder.append(") as minhr, MAX(");
        builder.append("heart_rate");
        builder.append(") as maxhr, SUM(");
        builder.append("heart_rate");
        builder.append(") as sumhr FROM ");
        builder.append("heart_rate");
        builder.append(" WHERE ");
        builder.append("currentstatus");
        builder.append("='Unwell'");
        builder.append(" AND ");
        builder.append("gender");
        builder.append("='Female'");
        builder.append(" AND ");
        builder.append("time");
        builder.append(" BETWEEN ?");
        builder.append(" AND ?;");

        String selectQuery = builder.toString();
        Cursor cursor = db.rawQuery(selectQuery,new String[]{s1, s2});
        if(cursor.moveToFirst())
        {
            String minimumhr = cursor.getString(cursor.getColumnIndex("minhr"));
            String maximumhr = cursor.getString(cursor.getColumnIndex("maxhr"));
            String summhr = cursor.getString(cursor.getColumnIndex("sumhr"));

            if(minimumhr!=null) {
                String[] selectionArgs = {"Female"};
                Cursor cursor2 = db.query("heart_rate",null,"gender=?",selectionArgs,null,null,null);
                int count = cursor2.getCount();
                SqlQueryUtils.addHeartRateSummary(summhr, count, unwellfemaleheartrate, minimumhr, maximumhr, cursor2);
            }
        }
        cursor.close();
        db.close();
        return unwellfemaleheartrate;
    }

    /**
     * The parameters are, in order: start date, end date, start time and end time. The time window
     * is applied to each date separately, not as one continuous span from the start date and time
     * to the end date and time.
     */
    public ArrayList<String> getTiredMaleHeartRateByDateRangeAndTime(String s1, String s2, String s3, String s4){
        ArrayList<String> tiredheartrate = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder builder = new StringBuilder();
        builder.append("SELECT MIN(");
        builder.append("heart_rate");
        builder.append(") as minhr, MAX(");
        builder.append("heart_rate");
        builder.append(") as maxhr, SUM(");
        builder.append("heart_rate");
        builder.append(") as sumhr FROM ");
        builder.append("heart_rate");
        builder.append(" WHERE ");
        builder.append("currentstatus");
        builder.append("='Tired'");
        builder.append(" AND ");
        builder.append("gender");
        builder.append("='Male'");
        builder.append(" AND ");
        builder.append("date");
        // Dates are compared as text too. They must be stored in a form whose character order
        // matches calendar order, for example year first with zero padding, or the range will pick
        // the wrong rows.
        builder.append(" BETWEEN ?");
        builder.append(" AND ?");
        builder.append(" AND ");
        builder.append("time");
        builder.append(" BETWEEN ?");
        builder.append(" AND ?;");

        String selectQuery = builder.toString();
        Cursor cursor = db.rawQuery(selectQuery,new String[]{s1, s2, s3, s4});
        if(cursor.moveToFirst())
        {
            String minimumhr = cursor.getString(cursor.getColumnIndex("minhr"));
            String maximumhr = cursor.getString(cursor.getColumnIndex("maxhr"));
            String summhr = cursor.getString(cursor.getColumnIndex("sumhr"));

            if(minimumhr!=null) {
                String[] selectionArgs = {"Male"};
                Cursor cursor2 = db.query("heart_rate",null,"gender=?",selectionArgs,null,null,null);
                int count = cursor2.getCount();
                SqlQueryUtils.addHeartRateSummary(summhr, count, tiredheartrate, minimumhr, maximumhr, cursor2);
            }
        }
        cursor.close();
        db.close();
        return tiredheartrate;
    }

    /**
     * Same as getPreMealGlucoseRecords but restricted to the date s1. The extra columns again come
     * from the row holding the minimum reading.
     */
    public ArrayList<GlucoseReading> getPreMealGlucoseRecordsByDate(String s1){
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<GlucoseReading> records = new ArrayList<>();

        StringBuilder builder = new StringBuilder();
        builder.append("SELECT MIN(");
        builder.append("glucosereading");
        builder.append(") as minreading, ketonelevel, hemoglobinlevel, adag, dcct FROM ");
        builder.append("blood_glucose");
        builder.append(" WHERE ");
        builder.append("currentstatus");
        builder.append("='Pre-meal'");
        builder.append(" AND ");
        builder.append("date");
        builder.append("=?;");

        String selectQuery = builder.toString();
        Cursor cursor = db.rawQuery(selectQuery,new String[]{s1});
        if(cursor.moveToFirst())
        {
            String glucosereading = cursor.getString(cursor.getColumnIndex("minreading"));
            String ketonelevel = cursor.getString(cursor.getColumnIndex("ketonelevel"));
            String hemoglobinlevel = cursor.getString(cursor.getColumnIndex("hemoglobinlevel"));
            String adag = cursor.getString(cursor.getColumnIndex("adag"));
            String dcct = cursor.getString(cursor.getColumnIndex("dcct"));

            if(glucosereading!=null) {
                GlucoseReading data = new GlucoseReading();
                data.glucoseReading = glucosereading;
                data.ketoneLevel = ketonelevel;
                data.hemoglobinLevel = hemoglobinlevel;
                data.adag = adag;
                data.dcct = dcct;
                records.add(data);
            }
        }

        StringBuilder builder1 = new StringBuilder();

        SqlQueryUtils.closeCursor(cursor, builder1, "", "Records", db);
        return records;
    }

    /**
     * Lists the SEVERE HYPOXEMIA oxygen rows across all dates and appends their percentage of the
     * whole oxygen table.
     */
    public ArrayList<String> getSevereHypoxemiaReport(){
        ArrayList<String> severeshypoxemiareport = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        String  selection="result =? ";
        String[] whereArgs1={"SEVERE HYPOXEMIA"};
        Cursor cursor = db.query("oxygen", null,selection,whereArgs1,null,null,null);
        Cursor cursor1 = db.query("oxygen", null,null,null,null,null,null);
        float totalrecords = cursor1.getCount();
        float severeshypoxemiainrecords = cursor.getCount();

        StringBuilder builder2 = new StringBuilder();

        SqlQueryUtils.collectResults(cursor, builder2, "", severeshypoxemiareport);

        if(totalrecords > 0 && severeshypoxemiainrecords > 0) {
            // For example, 1 severe row out of 3 rows gives 33.333…, which the "0.00" pattern
            // formats as "33.33".
            float percent = severeshypoxemiainrecords * 100 / totalrecords;
            DecimalFormat df = new DecimalFormat("0.00");
            StringBuilder builder3 = new StringBuilder();
            severeshypoxemiareport.add(SqlQueryUtils.formatPercentage(df, percent, builder3, ""));
        }
        cursor.close();
        cursor1.close();
        db.close();
        return severeshypoxemiareport;
    }

    /**
     * Counts heart_rate rows from every date whose time falls between s1 and s2, both ends
     * included.
     */
    public int countHeartRateBetweenTimes(String s1, String s2){
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM ");
        builder.append("heart_rate");
        builder.append(" WHERE ");
        builder.append("time");
        builder.append(" BETWEEN ?");
        builder.append(" AND ?;");

        String selectQuery = builder.toString();
        Cursor cursor = db.rawQuery(selectQuery,new String[]{s1, s2});

        StringBuilder builder1 = new StringBuilder();

        return SqlQueryUtils.closeAndCount(cursor, builder1, "", "HRRecords", db);
    }

    /**
     * The time-window version of the below-average report. Both queries share the same male and
     * time filters, so the percentage stays within 0–100.
     */
    public ArrayList<String> getBelowAverageHeartRateReportBetweenTimes(String s1, String s2){
        ArrayList<String> belowaveragereport = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM ");
        builder.append("heart_rate");
        builder.append(" WHERE ");
        builder.append("result");
        builder.append("='BELOW AVERAGE'");
        builder.append(" AND ");
        builder.append("gender");
        builder.append("='Male'");
        builder.append(" AND ");
        builder.append("time");
        builder.append(" BETWEEN ?");
        builder.append(" AND ?;");

        String selectQuery = builder.toString();
        Cursor cursor = db.rawQuery(selectQuery,new String[]{s1, s2});

        StringBuilder builder1 = new StringBuilder();
        builder1.append("SELECT * FROM ");
        builder1.append("heart_rate");
        builder1.append(" WHERE ");
        builder1.append("gender");
        builder1.append("='Male'");
        builder1.append(" AND ");
        builder1.append("time");
        builder1.append(" BETWEEN ?");
        builder1.append(" AND ?;");

        String query1 = builder1.toString();
        Cursor cursor1 = db.rawQuery(query1,new String[]{s1, s2});
        float totalrecords = cursor1.getCount();
        float belowincategory = cursor.getCount();

        StringBuilder builder2 = new StringBuilder();

        SqlQueryUtils.collectResults(cursor, builder2, "", belowaveragereport);

        if(totalrecords > 0 && belowincategory > 0) {
            float percent = belowincategory * 100 / totalrecords;
            DecimalFormat df = new DecimalFormat("0.00");
            StringBuilder builder3 = new StringBuilder();
            belowaveragereport.add(SqlQueryUtils.formatPercentage(df, percent, builder3, ""));
        }
        cursor.close();
        cursor1.close();
        db.close();

        return belowaveragereport;
    }

    /**
     * Returns the date span of the oxygen rows whose time falls between s1 and s2. Because the
     * rows can come from different dates, the first and last dates may differ and be joined with "
     * - ".
     */
    public String getOxygenDateRangeBetweenTimes(String s1, String s2){

        SQLiteDatabase db = getReadableDatabase();

        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM ");
        builder.append("oxygen");
        builder.append(" WHERE ");
        builder.append("time");
        builder.append(" BETWEEN ?");
        builder.append(" AND ?;");


        String output = "";
        String starttime = "";
        String endtime = "";
        String selectQuery = builder.toString();
        Cursor cursor = db.rawQuery(selectQuery,new String[]{s1, s2});

        // An empty result leaves starttime as "", and the method returns "". Despite the variable
        // names, these hold values from the date column.
        if(cursor.moveToFirst()){

            starttime = cursor.getString(cursor.getColumnIndex("date"));
        }
        if(cursor.getCount() > 1) {
            if (cursor.moveToLast()) {
                endtime = cursor.getString(cursor.getColumnIndex("date"));
            }
        }
        if(!starttime.equals("") && !endtime.equals(""))
        {
            if(starttime.equals(endtime)){
                output = starttime;
            }
            else if(!starttime.equals(endtime)){
                output = SqlQueryUtils.formatRange(starttime, " - ", endtime);
            }
        }
        else if(!starttime.equals("")){
            output = starttime;
        }

        cursor.close();
        db.close();
        return output;
    }

    /**
     * The time-window version of the hypotension report. The total counts every blood_pressure row
     * whose time falls between s1 and s2, on any date.
     */
    public ArrayList<String> getHypotensionReportBetweenTimes(String s1, String s2){
        ArrayList<String> hypotensionreport = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM ");
        builder.append("blood_pressure");
        builder.append(" WHERE ");
        builder.append("result");
        builder.append("='LOW BLOOD PRESSURE (HYPOTENSION)' AND ");
        builder.append("time");
        builder.append(" BETWEEN ?");
        builder.append(" AND ?;");

        String query = builder.toString();
        Cursor cursor = db.rawQuery(query,new String[]{s1, s2});

        StringBuilder builder1 = new StringBuilder();
        builder1.append("SELECT * FROM ");
        builder1.append("blood_pressure");
        builder1.append(" WHERE ");
        builder1.append("time");
        builder1.append(" BETWEEN ?");
        builder1.append(" AND ?;");

        String query1 = builder1.toString();
        Cursor cursor1 = db.rawQuery(query1,new String[]{s1, s2});
        float totalrecords = cursor1.getCount();
        float hypotensionincategory = cursor.getCount();

        StringBuilder builder2 = new StringBuilder();

        SqlQueryUtils.collectResults(cursor, builder2, "", hypotensionreport);

        if(totalrecords > 0 && hypotensionincategory > 0) {
            float percent = hypotensionincategory * 100 / totalrecords;
            DecimalFormat df = new DecimalFormat("0.00");
            StringBuilder builder3 = new StringBuilder();
            hypotensionreport.add(SqlQueryUtils.formatPercentage(df, percent, builder3, ""));
        }
        cursor.close();
        cursor1.close();
        db.close();
        return hypotensionreport;
    }

    /**
     * Parameters follow the same order as the Tired male range query: date from, date to, time
     * from, time to. All bounds are inclusive.
     */
    public ArrayList<String> getAngryChildHeartRateByDateRangeAndTime(String s1, String s2, String s3, String s4){
        ArrayList<String> angrychildheartrate = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder builder = new StringBuilder();
        builder.append("SELECT MIN(");
        builder.append("heart_rate");
        builder.append(") as minhr, MAX(");
        builder.append("heart_rate");
        builder.append(") as maxhr, SUM(");
        builder.append("heart_rate");
        builder.append(") as sumhr FROM ");
        builder.append("heart_rate");
        builder.append(" WHERE ");
        builder.append("currentstatus");
        builder.append("='Angry'");
        builder.append(" AND ");
        builder.append("gender");
        builder.append("='Child'");
        builder.append(" AND ");
        builder.append("date");
        builder.append(" BETWEEN ?");
        builder.append(" AND ?");
        builder.append(" AND ");
        builder.append("time");
        builder.append(" BETWEEN ?");
        builder.append(" AND ?;");

        String selectQuery = builder.toString();
        Cursor cursor = db.rawQuery(selectQuery,new String[]{s1, s2, s3, s4});
        if(cursor.moveToFirst())
        {
            String minimumhr = cursor.getString(cursor.getColumnIndex("minhr"));
            String maximumhr = cursor.getString(cursor.getColumnIndex("maxhr"));
            String summhr = cursor.getString(cursor.getColumnIndex("sumhr"));

            if(minimumhr!=null) {
                String[] selectionArgs = {"Child"};
                Cursor cursor2 = db.query("heart_rate",null,"gender=?",selectionArgs,null,null,null);
                int count = cursor2.getCount();
                SqlQueryUtils.addHeartRateSummary(summhr, count, angrychildheartrate, minimumhr, maximumhr, cursor2);
            }
        }
        cursor.close();
        db.close();
        return angrychildheartrate;
    }

    /**
     * Summarises After Exercise female rows on the date s1 only, at any time of day.
     */
    public ArrayList<String> getAfterExerciseFemaleHeartRateByDate(String s1){
        ArrayList<String> afterexercisefemaleheartrate = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder builder = new StringBuilder();
        builder.append("SELECT MIN(");
        builder.append("heart_rate");
        builder.append(") as minhr, MAX(");
        builder.append("heart_rate");
        builder.append(") as maxhr, SUM(");
        builder.append("heart_rate");
        builder.append(") as sumhr FROM ");
        builder.append("heart_rate");
        builder.append(" WHERE ");
        builder.append("currentstatus");
        builder.append("='After Exercise'");
        builder.append(" AND ");
        builder.append("gender");
        builder.append("='Female'");
        builder.append(" AND ");
        builder.append("date");
        builder.append("=?;");

        String selectQuery = builder.toString();
        Cursor cursor = db.rawQuery(selectQuery,new String[]{s1});
        if(cursor.moveToFirst())
        {
            String minimumhr = cursor.getString(cursor.getColumnIndex("minhr"));
            String maximumhr = cursor.getString(cursor.getColumnIndex("maxhr"));
            String summhr = cursor.getString(cursor.getColumnIndex("sumhr"));

            if(minimumhr!=null) {
                String[] selectionArgs = {"Female"};
                Cursor cursor2 = db.query("heart_rate",null,"gender=?",selectionArgs,null,null,null);
                int count = cursor2.getCount();
                SqlQueryUtils.addHeartRateSummary(summhr, count, afterexercisefemaleheartrate, minimumhr, maximumhr, cursor2);
            }
        }
        cursor.close();
        db.close();
        return afterexercisefemaleheartrate;
    }


/*
 * Every query method here opens the database, reads, and closes it before returning. When nothing
 * matches, it returns an empty list, a shorter list, 0 or "", never null.
 */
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

/*
 * Every query method opens a readable database and closes it before returning, so results are
 * copied into plain lists. Heart-rate summaries return an empty list or exactly four strings:
 * minimum, maximum, average to two places, and a row count. Percentage methods return the matching
 * count, plus a percentage only when both counts are positive.
 */

    // Common columns
    private static final String COL_ID = "id";
    private static final String COL_NOTES = "notes";
    private static final String COL_COLOR = "color";

    // Heart rate columns

    // Blood glucose columns
    private static final String COL_GLUCOSE = "glucosereading";
    private static final String COL_KETONE = "ketonelevel";
    private static final String COL_HEMOGLOBIN = "hemoglobinlevel";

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

/*
 * Query methods that read glucose, heart rate, oxygen and blood pressure records.
 */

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
                r.glucoseReading = max_reading;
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
                r.glucoseReading = max_reading;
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


/*
 * Read-only queries over the health tables. Each method opens the readable database and closes its
 * cursors before returning. The stats methods return [min, max, average] as strings, and the list
 * is shorter when nothing matches or the divisor is zero.
 */

    /**
     * Returns at most one record: the highest fasting reading on the given date with a time
     * between t1 and t2 inclusive.
     */
    public ArrayList<GlucoseReading> getFastingGlucoseMax(String date, String t1, String t2) {

        ArrayList<GlucoseReading> mList = new ArrayList<GlucoseReading>();

        SQLiteDatabase db = this.getReadableDatabase();

        // With a single MAX() aggregate, SQLite takes ketonelevel, hemoglobinlevel, adag and dcct
        // from the row that holds the largest reading. If several rows tie, any one of them may
        // supply these values.
        String query = "SELECT MAX(glucosereading) as maxreading, ketonelevel, hemoglobinlevel, adag, dcct FROM blood_glucose WHERE currentstatus='Fasting' AND date=? AND time BETWEEN ? AND ?;";
        Cursor res = db.rawQuery( query, new String[]{ String.valueOf(date), String.valueOf(t1), String.valueOf(t2) } );
        GlucoseReading record = null;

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
                record = new GlucoseReading();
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
    public ArrayList<GlucoseReading> getFastingGlucoseMaxByDate(String date, String date2, String t1, String t2) {

        ArrayList<GlucoseReading> mList = new ArrayList<GlucoseReading>();

        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT MAX(glucosereading) as maxreading, ketonelevel, hemoglobinlevel, adag, dcct FROM blood_glucose WHERE currentstatus='Fasting' AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";
        Cursor res = db.rawQuery( query, new String[]{ String.valueOf(date), String.valueOf(date2), String.valueOf(t1), String.valueOf(t2) } );
        GlucoseReading record = null;

        if (res.moveToFirst())
        {
            String t = res.getString(res.getColumnIndex("maxreading"));
            String k = res.getString(res.getColumnIndex("ketonelevel"));
            String h = res.getString(res.getColumnIndex("hemoglobinlevel"));
            String a = res.getString(res.getColumnIndex("adag"));
            String d = res.getString(res.getColumnIndex("dcct"));

            if( t != null ) {
                record = new GlucoseReading(  );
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


// Query methods that read glucose, heart rate and blood pressure records and build
// summary statistics from them.

    /**
     * Returns at most one reading: the highest general glucose value together with the other
     * columns of that same row.
     */
    public ArrayList<GlucoseReading> queryGeneralGlucose() {
        ArrayList<GlucoseReading> data = new ArrayList<GlucoseReading>();
        SQLiteDatabase database = this.getReadableDatabase();
        StringBuilder builder = new StringBuilder();
        // An aggregate with no GROUP BY always returns exactly one row, so moveToFirst succeeds
        // even when nothing matches. MAX is then NULL, and the null check below relies on that. In
        // SQLite, the bare columns ketonelevel, hemoglobinlevel, adag and dcct are taken from the
        // row that holds the maximum reading.
        builder.append("SELECT MAX(").append("glucosereading").append(") as maxreading, ")
                .append("ketonelevel").append(", ")
                .append("hemoglobinlevel").append(", ")
                .append("adag").append(", ")
                .append("dcct").append(" FROM ")
                .append("blood_glucose").append(" WHERE ")
                .append("currentstatus").append("='General';");
        Cursor cursor = database.rawQuery(builder.toString(), null);
        if (cursor.moveToFirst()) {
            // getString returns the aggregate as text, so numeric values reach the reading as
            // strings.
            String strPCX = cursor.getString(cursor.getColumnIndex("maxreading"));
            String strPCY = cursor.getString(cursor.getColumnIndex("ketonelevel"));
            String strPCZ = cursor.getString(cursor.getColumnIndex("hemoglobinlevel"));
            String strADAG = cursor.getString(cursor.getColumnIndex("adag"));
            String strDCCT = cursor.getString(cursor.getColumnIndex("dcct"));
            // A null maximum means no 'General' row matched. The list is then returned empty
            // rather than holding one reading whose fields are all null.
            if (strPCX != null) {
                GlucoseReading temp = new GlucoseReading();
                temp.glucoseReading = strPCX;
                temp.ketoneLevel = strPCY;
                temp.hemoglobinLevel = strPCZ;
                temp.adag = strADAG;
                temp.dcct = strDCCT;
                data.add(temp);
            }
        }
        QueryHelpers.closeAndReport(cursor, new StringBuilder(), "", "Records", database);
        return data;
    }


    /**
     * Heart-rate minimum, maximum and sum-based figures for fearful children whose time lies
     * between outOfAN and leastOfAN, inclusive at both ends. outOfAN is the lower bound. If it
     * sorts after leastOfAN, BETWEEN matches nothing and the list comes back empty.
     */
    public ArrayList<String> queryFearfulChildHeartRate(String outOfAN, String leastOfAN) {
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase database = this.getReadableDatabase();
        StringBuilder builder = new StringBuilder();
        // The aliases minhr, maxhr and sumhr must match the names looked up below. getColumnIndex
        // returns -1 for an unknown name.
        builder.append("SELECT MIN(").append("heart_rate").append(") as minhr, ")
                .append("MAX(").append("heart_rate").append(") as maxhr, ")
                .append("SUM(").append("heart_rate").append(") as sumhr")
                .append(" FROM ").append("heart_rate").append(" WHERE ")
                .append("currentstatus").append("='Fearful' AND ")
                .append("gender").append("='Child' AND ")
                .append("time").append(" BETWEEN ? AND ?;");
        String format = builder.toString();
        // String.valueOf on a null argument binds the text "null", so a missing bound selects no
        // rows instead of throwing.
        Cursor cursor = database.rawQuery(format, new String[]{String.valueOf(outOfAN), String.valueOf(leastOfAN)});
        if (cursor.moveToFirst()) {
            String minHr = cursor.getString(cursor.getColumnIndex("minhr"));
            String maxHr = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumHr = cursor.getString(cursor.getColumnIndex("sumhr"));
            // MIN is NULL only when no row passed the filter, so this skips the statistics and
            // leaves the list empty.
            if (minHr != null) {
                Cursor cursorSelectAll = database.query("heart_rate", null, "gender=?", new String[]{"Child"}, null, null, null);
                QueryHelpers.addMinMaxAverage(sumHr, cursorSelectAll.getCount(), data, minHr, maxHr, cursorSelectAll);
            }
        }
        cursor.close();
        // Closing the database after each call means the next getReadableDatabase call opens it
        // again.
        database.close();
        return data;
    }

    /**
     * Heart-rate figures for angry females whose date lies between afterNow and beforeNow and
     * whose time lies between outOfAN and leastOfAN. Each pair is inclusive, and each pair must be
     * given lower bound first.
     */
    public ArrayList<String> queryAngryFemaleHeartRate(String afterNow, String beforeNow, String outOfAN, String leastOfAN) {
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase database = this.getReadableDatabase();
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT MIN(").append("heart_rate").append(") as minhr, ")
                .append("MAX(").append("heart_rate").append(") as maxhr, ")
                .append("SUM(").append("heart_rate").append(") as sumhr")
                .append(" FROM ").append("heart_rate").append(" WHERE ")
                .append("currentstatus").append("='Angry' AND ")
                .append("gender").append("='Female' AND ")
                .append("date").append(" BETWEEN ? AND ? AND ")
                .append("time").append(" BETWEEN ? AND ?;");
        String format = builder.toString();
        // Parameters bind in order of the placeholders: the date bounds afterNow and beforeNow
        // first, then the time bounds outOfAN and leastOfAN.
        Cursor cursor = database.rawQuery(format, new String[]{String.valueOf(afterNow), String.valueOf(beforeNow),
                String.valueOf(outOfAN), String.valueOf(leastOfAN)});
        if (cursor.moveToFirst()) {
            String minHr = cursor.getString(cursor.getColumnIndex("minhr"));
            String maxHr = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumHr = cursor.getString(cursor.getColumnIndex("sumhr"));
            if (minHr != null) {
                Cursor cursorSelectAll = database.query("heart_rate", null, "gender=?", new String[]{"Female"}, null, null, null);
                QueryHelpers.addMinMaxAverage(sumHr, cursorSelectAll.getCount(), data, minHr, maxHr, cursorSelectAll);
            }
        }
        cursor.close();
        database.close();
        return data;
    }

    /**
     * Heart-rate figures for angry males on a single date, matched by exact equality with onDate.
     */
    public ArrayList<String> queryAngryMaleHeartRateByDate(String onDate) {
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase database = this.getReadableDatabase();
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT MIN(").append("heart_rate").append(") as minhr, ")
                .append("MAX(").append("heart_rate").append(") as maxhr, ")
                .append("SUM(").append("heart_rate").append(") as sumhr")
                .append(" FROM ").append("heart_rate").append(" WHERE ")
                .append("currentstatus").append("='Angry' AND ")
                .append("gender").append("='Male' AND ")
                .append("date").append("=?;");
        String format = builder.toString();
        Cursor cursor = database.rawQuery(format, new String[]{String.valueOf(onDate)});
        if (cursor.moveToFirst()) {
            String minHr = cursor.getString(cursor.getColumnIndex("minhr"));
            String maxHr = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumHr = cursor.getString(cursor.getColumnIndex("sumhr"));
            if (minHr != null) {
                Cursor cursorSelectAll = database.query("heart_rate", null, "gender=?", new String[]{"Male"}, null, null, null);
                QueryHelpers.addMinMaxAverage(sumHr, cursorSelectAll.getCount(), data, minHr, maxHr, cursorSelectAll);
            }
        }
        cursor.close();
        database.close();
        return data;
    }

    /**
     * Mean arterial pressure figures for one date, limited to times between outOfAN and leastOfAN
     * inclusive.
     */
    public ArrayList<String> queryBloodPressureStats(String onDate, String outOfAN, String leastOfAN) {
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase database = this.getReadableDatabase();
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT MIN(").append("meanarterialpressure").append(") as minmap, ")
                .append("MAX(").append("meanarterialpressure").append(") as maxmap, ")
                .append("SUM(").append("meanarterialpressure").append(") as summap")
                .append(" FROM ").append("blood_pressure").append(" WHERE ")
                .append("date").append("=? AND ")
                .append("time").append(" BETWEEN ? AND ?;");
        String format = builder.toString();
        // Bound in placeholder order: the exact date first, then the lower and upper time.
        Cursor cursor = database.rawQuery(format, new String[]{String.valueOf(onDate), String.valueOf(outOfAN),
                String.valueOf(leastOfAN)});
        if (cursor.moveToFirst()) {
            String minMap = cursor.getString(cursor.getColumnIndex("minmap"));
            String maxMap = cursor.getString(cursor.getColumnIndex("maxmap"));
            String sumMap = cursor.getString(cursor.getColumnIndex("summap"));
            // A null minimum means no pressure reading fell in the window, so the list is left
            // empty.
            if (minMap != null) {
                Cursor cursorSelectAll = database.query("blood_pressure", null, null, null, null, null, null);
                QueryHelpers.addMinMaxAverage(sumMap, cursorSelectAll.getCount(), data, minMap, maxMap, cursorSelectAll);
            }
        }
        QueryHelpers.closeAndReport(cursor, new StringBuilder(), "", "Records", database);
        return data;
    }

    /**
     * Share of all glucose rows whose result is NORMAL, taken over the whole table with no date or
     * time filter.
     */
    public ArrayList<String> queryNormalGlucoseRatio() {
        String selection4 = "result =? ";
        String[] selectionArgs4 = {"NORMAL"};
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor1 = database.query("blood_glucose", null, selection4, selectionArgs4, null, null, null);
        Cursor cursor2 = database.query("blood_glucose", null, null, null, null, null, null);
        // getCount returns an int. Storing it in a float makes the division below fractional, e.g.
        // 1 normal reading out of 3 gives 33.33 rather than 33.
        float count1 = cursor2.getCount();
        float count2 = cursor1.getCount();
        QueryHelpers.addCount(cursor1, new StringBuilder(), "", data);
        // Both guards keep the division off a zero denominator and leave out a 0.00 percentage
        // when no row matched. In those cases the list holds only what addCount added.
        if (count1 > 0 && count2 > 0) {
            // The percentage is appended after the count entry. For example, 3 matching rows out
            // of 12 gives 25.0, formatted as "25.00".
            data.add(QueryHelpers.formatValue(new DecimalFormat("0.00"), count2 * 100.0F / count1, new StringBuilder(), ""));
        }
        QueryHelpers.closeAll(cursor1, cursor2, database);
        return data;
    }

    public int countBloodPressureDays() {
        // DISTINCT collapses all readings on the same date into one row, so the count is the
        // number of days with at least one blood-pressure entry.
        String selectQuery = "SELECT DISTINCT " + "date" + " FROM " + "blood_pressure";
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);
        // The count is read before closing, since a closed cursor can no longer report it.
        int countDate = cursor.getCount();
        cursor.close();
        return countDate;
    }

    /**
     * Returns the number of ABOVE AVERAGE female rows on onDate, followed by their percentage of
     * all female rows that day when both counts are nonzero.
     */
    public ArrayList<String> queryAboveAverageFemaleByDate(String onDate) {
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase database = this.getReadableDatabase();
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM ").append("heart_rate").append(" WHERE ")
                .append("result").append("='ABOVE AVERAGE' AND ")
                .append("gender").append("='Female' AND ")
                .append("date").append("=?;");
        Cursor cursor1 = database.rawQuery(builder.toString(), new String[]{String.valueOf(onDate)});
        // Clears the builder so the second statement does not carry the first statement's text.
        builder.setLength(0);
        builder.append("SELECT * FROM ").append("heart_rate").append(" WHERE ")
                .append("gender").append("='Female' AND ")
                .append("date").append("=?;");
        Cursor cursor2 = database.rawQuery(builder.toString(), new String[]{String.valueOf(onDate)});
        // The denominator is every female row on that date. The numerator is the subset rated
        // ABOVE AVERAGE, so the percentage never exceeds 100.
        float hrLimit2 = cursor2.getCount();
        float hrLimit1 = cursor1.getCount();
        QueryHelpers.addCount(cursor1, new StringBuilder(), "", data);
        if (hrLimit2 > 0 && hrLimit1 > 0) {
            data.add(QueryHelpers.formatValue(new DecimalFormat("0.00"), hrLimit1 * 100.0F / hrLimit2, new StringBuilder(), ""));
        }
        QueryHelpers.closeAll(cursor1, cursor2, database);
        return data;
    }

    public int countMedicine() {
        String selectQuery = "SELECT * FROM " + "tbl_medicine";
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, null);
        // Every column of every row is fetched only to be counted. An empty table gives 0.
        int count = cursor.getCount();
        // Logged at error level on every call, including when the count is 0.
        Log.e("MedicineCount", "" + count);
        cursor.close();
        return count;
    }

    /**
     * Returns the number of GOOD male rows on onDate, followed by their percentage of all male
     * rows that day when both counts are nonzero.
     */
    public ArrayList<String> queryGoodMaleByDate(String onDate) {
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase database = this.getReadableDatabase();
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM ").append("heart_rate").append(" WHERE ")
                .append("result").append("='GOOD' AND ")
                .append("gender").append("='Male' AND ")
                .append("date").append("=?;");
        Cursor cursor1 = database.rawQuery(builder.toString(), new String[]{String.valueOf(onDate)});
        // Clears the builder so the second statement does not carry the first statement's text.
        builder.setLength(0);
        builder.append("SELECT * FROM ").append("heart_rate").append(" WHERE ")
                .append("gender").append("='Male' AND ")
                .append("date").append("=?;");
        Cursor cursor2 = database.rawQuery(builder.toString(), new String[]{String.valueOf(onDate)});
        // The denominator is every male row on that date and the numerator the subset rated GOOD.
        // For example, 2 of 8 gives "25.00".
        float hrLimit2 = cursor2.getCount();
        float hrLimit1 = cursor1.getCount();
        QueryHelpers.addCount(cursor1, new StringBuilder(), "", data);
        if (hrLimit2 > 0 && hrLimit1 > 0) {
            data.add(QueryHelpers.formatValue(new DecimalFormat("0.00"), hrLimit1 * 100.0F / hrLimit2, new StringBuilder(), ""));
        }
        QueryHelpers.closeAll(cursor1, cursor2, database);
        return data;
    }

    /**
     * Same result shape as queryGeneralGlucose, limited to rows whose date equals onDate exactly.
     */
    public ArrayList<GlucoseReading> queryGeneralGlucoseByDate(String onDate) {
        ArrayList<GlucoseReading> data = new ArrayList<GlucoseReading>();
        SQLiteDatabase database = this.getReadableDatabase();
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT MAX(").append("glucosereading").append(") as maxreading, ")
                .append("ketonelevel").append(", ")
                .append("hemoglobinlevel").append(", ")
                .append("adag").append(", ")
                .append("dcct").append(" FROM ")
                .append("blood_glucose").append(" WHERE ")
                .append("currentstatus").append("='General' AND ")
                .append("date").append("=?;");
        Cursor cursor = database.rawQuery(builder.toString(), new String[]{String.valueOf(onDate)});
        if (cursor.moveToFirst()) {
            String strPCX = cursor.getString(cursor.getColumnIndex("maxreading"));
            String strPCY = cursor.getString(cursor.getColumnIndex("ketonelevel"));
            String strPCZ = cursor.getString(cursor.getColumnIndex("hemoglobinlevel"));
            String strADAG = cursor.getString(cursor.getColumnIndex("adag"));
            String strDCCT = cursor.getString(cursor.getColumnIndex("dcct"));
            if (strPCX != null) {
                GlucoseReading temp = new GlucoseReading();
                temp.glucoseReading = strPCX;
                temp.ketoneLevel = strPCY;
                temp.hemoglobinLevel = strPCZ;
                temp.adag = strADAG;
                temp.dcct = strDCCT;
                data.add(temp);
            }
        }
        QueryHelpers.closeAndReport(cursor, new StringBuilder(), "", "Records", database);
        return data;
    }

    /**
     * Heart-rate figures for fearful children on one date, limited to times between outOfAN and
     * leastOfAN inclusive.
     */
    public ArrayList<String> queryFearfulChildHeartRateByDateTime(String onDate, String outOfAN, String leastOfAN) {
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase database = this.getReadableDatabase();
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT MIN(").append("heart_rate").append(") as minhr, ")
                .append("MAX(").append("heart_rate").append(") as maxhr, ")
                .append("SUM(").append("heart_rate").append(") as sumhr")
                .append(" FROM ").append("heart_rate").append(" WHERE ")
                .append("currentstatus").append("='Fearful' AND ")
                .append("gender").append("='Child' AND ")
                .append("date").append("=? AND ")
                .append("time").append(" BETWEEN ? AND ?;");
        String format = builder.toString();
        Cursor cursor = database.rawQuery(format, new String[]{String.valueOf(onDate), String.valueOf(outOfAN),
                String.valueOf(leastOfAN)});
        if (cursor.moveToFirst()) {
            String minHr = cursor.getString(cursor.getColumnIndex("minhr"));
            String maxHr = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumHr = cursor.getString(cursor.getColumnIndex("sumhr"));
            if (minHr != null) {
                Cursor cursorSelectAll = database.query("heart_rate", null, "gender=?", new String[]{"Child"}, null, null, null);
                QueryHelpers.addMinMaxAverage(sumHr, cursorSelectAll.getCount(), data, minHr, maxHr, cursorSelectAll);
            }
        }
        cursor.close();
        database.close();
        return data;
    }

    /**
     * Takes no parameters and covers every female row whose status is 'Before Exercise', across
     * all dates and times.
     */
    public ArrayList<String> queryBeforeExerciseFemaleHeartRate() {
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase database = this.getReadableDatabase();
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT MIN(").append("heart_rate").append(") as minhr, ")
                .append("MAX(").append("heart_rate").append(") as maxhr, ")
                .append("SUM(").append("heart_rate").append(") as sumhr")
                .append(" FROM ").append("heart_rate").append(" WHERE ")
                .append("currentstatus").append("='Before Exercise' AND ")
                .append("gender").append("='Female';");
        String format = builder.toString();
        Cursor cursor = database.rawQuery(format, null);
        if (cursor.moveToFirst()) {
            String minHr = cursor.getString(cursor.getColumnIndex("minhr"));
            String maxHr = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumHr = cursor.getString(cursor.getColumnIndex("sumhr"));
            if (minHr != null) {
                Cursor cursorSelectAll = database.query("heart_rate", null, "gender=?", new String[]{"Female"}, null, null, null);
                QueryHelpers.addMinMaxAverage(sumHr, cursorSelectAll.getCount(), data, minHr, maxHr, cursorSelectAll);
            }
        }
        cursor.close();
        database.close();
        return data;
    }

    /**
     * Heart-rate figures for angry males across all dates, limited to times between outOfAN and
     * leastOfAN inclusive.
     */
    public ArrayList<String> queryAngryMaleHeartRateByTime(String outOfAN, String leastOfAN) {
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase database = this.getReadableDatabase();
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT MIN(").append("heart_rate").append(") as minhr, ")
                .append("MAX(").append("heart_rate").append(") as maxhr, ")
                .append("SUM(").append("heart_rate").append(") as sumhr")
                .append(" FROM ").append("heart_rate").append(" WHERE ")
                .append("currentstatus").append("='Angry' AND ")
                .append("gender").append("='Male' AND ")
                .append("time").append(" BETWEEN ? AND ?;");
        String format = builder.toString();
        Cursor cursor = database.rawQuery(format, new String[]{String.valueOf(outOfAN), String.valueOf(leastOfAN)});
        if (cursor.moveToFirst()) {
            String minHr = cursor.getString(cursor.getColumnIndex("minhr"));
            String maxHr = cursor.getString(cursor.getColumnIndex("maxhr"));
            String sumHr = cursor.getString(cursor.getColumnIndex("sumhr"));
            if (minHr != null) {
                Cursor cursorSelectAll = database.query("heart_rate", null, "gender=?", new String[]{"Male"}, null, null, null);
                QueryHelpers.addMinMaxAverage(sumHr, cursorSelectAll.getCount(), data, minHr, maxHr, cursorSelectAll);
            }
        }
        cursor.close();
        database.close();
        return data;
    }

    /**
     * Mean arterial pressure figures for a date range and a time window. Each BETWEEN pair is
     * inclusive and takes its lower bound first.
     */
    public ArrayList<String> queryBloodPressureStatsByRange(String afterNow, String beforeNow, String outOfAN, String leastOfAN) {
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase database = this.getReadableDatabase();
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT MIN(").append("meanarterialpressure").append(") as minmap, ")
                .append("MAX(").append("meanarterialpressure").append(") as maxmap, ")
                .append("SUM(").append("meanarterialpressure").append(") as summap")
                .append(" FROM ").append("blood_pressure").append(" WHERE ")
                .append("date").append(" BETWEEN ? AND ? AND ")
                .append("time").append(" BETWEEN ? AND ?;");
        String format = builder.toString();
        Cursor cursor = database.rawQuery(format, new String[]{String.valueOf(afterNow), String.valueOf(beforeNow),
                String.valueOf(outOfAN), String.valueOf(leastOfAN)});
        if (cursor.moveToFirst()) {
            String minMap = cursor.getString(cursor.getColumnIndex("minmap"));
            String maxMap = cursor.getString(cursor.getColumnIndex("maxmap"));
            String sumMap = cursor.getString(cursor.getColumnIndex("summap"));
            if (minMap != null) {
                Cursor cursorSelectAll = database.query("blood_pressure", null, null, null, null, null, null);
                QueryHelpers.addMinMaxAverage(sumMap, cursorSelectAll.getCount(), data, minMap, maxMap, cursorSelectAll);
            }
        }
        QueryHelpers.closeAndReport(cursor, new StringBuilder(), "", "Records", database);
        return data;
    }

    /**
     * Returns the number of NORMAL glucose rows on onDate, followed by their percentage of all
     * glucose rows that day when both counts are nonzero.
     */
    public ArrayList<String> queryNormalGlucoseByDate(String onDate) {
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase database = this.getReadableDatabase();
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM ").append("blood_glucose").append(" WHERE ")
                .append("result").append("='NORMAL' AND ")
                .append("date").append("=?;");
        Cursor cursor1 = database.rawQuery(builder.toString(), new String[]{String.valueOf(onDate)});
        StringBuilder builder2 = new StringBuilder();
        builder2.append("SELECT * FROM ").append("blood_glucose").append(" WHERE ")
                .append("date").append("=?;");
        Cursor cursor2 = database.rawQuery(builder2.toString(), new String[]{String.valueOf(onDate)});
        // Both queries use the same date, so the NORMAL rows are a subset of the rows counted
        // here.
        float count = cursor2.getCount();
        float count2 = cursor1.getCount();
        QueryHelpers.addCount(cursor1, new StringBuilder(), "", data);
        if (count > 0 && count2 > 0) {
            data.add(QueryHelpers.formatValue(new DecimalFormat("0.00"), count2 * 100.0F / count, new StringBuilder(), ""));
        }
        QueryHelpers.closeAll(cursor1, cursor2, database);
        return data;
    }

    /**
     * Because the filter fixes the date, this returns 1 when any blood-pressure row exists on
     * onDate and 0 otherwise.
     */
    public int countBloodPressureDaysByDate(String onDate) {
        String selectQuery = "SELECT DISTINCT " + "date" + " FROM " + "blood_pressure" + " WHERE " + "date" + "=?;";
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(onDate)});
        int countDate = cursor.getCount();
        cursor.close();
        return countDate;
    }

    /**
     * Same output as queryAboveAverageFemaleByDate, but windowed by time between outOfAN and
     * leastOfAN across all dates.
     */
    public ArrayList<String> queryAboveAverageFemaleByTime(String outOfAN, String leastOfAN) {
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase database = this.getReadableDatabase();
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM ").append("heart_rate").append(" WHERE ")
                .append("result").append("='ABOVE AVERAGE' AND ")
                .append("gender").append("='Female' AND ")
                .append("time").append(" BETWEEN ? AND ?;");
        Cursor cursor1 = database.rawQuery(builder.toString(), new String[]{String.valueOf(outOfAN), String.valueOf(leastOfAN)});
        StringBuilder builder2 = new StringBuilder();
        builder2.append("SELECT * FROM ").append("heart_rate").append(" WHERE ")
                .append("gender").append("='Female' AND ")
                .append("time").append(" BETWEEN ? AND ?;");
        Cursor cursor2 = database.rawQuery(builder2.toString(), new String[]{String.valueOf(outOfAN), String.valueOf(leastOfAN)});
        // Both queries use the same time window, so the ABOVE AVERAGE rows are always a subset of
        // the rows counted here.
        float count = cursor2.getCount();
        float count2 = cursor1.getCount();
        QueryHelpers.addCount(cursor1, new StringBuilder(), "", data);
        if (count > 0 && count2 > 0) {
            data.add(QueryHelpers.formatValue(new DecimalFormat("0.00"), count2 * 100.0F / count, new StringBuilder(), ""));
        }
        QueryHelpers.closeAll(cursor1, cursor2, database);
        return data;
    }

    /**
     * Share of all glucose rows whose result is DIABETES, over the whole table. The output has the
     * same shape as queryNormalGlucoseRatio.
     */
    public ArrayList<String> queryDiabetesGlucoseRatio() {
        String selection4 = "result =? ";
        String[] selectionArgs4 = {"DIABETES"};
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor1 = database.query("blood_glucose", null, selection4, selectionArgs4, null, null, null);
        Cursor cursor2 = database.query("blood_glucose", null, null, null, null, null, null);
        float count1 = cursor2.getCount();
        float count2 = cursor1.getCount();
        QueryHelpers.addCount(cursor1, new StringBuilder(), "", data);
        if (count1 > 0 && count2 > 0) {
            data.add(QueryHelpers.formatValue(new DecimalFormat("0.00"), count2 * 100.0F / count1, new StringBuilder(), ""));
        }
        QueryHelpers.closeAll(cursor1, cursor2, database);
        return data;
    }

    /**
     * Same output as queryGoodMaleByDate, but windowed by time between outOfAN and leastOfAN
     * across all dates.
     */
    public ArrayList<String> queryGoodMaleByTime(String outOfAN, String leastOfAN) {
        ArrayList<String> data = new ArrayList<String>();
        SQLiteDatabase database = this.getReadableDatabase();
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM ").append("heart_rate").append(" WHERE ")
                .append("result").append("='GOOD' AND ")
                .append("gender").append("='Male' AND ")
                .append("time").append(" BETWEEN ? AND ?;");
        Cursor cursor1 = database.rawQuery(builder.toString(), new String[]{String.valueOf(outOfAN), String.valueOf(leastOfAN)});
        StringBuilder builder2 = new StringBuilder();
        builder2.append("SELECT * FROM ").append("heart_rate").append(" WHERE ")
                .append("gender").append("='Male' AND ")
                .append("time").append(" BETWEEN ? AND ?;");
        Cursor cursor2 = database.rawQuery(builder2.toString(), new String[]{String.valueOf(outOfAN), String.valueOf(leastOfAN)});
        // Both queries use the same time window, so the GOOD rows are always a subset of the rows
        // counted here.
        float count = cursor2.getCount();
        float count2 = cursor1.getCount();
        QueryHelpers.addCount(cursor1, new StringBuilder(), "", data);
        if (count > 0 && count2 > 0) {
            data.add(QueryHelpers.formatValue(new DecimalFormat("0.00"), count2 * 100.0F / count, new StringBuilder(), ""));
        }
        QueryHelpers.closeAll(cursor1, cursor2, database);
        return data;
    }

    /**
     * Same result shape as queryGeneralGlucose, limited to rows whose time lies between outOfAN
     * and leastOfAN inclusive.
     */
    public ArrayList<GlucoseReading> queryGeneralGlucoseByTime(String outOfAN, String leastOfAN) {
        ArrayList<GlucoseReading> data = new ArrayList<GlucoseReading>();
        SQLiteDatabase database = this.getReadableDatabase();
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT MAX(").append("glucosereading").append(") as maxreading, ")
               .append("ketonelevel").append(", ")
               .append("hemoglobinlevel").append(", ")
               .append("adag").append(", ")
               .append("dcct").append(" FROM ")
               .append("blood_glucose").append(" WHERE ")
               .append("currentstatus").append("='General' AND ")
               .append("time").append(" BETWEEN ? AND ?;");
        Cursor cursor = database.rawQuery(builder.toString(), new String[]{String.valueOf(outOfAN), String.valueOf(leastOfAN)});
        if (cursor.moveToFirst()) {
            String strPCX = cursor.getString(cursor.getColumnIndex("maxreading"));
            String strPCY = cursor.getString(cursor.getColumnIndex("ketonelevel"));
            String strPCZ = cursor.getString(cursor.getColumnIndex("hemoglobinlevel"));
            String strADAG = cursor.getString(cursor.getColumnIndex("adag"));
            String strDCCT = cursor.getString(cursor.getColumnIndex("dcct"));
            if (strPCX != null) {
                GlucoseReading temp = new GlucoseReading();
                temp.glucoseReading = strPCX;
                temp.ketoneLevel = strPCY;
                temp.hemoglobinLevel = strPCZ;
                temp.adag = strADAG;
                temp.dcct = strDCCT;
                data.add(temp);
            }
        }
        QueryHelpers.closeAndReport(cursor, new StringBuilder(), "", "Records", database);
        return data;
    }

// Queries that read heart rate, oxygen, blood glucose and body temperature records.
// Date and time values are bound as query arguments; String.valueOf keeps a null value as the text 'null'.

    private static final String TABLE_BODY_TEMPERATURE = "body_temperature";

    private static final String COLUMN_DATE = "date";
    private static final String COLUMN_TIME = "time";
    private static final String COLUMN_GENDER = "gender";
    private static final String COLUMN_CURRENT_STATUS = "currentstatus";
    private static final String COLUMN_GLUCOSE_READING = "glucosereading";
    private static final String COLUMN_KETONE_LEVEL = "ketonelevel";
    private static final String COLUMN_HEMOGLOBIN_LEVEL = "hemoglobinlevel";
    private static final String COLUMN_ADAG = "adag";
    private static final String COLUMN_DCCT = "dcct";
    private static final String COLUMN_RESULT = "result";
    private static final String COLUMN_HEART_RATE = "heart_rate";
    private static final String COLUMN_PAO2 = "pao2";

    /**
     * Min, max and sum of heart rate for Child rows with status Fearful inside a date range and
     * time window. Returns an empty list when none match.
     */
    public ArrayList<String> getFearfulChildHeartRate(String startDate, String endDate, String startTime,  String endTime) {
        ArrayList<String> responseResult = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        // A: Minimum, Peak and Average Range On Child with Fearful
        StringBuilder queryA = new StringBuilder();
        queryA.append("SELECT MIN(").append(COLUMN_HEART_RATE).append(") as minhr, ").append("MAX(").append(COLUMN_HEART_RATE).append(") as maxhr, ");
        queryA.append("SUM(").append(COLUMN_HEART_RATE).append(") as sumhr ");
        queryA.append("FROM ").append(TABLE_HEART_RATE).append(" ");
        // Status and gender are fixed literals in the SQL text; only date and time come from the
        // caller. Under the default collation the match is case-sensitive, so 'fearful' would not
        // match.
        queryA.append("WHERE ").append(COLUMN_CURRENT_STATUS).append("=").append("'Fearful' AND ");
        // BETWEEN includes both ends, and a start later than its end matches nothing. The date and
        // time ranges apply separately, so the time window holds on every day of the date range
        // rather than forming one continuous span.
        queryA.append(COLUMN_GENDER).append("=").append("'Child' AND ").append(COLUMN_DATE).append(" BETWEEN ? AND ? AND ");
        queryA.append(COLUMN_TIME).append(" BETWEEN ? AND ?;");
        String countQueryA = queryA.toString();
        // Arguments bind in placeholder order: start date, end date, start time, end time.
        Cursor resultA = db.rawQuery(countQueryA, new String[]{String.valueOf(startDate), String.valueOf(endDate),
                String.valueOf(startTime), String.valueOf(endTime)});
        // The MIN/MAX/SUM query always returns exactly one row. With no matching records, all
        // three columns are null; the row is still present.
        if (resultA.moveToFirst()) {
            // getString returns the text form of each aggregate, e.g. "72" for integer values or
            // "72.5" for real ones.
            String minHeartRate = resultA.getString(resultA.getColumnIndex("minhr"));
            String maxHeartRate = resultA.getString(resultA.getColumnIndex("maxhr"));
            String sumHeartRate = resultA.getString(resultA.getColumnIndex("sumhr"));
            // A null minimum means no row matched, so nothing is added and the caller gets an
            // empty list.
            if (minHeartRate != null) {
                Cursor data = db.query(TABLE_HEART_RATE, null, COLUMN_GENDER + "=?", new String[]{"Child"}, null, null, null);
                int count = data.getCount();

                SqlQueryUtils.addStats(sumHeartRate, count, responseResult, minHeartRate, maxHeartRate, data);
            }
        }
        // The aggregate cursor is closed before the database it reads from.
        resultA.close();

        // Closing here means the next getReadableDatabase call on this helper opens the database
        // again.
        db.close();

        return responseResult;
    }

    /**
     * Same figures for Female rows with status Before Exercise on one date, at any time of day.
     */
    public ArrayList<String> getPreExerciseFemaleHeartRate(String date) {
        ArrayList<String> responseResult = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        // A: Minimum, Peak and Average Range On Female Before Exercise
        StringBuilder queryA = new StringBuilder();
        queryA.append("SELECT MIN(").append(COLUMN_HEART_RATE).append(") as minhr, ").append("MAX(").append(COLUMN_HEART_RATE).append(") as maxhr, ");
        queryA.append("SUM(").append(COLUMN_HEART_RATE).append(") as sumhr ");
        queryA.append("FROM ").append(TABLE_HEART_RATE).append(" ");
        queryA.append("WHERE ").append(COLUMN_CURRENT_STATUS).append("=").append("'Before Exercise' AND ");
        // Only the date is a placeholder, so exactly one argument is bound below.
        queryA.append(COLUMN_GENDER).append("=").append("'Female' AND ").append(COLUMN_DATE).append("=?;");
        String countQueryA = queryA.toString();
        Cursor resultA = db.rawQuery(countQueryA, new String[]{String.valueOf(date)});
        if (resultA.moveToFirst()) {
            String minHeartRate = resultA.getString(resultA.getColumnIndex("minhr"));
            String maxHeartRate = resultA.getString(resultA.getColumnIndex("maxhr"));
            String sumHeartRate = resultA.getString(resultA.getColumnIndex("sumhr"));
            if (minHeartRate != null) {
                Cursor data = db.query(TABLE_HEART_RATE, null, COLUMN_GENDER + "=?", new String[]{"Female"}, null, null, null);
                int count = data.getCount();

                SqlQueryUtils.addStats(sumHeartRate, count, responseResult, minHeartRate, maxHeartRate, data);
            }
        }
        resultA.close();

        db.close();

        return responseResult;
    }

    /**
     * Same figures for Male rows with status Angry on one date, within a time window.
     */
    public ArrayList<String> getAngryMaleHeartRate(String date, String startTime,  String endTime) {
        ArrayList<String> responseResult = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        // A: Minimum, Peak and Average Range On Male with Angry
        StringBuilder queryA = new StringBuilder();
        queryA.append("SELECT MIN(").append(COLUMN_HEART_RATE).append(") as minhr, ").append("MAX(").append(COLUMN_HEART_RATE).append(") as maxhr, ");
        queryA.append("SUM(").append(COLUMN_HEART_RATE).append(") as sumhr ");
        queryA.append("FROM ").append(TABLE_HEART_RATE).append(" ");
        queryA.append("WHERE ").append(COLUMN_CURRENT_STATUS).append("=").append("'Angry' AND ");
        queryA.append(COLUMN_GENDER).append("=").append("'Male' AND ").append(COLUMN_DATE).append("=? AND ");
        queryA.append(COLUMN_TIME).append(" BETWEEN ? AND ?;");
        String countQueryA = queryA.toString();
        // Arguments bind in placeholder order: date, start time, end time.
        Cursor resultA = db.rawQuery(countQueryA, new String[]{String.valueOf(date), String.valueOf(startTime),
                String.valueOf(endTime)});
        if (resultA.moveToFirst()) {
            String minHeartRate = resultA.getString(resultA.getColumnIndex("minhr"));
            String maxHeartRate = resultA.getString(resultA.getColumnIndex("maxhr"));
            String sumHeartRate = resultA.getString(resultA.getColumnIndex("sumhr"));
            if (minHeartRate != null) {
                Cursor data = db.query(TABLE_HEART_RATE, null, COLUMN_GENDER + "=?", new String[]{"Male"}, null, null, null);
                int count = data.getCount();

                SqlQueryUtils.addStats(sumHeartRate, count, responseResult, minHeartRate, maxHeartRate, data);
            }
        }
        resultA.close();

        db.close();

        return responseResult;
    }

    /**
     * Min, max and sum of pao2 over the whole oxygen table. Returns an empty list when no row has
     * a pao2 value.
     */
    public ArrayList<String> getOxygenStats() {
        ArrayList<String> responseResult = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder queryA = new StringBuilder();
        // The aliases minpao2, maxpao2 and sumpao2 are the names read back from the cursor below.
        queryA.append("SELECT MIN(CAST(").append(COLUMN_PAO2).append(" AS INTEGER)) as minpao2, ").append("MAX(CAST(").append(COLUMN_PAO2).append(" AS INTEGER)) as maxpao2, ");
        queryA.append("SUM(").append(COLUMN_PAO2).append(") as sumpao2 ");
        queryA.append("FROM ").append(TABLE_OXYGEN);
        String countQueryA = queryA.toString();
        // The query has no placeholders, so no arguments are bound.
        Cursor resultA = db.rawQuery(countQueryA, null);
        if (resultA.moveToFirst()) {
            String minHeartRate = resultA.getString(resultA.getColumnIndex("minpao2"));
            String maxHeartRate = resultA.getString(resultA.getColumnIndex("maxpao2"));
            String sumHeartRate = resultA.getString(resultA.getColumnIndex("sumpao2"));
            if (minHeartRate != null) {
                Cursor data = db.query(TABLE_OXYGEN, null, null, null, null, null, null);
                int count = data.getCount();

                SqlQueryUtils.addStats(sumHeartRate, count, responseResult, minHeartRate, maxHeartRate, data);
            }
        }

        SqlQueryUtils.finishCursor(resultA, new StringBuilder(), "", "Records", db);

        return responseResult;
    }

    /**
     * Share of NORMAL glucose rows among all glucose rows in a time window, taken across every
     * date.
     */
    public ArrayList<String> getNormalGlucoseRatio(String startTime, String endTime) {
        ArrayList<String> responseResult = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder queryA = new StringBuilder();
        queryA.append("SELECT * FROM ").append(TABLE_BLOOD_GLUCOSE).append(" ");
        // 'NORMAL' is matched exactly; rows with any other result in the window count only toward
        // b.
        queryA.append("WHERE ").append(COLUMN_RESULT).append("=").append("'NORMAL' AND ");
        queryA.append(COLUMN_TIME).append(" BETWEEN ? AND ?;");
        String countQueryA = queryA.toString();
        Cursor resultA = db.rawQuery(countQueryA, new String[]{String.valueOf(startTime), String.valueOf(endTime)});

        StringBuilder queryB = new StringBuilder();
        queryB.append("SELECT * FROM ").append(TABLE_BLOOD_GLUCOSE).append(" ");
        // Denominator: every glucose row in the same time window, whatever its result.
        queryB.append("WHERE ").append(COLUMN_TIME).append(" BETWEEN ? AND ?;");
        String countQueryB = queryB.toString();
        Cursor resultB = db.rawQuery(countQueryB, new String[]{String.valueOf(startTime), String.valueOf(endTime)});

        // Both counts are read before resultA is handed to collectValues. They are floats so that
        // the ratio below divides in floating point.
        float b =  resultB.getCount();
        float a =  resultA.getCount();

        // Rows from resultA go into the list first, so the percentage, when added, is always the
        // last entry.
        SqlQueryUtils.collectValues(resultA, new StringBuilder(), "", responseResult);
        // b > 0 keeps the division defined. a > 0 means a zero share adds no percentage entry at
        // all, rather than "0.00".
        if (b > 0 && a > 0) {
            // Query A has every condition of query B plus the result filter, so a never exceeds b
            // and the rate lies above 0 and at most 100. Both counts are floats, so this is not
            // integer division: a = 1 and b = 3 give 33.333332.
            float rate = 100 * a / b;
            // The "0.00" pattern always prints two decimals and at least one integer digit, with
            // half-even rounding. 33.333332 becomes "33.33", 100 becomes "100.00" and 0.5 becomes
            // "0.50".
            DecimalFormat df = new DecimalFormat("0.00");
            responseResult.add(SqlQueryUtils.formatPercentage(df, rate, new StringBuilder(), ""));
        }

        SqlQueryUtils.closeCursors(resultA, resultB, db);

        return responseResult;
    }

    /**
     * Counts days with readings, not readings: three rows on the same date count once. Rows whose
     * date is null together add one more.
     */
    public int countTemperatureDates() {
        SQLiteDatabase db = this.getReadableDatabase();
        String countQuery = "SELECT DISTINCT " + COLUMN_DATE + " FROM " + TABLE_BODY_TEMPERATURE;
        Cursor cursor = db.rawQuery(countQuery, null);
        int count =  cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Number of rows in the blood glucose table, with no filter applied.
     */
    public int countBloodGlucoseRecords() {
        SQLiteDatabase db = this.getReadableDatabase();
        return SqlQueryUtils.countRecords(db.query(TABLE_BLOOD_GLUCOSE, null, null, null, null, null, null),
                new StringBuilder(), "", "BGRecords", db);
    }

    /**
     * Share of ABOVE AVERAGE among Female heart-rate rows on one date within a time window.
     */
    public ArrayList<String> getAboveAverageFemaleHeartRatio(String date, String startTime, String endTime) {
        ArrayList<String> responseResult = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder queryA = new StringBuilder();
        queryA.append("SELECT * FROM ").append(TABLE_HEART_RATE).append(" ");
        queryA.append("WHERE ").append(COLUMN_RESULT).append("=").append("'ABOVE AVERAGE' AND ");
        queryA.append(COLUMN_GENDER).append("=").append("'Female' AND ").append(COLUMN_DATE).append("=? AND ");
        queryA.append(COLUMN_TIME).append(" BETWEEN ? AND ?;");
        String countQueryA = queryA.toString();
        Cursor resultA = db.rawQuery(countQueryA, new String[]{String.valueOf(date), String.valueOf(startTime),
                String.valueOf(endTime)});

        StringBuilder queryB = new StringBuilder();
        queryB.append("SELECT * FROM ").append(TABLE_HEART_RATE).append(" ");
        // Same gender, date and time conditions as query A without the result filter, so A's rows
        // are a subset of B's.
        queryB.append("WHERE ").append(COLUMN_GENDER).append("=").append("'Female' AND ").append(COLUMN_DATE).append("=? AND ");
        queryB.append(COLUMN_TIME).append(" BETWEEN ? AND ?;");
        String countQueryB = queryB.toString();
        Cursor resultB = db.rawQuery(countQueryB, new String[]{String.valueOf(date), String.valueOf(startTime),
                String.valueOf(endTime)});

        float b =  resultB.getCount();
        float a =  resultA.getCount();

        SqlQueryUtils.collectValues(resultA, new StringBuilder(), "", responseResult);
        if (b > 0 && a > 0) {
            float rate = 100 * a / b;
            DecimalFormat df = new DecimalFormat("0.00");
            responseResult.add(SqlQueryUtils.formatPercentage(df, rate, new StringBuilder(), ""));
        }

        SqlQueryUtils.closeCursors(resultA, resultB, db);

        return responseResult;
    }

    /**
     * Share of DIABETES glucose rows among all glucose rows on one date, at any time.
     */
    public ArrayList<String> getDiabetesGlucoseRatioByDate(String date) {
        ArrayList<String> responseResult = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder queryA = new StringBuilder();
        queryA.append("SELECT * FROM ").append(TABLE_BLOOD_GLUCOSE).append(" ");
        queryA.append("WHERE ").append(COLUMN_RESULT).append("=").append("'DIABETES' AND ");
        queryA.append(COLUMN_DATE).append("=?;");
        String countQueryA = queryA.toString();
        Cursor resultA = db.rawQuery(countQueryA, new String[]{String.valueOf(date)});

        StringBuilder queryB = new StringBuilder();
        queryB.append("SELECT * FROM ").append(TABLE_BLOOD_GLUCOSE).append(" ");
        // The denominator keeps only the date condition, matching query A apart from the result
        // filter.
        queryB.append("WHERE ").append(COLUMN_DATE).append("=?;");
        String countQueryB = queryB.toString();
        Cursor resultB = db.rawQuery(countQueryB, new String[]{String.valueOf(date)});

        float b =  resultB.getCount();
        float a =  resultA.getCount();

        SqlQueryUtils.collectValues(resultA, new StringBuilder(), "", responseResult);
        if (b > 0 && a > 0) {
            float rate = 100 * a / b;
            DecimalFormat df = new DecimalFormat("0.00");
            responseResult.add(SqlQueryUtils.formatPercentage(df, rate, new StringBuilder(), ""));
        }

        SqlQueryUtils.closeCursors(resultA, resultB, db);

        return responseResult;
    }

    /**
     * Share of GOOD among Male heart-rate rows on one date within a time window.
     */
    public ArrayList<String> getGoodMaleHeartRatio(String date, String startTime, String endTime) {
        ArrayList<String> responseResult = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder queryA = new StringBuilder();
        queryA.append("SELECT * FROM ").append(TABLE_HEART_RATE).append(" ");

        queryA.append("WHERE ").append(COLUMN_RESULT).append("=").append("'GOOD' AND ");
        queryA.append(COLUMN_GENDER).append("=").append("'Male' AND ").append(COLUMN_DATE).append("=? AND ");
        queryA.append(COLUMN_TIME).append(" BETWEEN ? AND ?;");
        String countQueryA = queryA.toString();
        Cursor resultA = db.rawQuery(countQueryA, new String[]{String.valueOf(date), String.valueOf(startTime),
                String.valueOf(endTime)});

        StringBuilder queryB = new StringBuilder();
        queryB.append("SELECT * FROM ").append(TABLE_HEART_RATE).append(" ");
        // Same gender, date and time conditions as query A without the result filter.
        queryB.append("WHERE ").append(COLUMN_GENDER).append("=").append("'Male' AND ").append(COLUMN_DATE).append("=? AND ");
        queryB.append(COLUMN_TIME).append(" BETWEEN ? AND ?;");
        String countQueryB = queryB.toString();
        Cursor resultB = db.rawQuery(countQueryB, new String[]{String.valueOf(date), String.valueOf(startTime),
                String.valueOf(endTime)});

        float b =  resultB.getCount();
        float a =  resultA.getCount();

        SqlQueryUtils.collectValues(resultA, new StringBuilder(), "", responseResult);
        if (b > 0 && a > 0) {
            float rate = 100 * a / b;
            DecimalFormat df = new DecimalFormat("0.00");
            responseResult.add(SqlQueryUtils.formatPercentage(df, rate, new StringBuilder(), ""));
        }

        SqlQueryUtils.closeCursors(resultA, resultB, db);

        return responseResult;
    }

    /**
     * The highest General glucose reading on one date within a time window, together with the
     * levels stored on that row. The list holds one entry or none.
     */
    public ArrayList<GlucoseReading> getGeneralGlucoseReadings(String date, String startTime, String endTime) {
        ArrayList<GlucoseReading> responseResult = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder queryA = new StringBuilder();

        // SQLite fills the bare columns ketonelevel, hemoglobinlevel, adag and dcct from the row
        // that holds the maximum reading, so all five values describe one record. When several
        // rows tie for the maximum, any one of them may supply the other columns.
        queryA.append("SELECT MAX(").append(COLUMN_GLUCOSE_READING).append(") as maxreading, ");
        queryA.append(COLUMN_KETONE_LEVEL).append(", ").append(COLUMN_HEMOGLOBIN_LEVEL).append(", ").append(COLUMN_ADAG).append(", ");
        queryA.append(COLUMN_DCCT).append(" FROM ").append(TABLE_BLOOD_GLUCOSE).append(" WHERE ");
        queryA.append(COLUMN_CURRENT_STATUS).append("=").append("'General' AND ");

        // Arguments bind as date, start time, end time.
        queryA.append(COLUMN_DATE).append("=? AND ").append(COLUMN_TIME).append(" BETWEEN ? AND ?;");
        String countQueryA = queryA.toString();
        Cursor resultA = db.rawQuery(countQueryA, new String[]{String.valueOf(date), String.valueOf(startTime),
                String.valueOf(endTime)});

        // An aggregate query without GROUP BY always yields exactly one row, so this succeeds even
        // when nothing matched. The null check on the maximum is what detects an empty match.
        if (resultA.moveToFirst()) {
            String maxReading = resultA.getString(resultA.getColumnIndex("maxreading"));
            String ketoneLevel = resultA.getString(resultA.getColumnIndex(COLUMN_KETONE_LEVEL));
            String hemoglobinLevel = resultA.getString(resultA.getColumnIndex(COLUMN_HEMOGLOBIN_LEVEL));
            String adag = resultA.getString(resultA.getColumnIndex(COLUMN_ADAG));
            String dcct = resultA.getString(resultA.getColumnIndex(COLUMN_DCCT));

            // A null maximum means no General row fell on that date and time window, or every
            // matching reading was null. In that case the returned list is empty.
            if (maxReading != null) {
                GlucoseReading data =  new GlucoseReading();
                data.glucoseReading = maxReading;
                data.ketoneLevel = ketoneLevel;
                data.hemoglobinLevel = hemoglobinLevel;
                data.adag = adag;
                data.dcct = dcct;

                responseResult.add(data);
            }
        }

        SqlQueryUtils.finishCursor(resultA, new StringBuilder(), "", "Records", db);

        return responseResult;
    }

    /**
     * Min, max and sum for Child rows with status General over every date and time.
     */
    public ArrayList<String> getGeneralChildHeartRate() {
        ArrayList<String> responseResult = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        // A: Minimum, Peak and Average Range On Child with General
        StringBuilder queryA = new StringBuilder();
        queryA.append("SELECT MIN(").append(COLUMN_HEART_RATE).append(") as minhr, ").append("MAX(").append(COLUMN_HEART_RATE).append(") as maxhr, ");
        queryA.append("SUM(").append(COLUMN_HEART_RATE).append(") as sumhr ");
        queryA.append("FROM ").append(TABLE_HEART_RATE).append(" ");
        queryA.append("WHERE ").append(COLUMN_CURRENT_STATUS).append("=").append("'General' AND ");

        // Nothing in this query is a placeholder, so it runs with null arguments below.
        queryA.append(COLUMN_GENDER).append("=").append("'Child';");
        String countQueryA = queryA.toString();
        Cursor resultA = db.rawQuery(countQueryA, null);
        if (resultA.moveToFirst()) {
            String minHeartRate = resultA.getString(resultA.getColumnIndex("minhr"));
            String maxHeartRate = resultA.getString(resultA.getColumnIndex("maxhr"));
            String sumHeartRate = resultA.getString(resultA.getColumnIndex("sumhr"));
            if (minHeartRate != null) {
                Cursor data = db.query(TABLE_HEART_RATE, null, COLUMN_GENDER + "=?", new String[]{"Child"}, null, null, null);
                int count = data.getCount();

                SqlQueryUtils.addStats(sumHeartRate, count, responseResult, minHeartRate, maxHeartRate, data);
            }
        }
        resultA.close();

        db.close();

        return responseResult;
    }

    /**
     * Female Before Exercise figures within a time window on any date.
     */
    public ArrayList<String> getPreExerciseFemaleHeartRateByTime(String startTime, String endTime) {
        ArrayList<String> responseResult = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        // A: Minimum, Peak and Average Range On Female Before Exercise
        StringBuilder queryA = new StringBuilder();
        queryA.append("SELECT MIN(").append(COLUMN_HEART_RATE).append(") as minhr, ").append("MAX(").append(COLUMN_HEART_RATE).append(") as maxhr, ");
        queryA.append("SUM(").append(COLUMN_HEART_RATE).append(") as sumhr ");
        queryA.append("FROM ").append(TABLE_HEART_RATE).append(" ");
        queryA.append("WHERE ").append(COLUMN_CURRENT_STATUS).append("=").append("'Before Exercise' AND ");
        // There is no date condition, so the window applies across every stored day.
        queryA.append(COLUMN_GENDER).append("=").append("'Female' AND ").append(COLUMN_TIME).append(" BETWEEN ? AND ?;");
        String countQueryA = queryA.toString();
        Cursor resultA = db.rawQuery(countQueryA, new String[]{String.valueOf(startTime), String.valueOf(endTime)});
        if (resultA.moveToFirst()) {
            String minHeartRate = resultA.getString(resultA.getColumnIndex("minhr"));
            String maxHeartRate = resultA.getString(resultA.getColumnIndex("maxhr"));
            String sumHeartRate = resultA.getString(resultA.getColumnIndex("sumhr"));
            if (minHeartRate != null) {
                Cursor data = db.query(TABLE_HEART_RATE, null, COLUMN_GENDER + "=?", new String[]{"Female"}, null, null, null);
                int count = data.getCount();

                SqlQueryUtils.addStats(sumHeartRate, count, responseResult, minHeartRate, maxHeartRate, data);
            }
        }
        resultA.close();

        db.close();

        return responseResult;
    }

    /**
     * Male Angry figures over a date range and a time window applied on each day of it.
     */
    public ArrayList<String> getAngryMaleHeartRateInRange(String startDate, String endDate, String startTime, String endTime) {
        ArrayList<String> responseResult = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        // A: Minimum, Peak and Average Range On Male with Angry
        StringBuilder queryA = new StringBuilder();
        queryA.append("SELECT MIN(").append(COLUMN_HEART_RATE).append(") as minhr, ").append("MAX(").append(COLUMN_HEART_RATE).append(") as maxhr, ");
        queryA.append("SUM(").append(COLUMN_HEART_RATE).append(") as sumhr ");
        queryA.append("FROM ").append(TABLE_HEART_RATE).append(" ");
        queryA.append("WHERE ").append(COLUMN_CURRENT_STATUS).append("=").append("'Angry' AND ");
        queryA.append(COLUMN_GENDER).append("=").append("'Male' AND ").append(COLUMN_DATE).append(" BETWEEN ? AND ? AND ");
        queryA.append(COLUMN_TIME).append(" BETWEEN ? AND ?;");
        String countQueryA = queryA.toString();
        // Arguments bind as start date, end date, start time, end time.
        Cursor resultA = db.rawQuery(countQueryA, new String[]{String.valueOf(startDate), String.valueOf(endDate),
                String.valueOf(startTime), String.valueOf(endTime)});
        if (resultA.moveToFirst()) {
            String minHeartRate = resultA.getString(resultA.getColumnIndex("minhr"));
            String maxHeartRate = resultA.getString(resultA.getColumnIndex("maxhr"));
            String sumHeartRate = resultA.getString(resultA.getColumnIndex("sumhr"));
            if (minHeartRate != null) {
                Cursor data = db.query(TABLE_HEART_RATE, null, COLUMN_GENDER + "=?", new String[]{"Male"}, null, null, null);
                int count = data.getCount();

                SqlQueryUtils.addStats(sumHeartRate, count, responseResult, minHeartRate, maxHeartRate, data);
            }
        }
        resultA.close();

        db.close();

        return responseResult;
    }

    /**
     * Min, max and sum of pao2 for one date. Returns an empty list when that date has no pao2
     * value.
     */
    public ArrayList<String> getOxygenStatsByDate(String date) {
        ArrayList<String> responseResult = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder queryA = new StringBuilder();
        queryA.append("SELECT MIN(CAST(").append(COLUMN_PAO2).append(" AS INTEGER)) as minpao2, ").append("MAX(CAST(").append(COLUMN_PAO2).append(" AS INTEGER)) as maxpao2, ");
        queryA.append("SUM(").append(COLUMN_PAO2).append(") as sumpao2 ");
        queryA.append("FROM ").append(TABLE_OXYGEN).append(" WHERE ");
        queryA.append(COLUMN_DATE).append("=?;");
        String countQueryA = queryA.toString();
        Cursor resultA = db.rawQuery(countQueryA, new String[]{String.valueOf(date)});
        if (resultA.moveToFirst()) {
            String minHeartRate = resultA.getString(resultA.getColumnIndex("minpao2"));
            String maxHeartRate = resultA.getString(resultA.getColumnIndex("maxpao2"));
            String sumHeartRate = resultA.getString(resultA.getColumnIndex("sumpao2"));
            if (minHeartRate != null) {
                Cursor data = db.query(TABLE_OXYGEN, null, null, null, null, null, null);
                int count = data.getCount();

                SqlQueryUtils.addStats(sumHeartRate, count, responseResult, minHeartRate, maxHeartRate, data);
            }
        }

        SqlQueryUtils.finishCursor(resultA, new StringBuilder(), "", "Records", db);

        return responseResult;
    }

    /**
     * Share of NORMAL glucose rows on one date within a time window.
     */
    public ArrayList<String> getNormalGlucoseRatioInRange(String date, String startTime, String endTime) {
        ArrayList<String> responseResult = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder queryA = new StringBuilder();
        queryA.append("SELECT * FROM ").append(TABLE_BLOOD_GLUCOSE).append(" ");
        queryA.append("WHERE ").append(COLUMN_RESULT).append("=").append("'NORMAL' AND ");
        queryA.append(COLUMN_DATE).append("=? AND ");
        queryA.append(COLUMN_TIME).append(" BETWEEN ? AND ?;");
        String countQueryA = queryA.toString();
        Cursor resultA = db.rawQuery(countQueryA, new String[]{String.valueOf(date), String.valueOf(startTime),
                String.valueOf(endTime)});

        StringBuilder queryB = new StringBuilder();
        queryB.append("SELECT * FROM ").append(TABLE_BLOOD_GLUCOSE).append(" ");
        // The denominator uses the same date and time conditions as query A, without the result
        // filter.
        queryB.append("WHERE ").append(COLUMN_DATE).append("=? AND ");
        queryB.append(COLUMN_TIME).append(" BETWEEN ? AND ?;");
        String countQueryB = queryB.toString();
        Cursor resultB = db.rawQuery(countQueryB, new String[]{String.valueOf(date), String.valueOf(startTime),
                String.valueOf(endTime)});

        float b =  resultB.getCount();
        float a =  resultA.getCount();

        SqlQueryUtils.collectValues(resultA, new StringBuilder(), "", responseResult);
        if (b > 0 && a > 0) {
            float rate = 100 * a / b;
            DecimalFormat df = new DecimalFormat("0.00");
            responseResult.add(SqlQueryUtils.formatPercentage(df, rate, new StringBuilder(), ""));
        }

        SqlQueryUtils.closeCursors(resultA, resultB, db);

        return responseResult;
    }

    /**
     * Equality on a single date leaves at most one distinct value. This therefore returns only 0
     * or 1: 1 when that date has any temperature row.
     */
    public int countTemperatureDatesByDate(String date) {
        SQLiteDatabase db = this.getReadableDatabase();
        String countQuery = "SELECT DISTINCT " + COLUMN_DATE + " FROM " + TABLE_BODY_TEMPERATURE + " WHERE " + COLUMN_DATE + "=?;";
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(date)});
        int count =  cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Share of ABOVE AVERAGE among Female heart-rate rows across a date range and time window.
     */
    public ArrayList<String> getAboveAverageFemaleRatioInRange(String startDate, String endDate, String startTime, String endTime) {
        ArrayList<String> responseResult = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder queryA = new StringBuilder();
        queryA.append("SELECT * FROM ").append(TABLE_HEART_RATE).append(" ");
        queryA.append("WHERE ").append(COLUMN_RESULT).append("=").append("'ABOVE AVERAGE' AND ");
        queryA.append(COLUMN_GENDER).append("=").append("'Female' AND ").append(COLUMN_DATE).append(" BETWEEN ? AND ? AND ");
        queryA.append(COLUMN_TIME).append(" BETWEEN ? AND ?;");
        String countQueryA = queryA.toString();
        Cursor resultA = db.rawQuery(countQueryA, new String[]{String.valueOf(startDate), String.valueOf(endDate),
                String.valueOf(startTime), String.valueOf(endTime)});

        StringBuilder queryB = new StringBuilder();
        queryB.append("SELECT * FROM ").append(TABLE_HEART_RATE).append(" ");
        // Same conditions as query A minus the result filter, so a never exceeds b.
        queryB.append("WHERE ").append(COLUMN_GENDER).append("=").append("'Female' AND ").append(COLUMN_DATE).append(" BETWEEN ? AND ? AND ");
        queryB.append(COLUMN_TIME).append(" BETWEEN ? AND ?;");
        String countQueryB = queryB.toString();
        Cursor resultB = db.rawQuery(countQueryB, new String[]{String.valueOf(startDate), String.valueOf(endDate),
                String.valueOf(startTime), String.valueOf(endTime)});

        float b =  resultB.getCount();
        float a =  resultA.getCount();

        SqlQueryUtils.collectValues(resultA, new StringBuilder(), "", responseResult);
        if (b > 0 && a > 0) {
            float rate = 100 * a / b;
            DecimalFormat df = new DecimalFormat("0.00");
            responseResult.add(SqlQueryUtils.formatPercentage(df, rate, new StringBuilder(), ""));
        }

        SqlQueryUtils.closeCursors(resultA, resultB, db);

        return responseResult;
    }

    /**
     * Share of DIABETES glucose rows in a time window on any date.
     */
    public ArrayList<String> getDiabetesGlucoseRatioInRange(String startTime, String endTime) {
        ArrayList<String> responseResult = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder queryA = new StringBuilder();
        queryA.append("SELECT * FROM ").append(TABLE_BLOOD_GLUCOSE).append(" ");
        queryA.append("WHERE ").append(COLUMN_RESULT).append("=").append("'DIABETES' AND ");
        queryA.append(COLUMN_TIME).append(" BETWEEN ? AND ?;");
        String countQueryA = queryA.toString();
        Cursor resultA = db.rawQuery(countQueryA, new String[]{String.valueOf(startTime), String.valueOf(endTime)});

        StringBuilder queryB = new StringBuilder();
        queryB.append("SELECT * FROM ").append(TABLE_BLOOD_GLUCOSE).append(" ");
        // The denominator has only the time condition, the same one query A applies.
        queryB.append("WHERE ").append(COLUMN_TIME).append(" BETWEEN ? AND ?;");
        String countQueryB = queryB.toString();
        Cursor resultB = db.rawQuery(countQueryB, new String[]{String.valueOf(startTime), String.valueOf(endTime)});

        float b =  resultB.getCount();
        float a =  resultA.getCount();

        SqlQueryUtils.collectValues(resultA, new StringBuilder(), "", responseResult);
        if (b > 0 && a > 0) {
            float rate = 100 * a / b;
            DecimalFormat df = new DecimalFormat("0.00");
            responseResult.add(SqlQueryUtils.formatPercentage(df, rate, new StringBuilder(), ""));
        }

        SqlQueryUtils.closeCursors(resultA, resultB, db);

        return responseResult;
    }

    /**
     * Share of GOOD among Male heart-rate rows across a date range and time window.
     */
    public ArrayList<String> getGoodMaleRatioInRange(String startDate, String endDate, String startTime, String endTime) {
        ArrayList<String> responseResult = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder queryA = new StringBuilder();
        queryA.append("SELECT * FROM ").append(TABLE_HEART_RATE).append(" ");
        queryA.append("WHERE ").append(COLUMN_RESULT).append("=").append("'GOOD' AND ");
        queryA.append(COLUMN_GENDER).append("=").append("'Male' AND ").append(COLUMN_DATE).append(" BETWEEN ? AND ? AND ");
        queryA.append(COLUMN_TIME).append(" BETWEEN ? AND ?;");
        String countQueryA = queryA.toString();
        Cursor resultA = db.rawQuery(countQueryA, new String[]{String.valueOf(startDate), String.valueOf(endDate),
                String.valueOf(startTime), String.valueOf(endTime)});

        StringBuilder queryB = new StringBuilder();
        queryB.append("SELECT * FROM ").append(TABLE_HEART_RATE).append(" ");
        // Same conditions as query A minus the result filter, keeping A's rows a subset of B's.
        queryB.append("WHERE ").append(COLUMN_GENDER).append("=").append("'Male' AND ").append(COLUMN_DATE).append(" BETWEEN ? AND ? AND ");
        queryB.append(COLUMN_TIME).append(" BETWEEN ? AND ?;");
        String countQueryB = queryB.toString();
        Cursor resultB = db.rawQuery(countQueryB, new String[]{String.valueOf(startDate), String.valueOf(endDate),
                String.valueOf(startTime), String.valueOf(endTime)});

        float b =  resultB.getCount();
        float a =  resultA.getCount();

        SqlQueryUtils.collectValues(resultA, new StringBuilder(), "", responseResult);
        if (b > 0 && a > 0) {
            float rate = 100 * a / b;
            DecimalFormat df = new DecimalFormat("0.00");
            responseResult.add(SqlQueryUtils.formatPercentage(df, rate, new StringBuilder(), ""));
        }

        SqlQueryUtils.closeCursors(resultA, resultB, db);

        return responseResult;
    }


// Query methods that read glucose, heart rate, oxygen and blood pressure records and compute
// summary statistics from them.

	/**
	 * Returns at most one reading: the highest General glucose value within the date and time
	 * ranges. The list is empty when nothing matches.
	 */
	public ArrayList<GlucoseReading> queryGeneralGlucose(String startDate, String endDate, String startTime, String endTime) {
		ArrayList<GlucoseReading> glucoseReadings = new ArrayList<GlucoseReading>();
		SQLiteDatabase database = this.getReadableDatabase();

		// In SQLite, a bare column selected beside a single MAX() takes its value from the row
		// that holds the maximum. So the ketone, hemoglobin, adag and dcct values belong to the
		// same record as the peak reading.
		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT MAX(", "glucosereading",
				") as maxreading, ketonelevel, hemoglobinlevel, adag, dcct FROM ", "blood_glucose", " WHERE ");
		SqlQueryUtils.appendClause(selectQuery, "currentstatus", "='General' AND ", "date", " BETWEEN ? AND ? AND ");
		// The argument order must follow the placeholders: start date, end date, start time, end
		// time. BETWEEN includes both ends.
		Cursor cursor = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "time", " BETWEEN ?", " AND ?", ";"),
				new String[] { startDate, endDate, startTime, endTime });
		// An aggregate without GROUP BY always returns one row, even when no records match, so
		// this branch runs whenever the query succeeds.
		if (cursor.moveToFirst()) {
			String maxReading = cursor.getString(cursor.getColumnIndex("maxreading"));
			String ketoneLevel = cursor.getString(cursor.getColumnIndex("ketonelevel"));
			String hemoglobinLevel = cursor.getString(cursor.getColumnIndex("hemoglobinlevel"));
			String adag = cursor.getString(cursor.getColumnIndex("adag"));
			String dcct = cursor.getString(cursor.getColumnIndex("dcct"));
			// MAX() is NULL when no row matched. That is how an empty range is told apart from a
			// real reading.
			if(maxReading != null) {
				GlucoseReading reading = new GlucoseReading();
				reading.glucoseReading = maxReading;
				reading.ketoneLevel = ketoneLevel;
				reading.hemoglobinLevel = hemoglobinLevel;
				reading.adag = adag;
				reading.dcct = dcct;
				glucoseReadings.add(reading);
			}
		}
		SqlQueryUtils.closeRecords(cursor, new StringBuilder(), "", "Records", database);
		return glucoseReadings;
	}

	/**
	 * Collects heart rate statistics for General child records on a single date. The list is empty
	 * when no record matches.
	 */
	public ArrayList<String> queryChildHeartRate(String chosenDate1) {
		ArrayList<String> stats = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();
		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT MIN(", "heart_rate"
				, ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
		SqlQueryUtils.appendClause(selectQuery, "heart_rate", ") as sumhr FROM ", "heart_rate"
			, " WHERE ");
		SqlQueryUtils.appendClause(selectQuery, "currentstatus", "='General' AND ", "gender", "='Child' AND ");
		Cursor cursor = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "date", "=?",
				"", ";"), new String[] { chosenDate1 });
		if (cursor.moveToFirst()) {
			String minHeartRate = cursor.getString(cursor.getColumnIndex("minhr"));
			String maxHeartRate = cursor.getString(cursor.getColumnIndex("maxhr"));
			String heartRateSum = cursor.getString(cursor.getColumnIndex("sumhr"));

			// MIN() is NULL only when no row matched, so the stats list stays empty in that case.
			if(minHeartRate != null) {
				// To get number of records for mean calculation.
				Cursor recordsCursor = database.query("heart_rate", null, "gender=?", new String[] { "Child" }, null, null, null);
				int numberOfRecords = recordsCursor.getCount();
				// This method does not close recordsCursor. It is handed to addHeartRateStats
				// together with its count.
				SqlQueryUtils.addHeartRateStats(heartRateSum, numberOfRecords, stats, minHeartRate, maxHeartRate, recordsCursor);

			}
		}
		cursor.close();
		// The next getReadableDatabase call on this helper opens the database again, so later
		// queries still work after this close.
		database.close();
		return stats;
	}

	/**
	 * Collects Before Exercise statistics for female records on one date within a time window. The
	 * arguments follow the placeholder order: date, start time, end time.
	 */
	public ArrayList<String> queryFemaleExerciseHeartRate(String chosenDate1, String startTime, String endTime) {
		ArrayList<String> stats = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();

		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT MIN(", "heart_rate"
				, ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
		SqlQueryUtils.appendClause(selectQuery, "heart_rate", ") as sumhr FROM ", "heart_rate"
				, " WHERE ");
		SqlQueryUtils.appendClause(selectQuery, "currentstatus"
				, "='Before Exercise' AND ", "gender", "='Female' AND ");
		SqlQueryUtils.appendClause(selectQuery, "date", "=?", "", " AND ");
		Cursor cursor = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "time", " BETWEEN ?", " AND ?", ";"),
				new String[] { chosenDate1, startTime, endTime });

		if (cursor.moveToFirst()) {
			String minHeartRate = cursor.getString(cursor.getColumnIndex("minhr"));
			String maxHeartRate = cursor.getString(cursor.getColumnIndex("maxhr"));
			String heartRateSum = cursor.getString(cursor.getColumnIndex("sumhr"));

			if(minHeartRate != null) {
				// To get number of records for mean calculation.
				Cursor recordsCursor = database.query("heart_rate", null, "gender=?", new String[] { "Female" }, null, null, null);
				int numberOfRecords = recordsCursor.getCount();
				SqlQueryUtils.addHeartRateStats(heartRateSum, numberOfRecords, stats, minHeartRate, maxHeartRate, recordsCursor);

			}
		}
		cursor.close();
		database.close();
		return stats;
	}

	/**
	 * Collects Before Exercise statistics for male records across all dates and times. The query
	 * has no placeholders, so rawQuery gets null arguments.
	 */
	public ArrayList<String> queryMaleExerciseHeartRate() {
		ArrayList<String> stats = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();

		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT MIN(", "heart_rate"
				, ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
		SqlQueryUtils.appendClause(selectQuery, "heart_rate", ") as sumhr FROM ", "heart_rate"
				, " WHERE ");
		Cursor cursor = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "currentstatus"
				, "='Before Exercise' AND ", "gender"
				, "='Male';"), null);

		if (cursor.moveToFirst()) {
			String minHeartRate = cursor.getString(cursor.getColumnIndex("minhr"));
			String maxHeartRate = cursor.getString(cursor.getColumnIndex("maxhr"));
			String heartRateSum = cursor.getString(cursor.getColumnIndex("sumhr"));
			if(minHeartRate != null) {
				// To get number of records for mean calculation.
				Cursor recordsCursor = database.query("heart_rate", null, "gender=?", new String[] { "Male" }, null, null, null);
				int numberOfRecords = recordsCursor.getCount();
				SqlQueryUtils.addHeartRateStats(heartRateSum, numberOfRecords, stats, minHeartRate, maxHeartRate, recordsCursor);

			}
		}
		cursor.close();
		database.close();
		return stats;
	}

	/**
	 * Collects pao2 statistics for a time window on any date. The heart rate stats helper also
	 * formats these oxygen figures.
	 */
	public ArrayList<String> queryOxygenStats(String startTime, String endTime) {
		ArrayList<String> stats = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();
		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT MIN(", "CAST(pao2 AS INTEGER)"
				, ") as minpao2, MAX(", "CAST(pao2 AS INTEGER)", ") as maxpao2, SUM(");
		SqlQueryUtils.appendClause(selectQuery, "pao2", ") as sumpao2 FROM ", "oxygen"
				, " WHERE ");
		Cursor cursor = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "time", " BETWEEN ?", " AND ?", ";"),
				new String[] { startTime, endTime });
		if (cursor.moveToFirst()) {
			String minReading = cursor.getString(cursor.getColumnIndex("minpao2"));
			String maxReading = cursor.getString(cursor.getColumnIndex("maxpao2"));
			String readingSum = cursor.getString(cursor.getColumnIndex("sumpao2"));
			if(minReading != null) {
				// To get number of records for mean calculation.
				Cursor recordsCursor = database.query("oxygen", null, null, null, null, null, null);
				int numberOfRecords = recordsCursor.getCount();
				SqlQueryUtils.addHeartRateStats(readingSum, numberOfRecords, stats, minReading, maxReading, recordsCursor);

			}
		}
		SqlQueryUtils.closeRecords(cursor, new StringBuilder(), "", "Records", database);
		return stats;
	}

	/**
	 * Returns the NORMAL glucose rows in the range, followed by their percentage of all rows in
	 * the same range.
	 */
	public ArrayList<String> queryNormalGlucosePercent(String startDate, String endDate, String startTime, String endTime) {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();

		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT * FROM ", "blood_glucose"
				, " WHERE ", "result", "='NORMAL' AND ");
		SqlQueryUtils.appendClause(selectQuery, "date", " BETWEEN ?", " AND ?", " AND ");
		// Both queries share rangeArgs. Each must therefore keep four placeholders in this order:
		// start date, end date, start time, end time.
		String[] rangeArgs = new String[] { startDate, endDate, startTime, endTime };

		Cursor passedOutcome = database
				.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "time", " BETWEEN ?", " AND ?", ";"), rangeArgs);

		StringBuilder selectQuery1 = SqlQueryUtils.buildQuery("SELECT * FROM ", "blood_glucose"
				, " WHERE ", "date", " BETWEEN ?");
		// These fragments give the same date and time filter as the first query, without the
		// result test.
		SqlQueryUtils.appendClause(selectQuery1, " AND ?", " AND ", "time", " BETWEEN ?");

		Cursor totalOutcome = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery1,
				" AND ?", "", "", ";"), rangeArgs);

		// The counts come from fetching the full rows. Storing them as float stops the division
		// below from truncating.
		float totalCount = totalOutcome.getCount();
		float passedCount = passedOutcome.getCount();

		// The percent, when added, comes after whatever collectResults puts in the list.
		SqlQueryUtils.collectResults(passedOutcome, new StringBuilder(),"", list);
		// Checking totalCount avoids a 0/0 division, which in float gives NaN rather than an
		// exception. When no rows passed, no percent is added.
		if(totalCount > 0 && passedCount > 0) {
			// For example, 3 passed of 8 total gives 3 * 100 / 8 = 37.5, formatted as "37.50".
			float percent = passedCount * 100 / totalCount;
			DecimalFormat percentFormat = new DecimalFormat("0.00");
			list.add(SqlQueryUtils.formatPercent(percentFormat, percent, new StringBuilder(), ""));
		}
		SqlQueryUtils.closeCursors(passedOutcome, totalOutcome, database);
		return list;
	}

	/**
	 * Returns the number of distinct dates that have child heart rate records.
	 */
	public int countChildDates() {
		SQLiteDatabase database = this.getReadableDatabase();

		String query = "SELECT DISTINCT date FROM heart_rate WHERE gender='Child';";
		Cursor cursor = database.rawQuery(query, null);
		int datesCount = cursor.getCount();
		cursor.close();
		return datesCount;
	}

	/**
	 * Returns the ABOVE AVERAGE male heart rate rows, then their share of all male rows across
	 * every date.
	 */
	public ArrayList<String> getAboveAverageMalePercent() {
		ArrayList<String> list = new ArrayList<String>();

		String[] resultId = { "ABOVE AVERAGE", "Male"};
		SQLiteDatabase database = this.getReadableDatabase();
		// To get number of records with 'ABOVE AVERAGE' result.
		Cursor passedOutcome = database.query("heart_rate", null,
				"result =?  and gender=?", resultId, null, null, null);
		// To get all male records.
		Cursor totalOutcome = database.query("heart_rate", null, "gender=?", new String[] {"Male"}, null, null, null);
		float totalCount = totalOutcome.getCount();
		float passedCount = passedOutcome.getCount();

		SqlQueryUtils.collectResults(passedOutcome, new StringBuilder(),"", list);
		if(totalCount > 0 && passedCount > 0) {
			float percent = passedCount * 100 / totalCount;
			DecimalFormat percentFormat = new DecimalFormat("0.00");
			list.add(SqlQueryUtils.formatPercent(percentFormat, percent, new StringBuilder(), ""));
		}
		SqlQueryUtils.closeCursors(passedOutcome, totalOutcome, database);
		return list;
	}

	/**
	 * Returns the DIABETES glucose rows for one date within a time window, then their share of all
	 * rows under the same filter.
	 */
	public ArrayList<String> getDiabetesPercent(String currentDate, String startTime, String endTime) {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();

		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT * FROM ", "blood_glucose"
				, " WHERE ", "result", "='DIABETES' AND ");
		SqlQueryUtils.appendClause(selectQuery, "date", "=?", "", " AND ");
		// Both queries use these three arguments, so each must keep its placeholders in the order
		// date, start time, end time.
		String[] rangeArgs = new String[] { currentDate, startTime, endTime };
		Cursor passedOutcome = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery,
				"time", " BETWEEN ?", " AND ?", ";"), rangeArgs);

		StringBuilder selectQuery1 = SqlQueryUtils.buildQuery("SELECT * FROM ", "blood_glucose"
				, " WHERE ", "date", "=?");
		// These fragments give the date and time filter of the first query, without the result
		// test.
		SqlQueryUtils.appendClause(selectQuery1, "", " AND ", "time"
				, " BETWEEN ?");
		Cursor totalOutcome = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery1, ""
				, " AND ?", "", ";"), rangeArgs);

		float totalCount = totalOutcome.getCount();
		float passedCount = passedOutcome.getCount();

		SqlQueryUtils.collectResults(passedOutcome,new StringBuilder(),"", list);
		if(totalCount > 0 && passedCount > 0) {
			float percent = passedCount * 100 / totalCount;
			DecimalFormat percentFormat = new DecimalFormat("0.00");
			list.add(SqlQueryUtils.formatPercent(percentFormat, percent, new StringBuilder(), ""));
		}
		SqlQueryUtils.closeCursors(passedOutcome, totalOutcome, database);
		return list;
	}

	/**
	 * Loads every heart rate row. moveToNext starts before the first row, so all rows are visited
	 * and an empty table gives an empty list.
	 */
	public ArrayList<HeartRateRecord> getAllHeartRates() {
        ArrayList<HeartRateRecord> heartRateReadings = new ArrayList<HeartRateRecord>();
        String id, date, time, heartRate, age, gender, currentStatus, color, result, scale, notes;
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.query("heart_rate", null, null, null, null, null, null);
        while(cursor.moveToNext()) {
            id = cursor.getString(cursor.getColumnIndex("id"));
            date = cursor.getString(cursor.getColumnIndex("date"));
            time = cursor.getString(cursor.getColumnIndex("time"));
            heartRate = cursor.getString(cursor.getColumnIndex("heart_rate"));
            age = cursor.getString(cursor.getColumnIndex("age"));
            gender = cursor.getString(cursor.getColumnIndex("gender"));
            currentStatus = cursor.getString(cursor.getColumnIndex("currentstatus"));
            color = cursor.getString(cursor.getColumnIndex("color"));
            result = cursor.getString(cursor.getColumnIndex("result"));
            // The range column is stored as the record's scale.
            scale = cursor.getString(cursor.getColumnIndex("range"));
            notes = cursor.getString(cursor.getColumnIndex("notes"));
            HeartRateRecord record = new HeartRateRecord(id, date, time, heartRate, age, gender, currentStatus, color, result, scale, notes);
            heartRateReadings.add(record);
        }
		SqlQueryUtils.closeRecords(cursor, new StringBuilder()
				, "", "Records", database);
		return heartRateReadings;
	}

	/**
	 * Returns at most one reading: the highest Post-meal glucose value across all dates, with the
	 * other columns from that same row.
	 */
	public ArrayList<GlucoseReading> queryPostMealGlucose() {
		ArrayList<GlucoseReading> glucoseReadings = new ArrayList<GlucoseReading>();
		SQLiteDatabase database = this.getReadableDatabase();

		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT MAX(", "glucosereading",
				") as maxreading, ketonelevel, hemoglobinlevel, adag, dcct FROM ", "blood_glucose", " WHERE ");
		// The condition has no placeholders, so the arguments are null.
		Cursor cursor = SqlQueryUtils.runQuery(selectQuery, "currentstatus", "='Post-meal';", database, null);
		String maxReading, ketoneLevel, hemoglobinLevel, adag, dcct;
		if (cursor.moveToFirst()) {
			maxReading = cursor.getString(cursor.getColumnIndex("maxreading"));
			ketoneLevel = cursor.getString(cursor.getColumnIndex("ketonelevel"));
			hemoglobinLevel = cursor.getString(cursor.getColumnIndex("hemoglobinlevel"));
			adag = cursor.getString(cursor.getColumnIndex("adag"));
			dcct = cursor.getString(cursor.getColumnIndex("dcct"));
			// MAX() over zero rows is NULL, which leaves the list empty.
			if(maxReading != null) {
				GlucoseReading reading = new GlucoseReading();
				reading.glucoseReading = maxReading;
				reading.ketoneLevel = ketoneLevel;
				reading.hemoglobinLevel = hemoglobinLevel;
				reading.adag = adag;
				reading.dcct = dcct;
				glucoseReadings.add(reading);
			}
		}
		SqlQueryUtils.closeRecords(cursor, new StringBuilder(), "", "Records", database);
		return glucoseReadings;
	}

	/**
	 * Collects General child heart rate statistics over a time window on any date.
	 */
	public ArrayList<String> queryChildHeartRateByTime(String startTime, String endTime) {
		ArrayList<String> stats = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();
		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT MIN(", "heart_rate"
				, ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
		SqlQueryUtils.appendClause(selectQuery, "heart_rate", ") as sumhr FROM ", "heart_rate"
				, " WHERE ");
		SqlQueryUtils.appendClause(selectQuery, "currentstatus", "='General' AND "
				, "gender", "='Child' AND ");
		Cursor recordsCursor;
		// The arguments follow the placeholder order: start time, end time.
		Cursor cursor = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "time", " BETWEEN ?", " AND ?", ";"),
				new String[] { startTime, endTime });
		int numberOfRecords;
		if (cursor.moveToFirst()) {
			String minHeartRate = cursor.getString(cursor.getColumnIndex("minhr"));
			String maxHeartRate = cursor.getString(cursor.getColumnIndex("maxhr"));
			String heartRateSum = cursor.getString(cursor.getColumnIndex("sumhr"));
			if(minHeartRate != null) {
				// To get number of records for mean calculation.
				recordsCursor = database.query("heart_rate", null, "gender=?", new String[] { "Child" }, null, null, null);
				numberOfRecords = recordsCursor.getCount();
				SqlQueryUtils.addHeartRateStats(heartRateSum, numberOfRecords, stats, minHeartRate
						, maxHeartRate, recordsCursor);
			}
		}
		cursor.close();
		database.close();
		return stats;
	}

	/**
	 * Collects Before Exercise female statistics over a date range and a time window.
	 */
	public ArrayList<String> queryFemaleExerciseHeartRateByTime(String startDate, String endDate, String startTime, String endTime) {
		ArrayList<String> stats = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();

		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT MIN(", "heart_rate"
				, ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
		SqlQueryUtils.appendClause(selectQuery, "heart_rate", ") as sumhr FROM ", "heart_rate"
				, " WHERE ");
		SqlQueryUtils.appendClause(selectQuery, "currentstatus"
				, "='Before Exercise' AND ", "gender", "='Female' AND ");
		SqlQueryUtils.appendClause(selectQuery, "date"
				, " BETWEEN ?", " AND ?", " AND ");
		// The arguments follow the placeholder order: start date, end date, start time, end time.
		Cursor cursor = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "time"
				, " BETWEEN ?", " AND ?", ";"), new String[] { startDate, endDate, startTime, endTime });

		if (cursor.moveToFirst()) {
			String minHeartRate = cursor.getString(cursor.getColumnIndex("minhr"));
			String maxHeartRate = cursor.getString(cursor.getColumnIndex("maxhr"));
			String heartRateSum = cursor.getString(cursor.getColumnIndex("sumhr"));
			if(minHeartRate != null) {
				// To get number of records for mean calculation.
				Cursor recordsCursor = database.query("heart_rate", null, "gender=?", new String[] { "Female" }, null, null, null);
				int numberOfRecords = recordsCursor.getCount();
				SqlQueryUtils.addHeartRateStats(heartRateSum, numberOfRecords, stats, minHeartRate, maxHeartRate, recordsCursor);
			}
		}
		cursor.close();
		database.close();
		return stats;
	}

	/**
	 * Collects Before Exercise male statistics for a single date, with no time filter.
	 */
	public ArrayList<String> queryMaleExerciseHeartRateByDate(String currentDate) {
		ArrayList<String> stats = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();

		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT MIN(", "heart_rate"
				, ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
		SqlQueryUtils.appendClause(selectQuery, "heart_rate", ") as sumhr FROM ", "heart_rate"
				, " WHERE ");
		SqlQueryUtils.appendClause(selectQuery, "currentstatus"
				, "='Before Exercise' AND ", "gender", "='Male' AND ");
		Cursor cursor = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "date", "=?", "", ";"), new String[] { currentDate });

		if (cursor.moveToFirst()) {
			String minHeartRate = cursor.getString(cursor.getColumnIndex("minhr"));
			String maxHeartRate = cursor.getString(cursor.getColumnIndex("maxhr"));
			String heartRateSum = cursor.getString(cursor.getColumnIndex("sumhr"));
			if(minHeartRate != null) {
				// To get number of records for mean calculation.
				Cursor recordsCursor = database.query("heart_rate", null, "gender=?", new String[] { "Male" }, null, null, null);
				int numberOfRecords = recordsCursor.getCount();
				SqlQueryUtils.addHeartRateStats(heartRateSum, numberOfRecords, stats, minHeartRate, maxHeartRate, recordsCursor);
			}
		}
		cursor.close();
		database.close();
		return stats;
	}

	/**
	 * Collects pao2 statistics for one date within a time window.
	 */
	public ArrayList<String> queryOxygenStatsByDate(String date, String startTime, String endTime) {
		ArrayList<String> stats = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();
		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT MIN(", "CAST(pao2 AS INTEGER)", ") as minpao2, MAX("
				, "CAST(pao2 AS INTEGER)", ") as maxpao2, SUM(");
		SqlQueryUtils.appendClause(selectQuery, "pao2", ") as sumpao2 FROM "
				, "oxygen", " WHERE ");
		SqlQueryUtils.appendClause(selectQuery, "date", "=?", "", " AND ");
		// The arguments follow the placeholder order: date, start time, end time.
		Cursor cursor = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "time", " BETWEEN ?", " AND ?", ";"),
				new String[] { date, startTime, endTime });
		if (cursor.moveToFirst()) {
			String minReading = cursor.getString(cursor.getColumnIndex("minpao2"));
			String maxReading = cursor.getString(cursor.getColumnIndex("maxpao2"));
			String readingSum = cursor.getString(cursor.getColumnIndex("sumpao2"));
			if(minReading != null) {
				// To get number of records for mean calculation.
				Cursor recordsCursor = database.query("oxygen", null, null, null, null, null, null);
				int numberOfRecords = recordsCursor.getCount();
				SqlQueryUtils.addHeartRateStats(readingSum, numberOfRecords, stats
						, minReading, maxReading, recordsCursor);
			}
		}
		SqlQueryUtils.closeRecords(cursor, new StringBuilder(), "", "Records", database);
		return stats;
	}

	/**
	 * Returns the NORMAL blood pressure rows, then their share of the whole table. There is no
	 * date or time filter.
	 */
	public ArrayList<String> getNormalBloodPressurePercent() {
		ArrayList<String> list = new ArrayList<String>();
		String[] resultId = { "NORMAL" };
		SQLiteDatabase database = this.getReadableDatabase();

		Cursor passedOutcome = database.query("blood_pressure", null,
				"result =? ", resultId, null, null, null);
		Cursor totalOutcome = database.query("blood_pressure", null, null, null, null, null,
				null);

		float totalCount = totalOutcome.getCount();
		float passedCount = passedOutcome.getCount();

		SqlQueryUtils.collectResults(passedOutcome, new StringBuilder(), "", list);
		if(totalCount > 0 && passedCount > 0) {
			float percent = passedCount * 100 / totalCount;
			DecimalFormat percentFormat = new DecimalFormat("0.00");
			list.add(SqlQueryUtils.formatPercent(percentFormat, percent, new StringBuilder(), ""));
		}
		SqlQueryUtils.closeCursors(passedOutcome, totalOutcome, database);
		return list;
	}

	/**
	 * Because the filter fixes the date, DISTINCT leaves at most one row.
	 */
	public int countChildRecordsOnDate(String currentDate) {
		int recordsCount;
		// Counts the distinct dates with child records that match the given date.
		SQLiteDatabase database = this.getReadableDatabase();
		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT DISTINCT ", "date", " FROM "
				, "heart_rate", " WHERE ");
		Cursor cursor = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "gender", "='Child' AND "
				, "date", "=?;"), new String[] { currentDate });
        // The result is therefore 0 or 1, telling whether any child record exists on that date.
        recordsCount = cursor.getCount();
		cursor.close();
		return recordsCount;
	}

	/**
	 * Returns the ABOVE AVERAGE male heart rate rows on one date, then their share of all male
	 * rows on that date.
	 */
	public ArrayList<String> getAboveAverageMalePercentOnDate(String date) {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();
		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT * FROM ", "heart_rate"
				, " WHERE ", "result", "='ABOVE AVERAGE' AND ");
		Cursor passedOutcome = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "gender", "='Male' AND ", "date"
				, "=?;"), new String[] { date });
		StringBuilder selectQuery1 = SqlQueryUtils.buildQuery("SELECT * FROM ", "heart_rate"
				, " WHERE ", "gender", "='Male' AND ");
		// This query takes the same single date argument as the passed query.
		Cursor totalOutcome = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery1
				, "date", "=?", "", ";"), new String[] { date });

		float totalCount = totalOutcome.getCount();
		float passedCount = passedOutcome.getCount();

		SqlQueryUtils.collectResults(passedOutcome, new StringBuilder(), "", list);
		if(totalCount > 0 && passedCount > 0) {
			float percent = passedCount * 100 / totalCount;
			DecimalFormat percentFormat = new DecimalFormat("0.00");
			list.add(SqlQueryUtils.formatPercent(percentFormat, percent, new StringBuilder(), ""));
		}
		SqlQueryUtils.closeCursors(passedOutcome, totalOutcome, database);
		return list;
	}

	/**
	 * Returns the DIABETES glucose rows in a date range and time window, then their share of all
	 * rows in that range.
	 */
	public ArrayList<String> getDiabetesPercentByTime(String startDate, String endDate, String startTime, String endTime) {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();
		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT * FROM ", "blood_glucose"
				, " WHERE ", "result", "='DIABETES' AND ");
		SqlQueryUtils.appendClause(selectQuery, "date", " BETWEEN ?", " AND ?", " AND ");
		// Both queries share rangeArgs, so each must keep four placeholders in this order: start
		// date, end date, start time, end time.
		String[] rangeArgs = new String[] { startDate, endDate, startTime, endTime };
		Cursor passedOutcome = database
				.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "time", " BETWEEN ?", " AND ?", ";"), rangeArgs);
		StringBuilder selectQuery1 = SqlQueryUtils.buildQuery("SELECT * FROM ", "blood_glucose"
				, " WHERE ", "date", " BETWEEN ?");
		// These fragments give the date and time filter of the first query, without the result
		// test.
		SqlQueryUtils.appendClause(selectQuery1, " AND ?", " AND ", "time"
				, " BETWEEN ?");
		Cursor totalOutcome = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery1, " AND ?", "", "", ";"), rangeArgs);
		float totalCount = totalOutcome.getCount();
		float passedCount = passedOutcome.getCount();
		SqlQueryUtils.collectResults(passedOutcome, new StringBuilder(), "", list);
		if(totalCount > 0 && passedCount > 0) {
			float percent = passedCount * 100 / totalCount;
			DecimalFormat percentFormat = new DecimalFormat("0.00");
			list.add(SqlQueryUtils.formatPercent(percentFormat, percent, new StringBuilder(), ""));
		}
		SqlQueryUtils.closeCursors(passedOutcome, totalOutcome, database);
		return list;
	}

// Query methods that read child, female, male, oxygen and blood pressure records and build summary
// statistics from the local SQLite database.

    //Counting % Blood Pressure Normal Result By Time Range
    public ArrayList<String> getNormalBloodPressurePercentByTimeRange(String startTime, String endTime) {
        ArrayList<String> arranged = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        // BETWEEN includes both ends, and if startTime sorts after endTime nothing matches. Both
        // queries take the same range, so the percentage is taken over one set of rows.
        String sql1 = "SELECT * FROM blood_pressure WHERE result='NORMAL' AND time BETWEEN ? AND ?;";
        // String.valueOf on a null String gives the text "null", not SQL NULL. A null argument
        // therefore matches only rows that hold that text.
        Cursor cursor = database.rawQuery(sql1, new String[]{String.valueOf(startTime), String.valueOf(endTime)});
        String sql2 = "SELECT * FROM blood_pressure WHERE time BETWEEN ? AND ?;";
        Cursor cursor1 = database.rawQuery(sql2, new String[]{String.valueOf(startTime), String.valueOf(endTime)});
        float total;
        float normalCount;
        // getCount walks each query to its end, so both counts are fixed before the percentage is
        // worked out.
        total = cursor1.getCount();
        normalCount = cursor.getCount();

        // This receives only the NORMAL cursor, and it runs before the percentage is appended.
        // Whatever it adds comes ahead of the percentage in the list.
        ConvenienceHelpers.addCursorSummary(cursor, new StringBuilder(), "", arranged);
        // Both counts must be above zero. A zero total would divide by zero, and a zero match
        // count adds no percentage at all rather than "0.00". Example: 3 NORMAL rows out of 8
        // gives 3 * 100 / 8 = 37.5, shown as "37.50".
        if (total > 0 && normalCount > 0) {
            DecimalFormat f = new DecimalFormat("0.00");
            // The multiplication happens before the division and in float, so the fraction is
            // kept. For example, 1 of 3 gives 33.333..., which the "0.00" pattern turns into
            // "33.33".
            float normalPercent = (normalCount * 100) / total;
            arranged.add(ConvenienceHelpers.formatNumber(f, normalPercent, new StringBuilder(), ""));
        }
        cursor.close();
        cursor1.close();
        database.close();
        return arranged;
    }

    //Counting % Blood Pressure Normal Result By Date
    public ArrayList<String> getNormalBloodPressurePercentByDate(String date) {
        ArrayList<String> arranged = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        // The date is matched as exact text with no parsing, so the argument must be written the
        // same way as the stored values.
        String sql1 = "SELECT * FROM blood_pressure WHERE result='NORMAL' AND date=?;";
        Cursor cursor = database.rawQuery(sql1, new String[]{String.valueOf(date)});
        String sql2 = "SELECT * FROM blood_pressure WHERE date=?;";
        Cursor cursor1 = database.rawQuery(sql2, new String[]{String.valueOf(date)});
        float total;
        float normalCount;
        total = cursor1.getCount();
        normalCount = cursor.getCount();

        ConvenienceHelpers.addCursorSummary(cursor, new StringBuilder(), "", arranged);
        // The same rule applies as for the time range: the percentage is only added when both
        // counts are above zero. Example: 1 NORMAL row out of 4 on that date gives "25.00".
        if (total > 0 && normalCount > 0) {
            DecimalFormat f = new DecimalFormat("0.00");
            float normalPercent = (normalCount * 100) / total;
            arranged.add(ConvenienceHelpers.formatNumber(f, normalPercent, new StringBuilder(), ""));
        }
        cursor.close();
        cursor1.close();
        database.close();
        return arranged;
    }

    //Listing Heart Rate Records from Child
    public ArrayList<HeartRateRecord> getChildHeartRateRecords() {
        ArrayList<HeartRateRecord> listChildHeartRateRecords = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        // Children are told apart by the gender column holding 'Child', not by age.
        String selection = "gender=?";
        String[] selectionArgs = {"Child"};
        Cursor cursor = database.query(
                "heart_rate", null, selection, selectionArgs, null, null, null
        );
        // There is no ORDER BY, so records come back in whatever order SQLite returns them.
        while (cursor.moveToNext()) {
            // Every column is read as text, including heart_rate and age.
            String id = cursor.getString(cursor.getColumnIndex("id"));
            String date = cursor.getString(cursor.getColumnIndex("date"));
            String time = cursor.getString(cursor.getColumnIndex("time"));
            String hRate = cursor.getString(cursor.getColumnIndex("heart_rate"));
            String age = cursor.getString(cursor.getColumnIndex("age"));
            String gender = cursor.getString(cursor.getColumnIndex("gender"));
            String currentStatus = cursor.getString(cursor.getColumnIndex("currentstatus"));
            String color = cursor.getString(cursor.getColumnIndex("color"));
            String result = cursor.getString(cursor.getColumnIndex("result"));
            String range = cursor.getString(cursor.getColumnIndex("range"));
            String notes = cursor.getString(cursor.getColumnIndex("notes"));
            listChildHeartRateRecords.add(new HeartRateRecord(id, date, time, hRate, age, gender, currentStatus, color, result, range, notes));
        }
        ConvenienceHelpers.finishCursor(cursor, new StringBuilder(), "", "HRC Records", database);
        return listChildHeartRateRecords;
    }

    //Listing Heart Rate Records from Child By Date
    public ArrayList<HeartRateRecord> getChildHeartRateRecordsByDate(String date) {
        ArrayList<HeartRateRecord> listChildHeartRateRecords = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        // This is the same filter as getChildHeartRateRecords, narrowed to one exact date string.
        String sql = "SELECT * FROM heart_rate WHERE gender='Child' AND date=?;";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(date)});
        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndex("id"));
            String date1 = cursor.getString(cursor.getColumnIndex("date"));
            String time = cursor.getString(cursor.getColumnIndex("time"));
            String hRate = cursor.getString(cursor.getColumnIndex("heart_rate"));
            String age = cursor.getString(cursor.getColumnIndex("age"));
            String gender = cursor.getString(cursor.getColumnIndex("gender"));
            String currentStatus = cursor.getString(cursor.getColumnIndex("currentstatus"));
            String color = cursor.getString(cursor.getColumnIndex("color"));
            String result = cursor.getString(cursor.getColumnIndex("result"));
            String range = cursor.getString(cursor.getColumnIndex("range"));
            String notes = cursor.getString(cursor.getColumnIndex("notes"));
            listChildHeartRateRecords.add(new HeartRateRecord(id, date1, time, hRate, age, gender, currentStatus, color, result, range, notes));
        }
        ConvenienceHelpers.finishCursor(cursor, new StringBuilder(), "", "HRC Records", database);
        return listChildHeartRateRecords;
    }

    //Heart Rate Statistics of Male Before Exercise By Time Range
    public ArrayList<String> getMaleBeforeExerciseHeartRateStats(String startTime, String endTime) {
        ArrayList<String> arranged = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        // MIN, MAX and SUM are all read back as strings and handed to addStatistics in that form.
        String sql = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, "
                + "SUM(heart_rate) as sumhr FROM heart_rate"
                + " WHERE currentstatus='Before Exercise'"
                + " AND gender='Male'"
                + " AND time BETWEEN ? AND ?;";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(startTime), String.valueOf(endTime)});
        String minhr, maxhr;
        String sumhr;

        Cursor c;

        // An aggregate query with no matching rows still returns one row, and its MIN, MAX and SUM
        // are NULL. So moveToFirst succeeds, and it is the null check below that leaves the list
        // empty. Because of the break, the loop body runs at most once.
        while (cursor.moveToFirst()) {
            minhr = (cursor.getString(cursor.getColumnIndex("minhr")));
            maxhr = (cursor.getString(cursor.getColumnIndex("maxhr")));
            sumhr = (cursor.getString(cursor.getColumnIndex("sumhr")));
            // A null minimum means no row matched the status, gender and time filters, and nothing
            // is added.
            if (minhr != null) {
                String sel3 = "gender=?";
                String[] selArgs2 = {"Male"};
                c = database.query(
                        "heart_rate",
                        null,
                        sel3,
                        selArgs2,
                        null,
                        null,
                        null
                );
                ConvenienceHelpers.addStatistics(sumhr, c.getCount(), arranged, minhr, maxhr, c);
            }
            break;
        }
        cursor.close();
        database.close();
        return arranged;
    }

    //Heart Rate Statistics of Male Before Exercise By Date and Time Range
    public ArrayList<String> getMaleBeforeExerciseHeartRateStatsByDateTime(String date, String startTime, String endTime) {
        ArrayList<String> arranged = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        String sql1 = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, "
                + "SUM(heart_rate) as sumhr FROM heart_rate"
                + " WHERE currentstatus='Before Exercise'"
                + " AND gender='Male'"
                + " AND date=?"
                + " AND time BETWEEN ? AND ?;";
        Cursor cursor1 = database.rawQuery(sql1,
                new String[]{String.valueOf(date), String.valueOf(startTime), String.valueOf(endTime)});
        String minhr1, maxhr1;
        String sumhr1;

        Cursor c1;

        // This runs at most once. An empty match yields one all-NULL row, and the null check then
        // skips adding statistics.
        while (cursor1.moveToFirst()) {
            minhr1 = (cursor1.getString(cursor1.getColumnIndex("minhr")));
            maxhr1 = (cursor1.getString(cursor1.getColumnIndex("maxhr")));
            sumhr1 = (cursor1.getString(cursor1.getColumnIndex("sumhr")));
            if (minhr1 != null) {
                String sel2 = "gender=?";
                String[] selArgs1 = {"Male"};
                c1 = database.query(
                        "heart_rate",
                        null,
                        sel2,
                        selArgs1,
                        null,
                        null,
                        null
                );
                ConvenienceHelpers.addStatistics(sumhr1, c1.getCount(), arranged, minhr1, maxhr1, c1);

            }
            break;
        }
        cursor1.close();
        database.close();
        return arranged;
    }

    //Counting % of Male Above Avg Heart Rate Result By Time Range
    public ArrayList<String> getMaleAboveAverageHeartRatePercent(String startTime, String endTime) {
        ArrayList<String> arranged = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        // The literal result and gender values must match the stored text exactly, since SQLite's
        // default = comparison is case-sensitive.
        String sql1 = "SELECT * FROM heart_rate WHERE result='ABOVE AVERAGE' AND gender='Male' AND "
                + "time BETWEEN ? AND ?;";
        Cursor cursor = database.rawQuery(sql1, new String[]{String.valueOf(startTime), String.valueOf(endTime)});
        String sql2 = "SELECT * FROM heart_rate WHERE gender='Male' AND "
                + "time BETWEEN ? AND ?;";
        Cursor cursor1 = database.rawQuery(sql2, new String[]{String.valueOf(startTime), String.valueOf(endTime)});
        float total, aboveAvarageCount;
        total = cursor1.getCount();
        aboveAvarageCount = cursor.getCount();

        ConvenienceHelpers.addCursorSummary(cursor, new StringBuilder(), "", arranged);
        // Example: 5 ABOVE AVERAGE rows out of 20 Male rows in the range gives "25.00". With no
        // ABOVE AVERAGE rows, no percentage is added.
        if (total > 0 && aboveAvarageCount > 0) {
            DecimalFormat f = new DecimalFormat("0.00");
            float aboveAvaragePercent = (aboveAvarageCount * 100) / total;
            arranged.add(ConvenienceHelpers.formatNumber(f, aboveAvaragePercent, new StringBuilder(), ""));
        }
        cursor.close();
        cursor1.close();
        database.close();
        return arranged;
    }

    //Counting % of Male Above Avg Heart Rate Result By Date Time
    public ArrayList<String> getMaleAboveAverageHeartRatePercentByDateTime(String date, String startTime, String endTime) {
        ArrayList<String> arranged = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        // Both this query and the total below use the same date and time filters, so the
        // percentage covers one set of rows.
        String sql1 = "SELECT * FROM heart_rate WHERE result='ABOVE AVERAGE' AND gender='Male' AND "
                + "date=? AND "
                + "time BETWEEN ? AND ?;";
        Cursor cursor = database.rawQuery(sql1,
                new String[]{String.valueOf(date), String.valueOf(startTime), String.valueOf(endTime)});
        String sql2 = "SELECT * FROM heart_rate WHERE gender='Male' AND "
                + "date=? AND "
                + "time BETWEEN ? AND ?;";
        Cursor cursor1 = database.rawQuery(sql2,
                new String[]{String.valueOf(date), String.valueOf(startTime), String.valueOf(endTime)});
        float total, aboveAvarageCount;
        total = cursor1.getCount();
        aboveAvarageCount = cursor.getCount();

        ConvenienceHelpers.addCursorSummary(cursor, new StringBuilder(), "", arranged);
        // Example: 2 ABOVE AVERAGE rows out of 3 gives 66.666..., shown as "66.67".
        if (total > 0 && aboveAvarageCount > 0) {
            DecimalFormat f = new DecimalFormat("0.00");
            float aboveAvaragePercent = (aboveAvarageCount * 100) / total;
            arranged.add(ConvenienceHelpers.formatNumber(f, aboveAvaragePercent, new StringBuilder(), ""));
        }
        cursor.close();
        cursor1.close();
        database.close();
        return arranged;
    }

    //Heart Rate Statistics of Fearful Female
    public ArrayList<String> getFearfulFemaleHeartRateStats() {
        ArrayList<String> arranged = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        // There is no date or time filter, so this covers every Fearful Female row in the table.
        String sql = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, "
                + "SUM(heart_rate) as sumhr FROM heart_rate"
                + " WHERE currentstatus='Fearful'"
                + " AND gender='Female';";
        Cursor cursor = database.rawQuery(sql, null);
        String minhr, maxhr;
        String sumhr;

        Cursor c;

        while (cursor.moveToFirst()) {
            minhr = (cursor.getString(cursor.getColumnIndex("minhr")));
            maxhr = (cursor.getString(cursor.getColumnIndex("maxhr")));
            sumhr = (cursor.getString(cursor.getColumnIndex("sumhr")));
            if (minhr != null) {
                String sel = "gender=?";
                String[] selArgs = {"Female"};
                c = database.query(
                        "heart_rate",
                        null,
                        sel,
                        selArgs,
                        null,
                        null,
                        null
                );
                ConvenienceHelpers.addStatistics(sumhr, c.getCount(), arranged, minhr, maxhr, c);
            }
            break;
        }
        cursor.close();
        database.close();
        return arranged;
    }

    //Heart Rate Statistics of Fearful Female By Date
    public ArrayList<String> getFearfulFemaleHeartRateStatsByDate(String date) {
        ArrayList<String> arranged = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        String sql = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, "
                + "SUM(heart_rate) as sumhr FROM heart_rate"
                + " WHERE currentstatus='Fearful'"
                + " AND gender='Female'"
                + " AND date=?;";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(date)});
        String minhr, maxhr;
        String sumhr;

        Cursor c;

        while (cursor.moveToFirst()) {
            minhr = (cursor.getString(cursor.getColumnIndex("minhr")));
            maxhr = (cursor.getString(cursor.getColumnIndex("maxhr")));
            sumhr = (cursor.getString(cursor.getColumnIndex("sumhr")));
            if (minhr != null) {
                String sel = "gender=?";
                String[] selArgs = {"Female"};
                c = database.query(
                        "heart_rate",
                        null,
                        sel,
                        selArgs,
                        null,
                        null,
                        null
                );
                ConvenienceHelpers.addStatistics(sumhr, c.getCount(), arranged, minhr, maxhr, c);
            }
            break;
        }
        cursor.close();
        database.close();
        return arranged;
    }

    //Heart Rate Statistics of General Child By Date and Time Range
    public ArrayList<String> getChildGeneralHeartRateStats(String date, String startTime, String endTime) {
        ArrayList<String> arranged = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        // The date must match exactly and the time must fall within the inclusive time range. Both
        // conditions must hold for a row to count.
        String sql = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, "
                + "SUM(heart_rate) as sumhr FROM heart_rate"
                + " WHERE currentstatus='General'"
                + " AND gender='Child'"
                + " AND date=?"
                + " AND time BETWEEN ? AND ?;";
        Cursor cursor = database.rawQuery(sql,
                new String[]{String.valueOf(date), String.valueOf(startTime), String.valueOf(endTime)});
        String minhr, maxhr;
        String sumhr;

        Cursor c;

        while (cursor.moveToFirst()) {
            minhr = (cursor.getString(cursor.getColumnIndex("minhr")));
            maxhr = (cursor.getString(cursor.getColumnIndex("maxhr")));
            sumhr = (cursor.getString(cursor.getColumnIndex("sumhr")));
            if (minhr != null) {
                String sel = "gender=?";
                String[] selArgs = {"Child"};
                c = database.query(
                        "heart_rate",
                        null,
                        sel,
                        selArgs,
                        null,
                        null,
                        null
                );
                ConvenienceHelpers.addStatistics(sumhr, c.getCount(), arranged, minhr, maxhr, c);
            }
            break;
        }
        cursor.close();
        database.close();
        return arranged;
    }

    //Heart Rate Statistics of General Child By Date Range & Time Range
    public ArrayList<String> getChildGeneralHeartRateStatsByDateTime(String date1, String date2, String startTime, String endTime) {
        ArrayList<String> arranged = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        // Date and time are filtered separately. A row qualifies when its date is in the date
        // range and its time is in the time range, so rows outside the time window are left out on
        // every day, including the first and last.
        String sql1 = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, "
                + "SUM(heart_rate) as sumhr FROM heart_rate"
                + " WHERE currentstatus='General'"
                + " AND gender='Child'"
                + " AND date BETWEEN ? AND ?"
                + " AND time BETWEEN ? AND ?;";
        Cursor cursor = database.rawQuery(sql1, new String[]{String.valueOf(date1), String.valueOf(date2),
                String.valueOf(startTime), String.valueOf(endTime)});
        String minhr1, maxhr1;
        String sumhr1;

        Cursor c1;

        while (cursor.moveToFirst()) {
            minhr1 = (cursor.getString(cursor.getColumnIndex("minhr")));
            maxhr1 = (cursor.getString(cursor.getColumnIndex("maxhr")));
            sumhr1 = (cursor.getString(cursor.getColumnIndex("sumhr")));
            if (minhr1 != null) {
                String sel1 = "gender=?";
                String[] selArgs1 = {"Child"};
                c1 = database.query(
                        "heart_rate",
                        null,
                        sel1,
                        selArgs1,
                        null,
                        null,
                        null
                );
                ConvenienceHelpers.addStatistics(sumhr1, c1.getCount(), arranged, minhr1, maxhr1, c1);
            }
            break;
        }
        cursor.close();
        database.close();
        return arranged;
    }

    //Counting distinct dates of Female Heart Rate Records
    public int getFemaleHeartRateDayCount() {
        SQLiteDatabase database = this.getReadableDatabase();
        // DISTINCT date counts days, not records. Three Female records on one date count as 1.
        String sql = "SELECT DISTINCT date FROM heart_rate WHERE gender='Female';";
        Cursor cursor = database.rawQuery(sql, null);
        int numberOfFemaleHeartRateRecords = cursor.getCount();
        cursor.close();
        return numberOfFemaleHeartRateRecords;
    }

    //Counting distinct dates of Female Heart Rate Records on a Date
    public int getFemaleHeartRateDayCountByDate(String date) {
        SQLiteDatabase database = this.getReadableDatabase();
        // The result is 1 when at least one Female record has that exact date, otherwise 0.
        String sql = "SELECT DISTINCT date FROM heart_rate WHERE gender='Female' AND date=?;";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(date)});
        int numberOfFemaleHeartRateRecords = cursor.getCount();
        cursor.close();
        return numberOfFemaleHeartRateRecords;
    }

    //Counting % of Female Excellent Result
    public ArrayList<String> getFemaleExcellentHeartRatePercent() {
        ArrayList<String> arranged = new ArrayList<>();
        // The arguments must follow the placeholder order: the result value first, then gender.
        String selection = "result =?  and gender=?";
        String[] selectionArgs = {"EXCELLENT", "Female"};
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.query(
                "heart_rate", null, selection, selectionArgs, null, null, null);
        String female = "gender=?";
        String[] femaleArg = {"Female"};
        Cursor c = database.query(
                "heart_rate", null, female, femaleArg, null, null, null);

        float total, excellentCount;
        total = c.getCount();
        excellentCount = cursor.getCount();

        ConvenienceHelpers.addCursorSummary(cursor, new StringBuilder(), "", arranged);
        // Example: 2 EXCELLENT rows out of 5 Female rows gives "40.00". With no EXCELLENT rows, no
        // percentage is added.
        if (total > 0 && excellentCount > 0) {
            DecimalFormat f = new DecimalFormat("0.00");
            float excellentPercent = (excellentCount * 100) / total;
            arranged.add(ConvenienceHelpers.formatNumber(f, excellentPercent, new StringBuilder(), ""));
        }
        cursor.close();
        c.close();
        database.close();
        return arranged;
    }

    //Listing Glucose Records significant to Post-meal Glucose By Date
    public ArrayList<GlucoseReading> getPostMealGlucoseByDate(String date) {
        ArrayList<GlucoseReading> listPostMealGlucose = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        // In SQLite, a bare column beside a single MAX() takes its value from the row holding the
        // maximum. So ketonelevel, hemoglobinlevel, adag and dcct all come from that one reading.
        // On a tie, one of the tied rows supplies them.
        String sql1 = "SELECT MAX(glucosereading) as maxreading, "
                + "ketonelevel, hemoglobinlevel, adag, dcct"
                + " FROM blood_glucose"
                + " WHERE currentstatus='Post-meal' AND "
                + "date=?;";
        Cursor cursor = database.rawQuery(sql1, new String[]{String.valueOf(date)});
        String maxreading, kLevel, glLevel, adag, dcct;

        // At most one record is returned. With no Post-meal rows on that date, the single
        // aggregate row has a NULL maximum and the list stays empty.
        while (cursor.moveToFirst()) {
            maxreading = (cursor.getString(cursor.getColumnIndex("maxreading")));
            kLevel = (cursor.getString(cursor.getColumnIndex("ketonelevel")));
            glLevel = (cursor.getString(cursor.getColumnIndex("hemoglobinlevel")));
            adag = (cursor.getString(cursor.getColumnIndex("adag")));
            dcct = (cursor.getString(cursor.getColumnIndex("dcct")));
            if (maxreading != null) {
                GlucoseReading aGlucoseRecord = new GlucoseReading();
                aGlucoseRecord.glucoseReading = maxreading;
                aGlucoseRecord.ketoneLevel = kLevel;
                aGlucoseRecord.hemoglobinLevel = glLevel;
                aGlucoseRecord.adag = adag;
                aGlucoseRecord.dcct = dcct;
                listPostMealGlucose.add(aGlucoseRecord);
            }
            break;
        }
        ConvenienceHelpers.finishCursor(cursor, new StringBuilder(), "", "Records", database);
        return listPostMealGlucose;
    }

    //Listing Glucose Records significant to Post-meal Glucose By Time Range
    public ArrayList<GlucoseReading> getPostMealGlucoseByTimeRange(String startTime, String endTime) {
        ArrayList<GlucoseReading> listPostMealGlucose = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        String sql1 = "SELECT MAX(glucosereading) as maxreading, "
                + "ketonelevel, hemoglobinlevel, adag, dcct"
                + " FROM blood_glucose"
                + " WHERE currentstatus='Post-meal' AND "
                + "time BETWEEN ? AND ?;";
        Cursor cursor = database.rawQuery(sql1, new String[]{String.valueOf(startTime), String.valueOf(endTime)});
        String maxreading, kLevel, glLevel, adag, dcct;

        while (cursor.moveToFirst()) {
            maxreading = (cursor.getString(cursor.getColumnIndex("maxreading")));
            kLevel = (cursor.getString(cursor.getColumnIndex("ketonelevel")));
            glLevel = (cursor.getString(cursor.getColumnIndex("hemoglobinlevel")));
            adag = (cursor.getString(cursor.getColumnIndex("adag")));
            dcct = (cursor.getString(cursor.getColumnIndex("dcct")));
            if (maxreading != null) {
                GlucoseReading aGlucoseRecord = new GlucoseReading();
                aGlucoseRecord.glucoseReading = maxreading;
                aGlucoseRecord.ketoneLevel = kLevel;
                aGlucoseRecord.hemoglobinLevel = glLevel;
                aGlucoseRecord.adag = adag;
                aGlucoseRecord.dcct = dcct;
                listPostMealGlucose.add(aGlucoseRecord);
            }
            break;
        }
        ConvenienceHelpers.finishCursor(cursor, new StringBuilder(), "", "Records", database);
        return listPostMealGlucose;
    }

    //Listing Oxygen Pao2 Statistics
    public ArrayList<String> getOxygenPao2Stats(String date1, String date2, String startTime, String endTime) {
        ArrayList<String> arranged = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        // Rows are filtered by both a date range and a time range, each inclusive.
        String sql = "SELECT MIN(CAST(pao2 AS INTEGER)) as minpao2, MAX(CAST(pao2 AS INTEGER)) as maxpao2, "
                + "SUM(pao2) as sumpao2 FROM oxygen"
                + " WHERE date BETWEEN ? AND ?"
                + " AND time BETWEEN ? AND ?;";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(date1), String.valueOf(date2),
                String.valueOf(startTime), String.valueOf(endTime)});
        String minpao2, maxpao2;
        String sumpao2;
        Cursor c;

        while (cursor.moveToFirst()) {
            minpao2 = (cursor.getString(cursor.getColumnIndex("minpao2")));
            maxpao2 = (cursor.getString(cursor.getColumnIndex("maxpao2")));
            sumpao2 = (cursor.getString(cursor.getColumnIndex("sumpao2")));
            // A null minimum means no oxygen row fell in both ranges, and nothing is added.
            if (minpao2 != null) {
                c = database.query(
                        "oxygen",
                        null, null, null, null, null, null);
                ConvenienceHelpers.addStatistics(sumpao2, c.getCount(), arranged, minpao2, maxpao2, c);
            }
            break;
        }
        ConvenienceHelpers.finishCursor(cursor, new StringBuilder(), "", "Records", database);
        return arranged;
    }

    //Listing Oxygen SpO2 Statistics
    public ArrayList<String> getOxygenSpo2Stats() {
        ArrayList<String> arranged = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        // This covers the whole oxygen table. With an empty table, the single aggregate row is all
        // NULL and the list stays empty.
        String sql = "SELECT MIN(CAST(spo2 AS INTEGER)) as minspo2, MAX(CAST(spo2 AS INTEGER)) as maxspo2, SUM(spo2) as sumspo2 FROM oxygen";
        Cursor cursor = database.rawQuery(sql, null);
        String minspo2, maxspo2;
        String sumspo2;
        Cursor c;

        while (cursor.moveToFirst()) {
            minspo2 = (cursor.getString(cursor.getColumnIndex("minspo2")));
            maxspo2 = (cursor.getString(cursor.getColumnIndex("maxspo2")));
            sumspo2 = (cursor.getString(cursor.getColumnIndex("sumspo2")));
            // A null minimum here can only mean the table has no rows with an SpO2 value.
            if (minspo2 != null) {
                c = database.query(
                        "oxygen",
                        null, null, null, null, null, null);
                ConvenienceHelpers.addStatistics(sumspo2, c.getCount(), arranged, minspo2, maxspo2, c);
            }
            break;
        }
        ConvenienceHelpers.finishCursor(cursor, new StringBuilder(), "", "Records", database);
        return arranged;
    }

// Query methods that read heart rate, blood glucose, oxygen and blood pressure statistics
// for a given date or time range.

    public ArrayList<String> getFemaleExcellentPercentByDate(String date) {
        ArrayList<String> females = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT * FROM ", "heart_rate", " WHERE ", "result", "='EXCELLENT' AND ");
        SqlQueryUtils.appendCondition(sqlBuilder, "gender", "='Female' AND ", "date", "='");
        Cursor CR = SqlQueryUtils.executeQuery(sqlBuilder, date, "';", db, null);

        StringBuilder sql = SqlQueryUtils.startQuery("SELECT * FROM ", "heart_rate", " WHERE ", "gender", "='Female' AND ");
        Cursor CR1 = db.rawQuery(SqlQueryUtils.buildQuery(sql, "date", "='", date, "';"), null);

        float female_count = CR1.getCount();
        float excellent_female_count = CR.getCount();

        StringBuilder strings = new StringBuilder();
        String i = "";
        SqlQueryUtils.collectRecords(CR, strings, i, females);

        if (female_count > 0 && excellent_female_count > 0) {
            float female_EX = (excellent_female_count * 100) / female_count;
            DecimalFormat df = new DecimalFormat("0.00");
            StringBuilder percentage = new StringBuilder();
            females.add(SqlQueryUtils.formatPercent(df, female_EX, percentage, i));
        }

        SqlQueryUtils.closeCursors(CR, CR1, db);

        return females;
    }

    public ArrayList<HeartRateRecord> getFemaleHeartRecords() {
        String gender = "Female";
        String[] args = {gender};
        ArrayList<HeartRateRecord> records = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor CR = db.query("heart_rate", null, "gender=?", args, null, null, null);

        while (CR.moveToNext()) {
            String id = CR.getString(CR.getColumnIndex("id"));
            String date = CR.getString(CR.getColumnIndex("date"));
            String time = CR.getString(CR.getColumnIndex("time"));
            String heartRate = CR.getString(CR.getColumnIndex("heart_rate"));
            String age = CR.getString(CR.getColumnIndex("age"));
            String gender2 = CR.getString(CR.getColumnIndex("gender"));
            String currentStatus = CR.getString(CR.getColumnIndex("currentstatus"));
            String color = CR.getString(CR.getColumnIndex("color"));
            String result = CR.getString(CR.getColumnIndex("result"));
            String range = CR.getString(CR.getColumnIndex("range"));
            String notes = CR.getString(CR.getColumnIndex("notes"));
            HeartRateRecord rec = new HeartRateRecord(id, date, time, heartRate, age, gender2, currentStatus, color,
                    result, range, notes);
            records.add(rec);
        }

        StringBuilder strings = new StringBuilder();
        String i = "";
        SqlQueryUtils.closeWithLog(CR, strings, i, "HRF Records", db);

        return records;
    }

    public ArrayList<GlucoseReading> getPostMealGlucose(String date, String start_time, String end_time) {
        ArrayList<GlucoseReading> glucoses = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT MAX(", "glucosereading", ") as maxreading, ketonelevel, hemoglobinlevel, adag, dcct FROM ", "blood_glucose", " WHERE ");
        SqlQueryUtils.appendCondition(sqlBuilder, "currentstatus", "='Post-meal' AND ", "date", "='");
        SqlQueryUtils.appendCondition(sqlBuilder, date, "' AND ", "time", " BETWEEN '");
        String sql = SqlQueryUtils.buildQuery(sqlBuilder, start_time, "' AND '", end_time, "';");


        Cursor c = db.rawQuery(sql,null);

        if(c.moveToFirst()){
            String maxreading = c.getString(c.getColumnIndex("maxreading"));
            String ket = c.getString(c.getColumnIndex("ketonelevel"));
            String hem = c.getString(c.getColumnIndex("hemoglobinlevel"));
            String ada = c.getString(c.getColumnIndex("adag"));
            String dc = c.getString(c.getColumnIndex("dcct"));

            if(maxreading!=null){
                GlucoseReading glucose = new GlucoseReading();
                glucose.glucoseReading = maxreading;
                glucose.ketoneLevel = ket;
                glucose.hemoglobinLevel = hem;
                glucose.adag = ada;
                glucose.dcct = dc;

                glucoses.add(glucose);
            }

        }

        StringBuilder strings = new StringBuilder();
        String i = "";
        SqlQueryUtils.closeWithLog(c, strings, i, "Records", db);


        return glucoses;
    }

    public ArrayList<String> getChildInLoveHeartRateStats() {
        ArrayList<String> status = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        SqlQueryUtils.appendCondition(sqlBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        String sql = SqlQueryUtils.buildQuery(sqlBuilder, "currentstatus", "='In Love' AND ", "gender", "='Child';");

        Cursor c = db.rawQuery(sql,null);

        if(c.moveToFirst()){
            String minhr = c.getString(c.getColumnIndex("minhr"));
            String maxhr = c.getString(c.getColumnIndex("maxhr"));
            String sumhr = c.getString(c.getColumnIndex("sumhr"));

            if(minhr!=null){
                String gender = "Child";
                String[] args = {gender};
                Cursor c2 = db.query("heart_rate", null, "gender=?", args, null, null, null);
                SqlQueryUtils.addHeartRateStats(sumhr, c2.getCount(), status, minhr, maxhr, c2);
            }
        }

        c.close();
        db.close();

        return status;
    }

    public ArrayList<String> getFearfulFemaleHeartRateStatsByTime(String start, String end) {
        ArrayList<String> status = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        SqlQueryUtils.appendCondition(sqlBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        SqlQueryUtils.appendCondition(sqlBuilder, "currentstatus", "='Fearful' AND ", "gender", "='Female' AND ");
        SqlQueryUtils.appendCondition(sqlBuilder, "time", " BETWEEN '", start, "' AND '");

        Cursor c = SqlQueryUtils.executeQuery(sqlBuilder, end, "';", db, null);

        if(c.moveToFirst()){
            String minhr = c.getString(c.getColumnIndex("minhr"));
            String maxhr = c.getString(c.getColumnIndex("maxhr"));
            String sumhr = c.getString(c.getColumnIndex("sumhr"));

            if(minhr!=null){
                String gender = "Female";
                String[] args = {gender};
                Cursor c2 = db.query("heart_rate", null, "gender=?", args, null, null, null);
                SqlQueryUtils.addHeartRateStats(sumhr, c2.getCount(), status, minhr, maxhr, c2);
            }
        }

        c.close();
        db.close();

        return status;
    }

    public ArrayList<String> getBeforeExerciseMaleHeartRateStats(String start_date, String end_date, String start_time, String end_time) {
        ArrayList<String> status = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        SqlQueryUtils.appendCondition(sqlBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        SqlQueryUtils.appendCondition(sqlBuilder, "currentstatus", "='Before Exercise' AND ", "gender", "='Male' AND ");
        SqlQueryUtils.appendCondition(sqlBuilder, "date", " BETWEEN '", start_date, "' AND '");
        SqlQueryUtils.appendCondition(sqlBuilder, end_date, "' AND ", "time", " BETWEEN '");
        String sql = SqlQueryUtils.buildQuery(sqlBuilder, start_time, "' AND '", end_time, "';");

        Cursor c = db.rawQuery(sql,null);

        if(c.moveToFirst()){
            String minhr = c.getString(c.getColumnIndex("minhr"));
            String maxhr = c.getString(c.getColumnIndex("maxhr"));
            String sumhr = c.getString(c.getColumnIndex("sumhr"));

            if(minhr!=null){
                String gender = "Male";
                String[] args = {gender};
                Cursor c2 = db.query("heart_rate", null, "gender=?", args, null, null, null);
                SqlQueryUtils.addHeartRateStats(sumhr, c2.getCount(), status, minhr, maxhr, c2);
            }
        }

        c.close();
        db.close();

        return status;
    }

    public ArrayList<String> getOxygenStatsByDate2(String start_date) {
        ArrayList<String> status = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT MIN(", "CAST(spo2 AS INTEGER)", ") as minspo2, MAX(", "CAST(spo2 AS INTEGER)", ") as maxspo2, SUM(");
        SqlQueryUtils.appendCondition(sqlBuilder, "spo2", ") as sumspo2 FROM ", "oxygen", " WHERE ");
        String sql = SqlQueryUtils.buildQuery(sqlBuilder, "date", "='", start_date, "';");

        Cursor c = db.rawQuery(sql,null);

        if(c.moveToFirst()){
            String minspo2 = c.getString(c.getColumnIndex("minspo2"));
            String maxspo2 = c.getString(c.getColumnIndex("maxspo2"));
            String sumspo2 = c.getString(c.getColumnIndex("sumspo2"));


            if(minspo2!=null){
                Cursor c2 = db.query("oxygen", null, null, null, null, null, null);
                SqlQueryUtils.addHeartRateStats(sumspo2, c2.getCount(), status, minspo2, maxspo2, c2);
            }


        }
        StringBuilder strings = new StringBuilder();
        String i = "";
        SqlQueryUtils.closeWithLog(c, strings, i, "Records", db);

        return status;
    }

    public ArrayList<String> getNormalBloodPressurePercent(String start_date, String start_time, String end_time) {

        ArrayList<String> details = new ArrayList<>();
        StringBuilder strings = new StringBuilder();
        String dether = "";
        SQLiteDatabase db = getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT * FROM ", "blood_pressure", " WHERE ", "result", "='NORMAL' AND ");
        SqlQueryUtils.appendCondition(sqlBuilder, "date", "='", start_date, "' AND ");
        SqlQueryUtils.appendCondition(sqlBuilder, "time", " BETWEEN '", start_time, "' AND '");
        Cursor CR = SqlQueryUtils.executeQuery(sqlBuilder, end_time, "';", db, null);

        StringBuilder sql = SqlQueryUtils.startQuery("SELECT * FROM ", "blood_pressure", " WHERE ", "date", "='");
        SqlQueryUtils.appendCondition(sql, start_date, "' AND ", "time", " BETWEEN '");
        Cursor CR1 = db.rawQuery(SqlQueryUtils.buildQuery(sql, start_time, "' AND '", end_time, "';"), null);

        float female_count = CR1.getCount();
        float excellent_female_count = CR.getCount();

        SqlQueryUtils.collectRecords(CR, strings, dether, details);

        if (female_count > 0 && excellent_female_count > 0) {
            float female_EX = (excellent_female_count * 100) / female_count;
            DecimalFormat df = new DecimalFormat("0.00");
            StringBuilder percentage = new StringBuilder();
            details.add(SqlQueryUtils.formatPercent(df, female_EX, percentage, dether));
        }

        SqlQueryUtils.closeCursors(CR, CR1, db);

        return details;
    }

    public int countMaleRecordDates() {

        SQLiteDatabase db = this.getReadableDatabase();

        String sql = "SELECT DISTINCT date FROM heart_rate WHERE gender='Male';";

        Cursor CR = db.rawQuery(sql,null);

        int dates = CR.getCount();

        CR.close();

        return dates;
    }

    public ArrayList<String> getMaleAboveAveragePercent(String start_date, String end_date, String start_time, String end_time) {
        ArrayList<String> aboveaverage = new ArrayList<>();
        StringBuilder strings = new StringBuilder();
        String str = "";
        SQLiteDatabase db = getReadableDatabase();
        StringBuilder rawQuery = SqlQueryUtils.startQuery("SELECT * FROM ", "heart_rate", " WHERE ", "result", "='ABOVE AVERAGE' AND ");
        SqlQueryUtils.appendCondition(rawQuery, "gender", "='Male' AND ", "date", " BETWEEN '");
        SqlQueryUtils.appendCondition(rawQuery, start_date, "' AND '", end_date, "' AND ");
        SqlQueryUtils.appendCondition(rawQuery, "time", " BETWEEN '", start_time, "' AND '");
        Cursor CR = SqlQueryUtils.executeQuery(rawQuery, end_time, "';", db, null);

        StringBuilder sql = SqlQueryUtils.startQuery("SELECT * FROM ", "heart_rate", " WHERE ", "gender", "='Male' AND ");
        SqlQueryUtils.appendCondition(sql, "date", " BETWEEN '", start_date, "' AND '");
        SqlQueryUtils.appendCondition(sql, end_date, "' AND ", "time", " BETWEEN '");
        Cursor CR1 = db.rawQuery(SqlQueryUtils.buildQuery(sql, start_time, "' AND '", end_time, "';"), null);

        float female_count = CR1.getCount();
        float excellent_female_count = CR.getCount();

        SqlQueryUtils.collectRecords(CR, strings, str, aboveaverage);

        if (female_count > 0 && excellent_female_count > 0) {
            float female_EX = (excellent_female_count * 100) / female_count;
            DecimalFormat df = new DecimalFormat("0.00");
            StringBuilder percentage = new StringBuilder();
            aboveaverage.add(SqlQueryUtils.formatPercent(df, female_EX, percentage, str));
        }

        SqlQueryUtils.closeCursors(CR, CR1, db);

        return aboveaverage;
    }

    public ArrayList<String> getFemaleExcellentPercentByTime(String start_time, String end_time) {
        ArrayList<String> females = new ArrayList<>();
        StringBuilder strings = new StringBuilder();
        String i = "";
        SQLiteDatabase db = getReadableDatabase();
        StringBuilder sql1Builder = SqlQueryUtils.startQuery("SELECT * FROM ", "heart_rate", " WHERE ", "result", "='EXCELLENT' AND ");
        SqlQueryUtils.appendCondition(sql1Builder, "gender", "='Female' AND ", "time", " BETWEEN '");
        String sql1 = SqlQueryUtils.buildQuery(sql1Builder, start_time, "' AND '", end_time, "';");
        Cursor CR = db.rawQuery(sql1, null);

        StringBuilder sql2Builder = SqlQueryUtils.startQuery("SELECT * FROM ", "heart_rate", " WHERE ", "gender", "='Female' AND ");
        SqlQueryUtils.appendCondition(sql2Builder, "time", " BETWEEN '", start_time, "' AND '");
        Cursor CR1 = SqlQueryUtils.executeQuery(sql2Builder, end_time, "';", db, null);

        float female_count = CR1.getCount();
        float excellent_female_count = CR.getCount();

        SqlQueryUtils.collectRecords(CR, strings, i, females);

        if (female_count > 0 && excellent_female_count > 0) {
            float female_EX = (excellent_female_count * 100) / female_count;
            DecimalFormat df = new DecimalFormat("0.00");
            StringBuilder percentage = new StringBuilder();
            females.add(SqlQueryUtils.formatPercent(df, female_EX, percentage, i));
        }

        SqlQueryUtils.closeCursors(CR, CR1, db);

        return females;
    }

    public ArrayList<HeartRateRecord> getFemaleHeartRecordsByDate(String date){
        ArrayList<HeartRateRecord> records = new ArrayList<HeartRateRecord>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT * FROM ", "heart_rate", " WHERE ", "gender", "='Female' AND ");
        String sql = SqlQueryUtils.buildQuery(sqlBuilder, "date", "='", date, "';");
        Cursor CR = db.rawQuery(sql,null);
        while(CR.moveToNext()){
            String id = CR.getString(CR.getColumnIndex("id"));
            String dat = CR.getString(CR.getColumnIndex("date"));
            String time = CR.getString(CR.getColumnIndex("time"));
            String hr = CR.getString(CR.getColumnIndex("heart_rate"));
            String age = CR.getString(CR.getColumnIndex("age"));
            String gender = CR.getString(CR.getColumnIndex("gender"));
            String cs = CR.getString(CR.getColumnIndex("currentstatus"));
            String color = CR.getString(CR.getColumnIndex("color"));
            String res = CR.getString(CR.getColumnIndex("result"));
            String range = CR.getString(CR.getColumnIndex("range"));
            String notes = CR.getString(CR.getColumnIndex("notes"));
            HeartRateRecord rec = new HeartRateRecord(id,dat,time,hr,age,gender,cs,color,res,range,notes);
            records.add(rec);
        }

        StringBuilder strings = new StringBuilder();
        String i = "";
        SqlQueryUtils.closeWithLog(CR, strings, i, "HRF Records", db);

        return records;
    }

    public ArrayList<GlucoseReading> getPostMealGlucoseInRange(String start_date,String end_date, String start_time, String end_time) {
        ArrayList<GlucoseReading> glucoses = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT MAX(", "glucosereading", ") as maxreading, ketonelevel, hemoglobinlevel, adag, dcct FROM ", "blood_glucose", " WHERE ");
        SqlQueryUtils.appendCondition(sqlBuilder, "currentstatus", "='Post-meal' AND ", "date", " BETWEEN '");
        SqlQueryUtils.appendCondition(sqlBuilder, start_date, "' AND '", end_date, "' AND ");
        SqlQueryUtils.appendCondition(sqlBuilder, "time", " BETWEEN '", start_time, "' AND '");
        Cursor c = SqlQueryUtils.executeQuery(sqlBuilder, end_time, "';", db, null);


        if(c.moveToFirst()){
            String maxreading = c.getString(c.getColumnIndex("maxreading"));
            String ket = c.getString(c.getColumnIndex("ketonelevel"));
            String hem = c.getString(c.getColumnIndex("hemoglobinlevel"));
            String ada = c.getString(c.getColumnIndex("adag"));
            String dc = c.getString(c.getColumnIndex("dcct"));

            if(maxreading!=null){
                GlucoseReading glucose = new GlucoseReading();
                glucose.glucoseReading = maxreading;
                glucose.ketoneLevel = ket;
                glucose.hemoglobinLevel = hem;
                glucose.adag = ada;
                glucose.dcct = dc;

                glucoses.add(glucose);
            }

        }

        StringBuilder strings = new StringBuilder();
        String i = "";
        SqlQueryUtils.closeWithLog(c, strings, i, "Records", db);

        return glucoses;
    }

    public ArrayList<String> getChildInLoveHeartRateStatsByDate(String date) {
        ArrayList<String> status = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        SqlQueryUtils.appendCondition(sqlBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        SqlQueryUtils.appendCondition(sqlBuilder, "currentstatus", "='In Love' AND ", "gender", "='Child' AND ");
        String sql = SqlQueryUtils.buildQuery(sqlBuilder, "date", "='", date, "';");

        Cursor c = db.rawQuery(sql,null);

        if(c.moveToFirst()){
            String minhr = c.getString(c.getColumnIndex("minhr"));
            String maxhr = c.getString(c.getColumnIndex("maxhr"));
            String sumhr = c.getString(c.getColumnIndex("sumhr"));

            if(minhr!=null){
                String gender = "Child";
                String[] args = {gender};
                Cursor c2 = db.query("heart_rate", null, "gender=?", args, null, null, null);
                SqlQueryUtils.addHeartRateStats(sumhr, c2.getCount(), status, minhr, maxhr, c2);
            }


        }

        c.close();
        db.close();

        return status;
    }

    public ArrayList<String> getFearfulFemaleHeartRateStatsByDateTime(String date, String start, String end) {
        ArrayList<String> status = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        SqlQueryUtils.appendCondition(sqlBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        SqlQueryUtils.appendCondition(sqlBuilder, "currentstatus", "='Fearful' AND ", "gender", "='Female' AND ");
        SqlQueryUtils.appendCondition(sqlBuilder, "date", "='", date, "' AND ");
        SqlQueryUtils.appendCondition(sqlBuilder, "time", " BETWEEN '", start, "' AND '");

        Cursor c = SqlQueryUtils.executeQuery(sqlBuilder, end, "';", db, null);

        if(c.moveToFirst()){
            String minhr = c.getString(c.getColumnIndex("minhr"));
            String maxhr = c.getString(c.getColumnIndex("maxhr"));
            String sumhr = c.getString(c.getColumnIndex("sumhr"));

            if(minhr!=null){
                String gender = "Female";
                String[] args = {gender};
                Cursor c2 = db.query("heart_rate", null, "gender=?", args, null, null, null);
                SqlQueryUtils.addHeartRateStats(sumhr, c2.getCount(), status, minhr, maxhr, c2);

            }


        }

        c.close();
        db.close();

        return status;
    }

    public ArrayList<String> getFearfulMaleHeartRateStats() {
        ArrayList<String> status = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        SqlQueryUtils.appendCondition(sqlBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        String sql = SqlQueryUtils.buildQuery(sqlBuilder, "currentstatus", "='Fearful' AND ", "gender", "='Male';");

        Cursor c = db.rawQuery(sql,null);

        if(c.moveToFirst()){
            String minhr = c.getString(c.getColumnIndex("minhr"));
            String maxhr = c.getString(c.getColumnIndex("maxhr"));
            String sumhr = c.getString(c.getColumnIndex("sumhr"));

            if(minhr!=null){
                String gender = "Male";
                String[] args = {gender};
                Cursor c2 = db.query("heart_rate", null, "gender=?", args, null, null, null);
                SqlQueryUtils.addHeartRateStats(sumhr, c2.getCount(), status, minhr, maxhr, c2);

            }


        }

        c.close();
        db.close();

        return status;
    }

    public ArrayList<String> getOxygenStatsByTime(String start_time, String end_time) {
        ArrayList<String> status = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT MIN(", "CAST(spo2 AS INTEGER)", ") as minspo2, MAX(", "CAST(spo2 AS INTEGER)", ") as maxspo2, SUM(");
        SqlQueryUtils.appendCondition(sqlBuilder, "spo2", ") as sumspo2 FROM ", "oxygen", " WHERE ");
        SqlQueryUtils.appendCondition(sqlBuilder, "time", " BETWEEN '", start_time, "' AND '");

        Cursor c = SqlQueryUtils.executeQuery(sqlBuilder, end_time, "';", db, null);

        if(c.moveToFirst()){
            String minspo2 = c.getString(c.getColumnIndex("minspo2"));
            String maxspo2 = c.getString(c.getColumnIndex("maxspo2"));
            String sumspo2 = c.getString(c.getColumnIndex("sumspo2"));


            if(minspo2!=null){
                Cursor c2 = db.query("oxygen", null, null, null, null, null, null);
                SqlQueryUtils.addHeartRateStats(sumspo2, c2.getCount(), status, minspo2, maxspo2, c2);
            }


        }
        StringBuilder strings = new StringBuilder();
        String i = "";
        SqlQueryUtils.closeWithLog(c, strings, i, "Records", db);

        return status;
    }

    public ArrayList<String> getNormalBloodPressurePercentInRange(String start_date, String end_date, String start_time, String end_time) {
        ArrayList<String> females = new ArrayList<>();
        StringBuilder strings = new StringBuilder();
        String i = "";
        SQLiteDatabase db = getReadableDatabase();
        StringBuilder sql1Builder = SqlQueryUtils.startQuery("SELECT * FROM ", "blood_pressure", " WHERE ", "result", "='NORMAL' AND ");
        SqlQueryUtils.appendCondition(sql1Builder, "date", " BETWEEN '", start_date, "' AND '");
        SqlQueryUtils.appendCondition(sql1Builder, end_date, "' AND ", "time", " BETWEEN '");
        String sql1 = SqlQueryUtils.buildQuery(sql1Builder, start_time, "' AND '", end_time, "';");
        Cursor CR = db.rawQuery(sql1, null);

        StringBuilder sql2Builder = SqlQueryUtils.startQuery("SELECT * FROM ", "blood_pressure", " WHERE ", "date", " BETWEEN '");
        SqlQueryUtils.appendCondition(sql2Builder, start_date, "' AND '", end_date, "' AND ");
        SqlQueryUtils.appendCondition(sql2Builder, "time", " BETWEEN '", start_time, "' AND '");
        Cursor CR1 = SqlQueryUtils.executeQuery(sql2Builder, end_time, "';", db, null);

        float female_count = CR1.getCount();
        float excellent_female_count = CR.getCount();

        SqlQueryUtils.collectRecords(CR, strings, i, females);

        if (female_count > 0 && excellent_female_count > 0) {
            float female_EX = (excellent_female_count * 100) / female_count;
            DecimalFormat df = new DecimalFormat("0.00");
            StringBuilder percentage = new StringBuilder();
            females.add(SqlQueryUtils.formatPercent(df, female_EX, percentage, i));
        }

        SqlQueryUtils.closeCursors(CR, CR1, db);

        return females;
    }


// Database helper for the health records. It holds queries that count and summarise heart rate,
// glucose, oxygen and body temperature records, and the code that creates and upgrades the tables.

    // Returns summary statistics of the SpO2 readings taken on a date within a time span
    public ArrayList<String> getSpo2Stats(String dateO, String time1, String time2) {
        ArrayList<String> recordsStat = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sqlCommandBuilder = new StringBuilder();
        // date and time are TEXT columns, so = and BETWEEN compare strings and BETWEEN includes
        // both ends. The span runs in calendar order only when the stored values share one
        // zero-padded, largest-unit-first format.
        sqlCommandBuilder
                .append("SELECT MIN(")
                .append("CAST(spo2 AS INTEGER)")
                .append(") as minspo2, ")
                .append("MAX(")
                .append("CAST(spo2 AS INTEGER)")
                .append(") as maxspo2, ")
                .append("SUM(")
                .append("spo2")
                .append(") as sumspo2 ")
                .append("FROM ")
                .append("oxygen")
                .append(" WHERE ")
                .append("date")
                .append("=?")
                .append(" AND ")
                .append("time")
                .append(" BETWEEN ?")
                .append(" AND ?")
                .append(";");

        String sql  = sqlCommandBuilder.toString();
        // String.valueOf turns a null argument into the text "null", which binds as a literal and
        // matches no row instead of making rawQuery throw.
        Cursor cursor = db.rawQuery(sql, new String[] {String.valueOf(dateO), String.valueOf(time1),
                String.valueOf(time2)});

        if(cursor.moveToFirst()){
            // These names must match the aliases in the SQL above; for a name it does not find,
            // getColumnIndex returns -1.
            String minspo2 = cursor.getString( cursor.getColumnIndex("minspo2") );
            String maxspo2 = cursor.getString( cursor.getColumnIndex("maxspo2") );
            String sumspo2 = cursor.getString( cursor.getColumnIndex("sumspo2") );
            // The aggregate query always yields one row, and MIN is null exactly when no record
            // matched. In that case the statistics are skipped and the list comes back empty.
            if ( minspo2 != null ) {
                Cursor allrecords = db.query("oxygen", null, null, null, null, null, null);
                int spo2Records = allrecords.getCount();
                DbUtils.computeStatistics( sumspo2, spo2Records, recordsStat, minspo2, maxspo2, allrecords );
            }
        }
        // The aggregate cursor opened above is handed to this helper along with the database.
        DbUtils.closeCursors( cursor, new StringBuilder(), "", "Records", db );
        return recordsStat;
    }

    public int countOxygenDates() {
        // This counts distinct date values, not rows: three readings on one day and one reading on
        // another give 2.
        String sql = "SELECT DISTINCT " +
                "date" +
                " FROM " +
                "oxygen";

        Cursor cursor = getReadableDatabase().rawQuery(sql, null);
        int countExcellentBetween = cursor.getCount();
        cursor.close();

        return countExcellentBetween;
    }

    // Returns back all heart rate records of male users
    public ArrayList<HeartRateRecord> getMaleHeartRateRecords () {
        String gender = "Male";
        ArrayList<HeartRateRecord> recordsList = new ArrayList<>();

        // The match on "Male" is exact and case-sensitive under SQLite's default collation, so
        // "male" rows are not returned.
        String selection = "gender" + "=?";
        String[] selectionArge = {gender};

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query("heart_rate", null,
                selection, selectionArge, null, null, null);

        String id, date, time, heartRate, age, gender1, currentStatus, color, result, range, notes;

        // Each row becomes one record, with every column read as a string; no matching row leaves
        // the list empty.
        while ( cursor.moveToNext() ) {
            id = cursor.getString( cursor.getColumnIndex("id") );
            date = cursor.getString( cursor.getColumnIndex("date") );
            time = cursor.getString( cursor.getColumnIndex("time") );
            heartRate = cursor.getString( cursor.getColumnIndex("heart_rate") );
            age = cursor.getString( cursor.getColumnIndex("age") );
            gender1 = cursor.getString( cursor.getColumnIndex("gender") );
            currentStatus = cursor.getString( cursor.getColumnIndex("currentstatus") );
            color = cursor.getString( cursor.getColumnIndex("color") );
            result = cursor.getString( cursor.getColumnIndex("result") );
            range = cursor.getString( cursor.getColumnIndex("range") );
            notes = cursor.getString( cursor.getColumnIndex("notes") );

            HeartRateRecord rateRecord = new HeartRateRecord( id, date, time, heartRate, age, gender1, currentStatus, color, result, range, notes );
            recordsList.add(rateRecord);
        }
        String tag = "HRM Records";
        DbUtils.closeCursors( cursor, new StringBuilder(), "", tag, db );

        return recordsList;
    }


    // Returns the maximum measured pre-meal glucose
    public ArrayList<GlucoseReading> getLatestPreMealGlucose() {
        // Holds at most one reading, built from the single aggregate row.
        ArrayList<GlucoseReading> glucoseRecords = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sqlCommandBuilder = new StringBuilder();
        // With MAX as the only aggregate, SQLite takes the bare columns ketonelevel,
        // hemoglobinlevel, adag and dcct from the row holding the maximum reading, so all returned
        // fields come from one record. Adding a second aggregate such as MIN would end that
        // pairing.
        sqlCommandBuilder
                .append("SELECT ")
                .append("MAX(").append("glucosereading").append(") as maxreading, ")
                .append("ketonelevel").append(", ")
                .append("hemoglobinlevel").append(", ")
                .append("adag").append(", ")
                .append("dcct")
                .append(" FROM ")
                .append("blood_glucose")
                .append(" WHERE ")
                .append("currentstatus").append("='").append("Pre-meal").append("';");

        String sql  = sqlCommandBuilder.toString();

        Cursor cursor = db.rawQuery(sql, null);

        if(cursor.moveToFirst()) {

            String maxReading = cursor.getString( cursor.getColumnIndex( "maxreading" ) );
            String ketoneLevel = cursor.getString( cursor.getColumnIndex( "ketonelevel" ) );
            String hemoglobinLevel = cursor.getString( cursor.getColumnIndex( "hemoglobinlevel" ) );
            String adag = cursor.getString( cursor.getColumnIndex( "adag" ) );
            String dcct = cursor.getString( cursor.getColumnIndex( "dcct" ) );

            // SQLite answers an aggregate query without GROUP BY with exactly one row even when no
            // record matches, so moveToFirst succeeds and an empty match shows up as a null
            // maximum. The list then stays empty, so callers get zero or one reading.
            if ( maxReading != null ) {
                GlucoseReading maxPreMealReading = new GlucoseReading();
                maxPreMealReading.glucoseReading = maxReading;
                maxPreMealReading.ketoneLevel = ketoneLevel;
                maxPreMealReading.hemoglobinLevel = hemoglobinLevel;
                maxPreMealReading.adag = adag;
                maxPreMealReading.dcct = dcct;
                glucoseRecords.add( maxPreMealReading );
            }
        }

        // The list reaches this point holding either nothing or the single maximum reading.
        DbUtils.closeCursors( cursor, new StringBuilder(), "", "Records", db );
        return glucoseRecords;
    }


    // Counts the distinct dates of male heart rate records on the given date
    public int countMaleRecordsOnDate(String date) {

        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sqlCommandBuilder = new StringBuilder();
        sqlCommandBuilder
                .append("SELECT DISTINCT ")
                .append("date")
                .append(" FROM ")
                .append("heart_rate")
                .append(" WHERE ")
                .append("gender").append("='Male' AND ")
                .append("date").append("=?;");

        String sql  = sqlCommandBuilder.toString();

        Cursor cursor = db.rawQuery(sql, new String[] {String.valueOf(date)});

        // Both filters are fixed, so DISTINCT leaves at most one row. The result is 1 if any male
        // record exists on the date and 0 otherwise.
        int maleRecords =cursor.getCount();

        cursor.close();

        return maleRecords;
    }


    // Creates all tables and adds the extra blood pressure columns
    @Override
    public void onCreate(SQLiteDatabase db) {

        // The CREATE TABLE statements do not depend on one another. Only the blood_pressure ALTER
        // statements at the end depend on order.
        StringBuilder reminderBuilder = new StringBuilder();
        reminderBuilder
                .append("CREATE TABLE ")
                .append("reminder")
                .append(" (")
                .append("id")
                .append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("date")
                .append(" TEXT,")
                .append("title")
                .append(" TEXT,")
                .append("time")
                .append(" TEXT,")
                .append("remindertext")
                .append(" TEXT,")
                .append("reminderreason")
                .append(" TEXT,")
                .append("reminddays")
                .append(" TEXT,")
                .append("onoff")
                .append(" TEXT);");
        String sqlCommand = reminderBuilder.toString();
        db.execSQL(sqlCommand);


        StringBuilder reminderMedcineBuilder = new StringBuilder();
        reminderMedcineBuilder
                .append("CREATE TABLE ")
                .append("medicine")
                .append(" (")
                .append("id")
                .append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("date")
                .append(" TEXT,")
                .append("time")
                .append(" TEXT,")
                .append("medicinename")
                .append(" TEXT,")
                .append("unitmeasure")
                .append(" TEXT,")
                .append("dosage")
                .append(" TEXT,")
                .append("timesday")
                .append(" TEXT,")
                .append("notes")
                .append(" TEXT);");
        sqlCommand = reminderMedcineBuilder.toString();
        db.execSQL(sqlCommand);

        StringBuilder medicineBuilder = new StringBuilder();
        medicineBuilder
                .append("CREATE TABLE ")
                .append("tbl_medicine")
                .append(" (")
                .append("id")
                .append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("medicinename")
                .append(" TEXT,")
                .append("medicineid")
                .append(" TEXT);");
        sqlCommand = medicineBuilder.toString();
        db.execSQL(sqlCommand);

        StringBuilder weightBuilder = new StringBuilder();
        weightBuilder
                .append("CREATE TABLE ")
                .append("weight")
                .append(" (")
                .append("id")
                .append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("weight")
                .append(" TEXT,")
                .append("date")
                .append(" TEXT,")
                .append("time")
                .append(" TEXT,")
                .append("notes")
                .append(" TEXT);");
        sqlCommand = weightBuilder.toString();
        db.execSQL(sqlCommand);

        StringBuilder bloodPressureBuilder = new StringBuilder();
        bloodPressureBuilder
                .append("CREATE TABLE ")
                .append("blood_pressure")
                .append(" (")
                .append("id")
                .append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("date")
                .append(" TEXT,")
                .append("time")
                .append(" TEXT,")
                .append("systolic")
                .append(" INTEGER,")
                .append("diastolic")
                .append(" INTEGER,")
                .append("pulserate")
                .append(" INTEGER,")
                .append("pulsepressure")
                .append(" INTEGER,")
                .append("meanarterialpressure")
                .append(" INTEGER,")
                .append("color")
                .append(" TEXT,")
                .append("result")
                .append(" TEXT,")
                .append("notes")
                .append(" TEXT);");

        sqlCommand = bloodPressureBuilder.toString();

        db.execSQL(sqlCommand);

        StringBuilder hrmBuilder = new StringBuilder();
        hrmBuilder
                .append("CREATE TABLE ")
                .append("heart_rate")
                .append(" (")
                .append("id")
                .append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("date")
                .append(" TEXT,")
                .append("time")
                .append(" TEXT,")
                .append("heart_rate")
                .append(" INTEGER,")
                .append("age")
                .append(" INTEGER,")
                .append("gender")
                .append(" TEXT,")
                .append("currentstatus")
                .append(" TEXT,")
                .append("color")
                .append(" TEXT,")
                .append("result")
                .append(" TEXT,")
                .append("range")
                .append(" TEXT,")
                .append("notes")
                .append(" TEXT);");

        sqlCommand = hrmBuilder.toString();

        db.execSQL(sqlCommand);

        StringBuilder bmiCalculateBuilder = new StringBuilder();
        bmiCalculateBuilder
                .append("CREATE TABLE ")
                .append("bmicalculate")
                .append(" (")
                .append("id")
                .append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("weight")
                .append(" TEXT,")
                .append("wunit")
                .append(" TEXT,")
                .append("height")
                .append(" TEXT,")
                .append("hunit")
                .append(" TEXT,")
                .append("age")
                .append(" TEXT,")
                .append("bmi")
                .append(" TEXT,")
                .append("bdate")
                .append(" TEXT);");

        sqlCommand = bmiCalculateBuilder.toString();

        db.execSQL(sqlCommand);

        StringBuilder bgBuilder = new StringBuilder();
        bgBuilder
                .append("CREATE TABLE ")
                .append("blood_glucose")
                .append(" (")
                .append("id").append( " INTEGER PRIMARY KEY AUTOINCREMENT," )
                .append("date").append(" TEXT,")
                .append("time").append(" TEXT,")
                .append("glucosereading").append(" INTEGER,")
                .append("currentstatus").append(" TEXT,")
                .append("ketonelevel").append(" TEXT,")
                .append("hemoglobinlevel").append(" TEXT,")
                .append("adag").append(" TEXT,")
                .append("dcct").append(" TEXT,")
                .append("color").append(" TEXT,")
                .append("result").append(" TEXT,")
                .append("notes").append(" TEXT);");

        sqlCommand = bgBuilder.toString();

        db.execSQL(sqlCommand);

        StringBuilder doctorBuilder = new StringBuilder();
        doctorBuilder
                .append("CREATE TABLE ")
                .append("doctor")
                .append(" (")
                .append("id").append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("name").append(" TEXT,")
                .append("qualification").append(" TEXT,")
                .append("hospitalname").append(" TEXT,")
                .append("address").append(" TEXT,")
                .append("email").append(" TEXT,")
                .append("officenumber").append(" TEXT,")
                .append("mobilenumber").append(" TEXT,")
                .append("age").append(" TEXT,")
                .append("gender").append(" TEXT,")
                .append("experience").append(" TEXT,")
                .append("specialization").append(" TEXT,")
                .append("availabledays").append(" TEXT);");

        sqlCommand = doctorBuilder.toString();

        db.execSQL(sqlCommand);

        StringBuilder temperatureBuilder = new StringBuilder();
        temperatureBuilder
                .append("CREATE TABLE ")
                .append("body_temperature")
                .append(" (")
                .append("id")
                .append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("date")
                .append(" TEXT,")
                .append("time")
                .append(" TEXT,")
                .append("btc")
                .append(" TEXT,")
                .append("btf")
                .append(" TEXT,")
                .append("color")
                .append(" TEXT,")
                .append("result")
                .append(" TEXT,")
                .append("notes")
                .append(" TEXT);");

        sqlCommand = temperatureBuilder.toString();

        db.execSQL(sqlCommand);

        StringBuilder spo2Builder = new StringBuilder();
        spo2Builder
                .append("CREATE TABLE ")
                .append("oxygen")
                .append(" (")
                .append("id")
                .append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("date")
                .append(" TEXT,")
                .append("time")
                .append(" TEXT,")
                .append("spo2")
                .append(" TEXT,")
                .append("pao2")
                .append(" TEXT,")
                .append("color")
                .append(" TEXT,")
                .append("result")
                .append(" TEXT,")
                .append("notes")
                .append(" TEXT);");

        sqlCommand = spo2Builder.toString();

        db.execSQL(sqlCommand);


        // These statements must run after blood_pressure is created. They give a fresh install the
        // same three extra columns that onUpgrade adds, and the defaults fill rows that do not set
        // them.
        String q = "ALTER TABLE "
                + "blood_pressure"
                + " ADD COLUMN "
                + "irregular_hb"
                + " string DEFAULT 'false';";
        db.execSQL(q);
        String queryAlter = "ALTER TABLE "
                + "blood_pressure"
                + " ADD COLUMN "
                + "cuff_location"
                + " string DEFAULT 'Left arm';";
        db.execSQL(queryAlter);

        q = "ALTER TABLE "
                + "blood_pressure"
                + " ADD COLUMN "
                + "body_position"
                + " string DEFAULT 'Seated';";
        db.execSQL(q);

    }

    /**
     * Runs the same steps for any pair of old and new versions. It adds the three blood_pressure
     * columns, then creates body_temperature and oxygen. All statements share one try block, so an
     * exception from one skips every statement after it. The exception is logged and not rethrown,
     * so opening the database still completes.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

        try{
            Log.e("SQLiteOpenHelper", "onUpgrade");
            Log.e("SQLiteDatabaseVersion", i + ":" + i1);
            // The column names, types and defaults here must stay identical to the ALTER
            // statements in onCreate, so that upgraded and freshly created databases end up with
            // the same blood_pressure layout.
            String q = "ALTER TABLE "
                    + "blood_pressure"
                    + " ADD COLUMN "
                    + "irregular_hb"
                    + " string DEFAULT 'false';";
            db.execSQL(q);

            String query = "ALTER TABLE "
                    + "blood_pressure"
                    + " ADD COLUMN "
                    + "cuff_location"
                    + " string DEFAULT 'Left arm';";
            db.execSQL(query);

            q = "ALTER TABLE "
                    + "blood_pressure"
                    + " ADD COLUMN "
                    + "body_position"
                    + " string DEFAULT 'Seated';";
            db.execSQL(q);

            // These layouts must match the body_temperature and oxygen tables built in onCreate; a
            // column change in one place needs the same change in the other.
            q = "CREATE TABLE body_temperature (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "date TEXT," +
                    "time TEXT," +
                    "btc TEXT," +
                    "btf TEXT," +
                    "color TEXT," +
                    "result TEXT," +
                    "notes TEXT);";
            db.execSQL(q);

            q = "CREATE TABLE oxygen (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "date TEXT," +
                    "time TEXT," +
                    "spo2 TEXT," +
                    "pao2 TEXT," +
                    "color TEXT," +
                    "result TEXT," +
                    "notes TEXT);";
            db.execSQL(q);
        }catch(Exception e){
            e.printStackTrace();
            Log.e("DatabaseException", e.getMessage());
        }
    }


    // Returns the number of female athlete records on a date and their percentage of all female
    // records on that date
    public ArrayList<String> getAthleteRatioOnDate(String date) {
        ArrayList<String> ratioOfUsersOnDate = new ArrayList<>();

        StringBuilder qAthlete = new StringBuilder();
        qAthlete
                .append("SELECT * FROM ")
                .append("heart_rate")
                .append(" WHERE ")
                .append("result").append("='").append("ATHLETE").append("' AND ")
                .append("gender").append("='").append("Female").append("' AND ")
                .append("date").append("=?;");
        String sqlAtlete = qAthlete.toString();

        StringBuilder qAll = new StringBuilder();
        qAll
                .append("SELECT * FROM ")
                .append("heart_rate")
                .append(" WHERE ")
                .append("gender").append("='").append("Female").append("' AND ")
                .append("date").append("=?;");
        String sqlAll = qAll.toString();

        SQLiteDatabase db = getReadableDatabase();

        Cursor cursor = db.rawQuery(sqlAtlete, new String[] {String.valueOf(date)});
        Cursor cursorAll = db.rawQuery(sqlAll, new String[] {String.valueOf(date)});

        // getCount returns an int; storing it as a float makes the percentage a float division.
        // With 3 athletes among 8 female records on the date, 3 * 100 / 8 = 37.5, formatted as
        // "37.50".
        float countAll = cursorAll.getCount();
        float countAthletes = cursor.getCount();

        // The count is stored as text so it can share the list with the formatted percentage.
        String value = "" + cursor.getCount();
        ratioOfUsersOnDate.add(value);

        // The count is always the first entry. The percentage is added as a second entry only when
        // both counts are positive, so the list has one element when nothing matches or no female
        // record exists.
        if (countAll > 0 && countAthletes > 0) {
            // A DecimalFormat built from a pattern uses the default locale's symbols, so the
            // separator may be a comma, as in "37,50".
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            ratioOfUsersOnDate.add( decimalFormat.format( countAthletes * 100.0F / countAll ) + "");
        }

        cursor.close();
        cursorAll.close();
        db.close();

        return ratioOfUsersOnDate;
    }


    // Returns the number of excellent female records within a date and time span and their
    // percentage of all female records within that span
    public ArrayList<String> getExcellentFemaleRatioBetween(String date1, String date2, String time1, String time2) {
        ArrayList<String> excellentFemaleRatios = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        // One array binds both queries below, so both must keep their placeholders in the order
        // date1, date2, time1, time2.
        String[] args = {String.valueOf(date1), String.valueOf(date2), String.valueOf(time1),
                String.valueOf(time2)};

        StringBuilder sqlCommandBuilderExcellentBetween = new StringBuilder();
        // Date and time are separate BETWEEN ranges, so the time window applies on every day of
        // the date span. Days 1 to 3 with 08:00 to 10:00 match the morning readings of each of
        // those days, not everything from day 1 at 08:00 to day 3 at 10:00.
        sqlCommandBuilderExcellentBetween
                .append("SELECT * FROM ")
                .append("heart_rate")
                .append(" WHERE ")
                .append("result").append("='").append("EXCELLENT").append("' AND ")
                .append("gender").append("='").append("Female").append("' AND ")
                .append("date").append(" BETWEEN ?").append(" AND ?").append(" AND ")
                .append("time").append(" BETWEEN ?").append(" AND ?").append(";");
        String sqlExcellentBetween  = sqlCommandBuilderExcellentBetween.toString();

        Cursor cursorExcellentBetween = db.rawQuery(sqlExcellentBetween, args);

        StringBuilder sqlCommandBuilderAll = new StringBuilder();
        sqlCommandBuilderAll
                .append("SELECT * FROM ")
                .append("heart_rate")
                .append(" WHERE ")
                .append("gender").append("='").append("Female").append("' AND ")
                .append("date").append(" BETWEEN ?").append(" AND ?").append(" AND ")
                .append("time").append(" BETWEEN ?").append(" AND ?").append(";");
        String sqlAll = sqlCommandBuilderAll.toString();

        Cursor cursorAll = db.rawQuery(sqlAll, args);

        // The same percentage rule applies as in the other ratio methods. With 2 excellent records
        // among 5, 2 * 100 / 5 = 40, formatted as "40.00".
        float countAll = cursorAll.getCount();
        float countExcellentBetween = cursorExcellentBetween.getCount();

        String value = "" + cursorExcellentBetween.getCount();
        excellentFemaleRatios.add(value);

        if (countAll > 0 && countExcellentBetween > 0) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            excellentFemaleRatios.add(decimalFormat.format(countExcellentBetween * 100.0F / countAll) + "");
        }

        cursorExcellentBetween.close();
        cursorAll.close();
        db.close();

        return excellentFemaleRatios;
    }


    // Returns the number of excellent female records on a date within a time span and their
    // percentage of all female records within that span
    public ArrayList<String> getExcellentFemaleRatioOnDateTime(String date1, String time1, String time2) {
        ArrayList<String> excellentFemaleRatios = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        // Bound in the order date1, time1, time2, matching the placeholders of both queries below.
        String[] args = {String.valueOf(date1), String.valueOf(time1), String.valueOf(time2)};

        StringBuilder sqlCommandBuilderExcellentBetween = new StringBuilder();
        // The date here is a single value and only the time is a span, so exactly one day's
        // readings between time1 and time2 count.
        sqlCommandBuilderExcellentBetween
                .append("SELECT * FROM ")
                .append("heart_rate")
                .append(" WHERE ")
                .append("result").append("='").append("EXCELLENT").append("' AND ")
                .append("gender").append("='").append("Female").append("' AND ")
                .append("date").append("=?").append(" AND ")
                .append("time").append(" BETWEEN ?").append(" AND ?").append(";");
        String sqlExcellentBetween  = sqlCommandBuilderExcellentBetween.toString();

        Cursor cursorExcellentBetween = db.rawQuery(sqlExcellentBetween, args);

        StringBuilder sqlCommandBuilderAll = new StringBuilder();
        sqlCommandBuilderAll
                .append("SELECT * FROM ")
                .append("heart_rate")
                .append(" WHERE ")
                .append("gender").append("='").append("Female").append("' AND ")
                .append("date").append("=?").append(" AND ")
                .append("time").append(" BETWEEN ?").append(" AND ?").append(";");
        String sqlAll = sqlCommandBuilderAll.toString();

        Cursor cursorAll  = db.rawQuery(sqlAll, args);

        float countAll = cursorAll.getCount();
        float countExcellentBetween = cursorExcellentBetween.getCount();

        String value = "" + cursorExcellentBetween.getCount();
        excellentFemaleRatios.add(value);

        if (countAll > 0 && countExcellentBetween > 0) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            excellentFemaleRatios.add(decimalFormat.format( countExcellentBetween * 100.0F / countAll ) + "");
        }

        cursorExcellentBetween.close();
        cursorAll.close();
        db.close();

        return excellentFemaleRatios;
    }


    // Returns the number of female athlete records and their percentage of all female records
    public ArrayList<String> getAthleteRatioReport () {
        ArrayList<String> ratios = new ArrayList<>();

        String selection = "result" + " =?  and " + "gender" + "=?";
        String[] selectionArge = {"ATHLETE", "Female"};

        SQLiteDatabase db = getReadableDatabase();

        // The numerator needs result "ATHLETE" and gender "Female". The denominator below takes
        // every female record, with no date limit.
        Cursor cursor1 = db.query("heart_rate",
                null,                   // It retrieves all columns
                selection, selectionArge, null, null, null);

        Cursor cursor2 = db.query("heart_rate", null,
                "gender" + "=?",
                new String[] {"Female"}, null, null, null);

        // Counts become floats so that 1 of 3 gives 33.333..., formatted as "33.33", rather than
        // an integer quotient.
        float all = cursor2.getCount();
        float atletas = cursor1.getCount();

        String value = "" + cursor1.getCount();
        ratios.add(value);

        if (all > 0 && atletas > 0) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            ratios.add( decimalFormat.format(atletas * 100.0F / all) + "");
        }

        cursor1.close();
        cursor2.close();
        db.close();

        return ratios;
    }



    // Returns the number of normal temperature records and their percentage of all temperature records
    public ArrayList<String> getNormalTemperatureRatio() {
        ArrayList<String> amounts = new ArrayList<>();

        String selection = "result" + " =? ";
        String[] selectionArge = {"NORMAL"};

        SQLiteDatabase db = getReadableDatabase();

        // Rows count as normal only when result equals "NORMAL" exactly. The denominator is every
        // body_temperature row.
        Cursor cursor1 = db.query("body_temperature", null,
                selection, selectionArge, null, null, null);

        Cursor cursor2 = db.query("body_temperature", null,
                null, null, null, null, null);

        // With no temperature rows at all, the percentage is left out and only "0" is returned.
        float all = cursor2.getCount();
        float atletas = cursor1.getCount();

        String value = "" + cursor1.getCount();
        amounts.add(value);

        if (all > 0 && atletas > 0) {
            DecimalFormat decimalFomat = new DecimalFormat("0.00");
            amounts.add(decimalFomat.format(atletas * 100.0F / all) + "");
        }

        cursor1.close();
        cursor2.close();
        db.close();

        return amounts;
    }


    // Returns interval statistics of the male heart rate records with fearful status on a date
    public ArrayList<String> getFearfulMaleHeartRateStats(String date1) {
        ArrayList<String> recordsStat = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sqlCommandBuilder = new StringBuilder();
        // The SUM is returned alongside MIN and MAX so the caller gets the total for further
        // statistics. All three come from the same single aggregate row.
        sqlCommandBuilder
                .append("SELECT MIN(")
                .append("heart_rate")
                .append(") as minhr, ")
                .append("MAX(")
                .append("heart_rate")
                .append(") as maxhr, ")
                .append("SUM(")
                .append("heart_rate")
                .append(") as sumhr ")
                .append("FROM ")
                .append("heart_rate")
                .append(" WHERE ")
                .append("currentstatus").append("='").append("Fearful").append("' AND ")
                .append("gender").append("='").append("Male").append("' AND ")
                .append("date").append("=?;");

        String sql  = sqlCommandBuilder.toString();
        Cursor cursor  = db.rawQuery(sql, new String[] {String.valueOf(date1)});

        if(cursor.moveToFirst()){

            String minhr = cursor.getString( cursor.getColumnIndex("minhr") );
            String maxhr = cursor.getString( cursor.getColumnIndex("maxhr") );
            String sumhr = cursor.getString( cursor.getColumnIndex("sumhr") );

            // The second query runs only when at least one fearful male record matched on the
            // date. It selects by gender alone.
            if ( minhr != null ) {
                String selection = "gender" + "=?";
                String[] selectionArge =  new String[] {"Male"};

                Cursor allrecords = db.query("heart_rate", null, selection, selectionArge,
                        null, null, null);
                int heartRateRecords = allrecords.getCount();
                DbUtils.computeStatistics( sumhr, heartRateRecords, recordsStat, minhr, maxhr, allrecords );
            }
        }
        cursor.close();
        db.close();
        return recordsStat;
    }


    // Returns interval statistics of the female heart rate records with fearful status
    // within a date and time span
    public ArrayList<String> getFearfulFemaleHeartRateStats(String date1, String date2,
                                                            String time1, String time2) {
        ArrayList<String> recordsStat = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sqlCommandBuilder = new StringBuilder();
        // Like the female ratio query, the time span applies separately on each day between date1
        // and date2.
        sqlCommandBuilder
                .append("SELECT MIN(")
                .append("heart_rate")
                .append(") as minhr, ")
                .append("MAX(").append("heart_rate").append(") as maxhr, ")
                .append("SUM(").append("heart_rate").append(") as sumhr ")
                .append("FROM ").append("heart_rate").append(" WHERE ")
                .append("currentstatus").append("='").append("Fearful").append("' AND ")
                .append("gender").append("='").append("Female").append("' AND ")
                .append("date").append(" BETWEEN ?").append(" AND ?").append(" AND ")
                .append("time").append(" BETWEEN ?").append(" AND ?").append(";");

        String sql  = sqlCommandBuilder.toString();
        // Bound in the order date1, date2, time1, time2, matching the placeholder order in the SQL
        // above.
        Cursor cursor  = db.rawQuery(sql, new String[] {String.valueOf(date1), String.valueOf(date2),
                String.valueOf(time1), String.valueOf(time2)});

        if (cursor.moveToFirst()) {
            String minhr = cursor.getString( cursor.getColumnIndex("minhr") );
            String maxhr = cursor.getString( cursor.getColumnIndex("maxhr") );
            String sumhr = cursor.getString( cursor.getColumnIndex("sumhr") );
            // A null minimum means no record matched the filters, so the method returns an empty
            // list.
            if ( minhr != null ) {
                String selection = "gender" + "=?";
                String[] selectionArge = new String[] {"Female"};
                Cursor allrecords = db.query("heart_rate", null, selection, selectionArge,
                        null, null, null);
                int heartRateRecords = allrecords.getCount();
                DbUtils.computeStatistics(sumhr, heartRateRecords, recordsStat, minhr, maxhr, allrecords);
            }
        }
        cursor.close();
        db.close();
        return recordsStat;
    }


    // Returns interval statistics of the child heart rate records with in love status
    // within a time span
    public ArrayList<String> getChildLoveHeartRateStats(String time1, String time2){
        ArrayList<String> recordsStat = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sqlCommandBuilder = new StringBuilder();
        // No date filter applies here, so records from every date whose time falls inside the span
        // are included.
        sqlCommandBuilder
                .append("SELECT MIN(")
                .append("heart_rate")
                .append(") as minhr, ")
                .append("MAX(")
                .append("heart_rate")
                .append(") as maxhr, ")
                .append("SUM(")
                .append("heart_rate")
                .append(") as sumhr ")
                .append("FROM ")
                .append("heart_rate")
                .append(" WHERE ")
                .append("currentstatus").append("='").append("In Love").append("' AND ")
                .append("gender").append("='").append("Child").append("' AND ")
                .append("time").append(" BETWEEN ?").append(" AND ?").append(";");

        String sql  = sqlCommandBuilder.toString();
        Cursor cursor  = db.rawQuery(sql, new String[] {String.valueOf(time1), String.valueOf(time2)});

        if(cursor.moveToFirst()){

            String minhr = cursor.getString( cursor.getColumnIndex("minhr") );
            String maxhr = cursor.getString( cursor.getColumnIndex("maxhr") );
            String sumhr = cursor.getString( cursor.getColumnIndex("sumhr") );
            // The second query runs only when at least one "In Love" record with gender "Child"
            // fell in the span. It selects every record whose gender is "Child".
            if ( minhr != null ) {
                String selection = "gender" + "=?";
                String[] selectionArge =  new String[] {"Child"};

                Cursor allrecords = db.query("heart_rate", null, selection, selectionArge,
                        null, null, null);
                int heartRateRecords = allrecords.getCount();
                DbUtils.computeStatistics( sumhr, heartRateRecords, recordsStat, minhr, maxhr, allrecords );
            }
        }
        cursor.close();
        db.close();
        return recordsStat;
    }

/*
 * Each query method opens a readable database, reads through cursors, closes every cursor and then
 * the database before returning. The only exceptions are the two date counters, which close their
 * cursor but leave the database open. Aggregate results come back as text from getString, so
 * numbers reach callers as strings.
 */
    public ArrayList<HeartRateRecord> getHeartRateRecordsByDate(String date) {
                ArrayList<HeartRateRecord> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                // String.valueOf turns a null date into the text "null", so a null argument
                // matches only rows whose date is literally that text. The date must equal the
                // stored value exactly, with no partial or format-tolerant match.
                Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM " + "heart_rate" + " WHERE " + "gender" + "='Male' AND " + "date" + "=?;", new String[]{String.valueOf(date)});
                // Missing columns make getColumnIndex return -1, and getString(-1) throws. The
                // names read here must match the table's column names.
                while (rawQuery.moveToNext()) {
                        String id = rawQuery.getString(rawQuery.getColumnIndex("id"));
                        String recordDate = rawQuery.getString(rawQuery.getColumnIndex("date"));
                        String time = rawQuery.getString(rawQuery.getColumnIndex("time"));
                        String heartRate = rawQuery.getString(rawQuery.getColumnIndex("heart_rate"));
                        String age = rawQuery.getString(rawQuery.getColumnIndex("age"));
                        String gender = rawQuery.getString(rawQuery.getColumnIndex("gender"));
                        String currentStatus = rawQuery.getString(rawQuery.getColumnIndex("currentstatus"));
                        String color = rawQuery.getString(rawQuery.getColumnIndex("color"));
                        String result = rawQuery.getString(rawQuery.getColumnIndex("result"));
                        String range = rawQuery.getString(rawQuery.getColumnIndex("range"));
                        String notes = rawQuery.getString(rawQuery.getColumnIndex("notes"));
                        HeartRateRecord heartRateRecord = new HeartRateRecord(id, recordDate, time, heartRate, age, gender, currentStatus, color, result, range, notes);
                        arrayList.add(heartRateRecord);
                }
                // getCount is still valid after the loop because the cursor is closed only after
                // this point.
                Log.d("HRM Records", rawQuery.getCount() + "");
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<GlucoseReading> getPreMealGlucoseMaxByDate(String date) {
                ArrayList<GlucoseReading> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                // SQLite fills bare columns that sit beside a single MAX from the row holding the
                // maximum. The ketone, hemoglobin, adag and dcct values therefore belong to the
                // highest pre-meal reading. On a tie, one of the tied rows supplies them.
                Cursor rawQuery = readableDatabase.rawQuery("SELECT MAX(" + "glucosereading" + ") as maxreading, " + "ketonelevel" + ", " + "hemoglobinlevel" + ", " + "adag" + ", " + "dcct" + " FROM " + "blood_glucose" + " WHERE " + "currentstatus" + "='Pre-meal' AND " + "date" + "=?;", new String[]{String.valueOf(date)});
                if (rawQuery.moveToFirst()) {
                        String maxReading = rawQuery.getString(rawQuery.getColumnIndex("maxreading"));
                        String ketoneLevel = rawQuery.getString(rawQuery.getColumnIndex("ketonelevel"));
                        String hemoglobinLevel = rawQuery.getString(rawQuery.getColumnIndex("hemoglobinlevel"));
                        String adag = rawQuery.getString(rawQuery.getColumnIndex("adag"));
                        String dcct = rawQuery.getString(rawQuery.getColumnIndex("dcct"));
                        // When no pre-meal row exists for the date, MAX is NULL and the list stays
                        // empty. Otherwise it holds exactly one record.
                        if (maxReading != null) {
                                GlucoseReading glucoseRecord = new GlucoseReading();
                                glucoseRecord.glucoseReading = maxReading;
                                glucoseRecord.ketoneLevel = ketoneLevel;
                                glucoseRecord.hemoglobinLevel = hemoglobinLevel;
                                glucoseRecord.adag = adag;
                                glucoseRecord.dcct = dcct;
                                arrayList.add(glucoseRecord);
                        }
                }
                Log.d("Records", rawQuery.getCount() + "");
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getChildInLoveHeartRateStats(String date, String startTime, String endTime) {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                // An aggregate with no GROUP BY always returns exactly one row, so moveToFirst
                // succeeds even when nothing matches. MIN is then NULL, and the null check below
                // turns that into an empty list. When rows do match, the list is always min, max,
                // sum, count, in that order.
                Cursor rawQuery = readableDatabase.rawQuery("SELECT MIN(" + "heart_rate" + ") as minhr, MAX(" + "heart_rate" + ") as maxhr, SUM(" + "heart_rate" + ") as sumhr FROM " + "heart_rate" + " WHERE " + "currentstatus" + "='In Love' AND " + "gender" + "='Child' AND " + "date" + "=? AND " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(date), String.valueOf(startTime), String.valueOf(endTime)});
                if (rawQuery.moveToFirst()) {
                        String minHeartRate = rawQuery.getString(rawQuery.getColumnIndex("minhr"));
                        String maxHeartRate = rawQuery.getString(rawQuery.getColumnIndex("maxhr"));
                        String sumHeartRate = rawQuery.getString(rawQuery.getColumnIndex("sumhr"));
                        if (minHeartRate != null) {
                                // The fourth value counts every Child row in the whole table. It
                                // ignores the In Love status and the date and time filters, so it
                                // can be larger than the number of rows behind the min, max and
                                // sum.
                                Cursor query = readableDatabase.query("heart_rate", null, "gender=?", new String[]{"Child"}, null, null, null);
                                int count = query.getCount();
                                arrayList.add(minHeartRate);
                                arrayList.add(maxHeartRate);
                                arrayList.add(sumHeartRate);
                                arrayList.add(count + "");
                                query.close();
                        }
                }
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getGeneralFemaleHeartRateStats() {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                Cursor rawQuery = readableDatabase.rawQuery("SELECT MIN(" + "heart_rate" + ") as minhr, MAX(" + "heart_rate" + ") as maxhr, SUM(" + "heart_rate" + ") as sumhr FROM " + "heart_rate" + " WHERE " + "currentstatus" + "='General' AND " + "gender" + "='Female';", null);
                if (rawQuery.moveToFirst()) {
                        String minHeartRate = rawQuery.getString(rawQuery.getColumnIndex("minhr"));
                        String maxHeartRate = rawQuery.getString(rawQuery.getColumnIndex("maxhr"));
                        String sumHeartRate = rawQuery.getString(rawQuery.getColumnIndex("sumhr"));
                        if (minHeartRate != null) {
                                // The count covers all Female rows of every status, not only the
                                // General rows aggregated above.
                                Cursor query = readableDatabase.query("heart_rate", null, "gender=?", new String[]{"Female"}, null, null, null);
                                int count = query.getCount();
                                arrayList.add(minHeartRate);
                                arrayList.add(maxHeartRate);
                                arrayList.add(sumHeartRate);
                                arrayList.add(count + "");
                                query.close();
                        }
                }
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getFearfulMaleHeartRateStats(String startTime, String endTime) {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                // BETWEEN includes both ends and compares the stored values. A start later than
                // the end matches nothing. There is no date filter, so the time window applies
                // across all dates.
                Cursor rawQuery = readableDatabase.rawQuery("SELECT MIN(" + "heart_rate" + ") as minhr, MAX(" + "heart_rate" + ") as maxhr, SUM(" + "heart_rate" + ") as sumhr FROM " + "heart_rate" + " WHERE " + "currentstatus" + "='Fearful' AND " + "gender" + "='Male' AND " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(startTime), String.valueOf(endTime)});
                if (rawQuery.moveToFirst()) {
                        String minHeartRate = rawQuery.getString(rawQuery.getColumnIndex("minhr"));
                        String maxHeartRate = rawQuery.getString(rawQuery.getColumnIndex("maxhr"));
                        String sumHeartRate = rawQuery.getString(rawQuery.getColumnIndex("sumhr"));
                        if (minHeartRate != null) {
                                // The count covers all Male rows of every status and time, not the
                                // Fearful rows inside the time window.
                                Cursor query = readableDatabase.query("heart_rate", null, "gender=?", new String[]{"Male"}, null, null, null);
                                int count = query.getCount();
                                arrayList.add(minHeartRate);
                                arrayList.add(maxHeartRate);
                                arrayList.add(sumHeartRate);
                                arrayList.add(count + "");
                                query.close();
                        }
                }
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getOxygenStats(String startDate, String endDate, String startTime, String endTime) {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                // Dates and times are filtered independently. For example, dates 01 to 03 with
                // times 08:00 to 09:00 keep only the morning hour of each day, not one continuous
                // span.
                Cursor rawQuery = readableDatabase.rawQuery("SELECT MIN(" + "CAST(spo2 AS INTEGER)" + ") as minspo2, MAX(" + "CAST(spo2 AS INTEGER)" + ") as maxspo2, SUM(" + "spo2" + ") as sumspo2 FROM " + "oxygen" + " WHERE " + "date" + " BETWEEN ? AND ? AND " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(startDate), String.valueOf(endDate), String.valueOf(startTime), String.valueOf(endTime)});
                if (rawQuery.moveToFirst()) {
                        String minSpo2 = rawQuery.getString(rawQuery.getColumnIndex("minspo2"));
                        String maxSpo2 = rawQuery.getString(rawQuery.getColumnIndex("maxspo2"));
                        String sumSpo2 = rawQuery.getString(rawQuery.getColumnIndex("sumspo2"));
                        if (minSpo2 != null) {
                                // The count covers the whole oxygen table, not the date and time
                                // window used for min, max and sum.
                                Cursor query = readableDatabase.query("oxygen", null, null, null, null, null, null);
                                int count = query.getCount();
                                arrayList.add(minSpo2);
                                arrayList.add(maxSpo2);
                                arrayList.add(sumSpo2);
                                arrayList.add(count + "");
                                query.close();
                        }
                }
                Log.d("Records", rawQuery.getCount() + "");
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getNormalTemperaturePercentByDate(String date) {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM " + "body_temperature" + " WHERE " + "result" + "='NORMAL' AND " + "date" + "=?;", new String[]{String.valueOf(date)});
                // Both cursors must use the same date filter so the percentage compares like with
                // like. The total includes NORMAL rows and every other result.
                Cursor totalRawQuery = readableDatabase.rawQuery("SELECT * FROM " + "body_temperature" + " WHERE " + "date" + "=?;", new String[]{String.valueOf(date)});
                float totalCount = (float) totalRawQuery.getCount();
                float matchCount = (float) rawQuery.getCount();
                // The first entry is always the matching count, even when it is zero.
                arrayList.add(rawQuery.getCount() + "");
                // The percentage is added only when both counts are above zero. This avoids
                // dividing by zero, and a zero match leaves the list as just the count "0".
                // Callers must accept a list of one or two entries.
                if (totalCount > 0.0f && matchCount > 0.0f) {
                        // Worked example: 3 NORMAL rows out of 8 give 3 * 100 / 8 = 37.5,
                        // formatted as "37.50". DecimalFormat rounds half-even and uses the
                        // default locale's decimal separator, so the text may contain a comma.
                        arrayList.add(new DecimalFormat("0.00").format((double) ((matchCount * 100.0f) / totalCount)));
                }
                rawQuery.close();
                totalRawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public int countOxygenDatesByDate(String date) {
                SQLiteDatabase readableDatabase = getReadableDatabase();
                // DISTINCT on an equality filter yields at most one row, so this returns 0 or 1.
                Cursor rawQuery = readableDatabase.rawQuery("SELECT DISTINCT " + "date" + " FROM " + "oxygen" + " WHERE " + "date" + "=?;", new String[]{String.valueOf(date)});
                int count = rawQuery.getCount();
                rawQuery.close();
                return count;
    }

    public ArrayList<String> getAthleteFemalePercentByTimeRange(String startTime, String endTime) {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM " + "heart_rate" + " WHERE " + "result" + "='ATHLETE' AND " + "gender" + "='Female' AND " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(startTime), String.valueOf(endTime)});
                // The total is every Female row in the window, so the percentage is the share of
                // those rows marked ATHLETE.
                Cursor totalRawQuery = readableDatabase.rawQuery("SELECT * FROM " + "heart_rate" + " WHERE " + "gender" + "='Female' AND " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(startTime), String.valueOf(endTime)});
                float totalCount = (float) totalRawQuery.getCount();
                float matchCount = (float) rawQuery.getCount();
                arrayList.add(rawQuery.getCount() + "");
                if (totalCount > 0.0f && matchCount > 0.0f) {
                        arrayList.add(new DecimalFormat("0.00").format((double) ((matchCount * 100.0f) / totalCount)));
                }
                rawQuery.close();
                totalRawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getExcellentMalePercent() {
                ArrayList<String> arrayList = new ArrayList<>();
                String[] selectionArgs = {"EXCELLENT", "Male"};
                SQLiteDatabase readableDatabase = getReadableDatabase();
                Cursor query = readableDatabase.query("heart_rate", null, "result =?  and gender=?", selectionArgs, null, null, null);
                // The total is every Male row, and the match is the Male rows marked EXCELLENT.
                // Result text must match exactly, including case.
                Cursor totalQuery = readableDatabase.query("heart_rate", null, "gender=?", new String[]{"Male"}, null, null, null);
                float totalCount = (float) totalQuery.getCount();
                float matchCount = (float) query.getCount();
                arrayList.add(query.getCount() + "");
                if (totalCount > 0.0f && matchCount > 0.0f) {
                        arrayList.add(new DecimalFormat("0.00").format((double) ((matchCount * 100.0f) / totalCount)));
                }
                query.close();
                totalQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getHighBloodPressureCrisisPercent() {
                ArrayList<String> arrayList = new ArrayList<>();
                String[] selectionArgs = {"HIGH BLOOD PRESSURE CRISIS"};
                SQLiteDatabase readableDatabase = getReadableDatabase();
                Cursor query = readableDatabase.query("blood_pressure", null, "result =? ", selectionArgs, null, null, null);
                // The total is the whole blood_pressure table, and the match counts rows whose
                // result equals the crisis text exactly.
                Cursor totalQuery = readableDatabase.query("blood_pressure", null, null, null, null, null, null);
                float totalCount = (float) totalQuery.getCount();
                float matchCount = (float) query.getCount();
                arrayList.add(query.getCount() + "");
                if (totalCount > 0.0f && matchCount > 0.0f) {
                        arrayList.add(new DecimalFormat("0.00").format((double) ((matchCount * 100.0f) / totalCount)));
                }
                query.close();
                totalQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<GlucoseReading> getPreMealGlucoseMaxByTimeRange(String startTime, String endTime) {
                ArrayList<GlucoseReading> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                // Same as the by-date version, but the time window spans every date. The extra
                // columns come from the row holding the highest reading.
                Cursor rawQuery = readableDatabase.rawQuery("SELECT MAX(" + "glucosereading" + ") as maxreading, " + "ketonelevel" + ", " + "hemoglobinlevel" + ", " + "adag" + ", " + "dcct" + " FROM " + "blood_glucose" + " WHERE " + "currentstatus" + "='Pre-meal' AND " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(startTime), String.valueOf(endTime)});
                if (rawQuery.moveToFirst()) {
                        String maxReading = rawQuery.getString(rawQuery.getColumnIndex("maxreading"));
                        String ketoneLevel = rawQuery.getString(rawQuery.getColumnIndex("ketonelevel"));
                        String hemoglobinLevel = rawQuery.getString(rawQuery.getColumnIndex("hemoglobinlevel"));
                        String adag = rawQuery.getString(rawQuery.getColumnIndex("adag"));
                        String dcct = rawQuery.getString(rawQuery.getColumnIndex("dcct"));
                        if (maxReading != null) {
                                GlucoseReading glucoseRecord = new GlucoseReading();
                                glucoseRecord.glucoseReading = maxReading;
                                glucoseRecord.ketoneLevel = ketoneLevel;
                                glucoseRecord.hemoglobinLevel = hemoglobinLevel;
                                glucoseRecord.adag = adag;
                                glucoseRecord.dcct = dcct;
                                arrayList.add(glucoseRecord);
                        }
                }
                Log.d("Records", rawQuery.getCount() + "");
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getChildInLoveHeartRateStatsByRange(String startDate, String endDate, String startTime, String endTime) {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                Cursor rawQuery = readableDatabase.rawQuery("SELECT MIN(" + "heart_rate" + ") as minhr, MAX(" + "heart_rate" + ") as maxhr, SUM(" + "heart_rate" + ") as sumhr FROM " + "heart_rate" + " WHERE " + "currentstatus" + "='In Love' AND " + "gender" + "='Child' AND " + "date" + " BETWEEN ? AND ? AND " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(startDate), String.valueOf(endDate), String.valueOf(startTime), String.valueOf(endTime)});
                if (rawQuery.moveToFirst()) {
                        String minHeartRate = rawQuery.getString(rawQuery.getColumnIndex("minhr"));
                        String maxHeartRate = rawQuery.getString(rawQuery.getColumnIndex("maxhr"));
                        String sumHeartRate = rawQuery.getString(rawQuery.getColumnIndex("sumhr"));
                        if (minHeartRate != null) {
                                // As above, the count ignores status, date range and time range
                                // and counts every Child row.
                                Cursor query = readableDatabase.query("heart_rate", null, "gender=?", new String[]{"Child"}, null, null, null);
                                int count = query.getCount();
                                arrayList.add(minHeartRate);
                                arrayList.add(maxHeartRate);
                                arrayList.add(sumHeartRate);
                                arrayList.add(count + "");
                                query.close();
                        }
                }
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getGeneralFemaleHeartRateStatsByDate(String date) {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                Cursor rawQuery = readableDatabase.rawQuery("SELECT MIN(" + "heart_rate" + ") as minhr, MAX(" + "heart_rate" + ") as maxhr, SUM(" + "heart_rate" + ") as sumhr FROM " + "heart_rate" + " WHERE " + "currentstatus" + "='General' AND " + "gender" + "='Female' AND " + "date" + "=?;", new String[]{String.valueOf(date)});
                if (rawQuery.moveToFirst()) {
                        String minHeartRate = rawQuery.getString(rawQuery.getColumnIndex("minhr"));
                        String maxHeartRate = rawQuery.getString(rawQuery.getColumnIndex("maxhr"));
                        String sumHeartRate = rawQuery.getString(rawQuery.getColumnIndex("sumhr"));
                        if (minHeartRate != null) {
                                // The count covers all Female rows on every date, not just this
                                // date's General rows.
                                Cursor query = readableDatabase.query("heart_rate", null, "gender=?", new String[]{"Female"}, null, null, null);
                                int count = query.getCount();
                                arrayList.add(minHeartRate);
                                arrayList.add(maxHeartRate);
                                arrayList.add(sumHeartRate);
                                arrayList.add(count + "");
                                query.close();
                        }
                }
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getFearfulMaleHeartRateStatsByRange(String date, String startTime, String endTime) {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                Cursor rawQuery = readableDatabase.rawQuery("SELECT MIN(" + "heart_rate" + ") as minhr, MAX(" + "heart_rate" + ") as maxhr, SUM(" + "heart_rate" + ") as sumhr FROM " + "heart_rate" + " WHERE " + "currentstatus" + "='Fearful' AND " + "gender" + "='Male' AND " + "date" + "=? AND " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(date), String.valueOf(startTime), String.valueOf(endTime)});
                if (rawQuery.moveToFirst()) {
                        String minHeartRate = rawQuery.getString(rawQuery.getColumnIndex("minhr"));
                        String maxHeartRate = rawQuery.getString(rawQuery.getColumnIndex("maxhr"));
                        String sumHeartRate = rawQuery.getString(rawQuery.getColumnIndex("sumhr"));
                        if (minHeartRate != null) {
                                // The count covers all Male rows on every date, not only the
                                // Fearful rows in this window.
                                Cursor query = readableDatabase.query("heart_rate", null, "gender=?", new String[]{"Male"}, null, null, null);
                                int count = query.getCount();
                                arrayList.add(minHeartRate);
                                arrayList.add(maxHeartRate);
                                arrayList.add(sumHeartRate);
                                arrayList.add(count + "");
                                query.close();
                        }
                }
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getPulsePressureStats() {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                // With no WHERE clause, min, max and sum cover every blood pressure row.
                Cursor rawQuery = readableDatabase.rawQuery("SELECT MIN(" + "pulsepressure" + ") as minpp, MAX(" + "pulsepressure" + ") as maxpp, SUM(" + "pulsepressure" + ") as sumpp FROM " + "blood_pressure", null);
                if (rawQuery.moveToFirst()) {
                        String minPulsePressure = rawQuery.getString(rawQuery.getColumnIndex("minpp"));
                        String maxPulsePressure = rawQuery.getString(rawQuery.getColumnIndex("maxpp"));
                        String sumPulsePressure = rawQuery.getString(rawQuery.getColumnIndex("sumpp"));
                        if (minPulsePressure != null) {
                                // The count includes rows whose pulsepressure is NULL. MIN, MAX
                                // and SUM skip those rows, so count can exceed the number of
                                // values summed.
                                Cursor query = readableDatabase.query("blood_pressure", null, null, null, null, null, null);
                                int count = query.getCount();
                                arrayList.add(minPulsePressure);
                                arrayList.add(maxPulsePressure);
                                arrayList.add(sumPulsePressure);
                                arrayList.add(count + "");
                                query.close();
                        }
                }
                Log.d("Records", rawQuery.getCount() + "");
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getNormalTemperaturePercentByTimeRange(String startTime, String endTime) {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM " + "body_temperature" + " WHERE " + "result" + "='NORMAL' AND " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(startTime), String.valueOf(endTime)});
                // Match and total share the time window. Rows from every date fall inside it.
                Cursor totalRawQuery = readableDatabase.rawQuery("SELECT * FROM " + "body_temperature" + " WHERE " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(startTime), String.valueOf(endTime)});
                float totalCount = (float) totalRawQuery.getCount();
                float matchCount = (float) rawQuery.getCount();
                arrayList.add(rawQuery.getCount() + "");
                if (totalCount > 0.0f && matchCount > 0.0f) {
                        arrayList.add(new DecimalFormat("0.00").format((double) ((matchCount * 100.0f) / totalCount)));
                }
                rawQuery.close();
                totalRawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public int countWeightDates() {
                // Returns the number of different dates present in the weight table, not the
                // number of weight rows.
                Cursor rawQuery = getReadableDatabase().rawQuery("SELECT DISTINCT date FROM weight", null);
                int count = rawQuery.getCount();
                rawQuery.close();
                return count;
    }

    public int countGlucoseRecordsByDate(String date) {
                SQLiteDatabase readableDatabase = getReadableDatabase();
                // Counts every glucose row on the date regardless of status.
                Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM " + "blood_glucose" + " WHERE " + "date" + "=?;", new String[]{String.valueOf(date)});
                int count = rawQuery.getCount();
                Log.d("BGRecords", count + "");
                rawQuery.close();
                readableDatabase.close();
                return count;
    }

    public ArrayList<String> getAthleteFemalePercentByDateAndTimeRange(String date, String startTime, String endTime) {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM " + "heart_rate" + " WHERE " + "result" + "='ATHLETE' AND " + "gender" + "='Female' AND " + "date" + "=? AND " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(date), String.valueOf(startTime), String.valueOf(endTime)});
                // Both cursors share the date and time filters, so the ATHLETE share is taken only
                // from Female rows in that window.
                Cursor totalRawQuery = readableDatabase.rawQuery("SELECT * FROM " + "heart_rate" + " WHERE " + "gender" + "='Female' AND " + "date" + "=? AND " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(date), String.valueOf(startTime), String.valueOf(endTime)});
                float totalCount = (float) totalRawQuery.getCount();
                float matchCount = (float) rawQuery.getCount();
                arrayList.add(rawQuery.getCount() + "");
                if (totalCount > 0.0f && matchCount > 0.0f) {
                        arrayList.add(new DecimalFormat("0.00").format((double) ((matchCount * 100.0f) / totalCount)));
                }
                rawQuery.close();
                totalRawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getExcellentMalePercentByDate(String date) {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM " + "heart_rate" + " WHERE " + "result" + "='EXCELLENT' AND " + "gender" + "='Male' AND " + "date" + "=?;", new String[]{String.valueOf(date)});
                // Match and total share the date filter, so the percentage is the EXCELLENT share
                // among that day's Male rows.
                Cursor totalRawQuery = readableDatabase.rawQuery("SELECT * FROM " + "heart_rate" + " WHERE " + "gender" + "='Male' AND " + "date" + "=?;", new String[]{String.valueOf(date)});
                float totalCount = (float) totalRawQuery.getCount();
                float matchCount = (float) rawQuery.getCount();
                arrayList.add(rawQuery.getCount() + "");
                if (totalCount > 0.0f && matchCount > 0.0f) {
                        arrayList.add(new DecimalFormat("0.00").format((double) ((matchCount * 100.0f) / totalCount)));
                }
                rawQuery.close();
                totalRawQuery.close();
                readableDatabase.close();
                return arrayList;
    }


// Query methods that report blood pressure, blood glucose, heart rate, body temperature and weight
// statistics for given dates and times.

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
                gStats.glucoseReading = maxGlucose;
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
                gStats.glucoseReading = maxGlucose;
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


/*
 * Each query method opens the readable database itself and closes its cursors and the database
 * before returning. Every result list is built fresh per call.
 */

    /**
     * Returns the matching count as text first, then the percentage of Male rows it makes up. The
     * percentage appears only when both counts are positive, so callers must check the size before
     * reading index 1.
     */
    public ArrayList<String> getAthleteMaleStats() {
        ArrayList<String> list = new ArrayList<String>();
        String[] param = {"ATHLETE","Male"};
        SQLiteDatabase db = this.getReadableDatabase();
        // The param values bind to the placeholders in order: result first, then gender.
        Cursor cursor = db.query("heart_rate", null, "result =?  and gender=?" , param, null, null, null);
        Cursor cursor2 = db.query("heart_rate", null, "gender=?", new String[] {"Male"}, null, null, null);

        // Counts are held as float so that en * 100 / tr divides in floating point. With ints, 1 *
        // 100 / 3 would truncate to 33 instead of 33.33.
        float tr = cursor2.getCount();
        float en = cursor.getCount();

        list.add(cursor.getCount() + "");
        // tr > 0 keeps the division away from zero. When nothing matches, only "0" is returned.
        if ((tr > 0) && (en > 0)) {
            // A DecimalFormat built from a pattern uses the default locale's symbols, so the
            // separator can differ by device.
            DecimalFormat df = new DecimalFormat("0.00");
            // Share of the matching records, in percent
            float ratio = en * 100 / tr;

            // For example, 3 ATHLETE rows out of 12 Male rows give 25.0, stored as "25.00".
            list.add(df.format(ratio) + "");
        }
        cursor.close();
        cursor2.close();
        // Cursors are closed before the database that produced them. Closing the database here
        // means the next call reopens it.
        db.close();

        return list;
    }

    /**
     * Same list layout as getAthleteMaleStats, limited to one date and a time window. BETWEEN
     * includes both time1 and time2.
     */
    public ArrayList<String> getExcellentMaleHeartRateRange(String dateStart, String time1, String time2) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM heart_rate"
                + " WHERE result='EXCELLENT' "
                + "AND gender='Male' "
                + "AND date=? AND time BETWEEN ? AND ?;";

        // Both queries bind the same three arguments, so the count and the total cover the
        // identical window.
        Cursor cursor = db.rawQuery(query, new String[] {dateStart, time1, time2});

        String query2 = "SELECT * FROM heart_rate"
                        + " WHERE gender='Male' "
                        + "AND date=? AND time BETWEEN ? AND ?;";
        Cursor cursor2 = db.rawQuery(query2, new String[] {dateStart, time1, time2});

        float tr = cursor2.getCount();
        float en = cursor.getCount();

        list.add(cursor.getCount() + "");
        if ((tr > 0) && (en > 0)) {
            DecimalFormat df = new DecimalFormat("0.00");
            float ratio = en * 100 / tr;

            list.add(df.format(ratio) + "");

        }
        cursor.close();
        cursor2.close();
        db.close();
        return list;
    }

    /**
     * Gives the share of blood_pressure rows in the window whose result is the crisis label, in
     * the same count-then-percentage layout.
     */
    public ArrayList<String> getCrisisBloodPressureRange(String dateStart, String time1, String time2) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM blood_pressure"
                + " WHERE result='HIGH BLOOD PRESSURE CRISIS' "
                + "AND date=? AND time BETWEEN ? AND ?;";

        Cursor cursor = db.rawQuery(query, new String[] {dateStart, time1, time2});

        String query2 = "SELECT * FROM blood_pressure"
                + " WHERE date=? AND time BETWEEN ? AND ?;";
        Cursor cursor2 = db.rawQuery(query2, new String[] {dateStart, time1, time2});

        float tr = cursor2.getCount();
        float en = cursor.getCount();

        list.add(cursor.getCount() + "");
        if ((tr > 0) && (en > 0)) {
            DecimalFormat df = new DecimalFormat("0.00");
            float ratio = en * 100 / tr;

            list.add(df.format(ratio) + "");

        }
        cursor.close();
        cursor2.close();
        db.close();

        return list;
    }

    // A dd/MM/yyyy date column as yyyyMMdd text, whose text order is the calendar order
    private static String yearFirst(String column) {
        return "substr(" + column + ",7,4)||substr(" + column + ",4,2)||substr(" + column + ",1,2)";
    }

    public ArrayList<Date> getRecordedDateRange(){

        ArrayList<Date> list = new ArrayList<Date>();
        ArrayList<Date> datearray = new ArrayList<Date>();
        ArrayList<Date> datearray2 = new ArrayList<Date>();
        // Each query reads its dd/MM/yyyy dates back year first, as yearFirst() builds them, so
        // that MIN and MAX follow the calendar. A value in another layout throws, and that table
        // drops out of the range.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

        String d1, d2;

        SQLiteDatabase db = this.getReadableDatabase();

        String query_bg = "SELECT MIN(" + yearFirst("date") + ") as mindate_bg, MAX(" + yearFirst("date") + ") as maxdate_bg FROM blood_glucose";
        Cursor c_bg = db.rawQuery(query_bg, null);
        // An aggregate query without GROUP BY always returns exactly one row. On an empty table
        // MIN and MAX come back NULL, and the d1 null check below catches that.
        if (c_bg.moveToFirst()) {
            d1 = c_bg.getString(c_bg.getColumnIndex("mindate_bg"));
            d2 = c_bg.getString(c_bg.getColumnIndex("maxdate_bg"));
            // A parse failure is only printed. If d1 parses but d2 does not, the minimum is kept
            // with no matching maximum, so datearray2 can hold more entries than datearray.
            if(d1 != null) {
                try {
                    datearray2.add(sdf.parse((d1)));
                    datearray.add(sdf.parse((d2)));
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        c_bg.close();

        String query_bp = "SELECT MIN(" + yearFirst("date") + ") as mindate_bp, MAX(" + yearFirst("date") + ") as maxdate_bp FROM blood_pressure";
        Cursor c_bp = db.rawQuery(query_bp, null);
        if (c_bp.moveToFirst()) {
            d1 = c_bp.getString(c_bp.getColumnIndex("mindate_bp"));
            d2 = c_bp.getString(c_bp.getColumnIndex("maxdate_bp"));
            if(d1 != null) {
                try {
                    datearray2.add(sdf.parse((d1)));
                    datearray.add(sdf.parse((d2)));
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        c_bp.close();

        String query_hr = "SELECT MIN(" + yearFirst("date") + ") as mindate_hr, MAX(" + yearFirst("date") + ") as maxdate_hr FROM heart_rate";
        Cursor c_hr = db.rawQuery(query_hr, null);
        if (c_hr.moveToFirst()) {
            d1 = c_hr.getString(c_hr.getColumnIndex("mindate_hr"));
            d2 = c_hr.getString(c_hr.getColumnIndex("maxdate_hr"));
            if(d1 != null) {
                try {
                    datearray2.add(sdf.parse((d1)));
                    datearray.add(sdf.parse((d2)));
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        c_hr.close();

        String query_w = "SELECT MIN(" + yearFirst("date") + ") as mindate_w, MAX(" + yearFirst("date") + ") as maxdate_w FROM weight";
        Cursor c_w = db.rawQuery(query_w, null);
        if (c_w.moveToFirst()) {
            d1 = c_w.getString(c_w.getColumnIndex("mindate_w"));
            d2 = c_w.getString(c_w.getColumnIndex("maxdate_w"));
            if(d1 != null) {
                try {
                    datearray2.add(sdf.parse((d1)));
                    datearray.add(sdf.parse((d2)));
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        c_w.close();

        // This table keeps its date in bdate rather than date.
        String query_bmi = "SELECT MIN(" + yearFirst("bdate") + ") as mindate_bmi, MAX(" + yearFirst("bdate") + ") as maxdate_bmi FROM bmicalculate";
        Cursor c_bmi = db.rawQuery(query_bmi, null);
        if (c_bmi.moveToFirst()) {
            d1 = c_bmi.getString(c_bmi.getColumnIndex("mindate_bmi"));
            d2 = c_bmi.getString(c_bmi.getColumnIndex("maxdate_bmi"));
            if(d1 != null) {
                try {
                    datearray2.add(sdf.parse((d1)));
                    datearray.add(sdf.parse((d2)));
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        c_bmi.close();

        String query_bt = "SELECT MIN(" + yearFirst("date") + ") as mindate_bt, MAX(" + yearFirst("date") + ") as maxdate_bt FROM body_temperature";
        Cursor c_bt = db.rawQuery(query_bt, null);
        if (c_bt.moveToFirst()) {
            d1 = c_bt.getString(c_bt.getColumnIndex("mindate_bt"));
            d2 = c_bt.getString(c_bt.getColumnIndex("maxdate_bt"));
            if(d1 != null) {
                try {
                    datearray2.add(sdf.parse((d1)));
                    datearray.add(sdf.parse((d2)));
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        c_bt.close();

        String query_o = "SELECT MIN(" + yearFirst("date") + ") as mindate_o, MAX(" + yearFirst("date") + ") as maxdate_o FROM oxygen";
        Cursor c_o = db.rawQuery(query_o, null);
        if (c_o.moveToFirst()) {
            d1 = c_o.getString(c_o.getColumnIndex("mindate_o"));
            d2 = c_o.getString(c_o.getColumnIndex("maxdate_o"));
            if(d1 != null) {
                try {
                    datearray2.add(sdf.parse((d1)));
                    datearray.add(sdf.parse((d2)));
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        c_o.close();

        db.close();

        // The result holds the latest maximum first and then the earliest minimum across all seven
        // tables. It is empty when every table is empty, and may hold a single date, so callers
        // must check its size.
        if(datearray.size()>0) list.add(Collections.max(datearray));
        if(datearray2.size()>0) list.add(Collections.min(datearray2));

        return list;
    }

    public ArrayList<String> getRestingChildHeartRateStats(String tmin, String tmax) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Only the time window filters this query; rows from every date are included.
        String query = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate"
                + " WHERE currentstatus='Resting' "
                + "AND gender='Child' "
                + "AND time BETWEEN ? AND ?;";

        Cursor cursor = db.rawQuery(query, new String[] {tmin, tmax});

        if (cursor.moveToFirst()) {
            String s1,s2,s3,m;
            int tot;
            float average;
            s1 = cursor.getString(cursor.getColumnIndex("minhr"));
            s2 = cursor.getString(cursor.getColumnIndex("maxhr"));
            s3 = cursor.getString(cursor.getColumnIndex("sumhr"));
            // A NULL minimum means no row matched. The list then stays empty instead of holding
            // min, max and average.
            if(s1 != null) {

                // Every row in the aggregate also has gender Child, so tot is at least 1 here and
                // the division below cannot be by zero.
                Cursor curs = db.query("heart_rate", null, "gender=?", new String[] {"Child"}, null, null, null);
                tot = curs.getCount();
                // For example, a sum of "360" with a tot of 5 gives 72.0, formatted as "72.00".
                average = (Float.parseFloat(s3)) / tot;
                // %4.2f formats with the default locale, so the decimal separator may be a comma.
                m = String.format("%4.2f", average);

                list.add(s1);
                list.add(s2);
                list.add(m);
                curs.close();
            }

        }

        cursor.close();
        db.close();
        return list;
    }

    /**
     * Returns min, max and average of General Female heart rates inside both inclusive ranges, or
     * an empty list when none match.
     */
    public ArrayList<String> getGeneralFemaleHeartRateRange(String dmin,String dmax, String tmin, String tmax) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate"
                + " WHERE currentstatus='General' "
                + "AND gender='Female' "
                + "AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";

        Cursor cursor = db.rawQuery(query, new String[] {dmin, dmax, tmin, tmax});

        if (cursor.moveToFirst()) {
            String s1,s2,s3,m;
            int tot;
            float average;
            s1 = cursor.getString(cursor.getColumnIndex("minhr"));
            s2 = cursor.getString(cursor.getColumnIndex("maxhr"));
            s3 = cursor.getString(cursor.getColumnIndex("sumhr"));
            if(s1 != null) {

                Cursor curs = db.query("heart_rate", null, "gender=?", new String[] {"Female"}, null, null, null);
                tot = curs.getCount();
                average = (Float.parseFloat(s3)) / tot;
                m = String.format("%4.2f", average);

                list.add(s1);
                list.add(s2);
                list.add(m);
                curs.close();
            }

        }


        cursor.close();
        db.close();
        return list;
    }

    /**
     * Returns min, max and average of General Male heart rates on one date with no time filter, or
     * an empty list.
     */
    public ArrayList<String> getGeneralMaleHeartRateStats(String dmin) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate"
                + " WHERE currentstatus='General' "
                + "AND gender='Male' "
                + "AND date=?;";

        Cursor cursor = db.rawQuery(query, new String[] {dmin});

        if (cursor.moveToFirst()) {
            String s1,s2,s3,m;
            int tot;
            float average;
            s1 = cursor.getString(cursor.getColumnIndex("minhr"));
            s2 = cursor.getString(cursor.getColumnIndex("maxhr"));
            s3 = cursor.getString(cursor.getColumnIndex("sumhr"));
            if(s1 != null) {

                Cursor curs = db.query("heart_rate", null, "gender=?", new String[] {"Male"}, null, null, null);
                tot = curs.getCount();
                average = (Float.parseFloat(s3)) / tot;
                m = String.format("%4.2f", average);

                list.add(s1);
                list.add(s2);
                list.add(m);
                curs.close();
            }

        }


        cursor.close();
        db.close();
        return list;
    }

    /**
     * Returns min, max and average pulse pressure for one date and time window, or an empty list
     * when no row matches.
     */
    public ArrayList<String> getPulsePressureStats(String dstring, String time1, String time2) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT MIN(pulsepressure) as minpp, MAX(pulsepressure) as maxpp, SUM(pulsepressure) as sumpp FROM blood_pressure"
                + " WHERE date=? AND time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(query, new String[] {dstring, time1, time2});

        if (cursor.moveToFirst()) {
            String s1,s2,s3,m;
            int tot;
            float average;
            s1 = cursor.getString(cursor.getColumnIndex("minpp"));
            s2 = cursor.getString(cursor.getColumnIndex("maxpp"));
            s3 = cursor.getString(cursor.getColumnIndex("sumpp"));
            if(s1 != null) {

                // This count covers every blood_pressure row, including the matched ones, so tot
                // is at least 1 once s1 is non-null.
                Cursor curs = db.query("blood_pressure", null, null, null, null, null, null);
                tot = curs.getCount();

                average = (Float.parseFloat(s3)) / tot;
                m = String.format("%4.2f", average);

                list.add(s1);
                list.add(s2);
                list.add(m);
                curs.close();
            }

        }

        Log.d("Records", cursor.getCount() + "");
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Gives the share of all oxygen rows whose result is NORMAL, with no date or time filter.
     */
    public ArrayList<String> getNormalOxygenRatio() {
        ArrayList<String> list = new ArrayList<String>();
        String[] param = {"NORMAL"};
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("oxygen", null, "result =? " , param, null, null, null);
        Cursor cursor2 = db.query("oxygen", null, null, null, null, null, null);

        float tr = cursor2.getCount();
        float en = cursor.getCount();

        list.add(cursor.getCount() + "");
        if ((tr > 0) && (en > 0)) {
            DecimalFormat df = new DecimalFormat("0.00");
            float ratio = en * 100 / tr;

            list.add(df.format(ratio) + "");

        }
        cursor.close();
        cursor2.close();
        db.close();

        return list;
    }

    /**
     * Returns every weight row on the given date, with all fields read as text. No ORDER BY is
     * given, so row order is whatever SQLite yields.
     */
    public ArrayList<WeightRecord> getWeightRecordsByDate(String date){
        ArrayList<WeightRecord> records = new ArrayList<WeightRecord>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM weight WHERE date=?;";
        Cursor cursor = db.rawQuery(query, new String[] {date});

        while (cursor.moveToNext()) {
            String id;
            String weight;
            String thedate;
            String time;
            String notes;

            id = cursor.getString(cursor.getColumnIndex("id"));
            weight = cursor.getString(cursor.getColumnIndex("weight"));
            thedate = cursor.getString(cursor.getColumnIndex("date"));
            time = cursor.getString(cursor.getColumnIndex("time"));
            notes = cursor.getString(cursor.getColumnIndex("notes"));

            records.add(new WeightRecord(id, weight, thedate, time, notes));
        }

        Log.d("Weight Records", cursor.getCount() + "");
        cursor.close();
        db.close();

        return records;
    }

    /**
     * Counts rows by loading the matching cursor. Both the date and the time ranges include their
     * ends.
     */
    public int countBloodGlucoseRecords(String dstring, String dstring2, String time1, String time2) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM blood_glucose"
                + " WHERE date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(query, new String[] {dstring, dstring2, time1, time2});

        int count = cursor.getCount();

        Log.d("BGRecords", count + "");
        cursor.close();
        db.close();
        return count;
    }

    /**
     * Gives the ATHLETE share among Male rows for one date, in the count-then-percentage layout.
     */
    public ArrayList<String> getAthleteMaleRatioByDate(String dstring) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM heart_rate"
                + " WHERE result='ATHLETE' "
                + "AND gender='Male' "
                + "AND date=?;";

        Cursor cursor = db.rawQuery(query, new String[] {dstring});

        String query2 = "SELECT * FROM heart_rate"
                + " WHERE gender='Male' "
                + "AND date=?;";

        Cursor cursor2 = db.rawQuery(query2, new String[] {dstring});

        float tr = cursor2.getCount();
        float en = cursor.getCount();

        list.add(cursor.getCount() + "");
        if ((tr > 0) && (en > 0)) {
            DecimalFormat df = new DecimalFormat("0.00");
            float ratio = en * 100 / tr;

            list.add(df.format(ratio) + "");

        }
        cursor.close();
        cursor2.close();
        db.close();

        return list;
    }

    /**
     * Works like getExcellentMaleHeartRateRange, but across a date range whose ends are both
     * inclusive.
     */
    public ArrayList<String> getExcellentMaleHeartRateByDateRange(String dateStart, String dateEnd, String time1, String time2) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM heart_rate"
                + " WHERE result='EXCELLENT' "
                + "AND gender='Male' "
                + "AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";

        Cursor cursor = db.rawQuery(query, new String[] {dateStart, dateEnd, time1, time2});

        String query2 = "SELECT * FROM heart_rate"
                + " WHERE gender='Male' "
                + "AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";
        Cursor cursor2 = db.rawQuery(query2, new String[] {dateStart, dateEnd, time1, time2});

        float tr = cursor2.getCount();
        float en = cursor.getCount();

        list.add(cursor.getCount() + "");
        if ((tr > 0) && (en > 0)) {
            DecimalFormat df = new DecimalFormat("0.00");
            float ratio = en * 100 / tr;

            list.add(df.format(ratio) + "");

        }
        cursor.close();
        cursor2.close();
        db.close();

        return list;
    }

    /**
     * Date-range form of getCrisisBloodPressureRange, with the same list layout.
     */
    public ArrayList<String> getCrisisBloodPressureByDateRange(String dateStart, String dateEnd, String time1, String time2) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM blood_pressure"
                + " WHERE result='HIGH BLOOD PRESSURE CRISIS' "
                + "AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";

        Cursor cursor = db.rawQuery(query, new String[] {dateStart, dateEnd, time1, time2});

        String query2 = "SELECT * FROM blood_pressure"
                + " WHERE date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";

        Cursor cursor2 = db.rawQuery(query2, new String[] {dateStart, dateEnd, time1, time2});

        float tr = cursor2.getCount();
        float en = cursor.getCount();

        list.add(cursor.getCount() + "");
        if ((tr > 0) && (en > 0)) {
            DecimalFormat df = new DecimalFormat("0.00");
            float ratio = en * 100 / tr;

            list.add(df.format(ratio) + "");

        }
        cursor.close();
        cursor2.close();
        db.close();

        return list;
    }

    /**
     * Reads every medicine row without a filter. The columns medicinename, unitmeasure and
     * timesday fill meds, size and tday.
     */
    public ArrayList<MedicineEntry> getMedicineEntries(){
        ArrayList<MedicineEntry> entries = new ArrayList<MedicineEntry>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("medicine", null, null, null, null, null, null);

        while (cursor.moveToNext()) {
            String id, date, time, meds, size, dose, tday, notes;

            id = cursor.getString(cursor.getColumnIndex("id"));
            date = cursor.getString(cursor.getColumnIndex("date"));
            time = cursor.getString(cursor.getColumnIndex("time"));
            meds = cursor.getString(cursor.getColumnIndex("medicinename"));
            size = cursor.getString(cursor.getColumnIndex("unitmeasure"));
            dose = cursor.getString(cursor.getColumnIndex("dosage"));
            tday = cursor.getString(cursor.getColumnIndex("timesday"));
            notes = cursor.getString(cursor.getColumnIndex("notes"));

            entries.add(new MedicineEntry(id, date, time, meds, size, dose, tday, notes));
        }

        Log.d("Records", cursor.getCount() + "");
        cursor.close();
        db.close();

        return entries;
    }


    /**
     * Returns Resting Child heart-rate stats for one date and time window, in the same layout as
     * getRestingChildHeartRateStats.
     */
    public ArrayList<String> getRestingChildHeartRateByDate(String dstring, String tmin, String tmax) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate"
                + " WHERE currentstatus='Resting' "
                + "AND gender='Child' "
                + "AND date=? AND time BETWEEN ? AND ?;";

        Cursor cursor = db.rawQuery(query, new String[] {dstring, tmin, tmax});

        if (cursor.moveToFirst()) {
            String s1,s2,s3,m;
            int tot;
            float average;
            s1 = cursor.getString(cursor.getColumnIndex("minhr"));
            s2 = cursor.getString(cursor.getColumnIndex("maxhr"));
            s3 = cursor.getString(cursor.getColumnIndex("sumhr"));
            if(s1 != null) {

                Cursor curs = db.query("heart_rate", null, "gender=?", new String[] {"Child"}, null, null, null);
                tot = curs.getCount();
                average = (Float.parseFloat(s3)) / tot;
                m = String.format("%4.2f", average);

                list.add(s1);
                list.add(s2);
                list.add(m);
                curs.close();
            }

        }

        cursor.close();
        db.close();
        return list;
    }


/*
 * Read and write access to the health tables. Report methods return lists of strings. The
 * aggregate methods hand min, max and average to ReportUtils. The percentage methods add a match
 * count and, when there is one, a percentage.
 */

    private static final String BLOOD_PRESSURE_COL_PULSEPRESSURE = "pulsepressure";

    private static final String BODY_TEMPERATURE_COL_RESULT = "result";

    private static final String HEART_RATE_COL_RESULT = "result";
    private static final String HEART_RATE_COL_GENDER = "gender";
    private static final String HEART_RATE_COL_CURRENTSTATUS = "currentstatus";

    private static final String OXYGEN_COL_TIME = "time";
    private static final String OXYGEN_COL_RESULT = "result";

    private static final String TABLE_MEDICINE = "tbl_medicine";
    private static final String MEDICINE_COL_MEDICINENAME = "medicinename";

    private static final String TABLE_BMI_CALCULATION = "bmicalculate";
    private static final String BMI_COL_BMDATE = "bdate";
    private static final String BMI_COL_WEIGHT = "weight";
    private static final String BMI_COL_WEIGHTUNIT = "wunit";
    private static final String BMI_COL_HEIGHT = "height";
    private static final String BMI_COL_HEIGHTUNIT = "hunit";
    private static final String BMI_COL_BMI = "bmi";
    private static final String BMI_COL_AGE = "age";

    /**
     * Minimum, maximum and average 'In Love' heart rate of females
     */
    public ArrayList<String> getInLoveHeartRateStats() {
        ArrayList<String> list = new ArrayList<String>(); //We use this string array to store results
        SQLiteDatabase db = getReadableDatabase();

        String table = TABLE_HEART_RATE;
        String col_hr = "heart_rate";
        String col_currentstatus = HEART_RATE_COL_CURRENTSTATUS;
        String col_gender = HEART_RATE_COL_GENDER;

        String minValue = "minhr";
        String maxValue = "maxhr";
        String sumValue = "sumhr";
        String status = "In Love";
        Cursor max = null;
        // An aggregate query with no GROUP BY always returns exactly one row, so moveToFirst
        // succeeds even when nothing matches. An empty match shows up as NULL in MIN, MAX and SUM
        // instead.
        Cursor sum = db.rawQuery("SELECT " + "MIN(" + col_hr + ") as " + minValue +
                ", " + "MAX(" + col_hr + ") as " + maxValue +
                ", " + "SUM(" + col_hr + ") as " + sumValue + " FROM " + table + " WHERE "
                + col_currentstatus + "='" + status + "' AND "
                + col_gender + "='Female'" + ";", null);

        //Move to the first result row of query
        if (sum.moveToFirst()) {
            // min is NULL exactly when no row matched, and in that case the list is returned
            // empty.
            String min = sum.getString(sum.getColumnIndex(minValue));
            String max1 = sum.getString(sum.getColumnIndex(maxValue));
            String sum1 = sum.getString(sum.getColumnIndex(sumValue));

            //If min is not null, add min, max and the average over all records of that gender
            if (min != null) {
                // The count handed on here covers every Female row in the table, not only the 'In
                // Love' rows the aggregates came from. With 3 matching rows summing 270 among 9
                // Female rows, the count passed is 9, not 3.
                max = db.query(table, null, col_gender + "=?", new String[]{"Female"}, null, null, null);

                ReportUtils.addMinMaxAverage(sum1, max.getCount(), list, min, max1, max);
            }
        }

        //Closing cursor and database connection
        sum.close();
        // Closing the helper's database means the next call reopens it through
        // getReadableDatabase. Each report opens and releases its own connection.
        db.close();

        return list;
    }

    /**
     * Minimum, maximum and average 'General' status heart rate of males between two times
     */
    public ArrayList<String> getGeneralMaleHeartRateStats(String startTime, String endTime) {
        ArrayList<String> list = new ArrayList<String>(); //We use this string array to store results
        SQLiteDatabase db = getReadableDatabase();

        String table = TABLE_HEART_RATE;
        String col_hr = "heart_rate";
        String col_time = COL_TIME;
        String col_gender = HEART_RATE_COL_GENDER;
        String col_status = HEART_RATE_COL_CURRENTSTATUS;

        String minValue = "minhr";
        String maxValue = "maxhr";
        String sumValue = "sumhr";
        String status = "General";
        Cursor max = null;

        // Times are bound as strings. If the column holds text, BETWEEN compares lexically, so
        // stored and given times must share a zero-padded format, because "9:30" sorts after
        // "10:00".
        Cursor sum = db.rawQuery("SELECT " + "MIN(" + col_hr + ") as " + minValue +
                        ", " + "MAX(" + col_hr + ") as " + maxValue +
                        ", " + "SUM(" + col_hr + ") as " + sumValue + " FROM " + table + " WHERE "
                        + col_status + "='" + status + "' AND "
                        + col_gender + "='Male' AND "
                        + col_time + " BETWEEN ? AND ?" + ";",//Get results between 2 time strings
                new String[]{String.valueOf(startTime), String.valueOf(endTime)});

        //Move to the first result row of query
        if (sum.moveToFirst()) {
            String min = sum.getString(sum.getColumnIndex(minValue));
            String max1 = sum.getString(sum.getColumnIndex(maxValue));
            String sum1 = sum.getString(sum.getColumnIndex(sumValue));

            //If min is not null, add min, max and the average over all records of that gender
            if (min != null) {
                // This count covers all Male rows regardless of status or time, so it differs from
                // the number of rows the aggregates were taken over.
                max = db.query(table, null, col_gender + "=?", new String[]{"Male"}, null, null, null);
                ReportUtils.addMinMaxAverage(sum1, max.getCount(), list, min, max1, max);
            }
        }

        //Closing cursor and database connection
        sum.close();
        db.close();

        return list;
    }

    /**
     * Minimum, maximum and average pulse pressure between two dates and two times
     */
    public ArrayList<String> getPulsePressureStats(String startDate, String endDate, String startTime, String endTime) {
        ArrayList<String> list = new ArrayList<String>(); //We use this string array to store results
        SQLiteDatabase db = getReadableDatabase();

        String table = TABLE_BLOOD_PRESSURE;
        String col_pp = BLOOD_PRESSURE_COL_PULSEPRESSURE;
        String col_date = COL_DATE;
        String col_time = COL_TIME;

        String minValue = "minpp";
        String maxValue = "maxpp";
        String sumValue = "sumpp";
        Cursor max = null;

        // Date and time are filtered separately. Two dates with 08:00 to 10:00 take the morning
        // rows of each day in range, not one continuous span from the start date-time to the end
        // date-time.
        Cursor sum = db.rawQuery("SELECT " + "MIN(" + col_pp + ") as " + minValue +
                        ", " + "MAX(" + col_pp + ") as " + maxValue +
                        ", " + "SUM(" + col_pp + ") as " + sumValue + " FROM " + table + " WHERE "
                        + col_date + " BETWEEN ? AND ? AND "
                        + col_time + " BETWEEN ? AND ?" + ";",
                new String[]{String.valueOf(startDate), String.valueOf(endDate), String.valueOf(startTime),
                        String.valueOf(endTime)});

        //Move to the first result row of query
        if (sum.moveToFirst()) {
            String min = sum.getString(sum.getColumnIndex(minValue));
            String max1 = sum.getString(sum.getColumnIndex(maxValue));
            String sum1 = sum.getString(sum.getColumnIndex(sumValue));

            if (min != null) {
                // This counts the whole table and ignores the date and time filters. That count,
                // not the number of filtered rows, goes to addMinMaxAverage.
                max = db.query(table, null, null, null, null, null, null);

                //If min is not null, add min, max and the average over all records
                ReportUtils.addMinMaxAverage(sum1, max.getCount(), list, min, max1, max);
            }
        }

        // The aggregate cursor and the connection are handed to reportRecordCount instead of being
        // closed here. Its StringBuilder and labels are built fresh and its result is not used.
        ReportUtils.reportRecordCount(sum, new StringBuilder(), "", "Records", db);

        return list;
    }

    /**
     * Count of 'NORMAL' oxygen records on a date and their percentage of all oxygen records on that date
     */
    public ArrayList<String> getOxygenNormalPercentageByDate(String date) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();

        String table = TABLE_OXYGEN;
        String col_result = OXYGEN_COL_RESULT;
        // The category is inlined in quotes while the date is bound, so only the date varies
        // between calls.
        String category = "\'NORMAL\'";
        String col_date = COL_DATE;
        // String.valueOf turns a null date into the text "null". That keeps the bound argument
        // non-null, and it then matches only rows whose date holds that text.
        String[] args = {String.valueOf(date)};

        Cursor counttotal = db.rawQuery("SELECT * FROM " + table + " WHERE "
                + col_result + "=" + category + " AND " + col_date + "=?;", args);

        Cursor gettotal = db.rawQuery("SELECT * FROM " + table + " WHERE " + col_date + "=?;", args);

        //Count of all records on the date and of the matching ones
        float total = gettotal.getCount();
        float correctanswer = counttotal.getCount();

        //Add matching row count to string array
        list.add(counttotal.getCount() + "");

        // The list always holds the match count first. The percentage is appended as a second
        // entry only when both counts are above zero, so callers get a one-element list when
        // nothing matched, never "0.00".
        DecimalFormat df = new DecimalFormat("0.00");

        //Calculate percentage of matching records over all records and append to list
        if (total > 0 && correctanswer > 0) {
            // This is float division, so 3 of 8 gives 37.5, which "0.00" formats as "37.50". 1 of
            // 3 gives "33.33".
            float percentage = (correctanswer * 100) / total;
            list.add(df.format(percentage) + "");
        }

        //Closing cursor and database connection
        counttotal.close();
        gettotal.close();
        db.close();

        return list;
    }

    /**
     * Insert BMI calculation data to bmicalculate table
     */
    public void insertBmiCalculation(String weight, String wunit, String height, String hunit, String age,
                                     String bmi, String bdate) {
        // Every value is stored as the given string, with no parsing or unit conversion here, so
        // the units travel in their own columns.
        ContentValues contentValues = new ContentValues();
        //Transfer values from function parameters to values
        contentValues.put(BMI_COL_WEIGHT, weight);
        contentValues.put(BMI_COL_WEIGHTUNIT, wunit);
        contentValues.put(BMI_COL_HEIGHT, height);
        contentValues.put(BMI_COL_HEIGHTUNIT, hunit);
        contentValues.put(BMI_COL_AGE, age);
        contentValues.put(BMI_COL_BMI, bmi);
        contentValues.put(BMI_COL_BMDATE, bdate);

        //Insert content values to table
        SQLiteDatabase db = this.getWritableDatabase();
        // insertOrThrow raises SQLException when the row cannot be inserted, so the log line and
        // close below run only after a successful insert.
        db.insertOrThrow(TABLE_BMI_CALCULATION, null, contentValues);
        Log.e("db.info.bmi", "values added to database");

        db.close();
    }

    /**
     * Number of records in the blood pressure table
     */
    public int countBloodPressureRecords() {
        SQLiteDatabase db = getReadableDatabase();

        int total; //Value to hold number of records
        String table = TABLE_BLOOD_PRESSURE;

        //Run complete query on table bloodpressure
        Cursor total1 = db.query(table, null, null, null, null, null, null);
        StringBuilder info = new StringBuilder();

        //Count all records
        total = ReportUtils.countRecords(total1, info, "", "Records", db);
        return total;
    }

    /**
     * Count of 'ATHLETE' heart rate records of males between two times and their percentage of all male records
     * in that time
     */
    public ArrayList<String> getAthleteMaleHeartRateReport(String startTime, String endTime) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();

        String col_hr_result = HEART_RATE_COL_RESULT;
        // OXYGEN_COL_TIME resolves to "time", the same name as COL_TIME, so this filters the heart
        // rate table's own time column.
        String col_time = OXYGEN_COL_TIME;
        String col_gender = HEART_RATE_COL_GENDER;
        String table = TABLE_HEART_RATE;
        String category = "\'ATHLETE\'";
        String gender = "Male";
        String[] args = {String.valueOf(startTime), String.valueOf(endTime)};

        // Both queries share args, so their placeholders must stay in the same order: start time,
        // then end time.
        Cursor counttotal = db.rawQuery("SELECT * FROM " + table + " WHERE " + col_hr_result + "=" + category + " AND "
                + col_gender + "=" + "\'" + gender + "\' AND "
                + col_time + " BETWEEN ? AND ?" + ";", args);

        Cursor gettotal = db.rawQuery("SELECT * FROM " + table + " WHERE " + col_gender + "=" + "\'" + gender + "\' AND "
                + col_time + " BETWEEN ? AND ?" + ";", args);

        // The denominator is all Male rows in the time range whatever their result, so the
        // percentage is the share of those rows that are 'ATHLETE'.
        float total = gettotal.getCount();
        float correctanswer = counttotal.getCount();

        list.add(counttotal.getCount() + "");

        DecimalFormat df = new DecimalFormat("0.00");

        if (total > 0 && correctanswer > 0) {

            float percentage = (correctanswer * 100) / total;
            list.add(df.format(percentage) + "");
        }

        //Closing cursor and closing database connection
        counttotal.close();
        gettotal.close();
        db.close();

        return list;
    }

    /**
     * Count of body temperature records with fever (hyperthermia) and their percentage of all records
     */
    public ArrayList<String> getFeverPercentage() {
        ArrayList<String> list = new ArrayList<String>();
        String category = "FEVER (HYPERTHERMIA)";

        String selection = BODY_TEMPERATURE_COL_RESULT + " =? "; //Specify column where query should return results
        String[] SelectionArg = {category};

        SQLiteDatabase db = getReadableDatabase();
        // The category is bound as an argument here, while the date variant puts it in quotes
        // inside the SQL. Either way it must equal the stored result text exactly, including case,
        // spaces and parentheses.
        Cursor counttotal = db.query(TABLE_BODY_TEMPERATURE, null, selection, SelectionArg, null, null, null);//(table,columnSelected,selectioncol?,SelctArgs,group,having,orderby)
        Cursor gettotal = db.query(TABLE_BODY_TEMPERATURE, null, null, null, null, null, null);//All records in table

        //To calculate percentages
        float total = gettotal.getCount();
        float correctanswer = counttotal.getCount();

        //Add matching count to array list to return
        list.add(counttotal.getCount() + "");

        //Format decimal
        DecimalFormat df = new DecimalFormat("0.00");

        if (total > 0 && correctanswer > 0) {
            float percentage = (correctanswer * 100) / total;
            list.add(df.format(percentage) + "");
        }

        //Close cursor connection
        counttotal.close();
        gettotal.close();
        db.close();

        return list;
    }

    /**
     * Count of stage 1 hypertension blood pressure records and their percentage of all records
     */
    public ArrayList<String> getHighBloodPressureStage1Percentage() {
        ArrayList<String> list = new ArrayList<String>();
        String table = TABLE_BLOOD_PRESSURE;

        String category = "HIGH BLOOD PRESSURE : STAGE 1 HYPERTENSION";
        // The bound text must equal the stored result string exactly, including the spaces around
        // the colon.
        String selection = "result =? ";

        String[] SelectArg = {category};

        SQLiteDatabase db = getReadableDatabase();
        Cursor counttotal = db.query(table, null, selection, SelectArg, null, null, null);//(table,columnSelected,selectioncol?,SelctArgs,group,having,orderby)
        Cursor gettotal = db.query(table, null, null, null, null, null, null);

        //Parse results to float for comparing percentage
        float total = gettotal.getCount();
        float correctanswer = counttotal.getCount();

        //Append count to string array
        list.add(counttotal.getCount() + "");

        //Store single division result
        DecimalFormat df = new DecimalFormat("0.00");

        if (total > 0 && correctanswer > 0) {
            float percentage = (correctanswer * 100) / total;
            list.add(df.format(percentage) + "");
        }

        //Close cursor connection
        counttotal.close();
        gettotal.close();
        db.close();

        return list;
    }

    public String getMedicineIdByName(String medicinename) {
        // The empty string is returned when no row has this name.
        String medicineid = "";
        SQLiteDatabase db = this.getReadableDatabase();
        String table = TABLE_MEDICINE;

        String medicineNameCol = MEDICINE_COL_MEDICINENAME;
        String medicineNameColId = "medicineid";

        String selection = medicineNameCol + " =?";
        String[] selectionArgs = {medicinename};
        Cursor total1 = db.query(table, null, selection, selectionArgs, null, null, null);//(table,column,selection,selectionarg,groupby,having,orderby)

        // With no ORDER BY the row order is not defined, so "last" among several rows of the same
        // name is whichever one SQLite returns at the end.
        if (total1.moveToLast() == true) {
            medicineid = total1.getString(total1.getColumnIndex(medicineNameColId));
        }

        total1.close();
        db.close();
        return medicineid;
    }

    //Returns the row id of the last medicine with the given name
    public String getMedicineRowIdByName(String medicinename) {
        String medicineid = "";
        SQLiteDatabase db = this.getReadableDatabase();
        String table = TABLE_MEDICINE;

        String medicineNameCol = MEDICINE_COL_MEDICINENAME;
        // This reads the "id" column, while getMedicineIdByName reads "medicineid" from the same
        // table.
        String medicineNameColId = "id";

        String selection = medicineNameCol + " =?";
        String[] selectionArgs = {medicinename};
        Cursor total1 = db.query(table, null, selection, selectionArgs, null, null, null);//(table,column,selection,selectionarg,groupby,having,orderby)

        if (total1.moveToLast() == true) {
            medicineid = total1.getString(total1.getColumnIndex(medicineNameColId));
        }

        total1.close();
        db.close();
        return medicineid;
    }

    /**
     * Minimum, maximum and average 'Resting' status heart rate of children between two dates and two times
     */
    public ArrayList<String> getRestingChildHeartRateStats(String startDate, String endDate, String startTime, String endTime) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();

        String category = "Resting";
        String table = TABLE_HEART_RATE;
        String col_hr = "heart_rate";
        String col_date = COL_DATE;
        String col_time = COL_TIME;
        String col_gender = HEART_RATE_COL_GENDER;
        String col_status = HEART_RATE_COL_CURRENTSTATUS;
        String gender = "Child";

        String minValue = "minhr";
        String maxValue = "maxhr";
        String sumValue = "sumhr";
        Cursor max = null;

        // Date and time are filtered independently here too, and "Child" is matched in the gender
        // column.
        Cursor sum = db.rawQuery("SELECT " + "MIN(" + col_hr + ") as " + minValue +
                        ", " + "MAX(" + col_hr + ") as " + maxValue +
                        ", " + "SUM(" + col_hr + ") as " + sumValue + " FROM " + table + " WHERE "
                        + col_status + "=" + "\'" + category + "\'" + " AND "
                        + col_gender + "=" + "\'" + gender + "\'" + " AND "
                        + col_date + " BETWEEN ? AND ? AND "
                        + col_time + " BETWEEN ? AND ?" + ";",
                new String[]{String.valueOf(startDate), String.valueOf(endDate), String.valueOf(startTime),
                        String.valueOf(endTime)});

        //Move to the first result row of query
        if (sum.moveToFirst()) {
            String min = sum.getString(sum.getColumnIndex(minValue));
            String max1 = sum.getString(sum.getColumnIndex(maxValue));
            String sum1 = sum.getString(sum.getColumnIndex(sumValue));

            if (min != null) {
                // "Child" is a value of the gender column, so this count covers all Child rows
                // regardless of status, date or time.
                max = db.query(table, null, col_gender + "=?", new String[]{"Child"}, null, null, null);

                ReportUtils.addMinMaxAverage(sum1, max.getCount(), list, min, max1, max);
            }
        }

        //Closing cursor and database connection
        sum.close();
        db.close();

        return list;
    }

    /**
     * Minimum, maximum and average 'In Love' heart rate of females on a date
     */
    public ArrayList<String> getInLoveFemaleHeartRateByDate(String date) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();

        String col_hr = "heart_rate";
        String table = TABLE_HEART_RATE;
        String col_date = COL_DATE;
        String col_status = HEART_RATE_COL_CURRENTSTATUS;
        String col_gender = HEART_RATE_COL_GENDER;
        String minValue = "minhr";
        String maxValue = "maxhr";
        String sumValue = "sumhr";
        String status = "In Love";
        String gender = "Female";
        Cursor max = null;

        Cursor sum = db.rawQuery("SELECT " + "MIN(" + col_hr + ") as " + minValue +
                        ", " + "MAX(" + col_hr + ") as " + maxValue +
                        ", " + "SUM(" + col_hr + ") as " + sumValue + " FROM " + table + " WHERE "
                        + col_status + "=" + "\'" + status + "\'" + " AND "
                        + col_gender + "=" + "\'" + gender + "\'" + " AND "
                        + col_date + "=?;",
                new String[]{String.valueOf(date)});

        //Move to the first result row of query
        if (sum.moveToFirst()) {
            String min = sum.getString(sum.getColumnIndex(minValue));
            String max1 = sum.getString(sum.getColumnIndex(maxValue));
            String sum1 = sum.getString(sum.getColumnIndex(sumValue));

            //Append min, max and avg values to list string array
            if (min != null) {
                // This counts every Female row, not only those on the given date or with 'In Love'
                // status.
                max = db.query(table, null, col_gender + "=?", new String[]{"Female"}, null, null, null);

                ReportUtils.addMinMaxAverage(sum1, max.getCount(), list, min, max1, max);
            }
        }

        //Close cursor and database connection
        sum.close();
        db.close();
        return list;
    }

    /**
     * Minimum, maximum and average 'In Love' heart rate of females between two times
     */
    public ArrayList<String> getInLoveFemaleHeartRateByTime(String startTime, String endTime) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();

        String col_hr = "heart_rate";
        String table = TABLE_HEART_RATE;
        String col_time = COL_TIME;
        String col_status = HEART_RATE_COL_CURRENTSTATUS;
        String col_gender = HEART_RATE_COL_GENDER;
        String minValue = "minhr";
        String maxValue = "maxhr";
        String sumValue = "sumhr";
        String status = "In Love";
        String gender = "Female";
        Cursor max = null;

        Cursor sum = db.rawQuery("SELECT " + "MIN(" + col_hr + ") as " + minValue +
                        ", " + "MAX(" + col_hr + ") as " + maxValue +
                        ", " + "SUM(" + col_hr + ") as " + sumValue + " FROM " + table + " WHERE "
                        + col_status + "=" + "\'" + status + "\'" + " AND "
                        + col_gender + "=" + "\'" + gender + "\'" + " AND "
                        + col_time + " BETWEEN ? AND ?" + ";",
                new String[]{String.valueOf(startTime), String.valueOf(endTime)});

        //Move to the first result row of query
        if (sum.moveToFirst()) {
            String min = sum.getString(sum.getColumnIndex(minValue));
            String max1 = sum.getString(sum.getColumnIndex(maxValue));
            String sum1 = sum.getString(sum.getColumnIndex(sumValue));

            if (min != null) {
                // This counts every Female row, not only those in the time range or with 'In Love'
                // status.
                max = db.query(table, null, col_gender + "=?", new String[]{"Female"}, null, null, null);

                ReportUtils.addMinMaxAverage(sum1, max.getCount(), list, min, max1, max);
            }
        }

        //Close cursor and database connection
        sum.close();
        db.close();
        return list;
    }

    /**
     * Minimum, maximum and average 'General' status heart rate of males on a date between two times
     */
    public ArrayList<String> getGeneralMaleHeartRateByDateTime(String date, String startTime, String endTime) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();

        String col_hr = "heart_rate";
        String table = TABLE_HEART_RATE;
        String col_date = COL_DATE;
        String col_time = COL_TIME;
        String col_status = HEART_RATE_COL_CURRENTSTATUS;
        String col_gender = HEART_RATE_COL_GENDER;

        String minValue = "minhr";
        String maxValue = "maxhr";
        String sumValue = "sumhr";
        String status = "General";
        Cursor max = null;

        Cursor sum = db.rawQuery("SELECT " + "MIN(" + col_hr + ") as " + minValue +
                        ", " + "MAX(" + col_hr + ") as " + maxValue +
                        ", " + "SUM(" + col_hr + ") as " + sumValue + " FROM " + table + " WHERE "
                        + col_status + "=" + "\'" + status + "\'" + " AND "
                        + col_gender + "=" + "\'" + "Male" + "\'" + " AND "
                        + col_date + "=?" + " AND "
                        + col_time + " BETWEEN ? AND ?" + ";",
                new String[]{String.valueOf(date), String.valueOf(startTime), String.valueOf(endTime)});

        //Move to the first result row of query
        if (sum.moveToFirst()) {
            String min = sum.getString(sum.getColumnIndex(minValue));
            String max1 = sum.getString(sum.getColumnIndex(maxValue));
            String sum1 = sum.getString(sum.getColumnIndex(sumValue));

            if (min != null) {
                // This counts every Male row, not only those on the date, in the time range or
                // with 'General' status.
                max = db.query(table, null, col_gender + "=?", new String[]{"Male"}, null, null, null);

                ReportUtils.addMinMaxAverage(sum1, max.getCount(), list, min, max1, max);
            }
        }

        //Closing cursor and database connection
        sum.close();
        db.close();
        return list;
    }

    /**
     * Minimum, maximum and average pulse rate over all blood pressure records
     */
    public ArrayList<String> getPulseRateStats() {
        ArrayList<String> list = new ArrayList<String>();

        SQLiteDatabase db = getReadableDatabase();

        String table = TABLE_BLOOD_PRESSURE;
        String col_pr = "pulserate";
        String minValue = "minpr";
        String maxValue = "maxpr";
        String sumValue = "sumpr";
        Cursor max = null;

        // With no WHERE clause, min is NULL here only when the table is empty or every pulserate
        // is NULL.
        Cursor sum = db.rawQuery("SELECT " + "MIN(" + col_pr + ") as " + minValue +
                        ", " + "MAX(" + col_pr + ") as " + maxValue +
                        ", " + "SUM(" + col_pr + ") as " + sumValue + " FROM " + table, null);

        //Move to the first result row of query
        if (sum.moveToFirst()) {
            //Read the min, max and sum columns of the query result
            String min = sum.getString(sum.getColumnIndex(minValue));
            String max1 = sum.getString(sum.getColumnIndex(maxValue));
            String sum1 = sum.getString(sum.getColumnIndex(sumValue));

            if (min != null) {
                // This count includes rows whose pulserate is NULL, which MIN, MAX and SUM skip.
                max = db.query(table, null, null, null, null, null, null);

                ReportUtils.addMinMaxAverage(sum1, max.getCount(), list, min, max1, max);
            }
        }

        // As in getPulsePressureStats, the aggregate cursor and connection go to reportRecordCount
        // rather than being closed here.
        ReportUtils.reportRecordCount(sum, new StringBuilder(), "", "Records", db);
        return list;

    }

    /**
     * Count of 'NORMAL' oxygen records between two times and their percentage of all oxygen records in that time
     */
    public ArrayList<String> getOxygenNormalPercentageByTime(String startTime, String endTime) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();

        String table = TABLE_OXYGEN;
        String col_result = OXYGEN_COL_RESULT;
        String category = "\'NORMAL\'";
        String col_time = COL_TIME;
        String[] args = {String.valueOf(startTime), String.valueOf(endTime)};

        Cursor counttotal = db.rawQuery("SELECT * FROM " + table + " WHERE "
                + col_result + "=" + category + " AND "
                + col_time + " BETWEEN ? AND ?" + ";", args);

        Cursor gettotal = db.rawQuery("SELECT * FROM " + table + " WHERE " + col_time + " BETWEEN ? AND ?" + ";", args);

        float total = gettotal.getCount();
        float correctanswer = counttotal.getCount();

        list.add(counttotal.getCount() + "");
        DecimalFormat df = new DecimalFormat("0.00");

        if (total > 0 && correctanswer > 0) {
            float percentage = (correctanswer * 100) / total;
            list.add(df.format(percentage) + "");
        }

        //Close cursor and database connection
        counttotal.close();
        gettotal.close();
        db.close();
        return list;
    }

    /**
     * Insert BLOOD GLUCOSE data
     */
    public void insertBloodGlucose(String date, String time, String glucosereading, String currentstatus,
                                   String ketonelevel, String hemoglobinlevel, String adag, String dcct, String color,
                                   String result, String notes) {
        // These column names are literal strings, not constants, so each must match the
        // blood_glucose columns exactly or the insert throws.
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_DATE, date);
        contentValues.put(COL_TIME, time);
        contentValues.put("glucosereading", glucosereading);
        contentValues.put("currentstatus", currentstatus);
        contentValues.put("ketonelevel", ketonelevel);
        contentValues.put("hemoglobinlevel", hemoglobinlevel);
        contentValues.put("adag", adag);
        contentValues.put("dcct", dcct);
        contentValues.put("color", color);
        contentValues.put("result", result);
        contentValues.put("notes", notes);
        SQLiteDatabase db = this.getWritableDatabase();

        //Insert values into table
        db.insertOrThrow("blood_glucose", null, contentValues);
        Log.e("db.info.bloodglucose", "values added to database");
        db.close();
    }

    /**
     * Number of blood pressure records on a date
     */
    public int countBloodPressureRecordsByDate(String date) {
        SQLiteDatabase db = getReadableDatabase();

        //Set parameters to list number of Blood Pressure records
        int total;
        String table = TABLE_BLOOD_PRESSURE;
        String col_date = COL_DATE;

        //Perform query to get all records matching date
        Cursor total1 = db.rawQuery("SELECT * FROM " + table + " WHERE " + col_date + "=?;",
                new String[]{String.valueOf(date)});
        StringBuilder info = new StringBuilder();

        //Count query results
        total = ReportUtils.countRecords(total1, info, "", "BP Records", db);
        return total;
    }

    /**
     * Count of 'ATHLETE' heart rate records of males on a date between two times and their percentage of all
     * male records in that period
     */
    public ArrayList<String> getAthleteMaleHeartRatePercentage(String date, String startTime, String endTime) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();

        String col_hr_result = HEART_RATE_COL_RESULT;
        // OXYGEN_COL_TIME is "time", the same column name as COL_TIME.
        String col_time = OXYGEN_COL_TIME;
        String table = TABLE_HEART_RATE;
        String col_gender = HEART_RATE_COL_GENDER;

        String category = "\'ATHLETE\'";
        String gender = "Male";
        // This order matches the placeholders in both queries below: date first, then start and
        // end time.
        String[] args = {String.valueOf(date), String.valueOf(startTime), String.valueOf(endTime)};

        Cursor counttotal = db.rawQuery("SELECT * FROM " + table + " WHERE " + col_hr_result + "=" + category + " AND "
                + col_gender + "=" + "\'" + gender + "\' AND "
                + COL_DATE + "=? AND "
                + col_time + " BETWEEN ? AND ?" + ";", args);

        Cursor gettotal = db.rawQuery("SELECT * FROM " + table + " WHERE " + col_gender + "=" + "\'" + gender + "\' AND "
                + COL_DATE + "=? AND "
                + col_time + " BETWEEN ? AND ?" + ";", args);

        float total = gettotal.getCount();
        float correctanswer = counttotal.getCount();

        list.add(counttotal.getCount() + "");

        DecimalFormat df = new DecimalFormat("0.00");

        if (total > 0 && correctanswer > 0) {

            float percentage = (correctanswer * 100) / total;
            list.add(df.format(percentage) + "");
        }
        counttotal.close();
        gettotal.close();
        db.close();
        return list;
    }

    /**
     * Count of fever (hyperthermia) body temperature records on a date and their percentage of all records on that date
     */
    public ArrayList<String> getFeverPercentageByDate(String date) {
        ArrayList<String> list = new ArrayList<String>();
        String category = "FEVER (HYPERTHERMIA)";
        String table = TABLE_BODY_TEMPERATURE;
        String col_result = BODY_TEMPERATURE_COL_RESULT;
        String col_date = COL_DATE;
        String[] args = {String.valueOf(date)};

        SQLiteDatabase db = getReadableDatabase();
        Cursor counttotal = db.rawQuery("SELECT * FROM " + table + " WHERE "
                + col_result + "=" + "\'" + category + "\' AND "
                + col_date + "=?;", args);

        Cursor gettotal = db.rawQuery("SELECT * FROM " + table + " WHERE " + col_date + "=?;", args);

        float total = gettotal.getCount();
        float correctanswer = counttotal.getCount();

        list.add(counttotal.getCount() + "");

        DecimalFormat df = new DecimalFormat("0.00");

        if (total > 0 && correctanswer > 0) {

            float percentage = (correctanswer * 100) / total;
            list.add(df.format(percentage) + "");
        }

        //Close cursor and database connection
        counttotal.close();
        gettotal.close();
        db.close();
        return list;
    }

    //Count of stage 1 hypertension blood pressure records on a date and their percentage of all records on that date
    public ArrayList<String> getHighBloodPressureStage1PercentageByDate(String date) {
        ArrayList<String> list = new ArrayList<String>();

        String category = "HIGH BLOOD PRESSURE : STAGE 1 HYPERTENSION";
        String table = TABLE_BLOOD_PRESSURE;
        String col_result = "result";
        String col_date = COL_DATE;
        String[] args = {String.valueOf(date)};

        SQLiteDatabase db = getReadableDatabase();
        Cursor counttotal = db.rawQuery("SELECT * FROM " + table + " WHERE "
                + col_result + "=" + "\'" + category + "\' AND "
                + col_date + "=?;", args);

        Cursor gettotal = db.rawQuery("SELECT * FROM " + table + " WHERE " + col_date + "=?;", args);

        float total = gettotal.getCount();
        float correctanswer = counttotal.getCount();

        list.add(counttotal.getCount() + "");
        DecimalFormat df = new DecimalFormat("0.00");

        if (total > 0 && correctanswer > 0) {

            float percentage = (correctanswer * 100) / total;
            list.add(df.format(percentage) + "");
        }

        //Close cursor and database connection
        counttotal.close();
        gettotal.close();
        db.close();
        return list;
    }

    /**
     * Minimum, maximum and average 'Sad' status heart rate of children
     */
    public ArrayList<String> getSadChildHeartRateStats() {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();

        String table = TABLE_HEART_RATE;
        String col_hr = "heart_rate";
        String col_status = HEART_RATE_COL_CURRENTSTATUS;
        String col_gender = HEART_RATE_COL_GENDER;

        String minValue = "minhr";
        String maxValue = "maxhr";
        String sumValue = "sumhr";
        String status = "Sad";
        Cursor max = null;

        Cursor sum = db.rawQuery("SELECT " + "MIN(" + col_hr + ") as " + minValue +
                ", " + "MAX(" + col_hr + ") as " + maxValue +
                ", " + "SUM(" + col_hr + ") as " + sumValue + " FROM " + table + " WHERE "
                + col_status + "='" + status + "' AND "
                + col_gender + "='Child'" + ";", null);

        //Move to the first result row of query
        if (sum.moveToFirst()) {
            String min = sum.getString(sum.getColumnIndex(minValue));
            String max1 = sum.getString(sum.getColumnIndex(maxValue));
            String sum1 = sum.getString(sum.getColumnIndex(sumValue));

            if (min != null) {
                // This counts every Child row, not only the 'Sad' ones.
                max = db.query(table, null, col_gender + "=?", new String[]{"Child"}, null, null, null);

                ReportUtils.addMinMaxAverage(sum1, max.getCount(), list, min, max1, max);
            }
        }

        //Closing cursor and database connection
        sum.close();
        db.close();
        return list;
    }

	/**
	 * Calculates and returns the heart rate summary of male 'General' readings
	 * for a given date range and time range.
	 *
	 * @param selectedStartDate The start date for the query.
	 * @param selectedEndDate The end date for the query.
	 * @param selectedStartTime The start time for the query.
	 * @param selectedEndTime The end time for the query.
	 * @return An ArrayList of Strings holding the summary values.
	 * Returns an empty list if no records are found or minimum heart rate is null.
	 */
	public ArrayList<String> getHeartRateSummaryGeneral(
			String selectedStartDate, String selectedEndDate,
			String selectedStartTime, String selectedEndTime)
	{
		ArrayList<String> heartRateSummary = new ArrayList<>();
		SQLiteDatabase hrDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery(
				"SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM("
		);
		DbHelpers.appendClause(queryBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
		DbHelpers.appendClause(queryBuilder, "currentstatus", "='General' AND ", "gender", "='Male' AND ");
		DbHelpers.appendClause(queryBuilder, "date", " BETWEEN '", selectedStartDate, "' AND '");
		DbHelpers.appendClause(queryBuilder, selectedEndDate, "' AND ", "time", " BETWEEN '");
		String finalQuery = DbHelpers.finishQuery(queryBuilder,
				selectedStartTime, "' AND '", selectedEndTime, "';");

		Cursor hrCursor = hrDB.rawQuery(finalQuery, null);

		if(hrCursor.moveToFirst())
		{
			String hrMinString = hrCursor.getString(hrCursor.getColumnIndex("minhr"));
			String hrMaxString = hrCursor.getString(hrCursor.getColumnIndex("maxhr"));
			String hrSumString = hrCursor.getString(hrCursor.getColumnIndex("sumhr"));

			if (hrMinString != null)
			{
				Cursor summary = hrDB.query("heart_rate", null, "gender=?", new String[]{"Male"}, null, null, null);
				DbHelpers.addHeartRateStats(hrSumString, summary.getCount(), heartRateSummary, hrMinString, hrMaxString, summary);
			}
		}

		hrCursor.close();
		hrDB.close();

		return heartRateSummary;
	}

	/**
	 * Calculates and returns the pulse rate summary for a specific date.
	 * Uses blood pressure table data to find minimum, maximum and sum of the pulse rate for the given day.
	 *
	 * @param selectedDate The date for which to retrieve the pulse rate summary.
	 * @return An ArrayList of Strings holding the summary values.
	 * Returns an empty list if no records are found or minimum pulse rate is null.
	 */
	public ArrayList<String> getPulseRateSummaryByDate(String selectedDate)
	{
		ArrayList<String> pulseRateSummary = new ArrayList<>();
		SQLiteDatabase prDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery(
				"SELECT MIN(", "pulserate", ") as minpr, MAX(", "pulserate", ") as maxpr, SUM("
		);
		DbHelpers.appendClause(queryBuilder, "pulserate", ") as sumpr FROM ", "blood_pressure", " WHERE ");
		String finalQuery = DbHelpers.finishQuery(queryBuilder,
				"date", "='", selectedDate, "';");

		Cursor prCursor = prDB.rawQuery(finalQuery, null);

		if (prCursor.moveToFirst())
		{
			String prMinString = prCursor.getString(prCursor.getColumnIndex("minpr"));
			String prMaxString = prCursor.getString(prCursor.getColumnIndex("maxpr"));
			String prSumString = prCursor.getString(prCursor.getColumnIndex("sumpr"));

			if (prMinString != null)
			{
				Cursor summary = prDB.query("blood_pressure", null, null, null, null, null, null);
				DbHelpers.addHeartRateStats(prSumString, summary.getCount(), pulseRateSummary, prMinString, prMaxString, summary);
			}
		}

		DbHelpers.closeCursorAndDb(prCursor, new StringBuilder(), "", "Records", prDB);

		return pulseRateSummary;
	}

	/**
	 * Calculates and returns the percentage of normal oxygen saturation readings
	 * for a specific date and time range.
	 *
	 * @param selectedDate The date for the query.
	 * @param selectedStartTime The start time for the query.
	 * @param selectedEndTime The end time for the query.
	 * @return An ArrayList of Strings with the entry for the matching oxygen records, followed by
	 * the percentage of normal oxygen saturation when both counts are non-zero.
	 */
	public ArrayList<String> getOxygenNormalPercentage(String selectedDate, String selectedStartTime,
													   String selectedEndTime)
	{
		ArrayList<String> os = new ArrayList<>();
		SQLiteDatabase osDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery("SELECT * FROM ", "oxygen", " WHERE ", "result", "='NORMAL' AND ");
		DbHelpers.appendClause(queryBuilder, "date", "='", selectedDate, "' AND ");
		DbHelpers.appendClause(queryBuilder, "time", " BETWEEN '", selectedStartTime, "' AND '");

		Cursor countNumber = DbHelpers.finishAndQuery(queryBuilder, selectedEndTime, "';", osDB, null);

		StringBuilder queryBuilder2 = DbHelpers.buildQuery("SELECT * FROM ", "oxygen", " WHERE ", "date", "='");
		DbHelpers.appendClause(queryBuilder2, selectedDate, "' AND ", "time", " BETWEEN '");
		String query2 = DbHelpers.finishQuery(queryBuilder2, selectedStartTime, "' AND '", selectedEndTime, "';");

		Cursor countAll = osDB.rawQuery(query2, null);

		float totalNum = countAll.getCount();
		float totalCorrect = countNumber.getCount();

		StringBuilder empty = new StringBuilder();
		DbHelpers.addRecords(countNumber, empty, "", os);

		if (totalNum > 0 && totalCorrect > 0)
		{
			float value = totalCorrect * 100 / totalNum;
			DecimalFormat format = new DecimalFormat("0.00");
			String valueString = DbHelpers.formatPercentage(format, value, new StringBuilder(), "");
			os.add(valueString);
		}

		DbHelpers.closeAll(countNumber, countAll, osDB);

		return os;
	}

	/**
	 * Inserts a new blood pressure record into the database.
	 *
	 * @param date The date of the blood pressure reading.
	 * @param time The time of the blood pressure reading.
	 * @param sys Systolic blood pressure value.
	 * @param dia Diastolic blood pressure value.
	 * @param pr Pulse rate value.
	 * @param pp Pulse pressure value.
	 * @param map Mean arterial pressure value.
	 * @param color The color indicator associated with the reading.
	 * @param result The interpreted result category.
	 * @param notes Any additional notes for the record.
	 * @param irregularHeartbeat Indicates if an irregular heartbeat was detected.
	 * @param cuffLocation The location where the cuff was applied.
	 * @param bodyPosition The body position during the reading.
	 */
	public void insertBloodPressure(String date, String time, String sys, String dia, String pr,
									String pp, String map, String color, String result,
									String notes, String irregularHeartbeat,
									String cuffLocation, String bodyPosition)
	{

		ContentValues values = DbHelpers.contentValuesOf("date", date, "time", time);
		values.put("systolic", sys);
		values.put("diastolic", dia);
		values.put("pulserate", pr);
		values.put("pulsepressure", pp);
		values.put("meanarterialpressure", map);
		values.put("color", color);
		values.put("result", result);
		values.put("notes", notes);
		values.put("irregular_hb", irregularHeartbeat);
		values.put("cuff_location", cuffLocation);
		values.put("body_position", bodyPosition);

		SQLiteDatabase db = this.getWritableDatabase();
		db.insertOrThrow("blood_pressure", null, values);
		Log.e("db.info.bloodpressure", "values added to database");
		db.close();
	}

	/**
	 * Counts the blood pressure records within a specified time range.
	 * This method filters records based on their 'time' column.
	 *
	 * @param startTime The starting time for the query.
	 * @param endTime The ending time for the query.
	 * @return The count of blood pressure records found within the given time range.
	 */
	public int countBloodPressureRecords(String startTime, String endTime)
	{
		SQLiteDatabase bpDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery("SELECT * FROM ", "blood_pressure", " WHERE ", "time", " BETWEEN '");
		String finalQuery = DbHelpers.finishQuery(queryBuilder, startTime, "' AND '", endTime, "';");

		Cursor cursor = bpDB.rawQuery(finalQuery, null);

		return DbHelpers.countRecords(cursor, new StringBuilder(), "", "BP Records", bpDB);
	}

	/**
	 * Calculates the percentage of athlete heart rate readings for male individuals
	 * within a specified date and time range.
	 *
	 * @param selectedStartDate The start date for the query.
	 * @param selectedEndDate The end date for the query.
	 * @param selectedStartTime The start time for the query.
	 * @param selectedEndTime The end time for the query.
	 * @return An ArrayList of Strings with the entry for the matching heart rate records, followed by
	 * the percentage of athlete heart rate for men when both counts are non-zero.
	 */
	public ArrayList<String> getAthleteHeartRatePercentage(String selectedStartDate, String selectedEndDate,
														   String selectedStartTime, String selectedEndTime)
	{
		ArrayList<String> hr = new ArrayList<>();
		SQLiteDatabase hrDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery("SELECT * FROM ", "heart_rate", " WHERE ", "result", "='ATHLETE' AND ");
		DbHelpers.appendClause(queryBuilder, "gender", "='Male' AND ", "date", " BETWEEN '");
		DbHelpers.appendClause(queryBuilder, selectedStartDate, "' AND '", selectedEndDate, "' AND ");
		DbHelpers.appendClause(queryBuilder, "time", " BETWEEN '", selectedStartTime, "' AND '");

		Cursor countNumber = DbHelpers.finishAndQuery(queryBuilder, selectedEndTime, "';", hrDB, null);

		StringBuilder queryBuilder2 = DbHelpers.buildQuery("SELECT * FROM ", "heart_rate", " WHERE ", "gender", "='Male' AND ");
		DbHelpers.appendClause(queryBuilder2, "date", " BETWEEN '", selectedStartDate, "' AND '");
		DbHelpers.appendClause(queryBuilder2, selectedEndDate, "' AND ", "time", " BETWEEN '");
		String query2 = DbHelpers.finishQuery(queryBuilder2, selectedStartTime, "' AND '", selectedEndTime, "';");

		Cursor countAll = hrDB.rawQuery(query2, null);

		float totalNum = countAll.getCount();
		float totalCorrect = countNumber.getCount();

		StringBuilder empty = new StringBuilder();
		DbHelpers.addRecords(countNumber, empty, "", hr);

		if (totalNum > 0 && totalCorrect > 0)
		{
			float value = totalCorrect * 100 / totalNum;
			DecimalFormat format = new DecimalFormat("0.00");
			String valueString = DbHelpers.formatPercentage(format, value, new StringBuilder(), "");
			hr.add(valueString);
		}

		DbHelpers.closeAll(countNumber, countAll, hrDB);
		return hr;
	}

	/**
	 * Calculates the percentage of body temperature readings that were labeled as "FEVER (HYPERTHERMIA)"
	 * within a specified time range.
	 *
	 * @param selectedStartTime The start time for the query.
	 * @param selectedEndTime The end time for the query.
	 * @return An ArrayList of Strings with the entry for the matching temperature records, followed by
	 * the percentage of fever readings when both counts are non-zero.
	 */
	public ArrayList<String> getFeverPercentageByTime(String selectedStartTime, String selectedEndTime)
	{
		ArrayList<String> fever = new ArrayList<>();
		SQLiteDatabase feverDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery("SELECT * FROM ", "body_temperature", " WHERE ", "result",
				"='FEVER (HYPERTHERMIA)' AND ");
		DbHelpers.appendClause(queryBuilder, "time", " BETWEEN '", selectedStartTime, "' AND '");

		Cursor countNumber = DbHelpers.finishAndQuery(queryBuilder, selectedEndTime, "';", feverDB, null);

		StringBuilder queryBuilder2 = DbHelpers.buildQuery("SELECT * FROM ", "body_temperature", " WHERE ", "time", " BETWEEN '");
		String query2 = DbHelpers.finishQuery(queryBuilder2, selectedStartTime, "' AND '", selectedEndTime, "';");

		Cursor countAll = feverDB.rawQuery(query2, null);

		float totalNum = countAll.getCount();
		float totalCorrect = countNumber.getCount();

		StringBuilder empty = new StringBuilder();
		DbHelpers.addRecords(countNumber, empty, "", fever);

		if (totalNum > 0 && totalCorrect > 0)
		{
			float value = totalCorrect * 100 / totalNum;
			DecimalFormat format = new DecimalFormat("0.00");
			String valueString = DbHelpers.formatPercentage(format, value, new StringBuilder(), "");
			fever.add(valueString);
		}

		DbHelpers.closeAll(countNumber, countAll, feverDB);
		return fever;
	}

	/**
	 * Calculates the percentage of blood pressure readings that were labeled as
	 * "HIGH BLOOD PRESSURE : STAGE 1 HYPERTENSION" within a specified time range.
	 *
	 * @param selectedStartTime The start time for the query.
	 * @param selectedEndTime The end time for the query.
	 * @return An ArrayList of Strings with the entry for the matching blood pressure records, followed by
	 * the percentage of stage 1 hypertension readings when both counts are non-zero.
	 */
	public ArrayList<String> getStage1HypertensionPercentageByTime(String selectedStartTime, String selectedEndTime)
	{
		ArrayList<String> hyper = new ArrayList<>();
		SQLiteDatabase hyperDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery("SELECT * FROM ", "blood_pressure", " WHERE ", "result",
				"='HIGH BLOOD PRESSURE : STAGE 1 HYPERTENSION' AND ");
		DbHelpers.appendClause(queryBuilder, "time", " BETWEEN '", selectedStartTime, "' AND '");

		Cursor countNumber = DbHelpers.finishAndQuery(queryBuilder, selectedEndTime, "';", hyperDB, null);

		StringBuilder queryBuilder2 = DbHelpers.buildQuery("SELECT * FROM ", "blood_pressure", " WHERE ", "time", " BETWEEN '");
		String query2 = DbHelpers.finishQuery(queryBuilder2, selectedStartTime, "' AND '", selectedEndTime, "';");

		Cursor countAll = hyperDB.rawQuery(query2, null);

		float totalNum = countAll.getCount();
		float totalCorrect = countNumber.getCount();

		StringBuilder empty = new StringBuilder();
		DbHelpers.addRecords(countNumber, empty, "", hyper);

		if (totalNum > 0 && totalCorrect > 0)
		{
			float value = totalCorrect * 100 / totalNum;
			DecimalFormat format = new DecimalFormat("0.00");
			String valueString = DbHelpers.formatPercentage(format, value, new StringBuilder(), "");
			hyper.add(valueString);
		}

		DbHelpers.closeAll(countNumber, countAll, hyperDB);

		return hyper;
	}

	/**
	 * Retrieves a list of all medicines from the database.
	 * Each medicine is represented as a {@link MedicineNameEntry} object
	 * containing its row ID, name, and associated medicine ID.
	 *
	 * @return A non-null {@link ArrayList} of {@link MedicineNameEntry} objects,
	 * representing all medicines found in the database.
	 * Returns an empty list if no medicines are found.
	 */
	public ArrayList<MedicineNameEntry> getMedicines()
	{
		ArrayList<MedicineNameEntry> medicines = new ArrayList<>();
		SQLiteDatabase medicineDB = this.getReadableDatabase();

		Cursor cursor = medicineDB.query("tbl_medicine", null, null, null, null, null, null);
		while (cursor.moveToNext())
		{
			String id = cursor.getString(cursor.getColumnIndex("id"));
			String medicinename = cursor.getString(cursor.getColumnIndex("medicinename"));
			String medicineid = cursor.getString(cursor.getColumnIndex("medicineid"));

			medicines.add(new MedicineNameEntry(id, medicinename, medicineid));
		}

		StringBuilder recordMessage = new StringBuilder();
		DbHelpers.closeCursorAndDb(cursor, recordMessage, "", "Records", medicineDB);

		return medicines;
	}

	/**
	 * Calculates and returns the heart rate summary for children who reported 'Sad' status
	 * on a specific date.
	 *
	 * @param selectedDate The date for which to retrieve the heart rate summary.
	 * @return An ArrayList of Strings holding the summary values.
	 * Returns an empty list if no records are found or minimum heart rate is null.
	 */
	public ArrayList<String> getChildSadHeartRateSummaryByDate(String selectedDate)
	{
		ArrayList<String> hr= new ArrayList<>();
		SQLiteDatabase hrDB= this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery(
				"SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM("
		);
		DbHelpers.appendClause(queryBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
		DbHelpers.appendClause(queryBuilder, "currentstatus", "='Sad' AND ", "gender", "='Child' AND ");
		String finalQuery = DbHelpers.finishQuery(queryBuilder,
				"date", "='", selectedDate, "';");

		Cursor cursor= hrDB.rawQuery(finalQuery, null);

		if(cursor.moveToFirst())
		{
			String hrMinString= cursor.getString(cursor.getColumnIndex("minhr"));
			String hrMaxString= cursor.getString(cursor.getColumnIndex("maxhr"));
			String hrSumString = cursor.getString(cursor.getColumnIndex("sumhr"));

			if(hrMinString!= null)
			{
				Cursor summary= hrDB.query("heart_rate", null, "gender=?", new String[]{"Child"}, null, null, null);
				DbHelpers.addHeartRateStats(hrSumString, summary.getCount(), hr, hrMinString, hrMaxString, summary);
			}
		}

		cursor.close();
		hrDB.close();

		return hr;
	}

	/**
	 * Calculates and returns the heart rate summary for female individuals who reported
	 * 'In Love' status on a specific date within a specified time range.
	 *
	 * @param selectedDate The date for the query.
	 * @param selectedStartTime The start time for the query.
	 * @param selectedEndTime The end time for the query.
	 * @return An ArrayList of Strings holding the summary values.
	 * Returns an empty list if no records are found or minimum heart rate is null.
	 */
	public ArrayList<String> getFemaleInLoveHeartRateSummary(String selectedDate, String selectedStartTime,
															 String selectedEndTime)
	{
		ArrayList<String> hr= new ArrayList<>();
		SQLiteDatabase hrDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery(
				"SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM("
		);
		DbHelpers.appendClause(queryBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
		DbHelpers.appendClause(queryBuilder, "currentstatus", "='In Love' AND ", "gender", "='Female' AND ");
		DbHelpers.appendClause(queryBuilder, "date", "='", selectedDate, "' AND ");
		DbHelpers.appendClause(queryBuilder, "time", " BETWEEN '", selectedStartTime, "' AND '");

		Cursor hrCursor= DbHelpers.finishAndQuery(queryBuilder, selectedEndTime, "';", hrDB, null);

		if(hrCursor.moveToFirst())
		{
			String hrMinString= hrCursor.getString(hrCursor.getColumnIndex("minhr"));
			String hrMaxString= hrCursor.getString(hrCursor.getColumnIndex("maxhr"));
			String hrSumString = hrCursor.getString(hrCursor.getColumnIndex("sumhr"));

			if(hrMinString!= null)
			{
				Cursor summary= hrDB.query("heart_rate", null, "gender=?", new String[]{"Female"}, null, null, null);
				DbHelpers.addHeartRateStats(hrSumString, summary.getCount(), hr, hrMinString, hrMaxString, summary);
			}
		}

		hrCursor.close();
		hrDB.close();

		return hr;
	}

	/**
	 * Calculates and returns the heart rate summary for male individuals who reported
	 * 'In Love' status, over all records (no date/time constraints applied).
	 *
	 * @return An ArrayList of Strings holding the summary values.
	 * Returns an empty list if no records are found or minimum heart rate is null.
	 */
	public ArrayList<String> getMaleInLoveHeartRateSummary()
	{
		ArrayList<String> hr= new ArrayList<>();
		SQLiteDatabase hrDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery(
				"SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM("
		);
		DbHelpers.appendClause(queryBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
		String finalQuery = DbHelpers.finishQuery(queryBuilder,
				"currentstatus", "='In Love' AND ", "gender", "='Male';");

		Cursor hrCursor = hrDB.rawQuery(finalQuery, null);

		if(hrCursor.moveToFirst())
		{
			String hrMinString= hrCursor.getString(hrCursor.getColumnIndex("minhr"));
			String hrMaxString= hrCursor.getString(hrCursor.getColumnIndex("maxhr"));
			String hrSumString = hrCursor.getString(hrCursor.getColumnIndex("sumhr"));

			if(hrMinString!= null)
			{
				Cursor summary= hrDB.query("heart_rate", null, "gender=?", new String[]{"Male"}, null, null, null);
				DbHelpers.addHeartRateStats(hrSumString, summary.getCount(), hr, hrMinString, hrMaxString, summary);
			}
		}

		hrCursor.close();
		hrDB.close();

		return hr;
	}

	/**
	 * Calculates and returns the pulse rate summary for a specific time range.
	 * Uses blood pressure table data to find minimum, maximum and sum of the pulse rate within the given time period.
	 *
	 * @param selectedStartTime The start time for the query.
	 * @param selectedEndTime The end time for the query.
	 * @return An ArrayList of Strings holding the summary values.
	 * Returns an empty list if no records are found or minimum pulse rate is null.
	 */
	public ArrayList<String> getPulseRateSummaryByTime(String selectedStartTime, String selectedEndTime)
	{
		ArrayList<String> pulseRateSummary = new ArrayList<>();
		SQLiteDatabase prDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery(
				"SELECT MIN(", "pulserate", ") as minpr, MAX(", "pulserate", ") as maxpr, SUM("
		);
		DbHelpers.appendClause(queryBuilder, "pulserate", ") as sumpr FROM ", "blood_pressure", " WHERE ");
		DbHelpers.appendClause(queryBuilder, "time", " BETWEEN '", selectedStartTime, "' AND '");

		Cursor prCursor = DbHelpers.finishAndQuery(queryBuilder, selectedEndTime, "';", prDB, null);

		if (prCursor.moveToFirst())
		{
			String prMinString = prCursor.getString(prCursor.getColumnIndex("minpr"));
			String prMaxString = prCursor.getString(prCursor.getColumnIndex("maxpr"));
			String prSumString = prCursor.getString(prCursor.getColumnIndex("sumpr"));

			if (prMinString != null)
			{
				Cursor summary = prDB.query("blood_pressure", null, null, null, null, null, null);
				DbHelpers.addHeartRateStats(prSumString, summary.getCount(), pulseRateSummary, prMinString, prMaxString, summary);
			}
		}

		StringBuilder recordMessage = new StringBuilder();
		String prefix = "";

		DbHelpers.closeCursorAndDb(prCursor, recordMessage, prefix, "Records", prDB);

		return pulseRateSummary;
	}

	/**
	 * Calculates the percentage of normal oxygen saturation readings
	 * within a specified date range and time range.
	 *
	 * @param selectedStartDate The start date for the query.
	 * @param selectedEndDate The end date for the query.
	 * @param selectedStartTime The start time for the query.
	 * @param selectedEndTime The end time for the query.
	 * @return An ArrayList of Strings with the entry for the matching oxygen records, followed by
	 * the percentage of normal oxygen saturation when both counts are non-zero.
	 */
	public ArrayList<String> getOxygenNormalPercentageRange(String selectedStartDate, String selectedEndDate,
															String selectedStartTime, String selectedEndTime)
	{
		ArrayList<String> os = new ArrayList<>();
		SQLiteDatabase osDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery("SELECT * FROM ", "oxygen", " WHERE ", "result", "='NORMAL' AND ");
		DbHelpers.appendClause(queryBuilder, "date", " BETWEEN '", selectedStartDate, "' AND '");
		DbHelpers.appendClause(queryBuilder, selectedEndDate, "' AND ", "time", " BETWEEN '");
		String correctQuery = DbHelpers.finishQuery(queryBuilder,
				selectedStartTime, "' AND '", selectedEndTime, "';");

		Cursor countNumber = osDB.rawQuery(correctQuery, null);

		StringBuilder queryBuilder2 = DbHelpers.buildQuery("SELECT * FROM ", "oxygen", " WHERE ", "date", " BETWEEN '");
		DbHelpers.appendClause(queryBuilder2, selectedStartDate, "' AND '", selectedEndDate, "' AND ");
		DbHelpers.appendClause(queryBuilder2, "time", " BETWEEN '", selectedStartTime, "' AND '");
		Cursor countAll = DbHelpers.finishAndQuery(queryBuilder2, selectedEndTime, "';", osDB, null);

		float totalNum = countAll.getCount();
		float totalCorrect = countNumber.getCount();

		StringBuilder empty = new StringBuilder();
		DbHelpers.addRecords(countNumber, empty, "", os);

		if (totalNum > 0 && totalCorrect > 0)
		{
			float value = totalCorrect * 100 / totalNum;
			DecimalFormat format = new DecimalFormat("0.00");
			String valueString = DbHelpers.formatPercentage(format, value, new StringBuilder(), "");
			os.add(valueString);
		}

		DbHelpers.closeAll(countNumber, countAll, osDB);

		return os;
	}

	/**
	 * Inserts a new body temperature record into the database.
	 *
	 * @param date The date of the temperature reading.
	 * @param time The time of the temperature reading.
	 * @param bodyTempCelsius The body temperature in Celsius.
	 * @param bodyTempFahrenheit The body temperature in Fahrenheit.
	 * @param color The color indicator associated with the reading.
	 * @param result The interpreted result category.
	 * @param notes Any additional notes for the record.
	 */
	public void insertBodyTemperature(String date, String time, String bodyTempCelsius,
													String bodyTempFahrenheit, String color, String result, String notes)
	{

		ContentValues values = DbHelpers.contentValuesOf("date", date, "time", time);
		values.put("btc", bodyTempCelsius);
		values.put("btf", bodyTempFahrenheit);
		values.put("color", color);
		values.put("result", result);
		values.put("notes", notes);

		SQLiteDatabase db = this.getWritableDatabase();
		db.insertOrThrow("body_temperature", null, values);
		Log.e("db.info.bodytemperature", "values added to database");
		db.close();
	}

	/**
	 * Counts the blood pressure records within a specific date and time range.
	 * This method filters records based on both their 'date' and 'time' columns.
	 *
	 * @param selectedDate The date for which to count records.
	 * @param selectedStartTime The starting time for the query.
	 * @param selectedEndTime The ending time for the query.
	 * @return The count of blood pressure records found within the given date and time range.
	 */
	public int countBloodPressureRecordsByDate(String selectedDate, String selectedStartTime,
											   String selectedEndTime)
	{
		SQLiteDatabase bpDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery("SELECT * FROM ", "blood_pressure", " WHERE ", "date", "='");
		DbHelpers.appendClause(queryBuilder, selectedDate, "' AND ", "time", " BETWEEN '");
		String finalQuery = DbHelpers.finishQuery(queryBuilder, selectedStartTime, "' AND '", selectedEndTime, "';");
		Cursor cursor = bpDB.rawQuery(finalQuery, null);

		return DbHelpers.countRecords(cursor, new StringBuilder(), "", "BP Records", bpDB);
	}

	/**
	 * Calculates the percentage of heart rate readings categorized as 'AVERAGE'
	 * specifically for children in the database.
	 *
	 * @return An ArrayList of Strings with the entry for the matching heart rate records, followed by
	 * the percentage of average heart rates for children when both counts are non-zero.
	 */
	public ArrayList<String> getChildAveragePercentage()
	{
		ArrayList<String> hr = new ArrayList<>();
		String[] selectionArgs = {"AVERAGE", "Child"};

		SQLiteDatabase hrDB = this.getReadableDatabase();
		Cursor countAverage = hrDB.query("heart_rate", null, "result =?  and gender=?",
				selectionArgs, null, null, null);

		Cursor countAll = hrDB.query("heart_rate", null, "gender=?", new String[]{"Child"}, null, null, null);

		float totalNum = countAll.getCount();
		float totalCorrect = countAverage.getCount();

		StringBuilder empty = new StringBuilder("");

		DbHelpers.addRecords(countAverage, empty, "", hr);

		if (totalNum > 0 && totalCorrect > 0)
		{
			float value = totalCorrect * 100 / totalNum;
			DecimalFormat format = new DecimalFormat("0.00");
			String valueString = DbHelpers.formatPercentage(format, value, new StringBuilder(), "");
			hr.add(valueString);
		}

		DbHelpers.closeAll(countAverage, countAll, hrDB);

		return hr;
	}

	/**
	 * Calculates the percentage of body temperature readings that were labeled as "FEVER (HYPERTHERMIA)"
	 * within a specific date and time range.
	 *
	 * @param selectedDate The date for the query.
	 * @param selectedStartTime The start time for the query.
	 * @param selectedEndTime The end time for the query.
	 * @return An ArrayList of Strings with the entry for the matching temperature records, followed by
	 * the percentage of fever readings when both counts are non-zero.
	 */
	public ArrayList<String> getFeverPercentageByDate(String selectedDate, String selectedStartTime,
													  String selectedEndTime)
	{
		ArrayList<String> fever = new ArrayList<>();
		SQLiteDatabase feverDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery("SELECT * FROM ", "body_temperature", " WHERE ", "result",
				"='FEVER (HYPERTHERMIA)' AND ");
		DbHelpers.appendClause(queryBuilder, "date", "='", selectedDate, "' AND ");
		DbHelpers.appendClause(queryBuilder, "time", " BETWEEN '", selectedStartTime, "' AND '");

		Cursor countNumber = DbHelpers.finishAndQuery(queryBuilder, selectedEndTime, "';", feverDB, null);

		StringBuilder queryBuilder2 = DbHelpers.buildQuery("SELECT * FROM ", "body_temperature", " WHERE ", "date", "='");
		DbHelpers.appendClause(queryBuilder2, selectedDate, "' AND ", "time", " BETWEEN '");
		String query2 = DbHelpers.finishQuery(queryBuilder2, selectedStartTime, "' AND '", selectedEndTime, "';");

		Cursor countAll = feverDB.rawQuery(query2, null);

		float totalNum = countAll.getCount();
		float totalCorrect = countNumber.getCount();

		StringBuilder empty = new StringBuilder();

		DbHelpers.addRecords(countNumber, empty, "", fever);

		if (totalNum > 0 && totalCorrect > 0)
		{
			float value = totalCorrect * 100 / totalNum;
			DecimalFormat format = new DecimalFormat("0.00");
			String valueString = DbHelpers.formatPercentage(format, value, new StringBuilder(), "");
			fever.add(valueString);
		}

		DbHelpers.closeAll(countNumber, countAll, feverDB);

		return fever;
	}

	/**
	 * Calculates the percentage of blood pressure readings that were labeled as
	 * "HIGH BLOOD PRESSURE : STAGE 1 HYPERTENSION" within a specific date and time range.
	 *
	 * @param selectedDate The date for the query.
	 * @param selectedStartTime The start time for the query.
	 * @param selectedEndTime The end time for the query.
	 * @return An ArrayList of Strings with the entry for the matching blood pressure records, followed by
	 * the percentage of stage 1 hypertension readings when both counts are non-zero.
	 */
	public ArrayList<String> getStage1HypertensionPercentageByDate(String selectedDate,
																   String selectedStartTime, String selectedEndTime)
	{
		ArrayList<String> hyper = new ArrayList<>();
		SQLiteDatabase hyperDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery("SELECT * FROM ", "blood_pressure", " WHERE ", "result",
				"='HIGH BLOOD PRESSURE : STAGE 1 HYPERTENSION' AND ");
		DbHelpers.appendClause(queryBuilder, "date", "='", selectedDate, "' AND ");
		DbHelpers.appendClause(queryBuilder, "time", " BETWEEN '", selectedStartTime, "' AND '");

		Cursor countNumber = DbHelpers.finishAndQuery(queryBuilder, selectedEndTime, "';", hyperDB, null);

		StringBuilder queryBuilder2 = DbHelpers.buildQuery("SELECT * FROM ", "blood_pressure", " WHERE ", "date", "='");
		DbHelpers.appendClause(queryBuilder2, selectedDate, "' AND ", "time", " BETWEEN '");
		String query2 = DbHelpers.finishQuery(queryBuilder2, selectedStartTime, "' AND '", selectedEndTime, "';");

		Cursor countAll = hyperDB.rawQuery(query2, null);

		float totalNum = countAll.getCount();
		float totalCorrect = countNumber.getCount();

		StringBuilder empty = new StringBuilder();

		DbHelpers.addRecords(countNumber, empty, "", hyper);

		if (totalNum > 0 && totalCorrect > 0)
		{
			float value = totalCorrect * 100 / totalNum;
			DecimalFormat format = new DecimalFormat("0.00");
			String valueString = DbHelpers.formatPercentage(format, value, new StringBuilder(), "");
			hyper.add(valueString);
		}

		DbHelpers.closeAll(countNumber, countAll, hyperDB);

		return hyper;
	}

	/**
	 * Calculates the percentage of oxygen readings labeled as 'MILD HYPOXEMIA'
	 * across all available oxygen records in the database.
	 *
	 * @return An ArrayList of Strings with the entry for the matching oxygen records, followed by
	 * the percentage of mild hypoxemia readings when both counts are non-zero.
	 */
	public ArrayList<String> getMildHypoxemiaPercentage()
	{
		ArrayList<String> os = new ArrayList<>();
		String[] selectionArgs = {"MILD HYPOXEMIA"};

		SQLiteDatabase osDB = this.getReadableDatabase();

		Cursor countNumber = osDB.query("oxygen", null, "result =? ", selectionArgs, null, null, null);
		Cursor countAll = osDB.query("oxygen", null, null, null, null, null, null);

		float totalNum = countAll.getCount();
		float totalCorrect = countNumber.getCount();

		StringBuilder empty = new StringBuilder();

		DbHelpers.addRecords(countNumber, empty, "", os);

		if (totalNum > 0 && totalCorrect > 0)
		{
			float value = totalCorrect * 100 / totalNum;
			DecimalFormat format = new DecimalFormat("0.00");
			String valueString = DbHelpers.formatPercentage(format, value, new StringBuilder(), "");
			os.add(valueString);
		}

		DbHelpers.closeAll(countNumber, countAll, osDB);

		return os;
	}

	/**
	 * Calculates and returns the heart rate summary for children who reported 'Sad' status
	 * within a specified time range.
	 *
	 * @param selectedStartTime The start time for the query.
	 * @param selectedEndTime The end time for the query.
	 * @return An ArrayList of Strings holding the summary values.
	 * Returns an empty list if no records are found or minimum heart rate is null.
	 */
	public ArrayList<String> getChildSadHeartRateSummaryByTime(String selectedStartTime,
															   String selectedEndTime)
	{
		ArrayList<String> hr = new ArrayList<>();
		SQLiteDatabase hrDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery(
				"SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM("
		);
		DbHelpers.appendClause(queryBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
		DbHelpers.appendClause(queryBuilder, "currentstatus", "='Sad' AND ", "gender", "='Child' AND ");
		DbHelpers.appendClause(queryBuilder, "time", " BETWEEN '", selectedStartTime, "' AND '");

		Cursor cursor= DbHelpers.finishAndQuery(queryBuilder, selectedEndTime, "';", hrDB, null);

		if(cursor.moveToFirst())
		{
			String hrMinString= cursor.getString(cursor.getColumnIndex("minhr"));
			String hrMaxString= cursor.getString(cursor.getColumnIndex("maxhr"));
			String hrSumString = cursor.getString(cursor.getColumnIndex("sumhr"));

			if(hrMinString!= null)
			{
				Cursor summary= hrDB.query("heart_rate", null, "gender=?", new String[]{"Child"}, null, null, null);
				DbHelpers.addHeartRateStats(hrSumString, summary.getCount(), hr, hrMinString, hrMaxString, summary);
			}
		}

		cursor.close();
		hrDB.close();

		return hr;
	}


// Queries and inserts for heart rate, oxygen, blood pressure and body temperature records,
// with summary lists built from them.

  private static final String COLUMN_AGE = "age";
  private static final String COLUMN_CURRENTSTATUS = "currentstatus";
  private static final String COLUMN_COLOR = "color";
  private static final String COLUMN_RANGE = "range";

  private static final String COLUMN_OXY_ID = "id";
  private static final String COLUMN_SPO2 = "spo2";
  private static final String COLUMN_PAO = "pao2";

  private static final String COLUMN_PULSE_RATE = "pulserate";

  private static final String TABLE_BODY_TEMP = "body_temperature";

  private static final String COLUMN_NOTES = "notes";

  /**
   * Min, max and sum of heart rate for rows marked 'In Love' and 'Female' whose date and time each
   * fall in the given range. BETWEEN is inclusive at both ends. Date and time are filtered
   * separately, so 08:00 to 10:00 over three days keeps only the morning rows of each day, not one
   * continuous span.
   */
  public ArrayList<String> getFemaleLoveHeartRateRange(String startDate, String endDate, String startTime, String endTime){
    ArrayList<String> aContent = new ArrayList<>();

    SQLiteDatabase db = this.getReadableDatabase();
    String selectQuery = "SELECT MIN(" + COLUMN_HEART_RATE + ") as minhr, "
            + "MAX(" + COLUMN_HEART_RATE + ") as maxhr, "
            + "SUM(" + COLUMN_HEART_RATE + ") as sumhr "
            + "FROM " + TABLE_HEART_RATE + " WHERE "
            + COLUMN_CURRENTSTATUS + "='In Love'"
            + " AND "
            + COLUMN_GENDER + "='Female'"
            + " AND " + COLUMN_DATE + " BETWEEN ?"
            + " AND ?"
            + " AND " + COLUMN_TIME + " BETWEEN ?"
            + " AND ?;";
    // String.valueOf on a null String argument yields the text "null", so a null bound value
    // matches no real date instead of failing the bind.
    Cursor aData = db.rawQuery(selectQuery, new String[]{String.valueOf(startDate), String.valueOf(endDate),
            String.valueOf(startTime), String.valueOf(endTime)});
    // An aggregate query without GROUP BY always returns exactly one row. So moveToFirst succeeds
    // even when nothing matches, and the empty case shows up as NULL aggregates.
    if (aData.moveToFirst()) {
      String aMin = aData.getString(aData.getColumnIndex("minhr"));
      String aMax = aData.getString(aData.getColumnIndex("maxhr"));
      String aSum = aData.getString(aData.getColumnIndex("sumhr"));
      // MIN is NULL only when no row matched, so this is the actual empty-match guard. With no
      // matches the returned list stays empty.
      if (aMin != null) {
        // This count covers every row of the gender, with no status, date or time filter. It is
        // not the number of rows behind aSum.
        Cursor b = db.query(TABLE_HEART_RATE, null, "gender=?", new String[]{"Female"}, null, null, null);
        SqlQueryUtils.addRangeStats(aSum, b.getCount(), aContent, aMin, aMax, b);
      }
    }
    aData.close();
    db.close();

    return aContent;
  }

  /**
   * Same statistics as the range version, but for 'Male' on one exact date with no time filter.
   */
  public ArrayList<String> getMaleLoveHeartRateStats(String date){
    ArrayList<String> aContent = new ArrayList<>();

    SQLiteDatabase db = this.getReadableDatabase();
    String selectQuery = "SELECT MIN(" + COLUMN_HEART_RATE + ") as minhr, "
            + "MAX(" + COLUMN_HEART_RATE + ") as maxhr, "
            + "SUM(" + COLUMN_HEART_RATE + ") as sumhr "
            + "FROM " + TABLE_HEART_RATE + " WHERE "
            + COLUMN_CURRENTSTATUS + "='In Love'"
            + " AND "
            + COLUMN_GENDER + "='Male'"
            + " AND " + COLUMN_DATE + "=?;";
    Cursor aData = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});
    if (aData.moveToFirst()) {
      String aMin = aData.getString(aData.getColumnIndex("minhr"));
      String aMax = aData.getString(aData.getColumnIndex("maxhr"));
      String aSum = aData.getString(aData.getColumnIndex("sumhr"));
      if (aMin != null) {
        Cursor b = db.query(TABLE_HEART_RATE, null, "gender=?", new String[]{"Male"}, null, null, null);
        SqlQueryUtils.addRangeStats(aSum, b.getCount(), aContent, aMin, aMax, b);
      }
    }
    aData.close();
    db.close();

    return aContent;
  }

  /**
   * Pulse rate min, max and sum for one date within an inclusive time window.
   */
  public ArrayList<String> getPulseRateStats(String date, String timeFrom, String timeTo){
    ArrayList<String> aContent = new ArrayList<>();

    SQLiteDatabase aDB = this.getReadableDatabase();
    String selectQuery = "SELECT MIN(" + COLUMN_PULSE_RATE + ") as minpr, "
            + "MAX(" + COLUMN_PULSE_RATE + ") as maxpr, "
            + "SUM(" + COLUMN_PULSE_RATE + ") as sumpr "
            + "FROM " + TABLE_BLOOD_PRESSURE + " WHERE "
            + COLUMN_DATE + "=?"
            + " AND " + COLUMN_TIME + " BETWEEN ?"
            + " AND ?;";
    Cursor aData = aDB.rawQuery(selectQuery, new String[]{String.valueOf(date), String.valueOf(timeFrom),
            String.valueOf(timeTo)});

    String methodName = "Records";
    if (aData.moveToFirst()) {
      String aMin = aData.getString(aData.getColumnIndex("minpr"));
      String aMax = aData.getString(aData.getColumnIndex("maxpr"));
      String aSum = aData.getString(aData.getColumnIndex("sumpr"));
      if (aMin != null) {
        // No selection here, so the count is of every blood pressure row.
        Cursor b = aDB.query(TABLE_BLOOD_PRESSURE, null, null, null, null, null, null);

        SqlQueryUtils.addRangeStats(aSum, b.getCount(), aContent, aMin, aMax, b);
      }
    }

    SqlQueryUtils.logAndClose(aData, new StringBuilder(), "", methodName, aDB);
    return aContent;
  }

  /**
   * Reads every oxygen row into records, in whatever order SQLite returns them, since no ORDER BY
   * is given. An empty table gives an empty list.
   */
  public ArrayList<OxygenRecord> getAllOxygenRecords()
  {
    ArrayList<OxygenRecord> aContent = new ArrayList<>();

    SQLiteDatabase aDB = this.getReadableDatabase();
    Cursor aData = aDB.query(TABLE_OXYGEN, null, null, null, null, null, null);

    String methodName = "Oxygen Records";
    while (aData.moveToNext()) {
      // getColumnIndex returns -1 for a name not in the result, and getString(-1) then throws.
      // These constants must match the table's column names.
      String aId = aData.getString(aData.getColumnIndex(COLUMN_OXY_ID));
      String aDate = aData.getString(aData.getColumnIndex(COLUMN_DATE));
      String aTime = aData.getString(aData.getColumnIndex(COLUMN_TIME));
      String aSPO2 = aData.getString(aData.getColumnIndex(COLUMN_SPO2));
      String aPAO = aData.getString(aData.getColumnIndex(COLUMN_PAO));
      String aColor = aData.getString(aData.getColumnIndex(COLUMN_COLOR));
      String aResult = aData.getString(aData.getColumnIndex(COLUMN_RESULT));
      String aNotes = aData.getString(aData.getColumnIndex(COLUMN_NOTES));
      aContent.add(new OxygenRecord(aId, aDate, aTime, aSPO2, aPAO, aColor, aResult, aNotes));
    }

    SqlQueryUtils.logAndClose(aData, new StringBuilder(), "", methodName, aDB);
    return aContent;
  }

  /**
   * Stores one heart rate reading. All values go in as text through ContentValues.
   */
  public void insertHeartRateRecord(String date, String time, String hr, String age,
                                    String gender, String status, String color, String result,
                                    String range, String notes)
  {
    ContentValues values = SqlQueryUtils.contentValuesOf(COLUMN_DATE, date, COLUMN_TIME, time);
    values.put(COLUMN_HEART_RATE, hr);
    values.put(COLUMN_AGE, age);
    values.put(COLUMN_GENDER, gender);
    values.put(COLUMN_CURRENTSTATUS, status);
    values.put(COLUMN_COLOR, color);
    values.put(COLUMN_RESULT, result);
    values.put(COLUMN_RANGE, range);
    values.put(COLUMN_NOTES, notes);

    //Insert
    SQLiteDatabase aDB = this.getWritableDatabase();
    // insertOrThrow throws SQLException on a failed insert. The log line and the close below run
    // only after a successful insert.
    aDB.insertOrThrow(TABLE_HEART_RATE, null, values);
    Log.e("db.info.heartrate", "values added to database");
    // Closing the helper's database means the next getReadableDatabase or getWritableDatabase call
    // opens it again.
    aDB.close();
  }

  /**
   * Counts blood pressure rows whose date and time each lie inside their inclusive range.
   */
  public int countBloodPressureRecords(String dateFrom, String dateTo, String timeFrom, String timeTo)
  {
    SQLiteDatabase aDB = this.getReadableDatabase();
    String aQuery="SELECT * FROM " + TABLE_BLOOD_PRESSURE + " WHERE "
            + COLUMN_DATE + " BETWEEN ?"
            + " AND ?"
            + " AND " + COLUMN_TIME + " BETWEEN ?"
            + " AND ?;";

    Cursor cursor = aDB.rawQuery(aQuery, new String[]{String.valueOf(dateFrom), String.valueOf(dateTo),
            String.valueOf(timeFrom), String.valueOf(timeTo)});

    String methodName = "BP Records";
    return SqlQueryUtils.countAndClose(cursor, new StringBuilder(), "", methodName, aDB);
  }

  /**
   * For one date, gives the number of 'Child' rows whose result is 'AVERAGE', followed by their
   * share of all 'Child' rows that day in percent.
   */
  public ArrayList<String> getChildAverageRateShare(String date){
    ArrayList<String> aContent = new ArrayList<>();

    SQLiteDatabase aDB = this.getReadableDatabase();
    String selectQuery = "SELECT * FROM " + TABLE_HEART_RATE
            + " WHERE " + COLUMN_RESULT
            + "='AVERAGE' AND "
            + COLUMN_GENDER
            + "='Child' AND "
            + COLUMN_DATE
            + "=?;";

    Cursor averageChild = aDB.rawQuery(selectQuery, new String[]{String.valueOf(date)});

    selectQuery = "SELECT * FROM " + TABLE_HEART_RATE + " WHERE "
            + COLUMN_GENDER + "='Child'"
            + " AND " + COLUMN_DATE + "=?;";
    Cursor allChild = aDB.rawQuery(selectQuery, new String[]{String.valueOf(date)});

    // Counts are held as float so the division below is not integer division. 1 of 3 rows gives
    // 33.333…, shown as "33.33", where int arithmetic would give 33.
    float aChild = allChild.getCount();
    float average = averageChild.getCount();

    SqlQueryUtils.addCount(averageChild, new StringBuilder(), "", aContent);
    // Share of matching rows in percent
    if (aChild > 0.0F && average > 0.0F) {
      // Reached only when both counts are positive, which also keeps the denominator non-zero.
      // Otherwise the list holds only what addCount added.
      aContent.add(SqlQueryUtils.formatValue(new DecimalFormat("0.00"), average * 100.0F / aChild,
              new StringBuilder(), ""));
    }
    SqlQueryUtils.closeAll(averageChild, allChild, aDB);
    return aContent;
  }

  /**
   * Fever rows as a count and as a percentage of all body temperature rows in the same date and
   * time ranges. 3 fever rows out of 12 give "25.00".
   */
  public ArrayList<String> getFeverPercentageInRange(String dateFrom, String dateTo, String timeFrom, String timeTo){
    ArrayList<String> aContent = new ArrayList<>();

    SQLiteDatabase aDB = this.getReadableDatabase();
    // One argument array serves both queries, so numerator and denominator always use identical
    // bounds.
    String[] args = new String[]{String.valueOf(dateFrom), String.valueOf(dateTo), String.valueOf(timeFrom),
            String.valueOf(timeTo)};
    // The result text must equal the stored value exactly. SQLite's default comparison is
    // case-sensitive, so 'Fever (Hyperthermia)' would not match.
    String selectQuery="SELECT * FROM " + TABLE_BODY_TEMP + " WHERE "
            + COLUMN_RESULT + "='FEVER (HYPERTHERMIA)'"
            + " AND " + COLUMN_DATE + " BETWEEN ?"
            + " AND ?"
            + " AND " + COLUMN_TIME + " BETWEEN ?"
            + " AND ?;";
    Cursor fever = aDB.rawQuery(selectQuery, args);

    selectQuery = "SELECT * FROM " + TABLE_BODY_TEMP + " WHERE "
            + COLUMN_DATE
            + " BETWEEN ?"
            + " AND ?"
            + " AND " + COLUMN_TIME
            + " BETWEEN ?"
            + " AND ?;";
    Cursor aData = aDB.rawQuery(selectQuery, args);

    float average = aData.getCount();
    float aFever = fever.getCount();

    SqlQueryUtils.addCount(fever, new StringBuilder(), "", aContent);
    // No percentage entry is added when either count is zero.
    if (average > 0.0F && aFever > 0.0F) {
      aContent.add(SqlQueryUtils.formatValue(new DecimalFormat("0.00"), aFever * 100.0F / average,
              new StringBuilder(), ""));
    }
    SqlQueryUtils.closeAll(fever, aData, aDB);
    return aContent;
  }

  /**
   * Same pattern as the fever percentage, for the stage 1 hypertension result in the blood
   * pressure table. Its result string must match the stored text character for character.
   */
  public ArrayList<String> getHypertensionStage1Percentage(String dateFrom, String dateTo, String timeFrom, String timeTo){
    ArrayList<String> aContent = new ArrayList<>();

    SQLiteDatabase aDB = this.getReadableDatabase();
    String[] args = new String[]{String.valueOf(dateFrom), String.valueOf(dateTo), String.valueOf(timeFrom),
            String.valueOf(timeTo)};
    String selectQuery="SELECT * FROM " + TABLE_BLOOD_PRESSURE + " WHERE "
            + COLUMN_RESULT + "='HIGH BLOOD PRESSURE : STAGE 1 HYPERTENSION'"
            + " AND " + COLUMN_DATE + " BETWEEN ?"
            + " AND ?"
            + " AND " + COLUMN_TIME + " BETWEEN ?"
            + " AND ?;";
    Cursor stage1 = aDB.rawQuery(selectQuery, args);

    selectQuery = "SELECT * FROM " + TABLE_BLOOD_PRESSURE + " WHERE "
            + COLUMN_DATE
            + " BETWEEN ?"
            + " AND ?"
            + " AND " + COLUMN_TIME
            + " BETWEEN ?"
            + " AND ?;";

    Cursor aData = aDB.rawQuery(selectQuery, args);

    float average = aData.getCount();
    float astage1 = stage1.getCount();

    SqlQueryUtils.addCount(stage1, new StringBuilder(), "", aContent);
    if (average > 0.0F && astage1 > 0.0F) {
      aContent.add(SqlQueryUtils.formatValue(new DecimalFormat("0.00"), astage1 * 100.0F / average,
              new StringBuilder(), ""));
    }
    SqlQueryUtils.closeAll(stage1, aData, aDB);
    return aContent;
  }

  /**
   * Mild hypoxemia rows as a count and as a percentage of all oxygen rows on one exact date.
   */
  public ArrayList<String> getMildHypoxemiaPercentage(String date){
    ArrayList<String> aContent = new ArrayList<>();

    SQLiteDatabase aDB = this.getReadableDatabase();
    String selectQuery = "SELECT * FROM " + TABLE_OXYGEN + " WHERE "
            + COLUMN_RESULT + "='MILD HYPOXEMIA'"
            + " AND " + COLUMN_DATE + "=?;";
    Cursor mild = aDB.rawQuery(selectQuery, new String[]{String.valueOf(date)});

    selectQuery = "SELECT * FROM " + TABLE_OXYGEN + " WHERE "
            + COLUMN_DATE + "=?;";
    Cursor aData = aDB.rawQuery(selectQuery, new String[]{String.valueOf(date)});

    float average = aData.getCount();
    float aMild = mild.getCount();

    SqlQueryUtils.addCount(mild, new StringBuilder(), "", aContent);
    if (average > 0.0F && aMild > 0.0F) {
      aContent.add(SqlQueryUtils.formatValue(new DecimalFormat("0.00"), aMild * 100.0F / average,
              new StringBuilder(), ""));
    }
    SqlQueryUtils.closeAll(mild, aData, aDB);
    return aContent;
  }

  /**
   * Heart rate statistics for 'Sad' rows stored with 'Child' in the gender column, on one date
   * within an inclusive time window.
   */
  public ArrayList<String> getChildSadHeartRateStats(String date, String timeFrom, String timeTo){
    ArrayList<String> aContent = new ArrayList<>();

    SQLiteDatabase db = this.getReadableDatabase();
    String selectQuery = "SELECT MIN(" + COLUMN_HEART_RATE + ") as minhr, "
            + "MAX(" + COLUMN_HEART_RATE + ") as maxhr, "
            + "SUM(" + COLUMN_HEART_RATE + ") as sumhr "
            + "FROM " + TABLE_HEART_RATE + " WHERE "
            + COLUMN_CURRENTSTATUS + "='Sad'"
            + " AND " + COLUMN_GENDER + "='Child'"
            + " AND " + COLUMN_DATE + "=?"
            + " AND " + COLUMN_TIME + " BETWEEN ?"
            + " AND ?;";
    Cursor aData = db.rawQuery(selectQuery, new String[]{String.valueOf(date), String.valueOf(timeFrom),
            String.valueOf(timeTo)});
    if (aData.moveToFirst()) {
      String aMin = aData.getString(aData.getColumnIndex("minhr"));
      String aMax = aData.getString(aData.getColumnIndex("maxhr"));
      String aSum = aData.getString(aData.getColumnIndex("sumhr"));
      if (aMin != null) {
        Cursor b = db.query(TABLE_HEART_RATE, null, "gender=?", new String[]{"Child"}, null, null, null);
        SqlQueryUtils.addRangeStats(aSum, b.getCount(), aContent, aMin, aMax, b);
      }
    }
    aData.close();
    db.close();

    return aContent;
  }

  /**
   * Heart rate statistics for all 'Resting' 'Female' rows with no date or time filter, so no
   * arguments are bound.
   */
  public ArrayList<String> getFemaleRestingHeartRateStats(){
    ArrayList<String> aContent = new ArrayList<>();

    SQLiteDatabase db = this.getReadableDatabase();
    String selectQuery = "SELECT MIN(" + COLUMN_HEART_RATE + ") as minhr, "
            + "MAX(" + COLUMN_HEART_RATE + ") as maxhr, "
            + "SUM(" + COLUMN_HEART_RATE + ") as sumhr "
            + "FROM " + TABLE_HEART_RATE + " WHERE "
            + COLUMN_CURRENTSTATUS + "='Resting'"
            + " AND " + COLUMN_GENDER + "='Female';";
    Cursor aData = db.rawQuery(selectQuery, null);
    if (aData.moveToFirst())
    {
      String aMin = aData.getString(aData.getColumnIndex("minhr"));
      String aMax = aData.getString(aData.getColumnIndex("maxhr"));
      String aSum = aData.getString(aData.getColumnIndex("sumhr"));
      if (aMin != null) {
        Cursor b = db.query(TABLE_HEART_RATE, null, "gender=?", new String[]{"Female"}, null, null, null);
        SqlQueryUtils.addRangeStats(aSum, b.getCount(), aContent, aMin, aMax, b);
      }
    }
    aData.close();
    db.close();

    return aContent;
  }

  /**
   * 'In Love' 'Male' statistics filtered by time of day only, across every date.
   */
  public ArrayList<String> getMaleLoveHeartRateStatsByTime(String timeFrom, String timeTo){
    ArrayList<String> aContent = new ArrayList<>();

    SQLiteDatabase db = this.getReadableDatabase();
    String selectQuery = "SELECT MIN(" + COLUMN_HEART_RATE + ") as minhr, "
            + "MAX(" + COLUMN_HEART_RATE + ") as maxhr, "
            + "SUM(" + COLUMN_HEART_RATE + ") as sumhr "
            + "FROM " + TABLE_HEART_RATE + " WHERE "
            + COLUMN_CURRENTSTATUS + "='In Love'"
            + " AND " + COLUMN_GENDER + "='Male'"
            + " AND " + COLUMN_TIME + " BETWEEN ?"
            + " AND ?;";
    Cursor aData = db.rawQuery(selectQuery, new String[]{String.valueOf(timeFrom), String.valueOf(timeTo)});
    if (aData.moveToFirst()) {
      String aMin = aData.getString(aData.getColumnIndex("minhr"));
      String aMax = aData.getString(aData.getColumnIndex("maxhr"));
      String aSum = aData.getString(aData.getColumnIndex("sumhr"));
      if (aMin != null) {
        Cursor b = db.query(TABLE_HEART_RATE, null, "gender=?", new String[]{"Male"}, null, null, null);
        SqlQueryUtils.addRangeStats(aSum, b.getCount(), aContent, aMin, aMax, b);
      }
    }
    aData.close();
    db.close();

    return aContent;
  }

  /**
   * Pulse rate statistics over inclusive date and time ranges checked separately. The count handed
   * on again covers the whole blood pressure table.
   */
  public ArrayList<String> getPulseRateStatsInRange(String dateFrom, String dateTo, String timeFrom, String timeTo){
    ArrayList<String> aContent = new ArrayList<>();

    SQLiteDatabase aDB = this.getReadableDatabase();
    String selectQuery = "SELECT MIN(" + COLUMN_PULSE_RATE + ") as minpr, "
            + "MAX(" + COLUMN_PULSE_RATE + ") as maxpr, "
            + "SUM(" + COLUMN_PULSE_RATE + ") as sumpr "
            + "FROM " + TABLE_BLOOD_PRESSURE + " WHERE "
            + COLUMN_DATE + " BETWEEN ?"
            + " AND ?"
            + " AND " + COLUMN_TIME + " BETWEEN ?"
            + " AND ?;";

    String methodName = "Records";
    Cursor aData = aDB.rawQuery(selectQuery, new String[]{String.valueOf(dateFrom), String.valueOf(dateTo),
            String.valueOf(timeFrom), String.valueOf(timeTo)});
    if (aData.moveToFirst()) {
      String aMin = aData.getString(aData.getColumnIndex("minpr"));
      String aMax = aData.getString(aData.getColumnIndex("maxpr"));
      String aSum = aData.getString(aData.getColumnIndex("sumpr"));
      if (aMin != null) {
        // Unfiltered, so this count includes rows outside the requested dates and times.
        Cursor b = aDB.query(TABLE_BLOOD_PRESSURE, null, null, null, null, null, null);

        SqlQueryUtils.addRangeStats(aSum, b.getCount(), aContent, aMin, aMax, b);
      }
    }

    SqlQueryUtils.logAndClose(aData, new StringBuilder(), "", methodName, aDB);
    return aContent;
  }

  /**
   * Oxygen records for one exact date. The bound date must match the stored text exactly, with no
   * range or time filter.
   */
  public ArrayList<OxygenRecord> getOxygenRecordsByDate(String date)
  {
    ArrayList<OxygenRecord> aContent = new ArrayList<>();

    SQLiteDatabase aDB = this.getReadableDatabase();
    Cursor aData = aDB.rawQuery("SELECT * FROM " + TABLE_OXYGEN
            + " WHERE " + COLUMN_DATE
            + "=?;", new String[]{String.valueOf(date)});

    String methodName = "Oxygen Records";
    while (aData.moveToNext()) {
      String aId = aData.getString(aData.getColumnIndex(COLUMN_OXY_ID));
      String aDate = aData.getString(aData.getColumnIndex(COLUMN_DATE));
      String aTime = aData.getString(aData.getColumnIndex(COLUMN_TIME));
      String aSPO2 = aData.getString(aData.getColumnIndex(COLUMN_SPO2));
      String aPAO = aData.getString(aData.getColumnIndex(COLUMN_PAO));
      String aColor = aData.getString(aData.getColumnIndex(COLUMN_COLOR));
      String aResult = aData.getString(aData.getColumnIndex(COLUMN_RESULT));
      String aNotes = aData.getString(aData.getColumnIndex(COLUMN_NOTES));
      aContent.add(new OxygenRecord(aId, aDate, aTime, aSPO2, aPAO, aColor, aResult, aNotes));
    }

    SqlQueryUtils.logAndClose(aData, new StringBuilder(), "", methodName, aDB);
    return aContent;
  }

  /**
   * Stores one oxygen reading. Every field is put as text, and a null argument is stored as SQL
   * NULL.
   */
  public void insertOxygenRecord(String date, String time, String spo2, String pao2,
                                 String color, String result, String notes)
  {
    ContentValues values = SqlQueryUtils.contentValuesOf(COLUMN_DATE, date, COLUMN_TIME, time);
    values.put(COLUMN_SPO2, spo2);
    values.put(COLUMN_PAO, pao2);
    values.put(COLUMN_COLOR, color);
    values.put(COLUMN_RESULT, result);
    values.put(COLUMN_NOTES, notes);

    //Insert
    SQLiteDatabase aDB = this.getWritableDatabase();
    // insertOrThrow throws on failure, so the log and close below are reached only after a
    // successful insert.
    aDB.insertOrThrow(TABLE_OXYGEN, null, values);
    Log.e("db.info.oxygen", "values added to database");
    aDB.close();
  }

    // Statistics rows that read minimum, average and maximum, under the names the statistics
    // screen calls. As in the rows beside them, the average divides the sum by every row of the
    // table (of that gender for heart rates), and a reading is cut to a whole number.
    private ArrayList<String> getMinAverageMax(String column, String table, String where, String[] args,
                                               String countWhere, String[] countArgs) {
        ArrayList<String> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT MIN(" + column + "), MAX(" + column + "), SUM(" + column + ") FROM "
                + table + " WHERE " + where + ";", args);
        if (cursor.moveToFirst() && cursor.getString(0) != null) {
            Cursor all = db.query(table, null, countWhere, countArgs, null, null, null);
            list.add(String.valueOf((int) cursor.getDouble(0)));
            list.add(String.valueOf((int) cursor.getDouble(2) / all.getCount()));
            list.add(String.valueOf((int) cursor.getDouble(1)));
            all.close();
        }
        cursor.close();
        db.close();
        return list;
    }

    private ArrayList<String> getHeartRateStats(String status, String gender, String filter, String... values) {
        String[] args = new String[values.length + 2];
        args[0] = status;
        args[1] = gender;
        System.arraycopy(values, 0, args, 2, values.length);
        return getMinAverageMax("heart_rate", "heart_rate", "currentstatus=? AND gender=? AND " + filter, args,
                "gender=?", new String[]{gender});
    }

    private static final String ON_DATE = "date=?";
    private static final String IN_TIME = "time BETWEEN ? AND ?";
    private static final String IN_RANGE = "date BETWEEN ? AND ? AND time BETWEEN ? AND ?";

    public ArrayList<String> getChildPreExerciseHeartRateStatsByDate(String date) {
        return getHeartRateStats("Before Exercise", "Child", ON_DATE, date);
    }

    public ArrayList<String> getSadFemaleHeartRateStats(String startTime, String endTime) {
        return getHeartRateStats("Sad", "Female", IN_TIME, startTime, endTime);
    }

    public ArrayList<String> getUnwellMaleHeartRateStats(String startTime, String endTime) {
        return getHeartRateStats("Unwell", "Male", IN_TIME, startTime, endTime);
    }

    public ArrayList<String> getChildAfterExerciseHeartRateStats(String startTime, String endTime) {
        return getHeartRateStats("After Exercise", "Child", IN_TIME, startTime, endTime);
    }

    public ArrayList<String> getChildBeforeExerciseHeartRateStats(String startTime, String endTime) {
        return getHeartRateStats("Before Exercise", "Child", IN_TIME, startTime, endTime);
    }

    public ArrayList<String> getHeartRateStats2(String startDate, String endDate, String startTime, String endTime) {
        return getHeartRateStats("General", "Female", IN_RANGE, startDate, endDate, startTime, endTime);
    }

    public ArrayList<String> getHeartRateStats3(String startDate, String endDate, String startTime, String endTime) {
        return getHeartRateStats("After Exercise", "Female", IN_RANGE, startDate, endDate, startTime, endTime);
    }

    public ArrayList<String> getHeartRateStats6(String startDate, String endDate, String startTime, String endTime) {
        return getHeartRateStats("Unwell", "Female", IN_RANGE, startDate, endDate, startTime, endTime);
    }

    public ArrayList<String> getHeartRateStats12(String startDate, String endDate, String startTime, String endTime) {
        return getHeartRateStats("Resting", "Male", IN_RANGE, startDate, endDate, startTime, endTime);
    }

    public ArrayList<String> getHeartRateStats14(String startDate, String endDate, String startTime, String endTime) {
        return getHeartRateStats("After Exercise", "Male", IN_RANGE, startDate, endDate, startTime, endTime);
    }

    public ArrayList<String> getHeartRateStats17(String startDate, String endDate, String startTime, String endTime) {
        return getHeartRateStats("Unwell", "Male", IN_RANGE, startDate, endDate, startTime, endTime);
    }

    public ArrayList<String> getHeartRateStats18(String startDate, String endDate, String startTime, String endTime) {
        return getHeartRateStats("Surprised", "Male", IN_RANGE, startDate, endDate, startTime, endTime);
    }

    public ArrayList<String> getHeartRateStats21(String startDate, String endDate, String startTime, String endTime) {
        return getHeartRateStats("Fearful", "Male", IN_RANGE, startDate, endDate, startTime, endTime);
    }

    public ArrayList<String> getHeartRateStats26(String startDate, String endDate, String startTime, String endTime) {
        return getHeartRateStats("Before Exercise", "Child", IN_RANGE, startDate, endDate, startTime, endTime);
    }

    public ArrayList<String> getHeartRateStats28(String startDate, String endDate, String startTime, String endTime) {
        return getHeartRateStats("Unwell", "Child", IN_RANGE, startDate, endDate, startTime, endTime);
    }

    public ArrayList<String> getHeartRateStats33(String startDate, String endDate, String startTime, String endTime) {
        return getHeartRateStats("In Love", "Child", IN_RANGE, startDate, endDate, startTime, endTime);
    }

    // spo2 and btf are TEXT columns: they are compared as numbers, so that 100 sorts above 98.
    public ArrayList<String> getPercentStats(String startDate, String endDate, String startTime, String endTime) {
        return getMinAverageMax("CAST(spo2 AS REAL)", "oxygen", IN_RANGE,
                new String[]{startDate, endDate, startTime, endTime}, null, null);
    }

    public ArrayList<String> getFahrenheitStats(String startDate, String endDate, String startTime, String endTime) {
        return getMinAverageMax("CAST(btf AS REAL)", "body_temperature", IN_RANGE,
                new String[]{startDate, endDate, startTime, endTime}, null, null);
    }

}
