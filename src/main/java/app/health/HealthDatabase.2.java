package app.health;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Helper over the health tables. Each method opens the database, runs its queries and closes it
 * before returning, so no connection is held between calls.
 */
public class HealthDatabase extends SQLiteOpenHelper {
	
	/**
	 * Returns the number of body_temperature rows whose time lies in the inclusive range, or 0
	 * when none match.
	 */
	public int getBodyTemperatureRecords(String time1, String time2) {
		SQLiteDatabase db = this.getReadableDatabase(); // helper is object extends SQLiteOpenHelper
		Cursor cursor = db.rawQuery("SELECT * FROM body_temperature WHERE time BETWEEN ? AND ?;", new String[]{time1, time2});
		StringBuilder records = new StringBuilder();
		records.append("");
		int count = 0;
		while (cursor.moveToNext()) {
			String BTRecords = cursor.getString(cursor.getColumnIndex("btc"));
			String status = cursor.getString(cursor.getColumnIndex("Status"));
			Log.v("records:", BTRecords + status);
			records.append("\n" + BTRecords);
			records.append("             -             " + status);
			count = count + 1;
		}
		cursor.close();
		db.close();
		return count;
	}

	public ArrayList<String> getAverageHeartRatePercentage(String d1, String d2, String time1, String time2) {
		float res=0.0F,count=0.0F,PoorCount=0.0F;
		SQLiteDatabase db = this.getReadableDatabase();
		// The date and time ranges are applied separately, and both ends are inclusive. Two days
		// with 08:00 to 10:00 keep only the morning rows of each day, not one continuous span.
		Cursor cursor = db.rawQuery("SELECT * FROM heart_rate WHERE result='AVERAGE' AND gender='Child' AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;", new String[]{d1, d2, time1, time2});
		Cursor cursor1 = db.rawQuery("SELECT * FROM heart_rate WHERE gender='Child' AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;", new String[]{d1, d2, time1, time2});
		count = cursor1.getCount();
		PoorCount = cursor.getCount();
		StringBuilder goodPatients = new StringBuilder();
		goodPatients.append("");
		ArrayList<String > arrayList = new ArrayList<String>();
		while(cursor.moveToNext())
		{
			String date = cursor.getString(cursor.getColumnIndex("date"));
			String time = cursor.getString(cursor.getColumnIndex("time"));
			String heartRate = cursor.getString(cursor.getColumnIndex("heart_rate"));
			String result =  cursor.getString(cursor.getColumnIndex("result"));
			Log.v("records:",date+time+heartRate+result);
			goodPatients.append(String.valueOf(String.valueOf(String.valueOf("\n" + date + " - " + time + " hours - ")) + String.valueOf(heartRate) + " bpm"));
			// The list gets one entry per matching row, in cursor order, each starting with a
			// newline.
			arrayList.add(goodPatients.toString());
			goodPatients.delete(0, goodPatients.length());
		}

		// share of matching records among all records of the range, appended last
		DecimalFormat df = new DecimalFormat("0.00");
		// Matching rows are a subset of the range, so PoorCount > 0 implies count > 0. A non-empty
		// list therefore always ends with the percentage, and an empty list means no row matched.
		if(count>0 && PoorCount>0){
			// This is float division, so 3 matches out of 8 rows gives 37.5, formatted as "37.50".
			// DecimalFormat uses the default locale, so the decimal separator may be a comma.
			res = (PoorCount * 100)/count;
			goodPatients.append(String.valueOf(df.format(res)));
			arrayList.add(goodPatients.toString());
			goodPatients.delete(0, goodPatients.length());
		}
		db.close();
		cursor.close();
		cursor1.close();
		return arrayList; 
	}
	public String getBloodGlucoseDateRange(String time1, String time2) {
		SQLiteDatabase db = this.getReadableDatabase(); // helper is object extends SQLiteOpenHelper
		Cursor cursor = db.rawQuery("SELECT * FROM blood_glucose WHERE time BETWEEN ? AND ?;", new String[]{time1, time2});
		String startDate = "";
		String endDate = "";
		String dateRange = "";
		// With no ORDER BY, first and last follow the order SQLite returns the rows in, not
		// necessarily the earliest and latest dates.
		if(cursor.moveToFirst())
		{
			startDate = cursor.getString(cursor.getColumnIndex("date")); 
		}	
		// A single row leaves endDate empty, so only startDate is returned. No rows returns "".
		int rows = cursor.getCount();		
		if(rows > 1){
			if(cursor.moveToLast())
			{
				endDate = cursor.getString(cursor.getColumnIndex("date"));
			}
		}
		if(!startDate.equals("") && !endDate.equals("")){
			if(!startDate.equals(endDate)){
				if(!startDate.equals(endDate)){
					dateRange = startDate + " - " + endDate;
				}
			}
			else
				dateRange = startDate;
		}
		else if(!startDate.equals(""))
			dateRange = startDate;
		
		cursor.close();
		db.close();
		return dateRange;
	}
	
