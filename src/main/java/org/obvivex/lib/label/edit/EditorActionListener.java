/*
 * Finishes editing when the soft keyboard reports the done action. Returning false leaves every
 * action unconsumed, so the text view still runs its default handling.
 */
package org.obvivex.lib.label.edit;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class EditorActionListener
        implements android.widget.TextView.OnEditorActionListener {
    final EditLabelView editView;

    EditorActionListener(EditLabelView editView1) {
        editView = editView1;
    }

    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE)
            editView.finishEditing();
        return false;
    }
}
