/*
 * Forwards a back-button click from the list view to its ListChangedListener as onBackClicked, and
 * does nothing when no listener is set.
 */
package org.obvivex.lib.label.edit;

import android.view.View;

class ListBackClickListener implements View.OnClickListener {
    final ListLabelView listView;

    ListBackClickListener(ListLabelView listLabelView) {
        super();
        listView = listLabelView;
    }

    public void onClick(View view) {
        if (listView.listChangedListener != null) {
            listView.listChangedListener.onBackClicked();
        }
    }
}
