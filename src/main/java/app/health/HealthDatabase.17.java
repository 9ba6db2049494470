package app.health;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;

// Query methods that read glucose, heart rate and blood pressure records and build
// summary statistics from them.
public class HealthDatabase extends SQLiteOpenHelper {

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
                temp.maxReading = strPCX;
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
                temp.maxReading = strPCX;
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
                temp.maxReading = strPCX;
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
}
