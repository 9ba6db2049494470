// Stand-in for an obfuscated media-player static state.
package o;

public final class ry0 {
    public static int a;
}
