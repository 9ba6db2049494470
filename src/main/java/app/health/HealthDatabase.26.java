package app.health;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Read and write access to the health tables. Report methods return lists of strings. The
 * aggregate methods hand min, max and average to ReportUtils. The percentage methods add a match
 * count and, when there is one, a percentage.
 */
public class HealthDatabase extends SQLiteOpenHelper {

    private static final String TABLE_BLOOD_PRESSURE = "blood_pressure";
    private static final String BLOOD_PRESSURE_COL_PULSEPRESSURE = "pulsepressure";

    private static final String TABLE_BODY_TEMPERATURE = "body_temperature";
    private static final String BODY_TEMPERATURE_COL_RESULT = "result";

    private static final String TABLE_HEART_RATE = "heart_rate";
    private static final String HEART_RATE_COL_RESULT = "result";
    private static final String HEART_RATE_COL_GENDER = "gender";
    private static final String HEART_RATE_COL_CURRENTSTATUS = "currentstatus";

    private static final String TABLE_OXYGEN = "oxygen";
    private static final String OXYGEN_COL_TIME = "time";
    private static final String OXYGEN_COL_RESULT = "result";

    private static final String TABLE_MEDICINE = "tbl_medicine";
    private static final String MEDICINE_COL_MEDICINENAME = "medicinename";

    private static final String TABLE_BMI_CALCULATION = "bmicalculate";
    private static final String BMI_COL_BMDATE = "bdate";
    private static final String BMI_COL_WEIGHT = "weight";
    private static final String BMI_COL_WEIGHTUNIT = "wunit";
    private static final String BMI_COL_HEIGHT = "height";
    private static final String BMI_COL_HEIGHTUNIT = "hunit";
    private static final String BMI_COL_BMI = "bmi";
    private static final String BMI_COL_AGE = "age";

    /**
     * Date and time column names are shared by every table queried here.
     */
    private String COL_DATE = "date";
    private String COL_TIME = "time";

    /**
     * Minimum, maximum and average 'In Love' heart rate of females
     */
    public ArrayList<String> getInLoveHeartRateStats() {
        ArrayList<String> list = new ArrayList<String>(); //We use this string array to store results
        SQLiteDatabase db = getReadableDatabase();

        String table = TABLE_HEART_RATE;
        String col_hr = "heart_rate";
        String col_currentstatus = HEART_RATE_COL_CURRENTSTATUS;
        String col_gender = HEART_RATE_COL_GENDER;

        String minValue = "minhr";
        String maxValue = "maxhr";
        String sumValue = "sumhr";
        String status = "In Love";
        Cursor max = null;
        // An aggregate query with no GROUP BY always returns exactly one row, so moveToFirst
        // succeeds even when nothing matches. An empty match shows up as NULL in MIN, MAX and SUM
        // instead.
        Cursor sum = db.rawQuery("SELECT " + "MIN(" + col_hr + ") as " + minValue +
                ", " + "MAX(" + col_hr + ") as " + maxValue +
                ", " + "SUM(" + col_hr + ") as " + sumValue + " FROM " + table + " WHERE "
                + col_currentstatus + "='" + status + "' AND "
                + col_gender + "='Female'" + ";", null);

        //Move to the first result row of query
        if (sum.moveToFirst()) {
            // min is NULL exactly when no row matched, and in that case the list is returned
            // empty.
            String min = sum.getString(sum.getColumnIndex(minValue));
            String max1 = sum.getString(sum.getColumnIndex(maxValue));
            String sum1 = sum.getString(sum.getColumnIndex(sumValue));

            //If min is not null, add min, max and the average over all records of that gender
            if (min != null) {
                // The count handed on here covers every Female row in the table, not only the 'In
                // Love' rows the aggregates came from. With 3 matching rows summing 270 among 9
                // Female rows, the count passed is 9, not 3.
                max = db.query(table, null, col_gender + "=?", new String[]{"Female"}, null, null, null);

                ReportUtils.addMinMaxAverage(sum1, max.getCount(), list, min, max1, max);
            }
        }

        //Closing cursor and database connection
        sum.close();
        // Closing the helper's database means the next call reopens it through
        // getReadableDatabase. Each report opens and releases its own connection.
        db.close();

        return list;
    }

