// Stand-in for an obfuscated media-player event listener.
package o;

public interface a01 {
    void n(String name);
}
