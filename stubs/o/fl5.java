// Stand-in for an obfuscated measurement tag-runtime number value.
package o;

public final class fl5 implements ml5 {
    public final Double a;

    public fl5(Double number) {
        this.a = number;
    }

    @Override
    public Double zzh() {
        return a;
    }
}
