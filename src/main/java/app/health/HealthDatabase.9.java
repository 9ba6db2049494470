package app.health;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * The health database, with a number of queries over glucose, blood pressure and heart rate records.
 */
public class HealthDatabase extends SQLiteOpenHelper {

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
                value.reading = minReadingGlucose;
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
                value.reading = minReadingGlucose;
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

}
