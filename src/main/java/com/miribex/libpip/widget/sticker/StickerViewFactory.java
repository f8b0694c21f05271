/*
 * Supplies the sticker group count for one mode and builds a StickerLoader for each page. The mode
 * defaults to 0 and is fixed at construction.
 */
package com.miribex.libpip.widget.sticker;

import android.content.Context;

import support.base.lib.resource.path.ResourceLocator;

public class StickerViewFactory {
    private Context context;
    private int mode = 0;

    public StickerViewFactory(Context context) {
        this.context = context;
    }

    public int getCount() {
        // The count comes from StickerGroupCatalog for this factory's mode.
        return StickerGroupCatalog.getGroupCount(mode);
    }

    public String getLabel(int position) {
        return "";
    }

    /**
     * The page argument is not read. Each call builds a new loader from the stored context,
     * loadStartPage and the "sticker" resource location.
     */
    public StickerLoader createStickerView(int page, int loadStartPage) {
        return new StickerLoader(this.context, loadStartPage, ResourceLocator.locate("sticker"));
    }

    public StickerViewFactory(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }
}
