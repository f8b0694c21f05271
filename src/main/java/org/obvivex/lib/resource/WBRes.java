package org.obvivex.lib.resource;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import lib.base.common.bitmap.BitmapHelper;

/**
 * One item that a list shows: a name, an icon found where its location type says, and an
 * optional caption.
 */
public class WBRes {
    /** Where a file lives: RES a drawable id, ASSERT the assets, CACHE a file path, ONLINE an address, FILTERED made by filtering. */
    public enum LocationType { RES, ASSERT, CACHE, ONLINE, FILTERED }

    protected Context context;
    protected boolean asyncIcon;
    private String name;
    private String iconFileName;
    private int iconID;
    private LocationType iconType;
    private String showText;
    private boolean isShowText;
    private int textColor;
    private int textBgColor;
    private boolean isSetTextBgColor;
    private boolean circle;

    public void setContext(Context context) {
        this.context = context;
    }

    public Resources getResources() {
        return context.getResources();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconFileName() {
        return iconFileName;
    }

    public void setIconFileName(String iconFileName) {
        this.iconFileName = iconFileName;
    }

    public int getIconID() {
        return iconID;
    }

    public void setIconID(int iconID) {
        this.iconID = iconID;
    }

    public LocationType getIconType() {
        return iconType;
    }

    public void setIconType(LocationType iconType) {
        this.iconType = iconType;
    }

    /** The icon from a drawable, an asset or a file; null for online and filtered icons, which load asynchronously. */
    public Bitmap getIconBitmap() {
        if (iconType == LocationType.RES) {
            return BitmapFactory.decodeResource(getResources(), iconID);
        } else if (iconType == LocationType.ASSERT) {
            return BitmapHelper.loadBitmap(getResources(), iconFileName);
        } else if (iconType == LocationType.CACHE) {
            return BitmapFactory.decodeFile(iconFileName);
        }
        return null;
    }

    public void getAsyncIconBitmap(IconBitmapCallback callback) {
        callback.onIconBitmapLoaded(getIconBitmap());
    }

    /** Whether getIconBitmap gave a stand-in and the real icon comes from getAsyncIconBitmap. */
    public boolean getAsyncIcon() {
        return asyncIcon;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public boolean getIsShowText() {
        return isShowText;
    }

    public void setIsShowText(boolean isShowText) {
        this.isShowText = isShowText;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextBgColor() {
        return textBgColor;
    }

    public void setTextBgColor(int textBgColor) {
        this.textBgColor = textBgColor;
        isSetTextBgColor = true;
    }

    public boolean isSetTextBgColor() {
        return isSetTextBgColor;
    }

    public boolean isCircle() {
        return circle;
    }
}
