// Stand-in for an ads-SDK internal load type.
package app.health;

public interface AdUnit {
}
