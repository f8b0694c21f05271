package org.obvivex.lib.label.edit;

import android.view.View;

/**
 * Selects the third tab: clears all tab selections, marks the label button, and moves the pager to
 * page 2 when a pager exists.
 */
class LabelClickListener implements View.OnClickListener {
    final ListLabelView listView;

    LabelClickListener(ListLabelView listLabelView) {
        super();
        listView = listLabelView;
    }

    public void onClick(View view) {
        listView.clearSelection();
        listView.labelButton.setSelected(true);
        if (listView.pager != null) {
            listView.pager.setCurrentItem(2);
        }
    }
}
