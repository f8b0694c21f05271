package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/**
 * Stand-in for the AdMob SDK's native ad options (play-services-ads 19, not served here).
 */
public final class NativeAdOptions {
    private NativeAdOptions(Builder builder) {
    }

    public static final class Builder {
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
