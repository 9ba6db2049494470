package app.health;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class HealthDatabase extends SQLiteOpenHelper {

    public ArrayList<GlucoseRecord> getPostMealGlucoseRecords(String str) {
        ArrayList<GlucoseRecord> records = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder queryBuilder = ConvenienceHelpers.buildSelect("SELECT MIN(", "glucosereading",
                ") as minreading, ketonelevel, hemoglobinlevel, adag, dcct FROM ", "blood_glucose", " WHERE ");
        ConvenienceHelpers.appendCondition(queryBuilder, "currentstatus", "='Post-meal' AND ", "date", "='");
        Cursor c = ConvenienceHelpers.runQuery(queryBuilder, str, "';", db, null);
        if (c.moveToFirst()) {
            String min = c.getString(c.getColumnIndex("minreading"));
            String ketone = c.getString(c.getColumnIndex("ketonelevel"));
            String hemoglobin = c.getString(c.getColumnIndex("hemoglobinlevel"));
            String adag = c.getString(c.getColumnIndex("adag"));
            String dcct = c.getString(c.getColumnIndex("dcct"));
            if (min != null) {
                GlucoseRecord r = new GlucoseRecord();
                r.glucoseReading = min;
                r.ketoneLevel = ketone;
                r.hemoglobinLevel = hemoglobin;
                r.adag = adag;
                r.dcct = dcct;
                records.add(r);
            }
        }

        StringBuilder countBuilder = new StringBuilder();
        ConvenienceHelpers.closeWithLabel(c, countBuilder, "", "Records", db);
        return records;
    }

    public ArrayList<String> getPreHypertensionPercentByDate(String str) {
        float total;
        float matched;
        ArrayList<String> res = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder matchQuery = ConvenienceHelpers.buildSelect(
                "SELECT * FROM ", "blood_pressure", " WHERE ", "result", "='PRE HYPERTENSION' AND ");
        Cursor matchCursor = db.rawQuery(ConvenienceHelpers.appendAndBuild(matchQuery, "date", "='", str, "';"), null);
        StringBuilder totalQuery = ConvenienceHelpers.buildSelect(
                "SELECT * FROM ", "blood_pressure", " WHERE ", "date", "='");
        Cursor totalCursor = ConvenienceHelpers.runQuery(totalQuery, str, "';", db, null);

        total = totalCursor.getCount();
        matched = matchCursor.getCount();
        ConvenienceHelpers.collectValues(matchCursor, new StringBuilder(), "", res);

        if (total > 0.0f && matched > 0.0f) {
            float percent = (matched * 100.0f) / total;
            res.add(ConvenienceHelpers.formatPercentage(new DecimalFormat("0.00"), percent, new StringBuilder(), ""));
        }

        ConvenienceHelpers.closeAll(matchCursor, totalCursor, db);
        return res;
    }

    public int countMaleHeartRateBetweenTimes(String str, String str2) {
        SQLiteDatabase db = getReadableDatabase();
        StringBuilder selectBuilder = ConvenienceHelpers.buildSelect("SELECT * FROM ", "heart_rate", " WHERE ", "gender", "='Male' AND ");
        ConvenienceHelpers.appendCondition(selectBuilder, "time", " BETWEEN '", str, "' AND '");
        Cursor cursor = ConvenienceHelpers.runQuery(selectBuilder, str2, "';", db, null);
        return ConvenienceHelpers.countAndClose(cursor, new StringBuilder(), "", "HRMRecords", db);
    }

    public ArrayList<String> getBelowAverageFemaleHeartRatePercent(String startTime, String endTime) {
        float totalCount;
        float belowAvgCount;
        ArrayList<String> result = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder q1 = ConvenienceHelpers.buildSelect(
                "SELECT * FROM ", "heart_rate", " WHERE ", "result", "='BELOW AVERAGE' AND ");
        ConvenienceHelpers.appendCondition(q1, "gender", "='Female' AND ", "time", " BETWEEN '");
        Cursor belowAvgCursor = db.rawQuery(ConvenienceHelpers.appendAndBuild(q1, startTime, "' AND '", endTime, "';"), null);

        StringBuilder q2 = ConvenienceHelpers.buildSelect("SELECT * FROM ", "heart_rate", " WHERE ", "gender", "='Female' AND ");
        ConvenienceHelpers.appendCondition(q2, "time", " BETWEEN '", startTime, "' AND '");
        Cursor totalCursor = ConvenienceHelpers.runQuery(q2, endTime, "';", db, null);

        totalCount = totalCursor.getCount();
        belowAvgCount = belowAvgCursor.getCount();
        ConvenienceHelpers.collectValues(belowAvgCursor, new StringBuilder(), "", result);

        if (totalCount > 0.0f && belowAvgCount > 0.0f) {
            float percent = (belowAvgCount * 100.0f) / totalCount;
            result.add(ConvenienceHelpers.formatPercentage(new DecimalFormat("0.00"), percent, new StringBuilder(), ""));
        }

        ConvenienceHelpers.closeAll(belowAvgCursor, totalCursor, db);
        return result;
    }

    public String getHeartRateDateRange(String str, String str2) {
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder selectBuilder = ConvenienceHelpers.buildSelect("SELECT * FROM ", "heart_rate", " WHERE ", "time", " BETWEEN '");
        Cursor cursor = db.rawQuery(ConvenienceHelpers.appendAndBuild(selectBuilder, str, "' AND '", str2, "';"), null);

        String firstDate = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("date")) : "";
        String lastDate;
        if (cursor.getCount() > 1) {
            lastDate = cursor.moveToLast() ? cursor.getString(cursor.getColumnIndex("date")) : "";
        } else lastDate = "";

        String result;
        if (!firstDate.equals("") && !lastDate.equals("")) {
            if (firstDate.equals(lastDate)) {
                result = firstDate;
            } else {
                result = !firstDate.equals(lastDate) ? ConvenienceHelpers.concatenate(firstDate, " - ", lastDate) : "";
            }
        } else if (!firstDate.equals("")) result = firstDate;
        else result = "";

        cursor.close();
        db.close();
        return result;
    }

    public ArrayList<String> getLowBloodGlucosePercent(String str, String str2) {
        float totalCount;
        int lowCount;
        ArrayList<String> res = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder q1 = ConvenienceHelpers.buildSelect("SELECT * FROM ", "blood_glucose", " WHERE ", "result", "='LOW' AND ");
        ConvenienceHelpers.appendCondition(q1, "time", " BETWEEN '", str, "' AND '");
        Cursor lowCursor = ConvenienceHelpers.runQuery(q1, str2, "';", db, null);

        StringBuilder q2 = ConvenienceHelpers.buildSelect("SELECT * FROM ", "blood_glucose", " WHERE ", "time", " BETWEEN '");
        Cursor totalCursor = db.rawQuery(ConvenienceHelpers.appendAndBuild(q2, str, "' AND '", str2, "';"), null);
        totalCount = totalCursor.getCount();
        lowCount = lowCursor.getCount();
        ConvenienceHelpers.collectValues(lowCursor, new StringBuilder(), "", res);

        if (totalCount > 0.0f && lowCount > 0) {
            float percent = lowCount * 100 / totalCount;
            res.add(ConvenienceHelpers.formatPercentage(new DecimalFormat("0.00"), percent, new StringBuilder(), ""));
        }

        ConvenienceHelpers.closeAll(lowCursor, totalCursor, db);
        return res;
    }

    public ArrayList<String> getChildAfterExerciseHeartRateStats(String str, String str2, String str3, String str4) {
        ArrayList<String> statsList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder baseQuery = ConvenienceHelpers.buildSelect(
                "SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        ConvenienceHelpers.appendCondition(baseQuery, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        ConvenienceHelpers.appendCondition(baseQuery, "currentstatus", "='After Exercise' AND ", "gender", "='Child' AND ");
        ConvenienceHelpers.appendCondition(baseQuery, "date", " BETWEEN '", str, "' AND '");
        ConvenienceHelpers.appendCondition(baseQuery, str2, "' AND ", "time", " BETWEEN '");
        Cursor statsCursor = db.rawQuery(ConvenienceHelpers.appendAndBuild(baseQuery, str3, "' AND '", str4, "';"), null);

        if (statsCursor.moveToFirst()) {
            String min = statsCursor.getString(statsCursor.getColumnIndex("minhr"));
            String max = statsCursor.getString(statsCursor.getColumnIndex("maxhr"));
            String sum = statsCursor.getString(statsCursor.getColumnIndex("sumhr"));
            if (min != null) {
                Cursor fallback = db.query("heart_rate", null, "gender=?", new String[]{"Child"}, null, null, null);
                ConvenienceHelpers.addStatsEntry(sum, fallback.getCount(), statsList, min, max, fallback);
            }
        }

        statsCursor.close();
        db.close();
        return statsList;
    }

    public ArrayList<String> getDiastolicStatsByDate(String str) {
        ArrayList<String> statsList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder baseQuery = ConvenienceHelpers.buildSelect(
                "SELECT MIN(", "diastolic", ") as mindia, MAX(", "diastolic", ") as maxdia, SUM(");
        ConvenienceHelpers.appendCondition(baseQuery, "diastolic", ") as sumdia FROM ", "blood_pressure", " WHERE ");
        Cursor statsCursor = db.rawQuery(ConvenienceHelpers.appendAndBuild(baseQuery, "date", "='", str, "';"), null);

        if (statsCursor.moveToFirst()) {
            String min = statsCursor.getString(statsCursor.getColumnIndex("mindia"));
            String max = statsCursor.getString(statsCursor.getColumnIndex("maxdia"));
            String sum = statsCursor.getString(statsCursor.getColumnIndex("sumdia"));
            if (min != null) {
                Cursor fallback = db.query("blood_pressure", null, null, null, null, null, null);
                ConvenienceHelpers.addStatsEntry(sum, fallback.getCount(), statsList, min, max, fallback);
            }
        }

        StringBuilder label = new StringBuilder();
        ConvenienceHelpers.closeWithLabel(statsCursor, label, "", "Records", db);

        return statsList;
    }

    public ArrayList<String> getTiredFemaleHeartRateStats(String d1, String t1, String t2) {
        ArrayList<String> statsList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder baseQuery = ConvenienceHelpers.buildSelect(
                "SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        ConvenienceHelpers.appendCondition(baseQuery, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        ConvenienceHelpers.appendCondition(baseQuery, "currentstatus", "='Tired' AND ", "gender", "='Female' AND ");
        ConvenienceHelpers.appendCondition(baseQuery, "date", "='", d1, "' AND ");
        ConvenienceHelpers.appendCondition(baseQuery, "time", " BETWEEN '", t1, "' AND '");
        Cursor statsCursor = ConvenienceHelpers.runQuery(baseQuery, t2, "';", db, null);

        if (statsCursor.moveToFirst()) {
            String min = statsCursor.getString(statsCursor.getColumnIndex("minhr"));
            String max = statsCursor.getString(statsCursor.getColumnIndex("maxhr"));
            String sum = statsCursor.getString(statsCursor.getColumnIndex("sumhr"));
            if (min != null) {
                Cursor fallback = db.query("heart_rate", null, "gender=?", new String[]{"Female"}, null, null, null);
                ConvenienceHelpers.addStatsEntry(sum, fallback.getCount(), statsList, min, max, fallback);
            }
        }

        statsCursor.close();
        db.close();
        return statsList;
    }

    public ArrayList<String> getTiredMaleHeartRateStats() {
        ArrayList<String> statsList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder baseQuery = ConvenienceHelpers.buildSelect(
                "SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        ConvenienceHelpers.appendCondition(baseQuery, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        Cursor statsCursor = db.rawQuery(
                ConvenienceHelpers.appendAndBuild(baseQuery, "currentstatus", "='Tired' AND ", "gender", "='Male';"), null);

        if (statsCursor.moveToFirst()) {
            String min = statsCursor.getString(statsCursor.getColumnIndex("minhr"));
            String max = statsCursor.getString(statsCursor.getColumnIndex("maxhr"));
            String sum = statsCursor.getString(statsCursor.getColumnIndex("sumhr"));
            if (min != null) {
                Cursor fallback = db.query("heart_rate", null, "gender=?", new String[]{"Male"}, null, null, null);
                ConvenienceHelpers.addStatsEntry(sum, fallback.getCount(), statsList, min, max, fallback);
            }
        }

        statsCursor.close();
        db.close();
        return statsList;
    }

    public ArrayList<GlucoseRecord> getPostMealGlucoseRecordsInRange(String s1, String s2) {
        ArrayList<GlucoseRecord> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        StringBuilder base = ConvenienceHelpers.buildSelect("SELECT MIN(", "glucosereading",
                ") as minreading, ketonelevel, hemoglobinlevel, adag, dcct FROM ", "blood_glucose", " WHERE ");
        ConvenienceHelpers.appendCondition(base, "currentstatus", "='Post-meal' AND ", "time", " BETWEEN '");
        Cursor cursor = db.rawQuery(ConvenienceHelpers.appendAndBuild(base, s1, "' AND '", s2, "';"), null);
        if (cursor.moveToFirst()) {
            int idx = cursor.getColumnIndex("minreading");
            String min = cursor.getString(idx);
            idx = cursor.getColumnIndex("ketonelevel");
            String keto = cursor.getString(idx);
            idx = cursor.getColumnIndex("hemoglobinlevel");
            String hb = cursor.getString(idx);
            idx = cursor.getColumnIndex("adag");
            String adag = cursor.getString(idx);
            idx = cursor.getColumnIndex("dcct");
            String dcct = cursor.getString(idx);
            if (min != null) {
                GlucoseRecord g = new GlucoseRecord();
                g.glucoseReading = min;
                g.ketoneLevel = keto;
                g.hemoglobinLevel = hb;
                g.adag = adag;
                g.dcct = dcct;
                list.add(g);
            }
        }
        ConvenienceHelpers.closeWithLabel(cursor, new StringBuilder(), "", "Records", db);
        return list;
    }

    public ArrayList<String> getPreHypertensionPercentInRange(String startTime, String endTime) {
        ArrayList<String> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        StringBuilder base1 = ConvenienceHelpers.buildSelect("SELECT * FROM ", "blood_pressure", " WHERE ", "result", "='PRE HYPERTENSION' AND ");
        ConvenienceHelpers.appendCondition(base1, "time", " BETWEEN '", startTime, "' AND '");
        Cursor cursor = ConvenienceHelpers.runQuery(base1, endTime, "';", db, null);

        StringBuilder base2 = ConvenienceHelpers.buildSelect("SELECT * FROM ", "blood_pressure", " WHERE ", "time", " BETWEEN '");
        Cursor cursor2 = db.rawQuery(ConvenienceHelpers.appendAndBuild(base2, startTime, "' AND '", endTime, "';"), null);

        float total = cursor2.getCount();
        float count = cursor.getCount();
        ConvenienceHelpers.collectValues(cursor, new StringBuilder(), "", list);

        if (total > 0.0f && count > 0.0f) {
            float percent = (count * 100.0f) / total;
            list.add(ConvenienceHelpers.formatPercentage(new DecimalFormat("0.00"), percent, new StringBuilder(), ""));
        }

        ConvenienceHelpers.closeAll(cursor, cursor2, db);
        return list;
    }

    public int countMaleHeartRateByDate(String str, String str2, String str3) {
        SQLiteDatabase sQLiteDatabase = getReadableDatabase();
        StringBuilder sb = ConvenienceHelpers.buildSelect("SELECT * FROM ", "heart_rate", " WHERE ", "gender", "='Male' AND ");
        ConvenienceHelpers.appendCondition(sb, "date", "='", str, "' AND ");
        ConvenienceHelpers.appendCondition(sb, "time", " BETWEEN '", str2, "' AND '");
        Cursor cursorRawQuery = ConvenienceHelpers.runQuery(sb, str3, "';", sQLiteDatabase, null);
        return ConvenienceHelpers.countAndClose(cursorRawQuery, new StringBuilder(), "", "HRMRecords", sQLiteDatabase);
    }

    public ArrayList<String> getBelowAverageFemaleHeartRatePercentByDate(String d1, String t1, String t2) {
        ArrayList<String> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        float totalCount;
        float underCount;

        StringBuilder q1 = ConvenienceHelpers.buildSelect("SELECT * FROM ", "heart_rate", " WHERE ", "result", "='BELOW AVERAGE' AND ");
        ConvenienceHelpers.appendCondition(q1, "gender", "='Female' AND ", "date", "='");
        ConvenienceHelpers.appendCondition(q1, d1, "' AND ", "time", " BETWEEN '");
        Cursor belowAvgCursor = db.rawQuery(ConvenienceHelpers.appendAndBuild(q1, t1, "' AND '", t2, "';"), null);

        StringBuilder q2 = ConvenienceHelpers.buildSelect("SELECT * FROM ", "heart_rate", " WHERE ", "gender", "='Female' AND ");
        ConvenienceHelpers.appendCondition(q2, "date", "='", d1, "' AND ");
        ConvenienceHelpers.appendCondition(q2, "time", " BETWEEN '", t1, "' AND '");
        Cursor totalCursor = ConvenienceHelpers.runQuery(q2, t2, "';", db, null);
        totalCount = totalCursor.getCount();
        underCount = belowAvgCursor.getCount();
        ConvenienceHelpers.collectValues(belowAvgCursor, new StringBuilder(), "", list);

        if (totalCount > 0.0f && underCount > 0.0f) {
            float percent = (underCount * 100.0f) / totalCount;
            list.add(ConvenienceHelpers.formatPercentage(new DecimalFormat("0.00"), percent, new StringBuilder(), ""));
        }

        ConvenienceHelpers.closeAll(belowAvgCursor, totalCursor, db);
        return list;
    }

    public String getHeartRateDateRangeByDate(String str, String str2, String str3) {
        String firstDate;
        String lastDate;
        SQLiteDatabase sQLiteDatabase = getReadableDatabase();
        StringBuilder sbBuildSelect = ConvenienceHelpers.buildSelect("SELECT * FROM ", "heart_rate", " WHERE ", "date", "='");
        ConvenienceHelpers.appendCondition(sbBuildSelect, str, "' AND ", "time", " BETWEEN '");

        Cursor cursor = sQLiteDatabase.rawQuery(ConvenienceHelpers.appendAndBuild(sbBuildSelect, str2, "' AND '", str3, "';"), null);
        String result = "";
        if (cursor.moveToFirst()) {
            int col = cursor.getColumnIndex("date");
            firstDate = cursor.getString(col);
        } else firstDate = "";

        if (cursor.getCount() > 1) {
            if (cursor.moveToLast()) {
                int col = cursor.getColumnIndex("date");
                lastDate = cursor.getString(col);
            } else lastDate = "";
        } else lastDate = "";

        if (!firstDate.equals("") && !lastDate.equals("")) {
            if (firstDate.equals(lastDate)) {
                result = firstDate;
            } else if (!firstDate.equals(lastDate)) {
                result = ConvenienceHelpers.concatenate(firstDate, " - ", lastDate);
            }
        } else if (!firstDate.equals("")) result = firstDate;

        cursor.close();
        sQLiteDatabase.close();
        return result;
    }

    public ArrayList<String> getLowBloodGlucosePercentByDate(String d1, String t1, String t2) {
        ArrayList<String> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        float total;
        int low;

        StringBuilder q1 = ConvenienceHelpers.buildSelect("SELECT * FROM ", "blood_glucose", " WHERE ", "result", "='LOW' AND ");
        ConvenienceHelpers.appendCondition(q1, "date", "='", d1, "' AND ");
        ConvenienceHelpers.appendCondition(q1, "time", " BETWEEN '", t1, "' AND '");
        Cursor lowCursor = ConvenienceHelpers.runQuery(q1, t2, "';", db, null);

        StringBuilder q2 = ConvenienceHelpers.buildSelect("SELECT * FROM ", "blood_glucose", " WHERE ", "date", "='");
        ConvenienceHelpers.appendCondition(q2, d1, "' AND ", "time", " BETWEEN '");
        Cursor totalCursor = db.rawQuery(ConvenienceHelpers.appendAndBuild(q2, t1, "' AND '", t2, "';"), null);

        total = totalCursor.getCount();
        low = lowCursor.getCount();
        ConvenienceHelpers.collectValues(lowCursor, new StringBuilder(), "", list);

        if (total > 0.0f && low > 0) {
            float percent = low * 100 / total;
            list.add(ConvenienceHelpers.formatPercentage(new DecimalFormat("0.00"), percent, new StringBuilder(), ""));
        }

        ConvenienceHelpers.closeAll(lowCursor, totalCursor, db);
        return list;
    }

    public ArrayList<String> getAngryChildHeartRateStats() {
        ArrayList<String> array = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        StringBuilder queryBuilder;
        String min, max, sum;
        Cursor angryCursor, childCursor;

        queryBuilder = ConvenienceHelpers.buildSelect("SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        ConvenienceHelpers.appendCondition(queryBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");

        angryCursor = db.rawQuery(
                ConvenienceHelpers.appendAndBuild(queryBuilder, "currentstatus", "='Angry' AND ", "gender", "='Child';"), null);
        if (angryCursor.moveToFirst()) {
            int idx;
            idx = angryCursor.getColumnIndex("minhr");
            min = angryCursor.getString(idx);
            idx = angryCursor.getColumnIndex("maxhr");
            max = angryCursor.getString(idx);
            idx = angryCursor.getColumnIndex("sumhr");
            sum = angryCursor.getString(idx);

            if (min != null) {
                childCursor = db.query("heart_rate", null, "gender=?", new String[]{"Child"}, null, null, null);
                int total = childCursor.getCount();
                ConvenienceHelpers.addStatsEntry(sum, total, array, min, max, childCursor);
            }
        }
        angryCursor.close();
        db.close();
        return array;
    }

    public ArrayList<String> getDiastolicStatsInRange(String startTime, String endTime) {
        ArrayList<String> arrayList = new ArrayList<>();
        SQLiteDatabase sQLiteDatabase = getReadableDatabase();
        StringBuilder queryBuilder = ConvenienceHelpers.buildSelect(
                "SELECT MIN(", "diastolic", ") as mindia, MAX(", "diastolic", ") as maxdia, SUM(");
        ConvenienceHelpers.appendCondition(queryBuilder, "diastolic", ") as sumdia FROM ", "blood_pressure", " WHERE ");
        ConvenienceHelpers.appendCondition(queryBuilder, "time", " BETWEEN '", startTime, "' AND '");
        Cursor cursor = ConvenienceHelpers.runQuery(queryBuilder, endTime, "';", sQLiteDatabase, null);

        if (cursor.moveToFirst()) {
            int idx = cursor.getColumnIndex("mindia");
            String min = cursor.getString(idx);
            int idxM = cursor.getColumnIndex("maxdia");
            String max = cursor.getString(idxM);
            int idxS = cursor.getColumnIndex("sumdia");
            String sum = cursor.getString(idxS);
            if (min != null) {
                Cursor timeCursor = sQLiteDatabase.query("blood_pressure", null, null, null, null, null, null);
                int count = timeCursor.getCount();
                ConvenienceHelpers.addStatsEntry(sum, count, arrayList, min, max, timeCursor);
            }
        }

        ConvenienceHelpers.closeWithLabel(cursor, new StringBuilder(), "", "Records", sQLiteDatabase);
        return arrayList;
    }

    public ArrayList<String> getTiredFemaleHeartRateStatsInRange(String date1, String date2, String time1, String time2) {
        ArrayList<String> arrayList = new ArrayList<>();
        SQLiteDatabase sQLiteDatabase = getReadableDatabase();
        StringBuilder queryBuilder = ConvenienceHelpers.buildSelect(
                "SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
        ConvenienceHelpers.appendCondition(queryBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
        ConvenienceHelpers.appendCondition(queryBuilder, "currentstatus", "='Tired' AND ", "gender", "='Female' AND ");
        ConvenienceHelpers.appendCondition(queryBuilder, "date", " BETWEEN '", date1, "' AND '");
        ConvenienceHelpers.appendCondition(queryBuilder, date2, "' AND ", "time", " BETWEEN '");
        Cursor cursor = sQLiteDatabase.rawQuery(
                ConvenienceHelpers.appendAndBuild(queryBuilder, time1, "' AND '", time2, "';"), null);

        if (cursor.moveToFirst()) {
            int idx = cursor.getColumnIndex("minhr");
            String min = cursor.getString(idx);
            int idxM = cursor.getColumnIndex("maxhr");
            String max = cursor.getString(idxM);
            int idxS = cursor.getColumnIndex("sumhr");
            String sum = cursor.getString(idxS);
            if (min != null) {
                Cursor timeCursor = sQLiteDatabase.query("heart_rate", null, "gender=?", new String[]{"Female"}, null, null, null);
                int count = timeCursor.getCount();
                ConvenienceHelpers.addStatsEntry(sum, count, arrayList, min, max, timeCursor);
            }
        }

        cursor.close();
        sQLiteDatabase.close();
        return arrayList;
    }
}
