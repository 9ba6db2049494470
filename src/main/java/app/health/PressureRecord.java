/*
 * Plain holder of one blood pressure reading: fourteen String fields, set once by the constructor
 * in the order of its parameters, with no checks.
 */
package app.health;

/** One blood_pressure row; resultCode holds the color column. */
public class PressureRecord {
    public String id, date, time, systolic, diastolic, pulseRate, pulsePressure, meanArterialPressure, resultCode, result, notes,
            irregularHeartbeat, cuffLocation, bodyPosition;

    /**
     * Argument order matters because all fourteen are Strings: swapping systolic and diastolic, or
     * resultCode and result, still compiles and stores values in the wrong fields.
     */
    public PressureRecord(String id, String date, String time, String systolic, String diastolic, String pulseRate, String pulsePressure,
                          String meanArterialPressure, String resultCode, String result, String notes, String irregularHeartbeat,
                          String cuffLocation, String bodyPosition) {
        this.id = id; this.date = date; this.time = time; this.systolic = systolic; this.diastolic = diastolic; this.pulseRate = pulseRate;
        this.pulsePressure = pulsePressure; this.meanArterialPressure = meanArterialPressure; this.resultCode = resultCode; this.result = result;
        this.notes = notes; this.irregularHeartbeat = irregularHeartbeat; this.cuffLocation = cuffLocation; this.bodyPosition = bodyPosition;
    }
}
