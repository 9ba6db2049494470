// Stand-in for an obfuscated Play-services flags type.
package o;

public interface xy5 {
}
