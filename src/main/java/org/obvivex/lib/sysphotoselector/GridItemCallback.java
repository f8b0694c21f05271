/*
 * Passes taps and long presses on a grid cell to the owning fragment's PhotoSelectListener,
 * converting the cell position into the fragment adapter's ImageMediaItem at that index. Events
 * are dropped while no listener is set.
 */
package org.obvivex.lib.sysphotoselector;

import org.obvivex.lib.service.ImageMediaItem;

class GridItemCallback implements PhotoGridAdapter.PhotoItemListener {


    final PhotoGridFragment fragment;

    GridItemCallback(PhotoGridFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemSelected(int position) {
        if (fragment.listener != null) {
            ImageMediaItem item = (ImageMediaItem) fragment.adapter.getItem(position);
            fragment.listener.onImageClick(item);
        }
    }

    @Override
    public void onItemLongSelected(int position) {
        if (fragment.listener != null) {
            ImageMediaItem item = (ImageMediaItem) fragment.adapter.getItem(position);
            // A long click passes no view, so receivers get null for imgView.
            fragment.listener.onImageLongClick(item, null);
        }
    }
}
