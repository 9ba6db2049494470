// Stand-in for an obfuscated PDF-library indirect reference type.
package o;

public interface uy6 {
}
