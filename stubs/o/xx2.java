// Stand-in for an obfuscated ads-SDK overlay event.
package o;

public final class xx2 {
    public static final xx2 a = new xx2();
}
