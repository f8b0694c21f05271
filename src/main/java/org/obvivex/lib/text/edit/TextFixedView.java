package org.obvivex.lib.text.edit;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import org.obvivex.lib.text.TextDrawer;

/**
 * The text field of the label editor. It shows the attached drawer's text and typeface and
 * writes every change of the text back into the drawer.
 */
public class TextFixedView extends EditText {
    private TextDrawer textDrawer;

    public TextFixedView(Context context) {
        this(context, null);
    }

    public TextFixedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new DrawerTextWatcher());
    }

    public TextDrawer getTextDrawer() {
        return textDrawer;
    }

    /** Attaching marks the drawer as being edited; null detaches the current one. */
    public void setTextDrawer(TextDrawer drawer) {
        if (textDrawer != null) {
            textDrawer.setEditable(false);
        }
        textDrawer = null;
        if (drawer != null) {
            setText(drawer.getText());
            setSelection(length());
            setTypeface(drawer.getTypeface());
            drawer.setEditable(true);
        }
        textDrawer = drawer;
    }

    public void setTextTypeface(Typeface typeface) {
        setTypeface(typeface);
    }

    private class DrawerTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (textDrawer != null) {
                textDrawer.setText(s.toString());
            }
        }
    }
}
