package app.health;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

// Query methods that read child, female, male, oxygen and blood pressure records and build summary
// statistics from the local SQLite database.
public class HealthDatabase extends SQLiteOpenHelper {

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
    public ArrayList<GlucoseRecord> getPostMealGlucoseByDate(String date) {
        ArrayList<GlucoseRecord> listPostMealGlucose = new ArrayList<>();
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
                GlucoseRecord aGlucoseRecord = new GlucoseRecord();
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
    public ArrayList<GlucoseRecord> getPostMealGlucoseByTimeRange(String startTime, String endTime) {
        ArrayList<GlucoseRecord> listPostMealGlucose = new ArrayList<>();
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
                GlucoseRecord aGlucoseRecord = new GlucoseRecord();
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
        String sql = "SELECT MIN(pao2) as minpao2, MAX(pao2) as maxpao2, "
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
        String sql = "SELECT MIN(spo2) as minspo2, MAX(spo2) as maxspo2, SUM(spo2) as sumspo2 FROM oxygen";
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
}
