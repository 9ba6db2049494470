package app.health;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;

/*
 * Database helper for the health record tables. The queries below compute statistics
 * for blood pressure, body temperature, heart rate and blood glucose.
 */
public class HealthDatabase extends SQLiteOpenHelper {

    public static final String TABLE_NAME = "blood_pressure";
    /**
     * Several constants hold the same column names: COL_5, BTCOL_5 and HRCOL_5 are all "date", and
     * COL_6, BTCOL_6 and HRCOL_6 are all "time". They are interchangeable in SQL text.
     */
    public static final String COL_5 = "date";
    public static final String COL_6 = "time";

    public static final String BTTABLE_NAME = "body_temperature";
    public static final String BTCOL_5 = "date";
    public static final String BTCOL_6 = "time";
    public static final String BTCOL_8 = "result";
    public static final String BTCOL_9 = "btf";

    public static final String HRTABLE_NAME = "heart_rate";
    public static final String HRCOL_1 = "gender";
    public static final String HRCOL_5 = "date";
    public static final String HRCOL_6 = "time";
    public static final String HRCOL_8 = "result";
    public static final String HRCOL_9 = "currentstatus";
    public static final String HRCOL_10 = "heart_rate";

    public static final String BGTABLE_NAME = "blood_glucose";
    public static final String BGCOL_2 = "glucosereading";
    public static final String BGCOL_4 = "ketonelevel";
    public static final String BGCOL_5 = "hemoglobinlevel";
    public static final String BGCOL_6 = "adag";
    public static final String BGCOL_7 = "dcct";
    public static final String BGCOL_9 = "date";
    public static final String BGCOL_10 = "time";
    public static final String BGCOL_12 = "currentstatus";


