// Stand-in for an ads-SDK internal event data type.
package app.health;

public interface AdMetadataInfo {
}
