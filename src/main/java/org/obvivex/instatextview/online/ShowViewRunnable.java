/*
 * Makes the given target view visible when run, whatever its prior visibility.
 */
package org.obvivex.instatextview.online;

import android.view.View;

/**
 * 展示View
 */
class ShowViewRunnable implements Runnable {
    final OnlineEditTextView editView;
    final View target;

    ShowViewRunnable(OnlineEditTextView editView, View target) {
        this.editView = editView;
        this.target = target;
    }

    @Override
    public void run() {
        target.setVisibility(View.VISIBLE);
    }
}
