/*
 * Cancels label editing when the back button is clicked. It hides the soft keyboard for the edit
 * view's text field, hides the edit view, and then tells any registered listener that the edit was
 * cancelled.
 */
package org.obvivex.lib.label.edit;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final EditLabelView editView;

    BackClickListener(EditLabelView editView1) {
        editView = editView1;
    }

    public void onClick(View view) {
        editView.inputMethod.hideSoftInputFromWindow(editView.textView.getWindowToken(), 0);
        editView.setVisibility(View.INVISIBLE);
        if (editView.editingListener != null)
            editView.editingListener.onEditCancel();
    }
}
