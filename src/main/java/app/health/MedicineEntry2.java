package app.health;

/** One tbl_medicine row (the medicine-name list). */
public class MedicineEntry2 {
    public String id, name, medicineId;

    public MedicineEntry2(String id, String name, String medicineId) {
        this.id = id; this.name = name; this.medicineId = medicineId;
    }
}
