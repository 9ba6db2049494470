/*
 * Shared function that turns a string into a new zy3 and maps null to null.
 */
package o;

public final class wy3 implements jf4 {
    public static final jf4 a = new wy3();

    @Override
    public final Object a(Object obj) {
        String str = (String) obj;
        if (str == null) {
            return null;
        }
        return new zy3(str);
    }
}
