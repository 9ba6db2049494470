package app.health;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;

// Queries and inserts for heart rate, oxygen, blood pressure and body temperature records,
// with summary lists built from them.
public class HealthDatabase extends SQLiteOpenHelper {

  private static final String TABLE_HEART_RATE = "heart_rate";
  private static final String COLUMN_HEART_RATE = "heart_rate";
  private static final String COLUMN_AGE = "age";
  private static final String COLUMN_GENDER = "gender";
  private static final String COLUMN_CURRENTSTATUS = "currentstatus";
  private static final String COLUMN_COLOR = "color";
  private static final String COLUMN_RESULT = "result";
  private static final String COLUMN_RANGE = "range";

  private static final String TABLE_OXYGEN = "oxygen";
  private static final String COLUMN_OXY_ID = "id";
  private static final String COLUMN_SPO2 = "spo2";
  private static final String COLUMN_PAO = "pao2";

  private static final String TABLE_BLOOD_PRESSURE = "blood_pressure";
  private static final String COLUMN_PULSE_RATE = "pulserate";

  private static final String TABLE_BODY_TEMP = "body_temperature";

  private static final String COLUMN_DATE = "date";
  private static final String COLUMN_TIME = "time";
  private static final String COLUMN_NOTES = "notes";

  /**
   * Min, max and sum of heart rate for rows marked 'In Love' and 'Female' whose date and time each
   * fall in the given range. BETWEEN is inclusive at both ends. Date and time are filtered
   * separately, so 08:00 to 10:00 over three days keeps only the morning rows of each day, not one
   * continuous span.
   */
  public ArrayList<String> getFemaleLoveHeartRateRange(String startDate, String endDate, String startTime, String endTime){
    ArrayList<String> aContent = new ArrayList<>();

    SQLiteDatabase db = this.getReadableDatabase();
    String selectQuery = "SELECT MIN(" + COLUMN_HEART_RATE + ") as minhr, "
            + "MAX(" + COLUMN_HEART_RATE + ") as maxhr, "
            + "SUM(" + COLUMN_HEART_RATE + ") as sumhr "
            + "FROM " + TABLE_HEART_RATE + " WHERE "
            + COLUMN_CURRENTSTATUS + "='In Love'"
            + " AND "
            + COLUMN_GENDER + "='Female'"
            + " AND " + COLUMN_DATE + " BETWEEN ?"
            + " AND ?"
            + " AND " + COLUMN_TIME + " BETWEEN ?"
            + " AND ?;";
    // String.valueOf on a null String argument yields the text "null", so a null bound value
    // matches no real date instead of failing the bind.
    Cursor aData = db.rawQuery(selectQuery, new String[]{String.valueOf(startDate), String.valueOf(endDate),
            String.valueOf(startTime), String.valueOf(endTime)});
    // An aggregate query without GROUP BY always returns exactly one row. So moveToFirst succeeds
    // even when nothing matches, and the empty case shows up as NULL aggregates.
    if (aData.moveToFirst()) {
      String aMin = aData.getString(aData.getColumnIndex("minhr"));
      String aMax = aData.getString(aData.getColumnIndex("maxhr"));
      String aSum = aData.getString(aData.getColumnIndex("sumhr"));
      // MIN is NULL only when no row matched, so this is the actual empty-match guard. With no
      // matches the returned list stays empty.
      if (aMin != null) {
        // This count covers every row of the gender, with no status, date or time filter. It is
        // not the number of rows behind aSum.
        Cursor b = db.query(TABLE_HEART_RATE, null, "gender=?", new String[]{"Female"}, null, null, null);
        SqlQueryUtils.addRangeStats(aSum, b.getCount(), aContent, aMin, aMax, b);
      }
    }
    aData.close();
    db.close();

    return aContent;
  }

