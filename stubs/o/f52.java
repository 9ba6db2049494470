// Stand-in for an obfuscated Play-services/ads-SDK static helper class.
package o;

public final class f52 {
    // Memoizes the supplier: its value is read once, on the first call.
    public static <T> bs5<T> N0(final bs5<T> supplier) {
        return new bs5<T>() {
            public boolean done;
            public T value;

            @Override
            public synchronized T zza() {
                if (!done) {
                    value = supplier.zza();
                    done = true;
                }
                return value;
            }
        };
    }

    public static int H1(Double number) {
        return number.intValue();
    }
}
