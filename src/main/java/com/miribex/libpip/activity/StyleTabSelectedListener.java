/*
 * Moves the pager to the page at the tapped tab's index; the tab name is ignored.
 */
package com.miribex.libpip.activity;

import com.miribex.libpip.activity.adapter.TabAdapter;

class StyleTabSelectedListener implements TabAdapter.OnTabSelectedListener {
    final StyleShelvesActivity activity;
    StyleTabSelectedListener(StyleShelvesActivity a) { activity=a; }

    @Override
    public void onTabSelected(String tab, int i) { activity.pager.setCurrentItem(i); }
}
