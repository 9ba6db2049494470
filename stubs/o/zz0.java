// Stand-in for an obfuscated media-player event dispatcher.
package o;

public class zz0 {
    public a01 b;
}
