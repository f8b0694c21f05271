/*
 * Supplies one BackgroundFragment page for each page of the category's page provider. Whichever of
 * getItem, getCount or getPageTitle runs first creates that provider, and it then supplies the
 * page count and titles. Each new page gets its position, the category and the current listener,
 * and setPrimaryItem keeps currentFragment pointing at the visible page so that refreshCurrent can
 * reach it.
 */
package com.miribex.libpip.resource.background;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class BackgroundPagerAdapter  extends FragmentPagerAdapter {
    protected Context context;
    BackgroundPageProvider pageProvider;
    protected int category = 0;
    BackgroundFragment currentFragment;
    BackgroundFragment.OnItemSelectedListener listener;

    public BackgroundPagerAdapter(FragmentManager fm, Context context, int category) {
        super(fm);

        this.context = context;
        this.category = category;
    }

    /**
     * Only pages created after this call get the listener, so set it before the pager asks for
     * pages.
     */
    public void setListener(BackgroundFragment.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public Fragment getItem(int position) {
        if (pageProvider == null) {
            pageProvider = new BackgroundPageProvider(context, category);
        }
        // currentFragment is the page on screen, tracked in setPrimaryItem, not the page created here.
        BackgroundFragment fragment = new BackgroundFragment();
        fragment.init(position, category);
        fragment.setListener(listener);

        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The cast assumes every page object is a BackgroundFragment, which holds while getItem is
        // the only source of pages.
        currentFragment = (BackgroundFragment) object;
    }

    @Override
    public int getCount() {
        if (pageProvider == null) {
            pageProvider = new BackgroundPageProvider(context, category);
        }
        return pageProvider.getCount();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (pageProvider == null) {
            pageProvider = new BackgroundPageProvider(context, category);
        }

        return pageProvider.getPageTitle(position);
    }


    /**
     * Does nothing until a page has been shown.
     */
    public void refreshCurrent() {
        if (currentFragment != null)
            currentFragment.refresh();
    }
}
