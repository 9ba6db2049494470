// Stand-in for appcompat's package-private text helper (AppCompatTextHelper).
package app.health;

public class TextHelper {
}
