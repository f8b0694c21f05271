package com.miribex.libpip.resource.background;

import android.content.Context;

/**
 * Splits one background category into pages of PAGE_SIZE items, the page size of
 * BackgroundGridAdapter.
 */
public class BackgroundPageProvider {
    static final int PAGE_SIZE = 12;
    private Context context;
    private int category;

    public BackgroundPageProvider(Context context) {
        this(context, 0);
    }

    public BackgroundPageProvider(Context context, int category) {
        this.context = context;
        this.category = category;
    }

    public int getCount() {
        return (getProvider(-1, category).getCount() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    public CharSequence getPageTitle(int position) {
        return String.valueOf(position + 1);
    }

    /** The items of the category; every page of it (page -1 for any) reads the same list. */
    public BackgroundResourceProvider getProvider(int page, int category) {
        return new BackgroundResourceProvider(context, category, null);
    }
}
