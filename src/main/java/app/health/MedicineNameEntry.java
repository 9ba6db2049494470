package app.health;

/** One tbl_medicine row (the medicine-name list). */
public class MedicineNameEntry {
    public String id, name, medicineId;

    public MedicineNameEntry(String id, String name, String medicineId) {
        this.id = id; this.name = name; this.medicineId = medicineId;
    }
}
