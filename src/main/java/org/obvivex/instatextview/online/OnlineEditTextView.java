package org.obvivex.instatextview.online;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.obvivex.lib.text.TextDrawer;
import org.obvivex.lib.text.edit.TextFixedView;

/**
 * The text editor with three panels, one shown at a time by the tab listeners, over a text field
 * that edits the current drawer.
 */
public class OnlineEditTextView extends FrameLayout {
    View firstPanel;
    View secondPanel;
    View thirdPanel;
    private final TextFixedView textView;

    public OnlineEditTextView(Context context) {
        super(context);
        textView = new TextFixedView(context);
        addView(textView);
        firstPanel = new FrameLayout(context);
        secondPanel = new FrameLayout(context);
        thirdPanel = new FrameLayout(context);
        addView(firstPanel);
        addView(secondPanel);
        addView(thirdPanel);
    }

    public void setTextDrawer(TextDrawer drawer) {
        textView.setTextDrawer(drawer);
    }
}
