package org.obvivex.lib.text.sticker;

import android.graphics.Canvas;

import org.obvivex.lib.text.TextDrawer;
import photo.editor.sticker.core.item.BaseLabelItem;

/**
 * A sticker that draws its TextDrawer directly, so an edit of the drawer's text shows at the
 * next redraw.
 */
public class TextStickerItem extends BaseLabelItem {
    private final TextDrawer textDrawer;

    public TextStickerItem(TextDrawer textDrawer) {
        super(0);
        this.textDrawer = textDrawer;
    }

    public TextDrawer getTextDrawer() {
        return textDrawer;
    }

    @Override
    public int getWidth() {
        return textDrawer.getDrawRect().width();
    }

    @Override
    public int getHeight() {
        return textDrawer.getDrawRect().height();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        textDrawer.draw(canvas, 0, 0);
        canvas.restore();
    }
}
