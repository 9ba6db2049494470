package app.health;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Read-only query helpers over the heart_rate, blood_glucose, reminder, blood_pressure and oxygen
 * tables. Every method opens the database, reads everything it needs into plain Java values, and
 * then closes its cursors and the database before returning.
 */
public class HealthDatabase extends SQLiteOpenHelper {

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

}
