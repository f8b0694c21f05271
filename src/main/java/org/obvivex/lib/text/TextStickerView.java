package org.obvivex.lib.text;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

import org.obvivex.lib.sticker.drawonview.StickerCanvasView;
import photo.editor.sticker.core.item.BaseLabelItem;

/**
 * The layer that shows text and label stickers over the picture. A tap selects a sticker, a drag
 * moves it, a second tap on the selected one asks for it to be edited.
 */
public class TextStickerView extends StickerCanvasView {
    public interface StickerViewClickListener {
        void onStickerEdit(BaseLabelItem sticker);

        void onStickerSelected(BaseLabelItem sticker);
    }

    private StickerViewClickListener clickListener;
    /** For each sticker, where its content started in its bitmap when it was last placed. */
    private final Map<BaseLabelItem, Point> contentOffsets = new HashMap<>();

    public TextStickerView(Context context) {
        super(context);
        initRenderer();
        startRender();
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRenderer();
        startRender();
    }

    public void setStickerViewClickListener(StickerViewClickListener listener) {
        this.clickListener = listener;
    }

    public void setSurfaceVisibility(int visibility) {
        setVisibility(visibility);
    }

    /** Adds the sticker in the middle of the view and selects it. */
    public void addSticker(BaseLabelItem item) {
        item.getMatrix().setTranslate((getWidth() - item.getWidth()) / 2f, (getHeight() - item.getHeight()) / 2f);
        stickers.add(item);
        contentOffsets.put(item, new Point(item.getOffsetX(), item.getOffsetY()));
        current = item;
        invalidate();
    }

    public BaseLabelItem getSelectedSticker() {
        return current;
    }

    /**
     * The selected sticker's bitmap was rendered again with its content starting at (offsetX,
     * offsetY); the sticker moves so that its content stays where it was.
     */
    public void updateSelectedSticker(int offsetX, int offsetY) {
        if (current == null) return;
        Point old = contentOffsets.get(current);
        if (old != null) {
            current.getMatrix().preTranslate(old.x - offsetX, old.y - offsetY);
        }
        contentOffsets.put(current, new Point(offsetX, offsetY));
        invalidate();
    }

    @Override
    protected void onStickerSelected(BaseLabelItem item) {
        if (clickListener != null) {
            clickListener.onStickerSelected(item);
        }
    }

    @Override
    protected void onStickerTappedAgain(BaseLabelItem item) {
        if (clickListener != null) {
            clickListener.onStickerEdit(item);
        }
    }
}
