package com.miribex.libpip.widget.sticker;

import android.content.Context;
import android.widget.GridView;

/**
 * A PIP sticker page: a five-column grid of the group startGroup, whose images lie in the asset
 * folder given (ResourceLocator.locate("sticker"), which StickerManager reads).
 */
public class StickerLoader extends GridView {
    public StickerLoader(Context context, int startGroup, String folder) {
        super(context);
        setNumColumns(5);
        StickerGridAdapter adapter = new StickerGridAdapter();
        adapter.setContext(context);
        adapter.setGroup(startGroup, 0);
        setAdapter(adapter);
    }
}
