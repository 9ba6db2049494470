/*
 * Returns flagValue() from the provider currently held by ServiceFlagStore, boxed as an Object.
 */
package app.health;

public final class FlagSupplier implements ValueSupplier {
    public static final FlagSupplier INSTANCE = new FlagSupplier();

    @Override
    public final Object get() {
        ServiceFlag<Long> flag = ServiceFlags.longFlag;
        return ServiceFlagStore.provider.get().flagValue();
    }
}
