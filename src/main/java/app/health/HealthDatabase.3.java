package app.health;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;

// Query and update methods for blood pressure, blood glucose, body temperature and heart rate records.
public class HealthDatabase extends SQLiteOpenHelper {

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

}
