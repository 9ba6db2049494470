/*
 * One temperature reading held as text, with both scales stored side by side; notes are kept with
 * the record but the list row does not show them.
 */
package app.health;

/** One body_temperature row; resultCode holds the color column. */
public class BodyTemperatureRecord {
    public String id, date, time, celsius, fahrenheit, resultCode, result, notes;

    public BodyTemperatureRecord(String id, String date, String time, String celsius, String fahrenheit, String resultCode, String result,
                                 String notes) {
        this.id = id; this.date = date; this.time = time; this.celsius = celsius; this.fahrenheit = fahrenheit;
        this.resultCode = resultCode; this.result = result; this.notes = notes;
    }
}
