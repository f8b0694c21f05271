/*
 * Builds every preview during construction, one for each preset index from 0 to 20. They are
 * stacked in a vertical LinearLayout, and each has a click listener that receives this view.
 */
package org.obvivex.instatextview.labelview.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.obvivex.instatextview.labelview.styles.LabelViewStyles;

/**
 * A scrolling column of all 21 label presets. A tap hands a new drawer of that preset to
 * onLabelSelectedListener.
 */
public class LabelListOwner extends ScrollView {
    public OnLabelSelectedListener onLabelSelectedListener;
    LabelViewStyles labelStyles;

    public LabelListOwner(Context context, LabelViewStyles labelStyles) {
        super(context);
        this.labelStyles = labelStyles;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < 21; i++) {
            android.view.View preview = LabelPreviews.create(context, labelStyles, i);
            preview.setOnClickListener(new LabelClickListener(this));
            column.addView(preview);
        }
        // A ScrollView takes only one direct child, so the previews go into the column and not
        // straight into this view.
        addView(column);
    }
}