    /**
     * Returns a label for the dates of blood pressure rows inside the given date and time windows.
     */
    public String getBloodPressureDateRange(String fromdate, String todate, String fromtime, String totime) {
        String result = "";
        String date1 = "";
        String date2 = "";

        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT * FROM ");
        localbuilder.append(TABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(COL_5);
        // BETWEEN is inclusive at both ends and compares the stored text. Dates and times must
        // therefore be stored in a form whose text order matches time order, such as zero-padded
        // fields. The date and time windows apply separately, so a 08:00 to 10:00 window excludes
        // a 15:00 reading on every day of the date range.
        localbuilder.append(" BETWEEN ? AND ? AND ");
        localbuilder.append(COL_6);
        localbuilder.append(" BETWEEN ? AND ?;");
        // String.valueOf turns a null argument into the text "null". It is then bound as an
        // ordinary string, not as SQL NULL.
        String[] whereArgs = new String[] { String.valueOf(fromdate), String.valueOf(todate),
                String.valueOf(fromtime), String.valueOf(totime) };
        Cursor res = db.rawQuery(localbuilder.toString(), whereArgs);
        // date1 comes from the first row in cursor order and stays empty when nothing matched.
        if(res.moveToFirst()){
            date1 = res.getString(res.getColumnIndex(COL_5));
        }

        // date2 is read only when there are at least two rows, so a single row leaves it empty.
        if((res.getCount() > 1) && res.moveToLast()){
            date2 = res.getString(res.getColumnIndex(COL_5));
        }

        // The result is "" when nothing matched. It is one date when there is one row or both ends
        // are equal, and "first - last" otherwise.
        if(date1.equals("") || date2.equals("")){
            if(!date1.equals("")){
                result = date1;
            }
        }else{
            if(date1.equals(date2)){
                result = date1;
            }else{
                if(!date1.equals(date2)){
                    result = date1 +" - "+ date2;
                }
            }
        }

        // Every value is copied out before the cursor and then the database are closed, since
        // nothing read here may outlive the call.
        res.close();
        db.close();
        return result;
    }

    /**
     * Counts body temperature rows classed as high fever within the windows. It also returns their
     * share of all rows in the same windows.
     */
    public ArrayList<String> getHighFeverPercentage(String fromdate, String todate, String fromtime, String totime) {

        ArrayList<String> params = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String[] whereArgs = new String[] { String.valueOf(fromdate), String.valueOf(todate),
                String.valueOf(fromtime), String.valueOf(totime) };

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT * FROM ");
        localbuilder.append(BTTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(BTCOL_8);
        // The label must match the stored result text exactly, including case and the
        // parenthesised part.
        localbuilder.append("='HIGH FEVER (HYPERPYREXIA)' AND ");
        localbuilder.append(BTCOL_5);
        localbuilder.append(" BETWEEN ? AND ? AND ");
        localbuilder.append(BTCOL_6);
        localbuilder.append(" BETWEEN ? AND ?;");
        Cursor res = db.rawQuery(localbuilder.toString(), whereArgs);

        StringBuilder localbuilder1 = new StringBuilder();
        localbuilder1.append("SELECT * FROM ");
        localbuilder1.append(BTTABLE_NAME);
        localbuilder1.append(" WHERE ");
        localbuilder1.append(BTCOL_5);
        localbuilder1.append(" BETWEEN ? AND ? AND ");
        localbuilder1.append(BTCOL_6);
        localbuilder1.append(" BETWEEN ? AND ?;");
        // Both queries bind the same whereArgs, so their placeholders must stay in the same order:
        // the two dates first, then the two times.
        Cursor res1 = db.rawQuery(localbuilder1.toString(), whereArgs);

        float totalresult = res1.getCount();
        float toatlpercentage;
        float getpercentageresult = res.getCount();
        StringBuilder localbuilder2 = new StringBuilder();
        localbuilder2.append("");
        localbuilder2.append(res.getCount());
        // Element 0 is always the matched count as text. Element 1, the percentage, is added only
        // when both counts are positive, so callers must check the list size before reading it. No
        // matches gives just ["0"], never "0.00".
        params.add(localbuilder2.toString());

        if( (totalresult > 0.0F) && (getpercentageresult > 0.0F) ){
            DecimalFormat localDecimalFormat = new DecimalFormat("0.00");
            // For 3 matches out of 8 rows this is 37.5, formatted as "37.50"; 1 of 3 gives
            // "33.33". DecimalFormat built from a pattern uses the default locale's symbols, so
            // the decimal separator may be a comma.
            toatlpercentage = 100.0F * getpercentageresult / totalresult;

            StringBuilder localbuilder4 = new StringBuilder();
            localbuilder4.append(localDecimalFormat.format(toatlpercentage));
            localbuilder4.append("");
            String percentage = localbuilder4.toString();

            params.add(percentage);
        }

        res.close();
        res1.close();
        db.close();

        return params;
    }

    /**
     * Returns min, average and max btf for one exact date, as whole-number strings.
     */
    public ArrayList<String> getBodyTemperatureStatsByDate(String date){

        ArrayList<String> result = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT MIN(");
        localbuilder.append(BTCOL_9);
        localbuilder.append(") as minbtf, MAX(");
        localbuilder.append(BTCOL_9);
        localbuilder.append(") as maxbtf, SUM(");
        localbuilder.append(BTCOL_9);
        localbuilder.append(") as sumbtf FROM ");
        localbuilder.append(BTTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(BTCOL_5);
        localbuilder.append("=?;");
        Cursor Cursor1 = db.rawQuery(localbuilder.toString(), new String[] { String.valueOf(date) });

        if(Cursor1.moveToFirst()){

            @SuppressLint("Range") String minbtf = Cursor1.getString(Cursor1.getColumnIndex("minbtf"));
            @SuppressLint("Range") String maxbtf = Cursor1.getString(Cursor1.getColumnIndex("maxbtf"));
            @SuppressLint("Range") String sumbtf = Cursor1.getString(Cursor1.getColumnIndex("sumbtf"));

            // An aggregate query without GROUP BY returns one row even when nothing matches, so
            // moveToFirst cannot detect an empty selection. MIN is null only when no non-null btf
            // value matched, and then the method returns an empty list.
            if(minbtf != null){

                // Once MIN is non-null, at least one non-null value was aggregated, so MAX and SUM
                // are non-null too. None of these parses receives null.
                float minvalue = Float.parseFloat(minbtf);
                float maxvalue = Float.parseFloat(maxbtf);
                float sumvalue = Float.parseFloat(sumbtf);

                // The divisor cannot be zero: the aggregate matched at least one row of this same
                // table, so the unfiltered count is at least one.
                Cursor cursor1 = db.query(BTTABLE_NAME, null, null, null, null, null, null);
                // The cast applies to sumvalue before the division, so the sum is truncated and
                // then divided as integers. A sum of 301.5 over 4 rows gives 301 / 4 = 75.
                String averagenbt = String.valueOf(( (int) sumvalue / (cursor1.getCount())));
                // Min and max are truncated toward zero, not rounded, so 98.9 becomes "98".
                String minbtf2 = String.valueOf((int)minvalue);
                String maxbtf2 = String.valueOf((int)maxvalue);

                // The list order is min, average, max. An empty list means no row matched.
                result.add(minbtf2);
                result.add(averagenbt);
                result.add(maxbtf2);
                cursor1.close();
            }
        }
        StringBuilder localbuilder2 = new StringBuilder();
        localbuilder2.append("");
        localbuilder2.append(Cursor1.getCount());
        Log.d("Records", localbuilder2.toString());
        Cursor1.close();
        db.close();

        return result;
    }

    /**
     * Returns min, average and max heart rate for Tired Child rows on one date within a time
     * window. The status and gender labels are fixed in the SQL and must match the stored text
     * exactly.
     */
    public ArrayList<String> getTiredChildHeartRateStats(String date, String fromtime, String totime) {

        ArrayList<String> result = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT MIN(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as minhr, MAX(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as maxhr, SUM(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as sumhr FROM ");
        localbuilder.append(HRTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(HRCOL_9);
        localbuilder.append("='Tired' AND ");
        localbuilder.append(HRCOL_1);
        localbuilder.append("='Child' AND ");
        localbuilder.append(HRCOL_5);
        localbuilder.append("=? AND ");
        localbuilder.append(HRCOL_6);
        localbuilder.append(" BETWEEN ? AND ?;");
        String[] whereArgs = new String[] { String.valueOf(date), String.valueOf(fromtime),
                String.valueOf(totime) };
        Cursor Cursor1 = db.rawQuery(localbuilder.toString(), whereArgs);

        if(Cursor1.moveToFirst()){

            @SuppressLint("Range") String minhkb = Cursor1.getString(Cursor1.getColumnIndex("minhr"));
            @SuppressLint("Range") String maxhkb = Cursor1.getString(Cursor1.getColumnIndex("maxhr"));
            @SuppressLint("Range") String sumhkb = Cursor1.getString(Cursor1.getColumnIndex("sumhr"));

            // As with the temperature queries, the single aggregate row always exists, and a null
            // MIN is the only sign that nothing matched.
            if(minhkb != null){

                float minvalue = Float.parseFloat(minhkb);
                float maxvalue = Float.parseFloat(maxhkb);
                float sumvalue = Float.parseFloat(sumhkb);

                Cursor cursor1 = db
                        .query(HRTABLE_NAME , null, "gender=?", new String[] {"Child"}, null, null, null);
                // Every row that fed the aggregate has gender 'Child', so this count is at least
                // one and the division cannot be by zero. The sum is truncated before integer
                // division: 455 over 6 gives 75.
                String averagehkb = String.valueOf((int) sumvalue / (cursor1.getCount()));
                String minhkb2 = String.valueOf((int)minvalue);
                String maxhkb2 = String.valueOf((int)maxvalue);

                result.add(minhkb2);
                result.add(averagehkb);
                result.add(maxhkb2);
                cursor1.close();
            }
        }
        Cursor1.close();
        db.close();

        return result;
    }

    /**
     * Same statistics for Surprised Female rows over the whole table, with no date or time filter
     * and no bound arguments.
     */
    public ArrayList<String> getSurprisedFemaleHeartRateStats() {

        ArrayList<String> result = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT MIN(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as minhr, MAX(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as maxhr, SUM(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as sumhr FROM ");
        localbuilder.append(HRTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(HRCOL_9);
        localbuilder.append("='Surprised' AND ");
        localbuilder.append(HRCOL_1);
        localbuilder.append("='Female';");
        Cursor Cursor1 = db.rawQuery(localbuilder.toString(), null);

        if(Cursor1.moveToFirst()){

            @SuppressLint("Range") String minhfs = Cursor1.getString(Cursor1.getColumnIndex("minhr"));
            @SuppressLint("Range") String maxhfs = Cursor1.getString(Cursor1.getColumnIndex("maxhr"));
            @SuppressLint("Range") String sumhfs = Cursor1.getString(Cursor1.getColumnIndex("sumhr"));

            if(minhfs != null){

                float minvalue = Float.parseFloat(minhfs);
                float maxvalue = Float.parseFloat(maxhfs);
                float sumvalue = Float.parseFloat(sumhfs);

                Cursor cursor1 = db
                        .query(HRTABLE_NAME , null, "gender=?", new String[] {"Female"}, null, null, null);
                String averagehfs = String.valueOf((int) sumvalue / (cursor1.getCount()));
                String minhfs2 = String.valueOf((int)minvalue);
                String maxhfs2 = String.valueOf((int)maxvalue);

                result.add(minhfs2);
                result.add(averagehfs);
                result.add(maxhfs2);
                cursor1.close();
            }
        }
        Cursor1.close();
        db.close();

        return result;
    }

    /**
     * Same statistics for Sad Male rows whose time falls in the window, on any date.
     */
    public ArrayList<String> getSadMaleHeartRateStats(String fromtime, String totime) {

        ArrayList<String> result = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT MIN(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as minhr, MAX(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as maxhr, SUM(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as sumhr FROM ");
        localbuilder.append(HRTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(HRCOL_9);
        localbuilder.append("='Sad' AND ");
        localbuilder.append(HRCOL_1);
        localbuilder.append("='Male' AND ");
        localbuilder.append(HRCOL_6);
        localbuilder.append(" BETWEEN ? AND ?;");
        String[] whereArgs = new String[] { String.valueOf(fromtime), String.valueOf(totime) };
        Cursor Cursor1 = db.rawQuery(localbuilder.toString(), whereArgs);

        if(Cursor1.moveToFirst()){

            @SuppressLint("Range") String minhms = Cursor1.getString(Cursor1.getColumnIndex("minhr"));
            @SuppressLint("Range") String maxhms = Cursor1.getString(Cursor1.getColumnIndex("maxhr"));
            @SuppressLint("Range") String sumhms = Cursor1.getString(Cursor1.getColumnIndex("sumhr"));

            if(minhms != null){

                float minvalue = Float.parseFloat(minhms);
                float maxvalue = Float.parseFloat(maxhms);
                float sumvalue = Float.parseFloat(sumhms);

                Cursor cursor1 = db
                        .query(HRTABLE_NAME , null, "gender=?", new String[] {"Male"}, null, null, null);
                String averagehms = String.valueOf((int) sumvalue / (cursor1.getCount()));
                String minhms2 = String.valueOf((int)minvalue);
                String maxhms2 = String.valueOf((int)maxvalue);

                result.add(minhms2);
                result.add(averagehms);
                result.add(maxhms2);
                cursor1.close();
            }
        }
        Cursor1.close();
        db.close();

        return result;
    }

    /**
     * Returns the record with the lowest Fasting glucose reading inside the date and time windows.
     * The list holds one element, or none when nothing matched.
     */
    public ArrayList<GlucoseReading> getFastingGlucoseRecords(String
                                                                      fromdate, String todate, String fromtime, String totime) {

        ArrayList<GlucoseReading> result = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder localbuilder = new StringBuilder();

        // With a single MIN() in the select list, SQLite fills the bare ketonelevel,
        // hemoglobinlevel, adag and dcct columns from the row that holds the lowest
        // glucosereading. The returned record therefore describes one actual reading. If several
        // rows tie for the minimum, which of them supplies these columns is not fixed.
        localbuilder.append("SELECT MIN(");
        localbuilder.append(BGCOL_2);
        localbuilder.append(") as minreading, ");
        localbuilder.append(BGCOL_4);
        localbuilder.append(", ");
        localbuilder.append(BGCOL_5);
        localbuilder.append(", ");
        localbuilder.append(BGCOL_6);
        localbuilder.append(", ");
        localbuilder.append(BGCOL_7);
        localbuilder.append(" FROM ");
        localbuilder.append(BGTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(BGCOL_12);
        localbuilder.append("='Fasting' AND ");
        localbuilder.append(BGCOL_9);
        localbuilder.append(" BETWEEN ? AND ? AND ");
        localbuilder.append(BGCOL_10);
        localbuilder.append(" BETWEEN ? AND ?;");
        String[] whereArgs = new String[] { String.valueOf(fromdate), String.valueOf(todate),
                String.valueOf(fromtime), String.valueOf(totime) };
        Cursor Cursor11 = db.rawQuery(localbuilder.toString(), whereArgs);

        // An aggregate query without GROUP BY always yields exactly one row, so this branch is
        // always taken. An empty selection shows up as a null minreading, and the list then stays
        // empty.
        if(Cursor11.moveToFirst()){

            @SuppressLint("Range") String minfgs = Cursor11.getString(Cursor11.getColumnIndex("minreading"));
            @SuppressLint("Range") String ketonel = Cursor11.getString(Cursor11.getColumnIndex(BGCOL_4));
            @SuppressLint("Range") String hemoglobinl = Cursor11.getString(Cursor11.getColumnIndex(BGCOL_5));
            @SuppressLint("Range") String adag = Cursor11.getString(Cursor11.getColumnIndex(BGCOL_6));
            @SuppressLint("Range") String dcct = Cursor11.getString(Cursor11.getColumnIndex(BGCOL_7));

            // The other four columns may still be null even when a minimum exists; they are passed
            // on as read.
            if(minfgs != null){
                GlucoseReading getvalue = new GlucoseReading();
                getvalue.Reading = minfgs;
                getvalue.KetoneLevel = ketonel;
                getvalue.HemoglobinLevel = hemoglobinl;
                getvalue.ADAG = adag;
                getvalue.DCCT = dcct;
                result.add(getvalue);
            }
        }
        StringBuilder localbuilder2 = new StringBuilder();
        localbuilder2.append("");
        localbuilder2.append(Cursor11.getCount());
        Log.d("Records", localbuilder2.toString());
        Cursor11.close();

        db.close();

        return result;
    }

    /**
     * Counts Male heart rate rows rated POOR within the windows. It also returns their share of
     * all Male rows in the same windows.
     */
    public ArrayList<String> getPoorMaleHeartRatePercentage(String fromdate, String todate, String fromtime, String totime) {

        ArrayList<String> params = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String[] whereArgs = new String[] { String.valueOf(fromdate), String.valueOf(todate),
                String.valueOf(fromtime), String.valueOf(totime) };

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT * FROM ");
        localbuilder.append(HRTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(HRCOL_8);
        localbuilder.append("='POOR' AND ");
        localbuilder.append(HRCOL_1);
        localbuilder.append("='Male' AND ");
        localbuilder.append(HRCOL_5);
        localbuilder.append(" BETWEEN ? AND ? AND ");
        localbuilder.append(HRCOL_6);
        localbuilder.append(" BETWEEN ? AND ?;");
        Cursor res = db.rawQuery(localbuilder.toString(), whereArgs);

        StringBuilder localbuilder1 = new StringBuilder();
        localbuilder1.append("SELECT * FROM ");
        localbuilder1.append(HRTABLE_NAME);
        localbuilder1.append(" WHERE ");
        localbuilder1.append(HRCOL_1);
        localbuilder1.append("='Male' AND ");
        localbuilder1.append(HRCOL_5);
        localbuilder1.append(" BETWEEN ? AND ? AND ");
        localbuilder1.append(HRCOL_6);
        localbuilder1.append(" BETWEEN ? AND ?;");
        Cursor res1 = db.rawQuery(localbuilder1.toString(), whereArgs);

        float totalresult = res1.getCount();
        float toatlpercentage;
        float getpercentageresult = res.getCount();
        StringBuilder localbuilder2 = new StringBuilder();
        localbuilder2.append("");
        localbuilder2.append(res.getCount());
        params.add(localbuilder2.toString());

        if( (totalresult > 0.0F) && (getpercentageresult > 0.0F) ){
            DecimalFormat localDecimalFormat = new DecimalFormat("0.00");
            toatlpercentage = 100.0F * getpercentageresult / totalresult;

            StringBuilder localbuilder4 = new StringBuilder();
            localbuilder4.append(localDecimalFormat.format(toatlpercentage));
            localbuilder4.append("");
            String percentage = localbuilder4.toString();

            params.add(percentage);
        }

        res.close();
        res1.close();
        db.close();

        return params;
    }

    /**
     * Counts all Female heart rate rows across every date.
     */
    public int countFemaleHeartRateRecords() {

        int result = 0;
        SQLiteDatabase db = this.getReadableDatabase();

        // The gender match is exact and case-sensitive, so a row storing 'female' is not counted.
        Cursor TotalRecords = db
                .query(HRTABLE_NAME, null, "gender=?", new String[] {"Female"}, null,
                        null, null);
        result = TotalRecords.getCount();
        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("");
        localbuilder.append(result);
        Log.d("HRFRecords", localbuilder.toString());
        TotalRecords.close();

        db.close();

        return result;
    }

    /**
     * The AVERAGE counterpart of the POOR percentage, filtered by time of day only, across all
     * dates.
     */
    public ArrayList<String> getAverageMaleHeartRatePercentage(String fromtime, String totime) {

        ArrayList<String> params = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Both queries below bind these two times in this order.
        String[] whereArgs = new String[] { String.valueOf(fromtime), String.valueOf(totime) };

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT * FROM ");
        localbuilder.append(HRTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(HRCOL_8);
        localbuilder.append("='AVERAGE' AND ");
        localbuilder.append(HRCOL_1);
        localbuilder.append("='Male' AND ");
        localbuilder.append(HRCOL_6);
        localbuilder.append(" BETWEEN ? AND ?;");
        Cursor res = db.rawQuery(localbuilder.toString(), whereArgs);

        StringBuilder localbuilder1 = new StringBuilder();
        localbuilder1.append("SELECT * FROM ");
        localbuilder1.append(HRTABLE_NAME);
        localbuilder1.append(" WHERE ");
        localbuilder1.append(HRCOL_1);
        localbuilder1.append("='Male' AND ");
        localbuilder1.append(HRCOL_6);
        localbuilder1.append(" BETWEEN ? AND ?;");
        Cursor res1 = db.rawQuery(localbuilder1.toString(), whereArgs);

        float totalresult = res1.getCount();
        float toatlpercentage;
        float getpercentageresult = res.getCount();
        StringBuilder localbuilder2 = new StringBuilder();
        localbuilder2.append("");
        localbuilder2.append(res.getCount());
        params.add(localbuilder2.toString());

        if( (totalresult > 0.0F) && (getpercentageresult > 0.0F) ){
            DecimalFormat localDecimalFormat = new DecimalFormat("0.00");
            toatlpercentage = 100.0F * getpercentageresult / totalresult;

            StringBuilder localbuilder4 = new StringBuilder();
            localbuilder4.append(localDecimalFormat.format(toatlpercentage));
            localbuilder4.append("");
            String percentage = localbuilder4.toString();

            params.add(percentage);
        }

        res.close();
        res1.close();
        db.close();

        return params;
    }

    /**
     * Builds the same kind of date label as the blood pressure version, but over the whole body
     * temperature table.
     */
    public String getBodyTemperatureDateRange() {

        String result = "";
        String date1 = "";
        String date2 = "";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor res = db.query(BTTABLE_NAME, null, null, null, null,
                null, null);

        if(res.moveToFirst()){
            // COL_5 is the same "date" string as BTCOL_5, so this reads the body temperature date
            // column.
            date1 = res.getString(res.getColumnIndex(COL_5));
        }

        if((res.getCount() > 1) && res.moveToLast()){
            date2 = res.getString(res.getColumnIndex(COL_5));
        }

        if(date1.equals("") || date2.equals("")){
            if(!date1.equals("")){
                result = date1;
            }
        }else{
            if(date1.equals(date2)){
                result = date1;
            }else{
                if(!date1.equals(date2)){
                    result = date1 +" - "+ date2;
                }
            }
        }

        res.close();
        db.close();
        return result;
    }

    /**
     * Count of HYPOTHERMIA rows and their share of all body temperature rows.
     */
    public ArrayList<String> getHypothermiaPercentage() {

        ArrayList<String> params = new ArrayList<>();
        String[] whereArgs = new String[] { "HYPOTHERMIA" };
        SQLiteDatabase db = this.getReadableDatabase();

        // The column is named by the literal "result". The comparison is exact and case-sensitive,
        // so only rows storing exactly "HYPOTHERMIA" count. This percentage covers the whole
        // table, with no date or time filter.
        Cursor res = db.query(BTTABLE_NAME, null, "result =? ", whereArgs,
                null, null, null);
        Cursor res1 = db.query(BTTABLE_NAME, null, null, null, null,
                null, null);

        float totalresult = res1.getCount();
        float toatlpercentage;
        float getpercentageresult = res.getCount();
        StringBuilder localbuilder2 = new StringBuilder();
        localbuilder2.append("");
        localbuilder2.append(res.getCount());
        params.add(localbuilder2.toString());

        if( (totalresult > 0.0F) && (getpercentageresult > 0.0F) ){
            DecimalFormat localDecimalFormat = new DecimalFormat("0.00");
            toatlpercentage = 100.0F * getpercentageresult / totalresult;

            StringBuilder localbuilder4 = new StringBuilder();
            localbuilder4.append(localDecimalFormat.format(toatlpercentage));
            localbuilder4.append("");
            String percentage = localbuilder4.toString();

            params.add(percentage);
        }

        res.close();
        res1.close();
        db.close();

        return params;
    }

    /**
     * Min, average and max btf for rows whose time falls in the window, on any date.
     */
    public ArrayList<String> getBodyTemperatureStatsByTime(String fromtime, String totime) {

        ArrayList<String> result = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT MIN(");
        localbuilder.append(BTCOL_9);
        localbuilder.append(") as minbtf, MAX(");
        localbuilder.append(BTCOL_9);
        localbuilder.append(") as maxbtf, SUM(");
        localbuilder.append(BTCOL_9);
        localbuilder.append(") as sumbtf FROM ");
        localbuilder.append(BTTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(BTCOL_6);
        localbuilder.append(" BETWEEN ? AND ?;");
        String[] whereArgs = new String[] { String.valueOf(fromtime), String.valueOf(totime) };
        Cursor Cursor1 = db.rawQuery(localbuilder.toString(), whereArgs);

        if(Cursor1.moveToFirst()){

            @SuppressLint("Range") String minbtf = Cursor1.getString(Cursor1.getColumnIndex("minbtf"));
            @SuppressLint("Range") String maxbtf = Cursor1.getString(Cursor1.getColumnIndex("maxbtf"));
            @SuppressLint("Range") String sumbtf = Cursor1.getString(Cursor1.getColumnIndex("sumbtf"));

            // A null MIN means no row in the time window had a btf value; the list then stays
            // empty.
            if(minbtf != null){

                float minvalue = Float.parseFloat(minbtf);
                float maxvalue = Float.parseFloat(maxbtf);
                float sumvalue = Float.parseFloat(sumbtf);

                // At least one row fed the aggregate, so this whole-table count is at least one.
                Cursor cursor1 = db.query(BTTABLE_NAME, null, null, null, null, null, null);
                String averagenbt = String.valueOf(( (int) sumvalue / (cursor1.getCount())));
                String minbtf2 = String.valueOf((int)minvalue);
                String maxbtf2 = String.valueOf((int)maxvalue);

                result.add(minbtf2);
                result.add(averagenbt);
                result.add(maxbtf2);
                cursor1.close();
            }
        }
        StringBuilder localbuilder2 = new StringBuilder();
        localbuilder2.append("");
        localbuilder2.append(Cursor1.getCount());
        Log.d("Records", localbuilder2.toString());
        Cursor1.close();

        db.close();

        return result;
    }

    /**
     * Tired Child statistics over a date window and a time window, both applied separately.
     */
    public ArrayList<String> getTiredChildHeartRateStatsByDate(String fromdate, String todate, String fromtime, String totime) {

        ArrayList<String> result = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT MIN(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as minhr, MAX(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as maxhr, SUM(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as sumhr FROM ");
        localbuilder.append(HRTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(HRCOL_9);
        localbuilder.append("='Tired' AND ");
        localbuilder.append(HRCOL_1);
        localbuilder.append("='Child' AND ");
        localbuilder.append(HRCOL_5);
        localbuilder.append(" BETWEEN ? AND ? AND ");
        localbuilder.append(HRCOL_6);
        localbuilder.append(" BETWEEN ? AND ?;");
        String[] whereArgs = new String[] { String.valueOf(fromdate), String.valueOf(todate),
                String.valueOf(fromtime), String.valueOf(totime) };
        Cursor Cursor1 = db.rawQuery(localbuilder.toString(), whereArgs);

        if(Cursor1.moveToFirst()){

            @SuppressLint("Range") String minhkb = Cursor1.getString(Cursor1.getColumnIndex("minhr"));
            @SuppressLint("Range") String maxhkb = Cursor1.getString(Cursor1.getColumnIndex("maxhr"));
            @SuppressLint("Range") String sumhkb = Cursor1.getString(Cursor1.getColumnIndex("sumhr"));

            if(minhkb != null){

                float minvalue = Float.parseFloat(minhkb);
                float maxvalue = Float.parseFloat(maxhkb);
                float sumvalue = Float.parseFloat(sumhkb);

                Cursor cursor1 = db
                        .query(HRTABLE_NAME , null, "gender=?", new String[] {"Child"}, null, null, null);
                // The matched rows all have gender 'Child', so this count is at least one. The sum
                // is truncated before integer division.
                String averagehkb = String.valueOf((int) sumvalue / (cursor1.getCount()));
                String minhkb2 = String.valueOf((int)minvalue);
                String maxhkb2 = String.valueOf((int)maxvalue);

                result.add(minhkb2);
                result.add(averagehkb);
                result.add(maxhkb2);
                cursor1.close();
            }
        }
        Cursor1.close();
        db.close();

        return result;
    }

    /**
     * Surprised Female statistics for one exact date.
     */
    public ArrayList<String> getSurprisedFemaleHeartRateStatsByDate(String date) {

        ArrayList<String> result = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT MIN(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as minhr, MAX(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as maxhr, SUM(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as sumhr FROM ");
        localbuilder.append(HRTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(HRCOL_9);
        localbuilder.append("='Surprised' AND ");
        localbuilder.append(HRCOL_1);
        localbuilder.append("='Female' AND ");
        localbuilder.append(HRCOL_5);
        localbuilder.append("=?;");
        Cursor Cursor1 = db.rawQuery(localbuilder.toString(), new String[] { String.valueOf(date) });

        if(Cursor1.moveToFirst()){

            @SuppressLint("Range") String minhfs = Cursor1.getString(Cursor1.getColumnIndex("minhr"));
            @SuppressLint("Range") String maxhfs = Cursor1.getString(Cursor1.getColumnIndex("maxhr"));
            @SuppressLint("Range") String sumhfs = Cursor1.getString(Cursor1.getColumnIndex("sumhr"));

            if(minhfs != null){

                float minvalue = Float.parseFloat(minhfs);
                float maxvalue = Float.parseFloat(maxhfs);
                float sumvalue = Float.parseFloat(sumhfs);

                Cursor cursor1 = db
                        .query(HRTABLE_NAME , null, "gender=?", new String[] {"Female"}, null, null, null);
                // Every aggregated row is Female, so the divisor is at least one.
                String averagehfs = String.valueOf((int) sumvalue / (cursor1.getCount()));
                String minhfs2 = String.valueOf((int)minvalue);
                String maxhfs2 = String.valueOf((int)maxvalue);

                result.add(minhfs2);
                result.add(averagehfs);
                result.add(maxhfs2);
                cursor1.close();
            }
        }
        Cursor1.close();
        db.close();

        return result;
    }

    /**
     * Sad Male statistics on one exact date within a time window.
     */
    public ArrayList<String> getSadMaleHeartRateStatsByDate(String date, String fromtime, String totime) {

        ArrayList<String> result = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT MIN(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as minhr, MAX(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as maxhr, SUM(");
        localbuilder.append(HRCOL_10);
        localbuilder.append(") as sumhr FROM ");
        localbuilder.append(HRTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(HRCOL_9);
        localbuilder.append("='Sad' AND ");
        localbuilder.append(HRCOL_1);
        localbuilder.append("='Male' AND ");
        localbuilder.append(HRCOL_5);
        localbuilder.append("=? AND ");
        localbuilder.append(HRCOL_6);
        localbuilder.append(" BETWEEN ? AND ?;");
        String[] whereArgs = new String[] { String.valueOf(date), String.valueOf(fromtime),
                String.valueOf(totime) };
        Cursor Cursor1 = db.rawQuery(localbuilder.toString(), whereArgs);

        if(Cursor1.moveToFirst()){

            @SuppressLint("Range") String minhms = Cursor1.getString(Cursor1.getColumnIndex("minhr"));
            @SuppressLint("Range") String maxhms = Cursor1.getString(Cursor1.getColumnIndex("maxhr"));
            @SuppressLint("Range") String sumhms = Cursor1.getString(Cursor1.getColumnIndex("sumhr"));

            if(minhms != null){

                float minvalue = Float.parseFloat(minhms);
                float maxvalue = Float.parseFloat(maxhms);
                float sumvalue = Float.parseFloat(sumhms);

                Cursor cursor1 = db
                        .query(HRTABLE_NAME , null, "gender=?", new String[] {"Male"}, null, null, null);
                // Every aggregated row is Male, so the divisor is at least one. The sum is
                // truncated before integer division.
                String averagehms = String.valueOf((int) sumvalue / (cursor1.getCount()));
                String minhms2 = String.valueOf((int)minvalue);
                String maxhms2 = String.valueOf((int)maxvalue);

                result.add(minhms2);
                result.add(averagehms);
                result.add(maxhms2);
                cursor1.close();
            }
        }
        Cursor1.close();
        db.close();

        return result;
    }

    /**
     * Lowest General glucose reading across all dates, with the other columns taken from that same
     * row.
     */
    public ArrayList<GlucoseReading> getGeneralGlucoseRecords() {

        ArrayList<GlucoseReading> result = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT MIN(");
        localbuilder.append(BGCOL_2);
        localbuilder.append(") as minreading, ");
        localbuilder.append(BGCOL_4);
        localbuilder.append(", ");
        localbuilder.append(BGCOL_5);
        localbuilder.append(", ");
        localbuilder.append(BGCOL_6);
        localbuilder.append(", ");
        localbuilder.append(BGCOL_7);
        localbuilder.append(" FROM ");
        localbuilder.append(BGTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(BGCOL_12);
        localbuilder.append("='General';");
        Cursor Cursor11 = db.rawQuery(localbuilder.toString(), null);

        if(Cursor11.moveToFirst()){

            @SuppressLint("Range") String minfgs = Cursor11.getString(Cursor11.getColumnIndex("minreading"));
            @SuppressLint("Range") String ketonel = Cursor11.getString(Cursor11.getColumnIndex(BGCOL_4));
            @SuppressLint("Range") String hemoglobinl = Cursor11.getString(Cursor11.getColumnIndex(BGCOL_5));
            @SuppressLint("Range") String adag = Cursor11.getString(Cursor11.getColumnIndex(BGCOL_6));
            @SuppressLint("Range") String dcct = Cursor11.getString(Cursor11.getColumnIndex(BGCOL_7));

            // No General rows leaves minreading null and the list empty.
            if(minfgs != null){
                GlucoseReading getvalue = new GlucoseReading();
                getvalue.Reading = minfgs;
                getvalue.KetoneLevel = ketonel;
                getvalue.HemoglobinLevel = hemoglobinl;
                getvalue.ADAG = adag;
                getvalue.DCCT = dcct;
                result.add(getvalue);
            }
        }
        StringBuilder localbuilder2 = new StringBuilder();
        localbuilder2.append("");
        localbuilder2.append(Cursor11.getCount());
        Log.d("Records", localbuilder2.toString());
        Cursor11.close();

        db.close();

        return result;
    }

    /**
     * Count of pre-diabetes rows and their share of all blood glucose rows.
     */
    public ArrayList<String> getPreDiabetesPercentage() {

        ArrayList<String> params = new ArrayList<>();
        String[] whereArgs = new String[] { "PRE DIABETES (IMPAIRED GLUCOSE)" };

        SQLiteDatabase db = this.getReadableDatabase();

        // Only rows whose result text equals "PRE DIABETES (IMPAIRED GLUCOSE)" exactly are
        // counted, over the whole blood glucose table.
        Cursor res = db.query(BGTABLE_NAME, null, "result =? ", whereArgs,
                null, null, null);
        Cursor res1 = db.query(BGTABLE_NAME, null, null, null, null,
                null, null);

        float totalresult = res1.getCount();
        float toatlpercentage;
        float getpercentageresult = res.getCount();
        StringBuilder localbuilder2 = new StringBuilder();
        localbuilder2.append("");
        localbuilder2.append(res.getCount());
        params.add(localbuilder2.toString());

        if( (totalresult > 0.0F) && (getpercentageresult > 0.0F) ){
            DecimalFormat localDecimalFormat = new DecimalFormat("0.00");
            toatlpercentage = 100.0F * getpercentageresult / totalresult;

            StringBuilder localbuilder4 = new StringBuilder();
            localbuilder4.append(localDecimalFormat.format(toatlpercentage));
            localbuilder4.append("");
            String percentage = localbuilder4.toString();

            params.add(percentage);
        }

        res.close();
        res1.close();
        db.close();

        return params;
    }

    /**
     * Counts Female heart rate rows whose date text equals the argument exactly.
     */
    public int countFemaleHeartRateRecordsByDate(String date) {

        int result = 0;
        SQLiteDatabase db = this.getReadableDatabase();

        StringBuilder localbuilder = new StringBuilder();
        localbuilder.append("SELECT * FROM ");
        localbuilder.append(HRTABLE_NAME);
        localbuilder.append(" WHERE ");
        localbuilder.append(HRCOL_1);
        localbuilder.append("='Female' AND ");
        localbuilder.append(HRCOL_5);
        localbuilder.append("=?;");
        Cursor res = db.rawQuery(localbuilder.toString(), new String[] { String.valueOf(date) });

        // getCount walks the whole result set to count it.
        result = res.getCount();
        StringBuilder localbuilder2 = new StringBuilder();
        localbuilder2.append("");
        localbuilder2.append(result);
        Log.d("HRFRecords", localbuilder2.toString());
        res.close();

        db.close();

        return result;
    }

}
