/*
 * Each page is a new grid built from one row of PAGES and the shared styles, and it is removed
 * when the pager destroys it. onShow and onHide flip a flag that the pick listener reads at tap
 * time, so picks made while hidden are dropped rather than queued.
 */
package org.obvivex.lib.label.edit.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import org.obvivex.instatextview.labelview.styles.LabelViewStyles;
import org.obvivex.instatextview.labelview.ui.LabelGridOwner;
import org.obvivex.instatextview.labelview.ui.OnLabelSelectedListener;
import org.obvivex.lib.label.edit.ListLabelView;
import org.obvivex.lib.text.TextDrawer;

/**
 * The three pages of the label list (New Year, Love, Label), each a grid of presets. A tap on a
 * preset tells the list view, while it is shown.
 */
public class LabelListAdapter extends PagerAdapter {
    /**
     * Each row lists the preset indexes for one page, and the number of rows sets getCount, so
     * adding a row adds a page. Across the rows the indexes run from 0 to 20, each used once.
     */
    private static final int[][] PAGES = {
            {3, 4, 5, 6, 14, 17},
            {2, 7, 9, 13, 15},
            {0, 1, 8, 10, 11, 12, 16, 18, 19, 20}};
    private final ListLabelView listView;
    private final LabelViewStyles styles;
    /**
     * Starts true, so picks reach the list view even before any onShow call.
     */
    private boolean shown = true;

    public LabelListAdapter(ListLabelView listView) {
        this.listView = listView;
        // A single styles object is made here and shared by every page that instantiateItem
        // builds.
        this.styles = new LabelViewStyles(listView.getContext());
    }

    public void onShow() {
        shown = true;
    }

    public void onHide() {
        shown = false;
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LabelGridOwner page = new LabelGridOwner(container.getContext(), styles, PAGES[position]);
        page.onLabelSelectedListener = new PickListener();
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private class PickListener implements OnLabelSelectedListener {
        @Override
        public void onLabelSelected(TextDrawer drawer) {
            if (shown) {
                listView.notifyLabelPicked(drawer);
            }
        }
    }
}
