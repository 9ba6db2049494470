// Stand-in for an obfuscated measurement event.
package o;

public class zk5 {
    public yk5 b = new yk5();
}
