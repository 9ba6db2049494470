package app.health;

/**
 * One blood_glucose row (readingTaken = currentstatus, hemoglobinLevel = HbA1c, resultCode = color).
 * The statistics queries fill only glucoseReading, ketoneLevel, hemoglobinLevel, adag and dcct.
 */
public class GlucoseReading {
    public String id, date, time, glucoseReading, readingTaken, ketoneLevel, hemoglobinLevel, adag, dcct, resultCode, result, notes;

    public GlucoseReading() { }

    public GlucoseReading(String id, String date, String time, String glucoseReading, String readingTaken, String ketoneLevel,
                          String hemoglobinLevel, String adag, String dcct, String resultCode, String result, String notes) {
        this.id = id; this.date = date; this.time = time; this.glucoseReading = glucoseReading; this.readingTaken = readingTaken;
        this.ketoneLevel = ketoneLevel; this.hemoglobinLevel = hemoglobinLevel; this.adag = adag; this.dcct = dcct;
        this.resultCode = resultCode; this.result = result; this.notes = notes;
    }

    public String getId() { return id; }
}
