package app.health;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

// Query methods that read glucose, heart rate, oxygen and blood pressure records and compute
// summary statistics from them.
public class HealthDatabase extends SQLiteOpenHelper {

	/**
	 * Returns at most one reading: the highest General glucose value within the date and time
	 * ranges. The list is empty when nothing matches.
	 */
	public ArrayList<GlucoseReading> queryGeneralGlucose(String startDate, String endDate, String startTime, String endTime) {
		ArrayList<GlucoseReading> glucoseReadings = new ArrayList<GlucoseReading>();
		SQLiteDatabase database = this.getReadableDatabase();

		// In SQLite, a bare column selected beside a single MAX() takes its value from the row
		// that holds the maximum. So the ketone, hemoglobin, adag and dcct values belong to the
		// same record as the peak reading.
		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT MAX(", "glucosereading",
				") as maxreading, ketonelevel, hemoglobinlevel, adag, dcct FROM ", "blood_glucose", " WHERE ");
		SqlQueryUtils.appendClause(selectQuery, "currentstatus", "='General' AND ", "date", " BETWEEN ? AND ? AND ");
		// The argument order must follow the placeholders: start date, end date, start time, end
		// time. BETWEEN includes both ends.
		Cursor cursor = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "time", " BETWEEN ?", " AND ?", ";"),
				new String[] { startDate, endDate, startTime, endTime });
		// An aggregate without GROUP BY always returns one row, even when no records match, so
		// this branch runs whenever the query succeeds.
		if (cursor.moveToFirst()) {
			String maxReading = cursor.getString(cursor.getColumnIndex("maxreading"));
			String ketoneLevel = cursor.getString(cursor.getColumnIndex("ketonelevel"));
			String hemoglobinLevel = cursor.getString(cursor.getColumnIndex("hemoglobinlevel"));
			String adag = cursor.getString(cursor.getColumnIndex("adag"));
			String dcct = cursor.getString(cursor.getColumnIndex("dcct"));
			// MAX() is NULL when no row matched. That is how an empty range is told apart from a
			// real reading.
			if(maxReading != null) {
				GlucoseReading reading = new GlucoseReading();
				reading.glucoseReading = maxReading;
				reading.ketoneLevel = ketoneLevel;
				reading.hemoglobinLevel = hemoglobinLevel;
				reading.adag = adag;
				reading.dcct = dcct;
				glucoseReadings.add(reading);
			}
		}
		SqlQueryUtils.closeRecords(cursor, new StringBuilder(), "", "Records", database);
		return glucoseReadings;
	}

	/**
	 * Collects heart rate statistics for General child records on a single date. The list is empty
	 * when no record matches.
	 */
	public ArrayList<String> queryChildHeartRate(String chosenDate1) {
		ArrayList<String> stats = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();
		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT MIN(", "heart_rate"
				, ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
		SqlQueryUtils.appendClause(selectQuery, "heart_rate", ") as sumhr FROM ", "heart_rate"
			, " WHERE ");
		SqlQueryUtils.appendClause(selectQuery, "currentstatus", "='General' AND ", "gender", "='Child' AND ");
		Cursor cursor = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "date", "=?",
				"", ";"), new String[] { chosenDate1 });
		if (cursor.moveToFirst()) {
			String minHeartRate = cursor.getString(cursor.getColumnIndex("minhr"));
			String maxHeartRate = cursor.getString(cursor.getColumnIndex("maxhr"));
			String heartRateSum = cursor.getString(cursor.getColumnIndex("sumhr"));

			// MIN() is NULL only when no row matched, so the stats list stays empty in that case.
			if(minHeartRate != null) {
				// To get number of records for mean calculation.
				Cursor recordsCursor = database.query("heart_rate", null, "gender=?", new String[] { "Child" }, null, null, null);
				int numberOfRecords = recordsCursor.getCount();
				// This method does not close recordsCursor. It is handed to addHeartRateStats
				// together with its count.
				SqlQueryUtils.addHeartRateStats(heartRateSum, numberOfRecords, stats, minHeartRate, maxHeartRate, recordsCursor);

			}
		}
		cursor.close();
		// The next getReadableDatabase call on this helper opens the database again, so later
		// queries still work after this close.
		database.close();
		return stats;
	}

	/**
	 * Collects Before Exercise statistics for female records on one date within a time window. The
	 * arguments follow the placeholder order: date, start time, end time.
	 */
	public ArrayList<String> queryFemaleExerciseHeartRate(String chosenDate1, String startTime, String endTime) {
		ArrayList<String> stats = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();

		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT MIN(", "heart_rate"
				, ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
		SqlQueryUtils.appendClause(selectQuery, "heart_rate", ") as sumhr FROM ", "heart_rate"
				, " WHERE ");
		SqlQueryUtils.appendClause(selectQuery, "currentstatus"
				, "='Before Exercise' AND ", "gender", "='Female' AND ");
		SqlQueryUtils.appendClause(selectQuery, "date", "=?", "", " AND ");
		Cursor cursor = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "time", " BETWEEN ?", " AND ?", ";"),
				new String[] { chosenDate1, startTime, endTime });

		if (cursor.moveToFirst()) {
			String minHeartRate = cursor.getString(cursor.getColumnIndex("minhr"));
			String maxHeartRate = cursor.getString(cursor.getColumnIndex("maxhr"));
			String heartRateSum = cursor.getString(cursor.getColumnIndex("sumhr"));

			if(minHeartRate != null) {
				// To get number of records for mean calculation.
				Cursor recordsCursor = database.query("heart_rate", null, "gender=?", new String[] { "Female" }, null, null, null);
				int numberOfRecords = recordsCursor.getCount();
				SqlQueryUtils.addHeartRateStats(heartRateSum, numberOfRecords, stats, minHeartRate, maxHeartRate, recordsCursor);

			}
		}
		cursor.close();
		database.close();
		return stats;
	}

	/**
	 * Collects Before Exercise statistics for male records across all dates and times. The query
	 * has no placeholders, so rawQuery gets null arguments.
	 */
	public ArrayList<String> queryMaleExerciseHeartRate() {
		ArrayList<String> stats = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();

		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT MIN(", "heart_rate"
				, ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
		SqlQueryUtils.appendClause(selectQuery, "heart_rate", ") as sumhr FROM ", "heart_rate"
				, " WHERE ");
		Cursor cursor = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "currentstatus"
				, "='Before Exercise' AND ", "gender"
				, "='Male';"), null);

		if (cursor.moveToFirst()) {
			String minHeartRate = cursor.getString(cursor.getColumnIndex("minhr"));
			String maxHeartRate = cursor.getString(cursor.getColumnIndex("maxhr"));
			String heartRateSum = cursor.getString(cursor.getColumnIndex("sumhr"));
			if(minHeartRate != null) {
				// To get number of records for mean calculation.
				Cursor recordsCursor = database.query("heart_rate", null, "gender=?", new String[] { "Male" }, null, null, null);
				int numberOfRecords = recordsCursor.getCount();
				SqlQueryUtils.addHeartRateStats(heartRateSum, numberOfRecords, stats, minHeartRate, maxHeartRate, recordsCursor);

			}
		}
		cursor.close();
		database.close();
		return stats;
	}

	/**
	 * Collects pao2 statistics for a time window on any date. The heart rate stats helper also
	 * formats these oxygen figures.
	 */
	public ArrayList<String> queryOxygenStats(String startTime, String endTime) {
		ArrayList<String> stats = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();
		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT MIN(", "pao2"
				, ") as minpao2, MAX(", "pao2", ") as maxpao2, SUM(");
		SqlQueryUtils.appendClause(selectQuery, "pao2", ") as sumpao2 FROM ", "oxygen"
				, " WHERE ");
		Cursor cursor = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "time", " BETWEEN ?", " AND ?", ";"),
				new String[] { startTime, endTime });
		if (cursor.moveToFirst()) {
			String minReading = cursor.getString(cursor.getColumnIndex("minpao2"));
			String maxReading = cursor.getString(cursor.getColumnIndex("maxpao2"));
			String readingSum = cursor.getString(cursor.getColumnIndex("sumpao2"));
			if(minReading != null) {
				// To get number of records for mean calculation.
				Cursor recordsCursor = database.query("oxygen", null, null, null, null, null, null);
				int numberOfRecords = recordsCursor.getCount();
				SqlQueryUtils.addHeartRateStats(readingSum, numberOfRecords, stats, minReading, maxReading, recordsCursor);

			}
		}
		SqlQueryUtils.closeRecords(cursor, new StringBuilder(), "", "Records", database);
		return stats;
	}

	/**
	 * Returns the NORMAL glucose rows in the range, followed by their percentage of all rows in
	 * the same range.
	 */
	public ArrayList<String> queryNormalGlucosePercent(String startDate, String endDate, String startTime, String endTime) {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();

		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT * FROM ", "blood_glucose"
				, " WHERE ", "result", "='NORMAL' AND ");
		SqlQueryUtils.appendClause(selectQuery, "date", " BETWEEN ?", " AND ?", " AND ");
		// Both queries share rangeArgs. Each must therefore keep four placeholders in this order:
		// start date, end date, start time, end time.
		String[] rangeArgs = new String[] { startDate, endDate, startTime, endTime };

		Cursor passedOutcome = database
				.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "time", " BETWEEN ?", " AND ?", ";"), rangeArgs);

		StringBuilder selectQuery1 = SqlQueryUtils.buildQuery("SELECT * FROM ", "blood_glucose"
				, " WHERE ", "date", " BETWEEN ?");
		// These fragments give the same date and time filter as the first query, without the
		// result test.
		SqlQueryUtils.appendClause(selectQuery1, " AND ?", " AND ", "time", " BETWEEN ?");

		Cursor totalOutcome = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery1,
				" AND ?", "", "", ";"), rangeArgs);

		// The counts come from fetching the full rows. Storing them as float stops the division
		// below from truncating.
		float totalCount = totalOutcome.getCount();
		float passedCount = passedOutcome.getCount();

		// The percent, when added, comes after whatever collectResults puts in the list.
		SqlQueryUtils.collectResults(passedOutcome, new StringBuilder(),"", list);
		// Checking totalCount avoids a 0/0 division, which in float gives NaN rather than an
		// exception. When no rows passed, no percent is added.
		if(totalCount > 0 && passedCount > 0) {
			// For example, 3 passed of 8 total gives 3 * 100 / 8 = 37.5, formatted as "37.50".
			float percent = passedCount * 100 / totalCount;
			DecimalFormat percentFormat = new DecimalFormat("0.00");
			list.add(SqlQueryUtils.formatPercent(percentFormat, percent, new StringBuilder(), ""));
		}
		SqlQueryUtils.closeCursors(passedOutcome, totalOutcome, database);
		return list;
	}

	/**
	 * Returns the number of distinct dates that have child heart rate records.
	 */
	public int countChildDates() {
		SQLiteDatabase database = this.getReadableDatabase();

		String query = "SELECT DISTINCT date FROM heart_rate WHERE gender='Child';";
		Cursor cursor = database.rawQuery(query, null);
		int datesCount = cursor.getCount();
		cursor.close();
		return datesCount;
	}

	/**
	 * Returns the ABOVE AVERAGE male heart rate rows, then their share of all male rows across
	 * every date.
	 */
	public ArrayList<String> getAboveAverageMalePercent() {
		ArrayList<String> list = new ArrayList<String>();

		String[] resultId = { "ABOVE AVERAGE", "Male"};
		SQLiteDatabase database = this.getReadableDatabase();
		// To get number of records with 'ABOVE AVERAGE' result.
		Cursor passedOutcome = database.query("heart_rate", null,
				"result =?  and gender=?", resultId, null, null, null);
		// To get all male records.
		Cursor totalOutcome = database.query("heart_rate", null, "gender=?", new String[] {"Male"}, null, null, null);
		float totalCount = totalOutcome.getCount();
		float passedCount = passedOutcome.getCount();

		SqlQueryUtils.collectResults(passedOutcome, new StringBuilder(),"", list);
		if(totalCount > 0 && passedCount > 0) {
			float percent = passedCount * 100 / totalCount;
			DecimalFormat percentFormat = new DecimalFormat("0.00");
			list.add(SqlQueryUtils.formatPercent(percentFormat, percent, new StringBuilder(), ""));
		}
		SqlQueryUtils.closeCursors(passedOutcome, totalOutcome, database);
		return list;
	}

	/**
	 * Returns the DIABETES glucose rows for one date within a time window, then their share of all
	 * rows under the same filter.
	 */
	public ArrayList<String> getDiabetesPercent(String currentDate, String startTime, String endTime) {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();

		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT * FROM ", "blood_glucose"
				, " WHERE ", "result", "='DIABETES' AND ");
		SqlQueryUtils.appendClause(selectQuery, "date", "=?", "", " AND ");
		// Both queries use these three arguments, so each must keep its placeholders in the order
		// date, start time, end time.
		String[] rangeArgs = new String[] { currentDate, startTime, endTime };
		Cursor passedOutcome = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery,
				"time", " BETWEEN ?", " AND ?", ";"), rangeArgs);

		StringBuilder selectQuery1 = SqlQueryUtils.buildQuery("SELECT * FROM ", "blood_glucose"
				, " WHERE ", "date", "=?");
		// These fragments give the date and time filter of the first query, without the result
		// test.
		SqlQueryUtils.appendClause(selectQuery1, "", " AND ", "time"
				, " BETWEEN ?");
		Cursor totalOutcome = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery1, ""
				, " AND ?", "", ";"), rangeArgs);

		float totalCount = totalOutcome.getCount();
		float passedCount = passedOutcome.getCount();

		SqlQueryUtils.collectResults(passedOutcome,new StringBuilder(),"", list);
		if(totalCount > 0 && passedCount > 0) {
			float percent = passedCount * 100 / totalCount;
			DecimalFormat percentFormat = new DecimalFormat("0.00");
			list.add(SqlQueryUtils.formatPercent(percentFormat, percent, new StringBuilder(), ""));
		}
		SqlQueryUtils.closeCursors(passedOutcome, totalOutcome, database);
		return list;
	}

	/**
	 * Loads every heart rate row. moveToNext starts before the first row, so all rows are visited
	 * and an empty table gives an empty list.
	 */
	public ArrayList<HeartRateRecord> getAllHeartRates() {
        ArrayList<HeartRateRecord> heartRateReadings = new ArrayList<HeartRateRecord>();
        String id, date, time, heartRate, age, gender, currentStatus, color, result, scale, notes;
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.query("heart_rate", null, null, null, null, null, null);
        while(cursor.moveToNext()) {
            id = cursor.getString(cursor.getColumnIndex("id"));
            date = cursor.getString(cursor.getColumnIndex("date"));
            time = cursor.getString(cursor.getColumnIndex("time"));
            heartRate = cursor.getString(cursor.getColumnIndex("heart_rate"));
            age = cursor.getString(cursor.getColumnIndex("age"));
            gender = cursor.getString(cursor.getColumnIndex("gender"));
            currentStatus = cursor.getString(cursor.getColumnIndex("currentstatus"));
            color = cursor.getString(cursor.getColumnIndex("color"));
            result = cursor.getString(cursor.getColumnIndex("result"));
            // The range column is stored as the record's scale.
            scale = cursor.getString(cursor.getColumnIndex("range"));
            notes = cursor.getString(cursor.getColumnIndex("notes"));
            HeartRateRecord record = new HeartRateRecord(id, date, time, heartRate, age, gender, currentStatus, color, result, scale, notes);
            heartRateReadings.add(record);
        }
		SqlQueryUtils.closeRecords(cursor, new StringBuilder()
				, "", "Records", database);
		return heartRateReadings;
	}

	/**
	 * Returns at most one reading: the highest Post-meal glucose value across all dates, with the
	 * other columns from that same row.
	 */
	public ArrayList<GlucoseReading> queryPostMealGlucose() {
		ArrayList<GlucoseReading> glucoseReadings = new ArrayList<GlucoseReading>();
		SQLiteDatabase database = this.getReadableDatabase();

		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT MAX(", "glucosereading",
				") as maxreading, ketonelevel, hemoglobinlevel, adag, dcct FROM ", "blood_glucose", " WHERE ");
		// The condition has no placeholders, so the arguments are null.
		Cursor cursor = SqlQueryUtils.runQuery(selectQuery, "currentstatus", "='Post-meal';", database, null);
		String maxReading, ketoneLevel, hemoglobinLevel, adag, dcct;
		if (cursor.moveToFirst()) {
			maxReading = cursor.getString(cursor.getColumnIndex("maxreading"));
			ketoneLevel = cursor.getString(cursor.getColumnIndex("ketonelevel"));
			hemoglobinLevel = cursor.getString(cursor.getColumnIndex("hemoglobinlevel"));
			adag = cursor.getString(cursor.getColumnIndex("adag"));
			dcct = cursor.getString(cursor.getColumnIndex("dcct"));
			// MAX() over zero rows is NULL, which leaves the list empty.
			if(maxReading != null) {
				GlucoseReading reading = new GlucoseReading();
				reading.glucoseReading = maxReading;
				reading.ketoneLevel = ketoneLevel;
				reading.hemoglobinLevel = hemoglobinLevel;
				reading.adag = adag;
				reading.dcct = dcct;
				glucoseReadings.add(reading);
			}
		}
		SqlQueryUtils.closeRecords(cursor, new StringBuilder(), "", "Records", database);
		return glucoseReadings;
	}

	/**
	 * Collects General child heart rate statistics over a time window on any date.
	 */
	public ArrayList<String> queryChildHeartRateByTime(String startTime, String endTime) {
		ArrayList<String> stats = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();
		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT MIN(", "heart_rate"
				, ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
		SqlQueryUtils.appendClause(selectQuery, "heart_rate", ") as sumhr FROM ", "heart_rate"
				, " WHERE ");
		SqlQueryUtils.appendClause(selectQuery, "currentstatus", "='General' AND "
				, "gender", "='Child' AND ");
		Cursor recordsCursor;
		// The arguments follow the placeholder order: start time, end time.
		Cursor cursor = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "time", " BETWEEN ?", " AND ?", ";"),
				new String[] { startTime, endTime });
		int numberOfRecords;
		if (cursor.moveToFirst()) {
			String minHeartRate = cursor.getString(cursor.getColumnIndex("minhr"));
			String maxHeartRate = cursor.getString(cursor.getColumnIndex("maxhr"));
			String heartRateSum = cursor.getString(cursor.getColumnIndex("sumhr"));
			if(minHeartRate != null) {
				// To get number of records for mean calculation.
				recordsCursor = database.query("heart_rate", null, "gender=?", new String[] { "Child" }, null, null, null);
				numberOfRecords = recordsCursor.getCount();
				SqlQueryUtils.addHeartRateStats(heartRateSum, numberOfRecords, stats, minHeartRate
						, maxHeartRate, recordsCursor);
			}
		}
		cursor.close();
		database.close();
		return stats;
	}

	/**
	 * Collects Before Exercise female statistics over a date range and a time window.
	 */
	public ArrayList<String> queryFemaleExerciseHeartRateByTime(String startDate, String endDate, String startTime, String endTime) {
		ArrayList<String> stats = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();

		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT MIN(", "heart_rate"
				, ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
		SqlQueryUtils.appendClause(selectQuery, "heart_rate", ") as sumhr FROM ", "heart_rate"
				, " WHERE ");
		SqlQueryUtils.appendClause(selectQuery, "currentstatus"
				, "='Before Exercise' AND ", "gender", "='Female' AND ");
		SqlQueryUtils.appendClause(selectQuery, "date"
				, " BETWEEN ?", " AND ?", " AND ");
		// The arguments follow the placeholder order: start date, end date, start time, end time.
		Cursor cursor = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "time"
				, " BETWEEN ?", " AND ?", ";"), new String[] { startDate, endDate, startTime, endTime });

		if (cursor.moveToFirst()) {
			String minHeartRate = cursor.getString(cursor.getColumnIndex("minhr"));
			String maxHeartRate = cursor.getString(cursor.getColumnIndex("maxhr"));
			String heartRateSum = cursor.getString(cursor.getColumnIndex("sumhr"));
			if(minHeartRate != null) {
				// To get number of records for mean calculation.
				Cursor recordsCursor = database.query("heart_rate", null, "gender=?", new String[] { "Female" }, null, null, null);
				int numberOfRecords = recordsCursor.getCount();
				SqlQueryUtils.addHeartRateStats(heartRateSum, numberOfRecords, stats, minHeartRate, maxHeartRate, recordsCursor);
			}
		}
		cursor.close();
		database.close();
		return stats;
	}

	/**
	 * Collects Before Exercise male statistics for a single date, with no time filter.
	 */
	public ArrayList<String> queryMaleExerciseHeartRateByDate(String currentDate) {
		ArrayList<String> stats = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();

		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT MIN(", "heart_rate"
				, ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM(");
		SqlQueryUtils.appendClause(selectQuery, "heart_rate", ") as sumhr FROM ", "heart_rate"
				, " WHERE ");
		SqlQueryUtils.appendClause(selectQuery, "currentstatus"
				, "='Before Exercise' AND ", "gender", "='Male' AND ");
		Cursor cursor = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "date", "=?", "", ";"), new String[] { currentDate });

		if (cursor.moveToFirst()) {
			String minHeartRate = cursor.getString(cursor.getColumnIndex("minhr"));
			String maxHeartRate = cursor.getString(cursor.getColumnIndex("maxhr"));
			String heartRateSum = cursor.getString(cursor.getColumnIndex("sumhr"));
			if(minHeartRate != null) {
				// To get number of records for mean calculation.
				Cursor recordsCursor = database.query("heart_rate", null, "gender=?", new String[] { "Male" }, null, null, null);
				int numberOfRecords = recordsCursor.getCount();
				SqlQueryUtils.addHeartRateStats(heartRateSum, numberOfRecords, stats, minHeartRate, maxHeartRate, recordsCursor);
			}
		}
		cursor.close();
		database.close();
		return stats;
	}

	/**
	 * Collects pao2 statistics for one date within a time window.
	 */
	public ArrayList<String> queryOxygenStatsByDate(String date, String startTime, String endTime) {
		ArrayList<String> stats = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();
		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT MIN(", "pao2", ") as minpao2, MAX("
				, "pao2", ") as maxpao2, SUM(");
		SqlQueryUtils.appendClause(selectQuery, "pao2", ") as sumpao2 FROM "
				, "oxygen", " WHERE ");
		SqlQueryUtils.appendClause(selectQuery, "date", "=?", "", " AND ");
		// The arguments follow the placeholder order: date, start time, end time.
		Cursor cursor = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "time", " BETWEEN ?", " AND ?", ";"),
				new String[] { date, startTime, endTime });
		if (cursor.moveToFirst()) {
			String minReading = cursor.getString(cursor.getColumnIndex("minpao2"));
			String maxReading = cursor.getString(cursor.getColumnIndex("maxpao2"));
			String readingSum = cursor.getString(cursor.getColumnIndex("sumpao2"));
			if(minReading != null) {
				// To get number of records for mean calculation.
				Cursor recordsCursor = database.query("oxygen", null, null, null, null, null, null);
				int numberOfRecords = recordsCursor.getCount();
				SqlQueryUtils.addHeartRateStats(readingSum, numberOfRecords, stats
						, minReading, maxReading, recordsCursor);
			}
		}
		SqlQueryUtils.closeRecords(cursor, new StringBuilder(), "", "Records", database);
		return stats;
	}

	/**
	 * Returns the NORMAL blood pressure rows, then their share of the whole table. There is no
	 * date or time filter.
	 */
	public ArrayList<String> getNormalBloodPressurePercent() {
		ArrayList<String> list = new ArrayList<String>();
		String[] resultId = { "NORMAL" };
		SQLiteDatabase database = this.getReadableDatabase();

		Cursor passedOutcome = database.query("blood_pressure", null,
				"result =? ", resultId, null, null, null);
		Cursor totalOutcome = database.query("blood_pressure", null, null, null, null, null,
				null);

		float totalCount = totalOutcome.getCount();
		float passedCount = passedOutcome.getCount();

		SqlQueryUtils.collectResults(passedOutcome, new StringBuilder(), "", list);
		if(totalCount > 0 && passedCount > 0) {
			float percent = passedCount * 100 / totalCount;
			DecimalFormat percentFormat = new DecimalFormat("0.00");
			list.add(SqlQueryUtils.formatPercent(percentFormat, percent, new StringBuilder(), ""));
		}
		SqlQueryUtils.closeCursors(passedOutcome, totalOutcome, database);
		return list;
	}

	/**
	 * Because the filter fixes the date, DISTINCT leaves at most one row.
	 */
	public int countChildRecordsOnDate(String currentDate) {
		int recordsCount;
		// Counts the distinct dates with child records that match the given date.
		SQLiteDatabase database = this.getReadableDatabase();
		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT DISTINCT ", "date", " FROM "
				, "heart_rate", " WHERE ");
		Cursor cursor = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "gender", "='Child' AND "
				, "date", "=?;"), new String[] { currentDate });
        // The result is therefore 0 or 1, telling whether any child record exists on that date.
        recordsCount = cursor.getCount();
		cursor.close();
		return recordsCount;
	}

	/**
	 * Returns the ABOVE AVERAGE male heart rate rows on one date, then their share of all male
	 * rows on that date.
	 */
	public ArrayList<String> getAboveAverageMalePercentOnDate(String date) {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();
		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT * FROM ", "heart_rate"
				, " WHERE ", "result", "='ABOVE AVERAGE' AND ");
		Cursor passedOutcome = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "gender", "='Male' AND ", "date"
				, "=?;"), new String[] { date });
		StringBuilder selectQuery1 = SqlQueryUtils.buildQuery("SELECT * FROM ", "heart_rate"
				, " WHERE ", "gender", "='Male' AND ");
		// This query takes the same single date argument as the passed query.
		Cursor totalOutcome = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery1
				, "date", "=?", "", ";"), new String[] { date });

		float totalCount = totalOutcome.getCount();
		float passedCount = passedOutcome.getCount();

		SqlQueryUtils.collectResults(passedOutcome, new StringBuilder(), "", list);
		if(totalCount > 0 && passedCount > 0) {
			float percent = passedCount * 100 / totalCount;
			DecimalFormat percentFormat = new DecimalFormat("0.00");
			list.add(SqlQueryUtils.formatPercent(percentFormat, percent, new StringBuilder(), ""));
		}
		SqlQueryUtils.closeCursors(passedOutcome, totalOutcome, database);
		return list;
	}

	/**
	 * Returns the DIABETES glucose rows in a date range and time window, then their share of all
	 * rows in that range.
	 */
	public ArrayList<String> getDiabetesPercentByTime(String startDate, String endDate, String startTime, String endTime) {
		ArrayList<String> list = new ArrayList<String>();
		SQLiteDatabase database = this.getReadableDatabase();
		StringBuilder selectQuery = SqlQueryUtils.buildQuery("SELECT * FROM ", "blood_glucose"
				, " WHERE ", "result", "='DIABETES' AND ");
		SqlQueryUtils.appendClause(selectQuery, "date", " BETWEEN ?", " AND ?", " AND ");
		// Both queries share rangeArgs, so each must keep four placeholders in this order: start
		// date, end date, start time, end time.
		String[] rangeArgs = new String[] { startDate, endDate, startTime, endTime };
		Cursor passedOutcome = database
				.rawQuery(SqlQueryUtils.completeQuery(selectQuery, "time", " BETWEEN ?", " AND ?", ";"), rangeArgs);
		StringBuilder selectQuery1 = SqlQueryUtils.buildQuery("SELECT * FROM ", "blood_glucose"
				, " WHERE ", "date", " BETWEEN ?");
		// These fragments give the date and time filter of the first query, without the result
		// test.
		SqlQueryUtils.appendClause(selectQuery1, " AND ?", " AND ", "time"
				, " BETWEEN ?");
		Cursor totalOutcome = database.rawQuery(SqlQueryUtils.completeQuery(selectQuery1, " AND ?", "", "", ";"), rangeArgs);
		float totalCount = totalOutcome.getCount();
		float passedCount = passedOutcome.getCount();
		SqlQueryUtils.collectResults(passedOutcome, new StringBuilder(), "", list);
		if(totalCount > 0 && passedCount > 0) {
			float percent = passedCount * 100 / totalCount;
			DecimalFormat percentFormat = new DecimalFormat("0.00");
			list.add(SqlQueryUtils.formatPercent(percentFormat, percent, new StringBuilder(), ""));
		}
		SqlQueryUtils.closeCursors(passedOutcome, totalOutcome, database);
		return list;
	}
}
