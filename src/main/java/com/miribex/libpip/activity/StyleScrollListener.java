package com.miribex.libpip.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

class StyleScrollListener extends RecyclerView.m {
    final StyleShelvesActivity activity;
    final StaggeredGridLayoutManager layoutManager;
    StyleScrollListener(StyleShelvesActivity a, StaggeredGridLayoutManager l) {
        activity=a; layoutManager=l;
    }
    /**
     * The superclass handler runs first, then M() on the staggered layout manager, on every call.
     */
    @Override
    public void a(RecyclerView recyclerView, int i) {
        super.a(recyclerView, i);
        layoutManager.M();
    }
}
