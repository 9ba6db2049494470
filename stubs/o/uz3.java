// Stand-in for an obfuscated holder of an int value.
package o;

public class uz3 {
    public int b;
}
