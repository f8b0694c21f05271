/*
 * Scroll listener for the background shelf's grid that asks the layout manager to recompute span
 * assignments whenever the scroll state changes.
 */
package com.miribex.libpip.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

class BackgroundScrollListener extends RecyclerView.OnScrollListener {
    final StaggeredGridLayoutManager manager;
    final BakcgroundShelvesActivity activity;

    BackgroundScrollListener(BakcgroundShelvesActivity bakcgroundShelvesActivity, StaggeredGridLayoutManager staggeredGridLayoutManager) {
        this.activity = bakcgroundShelvesActivity;
        this.manager = staggeredGridLayoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        // Gap handling is off for this manager, so spans are recomputed on each state change, not
        // left to the manager.
        this.manager.invalidateSpanAssignments();
    }
}
