package app.health;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;

// Report and count queries over the heart rate, blood pressure, body temperature and blood glucose tables.
public class HealthDatabase extends SQLiteOpenHelper {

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
                glucoseRecord.reading = reading;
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

        String query = "SELECT MIN("+C_BTF+") as minbtf, MAX("+C_BTF+") as maxbtf, SUM("+C_BTF+") as sumbtf FROM "+T_BODY_TEMPERATURE;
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
                glucoseRecord.reading = reading;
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

}
