/*
 * Pages a fixed list of views in a ViewPager. instantiateItem adds the view at that position to
 * the container, and destroyItem removes it. The view itself serves as the page key, matched by
 * identity. A null list gives zero pages.
 */
package com.miribex.libpip.activity.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ListPagerAdapter extends PagerAdapter {
    private List<View> pages;

    public ListPagerAdapter(List<View> list) {
        this.pages = list;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) this.pages.get(i));
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        viewGroup.addView((View) this.pages.get(i));
        return this.pages.get(i);
    }

    @Override
    public int getCount() {
        return this.pages == null ? 0 : this.pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
