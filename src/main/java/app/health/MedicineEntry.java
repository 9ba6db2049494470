package app.health;

/** One medicine (schedule) row: name = medicinename, unit = unitmeasure, timesADay = timesday. */
public class MedicineEntry {
    public String id, date, time, name, unit, dosage, timesADay, notes;

    public MedicineEntry(String id, String date, String time, String name, String unit, String dosage, String timesADay, String notes) {
        this.id = id; this.date = date; this.time = time; this.name = name; this.unit = unit; this.dosage = dosage;
        this.timesADay = timesADay; this.notes = notes;
    }
}
