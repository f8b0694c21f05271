package org.obvivex.instatextview.online;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The label list with three tab labels, one marked selected for the page shown.
 */
public class OnlineListLabelView extends FrameLayout {
    View firstLabel;
    View secondLabel;
    View thirdLabel;

    public OnlineListLabelView(Context context) {
        super(context);
        firstLabel = new View(context);
        secondLabel = new View(context);
        thirdLabel = new View(context);
    }

    void resetSelection() {
        firstLabel.setSelected(false);
        secondLabel.setSelected(false);
        thirdLabel.setSelected(false);
    }
}
