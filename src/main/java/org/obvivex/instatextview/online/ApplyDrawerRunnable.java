/*
 * Applies the given text drawer to the edit view when run, then clears the owning view's isEditing
 * flag so editing is marked finished.
 */
package org.obvivex.instatextview.online;

import org.obvivex.lib.text.TextDrawer;

class ApplyDrawerRunnable implements Runnable {
    final OnlineInstaTextView instaTextView;
    final TextDrawer drawer;

    ApplyDrawerRunnable(OnlineInstaTextView instaTextView, TextDrawer drawer) {
        this.instaTextView = instaTextView;
        this.drawer = drawer;
    }

    @Override
    public void run() {
        instaTextView.editView.setTextDrawer(drawer);
        instaTextView.isEditing = false;
    }
}
