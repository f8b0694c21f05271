package com.miribex.libpip.widget.sticker;

import com.obvivex.libsticker.sticker.StickerManager;
import com.obvivex.libsticker.sticker.adapter.StickerAdapter;

/**
 * The sticker grid of one PIP sticker page. A group fits on one page, so subIndex is always the
 * whole group.
 */
public class StickerGridAdapter extends StickerAdapter {
    private android.content.Context context;

    @Override
    public void setContext(android.content.Context context) {
        super.setContext(context);
        this.context = context;
    }

    public void setGroup(int groupIndex, int subIndex) {
        setStickerManager(new StickerManager(context, StickerManager.EStickerType.values()[groupIndex]));
    }
}
