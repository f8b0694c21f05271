/*
 * Handles a click on a background row. It looks up the item at the holder's current adapter
 * position in the adapter's manager and passes the item and position to the adapter's listener, if
 * one is set.
 */
package com.miribex.libpip.activity.adapter;

import android.view.View;

import com.miribex.libpip.manager.background.MyBkgManagerRes;

class BackgroundItemClickListener implements View.OnClickListener {
    final BackgroundAdapter adapter;
    final BackgroundAdapter.BackgroundViewHolder holder;

    BackgroundItemClickListener(BackgroundAdapter.BackgroundViewHolder backgroundViewHolder, BackgroundAdapter backgroundAdapter) {
        this.holder = backgroundViewHolder;
        this.adapter = backgroundAdapter;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so it reflects any moves made since the bind; for an
        // unbound holder it is RecyclerView.NO_POSITION, -1.
        int position = this.holder.getAdapterPosition();
        MyBkgManagerRes item = this.adapter.manager.getItem(position);
        BackgroundAdapter.OnBackgroundSelectedListener onBackgroundSelectedListener = this.adapter.listener;
        if (onBackgroundSelectedListener != null) {
            onBackgroundSelectedListener.onSelected(item, position);
        }
    }
}
