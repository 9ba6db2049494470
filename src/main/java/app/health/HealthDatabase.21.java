package app.health;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

// Query methods that read heart rate, blood glucose, oxygen and blood pressure statistics
// for a given date or time range.
public class HealthDatabase extends SQLiteOpenHelper {

    public ArrayList<String> getFemaleExcellentPercentByDate(String date) {
        ArrayList<String> females = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT * FROM ", "heart_rate", " WHERE ", "result", "='EXCELLENT' AND ");
        SqlQueryUtils.appendCondition(sqlBuilder, "gender", "='Female' AND ", "date", "='");
        Cursor CR = SqlQueryUtils.executeQuery(sqlBuilder, date, "';", db, null);

        StringBuilder sql = SqlQueryUtils.startQuery("SELECT * FROM ", "heart_rate", " WHERE ", "gender", "='Female' AND ");
        Cursor CR1 = db.rawQuery(SqlQueryUtils.buildQuery(sql, "date", "='", date, "';"), null);

        float female_count = CR1.getCount();
        float excellent_female_count = CR.getCount();

        StringBuilder strings = new StringBuilder();
        String i = "";
        SqlQueryUtils.collectRecords(CR, strings, i, females);

        if (female_count > 0 && excellent_female_count > 0) {
            float female_EX = (excellent_female_count * 100) / female_count;
            DecimalFormat df = new DecimalFormat("0.00");
            StringBuilder percentage = new StringBuilder();
            females.add(SqlQueryUtils.formatPercent(df, female_EX, percentage, i));
        }

        SqlQueryUtils.closeCursors(CR, CR1, db);

        return females;
    }

    public ArrayList<HeartRateRecord> getFemaleHeartRecords() {
        String gender = "Female";
        String[] args = {gender};
        ArrayList<HeartRateRecord> records = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor CR = db.query("heart_rate", null, "gender=?", args, null, null, null);

        while (CR.moveToNext()) {
            String id = CR.getString(CR.getColumnIndex("id"));
            String date = CR.getString(CR.getColumnIndex("date"));
            String time = CR.getString(CR.getColumnIndex("time"));
            String heartRate = CR.getString(CR.getColumnIndex("heart_rate"));
            String age = CR.getString(CR.getColumnIndex("age"));
            String gender2 = CR.getString(CR.getColumnIndex("gender"));
            String currentStatus = CR.getString(CR.getColumnIndex("currentstatus"));
            String color = CR.getString(CR.getColumnIndex("color"));
            String result = CR.getString(CR.getColumnIndex("result"));
            String range = CR.getString(CR.getColumnIndex("range"));
            String notes = CR.getString(CR.getColumnIndex("notes"));
            HeartRateRecord rec = new HeartRateRecord(id, date, time, heartRate, age, gender2, currentStatus, color,
                    result, range, notes);
            records.add(rec);
        }

        StringBuilder strings = new StringBuilder();
        String i = "";
        SqlQueryUtils.closeWithLog(CR, strings, i, "HRF Records", db);

        return records;
    }

    public ArrayList<GlucoseReading> getPostMealGlucose(String date, String start_time, String end_time) {
        ArrayList<GlucoseReading> glucoses = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT MAX(", "glucosereading", ") as maxreading, ketonelevel, hemoglobinlevel, adag, dcct FROM ", "blood_glucose", " WHERE ");
        SqlQueryUtils.appendCondition(sqlBuilder, "currentstatus", "='Post-meal' AND ", "date", "='");
        SqlQueryUtils.appendCondition(sqlBuilder, date, "' AND ", "time", " BETWEEN '");
        String sql = SqlQueryUtils.buildQuery(sqlBuilder, start_time, "' AND '", end_time, "';");


        Cursor c = db.rawQuery(sql,null);

        if(c.moveToFirst()){
            String maxreading = c.getString(c.getColumnIndex("maxreading"));
            String ket = c.getString(c.getColumnIndex("ketonelevel"));
            String hem = c.getString(c.getColumnIndex("hemoglobinlevel"));
            String ada = c.getString(c.getColumnIndex("adag"));
            String dc = c.getString(c.getColumnIndex("dcct"));

            if(maxreading!=null){
                GlucoseReading glucose = new GlucoseReading();
                glucose.reading = maxreading;
                glucose.ketoneLevel = ket;
                glucose.hemoglobinLevel = hem;
                glucose.adag = ada;
                glucose.dcct = dc;

                glucoses.add(glucose);
            }

        }

        StringBuilder strings = new StringBuilder();
        String i = "";
        SqlQueryUtils.closeWithLog(c, strings, i, "Records", db);


        return glucoses;
    }

