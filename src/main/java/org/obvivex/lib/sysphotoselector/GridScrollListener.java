/*
 * Reports the grid's estimated scroll offset to the fragment's listener only when the scroll state
 * changes, not on every scrolled frame, because onScroll does nothing.
 */
package org.obvivex.lib.sysphotoselector;

import android.widget.AbsListView;

class GridScrollListener implements AbsListView.OnScrollListener {
    final PhotoGridFragment fragment;
    GridScrollListener(PhotoGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (fragment.listener != null) {
            fragment.listener.onScrollOffsetChanged(fragment.computeScrollOffset());
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
