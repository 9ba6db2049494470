/*
 * Collects rows one add call at a time, keeping them in call order and raising three maximum
 * lengths as it goes, so a writer can size padded columns once every row is in.
 */
package app.health;

import java.util.ArrayList;

/** The oxygen readings of an export, with the widest values of the padded text columns. */
public class OxygenExportTable {
    public ArrayList<OxygenRecord> records = new ArrayList<>();
    /**
     * All start at 0, so with no rows each width is 0, and they only grow: results "Normal" then
     * "Low" leave maxResultLength at 6.
     */
    public int maxResultLength, maxSaturationLength, maxPartialPressureLength;

    /**
     * A null result, saturation or partialPressure throws NullPointerException before anything is
     * stored.
     */
    public void add(String id, String date, String time, String saturation, String partialPressure, String resultCode, String result,
                    String notes) {
        maxResultLength = Math.max(maxResultLength, result.length());
        maxSaturationLength = Math.max(maxSaturationLength, saturation.length());
        maxPartialPressureLength = Math.max(maxPartialPressureLength, partialPressure.length());
        records.add(new OxygenRecord(id, date, time, saturation, partialPressure, resultCode, result, notes));
    }

    public int getTotal() {
        return records.size();
    }
}
