package com.miribex.libpip.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

class StyleScrollListener extends RecyclerView.OnScrollListener {
    final StyleShelvesActivity activity;
    final StaggeredGridLayoutManager layoutManager;
    StyleScrollListener(StyleShelvesActivity a, StaggeredGridLayoutManager l) {
        activity=a; layoutManager=l;
    }
    /**
     * The superclass handler runs first, then invalidateSpanAssignments on the staggered layout manager, on every call.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        layoutManager.invalidateSpanAssignments();
    }
}
