/*
 * Forwards item clicks on a collage view to the PIPView's index-text listener. Before the
 * callback, it makes the tapped view the selected one and calls setOriginalView.
 */
package com.miribex.libpip.view;

import com.miribex.lib.piplib.resource.collage.LibMaskImageViewTouch;

class PipTouchListener implements LibMaskImageViewTouch.ItemClickListener {
    final PIPView pipView;

    @Override
    public void onItemClick(int i) {
        // Nothing happens, not even a selection change, unless an index-text listener is set.
        if (pipView.indexTextListener != null) {
            pipView.selectedView = pipView.collageViews[i];
            pipView.setOriginalView();
            pipView.indexTextListener.onViewIndexText(pipView.collageViews[i], 2, pipView.viewTexts[i]);
	    }
    }

    PipTouchListener(PIPView pipView) {
        this.pipView = pipView;
    }

}
