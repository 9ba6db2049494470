package app.health;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Each query method opens a readable database, reads through cursors, closes every cursor and then
 * the database before returning. The only exceptions are the two date counters, which close their
 * cursor but leave the database open. Aggregate results come back as text from getString, so
 * numbers reach callers as strings.
 */
public class HealthDatabase extends SQLiteOpenHelper {
    public ArrayList<HeartRateRecord> getHeartRateRecordsByDate(String date) {
                ArrayList<HeartRateRecord> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                // String.valueOf turns a null date into the text "null", so a null argument
                // matches only rows whose date is literally that text. The date must equal the
                // stored value exactly, with no partial or format-tolerant match.
                Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM " + "heart_rate" + " WHERE " + "gender" + "='Male' AND " + "date" + "=?;", new String[]{String.valueOf(date)});
                // Missing columns make getColumnIndex return -1, and getString(-1) throws. The
                // names read here must match the table's column names.
                while (rawQuery.moveToNext()) {
                        String id = rawQuery.getString(rawQuery.getColumnIndex("id"));
                        String recordDate = rawQuery.getString(rawQuery.getColumnIndex("date"));
                        String time = rawQuery.getString(rawQuery.getColumnIndex("time"));
                        String heartRate = rawQuery.getString(rawQuery.getColumnIndex("heart_rate"));
                        String age = rawQuery.getString(rawQuery.getColumnIndex("age"));
                        String gender = rawQuery.getString(rawQuery.getColumnIndex("gender"));
                        String currentStatus = rawQuery.getString(rawQuery.getColumnIndex("currentstatus"));
                        String color = rawQuery.getString(rawQuery.getColumnIndex("color"));
                        String result = rawQuery.getString(rawQuery.getColumnIndex("result"));
                        String range = rawQuery.getString(rawQuery.getColumnIndex("range"));
                        String notes = rawQuery.getString(rawQuery.getColumnIndex("notes"));
                        HeartRateRecord heartRateRecord = new HeartRateRecord(id, recordDate, time, heartRate, age, gender, currentStatus, color, result, range, notes);
                        arrayList.add(heartRateRecord);
                }
                // getCount is still valid after the loop because the cursor is closed only after
                // this point.
                Log.d("HRM Records", rawQuery.getCount() + "");
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<GlucoseRecord> getPreMealGlucoseMaxByDate(String date) {
                ArrayList<GlucoseRecord> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                // SQLite fills bare columns that sit beside a single MAX from the row holding the
                // maximum. The ketone, hemoglobin, adag and dcct values therefore belong to the
                // highest pre-meal reading. On a tie, one of the tied rows supplies them.
                Cursor rawQuery = readableDatabase.rawQuery("SELECT MAX(" + "glucosereading" + ") as maxreading, " + "ketonelevel" + ", " + "hemoglobinlevel" + ", " + "adag" + ", " + "dcct" + " FROM " + "blood_glucose" + " WHERE " + "currentstatus" + "='Pre-meal' AND " + "date" + "=?;", new String[]{String.valueOf(date)});
                if (rawQuery.moveToFirst()) {
                        String maxReading = rawQuery.getString(rawQuery.getColumnIndex("maxreading"));
                        String ketoneLevel = rawQuery.getString(rawQuery.getColumnIndex("ketonelevel"));
                        String hemoglobinLevel = rawQuery.getString(rawQuery.getColumnIndex("hemoglobinlevel"));
                        String adag = rawQuery.getString(rawQuery.getColumnIndex("adag"));
                        String dcct = rawQuery.getString(rawQuery.getColumnIndex("dcct"));
                        // When no pre-meal row exists for the date, MAX is NULL and the list stays
                        // empty. Otherwise it holds exactly one record.
                        if (maxReading != null) {
                                GlucoseRecord glucoseRecord = new GlucoseRecord();
                                glucoseRecord.reading = maxReading;
                                glucoseRecord.ketoneLevel = ketoneLevel;
                                glucoseRecord.hemoglobinLevel = hemoglobinLevel;
                                glucoseRecord.adag = adag;
                                glucoseRecord.dcct = dcct;
                                arrayList.add(glucoseRecord);
                        }
                }
                Log.d("Records", rawQuery.getCount() + "");
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getChildInLoveHeartRateStats(String date, String startTime, String endTime) {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                // An aggregate with no GROUP BY always returns exactly one row, so moveToFirst
                // succeeds even when nothing matches. MIN is then NULL, and the null check below
                // turns that into an empty list. When rows do match, the list is always min, max,
                // sum, count, in that order.
                Cursor rawQuery = readableDatabase.rawQuery("SELECT MIN(" + "heart_rate" + ") as minhr, MAX(" + "heart_rate" + ") as maxhr, SUM(" + "heart_rate" + ") as sumhr FROM " + "heart_rate" + " WHERE " + "currentstatus" + "='In Love' AND " + "gender" + "='Child' AND " + "date" + "=? AND " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(date), String.valueOf(startTime), String.valueOf(endTime)});
                if (rawQuery.moveToFirst()) {
                        String minHeartRate = rawQuery.getString(rawQuery.getColumnIndex("minhr"));
                        String maxHeartRate = rawQuery.getString(rawQuery.getColumnIndex("maxhr"));
                        String sumHeartRate = rawQuery.getString(rawQuery.getColumnIndex("sumhr"));
                        if (minHeartRate != null) {
                                // The fourth value counts every Child row in the whole table. It
                                // ignores the In Love status and the date and time filters, so it
                                // can be larger than the number of rows behind the min, max and
                                // sum.
                                Cursor query = readableDatabase.query("heart_rate", null, "gender=?", new String[]{"Child"}, null, null, null);
                                int count = query.getCount();
                                arrayList.add(minHeartRate);
                                arrayList.add(maxHeartRate);
                                arrayList.add(sumHeartRate);
                                arrayList.add(count + "");
                                query.close();
                        }
                }
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getGeneralFemaleHeartRateStats() {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                Cursor rawQuery = readableDatabase.rawQuery("SELECT MIN(" + "heart_rate" + ") as minhr, MAX(" + "heart_rate" + ") as maxhr, SUM(" + "heart_rate" + ") as sumhr FROM " + "heart_rate" + " WHERE " + "currentstatus" + "='General' AND " + "gender" + "='Female';", null);
                if (rawQuery.moveToFirst()) {
                        String minHeartRate = rawQuery.getString(rawQuery.getColumnIndex("minhr"));
                        String maxHeartRate = rawQuery.getString(rawQuery.getColumnIndex("maxhr"));
                        String sumHeartRate = rawQuery.getString(rawQuery.getColumnIndex("sumhr"));
                        if (minHeartRate != null) {
                                // The count covers all Female rows of every status, not only the
                                // General rows aggregated above.
                                Cursor query = readableDatabase.query("heart_rate", null, "gender=?", new String[]{"Female"}, null, null, null);
                                int count = query.getCount();
                                arrayList.add(minHeartRate);
                                arrayList.add(maxHeartRate);
                                arrayList.add(sumHeartRate);
                                arrayList.add(count + "");
                                query.close();
                        }
                }
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getFearfulMaleHeartRateStats(String startTime, String endTime) {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                // BETWEEN includes both ends and compares the stored values. A start later than
                // the end matches nothing. There is no date filter, so the time window applies
                // across all dates.
                Cursor rawQuery = readableDatabase.rawQuery("SELECT MIN(" + "heart_rate" + ") as minhr, MAX(" + "heart_rate" + ") as maxhr, SUM(" + "heart_rate" + ") as sumhr FROM " + "heart_rate" + " WHERE " + "currentstatus" + "='Fearful' AND " + "gender" + "='Male' AND " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(startTime), String.valueOf(endTime)});
                if (rawQuery.moveToFirst()) {
                        String minHeartRate = rawQuery.getString(rawQuery.getColumnIndex("minhr"));
                        String maxHeartRate = rawQuery.getString(rawQuery.getColumnIndex("maxhr"));
                        String sumHeartRate = rawQuery.getString(rawQuery.getColumnIndex("sumhr"));
                        if (minHeartRate != null) {
                                // The count covers all Male rows of every status and time, not the
                                // Fearful rows inside the time window.
                                Cursor query = readableDatabase.query("heart_rate", null, "gender=?", new String[]{"Male"}, null, null, null);
                                int count = query.getCount();
                                arrayList.add(minHeartRate);
                                arrayList.add(maxHeartRate);
                                arrayList.add(sumHeartRate);
                                arrayList.add(count + "");
                                query.close();
                        }
                }
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getOxygenStats(String startDate, String endDate, String startTime, String endTime) {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                // Dates and times are filtered independently. For example, dates 01 to 03 with
                // times 08:00 to 09:00 keep only the morning hour of each day, not one continuous
                // span.
                Cursor rawQuery = readableDatabase.rawQuery("SELECT MIN(" + "spo2" + ") as minspo2, MAX(" + "spo2" + ") as maxspo2, SUM(" + "spo2" + ") as sumspo2 FROM " + "oxygen" + " WHERE " + "date" + " BETWEEN ? AND ? AND " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(startDate), String.valueOf(endDate), String.valueOf(startTime), String.valueOf(endTime)});
                if (rawQuery.moveToFirst()) {
                        String minSpo2 = rawQuery.getString(rawQuery.getColumnIndex("minspo2"));
                        String maxSpo2 = rawQuery.getString(rawQuery.getColumnIndex("maxspo2"));
                        String sumSpo2 = rawQuery.getString(rawQuery.getColumnIndex("sumspo2"));
                        if (minSpo2 != null) {
                                // The count covers the whole oxygen table, not the date and time
                                // window used for min, max and sum.
                                Cursor query = readableDatabase.query("oxygen", null, null, null, null, null, null);
                                int count = query.getCount();
                                arrayList.add(minSpo2);
                                arrayList.add(maxSpo2);
                                arrayList.add(sumSpo2);
                                arrayList.add(count + "");
                                query.close();
                        }
                }
                Log.d("Records", rawQuery.getCount() + "");
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getNormalTemperaturePercentByDate(String date) {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM " + "body_temperature" + " WHERE " + "result" + "='NORMAL' AND " + "date" + "=?;", new String[]{String.valueOf(date)});
                // Both cursors must use the same date filter so the percentage compares like with
                // like. The total includes NORMAL rows and every other result.
                Cursor totalRawQuery = readableDatabase.rawQuery("SELECT * FROM " + "body_temperature" + " WHERE " + "date" + "=?;", new String[]{String.valueOf(date)});
                float totalCount = (float) totalRawQuery.getCount();
                float matchCount = (float) rawQuery.getCount();
                // The first entry is always the matching count, even when it is zero.
                arrayList.add(rawQuery.getCount() + "");
                // The percentage is added only when both counts are above zero. This avoids
                // dividing by zero, and a zero match leaves the list as just the count "0".
                // Callers must accept a list of one or two entries.
                if (totalCount > 0.0f && matchCount > 0.0f) {
                        // Worked example: 3 NORMAL rows out of 8 give 3 * 100 / 8 = 37.5,
                        // formatted as "37.50". DecimalFormat rounds half-even and uses the
                        // default locale's decimal separator, so the text may contain a comma.
                        arrayList.add(new DecimalFormat("0.00").format((double) ((matchCount * 100.0f) / totalCount)));
                }
                rawQuery.close();
                totalRawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public int countOxygenDatesByDate(String date) {
                SQLiteDatabase readableDatabase = getReadableDatabase();
                // DISTINCT on an equality filter yields at most one row, so this returns 0 or 1.
                Cursor rawQuery = readableDatabase.rawQuery("SELECT DISTINCT " + "date" + " FROM " + "oxygen" + " WHERE " + "date" + "=?;", new String[]{String.valueOf(date)});
                int count = rawQuery.getCount();
                rawQuery.close();
                return count;
    }

    public ArrayList<String> getAthleteFemalePercentByTimeRange(String startTime, String endTime) {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM " + "heart_rate" + " WHERE " + "result" + "='ATHLETE' AND " + "gender" + "='Female' AND " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(startTime), String.valueOf(endTime)});
                // The total is every Female row in the window, so the percentage is the share of
                // those rows marked ATHLETE.
                Cursor totalRawQuery = readableDatabase.rawQuery("SELECT * FROM " + "heart_rate" + " WHERE " + "gender" + "='Female' AND " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(startTime), String.valueOf(endTime)});
                float totalCount = (float) totalRawQuery.getCount();
                float matchCount = (float) rawQuery.getCount();
                arrayList.add(rawQuery.getCount() + "");
                if (totalCount > 0.0f && matchCount > 0.0f) {
                        arrayList.add(new DecimalFormat("0.00").format((double) ((matchCount * 100.0f) / totalCount)));
                }
                rawQuery.close();
                totalRawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getExcellentMalePercent() {
                ArrayList<String> arrayList = new ArrayList<>();
                String[] selectionArgs = {"EXCELLENT", "Male"};
                SQLiteDatabase readableDatabase = getReadableDatabase();
                Cursor query = readableDatabase.query("heart_rate", null, "result =?  and gender=?", selectionArgs, null, null, null);
                // The total is every Male row, and the match is the Male rows marked EXCELLENT.
                // Result text must match exactly, including case.
                Cursor totalQuery = readableDatabase.query("heart_rate", null, "gender=?", new String[]{"Male"}, null, null, null);
                float totalCount = (float) totalQuery.getCount();
                float matchCount = (float) query.getCount();
                arrayList.add(query.getCount() + "");
                if (totalCount > 0.0f && matchCount > 0.0f) {
                        arrayList.add(new DecimalFormat("0.00").format((double) ((matchCount * 100.0f) / totalCount)));
                }
                query.close();
                totalQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getHighBloodPressureCrisisPercent() {
                ArrayList<String> arrayList = new ArrayList<>();
                String[] selectionArgs = {"HIGH BLOOD PRESSURE CRISIS"};
                SQLiteDatabase readableDatabase = getReadableDatabase();
                Cursor query = readableDatabase.query("blood_pressure", null, "result =? ", selectionArgs, null, null, null);
                // The total is the whole blood_pressure table, and the match counts rows whose
                // result equals the crisis text exactly.
                Cursor totalQuery = readableDatabase.query("blood_pressure", null, null, null, null, null, null);
                float totalCount = (float) totalQuery.getCount();
                float matchCount = (float) query.getCount();
                arrayList.add(query.getCount() + "");
                if (totalCount > 0.0f && matchCount > 0.0f) {
                        arrayList.add(new DecimalFormat("0.00").format((double) ((matchCount * 100.0f) / totalCount)));
                }
                query.close();
                totalQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<GlucoseRecord> getPreMealGlucoseMaxByTimeRange(String startTime, String endTime) {
                ArrayList<GlucoseRecord> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                // Same as the by-date version, but the time window spans every date. The extra
                // columns come from the row holding the highest reading.
                Cursor rawQuery = readableDatabase.rawQuery("SELECT MAX(" + "glucosereading" + ") as maxreading, " + "ketonelevel" + ", " + "hemoglobinlevel" + ", " + "adag" + ", " + "dcct" + " FROM " + "blood_glucose" + " WHERE " + "currentstatus" + "='Pre-meal' AND " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(startTime), String.valueOf(endTime)});
                if (rawQuery.moveToFirst()) {
                        String maxReading = rawQuery.getString(rawQuery.getColumnIndex("maxreading"));
                        String ketoneLevel = rawQuery.getString(rawQuery.getColumnIndex("ketonelevel"));
                        String hemoglobinLevel = rawQuery.getString(rawQuery.getColumnIndex("hemoglobinlevel"));
                        String adag = rawQuery.getString(rawQuery.getColumnIndex("adag"));
                        String dcct = rawQuery.getString(rawQuery.getColumnIndex("dcct"));
                        if (maxReading != null) {
                                GlucoseRecord glucoseRecord = new GlucoseRecord();
                                glucoseRecord.reading = maxReading;
                                glucoseRecord.ketoneLevel = ketoneLevel;
                                glucoseRecord.hemoglobinLevel = hemoglobinLevel;
                                glucoseRecord.adag = adag;
                                glucoseRecord.dcct = dcct;
                                arrayList.add(glucoseRecord);
                        }
                }
                Log.d("Records", rawQuery.getCount() + "");
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getChildInLoveHeartRateStatsByRange(String startDate, String endDate, String startTime, String endTime) {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                Cursor rawQuery = readableDatabase.rawQuery("SELECT MIN(" + "heart_rate" + ") as minhr, MAX(" + "heart_rate" + ") as maxhr, SUM(" + "heart_rate" + ") as sumhr FROM " + "heart_rate" + " WHERE " + "currentstatus" + "='In Love' AND " + "gender" + "='Child' AND " + "date" + " BETWEEN ? AND ? AND " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(startDate), String.valueOf(endDate), String.valueOf(startTime), String.valueOf(endTime)});
                if (rawQuery.moveToFirst()) {
                        String minHeartRate = rawQuery.getString(rawQuery.getColumnIndex("minhr"));
                        String maxHeartRate = rawQuery.getString(rawQuery.getColumnIndex("maxhr"));
                        String sumHeartRate = rawQuery.getString(rawQuery.getColumnIndex("sumhr"));
                        if (minHeartRate != null) {
                                // As above, the count ignores status, date range and time range
                                // and counts every Child row.
                                Cursor query = readableDatabase.query("heart_rate", null, "gender=?", new String[]{"Child"}, null, null, null);
                                int count = query.getCount();
                                arrayList.add(minHeartRate);
                                arrayList.add(maxHeartRate);
                                arrayList.add(sumHeartRate);
                                arrayList.add(count + "");
                                query.close();
                        }
                }
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getGeneralFemaleHeartRateStatsByDate(String date) {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                Cursor rawQuery = readableDatabase.rawQuery("SELECT MIN(" + "heart_rate" + ") as minhr, MAX(" + "heart_rate" + ") as maxhr, SUM(" + "heart_rate" + ") as sumhr FROM " + "heart_rate" + " WHERE " + "currentstatus" + "='General' AND " + "gender" + "='Female' AND " + "date" + "=?;", new String[]{String.valueOf(date)});
                if (rawQuery.moveToFirst()) {
                        String minHeartRate = rawQuery.getString(rawQuery.getColumnIndex("minhr"));
                        String maxHeartRate = rawQuery.getString(rawQuery.getColumnIndex("maxhr"));
                        String sumHeartRate = rawQuery.getString(rawQuery.getColumnIndex("sumhr"));
                        if (minHeartRate != null) {
                                // The count covers all Female rows on every date, not just this
                                // date's General rows.
                                Cursor query = readableDatabase.query("heart_rate", null, "gender=?", new String[]{"Female"}, null, null, null);
                                int count = query.getCount();
                                arrayList.add(minHeartRate);
                                arrayList.add(maxHeartRate);
                                arrayList.add(sumHeartRate);
                                arrayList.add(count + "");
                                query.close();
                        }
                }
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getFearfulMaleHeartRateStatsByRange(String date, String startTime, String endTime) {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                Cursor rawQuery = readableDatabase.rawQuery("SELECT MIN(" + "heart_rate" + ") as minhr, MAX(" + "heart_rate" + ") as maxhr, SUM(" + "heart_rate" + ") as sumhr FROM " + "heart_rate" + " WHERE " + "currentstatus" + "='Fearful' AND " + "gender" + "='Male' AND " + "date" + "=? AND " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(date), String.valueOf(startTime), String.valueOf(endTime)});
                if (rawQuery.moveToFirst()) {
                        String minHeartRate = rawQuery.getString(rawQuery.getColumnIndex("minhr"));
                        String maxHeartRate = rawQuery.getString(rawQuery.getColumnIndex("maxhr"));
                        String sumHeartRate = rawQuery.getString(rawQuery.getColumnIndex("sumhr"));
                        if (minHeartRate != null) {
                                // The count covers all Male rows on every date, not only the
                                // Fearful rows in this window.
                                Cursor query = readableDatabase.query("heart_rate", null, "gender=?", new String[]{"Male"}, null, null, null);
                                int count = query.getCount();
                                arrayList.add(minHeartRate);
                                arrayList.add(maxHeartRate);
                                arrayList.add(sumHeartRate);
                                arrayList.add(count + "");
                                query.close();
                        }
                }
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getPulsePressureStats() {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                // With no WHERE clause, min, max and sum cover every blood pressure row.
                Cursor rawQuery = readableDatabase.rawQuery("SELECT MIN(" + "pulsepressure" + ") as minpp, MAX(" + "pulsepressure" + ") as maxpp, SUM(" + "pulsepressure" + ") as sumpp FROM " + "blood_pressure", null);
                if (rawQuery.moveToFirst()) {
                        String minPulsePressure = rawQuery.getString(rawQuery.getColumnIndex("minpp"));
                        String maxPulsePressure = rawQuery.getString(rawQuery.getColumnIndex("maxpp"));
                        String sumPulsePressure = rawQuery.getString(rawQuery.getColumnIndex("sumpp"));
                        if (minPulsePressure != null) {
                                // The count includes rows whose pulsepressure is NULL. MIN, MAX
                                // and SUM skip those rows, so count can exceed the number of
                                // values summed.
                                Cursor query = readableDatabase.query("blood_pressure", null, null, null, null, null, null);
                                int count = query.getCount();
                                arrayList.add(minPulsePressure);
                                arrayList.add(maxPulsePressure);
                                arrayList.add(sumPulsePressure);
                                arrayList.add(count + "");
                                query.close();
                        }
                }
                Log.d("Records", rawQuery.getCount() + "");
                rawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getNormalTemperaturePercentByTimeRange(String startTime, String endTime) {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM " + "body_temperature" + " WHERE " + "result" + "='NORMAL' AND " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(startTime), String.valueOf(endTime)});
                // Match and total share the time window. Rows from every date fall inside it.
                Cursor totalRawQuery = readableDatabase.rawQuery("SELECT * FROM " + "body_temperature" + " WHERE " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(startTime), String.valueOf(endTime)});
                float totalCount = (float) totalRawQuery.getCount();
                float matchCount = (float) rawQuery.getCount();
                arrayList.add(rawQuery.getCount() + "");
                if (totalCount > 0.0f && matchCount > 0.0f) {
                        arrayList.add(new DecimalFormat("0.00").format((double) ((matchCount * 100.0f) / totalCount)));
                }
                rawQuery.close();
                totalRawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public int countWeightDates() {
                // Returns the number of different dates present in the weight table, not the
                // number of weight rows.
                Cursor rawQuery = getReadableDatabase().rawQuery("SELECT DISTINCT date FROM weight", null);
                int count = rawQuery.getCount();
                rawQuery.close();
                return count;
    }

    public int countGlucoseRecordsByDate(String date) {
                SQLiteDatabase readableDatabase = getReadableDatabase();
                // Counts every glucose row on the date regardless of status.
                Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM " + "blood_glucose" + " WHERE " + "date" + "=?;", new String[]{String.valueOf(date)});
                int count = rawQuery.getCount();
                Log.d("BGRecords", count + "");
                rawQuery.close();
                readableDatabase.close();
                return count;
    }

    public ArrayList<String> getAthleteFemalePercentByDateAndTimeRange(String date, String startTime, String endTime) {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM " + "heart_rate" + " WHERE " + "result" + "='ATHLETE' AND " + "gender" + "='Female' AND " + "date" + "=? AND " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(date), String.valueOf(startTime), String.valueOf(endTime)});
                // Both cursors share the date and time filters, so the ATHLETE share is taken only
                // from Female rows in that window.
                Cursor totalRawQuery = readableDatabase.rawQuery("SELECT * FROM " + "heart_rate" + " WHERE " + "gender" + "='Female' AND " + "date" + "=? AND " + "time" + " BETWEEN ? AND ?;", new String[]{String.valueOf(date), String.valueOf(startTime), String.valueOf(endTime)});
                float totalCount = (float) totalRawQuery.getCount();
                float matchCount = (float) rawQuery.getCount();
                arrayList.add(rawQuery.getCount() + "");
                if (totalCount > 0.0f && matchCount > 0.0f) {
                        arrayList.add(new DecimalFormat("0.00").format((double) ((matchCount * 100.0f) / totalCount)));
                }
                rawQuery.close();
                totalRawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

    public ArrayList<String> getExcellentMalePercentByDate(String date) {
                ArrayList<String> arrayList = new ArrayList<>();
                SQLiteDatabase readableDatabase = getReadableDatabase();
                Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM " + "heart_rate" + " WHERE " + "result" + "='EXCELLENT' AND " + "gender" + "='Male' AND " + "date" + "=?;", new String[]{String.valueOf(date)});
                // Match and total share the date filter, so the percentage is the EXCELLENT share
                // among that day's Male rows.
                Cursor totalRawQuery = readableDatabase.rawQuery("SELECT * FROM " + "heart_rate" + " WHERE " + "gender" + "='Male' AND " + "date" + "=?;", new String[]{String.valueOf(date)});
                float totalCount = (float) totalRawQuery.getCount();
                float matchCount = (float) rawQuery.getCount();
                arrayList.add(rawQuery.getCount() + "");
                if (totalCount > 0.0f && matchCount > 0.0f) {
                        arrayList.add(new DecimalFormat("0.00").format((double) ((matchCount * 100.0f) / totalCount)));
                }
                rawQuery.close();
                totalRawQuery.close();
                readableDatabase.close();
                return arrayList;
    }

}
