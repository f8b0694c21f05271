package com.miribex.libpip.widget.sticker;

import com.obvivex.libsticker.sticker.StickerManager;

/**
 * The sticker groups of the PIP sticker pages: the six asset groups, in every mode.
 */
public class StickerGroupCatalog {
    public static int getGroupCount(int mode) {
        return StickerManager.EStickerType.values().length;
    }
}
