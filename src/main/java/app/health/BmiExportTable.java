package app.health;

import java.util.ArrayList;

/** The BMI records of an export, with the widest values of the padded text columns. */
public class BmiExportTable {
    public ArrayList<BmiRecord> records = new ArrayList<>();
    public int maxWeightLength, maxHeightLength;

    public int getTotal() {
        return records.size();
    }
}
