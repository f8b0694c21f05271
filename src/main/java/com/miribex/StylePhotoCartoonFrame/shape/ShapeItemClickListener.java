/*
 * Handles taps on the shape bar's list by reporting the chosen ShapeRes to the bar's listener,
 * then moving the selection in both the bar and its adapter.
 */
package com.miribex.StylePhotoCartoonFrame.shape;

import android.view.View;
import android.widget.AdapterView;

class ShapeItemClickListener implements AdapterView.OnItemClickListener {
    final ViewShapeBar bar;
    ShapeItemClickListener(ViewShapeBar bar) {
        this.bar = bar;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view ,int position, long id) {
        ShapeAdapter adapter =bar.adapter;
        // The adapter is null after ViewShapeBar.release, so clicks then do nothing.
        if(adapter != null) {
            // A tap on the row that is already selected is ignored, except at position 0 (no
            // shape), which fires every time.
            if(adapter.getSelectedIndex() != position || position == 0){
                ShapeRes shapeRes = (ShapeRes) bar.adapter.getItem(position);
                if(bar.listener != null) {
                    bar.listener.onShapeSelected(shapeRes, position);
                }
                bar.selectedIndex = position;
                bar.adapter.setSelectedIndex(bar.selectedIndex);
            }
        }
    }
}
