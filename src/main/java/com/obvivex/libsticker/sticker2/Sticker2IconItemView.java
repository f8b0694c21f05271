package com.obvivex.libsticker.sticker2;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * One cell of the second sticker chooser's row: an empty frame that takes its share of the row.
 */
public class Sticker2IconItemView extends FrameLayout {
    public Sticker2IconItemView(Context context) {
        super(context);
    }
}
