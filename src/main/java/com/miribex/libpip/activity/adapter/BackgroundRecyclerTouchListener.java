/*
 * Touch listener set on each row's thumbnail strip. It returns false for every event, so it
 * consumes nothing and the strip handles its touches as usual.
 */
package com.miribex.libpip.activity.adapter;

import android.view.MotionEvent;
import android.view.View;

class BackgroundRecyclerTouchListener implements View.OnTouchListener {
    final BackgroundAdapter adapter;
    final BackgroundAdapter.BackgroundViewHolder holder;

    BackgroundRecyclerTouchListener(BackgroundAdapter.BackgroundViewHolder backgroundViewHolder, BackgroundAdapter backgroundAdapter) {
        this.holder = backgroundViewHolder;
        this.adapter = backgroundAdapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
