/*
 * Configures Glide at app startup. Decoded images default to RGB_565, and the memory cache, bitmap
 * pool and array pool are each built at one eighth of the size that Glide's MemorySizeCalculator
 * suggests for the device.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public final class BaseGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
       MemorySizeCalculator mMemorySizeCalculator = new MemorySizeCalculator.Builder(context.getApplicationContext())
                .build();
        // The calculator's sizes are read once here, so changing one divisor below resizes only
        // that pool.
        int memoryCacheSize = mMemorySizeCalculator.getMemoryCacheSize();
        int bitmapPoolSize = mMemorySizeCalculator.getBitmapPoolSize();
        int arrayPoolSize = mMemorySizeCalculator.getArrayPoolSizeInBytes();
        // RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha channel; PREFER lets
        // Glide still choose another format when needed.
        builder.setDefaultRequestOptions(new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565));
        // Integer division, so a suggested size of 80,000,000 bytes becomes 10,000,000.
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize / 8));
        builder.setBitmapPool(new LruBitmapPool(bitmapPoolSize / 8));
        builder.setArrayPool(new LruArrayPool(arrayPoolSize / 8));
    }
}
