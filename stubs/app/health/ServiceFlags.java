// Stand-in for the Play-services list of service flags.
package app.health;

public final class ServiceFlags {
    public static final ServiceFlag<Long> longFlag = new ServiceFlag<>("long_flag", 0L);
}
