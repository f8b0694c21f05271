/*
 * Hosts the label text editor, which is inflated from a layout. showEditor loads a TextDrawer into
 * the text field, focuses it and opens the soft keyboard. Editing ends in one of two ways: the OK
 * button or the keyboard's done action calls finishEditing, while the back button cancels.
 * finishEditing detaches the drawer from the field and hands it to the EditingChangedListener. The
 * listener, text field and input method manager are package-visible so that the click and
 * editor-action listener classes in this package can reach them.
 */
package org.obvivex.lib.label.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import base.common.lib.R;
import lib.base.common.util.DensityUtil;
import org.obvivex.lib.text.TextDrawer;
import org.obvivex.lib.text.edit.TextFixedView;

public class EditLabelView extends FrameLayout {

    TextFixedView textView;
    EditingChangedListener editingListener;
    InputMethodManager inputMethod;
    /**
     * Stays false through the first size change, which is the initial layout, so only later
     * resizes count as keyboard changes.
     */
    private boolean sizeChangedOnce = false;

    public EditLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public EditLabelView(Context context) {
        super(context);
        initViews(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is reported as consumed, so touches do not fall through to views underneath
        // the editor.
        super.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Back to full screen height while shown: the soft keyboard has been closed
        if (sizeChangedOnce && h == DensityUtil.getScreenHeight(getContext()) && this.getVisibility() == View.VISIBLE) {
            // The listener is optional, so a keyboard close with no listener set is simply
            // ignored.
            if (editingListener != null) {
                editingListener.onSoftInputHidden();
            }
        }
        sizeChangedOnce = true;
    }

    public void setEditingChangedListener(EditingChangedListener editingListener) {
        this.editingListener = editingListener;
    }

    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.edit_label_view, this, true);

        findViewById(R.id.button_label_ok).setOnClickListener(new OkClickListener(this));

        findViewById(R.id.button_label_back).setOnClickListener(new BackClickListener(this));

        // showEditor and finishEditing both dereference textView and inputMethod, so initViews
        // must have set them first.
        textView = (TextFixedView) findViewById(R.id.label_fixed_view);
        inputMethod = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        textView.setOnEditorActionListener(new EditorActionListener(this));
    }

    public void showEditor(TextDrawer textDrawer) {
        try {
            // A null drawer is replaced by one with empty text, so the field always has a drawer
            // to edit.
            if (textDrawer == null) {
                textDrawer = new TextDrawer(getContext(), "");
            }
            textView.setTextDrawer(textDrawer);
            textView.setFocusable(true);
            textView.setFocusableInTouchMode(true);
            textView.requestFocus();

            // The field is focused first because the soft keyboard attaches to the focused view.
            inputMethod.showSoftInput(textView, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void finishEditing() {
        if (inputMethod != null && textView != null) {
            inputMethod.hideSoftInputFromWindow(textView.getWindowToken(), 0);
        }

        // The drawer is read before the field is set to null, so the listener receives the edited
        // drawer rather than null.
        TextDrawer textDrawer = textView.getTextDrawer();
        textView.setTextDrawer(null);

        if (editingListener != null) {
            editingListener.onEditFinish(textDrawer);
        }
    }

    public interface EditingChangedListener {

        public void onEditFinish(TextDrawer textDrawer);

        public void onSoftInputHidden();

        public void onEditCancel();
    }

}
