package app.health;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

// Queries on the heart rate, blood glucose, BMI and body temperature tables, returning counts,
// date ranges and summary values built from the results.
public class HealthDatabase extends SQLiteOpenHelper {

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
    public ArrayList<GlucoseRecord> getGeneralGlucoseSummary(String dateText, String time1, String Time2){
        ArrayList<GlucoseRecord> list = new ArrayList<GlucoseRecord>();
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
                GlucoseRecord glucoseRecord = new GlucoseRecord();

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


}
