// Stand-in for an ads-SDK internal ad-metadata listener.
package app.health;

public interface MetadataListener {
    void onAdMetadata(AdMetadataInfo metadata);
}
