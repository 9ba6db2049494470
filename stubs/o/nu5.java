// Stand-in for an obfuscated measurement tag-runtime event value.
package o;

public final class nu5 implements ml5 {
    public final zk5 a;

    public nu5(zk5 event) {
        this.a = event;
    }

    @Override
    public Double zzh() {
        return Double.NaN;
    }
}
