/*
 * Keeps the tab strip in step with the pager: selecting page i marks tab i as selected and
 * smoothly scrolls the tab list to it.
 */
package com.miribex.libpip.activity;

import androidx.viewpager.widget.ViewPager;

class StylePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final StyleShelvesActivity activity;
    StylePageChangeListener(StyleShelvesActivity a) { activity=a; }
    @Override
    public void onPageSelected(int i) { activity.tabAdapter.setSelectedIndex(i); activity.tabRecycler.smoothScrollToPosition(i); }
}
