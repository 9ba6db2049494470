// Stand-in for an obfuscated ads-SDK download handler.
package o;

public interface xz1 {
    void b(String message);
}
