/*
 * Marks the style shelves activity as downloading and hides the loading view. When a tab adapter
 * exists, it refreshes the page adapter at the selected tab index. Any exception, such as an index
 * outside pages, is printed and swallowed.
 */
package com.miribex.libpip.activity;

class StyleShelvesInitRunnable implements Runnable {
    final StyleShelvesActivity activity;
    StyleShelvesInitRunnable(StyleShelvesActivity a) { activity=a; }
    @Override
    public void run() {
        try {
            activity.downloading = true;
            activity.hideLoading();
            if (activity.tabAdapter != null) {
                int index = activity.tabAdapter.getSelectedIndex();
                activity.pages.get(index).notifyDataSetChanged();
            }
        } catch (Exception e) { e.printStackTrace(); }
    }
}
