/*
 * Returns the source's b field as an Integer on each zzb call.
 */
package o;

public final class wz3 implements y15<Integer> {
    public final uz3 a;

    public wz3(uz3 source) {
        this.a = source;
    }

    @Override
    public final Integer zzb() {
        return this.a.b;
    }
}