	public ArrayList<String> getStage2HypertensionPercentage(String startTime,String endTime) {
		float res=0.0F,count=0.0F,PoorCount=0.0F;
		SQLiteDatabase db = this.getReadableDatabase();
		// The result text must match the stored value exactly, including spaces and the colon.
		Cursor cursor = db.rawQuery("SELECT * FROM blood_pressure WHERE result='HIGH BLOOD PRESSURE : STAGE 2 HYPERTENSION' AND time BETWEEN ? AND ?;", new String[]{startTime, endTime});
		Cursor cursor1 = db.rawQuery("SELECT * FROM blood_pressure WHERE time BETWEEN ? AND ?;", new String[]{startTime, endTime});
		count = cursor1.getCount();
		PoorCount = cursor.getCount();
		StringBuilder goodPatients = new StringBuilder();
		goodPatients.append("");
		ArrayList<String > arrayList = new ArrayList<String>();
		while(cursor.moveToNext())
		{
			String date = cursor.getString(cursor.getColumnIndex("date"));
			String time = cursor.getString(cursor.getColumnIndex("time"));
			String bpc = cursor.getString(cursor.getColumnIndex("diastolic"));
			String result =  cursor.getString(cursor.getColumnIndex("result"));
			Log.v("records:",date+time+bpc+result);
		
			// Each entry shows the diastolic value, with no unit appended.
			goodPatients.append(String.valueOf(String.valueOf(String.valueOf("\n" + date + " - " + time + " hours - ")) + String.valueOf(bpc)));
			arrayList.add(goodPatients.toString());
			goodPatients.delete(0, goodPatients.length());
		}

		DecimalFormat df = new DecimalFormat("0.00");
		if(count>0 && PoorCount>0){
			res = (PoorCount * 100)/count;
			goodPatients.append(String.valueOf(df.format(res)));
			arrayList.add(goodPatients.toString());
			goodPatients.delete(0, goodPatients.length());
		}
		db.close();
		cursor.close();
		cursor1.close();
		return arrayList; 
	}

