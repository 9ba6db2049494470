package app.health;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class HealthDatabase extends SQLiteOpenHelper
{

	/**
	 * Calculates and returns the heart rate summary of male 'General' readings
	 * for a given date range and time range.
	 *
	 * @param selectedStartDate The start date for the query.
	 * @param selectedEndDate The end date for the query.
	 * @param selectedStartTime The start time for the query.
	 * @param selectedEndTime The end time for the query.
	 * @return An ArrayList of Strings holding the summary values.
	 * Returns an empty list if no records are found or minimum heart rate is null.
	 */
	public ArrayList<String> getHeartRateSummaryGeneral(
			String selectedStartDate, String selectedEndDate,
			String selectedStartTime, String selectedEndTime)
	{
		ArrayList<String> heartRateSummary = new ArrayList<>();
		SQLiteDatabase hrDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery(
				"SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM("
		);
		DbHelpers.appendClause(queryBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
		DbHelpers.appendClause(queryBuilder, "currentstatus", "='General' AND ", "gender", "='Male' AND ");
		DbHelpers.appendClause(queryBuilder, "date", " BETWEEN '", selectedStartDate, "' AND '");
		DbHelpers.appendClause(queryBuilder, selectedEndDate, "' AND ", "time", " BETWEEN '");
		String finalQuery = DbHelpers.finishQuery(queryBuilder,
				selectedStartTime, "' AND '", selectedEndTime, "';");

		Cursor hrCursor = hrDB.rawQuery(finalQuery, null);

		if(hrCursor.moveToFirst())
		{
			String hrMinString = hrCursor.getString(hrCursor.getColumnIndex("minhr"));
			String hrMaxString = hrCursor.getString(hrCursor.getColumnIndex("maxhr"));
			String hrSumString = hrCursor.getString(hrCursor.getColumnIndex("sumhr"));

			if (hrMinString != null)
			{
				Cursor summary = hrDB.query("heart_rate", null, "gender=?", new String[]{"Male"}, null, null, null);
				DbHelpers.addHeartRateStats(hrSumString, summary.getCount(), heartRateSummary, hrMinString, hrMaxString, summary);
			}
		}

		hrCursor.close();
		hrDB.close();

		return heartRateSummary;
	}

	/**
	 * Calculates and returns the pulse rate summary for a specific date.
	 * Uses blood pressure table data to find minimum, maximum and sum of the pulse rate for the given day.
	 *
	 * @param selectedDate The date for which to retrieve the pulse rate summary.
	 * @return An ArrayList of Strings holding the summary values.
	 * Returns an empty list if no records are found or minimum pulse rate is null.
	 */
	public ArrayList<String> getPulseRateSummaryByDate(String selectedDate)
	{
		ArrayList<String> pulseRateSummary = new ArrayList<>();
		SQLiteDatabase prDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery(
				"SELECT MIN(", "pulserate", ") as minpr, MAX(", "pulserate", ") as maxpr, SUM("
		);
		DbHelpers.appendClause(queryBuilder, "pulserate", ") as sumpr FROM ", "blood_pressure", " WHERE ");
		String finalQuery = DbHelpers.finishQuery(queryBuilder,
				"date", "='", selectedDate, "';");

		Cursor prCursor = prDB.rawQuery(finalQuery, null);

		if (prCursor.moveToFirst())
		{
			String prMinString = prCursor.getString(prCursor.getColumnIndex("minpr"));
			String prMaxString = prCursor.getString(prCursor.getColumnIndex("maxpr"));
			String prSumString = prCursor.getString(prCursor.getColumnIndex("sumpr"));

			if (prMinString != null)
			{
				Cursor summary = prDB.query("blood_pressure", null, null, null, null, null, null);
				DbHelpers.addHeartRateStats(prSumString, summary.getCount(), pulseRateSummary, prMinString, prMaxString, summary);
			}
		}

		DbHelpers.closeCursorAndDb(prCursor, new StringBuilder(), "", "Records", prDB);

		return pulseRateSummary;
	}

	/**
	 * Calculates and returns the percentage of normal oxygen saturation readings
	 * for a specific date and time range.
	 *
	 * @param selectedDate The date for the query.
	 * @param selectedStartTime The start time for the query.
	 * @param selectedEndTime The end time for the query.
	 * @return An ArrayList of Strings with the entry for the matching oxygen records, followed by
	 * the percentage of normal oxygen saturation when both counts are non-zero.
	 */
	public ArrayList<String> getOxygenNormalPercentage(String selectedDate, String selectedStartTime,
													   String selectedEndTime)
	{
		ArrayList<String> os = new ArrayList<>();
		SQLiteDatabase osDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery("SELECT * FROM ", "oxygen", " WHERE ", "result", "='NORMAL' AND ");
		DbHelpers.appendClause(queryBuilder, "date", "='", selectedDate, "' AND ");
		DbHelpers.appendClause(queryBuilder, "time", " BETWEEN '", selectedStartTime, "' AND '");

		Cursor countNumber = DbHelpers.finishAndQuery(queryBuilder, selectedEndTime, "';", osDB, null);

		StringBuilder queryBuilder2 = DbHelpers.buildQuery("SELECT * FROM ", "oxygen", " WHERE ", "date", "='");
		DbHelpers.appendClause(queryBuilder2, selectedDate, "' AND ", "time", " BETWEEN '");
		String query2 = DbHelpers.finishQuery(queryBuilder2, selectedStartTime, "' AND '", selectedEndTime, "';");

		Cursor countAll = osDB.rawQuery(query2, null);

		float totalNum = countAll.getCount();
		float totalCorrect = countNumber.getCount();

		StringBuilder empty = new StringBuilder();
		DbHelpers.addRecords(countNumber, empty, "", os);

		if (totalNum > 0 && totalCorrect > 0)
		{
			float value = totalCorrect * 100 / totalNum;
			DecimalFormat format = new DecimalFormat("0.00");
			String valueString = DbHelpers.formatPercentage(format, value, new StringBuilder(), "");
			os.add(valueString);
		}

		DbHelpers.closeAll(countNumber, countAll, osDB);

		return os;
	}

	/**
	 * Inserts a new blood pressure record into the database.
	 *
	 * @param date The date of the blood pressure reading.
	 * @param time The time of the blood pressure reading.
	 * @param sys Systolic blood pressure value.
	 * @param dia Diastolic blood pressure value.
	 * @param pr Pulse rate value.
	 * @param pp Pulse pressure value.
	 * @param map Mean arterial pressure value.
	 * @param color The color indicator associated with the reading.
	 * @param result The interpreted result category.
	 * @param notes Any additional notes for the record.
	 * @param irregularHeartbeat Indicates if an irregular heartbeat was detected.
	 * @param cuffLocation The location where the cuff was applied.
	 * @param bodyPosition The body position during the reading.
	 */
	public void insertBloodPressure(String date, String time, String sys, String dia, String pr,
									String pp, String map, String color, String result,
									String notes, String irregularHeartbeat,
									String cuffLocation, String bodyPosition)
	{

		ContentValues values = DbHelpers.contentValuesOf("date", date, "time", time);
		values.put("systolic", sys);
		values.put("diastolic", dia);
		values.put("pulserate", pr);
		values.put("pulsepressure", pp);
		values.put("meanarterialpressure", map);
		values.put("color", color);
		values.put("result", result);
		values.put("notes", notes);
		values.put("irregular_hb", irregularHeartbeat);
		values.put("cuff_location", cuffLocation);
		values.put("body_position", bodyPosition);

		SQLiteDatabase db = this.getWritableDatabase();
		db.insertOrThrow("blood_pressure", null, values);
		Log.e("db.info.bloodpressure", "values added to database");
		db.close();
	}

	/**
	 * Counts the blood pressure records within a specified time range.
	 * This method filters records based on their 'time' column.
	 *
	 * @param startTime The starting time for the query.
	 * @param endTime The ending time for the query.
	 * @return The count of blood pressure records found within the given time range.
	 */
	public int countBloodPressureRecords(String startTime, String endTime)
	{
		SQLiteDatabase bpDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery("SELECT * FROM ", "blood_pressure", " WHERE ", "time", " BETWEEN '");
		String finalQuery = DbHelpers.finishQuery(queryBuilder, startTime, "' AND '", endTime, "';");

		Cursor cursor = bpDB.rawQuery(finalQuery, null);

		return DbHelpers.countRecords(cursor, new StringBuilder(), "", "BP Records", bpDB);
	}

	/**
	 * Calculates the percentage of athlete heart rate readings for male individuals
	 * within a specified date and time range.
	 *
	 * @param selectedStartDate The start date for the query.
	 * @param selectedEndDate The end date for the query.
	 * @param selectedStartTime The start time for the query.
	 * @param selectedEndTime The end time for the query.
	 * @return An ArrayList of Strings with the entry for the matching heart rate records, followed by
	 * the percentage of athlete heart rate for men when both counts are non-zero.
	 */
	public ArrayList<String> getAthleteHeartRatePercentage(String selectedStartDate, String selectedEndDate,
														   String selectedStartTime, String selectedEndTime)
	{
		ArrayList<String> hr = new ArrayList<>();
		SQLiteDatabase hrDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery("SELECT * FROM ", "heart_rate", " WHERE ", "result", "='ATHLETE' AND ");
		DbHelpers.appendClause(queryBuilder, "gender", "='Male' AND ", "date", " BETWEEN '");
		DbHelpers.appendClause(queryBuilder, selectedStartDate, "' AND '", selectedEndDate, "' AND ");
		DbHelpers.appendClause(queryBuilder, "time", " BETWEEN '", selectedStartTime, "' AND '");

		Cursor countNumber = DbHelpers.finishAndQuery(queryBuilder, selectedEndTime, "';", hrDB, null);

		StringBuilder queryBuilder2 = DbHelpers.buildQuery("SELECT * FROM ", "heart_rate", " WHERE ", "gender", "='Male' AND ");
		DbHelpers.appendClause(queryBuilder2, "date", " BETWEEN '", selectedStartDate, "' AND '");
		DbHelpers.appendClause(queryBuilder2, selectedEndDate, "' AND ", "time", " BETWEEN '");
		String query2 = DbHelpers.finishQuery(queryBuilder2, selectedStartTime, "' AND '", selectedEndTime, "';");

		Cursor countAll = hrDB.rawQuery(query2, null);

		float totalNum = countAll.getCount();
		float totalCorrect = countNumber.getCount();

		StringBuilder empty = new StringBuilder();
		DbHelpers.addRecords(countNumber, empty, "", hr);

		if (totalNum > 0 && totalCorrect > 0)
		{
			float value = totalCorrect * 100 / totalNum;
			DecimalFormat format = new DecimalFormat("0.00");
			String valueString = DbHelpers.formatPercentage(format, value, new StringBuilder(), "");
			hr.add(valueString);
		}

		DbHelpers.closeAll(countNumber, countAll, hrDB);
		return hr;
	}

	/**
	 * Calculates the percentage of body temperature readings that were labeled as "FEVER (HYPERTHERMIA)"
	 * within a specified time range.
	 *
	 * @param selectedStartTime The start time for the query.
	 * @param selectedEndTime The end time for the query.
	 * @return An ArrayList of Strings with the entry for the matching temperature records, followed by
	 * the percentage of fever readings when both counts are non-zero.
	 */
	public ArrayList<String> getFeverPercentageByTime(String selectedStartTime, String selectedEndTime)
	{
		ArrayList<String> fever = new ArrayList<>();
		SQLiteDatabase feverDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery("SELECT * FROM ", "body_temperature", " WHERE ", "result",
				"='FEVER (HYPERTHERMIA)' AND ");
		DbHelpers.appendClause(queryBuilder, "time", " BETWEEN '", selectedStartTime, "' AND '");

		Cursor countNumber = DbHelpers.finishAndQuery(queryBuilder, selectedEndTime, "';", feverDB, null);

		StringBuilder queryBuilder2 = DbHelpers.buildQuery("SELECT * FROM ", "body_temperature", " WHERE ", "time", " BETWEEN '");
		String query2 = DbHelpers.finishQuery(queryBuilder2, selectedStartTime, "' AND '", selectedEndTime, "';");

		Cursor countAll = feverDB.rawQuery(query2, null);

		float totalNum = countAll.getCount();
		float totalCorrect = countNumber.getCount();

		StringBuilder empty = new StringBuilder();
		DbHelpers.addRecords(countNumber, empty, "", fever);

		if (totalNum > 0 && totalCorrect > 0)
		{
			float value = totalCorrect * 100 / totalNum;
			DecimalFormat format = new DecimalFormat("0.00");
			String valueString = DbHelpers.formatPercentage(format, value, new StringBuilder(), "");
			fever.add(valueString);
		}

		DbHelpers.closeAll(countNumber, countAll, feverDB);
		return fever;
	}

	/**
	 * Calculates the percentage of blood pressure readings that were labeled as
	 * "HIGH BLOOD PRESSURE : STAGE 1 HYPERTENSION" within a specified time range.
	 *
	 * @param selectedStartTime The start time for the query.
	 * @param selectedEndTime The end time for the query.
	 * @return An ArrayList of Strings with the entry for the matching blood pressure records, followed by
	 * the percentage of stage 1 hypertension readings when both counts are non-zero.
	 */
	public ArrayList<String> getStage1HypertensionPercentageByTime(String selectedStartTime, String selectedEndTime)
	{
		ArrayList<String> hyper = new ArrayList<>();
		SQLiteDatabase hyperDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery("SELECT * FROM ", "blood_pressure", " WHERE ", "result",
				"='HIGH BLOOD PRESSURE : STAGE 1 HYPERTENSION' AND ");
		DbHelpers.appendClause(queryBuilder, "time", " BETWEEN '", selectedStartTime, "' AND '");

		Cursor countNumber = DbHelpers.finishAndQuery(queryBuilder, selectedEndTime, "';", hyperDB, null);

		StringBuilder queryBuilder2 = DbHelpers.buildQuery("SELECT * FROM ", "blood_pressure", " WHERE ", "time", " BETWEEN '");
		String query2 = DbHelpers.finishQuery(queryBuilder2, selectedStartTime, "' AND '", selectedEndTime, "';");

		Cursor countAll = hyperDB.rawQuery(query2, null);

		float totalNum = countAll.getCount();
		float totalCorrect = countNumber.getCount();

		StringBuilder empty = new StringBuilder();
		DbHelpers.addRecords(countNumber, empty, "", hyper);

		if (totalNum > 0 && totalCorrect > 0)
		{
			float value = totalCorrect * 100 / totalNum;
			DecimalFormat format = new DecimalFormat("0.00");
			String valueString = DbHelpers.formatPercentage(format, value, new StringBuilder(), "");
			hyper.add(valueString);
		}

		DbHelpers.closeAll(countNumber, countAll, hyperDB);

		return hyper;
	}

	/**
	 * Retrieves a list of all medicines from the database.
	 * Each medicine is represented as a {@link MedicineEntry2} object
	 * containing its row ID, name, and associated medicine ID.
	 *
	 * @return A non-null {@link ArrayList} of {@link MedicineEntry2} objects,
	 * representing all medicines found in the database.
	 * Returns an empty list if no medicines are found.
	 */
	public ArrayList<MedicineEntry2> getMedicines()
	{
		ArrayList<MedicineEntry2> medicines = new ArrayList<>();
		SQLiteDatabase medicineDB = this.getReadableDatabase();

		Cursor cursor = medicineDB.query("tbl_medicine", null, null, null, null, null, null);
		while (cursor.moveToNext())
		{
			String id = cursor.getString(cursor.getColumnIndex("id"));
			String medicinename = cursor.getString(cursor.getColumnIndex("medicinename"));
			String medicineid = cursor.getString(cursor.getColumnIndex("medicineid"));

			medicines.add(new MedicineEntry2(id, medicinename, medicineid));
		}

		StringBuilder recordMessage = new StringBuilder();
		DbHelpers.closeCursorAndDb(cursor, recordMessage, "", "Records", medicineDB);

		return medicines;
	}

	/**
	 * Calculates and returns the heart rate summary for children who reported 'Sad' status
	 * on a specific date.
	 *
	 * @param selectedDate The date for which to retrieve the heart rate summary.
	 * @return An ArrayList of Strings holding the summary values.
	 * Returns an empty list if no records are found or minimum heart rate is null.
	 */
	public ArrayList<String> getChildSadHeartRateSummaryByDate(String selectedDate)
	{
		ArrayList<String> hr= new ArrayList<>();
		SQLiteDatabase hrDB= this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery(
				"SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM("
		);
		DbHelpers.appendClause(queryBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
		DbHelpers.appendClause(queryBuilder, "currentstatus", "='Sad' AND ", "gender", "='Child' AND ");
		String finalQuery = DbHelpers.finishQuery(queryBuilder,
				"date", "='", selectedDate, "';");

		Cursor cursor= hrDB.rawQuery(finalQuery, null);

		if(cursor.moveToFirst())
		{
			String hrMinString= cursor.getString(cursor.getColumnIndex("minhr"));
			String hrMaxString= cursor.getString(cursor.getColumnIndex("maxhr"));
			String hrSumString = cursor.getString(cursor.getColumnIndex("sumhr"));

			if(hrMinString!= null)
			{
				Cursor summary= hrDB.query("heart_rate", null, "gender=?", new String[]{"Child"}, null, null, null);
				DbHelpers.addHeartRateStats(hrSumString, summary.getCount(), hr, hrMinString, hrMaxString, summary);
			}
		}

		cursor.close();
		hrDB.close();

		return hr;
	}

	/**
	 * Calculates and returns the heart rate summary for female individuals who reported
	 * 'In Love' status on a specific date within a specified time range.
	 *
	 * @param selectedDate The date for the query.
	 * @param selectedStartTime The start time for the query.
	 * @param selectedEndTime The end time for the query.
	 * @return An ArrayList of Strings holding the summary values.
	 * Returns an empty list if no records are found or minimum heart rate is null.
	 */
	public ArrayList<String> getFemaleInLoveHeartRateSummary(String selectedDate, String selectedStartTime,
															 String selectedEndTime)
	{
		ArrayList<String> hr= new ArrayList<>();
		SQLiteDatabase hrDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery(
				"SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM("
		);
		DbHelpers.appendClause(queryBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
		DbHelpers.appendClause(queryBuilder, "currentstatus", "='In Love' AND ", "gender", "='Female' AND ");
		DbHelpers.appendClause(queryBuilder, "date", "='", selectedDate, "' AND ");
		DbHelpers.appendClause(queryBuilder, "time", " BETWEEN '", selectedStartTime, "' AND '");

		Cursor hrCursor= DbHelpers.finishAndQuery(queryBuilder, selectedEndTime, "';", hrDB, null);

		if(hrCursor.moveToFirst())
		{
			String hrMinString= hrCursor.getString(hrCursor.getColumnIndex("minhr"));
			String hrMaxString= hrCursor.getString(hrCursor.getColumnIndex("maxhr"));
			String hrSumString = hrCursor.getString(hrCursor.getColumnIndex("sumhr"));

			if(hrMinString!= null)
			{
				Cursor summary= hrDB.query("heart_rate", null, "gender=?", new String[]{"Female"}, null, null, null);
				DbHelpers.addHeartRateStats(hrSumString, summary.getCount(), hr, hrMinString, hrMaxString, summary);
			}
		}

		hrCursor.close();
		hrDB.close();

		return hr;
	}

	/**
	 * Calculates and returns the heart rate summary for male individuals who reported
	 * 'In Love' status, over all records (no date/time constraints applied).
	 *
	 * @return An ArrayList of Strings holding the summary values.
	 * Returns an empty list if no records are found or minimum heart rate is null.
	 */
	public ArrayList<String> getMaleInLoveHeartRateSummary()
	{
		ArrayList<String> hr= new ArrayList<>();
		SQLiteDatabase hrDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery(
				"SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM("
		);
		DbHelpers.appendClause(queryBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
		String finalQuery = DbHelpers.finishQuery(queryBuilder,
				"currentstatus", "='In Love' AND ", "gender", "='Male';");

		Cursor hrCursor = hrDB.rawQuery(finalQuery, null);

		if(hrCursor.moveToFirst())
		{
			String hrMinString= hrCursor.getString(hrCursor.getColumnIndex("minhr"));
			String hrMaxString= hrCursor.getString(hrCursor.getColumnIndex("maxhr"));
			String hrSumString = hrCursor.getString(hrCursor.getColumnIndex("sumhr"));

			if(hrMinString!= null)
			{
				Cursor summary= hrDB.query("heart_rate", null, "gender=?", new String[]{"Male"}, null, null, null);
				DbHelpers.addHeartRateStats(hrSumString, summary.getCount(), hr, hrMinString, hrMaxString, summary);
			}
		}

		hrCursor.close();
		hrDB.close();

		return hr;
	}

	/**
	 * Calculates and returns the pulse rate summary for a specific time range.
	 * Uses blood pressure table data to find minimum, maximum and sum of the pulse rate within the given time period.
	 *
	 * @param selectedStartTime The start time for the query.
	 * @param selectedEndTime The end time for the query.
	 * @return An ArrayList of Strings holding the summary values.
	 * Returns an empty list if no records are found or minimum pulse rate is null.
	 */
	public ArrayList<String> getPulseRateSummaryByTime(String selectedStartTime, String selectedEndTime)
	{
		ArrayList<String> pulseRateSummary = new ArrayList<>();
		SQLiteDatabase prDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery(
				"SELECT MIN(", "pulserate", ") as minpr, MAX(", "pulserate", ") as maxpr, SUM("
		);
		DbHelpers.appendClause(queryBuilder, "pulserate", ") as sumpr FROM ", "blood_pressure", " WHERE ");
		DbHelpers.appendClause(queryBuilder, "time", " BETWEEN '", selectedStartTime, "' AND '");

		Cursor prCursor = DbHelpers.finishAndQuery(queryBuilder, selectedEndTime, "';", prDB, null);

		if (prCursor.moveToFirst())
		{
			String prMinString = prCursor.getString(prCursor.getColumnIndex("minpr"));
			String prMaxString = prCursor.getString(prCursor.getColumnIndex("maxpr"));
			String prSumString = prCursor.getString(prCursor.getColumnIndex("sumpr"));

			if (prMinString != null)
			{
				Cursor summary = prDB.query("blood_pressure", null, null, null, null, null, null);
				DbHelpers.addHeartRateStats(prSumString, summary.getCount(), pulseRateSummary, prMinString, prMaxString, summary);
			}
		}

		StringBuilder recordMessage = new StringBuilder();
		String prefix = "";

		DbHelpers.closeCursorAndDb(prCursor, recordMessage, prefix, "Records", prDB);

		return pulseRateSummary;
	}

	/**
	 * Calculates the percentage of normal oxygen saturation readings
	 * within a specified date range and time range.
	 *
	 * @param selectedStartDate The start date for the query.
	 * @param selectedEndDate The end date for the query.
	 * @param selectedStartTime The start time for the query.
	 * @param selectedEndTime The end time for the query.
	 * @return An ArrayList of Strings with the entry for the matching oxygen records, followed by
	 * the percentage of normal oxygen saturation when both counts are non-zero.
	 */
	public ArrayList<String> getOxygenNormalPercentageRange(String selectedStartDate, String selectedEndDate,
															String selectedStartTime, String selectedEndTime)
	{
		ArrayList<String> os = new ArrayList<>();
		SQLiteDatabase osDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery("SELECT * FROM ", "oxygen", " WHERE ", "result", "='NORMAL' AND ");
		DbHelpers.appendClause(queryBuilder, "date", " BETWEEN '", selectedStartDate, "' AND '");
		DbHelpers.appendClause(queryBuilder, selectedEndDate, "' AND ", "time", " BETWEEN '");
		String correctQuery = DbHelpers.finishQuery(queryBuilder,
				selectedStartTime, "' AND '", selectedEndTime, "';");

		Cursor countNumber = osDB.rawQuery(correctQuery, null);

		StringBuilder queryBuilder2 = DbHelpers.buildQuery("SELECT * FROM ", "oxygen", " WHERE ", "date", " BETWEEN '");
		DbHelpers.appendClause(queryBuilder2, selectedStartDate, "' AND '", selectedEndDate, "' AND ");
		DbHelpers.appendClause(queryBuilder2, "time", " BETWEEN '", selectedStartTime, "' AND '");
		Cursor countAll = DbHelpers.finishAndQuery(queryBuilder2, selectedEndTime, "';", osDB, null);

		float totalNum = countAll.getCount();
		float totalCorrect = countNumber.getCount();

		StringBuilder empty = new StringBuilder();
		DbHelpers.addRecords(countNumber, empty, "", os);

		if (totalNum > 0 && totalCorrect > 0)
		{
			float value = totalCorrect * 100 / totalNum;
			DecimalFormat format = new DecimalFormat("0.00");
			String valueString = DbHelpers.formatPercentage(format, value, new StringBuilder(), "");
			os.add(valueString);
		}

		DbHelpers.closeAll(countNumber, countAll, osDB);

		return os;
	}

	/**
	 * Inserts a new body temperature record into the database.
	 *
	 * @param date The date of the temperature reading.
	 * @param time The time of the temperature reading.
	 * @param bodyTempCelsius The body temperature in Celsius.
	 * @param bodyTempFahrenheit The body temperature in Fahrenheit.
	 * @param color The color indicator associated with the reading.
	 * @param result The interpreted result category.
	 * @param notes Any additional notes for the record.
	 */
	public void insertBodyTemperature(String date, String time, String bodyTempCelsius,
													String bodyTempFahrenheit, String color, String result, String notes)
	{

		ContentValues values = DbHelpers.contentValuesOf("date", date, "time", time);
		values.put("btc", bodyTempCelsius);
		values.put("btf", bodyTempFahrenheit);
		values.put("color", color);
		values.put("result", result);
		values.put("notes", notes);

		SQLiteDatabase db = this.getWritableDatabase();
		db.insertOrThrow("body_temperature", null, values);
		Log.e("db.info.bodytemperature", "values added to database");
		db.close();
	}

	/**
	 * Counts the blood pressure records within a specific date and time range.
	 * This method filters records based on both their 'date' and 'time' columns.
	 *
	 * @param selectedDate The date for which to count records.
	 * @param selectedStartTime The starting time for the query.
	 * @param selectedEndTime The ending time for the query.
	 * @return The count of blood pressure records found within the given date and time range.
	 */
	public int countBloodPressureRecordsByDate(String selectedDate, String selectedStartTime,
											   String selectedEndTime)
	{
		SQLiteDatabase bpDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery("SELECT * FROM ", "blood_pressure", " WHERE ", "date", "='");
		DbHelpers.appendClause(queryBuilder, selectedDate, "' AND ", "time", " BETWEEN '");
		String finalQuery = DbHelpers.finishQuery(queryBuilder, selectedStartTime, "' AND '", selectedEndTime, "';");
		Cursor cursor = bpDB.rawQuery(finalQuery, null);

		return DbHelpers.countRecords(cursor, new StringBuilder(), "", "BP Records", bpDB);
	}

	/**
	 * Calculates the percentage of heart rate readings categorized as 'AVERAGE'
	 * specifically for children in the database.
	 *
	 * @return An ArrayList of Strings with the entry for the matching heart rate records, followed by
	 * the percentage of average heart rates for children when both counts are non-zero.
	 */
	public ArrayList<String> getChildAveragePercentage()
	{
		ArrayList<String> hr = new ArrayList<>();
		String[] selectionArgs = {"AVERAGE", "Child"};

		SQLiteDatabase hrDB = this.getReadableDatabase();
		Cursor countAverage = hrDB.query("heart_rate", null, "result =?  and gender=?",
				selectionArgs, null, null, null);

		Cursor countAll = hrDB.query("heart_rate", null, "gender=?", new String[]{"Child"}, null, null, null);

		float totalNum = countAll.getCount();
		float totalCorrect = countAverage.getCount();

		StringBuilder empty = new StringBuilder("");

		DbHelpers.addRecords(countAverage, empty, "", hr);

		if (totalNum > 0 && totalCorrect > 0)
		{
			float value = totalCorrect * 100 / totalNum;
			DecimalFormat format = new DecimalFormat("0.00");
			String valueString = DbHelpers.formatPercentage(format, value, new StringBuilder(), "");
			hr.add(valueString);
		}

		DbHelpers.closeAll(countAverage, countAll, hrDB);

		return hr;
	}

	/**
	 * Calculates the percentage of body temperature readings that were labeled as "FEVER (HYPERTHERMIA)"
	 * within a specific date and time range.
	 *
	 * @param selectedDate The date for the query.
	 * @param selectedStartTime The start time for the query.
	 * @param selectedEndTime The end time for the query.
	 * @return An ArrayList of Strings with the entry for the matching temperature records, followed by
	 * the percentage of fever readings when both counts are non-zero.
	 */
	public ArrayList<String> getFeverPercentageByDate(String selectedDate, String selectedStartTime,
													  String selectedEndTime)
	{
		ArrayList<String> fever = new ArrayList<>();
		SQLiteDatabase feverDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery("SELECT * FROM ", "body_temperature", " WHERE ", "result",
				"='FEVER (HYPERTHERMIA)' AND ");
		DbHelpers.appendClause(queryBuilder, "date", "='", selectedDate, "' AND ");
		DbHelpers.appendClause(queryBuilder, "time", " BETWEEN '", selectedStartTime, "' AND '");

		Cursor countNumber = DbHelpers.finishAndQuery(queryBuilder, selectedEndTime, "';", feverDB, null);

		StringBuilder queryBuilder2 = DbHelpers.buildQuery("SELECT * FROM ", "body_temperature", " WHERE ", "date", "='");
		DbHelpers.appendClause(queryBuilder2, selectedDate, "' AND ", "time", " BETWEEN '");
		String query2 = DbHelpers.finishQuery(queryBuilder2, selectedStartTime, "' AND '", selectedEndTime, "';");

		Cursor countAll = feverDB.rawQuery(query2, null);

		float totalNum = countAll.getCount();
		float totalCorrect = countNumber.getCount();

		StringBuilder empty = new StringBuilder();

		DbHelpers.addRecords(countNumber, empty, "", fever);

		if (totalNum > 0 && totalCorrect > 0)
		{
			float value = totalCorrect * 100 / totalNum;
			DecimalFormat format = new DecimalFormat("0.00");
			String valueString = DbHelpers.formatPercentage(format, value, new StringBuilder(), "");
			fever.add(valueString);
		}

		DbHelpers.closeAll(countNumber, countAll, feverDB);

		return fever;
	}

	/**
	 * Calculates the percentage of blood pressure readings that were labeled as
	 * "HIGH BLOOD PRESSURE : STAGE 1 HYPERTENSION" within a specific date and time range.
	 *
	 * @param selectedDate The date for the query.
	 * @param selectedStartTime The start time for the query.
	 * @param selectedEndTime The end time for the query.
	 * @return An ArrayList of Strings with the entry for the matching blood pressure records, followed by
	 * the percentage of stage 1 hypertension readings when both counts are non-zero.
	 */
	public ArrayList<String> getStage1HypertensionPercentageByDate(String selectedDate,
																   String selectedStartTime, String selectedEndTime)
	{
		ArrayList<String> hyper = new ArrayList<>();
		SQLiteDatabase hyperDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery("SELECT * FROM ", "blood_pressure", " WHERE ", "result",
				"='HIGH BLOOD PRESSURE : STAGE 1 HYPERTENSION' AND ");
		DbHelpers.appendClause(queryBuilder, "date", "='", selectedDate, "' AND ");
		DbHelpers.appendClause(queryBuilder, "time", " BETWEEN '", selectedStartTime, "' AND '");

		Cursor countNumber = DbHelpers.finishAndQuery(queryBuilder, selectedEndTime, "';", hyperDB, null);

		StringBuilder queryBuilder2 = DbHelpers.buildQuery("SELECT * FROM ", "blood_pressure", " WHERE ", "date", "='");
		DbHelpers.appendClause(queryBuilder2, selectedDate, "' AND ", "time", " BETWEEN '");
		String query2 = DbHelpers.finishQuery(queryBuilder2, selectedStartTime, "' AND '", selectedEndTime, "';");

		Cursor countAll = hyperDB.rawQuery(query2, null);

		float totalNum = countAll.getCount();
		float totalCorrect = countNumber.getCount();

		StringBuilder empty = new StringBuilder();

		DbHelpers.addRecords(countNumber, empty, "", hyper);

		if (totalNum > 0 && totalCorrect > 0)
		{
			float value = totalCorrect * 100 / totalNum;
			DecimalFormat format = new DecimalFormat("0.00");
			String valueString = DbHelpers.formatPercentage(format, value, new StringBuilder(), "");
			hyper.add(valueString);
		}

		DbHelpers.closeAll(countNumber, countAll, hyperDB);

		return hyper;
	}

	/**
	 * Calculates the percentage of oxygen readings labeled as 'MILD HYPOXEMIA'
	 * across all available oxygen records in the database.
	 *
	 * @return An ArrayList of Strings with the entry for the matching oxygen records, followed by
	 * the percentage of mild hypoxemia readings when both counts are non-zero.
	 */
	public ArrayList<String> getMildHypoxemiaPercentage()
	{
		ArrayList<String> os = new ArrayList<>();
		String[] selectionArgs = {"MILD HYPOXEMIA"};

		SQLiteDatabase osDB = this.getReadableDatabase();

		Cursor countNumber = osDB.query("oxygen", null, "result =? ", selectionArgs, null, null, null);
		Cursor countAll = osDB.query("oxygen", null, null, null, null, null, null);

		float totalNum = countAll.getCount();
		float totalCorrect = countNumber.getCount();

		StringBuilder empty = new StringBuilder();

		DbHelpers.addRecords(countNumber, empty, "", os);

		if (totalNum > 0 && totalCorrect > 0)
		{
			float value = totalCorrect * 100 / totalNum;
			DecimalFormat format = new DecimalFormat("0.00");
			String valueString = DbHelpers.formatPercentage(format, value, new StringBuilder(), "");
			os.add(valueString);
		}

		DbHelpers.closeAll(countNumber, countAll, osDB);

		return os;
	}

	/**
	 * Calculates and returns the heart rate summary for children who reported 'Sad' status
	 * within a specified time range.
	 *
	 * @param selectedStartTime The start time for the query.
	 * @param selectedEndTime The end time for the query.
	 * @return An ArrayList of Strings holding the summary values.
	 * Returns an empty list if no records are found or minimum heart rate is null.
	 */
	public ArrayList<String> getChildSadHeartRateSummaryByTime(String selectedStartTime,
															   String selectedEndTime)
	{
		ArrayList<String> hr = new ArrayList<>();
		SQLiteDatabase hrDB = this.getReadableDatabase();

		StringBuilder queryBuilder = DbHelpers.buildQuery(
				"SELECT MIN(", "heart_rate", ") as minhr, MAX(", "heart_rate", ") as maxhr, SUM("
		);
		DbHelpers.appendClause(queryBuilder, "heart_rate", ") as sumhr FROM ", "heart_rate", " WHERE ");
		DbHelpers.appendClause(queryBuilder, "currentstatus", "='Sad' AND ", "gender", "='Child' AND ");
		DbHelpers.appendClause(queryBuilder, "time", " BETWEEN '", selectedStartTime, "' AND '");

		Cursor cursor= DbHelpers.finishAndQuery(queryBuilder, selectedEndTime, "';", hrDB, null);

		if(cursor.moveToFirst())
		{
			String hrMinString= cursor.getString(cursor.getColumnIndex("minhr"));
			String hrMaxString= cursor.getString(cursor.getColumnIndex("maxhr"));
			String hrSumString = cursor.getString(cursor.getColumnIndex("sumhr"));

			if(hrMinString!= null)
			{
				Cursor summary= hrDB.query("heart_rate", null, "gender=?", new String[]{"Child"}, null, null, null);
				DbHelpers.addHeartRateStats(hrSumString, summary.getCount(), hr, hrMinString, hrMaxString, summary);
			}
		}

		cursor.close();
		hrDB.close();

		return hr;
	}

}
