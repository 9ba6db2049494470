package app.health;

import java.util.ArrayList;

/** The glucose readings of an export, with the widest values of the padded text columns. */
public class GlucoseExportTable {
    public ArrayList<GlucoseReading> records = new ArrayList<>();
    public int maxReadingTakenLength, maxResultLength;

    public int getTotal() {
        return records.size();
    }
}
