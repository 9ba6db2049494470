/*
 * Gives read access to three boolean fields of the wrapped configuration: granted, opted out and
 * restricted. isAllowed and getLabel ignore the configuration and return constants.
 */
package app.health;

/**
 * Exposes the flags of an {@link AdConfiguration} object.
 */
public class AdFlagsWrapper {
    public final AdConfiguration configuration;

    public AdFlagsWrapper(AdConfiguration configuration) {
        this.configuration = configuration;
    }

    public boolean isAllowed() {
        return false;
    }

    public boolean isGranted() {
        return configuration.granted;
    }

    public boolean isOptedOut() {
        return configuration.optedOut;
    }

    public boolean isRestricted() {
        return configuration.restricted;
    }

    public String getLabel() {
        return "";
    }
}
