/*
 * Confirms the edit: an OK click calls finishEditing, which hides the keyboard and passes the
 * drawer to the listener.
 */
package org.obvivex.lib.label.edit;

import android.view.View;

class OkClickListener
        implements View.OnClickListener {
    final EditLabelView editView;

    OkClickListener(EditLabelView editView1) {
        editView = editView1;
    }

    public void onClick(View view) {
        editView.finishEditing();
    }
}
