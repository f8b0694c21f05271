package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's video options of native ads (play-services-ads 19, not served here).
 */
public final class VideoOptions {
    private VideoOptions(Builder builder) {
    }

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
