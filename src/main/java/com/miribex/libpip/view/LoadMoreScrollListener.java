/*
 * A scroll listener that asks the owning list for more items. This happens once a downward scroll
 * shows the last adapter item, while loading more is enabled and not already in progress.
 */
package com.miribex.libpip.view;

import androidx.recyclerview.widget.RecyclerView;

class LoadMoreScrollListener extends  RecyclerView.OnScrollListener {
    public LoadMoreScrollListener(BaseRecycleView recycleView) {
        this.recycleView=recycleView;
    }

    final BaseRecycleView recycleView;
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
        super.onScrollStateChanged(recyclerView, scrollState);
    }
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (recycleView.onLoadMoreListener!=null) {
            int maxcount;
            if (recycleView.loadMoreEnabled && !recycleView.loadingMore) {
                if (dy > 0) {
                    if ((maxcount=recycleView.getLastVisiblePosition()+1) == recycleView.adapter.getItemCount()) {

                        // The loading flag is set before the callback, so the further scroll
                        // events that follow do not fire it again until the owner clears the flag.
                        recycleView.setLoadingMore(true);
                        // Records the last item's index, for example 19 when the adapter holds 20
                        // items.
                        recycleView.loadMorePosition=maxcount-1;
                        recycleView.onLoadMoreListener.onLoadMore();
                    }
                }

            }
        }

    }
}
