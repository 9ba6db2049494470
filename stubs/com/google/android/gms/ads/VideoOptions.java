// Stand-in for the Google Mobile Ads SDK's VideoOptions (no registry serves the SDK); no video is ever played.
package com.google.android.gms.ads;

public final class VideoOptions {
    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
