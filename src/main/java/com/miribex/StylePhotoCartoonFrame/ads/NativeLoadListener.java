/*
 * Handles a newly loaded native ad for one view. It destroys the ad the view held, binds the new
 * one, and stores it with the current time in the shared cache under the view's unit id. It then
 * marks the view as loaded and notifies the view's listener.
 */
package com.miribex.StylePhotoCartoonFrame.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.Date;

class NativeLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final view_admob_native_view owner;

    NativeLoadListener(view_admob_native_view owner)
    {
        this.owner = owner;
    }
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        if (owner.nativeAd != null)
        {
            owner.nativeAd.destroy();
        }
        owner.bindAd(nativeAd);

        Date now = new Date();
        owner.cachedAd = new CachedNativeAd();
        owner.cachedAd.setNativeAd(nativeAd);
        owner.cachedAd.setLoadTime(now);
        owner.cachedAd.setConsumed(false);
        // adCache is non-null here because loadAd2 creates it before starting the request. A later
        // loadAd2 with the same unit id within 30 minutes reuses this entry.
        view_admob_native_view.adCache.put(owner.adUnitId,
                owner.cachedAd);

        owner.loaded = true;
        if (owner.listener != null)
            owner.listener.onLoaded(owner);
    }
}
