package app.health;

import java.util.ArrayList;

/** The medicine entries of an export, with the widest values of the padded text columns. */
public class MedicineExportTable {
    public ArrayList<MedicineEntry> records = new ArrayList<>();
    public int maxNameLength, maxUnitLength;

    public int getTotal() {
        return records.size();
    }
}
