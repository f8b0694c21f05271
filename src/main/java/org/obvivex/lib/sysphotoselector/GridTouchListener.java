/*
 * A touch hook on the grid that consumes nothing: returning false lets every event reach the
 * grid's own handling.
 */
package org.obvivex.lib.sysphotoselector;

import android.view.MotionEvent;
import android.view.View;

class GridTouchListener implements View.OnTouchListener {

    final PhotoGridFragment fragment;

    GridTouchListener(PhotoGridFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
