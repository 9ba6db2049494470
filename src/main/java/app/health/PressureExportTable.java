/*
 * Builds the export's pressure rows through add, which stores each record in call order and widens
 * the result, cuff location and body position maxima; getTotal gives the row count.
 */
package app.health;

import java.util.ArrayList;

/** The blood pressure readings of an export, with the widest values of the padded text columns. */
public class PressureExportTable {
    public ArrayList<PressureRecord> records = new ArrayList<>();
    /**
     * Start at 0 and never shrink: cuff locations "Left arm" then "Wrist" leave
     * maxCuffLocationLength at 8.
     */
    public int maxResultLength, maxCuffLocationLength, maxBodyPositionLength;

    /**
     * A null result, cuffLocation or bodyPosition throws NullPointerException; the other eleven
     * strings are stored unchecked.
     */
    public void add(String id, String date, String time, String systolic, String diastolic, String pulseRate, String pulsePressure,
                    String meanArterialPressure, String resultCode, String result, String notes, String irregularHeartbeat,
                    String cuffLocation, String bodyPosition) {
        maxResultLength = Math.max(maxResultLength, result.length());
        maxCuffLocationLength = Math.max(maxCuffLocationLength, cuffLocation.length());
        maxBodyPositionLength = Math.max(maxBodyPositionLength, bodyPosition.length());
        records.add(new PressureRecord(id, date, time, systolic, diastolic, pulseRate, pulsePressure, meanArterialPressure, resultCode,
                result, notes, irregularHeartbeat, cuffLocation, bodyPosition));
    }

    public int getTotal() {
        return records.size();
    }
}
