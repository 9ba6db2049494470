package app.health;

import java.util.ArrayList;

/** The heart rate readings of an export, with the widest values of the padded text columns. */
public class HeartRateExportTable {
    public ArrayList<HeartRateRecord> records = new ArrayList<>();
    public int maxReadingTakenLength, maxResultLength;

    public int getTotal() {
        return records.size();
    }
}