    /**
     * Minimum, maximum and average 'General' status heart rate of males between two times
     */
    public ArrayList<String> getGeneralMaleHeartRateStats(String startTime, String endTime) {
        ArrayList<String> list = new ArrayList<String>(); //We use this string array to store results
        SQLiteDatabase db = getReadableDatabase();

        String table = TABLE_HEART_RATE;
        String col_hr = "heart_rate";
        String col_time = COL_TIME;
        String col_gender = HEART_RATE_COL_GENDER;
        String col_status = HEART_RATE_COL_CURRENTSTATUS;

        String minValue = "minhr";
        String maxValue = "maxhr";
        String sumValue = "sumhr";
        String status = "General";
        Cursor max = null;

        // Times are bound as strings. If the column holds text, BETWEEN compares lexically, so
        // stored and given times must share a zero-padded format, because "9:30" sorts after
        // "10:00".
        Cursor sum = db.rawQuery("SELECT " + "MIN(" + col_hr + ") as " + minValue +
                        ", " + "MAX(" + col_hr + ") as " + maxValue +
                        ", " + "SUM(" + col_hr + ") as " + sumValue + " FROM " + table + " WHERE "
                        + col_status + "='" + status + "' AND "
                        + col_gender + "='Male' AND "
                        + col_time + " BETWEEN ? AND ?" + ";",//Get results between 2 time strings
                new String[]{String.valueOf(startTime), String.valueOf(endTime)});

        //Move to the first result row of query
        if (sum.moveToFirst()) {
            String min = sum.getString(sum.getColumnIndex(minValue));
            String max1 = sum.getString(sum.getColumnIndex(maxValue));
            String sum1 = sum.getString(sum.getColumnIndex(sumValue));

            //If min is not null, add min, max and the average over all records of that gender
            if (min != null) {
                // This count covers all Male rows regardless of status or time, so it differs from
                // the number of rows the aggregates were taken over.
                max = db.query(table, null, col_gender + "=?", new String[]{"Male"}, null, null, null);
                ReportUtils.addMinMaxAverage(sum1, max.getCount(), list, min, max1, max);
            }
        }

        //Closing cursor and database connection
        sum.close();
        db.close();

        return list;
    }

    /**
     * Minimum, maximum and average pulse pressure between two dates and two times
     */
    public ArrayList<String> getPulsePressureStats(String startDate, String endDate, String startTime, String endTime) {
        ArrayList<String> list = new ArrayList<String>(); //We use this string array to store results
        SQLiteDatabase db = getReadableDatabase();

        String table = TABLE_BLOOD_PRESSURE;
        String col_pp = BLOOD_PRESSURE_COL_PULSEPRESSURE;
        String col_date = COL_DATE;
        String col_time = COL_TIME;

        String minValue = "minpp";
        String maxValue = "maxpp";
        String sumValue = "sumpp";
        Cursor max = null;

        // Date and time are filtered separately. Two dates with 08:00 to 10:00 take the morning
        // rows of each day in range, not one continuous span from the start date-time to the end
        // date-time.
        Cursor sum = db.rawQuery("SELECT " + "MIN(" + col_pp + ") as " + minValue +
                        ", " + "MAX(" + col_pp + ") as " + maxValue +
                        ", " + "SUM(" + col_pp + ") as " + sumValue + " FROM " + table + " WHERE "
                        + col_date + " BETWEEN ? AND ? AND "
                        + col_time + " BETWEEN ? AND ?" + ";",
                new String[]{String.valueOf(startDate), String.valueOf(endDate), String.valueOf(startTime),
                        String.valueOf(endTime)});

        //Move to the first result row of query
        if (sum.moveToFirst()) {
            String min = sum.getString(sum.getColumnIndex(minValue));
            String max1 = sum.getString(sum.getColumnIndex(maxValue));
            String sum1 = sum.getString(sum.getColumnIndex(sumValue));

            if (min != null) {
                // This counts the whole table and ignores the date and time filters. That count,
                // not the number of filtered rows, goes to addMinMaxAverage.
                max = db.query(table, null, null, null, null, null, null);

                //If min is not null, add min, max and the average over all records
                ReportUtils.addMinMaxAverage(sum1, max.getCount(), list, min, max1, max);
            }
        }

        // The aggregate cursor and the connection are handed to reportRecordCount instead of being
        // closed here. Its StringBuilder and labels are built fresh and its result is not used.
        ReportUtils.reportRecordCount(sum, new StringBuilder(), "", "Records", db);

        return list;
    }

    /**
     * Count of 'NORMAL' oxygen records on a date and their percentage of all oxygen records on that date
     */
    public ArrayList<String> getOxygenNormalPercentageByDate(String date) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();

        String table = TABLE_OXYGEN;
        String col_result = OXYGEN_COL_RESULT;
        // The category is inlined in quotes while the date is bound, so only the date varies
        // between calls.
        String category = "\'NORMAL\'";
        String col_date = COL_DATE;
        // String.valueOf turns a null date into the text "null". That keeps the bound argument
        // non-null, and it then matches only rows whose date holds that text.
        String[] args = {String.valueOf(date)};

