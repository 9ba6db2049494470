/*
 * Callback interface for playback events: loading, decoder setup, dropped frames, bandwidth
 * samples, errors, media item transitions and playback state. Implementers receive each kind of
 * event through its own method.
 */
package app.health;

public interface PlayerEventListener {
    void onBandwidthSample(int count, long elapsedMs);

    void onDecoderInitialized(Object output, long timeMs);

    void onDecoderNameReported(String name);

    void onDroppedFrames(long offset, int count);

    void onError(Exception error);

    @Deprecated
    void onLoadCanceled(LoadEventInfo loadEventInfo);

    void onLoadStarted(LoadEventInfo loadEventInfo, LoadEventDetails details);

    void onMediaItemChanged(MediaStats stats);

    void onMediaItemEnded(MediaStats stats);

    void onDecoderInitializedWithTiming(String name, long startMs, long durationMs);

    void onPlaybackStateChanged(PlayerEvent playerEvent);
}
