// Stand-in for an obfuscated Play-services supplier of a fixed instance.
package o;

public final class es5<T> implements bs5<T> {
    public final T a;

    public es5(T instance) {
        this.a = instance;
    }

    @Override
    public T zza() {
        return this.a;
    }
}
