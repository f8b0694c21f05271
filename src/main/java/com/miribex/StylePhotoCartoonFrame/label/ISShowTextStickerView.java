/*
 * Adds only the two view constructors, passing both straight to TextStickerView; the second is the
 * one used when the view is inflated from XML.
 */
package com.miribex.StylePhotoCartoonFrame.label;

import android.content.Context;
import android.util.AttributeSet;

import org.obvivex.lib.text.TextStickerView;

/**
 * The editors' label layer (R.id.sticker_view).
 */
public class ISShowTextStickerView extends TextStickerView {
    public ISShowTextStickerView(Context context) {
        super(context);
    }

    public ISShowTextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
