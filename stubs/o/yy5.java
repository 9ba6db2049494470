// Stand-in for an obfuscated Play-services flags implementation.
package o;

public final class yy5 implements xy5 {
}
