// Stand-in for an obfuscated ads-SDK overlay event.
package o;

public final class yx2 {
    public static final yx2 a = new yx2();
}
