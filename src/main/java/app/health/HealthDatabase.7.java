package app.health;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Read queries over the heart_rate, body_temperature and blood_glucose tables. Each method opens
 * its own readable database and returns plain strings, lists or counts rather than cursors.
 */
public class HealthDatabase extends SQLiteOpenHelper{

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
        StringBuilder sql = QueryHelper.startSelect("SELECT MIN(", "btf", ") as minbtf, MAX(", "btf", ") as maxbtf, SUM(");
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

    public ArrayList<GlucoseRecord> getGeneralBloodGlucoseRecords(String selectedDate) {
        ArrayList<GlucoseRecord> bgRecords = new ArrayList<>();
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
                GlucoseRecord grecord = new GlucoseRecord();
                grecord.glucosereading = minreading;
                grecord.ketonelevel = ketone;
                grecord.hemoglobinlevel = hemoglobin;
                grecord.glucose_adag = adag;
                grecord.glucose_dcct = dcct;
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
        StringBuilder sql = QueryHelper.startSelect("SELECT MIN(", "btf", ") as minbtf, MAX(", "btf", ") as maxbtf, SUM(");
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

    public ArrayList<GlucoseRecord> getGeneralBloodGlucoseRecordsByTime(String startTime, String endTime) {
        ArrayList<GlucoseRecord> bgRecords = new ArrayList<>();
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
                GlucoseRecord grecord = new GlucoseRecord();
                grecord.glucosereading = minreading;
                grecord.ketonelevel = ketone;
                grecord.hemoglobinlevel = hemoglobin;
                grecord.glucose_adag = adag;
                grecord.glucose_dcct = dcct;
                bgRecords.add(grecord);
            }
        }
        QueryHelper.countAndClose(cursor, new StringBuilder(), "", "Records", db);
        return bgRecords;
    }
}
