/*
 * Relays taps from the TextStickerView to TextLabelController and picks the edit path by the
 * sticker's concrete type. Plain text stickers go to editText and label bitmaps go to
 * resumeEditing, and both then hide the sticker surface while the editor is showing. Selection
 * only calls the item's own onSelected.
 */
package sticker.label;

import android.view.View;

import photo.editor.sticker.core.item.BaseLabelItem;
import org.obvivex.lib.label.edit.LabelBitmapItem;
import org.obvivex.lib.text.TextStickerView;
import org.obvivex.lib.text.sticker.TextStickerItem;

class StickerListener implements TextStickerView.StickerViewClickListener {
    final TextLabelController owner;

    StickerListener(TextLabelController owner) {
        this.owner = owner;
    }

    @Override
    public void onStickerEdit(BaseLabelItem sticker) {
        // A tap that resolves to no sticker is ignored.
        if (sticker == null) {
            return;
        }
        // Sticker types other than these two fall through both branches, and nothing happens for
        // them.
        if (sticker instanceof TextStickerItem) {
            TextStickerItem stickerItem = (TextStickerItem) sticker;
            owner.editText(stickerItem.getTextDrawer());
            owner.stickerView.setSurfaceVisibility(View.INVISIBLE);
        } else if (sticker instanceof LabelBitmapItem) {
            LabelBitmapItem labelItem = (LabelBitmapItem) sticker;
            owner.resumeEditing(labelItem.getTextDrawer());
            owner.stickerView.setSurfaceVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onStickerSelected(BaseLabelItem sticker) {
        if (sticker == null) {
            return;
        }
        if (sticker instanceof TextStickerItem) {
            TextStickerItem stickerItem = (TextStickerItem) sticker;
            stickerItem.onSelected();
        } else if (sticker instanceof LabelBitmapItem) {
            LabelBitmapItem labelItem = (LabelBitmapItem) sticker;
            labelItem.onSelected();
        }
    }
}
