/*
 * Forwards a tap on the camera tile to the grid's item listener through onItemLongSelected, with
 * the position fixed at construction time.
 */
package org.obvivex.lib.view;

import android.view.View;

import org.obvivex.lib.sysphotoselector.PhotoGridAdapter;

class CameraClickListener implements View.OnClickListener {
    final PhotoItemView itemView;
    final PhotoGridAdapter.PhotoItemListener listener;
    final int position;

    CameraClickListener(PhotoItemView view, PhotoGridAdapter.PhotoItemListener listener, int position) {
        this.itemView = view;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the tap is dropped.
        if (listener != null)
            listener.onItemLongSelected(position);
    }
}
