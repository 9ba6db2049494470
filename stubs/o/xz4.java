// Stand-in for an obfuscated holder of a list of strings.
package o;

public class xz4 {
    public Iterable<String> l;
}
