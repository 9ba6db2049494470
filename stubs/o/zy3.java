// Stand-in for an obfuscated library value type built from a string.
package o;

public final class zy3 {
    public final String a;

    public zy3(String value) {
        this.a = value;
    }
}
