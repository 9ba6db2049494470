package app.health;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;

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

    
}
