// Stand-in for an obfuscated measurement tag-runtime scope.
package o;

public class gq5 {
}
