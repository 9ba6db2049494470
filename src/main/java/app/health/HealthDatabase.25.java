package app.health;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * Each query method opens the readable database itself and closes its cursors and the database
 * before returning. Every result list is built fresh per call.
 */
public class HealthDatabase extends SQLiteOpenHelper {

    /**
     * Returns the matching count as text first, then the percentage of Male rows it makes up. The
     * percentage appears only when both counts are positive, so callers must check the size before
     * reading index 1.
     */
    public ArrayList<String> getAthleteMaleStats() {
        ArrayList<String> list = new ArrayList<String>();
        String[] param = {"ATHLETE","Male"};
        SQLiteDatabase db = this.getReadableDatabase();
        // The param values bind to the placeholders in order: result first, then gender.
        Cursor cursor = db.query("heart_rate", null, "result =?  and gender=?" , param, null, null, null);
        Cursor cursor2 = db.query("heart_rate", null, "gender=?", new String[] {"Male"}, null, null, null);

        // Counts are held as float so that en * 100 / tr divides in floating point. With ints, 1 *
        // 100 / 3 would truncate to 33 instead of 33.33.
        float tr = cursor2.getCount();
        float en = cursor.getCount();

        list.add(cursor.getCount() + "");
        // tr > 0 keeps the division away from zero. When nothing matches, only "0" is returned.
        if ((tr > 0) && (en > 0)) {
            // A DecimalFormat built from a pattern uses the default locale's symbols, so the
            // separator can differ by device.
            DecimalFormat df = new DecimalFormat("0.00");
            // Share of the matching records, in percent
            float ratio = en * 100 / tr;

            // For example, 3 ATHLETE rows out of 12 Male rows give 25.0, stored as "25.00".
            list.add(df.format(ratio) + "");
        }
        cursor.close();
        cursor2.close();
        // Cursors are closed before the database that produced them. Closing the database here
        // means the next call reopens it.
        db.close();

        return list;
    }

    /**
     * Same list layout as getAthleteMaleStats, limited to one date and a time window. BETWEEN
     * includes both time1 and time2.
     */
    public ArrayList<String> getExcellentMaleHeartRateRange(String dateStart, String time1, String time2) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM heart_rate"
                + " WHERE result='EXCELLENT' "
                + "AND gender='Male' "
                + "AND date=? AND time BETWEEN ? AND ?;";

        // Both queries bind the same three arguments, so the count and the total cover the
        // identical window.
        Cursor cursor = db.rawQuery(query, new String[] {dateStart, time1, time2});

        String query2 = "SELECT * FROM heart_rate"
                        + " WHERE gender='Male' "
                        + "AND date=? AND time BETWEEN ? AND ?;";
        Cursor cursor2 = db.rawQuery(query2, new String[] {dateStart, time1, time2});

        float tr = cursor2.getCount();
        float en = cursor.getCount();

