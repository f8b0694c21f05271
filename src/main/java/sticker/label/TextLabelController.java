/*
 * Manages two full-screen overlays on the root layout, a label list and a label editor, on top of
 * a TextStickerView. Picking a label from the list goes through showEditorFor, which swaps the
 * list for the editor and marks the session as new. Tapping an existing label bitmap goes through
 * resumeEditing, which marks the session as a re-edit. confirmLabelEdit and finishEditing end
 * either kind of session: they restore the sticker surface, remove both overlays and notify the
 * optional TextEditor.Listener. The editing and drawerPending flags decide whether a confirm adds
 * a new sticker and whether a cancel reopens the list.
 */
package sticker.label;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import photo.editor.sticker.core.item.BaseLabelItem;
import org.obvivex.lib.label.edit.EditLabelView;
import org.obvivex.lib.label.edit.LabelBitmapItem;
import org.obvivex.lib.label.edit.ListLabelView;
import org.obvivex.lib.text.TextController;
import org.obvivex.lib.text.TextEditor;
import org.obvivex.lib.text.TextStickerView;
import org.obvivex.lib.text.TextDrawer;

public class TextLabelController extends TextController {
    protected ListLabelView listLabel;
    protected EditLabelView editLabel;
    /**
     * Package-private so that EditLabelListener.onEditCancel can read it. It is set to true by
     * showEditorFor and to false by resumeEditing.
     */
    boolean editing = false;
    protected TextEditor.Listener stickerListener;
    /**
     * When true, confirmLabelEdit builds a new LabelBitmapItem from the edited drawer. When false,
     * it re-renders the selected sticker instead.
     */
    private boolean drawerPending = false;

    public TextLabelController(ViewGroup root, TextStickerView sticker) {
        super(root, sticker);
        stickerView.setStickerViewClickListener(new StickerListener(this));
    }

    /**
     * The view comes from createListLabel, so this works only in a subclass that overrides that
     * method. listLabel is replaced on every call, so removeListLabel should run first if a list
     * may still be attached.
     */
    public void addListLabel() {
        listLabel = createListLabel();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        listLabel.setLayoutParams(params);
        rootLayout.addView(listLabel);
        listLabel.setVisibility(View.VISIBLE);
        listLabel.setListChangedListener(new ListLabelListener(this));
    }

    public void clearLabels() {
        removeEditLabel();
        removeListLabel();
    }

    public void removeEditLabel() {
        if (editLabel != null) {
            editLabel.removeAllViews();
            rootLayout.removeView(editLabel);
            editLabel = null;
        }
    }

    public void removeListLabel() {
        if (listLabel != null) {
            listLabel.removeAllViews();
            rootLayout.removeView(listLabel);
            listLabel = null;
        }
    }

    /**
     * Reached from ListLabelListener.onLabelPicked. The listener is told about the start before
     * any overlay changes, and the list is removed before the editor is added on top.
     */
    final void showEditorFor(TextDrawer td) {
        if (stickerListener != null) {
            stickerListener.onEditStart();
        }

        if (listLabel != null) {
            removeListLabel();
        }

        if (editLabel == null) {
            createEditLabel();
        }

        editLabel.showEditor(td);
        stickerView.setSurfaceVisibility(View.INVISIBLE);
        // drawerPending stays true until resumeEditing clears it; confirmLabelEdit never resets
        // it. editing makes a cancel go back to the list the label came from.
        drawerPending = true;
        editing = true;
    }

    /**
     * In a new session, a null drawer or one with null or empty text adds nothing; for example, a
     * getText() of "" skips the sticker. Any non-empty text is frozen with setEditable(false),
     * rendered into a bitmap and added as a sticker.
     */
    public void confirmLabelEdit(TextDrawer td) {
        if (drawerPending) {
            if (td != null) {
                if (td.getText() != null && td.getText().length() != 0) {
                    td.setEditable(false);
                    LabelBitmapItem item = new LabelBitmapItem(rootLayout.getContext(), td);
                    item.renderBitmap();
                    stickerView.addSticker(item);
                }
            }
        } else {
            // Re-edit path: the drawer was changed in place, so the selected bitmap item is
            // re-rendered and the view receives its new offsets. If the selection is not a
            // LabelBitmapItem, nothing is redrawn.
            BaseLabelItem sel = stickerView.getSelectedSticker();
            if (sel != null && sel instanceof LabelBitmapItem) {
                LabelBitmapItem labelItem = (LabelBitmapItem) sel;
                labelItem.renderBitmap();
                int x = labelItem.getOffsetX();
                int y = labelItem.getOffsetY();
                stickerView.updateSelectedSticker(x, y);
            }
        }
        // This cleanup runs on both paths, even when no sticker was added.
        stickerView.setSurfaceVisibility(View.VISIBLE);
        clearLabels();

        if (stickerListener != null) {
            stickerListener.onEditEnd();
        }
    }

    /**
     * Ends a session without looking at drawerPending or the drawer. With true, it re-renders a
     * selected LabelBitmapItem like the re-edit branch of confirmLabelEdit; with false, it only
     * tears down the overlays. Both flags are left unchanged.
     */
    public void finishEditing(boolean doneEditing) {
        BaseLabelItem sel = stickerView.getSelectedSticker();
        if (sel != null && sel instanceof LabelBitmapItem) {
            if (doneEditing) {
                LabelBitmapItem labelItem = (LabelBitmapItem) sel;
                labelItem.renderBitmap();
                int x = labelItem.getOffsetX();
                int y = labelItem.getOffsetY();
                stickerView.updateSelectedSticker(x, y);
            }
        }
        stickerView.setSurfaceVisibility(View.VISIBLE);
        clearLabels();

        if (stickerListener != null) {
            stickerListener.onEditEnd();
        }
    }

    /**
     * Performs the same overlay swap as showEditorFor but clears both flags, so a confirm
     * re-renders the selected sticker and a cancel does not reopen the list.
     */
    public void resumeEditing(TextDrawer td) {
        if (stickerListener != null) {
            stickerListener.onEditStart();
        }

        if (listLabel != null) {
            removeListLabel();
        }

        if (editLabel == null) {
            createEditLabel();
        }

        editLabel.showEditor(td);
        stickerView.setSurfaceVisibility(View.INVISIBLE);
        editing = false;
        drawerPending = false;
    }

    /**
     * Replaces editLabel unconditionally. Callers check for null first, so only one editor stays
     * attached.
     */
    public void createEditLabel() {
        editLabel = new EditLabelView(rootLayout.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        rootLayout.addView(editLabel, params);
        editLabel.setEditingChangedListener(new EditLabelListener(this));
    }

    @Override
    public void release() {
        if (editLabel != null) {
            // Unlike removeEditLabel, this checks that the editor is still a child of rootLayout
            // and does not clear the editor's own children before detaching it.
            if (rootLayout.indexOfChild(editLabel) != -1) {
                rootLayout.removeView(editLabel);
            }
            editLabel = null;
        }
        removeListLabel();
        super.release();
    }

    // Throws NullPointerException unless overridden.
    public ListLabelView createListLabel() {
        throw null;
    }
}
