package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the AdMob SDK's native ad base (play-services-ads 19, not served here): only its
 * image asset type, which the app reads from a unified native ad.
 */
public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
