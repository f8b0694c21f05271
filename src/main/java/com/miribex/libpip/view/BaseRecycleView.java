/*
 * Extends RecyclerView so footer views can follow the adapter's rows: setAdapter wraps the
 * caller's adapter in a ConcatAdapter with an inner adapter that has one item per footer. A
 * LoadMoreScrollListener is registered at construction. getLastVisiblePosition reports the last
 * visible position for linear and staggered layout managers.
 */
package com.miribex.libpip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView with footer views after the adapter's rows (full width in a staggered grid).
 */
public class BaseRecycleView extends RecyclerView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    OnLoadMoreListener onLoadMoreListener;
    boolean loadMoreEnabled = true;
    boolean loadingMore;
    int loadMorePosition;
    /**
     * The caller's own adapter, never the ConcatAdapter wrapper.
     */
    RecyclerView.Adapter adapter;
    private final List<View> footers = new ArrayList<>();

    public BaseRecycleView(Context context) {
        this(context, null);
    }

    public BaseRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new LoadMoreScrollListener(this));
    }

    /** Shown after the rows of the adapter set next. */
    public void addFooterView(View footer) {
        footers.add(footer);
    }

    public void setLoadingMore(boolean loading) {
        loadingMore = loading;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // With no footers, or a null adapter, the adapter is set as is and no ConcatAdapter is
        // built.
        super.setAdapter(footers.isEmpty() || adapter == null ? adapter : new ConcatAdapter(adapter, new FooterAdapter()));
    }

    /**
     * Positions include the footer rows, since they come from the wrapping adapter. Returns -1
     * when the layout manager is neither linear nor staggered.
     */
    int getLastVisiblePosition() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int last = -1;
            for (int p : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                // A staggered grid reports one last position per span, and the largest wins; spans
                // ending at 7 and 9 give 9.
                last = Math.max(last, p);
            }
            return last;
        }
        return -1;
    }

    private class FooterAdapter extends Adapter<ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // Each footer gets its own view type equal to its index, so onCreateViewHolder can
            // pick the footer by viewType.
            return position;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View footer = footers.get(viewType);
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Full span makes a footer take the whole width in a staggered grid. These are still
            // RecyclerView layout params, so a linear layout accepts them too.
            params.setFullSpan(true);
            footer.setLayoutParams(params);
            return new ViewHolder(footer) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return footers.size();
        }
    }
}
