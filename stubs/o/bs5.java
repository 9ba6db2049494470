// Stand-in for an obfuscated Play-services supplier type.
package o;

public interface bs5<T> {
    T zza();
}
