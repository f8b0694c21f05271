/*
 * Forwards a thumbnail click from a row's BackgroundThumbAdapter to the BackgroundAdapter's
 * selection listener, with the row position that was fixed when the row was bound.
 */
package com.miribex.libpip.activity.adapter;

import com.miribex.libpip.manager.background.MyBkgManagerRes;

class BackgroundItemListener implements BackgroundThumbAdapter.OnThumbClickListener {
    final BackgroundAdapter adapter;
    final int position;

    BackgroundItemListener(BackgroundAdapter backgroundAdapter, int i) {
        this.adapter = backgroundAdapter;
        this.position = i;
    }

    @Override
    public void onThumbClicked(MyBkgManagerRes mainItemRes) {
        // The listener is read from the adapter on each click, so clicks made while it is null are
        // dropped.
        BackgroundAdapter.OnBackgroundSelectedListener onBackgroundSelectedListener = this.adapter.listener;
        if (onBackgroundSelectedListener != null) {
            onBackgroundSelectedListener.onSelected(mainItemRes, this.position);
        }
    }
}
