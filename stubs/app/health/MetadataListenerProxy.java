// Stand-in for an ads-SDK internal ad-metadata listener proxy.
package app.health;

public interface MetadataListenerProxy {
    void onAdMetadata(AdMetadataInfo metadata);
}
