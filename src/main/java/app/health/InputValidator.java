package app.health;

/**
 * Checks a weight and a height against the ranges of one unit system and computes the BMI from
 * them: factor * weight / height².
 */
public abstract class InputValidator {
    private final float maxWeight, minHeight, maxHeight, factor;

    protected InputValidator(float maxWeight, float minHeight, float maxHeight, float factor) {
        this.maxWeight = maxWeight;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.factor = factor;
    }

    public boolean isValidWeight(float weight) {
        return weight > 0 && weight <= maxWeight;
    }

    public boolean isValidHeight(float height) {
        return height >= minHeight && height <= maxHeight;
    }

    public float calculateBmi(float weight, float height) {
        return factor * weight / (height * height);
    }
}
