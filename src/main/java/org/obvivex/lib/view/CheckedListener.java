/*
 * PhotoItemView attaches this to each item's checkbox; the change callback holds the item view but
 * takes no action.
 */
package org.obvivex.lib.view;

import android.widget.CompoundButton;

class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    final PhotoItemView view;

    CheckedListener(PhotoItemView view) {
        this.view = view;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {

    }
}
