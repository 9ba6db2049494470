/*
 * Returns serviceFlagValue() from the provider held by ServiceFlagStore, fetched anew on each get
 * call.
 */
package app.health;

public final class ServiceFlagSupplier implements ValueSupplier {
    public static final ServiceFlagSupplier INSTANCE = new ServiceFlagSupplier();

    @Override
    public final Object get() {
        ServiceFlag<Long> flag = ServiceFlags.longFlag;
        return ServiceFlagStore.provider.get().serviceFlagValue();
    }
}
