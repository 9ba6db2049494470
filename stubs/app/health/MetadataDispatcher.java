// Stand-in for an ads-SDK internal event dispatcher.
package app.health;

public final class MetadataDispatcher implements AdUtils.Action<MetadataListenerProxy> {
    public final AdMetadataInfo metadata;

    public MetadataDispatcher(AdMetadataInfo metadata) {
        this.metadata = metadata;
    }

    @Override
    public void run(MetadataListenerProxy target) {
        target.onAdMetadata(metadata);
    }
}
