/*
 * Handles a tap on a tab by restyling views directly instead of rebinding. The previous
 * selectedHolder goes back to grey at 14sp with no indicator. The tapped holder becomes white at
 * 16sp with its indicator and is stored with its position as the new selection. The listener then
 * gets the tab name as stored in the JSONArray, spaces included, along with its position.
 */
package com.miribex.libpip.activity.adapter;

import android.view.View;

import org.json.JSONException;

import app.res.drawable.ColorRes;

class TabClickListener implements View.OnClickListener {
    final TabAdapter adapter;
    final TabAdapter.TabViewHolder holder;

    TabClickListener(TabAdapter.TabViewHolder tabViewHolder, TabAdapter tabAdapter) {
        this.holder = tabViewHolder;
        this.adapter = tabAdapter;
    }

    @Override
    public void onClick(View view) {
        int position = this.holder.getAdapterPosition();
        TabAdapter.TabViewHolder tabViewHolder = this.adapter.selectedHolder;
        // Null until the first click or the bind of the selected tab.
        if (tabViewHolder != null) {
            tabViewHolder.title.setTextColor(this.adapter.context.getResources().getColor(ColorRes.color_c3c3c3));
            tabViewHolder.title.setTextSize(14.0f);
            tabViewHolder.selectedIndicator.setVisibility(View.GONE);
        }
        this.adapter.selectedHolder = this.holder;
        this.holder.title.setTextColor(this.adapter.context.getResources().getColor(ColorRes.white));
        this.holder.title.setTextSize(16.0f);
        this.holder.selectedIndicator.setVisibility(View.VISIBLE);
        this.adapter.selectedIndex = position;
        if (this.adapter.listener != null) {
            try {
                // If reading the name throws JSONException, the exception is printed and the
                // listener is not called, but the selection above has already changed.
                this.adapter.listener.onTabSelected(this.adapter.tabNames.getString(position), position);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
