/*
 * Describes one border as a set of optional asset paths (normal, selected, thumbnail, full,
 * border, shadow, background and overlay) plus size, margin and style numbers. Each path is set
 * through its setter and later turned into a bitmap by the matching getter, which passes it to
 * decodeAsset from BaseBorderRes with the Context given at construction. Nothing is cached, so
 * every getter call decodes the asset again, and a path that was never set yields null.
 */
package com.miribex.StylePhotoCartoonFrame.res.border;

import android.content.Context;
import android.graphics.Bitmap;

public class BorderRes extends BaseBorderRes {
    /**
     * Used only to reach the asset manager in decodeAsset, and held for the whole life of the
     * object.
     */
    private Context context;
    private int width;
    private int height;
    private int margin;
    private String normalPath;
    private String selectedPath;
    private String thumbPath;
    private String fullPath;
    private String borderPath;
    private String shadowPath;
    private String bgPath;
    private String overlayPath;
    private int style;

    public BorderRes(Context c) {
        context = c;
    }

    /**
     * Returns a new Bitmap on each call, which the caller owns. It is null when no thumbnail path
     * was set or when decoding fails, and the other bitmap getters follow the same rule for their
     * own paths.
     */
    public Bitmap getThumbBitmap() {
        if (thumbPath != null) {
            return decodeAsset(context, thumbPath);
        }
        return null;
    }


    public Bitmap getNormalBitmap() {
        if (normalPath != null) {
            return decodeAsset(context, normalPath);
        }
        return null;
    }

    public Bitmap getSelectedBitmap() {
        if (selectedPath != null) {
            return decodeAsset(context, selectedPath);
        }
        return null;
    }

    public Bitmap getFullBitmap() {
        if (fullPath != null) {
            return decodeAsset(context, fullPath);
        }
        return null;
    }

    public Bitmap getBgBitmap() {
        if (bgPath != null) {
            return decodeAsset(context, bgPath);
        }
        return null;
    }

    public Bitmap getShadowBitmap() {
        if (shadowPath != null) {
            return decodeAsset(context, shadowPath);
        }
        return null;
    }

    public Bitmap getBorderBitmap() {
        if (borderPath != null) {
            return decodeAsset(context, borderPath);
        }
        return null;
    }

    public Bitmap getOverlayBitmap() {
        if (overlayPath != null) {
            return decodeAsset(context, overlayPath);
        }
        return null;
    }

    public void setNormalPath(String normalFileName) {
        this.normalPath = normalFileName;
    }

    public void setSelectedPath(String selectedFileName) {
        this.selectedPath = selectedFileName;
    }

    public void setThumbPath(String thumbFileName) {
        this.thumbPath = thumbFileName;
    }


    public void setFullPath(String fullFileName) {
        this.fullPath = fullFileName;
    }


    public void setBgPath(String _bgFileName) {
        this.bgPath = _bgFileName;
    }

    public void setShadowPath(String shadowFileName) {
        this.shadowPath = shadowFileName;
    }

    public void setBorderPath(String borderFileName) {
        this.borderPath = borderFileName;
    }

    public void setOverlayPath(String overlayFileName) {
        this.overlayPath = overlayFileName;
    }


    private int sortOrder;

    public int getSortOrder() {
        return this.sortOrder;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int s) {
        this.style = s;
    }

    /**
     * Width, height and margin are stored as given, with no range check here.
     */
    public void setWidth(int w) {
        this.width = w;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int h) {
        this.height = h;
    }

    public int getHeight() {
        return height;
    }


    public int getMargin() {
        return margin;
    }

    public void setMargin(int m) {
        margin = m;
    }


}
