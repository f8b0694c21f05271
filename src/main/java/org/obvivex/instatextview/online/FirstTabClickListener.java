/*
 * Switches the edit view to its first panel: marks tab one selected and highlighted, hides the
 * second and third panels, and resets the other two tabs.
 */
package org.obvivex.instatextview.online;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 第一个Tab被点击
 */
class FirstTabClickListener implements View.OnClickListener {
    final OnlineEditTextView editView;
    final LinearLayout tabOne;
    final LinearLayout tabTwo;
    final LinearLayout tabThree;

    FirstTabClickListener(OnlineEditTextView editView, LinearLayout tabOne, LinearLayout tabTwo, LinearLayout tabThree) {
        this.editView = editView;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.tabThree = tabThree;
    }

    @Override
    public void onClick(View view) {
        // Selection, panel visibility and background are set explicitly for all three tabs, so the
        // result never depends on which tab was active before.
        tabOne.setSelected(true);
        tabTwo.setSelected(false);
        tabThree.setSelected(false);
        editView.thirdPanel.setVisibility(View.INVISIBLE);
        editView.firstPanel.setVisibility(View.VISIBLE);
        editView.secondPanel.setVisibility(View.INVISIBLE);
        // The active tab gets the slightly darker rgb(233,233,233) background and the others
        // rgb(250,250,250).
        tabOne.setBackgroundColor(Color.rgb(233, 233, 233));
        tabTwo.setBackgroundColor(Color.rgb(250, 250, 250));
        tabThree.setBackgroundColor(Color.rgb(250, 250, 250));
    }
}
