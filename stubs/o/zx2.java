// Stand-in for an obfuscated ads-SDK event notifier.
package o;

public interface zx2 {
    void z0(Object event);
}
