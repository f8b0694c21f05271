package org.obvivex.instatextview.online.font;

import android.content.Context;
import android.graphics.Typeface;

import org.obvivex.instatextview.online.FontDownloadListener;
import org.obvivex.lib.resource.WBRes;

/**
 * One entry of the font list: the font file in the app's assets and its preview image, an asset
 * path for BitmapHelper.loadBitmap.
 */
public class FontResource extends WBRes {
    private final String fontPath;
    private final String imagePath;
    private final LocationType locationType;
    private boolean downloaded;

    public FontResource(String fontPath, String imagePath, LocationType locationType) {
        this.fontPath = fontPath;
        this.imagePath = imagePath;
        this.locationType = locationType;
    }

    public String getImagePath() {
        return imagePath;
    }

    public LocationType getLocationType() {
        return locationType;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    /** The fonts are shipped in the assets, so there is nothing to fetch: it completes at once. */
    public void download(Context context, FontDownloadListener listener) {
        listener.onDownloadComplete(fontPath);
    }

    public Typeface getTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), fontPath);
    }
}
