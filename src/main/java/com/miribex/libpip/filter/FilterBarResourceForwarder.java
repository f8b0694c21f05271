/*
 * Passes each resource change from the filter selector to the bar's FilterBarListener, with all
 * four arguments unchanged. When no listener is set, the change is dropped.
 */
package com.miribex.libpip.filter;

import org.obvivex.lib.resource.WBRes;
import org.obvivex.lib.resource.view.WBOnResourceChangedListener;

class FilterBarResourceForwarder implements WBOnResourceChangedListener {
    final LibCollageFilterBarView bar;

    FilterBarResourceForwarder(LibCollageFilterBarView view) {
        bar = view;
    }

    @Override
    public void onResourceChanged(WBRes source, String fromTag, int count, int selectIndex) {
        // The listener field is read at each event, so a listener set after the bar is built still
        // receives changes.
        if (bar.listener != null) {
            bar.listener.onResourceSelected(source, fromTag, count, selectIndex);
        }
    }
}
