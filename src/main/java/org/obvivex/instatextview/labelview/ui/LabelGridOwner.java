/*
 * Shows only the presets whose positions are passed in, laid out in a two-column grid. The adapter
 * maps each cell to its preset position, builds a preview image for it through LabelPreviews, and
 * gives each preview a click listener that receives this grid.
 */
package org.obvivex.instatextview.labelview.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import org.obvivex.instatextview.labelview.styles.LabelViewStyles;

/**
 * A two-column grid of some label presets. A tap hands a new drawer of that preset to
 * onLabelSelectedListener.
 */
public class LabelGridOwner extends GridView {
    public OnLabelSelectedListener onLabelSelectedListener;
    LabelViewStyles labelStyles;

    public LabelGridOwner(Context context, LabelViewStyles labelStyles, int[] positions) {
        super(context);
        this.labelStyles = labelStyles;
        setNumColumns(2);
        setAdapter(new PresetAdapter(positions));
    }

    private class PresetAdapter extends BaseAdapter {
        private final int[] positions;

        PresetAdapter(int[] positions) {
            this.positions = positions;
        }

        @Override
        public int getCount() {
            return positions.length;
        }

        @Override
        public Object getItem(int i) {
            // The item is the preset position, boxed as an Integer, and not the cell index: with
            // positions {4, 9}, cell 1 gives 9.
            return positions[i];
        }

        @Override
        public long getItemId(int i) {
            // The id is the cell index, not the preset position.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            // convertView is never reused, so each call draws a new preview bitmap, including when
            // a cell scrolls back into view.
            View view = LabelPreviews.create(getContext(), labelStyles, positions[i]);
            view.setOnClickListener(new OtherLabelClickListener(LabelGridOwner.this));
            return view;
        }
    }
}
