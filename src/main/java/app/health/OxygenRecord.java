/*
 * Plain holder of one oxygen reading; every field is a String stored exactly as passed, with no
 * checks or conversion.
 */
package app.health;

/** One oxygen row: saturation = spo2, partialPressure = pao2, resultCode = color. */
public class OxygenRecord {
    public String id, date, time, saturation, partialPressure, resultCode, result, notes;

    public OxygenRecord(String id, String date, String time, String saturation, String partialPressure, String resultCode, String result,
                        String notes) {
        this.id = id; this.date = date; this.time = time; this.saturation = saturation; this.partialPressure = partialPressure;
        this.resultCode = resultCode; this.result = result; this.notes = notes;
    }
}