        list.add(cursor.getCount() + "");
        if ((tr > 0) && (en > 0)) {
            DecimalFormat df = new DecimalFormat("0.00");
            float ratio = en * 100 / tr;

            list.add(df.format(ratio) + "");

        }
        cursor.close();
        cursor2.close();
        db.close();
        return list;
    }

    /**
     * Gives the share of blood_pressure rows in the window whose result is the crisis label, in
     * the same count-then-percentage layout.
     */
    public ArrayList<String> getCrisisBloodPressureRange(String dateStart, String time1, String time2) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM blood_pressure"
                + " WHERE result='HIGH BLOOD PRESSURE CRISIS' "
                + "AND date=? AND time BETWEEN ? AND ?;";

        Cursor cursor = db.rawQuery(query, new String[] {dateStart, time1, time2});

        String query2 = "SELECT * FROM blood_pressure"
                + " WHERE date=? AND time BETWEEN ? AND ?;";
        Cursor cursor2 = db.rawQuery(query2, new String[] {dateStart, time1, time2});

        float tr = cursor2.getCount();
        float en = cursor.getCount();

        list.add(cursor.getCount() + "");
        if ((tr > 0) && (en > 0)) {
            DecimalFormat df = new DecimalFormat("0.00");
            float ratio = en * 100 / tr;

            list.add(df.format(ratio) + "");

        }
        cursor.close();
        cursor2.close();
        db.close();

        return list;
    }

    public ArrayList<Date> getRecordedDateRange(){

        ArrayList<Date> list = new ArrayList<Date>();
        ArrayList<Date> datearray = new ArrayList<Date>();
        ArrayList<Date> datearray2 = new ArrayList<Date>();
        // One pattern parses every table's date text. A value in another layout throws, and that
        // table drops out of the range.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        String d1, d2;

        SQLiteDatabase db = this.getReadableDatabase();

        String query_bg = "SELECT MIN(date) as mindate_bg, MAX(date) as maxdate_bg FROM blood_glucose";
        Cursor c_bg = db.rawQuery(query_bg, null);
        // An aggregate query without GROUP BY always returns exactly one row. On an empty table
        // MIN and MAX come back NULL, and the d1 null check below catches that.
        if (c_bg.moveToFirst()) {
            d1 = c_bg.getString(c_bg.getColumnIndex("mindate_bg"));
            d2 = c_bg.getString(c_bg.getColumnIndex("maxdate_bg"));
            // A parse failure is only printed. If d1 parses but d2 does not, the minimum is kept
            // with no matching maximum, so datearray2 can hold more entries than datearray.
            if(d1 != null) {
                try {
                    datearray2.add(sdf.parse((d1)));
                    datearray.add(sdf.parse((d2)));
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        c_bg.close();

        String query_bp = "SELECT MIN(date) as mindate_bp, MAX(date) as maxdate_bp FROM blood_pressure";
        Cursor c_bp = db.rawQuery(query_bp, null);
        if (c_bp.moveToFirst()) {
            d1 = c_bp.getString(c_bp.getColumnIndex("mindate_bp"));
            d2 = c_bp.getString(c_bp.getColumnIndex("maxdate_bp"));
            if(d1 != null) {
                try {
                    datearray2.add(sdf.parse((d1)));
                    datearray.add(sdf.parse((d2)));
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        c_bp.close();

        String query_hr = "SELECT MIN(date) as mindate_hr, MAX(date) as maxdate_hr FROM heart_rate";
        Cursor c_hr = db.rawQuery(query_hr, null);
        if (c_hr.moveToFirst()) {
            d1 = c_hr.getString(c_hr.getColumnIndex("mindate_hr"));
            d2 = c_hr.getString(c_hr.getColumnIndex("maxdate_hr"));
            if(d1 != null) {
                try {
                    datearray2.add(sdf.parse((d1)));
                    datearray.add(sdf.parse((d2)));
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        c_hr.close();

        String query_w = "SELECT MIN(date) as mindate_w, MAX(date) as maxdate_w FROM weight";
        Cursor c_w = db.rawQuery(query_w, null);
        if (c_w.moveToFirst()) {
            d1 = c_w.getString(c_w.getColumnIndex("mindate_w"));
            d2 = c_w.getString(c_w.getColumnIndex("maxdate_w"));
            if(d1 != null) {
                try {
                    datearray2.add(sdf.parse((d1)));
                    datearray.add(sdf.parse((d2)));
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        c_w.close();

        // This table keeps its date in bdate rather than date.
        String query_bmi = "SELECT MIN(bdate) as mindate_bmi, MAX(bdate) as maxdate_bmi FROM bmicalculate";
        Cursor c_bmi = db.rawQuery(query_bmi, null);
        if (c_bmi.moveToFirst()) {
            d1 = c_bmi.getString(c_bmi.getColumnIndex("mindate_bmi"));
            d2 = c_bmi.getString(c_bmi.getColumnIndex("maxdate_bmi"));
            if(d1 != null) {
                try {
                    datearray2.add(sdf.parse((d1)));
                    datearray.add(sdf.parse((d2)));
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        c_bmi.close();

        String query_bt = "SELECT MIN(date) as mindate_bt, MAX(date) as maxdate_bt FROM body_temperature";
        Cursor c_bt = db.rawQuery(query_bt, null);
        if (c_bt.moveToFirst()) {
            d1 = c_bt.getString(c_bt.getColumnIndex("mindate_bt"));
            d2 = c_bt.getString(c_bt.getColumnIndex("maxdate_bt"));
            if(d1 != null) {
                try {
                    datearray2.add(sdf.parse((d1)));
                    datearray.add(sdf.parse((d2)));
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        c_bt.close();

        String query_o = "SELECT MIN(date) as mindate_o, MAX(date) as maxdate_o FROM oxygen";
        Cursor c_o = db.rawQuery(query_o, null);
        if (c_o.moveToFirst()) {
            d1 = c_o.getString(c_o.getColumnIndex("mindate_o"));
            d2 = c_o.getString(c_o.getColumnIndex("maxdate_o"));
            if(d1 != null) {
                try {
                    datearray2.add(sdf.parse((d1)));
                    datearray.add(sdf.parse((d2)));
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        c_o.close();

        db.close();

        // The result holds the latest maximum first and then the earliest minimum across all seven
        // tables. It is empty when every table is empty, and may hold a single date, so callers
        // must check its size.
        if(datearray.size()>0) list.add(Collections.max(datearray));
        if(datearray2.size()>0) list.add(Collections.min(datearray2));

        return list;
    }

    public ArrayList<String> getRestingChildHeartRateStats(String tmin, String tmax) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Only the time window filters this query; rows from every date are included.
        String query = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate"
                + " WHERE currentstatus='Resting' "
                + "AND gender='Child' "
                + "AND time BETWEEN ? AND ?;";

        Cursor cursor = db.rawQuery(query, new String[] {tmin, tmax});

        if (cursor.moveToFirst()) {
            String s1,s2,s3,m;
            int tot;
            float average;
            s1 = cursor.getString(cursor.getColumnIndex("minhr"));
            s2 = cursor.getString(cursor.getColumnIndex("maxhr"));
            s3 = cursor.getString(cursor.getColumnIndex("sumhr"));
            // A NULL minimum means no row matched. The list then stays empty instead of holding
            // min, max and average.
            if(s1 != null) {

                // Every row in the aggregate also has gender Child, so tot is at least 1 here and
                // the division below cannot be by zero.
                Cursor curs = db.query("heart_rate", null, "gender=?", new String[] {"Child"}, null, null, null);
                tot = curs.getCount();
                // For example, a sum of "360" with a tot of 5 gives 72.0, formatted as "72.00".
                average = (Float.parseFloat(s3)) / tot;
                // %4.2f formats with the default locale, so the decimal separator may be a comma.
                m = String.format("%4.2f", average);

                list.add(s1);
                list.add(s2);
                list.add(m);
                curs.close();
            }

        }

        cursor.close();
        db.close();
        return list;
    }

    /**
     * Returns min, max and average of General Female heart rates inside both inclusive ranges, or
     * an empty list when none match.
     */
    public ArrayList<String> getGeneralFemaleHeartRateRange(String dmin,String dmax, String tmin, String tmax) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate"
                + " WHERE currentstatus='General' "
                + "AND gender='Female' "
                + "AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";

        Cursor cursor = db.rawQuery(query, new String[] {dmin, dmax, tmin, tmax});

        if (cursor.moveToFirst()) {
            String s1,s2,s3,m;
            int tot;
            float average;
            s1 = cursor.getString(cursor.getColumnIndex("minhr"));
            s2 = cursor.getString(cursor.getColumnIndex("maxhr"));
            s3 = cursor.getString(cursor.getColumnIndex("sumhr"));
            if(s1 != null) {

                Cursor curs = db.query("heart_rate", null, "gender=?", new String[] {"Female"}, null, null, null);
                tot = curs.getCount();
                average = (Float.parseFloat(s3)) / tot;
                m = String.format("%4.2f", average);

                list.add(s1);
                list.add(s2);
                list.add(m);
                curs.close();
            }

        }


        cursor.close();
        db.close();
        return list;
    }

    /**
     * Returns min, max and average of General Male heart rates on one date with no time filter, or
     * an empty list.
     */
    public ArrayList<String> getGeneralMaleHeartRateStats(String dmin) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate"
                + " WHERE currentstatus='General' "
                + "AND gender='Male' "
                + "AND date=?;";

        Cursor cursor = db.rawQuery(query, new String[] {dmin});

        if (cursor.moveToFirst()) {
            String s1,s2,s3,m;
            int tot;
            float average;
            s1 = cursor.getString(cursor.getColumnIndex("minhr"));
            s2 = cursor.getString(cursor.getColumnIndex("maxhr"));
            s3 = cursor.getString(cursor.getColumnIndex("sumhr"));
            if(s1 != null) {

                Cursor curs = db.query("heart_rate", null, "gender=?", new String[] {"Male"}, null, null, null);
                tot = curs.getCount();
                average = (Float.parseFloat(s3)) / tot;
                m = String.format("%4.2f", average);

                list.add(s1);
                list.add(s2);
                list.add(m);
                curs.close();
            }

        }


        cursor.close();
        db.close();
        return list;
    }

    /**
     * Returns min, max and average pulse pressure for one date and time window, or an empty list
     * when no row matches.
     */
    public ArrayList<String> getPulsePressureStats(String dstring, String time1, String time2) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT MIN(pulsepressure) as minpp, MAX(pulsepressure) as maxpp, SUM(pulsepressure) as sumpp FROM blood_pressure"
                + " WHERE date=? AND time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(query, new String[] {dstring, time1, time2});

        if (cursor.moveToFirst()) {
            String s1,s2,s3,m;
            int tot;
            float average;
            s1 = cursor.getString(cursor.getColumnIndex("minpp"));
            s2 = cursor.getString(cursor.getColumnIndex("maxpp"));
            s3 = cursor.getString(cursor.getColumnIndex("sumpp"));
            if(s1 != null) {

                // This count covers every blood_pressure row, including the matched ones, so tot
                // is at least 1 once s1 is non-null.
                Cursor curs = db.query("blood_pressure", null, null, null, null, null, null);
                tot = curs.getCount();

                average = (Float.parseFloat(s3)) / tot;
                m = String.format("%4.2f", average);

                list.add(s1);
                list.add(s2);
                list.add(m);
                curs.close();
            }

        }

        Log.d("Records", cursor.getCount() + "");
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Gives the share of all oxygen rows whose result is NORMAL, with no date or time filter.
     */
    public ArrayList<String> getNormalOxygenRatio() {
        ArrayList<String> list = new ArrayList<String>();
        String[] param = {"NORMAL"};
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("oxygen", null, "result =? " , param, null, null, null);
        Cursor cursor2 = db.query("oxygen", null, null, null, null, null, null);

        float tr = cursor2.getCount();
        float en = cursor.getCount();

        list.add(cursor.getCount() + "");
        if ((tr > 0) && (en > 0)) {
            DecimalFormat df = new DecimalFormat("0.00");
            float ratio = en * 100 / tr;

            list.add(df.format(ratio) + "");

        }
        cursor.close();
        cursor2.close();
        db.close();

        return list;
    }

    /**
     * Returns every weight row on the given date, with all fields read as text. No ORDER BY is
     * given, so row order is whatever SQLite yields.
     */
    public ArrayList<WeightRecord> getWeightRecordsByDate(String date){
        ArrayList<WeightRecord> records = new ArrayList<WeightRecord>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM weight WHERE date=?;";
        Cursor cursor = db.rawQuery(query, new String[] {date});

        while (cursor.moveToNext()) {
            String id;
            String weight;
            String thedate;
            String time;
            String notes;

            id = cursor.getString(cursor.getColumnIndex("id"));
            weight = cursor.getString(cursor.getColumnIndex("weight"));
            thedate = cursor.getString(cursor.getColumnIndex("date"));
            time = cursor.getString(cursor.getColumnIndex("time"));
            notes = cursor.getString(cursor.getColumnIndex("notes"));

            records.add(new WeightRecord(id, weight, thedate, time, notes));
        }

        Log.d("Weight Records", cursor.getCount() + "");
        cursor.close();
        db.close();

        return records;
    }

    /**
     * Counts rows by loading the matching cursor. Both the date and the time ranges include their
     * ends.
     */
    public int countBloodGlucoseRecords(String dstring, String dstring2, String time1, String time2) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM blood_glucose"
                + " WHERE date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";
        Cursor cursor = db.rawQuery(query, new String[] {dstring, dstring2, time1, time2});

        int count = cursor.getCount();

        Log.d("BGRecords", count + "");
        cursor.close();
        db.close();
        return count;
    }

    /**
     * Gives the ATHLETE share among Male rows for one date, in the count-then-percentage layout.
     */
    public ArrayList<String> getAthleteMaleRatioByDate(String dstring) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM heart_rate"
                + " WHERE result='ATHLETE' "
                + "AND gender='Male' "
                + "AND date=?;";

        Cursor cursor = db.rawQuery(query, new String[] {dstring});

        String query2 = "SELECT * FROM heart_rate"
                + " WHERE gender='Male' "
                + "AND date=?;";

        Cursor cursor2 = db.rawQuery(query2, new String[] {dstring});

        float tr = cursor2.getCount();
        float en = cursor.getCount();

        list.add(cursor.getCount() + "");
        if ((tr > 0) && (en > 0)) {
            DecimalFormat df = new DecimalFormat("0.00");
            float ratio = en * 100 / tr;

            list.add(df.format(ratio) + "");

        }
        cursor.close();
        cursor2.close();
        db.close();

        return list;
    }

    /**
     * Works like getExcellentMaleHeartRateRange, but across a date range whose ends are both
     * inclusive.
     */
    public ArrayList<String> getExcellentMaleHeartRateByDateRange(String dateStart, String dateEnd, String time1, String time2) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM heart_rate"
                + " WHERE result='EXCELLENT' "
                + "AND gender='Male' "
                + "AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";

        Cursor cursor = db.rawQuery(query, new String[] {dateStart, dateEnd, time1, time2});

        String query2 = "SELECT * FROM heart_rate"
                + " WHERE gender='Male' "
                + "AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";
        Cursor cursor2 = db.rawQuery(query2, new String[] {dateStart, dateEnd, time1, time2});

        float tr = cursor2.getCount();
        float en = cursor.getCount();

        list.add(cursor.getCount() + "");
        if ((tr > 0) && (en > 0)) {
            DecimalFormat df = new DecimalFormat("0.00");
            float ratio = en * 100 / tr;

            list.add(df.format(ratio) + "");

        }
        cursor.close();
        cursor2.close();
        db.close();

        return list;
    }

    /**
     * Date-range form of getCrisisBloodPressureRange, with the same list layout.
     */
    public ArrayList<String> getCrisisBloodPressureByDateRange(String dateStart, String dateEnd, String time1, String time2) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM blood_pressure"
                + " WHERE result='HIGH BLOOD PRESSURE CRISIS' "
                + "AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";

        Cursor cursor = db.rawQuery(query, new String[] {dateStart, dateEnd, time1, time2});

        String query2 = "SELECT * FROM blood_pressure"
                + " WHERE date BETWEEN ? AND ? AND time BETWEEN ? AND ?;";

        Cursor cursor2 = db.rawQuery(query2, new String[] {dateStart, dateEnd, time1, time2});

        float tr = cursor2.getCount();
        float en = cursor.getCount();

        list.add(cursor.getCount() + "");
        if ((tr > 0) && (en > 0)) {
            DecimalFormat df = new DecimalFormat("0.00");
            float ratio = en * 100 / tr;

            list.add(df.format(ratio) + "");

        }
        cursor.close();
        cursor2.close();
        db.close();

        return list;
    }

    /**
     * Reads every medicine row without a filter. The columns medicinename, unitmeasure and
     * timesday fill meds, size and tday.
     */
    public ArrayList<MedicineEntry> getMedicineEntries(){
        ArrayList<MedicineEntry> entries = new ArrayList<MedicineEntry>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("medicine", null, null, null, null, null, null);

        while (cursor.moveToNext()) {
            String id, date, time, meds, size, dose, tday, notes;

            id = cursor.getString(cursor.getColumnIndex("id"));
            date = cursor.getString(cursor.getColumnIndex("date"));
            time = cursor.getString(cursor.getColumnIndex("time"));
            meds = cursor.getString(cursor.getColumnIndex("medicinename"));
            size = cursor.getString(cursor.getColumnIndex("unitmeasure"));
            dose = cursor.getString(cursor.getColumnIndex("dosage"));
            tday = cursor.getString(cursor.getColumnIndex("timesday"));
            notes = cursor.getString(cursor.getColumnIndex("notes"));

            entries.add(new MedicineEntry(id, date, time, meds, size, dose, tday, notes));
        }

        Log.d("Records", cursor.getCount() + "");
        cursor.close();
        db.close();

        return entries;
    }


    /**
     * Returns Resting Child heart-rate stats for one date and time window, in the same layout as
     * getRestingChildHeartRateStats.
     */
    public ArrayList<String> getRestingChildHeartRateByDate(String dstring, String tmin, String tmax) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate"
                + " WHERE currentstatus='Resting' "
                + "AND gender='Child' "
                + "AND date=? AND time BETWEEN ? AND ?;";

        Cursor cursor = db.rawQuery(query, new String[] {dstring, tmin, tmax});

        if (cursor.moveToFirst()) {
            String s1,s2,s3,m;
            int tot;
            float average;
            s1 = cursor.getString(cursor.getColumnIndex("minhr"));
            s2 = cursor.getString(cursor.getColumnIndex("maxhr"));
            s3 = cursor.getString(cursor.getColumnIndex("sumhr"));
            if(s1 != null) {

                Cursor curs = db.query("heart_rate", null, "gender=?", new String[] {"Child"}, null, null, null);
                tot = curs.getCount();
                average = (Float.parseFloat(s3)) / tot;
                m = String.format("%4.2f", average);

                list.add(s1);
                list.add(s2);
                list.add(m);
                curs.close();
            }

        }

        cursor.close();
        db.close();
        return list;
    }

}
