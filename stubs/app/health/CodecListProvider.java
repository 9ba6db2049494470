// Stand-in for a media-player library codec-list type.
package app.health;

import android.media.MediaCodecInfo;

public interface CodecListProvider {
    boolean isSecureDecoderSupported();

    boolean isSecurePlaybackSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);
}
