/*
 * Every field, the weight and id included, is a public String that the constructor fills in
 * declaration order.
 */
package app.health;

/** One weight row. */
public class WeightRecord {
    public String id, weight, date, time, notes;

    public WeightRecord(String id, String weight, String date, String time, String notes) {
        this.id = id; this.weight = weight; this.date = date; this.time = time; this.notes = notes;
    }
}
