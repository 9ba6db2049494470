package app.health;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;

// Database helper for the health records. It holds queries that count and summarise heart rate,
// glucose, oxygen and body temperature records, and the code that creates and upgrades the tables.
public class HealthDatabase extends SQLiteOpenHelper {

    // Returns summary statistics of the SpO2 readings taken on a date within a time span
    public ArrayList<String> getSpo2Stats(String dateO, String time1, String time2) {
        ArrayList<String> recordsStat = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sqlCommandBuilder = new StringBuilder();
        // date and time are TEXT columns, so = and BETWEEN compare strings and BETWEEN includes
        // both ends. The span runs in calendar order only when the stored values share one
        // zero-padded, largest-unit-first format.
        sqlCommandBuilder
                .append("SELECT MIN(")
                .append("spo2")
                .append(") as minspo2, ")
                .append("MAX(")
                .append("spo2")
                .append(") as maxspo2, ")
                .append("SUM(")
                .append("spo2")
                .append(") as sumspo2 ")
                .append("FROM ")
                .append("oxygen")
                .append(" WHERE ")
                .append("date")
                .append("=?")
                .append(" AND ")
                .append("time")
                .append(" BETWEEN ?")
                .append(" AND ?")
                .append(";");

        String sql  = sqlCommandBuilder.toString();
        // String.valueOf turns a null argument into the text "null", which binds as a literal and
        // matches no row instead of making rawQuery throw.
        Cursor cursor = db.rawQuery(sql, new String[] {String.valueOf(dateO), String.valueOf(time1),
                String.valueOf(time2)});

        if(cursor.moveToFirst()){
            // These names must match the aliases in the SQL above; for a name it does not find,
            // getColumnIndex returns -1.
            String minspo2 = cursor.getString( cursor.getColumnIndex("minspo2") );
            String maxspo2 = cursor.getString( cursor.getColumnIndex("maxspo2") );
            String sumspo2 = cursor.getString( cursor.getColumnIndex("sumspo2") );
            // The aggregate query always yields one row, and MIN is null exactly when no record
            // matched. In that case the statistics are skipped and the list comes back empty.
            if ( minspo2 != null ) {
                Cursor allrecords = db.query("oxygen", null, null, null, null, null, null);
                int spo2Records = allrecords.getCount();
                DbUtils.computeStatistics( sumspo2, spo2Records, recordsStat, minspo2, maxspo2, allrecords );
            }
        }
        // The aggregate cursor opened above is handed to this helper along with the database.
        DbUtils.closeCursors( cursor, new StringBuilder(), "", "Records", db );
        return recordsStat;
    }

    public int countOxygenDates() {
        // This counts distinct date values, not rows: three readings on one day and one reading on
        // another give 2.
        String sql = "SELECT DISTINCT " +
                "date" +
                " FROM " +
                "oxygen";

        Cursor cursor = getReadableDatabase().rawQuery(sql, null);
        int countExcellentBetween = cursor.getCount();
        cursor.close();

        return countExcellentBetween;
    }

    // Returns back all heart rate records of male users
    public ArrayList<HeartRateRecord> getMaleHeartRateRecords () {
        String gender = "Male";
        ArrayList<HeartRateRecord> recordsList = new ArrayList<>();

        // The match on "Male" is exact and case-sensitive under SQLite's default collation, so
        // "male" rows are not returned.
        String selection = "gender" + "=?";
        String[] selectionArge = {gender};

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query("heart_rate", null,
                selection, selectionArge, null, null, null);

        String id, date, time, heartRate, age, gender1, currentStatus, color, result, range, notes;

        // Each row becomes one record, with every column read as a string; no matching row leaves
        // the list empty.
        while ( cursor.moveToNext() ) {
            id = cursor.getString( cursor.getColumnIndex("id") );
            date = cursor.getString( cursor.getColumnIndex("date") );
            time = cursor.getString( cursor.getColumnIndex("time") );
            heartRate = cursor.getString( cursor.getColumnIndex("heart_rate") );
            age = cursor.getString( cursor.getColumnIndex("age") );
            gender1 = cursor.getString( cursor.getColumnIndex("gender") );
            currentStatus = cursor.getString( cursor.getColumnIndex("currentstatus") );
            color = cursor.getString( cursor.getColumnIndex("color") );
            result = cursor.getString( cursor.getColumnIndex("result") );
            range = cursor.getString( cursor.getColumnIndex("range") );
            notes = cursor.getString( cursor.getColumnIndex("notes") );

            HeartRateRecord rateRecord = new HeartRateRecord( id, date, time, heartRate, age, gender1, currentStatus, color, result, range, notes );
            recordsList.add(rateRecord);
        }
        String tag = "HRM Records";
        DbUtils.closeCursors( cursor, new StringBuilder(), "", tag, db );

        return recordsList;
    }


