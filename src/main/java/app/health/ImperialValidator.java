package app.health;

/** Weight in pounds (up to 1430), height in inches (12 to 118); BMI = 703 * lb / in². */
public class ImperialValidator extends InputValidator {
    public ImperialValidator() {
        super(1430f, 12f, 118f, 703f);
    }
}
