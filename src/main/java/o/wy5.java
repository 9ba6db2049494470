/*
 * Provides one shared instance whose zza returns what the f52.N0 result built over es5 and yy5
 * yields, cast to xy5.
 */
package o;

public final class wy5 implements bs5 {
    public static final wy5 m = new wy5();
    public final bs5<xy5> l;

    public wy5() {
        yy5 source = new yy5();
        es5 wrapped = new es5(source);
        this.l = f52.N0(wrapped);
    }

    @Override
    public final Object zza() {
        return (xy5) this.l.zza();
    }
}
