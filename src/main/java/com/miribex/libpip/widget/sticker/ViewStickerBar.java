package com.miribex.libpip.widget.sticker;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The PIP sticker bar: four controls in a row; the first two ask for the first action, the last
 * two for the second.
 */
public class ViewStickerBar extends LinearLayout {
    public interface OnStickerBarListener {
        void onFirstAction();

        void onSecondAction();
    }

    OnStickerBarListener listener;

    public ViewStickerBar(Context context) {
        super(context);
        View[] controls = new View[4];
        for (int i = 0; i < 4; i++) {
            controls[i] = new View(context);
            addView(controls[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        controls[0].setOnClickListener(new StickerBarPrimaryClickListener(this));
        controls[1].setOnClickListener(new StickerBarSecondaryClickListener(this));
        controls[2].setOnClickListener(new StickerBarTertiaryClickListener(this));
        controls[3].setOnClickListener(new StickerBarQuaternaryClickListener(this));
    }
}
