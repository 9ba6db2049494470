package app.health;

/** Weight in kilograms (up to 650), height in metres (0.3 to 3). */
public class MetricValidator extends InputValidator {
    public MetricValidator() {
        super(650f, 0.3f, 3f, 1f);
    }
}