    // Returns the maximum measured pre-meal glucose
    public ArrayList<GlucoseReading> getLatestPreMealGlucose() {
        // Holds at most one reading, built from the single aggregate row.
        ArrayList<GlucoseReading> glucoseRecords = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sqlCommandBuilder = new StringBuilder();
        // With MAX as the only aggregate, SQLite takes the bare columns ketonelevel,
        // hemoglobinlevel, adag and dcct from the row holding the maximum reading, so all returned
        // fields come from one record. Adding a second aggregate such as MIN would end that
        // pairing.
        sqlCommandBuilder
                .append("SELECT ")
                .append("MAX(").append("glucosereading").append(") as maxreading, ")
                .append("ketonelevel").append(", ")
                .append("hemoglobinlevel").append(", ")
                .append("adag").append(", ")
                .append("dcct")
                .append(" FROM ")
                .append("blood_glucose")
                .append(" WHERE ")
                .append("currentstatus").append("='").append("Pre-meal").append("';");

        String sql  = sqlCommandBuilder.toString();

        Cursor cursor = db.rawQuery(sql, null);

        if(cursor.moveToFirst()) {

            String maxReading = cursor.getString( cursor.getColumnIndex( "maxreading" ) );
            String ketoneLevel = cursor.getString( cursor.getColumnIndex( "ketonelevel" ) );
            String hemoglobinLevel = cursor.getString( cursor.getColumnIndex( "hemoglobinlevel" ) );
            String adag = cursor.getString( cursor.getColumnIndex( "adag" ) );
            String dcct = cursor.getString( cursor.getColumnIndex( "dcct" ) );

            // SQLite answers an aggregate query without GROUP BY with exactly one row even when no
            // record matches, so moveToFirst succeeds and an empty match shows up as a null
            // maximum. The list then stays empty, so callers get zero or one reading.
            if ( maxReading != null ) {
                GlucoseReading maxPreMealReading = new GlucoseReading();
                maxPreMealReading.value = maxReading;
                maxPreMealReading.ketone = ketoneLevel;
                maxPreMealReading.hemoglobinLevel = hemoglobinLevel;
                maxPreMealReading.adag = adag;
                maxPreMealReading.dcct = dcct;
                glucoseRecords.add( maxPreMealReading );
            }
        }

        // The list reaches this point holding either nothing or the single maximum reading.
        DbUtils.closeCursors( cursor, new StringBuilder(), "", "Records", db );
        return glucoseRecords;
    }


    // Counts the distinct dates of male heart rate records on the given date
    public int countMaleRecordsOnDate(String date) {

        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sqlCommandBuilder = new StringBuilder();
        sqlCommandBuilder
                .append("SELECT DISTINCT ")
                .append("date")
                .append(" FROM ")
                .append("heart_rate")
                .append(" WHERE ")
                .append("gender").append("='Male' AND ")
                .append("date").append("=?;");

        String sql  = sqlCommandBuilder.toString();

        Cursor cursor = db.rawQuery(sql, new String[] {String.valueOf(date)});

        // Both filters are fixed, so DISTINCT leaves at most one row. The result is 1 if any male
        // record exists on the date and 0 otherwise.
        int maleRecords =cursor.getCount();

        cursor.close();

        return maleRecords;
    }