	public ArrayList<String> getMildHypoxemiaPercentage(String d1, String d2, String time1, String time2) {
		float res=0.0F,count=0.0F,PoorCount=0.0F;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM oxygen WHERE result='MILD HYPOXEMIA' AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;", new String[]{d1, d2, time1, time2});
		Cursor cursor1 = db.rawQuery("SELECT * FROM oxygen WHERE date BETWEEN ? AND ? AND time BETWEEN ? AND ?;", new String[]{d1, d2, time1, time2});
		count = cursor1.getCount();
		PoorCount = cursor.getCount();
		StringBuilder goodPatients = new StringBuilder();
		goodPatients.append("");
		ArrayList<String > arrayList = new ArrayList<String>();
		while(cursor.moveToNext())
		{
			String date = cursor.getString(cursor.getColumnIndex("date"));
			String time = cursor.getString(cursor.getColumnIndex("time"));
			String or = cursor.getString(cursor.getColumnIndex("oxygen"));
			String result =  cursor.getString(cursor.getColumnIndex("result"));
			Log.v("records:",date+time+or+result);
		
			goodPatients.append(String.valueOf(String.valueOf(String.valueOf("\n" + date + " - " + time + " hours - ")) + String.valueOf(or)));
			arrayList.add(goodPatients.toString());
			goodPatients.delete(0, goodPatients.length());
		}

		DecimalFormat df = new DecimalFormat("0.00");
		if(count>0 && PoorCount>0){
			res = (PoorCount * 100)/count;
			goodPatients.append(String.valueOf(df.format(res)));
			arrayList.add(goodPatients.toString());
			goodPatients.delete(0, goodPatients.length());
		}
		db.close();
		cursor.close();
		cursor1.close();
		return arrayList; 
	}
	
	
	public ArrayList<String> getChildSurprisedHeartRateStats(String date) {
		ArrayList<String> arrayList = new ArrayList<String>();
				SQLiteDatabase db = this.getReadableDatabase();
				Cursor cursor = db.rawQuery("SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate"
											+ " WHERE currentstatus='Surprised' AND gender='Child' AND date=?;", new String[]{date});
			
				if(cursor.moveToFirst())
				{
					String minhr = cursor.getString(cursor.getColumnIndex("minhr"));
					String maxhr = cursor.getString(cursor.getColumnIndex("maxhr"));
					String sumhr = cursor.getString(cursor.getColumnIndex("sumhr"));
					// An aggregate without GROUP BY always returns exactly one row, so moveToFirst
					// succeeds even when nothing matches. MIN is then NULL, and this check is what
					// leaves the list empty in that case.
					if(minhr != null)
					{
						// average over all records of this gender
						Cursor cursor1 = db.query("heart_rate", null, "gender=?" , new String[]{"Child"}, null, null, null);
						// The matched rows are a subset of these rows, so once minhr is non-null
						// this count is at least 1 and the division below is never by zero.
						int count = cursor1.getCount();
						// parseInt accepts the SUM only while every heart_rate value is stored as
						// an integer. One real value turns the sum into text like "270.5", and
						// this throws NumberFormatException.
						int sum = Integer.parseInt(sumhr);
						// The divisor counts every Child row, whatever its status or date, while
						// the sum covers only the matching rows. With 3 surprised rows summing 270
						// among 10 child rows this gives 27. Both operands are whole numbers, so
						// 250 / 3 yields 83.
						long val = sum/count;
						String hrAverage = val+"";
						// The order is fixed as minimum, average, maximum, and callers read the
						// values by position.
						arrayList.add(minhr);
						arrayList.add(hrAverage);
						arrayList.add(maxhr);
						cursor1.close();
					}
				}
				cursor.close();
				db.close();
		return arrayList;
	}	
	
	public ArrayList<String> getFemaleRestingHeartRateStats(String date,String time1,String time2) {
		ArrayList<String> arrayList = new ArrayList<String>();
				SQLiteDatabase db = this.getReadableDatabase();
				Cursor cursor = db.rawQuery("SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate"
											+ " WHERE currentstatus='Resting' AND gender='Female' AND date=? AND time BETWEEN ? AND ?;", new String[]{date, time1, time2});
			
				if(cursor.moveToFirst())
				{
					String minhr = cursor.getString(cursor.getColumnIndex("minhr"));
					String maxhr = cursor.getString(cursor.getColumnIndex("maxhr"));
					String sumhr = cursor.getString(cursor.getColumnIndex("sumhr"));
					if(minhr != null)
					{
						Cursor cursor1 = db.query("heart_rate", null, "gender=?" , new String[]{"Female"}, null, null, null);
						int count = cursor1.getCount();
						int sum = Integer.parseInt(sumhr);
						// The divisor is every Female row, not only the resting rows on this date
						// and time range.
						long val = sum/count;
						String hrAverage = val+"";
						arrayList.add(minhr);
						arrayList.add(hrAverage);
						arrayList.add(maxhr);
						cursor1.close();
					}
				}
				cursor.close();
				db.close();
		return arrayList;
	}
	/**
	 * There is no date or time filter, so this covers every resting Male row.
	 */
	public ArrayList<String> getMaleRestingHeartRateStats() {
		ArrayList<String> arrayList = new ArrayList<String>();
				SQLiteDatabase db = this.getReadableDatabase();
				Cursor cursor = db.rawQuery("SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate"
											+ " WHERE currentstatus='Resting' AND gender='Male';", null);			
				if(cursor.moveToFirst())
				{
					String minhr = cursor.getString(cursor.getColumnIndex("minhr"));
					String maxhr = cursor.getString(cursor.getColumnIndex("maxhr"));
					String sumhr = cursor.getString(cursor.getColumnIndex("sumhr"));
					if(minhr != null)
					{
						Cursor cursor1 = db.query("heart_rate", null, "gender=?" , new String[]{"Male"}, null, null, null);
						int count = cursor1.getCount();
						int sum = Integer.parseInt(sumhr);
						// The divisor is every Male row, not only the resting ones.
						long val = sum/count;
						String hrAverage = val+"";
						arrayList.add(minhr);
						arrayList.add(hrAverage);
						arrayList.add(maxhr);
						cursor1.close();
					}
				}
				cursor.close();
				db.close();
		return arrayList;
	}
	public ArrayList<String> getSystolicStats(String time1, String time2)  {
		ArrayList<String> arrayList = new ArrayList<String>();
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT MIN(systolic) as minsys, MAX(systolic) as maxsys, SUM(systolic) as sumsys FROM blood_pressure"
				+ " WHERE time BETWEEN ? AND ?;", new String[]{time1, time2});
		
