package app.health;

import java.util.ArrayList;

/** The body temperatures of an export, with the widest values of the padded text columns. */
public class TemperatureExportTable {
    public ArrayList<BodyTemperatureRecord> records = new ArrayList<>();
    public int maxResultLength, maxFahrenheitLength;

    public void add(String id, String date, String time, String celsius, String fahrenheit, String resultCode, String result, String notes) {
        maxResultLength = Math.max(maxResultLength, result.length());
        maxFahrenheitLength = Math.max(maxFahrenheitLength, fahrenheit.length());
        records.add(new BodyTemperatureRecord(id, date, time, celsius, fahrenheit, resultCode, result, notes));
    }

    public int getTotal() {
        return records.size();
    }
}
