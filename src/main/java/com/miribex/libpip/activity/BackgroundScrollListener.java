package com.miribex.libpip.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * On each scroll state change, calls M() on the grid manager. It must be the same manager the
 * recycler uses.
 */
class BackgroundScrollListener extends RecyclerView.m {
    final StaggeredGridLayoutManager manager;
    final BakcgroundShelvesActivity activity;

    BackgroundScrollListener(BakcgroundShelvesActivity bakcgroundShelvesActivity, StaggeredGridLayoutManager staggeredGridLayoutManager) {
        this.activity = bakcgroundShelvesActivity;
        this.manager = staggeredGridLayoutManager;
    }

    @Override
    public void a(RecyclerView recyclerView, int i) {
        super.a(recyclerView, i);
        this.manager.M();
    }
}