    // Creates all tables and adds the extra blood pressure columns
    @Override
    public void onCreate(SQLiteDatabase db) {

        // The CREATE TABLE statements do not depend on one another. Only the blood_pressure ALTER
        // statements at the end depend on order.
        StringBuilder reminderBuilder = new StringBuilder();
        reminderBuilder
                .append("CREATE TABLE ")
                .append("reminder")
                .append(" (")
                .append("id")
                .append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("date")
                .append(" TEXT,")
                .append("title")
                .append(" TEXT,")
                .append("time")
                .append(" TEXT,")
                .append("remindertext")
                .append(" TEXT,")
                .append("reminderreason")
                .append(" TEXT,")
                .append("reminddays")
                .append(" TEXT,")
                .append("onoff")
                .append(" TEXT);");
        String sqlCommand = reminderBuilder.toString();
        db.execSQL(sqlCommand);


        StringBuilder reminderMedcineBuilder = new StringBuilder();
        reminderMedcineBuilder
                .append("CREATE TABLE ")
                .append("medicine")
                .append(" (")
                .append("id")
                .append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("date")
                .append(" TEXT,")
                .append("time")
                .append(" TEXT,")
                .append("medicinename")
                .append(" TEXT,")
                .append("unitmeasure")
                .append(" TEXT,")
                .append("dosage")
                .append(" TEXT,")
                .append("timesday")
                .append(" TEXT,")
                .append("notes")
                .append(" TEXT);");
        sqlCommand = reminderMedcineBuilder.toString();
        db.execSQL(sqlCommand);

        StringBuilder medicineBuilder = new StringBuilder();
        medicineBuilder
                .append("CREATE TABLE ")
                .append("tbl_medicine")
                .append(" (")
                .append("id")
                .append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("medicinename")
                .append(" TEXT,")
                .append("medicineid")
                .append(" TEXT);");
        sqlCommand = medicineBuilder.toString();
        db.execSQL(sqlCommand);

        StringBuilder weightBuilder = new StringBuilder();
        weightBuilder
                .append("CREATE TABLE ")
                .append("weight")
                .append(" (")
                .append("id")
                .append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("weight")
                .append(" TEXT,")
                .append("date")
                .append(" TEXT,")
                .append("time")
                .append(" TEXT,")
                .append("notes")
                .append(" TEXT);");
        sqlCommand = weightBuilder.toString();
        db.execSQL(sqlCommand);

        StringBuilder bloodPressureBuilder = new StringBuilder();
        bloodPressureBuilder
                .append("CREATE TABLE ")
                .append("blood_pressure")
                .append(" (")
                .append("id")
                .append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("date")
                .append(" TEXT,")
                .append("time")
                .append(" TEXT,")
                .append("systolic")
                .append(" INTEGER,")
                .append("diastolic")
                .append(" INTEGER,")
                .append("pulserate")
                .append(" INTEGER,")
                .append("pulsepressure")
                .append(" INTEGER,")
                .append("meanarterialpressure")
                .append(" INTEGER,")
                .append("color")
                .append(" TEXT,")
                .append("result")
                .append(" TEXT,")
                .append("notes")
                .append(" TEXT);");

        sqlCommand = bloodPressureBuilder.toString();

        db.execSQL(sqlCommand);

        StringBuilder hrmBuilder = new StringBuilder();
        hrmBuilder
                .append("CREATE TABLE ")
                .append("heart_rate")
                .append(" (")
                .append("id")
                .append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("date")
                .append(" TEXT,")
                .append("time")
                .append(" TEXT,")
                .append("heart_rate")
                .append(" INTEGER,")
                .append("age")
                .append(" INTEGER,")
                .append("gender")
                .append(" TEXT,")
                .append("currentstatus")
                .append(" TEXT,")
                .append("color")
                .append(" TEXT,")
                .append("result")
                .append(" TEXT,")
                .append("range")
                .append(" TEXT,")
                .append("notes")
                .append(" TEXT);");

        sqlCommand = hrmBuilder.toString();

        db.execSQL(sqlCommand);

        StringBuilder bmiCalculateBuilder = new StringBuilder();
        bmiCalculateBuilder
                .append("CREATE TABLE ")
                .append("bmicalculate")
                .append(" (")
                .append("id")
                .append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("weight")
                .append(" TEXT,")
                .append("wunit")
                .append(" TEXT,")
                .append("height")
                .append(" TEXT,")
                .append("hunit")
                .append(" TEXT,")
                .append("age")
                .append(" TEXT,")
                .append("bmi")
                .append(" TEXT,")
                .append("bdate")
                .append(" TEXT);");

        sqlCommand = bmiCalculateBuilder.toString();

        db.execSQL(sqlCommand);

        StringBuilder bgBuilder = new StringBuilder();
        bgBuilder
                .append("CREATE TABLE ")
                .append("blood_glucose")
                .append(" (")
                .append("id").append( " INTEGER PRIMARY KEY AUTOINCREMENT," )
                .append("date").append(" TEXT,")
                .append("time").append(" TEXT,")
                .append("glucosereading").append(" INTEGER,")
                .append("currentstatus").append(" TEXT,")
                .append("ketonelevel").append(" TEXT,")
                .append("hemoglobinlevel").append(" TEXT,")
                .append("adag").append(" TEXT,")
                .append("dcct").append(" TEXT,")
                .append("color").append(" TEXT,")
                .append("result").append(" TEXT,")
                .append("notes").append(" TEXT);");

        sqlCommand = bgBuilder.toString();

        db.execSQL(sqlCommand);

        StringBuilder doctorBuilder = new StringBuilder();
        doctorBuilder
                .append("CREATE TABLE ")
                .append("doctor")
                .append(" (")
                .append("id").append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("name").append(" TEXT,")
                .append("qualification").append(" TEXT,")
                .append("hospitalname").append(" TEXT,")
                .append("address").append(" TEXT,")
                .append("email").append(" TEXT,")
                .append("officenumber").append(" TEXT,")
                .append("mobilenumber").append(" TEXT,")
                .append("age").append(" TEXT,")
                .append("gender").append(" TEXT,")
                .append("experience").append(" TEXT,")
                .append("specialization").append(" TEXT,")
                .append("availabledays").append(" TEXT);");

        sqlCommand = doctorBuilder.toString();

        db.execSQL(sqlCommand);

        StringBuilder temperatureBuilder = new StringBuilder();
        temperatureBuilder
                .append("CREATE TABLE ")
                .append("body_temperature")
                .append(" (")
                .append("id")
                .append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("date")
                .append(" TEXT,")
                .append("time")
                .append(" TEXT,")
                .append("btc")
                .append(" TEXT,")
                .append("btf")
                .append(" TEXT,")
                .append("color")
                .append(" TEXT,")
                .append("result")
                .append(" TEXT,")
                .append("notes")
                .append(" TEXT);");

        sqlCommand = temperatureBuilder.toString();

        db.execSQL(sqlCommand);

        StringBuilder spo2Builder = new StringBuilder();
        spo2Builder
                .append("CREATE TABLE ")
                .append("oxygen")
                .append(" (")
                .append("id")
                .append(" INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append("date")
                .append(" TEXT,")
                .append("time")
                .append(" TEXT,")
                .append("spo2")
                .append(" TEXT,")
                .append("pao2")
                .append(" TEXT,")
                .append("color")
                .append(" TEXT,")
                .append("result")
                .append(" TEXT,")
                .append("notes")
                .append(" TEXT);");

        sqlCommand = spo2Builder.toString();

        db.execSQL(sqlCommand);


        // These statements must run after blood_pressure is created. They give a fresh install the
        // same three extra columns that onUpgrade adds, and the defaults fill rows that do not set
        // them.
        String q = "ALTER TABLE "
                + "blood_pressure"
                + " ADD COLUMN "
                + "irregular_hb"
                + " string DEFAULT 'false';";
        db.execSQL(q);
        String queryAlter = "ALTER TABLE "
                + "blood_pressure"
                + " ADD COLUMN "
                + "cuff_location"
                + " string DEFAULT 'Left arm';";
        db.execSQL(queryAlter);

        q = "ALTER TABLE "
                + "blood_pressure"
                + " ADD COLUMN "
                + "body_position"
                + " string DEFAULT 'Seated';";
        db.execSQL(q);

    }

    /**
     * Runs the same steps for any pair of old and new versions. It adds the three blood_pressure
     * columns, then creates body_temperature and oxygen. All statements share one try block, so an
     * exception from one skips every statement after it. The exception is logged and not rethrown,
     * so opening the database still completes.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

        try{
            Log.e("SQLiteOpenHelper", "onUpgrade");
            Log.e("SQLiteDatabaseVersion", i + ":" + i1);
            // The column names, types and defaults here must stay identical to the ALTER
            // statements in onCreate, so that upgraded and freshly created databases end up with
            // the same blood_pressure layout.
            String q = "ALTER TABLE "
                    + "blood_pressure"
                    + " ADD COLUMN "
                    + "irregular_hb"
                    + " string DEFAULT 'false';";
            db.execSQL(q);

            String query = "ALTER TABLE "
                    + "blood_pressure"
                    + " ADD COLUMN "
                    + "cuff_location"
                    + " string DEFAULT 'Left arm';";
            db.execSQL(query);

            q = "ALTER TABLE "
                    + "blood_pressure"
                    + " ADD COLUMN "
                    + "body_position"
                    + " string DEFAULT 'Seated';";
            db.execSQL(q);

            // These layouts must match the body_temperature and oxygen tables built in onCreate; a
            // column change in one place needs the same change in the other.
            q = "CREATE TABLE body_temperature (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "date TEXT," +
                    "time TEXT," +
                    "btc TEXT," +
                    "btf TEXT," +
                    "color TEXT," +
                    "result TEXT," +
                    "notes TEXT);";
            db.execSQL(q);

            q = "CREATE TABLE oxygen (" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "date TEXT," +
                    "time TEXT," +
                    "spo2 TEXT," +
                    "pao2 TEXT," +
                    "color TEXT," +
                    "result TEXT," +
                    "notes TEXT);";
            db.execSQL(q);
        }catch(Exception e){
            e.printStackTrace();
            Log.e("DatabaseException", e.getMessage());
        }
    }


    // Returns the number of female athlete records on a date and their percentage of all female
    // records on that date
    public ArrayList<String> getAthleteRatioOnDate(String date) {
        ArrayList<String> ratioOfUsersOnDate = new ArrayList<>();

        StringBuilder qAthlete = new StringBuilder();
        qAthlete
                .append("SELECT * FROM ")
                .append("heart_rate")
                .append(" WHERE ")
                .append("result").append("='").append("ATHLETE").append("' AND ")
                .append("gender").append("='").append("Female").append("' AND ")
                .append("date").append("=?;");
        String sqlAtlete = qAthlete.toString();

        StringBuilder qAll = new StringBuilder();
        qAll
                .append("SELECT * FROM ")
                .append("heart_rate")
                .append(" WHERE ")
                .append("gender").append("='").append("Female").append("' AND ")
                .append("date").append("=?;");
        String sqlAll = qAll.toString();

        SQLiteDatabase db = getReadableDatabase();

        Cursor cursor = db.rawQuery(sqlAtlete, new String[] {String.valueOf(date)});
        Cursor cursorAll = db.rawQuery(sqlAll, new String[] {String.valueOf(date)});

        // getCount returns an int; storing it as a float makes the percentage a float division.
        // With 3 athletes among 8 female records on the date, 3 * 100 / 8 = 37.5, formatted as
        // "37.50".
        float countAll = cursorAll.getCount();
        float countAthletes = cursor.getCount();

        // The count is stored as text so it can share the list with the formatted percentage.
        String value = "" + cursor.getCount();
        ratioOfUsersOnDate.add(value);

        // The count is always the first entry. The percentage is added as a second entry only when
        // both counts are positive, so the list has one element when nothing matches or no female
        // record exists.
        if (countAll > 0 && countAthletes > 0) {
            // A DecimalFormat built from a pattern uses the default locale's symbols, so the
            // separator may be a comma, as in "37,50".
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            ratioOfUsersOnDate.add( decimalFormat.format( countAthletes * 100.0F / countAll ) + "");
        }

        cursor.close();
        cursorAll.close();
        db.close();

        return ratioOfUsersOnDate;
    }


    // Returns the number of excellent female records within a date and time span and their
    // percentage of all female records within that span
    public ArrayList<String> getExcellentFemaleRatioBetween(String date1, String date2, String time1, String time2) {
        ArrayList<String> excellentFemaleRatios = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        // One array binds both queries below, so both must keep their placeholders in the order
        // date1, date2, time1, time2.
        String[] args = {String.valueOf(date1), String.valueOf(date2), String.valueOf(time1),
                String.valueOf(time2)};

        StringBuilder sqlCommandBuilderExcellentBetween = new StringBuilder();
        // Date and time are separate BETWEEN ranges, so the time window applies on every day of
        // the date span. Days 1 to 3 with 08:00 to 10:00 match the morning readings of each of
        // those days, not everything from day 1 at 08:00 to day 3 at 10:00.
        sqlCommandBuilderExcellentBetween
                .append("SELECT * FROM ")
                .append("heart_rate")
                .append(" WHERE ")
                .append("result").append("='").append("EXCELLENT").append("' AND ")
                .append("gender").append("='").append("Female").append("' AND ")
                .append("date").append(" BETWEEN ?").append(" AND ?").append(" AND ")
                .append("time").append(" BETWEEN ?").append(" AND ?").append(";");
        String sqlExcellentBetween  = sqlCommandBuilderExcellentBetween.toString();

        Cursor cursorExcellentBetween = db.rawQuery(sqlExcellentBetween, args);

        StringBuilder sqlCommandBuilderAll = new StringBuilder();
        sqlCommandBuilderAll
                .append("SELECT * FROM ")
                .append("heart_rate")
                .append(" WHERE ")
                .append("gender").append("='").append("Female").append("' AND ")
                .append("date").append(" BETWEEN ?").append(" AND ?").append(" AND ")
                .append("time").append(" BETWEEN ?").append(" AND ?").append(";");
        String sqlAll = sqlCommandBuilderAll.toString();

        Cursor cursorAll = db.rawQuery(sqlAll, args);

        // The same percentage rule applies as in the other ratio methods. With 2 excellent records
        // among 5, 2 * 100 / 5 = 40, formatted as "40.00".
        float countAll = cursorAll.getCount();
        float countExcellentBetween = cursorExcellentBetween.getCount();

        String value = "" + cursorExcellentBetween.getCount();
        excellentFemaleRatios.add(value);

        if (countAll > 0 && countExcellentBetween > 0) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            excellentFemaleRatios.add(decimalFormat.format(countExcellentBetween * 100.0F / countAll) + "");
        }

        cursorExcellentBetween.close();
        cursorAll.close();
        db.close();

        return excellentFemaleRatios;
    }


    // Returns the number of excellent female records on a date within a time span and their
    // percentage of all female records within that span
    public ArrayList<String> getExcellentFemaleRatioOnDateTime(String date1, String time1, String time2) {
        ArrayList<String> excellentFemaleRatios = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        // Bound in the order date1, time1, time2, matching the placeholders of both queries below.
        String[] args = {String.valueOf(date1), String.valueOf(time1), String.valueOf(time2)};

        StringBuilder sqlCommandBuilderExcellentBetween = new StringBuilder();
        // The date here is a single value and only the time is a span, so exactly one day's
        // readings between time1 and time2 count.
        sqlCommandBuilderExcellentBetween
                .append("SELECT * FROM ")
                .append("heart_rate")
                .append(" WHERE ")
                .append("result").append("='").append("EXCELLENT").append("' AND ")
                .append("gender").append("='").append("Female").append("' AND ")
                .append("date").append("=?").append(" AND ")
                .append("time").append(" BETWEEN ?").append(" AND ?").append(";");
        String sqlExcellentBetween  = sqlCommandBuilderExcellentBetween.toString();

        Cursor cursorExcellentBetween = db.rawQuery(sqlExcellentBetween, args);

        StringBuilder sqlCommandBuilderAll = new StringBuilder();
        sqlCommandBuilderAll
                .append("SELECT * FROM ")
                .append("heart_rate")
                .append(" WHERE ")
                .append("gender").append("='").append("Female").append("' AND ")
                .append("date").append("=?").append(" AND ")
                .append("time").append(" BETWEEN ?").append(" AND ?").append(";");
        String sqlAll = sqlCommandBuilderAll.toString();

        Cursor cursorAll  = db.rawQuery(sqlAll, args);

        float countAll = cursorAll.getCount();
        float countExcellentBetween = cursorExcellentBetween.getCount();

        String value = "" + cursorExcellentBetween.getCount();
        excellentFemaleRatios.add(value);

        if (countAll > 0 && countExcellentBetween > 0) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            excellentFemaleRatios.add(decimalFormat.format( countExcellentBetween * 100.0F / countAll ) + "");
        }

        cursorExcellentBetween.close();
        cursorAll.close();
        db.close();

        return excellentFemaleRatios;
    }


    // Returns the number of female athlete records and their percentage of all female records
    public ArrayList<String> getAthleteRatioReport () {
        ArrayList<String> ratios = new ArrayList<>();

        String selection = "result" + " =?  and " + "gender" + "=?";
        String[] selectionArge = {"ATHLETE", "Female"};

        SQLiteDatabase db = getReadableDatabase();

        // The numerator needs result "ATHLETE" and gender "Female". The denominator below takes
        // every female record, with no date limit.
        Cursor cursor1 = db.query("heart_rate",
                null,                   // It retrieves all columns
                selection, selectionArge, null, null, null);

        Cursor cursor2 = db.query("heart_rate", null,
                "gender" + "=?",
                new String[] {"Female"}, null, null, null);

        // Counts become floats so that 1 of 3 gives 33.333..., formatted as "33.33", rather than
        // an integer quotient.
        float all = cursor2.getCount();
        float atletas = cursor1.getCount();

        String value = "" + cursor1.getCount();
        ratios.add(value);

        if (all > 0 && atletas > 0) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            ratios.add( decimalFormat.format(atletas * 100.0F / all) + "");
        }

        cursor1.close();
        cursor2.close();
        db.close();

        return ratios;
    }



    // Returns the number of normal temperature records and their percentage of all temperature records
    public ArrayList<String> getNormalTemperatureRatio() {
        ArrayList<String> amounts = new ArrayList<>();

        String selection = "result" + " =? ";
        String[] selectionArge = {"NORMAL"};

        SQLiteDatabase db = getReadableDatabase();

        // Rows count as normal only when result equals "NORMAL" exactly. The denominator is every
        // body_temperature row.
        Cursor cursor1 = db.query("body_temperature", null,
                selection, selectionArge, null, null, null);

        Cursor cursor2 = db.query("body_temperature", null,
                null, null, null, null, null);

        // With no temperature rows at all, the percentage is left out and only "0" is returned.
        float all = cursor2.getCount();
        float atletas = cursor1.getCount();

        String value = "" + cursor1.getCount();
        amounts.add(value);

        if (all > 0 && atletas > 0) {
            DecimalFormat decimalFomat = new DecimalFormat("0.00");
            amounts.add(decimalFomat.format(atletas * 100.0F / all) + "");
        }

        cursor1.close();
        cursor2.close();
        db.close();

        return amounts;
    }


    // Returns interval statistics of the male heart rate records with fearful status on a date
    public ArrayList<String> getFearfulMaleHeartRateStats(String date1) {
        ArrayList<String> recordsStat = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sqlCommandBuilder = new StringBuilder();
        // The SUM is returned alongside MIN and MAX so the caller gets the total for further
        // statistics. All three come from the same single aggregate row.
        sqlCommandBuilder
                .append("SELECT MIN(")
                .append("heart_rate")
                .append(") as minhr, ")
                .append("MAX(")
                .append("heart_rate")
                .append(") as maxhr, ")
                .append("SUM(")
                .append("heart_rate")
                .append(") as sumhr ")
                .append("FROM ")
                .append("heart_rate")
                .append(" WHERE ")
                .append("currentstatus").append("='").append("Fearful").append("' AND ")
                .append("gender").append("='").append("Male").append("' AND ")
                .append("date").append("=?;");

        String sql  = sqlCommandBuilder.toString();
        Cursor cursor  = db.rawQuery(sql, new String[] {String.valueOf(date1)});

        if(cursor.moveToFirst()){

            String minhr = cursor.getString( cursor.getColumnIndex("minhr") );
            String maxhr = cursor.getString( cursor.getColumnIndex("maxhr") );
            String sumhr = cursor.getString( cursor.getColumnIndex("sumhr") );

            // The second query runs only when at least one fearful male record matched on the
            // date. It selects by gender alone.
            if ( minhr != null ) {
                String selection = "gender" + "=?";
                String[] selectionArge =  new String[] {"Male"};

                Cursor allrecords = db.query("heart_rate", null, selection, selectionArge,
                        null, null, null);
                int heartRateRecords = allrecords.getCount();
                DbUtils.computeStatistics( sumhr, heartRateRecords, recordsStat, minhr, maxhr, allrecords );
            }
        }
        cursor.close();
        db.close();
        return recordsStat;
    }


    // Returns interval statistics of the female heart rate records with fearful status
    // within a date and time span
    public ArrayList<String> getFearfulFemaleHeartRateStats(String date1, String date2,
                                                            String time1, String time2) {
        ArrayList<String> recordsStat = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sqlCommandBuilder = new StringBuilder();
        // Like the female ratio query, the time span applies separately on each day between date1
        // and date2.
        sqlCommandBuilder
                .append("SELECT MIN(")
                .append("heart_rate")
                .append(") as minhr, ")
                .append("MAX(").append("heart_rate").append(") as maxhr, ")
                .append("SUM(").append("heart_rate").append(") as sumhr ")
                .append("FROM ").append("heart_rate").append(" WHERE ")
                .append("currentstatus").append("='").append("Fearful").append("' AND ")
                .append("gender").append("='").append("Female").append("' AND ")
                .append("date").append(" BETWEEN ?").append(" AND ?").append(" AND ")
                .append("time").append(" BETWEEN ?").append(" AND ?").append(";");

        String sql  = sqlCommandBuilder.toString();
        // Bound in the order date1, date2, time1, time2, matching the placeholder order in the SQL
        // above.
        Cursor cursor  = db.rawQuery(sql, new String[] {String.valueOf(date1), String.valueOf(date2),
                String.valueOf(time1), String.valueOf(time2)});

        if (cursor.moveToFirst()) {
            String minhr = cursor.getString( cursor.getColumnIndex("minhr") );
            String maxhr = cursor.getString( cursor.getColumnIndex("maxhr") );
            String sumhr = cursor.getString( cursor.getColumnIndex("sumhr") );
            // A null minimum means no record matched the filters, so the method returns an empty
            // list.
            if ( minhr != null ) {
                String selection = "gender" + "=?";
                String[] selectionArge = new String[] {"Female"};
                Cursor allrecords = db.query("heart_rate", null, selection, selectionArge,
                        null, null, null);
                int heartRateRecords = allrecords.getCount();
                DbUtils.computeStatistics(sumhr, heartRateRecords, recordsStat, minhr, maxhr, allrecords);
            }
        }
        cursor.close();
        db.close();
        return recordsStat;
    }


    // Returns interval statistics of the child heart rate records with in love status
    // within a time span
    public ArrayList<String> getChildLoveHeartRateStats(String time1, String time2){
        ArrayList<String> recordsStat = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        StringBuilder sqlCommandBuilder = new StringBuilder();
        // No date filter applies here, so records from every date whose time falls inside the span
        // are included.
        sqlCommandBuilder
                .append("SELECT MIN(")
                .append("heart_rate")
                .append(") as minhr, ")
                .append("MAX(")
                .append("heart_rate")
                .append(") as maxhr, ")
                .append("SUM(")
                .append("heart_rate")
                .append(") as sumhr ")
                .append("FROM ")
                .append("heart_rate")
                .append(" WHERE ")
                .append("currentstatus").append("='").append("In Love").append("' AND ")
                .append("gender").append("='").append("Child").append("' AND ")
                .append("time").append(" BETWEEN ?").append(" AND ?").append(";");

        String sql  = sqlCommandBuilder.toString();
        Cursor cursor  = db.rawQuery(sql, new String[] {String.valueOf(time1), String.valueOf(time2)});

        if(cursor.moveToFirst()){

            String minhr = cursor.getString( cursor.getColumnIndex("minhr") );
            String maxhr = cursor.getString( cursor.getColumnIndex("maxhr") );
            String sumhr = cursor.getString( cursor.getColumnIndex("sumhr") );
            // The second query runs only when at least one "In Love" record with gender "Child"
            // fell in the span. It selects every record whose gender is "Child".
            if ( minhr != null ) {
                String selection = "gender" + "=?";
                String[] selectionArge =  new String[] {"Child"};

                Cursor allrecords = db.query("heart_rate", null, selection, selectionArge,
                        null, null, null);
                int heartRateRecords = allrecords.getCount();
                DbUtils.computeStatistics( sumhr, heartRateRecords, recordsStat, minhr, maxhr, allrecords );
            }
        }
        cursor.close();
        db.close();
        return recordsStat;
    }
}
