// Stand-in for an obfuscated library function type (maps one value to another).
package o;

public interface jf4 {
    Object a(Object obj);
}
