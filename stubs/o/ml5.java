// Stand-in for an obfuscated measurement tag-runtime value.
package o;

public interface ml5 {
    // The value as a number; NaN when it is not one.
    Double zzh();
}
