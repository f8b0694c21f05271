package org.obvivex.lib.resource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import lib.base.common.bitmap.BitmapHelper;

import java.io.File;

/**
 * An item with an image besides its icon, found where the image type says.
 */
public class WBImageRes extends WBRes {
    /** TITLE tiles the image, SCALE stretches it. */
    public enum FitType { TITLE, SCALE }

    public interface OnImageBitmapLoadListener {
        void onImageBitmapLoaded(Bitmap bitmap);

        void onImageBitmapLoadFailed();
    }

    protected String imageFileName;
    protected LocationType imageType;
    private FitType fitType;

    public String getImageFileName() {
        return imageFileName;
    }

    public void setImageFileName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    public LocationType getImageType() {
        return imageType;
    }

    public void setImageType(LocationType imageType) {
        this.imageType = imageType;
    }

    public FitType getFitType() {
        return fitType;
    }

    public void setScaleType(FitType fitType) {
        this.fitType = fitType;
    }

    /** The image from the assets or a file; null for other types. */
    public Bitmap getLocalImageBitmap() {
        if (imageType == LocationType.ASSERT) {
            return BitmapHelper.loadBitmap(getResources(), imageFileName);
        } else if (imageType == LocationType.CACHE) {
            return BitmapFactory.decodeFile(imageFileName);
        }
        return null;
    }

    public void getImageBitmap(Context context, OnImageBitmapLoadListener listener) {
        Bitmap bitmap = getLocalImageBitmap();
        if (bitmap != null) {
            listener.onImageBitmapLoaded(bitmap);
        } else {
            listener.onImageBitmapLoadFailed();
        }
    }

    /** An online image is local once its file has been downloaded; other types always are. */
    public boolean isImageResInLocal(Context context) {
        return imageType != LocationType.ONLINE || (imageFileName != null && new File(imageFileName).exists());
    }

    public boolean getIsShowLikeIcon() {
        return false;
    }
}
