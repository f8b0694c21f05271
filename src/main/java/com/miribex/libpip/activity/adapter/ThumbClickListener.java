/*
 * Handles a tap on a thumbnail cell. It finds the listener on whichever BackgroundThumbAdapter the
 * holder is bound to now and passes it the category item captured when the holder was created.
 */
package com.miribex.libpip.activity.adapter;

import android.view.View;

import com.miribex.libpip.manager.background.MyBkgManagerRes;

class ThumbClickListener implements View.OnClickListener {
    final MyBkgManagerRes background;
    final BackgroundThumbAdapter.ThumbViewHolder holder;

    ThumbClickListener(BackgroundThumbAdapter.ThumbViewHolder thumbViewHolder, MyBkgManagerRes myBkgManagerRes) {
        this.holder = thumbViewHolder;
        this.background = myBkgManagerRes;
    }

    @Override
    public void onClick(View view) {
        // The listener is looked up on every click, while the item stays the one given to the
        // holder's constructor.
        BackgroundThumbAdapter.OnThumbClickListener onThumbClickListener = ((BackgroundThumbAdapter) this.holder.getBindingAdapter()).listener;
        if (onThumbClickListener != null) {
            onThumbClickListener.onThumbClicked(this.background);
        }
    }
}
