package app.health;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

// Queries that read heart rate, oxygen, blood glucose and body temperature records.
// Date and time values are bound as query arguments; String.valueOf keeps a null value as the text 'null'.
public class HealthDatabase extends SQLiteOpenHelper {

    private static final String TABLE_BLOOD_GLUCOSE = "blood_glucose";
    private static final String TABLE_HEART_RATE = "heart_rate";
    private static final String TABLE_OXYGEN = "oxygen";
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
        queryA.append("SELECT MIN(").append(COLUMN_PAO2).append(") as minpao2, ").append("MAX(").append(COLUMN_PAO2).append(") as maxpao2, ");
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
        queryA.append("SELECT MIN(").append(COLUMN_PAO2).append(") as minpao2, ").append("MAX(").append(COLUMN_PAO2).append(") as maxpao2, ");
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

}
