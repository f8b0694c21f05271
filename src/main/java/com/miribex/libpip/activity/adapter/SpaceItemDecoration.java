/*
 * Item decoration that puts a left gap before every item, sized at one hundredth of the
 * constructor value with integer division: 1080 gives 10 and 99 gives 0. The other sides get no
 * offset.
 */
package com.miribex.libpip.activity.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int margin;

    public SpaceItemDecoration(int i) {
        this.margin = i / 100;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.left = this.margin;
    }
}
