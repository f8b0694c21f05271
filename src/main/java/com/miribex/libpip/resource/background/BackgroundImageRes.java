/*
 * A background resource whose icon and full image can also come from files on disk: for the CACHE
 * type, decodeFile decodes both straight from the stored path. Resource and asset types go through
 * BitmapHelper, and any other icon type falls back to the superclass.
 */
package com.miribex.libpip.resource.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;

import org.obvivex.lib.resource.WBImageRes;
import lib.base.common.bitmap.BitmapHelper;

public class BackgroundImageRes extends WBImageRes {
    private boolean visible=true;
    private int sampleRate=0;
    private boolean recycled=false;
    @Override
    public Bitmap getIconBitmap() {
        // CACHE icons decode at sample size 1, and ASSERT icons pass 4 as the sampling argument to
        // BitmapHelper.
        if (getIconFileName() == null) return null;

        if (getIconType() == LocationType.CACHE) {
            return decodeFile(context, getIconFileName(), 1);
        } else if (getIconType() == LocationType.RES) {
            return BitmapHelper.decodeResource(getResources(), getIconID());
        } else if (getIconType() == LocationType.ASSERT) {
            return BitmapHelper.decodeAssetSampled(getResources(), getIconFileName(), 4);
        } else {
            return super.getIconBitmap();
        }
    }

    @Override
    public void getImageBitmap(Context context, WBImageRes.OnImageBitmapLoadListener loadmg) {
        // With a null type, onImageBitmapLoadFailed is the only callback, because none of the branches below
        // matches null.
        if (imageType == null) {
            if (loadmg != null) loadmg.onImageBitmapLoadFailed();
        }

        // Resource and asset images both load by file name and are reported as loaded even when
        // the result is null; only the CACHE branch reports a null bitmap as a failure, and any
        // other type gets no callback.
        if (imageType == LocationType.RES) {
            if (loadmg != null) loadmg.onImageBitmapLoaded(BitmapHelper.loadBitmap(getResources(), imageFileName));
        } else if (imageType == LocationType.ASSERT) {
            if (loadmg != null) loadmg.onImageBitmapLoaded(BitmapHelper.loadBitmap(getResources(), imageFileName));
        }  else if (imageType == LocationType.CACHE) {
            Bitmap bmp =  decodeFile(context, getImageFileName(), 1);
            if (loadmg != null) {
                if (bmp == null) loadmg.onImageBitmapLoadFailed();
                else loadmg.onImageBitmapLoaded(bmp);
            }
        }
    }
    @Override
    public Bitmap getLocalImageBitmap() {
        if (imageType == LocationType.CACHE) {
            return decodeFile(context, getImageFileName(), 1);
        } else {
            return super.getLocalImageBitmap();
        }
    }
    /**
     * Returns null when the file cannot be opened or read, or when BitmapFactory cannot decode it;
     * Android versions from Lollipop on ignore the purgeable flags.
     */
    private Bitmap decodeFile(Context context, String name, int sampleRate) {
        FileInputStream inputStream;
        Bitmap bmp = null;
        try {
            inputStream = new FileInputStream(name);

            BitmapFactory.Options stickerFactoryOptions = new BitmapFactory.Options();
            stickerFactoryOptions.inSampleSize = sampleRate;
            stickerFactoryOptions.inPurgeable = true;
            stickerFactoryOptions.inInputShareable = true;
            stickerFactoryOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            bmp = BitmapFactory.decodeStream(inputStream, null, stickerFactoryOptions);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmp;
    }
}
