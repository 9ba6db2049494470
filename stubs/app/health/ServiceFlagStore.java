// Stand-in for the Play-services store that the flag suppliers read.
package app.health;

public final class ServiceFlagStore {
    public static final ServiceFlagStore store = new ServiceFlagStore();
    public static final Provider provider = () -> store;

    public long flagValue() {
        return ServiceFlags.longFlag.value;
    }

    public long intFlagValue() {
        return ServiceFlags.longFlag.value;
    }

    public long serviceFlagValue() {
        return ServiceFlags.longFlag.value;
    }

    public interface Provider {
        ServiceFlagStore get();
    }
}
