/*
 * Holds one BMI calculation with every value, numbers included, as the text it was read as; units
 * travel beside weight and height.
 */
package app.health;

/** One bmicalculate row; date holds the bdate column. */
public class BmiRecord {
    public String id, weight, weightUnit, height, heightUnit, age, bmi, date;

    public BmiRecord(String id, String weight, String weightUnit, String height, String heightUnit, String age, String bmi, String date) {
        this.id = id; this.weight = weight; this.weightUnit = weightUnit; this.height = height; this.heightUnit = heightUnit;
        this.age = age; this.bmi = bmi; this.date = date;
    }
}
