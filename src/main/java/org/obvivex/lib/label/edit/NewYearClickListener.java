/*
 * Selects the first tab: clears all tab selections, marks the new-year button, and moves the pager
 * to page 0 when a pager exists.
 */
package org.obvivex.lib.label.edit;

import android.view.View;

class NewYearClickListener implements View.OnClickListener {
    final ListLabelView listView;

    NewYearClickListener(ListLabelView listLabelView) {
        super();
        listView = listLabelView;
    }

    public void onClick(View view) {
        listView.clearSelection();
        listView.newYearButton.setSelected(true);
        if (listView.pager != null) {
            listView.pager.setCurrentItem(0);
        }
    }
}