		if(cursor.moveToFirst())
		{
			String minsys = cursor.getString(cursor.getColumnIndex("minsys"));
			String maxsys = cursor.getString(cursor.getColumnIndex("maxsys"));
			
			String sumsys = cursor.getString(cursor.getColumnIndex("sumsys"));
			if(minsys != null)
			{
				// The divisor counts the whole blood_pressure table, not only the rows in the time
				// range. Since that includes the matched rows, it is at least 1 here.
				Cursor cursor1 = db.query("blood_pressure", null, null , null, null, null, null);
				int count = cursor1.getCount();
				int sum = Integer.parseInt(sumsys);
				long val = sum/count;
				String bpmAverage = val+"";
				arrayList.add(minsys);
				arrayList.add(bpmAverage);
				arrayList.add(maxsys);
				cursor1.close();
			}
		}
		cursor.close();
		db.close();
		return arrayList;
	}
	
	public ArrayList<String> getFemalePoorHeartRatePercentage(String time1, String time2) {
		float res=0.0F,count=0.0F,PoorCount=0.0F;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM heart_rate WHERE result='POOR' AND gender='Female' AND time BETWEEN ? AND ?;", new String[]{time1, time2});
		Cursor cursor1 = db.rawQuery("SELECT * FROM heart_rate WHERE gender='Female' AND time BETWEEN ? AND ?;", new String[]{time1, time2});
		count = cursor1.getCount();
		PoorCount = cursor.getCount();
		StringBuilder goodPatients = new StringBuilder();
		goodPatients.append("");
		ArrayList<String > arrayList = new ArrayList<String>();
		while(cursor.moveToNext())
		{
			String date = cursor.getString(cursor.getColumnIndex("date"));
			String time = cursor.getString(cursor.getColumnIndex("time"));
			String heartRate = cursor.getString(cursor.getColumnIndex("heart_rate"));
			String result =  cursor.getString(cursor.getColumnIndex("result"));
			Log.v("records:",date+time+heartRate+result);
			goodPatients.append(String.valueOf(String.valueOf(String.valueOf("\n" + date + " - " + time + " hours - ")) + String.valueOf(heartRate) + " bpm"));
			arrayList.add(goodPatients.toString());
			goodPatients.delete(0, goodPatients.length());
		}

		DecimalFormat df = new DecimalFormat("0.00");
		if(count>0 && PoorCount>0){
			res = (PoorCount * 100)/count;
			goodPatients.append(String.valueOf(df.format(res)));
			arrayList.add(goodPatients.toString());
			goodPatients.delete(0, goodPatients.length());
		}
		db.close();
		cursor.close();
		cursor1.close();
		return arrayList; 
	}
	
	public void updateBloodGlucoseRecord(String KEY_BLOOD_ID,String KEY_DATE,String KEY_TIME,String GLUCOSE_READING,String CURRENT_STATUS,String KETONE_LEVEL,String HEMOGLOBIN_LEVEL,String ADAG,String DCCT,String COLOR,String RESULT,String NOTES) { 
		SQLiteDatabase db = this.getWritableDatabase();
	    ContentValues values = new ContentValues();
	    values.put("date", KEY_DATE);
	    values.put("time", KEY_TIME);
	    values.put("glucosereading" , GLUCOSE_READING);
	    values.put("currentstatus", CURRENT_STATUS);
	    values.put("ketonelevel", KETONE_LEVEL);
	    values.put("hemoglobinlevel", HEMOGLOBIN_LEVEL);
	    values.put("adag", ADAG);
	    values.put("dcct", DCCT);
	    values.put("color", COLOR);
	    values.put("result", RESULT);
	    values.put("notes", NOTES);

	    // Every listed column is overwritten, so callers pass the full record. An id with no row
	    // updates nothing and raises no error.
	    db.update("blood_glucose", values, "id =? " , new String[]{KEY_BLOOD_ID});
	    Log.e("db.info.bloodglucose", "record updated");
	    db.close();
	}
	
	/**
	 * Same count, limited to rows on date1.
	 */
	public int getBodyTemperatureRecordsByDate(String date1, String time1, String time2) {
		SQLiteDatabase db = this.getReadableDatabase(); // helper is object extends SQLiteOpenHelper
		Cursor cursor = db.rawQuery("SELECT * FROM body_temperature WHERE date=? AND time BETWEEN ? AND ?;", new String[]{date1, time1, time2});
		StringBuilder records = new StringBuilder();
		records.append("");
		int count = 0;
		while (cursor.moveToNext()) {
			String BTRecords = cursor.getString(cursor.getColumnIndex("btc"));
			String status = cursor.getString(cursor.getColumnIndex("Status"));

			Log.v("records:", BTRecords + status);

			records.append("\n" + BTRecords);
			records.append("             -             " + status);
			
			count = count + 1;
		}

		cursor.close();
		db.close();
		return count;
	}

	/**
	 * There is no date or time filter, so the share is taken over every Female row in the table.
	 */
	public ArrayList<String> getFemaleAverageHeartRatePercentage() {
		float res=0.0F,count=0.0F,PoorCount=0.0F;
		ArrayList<String> arrayList = new ArrayList<String>();
		String[] args = new String[]{"AVERAGE","Female"};
		String[] arg= new String[] { "Female" };
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.query("heart_rate", null, "result =?  and gender=?" , args, null, null, null);
		Cursor cursor1 = db.query("heart_rate", null, "gender=?" , arg, null, null, null);
		count = cursor1.getCount();
		PoorCount = cursor.getCount();
		StringBuilder goodPatients = new StringBuilder();
		goodPatients.append("");
		while(cursor.moveToNext())
		{
			String date = cursor.getString(cursor.getColumnIndex("date"));
			String time = cursor.getString(cursor.getColumnIndex("time"));
			String heartRate = cursor.getString(cursor.getColumnIndex("heart_rate"));
			String result =  cursor.getString(cursor.getColumnIndex("result"));
			Log.v("records:",date+time+heartRate+result);
		
			goodPatients.append(String.valueOf(String.valueOf(String.valueOf("\n" + date + " - " + time + " hours - ")) + String.valueOf(heartRate) + " bpm"));
			arrayList.add(goodPatients.toString());
			goodPatients.delete(0, goodPatients.length());
		}
		DecimalFormat df = new DecimalFormat("0.00");
		if(count>0 && PoorCount>0){
			res = (PoorCount * 100)/count;
			goodPatients.append(String.valueOf(df.format(res)));
			arrayList.add(goodPatients.toString());
			goodPatients.delete(0, goodPatients.length());
		}
		db.close();
		cursor.close();
		cursor1.close();
		return arrayList; 
	}

	public String getBloodGlucoseDateRangeForDate(String date1, String time1, String time2) {
		SQLiteDatabase db = this.getReadableDatabase(); // helper is object extends SQLiteOpenHelper
		// Every row here has date equal to date1, so the result is either date1 or "".
		Cursor cursor = db.rawQuery("SELECT * FROM blood_glucose WHERE date=? AND time BETWEEN ? AND ?;", new String[]{date1, time1, time2});
		String startDate = "";
		String endDate = "";
		String dateRange = "";
		
		if(cursor.moveToFirst())
		{
			startDate = cursor.getString(cursor.getColumnIndex("date"));
		}	
		int rows = cursor.getCount();		
		if(rows > 1){
			if(cursor.moveToLast())
			{
				endDate = cursor.getString(cursor.getColumnIndex("date"));
			}
		}
		if(!startDate.equals("") && !endDate.equals("")){
			if(!startDate.equals(endDate)){
				if(!startDate.equals(endDate)){
					dateRange = startDate + " - " + endDate;
				}
			}
			else
				dateRange = startDate;
		}
		else if(!startDate.equals(""))
			dateRange = startDate;
		
		cursor.close();
		db.close();
		return dateRange;
	}

	public ArrayList<String> getStage2HypertensionPercentageByDate(String Date1,String time1,String time2) {
		float res=0.0F,count=0.0F,PoorCount=0.0F;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM blood_pressure WHERE result='HIGH BLOOD PRESSURE : STAGE 2 HYPERTENSION' AND date=? AND time BETWEEN ? AND ?;", new String[]{Date1, time1, time2});
		Cursor cursor1 = db.rawQuery("SELECT * FROM blood_pressure WHERE date=? AND time BETWEEN ? AND ?;", new String[]{Date1, time1, time2});
		count = cursor1.getCount();
		PoorCount = cursor.getCount();
		StringBuilder goodPatients = new StringBuilder();
		goodPatients.append("");
		ArrayList<String > arrayList = new ArrayList<String>();
		
		while(cursor.moveToNext())
		{
			String date = cursor.getString(cursor.getColumnIndex("date"));
			String time = cursor.getString(cursor.getColumnIndex("time"));
			String bpc = cursor.getString(cursor.getColumnIndex("diastolic"));
			String result =  cursor.getString(cursor.getColumnIndex("result"));
			Log.v("records:",date+time+bpc+result);
		
			goodPatients.append(String.valueOf(String.valueOf(String.valueOf("\n" + date + " - " + time + " hours - ")) + String.valueOf(bpc)));
			arrayList.add(goodPatients.toString());
			goodPatients.delete(0, goodPatients.length());
		}

		DecimalFormat df = new DecimalFormat("0.00");
		if(count>0 && PoorCount>0){
			res = (PoorCount * 100)/count;
			goodPatients.append(String.valueOf(df.format(res)));
			arrayList.add(goodPatients.toString());
			goodPatients.delete(0, goodPatients.length());
		}
		db.close();
		cursor.close();
		cursor1.close();
		return arrayList; 
	}

	public ArrayList<String> getBodyTemperatureSummary() {
		ArrayList<String> arrayList = new ArrayList<String>();
				SQLiteDatabase db = this.getReadableDatabase();
				Cursor cursor = db.rawQuery("SELECT MIN(btc) as minbtc, MAX(btc) as maxbtc, SUM(btc) as sumbtc FROM body_temperature", null);
				if(cursor.moveToFirst())
				{
					String minbtc = cursor.getString(cursor.getColumnIndex("minbtc"));
					String maxbtc = cursor.getString(cursor.getColumnIndex("maxbtc"));
					String sumbtc = cursor.getString(cursor.getColumnIndex("sumbtc"));
					if(minbtc != null)
					{
						// Temperatures may be fractional, so they are parsed as floats, unlike the
						// heart-rate sums.
						float min = Float.parseFloat(minbtc);
						float max = Float.parseFloat(maxbtc);
						float sum = Float.parseFloat(sumbtc);

						Cursor cursor1 = db.query("body_temperature", null, null , null, null, null, null);
						int count = cursor1.getCount();
						// The cast applies to sum before the division, so the fraction is dropped
						// first. A sum of 183.6 over 5 rows gives 183 / 5 = 36.
						int val = (int)sum/count;
						String hrAverage = val+"";
						// Minimum and maximum are truncated, not rounded, so 36.9 becomes "36".
						arrayList.add((int)min+"");
						arrayList.add(hrAverage);
						arrayList.add((int)max+"");
						cursor1.close();
					}
					
				}
				cursor.close();
				db.close();
		return arrayList;
	}

	public ArrayList<String> getChildSurprisedHeartRateStatsByTime(String time1, String time2) {
		ArrayList<String> arrayList = new ArrayList<String>();
				SQLiteDatabase db = this.getReadableDatabase();
				Cursor cursor = db.rawQuery("SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate"
											+ " WHERE currentstatus='Surprised' AND gender='Child' AND time BETWEEN ? AND ?;", new String[]{time1, time2});
			
				if(cursor.moveToFirst())
				{
					String minhr = cursor.getString(cursor.getColumnIndex("minhr"));
					String maxhr = cursor.getString(cursor.getColumnIndex("maxhr"));
					String sumhr = cursor.getString(cursor.getColumnIndex("sumhr"));
					if(minhr != null)
					{
						Cursor cursor1 = db.query("heart_rate", null, "gender=?" , new String[]{"Child"}, null, null, null);
						int count = cursor1.getCount();
						int sum = Integer.parseInt(sumhr);
						// The divisor is every Child row, not only the surprised rows in this time
						// range.
						long val = sum/count;
						String hrAverage = val+"";
						arrayList.add(minhr);
						arrayList.add(hrAverage);
						arrayList.add(maxhr);
						cursor1.close();
					}
				}
				cursor.close();
				db.close();
		return arrayList;
	}

	public ArrayList<String> getFemaleRestingHeartRateStatsByRange(String startDate,String endDate,String startTime,String endTime) {
		ArrayList<String> arrayList = new ArrayList<String>();
				SQLiteDatabase db = this.getReadableDatabase();
				Cursor cursor = db.rawQuery("SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate"
											+ " WHERE currentstatus='Resting' AND gender='Female' AND date BETWEEN ? AND ? AND time BETWEEN ? AND ?;", new String[]{startDate, endDate, startTime, endTime});
			
				if(cursor.moveToFirst())
				{
					String minhr = cursor.getString(cursor.getColumnIndex("minhr"));
					String maxhr = cursor.getString(cursor.getColumnIndex("maxhr"));
					String sumhr = cursor.getString(cursor.getColumnIndex("sumhr"));
					if(minhr != null)
					{
						Cursor cursor1 = db.query("heart_rate", null, "gender=?" , new String[]{"Female"}, null, null, null);
						int count = cursor1.getCount();
						int sum = Integer.parseInt(sumhr);
						// The divisor is every Female row, regardless of status, date or time.
						long val = sum/count;
						String hrAverage = val+"";
						arrayList.add(minhr);
						arrayList.add(hrAverage);
						arrayList.add(maxhr);
						cursor1.close();
					}
				}
				cursor.close();
				db.close();
		return arrayList;
	}

	public ArrayList<String> getMaleRestingHeartRateStatsOnDate(String date) {
		ArrayList<String> arrayList = new ArrayList<String>();
				SQLiteDatabase db = this.getReadableDatabase();
				Cursor cursor = db.rawQuery("SELECT MIN(heart_rate) as minhr, MAX(heart_rate) as maxhr, SUM(heart_rate) as sumhr FROM heart_rate"
											+ " WHERE currentstatus='Resting' AND gender='Male' AND date=?;", new String[]{date});
			
				if(cursor.moveToFirst())
				{
					String minhr = cursor.getString(cursor.getColumnIndex("minhr"));
					String maxhr = cursor.getString(cursor.getColumnIndex("maxhr"));
					String sumhr = cursor.getString(cursor.getColumnIndex("sumhr"));
					if(minhr != null)
					{
						Cursor cursor1 = db.query("heart_rate", null, "gender=?" , new String[]{"Male"}, null, null, null);
						int count = cursor1.getCount();
						int sum = Integer.parseInt(sumhr);
						// The divisor is every Male row, regardless of status or date.
						long val = sum/count;
						String hrAverage = val+"";
						arrayList.add(minhr);
						arrayList.add(hrAverage);
						arrayList.add(maxhr);
						cursor1.close();
					}
				}
				cursor.close();
				db.close();
		return arrayList;
	}
}
