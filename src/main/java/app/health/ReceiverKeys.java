/*
 * Holds one shared string constant for callers to use as a key.
 */
package app.health;

public class ReceiverKeys {
    public static final String DEFAULT_KEY = "MySimpleService";
}
