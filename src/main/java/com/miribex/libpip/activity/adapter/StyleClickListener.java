/*
 * Handles a tap on a style thumbnail. It reads the holder's current adapter position and stores
 * that holder and position as the adapter's selection. It then passes the item, the position and
 * the adapter's manager to the selection listener, if one is set. The selection is stored even
 * when there is no listener, so showApplyText still finds it.
 */
package com.miribex.libpip.activity.adapter;

import android.view.View;

import com.miribex.libpip.manager.style.MyManagerRes;

class StyleClickListener implements View.OnClickListener {
    final StyleAdapter adapter;
    final StyleAdapter.StyleViewHolder holder;

    StyleClickListener(StyleAdapter.StyleViewHolder styleViewHolder, StyleAdapter styleAdapter) {
        this.holder = styleViewHolder;
        this.adapter = styleAdapter;
    }

    @Override
    public void onClick(View view) {
        int position = this.holder.getAdapterPosition();
        MyManagerRes res = this.adapter.managerStyle.getItem(position);
        this.adapter.selectedHolder = this.holder;
        this.adapter.selectedPosition = position;
        if (this.adapter.listener != null) {
            this.adapter.listener.onStyleSelected(res, position, this.adapter.managerStyle);
        }
    }
}