    public ArrayList<String> getChildInLoveHeartRateStats() {
        ArrayList<String> status = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        SqlQueryUtils.appendCondition(sqlBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        String sql = SqlQueryUtils.buildQuery(sqlBuilder, "currentstatus", "='In Love' AND ", "gender", "='Child';");

        Cursor c = db.rawQuery(sql,null);

        if(c.moveToFirst()){
            String minhr = c.getString(c.getColumnIndex("minhr"));
            String maxhr = c.getString(c.getColumnIndex("maxhr"));
            String sumhr = c.getString(c.getColumnIndex("sumhr"));

            if(minhr!=null){
                String gender = "Child";
                String[] args = {gender};
                Cursor c2 = db.query("heart_rate", null, "gender=?", args, null, null, null);
                SqlQueryUtils.addHeartRateStats(sumhr, c2.getCount(), status, minhr, maxhr, c2);
            }
        }

        c.close();
        db.close();

        return status;
    }

    public ArrayList<String> getFearfulFemaleHeartRateStatsByTime(String start, String end) {
        ArrayList<String> status = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        SqlQueryUtils.appendCondition(sqlBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        SqlQueryUtils.appendCondition(sqlBuilder, "currentstatus", "='Fearful' AND ", "gender", "='Female' AND ");
        SqlQueryUtils.appendCondition(sqlBuilder, "time", " BETWEEN '", start, "' AND '");

        Cursor c = SqlQueryUtils.executeQuery(sqlBuilder, end, "';", db, null);

        if(c.moveToFirst()){
            String minhr = c.getString(c.getColumnIndex("minhr"));
            String maxhr = c.getString(c.getColumnIndex("maxhr"));
            String sumhr = c.getString(c.getColumnIndex("sumhr"));

            if(minhr!=null){
                String gender = "Female";
                String[] args = {gender};
                Cursor c2 = db.query("heart_rate", null, "gender=?", args, null, null, null);
                SqlQueryUtils.addHeartRateStats(sumhr, c2.getCount(), status, minhr, maxhr, c2);
            }
        }

        c.close();
        db.close();

        return status;
    }

    public ArrayList<String> getBeforeExerciseMaleHeartRateStats(String start_date, String end_date, String start_time, String end_time) {
        ArrayList<String> status = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        SqlQueryUtils.appendCondition(sqlBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        SqlQueryUtils.appendCondition(sqlBuilder, "currentstatus", "='Before Exercise' AND ", "gender", "='Male' AND ");
        SqlQueryUtils.appendCondition(sqlBuilder, "date", " BETWEEN '", start_date, "' AND '");
        SqlQueryUtils.appendCondition(sqlBuilder, end_date, "' AND ", "time", " BETWEEN '");
        String sql = SqlQueryUtils.buildQuery(sqlBuilder, start_time, "' AND '", end_time, "';");

        Cursor c = db.rawQuery(sql,null);

        if(c.moveToFirst()){
            String minhr = c.getString(c.getColumnIndex("minhr"));
            String maxhr = c.getString(c.getColumnIndex("maxhr"));
            String sumhr = c.getString(c.getColumnIndex("sumhr"));

            if(minhr!=null){
                String gender = "Male";
                String[] args = {gender};
                Cursor c2 = db.query("heart_rate", null, "gender=?", args, null, null, null);
                SqlQueryUtils.addHeartRateStats(sumhr, c2.getCount(), status, minhr, maxhr, c2);
            }
        }

        c.close();
        db.close();

        return status;
    }

    public ArrayList<String> getOxygenStatsByDate2(String start_date) {
        ArrayList<String> status = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT MIN(", "spo2", ") as minspo2, MAX(", "spo2", ") as maxspo2, SUM(");
        SqlQueryUtils.appendCondition(sqlBuilder, "spo2", ") as sumspo2 FROM ", "oxygen", " WHERE ");
        String sql = SqlQueryUtils.buildQuery(sqlBuilder, "date", "='", start_date, "';");

        Cursor c = db.rawQuery(sql,null);

        if(c.moveToFirst()){
            String minspo2 = c.getString(c.getColumnIndex("minspo2"));
            String maxspo2 = c.getString(c.getColumnIndex("maxspo2"));
            String sumspo2 = c.getString(c.getColumnIndex("sumspo2"));


            if(minspo2!=null){
                Cursor c2 = db.query("oxygen", null, null, null, null, null, null);
                SqlQueryUtils.addHeartRateStats(sumspo2, c2.getCount(), status, minspo2, maxspo2, c2);
            }


        }
        StringBuilder strings = new StringBuilder();
        String i = "";
        SqlQueryUtils.closeWithLog(c, strings, i, "Records", db);

        return status;
    }

    public ArrayList<String> getNormalBloodPressurePercent(String start_date, String start_time, String end_time) {

        ArrayList<String> details = new ArrayList<>();
        StringBuilder strings = new StringBuilder();
        String dether = "";
        SQLiteDatabase db = getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT * FROM ", "blood_pressure", " WHERE ", "result", "='NORMAL' AND ");
        SqlQueryUtils.appendCondition(sqlBuilder, "date", "='", start_date, "' AND ");
        SqlQueryUtils.appendCondition(sqlBuilder, "time", " BETWEEN '", start_time, "' AND '");
        Cursor CR = SqlQueryUtils.executeQuery(sqlBuilder, end_time, "';", db, null);

        StringBuilder sql = SqlQueryUtils.startQuery("SELECT * FROM ", "blood_pressure", " WHERE ", "date", "='");
        SqlQueryUtils.appendCondition(sql, start_date, "' AND ", "time", " BETWEEN '");
        Cursor CR1 = db.rawQuery(SqlQueryUtils.buildQuery(sql, start_time, "' AND '", end_time, "';"), null);

        float female_count = CR1.getCount();
        float excellent_female_count = CR.getCount();

        SqlQueryUtils.collectRecords(CR, strings, dether, details);

        if (female_count > 0 && excellent_female_count > 0) {
            float female_EX = (excellent_female_count * 100) / female_count;
            DecimalFormat df = new DecimalFormat("0.00");
            StringBuilder percentage = new StringBuilder();
            details.add(SqlQueryUtils.formatPercent(df, female_EX, percentage, dether));
        }

        SqlQueryUtils.closeCursors(CR, CR1, db);

        return details;
    }

    public int countMaleRecordDates() {

        SQLiteDatabase db = this.getReadableDatabase();

        String sql = "SELECT DISTINCT date FROM heart_rate WHERE gender='Male';";

        Cursor CR = db.rawQuery(sql,null);

        int dates = CR.getCount();

        CR.close();

        return dates;
    }

    public ArrayList<String> getMaleAboveAveragePercent(String start_date, String end_date, String start_time, String end_time) {
        ArrayList<String> aboveaverage = new ArrayList<>();
        StringBuilder strings = new StringBuilder();
        String str = "";
        SQLiteDatabase db = getReadableDatabase();
        StringBuilder rawQuery = SqlQueryUtils.startQuery("SELECT * FROM ", "heart_rate", " WHERE ", "result", "='ABOVE AVERAGE' AND ");
        SqlQueryUtils.appendCondition(rawQuery, "gender", "='Male' AND ", "date", " BETWEEN '");
        SqlQueryUtils.appendCondition(rawQuery, start_date, "' AND '", end_date, "' AND ");
        SqlQueryUtils.appendCondition(rawQuery, "time", " BETWEEN '", start_time, "' AND '");
        Cursor CR = SqlQueryUtils.executeQuery(rawQuery, end_time, "';", db, null);

        StringBuilder sql = SqlQueryUtils.startQuery("SELECT * FROM ", "heart_rate", " WHERE ", "gender", "='Male' AND ");
        SqlQueryUtils.appendCondition(sql, "date", " BETWEEN '", start_date, "' AND '");
        SqlQueryUtils.appendCondition(sql, end_date, "' AND ", "time", " BETWEEN '");
        Cursor CR1 = db.rawQuery(SqlQueryUtils.buildQuery(sql, start_time, "' AND '", end_time, "';"), null);

        float female_count = CR1.getCount();
        float excellent_female_count = CR.getCount();

        SqlQueryUtils.collectRecords(CR, strings, str, aboveaverage);

        if (female_count > 0 && excellent_female_count > 0) {
            float female_EX = (excellent_female_count * 100) / female_count;
            DecimalFormat df = new DecimalFormat("0.00");
            StringBuilder percentage = new StringBuilder();
            aboveaverage.add(SqlQueryUtils.formatPercent(df, female_EX, percentage, str));
        }

        SqlQueryUtils.closeCursors(CR, CR1, db);

        return aboveaverage;
    }

    public ArrayList<String> getFemaleExcellentPercentByTime(String start_time, String end_time) {
        ArrayList<String> females = new ArrayList<>();
        StringBuilder strings = new StringBuilder();
        String i = "";
        SQLiteDatabase db = getReadableDatabase();
        StringBuilder sql1Builder = SqlQueryUtils.startQuery("SELECT * FROM ", "heart_rate", " WHERE ", "result", "='EXCELLENT' AND ");
        SqlQueryUtils.appendCondition(sql1Builder, "gender", "='Female' AND ", "time", " BETWEEN '");
        String sql1 = SqlQueryUtils.buildQuery(sql1Builder, start_time, "' AND '", end_time, "';");
        Cursor CR = db.rawQuery(sql1, null);

        StringBuilder sql2Builder = SqlQueryUtils.startQuery("SELECT * FROM ", "heart_rate", " WHERE ", "gender", "='Female' AND ");
        SqlQueryUtils.appendCondition(sql2Builder, "time", " BETWEEN '", start_time, "' AND '");
        Cursor CR1 = SqlQueryUtils.executeQuery(sql2Builder, end_time, "';", db, null);

        float female_count = CR1.getCount();
        float excellent_female_count = CR.getCount();

        SqlQueryUtils.collectRecords(CR, strings, i, females);

        if (female_count > 0 && excellent_female_count > 0) {
            float female_EX = (excellent_female_count * 100) / female_count;
            DecimalFormat df = new DecimalFormat("0.00");
            StringBuilder percentage = new StringBuilder();
            females.add(SqlQueryUtils.formatPercent(df, female_EX, percentage, i));
        }

        SqlQueryUtils.closeCursors(CR, CR1, db);

        return females;
    }

    public ArrayList<HeartRateRecord> getFemaleHeartRecordsByDate(String date){
        ArrayList<HeartRateRecord> records = new ArrayList<HeartRateRecord>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT * FROM ", "heart_rate", " WHERE ", "gender", "='Female' AND ");
        String sql = SqlQueryUtils.buildQuery(sqlBuilder, "date", "='", date, "';");
        Cursor CR = db.rawQuery(sql,null);
        while(CR.moveToNext()){
            String id = CR.getString(CR.getColumnIndex("id"));
            String dat = CR.getString(CR.getColumnIndex("date"));
            String time = CR.getString(CR.getColumnIndex("time"));
            String hr = CR.getString(CR.getColumnIndex("heart_rate"));
            String age = CR.getString(CR.getColumnIndex("age"));
            String gender = CR.getString(CR.getColumnIndex("gender"));
            String cs = CR.getString(CR.getColumnIndex("currentstatus"));
            String color = CR.getString(CR.getColumnIndex("color"));
            String res = CR.getString(CR.getColumnIndex("result"));
            String range = CR.getString(CR.getColumnIndex("range"));
            String notes = CR.getString(CR.getColumnIndex("notes"));
            HeartRateRecord rec = new HeartRateRecord(id,dat,time,hr,age,gender,cs,color,res,range,notes);
            records.add(rec);
        }

        StringBuilder strings = new StringBuilder();
        String i = "";
        SqlQueryUtils.closeWithLog(CR, strings, i, "HRF Records", db);

        return records;
    }

    public ArrayList<GlucoseReading> getPostMealGlucoseInRange(String start_date,String end_date, String start_time, String end_time) {
        ArrayList<GlucoseReading> glucoses = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT MAX(", "glucosereading", ") as maxreading, ketonelevel, hemoglobinlevel, adag, dcct FROM ", "blood_glucose", " WHERE ");
        SqlQueryUtils.appendCondition(sqlBuilder, "currentstatus", "='Post-meal' AND ", "date", " BETWEEN '");
        SqlQueryUtils.appendCondition(sqlBuilder, start_date, "' AND '", end_date, "' AND ");
        SqlQueryUtils.appendCondition(sqlBuilder, "time", " BETWEEN '", start_time, "' AND '");
        Cursor c = SqlQueryUtils.executeQuery(sqlBuilder, end_time, "';", db, null);


        if(c.moveToFirst()){
            String maxreading = c.getString(c.getColumnIndex("maxreading"));
            String ket = c.getString(c.getColumnIndex("ketonelevel"));
            String hem = c.getString(c.getColumnIndex("hemoglobinlevel"));
            String ada = c.getString(c.getColumnIndex("adag"));
            String dc = c.getString(c.getColumnIndex("dcct"));

            if(maxreading!=null){
                GlucoseReading glucose = new GlucoseReading();
                glucose.reading = maxreading;
                glucose.ketoneLevel = ket;
                glucose.hemoglobinLevel = hem;
                glucose.adag = ada;
                glucose.dcct = dc;

                glucoses.add(glucose);
            }

        }

        StringBuilder strings = new StringBuilder();
        String i = "";
        SqlQueryUtils.closeWithLog(c, strings, i, "Records", db);

        return glucoses;
    }

    public ArrayList<String> getChildInLoveHeartRateStatsByDate(String date) {
        ArrayList<String> status = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        SqlQueryUtils.appendCondition(sqlBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        SqlQueryUtils.appendCondition(sqlBuilder, "currentstatus", "='In Love' AND ", "gender", "='Child' AND ");
        String sql = SqlQueryUtils.buildQuery(sqlBuilder, "date", "='", date, "';");

        Cursor c = db.rawQuery(sql,null);

        if(c.moveToFirst()){
            String minhr = c.getString(c.getColumnIndex("minhr"));
            String maxhr = c.getString(c.getColumnIndex("maxhr"));
            String sumhr = c.getString(c.getColumnIndex("sumhr"));

            if(minhr!=null){
                String gender = "Child";
                String[] args = {gender};
                Cursor c2 = db.query("heart_rate", null, "gender=?", args, null, null, null);
                SqlQueryUtils.addHeartRateStats(sumhr, c2.getCount(), status, minhr, maxhr, c2);
            }


        }

        c.close();
        db.close();

        return status;
    }

    public ArrayList<String> getFearfulFemaleHeartRateStatsByDateTime(String date, String start, String end) {
        ArrayList<String> status = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        SqlQueryUtils.appendCondition(sqlBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        SqlQueryUtils.appendCondition(sqlBuilder, "currentstatus", "='Fearful' AND ", "gender", "='Female' AND ");
        SqlQueryUtils.appendCondition(sqlBuilder, "date", "='", date, "' AND ");
        SqlQueryUtils.appendCondition(sqlBuilder, "time", " BETWEEN '", start, "' AND '");

        Cursor c = SqlQueryUtils.executeQuery(sqlBuilder, end, "';", db, null);

        if(c.moveToFirst()){
            String minhr = c.getString(c.getColumnIndex("minhr"));
            String maxhr = c.getString(c.getColumnIndex("maxhr"));
            String sumhr = c.getString(c.getColumnIndex("sumhr"));

            if(minhr!=null){
                String gender = "Female";
                String[] args = {gender};
                Cursor c2 = db.query("heart_rate", null, "gender=?", args, null, null, null);
                SqlQueryUtils.addHeartRateStats(sumhr, c2.getCount(), status, minhr, maxhr, c2);

            }


        }

        c.close();
        db.close();

        return status;
    }

    public ArrayList<String> getFearfulMaleHeartRateStats() {
        ArrayList<String> status = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        SqlQueryUtils.appendCondition(sqlBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        String sql = SqlQueryUtils.buildQuery(sqlBuilder, "currentstatus", "='Fearful' AND ", "gender", "='Male';");

        Cursor c = db.rawQuery(sql,null);

        if(c.moveToFirst()){
            String minhr = c.getString(c.getColumnIndex("minhr"));
            String maxhr = c.getString(c.getColumnIndex("maxhr"));
            String sumhr = c.getString(c.getColumnIndex("sumhr"));

            if(minhr!=null){
                String gender = "Male";
                String[] args = {gender};
                Cursor c2 = db.query("heart_rate", null, "gender=?", args, null, null, null);
                SqlQueryUtils.addHeartRateStats(sumhr, c2.getCount(), status, minhr, maxhr, c2);

            }


        }

        c.close();
        db.close();

        return status;
    }

    public ArrayList<String> getOxygenStatsByTime(String start_time, String end_time) {
        ArrayList<String> status = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder sqlBuilder = SqlQueryUtils.startQuery("SELECT MIN(", "spo2", ") as minspo2, MAX(", "spo2", ") as maxspo2, SUM(");
        SqlQueryUtils.appendCondition(sqlBuilder, "spo2", ") as sumspo2 FROM ", "oxygen", " WHERE ");
        SqlQueryUtils.appendCondition(sqlBuilder, "time", " BETWEEN '", start_time, "' AND '");

        Cursor c = SqlQueryUtils.executeQuery(sqlBuilder, end_time, "';", db, null);

        if(c.moveToFirst()){
            String minspo2 = c.getString(c.getColumnIndex("minspo2"));
            String maxspo2 = c.getString(c.getColumnIndex("maxspo2"));
            String sumspo2 = c.getString(c.getColumnIndex("sumspo2"));


            if(minspo2!=null){
                Cursor c2 = db.query("oxygen", null, null, null, null, null, null);
                SqlQueryUtils.addHeartRateStats(sumspo2, c2.getCount(), status, minspo2, maxspo2, c2);
            }


        }
        StringBuilder strings = new StringBuilder();
        String i = "";
        SqlQueryUtils.closeWithLog(c, strings, i, "Records", db);

        return status;
    }

    public ArrayList<String> getNormalBloodPressurePercentInRange(String start_date, String end_date, String start_time, String end_time) {
        ArrayList<String> females = new ArrayList<>();
        StringBuilder strings = new StringBuilder();
        String i = "";
        SQLiteDatabase db = getReadableDatabase();
        StringBuilder sql1Builder = SqlQueryUtils.startQuery("SELECT * FROM ", "blood_pressure", " WHERE ", "result", "='NORMAL' AND ");
        SqlQueryUtils.appendCondition(sql1Builder, "date", " BETWEEN '", start_date, "' AND '");
        SqlQueryUtils.appendCondition(sql1Builder, end_date, "' AND ", "time", " BETWEEN '");
        String sql1 = SqlQueryUtils.buildQuery(sql1Builder, start_time, "' AND '", end_time, "';");
        Cursor CR = db.rawQuery(sql1, null);

        StringBuilder sql2Builder = SqlQueryUtils.startQuery("SELECT * FROM ", "blood_pressure", " WHERE ", "date", " BETWEEN '");
        SqlQueryUtils.appendCondition(sql2Builder, start_date, "' AND '", end_date, "' AND ");
        SqlQueryUtils.appendCondition(sql2Builder, "time", " BETWEEN '", start_time, "' AND '");
        Cursor CR1 = SqlQueryUtils.executeQuery(sql2Builder, end_time, "';", db, null);

        float female_count = CR1.getCount();
        float excellent_female_count = CR.getCount();

        SqlQueryUtils.collectRecords(CR, strings, i, females);

        if (female_count > 0 && excellent_female_count > 0) {
            float female_EX = (excellent_female_count * 100) / female_count;
            DecimalFormat df = new DecimalFormat("0.00");
            StringBuilder percentage = new StringBuilder();
            females.add(SqlQueryUtils.formatPercent(df, female_EX, percentage, i));
        }

        SqlQueryUtils.closeCursors(CR, CR1, db);

        return females;
    }

}
