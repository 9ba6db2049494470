/*
 * Holds one heart rate reading with every column kept as a string, set once through the
 * constructor.
 */
package app.health;

/** One heart_rate row: readingTaken = currentstatus, readingTakenCode = color, resultCode = range. */
public class HeartRateRecord {
    public String id, date, time, heartRate, age, gender, readingTaken, readingTakenCode, result, resultCode, notes;

    /**
     * Every parameter is a String, so a call that swaps two arguments still compiles; callers must
     * follow this order exactly.
     */
    public HeartRateRecord(String id, String date, String time, String heartRate, String age, String gender, String readingTaken,
                           String readingTakenCode, String result, String resultCode, String notes) {
        this.id = id; this.date = date; this.time = time; this.heartRate = heartRate; this.age = age; this.gender = gender;
        this.readingTaken = readingTaken; this.readingTakenCode = readingTakenCode; this.result = result; this.resultCode = resultCode;
        this.notes = notes;
    }

    /**
     * Returns the row id as stored, as a string.
     */
    public String getId() { return id; }
}
