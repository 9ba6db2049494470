package app.health;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/**
 * A {@link CodecListProvider} backed by {@link MediaCodecList}, listing either all codecs or only
 * the regular ones.
 */
@TargetApi(21)
public final class SecureCodecProvider implements CodecListProvider {

  /**
   * Filled on the first count or lookup, then reused; access is not synchronized.
   */
  public MediaCodecInfo[] codecInfos;
  public final int flags;

  /**
   * @param allCodecs true to list all codecs, false to list only regular codecs
   */
  public SecureCodecProvider(boolean allCodecs) {
    // ALL_CODECS also lists codecs that REGULAR_CODECS leaves out.
    this.flags = (allCodecs ? MediaCodecList.ALL_CODECS : MediaCodecList.REGULAR_CODECS);
  }

  @Override
  public boolean isSecureDecoderSupported() {
    // Always true; no codec is consulted here.
    return true;
  }

  @Override
  public boolean isSecurePlaybackSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
    return capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback);
  }

  @Override
  public int getCodecCount() {
    if (codecInfos == null) {
      codecInfos = new MediaCodecList(flags).getCodecInfos();
    }
    return codecInfos.length;
  }

  @Override
  public MediaCodecInfo getCodecInfo(int index) {
    if (codecInfos == null) {
      codecInfos = new MediaCodecList(flags).getCodecInfos();
    }
    // The index must be below getCodecCount(), or ArrayIndexOutOfBoundsException is thrown.
    return codecInfos[index];
  }
}
