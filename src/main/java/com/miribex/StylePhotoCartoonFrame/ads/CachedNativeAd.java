/*
 * Pairs a loaded native ad with its load time and a consumed flag. view_admob_native_view.loadAd2
 * reuses an entry only while it is under 30 minutes old and not consumed.
 */
package com.miribex.StylePhotoCartoonFrame.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.Date;

public class CachedNativeAd {
    private UnifiedNativeAd nativeAd;
    /**
     * Null until setLoadTime is called; NativeLoadListener sets it before the entry goes into the
     * cache.
     */
    Date loadTime = null;
    boolean consumed = false;

    public void		setNativeAd(UnifiedNativeAd ad)
    {
        nativeAd = ad;
    }
    public UnifiedNativeAd	getNativeAd()
    {
        return nativeAd;
    }
    public Date		getLoadTime()
    {
        return loadTime;
    }
    public void setLoadTime(Date loadTime) {
        this.loadTime = loadTime;
    }
    public boolean isConsumed() {
        return consumed;
    }
    public void setConsumed(boolean flag) {
        this.consumed = flag;
    }
}
