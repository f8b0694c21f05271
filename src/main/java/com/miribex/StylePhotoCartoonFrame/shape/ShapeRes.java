/*
 * Describes one shape choice: the name and icon from WBRes, a mask image asset name, an android
 * Path outline and four crop values. ShapeCatalog fills it through the setters and ShapeAdapter
 * draws its icon. Both bitmap getters decode from the stored file names through BitmapHelper, but
 * only when the icon location type is ASSERT.
 */
package com.miribex.StylePhotoCartoonFrame.shape;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.util.Log;

import lib.base.common.bitmap.BitmapHelper;

import org.obvivex.lib.resource.WBRes;

public class ShapeRes extends WBRes {
    private String imageFileName;
    public Path path;
    /**
     * Crop values stay 0 until they are set; ShapeCatalog passes them as left, top, right and
     * bottom.
     */
    private float cropLeft = 0.0f;
    private float cropTop = 0.0f;
    private float cropRight = 0.0f;
    private float cropBottom = 0.0f;
    private String showText;


    public void setImageFileName(String s) {
        this.imageFileName = s;
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public float getCropTop() {
        return cropTop;
    }

    public float getCropLeft() {
        return cropLeft;
    }

    public float getCropRight() {
        return cropRight;
    }

    public float getCropBottom() {
        return cropBottom;
    }

    public void setCropTop(float oneValue) {
        this.cropTop = oneValue;
    }

    public void setCropLeft(float oneValue) {
        this.cropLeft = oneValue;
    }

    public void setCropRight(float oneValue) {
        this.cropRight = oneValue;
    }

    public void setCropBottom(float oneValue) {
        this.cropBottom = oneValue;
    }

    @Override
    public void setShowText(String showText) {
        this.showText = showText;
    }

    @Override
    public String getShowText() {
        return showText;
    }

    public void setPath(Path p) {
        this.path = p;
    }

    public Path getPath() {
        return path;
    }

    /**
     * Each call decodes a new bitmap, which the caller owns; ShapeAdapter recycles it when the row
     * is bound again.
     */
    public Bitmap getIconBitmap(Context context) {
        if (this.getIconType() == LocationType.ASSERT) {
            String fileName = this.getIconFileName();
            Log.e("test", "icon file=" + fileName);
            Bitmap bitmap = BitmapHelper.loadBitmap(context.getResources(), fileName);
            return bitmap;
        }
        return null;
    }

    /**
     * Gated on the same icon location type as getIconBitmap, and for any other type the result is
     * null.
     */
    public Bitmap getImageBitmap(Context context) {
        if (this.getIconType() == LocationType.ASSERT) {
            String fileName = this.getImageFileName();
            Bitmap bitmap = BitmapHelper.loadBitmap(context.getResources(), fileName);
            return bitmap;
        }
        return null;
    }
}
