// Stand-in for an obfuscated dependency-injection provider type.
package o;

public interface y15<T> {
    T zzb();
}
