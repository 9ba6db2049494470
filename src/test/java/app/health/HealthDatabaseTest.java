/*
 * Checks HealthDatabase against real SQLite under Robolectric: a fresh schema, an insert, read and
 * update round trip for each tracker, and the count-then-percent lists of the statistics queries.
 * Values go in and come back as strings, so the assertions compare text such as "70" or "50.00".
 * Each get(0) relies on the table holding only the rows this test inserted.
 */
package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HealthDatabaseTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own
     * HealthDatabase.
     */
    private final HealthDatabase db = new HealthDatabase(RuntimeEnvironment.getApplication());

    @Test
    public void freshDatabaseHasEveryTableAndColumn() {
        SQLiteDatabase sql = db.getReadableDatabase();
        List<String> tables = new ArrayList<>();
        // sqlite_master lists the schema; containsAll lets the database hold more tables than the
        // eleven named here.
        Cursor c = sql.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
        while (c.moveToNext()) tables.add(c.getString(0));
        c.close();
        assertTrue(tables.toString(), tables.containsAll(Arrays.asList("reminder", "medicine", "tbl_medicine", "weight",
                "blood_pressure", "heart_rate", "bmicalculate", "blood_glucose", "doctor", "body_temperature", "oxygen")));
        // Selecting a missing column makes rawQuery throw, so reaching close is the check; the
        // table needs no rows.
        c = sql.rawQuery("SELECT irregular_hb, cuff_location, body_position FROM blood_pressure", null);
        c.close();
    }

    @Test
    public void trackersInsertReadAndUpdate() {
        db.insertBloodPressure("01/02/2024", "08:00", "120", "80", "70", "40", "93", "c", "NORMAL", "n", "false", "Left arm", "Seated");
        // The record that comes back is the only one, and the update below reuses its id to
        // rewrite the row in place.
        PressureRecord p = db.getAllBloodPressureRecords().get(0);
        assertEquals("70", p.pulseRate);
        assertEquals("Left arm", p.cuffLocation);
        // Changing systolic, the irregular-heartbeat flag and the body position shows that update
        // writes those columns, not just the reading.
        db.updateBloodPressure(p.id, "01/02/2024", "08:00", "150", "80", "70", "70", "103", "c", "HIGH", "n", "true", "Right arm", "Lying");
        p = db.getAllBloodPressureRecords().get(0);
        assertEquals("150", p.systolic);
        assertEquals("true", p.irregularHeartbeat);
        assertEquals("Lying", p.bodyPosition);

        db.insertBloodGlucose("01/02/2024", "08:00", "95", "Fasting", "1", "5.5", "111", "6.2", "c", "NORMAL", "n");
        GlucoseReading g = db.getAllBloodGlucoseRecords().get(0);
        assertEquals("Fasting", g.readingTaken);
        // The glucose record exposes its key through getId(), where the pressure record uses the
        // id field.
        db.updateBloodGlucoseRecord(g.getId(), "01/02/2024", "08:00", "99", "Fasting", "1", "5.7", "117", "6.5", "c", "NORMAL", "n");
        g = db.getAllBloodGlucoseRecords().get(0);
        assertEquals("99", g.glucoseReading);
        assertEquals("5.7", g.hemoglobinLevel);
        // a statistics query whose piece wrote other field names now fills the shared ones
        assertEquals("99", db.getFastingGlucoseRecords().get(0).glucoseReading);

        db.insertHeartRateRecord("01/02/2024", "08:00", "72", "30", "Male", "Resting", "c", "GOOD", "60-100", "n");
        HeartRateRecord h = db.getAllHeartRates().get(0);
        // Reading taken and notes change along with the rate, so the update must write all three.
        db.updateHeartRateRecord(h.getId(), "01/02/2024", "08:00", "80", "30", "Male", "Tired", "c", "GOOD", "60-100", "n2");
        h = db.getAllHeartRates().get(0);
        assertEquals("80", h.heartRate);
        assertEquals("Tired", h.readingTaken);
        assertEquals("n2", h.notes);

        db.insertBodyTemperature("01/02/2024", "08:00", "37", "98.6", "c", "NORMAL", "n");
        BodyTemperatureRecord t = db.getAllBodyTemperatures().get(0);
        db.updateBodyTemperature(t.id, "01/02/2024", "08:00", "39", "102.2", "c", "FEVER (HYPERTHERMIA)", "n");
        assertEquals("102.2", db.getAllBodyTemperatures().get(0).fahrenheit);

        db.insertOxygenRecord("01/02/2024", "08:00", "97", "90", "c", "NORMAL", "n");
        OxygenRecord o = db.getAllOxygenRecords().get(0);
        db.updateOxygenRecord(o.id, "01/02/2024", "08:00", "92", "70", "c", "MILD HYPOXEMIA", "n");
        o = db.getAllOxygenRecords().get(0);
        assertEquals("92", o.saturation);
        assertEquals("70", o.partialPressure);

        // The BMI update changes the date as well, and the next assertion checks that the date is
        // written.
        db.insertBmiCalculation("70", "kg", "175", "cm", "30", "22.9", "01/02/2024");
        BmiRecord b = db.getBmiRecords().get(0);
        db.updateBmiRecord(b.id, "80", "kg", "175", "cm", "30", "26.1", "02/02/2024");
        assertEquals("26.1", db.getBmiRecords().get(0).bmi);
        assertEquals("02/02/2024", db.getBmiRecords().get(0).date);

        db.insertMedicine("Aspirin", "1");
        assertTrue(db.medicineExists("Aspirin"));
        assertEquals("Aspirin", db.getMedicines().get(0).name);

        // the screens write these tables with plain inserts
        SQLiteDatabase sql = db.getWritableDatabase();
        // The values helper reads alternating names and values, e.g. weight=70, date, time, notes.
        sql.insert("weight", null, values("weight", "70", "date", "01/02/2024", "time", "08:00", "notes", "n"));
        sql.insert("medicine", null, values("medicinename", "Aspirin", "timesday", "2", "date", "01/02/2024", "time", "08:00"));
        sql.insert("reminder", null, values("title", "Pill", "remindertext", "t", "reminddays", "Monday", "onoff", "on"));
        assertEquals("70", db.getAllWeightRecords().get(0).weight);
        assertEquals("2", db.getMedicineEntries().get(0).timesADay);
        ReminderItem r = db.getReminders().get(0);
        assertEquals("Monday", r.remindDays);
        // Switching onoff to off and reading it back checks that the update targets this
        // reminder's id.
        db.updateReminderOnOff(r.id, "off");
        assertEquals("off", db.getReminders().get(0).onOff);
    }

    @Test
    public void percentMethodsReturnCountThenPercentAndMendedColumnsRead() {
        db.insertBloodPressure("01/02/2024", "08:00", "170", "110", "70", "60", "130", "c",
                "HIGH BLOOD PRESSURE : STAGE 2 HYPERTENSION", "n", "false", "Left arm", "Seated");
        db.insertBloodPressure("01/02/2024", "09:00", "120", "80", "70", "40", "93", "c", "NORMAL", "n", "false", "Left arm", "Seated");
        // Two readings, one of them stage 2: the list holds the count and then the percent, so 1
        // of 2 gives "1" and "50.00", with two decimals.
        assertEquals(Arrays.asList("1", "50.00"), db.getStage2HypertensionPercentage("00:00", "23:59"));
        // The by-date variant matches the same row, since both readings share 01/02/2024 and fall
        // within 00:00 to 23:59.
        assertEquals(Arrays.asList("1", "50.00"), db.getStage2HypertensionPercentageByDate("01/02/2024", "00:00", "23:59"));
        // With no heart-rate rows, the list holds only the count "0" and no percent.
        assertEquals(Arrays.asList("0"), db.getFemalePoorHeartRatePercentage("00:00", "23:59"));

        db.insertOxygenRecord("01/02/2024", "08:00", "92", "70", "c", "MILD HYPOXEMIA", "n");
        // The only oxygen row matches, so 1 of 1 gives "100.00".
        assertEquals(Arrays.asList("1", "100.00"), db.getMildHypoxemiaPercentage("01/02/2024", "01/02/2024", "00:00", "23:59"));
        db.insertBodyTemperature("01/02/2024", "08:00", "37", "98.6", "c", "NORMAL", "n");
        // This count method returns an int, not a list.
        assertEquals(1, db.getBodyTemperatureRecords("00:00", "23:59"));
    }

    /**
     * kv must have an even length; an odd length throws ArrayIndexOutOfBoundsException at kv[i +
     * 1].
     */
    private static ContentValues values(String... kv) {
        ContentValues v = new ContentValues();
        for (int i = 0; i < kv.length; i += 2) v.put(kv[i], kv[i + 1]);
        return v;
    }
}
