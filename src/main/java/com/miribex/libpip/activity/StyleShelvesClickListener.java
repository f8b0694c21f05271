/*
 * Leaves the style shelves screen through the activity's exitWithResult whenever the view is
 * clicked.
 */
package com.miribex.libpip.activity;

import android.view.View;

class StyleShelvesClickListener implements View.OnClickListener {
    final StyleShelvesActivity activity;
    StyleShelvesClickListener(StyleShelvesActivity a) { activity=a; }
    @Override
    public void onClick(View v) { activity.exitWithResult(); }
}
