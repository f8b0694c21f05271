/*
 * Selects the second tab: clears all tab selections, marks the love button, and moves the pager to
 * page 1 when a pager exists.
 */
package org.obvivex.lib.label.edit;

import android.view.View;

class LoveClickListener implements View.OnClickListener {
    final ListLabelView listView;

    LoveClickListener(ListLabelView listLabelView) {
        super();
        listView = listLabelView;
    }

    public void onClick(View view) {
        listView.clearSelection();
        listView.loveButton.setSelected(true);
        if (listView.pager != null) {
            listView.pager.setCurrentItem(1);
        }
    }
}