  /**
   * Same statistics as the range version, but for 'Male' on one exact date with no time filter.
   */
  public ArrayList<String> getMaleLoveHeartRateStats(String date){
    ArrayList<String> aContent = new ArrayList<>();

    SQLiteDatabase db = this.getReadableDatabase();
    String selectQuery = "SELECT MIN(" + COLUMN_HEART_RATE + ") as minhr, "
            + "MAX(" + COLUMN_HEART_RATE + ") as maxhr, "
            + "SUM(" + COLUMN_HEART_RATE + ") as sumhr "
            + "FROM " + TABLE_HEART_RATE + " WHERE "
            + COLUMN_CURRENTSTATUS + "='In Love'"
            + " AND "
            + COLUMN_GENDER + "='Male'"
            + " AND " + COLUMN_DATE + "=?;";
    Cursor aData = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});
    if (aData.moveToFirst()) {
      String aMin = aData.getString(aData.getColumnIndex("minhr"));
      String aMax = aData.getString(aData.getColumnIndex("maxhr"));
      String aSum = aData.getString(aData.getColumnIndex("sumhr"));
      if (aMin != null) {
        Cursor b = db.query(TABLE_HEART_RATE, null, "gender=?", new String[]{"Male"}, null, null, null);
        SqlQueryUtils.addRangeStats(aSum, b.getCount(), aContent, aMin, aMax, b);
      }
    }
    aData.close();
    db.close();

    return aContent;
  }

  /**
   * Pulse rate min, max and sum for one date within an inclusive time window.
   */
  public ArrayList<String> getPulseRateStats(String date, String timeFrom, String timeTo){
    ArrayList<String> aContent = new ArrayList<>();

    SQLiteDatabase aDB = this.getReadableDatabase();
    String selectQuery = "SELECT MIN(" + COLUMN_PULSE_RATE + ") as minpr, "
            + "MAX(" + COLUMN_PULSE_RATE + ") as maxpr, "
            + "SUM(" + COLUMN_PULSE_RATE + ") as sumpr "
            + "FROM " + TABLE_BLOOD_PRESSURE + " WHERE "
            + COLUMN_DATE + "=?"
            + " AND " + COLUMN_TIME + " BETWEEN ?"
            + " AND ?;";
    Cursor aData = aDB.rawQuery(selectQuery, new String[]{String.valueOf(date), String.valueOf(timeFrom),
            String.valueOf(timeTo)});

    String methodName = "Records";
    if (aData.moveToFirst()) {
      String aMin = aData.getString(aData.getColumnIndex("minpr"));
      String aMax = aData.getString(aData.getColumnIndex("maxpr"));
      String aSum = aData.getString(aData.getColumnIndex("sumpr"));
      if (aMin != null) {
        // No selection here, so the count is of every blood pressure row.
        Cursor b = aDB.query(TABLE_BLOOD_PRESSURE, null, null, null, null, null, null);

        SqlQueryUtils.addRangeStats(aSum, b.getCount(), aContent, aMin, aMax, b);
      }
    }

    SqlQueryUtils.logAndClose(aData, new StringBuilder(), "", methodName, aDB);
    return aContent;
  }

  /**
   * Reads every oxygen row into records, in whatever order SQLite returns them, since no ORDER BY
   * is given. An empty table gives an empty list.
   */
  public ArrayList<OxygenRecord> getAllOxygenRecords()
  {
    ArrayList<OxygenRecord> aContent = new ArrayList<>();

    SQLiteDatabase aDB = this.getReadableDatabase();
    Cursor aData = aDB.query(TABLE_OXYGEN, null, null, null, null, null, null);

    String methodName = "Oxygen Records";
    while (aData.moveToNext()) {
      // getColumnIndex returns -1 for a name not in the result, and getString(-1) then throws.
      // These constants must match the table's column names.
      String aId = aData.getString(aData.getColumnIndex(COLUMN_OXY_ID));
      String aDate = aData.getString(aData.getColumnIndex(COLUMN_DATE));
      String aTime = aData.getString(aData.getColumnIndex(COLUMN_TIME));
      String aSPO2 = aData.getString(aData.getColumnIndex(COLUMN_SPO2));
      String aPAO = aData.getString(aData.getColumnIndex(COLUMN_PAO));
      String aColor = aData.getString(aData.getColumnIndex(COLUMN_COLOR));
      String aResult = aData.getString(aData.getColumnIndex(COLUMN_RESULT));
      String aNotes = aData.getString(aData.getColumnIndex(COLUMN_NOTES));
      aContent.add(new OxygenRecord(aId, aDate, aTime, aSPO2, aPAO, aColor, aResult, aNotes));
    }

    SqlQueryUtils.logAndClose(aData, new StringBuilder(), "", methodName, aDB);
    return aContent;
  }

  /**
   * Stores one heart rate reading. All values go in as text through ContentValues.
   */
  public void insertHeartRateRecord(String date, String time, String hr, String age,
                                    String gender, String status, String color, String result,
                                    String range, String notes)
  {
    ContentValues values = SqlQueryUtils.contentValuesOf(COLUMN_DATE, date, COLUMN_TIME, time);
    values.put(COLUMN_HEART_RATE, hr);
    values.put(COLUMN_AGE, age);
    values.put(COLUMN_GENDER, gender);
    values.put(COLUMN_CURRENTSTATUS, status);
    values.put(COLUMN_COLOR, color);
    values.put(COLUMN_RESULT, result);
    values.put(COLUMN_RANGE, range);
    values.put(COLUMN_NOTES, notes);

    //Insert
    SQLiteDatabase aDB = this.getWritableDatabase();
    // insertOrThrow throws SQLException on a failed insert. The log line and the close below run
    // only after a successful insert.
    aDB.insertOrThrow(TABLE_HEART_RATE, null, values);
    Log.e("db.info.heartrate", "values added to database");
    // Closing the helper's database means the next getReadableDatabase or getWritableDatabase call
    // opens it again.
    aDB.close();
  }

  /**
   * Counts blood pressure rows whose date and time each lie inside their inclusive range.
   */
  public int countBloodPressureRecords(String dateFrom, String dateTo, String timeFrom, String timeTo)
  {
    SQLiteDatabase aDB = this.getReadableDatabase();
    String aQuery="SELECT * FROM " + TABLE_BLOOD_PRESSURE + " WHERE "
            + COLUMN_DATE + " BETWEEN ?"
            + " AND ?"
            + " AND " + COLUMN_TIME + " BETWEEN ?"
            + " AND ?;";

    Cursor cursor = aDB.rawQuery(aQuery, new String[]{String.valueOf(dateFrom), String.valueOf(dateTo),
            String.valueOf(timeFrom), String.valueOf(timeTo)});

    String methodName = "BP Records";
    return SqlQueryUtils.countAndClose(cursor, new StringBuilder(), "", methodName, aDB);
  }

  /**
   * For one date, gives the number of 'Child' rows whose result is 'AVERAGE', followed by their
   * share of all 'Child' rows that day in percent.
   */
  public ArrayList<String> getChildAverageRateShare(String date){
    ArrayList<String> aContent = new ArrayList<>();

    SQLiteDatabase aDB = this.getReadableDatabase();
    String selectQuery = "SELECT * FROM " + TABLE_HEART_RATE
            + " WHERE " + COLUMN_RESULT
            + "='AVERAGE' AND "
            + COLUMN_GENDER
            + "='Child' AND "
            + COLUMN_DATE
            + "=?;";

    Cursor averageChild = aDB.rawQuery(selectQuery, new String[]{String.valueOf(date)});

    selectQuery = "SELECT * FROM " + TABLE_HEART_RATE + " WHERE "
            + COLUMN_GENDER + "='Child'"
            + " AND " + COLUMN_DATE + "=?;";
    Cursor allChild = aDB.rawQuery(selectQuery, new String[]{String.valueOf(date)});

    // Counts are held as float so the division below is not integer division. 1 of 3 rows gives
    // 33.333…, shown as "33.33", where int arithmetic would give 33.
    float aChild = allChild.getCount();
    float average = averageChild.getCount();

    SqlQueryUtils.addCount(averageChild, new StringBuilder(), "", aContent);
    // Share of matching rows in percent
    if (aChild > 0.0F && average > 0.0F) {
      // Reached only when both counts are positive, which also keeps the denominator non-zero.
      // Otherwise the list holds only what addCount added.
      aContent.add(SqlQueryUtils.formatValue(new DecimalFormat("0.00"), average * 100.0F / aChild,
              new StringBuilder(), ""));
    }
    SqlQueryUtils.closeAll(averageChild, allChild, aDB);
    return aContent;
  }

  /**
   * Fever rows as a count and as a percentage of all body temperature rows in the same date and
   * time ranges. 3 fever rows out of 12 give "25.00".
   */
  public ArrayList<String> getFeverPercentageInRange(String dateFrom, String dateTo, String timeFrom, String timeTo){
    ArrayList<String> aContent = new ArrayList<>();

    SQLiteDatabase aDB = this.getReadableDatabase();
    // One argument array serves both queries, so numerator and denominator always use identical
    // bounds.
    String[] args = new String[]{String.valueOf(dateFrom), String.valueOf(dateTo), String.valueOf(timeFrom),
            String.valueOf(timeTo)};
    // The result text must equal the stored value exactly. SQLite's default comparison is
    // case-sensitive, so 'Fever (Hyperthermia)' would not match.
    String selectQuery="SELECT * FROM " + TABLE_BODY_TEMP + " WHERE "
            + COLUMN_RESULT + "='FEVER (HYPERTHERMIA)'"
            + " AND " + COLUMN_DATE + " BETWEEN ?"
            + " AND ?"
            + " AND " + COLUMN_TIME + " BETWEEN ?"
            + " AND ?;";
    Cursor fever = aDB.rawQuery(selectQuery, args);

    selectQuery = "SELECT * FROM " + TABLE_BODY_TEMP + " WHERE "
            + COLUMN_DATE
            + " BETWEEN ?"
            + " AND ?"
            + " AND " + COLUMN_TIME
            + " BETWEEN ?"
            + " AND ?;";
    Cursor aData = aDB.rawQuery(selectQuery, args);

    float average = aData.getCount();
    float aFever = fever.getCount();

    SqlQueryUtils.addCount(fever, new StringBuilder(), "", aContent);
    // No percentage entry is added when either count is zero.
    if (average > 0.0F && aFever > 0.0F) {
      aContent.add(SqlQueryUtils.formatValue(new DecimalFormat("0.00"), aFever * 100.0F / average,
              new StringBuilder(), ""));
    }
    SqlQueryUtils.closeAll(fever, aData, aDB);
    return aContent;
  }

  /**
   * Same pattern as the fever percentage, for the stage 1 hypertension result in the blood
   * pressure table. Its result string must match the stored text character for character.
   */
  public ArrayList<String> getHypertensionStage1Percentage(String dateFrom, String dateTo, String timeFrom, String timeTo){
    ArrayList<String> aContent = new ArrayList<>();

    SQLiteDatabase aDB = this.getReadableDatabase();
    String[] args = new String[]{String.valueOf(dateFrom), String.valueOf(dateTo), String.valueOf(timeFrom),
            String.valueOf(timeTo)};
    String selectQuery="SELECT * FROM " + TABLE_BLOOD_PRESSURE + " WHERE "
            + COLUMN_RESULT + "='HIGH BLOOD PRESSURE : STAGE 1 HYPERTENSION'"
            + " AND " + COLUMN_DATE + " BETWEEN ?"
            + " AND ?"
            + " AND " + COLUMN_TIME + " BETWEEN ?"
            + " AND ?;";
    Cursor stage1 = aDB.rawQuery(selectQuery, args);

    selectQuery = "SELECT * FROM " + TABLE_BLOOD_PRESSURE + " WHERE "
            + COLUMN_DATE
            + " BETWEEN ?"
            + " AND ?"
            + " AND " + COLUMN_TIME
            + " BETWEEN ?"
            + " AND ?;";

    Cursor aData = aDB.rawQuery(selectQuery, args);

    float average = aData.getCount();
    float astage1 = stage1.getCount();

    SqlQueryUtils.addCount(stage1, new StringBuilder(), "", aContent);
    if (average > 0.0F && astage1 > 0.0F) {
      aContent.add(SqlQueryUtils.formatValue(new DecimalFormat("0.00"), astage1 * 100.0F / average,
              new StringBuilder(), ""));
    }
    SqlQueryUtils.closeAll(stage1, aData, aDB);
    return aContent;
  }

  /**
   * Mild hypoxemia rows as a count and as a percentage of all oxygen rows on one exact date.
   */
  public ArrayList<String> getMildHypoxemiaPercentage(String date){
    ArrayList<String> aContent = new ArrayList<>();

    SQLiteDatabase aDB = this.getReadableDatabase();
    String selectQuery = "SELECT * FROM " + TABLE_OXYGEN + " WHERE "
            + COLUMN_RESULT + "='MILD HYPOXEMIA'"
            + " AND " + COLUMN_DATE + "=?;";
    Cursor mild = aDB.rawQuery(selectQuery, new String[]{String.valueOf(date)});

    selectQuery = "SELECT * FROM " + TABLE_OXYGEN + " WHERE "
            + COLUMN_DATE + "=?;";
    Cursor aData = aDB.rawQuery(selectQuery, new String[]{String.valueOf(date)});

    float average = aData.getCount();
    float aMild = mild.getCount();

    SqlQueryUtils.addCount(mild, new StringBuilder(), "", aContent);
    if (average > 0.0F && aMild > 0.0F) {
      aContent.add(SqlQueryUtils.formatValue(new DecimalFormat("0.00"), aMild * 100.0F / average,
              new StringBuilder(), ""));
    }
    SqlQueryUtils.closeAll(mild, aData, aDB);
    return aContent;
  }

  /**
   * Heart rate statistics for 'Sad' rows stored with 'Child' in the gender column, on one date
   * within an inclusive time window.
   */
  public ArrayList<String> getChildSadHeartRateStats(String date, String timeFrom, String timeTo){
    ArrayList<String> aContent = new ArrayList<>();

    SQLiteDatabase db = this.getReadableDatabase();
    String selectQuery = "SELECT MIN(" + COLUMN_HEART_RATE + ") as minhr, "
            + "MAX(" + COLUMN_HEART_RATE + ") as maxhr, "
            + "SUM(" + COLUMN_HEART_RATE + ") as sumhr "
            + "FROM " + TABLE_HEART_RATE + " WHERE "
            + COLUMN_CURRENTSTATUS + "='Sad'"
            + " AND " + COLUMN_GENDER + "='Child'"
            + " AND " + COLUMN_DATE + "=?"
            + " AND " + COLUMN_TIME + " BETWEEN ?"
            + " AND ?;";
    Cursor aData = db.rawQuery(selectQuery, new String[]{String.valueOf(date), String.valueOf(timeFrom),
            String.valueOf(timeTo)});
    if (aData.moveToFirst()) {
      String aMin = aData.getString(aData.getColumnIndex("minhr"));
      String aMax = aData.getString(aData.getColumnIndex("maxhr"));
      String aSum = aData.getString(aData.getColumnIndex("sumhr"));
      if (aMin != null) {
        Cursor b = db.query(TABLE_HEART_RATE, null, "gender=?", new String[]{"Child"}, null, null, null);
        SqlQueryUtils.addRangeStats(aSum, b.getCount(), aContent, aMin, aMax, b);
      }
    }
    aData.close();
    db.close();

    return aContent;
  }

  /**
   * Heart rate statistics for all 'Resting' 'Female' rows with no date or time filter, so no
   * arguments are bound.
   */
  public ArrayList<String> getFemaleRestingHeartRateStats(){
    ArrayList<String> aContent = new ArrayList<>();

    SQLiteDatabase db = this.getReadableDatabase();
    String selectQuery = "SELECT MIN(" + COLUMN_HEART_RATE + ") as minhr, "
            + "MAX(" + COLUMN_HEART_RATE + ") as maxhr, "
            + "SUM(" + COLUMN_HEART_RATE + ") as sumhr "
            + "FROM " + TABLE_HEART_RATE + " WHERE "
            + COLUMN_CURRENTSTATUS + "='Resting'"
            + " AND " + COLUMN_GENDER + "='Female';";
    Cursor aData = db.rawQuery(selectQuery, null);
    if (aData.moveToFirst())
    {
      String aMin = aData.getString(aData.getColumnIndex("minhr"));
      String aMax = aData.getString(aData.getColumnIndex("maxhr"));
      String aSum = aData.getString(aData.getColumnIndex("sumhr"));
      if (aMin != null) {
        Cursor b = db.query(TABLE_HEART_RATE, null, "gender=?", new String[]{"Female"}, null, null, null);
        SqlQueryUtils.addRangeStats(aSum, b.getCount(), aContent, aMin, aMax, b);
      }
    }
    aData.close();
    db.close();

    return aContent;
  }

  /**
   * 'In Love' 'Male' statistics filtered by time of day only, across every date.
   */
  public ArrayList<String> getMaleLoveHeartRateStatsByTime(String timeFrom, String timeTo){
    ArrayList<String> aContent = new ArrayList<>();

    SQLiteDatabase db = this.getReadableDatabase();
    String selectQuery = "SELECT MIN(" + COLUMN_HEART_RATE + ") as minhr, "
            + "MAX(" + COLUMN_HEART_RATE + ") as maxhr, "
            + "SUM(" + COLUMN_HEART_RATE + ") as sumhr "
            + "FROM " + TABLE_HEART_RATE + " WHERE "
            + COLUMN_CURRENTSTATUS + "='In Love'"
            + " AND " + COLUMN_GENDER + "='Male'"
            + " AND " + COLUMN_TIME + " BETWEEN ?"
            + " AND ?;";
    Cursor aData = db.rawQuery(selectQuery, new String[]{String.valueOf(timeFrom), String.valueOf(timeTo)});
    if (aData.moveToFirst()) {
      String aMin = aData.getString(aData.getColumnIndex("minhr"));
      String aMax = aData.getString(aData.getColumnIndex("maxhr"));
      String aSum = aData.getString(aData.getColumnIndex("sumhr"));
      if (aMin != null) {
        Cursor b = db.query(TABLE_HEART_RATE, null, "gender=?", new String[]{"Male"}, null, null, null);
        SqlQueryUtils.addRangeStats(aSum, b.getCount(), aContent, aMin, aMax, b);
      }
    }
    aData.close();
    db.close();

    return aContent;
  }

  /**
   * Pulse rate statistics over inclusive date and time ranges checked separately. The count handed
   * on again covers the whole blood pressure table.
   */
  public ArrayList<String> getPulseRateStatsInRange(String dateFrom, String dateTo, String timeFrom, String timeTo){
    ArrayList<String> aContent = new ArrayList<>();

    SQLiteDatabase aDB = this.getReadableDatabase();
    String selectQuery = "SELECT MIN(" + COLUMN_PULSE_RATE + ") as minpr, "
            + "MAX(" + COLUMN_PULSE_RATE + ") as maxpr, "
            + "SUM(" + COLUMN_PULSE_RATE + ") as sumpr "
            + "FROM " + TABLE_BLOOD_PRESSURE + " WHERE "
            + COLUMN_DATE + " BETWEEN ?"
            + " AND ?"
            + " AND " + COLUMN_TIME + " BETWEEN ?"
            + " AND ?;";

    String methodName = "Records";
    Cursor aData = aDB.rawQuery(selectQuery, new String[]{String.valueOf(dateFrom), String.valueOf(dateTo),
            String.valueOf(timeFrom), String.valueOf(timeTo)});
    if (aData.moveToFirst()) {
      String aMin = aData.getString(aData.getColumnIndex("minpr"));
      String aMax = aData.getString(aData.getColumnIndex("maxpr"));
      String aSum = aData.getString(aData.getColumnIndex("sumpr"));
      if (aMin != null) {
        // Unfiltered, so this count includes rows outside the requested dates and times.
        Cursor b = aDB.query(TABLE_BLOOD_PRESSURE, null, null, null, null, null, null);

        SqlQueryUtils.addRangeStats(aSum, b.getCount(), aContent, aMin, aMax, b);
      }
    }

    SqlQueryUtils.logAndClose(aData, new StringBuilder(), "", methodName, aDB);
    return aContent;
  }

  /**
   * Oxygen records for one exact date. The bound date must match the stored text exactly, with no
   * range or time filter.
   */
  public ArrayList<OxygenRecord> getOxygenRecordsByDate(String date)
  {
    ArrayList<OxygenRecord> aContent = new ArrayList<>();

    SQLiteDatabase aDB = this.getReadableDatabase();
    Cursor aData = aDB.rawQuery("SELECT * FROM " + TABLE_OXYGEN
            + " WHERE " + COLUMN_DATE
            + "=?;", new String[]{String.valueOf(date)});

    String methodName = "Oxygen Records";
    while (aData.moveToNext()) {
      String aId = aData.getString(aData.getColumnIndex(COLUMN_OXY_ID));
      String aDate = aData.getString(aData.getColumnIndex(COLUMN_DATE));
      String aTime = aData.getString(aData.getColumnIndex(COLUMN_TIME));
      String aSPO2 = aData.getString(aData.getColumnIndex(COLUMN_SPO2));
      String aPAO = aData.getString(aData.getColumnIndex(COLUMN_PAO));
      String aColor = aData.getString(aData.getColumnIndex(COLUMN_COLOR));
      String aResult = aData.getString(aData.getColumnIndex(COLUMN_RESULT));
      String aNotes = aData.getString(aData.getColumnIndex(COLUMN_NOTES));
      aContent.add(new OxygenRecord(aId, aDate, aTime, aSPO2, aPAO, aColor, aResult, aNotes));
    }

    SqlQueryUtils.logAndClose(aData, new StringBuilder(), "", methodName, aDB);
    return aContent;
  }

  /**
   * Stores one oxygen reading. Every field is put as text, and a null argument is stored as SQL
   * NULL.
   */
  public void insertOxygenRecord(String date, String time, String spo2, String pao2,
                                 String color, String result, String notes)
  {
    ContentValues values = SqlQueryUtils.contentValuesOf(COLUMN_DATE, date, COLUMN_TIME, time);
    values.put(COLUMN_SPO2, spo2);
    values.put(COLUMN_PAO, pao2);
    values.put(COLUMN_COLOR, color);
    values.put(COLUMN_RESULT, result);
    values.put(COLUMN_NOTES, notes);

    //Insert
    SQLiteDatabase aDB = this.getWritableDatabase();
    // insertOrThrow throws on failure, so the log and close below are reached only after a
    // successful insert.
    aDB.insertOrThrow(TABLE_OXYGEN, null, values);
    Log.e("db.info.oxygen", "values added to database");
    aDB.close();
  }

}