        Cursor counttotal = db.rawQuery("SELECT * FROM " + table + " WHERE "
                + col_result + "=" + category + " AND " + col_date + "=?;", args);

        Cursor gettotal = db.rawQuery("SELECT * FROM " + table + " WHERE " + col_date + "=?;", args);

        //Count of all records on the date and of the matching ones
        float total = gettotal.getCount();
        float correctanswer = counttotal.getCount();

        //Add matching row count to string array
        list.add(counttotal.getCount() + "");

        // The list always holds the match count first. The percentage is appended as a second
        // entry only when both counts are above zero, so callers get a one-element list when
        // nothing matched, never "0.00".
        DecimalFormat df = new DecimalFormat("0.00");

        //Calculate percentage of matching records over all records and append to list
        if (total > 0 && correctanswer > 0) {
            // This is float division, so 3 of 8 gives 37.5, which "0.00" formats as "37.50". 1 of
            // 3 gives "33.33".
            float percentage = (correctanswer * 100) / total;
            list.add(df.format(percentage) + "");
        }

        //Closing cursor and database connection
        counttotal.close();
        gettotal.close();
        db.close();

        return list;
    }

    /**
     * Insert BMI calculation data to bmicalculate table
     */
    public void insertBmiCalculation(String weight, String wunit, String height, String hunit, String age,
                                     String bmi, String bdate) {
        // Every value is stored as the given string, with no parsing or unit conversion here, so
        // the units travel in their own columns.
        ContentValues contentValues = new ContentValues();
        //Transfer values from function parameters to values
        contentValues.put(BMI_COL_WEIGHT, weight);
        contentValues.put(BMI_COL_WEIGHTUNIT, wunit);
        contentValues.put(BMI_COL_HEIGHT, height);
        contentValues.put(BMI_COL_HEIGHTUNIT, hunit);
        contentValues.put(BMI_COL_AGE, age);
        contentValues.put(BMI_COL_BMI, bmi);
        contentValues.put(BMI_COL_BMDATE, bdate);

        //Insert content values to table
        SQLiteDatabase db = this.getWritableDatabase();
        // insertOrThrow raises SQLException when the row cannot be inserted, so the log line and
        // close below run only after a successful insert.
        db.insertOrThrow(TABLE_BMI_CALCULATION, null, contentValues);
        Log.e("db.info.bmi", "values added to database");

        db.close();
    }

    /**
     * Number of records in the blood pressure table
     */
    public int countBloodPressureRecords() {
        SQLiteDatabase db = getReadableDatabase();

        int total; //Value to hold number of records
        String table = TABLE_BLOOD_PRESSURE;

        //Run complete query on table bloodpressure
        Cursor total1 = db.query(table, null, null, null, null, null, null);
        StringBuilder info = new StringBuilder();

        //Count all records
        total = ReportUtils.countRecords(total1, info, "", "Records", db);
        return total;
    }

    /**
     * Count of 'ATHLETE' heart rate records of males between two times and their percentage of all male records
     * in that time
     */
    public ArrayList<String> getAthleteMaleHeartRateReport(String startTime, String endTime) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();

        String col_hr_result = HEART_RATE_COL_RESULT;
        // OXYGEN_COL_TIME resolves to "time", the same name as COL_TIME, so this filters the heart
        // rate table's own time column.
        String col_time = OXYGEN_COL_TIME;
        String col_gender = HEART_RATE_COL_GENDER;
        String table = TABLE_HEART_RATE;
        String category = "\'ATHLETE\'";
        String gender = "Male";
        String[] args = {String.valueOf(startTime), String.valueOf(endTime)};

        // Both queries share args, so their placeholders must stay in the same order: start time,
        // then end time.
        Cursor counttotal = db.rawQuery("SELECT * FROM " + table + " WHERE " + col_hr_result + "=" + category + " AND "
                + col_gender + "=" + "\'" + gender + "\' AND "
                + col_time + " BETWEEN ? AND ?" + ";", args);

        Cursor gettotal = db.rawQuery("SELECT * FROM " + table + " WHERE " + col_gender + "=" + "\'" + gender + "\' AND "
                + col_time + " BETWEEN ? AND ?" + ";", args);

        // The denominator is all Male rows in the time range whatever their result, so the
        // percentage is the share of those rows that are 'ATHLETE'.
        float total = gettotal.getCount();
        float correctanswer = counttotal.getCount();

        list.add(counttotal.getCount() + "");

        DecimalFormat df = new DecimalFormat("0.00");

        if (total > 0 && correctanswer > 0) {

            float percentage = (correctanswer * 100) / total;
            list.add(df.format(percentage) + "");
        }

        //Closing cursor and closing database connection
        counttotal.close();
        gettotal.close();
        db.close();

        return list;
    }

    /**
     * Count of body temperature records with fever (hyperthermia) and their percentage of all records
     */
    public ArrayList<String> getFeverPercentage() {
        ArrayList<String> list = new ArrayList<String>();
        String category = "FEVER (HYPERTHERMIA)";

        String selection = BODY_TEMPERATURE_COL_RESULT + " =? "; //Specify column where query should return results
        String[] SelectionArg = {category};

        SQLiteDatabase db = getReadableDatabase();
        // The category is bound as an argument here, while the date variant puts it in quotes
        // inside the SQL. Either way it must equal the stored result text exactly, including case,
        // spaces and parentheses.
        Cursor counttotal = db.query(TABLE_BODY_TEMPERATURE, null, selection, SelectionArg, null, null, null);//(table,columnSelected,selectioncol?,SelctArgs,group,having,orderby)
        Cursor gettotal = db.query(TABLE_BODY_TEMPERATURE, null, null, null, null, null, null);//All records in table

        //To calculate percentages
        float total = gettotal.getCount();
        float correctanswer = counttotal.getCount();

        //Add matching count to array list to return
        list.add(counttotal.getCount() + "");

        //Format decimal
        DecimalFormat df = new DecimalFormat("0.00");

        if (total > 0 && correctanswer > 0) {
            float percentage = (correctanswer * 100) / total;
            list.add(df.format(percentage) + "");
        }

        //Close cursor connection
        counttotal.close();
        gettotal.close();
        db.close();

        return list;
    }

    /**
     * Count of stage 1 hypertension blood pressure records and their percentage of all records
     */
    public ArrayList<String> getHighBloodPressureStage1Percentage() {
        ArrayList<String> list = new ArrayList<String>();
        String table = TABLE_BLOOD_PRESSURE;

        String category = "HIGH BLOOD PRESSURE : STAGE 1 HYPERTENSION";
        // The bound text must equal the stored result string exactly, including the spaces around
        // the colon.
        String selection = "result =? ";

        String[] SelectArg = {category};

        SQLiteDatabase db = getReadableDatabase();
        Cursor counttotal = db.query(table, null, selection, SelectArg, null, null, null);//(table,columnSelected,selectioncol?,SelctArgs,group,having,orderby)
        Cursor gettotal = db.query(table, null, null, null, null, null, null);

        //Parse results to float for comparing percentage
        float total = gettotal.getCount();
        float correctanswer = counttotal.getCount();

        //Append count to string array
        list.add(counttotal.getCount() + "");

        //Store single division result
        DecimalFormat df = new DecimalFormat("0.00");

        if (total > 0 && correctanswer > 0) {
            float percentage = (correctanswer * 100) / total;
            list.add(df.format(percentage) + "");
        }

        //Close cursor connection
        counttotal.close();
        gettotal.close();
        db.close();

        return list;
    }

    public String getMedicineIdByName(String medicinename) {
        // The empty string is returned when no row has this name.
        String medicineid = "";
        SQLiteDatabase db = this.getReadableDatabase();
        String table = TABLE_MEDICINE;

        String medicineNameCol = MEDICINE_COL_MEDICINENAME;
        String medicineNameColId = "medicineid";

        String selection = medicineNameCol + " =?";
        String[] selectionArgs = {medicinename};
        Cursor total1 = db.query(table, null, selection, selectionArgs, null, null, null);//(table,column,selection,selectionarg,groupby,having,orderby)

        // With no ORDER BY the row order is not defined, so "last" among several rows of the same
        // name is whichever one SQLite returns at the end.
        if (total1.moveToLast() == true) {
            medicineid = total1.getString(total1.getColumnIndex(medicineNameColId));
        }

        total1.close();
        db.close();
        return medicineid;
    }

    //Returns the row id of the last medicine with the given name
    public String getMedicineRowIdByName(String medicinename) {
        String medicineid = "";
        SQLiteDatabase db = this.getReadableDatabase();
        String table = TABLE_MEDICINE;

        String medicineNameCol = MEDICINE_COL_MEDICINENAME;
        // This reads the "id" column, while getMedicineIdByName reads "medicineid" from the same
        // table.
        String medicineNameColId = "id";

        String selection = medicineNameCol + " =?";
        String[] selectionArgs = {medicinename};
        Cursor total1 = db.query(table, null, selection, selectionArgs, null, null, null);//(table,column,selection,selectionarg,groupby,having,orderby)

        if (total1.moveToLast() == true) {
            medicineid = total1.getString(total1.getColumnIndex(medicineNameColId));
        }

        total1.close();
        db.close();
        return medicineid;
    }

    /**
     * Minimum, maximum and average 'Resting' status heart rate of children between two dates and two times
     */
    public ArrayList<String> getRestingChildHeartRateStats(String startDate, String endDate, String startTime, String endTime) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();

        String category = "Resting";
        String table = TABLE_HEART_RATE;
        String col_hr = "heart_rate";
        String col_date = COL_DATE;
        String col_time = COL_TIME;
        String col_gender = HEART_RATE_COL_GENDER;
        String col_status = HEART_RATE_COL_CURRENTSTATUS;
        String gender = "Child";

        String minValue = "minhr";
        String maxValue = "maxhr";
        String sumValue = "sumhr";
        Cursor max = null;

        // Date and time are filtered independently here too, and "Child" is matched in the gender
        // column.
        Cursor sum = db.rawQuery("SELECT " + "MIN(" + col_hr + ") as " + minValue +
                        ", " + "MAX(" + col_hr + ") as " + maxValue +
                        ", " + "SUM(" + col_hr + ") as " + sumValue + " FROM " + table + " WHERE "
                        + col_status + "=" + "\'" + category + "\'" + " AND "
                        + col_gender + "=" + "\'" + gender + "\'" + " AND "
                        + col_date + " BETWEEN ? AND ? AND "
                        + col_time + " BETWEEN ? AND ?" + ";",
                new String[]{String.valueOf(startDate), String.valueOf(endDate), String.valueOf(startTime),
                        String.valueOf(endTime)});

        //Move to the first result row of query
        if (sum.moveToFirst()) {
            String min = sum.getString(sum.getColumnIndex(minValue));
            String max1 = sum.getString(sum.getColumnIndex(maxValue));
            String sum1 = sum.getString(sum.getColumnIndex(sumValue));

            if (min != null) {
                // "Child" is a value of the gender column, so this count covers all Child rows
                // regardless of status, date or time.
                max = db.query(table, null, col_gender + "=?", new String[]{"Child"}, null, null, null);

                ReportUtils.addMinMaxAverage(sum1, max.getCount(), list, min, max1, max);
            }
        }

        //Closing cursor and database connection
        sum.close();
        db.close();

        return list;
    }

    /**
     * Minimum, maximum and average 'In Love' heart rate of females on a date
     */
    public ArrayList<String> getInLoveFemaleHeartRateByDate(String date) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();

        String col_hr = "heart_rate";
        String table = TABLE_HEART_RATE;
        String col_date = COL_DATE;
        String col_status = HEART_RATE_COL_CURRENTSTATUS;
        String col_gender = HEART_RATE_COL_GENDER;
        String minValue = "minhr";
        String maxValue = "maxhr";
        String sumValue = "sumhr";
        String status = "In Love";
        String gender = "Female";
        Cursor max = null;

        Cursor sum = db.rawQuery("SELECT " + "MIN(" + col_hr + ") as " + minValue +
                        ", " + "MAX(" + col_hr + ") as " + maxValue +
                        ", " + "SUM(" + col_hr + ") as " + sumValue + " FROM " + table + " WHERE "
                        + col_status + "=" + "\'" + status + "\'" + " AND "
                        + col_gender + "=" + "\'" + gender + "\'" + " AND "
                        + col_date + "=?;",
                new String[]{String.valueOf(date)});

        //Move to the first result row of query
        if (sum.moveToFirst()) {
            String min = sum.getString(sum.getColumnIndex(minValue));
            String max1 = sum.getString(sum.getColumnIndex(maxValue));
            String sum1 = sum.getString(sum.getColumnIndex(sumValue));

            //Append min, max and avg values to list string array
            if (min != null) {
                // This counts every Female row, not only those on the given date or with 'In Love'
                // status.
                max = db.query(table, null, col_gender + "=?", new String[]{"Female"}, null, null, null);

                ReportUtils.addMinMaxAverage(sum1, max.getCount(), list, min, max1, max);
            }
        }

        //Close cursor and database connection
        sum.close();
        db.close();
        return list;
    }

    /**
     * Minimum, maximum and average 'In Love' heart rate of females between two times
     */
    public ArrayList<String> getInLoveFemaleHeartRateByTime(String startTime, String endTime) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();

        String col_hr = "heart_rate";
        String table = TABLE_HEART_RATE;
        String col_time = COL_TIME;
        String col_status = HEART_RATE_COL_CURRENTSTATUS;
        String col_gender = HEART_RATE_COL_GENDER;
        String minValue = "minhr";
        String maxValue = "maxhr";
        String sumValue = "sumhr";
        String status = "In Love";
        String gender = "Female";
        Cursor max = null;

        Cursor sum = db.rawQuery("SELECT " + "MIN(" + col_hr + ") as " + minValue +
                        ", " + "MAX(" + col_hr + ") as " + maxValue +
                        ", " + "SUM(" + col_hr + ") as " + sumValue + " FROM " + table + " WHERE "
                        + col_status + "=" + "\'" + status + "\'" + " AND "
                        + col_gender + "=" + "\'" + gender + "\'" + " AND "
                        + col_time + " BETWEEN ? AND ?" + ";",
                new String[]{String.valueOf(startTime), String.valueOf(endTime)});

        //Move to the first result row of query
        if (sum.moveToFirst()) {
            String min = sum.getString(sum.getColumnIndex(minValue));
            String max1 = sum.getString(sum.getColumnIndex(maxValue));
            String sum1 = sum.getString(sum.getColumnIndex(sumValue));

            if (min != null) {
                // This counts every Female row, not only those in the time range or with 'In Love'
                // status.
                max = db.query(table, null, col_gender + "=?", new String[]{"Female"}, null, null, null);

                ReportUtils.addMinMaxAverage(sum1, max.getCount(), list, min, max1, max);
            }
        }

        //Close cursor and database connection
        sum.close();
        db.close();
        return list;
    }

    /**
     * Minimum, maximum and average 'General' status heart rate of males on a date between two times
     */
    public ArrayList<String> getGeneralMaleHeartRateByDateTime(String date, String startTime, String endTime) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();

        String col_hr = "heart_rate";
        String table = TABLE_HEART_RATE;
        String col_date = COL_DATE;
        String col_time = COL_TIME;
        String col_status = HEART_RATE_COL_CURRENTSTATUS;
        String col_gender = HEART_RATE_COL_GENDER;

        String minValue = "minhr";
        String maxValue = "maxhr";
        String sumValue = "sumhr";
        String status = "General";
        Cursor max = null;

        Cursor sum = db.rawQuery("SELECT " + "MIN(" + col_hr + ") as " + minValue +
                        ", " + "MAX(" + col_hr + ") as " + maxValue +
                        ", " + "SUM(" + col_hr + ") as " + sumValue + " FROM " + table + " WHERE "
                        + col_status + "=" + "\'" + status + "\'" + " AND "
                        + col_gender + "=" + "\'" + "Male" + "\'" + " AND "
                        + col_date + "=?" + " AND "
                        + col_time + " BETWEEN ? AND ?" + ";",
                new String[]{String.valueOf(date), String.valueOf(startTime), String.valueOf(endTime)});

        //Move to the first result row of query
        if (sum.moveToFirst()) {
            String min = sum.getString(sum.getColumnIndex(minValue));
            String max1 = sum.getString(sum.getColumnIndex(maxValue));
            String sum1 = sum.getString(sum.getColumnIndex(sumValue));

            if (min != null) {
                // This counts every Male row, not only those on the date, in the time range or
                // with 'General' status.
                max = db.query(table, null, col_gender + "=?", new String[]{"Male"}, null, null, null);

                ReportUtils.addMinMaxAverage(sum1, max.getCount(), list, min, max1, max);
            }
        }

        //Closing cursor and database connection
        sum.close();
        db.close();
        return list;
    }

    /**
     * Minimum, maximum and average pulse rate over all blood pressure records
     */
    public ArrayList<String> getPulseRateStats() {
        ArrayList<String> list = new ArrayList<String>();

        SQLiteDatabase db = getReadableDatabase();

        String table = TABLE_BLOOD_PRESSURE;
        String col_pr = "pulserate";
        String minValue = "minpr";
        String maxValue = "maxpr";
        String sumValue = "sumpr";
        Cursor max = null;

        // With no WHERE clause, min is NULL here only when the table is empty or every pulserate
        // is NULL.
        Cursor sum = db.rawQuery("SELECT " + "MIN(" + col_pr + ") as " + minValue +
                        ", " + "MAX(" + col_pr + ") as " + maxValue +
                        ", " + "SUM(" + col_pr + ") as " + sumValue + " FROM " + table, null);

        //Move to the first result row of query
        if (sum.moveToFirst()) {
            //Read the min, max and sum columns of the query result
            String min = sum.getString(sum.getColumnIndex(minValue));
            String max1 = sum.getString(sum.getColumnIndex(maxValue));
            String sum1 = sum.getString(sum.getColumnIndex(sumValue));

            if (min != null) {
                // This count includes rows whose pulserate is NULL, which MIN, MAX and SUM skip.
                max = db.query(table, null, null, null, null, null, null);

                ReportUtils.addMinMaxAverage(sum1, max.getCount(), list, min, max1, max);
            }
        }

        // As in getPulsePressureStats, the aggregate cursor and connection go to reportRecordCount
        // rather than being closed here.
        ReportUtils.reportRecordCount(sum, new StringBuilder(), "", "Records", db);
        return list;

    }

    /**
     * Count of 'NORMAL' oxygen records between two times and their percentage of all oxygen records in that time
     */
    public ArrayList<String> getOxygenNormalPercentageByTime(String startTime, String endTime) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();

        String table = TABLE_OXYGEN;
        String col_result = OXYGEN_COL_RESULT;
        String category = "\'NORMAL\'";
        String col_time = COL_TIME;
        String[] args = {String.valueOf(startTime), String.valueOf(endTime)};

        Cursor counttotal = db.rawQuery("SELECT * FROM " + table + " WHERE "
                + col_result + "=" + category + " AND "
                + col_time + " BETWEEN ? AND ?" + ";", args);

        Cursor gettotal = db.rawQuery("SELECT * FROM " + table + " WHERE " + col_time + " BETWEEN ? AND ?" + ";", args);

        float total = gettotal.getCount();
        float correctanswer = counttotal.getCount();

        list.add(counttotal.getCount() + "");
        DecimalFormat df = new DecimalFormat("0.00");

        if (total > 0 && correctanswer > 0) {
            float percentage = (correctanswer * 100) / total;
            list.add(df.format(percentage) + "");
        }

        //Close cursor and database connection
        counttotal.close();
        gettotal.close();
        db.close();
        return list;
    }

    /**
     * Insert BLOOD GLUCOSE data
     */
    public void insertBloodGlucose(String date, String time, String glucosereading, String currentstatus,
                                   String ketonelevel, String hemoglobinlevel, String adag, String dcct, String color,
                                   String result, String notes) {
        // These column names are literal strings, not constants, so each must match the
        // blood_glucose columns exactly or the insert throws.
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_DATE, date);
        contentValues.put(COL_TIME, time);
        contentValues.put("glucosereading", glucosereading);
        contentValues.put("currentstatus", currentstatus);
        contentValues.put("ketonelevel", ketonelevel);
        contentValues.put("hemoglobinlevel", hemoglobinlevel);
        contentValues.put("adag", adag);
        contentValues.put("dcct", dcct);
        contentValues.put("color", color);
        contentValues.put("result", result);
        contentValues.put("notes", notes);
        SQLiteDatabase db = this.getWritableDatabase();

        //Insert values into table
        db.insertOrThrow("blood_glucose", null, contentValues);
        Log.e("db.info.bloodglucose", "values added to database");
        db.close();
    }

    /**
     * Number of blood pressure records on a date
     */
    public int countBloodPressureRecordsByDate(String date) {
        SQLiteDatabase db = getReadableDatabase();

        //Set parameters to list number of Blood Pressure records
        int total;
        String table = TABLE_BLOOD_PRESSURE;
        String col_date = COL_DATE;

        //Perform query to get all records matching date
        Cursor total1 = db.rawQuery("SELECT * FROM " + table + " WHERE " + col_date + "=?;",
                new String[]{String.valueOf(date)});
        StringBuilder info = new StringBuilder();

        //Count query results
        total = ReportUtils.countRecords(total1, info, "", "BP Records", db);
        return total;
    }

    /**
     * Count of 'ATHLETE' heart rate records of males on a date between two times and their percentage of all
     * male records in that period
     */
    public ArrayList<String> getAthleteMaleHeartRatePercentage(String date, String startTime, String endTime) {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();

        String col_hr_result = HEART_RATE_COL_RESULT;
        // OXYGEN_COL_TIME is "time", the same column name as COL_TIME.
        String col_time = OXYGEN_COL_TIME;
        String table = TABLE_HEART_RATE;
        String col_gender = HEART_RATE_COL_GENDER;

        String category = "\'ATHLETE\'";
        String gender = "Male";
        // This order matches the placeholders in both queries below: date first, then start and
        // end time.
        String[] args = {String.valueOf(date), String.valueOf(startTime), String.valueOf(endTime)};

        Cursor counttotal = db.rawQuery("SELECT * FROM " + table + " WHERE " + col_hr_result + "=" + category + " AND "
                + col_gender + "=" + "\'" + gender + "\' AND "
                + COL_DATE + "=? AND "
                + col_time + " BETWEEN ? AND ?" + ";", args);

        Cursor gettotal = db.rawQuery("SELECT * FROM " + table + " WHERE " + col_gender + "=" + "\'" + gender + "\' AND "
                + COL_DATE + "=? AND "
                + col_time + " BETWEEN ? AND ?" + ";", args);

        float total = gettotal.getCount();
        float correctanswer = counttotal.getCount();

        list.add(counttotal.getCount() + "");

        DecimalFormat df = new DecimalFormat("0.00");

        if (total > 0 && correctanswer > 0) {

            float percentage = (correctanswer * 100) / total;
            list.add(df.format(percentage) + "");
        }
        counttotal.close();
        gettotal.close();
        db.close();
        return list;
    }

    /**
     * Count of fever (hyperthermia) body temperature records on a date and their percentage of all records on that date
     */
    public ArrayList<String> getFeverPercentageByDate(String date) {
        ArrayList<String> list = new ArrayList<String>();
        String category = "FEVER (HYPERTHERMIA)";
        String table = TABLE_BODY_TEMPERATURE;
        String col_result = BODY_TEMPERATURE_COL_RESULT;
        String col_date = COL_DATE;
        String[] args = {String.valueOf(date)};

        SQLiteDatabase db = getReadableDatabase();
        Cursor counttotal = db.rawQuery("SELECT * FROM " + table + " WHERE "
                + col_result + "=" + "\'" + category + "\' AND "
                + col_date + "=?;", args);

        Cursor gettotal = db.rawQuery("SELECT * FROM " + table + " WHERE " + col_date + "=?;", args);

        float total = gettotal.getCount();
        float correctanswer = counttotal.getCount();

        list.add(counttotal.getCount() + "");

        DecimalFormat df = new DecimalFormat("0.00");

        if (total > 0 && correctanswer > 0) {

            float percentage = (correctanswer * 100) / total;
            list.add(df.format(percentage) + "");
        }

        //Close cursor and database connection
        counttotal.close();
        gettotal.close();
        db.close();
        return list;
    }

    //Count of stage 1 hypertension blood pressure records on a date and their percentage of all records on that date
    public ArrayList<String> getHighBloodPressureStage1PercentageByDate(String date) {
        ArrayList<String> list = new ArrayList<String>();

        String category = "HIGH BLOOD PRESSURE : STAGE 1 HYPERTENSION";
        String table = TABLE_BLOOD_PRESSURE;
        String col_result = "result";
        String col_date = COL_DATE;
        String[] args = {String.valueOf(date)};

        SQLiteDatabase db = getReadableDatabase();
        Cursor counttotal = db.rawQuery("SELECT * FROM " + table + " WHERE "
                + col_result + "=" + "\'" + category + "\' AND "
                + col_date + "=?;", args);

        Cursor gettotal = db.rawQuery("SELECT * FROM " + table + " WHERE " + col_date + "=?;", args);

        float total = gettotal.getCount();
        float correctanswer = counttotal.getCount();

        list.add(counttotal.getCount() + "");
        DecimalFormat df = new DecimalFormat("0.00");

        if (total > 0 && correctanswer > 0) {

            float percentage = (correctanswer * 100) / total;
            list.add(df.format(percentage) + "");
        }

        //Close cursor and database connection
        counttotal.close();
        gettotal.close();
        db.close();
        return list;
    }

    /**
     * Minimum, maximum and average 'Sad' status heart rate of children
     */
    public ArrayList<String> getSadChildHeartRateStats() {
        ArrayList<String> list = new ArrayList<String>();
        SQLiteDatabase db = getReadableDatabase();

        String table = TABLE_HEART_RATE;
        String col_hr = "heart_rate";
        String col_status = HEART_RATE_COL_CURRENTSTATUS;
        String col_gender = HEART_RATE_COL_GENDER;

        String minValue = "minhr";
        String maxValue = "maxhr";
        String sumValue = "sumhr";
        String status = "Sad";
        Cursor max = null;

        Cursor sum = db.rawQuery("SELECT " + "MIN(" + col_hr + ") as " + minValue +
                ", " + "MAX(" + col_hr + ") as " + maxValue +
                ", " + "SUM(" + col_hr + ") as " + sumValue + " FROM " + table + " WHERE "
                + col_status + "='" + status + "' AND "
                + col_gender + "='Child'" + ";", null);

        //Move to the first result row of query
        if (sum.moveToFirst()) {
            String min = sum.getString(sum.getColumnIndex(minValue));
            String max1 = sum.getString(sum.getColumnIndex(maxValue));
            String sum1 = sum.getString(sum.getColumnIndex(sumValue));

            if (min != null) {
                // This counts every Child row, not only the 'Sad' ones.
                max = db.query(table, null, col_gender + "=?", new String[]{"Child"}, null, null, null);

                ReportUtils.addMinMaxAverage(sum1, max.getCount(), list, min, max1, max);
            }
        }

        //Closing cursor and database connection
        sum.close();
        db.close();
        return list;
    }

}
