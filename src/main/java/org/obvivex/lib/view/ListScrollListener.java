/*
 * Tracks scroll direction and scrolling state for a ZhangPhilListView by writing straight into
 * that view's package-private fields. Its overScrollBy reads them to choose over-scroll limits.
 */
package org.obvivex.lib.view;

import android.widget.AbsListView;

class ListScrollListener implements AbsListView.OnScrollListener {
    final ZhangPhilListView listView;

    ListScrollListener(ZhangPhilListView listView) {
        this.listView = listView;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Direction comes from comparing the first visible row with the last one seen. Moving from
        // 3 to 5 sets scrolling down, and moving from 5 to 3 sets scrolling up.
        if (firstVisibleItem < listView.lastFirstVisible) {
            listView.isScrollingDown = false;
        } else if (firstVisibleItem > listView.lastFirstVisible) {
            listView.isScrollingDown = true;
        } else {
            // An unchanged first row leaves both the flag and lastFirstVisible as they were.
            return;
        }
        listView.lastFirstVisible = firstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // Idle clears isScrolling; touch scrolling and fling both set it.
                listView.isScrolling = false;
                int last = listView.getLastVisiblePosition();
                int total = listView.getCount();
                int firstVisibleItem = listView.getFirstVisiblePosition();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                listView.isScrolling = true;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                listView.isScrolling = true;
                break;
            default:
                break;
        }
    }
}
