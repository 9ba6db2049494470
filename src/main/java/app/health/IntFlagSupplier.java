/*
 * Returns the provider's intFlagValue narrowed to int, so the caller receives a boxed Integer.
 */
package app.health;

public final class IntFlagSupplier implements ValueSupplier {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object get() {
        ServiceFlag<Long> flag = ServiceFlags.longFlag;
        return (int) ServiceFlagStore.provider.get().intFlagValue();
    }
}
