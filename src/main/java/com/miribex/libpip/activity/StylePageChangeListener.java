package com.miribex.libpip.activity;

import androidx.viewpager.widget.ViewPager;

class StylePageChangeListener extends ViewPager.h {
    final StyleShelvesActivity activity;
    StylePageChangeListener(StyleShelvesActivity a) { activity=a; }
    @Override
    public void b(int i) { activity.tabAdapter.setSelectedIndex(i); activity.tabRecycler.g(i); }
}
