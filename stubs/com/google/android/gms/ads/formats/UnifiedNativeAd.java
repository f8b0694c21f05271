package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.List;

/**
 * Stand-in for the AdMob SDK's unified native ad (play-services-ads 19, not served here): the
 * assets the app shows. The stand-in never serves one.
 */
public abstract class UnifiedNativeAd {
    public abstract String getHeadline();

    public abstract NativeAd.Image getIcon();

    public abstract String getBody();

    public abstract List<NativeAd.Image> getImages();

    public abstract VideoController getVideoController();

    public abstract String getCallToAction();

    public abstract void destroy();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
