/*
 * Lays out three tab views side by side with equal weight. resetSelection clears the selected
 * state of all three; nothing in this class marks one as selected.
 */
package org.obvivex.instatextview.online;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The label list with three tab labels, one marked selected for the page shown.
 */
public class OnlineListLabelView extends LinearLayout {
    View firstLabel;
    View secondLabel;
    View thirdLabel;

    public OnlineListLabelView(Context context) {
        super(context);
        firstLabel = new View(context);
        secondLabel = new View(context);
        thirdLabel = new View(context);
        // A width of 0 with weight 1 splits the row into equal thirds at any width.
        addView(firstLabel, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(secondLabel, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(thirdLabel, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    void resetSelection() {
        firstLabel.setSelected(false);
        secondLabel.setSelected(false);
        thirdLabel.setSelected(false);
    }
}
