/*
 * Maps each ad unit id to its most recently loaded native ad. view_admob_native_view keeps one
 * static instance that every view shares.
 */
package com.miribex.StylePhotoCartoonFrame.ads;

public class NativeAdCache {
    /**
     * Each entry has the default size of 1, so the limit is 1048576 entries, not bytes.
     */
    private androidx.collection.LruCache<String, CachedNativeAd> cache = new androidx.collection.LruCache<String, CachedNativeAd>(1024*1024);

    public CachedNativeAd get(String key) {
        return (CachedNativeAd)this.cache.get(key);
    }

    public void put(String key, CachedNativeAd value) {
        // Removing the key first means any old entry for it is replaced by the new value.
        CachedNativeAd existingAd = (CachedNativeAd)this.cache.get(key);
        if (existingAd!=null)
            cache.remove(key);
        this.cache.put(key, value);
    }
}
