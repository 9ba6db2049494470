// Stand-in for a library sentinel object type.
package app.health;

public final class Sentinel {
}
